/*
 * Prepares the transfer selection page: it opens a connection, loads the TPA cache and the
 * transfer status code table, puts both on the request with the JSP name and forwards through
 * callJSP.
 */
package tpair1.transfer.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.InternalCodes;
import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;

	public class TransferSelectorServlet extends SuperServlet implements Serializable

	{
		public void performTask(HttpServletRequest request, HttpServletResponse response)
		{

			Connection conObj = null;
			try{
 				conObj = super.connTask();
	
				TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
	
				InternalCodes internalCodes = new InternalCodes();
				internalCodes.setConnection(conObj);
				String[][] sArray = internalCodes.getTransferStatusCodes();
			
				request.setAttribute("tpaCache", tpaCache);
					request.setAttribute ( "sArray", sArray);

				request.setAttribute("JspName","transfer/trns_select.jsp");
				super.callJSP(request,response,conObj);
				return;
			}
			catch ( Exception theException )
			{
				// Any failure is rethrown unchecked, carrying only the original message text.
				throw new RuntimeException("Error in Selector Servlet :" + theException.getMessage() );
			}
			
		}				

	}
