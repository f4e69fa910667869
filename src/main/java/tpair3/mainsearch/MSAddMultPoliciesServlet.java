package tpair3.mainsearch;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;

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
 * 
 * USED TO ADD MULTIPLE POLICIES TO THE MULTIPLE VALUES LIST
 * 
 *
 */

public class MSAddMultPoliciesServlet extends ActionServlet {
	
	
	/**
	 * Looks up each submitted policy number once among active policies and forwards a sorted list
	 * of number and effective date pairs.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String policyNo = null;
		String policyEffDt = null;
		boolean found = false;

		String[] policies = request.getParameterValues("PolicyNo");
		
		
		if (policies != null){
		
			Connection conn = null;

			ArrayList policyList = new ArrayList(25);
			
			// Holds the trimmed numbers already looked up, so a repeat in the request adds no
			// second entry.
			ArrayList usedPolicies = new ArrayList(25);

			try {
				conn = ApplicationSettings.getConnection();
	
				PolicyBean policyBean = new PolicyBean();
				policyBean.setConnection(conn);
	
				/* go through the selected values and build list for display */
				for(int i = 0; i < policies.length; i++){
	
					// Reset for each number so that a hit on an earlier policy does not hide a
					// miss on this one.
					found = false;
	
					policyNo = getTrimValueOrEmpty(policies[i]);
	
					if ( !policyNo.equals("") ) {
	
						/* 
						 * Make sure that same policy hasnt been added again
						 */
						if ( !usedPolicies.contains(policyNo) ) {
							
							usedPolicies.add(policyNo);
							
							// A non-numeric entry throws NumberFormatException and aborts the
							// whole request, not just that entry.
							policyBean.findByActivePolicyNoNew(Integer.parseInt(policyNo));
							ResultSet rs = policyBean.getResultSet();
			
							while (rs.next()) {
			
								found = true;
								policyEffDt = getTrimValueOrEmpty(rs.getString(2));	// policy eff dt in yyyymmdd format
			
								policyList.add(new KeyValue(policyNo, 
										FormatterUtil.getFDateForYYYYMMDD(policyEffDt)));
							}//inner while
			
							// A number with no active row still appears, with a null date, so the
							// user sees what was entered.
							if ( !found ) {
								/* 
								 * policy number not found, so put it in the
								 * list anyway without a date.
								 */
								policyList.add(new KeyValue(policyNo, null));
							}//if
							
						}//if policy hasnt been added already

					}//if
				}//for
				
				// Sorts by KeyValue's own ordering after all lookups, so input order is not kept.
				Collections.sort(policyList);
			}//try
			finally {
				conn.commit();
				conn.close();
			}//finally

			request.setAttribute("ListVO", policyList);
		}//if policies not null		
		

		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_mult_policies.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
