/*
 * Handles one request from a mark-for-delete screen for coverage errors. It copies request
 * parameters into fields and builds a summary filter from them. For the three update actions it
 * also gets an audit trail id and creates a claim update service. It then checks the prerequisites
 * for the TPA and, for each matching error row, calls processDeletes with status SUSP or MDEL.
 * Finally it writes the values back as request attributes and returns the JSP path. setConnection
 * must be called before execute, because setBeans, the audit trail call and the update service all
 * use the stored connection.
 */
package tpair2.cverror.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.CvErrSummaryFilter;

import tpair2.cmpcls.grp23.DbCvErrViewBean;
import tpair2.coverageverify.bo.CvDbErrClmUpdateService;
import tpair2.coverageverify.bo.CvErrMarkForDelPreRequisites;

public class MarkForDeleteCommand extends CvErrCmdProcessor {

	/**
	 * Screen identifier passed to GenerateAuditTrailId when an audit trail id is requested.
	 */
	private final String screenId = "CVRRPT05";

	private CvDbErrClmUpdateService cvDbErrClmUpdateService;

	private CvErrMarkForDelPreRequisites cvErrMarkForDelPreRequisites;

	private CvErrSummaryFilter cvErrSummaryFilter;

	private DbCvErrViewBean dbCvErrViewBean;

	private Connection connection;

	private ClaimKey claimKey;

	private int audittrailId;

	private short tpaId;

	/**
	 * Stays -1 unless the request carries a conErrMsgCd parameter; the same holds for polErrMsgCd
	 * below.
	 */
	private short conErrMsgCd = -1;

	private short polErrMsgCd = -1;

	private boolean preRequisiteStatus;

	private boolean splitLossStatus;

	private String tpaName;

	private String clientCd;

	private String insuredName;

	private String lobCd;

	private String contractNo;

	private String policyNo;

	private String conErrMsg;

	private String polErrMsg;

	private String policyEffDt;

	private String tpaContractNo;

	private String tpaPolicyNo;

	private String clmCount;

	private String minAccidentDate;

	private String maxAccidentDate;

	private String paidToDate;

	private String incurredToDate;

	private String totalOutstanding;

	private String errorStatusCd;

	private String claimStatusCd;

	private String jspName;

	/**
	 * Starts as "" but is replaced by the request value in initParm before any comparison in
	 * execute.
	 */
	private String actionCd = "";

	private String postedPymntCd;

	private String parmpostedPymntCd;

	/**
	 * Set to "T" or "F" only by processAction, so it changes only on MARK_UPDATE, SAVE_UPDATE or
	 * CANCEL_UPDATE requests.
	 */
	private String saveStatus;

	private Date maxValuationEffctvDt;

	private Date nextValuationEffctvDt;

	public String getScreenId() {
		return screenId;
	}

	public void setConnection(Connection parm_connection) {
		connection = parm_connection;
	}

