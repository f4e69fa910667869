/*
 * Holds the seven key values of a detail row in private fields, each set and read unchanged
 * through its own setter and getter with no checks. Unset fields keep Java defaults: 0 for
 * contractNo_ and aggregateGrpSqn_, null for the rest. ContractAggrDetVO.createClone calls
 * createClone so that a copied value object gets a key of its own.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ContractAggrDetPK implements Cloneable {

  private int contractNo_;
  private Date contractEfctvDt_;
  private String contSystemSrcCd_;
  private String aggregateTypeCd_;
  private short aggregateGrpSqn_;
  private String lobCd_;
  private Timestamp txnEntryTs_;

  /**
   * Object.clone copies each field, so the copy points at the same Date and Timestamp objects.
   * Replacing a field through a setter on one copy leaves the other alone, but changing a shared
   * date in place shows in both. Object.clone succeeds only because the class implements
   * Cloneable.
   */
  public ContractAggrDetPK createClone() throws java.lang.CloneNotSupportedException {
    return (ContractAggrDetPK) clone();
  }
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
  public String getLobCd() {
    return lobCd_;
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
  public void setLobCd(String par_lobCd) {
    lobCd_ = par_lobCd;
  }
  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    txnEntryTs_ = par_txnEntryTs;
  }
}
