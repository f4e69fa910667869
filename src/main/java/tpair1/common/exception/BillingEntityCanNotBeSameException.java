/*
 * Checked exception raised when a billing entity number already exists and may not be reused.
 * Every keyed constructor starts its text with the entity number and the table. They differ in the
 * scope they name: none, an account with its quadrant, or a polContrNo with an effective date.
 */
package tpair1.common.exception;

import java.sql.Date;

public class BillingEntityCanNotBeSameException extends Exception{

    public BillingEntityCanNotBeSameException (){
        super();
    }

    public BillingEntityCanNotBeSameException (String title){
        super(title);
    }
    
    /**
     * Table-wide form: entity 10 in table T gives "The Billing Entity number 10 already exist in
     * table T and can not be same."
     */
    public BillingEntityCanNotBeSameException(String tableName, int BilliEntNo ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " already exist in table " +
            tableName+
            " and can not be same.");  
    }
    
    /**
     * Account scope: the entity number is the last argument but appears first in the text,
     * followed by the account and quadrant numbers.
     */
    public BillingEntityCanNotBeSameException(String tableName, int AcctNo, short quadNo, 
                                      int BilliEntNo  ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " already exist in the table " +
            tableName+
            " and can not be same for " +
            "Account number " +
            AcctNo+
            " and "+
            "Quadrant Number "+
           quadNo
            );  
    }
    
    /**
     * polContrNo scope: the number and date follow "can not be same for" without labels, so the
     * text reads "... for 123 and " followed by the date.
     */
    public BillingEntityCanNotBeSameException(String tableName, int polContrNo, Date effDt,  
                                      int BilliEntNo  ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " already exist in the table " +
            tableName+
            " and can not be same for " +
            polContrNo+
            " and "+
              effDt
            );  
    }
}
