/*
 * Builds a payment summary report for one TPA filter. populateTpaSummary runs the payment summary
 * query and steps through its rows with hasMoreElements and next. Along the way it totals losses,
 * posted payments, reversals and penalties, and splits each row's balance by payment type code.
 * Only if rows were found does it look up the draft sequence through SelectorDetails and pull
 * draft status totals from DraftStatUiBean. It then combines those draft totals with the running
 * sums into the net and due amounts that the getters expose. The totals live in instance fields
 * that no method resets, so one instance serves one populateTpaSummary call.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;

import tpair1.common.SelectorDetails;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaPymtFilter;
import tpair1.common.structures.TpaPymtGrouping;
import tpair1.preprocessing.uibeans.DraftStatUiBean;

import tpair2.cmpcls.grp24.TpaPymtSummBean;
import tpair2.entityvo.grp24.TpaPymtSummVO;

public class TpaPymtRptUIBean {
	
	/**
	 * The three helper beans share the connection given to the constructor, and the summary bean
	 * also holds the query cursor that hasMoreElements advances.
	 */
	private TpaPymtSummBean tpaPymtSummBean;
	private DraftStatUiBean draftStatUiBean;
	private SelectorDetails selectorDetails;
	
	//output
	private double postedPaymentAm;
	private double dueAm;
	private double fatalErrCovgValdAm;
	private double fatalErrPreProcessingAm;
	private double lossSumAm;

	private double netOfFatalErrorAm;
	private double netOfPostedPayAm;

	
	
	
	//never assigned, always 0
	private double subTotalAm;
	
	
	private double totTpairReportedAm;
	private double directBilledAm;
	private double zeroBilledAm;
	private double nonReimbursableAm;
	
	//input
	private String inputSqnDraft ;
	private String pymtTypeCd;
	/**
	 * Set true on the first row read; when it stays false on a fresh instance, the draft-based
	 * amounts and dueAm are left at zero.
	 */
	private boolean dataFound;
	private TpaPymtGrouping tpaPymtGrouping;
	private TpaPymtSummVO tpaPymtSummVO;
	private double lossesAm;
	private double reversalAdjAm;
	private double tpaReversalAdjAm;
	private double timeExpenseAm;
	private double penaltyNonReimAm;
	private double deleteSuspendedClaimAm;
	
	
	public double getDirectBilledAm() {
		return directBilledAm;
	}

	public double getNonReimbursableAm() {
		return nonReimbursableAm;
	}

	public double getPostedPaymentAm() {
		return postedPaymentAm;
	}

	public double getZeroBilledAm() {
		return zeroBilledAm;
	}
	
	/**
	 * Advances the summary bean's cursor and reports whether a row is now current; next must only
	 * be called after this returns true, since it reads that current row.
	 */
	public boolean hasMoreElements() throws Exception {
		if(tpaPymtSummBean.next())
		{
			return true;
		}
		else
		{
			return false;

		}
	}
	
	public void next() {
		tpaPymtSummVO = tpaPymtSummBean.getTpaPymtSummVO();
		pymtTypeCd = tpaPymtSummVO.getPymtTypeCd();
		
		
		// Running totals over every row, whatever its payment type code.
		lossesAm += tpaPymtSummVO.getLossAm();
		postedPaymentAm += tpaPymtSummVO.getPostedPaymentAm();
		reversalAdjAm += tpaPymtSummVO.getReversalAdjAm();
		tpaReversalAdjAm += tpaPymtSummVO.getTpaReversalAm();
		penaltyNonReimAm += tpaPymtSummVO.getPenaltyNonReimAm();

		// Per-row balance, for example loss 1000 - posted 300 - penalty 50 + reversal 20 = 670;
		// with code "02" directBilledAm becomes 670.
		lossSumAm = tpaPymtSummVO.getLossAm() - tpaPymtSummVO.getPostedPaymentAm() - tpaPymtSummVO.getPenaltyNonReimAm() + tpaPymtSummVO.getReversalAdjAm();
		// Codes match case-insensitively; each bucket is assigned, not added to, so it holds the
		// figure from the latest row with that code, and a code outside 01, 02, 03 and 05 changes
		// no bucket.
		if(pymtTypeCd.equalsIgnoreCase("02")) {
			directBilledAm = lossSumAm;
		} else if(pymtTypeCd.equalsIgnoreCase("03")) {
			zeroBilledAm = lossSumAm;

		} else if(pymtTypeCd.equalsIgnoreCase("01")) {
			nonReimbursableAm = lossSumAm;

		} else if(pymtTypeCd.equalsIgnoreCase("05")) {
			deleteSuspendedClaimAm = lossSumAm;

		}
		
	}



	public double getDueAm() {
		return dueAm;
	}

	public double getFatalErrCovgValdAm() {
		return fatalErrCovgValdAm;
	}

	public double getFatalErrPreProcessingAm() {
		return fatalErrPreProcessingAm;
	}

	public double getNetOfFatalErrorAm() {
		return netOfFatalErrorAm;
	}

	public double getNetOfPostedPayAm() {
		return netOfPostedPayAm;
	}

	public double getSubTotalAm() {
		return subTotalAm;
	}

	public double getTotTpairReportedAm() {
		return totTpairReportedAm;
	}
	public boolean isDataFound() {
		return dataFound;
	}
	
	public double getTimeExpenseAm() {
		return timeExpenseAm;
	}

	public double getPenaltyNonReimAm() {
		return penaltyNonReimAm;
	}

	public double getDeleteSuspendedClaimAm() {
		return deleteSuspendedClaimAm;
	}	

	/**
	 * The grouping object is created once here and reused by populateTpaSummary.
	 */
	public TpaPymtRptUIBean(Connection connection) throws Exception {
		tpaPymtSummBean = new TpaPymtSummBean(connection);
		draftStatUiBean = new DraftStatUiBean();
		draftStatUiBean.setDbConn(connection);
		selectorDetails = new SelectorDetails();
		selectorDetails.setDbConn(connection);
		tpaPymtGrouping = new TpaPymtGrouping();
		
	}
	
	public double getLossAm() {
		return lossesAm;
	}
	
	public double getReversalAdjAm() {
		return reversalAdjAm;
	}

	public double getTpaReversalAm() {
		return tpaReversalAdjAm;
	}

	public void populateTpaSummary(TpaPymtFilter newTpaPymtFilter) throws Exception

	{
		
		
		// The filter and grouping must be set before find runs the query; the grouping gives
		// payment type sequence 1 and client code and insured name 0.
		tpaPymtSummBean.setTpaPymtFilter(newTpaPymtFilter);
		tpaPymtGrouping.setPymtTypSqn(1);
		tpaPymtGrouping.setClientCdSqn(0);
		tpaPymtGrouping.setInsuredNameSqn(0);
		tpaPymtSummBean.find(tpaPymtGrouping);
		

		// Each row is folded into the totals by next, and dataFound flips on the first row.
		while (hasMoreElements())
		{
			dataFound = true;
			next();
		}	
		if (dataFound)
		{
			// The TPA id and valuation date from the same filter select the draft input sequence;
			// the fixed codes M and C and the empty claim sequence are passed as they stand.
			selectorDetails.setTpaId(String.valueOf(newTpaPymtFilter.getTpaId()));
			selectorDetails.setValuationDate(String.valueOf(newTpaPymtFilter.getValtnDt()));
			selectorDetails.setInputTypeCode("M");
			selectorDetails.setClaimDraftCode("C");
			selectorDetails.setInputSqnClaim("");
			
			selectorDetails.populate();
			
			// populate must run first, since it produces the draft sequence that DraftStatUiBean
			// is given below.
			inputSqnDraft = selectorDetails.getInputSqnDraft();
						
			draftStatUiBean.setSuppressAmounts(false);
			draftStatUiBean.setInputSqnParam(inputSqnDraft);
			draftStatUiBean.populate();
			
			// Each draft total goes through removeComma before any arithmetic.
			totTpairReportedAm = UtilityFunctions.removeComma(draftStatUiBean.getGrossTotal());
			fatalErrPreProcessingAm = UtilityFunctions.removeComma(draftStatUiBean.getRejectedTotal())+ UtilityFunctions.removeComma(draftStatUiBean.getRejectedPreUpdateTotal())+ UtilityFunctions.removeComma(draftStatUiBean.getBypassedPreUpdateTotal());
			fatalErrCovgValdAm = UtilityFunctions.removeComma(draftStatUiBean.getCoverageRejectedTotal()) + UtilityFunctions.removeComma(draftStatUiBean.getCoverageSuspendedTotal());
			
			// Time expense is the gross time expense less the five rejected, suspended and
			// bypassed time-expense figures.
			timeExpenseAm = UtilityFunctions.removeComma(draftStatUiBean.getGrossTimeExp()) - UtilityFunctions.removeComma(draftStatUiBean.getRejectedTimeExp()) - UtilityFunctions.removeComma(draftStatUiBean.getRejectedPreUpdateTimeExp()) - UtilityFunctions.removeComma(draftStatUiBean.getCoverageRejectedTimeExp()) - UtilityFunctions.removeComma(draftStatUiBean.getCoverageSuspendedTimeExp()) - UtilityFunctions.removeComma(draftStatUiBean.getBypassedPreUpdateTimeExp());
						
			// Worked chain: reported 5000, pre-processing errors 400, coverage errors 100 and time
			// expense 200 give 4300; adding reversals 20 and removing posted 300 and penalty 50
			// gives 3970; dueAm then subtracts the four per-type buckets.
			netOfFatalErrorAm = totTpairReportedAm - fatalErrPreProcessingAm - fatalErrCovgValdAm-timeExpenseAm;
			netOfPostedPayAm = netOfFatalErrorAm + reversalAdjAm - postedPaymentAm-penaltyNonReimAm;
			dueAm = netOfPostedPayAm - directBilledAm - zeroBilledAm - nonReimbursableAm - deleteSuspendedClaimAm;

		}

	}

}
