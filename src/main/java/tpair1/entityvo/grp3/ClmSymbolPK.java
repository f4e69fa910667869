/*
 * Mutable holder for six values: a short, three Strings, a second short and a Date. ClmSymAsSentVO
 * and ClmSymNonCrtclVO each keep one of these by reference. ClmFinclPK repeats the same six fields
 * and adds two more.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;

public class ClmSymbolPK implements Cloneable{

  private short tpaId;

  private String clientCd;

  private String branchNo;

  private String caseNo;

  private short caseSymbolNo;

  private Date symbolCreateDt;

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

  /**
   * The Date reference is stored as given. Later changes to that object show up here too.
   */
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

}
