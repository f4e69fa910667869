package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Value object for one policy state deductible row, holding an embedded key plus data fields;
 * createClone copies the key too, so a clone can change its key without affecting the source.
 */
public class PolicyStateDedVO implements Cloneable {

  /**
   * Returns the policyStateDedPK.
   * @return PolicyStateDedPK
   */
  public PolicyStateDedPK getPolicyStateDedPK()
  {
    return policyStateDedPK;
  }

  /**
   * Sets the policyStateDedPK.
   * @param par_PolicyStateDedPK The policyStateDedPK to set
   */
  public void setPolicyStateDedPK(PolicyStateDedPK par_PolicyStateDedPK)
  {
    policyStateDedPK = par_PolicyStateDedPK;
  }

  /**
   * Returns the insuredRetntnAm.
   * @return double
   */
  public double getInsuredRetntnAm()
  {
    return insuredRetntnAm;
  }

  /**
   * Sets the insuredRetntnAm.
   * @param insuredRetntnAm The insuredRetntnAm to set
   */
  public void setInsuredRetntnAm(double par_insuredRetntnAm)
  {
    insuredRetntnAm = par_insuredRetntnAm;
  }

  /**
   * Returns the coverageTypeCd.
   * @return String
   */
  public String getCoverageTypeCd()
  {
    return coverageTypeCd;
  }

  /**
   * Sets the coverageTypeCd.
   * @param coverageTypeCd The coverageTypeCd to set
   */
  public void setCoverageTypeCd(String par_coverageTypeCd)
  {
    coverageTypeCd = par_coverageTypeCd;
  }

  /**
   * Returns the txnXpiryDt.
   * @return Date
   */
  public Date getTxnXpiryDt()
  {
    return txnXpiryDt;
  }

  /**
   * Sets the txnXpiryDt.
   * @param txnXpiryDt The txnXpiryDt to set
   */
  public void setTxnXpiryDt(Date par_txnXpiryDt)
  {
    txnXpiryDt = par_txnXpiryDt;
  }

  /**
   * Returns the expirationRsnCd.
   * @return String
   */
  public String getExpirationRsnCd()
  {
    return expirationRsnCd;
  }

  /**
   * Sets the expirationRsnCd.
   * @param expirationRsnCd The expirationRsnCd to set
   */
  public void setExpirationRsnCd(String par_expirationRsnCd)
  {
    expirationRsnCd = par_expirationRsnCd;
  }

  /**
   * Returns the activeSystemIn.
   * @return String
   */
  public String getActiveSystemIn()
  {
    return activeSystemIn;
  }

  /**
   * Sets the activeSystemIn.
   * @param activeSystemIn The activeSystemIn to set
   */
  public void setActiveSystemIn(String par_activeSystemIn)
  {
    activeSystemIn = par_activeSystemIn;
  }

  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId()
  {
    return auditTrailId;
  }

  /**
   * Sets the auditTrailId.
   * @param auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int par_auditTrailId)
  {
    auditTrailId = par_auditTrailId;
  }

  // Embedded keys
  private PolicyStateDedPK policyStateDedPK = new PolicyStateDedPK();
  // Data fields
  private double insuredRetntnAm;
  private String coverageTypeCd;
  /**
   * captiveIn is declared here but its accessors sit after createClone; it is copied by clone like
   * the other fields.
   */
  private String captiveIn;
  private Date txnXpiryDt;
  private String expirationRsnCd;
  private String activeSystemIn;
  private int auditTrailId;

  /**
   * Object.clone copies fields shallowly, so without the next step the clone and the source would
   * share one PolicyStateDedPK instance.
   */
  public PolicyStateDedVO createClone() throws CloneNotSupportedException {
    PolicyStateDedVO clonedPolicyStateDedVO = (PolicyStateDedVO) clone();

    // Replaces the shared key with its own copy; if policyStateDedPK was set to null this throws
    // NullPointerException.
    clonedPolicyStateDedVO.setPolicyStateDedPK(policyStateDedPK.createClone());

    return clonedPolicyStateDedVO;
  }

  public String getCaptiveIn() {
    return captiveIn;
  }

  public void setCaptiveIn(String par_captiveIn) {
    captiveIn = par_captiveIn;
  }

}
