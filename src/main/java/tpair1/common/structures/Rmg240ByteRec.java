/*
 * Holds one record as forty-seven String fields, with a getter and a setter for each. Setters
 * store the argument as given, and getters return it unchanged, so dates, amounts, codes and flags
 * all stay as raw text, and null means a field was never set. No method checks, trims or converts
 * a value, and no field depends on another, so they may be set in any order. Any validation is
 * left to the code that reads the record.
 */
package tpair1.common.structures;

public class Rmg240ByteRec {

	/**
	 * trans and transType are separate fields and are set independently; nothing here ties one to
	 * the other.
	 */
	private String trans;
	private String contractNbr;
	private String clientNbr;
	private String policyPrefix;
	private String policyNbr;
	/**
	 * underwrtngYr is kept as text, not a number, so nothing range-checks it, and a value such as
	 * "07" stays exactly as read.
	 */
	private String underwrtngYr;
	private String aigrmCaseNbr;
	private String aigrmCaseSymbol;
	private String taxState;
	private String lossState;
	private String majorClass;
	private String carrierNo;
	/**
	 * This date and every other date field here are Strings with no format enforced. Comparing
	 * them as text orders them correctly only if every value uses the same fixed-width layout.
	 */
	private String aigrmStartDt;
	private String aigrmEndDt;
	private String policyEffDt;
	private String policyExpDt;
	private String accidentDate;
	private String reportDate;
	private String wcNcciCode;
	private String wcInjuryCode;
	private String wcAvgWklyWage;
	/**
	 * The nine money fields are grouped as paidMonth, currOut and beginingOfMonth, each split into
	 * Bi, Pd and Exp. Being text, they must be parsed by the caller before any arithmetic.
	 */
	private String paidMonthBi;
	private String paidMonthPd;
	private String paidMonthExp;
	private String currOutBi;
	private String currOutPd;
	private String currOutExp;
	private String beginingOfMonthBi;
	private String beginingOfMonthPd;
	private String beginingOfMonthExp;
	private String claimantName;
	private String accDesc;
	private String locCodes;
	private String openClosed;
	private String suitStatus;
	/**
	 * recovToDate and recovThisMonth are also text, and nothing here keeps the to-date value
	 * consistent with the monthly one.
	 */
	private String recovToDate;
	private String recovThisMonth;
	private String deductApplied;
	/**
	 * Flag-like fields such as openClosed, suitStatus, zeroBalPgm and reinsFlag accept any string,
	 * not only a fixed set of codes.
	 */
	private String zeroBalPgm;
	private String adjuster;
	private String subconId;
	private String entryDate;
	private String reinsFlag;
	private String transType;
	/**
	 * branchNo, caseNo and caseSymbolNo are separate from aigrmCaseNbr and aigrmCaseSymbol. Each
	 * is set through its own setter, and none is derived from another.
	 */
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	
	/**
	 * Getters return the stored reference directly. Strings are immutable, so a caller cannot
	 * change the record through it.
	 */
	public String getAccDesc() {
		return accDesc;
	}

	public String getAccidentDate() {
		return accidentDate;
	}

	public String getAdjuster() {
		return adjuster;
	}

	public String getAigrmCaseNbr() {
		return aigrmCaseNbr;
	}

	public String getAigrmCaseSymbol() {
		return aigrmCaseSymbol;
	}

	public String getAigrmEndDt() {
		return aigrmEndDt;
	}

	public String getAigrmStartDt() {
		return aigrmStartDt;
	}

	public String getBeginingOfMonthBi() {
		return beginingOfMonthBi;
	}

	public String getBeginingOfMonthExp() {
		return beginingOfMonthExp;
	}

	public String getBeginingOfMonthPd() {
		return beginingOfMonthPd;
	}

	public String getCarrierNo() {
		return carrierNo;
	}

	public String getClaimantName() {
		return claimantName;
	}

	public String getClientNbr() {
		return clientNbr;
	}

	public String getContractNbr() {
		return contractNbr;
	}

	public String getCurrOutBi() {
		return currOutBi;
	}

	public String getCurrOutExp() {
		return currOutExp;
	}

