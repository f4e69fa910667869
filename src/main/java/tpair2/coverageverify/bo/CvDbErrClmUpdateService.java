/*
 * Maintains a claim's coverage-verification error rows for error source "DB". Each accept, warning
 * or suspend call first picks the valuation effective date for the claim's TPA, fills one reused
 * claim VO, status VO and financial VO from the TPAIRClaim, then passes the claim VO to process,
 * which compares it with the table's current row and expires and re-inserts only when a non-key
 * value changed. The status and financial services then record the same claim. The three VOs'
 * primary keys share a single ClaimKey object and valnEffDt, so filling claimKey rekeys all of
 * them at once. getLatestValuation must run before the VOs are populated, and process must run
 * before update, whose date fields it sets.
 */
package tpair2.coverageverify.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.cmpcls.grp2.InsrdNmBean;
import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.TPAIRClaim;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp23.CovVrfctnerrClmBean;
import tpair2.entityvo.grp23.CovVrfctnerStatPK;
import tpair2.entityvo.grp23.CovVrfctnerStatVO;
import tpair2.entityvo.grp23.CovVrfctnerrClmPK;
import tpair2.entityvo.grp23.CovVrfctnerrClmVO;
import tpair2.entityvo.grp23.CovVrfctnerrFinPK;
import tpair2.entityvo.grp23.CovVrfctnerrFinVO;

/**
 * This Class is responsible for Creating/Modifying/Expiring records in TCOV_VRFCTNERR_CLM table.
 * 
 */
public class CvDbErrClmUpdateService
{
	private int auditTrailId;
	private CovVrfctnerrClmBean covVrfctnerrClmBean;
	private CovVrfctnerStatPK covVrfctnerStatPK;
	private CovVrfctnerrClmPK covVrfctnerrClmPK;
	/**
	 * Row most recently read from covVrfctnerrClmBean; process and update both read it, and update
	 * may rewrite it.
	 */
	private CovVrfctnerrClmVO tableVrfctnerrClmVO;
	private CovVrfctnerrClmVO userVrfctnerrClmVO;
	private CovVrfctnerStatVO userVrfctnerStatVO;
	private CvResult cvResult;
	private PolicyBean policyBean;
	private Connection connection;
	// beans
	private CovVrfctnerrClmBean newCovVrfctnerrClmBean;
	/**
	 * One instance shared by the claim, status and financial primary keys; overwriting its fields
	 * rekeys all three VOs together.
	 */
	private ClaimKey claimKey;
	private CvDbErrStatUpdateService cvDbErrStatUpdateService;
	private String errorSourceCd;
	/**
	 * Valuation effective date copied into all three primary keys; it is recomputed by
	 * getLatestValuation and reused unchanged by processDeletes.
	 */
	private Date valnEffDt;
	private Date userClmTxnEntryDt;
	private Date tableClmTxnEntryDt;
	/**
	 * Set by process from the incoming VO's key and read by update, so update depends on process
	 * having run first.
	 */
	private Date userClmValEfctvDt;
	private Date tableClmValEfctvDt;
	private CovVrfctnerrFinPK covVrfctnerrFinPK;
	private CovVrfctnerrFinVO covVrfctnerrFinVO;
	/**
	 * Captured once at construction and used as the transaction expiry date on every row this
	 * instance expires.
	 */
	private Date currentDt;
	private CvDbErrFinUpdateService cvDbErrFinUpdateService;
	private CvErrDetUpdateService cvErrDetUpdateService;
	private InsrdNmBean insrdNmBean;
	private InputStatHistJoinBean inputStatHistJoinBean;
	private ArrayList inputStatusList;
	/**
	 * Single iterator over the input statuses, handed to the bean on every valuation lookup rather
	 * than recreated.
	 */
	private ListIterator statusListIterator;
	/**
	 * TPA of the last claim handled; starts at 0, so the first claim triggers a lookup unless its
	 * TPA id is 0.
	 */
	private short tpaId;
	/**
	 * Valuation date supplied by the caller and used instead of a lookup when ProcessId is "MTH".
	 */
	private Date CurrentValuationDt;

