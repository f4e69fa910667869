/*
 * Handles one request for the DMS payment plan detail screen. In view mode it loads the current
 * layer rule for the policy named by the policyNo and policyEffDt parameters. In save mode it
 * reads parallel per-row arrays from the form, validates each checked row, and writes the rows
 * only if every validation passed. execute sets the order: initParm builds the connection-bound
 * beans and reads parameters into fields, processMode validates, saves and fills the UI bean, then
 * execute puts that bean and the save flag on the request. All row data passes through one shared
 * PolTpaRmbrsmntVO that each validate or save method overwrites, so a row's values last only until
 * the next row is processed.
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

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyHistoryUpdateService;
import tpair2.unifiedtable.uibeans.DMSPaymentPlanDetailUIBean;

/**
 * This is command handler class to insert/ view the DMS Payment Plan Details properties Information 
 * 
 */

public class DMSPaymentPlanDetailCommand extends DmsPaymentPlanChangeProcessor implements Serializable {
    
    /**
     * Policy key read from the policyNo and policyEffDt parameters; processMode uses it only in
     * view mode, because save mode takes the key from the first row of the submitted arrays.
     */
    private int policyNo;
    private Date policyEfctvDt;
    
    private String displayJsp;//To specify the jsp name
    
    private final String DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN = "unipolicy/DMSPaymentPlanDetail.jsp";//To specify high level jsp.
    private DMSPaymentPlanDetailUIBean dmsPaymentPlanDetailUIBean;//UI bean for the detail screen
    
    private PolLayerRuleBean polLayerRuleBean; 
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    private ErrMsgBean errMsgBean;
    
    private PolicyLayerRuleVO policyLayerRuleVO;//To specify saved policy layer rule data
    private PolicyLayerRulePK policyLayerRulePK;//To specify saved policy layer rule data
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO; //To specify the data to be saved
    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;//To specify the data to be saved
    
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService; //To specify POL_TPA_RMBRSMNT update service
    private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
    private PolicyHistoryUpdateService policyHistoryUpdateService;
    
    private CoverageTypeCache coverageTypeCache;
    
    private final String SAVE_STATUS_TRUE = "T";//To specify the flag
    private final String SAVE_STATUS_FALSE = "F";//To specify the flag
    private final String SYSTEM_SRC_CD = "FUSION";//To specify system source cd
    
    private String mode;//To specify the mode
    private String buttonPressed;
    private String whatToDo;
    private String navigate;
    /**
     * Set to "T" once any row is written, reset to "" at the start of execute, and handed to the
     * JSP as the saveStatus attribute.
     */
    private String saveStatusFlag;
    
    /**
     * Set true when whatToDo equals "Save" in any letter case; it selects both the array reading
     * in initParm and the validate and save branch in processMode.
     */
    private boolean saveFlag= false;
    private boolean viewFlag = false;
    
    private boolean itdFlag = false;
    private boolean pitFlag = false;
    /**
     * Holds the result of the most recent validateITD or validatePIT call; processMode reads it to
     * stop validating and to skip every save.
     */
    private boolean errormsgFlag = false;
    
    private String rowCount;
    
    /**
     * The arrays from here on are indexed by the same row number as dmsCheckboxArray, so the form
     * must send each hidden field once per row in the same row order.
     */
    private String[] tpaIDArray;
    private String[] clientIDArray;
    private String[] policyNoArray;
    private String[] policyEfctvDtArray;
    private String[] dmsPaymentPlanArray;
    private String[] prepaidInstallCdArray;
    private String[] reimTypeCdArray;
    private String policyNoString;
    private String policyEffDtString;
    private String[] lossValuEffDtArray;
    private String[] dmsCheckboxArray;
    private String[] loayeNoArray;
    private String[] layerRuletypeArray;
    private String[] layerRuleSubtypeArray;
    /**
     * Unlike lossValuEffDtArray, which ITD rows pass straight to DateRoutine.getSqlDate, these PIT
     * dates go through getStringDate first, so each array's text must suit its own conversion.
     */
    private String[] lossValuEffDtArrayforPIT;
    private String dmsRadioButtonArray;
    /**
     * One entry per row: "0" routes the row to the ITD methods, "1" to the PIT methods, and ""
     * means no radio value was sent for that row.
     */
    private List dmsRadioButtonList;
    private Iterator  errorCdList;
    private short   errMsgCd;
    private List errorCode;
    /**
     * Message texts gathered by populateErrorMsgs for the current request and handed to the UI
     * bean.
     */
    private List errorMsgs;
    
