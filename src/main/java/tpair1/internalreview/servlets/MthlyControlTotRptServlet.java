/*
 * Builds the monthly control totals report for one TPA and valuation date. After the user-access
 * check and the shared request parsing in initializeServlet, it loads the TPA's selector settings
 * to choose the claim input sequence number and to decide whether the rejected count is wanted. It
 * then fills MonthlyControlTotalsListBean over the same connection and forwards to the JSP. Any
 * exception along the way is sent to the error page together with that connection.
 */
package tpair1.internalreview.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateFunctions;
import tpair1.common.SelectorDetails;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.internalreview.uibeans.MonthlyControlTotalsListBean;

public class MthlyControlTotRptServlet extends InternalReviewServlet {

	/**
	 *
	 * Retrieves data for the Monthly Control Totals Report and renders it through
	 *	InternalReview/MonthlyControlTotalRpt.jsp
	 *
	 * @param request servlet request
	 * @param response servlet response
	 */
	public void performTask( HttpServletRequest request, HttpServletResponse response) {
		UserAccess useraccess = new UserAccess();
		Connection con = null;
		String tpaId = "";
		String valuationDate = "";
		String tpaName = "";
		
		try {
			con = super.connTask();
			useraccess.setScreenId("PPRRPT01");
			
			// A false from either check ends the request here, before any report data is read or
			// the report JSP is called.
			if (!super.performUserAccess(request, response, useraccess, con) )
				return;
			
			if (!super.initializeServlet(request, response) )
				return;  
			

			tpaId = (String) request.getAttribute("tpaId");
			valuationDate = (String) request.getAttribute("valuationDate");
			tpaName = (String) request.getAttribute("tpaName");
			
			SelectorDetails selectorDetails = new  SelectorDetails();
			selectorDetails.setDbConn(con);
			selectorDetails.setTpaId(tpaId);
			selectorDetails.setValuationDate(valuationDate);
			selectorDetails.setInputTypeCode("M"); 
			selectorDetails.setClaimDraftCode("C");
			selectorDetails.setInputSqnClaim(""); 
			// The claim sequence is set to empty before populate, and the value read back
			// afterwards is what decides inputSqn below.
			selectorDetails.populate();
			
			String mcvEnableInd = selectorDetails.getMcvEnableInd(); 
            Date  mcvEnabledValDt  =selectorDetails.getMcvEnabledValDt();        
            String inputSqnClaim =  selectorDetails.getInputSqnClaim();
	        selectorDetails.getInputSqnDraft();

	        // Use the claim input sequence number when it is present
	        int  inputSqn = 0;
		    // Blank, null or "0" all give 0, and "17" gives 17; a value that passes these checks
		    // but is not a plain integer, such as " 17", makes parseInt throw and lands in the
		    // error page.
		    if (inputSqnClaim != null && !inputSqnClaim.equals("0") && !inputSqnClaim.trim().equals("")) {
		      inputSqn = Integer.parseInt(inputSqnClaim);
	       }else{
	         inputSqn = 0;
	       }
 
	    
			MonthlyControlTotalsListBean monthlyControlTotalsListBean = new MonthlyControlTotalsListBean(con,inputSqn);
			if (mcvEnabledValDt == null) {
					monthlyControlTotalsListBean.setIsRejectedCVCountReqd(false); 
			} else {
					// The flag is true only when an enabled date exists, the indicator is "Y", and
					// compareDate on the valuation date against that date returns zero or more; a
					// null indicator with a non-null date throws into the catch block.
					if ((mcvEnableInd.equals("Y")) && (UtilityFunctions.compareDate(new DateFunctions().getSqlDate(valuationDate),mcvEnabledValDt) >=  0)) {
						monthlyControlTotalsListBean.setIsRejectedCVCountReqd(true);  
					} else {
						monthlyControlTotalsListBean.setIsRejectedCVCountReqd(false);           				
					}
			}
          monthlyControlTotalsListBean.populate();

	      // The valuation date attribute from initializeServlet is replaced with its display form
	      // only now, because the comparison above needs the raw SQL-style string.
	      request.setAttribute("valuationDate", UtilityFunctions.changeSQLToDisplayDate(valuationDate));
	      request.setAttribute("currentDate",UtilityFunctions.getCurrentDate());
	      request.setAttribute("tpaName", tpaName);
	      request.setAttribute("tpaId", tpaId);
	      request.setAttribute("monthlyControlTotalsListBean", monthlyControlTotalsListBean);
	      
		  String jspName = "InternalReview/MonthlyControlTotalRpt.jsp";
		  request.setAttribute("JspName", jspName);
		  super.callJSP(request, response,con);
		  
	    } catch (Exception theException) {
	        super.displayErrorJSP ( request, response, theException ,con );
	    }
	}
}
