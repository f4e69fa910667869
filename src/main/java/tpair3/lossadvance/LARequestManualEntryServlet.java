/*
 * Prepares the manual entry page with either the summary being edited or the saved search, plus
 * TPA, state, LOB and MJC dropdown lists kept in the session. buildLOBsToMJCsMap merges the MJC
 * list with LOB-to-MJC pairs into a map sent as "LOBsToMJCs".
 */
package tpair3.lossadvance;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DDListItem;
import tpair3.delegate.DropdownDelegate;
import tpair3.framework.ActionServlet;

public class LARequestManualEntryServlet extends ActionServlet
{
  @Override
  public void doService(HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    if (sessionTimedOut(request))
    {
      doSessionTimedOut(request, response);
      return;
    }

    // An edited summary wins over the search, so coming back from validation or modify shows the
    // values already entered.
    if (existsInSession(request, "LARequestSummary"))
    {
      addFromSessionToRequest(request, "LARequestSummary", "LARequestSummary");
    }
    else
    {
      LASearch searchAF = (LASearch)getFromSession(request, "LARequest");
      addFromSessionToRequest(request, "LARequest", "LASearch");
    }

    // TPA lists are fetched only when absent, unlike LARequestCritServlet, which refreshes them
    // each time.
    if (!existsInSession(request, "TPAIdList"))
    {
      List[] ddLists = DropdownDelegate.getTPALists();
      addToSession(request, "TPAIdList", ddLists[0]);
      addToSession(request, "TPANameList", ddLists[1]);
    }
    addFromSessionToRequest(request, "TPAIdList", "TPAIdList");
    addFromSessionToRequest(request, "TPANameList", "TPANameList");
    ensureListInSession(request, "StateList", "GET_STATE");
    addFromSessionToRequest(request, "StateList", "StateList");


    ensureListInSession(request, "LineOfBusiness", "GET_LOB");
    addFromSessionToRequest(request, "LineOfBusiness", "LineOfBusiness");
    List mjcs = ensureListInSession(request, "MJCs", "GET_MJC");
    List lobsToMJCsList = ensureListInSession(request, "LOBsToMJCs", "GET_LOB_MJC");
    SortedMap lobsToMJCsMap = buildLOBsToMJCsMap(mjcs, lobsToMJCsList);
    request.setAttribute("LOBsToMJCs", lobsToMJCsMap);
    String jspName = "/sbb/jsp/la_req_manual_entry.jsp";
    RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
    dispatcher.forward(request, response);
  }

  /**
   * Groups the MJC list items by line of business, using the LOB-to-MJC code pairs.
   */
  private SortedMap buildLOBsToMJCsMap(List mjcs, List lobsToMJCsList)
  {
    // Each pair's code is the LOB and its desc the MJC code. For pairs (A, m1), (A, m2), (B, m1)
    // and MJCs m1, m2, m3 the result is A to [m1, m2] and B to [m1]; m3 is in no list, a repeated
    // pair adds its item twice, and one item object can sit in several lists. The TreeMap orders
    // LOB codes as strings.
    SortedMap map = new TreeMap();
    DDListItem listItem = null;
    DDListItem innerListItem = null;
    String lob = null;
    String mjcCode = null;
    String innerMJCCode = null;
    List newMJCsList = null;
    for (int i = 0; i < lobsToMJCsList.size(); i++)
    {
      listItem = (DDListItem)lobsToMJCsList.get(i);
      lob = listItem.getCode();
      mjcCode = listItem.getDesc();
      if (map.get(lob) != null)
      {
        newMJCsList = (List)map.get(lob);
      }
      else
      {
        newMJCsList = new ArrayList();
        map.put(lob, newMJCsList);
      }

      for (int j = 0; j < mjcs.size(); j++)
      {
        innerListItem = (DDListItem)mjcs.get(j);
        innerMJCCode = innerListItem.getCode();
        if (innerMJCCode.equals(mjcCode))
        {
          newMJCsList.add(innerListItem);
          innerListItem.setKey(innerListItem.getKey());
        }
      }
    }
    return map;
  }
}
