/*
 * Serves the policy list screen. It checks the user's screen access, works out paging from the
 * pressed navigation button, turns the search fields into a PolicyFilter, fetches one page of
 * matching policies and forwards to the list JSP. performTask runs initializeServlet first, which
 * sets the button and paging state that fillPolicy and the row counting later rely on. fillPolicy
 * then fills the filter and echoes the raw inputs into PolicyListViewBean. Paging totals travel
 * through the request between presses, while the policy type is kept in the session, and any
 * exception goes to the error page with the connection.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.unifiedtable.uibeans.PolicyListViewUIBean;

public class PolicyListViewServlet extends SuperServlet implements Serializable
{
    // Constants
    private final int MAX_PAGES = 180;
    private final int PAGE_SIZE = 11;
    //11 rows view

    /**
     * Reads the search criteria from the request into the view bean and the
     * policy filter.
     */
    private void fillPolicy(HttpServletRequest request,
    HttpServletResponse response, PolicyListViewUIBean policyListViewUIBean,
    PolicyJoinBean policyJoinBean,
    PolicyListViewBean policyListViewBean, PolicyFilter policyFilter)
    throws Exception
    {

        // Each criterion follows one pattern: read the parameter, keep the raw text in the view
        // bean, then set the filter field, using null or 0 to mean no restriction.
        String txtContractNo6 = "";

        // POLICY No:
        policyListViewBean.setTxtPolicyNo(super.getParameter(request,
        "txtPolicyNo", true, false, false, "0"));
        // A blank policy number is turned into "0" so parsing never fails on empty input;
        // non-numeric text still throws NumberFormatException, which performTask routes to the
        // error page.
        if (policyListViewBean.getTxtPolicyNo() == null ||
        policyListViewBean.getTxtPolicyNo().trim().equals(""))
            policyListViewBean.setTxtPolicyNo("0");

        policyFilter.setPolicyNo(Integer.parseInt(policyListViewBean.getTxtPolicyNo()));

        // TPA:
        policyListViewBean.setCmbTpaId(super.getParameter(request,
        "cmbTpaId", true, false, false, "0"));

        // Populate Tpa Id
        policyFilter.setTpaId(Short.parseShort(policyListViewBean.getCmbTpaId()));

        // CLIENT ID:
        policyListViewBean.setTxtClientId(super.getParameter(request,
        "txtClientId", true, false, false, "0"));

        // A blank client id means no client restriction; otherwise
        // UtilityFunctions.getClientString converts the text into the filter's client code.
        if (policyListViewBean.getTxtClientId() != null &&
        !policyListViewBean.getTxtClientId().trim().equals(""))
            policyFilter.setClientCd(UtilityFunctions.getClientString(policyListViewBean.getTxtClientId()));
        else
            policyFilter.setClientCd(null);

        // CONTRACT NO:

        // Get the lead 6 digits from the client selector screen to build an alternate
        // filter criteria for the ids.
        policyListViewBean.setTxtContractNo(super.getParameter(request, "txtContractNo",
        true, false, false, "0").trim());

        // A value other than "0" from the client selector takes priority over the typed contract
        // number: it becomes the contract number and the account number is cleared.
        txtContractNo6 = super.getParameter(request, "txtContractNo6", true, false, false, "0").trim();
        if (txtContractNo6 != null &&
            !txtContractNo6.equals("0")) {
            policyFilter.setContractNo(Integer.parseInt(txtContractNo6));
            policyFilter.setAccountNo(0);

            // The contract effective date is optional; when present it is set on both the UI bean
            // and the join bean. Date.valueOf accepts only yyyy-mm-dd text and throws
            // IllegalArgumentException otherwise.
            String contractEfctvDt = super.getParameter(request, "txtContractEfctvDt", true, false, false, null);
            if (contractEfctvDt != null) {
                policyListViewUIBean.setContractEfctvDt(Date.valueOf(
                                DateRoutine.getStringDate(contractEfctvDt)));
                policyJoinBean.setContractEfctvDt(Date.valueOf(
                        DateRoutine.getStringDate(contractEfctvDt)));
            }
        } else if (policyListViewBean.getTxtContractNo() != null &&
        !policyListViewBean.getTxtContractNo().equals(""))
        {
            // The typed number's length decides its meaning: 2 to 4 characters is an account
            // number, more than 4 a contract number. For example "123" gives accountNo 123 and
            // contractNo 0, and "123456" gives contractNo 123456 and accountNo 0. A single
            // character matches neither branch, so neither field is set here.
            if (policyListViewBean.getTxtContractNo().length() >= 2 &&
            policyListViewBean.getTxtContractNo().length() <= 4)
            {
                policyFilter.setAccountNo(Integer.parseInt(policyListViewBean.getTxtContractNo()));
                policyFilter.setContractNo(0);
            } else if (policyListViewBean.getTxtContractNo().length() > 4){
                policyFilter.setContractNo(Integer.parseInt(policyListViewBean.getTxtContractNo()));
                policyFilter.setAccountNo(0);
                }
        }
        else {
            // With no number of either kind both filter fields are zeroed and the echoed text
            // becomes "0".
            policyFilter.setContractNo(0);
            policyFilter.setAccountNo(0);
            policyListViewBean.setTxtContractNo("0");
            }

        // COVERAGETYPE
        policyListViewBean.setCmbCoverageType(super.getParameter(request,
        "cmbCoverageType", true, false, false, "ALL"));

        // ALL is matched ignoring case, so "all" also clears the coverage filter; the LOB check
        // further down is case-sensitive.
        if (policyListViewBean.getCmbCoverageType() != null &&
        !policyListViewBean.getCmbCoverageType().equalsIgnoreCase("ALL"))
            policyFilter.setCoverageType(policyListViewBean.getCmbCoverageType());
        else
            policyFilter.setCoverageType(null);

        // Treaty Number
        policyListViewBean.setTxtTreatyNo(super.getParameter(request,
        "txtTreatyNo", true, false, false, ""));

        if (policyListViewBean.getTxtTreatyNo() != null &&
        !policyListViewBean.getTxtTreatyNo().trim().equals(""))
            policyFilter.setTreatyNo(policyListViewBean.getTxtTreatyNo());
        else
            policyFilter.setTreatyNo(null);

        // DIVISION
        policyListViewBean.setTxtDiv(super.getParameter(request,
        "txtDiv", true, false, false, "0"));

        // Same blank-to-"0" guard as the policy number, so Short.parseShort has a value; numbers
        // outside the short range still throw NumberFormatException.
        if (policyListViewBean.getTxtDiv() == null ||
        policyListViewBean.getTxtDiv().trim().equals(""))
            policyListViewBean.setTxtDiv("0");

        policyFilter.setDivisionNo(Short.parseShort(policyListViewBean.getTxtDiv()));

        // Entry MONTH/YEAR
        DateFunctions dF = new DateFunctions();
        policyListViewBean.setCmbEntryMth(super.getParameter(request,
        "cmbEntryMth", true, false, false, ""));

        if (policyListViewBean.getCmbEntryMth() != null &&
        !policyListViewBean.getCmbEntryMth().equals(""))
        {
            // The raw request parameter, not the bean copy, is rearranged: text from index 3 goes
            // first, then the first two characters, then "01". A value laid out as MM/YYYY
            // therefore becomes YYYYMM01, the first of that month, before DateFunctions.getSqlDate
            // converts it. The value needs at least three characters for substring to succeed.
            String entryDate = request.getParameter("cmbEntryMth").substring(3);
            entryDate += request.getParameter("cmbEntryMth").substring(0,2);
            entryDate += "01";
            policyFilter.setEntryDate(dF.getSqlDate(entryDate));
        } else
            policyFilter.setEntryDate(null);

        // LOB CODE
        policyListViewBean.setCmbLob(super.getParameter(request,
        "cmbLob", true, false, false, "ALL"));

        // Only the exact string "ALL" means no LOB restriction.
        if (policyListViewBean.getCmbLob() != null &&
        !policyListViewBean.getCmbLob().equals("ALL"))
            policyFilter.setLobCd(policyListViewBean.getCmbLob());
        else
            policyFilter.setLobCd(null);


        // POLICY TYPE
        String buttonPressed = super.getParameter(request,
        "NavButton", true, false, true, null);
        String policyType;
        // NavButton is read again from the request, so it still reads "Search" even though
        // initializeServlet already stored "Top" in the bean.
        if (buttonPressed.equalsIgnoreCase("Search"))
        {
            // The type is read twice, once for the echoed bean and once for the session. Paging
            // presses skip this branch, so the bean's policy type stays null and the ptype request
            // attribute is null on those pages.
            policyListViewBean.setPolicyType(super.getParameter(request,
            "ptype", true, false, false, ""));
            policyType = super.getParameter(request,
            "ptype", true, false, false, "");
            request.getSession().setAttribute("PolicyListView.ptype", policyType);
        }
        else
            policyType = (String) request.getSession().getAttribute("PolicyListView.ptype");
        // Only a Search press refreshes the policy type; other buttons reuse the value held in the
        // user's session.
        if (policyType != null && !policyType.equals(""))
            policyFilter.setPtype(policyType);
        else
            policyFilter.setPtype(null);

    }

    /**
     * Method that initializes the servlet
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param useraccess UserAccess
     * @param conObj Connection
     * @param jspPaging JspPaging
     * @throws Exception
     * @return boolean
     */
    public boolean initializeServlet(HttpServletRequest request,
    HttpServletResponse response, UserAccess useraccess, Connection conObj,
    JspPaging jspPaging, PolicyListViewBean policyListViewBean)
    throws Exception
    {

        // Access is checked only when a screen id is set, and performTask always sets one. When
        // performUserAccess returns false, this method returns false and performTask stops without
        // forwarding.
        if (useraccess.getScreenId() != null &&
        !useraccess.getScreenId().trim().equals(""))
            if (!super.performUserAccess(request, response, useraccess, conObj))
                return false;

        policyListViewBean.setButtonPressed(getParameter(request,
        "NavButton", true, true, false, null));

        // Search becomes Top so that a new search starts from the first page and performTask
        // recounts the matching rows.
        if (policyListViewBean.getButtonPressed().equals("Search"))
            policyListViewBean.setButtonPressed("Top");

        jspPaging.setButtonPressed(policyListViewBean.getButtonPressed());
        jspPaging.setPageSize(PAGE_SIZE);

        if (policyListViewBean.getButtonPressed().equals("Top"))
            policyListViewBean.setButtonPressed("Top");
        else
        {
            // For any button other than Top, the previous totals and page number come back from
            // request parameters, defaulting to 0, because no count is run on paging presses.
            jspPaging.setMaxRows(Integer.parseInt(getParameter(request,
            "maxRows", true, true, false, "0")));

            jspPaging.setMaxPages(Integer.parseInt(getParameter(request,
            "maxPages", true, true, false, "0")));

            jspPaging.setPageNo(Integer.parseInt(getParameter(request,
            "pageNo", true, true, false, "0")));

            // Each button sets the target page. Next and Back move one page from the current one,
            // so page 3 goes to 4 or 2; Bottom targets MAX_PAGES and Go To Page uses the goToPage
            // parameter. An unrecognised button sets no target.
            if (policyListViewBean.getButtonPressed().equals("Next"))
                jspPaging.setGoToPage(jspPaging.getPageNo() + 1);

            if (policyListViewBean.getButtonPressed().equals("Back"))
                jspPaging.setGoToPage(jspPaging.getPageNo() - 1);

            if (policyListViewBean.getButtonPressed().equals("Bottom"))
                jspPaging.setGoToPage(MAX_PAGES);

            if (policyListViewBean.getButtonPressed().equals("View All"))
                jspPaging.setMaxPages(Integer.parseInt(getParameter(request,
                "maxPages", true, true, false, "0")));

            if (policyListViewBean.getButtonPressed().equals("Go To Page"))
                jspPaging.setGoToPage(Integer.parseInt(getParameter(request,
                "goToPage", true, true, false, "0")));

        }

        // Everything is fine so return true.
        return true;
    }

    @Override
    public void performTask(HttpServletRequest request,
    HttpServletResponse response)
    {
        Connection conObj = null;
        int maxReportLines = 0;
        int maxRows = 0;

        try
        {
            conObj = super.connTask();

            //Define all the required objects
            PolicyFilter policyFilter = new PolicyFilter();
            PolicyListViewBean policyListViewBean = new PolicyListViewBean();
            PolicyListViewUIBean policyListViewUIBean = new PolicyListViewUIBean(conObj);
            PolicyJoinBean policyJoinBean = new PolicyJoinBean();
            JspPaging jspPaging = new JspPaging();
            UserAccess useraccess = new UserAccess();
            // Setting the screen id makes initializeServlet run the access check.
            useraccess.setScreenId("UNITBL01");

            // Invoke the method that initializes the servlet.
            // If there is no access for the current user, then simply return from here as
            // the screen will be automatically redirected to the access control screen.
            if (!initializeServlet(request, response, useraccess, conObj,
            jspPaging, policyListViewBean))
                return;

            //This is the primary fill method that should be modified for each
            //new implementation of the servlet.
            fillPolicy(request, response, policyListViewUIBean, policyJoinBean,
            policyListViewBean, policyFilter);

            // Only Top counts rows; the page count is the row count divided by PAGE_SIZE, rounded
            // up. For example 23 rows give 23 / 11 = 2 remainder 1, so 3 pages; 22 rows give
            // exactly 2; 0 rows give 0.
            if (policyListViewBean.getButtonPressed().equals("Top"))
            {
                policyJoinBean.setConnection(conObj);
                maxRows = policyJoinBean.getMaxRowCount(policyFilter);

                jspPaging.setMaxRows(maxRows);

                if (jspPaging.getMaxRows() % PAGE_SIZE > 0)
                    jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
                else
                    jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
            }

            // calcValues runs once the totals and target page are in place, and before the start
            // row and page values are read back below.
            jspPaging.calcValues();

            // maxRows is non-zero here only after a Top count; on other buttons the UI bean
            // receives 0.
            policyListViewUIBean.setMaxRow(maxRows);
            policyListViewUIBean.setPageSize(PAGE_SIZE);
            policyListViewUIBean.setStartRow(jspPaging.getStartRow());

            // View All widens the page size to 1980 rows (180 pages of 11) and recounts rows for
            // the totals; the start row stays as calcValues left it.
            if (policyListViewBean.getButtonPressed().equals("View All"))
            {
                maxReportLines = (MAX_PAGES * PAGE_SIZE);

                policyListViewUIBean.setPageSize(maxReportLines);

                policyJoinBean.setConnection(conObj);
                maxRows = policyJoinBean.getMaxRowCount(policyFilter);
                jspPaging.setMaxRows(maxRows);
            }


            // The filter built by fillPolicy drives the fetch of the rows shown.
            policyListViewUIBean.populate(policyFilter);

            // Set required attributes on request object.
            request.setAttribute("policyListViewUIBean", policyListViewUIBean);
            // PAGE_SIZE is sent as an Integer while the other paging values are sent as strings;
            // maxReportLines is "0" unless View All was pressed.
            request.setAttribute("PAGE_SIZE", new Integer (PAGE_SIZE));
            request.setAttribute("maxReportLines", String.valueOf(maxReportLines));

            // The page number and totals go back to the JSP because, on presses other than Top,
            // initializeServlet reads pageNo, maxRows and maxPages from the request.
            request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
            request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
            request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
            request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));

            // The raw inputs are echoed so the page can show the criteria that produced the list.
            request.setAttribute("txtPolicyNo",policyListViewBean.getTxtPolicyNo());
            request.setAttribute("txtContractNo", policyListViewBean.getTxtContractNo());
            request.setAttribute("cmbCoverageType", policyListViewBean.getCmbCoverageType());
            request.setAttribute("cmbEntryMth", policyListViewBean.getCmbEntryMth());
            request.setAttribute("cmbLob", policyListViewBean.getCmbLob());
            request.setAttribute("ptype", policyListViewBean.getPolicyType());
            request.setAttribute("cmbTpaId", policyListViewBean.getCmbTpaId());
            request.setAttribute("txtClientId", policyListViewBean.getTxtClientId());
            request.setAttribute("txtDiv", policyListViewBean.getTxtDiv());
            request.setAttribute("txtTreatyNo", policyListViewBean.getTxtTreatyNo());

            // Reset the value of the counter
            request.getSession().setAttribute("Counter", Integer.toString(0));

            // delegateFrom is passed through unchanged and defaults to the empty string.
            String delegateFrom = super.getParameter(request,"delegateFrom",true,false,false,"");
            request.setAttribute("delegateFrom",delegateFrom);

            String jspPath = "unipolicy/PolicyListView.jsp";
            request.setAttribute("JspName", jspPath);
            super.callJSP(request, response, conObj);
        } catch(Exception theException)
        {
            // Any failure, including parse errors from initializeServlet or fillPolicy, goes to
            // the error page along with the open connection.
            super.displayErrorJSP(request,response,theException,conObj);
        }
    }
}
