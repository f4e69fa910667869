/*
 * Changes the loss payment plan, prepaid installment code and reimbursement type on a set of
 * policy TPA reimbursement rows. execute first reads the request through initParm, which sets one
 * of the save, view or change flags from whatToDo and pulls the matching parameters. processMode
 * then does the selected work and picks the target page. On save every row is validated before any
 * row is written; only if all pass does saveChangePaymentPlan update each row, mirror qualifying
 * changes into the policy program, additional data and payment plan tables, and repeat the update
 * on active sub-policies of MASTERPOL or EMPLEASING policies. Per-request state lives in instance
 * fields, so initParm must run before processMode.
 */
package tpair2.unifiedtable.servlets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyAddlDataUpdateService;
import tpair2.unifiedtable.bo.PolicyProgramUpdateService;
import tpair2.unifiedtable.uibeans.ChangePaymentPlanUIBean;

@SuppressWarnings("unchecked")
public class ChangePaymentPlanCommand extends AssignPaymentPlanProcessor
{

	/**
	 * Set by processMode to the JSP path that execute returns.
	 */
	private String displayJsp;
	private final String ASSIGN_PAYMENT_PLAN_CHANGE_SCREEN = "unipolicy/ChangePaymentPlan.jsp";
	private final String PROXY_FOR_ASSIGN_PAYMENT_PLAN_CHANGE_SCREEN = "unipolicy/Initial_ChangePaymentPlan.jsp";
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	/**
	 * Source system code stamped on each reimbursement VO and passed to the reimbursement and
	 * policy program update services.
	 */
	private final String SYSTEM_SRC_CD = "FUSION";
	private String mode;
	private String buttonPressed;
	private String whatToDo;
	private String navigate;
	/**
	 * Only one of these three flags becomes true in initParm; anything other than Save or View,
	 * including a missing whatToDo, means change.
	 */
	private boolean saveFlag = false;
	private boolean viewFlag = false;
	private boolean changeFlag = false;
	/**
	 * Only ever assigned SAVE_STATUS_TRUE, inside the save loop, so it stays null when validation
	 * blocks the save.
	 */
	private String saveStatusFlag;
	private ChangePaymentPlanUIBean changePaymentPlanUIBean;
	private ReimbursementCodeCache reimbursementCodeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Clone of the master row, re-keyed for a sub-policy by copyPTRDetails.
	 */
	private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolLayerRuleBean polLayerRuleBean;
	/**
	 * Shared between populatePtrVO and saveChangePaymentPlan; reset to null at the start of every
	 * populatePtrVO call so a previous row's rule never carries over.
	 */
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolicyBean policyBean;
	private SubPolicyBean subPolicyBean;
	/**
	 * Request values echoed back to the page; policyNoString and policyEffDtString are
	 * comma-separated lists that populateMultiplePTRPolicies splits and walks in parallel.
	 */
	private String policyNoString;
	private String policyEffDtString;
	private String ptr;
	private String assigned;
	private String layerRuleTypeString;
	private String layerRuleSubTypeString;
	private String layerSqnString;
	private String ptrCdString;
	private String assignedToString;
	private String tpaIdString;
	private String clientIdString;
	private String valuationEfctvDtString;
	private String reimbrsmntTypeCdString;
	private String paymentPlanCdString;
	private String prepaidInstallCdString;
	private String coverageTypeString;
	/**
	 * Per-row save parameters: index i in each array describes the same row, so every array needs
	 * at least policyNoArray.length entries.
	 */
	private String[] policyNoArray;
	private String[] policyEfctvDtArray;
	/**
	 * Single values applied to every saved row; a null paymentPlanCd or prepaidInstallCd means
	 * none was chosen.
	 */
	private String paymentPlanCd;
	private String prepaidInstallCd;
	private String reimTypeCd;
	private String[] coverageTypeArray;
	private String[] layerRuleTypeArray;
	private String[] layerRuleSubTypeArray;
	private String[] layerSqnArray;
	private String[] assignedToArray;
	private String[] tpaIdArray;
	private String[] clientIdArray;
	private String[] lossValnEffDtArray;
	private ErrMsgBean errMsgBean;
	private Iterator errorCdList;
	private short errMsgCd;
	private List errorCode;
	/**
	 * Text of every error found in this request, in row order, built up by populateErrorMsgs.
	 */
	private ArrayList errorMsgs;
	/**
	 * Maps a row key to that row's first error message; filled in validate.
	 */
	private HashMap errorMsgsMap;
	/**
	 * Holds the result of the latest validate call only; processMode combines the per-row results.
	 */
	private boolean errormsgFlag = false;
	/**
	 * Policy numbers that have more than one TPA, collected for the view screen.
	 */
	private ArrayList multiplePTR;
	private PolicyProgramBean policyProgramBean;
	private PolicyProgramVO policyProgramVO;
	private PolicyProgramUpdateService policyProgramUpdateService;
	private PolicyAddlDataBean policyAddlDataBean;
	private PolicyAddlDataUpdateService policyAddlDataUpdateService;
	private PolicyAddlDataVO policyAddlDataVO;
	private PolPymtPlanUpdateService polPymtPlanUpdateService;
	private PolPymtPlanVO polPymtPlanVO;
	private PolicyClientBean policyClientBean;
	private PolPymtPlanBean polPymtPlanBean;