	/**
	 * Processes this claim's record in TCOV_VRFCTNERR_CLM (keeping the stored error codes) and records it in TCOV_VRFCTNERR_STAT with the Error_Status_Cd = 'ACCP'.
	 * 
	 * @param tpairClaim
	 * @throws Exception
	 */
	public void accept(TPAIRClaim tpairClaim) throws Exception
	{
	    
		// Runs before populating so the cached primary keys carry this TPA's valuation date.
		getLatestValuation(tpairClaim);
		populateUserErrClmVo(tpairClaim);
		// An empty error type tells process to carry over the stored error type and message codes;
		// if the claim has no active row, process inserts nothing, yet the status row is still
		// written with ACCP.
		userVrfctnerrClmVO.setErrorTypeCd("");
		userVrfctnerStatVO.setErrorStatusCd("ACCP");
		process(userVrfctnerrClmVO, "ACTY");
		cvDbErrStatUpdateService.process(userVrfctnerStatVO);
	}

	/**
	 * Expires the active record for the claim key in TCOV_VRFCTNERR_CLM as of the current valuation date. The expired record's Error Expiration Reason Code is set to par_errorXprtnRsnCd.
	 * 
	 * @param par_claimKey
	 * @param par_errorXprtnRsnCd
	 * @throws Exception
	 */
	public void expire(ClaimKey par_claimKey, String par_errorXprtnRsnCd) throws Exception
	{
        
		expire(par_claimKey, valnEffDt, par_errorXprtnRsnCd);
	}

	/**
	 * It populates the userErrClmVo with claims' data present in the TPAIRClaim object.
	 * 
	 * @param tpairClaim
	 * @throws Exception
	 */
	private void populateUserErrClmVo(TPAIRClaim tpairClaim) throws Exception
	{

		// Fills the shared claimKey, so the claim, status and financial keys all point at this
		// claim.
		populateClaimKey(tpairClaim);
		userVrfctnerrClmVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userVrfctnerrClmVO.setErrorXprtnRsnCd("");
		userVrfctnerrClmVO.setTpaContractNo(tpairClaim.getaigrm_Cntrct_No());
		userVrfctnerrClmVO.setTpaContEfctvDt(tpairClaim.getaigrm_St_Dt());
		userVrfctnerrClmVO.setTpaPolicyNo(tpairClaim.getpol_Number());
		userVrfctnerrClmVO.setTpaPolEfctvDt(tpairClaim.getPolicy_Eff_Dt());
		userVrfctnerrClmVO.setPolicyNo(tpairClaim.getCorrectPolicyNo());
		userVrfctnerrClmVO.setPolicyEfctvDt(tpairClaim.getCorrectPolicyEffDate());
		userVrfctnerrClmVO.setContractNo(tpairClaim.getCorrectContractNo());
		userVrfctnerrClmVO.setContractEfctvDt(tpairClaim.getCorrectContractEffDate());
		userVrfctnerrClmVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// A single space here compares equal to an empty stored code because compareNonKeyValues
		// trims both sides.
		userVrfctnerrClmVO.setPostedPymtTypCd(" ");

		// Populate TCOV_VRFCTNERR_FIN VO
		covVrfctnerrFinVO.setInputSqn(0);
		covVrfctnerrFinVO.setClaimDetSqn(0);
		covVrfctnerrFinVO.setTrnsctnTypeCd("");
		covVrfctnerrFinVO.setCorrectTxnTypCd("");
		covVrfctnerrFinVO.setAccidentDt(tpairClaim.getaccident_Dt());
		covVrfctnerrFinVO.setMajorClassCd(tpairClaim.getmajor_ClassCode_Cd());
		covVrfctnerrFinVO.setCoverageStateCd(tpairClaim.getpayroll_State_Cd());
		// The symbol status is "C" when the claim status matches either of the two closed-status
		// constants, and "O" otherwise.
		if ((tpairClaim.getClaim_Status() == TpairConstants.CLAIM_STATUS_CLOSED[0])
				|| (tpairClaim.getClaim_Status() == TpairConstants.CLAIM_STATUS_CLOSED[1]))
		{
			covVrfctnerrFinVO.setClmSymbolStatCd("C");
		}
		else
		{
			covVrfctnerrFinVO.setClmSymbolStatCd("O");
		}
		covVrfctnerrFinVO.setLossReportedDt(java.sql.Date.valueOf(tpairClaim.getReport_Dt()));
		covVrfctnerrFinVO.setClientLocCd(tpairClaim.getclnt_Loc_Code());
		covVrfctnerrFinVO.setTpaClaimNo(tpairClaim.gettpa_Claim_No());
		// Each amount getter's result is dereferenced with doubleValue, so a null amount raises a
		// NullPointerException here.
		covVrfctnerrFinVO.setInBiIncurredAm(tpairClaim.getin_Bi_Incurred_Am().doubleValue());
		covVrfctnerrFinVO.setMdPdIncurredAm(tpairClaim.getmd_Pd_Incurred_Am().doubleValue());
		covVrfctnerrFinVO.setXpnsIncurredAm(tpairClaim.getxpns_Incurred_Am().doubleValue());
		covVrfctnerrFinVO.setInBiPtdAm(tpairClaim.getin_Bi_Ptd_Am().doubleValue());
		covVrfctnerrFinVO.setMdPdPtdAm(tpairClaim.getmd_Pd_Ptd_Am().doubleValue());
		covVrfctnerrFinVO.setXpnsPtdAm(tpairClaim.getxpns_Ptd_Am().doubleValue());
		covVrfctnerrFinVO.setRcvryToDtAm(tpairClaim.getrcvry_To_Dt_Am().doubleValue());
		covVrfctnerrFinVO.setTimeXpnsToDtAm(tpairClaim.gettime_Xpns_To_Dt_Am().doubleValue());
		covVrfctnerrFinVO.setInsuredName(tpairClaim.getInsured_Nm());
		covVrfctnerrFinVO.setAccountDt(tpairClaim.getaccount_Dt());
	}

