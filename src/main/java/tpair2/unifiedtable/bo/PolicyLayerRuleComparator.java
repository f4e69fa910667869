/*
 * Checks a stored policy layer rule against user-side data in five ways: against another layer
 * rule, against policy, program and additional data, against that plus buyback and DMS report
 * data, against a deductible record plus a reinsurer id and type, and a fusion check that adds
 * layer-rule indicator and treaty fields. Every compare method writes into one shared
 * PLRcompareFieldsResult and clears it on entry, so callers must read it through
 * getPLRcompareFieldsResult after a call and before the next one. compareDMS and compareFusion
 * first run the four-argument compare and then only add flags to its result. Some instance flags
 * record coverage-type and ceiling changes across calls, and fromDMSFlag switches off the
 * four-argument ground-up-loss check while compareDMS runs.
 */
package tpair2.unifiedtable.bo;

import tpair1.common.structures.DmsReportCStructur;
import tpair1.common.structures.PLRcompareFieldsResult;

import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Compares a table policy layer rule against user-entered data. Each compare method resets the
 * shared pLRcompareFieldsResult, sets one flag per differing field, and returns false if any
 * counted mismatch was found. The boolean fields on this class are never reset, so once set they
 * stay true for the life of the instance, except fromDMSFlag, which is set only while a DMS
 * compare runs.
 */
public class PolicyLayerRuleComparator {

  /**
   * Set to true only by the two-argument compare, when the user and table layer ceiling amounts
   * differ.
   */
  private boolean ceilingAmtFlag = false;
  /**
   * Set to true by the four-argument compare when the table code is "G" and the program code is D,
   * E, F or P, and by the six-argument compare for the same pair with the deductible code in place
   * of the program code.
   */
  private boolean changedCoveragetypeToNonGFlag = false;
  /**
   * Set to true by the four-argument compare when the program code is "G" and the table code is D,
   * E, F or P, and by the six-argument compare for that pair using the deductible code.
   */
  private boolean changedCoveragetypeToGFlag = false;
  /**
   * Set to true by the four-argument compare whenever the two coverage codes differ and the
   * program code is D, E, F or P, whatever the table code is.
   */
  private boolean changedCoveragetypeFlag = false;
  private boolean excessExpenseCd = false;
  private boolean excessExpensePc = false;
  private boolean reinsuranceAttachpointflag = false;
  /**
   * Set to true only by the six-argument compare, when both coverage codes are "G" and the
   * deductible amount differs from the table ceiling.
   */
  private boolean insuredRetentionFlag = false;
  private boolean captiveIndFlag = false;
  /**
   * Within this class it changes only through its setter, so it holds whatever the caller last
   * set.
   */
  private boolean reinsuranceTypeFlag = false;
  /**
   * Within this class it changes only through its setter; the ground-up-loss checks write only the
   * result object's flag.
   */
  private boolean groundUpLossIndicatorFlag = false;
  /**
   * The single result object that every compare method clears and fills; the getter returns this
   * same instance, so the next compare overwrites what a caller is still holding.
   */
  private tpair1.common.structures.PLRcompareFieldsResult pLRcompareFieldsResult;
  /**
   * True only while compareDMS runs its inner four-argument compare, or while the six-argument
   * compare runs; the four-argument compare reads it to skip its ground-up-loss check.
   */
  private boolean fromDMSFlag = false;

  public boolean isCeilingAmtFlag() {
    return ceilingAmtFlag;
  }

  /**
   * Returns the same field as isChangedCoveragetypeToNonGFlag, which differs only in the case of
   * its name.
   */
  public boolean isChangedCoverageTypeToNonGFlag() {
    return changedCoveragetypeToNonGFlag;
  }

  public boolean isChangedCoveragetypeToGFlag() {
    return changedCoveragetypeToGFlag;
  }

  public boolean isChangedCoveragetypeFlag() {
    return changedCoveragetypeFlag;
  }

  public boolean getExcessExpensePc() {
    return excessExpensePc;
  }

  public boolean isChangedCoveragetypeToNonGFlag() {
    return changedCoveragetypeToNonGFlag;
  }

  public boolean isReinsuranceAttachpointflag() {
    return reinsuranceAttachpointflag;
  }

  public boolean isInsuredRetentionFlag() {
    return insuredRetentionFlag;
  }

  public boolean isCaptiveIndFlag() {
    return captiveIndFlag;
  }

  public boolean isExcessExpenseCd() {
    return excessExpenseCd;
  }

  public boolean isReinsuranceTypeFlag() {
    return reinsuranceTypeFlag;
  }

  public void setReinsuranceTypeFlag(boolean reinsuranceTypeFlag) {
    this.reinsuranceTypeFlag = reinsuranceTypeFlag;
  }

  public boolean isGroundUpLossIndicatorFlag() {
    return groundUpLossIndicatorFlag;
  }

  public void setGroundUpLossIndicatorFlag(boolean groundUpLossIndicatorFlag) {
    this.groundUpLossIndicatorFlag = groundUpLossIndicatorFlag;
  }

  /**
   * Constructor.
   * 
   *  Instantiate the pLRcompareFieldsResult object, used for capturing the values compared and unequal.
   * 
   */
  public PolicyLayerRuleComparator() {
    // Creating the result here matters because every compare method calls resetAllFields on it
    // first, which would throw on a null reference.
    pLRcompareFieldsResult = new PLRcompareFieldsResult();
  }

