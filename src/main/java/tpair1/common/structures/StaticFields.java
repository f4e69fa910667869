/*
 * Holds ten String values for one record: dates, state codes, class codes, a location code and
 * ssn. Each has a getter that returns the stored value and a setter that replaces it as given.
 * Nothing converts, trims or validates them, and the fields are independent, so they may be filled
 * in any order, and null means a field was never set.
 */
package tpair1.common.structures;

public class StaticFields
{
	/**
	 * The three date fields are text, so a malformed date is kept as is until a caller parses it.
	 */
	private String accidentDate;
	private String accidentState;
	private String clntLocCode;
	private String emplrReportDate;
	private String jurisState;
	private String lossRptDate;
	private String majorClassCode;
	private String ncciClassCode;
	private String payrollState;
	/**
	 * ssn is text, so any leading zeros are kept.
	 */
	private String ssn;

	public String getAccidentDate() {
		return accidentDate;
	}

	public String getAccidentState() {
		return accidentState;
	}

	public String getClntLocCode() {
		return clntLocCode;
	}

	public String getEmplrReportDate() {
		return emplrReportDate;
	}

	public String getJurisState() {
		return jurisState;
	}

	public String getLossRptDate() {
		return lossRptDate;
	}

	public String getMajorClassCode() {
		return majorClassCode;
	}

	public String getNcciClassCode() {
		return ncciClassCode;
	}

	public String getPayrollState() {
		return payrollState;
	}

	public String getSsn() {
		return ssn;
	}

	public void setAccidentDate(String newAccidentDate) {
		accidentDate = newAccidentDate;
	}

	public void setAccidentState(String newAccidentState) {
		accidentState = newAccidentState;
	}

	public void setClntLocCode(String newClntLocCode) {
		clntLocCode = newClntLocCode;
	}

	public void setEmplrReportDate(String newEmplrReportDate) {
		emplrReportDate = newEmplrReportDate;
	}

	public void setJurisState(String newJurisState) {
		jurisState = newJurisState;
	}

	public void setLossRptDate(String newLossRptDate) {
		lossRptDate = newLossRptDate;
	}

	public void setMajorClassCode(String newMajorClassCode) {
		majorClassCode = newMajorClassCode;
	}

	public void setNcciClassCode(String newNcciClassCode) {
		ncciClassCode = newNcciClassCode;
	}

	public void setPayrollState(String newPayrollState) {
		payrollState = newPayrollState;
	}

	public void setSsn(String newSsn) {
		ssn = newSsn;
	}

}
