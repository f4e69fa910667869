/*
 * Shows and, for users with create access on screen INPTC012, updates the reserve increase limit.
 * Once performUserAccess passes, the create flag goes on the request as Y or N. With create
 * access, a ReserveIncrease built from the Comment, Limit and ActiveSystemIn parameters and an
 * audit trail id is saved through modifyReserveLimit. A second ReserveIncrease then loads the
 * record list for reserveIncrease.jsp, and any exception goes to displayErrorJSP.
 */
package tpair1.preprocessing.servlets;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.preprocessing.bo.ReserveIncrease;

public class ReserveChangeLimitServlet extends SuperServlet {

	@Override
	public void performTask(HttpServletRequest request,HttpServletResponse response) 
	{
		Connection con1 = null ;
		String isAllowCreate = "N";
		try
		{	
			UserAccess useraccess = new UserAccess();
		    useraccess.setScreenId("INPTC012");
			con1 = super.connTask();
			if (super.performUserAccess(request, response, useraccess, con1)) 
				{
				if (useraccess.isAllowCreate())
				    isAllowCreate= "Y";
				//adding create access
				request.setAttribute("createAccess" , isAllowCreate);
				
				request.setAttribute("JspName" , "PreProcessing/reserveIncrease.jsp");
				
				if (useraccess.isAllowCreate())
				{
				ReserveIncrease reserveIncrease = new ReserveIncrease();
				reserveIncrease.setCommentTx(request.getParameter("Comment"));
				// new BigDecimal throws NumberFormatException on a non-numeric Limit and
				// NullPointerException when it is missing, which leads to the error page.
				reserveIncrease.setLimitAm(new BigDecimal(request.getParameter("Limit")));
				reserveIncrease.setActiveStatusIn(request.getParameter("ActiveSystemIn"));
				reserveIncrease.setTheConnection(con1);
				reserveIncrease.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request,useraccess.getScreenId(),con1));
				reserveIncrease.modifyReserveLimit();
				}
				// Loaded after any update in this request, using a separate object.
				ReserveIncrease reserveIncrease1  = new ReserveIncrease();
				reserveIncrease1.setTheConnection(con1);
				ArrayList tenRecords = reserveIncrease1.getTenRecordsList();
				request.setAttribute("records" , tenRecords);
				// call JSP
				
				super.callJSP(request, response, con1);
			}
		}catch (Exception theException)	
		{		
			super.displayErrorJSP(request , response , theException,con1);
		}
	}	
}
