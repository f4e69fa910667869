/*
 * Serves the contract detail page for one web request and returns the ContractDetails.jsp view.
 * execute calls initParm to reset per-request fields, open a reference connection and a DMS
 * connection, and derive mode flags from the request. It then calls processMode to load the form;
 * on the save path, receiveParm builds the user's contract, and processSave validates it, then
 * creates, updates or deletes the contract together with its account, billing entity and aggregate
 * rows. All methods share state through instance fields, so initParm must run before the others on
 * every request.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.DmsDbAccess;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SQLDBAccess;
import tpair1.common.ServletParametersRead;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.billing.bo.BillingEntAddrUpdateService;
import tpair2.billing.bo.BillingEntityUpdateService;
import tpair2.cmpcls.grp21.AccountBean;
import tpair2.cmpcls.grp21.ContractAggReinBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp21.ContractAggrReinVO;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.unifiedtable.bo.AccountUpdateService;
import tpair2.unifiedtable.bo.ContractAggReinUpdateService;
import tpair2.unifiedtable.bo.ContractPreRequisitCheck;
import tpair2.unifiedtable.bo.ContractUpdatePreRequisite;
import tpair2.unifiedtable.bo.ContractUpdateService;
import tpair2.unifiedtable.bo.QuadNoCalculator;
import tpair2.unifiedtable.bo.UserContractAggUpdateService;
import tpair2.unifiedtable.uibeans.ContractDetailUiBean;

/**
 * contractCommandParm, inherited, supplies the main connection and the contract key, which are
 * used alongside the values read from the form.
 */
public class ContractDetailCommand extends ContractCommand {
	private boolean changeMode;
	/**
	 * Starts true, so a save goes ahead unless the prerequisite or producer checks in processSave
	 * set it to false.
	 */
	private boolean checkSuccess = true;
	ContractBean contractBean;
	private Date contractEfctvDt;
	private int contractNo;
	ContractUpdateService contractUpdateService;
	private UserContractAggUpdateService userContractAggUpdateService;
	private ContractAggReinUpdateService contractAggReinUpdateService;
	
	private ContractAggReinBean contractAggReinBean;	
	private ContractAggrReinVO tableContractAggrReinVO; 
	private ContractAggrBean contractAggrBean;
	private ContractAggrVO tableContractAggrVO; 
	private  boolean deleteMode  ;
    	private boolean editMode  ; 
    	private String modeValue  ;
    	private boolean newMode  ; 
    	/**
    	 * Holds the error texts from a failed check, joined with "/", and is passed to the page as
    	 * preReqErrMsg.
    	 */
    	private StringBuffer preReqErrMsg  ;
    	/**
    	 * "T" after checks pass, "F" after they fail, and empty when no save was attempted.
    	 */
    	private String saveStatus  ;
    	/**
    	 * Holds the stored contract row that processSave compares against the user's entry.
    	 */
    	ContractVO tableContractVO  ;
    	/**
    	 * Holds the contract built from the form, or the stored row once a delete has run.
    	 */
    	ContractVO userContractVO  ;
    	private boolean viewMode  ; 
    	private String whatToDo  ;	
	private  boolean updateMode ;
	/**
	 * "A" or "L" for the first aggregate type found on the contract, otherwise empty.
	 */
	private String contractAggrMax ;
	private String accountAggrPresent ;
	private String delegateFrom ;
	private boolean calledFromListView 	; 
	private boolean calledFromContractDetail 	; 
	/**
	 * Opened in initParm and closed in the finally block of execute.
	 */
	private Connection refConnection ;
	private int captiveId ;
	private ContractPreRequisitCheck contractPreRequisitCheck ;
	private int billEntNo ;
	private String userProducerNo ;
	private String tableProducerNo ;
	/**
	 * Set only when a save passes its checks, and then stamped on every row written during that
	 * save.
	 */
	private int auditTrailId ;
	private AccountBean accountBean ;
	private AccountPK accountPK ;
	private AccountUpdateService accountUpdateService ;
	private AccountVO accountVO ;
	private Connection dmsConn ;
	private QuadNoCalculator quadNoCalculator ;
	private BillingEntityUpdateService billingEntityUpdateService ;
	private BillingEntAddrUpdateService billingEntAddrUpdateService ;
	
