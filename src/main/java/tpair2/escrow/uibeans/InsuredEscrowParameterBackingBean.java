/*
 * Backs the screens that list, add, change, delete and show the history of a billing entity's
 * insured escrow parameter rows, and builds the drop-down lists those screens use. Each action
 * method opens a new database connection into the shared conn field, reads or writes through an
 * InsuredEscrowParamBean, and leaves its outcome on the current request as attributes such as
 * "counter", "addStatus" or "errorMessage". A call that finishes commits and closes through
 * closeConnection. A failure is stored as the "Exception" request attribute, and the add, change,
 * delete and active-list methods also roll back through rollbackConnection. Row lists and code
 * caches kept in fields by one call are read by later calls: getNonExistingPymtArray needs
 * insuredEscrowArray, and the detail getters need the caches.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.structures.InsuredEscrowParameter;

import tpair2.cmpcls.grp25.InsuredEscrowParamBean;
import tpair2.entityvo.grp25.InsuredEscrowParamVO;
import tpair2.escrow.bo.InsuredEscrowParamUpdateService;

/**
 * Holds the form values of one parameter row as well as the lists shown on the screens, and every
 * action method reuses the same connection, bean, VO and cache fields. A call therefore overwrites
 * whatever an earlier call on the same instance left in them.
 */
public class InsuredEscrowParameterBackingBean {

  private int billingEntityNo;

  private String lossPymtPlanCd;

  /**
   * Description of the loss payment plan code, looked up in paymentPlanCache; changePopulate sets
   * it for the change form.
   */
  private String dispLossPymtPlanCd;

  private String prepaidInstlmntCd;

  /**
   * Description of the prepaid installment code, or "N/A" when the stored code is blank after
   * trimming.
   */
  private String dispPrepaidInstlmntCd;

  private int paramSqn;

  /**
   * New factor rate bound from the form; addInsuredEscrowParameter and
   * changeInsuredEscrowParameter copy it into the VO they write.
   */
  private double insuredEscrowFactorRt;

  private int avgMonthCt;

  private String cappedLossCd;

  private String statementCd;

  private java.sql.Timestamp txnEntryTs;

  private java.sql.Date txnXpiryDt;

  private String expirationReasonCd;

  /**
   * Set by GenerateAuditTrailId at the start of each write method and passed to the update
   * service, so every row a call writes carries the same id.
   */
  private int auditTrailId;

  /**
   * An empty string after addInsuredEscrowParameter means the row was created; otherwise it holds
   * the duplicate-key text.
   */
  private String errorMessage;

  /**
   * Each method replaces this with a new connection, and closeConnection and rollbackConnection
   * act on whichever connection was assigned last.
   */
  private Connection conn;

  /**
   * Only assigned through setRs; closeConnection closes it when it is not null.
   */
  private ResultSet rs;

  private ExternalContext externalContext;

  private HttpServletRequest request;

  private HttpSession session;

  private InsuredEscrowParameter insuredEscrowParameter;

  private InsuredEscrowParamVO insuredEscrowParamVO;

  private InsuredEscrowParamBean insuredEscrowParamBean;

  private InsuredEscrowParamUpdateService insuredEscrowParamUpdateService;

  private AuditTrlBean auditTrlBean;

  /**
   * Raised once for each active row read in populateParameterList and published to the page as the
   * "counter" request attribute.
   */
  private int counter = 0;

  private PaymentPlanCache paymentPlanCache;

  private PrepaidInstallProgCache prepaidInstallProgCache;

  /**
   * InsuredEscrowParameter entries for the listing screens, filled by populateParameterList or
   * getParamListForTrack and read by getNonExistingPymtArray.
   */
  private ArrayList insuredEscrowArray = new ArrayList();

  /**
   * InsuredEscrowParameter entries for every row of an entity, with audit details, filled by
   * populateHistory.
   */
  private ArrayList insuredEscrowHistArray = new ArrayList();

  /**
   * Gets a new connection before each code-table lookup in the select-list getters.
   */
  private InternalCodes internalCodes = new InternalCodes();

