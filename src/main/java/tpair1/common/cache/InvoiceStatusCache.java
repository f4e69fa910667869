package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Shared invoice status codes, held as {code, description} rows plus parallel lists of codes and
 * of descriptions.
 */
public class InvoiceStatusCache {
	private  String[][] 	   statusArray;
	private  ArrayList		   statusCode;
	private  ArrayList		   statusCodeDesc;
	private  int 		       arrayLength;

	private  InternalCodes      internalCodes;
	private  IntrnlCodeValueBean intrnlCodeValueBean;
     
    private static InvoiceStatusCache invoiceStatusCache;

	private InvoiceStatusCache() {
	}
	
	private InvoiceStatusCache(Connection theConnection) throws Exception{
		internalCodes=new InternalCodes();
	    intrnlCodeValueBean=new IntrnlCodeValueBean();		    
	    statusCode = new ArrayList();
	    statusCodeDesc = new ArrayList();
	    loadCache(theConnection);
	}
	
	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static synchronized InvoiceStatusCache getInstance(Connection theConnection) throws Exception{
		if(invoiceStatusCache == null) {
			invoiceStatusCache = new InvoiceStatusCache(theConnection);
	     }
	    return invoiceStatusCache;
	}

    /**
     * Iterates over the status codes.
     */
    public Iterator getStatus(){
		 return statusCode.iterator();
	}
    /**
     * Iterates over the status descriptions.
     */
	public Iterator getStatusDesc(){
		 return statusCodeDesc.iterator();
	}
	
	/*
	 * this method will return the status description
	 */
	public String getStatusDescription(String par_statusCode){
		for(int n=0;n<arrayLength;n++){
            if(statusArray[n][0].trim().equals(par_statusCode) )
            	return statusArray[n][1];
        }
        return par_statusCode;
	}
	

	/**
	 * This function creates the local cache from the database.It
	 * populates the all the local cache from database.
	 * 
	 */
	private  void loadCache(Connection theConnection) throws Exception {
			arrayLength = 0;
			internalCodes.setConnection(theConnection);
			intrnlCodeValueBean.setConnection(theConnection);
			// The lists are cleared before they are filled, so if this load ever runs again it
			// will not add duplicate entries.
			intrnlCodeValueBean.setInternalCodeId((short)36);
			// This count controls both the loops and the lookup, so it must not exceed the length
			// of the array the next query returns.
			arrayLength=intrnlCodeValueBean.returnCount(); //get the length		              
			statusArray = new String[arrayLength][2];	         	    
			statusArray = internalCodes.getInvoiceStatusCodes();//get the array	
			statusCode.clear();
			statusCodeDesc.clear();
			for( int i=0;i<arrayLength;i++){
				statusCode.add(statusArray[i][0]);
				statusCodeDesc.add(statusArray[i][1]);
		   }
	}
	
	 public void refresh()
	 {
		 invoiceStatusCache = null;
	 }

}
