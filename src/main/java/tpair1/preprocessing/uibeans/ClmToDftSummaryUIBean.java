/*
 * Builds a claim-to-draft matching summary for display. execute loads the statistics rows for one
 * claim input sequence and one draft input sequence through the two stat beans. It files each row
 * by its type code into matched, not-equal, swapped, isolated or, for claims only, non-financial
 * count and amount strings, then derives totals and the not-equal difference. Amount arithmetic
 * goes through UtilityFunctions.calcBigDecimal on decimal strings, and formatNumbers finally
 * rewrites every string through getFormatedNumber. Callers set the connection and both sequence
 * numbers, call execute, then read the getters.
 */
package tpair1.preprocessing.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;

import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputDraftStatBean;

/**
 * Holds all results in its own fields: execute writes them and the getters only return them, so
 * every getter reflects the most recent execute call.
 */
public class ClmToDftSummaryUIBean implements java.io.Serializable {
	
	/**
	 * Each count and amount string starts as "0", so a type code that never appears among the rows
	 * still parses as zero when execute sums the totals; after execute these strings hold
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
	 * The total and difference strings are written only by formatNumbers or their setters, so
	 * before execute they read "0".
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
	protected String differenceNotEqualAmount = "0";
	/**
	 * Sequence numbers passed to the claim and draft stat beans as the key for findByInputSqn;
	 * both must be set before execute.
	 */
	protected int claimSqn;
	protected int draftSqn;
	/**
	 * Handed to both stat beans on every execute; nothing in this class opens or closes it.
	 */
	protected Connection dbConnection;
	/**
	 * Per-row scratch value holding the summed amount of the current row; each fill loop
	 * overwrites it, and the five component amounts, on every row.
	 */
	protected BigDecimal amount;
	/**
	 * claimAmount, claimCount, draftAmount, draftCount and diffAmount are the raw totals from
	 * execute, kept unformatted until formatNumbers turns them into strings.
	 */
	protected BigDecimal claimAmount;
	private int claimCount;
	protected BigDecimal diffAmount;
	protected BigDecimal draftAmount;
	private int draftCount;
	protected BigDecimal expAmount;
	protected BigDecimal indAmount;
	/**
	 * Set true by the fill methods when a row of the matching type has an amount whose integer
	 * part is above zero; execute clears them first.
	 */
	protected boolean isolatedClaimsFlag;
	protected boolean isolatedDraftsFlag;

	protected boolean matchedFlag = true;
	protected BigDecimal medAmount;
	protected boolean misMatchFlag;
	protected boolean nonFinFlag;
	protected BigDecimal recAmount;
	private int recordCount;
	/**
	 * Scratch strings for partial sums, reused by execute and both fill methods; their values mean
	 * nothing between calls.
	 */
	String sValue1;
	String sValue2;
	protected boolean swappedFlag;
	protected BigDecimal texAmount;

