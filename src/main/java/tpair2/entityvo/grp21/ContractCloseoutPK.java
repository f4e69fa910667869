/*
 * Holds the three key values for which ContractCloseoutVO creates a fresh instance. Each value is
 * stored and returned unchanged, and with no equals or hashCode, two keys holding equal values
 * still count as different objects.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ContractCloseoutPK implements Cloneable {

  private int       contractNo_;
  private Date      contractEfctvDt_;
  private Timestamp txnEntryTs_;

  public int getContractNo() {
    return contractNo_;
  }
  public void setContractNo( int par_contractNo) {
      contractNo_ = par_contractNo;
  }

  public Date getContractEfctvDt() {
    return contractEfctvDt_;
  }
    public void setContractEfctvDt( Date par_contractEfctvDt) {
    contractEfctvDt_ = par_contractEfctvDt;
  }
  public Timestamp getTxnEntryTs() {
    return txnEntryTs_;
  }
    public void setTxnEntryTs( Timestamp par_txnEntryTs) {
    txnEntryTs_ = par_txnEntryTs;
  }

}