	/**
	 * Builds the shared VOs and keys and determines the starting valuation date from the given
	 * TPA's input status history.
	 */
	public CvDbErrClmUpdateService(Connection par_conn, int par_auditTrailId, short par_tpaId) throws Exception
	{
		auditTrailId = par_auditTrailId;
		currentDt = DateRoutine.getCurrentDate();
		connection = par_conn;
		errorSourceCd = "DB";
		covVrfctnerrClmBean = new CovVrfctnerrClmBean(par_conn);
		newCovVrfctnerrClmBean = new CovVrfctnerrClmBean(connection);
		inputStatHistJoinBean = new InputStatHistJoinBean();
		inputStatHistJoinBean.setConnection(par_conn);
		inputStatHistJoinBean.setTpaId(par_tpaId);
		inputStatHistJoinBean.setClaimDraftCd("C");
		inputStatHistJoinBean.setInputTypeCd("M");
		inputStatusList = new ArrayList();
		// The status values PRCS and NATY are handed to the bean through statusListIterator when
		// it looks up the maximum valuation effective date.
		inputStatusList.add("PRCS");
		inputStatusList.add("NATY");
		statusListIterator = inputStatusList.listIterator();
		valnEffDt = inputStatHistJoinBean.findMaxValuationEffctvDt(statusListIterator);
		valnEffDt = inputStatHistJoinBean.findMaxValuationEffctvDt(statusListIterator);
		// A null result means no matching submission was found; the date then falls back to
		// DateRoutine.getPrevValuationDate applied to today.
		if (valnEffDt == null)
		{
			valnEffDt=DateRoutine.getPrevValuationDate(DateRoutine.getCurrentDate());			
			//Valuation Effective Date taken as Current Valuation Date
			System.out.println("No Monthly Submission found for TPA: Valuation Effective Date taken as Current Valuation Date");

		}

		cvDbErrStatUpdateService = new CvDbErrStatUpdateService(par_conn, auditTrailId);
		cvErrDetUpdateService = new CvErrDetUpdateService(par_conn, auditTrailId, UtilityFunctions
				.getPrevMnthValtnDt(DateRoutine.getCurrentDate()), errorSourceCd);
		claimKey = new ClaimKey();
		insrdNmBean = new InsrdNmBean();
		insrdNmBean.setConnection(par_conn);
		userVrfctnerrClmVO = new CovVrfctnerrClmVO();
		userVrfctnerStatVO = new CovVrfctnerStatVO();
		covVrfctnerrFinVO = new CovVrfctnerrFinVO();
		// The PK objects are cached from the VOs, so later setters on these fields change the VOs'
		// keys directly.
		covVrfctnerrClmPK = userVrfctnerrClmVO.getCovVrfctnerrClmPK();
		covVrfctnerStatPK = userVrfctnerStatVO.getCovVrfctnerStatPK();
		covVrfctnerrFinPK = covVrfctnerrFinVO.getCovVrfctnerrFinPK();
		// Each of the three keys gets the same claimKey, valuation date and source "DB".
		covVrfctnerrClmPK.setClaimKey(claimKey);
		covVrfctnerrClmPK.setValuationEfctvDt(valnEffDt);
		covVrfctnerrClmPK.setErrorSourceCd(errorSourceCd);
		covVrfctnerStatPK.setClaimKey(claimKey);
		covVrfctnerStatPK.setValuationEfctvDt(valnEffDt);
		covVrfctnerStatPK.setErrorSourceCd(errorSourceCd);
		covVrfctnerrFinPK.setClaimKey(claimKey);
		covVrfctnerrFinPK.setValuationEfctvDt(valnEffDt);
		covVrfctnerrFinPK.setErrorSourceCd(errorSourceCd);

		// bean instances
		cvDbErrFinUpdateService = new CvDbErrFinUpdateService(par_conn, auditTrailId);
		cvResult = new CvResult();
		policyBean = new PolicyBean();
		policyBean.setConnection(par_conn);
	}

