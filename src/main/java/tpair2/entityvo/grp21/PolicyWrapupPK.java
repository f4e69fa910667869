package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Key object for a policy wrapup row; it also carries startPolicyNo alongside policyNo.
 */
public class PolicyWrapupPK implements Cloneable {

  /**
   * Shallow clone: the Date and Timestamp are shared with the source, while the ints and the
   * String are copied by value or are immutable.
   */
  public PolicyWrapupPK createClone() throws CloneNotSupportedException {

	  return (PolicyWrapupPK) clone();
  }

  /**
   * Returns the policyEfctvDt.
   * @return Date
   */
  public Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  /**
   * Returns the policyNo.
   * @return int
   */
  public int getPolicyNo() {
    return policyNo;
  }

  /**
   * Returns the polSystemSrcCd.
   * @return String
   */
  public String getPolSystemSrcCd() {
    return polSystemSrcCd;
  }

  /**
   * Returns the startPolicyNo.
   * @return int
   */
  public int getStartPolicyNo() {
    return startPolicyNo;
  }

  /**
   * Returns the txnEntryTs.
   * @return java.sql.Timestamp
   */
  public java.sql.Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * Sets the policyEfctvDt.
   * @param policyEfctvDt The policyEfctvDt to set
   */
  public void setPolicyEfctvDt(Date

                               par_policyEfctvDt) {
    policyEfctvDt = par_policyEfctvDt;
  }

  /**
   * Sets the policyNo.
   * @param policyNo The policyNo to set
   */
  public void setPolicyNo(int par_policyNo) {
    policyNo = par_policyNo;
  }

  /**
   * Sets the polSystemSrcCd.
   * @param polSystemSrcCd The polSystemSrcCd to set
   */
  public void setPolSystemSrcCd(String par_polSystemSrcCd) {
    polSystemSrcCd = par_polSystemSrcCd;
  }

  /**
   * Sets the startPolicyNo.
   * @param startPolicyNo The startPolicyNo to set
   */
  public void setStartPolicyNo(int par_startPolicyNo) {
    startPolicyNo = par_startPolicyNo;
  }

  /**
   * Sets the txnEntryTs.
   * @param txnEntryTs The txnEntryTs to set
   */
  public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
    txnEntryTs = par_txnEntryTs;
  }

  private int policyNo;
  private Date policyEfctvDt;
  private String polSystemSrcCd;
  private java.sql.Timestamp txnEntryTs;
  /**
   * An int field that defaults to 0 until set, so 0 cannot be told apart from an unset value.
   */
  private int startPolicyNo;

}
