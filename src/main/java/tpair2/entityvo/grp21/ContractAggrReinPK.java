/*
 * Holds the six key values of ContractAggrReinVO, the same fields as ContractAggrPK, each stored
 * and returned unchanged. ContractAggrReinVO creates one for each new instance, so a fresh key
 * starts with 0 numbers and null dates and strings.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ContractAggrReinPK implements Cloneable {

  private int        contractNo_;
  private Date       contractEfctvDt_;
  private String     contSystemSrcCd_;
  private String     aggregateTypeCd_;
  private short      aggregateGrpSqn_;
  private Timestamp  txnEntryTs_;

  public int getContractNo() {
      return contractNo_;
  }
  public void setContractNo(int par_contractNo){
      contractNo_ = par_contractNo;
  }

  public Date getContractEfctvDt() {
      return contractEfctvDt_;
  }
  public void setContractEfctvDt(Date par_contractEfctvDt){
      contractEfctvDt_ = par_contractEfctvDt;
  }

  public String getContSystemSrcCd() {
      return contSystemSrcCd_;
  }
  public void setContSystemSrcCd(String par_contSystemSrcCd){
      contSystemSrcCd_ = par_contSystemSrcCd;
  }

  public String getAggregateTypeCd() {
      return aggregateTypeCd_;
  }
  public void setAggregateTypeCd(String par_aggregateTypeCd){
      aggregateTypeCd_ = par_aggregateTypeCd;
  }

  public short getAggregateGrpSqn() {
      return aggregateGrpSqn_;
  }
  public void setAggregateGrpSqn(short par_aggregateGrpSqn){
      aggregateGrpSqn_ = par_aggregateGrpSqn;
  }

  /**
   * The timestamp accessors here are spelled getTxnEntryTS and setTxnEntryTS. Bean-style mapping
   * therefore sees a property named txnEntryTS, and calls written as getTxnEntryTs against other
   * keys do not compile against this class.
   */
  public Timestamp getTxnEntryTS() {
      return txnEntryTs_;
  }
  public void setTxnEntryTS(Timestamp par_timestamp){
      txnEntryTs_ = par_timestamp;
  }

}//end ContractAggrReinPK
