package tpair2.entityvo.grp25;

/**
 * Value holder for a contract escrow calculation row.
 */
public class ContractInsdEscrowCalcVO implements Cloneable {
	
	private ContractInsdEscrowCalcPK contractInsdEscrowCalcPK = new ContractInsdEscrowCalcPK();	
	private double mnthlyAvgLossAm;	
	private double requiredEscrowAm;	
	private double escrowBalanceAm;	
	private double addlEscrowAm;	
	private int auditTrailId;	
	
	/**
	 * This is default method for cloning object; the copy gets its own PK.
	 */	
	public ContractInsdEscrowCalcVO createClone() throws CloneNotSupportedException {
		// The shallow clone would otherwise share its key with the original.
		ContractInsdEscrowCalcVO copy = (ContractInsdEscrowCalcVO) clone();
		// A separate key keeps key setters on the copy from reaching the original. A null key
		// throws NullPointerException here.
		copy.setContractInsdEscrowCalcPK(getContractInsdEscrowCalcPK().createClone());
		return copy;
	}

	/**
	 * Get the primary key.
	 */	
	public ContractInsdEscrowCalcPK getContractInsdEscrowCalcPK() {
		return contractInsdEscrowCalcPK;
	}

	/**
	 * Set the primary key.
	 */
	public void setContractInsdEscrowCalcPK(ContractInsdEscrowCalcPK par_contractInsdEscrowCalcPK) {
		contractInsdEscrowCalcPK = par_contractInsdEscrowCalcPK;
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
