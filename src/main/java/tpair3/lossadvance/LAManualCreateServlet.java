/*
 * Creates a manual loss advance from the summary already held in the session, then shows the
 * search criteria page.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;

public class LAManualCreateServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    if (sessionTimedOut(request))
    {
      doSessionTimedOut(request, response);
      return;
    }

    // Needs an earlier step to have stored "LARequestSummary", as LAManualReqValidateServlet and
    // LARequestManualSummaryServlet do; the type is forced to "Manual" on that shared object
    // before the store call.
    LARequestSummary summaryAF = (LARequestSummary)getFromSession(request, "LARequestSummary");
    summaryAF.getLossAdvanceDVO().setLaType("Manual");
    
    StoreDelegate.createLossAdvance(summaryAF, getUserId(request));
    String jspName = "/sbb/jsp/la_search_criteria.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
