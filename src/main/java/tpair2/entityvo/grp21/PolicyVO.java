package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Value object for a policy row; several double amounts carry separate boolean flags that record
 * whether the database value was null.
 */
public class PolicyVO implements Cloneable {

  /** Returns the policyNo.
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

  /** Sets the policyEfctvDt.
*/
  public void setPolicyEfctvDt(Date

                               par_policyEfctvDt) {
    policyEfctvDt = par_policyEfctvDt;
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
   * Returns the lobCd.
   * @return String
   */
  public String getLobCd() {
    return lobCd;
  }

  /**
   * Sets the lobCd.
   * @param lobCd The lobCd to set
   */
  public void setLobCd(String par_lobCd) {
    lobCd = par_lobCd;
  }

  /**
   * Returns the policyTypeCd.
   * @return String
   */
  public String getPolicyTypeCd() {
    return policyTypeCd;
  }

  /**
   * Sets the policyTypeCd.
   * @param policyTypeCd The policyTypeCd to set
   */
  public void setPolicyTypeCd(String par_policyTypeCd) {
    policyTypeCd = par_policyTypeCd;
  }

  /**
   * Returns the policyPrefixCd.
   * @return String
   */
  public String getPolicyPrefixCd() {
    return policyPrefixCd;
  }

  /**
   * Sets the policyPrefixCd.
   * @param policyPrefixCd The policyPrefixCd to set
   */
  public void setPolicyPrefixCd(String par_policyPrefixCd) {
    policyPrefixCd = par_policyPrefixCd;
  }

  /**
   * Returns the policyXpirtnDt.
   * @return Date
   */
  public Date getPolicyXpirtnDt() {
    return policyXpirtnDt;
  }

  /**
   * Sets the policyXpirtnDt.
   * @param policyXpirtnDt The policyXpirtnDt to set
   */
  public void setPolicyXpirtnDt(Date

                                par_policyXpirtnDt) {
    policyXpirtnDt = par_policyXpirtnDt;
  }

  /**
   * Returns the contractNo.
   * @return int
   */
  public int getContractNo() {
    return contractNo;
  }

  /**
   * Sets the contractNo.
   * @param contractNo The contractNo to set
   */
  public void setContractNo(int par_contractNo) {
    contractNo = par_contractNo;
  }

  /**
   * Returns the contractEfctvDt.
   * @return Date
   */
  public Date getContractEfctvDt() {
    return contractEfctvDt;
  }

  /**
   * Sets the contractEfctvDt.
   * @param contractEfctvDt The contractEfctvDt to set
   */
  public void setContractEfctvDt(Date

                                 par_contractEfctvDt) {
    contractEfctvDt = par_contractEfctvDt;
  }

  /**
   * Returns the divisionNo.
   * @return short
   */
  public short getDivisionNo() {
    return divisionNo;
  }

  /**
   * Sets the divisionNo.
   * @param divisionNo The divisionNo to set
   */
  public void setDivisionNo(short par_divisionNo) {
    divisionNo = par_divisionNo;
  }

  /**
   * Returns the annlStmtCoCd.
   * @return short
   */
  public short getAnnlStmtCoCd() {
    return annlStmtCoCd;
  }

  /**
   * Sets the annlStmtCoCd.
   * @param annlStmtCoCd The annlStmtCoCd to set
   */
  public void setAnnlStmtCoCd(short par_annlStmtCoCd) {
    annlStmtCoCd = par_annlStmtCoCd;
  }

  /**
   * Returns the issuingCoCd.
   * @return short
   */
  public short getIssuingCoCd() {
    return issuingCoCd;
  }

  /**
   * Sets the issuingCoCd.
   * @param issuingCoCd The issuingCoCd to set
   */
  public void setIssuingCoCd(short par_issuingCoCd) {
    issuingCoCd = par_issuingCoCd;
  }

  /**
   * Returns the insuredRetntnAm.
   * @return double
   */
  public double getInsuredRetntnAm() {
    return insuredRetntnAm;
  }

  /**
   * Sets the insuredRetntnAm.
   * @param insuredRetntnAm The insuredRetntnAm to set
   */
  public void setInsuredRetntnAm(double par_insuredRetntnAm) {
    insuredRetntnAm = par_insuredRetntnAm;
  }

  /**
   * Returns the sirLimitAm.
   * @return double
   */
  public double getSirLimitAm() {
    return sirLimitAm;
  }

  /**
   * Sets the sirLimitAm.
   * @param sirLimitAm The sirLimitAm to set
   */
  public void setSirLimitAm(double par_sirLimitAm) {
    sirLimitAm = par_sirLimitAm;
  }

  /**
   * Returns the deductibleSirCd.
   * @return String
   */
  public String getDeductibleSirCd() {
    return deductibleSirCd;
  }

  /**
   * Sets the deductibleSirCd.
   * @param deductibleSirCd The deductibleSirCd to set
   */
  public void setDeductibleSirCd(String par_deductibleSirCd) {
    // This is the only place sirBeforeDeductible changes, so a caller must set the code through
    // this setter to keep the two fields in step.
    deductibleSirCd = par_deductibleSirCd;
    // Derives sirBeforeDeductible from the code: exactly "1" gives true, and any other value,
    // including null or " 1", gives false.
    if ("1".equals(deductibleSirCd)) {
      sirBeforeDeductible = true;
    } else {
      sirBeforeDeductible = false;
    }
  }

  /**
   * Returns the policyLimitAm.
   * @return double
   */
  public double getPolicyLimitAm() {
    return policyLimitAm;
  }

  /**
   * Sets the policyLimitAm.
   * @param policyLimitAm The policyLimitAm to set
   */
  public void setPolicyLimitAm(double par_policyLimitAm) {
    policyLimitAm = par_policyLimitAm;
  }

  /**
   * Returns the genAggregateAm.
   * @return double
   */
  public double getGenAggAm() {
    return genAggregateAm;
  }

  /**
   * Sets the genAggregateAm.
   * @param genAggregateAm The genAggregateAm to set
   */
  public void setGenAggAm(double par_genAggregateAm) {
    genAggregateAm = par_genAggregateAm;
  }

  /**
   * Returns the prodAggregateAm.
   * @return double
   */
  public double getProdAggAm() {
    return prodAggregateAm;
  }

  /**
   * Sets the prodAggregateAm.
   * @param prodAggregateAm The prodAggregateAm to set
   */
  public void setProdAggAm(double par_prodAggregateAm) {
    prodAggregateAm = par_prodAggregateAm;
  }

  /**
   * Returns the covgTriggerCd.
   * @return String
   */
  public String getCovgTriggerCd() {
    return covgTriggerCd;
  }

  /**
   * Sets the covgTriggerCd.
   * @param covgTriggerCd The covgTriggerCd to set
   */
  public void setCovgTriggerCd(String par_covgTriggerCd) {
    covgTriggerCd = par_covgTriggerCd;
  }

  /**
   * Returns the retroactiveDt.
   * @return Date
   */
  public Date getRetroactiveDt() {
    return retroactiveDt;
  }

  /**
   * Sets the retroactiveDt.
   * @param retroactiveDt The retroactiveDt to set
   */
  public void setRetroactiveDt(Date

                               par_retroactiveDt) {
    retroactiveDt = par_retroactiveDt;
  }

  /**
   * Returns the discoveryDt.
   * @return Date
   */
  public Date getDiscoveryDt() {
    return discoveryDt;
  }

  /**
   * Sets the discoveryDt.
   * @param discoveryDt The discoveryDt to set
   */
  public void setDiscoveryDt(Date

                             par_discoveryDt) {
    discoveryDt = par_discoveryDt;
  }

  /**
   * Returns the dummyPolicyIn.
   * @return String
   */
  public String getDummyPolicyIn() {
    return dummyPolicyIn;
  }

  /**
   * Sets the dummyPolicyIn.
   * @param dummyPolicyIn The dummyPolicyIn to set
   */
  public void setDummyPolicyIn(String par_dummyPolicyIn) {
    dummyPolicyIn = par_dummyPolicyIn;
  }

  /**
   * Sets the insuredNm.
   * @param insuredNm The insuredNm to set
   */
  public void setInsuredNm(String par_insuredNm) {
    insuredNm = par_insuredNm;
  }

  /**
   * Returns the cancellationCd.
   * @return String
   */
  public String getCancellationCd() {
    return cancellationCd;
  }

  /**
   * Sets the cancellationCd.
   * @param cancellationCd The cancellationCd to set
   */
  public void setCancellationCd(String par_cancellationCd) {
    cancellationCd = par_cancellationCd;
  }

  /**
   * Returns the cancellationDt.
   * @return Date
   */
  public Date getCancellationDt() {
    return cancellationDt;
  }

  /**
   * Sets the cancellationDt.
   * @param cancellationDt The cancellationDt to set
   */
  public void setCancellationDt(Date

                                par_cancellationDt) {
    cancellationDt = par_cancellationDt;
  }

  /**
   * Returns the bookSystmSrcCd.
   * @return String
   */
  public String getBookSystmSrcCd() {
    return bookSystmSrcCd;
  }

  /**
   * Sets the bookSystmSrcCd.
   * @param bookSystmSrcCd The bookSystmSrcCd to set
   */
  public void setBookSystmSrcCd(String par_bookSystmSrcCd) {
    bookSystmSrcCd = par_bookSystmSrcCd;
  }

  /**
   * Returns the origSystemSrcCd.
   * @return String
   */
  public String getOrigSystemSrcCd() {
    return origSystemSrcCd;
  }

  /**
   * Sets the origSystemSrcCd.
   * @param origSystemSrcCd The origSystemSrcCd to set
   */
  public void setOrigSystemSrcCd(String par_origSystemSrcCd) {
    origSystemSrcCd = par_origSystemSrcCd;
  }

  /**
   * Returns the changeRsnCd.
   * @return String
   */
  public String getChangeRsnCd() {
    return changeRsnCd;
  }

  /**
   * Sets the changeRsnCd.
   * @param changeRsnCd The changeRsnCd to set
   */
  public void setChangeRsnCd(String par_changeRsnCd) {
    changeRsnCd = par_changeRsnCd;
  }

  /**
   * Returns the valuationEfctvDt.
   * @return Date
   */
  public Date getValuationEfctvDt() {
    return valuationEfctvDt;
  }

  /**
   * Sets the valuationEfctvDt.
   * @param valuationEfctvDt The valuationEfctvDt to set
   */
  public void setValuationEfctvDt(Date

                                  par_valuationEfctvDt) {
    valuationEfctvDt = par_valuationEfctvDt;
  }

  /**
   * Returns the valuationXpiryDt.
   * @return Date
   */
  public Date getValuationXpiryDt() {
    return valuationXpiryDt;
  }

  /**
   * Sets the rowEfctvTs.
   * @param rowEfctvTs The rowEfctvTs to set
   */
  public void setRowEfctvTs(java.sql.Timestamp

                            par_rowEfctvTs) {
    rowEfctvTs = par_rowEfctvTs;
  }

  /**
   * Returns the rowEfctvTs.
   * @return Timestamp
   */
  public java.sql.Timestamp getRowEfctvTs() {
    return rowEfctvTs;
  }

  /**
   * Sets the rowXpiryDt.
   * @param rowXpiryDt The rowXpiryDt to set
   */
  public void setRowXpiryDt(Date par_rowXpiryDt) {
    rowXpiryDt = par_rowXpiryDt;
  }

  /**
   * Returns the rowXpiryDt.
   * @return java.sql.Date
   */
  public Date getRowXpiryDt() {
    return rowXpiryDt;
  }

  /**
   * Sets the valuationXpiryDt.
   * @param valuationXpiryDt The valuationXpiryDt to set
   */
  public void setValuationXpiryDt(Date

                                  par_valuationXpiryDt) {
    valuationXpiryDt = par_valuationXpiryDt;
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

  // Embedded keys
  private int policyNo;
  private Date policyEfctvDt;
  private String polSystemSrcCd;

  // Data fields
  private String lobCd;
  private String policyTypeCd;
  private String policyPrefixCd;
  private Date policyXpirtnDt;
  private int contractNo;
  private Date contractEfctvDt;
  private short divisionNo;
  private short annlStmtCoCd;
  private short issuingCoCd;
  private double insuredRetntnAm;
  private double sirLimitAm;
  private String deductibleSirCd;
  private double policyLimitAm;
  private double genAggregateAm;
  private double prodAggregateAm;
  private String covgTriggerCd;
  private Date retroactiveDt;
  private Date discoveryDt;
  /**
   * The field is spelled allstatesCovrdIn but its accessors use AllStatesCovrdIn.
   */
  private String allstatesCovrdIn;
  private String dummyPolicyIn;
  private String insuredNm;
  private String cancellationCd;
  private Date cancellationDt;
  private String bookSystmSrcCd;
  private String origSystemSrcCd;
  private String changeRsnCd;
  private Date valuationEfctvDt;
  private Date valuationXpiryDt;
  /**
   * Row validity uses a Timestamp start and a Date end, matching the pattern in
   * PolicySupplementVO.
   */
  private java.sql.Timestamp rowEfctvTs;
  private Date rowXpiryDt;
  private Date txnXpiryDt;
  private String expirationRsnCd;
  private String activeSystemIn;
  private int auditTrailId;
  private String exlsPolicyTypeCd;

  /**
   * A double cannot hold null, so this flag records that policyLimitAm had no value; the amount
   * then stays 0.0 and readers should check the flag first.
   */
  private boolean policyLimitNull = false;
  /**
   * No public setter; its value follows deductibleSirCd and stays false until setDeductibleSirCd
   * is called.
   */
  private boolean sirBeforeDeductible;
  private java.sql.Timestamp txnEntryTs;

  /**
   * Shallow clone: all Date and Timestamp fields stay shared with the source, while the primitive
   * amounts and flags, sirBeforeDeductible included, are copied.
   */
  public PolicyVO createClone() throws CloneNotSupportedException {

	  return (PolicyVO) clone();
  }

  /**
   * Returns the aigrmPolicyIn.
   * @return String
   */
  public String getAigrmPolicyIn() {
    return aigrmPolicyIn;
  }

  /**
   * Returns the allStatesCovrdIn.
   * @return String
   */
  public String getAllStatesCovrdIn() {
    return allstatesCovrdIn;
  }

  /**
   * Returns the insuredName.
   * @return String
   */
  public String getInsuredName() {
    return insuredNm;
  }

  /**   * Returns the txnEntryTs.
   * @return java.sql.Timestamp
   */
  public java.sql.Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * Returns the policyLimitNull.
   * @return boolean
   */
  public boolean isPolicyLimitNull() {
    return policyLimitNull;
  }

  /**
   * Returns the sirBeforeDeductible.
   * @return boolean
   */
  public boolean isSirBeforeDeductible() {
    return sirBeforeDeductible;
  }

  /**
   * Sets the aigrmPolicyIn.
   * @param aigrmPolicyIn The aigrmPolicyIn to set
   */
  public void setAigrmPolicyIn(String par_aigrmPolicyIn) {
    aigrmPolicyIn = par_aigrmPolicyIn;
  }

  /**
   * Sets the allstatesCovrdIn.
   * @param allstatesCovrdIn The allstatesCovrdIn to set
   */
  public void setAllStatesCovrdIn(String par_allstatesCovrdIn) {
    allstatesCovrdIn = par_allstatesCovrdIn;
  }

  /**
   * Sets the policyLimitNull.
   * @param policyLimitNull The policyLimitNull to set
   */
  public void setPolicyLimitNull(boolean newPolicyLimitNull) {
    policyLimitNull = newPolicyLimitNull;
  }

  /**
   * Sets the txnEntryTs.
   * @param txnEntryTs The txnEntryTs to set
   */
  public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
    txnEntryTs = par_txnEntryTs;
  }

  /**
   * Declared after the accessors that use it; Java field order does not affect them.
   */
  private String aigrmPolicyIn;
  private String allStatesBookdIn;

  /**
   * Returns the allStatesBookdIn.
   * @return String
   */
  public String getAllStatesBookdIn() {
    return allStatesBookdIn;
  }

  /**
   * Sets the allStatesBookdIn.
   * @param allStatesBookdIn The allStatesBookdIn to set
   */
  public void setAllStatesBookdIn(String newAllStatesBookdIn) {
    allStatesBookdIn = newAllStatesBookdIn;
  }

  /**
   * Returns the genAggAmNull.
   * @return boolean
   */
  public boolean isGenAggAmNull() {
    return genAggAmNull;
  }

  /**
   * Returns the prodAggAmNull.
   * @return boolean
   */
  public boolean isProdAggAmNull() {
    return prodAggAmNull;
  }

  /**
   * Sets the genAggAmNull.
   * @param genAggAmNull The genAggAmNull to set
   */
  public void setGenAggAmNull(boolean newGenAggAmNull) {
    genAggAmNull = newGenAggAmNull;
  }

  /**
   * Sets the prodAggAmNull.
   * @param prodAggAmNull The prodAggAmNull to set
   */
  public void setProdAggAmNull(boolean newProdAggAmNull) {
    prodAggAmNull = newProdAggAmNull;
  }

  /**
   * Same rule as policyLimitNull for genAggregateAm and prodAggregateAm; the accessors are named
   * GenAggAm and ProdAggAm, not after the fields.
   */
  private boolean genAggAmNull = false;
  private boolean prodAggAmNull = false;

  public String getExlsPolicyTypeCd() {
	return exlsPolicyTypeCd;
  }

  public void setExlsPolicyTypeCd(String exlsPolicyTypeCd) {
	this.exlsPolicyTypeCd = exlsPolicyTypeCd;
  }
  
}
