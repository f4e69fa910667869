/*
 * Approves the selected billing invoices under the requesting user's id. It then forwards to
 * /BISearchServlet, so the search page shows the result messages.
 */
package tpair3.billinginvoice;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;

public class BIApproveServlet extends ActionServlet {

	public void doService(HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		logger.debug("doService");
		try {

			BIApproveDVO approveAF = BIAFH.populateBIApproveAF(request);

			DataResult result =
				StoreDelegate.approveBillingInvoice(approveAF, getUserId(request));

			request.setAttribute("Messages",result.getMessages());
			// A server-side forward keeps the same request, so the Messages attribute reaches the
			// search servlet.
			String target = "/BISearchServlet";
			RequestDispatcher dispatcher =
				 getServletContext().getRequestDispatcher(target);
			dispatcher.forward(request, response);

		} catch (Exception e) {
			// The exception is printed and then rethrown for the framework to handle.
			e.printStackTrace();
			throw e;
		}
	}

}
