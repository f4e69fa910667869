package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * Key for a claim billing row. toString() builds its text in a shared StringBuffer field, which is
 * used by every call on the same object.
 */
public class ClmBillInfPK implements Cloneable {

	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String calcTypeCd;
	private Date finclValtnEffDt;
	private Date policyEfctvDt;
	private int policyNo;	
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	
	/**
	 * @param par_tpaId The tpaId to set.
	 */
	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}
	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * @param par_clientCd The clientCd to set.
	 */
	public void setClientCd(String par_clientCd) {
		this.clientCd = par_clientCd;
	}
	/**
	 * @return Returns the branchNo.
	 */
	public String getBranchNo() {
		return branchNo;
	}
	/**
	 * @param par_branchNo The branchNo to set.
	 */
	public void setBranchNo(String par_branchNo) {
		this.branchNo = par_branchNo;
	}
	/**
	 * @return Returns the caseNo.
	 */
	public String getCaseNo() {
		return caseNo;
	}
	/**
	 * @param par_caseNo The caseNo to set.
	 */
	public void setCaseNo(String par_caseNo) {
		this.caseNo = par_caseNo;
	}
	/**
	 * @return Returns the calcTypeCd.
	 */
	public String getCalcTypeCd() {
		return calcTypeCd;
	}
	/**
	 * @param par_calcTypeCd The calcTypeCd to set.
	 */
	public void setCalcTypeCd(String par_calcTypeCd) {
		this.calcTypeCd = par_calcTypeCd;
	}
	/**
	 * @return Returns the finclValtnEffDt.
	 */
	public Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}
	/**
	 * @param par_finclValtnEffDt The finclValtnEffDt to set.
	 */
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
		this.finclValtnEffDt = par_finclValtnEffDt;
	}

	// Reused buffer for building the toString() text
	StringBuffer primarykey = new StringBuffer(" ");
	
    /**
     * Has a getter and setter, but it is not part of the toString() text.
     */
    private String recordSrcCd;

	public Date getPolicyEfctvDt() {
			return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public String getRecordSrcCd() {
		return recordSrcCd;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}
	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}
	public void setRecordSrcCd(String par_recordSrcCd) {
		this.recordSrcCd = par_recordSrcCd;
	}
	
	@Override
	public String toString(){
		// Clears the shared buffer first; without this, each call would add to the text from the
		// previous call.
		primarykey.delete(0, primarykey.length());
		primarykey.append(" Tpa Id: "+getTpaId());
		primarykey.append(" ClientCd :"+getClientCd());
		primarykey.append(" Branch Number :"+getBranchNo());
		primarykey.append(" Case Number :"+getCaseNo());
		primarykey.append(" Policy Number :"+getPolicyNo());
		primarykey.append(" Policy Effective dt:"+getPolicyEfctvDt());
		primarykey.append(" Calc Type :"+getCalcTypeCd());
		// Every append adds a non-blank label, so the trimmed text is never empty and null is
		// never returned from here. Null fields show up as the text "null", for example "ClientCd
		// :null". finclValtnEffDt and recordSrcCd are not included.
		if(!primarykey.toString().trim().equalsIgnoreCase("")) {
			return primarykey.toString();
		}
		return null;
	}	
}
