/*
 * Serves a paged list of transfer requests, filtered by valuation date, TPA, status and, when the
 * "Go To" button is used, a request number. performTask first checks read access for screen
 * TRNSFR01. It then reads the filter and button parameters and lets initializeServlet seed a
 * JspPaging object. Next it converts the "All"/"ALLS" choices into the values the query expects
 * and runs TransferRequestQuery for one page. The rows, two code lists, the raw filter values, the
 * access flags and the paging state are put on the request for transfer/trns_listView.jsp; any
 * exception goes to the error page instead.
 */
package tpair1.transfer.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.InternalCodes;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.transfer.bo.TransferRequestQuery;
import tpair1.transfer.bo.TransferRequestQueryData;

public class TrnsListViewServlet extends SuperServlet implements Serializable {

    /**
     * Rows shown per page; also the divisor for the page count and the multiplier for the View All
     * size.
     */
    private final int PAGE_SIZE = 5;
    /**
     * Fixed page number requested by the Bottom button, whatever the actual page count is.
     */
    private final int MAX_PAGES = 50;

    public void performTask(HttpServletRequest request,
                           HttpServletResponse response) {

        String buttonPressed = "";
        int maxReportLines = 0;
        int maxRows = 0;

        Connection conObj = null;

        try {

            // Get a database connection object
            conObj = super.connTask();

            String isCreate = "N";
            String isUpdate = "N";

            // Check the user access.
            // If no access allowed then a return will take place from this method.

            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId("TRNSFR01");
            super.performUserAccess(request, response, useraccess, conObj);
            if (!useraccess.isAllowRead()) {
                return;
            }

            // Get the create and update flags from the useraccess object as "Y"/"N" values
            // which are passed along to the display screen to determine which buttons
            // can be displayed to the user.

            if (useraccess.isAllowCreate()) {
                isCreate = "Y";
            }
            if (useraccess.isAllowUpdate()) {
                isUpdate = "Y";
            }

            InternalCodes internalCodes = new InternalCodes();
            TransferRequestQuery transferRequestQuery = new TransferRequestQuery();
            TransferRequestQueryData transferRequestQueryData = new TransferRequestQueryData();

            // Get the input parameters
            String effectiveDate = " ";
            String tpaId ="";
            String status = "";
            String requestNo = "0";

            String attrEffectiveDate = " ";
            String attrTpaId ="";
            String attrStatus = "";
            String attrRequestNo = "0";

             // The getParameter results for valuation, tpa and status replace these defaults;
             // requestNo keeps "0" unless Go To was pressed.
             effectiveDate= "All";
             tpaId= "All";
             status= "ALLS";
             requestNo= "0";

            buttonPressed = getParameter(request,"NavButton",
                                     true, true, false, null);

            effectiveDate = getParameter(request, "valuation",
                                     true, true, true, null);
            tpaId = getParameter(request, "tpa",
                                     true, true, true, null);
            status = getParameter(request, "status",
                                     true, true, true, null);

            // The request number filter is read only for Go To, so the paging buttons list without
            // it.
            if (buttonPressed.equals("Go To")){
            requestNo = getParameter(request, "requestNo",
                                     true, true, false, null);
            }

            // Go To is then handled as Top, so a new search recounts the rows and starts from the
            // first page.
            if (buttonPressed.equals("Go To")) {
                buttonPressed = "Top";
            }

            JspPaging jspPaging = new JspPaging();

            // initializeServlet records the button and page size, and for every button except Top
            // it restores the paging state posted back by the page; a false result would end the
            // request here.
            if (! initializeServlet(request, response, jspPaging,buttonPressed)) {
                return;
            }

            //the values are passed and shown on the radio button
            attrEffectiveDate = effectiveDate;
            attrTpaId = tpaId;
            attrStatus = status;
            attrRequestNo = requestNo;

            // Display choices become query values: an "All" date becomes null, an "All" TPA
            // becomes "0", "ALLS" becomes a null status and a blank request number becomes "0".
            if (effectiveDate.equals("All"))
            {
                 effectiveDate = null;
            }

            if (tpaId.equals("All"))
                {
                     tpaId = "0";
                }


                 if (status.equals("ALLS"))
                     {
                         status = null;
                     }


                     if ((requestNo == null) || (requestNo.trim().equals("")) ) {
                         requestNo = "0";
                     }


            transferRequestQuery.setConnection(conObj);
            // Date.valueOf accepts only yyyy-[m]m-[d]d text; anything else throws
            // IllegalArgumentException, which the catch below turns into the error page.
            if (effectiveDate == null){
            transferRequestQuery.setEffectiveDateParam(null);
            } else {
            transferRequestQuery.setEffectiveDateParam(Date.valueOf(effectiveDate));
            }
            // parseInt and parseShort throw NumberFormatException on non-numeric text, which the
            // same catch handles; "All" for tpa has already become "0" and parses to 0.
            transferRequestQuery.setRequestNoParam(Integer.parseInt(requestNo));
            transferRequestQuery.setStatusParam(status);
            transferRequestQuery.setTpaIdParam(Short.parseShort(tpaId));

            // Only a fresh search counts rows; other buttons reuse the posted-back counts. The
            // page count rounds up: 12 rows give 12 / 5 = 2 with remainder 2, so 3 pages, while 10
            // rows give exactly 2.
            if (buttonPressed.equals("Top")) {
                maxRows = transferRequestQuery.getMaxRowCount();
                jspPaging.setMaxRows(maxRows);
                if ((jspPaging.getMaxRows() % PAGE_SIZE) > 0) {
                    jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
                }
                else {
                    jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE));
                }
            }

