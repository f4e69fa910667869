/*
 * Clears the "LARequest" session entry, stores a log search built from the request under
 * "LALogSearch", and redirects to the log search JSP.
 */
package tpair3.lossadvance;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.framework.ActionServlet;

public class LALogSearchServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    logger.debug("doService");

    clearSession(request);
    LALogSearch searchAF = LAAFH.populateLALogSearchAF(request);
    addToSession(request, "LALogSearch", searchAF);
    // A redirect makes the browser fetch this path in a new request, so the search must travel
    // through the session; a leading slash is resolved against the container root, not this
    // context.
    String target = "/tpair/sbb/jsp/la_log_search.jsp";
    response.sendRedirect(target);
  }

  private void clearSession(HttpServletRequest request) throws Exception
  {
    removeFromSession(request, "LARequest");
  }
}
