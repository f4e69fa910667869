/*
 * Serves the invoice list screen. It opens a connection, loads the command class named by the
 * required command parameter, and runs it only when performUserAccess approves the INVOICE_LIST
 * screen. The page the command returns goes into the JspName attribute for callJSP. Any exception,
 * including an unknown command, goes to displayErrorJSP with the same connection.
 */
package tpair2.billing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ScreenIDConstants;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.InvoiceListCommandParm;

/**
 * Invoice search, list, approve and regenerate: loads tpair2.billing.servlets.<command>Command
 * (InvoiceListView, InvoiceStatusUpdate) with an InvoiceListCommandParm. A command that names no
 * page (the status update) is followed by the invoice list of the same request.
 */
public class InvoiceListServlet extends SuperServlet
{
    @Override
    public void performTask (HttpServletRequest request,HttpServletResponse response)
    {
        Connection conObj = null;
        try
        {
            conObj = super.connTask();
            String command = super.getParameter(request,"command",true,false,true,"");
            // A command of InvoiceStatusUpdate loads InvoiceStatusUpdateCommand. The class is
            // resolved before the access check, so a bad name fails even for a user without
            // access.
            InvoiceCommand cmd = (InvoiceCommand)Class.forName("tpair2.billing.servlets."+command+"Command").newInstance();
            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId ( ScreenIDConstants.INVOICE_LIST );
            if (super.performUserAccess(request, response, useraccess, conObj))
            {
                InvoiceListCommandParm parm = new InvoiceListCommandParm();
                parm.setConnection(conObj);
                // Only the status update is given an audit trail id; other commands leave it
                // unset.
                if (command.equals("InvoiceStatusUpdate"))
                    parm.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, ScreenIDConstants.INVOICE_LIST, conObj));
                cmd.setInvoiceListCommandParm(parm);
                String jspName = cmd.execute(request);
                if (jspName.equals(""))
                {
                    // The same parm is reused, so the list runs on the same connection.
                    cmd = new InvoiceListViewCommand();
                    cmd.setInvoiceListCommandParm(parm);
                    jspName = cmd.execute(request);
                }
                request.setAttribute("JspName", jspName);
                super.callJSP(request, response, conObj);
            }
        }
        catch(Exception theException)
        {
            super.displayErrorJSP(request,response,theException,conObj);
        }
    }
}
