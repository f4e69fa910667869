/*
 * Picks a selector JSP from a one-letter option parameter and forwards to it. Before that it loads
 * every TpaBean row and the TpaCache2 instance onto the request for that page to use.
 */
package tpair1.preprocessing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;

public class SelectorServlet extends SuperServlet{

	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {

		Connection con1 = null;

		try {

			String jspName = "";
			con1 = super.connTask();
			String option = " ";
			option = getParameter(request,"option",true,true,true,null);

			TpaBean tpaBean = new TpaBean();
			TpaCache2 tpaCache = TpaCache2.getInstance(con1);

			tpaBean.setConnection(con1);
			tpaBean.getAll();
			request.setAttribute("tpaBean",tpaBean);

			request.setAttribute("tpaCache",tpaCache);

			if (option.equals("P")) {
				jspName = "PreProcessing/ppro_selector.jsp";

			}
			if (option.equals("R")) {
				jspName = "rmg240/rmg240_selector.jsp";

			}
			if (option.equals("I")) {
				jspName = "InternalReview/intReview_selector.jsp";

			}
			if (option.equals("L")) {
				jspName = "InternalReview/rptLagTime_start.jsp";

			}

			request.setAttribute("reportUrl",reportUrl);
			request.setAttribute("JspName",jspName);

			super.callJSP(request, response, con1);

		} catch (Exception theException) {
			// Errors are rethrown as a RuntimeException that carries the original message text but
			// not the original exception as its cause.
			throw new RuntimeException("Error in Selector Servlet :"+theException.getMessage());
		}
	}
}