  /**
   *
   * @param par_UserPolicyLayerRuleVO
   * @param par_TablePolicyLayerRuleVO
   * @return
   * @throws java.lang.Exception
   */
  public boolean compare(PolicyLayerRuleVO par_UserPolicyLayerRuleVO, PolicyLayerRuleVO par_TablePolicyLayerRuleVO) throws Exception {
    // Each mismatch only sets this to false and never returns early, so every field is checked and
    // every differing field is flagged, not just the first one.
    boolean validate = true;

    /* Reset Flag*/
    pLRcompareFieldsResult.resetAllFields();

    // A null on either side skips the check, so user "A" against a null table value is not
    // flagged. Values are trimmed first, so "D " matches "D".
    if (par_UserPolicyLayerRuleVO.getCoverageTypeCd() != null &&
        par_TablePolicyLayerRuleVO.getCoverageTypeCd() != null &&
        !par_UserPolicyLayerRuleVO.getCoverageTypeCd().trim().equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim())) {
      pLRcompareFieldsResult.setCoverageTypeFlag(true);
      validate = false;
    }

    // No null check or trim is done here; any inequality of the raw values flags the floor amount.
    if (par_UserPolicyLayerRuleVO.getLayerFloorAm() != par_TablePolicyLayerRuleVO.getLayerFloorAm()) {
      pLRcompareFieldsResult.setLayerFloorAmFlag(true);
      validate = false;
    }

    // The only check that also sets the instance field ceilingAmtFlag, which stays true after
    // later calls that match.
    if (par_UserPolicyLayerRuleVO.getLayerCeilingAm() != par_TablePolicyLayerRuleVO.getLayerCeilingAm()) {
      ceilingAmtFlag = true;
      pLRcompareFieldsResult.setLayerCeilingAmFlag(true);
      validate = false;
    }

    // Expense type and expense percent are compared as raw values, with no trim.
    if (par_UserPolicyLayerRuleVO.getExpenseTypeCd() != par_TablePolicyLayerRuleVO.getExpenseTypeCd()) {
      pLRcompareFieldsResult.setExcessExpenseCdFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getExcessExpensePc() != par_TablePolicyLayerRuleVO.getExcessExpensePc()) {
      pLRcompareFieldsResult.setExcessExpensePcFlag(true);
      validate = false;
    }

    // Like the coverage-type check, a null captive indicator on either side is treated as a match.
    if (par_UserPolicyLayerRuleVO.getCaptiveIn() != null &&
        par_TablePolicyLayerRuleVO.getCaptiveIn() != null &&
        !par_UserPolicyLayerRuleVO.getCaptiveIn().trim().equals(par_TablePolicyLayerRuleVO.getCaptiveIn().trim())) {

      pLRcompareFieldsResult.setCaptiveIndFlag(true);
      validate = false;
    }

