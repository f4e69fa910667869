/*
 * Serves the paged DBCV status list: it reads the search filters (policy number, date range,
 * status) and the navigation button from the request, works out the paging values, loads one page
 * of rows into a UI bean and passes everything to the JSP as request attributes. A "Search" is
 * handled as "Top", which counts the matching rows and derives the page count. The other buttons
 * reuse the maxRows, maxPages and pageNo values that the JSP posts back. JspPaging.calcValues has
 * to run after those values and the target page are set, because the bean's start row and the
 * exported page number are read from it.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;

import tpair2.unifiedtable.uibeans.DbcvStatusUIBean;

/**
 * <p>Description: Command for the Dbcv Status screen UNITBL11.</p>
 */
public class DbcvStatusListCommand extends DbcvCmdProcessor
{
    //declaration section
    DbcvStatusUIBean dbcvStatusUIBean;
    JspPaging jspPaging;

    /**
     * Page cap used twice: "Bottom" asks for this page number, and "View All" uses PAGE_SIZE *
     * MAX_PAGES = 11 * 180 = 1980 as its page size.
     */
    private final int MAX_PAGES = 180;
    /**
     * Rows per page; the page-count rounding below and the "View All" cap both
     * depend on this value.
     */
    private final int PAGE_SIZE = 11;

    int counter = 0;
    String message;
    short cmbTpaId;

    String txtFromDate;
    String txtToDate;
    String txtPolicyNo;
    String dbcvStatus;

    /**
     * Starts at 0 and is assigned only when txtPolicyNo is non-empty; maxRow and populate receive
     * it as the policy filter.
     */
    int policyNo = 0;
    Date sqlFromDate = null;
    Date sqlToDate = null;

    int maxReportLines = 0;
    /**
     * Assigned only by the "Top" and "View All" branches; for other buttons setMaxRow receives
     * whatever this field already holds.
     */
    int maxRows = 0;

