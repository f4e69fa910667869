/*
 * Handles requests for screen UNITBL15 by reading the command, Mode and whatToDo parameters and
 * checking the user's access. It then passes a parameter object holding the connection, the mode
 * and, for saves, an audit trail id to a command object. That command returns the JSP to show. One
 * connection is opened per request, shared by the access check, audit id, command and JSP call,
 * and closed at the end.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.AssignPaymentPlanCommandParm;

public class AssignPymntSelectorServlet extends SuperServlet {


    /**
     * Returns true only when the command may run. In New mode, a user who passes the base check
     * but lacks create rights is forwarded to the access-error JSP here and false is returned, so
     * performTask renders nothing more.
     */
    public boolean checkAccess(HttpServletRequest request, HttpServletResponse response,
                               UserAccess useraccess, boolean NewMode, java.sql.Connection theCon)
            throws Exception {

        useraccess.setScreenId("UNITBL15");

        if (NewMode) {
            if (super.performUserAccess(request, response, useraccess, theCon)) {

                if (!useraccess.isAllowCreate()) {
                    request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
                    callJSP(request, response, theCon);
                    return false;
                }

                return true;
            }
            else {
                return false;
            }
        }
        else {
            return super.performUserAccess(request, response, useraccess, theCon);
        }
    }

    @Override
    public void performTask(HttpServletRequest request,
                            HttpServletResponse response) {
        String Command;
        String ModeValue;
        String whatToDo;
        boolean NewMode = false;

        Connection conObj = null;
        boolean saveCall = false;

        try {
            conObj = super.connTask();
            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId("UNITBL15");
            Command = getCommand(request);
            ModeValue = getModeValue(request);
            whatToDo = getWhatToDo(request);
            // Mode defaults to "View" when absent, so NewMode is set only for "New" in any letter
            // case.
            if (ModeValue.equalsIgnoreCase("New")) {
                NewMode = true;
            }

            AssignPaymentPlanCommandParm assignPaymentPlanCommandParm = new AssignPaymentPlanCommandParm();
            assignPaymentPlanCommandParm.setConnection(conObj);
            assignPaymentPlanCommandParm.setMode(ModeValue);

            if(whatToDo.equalsIgnoreCase("Save")){
                saveCall = true;
            }

            // An audit trail id is made only for saves sent by a command other than
            // AssignPymntSelector. For example, whatToDo=Save with command=AssignPymntSelector
            // gets none.
            if(saveCall && !Command.equalsIgnoreCase("AssignPymntSelector")){
                assignPaymentPlanCommandParm.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request,"UNITBL15",conObj));
            }

            if (checkAccess(request, response, useraccess, NewMode, conObj)) {
                // The command class is resolved by name from the "command" request parameter
                AssignPaymentPlanProcessor cmd = (AssignPaymentPlanProcessor) Class.forName("tpair2.unifiedtable.servlets." + Command + "Command").newInstance();
                cmd.setAssignPaymentPlanCommandParm(assignPaymentPlanCommandParm);
                request.setAttribute("JspName", cmd.execute(request));
                // The session's Counter is reset to "0" after every executed command.
                request.getSession().setAttribute("Counter", Integer.toString(0));

                // Permission flags reach the JSP as "Y"/"N" strings rather than booleans.
                request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y":"N");
                request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y":"N");
                request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y":"N");
                request.setAttribute("isRead", useraccess.isAllowRead() ? "Y":"N");

                super.callJSP(request, response, conObj);
            }
        }
        catch (Exception theException) {

            // The connection is still open here, because the finally block that closes it runs
            // only after the error page is rendered.
            super.displayErrorJSP(request, response, theException,conObj);
        }
        finally {
            try {
                if (conObj != null) {
                    conObj.close();
                }
            }
            catch (SQLException e) {
            }
        }
    }

    /**
     * An absent command yields "", which builds the class name ending in ".Command".
     */
    private String getCommand(HttpServletRequest request) throws Exception {
        return (super.getParameter(request, "command", true, true, false, ""));
    }

    private String getModeValue(HttpServletRequest request) throws Exception {

        return (super.getParameter(request, "Mode", true, true, false, "View"));
    }

    private String getWhatToDo(HttpServletRequest request) throws Exception {

        return (super.getParameter(request, "whatToDo", true, true, false, ""));
    }

}
