/*
 * Holds the booking kind codes and descriptions as one shared instance, loaded through
 * InternalCodes on the first getInstance call. getKindCdDesc scans the rows, compares each trimmed
 * stored code with the argument and falls back to the argument itself.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class KindCdCache {
	
	String[][] 	kindCdArray;
	InternalCodes      internalCodes 		 = new InternalCodes();
	private static KindCdCache kindCdCache;
	
	IntrnlCodeValueBean intrnlCodeValueBean=new IntrnlCodeValueBean();
	
	public KindCdCache() 
	{
	}
	
	/**
	 * Reached only from getInstance. An instance from the public no-arg constructor has a null
	 * array.
	 */
	private KindCdCache(Connection connection) throws Exception 
	{
		loadCache(connection);
	}
	
	public String[][] getKindCdArray(){
    	return kindCdArray;
	}
	 
	public String getKindCdDesc(String kindCd)
	{
		for(int n=0;n<kindCdArray.length;n++){
	            if(kindCdArray[n][0].trim().equals(kindCd) )
	            	return kindCdArray[n][1];
	        }
	        return kindCd;
	}
	 
	public static synchronized KindCdCache getInstance(Connection theConn) throws Exception {
        if (kindCdCache == null) {
        	kindCdCache = new KindCdCache(theConn);
        }
        return kindCdCache;
    }

	private void loadCache(Connection connection) throws Exception
	{
		internalCodes.setConnection(connection);
	    intrnlCodeValueBean.setConnection(connection);
		    
		int arrayLength = 0;
		// internal code id of the booking kind codes
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("71"));
		arrayLength=intrnlCodeValueBean.returnCount(); //get the length
		     
		kindCdArray = new String[arrayLength][2];
		kindCdArray = internalCodes.getBookingKindCd();//get the array
		// Printing the array object writes its type and identity hash, not the codes.
		System.out.println(kindCdArray);
	}
	
	 public void refresh()
	 {
		 kindCdCache = null;
	 }
}
