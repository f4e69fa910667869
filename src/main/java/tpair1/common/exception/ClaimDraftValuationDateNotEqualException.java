/*
 * Checked exception raised when a claim input and its draft input carry different valuation
 * effective dates.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ClaimDraftValuationDateNotEqualException extends Exception {
    
    public  ClaimDraftValuationDateNotEqualException(){
        super();
    }
    /**
     * Argument order is claim sequence, draft sequence, claim date, draft date, table; the text
     * puts the two dates first, then the two sequences, then the table name.
     */
    public  ClaimDraftValuationDateNotEqualException(int clmSqn, int dftSqn, Date clmDt, 
                                                     Date dftDt, String tblName){
        super("Claim Valuation Eff Dt " +
              clmDt +
              " and "+
              "Draft Valuation Eff Dt" +
              dftDt +
              " are not same for claim Input Sqn "+
              clmSqn +
              " & draft Sqn "+
              dftSqn +
              "in the table "+ 
              tblName);
    }
}
