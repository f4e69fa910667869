package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.unifiedtable.uibeans.BuyBackHistUiBean;

/**
 * This command servlet is used to 
 * 
 * a. To show the history of the policy , which is transactions of change of policy information. 
 * b. To show the deletion history of the policy.
 */
public class BuyBackHistoryCommand extends CommandProcessor {

	private final String VIEW_HISTORY_JSP = "unipolicy/BoughtBackPolicyHistory.jsp";
	private final String VIEW_DELETE_JSP = "unipolicy/BoughtBackDeleteHistory.jsp";
	private final String VIEW_ALL_HISTORY_JSP = "unipolicy/BoughtBackAllPolicyHist.jsp";
	private int buybackPolicyNo;
	private Date buybackPolicyEfctvDt;
	private int polNo;
	private Date polEffDt;
	private String polEffDtStr;
	private String displayJsp;
	private String buttonPressed;
	private boolean viewHistoryFlag;
	private boolean viewDeleteHistoryFlag;
	private boolean viewAllHistoryFlag;
	private BuyBackHistUiBean buyBackHistUiBean;

	/**
	 * This is an over-ridden method to perform the business logic.
	 * 
	 * @param request
	 * @return String - JSP which has to be used to display the page.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		initParm(request);
		processMode(request);

		request.setAttribute("policyNo", Integer.toString(buybackPolicyNo));
		// Unlike the bought back command, the date is sent as a Date object, not as display text.
		request.setAttribute("policyEfctvDt", buybackPolicyEfctvDt);
		request.setAttribute("buyBackHistUiBean", buyBackHistUiBean);

		return displayJsp;
	}

	/**
	 * This method is used to initialize the parameters.
	 * 
	 * @param request
	 */
	private void initParm(HttpServletRequest request) throws Exception {

		buyBackHistUiBean = new BuyBackHistUiBean(super.getPolicyDetailCommandParm().getConnection());
		buybackPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request,"policyNo", true, true, false, "0"));
		// A missing policyEfctvDt is passed on as null to the date routines.
		buybackPolicyEfctvDt =DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,"policyEfctvDt", true,true,false,null)));
		polNo = Integer.parseInt(ServletParametersRead.getParameter(request,"txt_PolicyNo", true, false, false, "0"));
		polEffDtStr = ServletParametersRead.getParameter(request,"txt_PolicyEffDt", true,true,false,null);
		// polEffDt stays null when txt_PolicyEffDt is absent, which the history view then
		// receives.
		if(polEffDtStr != null)
			polEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(polEffDtStr));
		buttonPressed = ServletParametersRead.getParameter(request,"NavButton", true, true, false, null);
		getProcessMode();
	}

	/**
	 * This method is used to decide the mode of the program execution. flags
	 * are set based on that so that the logic is executed accordingly.
	 */
	private void getProcessMode() {

		// NavButton has no default; a request without it shows the history of all bought back
		// policies, as the list page's History link asks for.
		if ("ViewHistory".equals(buttonPressed))
			viewHistoryFlag = true;
		else if ("ViewDeleteHistory".equals(buttonPressed))
			viewDeleteHistoryFlag = true;
		else if (buttonPressed == null || "ViewAllHistory".equals(buttonPressed))
			viewAllHistoryFlag = true;
	}

	/**
	 * This method is used to decide the mode of the program execution. based on
	 * the flag set the logic executed accordingly.
	 * 
	 * @param request
	 * @throws Exception
	 */
	private void processMode(HttpServletRequest request) throws Exception {

		// An unknown button sets no flag, leaving displayJsp null as the returned page.
		if (viewHistoryFlag) {
			// The change history is keyed by the entered policy, while the delete and all-history
			// views below use the buy back policy key from policyNo and policyEfctvDt.
			buyBackHistUiBean.populate(polNo, polEffDt);
			buyBackHistUiBean.populateBoughtBackPolicyDetail(polNo, polEffDt);
			displayJsp = VIEW_HISTORY_JSP;
		} else if (viewDeleteHistoryFlag) {
			buyBackHistUiBean.populateDeleteHistory(buybackPolicyNo, buybackPolicyEfctvDt);
			displayJsp = VIEW_DELETE_JSP;
		} else if (viewAllHistoryFlag) {
			buyBackHistUiBean.populateAllHistory(buybackPolicyNo, buybackPolicyEfctvDt);
			displayJsp = VIEW_ALL_HISTORY_JSP;
		}

	}
}
