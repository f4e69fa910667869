/*
 * Groups the four values that key a TPA funding detail row: the three fields of TpaFundingPK plus
 * a valuation period start date. Each value has a plain getter and setter.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

public class TpaFundingDtlPK implements Cloneable {

  private short tpaId;
  private java.sql.Date pmtRptValDt;
  private java.sql.Date valPerStartDt;
  /**
   * Unlike the dates above, java.sql.Timestamp keeps fractions finer than a millisecond, down to
   * nanoseconds.
   */
  private java.sql.Timestamp txnEntryTs;

  public TpaFundingDtlPK() {
  }

   public short getTpaId() {
    return tpaId;
  }

  public void setTpaId(short par_tpaId) {
    this.tpaId = par_tpaId;
  }

  public Date getPmtRptValDt() {
    return pmtRptValDt;
  }

  public void setPmtRptValDt(Date par_pmtRptValDt) {
    this.pmtRptValDt = par_pmtRptValDt;
  }

  public Date getValPerStartDt() {
    return valPerStartDt;
  }

  public void setValPerStartDt(Date par_valPerStartDt) {
    this.valPerStartDt = par_valPerStartDt;
  }

  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    this.txnEntryTs = par_txnEntryTs;
  }

}//end TpaFundingDtlPK