	/**
	 * Reads parameters, does the selected work, then publishes the UI bean, the caches and the
	 * echoed strings as request attributes under their field names for the JSP. In change mode no
	 * parameter besides whatToDo is read, so the string attributes are null.
	 */
	public String execute(HttpServletRequest request) throws Exception
	{
		initParm(request);
		processMode(request);
		request.setAttribute("changePaymentPlanUIBean", changePaymentPlanUIBean);
		request.setAttribute("paymentPlanCache", paymentPlanCache);
		request.setAttribute("prepaidInstallProgCache", prepaidInstallProgCache);
		request.setAttribute("reimbursementCodeCache", reimbursementCodeCache);
		// saveStatus is "T" only after a save that passed validation and covered at least one row;
		// otherwise it is null.
		request.setAttribute("saveStatus", saveStatusFlag);
		request.setAttribute("policyNoString", policyNoString);
		request.setAttribute("policyEffDtString", policyEffDtString);
		request.setAttribute("layerRuleTypeString", layerRuleTypeString);
		request.setAttribute("layerRuleSubTypeString", layerRuleSubTypeString);
		request.setAttribute("layerSqnString", layerSqnString);
		request.setAttribute("ptrCdString", ptrCdString);
		request.setAttribute("assignedToString", assignedToString);
		request.setAttribute("tpaIdString", tpaIdString);
		request.setAttribute("clientIdString", clientIdString);
		request.setAttribute("valuationEfctvDtString", valuationEfctvDtString);
		request.setAttribute("reimbrsmntTypeCdString", reimbrsmntTypeCdString);
		request.setAttribute("paymentPlanCdString", paymentPlanCdString);
		request.setAttribute("prepaidInstallCdString", prepaidInstallCdString);
		request.setAttribute("coverageTypeString", coverageTypeString);
		request.setAttribute("paymentPlanCd", paymentPlanCd);
		request.setAttribute("prepaidInstallCd", prepaidInstallCd);
		request.setAttribute("reimTypeCd", reimTypeCd);

		return displayJsp;
	}

