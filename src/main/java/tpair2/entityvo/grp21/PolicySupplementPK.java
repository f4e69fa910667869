package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Composite key for a policy supplement row, twelve fields in all; it defines no equals or
 * hashCode, so two keys with the same values are not equal as map keys.
 */
public class PolicySupplementPK implements Cloneable {

  private int policyNo;
  private Date policyEfctvDt;
  private String splitComponentId;
  private String captiveIn;
  private String calcTypeCd;
  private String splitLayerId;
  private String supplementalCd;
  private String bookingAdjCd;
  private String polSystemSrcCd;
  /**
   * A Timestamp inside the key, so two keys that differ only in time of entry name different rows.
   */
  private Timestamp txnEntryTs;
  /**
   * Part of the key even though the matching valuationXpiryDt lives in PolicySupplementVO.
   */
  private Date valuationEfctvDt;
  private String kindCd;

  public Date getValuationEfctvDt() {
    return valuationEfctvDt;
  }

  /**
   * Sets the valuationEfctvDt.
   * @param valuationEfctvDt The valuationEfctvDt to set
   */
  public void setValuationEfctvDt(Date valuationEfctvDt) {
    this.valuationEfctvDt = valuationEfctvDt;
  }

  /**
     * Returns the policyNo.
     * @return int
     */
  public int getPolicyNo() {
    return policyNo;
  }

  /**
   * Sets the policyNo.
   * @param policyNo The policyNo to set
   */
  public void setPolicyNo(int par_policyNo) {
    policyNo = par_policyNo;
  }

  /**
   * Returns the policyEfctvDt.
   * @return Date
   */
  public Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  /**
   * Sets the policyEfctvDt.
   * @param policyEfctvDt The policyEfctvDt to set
   */
  public void setPolicyEfctvDt(Date par_policyEfctvDt) {
    policyEfctvDt = par_policyEfctvDt;
  }

  /**
   * Returns the splitComponentId.
   * @return String
   */
  public String getSplitComponentId() {
    return splitComponentId;
  }

  /**
   * Sets the splitComponentId.
   * @param splitComponentId The splitComponentId to set
   */
  public void setSplitComponentId(String par_splitComponentId) {
    splitComponentId = par_splitComponentId;
  }


  /**
   * Returns the captiveIn.
   * @return String
   */
  public String getCaptiveIn() {
    return captiveIn;
  }

  /**
   * Sets the captiveIn.
   * @param captiveIn The captiveIn to set
   */
  public void setCaptiveIn(String par_captiveIn) {
    captiveIn = par_captiveIn;
  }

  /**
   * Returns the supplementalCd.
   * @return String
   */
  public String getSupplementalCd() {
    return supplementalCd;
  }

  /**
   * Sets the supplementalCd.
   * @param supplementalCd The supplementalCd to set
   */
  public void setSupplementalCd(String par_supplementalCd) {
    supplementalCd = par_supplementalCd;
  }

  /**
   * Returns the bookingAdjCd.
   * @return String
   */
  public String getBookingAdjCd() {
    return bookingAdjCd;
  }

  /**
   * Sets the bookingAdjCd.
   * @param bookingAdjCd The bookingAdjCd to set
   */
  public void setBookingAdjCd(String par_bookingAdjCd) {
    bookingAdjCd = par_bookingAdjCd;
  }
  /**
   * Returns the polSystemSrcCd.
   * @return String
   */
  public String getPolSystemSrcCd() {
    return polSystemSrcCd;
  }

  /**
   * Sets the polSystemSrcCd.
   * @param polSystemSrcCd The polSystemSrcCd to set
   */
  public void setPolSystemSrcCd(String par_polSystemSrcCd) {
    polSystemSrcCd = par_polSystemSrcCd;
  }

  /**
   * Returns the txnEntryTs.
   * @return Timestamp
   */
  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * Sets the txnEntryTs.
   * @param txnEntryTs The txnEntryTs to set
   */
  public void setTxnEntryTs(Timestamp par_txnEntryTs) {
    txnEntryTs = par_txnEntryTs;
  }

  /**
   * Returns the calcTypeCd.
   * @return String
   */
  public String getCalcTypeCd() {
    return calcTypeCd;
  }

  /**
   * Returns the splitLayerId.
   * @return String
   */
  public String getSplitLayerId() {
    return splitLayerId;
  }

  /**
   * Sets the calcTypeCd.
   * @param calcTypeCd The calcTypeCd to set
   */
  public void setCalcTypeCd(String calcTypeCd) {
    this.calcTypeCd = calcTypeCd;
  }

  /**
   * Sets the splitLayerId.
   * @param splitLayerId The splitLayerId to set
   */
  public void setSplitLayerId(String splitLayerId) {
    this.splitLayerId = splitLayerId;
  }
  
  /**
   * Returns the kindCd.
   * @return String
   */
  public String getKindCd() {
	return kindCd;
  }

  /**
   * Sets the kindCd.
   * @param kindCd The kindCd to set
   */
  public void setKindCd(String kindCd) {
	this.kindCd = kindCd;
  }

  /**
   * Shallow clone: String fields are immutable, but the Date and Timestamp fields stay shared with
   * the source. The wide throws Exception clause makes callers handle Exception.
   */
  public PolicySupplementPK createClone() throws Exception {
    return (PolicySupplementPK) clone();
  }
}
