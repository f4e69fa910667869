package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.SQLException;

/**
 * Value object for a policy state row; the key fields are held flat here rather than in a separate
 * key class.
 */
public class PolicyStateVO implements Cloneable {

  // Embedded keys
  private int policyNo;
  /**
   * Together with policyNo, polSystemSrcCd and stateId this forms the key group named above;
   * stateId is a short, so values above 32767 cannot be stored.
   */
  private java.sql.Date policyEfctvDt;
  private String polSystemSrcCd;
  private short stateId;

  // Data fields
  private Date valuationEfctvDt;
  private Date valuationXpiryDt;
  private Date txnXpiryDt;
  private String expirationRsnCd;
  private String activeSystemIn;
  private int auditTrailId;
  private String bookedIn;
  private String coveredIn;  
  /**
   * Set and read only through the accessors at the end of the class; it is not part of the key
   * group.
   */
  private java.sql.Timestamp txnEntryTs;

  public String getActiveSystemIn() {
    return activeSystemIn;
  }

  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId() {
    return auditTrailId;
  }

  /**
   * Returns the expirationRsnCd.
   * @return String
   */
  public String getExpirationRsnCd() {
    return expirationRsnCd;
  }

  /**
   * Returns the policyEfctvDt.
   * @return java.sql.Date
   */
  public Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  /**
   * Returns the policyNo.
   * @return int
   */
  public int getPolicyNo() {
    return policyNo;
  }

  /**
   * Returns the polSystemSrcCd.
   * @return String
   */
  public String getPolSystemSrcCd() {
    return polSystemSrcCd;
  }

  /**
   * Returns the stateId.
   * @return short
   */
  public short getStateId() {
    return stateId;
  }

  /**
   * Returns the txnXpiryDt.
   * @return java.sql.Date
   */
  public Date getTxnXpiryDt() {
    return txnXpiryDt;
  }

  /**
   * Returns the valuationEfctvDt.
   * @return java.sql.Date
   */
  public Date getValuationEfctvDt() {
    return valuationEfctvDt;
  }

  /**
   * Returns the valuationXpiryDt.
   * @return java.sql.Date
   */
  public Date getValuationXpiryDt() {
    return valuationXpiryDt;
  }

  /**
   * Sets the activeSystemIn.
   * @param activeSystemIn The activeSystemIn to set
   */
  public void setActiveSystemIn(String par_activeSystemIn) {
    activeSystemIn = par_activeSystemIn;
  }

  /**
   * Sets the auditTrailId.
   * @param par_auditTrailId The auditTrailId to set
   * @throws SQLException
   */
  public void setAuditTrailId(int par_auditTrailId)
    throws java.sql.SQLException {
    auditTrailId = par_auditTrailId;
  }

  /**
   * Sets the expirationRsnCd.
   * @param expirationRsnCd The expirationRsnCd to set
   */
  public void setExpirationRsnCd(String par_expirationRsnCd) {
    expirationRsnCd = par_expirationRsnCd;
  }

  /**
   * Sets the policyEfctvDt.
   * @param policyEfctvDt The policyEfctvDt to set
   */
  public void setPolicyEfctvDt(Date par_policyEfctvDt) {
    policyEfctvDt = par_policyEfctvDt;
  }

  /**
   * Sets the policyNo.
   * @param policyNo The policyNo to set
   */
  public void setPolicyNo(int par_policyNo) {
    policyNo = par_policyNo;
  }

  /**
   * Sets the polSystemSrcCd.
   * @param polSystemSrcCd The polSystemSrcCd to set
   */
  public void setPolSystemSrcCd(String newPolSystemSrcCd) {
    polSystemSrcCd = newPolSystemSrcCd;
  }

  /**
   * Sets the stateId.
   * @param stateId The stateId to set
   */
  public void setStateId(short par_stateId) {
    stateId = par_stateId;
  }

  /**
   * Sets the txnXpiryDt.
   * @param par_txnXpiryDt The txnXpiryDt to set
   */
  public void setTxnXpiryDt(Date par_txnXpiryDt) {
    txnXpiryDt = par_txnXpiryDt;
  }

  /**
   * Sets the valuationEfctvDt.
   * @param valuationEfctvDt The valuationEfctvDt to set
   */
  public void setValuationEfctvDt(Date par_valuationEfctvDt) {
    valuationEfctvDt = par_valuationEfctvDt;
  }

  /**
   * Sets the valuationXpiryDt.
   * @param valuationXpiryDt The valuationXpiryDt to set
   */
  public void setValuationXpiryDt(Date par_valuationXpiryDt) {
    valuationXpiryDt = par_valuationXpiryDt;
  }

  /**
   * Shallow clone: the Date and Timestamp instances are shared with the source, so mutating one
   * through a getter shows in both.
   */
  public PolicyStateVO createClone() throws CloneNotSupportedException {

	  return (PolicyStateVO) clone();
  }

	public String getBookedIn() {
		return bookedIn;
	}

	public String getCoveredIn() {
		return coveredIn;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
  
	public void setBookedIn(String par_bookedIn) {
		bookedIn = par_bookedIn;
	}

	public void setCoveredIn(String par_coveredIn) {
		coveredIn = par_coveredIn;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
