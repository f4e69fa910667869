package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Key fields for a policy billing entity row. None of the key classes override equals or hashCode,
 * so two keys with equal values are not equal in a map or set.
 */
public class PolBillingEntPK implements Cloneable {

  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private String bllEntSysSrcCd;//Unique identifier of the system from which the customer policy was extracted. Assigns the source of the policy and its detail
  private java.sql.Date valuationEfctvDt;//Specifies the valuation effective date of the validity of the data for the given historical data period
  /**
   * Held as the same mutable Timestamp object that was passed in, so changing that object later
   * changes this key.
   */
  private java.sql.Timestamp txnEntryTs;//Specifies the date and time the data was entered into the system

  public PolBillingEntPK() {
  }//end PolBillingEntPK

   public int getPolicyNo() {
    return policyNo;
  }

  public void setPolicyNo(int par_policyNo) {
    this.policyNo = par_policyNo;
  }

  public Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  public void setPolicyEfctvDt(Date par_policyEfctvDt) {
    this.policyEfctvDt = par_policyEfctvDt;
  }

  public String getBllEntSysSrcCd() {
    return bllEntSysSrcCd;
  }

  public void setBllEntSysSrcCd(String par_bllEntSysSrcCd) {
    this.bllEntSysSrcCd = par_bllEntSysSrcCd;
  }

  public Date getValuationEfctvDt() {
    return valuationEfctvDt;
  }

  public void setValuationEfctvDt(Date par_valuationEfctvDt) {
    this.valuationEfctvDt = par_valuationEfctvDt;
  }

  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    this.txnEntryTs = par_txnEntryTs;
  }

}//end PolBillingEntPK
