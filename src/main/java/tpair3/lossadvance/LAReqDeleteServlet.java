/*
 * Deletes the loss advance whose summary is held in the session, then returns to the log search
 * frameset with the result messages in the session.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;

public class LAReqDeleteServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");
    if (sessionTimedOut(request))
    {
      doSessionTimedOut(request, response);
      return;
    }

    // Form the DVO.
    String fromScreen = getFromScreen(request);
    LARequestSummary summaryAF = null;
    // The source follows getFromScreen: "LARequestSummary" reads the summary directly, "LADetails"
    // takes it from the details object; any other value leaves summaryAF null when it reaches
    // deleteLossAdvance.
    if (fromScreen.equals("LARequestSummary"))
    {
      summaryAF = (LARequestSummary)getFromSession(request, "LARequestSummary", true);
    }
    else if (fromScreen.equals("LADetails"))
    {
      LADetails details = (LADetails)getFromSession(request, "LADetails", true);
      summaryAF = details.getSummary();
    }

    DataResult dataResult = StoreDelegate.deleteLossAdvance(summaryAF, getUserId(request));
    addToSession(request, "Messages", dataResult.getMessages());

    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher("/sbb/jsp/la_log_search_fs.jsp");
    dispatcher.forward(request, response);
  }
}
