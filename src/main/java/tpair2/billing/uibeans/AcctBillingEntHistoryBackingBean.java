package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.AcctBillingEntityJoinBean;

/**
 *  This class acts as a a backing bean for Account Billing Entity History page.
 *  It finds all the records from Account Numbers and Billing Entities join
 */
public class AcctBillingEntHistoryBackingBean {

   /* Class Instance Variables    */
  private AcctBillingEntityJoinBean acctBillingEntityJoinBean;
  private Connection con;
  private javax.servlet.jsp.jstl.sql.Result rs;
  private ExternalContext externalContext;
  private HttpServletRequest request;
  private String message;
  /**
   * Number of history rows from the last populate; zero also sets the empty-history message.
   */
  private int actIndcnt;

  /**
  * Constructor for the AcctBillingEntHistoryBackingBean.
  */
  public AcctBillingEntHistoryBackingBean() throws Exception {}

 /**
 * Method to populate the AcctBillingEntHistoryBackingBean  values.
 */
  public void populate(int par_EntityNo) throws Exception{
    // Errors are not rethrown; the page finds them under the request attribute "Exception". No
    // rollback is done because this path only reads.
    try {
          // Obtain UDB connection
          con = TpairUtility.getUDBConnection();
          acctBillingEntityJoinBean = new AcctBillingEntityJoinBean(con);
          // find the account history for the selected Billing Entity Number
          acctBillingEntityJoinBean.findAccountsHistory(par_EntityNo);
          //get the rowset
          rs = ResultSupport.toResult(acctBillingEntityJoinBean.getResultSet());
          actIndcnt = rs.getRowCount();
          if(actIndcnt == 0){
            setMessage("No Accounts History is available for Billing Entity No: "+par_EntityNo);
          }
          con.commit();
    }catch (Exception e){
    externalContext=FacesContext.getCurrentInstance().getExternalContext();
    request = (HttpServletRequest)externalContext.getRequest();
    request.setAttribute("Exception", e);
    } finally {
      // A null con, left when getUDBConnection fails, makes this close throw NullPointerException.
      con.close();
    }
  }
  //getters & setters
  public javax.servlet.jsp.jstl.sql.Result getRs() {
    return rs;
  }
  public void setRs(javax.servlet.jsp.jstl.sql.Result value) {
    this.rs = value;
  }
  public String getMessage() {
    return message;
  }
  public void setMessage(String value) {
    this.message = value;
  }
  public int getActIndcnt() {
    return actIndcnt;
  }
  public void setActIndcnt(int value) {
    this.actIndcnt = value;
  }
}
