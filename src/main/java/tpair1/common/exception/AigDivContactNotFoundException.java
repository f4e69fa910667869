/*
 * Checked exception for a division and region pair with no row in a table.
 */
package tpair1.common.exception;

public class AigDivContactNotFoundException extends Exception {
    
    public AigDivContactNotFoundException(){
        super();
    }
    
    public AigDivContactNotFoundException(String title){
        super(title);
    }
    
    /**
     * Same layout as the found form with "not found" wording; division 3 and region 1 give text
     * beginning "Division No : 3  Region Cd : 1".
     */
    public AigDivContactNotFoundException(String tableName, short divisionNo, short regionCd){
        super("Division No : " +
        divisionNo + "  " +
        "Region Cd : " +
        regionCd +
        "not found in the table : " +
        tableName);
    }
}
