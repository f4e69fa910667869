/*
 * Reads every draft matrix row into an array of draft type, draft status and the from and to minor
 * payment codes. It answers whether a combination is allowed by a linear scan. Each constructor
 * call reads the table afresh, and there is no shared instance.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp8.DraftMatrixBean;

public class DraftMatrixCache {
    
    DraftMatrixBean aDraftMatrixBean = new DraftMatrixBean();   
           
    String [][] draftArray;
    
    public DraftMatrixCache(Connection connection)throws Exception{
        int i=0;
        aDraftMatrixBean.setConnection(connection);        
        // The array is sized from getCount before reading, so the loop relies on next() yielding
        // no more rows than that count.
        draftArray = new String[aDraftMatrixBean.getCount()][4];        
        aDraftMatrixBean.getAll();
        while(aDraftMatrixBean.next()){              
            draftArray[i][0] = aDraftMatrixBean.getDraftTypeCd();
            draftArray[i][1] = aDraftMatrixBean.getDraftStatusCd();
            draftArray[i][2] = Short.toString(aDraftMatrixBean.getFromMinorPymtCd());
            draftArray[i][3] = Short.toString(aDraftMatrixBean.getToMinorPymtCd());           
            i++;
        } 
        System.out.println("Size of the Draft Array is     : " + draftArray.length); 
    }
    
    public boolean validate(String draftType,String draftStatus,short mpc){
        for(int n = 0; n < draftArray.length; n++){     
            // A row matches when type and status are equal and mpc lies in the inclusive range.
            // For example, a range from 10 to 20 accepts 10, 15 and 20 but not 21.
            if(draftArray[n][0].equals(draftType) &&
                draftArray[n][1].equals(draftStatus) &&
                    ((mpc >= Short.parseShort(draftArray[n][2])) && (mpc <= Short.parseShort(draftArray[n][3])))
               ){
                return true;
            }
        }
        return false;
    }
           
    
}
