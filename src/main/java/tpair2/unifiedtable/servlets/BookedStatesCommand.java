/*
 * Lists a policy's booked states and, in Edit mode, first saves the states the user picked.
 * execute calls initParm, which resets per-request fields, opens a separate SQL connection for
 * state lookups and reads the request. In Edit mode updatePolicyState writes the picked states
 * through UserPolicyStateUpdateService. checkForChangeInAllstatescoveredInd then updates the
 * policy's all-states flag if the checkbox differs from the value the page held. createStateLists
 * then builds the booked and available lists for AddCoverageStates.jsp, and a finally block closes
 * the state connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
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
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.PolicyUpdateService;
import tpair2.unifiedtable.bo.UserPolicyStateUpdateService;

public class BookedStatesCommand extends CommandProcessor
{
	/**
	 * Entries here and in misStateList take the form of the trimmed state abbreviation, a "/", and
	 * the padded state code.
	 */
	ArrayList polStateList = new ArrayList();
	ArrayList misStateList = new ArrayList();
	StateBean stateBean;

	PolicyVO policyVO;
	PolicyBean policyBean;
	PolicyStateVO policyStateVO;
	PolicyStateBean policyStateBean;

	/**
	 * Starts as the value the page posted, is synced with the checkbox after a change, and
	 * createStateLists finally sets it from whether any booked state exists.
	 */
	private String allStatesCoveredIn;
	/**
	 * Set only in Edit mode: "Y" when the chk_AllState checkbox was posted, otherwise "N".
	 */
	private String statesAllStatesCoveredIn;
	private Date valuationEfctvDt;
	private String isUpdated = "N";
	private String stateIn="";
	private String lob="";
	/**
	 * Separate connection used only by stateBean; it is opened in initParm and closed in execute's
	 * finally block.
	 */
	private Connection stateConnection;

	private void checkForChangeInAllstatescoveredInd() throws Exception
	{
		// The policy row is rewritten only when the checkbox value differs from the posted value,
		// in any case.
		if (!allStatesCoveredIn.equalsIgnoreCase(statesAllStatesCoveredIn))
		{
			policyBean = new PolicyBean();
			policyBean.setConnection(policyDetailCommandParm.getConnection());
			policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate());
			policyVO = policyBean.getPolicyVO();
			policyVO.setAllStatesBookdIn(statesAllStatesCoveredIn);

			PolicyUpdateService policyUpdateService = new PolicyUpdateService(policyDetailCommandParm.getConnection(), policyDetailCommandParm
					.getAuditTrailId(), "FUSION");
			policyUpdateService.update(policyVO);
			
			// Keeps the field in line with what was just written to the policy.
			allStatesCoveredIn = statesAllStatesCoveredIn;
		}
	}

	/**
	 * Booked rows whose state code finds no state row are skipped.
	 */
	private void createStateLists() throws Exception
	{
		policyStateBean.findActiveBookedRow(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate());

		while (policyStateBean.next())
		{
			policyStateVO = policyStateBean.getPolicyStateVO();
			stateBean.setMis404StCd(policyStateVO.getStateId());
			if (stateBean.findByPrimaryKey())
			{
				polStateList.add(stateBean.getMis404StAbbr().trim() + "/" + UtilityFunctions.padStateId(stateBean.getMis404StCd()));
			}
		}
		stateBean.getAll();
		while (stateBean.next())
		{
			// A state is available only if it is not already booked and its code is not in
			// duplicatestatecodes.
			if (!(polStateList.contains((stateBean.getMis404StAbbr().trim() + "/" + UtilityFunctions.padStateId(stateBean.getMis404StCd()))) && (!(duplicatestatecodes
					.contains(String.valueOf(stateBean.getMis404StCd()))))))
			{
				misStateList.add(stateBean.getMis404StAbbr().trim() + "/" + UtilityFunctions.padStateId(stateBean.getMis404StCd()));
			}
		}
		// Any booked state makes the flag "N"; an empty booked list makes it "Y", whatever the
		// checkbox said.
		if (polStateList.size() > 0)
		{
			allStatesCoveredIn = "N";
		}
		else
		{
			allStatesCoveredIn = "Y";
		}

	}

	public String execute(HttpServletRequest request) throws Exception
	{
		try
		{
		initParm(request);
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit"))
		{
			updatePolicyState(request);
			checkForChangeInAllstatescoveredInd();
			isUpdated = "Y";
		}
		// The lists are built after any update, so in Edit mode they show the states just saved.
		createStateLists();
		request.setAttribute("isUpdated", isUpdated);
		request.setAttribute("polStateList", polStateList);
		request.setAttribute("misStateList", misStateList);
		request.setAttribute("allStatesCoveredIn", allStatesCoveredIn);
		request.setAttribute("txt_LobCd",lob);
		request.setAttribute("policyNo", String.valueOf(policyDetailCommandParm.getPolicyNo()));
		request.setAttribute("policyEfctvDt", policyDetailCommandParm.getPolicyEffDate());
		return "unipolicy/AddCoverageStates.jsp";
		}
		finally
		{
			// Runs even when a step above throws, so the connection opened in initParm is closed
			// and cleared on every path out of execute.
			if (stateConnection != null)
			{
				stateConnection.close();
				stateConnection = null;
			}
		}
	}

	private void initParm(HttpServletRequest request) throws Exception
	{
		// These fields hold values from earlier calls on the same instance, so they are reset
		// before the request is read.
		valuationEfctvDt=null;
		allStatesCoveredIn=null;
		statesAllStatesCoveredIn=null;
		lob=null;
		polStateList.clear();
		misStateList.clear();
		// State codes left out of the list of states still available for selection
		duplicatestatecodes.add("12");
		duplicatestatecodes.add("31");
		duplicatestatecodes.add("51");
		duplicatestatecodes.add("53");
		duplicatestatecodes.add("55");
		duplicatestatecodes.add("57");
		policyStateVO = new PolicyStateVO();
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(policyDetailCommandParm.getConnection());
		// State lookups use their own connection instead of the policy connection in
		// policyDetailCommandParm.
		DBAccess SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		stateBean = new StateBean();
		stateConnection = SQLdbAccess.getConnection();
		stateBean.setConnection(stateConnection);
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit"))
		{
			// Picked states take effect from the last date of the month that holds the policy's
			// effective date.
			valuationEfctvDt = DateRoutine.getLastDateOfMonth(policyDetailCommandParm.getPolicyEffDate());
			// A checkbox sends its parameter only when ticked, so a null value here means
			// unticked.
			if (ServletParametersRead.getParameter(request, "chk_AllState",true,true,false,null) != null)
			{
				statesAllStatesCoveredIn = "Y";
			}
			else
			{
				statesAllStatesCoveredIn = "N";
			}
		}
		// This reads the page's previous flag value, which checkForChangeInAllstatescoveredInd
		// compares with the checkbox.
		allStatesCoveredIn=ServletParametersRead.getParameter(request, "allStatesCoveredIn",true,true,false,"");
		stateIn=ServletParametersRead.getParameter(request, "stateIn",true,true,false,"");
		lob=ServletParametersRead.getParameter(request, "txt_LobCd",true,true,false,"");
	}

	private void updatePolicyState(HttpServletRequest request) throws Exception
	{
		PolicyStateVO userPolStateVOTemp;
		ArrayList userPolicyStateList = new ArrayList();
		String[] stateCode = request.getParameterValues("policyStateList");
		// This reads the raw parameter again, so a missing stateIn is passed on as null instead of
		// the empty string read in initParm.
		stateIn=request.getParameter("stateIn");
		// When nothing is selected the parameter array is null, and an empty list still goes to
		// the update service.
		if (stateCode != null)
		{
			for (int i = 0; i < stateCode.length; i++)
			{
				userPolStateVOTemp = new PolicyStateVO();
				userPolStateVOTemp.setPolicyNo(policyDetailCommandParm.getPolicyNo());
				userPolStateVOTemp.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
				// The posted value is split on "/" by UtilityFunctions.parseString, and the result
				// must parse as a short or a NumberFormatException is thrown.
				userPolStateVOTemp.setStateId(Short.parseShort(UtilityFunctions.parseString(stateCode[i].trim(), "/")));
				userPolStateVOTemp.setValuationEfctvDt(valuationEfctvDt);
				userPolStateVOTemp.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				// Each state picked on this page is recorded as booked but not covered.
				userPolStateVOTemp.setCoveredIn("N");
				userPolStateVOTemp.setBookedIn("Y");
				userPolicyStateList.add(userPolStateVOTemp);

			}
		}
		UserPolicyStateUpdateService userPolicyStateUpdateService = new UserPolicyStateUpdateService(policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId());
		userPolicyStateUpdateService.update(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm.getPolicyEffDate(), userPolicyStateList,stateIn);

	}
	/**
	 * Holds state codes as strings so it can be matched against String.valueOf of each state code.
	 */
	ArrayList duplicatestatecodes= new ArrayList();
}
