/*
 * Builds the policy selector screen. It gets a connection and obtains the LOB, TPA, coverage type
 * and LOB policy type caches through their getInstance methods. It then places the caches on the
 * request and forwards through callJSP, sending any exception to the error page with the
 * connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.LobPolicyTypeCache;
import tpair1.common.cache.TpaCache2;

public class PolicySelectorServlet extends SuperServlet
{
    /**
     * Loads the lookup caches for the policy selector screen and forwards to it.
     */
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
        Connection conObj = null;

        try
        {
            conObj = super.connTask();

            // Required caches.
            UserAccess useraccess = new UserAccess();

            LobCache lobCache = LobCache.getInstance(conObj);
            TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
            CoverageTypeCache cvgCache = CoverageTypeCache.getInstance(conObj);
            LobPolicyTypeCache lobPolicyTypeCache  = LobPolicyTypeCache.getInstance(conObj);

            request.setAttribute("lobPolicyTypeCache", lobPolicyTypeCache);
            request.setAttribute("lobCache", lobCache);
            request.setAttribute("tpaCache", tpaCache);
            request.setAttribute("cvgCache", cvgCache);

            // JspName must be set before callJSP, which receives only the request, response and
            // connection.
            request.setAttribute("JspName", "unipolicy/PolicySelector.jsp");
            super.callJSP(request, response, conObj);

        } catch(Exception theException)
        {
            super.displayErrorJSP(request,response, theException, conObj);
        }
    }
}
