/*
 * Backs a page that lists the contract associations of one billing entity. populate opens a
 * connection, runs the contract lookup for the given entity number and copies the rows into rs for
 * the page. It sets message when nothing is found. A failure is stored in the request under
 * "Exception", and the connection is closed whether or not the lookup worked.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.ContractBillingEntityJoinBean;

public class BillingEntViewContractListBackingBean {

  /* Class Instance Variables    */
  private ContractBillingEntityJoinBean contractBillingEntityJoinBean;
  private String message;
  private ExternalContext externalContext;
  private HttpServletRequest request;
  private Connection con;
  private javax.servlet.jsp.jstl.sql.Result rs;

  /**
   * Constructor for the BillingEntViewContractListBackingBean.
   */
  public BillingEntViewContractListBackingBean() throws Exception {
  }

  /**
   * Method to populate the BillingEntViewContractListBackingBean values
   */
  public void populate(int par_EntityNo) throws Exception {
    try {
      // Obtain UDB connection
      con = TpairUtility.getUDBConnection();
      contractBillingEntityJoinBean = new ContractBillingEntityJoinBean(con);
      externalContext=FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest)externalContext.getRequest();
      // find the contracts for the selected Billing Entity Number
      contractBillingEntityJoinBean.findContractsByBillingEntNo(par_EntityNo);
      // get the rowset
      rs = ResultSupport.
          toResult(contractBillingEntityJoinBean.getResultSet());
      // With no rows the list stays empty and message tells the page why, naming the entity number
      // that was searched.
      if (rs.getRowCount() == 0) {
        setMessage(
            "No Contract level associations found for Billing Entity No: " +
            par_EntityNo);
      }
      // Ends the read-only transaction before the connection is closed in finally.
      con.commit();
    } catch (Exception e) {
      externalContext=FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest)externalContext.getRequest();
      // No rollback happens here, and rs keeps whatever value it held before this call.
      request.setAttribute("Exception", e);
    } finally {
      // con stays unset when getUDBConnection failed, so only close it when it was obtained.
      if (con != null) {
        con.close();
      }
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
}
