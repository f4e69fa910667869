package tpair1.audit.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

/**
 * 
 * 
 * This servlet is used to retrieve data for the Audit Selector screen(s).
 * 
 */

public class AuditSelectorServlet extends SuperServlet {

	/*
	 * This method over-rides performTask() method of SuperServlet class
	 */
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		Connection conObj = null;
		try {
			// create object to connect to TPAR database
			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
						
			// get the registered 'singleton' instance of TpaCache from the Cache
			TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
			
			// bind the instance to the servlet request as an attribute (value) to
			// be used by the JSP page for data reference later on
			request.setAttribute("tpaCache",tpaCache);			
			// reportUrl is inherited from SuperServlet and passed through for the JSP to use.
			request.setAttribute("reportUrl",reportUrl);			
			request.setAttribute("JspName", "audit/audit_selector.jsp");
				
			super.callJSP(request, response, conObj);
			
		} catch (Exception theException) {
			// Only the message is kept. The finally block still closes the connection before the
			// RuntimeException leaves this method.
			throw new java.lang.RuntimeException("Error in Selector Servlet :" + theException.getMessage());
		} // end the try-catch block
		finally {
			// close the database connection
			try {
				conObj.close();
			} catch (SQLException sqlException) {
				super.displayErrorJSP(request, response, sqlException, conObj);
			}
		}		
	} // end performTask method		
} // end class AuditSelectorServlet
