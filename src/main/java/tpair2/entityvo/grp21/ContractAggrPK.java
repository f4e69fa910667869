/*
 * Holds six key values, the same fields as ContractAggrDetPK but without lobCd_, each stored and
 * returned unchanged by its setter and getter. Unset fields keep Java defaults: 0 for contractNo_
 * and aggregateGrpSqn_, null for the dates and strings.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ContractAggrPK implements Cloneable {

  private int contractNo_;
  private Date contractEfctvDt_;
  private String contSystemSrcCd_;
  private String aggregateTypeCd_;
  /**
   * Because this field is a short, only -32768 to 32767 fit. An int narrowed to it wraps around,
   * so (short) 32768 stores -32768.
   */
  private short aggregateGrpSqn_;
  private Timestamp txnEntryTs_;

  public short getAggregateGrpSqn() {
    return aggregateGrpSqn_;
  }
  public String getAggregateTypeCd() {
    return aggregateTypeCd_;
  }
  public Date getContractEfctvDt() {
    return contractEfctvDt_;
  }
  public int getContractNo() {
    return contractNo_;
  }
  public String getContSystemSrcCd() {
    return contSystemSrcCd_;
  }
  public Timestamp getTxnEntryTs() {
    return txnEntryTs_;
  }
  public void setAggregateGrpSqn(short par_aggregateGrpSqn) {
    aggregateGrpSqn_ = par_aggregateGrpSqn;
  }
  public void setAggregateTypeCd(String par_aggregateTypeCd) {
    aggregateTypeCd_ = par_aggregateTypeCd;
  }
  public void setContractEfctvDt(Date par_contractEfctvDt) {
    contractEfctvDt_ = par_contractEfctvDt;
  }
  public void setContractNo(int par_contractNo) {
    contractNo_ = par_contractNo;
  }
  public void setContSystemSrcCd(String par_contSystemSrcCd) {
    contSystemSrcCd_ = par_contSystemSrcCd;
  }
  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    txnEntryTs_ = par_txnEntryTs;
  }
}
