/*
 * Checks the user's rights for screen INPTC012 and, when the check passes, loads a list from
 * ReserveIncrease on the task connection and forwards it to the reserve increase JSP along with a
 * Y/N create-access flag.
 */
package tpair1.preprocessing.servlets;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.preprocessing.bo.ReserveIncrease;

public class ReserveIncreaseSelectServlet extends SuperServlet {
		
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		Connection con1 = null;		
		try {
			UserAccess useraccess = new UserAccess();
			con1 = super.connTask();
			// access
			String isAllowCreate = "N";
			useraccess.setScreenId("INPTC012");
			// When performUserAccess returns false, nothing more is set or forwarded here.
			if (super.performUserAccess(request,response, useraccess, con1)) {
				if (useraccess.isAllowCreate()) isAllowCreate = "Y" ; 
				request.setAttribute("createAccess",isAllowCreate);	
				// access
				request.setAttribute("JspName","PreProcessing/reserveIncrease.jsp");
				ReserveIncrease reserveIncrease = new ReserveIncrease();
			
					reserveIncrease.setTheConnection(con1);
				
				ArrayList tenRecords = reserveIncrease.getTenRecordsList();
				
				request.setAttribute("records",tenRecords);
					super.callJSP(request, response, con1);
			}
		} catch (Exception theException) {
			// Any exception, including one from getting the connection or from the access check,
			// goes to the shared error page with the same connection.
			super.displayErrorJSP(request, response, theException, con1);
		}
	}
}
