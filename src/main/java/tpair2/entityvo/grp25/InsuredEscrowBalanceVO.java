package tpair2.entityvo.grp25;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Value holder for an insured escrow balance row. It carries the same Date and Timestamp fields
 * that the comment key uses.
 */
public class InsuredEscrowBalanceVO implements Cloneable {
	
	private InsuredEscrowBalancePK insuredEscrowBalancePK = new InsuredEscrowBalancePK();	
	/**
	 * The billing entity number lives here, outside the key, so it is not part of the row's
	 * identity.
	 */
	private int billingEntityNo;	
	private Date balanceEffDt;	
	/**
	 * Nothing here checks that the expiry date falls after the effective date.
	 */
	private Date balanceExpDt;	
	private double escrowBalanceAm;	
	private String systemSourceCd;	
	private String activeSystemIn;	
	/**
	 * Timestamp is mutable and is stored by reference. After createClone both objects share the
	 * same instance.
	 */
	private Timestamp txnEntryTs;	
	private Date txnXpiryDt;	
	private String expirationReasonCd;	
	private int auditTrailId;	
	
	/**
	 * This is default method for cloning object; the copy gets its own PK.
	 */	
	public InsuredEscrowBalanceVO createClone() throws CloneNotSupportedException {
		// The shallow clone would share the key and all Date and Timestamp fields.
		InsuredEscrowBalanceVO copy = (InsuredEscrowBalanceVO) clone();
		// Only the key is copied anew, so the dates stay shared between the original and the copy.
		// A null key throws NullPointerException here.
		copy.setInsuredEscrowBalancePK(getInsuredEscrowBalancePK().createClone());
		return copy;
	}

	/**
	 * Get the primary key.
	 */	
	public InsuredEscrowBalancePK getInsuredEscrowBalancePK() {
		return insuredEscrowBalancePK;
	}

	/**
	 * Set the primary key.
	 */
	public void setInsuredEscrowBalancePK(InsuredEscrowBalancePK par_insuredEscrowBalancePK) {
		insuredEscrowBalancePK = par_insuredEscrowBalancePK;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBillingEntityNo(int billingEntityNo) {
		// Uses this. because the parameter has the same name as the field.
		this.billingEntityNo = billingEntityNo;
	}
	
	
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getBalanceEffDt() {
		return balanceEffDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBalanceEffDt(Date par_balanceEffDt) {
		balanceEffDt = par_balanceEffDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getBalanceExpDt() {
		return balanceExpDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBalanceExpDt(Date par_balanceExpDt) {
		balanceExpDt = par_balanceExpDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getEscrowBalanceAm() {
		return escrowBalanceAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setEscrowBalanceAm(double par_escrowBalanceAm) {
		escrowBalanceAm = par_escrowBalanceAm;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getSystemSourceCd() {
		return systemSourceCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setSystemSourceCd(String par_systemSourceCd) {
		systemSourceCd = par_systemSourceCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getExpirationReasonCd() {
		return expirationReasonCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setExpirationReasonCd(String par_expirationReasonCd) {
		expirationReasonCd = par_expirationReasonCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
}
