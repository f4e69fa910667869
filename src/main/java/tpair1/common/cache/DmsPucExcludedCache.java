/*
 * Caches the DMS PUC excluded code table from InternalCodes.getDmsPucExcluded as code and
 * description rows. getInstance builds one shared instance through the private constructor, which
 * loads the table, and refresh clears the static reference so the next getInstance reloads. The
 * public no-argument constructor loads nothing and leaves the array null, so lookups on such an
 * instance throw.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class DmsPucExcludedCache {
	 
	  String [][] dmsPucExcludedArray;
	  InternalCodes internalCodes = new InternalCodes();
	  
	  private static DmsPucExcludedCache dmsPucExcludedCache;

	  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	  
	  public DmsPucExcludedCache(){}
	  
	  private DmsPucExcludedCache(Connection connection) throws Exception
	  { 
		this.loadCache(connection);  
	  }
	    
	  public String[][] getDmsPucExcludedArray(){
	    return dmsPucExcludedArray;
	  }
	  public String getDmsPucExcludedDesc(String dmsPucExcluded){
	    for(int n = 0; n < dmsPucExcludedArray.length; n++){     
	      // The stored code is trimmed but the argument is not. With no match, the argument is
	      // returned unchanged.
	      if(dmsPucExcludedArray[n][0].trim().equals(dmsPucExcluded)){
	        return dmsPucExcludedArray[n][1];
	      }
	    }
	    return dmsPucExcluded;
	  }
	    
	  public static synchronized DmsPucExcludedCache getInstance(Connection theConn) throws Exception
	  {
	    if ( dmsPucExcludedCache == null){
	      dmsPucExcludedCache = new DmsPucExcludedCache(theConn);
	    }    
	    return dmsPucExcludedCache;
	    
	  }
	    	
	  private void loadCache(Connection connection)  throws Exception
	  { 
		  internalCodes.setConnection(connection);
	      intrnlCodeValueBean.setConnection(connection);
	     // for DMS PUC Excluded cache
	      int arrayLength = 0;
	      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("3000"));
	      arrayLength = intrnlCodeValueBean.returnCount();
	      dmsPucExcludedArray = new String[arrayLength][2];
	      dmsPucExcludedArray = internalCodes.getDmsPucExcluded();
	      
	  }
	  
	  public void refresh(){
	    dmsPucExcludedCache = null;
	  }
	}
