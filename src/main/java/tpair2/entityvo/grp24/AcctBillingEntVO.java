/*
 * Carries one AcctBillingEnt record as a nested AcctBillingEntPK holding the key fields, plus the
 * non-key columns as plain fields with unvalidated getters and setters. The key object is built
 * with the VO, so a fresh instance can have its key filled through getAcctBillingEntPK() with no
 * extra setup.
 */
package tpair2.entityvo.grp24;

/**
 * Value Object for AcctBillingEnt.
 */
public class AcctBillingEntVO implements Cloneable {

	/* Constructor */
	public AcctBillingEntVO() {
	}

	/* Fields */
	private AcctBillingEntPK acctBillingEntPK = new AcctBillingEntPK();
	private int billingEntityNo; 
	private java.sql.Date valuationXpiryDt; 
	private java.sql.Date txnXpiryDt; 
	private java.lang.String expirationRsnCd; 
	private java.lang.String activeSystemIn; 
	private int auditTrailId; 

	/**
	 * Returns the held key object itself, not a copy, so setters called on it change this VO's key
	 * directly.
	 */
	public AcctBillingEntPK getAcctBillingEntPK() {
		return acctBillingEntPK;
	}

	/**
	 * Stores the given reference as is; passing null makes later getAcctBillingEntPK() calls
	 * return null.
	 */
	public void setAcctBillingEntPK(AcctBillingEntPK par_AcctBillingEntPK) {
		this.acctBillingEntPK = par_AcctBillingEntPK;
	}

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public void setBillingEntityNo(int par_billingEntityNo) {
		this.billingEntityNo = par_billingEntityNo;
	}

	public java.sql.Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) {
		this.valuationXpiryDt = par_valuationXpiryDt;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	public java.lang.String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}

	public java.lang.String getActiveSystemIn() {
		return activeSystemIn;
	}

	public void setActiveSystemIn(java.lang.String par_activeSystemIn) {
		this.activeSystemIn = par_activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
}
