/*
 * Builds one page of the fatal claim detail report for a claim input and returns its JSP path. On
 * "First Page" it counts fatal claims for the input to set the paging totals. It then hands the
 * start row and page size to FatalClmDetReportUiBean through QueryParms, loads the page and places
 * the bean and paging values on the request. A zero count does not end the request early; the
 * report still renders with zero rows.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.FatalClaimBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.bo.ClaimFatalErrorDetails;
import tpair1.preprocessing.bo.ClaimFatalErrorQuery;
import tpair1.preprocessing.bo.ClaimFatalErrorQueryData;
import tpair1.preprocessing.uibeans.FatalClmDetReportUiBean;

public class PreFatalClmDetCommand extends PreProcCmdProcessor{
	
	private ClaimFatalErrorQuery theClaimFatalErrorQuery;
	private ClaimFatalErrorQueryData theClaimFatalErrorQueryData;
	private ClaimFatalErrorDetails theClaimFatalErrorDetails;
	private int MAX_PAGES = 50;
	/**
	 * With "View All Pages" these two values cap the report at 13 * 50 = 650 lines.
	 */
	private int PAGE_SIZE = 13;
	private FatalClmDetReportUiBean theFatalClmDetReportUiBean ;    
	
	private final String screenId = "PPRRPT06";

    @Override
    public String getScreenId(){
       return screenId;
    }
    
	public String execute(HttpServletRequest request)throws Exception{
	theFatalClmDetReportUiBean = new FatalClmDetReportUiBean();

	//start setting pageNo & pageSize
	
	preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

	//1st time OR Return to 1st Page
	
	if (preProcCommandParm.buttonPressed.equals("First Page")) {

		preProcCommandParm.jspPaging.setMaxRows(getRecordCount());
		// Rounds the page count up. For example, 26 rows give 2 pages, 27 rows give 3, and 0 rows
		// give 0.
		if (preProcCommandParm.jspPaging.getMaxRows()%PAGE_SIZE > 0)
	    	preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE + 1);
		else
	    	preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE);

	    }

	// Must follow the page size and total settings so the start row read below matches them.
	preProcCommandParm.jspPaging.calcValues();

	//set parms for populating data
	QueryParms theQueryParms = new QueryParms();
	theQueryParms.setConn(super.getDbConnection());
	theQueryParms.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
	theQueryParms.setInputType(preProcCommandParm.getInputType());
	theQueryParms.setPageSize(PAGE_SIZE);
	theQueryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());
	if (preProcCommandParm.buttonPressed.equals("View All Pages")){
		preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		// A page size of 0 replaces the 13-row page only for "View All Pages".
		theQueryParms.setPageSize(0);
  	}
 
	theFatalClmDetReportUiBean.setQueryParms(theQueryParms);

	theFatalClmDetReportUiBean.populate();

	//set Request Attributes block
	request.setAttribute("tpaName",preProcCommandParm.getTpaName());
	request.setAttribute("valuationDate",preProcCommandParm.getValuationDate());
	request.setAttribute("currentDate",preProcCommandParm.getCurrentDate());
	request.setAttribute("fatalClmDetReportUiBean",theFatalClmDetReportUiBean);
	request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());
	request.setAttribute("inputSqnClaim",preProcCommandParm.getInputSqnClaim());
	request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
	request.setAttribute("maxRows",String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
	request.setAttribute("maxPages",String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
	request.setAttribute("pageAction",String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
	request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
	request.setAttribute("inputType",preProcCommandParm.getInputType());
 	//end set Requests
	
	System.out.println("inside excute");

	return "PreProcessing/rptpre_fatal_claim_det.jsp";
	}
	
	
	/**
	 * Counts fatal claims for the claim input sequence; parseInt throws when that sequence is not
	 * numeric.
	 */
	private int getRecordCount()throws Exception {
	int count = 0;
	FatalClaimBean fatalClaimBean = new FatalClaimBean();
	fatalClaimBean.setConnection(super.getDbConnection());
	fatalClaimBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
	count=fatalClaimBean.getCountByInputSqn();

	return count;
	}

}
