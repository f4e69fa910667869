/*
 * Serves one request for the user-maintenance list view. initParm reads the navigation button and
 * an uppercased user-id search term, and processRequest copies the caller's permission flags and
 * the selected function and group into a SecurityUIBean. It then sizes the page set and runs one
 * of three queries on SecuUserBean. pagingProcess either counts rows afresh (first entry or Top)
 * or reuses the row, page and page-number values posted back by the page, and hands them to
 * JspPaging. The result beans and paging numbers are stored as request attributes, and execute
 * always names the same JSP; initParm must run before processRequest because every field it sets
 * is read there.
 */
package tpair1.security.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.security.uibeans.SecurityUIBean;

public class SecuUserViewCommand extends SecurityCmdProcessor {
	private final String MAINTAIN_USER_VIEW_JSP =
		"Security/Secu_Maintain_User_View.jsp";
	private final int MAX_PAGES = 50;
	private final int PAGE_SIZE = 11;

	private JspPaging jspPaging;
	private SecurityUIBean securityUIBean;
	private SecuUserBean secuUserBean;
	private int maxRows;
	private int maxReportLines;
	private String buttonPressed;
	private String searchUserId;
	private UserAccess user;

	public SecuUserViewCommand() {
		super();
	}

	/**
	 * Any failure from the two steps is rethrown wrapped in a RuntimeException, so a path is
	 * returned only when processing finished.
	 */
	public String execute(HttpServletRequest req) {
		try {
			initParm(req);
			processRequest(req);
		} catch (Exception theException) {
			throw new RuntimeException(theException);
		}
		return MAINTAIN_USER_VIEW_JSP;
	}

	/**
	 * The four permission flags come from the UserAccess the servlet placed on the request; absent
	 * lsb_ parameters fall back to an empty string before trimming.
	 */
	public void populateUIBean(HttpServletRequest req, UserAccess user)
		throws Exception {

		securityUIBean.setCreatIn(user.isAllowCreate());
		securityUIBean.setUpdtIn(user.isAllowUpdate());
		securityUIBean.setDltIn(user.isAllowDelete());
		securityUIBean.setReadIn(user.isAllowRead());
		
		securityUIBean.setFunctionId(
			ServletParametersRead.getParameter(
				req,
				"lsb_functionId",
				true,
				false,
				false,
				"").trim());
		securityUIBean.setUsrGrpId(
			ServletParametersRead.getParameter(
				req,
				"lsb_usrGrpId",
				true,
				false,
				false,
				"").trim());
		securityUIBean.setUserId(user.getUserId());
	}

	public void processRequest(HttpServletRequest req) throws Exception {

		// The servlet stores this attribute before calling execute; populateUIBean runs next
		// because the group id read below comes from securityUIBean.
		user = (UserAccess) req.getAttribute("UserAccess");
		populateUIBean(req, user);

		secuUserBean.setConnection(super.getDbConnection());
		secuUserBean.setTpairUsrId(user.getUserId());
		secuUserBean.setUsrGrpId(securityUIBean.getUsrGrpId());
		//Perform Paging
		pagingProcess(req);
		// A non-empty search term overrides the group filter with "All" on both beans, so the
		// lookup and the page's group selection agree; otherwise the literal group "All" lists
		// every user and any other value filters by group. Paging runs before this branch, so its
		// count uses the group id taken from the request.
		if (!searchUserId.equals("")) {
			secuUserBean.setTpairUsrId(searchUserId);
			secuUserBean.setUsrGrpId("All");
			securityUIBean.setUsrGrpId("All");
			secuUserBean.findByUserId();
		} else if (secuUserBean.getUsrGrpId().equals("All")) {
			secuUserBean.getAll();
		} else {
			secuUserBean.findByGroupId();
		}

		//move cursor to the row display on the page
		if (jspPaging.getStartRow() > 0) {
			// absolute runs only for a positive start row, so the first page, with start row 0,
			// leaves the cursor untouched.
			secuUserBean.absolute(jspPaging.getStartRow());
		}

		this.setAttributes(req);
	}
	private void initParm(HttpServletRequest req) throws Exception {
		securityUIBean = new SecurityUIBean();
		secuUserBean = new SecuUserBean();
		secuUserBean.setConnection(super.getDbConnection());
		jspPaging = new JspPaging();

		// "Execute" is the value used when NavButton is absent, which pagingProcess treats as a
		// first entry.
		buttonPressed =
			ServletParametersRead.getParameter(
				req,
				"NavButton",
				true,
				false,
				false,
				"Execute");

		// The search term is trimmed and uppercased, so " ab1 " becomes "AB1"; an empty result
		// means no search.
		searchUserId =
			ServletParametersRead
				.getParameter(req, "txt_userId", true, true, false, "")
				.trim()
				.toUpperCase();
	}

