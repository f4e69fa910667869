package tpair2.cverror.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.CvErrFilter;

import tpair2.cmpcls.grp23.ErrorClaimViewBean;
import tpair2.entityvo.grp23.ErrorClaimViewVO;

public class ErrorClaimViewUiBean {

	private ErrorClaimViewVO errorClaimViewVO;
	private ErrorClaimViewBean errorClaimViewBean;
	private ErrMsgBean errMsgBean;

	private TpaCache2 tpaCache2;

	private String tpaName;
	private String clientId;
	private String insuredName;
	private String branchNo;
	private String claimNo;
	private String claimStatus;
	private String locationCode;
	private String transType;

	// Error Info Data member
	private String errorSource;
	private String errorStatus;
	private String policyErrorMessage;
	private String contractErrorMessage;

	private String coverageState;
	private Date accidentDate;
	private Date reportDate;
	private int symbolNo;
	private int tpaId;
	private int majorClassCode;
	private int tpaPolicyNo;
	private int policyNo;
	private Date policyEffectiveDate;
	private int contractNo;
	private int tpaContractNo;
	private Date contractEffectiveDate;

	// Paid Data Member
	private double indemnityBIPaid;
	private double medicalPDPaid;
	private double expensePaid;
	private double recoveriesPaid;
	private double totalPaid;

	// Incurred Data Member
	private double indemnityBIIncurred;
	private double medicalPDIncurred;
	private double expenseIncurred;
	private double totalIncurred;

	// Outstanding Data Member
	private double indemnityBIOutstanding;
	private double medicalPDOutstanding;
	private double expenseOutstanding;
	private double totalOutstanding;

	private boolean monthlyFlg;

	private String postedPymtCd;

	/**
	 * Leaves the beans and the cache null, so hasMoreElements(), next() and populate() cannot be
	 * used on an instance built this way.
	 */
	public ErrorClaimViewUiBean() {

	}

	/**
	 * The query bean, the message lookup and the name cache all use the connection passed in,
	 * which the caller still owns.
	 */
	public ErrorClaimViewUiBean(Connection parm_connection) throws Exception {
		errorClaimViewBean = new ErrorClaimViewBean(parm_connection);
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(parm_connection);

		tpaCache2 = TpaCache2.getInstance(parm_connection);
	}

	/**
	 * Returns the accidentDate.
	 * 
	 * @return Date
	 */
	public Date getAccidentDate() {
		return accidentDate;
	}

	/**
	 * Returns the branchNo.
	 * 
	 * @return String
	 */
	public String getBranchNo() {
		return branchNo;
	}

	/**
	 * Returns the claimNo.
	 * 
	 * @return String
	 */
	public String getClaimNo() {
		return claimNo;
	}

	/**
	 * Returns the claimStatus.
	 * 
	 * @return String
	 */
	public String getClaimStatus() {
		return claimStatus;
	}

	/**
	 * Returns the clientId.
	 * 
	 * @return String
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * Returns the contractEffectiveDate.
	 * 
	 * @return Date
	 */
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	/**
	 * @return String
	 */
	public String getContractErrorMessage() {
		// Returns "" when the lookup gave no text, so the page never prints null.
		if (contractErrorMessage == null) {
			return "";
		}
		return contractErrorMessage;
	}

	/**
	 * Returns the contractNo.
	 * 
	 * @return int
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * Returns the coverageState.
	 * 
	 * @return String
	 */
	public String getCoverageState() {
		return coverageState;
	}

	// Returns the accident date as display text.
	/**
	 * @return String
	 */
	public String getDispAccidentDate() {
		// A missing date shows as an empty string instead of failing in the formatter.
		if (accidentDate != null) {
			return DateRoutine.getDisplayDate(accidentDate);
		}
		return "";
	}

	// Returns client id string.
	/**
	 * @return String
	 */
	public String getDispClientCd() {
		return UtilityFunctions.getClientString(clientId);
	}

	// Returns the contract effective date as display text.
	/**
	 * @return String
	 */
	public String getDispContractEffectiveDate() {
		if (contractEffectiveDate != null) {
			return DateRoutine.getDisplayDate(contractEffectiveDate);
		}
		return "";
	}

