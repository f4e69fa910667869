/*
 * Caches the DSP PUC number code table from InternalCodes.getDSPPucNo as code and description
 * rows. It also keeps the DSP PUC numbers that DivisionPucBean yields for column DSP_PUC_NO, in
 * read order. getInstance creates one shared instance, and its private constructor loads both.
 * refresh clears the static reference so the next getInstance reloads. An instance made with the
 * public no-argument constructor has a null array and an empty list.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.DivisionPucBean;

public class DSPPucNoCache {
	 
	  String [][] dspPucNoArray;
	  InternalCodes internalCodes = new InternalCodes();
	  
	  private static DSPPucNoCache dspPucNoCache;

	  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	  ArrayList sortedDspPucNoPUCList = new ArrayList();
	  

	  public DSPPucNoCache(){}
	  
	  private DSPPucNoCache(Connection connection) throws Exception
	  { 
		this.loadCache(connection);  
	  }
	    
	  public String[][] getDSPPucNoArray(){
	    return dspPucNoArray;
	  }
	  public String getDSPPucNoDesc(String dspPucNo){
	    for(int n = 0; n < dspPucNoArray.length; n++){     
	      // Only the stored code is trimmed before comparing, so pass a trimmed code. An unknown
	      // code is returned unchanged as its own description.
	      if(dspPucNoArray[n][0].trim().equals(dspPucNo)){
	        return dspPucNoArray[n][1];
	      }
	    }
	    return dspPucNo;
	  }
	    
	  public static synchronized DSPPucNoCache getInstance(Connection theConn) throws Exception
	  {
	    if ( dspPucNoCache == null){
	      dspPucNoCache = new DSPPucNoCache(theConn);
	    }    
	    return dspPucNoCache;
	    
	  }
	    	
	  private void loadCache(Connection connection)  throws Exception
	  { 
		  DivisionPucBean divisionPucBean = new DivisionPucBean(connection);
		  
		  internalCodes.setConnection(connection);
	      intrnlCodeValueBean.setConnection(connection);
	     // for DSP PUC No cache
	      int arrayLength = 0;
	      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("79"));
	      arrayLength = intrnlCodeValueBean.returnCount();
	      dspPucNoArray = new String[arrayLength][2];
	      dspPucNoArray = internalCodes.getDSPPucNo();
	           
	      divisionPucBean.getAllDspPucNo();
	      String columnNm = "DSP_PUC_NO";
	      while(divisionPucBean.next1(columnNm)){		   
	    	  sortedDspPucNoPUCList.add(divisionPucBean.getDivisionPucVO().getDspPucNo()); 
				
		  }
	      
	      }
	  
	  public void refresh(){
	    dspPucNoCache = null;
	  }
			public Iterator getSortedDspPucNoPUCList() {
			
				// The iterator walks the cached list itself, so its remove alters the shared
				// cache.
				return sortedDspPucNoPUCList.iterator();
			}

	}
