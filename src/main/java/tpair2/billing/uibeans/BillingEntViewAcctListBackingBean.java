/*
 * Backs a page that lists the accounts of one billing entity and moves a chosen account to another
 * entity. populate loads the account rows into rs. populateMoveAccount copies the chosen account
 * into the fields and sets the valuation date. moveAccount then reads those fields with
 * newEntityNo, checks that the target entity is active and updates the account's billing entity.
 * Its outcome is given in successStatus, and the chosen values are sent back as request
 * attributes. The con field is reassigned by each database method. A failure is stored in the
 * request under "Exception", and moveAccount also rolls back.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;

import tpair2.billing.bo.AcctBillingEntUpdateService;
import tpair2.cmpcls.grp24.AcctBillingEntBean;
import tpair2.cmpcls.grp24.AcctBillingEntityJoinBean;
import tpair2.cmpcls.grp24.BillingEntityBean;

/**
 *  This class acts as a a backing bean listing the accounts of a Billing Entity.
 *  It finds all the records from Account Numbers and Billing Entities join
 *  and moves an account to another Billing Entity.
 */
public class BillingEntViewAcctListBackingBean {

 /* Class Instance Variables    */
 private AcctBillingEntityJoinBean acctBillingEntityJoinBean;
 private AcctBillingEntUpdateService acctBillingEntUpdateService;
 private int entityNo;
 /**
  * Held as text from the page and parsed in moveAccount, where non-numeric input throws, is caught
  * and rolls back.
  */
 private String newEntityNo;
 private String entityNm;
 private int accountNo;
 private short quadNo;
 private java.sql.Date valuationEfctvDt;
 private Connection con;
 private javax.servlet.jsp.jstl.sql.Result rs;
 private ExternalContext externalContext;
 private HttpServletRequest request;
 private String message;
 /**
  * Set to "" at the start of moveAccount, then "true" after an update or "false" when the target
  * entity is not active, and stays "" if an exception comes first.
  */
 private String successStatus;

 /**
 * Constructor for the BillingEntViewAcctListBackingBean.
 */
 public BillingEntViewAcctListBackingBean() throws Exception {
 }

 /**
 * Method to populate the BillingEntViewAcctListBackingBean values.
 */

 public void populate(int par_EntityNo) throws Exception{
  try {
      // Obtain UDB connection
      con = TpairUtility.getUDBConnection();
      acctBillingEntityJoinBean = new AcctBillingEntityJoinBean(con);
      // find the accounts for the selected Billing Entity Number
      acctBillingEntityJoinBean.findAccountsByBillingEntNo(par_EntityNo);
      //get the rowset
      rs = ResultSupport.toResult(acctBillingEntityJoinBean.getResultSet());
      // message is only ever set here, so a bean with rows keeps whatever message it already held.
      if(rs.getRowCount() == 0){
        setMessage("No Accounts are associated with Billing Entity No: "+par_EntityNo);
      }
      // The lookup only reads, and the commit ends that transaction before the connection closes.
      con.commit();
  } catch (Exception e){
  externalContext=FacesContext.getCurrentInstance().getExternalContext();
  request = (HttpServletRequest)externalContext.getRequest();
  request.setAttribute("Exception", e);
  }finally{
  con.close();
 }

 }//end of populate method

