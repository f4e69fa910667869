/*
 * Handles a user-creation request by loading a security command reflectively and running it on a
 * database connection from the superclass. It then routes the resulting page name either straight
 * to that page or through callJSP.
 */
package tpair1.security.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;

public class UserCreationServlet  extends SuperServlet implements Serializable 
{
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
        Connection con = null;
        try
        {
            con = super.connTask();
            SecurityCmdProcessor cmd = (SecurityCmdProcessor) Class.forName("tpair1.security.servlets.UserCreationCommand").newInstance();
            cmd.setDbConnection(con);
            cmd.setAppURL(appUrl);
            String jspName = cmd.execute(request);
			// The "S" saved status is set whenever execute returns without throwing, before either
			// routing branch.
			String saveStatus="S";
			request.setAttribute("SavedStatus", saveStatus);
			// Pages whose name starts with SecurityTest are forwarded directly, so the transaction
			// is committed and the connection closed here first; every other page goes through
			// callJSP, which receives the still-open connection.
			if(jspName.startsWith("SecurityTest")) {
				con.commit();
				con.close();
				getServletContext().getRequestDispatcher("/" + jspName).forward(request, response);
			} else {
				request.setAttribute("JspName", jspName);
				callJSP(request, response, con);	
			}
		}
		catch (Exception theException) 
		{
            // Any exception from the command, the commit or the forward lands here; con is still
            // null if connTask itself failed.
            super.displayErrorJSP( request, response, theException, con );
		}
	}
}
