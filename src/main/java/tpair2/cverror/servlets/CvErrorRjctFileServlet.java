package tpair2.cverror.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.common.DateFunctions;
import tpair1.common.SuperServlet;
import tpair1.common.cache.TpaCache2;
import tpair1.inputcontrol.uibeans.SessionUIBean;
import tpair1.security.uibeans.SecuUserAccessUIBean;

/**
 * This servlet reads the report selection parameters from the request,
 * checks whether the tpair file is rejected and forwards to the
 * CV error report selector page.
 */

public class CvErrorRjctFileServlet extends SuperServlet implements Serializable{

	/**
	 * This is the main method which does the following things:
	 * 1. Checks if it is a valid session. 
	 * 2. Reads the report selection parameters from the request.
	 * 3. Checks whether the tpair file is rejected, builds the list of
	 * reports and forwards the user to the report selector jsp.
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
		Connection conobj = null;
		
		try
		{
			ArrayList cvErrCommandsList = new ArrayList();
			ArrayList cvErrReportsList = new ArrayList();
			String claimListHasAccess = "false";
			String levelIISummaryHasAccess = "false";
			String isRjctFile = "false";
			
			String jspName = "";
			
			String par_tpaId;
			String par_tpaNm;
			String par_clientId;
			String par_statusCd;
			String par_sourceCd;
			String par_valuationEfctvDt;
			String par_fromDt;
			String par_ToDt;
			String par_reportNm;
			String par_reportFormat;
			String par_IncludeAllPolicies;
			
			conobj = super.connTask();
			
			//Session validation.
			boolean isValidSession = checkSession(request, response);
			if(!isValidSession)
			{
				request.setAttribute("JspName", "Common/InvalidSession.jsp");
				super.callJSP(request, response, conobj);
			}
			else
			{
				par_tpaId = request.getParameter("tpa");
				par_tpaNm = request.getParameter("tpaname");
				par_clientId = request.getParameter("txtClientId");
				if (par_clientId == null || par_clientId.trim().equalsIgnoreCase("null"))
				{
					par_clientId = "";
				}
				par_statusCd = request.getParameter("statusCd");
				par_sourceCd = request.getParameter("source");
				par_valuationEfctvDt = request.getParameter("valuation");
				par_fromDt = request.getParameter("txtFromDt");
				par_ToDt = request.getParameter("txtToDt");
				par_reportNm = request.getParameter("report");
				par_reportFormat = request.getParameter("reportFormat");
				par_IncludeAllPolicies = request.getParameter("AllPolicies");
				
				if (par_sourceCd.equals("0"))
				{
					isRjctFile = new Boolean(isTpairFileRjct(par_tpaId, par_valuationEfctvDt, conobj)).toString();
				}
				
				
				//Get Tpa Cache
				//-------------	   		
				TpaCache2 tpaCache = TpaCache2.getInstance(conobj);
				
				String queryStringCvErrSumLvl1 = "?op=Replet&name=CvErrorSummaryLvl1&outtype=REPORT";
				String queryStringCvErrSumLvl2 = "?op=Replet&name=CvErrorSummaryLvl2&outtype=REPORT";
				String queryStringCvErrClaimList = "?op=Replet&name=CvErrorClaimList&outtype=REPORT";
				String queryStringCvPolicy = "?op=Replet&name=CvErrorCvPolicy&outtype=REPORT";
				
				
				if (hasReadAccess(request, "CVRRPT01", conobj))
				{
					cvErrReportsList.add("Level I Summary");
					cvErrCommandsList.add(queryStringCvErrSumLvl1);
				}
				if (hasReadAccess(request, "CVRRPT02", conobj))
				{
					cvErrReportsList.add("Level II Summary");
					cvErrCommandsList.add(queryStringCvErrSumLvl2);
					levelIISummaryHasAccess = "true";
				}
				if (hasReadAccess(request, "CVRRPT03", conobj))
				{
					cvErrReportsList.add("Claim List");
					cvErrCommandsList.add(queryStringCvErrClaimList);
					claimListHasAccess = "true";
				}
				if (hasReadAccess(request, "CVRRPT04", conobj))
				{
					cvErrReportsList.add("CV Policy");
					cvErrCommandsList.add(queryStringCvPolicy);
				}
						
				
				
				request.setAttribute("reportUrl", reportUrl);
				request.setAttribute("isRjctFile", isRjctFile);
				request.setAttribute("tpa_id", par_tpaId);
				request.setAttribute("tpa_nm", par_tpaNm);
				request.setAttribute("client_id", par_clientId);
				request.setAttribute("status_cd", par_statusCd);
				request.setAttribute("source_cd", par_sourceCd);
				request.setAttribute("val_dt", par_valuationEfctvDt);
				request.setAttribute("report_cd", par_reportNm);
				request.setAttribute("tpaCache", tpaCache);
				request.setAttribute("cvErrReportsList", cvErrReportsList.iterator());
				request.setAttribute("cvErrCommandsList", cvErrCommandsList.iterator());
				request.setAttribute("levelIISummaryHasAccess", levelIISummaryHasAccess);
				request.setAttribute("claimListHasAccess", claimListHasAccess);
				request.setAttribute("txt_FromDt", par_fromDt);
				request.setAttribute("txt_ToDt", par_ToDt);
				request.setAttribute("report_format", par_reportFormat);
				request.setAttribute("txt_appUrl", appUrl);
				request.setAttribute("AllPolicies",par_IncludeAllPolicies); 
				
				jspName = "cverror/ReportSelector.jsp";
				request.setAttribute("JspName", jspName);
			     
			    super.callJSP(request,response, conobj);
			}
		}
		catch (Exception theException)
		{
			super.displayErrorJSP(request, response, theException,conobj);
		}        
		
	}
		
	/**
	 * This method is used to check whether the tpair file is rejected.
	 * @param par_tpaId the <code>String</code>  object.
	 * @param par_valuationEfctvDt the <code>String</code> object.
	 * @param conobj the <code>Connection</code>  object.
	 * @return boolean the <code>boolean</code>  object.
	 */
	
