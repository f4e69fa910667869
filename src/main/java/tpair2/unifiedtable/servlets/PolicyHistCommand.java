/*
 * Loads history data for one policy into request-scoped beans and returns the JSP path that shows
 * them. execute first runs initParm, which copies the policy number, effective date, history type
 * and mode from the request into fields, then picks a loader by the history type. "PolicyHistory"
 * fills seven history beans and "TpaClientHistory" fills one. Each loader builds its beans on the
 * connection held by the inherited policyDetailCommandParm, populates them with the same policy
 * number and date, and stores each under its own attribute name.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.unifiedtable.uibeans.BuyBackHistUiBean;
import tpair2.unifiedtable.uibeans.BuyoutDetailHistUiBean;
import tpair2.unifiedtable.uibeans.BuyoutHistUiBean;
import tpair2.unifiedtable.uibeans.PolPymtPlanHistUiBean;
import tpair2.unifiedtable.uibeans.PolicyAddlDataHistUiBean;
import tpair2.unifiedtable.uibeans.PolicyHistUiBean;
import tpair2.unifiedtable.uibeans.PolicyProgramHistUiBean;
import tpair2.unifiedtable.uibeans.PolicyTpaClientHistUiBean;

public class PolicyHistCommand extends CommandProcessor
{

    // Initialize
    private Date hidEffectiveDate;
    /**
     * initParm assigns hidPolicyNo and hidEffectiveDate only when the matching parameter is
     * present, so otherwise they keep their prior values, which are 0 and null on a fresh
     * instance.
     */
    private int hidPolicyNo;
    private String historyType;
    private String modeValue;

    /**
     * Stays the empty string if historyType matches neither known value, so execute then returns
     * ""; each loader overwrites it with its own JSP path.
     */
    String jspName = "";

    public PolicyHistCommand()
    {

    }

    /**
     * Process the command
     */

    public String execute(HttpServletRequest request) throws Exception
    {
        initParm(request);
        // The history type is matched exactly, case included; any other value loads nothing.
        if (historyType.equals("PolicyHistory"))
            policyHistoryCall(request);
        else if (historyType.equals("TpaClientHistory"))
            tpaClientHistoryCall(request);
        return jspName;
    }

    /**
     * Each optional parameter is read twice, once to test for null and once to convert; a
     * non-numeric policyNo makes Integer.parseInt throw NumberFormatException out of execute.
     */
    public void initParm(HttpServletRequest request) throws Exception
    {

        // Getting data from the screen
        if (ServletParametersRead.getParameter(request,
                             "policyNo", true, false, false, null) != null)
            hidPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request,
                                "policyNo", true, false, false, null));
        // The date text passes through DateRoutine.getStringDate before getSqlDate turns it into a
        // java.sql.Date.
        if (ServletParametersRead.getParameter(request,
                               "policyEfctvDt", true, false, false, null) != null)
            hidEffectiveDate = DateRoutine.getSqlDate(DateRoutine.getStringDate(
                                  ServletParametersRead.getParameter(request,"policyEfctvDt",
                                      true, false, false, null)));
        historyType = ServletParametersRead.getParameter(request,
                              "historyType", true, false, false, null);
        // Mode falls back to "View" when the request does not supply it.
        modeValue = ServletParametersRead.getParameter(request,
                            "Mode", true, true, false, "View");

    }


    /**
     * All seven beans are populated with the same policy number and date, so they describe one
     * policy version; an exception from any populate leaves the method before jspName is set.
     */
    public String policyHistoryCall(HttpServletRequest request) throws Exception
    {

        // Getting data from the database
        PolicyHistUiBean policyHistUiBean =
        new PolicyHistUiBean(this.policyDetailCommandParm.getConnection());
        policyHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("policyHistUiBean",policyHistUiBean);
        PolicyProgramHistUiBean policyProgramHistUiBean =
        new PolicyProgramHistUiBean(this.policyDetailCommandParm.getConnection());
        policyProgramHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("policyProgramHistUiBean", policyProgramHistUiBean);
        PolicyAddlDataHistUiBean policyAddlDataHistUiBean =
        new PolicyAddlDataHistUiBean(this.policyDetailCommandParm.getConnection());
        policyAddlDataHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("policyAddlDataHistUiBean", policyAddlDataHistUiBean);
        BuyoutHistUiBean buyoutHistUiBean =
        new BuyoutHistUiBean(this.policyDetailCommandParm.getConnection());
        buyoutHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("buyoutHistUiBean", buyoutHistUiBean);
        BuyBackHistUiBean buyBackHistUiBean =
        new BuyBackHistUiBean(this.policyDetailCommandParm.getConnection());
        buyBackHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("buyBackHistUiBean", buyBackHistUiBean);
        BuyoutDetailHistUiBean buyoutDetailHistUiBean =
        new BuyoutDetailHistUiBean(this.policyDetailCommandParm.getConnection());
        buyoutDetailHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("buyoutDetailHistUiBean", buyoutDetailHistUiBean);
        PolPymtPlanHistUiBean polPymtPlanHistUiBean =
        new PolPymtPlanHistUiBean(this.policyDetailCommandParm.getConnection());
        polPymtPlanHistUiBean.populate(hidPolicyNo, hidEffectiveDate);
        request.setAttribute("polPymtPlanHistUiBean", polPymtPlanHistUiBean);

        jspName = "unipolicy/PolicyHistory.jsp";
        return jspName;
    }

    /**
     * Here the attribute is set before populate; the request holds a reference to the same bean,
     * so the JSP still sees the populated data.
     */
    public String tpaClientHistoryCall(HttpServletRequest request) throws Exception
    {
        PolicyTpaClientHistUiBean policyTpaClientHistUiBean =
        new PolicyTpaClientHistUiBean(this.policyDetailCommandParm.getConnection());
        request.setAttribute("policyTpaClientHistUiBean",policyTpaClientHistUiBean);
        policyTpaClientHistUiBean.populate(hidPolicyNo, hidEffectiveDate);

        jspName = "unipolicy/PolicyTpaClientHistory.jsp";
        return jspName;
    }

}
