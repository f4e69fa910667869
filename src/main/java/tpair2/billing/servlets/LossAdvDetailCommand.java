/*
 * Drives the loss advance detail page. execute reads which navigation button was pressed and
 * builds a request loss advance from the command parameters. It then branches on the mode into
 * edit, new or view handling, and finally puts the key fields and UI beans on the request for
 * LossAdvDetail.jsp. In edit mode a Save merges the user's amounts and dates into the stored row;
 * for an approved advance it also updates the split financials row, the claim billing row, the
 * split loss layer and the invoices before the update service writes the row. In new mode a Search
 * looks up the claim, and a Save creates the advance unless a live one already exists. All work
 * shares one connection and audit trail id from lossAdvCommandParm, and the helpers pass results
 * through instance fields, so the order of calls matters.
 */
package tpair2.billing.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserLossAdvStatusCodes;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.exception.LossAdvanceExistsException;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.LossAdvanceFilter;
import tpair1.common.structures.PolicyFilter;

import tpair2.billing.bo.ClaimInvoiceGenerator;
import tpair2.billing.bo.LossAdvanceUpdateService;
import tpair2.billing.uibeans.ClmSplitFinDetailUiBean;
import tpair2.billing.uibeans.TpairLossAdvDetailUIBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp24.ClmPolSplitFinBean;
import tpair2.cmpcls.grp24.LossAdvanceBean;
import tpair2.cmpcls.grp24.LossAdvanceJoinSearchBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmBillInfVO;
import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceVO;
import tpair2.splitloss.bo.ClaimSplitLossCalculator;
import tpair2.splitloss.bo.ClmBillInfUpdateService;
import tpair2.splitloss.bo.ClmPolSplitFinUpdateService;
import tpair2.splitloss.bo.SplitLossParmBuilder;
import tpair2.unifiedtable.uibeans.ClaimSymbolUIBean;
import tpair2.unifiedtable.uibeans.PolicyListViewUIBean;

/**
 * Request state lives in instance fields that each execute call overwrites, so two requests
 * running on one instance at the same time would mix their state.
 */
public class LossAdvDetailCommand extends LossAdvCommand {
	
    /**
     * Created fresh in each Save branch with the audit trail id and the shared connection.
     */
    private LossAdvanceUpdateService lossAdvanceUpdateService;
    /**
     * Created by processSplitFinancials and also handed to the split financials service, so both
     * work through this one reference.
     */
    private ClmBillInfUpdateService clmBillInfUpdateService;
    private ClmPolSplitFinUpdateService clmPolSplitFinUpdateService;
    private ClaimInvoiceGenerator claimInvoiceGenerator;
    private ClaimSplitLossCalculator claimSplitLossCalculator;
    private SplitLossParmBuilder splitLossParmBuilder;

    /**
     * Built by populateLossAdvanceFilter for the existing-advance search done on a new-mode Save.
     */
    private LossAdvanceFilter lossAdvanceFilter;
    /**
     * Built by receiveParm from the command parameters; its primary key drives every lookup and
     * most request attributes.
     */
    private LossAdvanceVO reqLossAdvanceVO;
    private LossAdvanceVO userLossAdvanceVO; //VO with the changes made by the user
    /**
     * The stored row read by populateLossAdvVO, or an empty VO when no row matches the request
     * key.
     */
    private LossAdvanceVO tableLossAdvanceVO;
    /**
     * Derived from the split financials key by populateClmBillInfKey and then used to retrieve the
     * claim billing row.
     */
    private ClmBillInfPK clmBillInfPK;
    private ClmBillInfVO clmBillInfVO;
    private ClmPolSplitFinPK clmPolSplitFinPK;
    /**
     * Set by createLossAdvanceRow and then read by createSplitLossLayer and populateVOs, so those
     * two must run after it.
     */
    private ClmPolSplitFinVO clmPolSplitFinVO;
    /**
     * These three are cleared and reloaded by populateVOs for each invoice run.
     */
    private ContractVO contractVO;
    private PolicyProgramVO policyProgramVO;
    private PolicyVO policyVO;
    private PolicyFilter pFilter;
    private ClaimKey claimKey;
    
    private UserLossAdvStatusCodes userLossAdvStatusCodes;
    private LossAdvanceBean lossAdvanceBean;
	private LossAdvanceJoinSearchBean lossAdvanceJoinSearchBean;
	private TpaInputBean tpaInputBean;
	private PolicyBean policyBean;
	private ContractBean contractBean;
	private PolicyProgramBean policyProgramBean;
	private ClmPolSplitFinBean clmPolSplitFinBean;
	
    private TpairLossAdvDetailUIBean tpairLossAdvDetailUIBean;
    private PolicyListViewUIBean policyListViewUIBean;
    private ClaimSymbolUIBean claimSymbolUIBean;
	private ClmSplitFinDetailUiBean clmSplitFinDetailUiBean;