	private void populateClaimKey(TPAIRClaim tpairClaim) throws Exception
	{
		// Copies the five claim-key parts from the claim into the shared key object.
		claimKey.setTpaId(tpairClaim.gettpa_Id());
		claimKey.setClientCd(tpairClaim.getclient_Cd());
		claimKey.setBranchNo(tpairClaim.getbranch_No());
		claimKey.setCaseNo(tpairClaim.getcase_No());
		claimKey.setCaseSymbolNo(tpairClaim.getcase_Symbol_No());
	}

	/**
	 * This is the main method which takes care of the logic to decide the action on the TCOV_VRFCTNERR_CLM table for the User Input Claim-record based on the Database record.
	 * 
	 * @param userVrfctnerrClmVO
	 * @param errorXprtnRsnCd
	 * @throws Exception
	 */
	private void process(CovVrfctnerrClmVO userVrfctnerrClmVO, String errorXprtnRsnCd) throws Exception
	{

		// Resets the date fields so that values left over from the previous claim cannot reach
		// update.
		userClmValEfctvDt = null;
		tableClmValEfctvDt = null;
		tableClmTxnEntryDt = null;
		userVrfctnerrClmVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userVrfctnerrClmVO.setAuditTrailId(auditTrailId);
		userClmValEfctvDt = userVrfctnerrClmVO.getCovVrfctnerrClmPK().getValuationEfctvDt();

		// Looks for the claim's active row for source "DB"; when one exists the new values are
		// compared with it instead of being inserted blindly.
		if (covVrfctnerrClmBean.findCurrentRow(userVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey(), errorSourceCd)) // An
		// active
		// record
		// to
		// be
		// updated
		{
			tableVrfctnerrClmVO = covVrfctnerrClmBean.getCovVrfctnerrClmVO();
			// If the Error Type Code is not updated, update User Input Vo with values from
			// dB record
			if (userVrfctnerrClmVO.getErrorTypeCd().equalsIgnoreCase(""))
			{
				// Copies the error type and both message codes from the stored row, so an accept
				// keeps the stored errors while refreshing the claim's policy and contract data.
				userVrfctnerrClmVO.setErrorTypeCd(tableVrfctnerrClmVO.getErrorTypeCd());
				userVrfctnerrClmVO.setPolicyErrMsgCd(tableVrfctnerrClmVO.getPolicyErrMsgCd());
				userVrfctnerrClmVO.setContErrMsgCd(tableVrfctnerrClmVO.getContErrMsgCd());
			}
			tableClmValEfctvDt = tableVrfctnerrClmVO.getCovVrfctnerrClmPK().getValuationEfctvDt();
			// A new row is written only when a compared field differs: update first expires the
			// old row, then the incoming VO is inserted as the new active row.
			if (!compareNonKeyValues(userVrfctnerrClmVO, tableVrfctnerrClmVO)) // Not the same record
			{
				update(userVrfctnerrClmVO, errorXprtnRsnCd);
				covVrfctnerrClmBean.create(userVrfctnerrClmVO);
			}

		}
		else if (!userVrfctnerrClmVO.getErrorTypeCd().equalsIgnoreCase("")) // New record for this
		// claim
		{
			// With no active row, an empty error type inserts nothing, so an accept never creates
			// a first row.
			covVrfctnerrClmBean.create(userVrfctnerrClmVO);
		}
	}// End of Process

