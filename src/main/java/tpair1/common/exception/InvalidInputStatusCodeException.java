/*
 * Checked exception for an input row whose status code is invalid.
 */
package tpair1.common.exception;

public class InvalidInputStatusCodeException extends Exception {
    
    public InvalidInputStatusCodeException(){
        super();
    }
    
    /**
     * The text names the input sequence and the table that the row came from.
     */
    public InvalidInputStatusCodeException(int inputSqn, String tblName){
        super("Invalid Input Status code for "+
              inputSqn+"in the table "+
              tblName);
    }
    
    
}