    /**
     * Starts as the mode parameter; each handler overwrites it with the mode the page should show
     * next.
     */
    private String modeValue;
    /**
     * At most one of these four flags is true per request, decided by the NavButton label in
     * initParm.
     */
    private boolean changeButtonClicked;
    private boolean saveButtonClicked;
	private boolean newButtonClicked;
	private boolean searchButtonClicked;
    
    /**
     * Set by populateClaimInfo from the first claim symbol row and read by populatePolicyInfo.
     */
    private int polNo;
    private String buttonPressed;
    private Date polEffDt;
    private boolean isClaimExists;
    /**
     * Reset to null on each request and set on a new-mode Save only when the join search returns a
     * row; null means no earlier advance was found.
     */
    private String currentStatus;
    
    
    /**
    * Execute Method for this Command
    *
    * @param request HttpServletRequest
    * @return Jsp Name
    */
    public String execute(HttpServletRequest request) throws Exception {
        // initParm must run first because processMode reads the button flags and modeValue it
        // sets.
        initParm(request);
        processMode(request);
        // The same page is returned for every mode; the request attributes decide what it shows.
        return "billing/LossAdvDetail.jsp";
    }
    
    /**
	* Initialize the parameters
	*
	* @throws Exception
	*/
    private void initParm(HttpServletRequest request) throws Exception {
        // Instance fields survive between calls, so every flag is cleared before the new button is
        // read.
        buttonPressed=null;
        modeValue=null;
        currentStatus=null;
        
        newButtonClicked=false;
        searchButtonClicked=false;
        saveButtonClicked=false;
        changeButtonClicked=false;
        
        // The label is matched exactly and case-sensitively; any other value leaves all four flags
        // false, and each handler then takes its default branch.
        buttonPressed=ServletParametersRead.getParameter(request,"NavButton",true,true,false,"");
            if (buttonPressed.equals("Save")) {
                saveButtonClicked=true;
            }
            else if(buttonPressed.equals("Change")){
                changeButtonClicked=true;
            }
            else if(buttonPressed.equals("New Loss Advance")){
                newButtonClicked=true;
            }
            else if(buttonPressed.equals("Search")){
            	searchButtonClicked=true;
            }

        // processMode calls equals on this value, so the mode parameter must not be null.
        modeValue=lossAdvCommandParm.getMode();
    }
    
    /**
	* populate claimKey from lossAdvancePK
	*
	* @param LossAdvancePK lossAdvancePK
	*/
    private void populateClaimKey(LossAdvancePK lossAdvancePK){
        // Fills the existing claimKey object in place from six key fields, so claimKey must
        // already be assigned before this is called.
        claimKey.setTpaId(lossAdvancePK.getTpaId());
        claimKey.setBranchNo(lossAdvancePK.getBranchNo());
        claimKey.setCaseNo(lossAdvancePK.getCaseNo());
        claimKey.setClientCd(lossAdvancePK.getClientCd());
        claimKey.setCaseSymbolNo(lossAdvancePK.getCaseSymbolNo());
        claimKey.setSymbolCreateDt(lossAdvancePK.getSymbolCreateDt());
    }
    
    /**
	* populate userLossAdvanceVO from the stored row and the user's input
	*
	* @param none
	*/
    private void populateLossAdvVO() throws Exception{
    	// Reads the stored row on the shared connection by the request's full primary key.
    	lossAdvanceBean=new LossAdvanceBean(lossAdvCommandParm.getConnection());
    	tableLossAdvanceVO=new LossAdvanceVO();
    	// When no row matches, tableLossAdvanceVO stays a fresh empty VO, so the clone below still
    	// has a source.
    	if(lossAdvanceBean.findByPrimaryKey(reqLossAdvanceVO.getLossAdvancePK())){
    		tableLossAdvanceVO=lossAdvanceBean.getLossAdvanceVO();
    	}
    	// Starting from the stored row means every column not set below, such as status or manual
    	// indicator, keeps its stored value in the update.
    	userLossAdvanceVO=tableLossAdvanceVO.createClone();
        // Only the user-editable fields come from the request: the two amounts, the invoice id,
        // three dates with their null flags and the revised indicator.
        this.userLossAdvanceVO.setLossAdvanceAm(reqLossAdvanceVO.getLossAdvanceAm());
        this.userLossAdvanceVO.setExpenseAdvanceAm(reqLossAdvanceVO.getExpenseAdvanceAm());
        this.userLossAdvanceVO.setTpaInvoiceId(reqLossAdvanceVO.getTpaInvoiceId());
        this.userLossAdvanceVO.setTpaClrdValtnDt(reqLossAdvanceVO.getTpaClrdValtnDt());
        // Each null flag travels with its date, so a date the user left empty carries a null flag
        // into the update instead of the stored row's flag.
        this.userLossAdvanceVO.setTpaClrdValtnDtNull(reqLossAdvanceVO.isTpaClrdValtnDtNull());
        this.userLossAdvanceVO.setTpaInvoiceDt(reqLossAdvanceVO.getTpaInvoiceDt());
        this.userLossAdvanceVO.setTpaInvoiceDtNull(reqLossAdvanceVO.isTpaInvoiceDtNull());
        this.userLossAdvanceVO.setTpaPaidDt(reqLossAdvanceVO.getTpaPaidDt());
        this.userLossAdvanceVO.setTpaPaidDtNull(reqLossAdvanceVO.isTpaPaidDtNull());
        this.userLossAdvanceVO.setRevisedInvoiceIn(reqLossAdvanceVO.getRevisedInvoiceIn());
    }
    
