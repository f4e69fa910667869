/*
 * Serves the policy layer/rule add, change and delete screen. execute reads the request into
 * fields and into a per-command parameter holder (initParam), dispatches on the whatToDo and
 * NavButton values (processMode), and returns the JSP path to render. On save, the held parameters
 * are copied into rule, TPA-reimbursement and comment value objects. These are checked by
 * PolLayerRulePreRequisite, validated against the treaty (or forced through when ignoreTreaty is
 * Y), written through PolLayerRuleUpdateHelper and the comment service, then echoed into
 * PolicyLayerRuleUpdateUIBean by populate. On view, the UI bean is filled for the chosen action
 * and then adjusted by any calling-screen bean waiting in the session. All collaborators share the
 * connection and audit trail id from policyDetailCommandParm, and all state lives in instance
 * fields, so initParam must run before processMode within one execute call.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.MJCRuleSubtypeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.cmpcls.grp21.ExcessLayAggBean;
import tpair2.cmpcls.grp21.ExcessLayAggDetBean;
import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyLayerCommentBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerCommentPK;
import tpair2.entityvo.grp21.PolicyLayerCommentVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.bo.ExcessLayerAggrDetUpdateService;
import tpair2.unifiedtable.bo.ExcessLayerAggrUpdateService;
import tpair2.unifiedtable.bo.PolLayerRulePreRequisite;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateHelper;
import tpair2.unifiedtable.bo.PolicyLayerCommentUpdateService;
import tpair2.unifiedtable.uibeans.DedRetAboveSIRDetailUIBean;
import tpair2.unifiedtable.uibeans.PolLayerListViewUIBean;
import tpair2.unifiedtable.uibeans.PolMjcSplDedUiBean;
import tpair2.unifiedtable.uibeans.PolStateSplDedUiBean;
import tpair2.unifiedtable.uibeans.PolicyLayerRuleUpdateUIBean;

/**
 * Handles interaction with the user for add/update Policy Layer/Rule Details.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PolLayerRuleUpdateCommand extends CommandProcessor {

	// View returned after a delete; every other path leaves displayJsp on the add/change page.
	private final String POL_LAYER_LIST_VIEW = "unipolicy/PolicyLayerRuleListView.jsp";
	// Default view, set at the start of processMode and kept on every save failure.
	private final String POL_LAYER_ADD_CHANGE_JSP = "unipolicy/PolicyLayerRuleUpdate.jsp";
	// Written to saveStatusFlag (the saveStatus attribute) once an add, change or delete has been
	// carried out; otherwise saveStatusFlag stays empty, as reset in execute.
	private final String SAVE_STATUS_TRUE = "T";
	// Assigned to treatyStatusFlag, not to saveStatusFlag, when the treaty check fails and the
	// user has not chosen to ignore it.
	private final String SAVE_STATUS_FALSE = "F";
	private final String TREATY_VALID_TRUE = "T";
	private final String TREATY_VALID_FALSE = "F";

	// Exposed as the treatyStatus attribute; it is set only to F, on a failed and non-overridden
	// treaty check, and otherwise keeps its current value (null on a new instance).
	private String treatyStatusFlag;
	// Raw ignoreTreaty parameter; a case-insensitive Y lets a save go ahead even when
	// validateTreaty returns false.
	private String ignoreTreaty;
	// Value objects rebuilt from the parameter holder on each save or delete; each PK field holds
	// the key object taken from its VO, filled, and set back onto that VO.
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolicyLayerCommentVO policyLayerCommentVO;
	private PolicyLayerCommentPK policyLayerCommentPK;

	// Path returned by execute to pick the page to render.
	private String displayJsp;
	// Raw whatToDo parameter; save (any case, trimmed) selects the save path, and anything else
	// selects the view path.
	private String whatToDo;
	// Trimmed NavButton value; besides setting the action flags it is compared again in populate
	// and deleteRule to pick Change and delete behaviour.
	private String buttonPressed;
	// Reset to empty at the start of execute and set to T after a successful save or delete.
	private String saveStatusFlag;
	// Error texts looked up from the pre-requisite error codes; recreated in each initParam call.
	private List errorMsgs;

	// Screen-side copies of the key and amount parameters, used for view population, request
	// attributes and the aggregation lookups; the save VOs are built from the parameter holder
	// instead.
	private int policyNo;
	private Date policyEfctvDt;
	private int contractNo;
	private Date contractEfctvDt;
	private short layerNo;
	private String layerRuleType;
	private String layerRuleSubType;
	private String assignedTo;
	// Only assigned when LayerFloorAmt is present; passed to populateForAddNewLayer on the view
	// path.
	private double floorAmount;
	private double ceilingAmount;

	private boolean enableLayerRuleType = false;
	private boolean enableAssigned = false;
	private boolean enableLayerFloorAmount = false;
	// Action flags decoded from NavButton in initParam; the checks form one if/else chain, so at
	// most one of the add, change and delete flags is set per call.
	private boolean addLayer1Flag = false;
	private boolean addNewLayerFlag = false;
	private boolean addNewRuleFlag = false;
	private boolean changeLayerRuleFlag = false;
	// saveFlag and viewFlag are set from whatToDo in an if/else, so a single initParam call sets
	// only one of them.
	public boolean saveFlag = false;
	public boolean changeFlag = false;
	public boolean viewFlag = false;
	private boolean deleteFlag = false;
	// True when the submitted ceiling amount is non-zero; handed to populateForAddNewLayer.
	private boolean isTopMostRecordFlag = false;

	// Beans,VOs etc...
	private PolLayerRulePreRequisite polLayerRulePreRequisite;
	// Bean carrying everything the add/change JSP shows; created fresh in initParam and filled by
	// populate, by the populateFor methods or by the session adjustments.
	private PolicyLayerRuleUpdateUIBean policyLayerRuleUpdateUIBean;
	// Only created by deleteRule; on other paths it stays null on a fresh instance when execute
	// exposes it.
	private PolLayerListViewUIBean polLayerListViewUIBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private ContractCloseoutBean contractCloseoutBean;
	private ContractBnkrptcyBean contractBnkrptcyBean;
	private PolicyClientBean policyClientBean;
	private PolicyStateBean policyStateBean;
	private PolicyLayerCommentBean policyLayerCommentBean;
	private PolicyAddlDataBean policyAddlDataBean;
	private ExcessLayAggDetBean excessLayAggDetBean;

	// Aggregation services and beans used only on deleteLayer, to remove the layer's aggregation
	// detail row and, when it was the last policy in its group, the aggregate itself.
	private ExcessLayerAggrDetUpdateService excessLayerAggrDetUpdateService;
	private ExcessLayerAggrUpdateService excessLayerAggrUpdateService;
	private ExcessLayerAggrDetVO tableExcessLayerAggrDetVO;
	private ExcessLayerAggrVO tableExcessLayerAggrVO;
	private ExcessLayAggJoinBean excessLayAggJoinBean;
	private ExcessLayAggBean excessLayAggBean;

	private PolLayerRuleUpdateHelper polLayerRuleUpdateHelper;
	private PolicyLayerCommentUpdateService policyLayerCommentUpdateService;
	private PolicyBean policyBean;
	private MJCRuleSubtypeCache mJCRuleSubtypeCache;

	// Error lookup state reused across the loop in populateErrorMsgs.
	private ErrMsgBean errMsgBean;
	private Iterator errorCdList;
	private short errMsgCd;

	// Holds every parameter the save path needs, with an empty string, zero or null standing for
	// an absent field; the VO builders read only from it. The single instance lives as long as the
	// command object, so fields a request does not read keep their previous values.
	static class PolLayerRuleUpdateInputParam {
		int policyNO = 0;
		Date policyEfctvDt = null;
		String layerRuleType = null;
		String layerRuleSubType = null;
		short layerSqn = 0;
		String layerAssignedTo = null;
		String coverageTypeCd = null;
		double layerFloorAm = 0;
		double layerCeilingAm = 0;
		short expenseTypeCd = 0;
		double excessExpensePc = 0;
		String captiveInd = null;
		String reinsurerId = null;
		String reinTypeCd = null;
		String groundUpLossIndicator = null;
		String assumedIn = null;
		short assumedCoNo = 0;
		double assumedPc = 0;
		int buybackPolicyNo = 0;
		Date buybackPolicyEffDt = null;
		int buyoutPolicyNo = 0;
		Date buyoutPolicyEffDt = null;
		String buyoutOpenClaimsIn = null;
		String buyoutClosedClaimsIn = null;
		String buyoutIbnrClaimsIn = null;
		String buyoutSpecificClaimsIn = null;
		String closeoutIn = null;
		String bankruptcyIn = null;
		String excessLayAggInd = null;
		/**
		 * tpaName and insuredName are read on save but are not copied into any VO in this class.
		 */
		String tpaName = null;
		String insuredName = null;
		short lossPymtPlanCd = 0;
		String reimbrsmntTypeCd = null;
		String prepaidInstlmntCd = null;
		/**
		 * tpaId and clientId are not request parameters of their own; initParam derives them by
		 * splitting tpaClientId.
		 */
		short tpaId = 0;
		String clientId = null;
		String tpaClientId = null;
		String comments = null;
		/**
		 * The treaty fields have no initializer, so they stay null until a save request reads
		 * them.
		 */
		String treatyUwYearNo;
		String treatyLayerNo;
		String treatyFrgnDomCd;
		String treatySectionNo;
	}

	// Input parameters of the current request, held per command instance.
	private final PolLayerRuleUpdateInputParam PolLayerRuleUpdateInputParam = new PolLayerRuleUpdateInputParam();

	/**
	 * Controls the workflow/processing of policy layer details screen.
	 */
	@Override
	public String execute(HttpServletRequest request) throws Exception {

		// Cleared on every call, so a status from an earlier request on the same instance is not
		// echoed back.
		saveStatusFlag = "";
		// Cache instance handed to the JSP through the tpaCache attribute.
		TpaCache2 tpaCache = TpaCache2.getInstance(policyDetailCommandParm
				.getConnection());
		// initParam fills the fields and flags that processMode dispatches on, so it must run
		// first.
		initParam(request);
		// processMode sets displayJsp and fills the UI beans that the attributes below expose.
		processMode(request);

		// Prepare the Display info to the UI Bean for sending back to client
		request.setAttribute("policyNo", Integer.toString(policyNo));
		// Rendered through DateRoutine.getDisplayDate, while contractEfctvDt below is passed as
		// the raw Date.
		request.setAttribute("policyEfctvDt",
				DateRoutine.getDisplayDate(policyEfctvDt));
		// Stored as an Integer built by way of its string form; contractNo stays 0 when no
		// contract was sent.
		request.setAttribute("contractNo", Integer.valueOf(String
				.valueOf(contractNo)));
		request.setAttribute("contractEfctvDt", contractEfctvDt);
		request.setAttribute("NavButton", buttonPressed);
		request.setAttribute("Mode", policyDetailCommandParm.getMode());
		request.setAttribute("policyLayerRuleUpdateUIBean",
				policyLayerRuleUpdateUIBean);
		request.setAttribute("polLayerListViewUIBean", polLayerListViewUIBean);
		request.setAttribute("tpaCache", tpaCache);
		// Empty unless a save or delete completed, in which case it is T.
		request.setAttribute("saveStatus", saveStatusFlag);
		request.setAttribute("treatyStatus", treatyStatusFlag);

		return displayJsp;

	}

	/**
	 * Read parameters coming from client/UI and performs data validation, where
	 * necessary. These are parameters filled in the screen by user.
	 * 
	 * @param request
	 *            HttpServletRequest used to get parameters from client.
	 * @throws Exception
	 *             Any exceptins occurred during this method will be propagated
	 *             to caller.
	 */

	private void initParam(HttpServletRequest request) throws Exception {

		// Recreated here so messages from an earlier request are not carried over.
		errorMsgs = new ArrayList();
		// Every service and bean below shares the command's connection; the update-side services
		// also take the audit trail id, and the helper additionally receives the FUSION source
		// code.
		policyLayerCommentUpdateService = new PolicyLayerCommentUpdateService(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId());

		polLayerRuleUpdateHelper = new PolLayerRuleUpdateHelper(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId(), "FUSION");
		polLayerRulePreRequisite = new PolLayerRulePreRequisite(
				policyDetailCommandParm.getConnection());
		polLayerRuleBean = new PolLayerRuleBean(
				policyDetailCommandParm.getConnection());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(
				policyDetailCommandParm.getConnection());

		policyLayerRuleUpdateUIBean = new PolicyLayerRuleUpdateUIBean(
				policyDetailCommandParm.getConnection());

		// PolicyBean and PolicyAddlDataBean receive the connection through a setter rather than
		// their constructor.
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());

		policyLayerCommentBean = new PolicyLayerCommentBean(
				policyDetailCommandParm.getConnection());
		mJCRuleSubtypeCache = new MJCRuleSubtypeCache(
				policyDetailCommandParm.getConnection());

		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(policyDetailCommandParm.getConnection());
		excessLayAggDetBean = new ExcessLayAggDetBean(
				policyDetailCommandParm.getConnection());
		excessLayAggBean = new ExcessLayAggBean(
				policyDetailCommandParm.getConnection());
		excessLayerAggrDetUpdateService = new ExcessLayerAggrDetUpdateService(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId());
		excessLayerAggrUpdateService = new ExcessLayerAggrUpdateService(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId());
		excessLayAggJoinBean = new ExcessLayAggJoinBean(
				policyDetailCommandParm.getConnection());

		whatToDo = ServletParametersRead.getParameter(request, "whatToDo",
				true, true, false, "");
		// Trimmed, case-insensitive match: SAVE, save or a padded save all pick the save path, and
		// an empty value falls through to view.
		if ("save".equalsIgnoreCase(whatToDo.trim())) {
			saveFlag = true;
		} else {
			viewFlag = true;
		}

		ignoreTreaty = ServletParametersRead.getParameter(request,
				"ignoreTreaty", true, true, false, "");

		// Only a non-empty NavButton sets buttonPressed and an action flag. An unknown value sets
		// none, so processMode then runs only the session checks (on view) and the aggregation and
		// extra-data lookups.
		if (ServletParametersRead.getParameter(request, "NavButton", true,
				true, false, "") != null
				&& ServletParametersRead.getParameter(request, "NavButton",
						true, true, false, "") != "") {
			buttonPressed = ServletParametersRead.getParameter(request,
					"NavButton", true, true, false, "").trim();
			// Matching is case-insensitive, so Change and change select the same flag.
			if ("addNewRule".equalsIgnoreCase(buttonPressed)) {
				addNewRuleFlag = true;
			} else if ("addNewLayer".equalsIgnoreCase(buttonPressed)) {
				addNewLayerFlag = true;
			} else if ("addLayer1".equalsIgnoreCase(buttonPressed)) {
				addLayer1Flag = true;

			} else if ("Change".equalsIgnoreCase(buttonPressed)) {
				changeLayerRuleFlag = true;
			} else {
				// deleteRule and deleteLayer share deleteFlag; the deleteRule method tells them
				// apart again by buttonPressed.
				if ("deleteRule".equalsIgnoreCase(buttonPressed)
						|| "deleteLayer".equalsIgnoreCase(buttonPressed)) {
					deleteFlag = true;
				}
			}
		}

		// policyNo is required: an empty or non-numeric value makes Integer.parseInt throw, and
		// the request fails before any processing.
		policyNo = Integer.parseInt(ServletParametersRead
				.getParameter(request, "policyNo", true, true, false, "")
				.trim());
		// The same parameter is read again for the holder, with 0 given to the reader as its
		// fallback.
		PolLayerRuleUpdateInputParam.policyNO = Integer.parseInt(ServletParametersRead
				.getParameter(request, "policyNo", true, false, false, "0")
				.trim());

		// Converted by DateRoutine.getStringDate and then getSqlDate; the resulting Date object is
		// shared with the holder on the next line.
		policyEfctvDt = DateRoutine.getSqlDate(DateRoutine
				.getStringDate(ServletParametersRead.getParameter(
						request, "policyEfctvDt", true, true, false, null)
						.trim()));
		PolLayerRuleUpdateInputParam.policyEfctvDt = policyEfctvDt;

		// contractNo and contractEfctvDt are optional; when absent they stay 0 and null, which
		// populate treats as no contract.
		if (ServletParametersRead.getParameter(request, "contractNo", true,
				false, false, null) != null
				&& !ServletParametersRead.getParameter(request, "contractNo",
						true, false, false, "0").equals("")) {
			contractNo = Integer.parseInt(ServletParametersRead.getParameter(
					request, "contractNo", true, true, false, "0").trim());
		}
		if (ServletParametersRead.getParameter(request, "contractEfctvDt",
				true, false, false, null) != null
				&& !ServletParametersRead.getParameter(request,
						"contractEfctvDt", true, false, false, null)
						.equals("")) {
			contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(
					ServletParametersRead.getParameter(request,
							"contractEfctvDt", true, true, false, "").trim()));
		}
		// LayerNo sets both the screen field and the key sequence; an absent value gives key
		// sequence 0, while layerNo keeps its current value.
		if (ServletParametersRead.getParameter(request, "LayerNo", true, false,
				false, null) != null
				&& !ServletParametersRead.getParameter(request, "LayerNo", true,
						false, false, null).equals("")) {
			layerNo = Short.parseShort(ServletParametersRead
					.getParameter(request, "LayerNo", true, true, false, "")
					.trim());
			PolLayerRuleUpdateInputParam.layerSqn = Short.parseShort(ServletParametersRead
					.getParameter(request, "LayerNo", true, false, false, null)
					.trim());
		} else {
			PolLayerRuleUpdateInputParam.layerSqn = 0;
		}
		// An absent rule type or subtype becomes an empty string in the holder; the screen fields
		// are left untouched.
		if (ServletParametersRead.getParameter(request, "LayerRuleType", true,
				false, false, null) != null
				&& !ServletParametersRead.getParameter(request,
						"LayerRuleType", true, false, false, null).equals("")) {
			layerRuleType = ServletParametersRead.getParameter(request,
					"LayerRuleType", true, true, false, "").trim();
			PolLayerRuleUpdateInputParam.layerRuleType = ServletParametersRead
					.getParameter(request, "LayerRuleType", true, false, false,
							null).trim();
		} else {
			PolLayerRuleUpdateInputParam.layerRuleType = "";
		}
		if (ServletParametersRead.getParameter(request, "LayerRuleSubType",
				true, false, false, null) != null
				&& !ServletParametersRead.getParameter(request,
						"LayerRuleSubType", true, false, false, null).equals(
						"")) {
			layerRuleSubType = ServletParametersRead.getParameter(request,
					"LayerRuleSubType", true, true, false, "").trim();
			PolLayerRuleUpdateInputParam.layerRuleSubType = ServletParametersRead
					.getParameter(request, "LayerRuleSubType", true, false,
							false, null).trim();
		} else {
			PolLayerRuleUpdateInputParam.layerRuleSubType = "";
		}

		// Except when adding a rule, a STATE subtype keeps only the text before its first slash in
		// the screen field, so A/B becomes A. The holder keeps the full value, so the rule and TPA
		// keys get A/B, while populateCommentsPK cuts the comment key again.
		if (!addNewRuleFlag && "STATE".equalsIgnoreCase(layerRuleType.trim())) {
			String stateDetail= layerRuleSubType;
			layerRuleSubType = stateDetail.split("/")[0];
		}

		// AssignedTo is read here for every request and read again inside the save block.
		if (ServletParametersRead.getParameter(request, "AssignedTo", true,
				false, false, null) != null
				&& !ServletParametersRead.getParameter(request, "AssignedTo",
						true, false, false, null).equals("")) {
			assignedTo = ServletParametersRead.getParameter(request,
					"AssignedTo", true, true, false, "").trim();
			PolLayerRuleUpdateInputParam.layerAssignedTo = ServletParametersRead.getParameter(
					request, "AssignedTo", true, false, false, null).trim();
		} else {
			PolLayerRuleUpdateInputParam.layerAssignedTo = "";
		}
		// Floor amount is parsed with Double.parseDouble; a non-numeric value throws
		// NumberFormatException.
		if (ServletParametersRead.getParameter(request, "LayerFloorAmt", true,
				false, false, null) != null
				&& !ServletParametersRead.getParameter(request,
						"LayerFloorAmt", true, false, false, null).equals("")) {
			floorAmount = Double.parseDouble(ServletParametersRead
					.getParameter(request, "LayerFloorAmt", true, true, false,
							"").trim());
			PolLayerRuleUpdateInputParam.layerFloorAm = Double
					.parseDouble(ServletParametersRead.getParameter(request,
							"LayerFloorAmt", true, false, false, null).trim());
		} else {
			PolLayerRuleUpdateInputParam.layerFloorAm = 0.0;
		}
		if (ServletParametersRead.getParameter(request, "LayerCeilingAmt",
				true, false, false, null) != null
				&& !ServletParametersRead.getParameter(request,
						"LayerCeilingAmt", true, false, false, null).equals("")) {
			PolLayerRuleUpdateInputParam.layerCeilingAm = Double
					.parseDouble(ServletParametersRead.getParameter(request,
							"LayerCeilingAmt", true, false, false, null).trim());
		} else {
			PolLayerRuleUpdateInputParam.layerCeilingAm = 0.0;
		}

		// Any non-zero ceiling, negative ones included, marks the record as top-most; an absent
		// ceiling gives 0.0 and false.
		if (PolLayerRuleUpdateInputParam.layerCeilingAm != 0.0) {
			isTopMostRecordFlag = true;
		} else {
			isTopMostRecordFlag = false;
		}

		// Everything below is save-only input; view requests never read it.
		if (saveFlag) {
			// On delete the remaining holder fields keep their values, which are null or zero on a
			// fresh instance. The VOs built in deleteRule then carry mainly the key fields, with
			// tpaId 0 and a null client code in the TPA key.
			if (deleteFlag) {
				// delete needs no further screen data
				return;
			}
			// Missing text fields become empty strings, missing numbers 0 and missing dates null;
			// populatePlrVO and populatePtrVO then turn the 0 values into null-column flags.
			if (ServletParametersRead.getParameter(request, "coverage", true,
					false, false, null) != null
					&& !ServletParametersRead.getParameter(request, "coverage",
							true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.coverageTypeCd = ServletParametersRead.getParameter(
						request, "coverage", true, false, false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.coverageTypeCd = "";
			}
			if (ServletParametersRead.getParameter(request, "LayerCeilingAmt",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"LayerCeilingAmt", true, false, false, null)
							.equals("")) {
				PolLayerRuleUpdateInputParam.layerCeilingAm = Double
						.parseDouble(ServletParametersRead.getParameter(
								request, "LayerCeilingAmt", true, false, false,
								null).trim());
			} else {
				PolLayerRuleUpdateInputParam.layerCeilingAm = 0.0;
			}
			if (ServletParametersRead.getParameter(request, "expenseTypeCd",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"expenseTypeCd", true, false, false, null).equals(
							"")) {
				PolLayerRuleUpdateInputParam.expenseTypeCd = Short.parseShort(ServletParametersRead
						.getParameter(request, "expenseTypeCd", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.expenseTypeCd = 0;
			}
			if (ServletParametersRead.getParameter(request,
					"excessForProRata", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"excessForProRata", true, false, false, null)
							.equals("")) {
				PolLayerRuleUpdateInputParam.excessExpensePc = Double
						.parseDouble(ServletParametersRead.getParameter(
								request, "excessForProRata", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.excessExpensePc = 0.0;
			}
			// For the hidden indicator fields, a present, non-empty value is trimmed and kept. An
			// absent one gives null, except hid_GroundUp, which gives an empty string.
			if (ServletParametersRead.getParameter(request, "hid_captive",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_captive", true, false, false, "N").equals("")) {
				PolLayerRuleUpdateInputParam.captiveInd = ServletParametersRead
						.getParameter(request, "hid_captive", true, false,
								false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.captiveInd = null;
			}
			if (ServletParametersRead.getParameter(request, "reinsurerId",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"reinsurerId", true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.reinsurerId = ServletParametersRead
						.getParameter(request, "reinsurerId", true, false,
								false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.reinsurerId = "";
			}
			if (ServletParametersRead.getParameter(request, "reinsuranceType",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"reinsuranceType", true, false, false, null)
							.equals("")) {
				PolLayerRuleUpdateInputParam.reinTypeCd = ServletParametersRead.getParameter(
						request, "reinsuranceType", true, false, false, null)
						.trim();
			} else {
				PolLayerRuleUpdateInputParam.reinTypeCd = "";
			}
			if (ServletParametersRead.getParameter(request, "hid_GroundUp",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_GroundUp", true, false, false, "N").equals("")) {
				PolLayerRuleUpdateInputParam.groundUpLossIndicator = ServletParametersRead
						.getParameter(request, "hid_GroundUp", true, false,
								false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.groundUpLossIndicator = "";
			}
			if (ServletParametersRead.getParameter(request, "hid_AssumedInd",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_AssumedInd", true, false, false, "N").equals(
							"")) {
				PolLayerRuleUpdateInputParam.assumedIn = ServletParametersRead
						.getParameter(request, "hid_AssumedInd", true, false,
								false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.assumedIn = null;
			}
			if (ServletParametersRead.getParameter(request, "assumedASCO",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"assumedASCO", true, false, false, null).equals("")) {
				// Short.parseShort limits assumedASCO to -32768..32767; larger or non-numeric
				// input throws NumberFormatException.
				PolLayerRuleUpdateInputParam.assumedCoNo = Short.parseShort(ServletParametersRead
						.getParameter(request, "assumedASCO", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.assumedCoNo = 0;
			}
			if (ServletParametersRead.getParameter(request, "buyBackPolNo",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"buyBackPolNo", true, false, false, null).equals(
							"")) {
				PolLayerRuleUpdateInputParam.buybackPolicyNo = Integer.parseInt(ServletParametersRead
						.getParameter(request, "buyBackPolNo", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.buybackPolicyNo = 0;
			}
			if (ServletParametersRead.getParameter(request, "buyBackPolDt",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"buyBackPolDt", true, false, false, null).equals(
							"")) {
				// The buyback and buyout dates go through the same getStringDate and getSqlDate
				// conversion as the policy date.
				PolLayerRuleUpdateInputParam.buybackPolicyEffDt = DateRoutine.getSqlDate(DateRoutine
						.getStringDate(ServletParametersRead.getParameter(
								request, "buyBackPolDt", true, false, false,
								null).trim()));
			} else {
				PolLayerRuleUpdateInputParam.buybackPolicyEffDt = null;
			}
			if (ServletParametersRead.getParameter(request, "buyoutPolNo",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"buyoutPolNo", true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.buyoutPolicyNo = Integer.parseInt(ServletParametersRead
						.getParameter(request, "buyoutPolNo", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.buyoutPolicyNo = 0;
			}
			if (ServletParametersRead.getParameter(request, "buyoutPolDt",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"buyoutPolDt", true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.buyoutPolicyEffDt = DateRoutine.getSqlDate(DateRoutine
						.getStringDate(ServletParametersRead.getParameter(
								request, "buyoutPolDt", true, false, false,
								null).trim()));
			} else {
				PolLayerRuleUpdateInputParam.buyoutPolicyEffDt = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_OpenClms", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_OpenClms", true, false, false, "N").equals(
							"")) {
				PolLayerRuleUpdateInputParam.buyoutOpenClaimsIn = ServletParametersRead
						.getParameter(request, "hid_chk_OpenClms", true, false,
								false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.buyoutOpenClaimsIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_CloseClms", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_CloseClms", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.buyoutClosedClaimsIn = ServletParametersRead
						.getParameter(request, "hid_chk_CloseClms", true,
								false, false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.buyoutClosedClaimsIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_IBNRClms", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_IBNRClms", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.buyoutIbnrClaimsIn = ServletParametersRead
						.getParameter(request, "hid_chk_IBNRClms", true, false,
								false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.buyoutIbnrClaimsIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_SpcClaims", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_SpcClaims", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.buyoutSpecificClaimsIn = ServletParametersRead
						.getParameter(request, "hid_chk_SpcClaims", true,
								false, false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.buyoutSpecificClaimsIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_ClsOutInd", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_ClsOutInd", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.closeoutIn = ServletParametersRead
						.getParameter(request, "hid_chk_ClsOutInd", true,
								false, false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.closeoutIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_bankruptcyIn", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_bankruptcyIn", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.bankruptcyIn = ServletParametersRead
						.getParameter(request, "hid_chk_bankruptcyIn", true,
								false, false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.bankruptcyIn = null;
			}
			if (ServletParametersRead.getParameter(request,
					"hid_chk_exsRtnAggInd", true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"hid_chk_exsRtnAggInd", true, false, false, "N")
							.equals("")) {
				PolLayerRuleUpdateInputParam.excessLayAggInd = ServletParametersRead
						.getParameter(request, "hid_chk_exsRtnAggInd", true,
								false, false, "N").trim();
			} else {
				PolLayerRuleUpdateInputParam.excessLayAggInd = null;
			}
			if (ServletParametersRead.getParameter(request, "tpaNm", true,
					false, false, null) != null
					&& !ServletParametersRead.getParameter(request, "tpaNm",
							true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.tpaName = ServletParametersRead.getParameter(
						request, "tpaNm", true, false, false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.tpaName = "";
			}
			if (ServletParametersRead.getParameter(request, "insuredNm", true,
					false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"insuredNm", true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.insuredName = ServletParametersRead.getParameter(
						request, "insuredNm", true, false, false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.insuredName = "";
			}
			if (ServletParametersRead.getParameter(request, "paymentPlan",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"paymentPlan", true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.lossPymtPlanCd = Short.parseShort(ServletParametersRead
						.getParameter(request, "paymentPlan", true, false,
								false, null).trim());
			} else {
				PolLayerRuleUpdateInputParam.lossPymtPlanCd = 0;
			}
			if (ServletParametersRead.getParameter(request, "reimType", true,
					false, false, null) != null
					&& !ServletParametersRead.getParameter(request, "reimType",
							true, false, false, null).equals("")) {
				PolLayerRuleUpdateInputParam.reimbrsmntTypeCd = ServletParametersRead.getParameter(
						request, "reimType", true, false, false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.reimbrsmntTypeCd = "";
			}
			if (ServletParametersRead.getParameter(request, "prepaidinstall",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"prepaidinstall", true, false, false, null).equals(
							"")) {
				PolLayerRuleUpdateInputParam.prepaidInstlmntCd = ServletParametersRead
						.getParameter(request, "prepaidinstall", true, false,
								false, null).trim();
			} else {
				PolLayerRuleUpdateInputParam.prepaidInstlmntCd = "";
			}
			// AssignedTo is read again with different reader flags, and the result overwrites the
			// value stored earlier in this method.
			if (ServletParametersRead.getParameter(request, "AssignedTo",
					true, true, false, "") != null
					&& !ServletParametersRead.getParameter(request,
							"AssignedTo", true, true, false, "").equals("")) {
				PolLayerRuleUpdateInputParam.layerAssignedTo = ServletParametersRead.getParameter(
						request, "AssignedTo", true, false, false, null)
						.trim();
			} else {
				PolLayerRuleUpdateInputParam.layerAssignedTo = "";
			}

			// Treaty info
			if (ServletParametersRead.getParameter(request, "treatyNo", true,
					false, false, null) != null
					&& !ServletParametersRead.getParameter(request, "treatyNo",
							true, false, false, "").equals("")) {
				// treatyNo replaces the reinsurerId read from the reinsurerId parameter; with no
				// treatyNo, the holder's reinsurerId becomes empty.
				PolLayerRuleUpdateInputParam.reinsurerId = ServletParametersRead
						.getParameter(request, "treatyNo", true, false, false,
								"").trim();
			} else {
				PolLayerRuleUpdateInputParam.reinsurerId = "";
			}
			if (ServletParametersRead.getParameter(request, "treatyuwYr",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"treatyuwYr", true, false, false, "").equals("")) {
				// The treaty codes stay strings and go straight into the rule VO, where
				// validateTreaty reads them.
				PolLayerRuleUpdateInputParam.treatyUwYearNo = ServletParametersRead.getParameter(
						request, "treatyuwYr", true, false, false, "").trim();
			} else {
				PolLayerRuleUpdateInputParam.treatyUwYearNo = "";
			}
			if (ServletParametersRead.getParameter(request, "treatylayerNo",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"treatylayerNo", true, false, false, "").equals("")) {
				PolLayerRuleUpdateInputParam.treatyLayerNo = ServletParametersRead.getParameter(
						request, "treatylayerNo", true, false, false, "")
						.trim();
			} else {
				PolLayerRuleUpdateInputParam.treatyLayerNo = "";
			}
			if (ServletParametersRead.getParameter(request, "treatyfrgnCd",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"treatyfrgnCd", true, false, false, "").equals("")) {
				PolLayerRuleUpdateInputParam.treatyFrgnDomCd = ServletParametersRead.getParameter(
						request, "treatyfrgnCd", true, false, false, "").trim();
			} else {
				PolLayerRuleUpdateInputParam.treatyFrgnDomCd = "";
			}
			if (ServletParametersRead.getParameter(request, "treatysectionNo",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"treatysectionNo", true, false, false, "").equals(
							"")) {
				PolLayerRuleUpdateInputParam.treatySectionNo = ServletParametersRead.getParameter(
						request, "treatysectionNo", true, false, false, "")
						.trim();
			} else {
				PolLayerRuleUpdateInputParam.treatySectionNo = "";
			}
			// tpaClientId is "tpaId-clientId" or just "tpaId"
			if (ServletParametersRead.getParameter(request, "tpaClientId",
					true, false, false, null) != null
					&& !ServletParametersRead.getParameter(request,
							"tpaClientId", true, false, false, "").equals("")) {
				PolLayerRuleUpdateInputParam.tpaClientId = ServletParametersRead.getParameter(
						request, "tpaClientId", true, false, false, "").trim();
				// A value not starting with a hyphen is split on hyphens: 12-AB gives tpaId 12 and
				// clientId AB, and 12 alone gives tpaId 12 with an empty clientId. Each loop pass
				// consumes two tokens, so 12-AB-34-CD ends with tpaId 34 and clientId CD.
				if (PolLayerRuleUpdateInputParam.tpaClientId.indexOf("-") != 0) {
					StringTokenizer tokenizer = new StringTokenizer(
							PolLayerRuleUpdateInputParam.tpaClientId, "-");
					while (tokenizer.hasMoreTokens()) {
						PolLayerRuleUpdateInputParam.tpaId = Short
								.parseShort(tokenizer.nextToken());
						if (tokenizer.hasMoreTokens()) {
							PolLayerRuleUpdateInputParam.clientId = tokenizer.nextToken();
						} else {
							PolLayerRuleUpdateInputParam.clientId = "";
						}
					}
				} else {
					// A value starting with a hyphen is parsed whole as a signed short, so -5
					// gives tpaId -5, with an empty clientId.
					PolLayerRuleUpdateInputParam.tpaId = Short
							.parseShort(PolLayerRuleUpdateInputParam.tpaClientId);
					PolLayerRuleUpdateInputParam.clientId = "";
				}
			} else {
				// No tpaClientId gives tpaId 0 and an empty client code in the TPA key.
				PolLayerRuleUpdateInputParam.tpaId = 0;
				PolLayerRuleUpdateInputParam.clientId = "";
			}

			// The non-empty check uses one reader setting and the stored text another; an absent
			// comment becomes an empty string.
			if (ServletParametersRead.getParameter(request, "comment", true,
					true, false, "") != null
					&& !ServletParametersRead.getParameter(request, "comment",
							true, true, false, "").equals("")) {
				PolLayerRuleUpdateInputParam.comments = ServletParametersRead.getParameter(
						request, "comment", true, false, false, "").trim();
			} else {
				PolLayerRuleUpdateInputParam.comments = "";
			}
		}
	}

	/**
	 * Handles different modes of operation of the policy layer/rule details
	 * screen.
	 * <p>
	 * The different modes are Add Layer,Add New Layer, Add New Rule,Delete
	 * Rule,Delete Layer and Change Rule etc,.
	 * 
	 * @param request
	 *            Request sent by the client.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void processMode(HttpServletRequest request) throws Exception {
		// The add/change page is the default; only deleteRule switches to the list view.
		displayJsp = POL_LAYER_ADD_CHANGE_JSP;

		// The flags are tested in a fixed order, but initParam sets at most one action flag, so
		// only one branch runs.
		if (saveFlag) {
			if (addLayer1Flag) {
				saveAddLayer1(request);
			} else if (addNewLayerFlag) {
				saveAddNewLayer(request);
			} else if (addNewRuleFlag) {
				saveAddNewRule(request);
			} else if (changeLayerRuleFlag) {
				saveChangeRule(request);
			} else if (deleteFlag) {
				deleteRule();
			}
		} else if (viewFlag) {
			// On the view path, each populateFor call fills the UI bean for the chosen action from
			// the screen keys, before the session adjustments are applied.
			if (addLayer1Flag) {
				policyLayerRuleUpdateUIBean.populateForAddLayer1(policyNo,
						policyEfctvDt, contractNo, contractEfctvDt,
						layerRuleType, layerRuleSubType);
				request.setAttribute("NavButton", "addLayer1");
			} else if (addNewLayerFlag) {
				policyLayerRuleUpdateUIBean.populateForAddNewLayer(policyNo,
						policyEfctvDt, layerNo, layerRuleType, layerRuleSubType,
						floorAmount, contractNo, contractEfctvDt,
						isTopMostRecordFlag);
				request.setAttribute("NavButton", "addNewLayer");
			} else if (addNewRuleFlag) {
				policyLayerRuleUpdateUIBean.populateForAddNewRule(policyNo,
						policyEfctvDt, contractNo, contractEfctvDt);
				request.setAttribute("NavButton", "addNewRule");
			} else if (changeLayerRuleFlag) {

				policyLayerRuleUpdateUIBean
						.populateForChangeLayerRule(policyNo, policyEfctvDt,
								layerNo, layerRuleType, layerRuleSubType,
								contractNo, contractEfctvDt);
				request.setAttribute("NavButton", "change");
			}

			// Runs after the populateFor calls, so values from a calling screen held in the
			// session override what was just loaded.
			checkNavigationOtherThanPLRScreen(request);
		}

		// Runs for save and view alike; when an aggregation detail row exists for this layer, the
		// page gets ExcessRetAggr set to aggrExist.
		if (excessLayAggDetBean.findPolicyLayer(contractNo, contractEfctvDt,
				policyNo, policyEfctvDt, layerNo, layerRuleType,
				layerRuleSubType)) {

			request.setAttribute("ExcessRetAggr", "aggrExist");
		}
		// ExtBoughtOutInd is set only when the policy has an active additional-data row.
		if (policyAddlDataBean.findActiveRow(policyNo, policyEfctvDt)) {
			request.setAttribute("ExtBoughtOutInd", policyAddlDataBean
					.getPolicyAddlDataVO().getExtBoughtOut());
		}
	}

	/**
	 * Handles the Add Layer 1 case. The layer is saved if the treaty is valid
	 * or the user chose to ignore treaty issues.
	 * 
	 * @param request
	 *            Request sent by the client.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void saveAddLayer1(HttpServletRequest request) throws Exception {
		// The three VOs are built from the holder in this order: rule, TPA reimbursement, then
		// comment.
		populatePlrVO();
		populatePtrVO();
		populateCommentsVO();

		// The pre-requisite checks collect error codes; an empty list means the data passed, and
		// the treaty check follows.
		polLayerRulePreRequisite.checkForAddLayer(policyLayerRuleVO,
				polTpaRmbrsmntVO);

		if (polLayerRulePreRequisite.getErrorCode().isEmpty()) {
			// If validateTreaty returns true the layer is saved directly. If it returns false, the
			// layer is saved only when ignoreTreaty is Y; otherwise nothing is written and
			// treatyStatus F goes back to the page.
			if (polLayerRulePreRequisite.validateTreaty(policyLayerRuleVO)) {
				polLayerRuleUpdateHelper.addLayer1(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				// After the layer is added, the comment layers are shifted and only then is the
				// new comment row created.
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else if (ignoreTreaty.equalsIgnoreCase("Y")) {
				// Override treaty issues.
				polLayerRuleUpdateHelper.addLayer1(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else {
				// Nothing is written on this branch, and saveStatus stays empty.
				treatyStatusFlag = this.SAVE_STATUS_FALSE;
				displayJsp = POL_LAYER_ADD_CHANGE_JSP;
			}
		} else {
			// Turns the collected error codes into message texts on the UI bean.
			populateErrorMsgs();
			displayJsp = POL_LAYER_ADD_CHANGE_JSP;
		}
		// populate runs on every outcome, so the page shows the submitted values together with any
		// errors or status.
		populate("AddLayer1");
		request.setAttribute("policyLayerRuleUpdateUIBean",
				policyLayerRuleUpdateUIBean);
	}

	/**
	 * Handles the Add New Layer case.
	 * 
	 * @param request
	 *            Request sent by the client.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void saveAddNewLayer(HttpServletRequest request) throws Exception {
		// Same flow as saveAddLayer1, except that addNewLayer does the write and AddNewLayer is
		// the screen flag.
		populatePlrVO();
		populatePtrVO();
		populateCommentsVO();

		// Both layer-add paths use checkForAddLayer.
		polLayerRulePreRequisite.checkForAddLayer(policyLayerRuleVO,
				polTpaRmbrsmntVO);

		if (polLayerRulePreRequisite.getErrorCode().isEmpty()) {
			if (polLayerRulePreRequisite.validateTreaty(policyLayerRuleVO)) {
				polLayerRuleUpdateHelper.addNewLayer(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else if (ignoreTreaty.equalsIgnoreCase("Y")) {
				// Override treaty issues.
				polLayerRuleUpdateHelper.addNewLayer(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else {
				treatyStatusFlag = this.SAVE_STATUS_FALSE;
				displayJsp = POL_LAYER_ADD_CHANGE_JSP;
			}
		} else {
			populateErrorMsgs();
			displayJsp = POL_LAYER_ADD_CHANGE_JSP;
		}
		// The flag is handed on to setEnabledDisabledFlag inside populate.
		populate("AddNewLayer");
		request.setAttribute("policyLayerRuleUpdateUIBean",
				policyLayerRuleUpdateUIBean);
	}

	/**
	 * Handles the Add New Rule to a selected layer.
	 * 
	 * @param request
	 *            Request sent by the client.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void saveAddNewRule(HttpServletRequest request) throws Exception {
		// Same flow as the layer adds, but the checks come from checkForAddRule and the write from
		// addNewRule.
		populatePlrVO();
		populatePtrVO();
		populateCommentsVO();
		polLayerRulePreRequisite.checkForAddRule(policyLayerRuleVO,
				polTpaRmbrsmntVO);
		if (polLayerRulePreRequisite.getErrorCode().isEmpty()) {
			if (polLayerRulePreRequisite.validateTreaty(policyLayerRuleVO)) {
				polLayerRuleUpdateHelper.addNewRule(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else if (ignoreTreaty.equalsIgnoreCase("Y")) {
				// Override treaty issues.
				polLayerRuleUpdateHelper.addNewRule(policyLayerRuleVO,
						polTpaRmbrsmntVO);
				policyLayerCommentUpdateService
						.shiftCommentLayers(policyLayerCommentVO);
				policyLayerCommentUpdateService.create(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
			} else {
				treatyStatusFlag = this.SAVE_STATUS_FALSE;
				displayJsp = POL_LAYER_ADD_CHANGE_JSP;
			}
		} else {
			populateErrorMsgs();
			displayJsp = POL_LAYER_ADD_CHANGE_JSP;
		}
		populate("AddNewRule");
		request.setAttribute("policyLayerRuleUpdateUIBean",
				policyLayerRuleUpdateUIBean);
	}

	/**
	 * Handles the Change Rule to a selected layer.
	 * 
	 * @param request
	 *            Request sent by the client.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void saveChangeRule(HttpServletRequest request) throws Exception {
		// No TPA-reimbursement VO is built for a change; only the rule and its comment are
		// updated.
		populatePlrVO();
		populateCommentsVO();
		// checkForChangeLayer takes only the rule VO.
		polLayerRulePreRequisite.checkForChangeLayer(policyLayerRuleVO);
		if (polLayerRulePreRequisite.getErrorCode().isEmpty()) {

			if (polLayerRulePreRequisite.validateTreaty(policyLayerRuleVO)) {
				polLayerRuleUpdateHelper.updateRule(policyLayerRuleVO);
				// The comment row is updated rather than created, and no comment layers are
				// shifted.
				policyLayerCommentUpdateService.update(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
				// After a successful update, the UI bean is reloaded for the changed key instead
				// of echoing the form through populate.
				policyLayerRuleUpdateUIBean.populateForChangeLayerRule(
						policyNo, policyEfctvDt, layerNo, layerRuleType,
						layerRuleSubType, contractNo, contractEfctvDt);
			}else if (ignoreTreaty.equalsIgnoreCase("Y")) {
				// Override treaty issues.
				polLayerRuleUpdateHelper.updateRule(policyLayerRuleVO);
				policyLayerCommentUpdateService.update(policyLayerCommentVO);
				saveStatusFlag = this.SAVE_STATUS_TRUE;
				policyLayerRuleUpdateUIBean.populateForChangeLayerRule(
						policyNo, policyEfctvDt, layerNo, layerRuleType,
						layerRuleSubType, contractNo, contractEfctvDt);
			}
			else {
				// A failed treaty check without override, or failed pre-requisites, echoes the
				// submitted values through populate with the change flag.
				treatyStatusFlag = this.SAVE_STATUS_FALSE;
				displayJsp = POL_LAYER_ADD_CHANGE_JSP;
				populate("change");
			}
		} else {
			populateErrorMsgs();
			displayJsp = POL_LAYER_ADD_CHANGE_JSP;
			populate("change");
		}

		request.setAttribute("policyLayerRuleUpdateUIBean",
				policyLayerRuleUpdateUIBean);
	}

	/**
	 * Handles the deletion of a rule or layer.
	 * 
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void deleteRule() throws Exception {
		// Set first, so either delete returns to the layer list.
		displayJsp = POL_LAYER_LIST_VIEW;
		// These VOs come mostly from the key fields, because initParam skipped the other save
		// inputs for deletes.
		populatePlrVO();
		populatePtrVO();
		populateCommentsVO();
		// deleteRule removes one rule and every active comment row for its rule type and subtype;
		// deleteLayer removes a layer, its comment and its aggregation records.
		if ("deleteRule".equalsIgnoreCase(buttonPressed)) {
			PolicyLayerCommentVO tablePolicyLayerCommentVO = null;
			polLayerRuleUpdateHelper.deleteRule(policyLayerRuleVO,
					polTpaRmbrsmntVO);

			// delete comments
			policyLayerCommentBean.findAciveRowsByRule(policyLayerCommentVO
					.getPolicyLayerCommentPK().getPolicyNo(),
					policyLayerCommentVO.getPolicyLayerCommentPK()
							.getPolicyEfctvDt(), policyLayerCommentVO
							.getPolicyLayerCommentPK().getPolRuleTypCd(),
					policyLayerCommentVO.getPolicyLayerCommentPK()
							.getPolRuleSubtypCd());

			// The comment lookup is by policy, effective date, rule type and subtype only, so
			// comments on every layer of the rule match. Each found row is deleted in turn with
			// the flag false.
			while (policyLayerCommentBean.next()) {
				tablePolicyLayerCommentVO = policyLayerCommentBean
						.getPolicyLayerCommentVO();
				policyLayerCommentUpdateService.delete(
						tablePolicyLayerCommentVO, false);
			}
			saveStatusFlag = this.SAVE_STATUS_TRUE;
		} else if ("deleteLayer".equalsIgnoreCase(buttonPressed)) {
			// The comment delete that follows uses the key from populateCommentsPK, layer sequence
			// included, with the flag true instead of a lookup loop.
			polLayerRuleUpdateHelper.deleteLayer(policyLayerRuleVO,
					polTpaRmbrsmntVO);

			// delete comments, then the layer's retention aggregation
			policyLayerCommentUpdateService.delete(policyLayerCommentVO, true);
			saveStatusFlag = this.SAVE_STATUS_TRUE;
			// The aggregation lookup uses the screen fields, including the layerRuleSubType that
			// initParam may have cut at the slash for STATE rules.
			if (excessLayAggDetBean.findPolicyLayer(contractNo,
					contractEfctvDt, policyNo, policyEfctvDt, layerNo,
					layerRuleType, layerRuleSubType)) {

				tableExcessLayerAggrDetVO = excessLayAggDetBean
						.getExcessLayerAggrDetVO();

				excessLayerAggrDetUpdateService
						.delete(tableExcessLayerAggrDetVO);
				// This check runs after the detail row is deleted, using the group sequence kept
				// from that row. When this policy was the last one in the group, the group header
				// is found by contract and sequence and deleted too; otherwise only the detail row
				// goes.
				if (excessLayAggJoinBean.isLastPolicy(contractNo,
						contractEfctvDt, tableExcessLayerAggrDetVO
								.getExcessLayerAggrDetPK().getAggregateGrpSqn())) {
					// is the only policy in the agg, so should delete agg also.
					excessLayAggBean.findByContractAggSqn(contractNo,
							contractEfctvDt, tableExcessLayerAggrDetVO
									.getExcessLayerAggrDetPK()
									.getAggregateGrpSqn());
					tableExcessLayerAggrVO = excessLayAggBean
							.getExcessLayerAggrVO();
					excessLayerAggrUpdateService.delete(tableExcessLayerAggrVO);
				}
			}
		}
		// The list bean is rebuilt for the policy after either delete, so the list page shows the
		// rows that remain.
		polLayerListViewUIBean = new PolLayerListViewUIBean(policyNo,
				policyEfctvDt, policyDetailCommandParm.getConnection());
		polLayerListViewUIBean.setContractNo(contractNo);
		polLayerListViewUIBean.setContractEffDate(contractEfctvDt);
		polLayerListViewUIBean.populatePolicyLayerRulesList(policyNo,
				policyEfctvDt);
	}

	/**
	 * Moves the input parameters to policyLayerRuleVO(which is used during
	 * update/add operations of the policy layer screen).
	 * 
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void populatePlrVO() throws Exception {
		// A new VO on every call, so no values carry over from a previous save.
		policyLayerRuleVO = new PolicyLayerRuleVO();
		populatePlrPK();
		policyLayerRuleVO
				.setLayerAssignedTo(PolLayerRuleUpdateInputParam.layerAssignedTo);
		policyLayerRuleVO
				.setCoverageTypeCd(PolLayerRuleUpdateInputParam.coverageTypeCd);
		policyLayerRuleVO
				.setLayerFloorAm(PolLayerRuleUpdateInputParam.layerFloorAm);
		policyLayerRuleVO
				.setLayerCeilingAm(PolLayerRuleUpdateInputParam.layerCeilingAm);
		// Zero stands for not entered. Expense type, excess expense percent, assumed company and
		// both policy numbers are flagged as null columns when 0, while the 0 itself is still set;
		// for example, excessForProRata 0 marks that column null.
		if (PolLayerRuleUpdateInputParam.expenseTypeCd == 0) {
			policyLayerRuleVO.setExpenseTypeCdNull(true);
		} else {
			policyLayerRuleVO.setExpenseTypeCdNull(false);
		}
		policyLayerRuleVO
				.setExpenseTypeCd(PolLayerRuleUpdateInputParam.expenseTypeCd);
		if (PolLayerRuleUpdateInputParam.excessExpensePc == 0) {
			policyLayerRuleVO.setExcessExpensePcNull(true);
		} else {
			policyLayerRuleVO.setExcessExpensePcNull(false);
		}
		policyLayerRuleVO
				.setExcessExpensePc(PolLayerRuleUpdateInputParam.excessExpensePc);
		policyLayerRuleVO.setCaptiveIn(PolLayerRuleUpdateInputParam.captiveInd);
		policyLayerRuleVO
				.setReinsurerId(PolLayerRuleUpdateInputParam.reinsurerId);
		policyLayerRuleVO.setReinTypeCd(PolLayerRuleUpdateInputParam.reinTypeCd);
		policyLayerRuleVO
				.setGroundUpLossInd(PolLayerRuleUpdateInputParam.groundUpLossIndicator);
		policyLayerRuleVO.setAssumedIn(PolLayerRuleUpdateInputParam.assumedIn);
		if (PolLayerRuleUpdateInputParam.assumedCoNo == 0) {
			policyLayerRuleVO.setAssumedCoNoNull(true);
		} else {
			policyLayerRuleVO.setAssumedCoNoNull(false);
		}
		policyLayerRuleVO
				.setAssumedCoNo(PolLayerRuleUpdateInputParam.assumedCoNo);
		if (PolLayerRuleUpdateInputParam.buybackPolicyNo == 0) {
			policyLayerRuleVO.setBuybackPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuybackPolicyNoNull(false);
		}
		policyLayerRuleVO
				.setBuybackPolicyNo(PolLayerRuleUpdateInputParam.buybackPolicyNo);
		policyLayerRuleVO
				.setBuybackPolicyEffDt(PolLayerRuleUpdateInputParam.buybackPolicyEffDt);
		if (PolLayerRuleUpdateInputParam.buyoutPolicyNo == 0) {
			policyLayerRuleVO.setBuyoutPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuyoutPolicyNoNull(false);
		}
		policyLayerRuleVO
				.setBuyoutPolicyNo(PolLayerRuleUpdateInputParam.buyoutPolicyNo);
		policyLayerRuleVO
				.setBuyoutPolicyEffDt(PolLayerRuleUpdateInputParam.buyoutPolicyEffDt);
		policyLayerRuleVO
				.setBuyoutOpenClaimsIn(PolLayerRuleUpdateInputParam.buyoutOpenClaimsIn);
		policyLayerRuleVO
				.setBuyoutClosedClaimsIn(PolLayerRuleUpdateInputParam.buyoutClosedClaimsIn);
		policyLayerRuleVO
				.setBuyoutIbnrClaimsIn(PolLayerRuleUpdateInputParam.buyoutIbnrClaimsIn);
		policyLayerRuleVO
				.setBuyoutSpecificClaimsIn(PolLayerRuleUpdateInputParam.buyoutSpecificClaimsIn);
		policyLayerRuleVO
				.setCloseoutIn(PolLayerRuleUpdateInputParam.closeoutIn);
		policyLayerRuleVO
				.setBankruptcyIn(PolLayerRuleUpdateInputParam.bankruptcyIn);
		policyLayerRuleVO
				.setExcessLayAggInd(PolLayerRuleUpdateInputParam.excessLayAggInd);
		// Every write from this screen is stamped with source FUSION; the original source is
		// stamped only on adds and is left unset on a change.
		policyLayerRuleVO.setPolSystemSrcCd("FUSION");
		if (!changeLayerRuleFlag) {
			policyLayerRuleVO.setOrigSystemSrcCd("FUSION");
		}
		// By this point reinsurerId holds the treatyNo value, or is empty, as set in initParam.
		policyLayerRuleVO
				.setReinsurerId(PolLayerRuleUpdateInputParam.reinsurerId);
		policyLayerRuleVO
				.setTreatyLayerNo(PolLayerRuleUpdateInputParam.treatyLayerNo);
		policyLayerRuleVO
				.setTreatyFrgnDomCd(PolLayerRuleUpdateInputParam.treatyFrgnDomCd);
		policyLayerRuleVO
				.setTreatySectionNo(PolLayerRuleUpdateInputParam.treatySectionNo);
		policyLayerRuleVO
				.setTreatyUwYearNo(PolLayerRuleUpdateInputParam.treatyUwYearNo);

	}

	/**
	 * Moves the input parameters to polTpaRmbrsmntVO(which is used during
	 * update/add operations of the policy layer screen).
	 * 
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	private void populatePtrVO() throws Exception {
		// Built for adds and deletes; saveChangeRule does not call it.
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		populatePtrPK();
		// A payment plan of 0 is flagged as a null column.
		if (PolLayerRuleUpdateInputParam.lossPymtPlanCd == 0) {
			polTpaRmbrsmntVO.setPaymentPlanNull(true);
		} else {
			polTpaRmbrsmntVO.setPaymentPlanNull(false);
		}
		polTpaRmbrsmntVO
				.setLossPymtPlanCd(PolLayerRuleUpdateInputParam.lossPymtPlanCd);
		polTpaRmbrsmntVO
				.setReimbrsmntTypeCd(PolLayerRuleUpdateInputParam.reimbrsmntTypeCd);
		polTpaRmbrsmntVO
				.setPrepaidInstlmntCd(PolLayerRuleUpdateInputParam.prepaidInstlmntCd);
		// Valuation starts on the last day of the month of the policy effective date, so a policy
		// effective mid-month values from that month's final day, and it runs to the default
		// expiry constant.
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine
				.getLastDateOfMonth(PolLayerRuleUpdateInputParam.policyEfctvDt));
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setPolSystemSrcCd("FUSION");

	}

	/**
	 * Moves the input parameters to policyLayerRulePK variabe.
	 * 
	 */
	private void populatePlrPK() {
		// Fills the key object already held by the new VO from the holder, then sets it back; the
		// subtype is the holder's full value, so a STATE subtype keeps its slash form.
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
		policyLayerRulePK.setPolicyNo(PolLayerRuleUpdateInputParam.policyNO);
		policyLayerRulePK
				.setPolicyEfctvDt(PolLayerRuleUpdateInputParam.policyEfctvDt);
		policyLayerRulePK
				.setPolRuleTypCd(PolLayerRuleUpdateInputParam.layerRuleType);
		policyLayerRulePK
				.setPolRuleSubtypCd(PolLayerRuleUpdateInputParam.layerRuleSubType);
		policyLayerRulePK.setLayerSqn(PolLayerRuleUpdateInputParam.layerSqn);
		policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
	}

	/**
	 * Moves the input data from inout param to polTpaRmbrsmntPK variabe.
	 * 
	 */
	private void populatePtrPK() {
		// Same key as the rule, plus the tpaId and client code split from tpaClientId.
		polTpaRmbrsmntPK = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
		polTpaRmbrsmntPK.setPolicyNo(PolLayerRuleUpdateInputParam.policyNO);
		polTpaRmbrsmntPK
				.setPolicyEfctvDt(PolLayerRuleUpdateInputParam.policyEfctvDt);
		polTpaRmbrsmntPK
				.setPolRuleTypCd(PolLayerRuleUpdateInputParam.layerRuleType);
		polTpaRmbrsmntPK
				.setPolRuleSubtypCd(PolLayerRuleUpdateInputParam.layerRuleSubType);
		polTpaRmbrsmntPK.setLayerSqn(PolLayerRuleUpdateInputParam.layerSqn);
		polTpaRmbrsmntPK.setTpaId(PolLayerRuleUpdateInputParam.tpaId);
		polTpaRmbrsmntPK.setClientCd(PolLayerRuleUpdateInputParam.clientId);
		polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
	}

	/**
	 * Moves the data from domain objects to the uibean, so that browser(view
	 * part) will have access to data from domain object.
	 * 
	 * A domain object is an internal representation of the data (as present in
	 * memory), which may or may not match with the data filled in the view.
	 * 
	 * @param screenFlag
	 *            kind of screen(add_layer etc.,) to populate data.
	 * @throws Exception
	 *             Any exceptions occurred during this method will be propagated
	 *             to the caller.
	 */
	public void populate(String screenFlag) throws Exception {
		// Defaults passed to setStateIdDetails when the policy has no active row.
		String allCoveredStateIn = "N";
		String policyTypeCd = "";
		// Copy data from various objects to uibean, so that it could be
		// used by JSP page.
		policyLayerRuleUpdateUIBean.setPolicyNo(policyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo());
		policyLayerRuleUpdateUIBean.setPolicyEfctvDt(policyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyEfctvDt());
		// Contract details are copied only when both the number and the date are present.
		if (contractNo != 0 && contractEfctvDt != null) {
			policyLayerRuleUpdateUIBean.setContractNo(contractNo);
			policyLayerRuleUpdateUIBean.setContractEfctvDt(contractEfctvDt);
		}
		policyLayerRuleUpdateUIBean.setLayerRuleType(policyLayerRuleVO
				.getPolicyLayerRulePK().getPolRuleTypCd());
		policyLayerRuleUpdateUIBean.setLayerRuleSubType(policyLayerRuleVO
				.getPolicyLayerRulePK().getPolRuleSubtypCd());
		policyLayerRuleUpdateUIBean.setLayerNo(policyLayerRuleVO
				.getPolicyLayerRulePK().getLayerSqn());
		policyLayerRuleUpdateUIBean
				.setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		policyLayerRuleUpdateUIBean.setLayerFloorAmount(policyLayerRuleVO
				.getLayerFloorAm());
		policyLayerRuleUpdateUIBean.setLayerCeilingAmount(policyLayerRuleVO
				.getLayerCeilingAm());
		policyLayerRuleUpdateUIBean.setCoverageType(policyLayerRuleVO
				.getCoverageTypeCd());
		// An expense type of 0 reaches the page as the string 0.
		policyLayerRuleUpdateUIBean.setExpenseTypeCode(String
				.valueOf(policyLayerRuleVO.getExpenseTypeCd()));
		policyLayerRuleUpdateUIBean
				.setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
		policyLayerRuleUpdateUIBean.setExcessExpForProRata(policyLayerRuleVO
				.getExcessExpensePc());
		// String.valueOf turns a null reinsurerId into the text null here; the raw value is set
		// again near the end of this method.
		policyLayerRuleUpdateUIBean.setReinsurerId(String
				.valueOf(policyLayerRuleVO.getReinsurerId()));
		policyLayerRuleUpdateUIBean.setGroundupLossInd(policyLayerRuleVO
				.getGroundUpLossInd());
		policyLayerRuleUpdateUIBean.setAssumedInd(policyLayerRuleVO
				.getAssumedIn());
		policyLayerRuleUpdateUIBean.setReinsuranceType(policyLayerRuleVO
				.getReinTypeCd());
		policyLayerRuleUpdateUIBean.setAssumedCompNo(policyLayerRuleVO
				.getAssumedCoNo());
		policyLayerRuleUpdateUIBean.setBuyBackPolicyNo(policyLayerRuleVO
				.getBuybackPolicyNo());
		policyLayerRuleUpdateUIBean.setBuyBackPolicyEfctvDt(policyLayerRuleVO
				.getBuybackPolicyEffDt());
		policyLayerRuleUpdateUIBean.setBuyOutPolicyNo(policyLayerRuleVO
				.getBuyoutPolicyNo());
		policyLayerRuleUpdateUIBean.setBuyOutPolicyEfctvDt(policyLayerRuleVO
				.getBuyoutPolicyEffDt());
		policyLayerRuleUpdateUIBean.setOpenClaims(policyLayerRuleVO
				.getBuyoutOpenClaimsIn());
		policyLayerRuleUpdateUIBean.setIbnrClaims(policyLayerRuleVO
				.getBuyoutIbnrClaimsIn());
		policyLayerRuleUpdateUIBean.setCloseReopenClaims(policyLayerRuleVO
				.getBuyoutClosedClaimsIn());
		policyLayerRuleUpdateUIBean.setSpecificClaims(policyLayerRuleVO
				.getBuyoutSpecificClaimsIn());
		policyLayerRuleUpdateUIBean
				.setCloseOutInd(policyLayerRuleVO.getCloseoutIn());
		policyLayerRuleUpdateUIBean.setBankruptcyInd(policyLayerRuleVO
				.getBankruptcyIn());
		policyLayerRuleUpdateUIBean.setExLayerRetnAgg(policyLayerRuleVO
				.getExcessLayAggInd());

		// strip grouping commas and the decimal part to detect the top-most
		// ceiling amount
		String numberForm = UtilityFunctions.getFormatedNumber(
				Double.toString(policyLayerRuleVO.getLayerCeilingAm()), true);
		// The ceiling is formatted, its commas are removed and its last three characters dropped.
		// If the formatted text is 999,999,999,999.00, the result is 999999999999, which marks the
		// top-most record on addNewLayer.
		String finalNumber = "";
		for (int i = 0; i < numberForm.length(); i++) {
			if (numberForm.charAt(i) != ',')
				finalNumber = finalNumber + numberForm.charAt(i);
		}
		finalNumber = finalNumber.substring(0, finalNumber.length() - 3);
		if ("addNewLayer".equalsIgnoreCase(buttonPressed)
				&& finalNumber.equalsIgnoreCase("999999999999")) {
			policyLayerRuleUpdateUIBean.setTopMostRecordFlag(true);
		}

		// TPA and reimbursement details are not copied for Change
		if (!"Change".equalsIgnoreCase(buttonPressed)) {
			// saveChangeRule never builds polTpaRmbrsmntVO, and this block would dereference it,
			// so it must stay skipped for Change. Otherwise, a non-blank client code shows the TPA
			// as tpa-client, and without one the TPA id alone, mirroring the split in initParam.
			if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd() != null
					&& !"".equalsIgnoreCase(polTpaRmbrsmntVO
							.getPolTpaRmbrsmntPK().getClientCd().trim())) {
				policyLayerRuleUpdateUIBean
						.setTpaClientId(UtilityFunctions
								.getTpaIdString(polTpaRmbrsmntVO
										.getPolTpaRmbrsmntPK().getTpaId())
								+ "-"
								+ UtilityFunctions
										.getClientString(polTpaRmbrsmntVO
												.getPolTpaRmbrsmntPK()
												.getClientCd()));
			} else {
				policyLayerRuleUpdateUIBean
						.setTpaClientId(UtilityFunctions
								.getTpaIdString(polTpaRmbrsmntVO
										.getPolTpaRmbrsmntPK().getTpaId()));
			}
			if (polTpaRmbrsmntVO.getLossPymtPlanCd() == 0) {
				polTpaRmbrsmntVO.setPaymentPlanNull(true);
			} else {
				polTpaRmbrsmntVO.setPaymentPlanNull(false);
			}
			policyLayerRuleUpdateUIBean.setLossPymtPlanCd(String
					.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd()));
			policyLayerRuleUpdateUIBean.setPrepaidInstallPgmCd(polTpaRmbrsmntVO
					.getPrepaidInstlmntCd());
			policyLayerRuleUpdateUIBean.setReimbursementTypeCd(polTpaRmbrsmntVO
					.getReimbrsmntTypeCd());
		}
		// Lookup data for the page is loaded after the record values, followed by the TPA/client
		// details for this policy.
		policyLayerRuleUpdateUIBean.setAllCacheDetails();
		policyLayerRuleUpdateUIBean.populateTpaClientDetails(policyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo(), policyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyEfctvDt());
		// An active policy row supplies the MJC subtypes for its LOB code, the policy indicator,
		// and the all-states and policy type values handed to setStateIdDetails.
		if (policyBean.findActiveRow(policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolicyNo(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolicyEfctvDt())) {
			policyLayerRuleUpdateUIBean.setMJCRuleSubTypeDetails(mJCRuleSubtypeCache
					.getMJCRuleSubTypeCacheForLOB(policyBean.getPolicyVO()
							.getLobCd()));
			
			policyLayerRuleUpdateUIBean.setAigrmPolicy(policyBean.getPolicyVO().getAigrmPolicyIn());
			
			allCoveredStateIn = policyBean.getPolicyVO().getAllStatesCovrdIn();
			policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
		}
		policyLayerRuleUpdateUIBean.setStateIdDetails(allCoveredStateIn,
				policyTypeCd, policyLayerRuleVO.getPolicyLayerRulePK()
						.getPolicyNo(), policyLayerRuleVO
						.getPolicyLayerRulePK().getPolicyEfctvDt());

		// screenFlag is passed on exactly as given: AddLayer1, AddNewLayer, AddNewRule or change.
		policyLayerRuleUpdateUIBean.setEnabledDisabledFlag(screenFlag);
		policyLayerRuleUpdateUIBean.setContractDetails(contractNo,
				contractEfctvDt);

		// The comment text comes from the comment VO built for this save.
		policyLayerRuleUpdateUIBean.setComments(policyLayerCommentVO
				.getCommentTx());
		
		// The treaty and reinsurer values are copied last, so this setReinsurerId replaces the
		// String.valueOf copy set earlier.
		policyLayerRuleUpdateUIBean.setReinsurerId(policyLayerRuleVO
				.getReinsurerId());
		policyLayerRuleUpdateUIBean.setTreatyLayerNo(policyLayerRuleVO
				.getTreatyLayerNo());
		policyLayerRuleUpdateUIBean.setTreatyFrgnCd(policyLayerRuleVO
				.getTreatyFrgnDomCd());
		policyLayerRuleUpdateUIBean.setTreatySectionNo(policyLayerRuleVO
				.getTreatySectionNo());
		policyLayerRuleUpdateUIBean.setTreatyUwYr(policyLayerRuleVO
				.getTreatyUwYearNo());
	}

	/**
	 * Populate Error messages- It copies the error-codes(i.e., contants which
	 * corresponds to various error messages stored in the db) resulting from
	 * applying business rules on Policy Layer data.
	 */
	private void populateErrorMsgs() throws Exception {
		// A single ErrMsgBean on the shared connection is reused for every code.
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(policyDetailCommandParm.getConnection());
		// Each error code is a numeric string, parsed as a short and looked up by primary key; its
		// message text is appended in list order, so two codes give two messages.
		errorCdList = polLayerRulePreRequisite.getErrorCode().iterator();
		while (errorCdList.hasNext()) {
			errMsgCd = Short.parseShort((String) errorCdList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			errorMsgs.add(errMsgBean.getErrorMsgTx());
		}
		// The list can also hold earlier messages from the same request, since errorMsgs is reset
		// only in initParam.
		policyLayerRuleUpdateUIBean.setErrorMessages(errorMsgs);
	}

	/**
	 * Moves the input comment to the comments variable.
	 */
	private void populateCommentsVO() throws Exception {
		// Built for every save and delete; carries the audit trail id and the holder's comment
		// text.
		policyLayerCommentVO = new PolicyLayerCommentVO();
		populateCommentsPK();
		policyLayerCommentVO.setAuditTrailId(policyDetailCommandParm
				.getAuditTrailId());
		policyLayerCommentVO.setCommentTx(PolLayerRuleUpdateInputParam.comments);
	}

	/**
	 * Moves the input parameters to the comments database pk variables.
	 */
	private void populateCommentsPK() throws Exception {
		policyLayerCommentPK = policyLayerCommentVO.getPolicyLayerCommentPK();
		policyLayerCommentPK.setPolicyNo(PolLayerRuleUpdateInputParam.policyNO);
		policyLayerCommentPK
				.setPolicyEfctvDt(PolLayerRuleUpdateInputParam.policyEfctvDt);
		policyLayerCommentPK
				.setPolRuleTypCd(PolLayerRuleUpdateInputParam.layerRuleType);
		// For STATE rules the comment key uses only the subtype before the first slash, so A/B is
		// stored as A, unlike the rule and TPA keys.
		if ("STATE"
				.equalsIgnoreCase(PolLayerRuleUpdateInputParam.layerRuleType
						.trim())) {
			String stateDetail = PolLayerRuleUpdateInputParam.layerRuleSubType;
			String statePart = stateDetail.split("/")[0];
			policyLayerCommentPK.setPolRuleSubtypCd(statePart);
		} else {
			policyLayerCommentPK
					.setPolRuleSubtypCd(PolLayerRuleUpdateInputParam.layerRuleSubType);
		}
		// The layer sequence is part of the key, so each comment row belongs to one layer.
		policyLayerCommentPK.setLayerSqn(PolLayerRuleUpdateInputParam.layerSqn);
		policyLayerCommentVO.setPolicyLayerCommentPK(policyLayerCommentPK);
	}

	/**
	 * In add/update screens of policy layer, slightly different screen is shown
	 * to the user when navigating to add/update policy rule screen from
	 * dedRetAboveSIR/amended-splDed/MJCAmended-spl screens.
	 * <p>
	 * This method makes required changes to policy rule screen if navigated
	 * from any of these three screens.
	 * 
	 * @param request
	 *            Request sent by the client.
	 */
	private void checkNavigationOtherThanPLRScreen(HttpServletRequest request)
			throws Exception {
		// The calling screens leave these three beans in the session. Whichever is present adjusts
		// the freshly populated UI bean and is then removed, so each adjustment applies once.
		HttpSession session = request.getSession(false);
		DedRetAboveSIRDetailUIBean dedRetAboveSIRDetailUIBean = (DedRetAboveSIRDetailUIBean) session
				.getAttribute("dedRetAboveSIRDetailUIBean");
		PolMjcSplDedUiBean polMjcSplDedUiBean = (PolMjcSplDedUiBean) session
				.getAttribute("polMjcSplDedUiBean");
		PolStateSplDedUiBean polStateSplDedUiBean = (PolStateSplDedUiBean) session
				.getAttribute("polStateSplDedUiBean");
		if (dedRetAboveSIRDetailUIBean != null) {
			// bean exists in session, so navigated from dedretabovesirdetail
			policyLayerRuleUpdateUIBean.setCoverageType(dedRetAboveSIRDetailUIBean.getCoverageType());
			policyLayerRuleUpdateUIBean.setCoverageTypeDs(dedRetAboveSIRDetailUIBean.getCoverageTypeName());
			// The ceiling is the floor plus the layer amount from the calling screen, so a floor
			// of 100000 and a layer of 50000 give 150000.
			policyLayerRuleUpdateUIBean
					.setLayerCeilingAmount(policyLayerRuleUpdateUIBean
							.getLayerFloorAmount()
							+ dedRetAboveSIRDetailUIBean.getLayerAmt());
			policyLayerRuleUpdateUIBean.setCaptiveInd(dedRetAboveSIRDetailUIBean.getCaptiveInd());
			policyLayerRuleUpdateUIBean.setExpenseTypeCode(dedRetAboveSIRDetailUIBean.getExpenseType());
			policyLayerRuleUpdateUIBean.setExcessExpForProRata(dedRetAboveSIRDetailUIBean.getExcessExpensePC());
			policyLayerRuleUpdateUIBean.setOtherThanPLRFlag(true);
			// Payment plan and prepaid installment plan are taken over only when not changing an
			// existing rule.
			if (!changeLayerRuleFlag) {
				policyLayerRuleUpdateUIBean
						.setLossPymtPlanCd(dedRetAboveSIRDetailUIBean
								.getPaymentPlan());
				policyLayerRuleUpdateUIBean
						.setPrepaidInstallPgmCd(dedRetAboveSIRDetailUIBean
								.getPrepaidInstallPlan());
			}
			session.removeAttribute("dedRetAboveSIRDetailUIBean");
		}
		// The state and MJC beans are exclusive here: if both are present the state bean wins, and
		// the MJC bean stays in the session for a later request.
		if (polStateSplDedUiBean != null) {
			// bean exists in session, so navigated from state amended spl ded
			policyLayerRuleUpdateUIBean.setLayerRuleType("STATE");
			policyLayerRuleUpdateUIBean.setLayerRuleSubType(polStateSplDedUiBean.getStateSplDedCd());
			policyLayerRuleUpdateUIBean.setCoverageType(polStateSplDedUiBean.getCoverageTypeCd());
			// The deductible amount becomes the ceiling directly, without adding the floor.
			policyLayerRuleUpdateUIBean.setLayerCeilingAmount(polStateSplDedUiBean.getDeductibleAmt());
			policyLayerRuleUpdateUIBean.setCaptiveInd(polStateSplDedUiBean.getCaptiveIn());
			policyLayerRuleUpdateUIBean.setSpecialRetentionFlag(true);
			session.removeAttribute("polStateSplDedUiBean");
		} else if (polMjcSplDedUiBean != null) {
			// bean exists in session, so navigated from MJC amended spl ded
			policyLayerRuleUpdateUIBean.setLayerRuleType("MJC");
			policyLayerRuleUpdateUIBean.setLayerRuleSubType(polMjcSplDedUiBean.getSpeclDedctblTypeCd());
			policyLayerRuleUpdateUIBean.setCoverageType(polMjcSplDedUiBean.getCoverageTypeCd());
			policyLayerRuleUpdateUIBean.setLayerCeilingAmount(polMjcSplDedUiBean.getDeductibleAmt());
			policyLayerRuleUpdateUIBean.setSpecialRetentionFlag(true);
			session.removeAttribute("polMjcSplDedUiBean");
		}
	}
}