	/**
	 * Returns false at the first differing field; error codes, contract number and policy number
	 * are compared with !=, dates by calendar string, and the posted payment code after trimming.
	 */
	private boolean compareNonKeyValues(CovVrfctnerrClmVO userVrfctnerrClmVO,
			CovVrfctnerrClmVO tableVrfctnerrClmVO) throws Exception
	{
		if (userVrfctnerrClmVO.getPolicyErrMsgCd() != tableVrfctnerrClmVO.getPolicyErrMsgCd())
		{
			return false;
		}
		if (userVrfctnerrClmVO.getContErrMsgCd() != tableVrfctnerrClmVO.getContErrMsgCd())
		{
			return false;
		}
		if (userVrfctnerrClmVO.getContractNo() != tableVrfctnerrClmVO.getContractNo())
		{
			return false;
		}
		if (compareNonKeyValueDates(userVrfctnerrClmVO.getContractEfctvDt(), tableVrfctnerrClmVO
				.getContractEfctvDt()) == false)
		{
			return false;
		}

		if (userVrfctnerrClmVO.getPolicyNo() != tableVrfctnerrClmVO.getPolicyNo())
		{
			return false;
		}
		if (compareNonKeyValueDates(userVrfctnerrClmVO.getPolicyEfctvDt(), tableVrfctnerrClmVO
				.getPolicyEfctvDt()) == false)
		{
			return false;
		}

		if (userVrfctnerrClmVO.getPostedPymtTypCd().trim().equals(tableVrfctnerrClmVO.getPostedPymtTypCd().trim()) == false)
		{
			return false;
		}
		return true;
	}

	/**
	 * Reads only the first element of each iterator and parses it as a short, so a list holding
	 * "49" yields code 49; non-numeric text raises NumberFormatException.
	 */
	private void setErrorMsgCd(Iterator errorListPolicy, Iterator errorListContract) throws Exception
	{
	    
		// Both codes are reset to 0 first, so a side with no error stays 0 instead of keeping the
		// previous claim's value.
		userVrfctnerrClmVO.setPolicyErrMsgCd((short) 0);
		userVrfctnerrClmVO.setContErrMsgCd((short) 0);
		// At least one error list must be non-empty; accept does not call this method.
		if ((errorListPolicy.hasNext() == false) && (errorListContract.hasNext() == false))
		{
			throw new Exception("CvErrClmUpdateService:setErrorMsgCd(): Cannot process without any error code");

		}
		if (errorListPolicy.hasNext())
		{
			userVrfctnerrClmVO.setPolicyErrMsgCd((Short.parseShort((String) errorListPolicy.next())));
		}
		if (errorListContract.hasNext())
		{
		    
			userVrfctnerrClmVO.setContErrMsgCd((Short.parseShort((String) errorListContract.next())));
		}
	}

	/**
	 * Compares java.sql.Date values by their yyyy-mm-dd text, so two values on the same day match
	 * even if their millisecond times differ; two nulls match, while exactly one null does not.
	 */
	private boolean compareNonKeyValueDates(Date userClmVODate, Date tableClmVODate)
	{
		if ((userClmVODate != null) && (tableClmVODate != null))
		{
			if (userClmVODate.toString().equalsIgnoreCase(tableClmVODate.toString()) == false)
			{
				return false;
			}
		}
		else if (userClmVODate != tableClmVODate)
		{
			return false;
		}

		return true;
	}

	/**
	 * Expires the active record for the claim key in TCOV_VRFCTNERR_CLM. The expired record's Error Expiration Reason Code is set to 'DEL'.
	 * 
	 * @param par_claimKey
	 * @param par_valXpiryDt
	 * @throws Exception
	 */
	public void delete(ClaimKey par_claimKey, Date par_valXpiryDt) throws Exception
	{

		// A delete is an expiry with reason "DEL" as of the supplied date.
		expire(par_claimKey, par_valXpiryDt, "DEL");
	}

	/**
	 * Expires the active record for the claim key in TCOV_VRFCTNERR_CLM as of par_valuationDt. The expired record's Error Expiration Reason Code is set to par_errorXprtnRsnCd.
	 * 
	 * @param par_claimKey
	 * @param par_valuationDt
	 * @param par_errorXprtnRsnCd
	 * @throws Exception
	 */

	public void expire(ClaimKey par_claimKey, Date par_valuationDt, String par_errorXprtnRsnCd)
			throws Exception
	{

		// Does nothing when the claim has no active row; otherwise it closes both the valuation
		// and transaction periods of that row.
		if (covVrfctnerrClmBean.findCurrentRow(par_claimKey, errorSourceCd))
		{
			tableVrfctnerrClmVO = covVrfctnerrClmBean.getCovVrfctnerrClmVO();
			tableVrfctnerrClmVO.setValuationXpiryDt(par_valuationDt);
			tableVrfctnerrClmVO.setTxnXpiryDt(currentDt);
			tableVrfctnerrClmVO.setErrorXprtnRsnCd(par_errorXprtnRsnCd);
			tableVrfctnerrClmVO.setAuditTrailId(auditTrailId);
			covVrfctnerrClmBean.update(tableVrfctnerrClmVO);
		}
	}