    /**
    * This method processes the request according to the mode
    * and sets the output fields for LossAdvDetail.jsp
    *
    * @param HttpServletRequest request
    */
    public void processMode(HttpServletRequest request) throws Exception {
       
    	// receiveParm must run before the handlers because each of them works from
    	// reqLossAdvanceVO's key.
    	receiveParm(request);
    	// All four UI beans are created fresh on the shared connection; the handlers fill them and
    	// they are put on the request below.
    	claimSymbolUIBean = new ClaimSymbolUIBean(lossAdvCommandParm.getConnection());
        policyListViewUIBean = new PolicyListViewUIBean(lossAdvCommandParm.getConnection());
		clmSplitFinDetailUiBean = new ClmSplitFinDetailUiBean(lossAdvCommandParm.getConnection());
        tpairLossAdvDetailUIBean = new TpairLossAdvDetailUIBean(lossAdvCommandParm.getConnection());
        
        // Only the exact values "Edit" and "New" are matched; any other mode falls through to
        // view.
        if (modeValue.equals("Edit")) {
            processChangeMode(request);
        }
        else if (modeValue.equals("New")) {
            processNewMode(request);
        }
        else {
            processViewMode(request);
        }
        // This is the handler's final mode; for example, a new-mode Save switches it to "Edit" so
        // the saved advance is shown for editing.
        request.setAttribute("Mode", modeValue);
        request.setAttribute("buttonPressed", buttonPressed);
        // Primitive values are boxed with new Boolean and new Short because request attributes
        // hold objects.
        request.setAttribute("isChangeAllowed", new Boolean(lossAdvCommandParm.isChangeAllowed()));
        request.setAttribute("tpaId",UtilityFunctions.getTpaIdString(reqLossAdvanceVO.getLossAdvancePK().getTpaId()));
        request.setAttribute("tpaName",lossAdvCommandParm.getTpaName());
        request.setAttribute("clientCd",reqLossAdvanceVO.getLossAdvancePK().getClientCd());
        request.setAttribute("branchNo",reqLossAdvanceVO.getLossAdvancePK().getBranchNo());
        request.setAttribute("caseNo", reqLossAdvanceVO.getLossAdvancePK().getCaseNo());
        request.setAttribute("symbolNo",new Short(reqLossAdvanceVO.getLossAdvancePK().getCaseSymbolNo()));
        request.setAttribute("txnEntryTs",reqLossAdvanceVO.getLossAdvancePK().getTxnEntryTs());
        request.setAttribute("tpairLossAdvDetailUIBean", tpairLossAdvDetailUIBean);
        request.setAttribute("claimSymbolUIBean", claimSymbolUIBean);
        request.setAttribute("policyListViewUIBean", policyListViewUIBean);
        request.setAttribute("clmSplitFinDetailUiBean", clmSplitFinDetailUiBean);
        request.setAttribute("symbolCreateDt",reqLossAdvanceVO.getLossAdvancePK().getSymbolCreateDt());
        // On a new-mode Save this is the maximum valuation date looked up for the TPA, not the
        // date that came in with the request.
        request.setAttribute("finclValtnEffDt",reqLossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt());
        request.setAttribute("reportURL",lossAdvCommandParm.getReportURL());
    }
    
