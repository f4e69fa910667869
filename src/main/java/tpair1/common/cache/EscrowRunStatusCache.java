package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

/**
 * Shared lookup of escrow run status codes as rows of {code, description}, loaded once from the
 * database.
 */
public class EscrowRunStatusCache {
	
	String[][] 	escrowRunStatusArray;
	InternalCodes      internalCodes 		 = new InternalCodes();
	private static EscrowRunStatusCache escrowRunStatusCache;
	
	IntrnlCodeValueBean intrnlCodeValueBean=new IntrnlCodeValueBean();
	
	public EscrowRunStatusCache() 
	{
	}
	
	private EscrowRunStatusCache(Connection connection) throws Exception
	{
		loadCache(connection);
	}
	
	 /* To return the Array of all codes and Desc */
	 public String[][] getEscrowRunStatusArray(){
	    	return escrowRunStatusArray;
	 }

	 /* To return the Desc based on passed in code */
	 public String getEscrowRunStatusDesc(String escrowRunStatusCd)
	 {
	        for(int n=0;n<escrowRunStatusArray.length;n++){
	            if(escrowRunStatusArray[n][0].trim().equals(escrowRunStatusCd) )
	            	return escrowRunStatusArray[n][1];
	        }
	        return escrowRunStatusCd;
	 }

 	 /**
 	  * Only the connection from the first call is used; later calls return the cached instance
 	  * without touching their connection.
 	  */
 	 public static synchronized EscrowRunStatusCache getInstance(Connection theConn) throws Exception {
	        if (escrowRunStatusCache == null) {
	        	escrowRunStatusCache = new EscrowRunStatusCache(theConn);
	        }
	        return escrowRunStatusCache;
	 }
	 
	 /* To initialize the cache arrays */
 	 private void loadCache(Connection connection) throws Exception {
		 internalCodes.setConnection(connection);
	     intrnlCodeValueBean.setConnection(connection);
	     
	     int arrayLength = 0;
	     // internal code id of the escrow run status codes
	     intrnlCodeValueBean.setInternalCodeId(Short.parseShort("69"));
	     // The array sized from this count is replaced right after, so the length of the cached
	     // table is whatever the second query returns.
	     arrayLength=intrnlCodeValueBean.returnCount(); //get the length
	     
	     escrowRunStatusArray = new String[arrayLength][2];
	     escrowRunStatusArray = internalCodes.getEscrowRunStatusCodes();//get the array		 
     }
	 
	 public void refresh()
	 {
		 escrowRunStatusCache = null;
	 }

}
