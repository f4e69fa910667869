package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Closeout row. It has no null flags, so an unset paymentAm_ reads as 0.0.
 */
public class ContractCloseoutVO implements Cloneable {

  public ContractCloseoutPK getContractCloseoutPK() {
    return contractCloseoutPK_;
  }

  public void setContractCloseoutPK(ContractCloseoutPK par_ContractCloseoutPK) {
    contractCloseoutPK_ = par_ContractCloseoutPK;
  }

  public Date getCloseoutEfctvDt() {
    return closeoutEfctvDt_;
  }

  public void setCloseoutEfctvDt(Date par_closeoutEfctvDt) {
    closeoutEfctvDt_ = par_closeoutEfctvDt;
  }

  public void setPaymentAm(double par_paymentAm) {
    this.paymentAm_ = par_paymentAm;
  }

  public double getPaymentAm() {
    return this.paymentAm_;
  }

  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId() {
    return auditTrailId_;
  }

  /**
   * Returns the expirationRsnCd.
   * @return String
   */
  public String getExpirationRsnCd() {
    return expirationRsnCd_;
  }

  /**
   * Returns the txnXpiryDt.
   * @return Date
   */
  public Date getTxnXpiryDt() {
    return txnXpiryDt_;
  }

  /**
   * Sets the auditTrailId.
   * @param par_auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId_ = par_auditTrailId;
  }

  /**
   * Sets the expirationRsnCd.
   * @param par_expirationRsnCd The expirationRsnCd to set
   */
  public void setExpirationRsnCd(String par_expirationRsnCd) {
    expirationRsnCd_ = par_expirationRsnCd;
  }

  /**
   * Sets the txnXpiryDt.
   * @param par_txnXpiryDt The txnXpiryDt to set
   */
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    txnXpiryDt_ = par_txnXpiryDt;
  }
    /**
     * Created eagerly so getContractCloseoutPK returns non-null until it is replaced.
     */
    private ContractCloseoutPK contractCloseoutPK_ = new ContractCloseoutPK();
  private Date       closeoutEfctvDt_;
  private double       paymentAm_;
  private Date        txnXpiryDt_;
  private String     expirationRsnCd_;
  private int        auditTrailId_;

  /**
   * Shallow copy: the key object is shared with the original, unlike
   * ContractAggrDetVO.createClone, which copies its key.
   */
  public ContractCloseoutVO createClone() throws java.lang.CloneNotSupportedException {
    return (ContractCloseoutVO) clone();
  }

} //End ContractCloseoutVO