    public String execute(HttpServletRequest request) throws Exception
    {
        //Step#1 : retrieve data from the Request object
        dbcvStatusUIBean = new DbcvStatusUIBean(conObj);
        jspPaging = new JspPaging();
        UserAccess userAccess = new UserAccess();
        userAccess.setScreenId("UNITBL11");

        dbcvStatusUIBean.setButtonPressed(ServletParametersRead.getParameter(request, "NavButton", true, true, false, null));
        dbcvStatusUIBean.setTxtFromDate(ServletParametersRead.getParameter(request, "txtFromDate", true, false, false, null));
        dbcvStatusUIBean.setTxtToDate(ServletParametersRead.getParameter(request, "txtToDate", true, false, false, null));
        dbcvStatusUIBean.setTxtPolicyNo(ServletParametersRead.getParameter(request, "txtPolicyNo", true, true, false, ""));
        dbcvStatusUIBean.setDbcvStatus(ServletParametersRead.getParameter(request, "dbcvStatus", true, false, false, "All"));

        //declaration/initialization section
        txtFromDate = dbcvStatusUIBean.getTxtFromDate();
        sqlFromDate = DateRoutine.getSqlDate(DateRoutine.getStringDate(txtFromDate));
        txtToDate = dbcvStatusUIBean.getTxtToDate();
        sqlToDate = DateRoutine.getSqlDate(DateRoutine.getStringDate(txtToDate));
        txtPolicyNo = dbcvStatusUIBean.getTxtPolicyNo();
        if(!txtPolicyNo.equals(""))
        {
            // A non-numeric policy number throws NumberFormatException here, and it propagates out
            // of execute.
            policyNo = Integer.parseInt(txtPolicyNo);
        }
        dbcvStatus = dbcvStatusUIBean.getDbcvStatus();

        //Step#2a : determine button pressed and set all calculated data
        if (dbcvStatusUIBean.getButtonPressed().equals("Search"))
        {
            // Turning "Search" into "Top" makes a new search recount the rows and start again from
            // the first page.
            dbcvStatusUIBean.setButtonPressed("Top");
        }
        /************************************************************************/
        /* Pass Required Data To Control The View Of The Data By User */
        /* Call For I.E. Back, Bottom, Next, Top */
        /************************************************************************/
        jspPaging.setButtonPressed(dbcvStatusUIBean.getButtonPressed());
        jspPaging.setPageSize(PAGE_SIZE);

        if (dbcvStatusUIBean.getButtonPressed().equals("Top"))
        {
            /***********************************************************************/
            /* Calculate All Paging Values,This Section Of Code Is For Top         */
            /***********************************************************************/
            /* Get Highest Row Number for SQL Statement                            */
            /***********************************************************************/
            maxRows = dbcvStatusUIBean.maxRow(policyNo, sqlFromDate, sqlToDate, dbcvStatus);
            jspPaging.setMaxRows(maxRows);
            // Ceiling division: 23 rows gives 23 / 11 = 2 with remainder 1, so 3 pages; 22 rows
            // gives exactly 2; 0 rows gives 0 pages.
            if (jspPaging.getMaxRows() % PAGE_SIZE > 0)
            {
                jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
            }
            else
            {
                jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE));
            }
        }
        else
        {
            /***********************************************************************/
            /* Pass all pages to control the view of the data by the user          */
            /* "Next", "Bottom", "Back", "View All", "Go To Page"                  */
            /***********************************************************************/
            jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request, "maxRows"  , true, true, false, "0")));
            // These buttons do not query the database again; they rely on the counts echoed back
            // by the form, which default to 0 when absent.
            jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "maxPages", true, true, false, "0")));
            jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request, "pageNo", true, true, false, "0")));
            if (dbcvStatusUIBean.getButtonPressed().equals("Next"))
            {
                // Next and Back move relative to the page number the form posted.
                jspPaging.setGoToPage(jspPaging.getPageNo() + 1);
            }
            // Bottom requests page MAX_PAGES rather than the computed last page.
            if (dbcvStatusUIBean.getButtonPressed().equals("Bottom"))
            {
                //Select Hi Number Of Pages
                jspPaging.setGoToPage(MAX_PAGES);
            }
            if (dbcvStatusUIBean.getButtonPressed().equals("Back"))
            {
                jspPaging.setGoToPage(jspPaging.getPageNo() - 1);
            }
            if (dbcvStatusUIBean.getButtonPressed().equals("View All"))
            {
                // Sets the same posted maxPages as above, and no goToPage is set for "View All".
                jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "maxPages", true, true, false, "0")));
            }
            if (dbcvStatusUIBean.getButtonPressed().equals("Go To Page"))
            {
                jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead.getParameter(request, "goToPage", true, true, false, "0")));
            }
        }
        // Derives the start row, page number and page action from the values set above, so it must
        // come after them and before the getters that follow.
        jspPaging.calcValues();

        /************************************************************************/
        /* Paging Section                                                       */
        /************************************************************************/
        dbcvStatusUIBean.setMaxRow(maxRows);
        dbcvStatusUIBean.setPageSize(PAGE_SIZE);
        // The start row and page size on the bean fix which rows populate fetches.
        dbcvStatusUIBean.setStartRow(jspPaging.getStartRow());

        /***********************************************************************/
        /* Don't Use PAGE_SIZE If View All Selected                            */
        /***********************************************************************/
        if (dbcvStatusUIBean.getButtonPressed().equals("View All"))
        {
            // Widens the page to 1980 rows and recounts, so the exported maxRows matches the
            // current filters.
            maxReportLines = PAGE_SIZE * MAX_PAGES;
            dbcvStatusUIBean.setPageSize(maxReportLines);
            maxRows = dbcvStatusUIBean.maxRow(policyNo, sqlFromDate, sqlToDate, dbcvStatus);
            jspPaging.setMaxRows(maxRows);
        }

        // Runs last because it depends on the filters, page size and start row already placed on
        // the bean.
        dbcvStatusUIBean.populate(policyNo, sqlFromDate, sqlToDate, dbcvStatus);

        request.setAttribute("dbcvStatusUIBean", dbcvStatusUIBean);
        request.setAttribute("buttonPressed", dbcvStatusUIBean.getButtonPressed());
        request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
        // Stays 0 unless "View All" was pressed; the JSP receives it as a string.
        request.setAttribute("maxReportLines", String.valueOf(maxReportLines));

        // The JSP writes these paging values back into the form, and the next non-Top request
        // reads them again.
        request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
        request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
        request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));

        //refill form data for the returned page
        request.setAttribute("txtPolicyNo", String.valueOf(policyNo));
        // The echoed policy number is the parsed int, so an empty field comes back as "0".
        request.setAttribute("dbcvStatus", dbcvStatus);
        request.setAttribute("txtFromDate", dbcvStatusUIBean.getTxtFromDate());
        request.setAttribute("txtToDate", dbcvStatusUIBean.getTxtToDate());

        // Resets the session-wide "Counter" attribute to "0" on every list request.
        request.getSession().setAttribute("Counter", Integer.toString(0));

        return "unipolicy/DbcvStatus.jsp";
    }
}
