/*
 * Serves the state-level Ded/Ret Above SIR/Prim screen. It reads the policy context and request
 * parameters into instance fields, loads stored details for view or edit, and on save or delete
 * builds a value object from the form. That object is then used to create, update or delete state
 * rows through the update service. Results are published as request attributes and the JSP path is
 * returned. `execute` must call `initParm` first, because the flags, the UI bean, the policy bean
 * and the prerequisite checker it sets up are used by every later step.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.unifiedtable.bo.DedRetAboveSIRPreRequisite;
import tpair2.unifiedtable.bo.DedRetAboveSIRStateUpdateService;
import tpair2.unifiedtable.uibeans.DedRetAboveSIRDetailUIBean;

public class DedRetAboveSIRStateCommand extends CommandProcessor
{
	/**
	 * Values for `saveStatus`: "T" after a create, update or delete, and "F" when the coverage
	 * type combination check fails. `initParm` resets it to an empty string, so it stays empty
	 * when neither happens.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
		
	private String MESSAGE;//  message to display on the screen	 
     private String isRecordFound;

	 private String whatToDo;
	 private String saveStatus;
	 private String delegateFrom;
	  
	 private String modeValue;
	 
	private boolean saveCall, deleteCall, editMode, viewMode, deleteMode;
	private DedRetAboveSIRStateVO dedRetAboveSIRStateVO, tableDedRetAboveSIRStateVO;
	
	private DedRetAboveSIRStatePK dedRetAboveSIRStatePK;
	private DedRetAboveSIRStateUpdateService dedRetAboveSIRStateUpdateService;
	
	private DedRetAboveSIRPreRequisite dedRetAboveSIRPreRequisite;
	
	private DedRetAboveSIRDetailUIBean dedRetAboveSIRDetailUIBean;
	
	private Date pol_eff_dt;
	private String pol_system_src_cd;
	/**
	 * `state_ids` holds a comma-separated list of state ids, and `state_id` is one parsed entry.
	 * For example, "12,34" gives 12 when not in Add.
	 */
	private short state_id;
	private String state_ids;
	/**
	 * The layer sequence is fixed at 2 for this screen and is set on both the UI bean and the
	 * primary key.
	 */
	private final int LAYER_SQN = 2;
	private String coverage_type;
	
	/**
	 * Computed in `initParm` by the prerequisite checker and passed to the coverage type matrix
	 * check in `processAdd`.
	 */
	private boolean buybackAsscociationExists;
	int indexCount;
     private String lobCd = "";
     private boolean validBuybackExists;
     private PolicyBean policyBean;
	
	/**
	 * Display runs before save, so a save request in Edit mode first loads the stored values.
	 * `processAdd` may then reload them after writing.
	 */
	public String execute(HttpServletRequest request)throws Exception
	 {
		
      	initParm(request);
		
		if(viewMode || editMode){
			//When edit/view button is clicked
			processDisplay();
		}
		if(saveCall || deleteCall)
		{
			processSave(request);
								
		 } 
		
		request.setAttribute("dedRetAboveSIRDetailUIBean", dedRetAboveSIRDetailUIBean);
		
		
		request.setAttribute("pol_system_src_cd", this.pol_system_src_cd);
		
		request.setAttribute("stateList", state_ids);
		request.setAttribute("coverage_type", coverage_type);
		// The flag is passed to the page as the string "true" or "false".
		request.setAttribute("buybackAsscociationExists", new Boolean(buybackAsscociationExists).toString());
            // Both "Mode" and "modeValue" carry the same mode from the command parameters.
            request.setAttribute("Mode",policyDetailCommandParm.getMode());
      	request.setAttribute("modeValue",policyDetailCommandParm.getMode());	
            request.setAttribute("isRecordFound",isRecordFound);
            request.setAttribute("saveStatus",saveStatus);
      	request.setAttribute("MESSAGE",MESSAGE);
            
      	return "unipolicy/Ded_Ret_SIR_Prim.jsp";				   
   }
 
 /**
  * Called first for every request; fills every field the other methods read.
  */
 public void initParm(HttpServletRequest request)throws Exception
 {
   	 saveStatus="";
   	 whatToDo = ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"");
     delegateFrom= ServletParametersRead.getParameter(request,"NavButton",true,true,false,"");	
     modeValue=policyDetailCommandParm.getMode();
     coverage_type = ServletParametersRead.getParameter(request,"coverageType",true,true,false,null);
     
     pol_eff_dt = policyDetailCommandParm.getPolicyEffDate();
     // When the command parameters carry no effective date, the date is parsed from the
     // "policyEfctvDt" request parameter.
     if(pol_eff_dt==null){
     	pol_eff_dt = UtilityFunctions.getDateOrNull(ServletParametersRead.getParameter(request,"policyEfctvDt",true,true,false,""));
     }
     pol_system_src_cd = ServletParametersRead.getParameter(request,"txt_SystemSrcCd",true,true,false, null);
	 // Add navigation reads the state list from "stateList"; any other navigation reads it from
	 // "stateSplDedTypCd".
	 if(delegateFrom.equalsIgnoreCase("Add"))
	 {
			state_ids = ServletParametersRead.getParameter(request,"stateList",true,true,false,"");          	
	 }
	 else
	 {
	 	state_ids = ServletParametersRead.getParameter(request,"stateSplDedTypCd",true,true,false,"");
	 }
     isRecordFound=ServletParametersRead.getParameter(request,"isRecordFound",true,true,false,null);
     
	 // Outside Add, only the first entry is kept: "5,7,9" gives `substring(0,1)` = "5". The value
	 // must start with a number, since an empty string makes `Short.parseShort` throw
	 // `NumberFormatException`. In Add, `state_id` is left for `processAdd` to parse per entry.
	 if(state_ids != null){
         if(!delegateFrom.equalsIgnoreCase("Add")){
          indexCount = state_ids.indexOf(",");
          if (indexCount == -1)
          	state_id = Short.parseShort(state_ids);
          else
               state_id = Short.parseShort(state_ids.substring(0,indexCount));
     }
     }
	
	// All comparisons ignore case. These checks only ever set the flags to true and never reset
	// them.
	if(whatToDo.equalsIgnoreCase("Save"))
	{
	 saveCall=true;	
	}
	
	if(delegateFrom.equalsIgnoreCase("Delete"))
	{
		deleteCall=true;		
	}
	
	if(modeValue.equalsIgnoreCase("View"))
	{
	  viewMode = true;	
	}
	
	if(modeValue.equalsIgnoreCase("Edit"))
	{
		editMode=true;		
	}
	
	if(modeValue.equalsIgnoreCase("Delete"))
	{
		deleteMode=true;		
	}
	
	// The UI bean, `PolicyBean` and prerequisite checker all share the command's connection.
	dedRetAboveSIRDetailUIBean = new DedRetAboveSIRDetailUIBean(policyDetailCommandParm.getConnection());
	dedRetAboveSIRDetailUIBean.setPolicyNo(policyDetailCommandParm.getPolicyNo());
	dedRetAboveSIRDetailUIBean.setPolicyEfctvDt(pol_eff_dt);
	dedRetAboveSIRDetailUIBean.setLayerSqn(LAYER_SQN);
       dedRetAboveSIRDetailUIBean.setStateIds(state_ids);
       policyBean = new PolicyBean();
	policyBean.setConnection(policyDetailCommandParm.getConnection());
       dedRetAboveSIRPreRequisite = new DedRetAboveSIRPreRequisite(policyDetailCommandParm.getConnection());
       // Both buyback checks query by policy number and effective date before any save decision is
       // made.
       buybackAsscociationExists = dedRetAboveSIRPreRequisite.checkBuybackAssociation(policyDetailCommandParm.getPolicyNo(), pol_eff_dt);
       validBuybackExists = dedRetAboveSIRPreRequisite.checkValidBuybackExists(policyDetailCommandParm.getPolicyNo(), pol_eff_dt);
                
 }
 
 /**
  * Copies UI bean values into `tableDedRetAboveSIRStateVO` along with the primary key set in
  * `receiveParm`, so it must run after `receiveParm`. Payment plan and expense type are strings in
  * the bean and must parse as short.
  */
 private void populateVO()
 {
 	tableDedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();  		
 	tableDedRetAboveSIRStateVO.setDedRetAboveSIRStatePK(dedRetAboveSIRStatePK);
 	tableDedRetAboveSIRStateVO.setCaptiveInd(dedRetAboveSIRDetailUIBean.getCaptiveInd());
 	tableDedRetAboveSIRStateVO.setCoverageType(dedRetAboveSIRDetailUIBean.getCoverageType());
 	tableDedRetAboveSIRStateVO.setPaymentPlan(Short.parseShort(dedRetAboveSIRDetailUIBean.getPaymentPlan()));
      tableDedRetAboveSIRStateVO.setExpenseType(Short.parseShort(dedRetAboveSIRDetailUIBean.getExpenseType()));
      tableDedRetAboveSIRStateVO.setExcessExpensePC(dedRetAboveSIRDetailUIBean.getExcessExpensePC());
      tableDedRetAboveSIRStateVO.setLayerAmt(dedRetAboveSIRDetailUIBean.getLayerAmt());
      tableDedRetAboveSIRStateVO.setPrepaidInstallPlan(dedRetAboveSIRDetailUIBean.getPrepaidInstallPlan());
      tableDedRetAboveSIRStateVO.setChangeRsnCd(dedRetAboveSIRDetailUIBean.getChangeRsnCd());
 }
 
 /**
  * Tries the state-level row for `state_id` first. If none exists, it loads policy-level details
  * as defaults and sets `isRecordFound` to "N", so the next save creates rows instead of updating.
  */
 private void processDisplay() throws Exception
 {
       boolean isRecordPresent = dedRetAboveSIRDetailUIBean.populateStateDedRetDetails(policyDetailCommandParm.getPolicyNo(),
                                                                                  pol_eff_dt,
                                                                                  state_id);
        if(isRecordPresent){
             isRecordFound = "Y";
        }else{
             // get policy level details
             isRecordPresent = dedRetAboveSIRDetailUIBean.populatePolicyDedRetDetails(policyDetailCommandParm.getPolicyNo(),
                                                                                  pol_eff_dt);
             isRecordFound = "N";
        }
       
 }
 
 /**
  * Builds the value object from the form fields. Loss payment, SIR limit and expense type default
  * to an empty string, so a missing value throws when parsed. Excess expense defaults to "0" and
  * the captive indicator to "N". The state id is left for `processAdd` or `processDelete` to set.
  */
 public void receiveParm(HttpServletRequest request)throws Exception
 {
 	
 	dedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
 	dedRetAboveSIRStatePK = dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
 	

   //Populates policy specific details from CommandParm to PK
	dedRetAboveSIRStatePK.setPolicyNo(policyDetailCommandParm.getPolicyNo());
	dedRetAboveSIRStatePK.setPolicyEfctvDt(pol_eff_dt);
      dedRetAboveSIRStatePK.setPolSystemSrcCd(pol_system_src_cd);
	dedRetAboveSIRStatePK.setLayerSqn((short)LAYER_SQN);
	
	dedRetAboveSIRStateVO.setCoverageType(ServletParametersRead.getParameter(request,"rad_covg",true,true,false,""));
	
	dedRetAboveSIRStateVO.setLayerAmt(Double.parseDouble(ServletParametersRead.getParameter(request,"txt_SirLimit",true,true,false,"")));
	dedRetAboveSIRStateVO.setPaymentPlan(Short.parseShort(ServletParametersRead.getParameter(request,"lsb_LossPayment",true,true,false,"")));
	dedRetAboveSIRStateVO.setPrepaidInstallPlan(ServletParametersRead.getParameter(request,"lsb_PrepaidInstallProg",true,true,false,""));
	dedRetAboveSIRStateVO.setCaptiveInd(ServletParametersRead.getParameter(request,"chk_CaptiveInd",true,true,false, "N"));
	dedRetAboveSIRStateVO.setExpenseType(Short.parseShort(ServletParametersRead.getParameter(request,"lsb_ExpenseTypeCd",true,true,false,"")));
	dedRetAboveSIRStateVO.setExcessExpensePC(Integer.parseInt(ServletParametersRead.getParameter(request,"txt_ExcessExpense",true,true,false,"0")));
      dedRetAboveSIRStateVO.setChangeRsnCd(ServletParametersRead.getParameter(request,"lsb_PrgChangeRsnCd",true,true,false,""));
 }
 
 // Method used to call while button is clicked, to update the table
 private void processSave(HttpServletRequest request) throws Exception
 {	 	
 	// Runs even for a delete, so the form's numeric fields must still parse on a delete request.
 	receiveParm(request);
 	dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());
	
	if(delegateFrom.equalsIgnoreCase("Delete"))
	{
		// Clearing `saveCall` here means a request flagged for both save and delete only deletes.
		saveCall=false;
            populateVO();
    	}
	
         if(saveCall)
         {	
             processAdd();
         }
         	
         if(deleteCall)
         {		 
             processDelete();	
         }	 	
 }
 
 
 private void processAdd() throws Exception
 {
     // `lobCd` stays "" when no active policy row is found.
     if(policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(), pol_eff_dt)){
          lobCd =policyBean.getPolicyVO().getLobCd();
     }
     // validating coverage type Matrix.
	if(dedRetAboveSIRPreRequisite.checkCoverageTypeMatrix(dedRetAboveSIRStateVO.getCoverageType(), 
                                                            dedRetAboveSIRStateVO.getPaymentPlan(),
                                                            dedRetAboveSIRStateVO.getCaptiveInd(),
                                                            buybackAsscociationExists,
                                                            validBuybackExists, lobCd)){
          
          //save details based on IsRecordFound flag.
          if(isRecordFound != null && isRecordFound.equalsIgnoreCase("N")){
               // creates one row per state in the comma separated state list
               int t = 0;
               // Trace for "5,7,9": `indexCount` 1 gives "5" and sets `t` to 2; index 3 gives "7"
               // and sets `t` to 4; index −1 exits the loop. The tail `substring(4)` then gives
               // "9". For a single "5" the loop is skipped and only the tail create runs. The same
               // value object is reused, with only its key's state id changed before each create.
               indexCount = state_ids.indexOf(",");
               String sub_stateId = "";
		     while(indexCount >= 0){
                    sub_stateId = state_ids.substring(t,indexCount);
                    state_id = Short.parseShort(sub_stateId);
                    t = indexCount+1;
			     indexCount = state_ids.indexOf(",", t);
                    dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK().setStateId(state_id);
                    dedRetAboveSIRStateUpdateService.create(dedRetAboveSIRStateVO);
			}
                    state_id = Short.parseShort(state_ids.substring(t));
                    dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK().setStateId(state_id);
                    dedRetAboveSIRStateUpdateService.create(dedRetAboveSIRStateVO);
                    
				saveStatus=SAVE_STATUS_TRUE;
                    MESSAGE="Ded/Ret Above SIR/Prim details saved successfully.";
               
          }else if(isRecordFound != null && isRecordFound.equalsIgnoreCase("Y")){
               // An update uses `state_id` from `initParm`, which is the first entry in the list.
               dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK().setStateId(state_id);
              dedRetAboveSIRStateUpdateService.update(dedRetAboveSIRStateVO);
               saveStatus=SAVE_STATUS_TRUE;
               MESSAGE="Ded/Ret Above SIR/Prim details updated successfully.";
               
          }
          
          //populating UIBean with updated details
          processDisplay();  		
     }else{
          // sets save status as false
          saveStatus = SAVE_STATUS_FALSE;
          MESSAGE="Coverage Type Combination is Invalid.";
          
          // populates the bean with the entered values
          dedRetAboveSIRDetailUIBean.setChangeRsnCd(dedRetAboveSIRStateVO.getChangeRsnCd());
          dedRetAboveSIRDetailUIBean.setCaptiveInd(dedRetAboveSIRStateVO.getCaptiveInd());
          dedRetAboveSIRDetailUIBean.setCoverageType(dedRetAboveSIRStateVO.getCoverageType());
          dedRetAboveSIRDetailUIBean.setExcessExpensePC(dedRetAboveSIRStateVO.getExcessExpensePC());
          dedRetAboveSIRDetailUIBean.setExpenseType(dedRetAboveSIRStateVO.getExpenseType()+"");
          dedRetAboveSIRDetailUIBean.setLayerAmt(dedRetAboveSIRStateVO.getLayerAmt());
          dedRetAboveSIRDetailUIBean.setPaymentPlan(dedRetAboveSIRStateVO.getPaymentPlan()+"");
          dedRetAboveSIRDetailUIBean.setPrepaidInstallPlan(dedRetAboveSIRStateVO.getPrepaidInstallPlan());
     }     
}



 /**
  * Deletes the row keyed by the first state in the list and reports success once `delete` returns
  * without throwing.
  */
 private void processDelete() throws Exception{
     
     dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK().setStateId(state_id);
     dedRetAboveSIRStateUpdateService.delete(dedRetAboveSIRStateVO);  		
	saveStatus=SAVE_STATUS_TRUE;

     MESSAGE="Ded/Ret Above SIR/Prim details deleted successfully."; 
          
 }
}
