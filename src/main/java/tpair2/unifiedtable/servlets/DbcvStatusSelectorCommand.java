package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;

/**
 * <p>Description: Command for the Dbcv Status selector screen.</p>
 */
public class DbcvStatusSelectorCommand extends DbcvCmdProcessor
{
    //declaration section
    String jspNm;

    /**
     * Fills the selector form with a default range from the first day of this month to today, both
     * as display-formatted dates, and returns that JSP.
     */
    public String execute(HttpServletRequest request) throws Exception
    {
        // default date range: first day of the current month to today
        request.setAttribute("firstDateOfMonth", DateRoutine.getDisplayDate(DateRoutine.getFirstDateOfMonth(DateRoutine.getCurrentDate())));
        request.setAttribute("currentDate", DateRoutine.getDisplayDate(DateRoutine.getCurrentDate()));

        jspNm = "unipolicy/DbcvStatusSelector.jsp";

        return jspNm;
    }
}