            // calcValues runs only after either branch has set the counts, and the start row is
            // read from it only afterwards.
            jspPaging.calcValues();

            transferRequestQuery.setPageSize(PAGE_SIZE);
            transferRequestQuery.setStartRow(jspPaging.getStartRow());

            // View All widens the page to PAGE_SIZE times the row count, so 12 rows give a page
            // size of 60, starting from the start row set above.
            if (buttonPressed.equals("View All")) {
                maxReportLines = PAGE_SIZE * jspPaging.getMaxRows();
                transferRequestQuery.setPageSize(maxReportLines);
            }

            transferRequestQueryData = transferRequestQuery.retrieve();

            // Each InternalCodes object gets the connection before its lookup call, then goes to
            // the JSP under its own attribute name.
            InternalCodes internalCodesTrnsfrType = new InternalCodes();
            internalCodesTrnsfrType.setConnection(conObj);
            internalCodesTrnsfrType.getTransferRequestTypeCodes();

            InternalCodes internalCodesTrnsfrStatus = new InternalCodes();
            internalCodesTrnsfrStatus.setConnection(conObj);
            internalCodesTrnsfrStatus.getTransferRequestStatusCodes();

            request.setAttribute("transferRequestQueryData", transferRequestQueryData);
            request.setAttribute("internalCodesTrnsfrType", internalCodesTrnsfrType);
            request.setAttribute("internalCodesTrnsfrStatus", internalCodesTrnsfrStatus);
            // The raw filter values, not the converted ones, go back so the form shows what the
            // user chose.
            request.setAttribute("valuation", attrEffectiveDate);
            request.setAttribute("tpa", attrTpaId);
            request.setAttribute("status", attrStatus);
            request.setAttribute("requestNo", attrRequestNo);
            request.setAttribute("createAccess", isCreate);
            request.setAttribute("updateAccess", isUpdate);

            // Set the paging values as attributes
            // and pass these to the call to the  JSP
            // to display the list of transfer requests to the user
            request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
            // Paging values are sent as strings except PAGE_SIZE; maxReportLines stays 0 unless
            // View All was pressed.
            request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
            request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()) );
            request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()) );
            request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
            request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));
            request.setAttribute("JspName", "transfer/trns_listView.jsp");
            super.callJSP(request,response,conObj);
        }
        catch (Exception theException) {
            super.displayErrorJSP(request,
                                  response,
                                  theException, conObj);
        }

    }

    /**
     * For Top, only the button and page size are set. For any other button it reads maxRows,
     * maxPages and pageNo, each defaulting to "0", then sets the target page: Next and Back move
     * one page from pageNo, Bottom asks for MAX_PAGES and Go To Page uses goToPage.
     */
    public boolean initializeServlet(HttpServletRequest request,
                                     HttpServletResponse response,
                                     JspPaging jspPaging,
                                     String buttonPressed)
                                     throws Exception {
        jspPaging.setButtonPressed(buttonPressed);
        jspPaging.setPageSize(PAGE_SIZE);
        if (buttonPressed.equals("Top")) {
            buttonPressed = "Top";
        }
        else {
            jspPaging.setMaxRows(Integer.parseInt(getParameter(request, "maxRows",
                                   true, true, false, "0")));
            jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages",
                                   true, true, false, "0")));
            jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo",
                                  true, true, false, "0")));
            if (buttonPressed.equals("Next")) {
                jspPaging.setGoToPage(jspPaging.getPageNo() + 1);
            }
            if (buttonPressed.equals("Back")) {
                jspPaging.setGoToPage(jspPaging.getPageNo() - 1);
            }
            if (buttonPressed.equals("Bottom")) {
                jspPaging.setGoToPage(MAX_PAGES);
            }

            if (buttonPressed.equals("View All")) {
                jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages",
                                   true, true, false, "0")));
            }
            if (buttonPressed.equals("Go To Page")) {
                jspPaging.setGoToPage(Integer.parseInt(getParameter(request, "goToPage",
                                                         true, true, false, "0")));
            }
        }
        return true;
    }

}
