package tpair3.common;

/**
 * Holds the branch, case and symbol that identify an AIG claim; all three are plain strings and
 * may be null.
 */
public class AIGClaimDVO{

    private String aigvsBranch = null;
    private String aigvsCase = null;
    private String aigvsSymbol = null;
        

    /**
     * Creates new AIGClaimDVO object.
     */
    public AIGClaimDVO() {
    }    
    
    /**
     * Creates new AIGClaimDVO object and intializes it with the given parameters.
     *
     * @param aigvsBranch String AIG VS Branch.
     * @param aigvsCase String AIG VS Case.
     * @param aigvsSymbol String AIG VS Symbol.
     */
    public AIGClaimDVO(String aigvsBranch, String aigvsCase, String aigvsSymbol) {
    
        this.aigvsBranch = aigvsBranch;
        this.aigvsCase = aigvsCase;
        this.aigvsSymbol = aigvsSymbol;
        
    }

    /**
     * Get the AigvsBranch
     *
     * @return String
     */
    public String getAigvsBranch() {

        return aigvsBranch;    
    }


    /**
     * Get the AigvsCase
     *
     * @return String
     */
    public String getAigvsCase() {

        return aigvsCase;    
    }


    /**
     * Get the AigvsSymbol
     *
     * @return String
     */
    public String getAigvsSymbol() {

        return aigvsSymbol;    
    }


    
    
    
    
    
/************************* Setters (in same order as getters) ****************************/
    
    
    /**
     * Set the AigvsBranch
     *
     * @param value String
     */
    public void setAigvsBranch(String value) {

        aigvsBranch = value;
    }


    /**
     * Set the AigvsCase
     *
     * @param value String
     */
    public void setAigvsCase(String value) {

        aigvsCase = value;
    }


    /**
     * Set the AigvsSymbol
     *
     * @param value String
     */
    public void setAigvsSymbol(String value) {

        aigvsSymbol = value;
    }
    
    

}
