package tpair3.catreports;

/**
 * Holds one CATR account row: account number, quad number and account name, all kept as strings.
 */
public class CATRAcctDVO{

    private String acctNo = null;
    private String quadNo = null;
    private String acctName = null;


    /**
     * Creates new CATRAcctDVO object.
     */
    public CATRAcctDVO() {
    }    
    
    /**
     * Creates new CATRAcctDVO object and intializes it with the specified parameters.
     *
     * @param acctNo String Account number.
     * @param quadNo String Quad number.
     * @param acctName String Account name.
     */
    public CATRAcctDVO(String acctNo, String quadNo, String acctName) {
        this.acctNo = acctNo;
        this.quadNo = quadNo;
        this.acctName = acctName;
    }

    /**
     * Returns a fixed label rather than field values, so log output never shows account data.
     */
    public String toString() {
        return "CATRAcctDVO";
    }

    /**
     * Get the AcctName
     *
     * @return String
     */
    public String getAcctName() {

        return acctName;    
    }
    
    
    /**
     * Get the AcctNo
     *
     * @return String
     */
    public String getAcctNo() {

        return acctNo;    
    }


    /**
     * Get the QuadNo
     *
     * @return String
     */
    public String getQuadNo() {

        return quadNo;    
    }


    
    
    
    
    
/************************* Setters (in same order as getters) ****************************/
    
    
    /**
     * Set the AcctName
     *
     * @param value String
     */
    public void setAcctName(String value) {

        acctName = value;    
    }
    
    
    /**
     * Set the acctNo
     *
     * @param value String
     */
    public void setAcctNo(String value) {

        acctNo = value;    
    }


    /**
     * Set the QuadNo
     *
     * @param value String
     */
    public void setQuadNo(String value) {

        quadNo = value;    
    }



    
    
    
}
