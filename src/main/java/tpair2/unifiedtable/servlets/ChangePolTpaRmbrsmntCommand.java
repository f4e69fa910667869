/*
 * Handles the screen for changing a policy's TPA reimbursement rule: it reads the request into
 * fields, then either loads the rule for display or saves the submitted values. execute resets the
 * save status and loads the reinsurance type cache, initparam builds the business objects and
 * parses parameters, processMode picks view or save, and the results go back as request attributes
 * with the JSP path. A save runs prerequisite checks; with no error codes it updates the master
 * rule and, for MASTERPOL or EMPLEASING policies, copies it onto the matching current rule of each
 * active sub-policy. Otherwise it looks up the error texts. State passes through instance fields,
 * so initparam must run before processMode.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.ReinsuranceTypeCache;

import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.uibeans.ChangePolTpaRmbrsmntUIBean;

public class ChangePolTpaRmbrsmntCommand extends CommandProcessor{
	//Constants
	private final String CHANGE_POL_TPA_RMBRSMNT_JSP = "unipolicy/ChangePolTpaRmbrsmnt.jsp";
	/**
	 * The source code is passed to the update service and, on save, stamped on the value object.
	 */
	private final String SYSTEM_SRC_CD = "FUSION";
	/**
	 * saveStatusFlag starts empty on each execute and becomes this value only when the
	 * prerequisite checks return no error codes.
	 */
	private final String SAVE_STATUS_TRUE="T";
	private final String SAVE_STATUS_FALSE="F";
	
	//Variables from JSP after decode
	private String mode;
	/**
	 * A "Save" value sets saveFlag and any other non-empty value sets viewFlag. When the parameter
	 * is absent, both flags stay false and processMode only sets displayJsp.
	 */
	private String whatToDo;
	private boolean viewMode;
	private boolean editMode;
	private String buttonPressed;
	private String displayJsp;
	private String saveStatusFlag;
	private boolean viewFlag;
	private boolean saveFlag;
	
	
	//Policy Key Fields
	private int policyNo;
	private Date policyEfctvDt;
	//Layers Key
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private short tpaId;
	private String clientId;
	
	/**
	 * The valuation date is read on every request and copied into the value object for both view
	 * and save.
	 */
	private Date lossValnEfctvDt;
	//Others
	private short lossPymntPlanCd;
	private String prepaidInstlmntCd;
	private String reimburseTypeCd;
	
	//Business Objects
	private ChangePolTpaRmbrsmntUIBean changePolTpaRmbrsmntUIBean;
	private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Reassigned for each sub-policy copy, so it holds only the last sub-policy written.
	 */
	private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolicyBean policyBean;
	private SubPolicyBean subPolicyBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private ReinsuranceTypeCache reinsuranceTypeCache;
	private ErrMsgBean errMsgBean;
	
	//Variables implied for errors
	private Iterator errorCdList;
	private short errMsgCd;
	private List errorMsgs;
	
	/**
	 * The request attributes are set after processMode, so the JSP sees the UI bean as view or
	 * save left it.
	 */
	public String execute(HttpServletRequest httpServletRequest)throws Exception{
		saveStatusFlag="";
		// The cache is fetched before initparam and handed to the JSP as an attribute.
		reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(policyDetailCommandParm.getConnection());
		initparam(httpServletRequest);
		processMode(httpServletRequest);
		
		//Common attributes to be stuffed in the request.
		httpServletRequest.setAttribute("policyNo", Integer.toString(policyNo));
		httpServletRequest.setAttribute("policyEfctvDt", DateRoutine.getDisplayDate(this.policyEfctvDt));
		httpServletRequest.setAttribute("changePolTpaRmbrsmntUIBean", changePolTpaRmbrsmntUIBean);
		httpServletRequest.setAttribute("reinsuranceTypeCache", reinsuranceTypeCache);
		
		// Empty unless a save passed its checks, in which case it is "T".
		httpServletRequest.setAttribute("saveStatus",saveStatusFlag);
		
		return displayJsp;
	}

	/**
	 * @exception:  	Exception
	 * @description:	Populates all the parameters from the JSP.
	 */
	public void initparam(HttpServletRequest httpServletRequest) throws Exception{
		//Initializing Business Objects
		changePolTpaRmbrsmntUIBean = new ChangePolTpaRmbrsmntUIBean(policyDetailCommandParm.getConnection());
		polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(policyDetailCommandParm.getConnection(),SYSTEM_SRC_CD,policyDetailCommandParm.getAuditTrailId());
		polTpaRmbrsmntVO=new PolTpaRmbrsmntVO();
		tempPolTpaRmbrsmntVO=new PolTpaRmbrsmntVO();
		polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		policyBean= new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntBean= new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());

		// A new list is made per request, so error texts from an earlier request never reach the
		// screen.
		errorMsgs= new ArrayList();
		
		mode = policyDetailCommandParm.getMode();
		//Assign the mode
		if((mode != null) && (!mode.equalsIgnoreCase(""))){
			if("View".equalsIgnoreCase(mode.trim()))//viewMode
			   viewMode=true;
			else
			if("View".equalsIgnoreCase(mode.trim()))//editMode
			   editMode=true;
		}
		
		//Assign the NavButton where the SAVE button is pressed.
		if((ServletParametersRead.getParameter(httpServletRequest,"NavButton",true,true,false, "") != null) && (!ServletParametersRead.getParameter(httpServletRequest,"NavButton",true,true,false, "").equals(""))){
			// buttonPressed is set only when NavButton is non-empty. Otherwise it keeps its
			// previous value.
			buttonPressed=ServletParametersRead.getParameter(httpServletRequest,"NavButton",true,true,false, "");
		}
		
		//Assign the SCREEN MODE parm which is the hidden variable within the jsp to track save.
		viewFlag=false;
		saveFlag=false;
		if((ServletParametersRead.getParameter(httpServletRequest,"whatToDo",true,true,false, "") != null) && (!ServletParametersRead.getParameter(httpServletRequest,"whatToDo",true,true,false, "").equals(""))){
			whatToDo=ServletParametersRead.getParameter(httpServletRequest,"whatToDo",true,true,false, "");
			if("Save".equalsIgnoreCase(whatToDo.trim()))
			   saveFlag=true;
			else
			   viewFlag=true;
		}
		
		//Policy Key
		if((ServletParametersRead.getParameter(httpServletRequest,"policyNo",true,true,false, "") != null) && (!ServletParametersRead.getParameter(httpServletRequest,"policyNo",true,true,false, "").equals(""))){
			// Integer.parseInt throws NumberFormatException on non-numeric input. When the
			// parameter is absent, policyNo stays 0.
			policyNo=Integer.parseInt(ServletParametersRead.getParameter(httpServletRequest,"policyNo",true,true,false, "").trim());
		}
		
		if((ServletParametersRead.getParameter(httpServletRequest,"policyEfctvDt",true,true,false, null) != null) && (!ServletParametersRead.getParameter(httpServletRequest,"policyEfctvDt",true,true,false, null).equals(""))){
			// The request string is converted to a string date and then to a java.sql.Date for the
			// key.
			this.policyEfctvDt= DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(httpServletRequest,"policyEfctvDt",true,true,false, null).trim()));
		}
		
		//Layers Key
		if((ServletParametersRead.getParameters(httpServletRequest,"hid_LayerRuleType",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_LayerRuleType",true,true,false, "").equals(""))){
				// These hidden fields, with the policy number and date, make up the rule's primary
				// key in populatePtrVO.
				layerRuleType= ServletParametersRead.getParameter(httpServletRequest,"hid_LayerRuleType",true,true,false, "");
		}	
		
		if((ServletParametersRead.getParameters(httpServletRequest,"hid_LayerRuleSubType",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_LayerRuleSubType",true,true,false, "").equals(""))){
				layerRuleSubType= ServletParametersRead.getParameter(httpServletRequest,"hid_LayerRuleSubType",true,true,false, "");
		}	
		
		if((ServletParametersRead.getParameters(httpServletRequest,"hid_LayerNo",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_LayerNo",true,true,false, "0").equals(""))){
				// Short.parseShort throws on non-numeric text or values outside -32768..32767, for
				// example "40000".
				layerNo= Short.parseShort(ServletParametersRead.getParameter(httpServletRequest,"hid_LayerNo",true,true,false, "0"));
		}	
		
		if((ServletParametersRead.getParameters(httpServletRequest,"hid_tpaId",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_tpaId",true,true,false, "0").equals(""))){
				tpaId= Short.parseShort(ServletParametersRead.getParameter(httpServletRequest,"hid_tpaId",true,true,false, "0"));
		}	
		
		if((ServletParametersRead.getParameters(httpServletRequest,"hid_ClientId",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_ClientId",true,true,false, "0").equals(""))){
				clientId= ServletParametersRead.getParameter(httpServletRequest,"hid_ClientId",true,true,false, "0");
		}
		
		//Loss valuation effective date
				if((ServletParametersRead.getParameters(httpServletRequest,"hid_ValEffDt",true,true,false, null) != null) && (!ServletParametersRead.getParameters(httpServletRequest,"hid_ValEffDt",true,true,false, null).equals(""))){
					// Same conversion as the policy date. The value becomes the valuation
					// effective date on the value object.
					this.lossValnEfctvDt=  DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(httpServletRequest,"hid_ValEffDt",true,true,false, "").trim()));
					System.out.println("Inside command"+lossValnEfctvDt);
					System.out.println(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(httpServletRequest,"hid_ValEffDt",true,true,false, "").trim())));
			}
		// The editable fields are read only on save, because a view loads them from the stored
		// rule instead.
		if(saveFlag){
			if((ServletParametersRead.getParameters(httpServletRequest,"paymentPlan",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"paymentPlan",true,true,false, "").equals(""))){
					lossPymntPlanCd= Short.parseShort(ServletParametersRead.getParameter(httpServletRequest,"paymentPlan",true,true,false, ""));
			}		
			if((ServletParametersRead.getParameters(httpServletRequest,"prepaidinstall",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"prepaidinstall",true,true,false, "").equals(""))){
					prepaidInstlmntCd= ServletParametersRead.getParameter(httpServletRequest,"prepaidinstall",true,true,false, "");
			}	
			if((ServletParametersRead.getParameters(httpServletRequest,"lsb_ReimType",true,true,false, "") != null) && (!ServletParametersRead.getParameters(httpServletRequest,"lsb_ReimType",true,true,false, "").equals(""))){
					reimburseTypeCd= ServletParametersRead.getParameter(httpServletRequest,"lsb_ReimType",true,true,false, "");
			}
		
		}
	}
	
	/**
	 * @exception:  	Exception
	 * @description:	Performs what to do on the Form.
	 * 					A Save triggers an Update.
	 * 					Either a Save, View from a Drill-Down, is present to be performed.
	 */
	public void processMode(HttpServletRequest httpServletRequest)throws Exception{
		// Both branches render the same JSP, and so does a request with neither flag set.
		displayJsp=CHANGE_POL_TPA_RMBRSMNT_JSP;
		
		// View builds the key-only value object and lets the UI bean load the stored rule for
		// display.
		if(viewFlag){//SCREEN
			populatePtrVO();
			changePolTpaRmbrsmntUIBean.populateForChangeTpa(polTpaRmbrsmntVO);
		}
		else
		if(saveFlag){//SCREEN
			System.out.println("saveFlag=="+saveFlag);
			saveChangeTpa();
		}
	}
	
	private void saveChangeTpa() throws Exception{

		// The value object now carries the key plus the submitted codes and source system.
		populatePtrVO();
		boolean curPolicyStatus=false;
		
		//Pre-Requisite checks
		polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);
		
		// An empty error-code collection means every prerequisite passed, and only then is
		// anything written.
		if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()){
			//Updating the Layer for the Master Policy
			polTpaRmbrsmntUpdateService.updateLayer(polTpaRmbrsmntVO);
			
			//COPIES the layer/data to the sub policies - CASCADE
			//only for POLTYPE=MASTERPOL or EMPLEASING
			if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())){
				if(("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())) ||("EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))){
					subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
					// policyBean is reused inside the loop for each sub-policy, which is safe only
					// because the master's type was checked before the loop starts. Only
					// sub-policies with an active row receive the copy.
					while(subPolicyBean.next()){
						SubPolicyVO tableSubPolicyVO=subPolicyBean.getSubPolicyVO();
						curPolicyStatus=policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
						if(curPolicyStatus){
							//find the current rule for the sub-policy, and Save
							copyPTRDetails(polTpaRmbrsmntVO,tableSubPolicyVO);
						}
					}
				}
			}
			saveStatusFlag=SAVE_STATUS_TRUE;
		}else{
			// On failure nothing is updated and the looked-up messages go to the UI bean instead.
			populateErrorMsgs();
		}
		// The UI bean is reloaded after either outcome. populate then overwrites the three codes
		// with the submitted values, so the screen shows what the user entered even when the
		// checks fail.
		changePolTpaRmbrsmntUIBean.populateForChangeTpa(polTpaRmbrsmntVO);
		populate();
	}	
	
	/**
	 * @description:	The PTR Value object is populated from the Params gotten from the JSP.
	 */
	private void populatePtrVO() throws Exception{
		// The same key object is filled and attached each time, so the value object always
		// reflects the current request's fields.
		polTpaRmbrsmntPK.setPolicyNo(policyNo);
		polTpaRmbrsmntPK.setPolicyEfctvDt(this.policyEfctvDt);
		polTpaRmbrsmntPK.setPolRuleTypCd(layerRuleType);
		polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubType);
		polTpaRmbrsmntPK.setLayerSqn(layerNo);
		polTpaRmbrsmntPK.setTpaId(tpaId);
		polTpaRmbrsmntPK.setClientCd(clientId);
		polTpaRmbrsmntVO.setValuationEfctvDt(this.lossValnEfctvDt);		
		// Only a save sets the editable codes and source system. A view leaves them unset for
		// populateForChangeTpa to fill.
		if(this.saveFlag){
			polTpaRmbrsmntVO.setLossPymtPlanCd(lossPymntPlanCd);
			polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstlmntCd);
			polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimburseTypeCd);
			polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
		}
		polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
	}
	
	/**
	 * @description:	Populates the UIBean after Save.
	 */
	private void populate(){
		// These setters copy the value object's codes, which after a save are the submitted ones.
		changePolTpaRmbrsmntUIBean.setPaymentPlanCd(polTpaRmbrsmntVO.getLossPymtPlanCd());
		changePolTpaRmbrsmntUIBean.setPrepaidInstallProgramCd(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		changePolTpaRmbrsmntUIBean.setReimbursementTypeCd(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
	}

	/**
	 * @description:	Whenever the pre-requisite checks fail.
	 */
	private void populateErrorMsgs() throws Exception{
		// Each error code is stored as a String and parsed to a short before its text is looked
		// up. For example, codes "12" and "40" give two lookups and two messages in iteration
		// order. A non-numeric code throws NumberFormatException.
		errMsgBean=new ErrMsgBean();
		errMsgBean.setConnection(policyDetailCommandParm.getConnection());
		errorCdList=polTpaReimbRulePreRequisite.getErrorCode().iterator();
		while(errorCdList.hasNext()){
			errMsgCd= Short.parseShort((String)errorCdList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			errorMsgs.add(errMsgBean.getErrorMsgTx());
		}
		changePolTpaRmbrsmntUIBean.setErrorMessages(errorMsgs);
	}
	
	/**
	 * @description:	Copies the master policy's rule onto the matching current rule of the sub-policy.
	 */
	private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,SubPolicyVO subPolicyVO)throws Exception{
		// The lookup uses the sub-policy's number and effective date but the master's layer, rule
		// type, subtype, TPA and client, so it finds the sub-policy's counterpart of the master
		// rule.
		polTpaRmbrsmntBean.findCurrentRule(subPolicyVO.getSubPolicyPK().getPolicyNo(),
										   subPolicyVO.getSubPolicyPK().getPolicyEfctvDt(),
										   masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(),
										   masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(),
										   masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(),
										   masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
										   masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		// Only the first matching row is used. If the sub-policy has no such current rule, nothing
		// is written for it.
		if(polTpaRmbrsmntBean.next()){
			PolTpaRmbrsmntVO subPolTpaRmbrsmntVO=polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			// The master's values are cloned and then given the sub-policy's key, so updateLayer
			// writes the master's settings onto the sub-policy's row and leaves the master's
			// object unchanged.
			tempPolTpaRmbrsmntVO=masterPolTpaRmbrsmntVO.createClone();
			tempPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
			polTpaRmbrsmntUpdateService.updateLayer(tempPolTpaRmbrsmntVO);
		}
	
	}
}
