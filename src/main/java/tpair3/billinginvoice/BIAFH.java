/*
 * Static helpers that turn billing invoice request parameters into data objects. Each text
 * parameter passes through the inherited getTrimValueOrEmpty before it reaches a constructor. The
 * search form also takes its sort and paging settings from populateSortPagingAF. The parameter
 * names used here must match those the pages submit.
 */
package tpair3.billinginvoice;

import javax.servlet.http.HttpServletRequest;

import tpair3.framework.AbstractAFH;

public class BIAFH extends AbstractAFH {
	public static BillingEntityDVO populateBillingEntityAF(
		HttpServletRequest request) {
		return new BillingEntityDVO(
				getTrimValueOrEmpty(request.getParameter("BillingEntityNo")),
				getTrimValueOrEmpty(request.getParameter("BillingEntityName")));
	}

	public static BISearchDVO populateBISearchAF(HttpServletRequest request) {
		// The arguments are positional, so their order must follow the BISearchDVO constructor;
		// swapping two would put values in the wrong fields with no error.
		BISearchDVO searchAF =
			new BISearchDVO(
				getTrimValueOrEmpty(request.getParameter("InvoiceType")),
				getTrimValueOrEmpty(request.getParameter("OnHoldInd")),
				getTrimValueOrEmpty(request.getParameter("ApprovedInd")),
				getTrimValueOrEmpty(request.getParameter("ClosedInd")),
				getTrimValueOrEmpty(request.getParameter("OfflineInd")),
				getTrimValueOrEmpty(request.getParameter("InvoiceTo")),
				getTrimValueOrEmpty(request.getParameter("InvoiceDate")),
				getTrimValueOrEmpty(request.getParameter("ValFromMonth")),
				getTrimValueOrEmpty(request.getParameter("ValToMonth")),
				getTrimValueOrEmpty(request.getParameter("TPAID")),
				getTrimValueOrEmpty(request.getParameter("BillingEntityNo")),
				getTrimValueOrEmpty(request.getParameter("AIGContact")),
				getTrimValueOrEmpty(request.getParameter("AIGVSContact")),
				getTrimValueOrEmpty(request.getParameter("InvoicePrefix")),
				getTrimValueOrEmpty(request.getParameter("InvoiceNo")),
				getTrimValueOrEmpty(request.getParameter("ClaimNumber")),
				getTrimValueOrEmpty(request.getParameter("ClaimantName")),
				getTrimValueOrEmpty(request.getParameter("BkpetInd")),
				populateSortPagingAF(request));
		// The two description texts are set after construction, separately from the codes passed
		// to the constructor.
		searchAF.setInvoiceTypeDesc(
			getTrimValueOrEmpty(request.getParameter("InvoiceTypeDesc")));
		searchAF.setValFromMonthDesc(
			getTrimValueOrEmpty(request.getParameter("ValFromMonthDesc")));
		return searchAF;
	}

	public static BIApproveDVO populateBIApproveAF(HttpServletRequest request) {
		// getParameterValues returns every DocumentId value, or null when none was sent. The array
		// is passed on as it is, with no trimming.
		String[] documentIds = request.getParameterValues("DocumentId");
		return new BIApproveDVO(documentIds);
	}

}
