/*
 * Builds a page of the payment report for a draft input and returns the payment report JSP path.
 * On "First Page" it counts client rows through InDrftClntStatAggBean to set paging totals.
 * PaymentRptUiBean is then built from QueryParms and populated. The request receives the bean,
 * paging values, a report type taken from the "selectedRpt" parameter and a status label mapped
 * from the bean's status code.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.InDrftClntStatAggBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.uibeans.PaymentRptUiBean;

public class PaymentRptCommand extends PreProcCmdProcessor{

    private final String screenId="PPRRPT16";

    @Override
    public String getScreenId(){
	    return screenId;
    }

    public String execute(HttpServletRequest request)throws Exception 
    {
	// These limits are local here: "View All Pages" allows 11 * 50 = 550 report lines.
	int MAX_PAGES = 50;
	int PAGE_SIZE = 11;

	preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);
	String reportChk = null;
	if (preProcCommandParm.buttonPressed.equals("First Page")) {
		InDrftClntStatAggBean inDrftClntStatAggBean = new InDrftClntStatAggBean();
		inDrftClntStatAggBean.setConnection(super.getDbConnection());
		inDrftClntStatAggBean.setInputSqn(Integer.parseInt(preProcCommandParm.inputSqnDraft));
		preProcCommandParm.jspPaging.setMaxRows(inDrftClntStatAggBean.countByClient());
		// Pages are computed as rows / 11 + 1. For example, 22 client rows give 3 pages and 21
		// give 2.
		preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE + 1);
	}
	preProcCommandParm.jspPaging.calcValues();
	//set parms for populating data
	QueryParms queryParms = new QueryParms();
	queryParms.setConn(super.getDbConnection());
	queryParms.setInputSqn(Integer.parseInt(preProcCommandParm.inputSqnDraft));
	queryParms.setInputType(preProcCommandParm.inputType);
	queryParms.setPageSize(PAGE_SIZE);
	queryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());
	if (preProcCommandParm.buttonPressed.equals("View All Pages")){
		preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		// A page size of 0 is sent only for "View All Pages"; every other action requests 11 rows
		// from the start row.
		queryParms.setPageSize(0);
  	}
	PaymentRptUiBean paymentRptUiBean = new PaymentRptUiBean(queryParms);
	paymentRptUiBean.populate();

	//set Request Attributes block
	request.setAttribute("paymentRptUiBean",paymentRptUiBean);
	request.setAttribute("tpaName",preProcCommandParm.getTpaName());
	request.setAttribute("valuationDate",preProcCommandParm.getValuationDate());
	request.setAttribute("currentDate",preProcCommandParm.getCurrentDate());
	request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());
	request.setAttribute("inputSqnDraft",preProcCommandParm.getInputSqnDraft());
	request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
	request.setAttribute("maxRows",String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
	request.setAttribute("maxPages",String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
	reportChk = getParameter(request,"selectedRpt",true,true,false,null);
	// Any value other than "Prep" is passed on as "ClientFin".
	if(reportChk.equals("Prep"))
	{
		request.setAttribute("reportChk","Prep");
	}
	else
	{
		request.setAttribute("reportChk","ClientFin");
	}
	request.setAttribute("pageAction",String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
	request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
	// Only this report passes its page size to the JSP.
	request.setAttribute("pageSize",String.valueOf(PAGE_SIZE));

	// ACPT or PRCS maps to ACCEPTED, PPRC or HOLD to ONHOLD, and RJCT to REJECTED. Any other code
	// leaves the "status" attribute unset.
	if(paymentRptUiBean.getStatus().equals("ACPT")||paymentRptUiBean.getStatus().equals("PRCS"))
	{
		request.setAttribute("status","ACCEPTED");
	}
	else if(paymentRptUiBean.getStatus().equals("PPRC")||paymentRptUiBean.getStatus().equals("HOLD"))
	{
		request.setAttribute("status","ONHOLD");
	}
	else if(paymentRptUiBean.getStatus().equals("RJCT"))
	{
		request.setAttribute("status","REJECTED");
	}
	return "PreProcessing/PaymentRpt.jsp";
    }

}