 public void moveAccount() throws Exception{
   try {
       // Obtain UDB connection
       con = TpairUtility.getUDBConnection();
       successStatus = "";
       // Parsed before the audit trail id is generated, so bad input fails before any database
       // write.
       int sNewEntityNo = Integer.parseInt(newEntityNo);
       externalContext=FacesContext.getCurrentInstance().getExternalContext();
       request = (HttpServletRequest)externalContext.getRequest();
       int auditrailID = GenerateAuditTrailId.getAuditTrailId(request,"UNITBL13",con);
       acctBillingEntUpdateService = new AcctBillingEntUpdateService(con,auditrailID);
       BillingEntityBean billingEntityBean = new BillingEntityBean(con);
       AcctBillingEntBean acctBillingEntBean = new AcctBillingEntBean(con);
       //validating entity no
       if(billingEntityBean.findActiveRow(sNewEntityNo)){
         // The account and quad key the row, and only the billing entity number is replaced before
         // the service writes the update.
         acctBillingEntBean.getAcctBillingEntVO().getAcctBillingEntPK().setAcctNo(accountNo);
         acctBillingEntBean.getAcctBillingEntVO().getAcctBillingEntPK().setQuadNo(quadNo);
         acctBillingEntBean.getAcctBillingEntVO().setBillingEntityNo(sNewEntityNo);
         acctBillingEntUpdateService.update(acctBillingEntBean.getAcctBillingEntVO());
         successStatus = "true";
       }else{
         // With no active target entity nothing is updated, but the attributes below are still set
         // and the transaction still commits.
         successStatus = "false";
       }
       // pass the selected values back to the page
       request.setAttribute("selectedAccNo",String.valueOf(accountNo));
       // These attributes are set for both outcomes, so the page can show the chosen account again
       // after a move or a refusal.
       request.setAttribute("selectedQuadNo",String.valueOf(quadNo));
       request.setAttribute("selectedEntityNo",String.valueOf(entityNo));
       request.setAttribute("selectedEntityNm",entityNm);
       // Passed as a java.sql.Date rather than text, unlike the other selected values.
       request.setAttribute("selectedValEffDt",valuationEfctvDt);
       //commiting
       con.commit();
   } catch (Exception e){
   // Undoes the update and audit work before the exception is stored for the page.
   con.rollback();
   externalContext=FacesContext.getCurrentInstance().getExternalContext();
   request = (HttpServletRequest)externalContext.getRequest();
   request.setAttribute("Exception", e);
   }finally{
   con.close();
  }
 }//end of moveAccount method

 /**
  * Only copies the selection into the fields that moveAccount later reads and touches no
  * connection.
  */
 public void populateMoveAccount(int selectedAccNo,int selectedEntityNo,short selectedQuadNo,String selectedEntityNm,java.sql.Date selectedValEffDt) throws Exception{
  try {
       accountNo = selectedAccNo;
       entityNo = selectedEntityNo;
       quadNo = selectedQuadNo;
       entityNm = selectedEntityNm;
       // Always reset to the last date of the current month, e.g. any day of a month gives that
       // month's end date.
       valuationEfctvDt = DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());
  }catch (Exception e){
       externalContext=FacesContext.getCurrentInstance().getExternalContext();
       request = (HttpServletRequest)externalContext.getRequest();
       request.setAttribute("Exception", e);
  }
 }
 public void closeConnection() throws Exception {
     // rs is only non-null after populate, so the join bean then exists and its underlying result
     // set is closed.
     if (rs != null) this.acctBillingEntityJoinBean.getResultSet().close();
       if (con != null) {
       // Commits before closing so no open transaction is left on the connection.
       con.commit();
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
 public int getAccountNo() {
  return accountNo;
 }
public void setAccountNo(int value) {
this.accountNo = value;
}
 public String getEntityNm() {
  return entityNm;
 }
public int getEntityNo() {
return entityNo;
}
public short getQuadNo() {
 return quadNo;
}
public java.sql.Date getValuationEfctvDt() {
 return valuationEfctvDt;
}
public void setEntityNm(String value) {
this.entityNm = value;
}
public void setEntityNo(int value) {
this.entityNo = value;
}
public void setQuadNo(short value) {
this.quadNo = value;
}
public void setValuationEfctvDt(java.sql.Date value) {
this.valuationEfctvDt = value;
}
public String getNewEntityNo() {
 return newEntityNo;
}
public void setNewEntityNo(String value) {
this.newEntityNo = value;
}
public String getSuccessStatus() {
 return successStatus;
}
public void setSuccessStatus(String value) {
this.successStatus = value;
}
}// end class BillingEntViewAcctListBackingBean
