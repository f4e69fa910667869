/*
 * Looks up one policy number from the request and forwards the matches to a JSP as a list of
 * number-and-date pairs. The flow matches the single-contract lookup but queries PolicyBean's
 * findByActivePolicyNoNew. A blank number skips the database; otherwise the connection is
 * committed and closed in a finally block before the forward.
 */
package tpair3.mainsearch;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.cmpcls.grp21.PolicyBean;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.FormatterUtil;

/**
 * 
 * USED TO ADD A POLICY TO THE MULTIPLE VALUES LIST
 * 
 *
 */
public class MSAddPolicyServlet extends ActionServlet {
	

	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String policyNo = getTrimValueOrEmpty(request.getParameter("PolicyNo"));
		ArrayList policyList = new ArrayList(20);
		
		if (!policyNo.equals("")){
		
			Connection conn = null;
			String policyEffDt = null;
			
			try {
				conn = ApplicationSettings.getConnection();
	
				PolicyBean policyBean = new PolicyBean();
				policyBean.setConnection(conn);
				
				// A non-numeric value makes Integer.parseInt throw before any row is read, and the
				// finally block still runs.
				policyBean.findByActivePolicyNoNew(Integer.parseInt(policyNo));
				ResultSet rs = policyBean.getResultSet();
	
				while (rs.next()){
	
					policyEffDt = getTrimValueOrEmpty(rs.getString(2));	// policy eff dt in yyyymmdd format
				
					/*
					 * package the data into an ArrayList
					 */
					policyList.add(new KeyValue(policyNo, 
							FormatterUtil.getFDateForYYYYMMDD(policyEffDt)));
	
				}//while
			}//try
			finally {
				conn.commit();
				conn.close();
			}
		}

		// This attribute is set on every path that reaches the forward, so the JSP gets a list,
		// empty when the number was blank or no row matched.
		request.setAttribute("ListVO", policyList);
		
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_policy.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
