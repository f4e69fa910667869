package tpair2.billing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.billing.uibeans.TPAPymtRptSplitLossUIBean;

public class TPAPymtRptSplitLossCommand extends TPAPymtRptSplitLossCommandProcessor {
	
public TPAPymtRptSplitLossCommand(){    
	   super();
	}

/**
 * The request is first checked as to what type of request is it to take the decisions
 * accordingly.
 * 
 * @param request - The request object that is passed by the request handler.
 *
 * @return - The return string is the resulting JSP name
 */
	public String execute(HttpServletRequest request) throws Exception {
		String dateKey = "";
		String scrnId = "";
		String val1 = "";
		String tpaId = "";
		String newbusiness = "";
		
		TPAPymtRptSplitLossUIBean tpaPymtRptUIBean =
			new TPAPymtRptSplitLossUIBean(this.dbConnection);
		
    	// Each parameter lands in a local whose name differs from the parameter read: dateKey
    	// holds "buttonPressed", scrnId holds "valDate" and val1 holds "valDt". Keep these
    	// pairings if the names are changed.
    	dateKey = ServletParametersRead.getParameter(request, "buttonPressed", true, false, true, "");
    	scrnId = ServletParametersRead.getParameter(request, "valDate", true, false, true, "");
    	val1 = ServletParametersRead.getParameter(request, "valDt", true, false, true, "");
    	tpaId = ServletParametersRead.getParameter(request, "mthTpaId", true, false, true, "");
        newbusiness = ServletParametersRead.getParameter(request, "mode", true, false, true, "");
        // Only the "Detail_page" button fills the bean. Any other value returns the same view with
        // neither the bean nor valDate set on the request.
        if(dateKey.equals("Detail_page")){
			// The date is parsed from valDate before scrnId may be overwritten below, so the query
			// always gets the real date.
			tpaPymtRptUIBean.populateTpa(DateRoutine.
					getSqlDate(DateRoutine.getStringDate(scrnId)),tpaId,val1,newbusiness);
			// A valDt of "0" shows the display value as "ALL". The date passed to populateTpa
			// above is unchanged by this.
			if(val1.equals("0"))
				scrnId ="ALL";
			request.setAttribute("tpaPymtRptUIBean", tpaPymtRptUIBean);
			request.setAttribute("valDate",scrnId);
		}
		
		
           return "billing/TpaPymtRptSplitLossView.jsp";
	}
}
