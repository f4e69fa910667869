/*
 * Gathers nine reference-data caches through one database connection and hands them to a JSP page
 * as request attributes. The connection comes from the field inherited from
 * BookingRulesTableMntCommandProcessor, so setDbConnection must be called before execute;
 * otherwise a null connection is passed to every getInstance call. Each cache is fetched with its
 * own getInstance call and then stored under a request attribute with the same name as its local
 * variable. The returned path names the selector page to display.
 */
package tpair1.reftbls.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.CRSFeedTransactionTypeCodeCache;
import tpair1.common.cache.CalcTypeCodeCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.KindCdCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.SplitlossComIdCache;
import tpair1.common.cache.SupplementalCodeCache;

/**
 * <P>
 * BookingRulesTableMntCommand populates the application scoped cache beans that will be used 
 * in the BookingRulesTableSelector.jsp page.
 * <P>
 */
public class BookingRulesTableMntCommand extends BookingRulesTableMntCommandProcessor {

	/**
	 * The request is only written to here: attributes are added, and no parameter is read from it.
	 */
	public String execute(HttpServletRequest request) throws Exception{
		
		//Connection objects
		Connection con1 = null;
		con1 = super.getDbConnection();

		// All fetches run before any attribute is set, so an exception from any getInstance call
		// leaves the request without any of these attributes.
		SupplementalCodeCache supplementalCdCache = SupplementalCodeCache.getInstance(con1);
		SplitlossComIdCache splitlossComIdCache = SplitlossComIdCache.getInstance(con1);
		BookingAdjCodeCache bookingAdjCdCache = BookingAdjCodeCache.getInstance(con1);
		PrepaidInstallProgCache prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(con1);
		PaymentPlanCache paymentPlanCache = PaymentPlanCache.getInstance(con1);
		KindCdCache kindCdCache = KindCdCache.getInstance(con1);
		CoverageTypeCache coverageTypeCache = CoverageTypeCache.getInstance(con1);
		CalcTypeCodeCache calcTypeCodeCache = CalcTypeCodeCache.getInstance(con1);
		CRSFeedTransactionTypeCodeCache crsFeedTransactionTypeCodeCache = CRSFeedTransactionTypeCodeCache.getInstance(con1);

		request.setAttribute("supplementalCdCache",supplementalCdCache);
		request.setAttribute("splitlossComIdCache",splitlossComIdCache);
		request.setAttribute("bookingAdjCdCache",bookingAdjCdCache);
		request.setAttribute("prepaidInstallProgCache",prepaidInstallProgCache);
		request.setAttribute("paymentPlanCache",paymentPlanCache);
		request.setAttribute("kindCdCache",kindCdCache);
		request.setAttribute("coverageTypeCache",coverageTypeCache);
		request.setAttribute("calcTypeCodeCache",calcTypeCodeCache);
		request.setAttribute("crsFeedTransactionTypeCodeCache",crsFeedTransactionTypeCodeCache);

		return "Ref/BookingRulesTableSelector.jsp";
	}
}
