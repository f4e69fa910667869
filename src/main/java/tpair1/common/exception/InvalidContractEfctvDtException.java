/*
 * Checked exception for an invalid contract effective date; callers supply the whole message.
 */
package tpair1.common.exception;

public class InvalidContractEfctvDtException extends Exception {
    public InvalidContractEfctvDtException(){
        super();
    }
    public InvalidContractEfctvDtException(String title) {
        super(title);
        
    }
}
