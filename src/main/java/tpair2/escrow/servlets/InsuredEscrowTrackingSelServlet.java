package tpair2.escrow.servlets;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.EscrowRunStatusCache;

import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;

public class InsuredEscrowTrackingSelServlet extends SuperServlet {
    /**
     * checkAccess
     * <p/>
     * This method ensures that the current user has the access right required to enter this transaction.
     * 
     * @param request
     *            The HttpServletRequest object to check the user's access.
     * @param response
     *            The HttpServletResponse object to check the user's access.
     * @param userAccess
     *            UserAccess empty UserAccess
     * @param conn
     *            Connection to database
     * @return boolean True if user has access to this transaction. False othewise.
     */
    public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess userAccess,
            Connection conn) throws Exception {
        boolean result;
        userAccess.setScreenId("ESCROW10");
        result = super.performUserAccess(request, response, userAccess, conn);
        if (result == false) {
            return false;
        }
        return true;
    }

    /**
     * performTask
     * <p/>
     * Method handling the Request/Response Cycle of the business transaction.
     * 
     * @param request
     *            The HttpServletRequest object for the request from the browser.
     * @param response
     *            The HttpServletResponse object for the request from the browser.
     */
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response) {
        String nextJSP = "";
        Connection con = null;
        try {
            UserAccess useraccess = new UserAccess();
            con = super.connTask();

            if (checkAccess(request, response, useraccess, con)) { // if 1
                request.getSession(false);

                nextJSP = "escrow/InsuredEscrowTrackingSelector1.jsp";
                request.setAttribute("JspName", nextJSP);

                loadRunMonth(request, con);
                loadRunStatusCd(request, con);
                loadEscrowPeriodEndDt(request, con);

                super.callJSP(request, response, con);
            } // End if 1
        } 
        catch (Exception theException) {
            super.displayErrorJSP(request, response, theException, con);
        }
    } // end performTask

    /**
     * get run month
     * 
     * @param request
     * @param conn
     * @exception Exception
     */

    public void loadRunMonth(HttpServletRequest request, Connection conn) throws Exception {

        InsuredEscrowRunStatusBean insuredEscrowRunStatusBean = new InsuredEscrowRunStatusBean(conn);

        ArrayList runMonthDrop = insuredEscrowRunStatusBean.populateRunMonth();

        request.setAttribute("runMonthDrop", runMonthDrop);
    }

    /**
     * get period ending month
     * 
     * @param request
     * @param conn
     * @exception Exception
     */

    public void loadEscrowPeriodEndDt(HttpServletRequest request, Connection conn) throws Exception {

        InsuredEscrowRunStatusBean insuredEscrowRunStatusBean = new InsuredEscrowRunStatusBean(conn);

        ArrayList escrowPeriodEndDrop = insuredEscrowRunStatusBean.populateEscrowPeriodEndDt();

        request.setAttribute("escrowPeriodEndDrop", escrowPeriodEndDrop);
    }

    /**
     * get run status code by cache method
     * 
     * @param request
     * @param conn
     * @exception Exception
     */
    public void loadRunStatusCd(HttpServletRequest request, Connection conn) throws Exception {

        EscrowRunStatusCache escrowRunStatusCache = EscrowRunStatusCache.getInstance(conn);

        request.setAttribute("escrowRunStatusCache", escrowRunStatusCache);
    }

}
