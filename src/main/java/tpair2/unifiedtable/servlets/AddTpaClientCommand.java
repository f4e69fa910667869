/*
 * Handles the assign-TPA/client screen. execute calls initParm to read the request, and in edit
 * mode updateTpaClient walks the submitted rows, dispatching each one by its hid_Action value to
 * change, create or delete. Those methods write POLICY_CLIENT rows through
 * UserPolicyClientUpdateService and reimbursement rows through PolTpaRmbrsmntUpdateService. The
 * methods share state through instance fields: initParm fills the date arrays and services, and
 * updateTpaClient fills tpaId, clientCd, the sub-policy flag and the master policy key, so
 * initParm must run before updateTpaClient. For a sub-policy, create and delete carry the change
 * to the master policy and its sub-policies, committing every commitFreq sub-policies, and execute
 * then builds the UI beans and returns the page to forward to.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.UserPolicyClientUpdateService;
import tpair2.unifiedtable.uibeans.AddTpaClientUIBean;
import tpair2.unifiedtable.uibeans.TpaLossesUIBean;

/**
 * Assign TPA Administrator ( both new and edit screens). Handles creating and deleting tpa/clients
 */
public class AddTpaClientCommand extends CommandProcessor {
	
	/**
	 * Set to "T" or "F" by the last row that had an action, or left "" by initParm when no row
	 * did; it is sent to the page as saveStatus.
	 */
	private String saveStatus;
	private AddTpaClientUIBean addTpaClientUIBean;
	private String[] clientCd; 
	/**
	 * Overwritten by the "count" request parameter in initParm; updateTpaClient subtracts it from
	 * counter.
	 */
	private int count = 3; 
	/**
	 * Number of submitted rows updateTpaClient loops over; hidAction, tpaId, clientCd and both
	 * date arrays need at least this many entries or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int counter;
	private boolean editModeFlag;
	private String[] hidAction;
	private String[] lossValuationEffectiveDt;
	/**
	 * Sent to the page as the "count" attribute, in place of the submitted count.
	 */
	private int newRowCount = 3;
	private int startNo;
	private TpaCache2 tpaCache2;
	private String[] tpaId;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolicyClientVO policyClientVO;
	private PolicyClientBean policyClientBean;
	private TpairConstantBean tpairConstantBean;
	private PolicyBean policyBean;
	private PolicyVO policyVO;
	/**
	 * Refreshed by create only for sub-policies: true when the master policy has an active row;
	 * updateTpaClient reads it after create to pick saveStatus.
	 */
	private boolean masterExistFlag = false;
	/**
	 * "T" or "F" when create ran for a sub-policy, otherwise the "" set in initParm; exposed as
	 * the masterExist attribute.
	 */
	private String masterExist;
	/**
	 * Master policy key, filled by updateTpaClient from the sub-policy row; create and delete use
	 * it to reach the master and its sub-policies.
	 */
	private int masterPolicyno = 0;
	private Date masterPolicyEfctvDt = null;
	private SubPolicyBean subPolicyBean;
	private boolean isSubPolicy = false;
	private UserPolicyClientUpdateService userPolicyClientUpdateService;
	/**
	 * Written by create; change uses local variables of the same names, so it leaves these fields
	 * untouched.
	 */
	private Date valuationEfctvDt; 	
	private String [] valuationEffectiveDt;
	private String [] valuationExpirationDt;
	private Date valuationXpiryDt;
	private int aSystemSrcCd;
	private int policyNo;
	private Date policyEfctvDt;
	private short selectedTpa;
	private String selectedClient;
	private String buttonPressed;
	private TpaLossesUIBean tpaLossesUIBean;
	/**
	 * Running count across every row of one request, not reset per row, so commit points fall on
	 * multiples of commitFreq over the whole request; with commitFreq 50 the connection commits
	 * after the 50th and 100th sub-policy, commitCount going 1, 2, 3.
	 */
	private int subPolicyCount = 0;	
	/**
	 * Default commit interval, replaced by the constant-table value whenever create or delete
	 * finds it.
	 */
	private int commitFreq=50;
	private int commitCount=1;
	private String commitConstantId = "ASSIGN_TPA_CLIENT_COMMIT_FREQ";
	
