package tpair2.entityvo.grp25;

/**
 * Value holder for a billing entity loss row.
 */
public class BillingEntityLossVO implements Cloneable {
	
	private BillingEntityLossPK billingEntityLossPK = new BillingEntityLossPK();	
	private double totalLossAm;	
	private double lossAdvanceAm;	
	private int auditTrailId;	
	
	/**
	 * This is default method for cloning object; the copy gets its own PK.
	 */	
	public BillingEntityLossVO createClone() throws CloneNotSupportedException {
		// The shallow clone alone would share one key object between the original and the copy.
		BillingEntityLossVO copy = (BillingEntityLossVO) clone();
		// Gives the copy its own key, so later key setters on the copy leave the original alone.
		// Throws NullPointerException if the key was set to null.
		copy.setBillingEntityLossPK(getBillingEntityLossPK().createClone());
		return copy;
	}

	/**
	 * Get the primary key.
	 */	
	public BillingEntityLossPK getBillingEntityLossPK() {
		return billingEntityLossPK;
	}

	/**
	 * Set the primary key.
	 */
	public void setBillingEntityLossPK(BillingEntityLossPK par_billingEntityLossPK) {
		billingEntityLossPK = par_billingEntityLossPK;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getTotalLossAm() {
		return totalLossAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setTotalLossAm(double par_totalLossAm) {
		totalLossAm = par_totalLossAm;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getLossAdvanceAm() {
		return lossAdvanceAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setLossAdvanceAm(double par_lossAdvanceAm) {
		lossAdvanceAm = par_lossAdvanceAm;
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
