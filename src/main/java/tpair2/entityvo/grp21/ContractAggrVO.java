package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Aggregate row in which stopLimitAm_ may be null as a BigDecimal, plus a separate flag that marks
 * it as null. attachPtAm_ is a primitive double, so it has no null state and defaults to 0.0.
 */
public class ContractAggrVO implements Cloneable {

  private ContractAggrPK contractAggrPK_;
  private double attachPtAm_;
  private java.math.BigDecimal stopLimitAm_;
  private Date txnXpiryDt_;
  private String expirationRsnCd_;
  private String activeSystemIn_;
  private int auditTrailId_;
/**
 * This flag is independent of stopLimitAm_: setting one never updates the other, so callers must
 * keep them consistent.
 */
private boolean stopLimitAmNull_;

  /**
   * Returns the same reference as getContractAggrPK.
   */
  public ContractAggrPK get() {
    return contractAggrPK_;
  }
  public void setContractAggrPK(ContractAggrPK par_ContractAggrPK) {
    contractAggrPK_ = par_ContractAggrPK;
  }
  public double getAttachPtAm() {
    return attachPtAm_;
  }
  public void setAttachPtAm(double par_attachPtAm) {
    attachPtAm_ = par_attachPtAm;
  }
  public java.math.BigDecimal getStopLimitAm() {
    return stopLimitAm_;
  }
  /**
   * This does not clear or set stopLimitAmNull_; callers must update that flag separately.
   */
  public void setStopLimitAm(java.math.BigDecimal par_stopLimitAm) {
    stopLimitAm_ = par_stopLimitAm;
  }
  public Date getTxnXpiryDt() {
    return txnXpiryDt_;
  }
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    txnXpiryDt_ = par_txnXpiryDt;
  }
  public String getExpirationRsnCd() {
    return this.expirationRsnCd_;
  }
  public void setExpirationRsnCd(String par_expirationRsnCd) {
    this.expirationRsnCd_ = par_expirationRsnCd;
  }
  public String getActiveSystemIn() {
    return this.activeSystemIn_;
  }
  /**
   * @param par_activeSystemIn
   */
  public void setActiveSystemIn(String par_activeSystemIn) {
    this.activeSystemIn_ = par_activeSystemIn;
  }
  
  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId() {
    return auditTrailId_;
  }

  /**
   * Sets the auditTrailId.
   * @param auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int auditTrailId) {
    auditTrailId_=auditTrailId;
  }
  /**
   * gets the contractAggrPK
   */
  public ContractAggrPK getContractAggrPK() {
    return contractAggrPK_;
  }
  /**
   * Tells whether the stopLimitAm field is to be treated as null.
   */
  public boolean isStopLimitAmNull() {
    return  stopLimitAmNull_;
  }

	/**
	 * Sets the stopLimitAmNull flag.
	 * @param newStopLimitAmNull The stopLimitAmNull flag to set
	 */
	public void setStopLimitAmNull(boolean newStopLimitAmNull) {
		stopLimitAmNull_ = newStopLimitAmNull;
	}
}