    // The four treaty fields and the reinsurer id below use the same rule: they are compared only
    // when both sides are non-null, and the values are trimmed first.
    if (par_UserPolicyLayerRuleVO.getTreatyFrgnDomCd() != null &&
        par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyFrgnDomCd().trim().equals(par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd().trim())) {
      pLRcompareFieldsResult.setTreatyFrgnDomCdFFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatyLayerNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatyLayerNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyLayerNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatyLayerNo().trim())) {
      pLRcompareFieldsResult.setTreatyLayerNoFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatyUwYearNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatyUwYearNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyUwYearNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatyUwYearNo().trim())) {
      pLRcompareFieldsResult.setTreatyUwYearNoFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatySectionNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatySectionNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatySectionNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatySectionNo().trim())) {
      pLRcompareFieldsResult.setTreatySectionNoFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getReinsurerId() != null &&
        par_TablePolicyLayerRuleVO.getReinsurerId() != null &&
        !par_UserPolicyLayerRuleVO.getReinsurerId().trim().equals(par_TablePolicyLayerRuleVO.getReinsurerId().trim())) {
      pLRcompareFieldsResult.setReinsurerIdFlag(true);
      validate = false;
    }

    // The result keeps a reinsurance-type flag of its own; the instance field reinsuranceTypeFlag
    // is not touched here.
    if (par_UserPolicyLayerRuleVO.getReinTypeCd() != null &&
        par_TablePolicyLayerRuleVO.getReinTypeCd() != null &&
        !par_UserPolicyLayerRuleVO.getReinTypeCd().trim().equals(par_TablePolicyLayerRuleVO.getReinTypeCd().trim())) {
      pLRcompareFieldsResult.setReinsuranceTypeFlag(true);
      validate = false;
    }

    // This check and the next one together cover every case for the excess-layer aggregate
    // indicator: both present but different after trim, or only one side present.
    if (par_UserPolicyLayerRuleVO.getExcessLayAggInd() != null &&
        par_TablePolicyLayerRuleVO.getExcessLayAggInd() != null &&
        !par_UserPolicyLayerRuleVO.getExcessLayAggInd().trim().equals(par_TablePolicyLayerRuleVO.getExcessLayAggInd().trim())) {

      pLRcompareFieldsResult.setExcessLayAggIndFlag(true);
      validate = false;
    }

    // Exactly one null side flags the field. For example, table "Y" with user null is flagged,
    // while both null counts as a match.
    if ((par_TablePolicyLayerRuleVO.getExcessLayAggInd() != null && par_UserPolicyLayerRuleVO.getExcessLayAggInd() == null) ||
        (par_TablePolicyLayerRuleVO.getExcessLayAggInd() == null && par_UserPolicyLayerRuleVO.getExcessLayAggInd() != null)) {

      pLRcompareFieldsResult.setExcessLayAggIndFlag(true);
      validate = false;
    }

    // Buyback and buyout policy numbers are compared as raw values, with no null handling.
    if (par_UserPolicyLayerRuleVO.getBuybackPolicyNo() != par_TablePolicyLayerRuleVO.getBuybackPolicyNo()) {
      pLRcompareFieldsResult.setBuybackPolicyNoFlag(true);
      validate = false;
    }

    // This check and the next two are mutually exclusive: one side null, the other side null, or
    // both present with compareTo not 0. At most one of them fires, and two null dates match.
    if (par_UserPolicyLayerRuleVO.getBuybackPolicyEffDt() != null &&
        par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt() == null) {
      pLRcompareFieldsResult.setBuybackPolicyEffDtFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuybackPolicyEffDt() == null &&
        par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt() != null) {
      pLRcompareFieldsResult.setBuybackPolicyEffDtFlag(true);
      validate = false;
    }

    // Equality is decided by compareTo returning 0 rather than by equals.
    if (par_UserPolicyLayerRuleVO.getBuybackPolicyEffDt() != null &&
        par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt() != null &&
        par_UserPolicyLayerRuleVO.getBuybackPolicyEffDt().compareTo(par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt()) != 0) {
      pLRcompareFieldsResult.setBuybackPolicyEffDtFlag(true);
      validate = false;
    }

    // The buyout number and date follow the same pattern as the buyback checks above.
    if (par_UserPolicyLayerRuleVO.getBuyoutPolicyNo() != par_TablePolicyLayerRuleVO.getBuyoutPolicyNo()) {
      pLRcompareFieldsResult.setBuyoutPolicyNoFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutPolicyEffDt() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutPolicyEffDt() == null) {
      pLRcompareFieldsResult.setBuyoutPolicyEffDtFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutPolicyEffDt() == null &&
        par_TablePolicyLayerRuleVO.getBuyoutPolicyEffDt() != null) {
      pLRcompareFieldsResult.setBuyoutPolicyEffDtFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutPolicyEffDt() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutPolicyEffDt() != null &&
        par_UserPolicyLayerRuleVO.getBuyoutPolicyEffDt().compareTo(par_TablePolicyLayerRuleVO.getBuyoutPolicyEffDt()) != 0) {
      pLRcompareFieldsResult.setBuyoutPolicyEffDtFlag(true);
      validate = false;
    }

    // The open, closed, IBNR and specific claim indicators, and the closeout, bankruptcy and
    // assumed indicators, all use the same pair of checks: both present and different after trim,
    // or exactly one side null.
    if (par_UserPolicyLayerRuleVO.getBuyoutOpenClaimsIn() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutOpenClaimsIn() != null &&
        !par_UserPolicyLayerRuleVO.getBuyoutOpenClaimsIn().trim().equals(par_TablePolicyLayerRuleVO.getBuyoutOpenClaimsIn().trim())) {

      pLRcompareFieldsResult.setBuyoutOpenClaimsInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getBuyoutOpenClaimsIn() != null && par_UserPolicyLayerRuleVO.getBuyoutOpenClaimsIn() == null) ||
        (par_TablePolicyLayerRuleVO.getBuyoutOpenClaimsIn() == null && par_UserPolicyLayerRuleVO.getBuyoutOpenClaimsIn() != null)) {

      pLRcompareFieldsResult.setBuyoutOpenClaimsInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutClosedClaimsIn() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutClosedClaimsIn() != null &&
        !par_UserPolicyLayerRuleVO.getBuyoutClosedClaimsIn().trim().equals(par_TablePolicyLayerRuleVO.getBuyoutClosedClaimsIn().trim())) {

      pLRcompareFieldsResult.setBuyoutClosedClaimsInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getBuyoutClosedClaimsIn() != null && par_UserPolicyLayerRuleVO.getBuyoutClosedClaimsIn() == null) ||
        (par_TablePolicyLayerRuleVO.getBuyoutClosedClaimsIn() == null && par_UserPolicyLayerRuleVO.getBuyoutClosedClaimsIn() != null)) {

      pLRcompareFieldsResult.setBuyoutClosedClaimsInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutIbnrClaimsIn() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn() != null &&
        !par_UserPolicyLayerRuleVO.getBuyoutIbnrClaimsIn().trim().equals(par_TablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn().trim())) {

      pLRcompareFieldsResult.setBuyoutIbnrClaimsInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn() != null && par_UserPolicyLayerRuleVO.getBuyoutIbnrClaimsIn() == null) ||
        (par_TablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn() == null && par_UserPolicyLayerRuleVO.getBuyoutIbnrClaimsIn() != null)) {

      pLRcompareFieldsResult.setBuyoutIbnrClaimsInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBuyoutSpecificClaimsIn() != null &&
        par_TablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn() != null &&
        !par_UserPolicyLayerRuleVO.getBuyoutSpecificClaimsIn().trim().equals(par_TablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn().trim())) {

      pLRcompareFieldsResult.setBuyoutSpecificClaimsInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn() != null && par_UserPolicyLayerRuleVO.getBuyoutSpecificClaimsIn() == null) ||
        (par_TablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn() == null && par_UserPolicyLayerRuleVO.getBuyoutSpecificClaimsIn() != null)) {

      pLRcompareFieldsResult.setBuyoutSpecificClaimsInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getCloseoutIn() != null &&
        par_TablePolicyLayerRuleVO.getCloseoutIn() != null &&
        !par_UserPolicyLayerRuleVO.getCloseoutIn().trim().equals(par_TablePolicyLayerRuleVO.getCloseoutIn().trim())) {

      pLRcompareFieldsResult.setCloseoutInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getCloseoutIn() != null && par_UserPolicyLayerRuleVO.getCloseoutIn() == null) ||
        (par_TablePolicyLayerRuleVO.getCloseoutIn() == null && par_UserPolicyLayerRuleVO.getCloseoutIn() != null)) {
      pLRcompareFieldsResult.setCloseoutInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getBankruptcyIn() != null &&
        par_TablePolicyLayerRuleVO.getBankruptcyIn() != null &&
        !par_UserPolicyLayerRuleVO.getBankruptcyIn().trim().equals(par_TablePolicyLayerRuleVO.getBankruptcyIn().trim())) {

      pLRcompareFieldsResult.setBankruptcyInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getBankruptcyIn() != null && par_UserPolicyLayerRuleVO.getBankruptcyIn() == null) ||
        (par_TablePolicyLayerRuleVO.getBankruptcyIn() == null && par_UserPolicyLayerRuleVO.getBankruptcyIn() != null)) {

      pLRcompareFieldsResult.setBankruptcyInFlag(true);
      validate = false;
    }

    if (par_UserPolicyLayerRuleVO.getAssumedIn() != null &&
        par_TablePolicyLayerRuleVO.getAssumedIn() != null &&
        !par_UserPolicyLayerRuleVO.getAssumedIn().trim().equals(par_TablePolicyLayerRuleVO.getAssumedIn().trim())) {

      pLRcompareFieldsResult.setAssumedInFlag(true);
      validate = false;
    }

    if ((par_TablePolicyLayerRuleVO.getAssumedIn() != null && par_UserPolicyLayerRuleVO.getAssumedIn() == null) ||
        (par_TablePolicyLayerRuleVO.getAssumedIn() == null && par_UserPolicyLayerRuleVO.getAssumedIn() != null)) {

      pLRcompareFieldsResult.setAssumedInFlag(true);
      validate = false;
    }

    // Last check; the assumed company number is compared raw, with no null handling, before the
    // combined result is returned.
    if (par_UserPolicyLayerRuleVO.getAssumedCoNo() != par_TablePolicyLayerRuleVO.getAssumedCoNo()) {
      pLRcompareFieldsResult.setAssumedCoNoFlag(true);
      validate = false;
    }

    return validate;
  }

  /**
   *
   * @param par_TablePolicyLayerRuleVO
   * @param par_UserPolicyVO
   * @param par_UserPolicyProgramVO
   * @param par_UserPolicyAddlDataVO
   * @return
   * @throws java.lang.Exception
   */
  public boolean compare(PolicyLayerRuleVO par_TablePolicyLayerRuleVO, PolicyVO par_UserPolicyVO, PolicyProgramVO par_UserPolicyProgramVO, PolicyAddlDataVO par_UserPolicyAddlDataVO) throws Exception {

    /* Reset Flag*/
    pLRcompareFieldsResult.resetAllFields();

    // Cleared first: a null table rule falls through to return true with every result flag
    // cleared.
    boolean validate = true;

    if (par_TablePolicyLayerRuleVO != null) {
      // Runs only when the table code is non-null and differs after trim. The program code is
      // trimmed without a null check, so it must be non-null here.
      if (par_TablePolicyLayerRuleVO.getCoverageTypeCd() != null && !par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim())) {

        // For example, table "D" with program "G" fires only this branch. Table "X" with program
        // "G" fires none of the three branches, so that mismatch is neither flagged nor counted.
        if ("G".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) && ("D".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "E".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "F".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "P".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()))) {
          changedCoveragetypeToGFlag = true;
          pLRcompareFieldsResult.setCoverageTypeFlag(true);
          validate = false;
        }

        // For example, table "G" with program "D" fires this branch and the next one, so both
        // changedCoveragetypeToNonGFlag and changedCoveragetypeFlag end up true.
        if (("D".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "E".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "F".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "P".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim())) && "G".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim())) {
          changedCoveragetypeToNonGFlag = true;
          pLRcompareFieldsResult.setCoverageTypeFlag(true);
          validate = false;
        }

        // Any differing table code counts here, so table "E" with program "D" sets only
        // changedCoveragetypeFlag.
        if ("D".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "E".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "F".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) || "P".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim())) {
          changedCoveragetypeFlag = true;
          pLRcompareFieldsResult.setCoverageTypeFlag(true);
          validate = false;
        }

      }
      // Expense type and percent are checked against the program data, as raw values with no trim.
      if (par_TablePolicyLayerRuleVO.getExpenseTypeCd() != par_UserPolicyProgramVO.getExpenseTypeCd()) {
        pLRcompareFieldsResult.setExcessExpenseCdFlag(true);
        validate = false;
      }

      if (par_TablePolicyLayerRuleVO.getExcessExpensePc() != par_UserPolicyProgramVO.getExcessExpensePc()) {
        pLRcompareFieldsResult.setExcessExpensePcFlag(true);
        validate = false;
      }

      // Both captive indicators are trimmed with no null check, so each must be non-null whenever
      // the table rule is present.
      if (!par_TablePolicyLayerRuleVO.getCaptiveIn().trim().equals(par_UserPolicyProgramVO.getCaptiveIn().trim())) {
        pLRcompareFieldsResult.setCaptiveIndFlag(true);
        validate = false;
      }

      // The ground-up-loss check runs only while fromDMSFlag is false. compareDMS sets it to true
      // for its own call of this method and back to false afterwards.
      if (!fromDMSFlag) {
        // Flags only when both the user and table ground-up-loss values are non-null and non-blank
        // and they differ after trim. A blank value on either side is accepted as a match.
        if (par_UserPolicyAddlDataVO.getGroundUpLoss() != null &&
            !par_UserPolicyAddlDataVO.getGroundUpLoss().trim().equals("") &&
            par_TablePolicyLayerRuleVO.getGroundUpLossInd() != null &&
            !par_TablePolicyLayerRuleVO.getGroundUpLossInd().trim().equals("") &&
            !par_TablePolicyLayerRuleVO.getGroundUpLossInd().trim().equals(par_UserPolicyAddlDataVO.getGroundUpLoss().trim())) {

          pLRcompareFieldsResult.setGroundUpLossIndicatorFlag(true);
          validate = false;
        }
      }



      // This records an attach-point flag only; validate is not changed, so the method can still
      // return true with this flag set.
      if ("G".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) && par_UserPolicyAddlDataVO.getReinsuranceAttPt() > 0.0d) {
        pLRcompareFieldsResult.setReinsuranceAttachpointflag(true);
      }

      // Neither side "G": the table ceiling must equal the user's insured retention amount
      // exactly, as doubles compared with !=. The codes are trimmed, as in the coverage-type
      // checks above; a null table code counts as not "G".
      String tableCoverageTypeCd = par_TablePolicyLayerRuleVO.getCoverageTypeCd() == null ? null : par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim();
      if (!"G".equals(tableCoverageTypeCd) && !"G".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim()) && par_TablePolicyLayerRuleVO.getLayerCeilingAm() != par_UserPolicyVO.getInsuredRetntnAm()) {
        pLRcompareFieldsResult.setInsuredRetentionFlag(true);
        pLRcompareFieldsResult.setLayerCeilingAmFlag(true);
        validate = false;
      }

      // Both codes "G": the ceiling must equal the reinsurance attach point. The one exception is
      // a ceiling equal to 999999999999 with an attach point of 0 or less. For example, ceiling
      // 999999999999 with attach point 0 is accepted, while ceiling 500000 with attach point 0 is
      // flagged because 500000 differs from 0.
      if ("G".equals(tableCoverageTypeCd) && "G".equals(par_UserPolicyProgramVO.getCoverageTypeCd().trim())
          && (par_TablePolicyLayerRuleVO.getLayerCeilingAm() != Double.parseDouble("999999999999") || par_UserPolicyAddlDataVO.getReinsuranceAttPt() > 0.0d)
          && par_TablePolicyLayerRuleVO.getLayerCeilingAm() != par_UserPolicyAddlDataVO.getReinsuranceAttPt()) {
        pLRcompareFieldsResult.setInsuredRetentionFlag(true);
        pLRcompareFieldsResult.setLayerCeilingAmFlag(true);
        validate = false;
      }
    }

    // True only when no counted mismatch was found; the attach-point flag does not affect it.
    return validate;
  }
  
  /**
   *
   * @param par_TablePolicyLayerRuleVO
   * @param par_UserPolicyVO
   * @param par_UserPolicyProgramVO
   * @param par_UserPolicyAddlDataVO
   * @param par_UserBuyBackPolicyVO
   * @param par_UserDmsReportCStructur
   * @return
   * @throws java.lang.Exception
   */
  public boolean compareDMS(PolicyLayerRuleVO par_TablePolicyLayerRuleVO, PolicyVO par_UserPolicyVO, PolicyProgramVO par_UserPolicyProgramVO, PolicyAddlDataVO par_UserPolicyAddlDataVO, BuyBackPolicyVO par_UserBuyBackPolicyVO, DmsReportCStructur par_UserDmsReportCStructur) throws Exception {

    // The inner compare clears the result again, so this reset only matters if that call throws
    // before its own reset.
    pLRcompareFieldsResult.resetAllFields();

    // Starts from the inner compare's outcome; the checks below can only turn it false, never back
    // to true.
    boolean validateDMS = true;
    fromDMSFlag = true;
    // fromDMSFlag is set before the call so the four-argument compare skips its ground-up-loss
    // check, and cleared right after it. The flags that call sets survive, because it resets the
    // result only at its own start, which is before the checks below.
    validateDMS = compare(par_TablePolicyLayerRuleVO, par_UserPolicyVO, par_UserPolicyProgramVO, par_UserPolicyAddlDataVO);
    fromDMSFlag = false;

    // No user buyback record, while the table has a buyback number above 0 and a date: both
    // buyback flags are set. For example, table number 7 with a date and a null user record is
    // flagged, while table number 0 is not.
    if (par_UserBuyBackPolicyVO == null && par_TablePolicyLayerRuleVO.getBuybackPolicyNo() > 0 && par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt() != null) {

      pLRcompareFieldsResult.setBuybackPolicyNoFlag(true);
      pLRcompareFieldsResult.setBuybackPolicyEffDtFlag(true);
      validateDMS = false;
    }

    if (par_UserBuyBackPolicyVO != null) {

      // With a user buyback record present, the table number must equal its id. The date is
      // checked only when the table date is non-null, and the user date goes straight to
      // compareTo.
      if (par_TablePolicyLayerRuleVO.getBuybackPolicyNo() != par_UserBuyBackPolicyVO.getBuyBackPolicyId()) {

        pLRcompareFieldsResult.setBuybackPolicyNoFlag(true);
        validateDMS = false;
      }

      if (par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt() != null && par_TablePolicyLayerRuleVO.getBuybackPolicyEffDt().compareTo(par_UserBuyBackPolicyVO.getBuyBackPolicyDt()) != 0) {

        pLRcompareFieldsResult.setBuybackPolicyEffDtFlag(true);
        validateDMS = false;
      }

    }

    // Flags when the DMS id is positive or the trimmed table id is not blank, and the table id
    // differs from the DMS id written in decimal. For example, id 0 with a blank table id passes,
    // table "123" with id 0 is flagged, and " 123 " with id 123 passes. The table id must be
    // non-null.
    if ((par_UserDmsReportCStructur.getReinsId() > 0 || (!par_TablePolicyLayerRuleVO.getReinsurerId().trim().equals(" ".trim()))) &&
        (!par_TablePolicyLayerRuleVO.getReinsurerId().trim().equals(Integer.toString(par_UserDmsReportCStructur.getReinsId()).trim()))) {

      pLRcompareFieldsResult.setReinsurerIdFlag(true);
      validateDMS = false;

    }

    // A null on one side matches only a blank value on the other side, and two null values match.
    // When both are present they must be equal after trim.
    if (par_UserDmsReportCStructur.getReinsTypeCD() == null && par_TablePolicyLayerRuleVO.getReinTypeCd() != null) {

      if (!par_TablePolicyLayerRuleVO.getReinTypeCd().trim().equals(" ".trim())) {

        pLRcompareFieldsResult.setReinsuranceTypeFlag(true);
        validateDMS = false;
      }

    } else if (par_UserDmsReportCStructur.getReinsTypeCD() != null && par_TablePolicyLayerRuleVO.getReinTypeCd() == null) {
      if (!par_UserDmsReportCStructur.getReinsTypeCD().trim().equals(" ".trim())) {
        pLRcompareFieldsResult.setReinsuranceTypeFlag(true);
        validateDMS = false;
      }
    } else if (par_UserDmsReportCStructur.getReinsTypeCD() != null && par_TablePolicyLayerRuleVO.getReinTypeCd() != null) {
      if (!par_UserDmsReportCStructur.getReinsTypeCD().trim().equals(par_TablePolicyLayerRuleVO.getReinTypeCd().trim())) {
        pLRcompareFieldsResult.setReinsuranceTypeFlag(true);
        validateDMS = false;
      }
    }

    // A null DMS value requires a blank table value; otherwise the trimmed values must be equal.
    // The table value is trimmed with no null check, so it must be non-null.
    if (par_UserDmsReportCStructur.getTreatyFRGNDomCd() == null && !par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd().trim().equals(" ".trim())) {

      pLRcompareFieldsResult.setTreatyFrgnDomCdFFlag(true);
      validateDMS = false;

    } else if (par_UserDmsReportCStructur.getTreatyFRGNDomCd() != null &&
        !par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd().trim().equals(par_UserDmsReportCStructur.getTreatyFRGNDomCd().trim())) {
      pLRcompareFieldsResult.setTreatyFrgnDomCdFFlag(true);
      validateDMS = false;
    }

    // Treaty layer, section and year use the same rule as the foreign/domestic code, reading the
    // DMS section code and year number getters respectively.
    if (par_UserDmsReportCStructur.getTreatyLayerNo() == null && !par_TablePolicyLayerRuleVO.getTreatyLayerNo().trim().equals(" ".trim())) {
      pLRcompareFieldsResult.setTreatyLayerNoFlag(true);
      validateDMS = false;
    } else if (par_UserDmsReportCStructur.getTreatyLayerNo() != null &&
        !par_TablePolicyLayerRuleVO.getTreatyLayerNo().trim().equals(par_UserDmsReportCStructur.getTreatyLayerNo().trim())) {
      pLRcompareFieldsResult.setTreatyLayerNoFlag(true);
      validateDMS = false;
    }

    if (par_UserDmsReportCStructur.getTreatySectionCd() == null && !par_TablePolicyLayerRuleVO.getTreatySectionNo().trim().equals(" ".trim())) {
      pLRcompareFieldsResult.setTreatySectionNoFlag(true);
      validateDMS = false;
    } else if (par_UserDmsReportCStructur.getTreatySectionCd() != null &&
        !par_TablePolicyLayerRuleVO.getTreatySectionNo().trim().equals(par_UserDmsReportCStructur.getTreatySectionCd().trim())) {
      pLRcompareFieldsResult.setTreatySectionNoFlag(true);
      validateDMS = false;
    }

    if (par_UserDmsReportCStructur.getTreatyYearNo() == null && !par_TablePolicyLayerRuleVO.getTreatyUwYearNo().trim().equals(" ".trim())) {
      pLRcompareFieldsResult.setTreatyUwYearNoFlag(true);
      validateDMS = false;
    } else if (par_UserDmsReportCStructur.getTreatyYearNo() != null &&
        !par_TablePolicyLayerRuleVO.getTreatyUwYearNo().trim().equals(par_UserDmsReportCStructur.getTreatyYearNo().trim())) {
      pLRcompareFieldsResult.setTreatyUwYearNoFlag(true);
      validateDMS = false;
    }

    // Combines the inner compare's outcome with every buyback, reinsurer, reinsurance-type and
    // treaty check above.
    return validateDMS;
  }

  /**
   *
   * @param par_TablePolicyLayerRuleVO
   * @param par_UserPolMjcDeductblVO
   * @param par_UserPolicyProgramVO
   * @param par_UserPolicyAddlDataVO
   * @param par_ReinsurerId
   * @param par_ReinsuranceTypeCd
   * @return
   * @throws java.lang.Exception
   */
  public boolean compare(PolicyLayerRuleVO par_TablePolicyLayerRuleVO, PolMjcDeductblVO par_UserPolMjcDeductblVO, PolicyProgramVO par_UserPolicyProgramVO, PolicyAddlDataVO par_UserPolicyAddlDataVO, int par_ReinsurerId, String par_ReinsuranceTypeCd) throws Exception {
    // Unlike compareDMS, this method does not call the four-argument compare; it runs its own
    // smaller set of checks against the deductible record.
    boolean validate = true;

    pLRcompareFieldsResult.resetAllFields();

    // fromDMSFlag is set only while this method runs and is cleared before it returns, so later
    // four-argument compare calls keep their ground-up-loss check. This method runs its own
    // unconditional ground-up-loss check below.
    fromDMSFlag = true;

    // Expense type, expense percent and captive indicator are checked the same way as in the
    // four-argument compare; both captive values must be non-null.
    if (par_TablePolicyLayerRuleVO.getExpenseTypeCd() != par_UserPolicyProgramVO.getExpenseTypeCd()) {
      pLRcompareFieldsResult.setExcessExpenseCdFlag(true);
      validate = false;
    }

    if (par_TablePolicyLayerRuleVO.getExcessExpensePc() != par_UserPolicyProgramVO.getExcessExpensePc()) {
      pLRcompareFieldsResult.setExcessExpensePcFlag(true);
      validate = false;
    }

    if (!par_TablePolicyLayerRuleVO.getCaptiveIn().trim().equals(par_UserPolicyProgramVO.getCaptiveIn().trim())) {
      pLRcompareFieldsResult.setCaptiveIndFlag(true);
      validate = false;
    }

    // Unlike the four-argument check, this one has no blank or null guard, so both ground-up-loss
    // values must be non-null and a blank on one side against a value on the other is flagged.
    if (!par_TablePolicyLayerRuleVO.getGroundUpLossInd().trim().equals(par_UserPolicyAddlDataVO.getGroundUpLoss().trim())) {
      pLRcompareFieldsResult.setGroundUpLossIndicatorFlag(true);
      validate = false;
    }

    // Table "G" with deductible code D, E, F or P. For example, table "G" with deductible "D" sets
    // the coverage flag and changedCoveragetypeToNonGFlag.
    if (!par_TablePolicyLayerRuleVO.getCoverageTypeCd().equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim()) && "G".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) && ("D".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim()) || "E".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim()) || "F".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim()) || "P".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim()))) {
      pLRcompareFieldsResult.setCoverageTypeFlag(true);
      changedCoveragetypeToNonGFlag = true;
      validate = false;
    }

    // The reverse case: table D, E, F or P with deductible "G" sets changedCoveragetypeToGFlag.
    // Table "D" with deductible "E" fires neither branch and is not flagged.
    if (("D".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "E".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "F".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) || "P".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim())) && "G".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim())) {
      pLRcompareFieldsResult.setCoverageTypeFlag(true);
      changedCoveragetypeToGFlag = true;
      validate = false;
    }

    // Both codes "G": the deductible amount must equal the table ceiling. This is the only place
    // that sets the instance field insuredRetentionFlag.
    if ("G".equals(par_TablePolicyLayerRuleVO.getCoverageTypeCd().trim()) && "G".equals(par_UserPolMjcDeductblVO.getCoverageTypeCd().trim())
        && par_UserPolMjcDeductblVO.getInsuredDeductblAm() != par_TablePolicyLayerRuleVO.getLayerCeilingAm()) {
      pLRcompareFieldsResult.setInsuredRetentionFlag(true);
      pLRcompareFieldsResult.setLayerCeilingAmFlag(true);
      insuredRetentionFlag = true;
      validate = false;
    }

    // The table id is compared untrimmed against the int in decimal, so id 42 matches "42" but not
    // "42 ".
    if (!par_TablePolicyLayerRuleVO.getReinsurerId().equals(Integer.toString(par_ReinsurerId))) {
      pLRcompareFieldsResult.setReinsurerIdFlag(true);
      validate = false;
    }


    // Only the table code is trimmed, and case is ignored. For example, table "a " matches "A". A
    // null par_ReinsuranceTypeCd always flags.
    if (!par_TablePolicyLayerRuleVO.getReinTypeCd().trim().equalsIgnoreCase(par_ReinsuranceTypeCd)) {
      pLRcompareFieldsResult.setReinsuranceTypeFlag(true);
      validate = false;
    }

    // Cleared on the normal return path so that later four-argument calls run their ground-up-loss
    // check again.
    fromDMSFlag = false;

    return validate;
  }

  /**
   * @return the pLRcompareFieldsResult
   */
  public tpair1.common.structures.PLRcompareFieldsResult getPLRcompareFieldsResult() {
    // Returns the live shared instance, so a caller that needs results from two compares must read
    // or copy the flags between calls.
    return pLRcompareFieldsResult;
  }

  /**
   * @param pLRcompareFieldsResult the pLRcompareFieldsResult to set
   */
  public void setPLRcompareFieldsResult(PLRcompareFieldsResult pLRcompareFieldsResult) {
    // Every compare method then clears and writes into the instance set here; a null would make
    // the next compare throw at its reset.
    this.pLRcompareFieldsResult = pLRcompareFieldsResult;
  }

  /**
   *
   * @param par_TablePolicyLayerRuleVO
   * @param par_UserPolicyLayerRuleVO
   * @param par_UserPolicyVO
   * @param par_UserPolicyProgramVO
   * @param par_UserPolicyAddlDataVO
   * @return
   * @throws java.lang.Exception
   */
  public boolean compareFusion(PolicyLayerRuleVO par_TablePolicyLayerRuleVO, PolicyLayerRuleVO par_UserPolicyLayerRuleVO, PolicyVO par_UserPolicyVO, PolicyProgramVO par_UserPolicyProgramVO, PolicyAddlDataVO par_UserPolicyAddlDataVO) throws Exception {
   

    pLRcompareFieldsResult.resetAllFields();
    // Overwritten at once by the inner compare's outcome, which already includes the four-argument
    // null-table case returning true.
    boolean validateFusion = true;
  

    // The four-argument compare resets the result again and fills the coverage, expense, captive,
    // retention and ceiling flags. The checks below only add to them.
    validateFusion = compare(par_TablePolicyLayerRuleVO, par_UserPolicyVO, par_UserPolicyProgramVO, par_UserPolicyAddlDataVO);

    // Closeout and bankruptcy get both checks: both present and different after trim, or exactly
    // one side null.
    if (par_UserPolicyLayerRuleVO.getCloseoutIn() != null &&
        par_TablePolicyLayerRuleVO.getCloseoutIn() != null &&
        !par_UserPolicyLayerRuleVO.getCloseoutIn().trim().equals(par_TablePolicyLayerRuleVO.getCloseoutIn().trim())) {

      pLRcompareFieldsResult.setCloseoutInFlag(true);
      validateFusion = false;
    }


    if ((par_UserPolicyLayerRuleVO.getCloseoutIn() != null && par_TablePolicyLayerRuleVO.getCloseoutIn() == null) ||
        (par_UserPolicyLayerRuleVO.getCloseoutIn() == null && par_TablePolicyLayerRuleVO.getCloseoutIn() != null)) {

      pLRcompareFieldsResult.setCloseoutInFlag(true);
      validateFusion = false;
    }

    if (par_UserPolicyLayerRuleVO.getBankruptcyIn() != null &&
        par_TablePolicyLayerRuleVO.getBankruptcyIn() != null &&
        !par_UserPolicyLayerRuleVO.getBankruptcyIn().trim().equals(par_TablePolicyLayerRuleVO.getBankruptcyIn().trim())) {

      pLRcompareFieldsResult.setBankruptcyInFlag(true);
      validateFusion = false;
    }

    //Only one of database and user has a value.
    if ((par_UserPolicyLayerRuleVO.getBankruptcyIn() != null && par_TablePolicyLayerRuleVO.getBankruptcyIn() == null) ||
        (par_UserPolicyLayerRuleVO.getBankruptcyIn() == null && par_TablePolicyLayerRuleVO.getBankruptcyIn() != null)) {

      pLRcompareFieldsResult.setBankruptcyInFlag(true);
      validateFusion = false;
    }

    // Treaty fields and reinsurer id are compared only when both layer rules have a value, after
    // trim. Unlike compareDMS, a null on one side is never flagged here.
    if (par_UserPolicyLayerRuleVO.getTreatyFrgnDomCd() != null &&
        par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyFrgnDomCd().trim().equals(par_TablePolicyLayerRuleVO.getTreatyFrgnDomCd().trim())) {

      pLRcompareFieldsResult.setTreatyFrgnDomCdFFlag(true);
      validateFusion = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatyLayerNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatyLayerNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyLayerNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatyLayerNo().trim())) {

      pLRcompareFieldsResult.setTreatyLayerNoFlag(true);
      validateFusion = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatyUwYearNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatyUwYearNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatyUwYearNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatyUwYearNo().trim())) {

      pLRcompareFieldsResult.setTreatyUwYearNoFlag(true);
      validateFusion = false;
    }

    if (par_UserPolicyLayerRuleVO.getTreatySectionNo() != null &&
        par_TablePolicyLayerRuleVO.getTreatySectionNo() != null &&
        !par_UserPolicyLayerRuleVO.getTreatySectionNo().trim().equals(par_TablePolicyLayerRuleVO.getTreatySectionNo().trim())) {

      pLRcompareFieldsResult.setTreatySectionNoFlag(true);
      validateFusion = false;
    }

    if (par_UserPolicyLayerRuleVO.getReinsurerId() != null &&
        par_TablePolicyLayerRuleVO.getReinsurerId() != null &&
        !par_UserPolicyLayerRuleVO.getReinsurerId().trim().equals(par_TablePolicyLayerRuleVO.getReinsurerId().trim())) {

      pLRcompareFieldsResult.setReinsurerIdFlag(true);
      validateFusion = false;
    }
	 
    // False if the inner four-argument compare or any of the indicator, treaty or reinsurer checks
    // above found a mismatch.
    return validateFusion;

  }
}
