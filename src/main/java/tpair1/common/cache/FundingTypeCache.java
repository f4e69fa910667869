/*
 * Caches the funding type codes and descriptions in a code/description array, loaded once through
 * InternalCodes when getInstance first runs. Later getInstance calls return the same instance,
 * whatever connection they pass, until refresh clears it.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class FundingTypeCache {
	
	String[][] 	fundingTypeArray;
	InternalCodes      internalCodes 		 = new InternalCodes();
	private static FundingTypeCache fundingTypeCache;
	
	IntrnlCodeValueBean intrnlCodeValueBean=new IntrnlCodeValueBean();
	
	public FundingTypeCache() 
	{
	}
	
	private FundingTypeCache(Connection connection) throws Exception
	{
		loadCache(connection);
	}
	
	 public static synchronized FundingTypeCache getInstance(Connection connection) throws Exception {
	        if (fundingTypeCache == null) {
	        	fundingTypeCache = new FundingTypeCache(connection);
	        }
	        return fundingTypeCache;
	 }
	
	public String[][] getFundingTypeArray(){
    	return fundingTypeArray;
	}
	 
	public String getFundingTypeDesc(String fundingTypeId)
	{
	        // The scan stops at the first matching row, so with duplicate codes the earlier row's
	        // description wins.
	        for(int n=0;n<fundingTypeArray.length;n++){
	            if(fundingTypeArray[n][0].trim().equals(fundingTypeId) )
	            	return fundingTypeArray[n][1];
	        }
	        // With no match the id is returned unchanged rather than null.
	        return fundingTypeId;
	}
	
	private void loadCache(Connection connection) throws Exception
	{
		internalCodes.setConnection(connection);
	    intrnlCodeValueBean.setConnection(connection);
		     
	    int arrayLength = 0;
	    // internal code id of the funding type codes
	    intrnlCodeValueBean.setInternalCodeId(Short.parseShort("65"));
	    arrayLength=intrnlCodeValueBean.returnCount(); //get the length
	     
	    fundingTypeArray = new String[arrayLength][2];
	    fundingTypeArray = internalCodes.getFundingTypeCodes();//get the array
	}
	 
	 public void refresh()
	 {
		 fundingTypeCache = null;
	 }
}
