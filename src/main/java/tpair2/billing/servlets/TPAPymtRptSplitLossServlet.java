package tpair2.billing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair2.billing.uibeans.TPAPymtRptSplitLossUIBean;

public class TPAPymtRptSplitLossServlet extends SuperServlet {

	/**
	 * @param request - The request object is passed by the super servlet.
	 * @param response - The response object is passed by the super servlet.
	 * @param con1 - Connection object.
	 * @return false incase of improper access and true if the access is proper.
	 * @throws Exception - Exception from any called methods.
	 */
	private boolean checkAccess(
		HttpServletRequest request,
		HttpServletResponse response,
		Connection con1)
		throws Exception {
        // Every command in this servlet is checked against screen "BILL0004". A false result skips
        // both the JSP and the error page.
        boolean flag = false;
		UserAccess useraccess = new UserAccess();
		useraccess.setScreenId("BILL0004");
		flag = super.performUserAccess(request,response,useraccess,con1);
		return flag;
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
		Connection conn = null;
		try {
			conn = super.connTask();
			
			TPAPymtRptSplitLossUIBean tpaPymtRptUIBean =
				new TPAPymtRptSplitLossUIBean(conn);

			if (checkAccess(request,response, conn)) {
				String command =
					super.getParameter(request, "command", true, false, true, "");

				// Any command other than these two, including an empty one, shows the selection
				// page with valuations and TPAs preloaded.
				if (!command.equals("TPAPymtRptSplitLoss") && !command.equals("FundingDetail")) {
					tpaPymtRptUIBean.populateValuations();
					tpaPymtRptUIBean.populateTpaBySrcCd();
					request.setAttribute(
					"JspName", "billing/TPAPymtRptSplitLoss.jsp");
					request.setAttribute(
							"tpaPymtRptUIBean", tpaPymtRptUIBean);
				}else {
					String newbusiness=
						super.getParameter(request, "mode", true, false, true, "");
					
					// The class name is built from the command. For example, "FundingDetail" loads
					// tpair2.billing.servlets.FundingDetailCommand. That class must have a no-arg
					// constructor and extend TPAPymtRptSplitLossCommandProcessor. Otherwise the
					// exception goes to the error page.
					TPAPymtRptSplitLossCommandProcessor cmd =
						(TPAPymtRptSplitLossCommandProcessor) Class.forName(
							"tpair2.billing.servlets." + command + "Command")
							.newInstance();

					// The connection is set before execute, since execute creates its UI bean from
					// it.
					cmd.setDbConnection(conn);
					request.setAttribute("JspName", cmd.execute(request));
					request.setAttribute("mode", newbusiness);
					}
				// reportUrl is set on both branches, just before the page is forwarded.
				request.setAttribute("reportUrl",reportUrl);
				super.callJSP(request, response, conn);
				}
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, conn);
		}
	}
}
