/*
 * Holds the policy layer rule type table fetched through InternalCodes in one shared instance.
 * getInstance builds it on the first call. The private constructor's loadCache sets the connection
 * on both helpers, reads the count for internal code id 72 and stores the table from
 * getPolicyLayerRuleType. The getter returns that table as it is.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: PolicyLayerRuleTypeCache
 * @Description:caches the policy layer rule types.
 */

public class PolicyLayerRuleTypeCache  {

	String[][] policylayerruleArray;
	InternalCodes internalCodes = new InternalCodes();
	private static PolicyLayerRuleTypeCache policyLayerRuleTypeCache;
	IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	
	/**
	 * Leaves the table null; only getInstance loads data.
	 */
	public PolicyLayerRuleTypeCache() {
		super();
	}
	
	private PolicyLayerRuleTypeCache(Connection theConn)throws Exception{		
		loadCache(theConn);	
	}
	
	public static synchronized PolicyLayerRuleTypeCache getInstance(Connection theConn)throws Exception{
		if( policyLayerRuleTypeCache == null ){
			policyLayerRuleTypeCache = new PolicyLayerRuleTypeCache( theConn );
		}
		return policyLayerRuleTypeCache;
	}

	private void loadCache(Connection theConn) throws Exception {
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);

		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("72"));

		arrayLength = intrnlCodeValueBean.returnCount();
		policylayerruleArray = new String[arrayLength][2];
		// Replaces the array just sized from the count, so callers see the fetched table's
		// dimensions.
		policylayerruleArray = internalCodes.getPolicyLayerRuleType();
	}
	
    /**
     * Drops the shared instance so the next getInstance reloads; references already handed out
     * keep their table.
     */
    public void refresh(){
    	policyLayerRuleTypeCache = null;
    }
    public String[][] getPolicyLayerRuleTypeArray() {
	     return policylayerruleArray;
    }
}
