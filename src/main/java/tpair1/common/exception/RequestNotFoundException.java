/*
 * Checked exception always carrying the fixed message "Request Not Found".
 */
package tpair1.common.exception;

public class RequestNotFoundException extends Exception {

  public String exceptionMessage;

  public RequestNotFoundException() {
    super("Request Not Found");
  }
}
