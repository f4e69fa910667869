/*
 * Checked exception for a missing contract row keyed by contract number, effective date and source
 * code.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ContRowNotFoundException extends Exception {
  public ContRowNotFoundException() {
    super();
  }
   public ContRowNotFoundException(String title) {
    super(title);
  }

  /**
   * The text puts the source code first: "Row not found for source cd S for Contract 99 and eff
   * date " followed by the date.
   */
  public ContRowNotFoundException(int contractNo, Date contractEfctvDt,
                                  String systemSrcCd) {
    super("Row not found for source cd " + systemSrcCd + " for Contract " +
          contractNo + " and eff date " + contractEfctvDt);
  }
}
