package tpair2.billing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

public class TpaPaymentReportSplitLossServlet extends SuperServlet {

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

		// The caller chooses the screen id, so this wrapper only forwards the access check.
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
			// This stays null in performTask. The cache instance is published only as the
			// "tpaCache" request attribute.
			TpaCache2 tpaCache2 = null;
			// This uses the same screen "BILL0004" as the non-split payment report, so it carries
			// the same access rule.
			useraccess.setScreenId("BILL0004");
				
			if (checkAccess(request,response,useraccess,con1)) {
				// Attributes must be set before callJSP forwards the request to the split-loss
				// JSP.
				processRequest(request, con1, tpaCache2);
				request.setAttribute("JspName", "billing/tpaPaymentReportSplitLoss.jsp");
				super.callJSP(request, response, con1);	
			}
			
			
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, con1);
		}
	}
	private void processRequest(HttpServletRequest request, Connection con1,
			TpaCache2 tpaCache2) throws Exception {
		// The TPA cache is looked up with the current connection on every request.
		tpaCache2 = TpaCache2.getInstance(con1);
		request.setAttribute("hid_reportUrl", reportUrl);
		request.setAttribute("tpaCache", tpaCache2);
	}
}
