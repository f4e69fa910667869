package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.sql.Connection;

import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.StaticDataDetBean;
import tpair1.cmpcls.grp9.StaticDataDetSummAgrBean;
import tpair1.cmpcls.grp9.StaticDataSummBean;
import tpair1.common.UtilityFunctions;

/**
 * UI bean for the summary of one claim sequence. Call setConnection and setClaimSqn, then
 * execute(), then read the getters. The fields are filled per field id from grouped detail rows,
 * and each field gets a count (NumDiff), a suppress indicator (Sup), the total record count
 * (RecIn) and a percentage of that total (Percent).
 */
public class StaticDataSummUIBean implements Serializable {

	/**
	 * This bean is used only for field 11, to supply the four change counts.
	 */
	private StaticDataDetBean staticDataDetBean = new StaticDataDetBean();

	/**
	 * The NumDiff fields start at "0" so that populatePercent can recognise "no row" and show
	 * "0.000".
	 */
	protected String mjcChgLiabLiabCtNumDiff = "0";

	/**
	 * The Percent fields start as "", and they stay that way whenever the total record count is 0.
	 */
	protected String mjcChgLiabLiabCtPercent = "";

	/**
	 * Method execute.
	 * 
	 * @throws Exception
	 */
	public void execute() throws Exception {

		// Order matters here. The claim statistics row and the grouped detail query must both be
		// loaded before populate(), because populateData, populatePercent and setFormattedValues
		// all read from these two beans.
		System.out.println(" In New Summary UI Bean....");

		inputClaimStatBean.setConnection(dbConnection);
		inputClaimStatBean.setInputSqn(claimSqn);
		// The statistics type "S" is sent as part of the lookup key along with the claim sequence.
		inputClaimStatBean.setStatisticsTypeCd("S");

		inputClaimStatBean.findByPrimaryKey();

		// This is the raw record count as text. populateData later replaces it with its formatted
		// form.
		claimCount = String.valueOf(inputClaimStatBean.getRecordCt());

		staticDataDetSummAgrBean.setConnection(dbConnection);
		staticDataDetSummAgrBean.setInputSqn(claimSqn);
		// This only prepares the grouped rows. The rows are read one at a time by the next() loop
		// in populateData.
		staticDataDetSummAgrBean.findByGroupSql();

		// populate() passes its own failures on as unchecked exceptions, so execute() also throws
		// when loading, percentage or formatting fails.
		populate();

	}

	protected int claimSqn;

	protected Connection dbConnection;

	/**
	 * Returns the claimSqn.
	 * 
	 * @return int
	 */
	public int getClaimSqn() {
		return claimSqn;
	}

	/**
	 * Returns the connection.
	 * 
	 * @return Connection
	 */
	public Connection getConnection() {
		return dbConnection;
	}

	/**
	 * Sets the claimSqn.
	 * 
	 * @param newValue
	 *            The claimSqn to set
	 */
	public void setClaimSqn(int newValue) {
		claimSqn = newValue;
	}

	/**
	 * Sets the connection.
	 * 
	 * @param dbConnection
	 *            The connection to set
	 */
	public void setConnection(Connection dbConnection) {
		this.dbConnection = dbConnection;
	}

	protected String accidentDtNumDiff = "0";

	protected String accidentDtPercent = "";

	protected String accidentDtRecIn = "";

	protected String accidentDtSup = "";

	protected String accidentStNumDiff = "0";

	protected String accidentStPercent = "";

	protected String accidentStRecIn = "";

	protected String accidentStSup = "";

	protected String auditTrailId = "";

	/**
	 * This holds the raw count after execute() and the formatted text after populateData.
	 */
	protected String claimCount = "0";

	protected String clientLocNumDiff = "0";

	protected String clientLocPercent = "";

	protected String clientLocRecIn = "";

	protected String clientLocSup = "";

	protected String clmntSsNumDiff = "0";

	protected String clmntSsPercent = "";

	protected String clmntSsRecIn = "";

	protected String clmntSsSup = "";

	protected String contractNumDiff = "0";

	protected String contractPercent = "";

	protected String contractRecIn = "";

	protected String contractSup = "";

	/**
	 * These hold the current cursor row copied by next(). populateData reads the cursor directly
	 * and does not use them.
	 */
	protected int count;

	protected String dtRptEmplNumDiff = "0";

	protected String dtRptEmplPercent = "";

	protected String dtRptEmplRecIn = "";

	protected String dtRptEmplSup = "";

	protected int fieldId;

	private InputClaimStatBean inputClaimStatBean = new InputClaimStatBean();

	private InputStatHistBean inputStatHistBean = new InputStatHistBean();

	protected String isoCatNumDiff = "0";

	protected String isoCatPercent = "";

	protected String isoCatRecIn = "";

	protected String isoCatSup = "";

	protected String jrsdctnStNumDiff = "0";

	protected String jrsdctnStPercent = "";

	protected String jrsdctnStRecIn = "";

	protected String jrsdctnStSup = "";

	protected String lossRptDtNumDiff = "0";

	protected String lossRptDtPercent = "";

	protected String lossRptDtRecIn = "";

	protected String lossRptDtSup = "";

	protected String mjcChgLiabWcCtNumDiff = "0";

	protected String mjcChgLiabWcCtPercent = "";

	protected String mjcChgWcLiabCtNumDiff = "0";

	protected String mjcChgWcLiabCtPercent = "";

	protected String mjcChgWcWcCtNumDiff = "0";

	protected String mjcChgWcWcCtPercent = "";

	protected String mjrClsNumDiff = "0";

	protected String mjrClsPercent = "";

	protected String mjrClsRecIn = "";

	protected String mjrClsSup = "";

	protected String monthlyProcessDone = "";

	protected String ncciNumDiff = "0";

	protected String ncciPercent = "";

	protected String ncciRecIn = "";

	protected String ncciSup = "";

	protected String payrollStNumDiff = "0";

	protected String payrollStPercent = "";

