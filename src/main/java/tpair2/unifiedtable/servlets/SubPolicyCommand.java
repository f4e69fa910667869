/*
 * Handles one request on the sub-policy screen for a master policy. It reads the request and the
 * master policy's active row, picks a processing mode, and runs the matching branch: show the
 * list, open the add form, add up to ten sub-policies, delete one, or show the DMS wrap-up view.
 * Each branch fills the shared SubpolicyUIBean and returns a JSP path, and execute then puts the
 * bean, the mode and the save status on the request. All state is held in fields that initParm
 * sets, so initParm must run before any branch.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.CopyPolicyHelper1;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.SubPolicyPreRequisite;
import tpair2.unifiedtable.bo.UserSubPolicyUpdateService;
import tpair2.unifiedtable.uibeans.SubpolicyUIBean;

public class SubPolicyCommand extends CommandProcessor {
	private int endPolicyNo;
	private String buttonPressed;
	private String displayJsp;
	private java.sql.Date policyEffDt;
	private java.sql.Date policyExpDt;
	private int policyNo;
	private SubPolicyPreRequisite subPolicyPreRequisite;
	private UserSubPolicyUpdateService userSubPolicyUpdateService;
	private final String POL_SYSTEM_SRC_CD = "FUSION";
	private SubPolicyBean subPolicyBean;
	/**
	 * Sets how many add-form rows are processed and the size of messagesArray; messagesArray[i]
	 * reports on posted row i.
	 */
	private final int NUM_ADD_POLICY_ROWS = 10;
	String[] SubPolNoArray;
	String[] SubPolEffDtArray;
	int subPolNo;
	java.sql.Date subPolEffDt;
	private String[] messagesArray;
	private SubPolicyVO subPolicyVO;
	private SubPolicyPK subPolicyPK;
	int subPolicyNoDel;
	java.sql.Date subPolicyEffDtDel;
	private final String SAVE_STATUS_TRUE = "T";
	/**
	 * Reset to empty at the start of each execute and set to "T" only after an add pass or a
	 * successful delete; the JSP reads it as the request attribute saveStatus.
	 */
	private String saveStatus;
	private SubpolicyUIBean subPolicyUIBean;
	private final String SUBPOLMAINJSP = "unipolicy/SubPolicy.jsp";
	private final String SUBPOLADDJSP = "unipolicy/AddSubPolicy.jsp";
	private final String DMSWRAPUPJSP = "unipolicy/DmsWrapUp.jsp";
	private boolean actionMode;
	private boolean editMode;
	private boolean saveMode;
	private boolean viewMode;
	private boolean dmsViewMode;
	private String whatToDo;
	private final String SAVE_STATUS_ALREADY_EXISTS = "E";
	private final String SAVE_STATUS_FALSE = "F";
	private CopyPolicyHelper1 copyPolicyHelper1;
	private CopyPolicyHelper2 copyPolicyHelper2;
	
	private PolicyBean policyBean;
	private PolicyVO masterPolicyVO;

	/**
	 * Loads every request input and the master policy into fields, and sets the mode flags through
	 * getProcessMode. It builds a default update service from policyDetailCommandParm's audit
	 * trail id, which the save and delete paths replace.
	 */
	private void initParm(HttpServletRequest request) throws Exception {
		userSubPolicyUpdateService = new UserSubPolicyUpdateService(
				policyDetailCommandParm.getConnection(), policyDetailCommandParm
						.getAuditTrailId(), POL_SYSTEM_SRC_CD);
		subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,true, false, "");
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton",true, true, false, null);
		policyNo = policyDetailCommandParm.getPolicyNo();
		policyEffDt = policyDetailCommandParm.getPolicyEffDate();
		messagesArray = new String[NUM_ADD_POLICY_ROWS];

		// The expiry date is parsed only when the parameter is present; otherwise the field is
		// left as it was, which is null on a new instance.
		if (ServletParametersRead.getParameter(request, "policyExprnDt", true,
				true, false, null) != null) {
			policyExpDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(ServletParametersRead.getParameter(request,
							"policyExprnDt", true, true, false, null)));
		}

		// Parallel arrays from the add form: row i of SubPolNoArray pairs with row i of
		// SubPolEffDtArray.
		SubPolNoArray = ServletParametersRead.getParameters(request,
				"txt_PolicyNo", true, false, false, "");
		SubPolEffDtArray = ServletParametersRead.getParameters(request,
				"txt_PolEffDt", true, false, false, null);
		// The "0" default gives parseInt a number when no delete was requested; a non-numeric
		// value throws NumberFormatException.
		subPolicyNoDel = Integer.parseInt(ServletParametersRead.getParameter(
				request, "subPolicyNoDel", true, true, false, "0"));
		subPolicyEffDtDel = DateRoutine.getSqlDate(ServletParametersRead
				.getParameter(request, "subPolicyEffDtDel", true, true, false,
						null));

		// Must follow the reads of whatToDo and NavButton, because getProcessMode branches on
		// both.
		getProcessMode();	
		
		subPolicyUIBean = new SubpolicyUIBean(policyDetailCommandParm.getConnection());
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		// The master policy's active row becomes masterPolicyVO, which the copy helpers take as
		// source data when sub-policies are added.
		policyBean.findActiveRow(policyNo,policyEffDt);
		masterPolicyVO = policyBean.getPolicyVO();

	}

	
	/**
	 * getProcessMode sets at most one flag, so at most one branch assigns displayJsp. When no flag
	 * is set, displayJsp is not assigned in this call.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		saveStatus = "";
		initParm(request);
		if (viewMode || editMode) {
			displayJsp = processDisplay();
		}
		if (actionMode) {
			displayJsp = processAction();
		}
		if (saveMode) {
			// Inside save mode, a Delete button in any letter case routes to delete, and every
			// other button saves the add form.
			if (buttonPressed.equalsIgnoreCase("Delete")) {
				displayJsp = processDelete(request);
			} else {
				displayJsp = processSave(request);
			}

		}

		if (dmsViewMode) {
			displayJsp = processDMSDisplay();
		}

		request.setAttribute("subPolicyUIBean", subPolicyUIBean);
		request.setAttribute("modeValue", policyDetailCommandParm.getMode());
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("Mode",policyDetailCommandParm.getMode());

		return displayJsp;

	}
	
	private String processAction() throws Exception {

		// Only the Add button fills the bean with an empty add form for the master policy;
		// SUBPOLADDJSP is returned in every case.
		if (buttonPressed.equals("Add")) {
			subPolicyUIBean.setAddModeFlag(true);
			subPolicyUIBean.setPolicyNo(policyNo);
			subPolicyUIBean.setPolicyEfctvDate(policyEffDt);
			subPolicyUIBean.populateAddSubPolicy(policyNo, policyEffDt,
					policyExpDt);
		}

		return SUBPOLADDJSP;
	}

	private String processDisplay() throws Exception {
		subPolicyUIBean.populate(policyNo, policyEffDt, policyExpDt);
		return SUBPOLMAINJSP;
	}

	private String processDMSDisplay() throws Exception {
		subPolicyUIBean.populateDMSWrapUp(policyNo, policyEffDt, policyExpDt);
		return DMSWRAPUPJSP;
	}

	// Picks exactly one processing mode from the screen mode, the pressed button and the requested action
	private void getProcessMode() throws Exception {
		// Example: mode "View" wins whatever the button. Mode "Edit" with no NavButton gives
		// editMode. NavButton "Add" with whatToDo "Save" gives saveMode, because Save is tested
		// before the button name.
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("View")) {
			viewMode = true;
		} else if (buttonPressed == null) {
			editMode = true;
		} else if (whatToDo.equalsIgnoreCase("Save")) {
			// The prerequisite checker exists only in save mode, and processAddSubPolicy needs it,
			// so the add pass can run only under saveMode.
			saveMode = true;
			subPolicyPreRequisite = new SubPolicyPreRequisite(
					policyDetailCommandParm.getConnection());

		} else if (buttonPressed.equals("Add")) {
			actionMode = true;
		} else if (buttonPressed.equals("dmsButton")) {
			dmsViewMode = true;
		} 
	}

	private void processAddSubPolicy(HttpServletRequest req) throws Exception {

		// The update service and both helpers each get an audit trail id generated for screen
		// "UNITBL02", replacing the service built in initParm.
		userSubPolicyUpdateService = new UserSubPolicyUpdateService(
				policyDetailCommandParm.getConnection(),
				GenerateAuditTrailId.getAuditTrailId(req, "UNITBL02",
					policyDetailCommandParm.getConnection()), POL_SYSTEM_SRC_CD);
		copyPolicyHelper1 = new CopyPolicyHelper1(policyDetailCommandParm.getConnection(),
		GenerateAuditTrailId.getAuditTrailId(req, "UNITBL02",
			policyDetailCommandParm.getConnection()));
		copyPolicyHelper2 = new CopyPolicyHelper2(policyDetailCommandParm.getConnection(),
		GenerateAuditTrailId.getAuditTrailId(req, "UNITBL02",
			policyDetailCommandParm.getConnection()));
		copyPolicyHelper1.initiateMasterPolicyData(masterPolicyVO);
		copyPolicyHelper2.initiateMasterPolicyData(masterPolicyVO);
		copyPolicyHelper1.setCopyPolicyAddlDataFlag(true);
		for (int i = 0; i < NUM_ADD_POLICY_ROWS; i++) {
			// Example: row 0 "12345" passes the check and shows "Added", row 1 fails and shows the
			// checker's reason, and blank rows 2 to 9 show "". A non-numeric number throws.
			if (!SubPolNoArray[i].equals("")) {
				subPolNo = Integer.parseInt(SubPolNoArray[i]);
				subPolEffDt = DateRoutine.getSqlDate(DateRoutine
						.getStringDate(SubPolEffDtArray[i]));
				if (subPolicyPreRequisite.check(subPolNo, subPolEffDt,policyExpDt)) {
					// The row is created before copying. helper2 receives helper1's same-LOB
					// result, so helper1 must process first.
					insertSubPolicy(i);
					copyPolicyHelper1.process(subPolicyVO);
					copyPolicyHelper2.setSameLOB(copyPolicyHelper1.isSameLob());
					copyPolicyHelper2.process(subPolicyVO);
					messagesArray[i] = "Added";
				} else {
					messagesArray[i] = subPolicyPreRequisite
							.getPolicyNotFoundReason();
				}
			}else{
				messagesArray[i] = "";
			}
		}
		subPolicyUIBean.setMessageArray(messagesArray);
		// The add flag is cleared and the form is refilled, so the page shows each row's message
		// beside the current data.
		subPolicyUIBean.setAddModeFlag(false);
		subPolicyUIBean.populateAddSubPolicy(policyNo, policyEffDt,
				policyExpDt);
		// Set even when some rows failed; the outcome of each row is carried only in
		// messagesArray.
		saveStatus = SAVE_STATUS_TRUE;
		
	}
	
	private void insertSubPolicy(int index) throws Exception {
		populateSubPolicyVO(index);
		userSubPolicyUpdateService.createRow(subPolicyVO);
	}

	/**
	 * Builds a new VO keyed by the row's sub-policy number, effective date and source "FUSION",
	 * and links it to the master policy number and date.
	 */
	private void populateSubPolicyVO(int index) throws Exception {
		subPolicyVO = new SubPolicyVO();
		subPolicyPK = subPolicyVO.getSubPolicyPK();
		subPolicyPK.setPolicyNo(Integer.parseInt(SubPolNoArray[index]));
		subPolicyPK.setPolicyEfctvDt(DateRoutine.getSqlDate(DateRoutine
				.getStringDate(SubPolEffDtArray[index])));
		subPolicyPK.setPolSystemSrcCd(POL_SYSTEM_SRC_CD);
		subPolicyVO.setSubPolicyPK(subPolicyPK);
		subPolicyVO.setMasterPolicyNo(policyNo);
		subPolicyVO.setMasterPolicyEffDt(policyEffDt);

	}
	
	private String processSave(HttpServletRequest req) throws Exception {
		processAddSubPolicy(req);
		// Echoes the posted row arrays back so the add JSP can refill its rows.
		setAttributes(req);
		return SUBPOLADDJSP;
	}
	
	private String processDelete(HttpServletRequest req) throws Exception {
		processDeletePolicy(req);
		setAttributes(req);
		return SUBPOLMAINJSP;
	}
	
	private void processDeletePolicy(HttpServletRequest req) throws Exception {
		userSubPolicyUpdateService = new UserSubPolicyUpdateService(
				policyDetailCommandParm.getConnection(), GenerateAuditTrailId
						.getAuditTrailId(req, "UNITBL02",
								policyDetailCommandParm.getConnection()),
				POL_SYSTEM_SRC_CD);
		// Deletes only when an active row matches the posted number and date. If none matches,
		// nothing changes, saveStatus stays empty and the list is not refilled in this call.
		if (subPolicyBean.findActiveRow(subPolicyNoDel, subPolicyEffDtDel)) {
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			userSubPolicyUpdateService.deleteRow(subPolicyVO);
			subPolicyUIBean.populate(policyNo, policyEffDt, policyExpDt);
			saveStatus = SAVE_STATUS_TRUE;
		}
	}
	
	private void populateSubPolicyVOForDel() throws Exception {
		subPolicyVO = new SubPolicyVO();
		subPolicyPK = subPolicyVO.getSubPolicyPK();
		subPolicyPK.setPolicyNo(subPolicyNoDel);
		subPolicyPK.setPolicyEfctvDt(subPolicyEffDtDel);

	}
	
	private void setAttributes(HttpServletRequest request) {
		request.setAttribute("txt_policyNo", SubPolNoArray);
		request.setAttribute("txt_policyEfctvDt", SubPolEffDtArray);
	}

}
