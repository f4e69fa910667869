/*
 * Holds loss advance status codes and descriptions, loaded once from InternalCodes, and maps a
 * code to its description. getInstance builds the shared instance on its first call, and refresh
 * clears it so the next call reloads. The public one-argument constructor also loads data, but it
 * creates an instance apart from the shared one.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class LossAdvStatusCache {

	private String[][] statusArray;
	private InternalCodes internalCodes;
	private IntrnlCodeValueBean intrnlCodeValueBean;
	private static LossAdvStatusCache lossAdvStatusCache;

	public LossAdvStatusCache() {

	}

	public LossAdvStatusCache(Connection theConnection) throws Exception {
		internalCodes = new InternalCodes();
		intrnlCodeValueBean = new IntrnlCodeValueBean();
		loadCache(theConnection);
	}

	public static synchronized LossAdvStatusCache getInstance(
			Connection theConnection) throws Exception {
		if (lossAdvStatusCache == null) {
			lossAdvStatusCache = new LossAdvStatusCache(theConnection);
		}
		return lossAdvStatusCache;
	}

	public String[][] getStatus() {
		return this.statusArray;
	}
	
	public String getStatusDesc(String lossAdvStatusCd){
		
		for(int n=0; n<statusArray.length; n++){
			// Stored codes are trimmed before the exact comparison, but the argument is not.
			if(statusArray[n][0].trim().equals(lossAdvStatusCd))
				return this.statusArray[n][1];
		}
		// An unknown code is returned unchanged, so callers still get a string to display.
		return lossAdvStatusCd;
	}

	private void loadCache(Connection theConnection) throws Exception {
		internalCodes.setConnection(theConnection);
		intrnlCodeValueBean.setConnection(theConnection);

		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId((short) 35);
		arrayLength = intrnlCodeValueBean.returnCount();

		statusArray = new String[arrayLength][2];
		// The array from getLossAdvanceStatusCodes replaces the one just sized by the count for
		// internal code 35. Its length is therefore whatever that call returns.
		statusArray = internalCodes.getLossAdvanceStatusCodes();
	}
	public void refresh(){
		lossAdvStatusCache = null;
	}
	}
