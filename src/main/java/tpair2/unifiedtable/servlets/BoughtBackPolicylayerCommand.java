package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.BoughtBackPolicyLayerPreRequisite;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.DefaultPUCUpdateHelper;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateService;
import tpair2.unifiedtable.bo.UserBuyBackPolicyUpdateService;
import tpair2.unifiedtable.uibeans.AddLayersToBuyBackUIBean;
import tpair2.unifiedtable.uibeans.BoughtBackPolicyLayerListViewUIBean;

// This command class handles user requests initiating from the
// BoughtBackPolicyLayerListView.jsp and manages all back-end processes / JSP files
// related to buy back policies.

public class BoughtBackPolicylayerCommand extends CommandProcessor {

  // Below are the Viewer screen IDs
  private final String BOUGHT_BACK_LAYER_LIST_VIEW_SCREEN = "unipolicy/BoughtBackPolicyLayerListView.jsp";

  private final String ADD_POLICIES_TO_BUYBACK = "unipolicy/AddPoliciesToBuyBack.jsp";

  private final String ADD_LAYERS_TO_BUYBACK = "unipolicy/AddLayersToBuyBack.jsp";

  private final String ADD_CONTRACT_TO_BUYBACK = "unipolicy/AddContractToBuyBack.jsp";

  // The below flags identifies the save status.
  private final String SAVE_STATUS_TRUE = "T";

  private final String SAVE_STATUS_FALSE = "F";

  // Declarations of boolean flags
  private boolean saveFlag             = false;

  private boolean viewFlag             = false;

  private boolean addPoliciesFlag;

  private boolean addContractFlag;

  private boolean addtobuybackbypolicyFlag;

  private boolean validatePoliciesFlag;

  private boolean boughtbackFlag;

  private boolean addtobybackbyContractFlag;

  private boolean addFlag;

  private boolean deleteFlag;

  // Declarations of BO objects
  private PolicyLayerRuleVO policyLayerRuleVO;

  private PolicyLayerRulePK policyLayerRulePK;

  private PolicyLayerRuleVO clonedPolicyLayerRuleVO;

  // Declarations of Strings
  private String displayJsp;

  private String mode;

  private String whatToDo;

  private String buttonPressed;

  private String saveStatusFlag;

  private List   errorMsgs;
  
  //Declaration of Map
  private Map    errorMsgsForPolicies;

  // Buy back policy
  private int buyBackPolicyNo;

  private Date buyBackPolicyEfctvDt;	  

  // Policies to add
  private String policyNoString;

  private String policyEfctvDtString;
  
  private int contractNo;

  private Date contractEfctvDt;  

  private String[] selected;
  private String[] policyNoArray;
  private String[] policyEfctvDtArray;

  private String[] layerRuleTypeArray;
  private String[] layerRuleSubTypeArray;
  private String[] layerNoArray;

  private boolean fromAddPoliciesFlag;
  
  private boolean fromAddContractFlag;

  // Screen the request came from
  private String navigationScreen;
  
  private int policyNo;

  private Date policyEfctvDt;

  private String layerRuleType;
  
  private String layerRuleSubType;

  private short layerNo; 

  // Decalarations of UI objects
  private BoughtBackPolicyLayerListViewUIBean boughtBackPolicyLayerListViewUIBean;

  private AddLayersToBuyBackUIBean addLayersToBuyBackUIBean;
  
  //Declaration of BO object
  private BoughtBackPolicyLayerPreRequisite boughtBackPolicyLayerPreRequisite;

  // Decalarations of Model objects
  private PolLayerRuleUpdateService polLayerRuleUpdateService;

  private PolicyBean policyBean;
  
  private CopyPolicyHelper2 copyPolicyHelper2;
  
  private SubPolicyBean subPolicyBean;
  
  private SubPolicyVO subPolicyVO;

  private UserBuyBackPolicyUpdateService userBuyBackPolicyUpdateService;

  private BuyBackPolicyVO buyBackPolicyVO;

  private BuyBackPolicyVO tableBuyBackPolicyVO;

  private BuyBackPolicyBean buyBackPolicyBean;

  private DefaultPUCUpdateHelper defaultPUCUpdateHelper;
  
  private ErrMsgBean errMsgBean;
  
  //Declaration of an iterator
  private Iterator errorCdList;
  
  //Declaration of an short error message code
  private short errMsgCd; 
  
  //Declaration of a map to place the policy effective dates
  private Map policyEfctvDtValues;
  
  //Declaration of a policy layer rule bean 
  private PolLayerRuleBean polLayerRuleBean;
  
  /***************************************************************************
   * This method is the entry point to invoke back end resources corresponding
   * to the .jsp.
   * 
   * @param request
   *                 the incoming request object from browser
   * @return displayJsp the name of the .jsp file to display
   ***************************************************************************/  
  public String execute(HttpServletRequest request) throws Exception {
	  //TpaCache2 accessor passing into request Object
	  TpaCache2 tpaCache = TpaCache2.getInstance(policyDetailCommandParm.getConnection());
	  // Parameters must be read before processMode, which relies on the flags and values set
	  // there.
	  initParam(request);
	  processMode(request);
	  // The UI beans are put into the request even when not filled, so each screen can read them
	  // without a null check.
	  request.setAttribute("Mode", policyDetailCommandParm.getMode());
	  request.setAttribute("boughtBackPolicyLayerListViewUIBean",
			  boughtBackPolicyLayerListViewUIBean); 
	  request.setAttribute("addLayersToBuyBackUIBean", 
			  addLayersToBuyBackUIBean);
	  request.setAttribute("tpaCache", tpaCache);
	  request.setAttribute("saveStatus", saveStatusFlag);    

	  return displayJsp;
  }
  
