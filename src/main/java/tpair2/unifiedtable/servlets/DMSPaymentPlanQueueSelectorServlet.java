/*
 * Front controller for the payment plan queue screens under screen id UNITBL14. performTask opens
 * a connection, builds the shared parameter object and checks the user's rights. It then picks the
 * command class by name from the command parameter, runs it, and renders the JSP path it returns
 * along with the user's permission flags. An exception is sent to the error page, and the finally
 * block closes the connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.DMSPaymentPlanQueueCommandParm;

public class DMSPaymentPlanQueueSelectorServlet extends SuperServlet {
	/**
	 * In New mode the user also needs create rights. Without them the access error JSP is rendered
	 * here, and returning false stops performTask from running a command. Other modes depend only
	 * on performUserAccess.
	 */
	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, UserAccess useraccess,
			boolean newMode, Connection theCon) throws Exception {
		useraccess.setScreenId("UNITBL14");
		if (newMode) {
			if (super.performUserAccess(request, response, useraccess, theCon)) {
				if (!useraccess.isAllowCreate()) {
					request.setAttribute("JspName",
							"Common/AccessErrorInfo.jsp");
					callJSP(request, response, theCon);
					return false;
				}
				return true;
			} else
				return false;
		} else
			return super.performUserAccess(request, response, useraccess,
					theCon);
	}

	@Override
	public void performTask(final HttpServletRequest request,
			final HttpServletResponse response) {
		Connection conObj = null;
		try {

			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("UNITBL14");
			String command = getCommand(request);
			String modeValue = getModeValue(request);
			String whatToDo = getWhatToDo(request);
			boolean newMode = false;
			if (modeValue.equalsIgnoreCase("New"))
				newMode = true;
			DMSPaymentPlanQueueCommandParm dmsPaymentPlanChangeCommandParm = new DMSPaymentPlanQueueCommandParm();

			dmsPaymentPlanChangeCommandParm.setConnection(conObj);
			dmsPaymentPlanChangeCommandParm.setMode(modeValue);

			// The session Counter is reset to "0" on each request through this servlet.
			request.getSession().setAttribute("Counter", Integer.toString(0));

			boolean saveCall = false;
			if (whatToDo.equalsIgnoreCase("Save"))
				saveCall = true;
			// An audit trail id is only generated for Save requests whose command is not
			// DMSPymntSelector.
			if (saveCall && !command.equalsIgnoreCase("DMSPymntSelector"))
				dmsPaymentPlanChangeCommandParm.setAuditTrailId(GenerateAuditTrailId
						.getAuditTrailId(request, "UNITBL14", conObj));

			if (checkAccess(request, response, useraccess, newMode, conObj)) {
				// The class name is built from the command parameter: for example, command
				// DMSPaymentPlanQueueList loads DMSPaymentPlanQueueListCommand in this package.
				// The cast requires the class to extend DMSPaymentPlanQueueProcessor, and a
				// missing or unsuitable class throws, which the catch turns into the error page.
				DMSPaymentPlanQueueProcessor cmd = (DMSPaymentPlanQueueProcessor) Class
						.forName(
								"tpair2.unifiedtable.servlets."
										+ command + "Command").newInstance();

				
				// This must happen before execute, since commands read the connection and mode
				// from the parameter object.
				cmd.setDmsPaymentPlanChangeCommandParm(dmsPaymentPlanChangeCommandParm);

				request.setAttribute("JspName", cmd.execute(request));

				// Permission flags are set after execute and reach the JSP as Y or N, including
				// isRead.
				request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y"
						: "N");
				request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y"
						: "N");
				request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y"
						: "N");
				request.setAttribute("isRead", useraccess.isAllowRead() ? "Y" : "N");
				super.callJSP(request, response, conObj);
			}
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conObj);
		} finally {
			try {
				conObj.close();
			} catch (SQLException sqle) {
			}
		}
	}

	private String getCommand(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "command", true, true, false, "");
	}

	private String getModeValue(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "Mode", true, true, false, "View");
	}

	private String getWhatToDo(HttpServletRequest request) throws Exception {
		return super.getParameter(request, "whatToDo", true, true, false, "");

	}

}
