/*
 * Caches the delete status code table from InternalCodes.getDeleteStatusCodes as code and
 * description rows. It also splits the table into a code list and a description list in the same
 * order, so index i of one matches index i of the other. getInstance builds one shared instance,
 * whose private constructor connects both helpers and then loads. refresh clears the static
 * reference so the next getInstance reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class DmsDeleteStatusCache {
	
	private String [][] dmsDeleteStatusArray;
	private static DmsDeleteStatusCache dmsDeleteStatusCache;
	
	private InternalCodes internalCodes;
	private IntrnlCodeValueBean intrnlCodeValueBean;
	private ArrayList dmsDeleteStatusCdList;
	private ArrayList dmsDeleteStatusDescList;
	
	private DmsDeleteStatusCache(Connection connection) throws Exception	
	{ 
		internalCodes = new InternalCodes();
		intrnlCodeValueBean = new IntrnlCodeValueBean();
		dmsDeleteStatusCdList = new ArrayList();
		dmsDeleteStatusDescList = new ArrayList();
			
		internalCodes.setConnection(connection);
		intrnlCodeValueBean.setConnection(connection);
			
		loadCache();	
	}
	    
	public DmsDeleteStatusCache(){
	}	
	
	public String[][] getDmsDeleteStatusArray(){
	    return dmsDeleteStatusArray;
	}
	
	public ListIterator getDmsDeleteStatusCdList(){
	    return dmsDeleteStatusCdList.listIterator();
	}
	
	public String getDmsDeleteStatusDesc(String dmsDeleteStatusCd)
	{
		for(int n = 0; n < dmsDeleteStatusArray.length; n++){     
			// Both sides are trimmed, so " 5" matches a stored "5 ". A null argument throws, and
			// an unknown code is returned as given.
			if(dmsDeleteStatusArray[n][0].trim().equals(dmsDeleteStatusCd.trim())){
				return dmsDeleteStatusArray[n][1];
			}
		}
		return dmsDeleteStatusCd;
	}
	
	public ListIterator getDmsDeleteStatusDescList(){
	    return dmsDeleteStatusDescList.listIterator();
	}
	
	public static synchronized DmsDeleteStatusCache getInstance(Connection parm_connection) throws Exception
	{
		if ( dmsDeleteStatusCache == null){
			dmsDeleteStatusCache = new DmsDeleteStatusCache(parm_connection);
		}    
		return dmsDeleteStatusCache;
	}
	
	private void loadCache() throws Exception
	{ 
		int arrayLength = 0;
		
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("40"));
		arrayLength = intrnlCodeValueBean.returnCount();
		
		dmsDeleteStatusArray = new String[arrayLength][2];
		dmsDeleteStatusArray = internalCodes.getDeleteStatusCodes();
		
		// The loop walks the count reported for this code id, so the returned array must hold at
		// least that many rows.
		for(int i=0; i < arrayLength; i++)
		{
			dmsDeleteStatusCdList.add(dmsDeleteStatusArray[i][0]);
			dmsDeleteStatusDescList.add(dmsDeleteStatusArray[i][1]);
		}	  
	}
	
	public void refresh(){
		dmsDeleteStatusCache = null;
	}	    	

}
