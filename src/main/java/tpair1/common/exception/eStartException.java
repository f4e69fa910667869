/*
 * Checked exception holding an error number, type and description; the description doubles as the
 * exception message.
 */
package tpair1.common.exception;

public class eStartException extends Exception {

  public eStartException() {
    super();
  }

  public eStartException(String aErrNo, String aErrType, String aErrDes) {
    super( aErrDes );
    errorNumber = aErrNo;
    errorType = aErrType;
    errorDesc = aErrDes;
  }

  public eStartException(String aErrDes) {
    super( aErrDes );
    errorDesc = aErrDes;
  }

  /**
   * These default to "", so after the one-string constructor getErrorNumber and getErrorType
   * return "".
   */
  private String errorNumber = "";
  private String errorType = "";
  private String errorDesc = "";

  public String getErrorDesc() {
    return errorDesc;
  }

  public String getErrorType() {
    return errorType;
  }

  public String getErrorNumber() {
    return errorNumber;
  }

}
