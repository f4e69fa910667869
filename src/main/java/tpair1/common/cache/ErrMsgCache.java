package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;

import tpair1.cmpcls.grp9.ErrMsgBean;

/**
 * this class will be used to return the error description based on the error number
 */
public class ErrMsgCache {
    
    int errCount;
    String [][] errArray;
    String errMsg=null;
    ArrayList errList=new ArrayList();
    
    private static ErrMsgCache errMsgCache;
    /**
     * constructor, loads all error messages.
     */
    private ErrMsgCache(Connection theConn)throws Exception{
        loadCache(theConn);
    }
    /**
     * function get the errorMsg corresponding to ErrorCode.
     * @param errCode
     * @return String
     */
    public String getErrMsg(short errCode){
        // Each stored code is parsed back to a short for the comparison; if no code matches, null
        // is returned.
        for(int n = 0; n < errArray.length; n++){     
            if(Short.parseShort(errArray[n][0]) == errCode){
                return errArray[n][1];
            }
        }
        return null;
    }
    
    public static synchronized ErrMsgCache getInstance(Connection theConn) throws Exception
    {
        if ( errMsgCache == null){
            errMsgCache = new ErrMsgCache(theConn);
        }
        return errMsgCache;
    }
    
    private void loadCache(Connection theConn)throws Exception{
        int i=0;
        ErrMsgBean aErrMsgBean=new ErrMsgBean();
        aErrMsgBean.setConnection(theConn);
        errList.clear();  
        // The array is sized from the count read first, so more rows than counted overrun it and
        // fewer leave null rows that break getErrMsg.
        errArray = new String[aErrMsgBean.getCount()][2];        
        aErrMsgBean.getAll();
        /**
         * get all the error messages.
         */
        while(aErrMsgBean.next()){               
            errArray[i][0] = Short.toString(aErrMsgBean.getErrorMsgCd());
            errArray[i][1] = aErrMsgBean.getErrorMsgTx();
            i++;
            // errCount is not reset, so it adds up across loads into the same instance.
            errCount++;
        } 
        System.out.println("Total Count of Error Messages is : " + errCount); 
    }

    /**
     * Drops the shared instance so the next getInstance call reloads every message.
     */
    public void refresh(){
        errMsgCache = null;
    }
}
