/*
 * Prepares one page, or all pages, of the pre-update fatal claim detail report and forwards to its
 * JSP. execute sets the page size on the shared jspPaging object and counts matching records only
 * when First Page was pressed. It then lets jspPaging work out the start row and passes the
 * connection, claim input sequence, input type, page size and start row through a QueryParms to a
 * new PreUpdFatalClmDetUiBean. After populate, the bean and the paging values go onto the request,
 * with the numbers as strings.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.PreUpdFatalClmJoinBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.uibeans.PreUpdFatalClmDetUiBean;

public class  PreUpdFatalClmDetCommand extends PreProcCmdProcessor {
    // 50 pages limit
    private int MAX_PAGES = 50;

    // number of records per page
    private int PAGE_SIZE = 13;
    /**
     * Replaced by a new bean on every execute call, so it only holds the data of the latest
     * request.
     */
    private PreUpdFatalClmDetUiBean thePreUpdFatalClmDetUiBean;
    
    private final String screenId = "PPRRPT15";
    
    @Override
    public String getScreenId(){
    	return screenId;
    }
    
    /**
     * Populates the pre-update fatal claim detail report and
     * returns the JSP to forward to.
     * 
     * @return String
     */
    public String execute(HttpServletRequest request)
        throws Exception {
        String forwardTo = "";

       

        thePreUpdFatalClmDetUiBean = new PreUpdFatalClmDetUiBean();

        // Set the page size.
        preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

        // Check if the request is the first page request.
        if(preProcCommandParm.buttonPressed.equals("First Page")) {
            // Records are counted only on First Page; for other buttons the row and page totals
            // are left as jspPaging already has them.
            preProcCommandParm.jspPaging.setMaxRows(getRecordCount());
            // Example: 30 rows gives 30 / 13 = 2 by integer division, plus 1, so 3 pages.
            preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows() / PAGE_SIZE +1);
        }
        // Runs after the page size and any new totals are set, so the start row read below is
        // based on them.
        preProcCommandParm.jspPaging.calcValues();

        // Set up the Query Parameter object.
        QueryParms theQueryParms = new QueryParms();
        theQueryParms.setConn(super.getDbConnection());
        // parseInt throws NumberFormatException for a non-numeric claim input sequence, which ends
        // execute before the bean is populated.
        theQueryParms.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
        theQueryParms.setInputType(preProcCommandParm.getInputType());
        theQueryParms.setPageSize(PAGE_SIZE);
        theQueryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());

        // Check if the request is View all Pages.
        if(preProcCommandParm.buttonPressed.equals("View All Pages")) {
            // The query gets a page size of 0 while jspPaging keeps 13; maxReportLines becomes 13
            // × 50 = 650 and is passed to the JSP.
            preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;

            // reset the page size.
            theQueryParms.setPageSize(0);
        }

        thePreUpdFatalClmDetUiBean.setQueryParms(theQueryParms);

        // Make calls to populate Bean.
        thePreUpdFatalClmDetUiBean.populate();

        // Add the required attributes to the request object.
        request.setAttribute("tpaName", preProcCommandParm.getTpaName());
        request.setAttribute("valuationDate", preProcCommandParm.getValuationDate());
        request.setAttribute("currentDate", preProcCommandParm.getCurrentDate());
        request.setAttribute("preUpdFatalClmDetUiBean", thePreUpdFatalClmDetUiBean);
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        request.setAttribute("inputSqnClaim", preProcCommandParm.getInputSqnClaim());

        // Set the values.
        request.setAttribute("pageNo", String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
        request.setAttribute("maxRows", String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
        request.setAttribute("pageAction", String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
        request.setAttribute("maxReportLines", String.valueOf(preProcCommandParm.maxReportLines));
        request.setAttribute("inputType", preProcCommandParm.getInputType());
        request.setAttribute("processingDate", preProcCommandParm.getProcessingDate());

        forwardTo = "PreProcessing/rptpreupd_fatal_claim_det.jsp";
       
        return forwardTo;
    }

    /**
     * Counts rows through a PreUpdFatalClmJoinBean that uses the same connection and claim input
     * sequence as the report query.
     */
    private int getRecordCount()
        throws Exception {
        int count = 0;
        PreUpdFatalClmJoinBean preUpdFatalClmJoinBean = new PreUpdFatalClmJoinBean();
        preUpdFatalClmJoinBean.setConnection(super.getDbConnection());
        preUpdFatalClmJoinBean.setInputSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));
        count = preUpdFatalClmJoinBean.getRecordCt();

        return count;
    }
}
