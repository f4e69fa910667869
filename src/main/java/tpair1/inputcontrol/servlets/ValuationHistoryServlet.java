/*
 * Serves a TPA's valuation history page. When the access check for screen "INPTC003" passes, it
 * fills a MonthlyStatusUIBean from the tpa, valuation and tpanm request parameters and runs its
 * history query on the servlet's connection. It then forwards to the valuation history JSP with
 * the bean stored as "reportBean". A failed check returns without forwarding, and any exception
 * goes to the error page along with the same connection.
 */
package tpair1.inputcontrol.servlets;

import java.beans.Beans;
import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.MonthlyStatusUIBean;

public class ValuationHistoryServlet extends SuperServlet implements Serializable
{

	/**
	 * This is the custom method written for the Servlet class itself.
	 */
	public void performTask(HttpServletRequest request,
			HttpServletResponse response)
	{
		Connection con = null;
		try {
			con = super.connTask ();	//set the database connection 
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC003");
			if (!super.performUserAccess(request,response,useraccess,con))
				return ;

			MonthlyStatusUIBean reportBean = null;

			//create an instance of managed bean
			reportBean = (MonthlyStatusUIBean)Beans.instantiate(getClass().getClassLoader(),
			"tpair1.inputcontrol.uibeans.MonthlyStatusUIBean" );
			reportBean.setConnection(con);
			reportBean.setTpaID(this.getParameter( request, "tpa", true, true, true, null) );
			reportBean.setValuation(this.getParameter( request, "valuation", true, true, true, null));
			reportBean.setTpaNm(this.getParameter( request, "tpanm", true, true, true, null));
			// The connection and all three parameters are set beforehand, so the history query
			// runs with them in place.
			reportBean.executeHistory ();
			request.setAttribute("reportBean",reportBean);
			// get other None UIBean parameters and set them..
			request.setAttribute("JspName","InputControl/Valuation_History.jsp" );
			super.callJSP( request , response,con );
		} catch (Exception theException) {
			super.displayErrorJSP(request, response, theException,con);
		}
	}
}
