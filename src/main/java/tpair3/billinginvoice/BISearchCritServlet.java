/*
 * Prepares the billing invoice search page. It loads the drop-down contents and the valuation date
 * bounds, puts them on the request, and forwards to bi_search_crit.jsp. Any exception is printed
 * and not rethrown. The overrides give the screen id BILLINV, request validation, and a
 * reCheckAccess that returns true.
 */
package tpair3.billinginvoice;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.framework.ActionServlet;
import tpair3.persistency.CommonDAO;
import tpair3.persistency.DropDownDAO;
import tpair3.persistency.DropDownStaticDAO;

public class BISearchCritServlet extends ActionServlet{

	public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.debug("doService");
		try {
		// TPA ID
		List[] TPAIdLists = DropDownDAO.getTPAIDDDList();
		request.setAttribute("TPAIdList",TPAIdLists[0]);
		request.setAttribute("TPANameList",TPAIdLists[1]);

		// Valuations lists
		String lastValuationDate = CommonDAO.getLastValuationDate();
		String firstValuationDate = CommonDAO.getFirstValuationDate();
		request.setAttribute("lastValuationDate",lastValuationDate);
		request.setAttribute("firstValuationDate",firstValuationDate);

		// Contact lists
		request.setAttribute("AIGCollectorList", DropDownDAO.getList("GET_AIG_CONTACT"));
		request.setAttribute("AIGVSContactList", DropDownDAO.getList("GET_AIGVS_CONTACT"));

		// Others
		request.setAttribute("PrefixList",DropDownStaticDAO.getInvoicePrefixList());
		// Invoice types and invoice-to choices come from a static DAO, unlike the TPA and contact
		// lists, which come from DropDownDAO.
		List invoiceTypeList = DropDownStaticDAO.getInvoiceTypeList();
		request.setAttribute("InvoiceTypeList",invoiceTypeList);
		List invoiceToList = DropDownStaticDAO.getInvoiceToList();
		request.setAttribute("InvoiceToList",invoiceToList);

			String jspName = "/sbb/jsp/bi_search_crit.jsp";
			RequestDispatcher dispatcher =
				getServletContext().getRequestDispatcher(jspName);
			dispatcher.forward(request, response);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Declared final, so no subclass can change this answer.
	 */
	protected final boolean reCheckAccess() {
		return true;
	}

	public String getScreenId() {
		return "BILLINV";
	}

	public boolean shouldValidate() {
		return true;
	}
}
