/*
 * Front servlet for the captive funds held paid loss report screen. With no command parameter, it
 * checks screen access and shows the report page. With a command, it needs a valid session and
 * access, then loads the matching command processor by name and hands it the connection. It then
 * either forwards to the JSP the command returns or, for the single-contract check, writes a short
 * XML reply. Exceptions are printed and sent to the error page.
 */
package tpair2.lossreporting.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.SessionUIBean;

/**
 * UI screen for Generate Captive Funds held paid loss Report
 */
public class CaptiveFundsHeldServlet extends SuperServlet {

    /**
     * 
     * A method for check user has access privilege to perform the command
     */
    public boolean checkAccess(
        HttpServletRequest request,
        HttpServletResponse response,
        UserAccess useraccess,
        Connection con)
        throws Exception {
        boolean eligible = false;
        // The screen id must be set before performUserAccess, which checks access for that screen.
        useraccess.setScreenId("CFHPLOSS");
        eligible = super.performUserAccess(request, response, useraccess, con);

        if (eligible == false)
            return false;
        else
            return true;

    }

    /**
     * Getting User ID from session object; shows the invalid session page
     * when no user is in the session.
     */
    public boolean checkSession(
        HttpServletRequest request,
        HttpServletResponse response,
        UserAccess useraccess,
        Connection con) {
        // A missing session or a missing userInfo attribute raises an exception inside this try,
        // and that is handled as an invalid session.
        HttpSession session = request.getSession(false);
        try {
            SessionUIBean userInfo =
                (SessionUIBean) session.getAttribute("userInfo");
            // The user id is stored upper-cased on the same UserAccess object that checkAccess
            // uses next.
            useraccess.setUserId(userInfo.getUserID().toUpperCase());
        } catch (Exception theException) {
            request.setAttribute(
                "JspName",
                "Common/InvalidSessionChildWindow.jsp");
            try {
                callJSP(request, response, con);
            } catch (Exception e) {

                e.printStackTrace();
            }
            return false;
        }
        return true;

    }

    /** Overrides method to perform the servlet action.
     * @param request Contained servlet request.
     * @param response Contained servlet response.
     */

    @Override
    public void performTask(
        HttpServletRequest request,
        HttpServletResponse response) {

        Connection con = null;
        try {
            UserAccess useraccess = new UserAccess();

            con = super.connTask();

            String command =
                super.getParameter(
                    request,
                    "command",
                    true,
                    false,
                    false,
                    "");

            if (command != "") {
                // && short-circuits, so access is checked only after the session check has passed
                // and set the user id.
                if (checkSession(request, response, useraccess, con)
                    && checkAccess(request, response, useraccess, con)) {

                    // The command name picks the class: "AddContractNos" loads
                    // tpair2.lossreporting.servlets.AddContractNosCommand, which must extend
                    // LossRptCommandProcessor and have a no-argument constructor.
                    LossRptCommandProcessor cmd =
                        (
                            LossRptCommandProcessor) Class
                                .forName(
                                    "tpair2.lossreporting.servlets."
                                        + command
                                        + "Command")
                                .newInstance();

                    cmd.setDbConnection(con);
                    String jspName = cmd.execute(request);
                    request.setAttribute("JspName", jspName);

                    // AddContractNosCommand returns this page name for its single-contract check,
                    // and the reply is then XML such as <valid>true</valid>, where true means the
                    // number is invalid.
                    if(jspName.equalsIgnoreCase("lossreporting/CaptiveFundsHeldPaidLossReport.jsp")){
						response.setContentType("application/xml");
						StringBuffer xml = new StringBuffer();
						xml.append("<?xml version=\"1.0\"?>\n"); 
						xml.append("<valid>");
						xml.append(((String)request.getAttribute("InValidSingleContractNumber")));
						xml.append("</valid>\n");
						// On this path the servlet commits and closes the connection itself before
						// writing the reply, instead of passing the connection to callJSP.
						con.commit();
						con.close();
						response.getWriter().write(xml.toString());
                    }
                    else{
                    	super.callJSP(request, response, con);
                    }

                }
            } else {

                // Without a command, only screen access is checked; no session check runs first.
                if (checkAccess(request, response, useraccess, con)) {

                    request.setAttribute("reportUrl", reportUrl);

                    String jspName = "lossreporting/CaptiveFundsHeldPaidLossReport.jsp";

                    request.setAttribute("JspName", jspName);
                    super.callJSP(request, response, con);	//end of captiveFundsHeldPaidLossReport		
                } //end of if checkAccess
                //END of Authorization	
            }
        } catch (Exception theException) {

            theException.printStackTrace();
            super.displayErrorJSP(request, response, theException, con);

        }

    }

}
