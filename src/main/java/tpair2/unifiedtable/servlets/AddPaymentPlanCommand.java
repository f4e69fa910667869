/*
 * Serves the add-payment-plan screen. execute runs initParm, which builds the beans on the
 * inherited connection and reads the request. It then runs processMode, which acts on the chosen
 * action, and finally publishes the resulting fields as request attributes for the JSP it returns.
 * Save validates every submitted row and, only when none fails, writes one PTR row per row. It may
 * also add a policy payment-plan row for layer 1 of single-TPA policies, and copies rows to active
 * sub-policies of MASTERPOL or EMPLEASING policies. View flags policies with more than one TPA,
 * and any other action returns the initial page. Per-row work uses one shared VO that
 * populatePtrVO refills for each index.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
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
import tpair2.entityvo.grp21.PolPymtPlanPK;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.uibeans.AddPaymentPlanUIBean;

/**
 * Adds payment plan assignments (PTR rows) for the selected policies.
 *
 */
public class AddPaymentPlanCommand extends AssignPaymentPlanProcessor{
	 /**
	  * JSP path returned by execute; processMode sets it to one of the two screen constants below.
	  */
	 private String displayJsp;
	 private final String ASSIGN_PAYMENT_PLAN_ADD_SCREEN = "unipolicy/AddPaymentPlan.jsp";
	 private final String PROXY_FOR_ASSIGN_PAYMENT_PLAN_ADD_SCREEN = "unipolicy/Initial_AddPaymentPlan.jsp";
	 /**
	  * Exposed to the JSP as the saveStatus attribute; saveStatusFlag stays null unless
	  * saveAddPaymentPlan processed at least one row.
	  */
	 private final String SAVE_STATUS_TRUE = "T";
	 private final String SAVE_STATUS_FALSE = "F";
	 /**
	  * Source-system code handed to the PTR update service and also stamped on every row built by
	  * populatePtrVO.
	  */
	 private final String SYSTEM_SRC_CD = "FUSION";
	 private String mode;
	 private String buttonPressed;
	 private String whatToDo;
	 private String navigate;
	 /**
	  * initParm sets one of these three flags from the trimmed, case-insensitive whatToDo
	  * parameter: Save, View, or anything else for add.
	  */
	 private boolean saveFlag = false;
	 private boolean viewFlag = false;
	 private boolean addFlag = false;
	 private String saveStatusFlag;	 
	 private AddPaymentPlanUIBean addPaymentPlanUIBean;
	 private ReimbursementCodeCache reimbursementCodeCache;
	 private PaymentPlanCache paymentPlanCache;
	 private PrepaidInstallProgCache prepaidInstallProgCache;
	 private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	 /**
	  * Shared row buffer: populatePtrVO refills it, together with polTpaRmbrsmntPK, for each
	  * submitted index, and validate and saveAddPaymentPlan read it right after.
	  */
	 private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	 /**
	  * Clone of the master row that copyPTRDetails points at a sub-policy before writing it.
	  */
	 private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	 private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	 private PolLayerRuleBean polLayerRuleBean;
	 /**
	  * Layer rule found for the row last populated, or null when there is none; saveAddPaymentPlan
	  * reads it to decide on policy-level processing.
	  */
	 private PolicyLayerRuleVO policyLayerRuleVO;
	 private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
	 private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	 private PolicyBean policyBean;
	 private SubPolicyBean subPolicyBean;
	 /**
	  * Selection strings posted back on each request and passed unchanged to
	  * populateAddPaymentPlanScreen; policyNoString and policyEffDtString are comma-separated
	  * lists that populateMultiplePTRPolicies splits.
	  */
	 private String policyNoString;
	 private String policyEffDtString;
	 private String ptr;
	 private String assigned;
	 /**
	  * Per-row arrays for Save: index i across policyNoArray, policyEfctvDtArray, layerSqnArray,
	  * both rule arrays, tpaIdArray and clientIdArray describes one row, so each needs at least
	  * policyNoArray.length entries.
	  */
	 private String[] policyNoArray;
	 private String[] policyEfctvDtArray;
	 private String paymentPlanCd;
	 private String prepaidInstallCd;
	 private String reimTypeCd;
	 private String[] coverageTypeArray;
	 /**
	  * One valuation effective date from the form, applied to every submitted row.
	  */
	 private Date lossValnEffDt;
	 private String[] layerRuleTypeArray;			
	 private String[] layerRuleSubTypeArray;			
	 private String[] layerSqnArray;	
	 private String[] assignedToArray;
	 private String layerRuleTypeString;
	 private String layerRuleSubTypeString;
	 private String layerSqnString;
	 private String assignedToString;
	 private String tpaIdString;
		private String clientIdString;
		private String valuationEfctvDtString;
		private String reimbrsmntTypeCdString;
		private String paymentPlanCdString;
		private String prepaidInstallCdString;
	 private String coverageTypeString;
	 private String[] tpaIdArray;
	 private String[] clientIdArray;
	 private ErrMsgBean errMsgBean;
	 private Iterator errorCdList;
	 private short errMsgCd;
	 private List errorCode;
	 private ArrayList errorMsgs;
	 /**
	  * Maps a row key (policy number, effective date, layer sequence, rule type, subtype, TPA id
	  * and client id concatenated as posted) to the first error message for that row.
	  */
	 private HashMap errorMsgsMap;
	 /**
	  * Result of the most recent validate call; processMode reads it after each row.
	  */
	 private boolean errormsgFlag = false;
	 /**
	  * Policy numbers found with more than one TPA during View.
	  */
	 private ArrayList multiplePTR;
	 private PolPymtPlanUpdateService polPymtPlanUpdateService;
	 private PolPymtPlanVO polPymtPlanVO;
	 private PolicyClientBean policyClientBean;
	 private PolPymtPlanBean polPymtPlanBean;
	 private PolPymtPlanPK polPymtPlanPK;
	 private PolicyProgramBean policyProgramBean;
	 private PolicyAddlDataBean policyAddlDataBean;
	 
	 
	  /**
	   * initParm must build the beans and read the request before processMode uses them, and the
	   * attributes are set afterwards so they carry what processMode produced, such as saveStatus.
	   */
	  public String execute(HttpServletRequest request) throws Exception { 
		  initParm(request);
		  processMode(request);
		  request.setAttribute("addPaymentPlanUIBean", addPaymentPlanUIBean);
          request.setAttribute("paymentPlanCache", paymentPlanCache);
          request.setAttribute("prepaidInstallProgCache", prepaidInstallProgCache);
          request.setAttribute("reimbursementCodeCache", reimbursementCodeCache);
          request.setAttribute("saveStatus", saveStatusFlag);
          request.setAttribute("policyNoString", policyNoString);
          request.setAttribute("policyEffDtString", policyEffDtString);
          request.setAttribute("layerRuleTypeString", layerRuleTypeString);
          request.setAttribute("layerRuleSubTypeString", layerRuleSubTypeString);
          request.setAttribute("layerSqnString", layerSqnString);
          request.setAttribute("assignedToString", assignedToString);
          request.setAttribute("tpaIdString", tpaIdString);
        	request.setAttribute("clientIdString", clientIdString);
        	request.setAttribute("valuationEfctvDtString", valuationEfctvDtString);
        	request.setAttribute("reimbrsmntTypeCdString", reimbrsmntTypeCdString);
          request.setAttribute("paymentPlanCd", paymentPlanCd);
          request.setAttribute("prepaidInstallCd", prepaidInstallCd);
          request.setAttribute("reimTypeCd",reimTypeCd);
          request.setAttribute("lossValnEffDt",lossValnEffDt);
        	request.setAttribute("paymentPlanCdString", paymentPlanCdString);
        	request.setAttribute("prepaidInstallCdString", prepaidInstallCdString);
          request.setAttribute("coverageTypeString", coverageTypeString);
          return displayJsp;
	    }
	  