	protected String payrollStRecIn = "";

	protected String payrollStSup = "";

	protected String policyNumDiff = "0";

	protected String policyPercent = "";

	protected String policyRecIn = "";

	protected String policySup = "";

	/**
	 * This holds the grouped query result for the claim sequence. Its single cursor is shared by
	 * populateData and hasMoreElements.
	 */
	private StaticDataDetSummAgrBean staticDataDetSummAgrBean = new StaticDataDetSummAgrBean();

	private StaticDataSummBean staticDataSummBean = new StaticDataSummBean();

	/**
	 * Method formatNumbers.
	 */

	private void formatNumbers() {
	}

	private final boolean SUPPRESS_DECIMAL = false;

	/**
	 * This holds the suppress indicator of the row last copied by next(). It is not used to fill
	 * the per-field Sup values.
	 */
	protected String suppressIn = "";

	/**
	 * Returns the accidentDtNumDiff.
	 * 
	 * @return String
	 */
	public String getAccidentDtNumDiff() {
		return accidentDtNumDiff;
	}

	/**
	 * Returns the accidentDtPercent.
	 * 
	 * @return String
	 */
	public String getAccidentDtPercent() {
		return accidentDtPercent;
	}

	/**
	 * Returns the accidentDtRecIn.
	 * 
	 * @return String
	 */
	public String getAccidentDtRecIn() {
		return accidentDtRecIn;
	}

	/**
	 * Returns the accidentDtSup.
	 * 
	 * @return String
	 */
	public String getAccidentDtSup() {
		return accidentDtSup;
	}

	/**
	 * Returns the accidentStNumDiff.
	 * 
	 * @return String
	 */
	public String getAccidentStNumDiff() {
		return accidentStNumDiff;
	}

	/**
	 * Returns the accidentStPercent.
	 * 
	 * @return String
	 */
	public String getAccidentStPercent() {
		return accidentStPercent;
	}

	/**
	 * Returns the accidentStRecIn.
	 * 
	 * @return String
	 */
	public String getAccidentStRecIn() {
		return accidentStRecIn;
	}

	/**
	 * Returns the accidentStSup.
	 * 
	 * @return String
	 */
	public String getAccidentStSup() {
		return accidentStSup;
	}

	/**
	 * Returns the auditTrailId.
	 * 
	 * @return String
	 */
	public String getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * Returns the claimCount.
	 * 
	 * @return String
	 */
	public String getClaimCount() {

		// String.valueOf on a String gives back the same text. A null claimCount comes back as the
		// text "null" rather than as null.
		return String.valueOf(this.claimCount);
	}

	/**
	 * Returns the clientLocNumDiff.
	 * 
	 * @return String
	 */
	public String getClientLocNumDiff() {
		return clientLocNumDiff;
	}

	/**
	 * Returns the clientLocPercent.
	 * 
	 * @return String
	 */
	public String getClientLocPercent() {
		return clientLocPercent;
	}

	/**
	 * Returns the clientLocRecIn.
	 * 
	 * @return String
	 */
	public String getClientLocRecIn() {
		return clientLocRecIn;
	}

	/**
	 * Returns the clientLocSup.
	 * 
	 * @return String
	 */
	public String getClientLocSup() {
		return clientLocSup;
	}

	/**
	 * Returns the clmntSsNumDiff.
	 * 
	 * @return String
	 */
	public String getClmntSsNumDiff() {
		return clmntSsNumDiff;
	}

	/**
	 * Returns the clmntSsPercent.
	 * 
	 * @return String
	 */
	public String getClmntSsPercent() {
		return clmntSsPercent;
	}

	/**
	 * Returns the clmntSsRecIn.
	 * 
	 * @return String
	 */
	public String getClmntSsRecIn() {
		return clmntSsRecIn;
	}

	/**
	 * Returns the clmntSsSup.
	 * 
	 * @return String
	 */
	public String getClmntSsSup() {
		return clmntSsSup;
	}

	/**
	 * Returns the contractNumDiff.
	 * 
	 * @return String
	 */
	public String getContractNumDiff() {
		return contractNumDiff;
	}

	/**
	 * Returns the contractPercent.
	 * 
	 * @return String
	 */
	public String getContractPercent() {
		return contractPercent;
	}

	/**
	 * Returns the contractRecIn.
	 * 
	 * @return String
	 */
	public String getContractRecIn() {
		return contractRecIn;
	}

	/**
	 * Returns the contractSup.
	 * 
	 * @return String
	 */
	public String getContractSup() {
		return contractSup;
	}

	/**
	 * Returns the dtRptEmplNumDiff.
	 * 
	 * @return String
	 */
	public String getDtRptEmplNumDiff() {
		return dtRptEmplNumDiff;
	}

	/**
	 * Returns the dtRptEmplPercent.
	 * 
	 * @return String
	 */
	public String getDtRptEmplPercent() {
		return dtRptEmplPercent;
	}

	/**
	 * Returns the dtRptEmplRecIn.
	 * 
	 * @return String
	 */
	public String getDtRptEmplRecIn() {
		return dtRptEmplRecIn;
	}

	/**
	 * Returns the dtRptEmplSup.
	 * 
	 * @return String
	 */
	public String getDtRptEmplSup() {
		return dtRptEmplSup;
	}

	/**
	 * Returns the isoCatNumDiff.
	 * 
	 * @return String
	 */
	public String getIsoCatNumDiff() {
		return isoCatNumDiff;
	}

	/**
	 * Returns the isoCatPercent.
	 * 
	 * @return String
	 */
	public String getIsoCatPercent() {
		return isoCatPercent;
	}

	/**
	 * Returns the isoCatRecIn.
	 * 
	 * @return String
	 */
	public String getIsoCatRecIn() {
		return isoCatRecIn;
	}

	/**
	 * Returns the isoCatSup.
	 * 
	 * @return String
	 */
	public String getIsoCatSup() {
		return isoCatSup;
	}

