/*
 * Prepares the DBCV request selector page: it puts the TPA cache on the request, sets the default
 * date range from the first day of the current month to today in display format, and returns that
 * page's path.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.cache.TpaCache2;

public class DbcvSelectorCommand extends DbcvCmdProcessor {
  String jspNm;
  public String execute(HttpServletRequest request) throws Exception {
    TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
    request.setAttribute("tpaCache",tpaCache);   
    request.setAttribute("firstDateOfMonth",DateRoutine.getDisplayDate(DateRoutine.getFirstDateOfMonth(DateRoutine.getCurrentDate())));
    request.setAttribute("currentDate", DateRoutine.getDisplayDate(DateRoutine.getCurrentDate()));
    jspNm = "unipolicy/DbcvRequestSelector.jsp";
    return jspNm;
  }
}
