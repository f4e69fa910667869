package tpair2.entityvo.grp22;

/**
 * DmsContBrokerInfoPK represents the PK class,
 * and contains all the Getters and Setters for DMS_CONT_BROKER_INFO table.
 * 
 */
public class DmsContBrokerInfoPK implements Cloneable {
	/**
	 * This is the only key column, and it stays 0 until it is set.
	 */
	private int contractNo;

	/**
	 * The class implements Cloneable but has no clone helper, so Object.clone stays protected and
	 * is reachable only from this package or subclasses.
	 */
	public DmsContBrokerInfoPK() {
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
