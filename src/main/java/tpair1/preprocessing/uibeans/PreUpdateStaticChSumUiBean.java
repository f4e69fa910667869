package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.sql.Connection;

import tpair1.cmpcls.grp3.StaticDataSumryBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.common.UtilityFunctions;

/***
 **  Class for Validation of static Data  Summary Screen
 ***/
public class PreUpdateStaticChSumUiBean implements Serializable
{
	/**
	 * Both helper beans are created with this object and reused by every populate call; populate
	 * sets their connection and input sequence again before each find.
	 */
	StaticDataSumryBean staticDataSumryBean = new StaticDataSumryBean();
	/**
	 * Queried in populate with a fixed status code; only the number of rows it returns is used.
	 */
	InputStatHistBean inputStatHistBean = new InputStatHistBean();

	// Records received, changes, percentages and suppression per field

	protected String accidentDtRecIn = "";
	protected String accidentDtNumDiff = "";
	protected String accidentDtPercent = "";
	protected String accidentDtSup = "";

	protected String dtRptEmplRecIn = "";
	protected String dtRptEmplNumDiff = "";
	protected String dtRptEmplPercent = "";
	protected String dtRptEmplSup = "";

	protected String lossRptDtRecIn = "";
	protected String lossRptDtNumDiff = "";
	protected String lossRptDtPercent = "";
	protected String lossRptDtSup = "";

	protected String payrollStRecIn = "";
	protected String payrollStNumDiff = "";
	protected String payrollStPercent = "";
	protected String payrollStSup = "";

	protected String accidentStRecIn = "";
	protected String accidentStNumDiff = "";
	protected String accidentStPercent = "";
	protected String accidentStSup = "";

	protected String jrsdctnStRecIn = "";
	protected String jrsdctnStNumDiff = "";
	protected String jrsdctnStPercent = "";
	protected String jrsdctnStSup = "";

	protected String mjrClsRecIn = "";
	protected String mjrClsNumDiff = "";
	protected String mjrClsPercent = "";
	protected String mjrClsSup = "";

	protected String clmntSsRecIn = "";
	protected String clmntSsNumDiff = "";
	protected String clmntSsPercent = "";
	protected String clmntSsSup = "";

	protected String clientLocRecIn = "";
	protected String clientLocNumDiff = "";
	protected String clientLocPercent = "";
	protected String clientLocSup = "";

	protected String ncciRecIn = "";
	protected String ncciNumDiff = "";
	protected String ncciPercent = "";
	protected String ncciSup = "";

	// Connection Parameters
	
	protected String userId = "";
	/**
	 * Connection settings are kept only for callers; populate uses the Connection set through
	 * setConnection, never these values.
	 */
	protected String URL = "";
	protected String inputSqnParam = "";
	protected String password = "";
	protected String driver = "";

	/**
	 * These fields back the getMjcChg... and setMjcChg... accessors, whose names omit the Ct seen
	 * here.
	 */
	protected String mjcChgWcLiabCtNumDiff = "";
	protected String mjcChgWcLiabCtPercent = "";
	protected String mjcChgLiabWcCtNumDiff = "";
	protected String mjcChgLiabWcCtPercent = "";
	protected String mjcChgWcWcCtNumDiff = "";
	protected String mjcChgWcWcCtPercent = "";
	protected String auditTrailId = "";
	/**
	 * Passed to every getFormatedNumber call in setFormattedValues; being false and final, every
	 * count is formatted the same way.
	 */
	private final boolean SUPPRESS_DECIMAL = false;
	
	/*
	 * Connection object
	 */
	private Connection connection;
	
	/**
	 * Holds "Y" or "N" after populateData has run, and "" before.
	 */
	protected String monthlyProcessDone = "";

	/**
	 * This method returns the value of the 'accidentDtNumDiff' property.
	 *
	 * @return String The value of the 'accidentDtNumDiff' property
	 */
	public String getAccidentDtNumDiff() {
		return accidentDtNumDiff;
	}

	/**
	 * This method returns the value of the 'accidentDtPercent' property.
	 *
	 * @return String The value of the 'accidentDtPercent' property
	 */
	public String getAccidentDtPercent() {
		return accidentDtPercent;
	}

	/**
	 * This method returns the value of the 'accidentDtRecIn' property.
	 *
	 * @return String The value of the 'accidentDtRecIn' property
	 */
	public String getAccidentDtRecIn() {
		return accidentDtRecIn;
	}

	/**
	 * This method returns the value of the 'accidentDtSup' property.
	 *
	 * @return String The value of the 'accidentDtSup' property
	 */
	public String getAccidentDtSup() {
		return accidentDtSup;
	}

	/**
	 * This method returns the value of the 'accidentStNumDiff' property.
	 *
	 * @return String The value of the 'accidentStNumDiff' property
	 */
	public String getAccidentStNumDiff() {
		return accidentStNumDiff;
	}

	/**
	 * This method returns the value of the 'accidentStPercent' property.
	 *
	 * @return String The value of the 'accidentStPercent' property
	 */
	public String getAccidentStPercent() {
		return accidentStPercent;
	}

	/**
	 * This method returns the value of the 'accidentStRecIn' property.
	 *
	 * @return String The value of the 'accidentStRecIn' property
	 */
	public String getAccidentStRecIn() {
		return accidentStRecIn;
	}

	/**
	 * This method returns the value of the 'accidentStSup' property.
	 *
	 * @return String The value of the 'accidentStSup' property
	 */
	public String getAccidentStSup() {
		return accidentStSup;
	}

