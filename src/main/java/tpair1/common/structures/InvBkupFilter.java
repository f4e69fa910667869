package tpair1.common.structures;

import java.sql.Date;

/**
 * Filter criteria for invoice backup lookups. Nothing checks the values, and unset numeric fields
 * stay 0.
 */
public class InvBkupFilter{


	private int accountNo;
	private short quadNo;
	/**
	 * java.sql.Date carries only the date part and is stored by reference. Changing the Date after
	 * setting it also changes this filter.
	 */
	private Date valuationDate;
	private String billIndicator;

	/**
	 * This method retrieves the Account Number
	 * 
	 * @return Returns the accountNo.
	 */
	public int getAccountNo() {
		return accountNo;
	}
	

	/**
	 * This method retrieves the Bill Indicator
	 * 
	 * @return Returns the billIndicator.
	 */
	public String getBillIndicator() {
		return billIndicator;
	}


	/**
	 * This method retrieves the Quad Number
	 * 
	 * @return Returns the quadNo.
	 */
	public short getQuadNo() {
		return quadNo;
	}
	
	/**
	 * This method retrieves the Valuation Date
	 * 
	 * @return Returns the valuationDate.
	 */
	public Date getValuationDate() {
		return valuationDate;
	}
	


	/**
	 * This methods sets the Account Number
	 * 
 	 * @param newAccountNo
	 *            The Account Number.
	 */
	 public void setAccountNo(int newAccountNo) {
	 	// The account number is an int, so 0 cannot be told apart from "not set".
	 	accountNo = newAccountNo;
	 }	  

	/**
	 * This methods sets the Bill Indicator
	 * 
 	 * @param newBillIndicator
	 *            The Bill Indicator.
	 */
	 public void setBillIndicator(String newBillIndicator) {
	 	billIndicator = newBillIndicator;
	 }	  

	/**
	 * This methods sets the Quad Number
	 * 
	 * @param newQuadNo
	 *            The Quad Number.
	 */
	 public void setQuadNo(short newQuadNo) {
	 	// The quad number is a short that defaults to 0, the same as an explicitly set 0.
	 	quadNo = newQuadNo;
	 }	  
	
	/**
	 * This methods sets the Valuation Date
	 * 
	 * @param newValuationDate
	 *            The Valuation Date.
	 */
	 public void setValuationDate(Date newValuationDate) {
	 	valuationDate = newValuationDate;
	 }	  
	
	  
}
