/*
 * Builds the loss advance request summary for display. After a session timeout check it populates
 * the summary bean from the request, attaches the LADVO stored under "LARequest" and fetches
 * summary data through SearchDelegate. It then looks up code descriptions, saves the bean in
 * session for the later create step and forwards to the summary JSP.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.util.CommonUtil;

public class LARequestSystemSummaryServlet extends ActionServlet
	{
	/**
	 * Constructor for LARequestSystemSummaryServlet.
	 */
	public LARequestSystemSummaryServlet()
		{
		super();
		}

	@Override
	public void doService(HttpServletRequest pRequest, HttpServletResponse pResponse) throws Exception
		{
		logger.debug("doService");
		// Returns right after the timeout handling so no lookup or forward runs on an expired
		// session.
		if(sessionTimedOut(pRequest))
		{
			doSessionTimedOut(pRequest, pResponse);
			return;
		}
		LARequestSummary larsummaryAF = LAAFH.populateLossAdvReqSummaryAF(pRequest);
		larsummaryAF.setLossAdvanceDVO((LADVO)getFromSession(pRequest, "LARequest"));
			
        DataResult dataResult = SearchDelegate.getLossAdvReqSummary(larsummaryAF, getUserId(pRequest));

        // Set the descriptions when the corresponding codes are present
        if (!CommonUtil.isNullOrEmpty(larsummaryAF.getCoverageType())) 
        {
        	larsummaryAF.setCoverageTypeDesc(getTrimValueOrEmpty(SearchDelegate.getCoverageTypeDesc
        			(larsummaryAF.getCoverageType())));        	
        }

        if (!CommonUtil.isNullOrEmpty(larsummaryAF.getLossPaymentPlanCd()))
        {
        	larsummaryAF.setLossPaymentPlanDesc(getTrimValueOrEmpty(SearchDelegate.getPaymentPlanDesc 
        			(larsummaryAF.getLossPaymentPlanCd())));        	
        }
        
        // Stored under the key that LASystemCreateServlet reads, so this servlet must run before
        // the create step.
        addToSession(pRequest, "LARequestSummary",larsummaryAF);
		
		pRequest.setAttribute("DataDVO", larsummaryAF);
		// Out parameters reach the page only when message 1001 came back; otherwise OutParams is
		// not set.
		if ( dataResult.messageReturned("1001") )
		{
			pRequest.setAttribute("OutParams", dataResult.getOutParams());			
		}		
		String nextURI="/sbb/jsp/la_request_summary.jsp";
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(nextURI);
		dispatcher.forward(pRequest, pResponse);
		
		}
	}
