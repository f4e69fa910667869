/*
 * Shows the summary of a newly created request: it builds a summary from the request, takes client
 * code and TPA id from the search in the session when present, passes it to SearchDelegate, adds
 * coverage and payment plan descriptions, and stores the result for later screens.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;
import tpair3.util.CommonUtil;

public class LARequestCreatedSummaryServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");

    LARequestSummary summaryAF = LAAFH.populateCreatedLAReqSummaryAF(request);

    Object obj = getFromSession(request, "LARequest");
    if (obj != null)
    {
      LASearch searchAF = (LASearch)obj;
      summaryAF.getLossAdvanceDVO().getTpaClaimDVO().setClientCd(searchAF.getTpaClaimDVO().getClientCd());
      summaryAF.getLossAdvanceDVO().getTpaClaimDVO().setTpId(searchAF.getTpaClaimDVO().getTpId());
    }
    // The return value is not used; what gets rendered is summaryAF itself.
    SearchDelegate.getLASummaryForTPAKey(summaryAF, getUserId(request));
    if (!CommonUtil.isNullOrEmpty(summaryAF.getCoverageType()))
    {
      summaryAF.setCoverageTypeDesc(getTrimValueOrEmpty(SearchDelegate.getCoverageTypeDesc(summaryAF.getCoverageType())));
    }
    if (!CommonUtil.isNullOrEmpty(summaryAF.getLossPaymentPlanCd()))
    {
      summaryAF.setLossPaymentPlanDesc(getTrimValueOrEmpty(SearchDelegate.getPaymentPlanDesc(summaryAF.getLossPaymentPlanCd())));
    }
    // Replacing "LARequest" and setting "LARequestSummary" lets the modify and delete servlets
    // find this summary when the screen reports "LARequestSummary".
    addToSession(request, "LARequest", summaryAF.getLossAdvanceDVO());
    addToSession(request, "LARequestSummary", summaryAF);
    request.setAttribute("DataDVO", summaryAF);
    String jspName = "/sbb/jsp/la_req_created_summary.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
