package tpair1.common.exception;

import java.sql.Date;

/**
 * This class is used to throw exception when no sub policies are found for the
 * requested policy.
 */

public class SubPolicyNotFoundException extends Exception {

  public String exceptionMessage;

  public SubPolicyNotFoundException(int aPolicyNo, Date aPolEfctvDt) {
    super();
    exceptionMessage = null;

    // As with the claim constructor, getMessage() stays null and callers must read
    // exceptionMessage.
    exceptionMessage =
      " No Sub Policy was found for the Policy : " +
      aPolicyNo +
      " with Effective Date of : " +
      aPolEfctvDt;

  }

  /**
   * Constructs a <code>SubPolicyNotFoundException</code> with the specified
   * detail message.
   *
   * @param   s   the detail message.
   */
  public SubPolicyNotFoundException(String s) {
    super(s);
  }

}
