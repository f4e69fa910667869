/*
 * Runs the coverage states screen for one policy. It reads the request, may add, change or delete
 * covered states depending on the button, then rebuilds the covered and addable state lists and
 * puts them on the request with the UI bean, returning the JSP path to show. In execute, initParm
 * must run first: it clears the lists, reads button and stateId, and opens a separate SQL
 * connection for state lookups. The edits run next, and the UI bean and lists are built after them
 * so the page shows the result. The execute finally block closes that SQL connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.SQLDBAccess;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.PolStatePeriodPK;
import tpair2.entityvo.grp21.PolStatePeriodVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.PolicyUpdateService;
import tpair2.unifiedtable.bo.UserPolStatePeriodUpdateService;
import tpair2.unifiedtable.bo.UserPolicyStateUpdateService;
import tpair2.unifiedtable.uibeans.PolicyCovStatesUIBean;

/**
 * Instance fields carry one request's values between initParm, the edit helpers and
 * createStateLists; policyDetailCommandParm, used throughout, is inherited because it is not
 * declared here.
 */
public class CoverageStatesCommand extends CommandProcessor {
	ArrayList polStateList = new ArrayList(); // The policy States for a given period and effective date
	ArrayList misStateList = new ArrayList(); // The states (All the states) except the ones present in the above list
	StateBean stateBean;
	private DBAccess SQLdbAccess;
	PolicyVO policyVO;
	PolicyBean policyBean;
	PolicyStateVO policyStateVO;
	PolicyStateBean policyStateBean;
	PolicyCovStatesUIBean policyCovStatesUIBean;
	private String allStatesCoveredIn;
	private String StatesCoveredIn;
	private String statesAllStatesCoveredIn;
	private Date valuationEfctvDt;
	private Date policyXpiryDt;
	/**
	 * isUpdated and isDeleted go to the JSP as "Y" or "N" and are set to "Y" by execute after an
	 * edit runs.
	 */
	private String isUpdated = "N";
	private String isDeleted = "N";
	private String stateIn = "";
	private String button = "";
	/**
	 * stateId comes from the "stateId" parameter, defaulting to 0, and selects the row for the
	 * change, delete and period lookup.
	 */
	private short stateId = 0;

	/**
	 * This method is used to check for change in value of All States covered. If
	 * value has changed then update the corresponding record in TPOLICY table.
	 * 
	 */

