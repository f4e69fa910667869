/*
 * Shows buyout policy history in one of three views chosen by the NavButton parameter: the history
 * of a single policy, the deleted policies, or all policies under a buyout policy. initParm reads
 * both policy keys and the button and sets one view flag, processMode loads the matching data into
 * BuyoutHistUiBean and picks the JSP, and execute passes the buyout policy key back to the page.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.unifiedtable.uibeans.BuyoutHistUiBean;

public class BuyoutHistoryCommand extends CommandProcessor {
	
	private final String BOUGHTOUT_POL_HISTORY_JSP = "unipolicy/BoughtoutPolicyHistory.jsp";
	private final String BOUGHTOUT_DEL_POL_HISTORY_JSP = "unipolicy/BoughtoutDeletePolicyHistory.jsp";
	private final String BOUGHTOUT_ALL_POL_HISTORY_JSP = "unipolicy/BoughtoutAllPolicyHistory.jsp";

	private int buyoutPolicyNo;
	private Date buyoutPolicyEfctvDt;
	private int polNo;
	private Date polEffDt;
	private String polEffDtStr;
	private boolean policyHistoryFlag;
	private boolean deletePoliciesHistoryFlag;
	private boolean allPoliciesHistoryFlag;
	private String displayJsp;
	private String buttonPressed;
	
	private BuyoutHistUiBean buyoutHistUiBean;
	
	 public String execute(HttpServletRequest request) throws Exception {
	    	
	    	initParm(request);
	    	
	    	processMode(request);
	    	
	    	// The buyout policy key is returned as a string and a display date in every view.
	    	request.setAttribute("policyNo", Integer.toString(buyoutPolicyNo));
	    	request.setAttribute("policyEfctvDt", DateRoutine.getDisplayDate(buyoutPolicyEfctvDt));
	    	request.setAttribute("buyoutHistUiBean", buyoutHistUiBean);
	    	
	    	return displayJsp;
	     }
	 
	 	private void initParm(HttpServletRequest request) throws Exception {
		 
		 buyoutHistUiBean = new BuyoutHistUiBean(super.getPolicyDetailCommandParm().getConnection());
		 	
		 	// Integer.parseInt throws NumberFormatException for a non-numeric policy number, which
		 	// propagates out of execute.
		 	buyoutPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "0"));
			buyoutPolicyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, null)));
			polNo = Integer.parseInt(ServletParametersRead.getParameter(request, "polNo", true, false, false, "0"));
			polEffDtStr = ServletParametersRead.getParameter(request, "polEffDt", true, true, false, null);
			// The single-policy key is optional: without polEffDt no date is converted and
			// polEffDt is left as it was.
			if(polEffDtStr != null){
				polEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(polEffDtStr));
			}
			buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, null);
			getProcessMode();
	    }
	 	
	 	private void processMode(HttpServletRequest request) throws Exception{
	 		
	 		// The single-policy view uses polNo and polEffDt, the policy picked on the page, while
	 		// the other two views use the buyout policy key.
	 		if(policyHistoryFlag) {
	 			buyoutHistUiBean.populate(polNo, polEffDt);
	 			buyoutHistUiBean.populateBoughtOutPolicyDetail(polNo, polEffDt);
	 			displayJsp = BOUGHTOUT_POL_HISTORY_JSP;

	 		}
	 		
	 		else if(deletePoliciesHistoryFlag) {
	 			buyoutHistUiBean.populateBoughtoutDeletePolicyHistory(buyoutPolicyNo, buyoutPolicyEfctvDt);
	 			displayJsp = BOUGHTOUT_DEL_POL_HISTORY_JSP;
	 		}
	 		
	 		else if(allPoliciesHistoryFlag){
	 			buyoutHistUiBean.populateBoughtoutAllPolicyHistory(buyoutPolicyNo, buyoutPolicyEfctvDt);
	 			displayJsp = BOUGHTOUT_ALL_POL_HISTORY_JSP;
	 		}
	 	}
	 	
	 	/**
	 	 * A missing NavButton shows the history of all bought-out policies, as the list page's
	 	 * History link asks for. An unknown value sets no flag, and execute then returns a null JSP.
	 	 */
	 	private void getProcessMode() {
	 		
	 		if ("ViewHistory".equals(buttonPressed)) {
	 			policyHistoryFlag = true;	
	 		} 
	 		else if ("ViewDeleteHistory".equals(buttonPressed)){
	 			deletePoliciesHistoryFlag = true;	 			
	 		} 
	 		else if (buttonPressed == null || buttonPressed.equals("ViewAllHistory")) {
	 			allPoliciesHistoryFlag = true;
			}

		}

}
