package tpair2.entityvo.grp22;

/**
 * DmsContDoNotReusePK represents the PK class,
 * and contains all the Getters and Setters for DMS_CONT_DO_NOT_REUSE table.
 * 
 */
public class DmsContDoNotReusePK implements Cloneable {

	/**
	 * This is the single key column, and the name is used as it stands. It defaults to 0.
	 */
	private int contract1To4No;

    /**
     * No equals or hashCode is defined, so keys are compared by identity.
     */
    public DmsContDoNotReusePK() {
    }

    /**
     * @return the contract1To4No
     */
    public int getContract1To4No() {
        return contract1To4No;
    }

    /**
     * @param par_contract1To4No the contract1To4No to set
     */
    public void setContract1To4No(int par_contract1To4No) {
        contract1To4No = par_contract1To4No;
    }


}
