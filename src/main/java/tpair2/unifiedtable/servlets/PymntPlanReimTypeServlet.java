/*
 * Shows the payment plan reimbursement type list. performTask gets a connection, processRequest
 * loads the list into a UI bean and names the JSP, and callJSP forwards. Any exception goes to the
 * error page with the connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;

import tpair2.unifiedtable.uibeans.PymntPlanReimTypeUIBean;

public class PymntPlanReimTypeServlet extends SuperServlet
{
    /**
     * Loads the payment plan reimbursement type list and forwards to its view.
     */
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
        Connection conObj = null;

        try
        {
            conObj = super.connTask();

            processRequest(request, conObj);
            super.callJSP(request, response, conObj);

        } catch(Exception theException)
        {
            super.displayErrorJSP(request,response, theException, conObj);

        }
    }

    /**
     * This must run before callJSP, since it sets both the bean attribute and the JspName
     * attribute on the request.
     */
    private void processRequest(HttpServletRequest request, Connection conObj)
        throws Exception
    {


      PymntPlanReimTypeUIBean pymntPlanReimTypeUIBean =
            new PymntPlanReimTypeUIBean(conObj);

      pymntPlanReimTypeUIBean.populateForList();

      request.setAttribute("pymntPlanReimTypeUIBean", pymntPlanReimTypeUIBean);

      request.setAttribute("JspName", "unipolicy/PymntPlanReimTypeListView.jsp");


    }
}
