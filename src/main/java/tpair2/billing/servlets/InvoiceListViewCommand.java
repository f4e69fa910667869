/*
 * Answers invoice search requests, where the NavButton value chooses between showing the search
 * form and showing one page of the invoice list. execute runs initParm first, which sets one mode
 * flag and, for list requests, builds the InvoiceFilter. It then runs processRequest, which for
 * list requests computes paging, fills the UI bean for the current page and publishes the filter
 * and paging values as request attributes. A search reads the visible form fields. Paging, approve
 * and regenerate requests read the hid_ fields instead, so the same filter is rebuilt each time.
 */
package tpair2.billing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.InvoiceStatusCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.InvoiceFilter;

import tpair2.billing.uibeans.InvoiceListViewUIBean;

/**
 * This is the command to process the Invoice Search (From Invoice List) request.
 */
public class InvoiceListViewCommand extends InvoiceCommand {
	/**
	 * Rows per page. It sets the page count, is handed to JspPaging and is published as PAGE_SIZE.
	 */
	private final int PAGE_SIZE = 15;

	private String BILLING_MENU = "BillingMenu";
	
	private String SEARCH_SCREEN = "Search Invoices";

	/**
	 * Set only by View All; otherwise it keeps its earlier value, which is 0 on a new command.
	 */
	private int maxReportLines;

    private TpaCache2 tpaCache;

    private InvoiceStatusCache invoiceStatusCache;
	
	private InvoiceFilter invoiceFilter;

	private InvoiceListViewUIBean invoiceListViewUIBean;

	private JspPaging jspPaging;

	private String jspName;

	private String buttonPressed;

	private boolean fromBillingMenu;

	private boolean searchClicked;

	private boolean navigateFlag;

	private boolean updateFlag;

