/*
 * Fetches the excess export list for the search criteria stored in the session under BISearchDVO,
 * so it depends on an earlier search in the same session. A timed-out session goes to the
 * framework's timeout handling and stops there. The criteria are sent back as ActionForm, along
 * with the list, the messages and the reports URL, to bi_excess_export_list.jsp.
 */
package tpair3.billinginvoice;

import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

public class BIExcessExportListServlet extends ActionServlet {

	public void doService(HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		logger.debug("doService");

		if (sessionTimedOut(request)) {
			doSessionTimedOut(request,response);
			return;
		}

		// The criteria come from the session, not from this request, so any parameters sent to
		// this servlet do not change the search.
		BISearchDVO searchAF =
			(BISearchDVO) getFromSession(request, "BISearchDVO");

		DataResult dataResult =
			SearchDelegate.getExcessExportList(searchAF, getUserId(request));

		request.setAttribute("ActionForm", searchAF);

		ArrayList exportList = (ArrayList) dataResult.getResultObject();

		request.setAttribute("ListVO", exportList);
		request.setAttribute("Messages", dataResult.getMessages());
		request.setAttribute("ReportsURL",ApplicationSettings.getReportsURL());

		String jspName = "/sbb/jsp/bi_excess_export_list.jsp";

        RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
        dispatcher.forward(request, response);

	}
}
