/*
 * Builds the soft and fatal claim error report page for one claim input sequence, paging through
 * SoftFatalClaimBean rows with the jspPaging state held in preProcCommandParm. On "First Page" it
 * counts the rows to size the paging. Every request then lets jspPaging work out the start row,
 * runs the query and moves the result to that row. Finally it hands the beans and paging values to
 * the JSP.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp1.TpaClaimDetailBean;
import tpair1.cmpcls.grp9.SoftFatalClaimBean;

/**
A Command Processor implementation to display Soft/Fatal Claim Errors
for a given TPA and Valuation date
 */
public class SoftFatalClaimErrCommand extends PreProcCmdProcessor{

        int PAGE_SIZE = 10;


	int MAX_PAGES = 50;
	/**
	 * Stays 0 unless "View All Pages" is pressed, where it becomes PAGE_SIZE * MAX_PAGES, 10 * 50
	 * = 500.
	 */
	int maxReportLines = 0;

	private final String screenId = "PPRRPT10"; // access


	@Override
	public String getScreenId() {
		return(screenId); // access
	}


	public String execute(HttpServletRequest request) throws Exception {


        SoftFatalClaimBean softFatalClaimBean = new SoftFatalClaimBean();


		//Pagination

		preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

		softFatalClaimBean.setConnection(super.getDbConnection());
		softFatalClaimBean.setPageSize(PAGE_SIZE);

		if(preProcCommandParm.buttonPressed.equals("First Page"))
		{

			softFatalClaimBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
			int recordCount = softFatalClaimBean.countByInputSqn();
			preProcCommandParm.jspPaging.setMaxRows(recordCount);
			// The page count is the row count divided by the page size, plus one, so 25 rows give
			// 25 / 10 + 1 = 3 pages.
			preProcCommandParm.jspPaging.setMaxPages((preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE) + 1);

		}

		System.out.println(" max rows " + preProcCommandParm.jspPaging.getMaxRows());

		// Called once the row and page counts are in place; the start row used below is read from
		// jspPaging afterwards.
		preProcCommandParm.jspPaging.calcValues();

		softFatalClaimBean.setPageSize(PAGE_SIZE);
		if(preProcCommandParm.buttonPressed.equals("View All Pages"))
		{
			maxReportLines = PAGE_SIZE * MAX_PAGES;
			softFatalClaimBean.setPageSize(0); //set page size to 0 so all the rows are returned
		}

		softFatalClaimBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
		softFatalClaimBean.findByInputSqn();

		// A start row of 0 leaves the result where findByInputSqn put it; a positive value moves
		// it to that row with absolute.
		if(preProcCommandParm.jspPaging.getStartRow() > 0)

			softFatalClaimBean.absolute(preProcCommandParm.jspPaging.getStartRow());


        TpaClaimDetailBean tpaClaimDetailBean = new TpaClaimDetailBean();


		tpaClaimDetailBean.setConnection(super.getDbConnection());


		request.setAttribute("tpaClaimDetailBean",tpaClaimDetailBean);


		request.setAttribute("processingDate",preProcCommandParm.getProcessingDate());
		request.setAttribute("tpaName",preProcCommandParm.getTpaName());
		request.setAttribute("valuationDate",preProcCommandParm.getValuationDate());
		request.setAttribute("softFatalClaimBean",softFatalClaimBean);
 //pagination
		request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
		request.setAttribute("maxRows",String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
		request.setAttribute("maxPages",String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
		request.setAttribute("pageAction",String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
		request.setAttribute("maxReportLines",String.valueOf(maxReportLines));

		 request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());

		return("PreProcessing/rptSoft_Fatal_Claims_Error.jsp");

	}
}
