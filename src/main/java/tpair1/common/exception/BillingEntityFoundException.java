/*
 * Checked exception raised when a billing entity number is already present in a table.
 */
package tpair1.common.exception;

public class BillingEntityFoundException extends Exception{

    public BillingEntityFoundException (){
        super();
    }

    public BillingEntityFoundException (String title){
        super(title);
    }
    
    /**
     * Entity 10 in table T gives "The Billing Entity number 10 is found in the table T".
     */
    public BillingEntityFoundException(String tableName, int BilliEntNo ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " is found in the table " +
            tableName);  
    }
}
