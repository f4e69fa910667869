package tpair1.reftbls.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * <P>
 * BookingRulesTableMntServlet populates page scoped beans that will be used 
 * in the BookingRulesTableSelector.jsp page.
 * <P>
 */
public class BookingRulesTableMntServlet extends SuperServlet {
	
	/**
	 * <P>performTask</b> provides basic features. 
	 * <li>request</li>
	 * <li>response</li>
	 * <li>connection on which to perform task</li>
	 * @ param HttpServletRequest
	 * @ param HttpServletResponse
	 */
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response){
		
		//Connection objects
		Connection con1 = null;
		try{
			UserAccess useraccess = new UserAccess();
			// The connection is needed by the access check below, so it is obtained first.
			con1 = super.connTask();
	// need to check screen ID
			useraccess.setScreenId("REFTBL01");
			// On denial, performUserAccess is expected to have handled the response, so nothing
			// more is written here.
			if (!super.performUserAccess(request, response, useraccess, con1)){
				return; // would step into this code if user does not have permission
			}
	// Instantiate the right request processor
			BookingRulesTableMntCommandProcessor cmd = (BookingRulesTableMntCommandProcessor)Class.forName("tpair1.reftbls.servlets.BookingRulesTableMntCommand").newInstance();
			request.setAttribute("reportUrl", this.reportUrl);
			cmd.setDbConnection(con1);
			request.setAttribute("JspName", cmd.execute(request));

			super.callJSP(request, response, con1);

		}catch(Exception eObj){
			// Every exception, including access-check failures, ends on the error page.
			super.displayErrorJSP(request, response, eObj, con1);
		}
		
	}
	
	
}
