/*
 * Checked exception for a policy with no active row, carrying either standard caller text or
 * table-keyed text kept in a public field.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ActivePolicyNotFoundException extends Exception {
    /**
     * Set only by the three-argument constructor, which passes no text to Exception, so
     * getMessage() stays null there and callers read this field.
     */
    public String exceptionMessage;


    public ActivePolicyNotFoundException() {
        super();
    }

    public ActivePolicyNotFoundException(String s) {
        super(s);
    }

    /**
     * Builds text naming the policy number, its effective date and the table searched.
     */
    public ActivePolicyNotFoundException(String tableName,int aPolicyNo, Date aPolEfctvDt){
        exceptionMessage=null;
        exceptionMessage= " No Active Policy found for the Policy : "+
                aPolicyNo+" with Effective Date of : "+
                aPolEfctvDt+" "+
                "found in table : "+
                tableName;      

    }
}
