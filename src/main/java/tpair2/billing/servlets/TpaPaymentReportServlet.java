package tpair2.billing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

public class TpaPaymentReportServlet extends SuperServlet {

	/**
	 * @param request - The request object is passed by the super servlet.
	 * @param response - The response object is passed by the super servlet.
	 * @param con1 - Connection object
	 * @return false incase of improper access and true if the access is proper.
	 * @throws Exception - Exception from any called methods.
	 */
	private boolean checkAccess(
		HttpServletRequest request,
		HttpServletResponse response,
		UserAccess useraccess,
		Connection con1)
		throws Exception {

		// The screen id is set by the caller before this check, so the same method serves any
		// screen.
		return super.performUserAccess(request,response,useraccess,con1);
	}

	/**
	 * The request is handled by the super servlet. This method is called by
	 * the super servlet class.
	 * 
	 * @param request - the request object that is to be processed.
	 * @param response - the response object that is to be processed.
	 * @return it is void method so there is no return value.
	 */
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		Connection con1 = null;
		try {
			UserAccess useraccess = new UserAccess();
			con1 = super.connTask();
			// This stays null here. processRequest assigns only its own parameter copy, so the
			// cache reaches the JSP through the request attribute only.
			TpaCache2 tpaCache2 = null;
			// This screen id is shared with the split-loss report servlets, so one access grant
			// covers all of them.
			useraccess.setScreenId("BILL0004");
				
			if (checkAccess(request,response,useraccess,con1)) {
				// Attributes are set before JspName and callJSP, so the JSP can read the report
				// URL and TPA cache.
				processRequest(request, con1, tpaCache2);
				request.setAttribute("JspName", "billing/tpaPaymentReport.jsp");
				super.callJSP(request, response, con1);	
			}
			
			
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, con1);
		}
	}
	private void processRequest(HttpServletRequest request, Connection con1,
			TpaCache2 tpaCache2) throws Exception {
		// The cache instance is fetched using this request's connection.
		tpaCache2 = TpaCache2.getInstance(con1);
		request.setAttribute("hid_reportUrl", reportUrl);
		request.setAttribute("tpaCache", tpaCache2);
	}
}