	/**
	 * Returns the jrsdctnStNumDiff.
	 * 
	 * @return String
	 */
	public String getJrsdctnStNumDiff() {
		return jrsdctnStNumDiff;
	}

	/**
	 * Returns the jrsdctnStPercent.
	 * 
	 * @return String
	 */
	public String getJrsdctnStPercent() {
		return jrsdctnStPercent;
	}

	/**
	 * Returns the jrsdctnStRecIn.
	 * 
	 * @return String
	 */
	public String getJrsdctnStRecIn() {
		return jrsdctnStRecIn;
	}

	/**
	 * Returns the jrsdctnStSup.
	 * 
	 * @return String
	 */
	public String getJrsdctnStSup() {
		return jrsdctnStSup;
	}

	/**
	 * Returns the lossRptDtNumDiff.
	 * 
	 * @return String
	 */
	public String getLossRptDtNumDiff() {
		return lossRptDtNumDiff;
	}

	/**
	 * Returns the lossRptDtPercent.
	 * 
	 * @return String
	 */
	public String getLossRptDtPercent() {
		return lossRptDtPercent;
	}

	/**
	 * Returns the lossRptDtRecIn.
	 * 
	 * @return String
	 */
	public String getLossRptDtRecIn() {
		return lossRptDtRecIn;
	}

	/**
	 * Returns the lossRptDtSup.
	 * 
	 * @return String
	 */
	public String getLossRptDtSup() {
		return lossRptDtSup;
	}

	/**
	 * Returns the mjcChgLiabWcCtNumDiff.
	 * 
	 * @return String
	 */
	public String getMjcChgLiabWcNumDiff() {
		return mjcChgLiabWcCtNumDiff;
	}

	/**
	 * Returns the mjcChgLiabWcCtPercent.
	 * 
	 * @return String
	 */
	public String getMjcChgLiabWcPercent() {
		return mjcChgLiabWcCtPercent;
	}

	/**
	 * Returns the mjcChgWcLiabCtNumDiff.
	 * 
	 * @return String
	 */
	public String getMjcChgWcLiabNumDiff() {
		return mjcChgWcLiabCtNumDiff;
	}

	/**
	 * Returns the mjcChgWcLiabCtPercent.
	 * 
	 * @return String
	 */
	public String getMjcChgWcLiabPercent() {
		return mjcChgWcLiabCtPercent;
	}

	/**
	 * Returns the mjcChgWcWcCtNumDiff.
	 * 
	 * @return String
	 */
	public String getMjcChgWcWcCtNumDiff() {
		return mjcChgWcWcCtNumDiff;
	}

	/**
	 * Returns the mjcChgWcWcCtPercent.
	 * 
	 * @return String
	 */
	public String getMjcChgWcWcPercent() {
		return mjcChgWcWcCtPercent;
	}

	public String getMjcChgLiabLiabCtNumDiff() {
		return mjcChgLiabLiabCtNumDiff;
	}

	/**
	 * Returns the mjcChgLiabLiabCtPercent.
	 * 
	 * @return String
	 */
	public String getMjcChgLiabLiabCtPercent() {
		return mjcChgLiabLiabCtPercent;
	}

	/**
	 * Returns the mjrClsNumDiff.
	 * 
	 * @return String
	 */
	public String getMjrClsNumDiff() {
		return mjrClsNumDiff;
	}

	/**
	 * Returns the mjrClsPercent.
	 * 
	 * @return String
	 */
	public String getMjrClsPercent() {
		return mjrClsPercent;
	}

	/**
	 * Returns the mjrClsRecIn.
	 * 
	 * @return String
	 */
	public String getMjrClsRecIn() {
		return mjrClsRecIn;
	}

	/**
	 * Returns the mjrClsSup.
	 * 
	 * @return String
	 */
	public String getMjrClsSup() {
		return mjrClsSup;
	}

	/**
	 * Returns the monthlyProcessDone.
	 * 
	 * @return String
	 */
	public String getMonthlyProcessDone() {
		return monthlyProcessDone;
	}

	/**
	 * Returns the ncciNumDiff.
	 * 
	 * @return String
	 */
	public String getNcciNumDiff() {
		return ncciNumDiff;
	}

	/**
	 * Returns the ncciPercent.
	 * 
	 * @return String
	 */
	public String getNcciPercent() {
		return ncciPercent;
	}

	/**
	 * Returns the ncciRecIn.
	 * 
	 * @return String
	 */
	public String getNcciRecIn() {
		return ncciRecIn;
	}

	/**
	 * Returns the ncciSup.
	 * 
	 * @return String
	 */
	public String getNcciSup() {
		return ncciSup;
	}

	/**
	 * Returns the payrollStNumDiff.
	 * 
	 * @return String
	 */
	public String getPayrollStNumDiff() {
		return payrollStNumDiff;
	}

	/**
	 * Returns the payrollStPercent.
	 * 
	 * @return String
	 */
	public String getPayrollStPercent() {
		return payrollStPercent;
	}

	/**
	 * Returns the payrollStRecIn.
	 * 
	 * @return String
	 */
	public String getPayrollStRecIn() {
		return payrollStRecIn;
	}

	/**
	 * Returns the payrollStSup.
	 * 
	 * @return String
	 */
	public String getPayrollStSup() {
		return payrollStSup;
	}

	/**
	 * Returns the policyNumDiff.
	 * 
	 * @return String
	 */
	public String getPolicyNumDiff() {
		return policyNumDiff;
	}

	/**
	 * Returns the policyPercent.
	 * 
	 * @return String
	 */
	public String getPolicyPercent() {
		return policyPercent;
	}

	/**
	 * Returns the policyRecIn.
	 * 
	 * @return String
	 */
	public String getPolicyRecIn() {
		return policyRecIn;
	}

	/**
	 * Returns the policySup.
	 * 
	 * @return String
	 */
	public String getPolicySup() {
		return policySup;
	}

