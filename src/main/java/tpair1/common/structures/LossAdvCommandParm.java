package tpair1.common.structures;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * Carries the inputs of one loss advance command as plain fields with no checks. Unset numbers
 * read as 0, unset booleans as false and unset objects as null.
 */
public class LossAdvCommandParm {
private String mode;
private int auditTrailId;
private short tpaId;
private String tpaName;
private String clientCd;
private  String branchNo;                        
private  String caseNo;                         
private  short caseSymbolNo;
private Date symbolCreateDt;                   
private  Timestamp txnEntryTs;
private Date finclValtnEffdate;                  
/**
 * Only holds a reference to the caller's JDBC connection. Nothing here opens, commits or closes
 * it, so whoever set it keeps ownership of its lifecycle.
 */
private  Connection theConnection;          
private  int contractNo;
private  String currentStatus;           
/**
 * The getters are isChangeAllowed/isCreateAllowed but the setters are
 * setIsChangeAllowed/setIsCreateAllowed. Tools that pair bean properties by name will not match
 * them, so set these flags explicitly.
 */
private  boolean isChangeAllowed;
private  boolean isCreateAllowed;
/**
 * Amounts are doubles, so sums of them can carry binary rounding error. Round before comparing or
 * displaying them.
 */
private  double lossAdvAmount;
private  double alaeAdvAmount;
private  Date statusDate;
private String tpaInvId;
private Date tpaInvDate;  
private Date tpaPaidToDt;
private String revisedInvInd;   
private Date clrdByValtnDt;
private String reportURL;

