/*
 * Serves the CATR aggregate search-criteria screen with the same two modes as the booking report
 * screen. When OperComp is present, the response body is the division XML for those companies.
 * Otherwise the first and last valuation dates from CommonDAO, the reports URL and the aggregate
 * operating-company list become request attributes, and the request is forwarded to the CATR
 * criteria JSP. Exceptions are caught and printed rather than rethrown.
 */
package tpair3.catreports;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.ISearchDelegate;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.CommonDAO;
import tpair3.persistency.DropDownDAO;
import tpair3.persistency.framework.ApplicationSettings;

public class CATRSearchCritServlet extends ActionServlet{


	public void doService(HttpServletRequest p_request,
			HttpServletResponse p_response) throws Exception {
		
		logger.debug("doService");

		try {
			String operCompanies = p_request.getParameter("OperComp");
			// Only null, not an empty string, sends the request to the page branch.
			if (operCompanies != null) {		
				ISearchDelegate search = new SearchDelegate();
				List divList = search.getDivisionByCompany(operCompanies);
				String divisions = prepareDivisionXML(divList);
				writeResponse(p_response, divisions);
				
			}else {
				String jspName;
                // Both valuation dates are read on every page load, not cached, and are passed on
                // as the strings CommonDAO returns.
                String lastValuationDate = CommonDAO.getLastValuationDate();
                String firstValuationDate = CommonDAO.getFirstValuationDate();

                p_request.setAttribute("lastValuationDate", lastValuationDate);    
                p_request.setAttribute("firstValuationDate", firstValuationDate);            

                p_request.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());
				List opCompList = DropDownDAO.getList("GET_OP_COMPANY_AGGR");
				p_request.setAttribute("CompanyList", opCompList);
				jspName = "/sbb/jsp/catr_search_crit.jsp";

				RequestDispatcher dispatcher =
					getServletContext().getRequestDispatcher(jspName);

				dispatcher.forward(p_request, p_response);
			}
		}catch (Exception e) {
			e.printStackTrace(); 
		}
	}

	public boolean shouldValidate() {
		return true;
	}

	public String getScreenId() {
		// This screen id differs from the booking screen's "BOOKRPT".
		return "AGGREGAT";
	}

	protected final boolean reCheckAccess() {
		return true;
	}
	
}
