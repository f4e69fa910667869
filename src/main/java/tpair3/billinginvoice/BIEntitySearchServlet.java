/*
 * Searches billing entities by the number and name from the request and shows the matches on
 * bi_entity_search.jsp, with the delegate's messages.
 */
package tpair3.billinginvoice;

import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;

public class BIEntitySearchServlet extends ActionServlet {

	public void doService(HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		logger.debug("doService");

		BillingEntityDVO entityAF = BIAFH.populateBillingEntityAF(request);

		DataResult dataResult =
			SearchDelegate.getBillingEntitiesList(entityAF, getUserId(request));

			// The result object is cast to ArrayList, so the delegate must return one or null, or
			// the cast throws.
			ArrayList biEntityList = (ArrayList) dataResult.getResultObject();

			request.setAttribute("ListVO", biEntityList);
			request.setAttribute("Messages", dataResult.getMessages());

			String jspName = "/sbb/jsp/bi_entity_search.jsp";

			RequestDispatcher dispatcher =
				 getServletContext().getRequestDispatcher(jspName);
			dispatcher.forward(request, response);

	}

}