	public boolean isTpairFileRjct(String par_tpaId, String par_valuationEfctvDt, Connection conobj)
	{
		InputStatHistJoinBean inputStatHistJoinBean = new InputStatHistJoinBean();
		int tpaId = Integer.parseInt(par_tpaId); 
		
		String isRjct = "";
		try 
		{	
			DateFunctions dt =  new DateFunctions();
			java.sql.Date valDt = dt.getSqlDate(par_valuationEfctvDt);
		
			inputStatHistJoinBean.setConnection(conobj);
			inputStatHistJoinBean.setTpaId((short) tpaId);    
			inputStatHistJoinBean.setValuationEfctvDt(valDt);
			isRjct = inputStatHistJoinBean.findCurrentStatus(); 
		} 
		catch (Exception e) 
		{           
		}
		
		if(isRjct.trim().equalsIgnoreCase("RJCT"))
		{
			return true; 
		}  
		else
		{
			return false;
		}
		
	}
	
	/**
	 * This method is used to check the user's read access on a report screen.
	 * @param request the <code>HttpServletRequest</code> object.
	 * @param screenId the <code>String</code>  object.
	 * @param conobj the <code>Connection</code>  object.
	 * @return boolean the <code>boolean</code>  object.
	 * @exception Exception the <code>Exception</code>  object.
	 */
	
	private boolean hasReadAccess(HttpServletRequest request, String screenId, Connection conobj) throws Exception
	{
		SecuUserAccessUIBean secuUserAccessUIBean = new SecuUserAccessUIBean();
		secuUserAccessUIBean.setConnection(conobj);
		secuUserAccessUIBean.setUsrId(super.retrieveUserId(request));
		secuUserAccessUIBean.setScrnId(screenId);
		secuUserAccessUIBean.execute();
		return "Y".equalsIgnoreCase(secuUserAccessUIBean.getAllowReadIn());
	}
	
	/**
	 * This method is used to check the session.
	 * @param request the <code>HttpServletRequest</code> object.
	 * @param response the <code>HttpServletResponse</code> object.
	 * @return boolean the <code>boolean</code>  object.
	 * @exception Exception the <code>Exception</code>  object.
	 */
	
	private boolean checkSession(
	      HttpServletRequest request,
	      HttpServletResponse response)throws Exception
	{
	      try 
	      {			
	    	  HttpSession session = request.getSession(false);
	    	  SessionUIBean userInfo = (SessionUIBean)session.getAttribute("userInfo");
    					
	    	  // A failed login leaves userInfo with the user id "ERROR"; that is not a valid session.
	    	  return userInfo != null && !"ERROR".equals(userInfo.getUserID());
	      } 
	      catch (Exception e) 
	      {
	    	  return false;
	      }
	}	

}
