package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair2.unifiedtable.uibeans.CovgTypeMatrixMntUiBean;

/**
 * This class processes the requests of the coverage type matrix maintenance
 * screen
 */
public class CovgTypeMatrixMntServlet extends SuperServlet {

	private final int MAX_PAGES = 50;
	/**
	 * Rows per page. For View All it also multiplies the row count into maxReportLines.
	 */
	private final int PAGE_SIZE = 11;

	
	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, UserAccess useraccess, Connection con1)
			throws Exception {
		/* Check the security access for the current screen */
		useraccess.setScreenId("REFTBL02");
		return super.performUserAccess(request, response, useraccess, con1);
	}

	public void initParm(HttpServletRequest request, String buttonPressed,
			JspPaging jspPaging) throws Exception {

		/*
		 * Get the jsp paging related parameters properly initialized using the
		 * JspPaging bean
		 */
		buttonPressed = getParameter(request, "NavButton", true, true, false,
				null);

		// A missing NavButton is treated as the first display, which makes setPaging count the
		// rows again.
		if (buttonPressed == null) {
			buttonPressed = "Top";
		}

		/* set the jsppaging properties with other values */
		jspPaging.setButtonPressed(buttonPressed);
		jspPaging.setPageSize(PAGE_SIZE);

		// For every other button, paging values come back from hidden fields on the page. Missing
		// fields read as 0.
		if (!buttonPressed.equals("Top")) {
			jspPaging.setMaxRows(Integer.parseInt(getParameter(request,
					"hid_maxRows", true, true, false, "0")));
			jspPaging.setMaxPages(Integer.parseInt(getParameter(request,
					"hid_maxPages", true, true, false, "0")));
			jspPaging.setPageNo(Integer.parseInt(getParameter(request,
					"hid_pageNo", true, true, false, "0")));

			if (buttonPressed.equals("View All")) {
				/*
				 * For View All the max pages are taken from the request
				 */
				jspPaging.setMaxPages(Integer.parseInt(getParameter(request,
						"hid_maxPages", true, true, false, "0")));
			} else if (buttonPressed.equals("Go To Page")) {
				jspPaging.setGoToPage(Integer.parseInt(getParameter(request,
						"goToPage", true, true, false, "0")));
			}
		}
	}

	/**
	 * For each screen, a response of JSP with correct data and its contents
	 * after the processing are formed and sent to appropriate JSP for display
	 * Initially we create all required objects and initialise the data values
	 */

	@Override
	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		int maxRows = 0;
		int maxReportLines = 0;

		JspPaging jspPaging = null;
		Connection con1 = null;

		try {
			UserAccess useraccess = new UserAccess(); /*
													 * UserAccess holds the
													 * user's access rights
													 * for the screen
													 */
			jspPaging = new JspPaging();
			String buttonPressed = "";
			// *******************connect to database*********************
			con1 = super.connTask();
			// *************** Check user access if he has rights to query this
			// data *******************
			if (checkAccess(request, response, useraccess, con1)) {
				CovgTypeMatrixMntUiBean covgTypeMatrixMntUiBean = new CovgTypeMatrixMntUiBean(
						con1);

				initParm(request, buttonPressed, jspPaging);
				// The button is read back from jspPaging because initParm's assignment to its own
				// parameter does not reach this method.
				buttonPressed = jspPaging.getButtonPressed();

				// Paging has to be set before populate so the ui bean already has its start row.
				setPaging(covgTypeMatrixMntUiBean, buttonPressed, maxRows, con1, maxReportLines, jspPaging);
				if (buttonPressed.equals("View All")) {
					// View All sizes the report to every row, e.g. 30 rows times 11 gives 330
					// report lines.
					maxReportLines = PAGE_SIZE * jspPaging.getMaxRows();
				}

				covgTypeMatrixMntUiBean.populate();

				processRequest(request, covgTypeMatrixMntUiBean, useraccess, maxReportLines, jspPaging );

				request.setAttribute("JspName", "unipolicy/CovgTypeMatrixMnt.jsp");
				super.callJSP(request, response, con1);
			}
		} catch (Throwable theException) {

			// Any error or exception, including one from the access check, is sent to the common
			// error page.
			super.displayErrorJSP(request, response, theException, con1);

		}
	}

	/*
	 * This method sets the ui bean and the paging values as request
	 * attributes for the jsp
	 */
	public void processRequest(HttpServletRequest request,
			CovgTypeMatrixMntUiBean covgTypeMatrixMntUiBean,
			UserAccess useraccess, int maxReportLines, JspPaging jspPaging ) {

		request.setAttribute("covgTypeMatrixMntUiBean", covgTypeMatrixMntUiBean);
		request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
		request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
		request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
		request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
		request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
		request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));
	} // end of processRequest method

	public void setPaging(CovgTypeMatrixMntUiBean covgTypeMatrixMntUiBean, String buttonPressed, int maxRows, Connection con1, int maxReportLines,
			JspPaging jspPaging) throws Exception {
		/* check if top page button was pressed */
		if (buttonPressed.equals("Top")) {

			// The total row count is only fetched for Top. Other buttons reuse hid_maxRows.
			maxRows = covgTypeMatrixMntUiBean.getTotalRows();
			jspPaging.setMaxRows(maxRows);
			// The page count rounds up: 23 rows give 2 full pages plus 1, so 3 pages, while 22
			// rows give exactly 2.
			if ((jspPaging.getMaxRows() % PAGE_SIZE) > 0) {
				jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
			} else {
				jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE));
			}
	 	}
		// Runs for every button, after the Top branch has set the row and page counts.
		jspPaging.calcValues(); /*
								 * calculate values of startRow , endRow
								 * depending on the button pressed combine
								 */
		covgTypeMatrixMntUiBean.setStartRow(jspPaging.getStartRow());
		if (buttonPressed.equals("View All")) {
			maxReportLines = PAGE_SIZE * jspPaging.getMaxRows();
		}
	} //end of setPaging method

}
