/*
 * Serves the booking report search-criteria screen in one of two modes, chosen by whether the
 * OperComp parameter is present. With it, divisions for those companies are fetched through the
 * search delegate, turned into XML by the inherited prepareDivisionXML and written straight to the
 * response. Without it, the operating-company and accounting-date dropdown lists and the reports
 * URL go into request attributes, and the request is forwarded to the criteria JSP. Any exception
 * is caught and printed here, so it never reaches the caller.
 */
package tpair3.bookingreports;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.ISearchDelegate;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.DropDownDAO;
import tpair3.persistency.framework.ApplicationSettings;

public class BKRSearchCritServlet extends ActionServlet{


	public void doService(HttpServletRequest p_request,
			HttpServletResponse p_response) throws Exception {
		
		logger.debug("doService");

		try {
			String operCompanies = p_request.getParameter("OperComp");
			System.out.println("Before executing : " +operCompanies );
			// Only a null parameter selects the page path; an empty OperComp value still takes the
			// division lookup branch.
			if (operCompanies != null) {		
				ISearchDelegate search = new SearchDelegate();
				List divList = search.getDivisionByCompany(operCompanies);
				String divisions = prepareDivisionXML(divList);
				writeResponse(p_response, divisions);
				
			}else {
				
				String jspName;
				List opCompList = DropDownDAO.getList("GET_OP_COMPANY");
				List crsAcctDateList = DropDownDAO.getCodeList("GET_CRS_ACCT_DT");

				p_request.setAttribute("CompanyList", opCompList);
				p_request.setAttribute("CRSAcctDateList", crsAcctDateList);
				p_request.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());

				jspName = "/sbb/jsp/bkr_search_crit.jsp";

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
		return "BOOKRPT";
	}

	/**
	 * Declared final, so subclasses cannot turn this access recheck off.
	 */
	protected final boolean reCheckAccess() {
		return true;
	}
	
}