	/**
	 * setBeans runs before initParm, and the prerequisite check runs before processAction, because
	 * the CANCEL_UPDATE and SAVE_UPDATE branches depend on preRequisiteStatus.
	 */
	public String execute(HttpServletRequest request) throws Exception {

		setBeans();
		initParm(request);
		// The audit trail id and update service are created only for the three update actions; for
		// any other action the service field is not assigned here, and processAction uses it only
		// for those same actions.
		if (actionCd.equals("MARK_UPDATE")
				|| actionCd.equals("CANCEL_UPDATE")
				|| actionCd.equals("SAVE_UPDATE")) {
			audittrailId = GenerateAuditTrailId.getAuditTrailId(request,
					screenId, connection);
			cvDbErrClmUpdateService = new CvDbErrClmUpdateService(connection,
					audittrailId, tpaId);
		}
		cvErrMarkForDelPreRequisites.checkPreRequisite(tpaId);
		preRequisiteStatus = cvErrMarkForDelPreRequisites
				.getPreRequisiteStatus();
		splitLossStatus = cvErrMarkForDelPreRequisites.getSplitLossStatus();
		processAction(cvDbErrClmUpdateService, preRequisiteStatus);


		// Values are echoed back so the JSP can redisplay them; errorStatus carries SUSP or MDEL
		// when processAction updated it.
		request.setAttribute("tpaId", String.valueOf(tpaId));
		request.setAttribute("tpaName", tpaName);
		request.setAttribute("clientCd", clientCd);
		request.setAttribute("lobCd", lobCd);
		request.setAttribute("contractNo", contractNo);
		request.setAttribute("policyNo", policyNo);
		request.setAttribute("errorStatus", errorStatusCd);
		request.setAttribute("errorSource", claimStatusCd);
		request.setAttribute("totalOutstanding", totalOutstanding);
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("preRequisiteStatus", String
				.valueOf(preRequisiteStatus));
		request
				.setAttribute("splitLossStatus", String
						.valueOf(splitLossStatus));
		request.setAttribute("tpaPolicyNo", tpaPolicyNo);
		request.setAttribute("clmCount", clmCount);
		request.setAttribute("tpaContractNo", tpaContractNo);
		request.setAttribute("paidToDate", paidToDate);
		request.setAttribute("incurredToDate", incurredToDate);
		request.setAttribute("actionCd", actionCd);
		request.setAttribute("parmpostedPymntCd", parmpostedPymntCd);
		request.setAttribute("postedPymntCd", postedPymntCd);
		// The message codes are sent as text, with "-1" when the parameter was absent.
		request.setAttribute("conErrMsgCd", String.valueOf(conErrMsgCd));
		request.setAttribute("polErrMsgCd", String.valueOf(polErrMsgCd));
		request.setAttribute("currentStatus", cvErrMarkForDelPreRequisites
				.getCurrentStatusDesc());

		// A missing valuation date is sent as an empty string, not as the text "null".
		maxValuationEffctvDt = cvErrMarkForDelPreRequisites
				.getMaxValuationEffctvDt();
		if (maxValuationEffctvDt != null) {
			request.setAttribute("maxValuationEffctvDt", String
					.valueOf(maxValuationEffctvDt));
		} else {
			request.setAttribute("maxValuationEffctvDt", "");
		}

		nextValuationEffctvDt = cvErrMarkForDelPreRequisites
				.getNextValuationEffctvDt();
		if (nextValuationEffctvDt != null) {
			request.setAttribute("nextValuationEffctvDt", String
					.valueOf(nextValuationEffctvDt));
		} else {
			request.setAttribute("nextValuationEffctvDt", "");
		}

		// The literal parameter text "null" is shown as an empty field; the same rule applies to
		// policyEffDt and both accident dates below.
		if (!insuredName.equals("null")) {
			request.setAttribute("insuredName", String.valueOf(insuredName));
		} else {
			request.setAttribute("insuredName", "");
		}
		// The two error messages are checked for a null reference, not for the text "null".
		if (conErrMsg != null) {
			request.setAttribute("contractErr", String.valueOf(conErrMsg));
		} else {
			request.setAttribute("contractErr", "");
		}
		if (polErrMsg != null) {
			request.setAttribute("policyErr", String.valueOf(polErrMsg));
		} else {
			request.setAttribute("policyErr", "");
		}
		if (!policyEffDt.equals("null")) {
			request.setAttribute("policyEffDt", policyEffDt);
		} else {
			request.setAttribute("policyEffDt", "");
		}
		if (!minAccidentDate.equals("null")) {
			request.setAttribute("minAccidentDate", minAccidentDate);
		} else {
			request.setAttribute("minAccidentDate", "");
		}
		if (!maxAccidentDate.equals("null")) {
			request.setAttribute("maxAccidentDate", maxAccidentDate);
		} else {
			request.setAttribute("maxAccidentDate", "");
		}

		// The returned path is "cverror/CvMarkForDelete.jsp".
		jspName = "/CvMarkForDelete.jsp";
		return "cverror" + jspName;
	}

	/**
	 * Each collaborator is built from the current connection, so setConnection must come first.
	 */
	private void setBeans() throws Exception {
		cvErrMarkForDelPreRequisites = new CvErrMarkForDelPreRequisites(
				connection);
		cvErrSummaryFilter = new CvErrSummaryFilter();
		claimKey = new ClaimKey();
		dbCvErrViewBean = new DbCvErrViewBean(connection);
	}

