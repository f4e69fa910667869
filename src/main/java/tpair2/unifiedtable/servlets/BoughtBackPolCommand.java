package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.BoughtBackPolicyJoinBean;
import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyPK;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.BuyBackPolicyComparator;
import tpair2.unifiedtable.bo.BuyBackPolicyPreRequisite;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.UserBuyBackPolicyUpdateService;
import tpair2.unifiedtable.uibeans.BoughtBackPolUiBean;

/**
 * This command servlet is been used to
 * 
 * a.To view/Update the existing/bought back policy records.
 * b.To add a new bought back policy record.
 * c.To delete the existing bought back policy record.
 */
public class BoughtBackPolCommand extends CommandProcessor {

	private final String BUYBACK_POL_JSP = "unipolicy/BoughtBackPol.jsp";;
	private final String BUYBACK_ADD_POL_JSP = "unipolicy/CreateBuyBackPolicy.jsp";
	private final String BUYBACK_CHANGE_POL_JSP = "unipolicy/ChangeBuyBackPolicy.jsp";
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	private BoughtBackPolUiBean boughtBackPolUiBean;
	private BoughtBackPolicyJoinBean boughtBackPolicyJoinBean;
	private BuyBackPolicyBean buyBackPolicyBean;
	private BuyBackPolicyVO buyBackPolicyVO;
	private BuyBackPolicyVO tableBuyBackPolicyVO;
	private UserBuyBackPolicyUpdateService userBuyBackPolicyUpdateService;
	private BuyBackPolicyComparator buyBackPolicyComparator;
	private BuyBackPolicyPreRequisite buyBackPolicyPreRequisite;
	private BuyBackPolicyPK buyBackPolicyPK;
	private PolicyFilter policyFilter;
	private String displayJsp;
	private String buttonPressed;
	private String whatToDo;
	private String saveStatus;
	private boolean addBbackPolicyFlag;
	private boolean saveFlag;
	private boolean changeBbackPolFlag;
	private boolean deleteBbackPolFlag;
	private boolean viewBbackPolFlag;
	private boolean validateBbackFlag;
	private String sirIn;
	private String dedRetAboveSirIn;
	private int buybackPolicyNo;
	private Date buybackPolicyEfctvDt;
	private String polEffDtStr;
	private String validateMessage;
	private int polNo;
	private Date polEffDt;
	private String systemSrcCd;
	private boolean isValidate;
	private CopyPolicyHelper2 copyPolicyHelper2;
	private String policyTypeCd;
	private SubPolicyBean subPolicyBean;
	private SubPolicyVO subPolicyVO;
	private PolicyBean policyBean;
	private String polSystemSrcCd;

	
	
	/**
	 * This is an over-ridden method to perform the business logic.
	 * 
	 * @param request
	 * @return String - JSP which has to be used to display the page.
	 */
	@Override
	public String execute(HttpServletRequest request) throws Exception {
		boughtBackPolUiBean = new BoughtBackPolUiBean(policyDetailCommandParm.getPolicyNo(),
									policyDetailCommandParm.getPolicyEffDate(),
									policyDetailCommandParm.getConnection());
		// The save status is cleared on each request so that only a successful save in this
		// request sends "T" to the page; every other path sends an empty string.
		saveStatus=""; 
		initParm(request);
		processMode(request);
		request.setAttribute("policyNo", Integer.toString(buybackPolicyNo));
		request.setAttribute("policyEfctvDt",DateRoutine.getDisplayDate(buybackPolicyEfctvDt));
		request.setAttribute("boughtBackPolUiBean", boughtBackPolUiBean);
		request.setAttribute("Mode", policyDetailCommandParm.getMode());
		request.setAttribute("hid_SaveStatus",saveStatus);
		
		return displayJsp;
	}

