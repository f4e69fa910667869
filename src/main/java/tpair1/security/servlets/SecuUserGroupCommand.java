/*
 * Handles add and change submissions from the user-group security screen and returns the JSP to
 * show next. execute calls initParm to build the beans and read the request, picks a path from the
 * NavButton value, saves the group and its per-screen access rows, then puts the beans on the
 * request for the detail page. Every bean shares one database connection, and the steps pass state
 * through instance fields, so initParm must run first. A change save also expires access for
 * functions that were listed on the page but not granted this time.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

/**
 * Each call to execute rebuilds the beans and fields in initParm, so values left over from an
 * earlier request are replaced before they are read.
 */
public class SecuUserGroupCommand extends SecurityCmdProcessor {

	// Define constants
	private final String MAINTAIN_GROUP_DETAIL = "Security/Secu_Maintain_Group_Detail.jsp";
	private final String MAINTAIN_GROUP_UNAVAILABLE = "Security/GroupNotFound.jsp";

	// Declare variables
	private SecurityUIBean securityUIBean;
	private SecuUserGroupBean secuUserGroupBean;
	private SecuFunctionBean secuFunctionBean;
	private SecuUserAccessBean secuUserAccessBean;
	/**
	 * Set to "" in processMode, "C" after an add save and "U" after a change save, and copied to
	 * the SavedStatus request attribute.
	 */
	private String saveStatus;
	/**
	 * The NavButton value. Only "Add" and "Change" lead to the detail page.
	 */
	private String buttonPressed;
	private String whatToDo;
	private String groupDs;
	private String groupID;
	private String errMsg;
	private String allowCreateArray[];
	private String allowReadArray[];
	private String allowUpdateArray[];
	private String allowDeleteArray[];
	private String functionIdArray[];
	private Date expiryDate;
	private Date effectiveDate;
	/**
	 * The single connection handed to all three beans and to audit-trail id generation, so their
	 * reads and writes go through the same connection.
	 */
	private Connection connection;
	private UserAccess user;

	// Constructor
	public SecuUserGroupCommand() {
		super();
	}

	// Accept the request and route it accordingly
	public String execute(HttpServletRequest request) throws Exception {

		initParm(request);

		// Add goes on only when verifyGroup succeeds. Otherwise control falls through to the
		// group-not-found page.
		if (buttonPressed.equals("Add")) {
			if (verifyGroup(request)) {
				processRequest(request);
				return MAINTAIN_GROUP_DETAIL;
			}
		} else if (buttonPressed.equals("Change")) {

			processRequest(request);
			// This runs after setAttributes has already copied saveStatus into the request, so the
			// SavedStatus attribute keeps the value set during the save.
			saveStatus = "C";
			return MAINTAIN_GROUP_DETAIL;

		}

		return MAINTAIN_GROUP_UNAVAILABLE;
	}

	// Process the request
	private void processRequest(HttpServletRequest request) throws Exception {

		// Reads the UserAccess attribute here so that setAttributes can put it back on the request
		// for the JSP.
		user = (UserAccess) request.getAttribute("UserAccess");
		processMode(request);
		setAttributes(request);
	}

	// Check whether the group id is available
	private boolean verifyGroup(HttpServletRequest request) throws Exception {

		boolean AVAILABLE = true;

		// The result comes only from the group bean, whose id initParm has already set from
		// usrGrpId.
		AVAILABLE = secuUserGroupBean.verifyGRPAavail();

		return AVAILABLE;
	}

