/*
 * Holds one month's correction tally: a month and year, a count of policies corrected, and
 * thirteen per-field counts of corrections. Every value starts at zero and changes only through
 * its setter; no method adds to or checks the counts, so the per-field totals need not relate to
 * noOfPoliciesCorrected. getMonthYear is the only derived value, built from month and year.
 */
package tpair1.common.structures;

/**
 * This class holds the counts of the Policy Fields
 * 
 */

public class PolicyFieldDetailCorrection {

	/**
	 * Stored as short with no range check, so out-of-range values such as 0 or 13 are accepted and
	 * appear unchanged in getMonthYear.
	 */
	private short month;
	private short year;
	/**
	 * Independent of the field counts below; one policy may add to several of them, so their sum
	 * can exceed this number.
	 */
	private int noOfPoliciesCorrected;
	private int coverageTypeCount;
	private int captiveIndicatorCount;
	private int paymentPlanCount; 
	private int expenseTypeCount;
	private int excessExpCount; 
	/**
	 * Each counter is a plain int with no increment helper; the caller computes the total and sets
	 * it.
	 */
	private int deductibleRetentionAboveSIRCount; 
	private int insuredRetentionCount; 
	private int expDateCount;
	private int issuingCompanyCount; 
	private int coverageTriggerCount; 
	private int retroActiveDateCount; 
	private int discoveryDateCount;
	private int divisionCount; 

	public int getCaptiveIndicatorCount() {
		return captiveIndicatorCount;
	}

	public int getCoverageTriggerCount() {
		return coverageTriggerCount;
	}

	public int getCoverageTypeCount() {
		return coverageTypeCount;
	}

	public int getDeductibleRetentionAboveSIRCount() {
		return deductibleRetentionAboveSIRCount;
	}

	public int getDiscoveryDateCount() {
		return discoveryDateCount;
	}

	public int getDivisionCount() {
		return divisionCount;
	}

	public int getExcessExpCount() {
		return excessExpCount;
	}

	public int getExpDateCount() {
		return expDateCount;
	}

	public int getExpenseTypeCount() {
		return expenseTypeCount;
	}

	public int getInsuredRetentionCount() {
		return insuredRetentionCount;
	}

	public int getIssuingCompanyCount() {
		return issuingCompanyCount;
	}

	public short getMonth() {
		return month;
	}

	/**
	 * @return the month and year as "month/year"
	 */
	public String getMonthYear() {
		// The shorts are joined with no padding, e.g. month 3 and year 2024 give "3/2024", and an
		// object whose setters were never called gives "0/0".
		return (month+"/"+year);
	}

	public int getNoOfPoliciesCorrected() {
		return noOfPoliciesCorrected;
	}

	public int getPaymentPlanCount() {
		return paymentPlanCount;
	}

	public int getRetroActiveDateCount() {
		return retroActiveDateCount;
	}

	public short getYear() {
		return year;
	}

	public void setCaptiveIndicatorCount(int newCaptiveIndicatorCount) {
		captiveIndicatorCount = newCaptiveIndicatorCount;
	}

	public void setCoverageTriggerCount(int newCoverageTriggerCount) {
		coverageTriggerCount = newCoverageTriggerCount;
	}

	public void setCoverageTypeCount(int newCoverageTypeCount) {
		coverageTypeCount = newCoverageTypeCount;
	}

	public void setDeductibleRetentionAboveSIRCount(int newDeductibleRetentionAboveSIRCount) {
		deductibleRetentionAboveSIRCount = newDeductibleRetentionAboveSIRCount;
	}

	public void setDiscoveryDateCount(int newDiscoveryDateCount) {
		discoveryDateCount = newDiscoveryDateCount;
	}

	public void setDivisionCount(int newDivisionCount) {
		divisionCount = newDivisionCount;
	}

	public void setExcessExpCount(int newExcessExpCount) {
		excessExpCount = newExcessExpCount;
	}

	public void setExpDateCount(int newExpDateCount) {
		expDateCount = newExpDateCount;
	}

	public void setExpenseTypeCount(int newExpenseTypeCount) {
		expenseTypeCount = newExpenseTypeCount;
	}

	public void setInsuredRetentionCount(int newInsuredRetentionCount) {
		insuredRetentionCount = newInsuredRetentionCount;
	}

	public void setIssuingCompanyCount(int newIssuingCompanyCount) {
		issuingCompanyCount = newIssuingCompanyCount;
	}

	/**
	 * Takes a short, so an int month needs an explicit cast at the call site.
	 */
	public void setMonth(short newMonth) {
		month = newMonth;
	}

	public void setNoOfPoliciesCorrected(int newNoOfPoliciesCorrected) {
		noOfPoliciesCorrected = newNoOfPoliciesCorrected;
	}

	public void setPaymentPlanCount(int newPaymentPlanCount) {
		paymentPlanCount = newPaymentPlanCount;
	}

	public void setRetroActiveDateCount(int newRetroActiveDateCount) {
		retroActiveDateCount = newRetroActiveDateCount;
	}

	public void setYear(short newYear) {
		year = newYear;
	}
}
