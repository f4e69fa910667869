/*
 * Front controller for the security screens. It reads the required command parameter, loads
 * tpair1.security.servlets.<command>Command by reflection, checks the caller's access to screen
 * SCRTY003, and hands the request to the command. The command returns the JSP path that callJSP
 * then renders, and any exception goes to the error page.
 */
package tpair1.security.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class SecurityServlet extends SuperServlet implements Serializable
{
	
	
	public SecurityServlet() {
		super();
	}	
	public void performTask(HttpServletRequest req,HttpServletResponse res)
	{
		Connection dbConnection = null;

		try
		{
			//Load UserAccess object
			UserAccess userAccess = new UserAccess();
			
			dbConnection = super.connTask();
						
			//Retrieve command parameter on UI
			String className = getParameter(req,"command",true,true,false,"");
			System.out.println("command = " + className);
			
			// For command=SecuUserView this creates a new SecuUserViewCommand for each request; an
			// unknown name throws here, before the access check.
			SecurityCmdProcessor comClass =
				(SecurityCmdProcessor) Class.forName("tpair1.security.servlets."+className+"Command").newInstance();
			
			userAccess.setUserId(super.retrieveUserId(req));				
			userAccess.setScreenId("SCRTY003");
			if ( !super.performUserAccess(req, res, userAccess, dbConnection))
				return;

			int auditTrailId = GenerateAuditTrailId.getAuditTrailId(req, "SCRTY003", dbConnection);
			
			// The connection is injected before execute because commands read it through
			// getDbConnection; the UserAccess attribute set next is the one SecuUserViewCommand
			// reads.
			comClass.setDbConnection(dbConnection);
			req.setAttribute("UserAccess", userAccess);	
			req.setAttribute("AuditTrailId", new Integer(auditTrailId));
			
			req.setAttribute("JspName",comClass.execute(req));
			
			callJSP(req, res, dbConnection);
		}
		catch (Exception theException)
		{
			super.displayErrorJSP(req, res, theException,dbConnection);
		}
	}
}