	// Returns padded contract number string.
	/**
	 * @return String
	 */
	public String getDispContractNo() {
		return UtilityFunctions.padContractNo(contractNo);
	}

	// returns the coveragestate
	/**
	 * @return String
	 */
	public String getDispCoverageState() {
		// Null becomes "" for display, while getCoverageState() still returns the raw value.
		if (coverageState == null) {
			return "";
		}
		return coverageState;
	}

	/**
	 * @return String
	 */
	public String getDispErrorSource() {

		// errorSource is null until populate() runs, and calling this then throws. Any source
		// other than "TPAM" is shown as "Database".
		if (errorSource.equals("TPAM")) {
			return "Monthly";
		} else {
			return "Database";
		}

	}

	/**
	 * @return String
	 */
	public String getDispErrorStatus() {

		// Known status codes are mapped to labels. An unrecognised code is returned unchanged.
		if (errorStatus.equals("REJC")) {
			return "Rejected";
		} else if (errorStatus.equals("SUSP")) {
			return "Suspended";
		} else if (errorStatus.equals("WARN")) {
			return "Warning";
		} else if (errorStatus.equals("MDEL")) {
			return "Marked For Delete";
		} else if (errorStatus.equals("UDEL")) {
			return "User Deleted";
		} else if (errorStatus.equals("TDEL")) {
			return "TPA Deleted";
		} else if (errorStatus.equals("COMREJ")) {
			return "Combined Rejects";
		}

		return errorStatus;
	}

	/**
	 * @return String
	 */
	public String getDispExpenseIncurred() {
		// The amount goes through Double.toString before formatting, so 1500.0 is passed as
		// "1500.0". Very large or very small values reach the formatter in exponent form, such as
		// "1.0E7".
		return UtilityFunctions.getFormatedNumber(Double
				.toString(expenseIncurred), true);
	}

