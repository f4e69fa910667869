/*
 * Builds the static field change detail report page for one claim input sequence, with paging and
 * optional field suppression. The first request (no button, "View Details" or "First Page") reads
 * the suppression checkboxes into a new SuppressFields, counts the matching rows to size the
 * paging, and keeps the choices in the session. Later page requests take maxRows, maxPages and
 * pageNo back from request parameters and reuse the SuppressFields held in the session. Each
 * request then has JspPaging work out the start row and a StaticChangeDetRptUiBean load that page,
 * and the paging values go on the request for the JSP.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp9.StaticDataDetAggrBean;
import tpair1.common.DateFunctions;
import tpair1.common.JspPaging;
import tpair1.common.structures.SuppressFields;
import tpair1.preprocessing.uibeans.StaticChangeDetRptUiBean;

public class StaticChangeDetRptCommand extends PreProcCmdProcessor {

    private DateFunctions dF = new DateFunctions();
    private int MAX_PAGES = 50;
    /**
     * Eleven rows per page; also used for the page count and, with MAX_PAGES, for the 11 * 50 =
     * 550 line figure used by View All Pages.
     */
    private int PAGE_SIZE = 11;
    protected StaticDataDetAggrBean staticDataDetAggrBean;
    /**
     * Holds the checkbox choices across page requests: filled on First Page, saved to the session
     * at the end of execute, and read back from there on later pages.
     */
    private SuppressFields suppressFields;

    public String execute(HttpServletRequest request) throws Exception {

        // A missing inputSqnClaim defaults to "0", which is parsed to an int further down.
        preProcCommandParm.inputSqnClaim = getParameter(request, "inputSqnClaim", true, true, false, "0");
        preProcCommandParm.buttonPressed = getParameter(request, "NavButton", true, true, false, null);

        // No button and "View Details" are both treated as the start of the report, so the row
        // count and suppression choices are rebuilt.
        if (preProcCommandParm.buttonPressed == null || preProcCommandParm.buttonPressed.equalsIgnoreCase("View Details")) {
            preProcCommandParm.buttonPressed = "First Page";
        }

        //pagination support
        preProcCommandParm.jspPaging = new JspPaging();
        preProcCommandParm.jspPaging.setButtonPressed(preProcCommandParm.buttonPressed);
        preProcCommandParm.jspPaging.setPageSize(PAGE_SIZE);

        if ((preProcCommandParm.buttonPressed).equals("First Page")) {
            preProcCommandParm.buttonPressed = "First Page";
        } else {
            preProcCommandParm.jspPaging.setMaxRows(Integer.parseInt(getParameter(request, "maxRows", true, true, false, "0")));
            preProcCommandParm.jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages", true, true, false, "0")));
            preProcCommandParm.jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo", true, true, false, "0")));

            if (preProcCommandParm.buttonPressed.equals("Go To Page")) {
                preProcCommandParm.jspPaging.setGoToPage(Integer.parseInt(getParameter(request, "goToPage", true, true, false, "0")));
            }

            if (preProcCommandParm.buttonPressed.equals("View All Pages")) {
                // For this same button the value is replaced further down by PAGE_SIZE *
                // MAX_PAGES.
                preProcCommandParm.maxReportLines = preProcCommandParm.pageSize * preProcCommandParm.maxPages;
            }
        }

        HttpSession session = request.getSession();

        // Keeps the previous request's suppression choices for later pages; on First Page this
        // object is replaced below.
        if (session.getAttribute("suppressFields") != null) {
            suppressFields = (SuppressFields) session.getAttribute("suppressFields");
        }

        if (preProcCommandParm.buttonPressed.equals("First Page")) {

            staticDataDetAggrBean = new StaticDataDetAggrBean();
            staticDataDetAggrBean.setConnection(super.getDbConnection());
            staticDataDetAggrBean.setInputSqn(Integer.parseInt(preProcCommandParm.inputSqnClaim));

            // A new SuppressFields must exist before populateSuppressFields runs, because that
            // method writes into this field.
            suppressFields = new SuppressFields();
            populateSuppressFields(request);

            // if any field suppression is flagged
            if (suppressFields.isAnyFlagSet()) {
                // calculating rows with fields suppressed
                staticDataDetAggrBean.setSuppressFields(suppressFields);
                // The count uses the suppression settings given to the bean just above; when no
                // field is suppressed, all rows for the input sequence are counted instead.
                preProcCommandParm.jspPaging.setMaxRows(staticDataDetAggrBean.findRowCountForSuppressCond());
            } else {
                // calculating all rows
                preProcCommandParm.jspPaging.setMaxRows(staticDataDetAggrBean.findRowCountUsingInputSqn());
            }
            // For example, 23 rows give 23 / 11 + 1 = 3 pages.
            preProcCommandParm.jspPaging.setMaxPages((preProcCommandParm.jspPaging.getMaxRows() / PAGE_SIZE) + 1);
        }

        // Runs on every request, after either the First Page count or the parameters read back;
        // the start row passed to the UI bean is read from jspPaging afterwards.
        preProcCommandParm.jspPaging.calcValues();

        StaticChangeDetRptUiBean staticChangeDetRptUiBean = new StaticChangeDetRptUiBean
                (super.getDbConnection(), Integer.parseInt(preProcCommandParm.inputSqnClaim));

        staticChangeDetRptUiBean.setPageSize(PAGE_SIZE);
        staticChangeDetRptUiBean.setStartRow(preProcCommandParm.jspPaging.getStartRow());

        if (preProcCommandParm.buttonPressed.equals("View All Pages")) {
            preProcCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
            // View All Pages passes a page size of 0 in place of 11 and sets maxReportLines to 11
            // * 50 = 550 for the JSP.
            staticChangeDetRptUiBean.setPageSize(0);
        }

        staticChangeDetRptUiBean.setSuppressFields(suppressFields);
        staticChangeDetRptUiBean.populate();

        request.setAttribute("staticChangeDetRptUiBean", staticChangeDetRptUiBean);
        request.setAttribute("tpa", getParameter(request, "tpa", true, true, true, null));
        request.setAttribute("tpaName", getParameter(request, "tpaName", true, true, false, null));
        request.setAttribute("valuation", getParameter(request, "valuation", true, true, true, null));
        // The valuation parameter is sent both as received and converted by DateFunctions for
        // display.
        request.setAttribute("displayDate", dF.getDisplayDate(getParameter(request, "valuation", true, true, true, null)));
        request.setAttribute("inputSqnClaim", getParameter(request, "inputSqnClaim", true, true, false, "0"));
        request.setAttribute("type", getParameter(request, "type", true, true, true, null));

        //pagination
        request.setAttribute("pageNo", String.valueOf(preProcCommandParm.jspPaging.getPageNo()));
        request.setAttribute("maxRows", String.valueOf(preProcCommandParm.jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(preProcCommandParm.jspPaging.getMaxPages()));
        request.setAttribute("pageAction", String.valueOf(preProcCommandParm.jspPaging.getPageAction()));
        request.setAttribute("maxReportLines", String.valueOf(preProcCommandParm.maxReportLines));
        request.setAttribute("pageSize", String.valueOf(PAGE_SIZE));

        // Saved on every request, even when unchanged, so the next page request finds the same
        // choices.
        session.setAttribute("suppressFields", suppressFields);

        return ("PreProcessing/StaticFieldChangeDetRpt.jsp");
    }

    /**
     * Sets one SuppressFields flag for each of the thirteen checkbox parameters for which
     * getParameter returns a non-null value. It also sets the any-flag marker when at least one
     * was found; when none is present, this method changes no flag.
     */
    private void populateSuppressFields(HttpServletRequest request) throws Exception {
        boolean suppressFlag = false; // final any flag value , false-no checkbox selected , true -any one / more checkbox selected

        if (getParameter(request, "ACCIDENT_DT_CHK", true, true, false, null) != null) {
            suppressFields.setAccidentDate(true);
            suppressFlag = true;
        }

        if (getParameter(request, "DT_RPT_EMPL_CHK", true, true, false, null) != null) {
            suppressFields.setEmplrRptDate(true);
            suppressFlag = true;
        }

        if (getParameter(request, "LOSS_RPT_DT_CHK", true, true, false, null) != null) {
            suppressFields.setReportDate(true);
            suppressFlag = true;
        }

        if (getParameter(request, "PAYROLL_ST_CHK", true, true, false, null) != null) {
            suppressFields.setPayrollState(true);
            suppressFlag = true;
        }
        if (getParameter(request, "ACCIDENT_ST_CHK", true, true, false, null) != null) {
            suppressFields.setAccidentState(true);
            suppressFlag = true;
        }
        if (getParameter(request, "JRSDCTN_ST_CHK", true, true, false, null) != null) {
            suppressFields.setJusrisState(true);
            suppressFlag = true;
        }
        if (getParameter(request, "MJR_CLS_CHK", true, true, false, null) != null) {
            suppressFields.setMajorClassCd(true);
            suppressFlag = true;
        }
        if (getParameter(request, "CLMNT_SS_CHK", true, true, false, null) != null) {
            suppressFields.setSsn(true);
            suppressFlag = true;
        }
        if (getParameter(request, "CLIENT_LOC_CHK", true, true, false, null) != null) {
            suppressFields.setClntLocCode(true);
            suppressFlag = true;
        }
        if (getParameter(request, "NCCI_CHK", true, true, false, null) != null) {
            suppressFields.setNcciClassCode(true);
            suppressFlag = true;
        }
        if (getParameter(request, "POLICY_NUM_CHK", true, true, false, null) != null) {
            suppressFields.setPolicyNo(true);
            suppressFlag = true;
        }
        if (getParameter(request, "CONTRACT_NUM_CHK", true, true, false, null) != null) {
            suppressFields.setContractNo(true);
            suppressFlag = true;
        }
        if (getParameter(request, "ISOCAT_NUM_CHK", true, true, false, null) != null) {
            suppressFields.setIsoCatasCd(true);
            suppressFlag = true;
        }
        if (suppressFlag) {
            suppressFields.setAnyFlagSet(true);
        }

    }
}
