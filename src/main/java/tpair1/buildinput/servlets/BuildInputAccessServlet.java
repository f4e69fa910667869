/*
 * Checks the caller's screen access and forwards the request to one of two servlets, chosen by the
 * "name" parameter: "buildinput" checks screen BLDIN1 and goes to /BuildInputServlet, while any
 * other value checks INPTC012 and goes to /ReserveIncreaseSelectServlet. Before either forward,
 * processRequest loads the current user's record into the request attribute "secuUserBean".
 */
package tpair1.buildinput.servlets;

import java.sql.Connection;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

public class BuildInputAccessServlet extends SuperServlet
{

@Override
public void performTask(HttpServletRequest request, HttpServletResponse response)
{
	Connection con1 = null;
	try
	{
		con1 = super.connTask();
		UserAccess useraccess = new UserAccess();
		
		String check = request.getParameter("name");
		
		
		// A missing "name" parameter leaves check null, so equals throws and the catch block shows
		// the error page instead of forwarding.
		if(check.equals("buildinput"))
		{
		useraccess.setScreenId("BLDIN1");
		
		// check access
		if (!super.performUserAccess(request, response, useraccess, con1)) return;
		SecuUserBean secuUserBean=null;
		this.processRequest(request, con1,secuUserBean);
		
		RequestDispatcher rd = request.getRequestDispatcher("/BuildInputServlet");
		rd.forward(request, response);
		}
		else
		{
		useraccess.setScreenId("INPTC012");
			
		// check access
		if (!super.performUserAccess(request, response, useraccess, con1)) return;
		SecuUserBean secuUserBean=null;
		this.processRequest(request, con1,secuUserBean);
		
		RequestDispatcher rdreserve = request.getRequestDispatcher("/ReserveIncreaseSelectServlet");
			 
		rdreserve.forward(request, response);
		}
	}
	catch (Exception theException)
	{
		super.displayErrorJSP(request, response, theException, con1);
	} // end of catch block
}

/**
 * The secuUserBean argument is only reassigned locally, so the caller's variable stays null; the
 * forwarded servlet sees the bean only through the request attribute.
 */
private void processRequest(HttpServletRequest request,Connection con1,SecuUserBean secuUserBean) throws Exception {
	secuUserBean = new SecuUserBean();
	secuUserBean.setConnection(con1);
	secuUserBean.setTpairUsrId(super.retrieveUserId(request));
	secuUserBean.findByPrimaryKey();
	request.setAttribute("secuUserBean",secuUserBean);
	
}

}