	/**
	 * This method returns the value of the 'auditTrailId' property.
	 *
	 * @return String The value of the 'auditTrailId' property
	 */
	public String getAuditTrailId()
	{
		return auditTrailId;
	}

	/**
	 * This method returns the value of the 'clientLocNumDiff' property.
	 *
	 * @return String The value of the 'clientLocNumDiff' property
	 */
	public String getClientLocNumDiff() {
		return clientLocNumDiff;
	}

	/**
	 * This method returns the value of the 'clientLocPercent' property.
	 *
	 * @return String The value of the 'clientLocPercent' property
	 */
	public String getClientLocPercent() {
		return clientLocPercent;
	}

	/**
	 * This method returns the value of the 'clientLocRecIn' property.
	 *
	 * @return String The value of the 'clientLocRecIn' property
	 */
	public String getClientLocRecIn() {
		return clientLocRecIn;
	}

	/**
	 * This method returns the value of the 'clientLocSup' property.
	 *
	 * @return String The value of the 'clientLocSup' property
	 */
	public String getClientLocSup() {
		return clientLocSup;
	}

	/**
	 * This method returns the value of the 'clmntSsNumDiff' property.
	 *
	 * @return String The value of the 'clmntSsNumDiff' property
	 */
	public String getClmntSsNumDiff() {
		return clmntSsNumDiff;
	}

	/**
	 * This method returns the value of the 'clmntSsPercent' property.
	 *
	 * @return String The value of the 'clmntSsPercent' property
	 */
	public String getClmntSsPercent() {
		return clmntSsPercent;
	}

	/**
	 * This method returns the value of the 'clmntSsRecIn' property.
	 *
	 * @return String The value of the 'clmntSsRecIn' property
	 */
	public String getClmntSsRecIn() {
		return clmntSsRecIn;
	}

	/**
	 * This method returns the value of the 'clmntSsSup' property.
	 *
	 * @return String The value of the 'clmntSsSup' property
	 */
	public String getClmntSsSup() {
		return clmntSsSup;
	}

	/**
	 * @return Connection
	 */
	public Connection getConnection()
	{
		// Returns the Connection stored by setConnection, which populate passes to both helper
		// beans before querying.
		return connection;
	}	
	
	/**
	 * This method returns the value of the 'driver' property.
	 *
	 * @return String The value of the 'driver' property
	 */
	public String getDriver() {
		return driver;
	}

	/**
	 * This method returns the value of the 'dtRptEmplNumDiff' property.
	 *
	 * @return String The value of the 'dtRptEmplNumDiff' property
	 */
	public String getDtRptEmplNumDiff() {
		return dtRptEmplNumDiff;
	}

	/**
	 * This method returns the value of the 'dtRptEmplPercent' property.
	 *
	 * @return String The value of the 'dtRptEmplPercent' property
	 */
	public String getDtRptEmplPercent() {
		return dtRptEmplPercent;
	}

	/**
	 * This method returns the value of the 'dtRptEmplRecIn' property.
	 *
	 * @return String The value of the 'dtRptEmplRecIn' property
	 */
	public String getDtRptEmplRecIn() {
		return dtRptEmplRecIn;
	}

	/**
	 * This method returns the value of the 'dtRptEmplSup' property.
	 *
	 * @return String The value of the 'dtRptEmplSup' property
	 */
	public String getDtRptEmplSup() {
		return dtRptEmplSup;
	}

	/**
	 * This method returns the value of the 'inputSqnParam' property.
	 *
	 * @return String The value of the 'inputSqnParam' property
	 */
	public String getInputSqnParam() {
		return inputSqnParam;
	}

	/**
	 * This method returns the value of the 'jrsdctnStNumDiff' property.
	 *
	 * @return String The value of the 'jrsdctnStNumDiff' property
	 */
	public String getJrsdctnStNumDiff() {
		return jrsdctnStNumDiff;
	}

	/**
	 * This method returns the value of the 'jrsdctnStPercent' property.
	 *
	 * @return String The value of the 'jrsdctnStPercent' property
	 */
	public String getJrsdctnStPercent() {
		return jrsdctnStPercent;
	}

	/**
	 * This method returns the value of the 'jrsdctnStRecIn' property.
	 *
	 * @return String The value of the 'jrsdctnStRecIn' property
	 */
	public String getJrsdctnStRecIn() {
		return jrsdctnStRecIn;
	}

	/**
	 * This method returns the value of the 'jrsdctnStSup' property.
	 *
	 * @return String The value of the 'jrsdctnStSup' property
	 */
	public String getJrsdctnStSup() {
		return jrsdctnStSup;
	}

	/**
	 * This method returns the value of the 'lossRptDtNumDiff' property.
	 *
	 * @return String The value of the 'lossRptDtNumDiff' property
	 */
	public String getLossRptDtNumDiff() {
		return lossRptDtNumDiff;
	}

	/**
	 * This method returns the value of the 'lossRptDtPercent' property.
	 *
	 * @return String The value of the 'lossRptDtPercent' property
	 */
	public String getLossRptDtPercent() {
		return lossRptDtPercent;
	}

	/**
	 * This method returns the value of the 'lossRptDtRecIn' property.
	 *
	 * @return String The value of the 'lossRptDtRecIn' property
	 */
	public String getLossRptDtRecIn() {
		return lossRptDtRecIn;
	}

