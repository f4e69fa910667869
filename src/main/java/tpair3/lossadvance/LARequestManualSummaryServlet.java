/*
 * Shows the manual request summary, using the summary in the session when there is one and
 * otherwise building it from the request and storing it, then fills in the coverage type and
 * payment plan descriptions before forwarding.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.util.CommonUtil;

public class LARequestManualSummaryServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");
    LARequestSummary summaryAF = null;
    if (existsInSession(request, "LARequestSummary"))
    {
      summaryAF = (LARequestSummary)getFromSession(request, "LARequestSummary");
    }
    else
    {
      summaryAF = LAAFH.populateLossAdvReqSummaryAF(request);
      addToSession(request, "LARequestSummary", summaryAF);

    }

    // Descriptions are looked up only for non-empty codes and stored trimmed or empty through
    // getTrimValueOrEmpty; a blank code keeps whatever description the summary already had.
    if (!CommonUtil.isNullOrEmpty(summaryAF.getCoverageType()))
    {
      summaryAF.setCoverageTypeDesc(getTrimValueOrEmpty(SearchDelegate.getCoverageTypeDesc(summaryAF.getCoverageType())));
    }
    if (!CommonUtil.isNullOrEmpty(summaryAF.getLossPaymentPlanCd()))
    {
      summaryAF.setLossPaymentPlanDesc(getTrimValueOrEmpty(SearchDelegate.getPaymentPlanDesc(summaryAF.getLossPaymentPlanCd())));
    }

    request.setAttribute("DataDVO", summaryAF);
    String jspName = "/sbb/jsp/la_request_summary.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
