/*
 * Checked exception for a billing entity number absent from a table. It has the same three keyed
 * shapes as BillingEntityCanNotBeSameException: table only, account and quadrant, or polContrNo
 * with a date.
 */
package tpair1.common.exception;

import java.sql.Date;

public class BillingEntityNotFoundException extends Exception{

    public BillingEntityNotFoundException (){
        super();
    }

    public BillingEntityNotFoundException (String title){
        super(title);
    }
    
    /**
     * Entity 10 in table T gives "The Billing Entity number 10 is not found in the table T".
     */
    public BillingEntityNotFoundException(String tableName, int BilliEntNo ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " is not found in the table " +
            tableName);  
    }
    
    /**
     * Account scope: account 55 and quad 2 give text ending "is not found in the table T for
     * Account number 55 and Quadrant Number 2".
     */
    public BillingEntityNotFoundException(String tableName, int AcctNo, short quadNo, 
                                          int BilliEntNo  ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " is not found in the table " +
            tableName+
            " for " +
            "Account number " +
            AcctNo+
            " and "+
            "Quadrant Number "+
           quadNo
            );  
    }
    
    /**
     * polContrNo scope: the number and effective date are appended without labels after "for".
     */
    public BillingEntityNotFoundException(String tableName, int polContrNo, Date effDt,  
                                          int BilliEntNo  ){
      super("The Billing Entity number " + 
            BilliEntNo +
            " is not found in the table " +
            tableName+
            " for " +
            polContrNo+
            " and "+
              effDt
            );  
    }
}
