package tpair3.lossadvance;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.delegate.DropdownDelegate;
import tpair3.framework.ActionServlet;
import tpair3.persistency.DropDownStaticDAO;
import tpair3.persistency.framework.ApplicationSettings;

//*******************************************************************************/
/**
 * This is the entry class/servlet for the Loss Advance, which loads the
 * criteria screen for this activity.
 */
//*******************************************************************************/
public class LALogCriteriaServlet extends ActionServlet {
    /**
     * Constructor
     */
    public LALogCriteriaServlet() {
        super();
    }

    /* (non-Javadoc)
     * @see tpair3.framework.ActionServlet#doService(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public void doService(HttpServletRequest request,
        HttpServletResponse response) throws Exception {
        // Only the presence of the parameter counts here; any value, even an empty one, clears the
        // session.
        if (request.getParameter("ClearSession") != null) {
            // Clear the Loss Advance session data
            clearSession(request);
        }

        LADVO searchAF = null;

        // A stored request summary wins over stored details. Both are read with the flag set to
        // true, the same flag the messages and search form below are read with.
        if (existsInSession(request, "LARequestSummary")) {
            LARequestSummary summaryAF = (LARequestSummary) getFromSession(request,
                    "LARequestSummary", true);
            searchAF = summaryAF.getLossAdvanceDVO();
        } else if (existsInSession(request, "LADetails")) {
            LADetails detailsAF = (LADetails) getFromSession(request,
                    "LADetails", true);
            searchAF = detailsAF.getSummary().getLossAdvanceDVO();
        }

        // Add the messages to the request to show any error msgs if available in session
        if (existsInSession(request, "Messages")) {
            addFromSessionToRequest(request, "Messages", "Messages", true);
        }

        // Add the LALogSearch to the request if available in session
        if (existsInSession(request, "LALogSearch")) {
            addFromSessionToRequest(request, "LALogSearch", "LALogSearch",
                true);
        }

        if (searchAF != null) {
            request.setAttribute("LADVO", searchAF);
        }

        // Get the TPA Client Data
        List[] ddLists = DropdownDelegate.getLossAdvTPAList();
        request.setAttribute("TPAIdList", ddLists[0]);
        request.setAttribute("TPANameList", ddLists[1]);

        //Get the LA Type values
        List laTypeList = DropDownStaticDAO.getLATypeList();
        request.setAttribute("LATypeList", laTypeList);

        // Get AIG Contact List: May be it's already present in session 
        ensureListInSession(request, "AIGContactList", "GET_AIG_CONTACT");
        addFromSessionToRequest(request, "AIGContactList", "AIGContactList");

        // Get AIGVS Contact List:  May be it's already present in session 
        ensureListInSession(request, "AIGVSContactList", "GET_AIGVS_CONTACT");
        addFromSessionToRequest(request, "AIGVSContactList",
            "AIGVSContactList");

        request.setAttribute("ReportsURL", ApplicationSettings.getReportsURL());
        request.setAttribute("AppURL", ApplicationSettings.getAppURL());

        String jspName = "/sbb/jsp/la_log_criteria.jsp";
        RequestDispatcher dispatcher = getServletContext()
                                           .getRequestDispatcher(jspName);
        dispatcher.forward(request, response);

    }

    /**
     * This method clears all the session objects used for the Loss Advance activity.
     * @param request
     * @throws Exception
     */
    private void clearSession(HttpServletRequest request) throws Exception {
        // Removes every session key used by this activity, so the next load of the criteria screen
        // starts with no earlier search, summary or details.
        removeFromSession(request, "LARequest");
        removeFromSession(request, "LALogSearch");
        removeFromSession(request, "LADetails");
        removeFromSession(request, "LAManualRequest");
        removeFromSession(request, "LARequestSummary");
    }

    /* (non-Javadoc)
     * @see tpair3.framework.ActionServlet#shouldValidate()
     */
    @Override
    public boolean shouldValidate() {
        return true;
    }

    /* (non-Javadoc)
     * @see tpair3.framework.ActionServlet#getScreenId()
     */
    @Override
    public String getScreenId() {
        return "LOSSADVN";
    }

    /**
     * Recheck access in every requests to Loss Advance Logs Screen
     * 
     */
    @Override
    protected final boolean reCheckAccess() {
        // Returns true, so access is checked again on every request to this screen.
        return true;
    }
}
