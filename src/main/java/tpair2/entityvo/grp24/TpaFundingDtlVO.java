/*
 * Holds one TPA funding detail record. The key fields are in a nested TpaFundingDtlPK. The period
 * end date, week number, voucher, budget and funded amounts, working-day count and expiry data sit
 * on this object. Each accessor only reads or replaces a field.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

public class TpaFundingDtlVO implements Cloneable {

  /**
   * Created with the record, so the key getter returns a usable object until null is set. The
   * getter hands out this same instance.
   */
  private TpaFundingDtlPK tpaFundingDtlPK = new TpaFundingDtlPK();
  private java.sql.Date valPerEndDt;
  /**
   * A short count holds at most 32767, and these setters take short, so int values need a cast.
   */
  private short perWeekNo;
  private String voucherNo;
  /**
   * Both amounts are primitive doubles and read 0.0 when they have never been set.
   */
  private double periodBudgetAm;
  private short workingDaysCt;
  private double valPerFundedAm;
  private java.sql.Date txnXpiryDt;
  private String expirationRsnCd;
  private int auditTrailId;

  public TpaFundingDtlVO() {
  }

   public TpaFundingDtlPK getTpaFundingDtlPK() {
    return tpaFundingDtlPK;
  }

  public void setTpaFundingDtlPK(TpaFundingDtlPK par_TpaFundingDtlPK) {
    // Keeps the caller's object itself, so the key is shared with the caller.
    this.tpaFundingDtlPK = par_TpaFundingDtlPK;
  }

  public Date getValPerEndDt() {
    return valPerEndDt;
  }

  public void setValPerEndDt(Date par_valPerEndDt) {
    this.valPerEndDt = par_valPerEndDt;
  }

  public short getPerWeekNo() {
    return perWeekNo;
  }

  public void setPerWeekNo(short par_perWeekNo) {
    this.perWeekNo = par_perWeekNo;
  }

  public short getWorkingDaysCt() {
    return workingDaysCt;
  }

  public void setWorkingDaysCt(short par_workingDaysCt) {
    this.workingDaysCt = par_workingDaysCt;
  }

  public String getVoucherNo() {
    return voucherNo;
  }

  public void setVoucherNo(String par_voucherNo) {
    this.voucherNo = par_voucherNo;
  }

  public double getPeriodBudgetAm() {
    return periodBudgetAm;
  }

  public void setPeriodBudgetAm(double par_periodBudgetAm) {
    this.periodBudgetAm = par_periodBudgetAm;
  }

  public double getValPerFundedAm() {
    return valPerFundedAm;
  }

  public void setValPerFundedAm(double par_valPerFundedAm) {
    this.valPerFundedAm = par_valPerFundedAm;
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

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    this.auditTrailId = par_auditTrailId;
  }

}//end TpaFundingDtlVO
