/*
 * Checked exception for a claim missing from a table, described either by free text or by the
 * six-part claim key taken from a symbol bean or a ClaimKey. The key constructors write their text
 * to the public field rather than the standard message, so getMessage() is null for them.
 */
package tpair1.common.exception;

import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.common.structures.ClaimKey;

public class ClaimNotFoundException extends Exception{

    public String exceptionMessage;
    
    public ClaimNotFoundException(){
        super();
    }
    
    public ClaimNotFoundException(String title){
        super(title);
    }
    /**
     * Key order is TPA/client/branch/case/symbol/create date, then the table; this form declares
     * throws Exception, unlike the ClaimKey form.
     */
    public ClaimNotFoundException(String tableName,ClmSymbolBean clmSymbolBean) 
    throws Exception{
        exceptionMessage=null;
        exceptionMessage=" claim "+
        clmSymbolBean.getTpaId()+"/"+
        clmSymbolBean.getClientCd()+"/"+
        clmSymbolBean.getBranchNo()+"/"+
        clmSymbolBean.getCaseNo()+"/"+ 
        clmSymbolBean.getCaseSymbolNo()+"/"+ 
        clmSymbolBean.getSymbolCreateDt()+" "+
        "not found in the table : "+
        tableName;     
    }
    
    /**
     * Produces the same text as the bean form from ClaimKey's getters, so both forms report a
     * given claim identically.
     */
    public ClaimNotFoundException(String tableName,ClaimKey claimKey){
        exceptionMessage=null;
        exceptionMessage=" claim "+
        claimKey.getTpaId()+"/"+
        claimKey.getClientCd()+"/"+
        claimKey.getBranchNo()+"/"+
        claimKey.getCaseNo()+"/"+ 
        claimKey.getCaseSymbolNo()+"/"+ 
        claimKey.getSymbolCreateDt()+" "+
        "not found in the table : "+
        tableName;     
    }
    
}