	private void checkForChangeInAllstatescoveredInd() throws Exception {
		// allStatesCoveredIn holds the posted "allStatesCoveredIn" value (or ""), while
		// statesAllStatesCoveredIn reflects the chk_AllState checkbox; TPOLICY is written only
		// when they differ, compared without regard to case.
		if (!allStatesCoveredIn.equalsIgnoreCase(statesAllStatesCoveredIn)) {
			policyBean = new PolicyBean();
			policyBean.setConnection(policyDetailCommandParm.getConnection());
			// The active policy row is re-read so the update carries its current columns with only
			// the indicator replaced.
			policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate());
			policyVO = policyBean.getPolicyVO();
			policyVO.setAllStatesCovrdIn(statesAllStatesCoveredIn);
			// call the PolicyUpdateService

			PolicyUpdateService policyUpdateService = new PolicyUpdateService(
					policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId(), "FUSION");
			policyUpdateService.update(policyVO);

			allStatesCoveredIn = statesAllStatesCoveredIn;
		}
	}

	/**
	 * This method is responsible for creating the state lists for the drop
	 * controls for adding and deleting covered states.
	 * 
	 */
	private void createStateLists() throws Exception {
		// Each active covered row is resolved through the state table to a label of abbreviation,
		// "/", padded id; rows with no matching state are skipped.
		policyStateBean.findActiveCoveredRow(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate());
		while (policyStateBean.next()) {
			policyStateVO = policyStateBean.getPolicyStateVO();
			stateBean.setMis404StCd(policyStateVO.getStateId()); // the policy state id is the key of the state row
			if (stateBean.findByPrimaryKey()) {
				polStateList.add(stateBean.getMis404StAbbr().trim() + "/"
						+ UtilityFunctions.padStateId(stateBean.getMis404StCd()));
			}
		}
		// The addable list leaves out states already in polStateList and codes in
		// duplicatestatecodes; both checks depend on labels being built the same way in both
		// loops.
		stateBean.getAll();
		while (stateBean.next()) {
			// Only states not already covered by the policy
			if (!polStateList.contains(
					stateBean.getMis404StAbbr().trim() + "/" + UtilityFunctions.padStateId(stateBean.getMis404StCd()))) {
				if (!duplicatestatecodes.contains(String.valueOf(stateBean.getMis404StCd()))) {
					misStateList.add(stateBean.getMis404StAbbr().trim() + "/"
							+ UtilityFunctions.padStateId(stateBean.getMis404StCd()));
				}
			}
		}

		// Setting the All States Covered variable
		if (polStateList.size() > 0) {
			allStatesCoveredIn = "N";
		} else {
			allStatesCoveredIn = "Y";
		}

		// StatesCoveredIn is the value stored in TPOLICY, so the JSP receives both the derived
		// indicator and the stored one.
		policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate());
		policyVO = policyBean.getPolicyVO();
		System.out.println("Checking the All states covered indicator in TPOLICY table:"
				+ policyVO.getAllStatesCovrdIn());
		StatesCoveredIn = policyVO.getAllStatesCovrdIn();
	}

	/**
	 * This method calls the respective add/change/delete/list covered states
	 * services based on the event.
	 * 
	 */
	public String execute(HttpServletRequest request) throws Exception {
		// The list page is the default; a button value matching none of the three cases, such as
		// "", keeps it.
		String jspName = "unipolicy/ListCoverageStates.jsp";

		try {
		initParm(request);

		policyCovStatesUIBean = new PolicyCovStatesUIBean(
				policyDetailCommandParm.getConnection());

		// Add and change write to the database only in Edit mode; delete below is not gated by
		// mode.
		if (button.equals("AddCoverageStates")) {
			jspName = "unipolicy/AddCoverageStates.jsp";
			if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")) {
				updatePolicyState(request);
				checkForChangeInAllstatescoveredInd();
				isUpdated = "Y";
			}
		}

		if (button.equals("ChangeCoverageStates")) {
			// The period is read before any change in this request, so the change page shows the
			// values as they were when it was read.
			policyCovStatesUIBean.populateStatePeriod(policyDetailCommandParm.getPolicyNo(),
					policyDetailCommandParm.getPolicyEffDate(), stateId);
			jspName = "unipolicy/ChangeCoverageStates.jsp";
			if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")) {

				// An exact, case-sensitive "True" makes the state's own period row be deleted
				// instead of changed.
				if (ServletParametersRead.getParameter(request, "setStEfctvAsPolEfctv", true, true, false, null).equals("True")) {
					UserPolStatePeriodUpdateService userPolStatePeriodUpdateService = new UserPolStatePeriodUpdateService(
							policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());

					userPolStatePeriodUpdateService.performDelete(policyDetailCommandParm.getPolicyNo(),
							policyDetailCommandParm.getPolicyEffDate(), stateId);
				} else {
					updatePolicyStatePeriod(request);
				}
				isUpdated = "Y";
			}
		}

		if (button.equals("DeleteCoverageStates")) {
			deletePolicyState(request);
			isDeleted = "Y";
		}

		// The policy states and both lists are built after the edits so the returned page reflects
		// them.
		policyCovStatesUIBean.populate(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate());

		createStateLists();

		// Setting the output parms on the request
		request.setAttribute("isUpdated", isUpdated);
		request.setAttribute("isDeleted", isDeleted);
		request.setAttribute("polStateList", polStateList);
		request.setAttribute("misStateList", misStateList);
		request.setAttribute("allStatesCoveredIn", allStatesCoveredIn);
		request.setAttribute("StatesCoveredIn", StatesCoveredIn);
		request.setAttribute("policyCovStatesUIBean", policyCovStatesUIBean);
		request.setAttribute("policyNo", String.valueOf(policyDetailCommandParm.getPolicyNo()));
		request.setAttribute("policyEfctvDt", policyDetailCommandParm.getPolicyEffDate());
		return jspName;
		} finally {
			// Only the state-lookup connection opened in initParm is closed here; the policy
			// connection is not. Setting the field to null leaves no closed connection referenced
			// for a later execute.
			if (SQLdbAccess != null && SQLdbAccess.getConnection() != null) {
				SQLdbAccess.getConnection().close();
			}
			SQLdbAccess = null;
		}
	}

	/**
	 * This method reads the input parameters and initialises the program
	 * variables
	 * 
	 */
	private void initParm(HttpServletRequest request) throws Exception {
		// Clears values left by any earlier execute on this instance.
		valuationEfctvDt = null;
		allStatesCoveredIn = null;
		statesAllStatesCoveredIn = null;
		polStateList.clear();
		misStateList.clear();

		// Duplicate state codes, left out of the list of states that can be added
		duplicatestatecodes.add("12");
		duplicatestatecodes.add("31");
		duplicatestatecodes.add("51");
		duplicatestatecodes.add("53");
		duplicatestatecodes.add("55");
		duplicatestatecodes.add("57");

		policyStateVO = new PolicyStateVO();
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(policyDetailCommandParm.getConnection());
		// The state bean uses its own SQL connection
		SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		stateBean = new StateBean();
		stateBean.setConnection(SQLdbAccess.getConnection());

		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")) {
			// Added states take the last day of the policy effective date's month as their
			// valuation effective date.
			valuationEfctvDt = DateRoutine.getLastDateOfMonth(policyDetailCommandParm.getPolicyEffDate());

			// A present checkbox means "Y" and an absent one "N"; outside Edit mode the value
			// stays null.
			if (ServletParametersRead.getParameter(request, "chk_AllState", true, true, false, null) != null) {
				statesAllStatesCoveredIn = "Y";
			} else {
				statesAllStatesCoveredIn = "N";
			}
		}

		button = ServletParametersRead.getParameter(request, "button", true, true, false, "");
		allStatesCoveredIn = ServletParametersRead.getParameter(request, "allStatesCoveredIn", true, true, false, "");
		stateIn = ServletParametersRead.getParameter(request, "stateIn", true, true, false, "");
		
		// A missing stateId gives 0; a non-numeric or out-of-range value throws
		// NumberFormatException.
		stateId = Short.parseShort(ServletParametersRead.getParameter(request, "stateId", true, true, false, "0"));
	}

	/**
	 * This method updates the policy state
	 * 
	 */
	private void updatePolicyState(HttpServletRequest request) throws Exception {
		ArrayList userPolicyStateList = new ArrayList();

		// Each selected value is a state label; the part parseString returns for "/" must parse as
		// a short.
		String stateCode[] = request.getParameterValues("policyStateList");
		// With nothing selected, an empty list is still passed to the update service.
		if (stateCode != null)
			for (int i = 0; i < stateCode.length; i++) {
				/*
				 * Iterate through the selected states and add each one to
				 * userPolicyStateList as a PolicyStateVO
				 */
				PolicyStateVO userPolStateVOTemp = new PolicyStateVO();

				userPolStateVOTemp.setPolicyNo(policyDetailCommandParm.getPolicyNo());
				userPolStateVOTemp.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
				userPolStateVOTemp
						.setStateId(Short.parseShort(UtilityFunctions.parseString(stateCode[i].trim(), "/")));
				userPolStateVOTemp.setValuationEfctvDt(valuationEfctvDt);
				// New rows run open-ended to the default expiry date, marked covered and not
				// booked.
				userPolStateVOTemp.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				userPolStateVOTemp.setCoveredIn("Y");
				userPolStateVOTemp.setBookedIn("N");
				userPolicyStateList.add(userPolStateVOTemp);
			}
		/*
		 * Once the loop is completed, pass the list to the update service.
		 */
		UserPolicyStateUpdateService userPolicyStateUpdateService = new UserPolicyStateUpdateService(
				policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());

		// stateIn is passed through unchanged from the request.
		userPolicyStateUpdateService.update(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate(), userPolicyStateList, stateIn);

	}

	/**
	 * This method updates the policy state period
	 * 
	 */
	private void updatePolicyStatePeriod(HttpServletRequest request) throws Exception {

		PolStatePeriodVO userPolStatePeriodVO = new PolStatePeriodVO();
		PolStatePeriodPK userPolStatePeriodPK = userPolStatePeriodVO.getPolStatePeriodPK();

		userPolStatePeriodPK.setPolicyNo(policyDetailCommandParm.getPolicyNo());
		userPolStatePeriodPK.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
		userPolStatePeriodPK.setStateId(stateId);

		userPolStatePeriodVO.setPolStatePeriodPK(userPolStatePeriodPK);
		// Both period dates come from text fields and are turned into SQL dates through
		// DateRoutine.
		userPolStatePeriodVO.setStateEfctvDt(DateRoutine
				.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "txt_StEfctvDt", true, true, false, null))));
		userPolStatePeriodVO.setStateXpirtnDt(DateRoutine
				.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "txt_StXpiryDt", true, true, false, null))));

		UserPolStatePeriodUpdateService userPolStatePeriodUpdateService = new UserPolStatePeriodUpdateService(
				policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());

		userPolStatePeriodUpdateService.performChange(userPolStatePeriodVO);

	}

	/**
	 * This method deletes a policy state
	 * 
	 */
	private void deletePolicyState(HttpServletRequest request) throws Exception {
		PolicyStateVO userPolicyStateVO = new PolicyStateVO();

		userPolicyStateVO.setPolicyNo(policyDetailCommandParm.getPolicyNo());
		userPolicyStateVO.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
		// The delete is keyed by policy number, policy effective date and stateId, with the
		// covered flag set to "Y".
		userPolicyStateVO.setStateId(stateId);
		userPolicyStateVO.setCoveredIn("Y");

		UserPolicyStateUpdateService userPolicyStateUpdateService = new UserPolicyStateUpdateService(
				policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());

		userPolicyStateUpdateService.delete(userPolicyStateVO);

	}
	/**
	 * Filled in initParm and read in createStateLists to keep these codes out of the addable list.
	 */
	ArrayList duplicatestatecodes = new ArrayList();
}
