package tpair1.common.exception;

import java.sql.Date;

/**
 * An exception that is thrown to indicate that a payment plan code already exists.
 */
public class PaymentPlanFoundException extends Exception {
	/**
	 * This constructor leaves the message null.
	 */
	public PaymentPlanFoundException() {
		super();
	}
	/**
	 * Constructs an exception with the specified detail message.
	 * @param aText The error message.
	 */
	public PaymentPlanFoundException(String aText) {
		super( aText );
	}
	
	/**
	 * This is used when a valuation date and code pair already exists, without a policy.
	 */
	public PaymentPlanFoundException(String aTableName, short aPaymentPlanCd, Date aValuationEfctvDt) {
	    super( "The Valuation Effective Date " + aValuationEfctvDt + " and Payment Plan Code " + aPaymentPlanCd +
	           " is found in the table " + aTableName);
	   
	}

    /**
     * OverLoaded Constructor
     * @param aTableName  Name of the table
     * @param aPolicyNo  Policy No
     * @param aPolicyEfctvDt  Policy Effective Date
     * @param aPaymentPlanCd  Payment Plan Code
     */
    public PaymentPlanFoundException(String aTableName, int aPolicyNo, Date aPolicyEfctvDt, short aPaymentPlanCd) {
        // The policy number and effective date are joined by "and" in the message.
        super( "The Payment Plan Code " + aPaymentPlanCd + " is found in the table " + aTableName +
               " for " + aPolicyNo + " and " + aPolicyEfctvDt);
       
    }
	
}
