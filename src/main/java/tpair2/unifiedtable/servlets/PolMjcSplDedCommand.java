/*
 * Handles one servlet request for a policy's special deductibles. It copies request parameters and
 * the policy key into fields, then picks a mode from the policy mode, the pressed button and
 * whatToDo. That mode either lists the deductibles, prepares the add or change form, or saves a
 * create, update or delete through the update service. On a master policy, a save is copied to
 * active sub policies of the same line of business, and a delete also removes the matching layer
 * rule and TPA reimbursement rule. Results reach the JSP as request attributes plus the returned
 * page path.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.SpecialDedTypeCache;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateHelper;
import tpair2.unifiedtable.bo.PolMjcSplDedPreRequisite;
import tpair2.unifiedtable.bo.UserPolMjcDeductblUpdateService;
import tpair2.unifiedtable.uibeans.PolMjcSplDedUiBean;

public class PolMjcSplDedCommand extends CommandProcessor {

  private UserPolMjcDeductblUpdateService userPolMjcDeductblUpdateService;

  private PolMjcSplDedUiBean polMjcSplDedUiBean;

  private PolMjcSplDedPreRequisite polMjcSplDedPreRequisite;

  /**
   * Values for the saveStatus attribute: initParm sets "F" on every request, and only processSave
   * switches it to "T".
   */
  private final String SAVE_STATUS_TRUE = "T";
  private final String SAVE_STATUS_FALSE = "F";

  //Input params captured from UI; kept as fields for later access inside methods
  private int policyNo;
  private Date policyEffDt;
  private String buttonPressed;
  private String lobCd;
  private String splDedTypCd;
  private String coverageTypCd;
  private double deductibleAmt;
  private String saveStatus;
  private String displayJsp;
  
  // Copy policy support
  private String isSubPolicy;
  private CopyPolicyHelper2 copyPolicyHelper2;
  private String isMasterPolicy;
  private SubPolicyBean subPolicyBean;
  private SubPolicyVO subPolicyVO;
  private PolicyBean policyBean;
  private PolLayerRuleUpdateHelper polLayerRuleUpdateHelper;
  private PolicyLayerRuleVO policyLayerRuleVO;
  private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

  public String execute(HttpServletRequest request) throws Exception {

      // initParm must run before processMode, because the mode checks read buttonPressed and
      // whatToDo, which only initParm fills.
      saveStatus = "";
      // Primary initialisation of request params etc to class variables
      initParm(request);
      processMode();
      
      // processMode sets at most one flag per call, so only one of these branches assigns the
      // page; if no flag is set, displayJsp is not assigned here.
      if (viewMode || editMode) {
          displayJsp = processDisplay();
      }
      if (actionMode) {
          displayJsp = processAction();
      }
      if (saveMode) {
          displayJsp = processSave();
      }
     
      request.setAttribute("polMjcSplDedUiBean", polMjcSplDedUiBean);
      // Both caches are fetched with the same connection the command already holds, for the JSP's
      // dropdowns.
      request.setAttribute("coverageTypeCache", CoverageTypeCache
              .getInstance(this.policyDetailCommandParm.getConnection()));
      request.setAttribute("specialDedTypeCache", SpecialDedTypeCache
              .getInstance(this.policyDetailCommandParm.getConnection()));
      request.setAttribute("lobCd", lobCd);
      request.setAttribute("saveStatus", saveStatus);
      request.setAttribute("Mode", this.policyDetailCommandParm.getMode());
      request.setAttribute("isSubPolicy", isSubPolicy);
      request.setAttribute("isMasterPolicy", isMasterPolicy);
      return displayJsp;

  }

  public void initParm(HttpServletRequest request) throws Exception {

      // The policy key comes from policyDetailCommandParm, not the request, so every later lookup
      // and save uses the same policy number and effective date.
      policyNo = this.policyDetailCommandParm.getPolicyNo();
      policyEffDt = this.policyDetailCommandParm.getPolicyEffDate();
      whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
      // Defaults to null, not "", so processMode can treat a request without a button as an entry
      // into edit mode.
      buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, null);
      lobCd = ServletParametersRead.getParameter(request, "txt_LobCd", true, true, false,
              null);
      splDedTypCd = ServletParametersRead.getParameter(request, "splDedTypCd", true, true, false, "");
      coverageTypCd = ServletParametersRead.getParameter(request, "lsb_CoverageType", true, true, false,
              "");
      deductibleStr = ServletParametersRead.getParameter(request, "deductibleAmt", true, true, false, "0");
      // A missing amount parses from the "0" default as 0.0, and "1500.50" gives 1500.5; text that
      // is not a number throws NumberFormatException out of execute.
      deductibleAmt = Double.parseDouble(String.valueOf(deductibleStr));
      isSubPolicy = ServletParametersRead.getParameter(request, "isSubPolicy", true, true, false, "");

      polMjcSplDedUiBean = new PolMjcSplDedUiBean(this.policyDetailCommandParm.getConnection());
      polMjcSplDedUiBean.setLobCd(lobCd);
      saveStatus = SAVE_STATUS_FALSE;
      
      //populating the sub policy related data
      isMasterPolicy = ServletParametersRead.getParameter(request, "isMasterPolicy", true, true, false, "");
      subPolicyBean = new SubPolicyBean(this.policyDetailCommandParm.getConnection());
      policyBean = new PolicyBean();
      policyBean.setConnection(this.policyDetailCommandParm.getConnection());
      copyPolicyHelper2 = new CopyPolicyHelper2(this.policyDetailCommandParm.getConnection(),
      		this.policyDetailCommandParm.getAuditTrailId());
      
      // Called right after construction, before processSubPolicies uses this helper for the master
      // lookup and the copy.
      copyPolicyHelper2.setBeans();
      
      // Layer rule support
      polLayerRuleUpdateHelper = new PolLayerRuleUpdateHelper(this.policyDetailCommandParm.getConnection(), this.policyDetailCommandParm.getAuditTrailId(), "FUSION");
	  
	  // Created empty here; populatePLRVO and populatePTRVO fill their keys only on a delete.
	  policyLayerRuleVO = new PolicyLayerRuleVO();
	  polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();

  }

  private final String POLMJCDEDJSP = "unipolicy/PolMjcSplDed.jsp";
