/*
 * Checked exception raised when a loss advance already exists for a claim symbol, with its message
 * built from the LossAdvancePK key.
 */
package tpair1.common.exception;

import tpair2.entityvo.grp24.LossAdvancePK;

public class LossAdvanceExistsException extends Exception{

    /**
     * None of these constructors sets this field; the text reaches callers through getMessage().
     */
    public  String  exceptionMessage;

    public LossAdvanceExistsException (){
        super();
    }
    
    public LossAdvanceExistsException (String s){
        super(s);
    }
    
    /**
     * Builds a tab-aligned block with one key per line: TPA, client, branch, case, symbol, symbol
     * create date and finclValtnEffDt, each line ending in a newline.
     */
    public LossAdvanceExistsException (LossAdvancePK lossAdvancePK){

        super("Loss Advance already exists for the Symbol"+
              "\t\t\t\n" +
              "TPA_ID\t\t\t:  \t" +lossAdvancePK.getTpaId()+"\n"+
              "CLIENT_CD\t\t: \t" +lossAdvancePK.getClientCd() +"\n" +
              "BRANCH\t\t\t:  \t" +lossAdvancePK.getBranchNo() +"\n" +
              "CASE\t\t\t\t:  \t" + lossAdvancePK.getCaseNo()+"\n" +
              "SYMBOL\t\t\t:\t" +lossAdvancePK.getCaseSymbolNo()+"\n" +
              "SYMBOL CREATE DT\t:\t" +lossAdvancePK.getSymbolCreateDt()+"\n"+
              "FINCL EFFECTV DT\t:\t" +lossAdvancePK.getFinclValtnEffDt ()+"\n") ;
    }
    
}
