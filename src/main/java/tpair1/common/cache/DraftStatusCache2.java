/*
 * Loads draft status rows once into two Hashtables keyed by the status code from column 1: one
 * holds the offset flag from column 3, the other the description from column 2. getInstance shares
 * a single instance, and refresh only clears the static reference, so the next getInstance reloads
 * from the database. validate stores its result in a per-thread flag, so threads sharing the
 * instance each read their own result through isOffset().
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

import tpair1.cmpcls.grp8.DraftStatusBean;

public class DraftStatusCache2 {
    
    /**
     * Starts false for each thread, so isOffset() returns false until that thread has called
     * validate.
     */
    private final ThreadLocal<Boolean> Offset=ThreadLocal.withInitial(() -> Boolean.FALSE);
    private String offsetValue=null;
    private Hashtable aHashtable=new Hashtable();        
    private DraftStatusBean draftStatusBean;
    
    private static DraftStatusCache2 draftStatusCache2;
    private Hashtable hashDraftStatus = new Hashtable();
    
    public DraftStatusCache2(Connection aConnection)throws Exception{
    	 draftStatusBean = new DraftStatusBean();
         loadCache(aConnection);
    }
    public String getDraftStatusDesc(String draftStatus){
    	// The argument is trimmed before lookup, and a null argument throws. A missing code or an
    	// empty description both give an empty string.
    	String draftStatusDesc = (String)hashDraftStatus.get(draftStatus.trim());
    	return draftStatusDesc==null?"":draftStatusDesc;
    }
    public static synchronized DraftStatusCache2 getInstance(Connection theConnection) throws Exception
    {
      if ( draftStatusCache2 == null){
    	  draftStatusCache2 = new DraftStatusCache2(theConnection);
      }
      return draftStatusCache2;
    }
    
    /**
     * Reports the outcome of the most recent validate call of the calling thread on this shared
     * instance.
     */
    public boolean isOffset(){
        return Offset.get();
    }
    
    
    public boolean isOffset(String aDraftStatus){
    
        String offsetValue=(String)aHashtable.get(aDraftStatus);
        if(offsetValue!=null){
                // True only for an exact "Y"; any other flag or an unknown code gives false.
                if(offsetValue.equals("Y")){
                    return true;
                }
            return false;
        }
        return false;
    }    
    private void loadCache(Connection theConnection)throws Exception{
        draftStatusBean.setConnection(theConnection);
        ResultSet rs=draftStatusBean.getAllDraftStatus();
        String draftStatusCd = "";
        String drftStatOfsetIn = "";
        String draftStatusCdDs = "";
        while(rs.next()){
        	draftStatusCd = rs.getString(1);                                   
        	draftStatusCdDs = rs.getString(2); 
            drftStatOfsetIn = rs.getString(3);            
            // A null flag or description in a row is stored as an empty string.
            aHashtable.put(draftStatusCd,drftStatOfsetIn==null?"":drftStatOfsetIn);
            hashDraftStatus.put(draftStatusCd,draftStatusCdDs==null?"":draftStatusCdDs);
        } 
    }
    public void refresh(){
    	draftStatusCache2 = null;
    }
          
    /**
     * Besides returning the result, this sets the calling thread's flag read by isOffset().
     */
    public boolean validate(String aDraftStatus){
        if(aHashtable.containsKey(aDraftStatus)){
            Offset.set(true);
            return true;
        }
        Offset.set(false);
        return false;
    }
}