    /**
     * This method recieves the current request information in the HttpServletRequest .
     * It performs the following functions:
     * 1)	Initializes all parameters
     * 2)	Processes Modes
     * 3)	Sets required information as attributes, so that it could be further forward
     * @param HttpServletRequest
     * @return String - Name of the destination jsp
     * @throws Exception
     */
	
	public String execute(HttpServletRequest request) throws Exception {
		// Cleared first so a request that saves nothing reports "" rather than a flag left from an
		// earlier call on this instance.
		saveStatusFlag = "";
		// initParm must run before processMode, which depends on the beans, services and arrays it
		// creates.
		initParm(request);
		processMode(request);
		
		// By this point processMode has filled the bean with the layer rule data and any
		// validation messages.
		request.setAttribute("dmsPaymentPlanDetailUIBean", dmsPaymentPlanDetailUIBean);
		
		request.setAttribute("saveStatus",saveStatusFlag);
		return displayJsp;
	}
	
	/**
     * This method reads all the request parameters of this class.
     * @param HttpServletRequest 
     * @return void
     * @throws Exception
     */
	
	private void initParm(HttpServletRequest request) throws Exception {
		// A fresh VO, PK and radio list are built on each request so that row data from an earlier
		// request on this instance does not carry over.
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
	    polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();	    
	    dmsRadioButtonList = new ArrayList();
	    
		// Every bean and service built here uses the one connection from
		// dmsPaymentPlanChangeCommandParm, so all their reads and writes run on that connection.
		dmsPaymentPlanDetailUIBean = new DMSPaymentPlanDetailUIBean(dmsPaymentPlanChangeCommandParm.getConnection());
		polLayerRuleBean = new PolLayerRuleBean(dmsPaymentPlanChangeCommandParm.getConnection());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(dmsPaymentPlanChangeCommandParm.getConnection());
	
		policyLayerRuleVO = new PolicyLayerRuleVO();
		
		// The two services take the same values in different order: system source then audit trail
		// id for the first, audit trail id then system source for the second.
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(),SYSTEM_SRC_CD, dmsPaymentPlanChangeCommandParm.getAuditTrailId());
		policyHistoryUpdateService = new PolicyHistoryUpdateService (dmsPaymentPlanChangeCommandParm.getConnection(),dmsPaymentPlanChangeCommandParm.getAuditTrailId(),SYSTEM_SRC_CD);
		
		polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(dmsPaymentPlanChangeCommandParm.getConnection());
		
		// Used later in processMode to turn the layer rule's coverage type code into its
		// description.
		coverageTypeCache = CoverageTypeCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
		
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
		errorMsgs = new ArrayList();
		
