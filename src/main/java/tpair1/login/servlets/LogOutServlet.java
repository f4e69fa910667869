/*
 * Ends a user's login session and picks the next page. performTask gets a connection from
 * connTask. If the session holds userInfo, it removes it, invalidates the session, sends no-cache
 * headers and sets JspName to the login page in logout mode. Otherwise it sets JspName to the
 * invalid-session page. callJSP then renders that page, and any exception goes to displayErrorJSP
 * with the same connection.
 */
package tpair1.login.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;

/**
 * LogOutServlet.
 *
 */
public class LogOutServlet extends SuperServlet {
    public void performTask(HttpServletRequest request,



        HttpServletResponse response) {
        Connection conObj = null;

        try {
            conObj = super.connTask();

            if (request.getSession() != null) {
                // so if the session has not been invalidated
                if (request.getSession().getAttribute("userInfo") != null) {
                    System.out.println("Invalidating Session in LogoutServlet");
                    request.getSession().removeAttribute("userInfo");

                    request.getSession().invalidate();
                    // Expires 0 together with no-store and no-cache tells browsers and proxies not
                    // to keep the response, so going back after logout does not show a cached
                    // page.
                    response.setDateHeader("Expires", 0);
                    response.setHeader("Cache-Control", "no-store");
                    response.setHeader("Pragma", "no-cache");
                    // but still need JSP we go back to
                    request.setAttribute("JspName","Home/login.jsp?mode=logout");
                } else {
                    // A session without userInfo is treated as not logged in and gets the
                    // invalid-session page.
                    request.setAttribute("JspName","Common/InvalidSession.jsp");
                }
            } else {
                request.setAttribute("JspName","Common/InvalidSession.jsp");
            }

            callJSP(request, response, conObj);
        } catch (Exception theException) {
            theException.printStackTrace();
            displayErrorJSP(request, response, theException, conObj);
        }
    } // end of performTask
}
