package tpair3.common;

import java.util.List;

/**
 * List wrapper that hands the CATR account list to a JSP.
 */
public class CatrAcctQuadListVO implements ListVO {

    
    /**
     * Null until set, so readers must handle a missing list.
     */
    private List acctList = null;
    

    /**
     * Creates new CatrAcctQuadListVO object.
     */
    public CatrAcctQuadListVO() {
    }

    /**
     * Creates new CatrAcctQuadListVO object.
     * @param acctList List of accounts
     */
    public CatrAcctQuadListVO(List acctList) {

        this.acctList = acctList;
    }


    /**
     * Get the acctList
     *
     * @return List
     */
    public List getAcctList() {

        return acctList;    
    }    


    
/************************* Setters *****************************/
    
    /**
     * Set the acctList
     *
     * @param value List
     */
    public void setAcctList(List value) {

        acctList = value;    
    }    
    

}
