/*
 * Serves the DMS payment plan detail screen. On a view request it loads the policy's current
 * standard layer rule and fills the UI bean. On a save request it reads parallel per-row request
 * arrays and validates each checked row. If every checked row passes, each one is written as
 * either an ITD update or a PIT create. Master or employee-leasing policies also pass the write on
 * to their active sub-policies. The steps share state through instance fields: one
 * PolTpaRmbrsmntVO is refilled for each validation and save, and errormsgFlag lets a single failed
 * row block every save.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyHistoryUpdateService;
import tpair2.unifiedtable.uibeans.DMSPaymentPlanQueueDetailUIBean;

/**
 * Keeps all request state in instance fields. initParm must run before processMode, because it
 * builds every bean, service, cache and array that the later steps read.
 */
public class DMSPaymentPlanQueueDetailCommand extends DMSPaymentPlanQueueProcessor implements Serializable
{
	/**
	 * Read from the "policyNo" parameter. It is used to find the layer rule only on the view path;
	 * the save path takes the policy from the first posted row instead.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	private String displayJsp;
	private final String DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN = "unipolicy/DMSPaymentPlanQueueDetail.jsp";
	private DMSPaymentPlanQueueDetailUIBean dmsPaymentPlanDetailUIBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private ErrMsgBean errMsgBean;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Replaced by a fresh clone of the master VO for each sub-policy that copyPTRDetails handles.
	 */
	private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
	private PolicyHistoryUpdateService policyHistoryUpdateService;
	private CoverageTypeCache coverageTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private PolicyBean policyBean;
	private SubPolicyBean subPolicyBean;
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	/**
	 * Passed to both update services and stamped on every reimbursement VO that is validated or
	 * saved.
	 */
	private final String SYSTEM_SRC_CD = "FUSION";
	private String mode; // defines the action to be done on the screen
	private String buttonPressed; // defines the id of the button pressed
	private String whatToDo;
	private String navigate;
	private String saveStatusFlag;
	private boolean saveFlag = false;
	private boolean viewFlag = false;
	/**
	 * Set just before each save call and read by copyPTRDetails to choose between updateLayer and
	 * create for sub-policies.
	 */
	private boolean itdFlag = false;
	private boolean pitFlag = false;
	/**
	 * Set by validateITD and validatePIT. When true, the validation loop stops at that row and the
	 * save loop skips every row.
	 */
	private boolean errormsgFlag = false;
	private String rowCount;
	/**
	 * These arrays are parallel and indexed by screen row. Row i's values sit at index i in each
	 * one, and the save and validate methods read the same index from all of them.
	 */
	private String tpaIDArray[];
	private String clientIDArray[];
	private String policyNoArray[];
	private String policyEfctvDtArray[];
	private String dmsPaymentPlanArray[];
	private String prepaidInstallCdArray[];
	private String reimTypeCdArray[];
	private String policyNoString;
	private String policyEffDtString;
	/**
	 * Dates here go straight to DateRoutine.getSqlDate for ITD rows. The lossValuEffDtArrayforPIT
	 * dates go through getStringDate first.
	 */
	private String lossValuEffDtArray[];
	private String dmsCheckboxArray[];
	private String loayeNoArray[];
	private String layerRuletypeArray[];
	private String layerRuleSubtypeArray[];
	private String lossValuEffDtArrayforPIT[];
	private String dmsRadioButtonArray;
	/**
	 * Holds one entry per row: "0" selects ITD, "1" selects PIT, and "" means no selectITD radio
	 * was posted for that row.
	 */
	private List dmsRadioButtonList;
	private Iterator errorCdList;
	private short errMsgCd;
	private List errorCode;
	private List errorMsgs;
	

	/**
	 * saveStatusFlag is cleared first, so a view request or a failed validation publishes an empty
	 * status. Only a completed save sets it to "T".
	 */
	public String execute(HttpServletRequest request) throws Exception
	{
		saveStatusFlag = "";
		initParm(request);
		processMode(request);
		request.setAttribute("dmsPaymentPlanDetailUIBean", dmsPaymentPlanDetailUIBean);
		request.setAttribute("saveStatus", saveStatusFlag);
		request.setAttribute("paymentPlanCache", paymentPlanCache);
		return displayJsp;
	}

