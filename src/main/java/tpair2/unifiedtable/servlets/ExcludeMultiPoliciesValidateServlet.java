/*
 * Validates several policy numbers at once, taken from repeated PolicyNo parameters, before the
 * multi-policy exclusion page. Each distinct non-blank number is looked up with
 * findByActivePolicyNo on one shared connection. It contributes one KeyValue per active effective
 * date, or a single entry with a null date when none is found. The list is sorted, stored as
 * ListVO and forwarded to ExcludeMultPolicyAdd.jsp.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.cmpcls.grp21.PolicyBean;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.FormatterUtil;

public class ExcludeMultiPoliciesValidateServlet extends ActionServlet 
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    String policyNo = null;
    String policyEffDt = null;
    String[] policies = request.getParameterValues("PolicyNo");
    boolean found = false;
    // With no PolicyNo parameters, ListVO is not set and the JSP is forwarded without it.
    if (policies != null)
    {
      Connection conn = null;
      ArrayList policyList = new ArrayList(25);
      ArrayList usedPolicies = new ArrayList(25);
      try
      {
        conn = ApplicationSettings.getConnection();
        PolicyBean policyBean = new PolicyBean();
        policyBean.setConnection(conn);
        for (int i = 0; i < policies.length; i++)
        {
          found = false;
          policyNo = getTrimValueOrEmpty(policies[i]);
          // usedPolicies skips repeats after trimming, so inputs 7, " 7" and 7 query the database
          // once.
          if (!policyNo.equals("") && !usedPolicies.contains(policyNo))
          {
            usedPolicies.add(policyNo);
            policyBean.findByActivePolicyNo(Integer.parseInt(policyNo));
            ResultSet rs =policyBean.getResultSet();
            while (rs.next())
            {
              found = true;
              policyEffDt = getTrimValueOrEmpty(rs.getString(2));
              policyList.add(new KeyValue(policyNo, FormatterUtil.getFDateForYYYYMMDD(policyEffDt)));
            }
            if (!found)
            {
              // The null date marks a number that has no active policy row.
              policyList.add(new KeyValue(policyNo, null));
            }
          }
        }
        // Sorting uses KeyValue's natural ordering, so KeyValue must implement Comparable or sort
        // throws ClassCastException.
        Collections.sort(policyList);
      }
      finally
      {
        conn.commit();
        conn.close();
      }
      request.setAttribute("ListVO", policyList);
    }
    String jspName = "/unipolicy/ExcludeMultPolicyAdd.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
