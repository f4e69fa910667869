/*
 * Checked exception for an invalid contract number; the message comes entirely from the caller.
 */
package tpair1.common.exception;

public class InvalidContractNoException extends Exception {
    public InvalidContractNoException(){
        super();
    }
    public InvalidContractNoException(String title) {
        super(title);
    }
}
