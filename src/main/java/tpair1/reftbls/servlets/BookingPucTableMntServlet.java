package tpair1.reftbls.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

/**
 * <P>
 * BookingPucTableMntServlet populates page scoped beans that will be used 
 * in the BookingPucTableSelector.jsp page.
 * <P>
 */
public class BookingPucTableMntServlet extends SuperServlet {
	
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
			// The connection is obtained before the access check because that check needs it.
			con1 = super.connTask();
	// need to check screen ID
			useraccess.setScreenId("REFTBL01");
			// When access is denied, performUserAccess is expected to have written the response
			// already, so this method just returns.
			if (!super.performUserAccess(request, response, useraccess, con1)){
				return; // would step into this code if user does not have permission
			}
	// Instantiate the right request processor
			BookingPucTableMntCommandProcessor cmd = (BookingPucTableMntCommandProcessor)Class.forName("tpair1.reftbls.servlets.BookingPucTableMntCommand").newInstance();
			request.setAttribute("reportUrl", this.reportUrl);
			cmd.setDbConnection(con1);
			// The page name returned by the command is stored in the request for callJSP.
			request.setAttribute("JspName", cmd.execute(request));

			super.callJSP(request, response, con1);

		}catch(Exception eObj){
			// Any failure, including class loading or a cache load, goes to the error page with
			// the same connection.
			super.displayErrorJSP(request, response, eObj, con1);
		}
		
	}
	
	
}
