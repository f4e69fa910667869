/*
 * Lists the excess layer aggregate retention rows for one contract and can delete one policy's
 * aggregate detail row. When isLastPolicy reports that policy was the last, the contract's
 * aggregate row is deleted too. execute calls initParam, which builds beans and update services
 * from the inherited contractCommandParm connection and audit trail id and copies request
 * parameters into fields. It then calls processMode, which either deletes and repopulates or just
 * populates the UI bean. State lives in instance fields, so initParam must run before processMode
 * on each request.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.unifiedtable.bo.ExcessLayerAggrDetUpdateService;
import tpair2.unifiedtable.bo.ExcessLayerAggrUpdateService;
import tpair2.unifiedtable.uibeans.ExcessLayerRetentionUIBean;

/**
 * <p>Title: ExcessLayerRetentionListCommand.java </p>
 * <p>Description: This will display list of Policies of Excess layer Aggregate</p>
 */

public class ExcessLayerRetentionListCommand extends ContractCommand {

	//Strings to display corresponding page
	private final String Excess_Layer_Retention_Aggregate_LIST_VIEW_SCREEN = "unipolicy/ExcessLayerRetentionAggregate.jsp";

	//Save Status variable to save flags of save
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	
	private boolean saveFlag = false;          //To display data according to save Action
	private boolean viewFlag = false;          //To display data according to other Actions
	private String saveStatusFlag;             //To display of save status
	
	private String displayJsp;                 //a variable for displaying jsp.
		    
	private String mode;                       //Mode parameter from the request
	private String whatToDo;                   //To decide whether to save or not



	//Additional Bean/VO/Service objects
	private ExcessLayerRetentionUIBean excessLayerRetentionUIBean;
    private ExcessLayAggJoinBean excessLayAggJoinBean;
    private ExcessLayerAggrUpdateService excessLayerAggrUpdateService;
    private ExcessLayerAggrDetUpdateService excessLayerAggrDetUpdateService;
    private ExcessLayerAggrVO excessLayerAggrVO;
	private ExcessLayerAggrDetVO  excessLayerAggrDetVO;
	
	private int contractNo;    			       //Declare contract number
	private Date contractEfctvDt;      		   //Declare contract effective date	
	private int policyNo;                 	   //Declare policy number
	private Date policyEfctvDt;            	   //Declare policy effective date
	private String layerRuleType;          	   //Declare layer rule type
	private String layerRuleSubType;       	   //Declare layer rule sub type
	private short layerNo;                	   //Declare layer number
	private double aggLimitAm;             	   //Declare aggregate limit amount
	private short aggrGrpSqn;                  //Declare aggregate group sqn

	private String buttonPressed;
	private boolean deleteFlag;
	
   /**
	 * @param request
	 * @return displayJsp
    */
    public String execute(HttpServletRequest request) throws Exception {  
    
    
    	initParam(request);
    	
        processMode(request);     
        // saveStatus carries T after a delete; saveStatusFlag is only assigned in processDelete.
        request.setAttribute("Mode",contractCommandParm.getMode () );
        request.setAttribute("excessLayerRetentionUIBean",excessLayerRetentionUIBean);
        request.setAttribute("saveStatus",saveStatusFlag );

        return displayJsp;
        
     }
    /** 
  	 * @param request
     * @throws Exception
	 */
    private void initParam(HttpServletRequest request)
    throws Exception {
    	 // The two update services share the command's audit trail id.
    	 excessLayerRetentionUIBean = new ExcessLayerRetentionUIBean(contractCommandParm.getConnection());
    	 excessLayAggJoinBean = new ExcessLayAggJoinBean(contractCommandParm.getConnection());
    	 excessLayerAggrUpdateService = new ExcessLayerAggrUpdateService(contractCommandParm.getConnection(),
	    			contractCommandParm.getAuditTrailId());
	     excessLayerAggrDetUpdateService = new ExcessLayerAggrDetUpdateService(contractCommandParm.getConnection(),
				contractCommandParm.getAuditTrailId());

	     excessLayerAggrVO = new ExcessLayerAggrVO();
	     excessLayerAggrDetVO = new ExcessLayerAggrDetVO();	  
	     

        // Only a whatToDo of save, ignoring case and surrounding spaces, sets saveFlag; any other
        // value sets viewFlag. Neither flag is ever reset to false in this class.
        this.whatToDo =  ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "").toString();     
        if("save".equalsIgnoreCase(this.whatToDo.trim())) {saveFlag = true;}
        else{viewFlag = true;}
        
        buttonPressed =  ServletParametersRead.getParameter(request, "NavButton", true, true, false, null);
        // getProcessMode reads buttonPressed from the line above, so these two steps must stay in
        // this order.
        getProcessMode();
        if (ServletParametersRead.getParameter(request, "mode", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "mode", true, true, false, "").equals("")) {
        	this.mode = ServletParametersRead.getParameter(request, "mode",true, true, false, "").toString();
        }
        
