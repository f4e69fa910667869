/*
 * Looks up a policy number for the location-code screens. For a non-blank policyNo parameter, it
 * queries PolicyBean, formats each row's effective and expiration dates and collects them as
 * KeyValue pairs. It always stores the list as "ListVO" and forwards to validate_policy.jsp; a
 * blank number gives an empty list and no "policyNo" attribute.
 */
package tpair1.locationcode.servlets;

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
 * This servlet lets the users validate a single policy number
 * via an embedded button.
 */

public class MSValidatePolicyServlet extends ActionServlet{
   
   /**
	* Looks up the policy's effective and expiration dates in the database.
	*/
   @Override
   public void doService(HttpServletRequest request,
                         HttpServletResponse response) throws Exception{
	   String policyNo = 
		  getTrimValueOrEmpty(request.getParameter("policyNo"));
   
	   ArrayList policyList = new ArrayList(20);
   
	   if (!policyNo.equals("")){
		  request.setAttribute("policyNo", policyNo);
   
		  String policyEffDt = null;
		  String policyExpDt = null;
			
		  Connection conn = null;

		  try{
			 conn = ApplicationSettings.getConnection();
				
			 PolicyBean policyBean = new PolicyBean();
			 policyBean.setConnection(conn);
			 // A non-numeric policy number throws NumberFormatException here; the finally block
			 // still commits and closes the connection, and the exception propagates.
			 policyBean.findByPolicyNo(Integer.parseInt(policyNo));

			 ResultSet rs = policyBean.getResultSet();
     
			 // Every matching row is added, so several rows give several date pairs. The effective
			 // date is read by column index 2 and the expiration date by column name.
			 while (rs.next()){
					policyEffDt = 
					   getTrimValueOrEmpty(rs.getString(2));
					policyExpDt = 
					   getTrimValueOrEmpty(rs.getString("POLICY_XPIRTN_DT"));
					policyList.add(new KeyValue(
					   FormatterUtil.getFDateForYYYYMMDD(policyEffDt),
					   FormatterUtil.getFDateForYYYYMMDD(policyExpDt)));
				}
		  }finally{
			 conn.commit();
			 conn.close();
		  }
	   }
   
	   // This is set outside the check, so the JSP always finds a list, which may be empty.
	   request.setAttribute("ListVO", policyList);
   
	   String jspName = "/locationcode/validate_policy.jsp";
	   RequestDispatcher dispatcher = 
		   getServletContext().getRequestDispatcher(jspName);
	   dispatcher.forward(request, response);
   }
}
