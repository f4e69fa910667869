/*
 * Mutable holder for one String, three ints, four java.sql.Date values, a short code and a
 * ClmSymbolPK. Values pass only through plain getters and setters that store and return references
 * without copying or checks. Fields that are never set read as null or 0.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;

/**
 * It declares Cloneable but defines no clone method, so copying an instance depends on code
 * outside this class.
 */
public class ClmSymAsSentVO implements Cloneable{

  private String tpaClaimNo;

  private int tpaContractNo;

  private int tpaPolicyNo;

  private int auditTrailId;

  /**
   * The four Date fields are mutable objects held by reference, so a caller who changes a returned
   * Date also changes this object's value.
   */
  private java.sql.Date contractEfctvDt;

  private java.sql.Date contractXpirtnDt;

  private java.sql.Date policyEfctvDt;

  private java.sql.Date policyXpirtnDt;

  private short payrollStateCd;

  /**
   * The same ClmSymbolPK instance may be held by other objects. Changing it through its setters
   * changes every holder.
   */
  private ClmSymbolPK clmSymbolAsSentPK;

  public String getTpaClaimNo() {
    return tpaClaimNo;
  }

  public void setTpaClaimNo(String par_tpaClaimNo) {
    tpaClaimNo = par_tpaClaimNo;
  }

  public int getTpaContractNo() {
    return tpaContractNo;
  }

  public void setTpaContractNo(int par_tpaContractNo) {
    tpaContractNo = par_tpaContractNo;
  }

  public int getTpaPolicyNo() {
    return tpaPolicyNo;
  }

  public void setTpaPolicyNo(int par_tpaPolicyNo) {
    tpaPolicyNo = par_tpaPolicyNo;
  }

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId = par_auditTrailId;
  }

  public java.sql.Date getContractEfctvDt() {
    return contractEfctvDt;
  }

  public void setContractEfctvDt(Date par_contractEfctvDt) {
    contractEfctvDt = par_contractEfctvDt;
  }

  public java.sql.Date getContractXpirtnDt() {
    return contractXpirtnDt;
  }

  public void setContractXpirtnDt(Date par_contractXpirtnDt) {
    contractXpirtnDt = par_contractXpirtnDt;
  }

  public java.sql.Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  public void setPolicyEfctvDt(Date par_policyEfctvDt) {
    policyEfctvDt = par_policyEfctvDt;
  }

  public java.sql.Date getPolicyXpirtnDt() {
    return policyXpirtnDt;
  }

  public void setPolicyXpirtnDt(Date par_policyXpirtnDt) {
    policyXpirtnDt = par_policyXpirtnDt;
  }

  public short getPayrollStateCd() {
    return payrollStateCd;
  }

  public void setPayrollStateCd(short par_payrollStateCd) {
    payrollStateCd = par_payrollStateCd;
  }

  public ClmSymbolPK getClmSymbolAsSentPK() {
    return clmSymbolAsSentPK;
  }

  public void setClmSymbolAsSentPK(ClmSymbolPK newClmSymbolAsSentPK) {
    clmSymbolAsSentPK = newClmSymbolAsSentPK;
  }
}
