package tpair3.mainsearch;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * 
 * Used to keep track of the form parameters in a session object for navigating
 * between jsp forms.  This is mainly to support the back/forward buttons
 * of the jsps.
 * <br><br> 
 *
 */
public class MSNavServlet extends ActionServlet {


	/**
	 * Forwards to the reports URL built from the current form parameters, or from those saved in
	 * the session when going back.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
 
		String report = getTrimValueOrEmpty(request.getParameter("Report"));
		String firstPage = getTrimValueOrEmpty(request.getParameter("FirstPage"));
		String isBack = getTrimValueOrEmpty(request.getParameter("IsBack"));
		String reportsURL = getTrimValueOrEmpty(ApplicationSettings.getReportsURL());
		
		// Starting from the first page drops objects saved by earlier navigation, here the
		// financial summary.
		if (firstPage.equals("Y")){

			clearSession(request);
		}//if
		
		Map parameters = null; 
		
		if (isBack.equals("Y")){
			
			// The session entry is keyed by the Report parameter, so back navigation restores the
			// parameters saved for that report.
			parameters = (Map) getFromSession(request, report);
		}
		else{
		
			// Saved before forwarding, so the next back request for this report can rebuild the
			// same URL.
			parameters = request.getParameterMap();
			
			/* 
			 * put form params in session as soon as we show the page, so they
			 * can be used when navigating back.
			 */
			addToSession(request, report, parameters);// put objects in session
		}//if
	
		// The URL is built from the reports URL setting and whichever parameter map was chosen
		// above.
		String forwardURL = buildURL(reportsURL, parameters);

		// REPORTURL is the report server's absolute URL, outside this context: redirect to it.
		response.sendRedirect(forwardURL);
		
	}//doService
	
	
	/**
	 * 
	 * Removes all objects we're keeping in the session if needed
	 * <br><br>
	 * 
	 * @param request HttpServletRequest
	 * @throws Exception
	 */
	private void clearSession(HttpServletRequest request) throws Exception {
		
		//remove objects from session
		removeFromSession(request, "FinancialSummary");
		
	}
}