	/**
	 * This method returns the value of the 'lossRptDtSup' property.
	 *
	 * @return String The value of the 'lossRptDtSup' property
	 */
	public String getLossRptDtSup() {
		return lossRptDtSup;
	}

	/**
	 * This method returns the value of the 'mjcChgLiabWcNumDiff' property.
	 *
	 * @return String The value of the 'mjcChgLiabWcNumDiff' property
	 */
	public String getMjcChgLiabWcNumDiff() {
		// Backed by the field mjcChgLiabWcCtNumDiff; the property name drops the Ct.
		return mjcChgLiabWcCtNumDiff;
	}

	/**
	 * This method returns the value of the 'mjcChgLiabWcPercent' property.
	 *
	 * @return String The value of the 'mjcChgLiabWcPercent' property
	 */
	public String getMjcChgLiabWcPercent() {
		return mjcChgLiabWcCtPercent;
	}

	/**
	 * This method returns the value of the 'mjcChgWcLiabNumDiff' property.
	 *
	 * @return String The value of the 'mjcChgWcLiabNumDiff' property
	 */
	public String getMjcChgWcLiabNumDiff() {
		// Backed by the field mjcChgWcLiabCtNumDiff; the property name drops the Ct.
		return mjcChgWcLiabCtNumDiff;
	}

	/**
	 * This method returns the value of the 'mjcChgWcLiabPercent' property.
	 *
	 * @return String The value of the 'mjcChgWcLiabPercent' property
	 */
	public String getMjcChgWcLiabPercent() {
		return mjcChgWcLiabCtPercent;
	}

	/**
	 * This method returns the value of the 'mjcChgWcWcNumDiff' property.
	 *
	 * @return String The value of the 'mjcChgWcWcNumDiff' property
	 */
	public String getMjcChgWcWcNumDiff() {
		// Backed by the field mjcChgWcWcCtNumDiff; the property name drops the Ct.
		return mjcChgWcWcCtNumDiff;
	}

	/**
	 * This method returns the value of the 'mjcChgWcWcPercent' property.
	 *
	 * @return String The value of the 'mjcChgWcWcPercent' property
	 */
	public String getMjcChgWcWcPercent() {
		return mjcChgWcWcCtPercent;
	}

	/**
	 * This method returns the value of the 'mjrClsNumDiff' property.
	 *
	 * @return String The value of the 'mjrClsNumDiff' property
	 */
	public String getMjrClsNumDiff() {
		return mjrClsNumDiff;
	}

	/**
	 * This method returns the value of the 'mjrClsPercent' property.
	 *
	 * @return String The value of the 'mjrClsPercent' property
	 */
	public String getMjrClsPercent() {
		return mjrClsPercent;
	}

	/**
	 * This method returns the value of the 'mjrClsRecIn' property.
	 *
	 * @return String The value of the 'mjrClsRecIn' property
	 */
	public String getMjrClsRecIn() {
		return mjrClsRecIn;
	}

	/**
	 * This method returns the value of the 'mjrClsSup' property.
	 *
	 * @return String The value of the 'mjrClsSup' property
	 */
	public String getMjrClsSup() {
		return mjrClsSup;
	}

	/**
	 * This method returns the value of the 'monthlyProcessDone' property.
	 *
	 * @return String The value of the 'monthlyProcessDone' property
	 */
	public String getMonthlyProcessDone() {
		return monthlyProcessDone;
	}

	/**
	 * This method returns the value of the 'ncciNumDiff' property.
	 *
	 * @return String The value of the 'ncciNumDiff' property
	 */
	public String getNcciNumDiff() {
		return ncciNumDiff;
	}

	/**
	 * This method returns the value of the 'ncciPercent' property.
	 *
	 * @return String The value of the 'ncciPercent' property
	 */
	public String getNcciPercent() {
		return ncciPercent;
	}

	/**
	 * This method returns the value of the 'ncciRecIn' property.
	 *
	 * @return String The value of the 'ncciRecIn' property
	 */
	public String getNcciRecIn() {
		return ncciRecIn;
	}

	/**
	 * This method returns the value of the 'ncciSup' property.
	 *
	 * @return String The value of the 'ncciSup' property
	 */
	public String getNcciSup() {
		return ncciSup;
	}

	/**
	 * This method returns the value of the 'password' property.
	 *
	 * @return String The value of the 'password' property
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * This method returns the value of the 'payrollStNumDiff' property.
	 *
	 * @return String The value of the 'payrollStNumDiff' property
	 */
	public String getPayrollStNumDiff() {
		return payrollStNumDiff;
	}

	/**
	 * This method returns the value of the 'payrollStPercent' property.
	 *
	 * @return String The value of the 'payrollStPercent' property
	 */
	public String getPayrollStPercent() {
		return payrollStPercent;
	}

	/**
	 * This method returns the value of the 'payrollStRecIn' property.
	 *
	 * @return String The value of the 'payrollStRecIn' property
	 */
	public String getPayrollStRecIn() {
		return payrollStRecIn;
	}

	/**
	 * This method returns the value of the 'payrollStSup' property.
	 *
	 * @return String The value of the 'payrollStSup' property
	 */
	public String getPayrollStSup() {
		return payrollStSup;
	}

	/**
	 * This method returns the value of the 'URL' property.
	 *
	 * @return String The value of the 'URL' property
	 */
	public String getURL() {
		return URL;
	}

	/**
	 * This method returns the value of the 'userID' property.
	 *
	 * @return String The value of the 'userID' property
	 */
	public String getUserID() {
		// The property is named userID while the field is userId.
		return userId;
	}

