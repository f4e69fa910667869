/*
 * Maps each draft status code to its offset flag from column 3 of getAllDraftStatus, read once in
 * the constructor. validate records whether the last code it checked was present, and isOffset()
 * returns that record. isOffset(String) reports the stored flag itself. Each instance is built and
 * loaded on its own.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

import tpair1.cmpcls.grp8.DraftStatusBean;

public class DraftStatusCache {
    
    /**
     * Set by validate: true when the last code checked was in the table, not taken from any row's
     * flag.
     */
    private boolean Offset=false;
    String offsetValue=null;
    Hashtable aHashtable=new Hashtable();        
    private DraftStatusBean aDraftStatusBean = new DraftStatusBean();    
    
    public DraftStatusCache(Connection aConnection)throws Exception{
        DraftStatusBean bDraftStatusBean=new DraftStatusBean();
        aDraftStatusBean.setConnection(aConnection);        
        ResultSet rs=aDraftStatusBean.getAllDraftStatus();
        while(rs.next()){
            bDraftStatusBean.setDraftStatusCd(rs.getString(1));                                   
            bDraftStatusBean.setDrftStatOfsetIn(rs.getString(3));            
            // The same bean is reused for every row; only the strings it returns are stored. A null
            // flag is stored as an empty string.
            aHashtable.put(bDraftStatusBean.getDraftStatusCd(),bDraftStatusBean.getDrftStatOfsetIn()==null?"":bDraftStatusBean.getDrftStatOfsetIn());
        } 
        System.out.println("Size of the DraftStatus Hashtable is : " + aHashtable.size());
        bDraftStatusBean=null;
    }
    public boolean isOffset(){
        return Offset;
    }
    
    
    public boolean isOffset(String aDraftStatus){
    
        offsetValue=(String)aHashtable.get(aDraftStatus);
        if(offsetValue!=null){
                // Only an exact "Y" counts; "y", an empty flag or an unknown code all give false.
                if(offsetValue.equals("Y")){
                    return true;
                }
            return false;
        }
        return false;
    }    
          
    public boolean validate(String aDraftStatus){
        if(aHashtable.containsKey(aDraftStatus)){
            Offset=true;
            return true;
        }
        Offset=false;
        return false;
    }
}