	/**
	 * @return Returns the alaeAdvAmount.
	 */
	public double getAlaeAdvAmount() {
		return alaeAdvAmount;
	}
	/**
	 * @return Returns the auditTrailId.
	 */
	public int getAuditTrailId() {
		return auditTrailId;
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
	 * @return Returns the caseSymbolNo.
	 */
	public short getCaseSymbolNo() {
		return caseSymbolNo;
	}
	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * @return Returns the clrdByValtnDt.
	 */
	public Date getClrdByValtnDt() {
		return clrdByValtnDt;
	}
	/**
	 * @return Returns the theConnection.
	 */
	public Connection getConnection() {
		return theConnection;
	}
	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}
	/**
	 * @return Returns the currentStatus.
	 */
	public String getCurrentStatus() {
		return currentStatus;
	}
	/**
	 * @return Returns the finclValtnEffdate.
	 */
	public Date getFinclValtnEffDate() {
		return finclValtnEffdate;
	}
	/**
	 * @return Returns the lossAdvAmount.
	 */
	public double getLossAdvAmount() {
		return lossAdvAmount;
	}
	/**
	 * @return Returns the mode.
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * @return Returns the reportURL.
	 */
	public String getReportURL() {
		return reportURL;
	}
	/**
	 * @return Returns the revisedInvInd.
	 */
	public String getRevisedInvInd() {
		return revisedInvInd;
	}
	/**
	 * @return Returns the statusDate.
	 */
	public Date getStatusDate() {
		return statusDate;
	}
	/**
	 * @return Returns the symbolCreateDt.
	 */
	public Date getSymbolCreateDt() {
		return symbolCreateDt;
	}
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	/**
	 * @return Returns the tpaInvDate.
	 */
	public Date getTpaInvDate() {
		return tpaInvDate;
	}
	/**
	 * @return Returns the tpaInvId.
	 */
	public String getTpaInvId() {
		return tpaInvId;
	}
	/**
	 * @return Returns the tpaName.
	 */
	public String getTpaName() {
		return tpaName;
	}
	/**
	 * @return Returns the tpaPaidToDt.
	 */
	public Date getTpaPaidToDt() {
		return tpaPaidToDt;
	}
	/**
	 * @return Returns the txnEntryTs.
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	/**
	 * @return Returns the isChangeAllowed.
	 */
	public boolean isChangeAllowed() {
		return isChangeAllowed;
	}
	/**
	 * @return Returns the isCreateAllowed.
	 */
	public boolean isCreateAllowed() {
		return isCreateAllowed;
	}
	/**
	 * @param newAlaeAdvAmount The alaeAdvAmount to set.
	 */
	public void setAlaeAdvAmount(double newAlaeAdvAmount) {
		alaeAdvAmount = newAlaeAdvAmount;
	}
	/**
	 * @param newAuditTrailId The auditTrailId to set.
	 */
	public void setAuditTrailId(int newAuditTrailId) {
		auditTrailId = newAuditTrailId;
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
	 * @param newCaseSymbolNo The caseSymbolNo to set.
	 */
	public void setCaseSymbolNo(short newCaseSymbolNo) {
		caseSymbolNo = newCaseSymbolNo;
	}
	/**
	 * @param newClientCd The clientCd to set.
	 */
	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}
	/**
	 * @param newClrdByValtnDt The clrdByValtnDt to set.
	 */
	public void setClrdByValtnDt(Date newClrdByValtnDt) {
		clrdByValtnDt = newClrdByValtnDt;
	}
	/**
	 * @param theConnection The theConnection to set.
	 */
	public void setConnection(Connection theConnection) {
		this.theConnection = theConnection;
	}
	/**
	 * @param newContractNo The contractNo to set.
	 */
	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}
	/**
	 * @param newCurrentStatus The currentStatus to set.
	 */
	public void setCurrentStatus(String newCurrentStatus) {
		currentStatus = newCurrentStatus;
	}
	/**
	 * @param newFinclValtnEffdate The finclValtnEffdate to set.
	 */
	public void setFinclValtnEffDate(Date newFinclValtnEffdate) {
		finclValtnEffdate = newFinclValtnEffdate;
	}
	/**
	 * @param newIsChangeAllowed The isChangeAllowed to set.
	 */
	public void setIsChangeAllowed(boolean newIsChangeAllowed) {
		isChangeAllowed = newIsChangeAllowed;
	}
	/**
	 * @param newIsCreateAllowed The isCreateAllowed to set.
	 */
	public void setIsCreateAllowed(boolean newIsCreateAllowed) {
		isCreateAllowed = newIsCreateAllowed;
	}
	/**
	 * @param newLossAdvAmount The lossAdvAmount to set.
	 */
	public void setLossAdvAmount(double newLossAdvAmount) {
		lossAdvAmount = newLossAdvAmount;
	}
	/**
	 * @param newMode The mode to set.
	 */
	public void setMode(String newMode) {
		mode = newMode;
	}
	/**
	 * @param newReportURL The reportURL to set.
	 */
	public void setReportURL(String newReportURL) {
		reportURL = newReportURL;
	}
	/**
	 * @param newRevisedInvInd The revisedInvInd to set.
	 */
	public void setRevisedInvInd(String newRevisedInvInd) {
		revisedInvInd = newRevisedInvInd;
	}
	/**
	 * @param newStatusDate The statusDate to set.
	 */
	public void setStatusDate(Date newStatusDate) {
		statusDate = newStatusDate;
	}
	/**
	 * @param newSymbolCreateDt The symbolCreateDt to set.
	 */
	public void setSymbolCreateDt(Date newSymbolCreateDt) {
		symbolCreateDt = newSymbolCreateDt;
	}
	/**
	 * @param newTpaId The tpaId to set.
	 */
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}
	/**
	 * @param newTpaInvDate The tpaInvDate to set.
	 */
	public void setTpaInvDate(Date newTpaInvDate) {
		tpaInvDate = newTpaInvDate;
	}
	/**
	 * @param newTpaInvId The tpaInvId to set.
	 */
	public void setTpaInvId(String newTpaInvId) {
		tpaInvId = newTpaInvId;
	}
	/**
	 * @param newTpaName The tpaName to set.
	 */
	public void setTpaName(String newTpaName) {
		tpaName = newTpaName;
	}
	/**
	 * @param newTpaPaidToDt The tpaPaidToDt to set.
	 */
	public void setTpaPaidToDt(Date newTpaPaidToDt) {
		tpaPaidToDt = newTpaPaidToDt;
	}
	/**
	 * @param newTxnEntryTs The txnEntryTs to set.
	 */
	public void setTxnEntryTs(Timestamp newTxnEntryTs) {
		txnEntryTs = newTxnEntryTs;
	}
}
