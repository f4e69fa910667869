package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Shared list of invoice format codes as rows of {code, description}, loaded once from the
 * database.
 */
public class InvoiceFormatCache {
	
	private  String[][] 	   invoiceFormatCdArray;
	private  InternalCodes      internalCodes;
	private  IntrnlCodeValueBean intrnlCodeValueBean;
	private	 ArrayList invoiceFormatCdList;     
	
    private static InvoiceFormatCache invoiceFormatCache;
	
	public  InvoiceFormatCache() { 
		
	}

	private InvoiceFormatCache(Connection theConn) throws Exception	{
		
		intrnlCodeValueBean=new IntrnlCodeValueBean();
		internalCodes = new InternalCodes();
		invoiceFormatCdList = new ArrayList();
		
		internalCodes.setConnection(theConn);
        intrnlCodeValueBean.setConnection(theConn);
	    loadCache();
	}


	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static synchronized InvoiceFormatCache getInstance(Connection theConn)throws Exception	{
	     if(invoiceFormatCache == null) {
	    	 invoiceFormatCache = new InvoiceFormatCache(theConn);
	     }
	     return invoiceFormatCache;
	}
	
	 public Iterator getInvoiceFormatCdList(){
		 return invoiceFormatCdList.iterator();
	 }

	/**
	 * return the reference of invoiceFormatCdArray
	 */
	public String[][] getInvoiceFormatCodesArray()	{
		return invoiceFormatCdArray;
	}
	/**
	 	* This function creates the local cache from the database.It
	 	* populates the all the local cache from database.
	 */
	private void loadCache() throws Exception{
	       		       		  
	     int arrayLength = 0;
	     // internal code id of the invoice format codes
	     intrnlCodeValueBean.setInternalCodeId(Short.parseShort("34"));
	     // This loop runs over the counted length, not the array's real length; if the two queries
	     // disagree the loop either skips rows or goes past the end of the array.
	     arrayLength=intrnlCodeValueBean.returnCount(); //get the length    		 
	             
	     invoiceFormatCdArray = new String[arrayLength][2];
	     invoiceFormatCdArray = internalCodes.getInvoiceFormatCodes(); //get the array
	     
	     for(int i =0;i<arrayLength;i++){
	    	 invoiceFormatCdList.add(invoiceFormatCdArray[i][0]);
	     }
	     
	}//end loadCache()
	
	/**
	 * Trimmed stored code against the raw argument; a miss returns the argument itself.
	 */
	public String getInvoiceFormatDesc(String invoiceFormatCd)
	 {
	        for(int n=0;n<invoiceFormatCdArray.length;n++){
	            if(invoiceFormatCdArray[n][0].trim().equals(invoiceFormatCd) )
	            	return invoiceFormatCdArray[n][1];
	        }
	        return invoiceFormatCd;
	   
	 }
	
	 public void refresh()
	 {
		 invoiceFormatCache = null;
	 }
	
   }