	// Initialize private variables
	private void initParm(HttpServletRequest request) throws Exception {

		secuUserGroupBean = new SecuUserGroupBean();
		secuFunctionBean = new SecuFunctionBean();
		secuUserAccessBean = new SecuUserAccessBean();
		securityUIBean = new SecurityUIBean();
		

		// The connection must be set on each bean before any of them queries, which is why this
		// comes right after the beans are built.
		connection = super.getDbConnection();
		
		secuUserGroupBean.setConnection(connection);
		secuFunctionBean.setConnection(connection);
		secuUserAccessBean.setConnection(connection);

		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, false, false, "");
		// This overrides whatever the request sent, so processMode always takes the save path.
		whatToDo = "Save";

		
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, false, true, "");

		
		// The id is trimmed and upper-cased, so " grp1 " and "GRP1" name the same group for every
		// lookup that follows.
		secuUserGroupBean.setUsrGrpId(ServletParametersRead.getParameter(request, "usrGrpId", true, false, false, "")
				.trim().toUpperCase());

		if (buttonPressed.equals("Add")) 
		{
			groupID = ServletParametersRead.getParameter(request, "usrGrpId", true, true, true, "").trim()
					.toUpperCase();
			
			
			groupDs = ServletParametersRead.getParameter(request, "txt_usrGrpDs", true, true, true, "");
			// A new group starts effective today and ends on the system default expiry date.
			expiryDate = TpairConstants.DEFAULT_EXP_DATE;
			effectiveDate = DateRoutine.getCurrentDate();
		}

		groupDs = ServletParametersRead.getParameter(request, "txt_usrGrpDs", true, true, true, "");
	
		Enumeration enum1 = request.getParameterNames();

		while (enum1.hasMoreElements()) 
		{

			String key = (String) enum1.nextElement();
			
			
		}
	}

	// Set parameters to the request
	private void setAttributes(HttpServletRequest request) throws Exception {

		request.setAttribute("secuUserGroupBean", secuUserGroupBean);
		request.setAttribute("secuFunctionBean", secuFunctionBean);
		request.setAttribute("securityUIBean", securityUIBean);
		request.setAttribute("secuUserAccessBean", secuUserAccessBean);
		request.setAttribute("SavedStatus", saveStatus);
		request.setAttribute("errMsg", errMsg);

		request.setAttribute("UserAccess", user);
	}

	/**
	 * saveStatus is cleared first, so a path that sets nothing leaves "" in the request.
	 */
	private void processMode(HttpServletRequest request) throws Exception {

		saveStatus = "";

		if (whatToDo.equalsIgnoreCase("Save")) {
			processSave(request);
		} else {
			processAction();
		}
	}

	// Display requested action
	private void processAction() throws Exception {

		secuFunctionBean.getAll();
		secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
		// Loads the access rows for the group whose id was just copied from the group bean.
		secuUserAccessBean.findDetailedGroupAccess2();

		// For add, populate defaults; otherwise load the existing group
		if (buttonPressed.equals("Add")) {

			populateDefaultSecuUserGrpBean();
			securityUIBean.setUserAccessType("Add");

		} else {

			secuUserGroupBean.findByPrimaryKey();
			securityUIBean.setUserAccessType("Change");
		}
	}

	// Display requested save
	private void processSave(HttpServletRequest request) throws Exception {

		securityUIBean.setUserAccessType("Save");

		if (buttonPressed.equals("Add")) {

			processAddSave(request);

		} else {

			processChangeSave(request);

		}

		// The group, its access and the function list are reloaded after the save, so the detail
		// page shows what was stored.
		secuUserGroupBean.findByPrimaryKey();
		secuUserAccessBean.findDetailedGroupAccess2();
		secuFunctionBean.getAll();
	}

	// Process add save
	private void processAddSave(HttpServletRequest request) throws Exception {


		int atrailId = 0;
		boolean processed = false;

		// The group is inserted only when findByPrimaryKey finds no existing row. If it exists,
		// nothing is written and saveStatus stays "".
		if (!secuUserGroupBean.findByPrimaryKey()) 
		{

			// One audit-trail id is taken for the whole save and stamped on the group and on every
			// access row it creates.
			atrailId = GenerateAuditTrailId.getAuditTrailId(request, "SCRTY003", connection);

			secuUserGroupBean.setUsrGrpId(groupID);
			secuUserGroupBean.setUsrGrpDs(groupDs);
			secuUserGroupBean.setUsrGrpEfctvDt(effectiveDate);
			secuUserGroupBean.setUsrGrpXpiryDt(expiryDate);
			secuUserGroupBean.setTpaId((short) 0);
			secuUserGroupBean.setAdminUsrId("N");
			secuUserGroupBean.setAuditTrailId(atrailId);
			secuUserGroupBean.create();

			securityUIBean.setRecordExist("N");
			securityUIBean.setUserAdded(true);
			saveStatus = "C";

			// A separate function bean is used so its own rows can be walked with next() here,
			// apart from secuFunctionBean, which processSave loads again afterwards.
			SecuFunctionBean secuFunctionBean2 = new SecuFunctionBean();
			secuFunctionBean2.setConnection(connection);
			secuFunctionBean2.getAll();

			while (secuFunctionBean2.next()) 
			{
				processed = false;
				
				String funcId = secuFunctionBean2.getFunctionId().trim();
				String accessRequested = ServletParametersRead.getParameter(request, "hid_access_" + funcId, true, true,
						true, null);

				// Entries are "screenId:perm,perm;screenId:perm,..."
				if (accessRequested != null && accessRequested.length() > 1) 
				{
					// Each segment becomes one access row. For example, "S1:read,update;S2:NA"
					// gives S1 with read and update set to Y and S2 with all four flags set to N.
					// A segment with no colon makes temp[1] throw.
					String[] tmpArr = accessRequested.split(";");
					for (int j = 0; j < tmpArr.length; j++) 
					{
						String allowCreate = "N";
						String allowUpdate = "N";
						String allowDelete = "N";
						String allowRead = "N";

						String[] temp = tmpArr[j].split(":");
						String scrnID = temp[0];
						String[] perms = temp[1].split(",");

						for (int jj = 0; jj < perms.length; jj++) 
						{
							// NA clears every flag set before it, while flags after it still
							// apply, so "read,NA,update" leaves only update as Y.
							if (perms[jj].equalsIgnoreCase("NA")) 
							{
								allowCreate = "N";
								allowUpdate = "N";
								allowDelete = "N";
								allowRead = "N";
							} 
							else 
							{
								if (perms[jj].equalsIgnoreCase("create"))
									allowCreate = "Y";
								if (perms[jj].equalsIgnoreCase("update"))
									allowUpdate = "Y";
								if (perms[jj].equalsIgnoreCase("delete"))
									allowDelete = "Y";
								if (perms[jj].equalsIgnoreCase("read"))
									allowRead = "Y";
							}
						}
						
						
						// Rows are created for TPA "0" and user "ALL", effective today and ending
						// on the default expiry date.
						secuUserAccessBean.setAcsTpaId("0");
						secuUserAccessBean.setScrnId(scrnID);
						secuUserAccessBean.setTpairUsrId("ALL");
						secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getCurrentDate());
						secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
						secuUserAccessBean.setAllowReadIn(allowRead);
						secuUserAccessBean.setAllowCreatIn(allowCreate);
						secuUserAccessBean.setAllowUpdtIn(allowUpdate);
						secuUserAccessBean.setAllowDltIn(allowDelete);
						secuUserAccessBean.setFunctionId(funcId);
						secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
						secuUserAccessBean.setAuditTrailId(atrailId);
						
						secuUserAccessBean.printCreate();
						secuUserAccessBean.create();
					}
					processed = true;

				}

			
				// A function with no hid_access_ value gets a default access row only when its
				// read_ parameter is present and chkDefaultPerm returns false.
				if (!processed) {
					
					accessRequested = ServletParametersRead.getParameter(request, "read_" + funcId, true, true, false,
							null);
					if (accessRequested != null) {
						secuUserAccessBean.setAcsTpaId("0");
						secuUserAccessBean.setTpairUsrId("ALL");
						secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getCurrentDate());
						secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
						secuUserAccessBean.setFunctionId(funcId);
						secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
						secuUserAccessBean.setAuditTrailId(atrailId);

						if (!secuUserAccessBean.chkDefaultPerm())
							secuUserAccessBean.createDefaultAcc();
					}
					
				}// if
			} // While
		}

	}
		
	private void processChangeSave(HttpServletRequest request) throws Exception {

		int atrailId = 0;
		atrailId = GenerateAuditTrailId.getAuditTrailId(request, "SCRTY003", connection);
		secuUserGroupBean.findByPrimaryKey();

		// The comparison ignores case, so a description changed only in letter case does not
		// trigger updateGRPDes.
		if (!secuUserGroupBean.getUsrGrpDs().equalsIgnoreCase(groupDs)) {
			secuUserGroupBean.setUsrGrpDs(groupDs);
			secuUserGroupBean.updateGRPDes();
		}

		secuUserGroupBean.setUsrGrpDs(groupDs);
		secuUserGroupBean.setAuditTrailId(atrailId);

		securityUIBean.setRecordExist("N");
		saveStatus = "U";

		/*************************** check the function Ids for rights **********************************/

		// Set for holding function ids of this user group
		Set functionSet1 = new HashSet<String>();

		SecuFunctionBean secuFunctionBean2 = new SecuFunctionBean();
		secuFunctionBean2.setConnection(connection);
		secuFunctionBean2.getAll();

		while (secuFunctionBean2.next()) 
		{
			boolean processed = false;
			String funcId = secuFunctionBean2.getFunctionId().trim();
			String accessRequested = ServletParametersRead.getParameter(request, "hid_access_" + funcId, true, true,
					true, null);

			boolean status = false;
			if (accessRequested != null && accessRequested.length() > 1) 
			{
				String[] tmpArr = accessRequested.split(";");
				for (int j = 0; j < tmpArr.length; j++) 
				{
					status = false;
					
					String allowCreate = "N";
					String allowUpdate = "N";
					String allowDelete = "N";
					String allowRead = "N";
					
					String[] temp = tmpArr[j].split(":");
					String scrnID = temp[0];
					
					String[] perms = temp[1].split(",");
					
					for (int jj = 0; jj < perms.length; jj++) 
					{
						
						if (perms[jj].equalsIgnoreCase("NA")) 
						{
							allowCreate = "N";
							allowUpdate = "N";
							allowDelete = "N";
							allowRead = "N";
						} 
						else 
						{
							if (perms[jj].equalsIgnoreCase("create"))
								allowCreate = "Y";
							if (perms[jj].equalsIgnoreCase("update"))
								allowUpdate = "Y";
							if (perms[jj].equalsIgnoreCase("delete"))
								allowDelete = "Y";
							if (perms[jj].equalsIgnoreCase("read"))
								allowRead = "Y";
						}
					}
					
					secuUserAccessBean.setScrnId(scrnID);
					secuUserAccessBean.setTpairUsrId("ALL");
					secuUserAccessBean.setFunctionId(funcId);
					secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
					// The lookup key is the screen, user "ALL", the function and the group. True
					// means a matching access row already exists.
					status = secuUserAccessBean.getInsUpdtStatus();
					
					
					secuUserAccessBean.setAcsTpaId("0");
					secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
					secuUserAccessBean.setAllowReadIn(allowRead);
					secuUserAccessBean.setAllowCreatIn(allowCreate);
					secuUserAccessBean.setAllowUpdtIn(allowUpdate);
					secuUserAccessBean.setAllowDltIn(allowDelete);
					secuUserAccessBean.setAuditTrailId(atrailId);
					
					if(status == true) {
						// Records effective today are updated in place
						int dateCompVal = DateRoutine.compareDate(secuUserAccessBean.getUsrAcsEfctvDt().toString(), DateRoutine.getCurrentDate().toString());
				        if(dateCompVal == 0) {
				        	secuUserAccessBean.updateCurRec();
				        } else {
				        	secuUserAccessBean.update();
				        }
					} else {
						// No matching row exists, so a new one is inserted with the flags just
						// parsed.
						secuUserAccessBean.create();
					}
				}//for
				processed = true;
				functionSet1.add(funcId);
			}
			if(!processed) {
				  accessRequested = ServletParametersRead.getParameter(request, "read_" + funcId, true, true, false, null);
				  if(accessRequested != null) {		
					  functionSet1.add(funcId);
					  
					  secuUserAccessBean.setAcsTpaId("0");
					  secuUserAccessBean.setTpairUsrId("ALL");
					  secuUserAccessBean.setUsrAcsEfctvDt(DateRoutine.getCurrentDate());
				  secuUserAccessBean.setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				  secuUserAccessBean.setFunctionId(funcId);
				  secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
				  secuUserAccessBean.setAuditTrailId(atrailId);
				  
				  if(!secuUserAccessBean.chkDefaultPerm())
					  secuUserAccessBean.createDefaultAcc();
				  }
				}
			}
		//Loop through the functionids that should be expired
		Set functionSet2 = null;
		String functionsList = ServletParametersRead.getParameter(request, "hid_FunctionList", true, true, false, null);
		if (functionsList != null && functionsList.length() > 1) {
			// The last character is dropped before splitting, so "F1,F2,F3," gives {F1, F2, F3}.
			// The value must be longer than one character to be used.
			String[] functionsArray = functionsList.substring(0, functionsList.length() - 1).split(",");
			functionSet2 = new HashSet<String>(Arrays.asList(functionsArray));
		}
		
		if (functionSet2 != null) {
			// Leaves only listed functions that were not granted. For example, {F1, F2, F3} minus
			// {F1} expires F2 and F3.
			functionSet2.removeAll(functionSet1);
			
			for (Iterator it = functionSet2.iterator(); it.hasNext();)
			{
				String funcId = (String) it.next();
				
				secuUserAccessBean.setFunctionId(funcId);
				secuUserAccessBean.setUsrGrpId(secuUserGroupBean.getUsrGrpId());
				secuUserAccessBean.setTpairUsrId("ALL");
				// Expiry is keyed with screen "ALL" and user "ALL" for the function and group.
				secuUserAccessBean.setScrnId("ALL");
				secuUserAccessBean.expireAccDT();
			}																													//for end
			}
		}
	
	// Populate Secu User Bean for add new
	private void populateDefaultSecuUserGrpBean() throws Exception {

		// Blank values for a new group, effective today and ending on the default expiry date.
		secuUserGroupBean.setUsrGrpId("");
		secuUserGroupBean.setTpaId((short) 0);
		secuUserGroupBean.setUsrGrpEfctvDt(DateRoutine.getCurrentDate());
		secuUserGroupBean.setUsrGrpXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		secuUserGroupBean.setUsrGrpDs("");
		secuUserGroupBean.setAdminUsrId("");

	}

	// Populate UI bean
	private void populateUIBean(UserAccess user) throws Exception {
					
		// Copies the signed-in user's create, update, delete and read rights and their id onto the
		// UI bean.
		securityUIBean.setCreatIn(user.isAllowCreate());
		securityUIBean.setUpdtIn(user.isAllowUpdate());
		securityUIBean.setDltIn(user.isAllowDelete());
		securityUIBean.setReadIn(user.isAllowRead());
		securityUIBean.setUserId(user.getUserId());	
	}

}
