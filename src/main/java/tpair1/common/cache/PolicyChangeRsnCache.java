/*
 * Keeps policy change reason codes and descriptions as a two-column table fetched through
 * InternalCodes, shared through one instance from getInstance. The private constructor's loadCache
 * gives the connection to both helpers, reads the count for internal code id 32 and stores the
 * table from getPolicyChangeRsnCodes. getChangeReasonDesc looks codes up in that table.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: PolicyChangeRsnCache
 * @Description:caches the policy change reason codes and descriptions.
 */

public class PolicyChangeRsnCache{

	String[][] policyChgRsnArray;
	InternalCodes internalCodes = new InternalCodes();
	private static PolicyChangeRsnCache policyChangeRsnCache;
	IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
		
	/**
	 * Loads nothing, so the table stays null on instances made here.
	 */
	public PolicyChangeRsnCache() {
		super();
	}
	
	private PolicyChangeRsnCache(Connection theConn)throws Exception{		
		loadCache(theConn);	
	}
	
	public String[][] getChangeReasonArray() {
		return policyChgRsnArray;
	}

	/**
	 * Compares the trimmed stored code with the argument and returns column 1 of the matching row;
	 * an unknown code comes back unchanged.
	 */
	public String getChangeReasonDesc(String chgRsnId) {
		for(int n=0; n < policyChgRsnArray.length ; n++)
		{
			if(policyChgRsnArray[n][0].trim().equals(chgRsnId))
				return policyChgRsnArray[n][1];
		}
		return chgRsnId;
	}
			

	public static synchronized PolicyChangeRsnCache getInstance(Connection theConn)throws Exception{
		if( policyChangeRsnCache == null ){
			policyChangeRsnCache = new PolicyChangeRsnCache( theConn );
		}
		return policyChangeRsnCache;
	}

	private void loadCache(Connection theConn) throws Exception {
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);

		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("32"));

		arrayLength = intrnlCodeValueBean.returnCount();
		policyChgRsnArray = new String[arrayLength][2];
		// The array sized from the count is replaced by the fetched table, so lookups use the
		// fetched table's own length.
		policyChgRsnArray = internalCodes.getPolicyChangeRsnCodes();

	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	policyChangeRsnCache = null;
    }
}
