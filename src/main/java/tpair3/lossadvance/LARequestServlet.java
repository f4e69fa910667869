/*
 * Builds a search from the request, keeps it in the session as "LARequest" for the later summary
 * and criteria screens, and shows the claim symbols found for it along with any messages.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.ClaimSymbolListVO;
import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;

public class LARequestServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");

    LASearch searchAF = LAAFH.populateLASearchAF(request);
    addToSession(request, "LARequest", searchAF);

    DataResult dataResult = SearchDelegate.getSymbolsList(searchAF, getUserId(request));
    ClaimSymbolListVO symbolsList = (ClaimSymbolListVO)dataResult.getResultObject();
    request.setAttribute("ListVO", symbolsList);

    request.setAttribute("Messages", dataResult.getMessages());
    // Out parameters are passed on only for these two message codes; the symbols list and messages
    // are set whatever the result.
    if (dataResult.messageReturned("1003") ||
        dataResult.messageReturned("1011"))
    {
      request.setAttribute("OutParams", dataResult.getOutParams());
    }

    String jspName = "/sbb/jsp/la_request.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }
}
