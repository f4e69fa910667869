package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.exception.InvalidPriorityException;

/**
 * The class handles the Billing Priority processing
 */
public class BillingPriorityServlet extends SuperServlet implements Serializable {
	/**
	 * Default constructor
	 */
	public BillingPriorityServlet() {
	} // end of BillingPriorityServlet()

	/**************************************************************************
	 * Method: performTask()
	 *
	 * Description:
	 * method to perform the billing priority required processing
	 *
	 * @param HttpServletRequest : request - the HTTP request object
	 * @param HttpServletResponse: response - the HTTP response object
	 *
	 * Returns:
	 * none
	 *
	 * Algorithm:
	 * retrieve the connection object
	 * intantiated the UserAccess class
	 * create the TPAProfileCmdProcessor, which is abstract
	 * process each command:
	 *	set the screen id
	 *	apply to proceed method
	 *	set the connection object
	 *	process the retrieve request
	 */
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		Connection con = null;
		try {
			// retrieve the connection object
			String retVal = "";
			con = super.connTask();
			// instantiate the UserAccess object
			UserAccess useraccess = new UserAccess();
			String command = "BillingPriority";
			request.setAttribute("JspName", "InputControl/Bill_Priority.jsp");
			super.getParameter(request, "whatToDo", true, true, false, "");
			
			// create the subclass of TPAProfileCmdProcessor based on command name
			TPAProfileCmdProcessor cmd = (TPAProfileCmdProcessor) Class.forName("tpair1.inputcontrol.servlets." + command + "Command").newInstance();
			// set the screen id
			useraccess.setScreenId(cmd.getScreenId());
			// apply the generic proceed method
			if (!super.performUserAccess(request, response, useraccess, con)) {
				// When access is refused, this method writes nothing further.
				return;
			}
			// set the connection object
			cmd.setDbConnection(con);

			try {
				retVal = cmd.execute(request);
			}
			catch (InvalidPriorityException theException) {
				HttpSession session = request.getSession();
				request.setAttribute("BPSLStatusVOList", session.getAttribute("results"));
				// verify passes "0" only for a zero priority, giving ZPE. Any unparsable value
				// gives IPE.
				if (!theException.getPriority().equals("0")) {
					request.setAttribute("ErrorMsg", "IPE");
				}
				else {
					request.setAttribute("ErrorMsg", "ZPE");
				}
				request.setAttribute("ErrorTpa", theException.getTpa());
				request.setAttribute("ErrorPriority", theException.getPriority());
				request.setAttribute("readOnly", "N");
			}

	        super.callJSP(request, response, con);
		} // end of try block
		catch (Exception theException) {
			// display the error JSP with proper error message
			super.displayErrorJSP(request, response, theException, con);
		} // end of catch block
	} // end of performTask() method
}
