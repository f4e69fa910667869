package tpair2.cverror.servlets;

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
 * This servlet checks which CV error reports the logged in user
 * may access and forwards to the CV error report selector page.
 */

public class CvErrorRptServlet extends SuperServlet{

	/**
	 * This is the main method which does the following things:
	 * 1. Checks the session and the user's access on each CV error report. 
	 * 2. Builds the list of reports the user may see.
	 * 3. Forwards the user to the report selector jsp.
	 * 
	 * param request - the <code>HttpServletRequest</code> object.
	 * param response - the <code>HttpServletResponse</code> object.
	 * Calls super.callJSP to send the result back to the jsp page.
	 */
	@Override
	public void performTask(
			HttpServletRequest request,
			HttpServletResponse response)
	{
		Connection con = null;
		
		try
		{
			con = super.connTask();         
			
			//Get Tpa Cache
			//-------------	   		
			TpaCache2 tpaCache = TpaCache2.getInstance(con);
			ArrayList cvErrReportsList = new ArrayList();
			ArrayList cvErrCommandsList = new ArrayList();
			
			CvErrorBean cv = new CvErrorBean();
			// Both flags start as "false"; checkAccess sets each one to "true" only when its
			// screen is granted.
			cv.setLevelIISummaryHasAccess("false");
			cv.setClaimListHasAccess("false");
			
			// When this is false, checkAccess has already forwarded to an error page, so nothing
			// more is sent here.
			if (checkAccess(request, response, con, cv, cvErrReportsList, cvErrCommandsList))
			{
				request.setAttribute("tpaCache", tpaCache);
				request.setAttribute("reportUrl", reportUrl);
				request.setAttribute("cvErrReportsList", cvErrReportsList.iterator());
				request.setAttribute("cvErrCommandsList", cvErrCommandsList.iterator());
				request.setAttribute("levelIISummaryHasAccess", cv.getLevelIISummaryHasAccess());
				request.setAttribute("claimListHasAccess", cv.getClaimListHasAccess());
				request.setAttribute("txt_appUrl", appUrl);
				request.setAttribute("JspName", "cverror/ReportSelector.jsp");

			       
			     
			    super.callJSP(request,response, con);
			}
		}
		catch (Exception theException)
		{
			super.displayErrorJSP(request, response, theException,con);
		}        
		
	}
	
	
	/**
	 * This method is used to check the access.
	 * @param request the <code>HttpServletRequest</code>  object.
	 * @param response the <code>HttpServletResponse</code> object.
	 * @param con the <code>Connection</code> object.
	 * @param cv the <code>CvErrorBean</code>  object
	 * @param cvErrReportsList the cvErrReportsList.
	 * @param cvErrCommandsList the cvErrCommandsList.
	 * @return boolean the <code>boolean</code>  object.
	 * @throws Exception the <code>Exception</code>  object.
	 */
	
