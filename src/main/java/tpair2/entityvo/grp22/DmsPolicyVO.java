/*
 * Holds a flat policy record: identifiers, several dates, paired code and description strings, a
 * long run of double amounts, and user fields. Every field has one getter and one setter that
 * store and return the value unchanged, and there is no constructor beyond the default one, so a
 * new instance reads as zeros and nulls. Nothing here computes one amount from another. Totals
 * such as ttlUltmtPrmAm, ttlTaxAm or ttlRmlAm hold whatever the caller last set and are not kept
 * in step with the other amounts.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyVO implements Cloneable {
	/**
	 * Primitive int, so a record whose number was never set reads as 0 rather than null.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	/**
	 * Held as a short; an int source must be cast, and values past 32767 wrap negative: (short)
	 * 32768 stores -32768.
	 */
	private short issuingCoNo;
	/**
	 * Set independently of policyEfctvDt; no code checks that this date falls after the effective
	 * date, or that either date is non-null.
	 */
	private Date policyXpirtnDt;
	private String lobCd;
	private String programTypeCd;
	/**
	 * Each ...Cd string sits beside a ...Ds string, but the two are set by separate calls.
	 * Changing programTypeCd leaves programTypeDs as it was, so callers must update both.
	 */
	private String programTypeDs;
	private String coverageTypeCd;
	private String coverageTypeDs;
	/**
	 * A String rather than a boolean, so any text, empty string or null is accepted as it is.
	 */
	private String captiveIn;
	private String lossPymtPlnCd;
	private String lossPymtPlnDs;
	private String coverageTrgrCd;
	private String coverageTrgrDs;
	/**
	 * Same int type as DmsPolicyWrapUpPK's contractNo, but no code in this class links or checks
	 * the two.
	 */
	private int contractNo;
	/**
	 * This field and the two after it use the same types as issuingCoNo, policyNo and
	 * policyEfctvDt. When unset they read as 0, 0 and null.
	 */
	private short dedBbIssuCoNo;
	private int dedBbPolicyNo;
	private Date dedBbPolEffDt;
	/**
	 * The amounts from here down are doubles, so decimal fractions are not exact. For example, 0.1
	 * + 0.2 gives 0.30000000000000004, and comparisons of computed sums against stored amounts
	 * need a tolerance.
	 */
	private double policyLimitAm;
	private double insuredRtentnAm;
	private double fullCovgPrmAm;
	private double frcstDedLossAm;
	private double dedPrmAm;
	private double ultmtSubjPrmAm;
	private double excessPrmAm;
	private double ttlUltmtPrmAm;
	private double clmServcFeeAm;
	private double clmSprvsnAm;
	private double proftAdminAm;
	private double losCntrlXpnsAm;
	private double commissionAm;
	private double captvMngmtAm;
	private double asesmtAm;
	private double wcXcesAm;
	private double insrncChrgAm;
	private double boardsBureausAm;
	private double ttlTaxAm;
	private double ttlRmlAm;
	private double xcesLosPrvsnAm;
	private double xcesComsnAm;
	private double xcesXpnsAm;
	private double guarntdCostAm;
	private double surchargeAm;
	/**
	 * Stored as given, with no scaling or range check, so 150.0 and -1.0 are accepted alike.
	 */
	private double gcComsnPc;
	private String usrId;
	/**
	 * Typed java.sql.Date, not Timestamp, so its toString prints only the yyyy-mm-dd part.
	 */
	private Date usrTs;

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		// Keeps the caller's Date reference, with no copy; mutating that Date afterwards changes
		// this record's effective date.
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public short getIssuingCoNo() {
		return issuingCoNo;
	}

	public void setIssuingCoNo(short par_issuingCoNo) {
		this.issuingCoNo = par_issuingCoNo;
	}

	public Date getPolicyXpirtnDt() {
		return policyXpirtnDt;
	}

	public void setPolicyXpirtnDt(Date par_policyXpirtnDt) {
		this.policyXpirtnDt = par_policyXpirtnDt;
	}

	public String getLobCd() {
		return lobCd;
	}

	public void setLobCd(String par_lobCd) {
		this.lobCd = par_lobCd;
	}

	public String getProgramTypeCd() {
		return programTypeCd;
	}

	public void setProgramTypeCd(String par_programTypeCd) {
		this.programTypeCd = par_programTypeCd;
	}

	public String getProgramTypeDs() {
		return programTypeDs;
	}

	public void setProgramTypeDs(String par_programTypeDs) {
		this.programTypeDs = par_programTypeDs;
	}

	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	public void setCoverageTypeCd(String par_coverageTypeCd) {
		this.coverageTypeCd = par_coverageTypeCd;
	}

	public String getCoverageTypeDs() {
		return coverageTypeDs;
	}

	public void setCoverageTypeDs(String par_coverageTypeDs) {
		this.coverageTypeDs = par_coverageTypeDs;
	}

	public String getCaptiveIn() {
		return captiveIn;
	}

	public void setCaptiveIn(String par_captiveIn) {
		this.captiveIn = par_captiveIn;
	}

	public String getLossPymtPlnCd() {
		return lossPymtPlnCd;
	}

	public void setLossPymtPlnCd(String par_lossPymtPlnCd) {
		this.lossPymtPlnCd = par_lossPymtPlnCd;
	}

	public String getLossPymtPlnDs() {
		return lossPymtPlnDs;
	}

	public void setLossPymtPlnDs(String par_lossPymtPlnDs) {
		this.lossPymtPlnDs = par_lossPymtPlnDs;
	}

	public String getCoverageTrgrCd() {
		return coverageTrgrCd;
	}

	public void setCoverageTrgrCd(String par_coverageTrgrCd) {
		this.coverageTrgrCd = par_coverageTrgrCd;
	}

	public String getCoverageTrgrDs() {
		return coverageTrgrDs;
	}

	public void setCoverageTrgrDs(String par_coverageTrgrDs) {
		this.coverageTrgrDs = par_coverageTrgrDs;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public short getDedBbIssuCoNo() {
		return dedBbIssuCoNo;
	}

	public void setDedBbIssuCoNo(short par_dedBbIssuCoNo) {
		this.dedBbIssuCoNo = par_dedBbIssuCoNo;
	}

	public int getDedBbPolicyNo() {
		return dedBbPolicyNo;
	}

	public void setDedBbPolicyNo(int par_dedBbPolicyNo) {
		this.dedBbPolicyNo = par_dedBbPolicyNo;
	}

	public Date getDedBbPolEffDt() {
		return dedBbPolEffDt;
	}

	public void setDedBbPolEffDt(Date par_dedBbPolEffDt) {
		this.dedBbPolEffDt = par_dedBbPolEffDt;
	}

	public double getPolicyLimitAm() {
		return policyLimitAm;
	}

	public void setPolicyLimitAm(double par_policyLimitAm) {
		this.policyLimitAm = par_policyLimitAm;
	}

	public double getInsuredRtentnAm() {
		return insuredRtentnAm;
	}

	public void setInsuredRtentnAm(double par_insuredRtentnAm) {
		this.insuredRtentnAm = par_insuredRtentnAm;
	}

	public double getFullCovgPrmAm() {
		return fullCovgPrmAm;
	}

	public void setFullCovgPrmAm(double par_fullCovgPrmAm) {
		this.fullCovgPrmAm = par_fullCovgPrmAm;
	}

	public double getFrcstDedLossAm() {
		return frcstDedLossAm;
	}

	public void setFrcstDedLossAm(double par_frcstDedLossAm) {
		this.frcstDedLossAm = par_frcstDedLossAm;
	}

	public double getDedPrmAm() {
		return dedPrmAm;
	}

	public void setDedPrmAm(double par_dedPrmAm) {
		this.dedPrmAm = par_dedPrmAm;
	}

	public double getUltmtSubjPrmAm() {
		return ultmtSubjPrmAm;
	}

	public void setUltmtSubjPrmAm(double par_ultmtSubjPrmAm) {
		this.ultmtSubjPrmAm = par_ultmtSubjPrmAm;
	}

	public double getExcessPrmAm() {
		return excessPrmAm;
	}

	public void setExcessPrmAm(double par_excessPrmAm) {
		this.excessPrmAm = par_excessPrmAm;
	}

	public double getTtlUltmtPrmAm() {
		return ttlUltmtPrmAm;
	}

	/**
	 * Overwrites the stored total directly; no other setter calls this method or adjusts the
	 * value.
	 */
	public void setTtlUltmtPrmAm(double par_ttlUltmtPrmAm) {
		this.ttlUltmtPrmAm = par_ttlUltmtPrmAm;
	}

	public double getClmServcFeeAm() {
		return clmServcFeeAm;
	}

	public void setClmServcFeeAm(double par_clmServcFeeAm) {
		this.clmServcFeeAm = par_clmServcFeeAm;
	}

	public double getClmSprvsnAm() {
		return clmSprvsnAm;
	}

	public void setClmSprvsnAm(double par_clmSprvsnAm) {
		this.clmSprvsnAm = par_clmSprvsnAm;
	}

	public double getProftAdminAm() {
		return proftAdminAm;
	}

	public void setProftAdminAm(double par_proftAdminAm) {
		this.proftAdminAm = par_proftAdminAm;
	}

	public double getLosCntrlXpnsAm() {
		return losCntrlXpnsAm;
	}

	public void setLosCntrlXpnsAm(double par_losCntrlXpnsAm) {
		this.losCntrlXpnsAm = par_losCntrlXpnsAm;
	}

	public double getCommissionAm() {
		return commissionAm;
	}

	public void setCommissionAm(double par_commissionAm) {
		this.commissionAm = par_commissionAm;
	}

	public double getCaptvMngmtAm() {
		return captvMngmtAm;
	}

	public void setCaptvMngmtAm(double par_captvMngmtAm) {
		this.captvMngmtAm = par_captvMngmtAm;
	}

	public double getAsesmtAm() {
		return asesmtAm;
	}

	public void setAsesmtAm(double par_asesmtAm) {
		this.asesmtAm = par_asesmtAm;
	}

	public double getWcXcesAm() {
		return wcXcesAm;
	}

	public void setWcXcesAm(double par_wcXcesAm) {
		this.wcXcesAm = par_wcXcesAm;
	}

	public double getInsrncChrgAm() {
		return insrncChrgAm;
	}

	public void setInsrncChrgAm(double par_insrncChrgAm) {
		this.insrncChrgAm = par_insrncChrgAm;
	}

	public double getBoardsBureausAm() {
		return boardsBureausAm;
	}

	public void setBoardsBureausAm(double par_boardsBureausAm) {
		this.boardsBureausAm = par_boardsBureausAm;
	}

	public double getTtlTaxAm() {
		return ttlTaxAm;
	}

	public void setTtlTaxAm(double par_ttlTaxAm) {
		// Like the other totals, this value is not recomputed from the separate charge amounts
		// when they change.
		this.ttlTaxAm = par_ttlTaxAm;
	}

	public double getTtlRmlAm() {
		return ttlRmlAm;
	}

	public void setTtlRmlAm(double par_ttlRmlAm) {
		this.ttlRmlAm = par_ttlRmlAm;
	}

	public double getXcesLosPrvsnAm() {
		return xcesLosPrvsnAm;
	}

	public void setXcesLosPrvsnAm(double par_xcesLosPrvsnAm) {
		this.xcesLosPrvsnAm = par_xcesLosPrvsnAm;
	}

	public double getXcesComsnAm() {
		return xcesComsnAm;
	}

	public void setXcesComsnAm(double par_xcesComsnAm) {
		this.xcesComsnAm = par_xcesComsnAm;
	}

	public double getXcesXpnsAm() {
		return xcesXpnsAm;
	}

	public void setXcesXpnsAm(double par_xcesXpnsAm) {
		this.xcesXpnsAm = par_xcesXpnsAm;
	}

	public double getGuarntdCostAm() {
		return guarntdCostAm;
	}

	public void setGuarntdCostAm(double par_guarntdCostAm) {
		this.guarntdCostAm = par_guarntdCostAm;
	}

	public double getSurchargeAm() {
		return surchargeAm;
	}

	public void setSurchargeAm(double par_surchargeAm) {
		this.surchargeAm = par_surchargeAm;
	}

	public double getGcComsnPc() {
		return gcComsnPc;
	}

	public void setGcComsnPc(double par_gcComsnPc) {
		// Accepts any double, including NaN, which then never compares equal to itself.
		this.gcComsnPc = par_gcComsnPc;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String par_usrId) {
		this.usrId = par_usrId;
	}

	public Date getUsrTs() {
		return usrTs;
	}

	public void setUsrTs(Date par_usrTs) {
		// Stores the reference directly, so clearing or reusing the caller's Date affects the
		// value this record reports.
		this.usrTs = par_usrTs;
	}
}