	/**
	 * This method handles the search request.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		initParm(request);

		processRequest(request);

		return jspName;
	}
	
	private void initParm(HttpServletRequest request) throws Exception {
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, false, false, null);
		searchClicked = false;
		navigateFlag = false;	
		fromBillingMenu = false;

		// Billing Menu only shows the search form, so no filter is built on that path.
		if (buttonPressed.equalsIgnoreCase(BILLING_MENU)) {
			fromBillingMenu = true;
		} else {
			if (buttonPressed.equalsIgnoreCase(SEARCH_SCREEN)) {
				// Search, Approve and Regenerate all become Top. This makes setPaging recount rows
				// from the database rather than reuse the hidden totals.
				buttonPressed = "Top";
				searchClicked = true;
			} else if (buttonPressed.equalsIgnoreCase("Approve")
					|| buttonPressed.equalsIgnoreCase("Regenerate")) {
				buttonPressed = "Top";
				updateFlag = true;
			} else {
				// Any other button counts as paging, such as View All or Go To Page, and is
				// handled in setPaging.
				navigateFlag = true;
			}
			
			populateInvoiceSearchParm(request);
		}
	}
	

	/**
	 * Computes the total row count and the resulting number of pages.
	 * 
	 * @throws Exception
	 */
	public void processPaging() throws Exception {
		// Needs invoiceFilter, so it must run after populateInvoiceSearchParm. The page count
		// rounds up: 31 rows give 31 / 15 = 2, plus 1 for the remainder, so 3 pages. 30 rows give
		// exactly 2, and 0 rows give 0.
		jspPaging.setMaxRows(invoiceListViewUIBean
				.getTotalRows(invoiceFilter));

		if ((jspPaging.getMaxRows() % PAGE_SIZE) > 0) {
			jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE) + 1);
		} else {
			jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE));
		}
	}

	/**
	 * Prepares either the search screen or the invoice list view.
	 * 
	 * @param request
	 */
	public void processRequest(HttpServletRequest request) throws Exception {
		if (fromBillingMenu) {
			tpaCache = TpaCache2.getInstance(invoiceListCommandParm
					.getConnection());
            invoiceStatusCache = InvoiceStatusCache.getInstance(invoiceListCommandParm.getConnection());
			
			request.setAttribute("tpaCache", tpaCache);
            request.setAttribute("invoiceStatusCache", invoiceStatusCache);

			jspName = "billing/InvoiceSearch.jsp";
		} else if (searchClicked || navigateFlag || updateFlag) {
			// Create formBean
            invoiceListViewUIBean = new InvoiceListViewUIBean(
                    invoiceListCommandParm.getConnection());
            
            // Paging must be computed before populate, because the UI bean takes its start row
            // from jspPaging.
            setPaging(request);

			invoiceListViewUIBean.setStartRow(jspPaging.getStartRow());
			invoiceListViewUIBean.populate(invoiceFilter);

			setRequestAttr(request);
			setPageRequest(request);

			// Every request that does not come from the menu reaches here, because initParm sets
			// navigateFlag for any button it does not recognise.
			jspName = "billing/InvoiceListView.jsp";
		}	
	}

	/**
	 * Sets the paging attributes in the request.
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void setPageRequest(HttpServletRequest request) throws Exception {
		request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
		request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
		request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
		request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
		request.setAttribute("maxPages", String
				.valueOf(jspPaging.getMaxPages()));
		request.setAttribute("startRow", String
				.valueOf(jspPaging.getStartRow()));
		request.setAttribute("pageAction", String
				.valueOf(jspPaging.getPageAction()));
	}

	/**
	 * Builds the paging state from the pressed button and the request.
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void setPaging(HttpServletRequest request) throws Exception {
		// A new JspPaging is built each time. Its totals come either from a fresh count or from
		// the hid_ values sent back, each defaulting to 0.
		jspPaging = new JspPaging();

		if (buttonPressed.equals("Top")) {
			processPaging();
		} else {
			jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead
					.getParameter(request, "hid_maxRows", true, true, false, "0")));
			jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead
					.getParameter(request, "hid_maxPages", true, true, false, "0")));
			jspPaging.setPageNo(Integer.parseInt(ServletParametersRead
					.getParameter(request, "hid_pageNo", true, true, false, "0")));
			
			if (buttonPressed.equals("View All")) {
				// Sized from the total rows, so with 31 rows it becomes 15 * 31 = 465.
				maxReportLines = (PAGE_SIZE * jspPaging.getMaxRows());
			} else if (buttonPressed.equals("Go To Page")) {
				jspPaging.setGoToPage(Integer
					.parseInt(ServletParametersRead.getParameter(request, "goToPage", true, true, false, "0")));
			}
		}

		// The button and page size must be set before calcValues, which derives the start row that
		// processRequest reads.
		jspPaging.setButtonPressed(buttonPressed);
		jspPaging.setPageSize(PAGE_SIZE);
		jspPaging.calcValues();
	}

	/**
	 * This method populates the search required fields.
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void populateInvoiceSearchParm(HttpServletRequest request)
			throws Exception {
		String tpaId = "";
		String quadNo = "";
		String acctNo = "";
		String valuationDate = "";
		String invoiceType = "";
		String invoiceStatus = "";

		invoiceFilter = new InvoiceFilter();

		// Search reads the form fields. TPA and account default to 0, valuation to 9999-12-31,
		// status to ALL and type to PR.
		if (searchClicked) {
			// search button pressed, hence fill the SearchParm structure
			tpaId = ServletParametersRead.getParameter(request, "lsb_Tpa", true, false, false, "0").trim();
			quadNo = ServletParametersRead.getParameter(request, "txt_QuadNo", true, false, false, "").trim();
			acctNo = ServletParametersRead.getParameter(request, "txt_AcctNo", true, false, false, "0").trim();
			valuationDate = ServletParametersRead.getParameter(request, "lsb_valuation", true, false, false, "9999-12-31").trim();
			invoiceStatus = ServletParametersRead.getParameter(request, "lsb_status", true, true, false, "ALL").trim();
			invoiceType = ServletParametersRead.getParameter(request, "rad_InvoiceType", true, true, false, "PR").trim();
		} else if (navigateFlag || updateFlag) {
			// Paging and update requests rebuild the same filter from the hidden copies, using the
			// same defaults.
			tpaId = ServletParametersRead.getParameter(request, "hid_TpaId", true, false, false, "0").trim();
			quadNo = ServletParametersRead.getParameter(request, "hid_Srch_QuadNo", true, false, false, "").trim();
			acctNo = ServletParametersRead.getParameter(request, "hid_AcctNo", true, false, false, "0").trim();
			valuationDate = ServletParametersRead.getParameter(request, "hid_valuation", true, false, false, "9999-12-31").trim();
			invoiceStatus = ServletParametersRead.getParameter(request, "hid_status", true, true, false, "ALL").trim();
			invoiceType = ServletParametersRead.getParameter(request, "hid_InvoiceType", true, true, false, "PR").trim();
		}

		// ALL leaves the TPA unset. Any other value must parse as a short, or the request fails
		// with NumberFormatException.
		if (!tpaId.equalsIgnoreCase("ALL")) {
			invoiceFilter.setTpaId(Short.parseShort(tpaId));
		}

		// An empty quad number leaves that field unset. The account number defaults to 0 rather
		// than empty, so it is normally set.
		if (!quadNo.equals("") && quadNo != null) {
			invoiceFilter.setQuadNo(Short.parseShort(quadNo));
		}

		if (!acctNo.equals("") && acctNo != null) {
			invoiceFilter.setAccountNo(Integer.parseInt(acctNo));
		}

		if (!invoiceStatus.equalsIgnoreCase("ALL")) {
			invoiceFilter.setInvoiceStatus(invoiceStatus);
		}

		invoiceFilter.setInvoiceType(invoiceType);

		invoiceFilter.setValuationDate(DateRoutine.getSqlDate(valuationDate));
	}

	/**
	 * Sets the attributes in the request to be used by the JSP.
	 */
	public void setRequestAttr(HttpServletRequest request) {
		// A TPA id of 0 goes back out as ALL, which populateInvoiceSearchParm skips on the next
		// request.
		if (invoiceFilter.getTpaId() == 0) {
			request.setAttribute("tpaId", "ALL");
		} else {
			request.setAttribute("tpaId", Short.toString(invoiceFilter.getTpaId()));
		}

		// A null status means no status filter and is published as ALL, which the next request
		// again treats as no filter.
		if (invoiceFilter.getInvoiceStatus() == null) {
			request.setAttribute("status", "ALL");
		} else {
			request.setAttribute("status", invoiceFilter.getInvoiceStatus());
		}
		
		request.setAttribute("invoiceType", invoiceFilter.getInvoiceType());

		request.setAttribute("invoiceListViewUIBean", invoiceListViewUIBean);
		request.setAttribute("quadNo", Short.toString(invoiceFilter.getQuadNo()));
		request.setAttribute("acctNo", Integer.toString(invoiceFilter.getAccountNo()));
		request.setAttribute("valuation", invoiceFilter.getValuationDate().toString());
	}
}