  /*****************************************************************
   * This method initializes the parameters
   * 
   * @param request
   *                   the incoming request object from the browser
   * @exception Exception
   ****************************************************************/
  private void initParam(HttpServletRequest request) throws Exception {
	  //Initializing the hash map
	  policyEfctvDtValues = new Hashtable();
	  //Intializing the array list to store the error messages
	  errorMsgs= new ArrayList();
	  //Initializing the error msg bean
	  errMsgBean = new ErrMsgBean();
	  
	  errorMsgsForPolicies = new Hashtable();

	  policyLayerRuleVO = new PolicyLayerRuleVO();

	  // Map the boughtBackPolicyLayerPreRequisite to the
	  // boughtBackPolicyLayerPreRequisite object
	  boughtBackPolicyLayerPreRequisite = new BoughtBackPolicyLayerPreRequisite(
			  policyDetailCommandParm.getConnection());
	  
	  // Map the polLayerRuleUpdateService to the polLayerRuleUpdateService
	  // object
	  polLayerRuleUpdateService = new PolLayerRuleUpdateService(
			  policyDetailCommandParm.getConnection(),
			  policyDetailCommandParm.getAuditTrailId(), 
			  "FUSION");

	  // Map the copyPolicyHelper2 to the CopyPolicyHelper2 object
	  copyPolicyHelper2 = new CopyPolicyHelper2(
			  policyDetailCommandParm.getConnection(),
			  policyDetailCommandParm.getAuditTrailId());
	  copyPolicyHelper2.setBeans();
	  
	  // Map the policy bean to the PolicyBean object
	  policyBean = new PolicyBean();
	  policyBean.setConnection(policyDetailCommandParm.getConnection());
	  
	  //Initializing the SubPolicyBean object
	  subPolicyBean=new SubPolicyBean(this.policyDetailCommandParm.getConnection());
	  
	  // Map the addLayersToBuyBackUIBean object to the
	  // addLayersToBuyBackUIBean object
	  addLayersToBuyBackUIBean = new AddLayersToBuyBackUIBean(
			  policyDetailCommandParm.getConnection());	  
	  
	  // Map the boughtBackPolicyLayerListViewUIBean object to the
	  // boughtBackPolicyLayerListViewUIBean object
	  boughtBackPolicyLayerListViewUIBean = new BoughtBackPolicyLayerListViewUIBean(
			  policyDetailCommandParm.getConnection());
	  
	  // Map the addLayersToBuyBackUIBean object to the
	  // addLayersToBuyBackUIBean object
	  addLayersToBuyBackUIBean = new AddLayersToBuyBackUIBean(
			  policyDetailCommandParm.getConnection());
	  
	  // Map the userBuyBackPolicyUpdateService to the
	  // userBuyBackPolicyUpdateService object
	  userBuyBackPolicyUpdateService = new UserBuyBackPolicyUpdateService(
			  policyDetailCommandParm.getConnection(),
			  policyDetailCommandParm.getAuditTrailId(),
			  "FUSION");
	  
	  buyBackPolicyVO = new BuyBackPolicyVO();


	  // Map the bean object for BuyBackPolicy
	  buyBackPolicyBean = new BuyBackPolicyBean();
	  buyBackPolicyBean
	  .setConnection(policyDetailCommandParm.getConnection());

	  defaultPUCUpdateHelper = new DefaultPUCUpdateHelper(
			  policyDetailCommandParm.getConnection(),
			  policyDetailCommandParm.getAuditTrailId(),
			  "FUSION");
      //Initializing the bean object 
	  polLayerRuleBean=new PolLayerRuleBean(policyDetailCommandParm.getConnection());
	  
	  whatToDo = ServletParametersRead.getParameter(request, "whatToDo",
			  true, true, false, "");

	  // whatToDo defaults to "" so any value other than "save" turns this into a view request.
	  if ("save".equalsIgnoreCase(whatToDo.trim())) {
		  saveFlag = true;
	  }

	  else {
		  viewFlag = true;
	  }

	  // Any NavButton value not listed below, including unknown ones, sets boughtbackFlag, which
	  // leads to the list view.
	  if (ServletParametersRead.getParameter(request, "NavButton", true, true,
	  		false, "") != null && ServletParametersRead.getParameter(request, "NavButton", true, true,
					false, "") != "") {
		  buttonPressed = ServletParametersRead.getParameter(request,
				  "NavButton", true, true, false, "").trim();
		  if (buttonPressed.equalsIgnoreCase("AddPolicies")) {
			  addPoliciesFlag = true;
		  }
		  else if (buttonPressed.equalsIgnoreCase("AddContract")) {
			  addContractFlag = true;
		  }
		  else if (buttonPressed.equalsIgnoreCase("validatePolicies")) {
			  validatePoliciesFlag = true;
		  }		  
		  else if (buttonPressed.equalsIgnoreCase("Addtobuybackbypolicy")) {
			  addtobuybackbypolicyFlag = true;
		  }
		  else if (buttonPressed.equalsIgnoreCase("AddtobybackbyContract")) {
			  addtobybackbyContractFlag = true;
		  }		  
		  else if (buttonPressed.equalsIgnoreCase("Add")) {
			  addFlag = true;
		  }
		  else if (buttonPressed.equalsIgnoreCase("Delete")) {
			  deleteFlag = true;
		  }			  
		  else {
			  boughtbackFlag = true;
		  }
	  }
	  if (ServletParametersRead.getParameter(request, "mode", true, true,
			  false, "") != null && ServletParametersRead.getParameter(request, "mode", true, true,
					  false, "").equals("") == false) {
		  mode = ServletParametersRead.getParameter(request, "mode", true, true,
				  false, "");
	  }	  
	  
	  // The buy back policy is identified by the request's policyNo and policyEfctvDt; a missing
	  // policyNo gives 0, a non-numeric one throws NumberFormatException.
	  buyBackPolicyNo = (Integer.parseInt(ServletParametersRead
			  .getParameter(request, "policyNo", true, true, false,
					  "0").trim()));

	  if (ServletParametersRead.getParameter(request, "policyEfctvDt",
			  true, true, false, null) != null
			  && ServletParametersRead.getParameter(request,
					  "policyEfctvDt", true, true, false, "")
					  .equalsIgnoreCase("") == false) {
		  buyBackPolicyEfctvDt = DateRoutine
		  .getSqlDate(DateRoutine.getStringDate(ServletParametersRead
				  .getParameter(request, "policyEfctvDt", true, true, false, null)));

	  }//END IF	
	  
	  // Checking for save flag
	  if (saveFlag == true) {

		  // Checking the user passed parameters if delete flag is true
		  if (deleteFlag == true) {

			  if (ServletParametersRead.getParameter(request, "hid_PolicyNo", true, true,
					  false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "hid_PolicyNo", true, true, false,
							  "").equalsIgnoreCase(
							  "") == false) {
				  policyNo = (Integer.parseInt(ServletParametersRead
						  .getParameter(request,  "hid_PolicyNo", true, true,
								  false, "0").trim()));
			  }
              
			  if (ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt",
					  true, true, false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "hid_PolicyEfctvDt", true, true, false, "")
							  .equalsIgnoreCase("") == false) {
				  policyEfctvDt = DateRoutine
				  .getSqlDate(DateRoutine.getStringDate(ServletParametersRead
						  .getParameter(request, "hid_PolicyEfctvDt", true, true,
								  false, null).trim()));
			  }//END IF	
			  if (ServletParametersRead.getParameters(request, "hid_LayerRuleType",
					  true, true, false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "hid_LayerRuleType", true, true, false, "")
							  .equalsIgnoreCase("") == false) {
				  layerRuleType = ServletParametersRead
				  .getParameter(request, "hid_LayerRuleType", true, true, false, "").trim();
			  }
			  if (ServletParametersRead.getParameter(request, "hid_LayerRuleSubType",
					  true, true, false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "hid_LayerRuleSubType", true, true, false, "")
							  .equalsIgnoreCase("") == false) {
				  layerRuleSubType = ServletParametersRead
				  .getParameter(request, "hid_LayerRuleSubType", true, true, false, "").trim();
			  }	
			  
			  if (ServletParametersRead.getParameters(request, "hid_LayerNo",
					  true, true, false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "hid_LayerNo", true, true, false, "")
							  .equalsIgnoreCase("") == false) {
				  layerNo = (Short.parseShort(ServletParametersRead
						  .getParameter(request,  "hid_LayerNo", true, true,
								  false, "0").trim()));
			  }
			 
		  }

		  else if (addFlag == true) {

			  // Get the user selected policy records
			  if (ServletParametersRead
					  .getParameters(request, "hid_chk_PTR", true, true, false, null) != null) {
				  // Missing hidden arrays stay null and processSave then fails with
				  // NullPointerException on the first selected row.
				  selected = ServletParametersRead.getParameters(request,
						  "hid_chk_PTR", true, true, false, "");

			  }

			  if (ServletParametersRead
					  .getParameters(request, "hid_PolicyNo", true, true, false, null) != null) {
				  policyNoArray = ServletParametersRead.getParameters(request,
						  "hid_PolicyNo", true, true, false, "0");

			  }	
			  if (ServletParametersRead
					  .getParameters(request, "hid_PolicyEfctvDt", true, true, false, null) != null) {
				  policyEfctvDtArray = ServletParametersRead.getParameters(request,
						  "hid_PolicyEfctvDt", true, true, false, null);

			  }

			  if (ServletParametersRead
					  .getParameters(request, "hid_LayerRuleType", true, true, false, null) != null) {
				  layerRuleTypeArray = ServletParametersRead.getParameters(request,
						  "hid_LayerRuleType", true, true, false, "");

			  }	
			  if (ServletParametersRead
					  .getParameters(request, "hid_LayerRuleSubType", true, true, false, null) != null) {
				  layerRuleSubTypeArray = ServletParametersRead.getParameters(request,
						  "hid_LayerRuleSubType", true, true, false, "");

			  }
			  
			  if (ServletParametersRead
					  .getParameters(request, "hid_LayerNo", true, true, false, null) != null) {
				  layerNoArray = ServletParametersRead.getParameters(request,
						  "hid_LayerNo", true, true, false, "0");

			  }	
			  
			  if (ServletParametersRead.getParameter(request,
					  "navigationScreen", true, true, false, null) != null
					  && ServletParametersRead.getParameter(request,
							  "navigationScreen", true, true, false, "")
							  .equalsIgnoreCase("") == false) {

				  navigationScreen = ServletParametersRead.getParameter(request,
						  "navigationScreen", true, true, false, "");
				  // Decides which add-layers list is rebuilt after the save; with neither value
				  // only the save runs and the list is left empty.
				  if (navigationScreen.equalsIgnoreCase("AddPolicies")) {
					  fromAddPoliciesFlag = true;
				  }
				  else if (navigationScreen.equalsIgnoreCase("AddContract")) {
					  fromAddContractFlag = true;
				  }				  
			  }//END IF    
			  
              //Reading the policies if navigation screen is from add policies
			  if(fromAddPoliciesFlag == true){

				  if (ServletParametersRead.getParameter(request, "policyNoString",
						  true, true, false, null) != null
						  && ServletParametersRead.getParameter(request,
								  "policyNoString", true, true, false, "")
								  .equalsIgnoreCase("") == false) {
					  policyNoString = ServletParametersRead
					  .getParameter(request, "policyNoString", true, true, false, "");

				  }
				  if (ServletParametersRead.getParameter(request, "polEfftDtString",
						  true, true, false, null) != null
						  && ServletParametersRead.getParameter(request,
								  "polEfftDtString", true, true, false, "")
								  .equalsIgnoreCase("") == false) {
					  policyEfctvDtString = ServletParametersRead
					  .getParameter(request, "polEfftDtString", true, true, false, "");

				  }
			  }
			  //Reading the contract if navigation screen is from contract
			  else if(fromAddContractFlag == true){

				  // A missing contractNo becomes 0, and with no contractEfctvDt the date stays
				  // null.
				  contractNo = (Integer.parseInt(ServletParametersRead
						  .getParameter(request, "contractNo", true, true, false,
								  "0").trim()));
				  
				  if (ServletParametersRead.getParameter(request, "contractEfctvDt",
						  true, true, false, null) != null
						  && ServletParametersRead.getParameter(request,
								  "contractEfctvDt", true, true, false, "")
								  .equalsIgnoreCase("") == false) {
					  contractEfctvDt = DateRoutine
					  .getSqlDate(DateRoutine.getStringDate(ServletParametersRead
							  .getParameter(request, "contractEfctvDt", true, true, false, "").trim()));

				  }
			  }
		  }//END ELSE IF

	  }// END IF
	  else if (addtobuybackbypolicyFlag == true || validatePoliciesFlag == true){
		  if (ServletParametersRead.getParameter(request, "policyNoString",
				  true, true, false, null) != null
				  && ServletParametersRead.getParameter(request,
						  "policyNoString", true, true, false, "")
						  .equalsIgnoreCase("") == false) {
			  policyNoString = ServletParametersRead
			  .getParameter(request, "policyNoString", true, true, false, "");

		  }
		  if (ServletParametersRead.getParameter(request, "polEfftDtString",
				  true, true, false, null) != null
				  && ServletParametersRead.getParameter(request,
						  "polEfftDtString", true, true, false, "")
						  .equalsIgnoreCase("") == false) {
			  policyEfctvDtString = ServletParametersRead
			  .getParameter(request, "polEfftDtString", true, true, false, "");

		  }
	  }
	  else if (addtobybackbyContractFlag == true){

		  contractNo = (Integer.parseInt(ServletParametersRead
				  .getParameter(request, "contractNo", true, true, false,
						  "0").trim()));
		  
		  if (ServletParametersRead.getParameter(request, "contractEfctvDt",
				  true, true, false, null) != null
				  && ServletParametersRead.getParameter(request,
						  "contractEfctvDt", true, true, false, "")
						  .equalsIgnoreCase("") == false) {
			  contractEfctvDt = DateRoutine
			  .getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					  .getParameter(request, "contractEfctvDt", true, true, false, "").trim()));

		  }		  
	  }
	  
  }// END METHOD

  /****************************************************************************************
   * This method populates the model objects and calls the service layer. It then
   * returns the .jsp to display.
   * 
   * @param request
   *                   the incoming request object from the browser
   * @exception Exception
   ***************************************************************************************/
  private void processMode(HttpServletRequest request) throws Exception {

	  // Checking for save flag
	  if (saveFlag == true) {

		  // Checking if delete has been selected to process
		  if (deleteFlag == true) {
			  
			  // Delete from the flag.
			  processDelete(request);

		  }
		  // Checking if add has been selected to process
		  else if (addFlag == true) {
			  
			  // Save from the flag.
			  processSave(request);

		  }

	  }// END IF
	  else if (viewFlag == true) { 
		  // Flags are checked in this order, so only the first set flag decides the screen; a save
		  // request never reaches this branch.
		  if (addPoliciesFlag == true){
			  
			  boughtBackPolicyLayerListViewUIBean.populate(buyBackPolicyNo, buyBackPolicyEfctvDt);
			  
			  displayJsp = ADD_POLICIES_TO_BUYBACK;
		  }
		  else if (addContractFlag == true){
			  
			  boughtBackPolicyLayerListViewUIBean.populate(buyBackPolicyNo, buyBackPolicyEfctvDt);
			  
			  displayJsp = ADD_CONTRACT_TO_BUYBACK;
		  }
		  else if (validatePoliciesFlag == true){
			  
			  boughtBackPolicyLayerListViewUIBean.setBoughtBackPolicyNumber(buyBackPolicyNo);
			  boughtBackPolicyLayerListViewUIBean.setBoughtBackPolicyEffDate(buyBackPolicyEfctvDt);
			  
			  // The result is ignored here; errors for each policy are shown on the same
			  // add-policies screen instead.
			  validate();
			  
			  populateAddPolicies(request);

			  displayJsp = ADD_POLICIES_TO_BUYBACK;
		  }		  
		  else if (addtobuybackbypolicyFlag == true){

			  addLayersToBuyBackUIBean.populatePolicyLayersByPolicies(policyNoString, policyEfctvDtString);
			  addLayersToBuyBackUIBean.setBuyBackPolicyNo(buyBackPolicyNo);
			  addLayersToBuyBackUIBean.setBuyBackPolicyEfctvDt(buyBackPolicyEfctvDt);
			  
			  request.setAttribute("policyNoString", policyNoString);
			  request.setAttribute("policyEfctvDtString", policyEfctvDtString);
			  request.setAttribute("addPoliciesFlag", "true");

			  displayJsp = ADD_LAYERS_TO_BUYBACK;		  

		  }
		  else if (addtobybackbyContractFlag == true){

			  addLayersToBuyBackUIBean.setBuyBackPolicyNo(buyBackPolicyNo);
			  addLayersToBuyBackUIBean.setBuyBackPolicyEfctvDt(buyBackPolicyEfctvDt);
			  boughtBackPolicyLayerListViewUIBean.setBoughtBackPolicyNumber(buyBackPolicyNo);
			  boughtBackPolicyLayerListViewUIBean.setBoughtBackPolicyEffDate(buyBackPolicyEfctvDt);
			  
			  //Storing the user's entered contract no and contract efff date in request attributes
			  request.setAttribute("contractNo", String.valueOf(contractNo));
			  request.setAttribute("contractEfctvDt", String.valueOf(contractEfctvDt));
				  
              //Checking if validations are passing for this contract
			  if(validate()){
				  
				  addLayersToBuyBackUIBean.populatePolicyLayersByContract(contractNo, contractEfctvDt);  
				  //Storing the user's entered contract no and contract efff date in request attributes
				  request.setAttribute("contractNo", String.valueOf(contractNo));
				  request.setAttribute("contractEfctvDt", String.valueOf(contractEfctvDt));				  

				  displayJsp = ADD_LAYERS_TO_BUYBACK;
			  }
			  //Setting error messages and displaying the contract jsp
			  else{
				  request.setAttribute("errorMsgs", errorMsgs);
				  displayJsp = ADD_CONTRACT_TO_BUYBACK;
			  }
		  }
		  else
		  // Calling populate on UI list view bean - identify with
		  // BuyBackPolicyNumber and
		  // BuyBackPolicyEfctvDt
		  {

			  boughtBackPolicyLayerListViewUIBean.populate(buyBackPolicyNo, buyBackPolicyEfctvDt);		  

			  displayJsp = BOUGHT_BACK_LAYER_LIST_VIEW_SCREEN;
		  }

	  }// END IF
	  
  }// END METHOD

  /***************************************************************************
   * This method calls all necessary methods to perform pre-update and update the
   * records.
   * 
   * @param request
   *                  the incoming request object from the browser
   * @exception Exception
   **************************************************************************/
  private void processSave(HttpServletRequest request) throws Exception {

	  // selected, policyNoArray, policyEfctvDtArray, layerNoArray and the rule type arrays are
	  // parallel: index i in each must describe the same row. A missing hid_chk_PTR leaves
	  // selected null, so there are no rows to save.
	  for (int i = 0; selected != null && i < selected.length; i++) {

		  // Only rows marked "Y" or "Yes" in any case are saved; every other value, including the
		  // "" default, is skipped.
		  if (selected[i].equalsIgnoreCase("Y")
				  || selected[i].equalsIgnoreCase("Yes")) {
			  
			  // Rebuilds clonedPolicyLayerRuleVO for row i; every following step in this iteration
			  // reads that field, so this call must stay first.
			  populatePLRVO(i);
			  
			  clonedPolicyLayerRuleVO.setBuybackPolicyNoNull(false);
			  clonedPolicyLayerRuleVO.setBuybackPolicyNo(buyBackPolicyNo);
			  clonedPolicyLayerRuleVO.setBuybackPolicyEffDt(buyBackPolicyEfctvDt);
			  
			  polLayerRuleUpdateService.buyBackAssociation(clonedPolicyLayerRuleVO);
			  
			  // Only STD layers 1 and 2 create or update a buy back policy row; any other type or
			  // layer number only gets the layer-rule association.
			  if((clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim().equals("STD")) &&
					  (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1 || clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)){				  
				  // An active row for the layered policy is merged with the new flags; with none,
				  // a new row is created with flags set from this layer alone.
				  if(buyBackPolicyBean.findActiveRow(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt())){
					  
					  tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();					
					  
					  populateBuyBackPolicyVOForUpdate();
					  
					  userBuyBackPolicyUpdateService.update(buyBackPolicyVO, tableBuyBackPolicyVO);
				  }
				  else{
					  populateBuyBackPolicyVO();
					  
					  userBuyBackPolicyUpdateService.create(buyBackPolicyVO);
				  }
			  }
			  
			  //Processing the sub policies if this is a master policy
			  processIfMasterPolicy(clonedPolicyLayerRuleVO);
			  
			  // Call defaultPUC Update service
			  defaultPUCUpdateHelper.updatePUCs(Integer.parseInt(policyNoArray[i].trim()),DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[i].trim())));			  
              
        //Updating the policy underwriting chars.
		  defaultPUCUpdateHelper.updatePUCs(buyBackPolicyNo, buyBackPolicyEfctvDt);  
		 }		  
	  }		
	  
	  if(fromAddPoliciesFlag == true){
		  addLayersToBuyBackUIBean.populatePolicyLayersByPolicies(policyNoString, policyEfctvDtString);
		  addLayersToBuyBackUIBean.setBuyBackPolicyNo(buyBackPolicyNo);
		  addLayersToBuyBackUIBean.setBuyBackPolicyEfctvDt(buyBackPolicyEfctvDt);
		  
		  request.setAttribute("policyNoString", policyNoString);
		  request.setAttribute("policyEfctvDtString", policyEfctvDtString);
		  request.setAttribute("addPoliciesFlag", "true");
	  }
	  else if(fromAddContractFlag == true){
		  addLayersToBuyBackUIBean.populatePolicyLayersByContract(contractNo, contractEfctvDt);
		  addLayersToBuyBackUIBean.setBuyBackPolicyNo(buyBackPolicyNo);
		  addLayersToBuyBackUIBean.setBuyBackPolicyEfctvDt(buyBackPolicyEfctvDt);

		  request.setAttribute("contractNo", String.valueOf(contractNo));
		  request.setAttribute("contractEfctvDt", String.valueOf(contractEfctvDt));  
	  }

	  // Set only after every selected row is saved; an exception before this point leaves
	  // saveStatusFlag null.
	  saveStatusFlag = SAVE_STATUS_TRUE;

	  displayJsp = ADD_LAYERS_TO_BUYBACK;

  }

  /**
   * 
   * This method populates BuyBackPolicyVO
   * 
   */
  private void populateBuyBackPolicyVO(){
	  
	//Populating primary key of the BuyBackPolicyVO
	  buyBackPolicyVO.setPolicyNo(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
	  buyBackPolicyVO.setPolicyEfctvDt(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
	  
	  //Populating other columns
	  buyBackPolicyVO.setBuyBackPolicyId(clonedPolicyLayerRuleVO.getBuybackPolicyNo());
	  buyBackPolicyVO.setBuyBackPolicyDt(clonedPolicyLayerRuleVO.getBuybackPolicyEffDt());	  
	  buyBackPolicyVO.setPolSystemSrcCd(clonedPolicyLayerRuleVO.getPolSystemSrcCd());	  
	  
	  String sirIn ="N" ;
	  
	  String dedRetAboveSirIn = "N";
	  
	  if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1){
		  sirIn = "Y";     
	  }
	  
	  if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
		  dedRetAboveSirIn = "Y";    
	  }  
	  
	  buyBackPolicyVO.setSirIn(sirIn.equals("Y") ? "Y" : "N");
	  
	  buyBackPolicyVO.setDedRetAboveSirIn(dedRetAboveSirIn.equals("Y") ? "Y" : "N");
	  
  }
  
  /**
   * 
   * This method populates the primary key of BuyBackPolicyVO
   * 
   */
  private void populateBuyBackPolicyPK() {

		// Populating primary key of the BuyBackPolicyVO
		buyBackPolicyVO.getBuyBackPolicyPK().setPolicyNo(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.getBuyBackPolicyPK().setPolicyEfctvDt(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
	
}  

  /***************************************************************************
   * This method calls all necessary methods to remove the buyback association
   * of the selected layer and update the records.
   * 
   * @param request
   *                  the incoming request object from the browser
   * @exception Exception
   **************************************************************************/
  private void processDelete(HttpServletRequest request) throws Exception {

	  boolean hasLayerAssociation=false;
	  populatePLRVO();
	  
	  // The association is removed in the layer rule before the buy back row is touched, so the
	  // sibling lookup below sees this layer already unlinked.
	  clonedPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
	  clonedPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
	  polLayerRuleUpdateService.buyBackAssociation(clonedPolicyLayerRuleVO);
	  
      // Only STD/STD layers have a buy back policy row; other rule types just lose their
      // association and skip straight to sub-policy processing.
      if(("STD").equalsIgnoreCase(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim())&&
    		  ("STD").equalsIgnoreCase(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim())){
    	  
    	  populateBuyBackPolicyPK();
    	  
          if(buyBackPolicyBean.findActiveRow(buyBackPolicyVO.getBuyBackPolicyPK().getPolicyNo(), buyBackPolicyVO.getBuyBackPolicyPK().getPolicyEfctvDt())){
        	  tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();      	  
        	  
        	  // Layers 1 and 2 share one buy back policy row; the row is only updated, not
        	  // deleted, while the sibling layer (2 for 1, 1 for 2) still carries a buy back
        	  // number and date.
        	  if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1){
        		  if(polLayerRuleBean.findCurrentRule(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
        				  2,
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())){
        			  	 if(polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyNo()!=0&&polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyEffDt()!=null){
        			  		hasLayerAssociation = true;
        			  	 }
        		  	 }      		  	  
        	  		}
              else if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
            	  if(polLayerRuleBean.findCurrentRule(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
        				  1,
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
        				  clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())){
            		  if(polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyNo()!=0&&polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyEffDt()!=null){
            			  hasLayerAssociation = true;
            		  }
            	  }
              }
        	  
        	  // When layer 1 or 2 is removed and no sibling layer keeps an association the whole buy
        	  // back row is deleted; with one it is rewritten with the stored buy back id and date.
        	  if(hasLayerAssociation){
        		//Calling method to set the BuyBackPolicyVO
        		  populateBuyBackPolicyVOForDelete();
        		  
        		  // The id and date from populateBuyBackPolicyVOForDelete come from the cloned
        		  // layer, whose buy back values were just cleared, so they are overwritten here
        		  // with the stored row's values.
        		  buyBackPolicyVO.setBuyBackPolicyId(tableBuyBackPolicyVO.getBuyBackPolicyId()) ;
        		  buyBackPolicyVO.setBuyBackPolicyDt(tableBuyBackPolicyVO.getBuyBackPolicyDt()) ;

        		  //Informing the userBuyBackPolicyUpdateService to update the buyBackPolicyVO
        		  userBuyBackPolicyUpdateService.update(buyBackPolicyVO, tableBuyBackPolicyVO);
        	  }
        	  else if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1 || clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
    				//Informing the userBuyBackPolicyUpdateService to delete the tableBuyBackPolicyVO
        			  userBuyBackPolicyUpdateService.delete(tableBuyBackPolicyVO);		  
        	  }
      	  
          }

      }
	  //Processing the sub policies if this is a master policy
	  processIfMasterPolicy(clonedPolicyLayerRuleVO);	  
	  
	  boughtBackPolicyLayerListViewUIBean
      .setBoughtBackPolicyNumber(buyBackPolicyNo);

	  boughtBackPolicyLayerListViewUIBean
      .setBoughtBackPolicyEffDate(buyBackPolicyEfctvDt);
	  
	  boughtBackPolicyLayerListViewUIBean.populate(buyBackPolicyNo,
			  buyBackPolicyEfctvDt);
	  
	  //Calling default PUC update for the policy
	  defaultPUCUpdateHelper.updatePUCs(policyNo, policyEfctvDt);

	  saveStatusFlag = SAVE_STATUS_TRUE;

	  displayJsp = BOUGHT_BACK_LAYER_LIST_VIEW_SCREEN;

  }
  
  /**
   * This method copies the buyback layer of the master policy to its sub policies
   * 
   * @param par_userPolicyLayerRuleVO
   * @throws Exception
   */
  private void processSubPolicyLayers(
		  PolicyLayerRuleVO par_userPolicyLayerRuleVO) throws Exception {
	  //Resetting the master buyback flag
	  copyPolicyHelper2.setMasterBuyBackFlag(false);
	  // Setting the master policy no
	  copyPolicyHelper2.setMasterPolicyNo(par_userPolicyLayerRuleVO
			  .getPolicyLayerRulePK().getPolicyNo());

	  // Setting the master policy efctvDt
	  copyPolicyHelper2.setMasterPolicyEfctvDt(par_userPolicyLayerRuleVO
			  .getPolicyLayerRulePK().getPolicyEfctvDt());
	  
	  // Finding all sub policies of the master policy
	  subPolicyBean.findSubPolicies(par_userPolicyLayerRuleVO
			  .getPolicyLayerRulePK().getPolicyNo(), par_userPolicyLayerRuleVO
			  .getPolicyLayerRulePK().getPolicyEfctvDt());
	  
		// Iterating the sub Policies
		while (subPolicyBean.next()) {
			
			// get the subPolicyVO from the subPolicyBean object
			subPolicyVO = subPolicyBean.getSubPolicyVO();

			if (policyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK().getPolicyEfctvDt())) {

				copyPolicyHelper2.setSubPolicyVO(subPolicyVO);

			
				copyPolicyHelper2.copyBoughtOutPolicyLayer();
				// On add the master's buy back details are always copied; on delete only for
				// STD/STD layers, and with the master buyback flag left false as reset at the
				// start of this method.
				if ( addFlag
						|| ((deleteFlag == true) && 
								("STD").equalsIgnoreCase(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim()) && 
								("STD").equalsIgnoreCase(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim())
								))

				{
					if(addFlag){
					// Setting the buy back policy vo
					copyPolicyHelper2.setMasterBuyBackPolicyVO(buyBackPolicyVO);
					// Setting the buyback flag
					copyPolicyHelper2.setMasterBuyBackFlag(true);
				}
				// To copy the master buyback policies to the sub policies
					copyPolicyHelper2.copyBuybackDetails();
				}				
			}
			// Every sub policy returned has its PUCs updated, even when it has no active policy
			// row and nothing was copied to it.
			defaultPUCUpdateHelper.updatePUCs(subPolicyVO.getSubPolicyPK()
					.getPolicyNo(), subPolicyVO.getSubPolicyPK()
					.getPolicyEfctvDt());
		}
		
  }
  
  /**
   * This method performs the validations if the  buyback policy is valid for adding the layers
   * 
   * @return
   * @throws Exception
   */
  private boolean validate() throws Exception{
	  //Declaring and intializing the boolean flag
	  boolean checkFlag = false;
	 
	  policyEfctvDtValues.clear();
	  //Validating for the selected policy numbers as input
	  if (validatePoliciesFlag == true){
		  //Array of policy numbers
		  String[] policyNoArray = null;
		  String[] policyEfctvDtArray = null;
		  
		  policyNoArray = policyNoString.split(",");
		  
		  //Getting all the effective dates for the entered policies
		  if(populatePolicyDt()){
			  
			  for(int i = 0; i < policyNoArray.length; i++){  
				  				  
				  // Policies with no active effective date are skipped without being checked,
				  // because populatePolicyDt put no entry for them.
				  if(policyEfctvDtValues.containsKey(String.valueOf(policyNoArray[i]))){
					  
					//Splitting all the effective dates from the comma seperated String
					  policyEfctvDtArray = String.valueOf(policyEfctvDtValues.get(String.valueOf(policyNoArray[i]))).split(",");
					  for(int j = 0; j < policyEfctvDtArray.length; j++){
						  
						    boughtBackPolicyLayerPreRequisite.checkPolicy(Integer.parseInt(policyNoArray[i].trim()), DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[j])));
						    
				         	 // checkFlag keeps only the last policy/date checked, so an earlier
				         	 // failure is hidden by a later pass; each failure is still recorded
				         	 // in errorMsgsForPolicies.
				         	 if (boughtBackPolicyLayerPreRequisite.getErrorCode().isEmpty()){
						   		   checkFlag = true;
				         	 }
					        else{
						         populateErrorMsgs();
						         // The key is the policy number joined directly to the date, e.g.
						         // "123" and "01/02/2020" give "12301/02/2020"; only the first
						         // message of the list is kept.
						         errorMsgsForPolicies.put(policyNoArray[i] + policyEfctvDtArray[j] , errorMsgs.get(0));
					             checkFlag = false;
					        }  
						  
					  }
				  }	
			  }
		  }
	  }
	  else if (addtobybackbyContractFlag == true){
		  boughtBackPolicyLayerPreRequisite.checkContract(contractNo, contractEfctvDt);
		  
		  if(boughtBackPolicyLayerPreRequisite.getErrorCode().isEmpty()){
			  checkFlag = true;
		  }
		  else{
			  populateErrorMsgs();
              checkFlag = false;
		  }
	  }
	  
	  return checkFlag;  
  }
  
  /**
   * This method populates the error messages
   * 
   * @throws Exception
   */
  private void populateErrorMsgs() throws Exception{
	  //Getting the connection for the error msg bean
	  errMsgBean.setConnection(policyDetailCommandParm.getConnection());
	  //Getting the error codes
	  errorCdList =  boughtBackPolicyLayerPreRequisite.getErrorCode().iterator();
	  // Cleared on every call, so errorMsgs only ever holds the messages of the latest check.
	  errorMsgs.clear();
	  while (errorCdList.hasNext()){
		  // Error codes are held as strings and must parse as a short; any other value throws
		  // NumberFormatException.
		  errMsgCd = Short.parseShort((String) errorCdList.next());
		  //Setting the error code
		  errMsgBean.setErrorMsgCd(errMsgCd);
		  errMsgBean.findByPrimaryKey();
		  //Getting the error message 
		  errorMsgs.add(errMsgBean.getErrorMsgTx());
	  }  
  }
  
  /**
   * This method populates the add policies records
   * 
   * @param request
   */
  private void populateAddPolicies(HttpServletRequest request){
	  // The error map and date map are built by validate, so this must run after it.
	  request.setAttribute("policyNos", policyNoString);
      request.setAttribute("errorMsgsForPolicies", errorMsgsForPolicies);
      request.setAttribute("policyEfctvDtValues", policyEfctvDtValues);
  }
  
  /**
	 * This method populates the policy layer vo.
	 * 
	 * @param index
	 * @throws Exception
	 */
	private void populatePLRVO(int index) throws Exception {

		// Declaring policyLayerRuleVO as tablePolicyLayerRuleVO
		PolicyLayerRuleVO tablePolicyLayerRuleVO = new PolicyLayerRuleVO();

		// Iniatializing polLayerRuleBean
		PolLayerRuleBean polLayerRuleBean = new PolLayerRuleBean(
				policyDetailCommandParm.getConnection());

		// Setting the parameters to populate
		int par_policyNo = Integer.parseInt(policyNoArray[index].trim());
		Date par_policyEfctvDt = DateRoutine.getSqlDate(DateRoutine
				.getStringDate(policyEfctvDtArray[index].trim()));

		short par_layerNo = Short.parseShort(layerNoArray[index].trim());

		String par_layerRuleType = layerRuleTypeArray[index].trim();

		String par_layerRuleSubType = layerRuleSubTypeArray[index].trim();
		
		// Finding the policy layer rules
		if (polLayerRuleBean.findCurrentRule(par_policyNo, par_policyEfctvDt,
				par_layerNo, par_layerRuleType, par_layerRuleSubType)) {

			// Assigning the table policy layer rule VO
			tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();

		}

		// Populating primary keys to the tablePolicyLayerRuleVO
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(par_policyNo);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(
				par_policyEfctvDt);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(par_layerRuleType);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(par_layerRuleSubType);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(par_layerNo);

		// Populate the other columns
		tablePolicyLayerRuleVO.setPolSystemSrcCd("FUSION");
		// The buy back number and date are also set on the clone afterwards by processSave, so
		// these two lines and those must agree.
		tablePolicyLayerRuleVO.setBuybackPolicyNo(buyBackPolicyNo);		
		tablePolicyLayerRuleVO.setBuybackPolicyEffDt(buyBackPolicyEfctvDt);
			
		// Creating clone of the tablePolicyLayerRuleVO
		this.clonedPolicyLayerRuleVO = tablePolicyLayerRuleVO.createClone();

	}
	
	/**
	 * This method populates policy layer rule vo from PLR bean on View policy screen
	 * @throws Exception
	 */
	private void populatePLRVO() throws Exception{
		// Declaring policyLayerRuleVO as tablePolicyLayerRuleVO
		PolicyLayerRuleVO tablePolicyLayerRuleVO = new PolicyLayerRuleVO();

		// Iniatializing polLayerRuleBean
		PolLayerRuleBean polLayerRuleBean = new PolLayerRuleBean(
				policyDetailCommandParm.getConnection());

		// Finding the policy layer rules
		if (polLayerRuleBean.findCurrentRule(policyNo, policyEfctvDt,
				layerNo, layerRuleType, layerRuleSubType)) {

			// Assigning the table policy layer rule VO
			tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();

		}

		// Populating primary keys to the tablePolicyLayerRuleVO
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(policyNo);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(
				policyEfctvDt);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(layerRuleType);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		tablePolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(layerNo);

		// Populate the source system code
		tablePolicyLayerRuleVO.setPolSystemSrcCd("FUSION");		
			
		// Creating clone of the tablePolicyLayerRuleVO
		this.clonedPolicyLayerRuleVO = tablePolicyLayerRuleVO.createClone();		
	}	
	
	/**
	 * This method identifies a master policy and processes its sub policies for the populated
	 * policy layer rule
	 * @param par_userPolicyLayerRuleVO
	 * @throws Exception
	 */
    private void processIfMasterPolicy(PolicyLayerRuleVO par_userPolicyLayerRuleVO) throws Exception{
    	
        if(policyBean.findActiveRow(par_userPolicyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyNo(), par_userPolicyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyEfctvDt())){		  
                	  
        	// Only policies of type MASTERPOL or EMPLEASING pass the change on to their sub
        	// policies; a policy with no active row is left alone.
        	if ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())
        		    	|| "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
        	{
        		//Invoking the method processSubPolicyLayers
            	processSubPolicyLayers(par_userPolicyLayerRuleVO);
        	}
        }
    }
    
    /**
	 * This method populates all the policy dates for all the entered policy numbers
     * 
     * @throws Exception 
     * 
     */
    private boolean populatePolicyDt() throws Exception
    {
     boolean dateFlag = false;
     String[] policyNoArray = policyNoString.split(",");

     // Blank entries from the comma split, e.g. "12,,34", are skipped; a non-numeric entry throws
     // NumberFormatException.
     for (int i = 0; i < policyNoArray.length; i++)
    	 
     {
    	 
     if (policyNoArray[i] != null && !policyNoArray[i].equals(""))
     {
     List arrPolDtList = new ArrayList();
     

     policyBean.findByActivePolicyNo(Integer.parseInt(policyNoArray[i].trim()));

    	 if (policyBean != null && !policyBean.equals(""))
    	 {
    		 while (policyBean.next()) {
    			 
    			   if (policyBean.getPolicyVO().getPolicyEfctvDt() != null){
    				   arrPolDtList.add(policyBean.getPolicyVO().getPolicyEfctvDt());         		  

               // The list is sorted and fully rebuilt after every row added, so the last pass
               // leaves all dates in ascending order with a trailing comma, e.g.
               // "01/01/2020,01/01/2021,".
               Collections.sort(arrPolDtList); 

                 Iterator it = arrPolDtList.iterator(); 
               
                 
                 
               // policyEfctvDtString is the same field later sent to the add-layers screen, so
               // this overwrites any value read from the request.
               policyEfctvDtString = new String() ;

               while(it.hasNext()){ 
                 policyEfctvDtString +=  DateRoutine.getDisplayDate((Date)it.next())+',';  
              
               }
               
               policyEfctvDtValues.put(String.valueOf(policyNoArray[i]), policyEfctvDtString);
          
               // Like validate, the returned flag reflects only the last row read, not whether
               // every policy had dates.
               dateFlag = true;
    			   }
          		   
          		   else
          		   {
    				 populateErrorMsgs();
				     errorMsgsForPolicies.put(policyNoArray[i] + policyEfctvDtValues.get(policyNoArray[i]) , errorMsgs.get(0));
				     dateFlag = false;
					  }
    		 }
   	 	}
    	}
     }
     return dateFlag;
    }

    /**
	 * This method populates the buy back policy vo.
	 * @throws Exception
	 */
	private void populateBuyBackPolicyVOForUpdate() throws Exception {

		// Populating the buy back policyVO
		buyBackPolicyVO.setPolicyNo(clonedPolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(clonedPolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(clonedPolicyLayerRuleVO
				.getBuybackPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(clonedPolicyLayerRuleVO
				.getBuybackPolicyEffDt());
		buyBackPolicyVO
				.setPolSystemSrcCd(clonedPolicyLayerRuleVO.getPolSystemSrcCd());
		String sirIn = "N";

		String dedRetAboveSirIn = "N";
		
		// A layer-3+ save keeps whichever flags the stored row already had; only layer 1 turns
		// sirIn on and only layer 2 turns dedRetAboveSirIn on, so adding one layer never clears
		// the other's flag.
		if (tableBuyBackPolicyVO.getSirIn().trim().equals("Y")) {
			sirIn = "Y";
		}
		if (tableBuyBackPolicyVO.getDedRetAboveSirIn().trim().equals(
				"Y")) {
			dedRetAboveSirIn = "Y";
		}
		if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) {
			sirIn = "Y";
		}

		if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2) {
			dedRetAboveSirIn = "Y";
		}

		buyBackPolicyVO.setSirIn(sirIn.equals("Y") ? "Y"
				: "N");

		buyBackPolicyVO.setDedRetAboveSirIn(dedRetAboveSirIn
				.equals("Y") ? "Y" : "N");
	}  

    
	/**
	 * This method populates the buy back policy vo for delete.
	 * @throws Exception
	 */
	private void populateBuyBackPolicyVOForDelete() throws Exception {

		// Populating the buy back policyVO
		buyBackPolicyVO.setPolicyNo(clonedPolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(clonedPolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(clonedPolicyLayerRuleVO
				.getBuybackPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(clonedPolicyLayerRuleVO
				.getBuybackPolicyEffDt());
		buyBackPolicyVO
				.setPolSystemSrcCd(clonedPolicyLayerRuleVO.getPolSystemSrcCd());
		String sirIn = "N";

		String dedRetAboveSirIn = "N";

		if (tableBuyBackPolicyVO.getSirIn().trim().equals("Y")) {
			sirIn = "Y";
		}
		if (tableBuyBackPolicyVO.getDedRetAboveSirIn().trim().equals(
				"Y")) {
			dedRetAboveSirIn = "Y";
		}
		// On delete the removed layer's flag is switched off while the other stored flag is kept,
		// so removing layer 1 leaves dedRetAboveSirIn as it was and the reverse.
		if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) {
			sirIn = "N";
		}

		if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2) {
			dedRetAboveSirIn = "N";
		}

		buyBackPolicyVO.setSirIn(sirIn.equals("Y") ? "Y"
				: "N");

		buyBackPolicyVO.setDedRetAboveSirIn(dedRetAboveSirIn
				.equals("Y") ? "Y" : "N");
	}

}// END CLASS