	/**
	 * Every bean, service and cache built here uses the same connection from
	 * dmsPaymentPlanChangeCommandParm, so the reads and writes of one request go through that
	 * connection.
	 */
	private void initParm(HttpServletRequest request) throws Exception
	{
		
		// polTpaRmbrsmntVO is created once per request and then overwritten row by row by the
		// validate and save methods.
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		dmsRadioButtonList = new ArrayList();
		dmsPaymentPlanDetailUIBean = new DMSPaymentPlanQueueDetailUIBean(dmsPaymentPlanChangeCommandParm.getConnection());
		polLayerRuleBean = new PolLayerRuleBean(dmsPaymentPlanChangeCommandParm.getConnection());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(dmsPaymentPlanChangeCommandParm.getConnection());
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(), SYSTEM_SRC_CD,
				dmsPaymentPlanChangeCommandParm.getAuditTrailId());
		policyHistoryUpdateService = new PolicyHistoryUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(),
				dmsPaymentPlanChangeCommandParm.getAuditTrailId(), SYSTEM_SRC_CD);
		polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(dmsPaymentPlanChangeCommandParm.getConnection());
		coverageTypeCache = CoverageTypeCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
		paymentPlanCache = PaymentPlanCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
		policyBean = new PolicyBean();
		policyBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
		subPolicyBean = new SubPolicyBean(dmsPaymentPlanChangeCommandParm.getConnection());
		errorMsgs = new ArrayList();

		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		// Any value other than "Save", compared case-insensitively after trimming and including
		// the empty default, is treated as a view request.
		if ("Save".equalsIgnoreCase(whatToDo.trim())){
			saveFlag = true;
		}
		else
		{
			viewFlag = true;

		}

		if (saveFlag){
			rowCount = ServletParametersRead.getParameter(request, "hid_rowCount", true, true, false, "");
			// hid_rowCount defaults to "", so a missing or non-numeric count makes parseInt throw
			// before any row is read.
			int finalRowCount = Integer.parseInt(rowCount);
			for (int i = 0; i < finalRowCount; i++) 
			{
				// Rows whose selectITD radio was not posted get an empty entry, so
				// dmsRadioButtonList holds one entry per screen row.
				if (ServletParametersRead.getParameter(request, "selectITD" + i, true, true, false,null)!=null)
				{	
					dmsRadioButtonArray = ServletParametersRead.getParameter(request, "selectITD" + i, true, true, false, "");
					dmsRadioButtonList.add(dmsRadioButtonArray);
				}
				else
				{
					dmsRadioButtonList.add("");
				}
			}

			// Each array is read only when its parameter is present. If it is absent, the field is
			// left as it was and any later index into it fails.
			if (ServletParametersRead.getParameters(request, "hid_chk_DMSDetail", true, true, false,null)!=null)
			{
				dmsCheckboxArray = ServletParametersRead.getParameters(request, "hid_chk_DMSDetail", true, true, false,"");
			}
			
			if (ServletParametersRead.getParameters(request, "hid_tpaId", true, true, false,null)!=null)
			{
				tpaIDArray = ServletParametersRead.getParameters(request, "hid_tpaId", true, true, false, "N");
			}
			
			if (ServletParametersRead.getParameters(request, "hid_clientCd", true, true, false,null)!=null)
			{
				clientIDArray = ServletParametersRead.getParameters(request, "hid_clientCd", true, true, false, "0");
			}
			
			if (ServletParametersRead.getParameters(request, "hid_PolicyNo", true, true, false,null)!=null)
			{
				policyNoArray = ServletParametersRead.getParameters(request, "hid_PolicyNo", true, true, false, "0");
			}
			
			if (ServletParametersRead.getParameters(request, "hid_PolicyEfctvDt", true, true, false,null)!=null)
			{
				policyEfctvDtArray = ServletParametersRead.getParameters(request, "hid_PolicyEfctvDt", true, true, false, null);
			}
			
			if (ServletParametersRead.getParameters(request, "hid_layerNo", true, true, false,null)!=null)
			{
				loayeNoArray = ServletParametersRead.getParameters(request, "hid_layerNo", true, true, false, null);
			}
			if (ServletParametersRead.getParameters(request, "hid_layerRuelType", true, true, false,null)!=null)
			{
				layerRuletypeArray = ServletParametersRead.getParameters(request, "hid_layerRuelType", true, true, false, null);
			}
			
			if (ServletParametersRead.getParameters(request, "hid_layerRuelSubType", true, true, false,null)!=null)
			{
				layerRuleSubtypeArray = ServletParametersRead.getParameters(request, "hid_layerRuelSubType", true, true, false, null);
			}
			
			if (ServletParametersRead.getParameters(request, "hid_DMSPaymentPlan", true, true, false,null)!=null)
			{
				dmsPaymentPlanArray = ServletParametersRead.getParameters(request, "hid_DMSPaymentPlan", true, true, false, "0");
			}
			
			if (ServletParametersRead.getParameters(request, "prepaidinstall", true, true, false,null)!=null)
			{
				prepaidInstallCdArray = ServletParametersRead.getParameters(request, "prepaidinstall", true, true, false, null);
			}
			
			if (ServletParametersRead.getParameters(request, "reimbursementType", true, true, false,null)!=null)
			{
				reimTypeCdArray = ServletParametersRead.getParameters(request, "reimbursementType", true, true, false, null);
			}
			
			if (ServletParametersRead.getParameters(request, "hid_lossvaluEffdt", true, true, false,null)!=null)
			{
				lossValuEffDtArray = ServletParametersRead.getParameters(request, "hid_lossvaluEffdt", true, true, false, null);
			
			}
			
			if (ServletParametersRead.getParameters(request, "lossValuEffDt", true, true, false,null)!=null)
			{
				lossValuEffDtArrayforPIT = ServletParametersRead.getParameters(request, "lossValuEffDt", true, true, false, null);
			}
		}
		// The parameter is parsed only when it is non-empty, and it is trimmed first. An empty
		// value leaves policyNo unchanged.
		if (ServletParametersRead.getParameter(request, "policyNo", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").equals(""))
		{
			policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").trim());
			System.out.println("policyNo=="+policyNo);
		}
		if (ServletParametersRead.getParameter(request, "policyEffDt", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "policyEffDt", true, true, false, "").equals(""))
		{
			// The posted string is first turned into the form DateRoutine.getStringDate produces
			// and then into a java.sql.Date.
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEffDt", true, true, false, "")));
			System.out.println("policyEfctvDt="+policyEfctvDt);
		}

	}

	private void processMode(HttpServletRequest request) throws Exception
	{
		
		
		if (saveFlag){
			int i;		
			// The first pass only validates. It walks dmsCheckboxArray and uses the same index
			// into dmsRadioButtonList, so the posted row count must cover every checkbox. Example:
			// checkboxes ["N","Y","Y"] and radios ["","0","1"] validate row 1 with checkForChange
			// and row 2 with checkForAdd. If row 1 fails, row 2 is never checked.
			for ( i = 0; i< dmsCheckboxArray.length ; i++)
			{
				if (dmsCheckboxArray[i].equalsIgnoreCase("Y"))
				{
					// A checked row whose radio entry is "" matches neither branch, so it is
					// neither validated nor saved.
					if (dmsRadioButtonList.get(i).equals("0")){
						validateITD(i);
						if (errormsgFlag){
							break;
						}
					}
					else if (dmsRadioButtonList.get(i).equals("1")){
						validatePIT(i);
						if (errormsgFlag){
							break;
						}
					}
				}
			}
			// The second pass writes rows only if the first pass left errormsgFlag false. Because
			// validation stops at the first failure, nothing is saved unless every checked row
			// passed.
			for ( i = 0; i< dmsCheckboxArray.length ; i++)
			{
				if (dmsCheckboxArray[i].equalsIgnoreCase("Y"))
				{
					if (dmsRadioButtonList.get(i).equals("0")){
						if (!errormsgFlag){
							itdFlag = true;
							pitFlag = false;
							saveDMSPaymentPlanDetailsForITD(i);
						}
					}
					else if (dmsRadioButtonList.get(i).equals("1")){
						if (!errormsgFlag){
							pitFlag = true;
							itdFlag = false;
							saveDMSPaymentPlanDetailsForPIT(i);
						}
					}
				}
			}

			// These echo the posted values back onto the request, so the JSP can redisplay what
			// the user entered, including after a validation error.
			request.setAttribute("dmsCheckboxArray", dmsCheckboxArray);
			request.setAttribute("prepaidInstallCdArray", prepaidInstallCdArray);
			request.setAttribute("reimTypeCdArray", reimTypeCdArray);
			request.setAttribute("lossValuEffDtArray", lossValuEffDtArray);
			request.setAttribute("lossValuEffDtArrayforPIT", lossValuEffDtArrayforPIT);
			request.setAttribute("dmsRadioButtonList", dmsRadioButtonList);
			request.setAttribute("dmsPaymentPlanArray", dmsPaymentPlanArray);

		}

		if (saveFlag)
		{
			// After a save, the screen reloads from the first row's policy number and effective
			// date, always for layer 1 with rule type and subtype "STD".
			polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[0].trim()),DateRoutine.getSqlDate(policyEfctvDtArray[0].trim()),1, "STD","STD");
		}
		else
		{
			polLayerRuleBean.findCurrentRule(policyNo,policyEfctvDt,1, "STD","STD");
		}
		// Every UI field below comes from the rule that findCurrentRule left in the bean.
		policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
		dmsPaymentPlanDetailUIBean.setPolicyNo(policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		dmsPaymentPlanDetailUIBean.setPolicyEfctvDt(policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
		dmsPaymentPlanDetailUIBean.setLayerNo(policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
		dmsPaymentPlanDetailUIBean.setPolRuleTypecd(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
		dmsPaymentPlanDetailUIBean.setPolSubRuleTypeCd(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
		dmsPaymentPlanDetailUIBean.setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		dmsPaymentPlanDetailUIBean.setLayerFloorAmt(policyLayerRuleVO.getLayerFloorAm());
		dmsPaymentPlanDetailUIBean.setLayerCeilingAmt(policyLayerRuleVO.getLayerCeilingAm());
		dmsPaymentPlanDetailUIBean.setCoverageTypeCd(policyLayerRuleVO.getCoverageTypeCd());
		// The coverage type code is trimmed before the cache lookup, so padded codes still match.
		dmsPaymentPlanDetailUIBean.setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(policyLayerRuleVO.getCoverageTypeCd()
				.trim()));
		dmsPaymentPlanDetailUIBean.setExcessExpForProRata(policyLayerRuleVO.getExcessExpensePc());
		dmsPaymentPlanDetailUIBean.setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
		// Both the view path and the save path return the same detail JSP.
		displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;
		// The detail lists are loaded with the found rule's own policy, date and layer, not the
		// posted values.
		dmsPaymentPlanDetailUIBean.populateDetailScreen(policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolicyEfctvDt(), policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());

	}

	/**
	 * Fills the shared VO's primary key and values from row j and marks it "ITD". It then calls
	 * updateForDMSPymtPlanChange and copies the change to the qualifying sub-policies.
	 */
	private void saveDMSPaymentPlanDetailsForITD(int j) throws Exception 		
	{		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(Integer.parseInt(policyNoArray[j]));
		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[j]));

		// Layer and TPA id are parsed as int and narrowed to short, so values outside the short
		// range wrap instead of failing.
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)Integer.parseInt(loayeNoArray[j]));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(layerRuletypeArray[j].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(layerRuleSubtypeArray[j].trim());

	
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId((short)Integer.parseInt(tpaIDArray[j].trim()));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientIDArray[j]);

		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[j].trim()));		
		
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[j]);

		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[j]);
		
		// The ITD valuation date is parsed directly. The PIT path converts it through
		// getStringDate first.
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValuEffDtArray[j]));
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
		polTpaRmbrsmntVO.setPtrTypeCd("ITD");
		polTpaRmbrsmntUpdateService.updateForDMSPymtPlanChange(polTpaRmbrsmntVO);
		// Propagation happens only when the policy has an active row and its type, trimmed and
		// compared case-insensitively, is MASTERPOL or EMPLEASING.
		if (policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
		{
			if ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())
					|| "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
			{
				subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
				while (subPolicyBean.next())
				{
					SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
					// policyBean is reused for each sub-policy lookup. The policy type test above
					// must therefore run before this loop changes the bean's current row.
					if (policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
							tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt()))
					{
						copyPTRDetails(polTpaRmbrsmntVO, tableSubPolicyVO);
					}
				}
			}
		}
		// The status is set to "T" whether or not any sub-policy was updated.
		saveStatusFlag = SAVE_STATUS_TRUE;
	}

	/**
	 * Same row mapping as the ITD save, but the VO is marked "PIT", written with
	 * createForDMSPymtPlanChange, and its valuation date comes from the lossValueEffDt field.
	 */
	private void saveDMSPaymentPlanDetailsForPIT(int k) throws Exception 
	{

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(Integer.parseInt(policyNoArray[k]));
		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[k]));
		
		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)Integer.parseInt(loayeNoArray[k]));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(layerRuletypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(layerRuleSubtypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId((short)Integer.parseInt(tpaIDArray[k].trim()));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientIDArray[k]);

		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[k].trim()));		
		
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[k]);

		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[k]);
		// The user-entered PIT date goes through getStringDate before getSqlDate, the same
		// conversion applied to policyEffDt.
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(lossValuEffDtArrayforPIT[k]))); 
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

		polTpaRmbrsmntVO.setPtrTypeCd("PIT");
		// The VO is created as a new record. The ITD path instead updates an existing one.
		polTpaRmbrsmntUpdateService.createForDMSPymtPlanChange(polTpaRmbrsmntVO);
		if (policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
		{
			if ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())
					|| "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
			{
				subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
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
		}
		// Reached only if the create and the sub-policy copies complete without throwing.
		saveStatusFlag = SAVE_STATUS_TRUE;
	}



	private void populatePtrVO(int j) throws Exception  												
	{
		
		polTpaRmbrsmntPK.setPolicyNo(Integer.parseInt(policyNoArray[j]));
		
		polTpaRmbrsmntPK.setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[j]));

		polTpaRmbrsmntPK.setLayerSqn((short)Integer.parseInt(loayeNoArray[j]));

		polTpaRmbrsmntPK.setPolRuleTypCd(layerRuletypeArray[j].trim());

		polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubtypeArray[j].trim());
		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[j].trim()));		
		
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[j]);

		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[j]);
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValuEffDtArray[j]));

		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

	}

	/**
	 * Each code from the prerequisite check arrives as a String. It is parsed to a short, looked
	 * up through errMsgBean, and its text is appended. A non-numeric or out-of-range code makes
	 * Short.parseShort throw.
	 */
	private void populateErrorMsgs() throws Exception
	{


		for (errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator(); errorCdList.hasNext();)
		{
			errMsgCd = Short.parseShort((String)errorCdList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			errorMsgs.add(errMsgBean.getErrorMsgTx());
		}

		// errorMsgs is created once per request. Since validation stops at the first failing row,
		// the list holds that row's messages only.
		dmsPaymentPlanDetailUIBean.setErrorMessages(errorMsgs);

	}

	/**
	 * Builds the VO exactly as saveDMSPaymentPlanDetailsForPIT does, without the "PIT" type. It
	 * then asks checkForAdd whether the new record is allowed.
	 */
	private void validatePIT(int k) throws Exception
	{
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(Integer.parseInt(policyNoArray[k]));
		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[k]));
		
		
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)Integer.parseInt(loayeNoArray[k]));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(layerRuletypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(layerRuleSubtypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId((short)Integer.parseInt(tpaIDArray[k].trim()));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientIDArray[k]);

		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[k].trim()));		
		
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[k]);

		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[k]);
		
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(lossValuEffDtArrayforPIT[k]))); // User Defined Loss Valuation Effective Date 
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);


		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

		// The result is read back from getErrorCode, and an empty list means the row passes.
		polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);
		if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty())
			errormsgFlag = false;
		else{
			populateErrorMsgs();
			errormsgFlag = true;
			displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;
		}	
	}

	/**
	 * Mirrors validatePIT for ITD rows: it uses the directly parsed valuation date and
	 * checkForChange, because the ITD save updates an existing record.
	 */
	private void validateITD(int k) throws Exception
	{
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(Integer.parseInt(policyNoArray[k]));
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[k]));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)Integer.parseInt(loayeNoArray[k]));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(layerRuletypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(layerRuleSubtypeArray[k].trim());

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId((short)Integer.parseInt(tpaIDArray[k].trim()));

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientIDArray[k]);

		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[k].trim()));		
		
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[k]);

		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[k]);

		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValuEffDtArray[k]));  		// User Defined Loss Valuation Effective Date
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);


		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

		polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);	
		if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty())
			errormsgFlag = false;
		else{
			// The messages are loaded before errormsgFlag is set, so the screen has text to show
			// when processMode stops the loop.
			populateErrorMsgs();
			errormsgFlag = true;
			displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;

		}

	}




	/**
	 * The clone keeps the master's layer, rule types, TPA, client and plan values. Only the policy
	 * number and effective date are switched to the sub-policy's.
	 */
	private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO, SubPolicyVO subPolicyVO) throws Exception
	{
		tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
		// Looks for an existing row for the sub-policy with the same TPA and client. The write
		// runs only when this lookup returns a row.
		polTpaRmbrsmntBean.findByPolTpaClient(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), tempPolTpaRmbrsmntVO
				.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), tempPolTpaRmbrsmntVO
				.getPolTpaRmbrsmntPK().getClientCd());
		if (polTpaRmbrsmntBean.next())
		{
			// The flags set before each save decide the write, so every sub-policy with a
			// matching row is written.
			if (itdFlag)
			{
				polTpaRmbrsmntUpdateService.updateLayer(tempPolTpaRmbrsmntVO);
			}
			else if (pitFlag)
			{
				polTpaRmbrsmntUpdateService.create(tempPolTpaRmbrsmntVO);
			}
		}
	}



}
