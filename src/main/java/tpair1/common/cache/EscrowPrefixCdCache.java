/*
 * Keeps the escrow prefix codes and their descriptions as one shared instance, read through
 * InternalCodes on the first getInstance call. Each row holds a code in column 0 and its
 * description in column 1. refresh only drops the shared reference, so the next getInstance
 * reloads from the database while callers holding the old instance keep its data.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class EscrowPrefixCdCache {
	
	String[][] 	escrowPrefixCdArray;
	
	InternalCodes      internalCodes 		 = new InternalCodes();
    private static EscrowPrefixCdCache escrowPrefixCdCache;
    
    IntrnlCodeValueBean intrnlCodeValueBean=new IntrnlCodeValueBean();
	
	/**
	 * An instance made here loads nothing, so its array stays null and getEscrowPrefixDesc throws
	 * NullPointerException.
	 */
	public EscrowPrefixCdCache() 
	{
	}
	
	private EscrowPrefixCdCache(Connection connection) throws Exception
	{
		loadCache(connection);
    }

	public static synchronized EscrowPrefixCdCache getInstance(Connection theConn) throws Exception {
        if (escrowPrefixCdCache == null) {
            escrowPrefixCdCache = new EscrowPrefixCdCache(theConn);
        }
        return escrowPrefixCdCache;
    }
	 
	public String[][] getEscrowPrefixCdArray(){
    	return escrowPrefixCdArray;
	}
	 
	public String getEscrowPrefixDesc(String escrowPrefixCd)
	 {
	        for(int n=0;n<escrowPrefixCdArray.length;n++){
	            // Only the stored code is trimmed: a row "AB " matches "AB", but " AB" finds
	            // nothing and is returned unchanged.
	            if(escrowPrefixCdArray[n][0].trim().equals(escrowPrefixCd) )
	            	return escrowPrefixCdArray[n][1];
	        }
	        return escrowPrefixCd;
	   
	 }
	 
	 private void loadCache(Connection connection) throws Exception {
		 
		 internalCodes.setConnection(connection);
	     intrnlCodeValueBean.setConnection(connection);
	     
	     int arrayLength = 0;
	     // internal code id of the escrow prefix codes
	     intrnlCodeValueBean.setInternalCodeId(Short.parseShort("68"));
	     arrayLength=intrnlCodeValueBean.returnCount(); //get the length
	     	     
	     escrowPrefixCdArray = new String[arrayLength][2];
	     escrowPrefixCdArray = internalCodes.getEscrowPrefixCodes();//get the array	                    		 
	 }
	 
	 public void refresh()
	 {
		 escrowPrefixCdCache = null;
	 }
}
