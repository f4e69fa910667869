/*
 * Builds the covered-in or booked-in state lists for one policy, choosing the set by the stateIn
 * request parameter. In Edit mode it first replaces the policy's state rows with the submitted
 * selection and, if the all-states checkbox differs from the posted indicator, saves the matching
 * all-states flag on the policy row. It then turns the policy's active state rows into
 * "abbreviation/padded id" strings, lists every other state from the state table except an
 * excluded code set, and puts both lists and the flags on the request for the JSP. A second
 * connection is opened in initParm for the state lookups and closed in execute's finally block.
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

public class AddCoverageStatesCommand extends CommandProcessor{
	
	/**
	 * Holds "abbreviation/padded id" strings for the policy's active states; misStateList holds
	 * the remaining states in the same format, and initParm clears both so a reused instance
	 * starts empty.
	 */
	ArrayList polStateList = new ArrayList();
	ArrayList misStateList = new ArrayList();
	StateBean stateBean;
	PolicyVO policyVO;
	PolicyBean policyBean;
	PolicyStateVO policyStateVO;
	PolicyStateBean policyStateBean;
	
	private String allStatesCoveredIn;
	private String statesAllStatesCoveredIn;
	private Date valuationEfctvDt;
	private String isUpdated = "N";
	private String stateIn = "";
	private Connection stateConnection;
	
	
	
	
	/**
	 * Compares the checkbox value ("Y" or "N") with the posted indicator and, only when they
	 * differ, reloads the active policy row, sets the covered or booked all-states flag according
	 * to stateIn, and saves it under source "FUSION"; if stateIn is neither value the row is saved
	 * with no flag changed.
	 */
	private void checkForChangeInAllstatescoveredInd() throws Exception{
		if(!allStatesCoveredIn.equalsIgnoreCase(statesAllStatesCoveredIn)){
			policyBean = new PolicyBean();	
			policyBean.setConnection(policyDetailCommandParm.getConnection());
			policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate());
			policyVO = policyBean.getPolicyVO();
			if(stateIn.equalsIgnoreCase("COVERED_IN")){
				policyVO.setAllStatesCovrdIn(statesAllStatesCoveredIn);
			}
			else if(stateIn.equalsIgnoreCase("BOOKED_IN")){
				policyVO.setAllStatesBookdIn(statesAllStatesCoveredIn);
			}
			
			PolicyUpdateService policyUpdateService = new PolicyUpdateService(policyDetailCommandParm.getConnection(),policyDetailCommandParm.getAuditTrailId(),"FUSION");
			policyUpdateService.update(policyVO);
			allStatesCoveredIn = statesAllStatesCoveredIn;
		}
	}
	
	
	/**
	 * Reads the policy's active covered or booked rows, keeping only state ids found in the state
	 * table, then walks all states and adds each one that is not already selected and not in
	 * duplicatestatecodes to the available list.
	 */
	private void createStateLists() throws Exception{
		
		if(stateIn.equalsIgnoreCase("COVERED_IN")){
			policyStateBean.findActiveCoveredRow(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate());
		}
		if(stateIn.equalsIgnoreCase("BOOKED_IN")){
			policyStateBean.findActiveBookedRow(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate());
		}
		while(policyStateBean.next()){
			policyStateVO=policyStateBean.getPolicyStateVO();
			stateBean.setMis404StCd(policyStateVO.getStateId());
			if(stateBean.findByPrimaryKey()){
				polStateList.add(stateBean.getMis404StAbbr().trim()+"/"+UtilityFunctions.padStateId(stateBean.getMis404StCd()));
			}					
		}
		stateBean.getAll();
		while(stateBean.next()){
			// The same string format is built on both passes, so a state matches only when its
			// trimmed abbreviation and padded id are both equal.
			if(!polStateList.contains(stateBean.getMis404StAbbr().trim()+"/"+UtilityFunctions.padStateId(stateBean.getMis404StCd())))
				if(!duplicatestatecodes.contains(String.valueOf(stateBean.getMis404StCd())))
					misStateList.add(stateBean.getMis404StAbbr().trim()+"/"+UtilityFunctions.padStateId(stateBean.getMis404StCd()));
		}
		
		// The indicator is derived from the rows just read, not from the request: for example,
		// three active state rows give "N", and no rows give "Y".
		if(polStateList.size()>0){
			allStatesCoveredIn = "N";
		}
		else{
			allStatesCoveredIn = "Y";
		}
		
	}

	/* Updates the policy states in edit mode, then builds the lists of
	 * selected and available states for the coverage states page.
	 */
	public String execute(HttpServletRequest request) throws Exception{		
		
		// Reset so that the finally block closes only a connection opened by this call.
		stateConnection = null;
		try{
		initParm(request);
		// updatePolicyState must run before createStateLists so the lists show the rows just
		// saved.
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")){
				updatePolicyState(request);
				checkForChangeInAllstatescoveredInd();
				isUpdated = "Y";
		}
				
		
		createStateLists();
		request.setAttribute("isUpdated",isUpdated);
		request.setAttribute("polStateList",polStateList);
		request.setAttribute("misStateList",misStateList);
		request.setAttribute("allStatesCoveredIn",allStatesCoveredIn);
		request.setAttribute("policyNo",String.valueOf(policyDetailCommandParm.getPolicyNo()));
		request.setAttribute("policyEfctvDt",policyDetailCommandParm.getPolicyEffDate());
		// Return to the caller
		return "unipolicy/AddCoverageStates.jsp";
		}
		finally{
			if(stateConnection!=null){
				stateConnection.close();
			}
		}
	}
	
	
	/**
	 * This method initilize the parameters passed in to the class.	
	 */
	private void initParm(HttpServletRequest request)throws Exception{
		valuationEfctvDt = null;
		allStatesCoveredIn = null;
		statesAllStatesCoveredIn = null;
		polStateList.clear();
		misStateList.clear();
		// Codes are stored as strings because createStateLists compares them with String.valueOf
		// of each state code.
		duplicatestatecodes.add("12");
		duplicatestatecodes.add("31");
		duplicatestatecodes.add("51");
		duplicatestatecodes.add("53");
		duplicatestatecodes.add("55");
		duplicatestatecodes.add("57");
		policyStateVO= new PolicyStateVO();
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(policyDetailCommandParm.getConnection());
		// The state table is read through its own connection, separate from the policy connection,
		// and execute closes it.
		DBAccess SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		stateConnection = SQLdbAccess.getConnection();
		stateBean = new StateBean();
		stateBean.setConnection(stateConnection);
		
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit")){
			// New state rows take the last day of the policy effective month as their valuation
			// effective date.
			valuationEfctvDt = DateRoutine.getLastDateOfMonth(policyDetailCommandParm.getPolicyEffDate());
			// The checkbox is sent only when ticked, so its presence alone decides "Y" or "N".
			if(ServletParametersRead.getParameter(request,"chk_AllState",true,true,false,null)!=null){
				statesAllStatesCoveredIn = "Y";
			}
			else{
				statesAllStatesCoveredIn = "N";
			}
		}
		
		allStatesCoveredIn = ServletParametersRead.getParameter(request,"allStatesCoveredIn",true,true,false,"");
		stateIn = ServletParametersRead.getParameter(request,"stateIn",true,true,false,"");
		
	}
	
	
	/**
	 * This method updates the policy state table.
	 * @param request
	 * @throws Exception
	 */
	private void updatePolicyState(HttpServletRequest request) throws Exception{
		
		// Builds one state row per submitted "policyStateList" value and hands the whole list to
		// the update service, which is called even when nothing was submitted, with an empty list.
		ArrayList userPolicyStateList = new ArrayList();
		
		
		
		// Read in the parameters from  the request jsp page
		String [] stateCode= request.getParameterValues("policyStateList");
		// Re-reads stateIn straight from the request, without the "" default that initParm
		// applied.
		stateIn = request.getParameter("stateIn");
		
		if ( stateCode != null){
			
			for(int i=0; i<stateCode.length; i++){
				
				PolicyStateVO userPolStateVOTemp = new PolicyStateVO();
				userPolStateVOTemp.setPolicyNo(policyDetailCommandParm.getPolicyNo());
				userPolStateVOTemp.setPolicyEfctvDt(policyDetailCommandParm.getPolicyEffDate());
		
				// The segment that UtilityFunctions.parseString takes from the value around "/"
				// must be a number within short range, or Short.parseShort throws.
				userPolStateVOTemp.setStateId(Short.parseShort(UtilityFunctions.parseString(stateCode[i].trim(),"/")));
	
				userPolStateVOTemp.setValuationEfctvDt(valuationEfctvDt);				
				
				userPolStateVOTemp.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				
				// Both flags start at "N" so that exactly one is set to "Y" when stateIn matches,
				// and neither is set otherwise.
				userPolStateVOTemp.setCoveredIn("N");
				userPolStateVOTemp.setBookedIn("N");
				
		
				if(stateIn.equalsIgnoreCase("COVERED_IN")){
					userPolStateVOTemp.setCoveredIn("Y");
				}
				
				else if(stateIn.equalsIgnoreCase("BOOKED_IN")){
					userPolStateVOTemp.setBookedIn("Y");
				}
				
				userPolicyStateList.add(userPolStateVOTemp);

			}
		}
			UserPolicyStateUpdateService userPolicyStateUpdateService =  new UserPolicyStateUpdateService(policyDetailCommandParm.getConnection(),policyDetailCommandParm.getAuditTrailId());
			userPolicyStateUpdateService.update(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate(),userPolicyStateList,stateIn);
	}
	
	/**
	 * Holds the state codes that createStateLists leaves out of the available list.
	 */
	ArrayList duplicatestatecodes = new ArrayList();

}
