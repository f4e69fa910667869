/*
 * Serves the policy detail screen: it reads the navigation and mode parameters, then views,
 * creates, edits, deletes or copies a policy and returns the JSP that renders the result. execute
 * calls initParm first, then routes to processMode or processPolicyCopyCall. For saves and
 * deletes, receiveParm builds new policy, program, additional-data, client, deal-type and buyout
 * value objects from request fields. processSave or processBuyoutDelete then runs the prerequisite
 * check and, when it passes, hands those objects to PolicyDetailUpdate. The steps pass data
 * through instance fields rather than arguments, and results reach the JSP only as request and
 * session attributes.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.sql.SQLException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;

import tpair2.entityvo.grp21.BuyoutPolInfoPK;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyDealTypePK;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.PolicyCopier;
import tpair2.unifiedtable.bo.UserPolicyUpdatePreRequisite;
import tpair2.unifiedtable.uibeans.PolicyDetailUIBean;

/**
 * All working state lives in instance fields, so initParm, receiveParm, processSave and populate
 * rely on each other's side effects and must run in the order processMode calls them;
 * policyDetailCommandParm is not declared here and comes from CommandProcessor.
 */
public class PolicyDetailCommand extends CommandProcessor {

	/**
	 * Raw whatToDo parameter; Save sets saveCall and Change sets changeMode, both compared
	 * ignoring case.
	 */
	private String whatToDo;
	/**
	 * T after a passing prerequisite check and update, F when the check fails, empty when nothing
	 * was saved; the JSP reads it as the saveStatus attribute.
	 */
	private String saveStatus;
	/**
	 * NavButton value that picks the caller flag by matching ListView, CopyPolicy or PolicyEdit.
	 */
	private String delegateFrom;
	/**
	 * Trimmed POLICY parameter; receiveParm reads the full field set only when it equals POLICY,
	 * and it is also handed to PolicyDetailUpdate.
	 */
	private String updateSection;
	/**
	 * Message texts for failed prerequisite codes, recreated empty in initParm and exposed to the
	 * JSP as preReqErrMsg.
	 */
	private StringBuffer preReqErrMsg;
	/**
	 * Prerequisite check result; reset to true in initParm, so a Delete-mode call to processSave,
	 * which skips the check, still goes on to the update.
	 */
	private boolean checkSuccess = true;

	/**
	 * Value objects built by receiveParm; populate reads them back to refill the screen after a
	 * failed save.
	 */
	PolicyVO policyVO;
	PolicyAddlDataVO policyAddlDataVO;
	PolicyClientVO policyClientVO;
	PolicyProgramVO policyProgramVO;
	/**
	 * Buyout details; receiveParm fills them from the buyout fields only when the LOB is BOUT,
	 * otherwise the object stays as constructed.
	 */
	private BuyoutPolInfoVO buyoutPolInfoVO;
	private BuyoutPolInfoPK buyoutPolInfoPK; 
	/**
	 * Looks up the message text for each error code returned by the prerequisite check.
	 */
	private ErrMsgBean errMsgBean;
	private UserPolicyUpdatePreRequisite policyUpdatePreRequisite;
	private PolicyDetailUIBean policyDetailUIBean;
	/**
	 * Error codes arrive as Strings and are parsed to short before each lookup.
	 */
	private Iterator errorCdList;
	private short errMsgCd;

	/**
	 * Writer for the policy records, created anew for each save or delete with a new audit trail
	 * id.
	 */
	PolicyDetailUpdate policyDetailUpdate;

	/**
	 * Caller flags derived from NavButton; each compares against a different literal, so at most
	 * one is true per request.
	 */
	private boolean calledFromListView;
	private boolean calledFromPolicyCopy;
	private boolean calledFromPolicyDetail;
	/**
	 * Set from whatToDo, not from the command's mode, so it can be true alongside any mode flag.
	 */
	private boolean changeMode;
	/**
	 * Save triggers the copy in processPolicyCopyCall; any other value only sets the page
	 * attributes.
	 */
	private String copyPolicyValue;
	/**
	 * Mode flags derived from policyDetailCommandParm.getMode(); each compares against a different
	 * literal, so at most one is set.
	 */
	private boolean deleteMode;
	private boolean editMode;
	private boolean newMode;
	private boolean saveCall;
	private boolean viewMode;
	private String command;

	/**
	 * Whole-number copies of entered amounts for the UI bean, truncated by longValue, e.g. 1500.75
	 * becomes 1500. initParm does not reset them, and receiveParm assigns the aggregates and limit
	 * only when their fields are non-empty.
	 */
	private long longInsuredRetntnAm;
	private long longPolicyLimitAm;
	private long longReinsuranceAttPt;
	private long longGenAggregateAm;
	private long longProdAggregateAm;
	/**
	 * Display text passed to the UI bean unparsed; receiveParm resets it to empty before reading
	 * txt_ContractExpirationDate.
	 */
	private String contractExpirationDate;	

	/**
	 * hid_Buyback value; DBP sets hasBuyBackPolicy and BOUT sets hasBuyoutPolicy.
	 */
	private String buyBackBuyoutInd;
	private boolean hasBuyBackPolicy;
	private boolean hasBuyoutPolicy;
	/**
	 * Linked buyback policy number, 0 when none; its effective date is read only when the number
	 * is non-zero.
	 */
	private int buyBackBuyoutPolicyNo;
	private Date buyBackBuyoutPolicyEfctvDt;

	/**
	 * Deal type for the policy; its key is filled from the same number and date fields as the
	 * policy.
	 */
	private PolicyDealTypeVO policyDealTypeVO;
	private PolicyDealTypePK policyDealTypePK;

	/**
	 * Fixed layer sequence passed to the UI bean loads, the copier and every PolicyDetailUpdate
	 * this class creates.
	 */
	private final int LAYER_SQN = 2;
	/**
	 * F when a Change request shows a sub-policy whose master policy is not present, otherwise
	 * empty.
	 */
	private String masterExist = "";
	/**
	 * User comment from txa_userComment, stored through PolUserCommentUpdate only after a
	 * successful save.
	 */
	private String textArea = "";
	
	/**
	 * hid_Policy_Type value; receiveParm copies it trimmed into the policy's ExlsPolicyTypeCd, and
	 * populate shows it as posted when a failed save is redisplayed.
	 */
	private String origPolicyTypeCd;
	/*
	 * Handles the request depending on where it came from (list view, policy
	 * detail or policy copy) and returns the JSP to display.
	 */

