/*
 * Looks up a single policy number from the PolicyNo parameter and lists its active effective dates
 * for the add-exclusion page. Each result row yields a KeyValue of the number and the second
 * column reformatted by FormatterUtil. The list, which is empty when the parameter is blank, is
 * stored as ListVO and the request is forwarded to ExcludePolicyAdd.jsp.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.cmpcls.grp21.PolicyBean;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.FormatterUtil;

public class ExcludeAddPolicyValidateServlet extends ActionServlet 
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    String policyNo = getTrimValueOrEmpty(request.getParameter("PolicyNo"));
    ArrayList policyList = new ArrayList(20);
    if (!policyNo.equals(""))
    {
      String policyEffDt = null;
      Connection conn = null;
      try
      {
        conn = ApplicationSettings.getConnection();
        PolicyBean policyBean = new PolicyBean();
        policyBean.setConnection(conn);
        // A non-numeric number throws NumberFormatException before any row is read.
        policyBean.findByActivePolicyNo(Integer.parseInt(policyNo));
        ResultSet rs =policyBean.getResultSet();
        while (rs.next())
        {
          policyEffDt = getTrimValueOrEmpty(rs.getString(2));
          policyList.add(new KeyValue(policyNo, FormatterUtil.getFDateForYYYYMMDD(policyEffDt)));
        }
      }
      finally
      {
        // The connection is committed and closed whether or not the lookup succeeds.
        conn.commit();
        conn.close();
      }
    }
    request.setAttribute("ListVO", policyList);
    String jspName = "/unipolicy/ExcludePolicyAdd.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