        // contractNo is trimmed and parsed, so a non-numeric value throws NumberFormatException
        // out of execute. contractEfctvDt is only assigned when its parameter is non-empty.
        contractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "contractNo", true, true, false, "0").trim());		
        if (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, null)!= null && !ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, "").equalsIgnoreCase("") ) {
       	   contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, null)));		   
        }
        
        // The policy key fields that processDelete uses are filled only in this block. A delete
        // therefore depends on whatToDo being save in the same request.
        if (saveFlag){
        	
        	policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "hid_PolicyNo", true, true, false, "0").trim());
          
        	// Each hidden key field is only copied when its parameter is present. aggrGrpSqn is
        	// parsed in every save, and it also feeds the aggregate header key.
        	if (ServletParametersRead.getParameter(request,"hid_PolicyEfctvDt", true, true, false, null)!= null) {
		       policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true, true, false, null)));	
		    }
        			
        	if (ServletParametersRead.getParameter(request, "hid_LayerRuleType", true, true, false, null)!= null) {
				this.layerRuleType =  ServletParametersRead.getParameter(request, "hid_LayerRuleType", true, true, false, "").toString();				
			}
				
			if (ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true, false, null)!= null) {
				this.layerRuleSubType =  ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true, false, "").toString();				
			}
				
			if (ServletParametersRead.getParameter(request, "hid_LayerNo", true, true, false, null)!= null) {
				this.layerNo =  Short.parseShort(ServletParametersRead.getParameter(request, "hid_LayerNo", true, true, false, "0").trim());				
			}
		 aggrGrpSqn = Short.parseShort(ServletParametersRead.getParameter(request, "hid_AggrGrpSqn", true, true, false, "0").trim());
		
		}      
            		
    } 
 
    /**
     * Normalises the button. A null button or Excess Layer Aggregate becomes Top, and Delete in
     * any case sets deleteFlag; any other button leaves both unchanged. For example,
     * NavButton=delete gives deleteFlag true, while no NavButton gives Top and no delete.
     */
    private void getProcessMode() {
		
		if ((buttonPressed != null) && (!buttonPressed.equals("Excess Layer Aggregate"))) {
			
			if (buttonPressed.equalsIgnoreCase("Delete")) {
				deleteFlag = true;
			}			
		} else {			
			buttonPressed = "Top";
		}
	}

    /** 
  	 * @param request
     * @throws Exception
	 */
    private void processMode(HttpServletRequest request)
    throws Exception {  
    	
 	    	// deleteFlag alone chooses the branch; saveFlag and viewFlag are not consulted here.
 	    	if (deleteFlag) {
 			 processDelete(request); 
 	    	
 	    	} else {
 	   
 			 // Only the list is rebuilt on this path, and saveStatusFlag is left untouched.
 			 excessLayerRetentionUIBean.populate(contractNo, contractEfctvDt);
 	    	 excessLayerRetentionUIBean.setContractNo(contractNo);
 	    	 excessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
 	    	displayJsp = Excess_Layer_Retention_Aggregate_LIST_VIEW_SCREEN;
 	    	}
    }
    /** 
  	 * @param request
     * @throws Exception
	 */
    private void processDelete(HttpServletRequest   request) throws Exception{
    	
     // The detail row is deleted first, and only afterwards is isLastPolicy asked, with the
     // contract key and aggrGrpSqn. When it returns true, the aggregate header row for that
     // contract and group is deleted as well.
     populateExcessLayerAggrDetVO();
   
     excessLayerAggrDetUpdateService.delete( excessLayerAggrDetVO);
	
	if(excessLayAggJoinBean.isLastPolicy(contractNo,contractEfctvDt ,aggrGrpSqn)){
			
		populateExcessLayerAggrVO();
		excessLayerAggrUpdateService.delete(excessLayerAggrVO);
	 }
	 		// The list is repopulated after the deletes, so the page reflects them.
	 		excessLayerRetentionUIBean.populate(contractNo, contractEfctvDt);
	 		excessLayerRetentionUIBean.setContractNo(contractNo);
	 		excessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
		    
	 		saveStatusFlag = SAVE_STATUS_TRUE;

	 		displayJsp =  Excess_Layer_Retention_Aggregate_LIST_VIEW_SCREEN;
    }
   
    /**
     * Fills the aggregate header key from the contract number, contract effective date, aggregate
     * group and a fixed source system code. The detail key below repeats these values and adds the
     * policy and layer fields.
     */
    private void populateExcessLayerAggrVO() throws Exception {
        
		excessLayerAggrVO.getExcessLayerAggrPK().setContractNo(contractNo);
		excessLayerAggrVO.getExcessLayerAggrPK().setContractEfctvDt(contractEfctvDt);
		excessLayerAggrVO.getExcessLayerAggrPK().setAggregateGrpSqn(aggrGrpSqn);
        excessLayerAggrVO.getExcessLayerAggrPK().setContSystemSrcCd("FUSION");
           
 
    }
    
	/**
	 * Builds the detail row key from the fields initParam read in save mode.
	 */
	private void populateExcessLayerAggrDetVO() throws Exception {
       
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolicyNo(policyNo);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolicyefctvDt(policyEfctvDt);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolRuleTypeCd(layerRuleType);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolRuleSubTpyeCd(layerRuleSubType);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setLayerSqn(layerNo);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContractNo(contractNo);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContractEfctvDt(contractEfctvDt);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setAggregateGrpSqn(aggrGrpSqn);
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContSystemSrcCd("FUSION");
 
		
	}

}