	/**
	 * Change tpa client entry
	 * @param request
	 * @param index
	 * @throws Exception
	 */
	public void change(HttpServletRequest request,int index) throws Exception {

		// **************** POLICY_CLIENT Update*****
		Date valuationEfctvDt = null;
		Date valuationXpiryDt = null;

		// An empty effective date is stored as null, while an empty expiration date becomes
		// TpairConstants.DEFAULT_EXP_DATE.
		if (valuationEffectiveDt[index].equals("")) {
			valuationEfctvDt = null;
		} else {
			valuationEfctvDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(valuationEffectiveDt[index]));
		}
		if (valuationExpirationDt[index].equals("")) {
			valuationXpiryDt = TpairConstants.DEFAULT_EXP_DATE;
		} else {
			valuationXpiryDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(valuationExpirationDt[index]));
		}

		String clientId = clientCd[index];

		// Only non-empty codes go through getClientString; an empty code is passed on as "".
		if (!clientId.equals("")) {
			clientId = UtilityFunctions.getClientString(clientId);
		}

		// Short.parseShort throws NumberFormatException if the TPA text is blank, non-numeric or
		// outside the short range, aborting the remaining rows.
		userPolicyClientUpdateService.update(policyDetailCommandParm
				.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(),
				Short.parseShort(String.valueOf(tpaId[index])), clientId,
				valuationEfctvDt, valuationXpiryDt);
		
		// Runs after the update, for the same policy key and TPA id.
		userPolicyClientUpdateService.deleteNullClientIds(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), Short.parseShort(String.valueOf(tpaId[index])));

		// **************** ENDS POLICY_CLIENT Update ******************

	}

	/**
	 * create a new tpa client entry
	 * @param request
	 * @param index
	 * @throws Exception
	 */
	public void create(HttpServletRequest request,int index) throws Exception {

		// Set from the master policy record check below, so the master policy records are only
		// created when none exists yet.
		boolean masterPtrRecordFoundFlag = false;
		
		// Unlike change, an empty expiration date stays null here.
		if (valuationEffectiveDt[index].equals("")) {
			valuationEfctvDt = null;
		} else {
			valuationEfctvDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(valuationEffectiveDt[index]));
		}
		if (valuationExpirationDt[index].equals("")) {
			valuationXpiryDt = null;
		} else {
			valuationXpiryDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(valuationExpirationDt[index]));
		}

		String clientId = clientCd[index];

		if (!clientId.equals("")) {
			clientId = UtilityFunctions.getClientString(clientId);
		}
		
		//Check for N/A, if changed to blank delete the entry if exist.
		userPolicyClientUpdateService.deleteNullClientIds(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), Short.parseShort(String.valueOf(tpaId[index])));

		// **************** CREATE POLICY_CLIENT ********************
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());
		polLayerRuleBean = new PolLayerRuleBean(policyDetailCommandParm.getConnection());

		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();

		policyClientVO = new PolicyClientVO();
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(policyDetailCommandParm.getConnection());
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		policyVO = new PolicyVO();

		// commit frequency is configurable through the constant table
		tpairConstantBean = new TpairConstantBean();
		tpairConstantBean.setConnection(policyDetailCommandParm.getConnection());
		tpairConstantBean.setConstantId(commitConstantId);
		// Read on every create call; if the constant is absent the previous commitFreq is kept,
		// and non-numeric text throws NumberFormatException.
		if(tpairConstantBean.findByPrimaryKey()) {
			commitFreq = Integer.parseInt(tpairConstantBean.getConstantTx().trim());
		}

		// For a standalone policy masterExistFlag keeps its earlier value, which updateTpaClient
		// ignores because isSubPolicy is false.
		if (isSubPolicy) {
			if (policyBean.findActiveRow(masterPolicyno, masterPolicyEfctvDt)) {
				masterExistFlag = true;
			} else {
				masterExistFlag = false;
			}
		}

		if (isSubPolicy && masterExistFlag) {
			masterExist="T";
			//Policy Ptr record existence check
			boolean masterPolicyRecordFound = false;
			
			// The loop drains the cursor and records whether the master already has the pair.
			polTpaRmbrsmntBean.findByPolTpaClient(masterPolicyno, masterPolicyEfctvDt, Short.parseShort(String.valueOf(tpaId[index])), clientId);
			while (polTpaRmbrsmntBean.next()) {				
				masterPolicyRecordFound = true;
			}
			masterPtrRecordFoundFlag = masterPolicyRecordFound;

			// ****** Create for current policy and client ********************
			policyClientVO.setPolicyNo(policyDetailCommandParm.getPolicyNo());
			policyClientVO.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
			policyClientVO.setTpaId(Short.parseShort(String.valueOf( tpaId[index])));
			policyClientVO.setClientCd(clientId);

			// The current policy's POLICY_CLIENT row uses the submitted valuation dates.
			userPolicyClientUpdateService.create(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(),
					Short.parseShort(String.valueOf(tpaId[index])), clientId, valuationEfctvDt, valuationXpiryDt);

			// populate valuation effective Date with last date of month of effective Date
			policyClientVO.setValuationEfctvDt(DateRoutine
					.getLastDateOfMonth(masterPolicyEfctvDt));
			
			polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);

			//************* Master Policy *********************
			
			
			if (!masterPtrRecordFoundFlag) {
				policyClientVO.setPolicyNo(masterPolicyno);
				policyClientVO.setPolicyEfctvDt(masterPolicyEfctvDt);

				polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);
				
				// valuation date is the last date of the month of the master effective date
				userPolicyClientUpdateService.create(masterPolicyno, masterPolicyEfctvDt,
						Short.parseShort(String.valueOf(tpaId[index])), clientId, DateRoutine.getLastDateOfMonth(masterPolicyEfctvDt), valuationXpiryDt);
			}

			// Visits each sub-policy of the master; any that already has an active row for this
			// TPA and client is skipped.
			subPolicyBean.findSubPolicies(masterPolicyno, masterPolicyEfctvDt);

			while (subPolicyBean.next()) {
				SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
				policyClientBean.findActiveRow(Short.parseShort(String.valueOf(tpaId[index])),
						clientId, subPolicyVO.getSubPolicyPK().getPolicyNo(),
						subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

				if (!policyClientBean.next()) {

					policyClientVO.setPolicyNo(subPolicyVO.getSubPolicyPK()
							.getPolicyNo());
					policyClientVO.setPolicyEfctvDt(subPolicyVO
							.getSubPolicyPK().getPolicyEfctvDt());
					policyClientVO.setTpaId(Short.parseShort(String.valueOf(tpaId[index])));
					policyClientVO.setClientCd(clientId);

					// Sub-policy POLICY_CLIENT rows get the month end of the sub-policy's own
					// effective date and a null expiration date.
					userPolicyClientUpdateService.create(subPolicyVO.getSubPolicyPK().getPolicyNo(),
							subPolicyVO.getSubPolicyPK().getPolicyEfctvDt(), Short.parseShort(String
									.valueOf(tpaId[index])), clientId, DateRoutine
									.getLastDateOfMonth(subPolicyVO
											.getSubPolicyPK()
											.getPolicyEfctvDt()), null);
					
					polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);
				}

				// Counted whether or not rows were created, so commits follow the number of
				// sub-policies visited.
				subPolicyCount++;
				if ((subPolicyCount) == (commitCount*commitFreq)) {									
					policyDetailCommandParm.getConnection().commit();
					commitCount++;
				}
			}

		} else {
			// A sub-policy whose master has no active row gets nothing written; masterExist "F"
			// then makes updateTpaClient report "F".
			if (isSubPolicy) {
				masterExist="F";
			} else {
				// A standalone policy gets its POLICY_CLIENT row with the submitted dates and a
				// reimbursement row dated at the month end of its own effective date.
				policyClientVO.setPolicyNo(policyDetailCommandParm
						.getPolicyNo());
				policyClientVO.setPolicyEfctvDt(policyDetailCommandParm
						.getPolicyEffDate());
				policyClientVO.setTpaId(Short.parseShort(String.valueOf(tpaId[index])));
				policyClientVO.setClientCd(clientId);

				userPolicyClientUpdateService.create(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(),
						Short.parseShort(String.valueOf(tpaId[index])), clientId, valuationEfctvDt, valuationXpiryDt);

				// populate valuation effective Date with last date of month of
				// effective Date
				policyClientVO.setValuationEfctvDt(DateRoutine
						.getLastDateOfMonth(policyClientVO.getPolicyEfctvDt()));
				
				polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);

			}
		}
	}

	/**
	 * delete tpa/client entry
	 * @param request
	 * @param index
	 * @throws Exception
	 */
	public void delete(HttpServletRequest request,int index) throws Exception {

		// *************** POLICY_CLIENT Delete ************

		policyClientVO = new PolicyClientVO();
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());

		// commit frequency is configurable through the constant table
		tpairConstantBean = new TpairConstantBean();
		tpairConstantBean.setConnection(policyDetailCommandParm.getConnection());
		tpairConstantBean.setConstantId(commitConstantId);
		// Same constant lookup as in create, repeated so a delete-only request also picks up the
		// configured interval.
		if(tpairConstantBean.findByPrimaryKey()) {
			commitFreq = Integer.parseInt(tpairConstantBean.getConstantTx().trim());
		}

		String clientId = clientCd[index];
		if (!clientId.equals("")) {
			clientId = UtilityFunctions.getClientString(clientId);
		}
		
		// Runs first in both branches, before any POLICY_CLIENT or reimbursement row is removed.
		userPolicyClientUpdateService.deleteNullClientIds(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), Short.parseShort(String.valueOf(tpaId[index])));

		// For a standalone policy, the POLICY_CLIENT row is deleted, then every reimbursement row
		// that matches the policy, TPA and client.
		if (!isSubPolicy) {
			userPolicyClientUpdateService.delete(policyDetailCommandParm
					.getPolicyNo(), policyDetailCommandParm
					.getPolicyEffDate(), Short.parseShort(String.valueOf(tpaId[index])), clientId);

			// The lookup uses the same converted clientId as the POLICY_CLIENT delete above.
			polTpaRmbrsmntBean.findByPolTpaClient(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), Short.parseShort(String.valueOf(tpaId[index])), clientId);

			while (polTpaRmbrsmntBean.next()) {
				PolTpaRmbrsmntVO polTpaRmbrsmntVO = polTpaRmbrsmntBean
						.getPolTpaRmbrsmntVO();

				polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);
			}
		} else {
			// For a sub-policy, the current policy is reached only as one of the master's
			// sub-policies; rows are deleted only where an active POLICY_CLIENT row exists.
			subPolicyBean.findSubPolicies(masterPolicyno, masterPolicyEfctvDt);

			while (subPolicyBean.next()) {
				SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
				policyClientBean.findActiveRow(Short.parseShort(String.valueOf(tpaId[index])), clientId,
						subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO
								.getSubPolicyPK().getPolicyEfctvDt());

				if (policyClientBean.next()) {
					userPolicyClientUpdateService.delete(subPolicyVO
							.getSubPolicyPK().getPolicyNo(), subPolicyVO
							.getSubPolicyPK().getPolicyEfctvDt(), Short
							.parseShort(String.valueOf(tpaId[index])), clientId);

					polTpaRmbrsmntBean.findByPolTpaClient(subPolicyVO
							.getSubPolicyPK().getPolicyNo(), subPolicyVO
							.getSubPolicyPK().getPolicyEfctvDt(), Short
							.parseShort(String.valueOf(tpaId[index])), clientId);
					while (polTpaRmbrsmntBean.next()) {
						PolTpaRmbrsmntVO polTpaRmbrsmntVO = polTpaRmbrsmntBean
								.getPolTpaRmbrsmntVO();

						polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);
					}
				}

				// Uses the same running counter and commit rule as create.
				subPolicyCount++;
				if ((subPolicyCount) == (commitCount*commitFreq)) {									
					policyDetailCommandParm.getConnection().commit();
					commitCount++;
				}
			}

			// The master's POLICY_CLIENT row and its matching reimbursement rows are deleted after
			// all sub-policies have been visited.
			userPolicyClientUpdateService.delete(masterPolicyno,
					masterPolicyEfctvDt, Short.parseShort(String
							.valueOf(tpaId[index])), clientId);

			polTpaRmbrsmntBean.findByPolTpaClient(masterPolicyno,
					masterPolicyEfctvDt, Short.parseShort(String
							.valueOf(tpaId[index])), clientId);
			while (polTpaRmbrsmntBean.next()) {
				PolTpaRmbrsmntVO polTpaRmbrsmntVO = polTpaRmbrsmntBean
						.getPolTpaRmbrsmntVO();

				polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);
			}
		}
		
		// *************** ENDS POLICY_CLIENT Delete ************
	}

	/**
	 * main to handle creation and view of assign tpa admin
	 * @param req
	 * @return
	 * @throws Exception
	 */
	public String execute(HttpServletRequest req) throws Exception {	

		// Must come first: it creates the services and sets editModeFlag.
		initParm(req);
		if (editModeFlag)
			updateTpaClient(req);

		// Forced to "Edit" after any updates, so the Mode attribute sent to the page is "Edit".
		policyDetailCommandParm.setMode("Edit");

		// Built after updateTpaClient, so it reads the rows as saved by this request.
		addTpaClientUIBean = new AddTpaClientUIBean(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate(),
										policyDetailCommandParm.getConnection());
		addTpaClientUIBean.populate();
		// Built on every request but populated only when the TPA-losses button was pressed.
		tpaLossesUIBean = new TpaLossesUIBean(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate(),
								Short.parseShort(String.valueOf(selectedTpa)),selectedClient, policyDetailCommandParm.getConnection());
		tpaCache2 = TpaCache2.getInstance(policyDetailCommandParm.getConnection());		
		// Calling equalsIgnoreCase on the literal means a null buttonPressed, with no NavButton
		// sent, falls through to the main page.
		if ("tpaLosses".equalsIgnoreCase(buttonPressed)) {
			req.setAttribute("tpaLossesUIBean", tpaLossesUIBean);
			tpaLossesUIBean.populate();
			return "unipolicy/TpaHasLosses.jsp";
		}
		req.setAttribute("addTpaClientUIBean", addTpaClientUIBean);
		addTpaClientUIBean.populate();
		req.setAttribute("addTpaClientUIBean", addTpaClientUIBean);
		req.setAttribute("tpaCache2", tpaCache2);
		req.setAttribute("count", String.valueOf(newRowCount));
		req.setAttribute("Mode", policyDetailCommandParm.getMode());
		req.setAttribute("saveStatus", saveStatus);		
		req.setAttribute("masterExist", masterExist);
		
		return "unipolicy/AddTpaClient.jsp";
	}

	/**
	 * initialize variables
	 * @param request
	 * @throws Exception
	 */
	public void initParm(HttpServletRequest request) throws Exception {		
		
		// Beans and the reimbursement service are created on the command's connection for each
		// request.
		subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(policyDetailCommandParm.getConnection(), "FUSION",						
						policyDetailCommandParm.getAuditTrailId());
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());

		// Integer.parseInt throws NumberFormatException if the parameter is not numeric.
		counter = Integer.parseInt(ServletParametersRead.getParameter(request, "counter", true, true, false, "0" ));
		count = Integer.parseInt(ServletParametersRead.getParameter(request, "count", true, true, false, "0" ));
		valuationEffectiveDt = ServletParametersRead.getParameters(request, "txt_LossValEffDt", true, true, false, "0" );

		// contains valuation expiration date
		valuationExpirationDt = ServletParametersRead.getParameters(request, "txt_LossValExpDt", true, true, false, "0" );

		saveStatus = "";
		masterExist = "";

		// editModeFlag is only ever set to true here.
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")) {
			editModeFlag = true;
		}
		
		policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "0" ));
		// The effective date is converted only when the parameter is non-empty; otherwise
		// policyEfctvDt keeps its earlier value.
		if (ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "" ) != null && !ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "" ).equals("")) {	 
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "" )));
		}
		
		selectedTpa = Short.parseShort(ServletParametersRead.getParameter(request, "selectedTpa", true, true, false, "0" ));
		
		selectedClient = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request, "selectedClient", true, true, false, "0" ));
		
		// buttonPressed is assigned only when NavButton has a value; otherwise it keeps its
		// earlier value.
		if (ServletParametersRead.getParameter(request, "NavButton", true, true, false, "" ) != "" && !ServletParametersRead.getParameter(request, "NavButton", true, true, false, "" ).equals("")) {
			buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "" );				
		}
	}
	
	/**
	 * apply the submitted row actions to the database through the update services
	 * @param request
	 * @throws Exception
	 */
	public void updateTpaClient(HttpServletRequest request) throws Exception {
		// Example: counter 5 and count 3 give startNo 2.
		startNo = counter - count;
		// Created here rather than in initParm, so change, create and delete work only after
		// updateTpaClient has run.
		userPolicyClientUpdateService = new UserPolicyClientUpdateService(policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId(), "FUSION");		
		
		hidAction = ServletParametersRead.getParameters(request, "hid_Action", true, true, false, "" );
		tpaId = ServletParametersRead.getParameters(request, "txt_Tpa", true, true, false, "" );
		clientCd = ServletParametersRead.getParameters(request, "hid_client", true, true, false, "" );
		
		// Check for sub policy				
		if (subPolicyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate())) {
			isSubPolicy = true;
			SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
			masterPolicyno = subPolicyVO.getMasterPolicyNo();
			masterPolicyEfctvDt = subPolicyVO.getMasterPolicyEffDt();
		} else {
			isSubPolicy = false;
		}
		
		// Rows with a blank action are skipped; each row with an action overwrites saveStatus, and
		// an unrecognised action leaves it "F".
		for (int i = 0; i < counter; i++) {
			if (!hidAction[i].equals("")) {
				saveStatus = "F";
				if (hidAction[i].equalsIgnoreCase("Change")) {							
					change(request,i);
					saveStatus = "T";
				} else if (hidAction[i].equalsIgnoreCase("Add")) {			
					
					create(request,i);
					// An Add on a sub-policy whose master has no active row reports "F", since
					// create wrote nothing for it.
					if (isSubPolicy && masterExistFlag) {
						saveStatus = "T";
					} else if (isSubPolicy) {
							saveStatus = "F";
					} else {
						saveStatus = "T";
					}					
				} else if (hidAction[i].equalsIgnoreCase("Delete")) {
					delete(request,i);
					saveStatus = "T";
				}
			}
		}
	}
}