	public void createContract(ContractVO userContractVO) throws Exception {
 
		// Account number is the contract number minus its last two digits. For example, 123456 has
		// length 6, so substring(0, 4) gives account 1234. A number with two or fewer digits, such
		// as 42, gives account 0.
		int contractLen = String.valueOf(userContractVO.getContractNo()).length();
		if (contractLen > 2 )
			userContractVO.setAccountNo(Integer.parseInt(String.valueOf(userContractVO.getContractNo()).substring(0, contractLen - 2))); 
		else	
			userContractVO.setAccountNo(0);
		userContractVO.setAggregateReachIn("N");
		// At this point auditTrailId may still hold a value from an earlier save, because
		// createContract runs from receiveParm before processSave generates the new id.
		// processSave sets the id again before the create.
		userContractVO.setAuditTrailId(auditTrailId ); 
		userContractVO.setBookSystmSrcCd("");
		userContractVO.setContractStatusCd("A");
		userContractVO.setCreditedDivNo(userContractVO.getDivisionNo());
		userContractVO.setDummyContractIn("N");
		userContractVO.setOrigSystemSrcCd("FUSION");
		// The quad number is computed from the contract number using the DMS connection that
		// initParm opened.
		userContractVO.setQuadNo(quadNoCalculator.getQuadNo(userContractVO.getContractNo() ));
		userContractVO.setBookingStatusCd("B");
		
		// The valuation date is the last day of the contract's effective month.
		userContractVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(userContractVO.getContractEfctvDt()));
	 
	}
	public void deleteContract(ContractVO contractVO) throws Exception {
      
		contractBean = new ContractBean();
    	contractBean.setConnection(contractCommandParm.getConnection());
		// Nothing is deleted unless an active row exists for the key. The stored row then replaces
		// the argument, so the delete and the later page display both use the database values.
		if (contractBean.findActiveRow(contractVO.getContractNo(), contractVO.getContractEfctvDt())) {
			contractVO = contractBean.getContractVO();
        	contractUpdateService.delete(contractVO);
        	userContractVO = contractVO; 
             		
			userContractAggUpdateService = new UserContractAggUpdateService(contractCommandParm.getConnection(), auditTrailId, "FUSION");
			
       //  			 Delete the contract aggregate records at this point 
				contractAggrBean = new ContractAggrBean(contractCommandParm.getConnection());
				contractAggReinUpdateService = new ContractAggReinUpdateService(contractCommandParm.getConnection(), auditTrailId, "FUSION"); 
				contractAggReinBean =new ContractAggReinBean(contractCommandParm.getConnection());
				
				// Aggregates are looked up by the command's contract key, while each matching
				// reinsurance row below is looked up by the deleted row's key plus the aggregate
				// type and group sequence.
				contractAggrBean.findByContract(contractCommandParm.getContractNo(), contractCommandParm.getContractEffDate() );
				  	
			while (contractAggrBean.next()) {
				tableContractAggrVO = contractAggrBean.getContractAggrVO();
					userContractAggUpdateService.delete(tableContractAggrVO);
				// Each aggregate row is paired with at most one reinsurance row, and both are
				// deleted in the same pass.
				contractAggReinBean.findActiveRow(contractVO.getContractNo(), 
						contractVO.getContractEfctvDt(),tableContractAggrVO.get().getAggregateTypeCd() 
						,tableContractAggrVO.get().getAggregateGrpSqn());
				tableContractAggrReinVO = contractAggReinBean.getcontractAggrReinVO();
					contractAggReinUpdateService.delete(tableContractAggrReinVO);
			}
		}
	}
	public String execute(HttpServletRequest request) throws Exception {
		try {
		initParm(request);
		processMode(request);
		
//		 set a session parameter for use by tab panel 
		 if (calledFromListView) {
			 processMode(request); 
		     request.getSession().setAttribute( "Counter", Integer.toString(1));
		 }
		 if (calledFromContractDetail) {
		     if (newMode)			      
		 	    request.getSession().setAttribute( "Counter", Integer.toString(1));
	 	     else {
	 	    	// Each further round trip from the detail page increments the session counter. A
	 	    	// missing counter counts as 0, so the first increment stores "1", and "3" becomes
	 	    	// "4".
	 	    	String counter = (String) request.getSession().getAttribute("Counter");
	 	    	int ctr = 0;
	 	    	if (counter != null ) {
	 	    			ctr = Integer.parseInt(counter);
	 	    	}
	 	    	ctr = ++ctr ;	 	    	
	  	     	request.getSession().setAttribute( "Counter", Integer.toString(ctr));	
	 	   }	 	    	 
		 }
		} finally {
			// The nested finally still closes the DMS connection and clears both fields even if
			// closing the reference connection throws.
			try {
				if (refConnection != null)
					refConnection.close();
			} finally {
				refConnection = null;
				if (dmsConn != null)
					dmsConn.close();
				dmsConn = null;
			}
		}
		return ("unipolicy/ContractDetails.jsp");
	}
	public void initParm(HttpServletRequest request) throws Exception {
		// The command keeps its state in fields, so every flag and value is reset here before the
		// new request is read.
		modeValue = null;
		contractNo = 0;
		contractEfctvDt = null;
		checkSuccess = true;
		preReqErrMsg = new StringBuffer(); 
		whatToDo = ""; 
		saveStatus = "";
		viewMode = false;
		newMode = false;
		deleteMode = false;
		editMode = false;
		changeMode = false; 
		delegateFrom = "";
		calledFromListView = false;
		calledFromContractDetail = false;
		DBAccess dbAccess = new SQLDBAccess(); 
		dbAccess.createConnection();
		refConnection = dbAccess.getConnection() ;
		
		// dms connection
		DmsDbAccess dmsDbAccess = new DmsDbAccess(contractCommandParm.getConnection());
		dmsDbAccess.createConnection();
		dmsConn = dmsDbAccess.getConnection() ;
		
		// The quad calculator depends on the DMS connection opened just above.
		quadNoCalculator = new QuadNoCalculator (dmsConn);
		
 
		accountBean = new AccountBean(contractCommandParm.getConnection());
		modeValue = contractCommandParm.getMode();
		// When the NavButton parameter is absent, ContractEdit is passed as the fallback, which is
		// treated as a call from the detail page.
		delegateFrom = ServletParametersRead.getParameter(request, "NavButton", true, true, false,
				"ContractEdit");
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
	
		if (delegateFrom.equalsIgnoreCase("ListView") || delegateFrom.equalsIgnoreCase("Search"))
			calledFromListView = true; 
		if (delegateFrom.equalsIgnoreCase("ContractEdit")) 
			calledFromContractDetail = true ;

		// Edit mode is set either by a Save action or by the Edit mode value. Together with not
		// being in change mode, it is what triggers receiveParm and processSave.
		if (whatToDo.equalsIgnoreCase("Save")) {
			editMode = true;
		}
		if (whatToDo.equalsIgnoreCase("Change"))
			changeMode = true;		
		// modeValue comes from contractCommandParm and is dereferenced directly, so it must be
		// non-null.
		if (modeValue.equalsIgnoreCase("New"))
			newMode = true;
		if (modeValue.equalsIgnoreCase("View"))
			viewMode = true;
		if (modeValue.equalsIgnoreCase("Edit"))
			editMode = true;
		if (modeValue.equalsIgnoreCase("Delete"))
			deleteMode = true;
		// In view or change mode, read the contract primary key
		if (viewMode || changeMode) {
			contractNo = Integer.parseInt(ServletParametersRead
					.getParameter(request, "contractNo", true, false, false, "0"));
			contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead
					.getParameter(request, "contractEfctvDt", true, false, false, null)));
			captiveId = Integer.parseInt(ServletParametersRead
					.getParameter(request, "txt_CaptiveId", true, false, false, "0"));
		}	
	}	
	public void populate(ContractDetailUiBean contractDetailUiBean, String modeValue) throws Exception, SQLException {

		contractDetailUiBean.setModeValue(modeValue);
		// A failed delete leaves userContractVO holding only the key and source code, because
		// receiveParm returns early in delete mode. The stored row is reloaded here so that the
		// form shows the full contract.
		if (deleteMode && !checkSuccess) {
			contractBean = new ContractBean();
			contractBean.setConnection(contractCommandParm.getConnection());
			if (contractBean.findActiveRow(contractCommandParm.getContractNo(), contractCommandParm.getContractEffDate()))  
				userContractVO = contractBean.getContractVO(); 	 
		}
		contractDetailUiBean.setAccountNm(userContractVO.getAccountNm());
		contractDetailUiBean.setAggregateReachIn(userContractVO.getAggregateReachIn());
		contractDetailUiBean.setBookingStatusCd(userContractVO.getBookingStatusCd());
		contractDetailUiBean.setBranchCd(userContractVO.getBranchCd());
		contractDetailUiBean.setCntrctXpirtnDt(userContractVO.getCntrctXpirtnDt());
		contractDetailUiBean.setContractBookedDt(userContractVO.getContractBookedDt());
		contractDetailUiBean.setContractEfctvDt(userContractVO.getContractEfctvDt());
		contractDetailUiBean.setContractNo(userContractVO.getContractNo());
		contractDetailUiBean.setContSystemSrcCd(userContractVO.getOrigSystemSrcCd());
		contractDetailUiBean.setDivisionNo(userContractVO.getDivisionNo());
		contractDetailUiBean.setRegionCd(userContractVO.getRegionCd());
		contractDetailUiBean.setProducerNo(userContractVO.getProducerNo());
		contractDetailUiBean.setInitlRvwCmpltIn(userContractVO.getInitlRvwCmpltIn());	
		contractDetailUiBean.setCaptiveId(userContractVO.getCaptiveId());
		
		 // Now the TreatyNumber to display treatynm and  expiration date  
		int captiveId = userContractVO.getCaptiveId();
		// The treaty lookup uses the effective date from initParm, which is only set in view or
		// change mode. The treaty fields are filled only when the lookup succeeds and the captive
		// id is non-zero.
		boolean foundCaptive = contractPreRequisitCheck.checkCaptiveId(captiveId,contractEfctvDt);
		ReftabTreatyVO reftabTreatyVO = contractPreRequisitCheck.getReftabTreatyVO();
		if (foundCaptive && captiveId != 0) {
			String treatyNm = reftabTreatyVO.getTreftTrtyNm();
			String treatyEfctvDt = DateRoutine.getDisplayDate(reftabTreatyVO.getReftabTreatyPK().getTreftTrtyEffDt());
			String treatyXpirtnDt = DateRoutine.getDisplayDate(reftabTreatyVO.getReftabTreatyPK().getTreftTrtyExpDt());
					
			contractDetailUiBean.setTreatyNm(treatyNm);
			contractDetailUiBean.setTreatyEfctvDt(treatyEfctvDt);
			contractDetailUiBean.setTreatyXpirtnDt(treatyXpirtnDt);
		}
	 }
	
	public void processMode(HttpServletRequest request) throws Exception {
		// populate form for new, view and change modes
		ContractDetailUiBean contractDetailUiBean = new ContractDetailUiBean();
		contractDetailUiBean.setConnection(contractCommandParm.getConnection());
		contractDetailUiBean.setSQLConnection(refConnection);
		// For new, view and change modes, the form is filled by the UI bean itself from the key
		// read in initParm.
		if (newMode || viewMode || changeMode)  
			contractDetailUiBean.getContractInfo(contractNo, contractEfctvDt, modeValue);

//	 	populate form for edit mode
		if (editMode && !changeMode) {
			receiveParm(request);
			processSave(request);
			 // After a successful new or edit save, the form is reloaded from the database using
			 // the key that processSave copied back. After a failure or any delete, it is filled
			 // from userContractVO through populate.
			 if ( checkSuccess && !deleteMode )  
				contractDetailUiBean.getContractInfo(contractNo, contractEfctvDt, modeValue);
			else	
	        	    populate(contractDetailUiBean, modeValue);
		}
        // The aggregate flag checks type "A" first and falls back to "L", so a contract that has
        // both reports "A".
        contractAggrMax = "";
        contractAggrBean  = new ContractAggrBean(contractCommandParm.getConnection() ) ; 	
        contractAggrBean.findActiveRow(contractCommandParm.getContractNo(), contractCommandParm.getContractEffDate(), "A");
    		if (contractAggrBean.next())
    			contractAggrMax = "A" ;
    		else {
    			contractAggrBean.findActiveRow(contractCommandParm.getContractNo(), contractCommandParm.getContractEffDate(), "L");
    			if (contractAggrBean.next())
    		  		contractAggrMax = "L" ; 
    		}
    		accountAggrPresent = "N"; 
    		// This replaces any checker created in processSave. populate has already run by this
    		// point, so it used the earlier checker.
    		contractPreRequisitCheck = new ContractPreRequisitCheck(contractCommandParm.getConnection(), refConnection); 
       	if (contractPreRequisitCheck.checkAccountAggregate(contractCommandParm.getContractNo(), contractCommandParm.getContractEffDate()))
   			accountAggrPresent = "Y";		

		// Every value the JSP reads is published as a request attribute, whichever branch ran
		// above.
		request.setAttribute("modeValue", modeValue);
		request.setAttribute("deleteMode", String.valueOf(deleteMode));
		request.setAttribute("contractDetailUiBean", contractDetailUiBean);
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("preReqErrMsg", preReqErrMsg);
		request.setAttribute("contractAggrMax", contractAggrMax);
		request.setAttribute("accountAggrPresent", accountAggrPresent);
	}
	
	public void receiveParm(HttpServletRequest request) throws Exception {

		userContractVO = new ContractVO();
		// The contract number and effective date are read first because delete mode needs only the
		// key and the source code.
		userContractVO.setContractNo(Integer.parseInt(ServletParametersRead.getParameter(request,
				"txt_ContractNo", true, true, false, "0")));
		String contractEfctvDt = ServletParametersRead.getParameter(request, 
				"txt_ContractEfctvDt", true, true, false, null);
		if (contractEfctvDt != null)
			userContractVO.setContractEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEfctvDt)) );
		userContractVO.setContSystemSrcCd(ServletParametersRead.getParameter(request,
				"txt_SystemSrcCd", true, false, false, ""));
		
		if (deleteMode)  
			return;
		
		// In edit mode, the stored row is cloned and the form fields below overwrite it. Any
		// column that has no form field therefore keeps its database value.
		if (modeValue.equalsIgnoreCase("Edit")) 
			userContractVO = updateContract(userContractVO) ;
			 
		
		String cntrctXpirtnDt = ServletParametersRead.getParameter(request, 
				"txt_ExpirationDate", true, false, false, null);
		if (cntrctXpirtnDt != null)
		    userContractVO.setCntrctXpirtnDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(cntrctXpirtnDt)) );
		userContractVO.setAccountNm(ServletParametersRead.getParameter(request,
				"txt_AccountName", true, false, false, null));
	   
		
		userContractVO.setDivisionNo(Short.parseShort(ServletParametersRead.getParameter(request, "txt_DivisionNo", true, false, false, "0")));
		userContractVO.setBranchCd(Short.parseShort(ServletParametersRead.getParameter(request, "txt_BranchCode", true, false, false, "0")));
		userContractVO.setRegionCd(Short.parseShort(ServletParametersRead.getParameter(request,"txt_RegionCode", true, false, false, "0")));
		userContractVO.setProducerNo(Integer.parseInt(ServletParametersRead.getParameter(request, "txt_ProducerNo", true, false, false, "0")));
		// A checkbox-style field: any value present gives "Y", and an absent parameter gives "N".
		if (ServletParametersRead.getParameter(request, "txt_InitlRvwCmpltI", true, true, false, null) != null)
			userContractVO.setInitlRvwCmpltIn("Y");  
		else		
			userContractVO.setInitlRvwCmpltIn("N");
	
		// The same txt_CaptiveId parameter fills both the numeric captive id and the string treaty
		// number.
		userContractVO.setCaptiveId(Integer.parseInt(ServletParametersRead.
				getParameter(request, "txt_CaptiveId", true, false, false, "0"))) ;
 		userContractVO.setTreatyNo(ServletParametersRead.getParameter(request, "txt_CaptiveId", true, false, false, "0"));
 		userContractVO.setTreatyFrgnDomCd("");
 		userContractVO.setTreatyLayerNo("");
 		userContractVO.setTreatySectionNo("");
 		userContractVO.setTreatyUWYearNo("");	 
 		// Defaults for a new contract are applied last, after all form fields are set, because the
 		// account number and quad number are derived from the contract number.
 		if (modeValue.equalsIgnoreCase("New")) 	
 			createContract(userContractVO );
 		}
 		
	
	public ContractVO updateContract(ContractVO userContractVO) throws Exception {
		/** 
		 * Loads the active row for the contract key and returns a copy of it.
		 * If no active row exists, the given contract is returned unchanged.
		 */
		contractBean = new ContractBean() ;
		// When no row is found, tableContractVO stays a fresh empty VO, and processSave then
		// compares the user's producer number against that empty VO.
		tableContractVO = new ContractVO(); 
		contractBean.setConnection(contractCommandParm.getConnection());       
		if (contractBean.findActiveRow(userContractVO.getContractNo(),userContractVO.getContractEfctvDt())) { 
			tableContractVO = contractBean.getContractVO(); 
			userContractVO = tableContractVO.createClone() ;  
			}
		
		return userContractVO;
	}	
	public void processSave(HttpServletRequest request) throws Exception, SQLException  {
		boolean contractPreRequisitFlag = false; 
		ContractUpdatePreRequisite contractUpdatePreRequisite = new ContractUpdatePreRequisite(contractCommandParm.getConnection());        	
		Iterator errorCdList;
		contractPreRequisitCheck = new ContractPreRequisitCheck(contractCommandParm.getConnection(), refConnection); 
		
		// The prerequisite check runs only in New and Delete modes. In Edit mode, only the
		// producer check below can fail the save.
		if (!modeValue.equalsIgnoreCase("Edit")) {
			contractUpdatePreRequisite.setMode(modeValue);
			contractUpdatePreRequisite.setContractNo(userContractVO.getContractNo());
			contractUpdatePreRequisite.setContractEfctvDt(userContractVO.getContractEfctvDt());
			contractUpdatePreRequisite.setContSystemSrcCd(userContractVO.getContSystemSrcCd());
			checkSuccess = contractUpdatePreRequisite.check();
		}
		if( userContractVO != null )
			userProducerNo = String.valueOf(userContractVO.getProducerNo()); 
		if( tableContractVO != null )
			tableProducerNo = String.valueOf(tableContractVO.getProducerNo());

		// Now check whether the producer no is valid
		contractPreRequisitCheck.setEstartParameters(); 
		
		// Producer numbers are compared as strings. A null tableProducerNo never matches, so the
		// producer is validated. Delete mode skips this check.
		if( ! userProducerNo.equalsIgnoreCase(tableProducerNo) && ! modeValue.equals("Delete")) {
			if (! contractPreRequisitCheck.checkProducerNumber(userContractVO.getProducerNo()
				,userContractVO.getOrigSystemSrcCd(), userContractVO.getContractEfctvDt())) {  
				contractPreRequisitFlag = true ;  
				checkSuccess = false; 
			}
		} 
        if (checkSuccess) {
        		// The audit trail id is generated only after the checks pass, so a failed save
        		// writes nothing.
        		auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL03", contractCommandParm.getConnection());
    			contractUpdateService = new ContractUpdateService(contractCommandParm.getConnection(), auditTrailId, "FUSION");
        		
            saveStatus = "T";
            // In Edit mode, the contract is updated first and then the account row is synced from
            // it.
            if (modeValue.equalsIgnoreCase("Edit")) {
            		contractUpdateService.update(userContractVO);
//	 				Create or update account 
            		updateAccountDetails(userContractVO);
            }

            if (modeValue.equalsIgnoreCase("New")) {
//	 				Create or update account 
	 			accountVO  = new AccountVO() ;
	 			accountPK = accountVO.getAccountPK();
	 			accountPK.setAcctNo(userContractVO.getAccountNo());
	 			accountPK.setQuadNo(userContractVO.getQuadNo());
	 			// In New mode, a missing account is created together with its billing entity and
	 			// default addresses before the contract itself is created.
	 			if (!accountBean.findByPrimaryKey(accountPK)) { 
                    accountVO.setAccountPK(accountPK);
                    accountVO.setCaptiveId(userContractVO.getCaptiveId());
                    accountVO.setInvoiceFormatCd("STD");
                    accountVO.setRegionCd(userContractVO.getRegionCd());
                    accountVO.setAccountNm(userContractVO.getAccountNm());
        			accountUpdateService = new AccountUpdateService(contractCommandParm.getConnection(), auditTrailId);
            		
                    accountUpdateService.create(accountVO);
                    createAccountAssociation(accountVO); 
  			}
	 			// The account is synced again here. This happens before the new contract row
	 			// exists, so the maximum-contract test in updateAccountDetails compares against
	 			// the existing contracts only.
	 			updateAccountDetails(userContractVO );
	 			// Create the user contract
				userContractVO.setAuditTrailId(auditTrailId);
                contractUpdateService.create(userContractVO);

                // Switching to View makes the reloaded page show the saved contract read-only.
                modeValue = "View";
            }
            if (deleteMode)
            {
//	            DeleteUserContract
				userContractVO.setAuditTrailId(auditTrailId);
            	deleteContract(userContractVO);            	    
            	modeValue = "View";
            }
        } else {
            saveStatus = "F";
            ErrMsgBean errMsgBean = new ErrMsgBean();
            errMsgBean.setConnection(contractCommandParm.getConnection());
	    	// The flag records which check failed, so the error codes are taken from that checker.
	    	if (! contractPreRequisitFlag )
	    		errorCdList = contractUpdatePreRequisite.getErrorCd();
	    	else
	    		errorCdList = contractPreRequisitCheck.getErrorCd();	
	    	boolean firstTime= true;
	        while (errorCdList.hasNext()) {
	        		// Each code is a numeric string looked up in the message table. For two codes,
	        		// the texts are joined as "first/second".
	        		short errMsgCd = Short.parseShort((String) errorCdList.next());
	        		errMsgBean.setErrorMsgCd(errMsgCd);
	        		errMsgBean.findByPrimaryKey();
	            if(! firstTime)
                  preReqErrMsg.append("/");
	            preReqErrMsg.append(errMsgBean.getErrorMsgTx());
	            firstTime = false; 
		    	}
            if (deleteMode)
            	modeValue = "View";
		}
        // The final key is copied back so that processMode can reload the form for this contract.
        contractNo = userContractVO.getContractNo(); 
        contractEfctvDt = userContractVO.getContractEfctvDt();  
	}
	
	private void updateAccountDetails(ContractVO userContractVO) throws Exception {
		accountVO  = new AccountVO() ;
		accountPK = accountVO.getAccountPK(); 
		accountPK.setAcctNo(userContractVO.getAccountNo());
		accountPK.setQuadNo(userContractVO.getQuadNo());
	// check for the max contract no 
		ContractBean contractBean_AcctNm = new ContractBean(); 
		contractBean_AcctNm.setConnection(contractCommandParm.getConnection());
		// The account is created or updated only when this contract's number is at least the value
		// returned for the account and quad. For example, if that value is 123405, saving contract
		// 123401 leaves the account unchanged, while saving 123405 updates it.
		int utMaxContract = contractBean_AcctNm.findMaxContractForAccountNo(userContractVO.getAccountNo()
				, userContractVO.getQuadNo());
		if (userContractVO.getContractNo() >= utMaxContract	)	{
			// Both branches set the same fields on the account. The lookup only decides whether
			// the account is created or updated.
			if (!accountBean.findByPrimaryKey(accountPK)) {
	            accountVO.setAccountPK(accountPK);
	            accountVO.setCaptiveId(userContractVO.getCaptiveId());
	            accountVO.setInvoiceFormatCd("STD");
	            accountVO.setRegionCd(userContractVO.getRegionCd());
	            accountVO.setAccountNm(userContractVO.getAccountNm());
				accountUpdateService = new AccountUpdateService(contractCommandParm.getConnection(), auditTrailId);                
				accountUpdateService.create(accountVO);
			} else {
	            accountVO.setAccountPK(accountPK);
	            accountVO.setCaptiveId(userContractVO.getCaptiveId());
	            accountVO.setInvoiceFormatCd("STD");
	            accountVO.setRegionCd(userContractVO.getRegionCd());
	            accountVO.setAccountNm(userContractVO.getAccountNm());
				accountUpdateService = new AccountUpdateService(contractCommandParm.getConnection(), auditTrailId);                
				accountUpdateService.update(accountVO);
	        }		
		}
	}
	
	private void createAccountAssociation(AccountVO accountVO) throws Exception {
		// Both services are stamped with the audit trail id of the current save.
		billingEntityUpdateService = new BillingEntityUpdateService(contractCommandParm.getConnection(), auditTrailId, "FUSION");
		billingEntAddrUpdateService = new BillingEntAddrUpdateService(contractCommandParm.getConnection(), auditTrailId );
		
        // build the billing entity for the account
		billingEntityUpdateService.processAccount(accountVO); 
        // The billing entity must be processed first, because its number keys the three default
        // addresses created next.
        billEntNo = billingEntityUpdateService.getBillingEntityNo(); 
        		
		// create the default addresses for the billing entity
        billingEntAddrUpdateService.createDefaultAddress(billEntNo, "BRO");
		
        billingEntAddrUpdateService.createDefaultAddress(billEntNo, "CAP");
		
        billingEntAddrUpdateService.createDefaultAddress(billEntNo, "INS");
		
	}
}
