package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Value object for a policy supplement row; createClone gives the clone its own copy of the
 * embedded key.
 */
public class PolicySupplementVO implements Cloneable {

  // Embedded keys
  private PolicySupplementPK policySupplementPK = new PolicySupplementPK();

  // Data fields
  private String dspDivisionNo;
  private String dspSectionNo;
  private String dspPucNo;
  private Date valuationXpiryDt;
  private Date txnXpiryDt;
  private String expirationRsnCd;
  private String activeSystemIn;
  /**
   * Row validity uses a Timestamp start and a Date end, so the start keeps time of day while the
   * end holds a date.
   */
  private java.sql.Timestamp rowEffectiveTs;
  private java.sql.Date rowExpirationDt;
  private int auditTrailId;

  /**
   * Returns the policySupplementPK.
   * @return PolicySupplementPK
   */
  public PolicySupplementPK getPolicySupplementPK() {
    return policySupplementPK;
  }

  /**
   * Sets the policySupplementPK.
   * @param policySupplementPK The policySupplementPK to set
   */
  public void setPolicySupplementPK(PolicySupplementPK par_PolicySupplementPK) {
    policySupplementPK = par_PolicySupplementPK;
  }


  /**
   * Returns the dspDivisionNo.
   * @return String
   */
  public String getDspDivisionNo() {
    return dspDivisionNo;
  }

  /**
   * Sets the dspDivisionNo.
   * @param dspDivisionNo The dspDivisionNo to set
   */
  public void setDspDivisionNo(String par_dspDivisionNo) {
    dspDivisionNo = par_dspDivisionNo;
  }

  /**
   * Returns the dspSectionNo.
   * @return String
   */
  public String getDspSectionNo() {
    return dspSectionNo;
  }

  /**
   * Sets the dspSectionNo.
   * @param dspSectionNo The dspSectionNo to set
   */
  public void setDspSectionNo(String par_dspSectionNo) {
    dspSectionNo = par_dspSectionNo;
  }

  /**
   * Returns the dspPucNo.
   * @return String
   */
  public String getDspPucNo() {
    return dspPucNo;
  }

  /**
   * Sets the dspPucNo.
   * @param dspPucNo The dspPucNo to set
   */
  public void setDspPucNo(String par_dspPucNo) {
    dspPucNo = par_dspPucNo;
  }

  /**
   * Returns the txnXpiryDt.
   * @return Date
   */
  public Date getTxnXpiryDt() {
    return txnXpiryDt;
  }

  /**
   * Sets the txnXpiryDt.
   * @param txnXpiryDt The txnXpiryDt to set
   */
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    txnXpiryDt = par_txnXpiryDt;
  }

  /**
   * Returns the expirationRsnCd.
   * @return String
   */
  public String getExpirationRsnCd() {
    return expirationRsnCd;
  }

  /**
   * Sets the expirationRsnCd.
   * @param expirationRsnCd The expirationRsnCd to set
   */
  public void setExpirationRsnCd(String par_expirationRsnCd) {
    expirationRsnCd = par_expirationRsnCd;
  }

  /**
   * Returns the activeSystemIn.
   * @return String
   */
  public String getActiveSystemIn() {
    return activeSystemIn;
  }

  /**
   * Sets the activeSystemIn.
   * @param activeSystemIn The activeSystemIn to set
   */
  public void setActiveSystemIn(String par_activeSystemIn) {
    activeSystemIn = par_activeSystemIn;
  }

  /**
   * Returns the rowEffectiveTs.
   * @return java.sql.Timestamp
   */
  public java.sql.Timestamp getRowEffectiveTs() {
    return rowEffectiveTs;
  }

  /**
   * Sets the rowEffectiveTs.
   * @param rowEffectiveTs The rowEffectiveTs to set
   */
  public void setRowEffectiveTs(java.sql.Timestamp par_rowEffectiveTs) {
    rowEffectiveTs = par_rowEffectiveTs;
  }

  /**
   * Returns the rowExpirationDt.
   * @return java.sql.Date
   */
  public java.sql.Date getRowExpirationDt() {
    return rowExpirationDt;
  }

  /**
   * Sets the rowExpirationDt.
   * @param rowExpirationDt The rowExpirationDt to set
   */
  public void setRowExpirationDt(java.sql.Date par_rowExpirationDt) {
    rowExpirationDt = par_rowExpirationDt;
  }

  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId() {
    return auditTrailId;
  }

  /**
   * Sets the auditTrailId.
   * @param auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId = par_auditTrailId;
  }

	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(Date valuationXpiryDt) {
		this.valuationXpiryDt = valuationXpiryDt;
	}

    /**
     * Deep-copies only the key; Date and Timestamp data fields stay shared with the source after
     * clone.
     */
    public PolicySupplementVO createClone() throws Exception {
	      PolicySupplementVO clonedPolicySupplementVO =
    	        (PolicySupplementVO) clone();

    	      // Reads the key through the getter; a null key makes this throw
    	      // NullPointerException, and a key clone failure surfaces as Exception.
    	      clonedPolicySupplementVO.setPolicySupplementPK(
    	        getPolicySupplementPK().createClone());

    	      return clonedPolicySupplementVO;
    	    }  
	
}
