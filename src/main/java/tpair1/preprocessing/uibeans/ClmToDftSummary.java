/*
 * Plain holder for a claim-to-draft summary, with the same display fields as
 * ClmToDftDiffSummaryUIBean: per-type counts and amounts, totals, the not-equal difference and the
 * flags. It has no methods, so only subclasses or same-package code read or set the protected
 * fields.
 */
package tpair1.preprocessing.uibeans;

public class ClmToDftSummary {
	/**
	 * Values default to "0" so that an unset type still shows zero.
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
	 * matchedFlag starts true, while the other flags start false.
	 */
	protected boolean matchedFlag = true;
	protected boolean misMatchFlag;
	protected boolean swappedFlag;
	protected boolean isolatedClaimsFlag;
	protected boolean isolatedDraftsFlag;
	protected boolean nonFinFlag;
	
}
