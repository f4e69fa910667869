/*
 * Serves the buyout-policy detail screens. It reads the posted form into a parameter holder and
 * turns the pressed button and the whatToDo value into one mode flag. It then either saves, by
 * creating, changing or deleting buyout associations through the update services, or only loads
 * data for display. execute runs initParm, setPaging and processMode in that order, because paging
 * reads the button that initParm normalizes. Methods share state through instance fields, chiefly
 * the current policy number and date in the holder. For MASTERPOL or EMPLEASING policies, buyout
 * details are also copied to each sub-policy.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.LobCache;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;
import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.BuyoutPolicyExtrnlUpdateService;
import tpair2.unifiedtable.bo.BuyoutPolicyPreRequisite;
import tpair2.unifiedtable.bo.BuyoutPolicyUpdateService;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.uibeans.BoutCandiPolForConUIBean;
import tpair2.unifiedtable.uibeans.BuyoutDetailUIBean;

/**
 * Request handler built on CommandProcessor; policyDetailCommandParm from the superclass supplies
 * the connection, audit trail id, mode, and the policy number and effective date that key the UI
 * beans.
 */
public class BuyoutDetailCommand extends CommandProcessor{
    /**
     * Default JSP: processMode resets displayJsp to this before choosing another, so a mode that
     * picks no screen, such as a delete, returns to the main list.
     */
    private final String BUYOUT_POL_MAIN_JSP="unipolicy/BuyoutPolicies.jsp";
    private final String BUYOUT_POL_ADD_POLICY_JSP="unipolicy/BuyoutAddPolicies.jsp";
    private final String BUYOUT_POL_ADD_CONTRACT_POLICY_JSP="unipolicy/BuyoutAddContract.jsp";
    private final String BUYOUT_POL_VIEW_CHNG_POLICY_JSP="unipolicy/ChangeBuyoutPolicies.jsp";
    private final String BUYOUT_POL_ADD_TO_BUYOUT_JSP="unipolicy/BuyoutAddPolToContract.jsp";
    /**
     * Sent to the page as hid_SaveStatus; execute first clears it to an empty string, so a request
     * that saves nothing reports neither T nor F.
     */
    private final String SAVE_STATUS_TRUE="T";
    private final String SAVE_STATUS_FALSE="F";
    /**
     * Rows per page for the list; View All also multiplies it by the posted row count, e.g. 30
     * rows give maxReportLines 11 * 30 = 330.
     */
    private final int PAGE_SIZE=11;
  
    /**
     * Number of rows in the Add Policies form; processAddPolicy reads exactly this many posted
     * entries, and messagesArray is sized by it so message i lines up with form row i.
     */
    private final int NUM_ADD_POLICY_ROWS=10; 
    /**
     * Holder for the posted form values and their parsed dates. The array fields are parallel by
     * form row: entry i of the policy number, date, claim and SIR arrays all describe the same
     * row. polNo and polEffDt name the policy currently acted on and are overwritten as the loops
     * move through rows.
     */
    static class BuyoutDetailInputParm {
        /**
         * Reset to false in initParm and read from the request only on a save or when Change is
         * pressed.
         */
        boolean externalPolicyFlag;
        String externalPolicyFlagStr;
        String carrierNm;
        String extrnlPolicyNo;
        String extrnlLobCd;
        String extrnlPolEffDtStr;
        String extrnlPolXprtnDtStr;
        String polEffDtStr;
        String contractEfctvDtStr;
        String[] policyNoArray;
        String[] policyEfctvDtArray;
        String[] openClaimInArray;
        String[] reOpenClaimInArray;
        String[] ibnrClaimInArray;
        String[] specificClaimInArray;
        String[] sirInArray;
        String[] dedRetAboveSirInArray;
        String[] checkedPolicyArray;
        /**
         * Single-value SIR flags used by populateBuyoutVO(int); processAddPolicy overwrites them
         * with each row's values before that row's association is created.
         */
        String sirIn;
        String dedRetAboveSirIn;
        Date extrnlPolEffDt;
        Date extrnlPolXprtnDt;
        Date polEffDt;
        Date contractEfctvDt;
        int contractNo;
        int polNo;      
    }
    
    /**
     * One holder per command instance; initParm refills it on each execute.
     */
    private BuyoutDetailInputParm BuyoutDetailInputParm = new BuyoutDetailInputParm();
    
    private BuyoutPolicyUpdateService buyoutPolicyUpdateService;
    /**
     * Created in initParm only when the request marks an external policy, and change and delete
     * use it only under that same flag.
     */
    private BuyoutPolicyExtrnlUpdateService buyoutPolicyExtrnlUpdateService;
    private BuyoutPolicyPreRequisite buyoutPolicyPreRequisite;
    
    /**
     * Working objects rebuilt by populateBuyoutPK and populateBuyoutPolExtrnlVO for each policy
     * acted on; the last one built is what the create, update or delete call receives.
     */
    private BuyoutPolicyPK buyoutPolicyPK;
    private BuyoutPolicyVO buyoutPolicyVO;
    private BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO;
    private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;
    private PolicyVO policyVO;
    private BuyoutDetailUIBean buyoutDetailUIBean;
    private PolicyFilter policyFilter;
  
    private ContractBean contractBean;
    private PolicyJoinBean policyJoinBean;
    private BuyoutPolExtrnlBean buyoutPolExtrnlBean;
    private BoutCandiPolForConUIBean boutCandiPolForConUIBean;
    private PolicyProgramBean policyProgramBean;  
    
    /**
     * Built in initParm; setPaging fills it and setPagingAttributes copies its values to the
     * request.
     */
    private JspPaging jspPaging;
    private Date buyoutPolicyEfctvDt;
    /**
     * Assigned only when View All is pressed.
     */
    private int maxReportLines;
    private int buyoutPolicyNo;
    private int startRow;
    private String[] messagesArray;
    /**
     * Normalized by getProcessMode: null or Bought Out becomes Top, so the later equals calls on
     * it never see null.
     */
    private String buttonPressed;
    /**
     * The value Save sets saveFlag whatever the button, as long as a button other than Bought Out
     * was posted; the button then picks the save that processSave runs.
     */
    private String whatToDo;
    private String saveStatus;
    private String contractFoundStatus;
    private String displayJsp;
    /**
     * Coverage type of the policy program, passed to the SIR prerequisite check in
     * processAddPolicy.
     */
    private String coverageType; 
    private String scrReload;
    /**
     * Posted poltocontract value; yes, in any case, sends processListOfBuyOutPolicies to the
     * add-to-buyout screen.
     */
    private String polToContract;
    