	/**
	 * Method hasMoreElements.
	 * 
	 * @return boolean
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception {
		// This moves the same cursor that populateData walks through. Calling it here and also
		// running populate() means each reader sees only the rows the other has not used yet.
		if (staticDataDetSummAgrBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * Method next.
	 * 
	 * @throws Exception
	 */
	public void next() throws Exception {

		// This copies the current row of the grouped cursor into the bean. It must run after
		// hasMoreElements() has returned true.
		fieldId = staticDataDetSummAgrBean.getFieldId();
		suppressIn = staticDataDetSummAgrBean.getSuppressIn();
		count = staticDataDetSummAgrBean.getCount();

	}

	/**
	 * Method populate.
	 */
	public void populate() {
		// The steps must run in this order. The history query feeds the monthly flag in
		// populateData, and populatePercent needs the unformatted counts. setFormattedValues then
		// overwrites those counts with display text.
		try {
			inputStatHistBean.setConnection(getConnection());
			inputStatHistBean.setInputSqn(getClaimSqn());
			// Only history rows with status "PRCS" for this claim sequence are selected. The
			// number of matching rows decides monthlyProcessDone.
			inputStatHistBean.setInputStatusCd("PRCS");
			inputStatHistBean.findBySelect1Sql();
			populateData();
			populatePercent();
			setFormattedValues();
		} catch (Exception theException) {

			// Any exception stops the remaining steps and leaves the fields as they were at that
			// moment. For example, a failure in populatePercent leaves every RecIn field empty and
			// every NumDiff field unformatted. The failure is passed on to the caller.
			theException.printStackTrace();
			throw new RuntimeException(theException);
		}
	}

	/**
	 * Method populateData.
	 * 
	 * @throws Exception
	 */
	protected void populateData() throws Exception {

		String PrevClmCount = String.valueOf(inputClaimStatBean.getRecordCt());
		// The claim count is formatted with decimals not suppressed, the same way
		// setFormattedValues formats the other numbers.
		setClaimCount(UtilityFunctions.getFormatedNumber(claimCount, false));

		// Each grouped row carries a field id, a count and a suppress indicator. A field id with
		// no row keeps its "0" default, and populatePercent then shows it as "0.000". If two rows
		// have the same field id, the later row overwrites the earlier one.
		while (staticDataDetSummAgrBean.next()) {

			// Each field id maps to exactly one pair of NumDiff and Sup fields. Ids not listed
			// here are ignored silently.
			switch (staticDataDetSummAgrBean.getFieldId()) {
			case 10:
				setAccidentStNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				// String.valueOf turns a null indicator into the text "null". The Sup setters map
				// that text to "".
				setAccidentStSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 11:
				setMjrClsNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				// Field 11 fills the major classification pair and also loads the four change
				// counts from the detail bean.
				setMjrClsSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				// populate here the remaining mjc categories
				staticDataDetBean.setConnection(dbConnection);
				staticDataDetBean.setInputSqn(claimSqn);
				// The connection, sequence and field id must all be set before the getters below
				// are called, because the detail bean answers for this claim and field 11 only.
				staticDataDetBean.setFieldId(11);

				// These four values are assigned straight to the fields. They bypass the setters
				// and have no Sup counterpart. Without a row for field 11 they keep their "0"
				// defaults.
				mjcChgLiabWcCtNumDiff = staticDataDetBean.getMjcChgLiabWcNumDiff();
				mjcChgWcLiabCtNumDiff = staticDataDetBean.getMjcChgWcLiabNumDiff();
				mjcChgWcWcCtNumDiff = staticDataDetBean.getMjcChgWcWcCtNumDiff();
				mjcChgLiabLiabCtNumDiff = staticDataDetBean.getMjcChgLiabLiabCtNumDiff();
				break;
			case 12:
				setNcciNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setNcciSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 14:
				setAccidentDtNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setAccidentDtSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 18:
				setIsoCatNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setIsoCatSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 30:
				setLossRptDtNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setLossRptDtSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 36:
				setClmntSsNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setClmntSsSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 39:
				setClientLocNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setClientLocSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 67:
				setPayrollStNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setPayrollStSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 72:
				setDtRptEmplNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setDtRptEmplSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 84:
				setJrsdctnStNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setJrsdctnStSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 86:
				setContractNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setContractSup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			case 145:
				setPolicyNumDiff(String.valueOf(staticDataDetSummAgrBean.getCount()));
				setPolicySup(String.valueOf(staticDataDetSummAgrBean.getSuppressIn()));
				break;
			default:
			}
		}

		// The flag is reset to "N" first, so a repeat run cannot keep an old "Y".
		setMonthlyProcessDone("N");
		int temp = 0;
		// Only the number of rows matters here. Any single "PRCS" history row is enough to set the
		// flag to "Y".
		while (inputStatHistBean.next()) {
			temp++;
		}
		if (temp > 0) {
			setMonthlyProcessDone("Y");
		}

	}

