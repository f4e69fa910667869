/*
 * Checked exception for an invalid policy number, carrying only caller-supplied text.
 */
package tpair1.common.exception;

public class InvalidPolicyNoException extends Exception {
    public InvalidPolicyNoException(){
        super();
    }
    public InvalidPolicyNoException(String title) {
        super(title);
    }
}
