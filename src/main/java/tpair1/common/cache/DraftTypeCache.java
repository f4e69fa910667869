/*
 * Reads every draft type code into an array when constructed and answers whether a code exists by
 * scanning the array in order.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp8.DraftTypeBean;

public class DraftTypeCache {
    
    DraftTypeBean aDraftTypeBean = new DraftTypeBean();   
           
    String [] draftTypeArray;
    
    public DraftTypeCache(Connection connection)throws Exception{
        int i=0;
        aDraftTypeBean.setConnection(connection);        
        // The array is sized from getCount first, so the loop relies on next() returning no more
        // rows than that count.
        draftTypeArray = new String[aDraftTypeBean.getCount()];        
        aDraftTypeBean.getAll();
        while(aDraftTypeBean.next()){              
            draftTypeArray[i] = aDraftTypeBean.getDraftTypeCd();
            i++;
        } 
        System.out.println("Size of the DraftType Array is     : " + draftTypeArray.length); 
    }
    
    public boolean validate(String draftType){
        for(int n = 0; n < draftTypeArray.length; n++){     
            if(draftTypeArray[n].equals(draftType)){
                return true;
            }
        }
        return false;
    }
        
}
