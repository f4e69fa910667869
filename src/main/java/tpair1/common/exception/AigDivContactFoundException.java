/*
 * Checked exception for a division and region pair that already has a row in a table.
 */
package tpair1.common.exception;

public class AigDivContactFoundException extends Exception {
    
  
    
    public AigDivContactFoundException(){
        super();
    }
    
    public AigDivContactFoundException(String title){
        super(title);
    }
    
    /**
     * Message names the division number, region code and table; division 3 and region 1 give text
     * beginning "Division No : 3  Region Cd : 1".
     */
    public AigDivContactFoundException(String tableName, short divisionNo, short regionCd){
        super("Division No : " +
        divisionNo + "  " +
        "Region Cd : " +
        regionCd +
        "are found in the table : " +
        tableName);
    }
    
    
}
