/*
 * Holds one policy billing entity record as plain mutable state. The key fields live in a separate
 * PolBillingEntPK object, and the other columns sit directly on this object. Nothing here
 * validates or converts a value: each getter returns the stored value and each setter replaces it.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

public class PolBillingEntVO implements Cloneable {

  /**
   * Created when the record is built, so getPolBillingEntPK returns a usable key until null is
   * passed to the setter; callers can fill the key in place.
   */
  private PolBillingEntPK polBillingEntPK = new PolBillingEntPK();
  private int billingEntityNo;//Unique identifier assigned within this system to the asset owner
  private java.sql.Date valuationXpiryDt;
  private java.sql.Date txnXpiryDt;
  private String expirationRsnCd;//Expiration reason coded value for POLICY_BILLING_ENTITY
  private String activeSystemIn;//"Y" indicates the billing entity is used by an active system.  "N" = No.
  private int auditTrailId;

  public PolBillingEntVO() {
  }//end PolBillingEntVO

   public PolBillingEntPK getPolBillingEntPK() {
    // Returns the live key object rather than a copy, so setting a field on it changes this
    // record's key.
    return polBillingEntPK;
  }

  public void setPolBillingEntPK(PolBillingEntPK par_PolBillingEntPK) {
    // Stores the given reference as it is, so later changes made through that reference show up
    // here.
    this.polBillingEntPK = par_PolBillingEntPK;
  }

  public int getBillingEntityNo() {
    return billingEntityNo;
  }

  public void setBillingEntityNo(int par_billingEntityNo) {
    this.billingEntityNo = par_billingEntityNo;
  }

  public Date getValuationXpiryDt() {
    return valuationXpiryDt;
  }

  public void setValuationXpiryDt(Date par_valuationXpiryDt) {
    this.valuationXpiryDt = par_valuationXpiryDt;
  }

  public Date getTxnXpiryDt() {
    return txnXpiryDt;
  }

  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    this.txnXpiryDt = par_txnXpiryDt;
  }

  public String getExpirationRsnCd() {
    return expirationRsnCd;
  }

  public void setExpirationRsnCd(String par_expirationRsnCd) {
    this.expirationRsnCd = par_expirationRsnCd;
  }

  public String getActiveSystemIn() {
    return activeSystemIn;
  }

  public void setActiveSystemIn(String par_activeSystemIn) {
    this.activeSystemIn = par_activeSystemIn;
  }

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    this.auditTrailId = par_auditTrailId;
  }

}//end PolBillingEntVO
