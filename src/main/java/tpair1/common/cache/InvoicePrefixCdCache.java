/*
 * Caches the invoice prefix codes in one shared instance, built on the first getInstance call. The
 * constructor gives a connection to InternalCodes and IntrnlCodeValueBean, then loadCache reads
 * the row count and the code/description array. Codes and descriptions are also copied, in row
 * order, into two lists exposed as iterators, so the nth code and the nth description belong
 * together.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class InvoicePrefixCdCache {

	private InternalCodes internalCodes ;

	private static InvoicePrefixCdCache invoicePrefixCdCache;

	private IntrnlCodeValueBean intrnlCodeValueBean ;
	
	private ArrayList invoicePrefixCdList ;
	
	private ArrayList invoicePrefixDsList ;
	
	
	private String[][] invoicePrefixCdArray;
	
	private InvoicePrefixCdCache(Connection parm_connection) throws Exception {
		
		internalCodes = new InternalCodes();
		intrnlCodeValueBean=new IntrnlCodeValueBean();
		invoicePrefixCdList = new ArrayList();
		invoicePrefixDsList = new ArrayList();
		
		internalCodes.setConnection(parm_connection);
		intrnlCodeValueBean.setConnection(parm_connection);
		loadCache();
	}
	

	public static synchronized InvoicePrefixCdCache getInstance(Connection parm_connection) throws Exception {
		if (invoicePrefixCdCache == null) {
			invoicePrefixCdCache = new InvoicePrefixCdCache(parm_connection);
		}
		return invoicePrefixCdCache;
	}

	public Iterator getinvoicePrefixCdList() {
		return invoicePrefixCdList.iterator();
	}
	public String[][] getInvoicePrefixCodeArray(){
		return invoicePrefixCdArray;
	}
	
	public String getInvoicePrefixDesc(String invoicePrefixCd)
	{
	        for(int n=0;n<invoicePrefixCdArray.length;n++){
	            // Only the stored code is trimmed before comparing, and an unmatched code is
	            // returned as given.
	            if(invoicePrefixCdArray[n][0].trim().equals(invoicePrefixCd) )
	            	return invoicePrefixCdArray[n][1];
	        }
	        return invoicePrefixCd;
	   
	}
	
	public Iterator getinvoicePrefixDsList() {
		return invoicePrefixDsList.iterator();
	}
	private void loadCache() throws Exception {
		
		int arrayLength = 0;
		// internal code id of the invoice prefix codes
		intrnlCodeValueBean.setInternalCodeId(Short.parseShort("43"));
		arrayLength=intrnlCodeValueBean.returnCount(); //get the length

		invoicePrefixCdArray = new String[arrayLength][2];
		invoicePrefixCdArray = internalCodes.getInvoicePrefixCodes(); 

		// The loop trusts the count from returnCount. If getInvoicePrefixCodes returns fewer rows,
		// this throws ArrayIndexOutOfBoundsException. Extra rows stay out of the lists, though
		// getInvoicePrefixDesc still finds them.
		for( int i =0;i<arrayLength;i++){
			invoicePrefixCdList.add(invoicePrefixCdArray[i][0]);
			invoicePrefixDsList.add(invoicePrefixCdArray[i][1]);
		}
		

	}
	
	 public void refresh()
	 {
		 invoicePrefixCdCache = null;
	 }
}
