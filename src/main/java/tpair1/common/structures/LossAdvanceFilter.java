package tpair1.common.structures;

import java.sql.Date;

/**
 * Filter values for looking up loss advances. Fields are not validated, and an unset int or short
 * reads as 0, not as "no filter".
 */
public class LossAdvanceFilter 
{
	private short tpaId;
	private String clientId;
	private String currentStatus;
	private int contractNo;
	private java.sql.Date statusDate;
	private java.sql.Date clrDate;
	private String tpaName;	
	private String branchNo;                        /* branch Number */
	private String caseNo;                         /* claim number*/
	private Date finclValtnEffctvDt;
	private Date insrdCredGivenDt;	
	/**
	 * An int, so 0 is both the default and a possible value. It cannot mark "not given".
	 */
	private int invoiceId;             /* TPA Invoice id */
	private String invoiceType;
	private Date symbolCrtDt;
	private short symbolNo;	
	public String getClientId() {
		return clientId;
	}
	/**
	 * Reads the same clrDate field that setClrdByTpaInVal writes. The getter and setter names
	 * differ ("TpaVal" against "TpaInVal"), so they do not form one bean property.
	 */
	public Date getClrdByTpaVal()
	{
		return this.clrDate;
	}
	public int getContractNo() {
		return contractNo;
	}
	public String getCurrentStatus() {
		return currentStatus;
	}
	public Date getStatusDate() {
		return statusDate;
	}
	public short getTpaId() {
		return tpaId;
	}
	public String getTpaName() {
		return tpaName;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	/**
	 * Writes clrDate, which is read back through getClrdByTpaVal.
	 */
	public void setClrdByTpaInVal(java.sql.Date clrdate)
	{
		this.clrDate = clrdate;
	}
	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}
	public void setCurrentStatus(String status) {
		this.currentStatus = status;
	}
	public void setStatusDate(java.sql.Date date) {
		this.statusDate = date;
	}
	public void setTpaId(short tpaId) {
		this.tpaId = tpaId;
	}
	public void setTpaName(String newTpaName) {
		tpaName = newTpaName;
	}
	/**
	 * @return Returns the branchNo.
	 */
	public String getBranchNo() {
		return branchNo;
	}
	/**
	 * @return Returns the caseNo.
	 */
	public String getCaseNo() {
		return caseNo;
	}
	/**
	 * @return Returns the finclValtnEffctvDt.
	 */
	public Date getFinclValtnEffctvDt() {
		return finclValtnEffctvDt;
	}
	/**
	 * @return Returns the insrdCredGivenDt.
	 */
	public Date getInsrdCredGivenDt() {
		return insrdCredGivenDt;
	}
	/**
	 * @return Returns the invoiceId.
	 */
	public int getInvoiceId() {
		return invoiceId;
	}
	/**
	 * @return Returns the invoiceType.
	 */
	public String getInvoiceType() {
		return invoiceType;
	}
	/**
	 * @return Returns the symbolCrtDt.
	 */
	public Date getSymbolCrtDt() {
		return symbolCrtDt;
	}
	/**
	 * @return Returns the symbolNo.
	 */
	public short getSymbolNo() {
		return symbolNo;
	}
	/**
	 * @param newBranchNo The branchNo to set.
	 */
	public void setBranchNo(String newBranchNo) {
		branchNo = newBranchNo;
	}
	/**
	 * @param newCaseNo The caseNo to set.
	 */
	public void setCaseNo(String newCaseNo) {
		caseNo = newCaseNo;
	}
	/**
	 * @param newFinclValtnEffctvDt The finclValtnEffctvDt to set.
	 */
	public void setFinclValtnEffctvDt(Date newFinclValtnEffctvDt) {
		finclValtnEffctvDt = newFinclValtnEffctvDt;
	}
	/**
	 * @param insrdCredGivenDt The insrdCredGivenDt to set.
	 */
	public void setInsrdCredGivenDt(Date insrdCredGivenDt) {
		this.insrdCredGivenDt = insrdCredGivenDt;
	}
	/**
	 * @param newInvoiceId The invoiceId to set.
	 */
	public void setInvoiceId(int newInvoiceId) {
		invoiceId = newInvoiceId;
	}
	/**
	 * @param newInvoiceType The invoiceType to set.
	 */
	public void setInvoiceType(String newInvoiceType) {
		invoiceType = newInvoiceType;
	}
	/**
	 * @param newSymbolCrtDt The symbolCrtDt to set.
	 */
	public void setSymbolCrtDt(Date newSymbolCrtDt) {
		symbolCrtDt = newSymbolCrtDt;
	}
	/**
	 * @param newSymbolNo The symbolNo to set.
	 */
	public void setSymbolNo(short newSymbolNo) {
		symbolNo = newSymbolNo;
	}
}
