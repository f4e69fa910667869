/*
 * Loads LOB and policy-type pairs once into a two-column array and returns the policy types listed
 * for a given LOB. getInstance creates the shared instance on its first call, and refresh clears
 * the static reference so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair2.cmpcls.grp21.LobPolicyTypeBean;

public class LobPolicyTypeCache {
	// Static Uninitialized variable to hold the instance of LobPolicyTypeCache
	private static LobPolicyTypeCache lobPolicyTypeCache;
	
	String[][] lobPolicyType;
	
	/**
	 * The public no-arg constructor loads nothing, so lobPolicyType stays null.
	 */
	public LobPolicyTypeCache() {
	}

	private LobPolicyTypeCache(Connection theConn) throws Exception {
		loadCache(theConn);
	}

	public synchronized static LobPolicyTypeCache getInstance(Connection theConn)
			throws Exception {
		if (lobPolicyTypeCache == null) {
			lobPolicyTypeCache = new LobPolicyTypeCache(theConn);
		}
		return lobPolicyTypeCache;
	}

	
	public String[][] getLobPolicyType() {
		return lobPolicyType;
	}

	public Iterator getPolicyTypeByLob(String lobCd){
		ArrayList policyTypeByLob = new ArrayList();
		
		for (int i=0;i<lobPolicyType.length; i++){
			// Matching ignores case, so "al" finds rows stored as "AL". No match gives an empty
			// iterator, and a null lobCd throws.
			if(lobCd.equalsIgnoreCase(lobPolicyType[i][0])){
				policyTypeByLob.add(lobPolicyType[i][1].trim());
			}			
		}		
		return policyTypeByLob.iterator();
	}
	/**
	 * @param theConn
	 * @throws Exception
	 */
	private void loadCache(Connection theConn) throws Exception {
		LobPolicyTypeBean lobPolicyTypeBean = new LobPolicyTypeBean(theConn);
		int lobCount = lobPolicyTypeBean.getLobCount();
		lobPolicyTypeBean.getAll();
		int lobCtr=0;
		// Rows are sized by getLobCount, which is read before getAll, and each row fetched fills
		// index lobCtr in order.
		lobPolicyType = new String[lobCount][2];
		
		while (lobPolicyTypeBean.next()) {				
			lobPolicyType[lobCtr][0]=lobPolicyTypeBean.getLobPolicyTypeVO().getLobCd().trim();
			lobPolicyType[lobCtr][1]=lobPolicyTypeBean.getLobPolicyTypeVO().getPolicyTypeCd().trim();
			lobCtr++;
		}
	}
	public void refresh(){
		lobPolicyTypeCache = null;
	}
}
