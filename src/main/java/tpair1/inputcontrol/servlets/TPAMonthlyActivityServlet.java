package tpair1.inputcontrol.servlets;

import java.beans.Beans;
import java.io.Serializable;
import java.sql.Connection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.audit.bo.AuditHandler;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaInputAssocnBean;
import tpair1.common.DateFunctions;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.inputcontrol.uibeans.MonthlyStatusUIBean;
import tpair1.tpaprofile.bo.ProfileHandler;

/**
 * Servlet class for TPA Monthly Activity command, it controls the TPA's
 * Activity on Claim and Draft.
 * 
 */

public class TPAMonthlyActivityServlet extends SuperServlet implements
		Serializable {

	/**
	 * This method handles the activity selected for a TPA in the Monthly
	 * Status report. For NULLACTIVITY, ACCEPTPREP and ACCEPTCV nothing is
	 * saved while the TPA has a pending transfer request; the save status
	 * then reports the pending transfer. For ACCEPTPREP the status depends on
	 * the MCV indicator, the valuation date and the loss valuation date.
	 */

	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {

		Connection con = null;
		AuditHandler auditHandler = new AuditHandler();
		MonthlyStatusUIBean reportBean = new MonthlyStatusUIBean();
		InputStatHistBean inputStatHistBean = new InputStatHistBean();
		TpaInputAssocnBean tpaInputAssocnBean = new TpaInputAssocnBean();
		TpaInputBean tpaInputBean = new TpaInputBean();
		TPAMonthlyActivityBean tPAMonthlyActivityBean = new TPAMonthlyActivityBean();
		try {

			// Make a database connection and have that connection object
			// available to subsequent methods
			con = connTask();

			// Pass screen ID to retrieve user access
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("INPTC005");
			// Abort if the user does not have access to use this screen
			if (!performUserAccess(request, response, useraccess, con)) {
				return;
			}

			// The JSP receives allowUpdate as the string "T" or "F", not as a boolean.
			if (useraccess.isAllowUpdate()) {
				request.setAttribute("allowUpdate", "T");
			} else {
				request.setAttribute("allowUpdate", "F");
			}

			boolean pendingTransfer = false;
			try {

				String saveStatus = "";

				// Get parameters from the request
				initialise(request, con, tPAMonthlyActivityBean, useraccess,
						tpaInputBean, inputStatHistBean, tpaInputAssocnBean,
						auditHandler);

				// Create new TPA Monthly Status Report bean
				reportBean = (MonthlyStatusUIBean) Beans.instantiate(getClass()
						.getClassLoader(),
						"tpair1.inputcontrol.uibeans.MonthlyStatusUIBean");

				// Set the connection to the database
				reportBean.setConnection(con);

				// Set the TPA ID
				reportBean.setTpaID(String.valueOf(tPAMonthlyActivityBean
						.getTpaId()));

				// set the valuation
				reportBean.setValuation(UtilityFunctions
						.changeDisplayToSQLDate(tPAMonthlyActivityBean
								.getValEffDate()));
				// execute the report bean
				reportBean.execute();

				// Create NULL ACTIVITY
				if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
						.equals("NULLACTIVITY")) {
					
					// The TPA id is narrowed to short here; ids outside the short range wrap.
					pendingTransfer = auditHandler
							.isTransferPending((short) tPAMonthlyActivityBean
									.getTpaId());

					if (pendingTransfer) {
						// NULLACTIVITY reports "PTN" and the accept actions report "PTA", so the
						// page can tell which action was blocked.
						saveStatus = "PTN"; // Transfer Pending
					} else {
						saveStatus = "T";
						executeNullActivity(tPAMonthlyActivityBean, con,
								tpaInputAssocnBean, inputStatHistBean,
								tpaInputBean);
					}
				}
				// ACCEPT PREP
				else if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
						.equals("ACCEPTPREP")) {

					pendingTransfer = auditHandler
							.isTransferPending((short) tPAMonthlyActivityBean
									.getTpaId());

					if (pendingTransfer) {
						saveStatus = "PTA"; // Transfer Pending
					} else {
						saveStatus = "T";
						// Claim and draft get the same status. The MCV indicator is read from the
						// report built above, which shows the state before this save.
						executeActivity(tPAMonthlyActivityBean,
								tPAMonthlyActivityBean.getClaimSqn(),
								reportBean, inputStatHistBean);
						executeActivity(tPAMonthlyActivityBean,
								tPAMonthlyActivityBean.getDraftSqn(),
								reportBean, inputStatHistBean);
					}
				}
				// ACCEPT CV
				else if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
						.equals("ACCEPTCV")) {

					pendingTransfer = auditHandler
							.isTransferPending((short) tPAMonthlyActivityBean
									.getTpaId());

					if (pendingTransfer) {
						saveStatus = "PTA"; // Transfer Pending
					} else {
						saveStatus = "T";
						executeActivity(tPAMonthlyActivityBean,
								tPAMonthlyActivityBean.getClaimSqn(),
								reportBean, inputStatHistBean);
						executeActivity(tPAMonthlyActivityBean,
								tPAMonthlyActivityBean.getDraftSqn(),
								reportBean, inputStatHistBean);
					}
				}

				else {
					// Other process names (REJECT, REPROCESS, UNDO, CVRERUN) skip the pending
					// transfer check.
					saveStatus = "T";
					executeActivity(tPAMonthlyActivityBean,
							tPAMonthlyActivityBean.getClaimSqn(), reportBean,
							inputStatHistBean);
					executeActivity(tPAMonthlyActivityBean,
							tPAMonthlyActivityBean.getDraftSqn(), reportBean,
							inputStatHistBean);
				}

				// on successful save
				request.setAttribute("saveStatus", saveStatus);
			} catch (Exception e) {
				// Rollback all updates
				con.rollback();
				// After a rollback the report below is still rebuilt, so the page shows the
				// unchanged statuses next to "F".
				request.setAttribute("saveStatus", "F");
				e.printStackTrace();
			}

			// reset the report bean
			reportBean = (MonthlyStatusUIBean) Beans.instantiate(getClass()
					.getClassLoader(),
					"tpair1.inputcontrol.uibeans.MonthlyStatusUIBean");

			// Set the connection to the database
			reportBean.setConnection(con);

			// Set the TPA ID
			reportBean.setTpaID(String.valueOf(tPAMonthlyActivityBean
					.getTpaId()));

			// set the valuation
			reportBean.setValuation(UtilityFunctions
					.changeDisplayToSQLDate(tPAMonthlyActivityBean
							.getValEffDate()));

			// execute the report bean
			reportBean.execute();

			// Set the report bean on the request so that the JSP can use it
			request.setAttribute("reportBean", reportBean);
			// The report shown is rebuilt after the save or rollback; the bean used during the
			// save held the earlier statuses.
			request.setAttribute("JspName", "InputControl/Monthly_Status.jsp");

			callJSP(request, response, con);

		} catch (Exception theException) {
			// This also catches failures in the access check and the report rebuild; con is still
			// null if connTask itself failed.
			displayErrorJSP(request, response, theException, con);
		}
	}

	/**
	 * This method is used to add Input/Draft to TPAInput Table.
	 * 
	 * @param claimDraftCd
	 * @param tPAMonthlyActivityBean
	 * @param tpaInputBean
	 * @return int
	 * @throws Exception
	 */
	private int addTPAInput(String claimDraftCd,
			TPAMonthlyActivityBean tPAMonthlyActivityBean,
			TpaInputBean tpaInputBean) throws Exception {
		int inputSqn = 0;
		tpaInputBean.setTpaId((short) tPAMonthlyActivityBean.getTpaId());
		// The new sequence is the highest existing one plus one (41 gives 42). It only stays
		// unique while the caller holds the TTPA_INPUT lock until commit.
		inputSqn = tpaInputBean.findMaxInputSqn2() + 1;// get Max(INput_SQN)

		tpaInputBean.setInputSqn(inputSqn);
		tpaInputBean.setInputUserCd("TPAIR");
		// The valuation comes in display format and is turned into an SQL date string, then into a
		// java.sql.Date.
		tpaInputBean.setValuationEfctvDt(UtilityFunctions
				.getSQLDate(UtilityFunctions
						.changeDisplayToSQLDate(tPAMonthlyActivityBean
								.getValEffDate())));
		tpaInputBean.setInputTypeCd("M");
		tpaInputBean.setClaimDraftCd(claimDraftCd);
		tpaInputBean.setMediaTypeCd("");
		tpaInputBean.setOutcodeCd("");
		tpaInputBean.setDatasetNm("");
		tpaInputBean.setTpaId((short) tPAMonthlyActivityBean.getTpaId());
		tpaInputBean.setVolserId("");
		// A new input names itself as the replaced input: ReplacedInputSqn equals its own
		// sequence.
		tpaInputBean.setReplacedInputSqn(inputSqn);
		tpaInputBean.setReceivedLocCd((short) 0);
		tpaInputBean.setTpaVolserIn("");
		tpaInputBean.setContactNm("");
		tpaInputBean.setInputSizeQt(0);
		tpaInputBean.setZipFileNm("");
		tpaInputBean.setStndrdFilenameIn("");
		tpaInputBean.setAuditTrailId(tPAMonthlyActivityBean.getAuditTrlId());
		tpaInputBean.create();
		return tpaInputBean.getInputSqn();
	}

	/**
	 * This method is used to associate the claim input with the draft input.
	 * 
	 * @param tpaInputAssocnBean
	 * @param tPAMonthlyActivityBean
	 * @throws Exception
	 */

	private void addTPAInputAssocn(TpaInputAssocnBean tpaInputAssocnBean,
			TPAMonthlyActivityBean tPAMonthlyActivityBean) throws Exception {

		// Reads both sequences from the activity bean, so the claim and draft inputs must be
		// created before this is called.
		tpaInputAssocnBean
				.setClaimInputSqn(tPAMonthlyActivityBean.getClaimSqn());
		tpaInputAssocnBean
				.setDraftInputSqn(tPAMonthlyActivityBean.getDraftSqn());
		tpaInputAssocnBean.setAuditTrailId(tPAMonthlyActivityBean
				.getAuditTrlId());

		tpaInputAssocnBean.create();
	}

	/**
	 * This method is used to add status in INPUT_STATUS_HIST. Table.
	 * 
	 * @param inputSqn
	 * @param statusCd
	 * @param tPAMonthlyActivityBean
	 * @param inputStatHistBean
	 * @throws Exception
	 */
	private void addTPAStatus(int inputSqn, String statusCd,
			TPAMonthlyActivityBean tPAMonthlyActivityBean,
			InputStatHistBean inputStatHistBean) throws Exception {

		// Keeps at most one open row per input. Any row with the far-future expiration is closed
		// with today's date and marked inactive before the new active, open-ended row is inserted.
		inputStatHistBean.setInputSqn(inputSqn);
		inputStatHistBean.setExpirationDt(UtilityFunctions
				.getSQLDate("9999-12-31"));
		// check for any status are there in inputStatHistory with 99991231
		if (inputStatHistBean.findByExpirationDt()) {
			inputStatHistBean.setActiveStatusIn("N");
			Date todayDate = new Date();
			inputStatHistBean.setExpirationDt(new java.sql.Date(todayDate
					.getTime()));
			inputStatHistBean.update();
		}
		inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
		inputStatHistBean.setInputStatusCd(statusCd);
		inputStatHistBean.setActiveStatusIn("Y");
		// This must be set again because the update above left today's date on the reused bean.
		inputStatHistBean.setExpirationDt(UtilityFunctions
				.getSQLDate("9999-12-31"));
		inputStatHistBean.setAuditTrailId(tPAMonthlyActivityBean
				.getAuditTrlId());
		inputStatHistBean.create();
	}

	/**
	 * This method is used to execute Activities like ACCEPTPREP, ACCEPTCV,
	 * UNDO, CVRERUN, REPROCESS and REJECT.
	 * 
	 * @param tPAMonthlyActivityBean
	 * @param inputSqn
	 * @param reportBean
	 * @param inputStatHistBean
	 * @throws Exception
	 */
	private void executeActivity(TPAMonthlyActivityBean tPAMonthlyActivityBean,
			int inputSqn, MonthlyStatusUIBean reportBean,
			InputStatHistBean inputStatHistBean) throws Exception {

		String mcvIn = "";
		// If several rows match, the last one wins. With no row for the TPA, mcvIn stays empty and
		// counts as not Y.
		for (int i = 0; i < reportBean.getRecordCount(); i++) {

			// The TPA id is compared as a plain decimal string, so a report id with padding or
			// leading zeros never matches.
			if (new Integer(tPAMonthlyActivityBean.getTpaId()).toString()
					.equals(reportBean.getTpaId(i))) {
				mcvIn = reportBean.getMcvEnableInd(i);
			}
		}

		String statusCd = "";
		// Process names are compared upper-cased, so the case used in the request does not matter.
		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("ACCEPTPREP")) {
			if (mcvIn.equals("Y")) {

				String mcvEnblLossValDate = tPAMonthlyActivityBean
						.getMcvEnblLossValDate(); // loss valuation date
				// The valuation date is expected as MM/DD/YYYY: characters 6-10 are the year, 0-2
				// the month and 3-5 the day.
				String valEffDate = tPAMonthlyActivityBean.getValEffDate(); // valuation
																			// date
				// convert valuation date to database date format i.e yyyy-mm-dd
				valEffDate = valEffDate.substring(6, 10) + "-"
						+ valEffDate.substring(0, 2) + "-"
						+ valEffDate.substring(3, 5);

				// Compare VALUATION DATE with LOSS VALUATION DATE; if the
				// result is >= 0 set the indicator to Y else N
				DateFunctions d = new DateFunctions();
				// A valuation date on or after the loss valuation date gives PPAC; an earlier one
				// gives ACPT.
				int compareDateResult = d.compareDate(valEffDate,
						mcvEnblLossValDate);
				if (compareDateResult >= 0)
					mcvIn = "Y";
				else
					mcvIn = "N";

				// based on the valuation/mcvEnblLossValdate set the status
				// code.

				if (mcvIn.equals("Y"))
					statusCd = "PPAC";
				else
					statusCd = "ACPT";
			} else {
				statusCd = "ACPT";
			}
		}

		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("ACCEPTCV")) {
			if (mcvIn.equals("Y")) {
				statusCd = "ACPT";
			}
		}

		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("REJECT")) {
			statusCd = "RJCT";
		}

		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("REPROCESS")) {
			statusCd = "RPRS";
		}

		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("UNDO")) {
			statusCd = "UNRQ";
		}

		if (tPAMonthlyActivityBean.getProcessName().toUpperCase()
				.equals("CVRERUN")) {
			statusCd = "CVRN";
		}

		addTPAStatus(inputSqn, statusCd, tPAMonthlyActivityBean,
				inputStatHistBean);

	}

	/**
	 * This method is used to execute Activity NULLACTIVITY, and used to assign
	 * NATY status to inputSqn.
	 * 
	 * @param tPAMonthlyActivityBean
	 * @param con
	 * @param tpaInputAssocnBean
	 * @param inputStatHistBean
	 * @param tpaInputBean
	 * @throws Exception
	 */
	private void executeNullActivity(
			TPAMonthlyActivityBean tPAMonthlyActivityBean, Connection con,
			TpaInputAssocnBean tpaInputAssocnBean,
			InputStatHistBean inputStatHistBean, TpaInputBean tpaInputBean)
			throws Exception {

		// Sequences from the request are discarded; a null activity always creates new claim and
		// draft inputs.
		tPAMonthlyActivityBean.setClaimSqn(0);
		tPAMonthlyActivityBean.setDraftSqn(0);
		// hold TTPA_INPUT until the commit so the INPUT_SQN numbers taken below stay unique
		con.createStatement().execute("LOCK TABLE TTPA_INPUT IN EXCLUSIVE MODE");
		// The claim input is created first and the draft second. The association at the end needs
		// both sequences set.
		tPAMonthlyActivityBean.setClaimSqn(addTPAInput("C",
				tPAMonthlyActivityBean, tpaInputBean));// C
		addTPAStatus(tPAMonthlyActivityBean.getClaimSqn(), "NATY",
				tPAMonthlyActivityBean, inputStatHistBean);

		tPAMonthlyActivityBean.setDraftSqn(addTPAInput("D",
				tPAMonthlyActivityBean, tpaInputBean)); // D

		addTPAStatus(tPAMonthlyActivityBean.getDraftSqn(), "NATY",
				tPAMonthlyActivityBean, inputStatHistBean);

		addTPAInputAssocn(tpaInputAssocnBean, tPAMonthlyActivityBean);

		new ProfileHandler();
		// Average statistics are written on the same connection, so they are rolled back together
		// with the inputs.
		ProfileHandler.addTpaAvgStats(con, tPAMonthlyActivityBean.getTpaId(),
				tPAMonthlyActivityBean.getValEffDate(),
				tPAMonthlyActivityBean.getAuditTrlId());

	}

	/**
	 * This method is used to initialise all beans.
	 * 
	 * @param request
	 * @param con
	 * @param tPAMonthlyActivityBean
	 * @param useraccess
	 * @param tpaInputBean
	 * @param inputStatHistBean
	 * @param tpaInputAssocnBean
	 * @param auditHandler
	 * @throws Exception
	 */

	private void initialise(HttpServletRequest request, Connection con,
			TPAMonthlyActivityBean tPAMonthlyActivityBean,
			UserAccess useraccess, TpaInputBean tpaInputBean,
			InputStatHistBean inputStatHistBean,
			TpaInputAssocnBean tpaInputAssocnBean, AuditHandler auditHandler)
			throws Exception {
		// A non-numeric tpa, ClaimSqn or DraftSqn makes new Integer throw, and the caller then
		// reports save status "F".
		tPAMonthlyActivityBean.setProcessName(super.getParameter(request,
				"ProcessName", true, true, true, null));
		tPAMonthlyActivityBean.setTpaId(new Integer(getParameter(request, "tpa",
				true, true, true, null)).intValue());
		tPAMonthlyActivityBean.setClaimSqn(new Integer(getParameter(request,
				"ClaimSqn", true, true, true, null)).intValue());
		tPAMonthlyActivityBean.setDraftSqn(new Integer(getParameter(request,
				"DraftSqn", true, true, true, null)).intValue());
		tPAMonthlyActivityBean.setValEffDate(getParameter(request, "valuation",
				true, true, true, null));
		tPAMonthlyActivityBean.setMcvEnblLossValDate(getParameter(request,
				"McvEnableLossValDate", true, true, true, null));

		// One audit trail ID is made per request and shared by every row written. It uses the same
		// screen ID as the access check.
		tPAMonthlyActivityBean.setAuditTrlId(GenerateAuditTrailId
				.getAuditTrailId(request, "INPTC005", con));

		// All beans share one connection, so a single rollback undoes every write of the request.
		tpaInputBean.setConnection(con);
		inputStatHistBean.setConnection(con);
		tpaInputAssocnBean.setConnection(con);
		auditHandler.setConnection(con);
	}
}