	/*
	 * Populates data and percentage
	 */
	public void populate()
	{
		try
		{
			staticDataSumryBean.setConnection(getConnection());

			// Throws NumberFormatException when inputSqnParam is empty or non-numeric, which the
			// catch below rethrows; no finder runs and every display field keeps its previous
			// value, "" on a new instance.
			staticDataSumryBean.setInputSqn(Integer.parseInt(getInputSqnParam()));
			staticDataSumryBean.findByPrimaryKey();
			inputStatHistBean.setConnection(getConnection());
			inputStatHistBean.setInputSqn(Integer.parseInt(getInputSqnParam()));
			inputStatHistBean.setInputStatusCd("PRCS");

			// The status code set above scopes this lookup; populateData only counts the rows it
			// returns, so the order of these setter calls before the find matters.
			inputStatHistBean.findBySelect1Sql();

			// Order is required: populatePercent compares the raw counts against "0", and
			// setFormattedValues must run after it, since a formatted count may no longer equal
			// "0" or parse as a plain number for getPercent.
			populateData();
			populatePercent();
			setFormattedValues();
		}
		catch(Exception theException)
		{
			// Every failure is printed and rethrown unchecked, so callers can tell a failed load
			// from a successful one; fields set before the failure keep their new values while
			// later ones keep old values.
			theException.printStackTrace();
			throw new RuntimeException(theException);
		}

	}

	/*
	 * Get Data from DB.
	 */
	protected void populateData() throws Exception
	{
		setAccidentDtRecIn(String.valueOf(staticDataSumryBean.getAccidentDtSubCt()));
		setAccidentDtNumDiff(String.valueOf(staticDataSumryBean.getAccidentDtChgCt()));
		// A null suppression value becomes the text "null" through String.valueOf; the Sup setters
		// turn both null and "null" into "" for display.
		setAccidentDtSup(
			String.valueOf(staticDataSumryBean.getAccidentDtSprIn()));

		setDtRptEmplRecIn(
			String.valueOf(staticDataSumryBean.getDtRptEmplSubCt()));
		setDtRptEmplNumDiff(
			String.valueOf(staticDataSumryBean.getDtRptEmplChgCt()));
		setDtRptEmplSup(String.valueOf(staticDataSumryBean.getDtRptEmplSprIn()));

		setLossRptDtRecIn(String.valueOf(staticDataSumryBean.getLossRptDtSubCt()));
		setLossRptDtNumDiff(
			String.valueOf(staticDataSumryBean.getLossRptDtChgCt()));
		setLossRptDtSup(String.valueOf(staticDataSumryBean.getLossRptDtSprIn()));

		setPayrollStRecIn(String.valueOf(staticDataSumryBean.getPayrollStSubCt()));
		setPayrollStNumDiff(
			String.valueOf(staticDataSumryBean.getPayrollStChgCt()));
		setPayrollStSup(String.valueOf(staticDataSumryBean.getPayrollStSprIn()));

		setAccidentStRecIn(
			String.valueOf(staticDataSumryBean.getAccidentStSubCt()));
		setAccidentStNumDiff(
			String.valueOf(staticDataSumryBean.getAccidentStChgCt()));
		setAccidentStSup(String.valueOf(staticDataSumryBean.getAccidentStSprIn()));

		setJrsdctnStRecIn(String.valueOf(staticDataSumryBean.getJrsdctnStSubCt()));
		setJrsdctnStNumDiff(
			String.valueOf(staticDataSumryBean.getJrsdctnStChgCt()));
		setJrsdctnStSup(String.valueOf(staticDataSumryBean.getJrsdctnStSprIn()));

		setMjrClsRecIn(String.valueOf(staticDataSumryBean.getMjrClsSubCt()));
		setMjrClsNumDiff(String.valueOf(staticDataSumryBean.getMjrClsChgCt()));
		setMjrClsSup(String.valueOf(staticDataSumryBean.getMjrClsSprIn()));

		// These three counts have no received count or suppression value of their own;
		// populatePercent divides them by the major class received count.
		setMjcChgWcLiabNumDiff(
			String.valueOf(staticDataSumryBean.getMjcChgWcLiabCt()));
		setMjcChgLiabWcNumDiff(
			String.valueOf(staticDataSumryBean.getMjcChgLiabWcCt()));
		setMjcChgWcWcNumDiff(
			String.valueOf(staticDataSumryBean.getMjcChgWcWcCt()));

		setClmntSsRecIn(String.valueOf(staticDataSumryBean.getClmntSsSubCt()));
		setClmntSsNumDiff(String.valueOf(staticDataSumryBean.getClmntSsChgCt()));
		setClmntSsSup(String.valueOf(staticDataSumryBean.getClmntSsSprIn()));

		setClientLocRecIn(String.valueOf(staticDataSumryBean.getClientLocSubCt()));
		setClientLocNumDiff(
			String.valueOf(staticDataSumryBean.getClientLocChgCt()));
		setClientLocSup(String.valueOf(staticDataSumryBean.getClientLocSprIn()));

		setNcciRecIn(String.valueOf(staticDataSumryBean.getNcciSubCt()));
		setNcciNumDiff(String.valueOf(staticDataSumryBean.getNcciChgCt()));
		setNcciSup(String.valueOf(staticDataSumryBean.getNcciSprIn()));

		// String.valueOf turns a null audit trail id into the text "null", and unlike the
		// suppression setters setAuditTrailId does not map that to "".
		setAuditTrailId(String.valueOf(staticDataSumryBean.getAuditTrailId()));

		// Reset to "N" first so a repeated populate on the same instance cannot keep a stale "Y"
		// from an earlier input sequence.
		setMonthlyProcessDone("N");
		int i = 0;
		// Walks the whole result only to count it; any row at all is enough, so duplicate rows
		// change nothing.
		while(inputStatHistBean.next())
		{
			i++;
		}

		// One or more history rows with the status code set in populate mark the monthly process
		// as done, for example 3 rows gives "Y" and 0 rows leaves "N".
		if (i > 0)
		{
			setMonthlyProcessDone("Y");
		}
	}

