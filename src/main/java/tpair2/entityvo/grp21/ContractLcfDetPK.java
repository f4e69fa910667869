/*
 * Holds the six key values that ContractLcfDetVO creates one instance of for itself: contractNo_,
 * contractEfctvDt_, contSystemSrcCd_, txnEntryTs_, lcfGroupSqn_ and lobCd_. Each value is stored
 * and returned unchanged by its setter and getter.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ContractLcfDetPK implements Cloneable {

  private int       contractNo_;
  private Date      contractEfctvDt_;
  private String    contSystemSrcCd_;
  private Timestamp txnEntryTs_;
  /**
   * As a short, this field holds only -32768 to 32767, so an int passed to setLcfGroupSqn needs an
   * explicit cast and wraps if larger, e.g. 40000 becomes -25536.
   */
  private short     lcfGroupSqn_;
  private String    lobCd_;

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

  public short getLcfGroupSqn() {
      return lcfGroupSqn_;
  }
  public void setLcfGroupSqn(short par_lcfGroupSqn){
      lcfGroupSqn_ = par_lcfGroupSqn;
  }

  public String getLobCd() {
      return lobCd_;
  }
  public void setLobCd(String par_lobCd){
      lobCd_ = par_lobCd;
  }

  public Timestamp getTxnEntryTs() {
      return txnEntryTs_;
  }
  public void setTxnEntryTs(Timestamp par_txnEntryTs){
      txnEntryTs_ = par_txnEntryTs;
  }

} //end ContractLcfDetPK
