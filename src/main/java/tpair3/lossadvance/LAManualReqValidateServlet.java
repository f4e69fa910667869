/*
 * Validates a manually entered loss advance, then forwards to the manual summary on success or
 * back to manual entry on failure, with the messages in request scope.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;

public class LAManualReqValidateServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");
    LARequestSummary summaryAF = LAAFH.populateLossAdvReqSummaryAF(request);
    // Stored before validating so either target finds the entered values; the manual entry and
    // manual summary servlets both read "LARequestSummary" from the session first.
    addToSession(request, "LARequestSummary", summaryAF);

    DataResult dataResult = SearchDelegate.validateManualLossAdvance(summaryAF, getUserId(request));

    // Out parameters are exposed only for these two message codes; other results carry just the
    // messages.
    if (dataResult.messageReturned("1003") ||
        dataResult.messageReturned("1011"))
    {
      request.setAttribute("OutParams", dataResult.getOutParams());
    }
    
    request.setAttribute("Messages", dataResult.getMessages());
    String target = null;
    if (dataResult.wasSuccessful())
    {
      target = "/LARequestManualSummary";
    }
    else
    {
      target = "/LARequestManualEntry";
    }

    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(target);
    dispatcher.forward(request, response);
  }
}
