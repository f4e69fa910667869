/*
 * Builds the display summary that compares claim and draft statistics for one pair of inputs. A
 * caller sets the connection, claimSqn and draftSqn, calls execute, then reads the getters.
 * execute clears the values and flags, then loads the claim rows through inputClaimStatBean and
 * the draft rows through inputDraftStatBean. The two fill methods store a count and a summed
 * amount per statistics type as raw numeric text. execute then parses that text into totals and a
 * difference, and formatNumbers runs last to replace every value with display text. The flags
 * report which mismatch types carry a positive amount.
 */
package tpair1.preprocessing.uibeans;

import java.math.BigDecimal;

import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputDraftStatBean;
import tpair1.common.UtilityFunctions;

public class ClmToDftDiffSummaryUIBean implements java.io.Serializable{
	/**
	 * Per-type values start as "0" so that a type with no row still parses as zero when execute
	 * builds the totals. Until formatNumbers runs they hold raw numbers, and after it they hold
	 * formatted text.
	 */
	protected String claimMatchedCount = "0";
	protected String claimMatchedAmount = "0";
	protected String claimNotEqualCount = "0";
	protected String claimNotEqualAmount = "0";
	protected String claimSwappedCount = "0";
	protected String claimSwappedAmount = "0";
	protected String claimIsolatedCount = "0";
	protected String claimIsolatedAmount = "0";
	protected String claimNonFinancialCount = "0";
	/**
	 * The totals are only written by formatNumbers, from claimCount and claimAmount.
	 */
	protected String claimCountTotal = "0";
	protected String claimAmountTotal = "0";
	
	protected String draftMatchedCount = "0";
	protected String draftMatchedAmount = "0";
	protected String draftNotEqualCount = "0";
	protected String draftNotEqualAmount = "0";
	protected String draftSwappedCount = "0";
	protected String draftSwappedAmount = "0";
	protected String draftIsolatedCount = "0";
	protected String draftIsolatedAmount = "0";
	protected String draftCountTotal = "0";
	protected String draftAmountTotal = "0";
	
	/**
	 * Formatted result of passing the claim and draft not-equal amounts to calcBigDecimal with the
	 * '-' operator.
	 */
	protected String differenceNotEqualAmount = "0";
	
	/**
	 * These select which input's statistic rows findByInputSqn loads, so they must be set before
	 * execute.
	 */
	protected int claimSqn;
	protected int draftSqn;
	/**
	 * The connection is handed to both stat beans. This class neither opens nor closes it.
	 */
	protected java.sql.Connection dbConnection;
	
	/**
	 * Scratch value shared by both fill methods: the sum of the current row's five amount columns.
	 */
	protected java.math.BigDecimal amount;
	/**
	 * Sum of the matched, not-equal, swapped and isolated amounts. Non-financial rows add to the
	 * count but have no stored amount.
	 */
	protected java.math.BigDecimal claimAmount;
	/**
	 * Includes the non-financial count, which claimAmount has no counterpart for.
	 */
	private int claimCount;
	