	public boolean checkAccess(HttpServletRequest request,
		      HttpServletResponse response,
		      Connection con, 
			  CvErrorBean cv, 
			  ArrayList cvErrReportsList,
		      ArrayList cvErrCommandsList
	          )throws Exception
		{
			String userId = null;
			HttpSession session = request.getSession(false);
			
			try
			{
				SessionUIBean userInfo = (SessionUIBean)session.getAttribute("userInfo");
				// The id is upper-cased, so "error" in any case counts as a failed login, and the
				// access lookup below always gets the upper-case id.
				userId = userInfo.getUserID().toUpperCase();
				if (userId.equals("ERROR"))
				{
					request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
					super.callJSP(request, response, con);
					return false;
				}
			
			}
			catch (Exception e)
			{
				// A missing session, a missing userInfo or a null user id all end here as an
				// invalid session.
				request.setAttribute("JspName", "Common/InvalidSession.jsp");
				super.callJSP(request, response, con);
				return false;
			}
			
			// The bean is loaded by class name through this servlet's class loader.
			SecuUserAccessUIBean secuUserAccessUIBean = (SecuUserAccessUIBean)
			java.beans.Beans.instantiate(getClass().getClassLoader(), 
			                                                 "tpair1.security.uibeans.SecuUserAccessUIBean");
			            
			secuUserAccessUIBean.setConnection(con); 
			secuUserAccessUIBean.setUsrId(userId);
			
				
				
			String queryStringCvErrSumLvl1 = "?op=Replet&name=CvErrorSummaryLvl1&outtype=REPORT";
			String queryStringCvErrSumLvl2 = "?op=Replet&name=CvErrorSummaryLvl2&outtype=REPORT";
			String queryStringCvErrClaimList = "?op=Replet&name=CvErrorClaimList&outtype=REPORT";
			String queryStringCvPolicy = "?op=Replet&name=CvErrorCvPolicy&outtype=REPORT";
			
			
			//1. check access on screen CVRRPT01
			//----------------------------------
			if (checkUserAccess(request, response, "CVRRPT01", con, secuUserAccessUIBean))
			{
				cvErrReportsList.add("Level I Summary");
				cvErrCommandsList.add(queryStringCvErrSumLvl1);
			}
			
			//2. check access on screen CVRRPT02
			//----------------------------------
			if (checkUserAccess(request, response, "CVRRPT02", con, secuUserAccessUIBean))
			{
				cvErrReportsList.add("Level II Summary");
				cvErrCommandsList.add(queryStringCvErrSumLvl2);
				cv.setLevelIISummaryHasAccess("true");
				
			}

				//3. check access on screen CVRRPT03
			//----------------------------------
			if (checkUserAccess(request, response, "CVRRPT03", con, secuUserAccessUIBean))
			{
				cvErrReportsList.add("Claim List");
				cvErrCommandsList.add(queryStringCvErrClaimList);
				cv.setClaimListHasAccess("true");
				
			}
			
			//4. check access on screen CVRRPT04
			//----------------------------------
			if (checkUserAccess(request, response, "CVRRPT04", con, secuUserAccessUIBean))
			{
				cvErrReportsList.add("CV Policy");
				cvErrCommandsList.add(queryStringCvPolicy);
			}

			
			// If no screen is granted, the user sees the access error page instead of an empty
			// selector.
			if (cvErrReportsList.isEmpty())
			{
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				super.callJSP(request, response, con);
				return false;
			}
			secuUserAccessUIBean = null;
			return true;
		}	
	
	
	
	/**
	 * This method is used to check the user's read access on a screen.
	 * @param request the <code>HttpServletRequest</code>  object.
	 * @param response the <code>HttpServletResponse</code> object.
	 * @param screenId the <code>String</code>  object.
	 * @param con the <code>Connection</code> object.
	 * @param secuUserAccessUIBean the <code>SecuUserAccessUIBean</code> object.
	 * @return boolean the <code>boolean</code>  object .
	 */
	
	public boolean checkUserAccess(HttpServletRequest request,
	        HttpServletResponse response,
	        String screenId,
	        Connection con, 
			SecuUserAccessUIBean secuUserAccessUIBean)
	{
		try
		{
	        boolean allowRead = false;
	        // One bean serves all four checks. The screen id is reset before each execute, so a
	        // result never carries over from the previous screen.
	        secuUserAccessUIBean.setScrnId(screenId);
	    	secuUserAccessUIBean.execute();
	    	
	    	// Only "Y", in any case, grants read access; null or any other value denies it.
	    	if ((secuUserAccessUIBean.getAllowReadIn()) != null && (secuUserAccessUIBean.getAllowReadIn().toUpperCase()).equals("Y")) 
	    		allowRead = true;
			
	       return allowRead;
		}
		catch (Exception theException)
		{
		    // A failed lookup denies this screen and forwards to the servlet error page. Errors
		    // from that forward are ignored, and the caller goes on to the remaining screens.
		    request.setAttribute("JspName", "Common/ServletErrorInfo.jsp");
			try
			{
			    super.callJSP(request,response, con);
			} catch (Exception e) {}
		    
			theException.printStackTrace();
		    
		    return false;
		}
	}
}
