package tpair3.mainsearch;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.DropdownDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.CommonDAO;
import tpair3.persistency.DropDownStaticDAO;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * 
 * 
 * Display search criteria page.
 * <br><br>
 * 
 */
public class MSSearchCritServlet extends ActionServlet {



	/**
	 * Prepares the drop-down lists, URLs and valuation date range for the search criteria page.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception { 

		
		// clear session if indicated
		if ( request.getParameter("ClearSession") != null ){
			// Any ClearSession value, even an empty one, triggers this; the method currently
			// removes nothing.
			clearSession(request);
		}
		
		
		// get tpa list
		if (!existsInSession(request, "TPAIdList")) {
			
			List[] ddLists = DropdownDelegate.getTPALists();
			// Index 0 of the delegate's result holds the ids and index 1 the names, kept as two
			// session entries.
			addToSession(request, "TPAIdList", ddLists[0]);
			addToSession(request, "TPANameList", ddLists[1]);
		}//if
		
		// Copied onto the request on every call, whether freshly loaded or cached.
		addFromSessionToRequest(request, "TPAIdList", "TPAIdList");
		addFromSessionToRequest(request, "TPANameList", "TPANameList");
		request.setAttribute("GroupingCritList", DropDownStaticDAO.getGroupingCritList());

		// get report and app URLs
		request.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());
		request.setAttribute("AppURL", ApplicationSettings.getAppURL());
		
		// get dates used to build the valuation date part of the calendar
		String lastValuationDate = CommonDAO.getLastValuationDate();
		// The first and last valuation dates bound the valuation date part of the page calendar.
		String firstValuationDate = CommonDAO.getFirstValuationDate();

		request.setAttribute("lastValuationDate", lastValuationDate);
		request.setAttribute("firstValuationDate", firstValuationDate);
		
		// Get the search criteria page
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_search_crit.jsp";
		
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);

		dispatcher.forward(request, response);  
		
	}//doService														  


	/**
	 * 
	 * To clear the session; currently nothing is removed.
	 * <br>
	 *  
	 * @param request
	 * @throws Exception
	 */
	private void clearSession(HttpServletRequest request) throws Exception {
		
	}//clearSession
	
	
	/* 
	 * OVERRIDE METHODS THAT HANDLE USER'S SECURITY
	 */
	
	@Override
	public boolean shouldValidate() {
		// Turns on the user security check for this servlet.
		return true; 
	}

	/**
	 * Screen id of the main Search Criteria screen.
	 */
	@Override
	public String getScreenId() {
		// Access is checked against this screen id.
		return "SLCVIEW";
	}
	
	/**
	 * Always recheck access for this screen.
	 */
	@Override
	protected final boolean reCheckAccess() {
		// Final, so subclasses cannot turn off the recheck.
		return true;
	}

}//MSSearchCritServlet
