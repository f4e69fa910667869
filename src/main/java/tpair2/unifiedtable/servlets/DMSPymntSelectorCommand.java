/*
 * Prepares the payment plan change search page. execute places the TpaCache2 instance for the
 * connection and the DMS change years from PolicyHistoryBean into request attributes. It then
 * returns the search JSP path, which the servlet renders. The inherited parameter object must
 * already hold the connection.
 */
package tpair2.unifiedtable.servlets;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolicyHistoryBean;

public class DMSPymntSelectorCommand extends DmsPaymentPlanChangeProcessor 
{

	private String displayJsp;
	private final String DMS_PAYMENT_PLAN_CHANGE_SELECTOR
		= "unipolicy/SearchPaymentPlanChange.jsp";
	    
   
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
