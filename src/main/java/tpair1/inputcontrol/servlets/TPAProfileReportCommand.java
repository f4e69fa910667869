/*
 * Loads everything the profile report page shows for one TPA and valuation date: current stats,
 * average stats, current variance and the latest profile variance. Each is defaulted when no row
 * matches, and all of them go into request attributes together with the TPA name. Unlike the entry
 * screen, it sets no permission or save-status attributes.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp7.TpaAverageStatsBean;
import tpair1.cmpcls.grp7.TpaCurrentStatsBean;
import tpair1.cmpcls.grp7.TpaCurrentVarncBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;
import tpair1.common.ServletParametersRead;

public class TPAProfileReportCommand
	extends TPAProfileCmdProcessor
	implements Serializable
{
	private final String screenId = "INPTC002";
	public String getScreenId()
	{
		return screenId;
	}
	
	
	public String execute(HttpServletRequest request) throws Exception
	{
		request.getSession(false);
		String valuation = ServletParametersRead.getParameter(request,"valuation",true,true,true,null);
		// Same normalization as the entry screen: a 10-character value whose third character falls
		// outside codes 48 to 57 is taken as MM/DD/YYYY and reordered to YYYY-MM-DD. Anything else
		// reaches Date.valueOf unchanged, which throws IllegalArgumentException unless it is
		// already YYYY-MM-DD.
		if((( ( new Integer(valuation.charAt(2)).intValue() ) < 48 ) || (new Integer(valuation.charAt(2)).intValue()> 57)) && ( valuation.length()== 10 )){
			valuation = valuation.substring(6,10)+"-"+ valuation.substring(0,2)+"-"+ valuation.substring(3,5);
		}
		// Each bean reads the tpa parameter again and is keyed by the same valuation date; when
		// findByPrimaryKey returns false there is no row, so setDefault fills display values.
		TpaCurrentStatsBean tPACurrentStatsBean = new TpaCurrentStatsBean();
		tPACurrentStatsBean.setConnection(super.getDbConnection());		
		tPACurrentStatsBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPACurrentStatsBean.setValuationEfctvDt(Date.valueOf(valuation));
		if(!tPACurrentStatsBean.findByPrimaryKey()){tPACurrentStatsBean.setDefault();}
		TpaAverageStatsBean tPAAverageStatsBean = new TpaAverageStatsBean();
		tPAAverageStatsBean.setConnection(super.getDbConnection());		
		tPAAverageStatsBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPAAverageStatsBean.setValuationEfctvDt(Date.valueOf(valuation));
		if(!tPAAverageStatsBean.findByPrimaryKey()){tPAAverageStatsBean.setDefault();}
		TpaCurrentVarncBean tPACurrentVarncBean = new TpaCurrentVarncBean();
		tPACurrentVarncBean.setConnection(super.getDbConnection());		
		tPACurrentVarncBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPACurrentVarncBean.setCrntVarncEffDt(Date.valueOf(valuation));
		if(!tPACurrentVarncBean.findByPrimaryKey()){tPACurrentVarncBean.setDefault();}
		TpaProfileVarncBean tPAProfileVarncBean = new TpaProfileVarncBean();
		tPAProfileVarncBean.setConnection(super.getDbConnection());	
		tPAProfileVarncBean.setTpaId(Short.parseShort(
			ServletParametersRead.getParameter(request, "tpa", true, true, true, null) ));
		tPAProfileVarncBean.setProflVarncEffDt(Date.valueOf(valuation));
		tPAProfileVarncBean.setProflVarncExpDt(Date.valueOf(valuation));
		if(!tPAProfileVarncBean.findLatestProfileVarnc()){tPAProfileVarncBean.setDefault();}

		request.setAttribute("tPAProfileVarncBean", tPAProfileVarncBean);
		request.setAttribute("tPACurrentStatsBean", tPACurrentStatsBean);
		request.setAttribute("tPAAverageStatsBean", tPAAverageStatsBean);
		request.setAttribute("tPACurrentVarncBean", tPACurrentVarncBean);
		request.setAttribute("tpaname",ServletParametersRead.getParameter(request,"tpanm",true,true,true,null));
		
		
		return "InputControl/TPA_Profile_Report.jsp";
	}
}