	public int getClmInsertCnt()
	{
		return covVrfctnerrClmBean.getClmInsertCnt();
	}

	public int getClmUpdateCnt()
	{
		return covVrfctnerrClmBean.getClmUpdateCnt();
	}

	public int getStatInsertCnt()
	{
		return cvDbErrStatUpdateService.getStatInsertCnt();
	}

	public int getStatUpdateCnt()
	{
		return cvDbErrStatUpdateService.getStatUpdateCnt();
	}

	public void update(CovVrfctnerrClmVO userVrfctnerrClmVO, String errorXprtnRsnCd)
			throws Exception
	{

		// When both dates fall in the same valuation period, the old row is closed by transaction
		// expiry only; its valuation expiry date stays as stored.
		if (userClmValEfctvDt.toString().equals(tableClmValEfctvDt.toString())) // That is same
		// valuation efctv
		// dt
		{
			tableVrfctnerrClmVO.setErrorXprtnRsnCd(errorXprtnRsnCd);
			tableVrfctnerrClmVO.setTxnXpiryDt(currentDt);
			covVrfctnerrClmBean.update(tableVrfctnerrClmVO);
		}
		else
		{
			// When the valuation periods differ, every row still carrying the default expiry date
			// has its valuation period ended at the new row's effective date, stepping through
			// them with next.
			if (covVrfctnerrClmBean.findByClaimKey(userVrfctnerrClmVO.getCovVrfctnerrClmPK()
					.getClaimKey(), TpairConstants.DEFAULT_EXP_DATE, errorSourceCd))
			{
				do
				{
					tableVrfctnerrClmVO = covVrfctnerrClmBean.getCovVrfctnerrClmVO();
					tableVrfctnerrClmVO.setErrorXprtnRsnCd(errorXprtnRsnCd);
					tableVrfctnerrClmVO.setValuationXpiryDt(userClmValEfctvDt);
					covVrfctnerrClmBean.update(tableVrfctnerrClmVO);
				} while (covVrfctnerrClmBean.next());
			}
		}
	}

	public int getFinInsertCnt()
	{
		return cvDbErrFinUpdateService.getFinInsertCnt();
	}

	public int getFinUpdateCnt()
	{
		return cvDbErrFinUpdateService.getFinUpdateCnt();
	}

	/**
	 * Starts as an empty string, so the monthly branch in getLatestValuation is taken only after
	 * setProcessId("MTH").
	 */
	private String ProcessId = "";

	public void setCurrentValEfctvDt(Date par_valEfctvDt) throws Exception
	{

		CurrentValuationDt = par_valEfctvDt;
	}

	private Date getCurrentValEfctvDt()
	{
		return CurrentValuationDt;
	}

	public void setProcessId(String parm_ProcessId)
	{

		ProcessId = parm_ProcessId;
	}

	private String getProcessId()
	{
		return ProcessId;
	}

	/*
	 * This method derives the latest Valuation Date on the basis of TPA ID of the claim input.
	 */
	private void getLatestValuation(TPAIRClaim tpairClaim) throws Exception
	{
	    
		// In a monthly run the caller-set date is used as is, with no lookup and no null fallback.
		if (ProcessId.equals("MTH")) // Monthly Process
		{
		    
			valnEffDt = getCurrentValEfctvDt();
		}
		else
		{
			// The history lookup runs again only when the TPA changes from the previous claim;
			// consecutive claims for one TPA reuse valnEffDt.
			if (tpaId != tpairClaim.gettpa_Id())
			{

				// Moves the shared iterator back one position, when possible, before handing it to
				// the bean again.
				if (statusListIterator.hasPrevious())
				{
					statusListIterator.previous();
				}

				inputStatHistJoinBean.setTpaId(tpairClaim.gettpa_Id());
				valnEffDt = inputStatHistJoinBean.findMaxValuationEffctvDt(statusListIterator);
				if (valnEffDt == null)
				{
					valnEffDt = DateRoutine.getPrevValuationDate(DateRoutine.getCurrentDate());
					// Valuation Effective Date taken as Current Valuation Date
					System.out.println("No Monthly Submission found for TPA: Valuation Effective Date taken as Current Valuation Date");

				}
			}
		}

		// Whatever date was chosen is pushed into all three cached keys, and the TPA is remembered
		// for the next call.
		covVrfctnerrClmPK.setValuationEfctvDt(valnEffDt);
		covVrfctnerStatPK.setValuationEfctvDt(valnEffDt);
		covVrfctnerrFinPK.setValuationEfctvDt(valnEffDt);
		tpaId = tpairClaim.gettpa_Id();
	}

