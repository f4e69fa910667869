/*
 * Carries one row of summed invoice amounts for a policy contract: identifying fields plus three
 * totals and a loss advance amount. Each is a plain mutable field with one getter and one setter.
 * Nothing here computes the sums; callers set them.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

public class PrimaryInvoiceSumVO implements Cloneable {
  /**
   * Stored as a short, so only values from -32768 to 32767 fit. setTpaId takes a short, so an int
   * must be cast first, and the cast wraps larger values.
   */
  private short    tpaId;
  private int    policyNo;
  private int    contractNo;
  /**
   * Object fields such as these dates and codes stay null until they are set.
   */
  private Date   contractEffDate;
  private Date   contractExpDate;
  private String clientId;
  private String policyLobCd;
  private String            coverageTypeCd;
  /**
   * The amounts are primitive doubles, so an unset amount reads 0.0, never null. Sums kept in
   * double can carry binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
   */
  private double            lossAdvanceAmt;
  private double grossAmountSum;
  private double deductibleAmountSum;
  private double excessAmountSum;

  public PrimaryInvoiceSumVO() {
  }

  public String getClientId() {
    return clientId;
  }

  public Date getContractEffDate() {
    return contractEffDate;
  }

  public Date getContractExpDate() {
    return contractExpDate;
  }

  public int getContractNo() {
    return contractNo;
  }

  public double getDeductibleAmountSum() {
    return deductibleAmountSum;
  }

  public double getExcessAmountSum() {
    return excessAmountSum;
  }

  public double getGrossAmountSum() {
    return grossAmountSum;
  }

  public String getPolicyLobCd() {
    return policyLobCd;
  }

  public int getPolicyNo() {
    return policyNo;
  }

  public short getTpaId() {
    return tpaId;
  }


  public void setClientId(String parmClientId) {
    clientId = parmClientId;
  }

  public void setContractEffDate(Date parmContractEffDate) {
    contractEffDate = parmContractEffDate;
  }

  public void setContractExpDate(Date parmContractExpDate) {
    contractExpDate = parmContractExpDate;
  }

  public void setContractNo(int parmContractNo) {
    contractNo = parmContractNo;
  }

  public void setDeductibleAmountSum(double parmDeductibleAmountSum) {
    deductibleAmountSum = parmDeductibleAmountSum;
  }

  public void setExcessAmountSum(double parmExcessAmountSum) {
    excessAmountSum = parmExcessAmountSum;
  }

  public void setGrossAmountSum(double parmGrossAmountSum) {
    grossAmountSum = parmGrossAmountSum;
  }

  public void setPolicyLobCd(String parmPolicyLobCd) {
    policyLobCd = parmPolicyLobCd;
  }

  public void setPolicyNo(int parmPolicyNo) {
    policyNo = parmPolicyNo;
  }

  public void setTpaId(short parmTpaId) {
    tpaId = parmTpaId;
  }

    public String getCoverageTypeCd() {
      return coverageTypeCd;
    }

 public double getLossAdvanceAmt() {
    return lossAdvanceAmt;
  }

    public void setCoverageTypeCd(String parmCoverageTypeCd) {
      coverageTypeCd = parmCoverageTypeCd;
    }

    public void setLossAdvanceAmt(double parmLossAdvanceAmt) {
      lossAdvanceAmt = parmLossAdvanceAmt;
    }
}
