package tpair1.common.exception;

import java.sql.Date;

/**
 * An exception that is thrown to indicate that two consecutive valuations cannot have the same payment plan code.
 */
public class PaymentPlanCanNotBeSameException extends Exception {
  /**
   * This constructor leaves the message null.
   */
  public PaymentPlanCanNotBeSameException() {
    super();
  }
  
  /**
   * Constructs an exception with the specified detail message.
   * @param aText The error message.
   */
  public PaymentPlanCanNotBeSameException(String aText) {
    super( aText );
  }

  /**
   * Constructs an exception with the specified detail message.
   * @param aTableName  Name of the table
   * @param aPolicyNo  Policy No
   * @param aPolicyEfctvDt  Policy Effective Date
   * @param aPaymentPlanCd  Payment Plan Code
   */
  public PaymentPlanCanNotBeSameException(String aTableName, int aPolicyNo, Date aPolicyEfctvDt, short aPaymentPlanCd) {
    // The code comes before the policy details in the message, but it is the last constructor
    // argument.
    super( "Consecutive Valuations cannot have same Payment Plan Code " + aPaymentPlanCd +
           " in the table " + aTableName + " for " + aPolicyNo + " and " + aPolicyEfctvDt);
    
  }
	
	
}
