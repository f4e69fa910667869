/*
 * Holds payment plan codes and descriptions, loaded once through InternalCodes, and maps an id to
 * its description. getInstance builds the shared instance on its first call with the given
 * connection. refresh clears the static reference so the next call reloads, while any holder of
 * the old instance keeps its data.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class PaymentPlanCache 
{
	String[][] paymentPlanArray;
	
	//create Internalcodes instance
	InternalCodes internalCodes = new InternalCodes();

	
	private static PaymentPlanCache paymentPlanCache;

//create IntrnlCodeValueBean instance
	IntrnlCodeValueBean intrnlCodeValueBean =new IntrnlCodeValueBean();

	/**
	 * The public no-arg constructor loads nothing, so paymentPlanArray stays null.
	 */
	public PaymentPlanCache() {

	}

	
	/**
	 *
	 *@param theConn : Connection instance
	 *@throws Exception 
	 */
	private PaymentPlanCache(Connection theConn) throws Exception {
		loadCache(theConn);
	}

	/**
	 *
	 *@param theConn : Connection instance
	 *@throws Exception 
	 *@return instance of PaymentPlanCache 
	 */
	public static synchronized PaymentPlanCache getInstance(Connection theConn)
			throws Exception {
		if (paymentPlanCache == null) {
			paymentPlanCache = new PaymentPlanCache(theConn);
		}
		return paymentPlanCache;
	}

	/**
	 *@return paymentPlanArray	
	 */

	public String[][] getPaymentPlanArray() 
	{
		return this.paymentPlanArray;
	}
	
	
	public String getPaymentPlanDesc(String paymentPlanId)
	{
		
		for(int n=0; n<paymentPlanArray.length; n++){
			// Stored ids are trimmed before the exact comparison, but the argument is not.
			if(paymentPlanArray[n][0].trim().equals(paymentPlanId))
				return paymentPlanArray[n][1];
		}
		// An id with no match is returned as it is, so callers still get a string to display.
		return paymentPlanId;
	}


	/**
	 * @param theConn : Connection instance
	 * @throws Exception 
	 */
	private void loadCache(Connection theConn) throws Exception {
	
	 internalCodes.setConnection(theConn);
	 intrnlCodeValueBean.setConnection(theConn);
	
	 int arrayLength = 0;
	 intrnlCodeValueBean.setInternalCodeId(Short.parseShort("28"));
	 
	 arrayLength = intrnlCodeValueBean.returnCount();
	 paymentPlanArray = new String[arrayLength][2];
	 // The result of getPymtPlanCodes replaces the array just sized by the count for internal code
	 // 28. The length used by lookups is therefore what that call returns.
	 paymentPlanArray = internalCodes.getPymtPlanCodes();
	}

 	public void refresh()
 	{
 		paymentPlanCache = null;
 	}
}
