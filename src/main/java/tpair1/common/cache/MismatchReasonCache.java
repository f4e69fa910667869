/*
 * Loads mismatch reason codes and descriptions from InternalCodes once and serves them in two
 * forms: a list of JSF SelectItems and a lookup from code to description. getInstance builds the
 * shared instance on its first call. There is no refresh, so the data stays as first loaded.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

import tpair1.common.InternalCodes;

/**
 * This class represents for storing all the details related to mismatch reason 
 * codes.
 */
public class MismatchReasonCache {
		
	 /** private static uninitialized variable to hold the instance of MismatchReasonCache */
	 private static MismatchReasonCache mismatchReasonCache;
	 private InternalCodes internalCodes = new InternalCodes();
	 
	 private ArrayList mismatchTypeList;
	 private String mismatchTypCd;
	 private String mismatchTypDs;
	 private String mismatchDesc;
	 private int arraySize;
	 private String[][] sArray;
	 
 
	 /** 
	  * @param con
	  * @return MismatchReasonCache instance
	  * @throws Exception 
	  */
	 public static synchronized MismatchReasonCache getInstance
	        (Connection con) throws Exception 
	{
		if(mismatchReasonCache == null )
		{
			mismatchReasonCache = new MismatchReasonCache(con);
		}
		return mismatchReasonCache ;
	}
	
	/** 
	  * @param con
	  * @throws Exception 
	  */	
	private MismatchReasonCache(Connection con)
	throws Exception
	{
		 
		 internalCodes.setConnection(con);  		
		
		 sArray = internalCodes.getMsmtchRsnCodes();		 
		 // arraySize fixes the bound used by getMismatchDesc at the length of the array as loaded
		 // here.
		 arraySize = sArray.length; 
		 mismatchTypCd = "";
		 mismatchTypDs = "";
		 mismatchTypeList = new ArrayList();  
		 // The first item has an empty value and label, which gives select lists a blank choice.
		 // The trimmed code and description pairs follow in array order.
		 mismatchTypeList.add(new SelectItem(mismatchTypCd,mismatchTypDs));			 
		 for (int i=0; i<arraySize; i++) 
		 {												 		
				mismatchTypCd  = sArray[i][0];
				mismatchTypDs  = sArray[i][1];
				mismatchTypeList.add(new SelectItem(mismatchTypCd.trim(),mismatchTypDs.trim()));			 	
		 }	
	}
	
	public String getMismatchDesc(String par_mismatchTypCd)
	{		
		// The result is kept in an instance field that every caller of the shared instance uses.
		mismatchDesc = "";
		for (int i=0; i<arraySize; i++)
		{
			// Both sides are trimmed before comparing. The first match returns its trimmed
			// description; if nothing matches, the result is an empty string. A null argument
			// throws.
			if (par_mismatchTypCd.trim().equals(sArray[i][0].trim()))
			{
				mismatchDesc = sArray[i][1].trim();
				break;
			} 
		}				
		return mismatchDesc;		
	}	
	/** 
	 * @return ArrayList
	 */
	public ArrayList getMismatchTypeList() {
		return mismatchTypeList;
	}

	/**
	 * @param list
	 */
	public void setMismatchTypeList(ArrayList list) {
		// This replaces the list that every caller of the shared instance receives.
		mismatchTypeList = list;
	}
}
