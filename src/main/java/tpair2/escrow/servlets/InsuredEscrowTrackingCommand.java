/*
 * Handles one request for the insured escrow tracking list and returns the view to show. Every
 * method shares the instance fields, so the order of calls matters. execute takes the connection
 * from the parameter object, and initParm then reads the filters and the navigation button.
 * initParm may also run a recalculation, which switches the request into a search. setPaging then
 * either counts rows afresh or restores paging state from hidden fields. If a search or page
 * navigation was asked for, the UI bean is populated, and the results and paging values are put on
 * the request.
 */
package tpair2.escrow.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.entityvo.grp25.InsuredEscrowRunStatusPK;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;
import tpair2.escrow.bo.InsuredEscrowCalculator;
import tpair2.escrow.bo.InsuredEscrowRunSQNGenerator;
import tpair2.escrow.uibeans.InsuredEscrowTrackingUIBean;

public class InsuredEscrowTrackingCommand extends InsuredEscrowCommandProcessor {

    /*
     * Variables
     */
    private String whatToDo;
    private String buttonPressed;
    private String escrowPeriodDt = "";
    private String billingEntityNo = "";
    private String billingEntityNm = "";
    private String runMonth = "";
    private String runStatusCd = "";
    private String ePeriodEndDt = "";
    private String runSqn = "";
    private boolean calledFromListView;
    private boolean calledFromSelector;
    private InsuredEscrowTrackingUIBean insuredEscrowTrackingUIBean;
    private InsuredEscrowRunStatusVO insuredEscrowRunStatusVO = new InsuredEscrowRunStatusVO();
    private InsuredEscrowRunStatusPK insuredEscrowRunStatusPK = new InsuredEscrowRunStatusPK();
    private InsuredEscrowRunStructure insuredEscrowRunStructure;
    private InsuredEscrowCalculator insuredEscrowCalculator;
    private InsuredEscrowRunSQNGenerator insuredEscrowRunSQNGenerator;
    private int auditTrailId;
    private Connection conn;
    /* Used for the paging facility */
    private JspPaging jspPaging;
    private int maxReportLines;
    /**
     * Rows per page. For example, 31 matching rows give 31 % 15 = 1, so there are 31 / 15 + 1 = 3
     * pages, while 30 rows give exactly 2.
     */
    private final int PAGE_SIZE = 15;
    /**
     * Stays "F" unless processRecalcReq runs during this call, which sets it to "T".
     */
    private String recalFlag = "F";
 
    /**
     * @param request
     * @return the JSP to forward to
     */
    public String execute(HttpServletRequest request) throws Exception {

        // This must come before initParm, because the UI bean and the calculator are both built
        // with this connection.
        conn = insuredEscrowTrackingCommandParam.getConnection();

        // intialize all parameters
        initParm(request);

        // call the Paging functions
        setPaging(request);

        // At most one of the two populate calls runs. A navigation button forces whatToDo to
        // "View", which rules out the recalculation path, the only other way calledFromSelector is
        // set.
        if (calledFromSelector) {
            // get Selector Inquiry request
            processSelectorReq(request);
        }
        
        if (calledFromListView && this.whatToDo.equals("View")) {
            // reload the list for the navigated page
            processSelectorReq(request);
        } // end if calledfromListView

        // The bean is always created in initParm, so when neither branch ran this is an
        // unpopulated bean.
        request.setAttribute("insuredEscrowTrackingUIBean", insuredEscrowTrackingUIBean);

        // Anything reading this flag must use this key exactly as it is spelled here.
        request.setAttribute("recalFalg", recalFlag);

        setPagingAttributes(request);



        return "escrow/InsuredEscrowTrackingListView1.jsp";
    }

