/*
 * Shows the loss advance search criteria page. A ClearSession parameter drops the loss advance
 * entries from the session; without it, the saved request is offered to the page as "ActionForm"
 * for refilling. Pending messages move from session to request, and the TPA id and name lists are
 * fetched again on every call, stored in the session and copied to the request. The overrides at
 * the end ask for validation under screen id "LOSSADVN" and add the create permission to the
 * inherited access check.
 */
package tpair3.lossadvance;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.UserAccess;

import tpair3.delegate.DropdownDelegate;
import tpair3.framework.ActionServlet;

public class LARequestCritServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    // We will clear all session data if the ClearSession Parameter is present.
    if (request.getParameter("ClearSession") != null)
    {
      clearSession(request);
    }
    else
    {
      addFromSessionToRequest(request, "LARequest", "ActionForm");
    }

    if (existsInSession(request, "Messages"))
    {
      addFromSessionToRequest(request, "Messages", "Messages", true);
    }

    List[] ddLists = DropdownDelegate.getTPALists();
    addToSession(request, "TPAIdList", ddLists[0]);
    addToSession(request, "TPANameList", ddLists[1]);
    addFromSessionToRequest(request, "TPAIdList", "TPAIdList");
    addFromSessionToRequest(request, "TPANameList", "TPANameList");

    String jspName = "/sbb/jsp/la_search_criteria.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }

  private void clearSession(HttpServletRequest request) throws Exception
  {
    removeFromSession(request, "LARequest");
    removeFromSession(request, "LALogSearch");
    removeFromSession(request, "LADetails");
    removeFromSession(request, "LAManualRequest");
    removeFromSession(request, "LARequestSummary");
    removeFromSession(request, "LOBsToMJCs");
    removeFromSession(request, "LineOfBusiness");
    removeFromSession(request, "MJCs");
  }

  @Override
  public boolean shouldValidate()
  {
    return true;
  }

  @Override
  public String getScreenId()
  {
    return "LOSSADVN";
  }

  @Override
  protected final boolean reCheckAccess()
  {
    return true;
  }

  @Override
  protected boolean hasPriveleges(UserAccess userAccess) throws Exception
  {
    // Both must pass: the inherited check and isAllowCreate.
    return super.hasPriveleges(userAccess) && userAccess.isAllowCreate();
  }
}
