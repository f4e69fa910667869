/*
 * Checked exception signalling that no row exists for an account and quad pair, with optional
 * custom text.
 */
package tpair1.common.exception;

public class AccountRowNotFoundException extends Exception {
  public AccountRowNotFoundException() {
    super();
  }

  public AccountRowNotFoundException(String title) {
    super(title);
  }

    /**
     * Example: (1234, 2) gives "Row not found for Account No. :- 1234 and Quad No. :- 2".
     */
    public AccountRowNotFoundException(int aAccountNo, short aQuadNo) {
    super("Row not found for Account No. :- " + aAccountNo +
          " and Quad No. :- " + aQuadNo);
  }
}
