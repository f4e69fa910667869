package tpair1.common.exception;

/**
 * Checked exception raised when an input sequence number has no record.
 */
public class InvalidInputSqnException extends Exception {

    public InvalidInputSqnException(){
        super();
    }
    /**
     * Reports that no record exists in the given table
     * for the claim and draft input sequence numbers.
     */
    public InvalidInputSqnException(int claimSqn, int draftSqn, String tblName){
        super("No Record found in "+
              tblName +
              " for Claim input Sqn : "+
               claimSqn +
               " and Draft input Sqn "+
               draftSqn );
    }
    /**
     * Single sequence form, used when there is no claim and draft pairing.
     */
    public InvalidInputSqnException(int inputSqn, String tblName){
        super("No Record found in "+tblName +
              " for input Sqn : "+ inputSqn );
    }
}