private PolMjcDeductblVO polMjcDeductblVO;
  private final String POLMJCDEDUPDJSP = "unipolicy/UpdateMjcSplDeductbl.jsp";
private String deductibleStr;
private boolean editMode;
private boolean saveMode;
private boolean viewMode;
private boolean actionMode;
private String whatToDo;
  
/**
 * Builds a fresh VO whose key is policy number, effective date and special deductible type, with
 * the entered amount stored as the insured retention; processSave fills it first but passes it
 * only to update.
 */
private void populatePolMjcDeductblVO() {
		
		polMjcDeductblVO = new PolMjcDeductblVO();
		
		polMjcDeductblVO.getPolMjcDeductblPK().setSplDeductblTypCd(splDedTypCd);
		polMjcDeductblVO.getPolMjcDeductblPK().setPolicyNo(policyNo);
		polMjcDeductblVO.getPolMjcDeductblPK().setPolicyEfctvDt(policyEffDt);
		polMjcDeductblVO.setInsuredRetentnAm(deductibleAmt);
		polMjcDeductblVO.setCoverageTypeCd(coverageTypCd);
		
	}

  /**
   * Any button other than "Add" is treated as a change, though processMode only enters actionMode
   * for "Add" or "Change".
   */
  private String processAction() throws Exception {
  		
		//When pressed button is ADD
		if(buttonPressed.equals("Add")){
			processAddSplDed();

		}
		//Otherwise treated as CHANGE
		else{
			processChangeSplDed();
		}
		
		return POLMJCDEDUPDJSP;
       }

private void processAddSplDed() throws Exception {
	
		// The prerequisite check for this line of business yields the missed elements, which
		// become the code choices offered on the add form.
		polMjcSplDedPreRequisite = new PolMjcSplDedPreRequisite(policyNo, policyEffDt, policyDetailCommandParm
				.getConnection());
		
	    polMjcSplDedPreRequisite.check(lobCd);
		
		polMjcSplDedUiBean.setSplDedCdList(polMjcSplDedPreRequisite.getMissedEleList());
		polMjcSplDedUiBean.setPolicyNo(policyNo);
		polMjcSplDedUiBean.setPolicyEfctvDate(policyEffDt);
		polMjcSplDedUiBean.setAddModeFlag(true);
		
		// The entered values go back into the bean so the add form shows them again, including
		// after a create.
		polMjcSplDedUiBean.setSpeclDedCd(splDedTypCd);		
		polMjcSplDedUiBean.setCoverageTypeCd(coverageTypCd);
		polMjcSplDedUiBean.setDeductibleAmt(deductibleAmt);

	}

private void processChangeSplDed() throws Exception {
				
		polMjcSplDedUiBean.setSpeclDedCd(splDedTypCd);
		// Loads the row for this one deductible code; when a row is found, its code is appended to
		// the dropdown list so the current code stays selectable on the edit page.
		polMjcSplDedUiBean.populate(policyNo, policyEffDt, splDedTypCd);
		
//		adding the deduction code corresponding to the deduction amount supplied on the edit jsp to the splDed cd list
		if(polMjcSplDedUiBean.hasMoreElements()){
			polMjcSplDedUiBean.next();
			polMjcSplDedUiBean.getSplDedCdList().add(polMjcSplDedUiBean.getSpeclDedctblTypeCd());
		}
		polMjcSplDedUiBean.setAddModeFlag(false);
		
	}

