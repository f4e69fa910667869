/*
 * Handles a request on the user detail screen, which creates a user or edits an existing user's
 * email, business phone and expiry date. initParm builds fresh beans on one shared connection and
 * reads the user id, phone and email. processRequest fills the UI bean from the logged-in user and
 * hidden navigation fields, fills the user bean from the form, and branches on the hidden mode:
 * New goes to addUserDetail and Edit to updateUserDetail. Last it loads every user group or the
 * selected one and puts the beans and any error message on the request.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

/*******************************************************************************
  Program name: tpair1.security.servlets.SecuUserDetailCommand          
                                   
  Description                                                          
     This class handles all the tasks related to Maintaining user Details.
                                                            
*******************************************************************************/

public class SecuUserDetailCommand extends SecurityCmdProcessor {
	/**
	 * JSP path that execute returns for every request that does not fail.
	 */
	private final String MAINTAIN_USER_DETAIL_JSP = "Security/Secu_Maintain_User_Detail.jsp";
	private SecurityUIBean securityUIBean;
	private SecuUserBean secuUserBean;
	private SecuUserAccessBean secuUserAccessBean;
	private SecuUserGroupBean secuUserGroupBean;
	/**
	 * Set only when a New save finds the user id already present; otherwise it stays null and is
	 * sent as errMsg.
	 */
	private String errMsg;
	/**
	 * userId is trimmed and upper-cased, and phone and email are trimmed. initParm reads all
	 * three, and populateSecuUserBean, compare and updateUserDetail use them.
	 */
	private String userId;
	private String userGroupId;
	private String businessPhoneNo;
	private String emailId;
	/**
	 * Set only by an Edit save, from the hidden expiry field.
	 */
	private Date usrExpiryDt;
	private Connection connection;
	private UserAccess user ;
	
	//-----------------------------------------------
	//SecuUserDetailCommand.Execute()
	//-----------------------------------------------
	public String execute(HttpServletRequest request) {
		// initParm creates the beans, so it must run before processRequest. Failures are rethrown
		// unchecked.
		try {
			// Initialize Required Parameters
			initParm(request);
			processRequest(request);
		} catch (Exception exp) {
			throw new RuntimeException(exp);
		}
		return MAINTAIN_USER_DETAIL_JSP;
	}		// End of Execute()

