/*
 * Checked exception refusing a duplicate policy row keyed by policy number, effective date and
 * source code.
 */
package tpair1.common.exception;

import java.sql.Date;

public class DuplicateRowException extends Exception {
  public DuplicateRowException() {
    super();
  }

  /**
   * Same wording as DuplicateContractException, with "Policy" in place of "contract" before the
   * number.
   */
  public DuplicateRowException(int policyNo, Date policyEfctvDt,
                               String systemSrcCd) {
    super("Cannot create duplicate for source cd " + systemSrcCd +
          " for Policy " + policyNo + " and eff date " + policyEfctvDt);
  }
   public DuplicateRowException(String s) {
     super(s);
   }
  
}
