/*
 * Mutable holder for a ClmSymbolPK plus descriptive Strings, short codes, counts and dates. Every
 * getter returns its field directly and every setter replaces it, with no validation, copying or
 * conversion. Unset Strings and Dates read as null, and unset shorts and ints read as 0.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;

public class ClmSymNonCrtclVO implements Cloneable {

  /**
   * It keeps the reference it is given, so the same ClmSymbolPK object may be shared with a
   * ClmSymAsSentVO or another holder.
   */
  private ClmSymbolPK clmSymNonCrtclPK;

  private String accidentDs;

  private short anatomyCd;

  private short injryPropDmgCd;

  /**
   * Stored as a short, not a boolean, so callers set and compare numeric codes.
   */
  private short fraudClaimIn;

  private java.sql.Date lawSuitDt;

  private String lossLocAddrTx;

  private String lossLocCityNm;

  private String lossLocZipCd;

  /**
   * This indicator is a String, unlike fraudClaimIn, so it can hold null when never set.
   */
  private String uniqueClaimIn;

  private short claimDltRsnCd;

  private int auditTrailId;

  /**
   * Both counts are shorts, so callers must keep values within -32768 to 32767 before narrowing
   * from int.
   */
  private short reportLagMoCt;

  private short activeLagMoCt;

  /**
   * The three Date fields below are stored as references. Changing a returned Date changes this
   * object too.
   */
  private java.sql.Date lastReopenDt;

  private java.sql.Date lastCloseDt;

  private java.sql.Date firstFinclActDt;

  /**
   * Like the other short codes, this reads 0 until it is set, so 0 cannot be told apart from never
   * set.
   */
  private short isoCatastropheCd;

  // Methods

  public ClmSymbolPK getClmSymNonCrtclPK() {
    return clmSymNonCrtclPK;
  }

  public void setClmSymNonCrtclPK(ClmSymbolPK par_ClmSymNonCrtclPK) {
    clmSymNonCrtclPK = par_ClmSymNonCrtclPK;
  }

  public String getAccidentDs() {
    return accidentDs;
  }

  public void setAccidentDs(String par_accidentDs) {
    accidentDs = par_accidentDs;
  }

  public short getAnatomyCd() {
    return anatomyCd;
  }

  public void setAnatomyCd(short par_anatomyCd) {
    anatomyCd = par_anatomyCd;
  }

  public short getInjryPropDmgCd() {
    return injryPropDmgCd;
  }

  public void setInjryPropDmgCd(short par_injryPropDmgCd) {
    injryPropDmgCd = par_injryPropDmgCd;
  }

  public short getFraudClaimIn() {
    return fraudClaimIn;
  }

  public void setFraudClaimIn(short par_fraudClaimIn) {
    fraudClaimIn = par_fraudClaimIn;
  }

  public java.sql.Date getLawSuitDt() {
    return lawSuitDt;
  }

  public void setLawSuitDt(Date par_lawSuitDt) {
    lawSuitDt = par_lawSuitDt;
  }

  public String getLossLocAddrTx() {
    return lossLocAddrTx;
  }

  public void setLossLocAddrTx(String par_lossLocAddrTx) {
    lossLocAddrTx = par_lossLocAddrTx;
  }

  public String getLossLocCityNm() {
    return lossLocCityNm;
  }

  public void setLossLocCityNm(String par_lossLocCityNm) {
    lossLocCityNm = par_lossLocCityNm;
  }

  public String getLossLocZipCd() {
    return lossLocZipCd;
  }

  public void setLossLocZipCd(String par_lossLocZipCd) {
    lossLocZipCd = par_lossLocZipCd;
  }

  public String getUniqueClaimIn() {
    return uniqueClaimIn;
  }

  public void setUniqueClaimIn(String par_uniqueClaimIn) {
    uniqueClaimIn = par_uniqueClaimIn;
  }

  public short getClaimDltRsnCd() {
    return claimDltRsnCd;
  }

  public void setClaimDltRsnCd(short par_claimDltRsnCd) {
    claimDltRsnCd = par_claimDltRsnCd;
  }

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId = par_auditTrailId;
  }

  public short getReportLagMoCt() {
    return reportLagMoCt;
  }

  public void setReportLagMoCt(short par_reportLagMoCt) {
    reportLagMoCt = par_reportLagMoCt;
  }

  public short getActiveLagMoCt() {
    return activeLagMoCt;
  }

  public void setActiveLagMoCt(short par_activeLagMoCt) {
    activeLagMoCt = par_activeLagMoCt;
  }

  public java.sql.Date getLastReopenDt() {
    return lastReopenDt;
  }

  public void setLastReopenDt(Date par_lastReopenDt) {
    lastReopenDt = par_lastReopenDt;
  }

  public java.sql.Date getLastCloseDt() {
    return lastCloseDt;
  }

  public void setLastCloseDt(Date par_lastCloseDt) {
    lastCloseDt = par_lastCloseDt;
  }

  public java.sql.Date getFirstFinclActDt() {
    return firstFinclActDt;
  }

  public void setFirstFinclActDt(Date par_firstFinclActDt) {
    firstFinclActDt = par_firstFinclActDt;
  }

  public short getIsoCatastropheCd() {
    return isoCatastropheCd;
  }

  public void setIsoCatastropheCd(short par_isoCatastropheCd) {
    isoCatastropheCd = par_isoCatastropheCd;
  }
}