    /**
	* retrieves and stores the input parameters from request
	*
	* @param request
	* @throws Exception
	*/
    private void receiveParm(HttpServletRequest request) throws Exception {
 
        // The key is assembled from eight command parameters; a new-mode Save later replaces its
        // valuation date.
        LossAdvancePK lossAdvancePK=new LossAdvancePK();
        lossAdvancePK.setTpaId(getLossAdvCommandParm().getTpaId());
        lossAdvancePK.setClientCd(getLossAdvCommandParm().getClientCd());
        lossAdvancePK.setBranchNo(getLossAdvCommandParm().getBranchNo());
        lossAdvancePK.setCaseNo(getLossAdvCommandParm().getCaseNo());
        lossAdvancePK.setCaseSymbolNo(getLossAdvCommandParm().getCaseSymbolNo());
        lossAdvancePK.setSymbolCreateDt(getLossAdvCommandParm().getSymbolCreateDt());
        lossAdvancePK.setFinclValtnEffDt(getLossAdvCommandParm().getFinclValtnEffDate());
        lossAdvancePK.setTxnEntryTs(getLossAdvCommandParm().getTxnEntryTs());
        
    	reqLossAdvanceVO = new LossAdvanceVO();
        reqLossAdvanceVO.setLossAdvancePK(lossAdvancePK);
        reqLossAdvanceVO.setLossAdvanceAm(lossAdvCommandParm.getLossAdvAmount());
        reqLossAdvanceVO.setExpenseAdvanceAm(lossAdvCommandParm.getAlaeAdvAmount());
        reqLossAdvanceVO.setTpaInvoiceId(lossAdvCommandParm.getTpaInvId());
        reqLossAdvanceVO.setRevisedInvoiceIn(lossAdvCommandParm.getRevisedInvInd());
        // Every request VO is marked "N"; populateLossAdvVO does not copy this field, so an edit
        // keeps the stored indicator.
        reqLossAdvanceVO.setManualLossInd("N");
        
        // For each optional date, a present value is stored with its null flag cleared, while an
        // absent one only sets the null flag and leaves the date field untouched.
        if (lossAdvCommandParm.getClrdByValtnDt() != null) {
        	reqLossAdvanceVO.setTpaClrdValtnDt(lossAdvCommandParm.getClrdByValtnDt());
        	reqLossAdvanceVO.setTpaClrdValtnDtNull(false);
        }
        else {
        	reqLossAdvanceVO.setTpaClrdValtnDtNull(true);
        }
       
        if (lossAdvCommandParm.getTpaInvDate() != null) {
        	reqLossAdvanceVO.setTpaInvoiceDt(lossAdvCommandParm.getTpaInvDate());
        	reqLossAdvanceVO.setTpaInvoiceDtNull(false);
        }
        else {
        	reqLossAdvanceVO.setTpaInvoiceDtNull(true);
        }
        
        if (lossAdvCommandParm.getTpaPaidToDt() !=null) {
        	reqLossAdvanceVO.setTpaPaidDt(lossAdvCommandParm.getTpaPaidToDt());	
        	reqLossAdvanceVO.setTpaPaidDtNull(false);
        }else {
        	reqLossAdvanceVO.setTpaPaidDtNull(true);
        }
    }
    
    /**
	* to process the change mode
	*
	* @param request
	*/
    private void processChangeMode(HttpServletRequest request) throws Exception{
    	// The mode is set explicitly so the page stays in edit mode after a Save.
    	modeValue="Edit";
        if (saveButtonClicked) {
        	lossAdvanceUpdateService = new LossAdvanceUpdateService(lossAdvCommandParm.getAuditTrailId(),lossAdvCommandParm.getConnection());
        	// Must run before the status checks below, which set further fields on the
        	// userLossAdvanceVO it builds.
        	populateLossAdvVO();

        	// The status comes from the request parameters. For PAID, both credit dates become the
        	// last day of the paid date's month; for example, a paid date on day 12 of a 30-day
        	// month gives day 30.
        	if(lossAdvCommandParm.getCurrentStatus().equals("PAID")){
        		userLossAdvanceVO.setInsdCredGivnDt(DateRoutine.getLastDateOfMonth(reqLossAdvanceVO.getTpaPaidDt()));
        		userLossAdvanceVO.setTpaCredTaknDt(DateRoutine.getLastDateOfMonth(reqLossAdvanceVO.getTpaPaidDt()));
        		userLossAdvanceVO.setInsdCredGivnDtNull(false);
        		userLossAdvanceVO.setTpaCredTaknDtNull(false);
        	} else {
        		// For any other status, both credit dates are flagged null so the update clears
        		// them.
        		userLossAdvanceVO.setInsdCredGivnDtNull(true);
        		userLossAdvanceVO.setTpaCredTaknDtNull(true);
        	}
        	// Split financials, billing, split loss and invoice work happen before the update, so
        	// the invoice ids that generateInvoice sets on userLossAdvanceVO are written with the
        	// row.
        	if(lossAdvCommandParm.getCurrentStatus().equals("APPR") || lossAdvCommandParm.getCurrentStatus().equals("CNCL")){
        		processSplitFinancials();
        	}
        	lossAdvanceUpdateService.update(userLossAdvanceVO,lossAdvCommandParm.getCurrentStatus());
            // The beans are reloaded after the write so the page shows the saved values; "U" marks
            // an update, as opposed to "S" for a create and "F" for a refused new advance.
            populateUIBeans();
            request.setAttribute("saveSuccessful", "U");
        }
        else {
            populateUIBeans();
        }
        userLossAdvStatusCodes = new UserLossAdvStatusCodes();
        userLossAdvStatusCodes.setConnection(lossAdvCommandParm.getConnection());
        request.setAttribute("userLossAdvStatusCodes",userLossAdvStatusCodes);
        // The session must already hold "Counter" as a numeric string; if it is missing,
        // Integer.parseInt throws a NumberFormatException.
        int ctr=Integer.parseInt((String)request.getSession().getAttribute("Counter"));
        ctr++;
        request.getSession().setAttribute("Counter",Integer.toString(ctr));
        // Both ids are read from the bean that populateUIBeans filled on either branch above.
        request.setAttribute("primaryInvoiceId", String.valueOf(tpairLossAdvDetailUIBean.getPrimaryInvoiceId()));
        request.setAttribute("xcessInvoiceId", String.valueOf(tpairLossAdvDetailUIBean.getXsInvoiceId()));
    }

