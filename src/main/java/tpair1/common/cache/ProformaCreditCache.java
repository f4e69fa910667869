/*
 * Holds proforma credit codes as a table fetched through InternalCodes and shares it through
 * getInstance. The private constructor's loadCache gives the connection to both helpers, reads the
 * count for internal code id 2016 and keeps the table from getProformaCreditCodes.
 * getProformaCreditArray returns that table, and getProformaCreditDesc searches its first column.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: ProformaCreditCache
 * @Description:caches the proforma credit codes.
 */

public class ProformaCreditCache  {

	String[][] proformaCreditArray;
	InternalCodes internalCodes = new InternalCodes();
	private static ProformaCreditCache proformaCreditCache;
	IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	/**
	 * Loads nothing; the table stays null on instances made here.
	 */
	public ProformaCreditCache() {
		super();
	}
	
	private ProformaCreditCache(Connection theConn)throws Exception{		
		loadCache(theConn);	
	}
	
	/**
	 * Synchronized so that one instance is built; if loading fails, the field stays null and a
	 * later call retries.
	 */
	public static synchronized ProformaCreditCache getInstance(Connection theConn)throws Exception{
		if( proformaCreditCache == null ){
			proformaCreditCache = new ProformaCreditCache( theConn );
		}
		return proformaCreditCache;
	}

	 /*
     * Function to get the array of object from the cache
     */
	public String[][] getProformaCreditArray() {
		return proformaCreditArray;
	}

	
	public String getProformaCreditDesc(String proformaCreditId){
		for(int n=0; n < proformaCreditArray.length ; n++){
			if(proformaCreditArray[n][0].trim().equals(proformaCreditId))
				return proformaCreditArray[n][0];
		}
		// When no row's trimmed first column equals the argument, the argument itself is returned.
		return proformaCreditId;
	}
	private void loadCache(Connection theConn) throws Exception {
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);

		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("2016"));

		arrayLength = intrnlCodeValueBean.returnCount();
		proformaCreditArray = new String[2][arrayLength];
		// The fetched table replaces the array allocated above.
		proformaCreditArray = internalCodes.getProformaCreditCodes();

	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	// Clears the shared field so that the next getInstance reloads.
    	proformaCreditCache = null;
    }
}
