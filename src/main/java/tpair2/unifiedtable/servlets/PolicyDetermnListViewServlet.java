/*
 * Serves the same paged TPA/client determination list as a standalone servlet. It checks access
 * for screen UNITBL09: Search needs read rights, Delete needs delete rights, and other buttons
 * need only a successful performUserAccess. After the check it runs the same sequence of Delete,
 * then Top recount or request-restored paging, then calcValues and populate. It also publishes the
 * create and delete flags and forwards through callJSP. Its counters are locals, so nothing
 * carries over between requests, and any exception goes to displayErrorJSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair2.unifiedtable.bo.PolicyDetermnUpdateService;
import tpair2.unifiedtable.uibeans.PolicyDetermnListViewUIBean;

public class PolicyDetermnListViewServlet extends SuperServlet implements
		java.io.Serializable {

	/**
	 * Used as the "Bottom" target page and as the View All multiplier: 180 × 11 = 1980 rows.
	 */
	private final int MAX_PAGES = 180;

	private final int PAGE_SIZE = 11;

	public PolicyDetermnListViewServlet() {
	}

	/**
	 * The rule depends on the raw button value, so this must run before Search is remapped to
	 * "Top".
	 */
	public boolean checkAccess(
			PolicyDetermnListViewUIBean policyDetermnListViewUIBean,
			HttpServletRequest request, HttpServletResponse response,
			UserAccess userAccess, Connection conObj) throws Exception {

		if (super.performUserAccess(request, response, userAccess, conObj)) {
			if (policyDetermnListViewUIBean.getButtonPressed()
					.equals("Search")) {
				// A refused user sees the access error page and the method returns false, so
				// performTask stops before any delete or query.
				if (!userAccess.isAllowRead()) {
					request.setAttribute("JspName",
							"Common/AccessErrorInfo.jsp");
					callJSP(request, response, conObj);
					return false;
				} else
					return true;

			} else if (policyDetermnListViewUIBean.getButtonPressed().equals(
					"Delete")) {
				if (!userAccess.isAllowDelete()) {
					request.setAttribute("JspName",
							"Common/AccessErrorInfo.jsp");
					callJSP(request, response, conObj);
					return false;
				} else
					return true;
			} else
				return true;

		} else
			return false;

	}

	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {

		int counter = 0;
		int maxReportLines = 0;
		int maxRows = 0;

		Connection conObj = null;
		try {

			conObj = super.connTask();
			PolicyDetermnListViewUIBean policyDetermnListViewUIBean = new PolicyDetermnListViewUIBean(
					conObj);

			JspPaging jspPaging = new JspPaging();

			UserAccess userAccess = new UserAccess();
			userAccess.setScreenId("UNITBL09");

			policyDetermnListViewUIBean.setButtonPressed(this.getParameter(
					request, "NavButton", true, true, false, null));
			policyDetermnListViewUIBean.setCmbTpaId(super.getParameter(request,
					"cmbTpaId", true, false, false, "0"));

			// The check comes before the Delete branch, so pairs are removed only for users who
			// passed the delete-rights check.
			if (!checkAccess(policyDetermnListViewUIBean, request, response,
					userAccess, conObj))
				return;

			if (policyDetermnListViewUIBean.getButtonPressed().equals("Search"))
				policyDetermnListViewUIBean.setButtonPressed("Top");

			// After deleting, the request is treated as "Top" so the counts reflect the removed
			// rows.
			if (policyDetermnListViewUIBean.getButtonPressed().equals("Delete")) {
				counter = Integer.parseInt(super.getParameter(request,
						"counter", true, true, false, "0"));
				String message = super.getParameter(request, "message", true,
						true, false, null);
				int auditTrail = GenerateAuditTrailId.getAuditTrailId(request,
						"UNITBL09", conObj);

				deleteTpaClient(message, counter, auditTrail, conObj);

				policyDetermnListViewUIBean.setButtonPressed("Top");

			}

			// The id 0, which is also the default, selects the unfiltered maxRow() and populate()
			// overloads. A non-numeric value throws here.
			short cmbTpaId = Short.parseShort(policyDetermnListViewUIBean
					.getCmbTpaId());

			jspPaging
					.setButtonPressed(policyDetermnListViewUIBean
							.getButtonPressed());
			jspPaging.setPageSize(PAGE_SIZE);

			if (policyDetermnListViewUIBean.getButtonPressed().equals("Top")) {

				if (cmbTpaId == 0)
					maxRows = policyDetermnListViewUIBean.maxRow();
				else
					maxRows = policyDetermnListViewUIBean.maxRow(cmbTpaId);
				jspPaging.setMaxRows(maxRows);

				// This is a ceiling division. For example, 34 rows give 34 % 11 = 1, so 3 + 1 = 4
				// pages, while 33 rows give 3 pages.
				if (jspPaging.getMaxRows() % PAGE_SIZE > 0)
					jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE
							+ 1);
				else
					jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);

			} else {

				// Other buttons restore paging from request values, each defaulting to "0".
				jspPaging.setMaxRows(Integer.parseInt(super.getParameter(
						request, "maxRows", true, true, false, "0")));
				jspPaging.setMaxPages(Integer.parseInt(super.getParameter(
						request, "maxPages", true, true, false, "0")));
				jspPaging.setPageNo(Integer.parseInt(super.getParameter(
						request, "pageNo", true, true, false, "0")));

				if (policyDetermnListViewUIBean.getButtonPressed().equals(
						"Next"))
					jspPaging.setGoToPage(jspPaging.getPageNo() + 1);

				if (policyDetermnListViewUIBean.getButtonPressed().equals(
						"Bottom"))
					jspPaging.setGoToPage(MAX_PAGES);

				if (policyDetermnListViewUIBean.getButtonPressed().equals(
						"Back"))
					jspPaging.setGoToPage(jspPaging.getPageNo() - 1);

				if (policyDetermnListViewUIBean.getButtonPressed().equals(
						"View All"))
					jspPaging.setMaxPages(Integer.parseInt(super.getParameter(
							request, "maxPages", true, true, false, "0")));

				if (policyDetermnListViewUIBean.getButtonPressed().equals(
						"Go To Page"))
					jspPaging.setGoToPage(Integer.parseInt(super.getParameter(
							request, "goToPage", true, true, false, "0")));

			}

			// All paging inputs must be set before this call, because the start row used next
			// depends on them.
			jspPaging.calcValues();
			// The local maxRows is still 0 here unless the Top branch set it.
			policyDetermnListViewUIBean.setMaxRow(maxRows);
			policyDetermnListViewUIBean.setPageSize(PAGE_SIZE);
			policyDetermnListViewUIBean.setStartRow(jspPaging.getStartRow());

			if (policyDetermnListViewUIBean.getButtonPressed()
					.equals("View All")) {
				// View All lists up to 1980 rows in one page. The row count is re-queried after
				// calcValues, so only the exported maxRows changes.
				maxReportLines = MAX_PAGES * PAGE_SIZE;
				policyDetermnListViewUIBean.setPageSize(maxReportLines);
				if (cmbTpaId == 0)
					maxRows = policyDetermnListViewUIBean.maxRow();
				else
					maxRows = policyDetermnListViewUIBean.maxRow(cmbTpaId);

				jspPaging.setMaxRows(maxRows);
			}

			// populate the list according to search criteria
			if (cmbTpaId == 0)
				policyDetermnListViewUIBean.populate();
			else
				policyDetermnListViewUIBean.populate(cmbTpaId);

			// Set attributes to use in jsp file
			request.setAttribute("policyDetermnListViewUIBean",
					policyDetermnListViewUIBean);
			request.setAttribute("buttonPressed",
					policyDetermnListViewUIBean.getButtonPressed());
			// These flags let the JSP show or hide create and delete controls as "Y" or "N".
			request.setAttribute("isCreate", userAccess.isAllowCreate() ? "Y"
					: "N");
			request.setAttribute("isDelete", userAccess.isAllowDelete() ? "Y"
					: "N");
			// maxReportLines is exported as "0" unless the button was View All.
			request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
			request.setAttribute("maxReportLines", String
					.valueOf(maxReportLines));

			request.setAttribute("pageNo", String.valueOf(jspPaging
					.getPageNo()));
			request.setAttribute("maxRows", String.valueOf(jspPaging
					.getMaxRows()));
			request.setAttribute("maxPages", String.valueOf(jspPaging
					.getMaxPages()));
			request.setAttribute("pageAction", String.valueOf(jspPaging
					.getPageAction()));
			request.setAttribute("cmbTpaId", policyDetermnListViewUIBean
					.getCmbTpaId());
			// The session "Counter" is reset to "0" on every display.
			request.getSession().setAttribute("Counter", Integer.toString(0));
			String delegateFrom = this.getParameter(request, "delegateFrom",
					true, false, false, "");
			request.setAttribute("delegateFrom", delegateFrom);

			String jspName = "unipolicy/PolicyDetermnListView.jsp";
			// callJSP forwards to the page named in this attribute.
			request.setAttribute("JspName", jspName);

			super.callJSP(request, response, conObj);

		} catch (Exception theException) {

			super.displayErrorJSP(request, response, theException, conObj);

		}

	}

	/**
	 * The message holds "|"-separated "tpaId:clientId" pairs, and the first counter pairs are
	 * deleted. For example, "2:X9" with counter 1 calls delete(2,"X9"). A counter larger than the
	 * number of pairs makes nextToken throw.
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