	private void pagingProcess(HttpServletRequest req) throws Exception {

		//Perform database count on first time entry or go to top(actual
		//page count) or set paging parameters
		if (buttonPressed.equals("Execute")
			|| buttonPressed.equals("Top")) {

			// Execute is normalised to Top so JspPaging sees a single button for a fresh count.
			buttonPressed = "Top";
			maxRows = secuUserBean.getCount(searchUserId,securityUIBean.getUsrGrpId());
			jspPaging.setMaxRows(maxRows);
			// Pages round up: 23 rows gives 23 % 11 = 1, so 23 / 11 + 1 = 3 pages, while 22 rows
			// gives exactly 2 and 0 rows gives 0.
			if (maxRows % PAGE_SIZE > 0)
				jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
			else
				jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
		} else {
			// Later navigation reuses the totals posted back by the page instead of counting
			// again; a non-numeric value makes parseInt throw, which execute wraps.
			jspPaging.setMaxRows(
				Integer.parseInt(
					ServletParametersRead.getParameter(
						req,
						"maxRows",
						true,
						false,
						true,
						null)));
			jspPaging.setMaxPages(
				Integer.parseInt(
					ServletParametersRead.getParameter(
						req,
						"maxPages",
						true,
						false,
						true,
						null)));
			jspPaging.setPageNo(
				Integer.parseInt(
					ServletParametersRead.getParameter(
						req,
						"pageNo",
						true,
						false,
						true,
						null)));
			// goToPage is read only for the Go To Page button.
			if (buttonPressed.equals("Go To Page"))
				jspPaging.setGoToPage(
					Integer.parseInt(
						ServletParametersRead.getParameter(
							req,
							"goToPage",
							true,
							false,
							true,
							null)));
		}

		jspPaging.setButtonPressed(buttonPressed);
		//pageSize used to determine startRow and endRow for paging
		jspPaging.setPageSize(PAGE_SIZE);
		jspPaging.calcValues(); //calculate values for paging
		// View All sets the bean's page size to 0 and the report-line limit to 550; every other
		// button keeps 11-row pages, and maxReportLines keeps its initial 0.
		if (buttonPressed.equals("View All")) {
			maxReportLines = 550;
			secuUserBean.setPageSize(0);
		} else
			secuUserBean.setPageSize(PAGE_SIZE);
	}
	/**
	 * The paging values are stored as strings under maxRows, maxPages and pageNo, the same names
	 * pagingProcess reads back on later navigation.
	 */
	private void setAttributes(HttpServletRequest req) {
		req.setAttribute("securityUIBean", securityUIBean);
		req.setAttribute("secuUserBean", secuUserBean);
		req.setAttribute(
			"maxReportLines",
			String.valueOf(maxReportLines));

		req.setAttribute(
			"pageNo",
			String.valueOf(jspPaging.getPageNo()));
		req.setAttribute(
			"maxRows",
			String.valueOf(jspPaging.getMaxRows()));
		req.setAttribute(
			"maxPages",
			String.valueOf(jspPaging.getMaxPages()));
		req.setAttribute(
			"pageAction",
			String.valueOf(jspPaging.getPageAction()));

		req.setAttribute("UserAccess", user);
	}
}
