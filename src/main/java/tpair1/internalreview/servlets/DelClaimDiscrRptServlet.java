package tpair1.internalreview.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp3.ClmSymbolAggregateBean;
import tpair1.common.JspPaging;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.internalreview.uibeans.DelClaimDiscrRptUiBean;

public class DelClaimDiscrRptServlet extends InternalReviewServlet implements Serializable {

	private int PAGE_SIZE = 13; // number of Lines displayed on one page
	private int MAX_PAGES = 50; // number of pages


  /**
   * Constructor
   */
  public DelClaimDiscrRptServlet () {
	  super();
  }

  /**
   * Builds the deleted claims discrepancy report for the selected TPA and valuation date
   * and renders it through <tt>InternalReview/DelClaimDiscrRpt.jsp</tt>.<br>
   * <br>
   * @param request servlet request
   * @param response servlet response
   */
  public void performTask( HttpServletRequest request, HttpServletResponse response) {
    Connection connection = null;
    JspPaging jspPaging = null;
    String buttonPressed = null;
    String valuationDate = null;
    String tpaId = null;
    String tpaName = null;
    int maxReportLines = 0;

    try {
      UserAccess userAccess = new UserAccess();
      connection = super.connTask();

      userAccess.setScreenId("PPRRPT01");
      userAccess.setScreenId("PPRRPT01");
      if ( !super.performUserAccess(request, response, userAccess, connection)) {
        return; //screen check failed
      }
      if ( !super.initializeServlet(request, response)) {
        return; //screen check failed
      }
    //get attributes set by initialize servlet
      jspPaging = (JspPaging) request.getAttribute("JSPPaging");
      buttonPressed = (String) request.getAttribute("buttonpressed");
      valuationDate = (String) request.getAttribute("valuationDate");
      tpaId = (String) request.getAttribute("tpaId");
      tpaName = (String) request.getAttribute("tpaName");
      // initializeServlet always stores this as an Integer before returning true, so the unboxing
      // cannot meet a null here.
      maxReportLines = ((Integer) request.getAttribute("maxReportLines")).intValue();

      /* ********* Paging *************** */
      if (buttonPressed.equals("First Page")) {
        int count = 0;
        ClmSymbolAggregateBean clmSymbolAggregateBean = new ClmSymbolAggregateBean();
    	clmSymbolAggregateBean.setConnection(connection);
    	// The row count is queried only on "First Page". Later requests reuse the maxRows and
    	// maxPages values that initializeServlet restores from the request. A non-numeric tpa or a
    	// valuation date not in yyyy-mm-dd form throws here and goes to the error page.
    	count = clmSymbolAggregateBean.findRowCountOfDeletedClaims(Short.parseShort(tpaId), Date.valueOf(valuationDate));
        jspPaging.setMaxRows(count);
        // Integer division plus one, e.g. 30 rows / 13 = 2, so 3 pages.
        jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE + 1);
        clmSymbolAggregateBean = null;
      }
      // Overrides the page size set in initializeServlet so that calcValues derives the start row
      // from PAGE_SIZE.
      jspPaging.setPageSize(PAGE_SIZE);
      jspPaging.calcValues();
      
      DelClaimDiscrRptUiBean delClaimDiscrRptUiBean = new DelClaimDiscrRptUiBean(connection, Short.parseShort(tpaId), Date.valueOf(valuationDate));
      // Set the page size in the bean to get the report data according to
      // the paging requirements
      delClaimDiscrRptUiBean.setPageSize (PAGE_SIZE); // Number of records to retrieve
      delClaimDiscrRptUiBean.setStartRow (jspPaging.getStartRow()); // Offset -- where to begin getting the records from

      // "View All Pages" caps the report at PAGE_SIZE * MAX_PAGES = 650 lines. It sets a bean page
      // size of 0 in place of the 13 set above, so this must come after the setPageSize call.
      if(buttonPressed.equals("View All Pages")){
        maxReportLines = PAGE_SIZE * MAX_PAGES;
        delClaimDiscrRptUiBean.setPageSize(0);
      }

      // Runs after the page size and start row are final, because populate uses them to pick the
      // rows.
      delClaimDiscrRptUiBean.populate();

    /* ********* Setting attributes to be used in the JSP **************** */
      request.setAttribute("delClaimDiscrRptUiBean", delClaimDiscrRptUiBean);

      request.setAttribute("vendorName", tpaName);
      request.setAttribute("tpa", tpaId);

      // These are stored as strings under the names initializeServlet reads back as request
      // parameters on the next navigation.
      request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
      request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
      request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
      request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));
      request.setAttribute("maxReportLines", String.valueOf(maxReportLines));

      request.setAttribute("valuationDate", valuationDate);
      request.setAttribute("currentDate", UtilityFunctions.getCurrentDate());

      request.setAttribute("JspName", "InternalReview/DelClaimDiscrRpt.jsp");
      /* ********* Actual call to the JSP file to render final page ************** */
      super.callJSP(request, response, connection);
    } catch (Exception theException) {
      // Any failure, including parse errors on tpa or the date, is routed to the error page with
      // the connection.
      super.displayErrorJSP ( request, response, theException, connection );
    }

  } // End method
}
