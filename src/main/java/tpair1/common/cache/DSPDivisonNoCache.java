/*
 * Caches the DSP division number code table from InternalCodes.getDSPDivisionNo as code and
 * description rows. It also keeps the DSP division numbers that DivisionPucBean yields, in the
 * order next1 returns them. getInstance creates one shared instance, whose private constructor
 * loads both before returning. refresh clears the static reference so the next getInstance
 * reloads. The public no-argument constructor loads nothing and leaves the array null.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.DivisionPucBean;

public class DSPDivisonNoCache {
	 
	  String [][] dspDivisonNoArray;
	  InternalCodes internalCodes = new InternalCodes();
	  
	  private static DSPDivisonNoCache dspDivisonNoCache;

	  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	  
	  ArrayList sortedDspDivisionNoPUCList = new ArrayList();
	  
	  public DSPDivisonNoCache(){}
	  
	  private DSPDivisonNoCache(Connection connection) throws Exception
	  { 
		this.loadCache(connection);  
	  }
	    
	  public String[][] getDSPDivisonNoArray(){
	    return dspDivisonNoArray;
	  }
	  public String getDSPDivisonNoDesc(String dspDivisonNo){
	    for(int n = 0; n < dspDivisonNoArray.length; n++){     
	      // Only the stored code is trimmed, so the argument must already be trimmed: a stored "12
	      // " matches "12" but not " 12". When nothing matches, the code itself is returned as its
	      // description.
	      if(dspDivisonNoArray[n][0].trim().equals(dspDivisonNo)){
	        return dspDivisonNoArray[n][1];
	      }
	    }
	    return dspDivisonNo;
	  }
	    
	  public static synchronized DSPDivisonNoCache getInstance(Connection theConn) throws Exception
	  {
	    if ( dspDivisonNoCache == null){
	      dspDivisonNoCache = new DSPDivisonNoCache(theConn);
	    }    
	    return dspDivisonNoCache;
	    
	  }
	    	
	  private void loadCache(Connection connection)  throws Exception
	  { 
		  DivisionPucBean divisionPucBean = new DivisionPucBean(connection);
		  
		  internalCodes.setConnection(connection);
	      intrnlCodeValueBean.setConnection(connection);
	     // for DSP Division No cache
	      int arrayLength = 0;
	      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("77"));
	      arrayLength = intrnlCodeValueBean.returnCount();
	      dspDivisonNoArray = new String[arrayLength][2];
	      dspDivisonNoArray = internalCodes.getDSPDivisionNo();
	      
	      divisionPucBean.getAllDspDivisionNo();
	      String columnNm = "DSP_DIVISION_NO";
	      while(divisionPucBean.next1(columnNm)){		   
			sortedDspDivisionNoPUCList.add(divisionPucBean.getDivisionPucVO().getDivisionPucPK().getDspDivisionNo()); 			
		  }
	  }
	  
	  public void refresh(){
	    dspDivisonNoCache = null;
	  }
	  
		/**
		 * The iterator runs over the cached list itself, so calling its remove changes the cache
		 * for every caller.
		 */
		public Iterator getSortedDspDivisionNoPUCList() {		  
				return sortedDspDivisionNoPUCList.iterator();
			}
	  
	}
