/*
 * Shows a paged list of TPA/client determinations, 11 rows per page, and can delete selected
 * pairs. A "Delete" request parses pairs from the "message" parameter, deletes them under an audit
 * trail id and then behaves like "Top". "Top" counts rows in the database, and other buttons
 * restore paging state from the request's maxRows, maxPages and pageNo values. JspPaging computes
 * the start row, and the bean is populated for one TPA or, when the id is 0, for all of them.
 * Paging values go back on the request so the next click can send them again.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;

import tpair2.unifiedtable.bo.PolicyDetermnUpdateService;
import tpair2.unifiedtable.uibeans.PolicyDetermnListViewUIBean;

public class PolicyDetermnListViewCommand extends DbcvCmdProcessor {

	/**
	 * Used as the "Bottom" target page and, multiplied by PAGE_SIZE, as the View All size: 180 ×
	 * 11 = 1980 rows.
	 */
	private final int MAX_PAGES = 180;

	private final int PAGE_SIZE = 11;

	/**
	 * Per-call values are written by execute. maxRows is assigned only on the Top and View All
	 * paths, and maxReportLines only on View All.
	 */
	int counter = 0;
	String message;
	short cmbTpaId;
	int maxReportLines = 0;
	int maxRows = 0;

	public String execute(HttpServletRequest request) throws Exception {

		JspPaging jspPaging = new JspPaging();

		PolicyDetermnListViewUIBean policyDetermnListViewUIBean = new PolicyDetermnListViewUIBean(
				conObj);

		policyDetermnListViewUIBean.setButtonPressed(ServletParametersRead
				.getParameter(request, "NavButton", true, true, false, null));
		policyDetermnListViewUIBean.setCmbTpaId(ServletParametersRead
				.getParameter(request, "cmbTpaId", true, false, false, "0"));
		// Search is handled as Top, so the row and page counts are recomputed from the database.
		if (policyDetermnListViewUIBean.getButtonPressed().equals("Search"))
			policyDetermnListViewUIBean.setButtonPressed("Top");

		if (policyDetermnListViewUIBean.getButtonPressed().equals("Delete")) {

			counter = Integer.parseInt(ServletParametersRead.getParameter(
					request, "counter", true, true, false, "0"));
			message = ServletParametersRead.getParameter(request, "message",
					true, true, false, null);
			int auditTrail = GenerateAuditTrailId.getAuditTrailId(request,
					"UNITBL09", conObj);

			// The deletion runs before any counting, so the recount under "Top" already excludes
			// the removed pairs.
			deleteTpaClient(message, counter, auditTrail, conObj);

			policyDetermnListViewUIBean.setButtonPressed("Top");
		}

		// The id 0, which is also the default, selects the unfiltered maxRow() and populate()
		// overloads.
		cmbTpaId = Short.parseShort(policyDetermnListViewUIBean.getCmbTpaId());
		jspPaging.setButtonPressed(policyDetermnListViewUIBean
				.getButtonPressed());
		jspPaging.setPageSize(PAGE_SIZE);

		if (policyDetermnListViewUIBean.getButtonPressed().equals("Top")) {

			if (cmbTpaId == 0)
				maxRows = policyDetermnListViewUIBean.maxRow();
			else
				maxRows = policyDetermnListViewUIBean.maxRow(cmbTpaId);

			jspPaging.setMaxRows(maxRows);

			// This is a ceiling division. For example, 23 rows give 23 % 11 = 1, so 23 / 11 + 1 =
			// 3 pages, while 22 rows give exactly 2 pages and 0 rows give 0 pages.
			if (jspPaging.getMaxRows() % PAGE_SIZE > 0)
				jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE + 1);
			else
				jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
		} else {

			// Any value missing from the request defaults to "0". A non-numeric value makes
			// parseInt throw.
			jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead
					.getParameter(request, "maxRows", true, true, false, "0")));
			jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead
					.getParameter(request, "maxPages", true, true, false, "0")));
			jspPaging.setPageNo(Integer.parseInt(ServletParametersRead
					.getParameter(request, "pageNo", true, true, false, "0")));

			if (policyDetermnListViewUIBean.getButtonPressed().equals("Next"))
				jspPaging.setGoToPage(jspPaging.getPageNo() + 1);

			// The target page is MAX_PAGES, not the computed page count.
			if (policyDetermnListViewUIBean.getButtonPressed().equals("Bottom"))
				jspPaging.setGoToPage(MAX_PAGES);

			if (policyDetermnListViewUIBean.getButtonPressed().equals("Back"))
				jspPaging.setGoToPage(jspPaging.getPageNo() - 1);

			if (policyDetermnListViewUIBean.getButtonPressed().equals(
					"View All"))

				jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead
						.getParameter(request, "maxPages", true, true, false,
								"0")));

			if (policyDetermnListViewUIBean.getButtonPressed().equals(
					"Go To Page"))
				jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead
						.getParameter(request, "goToPage", true, true, false,
								"0")));
		}

		// calcValues must follow all the setters above, because the start row read on the next
		// lines depends on pageNo, goToPage and the page counts.
		jspPaging.calcValues();
		// The field maxRows is used here, not the request's maxRows. The request value went only
		// into jspPaging.
		policyDetermnListViewUIBean.setMaxRow(maxRows);
		policyDetermnListViewUIBean.setPageSize(PAGE_SIZE);
		policyDetermnListViewUIBean.setStartRow(jspPaging.getStartRow());

		if (policyDetermnListViewUIBean.getButtonPressed()
				.equals("View All")) {
			// View All widens the bean's page size to 1980 rows. The row count is then re-queried
			// into jspPaging after calcValues, so the start row already computed is kept.
			maxReportLines = MAX_PAGES * PAGE_SIZE;
			policyDetermnListViewUIBean.setPageSize(maxReportLines);
			if (cmbTpaId == 0)
				maxRows = policyDetermnListViewUIBean.maxRow();
			else
				maxRows = policyDetermnListViewUIBean.maxRow(cmbTpaId);

			jspPaging.setMaxRows(maxRows);
		}

		// populate must come after the page size and start row are set on the bean.
		if (cmbTpaId == 0)
			policyDetermnListViewUIBean.populate();
		else
			policyDetermnListViewUIBean.populate(cmbTpaId);

		request.setAttribute("policyDetermnListViewUIBean",
				policyDetermnListViewUIBean);
		request.setAttribute("buttonPressed", policyDetermnListViewUIBean
				.getButtonPressed());
		request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
		// The value stays "0" unless the button was View All.
		request.setAttribute("maxReportLines", String
				.valueOf(maxReportLines));

		request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
		request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
		request.setAttribute("maxPages", String.valueOf(jspPaging
				.getMaxPages()));
		request.setAttribute("pageAction", String.valueOf(jspPaging
				.getPageAction()));
		request.setAttribute("cmbTpaId", policyDetermnListViewUIBean
				.getCmbTpaId());
		// The session "Counter" is reset to "0" each time the list is shown.
		request.getSession().setAttribute("Counter", Integer.toString(0));
		String delegateFrom = ServletParametersRead.getParameter(request,
				"delegateFrom", true, false, false, "");
		request.setAttribute("delegateFrom", delegateFrom);

		return "unipolicy/PolicyDetermnListView.jsp";
	}

	/**
	 * The message holds "|"-separated "tpaId:clientId" pairs. For example, "3:A1|4:B2" with
	 * counter 2 calls delete(3,"A1") and then delete(4,"B2"). If counter exceeds the number of
	 * pairs, nextToken throws. Pairs beyond counter are ignored.
	 */
	private void deleteTpaClient(String message, int counter, int auditTrail,
			Connection con) throws java.lang.Exception {
		StringTokenizer msgInfo = new StringTokenizer(message, "|");
		String msg = null;
		StringTokenizer policyDetermnInfo = null;
		PolicyDetermnUpdateService policyDetermnUpdateService = new PolicyDetermnUpdateService(
				con, auditTrail);
		for (int i = 0; i < counter; i++) {
			msg = msgInfo.nextToken();
			policyDetermnInfo = new StringTokenizer(msg, ":");
			short tpaId = Short.parseShort(policyDetermnInfo.nextToken());
			String clientId = String.valueOf(policyDetermnInfo.nextToken());

			policyDetermnUpdateService.delete(tpaId, clientId);
		}
	}
}