	private void initParm(HttpServletRequest request) throws Exception
	{
		// Every bean, cache and service below is built from the connection that
		// assignPaymentPlanCommandParm returns.
		changePaymentPlanUIBean = new ChangePaymentPlanUIBean(assignPaymentPlanCommandParm.getConnection());
		paymentPlanCache = PaymentPlanCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(assignPaymentPlanCommandParm.getConnection());
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polLayerRuleBean = new PolLayerRuleBean(assignPaymentPlanCommandParm.getConnection());
		polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(assignPaymentPlanCommandParm.getConnection());
		// This service takes the source code before the audit trail id, while
		// PolicyProgramUpdateService takes them the other way round; keep each argument order as
		// written.
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(assignPaymentPlanCommandParm.getConnection(),
				SYSTEM_SRC_CD, assignPaymentPlanCommandParm.getAuditTrailId());
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(assignPaymentPlanCommandParm.getConnection());
		errorMsgs = new ArrayList();
		errorMsgsMap = new HashMap();
		policyBean = new PolicyBean();
		multiplePTR = new ArrayList();
		policyBean.setConnection(assignPaymentPlanCommandParm.getConnection());
		subPolicyBean = new SubPolicyBean(assignPaymentPlanCommandParm.getConnection());
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(assignPaymentPlanCommandParm.getConnection());
		policyProgramVO = new PolicyProgramVO();
		policyProgramUpdateService = new PolicyProgramUpdateService(assignPaymentPlanCommandParm.getConnection(),
				assignPaymentPlanCommandParm.getAuditTrailId(), SYSTEM_SRC_CD);
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(assignPaymentPlanCommandParm.getConnection());
		policyAddlDataUpdateService = new PolicyAddlDataUpdateService(assignPaymentPlanCommandParm.getConnection(),
				assignPaymentPlanCommandParm.getAuditTrailId());
		policyAddlDataVO = new PolicyAddlDataVO();
		polPymtPlanUpdateService = new PolPymtPlanUpdateService(assignPaymentPlanCommandParm.getConnection(),
				assignPaymentPlanCommandParm.getAuditTrailId());
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(assignPaymentPlanCommandParm.getConnection());
		polPymtPlanBean = new PolPymtPlanBean(assignPaymentPlanCommandParm.getConnection());
		// The empty default sends a missing whatToDo to change mode.
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		if ("Save".equalsIgnoreCase(whatToDo.trim()))
		{
			saveFlag = true;
		} else if ("View".equalsIgnoreCase(whatToDo.trim()))
		{
			viewFlag = true;
		} else
		{
			changeFlag = true;
		}
		// Save and view both read the echoed strings. Each is read once with a null default only
		// to test presence, then again for its value, so an absent parameter leaves the field
		// null.
		if (changeFlag == false)
		{
			if (ServletParametersRead.getParameter(request, "policyNoString", true, true, false, null) != null)
			{
				policyNoString = ServletParametersRead.getParameter(request, "policyNoString", true, true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false, null) != null)
			{
				policyEffDtString = ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false,
						"");
			}
			if (ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true, false, null) != null)
			{
				layerRuleTypeString = ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true,
						false, "");
			}
			if (ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true, false, null) != null)
			{
				layerRuleSubTypeString = ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true,
						true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, null) != null)
			{
				layerSqnString = ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "ptrCdString", true, true, false, null) != null)
			{
				ptrCdString = ServletParametersRead.getParameter(request, "ptrCdString", true, true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "assignedToString", true, true, false, null) != null)
			{
				assignedToString = ServletParametersRead.getParameter(request, "assignedToString", true, true, false,
						"");
			}
			if (ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, null) != null)
			{
				tpaIdString = ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "clientIdString", true, true, false, null) != null)
			{
				clientIdString = ServletParametersRead.getParameter(request, "clientIdString", true, true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "valuationEfctvDtString", true, true, false, null) != null)
			{
				valuationEfctvDtString = ServletParametersRead.getParameter(request, "valuationEfctvDtString", true,
						true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true, true, false, null) != null)
			{
				reimbrsmntTypeCdString = ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true,
						true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true, false, null) != null)
			{
				paymentPlanCdString = ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true,
						false, "");
			}
			if (ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true, false, null) != null)
			{
				prepaidInstallCdString = ServletParametersRead.getParameter(request, "prepaidInstallCdString", true,
						true, false, "");
			}
			if (ServletParametersRead.getParameter(request, "coverageTypeString", true, true, false, null) != null)
			{
				coverageTypeString = ServletParametersRead.getParameter(request, "coverageTypeString", true, true,
						false, "");
			}
		}

		// Save also reads the per-row arrays and the three single codes with the same presence
		// test; populatePtrVO relies on a null paymentPlanCd or prepaidInstallCd to mean none was
		// chosen.
		if (saveFlag)
		{
			if (ServletParametersRead.getParameters(request, "policyNo", true, true, false, null) != null)
			{
				policyNoArray = ServletParametersRead.getParameters(request, "policyNo", true, true, false, "0");
			}
			if (ServletParametersRead.getParameters(request, "policyEfctvDt", true, true, false, null) != null)
			{
				policyEfctvDtArray = ServletParametersRead.getParameters(request, "policyEfctvDt", true, true, false,
						null);
			}
			if (ServletParametersRead.getParameters(request, "coverageType", true, true, false, null) != null)
			{
				coverageTypeArray = ServletParametersRead.getParameters(request, "coverageType", true, true, false,
						null);
			}
			if (ServletParametersRead.getParameter(request, "paymentPlanCd", true, true, false, null) != null)
			{
				paymentPlanCd = ServletParametersRead.getParameter(request, "paymentPlanCd", true, true, false, "0");
			}

			if (ServletParametersRead.getParameter(request, "prepaidInstallCd", true, true, false, null) != null)
			{
				prepaidInstallCd = ServletParametersRead.getParameter(request, "prepaidInstallCd", true, true, false,
						null);
			}
			if (ServletParametersRead.getParameter(request, "reimbursementCode", true, true, false, null) != null)
			{
				reimTypeCd = ServletParametersRead.getParameter(request, "reimbursementCode", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "layerRuleType", true, true, false, null) != null)
			{
				layerRuleTypeArray = ServletParametersRead.getParameters(request, "layerRuleType", true, true, false,
						null);
			}
			if (ServletParametersRead.getParameters(request, "layerRuleSubType", true, true, false, null) != null)
			{
				layerRuleSubTypeArray = ServletParametersRead.getParameters(request, "layerRuleSubType", true, true,
						false, null);
			}
			if (ServletParametersRead.getParameters(request, "layerSqn", true, true, false, null) != null)
			{
				layerSqnArray = ServletParametersRead.getParameters(request, "layerSqn", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "assignedTo", true, true, false, null) != null)
			{
				assignedToArray = ServletParametersRead.getParameters(request, "assignedTo", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "tpaId", true, true, false, null) != null)
			{
				tpaIdArray = ServletParametersRead.getParameters(request, "tpaId", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "clientId", true, true, false, null) != null)
			{
				clientIdArray = ServletParametersRead.getParameters(request, "clientId", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "lossValnEffDt", true, true, false, null) != null)
			{
				lossValnEffDtArray = ServletParametersRead.getParameters(request, "lossValnEffDt", true, true, false,
						null);
			}
		}

		// Runs after the strings are read, since it splits policyNoString and policyEffDtString.
		if (viewFlag)
		{
			// Collect the policies that have more than one PTR for the view screen
			populateMultiplePTRPolicies(policyNoString, policyEffDtString);
		}

	}

	/**
	 * Save validates every row and writes only when none failed, so one bad row blocks the whole
	 * batch; the screen is then rebuilt with the error map attached. View only rebuilds the
	 * screen, and change only routes to the proxy page.
	 */
	private void processMode(HttpServletRequest request) throws Exception
	{
		if (saveFlag)
		{
			boolean canSaveFlag = true;
			// Every row is validated even after a failure, so each bad row gets its own entry in
			// errorMsgsMap.
			for (int i = 0; i < policyNoArray.length; i++)
			{
				validate(i);

				if (errormsgFlag)
				{
					canSaveFlag = false;
				}
			}
			if (canSaveFlag == true)
			{
				saveChangePaymentPlan();
				// After a save the three code lists are rebuilt so each row shows the values just
				// applied: with three rows and paymentPlanCd "4", paymentPlanCdString becomes
				// "4,4,4," with a trailing comma.
				reimbrsmntTypeCdString = "";
				paymentPlanCdString = "";
				prepaidInstallCdString = "";
				for (int i = 0; i < policyNoArray.length; i++)
				{
					reimbrsmntTypeCdString = reimbrsmntTypeCdString + reimTypeCd + ",";
					paymentPlanCdString = paymentPlanCdString + paymentPlanCd + ",";
					prepaidInstallCdString = prepaidInstallCdString + prepaidInstallCd + ",";
				}
			}
			// Set on every save; it is empty when all rows passed.
			changePaymentPlanUIBean.setErrorMsgMap(errorMsgsMap);
			// Receives the rebuilt code strings after a successful save, or the submitted ones
			// when validation blocked it.
			changePaymentPlanUIBean.populateChangePaymentPlanScreen(policyNoString, policyEffDtString,
					coverageTypeString, paymentPlanCdString, prepaidInstallCdString, reimbrsmntTypeCdString,
					layerRuleTypeString, layerRuleSubTypeString, layerSqnString, tpaIdString, clientIdString,
					valuationEfctvDtString, assignedToString, ptrCdString);
			displayJsp = ASSIGN_PAYMENT_PLAN_CHANGE_SCREEN;
		} else if (viewFlag)
		{
			changePaymentPlanUIBean.populateChangePaymentPlanScreen(policyNoString, policyEffDtString,
					coverageTypeString, paymentPlanCdString, prepaidInstallCdString, reimbrsmntTypeCdString,
					layerRuleTypeString, layerRuleSubTypeString, layerSqnString, tpaIdString, clientIdString,
					valuationEfctvDtString, assignedToString, ptrCdString);
			displayJsp = ASSIGN_PAYMENT_PLAN_CHANGE_SCREEN;
		} else if (changeFlag)
		{
			displayJsp = PROXY_FOR_ASSIGN_PAYMENT_PLAN_CHANGE_SCREEN;
		}
	}

	/**
	 * Builds row i into the shared reimbursement VO and runs the prerequisite check on it; an
	 * empty error-code list means the row passes. On failure the row's first message is stored
	 * under a key that joins policy number, effective date, layer sequence, rule type, subtype,
	 * TPA id and client id with no separator, and errormsgFlag is set.
	 */
	private void validate(int i) throws Exception
	{
		populatePtrVO(i);
		polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);
		if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty())
		{
			errormsgFlag = false;
		} else
		{
			int firstMsgIdx = errorMsgs.size();
			populateErrorMsgs();
			// errorMsgs builds up across rows and is never cleared, so this row's first error is
			// read from the index where this row's messages start.
			errorMsgsMap.put(policyNoArray[i] + policyEfctvDtArray[i] + layerSqnArray[i] + layerRuleTypeArray[i]
					+ layerRuleSubTypeArray[i] + tpaIdArray[i] + clientIdArray[i], errorMsgs.get(firstMsgIdx));
			errormsgFlag = true;
		}
	}

	/**
	 * Rebuilds each row and writes it through updateLayer. Policy-level tables are touched only
	 * for STD/STD rows whose current layer rule is assigned to INSURED; the null check comes
	 * before getLayerAssignedTo because populatePtrVO leaves the rule null when none is current.
	 */
	private void saveChangePaymentPlan() throws Exception
	{
		for (int i = 0; i < policyNoArray.length; i++)
		{
			populatePtrVO(i);
			polTpaRmbrsmntUpdateService.updateLayer(polTpaRmbrsmntVO);
			if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD")
					&& polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")
					&& policyLayerRuleVO != null
					&& policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED"))
			{
				processPolicyTables(polTpaRmbrsmntVO);
			}
			// For an active MASTERPOL or EMPLEASING policy, the change is copied to each
			// sub-policy that has an active policy row. findActiveRow is called again inside the
			// loop and replaces policyBean's loaded row, after the type test has already run.
			if (policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
					polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())
					&& ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()) || "EMPLEASING"
							.equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())))
			{
				subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
						polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
				while (subPolicyBean.next())
				{
					SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
					if (policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
							tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt()))
					{
						copyPTRDetails(polTpaRmbrsmntVO, tableSubPolicyVO);
					}
				}
			}
			// Set inside the loop, so a save with no rows leaves the status null.
			saveStatusFlag = SAVE_STATUS_TRUE;
		}
	}

	/**
	 * Fills the single shared PK and VO from row i of the parallel arrays, overwriting the
	 * previous row, so each result must be used before the next call. Parsing the policy number,
	 * layer sequence or TPA id throws NumberFormatException on non-numeric input, and that
	 * propagates out of execute.
	 */
	private void populatePtrVO(int i) throws Exception
	{
		polTpaRmbrsmntPK.setPolicyNo(Integer.parseInt(policyNoArray[i]));
		polTpaRmbrsmntPK.setPolicyEfctvDt(tpair1.common.DateRoutine.getSqlDate(policyEfctvDtArray[i]));
		polTpaRmbrsmntPK.setLayerSqn(Short.parseShort(layerSqnArray[i]));
		polTpaRmbrsmntPK.setPolRuleTypCd(layerRuleTypeArray[i]);
		polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubTypeArray[i]);
		polTpaRmbrsmntPK.setTpaId(Short.parseShort(tpaIdArray[i]));
		polTpaRmbrsmntPK.setClientCd(clientIdArray[i]);
		polTpaRmbrsmntVO.setValuationEfctvDt(tpair1.common.DateRoutine.getSqlDate(lossValnEffDtArray[i]));
		// Valuation expiry always gets the default expiry date; only the effective date comes from
		// the row.
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// A chosen plan is parsed as a short and flagged non-null; without one, only the null flag
		// is set.
		if (paymentPlanCd != null)
		{
			polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
			polTpaRmbrsmntVO.setPaymentPlanNull(false);
		} else
		{
			polTpaRmbrsmntVO.setPaymentPlanNull(true);
		}
		// A missing prepaid code becomes an empty string here, but the non-insured branch below
		// replaces it with null.
		if (prepaidInstallCd != null)
		{
			polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
		} else
		{
			polTpaRmbrsmntVO.setPrepaidInstlmntCd("");
		}
		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

		// Layers not assigned to the insured: group coverage defaults the payment plan cd to 6
		policyLayerRuleVO = null;
		// When the row's current layer rule is found and is not assigned to INSURED, the user's
		// choices are overridden: coverage type G forces PAYMENT_PLAN_NA, any other coverage nulls
		// the plan, and the prepaid code becomes null either way.
		if (polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[i]),
				tpair1.common.DateRoutine.getSqlDate(policyEfctvDtArray[i]), Short.parseShort(layerSqnArray[i]),
				layerRuleTypeArray[i], layerRuleSubTypeArray[i]))
		{
			policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			// This sets policyLayerRuleVO, which saveChangePaymentPlan reads right after
			// updateLayer. With no current rule it stays null.
			if (!policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED"))
			{
				if ("G".equalsIgnoreCase(polLayerRuleBean.getPolicyLayerRuleVO().getCoverageTypeCd()))
				{
					polTpaRmbrsmntVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
					polTpaRmbrsmntVO.setPaymentPlanNull(false);
				} else
				{
					polTpaRmbrsmntVO.setPaymentPlanNull(true);
				}
				polTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
			}
		}
		// The key is attached last; since the same PK object is reused on every call, the VO
		// always carries the current row's key.
		polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
	}

	/**
	 * Turns each error code from the prerequisite check into message text, one ErrMsgBean lookup
	 * per code, and appends it. Codes must parse as short, or NumberFormatException propagates.
	 * The whole accumulated list is handed to the UI bean on each call.
	 */
	private void populateErrorMsgs() throws Exception
	{
		errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();

		while (errorCdList.hasNext())
		{
			errMsgCd = Short.parseShort((String) errorCdList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			errorMsgs.add(errMsgBean.getErrorMsgTx());
		}
		changePaymentPlanUIBean.setErrorMessages(errorMsgs);
	}

	/**
	 * Looks up the sub-policy's current reimbursement row using the master row's layer, rule type,
	 * subtype, TPA id and client. If one exists, the master VO is cloned, given the sub-policy
	 * row's key and written, so the sub-policy takes the master's plan, prepaid and reimbursement
	 * values. Only the first row returned is used; with none, nothing changes.
	 */
	private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO, SubPolicyVO subPolicyVO) throws Exception
	{

		polTpaRmbrsmntBean.findCurrentRule(subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK()
				.getPolicyEfctvDt(), masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), masterPolTpaRmbrsmntVO
				.getPolTpaRmbrsmntPK().getPolRuleTypCd(), masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK()
				.getPolRuleSubtypCd(), masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), masterPolTpaRmbrsmntVO
				.getPolTpaRmbrsmntPK().getClientCd());
		if (polTpaRmbrsmntBean.next())
		{
			PolTpaRmbrsmntVO subPolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();

			// A clone is written so the shared master VO and its key stay intact for the outer
			// loop.
			tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
			tempPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
			// Call update layer method
			polTpaRmbrsmntUpdateService.updateLayer(tempPolTpaRmbrsmntVO);

			// Here the INSURED assignment is not checked; any STD/STD sub-policy row goes on to
			// processPolicyTables.
			if (tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD")
					&& tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim()
							.equalsIgnoreCase("STD"))
			{
				processPolicyTables(tempPolTpaRmbrsmntVO);
			}

		}
	}

	/**
	 * Mirrors a row into policy-level tables only for layer sequence 1 on a policy whose TPA count
	 * is exactly 1; any other layer or count leaves those tables alone. PTR type ITD updates the
	 * program and additional data rows; any other type updates the payment plan row that matches
	 * the valuation effective date.
	 */
	private void processPolicyTables(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception
	{
		short layerSeq = 1;
		int ptrcount = 0;
		if (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == layerSeq)
		{
			ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
					userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
			if (ptrcount == 1)
			{
				if (userPolTpaRmbrsmntVO.getPtrTypeCd().equalsIgnoreCase("ITD"))
				{
					// POL_PGM - LOSS_PYMT_PLAN_CD
					processPolicyProgram(userPolTpaRmbrsmntVO);

					// POL_ADDL_DATA - PREPAID_INSTALL_PROG
					processPolicyAddlData(userPolTpaRmbrsmntVO);
				} else
				{
					populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
					if (polPymtPlanBean.findActiveRowByValEffDt(polPymtPlanVO.getPolPymtPlanPK()))
					{
						// POL PYMT PLAN
						// Update only if the new values differ from the existing row
						if (polPymtPlanBean.getPolPymtPlanVO().getLossPymtPlanCd() != polPymtPlanVO.getLossPymtPlanCd()
								|| ((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg() == null) ? polPymtPlanVO
										.getPrepaidInstallProg().trim().length() > 0 : !(polPymtPlanBean
										.getPolPymtPlanVO().getPrepaidInstallProg()
										.equals(polPymtPlanVO.getPrepaidInstallProg()))))
						{

							polPymtPlanUpdateService.update(polPymtPlanVO);
						}

					}
				}
			}
		}
	}

	/**
	 * Copies the row's loss payment plan code onto the active policy program row and writes it;
	 * with no active row nothing is written.
	 */
	private void processPolicyProgram(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception
	{
		if (policyProgramBean.findActiveRow(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
				userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			policyProgramVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
			policyProgramUpdateService.update(policyProgramVO);
		}
	}

	/**
	 * Same pattern for the additional data row, storing the prepaid code, with null turned into
	 * empty.
	 */
	private void processPolicyAddlData(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception
	{
		if (policyAddlDataBean.findActiveRow(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
				userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
		{
			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
			if (userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null)
			{
				policyAddlDataVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
			} else
			{ // If PrepaidInstlmntCd is null, set it to empty
				policyAddlDataVO.setPrepaidInstallProg("");
			}
			policyAddlDataUpdateService.update(policyAddlDataVO);
		}
	}

	/**
	 * Builds a fresh payment plan VO keyed by policy number, effective date and valuation
	 * effective date, carrying the row's expiry, plan code and prepaid code. A new object on each
	 * call means the comparison in processPolicyTables never sees a previous row's values.
	 */
	private void populatePolPymtPlanVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception
	{
		// populate polPymtPlan
		polPymtPlanVO = new PolPymtPlanVO();
		polPymtPlanVO.getPolPymtPlanPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
		polPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(
				userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
		polPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
		polPymtPlanVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
		polPymtPlanVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
		if (userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null)
		{
			polPymtPlanVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
		} else
		{// If PrepaidInstlmntCd is null, set it to empty
			polPymtPlanVO.setPrepaidInstallProg("");
		}
	}

	/**
	 * For view mode, splits the two comma lists and walks them in parallel, asking for each
	 * policy's TPA count; policies with more than one are passed to the screen. The date list must
	 * be at least as long as the number list.
	 */
	private void populateMultiplePTRPolicies(String par_policyNoString, String par_policyEffDtString)
			throws Exception
	{
		String policyNoList[] = par_policyNoString.split(",");
		String policyEfctvDtList[] = par_policyEffDtString.split(",");

		for (int i = 0; i < policyNoList.length; i++)
		{
			int ptrcount = 0;
			ptrcount = policyClientBean.findTpaCount(Integer.parseInt(policyNoList[i]),
					tpair1.common.DateRoutine.getSqlDate(policyEfctvDtList[i]));
			if (ptrcount > 1)
			{
				// Going through parseInt normalises the number, so "007" is stored as "7".
				multiplePTR.add(String.valueOf(Integer.parseInt(policyNoList[i])));
			}
		}
		changePaymentPlanUIBean.setMultiplePTRPolicy(multiplePTR);

	}

}
