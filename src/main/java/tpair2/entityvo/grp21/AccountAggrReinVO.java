/*
 * Holds the values of one aggregate rein record around an AccountAggrReinPK key that is created
 * with the object, so getAccountAggrReinPK returns a usable key before any setter runs. All
 * members are plain field accessors with no checks or derived values.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * AccountAggrReinVO Value Object
 */
public class AccountAggrReinVO  {
	private AccountAggrReinPK accountAggrReinPK = new AccountAggrReinPK();
	private String reinTypeCode;
	/**
	 * These primitive doubles start at 0.0, and unlike AccountAggrVO there is no flag to tell an
	 * unset amount from a real zero.
	 */
	private double reinAttachPtAm;
	private double reinStopLimitAm;
	private String reinID;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;
	
	public double getReinAttachPtAm() {
		return reinAttachPtAm;
	}
	public void setReinAttachPtAm(double par_reinAttachPtAm) {
		reinAttachPtAm = par_reinAttachPtAm;
	}
	
	public double getReinStopLimitAm() {
		return reinStopLimitAm;
	}
	public void setReinStopLimitAm(double par_reinStopLimitAm) {
		reinStopLimitAm = par_reinStopLimitAm;
	}
	
	public String getReinID() {
		return reinID;
	}
	public void setReinID(String par_reinID) {
		reinID = par_reinID;
	}
	
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	
	public void setTxnXpiryDt(Date par_txnExpDt) {
		txnXpiryDt = par_txnExpDt;
	}
	
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	
	public void setExpirationRsnCd(String par_expReasonCd) {
		expirationRsnCd = par_expReasonCd;
	}
	
	public String getActiveSystemIn() {
		return activeSystemIn;
	}
	
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	
	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
	
	public String getReinTypeCode() {
		return reinTypeCode;
	}
	
	public void setReinTypeCode(String par_reinTypeCode) {
		reinTypeCode = par_reinTypeCode;
	}
	
	public AccountAggrReinPK getAccountAggrReinPK() {
		return accountAggrReinPK;
	}
	
	/**
	 * Stores the caller's reference, not a copy, and passing null makes getAccountAggrReinPK
	 * return null.
	 */
	public void setAccountAggrReinPK(AccountAggrReinPK reinPK) {
		accountAggrReinPK = reinPK;
	}
}