	/**
	 * Method populatePercent.
	 * 
	 * @throws Exception
	 */
	protected void populatePercent() throws Exception {
		// Every percentage uses the total record count from the claim statistics row as its
		// denominator. When that count is 0, no percentage is set and all the Percent fields stay
		// "".
		String recordCt = String.valueOf(inputClaimStatBean.getRecordCt());
		if (!recordCt.equals("0")) {

			// A count of exactly "0" is shown as "0.000" without calling getPercent. This check
			// only matches the raw, unformatted text, which is why this method runs before
			// setFormattedValues.
			if (getAccidentDtNumDiff().equals("0")) {
				setAccidentDtPercent("0.000");
			} else {
				// The result is cut to its first five characters. For example, "12.3456" becomes
				// "12.34" and "3.14159" becomes "3.141". A result shorter than five characters
				// throws StringIndexOutOfBoundsException, which stops populate() at this point.
				setAccidentDtPercent(UtilityFunctions.getPercent(recordCt, getAccidentDtNumDiff())
						.substring(0, 5));
			}
			if (getDtRptEmplNumDiff().equals("0")) {
				setDtRptEmplPercent("0.000");
			} else {
				setDtRptEmplPercent(UtilityFunctions.getPercent(recordCt, getDtRptEmplNumDiff())
						.substring(0, 5));
			}
			if (getLossRptDtNumDiff().equals("0")) {
				setLossRptDtPercent("0.000");
			} else {
				setLossRptDtPercent(UtilityFunctions.getPercent(recordCt, getLossRptDtNumDiff())
						.substring(0, 5));
			}
			if (getPayrollStNumDiff().equals("0")) {
				setPayrollStPercent("0.000");
			} else {
				setPayrollStPercent(UtilityFunctions.getPercent(recordCt, getPayrollStNumDiff())
						.substring(0, 5));
			}
			if (getAccidentStNumDiff().equals("0")) {
				setAccidentStPercent("0.000");
			} else {
				setAccidentStPercent(UtilityFunctions.getPercent(recordCt, getAccidentStNumDiff())
						.substring(0, 5));
			}
			if (getJrsdctnStNumDiff().equals("0")) {
				setJrsdctnStPercent("0.000");
			} else {
				setJrsdctnStPercent(UtilityFunctions.getPercent(recordCt, getJrsdctnStNumDiff())
						.substring(0, 5));
			}
			if (getMjrClsNumDiff().equals("0")) {
				setMjrClsPercent("0.000");
			} else {
				setMjrClsPercent(UtilityFunctions.getPercent(recordCt, getMjrClsNumDiff())
						.substring(0, 5));
			}
			// The four change counts below use the same total and the same five-character cut as
			// the other fields. They come from the detail bean rather than from the grouped rows.
			if (getMjcChgWcLiabNumDiff().equals("0")) {
				setMjcChgWcLiabPercent("0.000");
			} else {
				setMjcChgWcLiabPercent(UtilityFunctions.getPercent(recordCt, getMjcChgWcLiabNumDiff())
						.substring(0, 5));
			}
			if (getMjcChgLiabWcNumDiff().equals("0")) {
				setMjcChgLiabWcPercent("0.000");
			} else {
				setMjcChgLiabWcPercent(UtilityFunctions.getPercent(recordCt, getMjcChgLiabWcNumDiff())
						.substring(0, 5));
			}
			if (getMjcChgWcWcCtNumDiff().equals("0")) {
				setMjcChgWcWcCtPercent("0.000");
			} else {
				setMjcChgWcWcCtPercent(UtilityFunctions.getPercent(recordCt, getMjcChgWcWcCtNumDiff())
						.substring(0, 5));
			}

			if (getMjcChgLiabLiabCtNumDiff().equals("0")) {
				setMjcChgLiabLiabCtPercent("0.000");
			} else {
				setMjcChgLiabLiabCtPercent(UtilityFunctions.getPercent(recordCt, getMjcChgLiabLiabCtNumDiff())
						.substring(0, 5));
			}

			if (getClmntSsNumDiff().equals("0")) {
				setClmntSsPercent("0.000");
			} else {
				setClmntSsPercent(UtilityFunctions.getPercent(recordCt, getClmntSsNumDiff()).substring(0, 5));
			}
			if (getClientLocNumDiff().equals("0")) {
				setClientLocPercent("0.000");
			} else {
				setClientLocPercent(UtilityFunctions.getPercent(recordCt, getClientLocNumDiff()).substring(
						0, 5));
			}
			if (getNcciNumDiff().equals("0")) {
				setNcciPercent("0.000");
			} else {
				setNcciPercent(UtilityFunctions.getPercent(recordCt, getNcciNumDiff()).substring(0, 5));
			}
			if (getContractNumDiff().equals("0")) {
				setContractPercent("0.000");
			} else {
				setContractPercent(UtilityFunctions.getPercent(recordCt, getContractNumDiff()).substring(0, 5));
			}
			if (getPolicyNumDiff().equals("0")) {
				setPolicyPercent("0.000");
			} else {
				setPolicyPercent(UtilityFunctions.getPercent(recordCt, getPolicyNumDiff()).substring(0, 5));
			}
			if (getIsoCatNumDiff().equals("0")) {
				setIsoCatPercent("0.000");
			} else {
				setIsoCatPercent(UtilityFunctions.getPercent(recordCt, getIsoCatNumDiff()).substring(0, 5));
			}

		}
	}

	/**
	 * Sets the accidentDtNumDiff.
	 * 
	 * @param newValue
	 *            The accidentDtNumDiff to set
	 */
	public void setAccidentDtNumDiff(String newValue) {
		this.accidentDtNumDiff = newValue;
	}

	/**
	 * Sets the accidentDtPercent.
	 * 
	 * @param newValue
	 *            The accidentDtPercent to set
	 */
	public void setAccidentDtPercent(String newValue) {
		this.accidentDtPercent = newValue;
	}

	/**
	 * Sets the accidentDtRecIn.
	 * 
	 * @param newValue
	 *            The accidentDtRecIn to set
	 */
	public void setAccidentDtRecIn(String newValue) {
		this.accidentDtRecIn = newValue;
	}

	/**
	 * Sets the accidentDtSup.
	 * 
	 * @param newValue
	 *            The accidentDtSup to set
	 */
	public void setAccidentDtSup(String newValue) {
		// The text "null" is treated the same as a real null. Both are stored as "" so the page
		// shows a blank indicator. All the other Sup setters follow the same rule.
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.accidentDtSup = newValue;
	}

	/**
	 * Sets the accidentStNumDiff.
	 * 
	 * @param newValue
	 *            The accidentStNumDiff to set
	 */
	public void setAccidentStNumDiff(String newValue) {
		this.accidentStNumDiff = newValue;
	}

	/**
	 * Sets the accidentStPercent.
	 * 
	 * @param newValue
	 *            The accidentStPercent to set
	 */
	public void setAccidentStPercent(String newValue) {
		this.accidentStPercent = newValue;
	}

