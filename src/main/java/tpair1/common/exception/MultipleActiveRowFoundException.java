/*
 * Checked exception for a policy that has more than one active row in a table.
 */
package tpair1.common.exception;

import java.sql.Date;

public class MultipleActiveRowFoundException extends Exception{
    
    /**
     * Set only by the four-argument constructor.
     */
    public String exceptionMessage;
    
    
    public MultipleActiveRowFoundException(){
        super();
    }
    
    public MultipleActiveRowFoundException(String s){
        super(s);
    }
    
    /**
     * Leads with the count: 3 rows for policy 123 give "3 Active Policies found for the Policy :
     * 123 with Effective Date of : " followed by the date and the table, while getMessage() stays
     * null.
     */
    public MultipleActiveRowFoundException(String tableName,
                                           int aPolicyNo,
                                           Date aPolEfctvDt,
                                           int count){
        exceptionMessage=null;
        exceptionMessage= count + " Active Policies found for the Policy : "+
                aPolicyNo+" with Effective Date of : "+
                aPolEfctvDt+" "+
                "found in table : "+
                tableName;      

    }
}