    /**
     * read parameters from the requestObj Object and initialize all required variables.
     */
    public void initParm(HttpServletRequest request) throws Exception {

        // The action comes from the parameter object, not straight from the request. Null becomes
        // "" so the later equals calls cannot throw.
        this.whatToDo = insuredEscrowTrackingCommandParam.getButtonPressed();
        if (whatToDo == null) {
            whatToDo = "";
        }/* end null check for whatTodo */
        // Both flags start false and are set only by the button checks below or by
        // processRecalcReq.
        calledFromListView = false;
        calledFromSelector = false;

        // A new bean is built on every call, using the conn that execute set just before.
        insuredEscrowTrackingUIBean = new InsuredEscrowTrackingUIBean(conn);

        // NavButton holds the paging or search button, which is separate from the ButtonPressed
        // action held in the parameter object.
        buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "");
        // A fresh paging object is made here; setPaging fills it and relies on it not being null.
        jspPaging = new JspPaging();

        billingEntityNo = ServletParametersRead.getParameter(request, "billingEntNo", true, true, false, "");
        billingEntityNm = ServletParametersRead.getParameter(request, "billingEntName", true, true, false, "");
        runMonth = ServletParametersRead.getParameter(request, "cmbEntryMth", true, true, false, "");
        runStatusCd = ServletParametersRead.getParameter(request, "cmbStatus", true, true, false, "");
        ePeriodEndDt = ServletParametersRead.getParameter(request, "cmbPeriodEndDt", true, true, false, "");

        // Matching here ignores case, while the later "Go To Page" and "View All" checks in
        // setPaging compare case-sensitively.
        if (buttonPressed.equalsIgnoreCase("Top") || buttonPressed.equalsIgnoreCase("Next")
                || buttonPressed.equalsIgnoreCase("Bottom") || buttonPressed.equalsIgnoreCase("View All")
                || buttonPressed.equalsIgnoreCase("Go To Page") || buttonPressed.equalsIgnoreCase("Back")) {
            calledFromListView = true;
            whatToDo = "View";
        } // end if
        if (buttonPressed.equalsIgnoreCase("Search")) {
            calledFromSelector = true;
        } // end if

