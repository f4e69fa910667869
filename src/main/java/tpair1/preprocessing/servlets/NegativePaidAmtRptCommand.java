/*
 * Builds one page of the negative paid amount claim report for a claim input and returns the JSP
 * path to forward to. It counts the matching rows first and goes to the no-records page when there
 * are none. Otherwise it sets paging in the inherited preProcCommandParm, loads the page's rows
 * into the UI bean and looks up the input's current status. It then copies the bean, status and
 * paging values onto the request. Paging totals are recomputed only when "First Page" is pressed;
 * other page actions reuse the totals already held in jspPaging.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.PreUpdFatalClmJoinBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.uibeans.PreUpdFatalClmDetUiBean;

public class NegativePaidAmtRptCommand extends PreProcCmdProcessor{

	/**
	 * With "View All Pages" these two values cap the report at 13 * 50 = 650 lines through
	 * maxReportLines.
	 */
	private int MAX_PAGES = 50;
	private int PAGE_SIZE = 13;
	private PreUpdFatalClmDetUiBean thePreUpdFatalClmDetUiBean ;
	private InputStatHistBean inputStatHistBean;
	
	private final String screenId = "PPRRPT15";

	@Override
	public String getScreenId(){
		return screenId;
	}

	public String execute(HttpServletRequest request)throws Exception{

	// Both beans are recreated on each call, so nothing from an earlier request carries over in
	// these fields.
	thePreUpdFatalClmDetUiBean = new PreUpdFatalClmDetUiBean();    
	inputStatHistBean =  new InputStatHistBean();
	//start setting pageNo & pageSize
	preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

	// Each getRecordCount call runs a fresh count query, so the "First Page" path below queries
	// the count a second time. A count of zero or less ends the request before any paging state is
	// changed.
	if (getRecordCount() <= 0) {
		return "PreProcessing/NoRecordsAvailable.jsp";
	}

	//1st time OR Return to 1st Page
	if (preProcCommandParm.buttonPressed.equals("First Page")) {
	preProcCommandParm.jspPaging.setMaxRows(getRecordCount());
	// Pages are computed as rows / 13 + 1. For example, 26 rows give 3 pages and 25 rows give 2.
	preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE + 1);
	}
	// Runs after the page size and any new totals are set, so the start row read below reflects
	// them.
	preProcCommandParm.jspPaging.calcValues();

	//set parms for populating data
	QueryParms theQueryParms = new QueryParms();
	theQueryParms.setConn(super.getDbConnection());
	// A non-numeric claim input sequence makes parseInt throw NumberFormatException, which leaves
	// execute as its declared Exception.
	theQueryParms.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
	theQueryParms.setInputType(preProcCommandParm.getInputType());
	theQueryParms.setPageSize(PAGE_SIZE);
	theQueryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());
	if (preProcCommandParm.buttonPressed.equals("View All Pages")){
		preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		// "View All Pages" replaces the 13-row page size with 0 and raises maxReportLines to 650.
		theQueryParms.setPageSize(0);
  	}

	thePreUpdFatalClmDetUiBean.setQueryParms(theQueryParms);
	thePreUpdFatalClmDetUiBean.populateNegativePaidAmt();
	
	/*
	 * Get the current status
	 */
	inputStatHistBean.setInputSqn(theQueryParms.getInputSqn());
	// The status lookup reuses the connection and input sequence of the report query.
	inputStatHistBean.setConnection(theQueryParms.getConn());
	String currStatus = inputStatHistBean.findCurrentStatus();
	//set Request Attributes block
	request.setAttribute("tpaName",preProcCommandParm.getTpaName());
	request.setAttribute("valuationDate",preProcCommandParm.getValuationDate());
	request.setAttribute("currentDate",preProcCommandParm.getCurrentDate());
	request.setAttribute("preUpdFatalClmDetUiBean",thePreUpdFatalClmDetUiBean);
	request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());
	request.setAttribute("inputSqnClaim",preProcCommandParm.getInputSqnClaim());
	request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
	request.setAttribute("maxRows",String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
	request.setAttribute("maxPages",String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
	request.setAttribute("pageAction",String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
	request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
	request.setAttribute("inputType",preProcCommandParm.getInputType());
	request.setAttribute("processingDate",preProcCommandParm.getProcessingDate());
	request.setAttribute("currentStatus", currStatus);

	//end set Requests
	return "PreProcessing/rptnegative_paid_amt_claim_det.jsp";
	}

	/**
	 * Counts the negative paid amount rows for the claim input sequence held in
	 * preProcCommandParm.
	 */
	private int getRecordCount()throws Exception {
	int count = 0;
	PreUpdFatalClmJoinBean preUpdFatalClmJoinBean = new PreUpdFatalClmJoinBean();
	preUpdFatalClmJoinBean.setConnection(super.getDbConnection());
	preUpdFatalClmJoinBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
	count = preUpdFatalClmJoinBean.getNegPaidAmtRecordCt();

	return count;
	}

}