	/**
	* this method process the New mode
	*
	* @param request
	*/
	private void processNewMode(HttpServletRequest request) throws Exception{
		
		if(searchButtonClicked) {
			modeValue="New";
	        // Sets isClaimExists, and when a claim is found it also sets polNo and polEffDt for
	        // populatePolicyInfo.
	        populateClaimInfo();
			if(!isClaimExists){         
	            request.setAttribute("tpaCache2", TpaCache2.getInstance(lossAdvCommandParm.getConnection()));
	            // With no claim, the page is shown as if New Loss Advance had been pressed, and
	            // the counter goes up by one.
	            buttonPressed = "New Loss Advance";
	            int counter = Integer.parseInt((String)request.getSession().getAttribute("Counter"));
	            HttpSession session = request.getSession();
	            counter++;
	            session.setAttribute("Counter",  Integer.toString(counter));
	        }
	       
	        else {
	            // Split financials are loaded before policy info, which relies on the polNo and
	            // polEffDt that populateClaimInfo has just set.
	            populateSplitFincls();
	            populatePolicyInfo();
	            // A false return means the bean refuses a new advance for this key, which the page
	            // learns through the "F" flag.
	            boolean canCreateNewLossAdv=tpairLossAdvDetailUIBean.populate(reqLossAdvanceVO.getLossAdvancePK(),modeValue);
	            
	            request.setAttribute("tpaCache2", TpaCache2.getInstance(lossAdvCommandParm.getConnection()));
	            
	            if(!canCreateNewLossAdv){
	               request.setAttribute("saveSuccessful","F");
	            }
	            int counter = Integer.parseInt((String)request.getSession().getAttribute("Counter"));
	            // This path adds two to the counter, whereas the no-claim path adds one; for
	            // example, "3" becomes "5".
	            request.getSession().setAttribute("Counter", Integer.toString(2+counter));
	        }
	        request.setAttribute("isClaimExists", new Boolean(isClaimExists));
		}
		else if(saveButtonClicked){
			lossAdvanceUpdateService = new LossAdvanceUpdateService(lossAdvCommandParm.getAuditTrailId(),lossAdvCommandParm.getConnection());

			// finding the lossAdvance row
			this.lossAdvanceJoinSearchBean=new LossAdvanceJoinSearchBean(lossAdvCommandParm.getConnection());
			this.tpaInputBean=new TpaInputBean();
			this.tpaInputBean.setConnection(lossAdvCommandParm.getConnection());
			// The valuation date from the request is replaced by the TPA's maximum valuation date,
			// so both the search and the create below use that date.
			reqLossAdvanceVO.getLossAdvancePK().setFinclValtnEffDt(
					tpaInputBean.findMaxValuationEffctvDt(lossAdvCommandParm.getTpaId()));
			this.populateLossAdvanceFilter(reqLossAdvanceVO);
			// Only the first matching row's status is read.
			this.lossAdvanceJoinSearchBean.find(lossAdvanceFilter);
			
			if (this.lossAdvanceJoinSearchBean.next()) {
				this.currentStatus = this.lossAdvanceJoinSearchBean.getLossAdvStatusVO().getLossAdvncStatCd();
			}
        
			//Checks whether the loss advance row already exists or not
			// if exists then checks the status of loss advance.If status is other than ABDN or CNCL
			// then throws the exception otherwise creates the new loss advance
			if (currentStatus == null || currentStatus.equals("ABDN") || currentStatus.equals("CNCL")) {
				// The new row is created from reqLossAdvanceVO alone. For example, a first row
				// with status APPR throws, while one with CNCL lets the create go ahead.
				this.lossAdvanceUpdateService.create(reqLossAdvanceVO);
			} else {
				// Throwing here skips everything below, so neither the counter nor the success
				// flag is set.
				throw new LossAdvanceExistsException(this.reqLossAdvanceVO.getLossAdvancePK());
			}

			// Switching to Edit makes populateUIBeans and the page treat the new advance as an
			// existing one.
			modeValue="Edit";
			populateUIBeans();
			//display save successful msg and advance amounts in non-input fields
			userLossAdvStatusCodes = new UserLossAdvStatusCodes();
			userLossAdvStatusCodes.setConnection(lossAdvCommandParm.getConnection());
			request.setAttribute("userLossAdvStatusCodes",userLossAdvStatusCodes);
			request.setAttribute("saveSuccessful", "S");
			int ctr=Integer.parseInt((String)request.getSession().getAttribute("Counter"));
			// Pre-increment happens before storing, so "3" is saved as "4".
			request.getSession().setAttribute("Counter", Integer.toString(++ctr));
		}
		else{
			request.setAttribute("tpaCache2", TpaCache2.getInstance(lossAdvCommandParm.getConnection()));
			// Any other button on a new-mode page starts a fresh entry form and resets the counter
			// to "0".
			request.getSession().setAttribute("Counter", Integer.toString(0));
		}
	}

