package tpair1.preprocessing.servlets;

import java.beans.Beans;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;
import tpair1.inputcontrol.uibeans.SessionUIBean;
import tpair1.security.uibeans.SecuUserAccessUIBean;

/**
 * Servlet that builds the list of pre-processing reports the user may read, then forwards to the
 * selector JSP.
 */
public class ReportsSelServlet extends SuperServlet {

	/**
	 * The two lists are filled in step: entry i of preProReportsList is the label for the command
	 * at entry i of preProCommandsList. On false, an error JSP has already been called.
	 */
	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, ArrayList preProReportsList,
			ArrayList preProCommandsList,Connection con) throws Exception{
		
		String jspName = null;
		String userId = null;
		  
        // Get the user ID from user Info
         
           HttpSession session = request.getSession(false);
           try{
			SessionUIBean userInfo =  (SessionUIBean)session.getAttribute("userInfo");
			userId = userInfo.getUserID();
			
			// The user id "ERROR" is matched ignoring case and leads to the access error page.
			if(userId.equalsIgnoreCase("ERROR")){
				
				jspName = "Common/AccessErrorInfo.jsp";
			    request.setAttribute("JspName", jspName);
				super.callJSP(request,response,con);
				return false;
			}
           }catch (Exception e) {
        	    jspName = "Common/InvalidSession.jsp";
        	 	request.setAttribute("JspName", jspName);
				super.callJSP(request,response,con);
				return false;
        }
	
			// create a new UIBean object to check user access
		    SecuUserAccessUIBean secuUserAccessUIBean = (SecuUserAccessUIBean)Beans.instantiate(this.getClass().getClassLoader(), "tpair1.security.uibeans.SecuUserAccessUIBean");
		    secuUserAccessUIBean.setConnection(con);
		    secuUserAccessUIBean.setUsrId(userId);
		    
			//Step1: Pre-Processing Statistics Reports
			if(checkUserAccess(request,response,"PPRRPT01", secuUserAccessUIBean,con)){
				preProReportsList.add("Pre-Processing Statistics");
				preProCommandsList.add("PreProStat");
			}
			//Step2: Fatal Claim Detail Reports
			if (checkUserAccess(request,response,"PPRRPT06", secuUserAccessUIBean,con)){
				preProReportsList.add("Fatal Claim Detail");
				preProCommandsList.add("PreProcessingFatalClmDet");
			}
			//Pre-Update Fatal Claim Detail Reports
			if (checkUserAccess(request,response,"PPRRPT15", secuUserAccessUIBean,con)){
				preProReportsList.add("Pre-Update Fatal Claim Detail");
				preProCommandsList.add("PreUpdateFatalClmDetTemplate");
			}			
			
			//Step3: Fatal Claim Summary
			if (checkUserAccess(request,response,"PPRRPT04", secuUserAccessUIBean,con)){
				preProReportsList.add("Fatal Claim Summary");
				preProCommandsList.add("PreProFatalClmDetSummary");
			}
			//Step4: Fatal Draft Detail
			if (checkUserAccess(request,response,"PPRRPT07", secuUserAccessUIBean,con)){
				preProReportsList.add("Fatal Draft Detail");
				preProCommandsList.add("PreProFatalDraftDet");
			}
			//Step5: Fatal Draft Summary
			if (checkUserAccess(request,response,"PPRRPT05", secuUserAccessUIBean,con)){
				preProReportsList.add("Fatal Draft Summary");
				preProCommandsList.add("PreProFatalDraftSummary");
			}
			//Step6: Pre-Update Statistics Reports - Claims
			if (checkUserAccess(request,response,"PPRRPT02", secuUserAccessUIBean,con)){
				preProReportsList.add("Pre-Update Statistics - Claims");
				preProCommandsList.add("PreProUpdateStatClaims");
			}
			//Step7: Pre-Update Statistics Reports - Drafts
			if (checkUserAccess(request,response,"PPRRPT03", secuUserAccessUIBean,con)){
				preProReportsList.add("Pre-Update Statistics - Drafts");
				preProCommandsList.add("PreProUpdateStatsDrafts");
			}
			
			//Step28:Reserve Increase
			if (checkUserAccess(request,response,"PPRRPT17", secuUserAccessUIBean,con)){
				preProReportsList.add("Reserve Increase Report");
				preProCommandsList.add("ReserveIncrease");
			}
			//Step29:Claimant Death Date Report
			if (checkUserAccess(request,response,"PPRRPT18", secuUserAccessUIBean,con)){
				preProReportsList.add("Claimant Death Date Report");
				preProCommandsList.add("ClaimantDeathDateReport");
			}
			
			//Case Previously Reported Report
			if (checkUserAccess(request,response,"PPRRPT19", secuUserAccessUIBean,con)){
				preProReportsList.add("Case Previously Reported Report");
				preProCommandsList.add("CasePrevReportedReport");
			}
			//Step30:Report Date Greater Than System Date
			if (checkUserAccess(request,response,"PPRRPT20", secuUserAccessUIBean,con)){
				preProReportsList.add("Report Date Greater Than System Date Report");
				preProCommandsList.add("RptDtGrtSysDtReport");
			}
			//Step31:Invalid Partial Total loss Indicator Report
			if (checkUserAccess(request,response,"PPRRPT21", secuUserAccessUIBean,con)){
				preProReportsList.add("Claims With Invalid Partial/Total LossIndicator(For AL Claims)");
				preProCommandsList.add("InvalidPartailTotalLossIndReport");
			}
			//Step32:Invalid Employee Classification Code for Payroll State
			if (checkUserAccess(request,response,"PPRRPT21", secuUserAccessUIBean,con)){
				preProReportsList.add("Invalid Employee Classification Code for Payroll State");
				preProCommandsList.add("InvalidEmployeeClassificationCodeforPayrollState");
			} 

		
			//if user does not have access for any reports then forward to the
			//access error page
			if(preProReportsList.isEmpty()){
				
				jspName = "Common/AccessErrorInfo.jsp";
			    request.setAttribute("JspName", jspName);
				super.callJSP(request,response,con);
				return false;
			}
			return true;
	}
	
	
	/**
	 * Read access only when AllowReadIn is "Y", ignoring case. Null or any other value denies
	 * access. On an exception the servlet error JSP is called and false is returned, so the screen
	 * is left out.
	 */
	public boolean checkUserAccess(HttpServletRequest request,
			HttpServletResponse response, String screenId,
			SecuUserAccessUIBean secuUserAccessUIBean,Connection con) {
		
		String jspName = null;
		try{
			// set secuUserAccessUIBean  with screen id
			secuUserAccessUIBean.setScrnId(screenId);
			// the bean is shared by every report: a screen without an access row keeps the last one's flag
			secuUserAccessUIBean.setAllowReadIn(null);
			secuUserAccessUIBean.execute();
			
			//user has no read access to the screen
			
			if (secuUserAccessUIBean.getAllowReadIn() == null
					|| !secuUserAccessUIBean.getAllowReadIn().equalsIgnoreCase("Y")) {
				return false;
			}
			else
			 return true;
			
		}catch (Exception theException) {
			jspName = "Common/ServletErrorInfo.jsp";
	 	    request.setAttribute("JspName", jspName);
	 	    
		    try{
				super.callJSP(request,response,con);
	 	    }catch (Exception e)
	 	    { //errors while showing the error page are ignored
	 	    }
	 	   theException.printStackTrace();
	 	   return false;
		}		
	}
	
	
	@Override
	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		
		Connection con = null;
		ArrayList preProReportsList = new ArrayList(); 
	    ArrayList preProCommandsList = new ArrayList();
	    String jspName = "";
	
		try {
			con = super.connTask();

			// check user access 
			if(checkAccess(request, response, preProReportsList, preProCommandsList, con)){
				//user has access to the screen
			// Now proceed with the processing
			processRequest(request, preProReportsList, preProCommandsList,con);

			// call the JSP
			jspName = "PreProcessing/ReportsSelector.jsp";
			request.setAttribute("JspName", jspName);
			
			
			super.callJSP(request, response, con);
			}

		} catch (Exception theException) {
			super.displayErrorJSP(request,response,theException,con);
		}
		
	}


		private void processRequest(HttpServletRequest request,
				ArrayList preProReportsList,ArrayList preProCommandsList,Connection con)
				throws Exception {
			
			// Fill tpaCache2 
			TpaCache2 tpaCache2 = TpaCache2.getInstance(con);
			request.setAttribute("tpaCache2", tpaCache2);
			request.setAttribute("reportUrl", reportUrl);
			request.setAttribute("appUrl", appUrl);
			// The lists reach the JSP as iterators. They can be walked only once and must be
			// advanced together to keep label and command paired.
			request.setAttribute("preProReportsList", preProReportsList.iterator());
			request.setAttribute("preProCommandsList", preProCommandsList.iterator());
			
		}
}