    /**
     * Mode flags set by getProcessMode from a single if-else chain, so at most one is set per
     * call; processMode tests saveFlag first.
     */
    private boolean addToBuyoutFlag;
    private boolean addContractFlag;
    private boolean addPoliciesFlag;
   
    private boolean saveFlag; 
    private boolean changeBoutPolFlag;
    private boolean deleteBoutPolFlag;
    private boolean viewBoutPolFlag;
   
    private PolicyBean policyBean;
    /**
     * Copies a master policy's buyout details to its sub-policies; initParm calls setBeans right
     * after constructing it.
     */
    private CopyPolicyHelper2 copyPolicyHelper2;
    /**
     * Type of the policy just looked up through policyBean; MASTERPOL or EMPLEASING triggers
     * processSubPolicies.
     */
    private String policyTypeCd;
    private SubPolicyBean subPolicyBean;
    private SubPolicyVO subPolicyVO;   
  

    
    
    /**
     * Handles one request and returns the JSP path to forward to. The request attributes are set
     * only after processMode, so they reflect whatever the chosen mode loaded or saved.
     */
    public String execute(HttpServletRequest request) throws Exception{
      
        // Cleared so a request that saves nothing sends an empty hid_SaveStatus.
        saveStatus="";
        initParm(request);           //initalize parameters 
       	setPaging(request);      	//set paging 
        processMode(request);
      
   	   // set request attributes
   	    request.setAttribute("policyNo", Integer.toString(buyoutPolicyNo));
   	    // The buyout policy number and date go back to the page so every screen keeps the same
   	    // buyout context; the date is turned into display format.
   	    request.setAttribute("policyEfctvDt", DateRoutine.getDisplayDate(buyoutPolicyEfctvDt));	
    	request.setAttribute("Mode", policyDetailCommandParm.getMode());
     	request.setAttribute("buyoutDetailUIBean",buyoutDetailUIBean);
     	request.setAttribute("boutCandiPolForConUIBean",boutCandiPolForConUIBean);
      	// Line-of-business cache obtained on the same connection the beans use.
      	request.setAttribute("lobCache",LobCache.getInstance(policyDetailCommandParm.getConnection()));
      	request.setAttribute("hid_SaveStatus",saveStatus);
      	setPagingAttributes(request);
       	return displayJsp;
  }
   