	/**
	* this method process the View mode
	*/
	private void processViewMode(HttpServletRequest request) throws Exception{
		modeValue="View";
        populateUIBeans();
        // The counter is always set to "1" here, whatever it held before.
        request.getSession().setAttribute("Counter", Integer.toString(1));
        request.setAttribute("primaryInvoiceId", String.valueOf(tpairLossAdvDetailUIBean.getPrimaryInvoiceId()));
        request.setAttribute("xcessInvoiceId", String.valueOf(tpairLossAdvDetailUIBean.getXsInvoiceId()));
	}

	/**
	* populate claim info , policy number and policy effective date
	*
	* @throws Exception
	*/
    private void populateClaimInfo() throws Exception{
        // The claim search uses only the TPA, client, branch and case number, not the symbol
        // fields.
        claimSymbolUIBean.search(reqLossAdvanceVO.getLossAdvancePK().getTpaId(),
                                 reqLossAdvanceVO.getLossAdvancePK().getClientCd(),
                                 reqLossAdvanceVO.getLossAdvancePK().getBranchNo(),
                                 reqLossAdvanceVO.getLossAdvancePK().getCaseNo());
        // Only the first matching row is read, for the policy number, the policy effective date
        // and both correction status codes.
        if (claimSymbolUIBean.hasMoreElements()) {
            isClaimExists = true;
            claimSymbolUIBean.next();
            polNo=claimSymbolUIBean.getPolicyNo();
            polEffDt=claimSymbolUIBean.getPolicyEfctvDt();
            tpairLossAdvDetailUIBean.setPolicyCorrStatCd(claimSymbolUIBean.getPolCorctnStatCd());
            tpairLossAdvDetailUIBean.setContractCorrStatCd(claimSymbolUIBean.getConCorctnStatCd());
            claimSymbolUIBean.absolute();
        }
        else {
            // polNo and polEffDt are not reset here, so populatePolicyInfo uses whatever values
            // they already hold.
            isClaimExists = false;
        }
    }

	/**
	* populate loss advance details
	*
	* @throws Exception
	*/
    private void populateLossAdvDetails() throws Exception{
        // The boolean returned by populate is not used here, unlike in the new-mode search.
        tpairLossAdvDetailUIBean.populate(reqLossAdvanceVO.getLossAdvancePK(),modeValue);
    }

    /**
	* populate policy information
	*
	* @throws Exception
	*/
    private void populatePolicyInfo() throws Exception{
        pFilter = new PolicyFilter();
        // The policy is looked up by the number and effective date taken from the claim symbol
        // row.
        pFilter.setPolicyNo(polNo);
        pFilter.setPolicyEfctvDt(polEffDt);
        policyListViewUIBean.populate(pFilter);
    }

	/**
	* this method populate split financials 
	*
	* @throws Exception
	*/
	private void populateSplitFincls() throws Exception{
		// The search uses five key fields plus the current mode, which a new-mode Save has already
		// switched to "Edit".
		this.clmSplitFinDetailUiBean.search(reqLossAdvanceVO.getLossAdvancePK().getTpaId(),
											reqLossAdvanceVO.getLossAdvancePK().getClientCd(),
											reqLossAdvanceVO.getLossAdvancePK().getBranchNo(),
											reqLossAdvanceVO.getLossAdvancePK().getCaseNo(),
											reqLossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt(), modeValue);
	}

