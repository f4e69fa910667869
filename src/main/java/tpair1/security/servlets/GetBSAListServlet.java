/*
 * Runs the getAllBSAs query on a SecuUserBean and forwards the bean to the BSA list JSP as the
 * request attribute secuUserBean2. Any failure goes to the shared error page along with the open
 * connection.
 */
package tpair1.security.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.SuperServlet;

public class GetBSAListServlet extends SuperServlet implements Serializable{

	public GetBSAListServlet() {

	}
	
	public void performTask(HttpServletRequest request, HttpServletResponse response){
		Connection con = null;
		try {
			con = super.connTask();
			SecuUserBean secuUserBean2 = new SecuUserBean();
			secuUserBean2.setConnection(con);
			secuUserBean2.getAllBSAs();

			request.setAttribute("secuUserBean2", secuUserBean2);
			request.setAttribute("JspName", "Security/Secu_Display_BSA_list.jsp");
			this.callJSP(request,response,con);

		} catch (Exception theException) {
			theException.printStackTrace();
			super.displayErrorJSP(request, response, theException, con);
		}
	}
}
