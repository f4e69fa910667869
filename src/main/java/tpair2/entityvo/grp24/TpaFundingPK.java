/*
 * Groups the three values that key a TPA funding record: a short TPA id, a payment report
 * valuation date and an entry timestamp. Each has a plain getter and setter.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

public class TpaFundingPK implements Cloneable {

  private short tpaId;
  private java.sql.Date pmtRptValDt;
  private java.sql.Timestamp txnEntryTs;

  public TpaFundingPK() {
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

  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    this.txnEntryTs = par_txnEntryTs;
  }

}//end TpaFundingPK