	public String execute(HttpServletRequest request) throws Exception {
		// initParm must run first: it clears the flags a previous call left on this object and
		// derives the ones for this request.
		this.initParm(request);
		// From the list view the screen is loaded for the current mode and the Counter session
		// attribute restarts at 1.
		if (calledFromListView) {
			processMode(request);
			request.getSession().setAttribute("Counter", Integer.toString(1));
		}
		// From the detail screen itself, Counter restarts at 1 in New mode and otherwise goes up
		// by one, e.g. a stored "3" becomes "4"; a missing value counts as 0, so the first
		// increment stores "1".
		if (calledFromPolicyDetail) {
			this.processMode(request);

			// check for new mode
			if (this.newMode) {
				// New mode also exposes the shared cache instance to the JSP as tpaCache.
				TpaCache2 tpaCache = TpaCache2.getInstance(this.policyDetailCommandParm.getConnection());
				request.setAttribute("tpaCache", tpaCache);
				request.getSession().setAttribute("Counter", Integer.toString(1));
			} else {
				String counter = (String) request.getSession().getAttribute("Counter");
				int ctr = 0;
				if (counter != null) {
					ctr = Integer.parseInt(counter);
				}
				ctr = ctr + 1;
				request.getSession().setAttribute("Counter", Integer.toString(ctr));
			}
		}
		// Caller flags are exclusive, so a copy request never passes through processMode and gets
		// only the copy attributes.
		if (calledFromPolicyCopy) {
			this.processPolicyCopyCall(request);
			return "unipolicy/CopyPolicy.jsp";
		}

		// Also reached when NavButton matches none of the three callers; in that case nothing is
		// loaded and no request attribute is set.
		return "unipolicy/PolicyDetail.jsp";

	}

	/*
	 * Reads the incoming request parameters and sets the mode and caller
	 * flags for this request.
	 */
	public void initParm(HttpServletRequest request) throws Exception {
		
		// Flags and text fields are reset here so that values from an earlier call on this object
		// do not carry into this request; the parsed amounts and buyback fields are not among
		// them.
		this.updateSection = null;
		this.whatToDo = "";
		this.delegateFrom = "";
		this.saveStatus = "";
		this.command = "";
		this.checkSuccess = true;
		this.saveCall = false;
		preReqErrMsg = new StringBuffer();

		this.calledFromListView = false;
		this.calledFromPolicyCopy = false;
		this.calledFromPolicyDetail = false;

		this.viewMode = false;
		this.newMode = false;
		this.changeMode = false;
		this.deleteMode = false;
		this.editMode = false;
		this.masterExist = "";
		this.hasBuyBackPolicy = false;
		this.hasBuyoutPolicy = false;
		
		this.textArea = ServletParametersRead.getParameter(request, "txa_userComment", true, true, false, "");

		this.whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");

		// The PolicyEdit default treats a request without NavButton as coming from the detail
		// screen.
		this.delegateFrom = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "PolicyEdit");

		this.copyPolicyValue = ServletParametersRead.getParameter(request, "copyPolicyValue", true, true, false, "");

		// Trimmed so that padding around POLICY does not stop receiveParm from reading the full
		// field set.
		this.updateSection = (ServletParametersRead.getParameter(request, "POLICY", true, true, false, "")).trim();

		this.command = ServletParametersRead.getParameter(request, "command", true, true, false, "");

