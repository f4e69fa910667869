/*
 * Holds PUC codes and descriptions loaded through InternalCodes, both as a two-column table and as
 * parallel code and description lists. The private constructor creates the helpers and lists,
 * gives both helpers the connection, then runs loadCache. loadCache counts entries for internal
 * code id 39, takes the table from getPucCodes and copies its columns into the lists. getInstance
 * keeps one such instance, and refresh clears it so that the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * @Name: PucCdCache
 * @Description:caches the PUC codes and descriptions.
 */

public class PucCdCache  {

	private String[][] pucCdArray;
	private InternalCodes internalCodes;
	private static PucCdCache pucCdCache;
	private IntrnlCodeValueBean intrnlCodeValueBean;
	private ArrayList pucCdList;
	private ArrayList pucDsList;
	
	
	private PucCdCache(Connection theConn)throws Exception{
		internalCodes = new InternalCodes();
		intrnlCodeValueBean = new IntrnlCodeValueBean();
		pucCdList = new ArrayList();
		pucDsList = new ArrayList();
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);
		
		loadCache();	
	}
	
	/**
	 * Leaves every field null; loaded data comes only from getInstance.
	 */
	public PucCdCache() {
	}

	public static synchronized PucCdCache getInstance(Connection theConn)throws Exception{
		if( pucCdCache == null ){
			pucCdCache = new PucCdCache( theConn );
		}
		return pucCdCache;
	}

	public Iterator getPucCdList() {
		return pucCdList.iterator();
	}
	
	public String[][] getPucCodeArray() {
		return pucCdArray;
	}
	
	/**
	 * Trims each stored code before comparing it with the argument; an unknown code is returned
	 * unchanged.
	 */
	public String getPucCodeDesc(String pucCd){
		
		for(int n=0; n < pucCdArray.length ; n++)
		{
			if(pucCdArray[n][0].trim().equals(pucCd))
				return pucCdArray[n][1];
		}
		return pucCd;
	}
	
	public Iterator getPucDsList() {
		return pucDsList.iterator();
	}
	
	private void loadCache() throws Exception {
		
		int arrayLength = 0;
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("39"));

		arrayLength = intrnlCodeValueBean.returnCount();
		pucCdArray = new String[arrayLength][2];
		pucCdArray = internalCodes.getPucCodes();
		// Relies on the fetched table having at least the counted number of rows; list index i
		// holds the code and description of row i.
		for(int i=0; i<arrayLength; i++){
			pucCdList.add(pucCdArray[i][0]);
			pucDsList.add(pucCdArray[i][1]);
		}

	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	// Only the static field is cleared; holders of the old instance keep its data.
    	pucCdCache = null;
    }
}
