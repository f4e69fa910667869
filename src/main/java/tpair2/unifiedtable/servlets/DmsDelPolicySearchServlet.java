/*
 * Shows the search screen for DMS deleted policies under the same screen id as the list servlet.
 * After the access check passes, it puts the DmsDeleteStatusCache instance into the request and
 * forwards to the search JSP; any exception goes to the error JSP instead.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.DmsDeleteStatusCache;

/**
 * <p>Title: DmsDelPolicySearchServlet.java </p>
 * <p>Description: This Servlet will display the search screen for DMS deleted policies</p>
 */
public class DmsDelPolicySearchServlet extends SuperServlet {
	
	private boolean checkAccess(HttpServletRequest request, 
	                    HttpServletResponse response, 
	                    UserAccess useraccess, 
	                    Connection conObj) 
	throws Exception {
		return performUserAccess(request, response, useraccess, conObj);
	}

	
	@Override
	public void performTask(HttpServletRequest request, 
                           HttpServletResponse response) {
        UserAccess useraccess = new UserAccess();
        Connection conObj = null;

        try {
            conObj = super.connTask();
            useraccess.setScreenId("UNITBL08"); 

            if (checkAccess(request, response, useraccess, conObj)) {
    			// The cache is only fetched once access is granted, and the JSP receives it as the
    			// dmsDeleteStatusCache attribute.
    			DmsDeleteStatusCache dmsDeleteStatusCache = DmsDeleteStatusCache.getInstance(conObj);
    			request.setAttribute("dmsDeleteStatusCache", dmsDeleteStatusCache);
            	request.setAttribute("JspName", "unipolicy/DmsDelPolicySearch.jsp");
                super.callJSP(request, response, conObj);
            }
        } catch (Exception theException) {
            super.displayErrorJSP(request, response, theException, conObj);
        }
    }


}
