/*
 * Serves the page that adds TPA reimbursement rules to a policy's layer rules. A view request
 * loads the page data for the policy number and effective date, then lays any values posted back
 * in the request over it. A save from the addTpa button builds one rule record from the form, then
 * for each row marked Y or Yes sets that row's rule type, subtype and layer, validates it, inserts
 * it and runs excess-layer processing. When the policy's active row has type MASTERPOL or
 * EMPLEASING, each inserted rule is also cloned onto the policy's active sub-policies for which a
 * TPA/client lookup returns a row. execute must call initparam before processMode, because
 * processMode reads the flags, policy key and input holder that initparam sets; every bean and
 * service shares the one connection taken from the command parameters.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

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
import tpair2.unifiedtable.uibeans.AddPolTpaRmbrsmntUIBean;

public class AddPolTpaRmbrsmntCommand extends  CommandProcessor
{
	/**
	 * Page name that processMode returns on both the view path and the save path.
	 */
	private final String ADD_POL_TPA_RMBRSMNT_JSP = "unipolicy/AddPolTpaRmbrsmnt.jsp";		
	/**
	 * Assigned to saveStatusFlag once a rule row has been inserted.
	 */
	private final String SAVE_STATUS_TRUE = "T"; 
	private final String SAVE_STATUS_FALSE = "F";	
	/**
	 * Passed to the update service and stamped on every saved rule as its source system code.
	 */
	private final String SYSTEM_SRC_CD = "FUSION";
	private String mode; 
	private String buttonPressed;
	private String whatToDo;
	private String displayJsp;	
	private boolean viewMode=false;	
	private boolean editMode = false;
	/**
	 * saveFlag is set when whatToDo is Save in any case; viewFlag is set for any other non-empty
	 * whatToDo.
	 */
	private boolean saveFlag = false;
	private boolean viewFlag = false;
	private String saveStatusFlag;	
	/**
	 * Key of the policy being edited; used for every saved rule and to reload the page data.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	private AddPolTpaRmbrsmntUIBean addPolTpaRmbrsmntUIBean;
	private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Holds the most recent sub-policy copy built by copyPTRDetails.
	 */
	private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	/**
	 * A single key and VO are reused for every row: populatePtrVO fills the policy, date, TPA and
	 * client parts once, and the save loop overwrites rule type, subtype and layer for each
	 * selected row.
	 */
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private ErrMsgBean errMsgBean;
	private PolicyBean policyBean;
	private SubPolicyBean subPolicyBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolLayerRuleBean polLayerRuleBean;
	private Iterator errorCdList;
	private short errMsgCd;
	private List errorCode;
	/**
	 * Collects message text from every failing row of one save before it is handed to the UI bean.
	 */
	private List <String>errorMsgs;
	
	/**
	 * These request values are held in a holder owned by the command instance, created anew for
	 * each request. Each save sets them before saveAddTpa reads them.
	 */
	static class AddPolTpaRmbrsmntInputParam
	{		
		String []selected;
		String []layerRuleTypeArray;
		String []layerRuleSubTypeArray;
		String []layerNo;
		String tpaClientId;
		short   tpaId;
		String  clientCd;
		Date    lossValnEfctvDt;
		short   lossPymntPlanCd;
		String  prepaidInstallProgram;
		String  rmbrsmntType;
	}
	/**
	 * Parsed save inputs; initparam fills the form fields only when saveFlag is set.
	 */
	private AddPolTpaRmbrsmntInputParam AddPolTpaRmbrsmntInputParam;
	
	/**
	 * Publishes the policy key (date in display form), pressed button, mode, UI bean and save
	 * status as request attributes, then returns the page chosen by processMode.
	 */
	public String execute(HttpServletRequest request)  throws Exception 
	{		 
		// Reset so that a request which inserts nothing reports an empty status, not one left on
		// this instance by an earlier request.
		saveStatusFlag ="";	
		initparam(request);	
		processMode(request);
		request.setAttribute("policyNo",Integer.toString(policyNo)); 
		request.setAttribute("policyEfctvDt",DateRoutine.getDisplayDate(policyEfctvDt));			    
		request.setAttribute("NavButton", buttonPressed);	
		request.setAttribute("Mode",policyDetailCommandParm.getMode());	        
		request.setAttribute("addPolTpaRmbrsmntUIBean", addPolTpaRmbrsmntUIBean);    
		request.setAttribute("saveStatus", saveStatusFlag);	      
	    return displayJsp;		
	}	
	/**
	 * Builds fresh beans and services over the shared connection, then parses the request into the
	 * mode, button, action flags, policy key and, for a save, the input holder.
	 */
	public void initparam(HttpServletRequest request) throws Exception
	{  
		addPolTpaRmbrsmntUIBean =	new AddPolTpaRmbrsmntUIBean(policyDetailCommandParm.getConnection());
		polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntUpdateService =  new PolTpaRmbrsmntUpdateService(policyDetailCommandParm.getConnection(),SYSTEM_SRC_CD,policyDetailCommandParm.getAuditTrailId());
		polTpaRmbrsmntVO    =  new PolTpaRmbrsmntVO();
		tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polLayerRuleBean = new PolLayerRuleBean(policyDetailCommandParm.getConnection());
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(policyDetailCommandParm.getConnection());
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());		
		subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());
		errorMsgs =  new ArrayList<String>();
		AddPolTpaRmbrsmntInputParam = new AddPolTpaRmbrsmntInputParam();
		mode 	   =	policyDetailCommandParm.getMode();				 
		if(mode != null && !mode.equalsIgnoreCase("")){ 
		    if("View".equalsIgnoreCase(mode.trim()))
		    	viewMode = true;
		    else if("View".equalsIgnoreCase(mode.trim()))
		    	editMode = true;
		}		
		// NavButton is copied only when present and non-empty; otherwise buttonPressed keeps
		// whatever value it already held.
		if(ServletParametersRead.getParameter(request,"NavButton",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"NavButton",true,true,false,"").equals(""))
			buttonPressed = ServletParametersRead.getParameter(request,"NavButton",true,true,false,"");
		if(ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"").equals("")){
			whatToDo =	ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"");
			if("Save".equalsIgnoreCase(whatToDo.trim()))	
				saveFlag = true;
			else
				viewFlag = true;
		}
		// The trimmed value goes through Integer.parseInt, so non-numeric text throws
		// NumberFormatException out of execute.
		if(ServletParametersRead.getParameter(request,"policyNo",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"policyNo",true,true,false,"").equals("")){
								policyNo =	Integer.parseInt(ServletParametersRead.getParameter(request,"policyNo",true,true,false,"").trim());				
		}
		if(ServletParametersRead.getParameter(request,"policyEfctvDt",true,true,false,null)!=null && !ServletParametersRead.getParameter(request,"policyEfctvDt",true,true,false,null).equals(""))
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"policyEfctvDt",true,true,false,null).trim()));
		// Row and form inputs are read only on the save path.
		if(saveFlag)
		{
			// Four parallel arrays with one entry per page row; saveAddTpa pairs their entries by
			// index.
			AddPolTpaRmbrsmntInputParam.selected = ServletParametersRead.getParameters(request,"hid_chk_PTR",true,true,false,"N");
			AddPolTpaRmbrsmntInputParam.layerRuleTypeArray= ServletParametersRead.getParameters(request,"hid_LayerRuleType",true,true,false,"");
			AddPolTpaRmbrsmntInputParam.layerRuleSubTypeArray= ServletParametersRead.getParameters(request,"hid_LayerRuleSubType",true,true,false,"");
			AddPolTpaRmbrsmntInputParam.layerNo= ServletParametersRead.getParameters(request,"hid_LayerNo",true,true,false,"0");
			if(ServletParametersRead.getParameter(request,"tpaClientId",true,false,false,null)!=null && !ServletParametersRead.getParameter(request,"tpaClientId",true,false,false,null).equals(""))
			{
				AddPolTpaRmbrsmntInputParam.tpaClientId =	ServletParametersRead.getParameter(request,"tpaClientId",true,false,false,null).trim();							
				//tpaClientId comes as "<tpaId>-<clientCd>"; the client code part may be absent
				StringTokenizer tokenizer = new StringTokenizer(AddPolTpaRmbrsmntInputParam.tpaClientId,"-");
				// Example: "12-AB" gives tpaId 12 and clientCd "AB"; "12" gives tpaId 12 and
				// clientCd "". With "12-AB-34-CD" the loop runs twice and the last pair, 34 and
				// "CD", wins. A non-numeric first token throws NumberFormatException.
				while (tokenizer.hasMoreTokens()) {
					AddPolTpaRmbrsmntInputParam.tpaId = Short.parseShort(tokenizer.nextToken().trim());
					if(tokenizer.hasMoreTokens())
						AddPolTpaRmbrsmntInputParam.clientCd = tokenizer.nextToken().trim();
				    else
				    	AddPolTpaRmbrsmntInputParam.clientCd = "";
				}
			}
			// Optional fields left empty get explicit defaults: a null valuation date, payment
			// plan 0, and empty prepaid program and reimbursement type strings.
			if(ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"").equals(""))
				AddPolTpaRmbrsmntInputParam.lossValnEfctvDt =	DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"").trim()));
			else
				AddPolTpaRmbrsmntInputParam.lossValnEfctvDt = null;
			if(ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"").equals(""))
				AddPolTpaRmbrsmntInputParam.lossPymntPlanCd =	Short.parseShort(ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"").trim());
			else
				AddPolTpaRmbrsmntInputParam.lossPymntPlanCd = 0;
			if(ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"").equals(""))
				AddPolTpaRmbrsmntInputParam.prepaidInstallProgram =	ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"").trim();
			else
				AddPolTpaRmbrsmntInputParam.prepaidInstallProgram = "";
			if(ServletParametersRead.getParameter(request,"reimType",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"reimType",true,true,false,"").equals(""))
				AddPolTpaRmbrsmntInputParam.rmbrsmntType =	ServletParametersRead.getParameter(request,"reimType",true,true,false,"").trim();
			else
				AddPolTpaRmbrsmntInputParam.rmbrsmntType = "";			    			    			    			    
		}	 
}   
	/**
	 * The save path runs only when the trimmed button is addTpa in any case and saveFlag is set;
	 * any other combination just returns the page name without loading data.
	 */
	public void processMode(HttpServletRequest request)  throws Exception 
	{	
		displayJsp = ADD_POL_TPA_RMBRSMNT_JSP;
		if(viewFlag)
		{
			addPolTpaRmbrsmntUIBean.populateForAddTpa(policyNo,policyEfctvDt);	
			// Lays posted valuation date, payment plan and prepaid program values over the freshly
			// loaded data.
			checkNavigationFrmPymntPlan(request);
		}
		else if("addTpa".equalsIgnoreCase(buttonPressed.trim()) && saveFlag)
			saveAddTpa();
	}
	private void saveAddTpa() throws Exception 
	{
		// Sets the fields shared by all rows before the loop touches the per-row parts of the key.
		populatePtrVO();	
		String[] selectedRows = AddPolTpaRmbrsmntInputParam.selected;
		String[] layerRuleTypes = AddPolTpaRmbrsmntInputParam.layerRuleTypeArray;
		String[] layerRuleSubTypes = AddPolTpaRmbrsmntInputParam.layerRuleSubTypeArray;
		String[] layerNos = AddPolTpaRmbrsmntInputParam.layerNo;
		// Rows are limited to the shortest of the four arrays, and none are saved if any array is
		// null. Example: 3 flags, 3 types, 2 subtypes and 3 layers process rows 0 and 1 only.
		int rowCount = 0;
		if(selectedRows != null && layerRuleTypes != null && layerRuleSubTypes != null && layerNos != null)
			rowCount = Math.min(selectedRows.length, Math.min(layerRuleTypes.length, Math.min(layerRuleSubTypes.length, layerNos.length)));
		for(int i=0 ; i < rowCount ; i++)
		{
			// Only rows whose trimmed flag is Y or Yes, in any case, are validated and saved.
			if(selectedRows[i].trim().equalsIgnoreCase("Y") || selectedRows[i].trim().equalsIgnoreCase("Yes"))
			{
				polTpaRmbrsmntPK.setPolRuleTypCd(layerRuleTypes[i].trim());
				polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubTypes[i].trim());
				// The layer number must parse as a short; non-numeric text throws and ends the
				// save.
				polTpaRmbrsmntPK.setLayerSqn(Short.parseShort(layerNos[i].trim()));
				polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
				//To check the current policy layer rule for the given policy #, eff dt and rule type, rule sub type and layer #.
				policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(polTpaRmbrsmntPK.getPolicyNo());
				policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(polTpaRmbrsmntPK.getPolicyEfctvDt());
				policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(polTpaRmbrsmntPK.getPolRuleTypCd());
				policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(polTpaRmbrsmntPK.getPolRuleSubtypCd());
				policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(polTpaRmbrsmntPK.getLayerSqn());
				if(this.polLayerRuleBean.findCurrentRule(policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
						policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(),policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
				{
					
				}
				//validate add new PTR	
				polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO); 
				// An empty error list from checkForAdd means the row is inserted. Otherwise its
				// messages are collected and later rows are still tried.
				if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty())
				{
					//add to the database
					polTpaRmbrsmntUpdateService.create(polTpaRmbrsmntVO);
					// Excess-layer processing runs right after the insert and receives a clone of
					// the saved rule.
					polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(polTpaRmbrsmntVO.createClone());	
					// Propagation to sub-policies happens only when the policy has an active row
					// whose trimmed type is MASTERPOL or EMPLEASING, in any case.
					if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))
					{
						if("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()) || "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
						{
								subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
								while(subPolicyBean.next())
								{
									SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
									// A sub-policy receives the copy only if it has an active row
									// of its own.
									if(policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(), tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt()))
										copyPTRDetails(polTpaRmbrsmntVO,tableSubPolicyVO); 
								}
						}					
					}
					// A later failing row does not clear this, so a T status can come back
					// alongside error messages.
					this.saveStatusFlag = SAVE_STATUS_TRUE;
					
				}
		
				else
				{
					//Display the error 
					populateErrorMsgs();
					displayJsp = ADD_POL_TPA_RMBRSMNT_JSP;
				}
			}
			
		}	
		// The page data is reloaded whatever the rows' outcome, and populate then restores the
		// submitted values so the form shows what was entered.
		addPolTpaRmbrsmntUIBean.populateForAddTpa(policyNo,policyEfctvDt);
		populate();
	}
	private void populatePtrVO() throws Exception 
	{	
		polTpaRmbrsmntPK.setPolicyNo(this.policyNo);
		polTpaRmbrsmntPK.setPolicyEfctvDt(this.policyEfctvDt);
		polTpaRmbrsmntPK.setTpaId(AddPolTpaRmbrsmntInputParam.tpaId);
		polTpaRmbrsmntPK.setClientCd(AddPolTpaRmbrsmntInputParam.clientCd);
		polTpaRmbrsmntVO.setValuationEfctvDt(AddPolTpaRmbrsmntInputParam.lossValnEfctvDt);
		// The valuation expiry is always set to the default expiry constant, never to a value from
		// the form.
		polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polTpaRmbrsmntVO.setLossPymtPlanCd(AddPolTpaRmbrsmntInputParam.lossPymntPlanCd);
		polTpaRmbrsmntVO.setPrepaidInstlmntCd(AddPolTpaRmbrsmntInputParam.prepaidInstallProgram);		
		polTpaRmbrsmntVO.setReimbrsmntTypeCd(AddPolTpaRmbrsmntInputParam.rmbrsmntType);
		polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);			       
	}	
	
	/**
	 * Copies the submitted selections and the shared rule's fields back onto the UI bean so the
	 * form is redisplayed with them.
	 */
	private void populate() throws Exception 
	{
		this.addPolTpaRmbrsmntUIBean.setSelectedRow(AddPolTpaRmbrsmntInputParam.selected);
		// Rebuilds the combined "<tpaId>-<clientCd>" value in the same format that initparam
		// splits.
		this.addPolTpaRmbrsmntUIBean.setTpaClientId(UtilityFunctions.getTpaIdString(polTpaRmbrsmntPK.getTpaId())+"-"+UtilityFunctions.getClientString(polTpaRmbrsmntPK.getClientCd().trim()));		
		this.addPolTpaRmbrsmntUIBean.setPaymentPlanCd(polTpaRmbrsmntVO.getLossPymtPlanCd());
		this.addPolTpaRmbrsmntUIBean.setPrepaidInstallProgramCd(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		this.addPolTpaRmbrsmntUIBean.setReimbursementTypeCd(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		this.addPolTpaRmbrsmntUIBean.setValuationEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());
	}
	
	/**
	 * Each error code is a String holding a numeric message code. Its text is looked up through
	 * errMsgBean and appended, and the whole accumulated list is set on the UI bean.
	 */
	private void populateErrorMsgs() throws Exception 
	{
		
		this.errorCdList = this.polTpaReimbRulePreRequisite.getErrorCode().iterator();
		while(errorCdList.hasNext())
		{
			errMsgCd = Short.parseShort((String)errorCdList.next());	
			errMsgBean.setErrorMsgCd(errMsgCd);				
			errMsgBean.findByPrimaryKey();		
			errorMsgs.add(errMsgBean.getErrorMsgTx());			
		}
		addPolTpaRmbrsmntUIBean.setErrorMessages(errorMsgs);
	}
	/**
	 * Clones the master rule and points the clone's policy number and effective date at the
	 * sub-policy, keeping the TPA, client, rule type, subtype and layer. The clone is inserted,
	 * with excess-layer processing, only when findByPolTpaClient for that sub-policy, TPA and
	 * client yields a row.
	 */
	private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,SubPolicyVO subPolicyVO) throws Exception 
	{
		tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
	
		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
		tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
		polTpaRmbrsmntBean.findByPolTpaClient(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		if(polTpaRmbrsmntBean.next())
		{
			this.polTpaRmbrsmntUpdateService.create(tempPolTpaRmbrsmntVO);
			this.polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(tempPolTpaRmbrsmntVO.createClone());
		}				
	}
	/**
	 * Each of the three fields is applied only when posted and non-empty, so absent values leave
	 * the freshly loaded ones untouched.
	 */
	private void checkNavigationFrmPymntPlan(HttpServletRequest request)throws Exception 
	{
		if(ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"").equals(""))
			addPolTpaRmbrsmntUIBean.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"lossValuEffDt",true,true,false,"").trim())));
		if(ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"").equals(""))
			addPolTpaRmbrsmntUIBean.setPaymentPlanCd(Short.parseShort(ServletParametersRead.getParameter(request,"paymentPlan",true,true,false,"").trim()));
		if(ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"")!=null && !ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"").equals(""))
			addPolTpaRmbrsmntUIBean.setPrepaidInstallProgramCd(ServletParametersRead.getParameter(request,"prepaidinstall",true,true,false,"").trim());
	}
}
