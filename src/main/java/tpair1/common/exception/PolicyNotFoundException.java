package tpair1.common.exception;

import java.sql.Date;

/**
 * An exception that is thrown to indicate that a policy was not found.
 */
public class PolicyNotFoundException extends Exception{
    
    /**
     * This field is never assigned in this class, so it stays null.
     */
    public String exceptionMessage;
    
    public PolicyNotFoundException(){
        super();
    }
    
    /** Used when the policy with the given source code is not found.
    * @param aPolicyNo the policy no of the policy
    * @param aPolicyEfctvDt the policy Effective date of the policy
    * @param aSystemSrcCd The sources code of the system
    */
    public PolicyNotFoundException(int aPolicyNo,Date aPolicyEfctvDt,String aSystemSrcCd){
        // There is no space before "not found", so the text runs together with the source code.
        super("Policy No "+ aPolicyNo+", Eff date "+aPolicyEfctvDt+" with System src code "+aSystemSrcCd+"not found");
    }
    
}
