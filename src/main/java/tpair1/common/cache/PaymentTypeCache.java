/*
 * Holds payment type codes and their descriptions as loaded through InternalCodes. getInstance
 * builds one shared instance, and its constructor gives the connection to both helpers before
 * loadCache runs. loadCache takes the row count for internal code id 42, fetches the code table
 * from getPymtTypeCodes and splits its two columns into parallel lists. The description lookup
 * scans that table.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: PaymentTypeCache
 * @Description:caches the payment type codes and descriptions.
 */

public class PaymentTypeCache  {

	private InternalCodes internalCodes = new InternalCodes();
	private static PaymentTypeCache paymentTypeCache;
	private IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	private ArrayList paymentTypeCdList = new ArrayList();
	private ArrayList paymentTypeDsList = new ArrayList();
	private String[][] paymentTypeCdArray;
	
	
	private PaymentTypeCache(Connection theConn)throws Exception{
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);
		
		loadCache();	
	}

	/**
	 * Synchronized so that only one instance is built; only the first call's connection is used.
	 */
	public static synchronized PaymentTypeCache getInstance(Connection theConn)throws Exception{
		if( paymentTypeCache == null ){
			paymentTypeCache = new PaymentTypeCache( theConn );
		}
		return paymentTypeCache;
	}

	public Iterator getpaymentTypeCdList() {
		return paymentTypeCdList.iterator();
	}
	
	public String[][] getPaymentTypeCodeArray() {
		return paymentTypeCdArray;
	}
	
	/**
	 * Linear scan that trims the stored code but not the argument, so "A " in the table matches
	 * "A" but " A" does not. With no match, or a null argument, the argument itself is returned.
	 */
	public String getPaymentTypeDesc(String paymentTypeCd){
		
		for(int n=0; n < paymentTypeCdArray.length ; n++)
		{
			if(paymentTypeCdArray[n][0].trim().equals(paymentTypeCd))
				return paymentTypeCdArray[n][1];
		}
		return paymentTypeCd;
	}
	
	public Iterator getpaymentTypeDsList() {
		return paymentTypeDsList.iterator();
	}
	
	private void loadCache() throws Exception {
		
		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("42"));

		// The count bounds the copy loop below, so the fetched table must have at least that many
		// rows or the loop throws ArrayIndexOutOfBoundsException. The array allocated next is
		// replaced at once by the fetched one.
		arrayLength = intrnlCodeValueBean.returnCount();
		paymentTypeCdArray = new String[arrayLength][2];
		paymentTypeCdArray = internalCodes.getPymtTypeCodes();
		for(int i=0; i<arrayLength; i++){
			paymentTypeCdList.add(paymentTypeCdArray[i][0]);
			paymentTypeDsList.add(paymentTypeCdArray[i][1]);
		}

	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	// Clears only the shared field: the next getInstance reloads, and earlier holders keep
    	// their lists.
    	paymentTypeCache = null;
    }
    
    
    
}
