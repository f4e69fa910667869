package tpair1.buildinput.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;

public class BuildInputServlet extends SuperServlet
{

	/**
	 * The result of performUserAccess decides whether the screen is rendered. On false nothing
	 * more is written here.
	 */
	private boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess, Connection con1) throws Exception
	{
		return super.performUserAccess(request, response, useraccess, con1);
	} // end of checkAccess(...)

	// Passes the TPAs to the JSP
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response)
	{
		Connection con1 = null;
		try
		{
			UserAccess useraccess = new UserAccess();
			con1 = super.connTask();

			// Passed as null. processRequest assigns only its own parameter, so this local stays
			// null.
			TpaCache2 tpaCache2 = null;
			// Use TPA cache.
			// This has the TPA id and name which can be used to populate a
			// dropdown

			useraccess.setScreenId("BLDIN1");

			if (checkAccess(request, response, useraccess, con1))
			{

				this.processRequest(request, con1, tpaCache2);
				request.setAttribute("JspName", "buildinput/buildInput.jsp");
				super.callJSP(request, response, con1);
			}
		}
		catch (Exception theException)
		{
			super.displayErrorJSP(request, response, theException, con1);
		} // end of catch block
	}

	/**
	 * Exposes the shared TpaCache2 instance as request attribute "tpaCache", which buildInput.jsp
	 * uses for the TPA list.
	 */
	private void processRequest(HttpServletRequest request, Connection con1, TpaCache2 tpaCache2) throws Exception
	{

		tpaCache2 = TpaCache2.getInstance(con1);
		request.setAttribute("tpaCache", tpaCache2);
	}
}
