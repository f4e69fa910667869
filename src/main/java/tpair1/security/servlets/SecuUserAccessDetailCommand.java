/*
 * Handles one request on the screen that maintains a single user-access row, which holds a user
 * id, a group id, a function id, a screen id and four allow flags. Each call builds fresh data
 * beans on one shared connection and reads the posted flags and navigation fields. It then either
 * prepares the screen for Add, Change or Delete, or, when the request is a Save, writes the row.
 * Either branch ends by reloading the user, group, function and screen beans. Those beans, the
 * access bean and a save status go on the request for the detail JSP.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuScreenBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

/**
 * All per-request state lives in instance fields, and each call to initParm replaces the beans and
 * re-reads the parameters.
 */
public class SecuUserAccessDetailCommand extends SecurityCmdProcessor {
	/**
	 * JSP path that execute returns for every request that does not fail.
	 */
	private final String MAINTAIN_ACCESS_DETAIL = "Security/Secu_Maintain_Access_Detail.jsp";
	private SecuFunctionBean secuFunctionBean;
	private SecurityUIBean securityUIBean;
	private SecuScreenBean secuScreenBean;
	private SecuUserAccessBean secuUserAccessBean;
	private SecuUserBean secuUserBean;
	private SecuUserGroupBean secuUserGroupBean;
	private Connection connection;
	/**
	 * Set by initParm only for a Save whose button is not Delete; compare, processAddSave and
	 * processChangeSave read it.
	 */
	private Date expiryDate;
	/**
	 * The four checkbox flags are upper-cased and default to N, because an unchecked HTML checkbox
	 * is not posted at all.
	 */
	private String createIn;
	private String readIn;
	private String updateIn;
	private String deleteIn;
	/**
	 * C after a create, U after a change save, D after a delete save, and empty otherwise,
	 * including an Add save that finds an existing row; sent to the JSP as SavedStatus.
	 */
	private String saveStatus;
	/**
	 * Add and Change are matched exactly; any other value takes the delete branch in processAction
	 * and processSave.
	 */
	private String buttonPressed;
	/**
	 * Only "Save" selects the write path; any other value only prepares the screen.
	 */
	private String whatToDo;
	private UserAccess user;

	//-----------------------------------------------
	//SecuUserAccessDetailCommand.Execute()
	//-----------------------------------------------
	public String execute(HttpServletRequest request) {
		// Any checked failure is rethrown unchecked, so the caller sees a RuntimeException instead
		// of a JSP name.
		try {
			initParm(request);
			processRequest(request,user);
		}
		catch (Exception exp) {
			throw new RuntimeException(exp);
		}

		return MAINTAIN_ACCESS_DETAIL;
	}//end of execute(request)

