/*
 * Handles a request with an OperComp parameter: it looks up the divisions for those companies
 * through SearchDelegate, turns the list into XML with the inherited prepareDivisionXML and writes
 * it to the response.
 */
package tpair3.servlets;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.ISearchDelegate;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;

public class UtilityServlet extends ActionServlet {

	@Override
	public void doService (HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.debug("doService");
		try {
			String operCompanies = request.getParameter("OperComp");
			// Without the parameter nothing is written to the response.
			if(operCompanies == null)
				return;
			else {					
				ISearchDelegate search = new SearchDelegate();
				List divList =search.getDivisionByCompany(operCompanies);
				String divisions =prepareDivisionXML(divList);
				writeResponse(response, divisions);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