	private void initParm(HttpServletRequest request) throws Exception {

		// tpaId must parse as a short; a non-numeric value raises NumberFormatException out of
		// execute.
		tpaId = Short.parseShort(ServletParametersRead.getParameter(request,
				"tpaId", true, true, false, null));
		tpaName = ServletParametersRead.getParameter(request, "tpaName", true,
				true, false, null);
		clientCd = ServletParametersRead.getParameter(request, "clientCd",
				true, true, false, null);
		insuredName = ServletParametersRead.getParameter(request,
				"insuredName", true, true, false, null);
		lobCd = ServletParametersRead.getParameter(request, "lobCd", true,
				true, false, null);
		contractNo = ServletParametersRead.getParameter(request, "contractNo",
				true, true, false, null);
		policyNo = ServletParametersRead.getParameter(request, "policyNo",
				true, true, false, null);
		conErrMsg = ServletParametersRead.getParameter(request, "contractErr",
				true, true, false, null);
		polErrMsg = ServletParametersRead.getParameter(request, "policyErr",
				true, true, false, null);
		policyEffDt = ServletParametersRead.getParameter(request,
				"policyEffDt", true, true, false, null);
		tpaContractNo = ServletParametersRead.getParameter(request,
				"tpaContractNo", true, true, false, null);
		tpaPolicyNo = ServletParametersRead.getParameter(request,
				"tpaPolicyNo", true, true, false, null);
		clmCount = ServletParametersRead.getParameter(request, "clmCount",
				true, true, false, null);
		minAccidentDate = ServletParametersRead.getParameter(request,
				"minAccidentDate", true, true, false, null);
		maxAccidentDate = ServletParametersRead.getParameter(request,
				"maxAccidentDate", true, true, false, null);
		paidToDate = ServletParametersRead.getParameter(request, "paidToDate",
				true, true, false, null);
		incurredToDate = ServletParametersRead.getParameter(request,
				"incurredToDate", true, true, false, null);
		totalOutstanding = ServletParametersRead.getParameter(request,
				"totalOutstanding", true, true, false, null);
		actionCd = ServletParametersRead.getParameter(request, "actionCd",
				true, true, false, null);
		claimStatusCd = ServletParametersRead.getParameter(request,
				"errorSource", true, true, false, null);
		errorStatusCd = ServletParametersRead.getParameter(request,
				"errorStatus", true, true, false, null);
		// The code is parsed only when getParameters returns non-null for the name; otherwise the
		// -1 default is kept.
		if (ServletParametersRead.getParameters(request, "conErrMsgCd", true,
				true, false, null) != null) {
			conErrMsgCd = Short.parseShort(ServletParametersRead.getParameter(
					request, "conErrMsgCd", true, true, false, null)
					.toString());
		}
		if (ServletParametersRead.getParameters(request, "polErrMsgCd", true,
				true, false, null) != null) {
			polErrMsgCd = Short.parseShort(ServletParametersRead.getParameter(
					request, "polErrMsgCd", true, true, false, null)
					.toString());
		}
		// For CANCEL, the payment code is read from "postedPymntCd". For the update actions,
		// postedPymntCd comes from "postedPaymentCodes" and parmpostedPymntCd from
		// "parmpostedPymntCd", each with "" as the final argument instead of null.
		if (actionCd.equals("CANCEL")) {
			parmpostedPymntCd = ServletParametersRead.getParameter(request,
					"postedPymntCd", true, true, false, null);
		} else if (actionCd.equals("MARK_UPDATE")
				|| actionCd.equals("CANCEL_UPDATE")
				|| actionCd.equals("SAVE_UPDATE")) {
			postedPymntCd = ServletParametersRead.getParameter(request,
					"postedPaymentCodes", true, true, false, "");
			parmpostedPymntCd = ServletParametersRead.getParameter(request,
					"parmpostedPymntCd", true, true, false, "");
		}
		// Runs last because it copies the fields read above into the filter.
		setCvErrSummaryFilter();
	}