	  private void initParm(HttpServletRequest request)throws Exception{	
		
		  
		  // Every bean, cache and service below shares the one connection from the inherited
		  // parameter object, so all reads and writes of this request go through it.
		  addPaymentPlanUIBean = new AddPaymentPlanUIBean(assignPaymentPlanCommandParm.getConnection());
		  paymentPlanCache= PaymentPlanCache.getInstance(this.assignPaymentPlanCommandParm.getConnection());
		  prepaidInstallProgCache= PrepaidInstallProgCache.getInstance(this.assignPaymentPlanCommandParm.getConnection());
		  reimbursementCodeCache= ReimbursementCodeCache.getInstance(this.assignPaymentPlanCommandParm.getConnection());
		  polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		  polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		  tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		  polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(this.assignPaymentPlanCommandParm.getConnection());
		  policyLayerRuleVO = new PolicyLayerRuleVO();
	    polLayerRuleBean= new PolLayerRuleBean(this.assignPaymentPlanCommandParm.getConnection());
	    polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(this.assignPaymentPlanCommandParm.getConnection());
	    polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(this.assignPaymentPlanCommandParm.getConnection(), SYSTEM_SRC_CD, 
	  		  									this.assignPaymentPlanCommandParm.getAuditTrailId());
	    polPymtPlanUpdateService = new PolPymtPlanUpdateService(this.assignPaymentPlanCommandParm.getConnection(), 
	    													this.assignPaymentPlanCommandParm.getAuditTrailId());
	    policyClientBean = new PolicyClientBean();
	    policyClientBean.setConnection(this.assignPaymentPlanCommandParm.getConnection());
	    polPymtPlanBean = new PolPymtPlanBean(this.assignPaymentPlanCommandParm.getConnection());
	    policyProgramBean = new PolicyProgramBean();
	    policyProgramBean.setConnection(this.assignPaymentPlanCommandParm.getConnection());
	    policyAddlDataBean = new PolicyAddlDataBean();
	    policyAddlDataBean.setConnection(this.assignPaymentPlanCommandParm.getConnection());
	    errMsgBean = new ErrMsgBean();
	    errMsgBean.setConnection(this.assignPaymentPlanCommandParm.getConnection());
	    errorMsgs = new ArrayList();
	    errorMsgsMap = new HashMap();
	    policyBean = new PolicyBean();
	    multiplePTR = new ArrayList();
	    policyBean.setConnection(this.assignPaymentPlanCommandParm.getConnection());
	    subPolicyBean = new SubPolicyBean(this.assignPaymentPlanCommandParm.getConnection());
	    // An empty or unrecognised whatToDo selects the add action below.
	    whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
	    
	    if("Save".equalsIgnoreCase(whatToDo.trim()))
		{
		  this.saveFlag = true;
		}
		else if("View".equalsIgnoreCase(whatToDo.trim()))
		{
			this.viewFlag = true;
		}
		else
		{
			this.addFlag = true;
		}
	    
	    
	    // These strings are read before the View branch because populateMultiplePTRPolicies needs
	    // policyNoString and policyEffDtString; each field is assigned only when the read with a
	    // null fallback yields a value.
	    if(!addFlag)
		{
		  if (ServletParametersRead.getParameter(request, "policyNoString", true, true, false, null)!=null)
			policyNoString= ServletParametersRead.getParameter(request, "policyNoString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false, null)!=null)
			policyEffDtString= ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true, false, null)!=null)
			layerRuleTypeString= ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true, false, null)!=null)
			layerRuleSubTypeString= ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, null)!=null)
			layerSqnString= ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, "");
				
		  
		  if (ServletParametersRead.getParameter(request, "assignedToString", true, true, false, null)!=null)
			assignedToString= ServletParametersRead.getParameter(request, "assignedToString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, null)!=null)
				tpaIdString= ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, "");
		  if (ServletParametersRead.getParameter(request, "clientIdString", true, true, false, null)!=null)
				clientIdString= ServletParametersRead.getParameter(request, "clientIdString", true, true, false, "");
		  if (ServletParametersRead.getParameter(request, "valuationEfctvDtString", true, true, false, null)!=null)
				valuationEfctvDtString= ServletParametersRead.getParameter(request, "valuationEfctvDtString", true, true, false, "");
			if (ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true, true, false, null)!=null)
				reimbrsmntTypeCdString= ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true, true, false, "");
		}
		  
		  
		  // Per-row arrays and the shared plan, prepaid, reimbursement and date values are read
		  // only for Save; for other actions they stay null.
		  if (saveFlag) {
			  
			  if (ServletParametersRead.getParameters(request, "policyNo", true, true, false, null)!=null)
				policyNoArray= ServletParametersRead.getParameters(request, "policyNo", true, true, false, "0");
			  if (ServletParametersRead.getParameters(request, "policyEfctvDt", true, true, false, null)!=null)
				policyEfctvDtArray= ServletParametersRead.getParameters(request, "policyEfctvDt", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "coverageType", true, true, false, null)!=null)
				coverageTypeArray= ServletParametersRead.getParameters(request, "coverageType", true, true, false, null);
			  if (ServletParametersRead.getParameter(request, "lossValnEffDt", true, true, false, null)!=null)
			    lossValnEffDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "lossValnEffDt", true, true, false, null)));
			  // paymentPlanCd stays null when the read yields nothing, and populatePtrVO turns
			  // that into a null payment plan on each row.
			  if (ServletParametersRead.getParameter(request, "paymentPlanCd", true, true, false, null)!=null)
				paymentPlanCd= ServletParametersRead.getParameter(request, "paymentPlanCd", true, true, false, "0");			  
			  if (ServletParametersRead.getParameter(request, "prepaidInstallCd", true, true, false, " ")!=null)
				prepaidInstallCd= ServletParametersRead.getParameter(request, "prepaidInstallCd", true, true, false, " ");
			  if (ServletParametersRead.getParameter(request, "reimbursementCode", true, true, false, null)!=null)
				reimTypeCd= ServletParametersRead.getParameter(request, "reimbursementCode", true, true, false, null);		  
			  if (ServletParametersRead.getParameters(request, "layerRuleType", true, true, false, null)!=null)
				layerRuleTypeArray= ServletParametersRead.getParameters(request, "layerRuleType", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "layerRuleSubType", true, true, false, null)!=null)
				layerRuleSubTypeArray= ServletParametersRead.getParameters(request, "layerRuleSubType", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "layerSqn", true, true, false, null)!=null)
				layerSqnArray= ServletParametersRead.getParameters(request, "layerSqn", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "assignedTo", true, true, false, null)!=null)
				assignedToArray= ServletParametersRead.getParameters(request, "assignedTo", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "tpaId", true, true, false, null)!=null)
					tpaIdArray= ServletParametersRead.getParameters(request, "tpaId", true, true, false, null);
			  if (ServletParametersRead.getParameters(request, "clientId", true, true, false, null)!=null)
					clientIdArray= ServletParametersRead.getParameters(request, "clientId", true, true, false, null);
						  	  	  
		  }
		  if(viewFlag)
			{
			  
			  // Uses both selection lists read above, which must hold the same number of
			  // comma-separated entries.
			  populateMultiplePTRPolicies(policyNoString,policyEffDtString);
			}
		  
		  // Read again for every action, including add, along with the plan, prepaid and coverage
		  // selection strings that only this block reads.
		  if (ServletParametersRead.getParameter(request, "policyNoString", true, true, false, null)!=null)
			policyNoString= ServletParametersRead.getParameter(request, "policyNoString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false, null)!=null)
			policyEffDtString= ServletParametersRead.getParameter(request, "policyEffDtString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true, false, null)!=null)
			layerRuleTypeString= ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true, false, null)!=null)
			layerRuleSubTypeString= ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, null)!=null)
			layerSqnString= ServletParametersRead.getParameter(request, "layerSqnString", true, true, false, "");
				
		  
		  if (ServletParametersRead.getParameter(request, "assignedToString", true, true, false, null)!=null)
			assignedToString= ServletParametersRead.getParameter(request, "assignedToString", true, true, false, "");
		
		  if (ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, null)!=null)
				tpaIdString= ServletParametersRead.getParameter(request, "tpaIdString", true, true, false, "");
			  if (ServletParametersRead.getParameter(request, "clientIdString", true, true, false, null)!=null)
					clientIdString= ServletParametersRead.getParameter(request, "clientIdString", true, true, false, "");
			  if (ServletParametersRead.getParameter(request, "valuationEfctvDtString", true, true, false, null)!=null)
					valuationEfctvDtString= ServletParametersRead.getParameter(request, "valuationEfctvDtString", true, true, false, "");
				if (ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true, true, false, null)!=null)
					reimbrsmntTypeCdString= ServletParametersRead.getParameter(request, "reimbrsmntTypeCdString", true, true, false, "");
				 if (ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true, false, null)!=null)
				    	paymentPlanCdString= ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true, false, "");
				if (ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true, false, null)!=null)
				        prepaidInstallCdString= ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true, false, "");
		  
		  if (ServletParametersRead.getParameter(request, "coverageTypeString", true, true, false, null)!=null)
			coverageTypeString= ServletParametersRead.getParameter(request, "coverageTypeString", true, true, false, "");
			
	  }
	  
	  private void processMode(HttpServletRequest request)throws Exception{
		  
	  	// Every row is validated before anything is written, so one failing row blocks the save of
	  	// all rows while messages are still collected for each failing row; policyNoArray must
	  	// have been posted for this loop.
	  	if (saveFlag)
		{
	  		boolean canSaveFlag = true;
	  		
	  		for (int i=0; i< policyNoArray.length ; i++) {
	  			// for validation
	  			 validate(i);
	  			 if (errormsgFlag == true)
	  				 canSaveFlag = false;
	  		}
	  		// if no validation failed then save
	  		if (canSaveFlag)
	  			 saveAddPaymentPlan();
	  		// The error map and selection strings are passed whether or not the save ran, so the
	  		// screen redisplays with per-row errors.
	  		addPaymentPlanUIBean.setErrorMsgMap(errorMsgsMap);
	  		addPaymentPlanUIBean.populateAddPaymentPlanScreen(this.policyNoString,this.policyEffDtString,this.coverageTypeString,this.paymentPlanCdString,this.prepaidInstallCdString,this.reimbrsmntTypeCdString,this.layerRuleTypeString, this.layerRuleSubTypeString, this.layerSqnString,this.tpaIdString,this.clientIdString,this.valuationEfctvDtString,this.assignedToString);
	  		displayJsp = ASSIGN_PAYMENT_PLAN_ADD_SCREEN;
	}
	  else if (viewFlag)
	  {
		  addPaymentPlanUIBean.populateAddPaymentPlanScreen(this.policyNoString,this.policyEffDtString,this.coverageTypeString,this.paymentPlanCdString,this.prepaidInstallCdString,this.reimbrsmntTypeCdString,this.layerRuleTypeString, this.layerRuleSubTypeString, this.layerSqnString,this.tpaIdString,this.clientIdString,this.valuationEfctvDtString,this.assignedToString);
	  		displayJsp = ASSIGN_PAYMENT_PLAN_ADD_SCREEN;
	  }
	  	else if (addFlag)
	  	{
	  	      	
	  	    // Add only hands over to the initial page; no data is loaded.
	  	    displayJsp = PROXY_FOR_ASSIGN_PAYMENT_PLAN_ADD_SCREEN;	  		
	  	}	  
	 }
	  
	  /**
	   * Fills the shared VO for row i, then checks in order that the valuation date does not
	   * precede the policy effective date and, only if it doesn't, the prerequisites for adding a
	   * PTR row. On failure the first message is stored under the row key: policy 1234, layer 1,
	   * STD/STD, TPA 5, client C1 gives "1234", then the posted date text, then "1STDSTD5C1".
	   */
	  private void validate(int i) throws Exception {
		  populatePtrVO(i);
		  // Cleared for each row so that errorMsgs.get(0) is this row's first message.
		  errorMsgs.clear();
		  // date validation
		  if(polTpaRmbrsmntVO.getValuationEfctvDt().before(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())) {
			  errorMsgs.add("Valuation Eff Dt less then Policy Eff Dt");
				 errorMsgsMap.put(policyNoArray[i]+policyEfctvDtArray[i]+layerSqnArray[i]+layerRuleTypeArray[i]+layerRuleSubTypeArray[i]+tpaIdArray[i]+clientIdArray[i], errorMsgs.get(0));
				 errormsgFlag = true;
		  }
		  else {
			  polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);
			  // An empty error-code list means the row may be added.
			  if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()) {
				  errormsgFlag = false;
			  }
			  else {
         // Translates all codes to texts in errorMsgs; only the first text goes into the map.
         populateErrorMsgs();
         errorMsgsMap.put(policyNoArray[i]+policyEfctvDtArray[i]+layerSqnArray[i]+layerRuleTypeArray[i]+layerRuleSubTypeArray[i]+tpaIdArray[i]+clientIdArray[i], errorMsgs.get(0));
         errormsgFlag = true;
			  }
		  }
	}
      /**
       * Runs only after every row has validated. For each row it writes the PTR row and runs
       * excess-layer processing on a clone. It updates the policy payment-plan table for STD/STD
       * rules assigned to INSURED, and copies the row to active sub-policies when the policy is
       * MASTERPOL or EMPLEASING.
       */
      private void saveAddPaymentPlan()throws Exception{
	  for(int i=0;i<policyNoArray.length;i++){
		
		// Refills the shared VO and policyLayerRuleVO for this row; every step below depends on
		// both.
		populatePtrVO(i);

	   polTpaRmbrsmntUpdateService.create(polTpaRmbrsmntVO);                           // addition in PTR table

	   // A clone is passed, so the VO used below for the policy tables and sub-policies is a
	   // different object from the one given to the excess-layer step.
	   polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(polTpaRmbrsmntVO.createClone());

	   // Only a standard/standard rule assigned to INSURED feeds the policy-level payment plan.
	   // policyLayerRuleVO holds the rule loaded for this row, or is null if findCurrentRule
	   // found none.
	   if ((polTpaRmbrsmntVO.getPolTpaRmbrsmntPK()).getPolRuleTypCd().trim().equalsIgnoreCase("STD") && (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK()).getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")
			   && policyLayerRuleVO != null
			   && policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED"))
		  {
	    processPolicyTables(polTpaRmbrsmntVO);       
		  }
	   /**processing for subpolicy*/
	       if(this.policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
	       {
	    	   // The policy type is read once, before the loop; inside it,
	    	   // policyBean.findActiveRow is called again for each sub-policy and only its boolean
	    	   // result is used.
	    	   if("MASTERPOL".equalsIgnoreCase(this.policyBean.getPolicyVO().getPolicyTypeCd().trim()) || 
						"EMPLEASING".equalsIgnoreCase(this.policyBean.getPolicyVO().getPolicyTypeCd().trim()))
	    	   {				
	        subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
	        while(subPolicyBean.next()){
	        	SubPolicyVO tableSubPolicyVO = this.subPolicyBean.getSubPolicyVO();
	        	
	        	if(this.policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(), 
			    		 tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
	      // after master policy processing is done            
	            copyPTRDetails(polTpaRmbrsmntVO, tableSubPolicyVO);
	        }
	        
	        }
	       
	       }
	      }	     
	   // Set after each processed row, so it reads T once any row has been saved.
	   saveStatusFlag = SAVE_STATUS_TRUE;
	 }
	}
		/**
		 * Parses row i's strings into the shared PK (policy number as int, layer sequence and TPA
		 * id as short), so a non-numeric entry throws NumberFormatException. The form's plan,
		 * prepaid and reimbursement codes and the shared valuation date apply to every row, and
		 * the expiry gets the default expiry date. The layer rule can then override this: for a
		 * layer not assigned to INSURED, coverage type G gets the not-applicable plan code, any
		 * other type gets a null plan, and the prepaid code is cleared.
		 */
		private void populatePtrVO(int i)throws Exception {
	
		polTpaRmbrsmntPK.setPolicyNo(Integer.parseInt(policyNoArray[i]));
		polTpaRmbrsmntPK.setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[i]));
		polTpaRmbrsmntPK.setLayerSqn(Short.parseShort(layerSqnArray[i]));
		polTpaRmbrsmntPK.setPolRuleTypCd(layerRuleTypeArray[i]);
		polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubTypeArray[i]);
		polTpaRmbrsmntPK.setTpaId(Short.parseShort(tpaIdArray[i]));
		polTpaRmbrsmntPK.setClientCd(clientIdArray[i]);
		this.polTpaRmbrsmntVO.setValuationEfctvDt(lossValnEffDt);
		this.polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// A missing paymentPlanCd gives a null plan rather than a parse error.
		if(paymentPlanCd!=null)
		{
		polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
		this.polTpaRmbrsmntVO.setPaymentPlanNull(false);
		}
		else
			this.polTpaRmbrsmntVO.setPaymentPlanNull(true);
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
		
		  // Reset for each row so that a rule found for an earlier row cannot carry over when
		  // findCurrentRule finds none.
		  this.policyLayerRuleVO = null;
		  if (this.polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[i]), DateRoutine.getSqlDate(policyEfctvDtArray[i]), 
				  Short.parseShort(layerSqnArray[i]), layerRuleTypeArray[i], layerRuleSubTypeArray[i]))
		  {
			  this.policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			  if (!(this.policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")))
			  {
				  // The literal's equalsIgnoreCase returns false for a null coverage type, which
				  // sends it to the null-plan branch.
				  if ("G".equalsIgnoreCase(this.polLayerRuleBean.getPolicyLayerRuleVO().getCoverageTypeCd()))
					
					  {
						  polTpaRmbrsmntVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
						  this.polTpaRmbrsmntVO.setPaymentPlanNull(false);
					  }
					else
						this.polTpaRmbrsmntVO.setPaymentPlanNull(true);
				  polTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
				  
			  }
		  }		  
		// The same PK object is reattached each time, so the VO's key always reflects the last
		// populated row.
		polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
	}
		
	/**
	 * Each error code is a numeric string parsed to short and looked up through errMsgBean. The
	 * texts are appended to errorMsgs, which validate cleared for this row, and the list is then
	 * handed to the UI bean.
	 */
	private void populateErrorMsgs() throws Exception {
		this.errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();
		while (errorCdList.hasNext()){
		  errMsgCd = Short.parseShort((String)errorCdList.next());
		  errMsgBean.setErrorMsgCd(errMsgCd);
		  errMsgBean.findByPrimaryKey();
		  errorMsgs.add(errMsgBean.getErrorMsgTx());
		}
		this.addPaymentPlanUIBean.setErrorMessages(errorMsgs);			
	}

	
	/**
	 * Clones the master row and points its key at the sub-policy. It writes the clone only when
	 * the sub-policy already has a PTR row for the same TPA and client, as found by
	 * findByPolTpaClient followed by next(). Here, policy-table processing checks only the STD/STD
	 * rule type, not the INSURED assignment, and runs before the excess-layer step.
	 */
	private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO, SubPolicyVO subPolicyVO)throws Exception{
    tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
    polTpaRmbrsmntBean.findByPolTpaClient(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), 
    		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), 
    		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
    if(polTpaRmbrsmntBean.next()){
    polTpaRmbrsmntUpdateService.create(tempPolTpaRmbrsmntVO);
    if (tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD"))
    {
    	processPolicyTables(tempPolTpaRmbrsmntVO);
    }
    polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(tempPolTpaRmbrsmntVO.createClone());
    
    }
   }
	
	/**
	 * Acts only for layer sequence 1. It builds polPymtPlanVO first, then creates a payment plan
	 * only when the policy has exactly one TPA and no active payment-plan row exists for that
	 * key's valuation effective date. For example, a policy with two TPAs gives a count of 2, and
	 * nothing is written.
	 */
	private void processPolicyTables(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
	    int ptrcount = 0;
	    if (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() ==1)
	    {
			ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), 
					userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
			populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
		    if (ptrcount ==1)
		    {
		      if (!(polPymtPlanBean.findActiveRowByValEffDt((polPymtPlanVO).getPolPymtPlanPK())))
		      {
		        createPaymentPlan(polPymtPlanVO);
		      }
	    }
	    }
	  }
	
	 /**
	  * Builds a fresh payment-plan VO keyed by policy number, policy effective date and the row's
	  * valuation effective date, and copies expiry and plan code; a null prepaid code is stored as
	  * an empty string.
	  */
	 private void populatePolPymtPlanVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
	    polPymtPlanVO = new PolPymtPlanVO();
	    polPymtPlanVO.getPolPymtPlanPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
	    polPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
	    polPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
	    polPymtPlanVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
	    polPymtPlanVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
	    if (userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null){
	      polPymtPlanVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
	    }else{
	    	polPymtPlanVO.setPrepaidInstallProg("");
	    }
	  }
	/**
	 * Splits both comma lists and pairs their entries by index, so the date list needs at least as
	 * many entries as the policy list. Policies with a TPA count above 1 are recorded in
	 * normalized form, so "0042" is stored as "42", and the list goes to the UI bean.
	 */
	private void populateMultiplePTRPolicies(String par_policyNoString, String par_policyEffDtString)throws Exception
	{
		String[] policyNoList = par_policyNoString.split(",");
		String[] policyEfctvDtList=par_policyEffDtString.split(",");
		for(int i=0;i<policyNoList.length;i++){
		int ptrcount = 0;
		ptrcount = policyClientBean.findTpaCount(Integer.parseInt(policyNoList[i]),DateRoutine.getSqlDate(policyEfctvDtList[i]));
		if (ptrcount > 1) {
			  multiplePTR.add(String.valueOf(Integer.parseInt(policyNoList[i])));
			
	    }
		}
	   addPaymentPlanUIBean.setMultiplePTRPolicy(multiplePTR);
	  }
	  
	
	  /**
	   * Writes the payment-plan row only when it would change the plan. If the policy has active
	   * payment-plan rows, the row before this valuation date is compared, and the same plan code
	   * plus the same prepaid program (trimmed and case-insensitive, or both null) means no write.
	   * Otherwise the active policy program is the reference, and a matching plan code blocks the
	   * write. Prepaid and installment plans also need a matching prepaid program in the
	   * additional data before the write is blocked.
	   */
	  public void createPaymentPlan(PolPymtPlanVO polPymtPlanVO) throws Exception
	{
	    boolean createFlag = true;
	    if (polPymtPlanBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(), polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt()))
	    {
	      polPymtPlanBean.findPrevActiveValtnEffDtRow(polPymtPlanVO.getPolPymtPlanPK());
	      // If no previous row is found, createFlag stays true and the row is written.
	      if ((	polPymtPlanBean.next()) && 
	    		(polPymtPlanBean.getPolPymtPlanVO().getLossPymtPlanCd() == polPymtPlanVO.getLossPymtPlanCd()))
	      {
	        if (((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg() != null) && (polPymtPlanVO.getPrepaidInstallProg() != null) && (polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg().trim().equalsIgnoreCase(polPymtPlanVO.getPrepaidInstallProg().trim()))) || ((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg() == null) && (polPymtPlanVO.getPrepaidInstallProg() == null)))
	        {
	          createFlag = false;
	        }
	      }
	    }
	    else if ((policyProgramBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(), polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())) && (policyProgramBean.getPolicyProgramVO().getLossPymtPlanCd() == polPymtPlanVO.getLossPymtPlanCd()))
	    {
	      if ((polPymtPlanVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_PREPAID) || (polPymtPlanVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_INSTALLMENTS))
	      {
	        if ((policyAddlDataBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(), polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())) && (((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg() != null) && (polPymtPlanVO.getPrepaidInstallProg() != null) && (policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg().trim().equalsIgnoreCase(polPymtPlanVO.getPrepaidInstallProg().trim()))) || ((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg() == null) && (polPymtPlanVO.getPrepaidInstallProg() == null))))
	        {
	          createFlag = false;
	        }
	      }
	      else
	      {
	        createFlag = false;
	      }
	    }
	    // Still true when no comparison above found the plan unchanged, or when the policy has
	    // neither payment-plan rows nor an active program with the same plan code.
	    if (createFlag)
	    {
	      polPymtPlanUpdateService.create(polPymtPlanVO);
	    }
	}
	
	 		 
}