	/**
	 * @return String
	 */
	public String getDispExpenseOutstanding() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(expenseOutstanding), true);
	}

	/**
	 * @return String
	 */
	public String getDispExpensePaid() {
		return UtilityFunctions.getFormatedNumber(Double.toString(expensePaid),
				true);
	}

	/**
	 * @return String
	 */
	public String getDispIndemnityBIIncurred() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(indemnityBIIncurred), true);
	}

	/**
	 * @return String
	 */
	public String getDispIndemnityBIOutstanding() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(indemnityBIOutstanding), true);

	}

	/**
	 * @return String
	 */
	public String getDispIndemnityBIPaid() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(indemnityBIPaid), true);

	}

	// Returns major class code string.
	/**
	 * @return String
	 */
	public String getDispMajorClassCode() {
		// Narrowed to short like the TPA id, so a code outside the short range wraps before
		// formatting.
		return UtilityFunctions.getMjcString((short) majorClassCode);
	}

	/**
	 * @return String
	 */
	public String getDispMedicalPDIncurred() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(medicalPDIncurred), true);

	}

	/**
	 * @return String
	 */
	public String getDispMedicalPDOutstanding() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(medicalPDOutstanding), true);

	}

	/**
	 * @return String
	 */
	public String getDispMedicalPDPaid() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(medicalPDPaid), true);

	}

	// Returns the policy effective date as display text.
	/**
	 * @return String
	 */
	public String getDispPolicyEffectiveDate() {
		if (policyEffectiveDate != null) {
			return DateRoutine.getDisplayDate(policyEffectiveDate);
		}
		return "";
	}

	/**
	 * @return String
	 */
	public String getDispRecoveriesPaid() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(recoveriesPaid), true);
	}

	/**
	 * @return String
	 */
	public String getDispReportDate() {
		if (reportDate != null) {
			return DateRoutine.getDisplayDate(reportDate);
		}
		return "";
	}

	/**
	 * @return String
	 */
	public String getDispSymbolNo() {
		return UtilityFunctions.padSymbolNo(symbolNo);
	}

	/**
	 * @return String
	 */
	public String getDispTotalIncurred() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalIncurred), true);
	}

	/**
	 * @return String
	 */
	public String getDispTotalOutstanding() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalOutstanding), true);
	}

	/**
	 * @return String
	 */
	public String getDispTotalPaid() {
		return UtilityFunctions.getFormatedNumber(Double.toString(totalPaid),
				true);
	}

	public String getDispTpaContractNo() {
		return UtilityFunctions.padContractNo(tpaContractNo);
	}

	// Returns TPA id string.
	/**
	 * @return String
	 */
	public String getDispTpaId() {
		// Narrowed to short, so an id above 32767 wraps to a negative value.
		return UtilityFunctions.getTpaIdString((short) tpaId);
	}

	public String getDispTransType() {
		// Null becomes "" for display, while getTransType() still returns the raw value.
		if (transType == null) {
			return "";
		}
		return transType;
	}

	/**
	 * Returns the errorSource.
	 * 
	 * @return String
	 */
	public String getErrorSource() {
		return errorSource;
	}

	/**
	 * Returns the errorStatus.
	 * 
	 * @return String
	 */
	public String getErrorStatus() {
		return errorStatus;
	}

	/**
	 * Returns the expenseIncurred.
	 * 
	 * @return double
	 */
	public double getExpenseIncurred() {
		return expenseIncurred;
	}

	/**
	 * Returns the expenseOutstanding.
	 * 
	 * @return double
	 */
	public double getExpenseOutstanding() {
		return expenseOutstanding;
	}

	/**
	 * Returns the expensePaid.
	 * 
	 * @return double
	 */
	public double getExpensePaid() {
		return expensePaid;
	}

	/**
	 * Returns the indemnityBIIncurred.
	 * 
	 * @return double
	 */
	public double getIndemnityBIIncurred() {
		return indemnityBIIncurred;
	}

	/**
	 * Returns the indemnityBIOutstanding.
	 * 
	 * @return double
	 */
	public double getIndemnityBIOutstanding() {
		return indemnityBIOutstanding;
	}

	/**
	 * Returns the indemnityBIPaid.
	 * 
	 * @return double
	 */
	public double getIndemnityBIPaid() {
		return indemnityBIPaid;
	}

	/**
	 * Returns the insuredName.
	 * 
	 * @return String
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * Returns the locationCode.
	 * 
	 * @return String
	 */
	public String getLocationCode() {
		return locationCode;
	}

	/**
	 * Returns the majorClassCode.
	 * 
	 * @return int
	 */
	public int getMajorClassCode() {
		return majorClassCode;
	}

	/**
	 * Returns the medicalPDIncurred.
	 * 
	 * @return double
	 */
	public double getMedicalPDIncurred() {
		return medicalPDIncurred;
	}

	/**
	 * Returns the medicalPDOutstanding.
	 * 
	 * @return double
	 */
	public double getMedicalPDOutstanding() {
		return medicalPDOutstanding;
	}

	/**
	 * Returns the medicalPDPaid.
	 * 
	 * @return double
	 */
	public double getMedicalPDPaid() {
		return medicalPDPaid;
	}

	/**
	 * Returns the policyEffectiveDate.
	 * 
	 * @return Date
	 */
	public Date getPolicyEffectiveDate() {
		return policyEffectiveDate;
	}

	/**
	 * @return String
	 */
	public String getPolicyErrorMessage() {
		// Returns "" when the lookup gave no text, so the page never prints null.
		if (policyErrorMessage == null) {
			return "";
		}
		return policyErrorMessage;
	}

	/**
	 * Returns the policyNo.
	 * 
	 * @return int
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @return String
	 */
	public String getDispPolicyNo() {
		// Pads the number to 9 characters with '0'.
		return UtilityFunctions.padChars(Integer.toString(policyNo), 9, '0');
	}

	/**
	 * @return String
	 */
	public String getDispTpaPolicyNo() {
		// Uses the same 9-character '0' padding as the policy number.
		return UtilityFunctions.padChars(Integer.toString(tpaPolicyNo), 9, '0');
	}

	/**
	 * Returns the recoveriesPaid.
	 * 
	 * @return double
	 */
	public double getRecoveriesPaid() {
		return recoveriesPaid;
	}

	/**
	 * Returns the reportDate.
	 * 
	 * @return Date
	 */
	public Date getReportDate() {
		return reportDate;
	}

	/**
	 * Returns the symbolNo.
	 * 
	 * @return int
	 */
	public int getSymbolNo() {
		return symbolNo;
	}

	/**
	 * Returns the totalIncurred.
	 * 
	 * @return double
	 */
	public double getTotalIncurred() {
		return totalIncurred;
	}

	/**
	 * Returns the totalOutstanding.
	 * 
	 * @return double
	 */
	public double getTotalOutstanding() {
		return totalOutstanding;
	}

	/**
	 * Returns the totalPaid.
	 * 
	 * @return double
	 */
	public double getTotalPaid() {
		return totalPaid;
	}

	/**
	 * Returns the tpaContractNo.
	 * 
	 * @return int
	 */
	public int getTpaContractNo() {
		return tpaContractNo;
	}

	/**
	 * Returns the tpaId.
	 * 
	 * @return int
	 */
	public int getTpaId() {
		return tpaId;
	}

	/**
	 * Returns the tpaName.
	 * 
	 * @return String
	 */
	public String getTpaName() {
		return tpaName;
	}

	/**
	 * Returns the tpaPolicyNo.
	 * 
	 * @return int
	 */
	public int getTpaPolicyNo() {
		return tpaPolicyNo;
	}

	/**
	 * Returns the transType.
	 * 
	 * @return String
	 */
	public String getTransType() {
		return transType;
	}

	/**
	 * @return boolean
	 */
	public boolean hasMoreElements() throws Exception {

		// Advances the underlying cursor as a side effect. Call it exactly once before each
		// next(), or rows are skipped.
		if (errorClaimViewBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the monthlyFlg.
	 * 
	 * @return boolean
	 */
	public boolean isMonthlyFlg() {
		return monthlyFlg;
	}

	/**
	 * Copies the current row of the result set into this bean's fields. It needs hasMoreElements()
	 * to have just returned true, and populate() to have run first, because monthlyFlg picks the
	 * formulas below. Fields that a branch does not assign keep their values from the previous
	 * row.
	 */
	public void next() throws Exception {
		// Take the VO of the current record
		errorClaimViewVO = errorClaimViewBean.getErrorClaimViewVO();

		// Claim Info
		tpaId = errorClaimViewVO.getTpaId();
		// The id is narrowed to short for the cache key. Values outside the short range wrap, for
		// example 40000 becomes -25536.
		tpaName = tpaCache2.getTpaName((short) tpaId);

		clientId = errorClaimViewVO.getClientId();
		insuredName = errorClaimViewVO.getInsuredName();
		branchNo = errorClaimViewVO.getBranchNo();
		claimNo = errorClaimViewVO.getCaseNo();
		symbolNo = errorClaimViewVO.getSymbolNo();
		accidentDate = errorClaimViewVO.getAccidentDate();
		reportDate = errorClaimViewVO.getReportDate();
		claimStatus = errorClaimViewVO.getClaimStatus();
		coverageState = errorClaimViewVO.getCoverageState();
		majorClassCode = errorClaimViewVO.getMajorClassCode();
		locationCode = errorClaimViewVO.getLocationCode();
		transType = errorClaimViewVO.getTransType();

		// Paid Info
		indemnityBIPaid = errorClaimViewVO.getIndemnityBIPaid();
		medicalPDPaid = errorClaimViewVO.getMedicalPDPaid();
		expensePaid = errorClaimViewVO.getExpensePaid();
		// Monthly source: the total adds only this month's recovery. Other sources add the
		// recovery to date. For example, 1000 + 200 + 50 + (-100) gives 1150.
		if (monthlyFlg) {
			totalPaid = indemnityBIPaid + medicalPDPaid + expensePaid
					+ errorClaimViewVO.getRecoveryCurrMonth();
		} else {
			totalPaid = indemnityBIPaid + medicalPDPaid + expensePaid
					+ errorClaimViewVO.getRecoveryToDt();
		}

		// Incurred Info
		indemnityBIIncurred = errorClaimViewVO.getIndemnityBIIncurred();
		medicalPDIncurred = errorClaimViewVO.getMedicalPDIncurred();
		expenseIncurred = errorClaimViewVO.getExpenseIncurred();
		// Monthly rows take recoveriesPaid from the current month but add the recovery to date
		// into totalIncurred. The outstanding fields are not assigned in this branch.
		if (monthlyFlg) {
			totalIncurred = indemnityBIIncurred + medicalPDIncurred
					+ expenseIncurred + errorClaimViewVO.getRecoveryToDt();
			recoveriesPaid = errorClaimViewVO.getRecoveryCurrMonth();
		} else {
			// Non-monthly rows take the total incurred and total outstanding straight from the
			// row. Each outstanding part is incurred minus paid, for example 1000 - 400 = 600 for
			// indemnity/BI.
			totalIncurred = errorClaimViewVO.getIncurredToDt();
			totalOutstanding = errorClaimViewVO.getOutstandingTotal();
			indemnityBIOutstanding = errorClaimViewVO.getIndemnityBIIncurred()
					- errorClaimViewVO.getIndemnityBIPaid();
			medicalPDOutstanding = errorClaimViewVO.getMedicalPDIncurred()
					- errorClaimViewVO.getMedicalPDPaid();
			expenseOutstanding = errorClaimViewVO.getExpenseIncurred()
					- errorClaimViewVO.getExpensePaid();
			recoveriesPaid = errorClaimViewVO.getRecoveryToDt();
		}
		// Error Info
		errorStatus = errorClaimViewVO.getErrorStatus().trim();

		// The same message bean is reused for both lookups. The policy lookup must read its text
		// before the code is changed for the contract lookup.
		errMsgBean.setErrorMsgCd(errorClaimViewVO.getPolErrorMsg());
		errMsgBean.findByPrimaryKey();
		policyErrorMessage = errMsgBean.getErrorMsgTx();

		// Clears the text left by the policy lookup, so the contract message does not start from
		// the policy message text.
		errMsgBean.setErrorMsgTx("");
		errMsgBean.setErrorMsgCd(errorClaimViewVO.getContErrorMsg());
		errMsgBean.findByPrimaryKey();
		contractErrorMessage = errMsgBean.getErrorMsgTx();

		// Policy/Contract info
		policyNo = errorClaimViewVO.getPolicyNo();
		contractNo = errorClaimViewVO.getContractNo();
		tpaPolicyNo = errorClaimViewVO.getTpaPolicyNo();
		tpaContractNo = errorClaimViewVO.getTpaContractNo();
		policyEffectiveDate = errorClaimViewVO.getPolicyEffectiveDate();
		contractEffectiveDate = errorClaimViewVO.getContractEffectiveDate();
		postedPymtCd = errorClaimViewVO.getPostedPymntCd();
	}

	/**
	 * Runs the query for the filter and records its source. This must come before
	 * hasMoreElements() and before any getDispErrorSource() call, because errorSource and
	 * monthlyFlg are set only here.
	 */
	public void populate(CvErrFilter cvErrFilter) throws Exception {
		errorClaimViewBean.findErrorDetails(cvErrFilter);
		errorSource = cvErrFilter.getErrorSourceCd();

		// Only the source code "TPAM" counts as monthly. Every other code, including an unknown
		// one, uses the to-date figures.
		if (cvErrFilter.getErrorSourceCd().equals("TPAM")) {
			monthlyFlg = true;
		} else {
			monthlyFlg = false;
		}
	}

	/**
	 * @return Returns the postedPymtCd.
	 */
	public String getPostedPymtCd() {
		return postedPymtCd;
	}

	/**
	 * @param postedPymtCd
	 *            The postedPymtCd to set.
	 */
	public void setPostedPymtCd(String postedPymtCd) {
		this.postedPymtCd = postedPymtCd;
	}
}