	/**
	 * Sets the accidentStRecIn.
	 * 
	 * @param newValue
	 *            The accidentStRecIn to set
	 */
	public void setAccidentStRecIn(String newValue) {
		this.accidentStRecIn = newValue;
	}

	/**
	 * Sets the accidentStSup.
	 * 
	 * @param newValue
	 *            The accidentStSup to set
	 */
	public void setAccidentStSup(String newValue) {

		// A null or "null" indicator is stored as "", for the same reason as in setAccidentDtSup.
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.accidentStSup = newValue;
	}

	/**
	 * Sets the auditTrailId.
	 * 
	 * @param newValue
	 *            The auditTrailId to set
	 */
	public void setAuditTrailId(String newValue) {
		this.auditTrailId = newValue;
	}

	/**
	 * Sets the claimCount.
	 * 
	 * @param newValue
	 *            The claimCount to set
	 */
	public void setClaimCount(String newValue) {
		// No formatting is applied here. Callers pass text that has already been formatted.
		this.claimCount = newValue;
	}

	/**
	 * Sets the clientLocNumDiff.
	 * 
	 * @param newValue
	 *            The clientLocNumDiff to set
	 */
	public void setClientLocNumDiff(String newValue) {
		this.clientLocNumDiff = newValue;
	}

	/**
	 * Sets the clientLocPercent.
	 * 
	 * @param newValue
	 *            The clientLocPercent to set
	 */
	public void setClientLocPercent(String newValue) {
		this.clientLocPercent = newValue;
	}

	/**
	 * Sets the clientLocRecIn.
	 * 
	 * @param newValue
	 *            The clientLocRecIn to set
	 */
	public void setClientLocRecIn(String newValue) {
		this.clientLocRecIn = newValue;
	}

	/**
	 * Sets the clientLocSup.
	 * 
	 * @param newValue
	 *            The clientLocSup to set
	 */