private String processDisplay() throws Exception {
		       
        // Loads every special deductible for the policy key for the list page.
        polMjcSplDedUiBean.populate(policyNo, policyEffDt);              
        
		return POLMJCDEDJSP;
        }

  /**
   * 	This method will determine which mode should be executed.
   *	Value will be captured from UI (Mode), the pressed button and value of "whatToDo"
   */
private void processMode() {
				
		// Mode
		if (this.policyDetailCommandParm.getMode().equalsIgnoreCase("View")) {				
				// The order of these checks decides the mode: View overrides any button, and a
				// null button is caught before any method is called on it.
				viewMode = true;
			}else if(buttonPressed==null){
				editMode = true;
			}else if (buttonPressed.equalsIgnoreCase("Special Deductible")){				
				// The "Special Deductible" button also opens the list in edit mode.
				editMode = true;
			}else if (whatToDo.equalsIgnoreCase("Save")){				
				// Save is checked before the Add/Change test, so NavButton "Add" with whatToDo
				// "Save" saves, while "Add" with an empty whatToDo only opens the form. A button
				// matching none of these sets no flag.
				saveMode = true;
			}else if (buttonPressed.equals("Change")||buttonPressed.equals("Add")){				
				actionMode = true;
			}			
		}

private String processSave() throws Exception{
	
		userPolMjcDeductblUpdateService = new UserPolMjcDeductblUpdateService(policyDetailCommandParm
				.getConnection(), policyDetailCommandParm
				.getAuditTrailId(), "FUSION");
		
		populatePolMjcDeductblVO();
		// Set before the service call, so an exception from the service leaves "T" in the field
		// but propagates out of execute before any attributes are set.
		saveStatus = SAVE_STATUS_TRUE;
		
		if(buttonPressed.equals("Change")){
			
			userPolMjcDeductblUpdateService.update(polMjcDeductblVO);
			processChangeSplDed();
			
			//checking if the sub policy data exist and processing it
			if(isMasterPolicy.trim().equalsIgnoreCase("true")) {
				processSubPolicies();
			}
		}
		else if(buttonPressed.equals("Add")){
			
			// The key is read from policyDetailCommandParm directly, the same source initParm used
			// for policyNo and policyEffDt.
			userPolMjcDeductblUpdateService.create(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), splDedTypCd, deductibleAmt, coverageTypCd);
			processAddSplDed();
			
			//checking if the sub policy data exist and processing it
			if(isMasterPolicy.trim().equalsIgnoreCase("true")) {
				processSubPolicies();
			}
				
		}else if(buttonPressed.equals("Delete")){
			userPolMjcDeductblUpdateService.delete(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), splDedTypCd);
			
			// After a delete, the full list is reloaded and the list page is returned instead of
			// the update page.
			polMjcSplDedUiBean.populate(policyNo, policyEffDt);
			
			//checking if the sub policy data exist and processing it
			if(isMasterPolicy.trim().equalsIgnoreCase("true")) {
				processSubPolicies();
			}
			
			// deleting the associated layer rule and TPA reimbursement rule
			populatePLRVO();
			populatePTRVO();
			polLayerRuleUpdateHelper.deleteRule(policyLayerRuleVO, polTpaRmbrsmntVO);	
			return POLMJCDEDJSP;
		}
		return POLMJCDEDUPDJSP;
		
	}

	
	/**
	 * Updates the spl deductible changes in sub policies (provided they are in same lob) during save operations
	 * @throws Exception
	 */
	private void processSubPolicies() throws Exception {
		// Loads the master deductible for this code into the helper before the loop, so each
		// copyMjcDedDetails call has master data to copy.
		copyPolicyHelper2.initiateMasterMjcDeductblData(policyNo, policyEffDt, splDedTypCd);
		
		subPolicyBean.findSubPolicies(policyNo, policyEffDt);
		
		while(subPolicyBean.next()) {
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			
			//checking whether the sub policy row is active or not
			if(policyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),subPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
			
				// Checking whether the lob code in the current sub policy is same as that of the master policy
				if((lobCd != null) && lobCd.trim().equalsIgnoreCase(policyBean.getPolicyVO().getLobCd().trim())){
				
					copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
					copyPolicyHelper2.copyMjcDedDetails();
				}
			}
		}
		
	}
		// To populate PLRVO
		private void populatePLRVO() throws Exception{
			// The VO is created once in initParm; only its key is set here, with rule type "MJC"
			// and layer sequence 1.
			policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(policyNo);
			policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(policyEffDt);
			policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("MJC");						// setting mjc rule type code
			policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(splDedTypCd);															// setting special deductible type code
			policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short)1);
		}
		
		//	To populate PTRVO
		private void populatePTRVO() throws Exception{
			// Built with the same key values as the layer rule, so deleteRule removes both rules
			// for the same policy, code and layer.
			polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(policyNo);
			polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(policyEffDt);
			polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd("MJC");						// setting mjc rule type code
			polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(splDedTypCd);																// setting special deductible type code
			polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short)1);
		}

}
