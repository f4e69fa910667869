/*
 * Shows the TPA selector page by putting the connection's TPA cache on the request and forwarding
 * to PolicyDetermnSelector.jsp.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

public class PolicyDetermnSelectorServlet extends SuperServlet implements java.io.Serializable {

	public void performTask(HttpServletRequest request, HttpServletResponse response) {

		Connection conObj = null;

		UserAccess userAccess = new UserAccess();

		try {
			conObj = super.connTask();

			// Cache File Access
			TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
			request.setAttribute("tpaCache", tpaCache);
			String jspNm = "unipolicy/PolicyDetermnSelector.jsp";
			request.setAttribute("JspName", jspNm);
			super.callJSP(request, response, conObj);
		} catch (Exception theException) {
			// Unlike the other servlets here, a failure is rethrown rather than shown on the error
			// page. Only the message text is kept, and the exception is not attached as a cause.
			throw new RuntimeException("Error in Selector Servlet :" + theException.getMessage() );
		}
	}
}