	/**
	 * This method is used to initialize the parameters.
	 * 
	 * @param request
	 */
	private void initParm(HttpServletRequest request) throws Exception {

		userBuyBackPolicyUpdateService = new UserBuyBackPolicyUpdateService(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId(),"FUSION");
		buyBackPolicyPreRequisite = new BuyBackPolicyPreRequisite(policyDetailCommandParm.getConnection());
		buyBackPolicyComparator = new BuyBackPolicyComparator();
		policyFilter = new PolicyFilter();
		boughtBackPolicyJoinBean = new BoughtBackPolicyJoinBean();
		boughtBackPolicyJoinBean.setConnection(policyDetailCommandParm.getConnection());
		buyBackPolicyBean = new BuyBackPolicyBean();
		buyBackPolicyBean.setConnection(policyDetailCommandParm.getConnection());
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,true,false,"");
		buttonPressed = ServletParametersRead.getParameter(request,"NavButton", true, true, false, null);
		getProcessMode();
		// A missing policyNo becomes 0; a non-numeric value makes parseInt throw and the request
		// fails.
		buybackPolicyNo= Integer.parseInt(ServletParametersRead.getParameter(request,"policyNo", true, true, false, "0"));
		buybackPolicyEfctvDt =DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"policyEfctvDt", true,true,false,null)));
		polNo = Integer.parseInt(ServletParametersRead.getParameter(request,"txt_PolicyNo", true, false, false, "0"));
		polEffDtStr = ServletParametersRead.getParameter(request,"txt_PolicyEffDt", true,true,false,null);
		// polEffDt is only assigned when the date text is present, so it otherwise keeps whatever
		// value it already held.
		if(polEffDtStr != null)
				polEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(polEffDtStr));
		sirIn = ServletParametersRead.getParameter(request,"hid_chk_sir_in", true,true,false,"N");
		dedRetAboveSirIn = ServletParametersRead.getParameter(request,"hid_chk_ded_above_sir_in", true,true,false,"N");
		systemSrcCd = ServletParametersRead.getParameter(request,"hid_system_src_cd", true,true,false,"");
		polSystemSrcCd = ServletParametersRead.getParameter(request,"polSystemSrcCd", true, true, false, "");
		policyTypeCd = ServletParametersRead.getParameter(request,"hid_PolicyType", true,true,false,"");
		subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		copyPolicyHelper2 = new CopyPolicyHelper2(
		policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());
		copyPolicyHelper2.setBeans();
	}

	
	/**
	 * This method is used to decide the mode of the program execution.
	 * flags are set based on that so that the logic is executed accordingly.
	 */
	private void getProcessMode() {

		// A missing NavButton or "Bought Back" falls back to the top-level list and wins over a
		// "Save" action, so a save is only honoured when a button name is present. Only the first
		// matching branch sets a flag, so at most one mode flag is true per request.
		if (buttonPressed == null || buttonPressed.equals("Bought Back"))
			buttonPressed = "Top";
		else if (whatToDo.equals("Save"))
			saveFlag = true;
		else if (buttonPressed.equals("Change"))
			changeBbackPolFlag = true;
		else if (buttonPressed.equals("View"))
			viewBbackPolFlag = true;
		else if (buttonPressed.equals("Delete"))
			deleteBbackPolFlag = true;
		else if (buttonPressed.equals("Add"))
			addBbackPolicyFlag = true;
		else if (buttonPressed.equals("Validate"))
			validateBbackFlag = true;

	}

	/**
	 * This method is used to decide the mode of the program execution.
	 * based on the flag set the logic executed accordingly.
	 * 
	 * @param request
	 * @throws Exception
	 */
	private void processMode(HttpServletRequest request) throws Exception {

		// The list page is the default; each branch below only overrides it when it needs the
		// change or add form.
		displayJsp = BUYBACK_POL_JSP;
		if (saveFlag) processSave(request);
		else if(changeBbackPolFlag || viewBbackPolFlag){
			processChange();
			setAttributes(request);
			displayJsp = BUYBACK_CHANGE_POL_JSP;
		}
		else if (addBbackPolicyFlag){
				boughtBackPolUiBean.setEditModeFlag(true);
				boughtBackPolUiBean.setBuyBackPolicyId(buybackPolicyNo);
				boughtBackPolUiBean.setBuybackPolicyEfctvDt(buybackPolicyEfctvDt);
				setAttributes(request);
				displayJsp = BUYBACK_ADD_POL_JSP;
		}
		else if (validateBbackFlag){
			validate();
			setAttributes(request);
			displayJsp = BUYBACK_ADD_POL_JSP;
		}else
			boughtBackPolUiBean.populate();

	}


	/**
	 * This method used to process the request when user presses the "Save"
	 * button.
	 * 
	 * Based on the searched and selected mode, there are 3 different modes of
	 * saving; * 
	 * a. Change * b. Delete * c. Add
	 * 
	 * @param request
	 */

	private void processSave(HttpServletRequest request) throws Exception {

		if (buttonPressed.equals("Change")){
			change();
			setAttributes(request);
			displayJsp = BUYBACK_CHANGE_POL_JSP;
		}
		else if (buttonPressed.equals("Delete"))
			delete();
		else if (buttonPressed.equals("Add")){
			processAddPolicy();
			setAttributes(request);
			saveStatus = SAVE_STATUS_TRUE;
			displayJsp = BUYBACK_ADD_POL_JSP;
		}

	}


	/**
	 * This method used to fetch the existing records (re-populate) for the
	 * selected bought back policy. Values which are retrieved accordingly
	 * displayed back in the screen.
	 * 
	 * @throws Exception
	 */
	private void processChange() throws Exception {
		// View and Change share this path; only Change leaves the screen editable.
		boughtBackPolUiBean.setEditModeFlag (!viewBbackPolFlag);
		boughtBackPolUiBean.populateBoughtBackPolicy(polNo, polEffDt);
		// After a save, master and employee leasing policies push their buy back details down to
		// every active sub policy.
		if(saveFlag && (policyTypeCd.trim().equalsIgnoreCase("MASTERPOL") ||
		   policyTypeCd.trim().equalsIgnoreCase("EMPLEASING")))
		{
			// With saveFlag this is only reached from change(), so buyBackPolicyVO is the updated
			// record and sub policies receive the saved values.
			copyPolicyHelper2.setMasterBuyBackPolicyVO(buyBackPolicyVO);
			processSubPolicies();
		}
	}
	
	/**
	 * This method is used to update the buy back policy information in database
	 * tables
	 * 
	 * @throws Exception
	 */
	private void change() throws Exception {

		// The VO is rebuilt from screen values, and tableBuyBackPolicyVO is passed as the stored
		// row to compare against.
		populateBuyBackPolicyVO();
		userBuyBackPolicyUpdateService.update(buyBackPolicyVO, tableBuyBackPolicyVO);
		saveStatus = SAVE_STATUS_TRUE;
		// Re-reading after the update makes the form show what is now in the database.
		processChange();
	}

	/**
	 * This method is used to populate the buy back policy VO with the values
	 * from the screen.
	 * 
	 * @throws Exception
	 */
	private void populateBuyBackPolicyVO() throws Exception {

		populateBoughtBackPK();
		// Policy number and date are copied from the key just built from txt_PolicyNo and
		// txt_PolicyEffDt, so the VO fields and its key always match.
		buyBackPolicyVO.setPolicyNo(buyBackPolicyVO.getBuyBackPolicyPK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(buyBackPolicyVO.getBuyBackPolicyPK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(buybackPolicyNo);
		buyBackPolicyVO.setBuyBackPolicyDt(buybackPolicyEfctvDt);
		buyBackPolicyVO.setPolSystemSrcCd(systemSrcCd);
		// Anything other than exactly "Y", including lowercase "y", is stored as "N".
		buyBackPolicyVO.setSirIn(sirIn.equals("Y") ? "Y" : "N");
		buyBackPolicyVO.setDedRetAboveSirIn(dedRetAboveSirIn.equals("Y") ? "Y" : "N");
		
	}

	/**
	 * This method is used to delete the existing buy back policy from database
	 * tables
	 * 
	 * @throws Exception
	 */
	private void delete() throws Exception {

		populateBoughtBackPK();
		// The current row is loaded before deleting so the delete acts on the stored record, not
		// on screen values; only the source code is taken from the request.
		buyBackPolicyBean.findActiveRow(buyBackPolicyVO.getBuyBackPolicyPK().getPolicyNo(),
						buyBackPolicyVO.getBuyBackPolicyPK().getPolicyEfctvDt());
		buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
		buyBackPolicyVO.setPolSystemSrcCd(polSystemSrcCd);
		userBuyBackPolicyUpdateService.delete(buyBackPolicyVO);
		// Sub policies are processed after the delete, using the deleted master's policy number
		// and date to find them.
		if(policyTypeCd.trim().equalsIgnoreCase("MASTERPOL") ||
		   policyTypeCd.trim().equalsIgnoreCase("EMPLEASING"))
			processSubPolicies();
		saveStatus = SAVE_STATUS_TRUE;
		// After a delete the list page is shown again, freshly populated.
		boughtBackPolUiBean.populate();
	}

	/**
	 * This method is used to populate the buy back policy table's primary key
	 * to VO which is used to update/delete/insert the records.
	 */
	private void populateBoughtBackPK() throws Exception {

		// A new VO is created on each call, so values left from an earlier step in this request
		// are discarded.
		buyBackPolicyVO = new BuyBackPolicyVO();
		buyBackPolicyPK = buyBackPolicyVO.getBuyBackPolicyPK();
		buyBackPolicyPK.setPolicyNo(polNo);
		buyBackPolicyPK.setPolicyEfctvDt(polEffDt);
		buyBackPolicyVO.setBuyBackPolicyPK(buyBackPolicyPK);

	}

	/**
	 * This method is used to validate the added policy from the screen.
	 */
	private void validate() throws Exception {
		
		// populatePolicy is only called once checkForAdd accepts the policy; otherwise the page
		// shows the reason from the prerequisite check.
		if (buyBackPolicyPreRequisite.checkForAdd(polNo, polEffDt)) {
			populatePolicyFilter();
			boughtBackPolUiBean.populatePolicy();
			isValidate = true;
		} else {
			validateMessage = buyBackPolicyPreRequisite.getPolicyNotFoundReason();
			isValidate = false;
		}
		boughtBackPolUiBean.setIsVaidatePolicy(isValidate);
		boughtBackPolUiBean.setMessage(validateMessage);

	}

	/**
	 * This method is used to set the policy number and effective date from the
	 * screen as request attributes.
	 */
	private void setAttributes(HttpServletRequest request) {

		// On a save, add and change both need the entered policy key echoed back to the form.
		if (saveFlag
			&& (buttonPressed.equals("Add") || buttonPressed.equals("Change"))) {
			request.setAttribute("polNo", Integer.toString(polNo));
			request.setAttribute("polEffDt", polEffDtStr);
		}

		if (changeBbackPolFlag
			|| viewBbackPolFlag
			|| validateBbackFlag) {
			request.setAttribute("polNo", Integer.toString(polNo));
			request.setAttribute("polEffDt", polEffDtStr);
		} else if (addBbackPolicyFlag) {
			// Add opens an empty form, so blanks are sent instead of the entered key.
			request.setAttribute("polNo", " ");
			request.setAttribute("polEffDt", " ");
		}
	}

	/**
	 * This method is used to save the added bought-back policy to database
	 * tables and re-populate the screen with the added policy.
	 */

	public void processAddPolicy() throws Exception {
		populateBuyBackPolicyVO();
		// The master row is created before the sub policy copy so the copy works from the saved
		// VO.
		userBuyBackPolicyUpdateService.create(buyBackPolicyVO);
		if(policyTypeCd.trim().equalsIgnoreCase("MASTERPOL") ||
		   policyTypeCd.trim().equalsIgnoreCase("EMPLEASING"))
		{
			copyPolicyHelper2.setMasterBuyBackPolicyVO(buyBackPolicyVO);
			processSubPolicies();
		}
		boughtBackPolUiBean.setSIRIn(sirIn);
		boughtBackPolUiBean.setDedRetAboveSirIn(dedRetAboveSirIn);
		boughtBackPolUiBean.setBuyBackPolicyId(buybackPolicyNo);
		boughtBackPolUiBean.setBuybackPolicyEfctvDt(buybackPolicyEfctvDt);
		// After a successful add the screen is treated as already validated.
		boughtBackPolUiBean.setIsVaidatePolicy(true);
		populatePolicyFilter();
		boughtBackPolUiBean.populatePolicy();
	}

	/**
	 * This method is used populate the policy information which has to be sent
	 * to BuyBackUiBean, for the list of policies to be displayed in the screen.
	 */
	public void populatePolicyFilter() {
		policyFilter.setPolicyNo(polNo);
		policyFilter.setPolicyEfctvDt(polEffDt);
		boughtBackPolUiBean.setPolicyFilter(policyFilter);
	}

	/**
	 * This method is used to process all the sub policies of the current master
	 *
	 */
	private void processSubPolicies() throws Exception {
		subPolicyBean.findSubPolicies(buyBackPolicyVO.getPolicyNo(), buyBackPolicyVO.getPolicyEfctvDt());
		while(subPolicyBean.next())
		{
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			// Only sub policies with an active policy row receive the copied buy back details; the
			// rest are skipped.
			if(policyBean.
				findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),
								  subPolicyVO.getSubPolicyPK().getPolicyEfctvDt()))
			{
				copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
				copyPolicyHelper2.copyBuybackDetails();
			}
		}
	}
}
