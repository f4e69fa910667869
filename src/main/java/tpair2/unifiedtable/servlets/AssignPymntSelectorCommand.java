/*
 * Prepares the assign-payment-plan search page. execute fetches six shared caches using the
 * connection from the inherited command parameter, stores each as a request attribute, and returns
 * the search page's path.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

/**
 * Command to set the search criteria for the assign payment plan search
 *
 */
public class AssignPymntSelectorCommand extends AssignPaymentPlanProcessor {

	private String displayJsp;
	
	//	 Forward String
	private final String ASSIGN_PAYMENT_PLAN_SELECTOR = "unipolicy/SearchAssignPaymentPlan.jsp";

	/**
	 * creates the tpa, lob.. objects and saves in scope to use in the JSP 
	 */
	public String execute(HttpServletRequest request) throws Exception {
			
		// Each getInstance call takes the inherited parameter's connection, so
		// setAssignPaymentPlanCommandParm must have run first or this line throws
		// NullPointerException.
		TpaCache2 tpaCache2 = TpaCache2.getInstance(assignPaymentPlanCommandParm.getConnection());	
		LobCache lobCache = LobCache.getInstance(assignPaymentPlanCommandParm.getConnection());	
		CoverageTypeCache cvgCache = CoverageTypeCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		PaymentPlanCache paymentCache	=	PaymentPlanCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		PrepaidInstallProgCache prepaidCache = PrepaidInstallProgCache.getInstance(assignPaymentPlanCommandParm.getConnection());		
		ReimbursementCodeCache reimbursementCache = ReimbursementCodeCache.getInstance(assignPaymentPlanCommandParm.getConnection());
		
		// These attribute names are the keys the page must use to read the caches; renaming one
		// here hides that cache from the page.
		request.setAttribute("lobCache",lobCache);
		request.setAttribute("cvgCache",cvgCache);
		request.setAttribute("tpaCache2",tpaCache2);
		request.setAttribute("paymentCache",paymentCache);
		request.setAttribute("prepaidCache",prepaidCache);
		request.setAttribute("reimbursementCache",reimbursementCache);
				
		// Every call returns the same selector page, since execute has no other path.
		displayJsp = ASSIGN_PAYMENT_PLAN_SELECTOR;
			
		return displayJsp;
	}

}