	/**
	 * @throws Exception
	 */
	public void execute() throws Exception {
		
		// The flags are cleared first because the fill methods only ever set them to true, never
		// back to false.
		this.misMatchFlag = false;
		this.swappedFlag = false;
		this.isolatedClaimsFlag = false;
		this.isolatedDraftsFlag = false;
		this.nonFinFlag = false;
		
		// Each bean needs the connection and its sequence number before findByInputSqn runs; the
		// fill method then walks the rows that call produced through next().
		inputClaimStatBean.setConnection(dbConnection);
		inputClaimStatBean.setInputSqn(this.claimSqn);
		inputClaimStatBean.findByInputSqn();
		fillClaimStatValues();

		inputDraftStatBean.setConnection(dbConnection);
		inputDraftStatBean.setInputSqn(this.draftSqn);
		inputDraftStatBean.findByInputSqn();
		fillDraftStatValues();

		// Totals are parsed from the raw strings before formatNumbers rewrites them, because
		// Integer.parseInt accepts only an optional sign and decimal digits. The claim count
		// includes the non-financial count: 10 matched, 2 not equal, 1 swapped, 3 isolated and 4
		// non-financial give 20.
		this.claimCount = (Integer.parseInt(claimMatchedCount) + 
							Integer.parseInt(claimNotEqualCount) + 
							Integer.parseInt(claimSwappedCount) + 
							Integer.parseInt(claimIsolatedCount) + 
							Integer.parseInt(claimNonFinancialCount));
		// The claim amount total adds only the four financial categories, paired as (matched + not
		// equal) + (swapped + isolated); non-financial rows store no amount.
		sValue1 = tpair1.common.UtilityFunctions.calcBigDecimal(claimMatchedAmount.toString(), 
								claimNotEqualAmount.toString(), '+');
		sValue2 = tpair1.common.UtilityFunctions.calcBigDecimal(claimSwappedAmount.toString(), 
								claimIsolatedAmount.toString(), '+');
		claimAmount = new BigDecimal(tpair1.common.UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'));

		// Drafts have no non-financial category, so only four counts are summed.
		this.draftCount = (Integer.parseInt(draftMatchedCount) + 
							Integer.parseInt(draftNotEqualCount) + 
							Integer.parseInt(draftSwappedCount) + 
							Integer.parseInt(draftIsolatedCount));
		sValue1 = tpair1.common.UtilityFunctions.calcBigDecimal(draftMatchedAmount.toString(), 
								draftNotEqualAmount.toString(), '+');
		sValue2 = tpair1.common.UtilityFunctions.calcBigDecimal(draftSwappedAmount.toString(), 
								draftIsolatedAmount.toString(), '+');
		draftAmount = new BigDecimal(tpair1.common.UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'));

		// The claim not-equal amount is passed first and the draft not-equal amount second, with
		// the '-' operator, both still unformatted at this point.
		this.diffAmount = new BigDecimal(tpair1.common.UtilityFunctions.calcBigDecimal(
				 							claimNotEqualAmount.toString(), 
											draftNotEqualAmount.toString(), '-'));
		// Formatting runs last because it replaces the raw strings that the sums above were built
		// from.
		formatNumbers();
	}

	/**
	 * @return String
	 */
	public String getClaimAmountTotal() {
		return this.claimAmountTotal;
	}

	/**
	 * @return String
	 */
	public String getClaimCountTotal() {
		return this.claimCountTotal;
	}

	/**
	 * @return String
	 */
	public String getClaimIsolatedAmount() {
		return this.claimIsolatedAmount;
	}

	/**
	 * @return String
	 */
	public String getClaimIsolatedCount() {
		return this.claimIsolatedCount;
	}

	/**
	 * @return String
	 */
	public String getClaimMatchedAmount() {
		return this.claimMatchedAmount;
	}

	/**
	 * @return String
	 */
	public String getClaimMatchedCount() {
		return this.claimMatchedCount;
	}

	/**
	 * @return String
	 */
	public String getClaimNonFinancialCount() {
		return this.claimNonFinancialCount;
	}

	/**
	 * @return String
	 */
	public String getClaimNotEqualAmount() {
		return this.claimNotEqualAmount;
	}

	/**
	 * @return String
	 */
	public String getClaimNotEqualCount() {
		return this.claimNotEqualCount;
	}

	/**
	 * @return int
	 */
	public int getClaimSqn() {
		return this.claimSqn;
	}

	/**
	 * @return String
	 */
	public String getClaimSwappedAmount() {
		return this.claimSwappedAmount;
	}

	/**
	 * @return String
	 */
	public String getClaimSwappedCount() {
		return this.claimSwappedCount;
	}

	/**
	 * @return Connection
	 */
	public Connection getConnection() {
		return this.dbConnection;
	}

	/**
	 * @return String
	 */
	public String getDifferenceNotEqualAmount() {
		return this.differenceNotEqualAmount;
	}

	/**
	 * @return String
	 */
	public String getDraftAmountTotal() {
		return this.draftAmountTotal;
	}

	/**
	 * @return String
	 */
	public String getDraftCountTotal() {
		return this.draftCountTotal;
	}

	/**
	 * @return String
	 */
	public String getDraftIsolatedAmount() {
		return this.draftIsolatedAmount;
	}

	/**
	 * @return String
	 */
	public String getDraftIsolatedCount() {
		return this.draftIsolatedCount;
	}

	/**
	 * @return String
	 */
	public String getDraftMatchedAmount() {
		return this.draftMatchedAmount;
	}

	/**
	 * @return String
	 */
	public String getDraftMatchedCount() {
		return this.draftMatchedCount;
	}

	/**
	 * @return String
	 */
	public String getDraftNotEqualAmount() {
		return this.draftNotEqualAmount;
	}

	/**
	 * @return String
	 */
	public String getDraftNotEqualCount() {
		return this.draftNotEqualCount;
	}

	/**
	 * @return int
	 */
	public int getDraftSqn() {
		return this.draftSqn;
	}

	/**
	 * @return String
	 */
	public String getDraftSwappedAmount() {
		return this.draftSwappedAmount;
	}

	/**
	 * @return String
	 */
	public String getDraftSwappedCount() {
		return this.draftSwappedCount;
	}

	/**
	 * @param claimAmountTotal
	 */
	public void setClaimAmountTotal(String claimAmountTotal) {
		this.claimAmountTotal = claimAmountTotal;
	}

	/**
	 * @param claimCountTotal
	 */
	public void setClaimCountTotal(String claimCountTotal) {
		this.claimCountTotal = claimCountTotal;
	}

	/**
	 * @param claimIsolatedAmount
	 */
	public void setClaimIsolatedAmount(String claimIsolatedAmount) {
		this.claimIsolatedAmount = claimIsolatedAmount;
	}

	/**
	 * @param claimIsolatedCount
	 */
	public void setClaimIsolatedCount(String claimIsolatedCount) {
		this.claimIsolatedCount = claimIsolatedCount;
	}

	/**
	 * @param claimMatchedAmount
	 */
	public void setClaimMatchedAmount(String claimMatchedAmount) {
		this.claimMatchedAmount = claimMatchedAmount;
	}

	/**
	 * @param claimMatchedCount
	 */
	public void setClaimMatchedCount(String claimMatchedCount) {
		this.claimMatchedCount = claimMatchedCount;
	}

	/**
	 * @param count
	 */
	public void setClaimNonFinancialCount(String count) {
		this.claimNonFinancialCount = count;
	}

	/**
	 * @param claimNotEqualAmount
	 */
	public void setClaimNotEqualAmount(String claimNotEqualAmount) {
		this.claimNotEqualAmount = claimNotEqualAmount;
	}

	/**
	 * @param claimNotEqualCount
	 */
	public void setClaimNotEqualCount(String claimNotEqualCount) {
		this.claimNotEqualCount = claimNotEqualCount;
	}

	/**
	 * @param newValue
	 */
	public void setClaimSqn(int newValue) {
		this.claimSqn = newValue;
	}

	/**
	 * @param claimSwappedAmount
	 */
	public void setClaimSwappedAmount(String claimSwappedAmount) {
		this.claimSwappedAmount = claimSwappedAmount;
	}

	/**
	 * @param claimSwappedCount
	 */
	public void setClaimSwappedCount(String claimSwappedCount) {
		this.claimSwappedCount = claimSwappedCount;
	}

	/**
	 * @param dbConnection
	 */
	public void setConnection(Connection dbConnection) {
		this.dbConnection = dbConnection;
	}

	/**
	 * @param amount
	 */
	public void setDifferenceNotEqualAmount(String amount) {
		this.differenceNotEqualAmount = amount;
	}

	/**
	 * @param draftAmountTotal
	 */
	public void setDraftAmountTotal(String draftAmountTotal) {
		this.draftAmountTotal = draftAmountTotal;
	}

	/**
	 * @param draftCountTotal
	 */
	public void setDraftCountTotal(String draftCountTotal) {
		this.draftCountTotal = draftCountTotal;
	}

	/**
	 * @param draftIsolatedAmount
	 */
	public void setDraftIsolatedAmount(String draftIsolatedAmount) {
		this.draftIsolatedAmount = draftIsolatedAmount;
	}

	/**
	 * @param draftIsolatedCount
	 */
	public void setDraftIsolatedCount(String draftIsolatedCount) {
		this.draftIsolatedCount = draftIsolatedCount;
	}

	/**
	 * @param draftMatchedAmount
	 */
	public void setDraftMatchedAmount(String draftMatchedAmount) {
		this.draftMatchedAmount = draftMatchedAmount;
	}

	/**
	 * @param draftMatchedCount
	 */
	public void setDraftMatchedCount(String draftMatchedCount) {
		this.draftMatchedCount = draftMatchedCount;
	}

	/**
	 * @param draftNotEqualAmount
	 */
	public void setDraftNotEqualAmount(String draftNotEqualAmount) {
		this.draftNotEqualAmount = draftNotEqualAmount;
	}

	/**
	 * @param draftNotEqualCount
	 */
	public void setDraftNotEqualCount(String draftNotEqualCount) {
		this.draftNotEqualCount = draftNotEqualCount;
	}

	/**
	 * @param newValue
	 */
	public void setDraftSqn(int newValue) {
		this.draftSqn = newValue;
	}

	/**
	 * @param draftSwappedAmount
	 */
	public void setDraftSwappedAmount(String draftSwappedAmount) {
		this.draftSwappedAmount = draftSwappedAmount;
	}

	/**
	 * @param draftSwappedCount
	 */
	public void setDraftSwappedCount(String draftSwappedCount) {
		this.draftSwappedCount = draftSwappedCount;
	}
	
	/**
	 * Created once with the instance and reused by every execute call; field initializers run at
	 * construction wherever they appear in the class body.
	 */
	private InputClaimStatBean inputClaimStatBean = new InputClaimStatBean();

	private InputDraftStatBean inputDraftStatBean = new InputDraftStatBean();
	
	private void fillClaimStatValues() throws Exception {
		while (inputClaimStatBean.next()) {
			this.recordCount = inputClaimStatBean.getRecordCt();
			this.indAmount = inputClaimStatBean.getInBiPcmAm();
			this.medAmount = inputClaimStatBean.getMdPdPcmAm();
			this.expAmount = inputClaimStatBean.getXpnsPcmAm();
			this.recAmount = inputClaimStatBean.getRcvryCurrntMoAm();
			this.texAmount = inputClaimStatBean.getTimeXpnsPcmAm();
			
			// The row amount is texAmount + ((indAmount + medAmount) + (expAmount + recAmount)),
			// built as decimal strings; for example 100 + ((40 + 30) + (20 + 10)) gives 200.
			sValue1 = tpair1.common.UtilityFunctions.calcBigDecimal(indAmount.toString(), medAmount.toString(), '+');
			sValue2 = tpair1.common.UtilityFunctions.calcBigDecimal(expAmount.toString(), recAmount.toString(), '+');
			this.amount = new BigDecimal(tpair1.common.UtilityFunctions.calcBigDecimal
					(texAmount.toString(), tpair1.common.UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));

			// The code is trimmed before comparison, so a padded value such as "M " still matches.
			if (inputClaimStatBean.getStatisticsTypeCd().trim().equals("M")) {		
				setClaimMatchedCount(String.valueOf(this.recordCount));
				setClaimMatchedAmount(String.valueOf(this.amount));
			}
			else {
				if (inputClaimStatBean.getStatisticsTypeCd().trim().equals("H")) {	
					setClaimNotEqualCount(String.valueOf(this.recordCount));
					// intValue drops the fraction, so the flag is set only for amounts of at least
					// 1: 0.75 leaves it false, 1.20 sets it, and zero or negative amounts never
					// set it.
					if (amount.intValue() > 0) {
						this.misMatchFlag = true;
					}
					setClaimNotEqualAmount(String.valueOf(this.amount));
				}
				else {
					if (inputClaimStatBean.getStatisticsTypeCd().trim().equals("W")) {	
						setClaimSwappedCount(String.valueOf(this.recordCount));
						if (amount.intValue() > 0) {
							this.swappedFlag = true;
						}
						setClaimSwappedAmount(String.valueOf(this.amount));
					}
					else {
						if (inputClaimStatBean.getStatisticsTypeCd().trim().equals("I")) {	
							setClaimIsolatedCount(String.valueOf(this.recordCount));
							if (amount.intValue() > 0) {
								this.isolatedClaimsFlag = true;
							}
							setClaimIsolatedAmount(String.valueOf(this.amount));
						}
						else {
							// Non-financial rows contribute a count only; the amount computed for
							// them above is not stored.
							if (inputClaimStatBean.getStatisticsTypeCd().trim().equals("F")) {	
								setClaimNonFinancialCount(String.valueOf(this.recordCount));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Follows the claim walk for draft rows using the draft amount getters, but has no F branch,
	 * so a draft row with that code is skipped like any unknown code. H rows set the same
	 * misMatchFlag, and W rows the same swappedFlag, that claim rows set, so either side can raise
	 * them.
	 */
	private void fillDraftStatValues() throws Exception {
		while (inputDraftStatBean.next()) {
			this.recordCount = inputDraftStatBean.getRecordCt();
			this.indAmount = inputDraftStatBean.getIndemnityDraftAm();
			this.medAmount = inputDraftStatBean.getMedicalDraftAm();
			this.expAmount = inputDraftStatBean.getExpenseDraftAm();
			this.recAmount = inputDraftStatBean.getRecoveryDraftAm();
			this.texAmount = inputDraftStatBean.getTimeXpnsDraftAm();
			
			// Same five-part row sum as for claims, taken from the draft amount columns.
			sValue1 = tpair1.common.UtilityFunctions.calcBigDecimal(indAmount.toString(), medAmount.toString(), '+');
			sValue2 = tpair1.common.UtilityFunctions.calcBigDecimal(expAmount.toString(), recAmount.toString(), '+');
			this.amount = new BigDecimal(tpair1.common.UtilityFunctions.calcBigDecimal(texAmount.toString(), 
					tpair1.common.UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));

			if (inputDraftStatBean.getStatisticsTypeCd().trim().equals("M")) {		
				setDraftMatchedCount(String.valueOf(this.recordCount));
				setDraftMatchedAmount(String.valueOf(this.amount));
			}
			else {
				if (inputDraftStatBean.getStatisticsTypeCd().trim().equals("H")) {	
					setDraftNotEqualCount(String.valueOf(this.recordCount));
					if (amount.intValue() > 0) {
						this.misMatchFlag = true;
					}
					setDraftNotEqualAmount(String.valueOf(this.amount));
				}
				else {
					if (inputDraftStatBean.getStatisticsTypeCd().trim().equals("W")) {	
						setDraftSwappedCount(String.valueOf(this.recordCount));
						if (amount.intValue() > 0) {
							this.swappedFlag = true;
						}
						setDraftSwappedAmount(String.valueOf(this.amount));
					}
					else {
						if (inputDraftStatBean.getStatisticsTypeCd().trim().equals("I")) {	
							setDraftIsolatedCount(String.valueOf(this.recordCount));
							if (amount.intValue() > 0) {
								this.isolatedDraftsFlag = true;
							}
							setDraftIsolatedAmount(String.valueOf(this.amount));
						}
					}
				}
			}
		}
	}

	/**
	 * Rewrites each category string in place and builds the five total strings; the second
	 * argument is false for every count and true for every amount and for the difference. It
	 * overwrites the fields execute parses, so it may only run after the totals exist.
	 */
	private void formatNumbers() {

		setClaimMatchedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimMatchedCount, false));
		setClaimMatchedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimMatchedAmount, true));
		setClaimNotEqualCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimNotEqualCount, false));
		setClaimNotEqualAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimNotEqualAmount, true));
		setClaimSwappedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimSwappedCount, false));
		setClaimSwappedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimSwappedAmount, true));
		setClaimIsolatedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimIsolatedCount, false));
		setClaimIsolatedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimIsolatedAmount, true));
		setClaimNonFinancialCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimNonFinancialCount, false));

		setDraftMatchedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftMatchedCount, false));
		setDraftMatchedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftMatchedAmount, true));
		setDraftNotEqualCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftNotEqualCount, false));
		setDraftNotEqualAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftNotEqualAmount, true));
		setDraftSwappedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftSwappedCount, false));
		setDraftSwappedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftSwappedAmount, true));
		setDraftIsolatedCount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftIsolatedCount, false));
		setDraftIsolatedAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftIsolatedAmount, true));

		// Totals are formatted from the int and BigDecimal fields set in execute, not from the
		// category strings just rewritten above.
		setClaimCountTotal(tpair1.common.UtilityFunctions.getFormatedNumber(String.valueOf(this.claimCount), false));
		setClaimAmountTotal(tpair1.common.UtilityFunctions.getFormatedNumber(this.claimAmount.toString(), true));
		setDraftCountTotal(tpair1.common.UtilityFunctions.getFormatedNumber(String.valueOf(this.draftCount), false));
		setDraftAmountTotal(tpair1.common.UtilityFunctions.getFormatedNumber(this.draftAmount.toString(), true));
		setDifferenceNotEqualAmount(tpair1.common.UtilityFunctions.getFormatedNumber(this.diffAmount.toString(), true));

	}

	/**
	 * @return boolean
	 */
	public boolean getIsolatedClaimsFlag() {
		// True after execute when an I-coded claim row had an amount whose integer part is above
		// zero.
		return this.isolatedClaimsFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean getIsolatedDraftsFlag() {
		// True after execute when an I-coded draft row had an amount whose integer part is above
		// zero.
		return this.isolatedDraftsFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean getMatchedFlag() {
		return this.matchedFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean getMisMatchFlag() {
		// True when an H-coded row on either the claim or the draft side had an amount whose
		// integer part is above zero.
		return this.misMatchFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean getNonFinFlag() {
		return this.nonFinFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean getSwappedFlag() {
		// True when a W-coded row on either the claim or the draft side had an amount whose
		// integer part is above zero.
		return this.swappedFlag;
	}
}