	protected java.math.BigDecimal diffAmount;
	protected java.math.BigDecimal draftAmount;
	/**
	 * Sum of four draft counts, because the draft side has no non-financial type.
	 */
	private int draftCount;
	


/** 
 * Loads the claim and draft statistics for the configured input sequences,
 * computes the totals and formats all values for display.
 */
public void execute() throws Exception {
	// The fill methods only ever set flags to true, so clearing them here keeps a repeated execute
	// from reporting flags left over from an earlier load.
	misMatchFlag = false;
	swappedFlag = false;
	isolatedClaimsFlag = false;
	isolatedDraftsFlag = false;
	nonFinFlag = false;
	// The counts and amounts are reset as well, so a type with no row shows zero again.
	claimMatchedCount = claimMatchedAmount = claimNotEqualCount = claimNotEqualAmount = "0";
	claimSwappedCount = claimSwappedAmount = claimIsolatedCount = claimIsolatedAmount = claimNonFinancialCount = "0";
	draftMatchedCount = draftMatchedAmount = draftNotEqualCount = draftNotEqualAmount = "0";
	draftSwappedCount = draftSwappedAmount = draftIsolatedCount = draftIsolatedAmount = "0";
	
	System.out.println(" In New Summary UI Bean....");
	// The connection and sequence must be set on the stat bean before findByInputSqn. The claim
	// rows are fully read by fillClaimStatValues before the draft query starts.
	inputClaimStatBean.setConnection(this.dbConnection);
	inputClaimStatBean.setInputSqn(this.claimSqn);
	inputClaimStatBean.findByInputSqn();
	fillClaimStatValues();
	inputDraftStatBean.setConnection(this.dbConnection);
	inputDraftStatBean.setInputSqn(this.draftSqn);
	inputDraftStatBean.findByInputSqn();
	fillDraftStatValues();
	
	// The count fields still hold the plain integers written by the fill methods, so they parse
	// here. Example: counts 10, 2, 1, 0 and 3 give claimCount 16. Non-integer text would make
	// Integer.parseInt throw NumberFormatException.
	claimCount = Integer.parseInt(claimMatchedCount) + Integer.parseInt(claimNotEqualCount) + Integer.parseInt(claimSwappedCount) + Integer.parseInt(claimIsolatedCount) + Integer.parseInt(claimNonFinancialCount);
	
	// Amounts are combined pairwise as strings through calcBigDecimal. sValue1 and sValue2 hold
	// the partial sums and are reused for the draft totals below.
	sValue1 = UtilityFunctions.calcBigDecimal(claimMatchedAmount, claimNotEqualAmount, '+');
	sValue2 = UtilityFunctions.calcBigDecimal(claimSwappedAmount, claimIsolatedAmount, '+');

	// new BigDecimal throws NumberFormatException if the combined string is not a valid decimal.
	claimAmount = new BigDecimal(UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'));
	
	draftCount = Integer.parseInt(draftMatchedCount) + Integer.parseInt(draftNotEqualCount) + Integer.parseInt(draftSwappedCount) + Integer.parseInt(draftIsolatedCount);

	sValue1 = UtilityFunctions.calcBigDecimal(draftMatchedAmount, draftNotEqualAmount, '+');
	sValue2 = UtilityFunctions.calcBigDecimal(draftSwappedAmount, draftIsolatedAmount, '+');

	draftAmount = new BigDecimal(UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'));
	
	// Only the not-equal amounts are compared here; the matched, swapped and isolated amounts take
	// no part in the difference.
	diffAmount = new BigDecimal(UtilityFunctions.calcBigDecimal(claimNotEqualAmount.toString(), draftNotEqualAmount.toString(), '-'));
	
	// Formatting runs last because after it the fields hold display text instead of the values
	// parsed above.
	formatNumbers();
}

/**
 * @return java.lang.String
 */
public String getClaimAmountTotal() {
	// Before execute this returns the "0" default. After execute it returns the formatted total.
	return claimAmountTotal;
}

/**
 * @return java.lang.String
 */
public String getClaimCountTotal() {
	return claimCountTotal;
}

/**
 * @return java.lang.String
 */
public String getClaimIsolatedAmount() {
	return claimIsolatedAmount;
}

/**
 * @return java.lang.String
 */
public String getClaimIsolatedCount() {
	return claimIsolatedCount;
}


/**
 * @return java.lang.String
 */
public String getClaimMatchedAmount() {
	return claimMatchedAmount;
}

/**
 * @return java.lang.String
 */
public String getClaimMatchedCount() {
	return claimMatchedCount;
}

/**
 * @return java.lang.String
 */
public String getClaimNonFinancialCount() {
	return claimNonFinancialCount;
}

/**
 * @return java.lang.String
 */
public String getClaimNotEqualAmount() {
	return claimNotEqualAmount;
}

/**
 * @return java.lang.String
 */
public String getClaimNotEqualCount() {
	return claimNotEqualCount;
}

/**
 * @return int
 */
public int getClaimSqn() {
	return claimSqn;
}

/**
 * @return java.lang.String
 */
public String getClaimSwappedAmount() {
	return claimSwappedAmount;
}

/**
 * @return java.lang.String
 */
public String getClaimSwappedCount() {
	return claimSwappedCount;
}

/**
 * @return java.sql.Connection
 */
public java.sql.Connection getConnection() {
	return dbConnection;
}

/**
 * @return java.lang.String
 */
public String getDifferenceNotEqualAmount() {
	return differenceNotEqualAmount;
}

/**
 * @return java.lang.String
 */
public String getDraftAmountTotal() {
	return draftAmountTotal;
}

/**
 * @return java.lang.String
 */
public String getDraftCountTotal() {
	return draftCountTotal;
}

/**
 * @return java.lang.String
 */
public String getDraftIsolatedAmount() {
	return draftIsolatedAmount;
}

/**
 * @return java.lang.String
 */
public String getDraftIsolatedCount() {
	return draftIsolatedCount;
}

/**
 * @return java.lang.String
 */
public String getDraftMatchedAmount() {
	return draftMatchedAmount;
}

/**
 * @return java.lang.String
 */
public String getDraftMatchedCount() {
	return draftMatchedCount;
}

/**
 * @return java.lang.String
 */
public String getDraftNotEqualAmount() {
	return draftNotEqualAmount;
}

/**
 * @return java.lang.String
 */
public String getDraftNotEqualCount() {
	return draftNotEqualCount;
}

/**
 * @return int
 */
public int getDraftSqn() {
	return draftSqn;
}

/**
 * @return java.lang.String
 */
public String getDraftSwappedAmount() {
	return draftSwappedAmount;
}

/**
 * @return java.lang.String
 */
public String getDraftSwappedCount() {
	return draftSwappedCount;
}

/**
 * @param claimAmountTotal java.lang.String
 */
public void setClaimAmountTotal(String claimAmountTotal) {
	this.claimAmountTotal = claimAmountTotal;
}

/**
 * @param claimCountTotal java.lang.String
 */
public void setClaimCountTotal(String claimCountTotal) {
	this.claimCountTotal = claimCountTotal;
}

/**
 * @param claimIsolatedAmount java.lang.String
 */
public void setClaimIsolatedAmount(String claimIsolatedAmount) {
	this.claimIsolatedAmount = claimIsolatedAmount;
}

/**
 * @param claimIsolatedCount java.lang.String
 */
public void setClaimIsolatedCount(String claimIsolatedCount) {
	this.claimIsolatedCount = claimIsolatedCount;
}

/**
 * @param claimMatchedAmount java.lang.String
 */
public void setClaimMatchedAmount(String claimMatchedAmount) {
	this.claimMatchedAmount = claimMatchedAmount;
}

/**
 * @param claimMatchedCount java.lang.String
 */
public void setClaimMatchedCount(String claimMatchedCount) {
	this.claimMatchedCount = claimMatchedCount;
}

/**
 * @param count java.lang.String
 */
public void setClaimNonFinancialCount(String count) {
	this.claimNonFinancialCount = count;
}

/**
 * @param claimNotEqualAmount java.lang.String
 */
public void setClaimNotEqualAmount(String claimNotEqualAmount) {
	this.claimNotEqualAmount = claimNotEqualAmount;
}

/**
 * @param claimNotEqualCount java.lang.String
 */
public void setClaimNotEqualCount(String claimNotEqualCount) {
	this.claimNotEqualCount = claimNotEqualCount;
}

/**
 * @param newValue int
 */
public void setClaimSqn(int newValue) {
	this.claimSqn = newValue;
}

/**
 * @param claimSwappedAmount java.lang.String
 */
public void setClaimSwappedAmount(String claimSwappedAmount) {
	this.claimSwappedAmount = claimSwappedAmount;
}

/**
 * @param claimSwappedCount java.lang.String
 */
public void setClaimSwappedCount(String claimSwappedCount) {
	this.claimSwappedCount = claimSwappedCount;
}

/**
 * @param dbConnection java.sql.Connection
 */
public void setConnection(java.sql.Connection dbConnection) {
	this.dbConnection = dbConnection;
}

/**
 * @param amount java.lang.String
 */
public void setDifferenceNotEqualAmount(String amount) {
	this.differenceNotEqualAmount = amount;
}

/**
 * @param draftAmountTotal java.lang.String
 */
public void setDraftAmountTotal(String draftAmountTotal) {
	this.draftAmountTotal = draftAmountTotal;
}

/**
 * @param draftCountTotal java.lang.String
 */
public void setDraftCountTotal(String draftCountTotal) {
	this.draftCountTotal = draftCountTotal;
}

/**
 * @param draftIsolatedAmount java.lang.String
 */
public void setDraftIsolatedAmount(String draftIsolatedAmount) {
	this.draftIsolatedAmount = draftIsolatedAmount;
}

/**
 * @param draftIsolatedCount java.lang.String
 */
public void setDraftIsolatedCount(String draftIsolatedCount) {
	this.draftIsolatedCount = draftIsolatedCount;
}

/**
 * @param draftMatchedAmount java.lang.String
 */
public void setDraftMatchedAmount(String draftMatchedAmount) {
	this.draftMatchedAmount = draftMatchedAmount;
}

/**
 * @param draftMatchedCount java.lang.String
 */
public void setDraftMatchedCount(String draftMatchedCount) {
	this.draftMatchedCount = draftMatchedCount;
}

/**
 * @param draftNotEqualAmount java.lang.String
 */
public void setDraftNotEqualAmount(String draftNotEqualAmount) {
	this.draftNotEqualAmount = draftNotEqualAmount;
}

/**
 * @param draftNotEqualCount java.lang.String
 */
public void setDraftNotEqualCount(String draftNotEqualCount) {
	this.draftNotEqualCount = draftNotEqualCount;
}

/**
 * @param newValue int
 */
public void setDraftSqn(int newValue) {
	this.draftSqn = newValue;
}

/**
 * @param draftSwappedAmount java.lang.String
 */
public void setDraftSwappedAmount(String draftSwappedAmount) {
	this.draftSwappedAmount = draftSwappedAmount;
}

/**
 * @param draftSwappedCount java.lang.String
 */
public void setDraftSwappedCount(String draftSwappedCount) {
	this.draftSwappedCount = draftSwappedCount;
}
	/**
	 * Each stat bean is created once per UI bean and reused by every execute call. It is given a
	 * new connection and sequence each time.
	 */
	private InputClaimStatBean inputClaimStatBean = new InputClaimStatBean();
	private InputDraftStatBean inputDraftStatBean = new InputDraftStatBean();
	/**
	 * A flag is true when a row of its type had an amount whose intValue is above zero.
	 */
	protected boolean isolatedClaimsFlag;
	protected boolean isolatedDraftsFlag;
	/**
	 * Starts true. Nothing in this class changes it.
	 */
	protected boolean matchedFlag = true;
	protected boolean misMatchFlag;
	protected boolean nonFinFlag;
	private int recordCount;
	/**
	 * Holds the intermediate string sums inside execute.
	 */
	protected String sValue1;
	protected String sValue2;
	protected boolean swappedFlag;

/**
 * Reads the claim statistics rows and stores count and amount per statistics type.
 */
private void fillClaimStatValues() throws Exception {
	

	// next() steps through the rows loaded by findByInputSqn. Each row overwrites its type's
	// values rather than adding to them, so a repeated type code keeps only the last row.
	while(inputClaimStatBean.next())
	{
		recordCount = inputClaimStatBean.getRecordCt();
		// The nested add calls sum the five amount columns of the row.
		amount = inputClaimStatBean.getInBiPcmAm().add(inputClaimStatBean.getMdPdPcmAm().add(inputClaimStatBean.getXpnsPcmAm().add( inputClaimStatBean.getRcvryCurrntMoAm().add(inputClaimStatBean.getTimeXpnsPcmAm())))) ;
				
		if(inputClaimStatBean.getStatisticsTypeCd().trim().equals("M")){
			setClaimMatchedCount(String.valueOf(recordCount));
			setClaimMatchedAmount(String.valueOf(amount));
		}
		else if(inputClaimStatBean.getStatisticsTypeCd().trim().equals("H")){
			setClaimNotEqualCount(String.valueOf(recordCount));		
			// intValue drops the fraction, so an amount of 0.75 gives 0 and leaves the flag false.
			// A negative amount also leaves it false.
			if(amount.intValue()>0){
				misMatchFlag=true;	
			}
			// The amount is stored even when it does not set the flag, so a zero or negative
			// amount still appears in the summary.
			setClaimNotEqualAmount(String.valueOf( amount));
			
		}
		
		else if(inputClaimStatBean.getStatisticsTypeCd().trim().equals("W")){
			setClaimSwappedCount(String.valueOf(recordCount));
			if(amount.intValue()>0){
				swappedFlag=true;
			}
			setClaimSwappedAmount(String.valueOf(amount));
			
		}
		
		else if(inputClaimStatBean.getStatisticsTypeCd().trim().equals("I")){
			setClaimIsolatedCount(String.valueOf(recordCount));
			if(amount.intValue()>0){
			isolatedClaimsFlag = true;
			
			}
			setClaimIsolatedAmount(String.valueOf( amount));
			
		}
		
		else if(inputClaimStatBean.getStatisticsTypeCd().trim().equals("F")){
			// Only the count is stored for non-financial rows. The amount computed for them is
			// discarded.
			setClaimNonFinancialCount(String.valueOf(recordCount));
		}		

	}
	
}

/**
 * Reads the draft statistics rows and stores count and amount per statistics type.
 */
private void fillDraftStatValues() throws Exception{
	
	// Same loop as the claim side, but with no "F" branch, so non-financial draft rows are
	// ignored.
	while(inputDraftStatBean.next())
	{
		recordCount = inputDraftStatBean.getRecordCt();

		// Draft rows sum their own five amount columns into the shared amount field.
		amount = inputDraftStatBean.getIndemnityDraftAm().add(inputDraftStatBean.getMedicalDraftAm().add(inputDraftStatBean.getExpenseDraftAm().add(inputDraftStatBean.getRecoveryDraftAm().add(inputDraftStatBean.getTimeXpnsDraftAm()))));
				
		if(inputDraftStatBean.getStatisticsTypeCd().trim().equals("M")){
			setDraftMatchedCount(String.valueOf(recordCount));
			setDraftMatchedAmount(String.valueOf(amount));
		}
		else if(inputDraftStatBean.getStatisticsTypeCd().trim().equals("H")){
			setDraftNotEqualCount(String.valueOf(recordCount));
			// misMatchFlag is shared with the claim side, so either side can set it.
			if(amount.intValue()>0){
				misMatchFlag=true;	
			}
			
			setDraftNotEqualAmount(String.valueOf( amount));
			
		}
		
		else if(inputDraftStatBean.getStatisticsTypeCd().trim().equals("W")){
			setDraftSwappedCount(String.valueOf(recordCount));
			if(amount.intValue()>0){				
				// swappedFlag is likewise shared with the claim side.
				swappedFlag=true;
			}
			setDraftSwappedAmount(String.valueOf(amount));
		}
		
		else if(inputDraftStatBean.getStatisticsTypeCd().trim().equals("I")){
			setDraftIsolatedCount(String.valueOf(recordCount));
			if(amount.intValue()>0){			
				// Unlike the shared flags, drafts have their own isolated flag, separate from
				// isolatedClaimsFlag.
				isolatedDraftsFlag = true;
			}
			setDraftIsolatedAmount(String.valueOf(amount));
		}

	}
}

/**
 * Replaces each raw value with the text from getFormatedNumber. The boolean argument is true for
 * amounts and false for counts.
 */
private void formatNumbers() {
	//before we send the values to the UI, format the numbers
	setClaimMatchedCount(UtilityFunctions.getFormatedNumber(claimMatchedCount,false));
	setClaimMatchedAmount(UtilityFunctions.getFormatedNumber(claimMatchedAmount, true));
	setClaimNotEqualCount(UtilityFunctions.getFormatedNumber(claimNotEqualCount, false));
	setClaimNotEqualAmount(UtilityFunctions.getFormatedNumber(claimNotEqualAmount, true));
	setClaimSwappedCount(UtilityFunctions.getFormatedNumber(claimSwappedCount, false));
	setClaimSwappedAmount(UtilityFunctions.getFormatedNumber(claimSwappedAmount, true));
	setClaimIsolatedCount(UtilityFunctions.getFormatedNumber(claimIsolatedCount, false));
	setClaimIsolatedAmount(UtilityFunctions.getFormatedNumber(claimIsolatedAmount, true));
	setClaimNonFinancialCount(UtilityFunctions.getFormatedNumber(claimNonFinancialCount, false));
	setDraftMatchedCount(UtilityFunctions.getFormatedNumber(draftMatchedCount, false));
	setDraftMatchedAmount(UtilityFunctions.getFormatedNumber(draftMatchedAmount, true));
	setDraftNotEqualCount(UtilityFunctions.getFormatedNumber(draftNotEqualCount, false));
	setDraftNotEqualAmount(UtilityFunctions.getFormatedNumber(draftNotEqualAmount, true));
	setDraftSwappedCount(UtilityFunctions.getFormatedNumber(draftSwappedCount, false));
	setDraftSwappedAmount(UtilityFunctions.getFormatedNumber(draftSwappedAmount, true));
	setDraftIsolatedCount(UtilityFunctions.getFormatedNumber(draftIsolatedCount, false));
	setDraftIsolatedAmount(UtilityFunctions.getFormatedNumber(draftIsolatedAmount, true));
	// The totals and the difference are formatted from the computed int and BigDecimal fields, not
	// from the string fields.
	setClaimCountTotal(UtilityFunctions.getFormatedNumber(String.valueOf(claimCount), false));
	setClaimAmountTotal(UtilityFunctions.getFormatedNumber(claimAmount.toString(),true));	
	setDraftCountTotal(UtilityFunctions.getFormatedNumber(String.valueOf(draftCount),false));
	setDraftAmountTotal(UtilityFunctions.getFormatedNumber(draftAmount.toString(),true));
	setDifferenceNotEqualAmount(UtilityFunctions.getFormatedNumber(diffAmount.toString(),true));
	
}

/**
 * @return boolean
 */
public boolean getIsolatedClaimsFlag() {
	// The flag getters use the get prefix rather than is.
	return isolatedClaimsFlag;
}

/**
 * @return boolean
 */
public boolean getIsolatedDraftsFlag() {
	return isolatedDraftsFlag;
}

/**
 * @return boolean
 */
public boolean getMatchedFlag() {
	return matchedFlag;
}

/**
 * @return boolean
 */
public boolean getMisMatchFlag() {
	return misMatchFlag;
}

/**
 * @return boolean
 */
public boolean getNonFinFlag() {
	return nonFinFlag;
}

/**
 * @return boolean
 */
public boolean getSwappedFlag() {
	return swappedFlag;
}
}
