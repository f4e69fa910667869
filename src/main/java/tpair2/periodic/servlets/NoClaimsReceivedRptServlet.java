/*
 * Redirects the request to the NoClaimsReceived report at the inherited report URL and sends any
 * failure to the shared error page.
 */
package tpair2.periodic.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;

public class NoClaimsReceivedRptServlet extends SuperServlet {

	@Override
	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		Connection con = null;

		try {
			con = super.connTask();

			String rptPath = 
				this.reportUrl + "?op=Replet&name=NoClaimsReceived&outtype=REPORT";
			response.sendRedirect(rptPath);
			// The connection is closed only after a successful redirect; on any exception it is
			// handed to displayErrorJSP instead.
			con.close();

		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, con);
		}

	}

}
