/*
 * Caches the deal type code table returned by InternalCodes.getDealTypeCodes as rows of code and
 * description. Only getInstance can create an instance, since the sole constructor is private, and
 * that constructor loads the table before returning. refresh clears the static reference so the
 * next getInstance reloads the table.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class DealTypeCache {
	 
	  String [][] dealTypeArray;
	  InternalCodes internalCodes = new InternalCodes();
	  
	  private static DealTypeCache dealTypeCache;

	  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	 
	  private DealTypeCache(Connection connection) throws Exception
	  { 
		this.loadCache(connection);  
	  }
	    
	  public String[][] getDealTypeArray(){
	    return dealTypeArray;
	  }
	  public String getDealTypeDesc(String dealTypeId){
	    for(int n = 0; n < dealTypeArray.length; n++){     
	      // Compares the trimmed stored code with the argument as given. If no row matches, the id
	      // passed in is returned in place of a description.
	      if(dealTypeArray[n][0].trim().equals(dealTypeId)){
	        return dealTypeArray[n][1];
	      }
	    }
	    return dealTypeId;
	  }
	    
	  public static synchronized DealTypeCache getInstance(Connection theConn) throws Exception
	  {
	    if ( dealTypeCache == null){
	      dealTypeCache = new DealTypeCache(theConn);
	    }    
	    return dealTypeCache;
	    
	  }
	    	
	  private void loadCache(Connection connection)  throws Exception
	  { 
		  internalCodes.setConnection(connection);
	      intrnlCodeValueBean.setConnection(connection);
	      
	      int arrayLength = 0;
	      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("74"));
	      arrayLength = intrnlCodeValueBean.returnCount();
	      dealTypeArray = new String[arrayLength][2];
	      dealTypeArray = internalCodes.getDealTypeCodes();
	       	      
	  }
	  
	  public void refresh(){
	    dealTypeCache = null;
	  }
	}
