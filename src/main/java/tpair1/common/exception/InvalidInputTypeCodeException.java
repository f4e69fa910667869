/*
 * Checked exception for input type codes that are invalid or that differ between a claim input and
 * its draft.
 */
package tpair1.common.exception;

public class InvalidInputTypeCodeException extends Exception {
    
    public InvalidInputTypeCodeException(){
        super();
    }
    
    /**
     * Mismatch form: lists the claim and draft type codes, then both sequences, then the table.
     */
    public InvalidInputTypeCodeException(int clmSqn, int dftSqn, String clmTypCd,
                                         String dftTypCd, String tblName){
		super("Claim Input Code "+clmTypCd +" and "+
              "Draft Input Code " +dftTypCd+
              " are not same for claim Input Sqn "+ 
              clmSqn+
              " & draft Sqn "+dftSqn+
              "in the table " +
              tblName);  
    }
    
    /**
     * Single-claim form: input sequence 8 with code X gives "Invalid Input Type Code X for Claim
     * Input Sqn : 8".
     */
    public InvalidInputTypeCodeException(int claimSqn, String inputTypCd){
        super("Invalid Input Type Code "+inputTypCd+
              " for Claim Input Sqn : "+
              claimSqn);
    }
}