	/**
	* populate uibeans which required
	*
	* @throws Exception
	*/
	private void populateUIBeans() throws Exception{
		// Claim info must come first because populatePolicyInfo reads the polNo and polEffDt it
		// sets.
		populateClaimInfo();
		populateSplitFincls();
		populatePolicyInfo();
		populateLossAdvDetails();
	}
	
	/**
	* this method is used to create a new loss advance row .
	*
	* @throws Exception
	*/
	private void createLossAdvanceRow()
            throws Exception{
	    // The user's advance is applied to the split financials row, and the resulting VO's key
	    // then gives the key of the claim billing row.
	    clmPolSplitFinUpdateService.updateLossAdvance(userLossAdvanceVO);
        clmPolSplitFinVO=clmPolSplitFinUpdateService.getClmPolSplitFinVO();
        populateClmBillInfKey(clmPolSplitFinVO.getClmPolSplitFinPK());
        clmBillInfUpdateService.retrieveClaim(clmBillInfPK);
        // The gross amounts on the billing row are refreshed from the updated split financials row
        // before it is saved.
        clmBillInfUpdateService.populateGross(clmPolSplitFinUpdateService.getClmPolSplitFinVO());
        clmBillInfUpdateService.save();
        clmBillInfVO=clmBillInfUpdateService.getClmBillInfVO();
	}	
	
	/**
	 * Processes the split loss layer for the loss advance and marks the
	 *    split financials row as processed.
	 */
	
	 private void createSplitLossLayer()
							                throws Exception {
		
		 // the split loss layer is based on the split financials row just updated
		 claimSplitLossCalculator = new ClaimSplitLossCalculator(lossAdvCommandParm.getAuditTrailId(),lossAdvCommandParm.getConnection(), lossAdvCommandParm.getFinclValtnEffDate());
		 // The layer is calculated from the split financials row set by createLossAdvanceRow,
		 // passing the code "LA".
		 claimSplitLossCalculator.processLossAdv(clmPolSplitFinVO,"LA");
		    
		 //after processing SPLTLS_PRC_STAT_CD should be changed to PRCS
		 clmPolSplitFinVO.setSpltlsPrcStatCd("PRCS");
		 // The row is stamped with this request's audit trail id before the bean writes the
		 // changed status.
		 clmPolSplitFinVO.setAuditTrailId(lossAdvCommandParm.getAuditTrailId());
		 clmPolSplitFinBean.update(clmPolSplitFinVO);
	 }
	 
	/**
	* this method is used to delete a  loss advance row .
	*
	* @throws Exception
	*/
    private void deleteLossAdvanceRow()
            throws Exception{
	    // The advance is removed from the split financials row, and the billing row with the
	    // derived key is deleted.
	    clmPolSplitFinUpdateService.deleteLossAdvance(userLossAdvanceVO);
        clmPolSplitFinVO=clmPolSplitFinUpdateService.getClmPolSplitFinVO();
        populateClmBillInfKey(clmPolSplitFinVO.getClmPolSplitFinPK());
        clmBillInfUpdateService.retrieveClaim(clmBillInfPK);
        clmBillInfUpdateService.delete();
    }
    
	/**
	* this method generates invoice if required.
	*
	* @throws Exception
	*/
    private void generateInvoice()
			throws Exception {
    	
    	// Needs clmPolSplitFinVO and clmBillInfPK, which createLossAdvanceRow sets, so it must run
    	// after that.
    	populateVOs();
        claimInvoiceGenerator = new ClaimInvoiceGenerator(lossAdvCommandParm.getConnection(),lossAdvCommandParm.getAuditTrailId(), lossAdvCommandParm.getFinclValtnEffDate());
        claimInvoiceGenerator.process(clmBillInfVO, policyVO,contractVO,policyProgramVO);
        // The invoice ids are only set on the VO here; the update call in processChangeMode writes
        // them.
        userLossAdvanceVO.setPrimaryInvoiceId(claimInvoiceGenerator.getPrimaryInvoiceId());
        userLossAdvanceVO.setXsInvoiceId(claimInvoiceGenerator.getExcessInvoiceId());
    }
    
    /**
	* this method is used to populate the ClmBillInfPK using clmPolSplitFinPK
	* @param clmPolSplitFinPK
	*/          
    public void populateClmBillInfKey(ClmPolSplitFinPK clmPolSplitFinPK){
        // Nine key fields are copied one by one from the split financials key into a new billing
        // key.
        clmBillInfPK = new ClmBillInfPK();
        clmBillInfPK.setBranchNo(clmPolSplitFinPK.getBranchNo());
        clmBillInfPK.setCalcTypeCd(clmPolSplitFinPK.getCalcTypeCd());
        clmBillInfPK.setCaseNo(clmPolSplitFinPK.getCaseNo());
        clmBillInfPK.setClientCd(clmPolSplitFinPK.getClientCd());
        clmBillInfPK.setFinclValtnEffDt(clmPolSplitFinPK.getFinclValtnEffDt());
        clmBillInfPK.setRecordSrcCd(clmPolSplitFinPK.getRecordSrcCd());
        clmBillInfPK.setTpaId(clmPolSplitFinPK.getTpaId());
        clmBillInfPK.setPolicyNo(clmPolSplitFinPK.getPolicyNo());
        clmBillInfPK.setPolicyEfctvDt(clmPolSplitFinPK.getPolicyEfctvDt());
    }
    
