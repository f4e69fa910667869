/*
 * Mutable holder for eight values that a ClmFinclVO carries through setClmFinclPK. Its first six
 * fields match those of ClmSymbolPK, and it adds a second Date and a Timestamp. Values pass only
 * through the plain getters and setters, with no checks.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * It declares Cloneable but does not override clone, so a ClmFinclVO.createClone copy shares this
 * same instance instead of getting its own.
 */
public class ClmFinclPK implements Cloneable{

  /**
   * When never set, the short fields read as 0 and the String, Date and Timestamp fields read as
   * null.
   */
  private short tpaId;

  private String clientCd;

  private String branchNo;

  private String caseNo;

  private short caseSymbolNo;

  private Date symbolCreateDt;

  private Date finclValtnEffDt;

  private java.sql.Timestamp txnEntryTs;

  public String getClientCd() {
    return clientCd;
  }

  public void setClientCd(String par_clientCd) {
    clientCd = par_clientCd;
  }

  public String getBranchNo() {
    return branchNo;
  }

  public void setBranchNo(String par_branchNo) {
    branchNo = par_branchNo;
  }

  public String getCaseNo() {
    return caseNo;
  }

  public void setCaseNo(String par_caseNo) {
    caseNo = par_caseNo;
  }

  public Date getSymbolCreateDt() {
    return symbolCreateDt;
  }

  public void setSymbolCreateDt(Date par_symbolCreateDt) {
    symbolCreateDt = par_symbolCreateDt;
  }

  public short getCaseSymbolNo() {
    return caseSymbolNo;
  }

  public short getTpaId() {
    return tpaId;
  }
  
  public void setCaseSymbolNo(short par_caseSymbolNo) {
    caseSymbolNo = par_caseSymbolNo;
  }

  public void setTpaId(short par_tpaId) {
    tpaId = par_tpaId;
  }

  public Date getFinclValtnEffDt() {
    return finclValtnEffDt;
  }

  public void setFinclValtnEffDt(Date newFinclValtnEffDt) {
    finclValtnEffDt = newFinclValtnEffDt;
  }

  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * Only the caller's reference is stored, so later changes to that Timestamp object also change
   * this field.
   */
  public void setTxnEntryTs(Timestamp timestamp) {
    txnEntryTs = timestamp;
  }

}