        // The recalculation runs inside initParm, before setPaging, so its change of buttonPressed
        // to "Search" makes setPaging count the rows again.
        if (whatToDo.equalsIgnoreCase("Recalc")) {
            processRecalcReq(request);
        }

    } // end initParm method

    /**
     * processSelectorReq: Process the Selector Inquiry request
     */
    private void processSelectorReq(HttpServletRequest request) throws Exception {

        // Uses the five filter values that initParm read from the request.
        insuredEscrowTrackingUIBean.populate(billingEntityNo, billingEntityNm, runMonth, runStatusCd, ePeriodEndDt);
    }

    /*
     * processRecalcReq: Process the Recalculation for insured escrow
     */
    private void processRecalcReq(HttpServletRequest request) throws Exception {

        String billingEntityNo_recl = null;
        String escrowPeriodDt_recl = null;

        // The entity number and period date come from the "_recl" request fields, not from the
        // values the servlet stored in the parameter object.
        billingEntityNo_recl = ServletParametersRead.getParameter(request, "billingEntityNo_recl", true, true, false, "");
        escrowPeriodDt_recl = ServletParametersRead.getParameter(request, "escrowPeriodDt_recl", true, true, false, "");

        insuredEscrowRunStructure = new InsuredEscrowRunStructure();
        insuredEscrowCalculator = new InsuredEscrowCalculator(conn);

        // One audit trail id is fetched for screen ESCROW10, and the same value goes to both the
        // sequence generator and the run structure.
        int auditTrail = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW10", conn);

        // Integer.parseInt throws NumberFormatException on an empty or non-numeric entity number,
        // and that exception leaves execute uncaught.
        insuredEscrowRunSQNGenerator = new InsuredEscrowRunSQNGenerator(Integer.parseInt(billingEntityNo_recl), DateRoutine
                .getSqlDate(escrowPeriodDt_recl), auditTrail, conn);

        insuredEscrowRunStructure.setBillingEntityNo(Integer.parseInt(billingEntityNo_recl));
        insuredEscrowRunStructure.setEscrowPeriodEndDt(DateRoutine.getSqlDate(escrowPeriodDt_recl));
        // The run sequence is taken from the generator built just above for this entity, date and
        // audit trail.
        insuredEscrowRunStructure.setInsuredEscrowRunSqn(insuredEscrowRunSQNGenerator.getEscrowRunSqn());
        insuredEscrowRunStructure.setAuditTrailId(auditTrail);

        insuredEscrowCalculator.setInsuredEscrowRunStructure(insuredEscrowRunStructure);
        // The structure must be attached before execute so that the calculator runs against this
        // entity, period and sequence.
        insuredEscrowCalculator.execute();

        // These two assignments make the rest of the request behave like a Search: the rows are
        // recounted and the list is reloaded.
        buttonPressed = "Search";
        calledFromSelector = true;
        recalFlag = "T";
    }

    /**
     * setPaging: calculates paging parameters, i.e. start row, end row etc to be used for display on the JSP.
     */
    private void setPaging(HttpServletRequest request) throws Exception {
        // A search or "Top" is renamed "First Page" and the total is counted from the database.
        // Any other button restores the paging state from hidden form fields.
        if (buttonPressed.equalsIgnoreCase("search") || buttonPressed.equalsIgnoreCase("Top")) {
            this.buttonPressed = "First Page";
            processPaging();
        } else {
            
            // A missing hidden field falls back to "0", which parses to 0.
            jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request, "hid_maxRows",
                    true, true, false, "0")));

            jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "hid_maxPages",
                    true, true, false, "0")));

            jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request, "hid_pageNo",
                    true, true, false, "0")));

            jspPaging.setPageAction(ServletParametersRead.getParameter(request, "hid_pageAction",
                    true, true, false, "0"));

            if (buttonPressed.equals("Go To Page")) {
                jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead.getParameter(request, "goToPage",
                        true, true, false, "0")));
            }
            // "View All" replaces the restored page count with the separate maxPages field.
            if (buttonPressed.equals("View All")) {
                jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request, "maxPages",
                        true, true, false, "0")));
            }
        } // end if

        // Passes the button text after any renaming to "First Page", together with the fixed page
        // size, before calcValues works out the page.
        jspPaging.setButtonPressed(buttonPressed);
        jspPaging.setPageSize(PAGE_SIZE);
        jspPaging.calcValues();
        // This runs before execute calls processSelectorReq, so the bean already holds the start
        // row when it is populated.
        insuredEscrowTrackingUIBean.setStartRow(jspPaging.getStartRow());

    } // end setpaging

    private void processPaging() throws Exception {

        // The row count uses the same five filters as populate, so the page count matches the list
        // that is shown.
        jspPaging.setMaxRows(insuredEscrowTrackingUIBean.getTotalRowCount(billingEntityNo, billingEntityNm,
                runMonth, runStatusCd, ePeriodEndDt));
        // This is ceiling division: a partly filled last page adds one page, and 0 rows give 0
        // pages.
        if (jspPaging.getMaxRows() % PAGE_SIZE > 0) {
            jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE + 1);
        } else {
            jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
        }

    }

    /**
     * setPagingAttributes: sets parameters used for paging onto the Request Object
     */
    private void setPagingAttributes(HttpServletRequest request) {
        // These values go back onto the request so the next navigation can send them again through
        // the hidden fields that setPaging reads.
        request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
        request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
        request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
        request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
        request.setAttribute("startRow", String.valueOf(jspPaging.getStartRow()));
        request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));
        request.setAttribute("billingEntityNo", billingEntityNo);
        request.setAttribute("billingEntityNm", billingEntityNm);
        request.setAttribute("runMonth", runMonth);
        request.setAttribute("runStatusCd", runStatusCd);
        request.setAttribute("escrowPeriodDt", escrowPeriodDt);
        request.setAttribute("ePeriodEndDt", ePeriodEndDt);
    } // End SetpagingAttributes method


} // end class