	/*
	 * Gets Percent
	 */
	protected void populatePercent()
	{
		// The percent is computed only when both the change count and the received count are
		// nonzero, which also keeps getPercent from dividing by zero; otherwise the fixed text
		// "0.000" is shown.
		if (!getAccidentDtNumDiff().equals("0")
				&& !getAccidentDtRecIn().equals("0"))
			setAccidentDtPercent(
				UtilityFunctions
					.getPercent(getAccidentDtRecIn(), getAccidentDtNumDiff())
					.substring(0, 5));
		else
			setAccidentDtPercent("0.000");
		if (!getDtRptEmplNumDiff().equals("0")
				&& !getDtRptEmplRecIn().equals("0"))
			setDtRptEmplPercent(
				UtilityFunctions
					.getPercent(getDtRptEmplRecIn(), getDtRptEmplNumDiff())
					.substring(0, 5));
		else
			setDtRptEmplPercent("0.000");
		if (!getLossRptDtNumDiff().equals("0")
				&& !getLossRptDtRecIn().equals("0"))
			setLossRptDtPercent(
				UtilityFunctions
					.getPercent(getLossRptDtRecIn(), getLossRptDtNumDiff())
					.substring(0, 5));
		else
			setLossRptDtPercent("0.000");
		if (!getPayrollStNumDiff().equals("0")
				&& !getPayrollStRecIn().equals("0"))
			setPayrollStPercent(
				UtilityFunctions
					.getPercent(getPayrollStRecIn(), getPayrollStNumDiff())
					.substring(0, 5));
		else
			setPayrollStPercent("0.000");
		if (!getAccidentStNumDiff().equals("0")
				&& !getAccidentStRecIn().equals("0"))
			setAccidentStPercent(
				UtilityFunctions
					.getPercent(getAccidentStRecIn(), getAccidentStNumDiff())
					.substring(0, 5));
		else
			setAccidentStPercent("0.000");
		if (!getJrsdctnStNumDiff().equals("0")
				&& !getJrsdctnStRecIn().equals("0"))
			setJrsdctnStPercent(
				UtilityFunctions
					.getPercent(getJrsdctnStRecIn(), getJrsdctnStNumDiff())
					.substring(0, 5));
		else
			setJrsdctnStPercent("0.000");
		// The string comparison with "0" holds only while the counts are unformatted, which is why
		// this method runs before setFormattedValues.
		if (!getMjrClsNumDiff().equals("0") && !getMjrClsRecIn().equals("0"))
			setMjrClsPercent(
				UtilityFunctions
					.getPercent(getMjrClsRecIn(), getMjrClsNumDiff())
					.substring(0, 5));
		else
			setMjrClsPercent("0.000");
		// Uses the major class received count as the denominator, so all three of these
		// percentages drop to "0.000" whenever mjrClsRecIn is "0", whatever their own counts are.
		if (!getMjcChgWcLiabNumDiff().equals("0")
				&& !getMjrClsRecIn().equals("0"))
			setMjcChgWcLiabPercent(
				UtilityFunctions
					.getPercent(getMjrClsRecIn(), getMjcChgWcLiabNumDiff())
					.substring(0, 5));
		else
			setMjcChgWcLiabPercent("0.000");
		// Same denominator as the line above: major class received count.
		if (!getMjcChgLiabWcNumDiff().equals("0")
				&& !getMjrClsRecIn().equals("0"))
			setMjcChgLiabWcPercent(
				UtilityFunctions
					.getPercent(getMjrClsRecIn(), getMjcChgLiabWcNumDiff())
					.substring(0, 5));
		else
			setMjcChgLiabWcPercent("0.000");
		// Same denominator as the lines above: major class received count.
		if (!getMjcChgWcWcNumDiff().equals("0")
				&& !getMjrClsRecIn().equals("0"))
			setMjcChgWcWcPercent(
				UtilityFunctions
					.getPercent(getMjrClsRecIn(), getMjcChgWcWcNumDiff())
					.substring(0, 5));
		else
			setMjcChgWcWcPercent("0.000");
		if (!getClmntSsNumDiff().equals("0")
				&& !getClmntSsRecIn().equals("0"))
			setClmntSsPercent(
				UtilityFunctions
					.getPercent(getClmntSsRecIn(), getClmntSsNumDiff())
					.substring(0, 5));
		else
			setClmntSsPercent("0.000");
		if (!getClientLocNumDiff().equals("0")
				&& !getClientLocRecIn().equals("0"))
			setClientLocPercent(
				UtilityFunctions
					.getPercent(getClientLocRecIn(), getClientLocNumDiff())
					.substring(0, 5));
		else
			setClientLocPercent("0.000");
		if (!getNcciNumDiff().equals("0") && !getNcciRecIn().equals("0"))
			setNcciPercent(
				UtilityFunctions
					.getPercent(getNcciRecIn(), getNcciNumDiff())
					.substring(0, 5));
		else
			setNcciPercent("0.000");
	}