	//---------------------------------------------------------
	//SecuUserDetailCommand.AddUserDetail()
	//---------------------------------------------------------
	private void addUserDetail(HttpServletRequest request)  
			throws Exception {
		// Only the Save access type writes; any other type just blanks the user bean for an empty
		// form.
		if (securityUIBean.getUserAccessType().equals("Save")) { 
			securityUIBean.setRecordExist("Y");	
			// A new user is created only when no record has this id. The hidden expiry replaces
			// the default expiry that populateSecuUserBean set.
			if (!secuUserBean.findByPrimaryKey()) {
				secuUserBean.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId( request, 
						"SCRTY003", connection)); 
				secuUserBean.setUsrIdXpirDt(DateRoutine.getSqlDate(ServletParametersRead.getParameter(
						request, "hid_UsrAcsXpiryDt", true, false, false, null))); 

				secuUserBean.create();
				// The created user's group becomes the UI group, so processRequest then loads that
				// one group.
				securityUIBean.setUsrGrpId(secuUserBean.getUsrGrpId());
				securityUIBean.setRecordExist("N");	
				securityUIBean.setUserAdded(true);
				request.setAttribute("SavedStatus", "C");  // user has been Created added
			} else {	// error 	           	
				// On a duplicate the message names the existing group, for example "User Id ABC
				// already exists in Group G1". The form resets to New User, and the group becomes
				// All so every group is loaded.
				userGroupId = secuUserBean.getUsrGrpId();	
				errMsg = "User Id " + userId + " already exists in Group " + userGroupId;
				populateDefaultSecuUserBean(); 
				securityUIBean.setUserAccessType("New User");
				securityUIBean.setUserAdded(false);
				securityUIBean.setUsrGrpId("All");
			}
		}	else {	// not Save
			populateDefaultSecuUserBean(); //Populate default values
		}	
	}

	//---------------------------------------------------------
	//SecuUserDetailCommand.PopulateSecuUserBean()
	//---------------------------------------------------------
	private void populateSecuUserBean(HttpServletRequest request) throws Exception {
		// Admin authority is always N, TPA id 0 and expiry the default. The group is upper-cased
		// but not trimmed, and the effective date defaults from an empty string.
		secuUserBean.setTpairUsrId(userId);
		secuUserBean.setUsrGrpId(ServletParametersRead.getParameter(request, 	"lsb_UsrGrpId",			true, false, false, "").toUpperCase());
		secuUserBean.setUsrLastNm(ServletParametersRead.getParameter(request,	"txt_UsrLastNm", 			true, false, false, "").trim());
		secuUserBean.setUsrFirstNm(ServletParametersRead.getParameter(request,	"txt_UsrFirstNm", 		true, false, false, "").trim());
		secuUserBean.setUsrMddlIntilNm(ServletParametersRead.getParameter(request, "txt_UsrMddlIntilNm", 	true, false, false, "").trim());
		secuUserBean.setAdminAuthrtyIn("N");
		secuUserBean.setEmailId(emailId);
		secuUserBean.setBusinessPhoneNo(businessPhoneNo);
		secuUserBean.setUsrIdEfctvDt(DateRoutine.getSqlDate(	ServletParametersRead.getParameter(	request, "hid_UsrAcsEfctvDt", 	true, false, false, "")));
		secuUserBean.setUsrIdXpirDt(TpairConstants.DEFAULT_EXP_DATE);
		secuUserBean.setTpaId((short) 0);	
		secuUserBean.setPassword(ServletParametersRead.getParameter(	request, "txt_Password", true, false, false, "").trim());
	}

	//---------------------------------------------------------
	//SecuUserDetailCommand.PopulateUIBean()
	//---------------------------------------------------------
	public void populateUIBean(HttpServletRequest request, UserAccess userAccess) throws Exception {
		securityUIBean.setCreatIn(userAccess.isAllowCreate());
		securityUIBean.setUpdtIn(userAccess.isAllowUpdate());   		
		securityUIBean.setDltIn(userAccess.isAllowDelete());
		securityUIBean.setReadIn(userAccess.isAllowRead());
		securityUIBean.setFunctionId(ServletParametersRead.getParameter(request, "lsb_functionId",true, false, false, "").trim());
		securityUIBean.setUsrGrpId(ServletParametersRead.getParameter(request, "lsb_usrGrpId",true, false, false, "").trim());
		securityUIBean.setUserId(userAccess.getUserId());
		// The hidden nav button becomes the access type (Save, Change, New User) that the add and
		// update branches test.
		securityUIBean.setUserAccessType(ServletParametersRead.getParameter(request, "hid_NavButton",true, false, false, "").trim());
		securityUIBean.setMode(ServletParametersRead.getParameter(request, "hid_Mode",true, false, false, "").trim());
	}// PopulateUIBean()==================================

	//---------------------------------------------------------
	// SecuUserDetailCommand.ProcessRequest()
	//---------------------------------------------------------
	public void processRequest(HttpServletRequest request) throws Exception {

		user = (UserAccess)request.getAttribute("UserAccess");

		populateUIBean(request, user);  /// Populate UIBean
		populateSecuUserBean(request); /// Populate Secu User Bean

		// A mode other than New or Edit skips both branches and only loads groups.
		if (securityUIBean.getMode().equals("New")) {
			addUserDetail(request); 		//Add User Detail 
		} else if (securityUIBean.getMode().equals("Edit")) {
			updateUserDetail(request); //Update User Detail
		}
		// All loads every group; any other value loads the one group with that id.
		if (securityUIBean.getUsrGrpId().equals("All")) {
			secuUserGroupBean.getAll();
		} else {	//  Users UserGroup
			secuUserGroupBean.setUsrGrpId(securityUIBean.getUsrGrpId());
			secuUserGroupBean.findByPrimaryKey();
		}
		setAttributes(request);

	}	// ProcessRequest()

	//--------------------------------------------------
	// SecuUserDetailCommand.UpdateUserDetail()
	//--------------------------------------------------
	private void updateUserDetail(HttpServletRequest request)
			throws Exception {
		int atrailId = 0;
		// Change only loads the stored user for editing and takes its group. Any other type is
		// treated as the save of an edit.
		if (securityUIBean.getUserAccessType().equals("Change")) {
			secuUserBean.findByPrimaryKey();		//Find User Details
			securityUIBean.setUsrGrpId(secuUserBean.getUsrGrpId());
		} else {
			usrExpiryDt = DateRoutine.getSqlDate(ServletParametersRead.getParameter(request, 
					"hid_UsrAcsXpiryDt", true, false, false, null));
			secuUserBean.findByPrimaryKey();
			// Email, phone and expiry are the only fields written, and only when compare finds a
			// difference.
			if (compare()) {	// if there had been a change
				atrailId = GenerateAuditTrailId.getAuditTrailId(request,"SCRTY003", connection);
				secuUserBean.setAuditTrailId(atrailId);
				secuUserBean.setEmailId(emailId);
				secuUserBean.setBusinessPhoneNo(businessPhoneNo);
				secuUserBean.setUsrIdXpirDt(usrExpiryDt);
				secuUserBean.update();    //Update

				// if Expiry date of User is Set to CurrentDate 
				//Set Expiry date of all the access Details to CurrentDate 
				if (DateRoutine.compareDate(usrExpiryDt.toString(), 
						DateRoutine.getCurrentDate().toString())==0) {
					secuUserAccessBean.setTpairUsrId(userId);
					secuUserAccessBean.findByUserId();
					while  (secuUserAccessBean.next()) {
						secuUserAccessBean.setUsrAcsXpiryDt(DateRoutine.getCurrentDate());
						secuUserAccessBean.setAuditTrailId(atrailId);
						secuUserAccessBean.update();
					}
				}
			}; // End of if compare==========

			// Status U and the UI flags are set whether or not anything changed, and the user is
			// re-read so the page shows stored values.
			securityUIBean.setUsrGrpId(secuUserBean.getUsrGrpId());
			securityUIBean.setRecordExist("N");
			securityUIBean.setUserAdded(true); 					//Record Changed
			request.setAttribute("SavedStatus", "U"); 		//  User Updated
			secuUserBean.findByPrimaryKey();		//Find the Updated record again
		}// End of not "Change"==========	
	}//end of UpdateUserDetail()

	//---------------------------------------------
	//SecuUserDetailCommand.Compare()
	//---------------------------------------------
	private boolean compare() throws Exception {
		if (!secuUserBean.getEmailId().trim().equals(emailId)) {
			return true;
		} else if (!secuUserBean.getBusinessPhoneNo().equals(businessPhoneNo)) {
			return true;		
		} else if (!secuUserBean.getUsrIdXpirDt().equals(usrExpiryDt)) {
			return true;
		} else {
			return false;
		}
	}//end of compare()
	
	//---------------------------------------------------------
	// SecuUserDetailCommand.InitParm()
	//---------------------------------------------------------
	private void initParm(HttpServletRequest request) throws Exception {
		//Initialize the Variables
		connection = super.getDbConnection();
		// Beans are recreated on each call, and the three data beans share the one connection.
		securityUIBean 			= 	new SecurityUIBean();
		secuUserBean 				= 	new SecuUserBean();
		secuUserBean.setConnection(connection); 
		secuUserAccessBean		= new SecuUserAccessBean();
		secuUserAccessBean.setConnection(connection); 
		secuUserGroupBean 		= 	new SecuUserGroupBean();
		secuUserGroupBean.setConnection(connection); 
		userId						= 	ServletParametersRead.getParameter(request, "txt_TpairUsrId", true, false, false, "").trim().toUpperCase();
		businessPhoneNo			=	ServletParametersRead.getParameter(request, "hid_BusinessPhoneNo", 	true, false, false, "").trim();
		emailId						=	ServletParametersRead.getParameter(request,	"txt_EmailId", 			true, false, false, "").trim();

	}// InitParm()========================================

	//-------------------------------------------------------
	//SecuUserDetailCommand.PopulateDefaultSecuUserBean()
	//-------------------------------------------------------
	private void populateDefaultSecuUserBean() throws Exception {
		// Blank form values: empty strings, today as effective date, default expiry, admin N and
		// TPA id 0.
		secuUserBean.setUsrGrpId("");
		secuUserBean.setTpairUsrId("");
		secuUserBean.setPassword("") ;	
		secuUserBean.setUsrLastNm("");	
		secuUserBean.setUsrFirstNm("");	
		secuUserBean.setUsrMddlIntilNm(""); 
		secuUserBean.setUsrIdEfctvDt(DateRoutine.getCurrentDate());   
		secuUserBean.setAdminAuthrtyIn("N");	
		secuUserBean.setEmailId(""); 
		secuUserBean.setBusinessPhoneNo(""); 
		secuUserBean.setUsrIdXpirDt(TpairConstants.DEFAULT_EXP_DATE);  
		secuUserBean.setTpaId((short) 0);	
	}

	//---------------------------------------------------------
	// SecuUserDetailCommand.SetAttributes()
	//---------------------------------------------------------
	private void setAttributes(HttpServletRequest request) {
		// SavedStatus is not set here; addUserDetail and updateUserDetail put it on the request
		// directly.
		request.setAttribute("errMsg", errMsg);
		request.setAttribute("securityUIBean", securityUIBean);
		request.setAttribute("secuUserBean", secuUserBean);
		request.setAttribute("secuUserGroupBean", secuUserGroupBean);
	}// SetAttributes()========================================
	
}	// End of Class ==================
