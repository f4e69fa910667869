/*
 * Holds one row's values: a ContractAggrReinPK key, a type code, two amounts, an id string, an
 * expiry date, an expiration reason, an active indicator and an audit trail id, each with a plain
 * getter and setter. The key field starts as a fresh ContractAggrReinPK, so callers can fill it
 * through getContractAggrReinPK() and its setters without creating one first. That holds unless
 * setContractAggrReinPK was given null.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class ContractAggrReinVO implements Cloneable {

  private ContractAggrReinPK contractAggrReinPK_ = new ContractAggrReinPK();
  private String             reinTypeCode_;
  /**
   * Both amounts are primitive doubles that start at 0.0 and have no null flag, so an unset amount
   * reads the same as zero. Doubles also store decimals inexactly: 0.1 + 0.2 gives
   * 0.30000000000000004.
   */
  private double             reinAttachPtAm_;
  private double             reinStopLimitAm_;
  private String             reinID_;
  private Date               txnXpiryDt_;
  private String             expirationRsnCd_;
  private String             activeSystemIn_;
  private int                auditTrailId_;

  public ContractAggrReinPK getContractAggrReinPK(){
      return contractAggrReinPK_;
  }
  public void setContractAggrReinPK(ContractAggrReinPK par_ContractAggrReinPK){
      contractAggrReinPK_ = par_ContractAggrReinPK;
  }
  public String getActiveSystemIn() {
      return activeSystemIn_;
  }
  public int getAuditTrailId() {
      return auditTrailId_;
  }
  public String getExpirationRsnCd() {
      return expirationRsnCd_;
  }
  public double getReinAttachPtAm() {
      return reinAttachPtAm_;
  }
  public String getReinID() {
      return reinID_;
  }
  public double getReinStopLimitAm() {
      return reinStopLimitAm_;
  }
  public String getReinTypeCode() {
      return reinTypeCode_;
  }
  public Date getTxnXpiryDt() {
      return txnXpiryDt_;
  }

  public void setActiveSystemIn(String par_activeSystemIn) {
      activeSystemIn_ = par_activeSystemIn;
  }
  public void setAuditTrailId(int par_auditTrailId) {
      auditTrailId_ = par_auditTrailId;
  }
  public void setExpirationRsnCd(String par_expirationRsnCd) {
      expirationRsnCd_ = par_expirationRsnCd;
  }
  public void setReinAttachPtAm(double par_reinAttachPtAm) {
      reinAttachPtAm_ = par_reinAttachPtAm;
  }
  public void setReinID(String par_reinID) {
      reinID_ = par_reinID;
  }
  public void setReinStopLimitAm(double par_reinStopLimitAm) {
      reinStopLimitAm_ = par_reinStopLimitAm;
  }
  public void setReinTypeCode(String par_reinTypeCode) {
      reinTypeCode_ = par_reinTypeCode;
  }
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
      txnXpiryDt_ = par_txnXpiryDt;
  }

}//end ContractAggrReinVO
