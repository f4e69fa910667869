/*
 * Runs the billing report search. On NewSearch=Y it builds criteria from the request and stores
 * them in the session. Otherwise it checks for a session timeout and reuses the stored criteria,
 * building new ones only if none exist. It then fetches the billing entity list for the user and
 * forwards the results, the URLs and any message to the JSP.
 */
package tpair3.billingreports;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.common.GenericListVO;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

public class BLRSearchServlet extends ActionServlet
{
	
    public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		logger.debug("doService");
		try
		{
			//get search criteria
			BLRSearchDVO searchAF = null;
			String newSearch = getTrimValueOrEmpty(request.getParameter("NewSearch"));
            
			//code to retrieve data from JSP
			if(newSearch.equals("Y"))
			{	
				searchAF = BLRAFH.populateBISearchAF(request);
				addToSession(request,"BLRSearchDVO",searchAF);
			}
			else
			{
				
				if(sessionTimedOut(request))
				{
					doSessionTimedOut(request, response);
					return;	
				}
				searchAF = (BLRSearchDVO) getFromSession(request,"BLRSearchDVO");
				
				// Stored criteria are reused as they are, since this servlet does not refresh any
				// part of them from the request.
				if(searchAF == null)
				{
					searchAF = BLRAFH.populateBISearchAF(request);
					addToSession(request,"BLRSearchDVO",searchAF);
				}
			}
			
			DataResult result = SearchDelegate.getBLRBillingEntityList(searchAF, getUserId(request));
			GenericListVO listVO = (GenericListVO) result.getResultObject();
			request.setAttribute("BLRSearchDVO", searchAF);
			request.setAttribute("ListVO", listVO);
			
			// The fixed text "No Data Found" is set when the message list is null or has entries.
			// An empty list leaves Messages unset.
			if((result.getMessages()==null) || (result.getMessages().size() > 0))
				request.setAttribute("Messages","No Data Found");
			
			request.setAttribute("ReportsURL",ApplicationSettings.getReportsURL());
			request.setAttribute("AppURL",ApplicationSettings.getAppURL());
			
			String jspName = "/sbb/jsp/blr_search.jsp";
			RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
			dispatcher.forward(request, response);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}


}
