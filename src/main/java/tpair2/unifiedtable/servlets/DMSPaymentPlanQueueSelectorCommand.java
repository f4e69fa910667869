/*
 * Prepares the payment plan queue search page. execute puts two values into request attributes:
 * the TpaCache2 instance for the connection and the list of DMS change years from
 * PolicyHistoryBean. It then returns the search JSP path for the servlet to render. The inherited
 * parameter object must be set first because it supplies the connection.
 */
package tpair2.unifiedtable.servlets;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolicyHistoryBean;

public class DMSPaymentPlanQueueSelectorCommand extends DMSPaymentPlanQueueProcessor 
{
	private String displayJsp;
	
	private final String DMS_PAYMENT_PLAN_CHANGE_SELECTOR
		= "unipolicy/SearchPaymentPlanQueue.jsp";

	private PolicyHistoryBean policyHistoryBean;
	private ArrayList dmsChangeYearsArray;


public String execute(HttpServletRequest request) throws Exception 
{ 
	TpaCache2 tpaCache2 = TpaCache2.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
	request.setAttribute("tpaCache2",tpaCache2);
	
	policyHistoryBean = new PolicyHistoryBean(dmsPaymentPlanChangeCommandParm.getConnection()); 
	dmsChangeYearsArray = policyHistoryBean.getAllDMSChangeYears(); 
	request.setAttribute("dmsChangeYearsArray", dmsChangeYearsArray);

	displayJsp = DMS_PAYMENT_PLAN_CHANGE_SELECTOR; 
	return displayJsp;
} 
}
