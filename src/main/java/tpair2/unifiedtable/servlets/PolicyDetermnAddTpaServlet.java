/*
 * Runs the add-TPA-client screen as a servlet whose concrete work is done by a command class
 * chosen at run time from the "command" request parameter. It first checks user access for screen
 * UNITBL02, and only a user with create rights gets past that check. Next it loads the command,
 * hands it the shared connection and stores the JSP path that execute returns. It then publishes
 * the user's update, create and delete rights and forwards to that JSP. Any exception is sent to
 * the error page.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class PolicyDetermnAddTpaServlet extends SuperServlet implements
		java.io.Serializable {

	public PolicyDetermnAddTpaServlet() {
	}

	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, UserAccess userAccess,
			Connection theCon) throws Exception {
		if (super.performUserAccess(request, response, userAccess, theCon)) {
			// The create check runs only after performUserAccess succeeds, and only then is the
			// access error page shown here.
			if (!userAccess.isAllowCreate()) {
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				callJSP(request, response, theCon);
				return false;
			} else
				return true;
		} else
			return false;
	}

	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		String command = "";
		Connection conObj = null;
		PolicyDetermnCommand cmd = null;
		try {
			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("UNITBL02");
			command = getCommand(request);
			if (checkAccess(request, response, useraccess, conObj)) {
				// The class name is built from the parameter, so command "PolicyDetermn" loads
				// PolicyDetermnCommand. A class that is not a PolicyDetermnCommand subclass fails
				// asSubclass, and that failure is routed to displayErrorJSP.
				cmd = Class.forName(
						"tpair2.unifiedtable.servlets." + command + "Command")
						.asSubclass(PolicyDetermnCommand.class)
						.newInstance();
				// execute works through the connection, so it must be set before execute runs.
				cmd.setConObj(conObj);

				request.setAttribute("JspName", cmd.execute(request));
				request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y"
						: "N");
				request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y"
						: "N");
				request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y"
						: "N");
				super.callJSP(request, response, conObj);
			}
		}
		catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conObj);
		}
	}

	private String getCommand(HttpServletRequest request)
			throws java.lang.Exception {

		// An absent parameter defaults to "", which builds the class name
		// "tpair2.unifiedtable.servlets.Command".
		return super.getParameter(request, "command", true, true, false, "");

	}

}
