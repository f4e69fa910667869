/*
 * Opens the invoice comparison selector page. It checks the user's access to screen CARSCOMP,
 * reloads the TPA and valuation-date caches, and forwards to the selector JSP with both caches and
 * the report URL as request attributes. Any exception, including one from the access check or a
 * cache refresh, goes to the error JSP with the same connection.
 */
package tpair2.billing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;
import tpair1.common.cache.ValuationDateCache;

public class InvoiceComparisionSelectorServlet extends SuperServlet {
    /* (non-Javadoc)
     * @see tpair1.common.SuperServlet#performUserAccess(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, tpair1.common.UserAccess, java.sql.Connection)
     */
    
    private boolean checkAccess(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, UserAccess useraccess,
            Connection con) throws Exception {
        // Wrapper over the inherited access check. A false result skips the whole page, and
        // nothing more is done here.
        return super.performUserAccess(httpServletRequest, httpServletResponse,
                useraccess, con);
    }

    /* (non-Javadoc)
     * @see tpair1.common.SuperServlet#performTask(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public void performTask(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            {
        // Starts as null so that the catch block can still pass it if connTask itself fails.
        Connection conObj = null;
        try {
            conObj = super.connTask();
            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId("CARSCOMP");
            if (checkAccess(httpservletrequest, httpservletresponse,
                    useraccess, conObj)) {

                TpaCache2 tpaCache;
                ValuationDateCache valuationDateCache;
               

                tpaCache = TpaCache2.getInstance(conObj);
                valuationDateCache = ValuationDateCache.getInstance(conObj);

                // Both caches are reloaded before use so the page shows current TPAs and dates.
                // The instances are fetched again afterwards, so the request gets whatever
                // getInstance returns after the reload.
                tpaCache.refresh();
                valuationDateCache.refresh();

                tpaCache = TpaCache2.getInstance(conObj);
                valuationDateCache = ValuationDateCache.getInstance(conObj);

                httpservletrequest.setAttribute("tpaCache", tpaCache);
                httpservletrequest.setAttribute("valuationDateCache",
                        valuationDateCache);
                httpservletrequest.setAttribute("reportUrl", reportUrl);
                httpservletrequest.setAttribute("JspName",
                        "billing/InVoiceComparisionSelector.jsp");
                super.callJSP(httpservletrequest, httpservletresponse, conObj);
            }
        } catch (Exception theException) {
            super.displayErrorJSP(httpservletrequest, httpservletresponse,
                    theException, conObj);
        }

    }

}
