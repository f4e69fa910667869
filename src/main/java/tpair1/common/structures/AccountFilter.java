package tpair1.common.structures;

/**
 * Zero or null in a field presumably means "not filtered". That meaning belongs to the consumer,
 * not this class.
 */
public class AccountFilter {
    private int accountNo = 0;
    private String accountName = null;
    /**
     * The field name differs from the accessor names getDivisionNo and setDivisionNo.
     */
    private short division_no = 0;
    private short tpaId = 0;

  /**
   * Get the accountName field
   * @return accountName
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * Get the accountNo field
   * @return accountNo
   */
  public int getAccountNo() {
    return accountNo;
  }

  /**
   * Get the division_no field
   * @return division_no
   */
  public short getDivisionNo() {
    return division_no;
  }

  /**
   * Get the tpaId field
   * @return tpaId
   */
  public short getTpaId() {
    return tpaId;
  }

  /**
   * Sets the accountName field
   * @param parm_accountName The accountName to set
   */
  public void setAccountName(String parm_accountName) {
    accountName = parm_accountName;
  }

  /**
   * Sets the accountNo field
   * @param parm_accountNo The accountNo to set
   */
  public void setAccountNo(int parm_accountNo) {
    accountNo = parm_accountNo;
  }

  /**
   * Sets the division_no field
   * @param parm_divisionNo The division_no to set
   */
  public void setDivisionNo(short parm_divisionNo) {
    division_no = parm_divisionNo;
  }

  /**
   * Sets the tpaId field
   * @param parm_tpaId The tpaId to set
   */
  public void setTpaId(short parm_tpaId) {
    tpaId = parm_tpaId;
  }

}
