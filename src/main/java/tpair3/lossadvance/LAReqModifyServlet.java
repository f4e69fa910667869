/*
 * Sends the user back to edit a stored loss advance, choosing the screen by its type. When
 * BusinessUtil.isLATypeSystem accepts the type, the advance data goes into the session as
 * "LARequest" and the request frameset follows; otherwise the summary goes in as
 * "LARequestSummary" and manual entry follows. The summary is taken directly or through
 * "LADetails" according to getFromScreen, and modifyLossAdvance runs with it before the forward.
 */
package tpair3.lossadvance;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.StoreDelegate;
import tpair3.framework.ActionServlet;
import tpair3.util.BusinessUtil;

public class LAReqModifyServlet extends ActionServlet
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
    String laType = null;
    String target = null;
    LARequestSummary summaryAF = null;
    if (fromScreen.equals("LARequestSummary"))
    {
      summaryAF = (LARequestSummary)getFromSession(request, "LARequestSummary", true);
      laType = summaryAF.getLossAdvanceDVO().getLaType();
      if (BusinessUtil.isLATypeSystem(laType))
      {
        LADVO searchAF = summaryAF.getLossAdvanceDVO();
        addToSession(request, "LARequest", searchAF);
        target = "/sbb/jsp/la_request_fs.jsp";
      }
      else
      {
        addToSession(request, "LARequestSummary", summaryAF);
        target = "/LARequestManualEntry";
      }
    }
    else if (fromScreen.equals("LADetails"))
    {
      LADetails details = (LADetails)getFromSession(request, "LADetails", true);
      laType = details.getSummary().getLossAdvanceDVO().getLaType();
      summaryAF = details.getSummary();
      if  (BusinessUtil.isLATypeSystem(laType))
      {
        LADVO searchAF = summaryAF.getLossAdvanceDVO();
        addToSession(request, "LARequest", searchAF);
        target = "/sbb/jsp/la_request_fs.jsp";
      }
      else
      {
        // Placing the details' summary under "LARequestSummary" makes LARequestManualEntryServlet
        // prefill from it, since that servlet checks this key before "LARequest".
        addToSession(request, "LARequestSummary", summaryAF);
        target = "/LARequestManualEntry";
      }

    }

    // Runs on every path, after the session entries are set and before the forward.
    StoreDelegate.modifyLossAdvance(summaryAF, getUserId(request));

    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(target);
    dispatcher.forward(request, response);
  }

}
