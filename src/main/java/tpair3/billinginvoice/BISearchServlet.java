/*
 * Handles the invoice search page. It first checks the user's access to the billing invoice
 * screen, and it can apply a status change to one invoice when the request asks for one. It then
 * runs the search with criteria that are either built fresh from the request or reused from the
 * session, and forwards the list, the messages and the update result to the search JSP. Any
 * exception is printed and then rethrown to the caller.
 */
package tpair3.billinginvoice;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.TpairUtility;
import tpair1.common.UserAccess;

import tpair3.common.DataResult;
import tpair3.common.GenericListVO;
import tpair3.common.SortPagingAF;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

public class BISearchServlet extends ActionServlet
{
	public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		logger.debug("doService");
		try
		{
            // check for access
            UserAccess userAccess = TpairUtility
                    .performUserAccess(getUserId(request).toUpperCase(),
                            "BILLINV");
            
            // Change is shown as allowed only when the user has both update and create rights;
            // update rights alone give "F".
            if (userAccess.isAllowUpdate() && userAccess.isAllowCreate())
                request.setAttribute("allowChange", "T");
            else
                request.setAttribute("allowChange", "F");
            
			boolean resultUpdate = false;
			String updateStatus = "false";
			String update = getTrimValueOrEmpty(request.getParameter("Update"));
			
			// The update runs only when the request says Update=Y and the user can update.
			// Otherwise resultUpdate stays false, so "Updated" is "false".
			if(update.equals("Y") && userAccess.isAllowUpdate())
			{
				String docId = getTrimValueOrEmpty(request.getParameter("docID"));
				String status = getTrimValueOrEmpty(request.getParameter("Status"));
				
				// Only the exact text "Approved" maps to APPR. Any other value, including an empty
				// one, maps to OFLN. For example, Status=approved becomes OFLN.
				if("Approved".equals(status))
					status = "APPR";
				else
					status = "OFLN";
					
				// The check comes after the status mapping, and it aborts the whole request before
				// any search is run.
				if(docId.equals(""))
					throw new Exception("Missing document Id");
					
			
				resultUpdate = SearchDelegate.updateInvoiceStatus(docId, getUserId(request), status);
			}
			
			if(resultUpdate)
				updateStatus = "true";
				
			request.setAttribute("Updated", updateStatus);
			
			//get search criteria
			BISearchDVO searchAF = null;
			String newSearch = getTrimValueOrEmpty(request.getParameter("NewSearch"));
			
			String excal = getTrimValueOrEmpty(request.getParameter("excal"));
			String BkpetInd = getTrimValueOrEmpty(request.getParameter("BkpetInd"));
			request.setAttribute("excal", excal);
			request.setAttribute("BkpetInd", BkpetInd);
            
			//code to retrieve data from JSP
			if(newSearch.equals("Y"))
			{	
				searchAF = BIAFH.populateBISearchAF(request);
				addToSession(request,"BISearchDVO",searchAF);
			}
			else
			{
				
				// The timeout check is made only when stored criteria are to be reused; a new
				// search skips it.
				if(sessionTimedOut(request))
				{
					doSessionTimedOut(request, response);
					return;	
				}
				searchAF = (BISearchDVO) getFromSession(request,"BISearchDVO");
				
				// If nothing is stored, criteria are built from the request and saved, as for a
				// new search.
				if(searchAF == null)
				{
					searchAF = BIAFH.populateBISearchAF(request);
					addToSession(request,"BISearchDVO",searchAF);
				}
				else
				{
					// populate sort paging
					SortPagingAF sortPagingAF = BIAFH.populateSortPagingAF(request);
					searchAF.setSortPaging(sortPagingAF);
				}
			}
			
			
			
			DataResult result = SearchDelegate.getInvoiceList(searchAF, getUserId(request));
			GenericListVO listVO = (GenericListVO) result.getResultObject();
			request.setAttribute("BISearchDVO", searchAF);
			request.setAttribute("ListVO", listVO);
			
			// The Messages attribute is set only when the result has at least one message.
			if(result.getMessages().size() > 0)
				request.setAttribute("Messages",result.getMessages());
			
			request.setAttribute("ReportsURL",ApplicationSettings.getReportsURL());
			
			String jspName = "/sbb/jsp/bi_search.jsp";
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
