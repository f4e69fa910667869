/*
 * Holds the expense type codes and descriptions as one shared instance, loaded through
 * InternalCodes the first time getInstance is called with a connection. getExpenseTypeDesc maps a
 * code to its description, and validateExpenseTypeId tests whether a numeric id is among the
 * codes. Both scan the rows in order and trim only the stored code.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class ExpenseTypeCache {
	
	String[][] 	expenseTypeArray;
	InternalCodes      internalCodes 		 = new InternalCodes();
	private static ExpenseTypeCache expenseTypeCache;
	
	IntrnlCodeValueBean intrnlCodeValueBean=new IntrnlCodeValueBean();
	
	public ExpenseTypeCache() 
	{
	}
	
	private ExpenseTypeCache(Connection connection) throws Exception{
		loadCache(connection);
	}

	public String[][] getExpenseTypeArray(){
    	return expenseTypeArray;
	}
	
	
	 public String getExpenseTypeDesc(String expenseTypeId)
	 {
	        for(int n=0;n<expenseTypeArray.length;n++){
	            if(expenseTypeArray[n][0].trim().equals(expenseTypeId) )
	            	return expenseTypeArray[n][1];
	        }
	        // When no row matches, the input itself serves as the description, and a null input
	        // comes back as null.
	        return expenseTypeId;
	 }

	 public static synchronized ExpenseTypeCache getInstance(Connection connection) throws Exception {
		 if (expenseTypeCache == null) {
		        expenseTypeCache = new ExpenseTypeCache(connection);
		        }
		        return expenseTypeCache;
	 }
	 
	 
	 private void loadCache(Connection connection) throws Exception
	 {
		 internalCodes.setConnection(connection);
	     intrnlCodeValueBean.setConnection(connection);
	     
	     int arrayLength = 0;
	     // internal code id of the expense type codes
	     intrnlCodeValueBean.setInternalCodeId(Short.parseShort("26"));
	     arrayLength=intrnlCodeValueBean.returnCount(); //get the length
	                		  
	     expenseTypeArray = new String[arrayLength][2];	         	    
	     expenseTypeArray = internalCodes.getExpenseTypeCodes();//get the array
	 }
	 
	 public void refresh()
	 {
		 expenseTypeCache = null;
	 }
	 
	 public boolean validateExpenseTypeId(short expType) 
	 {
		// The short becomes its plain decimal form, so 7 gives "7". That matches a stored "7 "
		// after trimming, but not a stored "07".
		String tempExpenseTypeId = Short.toString(expType);
		 for(int i=0; i< expenseTypeArray.length; i++)
		 {
			 if(expenseTypeArray[i][0].trim().equals(tempExpenseTypeId))
				return true;
		 }
		return false;
	 }
	
}
