package tpair1.common.exception;

import java.sql.Date;

/**
 * An exception that is thrown to indicate that a payment plan code does not exist.
 */
public class PaymentPlanNotFoundException extends Exception {
  /**
   * This constructor leaves the message null.
   */
  public PaymentPlanNotFoundException() {
    super();
  }
  
  /**
   * Constructs an exception with the specified detail message.
   * @param aText The error message.
   */
  public PaymentPlanNotFoundException(String aText) {
    super( aText );
  }
  
  /**
   * The valuation date is appended last so the missing plan can be located per valuation.
   */
  public PaymentPlanNotFoundException(String aTableName, int aPolicyNo, Date aPolicyEfctvDt, short aPaymentPlanCd, Date aValuationEfctvDt) {
    super( "The Payment Plan Code " + aPaymentPlanCd + " is not found in the table " + aTableName + 
           " for " + aPolicyNo + " and " + aPolicyEfctvDt + " and Valuation Effective Date " + aValuationEfctvDt);
   
  }

}