	public String getCurrOutPd() {
		return currOutPd;
	}

	public String getDeductApplied() {
		return deductApplied;
	}

	public String getEntryDate() {
		return entryDate;
	}

	public String getLocCodes() {
		return locCodes;
	}

	public String getLossState() {
		return lossState;
	}

	public String getMajorClass() {
		return majorClass;
	}

	public String getOpenClosed() {
		return openClosed;
	}

	public String getPaidMonthBi() {
		return paidMonthBi;
	}

	public String getPaidMonthExp() {
		return paidMonthExp;
	}

	public String getPaidMonthPd() {
		return paidMonthPd;
	}

	public String getPolicyEffDt() {
		return policyEffDt;
	}

	public String getPolicyExpDt() {
		return policyExpDt;
	}

	public String getPolicyNbr() {
		return policyNbr;
	}

	public String getPolicyPrefix() {
		return policyPrefix;
	}

	public String getRecovThisMonth() {
		return recovThisMonth;
	}

	public String getRecovToDate() {
		return recovToDate;
	}

	public String getReinsFlag() {
		return reinsFlag;
	}

	public String getReportDate() {
		return reportDate;
	}

	public String getSubconId() {
		return subconId;
	}

	public String getSuitStatus() {
		return suitStatus;
	}

	public String getTaxState() {
		return taxState;
	}

	public String getTrans() {
		return trans;
	}

	public String getTransType() {
		return transType;
	}

	public String getUnderwrtngYr() {
		return underwrtngYr;
	}

	public String getWcAvgWklyWage() {
		return wcAvgWklyWage;
	}

	public String getWcInjuryCode() {
		return wcInjuryCode;
	}

	public String getWcNcciCode() {
		return wcNcciCode;
	}

	public String getZeroBalPgm() {
		return zeroBalPgm;
	}

	/**
	 * Setters assign the argument directly, with no null, blank or length check, so calling one
	 * twice keeps only the last value.
	 */
	public void setAccDesc(String temp_acc_desc) {
		accDesc = temp_acc_desc;
	}

	public void setAccidentDate(String temp_accident_date) {
		accidentDate = temp_accident_date;
	}

	public void setAdjuster(String temp_adjuster) {
		adjuster = temp_adjuster;
	}

	public void setAigrmCaseNbr(String temp_aigrm_case_nbr) {
		aigrmCaseNbr = temp_aigrm_case_nbr;
	}

	public void setAigrmCaseSymbol(String temp_aigrm_case_symbol) {
		aigrmCaseSymbol = temp_aigrm_case_symbol;
	}

	public void setAigrmEndDt(String temp_aigrm_end_dt) {
		aigrmEndDt = temp_aigrm_end_dt;
	}

	public void setAigrmStartDt(String temp_aigrm_start_dt) {
		aigrmStartDt = temp_aigrm_start_dt;
	}

	public void setBeginingOfMonthBi(String temp_begining_of_month_bi) {
		beginingOfMonthBi = temp_begining_of_month_bi;
	}

	public void setBeginingOfMonthExp(String temp_begining_of_month_exp) {
		beginingOfMonthExp = temp_begining_of_month_exp;
	}

	public void setBeginingOfMonthPd(String temp_begining_of_month_pd) {
		beginingOfMonthPd = temp_begining_of_month_pd;
	}

	public void setCarrierNo(String temp_carrier_no) {
		carrierNo = temp_carrier_no;
	}

	/**
	 * claimantName keeps the case and spacing it was given, unlike the upper-casing setters in
	 * RawDraft.
	 */
	public void setClaimantName(String temp_claimant_name) {
		claimantName = temp_claimant_name;
	}

	public void setClientNbr(String temp_client_nbr) {
		clientNbr = temp_client_nbr;
	}

	public void setContractNbr(String temp_contract_nbr) {
		contractNbr = temp_contract_nbr;
	}

	public void setCurrOutBi(String temp_curr_out_bi) {
		currOutBi = temp_curr_out_bi;
	}

	public void setCurrOutExp(String temp_curr_out_exp) {
		currOutExp = temp_curr_out_exp;
	}