	//--------------------------------------------
	//SecuUserAccessDetailCommand.PopulateAccessDetail()
	//This method reads all the parameters of this
	//function and populates SecuUserAccessBean with
	//the retrieved values.
	//--------------------------------------------
	private void populateAccessDetail(HttpServletRequest request)
			throws Exception {
		// Key fields are trimmed and upper-cased, and a missing one becomes an empty string.
		secuUserAccessBean.setTpairUsrId(ServletParametersRead.getParameter(	request, "tpairUsrId", true, false, false, "").trim().toUpperCase());
		secuUserAccessBean.setUsrGrpId(ServletParametersRead.getParameter(		request, "hid_usrGrpId", true, false, false, "").trim().toUpperCase());
		secuUserAccessBean.setFunctionId(ServletParametersRead.getParameter(	request, "hid_functionId", true, false, false, "").trim().toUpperCase());
		secuUserAccessBean.setScrnId(ServletParametersRead.getParameter(		request, "scrnId", true, false, false, "").trim().toUpperCase());
		secuUserAccessBean.setAcsTpaId(ServletParametersRead.getParameter(		request, "acsTpaId", true, false, false, "0"));
		// The effective date comes from a hidden field, with null passed to getSqlDate when it is
		// absent.
		secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getSqlDate(				ServletParametersRead.getParameter(request, "hid_usrAcsEfctvDt", true, false, false, null)));
		// Expiry starts at the default here; the posted expiry is held in expiryDate and applied
		// only by a save.
		secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// The flags come from fields set in initParm, so initParm must run before this method.
		secuUserAccessBean.setAllowCreatIn(createIn);
		secuUserAccessBean.setAllowReadIn(readIn);
		secuUserAccessBean.setAllowUpdtIn(updateIn);
		secuUserAccessBean.setAllowDltIn(deleteIn);
	}// PopulateAccessDetail()==================================

	//---------------------------------------------------------
	//SecuUserAccessDetailCommand.PopulateBeans()
	//---------------------------------------------------------
	private void populateBeans() throws Exception {
		// An Add before its Save has no access row yet, so the lookups use the list-box group and
		// function and load all users of the group and all screens of the function. Every other
		// case loads single records keyed by the current access row.
		if (buttonPressed.equals("Add")&&(!whatToDo.equals("Save"))) {
			secuUserBean.setUsrGrpId(securityUIBean.getUsrGrpId());
			secuUserBean.findByGroupId();
			secuUserGroupBean.setUsrGrpId(securityUIBean.getUsrGrpId());
			secuUserGroupBean.findByPrimaryKey();
			secuFunctionBean.setFunctionId(securityUIBean.getFunctionId());
			secuFunctionBean.findByPrimaryKey();
			secuScreenBean.setFunctionId(securityUIBean.getFunctionId());
			secuScreenBean.findByFunctionId();
		} else {
			secuUserBean.setTpairUsrId(secuUserAccessBean.getTpairUsrId());
			secuUserBean.findByPrimaryKey();
			secuUserGroupBean.setUsrGrpId(secuUserAccessBean.getUsrGrpId());
			secuUserGroupBean.findByPrimaryKey();
			secuFunctionBean.setFunctionId(secuUserAccessBean.getFunctionId());
			secuFunctionBean.findByPrimaryKey();	
			secuScreenBean.setScrnId(secuUserAccessBean.getScrnId());
			secuScreenBean.findByPrimaryKey();	
		}	
	}// PopulateBeans()=================================

	//---------------------------------------------------------
	//SecuUserAccessDetailCommand.PopulateUIBean()
	//---------------------------------------------------------
	private void populateUIBean(HttpServletRequest request, UserAccess user)
			throws Exception {
		// Copies the logged-in user's id and four permissions onto the UI bean.
		securityUIBean.setCreatIn(user.isAllowCreate());
		securityUIBean.setUpdtIn(user.isAllowUpdate());   		
		securityUIBean.setDltIn(user.isAllowDelete());
		securityUIBean.setReadIn(user.isAllowRead());		
		securityUIBean.setUserId(user.getUserId());

		// List-box selections are trimmed but, unlike the access keys, not upper-cased.
		securityUIBean.setFunctionId(ServletParametersRead.getParameter(		request, "lsb_functionId",		true, false, false, "").trim());
		securityUIBean.setUsrGrpId(ServletParametersRead.getParameter(			request, "lsb_usrGrpId", 		true, false, false, "").trim());
	}// PopulateUIBean()==================================

	//==============================================
	//SecuUserAccessDetailCommand.processRequest()
	//==============================================
	private void processRequest(HttpServletRequest request, UserAccess user)
			throws Exception {
		// The order matters. The UI bean and access bean must be filled before processMode,
		// because the Add branch copies group and function from the UI bean and findByPrimaryKey
		// uses the access bean's keys. setAttributes runs last so the request carries the final
		// state.
		user = (UserAccess) request.getAttribute("UserAccess");
		initParm(request);
		populateUIBean(request, user);
		populateAccessDetail(request);
		processMode(request);
		setAttributes(request, user);
	}	// ProcessRequest()

	//----------------------------------
	//SecuUserAccessDetailCommand.Compare()
	//----------------------------------
	private boolean compare() throws Exception {
		// Returns true at the first difference, checking expiry and then the create, read, update
		// and delete flags. For example, stored flags Y,Y,N,N against posted Y,Y,Y,N match on
		// create and read, then differ on update, so the result is true.
		if (!secuUserAccessBean.getUsrAcsXpiryDt().equals(expiryDate))
		{
			return true;
		}
		else if (!secuUserAccessBean.getAllowCreatIn().equals(createIn)) {
			return true;
		} else if (!secuUserAccessBean.getAllowReadIn().equals(readIn)) {
			return true;
		} else if (!secuUserAccessBean.getAllowUpdtIn().equals(updateIn)) {
			return true;
		} else if (!secuUserAccessBean.getAllowDltIn().equals(deleteIn)) {
			return true;
		} else {
			return false;
		}
	}//end of compare()
	//-----------------------------------
	//SecuUserAccessDetailCommand.InitParm()
	//-----------------------------------
	private void initParm(HttpServletRequest request) throws Exception {
		// Fresh beans on every call keep values from an earlier request out of them. The five data
		// beans share one connection from the superclass; the UI bean gets none.
		secuUserBean 			= new SecuUserBean() ;
		secuUserGroupBean 		= new SecuUserGroupBean() ;
		secuFunctionBean  		= new SecuFunctionBean();
		secuScreenBean    		= new SecuScreenBean();
		secuUserAccessBean 		= new SecuUserAccessBean();
		securityUIBean 			= new SecurityUIBean();

		connection = super.getDbConnection();

		secuUserBean.setConnection(connection); 		
		secuUserGroupBean.setConnection(connection);
		secuFunctionBean.setConnection(connection); 
		secuScreenBean.setConnection(connection); 
		secuUserAccessBean.setConnection(connection); 	

		createIn 	=	ServletParametersRead.getParameter(request, "chk_allowCreatIn", true, false, false, "N").toUpperCase();
		readIn 		= 	ServletParametersRead.getParameter(request, "chk_allowReadIn", true, false, false, "N").toUpperCase();
		updateIn 	= 	ServletParametersRead.getParameter(request, "chk_allowUpdtIn", true, false, false, "N").toUpperCase();
		deleteIn 	= 	ServletParametersRead.getParameter(request, "chk_allowDltIn", true, false, false, "N").toUpperCase();

		whatToDo = 		ServletParametersRead.getParameter(request, "whatToDo", true, false, false, "");
		// Defaults to null when NavButton is absent, and the equals calls below dereference it.
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, false, false, null);

		// The posted expiry is read only for a Save of Add or Change, since a delete save sets
		// expiry to today itself.
		if (whatToDo.equals("Save")&&(!buttonPressed.equals("Delete"))) {
			expiryDate = DateRoutine.getSqlDate(	ServletParametersRead.getParameter(request, "hid_usrAcsXpiryDt", 	true, true, true, 	null));
		}
	}// InitParm()========================================

	//-----------------------------------------
	//SecuUserAccessDetailCommand.SetAttributes()
	//-----------------------------------------
	private void setAttributes(HttpServletRequest request, UserAccess user)
			throws Exception {
		// The screen bean is published under the key secuScrnBean, not secuScreenBean.
		request.setAttribute("secuScrnBean", secuScreenBean);
		request.setAttribute("secuFunctionBean", secuFunctionBean);
		request.setAttribute("secuUserGroupBean", secuUserGroupBean);
		request.setAttribute("secuUserBean", secuUserBean);
		request.setAttribute("securityUIBean", securityUIBean);
		request.setAttribute("secuUserAccessBean", secuUserAccessBean);
		request.setAttribute("SavedStatus", saveStatus);
		request.setAttribute("UserAccess", user);
	}// SetAttributes()========================================

	//------------------------------------------
	//SecuUserAccessDetailCommand.ProcessMode()
	//------------------------------------------
	private void processMode(HttpServletRequest request) throws Exception {
		// Cleared first so a request that writes nothing reports an empty status.
		saveStatus = "";
		if (whatToDo.equalsIgnoreCase("Save"))	{
			processSave(request);
		} else {
			processAction();
		}
	}

	//----------------------------------------------------
	//SecuUserAccessDetailCommand.ProcessAction()
	//----------------------------------------------------
	private void processAction() throws Exception {
		// Loads any stored row for the posted keys first. For Add it then overwrites the bean with
		// defaults: list-box group and function, today as effective date, default expiry and all
		// flags N.
		secuUserAccessBean.findByPrimaryKey();
		if (buttonPressed.equals("Add")) {
			secuUserAccessBean.setUsrGrpId(securityUIBean.getUsrGrpId());
			secuUserAccessBean.setFunctionId(securityUIBean.getFunctionId());
			secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getCurrentDate());
			secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
			secuUserAccessBean.setAllowCreatIn("N");
			secuUserAccessBean.setAllowReadIn("N");
			secuUserAccessBean.setAllowUpdtIn("N");
			secuUserAccessBean.setAllowDltIn("N");
			securityUIBean.setUserAccessType("Add");
		} else if(buttonPressed.equals("Change")) {
			securityUIBean.setUserAccessType("Change");
		} else {
			// The delete branch sets expiry to today only in the bean; nothing is written until
			// the Delete save.
			secuUserAccessBean.setUsrAcsXpiryDt(DateRoutine.getCurrentDate());
			securityUIBean.setUserAccessType("Delete");
		}
		// Runs after the branch so the lookups see the keys the branch just set.
		populateBeans();
	}	//end of ProcessAction()

	//--------------------------------------------------
	//SecuUserAccessDetailCommand.ProcessSave()
	//--------------------------------------------------
	private void processSave(HttpServletRequest request) throws Exception {
		// After any write the row is re-read, so the page shows stored values, and then the
		// related beans are reloaded.
		securityUIBean.setUserAccessType("Save");
		if (buttonPressed.equals("Add")) {
			processAddSave(request);
		} else if (buttonPressed.equals("Change")) {
			processChangeSave(request);
		} else {
			processDeleteSave(request);
		}
		secuUserAccessBean.findByPrimaryKey();
		populateBeans();
	}	//end of ProcessSave()

	//------------------------------------------------
	//SecuUserAccessDetailCommand.ProcessAddSave()
	//------------------------------------------------
	private void processAddSave(HttpServletRequest request) throws Exception {

		// Starts as Y and turns N only when findUserAccess finds no row and create runs; on a
		// duplicate it stays Y and saveStatus stays empty.
		securityUIBean.setRecordExist("Y");
		int atrailId = 0 ;
		if (!secuUserAccessBean.findUserAccess()) {
			// An audit trail id under SCRTY003 is taken before create. The TPA id is forced to "0"
			// and the posted expiry replaces the default.
			atrailId = GenerateAuditTrailId.getAuditTrailId(request, "SCRTY003", connection);
			secuUserAccessBean.setAcsTpaId("0");
			secuUserAccessBean.setUsrAcsXpiryDt(expiryDate);
			secuUserAccessBean.setAuditTrailId(atrailId);
			secuUserAccessBean.create();
			securityUIBean.setRecordExist("N");
			securityUIBean.setUserAdded(true);
			saveStatus = "C";
		}
	}//end of processAddSave()

	//--------------------------------------------------
	//SecuUserAccessDetailCommand.ProcessChangeSave()
	//--------------------------------------------------
	private void processChangeSave(HttpServletRequest request) throws Exception {
		// Reloads the stored row so compare checks it against the posted values. Only when
		// something differs is an audit id taken and update called, but status U and the UI flags
		// are set either way.
		secuUserAccessBean.findByPrimaryKey();
		int atrailId=0;
		if (compare()) {
			atrailId = GenerateAuditTrailId.getAuditTrailId(request, "SCRTY003", connection);
			secuUserAccessBean.setAuditTrailId(atrailId);

			secuUserAccessBean.setUsrAcsXpiryDt(expiryDate);
			secuUserAccessBean.setAllowCreatIn(createIn);
			secuUserAccessBean.setAllowReadIn(readIn);
			secuUserAccessBean.setAllowUpdtIn(updateIn);
			secuUserAccessBean.setAllowDltIn(deleteIn);
			secuUserAccessBean.update();
		}
		securityUIBean.setRecordExist("N");
		securityUIBean.setUserAdded(true);
		saveStatus = "U";
	}	//end of ProcessChangeSave()

	//-------------------------------------------------
	//SecuUserAccessDetailCommand.ProcessDeleteSave()
	//This method deletes a record in the database by
	//setting the Expiry date to Current Date
	//-------------------------------------------------
	private void processDeleteSave(HttpServletRequest request) throws Exception {
		int atrailId = 0;
		// An audit trail id is taken on every delete save, with no compare step.
		atrailId = GenerateAuditTrailId.getAuditTrailId(request, "SCRTY003", connection);
		secuUserAccessBean.setAuditTrailId(atrailId);

		secuUserAccessBean.setUsrAcsXpiryDt(DateRoutine.getCurrentDate());
		secuUserAccessBean.update();
		securityUIBean.setUserAdded(true);
		saveStatus = "D";
	}//end of ProcessDeleteSave()

}// End of Class================