	/**
	 * This method sets the value of the 'accidentDtNumDiff' property.
	 *
	 * @param newValue The value of the 'accidentDtNumDiff' property
	 */
	public void setAccidentDtNumDiff(String newValue) {
		accidentDtNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'accidentDtPercent' property.
	 *
	 * @param newValue The value of the 'accidentDtPercent' property
	 */
	public void setAccidentDtPercent(String newValue) {
		accidentDtPercent = newValue;
	}

	/**
	 * This method sets the value of the 'accidentDtRecIn' property.
	 *
	 * @param newValue The value of the 'accidentDtRecIn' property
	 */
	public void setAccidentDtRecIn(String newValue) {
		accidentDtRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'accidentDtSup' property.
	 *
	 * @param newValue The value of the 'accidentDtSup' property
	 */
	public void setAccidentDtSup(String newValue) {
		// Maps both a real null and the text "null" from String.valueOf to "", so a missing
		// suppression value shows as blank.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		accidentDtSup = newValue;
	}

	/**
	 * This method sets the value of the 'accidentStNumDiff' property.
	 *
	 * @param newValue The value of the 'accidentStNumDiff' property
	 */
	public void setAccidentStNumDiff(String newValue) {
		accidentStNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'accidentStPercent' property.
	 *
	 * @param newValue The value of the 'accidentStPercent' property
	 */
	public void setAccidentStPercent(String newValue) {
		accidentStPercent = newValue;
	}

	/**
	 * This method sets the value of the 'accidentStRecIn' property.
	 *
	 * @param newValue The value of the 'accidentStRecIn' property
	 */
	public void setAccidentStRecIn(String newValue) {
		accidentStRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'accidentStSup' property.
	 *
	 * @param newValue The value of the 'accidentStSup' property
	 */
	public void setAccidentStSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		accidentStSup = newValue;
	}

	/**
	 * This method sets the value of the 'auditTrailId' property.
	 *
	 * @param string The value of the 'auditTrailId' property
	 */
	public void setAuditTrailId(String string)
	{
		auditTrailId = string;
	}

	/**
	 * This method sets the value of the 'clientLocNumDiff' property.
	 *
	 * @param newValue The value of the 'clientLocNumDiff' property
	 */
	public void setClientLocNumDiff(String newValue) {
		clientLocNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'clientLocPercent' property.
	 *
	 * @param newValue The value of the 'clientLocPercent' property
	 */
	public void setClientLocPercent(String newValue) {
		clientLocPercent = newValue;
	}

	/**
	 * This method sets the value of the 'clientLocRecIn' property.
	 *
	 * @param newValue The value of the 'clientLocRecIn' property
	 */
	public void setClientLocRecIn(String newValue) {
		clientLocRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'clientLocSup' property.
	 *
	 * @param newValue The value of the 'clientLocSup' property
	 */
	public void setClientLocSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		clientLocSup = newValue;
	}

	/**
	 * This method sets the value of the 'clmntSsNumDiff' property.
	 *
	 * @param newValue The value of the 'clmntSsNumDiff' property
	 */
	public void setClmntSsNumDiff(String newValue) {
		clmntSsNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'clmntSsPercent' property.
	 *
	 * @param newValue The value of the 'clmntSsPercent' property
	 */
	public void setClmntSsPercent(String newValue) {
		clmntSsPercent = newValue;
	}

	/**
	 * This method sets the value of the 'clmntSsRecIn' property.
	 *
	 * @param newValue The value of the 'clmntSsRecIn' property
	 */
	public void setClmntSsRecIn(String newValue) {
		clmntSsRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'clmntSsSup' property.
	 *
	 * @param newValue The value of the 'clmntSsSup' property
	 */
	public void setClmntSsSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		clmntSsSup = newValue;
	}

	/**
	 * @param theConnection Connection
	 */
	public void setConnection(Connection theConnection)
	{
		// Must be called before populate, which hands this Connection to both helper beans.
		connection = theConnection;
	}

	/**
	 * This method sets the value of the 'driver' property.
	 *
	 * @param newValue The value of the 'driver' property
	 */
	public void setDriver(String newValue) {
		driver = newValue;
	}

	/**
	 * This method sets the value of the 'dtRptEmplNumDiff' property.
	 *
	 * @param newValue The value of the 'dtRptEmplNumDiff' property
	 */
	public void setDtRptEmplNumDiff(String newValue) {
		dtRptEmplNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'dtRptEmplPercent' property.
	 *
	 * @param newValue The value of the 'dtRptEmplPercent' property
	 */
	public void setDtRptEmplPercent(String newValue) {
		dtRptEmplPercent = newValue;
	}

	/**
	 * This method sets the value of the 'dtRptEmplRecIn' property.
	 *
	 * @param newValue The value of the 'dtRptEmplRecIn' property
	 */
	public void setDtRptEmplRecIn(String newValue) {
		dtRptEmplRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'dtRptEmplSup' property.
	 *
	 * @param newValue The value of the 'dtRptEmplSup' property
	 */
	public void setDtRptEmplSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		dtRptEmplSup = newValue;
	}

	/**
	 * Formats the record counts and change counts for display.
	 */
	private void setFormattedValues()
	{
		// Only received and change counts are formatted; percent and suppression fields are left
		// as set, so each count passes through getFormatedNumber once per populate.
		setAccidentDtRecIn(
			UtilityFunctions.getFormatedNumber(
				getAccidentDtRecIn(),
				SUPPRESS_DECIMAL));
		setAccidentDtNumDiff(
			UtilityFunctions.getFormatedNumber(
				getAccidentDtNumDiff(),
				SUPPRESS_DECIMAL));
		setDtRptEmplRecIn(
			UtilityFunctions.getFormatedNumber(
				getDtRptEmplRecIn(),
				SUPPRESS_DECIMAL));
		setDtRptEmplNumDiff(
			UtilityFunctions.getFormatedNumber(
				getDtRptEmplNumDiff(),
				SUPPRESS_DECIMAL));
		setLossRptDtRecIn(
			UtilityFunctions.getFormatedNumber(
				getLossRptDtRecIn(),
				SUPPRESS_DECIMAL));
		setLossRptDtNumDiff(
			UtilityFunctions.getFormatedNumber(
				getLossRptDtNumDiff(),
				SUPPRESS_DECIMAL));
		setPayrollStRecIn(
			UtilityFunctions.getFormatedNumber(
				getPayrollStRecIn(),
				SUPPRESS_DECIMAL));
		setPayrollStNumDiff(
			UtilityFunctions.getFormatedNumber(
				getPayrollStNumDiff(),
				SUPPRESS_DECIMAL));
		setAccidentStRecIn(
			UtilityFunctions.getFormatedNumber(
				getAccidentStRecIn(),
				SUPPRESS_DECIMAL));
		setAccidentStNumDiff(
			UtilityFunctions.getFormatedNumber(
				getAccidentStNumDiff(),
				SUPPRESS_DECIMAL));
		setJrsdctnStRecIn(
			UtilityFunctions.getFormatedNumber(
				getJrsdctnStRecIn(),
				SUPPRESS_DECIMAL));
		setJrsdctnStNumDiff(
			UtilityFunctions.getFormatedNumber(
				getJrsdctnStNumDiff(),
				SUPPRESS_DECIMAL));
		setMjrClsRecIn(
			UtilityFunctions.getFormatedNumber(
				getMjrClsRecIn(),
				SUPPRESS_DECIMAL));
		setMjrClsNumDiff(
			UtilityFunctions.getFormatedNumber(
				getMjrClsNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgWcLiabNumDiff(
			UtilityFunctions.getFormatedNumber(
				getMjcChgWcLiabNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgLiabWcNumDiff(
			UtilityFunctions.getFormatedNumber(
				getMjcChgLiabWcNumDiff(),
				SUPPRESS_DECIMAL));
		setMjcChgWcWcNumDiff(
			UtilityFunctions.getFormatedNumber(
				getMjcChgWcWcNumDiff(),
				SUPPRESS_DECIMAL));
		setClmntSsRecIn(
			UtilityFunctions.getFormatedNumber(
				getClmntSsRecIn(),
				SUPPRESS_DECIMAL));
		setClmntSsNumDiff(
			UtilityFunctions.getFormatedNumber(
				getClmntSsNumDiff(),
				SUPPRESS_DECIMAL));
		setClientLocRecIn(
			UtilityFunctions.getFormatedNumber(
				getClientLocRecIn(),
				SUPPRESS_DECIMAL));
		setClientLocNumDiff(
			UtilityFunctions.getFormatedNumber(
				getClientLocNumDiff(),
				SUPPRESS_DECIMAL));
		setNcciRecIn(
			UtilityFunctions.getFormatedNumber(
				getNcciRecIn(),
				SUPPRESS_DECIMAL));
		setNcciNumDiff(
			UtilityFunctions.getFormatedNumber(
				getNcciNumDiff(),
				SUPPRESS_DECIMAL));
	}

	/**
	 * This method sets the value of the 'inputSqnParam' property.
	 *
	 * @param newValue The value of the 'inputSqnParam' property
	 */
	public void setInputSqnParam(String newValue) {
		// Must hold a decimal integer string before populate runs, since populate parses it with
		// Integer.parseInt.
		inputSqnParam = newValue;
	}

	/**
	 * This method sets the value of the 'jrsdctnStNumDiff' property.
	 *
	 * @param newValue The value of the 'jrsdctnStNumDiff' property
	 */
	public void setJrsdctnStNumDiff(String newValue) {
		jrsdctnStNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'jrsdctnStPercent' property.
	 *
	 * @param newValue The value of the 'jrsdctnStPercent' property
	 */
	public void setJrsdctnStPercent(String newValue) {
		jrsdctnStPercent = newValue;
	}

	/**
	 * This method sets the value of the 'jrsdctnStRecIn' property.
	 *
	 * @param newValue The value of the 'jrsdctnStRecIn' property
	 */
	public void setJrsdctnStRecIn(String newValue) {
		jrsdctnStRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'jrsdctnStSup' property.
	 *
	 * @param newValue The value of the 'jrsdctnStSup' property
	 */
	public void setJrsdctnStSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		jrsdctnStSup = newValue;
	}

	/**
	 * This method sets the value of the 'lossRptDtNumDiff' property.
	 *
	 * @param newValue The value of the 'lossRptDtNumDiff' property
	 */
	public void setLossRptDtNumDiff(String newValue) {
		lossRptDtNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'lossRptDtPercent' property.
	 *
	 * @param newValue The value of the 'lossRptDtPercent' property
	 */
	public void setLossRptDtPercent(String newValue) {
		lossRptDtPercent = newValue;
	}

	/**
	 * This method sets the value of the 'lossRptDtRecIn' property.
	 *
	 * @param newValue The value of the 'lossRptDtRecIn' property
	 */
	public void setLossRptDtRecIn(String newValue) {
		lossRptDtRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'lossRptDtSup' property.
	 *
	 * @param newValue The value of the 'lossRptDtSup' property
	 */
	public void setLossRptDtSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		lossRptDtSup = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgLiabWcNumDiff' property.
	 *
	 * @param newValue The value of the 'mjcChgLiabWcNumDiff' property
	 */
	public void setMjcChgLiabWcNumDiff(String newValue) {
		mjcChgLiabWcCtNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgLiabWcPercent' property.
	 *
	 * @param newValue The value of the 'mjcChgLiabWcPercent' property
	 */
	public void setMjcChgLiabWcPercent(String newValue) {
		mjcChgLiabWcCtPercent = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgWcLiabNumDiff' property.
	 *
	 * @param newValue The value of the 'mjcChgWcLiabNumDiff' property
	 */
	public void setMjcChgWcLiabNumDiff(String newValue) {
		mjcChgWcLiabCtNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgWcLiabPercent' property.
	 *
	 * @param newValue The value of the 'mjcChgWcLiabPercent' property
	 */
	public void setMjcChgWcLiabPercent(String newValue) {
		mjcChgWcLiabCtPercent = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgWcWcNumDiff' property.
	 *
	 * @param newValue The value of the 'mjcChgWcWcNumDiff' property
	 */
	public void setMjcChgWcWcNumDiff(String newValue) {
		mjcChgWcWcCtNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'mjcChgWcWcPercent' property.
	 *
	 * @param newValue The value of the 'mjcChgWcWcPercent' property
	 */
	public void setMjcChgWcWcPercent(String newValue) {
		mjcChgWcWcCtPercent = newValue;
	}

	/**
	 * This method sets the value of the 'mjrClsNumDiff' property.
	 *
	 * @param newValue The value of the 'mjrClsNumDiff' property
	 */
	public void setMjrClsNumDiff(String newValue) {
		mjrClsNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'mjrClsPercent' property.
	 *
	 * @param newValue The value of the 'mjrClsPercent' property
	 */
	public void setMjrClsPercent(String newValue) {
		mjrClsPercent = newValue;
	}

	/**
	 * This method sets the value of the 'mjrClsRecIn' property.
	 *
	 * @param newValue The value of the 'mjrClsRecIn' property
	 */
	public void setMjrClsRecIn(String newValue) {
		mjrClsRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'mjrClsSup' property.
	 *
	 * @param newValue The value of the 'mjrClsSup' property
	 */
	public void setMjrClsSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		mjrClsSup = newValue;
	}

	/**
	 * This method sets the value of the 'monthlyProcessDone' property.
	 *
	 * @param newValue The value of the 'monthlyProcessDone' property
	 */
	public void setMonthlyProcessDone(String newValue) {
		monthlyProcessDone = newValue;
	}

	/**
	 * This method sets the value of the 'ncciNumDiff' property.
	 *
	 * @param newValue The value of the 'ncciNumDiff' property
	 */
	public void setNcciNumDiff(String newValue) {
		ncciNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'ncciPercent' property.
	 *
	 * @param newValue The value of the 'ncciPercent' property
	 */
	public void setNcciPercent(String newValue) {
		ncciPercent = newValue;
	}

	/**
	 * This method sets the value of the 'ncciRecIn' property.
	 *
	 * @param newValue The value of the 'ncciRecIn' property
	 */
	public void setNcciRecIn(String newValue) {
		ncciRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'ncciSup' property.
	 *
	 * @param newValue The value of the 'ncciSup' property
	 */
	public void setNcciSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		ncciSup = newValue;
	}

	/**
	 * This method sets the value of the 'password' property.
	 *
	 * @param newValue The value of the 'password' property
	 */
	public void setPassword(String newValue) {
		password = newValue;
	}

	/**
	 * This method sets the value of the 'payrollStNumDiff' property.
	 *
	 * @param newValue The value of the 'payrollStNumDiff' property
	 */
	public void setPayrollStNumDiff(String newValue) {
		payrollStNumDiff = newValue;
	}

	/**
	 * This method sets the value of the 'payrollStPercent' property.
	 *
	 * @param newValue The value of the 'payrollStPercent' property
	 */
	public void setPayrollStPercent(String newValue) {
		payrollStPercent = newValue;
	}

	/**
	 * This method sets the value of the 'payrollStRecIn' property.
	 *
	 * @param newValue The value of the 'payrollStRecIn' property
	 */
	public void setPayrollStRecIn(String newValue) {
		payrollStRecIn = newValue;
	}

	/**
	 * This method sets the value of the 'payrollStSup' property.
	 *
	 * @param newValue The value of the 'payrollStSup' property
	 */
	public void setPayrollStSup(String newValue) {
		// Same null and "null" to "" mapping as the other suppression setters.
		if (newValue == null || newValue.equals("null"))
			newValue = "";
		payrollStSup = newValue;
	}

	/**
	 * This method sets the value of the 'URL' property.
	 *
	 * @param newValue The value of the 'URL' property
	 */
	public void setURL(String newValue) {
		URL = newValue;
	}

	/**
	 * This method sets the value of the 'userID' property.
	 *
	 * @param newValue The value of the 'userID' property
	 */
	public void setUserID(String newValue) {
		userId = newValue;
	}
}
