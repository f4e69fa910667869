/*
 * Serves the pooling-company payment summary report selector, either as a page or as an XML list
 * of valuation dates for one TPA. The caller must call setDbConnection before execute, since the
 * join bean is built on that connection. execute fills request attributes with pool companies,
 * valuation dates and TPAs, then picks the view. populateValDateXml formats the per-TPA dates for
 * the XML reply.
 */
package tpair2.billing.servlets;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaDetails;

import tpair2.cmpcls.grp22.TPAPaytRptSumPoolJoinBean;

public class TPAPymtRptSumPollRptCommand extends TpairReconRptCommandProcessor {
	/**
	 * These lists are instance fields, so their contents outlive one execute call on the same
	 * object; only the pool company and valuation date lists are cleared before refilling.
	 */
	ArrayList poolingCompNmList = new ArrayList();
	ArrayList documentTypeList = new ArrayList();
	ArrayList valuationDateList = new ArrayList();
	ArrayList sortedByIdBillingTpaIdList = new ArrayList();
	private TPAPaytRptSumPoolJoinBean tpaPaytRptSumPoolJoinBean;

	private String resonseXml = "";

	private String isXmlRequest = "";

	/**
	 * Set only on XML requests; otherwise it keeps its earlier value, null on a new instance, when
	 * passed to getValuationDates below.
	 */
	String var_tpaId;

	public TPAPymtRptSumPollRptCommand() {
		super();
	}

	/**
	 * @param request -
	 *            The request object that is passed by the request handler.
	 * 
	 * @return - The return string is the resulting JSP name
	 * 
	 * @throws Exception -
	 *             Exception from any called methods.
	 */
	public String execute(HttpServletRequest request) throws Exception {

		tpaPaytRptSumPoolJoinBean = new TPAPaytRptSumPoolJoinBean(super
				.getDbConnection());

		boolean populateValDt = false;

		isXmlRequest = ServletParametersRead.getParameter(request,
				"isXmlRequest", true, true, false, "");

		// Only the value true, in any letter case, selects the XML branch, yet the list queries
		// below still run for XML requests too.
		if (isXmlRequest != null && isXmlRequest.equalsIgnoreCase("true")) {
			var_tpaId = ServletParametersRead.getParameter(request, "tpaId",
					true, true, false, "");
			populateValDt = true;
			resonseXml = populateValDateXml(tpaPaytRptSumPoolJoinBean, var_tpaId);
		}

		ResultSet rs1 = tpaPaytRptSumPoolJoinBean.getPoolCompany();
		poolingCompNmList.clear();
		while (rs1.next()) {
			poolingCompNmList.add(rs1.getString(1));
		}

		ResultSet rs = tpaPaytRptSumPoolJoinBean.getValuationDates(var_tpaId);
		valuationDateList.clear();
		while (rs.next()) {
			valuationDateList.add(rs.getDate(1));
		}

		ResultSet rs3 = tpaPaytRptSumPoolJoinBean.getAllTPAs();
		while (rs3.next()) {
			TpaDetails tpaDetails = new TpaDetails();
			// Column 1 holds the numeric TPA id, which getTpaIdString turns into the string form
			// kept in TpaDetails.
			tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs3.getShort(1)));
			tpaDetails.setTpaName(rs3.getString(2));
			sortedByIdBillingTpaIdList.add(tpaDetails);
		}

		request.setAttribute("poolingCompNmList", poolingCompNmList);
		request.setAttribute("valuationDateList", valuationDateList);
		request.setAttribute("documentTypeList", documentTypeList);
		request.setAttribute("sortedByIdBillingTpaIdList",
				sortedByIdBillingTpaIdList);

		// XML requests return an empty view name and hand the XML back through request attributes
		// instead of a JSP.
		if (populateValDt) {
			request.setAttribute("isResponseXML", "true");
			request.setAttribute("responseXML", resonseXml);
			return "";
		}
		return "billing/TpaPymtRptSummPoolCmpny.jsp";
	}

	/**
	 * Builds one valnDate element per row, each date display-formatted and then XML-encoded,
	 * followed by a fixed report tag; with no rows the result is just
	 * <data><report>TPAPymtRptSumPollRpt</report></data>.
	 */
	public String populateValDateXml(
			TPAPaytRptSumPoolJoinBean tpaPaytRptSumPoolJoinBean, String var_tpaId)
			throws Exception {

		StringBuffer responseXml = new StringBuffer();

		ResultSet rs = tpaPaytRptSumPoolJoinBean.getValuationDt(var_tpaId);

		responseXml.append("<data>");
		while(rs.next())
		{
			responseXml.append("<valnDate>");
			responseXml.append(UtilityFunctions.xmlEncode(DateRoutine
					.getDisplayDate(rs.getDate(1))));
			responseXml.append("</valnDate>");
		}
		responseXml.append("<report>");
		responseXml.append("TPAPymtRptSumPollRpt");
		responseXml.append("</report>");
		responseXml.append("</data>");
		return responseXml.toString();
	}
}