	public void setCurrOutPd(String temp_curr_out_pd) {
		currOutPd = temp_curr_out_pd;
	}

	public void setDeductApplied(String temp_deduct_applied) {
		deductApplied = temp_deduct_applied;
	}

	public void setEntryDate(String temp_entry_date) {
		entryDate = temp_entry_date;
	}

	public void setLocCodes(String temp_loc_codes) {
		locCodes = temp_loc_codes;
	}

	public void setLossState(String temp_loss_state) {
		lossState = temp_loss_state;
	}

	public void setMajorClass(String temp_major_class) {
		majorClass = temp_major_class;
	}

	public void setOpenClosed(String temp_open_closed) {
		openClosed = temp_open_closed;
	}

	public void setPaidMonthBi(String temp_paid_month_bi) {
		paidMonthBi = temp_paid_month_bi;
	}

	public void setPaidMonthExp(String temp_paid_month_exp) {
		paidMonthExp = temp_paid_month_exp;
	}

	public void setPaidMonthPd(String temp_paid_month_pd) {
		paidMonthPd = temp_paid_month_pd;
	}

	/**
	 * The policy dates are not compared with each other, so an expiry date earlier than the
	 * effective date is stored as is.
	 */
	public void setPolicyEffDt(String temp_policy_eff_dt) {
		policyEffDt = temp_policy_eff_dt;
	}

	public void setPolicyExpDt(String temp_policy_exp_dt) {
		policyExpDt = temp_policy_exp_dt;
	}

	public void setPolicyNbr(String temp_policy_nbr) {
		policyNbr = temp_policy_nbr;
	}

	public void setPolicyPrefix(String temp_policy_prefix) {
		policyPrefix = temp_policy_prefix;
	}

	public void setRecovThisMonth(String temp_recov_this_month) {
		recovThisMonth = temp_recov_this_month;
	}

	public void setRecovToDate(String temp_recov_to_date) {
		recovToDate = temp_recov_to_date;
	}

	public void setReinsFlag(String temp_reins_flag) {
		reinsFlag = temp_reins_flag;
	}

	public void setReportDate(String temp_report_date) {
		reportDate = temp_report_date;
	}

	public void setSubconId(String temp_subcon_id) {
		subconId = temp_subcon_id;
	}

	public void setSuitStatus(String temp_suit_status) {
		suitStatus = temp_suit_status;
	}

	public void setTaxState(String temp_tax_state) {
		taxState = temp_tax_state;
	}

	/**
	 * setTrans replaces only trans; transType keeps whatever was set before.
	 */
	public void setTrans(String temp_trans) {
		trans = temp_trans;
	}

	public void setTransType(String temp_trans_type) {
		transType = temp_trans_type;
	}

	public void setUnderwrtngYr(String temp_underwrtng_yr) {
		underwrtngYr = temp_underwrtng_yr;
	}

	/**
	 * wcAvgWklyWage is text like the other amounts, so any decimal point or padding in it is kept
	 * as read.
	 */
	public void setWcAvgWklyWage(String temp_wc_avg_wkly_wage) {
		wcAvgWklyWage = temp_wc_avg_wkly_wage;
	}

	public void setWcInjuryCode(String temp_wc_injury_code) {
		wcInjuryCode = temp_wc_injury_code;
	}

	public void setWcNcciCode(String temp_wc_ncci_code) {
		wcNcciCode = temp_wc_ncci_code;
	}

	public void setZeroBalPgm(String temp_zero_bal_pgm) {
		zeroBalPgm = temp_zero_bal_pgm;
	}	
	
	/**
	 * The branch and case accessors pass values through the same way as the rest, even though they
	 * are placed after the other setters.
	 */
	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCaseSymbolNo() {
		return caseSymbolNo;
	}

	public void setBranchNo(String temp_branch_no) {
		branchNo = temp_branch_no;
	}

	public void setCaseNo(String temp_case_no) {
		caseNo = temp_case_no;
	}

	public void setCaseSymbolNo(String temp_case_symbol_no) {
		caseSymbolNo = temp_case_symbol_no;
	}	
	
	
}
