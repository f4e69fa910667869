/*
 * Loads the contract history rows for one billing entity and holds them as a JSTL Result for a
 * view, with a message when there are none. The connection is taken when the bean is built and
 * passed to the join bean. populate uses it, commits, and closes it in its finally block. Failures
 * are stored on the request under "Exception" instead of being thrown.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.ContractBillingEntityJoinBean;

public class ContrBillingEntHistViewBackingBean
{

    private ContractBillingEntityJoinBean contractBillingEntityJoinBean;
    private int billingEntityNo;
    private javax.servlet.jsp.jstl.sql.Result contrHistory;
    private ExternalContext externalContext;
    private HttpServletRequest request;
    /**
     * Field initializers run before the constructor body, so this connection already exists when
     * the join bean is built.
     */
    private Connection con = TpairUtility.getUDBConnection();
    private TpairUtility util;
    private String message;

    public ContrBillingEntHistViewBackingBean(String billEntNo) throws Exception
    {
        contractBillingEntityJoinBean = new ContractBillingEntityJoinBean(con);
        // A null or non-numeric argument makes Integer.parseInt throw, and construction fails.
        billingEntityNo = Integer.parseInt(billEntNo);

    }

    public void populate() throws Exception
    {
        try
        {
            contractBillingEntityJoinBean.findContractsHistory(billingEntityNo);
            contrHistory = ResultSupport.toResult(contractBillingEntityJoinBean.getResultSet());
            if (contrHistory.getRowCount() == 0)
            {
                // For billing entity 1050 the message ends with ": 1050".
                setMessage("No Contract History is available for Billing Entity No : " + billingEntityNo);
            }
            con.commit();
        }
        catch (Exception e)
        {
            // The exception is not rethrown, so contrHistory and message keep whatever values they
            // had.
            externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }
        finally
        {
            // This runs on both the success and the failure path.
            con.close();
        }
    }

    public javax.servlet.jsp.jstl.sql.Result getContrHistory()
    {
        return contrHistory;
    }

    public void setContrHistory(javax.servlet.jsp.jstl.sql.Result set)
    {
        contrHistory = set;
    }


    public String getMessage()
    {
        return message;
    }

    public void setMessage(String string)
    {
        message = string;
    }

}