	public short getTpaId()
	{
		return tpaId;
	}

	public Date getvaluationDt()
	{
		return valnEffDt;
	}

	/**
	 * Creates/modifies an active record for this claim in TCOV_VRFCTNERR_CLM and TCOV_VRFCTNERR_STAT tables with the Error_Type_Cd = 'WARN'. Also processes the claim's record in TCOV_VRFCTNERR_FIN.
	 * 
	 * @param tpairClaim
	 * @param cvResult
	 * @param par_valuationDate
	 * @throws Exception
	 */
	public void acceptedWithWarning(TPAIRClaim tpairClaim, CvResult cvResult, Date par_valuationDate)
			throws Exception
	{

		getLatestValuation(tpairClaim);
		// Both type codes are set before populateUserErrClmVo, which leaves them untouched.
		userVrfctnerrClmVO.setErrorTypeCd("WARN");
		userVrfctnerStatVO.setErrorStatusCd("WARN");
		populateUserErrClmVo(tpairClaim);
		setErrorMsgCd(cvResult.getErrorListPolicy(), cvResult.getErrorListContract());
		// When the policy indicator is "N" and the claim carries contract number 0, any contract
		// error code is cleared.
		if (cvResult.getPolicyVO().getAigrmPolicyIn().trim().equals("N")
				&& (tpairClaim.getaigrm_Cntrct_No() == 0))

		{

			userVrfctnerrClmVO.setContErrMsgCd((short) 0);
		}

		process(userVrfctnerrClmVO, "ACTY");
		cvDbErrStatUpdateService.process(userVrfctnerStatVO);
		// The financial row is processed with the caller's valuation date, not valnEffDt.
		cvDbErrFinUpdateService.process(covVrfctnerrFinVO, par_valuationDate);
	}

	/**
	 * Unlike expire, this sets only the transaction expiry and reason "BYPS", leaving the
	 * valuation expiry date as stored.
	 */
	public void byPass(TPAIRClaim tpairClaim) throws Exception
	{
		// Writing into the shared claimKey also rekeys the cached status and financial keys.
		claimKey.setTpaId(tpairClaim.gettpa_Id());
		claimKey.setClientCd(tpairClaim.getclient_Cd());
		claimKey.setBranchNo(tpairClaim.getbranch_No());
		claimKey.setCaseNo(tpairClaim.getcase_No());
		claimKey.setCaseSymbolNo(tpairClaim.getcase_Symbol_No());

		if (covVrfctnerrClmBean.findCurrentRow(claimKey, errorSourceCd))
		{
			tableVrfctnerrClmVO = covVrfctnerrClmBean.getCovVrfctnerrClmVO();
			tableVrfctnerrClmVO.setTxnXpiryDt(currentDt);
			tableVrfctnerrClmVO.setErrorXprtnRsnCd("BYPS");
			tableVrfctnerrClmVO.setAuditTrailId(auditTrailId);
			covVrfctnerrClmBean.update(tableVrfctnerrClmVO);

		}

	}

	/**
	 * Creates/modifies an active record for this claim in TCOV_VRFCTNERR_CLM and TCOV_VRFCTNERR_STAT tables with the Error_Type_Cd = 'SUSP'. Also processes the claim's record in TCOV_VRFCTNERR_FIN.
	 * 
	 * @param tpairClaim
	 * @param cvResult
	 * @param par_valuationDate
	 * @throws Exception
	 */
	public void suspend(TPAIRClaim tpairClaim, CvResult cvResult, Date par_valuationDate)
			throws Exception
	{
	    
		getLatestValuation(tpairClaim);
		userVrfctnerrClmVO.setErrorTypeCd("SUSP");
		userVrfctnerStatVO.setErrorStatusCd("SUSP");
		populateUserErrClmVo(tpairClaim);
		setErrorMsgCd(cvResult.getErrorListPolicy(), cvResult.getErrorListContract());
		// For policy message code 49, the policy and contract numbers and dates come from
		// cvResult's PolicyVO instead of the claim's corrected values.
		if (userVrfctnerrClmVO.getPolicyErrMsgCd() == 49)
		{
			userVrfctnerrClmVO.setPolicyNo(cvResult.getPolicyVO().getPolicyNo());
			userVrfctnerrClmVO.setPolicyEfctvDt(cvResult.getPolicyVO().getPolicyEfctvDt());
			userVrfctnerrClmVO.setContractNo(cvResult.getPolicyVO().getContractNo());
			userVrfctnerrClmVO.setContractEfctvDt(cvResult.getPolicyVO().getContractEfctvDt());
			if (cvResult.getPolicyVO().getAigrmPolicyIn().trim().equals("N")
					&& (tpairClaim.getaigrm_Cntrct_No() == 0))
			{
				userVrfctnerrClmVO.setContErrMsgCd((short) 0);

			}
		}

		process(userVrfctnerrClmVO, "ACTY");

		cvDbErrStatUpdateService.process(userVrfctnerStatVO);
		cvDbErrFinUpdateService.process(covVrfctnerrFinVO, par_valuationDate);
	}

