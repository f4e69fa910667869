/*
 * Serves the unified table report selection page. After the access check for screen UNITBL07, it
 * chooses the error-code selection JSP when command is "ErrorCodes" and the report selector
 * otherwise. It then places the shared caches and URLs on the request and forwards through
 * callJSP. Any exception is passed to displayErrorJSP along with the connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.cmpcls.grp9.FieldErrMsgBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.DmsDeleteStatusCache;
import tpair1.common.cache.TpaCache2;

public class UnifiedTableRptServlet extends SuperServlet {

	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, UserAccess useraccess, Connection con)
			throws Exception {
		return super.performUserAccess(request, response, useraccess, con);
	}

	/**
	 * The incoming command argument is ignored; the value is read from the request, with "" as the
	 * default.
	 */
	private String initParm(HttpServletRequest request, String command)
			throws Exception {
		command = super.getParameter(request, "command", true, true, false, "");
		return command;
	}

	@Override
	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		UserAccess useraccess = new UserAccess();
		Connection con = null;
		String command = null;
		String jspName;
		TpaCache2 tpaCache;
		try {
			command = initParm(request, command);
			con = super.connTask();

			useraccess.setScreenId("UNITBL07");
			// Nothing below runs when access is refused.
			if (checkAccess(request, response, useraccess, con)) {
				// The "" default keeps command from being null here. Any other value, including
				// empty, shows the report selector.
				if (command.equals("ErrorCodes")) {
					processErrorCodes(request, con);
					request.setAttribute("ErrWar", ServletParametersRead
							.getParameter(request, "errorTypeCd", true, true,
									false, ""));
					request.setAttribute("ReportName", ServletParametersRead
							.getParameter(request, "repName", true, true,
									false, ""));
					jspName = "unipolicy/ErrorCodesSelect.jsp";
					request.setAttribute("JspName", jspName);
				} else {

					jspName = "unipolicy/UnifiedTableRptSelector.jsp";
					request.setAttribute("JspName", jspName);
				}
				tpaCache = TpaCache2.getInstance(con);
				request.setAttribute("tpaCache", tpaCache);
				// reportUrl and appUrl are not declared in this class, so they come from
				// SuperServlet.
				request.setAttribute("reportUrl", reportUrl);
				request.setAttribute("appUrl", appUrl);
				
				DmsDeleteStatusCache dmsDeleteStatusCache = DmsDeleteStatusCache.getInstance(con);
				request.setAttribute("dmsDeleteStatusCache", dmsDeleteStatusCache);

				super.callJSP(request, response, con);
			}
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException, con);
		}

	}

	
	/**
	 * Only binds the two message beans to this request's connection and places them on the
	 * request; neither bean is queried here.
	 */
	private void processErrorCodes(HttpServletRequest request, Connection con)
			throws Exception {
		ErrMsgBean errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(con);

		FieldErrMsgBean fieldErrMsgBean = new FieldErrMsgBean();
		fieldErrMsgBean.setConnection(con);

		request.setAttribute("fieldErrMsgBean", fieldErrMsgBean);
		request.setAttribute("errMsgBean", errMsgBean);

	}
}