	/**
	* populate the VOs
	* @throws Exception
	*/
	private void populateVOs() throws Exception{
	    this.policyBean=new PolicyBean();
	    this.contractBean=new ContractBean();
	    this.policyProgramBean=new PolicyProgramBean();

	    this.policyBean.setConnection(lossAdvCommandParm.getConnection());
	    this.contractBean.setConnection(lossAdvCommandParm.getConnection());
	    this.policyProgramBean.setConnection(lossAdvCommandParm.getConnection());
	    policyVO=null;
	    contractVO=null;
	    policyProgramVO=null;

	  // The policy and policy program rows are found as active rows for the policy number and
	  // effective date on the split financials key.
	  if(policyBean.findActiveRow(clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyNo(),
	    clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyEfctvDt())){
	        policyVO=policyBean.getPolicyVO();
	    }
	  	  	
	  if(policyProgramBean.findActiveRow(clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyNo(),
	    clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyEfctvDt())){
	        policyProgramVO=policyProgramBean.getPolicyProgramVO();
	    }
	    // The VOs are cleared above, so values from a previous request are never used. The
	    // contract is looked up only when an active policy row was found.
	    if(policyVO != null && contractBean.findActiveRow(policyVO.getContractNo(),policyVO.getContractEfctvDt())) {
	        contractVO=contractBean.getContractVO();
	    }
	    // The invoice needs all three rows; without one, fail with a clear message instead of a
	    // NullPointerException inside ClaimInvoiceGenerator.
	    if(policyVO == null || contractVO == null || policyProgramVO == null) {
	        throw new Exception("Active policy, policy program or contract not found for policy "
	            + clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyNo() + " effective "
	            + clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyEfctvDt());
	    }
	    // The billing row is read again after createLossAdvanceRow saved it, so the invoice works
	    // from the stored values.
	    this.clmBillInfUpdateService.retrieveClaim(clmBillInfPK);
        clmBillInfVO=clmBillInfUpdateService.getClmBillInfVO();  
	}

    /**
	* populate the loss advance filter
	* @param lossAdvanceVO
	*/
	private void populateLossAdvanceFilter(LossAdvanceVO lossAdvanceVO) {
		// A new filter is built on each call from seven key fields; txnEntryTs is not part of it.
		this.lossAdvanceFilter=new LossAdvanceFilter();
		
		this.lossAdvanceFilter.setTpaId(lossAdvanceVO.getLossAdvancePK().getTpaId());
		this.lossAdvanceFilter.setClientId(lossAdvanceVO.getLossAdvancePK().getClientCd());
		this.lossAdvanceFilter.setBranchNo(lossAdvanceVO.getLossAdvancePK().getBranchNo());
		this.lossAdvanceFilter.setCaseNo(lossAdvanceVO.getLossAdvancePK().getCaseNo());
		this.lossAdvanceFilter.setSymbolNo(lossAdvanceVO.getLossAdvancePK().getCaseSymbolNo());
		this.lossAdvanceFilter.setSymbolCrtDt(lossAdvanceVO.getLossAdvancePK().getSymbolCreateDt());
		this.lossAdvanceFilter.setFinclValtnEffctvDt(lossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt());
	}
	
	/**
	 * processes the split financials
	 * @throws Exception
	 */
	private void processSplitFinancials() throws Exception{
		
		// Fresh services and bean are created on each call with the shared connection and audit
		// trail id.
		clmBillInfUpdateService=new ClmBillInfUpdateService(lossAdvCommandParm.getAuditTrailId(),lossAdvCommandParm.getConnection());
        clmPolSplitFinUpdateService=new ClmPolSplitFinUpdateService(clmBillInfUpdateService,lossAdvCommandParm.getAuditTrailId(),lossAdvCommandParm.getConnection());
        clmPolSplitFinBean=new ClmPolSplitFinBean(lossAdvCommandParm.getConnection());
		// The three steps run in this order because each one reads fields that the previous step
		// set.
		if(lossAdvCommandParm.getCurrentStatus().equals("APPR")){
            createLossAdvanceRow();
            createSplitLossLayer();
            generateInvoice();
        }
	}
}
