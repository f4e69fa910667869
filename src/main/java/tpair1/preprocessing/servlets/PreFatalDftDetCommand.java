/*
 * Builds one page of the fatal draft detail report for a draft input and returns its JSP path. The
 * total row count is the sum of three statistics rows read for the draft input; it is gathered
 * only when "First Page" is pressed and stored in jspPaging. The draft input sequence, page size
 * and start row go to FatalDftDetReportUiBean through QueryParms. The loaded bean and the paging
 * values are then copied onto the request.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.InputDraftStatBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.uibeans.FatalDftDetReportUiBean;

public class PreFatalDftDetCommand extends PreProcCmdProcessor{
	private int MAX_PAGES = 50;
	/**
	 * With "View All Pages" these two values cap the report at 15 * 50 = 750 lines.
	 */
	private int PAGE_SIZE = 15;
	private FatalDftDetReportUiBean theFatalDftDetReportUiBean ;    
	
	private final String screenId = "PPRRPT07";

    @Override
    public String getScreenId(){
       return screenId;
    }
      
    public String execute(HttpServletRequest request)throws Exception{
	theFatalDftDetReportUiBean = new FatalDftDetReportUiBean();    

	
	//start setting pageNo & pageSize
	preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

	//1st time OR Return to 1st Page
	if (preProcCommandParm.buttonPressed.equals("First Page")) {
	preProcCommandParm.jspPaging.setMaxRows(getRecordCount());
	// Pages are computed as rows / 15 + 1. For example, 30 rows give 3 pages and 29 give 2.
	preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE + 1);
	}
	preProcCommandParm.jspPaging.calcValues();

	//set parms for populating data

	QueryParms theQueryParms = new QueryParms();
	theQueryParms.setConn(super.getDbConnection());
	// This report is keyed by the draft input sequence, not the claim one.
	theQueryParms.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));
	theQueryParms.setInputType(preProcCommandParm.getInputType());
	theQueryParms.setPageSize(PAGE_SIZE);
	theQueryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());
	if (preProcCommandParm.buttonPressed.equals("View All Pages")){
		preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		// A page size of 0 replaces the 15-row page only for "View All Pages".
		theQueryParms.setPageSize(0);
	}

	theFatalDftDetReportUiBean.setQueryParms(theQueryParms);
	theFatalDftDetReportUiBean.populate();

	//set Request Attributes block
	request.setAttribute("tpaName",preProcCommandParm.getTpaName());
   	request.setAttribute("inputType",preProcCommandParm.getInputType());
   	request.setAttribute("valuationDate",preProcCommandParm.getValuationDate());
   	request.setAttribute("currentDate",preProcCommandParm.getCurrentDate());
   	request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());
   	request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
   	request.setAttribute("maxRows",String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
   	request.setAttribute("maxPages",String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
	request.setAttribute("pageAction",String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
	request.setAttribute("fatalDftDetReportUiBean",theFatalDftDetReportUiBean);
   	request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
   	request.setAttribute("inputSqnDraft",preProcCommandParm.getInputSqnDraft());


	//end set Requests

	return "PreProcessing/rptpre_fatal_draft_det.jsp";

	}

	// sums the record counts of statistics types R, U and B
	private int getRecordCount()throws Exception {
		int count = 0;
		// One bean is reused, and only the statistics type changes between lookups, so each
		// findByPrimaryKey reloads the record count for a new type before it is added.
		InputDraftStatBean inputDraftStatBean = new InputDraftStatBean();
		inputDraftStatBean.setConnection(super.getDbConnection());
		inputDraftStatBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));
		inputDraftStatBean.setStatisticsTypeCd("R");
		inputDraftStatBean.findByPrimaryKey();
		count += inputDraftStatBean.getRecordCt();
		inputDraftStatBean.setStatisticsTypeCd("U");
		inputDraftStatBean.findByPrimaryKey();
		count += inputDraftStatBean.getRecordCt();
		inputDraftStatBean.setStatisticsTypeCd("B");
		inputDraftStatBean.findByPrimaryKey();
		count += inputDraftStatBean.getRecordCt();

		return count;
	}

}
