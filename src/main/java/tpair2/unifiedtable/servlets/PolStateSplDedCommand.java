/*
 * Handles the state special deductible screens of a policy: listing the rows, preparing the add
 * and change forms, and saving creates, updates and deletes. execute first loads request
 * parameters and helpers into instance fields through initParm, then setMode picks at most one of
 * view/edit, action or save, and the matching process method fills PolStateSplDedUiBean and
 * returns the JSP path. DedRetAboveSIRStateCommand can gate a save and also runs after some saves,
 * and changes on a master policy are copied to its active sub-policies. All methods share the
 * instance fields, so initParm must run before anything else.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateHelper;
import tpair2.unifiedtable.bo.PolStateSplDedPreRequisite;
import tpair2.unifiedtable.bo.UserPolStateSplDedUpdateService;
import tpair2.unifiedtable.uibeans.PolStateSplDedUiBean;

public class PolStateSplDedCommand extends CommandProcessor
{
	/**
	 * Value of saveStatus after processSave has run; execute also compares the companion command's
	 * "saveStatus" attribute against it, ignoring case.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	/**
	 * Starting value of saveStatus, set in initParm, so the JSP sees "F" whenever no save ran.
	 */
	private final String SAVE_STATUS_FALSE = "F";
 	/**
 	 * List view of all state rows, returned for view/edit mode and after a delete.
 	 */
 	private final String POLSTATEDEDJSP = "unipolicy/PolStateSplDed.jsp";
 	private final String POLSTATEDEDUPDJSP = "unipolicy/UpdatePolStateSplDed.jsp";
 	private final String POLSTATEDEDADDJSP = "unipolicy/AddPolStateSplDed.jsp";	
 	private UserPolStateSplDedUpdateService userPolStateSplDedUpdateService;
 	private PolStateSplDedPreRequisite polStateSplDedPreRequisite;
 	private PolStateSplDedUiBean polStateSplDedUiBean;
 	private PolicyStateDedVO policyStateDedVO;
	private DedRetAboveSIRStateCommand dedRetAboveSIRStateCommand;
 	private String whatToDo;
 	private String buttonPressed;
 	private String saveStatus;
 	private String coverageTypCd;
 	private String captiveIn;
 	private String displayJsp;
 	private String deductibleStr;
 	private String stateDedTypCd;
 	/**
 	 * Raw values of the multi-valued selectedStateList parameter; entries may be blank.
 	 */
 	private String[] addedStatesArray;
 	private int policyNo;
 	private double deductibleAmt;
 	private Date policyEffDt;
 	private boolean saveMode;
 	/**
 	 * Only one of these four mode flags is set per request, because setMode uses an else-if chain.
 	 */
 	private boolean viewMode;
 	private boolean editMode;
 	private boolean actionMode;
 	private String is_DedRetAboveSIRPrim;
 	/**
 	 * Layer sequence handed to the UI bean in initParm; the delete path builds its rule keys with
 	 * layer 1 instead.
 	 */
 	private final int LAYER_SQN = 2;
 	private String dedRetFlag;
 	private String isStateLevel;
 	private String lsb_LossPayment;
 	private String deleteStateLevel;
 	private String coverageTypePol;	
 	private String isSubPolicy;
 	private CopyPolicyHelper2 copyPolicyHelper2;
 	/**
 	 * Compared, trimmed and ignoring case, against "true" to decide whether saved changes are
 	 * copied to sub-policies.
 	 */
 	private String isMasterPolicy;
 	private SubPolicyBean subPolicyBean;
 	private SubPolicyVO subPolicyVO;
 	private PolicyBean policyBean;	
 	private int auditTrailId;
 	private PolLayerRuleUpdateHelper polLayerRuleUpdateHelper;
 	private PolicyLayerRuleVO policyLayerRuleVO;
 	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

   	public PolStateSplDedCommand()
   	{
   	   super();
   	}

    /**
     * Runs one request: mode selection, then display, action or save, then the request attributes
     * the JSP reads.
     */
    public String execute(HttpServletRequest request) 
   			throws Exception
   	{
   	   	initParm(request);
	   	setMode();
	   	 
	   	if(viewMode || editMode)
	   	{
	   		displayJsp = processDisplay();
	   	} 
	   	if(actionMode)
	   	{
	   		// In action mode the companion command always runs first, before the add or change
	   		// form is built.
	   		dedRetAboveSIRStateCommand.execute(request);
	   		displayJsp = processAction();
	   	}
	   	if(saveMode)
	   	{
	   		String temp_saveStatus = SAVE_STATUS_TRUE;
	   		
	   		// The companion runs before the save when dedRetFlag is YES, or when isStateLevel is
	   		// YES and deleteStateLevel is NO; its "saveStatus" request attribute then decides
	   		// whether the save goes ahead.
	   		if(dedRetFlag.equalsIgnoreCase("YES") ||
	   		  (isStateLevel.equalsIgnoreCase("YES") && deleteStateLevel.equalsIgnoreCase("NO")))
	   	  	{
	   	  		dedRetAboveSIRStateCommand.execute(request);
	   	  		temp_saveStatus = request.getAttribute("saveStatus").toString();
	   	  	}
	   		if(temp_saveStatus.equalsIgnoreCase(SAVE_STATUS_TRUE))
	   		{
	   			displayJsp = processSave(request);
	   			// If the companion command was skipped before the save and a flag says NO, it runs
	   			// here after it, so it sees the stored rows.
	   			if((dedRetFlag.equalsIgnoreCase("NO") ||
	   			   isStateLevel.equalsIgnoreCase("NO")) && !(dedRetFlag.equalsIgnoreCase("YES") ||
	   			   (isStateLevel.equalsIgnoreCase("YES") && deleteStateLevel.equalsIgnoreCase("NO"))))
	   			{
	   	   	  		dedRetAboveSIRStateCommand.execute(request);
	   			}
	   			// Clears the stateList attribute after every accepted save.
	   			request.setAttribute("stateList","");	 	   			
	   		}	 
	   		else
	   		{
	   			// Save rejected by the companion: the add or change form is shown again, and
	   			// because saveStatus is still "F" in save mode, processChangeStateSplDed puts the
	   			// submitted coverage and amount back into the bean.
	   			displayJsp=processAction();
	   			if(buttonPressed.equalsIgnoreCase("Add"))
	   			{	
	   	   	  		request.setAttribute("stateList","");
	   			}
	   		}
	   	 } 
        // These attributes are set in every mode; saveStatus is "T" only if processSave ran.
        request.setAttribute("polStateSplDedUiBean",this.polStateSplDedUiBean);
        request.setAttribute("coverageTypeCache",CoverageTypeCache.getInstance(policyDetailCommandParm.getConnection()));
   		request.setAttribute("stateCache",StateCache.getInstance());
   		request.setAttribute("saveStatus", saveStatus);
   		request.setAttribute("Mode", policyDetailCommandParm.getMode());
   		request.setAttribute("coverageTypePol",coverageTypePol);
 		request.setAttribute("coverageType",coverageTypCd);		
 		request.setAttribute("isSubPolicy",isSubPolicy);
 		request.setAttribute("isMasterPolicy",isMasterPolicy);
   		return this.displayJsp;    	    	    		      
    }
    
    /**
     * Reads every request parameter into fields and builds the beans and helpers that the later
     * steps share.
     */
    public void initParm(HttpServletRequest request) throws Exception
    {
    	// Unlike the other parameters, NavButton is read with null as its last argument, and
    	// setMode checks for null before any method compares the button text.
    	this.buttonPressed=ServletParametersRead.getParameter(request, "NavButton", true , true, false, null);
   		this.policyNo = policyDetailCommandParm.getPolicyNo();
   		this.policyEffDt = policyDetailCommandParm.getPolicyEffDate();
    	this.whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true , true, false, "");
    	this.stateDedTypCd = ServletParametersRead.getParameter(request, "stateSplDedTypCd", true , true, false, "");
    	this.captiveIn = ServletParametersRead.getParameter(request, "chk_CaptiveIndState", true , true, false, "N");
   		this.coverageTypCd = ServletParametersRead.getParameter(request, "lsb_CoverageType", true , true, false, "");
   		this.coverageTypePol = ServletParametersRead.getParameter(request, "hid_CoverageType_polDet", true , true, false, "");
   		
   		this.deductibleStr = ServletParametersRead.getParameter(request, "deductibleAmt", true , true, false, "0");
   		// With the "0" fallback a missing amount parses as 0.0, but non-numeric text makes
   		// parseDouble throw NumberFormatException out of execute.
   		this.deductibleAmt = Double.parseDouble(String.valueOf(deductibleStr));
   		this.addedStatesArray = ServletParametersRead.getParameters(request, "selectedStateList", true , true, false, "");
   		this.is_DedRetAboveSIRPrim = ServletParametersRead.getParameter(request, "is_DedRetAboveSIRPrim", true , true, false, "");
   		this.dedRetFlag = ServletParametersRead.getParameter(request, "dedRetFlag", true , true, false, "");
   		this.isStateLevel = ServletParametersRead.getParameter(request, "isStateLevel", true , true, false, "");
   		this.deleteStateLevel = ServletParametersRead.getParameter(request, "deleteStateLevel", true , true, false, "");
   		this.lsb_LossPayment = ServletParametersRead.getParameter(request, "lsb_LossPayment", true , true, false, "");   		
    	this.polStateSplDedUiBean = new PolStateSplDedUiBean(policyDetailCommandParm.getConnection());
    	this.saveStatus = SAVE_STATUS_FALSE;
		this.isSubPolicy = ServletParametersRead.getParameter(request, "isSubPolicy", true , true, false, "");  
		this.dedRetAboveSIRStateCommand = new DedRetAboveSIRStateCommand();
	   	this.polStateSplDedUiBean.setLayerSqn(this.LAYER_SQN);
		dedRetAboveSIRStateCommand.setPolicyDetailCommandParm(policyDetailCommandParm);
		this.isMasterPolicy= ServletParametersRead.getParameter(request, "isMasterPolicy", true , true, false, ""); 	
		
		this.subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());	
		this.policyBean = new PolicyBean();
		this.policyBean.setConnection(policyDetailCommandParm.getConnection());
		
		// SaveRetOnly gets a newly generated audit trail id, Save reuses the one on
		// policyDetailCommandParm, and any other action leaves the field at its current value;
		// only the copy helper takes this id.
		if(whatToDo.equalsIgnoreCase("SaveRetOnly"))
		{  
	   		auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02", policyDetailCommandParm.getConnection());
		}
		else if (whatToDo.equalsIgnoreCase("Save"))
		{
			auditTrailId = policyDetailCommandParm.getAuditTrailId();
		}
		copyPolicyHelper2 = new CopyPolicyHelper2(policyDetailCommandParm.getConnection(), auditTrailId);
		this.copyPolicyHelper2.setBeans();	
		
		// The layer rule helper always takes the audit trail id from policyDetailCommandParm,
		// whatever whatToDo is.
		polLayerRuleUpdateHelper = new PolLayerRuleUpdateHelper(policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId(), "FUSION");
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		
    }
    
    /**
     * Builds the row for a Change save, keyed by policy, effective date and state;
     * stateSplDedTypCd must be a numeric id in short range, since the empty fallback would make
     * parseShort throw.
     */
    private void populatePolicyStateDedVO()
    {
    	this.policyStateDedVO = new PolicyStateDedVO();
    	this.policyStateDedVO.getPolicyStateDedPK().setPolicyNo(policyNo);
    	this.policyStateDedVO.getPolicyStateDedPK().setPolicyEfctvDt(policyEffDt);
    	this.policyStateDedVO.getPolicyStateDedPK().setStateId(Short.parseShort(stateDedTypCd));
    	this.policyStateDedVO.setInsuredRetntnAm(deductibleAmt);
    	this.policyStateDedVO.setCoverageTypeCd(coverageTypCd);
    	this.policyStateDedVO.setCaptiveIn(captiveIn);
    }
    
    private String processDisplay() throws Exception
	{
		// Loads every state row of the policy for the list view.
		polStateSplDedUiBean.populate(policyNo, policyEffDt);
    	return this.POLSTATEDEDJSP;
	}
    
    private String processAction() throws Exception
    {
    	// The match is case-sensitive, and any other button text, including one that reaches here
    	// after a rejected save, gets the change form.
    	if (buttonPressed.equals("Add"))
		{
    		processAddStateSplDed();
    		return POLSTATEDEDADDJSP;
		}
    	processChangeStateSplDed();
    	return POLSTATEDEDUPDJSP;
    }
   
    /**
     * Builds the add form: after the prerequisite check it offers the policy's missing states
     * minus those already selected. Example: missing 01, 02, 05 with selection "02" and "" gives
     * added list [02] and offers 01 and 05.
     */
    private void processAddStateSplDed() throws Exception
    {
    	polStateSplDedPreRequisite = new PolStateSplDedPreRequisite(policyDetailCommandParm.getConnection());
    	polStateSplDedPreRequisite.check(policyNo, policyEffDt);
    	
    	polStateSplDedUiBean.setPolicyNo(policyNo);
		polStateSplDedUiBean.setPolicyEfctvDate(policyEffDt);
		polStateSplDedUiBean.setCaptiveIn(captiveIn);  
    	polStateSplDedUiBean.setDeductibleAmt(deductibleAmt);  
    	polStateSplDedUiBean.setCoverageTypeCd(coverageTypCd); 
    	polStateSplDedUiBean.setStateSplDedCd(stateDedTypCd);
    	
    	ArrayList arlAddedState = new ArrayList();
    	ListIterator lstMissedState = polStateSplDedPreRequisite.getMissedStateList();
    	
    	int len = 0;
    	for(int i=0; i<addedStatesArray.length; i++)
		{
	 		// Blank selections are skipped, so len counts only real state ids.
	 		if(!addedStatesArray[i].equalsIgnoreCase(""))
	 		{
	 			arlAddedState.add(addedStatesArray[i]);
	 			len++;
	    	}
		}
    	 
    	// drop already selected states from the list of missing states
    	if(len>0)
    	{
	    	while ( lstMissedState.hasNext() ) 
    		{
	    		// Matching trims both sides and ignores case; remove() on the ListIterator removes
	    		// the state from the list it walks.
	    		String tempStateId = lstMissedState.next().toString().trim();
	    		for(int i=0; i<len; i++)
	    		{
	    			if(tempStateId.equalsIgnoreCase(arlAddedState.get(i).toString().trim()))
		   			{
		   				lstMissedState.remove();
		    			break;
		   			}
	    		}
   			}
    	} 
    	polStateSplDedUiBean.setStateSplDedList(lstMissedState);
    	polStateSplDedUiBean.setAddedStateList(arlAddedState.listIterator());
    }
  
    /**
     * Builds the change form for the single state stateSplDedTypCd and adds that row's state code
     * to the bean's code list when the row exists.
     */
    private void processChangeStateSplDed()
    	throws Exception
    {
    	polStateSplDedUiBean.setStateSplDedCd(stateDedTypCd);  	
    	polStateSplDedUiBean.setCaptiveIn(captiveIn);  	
    	polStateSplDedUiBean.populate(policyNo, policyEffDt, stateDedTypCd);
    	if(polStateSplDedUiBean.hasMoreElements())
    	{
    		polStateSplDedUiBean.next();
    		polStateSplDedUiBean.getStateSplDedCdList().add(polStateSplDedUiBean.getStateCd());
    	}  	
    	// True only on the rejected-save path in execute; in processSave saveStatus is already
    	// "T", so the stored values are shown instead of the submitted ones.
    	if(saveStatus.equalsIgnoreCase(this.SAVE_STATUS_FALSE) && saveMode)
    	{
    	   	polStateSplDedUiBean.setCoverageTypeCd(coverageTypCd);
    		polStateSplDedUiBean.setDeductibleAmt(deductibleAmt); 
    	}
    }
    
    /**
     * Only called in save mode, where setMode guarantees whatToDo is Save or SaveRetOnly, so one
     * of the two branches always creates the update service.
     */
    private String processSave(HttpServletRequest request)   
    throws Exception
		{
    	if(whatToDo.equalsIgnoreCase("SaveRetOnly"))
		{  
    		// SaveRetOnly makes its own call to GenerateAuditTrailId for the update service, apart
    		// from the one in initParm.
    		userPolStateSplDedUpdateService = 
	        	new UserPolStateSplDedUpdateService(policyDetailCommandParm.getConnection(), 
	        			GenerateAuditTrailId.getAuditTrailId(request, "UNITBL02", policyDetailCommandParm.getConnection()), "FUSION");		    		
		}
		else if (whatToDo.equalsIgnoreCase("Save"))
		{
			userPolStateSplDedUpdateService = 
				new UserPolStateSplDedUpdateService(policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId(), "FUSION");	
		}    		
	    	// Set before the button dispatch, so even an unmatched button returns the update JSP
	    	// with status "T".
	    	saveStatus = this.SAVE_STATUS_TRUE;
	    	if (buttonPressed.equals("Change"))
			{
	    		populatePolicyStateDedVO();
	    		userPolStateSplDedUpdateService.update(policyStateDedVO);
	    		// On deleteStateLevel YES the state's deductible/retention rows are deleted and
	    		// the companion runs again, before the change form is rebuilt.
	    		if(this.deleteStateLevel.equalsIgnoreCase("YES"))
	    		{
	    			userPolStateSplDedUpdateService.deleteDedRet(policyDetailCommandParm.getPolicyNo(),
	    					policyDetailCommandParm.getPolicyEffDate(), stateDedTypCd);
	    			dedRetAboveSIRStateCommand.execute(request);
	    		} 
	    		processChangeStateSplDed();
	   	 		
	    		// code to copy master changes to sub-policies
	    		
	   	  		if (isMasterPolicy.trim().equalsIgnoreCase("true"))
					{
	   	  			copyPolicyHelper2.initiateMasterStateDedRetData(policyDetailCommandParm.getPolicyNo(),
	   	  					policyDetailCommandParm.getPolicyEffDate(), stateDedTypCd);
	   					processSubPolicies();
	   					
					}

			}
			else if (buttonPressed.equals("Add"))
			{ 
				// Every entry, blank or not, goes through Short.parseShort, so each one must be a
				// numeric state id; for a master policy the sub-policy copy runs once for each
				// added state.
				for(int i=0; i<addedStatesArray.length; i++)
				{
			 		userPolStateSplDedUpdateService.create
			 			(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), deductibleAmt, Short.parseShort(addedStatesArray[i]),
			 				coverageTypCd, captiveIn); 		       
			 		polStateSplDedUiBean.getAddedStateList().add(addedStatesArray[i]);
			 		
			 		// code to copy master changes to sub-policies
		    		
			 		if (isMasterPolicy.trim().equalsIgnoreCase("true"))
						{
			 			copyPolicyHelper2.initiateMasterStateDedRetData(policyDetailCommandParm.getPolicyNo(),
			 					policyDetailCommandParm.getPolicyEffDate(), addedStatesArray[i]);
		   					processSubPolicies();
						
						}
				}  
				
				// Rebuilds the add form, so the newly created states are dropped from the missing
				// list offered.
				processAddStateSplDed();
				return POLSTATEDEDADDJSP;
			}
			else if (buttonPressed.equals("Delete"))
			{
				userPolStateSplDedUpdateService.delete
					(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), stateDedTypCd);
	
				// Reloads the full list after the delete, so the list JSP returned below shows the
				// remaining rows.
				polStateSplDedUiBean.populate(policyNo, policyEffDt);
				
				// code to copy master changes to sub-policies
	    		
		   	  	if (isMasterPolicy.trim().equalsIgnoreCase("true"))
					{
		   	  		copyPolicyHelper2.initiateMasterStateDedRetData(policyDetailCommandParm.getPolicyNo(),
		   	  				policyDetailCommandParm.getPolicyEffDate(), stateDedTypCd);
		   					processSubPolicies();

					} 
		   		// The STATE layer rule and TPA reimbursement rows for the deleted state are
		   		// removed too, keyed at layer 1.
		   		populatePLRVO();
		   		populatePTRVO();
		   		polLayerRuleUpdateHelper.deleteRule(policyLayerRuleVO, polTpaRmbrsmntVO);
				return POLSTATEDEDJSP;
			}
 		
	    	return POLSTATEDEDUPDJSP;
		}
    
    /**
     * The order matters: View wins, then a missing button or the "State Special Deductible" button
     * means edit, then Save/SaveRetOnly means save, and only exact "Change" or "Add" means action;
     * anything else sets no flag, so execute renders no JSP path.
     */
    private void setMode()
    {
    	
    	if(policyDetailCommandParm.getMode().equalsIgnoreCase("View"))
    	{
    		viewMode = true;
    	}
    	else if(this.buttonPressed == null)
    	{
    		editMode = true;
    	}
    	else if(this.buttonPressed.equalsIgnoreCase("State Special Deductible"))
    	{
    		editMode = true;
    	}
    	else if(this.whatToDo.equalsIgnoreCase("Save") || 
    			this.whatToDo.equalsIgnoreCase("SaveRetOnly"))
    	{
    		saveMode = true;
    	}
    	else if(this.buttonPressed.equals("Change") ||
    			this.buttonPressed.equals("Add"))
    	{
    		actionMode = true;
    	}    	
    }
   
	/**
	 * Called only right after initiateMasterStateDedRetData has loaded the master's data for a
	 * state; it copies the state deductible and deductible/retention details into every sub-policy
	 * that has an active policy row.
	 */
	private void processSubPolicies() throws Exception
	{
		 
		subPolicyBean.findSubPolicies(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate());  

		while (subPolicyBean.next()) 
		{
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			 	
			// Sub-policies without an active row are skipped and keep their old details.
			if (policyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),  
				subPolicyVO.getSubPolicyPK().getPolicyEfctvDt()) == true)
			{
				copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
				copyPolicyHelper2.copyStateDedDetails();
				copyPolicyHelper2.copyDedRetStateDetails();

			}
		} 
	}
	/**
	 * Fills the layer rule key used by the delete path; the rule subtype comes from the UI bean's
	 * state code/id pair for stateSplDedTypCd.
	 */
	private void populatePLRVO() throws Exception
	 {	
 		policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(policyNo);
 		policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(policyEffDt);
 		policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STATE");
 		policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(polStateSplDedUiBean.getStateCdIdPair(stateDedTypCd));
 		policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short)1);
 		
 	}
	/**
	 * Builds the TPA reimbursement key from the same policy, type, subtype and layer as
	 * populatePLRVO, so the two deletions cover one rule.
	 */
	private void populatePTRVO() throws Exception
	{
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(policyNo);
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(policyEffDt);
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd("STATE");
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(polStateSplDedUiBean.getStateCdIdPair(stateDedTypCd));
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)1);
		
	}	
 }
