/*
 * Creates the loss advance from the summary bean that the summary servlet saved in session. It
 * stores the returned messages in session and forwards to the request frameset page with
 * ClearSession=true.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;

/**
 * System Create For a Loss Advance
 * 
 */
public class LASystemCreateServlet extends ActionServlet
	{
	/**
	 * Constructor for LASystemCreateServlet.
	 */
	public LASystemCreateServlet()
		{
		super();
		}

	@Override
	public void doService(HttpServletRequest pRequest, HttpServletResponse pResponse) throws Exception
		{
		if(sessionTimedOut(pRequest))
		{
			doSessionTimedOut(pRequest, pResponse);
			return;
		}
		
		// Relies on the summary servlet having stored this bean earlier; the cast assumes the
		// session value is a LARequestSummary.
		LARequestSummary laRequestSummaryAF = (LARequestSummary)getFromSession(pRequest, "LARequestSummary");
		
		DataResult dataResult  = StoreDelegate.createLossAdvance(laRequestSummaryAF, getUserId(pRequest));
				
		addToSession(pRequest, "Messages", dataResult.getMessages());
			
		String nextURI="/sbb/jsp/la_request_fs.jsp?ClearSession=true";
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(nextURI);
		dispatcher.forward(pRequest, pResponse);
		}
	}
