package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;

/**************************************************************************
 * Name          :   PolicyBillingEntHistoryBackingBean                    *
 * Description   :   This class is a backing bean for the policy           *
 *                   history of a billing entity                           *
 * Methods       :                                                         *
 *                                                                         *
 *  public PolicyBillingEntHistoryBackingBean()                            *
 *       throws Exception                                                  *
 *                                                                         *
 *  public void populate(int par_EntityNo)                                 *
 *        throws Exception                                                 *
 *                                                                         *
 *  public Result getRs()                                                  *
 *  public void setRs(Result rs)                                           *
 *  public String getMessage()                                             *
 *  public void setMessage(String message)                                 *
 *                                                                         *
 ***************************************************************************/
public class PolicyBillingEntHistoryBackingBean {


    private PolicyBillingEntityJoinBean policyBillingEntityJoinBean;
    private Connection con;
    private Result rs;
    private ExternalContext externalContext;
    private HttpServletRequest request;
    private String message;
    private int polIndcnt;

    /** Creates a new instance of PolicyBillingEntHistoryBackingBean */
    public PolicyBillingEntHistoryBackingBean() throws Exception {
    }

    /*
     * Retrieves the policy history whenever function is called
     */
    public void populate(int par_EntityNo) throws Exception {
        try {
            con = TpairUtility.getUDBConnection();
            policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(con);
            //retrieves the policy history for the given billing entity no
            //and stores the result in rs for use in the page
            policyBillingEntityJoinBean.findPoliciesHistory(par_EntityNo);
            // The rows are copied into a Result so the page can read them after the connection is
            // closed in finally.
            rs = ResultSupport.toResult(policyBillingEntityJoinBean.getResultSet());
            //Returns the count of no of rows retrieved from the above method
            polIndcnt = rs.getRowCount();
            //sets a message for the page when no history rows were found
            if (polIndcnt == 0) {
                // A message is set only when no rows are found; otherwise message keeps any
                // earlier value.
                this.setMessage("No Policies History is available for Billing Entity No: " + par_EntityNo);
            }
            // Unlike the other beans there is no rollback on failure; the query only reads data.
            con.commit();
        } catch (Exception e) {
            // The exception is passed to the page through the request attribute instead of being
            // thrown.
            this.externalContext = FacesContext.getCurrentInstance().getExternalContext();
            this.request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            return;
        } finally {
            con.close();
        }
    }

    public Result getRs() {
        return rs;
    }

    public void setRs(Result rs) {
        this.rs = rs;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPolIndcnt() {
        return polIndcnt;
    }

    public void setPolIndcnt(int polIndcnt) {
        this.polIndcnt = polIndcnt;
    }
}
