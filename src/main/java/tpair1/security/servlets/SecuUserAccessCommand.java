/*
 * Builds the paged list of access rows for the maintain-access screen and returns that screen's
 * JSP path in every case, even when processing fails. processRequest runs the steps in order:
 * initParm opens the connection, creates new beans and reads the button and user id, then
 * populateUIBean copies the caller's rights and search fields. One finder query is chosen by
 * whether a user id was entered. pagingProcess then sizes the pages, the cursor moves to the
 * page's start row, and setAttributes hands everything to the JSP. The steps pass values to each
 * other through instance fields rather than through arguments.
 */
package tpair1.security.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

public class SecuUserAccessCommand extends SecurityCmdProcessor {

    private final String MAINTAIN_ACCESS_VIEW_JSP = "Security/Secu_Maintain_Access_View.jsp";

    private final int MAX_PAGES = 50;

    /**
     * Rows per page and the divisor for the page count, so 23 rows give 3 pages.
     */
    private final int PAGE_SIZE = 11;

    private JspPaging jspPaging;

    private SecurityUIBean securityUIBean;

    private SecuUserBean secuUserBean;

    private SecuUserAccessBean secuUserAccessBean;

    private int maxRows;

    /**
     * Set only by pagingProcess when View All is pressed; it reaches the JSP as a string.
     */
    private int maxReportLines;

    /**
     * 'Y' when a user id was searched, else 'N'; passed to the JSP.
     */
    private String isUserIdEntered;

    private String buttonPressed;

    private String searchUserId;

    private Connection connection;

    private UserAccess user;

    public SecuUserAccessCommand() {

    }

    /**
     * The JSP also receives whatever attributes had been set before any failure; when
     * setAttributes was not reached, it gets none.
     */
    public String execute(HttpServletRequest request) {

        try {

            processRequest(request);

        } catch (Exception e) {

            //If an exception is thrown just load the selection screen again
        }

        return MAINTAIN_ACCESS_VIEW_JSP;

    }

    /**
     * user must not be null; otherwise the exception ends processing, and execute still returns
     * the view.
     */
    private void populateUIBean(HttpServletRequest request, UserAccess user) throws Exception {

        securityUIBean.setCreatIn(user.isAllowCreate());

        securityUIBean.setUpdtIn(user.isAllowUpdate());

        securityUIBean.setDltIn(user.isAllowDelete());

        securityUIBean.setReadIn(user.isAllowRead());

        securityUIBean.setFunctionId(ServletParametersRead.getParameter(
            request, "lsb_functionId", true, false, false, "").trim());

        securityUIBean.setUsrGrpId(ServletParametersRead.getParameter(request,
            "lsb_usrGrpId", true, false, false, "").trim());

        securityUIBean.setUserId(searchUserId);

    }

    private void processRequest(HttpServletRequest request) throws Exception {

        initParm(request);

        // The UserAccess object is expected as a request attribute that is set before this command
        // runs.
        user = (UserAccess) request.getAttribute("UserAccess");

        populateUIBean(request, user);

        secuUserAccessBean.setFunctionId(securityUIBean.getFunctionId());

        secuUserAccessBean.setUsrGrpId(securityUIBean.getUsrGrpId());

        isUserIdEntered = "N";

        //The user entered a User Id so It is a Detailed Screen Access
        if (!searchUserId.equals("")) {

            isUserIdEntered = "Y";

            secuUserAccessBean.setTpairUsrId(searchUserId);

            // A positive count for the user id alone selects findByUserId. Zero falls back to the
            // lookup of the user's group.
            if (secuUserAccessBean.getCount(searchUserId, "", "") > 0)
                secuUserAccessBean.findByUserId();
            else {

                // Use the users group to find the corresponding access
                secuUserBean.setTpairUsrId(searchUserId);

                // From here on searchUserId is 'ALL', so pagingProcess passes 'ALL' rather than
                // the typed id to getCount. The UI bean keeps the typed id, because populateUIBean
                // already ran.
                searchUserId = "ALL";

                // Keyed on the typed user id set above, which is why the lookup comes after the
                // reassignment to 'ALL' without being affected by it.
                secuUserBean.findByPrimaryKey();

                secuUserAccessBean.setTpairUsrId(searchUserId);

                secuUserAccessBean.setUsrGrpId(secuUserBean.getUsrGrpId());

                //Set the group so that it is displayed in the screen

                this.securityUIBean.setUsrGrpId(secuUserBean.getUsrGrpId());

                secuUserAccessBean.findByGroupAndUser();
            }
        }

        //Just use the Group and Function Id to do a Search
        else secuUserAccessBean.findByGroupAndFunctionId();

        //Process the user selected paging option

        pagingProcess(request);

        // Only a positive start row moves the cursor; otherwise it stays where the finder left it.
        if (jspPaging.getStartRow() > 0) {

            // Position the cursor to the startRow. The first entry in the
            // collection is at row 1;
        	
        	secuUserAccessBean.absolute(jspPaging.getStartRow());

        }

        setAttributes(request);
    }

