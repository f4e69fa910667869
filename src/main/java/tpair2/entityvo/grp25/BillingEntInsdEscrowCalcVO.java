package tpair2.entityvo.grp25;

/**
 * Value holder for one escrow calculation row, with its key in a separate object.
 */
public class BillingEntInsdEscrowCalcVO implements Cloneable {
	
	/**
	 * Starts with an empty key so getters never return null until a caller sets the key to null.
	 */
	private BillingEntInsdEscrowCalcPK billingEntInsdEscrowCalcPK = new BillingEntInsdEscrowCalcPK();	
	/**
	 * Amounts are doubles, so sums and comparisons of money carry binary rounding error.
	 */
	private double mnthlyAvgLossAm;	
	private double requiredEscrowAm;	
	private double escrowBalanceAm;	
	private double addlEscrowAm;	
	private int auditTrailId;	
	
	/**
	 * Get the primary key.
	 */	
	public BillingEntInsdEscrowCalcPK getBillingEntInsdEscrowCalcPK() {
		return billingEntInsdEscrowCalcPK;
	}

	/**
	 * Set the primary key.
	 */
	public void setBillingEntInsdEscrowCalcPK(BillingEntInsdEscrowCalcPK par_BillingEntInsdEscrowCalcPK) {
		// Stores the caller's key object itself, so later changes to that key show up here.
		billingEntInsdEscrowCalcPK = par_BillingEntInsdEscrowCalcPK;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getMnthlyAvgLossAm() {
		return mnthlyAvgLossAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setMnthlyAvgLossAm(double par_mnthlyAvgLossAm) {
		mnthlyAvgLossAm = par_mnthlyAvgLossAm;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getRequiredEscrowAm() {
		return requiredEscrowAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setRequiredEscrowAm(double par_requiredEscrowAm) {
		requiredEscrowAm = par_requiredEscrowAm;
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
	public double getAddlEscrowAm() {
		return addlEscrowAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setAddlEscrowAm(double par_addlEscrowAm) {
		addlEscrowAm = par_addlEscrowAm;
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
