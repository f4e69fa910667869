/*
 * Handles one list request for the payment plan queue screen: execute reads the search criteria
 * from the request into fields, writes them back as request attributes so the view can refill the
 * search form, asks DMSPaymentPlanQueueListUIBean to load the matching rows, and returns the view
 * path. The parameter object supplies the connection and mode, comes from
 * DMSPaymentPlanQueueProcessor, and must be set before execute runs, as
 * DMSPaymentPlanQueueSelectorServlet does. The criteria live in instance fields, so they pass
 * between the private steps without arguments.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.unifiedtable.uibeans.DMSPaymentPlanQueueListUIBean;

public class DMSPaymentPlanQueueListCommand extends DMSPaymentPlanQueueProcessor implements Serializable 
{
    /**
     * A numeric criterion is only assigned in initParm when its parameter is non-blank, so
     * otherwise it keeps 0 on a new instance, and that 0 is both echoed to the page and passed to
     * the bean.
     */
    private int policyNo;
    private int contractNo;
    private int accountNo;
    private int quadNo;
    private short tpaId;
    private String clientId;
    private String status;
    /**
     * month and year are only assigned when given, so a new instance leaves them null when the
     * parameter is blank.
     */
    private String month;
    private String year;
    private String statusFlag;

    private String displayJsp;

    private final String DMS_PAYMENT_PLAN_CHANGE_LIST_SCREEN
        = "unipolicy/DMSPaymentPlanQueueListView.jsp";

    /**
     * Created on each call in initParm with the parameter object's connection and filled by
     * processMode; the view receives it under dmsPaymentPlanListUIBean.
     */
    private DMSPaymentPlanQueueListUIBean dmsPaymentPlanListUIBean;

    /**
     * Constructor.
     */
	public DMSPaymentPlanQueueListCommand() 
	{
		super();
	}

	public String execute(HttpServletRequest request) throws Exception 
	{
		// initParm must run first: it creates the UI bean and fills the criteria that reloadList
		// echoes and processMode passes on. If processMode ran first, a new instance would have no
		// bean yet.
		initParm(request);
		reloadList(request);
		processMode(request);

	    request.setAttribute("statusFlag", statusFlag);
		request.setAttribute("dmsPaymentPlanListUIBean", dmsPaymentPlanListUIBean);
        // Mode is the value the servlet copied from the Mode request parameter, which the servlet
        // reads with View as its default.
        request.setAttribute("Mode", dmsPaymentPlanChangeCommandParm.getMode());

		// The returned path becomes the JspName attribute that the servlet renders.
		return displayJsp;
	}

    /**
     * Read Search Criteria.
     * 
     * @param request
     */
    private void initParm(HttpServletRequest request) throws Exception 
    {
        dmsPaymentPlanListUIBean = new DMSPaymentPlanQueueListUIBean(
                dmsPaymentPlanChangeCommandParm.getConnection());

        // Each criterion uses the same pattern: the parameter is read again for the null check,
        // the blank check and the value, and is only assigned when non-empty. A value such as "
        // 1234 " is trimmed to 1234, while text that is not a number makes parseInt throw
        // NumberFormatException, which leaves execute.
        if (ServletParametersRead.getParameter(request,
                "policyNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "policyNo", true, true, false, "")
                        .equals("")) 
        {
            policyNo = Integer.parseInt(ServletParametersRead
                    .getParameter(request,
                            "policyNo", true, true, false, "")
                    .trim());
        }
        if (ServletParametersRead.getParameter(request,
                "contractNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "contractNo", true, true, false, "")
                        .equals("")) 
        {
            contractNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "contractNo", true, true, false,
                    "").trim());
        }
        if (ServletParametersRead.getParameter(request,
                "accountNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "accountNo", true, true, false, "")
                        .equals("")) 
        {
            accountNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "accountNo", true, true, false,
                    "").trim());
        }

        if (ServletParametersRead.getParameter(request,
                "quadNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "quadNo", true, true, false, "")
                        .equals("")) 
        {
            quadNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "quadNo", true, true, false,
                    "").trim());
        }

        if (ServletParametersRead.getParameter(request,
                "tpaId", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "tpaId", true, true, false, "").equals(
                        "")) 
        {
            // tpaId is a short, so parseShort also throws for numbers outside -32768 to 32767.
            tpaId = Short.parseShort(ServletParametersRead
                    .getParameter(request, "tpaId", true, true, false, ""));
        }
        if (ServletParametersRead.getParameter(request,
                "clientId", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "clientId", true, true, false, "")
                        .equals("")) 
        {
            // A non-blank client id is passed through UtilityFunctions.getClientString before use;
            // a blank one is stored as the empty string rather than left null.
            clientId = UtilityFunctions.getClientString(
                    ServletParametersRead.getParameter(request,
                            "clientId", true, true, false, "")
                            .trim());
        } else {
            clientId = "";
        }
        if (ServletParametersRead.getParameter(request,
                "status", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "status", true, true, false, "").equals("")) 
        {
            status = ServletParametersRead
                    .getParameter(request, "status", true, true, false, "").trim();
        } else {
            status = "0";
        }
        // If the status parameter is absent or blank, status is "0" (all events, as the search
        // page's All) and statusFlag is set to N. Codes 35, 36 and 37 set statusFlag to Y; any
        // other code sets N.
        if ("35".equalsIgnoreCase(status) || "36".equalsIgnoreCase(status) 
        		|| "37".equalsIgnoreCase(status))
        {
        	// Example: status "36" gives Y, while status "0" or "12" gives N.
        	statusFlag = "Y";
        }
        else
        {
        	statusFlag = "N";
        }

        if (ServletParametersRead.getParameter(request,
                "month", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "month", true, true, false, "").equals("")) 
        {
            month = ServletParametersRead
                    .getParameter(request, "month", true, true, false, "").trim();
        }
        if (ServletParametersRead.getParameter(request,
                "year", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "year", true, true, false, "").equals("")) 
        {
            year = ServletParametersRead
                    .getParameter(request, "year", true, true, false, "").trim();
        }
    }

    /**
     *  Process Mode
     * 
     * @param request
     */
    private void processMode(HttpServletRequest request) throws Exception 
    {
        // There is one outcome whatever the mode: the list screen path, with the bean loaded from
        // all nine criteria in this order.
        displayJsp = DMS_PAYMENT_PLAN_CHANGE_LIST_SCREEN;
        dmsPaymentPlanListUIBean.populateListScreen(policyNo, contractNo,
                accountNo, quadNo, tpaId, clientId, status, month, year);
    }
    
    /**
     * Reload List with values
     * 
     * @param request
     */
    private void reloadList(HttpServletRequest request) throws Exception
    {
        // Numbers are written as strings, so an unset criterion shows as "0". month and year can
        // be null, and the Servlet API treats setAttribute with a null value as removeAttribute.
        request.setAttribute("policyNo", String.valueOf(policyNo));
        request.setAttribute("contractNo", String.valueOf(contractNo));
        request.setAttribute("accountNo", String.valueOf(accountNo));
        request.setAttribute("quadNo", String.valueOf(quadNo));
        request.setAttribute("tpaId", String.valueOf(tpaId));
        request.setAttribute("clientId", clientId);
        request.setAttribute("status", status);
        request.setAttribute("month", month);
        request.setAttribute("year", year);
    }
}
