package tpair2.entityvo.grp22;

/**
 * DmsContMaximumCostPK represents the PK class,
 * and contains all the Getters and Setters for DMS_CONT_MAXIMUM_COST table.
 * 
 */
public class DmsContMaximumCostPK implements Cloneable {
	/**
	 * This is the only key column, and it defaults to 0.
	 */
	private int contractNo;

	/**
	 * No equals or hashCode is defined, so two keys are equal only when they are the same object.
	 */
	public DmsContMaximumCostPK() {
	}

	/**
	 * @return the contractNo
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * @param par_contractNo the contractNo to set
	 */
	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}

}