	/**
	 * @param parmClaimKey
	 * @param parmPostedPymtTypCd
	 * @param parmErrorStatusCd
	 * @throws Exception
	 */
	public void processDeletes(ClaimKey parmClaimKey, String parmPostedPymtTypCd,
			String parmErrorStatusCd) throws Exception
	{

		// The STAT PK is keyed to the caller's key object for this status only, then keyed back to
		// the shared claimKey that populateClaimKey fills for later claims.
		covVrfctnerStatPK.setClaimKey(parmClaimKey);
		// The status row is written before the posted payment code is checked, so it is recorded
		// even when this method then throws.
		userVrfctnerStatVO.setErrorStatusCd(parmErrorStatusCd);
		cvDbErrStatUpdateService.process(userVrfctnerStatVO);
		covVrfctnerStatPK.setClaimKey(claimKey);

		if (parmPostedPymtTypCd != null)
		{
			// A separate bean is used for this lookup because process runs its own findCurrentRow
			// on covVrfctnerrClmBean.
			if (newCovVrfctnerrClmBean.findCurrentRow(parmClaimKey, errorSourceCd))
			{

				// The fetched row is held locally. The instance VO and its cached covVrfctnerrClmPK
				// stay paired, so later claims populate and key the same VO.
				CovVrfctnerrClmVO userVrfctnerrClmVO = newCovVrfctnerrClmBean.getCovVrfctnerrClmVO();
				// Rekeys the fetched row to the current valuation date, so process compares it
				// with the stored row, sees the changed payment code and expires and re-inserts it
				// with reason "PSPYCD".
				userVrfctnerrClmVO.getCovVrfctnerrClmPK().setValuationEfctvDt(valnEffDt);
				userVrfctnerrClmVO.setPostedPymtTypCd(parmPostedPymtTypCd);
				process(userVrfctnerrClmVO, "PSPYCD");
			}
			else
			{
				throw new Exception("No Record Found in TCOV_VRFCTNERR_CLM table.");
			}
		}
		else
		{
			throw new Exception("Posted Payment Code Not Supplied.");
		}
	}

	/**
	 * Returns the results(Contract and Policy Errors) of the checks performed on the claim.
	 */
	public CvResult populateCvResult(ClaimKey parmClaimKey, Date parmValnEffDt) throws Exception
	{

		// Reads the active row for source "TPAM" at the given valuation date, unlike the "DB" rows
		// the rest of this class writes.
		if (covVrfctnerrClmBean.findCurrentRow(parmClaimKey, "TPAM", parmValnEffDt))
		{

			tableVrfctnerrClmVO = covVrfctnerrClmBean.getCovVrfctnerrClmVO();
			cvResult.setContractError(tableVrfctnerrClmVO.getContErrMsgCd());
			cvResult.setPolicyError(tableVrfctnerrClmVO.getPolicyErrMsgCd());

			policyBean.findByPolicyNo(tableVrfctnerrClmVO.getPolicyNo());
			if (policyBean.next())
			{
				// The returned CvResult is the single instance held by this service, overwritten
				// by each call.
				cvResult.setPolicyVO(policyBean.getPolicyVO());
				return cvResult;
			}
			else
			{
				throw new Exception("No Active record found in TPOLICY table for Policy Number: "
						+ tableVrfctnerrClmVO.getPolicyNo());
			}
		}
		else
		{
			throw new Exception("No Active Record Found in TCOV_VRFCTNERR_CLM table.");
		}
	}
}
