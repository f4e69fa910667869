/*
 * Checked exception for a claim symbol already present in a table, with its text built from the
 * symbol bean's key.
 */
package tpair1.common.exception;

import tpair1.cmpcls.grp3.ClmSymbolBean;

public class ClaimFoundException extends Exception{
    
    /**
     * Set only by the bean constructor, which passes nothing to Exception, so getMessage() stays
     * null there and callers read this field.
     */
    public String exceptionMessage;
    
    public ClaimFoundException(){
        super();
    }
    
    /**
     * Joins TPA, client, branch, case, symbol number and symbol create date with slashes; a null
     * bean throws NullPointerException here.
     */
    public ClaimFoundException(String tableName,ClmSymbolBean aClaimSymbolBean) 
    throws Exception{
        exceptionMessage=null;
        exceptionMessage=" claim "+
        aClaimSymbolBean.getTpaId()+"/"+
        aClaimSymbolBean.getClientCd()+"/"+
        aClaimSymbolBean.getBranchNo()+"/"+
        aClaimSymbolBean.getCaseNo()+"/"+ 
        aClaimSymbolBean.getCaseSymbolNo()+"/"+ 
        aClaimSymbolBean.getSymbolCreateDt()+" "+
        " found in the table : "+
        tableName; 
    }
}
