/*
 * Rebuilds the request summary and invoice payment beans from the request and saves both in
 * session. It passes the reports URL from ApplicationSettings as a request attribute and forwards
 * to the invoice details frameset page.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * Handles Request
 *
 */
public class LAViewInvoiceServlet extends ActionServlet 
{

	/* 
	 * @see tpair3.framework.ActionServlet#doService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void doService(HttpServletRequest pRequest, HttpServletResponse pResponse) throws Exception 
	{
		LARequestSummary laRequestSummaryAF = LAAFH.populateLossAdvReqSummaryAF(pRequest);
		LAInvoicePaymentDetails laInvoiceDetailsAF = LAAFH.populateInvoicePaymentAF(pRequest);
		// Replaces any summary bean stored earlier under the same key, which LASystemCreateServlet
		// later reads.
		addToSession(pRequest,"LARequestSummary", laRequestSummaryAF);		
		addToSession(pRequest,"LAInvoicePayment", laInvoiceDetailsAF);
		pRequest.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());
		String nextURI="/sbb/jsp/la_invoice_details_fs.jsp";
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(nextURI);
		dispatcher.forward(pRequest, pResponse);
		
	
	}

}
