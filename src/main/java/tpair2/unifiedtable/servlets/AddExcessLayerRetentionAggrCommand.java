/*
 * Serves the screen that groups a contract's excess-layer retention rows under an aggregate limit.
 * initParam turns the NavButton and whatToDo parameters into flags and reads the contract key. On
 * AddAggr it looks up the aggregate sequence, and on AddExcess it loads the existing group's
 * limit. In save mode it reads parallel hidden arrays describing one policy layer per index.
 * processMode then either saves, creating a detail row for each checked index and, when Navigation
 * is addAggr, the aggregate header, or only fills the UI bean. In both cases the UI bean and the
 * save status go on the request, and the JSP is returned.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.ExcessLayAggBean;
import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.unifiedtable.bo.ExcessLayerAggrDetUpdateService;
import tpair2.unifiedtable.bo.ExcessLayerAggrUpdateService;
import tpair2.unifiedtable.uibeans.AddExcessLayerRetentionUIBean;

public class AddExcessLayerRetentionAggrCommand extends  ContractCommand
{
	
	private final String Add_Excess_Layer_Retention_Aggregate_SCREEN = "unipolicy/AddExcessLayerRetentionAggr.jsp";
	/**
	 * Sent to the page as the saveStatus attribute after a successful save; before any save the
	 * attribute is null.
	 */
	private final String SAVE_STATUS_TRUE   = "T";
	private final String SAVE_STATUS_FALSE  = "F";
	private boolean saveFlag         ;
	private boolean viewFlag         ;
	private boolean addAggrFlag      ;
	private boolean addExcessFlag      ;
	private String displayJsp          ; // variable for display page
	private String mode                ; // For Finding the mode add/edit
	private String whatToDo            ;
	private String buttonPressed       ;
	private boolean addFlag;
	private String saveStatusFlag      ; 
	private AddExcessLayerRetentionUIBean	addExcessLayerRetentionUIBean ;
	private ExcessLayerAggrUpdateService excessLayerAggrUpdateService;
	private ExcessLayerAggrDetUpdateService excessLayerAggrDetUpdateService;
	private ExcessLayAggJoinBean excessLayAggJoinBean;
	private ExcessLayerAggrVO excessLayerAggrVO;
	private ExcessLayerAggrDetVO excessLayerAggrDetVO;
	private ExcessLayAggBean	excessLayAggBean;
	
	
	//Parameter
	private int contractNo;
	private Date contractEfctvDt;
	private String[] selected;
	private String[] policyNoArray;
	private String[] policyEfctvDtArray;
	private String[] layerRuleTypeArray;
	private String[] layerRuleSubTypeArray;
	private String[] layerNoArray;
	private int aggrSqn;
	private double aggLimitAm;
	private String navigation;
	
	
	/**
	 * The flags start false because initParam only ever sets them to true.
	 */
	public AddExcessLayerRetentionAggrCommand() {
		saveFlag         = false;
		viewFlag         = false;
		addAggrFlag      = false;
		addExcessFlag	 = false;
	}
	
	public  String execute(HttpServletRequest request) throws Exception
	{   
		initParam(request);
		processMode(request);
	      request.setAttribute("saveStatus",saveStatusFlag);
	      request.setAttribute("addExcessLayerRetentionUIBean",addExcessLayerRetentionUIBean);
	      return displayJsp;
	}
	    
	private void initParam(HttpServletRequest request) throws Exception
	{
		addExcessLayerRetentionUIBean   = new AddExcessLayerRetentionUIBean(contractCommandParm.getConnection());
		excessLayAggJoinBean = new ExcessLayAggJoinBean(contractCommandParm.getConnection());
		excessLayerAggrUpdateService = new ExcessLayerAggrUpdateService(contractCommandParm.getConnection(),contractCommandParm.getAuditTrailId());
		excessLayerAggrDetUpdateService = new ExcessLayerAggrDetUpdateService(contractCommandParm.getConnection(),contractCommandParm.getAuditTrailId());
		excessLayerAggrVO = new ExcessLayerAggrVO();
		excessLayerAggrDetVO = new ExcessLayerAggrDetVO();
		excessLayAggBean = new ExcessLayAggBean(contractCommandParm.getConnection()); 
		buttonPressed = ServletParametersRead.getParameter(request,"NavButton",true,true,false,null);
		
		// "AddAggr" is matched case-sensitively, while the other two button values ignore case.
		if (buttonPressed.equals("AddAggr")){
			addAggrFlag = true;
		}
		
		else if (buttonPressed.equalsIgnoreCase("AddExcess")){
			addExcessFlag  = true;
			request.setAttribute("addExcess", "addExcess");
		}
		else if(buttonPressed.equalsIgnoreCase("saveAddAggr")){
			saveFlag = true;
		}
		
		whatToDo = ServletParametersRead.getParameter(request,"whatToDo",true,true,false,"") ;
		   
	    // saveFlag can be set by this check or by the "saveAddAggr" button, and any other whatToDo
	    // value marks the request as a view.
	    if ("save".equalsIgnoreCase(whatToDo.trim())){
			    saveFlag = true;
	    }
	    else{ 
	    		viewFlag = true;
	    }
	    
	    // mode is assigned only for a non-empty parameter, so an absent or blank one leaves the
	    // earlier value in place.
	    if((ServletParametersRead.getParameter(request,"mode",true,true,false,"") != null)
				   &&(!ServletParametersRead.getParameter(request,"mode",true,true,false,"").equals(""))){
			mode=ServletParametersRead.getParameter(request,"mode",true,true,false,"");
		}
	    
	    // A missing contract number defaults to "0" and becomes 0, but non-numeric text throws
	    // NumberFormatException.
	    contractNo = Integer.parseInt(ServletParametersRead.getParameter(request,"contractNo",true,true,false,"0").trim());
	    
	    
	    // When the date parameter is absent or blank, contractEfctvDt keeps its earlier value.
	    if((ServletParametersRead.getParameter(request,"contractEfctvDt",true,true,false,null) != null)
				   &&(!ServletParametersRead.getParameter(request,"contractEfctvDt",true,true,false,"").equalsIgnoreCase("")))
	    	contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"contractEfctvDt",true,true,false,null)));
	    
	    if(addAggrFlag){
	    	// A new group takes its sequence from the join bean's lookup on the contract key.
	    	aggrSqn = excessLayAggJoinBean.findMaxaggregateSqnByContract(contractNo,contractEfctvDt );	    	
	    }
	    
	    else if(addExcessFlag){
	    	    	
	    	// The existing group sequence comes from the hidden field (default "0") and must fit
	    	// in a short, and the first matching aggregate row supplies the limit shown on the
	    	// page.
	    	aggrSqn = Short.parseShort(ServletParametersRead.getParameter(request,"hid_AggrGrpSqn",true,true,false,"0").trim());	    	
	    	excessLayAggBean.findByContractAggSqn(contractNo, contractEfctvDt,aggrSqn);
	    	if(excessLayAggBean.next()){
	    		excessLayerAggrVO = excessLayAggBean.getExcessLayerAggrVO();	    		
	    		aggLimitAm = excessLayerAggrVO.getAggLimitAm();
	    	}
	    }
	    
	    if(saveFlag){
	    	 
    		// hid_checked_policy holds one flag per row and is read with an "N" default; index i
    		// in it matches index i in each array read below.
    		if((ServletParametersRead.getParameters(request,"hid_checked_policy",true,true,false,null) != null))
    			selected = ServletParametersRead.getParameters(request,"hid_checked_policy",true,true,false,"N");     		    	
	    	
    		// A missing or blank amount gives 0, and otherwise the trimmed text is parsed, so "
    		// 250000 " becomes 250000.0.
    		if((ServletParametersRead.getParameter(request,"txt_AggrAmount",true,false,false,null) != null) 
    				&& !(ServletParametersRead.getParameter(request,"txt_AggrAmount",true,false,false,null).equals(""))
    				)
    				aggLimitAm = Double.parseDouble(ServletParametersRead.getParameter(request,"txt_AggrAmount",true,false,false,null).trim());
    		else
    				aggLimitAm = 0;
		    	
    		if((ServletParametersRead.getParameters(request,"hid_PolicyNo",true,true,false,null) != null))
    			policyNoArray = ServletParametersRead.getParameters(request,"hid_PolicyNo",true,true,false,"0"); 
    		
    		if((ServletParametersRead.getParameters(request,"hid_PolicyEfctvDt",true,true,false,null) != null))
    			policyEfctvDtArray = ServletParametersRead.getParameters(request,"hid_PolicyEfctvDt",true,true,false,null); 
    			
    		if((ServletParametersRead.getParameters(request,"hid_LayerRuleType",true,true,false,null) != null))
    			layerRuleTypeArray = ServletParametersRead.getParameters(request,"hid_LayerRuleType",true,true,false,""); 
    		
    		if((ServletParametersRead.getParameters(request,"hid_LayerRuleSubType",true,true,false,null) != null))
    			layerRuleSubTypeArray = ServletParametersRead.getParameters(request,"hid_LayerRuleSubType",true,true,false,""); 	
    		    		
    		if((ServletParametersRead.getParameters(request,"hid_LayerNo",true,true,false,null) != null))
    			layerNoArray = ServletParametersRead.getParameters(request,"hid_LayerNo",true,true,false,"0"); 
    		
    		// In save mode the hidden sequence replaces any value taken from the AddAggr lookup
    		// above.
    		aggrSqn = Short.parseShort(ServletParametersRead.getParameter(request,"hid_AggrGrpSqn",true,true,false,"0").trim());
    		navigation = ServletParametersRead.getParameter(request,"Navigation",true,true,false,"");    		
	    }
	}
	
	private void processMode(HttpServletRequest request) throws Exception
	{
		if(saveFlag)
			saveProcess(request);
		else{			
			addExcessLayerRetentionUIBean.populate(contractNo, contractEfctvDt);
			addExcessLayerRetentionUIBean.setAggregateGrpSqn(aggrSqn);
			addExcessLayerRetentionUIBean.setAggLimitAm(aggLimitAm);
			addExcessLayerRetentionUIBean.setContractNo(contractNo);
			addExcessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
			displayJsp = Add_Excess_Layer_Retention_Aggregate_SCREEN;
		}
	}
	
	/**
	 * Only flags equal to "Y" or "Yes", ignoring case, create a detail row: for selected =
	 * {"Y","N","yes"}, rows 0 and 2 are created. A single VO is refilled on each pass, so each
	 * create must finish before the next populate.
	 */
	private void saveProcess(HttpServletRequest request)throws Exception
	{
		for(int i=0; i< selected.length; i++){
			if(selected[i].equalsIgnoreCase("Y")|| selected[i].equalsIgnoreCase("Yes")){
				populateExcessLayerAggrDetVO(i);
				excessLayerAggrDetUpdateService.create(excessLayerAggrDetVO);
			}
		}
		
		// The aggregate header is created only when Navigation is addAggr; otherwise the detail
		// rows join the group whose sequence was posted.
		if(navigation.equalsIgnoreCase("addAggr")){
			populateExcessLayerAggrVO();
			excessLayerAggrUpdateService.create(excessLayerAggrVO);
		}
			
		// After saving, the bean is refilled for the contract, but unlike the view path it is not
		// given the group sequence or the limit.
		addExcessLayerRetentionUIBean.populate(contractNo, contractEfctvDt);
		addExcessLayerRetentionUIBean.setContractNo(contractNo);
		addExcessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
		saveStatusFlag = SAVE_STATUS_TRUE; 
		displayJsp = Add_Excess_Layer_Retention_Aggregate_SCREEN;			
			
	}
	
	/**
	 * Fills the header key with the contract, the group sequence and source "FUSION", along with
	 * the limit. The sequence passes through String.valueOf and Short.parseShort, which throws
	 * when it is outside short range.
	 */
	private void populateExcessLayerAggrVO()throws Exception{	
		
		excessLayerAggrVO.getExcessLayerAggrPK().setContractNo(this.contractNo);
		excessLayerAggrVO.getExcessLayerAggrPK().setContractEfctvDt(this.contractEfctvDt);
		excessLayerAggrVO.getExcessLayerAggrPK().setAggregateGrpSqn(Short.parseShort(String.valueOf(this.aggrSqn)));
		excessLayerAggrVO.getExcessLayerAggrPK().setContSystemSrcCd("FUSION");		
		excessLayerAggrVO.setAggLimitAm(this.aggLimitAm);
	}
	
	/**
	 * Copies the row at index from each parallel array into the detail key, so the index must be
	 * valid in every array. The date text is converted to an SQL date through DateRoutine.
	 */
	private void populateExcessLayerAggrDetVO(int index) throws Exception
	{
		
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolicyNo(Integer.parseInt(policyNoArray[index].trim()));
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolicyefctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[index].trim())));
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolRuleTypeCd(layerRuleTypeArray[index].trim());
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setPolRuleSubTpyeCd(layerRuleSubTypeArray[index].trim());
		excessLayerAggrDetVO.getExcessLayerAggrDetPK().setLayerSqn(Short.parseShort(layerNoArray[index].trim()));
		
		// On the only call path, through saveProcess, saveFlag is true, so the contract part of
		// the key is always set there.
		if(saveFlag){
			excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContractNo(this.contractNo);
			excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContractEfctvDt(this.contractEfctvDt);
			excessLayerAggrDetVO.getExcessLayerAggrDetPK().setAggregateGrpSqn(Short.parseShort(String.valueOf(this.aggrSqn)));
			excessLayerAggrDetVO.getExcessLayerAggrDetPK().setContSystemSrcCd("FUSION");
		}
	}
	
	
}
