/*
 * Checked exception refusing to create a second contract with the same number, effective date and
 * source code.
 */
package tpair1.common.exception;

import java.sql.Date;

public class DuplicateContractException extends Exception {
  public DuplicateContractException() {
    super();
  }
   public DuplicateContractException(String s) {
    super(s);
  }

  /**
   * Contract 99 with source S gives "Cannot create duplicate for source cd S for contract 99 and
   * eff date " followed by the date.
   */
  public DuplicateContractException(int contractNo, Date contractEfctvDt,
                                    String systemSrcCd) {
    super("Cannot create duplicate for source cd " + systemSrcCd + " for contract " +
          contractNo + " and eff date " + contractEfctvDt);
  }
}
