/*
 * Pairs a ContractAggrDetPK key with a row's non-key values: indicator strings, an expiry date, an
 * audit trail id and an expiration reason. The key is not created up front, so it stays null until
 * setContractAggrDetPK runs. Both get and getContractAggrDetPK return that same reference, and
 * createClone needs it to be set.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class ContractAggrDetVO implements Cloneable {

  private ContractAggrDetPK contractAggrDetPK_;
  private String insuredIn_;
  private String selfInsuredIn_;
  private Date txnXpiryDt_;
  private int auditTrailId_;
  private String expirationRsnCd_;
  private String activeSystemIn_;

  public ContractAggrDetPK get() {
    return contractAggrDetPK_;
  }
  public void setContractAggrDetPK(ContractAggrDetPK par_ContractAggrDetPK) {
    contractAggrDetPK_ = par_ContractAggrDetPK;
  }
  public String getInsuredIn() {
    return insuredIn_;
  }
  public void setInsuredIn(String par_insuredIn) {
    insuredIn_ = par_insuredIn;
  }
  public String getSelfInsuredIn() {
    return selfInsuredIn_;
  }
  public void setSelfInsuredIn(String par_selfInsuredIn) {
    selfInsuredIn_ = par_selfInsuredIn;
  }
  public Date getTxnXpiryDt() {
    return txnXpiryDt_;
  }
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    txnXpiryDt_ = par_txnXpiryDt;
  }
  public int getAuditTrailId() {
    return auditTrailId_;
  }
  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId_ = par_auditTrailId;
  }

  public ContractAggrDetPK getContractAggrDetPK() {
    return contractAggrDetPK_;
  }
  /**
   * Object.clone first copies the fields shallowly, and then the key is swapped for its own clone,
   * so setter calls on one key do not show in the other. The txnXpiryDt_ date object is still
   * shared. With a null key, contractAggrDetPK_.createClone() throws NullPointerException.
   */
  public ContractAggrDetVO createClone() throws java.lang.CloneNotSupportedException {

    // the copy gets its own key so it does not share it with this object
    ContractAggrDetVO copy = (ContractAggrDetVO) clone();
    copy.setContractAggrDetPK(
            contractAggrDetPK_.createClone());

    return copy;
  }
  public String getExpirationRsnCd() {
    return expirationRsnCd_;
  }
  public void setExpirationRsnCd(String par_expirationRsnCd) {
    expirationRsnCd_ = par_expirationRsnCd;
  }
  public String getActiveSystemIn() {
    return activeSystemIn_;
  }
  public void setActiveSystemIn(String par_activeSystemIn) {
    activeSystemIn_ = par_activeSystemIn;
  }
}
