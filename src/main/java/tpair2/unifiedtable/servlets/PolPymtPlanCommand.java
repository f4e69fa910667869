/*
 * Handles one request against a policy's loss payment plans: it shows the plan list, opens the add
 * or change page, or saves an add, change or delete after prerequisite checks. execute drives
 * everything in a fixed order: initParm reads the request and command parameters, processMode
 * builds the UI bean and sets the mode flags, and one process method picks the JSP. Afterwards the
 * results are copied into request attributes. The methods share their state through instance
 * fields, so initParm must run before processMode, and receiveParm before anything that reads
 * polPymtPlanVO. A save on a master or employee-leasing policy repeats the same action on each of
 * its sub-policies.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolPymtPlanPK;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.UserPolicyUpdatePreRequisite;
import tpair2.unifiedtable.uibeans.PolPymtPlanUiBean;

public class PolPymtPlanCommand extends CommandProcessor {
    //Constants
	private final String VIEW_PAYMENTPLAN_JSP = "unipolicy/PolPymtPlanList.jsp";
    /**
     * Used for the add and change pages and for every save outcome except Delete, which returns to
     * the list page.
     */
    private final String UPDT_PAYMENTPLAN_JSP = "unipolicy/UpdatePolPymtPlan.jsp";    
    /**
     * Marks a successful add, change or delete; a failed prerequisite check sets "F", and initParm
     * resets the field to "" for each request.
     */
    private final String SAVE_STATUS_TRUE = "T";
   
    private String saveStatus = "";

    //Beans
    private PolPymtPlanUiBean polPymtPlanUiBean;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;    
    private PolPymtPlanUpdateService polPymtPlanUpdateService;    
	private UserPolicyUpdatePreRequisite policyUpdatePreRequisite;
    private BuyBackPolicyBean buyBackPolicyBean;
	private BuyoutPolicyBean buyoutPolicyBean;
    private BuyBackPolicyVO buyBackPolicyVO;
    private PolicyAddlDataBean policyAddlDataBean;
    private PolicyAddlDataVO policyAddlDataVO;
    private ErrMsgBean errMsgBean;
    /**
     * Error codes from the prerequisite check arrive as Strings and are parsed to short before
     * each message lookup.
     */
    private Iterator errorCdList;    
    private SubPolicyBean subPolicyBean;
    private PolicyBean policyBean;
    private PolicyVO policyVO;
    private SubPolicyVO subPolicyVO;
    private SubPolicyPK subPolicyPK;
    private PolPymtPlanVO polPymtPlanVO;
    private PolPymtPlanPK polPymtPlanPK;
    /**
     * The policy key is copied from the command parameters in initParm and also keys the payment
     * plan row in receiveParm.
     */
    private int policyNo;
    private Date policyEfctvDt;
    /**
     * Filled from a buyback record, a buyout record, or set to 0 and null when neither exists.
     */
    private int buybackPolicyId;
	private Date buybackPolicyEfctvDt;
    
    private String displayJsp;
    private String whatToDo; 
    private String buttonPressed;   
    private String flag;
    private String modeValue; 
    private short errMsgCd;
    
    private boolean editMode; 
    private boolean viewMode;  
    private boolean addMode;
    private boolean saveMode;
    
    /**
     * valuationDates, planCds and prepaidCds are comma-separated lists echoed between the add page
     * and this command; processMode splits them into the three arrays below.
     */
    private String valuationDates;
    private String planCds;
    private String policyTypeCd = "";
    private String extBoughtIn = "";
    private String prepaidCds;
    private String prepaidArray[];
    private String effDateVal[];
    private String planCdArray[];    
    private StringBuffer preReqErrMsg;
    /**
     * Holds "DBP" after a buyback match or "BOUT" after a buyout match, and stays "" when neither
     * record is found.
     */
    private String buyBackBuyoutInd = "";
    private String paymentPlanCdNo = "";
    private String prepaidCdNo = "";
    /**
     * Controls what should happen based on program logic.
     *
     * @param request Client's Request Object
     
     * @return String name of the jsp that needs to be redirected to
     * @exception Exception if an error occurs in setting parameters or database operation
     */
    public String execute(HttpServletRequest request) throws Exception {
        // Initialize all Class Variables
        initParm(request);
        // Process mode and to retrieve valuation dates
        processMode();

        // === Main Program Logic(Starts Here) ===
        // Display Page to change Payment plan
        if (editMode) displayJsp = processChangePaymentPlan();

        // Save contents and show prompt for save completed
        else if (saveMode) displayJsp = processSave(request);

        // Display Page to Add Payment Plan
        else if(addMode) displayJsp = processAddPaymentPlan();

        // Display Valuation Effective Dates
        else if (viewMode) displayJsp = processDisplay();

        // === Main Program Logic(Ends Here) ===
        this.policyUpdatePreRequisite.closeRefConnection();
        // The caches are taken from the same connection after the main logic runs and are handed
        // to the JSP together with the other results.
        paymentPlanCache = PaymentPlanCache.getInstance(this.policyDetailCommandParm.getConnection());
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(this.policyDetailCommandParm.getConnection());
        //Set all JSP variables and return the jsp to be redirected to
        request.setAttribute("polPymtPlanUiBean", polPymtPlanUiBean);
        request.setAttribute("paymentPlanCache", paymentPlanCache);
        request.setAttribute("prepaidInstallProgCache", prepaidInstallProgCache);
        request.setAttribute("saveStatus", saveStatus); 
        request.setAttribute("flag", flag);
        request.setAttribute("effDateVal", effDateVal);
        request.setAttribute("planCdArray", planCdArray);  
        request.setAttribute("prepaidArray", prepaidArray);
        request.setAttribute("Mode", modeValue);
        request.setAttribute("preReqErrMsg", preReqErrMsg);
        
		// The raw comma lists go back on the add page and also when a save was posted from it
		// (flag "Add"), so the page can be shown again after a save.
		if((addMode) || (flag.equals("Add"))){
			request.setAttribute("valuationDates", valuationDates);
	        request.setAttribute("planCdArr", planCds);  
	        request.setAttribute("prepaidArr", prepaidCds);
			
        }
        
        // The plan and prepaid codes are read with request.getParameter, so they are null when the
        // page did not send them.
        if(editMode || (flag.equals("Change"))){
        	request.setAttribute("paymentPlanCdNo", paymentPlanCdNo);
        	request.setAttribute("prepaidCdNo", prepaidCdNo);
        }
        return displayJsp;
    }

    /**
     * <p>
     * Initializes all program class variables with required values
     *
     * @exception Exception
    
     * @param request Client's Request Object
     */
    public void initParm(HttpServletRequest request) throws Exception {    	
    	
            // All beans are created again for each request and share the command's connection.
            this.subPolicyBean = new SubPolicyBean(this.policyDetailCommandParm.getConnection());
			this.policyBean = new PolicyBean();
			this.policyVO = new PolicyVO();			
			this.policyBean.setConnection(this.policyDetailCommandParm.getConnection());
			this.policyUpdatePreRequisite = new UserPolicyUpdatePreRequisite(this.policyDetailCommandParm.getConnection());
            this.preReqErrMsg = new StringBuffer();            
	        this.buyBackPolicyBean = new BuyBackPolicyBean();
	        this.buyBackPolicyBean.setConnection(this.policyDetailCommandParm.getConnection());
	        this.buyBackPolicyVO = new BuyBackPolicyVO();    
			this.buyoutPolicyBean = new BuyoutPolicyBean(this.policyDetailCommandParm.getConnection());
			this.polPymtPlanVO = new PolPymtPlanVO();
			// The key object is kept in a field so receiveParm and updateSubPolicies can set the
			// policy, date and valuation fields on it before the VO goes to the update service.
			this.polPymtPlanPK = this.polPymtPlanVO.getPolPymtPlanPK();
			this.policyAddlDataBean = new PolicyAddlDataBean();
			this.policyAddlDataBean.setConnection(this.policyDetailCommandParm.getConnection());
			this.policyAddlDataVO = new PolicyAddlDataVO();
            this.saveStatus = "";
            this.policyNo = this.policyDetailCommandParm.getPolicyNo();
            this.policyEfctvDt = this.policyDetailCommandParm.getPolicyEffDate();
            this.modeValue = this.policyDetailCommandParm.getMode();
            // These parameters are read with a default of "", which lets later equals calls
            // compare them without a null check.
            this.whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
            this.buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "");   
            this.flag = ServletParametersRead.getParameter(request, "flag", true, true, false, "");
            this.valuationDates = ServletParametersRead.getParameter(request, "valuationDates", true, true, false, "");
            this.planCds = ServletParametersRead.getParameter(request, "planCdArr", true, true, false, "");
            this.prepaidCds = ServletParametersRead.getParameter(request, "prepaidArr", true, true, false, "");              
            this.paymentPlanCdNo = request.getParameter("paymentPlanCdNo");
            this.prepaidCdNo = request.getParameter("prepaidCdNo");
    }
    
    /**
     * <p>
     * Common for all the actions  
     * 
     * @exception Exception
     */
    public void processMode() throws Exception{

    	// Bean instance
    	this.polPymtPlanUiBean = new PolPymtPlanUiBean(this.policyNo,
				this.policyEfctvDt,this.policyDetailCommandParm.getConnection());
		// The program data is loaded before any mode is chosen, so every branch, including a save,
		// can read the coverage type and captive flag from the UI bean.
		this.polPymtPlanUiBean.populateProgram(this.policyNo, this.policyEfctvDt);

		// View is the fallback: execute tests edit, then save, then add, and shows the list only
		// when none of them is set.
		this.viewMode = true;    
        
        //if user clicks [Change Payment Plan] button
        if(this.buttonPressed.equals("Change")) {
        	// Change and Add come from NavButton and are matched exactly, while Save comes from
        	// whatToDo and is matched without regard to case.
        	this.editMode = true;
        }
        //if user clicks [Save] button
        if(whatToDo.equalsIgnoreCase("Save")) {
        	this.saveMode = true;
        }
        
        //if user clicks [Add Payment Plan] button
        if(this.buttonPressed.equals("Add")) {
        	this.addMode = true;
        }        
        
        // The lists are split when the add button is pressed or when the flag says a save came
        // from the add page.
        if (((this.buttonPressed.equals("Add")) || (this.flag.equals("Add"))) && this.valuationDates != "" ){        	
        	// StringTokenizer skips empty fields, so "3,,5" yields the two tokens "3" and "5".
        	StringTokenizer effDtToken = new StringTokenizer(this.valuationDates,",");
        	StringTokenizer planCdToken = new StringTokenizer(this.planCds,",");
        	StringTokenizer prepaidCdToken = new StringTokenizer(this.prepaidCds,",");        	
        	
        	// Each array is sized from its own token count, so the three arrays can end up with
        	// different lengths if the lists do not match.
        	this.effDateVal = new String[effDtToken.countTokens()];        	
        	int i = 0;
        	while(effDtToken.hasMoreTokens()){	
				this.effDateVal[i] = effDtToken.nextToken();
				i++;			
        	}
        	
        	this.planCdArray = new String[planCdToken.countTokens()];        	
        	i = 0;
        	while(planCdToken.hasMoreTokens()){	
				this.planCdArray[i] = planCdToken.nextToken();
				i++;			
        	}
        	
        	this.prepaidArray = new String[prepaidCdToken.countTokens()];        	
        	i = 0;
        	while(prepaidCdToken.hasMoreTokens()){	
				this.prepaidArray[i] = prepaidCdToken.nextToken();
				i++;			
        	}        	        	
        } 
	}
    
    /**
     * <p>
     * Populates the policy payment plans for display.
     *
     * @return JSP to be shown.  
     * @exception Exception
     */
    private String processDisplay() throws Exception{
    	
		// Reloads the plans of the current policy so the list page shows the rows as stored.
		this.polPymtPlanUiBean.populate(this.policyNo,
				this.policyEfctvDt);
		
		return VIEW_PAYMENTPLAN_JSP;		
	}

	/**
	 * <p>
	 * 
	 * method is to set the UI variables for payment plan and to control the
	 * behavior based on the program flow
	 * 
	 * 
	 * @return JSP to be shown.
	 * @exception Exception
	 */
	private String processAddPaymentPlan() throws Exception {

		this.polPymtPlanUiBean.populate(this.policyNo, this.policyEfctvDt);
		// The add flag tells the shared update page to act as an add form instead of a change
		// form.
		this.polPymtPlanUiBean.setAddModeFlag(true);
		return UPDT_PAYMENTPLAN_JSP;

	}

	/**
	 * <p>
	 * 
	 * method is to set the UI variables for payment plan and to control the
	 * behavior based on the program flow
	 * 
	 * @return JSP to be shown.
	 * @exception Exception
	 */
	private String processChangePaymentPlan() throws Exception {

		// Change uses the same page as add but leaves the add flag unset.
		this.polPymtPlanUiBean.populate(this.policyNo, this.policyEfctvDt);
		return UPDT_PAYMENTPLAN_JSP;
	}
    
    /**
     * <p>
     * this method to get the request values and process the policy payment plan record   
     * based on the program flow(Add, Change, Delete)  
     *
     * @return JSP to be shown.  
     * @exception Exception
     */
    private String processSave(HttpServletRequest request) throws Exception {
		// Stays "" unless a save or a delete succeeds; updateSubPolicies ignores "", so a failed
		// check changes no sub-policy.
		String buttonVal= "";
    	this.polPymtPlanUpdateService = new PolPymtPlanUpdateService(this.policyDetailCommandParm.getConnection(),this.policyDetailCommandParm.getAuditTrailId());
        // receiveParm must run first, because the prerequisite check reads the loss plan code from
        // the VO it fills.
        receiveParm(request);
		// With no active policy row, none of the branches below runs and the method ends by
		// throwing ActivePolicyNotFoundException.
		if(this.policyBean.findActiveRow(this.policyNo, this.policyEfctvDt) == true){
		    this.policyVO = this.policyBean.getPolicyVO();
		    this.policyTypeCd = this.policyVO.getPolicyTypeCd().trim();
			// extBoughtIn takes the ext-bought-out value of the policy's additional data, or "N"
			// when there is no active row.
			if(this.policyAddlDataBean.findActiveRow(this.policyNo, this.policyEfctvDt) == true){
		    	this.policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
		    	this.extBoughtIn = policyAddlDataVO.getExtBoughtOut().trim();
		    }
			else this.extBoughtIn = "N";
		    
		    if (this.flag.equals("Change") || this.flag.equals("Add")){
				if (this.flag.equals("Add"))this.polPymtPlanUiBean.setAddModeFlag(true);
				// A buyback record is checked before a buyout record, and the first match decides
				// the id, date and indicator passed to the prerequisite check.
				if (buyBackPolicyBean.findActiveRow(this.policyNo, this.policyEfctvDt)) {
					    this.buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
					    this.buybackPolicyId = this.buyBackPolicyVO.getBuyBackPolicyId();
						this.buybackPolicyEfctvDt = this.buyBackPolicyVO.getBuyBackPolicyDt(); 
					    this.buyBackBuyoutInd = "DBP";
				}
				else if(this.buyoutPolicyBean.find(policyNo, policyEfctvDt)) {				    
				     this.buybackPolicyId = this.buyoutPolicyBean.getBuyoutPolicyVO().getBuyoutPolicyNo();
				     this.buybackPolicyEfctvDt = this.buyoutPolicyBean.getBuyoutPolicyVO().getBuyoutPolicyDt();
				     this.buyBackBuyoutInd = "BOUT";
				}				
				else {
					// With neither record the indicator stays "", so neither the buyout flag nor
					// the buyback flag is set on the prerequisite object.
					this.buybackPolicyId = 0;
					this.buybackPolicyEfctvDt = null;
				}
				if(this.buyBackBuyoutInd.equalsIgnoreCase("BOUT"))this.policyUpdatePreRequisite.setBuyoutPolicy(true);
				else if(this.buyBackBuyoutInd.equalsIgnoreCase("DBP"))this.policyUpdatePreRequisite.setBuybackPolicy(true);
				this.policyUpdatePreRequisite.setBuyBackPolicyId(this.buybackPolicyId);
				this.policyUpdatePreRequisite.setBuyBackPolicyDt(this.buybackPolicyEfctvDt);
				this.policyUpdatePreRequisite.setCoverageTypeCd(this.polPymtPlanUiBean.getCoverageTypeCd());
				this.policyUpdatePreRequisite.setCaptiveIn(this.polPymtPlanUiBean.getCaptiveIn());
				this.policyUpdatePreRequisite.setLossPymtPlanCd(this.polPymtPlanVO.getLossPymtPlanCd());
				this.policyUpdatePreRequisite.setLobCd(this.policyVO.getLobCd());
				this.policyUpdatePreRequisite.setExtBoughtIn(this.extBoughtIn);
				// The row is written only if checkPymtPlan passes; flag "Change" updates the row
				// and flag "Add" creates it.
				if(policyUpdatePreRequisite.checkPymtPlan()){
					if(this.flag.equals("Change")) this.polPymtPlanUpdateService.update(this.polPymtPlanVO);					
					else if(this.flag.equals("Add"))this.polPymtPlanUpdateService.create(this.polPymtPlanVO);					
					// The plans are reloaded after the write so the page shows the stored result.
					this.polPymtPlanUiBean.populate(this.policyNo, this.policyEfctvDt);
					buttonVal= flag;
					saveStatus = SAVE_STATUS_TRUE;					
				}	
				else {
					// On failure nothing is written, the plans are reloaded, and each error code
					// is turned into a message from the error table.
					this.polPymtPlanUiBean.populate(this.policyNo, this.policyEfctvDt);
					errMsgBean = new ErrMsgBean();
					errMsgBean.setConnection(this.policyDetailCommandParm.getConnection());
					errorCdList = policyUpdatePreRequisite.getErrorCd();
					while (errorCdList.hasNext()){
						// A code that is not numeric throws NumberFormatException from
						// Short.parseShort.
						errMsgCd = Short.parseShort((String)errorCdList.next());
						errMsgBean.setErrorMsgCd(errMsgCd);
						errMsgBean.findByPrimaryKey();
						// Each message is prefixed with "/", so codes with messages A and B give
						// "/A/B".
						this.preReqErrMsg.append("/");
						this.preReqErrMsg.append(errMsgBean.getErrorMsgTx());
					}
					this.saveStatus = "F";
				}				
		    }
		    // Delete is tested apart from the flag, so if a request also carries flag "Change" or
		    // "Add", both actions run and buttonVal ends as "Delete".
		    if(this.buttonPressed.equals("Delete")){
				//Delete Policy Payment Plan   		
		   		this.polPymtPlanUpdateService.delete(this.polPymtPlanVO);																	
		   		this.polPymtPlanUiBean.populate(this.policyNo, this.policyEfctvDt);
				buttonVal= this.buttonPressed;
				this.saveStatus = SAVE_STATUS_TRUE;		   		
			}	   	   
		   	// Only MASTERPOL and EMPLEASING policies copy the action to their sub-policies.
		   	if(this.policyTypeCd.equals("MASTERPOL") || this.policyTypeCd.equals("EMPLEASING")){
		   		this.updateSubPolicies(buttonVal);
		   	}

		   	// After a delete the list page is shown; every other save outcome returns to the
		   	// update page.
		   	if(buttonPressed.equals("Delete")) return this.VIEW_PAYMENTPLAN_JSP;
		   	else return this.UPDT_PAYMENTPLAN_JSP;	
		}
		
		String tableName = "TPOLICY";
        throw new ActivePolicyNotFoundException(tableName, this.policyNo, this.policyEfctvDt);        
    }
    
    /**
     * <p>
     * Applies the same payment plan action (Add, Change, Delete) 
     * to each sub-policy of the policy.
     *
     * @param buttonVal action to apply
     * @exception Exception
     */
    public void updateSubPolicies(String buttonVal) throws Exception{
    	
        // Runs on the VO that receiveParm filled, so every sub-policy gets the same valuation date
        // and plan codes as the parent.
        this.subPolicyBean.findSubPolicies(this.policyNo, this.policyEfctvDt);
        while (this.subPolicyBean.next()) {
            this.subPolicyVO = this.subPolicyBean.getSubPolicyVO();
            this.subPolicyPK = this.subPolicyVO.getSubPolicyPK();
            // Only the policy number and effective date are replaced for each sub-policy; after
            // the loop the key holds the last sub-policy's values.
            this.polPymtPlanPK.setPolicyNo(this.subPolicyPK.getPolicyNo());
            this.polPymtPlanPK.setPolicyEfctvDt(this.subPolicyPK.getPolicyEfctvDt());	
            
            // An empty or unknown buttonVal matches no branch, so the loop then writes nothing.
            if(buttonVal.equals("Add")){            	
            	this.polPymtPlanUpdateService.create(this.polPymtPlanVO);            	
            }
            else if(buttonVal.equals("Change")) this.polPymtPlanUpdateService.update(this.polPymtPlanVO);
            else if(buttonVal.equals("Delete")) this.polPymtPlanUpdateService.delete(this.polPymtPlanVO);
            
        }
    }
    
    /**
     * <p>
     * this method to retrieve parameters 
     * from the HttpServletRequest Object  
     *  
     * @param request Client's Request Object
     
     * @exception Exception
     */
    public void receiveParm(HttpServletRequest request) throws Exception {	    	
        // The key starts as the parent policy; updateSubPolicies later overwrites these two fields
        // for each sub-policy.
        this.polPymtPlanPK.setPolicyNo(this.policyNo);
        this.polPymtPlanPK.setPolicyEfctvDt(this.policyEfctvDt);
       // The valuation date is set only when the posted value is not blank; otherwise the key
       // keeps whatever it held before.
       if((ServletParametersRead.getParameter(request, "polValtnEffDt", true, true, false, "") != null)
        	&& (!ServletParametersRead.getParameter(request, "polValtnEffDt", true, true, false, "").trim().equals("")))    	
        this.polPymtPlanPK.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "polValtnEffDt", true, true, false, ""))));       
        // The plan code defaults to "0" and is parsed into a Short, so text that is not a number
        // throws NumberFormatException.
        this.polPymtPlanVO.setLossPymtPlanCd(new Short(ServletParametersRead.getParameter(request, "lsb_PaymentPlanCd", true, true, false,"0")));
        this.polPymtPlanVO.setPrepaidInstallProg(new String(ServletParametersRead.getParameter(request, "lsb_PaymentPlanCd1", true, true, false,null)));
	}
}
