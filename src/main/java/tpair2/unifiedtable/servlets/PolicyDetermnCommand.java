/*
 * Adds TPA/client pairings from a form with six client-id fields. execute creates a fresh UI bean,
 * and initParm fills it from the request. "Validate" only validates the entries. "Save" also takes
 * an audit trail id and, through addTpaClient, creates each pairing that is not already active.
 * Per-row messages, the save status, the TPA cache and the form inputs are then put on the request
 * for PolicyDetermnAddTpaClient.jsp. The bean field links the three methods, so initParm and
 * addTpaClient rely on execute having created it first.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp23.CvDetermntnClntBean;
import tpair2.unifiedtable.bo.PolicyDetermnUpdateService;
import tpair2.unifiedtable.uibeans.PolicyDetermnListViewUIBean;

public class PolicyDetermnCommand extends DbcvCmdProcessor {

	private PolicyDetermnListViewUIBean policyDetermnListViewUIBean;

	public String execute(HttpServletRequest request) throws Exception {

		policyDetermnListViewUIBean = new PolicyDetermnListViewUIBean(conObj);
		initParm(request);

		// Cache File Access
		TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
		// When the button is "Save", validation runs again right before the insert, so a save
		// never depends on an earlier "Validate" press.
		if (policyDetermnListViewUIBean.getButtonPressed().equals("Validate"))
			policyDetermnListViewUIBean.validateTpaClient();
		if (policyDetermnListViewUIBean.getButtonPressed().equals("Save")) {

			// The audit id is taken under screen code UNITBL09 and passed to the update service,
			// which is built per save.
			int auditTrailId = GenerateAuditTrailId.getAuditTrailId(request,
					"UNITBL09", conObj);
			policyDetermnListViewUIBean.validateTpaClient();
			addTpaClient(auditTrailId);

		}
		request.setAttribute("tpaCache", tpaCache);

		request.setAttribute("cmbTpaId", policyDetermnListViewUIBean
				.getCmbTpaId());

		request.setAttribute("messages", policyDetermnListViewUIBean
				.getMessageArray());
		request.setAttribute("insuredNm", policyDetermnListViewUIBean
				.getInsuredNmArray());
		request.setAttribute("clientArray", policyDetermnListViewUIBean
				.getClientArray());

		request.setAttribute("saveStatus", policyDetermnListViewUIBean
				.getSaveStatus());

		return "unipolicy/PolicyDetermnAddTpaClient.jsp";

	}

	public void initParm(HttpServletRequest request) throws Exception {

		// The selected TPA defaults to "0" when absent.
		policyDetermnListViewUIBean.setButtonPressed(ServletParametersRead
				.getParameter(request, "NavButton", true, true, false, null));
		policyDetermnListViewUIBean.setCmbTpaId(ServletParametersRead
				.getParameter(request, "cmbTpaId", true, false, false, "0"));
		// Client ids are read only for Validate and Save, so other buttons leave the bean's client
		// array untouched.
		if (policyDetermnListViewUIBean.getButtonPressed().equals("Validate")
				|| policyDetermnListViewUIBean.getButtonPressed().equals("Save"))
			policyDetermnListViewUIBean.setClientArray(ServletParametersRead
					.getParameters(request, "txt_ClientId", true, false, false,
							""));
	}

	private void addTpaClient(int auditTrailId) throws java.lang.Exception {
		// A non-numeric or out-of-range TPA id makes parseShort throw, and the exception
		// propagates out of execute.
		short tpaId = Short.parseShort(policyDetermnListViewUIBean
				.getCmbTpaId());
		String[] clientArray = policyDetermnListViewUIBean.getClientArray();
		PolicyDetermnUpdateService policyDetermnUpdateService = new PolicyDetermnUpdateService(
				conObj, auditTrailId);
		CvDetermntnClntBean cvDetermntnClntBean = new CvDetermntnClntBean(conObj);
		// Messages have six fixed slots, one per form row. The loop reads clientArray[0] to [5],
		// so the array must hold at least six entries.
		String[] messagesArray = new String[6];
		for (int i = 0; i < 6; i++) {
			if (!clientArray[i].equals("")) {
				String clientId = UtilityFunctions
						.getClientString(clientArray[i]);

				// Only a pairing without an active row is created. An existing one gets the
				// "already added" message and no insert.
				if (cvDetermntnClntBean.findActiveRow(tpaId, clientId))
					messagesArray[i] = "Selected TPA/Client has already been added";
				else {
					policyDetermnUpdateService.create(tpaId, clientId);
					// The save status becomes "T" once any row is created. If nothing is created,
					// it keeps whatever value the bean had.
					policyDetermnListViewUIBean.setSaveStatus("T");
					messagesArray[i] = "Selected TPA/Client has been added";
				}
			} else
				messagesArray[i] = "";
			// The same array is passed on each pass, so after the loop the bean holds all six
			// messages.
			policyDetermnListViewUIBean.setMessageArray(messagesArray);
		}
	}
}
