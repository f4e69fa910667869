/*
 * Checked exception for an invalid policy effective date, with caller-supplied text.
 */
package tpair1.common.exception;

public class InvalidPolicyEfctvDtException extends Exception{
public InvalidPolicyEfctvDtException(){
    super();
}
public InvalidPolicyEfctvDtException(String title) {
    super(title);
}

}