  /**
   * Assigned the same list object as insuredEscrowArray in getNonExistingPymtArray, so it holds no
   * rows of its own.
   */
  private ArrayList existingPymtArray = new ArrayList();

  /**
   * Loads the active rows of one billing entity, turns each into a display entry with code
   * descriptions, and fills insuredEscrowArray with them.
   */
  public void populateParameterList(int par_BillingEntityNo) throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      // The caches are obtained with this same connection, and later calls such as
      // getPaymentPlanDetails and changePopulate use them.
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      paymentPlanCache = PaymentPlanCache.getInstance(conn);
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
      // One InsuredEscrowParameter is reused and overwritten for every row; the list receives the
      // result of createClone on each pass.
      insuredEscrowParameter = new InsuredEscrowParameter();
      insuredEscrowParamBean.findActiveRows(par_BillingEntityNo);
      // Clearing first makes the list show only this entity's active rows, not rows from an
      // earlier call.
      insuredEscrowArray.clear();
      while (insuredEscrowParamBean.next()) {
        insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
        insuredEscrowParameter.setLossPymtPlanCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd());
        insuredEscrowParameter.setDispLossPymtPlanCd(paymentPlanCache.getPaymentPlanDesc(insuredEscrowParameter.getLossPymtPlanCd()
        .trim()));
        insuredEscrowParameter.setPrepaidInstlmntCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
        // A blank code skips the cache lookup; for example "  " trims to "" and the display text
        // becomes "N/A".
        if (insuredEscrowParameter.getPrepaidInstlmntCd().trim().equals("")) {
          insuredEscrowParameter.setDispPrepaidInstlmntCd("N/A");
        } else {
          insuredEscrowParameter
          .setDispPrepaidInstlmntCd(prepaidInstallProgCache.getPrepaidInstPrgDesc(insuredEscrowParameter.getPrepaidInstlmntCd()
              .trim()));
        }