    /**
     * initialize values 
     * @param request servlet request
     * @throws Exception
     */
    private void initParm(HttpServletRequest request) throws Exception {
   
    // Services, beans and value objects are rebuilt on each call, bound to the superclass
    // connection and, for the update services, its audit trail id.
    jspPaging = new JspPaging();    	
      	// One message slot per Add Policies row; the contract screens use only slot 0.
      	messagesArray = new String[NUM_ADD_POLICY_ROWS];
      	buyoutPolicyUpdateService = new BuyoutPolicyUpdateService(policyDetailCommandParm.getConnection(),
      			policyDetailCommandParm.getAuditTrailId());
      	buyoutPolicyPreRequisite = new BuyoutPolicyPreRequisite(policyDetailCommandParm.getConnection());
      	policyFilter = new PolicyFilter();          
      	policyJoinBean = new PolicyJoinBean();
      	policyJoinBean.setConnection(policyDetailCommandParm.getConnection());
      	policyBean = new PolicyBean();
      	policyBean.setConnection(policyDetailCommandParm.getConnection());
      	subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
      	copyPolicyHelper2 = new CopyPolicyHelper2(policyDetailCommandParm.getConnection(), 
  				policyDetailCommandParm.getAuditTrailId());
      	// Called right after construction, before processSubPolicies can call copyBuyoutDetails on
      	// the helper.
      	copyPolicyHelper2.setBeans();  
      	buyoutPolExtrnlBean= new BuyoutPolExtrnlBean(policyDetailCommandParm.getConnection());
      	policyVO = new PolicyVO();
      	
      	buyoutPolicyExtrnlVO = new BuyoutPolicyExtrnlVO();
      	// Reset before the request is read, so the external-policy fields below are parsed only
      	// when this request sets the flag.
      	BuyoutDetailInputParm.externalPolicyFlag = false;
      	
      	policyProgramBean = new PolicyProgramBean();
      	policyProgramBean.setConnection(policyDetailCommandParm.getConnection());
      	// Both UI beans are keyed by the policy number and date from the superclass parameters,
      	// not by the buyout policy number read below.
      	buyoutDetailUIBean = new BuyoutDetailUIBean(policyDetailCommandParm.getPolicyNo(),
      				policyDetailCommandParm.getPolicyEffDate(), 
      				super.getPolicyDetailCommandParm().getConnection());
      	boutCandiPolForConUIBean = new BoutCandiPolForConUIBean(policyDetailCommandParm.getPolicyNo(),
  				policyDetailCommandParm.getPolicyEffDate(),super.getPolicyDetailCommandParm().getConnection()
		);
   	             
        // set values into components
      	whatToDo=ServletParametersRead.getParameter(request, "whatToDo", true,true, false,"");               //input
      	// May be null here; getProcessMode on the next line replaces null with Top, which the
      	// Change test further down depends on.
      	buttonPressed=ServletParametersRead.getParameter(request, "NavButton", true,true, false,null);        //input
      	// Runs before the remaining parameters are read because the saveFlag and Change checks
      	// below need the mode.
      	getProcessMode();
        // A missing policyNo defaults to "0", giving buyout policy number 0; a non-numeric value
        // throws NumberFormatException.
        buyoutPolicyNo=Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", 
             true,true, false,"0"));                     //Buyout policy ID
        buyoutPolicyEfctvDt = DateRoutine.getSqlDate(
              DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", 
              true,true, false,null)));   //Buyout policy effective date
        // Number of the single policy being viewed, changed or deleted; defaults to 0.
        BuyoutDetailInputParm.polNo=Integer.parseInt(ServletParametersRead.getParameter(request, "polNo", 
             true,false, false,"0"));                                    //Policy No in the Add Policies section  
       
        BuyoutDetailInputParm.polEffDtStr=ServletParametersRead.getParameter(request, "polEffDt", 
           true,true, false,null); //Policy Effective date in the Add policies section
        // The date is parsed only when the field was posted; otherwise polEffDt keeps the value it
        // already holds.
        if(BuyoutDetailInputParm.polEffDtStr!=null)
           BuyoutDetailInputParm.polEffDt = DateRoutine.getSqlDate(
                           DateRoutine.getStringDate(BuyoutDetailInputParm.polEffDtStr));  
        
      
        // Parallel arrays for the Add Policies rows and for a contract's candidate policies, read
        // by index in processAddPolicy and processAddPoliciesToContract.
        BuyoutDetailInputParm.policyNoArray = ServletParametersRead.getParameters(request, "txt_PolicyNo", 
           true,false, false,"");    //Policy NoArray
        BuyoutDetailInputParm.policyEfctvDtArray = ServletParametersRead.getParameters(request, "txt_PolEffDt", 
           true,false, false,null);  //policy effective date array in Add policies section
        BuyoutDetailInputParm.contractNo=Integer.parseInt(ServletParametersRead.getParameter(request, "txt_CtrctNo", 
           true,false, false,"0")); // contract No in the add/Insert Contract section
        BuyoutDetailInputParm.contractEfctvDtStr=ServletParametersRead.getParameter(request, "txt_CtrctEffDt", 
           true,false, false,null); //Contract effective date in add contract section
        // Same guard as for polEffDt: the contract date is parsed only when present.
        if(BuyoutDetailInputParm.contractEfctvDtStr!=null)
           BuyoutDetailInputParm.contractEfctvDt = DateRoutine.getSqlDate(
                        DateRoutine.getStringDate(BuyoutDetailInputParm.contractEfctvDtStr));
        
       
        // Claim indicators default to N. processAddPolicy reads them per row; every other save
        // path reads only index 0.
        BuyoutDetailInputParm.openClaimInArray=ServletParametersRead.getParameters(request, "hid_chk_open", 
           true,false, false,"N");  // Open claims in
        BuyoutDetailInputParm.reOpenClaimInArray=ServletParametersRead.getParameters(request, "hid_chk_close_reopen", 
           true,false, false,"N");  // closed/reopen claim in
        BuyoutDetailInputParm.ibnrClaimInArray=ServletParametersRead.getParameters(request, "hid_chk_ibnr", 
           true,false, false,"N");  // ibnr claim in
        BuyoutDetailInputParm.specificClaimInArray=ServletParametersRead.getParameters(request, "hid_chk_specific_claims", 
           true,false, false,"N");  // specific claim in
        // Read with a null default, unlike the claim arrays' N; the add loops index these arrays
        // directly.
        BuyoutDetailInputParm.sirInArray=ServletParametersRead.getParameters(request, "hid_chk_sir_in", 
           true,false, false,null);    //sir access in the addPolicies section
        BuyoutDetailInputParm.dedRetAboveSirInArray=ServletParametersRead.getParameters(request, "hid_chk_ded_above_sir_in", 
           true,false, false,null);   //deductible in sir in the addPolicies section
        coverageType=ServletParametersRead.getParameter(request, " hid_polCovgType ", 
           true,false, false,"N");
        // Reload marker echoed back to the add-to-buyout screen by setAttributes.
        scrReload=ServletParametersRead.getParameter(request, "hid_scrReload",
        	    true,false, false,"N");	
        polToContract=ServletParametersRead.getParameter(request, "poltocontract",
            true,false, false,"N");  
        // Per-row selection from a contract's candidate list; only entries equal to Y, in any
        // case, are added by processAddPoliciesToContract.
        BuyoutDetailInputParm.checkedPolicyArray=ServletParametersRead.getParameters(request, "hid_checked_policy", 
      		  true,false, false,null);   
        // Same field names as the SIR arrays above, read as single values; the change path builds
        // its association from these through populateBuyoutVO(0).
        BuyoutDetailInputParm.sirIn=ServletParametersRead.getParameter(request, "hid_chk_sir_in", 
                true,false, false,"N");    //sir access in
        BuyoutDetailInputParm.dedRetAboveSirIn=ServletParametersRead.getParameter(request, "hid_chk_ded_above_sir_in", 
                true,false, false,"N");   //deductible in sir in 
       
        // The external-policy flag is read only when saving or when Change is pressed; in every
        // other mode it stays false and the external fields below are skipped.
        if((saveFlag)  ||  (buttonPressed.equals("Change"))){
        	BuyoutDetailInputParm.externalPolicyFlagStr=ServletParametersRead.getParameter(request,"hid_externalPolicyFlg",true,true,false,"false");
	        // Any case of true counts; a missing or other value leaves the flag false.
	        if(BuyoutDetailInputParm.externalPolicyFlagStr.equalsIgnoreCase("true"))
	        {
	            BuyoutDetailInputParm.externalPolicyFlag = true;   //is external policy or not
	        }
      	}   //end if saveFlag
      	
      	
        if(BuyoutDetailInputParm.externalPolicyFlag)
        {
        	BuyoutDetailInputParm.extrnlLobCd=ServletParametersRead.getParameter(request, "txt_extLobCd", true,true,false,"");
            
        	BuyoutDetailInputParm.carrierNm=ServletParametersRead.getParameter(request, "txt_carrierNm", true,true,false,"");
            
        	BuyoutDetailInputParm.extrnlPolicyNo=ServletParametersRead.getParameter(request, "txt_extPolicyNo", true,true,false,"");
            
        	// A blank date becomes null instead of being parsed, e.g. an empty expiration field
        	// stores null, which allExternlFieldsBlank treats as blank.
        	BuyoutDetailInputParm.extrnlPolEffDtStr=ServletParametersRead.getParameter(request, "txt_extPolicyEffDt", true,false,false,"");
 	            
			if(!(BuyoutDetailInputParm.extrnlPolEffDtStr.trim().equals("")))
        	{
			     BuyoutDetailInputParm.extrnlPolEffDt = DateRoutine.getSqlDate(
			                   DateRoutine.getStringDate(BuyoutDetailInputParm.extrnlPolEffDtStr));
			}
            else
            {
            	BuyoutDetailInputParm.extrnlPolEffDt = null;
            }
            BuyoutDetailInputParm.extrnlPolXprtnDtStr=ServletParametersRead.getParameter(request, "txt_extPolicyXprtnDt", true,false,false,"");
		              
            if(!(BuyoutDetailInputParm.extrnlPolXprtnDtStr.trim().equals("")))
            {
            	BuyoutDetailInputParm.extrnlPolXprtnDt = DateRoutine.getSqlDate(
            	  DateRoutine.getStringDate(BuyoutDetailInputParm.extrnlPolXprtnDtStr));
            }
            else
            {
            	BuyoutDetailInputParm.extrnlPolXprtnDt = null;
            }
            buyoutPolicyExtrnlUpdateService = new BuyoutPolicyExtrnlUpdateService(policyDetailCommandParm.getConnection(),
       	        	policyDetailCommandParm.getAuditTrailId());
	            
	    }     //end if externalPolicy check
     }
    
 /**
  * Create Buyout Policy Association  
  * @throws Exception
  */
	private void createBuyoutAssociation(int index) 
	throws Exception
	{
		
		// The VO must be built first because create stores whatever populateBuyoutVO left in
		// buyoutPolicyVO.
		populateBuyoutVO(index);
		buyoutPolicyUpdateService.create(buyoutPolicyVO);
	}
	
	/**
	 * Builds buyoutPolicyVO for the current polNo and polEffDt, taking claim flags from row index
	 * and SIR flags from the scalar fields, which callers set first.
	 */
	private void populateBuyoutVO(int index)
	throws Exception

	{
		// Starts from a fresh VO that carries only the key, so each other field is set below.
		populateBuyoutPK();
		// Valuation date is the last day of the policy's effective month, e.g. a policy effective
		// mid-March gets the last day of March.
		buyoutPolicyVO.setValuationEfctvDt(
				DateRoutine.getLastDateOfMonth(BuyoutDetailInputParm.polEffDt));
		buyoutPolicyVO.setBuyoutPolicyNo(buyoutPolicyNo);
		buyoutPolicyVO.setBuyoutPolicyDt(buyoutPolicyEfctvDt);
		
		// Only the exact string Y stays Y; anything else, including lowercase y or blank, is
		// stored as N.
		buyoutPolicyVO.setOpenClaimsIn((BuyoutDetailInputParm.openClaimInArray[index].equals("Y")) 
				?"Y": "N");
		buyoutPolicyVO.setReopenClaimIn((BuyoutDetailInputParm.reOpenClaimInArray[index].equals("Y")) 
				?"Y": "N");
		buyoutPolicyVO.setIbnrClaimsIn((BuyoutDetailInputParm.ibnrClaimInArray[index].equals("Y")) 
				?"Y": "N");
		buyoutPolicyVO.setSpecificClaimIn((BuyoutDetailInputParm.specificClaimInArray[index].equals("Y")) 
				?"Y": "N");
		buyoutPolicyVO.setSIRIn((BuyoutDetailInputParm.sirIn.equals("Y")) 
				?"Y": "N");
		buyoutPolicyVO.setDedRetAboveSIRIn((BuyoutDetailInputParm.dedRetAboveSirIn.equals("Y")) 
				?"Y": "N");	
		
	}
	
 /**
  * singles out the processing based on i/p button pressed
  * and sets the jsp to display
  * @param request servlet request  
  *@throws Exception
  */
  
	private void processMode(HttpServletRequest request) 
		throws Exception {
		displayJsp = BUYOUT_POL_MAIN_JSP;
		
		// A save outranks the button flags; processSave then uses the button to pick which save to
		// run.
		if (saveFlag) { 	       	
			processSave(request);
		} else if ((changeBoutPolFlag) || (viewBoutPolFlag)) {
			// View and Change share one loader; processChange turns editing off when viewing.
			processChange();
	        displayJsp=BUYOUT_POL_VIEW_CHNG_POLICY_JSP;
		} else if (addPoliciesFlag){	
			
			buyoutDetailUIBean.setEditModeFlag(true);
			buyoutDetailUIBean.populate();
			displayJsp= BUYOUT_POL_ADD_POLICY_JSP;							
		} else if(addContractFlag){
			setAttributes(request);
			// Clears the first slot so the add-contract screen opens without a message.
			messagesArray[0]="";         //initailze hid_message
			boutCandiPolForConUIBean.setMessageArray(messagesArray);	
			displayJsp=BUYOUT_POL_ADD_CONTRACT_POLICY_JSP;			
		} else if(addToBuyoutFlag){
			setAttributes(request);            
			// The returned screen depends on whether the contract is found and on poltocontract.
			displayJsp=processListOfBuyOutPolicies();
		
		} else {
			// No recognized mode, Top included: load the main list only.
			buyoutDetailUIBean.populate();
		}
	}
	
 /**
  * compute the total rows and pages
  * @throws Exception
  */
	
	private void processPaging() 
		throws Exception {
		// Page count is the bean's total rows divided by PAGE_SIZE, rounded up: 23 rows give 23 %
		// 11 = 1, so 23 / 11 + 1 = 3 pages; 22 rows give exactly 2; 0 rows give 0.
		jspPaging.setMaxRows(buyoutDetailUIBean.getTotalRows()) ;
						
		if (jspPaging.getMaxRows() % PAGE_SIZE > 0) {			
			jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE + 1);
		} else {
			jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
		}											
}
	
 /**
  * Retrieve paging information 
  * @param request servlet request
  * @throws Exception 
  */
	private void setPaging(HttpServletRequest request)
		throws Exception {
			// Except on Top, paging state comes back from the hidden fields the page posted; a
			// missing field defaults to 0.
			if (!buttonPressed.equals("Top")) {						
				jspPaging.setMaxRows(
						Integer.parseInt(ServletParametersRead.getParameter(
								request,"hid_maxRows", true,true, false,"0")));
				jspPaging.setMaxPages(
						Integer.parseInt(ServletParametersRead.getParameter(
								request,"hid_maxPages", true,true, false,"0")));
				jspPaging.setPageNo(
						Integer.parseInt(ServletParametersRead.getParameter(
								request,"hid_pageNo", true,true, false,"0")));
				jspPaging.setPageAction(ServletParametersRead.getParameter(
								request,"hid_pageAction", true,true, false,"0"));
				if (buttonPressed.equals("View All")) {
						maxReportLines = PAGE_SIZE  * jspPaging.getMaxRows();			
				} 
			} else if(buttonPressed.equals("Top")) {
				// Top recomputes rows and pages from the UI bean instead of using posted values.
				processPaging();
			} 
			
			// Set in both branches so calcValues works from the button, page size and counts; the
			// resulting start row is handed to the UI bean.
			jspPaging.setButtonPressed(buttonPressed);
			jspPaging.setPageSize(PAGE_SIZE);
			jspPaging.calcValues();
			buyoutDetailUIBean.setStartRow(jspPaging.getStartRow());
		}
	
 /**
  * check whether all external policy fields are blank
  * @return true or false
  */
	private  boolean  allExternlFieldsBlank()
	{
	   // True only when carrier name, external policy number and LOB code are all blank after
	   // trimming and both dates are null; any one filled field makes it false.
	   if((buyoutPolicyExtrnlVO.getCarrierNm().trim().equals(""))  &&
			  (buyoutPolicyExtrnlVO.getExtrnlPolNo().trim().equals("")) &&
			  (buyoutPolicyExtrnlVO.getExtrnlPolEffDt() == null)   &&
			  (buyoutPolicyExtrnlVO.getExtrnlPolXprtnDt() == null) &&
			  (buyoutPolicyExtrnlVO.getExtrnlLobCd().trim().equals("")))
		{
			return  true;
		}
		return  false;
	}
		   
		  
		   	   
 /**
  * Update BuyoutPolicyTns table
  * If any of the external policy field is filled then
  * update buyout_pol_extrnl table else delete the row
  * @throws Exception   
  */

	
	private void change() 
		throws Exception {
		// For an external policy, clearing every external field deletes the stored row when an
		// active one exists, while any filled field updates it.
		if(BuyoutDetailInputParm.externalPolicyFlag)
		{
			populateBuyoutPolExtrnlVO();
		
			if(allExternlFieldsBlank())
			{
				  if (buyoutPolExtrnlBean.findActiveRow(BuyoutDetailInputParm.polNo , 
						BuyoutDetailInputParm.polEffDt))
				  {
					  buyoutPolicyExtrnlUpdateService.delete(buyoutPolicyExtrnlVO);
				  }
				 
			}
		    else
		    {
			    buyoutPolicyExtrnlUpdateService.update(buyoutPolicyExtrnlVO);
		    }
		}
		// The change uses row 0 of the claim arrays and the scalar SIR flags read in initParm.
		populateBuyoutVO(0);
		buyoutPolicyUpdateService.update(buyoutPolicyVO);
        // The policy type is looked up after the update; only MASTERPOL and EMPLEASING push the
        // updated details to their sub-policies.
        policyBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt);         	 
         policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
         if (policyTypeCd.trim().equalsIgnoreCase("MASTERPOL")||policyTypeCd.trim().equalsIgnoreCase("EMPLEASING")){
        	 // The helper is given the just-updated VO before processSubPolicies runs.
        	 copyPolicyHelper2.setMasterBuyoutPolicyVO(buyoutPolicyVO);
	 		 processSubPolicies();
         }      
		// processChange then reloads the same policy for the change screen.
		saveStatus=SAVE_STATUS_TRUE;
		processChange();		
	}
	
 /**
  * delete a record from BuyoutPolicyTns table, BuyoutPolicyExtrnl table
  * @throws Exception
  */
	
	private void delete() 
	throws Exception
	{
		// Nothing is deleted unless the prerequisite check passes; a failure only sets the status
		// to F.
		if(buyoutPolicyPreRequisite.checkForDelete(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt))
		{
			if(BuyoutDetailInputParm.externalPolicyFlag)
			{
				
				populateBuyoutPolExtrnlVO();
			    buyoutPolicyExtrnlUpdateService.delete(buyoutPolicyExtrnlVO);
			}
			
			// The delete needs only the key, so the VO is rebuilt with policy number and date
			// alone.
			populateBuyoutPK();
			buyoutPolicyUpdateService.delete(buyoutPolicyVO);
	        policyBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt);          
	        policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
	        if (policyTypeCd.trim().equalsIgnoreCase("MASTERPOL")||policyTypeCd.trim().equalsIgnoreCase("EMPLEASING")){
	        		processSubPolicies();
	        }
			saveStatus=SAVE_STATUS_TRUE;
		}
		else
		{
			saveStatus=SAVE_STATUS_FALSE;
		}		
		// Page counts and the main list are refreshed whether or not the delete happened.
		processPaging();
		buyoutDetailUIBean.populate();
	}
	

	/**
	  * To get the process mode
	  */
	
  private void getProcessMode() {
	   // A null button or Bought Out becomes Top with no flag set. Otherwise a whatToDo of Save
	   // wins, then the first matching button name; an unknown name sets no flag, and processMode
	   // falls through to the plain list.
	   if((buttonPressed != null) && (!buttonPressed.equals("Bought Out"))){
		   if(whatToDo.equals("Save")){
			   saveFlag = true;
		   }else if(buttonPressed.equals("Change")){
			   changeBoutPolFlag = true;
		   }else if(buttonPressed.equals("View")){
			   viewBoutPolFlag =true;
		   }else if(buttonPressed.equals("Delete")){
			   deleteBoutPolFlag = true;
		   }else if(buttonPressed.equals("AddPolicy")){
			   addPoliciesFlag =true;
		   }else if(buttonPressed.equals("AddContract")){
			   addContractFlag =true; 
	       }else if(buttonPressed.equals("AddToBuyout")) {
	    	   addToBuyoutFlag =true;
	       }
	   }
	   else{
			buttonPressed = "Top" ; 
		} 
  }
   
 /**
  * to populate BuyoutPolicyPK
  * @throws Exception
  */
  
  private void populateBuyoutPK()
  throws Exception
	{
		// Replaces buyoutPolicyVO with a new instance, dropping every field set on the previous
		// one.
		buyoutPolicyVO = new BuyoutPolicyVO();
		// The key object comes from the VO, gets the current polNo and polEffDt, and is set back.
		buyoutPolicyPK = buyoutPolicyVO.getBuyoutPolicyPK();
		buyoutPolicyPK.setPolicyNo(BuyoutDetailInputParm.polNo);
		buyoutPolicyPK.setPolicyEfctvDt(BuyoutDetailInputParm.polEffDt);
		buyoutPolicyVO.setBuyoutPolicyPK(buyoutPolicyPK);
	}
	
 /**
  * to populate BuyoutPolicyExtrnl VO
  */
	
  private void populateBuyoutPolExtrnlVO()
	{
		// Filled from the external fields read in initParm and keyed by the current policy number
		// and date; blank dates arrive here as null.
		buyoutPolicyExtrnlVO = new BuyoutPolicyExtrnlVO();
		buyoutPolicyExtrnlPK = buyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();
		buyoutPolicyExtrnlPK.setPolicyNo(BuyoutDetailInputParm.polNo);
		buyoutPolicyExtrnlPK.setPolicyEfctvDt(BuyoutDetailInputParm.polEffDt);
		
		buyoutPolicyExtrnlVO.setExtrnlPolNo(BuyoutDetailInputParm.extrnlPolicyNo);
		buyoutPolicyExtrnlVO.setCarrierNm(BuyoutDetailInputParm.carrierNm);
		buyoutPolicyExtrnlVO.setExtrnlLobCd(BuyoutDetailInputParm.extrnlLobCd);
		buyoutPolicyExtrnlVO.setExtrnlPolEffDt(BuyoutDetailInputParm.extrnlPolEffDt);
		buyoutPolicyExtrnlVO.setExtrnlPolXprtnDt(BuyoutDetailInputParm.extrnlPolXprtnDt);
	}
  
 /**
  * processes Contract case
  * @throws Exception
  */
	
  private void processAddContract() 
		throws Exception {   
		
	  	boolean policyExists = false;
	  
	 	
	    messagesArray[0] = "Contract Not Found";
	    saveStatus = SAVE_STATUS_FALSE;
	    contractBean = new ContractBean();
		contractBean.setConnection(policyDetailCommandParm.getConnection());
		
		if(contractBean.findActiveRow(BuyoutDetailInputParm.contractNo, BuyoutDetailInputParm.contractEfctvDt)){	
			policyFilter.setContractNo(BuyoutDetailInputParm.contractNo);		
	      	policyFilter.setContractEfctvDt(BuyoutDetailInputParm.contractEfctvDt);
	        policyJoinBean.searchPolicy(policyFilter);
	       	messagesArray[0] ="";
	       	int counter = 0;
	       	
	       	while(policyJoinBean.next()){
	       			policyExists = true;
	       			boolean contractAdded = false;
	       			policyVO= policyJoinBean.getPolicyVO();
	       			BuyoutDetailInputParm.polNo = policyVO.getPolicyNo();
	       			BuyoutDetailInputParm.polEffDt = policyVO.getPolicyEfctvDt();
	       		    	
	       			if(buyoutPolicyPreRequisite.checkForAdd(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt)){
	       		        
	       	            createBuyoutAssociation(0);
	       	            contractAdded = true;
	       	            messagesArray[0]=messagesArray[0]+"Policy No# "+BuyoutDetailInputParm.polNo+
	       	     		" and Policy Effective Date#"+BuyoutDetailInputParm.polEffDt+" Added"+"\n";
	       	            saveStatus = SAVE_STATUS_FALSE;
	       	     	} else if(!contractAdded){       	     		
	        	     		counter = counter+1;
	                	    messagesArray[0] = messagesArray[0]+"Policy No# "+BuyoutDetailInputParm.polNo+
	         	    		" and Policy Effective Date#"+BuyoutDetailInputParm.polEffDt+" "+
	         	    		buyoutPolicyPreRequisite.getPolicyNotFoundReason()+"\n";
	         	    		saveStatus = SAVE_STATUS_FALSE;
	         	    	} 
	       		 	
	       	}		//end while	
        	if(!policyExists) {
	      		messagesArray[0] = " No Policies Associated with this Contract ";
	      		saveStatus = SAVE_STATUS_FALSE;
	      	} else if(counter ==0) {
             	messagesArray[0] = " Updated Successfully ";
     			saveStatus = SAVE_STATUS_TRUE;
             }	     	
		} //end contract cheking if loop
			buyoutDetailUIBean.setMessageArray(messagesArray);
			setBuyOutUIBeanClaimAttributes();
	}
  
 /**
  * Processes the rows entered in the Add Policies section
  * @throws Exception
  */
  
  private void processAddPolicy() 
	throws Exception {
	    
	  	// Each row's SIR values are copied into the scalar fields so populateBuyoutVO(i) uses them
	  	// with that row's claim flags.
	  	String sirInElem;
       	String dedRetAboveSirInElem;
		// Walks every form row, so the posted policy number array needs at least
		// NUM_ADD_POLICY_ROWS entries; a blank number marks an unused row.
		for(int i=0; i<NUM_ADD_POLICY_ROWS; i++){ 
			if (!BuyoutDetailInputParm.policyNoArray[i].equals(""))
			{
				// A non-numeric policy number throws NumberFormatException and ends the whole add.
				BuyoutDetailInputParm.polNo = Integer
					    .parseInt(BuyoutDetailInputParm.policyNoArray[i]);
				    BuyoutDetailInputParm.polEffDt =
				    	DateRoutine.getSqlDate(DateRoutine.getStringDate(
				    		BuyoutDetailInputParm.policyEfctvDtArray[i]));
				    //get values for coverage type to decide if prerequisite needs to be applied
            
		            sirInElem = BuyoutDetailInputParm.sirInArray[i];
		        	dedRetAboveSirInElem = BuyoutDetailInputParm.dedRetAboveSirInArray[i];
		            	
		           	BuyoutDetailInputParm.sirIn = sirInElem;
		           	BuyoutDetailInputParm.dedRetAboveSirIn= dedRetAboveSirInElem;	
		           	
				  	// The program's coverage type is passed to checkSIRDedRetAboveSIR with the
				  	// row's SIR flags.
				  	policyProgramBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt);
		            coverageType =policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();
				    
				
				// Both checks must pass; when checkForAdd fails, the SIR check is skipped by
				// short-circuit and the prerequisite's reason becomes the row's message.
				if(buyoutPolicyPreRequisite.checkForAdd(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt) && 
						buyoutPolicyPreRequisite.checkSIRDedRetAboveSIR(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt,
								sirInElem, dedRetAboveSirInElem,coverageType))
					   {						
					   	createBuyoutAssociation(i);
					   	 policyBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt);         	 
				         policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
				         if (policyTypeCd.trim().equalsIgnoreCase("MASTERPOL")||policyTypeCd.trim().equalsIgnoreCase("EMPLEASING")){
				        	 copyPolicyHelper2.setMasterBuyoutPolicyVO(buyoutPolicyVO);
				        	 processSubPolicies();
				         }		        
						// Slot i matches form row i, e.g. a failure in row 3 shows its reason
						// beside row 3.
						messagesArray[i]="Added";
					} else{
						messagesArray[i] = buyoutPolicyPreRequisite.getPolicyNotFoundReason();
					}                       		
		        } else {
		        	messagesArray[i] = "";
		        } 
			} //end for
		// The posted claim and SIR arrays go back to the UI bean so the redisplayed form keeps the
		// entered values beside the messages.
		buyoutDetailUIBean.setMessageArray(messagesArray);
 		setBuyOutUIBeanClaimAttributes();
     	setBuyOutUIBeanDedRetSIRIndicatorsAttributes();
 		buyoutDetailUIBean.setEditModeFlag(false);
 		// Status is T after the loop even when some rows failed; per-row results are in the
 		// messages.
 		saveStatus = SAVE_STATUS_TRUE;
}
	
 /**
  * populates the selected buyout policy for view or change
  * @throws Exception
  */
	
  private void processChange() 
		throws Exception {		
		// View opens read-only; Change opens editable.
		buyoutDetailUIBean.setEditModeFlag((!viewBoutPolFlag));
		buyoutDetailUIBean.populateBuyoutPolicies(BuyoutDetailInputParm.polNo, 
			      							BuyoutDetailInputParm.polEffDt);				
	}

  /**
   * Based on i/p button pressed different actions are performed
   * @param request servlet request
   * @throws Exception
   */
  
  private void processSave(HttpServletRequest request) 
   		throws Exception {
	// Delete keeps the main JSP set by processMode; a button not listed here saves nothing.
	if(buttonPressed.equals("Change")){
		change();
		displayJsp = BUYOUT_POL_VIEW_CHNG_POLICY_JSP;
	
	} else if(buttonPressed.equals("Delete")){
	  		delete();
	}else if(buttonPressed.equals("AddPolicy")){		
	   		processAddPolicy();
	   		setAttributes(request) ;	
	   		displayJsp = BUYOUT_POL_ADD_POLICY_JSP;	   		  
	}else if(buttonPressed.equals("SavePolToContract")){	   		
				processAddPoliciesToContract();
				setAttributes(request); 
			   	displayJsp = processListOfBuyOutPolicies();
	}
  }
  
  /**
	 * to set the attributes
	 * */ 
	private void setAttributes(HttpServletRequest request){
		 // saveFlag, addContractFlag and addToBuyoutFlag come from one if-else chain, so at most
		 // one of these branches applies per request.
		 if(saveFlag){
			 if(buttonPressed.equals("AddPolicy")){
				 // Echoes the entered rows and sets View mode on the redisplayed add form.
				 request.setAttribute("txt_policyNo",BuyoutDetailInputParm.policyNoArray);
				 request.setAttribute("txt_policyEfctvDt",BuyoutDetailInputParm.policyEfctvDtArray); 
				 request.setAttribute("hid_mode","View"); 
			 }else if(buttonPressed.equals("AddContract") || buttonPressed.equals("SavePolToContract")){
				 // The contract number is padded by UtilityFunctions and the date formatted for
				 // display.
				 request.setAttribute("txt_CtrctNo",UtilityFunctions.padContractNo(BuyoutDetailInputParm.contractNo));
				 request.setAttribute("txt_CtrctEffDt",DateRoutine.getDisplayDate(
						 BuyoutDetailInputParm.contractEfctvDt));
				 request.setAttribute("poltocontract",polToContract);
			 }							
		 }else if(addContractFlag){
		    // Opening the add-contract screen fills its inputs with a single space and resets the
		    // reload marker to N.
		    request.setAttribute("txt_CtrctNo"," ");
		    request.setAttribute("txt_CtrctEffDt"," ");
			request.setAttribute("hid_scrReload","N");	
		 } 
		 if (addToBuyoutFlag) {
			request.setAttribute("txt_CtrctNo",UtilityFunctions.padContractNo(BuyoutDetailInputParm.contractNo));
			request.setAttribute("txt_CtrctEffDt",DateRoutine.getDisplayDate(
						  BuyoutDetailInputParm.contractEfctvDt));
			request.setAttribute("hid_scrReload",scrReload);
			request.setAttribute("poltocontract",polToContract);
		}  
	}
		

  
  /**
   * Set open claims,reopen claims, ibnr claims,specific claims
   * 
   */

	private void setBuyOutUIBeanClaimAttributes() {
		// Hands the posted claim arrays back to the UI bean for the redisplayed form.
		buyoutDetailUIBean.setOpenClaimsInArray(BuyoutDetailInputParm.openClaimInArray);
		buyoutDetailUIBean.setReopenClaimInArray(BuyoutDetailInputParm.reOpenClaimInArray);
		buyoutDetailUIBean.setIbnrClaimsInArray(BuyoutDetailInputParm.ibnrClaimInArray);
		buyoutDetailUIBean.setSpecificClaimInArray(BuyoutDetailInputParm.specificClaimInArray);
	}
	
	/**
	 * to set the paging attributes on the request
	*/
	 private void setPagingAttributes(HttpServletRequest request) {
		// PAGE_SIZE goes to the page as an Integer, every other value as a string.
		request.setAttribute("PAGE_SIZE",new Integer(PAGE_SIZE));
        request.setAttribute("maxReportLines",	String.valueOf(maxReportLines));
        request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
	    request.setAttribute("maxRows",String.valueOf(jspPaging.getMaxRows()));
	    request.setAttribute("maxPages",String.valueOf(jspPaging.getMaxPages()));
	    request.setAttribute("startRow",String.valueOf(jspPaging.getStartRow()));
	    request.setAttribute("pageAction",String.valueOf(jspPaging.getPageAction()));
	 }	
	 /**
	  * Hands the posted SIR arrays back to the UI bean; used after processAddPolicy.
	  */
	 private void setBuyOutUIBeanDedRetSIRIndicatorsAttributes()
	 {
			buyoutDetailUIBean.setSIRInArray(BuyoutDetailInputParm.sirInArray);
			buyoutDetailUIBean.setDedRetAboveSIRInArray(BuyoutDetailInputParm.dedRetAboveSirInArray);
	}
		 
	 /**
	  * Adds each checked candidate policy of a contract as a buyout association. The checked
	  * array's length drives the loop, and index i reads the matching number, date and SIR
	  * entries, so those arrays must be at least as long. Claim flags come from index 0 for every
	  * policy; SIR flags come from each row.
	  */
	 private void processAddPoliciesToContract() throws Exception{
		int noOfPolicies  = BuyoutDetailInputParm.checkedPolicyArray.length;
		String sirInArrayElem;
		String dedRetAboveSirInArrayElem;
	   	// Set before the loop and not changed inside it.
	   	messagesArray[0] = " Updated Successfully ";	   
	    
		for(int i=0; i< noOfPolicies; i++)
		{ 
			if(BuyoutDetailInputParm.checkedPolicyArray[i].equalsIgnoreCase("Y")){ 
			      		BuyoutDetailInputParm.polNo = 
			      			Integer.parseInt(BuyoutDetailInputParm.policyNoArray[i]);
			    		BuyoutDetailInputParm.polEffDt = 
			    			DateRoutine.getSqlDate(DateRoutine.getStringDate(
			    					BuyoutDetailInputParm.policyEfctvDtArray[i]));
			      	    sirInArrayElem =  BuyoutDetailInputParm.sirInArray[i];
			    	    dedRetAboveSirInArrayElem = BuyoutDetailInputParm.dedRetAboveSirInArray[i];
			    	    
			    	    policyProgramBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt); 
			            coverageType= policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();
			            
			            // This overload takes the row's SIR flags as arguments instead of through
			            // the scalar fields.
			            createBuyoutAssociation(sirInArrayElem,dedRetAboveSirInArrayElem);  
			            policyBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt); 		         				         
				        policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
				        
				        if (policyTypeCd.trim().equalsIgnoreCase("MASTERPOL")||policyTypeCd.trim().equalsIgnoreCase("EMPLEASING")){
				        	copyPolicyHelper2.setMasterBuyoutPolicyVO(buyoutPolicyVO);
				        	processSubPolicies();
				        }		        
			      		} //end if check                   	       		
		} 
			 // Status is T after the loop however many rows were checked.
			 saveStatus = SAVE_STATUS_TRUE;
			 boutCandiPolForConUIBean.setMessageArray(messagesArray);
	  }	 
	 /**
	  * Loads a contract's candidate policies and returns the screen to show. The message starts as
	  * Contract Not Found, and the claim flags from index 0 are given to the UI bean before the
	  * lookup, so a missing contract still reaches the add-contract screen with that message.
	  */
	 private String processListOfBuyOutPolicies() 
	 	throws Exception {
		   int counter=0;
		   messagesArray[counter]="Contract Not Found";
		   contractBean = new ContractBean();
		   contractBean.setConnection(policyDetailCommandParm.getConnection());		   
		   boutCandiPolForConUIBean.setMessageArray(messagesArray);
		   boutCandiPolForConUIBean.setOpenClaimsIn(BuyoutDetailInputParm.openClaimInArray[0]);
		   boutCandiPolForConUIBean.setReopenClaimIn(BuyoutDetailInputParm.reOpenClaimInArray[0]);
		   boutCandiPolForConUIBean.setIbnrClaimsIn(BuyoutDetailInputParm.ibnrClaimInArray[0]);
		   boutCandiPolForConUIBean.setSpecificClaimIn(BuyoutDetailInputParm.specificClaimInArray[0]);
		   if(contractBean.findActiveRow(BuyoutDetailInputParm.contractNo, 
				   BuyoutDetailInputParm.contractEfctvDt)){
			   policyFilter.setContractNo(BuyoutDetailInputParm.contractNo);
			   policyFilter.setContractEfctvDt(BuyoutDetailInputParm.contractEfctvDt);
			    
			   boutCandiPolForConUIBean.setPolicyFilter(policyFilter);
			   boutCandiPolForConUIBean.populate();			   
			  
			   // Only yes, in any case, opens the add-to-buyout screen; any other value returns to
			   // add-contract.
			   if (polToContract!=null && polToContract.equalsIgnoreCase("yes")){				   
				   return BUYOUT_POL_ADD_TO_BUYOUT_JSP;
			   }else{				   
				   return BUYOUT_POL_ADD_CONTRACT_POLICY_JSP; 
			   }
		   } 
		   return BUYOUT_POL_ADD_CONTRACT_POLICY_JSP;
    }
	
	 /**
	  * Create Buyout Policy Association
	  * @throws Exception
	   */
	 	private void createBuyoutAssociation(String par_SirIn,String par_DedAboveSirIn) 
		throws Exception
		{			
			populateBuyoutVO(par_SirIn,par_DedAboveSirIn);
			buyoutPolicyUpdateService.create(buyoutPolicyVO);
		    
		}
 
	   /**
	    * Same as populateBuyoutVO(int) except that claim flags come from index 0 and SIR flags
	    * from the arguments, so a contract's policies share one set of claim flags.
	    */
	   private void populateBuyoutVO(String par_SirIn,String par_DedAboveSirIn)
		throws Exception
		{
			populateBuyoutPK();
			buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(BuyoutDetailInputParm.polEffDt));
		    buyoutPolicyVO.setBuyoutPolicyNo(buyoutPolicyNo);
		    buyoutPolicyVO.setBuyoutPolicyDt(buyoutPolicyEfctvDt);
			
			buyoutPolicyVO.setOpenClaimsIn((BuyoutDetailInputParm.openClaimInArray[0].equals("Y")) 
					?"Y": "N");
			buyoutPolicyVO.setReopenClaimIn((BuyoutDetailInputParm.reOpenClaimInArray[0].equals("Y")) 
					?"Y": "N");
			buyoutPolicyVO.setIbnrClaimsIn((BuyoutDetailInputParm.ibnrClaimInArray[0].equals("Y")) 
					?"Y": "N");
			buyoutPolicyVO.setSpecificClaimIn((BuyoutDetailInputParm.specificClaimInArray[0].equals("Y")) 
					?"Y": "N");
			buyoutPolicyVO.setSIRIn((par_SirIn.equals("Y")) 
					?"Y": "N");
			buyoutPolicyVO.setDedRetAboveSIRIn((par_DedAboveSirIn.equals("Y")) 
					?"Y": "N");
		}
		
	
	
	 /**
	  * Copies buyout details to each sub-policy of the current polNo and polEffDt. policyBean is
	  * reused for these lookups, so its current row changes; callers read policyTypeCd before
	  * calling.
	  */
	 private void processSubPolicies() throws Exception{
		    subPolicyBean.findSubPolicies(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt);
		    while(subPolicyBean.next()){
		    	
		    	subPolicyVO = subPolicyBean.getSubPolicyVO();
		    	// Only a sub-policy that has an active policy row receives a copy; others are
		    	// skipped.
		    	if(policyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),
		    			subPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
		    			copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
		    			copyPolicyHelper2.copyBuyoutDetails();
		    	}
		    }
	 }	 
}