		// Comparisons ignore case, so save or SAVE also set saveCall.
		if (whatToDo.equalsIgnoreCase("Save")) {
			this.saveCall = true;
		}
		if (whatToDo.equalsIgnoreCase("Change")) {
			this.changeMode = true;
		}
		if (delegateFrom.equalsIgnoreCase("ListView")) {
			this.calledFromListView = true;
		}
		if (delegateFrom.equalsIgnoreCase("CopyPolicy")) {
			this.calledFromPolicyCopy = true;
		}
		if (delegateFrom.equalsIgnoreCase("PolicyEdit")) {
			this.calledFromPolicyDetail = true;
		}
		// Mode comes from the command parameter object, not from a request field of this method.
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("New")) {
			this.newMode = true;
		}
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("View")) {
			this.viewMode = true;
		}
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")) {
			this.editMode = true;
		}
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("Delete")) {
			this.deleteMode = true;
		}
		
		//this following statement is used only for the validation purposes of not null parameters not to use it as a variable.
		if (!this.newMode) {
			String policyNumber = ServletParametersRead.getParameter(request, "policyNo", true, true, false, "0");
		}

	}

	/*
	 * Fills the UI bean with the values read from the request; called from
	 * processMode when the save checks fail.
	 */
	public void populate(PolicyDetailUIBean policyDetailUIBean, String modeValue) throws Exception {

		// Every value used here was set by receiveParm, so this must only run after it; fields are
		// copied from the submitted input, while the populate* calls on the bean load related data
		// themselves.
		policyDetailUIBean.setModeValue(modeValue);
		policyDetailUIBean.setPolicyNo(policyVO.getPolicyNo());

		policyDetailUIBean.populateDispProducerNo(policyAddlDataVO, policyVO.getAigrmPolicyIn(), policyVO
				.getContractNo(), policyVO.getContractEfctvDt());
		policyDetailUIBean.populateDispCreditedBranchCd(policyAddlDataVO, policyVO.getAigrmPolicyIn(), policyVO
				.getContractNo(), policyVO.getContractEfctvDt());
		// Loaded by the bean from the policy number, effective date and LAYER_SQN, not from the
		// form.
		policyDetailUIBean.populateDedRetAboveSIR(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt(), LAYER_SQN);

		policyDetailUIBean.setGroundUpLoss(policyAddlDataVO.getGroundUpLoss());
		
		// A missing proforma credit code shows as "0", the same substitution processSave makes for
		// the prerequisite check.
		if (policyAddlDataVO.getProformaCreditCd() == null) {
			policyDetailUIBean.setProformaCreditCd("0");
		} else {
			policyDetailUIBean.setProformaCreditCd(policyAddlDataVO.getProformaCreditCd());
		}
		policyDetailUIBean.setCreditedBranchCd(policyAddlDataVO.getCreditedBranchCd());
		policyDetailUIBean.setExtBoughtOut(policyAddlDataVO.getExtBoughtOut());
		policyDetailUIBean.setLongReinsuranceAttPt(longReinsuranceAttPt);
		policyDetailUIBean.setPrepaidInstallProg(policyAddlDataVO.getPrepaidInstallProg());
		policyDetailUIBean.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		policyDetailUIBean.setDispPolicyEfctvDt(DateRoutine.getDisplayDate(policyVO.getPolicyEfctvDt()));
		policyDetailUIBean.setContractNo(policyVO.getContractNo());
		// A null contract effective date shows as an empty string rather than being formatted.
		if (policyVO.getContractEfctvDt() == null){
			policyDetailUIBean.setDispContractEfctvDt("");
		} else {
			policyDetailUIBean.setDispContractEfctvDt(DateRoutine.getDisplayDate(policyVO.getContractEfctvDt()));
		}
		policyDetailUIBean.setDispCntrctXpirtnDt(contractExpirationDate);
		policyDetailUIBean.setDispPolicyXpirtnDt(DateRoutine.getDisplayDate(policyVO.getPolicyXpirtnDt()));
		policyDetailUIBean.setPolicyPrefix(policyVO.getPolicyPrefixCd());
		policyDetailUIBean.setDivisionNo(policyVO.getDivisionNo());
		policyDetailUIBean.setLongPolicyLimitAm(longPolicyLimitAm);
		policyDetailUIBean.setLobCd(policyVO.getLobCd());
		policyDetailUIBean.setIssuingCoCd(policyVO.getIssuingCoCd());
		policyDetailUIBean.setLongInsuredRetntnAm(longInsuredRetntnAm);
		policyDetailUIBean.setLongProdAggregateAm(longProdAggregateAm);
		policyDetailUIBean.setLongGenAggregateAm(longGenAggregateAm);
		policyDetailUIBean.setCovgTriggerCd(policyVO.getCovgTriggerCd());

		// Retroactive and discovery dates are shown only for coverage trigger C; receiveParm
		// clears both for any other trigger.
		if (policyVO.getCovgTriggerCd().equals("C")) {
			policyDetailUIBean.setDispRetroactiveDate(DateRoutine.getDisplayDate(policyVO.getRetroactiveDt()));
			policyDetailUIBean.setDispDiscoveryDate(DateRoutine.getDisplayDate(policyVO.getDiscoveryDt()));
		}

		policyDetailUIBean.setDispValuationEfctvDt(DateRoutine.getDisplayDate(policyVO.getValuationEfctvDt()));
		
		policyDetailUIBean.setAigrmPolicyIn(policyVO.getAigrmPolicyIn());
		policyDetailUIBean.setPolicyTypeCd(policyVO.getPolicyTypeCd());
		policyDetailUIBean.setOrigPolicyTypeCd(origPolicyTypeCd);
		policyDetailUIBean.setPolSystemSrcCd(policyVO.getOrigSystemSrcCd());
		
		policyDetailUIBean.setDeductibleSirCd(policyVO.getDeductibleSirCd());
		policyDetailUIBean.setInsuredName(policyVO.getInsuredName());
		policyDetailUIBean.setPolChangeRsnCd(policyVO.getChangeRsnCd());
		policyDetailUIBean.setCaptiveIn(policyProgramVO.getCaptiveIn());
		policyDetailUIBean.setCoverageTypeCd(policyProgramVO.getCoverageTypeCd());
		// A null program valuation date shows as an empty string.
		if (policyProgramVO.getValuationEfctvDt() == null) {
			policyDetailUIBean.setDispPrgValnEfctvDt("");
		} else {

			policyDetailUIBean.setDispPrgValnEfctvDt(DateRoutine.getDisplayDate(policyProgramVO
					.getValuationEfctvDt()));
		}
		
		policyDetailUIBean.setExcessExpensePc(policyProgramVO.getExcessExpensePc());
		policyDetailUIBean.setExpenseTypeCd(policyProgramVO.getExpenseTypeCd());
		policyDetailUIBean.setLossPymtPlanCd(policyProgramVO.getLossPymtPlanCd());
		policyDetailUIBean.setPrgChangeRsnCd(policyProgramVO.getChangeRsnCd());

		// A non-zero buyback number shows its number, date and indicator; receiveParm clears the
		// date whenever the number is 0, so a zero number in practice shows N/A.
		if (buyBackBuyoutPolicyNo != 0) {
			policyDetailUIBean.setBuybackPolicyId(buyBackBuyoutPolicyNo);
			policyDetailUIBean.setDispBuybackPolicyDt(DateRoutine.getDisplayDate(buyBackBuyoutPolicyEfctvDt));
			policyDetailUIBean.setBuybackBuyoutInd(buyBackBuyoutInd);			
		} else if (buyBackBuyoutPolicyEfctvDt == null) {
			policyDetailUIBean.setDispBuybackPolicyDt("N/A");
		}

		// Client, MJC and state lists are reloaded by the bean from the policy key only in Edit
		// mode.
		if (modeValue.equalsIgnoreCase("Edit")) {
			policyDetailUIBean.populateClient(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
			policyDetailUIBean.populateCoveredMJC(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
			policyDetailUIBean.populateBookedMJC(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
			policyDetailUIBean.setAllStatesCoveredIn(policyVO.getAllStatesCovrdIn());
			policyDetailUIBean.populateCoveredState(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt());
			policyDetailUIBean.populateBookedState(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt());			
		}

		/*Sets Buyout specific Data on the UI Bean for display*/
		policyDetailUIBean.setInternalBuyoutIn(buyoutPolInfoVO.getInternalBuyoutIn());
		policyDetailUIBean.setExternalBuyoutIn(buyoutPolInfoVO.getExternalBuyoutIn());
		// The cast truncates the premium to a whole number, e.g. 2500.9 shows as 2500.
		policyDetailUIBean.setPremiumAm((long)buyoutPolInfoVO.getPremiumAm());
		policyDetailUIBean.setBuyoutProgramCd(buyoutPolInfoVO.getBuyoutProgramCd());
		
		// Shows the deal type submitted on the form, which may be unset if lsb_DealType was empty.
		policyDetailUIBean.setDealTypeCd(policyDealTypeVO.getDealTypeCd());

		// Only New mode shows TPA id and client code, since receiveParm fills policyClientVO only
		// for New.
		if (modeValue.equalsIgnoreCase("New")) {
		policyDetailUIBean.setTpaId(policyClientVO.getTpaId());
		policyDetailUIBean.setClientCd(policyClientVO.getClientCd());
		}
												
	}
	/*
	 * Loads, deletes or saves the policy according to the current mode and
	 * puts the results on the request.
	 */
	private void processMode(HttpServletRequest request) throws Exception {

		// A new bean per call on the command's connection; it is set on the request as
		// policyDetailUIBean whichever branch runs.
		policyDetailUIBean = new PolicyDetailUIBean(this.policyDetailCommandParm.getConnection());
		
		
		// View, and Change from whatToDo, load the bean from the stored policy named by the
		// command parameters.
		if (this.viewMode || this.changeMode) {
			
			policyDetailUIBean.populate(this.policyDetailCommandParm.getPolicyNo(), this.policyDetailCommandParm
					.getPolicyEffDate(), this.policyDetailCommandParm.getMode(), LAYER_SQN);
		}
		// Delete takes its key from the request through receiveParm and loads the bean from that
		// key before any delete runs.
		if (this.deleteMode) {
			receiveParm(request);
			policyDetailUIBean.populate(this.policyVO.getPolicyNo(), this.policyVO.getPolicyEfctvDt(),
					this.policyDetailCommandParm.getMode(), LAYER_SQN);
			// BOUT policies go through the prerequisite check in processBuyoutDelete; other LOB
			// codes go to PolicyDetailUpdate directly, with no check and no client object.
			if (this.policyVO.getLobCd().equalsIgnoreCase("BOUT")) {
				processBuyoutDelete(request);
			} else {
				// A new audit trail id under UNITBL02 is generated for this update.
				policyDetailUpdate = new PolicyDetailUpdate(policyDetailCommandParm.getConnection(),
					policyDetailCommandParm.getMode(), updateSection, GenerateAuditTrailId.getAuditTrailId(request,
						"UNITBL02",policyDetailCommandParm.getConnection()), LAYER_SQN);
				policyDetailUpdate.process(this.policyVO, this.policyAddlDataVO, this.policyProgramVO,
					this.policyDealTypeVO, buyoutPolInfoVO, isBuyBackPolicy(), isBuyoutPolicy(),null);
			}
		}
		// New without Save only loads the bean from the command parameters; nothing is written.
		if (this.newMode && (!this.saveCall)) {
			policyDetailUIBean.populate(this.policyDetailCommandParm.getPolicyNo(), this.policyDetailCommandParm
					.getPolicyEffDate(), this.policyDetailCommandParm.getMode(), LAYER_SQN);
		}
		// Save writes only in Edit or New mode; a View-mode Save request writes nothing.
		if (this.saveCall && (this.editMode || this.newMode)) {
			receiveParm(request);

			processSave(request);
			// A failed check refills the bean from the submitted values so the user's input stays
			// on screen; on success processSave has already switched the mode to Edit, so the
			// reload uses Edit.
			if (!checkSuccess) {
				populate(policyDetailUIBean, this.policyDetailCommandParm.getMode());
			} else {
				policyDetailUIBean.populate(this.policyDetailCommandParm.getPolicyNo(), this.policyDetailCommandParm
						.getPolicyEffDate(), this.policyDetailCommandParm.getMode(), LAYER_SQN);
			}
		}
		// masterExist stays empty unless this is a Change request for a sub-policy whose master is
		// not present.
		if (changeMode && policyDetailUIBean.isSubPolicy()) {
			if(!policyDetailUIBean.isMasterPolicyPresent()){
				masterExist = "F";
			}
			
		}
		
		// Set on every call to this method, so the JSP can read them even when they are empty.
		request.setAttribute("masterExist", masterExist);
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("preReqErrMsg", preReqErrMsg);
		request.setAttribute("policyDetailUIBean", policyDetailUIBean);

	}

	/**
	 * Copies the policy named by the command parameters to the target numbers and dates posted as
	 * txt_PolicyNo and txt_PolEffDt, but only when copyPolicyValue is Save. isErrorCd becomes T
	 * when the copier reports an error and F otherwise; without Save it stays empty, which lets
	 * the JSP tell a first display from a finished copy. The source policy number and its display
	 * date are set for the page on every call.
	 */
	private void processPolicyCopyCall(HttpServletRequest request) throws Exception {

		boolean isError = false;
		String errorMessage = "";
		String isErrorCd = "";

		if (copyPolicyValue.equals("Save")) { // copy call
			PolicyCopier policyCopier = new PolicyCopier(this.policyDetailCommandParm.getConnection(),
					GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02",
							policyDetailCommandParm.getConnection()));
			String[] toPolicyNo = request.getParameterValues("txt_PolicyNo");
			String[] toPolicyEffctvDt = request.getParameterValues("txt_PolEffDt");
			// copy returns true when an error occurred, which maps to isErrorCd T.
			isError = policyCopier.copy(this.policyDetailCommandParm.getPolicyNo(), this.policyDetailCommandParm
					.getPolicyEffDate(), toPolicyNo, toPolicyEffctvDt, LAYER_SQN);
			if (isError) {
				isErrorCd = "T";
			} else {
				isErrorCd = "F";
			}
			// The copier's message is taken whatever the outcome.
			errorMessage = policyCopier.getErrorMessage();

		}
		request.setAttribute("isErrorCd", isErrorCd);
		request.setAttribute("errorMessage", errorMessage);
		request.setAttribute("policyNo", String.valueOf(this.policyDetailCommandParm.getPolicyNo()));
		request.setAttribute("policyEffDt", DateRoutine.getDisplayDate(this.policyDetailCommandParm.getPolicyEffDate()));

	}

	/*
	 * Receiveing incoming parametr from frontend call to initilize with their
	 * decoded value.
	 */

	public void receiveParm(HttpServletRequest request) throws Exception {

		/*
		 * decoding the parameters in incoming request scope.
		 */
		policyVO = new PolicyVO();
		// Every value object is created anew on each call, so nothing from a previous save or
		// delete carries into this one.
		policyAddlDataVO = new PolicyAddlDataVO();
		policyClientVO = new PolicyClientVO();
		policyProgramVO = new PolicyProgramVO();
		buyoutPolInfoVO = new BuyoutPolInfoVO();
		buyoutPolInfoPK = new BuyoutPolInfoPK();
		policyDealTypeVO = new PolicyDealTypeVO();
		policyDealTypePK = new PolicyDealTypePK();
		

		// New mode reads the key from txt_PolicyNo and txt_PolEffDt and the LOB from lsb_Lob;
		// other modes read policyNo, policyEfctvDt and txt_LobCd.
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("New")) {
			policyVO.setPolicyNo(Integer.parseInt(ServletParametersRead.getParameter(request, "txt_PolicyNo", true,
					true, false, "0")));
			// The effective date is converted only when the field is posted; otherwise it is left
			// unset on the policy.
			if (!(ServletParametersRead.getParameter(request, "txt_PolEffDt", true, true, false, null) == null)) {
				policyVO.setPolicyEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
						.getParameter(request, "txt_PolEffDt", true, true, false, null))));
			}
			policyVO.setLobCd(ServletParametersRead.getParameter(request, "lsb_Lob", true, true, false, ""));
			// for setting of AllStatesCovered flag incase LOB is GL/AL.
			if ((policyVO.getLobCd().trim()).equals("GL") || (policyVO.getLobCd().trim()).equals("AL")) {

				policyVO.setAllStatesCovrdIn("Y");
			} else {
				policyVO.setAllStatesCovrdIn("N");
			}
			// A new policy starts with an empty policy type; when the POLICY section is posted,
			// lsb_PolicyType replaces it further down.
			policyVO.setPolicyTypeCd("");
			policyClientVO.setPolicyNo(policyVO.getPolicyNo());
			policyClientVO.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
			// A missing TPA id falls back to "0" and parses to 0; non-numeric text throws
			// NumberFormatException.
			policyClientVO.setTpaId(Short.parseShort(ServletParametersRead.getParameter(request, "cmbTpaId", true,
					true, false, "0")));
			policyClientVO.setPolSystemSrcCd("FUSION");
			policyClientVO.setClientCd(ServletParametersRead.getParameter(request, "txtClientId", true, true, false,
					""));
			// The client valuation period starts from DateRoutine.getLastDateOfMonth of the policy
			// effective date and ends at TpairConstants.DEFAULT_EXP_DATE.
			policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(policyVO.getPolicyEfctvDt()));
			policyClientVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);			

		} else {
			policyVO.setPolicyNo(Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true,
					false, "0")));
			if (ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, null) != null) {
				policyVO.setPolicyEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
						.getParameter(request, "policyEfctvDt", true, true, false, null))));
			}			
			policyVO.setLobCd(ServletParametersRead.getParameter(request, "txt_LobCd", true, true, false, ""));
			// Outside New mode the all-states flag is taken as posted rather than derived from the
			// LOB.
			policyVO.setAllStatesCovrdIn(ServletParametersRead.getParameter(request, "allStatesCoveredIn", true,
					true, false, null));
		}

		// Program, additional-data and deal-type records share the policy's number and effective
		// date as their key.
		policyProgramVO.setPolicyNo(policyVO.getPolicyNo());
		policyProgramVO.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		policyAddlDataVO.setPolicyNo(policyVO.getPolicyNo());
		policyAddlDataVO.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		policyDealTypeVO.getPolicyDealTypePK().setPolicyNo(policyVO.getPolicyNo());
		policyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		
		// Buyout fields are read only for LOB BOUT; the two checkboxes fall back to N and the
		// premium to 0.
		if (policyVO.getLobCd().equalsIgnoreCase("BOUT")) {
			buyoutPolInfoPK.setPolicyNo(policyVO.getPolicyNo());
			buyoutPolInfoPK.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
			buyoutPolInfoVO.setBuyoutPolInfoPK(buyoutPolInfoPK);
			buyoutPolInfoVO.setInternalBuyoutIn(ServletParametersRead.getParameter(request,
					"chk_BuyoutTypeInternal", true, true, false, "N"));
			buyoutPolInfoVO.setExternalBuyoutIn(ServletParametersRead.getParameter(request,
					"chk_BuyoutTypeExternal", true, true, false, "N"));
			// Non-numeric premium text throws NumberFormatException, which propagates out of
			// execute.
			buyoutPolInfoVO.setPremiumAm(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_BuyoutPremiumAmt", true, true, false, "0")));
			buyoutPolInfoVO.setBuyoutProgramCd(ServletParametersRead.getParameter(request,"lsb_BuyoutPgmTypeCd",
				true,true,false,""));
			}

		// Delete needs only the key and buyout data, so it stops here.
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("Delete")) {
			return;
		}
		// Sections other than POLICY also stop here, leaving the remaining fields as constructed.
		if (!this.updateSection.equalsIgnoreCase("POLICY")) {
			return;
		}
		// Optional dates are set only when posted and not blank after trimming; a blank loss
		// valuation date leaves the field unset.
		if ((ServletParametersRead.getParameter(request, "txt_polLossValnEffDt", true, true, false, null) != null)
				&& !(ServletParametersRead.getParameter(request, "txt_polLossValnEffDt", true, true, false, null)
						.trim().equals(""))) {

			policyVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					.getParameter(request, "txt_polLossValnEffDt", true, true, false, null))));
		}

		// Contract number falls back to 0; a blank contract effective date is stored explicitly as
		// null.
		policyVO.setContractNo(Integer.parseInt(ServletParametersRead.getParameter(request, "txt_ContractNo", true,
				true, false, "0")));
		if ((ServletParametersRead.getParameter(request, "txt_ContractEffectiveDate", true, true, false, null) != null)
				&& !(ServletParametersRead.getParameter(request, "txt_ContractEffectiveDate", true, true, false, null)
						.trim().equals(""))) {
			policyVO.setContractEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					.getParameter(request, "txt_ContractEffectiveDate", true, true, false, null))));

		} else {
			policyVO.setContractEfctvDt(null);
		}
		
		contractExpirationDate = "";
		
		// The expiration date is kept as display text and never parsed.
		if((ServletParametersRead.getParameter(request, "txt_ContractExpirationDate",true, true , false, null) != null) ){
			contractExpirationDate = ServletParametersRead.getParameter(request, "txt_ContractExpirationDate",
					true,true,false,"");
		}
		
		// Converted without a presence check, so the form is expected to post txt_PolicyXprtnDt
		// whenever the POLICY section is saved.
		policyVO.setPolicyXpirtnDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
				.getParameter(request, "txt_PolicyXprtnDt", true, true, false, null))));
		
		policyVO.setPolicyPrefixCd(ServletParametersRead.getParameter(request, "txt_PolicyPrefix", true, true,
				false, ""));
		policyVO.setDivisionNo(Short.parseShort(ServletParametersRead.getParameter(request, "txt_DivisionNo", true,
				true, false, "0")));
		policyVO.setIssuingCoCd(Short.parseShort(ServletParametersRead.getParameter(request, "txt_IssuingCo", true,
				true, false, "0")));
		// The retention is kept twice: as a double on the policy and truncated to a long for
		// display, e.g. 250000.6 gives 250000.
		policyVO.setInsuredRetntnAm(Double.parseDouble(ServletParametersRead.getParameter(request,
				"txt_InsuredRetention", true, true, false, "0")));
		longInsuredRetntnAm = new Double(Double.parseDouble(ServletParametersRead.getParameter(request,
				"txt_InsuredRetention", true, true, false, "0"))).longValue();

		// An empty aggregate sets the matching null flag instead of an amount; any other text is
		// parsed, and only then is the long copy updated.
		if (ServletParametersRead.getParameter(request, "txt_GenAgg", true, true, false, "0").equals("")) {
			policyVO.setGenAggAmNull(true);
		} else {
			policyVO
					.setGenAggAm(Double.parseDouble(ServletParametersRead.getParameter(request, "txt_GenAgg", true,
							true, false, "0")));
			longGenAggregateAm = new Double(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_GenAgg", true, true, false, "0"))).longValue();
			policyVO.setGenAggAmNull(false);
		}

		if (ServletParametersRead.getParameter(request, "txt_ProdAgg", true, true, false, "0").equals("")) {
			policyVO.setProdAggAmNull(true);
		} else {
			policyVO.setProdAggAm(Double.parseDouble(ServletParametersRead.getParameter(request, "txt_ProdAgg",
					true, true, false, "0")));
			longProdAggregateAm = new Double(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_ProdAgg", true, true, false, "0"))).longValue();
			policyVO.setProdAggAmNull(false);
		}
		// Same rule for the policy limit: empty sets the null flag, otherwise the amount and its
		// long copy are stored.
		if (ServletParametersRead.getParameter(request, "txt_PolicyLimit", true, true, false, "0").equals("")) {
			policyVO.setPolicyLimitNull(true);
		} else {
			policyVO.setPolicyLimitAm(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_PolicyLimit", true, true, false, "0")));
			longPolicyLimitAm = new Double(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_PolicyLimit", true, true, false, "0"))).longValue();
			policyVO.setPolicyLimitNull(false);
		}

		// The coverage trigger decides below whether retroactive and discovery dates are kept.
		policyVO.setCovgTriggerCd(ServletParametersRead.getParameter(request, "lsb_CoverageTrigger", true, true, false, ""));

		String lobPolicyType = ServletParametersRead.getParameter(request, "lsb_PolicyType", true, true, false, "");
		if (lobPolicyType != null) {
			policyVO.setPolicyTypeCd(lobPolicyType.trim());
		}
		
		origPolicyTypeCd = ServletParametersRead.getParameter(request, "hid_Policy_Type", true, true, false, "");
		if (origPolicyTypeCd != null) {
			policyVO.setExlsPolicyTypeCd(origPolicyTypeCd.trim());
		}
		
		// Read straight from the request and applied only when posted, so an absent field leaves
		// the source code unset.
		String currentSysSourceCd = request.getParameter("currentSystemSrcCd");
		if(currentSysSourceCd != null){
			policyVO.setPolSystemSrcCd(currentSysSourceCd);
		}
						
		policyVO.setInsuredNm(ServletParametersRead.getParameter(request, "txt_InsuredName", true, true, false, "")
				.trim());
		policyVO.setOrigSystemSrcCd(ServletParametersRead.getParameter(request, "txt_SystemSrcCd", true, true, false,
				""));
		policyVO.setChangeRsnCd(ServletParametersRead.getParameter(request, "lsb_PolChangeRsnCd", true, true, false,
				""));
		// A checkbox counts as checked when the parameter is posted at all, giving Y, otherwise N.
		if ((ServletParametersRead.getParameter(request, "chk_AigrmPolicyIn", true, true, false, null) != null)) {
			policyVO.setAigrmPolicyIn("Y");

		} else {
			policyVO.setAigrmPolicyIn("N");
		}

		// Y on rad_sir_before_ded maps to code "1"; any other value maps to a single space.
		if (ServletParametersRead.getParameter(request, "rad_sir_before_ded", true, true, false, "N")
				.equalsIgnoreCase("Y")) {
			policyVO.setDeductibleSirCd("1");
		} else {
			policyVO.setDeductibleSirCd(" ");
		}

		// For trigger C, retroactive and discovery dates are parsed when non-blank and nulled when
		// blank; any other trigger clears both.
		if (policyVO.getCovgTriggerCd().equalsIgnoreCase("C")) {

			if ((ServletParametersRead.getParameter(request, "txt_retroactiveDate", true, true, false, null) != null)
					&& !(ServletParametersRead.getParameter(request, "txt_retroactiveDate", true, true, false, null)
							.trim().equals(""))) {
				policyVO.setRetroactiveDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
						.getParameter(request, "txt_retroactiveDate", true, true, false, ""))));
			} else {
				policyVO.setRetroactiveDt(null);
			}

			if ((ServletParametersRead.getParameter(request, "txt_discoveryDate", true, true, false, null) != null)
					&& !(ServletParametersRead.getParameter(request, "txt_discoveryDate", true, true, false, null)
							.trim().equals(""))) {
				policyVO.setDiscoveryDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
						.getParameter(request, "txt_discoveryDate", true, true, false, ""))));
			} else {
				policyVO.setDiscoveryDt(null);
			}
		} else {
			policyVO.setRetroactiveDt(null);
			policyVO.setDiscoveryDt(null);
		}

		/*----------------Program details starts here*/

		if ((ServletParametersRead.getParameter(request, "chk_CaptiveInd", true, true, false, null) != null)) {
			// Present checkbox gives Y, absent gives N, as for the policy flags above.
			policyProgramVO.setCaptiveIn("Y");

		} else {
			policyProgramVO.setCaptiveIn("N");
		}

		// Unlike the policy dates, this check does not trim, so the value is passed to the date
		// conversion as posted.
		if ((ServletParametersRead.getParameter(request, "txt_prgLossValnEffDt", true, true, false, null) != null)
				&& !(ServletParametersRead.getParameter(request, "txt_prgLossValnEffDt", true, true, false, null)
						.equals(""))) {
			policyProgramVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					.getParameter(request, "txt_prgLossValnEffDt", true, true, false, null))));
		}

		policyProgramVO.setCoverageTypeCd(ServletParametersRead.getParameter(request, "lsb_CoverageType", true, true,
				false, ""));
		// Parsed through Integer then shortValue, so a value above 32767 wraps rather than
		// failing, e.g. 32768 becomes -32768.
		policyProgramVO.setLossPymtPlanCd(new Integer(ServletParametersRead.getParameter(request,
				"lsb_LossPayment", true, true, false, "0")).shortValue());

		// Programdetails variable
		if (ServletParametersRead.getParameter(request, "lsb_ExpenseTypeCd", true, true, false, "0").trim().equals("")) {
			// A blank expense type sets both the type and the excess expense percentage to 0 and
			// ignores txt_ExcessExpense.
			policyProgramVO.setExpenseTypeCd((short) 0);
			policyProgramVO.setExcessExpensePc(0.0);
		} else {
			policyProgramVO.setExpenseTypeCd(new Integer(ServletParametersRead.getParameter(request,
					"lsb_ExpenseTypeCd", true, true, false, "0")).shortValue());
			policyProgramVO.setExcessExpensePc(new Double(ServletParametersRead.getParameter(request,
					"txt_ExcessExpense", true, true, false, "0")));
		}

		policyProgramVO.setChangeRsnCd(ServletParametersRead.getParameter(request, "lsb_PrgChangeRsnCd", true, true,
				false, ""));

		/* buyback and buyoutcode starts here */
		buyBackBuyoutInd = ServletParametersRead.getParameter(request, "hid_Buyback", true, true, false, "0");
		// hasBuyBackPolicy and hasBuyoutPolicy are cleared in initParm for each request and are
		// set to true here only from the current hid_Buyback value.
		if (buyBackBuyoutInd.trim().equalsIgnoreCase("DBP")) {
			hasBuyBackPolicy = true;
		}		
		if (buyBackBuyoutInd.trim().equalsIgnoreCase("BOUT")) {
		    
			hasBuyoutPolicy = true;
		}

		/* buyback Policy */
		buyBackBuyoutPolicyNo = 0;
		// Number and date are reset before reading, so a request without hid_BuyBackPolicyNo
		// leaves number 0 and date null.
		buyBackBuyoutPolicyEfctvDt = null;

		if (!ServletParametersRead.getParameter(request, "hid_BuyBackPolicyNo", true, true, false, "0").trim()
				.equals("")) {
			buyBackBuyoutPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request,
					"hid_BuyBackPolicyNo", true, true, false, "0"));
		}
		// The buyback date is parsed only for a non-zero number.
		if (buyBackBuyoutPolicyNo != 0) {
			buyBackBuyoutPolicyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					.getParameter(request, "hid_BuyBackPolicyEffectiveDate", true, true, false, null)));
		}
		
		// whichMode is read without a fallback, so it must be posted on every save; a missing
		// value makes equalsIgnoreCase throw.
		if (!(request.getParameter("whichMode").equalsIgnoreCase("New"))) {
			String temp = request.getParameter("hid_policy_eff_date").trim(); // 01/01/1999
			// Rearranges MM/DD/YYYY into YYYY/MM/DD for compareDate, e.g. 01/01/1999 becomes
			// 1999/01/01; the field must hold at least ten characters.
			String policyEffectiveDate = temp.substring(6, 10) + "/" + temp.substring(0, 2) + "/" + temp.substring(3, 5);
			String originalSysSourceCode = request.getParameter("originalSystemSrcCd");
			String currentSysSourceCode = request.getParameter("currentSystemSrcCd");
			String pre99ProformaDate = request.getParameter("hid_pre99ProformaDt");

			// Since && binds tighter than ||, the editable lsb_ProformaCredit value is used when
			// compareDate against 1999/12/31 gives 0 or -1 and the original source is DMS, or
			// whenever the current source is FUSION; otherwise hid_ProformaCreditCd supplies the
			// code.
			if((((UtilityFunctions.compareDate(policyEffectiveDate, "1999/12/31")) == 0) || ((UtilityFunctions.compareDate(policyEffectiveDate, "1999/12/31")) == -1) )
					&& ("DMS".equalsIgnoreCase(originalSysSourceCode))|| ("FUSION".equalsIgnoreCase(currentSysSourceCode))){

				policyAddlDataVO.setProformaCreditCd(ServletParametersRead.getParameter(request,
						"lsb_ProformaCredit", true, true, false, ""));
			}else{
				policyAddlDataVO.setProformaCreditCd(ServletParametersRead.getParameter(request, "hid_ProformaCreditCd",
						true, true, false, ""));		
			}		
		}else{
			// In New mode the editable proforma credit field is used unconditionally.
			policyAddlDataVO.setProformaCreditCd(ServletParametersRead.getParameter(request,
					"lsb_ProformaCredit", true, true, false, ""));
		}

		// PolicyAddLDataVO

		if (!(ServletParametersRead.getParameter(request, "txt_ProducerNo", true, true, false, "0").equals(""))
				&& !(ServletParametersRead.getParameter(request, "txt_ProducerNo", true, true, false, "0")
						.equals("0"))) {
			// Producer number counts as absent when empty or "0"; absence sets the null flag
			// instead of storing 0.
			policyAddlDataVO.setProducerNo(Integer.parseInt(ServletParametersRead.getParameter(request,
					"txt_ProducerNo", true, true, false, "0")));
			policyAddlDataVO.setProducerNoNull(false);
		} else {
			policyAddlDataVO.setProducerNoNull(true);
		}

		if (!(ServletParametersRead.getParameter(request, "txt_CreditedBranchCd", true, true, false, "0")
				.equals("")) 
				&& !(ServletParametersRead.getParameter(request, "txt_CreditedBranchCd", true, true, false, "0")
				.equals("0"))) {
			// Credited branch follows the same rule: empty or "0" sets the null flag.
			policyAddlDataVO.setCreditedBranchCd(ServletParametersRead.getParameter(request,
					"txt_CreditedBranchCd", true, true, false, "0"));
			policyAddlDataVO.setCreditedBranchCdNull(false);

		} else {
			policyAddlDataVO.setCreditedBranchCdNull(true);
		}

		// The reinsurance attachment point is stored with a truncated long copy when non-empty,
		// otherwise its null flag is set.
		if ((ServletParametersRead.getParameter(request, "txt_ReinsuranceAttPt", true, true, false, null) != null)
				&& !(ServletParametersRead.getParameter(request, "txt_ReinsuranceAttPt", true, true, false, null)
						.equals(""))) {
			policyAddlDataVO.setReinsuranceAttPt(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_ReinsuranceAttPt", true, true, false, "0")));
			longReinsuranceAttPt = new Double(Double.parseDouble(ServletParametersRead.getParameter(request,
					"txt_ReinsuranceAttPt", true, true, false, "0"))).longValue();
			policyAddlDataVO.setReinsuranceAttPtNull(false);

		} else {

			policyAddlDataVO.setReinsuranceAttPtNull(true);
		}

		// Ground-up loss applies only to coverage types E and P; any other type stores an empty
		// string.
		if ((!(policyProgramVO.getCoverageTypeCd().equals("E") || policyProgramVO.getCoverageTypeCd().equals("P")))) {
			policyAddlDataVO.setGroundUpLoss("");
		} else if (ServletParametersRead.getParameter(request, "chk_GroundUpLoss", true, true, false, "") != "") {
			
			policyAddlDataVO.setGroundUpLoss("Y");
		} else {			
			policyAddlDataVO.setGroundUpLoss("N");
		}

		// The externally bought-out flag is recorded as Y or N only when the original system
		// source is FUSION, ignoring case; other sources store an empty string.
		if (policyVO.getOrigSystemSrcCd().equalsIgnoreCase("FUSION")) {
			if (ServletParametersRead.getParameter(request, "chk_ExtBoughtOut", true, true, false, "") != "") {
				policyAddlDataVO.setExtBoughtOut("Y");

			} else {
				policyAddlDataVO.setExtBoughtOut("N");

			}

		} else {
			policyAddlDataVO.setExtBoughtOut("");
		}
		
		policyAddlDataVO.setPrepaidInstallProg(ServletParametersRead.getParameter(request, "lsb_PrepaidInstallProg",
				true, true, false, ""));

		// The key is set again after all reads, the change reason is copied from the policy and
		// the source code is fixed at FUSION.
		policyAddlDataVO.setPolicyNo(policyVO.getPolicyNo());
		policyAddlDataVO.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		policyAddlDataVO.setChangeRsnCd(policyVO.getChangeRsnCd());
		policyAddlDataVO.setPolSystemSrcCd("FUSION");	
			
		// The deal-type key is re-read from the same key fields the policy used for this mode,
		// trimmed, and replaces the earlier key only when the field is present and non-empty.
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("New")) {
			if (ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "").equals("")) {
				policyDealTypeVO.setDealTypeCd(ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "").trim());
			}
			if (ServletParametersRead.getParameter(request, "txt_PolicyNo", true, true, false, "0") != null && !ServletParametersRead.getParameter(request, "txt_PolicyNo", true, true, false, "").equals("")) {
				policyDealTypeVO.getPolicyDealTypePK().setPolicyNo(Integer.parseInt(ServletParametersRead.getParameter(request, "txt_PolicyNo", true, true, false, "").trim()));
			}
			if (ServletParametersRead.getParameter(request, "txt_PolEffDt", true, true, false, "") != null  && !ServletParametersRead.getParameter(request, "txt_PolEffDt", true, true, false, "").equals("")) {				
				policyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "txt_PolEffDt", true, true, false, null).trim())));				
			}
		} else {
			if (ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "").equals("")) {
				policyDealTypeVO.setDealTypeCd(ServletParametersRead.getParameter(request, "lsb_DealType", true, true, false, "").trim());
			}
			if (ServletParametersRead.getParameter(request, "policyNo", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").equals("")) {
				policyDealTypeVO.getPolicyDealTypePK().setPolicyNo(Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").trim()));
			}
			if (ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "").equals("")) {				
				policyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, null).trim())));
			}
		}
		
		// The deal-type key's source code is fixed at FUSION for every mode that gets this far.
		policyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("FUSION");	
		
	} // End of function

	/**
	 * True only when hid_Buyback on the current request was DBP, since initParm clears the flag
	 * for each request.
	 */
	private boolean isBuyBackPolicy() {
		return hasBuyBackPolicy;
	}

	/**
	 * True only when hid_Buyback on the current request was BOUT.
	 */
	private boolean isBuyoutPolicy() {
		return hasBuyoutPolicy;
	}
		
	/**
	 * Deletes a BOUT policy only when UserPolicyUpdatePreRequisite.check passes, then sets
	 * saveStatus to T. On failure it sets F, appends the text of the first error code to
	 * preReqErrMsg and switches both the command mode and the bean to View. The prerequisite's
	 * reference connection is closed right after the check, before either branch runs.
	 */
	private void processBuyoutDelete(HttpServletRequest request)throws Exception {	
	
		policyUpdatePreRequisite = new UserPolicyUpdatePreRequisite(
				this.policyDetailCommandParm.getConnection());
		policyUpdatePreRequisite.setMode(this.policyDetailCommandParm.getMode());
		policyUpdatePreRequisite.setPolicyNo(this.policyVO.getPolicyNo());
		policyUpdatePreRequisite.setPolicyEfctvDt(this.policyVO.getPolicyEfctvDt());
		policyUpdatePreRequisite.setLobCd(this.policyVO.getLobCd());
		checkSuccess = policyUpdatePreRequisite.check();
		policyUpdatePreRequisite.closeRefConnection();
		if (checkSuccess) {	
			policyDetailUpdate = new PolicyDetailUpdate(this.policyDetailCommandParm
			.getConnection(), this.policyDetailCommandParm.getMode(),
			updateSection, GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02", 
				policyDetailCommandParm.getConnection()), LAYER_SQN);
			policyDetailUpdate.process(this.policyVO, this.policyAddlDataVO, this.policyProgramVO,
			this.policyDealTypeVO, this.buyoutPolInfoVO, isBuyBackPolicy(), isBuyoutPolicy(), null);
			
			saveStatus = "T";
			
		} else {
			saveStatus = "F";
			errMsgBean = new ErrMsgBean();
			errMsgBean.setConnection(this.policyDetailCommandParm
					.getConnection());
			errorCdList = policyUpdatePreRequisite.getErrorCd();
			// Only the first error code is looked up here, while processSave appends every code
			// with slash separators.
			if (errorCdList.hasNext()) {
				errMsgCd = Short.parseShort((String) errorCdList.next());
				errMsgBean.setErrorMsgCd(errMsgCd);
				errMsgBean.findByPrimaryKey();
				preReqErrMsg.append(errMsgBean.getErrorMsgTx());
			}
			this.policyDetailCommandParm.setMode("View");
			this.policyDetailUIBean.setModeValue("View");
		}
	}
	
	/**
	 * Runs the prerequisite check on the values receiveParm parsed; on success it writes all value
	 * objects through PolicyDetailUpdate with a new audit trail id, switches the command to Edit
	 * and stores the user comment. On failure saveStatus becomes F and each code's message is
	 * appended after a slash, e.g. two codes give "/first/second". In Delete mode the check is
	 * skipped and checkSuccess keeps its current value.
	 */
	public void processSave(HttpServletRequest request) throws java.sql.SQLException, Exception {

		policyUpdatePreRequisite = new UserPolicyUpdatePreRequisite(this.policyDetailCommandParm.getConnection());
		// set error message and checkSuccess true/false
		// check if delete call then no check required.
		if (!this.policyDetailCommandParm.getMode().equalsIgnoreCase("Delete")) {
			
			policyUpdatePreRequisite.setMode(this.policyDetailCommandParm.getMode());
			
			policyUpdatePreRequisite.setPolicyNo(this.policyVO.getPolicyNo());
			
			policyUpdatePreRequisite.setPolicyEfctvDt(this.policyVO.getPolicyEfctvDt());
			
			policyUpdatePreRequisite.setPolicyXpirtnDt(this.policyVO.getPolicyXpirtnDt());
			
			policyUpdatePreRequisite.setContractNo(this.policyVO.getContractNo());
			
			policyUpdatePreRequisite.setContractEfctvDt(this.policyVO.getContractEfctvDt());
			
			policyUpdatePreRequisite.setAigrmPolicyIn(this.policyVO.getAigrmPolicyIn());
			
			policyUpdatePreRequisite.setInsuredRetntnAm(this.policyVO.getInsuredRetntnAm());
			
			policyUpdatePreRequisite.setPolicyLimitAm(this.policyVO.getPolicyLimitAm());
			
			policyUpdatePreRequisite.setLobCd(this.policyVO.getLobCd());
			
			policyUpdatePreRequisite.setProducerNo(this.policyAddlDataVO.getProducerNo());
			
			policyUpdatePreRequisite.setGroundUpLoss(this.policyAddlDataVO.getGroundUpLoss());
			
			policyUpdatePreRequisite.setReinsuranceAttPt(this.policyAddlDataVO.getReinsuranceAttPt());
			
			policyUpdatePreRequisite.setPrepaidInstallProg(this.policyAddlDataVO.getPrepaidInstallProg());
			
			policyUpdatePreRequisite.setExtBoughtIn(this.policyAddlDataVO.getExtBoughtOut());
			
			// A null proforma credit code is checked as "0", matching what populate displays.
			if (this.policyAddlDataVO.getProformaCreditCd() == null) {
				policyUpdatePreRequisite.setProformaCreditCd("0");
			}else{
				policyUpdatePreRequisite.setProformaCreditCd(this.policyAddlDataVO.getProformaCreditCd());
			}
			policyUpdatePreRequisite.setCreditedBranchCd(this.policyAddlDataVO.getCreditedBranchCd());
			
			policyUpdatePreRequisite.setOrigSystemSrcCd(this.policyVO.getOrigSystemSrcCd());
			
			policyUpdatePreRequisite.setPolicyTypeCd(this.policyVO.getPolicyTypeCd());

			// Buyback and buyout flags are set only when true; otherwise the prerequisite object
			// keeps its own setting.
			if (isBuyBackPolicy()) {
				policyUpdatePreRequisite.setBuybackPolicy(true);
				
			}
			if (isBuyoutPolicy()) {
				policyUpdatePreRequisite.setBuyoutPolicy(true);
				
			}
			

			policyUpdatePreRequisite.setBuyBackPolicyId(buyBackBuyoutPolicyNo);
			
			policyUpdatePreRequisite.setBuyBackPolicyDt(buyBackBuyoutPolicyEfctvDt);
			
			policyUpdatePreRequisite.setCaptiveIn(this.policyProgramVO.getCaptiveIn());
			
			policyUpdatePreRequisite.setCoverageTypeCd(this.policyProgramVO.getCoverageTypeCd());
			
			policyUpdatePreRequisite.setExpenseTypeCd(this.policyProgramVO.getExpenseTypeCd());
			
			policyUpdatePreRequisite.setLossPymtPlanCd(this.policyProgramVO.getLossPymtPlanCd());
			
			policyUpdatePreRequisite.setDivisionNo(this.policyVO.getDivisionNo());
					
			// The check result decides below between writing and reporting errors.
			checkSuccess = policyUpdatePreRequisite.check();
		}
		// The reference connection is closed on both outcomes, before the update or the error-text
		// lookup.
		policyUpdatePreRequisite.closeRefConnection();
		if (checkSuccess) {
			
			this.saveStatus = "T";
			// The same audit id goes to the update and, through the command parameters, to the
			// comment update.
			int auditTrlId = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02", 
					this.policyDetailCommandParm.getConnection());
			policyDetailUpdate = new PolicyDetailUpdate(this.policyDetailCommandParm.getConnection(),
					this.policyDetailCommandParm.getMode(), updateSection, auditTrlId, LAYER_SQN);

			policyDetailUpdate.process(this.policyVO, this.policyAddlDataVO, this.policyProgramVO,
					this.policyDealTypeVO, this.buyoutPolInfoVO, isBuyBackPolicy(), isBuyoutPolicy(),this.policyClientVO);

			// processMode then reloads the bean in Edit mode from the saved key.
			this.policyDetailCommandParm.setMode("Edit");
			// Set before PolUserCommentUpdate, which receives the parameter object carrying this
			// id.
			this.policyDetailCommandParm.setAuditTrailId(auditTrlId);
			// Store the user comment entered on the UI
			new PolUserCommentUpdate(this.policyDetailCommandParm).updateComments(this.textArea);
		} else {
			this.saveStatus = "F";
			errMsgBean = new ErrMsgBean();
			errMsgBean.setConnection(this.policyDetailCommandParm.getConnection());
			errorCdList = policyUpdatePreRequisite.getErrorCd();
			// Every returned code is parsed to short and its message text appended, so all
			// failures are listed, not only the first.
			while (errorCdList.hasNext()) {
				errMsgCd = Short.parseShort((String) errorCdList.next());
				errMsgBean.setErrorMsgCd(errMsgCd);
				errMsgBean.findByPrimaryKey();
				preReqErrMsg.append("/");
				preReqErrMsg.append(errMsgBean.getErrorMsgTx());
			}

		}

	}
	
}
