package tpair2.entityvo.grp22;

/**
 * DmsContInsuredInfoPK represents the PK class,
 * and contains all the Getters and Setters for DMS_CONT_INSURED_INFO table.
 * 
 */
public class DmsContInsuredInfoPK implements Cloneable {
    /**
     * This is the only key column, and it defaults to 0 until set.
     */
    private int contractNo;

    /**
     * Object.clone stays protected here because no public clone helper is declared.
     */
    public DmsContInsuredInfoPK() {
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
