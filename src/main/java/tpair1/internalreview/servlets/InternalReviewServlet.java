/*
 * Shared base for the internal review report servlets. initializeServlet reads the navigation
 * button, valuation date, TPA id and vendor name from the request, rebuilds a JspPaging from the
 * paging fields posted back by the page, and stores everything as request attributes. Subclasses
 * call it after their own user-access check and then read those attributes back by the same keys,
 * so the key names here and in the subclasses must stay in step.
 */
package tpair1.internalreview.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.JspPaging;
import tpair1.common.SelectorDetails;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * Base Servlet for the Internal Review screens
 *
 */
public class InternalReviewServlet extends SuperServlet {

  /**
   * Constructor
   */

  public InternalReviewServlet() {
  }

	/**
	 * Acquires database connection via connTask
	 * performs User Access security
	 * Gets Parameters from request
	 *
	 * @param request servlet request
	 * @param response servlet response
	 * @return true if successful, else false
	 * @exception Exception If errors occur during initialisation.
	 */
	public boolean initializeServlet( HttpServletRequest request, HttpServletResponse response )
	throws Exception {
	    SelectorDetails  selectorDetails  = null;
	    String buttonPressed = null;
	    String inputType = "";
	    JspPaging jspPaging = null;
	    int  maxPages = 0;
	    int  maxReportLines = 0;
	    int  pageSize = 0;
	    String  tpaId = "";             // TPA Id
	    String  tpaName  = "";          // Name of the TPA
	    String  valuationDate = "";

	    Connection connection = null;

		// The access check below runs only when the fresh UserAccess already carries a non-blank
		// screen id; a failed check returns false so the calling servlet stops.
		connection = super.connTask();
		UserAccess userAccess = new UserAccess();
	    if(userAccess.getScreenId() != null && !userAccess.getScreenId().trim().equals("")) {
	      if (!super.performUserAccess(request, response,userAccess, connection) ){
	            return false;
	        }
	    }

	    buttonPressed = getParameter(request,"NavButton", true, true, false, null);
		// A missing NavButton means the report is being opened fresh, so it is treated as First
		// Page and the report servlet recounts rows instead of trusting posted totals.
		if (buttonPressed == null) buttonPressed = "First Page";

		/* ********* Defining the paging variables ********************** */

		jspPaging = new JspPaging();
		jspPaging.setButtonPressed(buttonPressed);
		jspPaging.setPageSize(pageSize);
		
		valuationDate = getParameter(request,"valuation", true, true, false,null);
		tpaId = getParameter(request,"tpa", true, true, false,null);
		tpaName = getParameter(request,"vendorName", true, true, false,null);
		inputType = getParameter(request,"type", true, true, false,null);

		//paging stuff
		if (!buttonPressed.equals("First Page")) {
			// On later pages the totals and page number come back from fields posted by the page;
			// a missing field becomes 0, while a non-numeric one makes parseInt throw out of this
			// method to the caller's catch block.
			jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows", true, true, false,"0")));
			jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages", true, true, false,"0")));
			jspPaging.setPageNo(Integer.parseInt(getParameter(request,"pageNo", true, true, false,"0")));

			if (buttonPressed.equals("Go To Page")) jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage", true, true, false,"0")));

			// pageSize and maxPages are still the local zeros here, so the stored maxReportLines
			// is 0; the deleted-claims report sets its own value from its page size times its page
			// count.
			if (buttonPressed.equals("View All Pages")) maxReportLines = (pageSize * maxPages);
		}//end paging stuff


		request.setAttribute("JSPPaging", jspPaging);
		request.setAttribute("buttonpressed", buttonPressed);
		request.setAttribute("valuationDate", valuationDate);
		request.setAttribute("tpaId", tpaId);
		request.setAttribute("tpaName", tpaName);
		request.setAttribute("pageSize", new Integer(pageSize));
		request.setAttribute("maxReportLines", new Integer(maxReportLines));
		request.setAttribute("SelectorDetails", selectorDetails);

		return true;
	}
}
