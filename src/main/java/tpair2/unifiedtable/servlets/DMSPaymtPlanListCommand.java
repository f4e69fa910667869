/*
 * Handles one list request for the DMS payment plan change screen. execute reads the search
 * criteria from the request into fields and echoes them back as request attributes for the form.
 * It then has DMSPaymentPlanListUIBean load the matching rows and returns the list view path. The
 * inherited parameter object from DmsPaymentPlanChangeProcessor provides the connection and must
 * be set before execute, which DMSPymntSelectorServlet does. The private steps share their state
 * through the instance fields.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.unifiedtable.uibeans.DMSPaymentPlanListUIBean;

public class DMSPaymtPlanListCommand extends DmsPaymentPlanChangeProcessor implements
		Serializable {
	
	/**
	 * Criteria are only assigned when their parameter is non-blank, so on a new instance the
	 * numbers stay 0 and month and year stay null, and those values flow on to the view and the
	 * bean.
	 */
	private int policyNo;
    private int contractNo;
    private int accountNo;
    private int quadNo;
    private short tpaId;
    private String clientId;
    private String status;
    private String month;
    private String year;
    private String statusFlag;

    private String displayJsp;

    private final String DMS_PAYMENT_PLAN_CHANGE_LIST_SCREEN
        = "unipolicy/DMSPaymentPlanListView.jsp";

	
	/**
	 * Built in initParm from the parameter object's connection; processMode fills it, and execute
	 * exposes it to the view.
	 */
	private DMSPaymentPlanListUIBean dmsPaymentPlanListUIBean;

	/**
	 * Constructor.
	 */
	public DMSPaymtPlanListCommand() {
		super();
	}

	public String execute(HttpServletRequest request) throws Exception {
		// The order matters: initParm creates the bean and sets the criteria, reloadList writes
		// them to the request, and processMode needs both the bean and the criteria.
		initParm(request);
		reloadList(request);
		processMode(request);
		
		// Only statusFlag and the bean are added here; unlike the queue list command, no Mode
		// attribute is set.
		request.setAttribute("statusFlag", statusFlag);
		request.setAttribute("dmsPaymentPlanListUIBean", dmsPaymentPlanListUIBean);
		return displayJsp;
	}

	/**
     * Read Search Criteria.
     * 
     * @param request
     */
    private void initParm(HttpServletRequest request) throws Exception 
    {
        dmsPaymentPlanListUIBean = new DMSPaymentPlanListUIBean(
                dmsPaymentPlanChangeCommandParm.getConnection());

        // The parameter is read separately for the null check, the blank check and the value. "
        // 1234 " is trimmed and parsed to 1234, while a non-numeric value throws
        // NumberFormatException out of execute.
        if (ServletParametersRead.getParameter(request,
                "policyNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "policyNo", true, true, false, "")
                        .equals("")) {
            policyNo = Integer.parseInt(ServletParametersRead
                    .getParameter(request,
                            "policyNo", true, true, false, "")
                    .trim());
        }
        if (ServletParametersRead.getParameter(request,
                "contractNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "contractNo", true, true, false, "")
                        .equals("")) {
            contractNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "contractNo", true, true, false,
                    "").trim());
        }
        if (ServletParametersRead.getParameter(request,
                "accountNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "accountNo", true, true, false, "")
                        .equals("")) {
            accountNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "accountNo", true, true, false,
                    "").trim());
        }

        if (ServletParametersRead.getParameter(request,
                "quadNo", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "quadNo", true, true, false, "")
                        .equals("")) {
            quadNo = Integer.parseInt(ServletParametersRead.getParameter(
                    request, "quadNo", true, true, false,
                    "").trim());
        }

        if (ServletParametersRead.getParameter(request,
                "tpaId", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "tpaId", true, true, false, "").equals(
                        "")) {
            // Being a short, tpaId also makes parseShort throw outside -32768 to 32767.
            tpaId = Short.parseShort(ServletParametersRead
                    .getParameter(request, "tpaId", true, true, false, ""));
        }
        if (ServletParametersRead.getParameter(request,
                "clientId", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "clientId", true, true, false, "")
                        .equals("")) {
            // A non-blank client id is converted by UtilityFunctions.getClientString; a blank one
            // is stored as the empty string.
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
                        "status", true, true, false, "").equals("")) {
            status = ServletParametersRead
                    .getParameter(request, "status", true, true, false, "").trim();
        } else {
            status = "0";
        }
        // A missing status is taken as "0" (all events, as the search page's All), which gives N
        // here. Codes 35, 36 and 37 give Y.
        if ("35".equalsIgnoreCase(status) || "36".equalsIgnoreCase(status) 
        		|| "37".equalsIgnoreCase(status))
        {
        	// Example: "37" gives Y, while "0" gives N.
        	statusFlag = "Y";
        }
        else
        {
        	statusFlag = "N";
        }


        
        if (ServletParametersRead.getParameter(request,
                "month", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "month", true, true, false, "").equals("")) {
            month = ServletParametersRead
                    .getParameter(request, "month", true, true, false, "").trim();
        }
        if (ServletParametersRead.getParameter(request,
                "year", true, true, false, "") != null
                && !ServletParametersRead.getParameter(request,
                        "year", true, true, false, "").equals("")) {
            year = ServletParametersRead
                    .getParameter(request, "year", true, true, false, "").trim();
        }
    }

    /**
     * Process Mode, populate List Screen. 
     * 
     * @param request
     */
    private void processMode(HttpServletRequest request) throws Exception {

        // The list view path is the only result, and the bean receives the nine criteria in this
        // order.
        displayJsp = DMS_PAYMENT_PLAN_CHANGE_LIST_SCREEN;
        dmsPaymentPlanListUIBean.populateListScreen(policyNo, contractNo,
                accountNo, quadNo, tpaId, clientId, status, month, year );
    }
    
    /**
     * Reload List with values
     * 
     * @param request
     */
    private void reloadList(HttpServletRequest request)throws Exception
    {
        // Unset numbers appear as "0". A null month or year passed to setAttribute acts as
        // removeAttribute under the Servlet API.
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