    /**
     * Initializing the objects
     * 
     * @param request
     * @throws Exception
     */
    private void initParm(HttpServletRequest request) throws Exception {

        // A single connection from the superclass is shared by both data beans.
        connection = super.getDbConnection();

        secuUserBean = new SecuUserBean();

        secuUserBean.setConnection(connection);

        secuUserAccessBean = new SecuUserAccessBean();

        secuUserAccessBean.setConnection(connection);

        securityUIBean = new SecurityUIBean();

        jspPaging = new JspPaging();

        // A missing NavButton defaults to 'Execute', which pagingProcess treats as a new search
        // starting from the top.
        buttonPressed = ServletParametersRead.getParameter(request,
            "NavButton", true, false, false, "Execute");

        // Trimmed and upper-cased; an empty value means a search by group and function only.
        searchUserId = ServletParametersRead.getParameter(request, "txt_userId",
            true, true, false, "").trim().toUpperCase();

    }

    /**
     * This method performs the paging process
     * 
     * @param request
     */
    private void pagingProcess(HttpServletRequest request) throws Exception {

        // Execute and Top recount the rows and recompute the page count. Every other button reads
        // maxRows, maxPages and pageNo from the request; a missing or non-numeric value ends
        // processing with an exception.
        if (buttonPressed.equals("Execute") || buttonPressed.equals("Top")) {

        	// Execute is rewritten as Top, so JspPaging receives Top for both.
        	buttonPressed = "Top";

            // Get the Max Rows
            maxRows = secuUserAccessBean.getCount(searchUserId, securityUIBean
                .getUsrGrpId(), securityUIBean.getFunctionId());

            // The page count is maxRows divided by PAGE_SIZE, rounded up: 22 rows give 2 pages, 23
            // give 3, and 0 rows give 0 pages.
            jspPaging.setMaxRows(maxRows);

            // Set the Max Pages

            if ((maxRows % PAGE_SIZE) > 0) {

                // Add one more page for remaining rows !!

                jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);

            } else {

                jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE));

            }

        }

        else {

            jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead
                .getParameter(request, "maxRows", true, false, true, null)));

            jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead
                .getParameter(request, "maxPages", true, false, true, null)));

            jspPaging.setPageNo(Integer.parseInt(ServletParametersRead
                .getParameter(request, "pageNo", true, false, true, null)));

            if (buttonPressed.equals("Go To Page")) {

                // goToPage is read only for the Go To Page button.
                jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead
                    .getParameter(request, "goToPage", true, false, true, null)));

            }

        }

        jspPaging.setButtonPressed(buttonPressed);

        jspPaging.setPageSize(PAGE_SIZE);

        // Called after every JspPaging input above has been set.
        jspPaging.calcValues();

        // View All sets the data bean's page size to 0; any other button limits it to PAGE_SIZE
        // rows.
        if (buttonPressed.equals("View All")) {

            maxReportLines = 550; // Set a arbitrarily large number

            secuUserAccessBean.setPageSize(0);

        }

        else
        	secuUserAccessBean.setPageSize(PAGE_SIZE);

    }

    /**
     * This method sets the request Attributes
     * 
     * @param request
     * @throws Exception
     */
    private void setAttributes(HttpServletRequest request) throws Exception {

        // pageNo, maxRows and maxPages are also the values that the else branch of pagingProcess
        // reads back as request parameters.
        request.setAttribute("securityUIBean", securityUIBean);

        request.setAttribute("secuUserAccessBean", secuUserAccessBean);

        request.setAttribute("isUserIdEntered", isUserIdEntered);

        request.setAttribute("UserAccess", user);

        request.setAttribute("maxReportLines", String.valueOf(maxReportLines));

        request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));

        request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));

        request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));

        request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));

    }

}
