package tpair2.lossreporting.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

/**
 * This class determines the functions that will be done for the
 * Insured Name Search screen
 *
 */
public class InsuredNameSearchAppServlet extends SuperServlet
{
	/**
	 * Checks to see that the user is authorized to view the Insured Name Search
	 * @param request
	 * @param response
	 * @param useraccess
	 * @param con
	 * @return boolean
	 * @throws Exception
	 */
	public boolean checkAccess(HttpServletRequest request,
		HttpServletResponse response, UserAccess useraccess, Connection con)
		throws Exception {

		// reportType must be present. If it is absent, getParameter returns null, trim throws, and
		// the catch in performTask shows the error page.
		if (request.getParameter("reportType").trim().equalsIgnoreCase(
			"INSNMSCH")) {
			useraccess.setScreenId("INSNMSCH");
		}

		// Only INSNMSCH sets a screen id here; for any other report type, performUserAccess runs
		// without one being set first.
		if (!super
			.performUserAccess(request, response, useraccess, con)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response)
	{

		Connection con = null;
		try {
			UserAccess useraccess = new UserAccess();
			con = super.connTask();

			// Caches are loaded and the JSP is called only after access passes; a false result
			// ends the request here.
			if (checkAccess(request, response, useraccess, con)) {

				TpaCache2 tpaCache = TpaCache2.getInstance(con);
				request.setAttribute("tpaCache",tpaCache);
				request.setAttribute("reportUrl", super.reportUrl);
				String jspName = null;
				if (request.getParameter("reportType").trim().equalsIgnoreCase(
					"INSNMSCH")) {
					jspName = "lossreporting/InsuredNameSearchAppSelector.jsp";
					request.setAttribute("JspName", jspName);
				}
				super.callJSP(request, response, con);
			}

		} catch (Exception theException) {
			// con is still null here when connTask itself threw.
			super.displayErrorJSP(request, response, theException, con);
		}

	}
}
