package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Key holder for one insured escrow run's loss valuation period. Its clone shares both Date
 * fields.
 */
public class InsrdEscrowRunLssValPerPK implements Cloneable {
	
	private int billingEntityNo;	
	private Date escrowPeriodEndDt;	
	/**
	 * A short holds at most 32767.
	 */
	private short insuredEscrowRunSqn;	
	private Date finclValtnEffDt;	
	
	/**
	 * This is default method for cloning PK.
	 */	
	public InsrdEscrowRunLssValPerPK createClone() throws CloneNotSupportedException {
		// Object.clone copies fields shallowly, so the Dates stay shared.
		return (InsrdEscrowRunLssValPerPK) clone();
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
	public void setBillingEntityNo(int par_billingEntityNo) {
		billingEntityNo = par_billingEntityNo;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setEscrowPeriodEndDt(Date par_escrowPeriodEndDt) {
		escrowPeriodEndDt = par_escrowPeriodEndDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public short getInsuredEscrowRunSqn() {
		return insuredEscrowRunSqn;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setInsuredEscrowRunSqn(short par_insuredEscrowRunSqn) {
		insuredEscrowRunSqn = par_insuredEscrowRunSqn;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
		finclValtnEffDt = par_finclValtnEffDt;
	}
}
