/*
 * Checked exception reporting an invalid valuation effective date for a TPA id in a named table.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ProfileNotDefinedException extends Exception {
    
    public ProfileNotDefinedException(){
        super();
    }
    
    public ProfileNotDefinedException(short aTPA_Id, String aTblName, Date aEffDt){
        super("Invalid Valuation Effective "+ aEffDt + " for Tpa Id "+aTPA_Id+" In "+aTblName+" table");
    }
        
}