		whatToDo = ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"");
		
		// Any value other than "Save", including an empty parameter, falls through to view mode.
		if ("Save".equalsIgnoreCase(whatToDo.toString().trim())) {
		    saveFlag=true;
		} else {
		    viewFlag=true;
		}
		
		if(saveFlag){
		    // hid_rowCount must hold an integer; Integer.parseInt throws NumberFormatException on
		    // an empty or non-numeric value, so a save without it fails here.
		    rowCount = ServletParametersRead.getParameter(request,"hid_rowCount",true,true, false, "");
		    int finalRowCount = Integer.parseInt(rowCount);
		    
		    // Every row adds an entry, empty when its selectITD radio was not sent, so position i in
		    // dmsRadioButtonList lines up with checkbox row i.
		    for (int i = 0; i < finalRowCount; i++) {
		           // Example: with hid_rowCount "3", selectITD0 "0", no selectITD1 and selectITD2
		           // "1", the list becomes ["0", "", "1"]; row 1 matches neither branch in
		           // processMode, so it is neither validated nor saved even when checked.
		           if(ServletParametersRead.getParameter(request,"selectITD"+i, true, true, false, null)!=null){
		               dmsRadioButtonArray = ServletParametersRead.getParameter(request,"selectITD"+i, true, true,false,"");
		        	   dmsRadioButtonList.add(dmsRadioButtonArray);
		            } else {
		               dmsRadioButtonList.add("");
		            }
		    }
		    
		    // Each array is replaced only when its parameter exists; otherwise it keeps its value
		    // from an earlier request on this instance, or null on the first one.
		    if(ServletParametersRead.getParameters(request,"hid_chk_DMSDetail",true,true, false, null)!=null){
		        dmsCheckboxArray = ServletParametersRead.getParameters(request,"hid_chk_DMSDetail",true,true, false, "");
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_tpaId",true,true, false, null)!=null){
		        tpaIDArray = ServletParametersRead.getParameters(request,"hid_tpaId",true,true, false,"N");
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_clientCd",true,true, false, null)!=null){
		        clientIDArray = ServletParametersRead.getParameters(request,"hid_clientCd",true,true, false,"0");
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_PolicyNo",true,true, false, null)!=null){
		        policyNoArray = ServletParametersRead.getParameters(request,"hid_PolicyNo",true,true, false,"0");
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_PolicyEfctvDt",true,true, false, null)!=null){
		        policyEfctvDtArray =ServletParametersRead.getParameters(request,"hid_PolicyEfctvDt",true,true,false,null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_layerNo",true,true, false, null)!=null){
		        loayeNoArray = ServletParametersRead.getParameters(request,"hid_layerNo",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_layerRuelType",true,true, false, null)!=null){
		        layerRuletypeArray = ServletParametersRead.getParameters(request,"hid_layerRuelType",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_layerRuelSubType",true,true, false, null)!=null){
		        layerRuleSubtypeArray = ServletParametersRead.getParameters(request,"hid_layerRuelSubType",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_DMSPaymentPlan",true,true, false, null)!=null){
		        dmsPaymentPlanArray = ServletParametersRead.getParameters(request,"hid_DMSPaymentPlan",true,true, false,"0");
		    }
		    
		    if(ServletParametersRead.getParameters(request,"prepaidinstall",true,true, false, null)!=null){
		        prepaidInstallCdArray = ServletParametersRead.getParameters(request,"prepaidinstall",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"reimbursementType",true,true, false, null)!=null){
		        reimTypeCdArray = ServletParametersRead.getParameters(request,"reimbursementType",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"hid_lossvaluEffdt",true,true, false, null)!=null){
		        lossValuEffDtArray = ServletParametersRead.getParameters(request,"hid_lossvaluEffdt",true,true, false, null);
		    }
		    
		    if(ServletParametersRead.getParameters(request,"lossValuEffDt",true,true, false, null)!=null){
		        lossValuEffDtArrayforPIT = ServletParametersRead.getParameters(request,"lossValuEffDt",true,true, false, null);
              }
		}
		
		// Read in both modes; an empty or absent value leaves the field holding whatever it had
		// before.
		if (ServletParametersRead.getParameter(request,"policyNo",true, true, false, "")!=null && !ServletParametersRead.getParameter(request,"policyNo",true, true, false, "").equals("")) {
			policyNo = Integer.parseInt(ServletParametersRead.getParameter(request,"policyNo",true, true, false, "").toString().trim());
			System.out.println("policyNo=="+policyNo);
		}
		if (ServletParametersRead.getParameter(request,"policyEffDt",true, true, false, "")!=null && !ServletParametersRead.getParameter(request,"policyEffDt",true, true, false, "").equals("")) {
			// The date text goes through getStringDate and then getSqlDate, the same two-step
			// conversion used for the PIT loss valuation dates.
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"policyEffDt",true, true, false, "")));
			System.out.println("policyEfctvDt="+policyEfctvDt);
		}
		
	}
	
	 /**
     * This method processed the mode as per the request and data is sent to PolTpaRmbrsMnt instance.
     * @param HttpServletRequest
     * @return void
     * @throws Exception
     */
	
	private void processMode(HttpServletRequest request) throws Exception {
	    
	    if(saveFlag){
	        
	        // First pass: checked rows are validated in order and the loop stops at the first row
	        // that reports errors, so only that row's messages appear. Each checkbox index must be
	        // below hid_rowCount, or dmsRadioButtonList.get(i) throws.
	        for(int i=0;i<dmsCheckboxArray.length;i++){
	            if(dmsCheckboxArray[i].equalsIgnoreCase("Y")){
	                // "0" sends the row through the change check (checkForChange) and "1" through
	                // the add check (checkForAdd).
	                if(dmsRadioButtonList.get(i).equals("0")){
	    	               validateITD(i);
	    	               if(errormsgFlag){
	    	            	   break;  
	    	               }
	    	           }else if(dmsRadioButtonList.get(i).equals("1")){
	    	               validatePIT(i);
	    	               if(errormsgFlag){
	    	            	   break;  
	    	               }
	    	           }
	            	}
	            }
	        
		    // Second pass: because validation broke off at the failing row, errormsgFlag is still
		    // true here after any failure, and then no row is written at all.
		    for(int i=0;i<dmsCheckboxArray.length;i++){
		        if(dmsCheckboxArray[i].equalsIgnoreCase("Y")){
		            if(dmsRadioButtonList.get(i).equals("0")){
		            if(!errormsgFlag){
		               saveDMSPaymentPlanDetailsForITD(i);
		            }
		         }else if(dmsRadioButtonList.get(i).equals("1")){
		            if(!errormsgFlag){
		        	   saveDMSPaymentPlanDetailsForPIT(i);
		            }
		         }
		        }
		    }
		    // The submitted arrays and radio choices are put back on the request for the JSP,
		    // whether or not the save went ahead.
		    request.setAttribute("dmsCheckboxArray", dmsCheckboxArray);
		    request.setAttribute("prepaidInstallCdArray", prepaidInstallCdArray);
		    request.setAttribute("reimTypeCdArray", reimTypeCdArray);
		    request.setAttribute("lossValuEffDtArray", lossValuEffDtArray);
		    request.setAttribute("lossValuEffDtArrayforPIT", lossValuEffDtArrayforPIT);
		    request.setAttribute("dmsRadioButtonList", dmsRadioButtonList);
		    
	    }
	    
	    // In save mode the key comes from row 0, so all submitted rows are treated as one policy;
	    // in view mode it comes from the request parameters. The literal arguments 1, "STD" and
	    // "STD" are the same in both modes.
	    if(saveFlag){
	        polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[0].trim()),
	                DateRoutine.getSqlDate(policyEfctvDtArray[0].trim()),1,"STD","STD"); 
	    }else{
	        polLayerRuleBean.findCurrentRule(policyNo,policyEfctvDt,1,"STD","STD");  
	    }
	    
	   
	    // findCurrentRule leaves its result in the bean; the key of that VO supplies the policy,
	    // date, layer and rule codes copied below.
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
		// The coverage type code is trimmed before the cache lookup.
		dmsPaymentPlanDetailUIBean.setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(policyLayerRuleVO.getCoverageTypeCd().trim()));
		dmsPaymentPlanDetailUIBean.setExcessExpForProRata(policyLayerRuleVO.getExcessExpensePc());
		dmsPaymentPlanDetailUIBean.setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
			
	    // Set for both modes here, after validation may already have set it to the same screen.
	    displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;
	    
	    // The detail screen is loaded from the key of the rule that was found, not from the raw
	    // request parameters.
	    dmsPaymentPlanDetailUIBean.populateDetailScreen(policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), 
	            policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 
				policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
	    
	}
	
	/**
	 * Copies row j of the parallel arrays into the shared VO's own key and fields, then updates
	 * through updateForDMSPymtPlanChange with type "ITD". saveStatusFlag changes only after the
	 * service returns, so a thrown exception leaves it as it was.
	 */
	private void saveDMSPaymentPlanDetailsForITD(int j) throws Exception {

		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(Integer.parseInt(policyNoArray[j])); 
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[j]));
		// The casts to short keep only the low 16 bits, so 40000 would become -25536; layer, TPA
		// id and plan code values must lie within -32768 to 32767.
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)Integer.parseInt(loayeNoArray[j]));
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(layerRuletypeArray[j].trim());
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(layerRuleSubtypeArray[j].trim());
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId((short)Integer.parseInt(tpaIDArray[j].trim()));
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientIDArray[j]);
		polTpaRmbrsmntVO.setLossPymtPlanCd((short)Integer.parseInt(dmsPaymentPlanArray[j].trim()));
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[j]);
		polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[j]);
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValuEffDtArray[j]));
		// The valuation period opens at the row's loss valuation date and closes at
		// TpairConstants.DEFAULT_EXP_DATE.
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
		polTpaRmbrsmntVO.setPtrTypeCd("ITD");
		polTpaRmbrsmntUpdateService.updateForDMSPymtPlanChange(polTpaRmbrsmntVO);
		saveStatusFlag = SAVE_STATUS_TRUE;
	}
	
	/**
	 * Same copy as the ITD save for row k, except that the valuation date comes from
	 * lossValuEffDtArrayforPIT through getStringDate, the type is "PIT", and the record is created
	 * through createForDMSPymtPlanChange instead of updated.
	 */
	private void saveDMSPaymentPlanDetailsForPIT(int k) throws Exception {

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
		polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(lossValuEffDtArrayforPIT[k])));
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
		polTpaRmbrsmntVO.setPtrTypeCd("PIT");
		polTpaRmbrsmntUpdateService.createForDMSPymtPlanChange(polTpaRmbrsmntVO);
		saveStatusFlag = SAVE_STATUS_TRUE;
	}
	
	/**
	 * Writes row j's key parts into the standalone polTpaRmbrsmntPK field, not into the VO's own
	 * key, and writes the row's plan, installment, reimbursement and valuation values into the
	 * shared VO; it sets no TPA id, client code or type code.
	 */
	private void populatePtrVO(int j ) throws Exception {
	    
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
	 * Turns each code left by the last checkForAdd or checkForChange into message text and appends
	 * it to errorMsgs. That list is created once per request in initParm, and processMode stops at
	 * the first failing row, so it holds that row's messages.
	 */
	private void populateErrorMsgs() throws Exception {
	    
	    errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();
	    
	    while(errorCdList.hasNext()){
	        
	        // The codes must be Strings, or the cast throws ClassCastException, and they must
	        // parse into the short range, or Short.parseShort throws NumberFormatException.
	        errMsgCd = Short.parseShort((String)errorCdList.next());
	        errMsgBean.setErrorMsgCd(errMsgCd);
	        // errMsgBean is reused for every code: the code set on the line above selects the
	        // record loaded here, whose text is read on the next line.
	        errMsgBean.findByPrimaryKey();
	        errorMsgs.add(errMsgBean.getErrorMsgTx());
	        
	    }
	    dmsPaymentPlanDetailUIBean.setErrorMessages(errorMsgs);
	}
	
	/**
	 * Loads row k into the shared VO exactly as saveDMSPaymentPlanDetailsForPIT does, then runs
	 * checkForAdd. An empty error list clears errormsgFlag; otherwise the messages are gathered
	 * and the flag is set, which stops the validation loop and blocks every save.
	 */
	private void validatePIT(int k) throws Exception {
	    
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
	    polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(lossValuEffDtArrayforPIT[k])));
	    polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	    polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);  
	    
	    // The prerequisite object keeps the codes from this check, and getErrorCode reads them
	    // below and again inside populateErrorMsgs.
	    polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);
	    
	    if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()){
	        errormsgFlag = false;
	    } else{
	        populateErrorMsgs();
	        errormsgFlag = true;
	        displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;
	    }
	}
	/**
	 * Loads row k into the shared VO as saveDMSPaymentPlanDetailsForITD does, with the directly
	 * parsed lossValuEffDtArray date, then runs checkForChange instead of checkForAdd; the error
	 * handling matches validatePIT.
	 */
	private void validateITD(int k) throws Exception {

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
	    polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValuEffDtArray[k]));
	    polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	    polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);  
	    
	    // An existing ITD record is checked as a change, which matches the update that
	    // saveDMSPaymentPlanDetailsForITD performs afterwards.
	    polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);
	    
	    if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()){
	        errormsgFlag = false;
	    } else{
	        populateErrorMsgs();
	        errormsgFlag = true;
	        displayJsp = DMS_PAYMENT_PLAN_CHANGE_DETAIL_SCREEN;
	    }

	}

}