	public void setClientLocSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.clientLocSup = newValue;
	}

	/**
	 * Sets the clmntSsNumDiff.
	 * 
	 * @param newValue
	 *            The clmntSsNumDiff to set
	 */
	public void setClmntSsNumDiff(String newValue) {
		this.clmntSsNumDiff = newValue;
	}

	/**
	 * Sets the clmntSsPercent.
	 * 
	 * @param newValue
	 *            The clmntSsPercent to set
	 */
	public void setClmntSsPercent(String newValue) {
		this.clmntSsPercent = newValue;
	}

	/**
	 * Sets the clmntSsRecIn.
	 * 
	 * @param newValue
	 *            The clmntSsRecIn to set
	 */
	public void setClmntSsRecIn(String newValue) {
		this.clmntSsRecIn = newValue;
	}

	/**
	 * Sets the clmntSsSup.
	 * 
	 * @param newValue
	 *            The clmntSsSup to set
	 */

	public void setClmntSsSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.clmntSsSup = newValue;
	}

	/**
	 * Sets the contractNumDiff.
	 * 
	 * @param newValue
	 *            The contractNumDiff to set
	 */
	public void setContractNumDiff(String newValue) {
		this.contractNumDiff = newValue;
	}

	/**
	 * Sets the contractPercent.
	 * 
	 * @param newValue
	 *            The contractPercent to set
	 */
	public void setContractPercent(String newValue) {
		this.contractPercent = newValue;
	}

	/**
	 * Sets the contractRecIn.
	 * 
	 * @param newValue
	 *            The contractRecIn to set
	 */
	public void setContractRecIn(String newValue) {
		this.contractRecIn = newValue;
	}

	/**
	 * Sets the contractSup.
	 * 
	 * @param newValue
	 *            The contractSup to set
	 */

	public void setContractSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.contractSup = newValue;
	}

	/**
	 * Sets the dtRptEmplNumDiff.
	 * 
	 * @param newValue
	 *            The dtRptEmplNumDiff to set
	 */
	public void setDtRptEmplNumDiff(String newValue) {
		this.dtRptEmplNumDiff = newValue;
	}

	/**
	 * Sets the dtRptEmplPercent.
	 * 
	 * @param newValue
	 *            The dtRptEmplPercent to set
	 */
	public void setDtRptEmplPercent(String newValue) {
		this.dtRptEmplPercent = newValue;
	}

	/**
	 * Sets the dtRptEmplRecIn.
	 * 
	 * @param newValue
	 *            The dtRptEmplRecIn to set
	 */
	public void setDtRptEmplRecIn(String newValue) {
		this.dtRptEmplRecIn = newValue;
	}

	/**
	 * Sets the dtRptEmplSup.
	 * 
	 * @param newValue
	 *            The dtRptEmplSup to set
	 */

	public void setDtRptEmplSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.dtRptEmplSup = newValue;
	}

	/**
	 * Method setFormattedValues.
	 * 
	 * @throws Exception
	 */
	private void setFormattedValues() throws Exception {

		// Every RecIn field receives the same formatted total record count. Only the NumDiff
		// values differ from field to field.
		String recCount = String.valueOf(inputClaimStatBean.getRecordCt());

		// SUPPRESS_DECIMAL is always false, so every value is formatted with decimals kept.
		setAccidentDtRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));

		// From here on, each NumDiff field holds display text instead of a plain count. Running
		// populatePercent after this point would compare and divide formatted strings.
		setAccidentDtNumDiff(UtilityFunctions.getFormatedNumber(getAccidentDtNumDiff(),
				SUPPRESS_DECIMAL));

		setDtRptEmplRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setDtRptEmplNumDiff(UtilityFunctions.getFormatedNumber(getDtRptEmplNumDiff(),
				SUPPRESS_DECIMAL));

		// setLossRptDtNumDiff
		setLossRptDtRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setLossRptDtNumDiff(UtilityFunctions.getFormatedNumber(getLossRptDtNumDiff(),
				SUPPRESS_DECIMAL));

		// setPayrollStNumDiff
		setPayrollStRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setPayrollStNumDiff(UtilityFunctions.getFormatedNumber(getPayrollStNumDiff(),
				SUPPRESS_DECIMAL));

		// setAccidentStNumDiff
		setAccidentStRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setAccidentStNumDiff(UtilityFunctions.getFormatedNumber(getAccidentStNumDiff(),
				SUPPRESS_DECIMAL));

		// setJrsdctnStNumDiff
		setJrsdctnStRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setJrsdctnStNumDiff(UtilityFunctions.getFormatedNumber(getJrsdctnStNumDiff(),
				SUPPRESS_DECIMAL));

		// Major classification change
		setMjrClsRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setMjrClsNumDiff(UtilityFunctions.getFormatedNumber(getMjrClsNumDiff(), SUPPRESS_DECIMAL));

		// Major classification change
		setMjcChgWcLiabNumDiff(UtilityFunctions.getFormatedNumber(getMjcChgWcLiabNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgLiabWcNumDiff(UtilityFunctions.getFormatedNumber(getMjcChgLiabWcNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgWcWcCtNumDiff(UtilityFunctions.getFormatedNumber(getMjcChgWcWcCtNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgLiabLiabCtNumDiff(UtilityFunctions.getFormatedNumber(getMjcChgLiabLiabCtNumDiff(),
				SUPPRESS_DECIMAL));

		// setClmntSsNumDiff
		setClmntSsRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setClmntSsNumDiff(UtilityFunctions.getFormatedNumber(getClmntSsNumDiff(), SUPPRESS_DECIMAL));

		// setClientLocNumDiff
		setClientLocRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setClientLocNumDiff(UtilityFunctions.getFormatedNumber(getClientLocNumDiff(),
				SUPPRESS_DECIMAL));

		// setNcciNumDiff
		setNcciRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setNcciNumDiff(UtilityFunctions.getFormatedNumber(getNcciNumDiff(), SUPPRESS_DECIMAL));

		// setContractNumDiff
		setContractRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setContractNumDiff(UtilityFunctions.getFormatedNumber(getContractNumDiff(),
				SUPPRESS_DECIMAL));

		// setPolicyNumDiff
		setPolicyRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setPolicyNumDiff(UtilityFunctions.getFormatedNumber(getPolicyNumDiff(), SUPPRESS_DECIMAL));

		// setIsoCatNumDiff
		setIsoCatRecIn(UtilityFunctions.getFormatedNumber(recCount, SUPPRESS_DECIMAL));
		setIsoCatNumDiff(UtilityFunctions.getFormatedNumber(getIsoCatNumDiff(), SUPPRESS_DECIMAL));

	}

	/**
	 * Sets the isoCatNumDiff.
	 * 
	 * @param newValue
	 *            The isoCatNumDiff to set
	 */
	public void setIsoCatNumDiff(String newValue) {
		this.isoCatNumDiff = newValue;
	}

	/**
	 * Sets the isoCatPercent.
	 * 
	 * @param newValue
	 *            The isoCatPercent to set
	 */
	public void setIsoCatPercent(String newValue) {
		this.isoCatPercent = newValue;
	}

	/**
	 * Sets the isoCatRecIn.
	 * 
	 * @param newValue
	 *            The isoCatRecIn to set
	 */
	public void setIsoCatRecIn(String newValue) {
		this.isoCatRecIn = newValue;
	}

	/**
	 * Sets the isoCatSup.
	 * 
	 * @param newValue
	 *            The isoCatSup to set
	 */

	public void setIsoCatSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.isoCatSup = newValue;
	}

	/**
	 * Sets the jrsdctnStNumDiff.
	 * 
	 * @param newValue
	 *            The jrsdctnStNumDiff to set
	 */
	public void setJrsdctnStNumDiff(String newValue) {
		this.jrsdctnStNumDiff = newValue;
	}

	/**
	 * Sets the jrsdctnStPercent.
	 * 
	 * @param newValue
	 *            The jrsdctnStPercent to set
	 */
	public void setJrsdctnStPercent(String newValue) {
		this.jrsdctnStPercent = newValue;
	}

	/**
	 * Sets the jrsdctnStRecIn.
	 * 
	 * @param newValue
	 *            The jrsdctnStRecIn to set
	 */
	public void setJrsdctnStRecIn(String newValue) {
		this.jrsdctnStRecIn = newValue;
	}

	/**
	 * Sets the jrsdctnStSup.
	 * 
	 * @param newValue
	 *            The jrsdctnStSup to set
	 */

	public void setJrsdctnStSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.jrsdctnStSup = newValue;
	}

	/**
	 * Sets the lossRptDtNumDiff.
	 * 
	 * @param newValue
	 *            The lossRptDtNumDiff to set
	 */
	public void setLossRptDtNumDiff(String newValue) {
		this.lossRptDtNumDiff = newValue;
	}

	/**
	 * Sets the lossRptDtPercent.
	 * 
	 * @param newValue
	 *            The lossRptDtPercent to set
	 */
	public void setLossRptDtPercent(String newValue) {
		this.lossRptDtPercent = newValue;
	}

	/**
	 * Sets the lossRptDtRecIn.
	 * 
	 * @param newValue
	 *            The lossRptDtRecIn to set
	 */
	public void setLossRptDtRecIn(String newValue) {
		this.lossRptDtRecIn = newValue;
	}

	/**
	 * Sets the lossRptDtSup.
	 * 
	 * @param newValue
	 *            The lossRptDtSup to set
	 */
	public void setLossRptDtSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.lossRptDtSup = newValue;
	}

	/**
	 * Sets the mjcChgLiabWcCtNumDiff.
	 * 
	 * @param newValue
	 *            The mjcChgLiabWcCtNumDiff to set
	 */
	public void setMjcChgLiabWcNumDiff(String newValue) {
		this.mjcChgLiabWcCtNumDiff = newValue;
	}

	/**
	 * Sets the mjcChgLiabWcCtPercent.
	 * 
	 * @param newValue
	 *            The mjcChgLiabWcCtPercent to set
	 */
	public void setMjcChgLiabWcPercent(String newValue) {
		this.mjcChgLiabWcCtPercent = newValue;
	}

	/**
	 * Sets the mjcChgWcLiabCtNumDiff.
	 * 
	 * @param newValue
	 *            The mjcChgWcLiabCtNumDiff to set
	 */
	public void setMjcChgWcLiabNumDiff(String newValue) {
		this.mjcChgWcLiabCtNumDiff = newValue;
	}

	/**
	 * Sets the mjcChgWcLiabCtPercent.
	 * 
	 * @param newValue
	 *            The mjcChgWcLiabCtPercent to set
	 */
	public void setMjcChgWcLiabPercent(String newValue) {
		this.mjcChgWcLiabCtPercent = newValue;
	}

	/**
	 * Sets the mjcChgWcWcCtNumDiff.
	 * 
	 * @param newValue
	 *            The mjcChgWcWcCtNumDiff to set
	 */
	public void setMjcChgWcWcCtNumDiff(String newValue) {
		this.mjcChgWcWcCtNumDiff = newValue;
	}

	/**
	 * Sets the mjcChgWcWcCtPercent.
	 * 
	 * @param newValue
	 *            The mjcChgWcWcCtPercent to set
	 */
	public void setMjcChgWcWcCtPercent(String newValue) {
		this.mjcChgWcWcCtPercent = newValue;
	}

	/**
	 * Sets the mjcChgLiabLiabCtNumDiff.
	 * 
	 * @param newValue
	 *            The mjcChgLiabLiabCtNumDiff to set
	 */
	public void setMjcChgLiabLiabCtNumDiff(String newValue) {
		this.mjcChgLiabLiabCtNumDiff = newValue;
	}

	/**
	 * Sets the mjcChgLiabLiabCtPercent.
	 * 
	 * @param newValue
	 *            The mjcChgLiabLiabCtPercent to set
	 */
	public void setMjcChgLiabLiabCtPercent(String newValue) {
		this.mjcChgLiabLiabCtPercent = newValue;
	}

	/**
	 * Sets the mjrClsNumDiff.
	 * 
	 * @param newValue
	 *            The mjrClsNumDiff to set
	 */
	public void setMjrClsNumDiff(String newValue) {
		this.mjrClsNumDiff = newValue;
	}

	/**
	 * Sets the mjrClsPercent.
	 * 
	 * @param newValue
	 *            The mjrClsPercent to set
	 */
	public void setMjrClsPercent(String newValue) {
		this.mjrClsPercent = newValue;
	}

	/**
	 * Sets the mjrClsRecIn.
	 * 
	 * @param newValue
	 *            The mjrClsRecIn to set
	 */
	public void setMjrClsRecIn(String newValue) {
		this.mjrClsRecIn = newValue;
	}

	/**
	 * Sets the mjrClsSup.
	 * 
	 * @param newValue
	 *            The mjrClsSup to set
	 */

	public void setMjrClsSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.mjrClsSup = newValue;
	}

	/**
	 * Sets the monthlyProcessDone.
	 * 
	 * @param newValue
	 *            The monthlyProcessDone to set
	 */
	public void setMonthlyProcessDone(String newValue) {
		// The value is "Y" or "N" after populateData, and "" before it runs.
		this.monthlyProcessDone = newValue;
	}

	/**
	 * Sets the ncciNumDiff.
	 * 
	 * @param newValue
	 *            The ncciNumDiff to set
	 */
	public void setNcciNumDiff(String newValue) {
		this.ncciNumDiff = newValue;
	}

	/**
	 * Sets the ncciPercent.
	 * 
	 * @param newValue
	 *            The ncciPercent to set
	 */
	public void setNcciPercent(String newValue) {
		this.ncciPercent = newValue;
	}

	/**
	 * Sets the ncciRecIn.
	 * 
	 * @param newValue
	 *            The ncciRecIn to set
	 */
	public void setNcciRecIn(String newValue) {
		this.ncciRecIn = newValue;
	}

	/**
	 * Sets the ncciSup.
	 * 
	 * @param newValue
	 *            The ncciSup to set
	 */

	public void setNcciSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.ncciSup = newValue;
	}

	/**
	 * Sets the payrollStNumDiff.
	 * 
	 * @param newValue
	 *            The payrollStNumDiff to set
	 */
	public void setPayrollStNumDiff(String newValue) {
		this.payrollStNumDiff = newValue;
	}

	/**
	 * Sets the payrollStPercent.
	 * 
	 * @param newValue
	 *            The payrollStPercent to set
	 */
	public void setPayrollStPercent(String newValue) {
		this.payrollStPercent = newValue;
	}

	/**
	 * Sets the payrollStRecIn.
	 * 
	 * @param newValue
	 *            The payrollStRecIn to set
	 */
	public void setPayrollStRecIn(String newValue) {
		this.payrollStRecIn = newValue;
	}

	/**
	 * Sets the payrollStSup.
	 * 
	 * @param newValue
	 *            The payrollStSup to set
	 */
	public void setPayrollStSup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.payrollStSup = newValue;
	}

	/**
	 * Sets the policyNumDiff.
	 * 
	 * @param newValue
	 *            The policyNumDiff to set
	 */
	public void setPolicyNumDiff(String newValue) {
		this.policyNumDiff = newValue;
	}

	/**
	 * Sets the policyPercent.
	 * 
	 * @param newValue
	 *            The policyPercent to set
	 */
	public void setPolicyPercent(String newValue) {
		this.policyPercent = newValue;
	}

	/**
	 * Sets the policyRecIn.
	 * 
	 * @param newValue
	 *            The policyRecIn to set
	 */
	public void setPolicyRecIn(String newValue) {
		this.policyRecIn = newValue;
	}

	/**
	 * Sets the policySup.
	 * 
	 * @param newValue
	 *            The policySup to set
	 */

	public void setPolicySup(String newValue) {
		newValue = (newValue == null || newValue.equals("null")) ? "" : newValue;
		this.policySup = newValue;
	}

}