        insuredEscrowParameter.setInsuredEscrowFactorRt(insuredEscrowParamVO.getInsuredEscrowFactorRt());
        insuredEscrowParameter.setAvgMonthCt(insuredEscrowParamVO.getAvgMonthCt());
        insuredEscrowArray.add(insuredEscrowParameter.createClone());
        counter++;
      }
      // The counter is stored as a String, so a page reading the attribute gets text such as "3",
      // not a number.
      request.setAttribute("counter", String.valueOf(counter));
      System.out.println("counter after setting to setAtrribute : " + counter);
      // The connection is only committed on the normal path; on an exception it is rolled back
      // and closed below.
      closeConnection();
    } catch (Exception e) {
      // The request is fetched again so the exception can be stored even when the failure happened
      // before the try block's own fetch.
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
      rollbackConnection();
    }
  }

  /**
   * Inserts one new parameter row. The key and values come from the form-bound fields, and the
   * entity number comes from the hidden "add:hid_entityNo" request parameter.
   */
  public void addInsuredEscrowParameter() throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      paymentPlanCache = PaymentPlanCache.getInstance(conn);
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
      // The bean's own VO is filled with the new key and values, then used both for the duplicate
      // check and for the create.
      insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
      // Fetched with the key "ESCROW08" on this connection before the update service is built,
      // because the service needs the id.
      auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW08", conn);
      insuredEscrowParamUpdateService = new InsuredEscrowParamUpdateService(conn, auditTrailId);
      // A missing parameter becomes the text "null", so parseInt throws NumberFormatException and
      // the catch block rolls back.
      billingEntityNo = Integer.parseInt(String.valueOf(request.getParameter("add:hid_entityNo")));
      insuredEscrowParamVO.getInsuredEscrowParamPK().setBillingEntityNo(billingEntityNo);
      insuredEscrowParamVO.getInsuredEscrowParamPK().setLossPymtPlanCd(lossPymtPlanCd);
      insuredEscrowParamVO.getInsuredEscrowParamPK().setPrepaidInstlmntCd(prepaidInstlmntCd);
      insuredEscrowParamVO.setAvgMonthCt(avgMonthCt);
      insuredEscrowParamVO.setInsuredEscrowFactorRt(insuredEscrowFactorRt);
      errorMessage = "";
      // If an active row with the same entity, plan code and prepaid code exists, only the message
      // is built and nothing is inserted.
      if (insuredEscrowParamBean.findActiveRow(insuredEscrowParamVO.getInsuredEscrowParamPK())) {
        errorMessage = "Loss Payment Plan Code '"
            + paymentPlanCache.getPaymentPlanDesc(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd().trim())
            .trim()
            + "' and Prepaid Installment Indicator '"
            + prepaidInstallProgCache.getPrepaidInstPrgDesc(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd()
                .trim()).trim() + "' is already defined for Billing entity number "
            + insuredEscrowParamVO.getInsuredEscrowParamPK().getBillingEntityNo();
        request.setAttribute("errorMessage", errorMessage);
      } else {
        insuredEscrowParamUpdateService.create(insuredEscrowParamVO);
        request.setAttribute("errorMessage", errorMessage);
      }
      // Set in both branches, so the page tells a created row from a duplicate only by whether
      // errorMessage is empty.
      request.setAttribute("addStatus", "success");
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
      rollbackConnection();
    }
  }

  /**
   * Loads one active row by its key to prefill the change form, setting the display descriptions,
   * factor rate and month count fields.
   */
  public void changePopulate(int billingEntityNo, String lossPymtPlanCd, String prepaidInstlmntCd) throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
      insuredEscrowParamVO.getInsuredEscrowParamPK().setBillingEntityNo(billingEntityNo);
      insuredEscrowParamVO.getInsuredEscrowParamPK().setLossPymtPlanCd(lossPymtPlanCd);
      insuredEscrowParamVO.getInsuredEscrowParamPK().setPrepaidInstlmntCd(prepaidInstlmntCd);
      // When no active row matches, the fields keep their earlier values and changeStatus is still
      // set to success.
      if (insuredEscrowParamBean.findActiveRow(insuredEscrowParamVO.getInsuredEscrowParamPK())) {
        insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
        lossPymtPlanCd = insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd();
        // Uses paymentPlanCache and prepaidInstallProgCache left by an earlier call on this
        // instance, because this method does not fetch them.
        dispLossPymtPlanCd = paymentPlanCache.getPaymentPlanDesc(lossPymtPlanCd.trim());
        prepaidInstlmntCd = insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd();
        if (prepaidInstlmntCd.trim().equals("")) {
          dispPrepaidInstlmntCd = "N/A";
        } else {
          dispPrepaidInstlmntCd = prepaidInstallProgCache.getPrepaidInstPrgDesc(prepaidInstlmntCd.trim());
        }
        insuredEscrowFactorRt = insuredEscrowParamVO.getInsuredEscrowFactorRt();
        avgMonthCt = insuredEscrowParamVO.getAvgMonthCt();
      }
      request.setAttribute("changeStatus", "success");
      closeConnection();
    } catch (Exception e) {
      // This method only reads, so no rollback is done on failure.
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
  }

  /**
   * Applies the form's factor rate and month count to one row, chosen by the hidden change-form
   * key. It does this by walking every active row of the entity and passing each one to the update
   * service.
   */
  public void changeInsuredEscrowParameter() throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
      auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW08", conn);
      insuredEscrowParamUpdateService = new InsuredEscrowParamUpdateService(conn, auditTrailId);
      // A missing entity number parameter becomes "null" and makes parseInt throw
      // NumberFormatException, which leads to a rollback.
      billingEntityNo = Integer.parseInt(String.valueOf(request.getParameter("change:hid_entityNo")));
      // A missing code parameter becomes the string "null", which matches no stored code, so no
      // row would get the new values.
      lossPymtPlanCd = String.valueOf(request.getParameter("change:hid_lossPymtPlanCd"));
      prepaidInstlmntCd = String.valueOf(request.getParameter("change:hid_prepaidInstlmntCd"));
      insuredEscrowParamBean.findActiveRows(billingEntityNo);
      while (insuredEscrowParamBean.next()) {
        insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
        // Only the row whose loss payment plan code and prepaid installment code equal the hidden
        // form values gets the new factor rate and month count; the comparison is exact, so the
        // values must match the stored codes without trimming. Every other active row of the
        // entity keeps its values.
        if (lossPymtPlanCd.equals(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd())
            && prepaidInstlmntCd.equals(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd())) {
          insuredEscrowParamVO.setInsuredEscrowFactorRt(insuredEscrowFactorRt);
          insuredEscrowParamVO.setAvgMonthCt(avgMonthCt);
        }
        // Each active row is updated one at a time under the same audit trail id (a row whose
        // values are unchanged is left as it is); if an update throws, the catch block rolls back
        // the earlier updates and closes the connection.
        insuredEscrowParamUpdateService.update(insuredEscrowParamVO);
      }
      // Set only after every active row has gone through update without an exception.
      request.setAttribute("updateStatus", "success");
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
      rollbackConnection();
    }
  }

  /**
   * Deletes one parameter row, identified by the entity number and the two codes passed in, under
   * a new audit trail id.
   */
  public void deleteInsuredEscrowParameter(int entityNo1, String lossPymtPlanCd1, String prepaidInstlmntCd1)
      throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW08", conn);
      insuredEscrowParamUpdateService = new InsuredEscrowParamUpdateService(conn, auditTrailId);
      // A new VO with only its key fields set is enough for the delete; the bean's VO is not used.
      InsuredEscrowParamVO userinsuredEscrowParamVO = new InsuredEscrowParamVO();
      userinsuredEscrowParamVO.getInsuredEscrowParamPK().setBillingEntityNo(entityNo1);
      userinsuredEscrowParamVO.getInsuredEscrowParamPK().setLossPymtPlanCd(lossPymtPlanCd1);
      userinsuredEscrowParamVO.getInsuredEscrowParamPK().setPrepaidInstlmntCd(prepaidInstlmntCd1);
      insuredEscrowParamUpdateService.delete(userinsuredEscrowParamVO);
      request.setAttribute("deleteStatus", "success");
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
      rollbackConnection();
    }
  }

  /**
   * This method populates the insuredEscrowParameter obj with the values from
   * the insuredEscrowParamVO obj.
   *
   * @param par_BillingEntityNo
   * @throws Exception
   */
  public void populateHistory(int par_BillingEntityNo) throws Exception {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      // The audit bean shares the connection, so the user lookups see the same database session as
      // the row query.
      auditTrlBean = new AuditTrlBean();
      auditTrlBean.setConnection(conn);
      paymentPlanCache = PaymentPlanCache.getInstance(conn);
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
      insuredEscrowParameter = new InsuredEscrowParameter();
      // Reads every row of the entity, not only active ones, so the history also includes rows
      // with an expiry date and an expiration reason.
      insuredEscrowParamBean.findAllRows(par_BillingEntityNo);
      insuredEscrowHistArray.clear();
      while (insuredEscrowParamBean.next()) {
        insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
        insuredEscrowParameter.setLossPymtPlanCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd());
        insuredEscrowParameter.setDispLossPymtPlanCd(paymentPlanCache.getPaymentPlanDesc(insuredEscrowParameter.getLossPymtPlanCd()
        .trim()));
        insuredEscrowParameter.setPrepaidInstlmntCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
        if (insuredEscrowParameter.getPrepaidInstlmntCd().trim().equals("")) {
          insuredEscrowParameter.setDispPrepaidInstlmntCd("N/A");
        } else {
          insuredEscrowParameter
          .setDispPrepaidInstlmntCd(prepaidInstallProgCache.getPrepaidInstPrgDesc(insuredEscrowParameter.getPrepaidInstlmntCd()
              .trim()));
        }

        insuredEscrowParameter.setInsuredEscrowFactorRt(insuredEscrowParamVO.getInsuredEscrowFactorRt());
        insuredEscrowParameter.setAvgMonthCt(insuredEscrowParamVO.getAvgMonthCt());
        insuredEscrowParameter.setTxnEntryTs(insuredEscrowParamVO.getTxnEntryTs());
        insuredEscrowParameter.setTxnXpiryDt(insuredEscrowParamVO.getTxnXpiryDt());
        insuredEscrowParameter.setAuditTrailId(insuredEscrowParamVO.getAuditTrailId());
        // One audit trail lookup per row supplies the user id shown in the history, so a history
        // of n rows runs n lookups.
        auditTrlBean.setAuditTrailId(insuredEscrowParameter.getAuditTrailId());
        auditTrlBean.findByPrimaryKey();
        insuredEscrowParameter.setUserId(auditTrlBean.getUsrId());
        insuredEscrowParameter.setExpirationReasonCd(insuredEscrowParamVO.getExpirationReasonCd());
        insuredEscrowHistArray.add(insuredEscrowParameter.createClone());

      }
      closeConnection();
    } catch (Exception e) {
      // This method only reads, so no rollback is done on failure.
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
  }

  /**
   * Precondition: a method that assigns paymentPlanCache must have run on this instance first;
   * otherwise the field is null and this call throws NullPointerException.
   */
  public String[][] getPaymentPlanDetails() throws Exception {

    return paymentPlanCache.getPaymentPlanArray();
  }

  /**
   * Same precondition as getPaymentPlanDetails, but for prepaidInstallProgCache.
   */
  public String[][] getPrepaidInstallProgDetails() throws Exception {

    return prepaidInstallProgCache.getPrepaidInstPrgCdArray();
  }

  /**
   * Wraps the result set from setRs into a JSTL Result that a page can iterate.
   */
  public javax.servlet.jsp.jstl.sql.Result getRs() {

    return ResultSupport.toResult(this.rs);
  }

  public void setRs(java.sql.ResultSet rs) {

    this.rs = rs;
  }

  /**
   * Commits before closing, so anything written on conn becomes permanent only when this runs at
   * the end of a normal path.
   */
  public void closeConnection() throws Exception {

    if (rs != null) {
      rs.close();
    }
    if (conn != null) {
      conn.commit();
      conn.close();
    }
  }

  /**
   * Error path: rolls back and closes conn if it is still open. Errors here are ignored so the
   * first exception stays the one on the request.
   */
  private void rollbackConnection() {
    try {
      // The isClosed check skips a connection that closeConnection has already closed.
      if (conn != null && !conn.isClosed()) {
        conn.rollback();
        conn.close();
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * @return Returns the AuditTrailId.
   */
  public int getAuditTrailId() {
    return auditTrailId;
  }

  /**
   * @return Returns the avgMonthCt.
   */
  public int getAvgMonthCt() {
    return avgMonthCt;
  }

  /**
   * @return Returns the billingEntityNo.
   */
  public int getBillingEntityNo() {
    return billingEntityNo;
  }

  /**
   * @return Returns the cappedLossCd.
   */
  public String getCappedLossCd() {
    return cappedLossCd;
  }

  /**
   * @return Returns the ExpirationReasonCd.
   */
  public String getExpirationReasonCd() {
    return expirationReasonCd;
  }

  /**
   * @return Returns the insuredEscrowFactorRt.
   */
  public double getInsuredEscrowFactorRt() {
    return insuredEscrowFactorRt;
  }

  /**
   * @return Returns the LossPymtPlanCd.
   */
  public String getLossPymtPlanCd() {
    return lossPymtPlanCd;
  }

  /**
   * @return Returns the paramSqn.
   */
  public int getParamSqn() {
    return paramSqn;
  }

  /**
   * @return Returns the PrepaidInstlmntCd.
   */
  public String getPrepaidInstlmntCd() {
    return prepaidInstlmntCd;
  }

  /**
   * @return Returns the statementCd.
   */
  public String getStatementCd() {
    return statementCd;
  }

  /**
   * @return Returns the TxnEntryTs.
   */
  public java.sql.Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * @return Returns the TxnXpiryDt.
   */
  public java.sql.Date getTxnXpiryDt() {
    return txnXpiryDt;
  }

  /**
   * @param par_AuditTrailId
   *          The AuditTrailId to set.
   */
  public void setAuditTrailId(int par_AuditTrailId) {
    auditTrailId = par_AuditTrailId;
  }

  /**
   * @param par_AvgMonthCt
   *          The avgMonthCt to set.
   */
  public void setAvgMonthCt(int par_AvgMonthCt) {
    avgMonthCt = par_AvgMonthCt;
  }

  /**
   * @param par_BillingEntityNo
   *          The billingEntityNo to set.
   */
  public void setBillingEntityNo(int par_BillingEntityNo) {
    billingEntityNo = par_BillingEntityNo;
  }

  /**
   * @param par_CappedLossCd
   *          The cappedLossCd to set.
   */
  public void setCappedLossCd(String par_CappedLossCd) {
    cappedLossCd = par_CappedLossCd;
  }

  /**
   * @param par_ExpirationReasonCd
   *          The ExpirationReasonCd to set.
   */
  public void setExpirationReasonCd(String par_ExpirationReasonCd) {
    expirationReasonCd = par_ExpirationReasonCd;
  }

  /**
   * @param par_InsuredEscrowFactorRt
   *          The insuredEscrowFactorRt to set.
   */
  public void setInsuredEscrowFactorRt(double par_InsuredEscrowFactorRt) {
    insuredEscrowFactorRt = par_InsuredEscrowFactorRt;
  }

  /**
   * @param par_LossPymtPlanCd
   *          The LossPymtPlanCd to set.
   */
  public void setLossPymtPlanCd(String par_LossPymtPlanCd) {
    lossPymtPlanCd = par_LossPymtPlanCd;
  }

  /**
   * @param par_ParamSqn
   *          The paramSqn to set.
   */
  public void setParamSqn(int par_ParamSqn) {
    paramSqn = par_ParamSqn;
  }

  /**
   * @param par_PrepaidInstlmntCd
   *          The PrepaidInstlmntCd to set.
   */
  public void setPrepaidInstlmntCd(String par_PrepaidInstlmntCd) {
    prepaidInstlmntCd = par_PrepaidInstlmntCd;
  }

  /**
   * @param par_StatementCd
   *          The StatementCd to set.
   */
  public void setStatementCd(String par_StatementCd) {
    statementCd = par_StatementCd;
  }

  /**
   * @param par_TxnEntryTs
   *          The TxnEntryTs to set.
   */
  public void setTxnEntryTs(java.sql.Timestamp par_TxnEntryTs) {
    txnEntryTs = par_TxnEntryTs;
  }

  /**
   * @param par_TxnXpiryDt
   *          The TxnXpiryDt to set.
   */
  public void setTxnXpiryDt(java.sql.Date par_TxnXpiryDt) {
    txnXpiryDt = par_TxnXpiryDt;
  }

  /**
   * @return Returns the errorMessage.
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param par_ErrorMessage
   *          The errorMessage to set.
   */
  public void setErrorMessage(String par_ErrorMessage) {
    errorMessage = par_ErrorMessage;
  }

  /**
   * Builds the loss payment plan select list: a blank first item, then one item per code from the
   * internal code table, with code "6" left out.
   */
  public List getLossPaymentCdArray() {
    List lossPaymentCdArray = new ArrayList();
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      internalCodes.setConnection(conn);
      // The allocated array is replaced at once by the table that getPymtPlanCodes returns, so its
      // size does not limit the row count.
      String[][] lossPaymentCdCache = new String[7][2];
      lossPaymentCdCache = internalCodes.getPymtPlanCodes();
      lossPaymentCdArray.add(new SelectItem("", ""));
      for (int n = 0; n < lossPaymentCdCache.length; n++) {
        // For example, rows {"1","A"}, {"6","B"}, {"2","C"} give the items "", "1" and "2", with
        // code and label trimmed.
        if (!lossPaymentCdCache[n][0].toString().trim().equals("6")) {
          lossPaymentCdArray.add(new SelectItem(lossPaymentCdCache[n][0].toString().trim(), lossPaymentCdCache[n][1].toString()
              .trim()));
        }
      }
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    return lossPaymentCdArray;
  }

  /**
   * Builds the prepaid installment select list: a blank first item, then only the entries whose
   * code is "C".
   */
  public List getPrepaidInstlArray() {
    List prepaidInstlArray = new ArrayList();
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      conn = TpairUtility.getUDBConnection();
      internalCodes.setConnection(conn);
      String[][] prepaidInstlCdCache = new String[2][2];
      prepaidInstlCdCache = internalCodes.getPrepaidInstPrgTypeCodes();
      prepaidInstlArray.add(new SelectItem("", ""));
      for (int n = 0; n < prepaidInstlCdCache.length; n++) {
        // The match is exact after trimming, so " C " is kept and "c" is dropped.
        if (prepaidInstlCdCache[n][0].toString().trim().equals("C")) {
          prepaidInstlArray.add(new SelectItem(prepaidInstlCdCache[n][0].toString().trim(), prepaidInstlCdCache[n][1].toString()
              .trim()));
        }
      }
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    return prepaidInstlArray;
  }

  /**
   * @return Returns the dispLossPymtPlanCd.
   */
  public String getDispLossPymtPlanCd() {
    return dispLossPymtPlanCd;
  }

  /**
   * @param par_DispLossPymtPlanCd
   *          The dispLossPymtPlanCd to set.
   */
  public void setDispLossPymtPlanCd(String par_DispLossPymtPlanCd) {
    dispLossPymtPlanCd = par_DispLossPymtPlanCd;
  }

  /**
   * @return Returns the dispPrepaidInstlmntCd.
   */
  public String getDispPrepaidInstlmntCd() {
    return dispPrepaidInstlmntCd;
  }

  /**
   * @param par_DispPrepaidInstlmntCd
   *          The dispPrepaidInstlmntCd to set.
   */
  public void setDispPrepaidInstlmntCd(String par_DispPrepaidInstlmntCd) {
    dispPrepaidInstlmntCd = par_DispPrepaidInstlmntCd;
  }

  /**
   * @return Returns the insuredEscrowArray.
   */
  public ArrayList getInsuredEscrowArray() {
    return insuredEscrowArray;
  }

  /**
   * @param par_InsuredEscrowArray
   *          The insuredEscrowArray to set.
   */
  public void setInsuredEscrowArray(ArrayList par_InsuredEscrowArray) {
    insuredEscrowArray = par_InsuredEscrowArray;
  }

  /**
   * @return Returns the insuredEscrowHistArray.
   */
  public ArrayList getInsuredEscrowHistArray() {
    return insuredEscrowHistArray;
  }

  /**
   * @param par_InsuredEscrowHistArray
   *          The insuredEscrowHistArray to set.
   */
  public void setInsuredEscrowHistArray(ArrayList par_InsuredEscrowHistArray) {
    insuredEscrowHistArray = par_InsuredEscrowHistArray;
  }

  /**
   * Builds the plan codes that the entity does not yet use, so an add cannot pick a code that is
   * already present. It relies on insuredEscrowArray having been filled earlier by
   * populateParameterList or getParamListForTrack.
   */
  public List getNonExistingPymtArray() {
    List nonExistingPymtArray = new ArrayList();

    // These calls sit outside the try block, so a missing FacesContext reaches the caller as an
    // exception instead of a request attribute.
    externalContext = FacesContext.getCurrentInstance().getExternalContext();
    request = (HttpServletRequest) externalContext.getRequest();
    try {
      conn = TpairUtility.getUDBConnection();
      internalCodes.setConnection(conn);
      String[][] lossPaymentCdCache = new String[7][2];
      lossPaymentCdCache = internalCodes.getPymtPlanCodes();
      existingPymtArray = getInsuredEscrowArray();
      Iterator existingPymtListItr = null;
      nonExistingPymtArray.add(new SelectItem("", ""));
      for (int n = 0; n < lossPaymentCdCache.length; n++) {

        // The iterator is restarted for each code, because every code is checked against the whole
        // list of existing rows.
        existingPymtListItr = existingPymtArray.iterator();
        boolean addFlag = true;

        while (existingPymtListItr.hasNext()) {

          InsuredEscrowParameter ins = (InsuredEscrowParameter) existingPymtListItr.next();

          String dispLossPymtPlanCd = ins.getDispLossPymtPlanCd();
          if (!lossPaymentCdCache[n][0].toString().trim().equals("6")) {

            // Existing rows are matched by description, trimmed and ignoring case, not by code.
            // For example, a row shown as "monthly " hides a table entry labelled "Monthly".
            if (lossPaymentCdCache[n][1].toString().trim().equalsIgnoreCase(dispLossPymtPlanCd.trim())) {
              addFlag = false;
              break;
            }
          }
        }
        if (addFlag) {
          // Code "6" is left out even when no existing row matches it, as in
          // getLossPaymentCdArray.
          if (!lossPaymentCdCache[n][0].toString().trim().equals("6")) {
            nonExistingPymtArray.add(new SelectItem(lossPaymentCdCache[n][0].toString().trim(), lossPaymentCdCache[n][1]
                .toString().trim()));
          }
        }

      }
      closeConnection();
    } catch (Exception e) {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    return nonExistingPymtArray;
  }

  /**
   * @return Returns the counter.
   */
  public int getCounter() {
    return counter;
  }

  /**
   * Fills insuredEscrowArray for the tracking screen from findRowTrackingScreen. Its connection is
   * committed and closed by closeConnection at the end of the normal path.
   */
  public void getParamListForTrack(int billingEntNo, String billingEntNm, String pdEndDt, int runSqn, String status) {
    try {
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      // A second connection is taken and assigned to conn in a few lines; this first one is
      // closed just before that.
      conn = TpairUtility.getUDBConnection();
      internalCodes.setConnection(conn);
      // The period end date string is turned into a java.sql.Date by DateRoutine.getSqlDate before
      // it is used in the query.
      java.sql.Date pdEndDt1 = DateRoutine.getSqlDate(pdEndDt);
      conn.close();
      conn = TpairUtility.getUDBConnection();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      paymentPlanCache = PaymentPlanCache.getInstance(conn);
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
      insuredEscrowParameter = new InsuredEscrowParameter();
      insuredEscrowArray.clear();
      insuredEscrowParamBean = new InsuredEscrowParamBean(conn);
      // Selects the rows for the tracking screen by entity number, entity name, run sequence and
      // period end date.
      insuredEscrowParamBean.findRowTrackingScreen(billingEntNo, billingEntNm, runSqn, pdEndDt1);
      insuredEscrowArray.clear();
      // Builds each entry the same way as populateParameterList but does not update counter.
      while (insuredEscrowParamBean.next()) {
        insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
        insuredEscrowParameter.setLossPymtPlanCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd());
        insuredEscrowParameter.setDispLossPymtPlanCd(paymentPlanCache.getPaymentPlanDesc(insuredEscrowParameter.getLossPymtPlanCd()
        .trim()));
        insuredEscrowParameter.setPrepaidInstlmntCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
        if (insuredEscrowParameter.getPrepaidInstlmntCd().trim().equals("")) {
          insuredEscrowParameter.setDispPrepaidInstlmntCd("N/A");
        } else {
          insuredEscrowParameter
          .setDispPrepaidInstlmntCd(prepaidInstallProgCache.getPrepaidInstPrgDesc(insuredEscrowParameter.getPrepaidInstlmntCd()
              .trim()));
        }

        insuredEscrowParameter.setInsuredEscrowFactorRt(insuredEscrowParamVO.getInsuredEscrowFactorRt());
        insuredEscrowParameter.setAvgMonthCt(insuredEscrowParamVO.getAvgMonthCt());
        insuredEscrowArray.add(insuredEscrowParameter.createClone());

      }
      closeConnection();
    } catch (Exception e) {
      // This method only reads, so no rollback is done on failure.
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }

  }

}
