/*
 * Opens one of six report selection pages, chosen by the reportType parameter: Summary, Detail,
 * CheckRegister, SecurityCal, PostedPayment or CaptiveFundsHeldPaidLossReport. performTask follows
 * the same steps as LossReportsServlet, but for Summary and Detail it forwards to the CV selector
 * pages. The caches and valuation dates are loaded for every report type. One connection from
 * connTask is used throughout and is also passed to displayErrorJSP when anything throws.
 */
package tpair2.lossreporting.servlets;

import java.sql.Connection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.TPALossSummRefreshedDateCache;
import tpair1.common.cache.TpaCache2;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

public class LossRptCvEnabledServlet extends SuperServlet
{

	public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, 
			UserAccess useraccess,Connection con) throws Exception
	{
		// reportType is trimmed and compared ignoring case on each test, so a missing parameter
		// throws NullPointerException from trim and lands in displayErrorJSP. The chain picks one
		// screen id per report type, and a value outside the six sets none before
		// performUserAccess runs.
		if(request.getParameter("reportType").trim().equalsIgnoreCase("Summary") )
		{
			useraccess.setScreenId("LOSRPT01");
		}
		else if(request.getParameter("reportType").trim().equalsIgnoreCase("Detail") )
		{
			useraccess.setScreenId("LOSRPT02");
		}
		else if(request.getParameter("reportType").trim().equalsIgnoreCase("CheckRegister") )
		{
			useraccess.setScreenId("CHKREGTR");
		}
		else if(request.getParameter("reportType").trim().equalsIgnoreCase("SecurityCal") )
		{
			useraccess.setScreenId("SECCAL01");
		}
		else if(request.getParameter("reportType").trim().equalsIgnoreCase("PostedPayment") )
		{
			useraccess.setScreenId("POSTED01");
		}
		else if(request.getParameter("reportType").trim().equalsIgnoreCase("CaptiveFundsHeldPaidLossReport") )
		{
			useraccess.setScreenId("CFHPLOSS");
		}
		
		// The result of performUserAccess alone decides whether anything is loaded or forwarded; a
		// false result leaves performTask without setting attributes or calling callJSP.
		if(!super.performUserAccess(request, response, useraccess, con))
		{
			return false;
		}	
		else
		{
			return true;
		}
	}
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) 
	{
		 
		Connection con = null;
		try
		{
			UserAccess useraccess = new UserAccess();
			con = super.connTask();  
			
			if(checkAccess(request, response, useraccess,con))
			{
				
				request.getSession(false);
				
				TpaCache2 tpaCache = TpaCache2.getInstance(con);
				LobCache lobCache = LobCache.getInstance(con);
				TPALossSummRefreshedDateCache tpaLossSumDtCache = TPALossSummRefreshedDateCache.getInstance(con);
				// The iterator, not the cache, is stored under the tpaLossSumDtCache attribute
				// name.
				Iterator tpaLossSumIterator = tpaLossSumDtCache.getLossRefreshDateIterator();
				String lastValuationDate = "";
				DateConstantBean dateConstantBean = new DateConstantBean(con); 
				DateConstantVO dateConstantVO = new DateConstantVO();
				// The same key object serves both lookups, so each date is read from the bean
				// straight after its own findByPrimaryKey and before the key is changed.
				DateConstantPK dateConstantPK = dateConstantVO.getDateConstantPK();
				dateConstantPK.setConstantId("LOSS_RPT_LAST_UPDATE_DT ");
				// If either constant row is missing, the exception skips every setAttribute and
				// the forward, so the page is never shown with only some of the dates.
				if(!dateConstantBean.findByPrimaryKey(dateConstantPK))
				{
					throw new Exception("No records found in TDATE_CONSTANT for : LOSS_RPT_LAST_UPDATE_DT ");
				}				
				lastValuationDate = DateRoutine.getDisplayDate(dateConstantBean.getDateConstantVO().getConstantDt()); 			
				
				String firstValuationDate = "";
								
				dateConstantPK.setConstantId("LOSS_RPT_FIRST_UPDATE_DT");
				if(!dateConstantBean.findByPrimaryKey(dateConstantPK))
				{
					throw new Exception("No records found in TDATE_CONSTANT for : LOSS_RPT_FIRST_UPDATE_DT");
				}				
				firstValuationDate = DateRoutine.getDisplayDate(dateConstantBean.getDateConstantVO().getConstantDt()); 
					
				request.setAttribute("tpaCache",tpaCache);
				request.setAttribute("lobCache",lobCache);
				request.setAttribute("tpaLossSumDtCache", tpaLossSumIterator);
				request.setAttribute("reportUrl", super.reportUrl);
				request.setAttribute("lastValuationDate", lastValuationDate);
				request.setAttribute("firstValuationDate", firstValuationDate);
				String jspName = null;
				// The page chosen here goes with the screen id chosen in checkAccess for the same
				// reportType; adding a report type means extending both chains with the same
				// string.
				if(request.getParameter("reportType").trim().equalsIgnoreCase("Summary") )
				{				
					jspName = "lossreporting/LossSumCVRptSelector.jsp";
					request.setAttribute("JspName", jspName);
				}				
				else if(request.getParameter("reportType").trim().equalsIgnoreCase("Detail") )
				{
					jspName = "lossreporting/LossClaimDetCVSelector.jsp";
					request.setAttribute("JspName", jspName);
				}
				else if(request.getParameter("reportType").trim().equalsIgnoreCase("CheckRegister") )
				{
					jspName = "lossreporting/CheckRegister.jsp";
					request.setAttribute("JspName", jspName);
				}
				else if(request.getParameter("reportType").trim().equalsIgnoreCase("SecurityCal") )
				{   
					jspName = "lossreporting/SecurityCalSelector.jsp";
					request.setAttribute("JspName", jspName);
				}
				else if(request.getParameter("reportType").trim().equalsIgnoreCase("PostedPayment") )
				{   
					jspName = "lossreporting/PostedPayment.jsp";
					request.setAttribute("JspName", jspName);
				}	
				else if(request.getParameter("reportType").trim().equalsIgnoreCase("CaptiveFundsHeldPaidLossReport") )
				{   
					jspName = "lossreporting/CaptiveFundsHeldPaidLossReport.jsp";
					request.setAttribute("JspName", jspName);
				}
				// For an unmatched reportType no JspName attribute is set before callJSP.
				super.callJSP(request, response, con);
			}
			
		}
		catch(Exception theException)
		{
			super.displayErrorJSP(request, response, theException, con);
		}
			
	}
}