	/**
	 * Decides the new status for each row returned by the filter. CANCEL_UPDATE with prerequisites
	 * met uses SUSP with parmpostedPymntCd. MARK_UPDATE always uses MDEL with postedPymntCd.
	 * SAVE_UPDATE uses MDEL only when prerequisites are met. For example, SAVE_UPDATE with a false
	 * prerequisite makes no call, so saveStatus ends as "F".
	 */
	private void processAction(CvDbErrClmUpdateService _cvDbErrClmUpdateService,
			boolean parmPreRequisiteStatus) throws Exception {

		if (actionCd.equals("MARK_UPDATE") || actionCd.equals("SAVE_UPDATE")
				|| actionCd.equals("CANCEL_UPDATE")) {

			try {
				dbCvErrViewBean.find(cvErrSummaryFilter);
				while (dbCvErrViewBean.next()) {

					// The single claimKey is overwritten on each row before it is passed to
					// processDeletes.
					claimKey.setTpaId(dbCvErrViewBean.getCvErrVO().getTpaId());
					claimKey.setClientCd(dbCvErrViewBean.getCvErrVO()
							.getClientCd());
					claimKey.setBranchNo(dbCvErrViewBean.getCvErrVO()
							.getBranchNo());
					claimKey.setCaseNo(dbCvErrViewBean.getCvErrVO().getCaseNo());
					claimKey.setCaseSymbolNo(dbCvErrViewBean.getCvErrVO()
							.getCaseSymbolNo());

					if (actionCd.equals("CANCEL_UPDATE")
							&& parmPreRequisiteStatus) {
						_cvDbErrClmUpdateService.processDeletes(claimKey,
								parmpostedPymntCd, "SUSP");
						saveStatus = "T";
						errorStatusCd = "SUSP";
					} else if (actionCd.equals("MARK_UPDATE")
							|| (actionCd.equals("SAVE_UPDATE") && parmPreRequisiteStatus)) {

						_cvDbErrClmUpdateService.processDeletes(claimKey,
								postedPymntCd, "MDEL");
						saveStatus = "T";
						errorStatusCd = "MDEL";
					}
				}
				// When no row led to a delete call, the result is reported as failed and the
				// action code is switched back.
				if (!saveStatus.equals("T")) {
					saveStatus = "F";
					refreshErrorPage();
				}
			} catch (Exception ex) {
				saveStatus = "F";
				refreshErrorPage();
			}
		}

	}

	/**
	 * Called from initParm. The posted payment type is set only for SAVE_UPDATE and CANCEL_UPDATE,
	 * so a MARK_UPDATE search does not filter on it.
	 */
	public void setCvErrSummaryFilter() {

		cvErrSummaryFilter.setTpaPolicyNo(tpaPolicyNo);
		cvErrSummaryFilter.setClaimStatusCd(claimStatusCd);
		cvErrSummaryFilter.setTpaContractNo(tpaContractNo);
		cvErrSummaryFilter.setPolicyNo(policyNo);
		cvErrSummaryFilter.setContractNo(contractNo);
		cvErrSummaryFilter.setTpaId(tpaId);
		cvErrSummaryFilter.setLobCd(lobCd);
		cvErrSummaryFilter.setClientCd(clientCd);
		cvErrSummaryFilter.setErrorStatusCd(errorStatusCd);
		cvErrSummaryFilter.setPolicyEffDt(policyEffDt);
		cvErrSummaryFilter.setConErrMsgCd(conErrMsgCd);
		cvErrSummaryFilter.setPolErrMsgCd(polErrMsgCd);
		// parmpostedPymntCd is the value read for these two actions in initParm.
		if (actionCd.equals("SAVE_UPDATE") || actionCd.equals("CANCEL_UPDATE")) {
			cvErrSummaryFilter.setPostedPymtTypCd(parmpostedPymntCd);
		}
	}

	// On failure, swap the action back so the page offers the opposite toggle again
	private void refreshErrorPage() {

		// Since processAction runs before the attributes are set, the swapped value is what
		// reaches the "actionCd" attribute. For example, a failed MARK_UPDATE returns
		// CANCEL_UPDATE, and SAVE_UPDATE is left unchanged.
		if (actionCd.equals("MARK_UPDATE")) {
			actionCd = "CANCEL_UPDATE";
		} else if (actionCd.equals("CANCEL_UPDATE")) {
			actionCd = "MARK_UPDATE";
		}
	}

}
