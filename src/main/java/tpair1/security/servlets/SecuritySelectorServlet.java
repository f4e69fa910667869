/*
 * Serves the security menu page. performTask opens a connection and checks the caller's access to
 * screen SCRTY009; on success it loads the current user's record, the admin's user groups and all
 * functions, then renders the JSP named by the JspName attribute. checkAccess first clears all
 * four permission flags, reads the session user, and then grants each flag from the per-screen
 * access record. A caller without read access still passes if their additional-user record has
 * role M or B, and is then marked as non-admin for the menu. Every false return from checkAccess
 * has already sent, or tried to send, an error page, so performTask simply stops.
 */
package tpair1.security.servlets;

import java.beans.Beans;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuUserAddlBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.SessionUIBean;
import tpair1.security.uibeans.SecuUserAccessUIBean;
import tpair1.security.uibeans.SecurityUIBean;

public class SecuritySelectorServlet extends SuperServlet {
	private boolean checkAccess(HttpServletRequest req, HttpServletResponse res, 
			UserAccess user, Connection dbConnection) throws Exception
    {
        try
        {
            user.setAllowCreate(false);
            user.setAllowDelete(false);
            user.setAllowRead(false);
            user.setAllowUpdate(false);
            
            // With no existing session getSession(false) returns null, and a missing userInfo
            // attribute is also null; either way the next call throws and the inner catch shows
            // the invalid-session page.
            HttpSession session = req.getSession(false);
            //retrieve the user id from the userInfo object.
            try {
                SessionUIBean sessionUIBean = (SessionUIBean) session.getAttribute("userInfo");
                // The id is uppercased, so a session value of "error" also matches the ERROR check
                // below.
                user.setUserId(sessionUIBean.getUserID().toUpperCase() );
                if(user.getUserId().equals("ERROR")) {
                	req.setAttribute("JspName", "Common/AccessErrorInfo.jsp" );
                    callJSP(req, res, dbConnection);
                    return false;
                }
                
            } catch(Exception theException) {
                //return exception information back to heading frame.
                System.out.println ("****** TPAIR MESSAGE ***** Invalid Session Error...... ***********");
                req.setAttribute("JspName", "Common/InvalidSession.jsp" );
                callJSP(req, res, dbConnection);
                return false;
            }

            SecuUserAccessUIBean secuUserAccessUIBean = null;
            secuUserAccessUIBean =
                (SecuUserAccessUIBean) Beans.instantiate(getClass().getClassLoader(),
                    "tpair1.security.uibeans.SecuUserAccessUIBean");
            
            secuUserAccessUIBean.setConnection(dbConnection);
            secuUserAccessUIBean.setUsrId(user.getUserId());
            secuUserAccessUIBean.setScrnId(user.getScreenId());
            // The access bean is keyed by user id and screen id; after execute, each flag below
            // turns on only for a non-null indicator equal to Y in either case, and stays false
            // for null, N or any other value.
            secuUserAccessUIBean.execute();

            if (secuUserAccessUIBean.getAllowReadIn() != null
                && secuUserAccessUIBean.getAllowReadIn().toUpperCase().equals("Y"))
                user.setAllowRead(true);

            if (secuUserAccessUIBean.getAllowUpdateIn() != null
                && secuUserAccessUIBean.getAllowUpdateIn().toUpperCase().equals("Y"))
                user.setAllowUpdate(true);

            if (secuUserAccessUIBean.getAllowDeleteIn() != null
                && secuUserAccessUIBean.getAllowDeleteIn().toUpperCase().equals("Y"))
                user.setAllowDelete(true);

            if (secuUserAccessUIBean.getAllowCreateIn() != null
                && secuUserAccessUIBean.getAllowCreateIn().toUpperCase().equals("Y"))
                user.setAllowCreate(true);

            //When Module access not given , check whether user has M or B role
            if (!user.isAllowRead()) {
                // Without read access a role is looked up: no record means the access error page,
                // and a trimmed role of M or B in either case grants entry, marked NONADMIN, with
                // only the flags already set.
                SecuUserAddlBean secuUserAddlBean = new SecuUserAddlBean();
                secuUserAddlBean.setConnection(dbConnection);
                secuUserAddlBean.setTpairUsrId(user.getUserId());
                if (!secuUserAddlBean.findByTpairUserID()) {
                	req.setAttribute("JspName", "Common/AccessErrorInfo.jsp" );
                    callJSP(req, res, dbConnection);
                    return false;
                 } else {
                 	if ( secuUserAddlBean.getUserRoleCd().trim().equalsIgnoreCase("M") ||
                 			secuUserAddlBean.getUserRoleCd().trim().equalsIgnoreCase("B")) {
                 		//set attribute indicating Non Admin user
                 		//this attribute used for generation of menu
                 		req.setAttribute("AccessLevel","NONADMIN");
                 		return true;
                 	}
                 	req.setAttribute("JspName", "Common/AccessErrorInfo.jsp" );
                    callJSP(req, res, dbConnection);
                    return false;
                 } 
            }
            return true;           
        } catch (Exception theException) {
            // Any other failure shows the servlet error page, a failure while showing it is
            // ignored, and the method returns false below.
            req.setAttribute("JspName", "Common/ServletErrorInfo.jsp");
            try {
                callJSP(req, res, dbConnection);
            }catch(Exception ex) {
            }
            System.out.println("Error in SuperServlet:performUserAccess() method :");
            theException.printStackTrace();
        }
    return false;
    }

