/*
 * Holds one TPA funding record. Its key is in a nested TpaFundingPK, with the funding type, weeks
 * in period and expiry fields stored alongside. All members are plain field reads and writes.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

public class TpaFundingVO implements Cloneable {

  /**
   * Created with the record, so getTpaFundingPK stays non-null until setTpaFundingPK(null) is
   * called. The getter returns this same object, so edits made through it change the record's key.
   */
  private TpaFundingPK tpaFundingPK = new TpaFundingPK();
  private String fundingTypeCd;
  /**
   * Primitive short, so it reads 0 when unset and holds at most 32767.
   */
  private short weeksInPeriodCt;
  private java.sql.Date txnXpiryDt;
  private String expirationRsnCd;
  private int auditTrailId;

  public TpaFundingVO() {
  }

   public TpaFundingPK getTpaFundingPK() {
    return tpaFundingPK;
  }

  public void setTpaFundingPK(TpaFundingPK par_TpaFundingPK) {
    this.tpaFundingPK = par_TpaFundingPK;
  }

  public String getFundingTypeCd() {
    return fundingTypeCd;
  }

  public void setFundingTypeCd(String par_fundingTypeCd) {
    this.fundingTypeCd = par_fundingTypeCd;
  }

  public short getWeeksInPeriodCt() {
    return weeksInPeriodCt;
  }

  public void setWeeksInPeriodCt(short par_weeksInPeriodCt) {
    this.weeksInPeriodCt = par_weeksInPeriodCt;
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

}//end TpaFundingVO
