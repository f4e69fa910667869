/*
 * Prepares the group-detail page for one user group, either as a blank form for a new group or
 * filled from stored data for an existing one. execute first builds three beans on one shared
 * database connection and reads the button and group id from the request. It then picks a mode and
 * loads data, and finally puts the beans and status flags on the request for the page it returns.
 * initParm has to run before processRequest, since every later step uses the beans and the button
 * value it sets.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;

public class SecuUserGroupChangeCommand extends SecurityCmdProcessor {

	// Define constants
	private final String MAINTAIN_GROUP_DETAIL = "Security/Secu_Maintain_Group_Detail.jsp";

	// Declare variables
	private SecuUserGroupBean secuUserGroupBean;
	private SecuFunctionBean secuFunctionBean;
	private SecuUserAccessBean secuUserAccessBean;
	private String saveStatus;
	private String isNewUser;
	private String buttonPressed;
	private String whatToDo;
	private String groupDs;
	private String errMsg;
	private String allowCreateArray[];
	private String allowReadArray[];
	private String allowUpdateArray[];
	private String allowDeleteArray[];
	private String functionIdArray[];
	private Date expiryDate;
	private Date effectiveDate;
	/**
	 * Obtained once per execute from the superclass and handed to all three beans, so their
	 * queries run on the same connection.
	 */
	private Connection connection;
	private UserAccess user;

	// Constructor
	public SecuUserGroupChangeCommand() {
		super();
	}

	// Accept the request and route it accordingly
	public String execute(HttpServletRequest request) throws Exception {

		initParm(request);

		// processRequest relies on the beans and buttonPressed that initParm has just set.
		processRequest(request);
		return MAINTAIN_GROUP_DETAIL;
	}

	// Process the request
	private void processRequest(HttpServletRequest request) throws Exception {

		// The user record is read from the request here and put back on it in setAttributes, so
		// the page still finds it under the same name.
		user = (UserAccess) request.getAttribute("UserAccess");

		processMode(request);
		setAttributes(request);
	}

	// Initialize private variables
	private void initParm(HttpServletRequest request) throws Exception {

		secuUserGroupBean = new SecuUserGroupBean();
		secuFunctionBean = new SecuFunctionBean();
		secuUserAccessBean = new SecuUserAccessBean();

		connection = super.getDbConnection();
		
		secuUserGroupBean.setConnection(connection);
		secuFunctionBean.setConnection(connection);
		secuUserAccessBean.setConnection(connection);

		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, false, true, null);
		// The group id is trimmed and upper-cased, so " grp1 " is looked up as "GRP1". In Add mode
		// this value is later replaced with an empty string.
		secuUserGroupBean.setUsrGrpId(ServletParametersRead.getParameter(request, "usrGrpId", true, false, false, "")
				.trim().toUpperCase());

	}

	// Set parameters to the request
	private void setAttributes(HttpServletRequest request) throws Exception {

		request.setAttribute("secuUserGroupBean", secuUserGroupBean);
		request.setAttribute("secuFunctionBean", secuFunctionBean);
		request.setAttribute("secuUserAccessBean", secuUserAccessBean);
		request.setAttribute("SavedStatus", saveStatus);
		request.setAttribute("errMsg", errMsg);

		request.setAttribute("UserAccess", user);

		request.setAttribute("isNewUser", isNewUser);
	}

	// Determine the mode to be processed and execute
	private void processMode(HttpServletRequest request) throws Exception {

		// Both flags start empty. saveStatus stays empty on this path, while processAction always
		// sets isNewUser.
		saveStatus = "";
		isNewUser = "";

		processAction();

	}

	// Display requested action
	private void processAction() throws Exception {

		// The full function list is loaded in both modes, before the Add branch is chosen.
		secuFunctionBean.getAll();

		// For add, populate defaults; otherwise load the existing group and its access
		if (buttonPressed.equals("Add")) {

			populateDefaultSecuUserGrpBean();
			// The page gets the string "true" or "false", not a Boolean.
			isNewUser = "true";

		} else {

			// Any button value other than an exact, case-sensitive "Add" takes this branch. The
			// group is found by the upper-cased id from initParm, and its id is then copied to the
			// access bean so the access rows come from the same group.
			secuUserGroupBean.findByPrimaryKey();
			secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
			secuUserAccessBean.findDetailedGroupAccess2();
			isNewUser = "false";
		}
	}

	// Populate Secu User Bean for add new
	private void populateDefaultSecuUserGrpBean() throws Exception {

		// Clears the id read in initParm and sets the TPA id to zero, the effective date to today
		// and the expiry date to the shared default.
		secuUserGroupBean.setUsrGrpId("");
		secuUserGroupBean.setTpaId((short) 0);
		secuUserGroupBean.setUsrGrpEfctvDt(DateRoutine.getCurrentDate());
		secuUserGroupBean.setUsrGrpXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		secuUserGroupBean.setUsrGrpDs("");
		secuUserGroupBean.setAdminUsrId("");

	}

	// Populate Secu User Access Bean for add new
	private void populateSecuUserAccessBean(int index, int atrailId) throws Exception {

		secuUserAccessBean.setAcsTpaId("0");
		secuUserAccessBean.setScrnId("ALL");
		secuUserAccessBean.setTpairUsrId("ALL");
		secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getCurrentDate());
		secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		secuUserAccessBean.setAllowCreatIn(allowCreateArray[index]);
		secuUserAccessBean.setAllowReadIn(allowReadArray[index]);
		secuUserAccessBean.setAllowUpdtIn(allowUpdateArray[index]);
		secuUserAccessBean.setAllowDltIn(allowDeleteArray[index]);
		secuUserAccessBean.setFunctionId(functionIdArray[index]);
		secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
		secuUserAccessBean.setAuditTrailId(atrailId);

	}
}
