/*
 * Holds prepaid installment program codes and descriptions. It keeps a two-column table from
 * getPrepaidInstPrgTypeCodes plus parallel lists of its code and description columns. All state is
 * created in the private constructor, which sets the connection on both helpers before loadCache
 * counts entries for internal code id 44 and fills the lists. getInstance shares one loaded
 * instance, and refresh clears it so that the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: PrepaidInstallProgCache
 * @Description:caches the prepaid installment program codes and descriptions.
 */

public class PrepaidInstallProgCache  {

	private InternalCodes internalCodes;
	private static PrepaidInstallProgCache prepaidInstallProgCache;
	private IntrnlCodeValueBean intrnlCodeValueBean;
	private ArrayList prepaidInstPrgCdList;
	private ArrayList prepaidInstPrgDsList;
	private String[][] prepaidInstPrgCdArray;
	
	
	/**
	 * Creates no helpers, lists or table, so every field stays null on an instance made here.
	 */
	public PrepaidInstallProgCache() {
		super();
	}
	
	private PrepaidInstallProgCache(Connection theConn)throws Exception{
		internalCodes = new InternalCodes();
		intrnlCodeValueBean = new IntrnlCodeValueBean();
		prepaidInstPrgCdList = new ArrayList();
		prepaidInstPrgDsList = new ArrayList();
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);
		loadCache();	
	}

	/**
	 * Synchronized; the connection matters only on the call that builds the instance.
	 */
	public static synchronized PrepaidInstallProgCache getInstance(Connection theConn)throws Exception{
		if( prepaidInstallProgCache == null ){
			prepaidInstallProgCache = new PrepaidInstallProgCache( theConn );
		}
		return prepaidInstallProgCache;
	}

	public Iterator getprepaidInstPrgCdList() {
		return prepaidInstPrgCdList.iterator();
	}
	
	public String[][] getPrepaidInstPrgCdArray() {
		return prepaidInstPrgCdArray;
	}
	
	/**
	 * Stored codes are trimmed before comparing and the argument is not; an unmatched code is
	 * returned as the description.
	 */
	public String getPrepaidInstPrgDesc(String prepaidInstPrgCd){
		
		for(int n=0; n < prepaidInstPrgCdArray.length ; n++)
		{
			if(prepaidInstPrgCdArray[n][0].trim().equals(prepaidInstPrgCd))
				return prepaidInstPrgCdArray[n][1];
		}
		return prepaidInstPrgCd;
	}
	
	public Iterator getPrepaidInstPrgDsList() {
		return prepaidInstPrgDsList.iterator();
	}
	
	private void loadCache() throws Exception {
		
		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("44"));

		arrayLength = intrnlCodeValueBean.returnCount();
		prepaidInstPrgCdArray = new String[arrayLength][2];
		prepaidInstPrgCdArray = internalCodes.getPrepaidInstPrgTypeCodes();
		// Copies the first arrayLength rows, so the code at list index i pairs with the
		// description at index i. A fetched table shorter than the count makes this loop throw.
		for(int i=0; i<arrayLength; i++){
			prepaidInstPrgCdList.add(prepaidInstPrgCdArray[i][0]);
			prepaidInstPrgDsList.add(prepaidInstPrgCdArray[i][1]);
		}
	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	prepaidInstallProgCache = null;
    }
    
    
    
}
