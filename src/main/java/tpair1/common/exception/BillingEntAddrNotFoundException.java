/*
 * Checked exception for a missing billing entity address, keyed by entity number, address type and
 * sequence.
 */
package tpair1.common.exception;

public class BillingEntAddrNotFoundException extends Exception{

  
    public  BillingEntAddrNotFoundException(){
        super();
    }
    
    public  BillingEntAddrNotFoundException(String title){
        super(title);
    }
    
    /**
     * Message lists entity number, address type and sequence number before the table name; for
     * entity 10 it begins "Billing Entity No : 10  Address Type : ".
     */
    public  BillingEntAddrNotFoundException(String tableName, int billEntNo, String addrType, short sqnNo){
        super("Billing Entity No : "+
              billEntNo+"  "+
              "Address Type : " +
              addrType +
              "Sequence No :" + 
              sqnNo+
              "not found in the table : " +
              tableName);
    }    
    
}
