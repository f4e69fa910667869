/*
 * Produces a paged report of differences between a claim file and its draft file, identified by
 * the two input sequences in preProcCommandParm. On First Page it counts the differences with
 * DiffDetInfoBean to set the row and page totals; on other buttons it uses the totals already held
 * in jspPaging. After calcValues, a QueryParms and a ClmToDftDiffDetailUIBean receive the start
 * row, page size and both sequences. The UI bean then runs, and its results and the header values
 * are placed on the request.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.DiffDetInfoBean;
import tpair1.common.QueryParms;
import tpair1.preprocessing.uibeans.ClmToDftDiffDetailUIBean;

public class ClmToDftDiffDetailCommand extends PreProcCmdProcessor {
    private ClmToDftDiffDetailUIBean clmToDftDiffDetailUIBean;
    private DiffDetInfoBean diffDetInfoBean;
    /**
     * Together with PAGE_SIZE this sets the View All line count to 13 * 50 = 650.
     */
    private int MAX_PAGES = 50; 
    private int PAGE_SIZE = 13;
    /**
     * Instance field holding the most recent First Page row count; other buttons leave it
     * unchanged.
     */
    int count =0;
	private final String screenId = "PPRRPT09";
	

    @Override
    public String getScreenId() {

        return screenId;

    }


    public String execute(HttpServletRequest request) throws Exception {

        preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);
        
        if(preProcCommandParm.buttonPressed.equals("First Page")){

            diffDetInfoBean = new DiffDetInfoBean();

            diffDetInfoBean.setConnection(super.getDbConnection());

            diffDetInfoBean.setClaimSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));

            diffDetInfoBean.setDraftSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));

            // Counts the rows for the claim and draft sequence pair; the bean is dropped once the
            // totals are stored.
            count = diffDetInfoBean.countByInputSqn();

            preProcCommandParm.jspPaging.setMaxRows(count);

            // The page total is rows / 13 + 1; for example, 30 rows give 2 + 1 = 3 pages.
            preProcCommandParm.jspPaging.setMaxPages(preProcCommandParm.jspPaging.getMaxRows()/PAGE_SIZE+1);

            diffDetInfoBean=null;

        }

        // Runs after any new totals are set, so the start and end rows it yields are based on
        // them.
        preProcCommandParm.jspPaging.calcValues();

        QueryParms theQueryParms = new QueryParms();

        theQueryParms.setConn(super.getDbConnection());

        theQueryParms.setPageSize(PAGE_SIZE);

        theQueryParms.setStartRow(preProcCommandParm.jspPaging.getStartRow());

        if(preProcCommandParm.buttonPressed.equals("View All Pages")){

            preProcCommandParm.maxReportLines = PAGE_SIZE*MAX_PAGES;

            // For View All Pages the QueryParms page size becomes 0 and maxReportLines rises to
            // 650, while the UI bean below keeps PAGE_SIZE and the computed row range.
            theQueryParms.setPageSize(0);

        }

        clmToDftDiffDetailUIBean = new ClmToDftDiffDetailUIBean();

        clmToDftDiffDetailUIBean.setConnection(super.getDbConnection());

        clmToDftDiffDetailUIBean.setPageSize(PAGE_SIZE);

        clmToDftDiffDetailUIBean.setStartRow(preProcCommandParm.jspPaging.getStartRow());

        // The UI bean gets both row bounds from jspPaging and also receives the QueryParms built
        // above.
        clmToDftDiffDetailUIBean.setEndRow(preProcCommandParm.jspPaging.getEndRow());

            clmToDftDiffDetailUIBean.setQueryParms(theQueryParms);

        clmToDftDiffDetailUIBean.setClaimSqn(Integer.parseInt(preProcCommandParm.getInputSqnClaim()));

        clmToDftDiffDetailUIBean.setDraftSqn(Integer.parseInt(preProcCommandParm.getInputSqnDraft()));

        clmToDftDiffDetailUIBean.execute();
        
        request.setAttribute("clmToDftDiffDetailUIBean", clmToDftDiffDetailUIBean);
        request.setAttribute("tpaName", preProcCommandParm.getTpaName());
        request.setAttribute("currentDate", preProcCommandParm.getCurrentDate());
        request.setAttribute("claimSqn", preProcCommandParm.getInputSqnClaim());
        request.setAttribute("draftSqn", preProcCommandParm.getInputSqnDraft());
        request.setAttribute("valuationFromDate", preProcCommandParm.getValuationFromDate());
		request.setAttribute("valuationToDate", preProcCommandParm.getValuationToDate());
        request.setAttribute("valuationDate", preProcCommandParm.getValuationDate());
        request.setAttribute("pageNo",String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
        request.setAttribute("pageAction",preProcCommandParm.jspPaging.getPageAction());
        request.setAttribute("maxRows", String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
        request.setAttribute("maxReportLines",String.valueOf(preProcCommandParm.maxReportLines));
        request.setAttribute("selectorDetails", preProcCommandParm.getSelectorDetails());
        return "PreProcessing/rptclm_to_dft_det.jsp";

    }
	


}
