/*
 * Groups the seven values that CarsXsIcStsVO keeps as its key: tpaId, valuationEfctvDt, clientCd,
 * branchNo, caseNo, carsClaimNo and txnEntryTs. branchNo, caseNo and carsClaimNo are held as
 * Strings rather than numbers, and nothing here checks or combines the fields.
 */
package tpair2.entityvo.grp22;

public class CarsXsIcStsPK implements Cloneable {
	private short tpaId;
	private java.sql.Date valuationEfctvDt;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String carsClaimNo;
	
	private java.sql.Timestamp txnEntryTs;

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public String getClientCd() {
		return clientCd;
	}

	/**
	 * Stores the par_carsClientCd argument in clientCd, which is the field getClientCd returns.
	 */
	public void setClientCd(String par_carsClientCd) {
		clientCd = par_carsClientCd;
	}

	public String getBranchNo() {
		return branchNo;
	}
	
	public void setBranchNo(String par_branchNo) {
		branchNo = par_branchNo;
	}
	
	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String par_caseNo) {
		caseNo = par_caseNo;
	}

	public String getCarsClaimNo() {
		return carsClaimNo;
	}

	public void setCarsClaimNo(String par_carsClaimNo) {
		carsClaimNo = par_carsClaimNo;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
