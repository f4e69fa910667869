/*
 * Shows a user the zero balance error reports they may open. performTask gets a connection, then
 * checkAccess validates the session user. checkAccess asks SecuUserAccessUIBean, screen by screen,
 * whether the user may read, and fills two parallel lists with report titles and the commands that
 * run them. If the session is bad or the user has no report, checkAccess forwards to an error page
 * itself and returns false, so performTask skips its own forward. Otherwise processRequest puts
 * the lists and settings on the request for ZeroBalanceErrorReport.jsp.
 */
package tpair2.zerobalance.servlets;

import java.beans.Beans;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;
import tpair1.inputcontrol.uibeans.SessionUIBean;
import tpair1.security.uibeans.SecuUserAccessUIBean;

public class ZeroBalanceErrorReportServlet extends SuperServlet {

	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		Connection con = null;
		// The titles and commands lists are parallel: entry i of one matches entry i of the other,
		// so they are always added in pairs.
		ArrayList zeroBalanceErrReportsList = new ArrayList();
		ArrayList ZeroBalanceErrCommandsList = new ArrayList();
		request.getParameter("tpa");
		request.getParameter("valuation");

		try {

			con = super.connTask();
			if (checkAccess(request, response, zeroBalanceErrReportsList,
					ZeroBalanceErrCommandsList, con)) {

				processRequest(request, zeroBalanceErrReportsList,
						ZeroBalanceErrCommandsList, con);
				request.setAttribute("JspName",
						"ZeroBalanceError/ZeroBalanceErrorReport.jsp");
				super.callJSP(request, response, con);
			}
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, con);
		}
	}

	private boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, ArrayList zeroBalanceErrReportsList,
			ArrayList ZeroBalanceErrCommandsList, Connection con)
			throws Exception {

		String jspName = null;
		String userId = null;
		HttpSession session = request.getSession(false);

		// Any failure while reading the user from the session, including having no session at all,
		// lands in the catch and shows the invalid session page.
		try {
			SessionUIBean userInfo = (SessionUIBean) session
					.getAttribute("userInfo");
			userId = userInfo.getUserID();

			// A user id equal to ERROR, in any letter case, gets the access error page.
			if (userId.equalsIgnoreCase("ERROR")) {

				jspName = "Common/AccessErrorInfo.jsp";
				request.setAttribute("JspName", jspName);
				super.callJSP(request, response, con);
				return false;
			}

		} catch (Exception e) {

			jspName = "Common/InvalidSession.jsp";
			request.setAttribute("JspName", jspName);
			super.callJSP(request, response, con);
			return false;
		}

		SecuUserAccessUIBean secuUserAccessUIBean = (SecuUserAccessUIBean) Beans
				.instantiate(this.getClass().getClassLoader(),
						"tpair1.security.uibeans.SecuUserAccessUIBean");
		secuUserAccessUIBean.setConnection(con);
		secuUserAccessUIBean.setUsrId(userId);

		// Each screen id grants one report. A user with read access to all three screens sees
		// three entries, in this order.
		if (checkUserAccess(request, response, "UTZBRPT",
				secuUserAccessUIBean, con)) {

			zeroBalanceErrReportsList.add("Zero Balance Policy Report");
			ZeroBalanceErrCommandsList.add("UTZeroBalPolicyRpt");
		}

		if (checkUserAccess(request, response, "PPZBRPT",
				secuUserAccessUIBean, con)) {

			zeroBalanceErrReportsList
					.add("Preprocessing Zero Balance Error Report");
			ZeroBalanceErrCommandsList.add("PreProZeroBalErrRpt");
		}

		if (checkUserAccess(request, response, "CVZBRPT", secuUserAccessUIBean,
				con)) {

			zeroBalanceErrReportsList.add("CV Zero Balance Error Report");
			ZeroBalanceErrCommandsList.add("CVZeroBalErrRpt");
		}

		// With no report granted there is nothing to list, so the access error page is shown
		// instead of an empty menu.
		if (zeroBalanceErrReportsList.isEmpty()) {
			jspName = "Common/AccessErrorInfo.jsp";
			request.setAttribute("JspName", jspName);
			super.callJSP(request, response, con);
			return false;
		}

		return true;
	}

	private void processRequest(HttpServletRequest request,
			ArrayList zeroBalanceErrReportsList,
			ArrayList ZeroBalanceErrCommandsList, Connection con)
			throws Exception {

		TpaCache2 tpaCache2 = TpaCache2.getInstance(con);
		request.setAttribute("tpaCache2", tpaCache2);
		// reportUrl and appUrl are not declared in this class, so they come from SuperServlet.
		request.setAttribute("reportUrl", reportUrl);
		request.setAttribute("appUrl", appUrl);
		// The JSP receives iterators rather than the lists, so it can walk each list only once.
		request.setAttribute("ZeroBalanceErrList", zeroBalanceErrReportsList
				.iterator());
		request.setAttribute("ZeroBalanceErrCommandsList",
				ZeroBalanceErrCommandsList.iterator());
	}

	/**
	 * Grants access only when AllowReadIn is Y, in any case; a null or any other value denies it.
	 * On an exception it forwards to the servlet error page and returns false.
	 */
	public boolean checkUserAccess(HttpServletRequest request,
			HttpServletResponse response, String screenId,
			SecuUserAccessUIBean secuUserAccessUIBean, Connection con) {

		String jspName = null;

		try {

			// The same bean serves every screen check; only the screen id changes between calls.
			secuUserAccessUIBean.setScrnId(screenId);
			secuUserAccessUIBean.execute();
			if (secuUserAccessUIBean.getAllowReadIn() != null) {
				if (secuUserAccessUIBean.getAllowReadIn().equalsIgnoreCase("Y"))
					return true;
			}
			return false;

		} catch (Exception theException) {

			jspName = "Common/ServletErrorInfo.jsp";
			request.setAttribute("JspName", jspName);
			try {
				super.callJSP(request, response, con);
			} catch (Exception exp) {
			}
			theException.printStackTrace();
			return false;
		}
	}
}
