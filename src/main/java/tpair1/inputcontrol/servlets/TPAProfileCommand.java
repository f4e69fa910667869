/*
 * Builds the TPA profile screen for one TPA and valuation date. It normalizes the date, loads
 * average stats, the latest profile variance and the monthly status code, and puts them into
 * request attributes along with the update permission and a neutral save status. Beans that find
 * no row fall back to setDefault so the page still renders.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp7.TpaAverageStatsBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;
import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;

public class TPAProfileCommand
	extends TPAProfileCmdProcessor
	implements Serializable
{
	private final String screenId = "INPTC001";
	public String getScreenId()
	{
		return screenId;
	}
	
	public String execute(HttpServletRequest request) throws Exception
	{
		String valuation = ServletParametersRead.getParameter(request,"valuation",true,true,true,null);
		// 48 and 57 are the codes of '0' and '9'. A 10-character value with a non-digit third
		// character is taken as MM/DD/YYYY and reordered to YYYY-MM-DD; a YYYY-MM-DD value has a
		// digit there and passes unchanged.
		if((( ( new Integer(valuation.charAt(2)).intValue() ) < 48 ) || (new Integer(valuation.charAt(2)).intValue()> 57)) && ( valuation.length()== 10 )){
			valuation = valuation.substring(6,10)+"-"+ valuation.substring(0,2)+"-"+ valuation.substring(3,5);
		}

		TpaAverageStatsBean tPAAverageStatsBean = new TpaAverageStatsBean();
		tPAAverageStatsBean.setConnection(super.getDbConnection());		
		tPAAverageStatsBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPAAverageStatsBean.setValuationEfctvDt(Date.valueOf(valuation));
		if(!tPAAverageStatsBean.findByPrimaryKey()){tPAAverageStatsBean.setDefault();}
		TpaProfileVarncBean tPAProfileVarncBean = new TpaProfileVarncBean();
		tPAProfileVarncBean.setConnection(super.getDbConnection());	
		tPAProfileVarncBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPAProfileVarncBean.setProflVarncEffDt(Date.valueOf(valuation));
		tPAProfileVarncBean.setProflVarncExpDt(Date.valueOf(valuation));
		if(!tPAProfileVarncBean.findLatestProfileVarnc()){tPAProfileVarncBean.setDefault();}
				
		request.setAttribute("tPAAverageStatsBean", tPAAverageStatsBean);
		request.setAttribute("tPAProfileVarncBean", tPAProfileVarncBean);
		request.setAttribute("tpaname",ServletParametersRead.getParameter(request,"tpanm",true,true,true,null));
		UserAccess user = (UserAccess)request.getAttribute("UserAccess");
			if ( user.isAllowUpdate() )
				request.setAttribute("allowUpdate","T");
			else
				request.setAttribute("allowUpdate","F");
		// N marks a plain load, as opposed to the T or F set after a save.
		request.setAttribute("saveStatus","N");

MonthlyStatusBean monthlyStatusBean = new MonthlyStatusBean();
monthlyStatusBean.setConnection(super.getDbConnection());	
monthlyStatusBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request,"tpa",true,true,true,null) ));
// Receives the normalized string rather than a Date.
monthlyStatusBean.setValuationEffDate(valuation);
monthlyStatusBean.executeTpaStatus();
request.setAttribute("status",monthlyStatusBean.getStatusCd());



		
		return "InputControl/TPA_Profile.jsp";
	}
}