	public void performTask(HttpServletRequest req, HttpServletResponse res) {
		Connection dbConnection = null;
		try {

			dbConnection = super.connTask();
			
			UserAccess user = new UserAccess();			
			
			//set the screenId , which will look for in the database.
			user.setScreenId("SCRTY009");

			//if Invalid User , checkAccess return false and
			//you have to return from this  	
	        if (!this.checkAccess(req, res, user, dbConnection))
                return;

			//processing 	
			processRequest(req, user, dbConnection);

			//call jsp
			super.callJSP(req, res, dbConnection);

		} catch (Exception theException) {
			super.displayErrorJSP(req, res, theException, dbConnection);
		}
	}
	
	/**
	 * Copies the flags checkAccess granted, the trimmed function and group parameters (empty when
	 * absent) and the session user id.
	 */
	public void populateUIBean(
		HttpServletRequest req,
		SecurityUIBean secuUIBean,
		UserAccess user)
		throws Exception {

		secuUIBean.setCreatIn(user.isAllowCreate());
		secuUIBean.setUpdtIn(user.isAllowUpdate());
		secuUIBean.setDltIn(user.isAllowDelete());
		secuUIBean.setReadIn(user.isAllowRead());

		secuUIBean.setFunctionId(
			super.getParameter(
				req,
				"lsb_functionId",
				true,
				false,
				false,
				"").trim());

		secuUIBean.setUsrGrpId(
			super.getParameter(
				req,
				"lsb_usrGrpId",
				true,
				false,
				false,
				"").trim());

		secuUIBean.setUserId(user.getUserId());
	}

	public void processRequest(
		HttpServletRequest req,
		UserAccess user,
		Connection dbConnection)
		throws Exception {

		SecurityUIBean secuUIBean = new SecurityUIBean();
		populateUIBean(req, secuUIBean, user);

		// Populate user authority
        
		SecuUserBean secuUserBean = new SecuUserBean();
		SecuFunctionBean secuFunctionBean = new SecuFunctionBean();
		SecuUserGroupBean secuUserGroupBean = new SecuUserGroupBean();

		secuUserBean.setConnection(dbConnection);
		secuFunctionBean.setConnection(dbConnection);
		secuUserGroupBean.setConnection(dbConnection);

		// The id comes from secuUIBean, so populateUIBean must run first; findByPrimaryKey loads
		// this user's record, and its admin authority indicator is uppercased for the page.
		secuUserBean.setTpairUsrId(secuUIBean.getUserId());
		secuUserBean.findByPrimaryKey();

		secuUIBean.setUserAuth(secuUserBean.getAdminAuthrtyIn().toUpperCase());
		// Groups are loaded for the current user as administrator, while functions are loaded
		// without a filter.
		secuUserGroupBean.setAdminUsrId(user.getUserId());
		secuUserGroupBean.getAll();

		secuFunctionBean.getAll();

		//Set Attribute for usage
		req.setAttribute("secuFunctionBean", secuFunctionBean);
		req.setAttribute("secuUserGroupBean",secuUserGroupBean);
		req.setAttribute("secuUserBean", secuUserBean);

		// performTask renders whatever JspName holds, so this is the page shown on success.
		req.setAttribute(
			"JspName",
			"Security/Secu_Menu.jsp");
	}
	
}
