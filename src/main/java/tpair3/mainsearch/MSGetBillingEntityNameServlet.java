/*
 * Fetches the name of one billing entity by number and forwards it to a JSP as the
 * BillingEntityName request attribute. A blank number skips the database and leaves the attribute
 * null. Otherwise BillingEntityBean loads the row through findActiveRow on a connection that is
 * committed and closed afterwards.
 */
package tpair3.mainsearch;

import java.sql.Connection;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.entityvo.grp24.BillingEntityVO;

import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

/** 
 * 
 * USED TO GET THE NAME OF A SPECIFIC BILLING ENTITY
 * 
 *
 */
public class MSGetBillingEntityNameServlet extends ActionServlet {

	
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String billingEntityNo = getTrimValueOrEmpty(request.getParameter("BillingEntityNo"));
		String billingEntityName = null;
		
		if (!billingEntityNo.equals("")){
		
			Connection conn = null;
			
			try {
				conn = ApplicationSettings.getConnection();
	
				BillingEntityBean beBean = new BillingEntityBean(conn);
	
				beBean.findActiveRow(Integer.parseInt(billingEntityNo));
				BillingEntityVO entityVO = beBean.getBillingEntityVO();
	
				// The name is read from the bean's value object after findActiveRow; a non-numeric
				// number throws from Integer.parseInt before this point.
				billingEntityName = entityVO.getBillingEntityNm();
			}
			finally {
				conn.commit();
				conn.close();
			}
		}
		
		request.setAttribute("BillingEntityName", billingEntityName);
		
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_get_billing_entity_name.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}
}
