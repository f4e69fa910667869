package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class CoverageValidationServlet extends SuperServlet implements Serializable {

	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {

		// create all objects
		Connection conObj = null;
		UserAccess userAccess = new UserAccess();
		String screenId = "";
		String command = "";

		try {
			conObj = super.connTask();
			/*
			 * Get User Access values for the current screen being displayed and
			 * assign to the userAccess value object
			 */

			screenId = super.getParameter(request, "screenId", true, true, false, "");
			command = super.getParameter(request, "command", true, true, false, "");

			userAccess.setScreenId(screenId);
			if (checkAccess(request, response, userAccess, conObj)) {
				/*
				 * Set user allow deny indicators to Y or N String values
				 * depending on allow deny status and set them as request
				 * attributes
				 */
				request.setAttribute("isUpdate", userAccess.isAllowUpdate() ? "Y" : "N");
				request.setAttribute("isCreate", userAccess.isAllowCreate() ? "Y" : "N");
				request.setAttribute("isDelete", userAccess.isAllowDelete() ? "Y" : "N");
			} else {
				return;
			}

			// ::::::::::Prepare the appropriate Command class and pass it to
			// next
			// level:::::::::::

			DbcvCmdProcessor cmd = (DbcvCmdProcessor) Class
					.forName("tpair2.unifiedtable.servlets." + command + "Command").newInstance();
			cmd.setConObj(conObj);
			request.setAttribute("JspName", cmd.execute(request));

			// ********************* Call the Jsp
			// ************************
			super.callJSP(request, response, conObj);
			return;
		} catch (Exception theException) {
			throw new RuntimeException("Error in Dbcv Servlet :" + theException.getMessage());
		}
	}

	/*
	 * Checks the access rights for the user. If user has no access allowed,
	 * then return false. Also sets the jsp for displaying user access message.
	 * If user access is allowed, returns true
	 */
	public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess userAccess,
			Connection conObj) throws Exception {
		/* Check the security access for the current screen */
		if (super.performUserAccess(request, response, userAccess, conObj)) {
			if (!userAccess.isAllowRead()) {
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				callJSP(request, response, conObj);
				return false;
			} else
				return true;
		}
		return false;
	}

}
