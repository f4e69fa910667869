/*
 * Turns one claim billing record at a time into primary and excess invoice assignments and writes
 * the outcome back to that record. The constructor binds every bean and service to a single
 * connection and fixes the billing period from the maximum valuation date. Each process call
 * resets the per-claim totals, checks the account and TPA, looks up the coverage type matrix, adds
 * any loss advance credits, and then decides the primary and excess invoices and the reimbursement
 * type. The last account and quad checked and the last primary and excess invoice keys carry over
 * between calls, so consecutive claims on the same account can reuse an invoice id without a
 * lookup.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeMatrixCache;
import tpair1.common.structures.LossAdvanceFilter;

import tpair2.cmpcls.grp21.AccountSearchBean;
import tpair2.cmpcls.grp24.ClmBillInfBean;
import tpair2.cmpcls.grp24.ExcessClaimBean;
import tpair2.cmpcls.grp24.InvoiceBean;
import tpair2.cmpcls.grp24.LossAdvanceJoinSearchBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.CovgTypeMatrixVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmBillInfVO;
import tpair2.entityvo.grp24.ExcessClaimPK;
import tpair2.entityvo.grp24.ExcessClaimVO;
import tpair2.entityvo.grp24.InvoicePK;
import tpair2.entityvo.grp24.InvoiceStatusPK;
import tpair2.entityvo.grp24.InvoiceStatusVO;
import tpair2.entityvo.grp24.InvoiceVO;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceVO;

public class ClaimInvoiceGenerator {

	/**
	 * Credits taken from a matching loss advance record by checkForLossAdvance; initialize sets
	 * them to zero, so they stay zero for claims with no loss advance.
	 */
	private double ins_Loss_Credit_Amt;
	private double ins_Exp_Credit_Amt;
	private double excess_Loss_Credit_Amt;
	private double excess_Exp_Credit_Amt;
	/**
	 * Invoice id picked by the latest processInvoice call; the primary and excess steps copy it
	 * right after that call.
	 */
	private int invoiceId;
	private int primInvoiceId;
	private int excessInvoiceId;
	private int auditTrailId;
	/**
	 * Used as the invoice period end date and as the date key when looking up an existing invoice.
	 */
	private Date maxFinclValtnEffDt;

	private LossAdvanceVO lossAdvanceVO;
	private LossAdvancePK lossAdvancePK;

	private InvoiceVO invoiceVO;
	/**
	 * Keys of the last excess invoice used; compareInvoice matches the next claim against them.
	 */
	private InvoiceVO excessPrevInvoiceVO;
	/**
	 * Keys of the last primary invoice used, filled in by populatePrevInvoice.
	 */
	private InvoiceVO primPrevInvoiceVO;
	private InvoicePK invoicePK;

	private InvoiceStatusVO invoiceStatusVO;
	private InvoiceStatusPK invoiceStatusPK;

	private ExcessClaimPK excessClaimPK;
	private ExcessClaimVO excessClaimVO;

	private PolicyVO policyVO;
	private PolicyProgramVO policyProgramVO;
	private CovgTypeMatrixVO covgTypeMatrixVO;
	private ContractVO contractVO;
	private ClmBillInfPK clmBillInfPK;
	private ClmBillInfPK laClmBillInfPK;
	private ClmBillInfVO clmBillInfVO;

	private ClmBillInfVO laClmBillInfVO;
	private CoverageTypeMatrixCache coverageTypeMatrixCache;

	private LossAdvanceFilter lossAdvanceFilter;
	private LossAdvanceJoinSearchBean lossAdvanceJoinSearchBean;
	private ClmBillInfBean clmBillInfBean;
	private InvoiceBean invoiceBean;
	private ExcessClaimBean excessClaimBean;
	private InvoiceIDGenerator invoiceIDGenerator;
	private InvoiceStatusUpdateService invoiceStatusUpdateService;
	private AccountSearchBean accountSearchBean;

	private int currentAccountNo;

	/**
	 * Last account and quad that passed the TPA check; they start at zero, so the first non loss
	 * advance claim always runs findTpaId.
	 */
	private int prevAccountNo = 0;
	private short currentQuadNo;
	private short prevQuadNo = 0;

	private String primIn;
	private String excessIn;
	private double primTotal;
	private double execTotal;

	private InvoiceTpaUpdateService invoiceTpaUpdateService;

	private boolean sameAccount;
	/**
	 * True when the claim's record source code is "LA"; it selects the loss advance indicators and
	 * invoice types and skips the TPA and loss advance checks.
	 */
	private boolean isRecSrcCdLA = false;
	private short tpaId;

	/**
	 * Method checkForLossAdvance.
	 * @return boolean
	 */
	private boolean checkForLossAdvance() throws Exception {
		//Check if Loss Advance exists for this Claim
		lossAdvanceFilter.setTpaId(clmBillInfPK.getTpaId());
		// The filter is keyed by the claim's identity and its current valuation date, so only a
		// loss advance credited on that date is found.
		lossAdvanceFilter.setClientId(clmBillInfPK.getClientCd());
		lossAdvanceFilter.setBranchNo(clmBillInfPK.getBranchNo());
		lossAdvanceFilter.setCaseNo(clmBillInfPK.getCaseNo());
		lossAdvanceFilter.setInsrdCredGivenDt(clmBillInfPK.getFinclValtnEffDt());
		lossAdvanceJoinSearchBean.find(lossAdvanceFilter);
		if (lossAdvanceJoinSearchBean.next()) {
			lossAdvanceVO = lossAdvanceJoinSearchBean.getLossAdvanceVO();
			lossAdvancePK = lossAdvanceVO.getLossAdvancePK();
			//Search For Loss Advance in CBBI
			String origCalcTypeCd = clmBillInfPK.getCalcTypeCd();
			// The shared key is changed for a while to find the loss advance's PRIMRY record at
			// the loss advance's valuation date; the originals are restored only on success, so
			// the exception text shows the key that was searched.
			Date origFinclValtnEffDt = clmBillInfPK.getFinclValtnEffDt();
			clmBillInfPK.setCalcTypeCd("PRIMRY");
			clmBillInfPK.setFinclValtnEffDt(lossAdvancePK.getFinclValtnEffDt());
			if (clmBillInfBean.findByPrimaryKey(clmBillInfPK)) {
				clmBillInfPK.setCalcTypeCd(origCalcTypeCd);
				clmBillInfPK.setFinclValtnEffDt(origFinclValtnEffDt);
				laClmBillInfVO = clmBillInfBean.getClmBillInfVO();
				laClmBillInfPK = laClmBillInfVO.getClmBillInfPK();
				// Insured credits add the deductible, Dbp and Byt amounts, for example 100 + 20 +
				// 5 gives a loss credit of 125; excess credits take only the Xs amounts.
				ins_Loss_Credit_Amt = laClmBillInfVO.getDedLossCurMoAm() + laClmBillInfVO.getDbpAdjlCurMoAm() + laClmBillInfVO.getBytAdjlCurMoAm();
				ins_Exp_Credit_Amt = laClmBillInfVO.getDedXpnsCurMoAm() + laClmBillInfVO.getDbpAdjxCurMoAm() + laClmBillInfVO.getBytAdjxCurMoAm();
				excess_Loss_Credit_Amt = laClmBillInfVO.getXsLossCurMoAm();
				excess_Exp_Credit_Amt = laClmBillInfVO.getXsXpnsCurMoAm();

			} else {
				throw new Exception(
					"Loss Advance info not found in CBBI for claim"
						+ clmBillInfPK.getTpaId()
						+ clmBillInfPK.getClientCd()
						+ clmBillInfPK.getBranchNo()
						+ clmBillInfPK.getCaseNo()
						+ clmBillInfPK.getCalcTypeCd()
						+ clmBillInfPK.getFinclValtnEffDt());
			}
			// process ignores this result; what matters is the four credit fields set above.
			return true;
		}
		return false;
	}

	/**
	 * Method processPrimaryInvoice.
	 */
	private void processPrimaryInvoice() throws Exception {
		if (primIn.trim().equals("Y")) {
			// Current-month primary amounts plus the insured credits; if they net to zero, for
			// example 300 + 50 with credits of -350, no invoice is made and the status is BYPA.
			primTotal =
				clmBillInfVO.getDedLossCurMoAm()
					+ clmBillInfVO.getDedXpnsCurMoAm()
					+ clmBillInfVO.getDbpAdjlCurMoAm()
					+ clmBillInfVO.getDbpAdjxCurMoAm()
					+ clmBillInfVO.getBytAdjlCurMoAm()
					+ clmBillInfVO.getBytAdjxCurMoAm()
					+ clmBillInfVO.getPymAdjlCurMoAm()
					+ clmBillInfVO.getPymAdjxCurMoAm()
					+ ins_Loss_Credit_Amt
					+ ins_Exp_Credit_Amt;

			if (primTotal != 0) {
				// Loss advance records get the LA-prefixed invoice type, which also changes the
				// match made by compareInvoice and the invoice lookup.
				if (isRecSrcCdLA) {
					invoiceVO.setInvoiceTypeCd("LAPR");
				} else {
					invoiceVO.setInvoiceTypeCd("PR");
				}
				// processInvoice must run first because it sets invoiceId; populatePrevInvoice
				// then caches that id for the next claim.
				processInvoice(primPrevInvoiceVO);
				populatePrevInvoice(primPrevInvoiceVO);
				clmBillInfVO.setPrimaryInvoiceId(invoiceId);
				clmBillInfVO.setPrimBillStatCd(covgTypeMatrixVO.getPrmryBillTypCd());
				primInvoiceId = invoiceId;
			} else {
				clmBillInfVO.setPrimBillStatCd("BYPA");
			}
		} else {
			// When the primary indicator is not "Y", no invoice is made but the status still comes
			// from the matrix.
			clmBillInfVO.setPrimBillStatCd(covgTypeMatrixVO.getPrmryBillTypCd());
		}
	}

	/**
	 * Method processExcessInvoice.
	 */
	private void processExcessInvoice() throws Exception {
		if (excessIn.trim().equals("Y")) {
			// Excess uses the Ptd amounts, not the CurMo amounts used for primary, plus the excess
			// credits.
			execTotal = clmBillInfVO.getXsLossPtdAm() + clmBillInfVO.getXsXpnsPtdAm() + excess_Loss_Credit_Amt + excess_Exp_Credit_Amt;

			if (execTotal != 0) {
				if (isRecSrcCdLA) {
					invoiceVO.setInvoiceTypeCd("LAEX");
				} else {
					invoiceVO.setInvoiceTypeCd("EX");
				}
				processInvoice(excessPrevInvoiceVO);
				populatePrevInvoice(excessPrevInvoiceVO);
				clmBillInfVO.setExcessInvoiceId(invoiceId);
				// The excess claim row is ensured only when an excess invoice is actually
				// assigned.
				createExcessClaim();
				clmBillInfVO.setXsBillStatCd(covgTypeMatrixVO.getXsBillTypCd());
				excessInvoiceId = invoiceId;
			} else {
				clmBillInfVO.setXsBillStatCd("BYPA");
			}
		} else {
			clmBillInfVO.setXsBillStatCd(covgTypeMatrixVO.getXsBillTypCd());
		}
	}

	/**
	 * Method createExcessClaim.
	 */
	private void createExcessClaim() throws Exception {
		// Creates the row only if it is missing, so a claim seen again does not add a duplicate;
		// the key comes from initialize.
		if (!excessClaimBean.findByPrimaryKey(excessClaimPK)) {
			excessClaimVO.setAigvsBranchNo((short) 0);
			excessClaimVO.setAigvsClaimNo(0);
			excessClaimVO.setAuditTrailId(auditTrailId);
			excessClaimBean.create(excessClaimVO);
		}
	}

	//Method deriveReimbursementType
	private void deriveReimbursementType() throws Exception
	{
		// Direct bill wins over zero balance; any program that is neither gets "04".
		if(policyProgramVO.isDirectBill())
		{
			clmBillInfVO.setReimbrsmntTypeCd("02");
		}
		else if(policyProgramVO.isZeroBalance())
		{
			clmBillInfVO.setReimbrsmntTypeCd("03");
		}
		else
		{
			clmBillInfVO.setReimbrsmntTypeCd("04");
		}
		
		return;
	}
	
	/**
	 * All beans and services share par_connection; the period runs from the first day of the month
	 * of par_maxFinclValtnEffDt up to that date, for every claim this instance handles.
	 */
	public ClaimInvoiceGenerator( Connection par_connection, int par_auditTrailId, Date par_maxFinclValtnEffDt )
		throws Exception {
		sameAccount = false;
		auditTrailId = par_auditTrailId;
		maxFinclValtnEffDt = par_maxFinclValtnEffDt;
		coverageTypeMatrixCache = new CoverageTypeMatrixCache(par_connection);
		lossAdvanceFilter = new LossAdvanceFilter();
		excessClaimBean = new ExcessClaimBean(par_connection);
		clmBillInfBean = new ClmBillInfBean(par_connection);
		invoiceBean = new InvoiceBean(par_connection);
		invoiceIDGenerator = new InvoiceIDGenerator(par_connection, par_auditTrailId);
		lossAdvanceJoinSearchBean = new LossAdvanceJoinSearchBean(par_connection);
		accountSearchBean = new AccountSearchBean(par_connection);
		invoiceStatusUpdateService = new InvoiceStatusUpdateService(par_connection, par_auditTrailId);
		invoiceTpaUpdateService = new InvoiceTpaUpdateService( par_connection, par_auditTrailId );
		invoiceVO = new InvoiceVO();
		primPrevInvoiceVO = new InvoiceVO();
		excessPrevInvoiceVO = new InvoiceVO();

		// Resets both caches with blank codes and the default date, so the first claim looks up or
		// creates its invoice.
		reset(primPrevInvoiceVO);
		reset(excessPrevInvoiceVO);

		excessClaimVO = new ExcessClaimVO();
		invoiceStatusVO = new InvoiceStatusVO();
		invoicePK = invoiceVO.getInvoicePK();
		excessClaimPK = excessClaimVO.getExcessClaimPK();
		invoiceStatusPK = invoiceStatusVO.getInvoiceStatusPK();
		invoiceVO.setPeriodStartDt(DateRoutine.getFirstDateOfMonth(maxFinclValtnEffDt));
		invoiceVO.setPeriodEndDt(maxFinclValtnEffDt);
		invoiceVO.setAuditTrailId(auditTrailId);
		invoiceVO.setInvoicePK(invoicePK);

	}

	/**
	 * Method compareInvoice.
	 * @param par_tempInvoiceVO
	 * @return boolean
	 */
	private boolean compareInvoice(InvoiceVO par_tempInvoiceVO) {
		// Compares the trimmed type and prefix codes, the account, the quad and the period end;
		// the invoice id is not part of the match.
		if (invoiceVO.getInvoiceTypeCd().trim().equals(par_tempInvoiceVO.getInvoiceTypeCd().trim())
			&& invoiceVO.getInvoicePrefixCd().trim().equals(par_tempInvoiceVO.getInvoicePrefixCd().trim())
			&& invoiceVO.getAcctNo() == par_tempInvoiceVO.getAcctNo()
			&& invoiceVO.getQuadNo() == par_tempInvoiceVO.getQuadNo()
			&& invoiceVO.getPeriodEndDt().equals(par_tempInvoiceVO.getPeriodEndDt())) {
			return true;
		}
		return false;
	}

	/**
	 * Method findTpaId.
	 * @return boolean
	 */
	private boolean findTpaId() throws Exception {
		// Scans every TPA linked to the account and quad and stops at the first one equal to the
		// claim's TPA.
		accountSearchBean.findTpaId(currentAccountNo, currentQuadNo);
		while (accountSearchBean.next()) {
			if (accountSearchBean.getTpaId() == tpaId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the excess invoice id of the last processed claim
	 */
	public int getExcessInvoiceId() {
		// Zeroed at the start of each process call, so 0 means no excess invoice was assigned to
		// the last claim.
		return excessInvoiceId;
	}

	/**
	 * @return the primary invoice id of the last processed claim
	 */
	public int getPrimaryInvoiceId() {
		return primInvoiceId;
	}

	/**
	 * Method getPrimExcessIn.
	 */
	private void getPrimExcessIn() {
		// Loss advance records use the loss advance invoicing indicators of the matrix row instead
		// of the normal ones.
		if (isRecSrcCdLA) {
			primIn = covgTypeMatrixVO.getPrmyLsAdvInvIn();
			excessIn = covgTypeMatrixVO.getXsLsAdvInvIn();
		} else {
			primIn = covgTypeMatrixVO.getPrimaryInvoiceIn();
			excessIn = covgTypeMatrixVO.getExcessInvoiceIn();
		}
	}

	/**
	 * @param par_clmBillInfVO
	 * @param par_policyVO
	 * @param par_contractVO
	 * @param par_policyProgramVO
	 */
	private void initialize(
		ClmBillInfVO par_clmBillInfVO,
		PolicyVO par_policyVO,
		ContractVO par_contractVO,
		PolicyProgramVO par_policyProgramVO)
		throws Exception {
			
		// Per-claim totals, credits and returned ids are cleared so nothing carries over from the
		// previous claim.
		ins_Loss_Credit_Amt = 0;
		ins_Exp_Credit_Amt = 0;
		excess_Loss_Credit_Amt = 0;
		excess_Exp_Credit_Amt = 0;
		primTotal = 0;
		execTotal = 0;
		primInvoiceId = 0;
		excessInvoiceId = 0;
		clmBillInfVO = par_clmBillInfVO;
		clmBillInfPK = clmBillInfVO.getClmBillInfPK();
		policyVO = par_policyVO;
		contractVO = par_contractVO;
		policyProgramVO = par_policyProgramVO;
		currentAccountNo = contractVO.getAccountNo();
		currentQuadNo = contractVO.getQuadNo();
		tpaId = clmBillInfPK.getTpaId();
		//		Loss advance records skip the account/TPA check
		isRecSrcCdLA = clmBillInfPK.getRecordSrcCd().trim().equals("LA");
		if (!isRecSrcCdLA) {
			// The TPA check is skipped when account and quad equal the last ones checked; if the
			// check fails, it throws before prevAccountNo and prevQuadNo change, so the next claim
			// checks again.
			if (prevAccountNo == currentAccountNo && prevQuadNo == currentQuadNo) {
				sameAccount = true;
			} else {
				if (!findTpaId()) {
					throw new Exception(
						"No matching tpa found for Account No: "
							+ currentAccountNo
							+ ", quadNo "
							+ currentQuadNo
							+ ", tpa id " + clmBillInfVO.getClmBillInfPK().getTpaId() + " combination ");
				}
				prevAccountNo = currentAccountNo;
				prevQuadNo = currentQuadNo;
			}
		}
		// A captive indicator of exactly "N" gives prefix NL; any other value gives RL.
		if (policyProgramVO.getCaptiveIn().equals("N")) {
			invoiceVO.setInvoicePrefixCd("NL");
		} else {
			invoiceVO.setInvoicePrefixCd("RL");
		}
		invoiceVO.setAcctNo(contractVO.getAccountNo());
		invoiceVO.setQuadNo(contractVO.getQuadNo());
		invoiceVO.setInvoiceSuffixNo((short) 0);
		// The excess claim key comes from the claim's TPA, client, branch and case, without the
		// calc type or date.
		excessClaimPK.setTpaId(clmBillInfPK.getTpaId());
		excessClaimPK.setClientCd(clmBillInfPK.getClientCd());
		excessClaimPK.setBranchNo(clmBillInfPK.getBranchNo());
		excessClaimPK.setCaseNo(clmBillInfPK.getCaseNo());
		excessClaimVO.setExcessClaimPK(excessClaimPK);
	}

	private boolean isInvoiceIdNew() throws Exception {
		// Searches by type, prefix, account, quad and the max valuation date; when found,
		// invoiceVO is replaced by the stored invoice, otherwise the generator issues a new id.
		invoiceBean.findByAcct(invoiceVO.getInvoiceTypeCd(), invoiceVO.getInvoicePrefixCd(), invoiceVO.getAcctNo(), invoiceVO.getQuadNo(), maxFinclValtnEffDt);
		if (invoiceBean.next()) {
			invoiceVO = invoiceBean.getInvoiceVO();
			invoiceId = invoiceVO.getInvoicePK().getInvoiceId();
			return false;
		} else {
			invoiceId = invoiceIDGenerator.getNextInvoiceID(invoiceVO);
			return true;
		}
	}

	/**
	 * Method populatePrevInvoice.
	 */
	private void populatePrevInvoice(InvoiceVO par_prevInvoiceVO) {
		// Copies the same five fields that compareInvoice checks, plus the chosen id, so a later
		// claim with matching keys can reuse it.
		par_prevInvoiceVO.setInvoiceTypeCd(invoiceVO.getInvoiceTypeCd());
		par_prevInvoiceVO.setInvoicePrefixCd(invoiceVO.getInvoicePrefixCd());
		par_prevInvoiceVO.setAcctNo(invoiceVO.getAcctNo());
		par_prevInvoiceVO.setQuadNo(invoiceVO.getQuadNo());
		par_prevInvoiceVO.setPeriodEndDt(invoiceVO.getPeriodEndDt());
		par_prevInvoiceVO.getInvoicePK().setInvoiceId(invoiceId);
	}

	/**
	 * @param clmBillInfVO
	 * @param policyVO
	 * @param contractVO
	 * @param policyProgramVO
	 */
	public void process(
		ClmBillInfVO clmBillInfVO,
		PolicyVO policyVO,
		ContractVO contractVO,
		PolicyProgramVO policyProgramVO)
		throws Exception {

		// initialize runs first because it sets the fields used below and may throw on a TPA
		// mismatch before the matrix is read.
		initialize(clmBillInfVO, policyVO, contractVO, policyProgramVO);
		if (coverageTypeMatrixCache.validate(
			policyProgramVO.getCoverageTypeCd(),
			policyProgramVO.getLossPymtPlanCd(),
			policyProgramVO.getCaptiveIn())) {

			covgTypeMatrixVO =
				coverageTypeMatrixCache.getCoverageTypeMatrix(
					policyProgramVO.getCoverageTypeCd(),
					policyProgramVO.getLossPymtPlanCd(),
					policyProgramVO.getCaptiveIn());

			// Reads the key again from the claim record before checkForLossAdvance, which rewrites
			// and restores it.
			clmBillInfPK = clmBillInfVO.getClmBillInfPK();
			if (!isRecSrcCdLA) {
				// Loss advance records skip this, so their credit amounts stay zero.
				checkForLossAdvance();
			}
			getPrimExcessIn();
			processPrimaryInvoice();
			processExcessInvoice();
			deriveReimbursementType();
					
			clmBillInfVO.setCaptiveIn(covgTypeMatrixVO.getCaptiveIn());
			clmBillInfVO.setCovgTypeCd(covgTypeMatrixVO.getCoverageTypeCd());
			clmBillInfVO.setLossPymrPlanCd(covgTypeMatrixVO.getLossPymtPlanCd());
			clmBillInfVO.setAuditTrailId(auditTrailId);
			// One update saves the invoice ids, bill statuses, reimbursement type and matrix codes
			// set during this call.
			clmBillInfBean.update(clmBillInfVO);
		} else {
			throw new Exception(
				"Combination of coverageTypeCd,LossPymtPlanCd and CaptiveIn is not found in the TCovg_Type_matrix Table "
					+ " Policy No: "
					+ policyVO.getPolicyNo()
					+ " Policy Eff Dt: "
					+ policyVO.getPolicyEfctvDt());
		}
	}

	/**
	 * Method processInvoice.
	 * @param par_prevInvoiceVO
	 */
	private void processInvoice(InvoiceVO par_prevInvoiceVO) throws Exception {
		// Reuse path: same account and matching cached keys take the cached id; the TPA link and
		// status are still updated.
		if (sameAccount && compareInvoice(par_prevInvoiceVO)) {
			invoiceId = par_prevInvoiceVO.getInvoicePK().getInvoiceId();
			invoiceTpaUpdateService.update( tpaId, currentAccountNo, currentQuadNo, invoiceId );
			invoiceStatusUpdateService.update(invoiceId, invoiceTpaUpdateService.getInvStatus());

		} else { 
			// Clears the cache so it matches nothing until populatePrevInvoice fills it again
			// after this call.
			reset(par_prevInvoiceVO);
			if (isInvoiceIdNew()) {
				invoiceTpaUpdateService.update( tpaId, currentAccountNo, currentQuadNo, invoiceId );
				// A new invoice gets its first status row, stamped with the current time and using
				// the status the TPA update service reports.
				invoiceStatusPK.setInvoiceId(invoiceId);
				invoiceStatusPK.setStatusTs(DateRoutine.getCurrentTimeStamp());
				invoiceStatusVO.setInvoiceStatusCd(invoiceTpaUpdateService.getInvStatus());
				invoiceStatusVO.setInvoiceStatusPK(invoiceStatusPK);
				invoiceStatusUpdateService.create(invoiceStatusVO);
			} else {
				// An existing invoice found by the lookup has its TPA link and status updated
				// instead of a new status row.
				invoiceTpaUpdateService.update( tpaId, currentAccountNo, currentQuadNo, invoiceId );
				invoiceStatusUpdateService.update(invoiceId, invoiceTpaUpdateService.getInvStatus());
			}
		}
	}

	/**
	 * Method reset.
	 */
	private void reset(InvoiceVO par_prevInvoiceVO) {
		// Blank codes, zero numbers and the default date stand for an empty cache entry.
		par_prevInvoiceVO.setAcctNo(0);
		par_prevInvoiceVO.setInvoicePrefixCd(" ");
		par_prevInvoiceVO.setInvoiceTypeCd(" ");
		par_prevInvoiceVO.setQuadNo((short) 0);
		par_prevInvoiceVO.setPeriodEndDt(TpairConstants.DEFAULT_DATE);
	}

}
