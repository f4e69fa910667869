/*
 * Lists the valid combinations of loss payment plan, prepaid installment program and reimbursement
 * type, with a description for each code. The connection constructor builds the reimbursement-type
 * bean and gets three shared description caches. populateForList loads every combination, and
 * callers then call hasMoreElements and next once per combination. next keeps only the three
 * codes, and each description getter looks its code up in a cache on every call.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;

import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;

import tpair2.cmpcls.grp21.ReimbursementTypeBean;
import tpair2.entityvo.grp21.ValidReimTypeVO;

/**
 * Contains list of payment plan/prepaid installment program
 * type/reimbursement type combinations
 */
public class PymntPlanReimTypeUIBean {
  private ReimbursementTypeBean reimbursementTypeBean;
  private ValidReimTypeVO validReimTypeVO;
  private PaymentPlanCache paymentPlanCache;
  private PrepaidInstallProgCache prepaidInstallProgCache;
  private ReimbursementCodeCache reimbursementCodeCache;
  
  /**
   * Codes of the current combination, set by next; the description getters use them as cache keys.
   */
  private String reimbrsementTypeCd;
  private String paymentTypeCd;
  private String prepaidInstallCd;

  /**
   * Set through their setters; the description getters compute their values from the caches
   * instead of from these fields.
   */
  private String reimbrsementTypeDesc;
  private String paymentTypeDesc;
  private String prepaidInstallDesc;

  /**
   * @throws Exception
   * Default constructor
   */
  public PymntPlanReimTypeUIBean() throws Exception{

  }
  /**
   * @param par_connection
   * @throws Exception
   * Constructor created with instance of connection to database.  
   */
  public PymntPlanReimTypeUIBean(Connection par_connection) throws Exception{
    // All four collaborators come from this connection. The no-arg constructor creates none of
    // them, so listing and description lookups need this constructor.
    reimbursementTypeBean = new ReimbursementTypeBean(par_connection);
    paymentPlanCache = PaymentPlanCache.getInstance(par_connection);
    prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(par_connection); 
    reimbursementCodeCache = ReimbursementCodeCache.getInstance(par_connection); 
  }
  
  /**
   * Returns the bean's next directly; call it once before each next so that next reads the current
   * combination.
   */
  public boolean hasMoreElements() throws Exception{
    return reimbursementTypeBean.next();
  }
  
  /**
   * @throws Exception
   * Reads the current value object and populates the individual fields from it.
   */
  public void next() throws Exception{
    validReimTypeVO = reimbursementTypeBean.getValidReimTypeVO();
    // String.valueOf turns the loss payment plan into text, so a value of 2 becomes "2"; the code
    // fields and the payment-plan cache lookup both take strings.
    paymentTypeCd = String.valueOf(validReimTypeVO.getLossPymtPlan());
    prepaidInstallCd = validReimTypeVO.getPrepaidInstallCode();
    reimbrsementTypeCd = validReimTypeVO.getReimTypeCd();
  }
  
  /**
   * @throws Exception
   * Loads all valid combinations from the database.
   */
  public void populateForList() throws Exception{
    // Starts the query for every combination; run it before the first hasMoreElements.
    reimbursementTypeBean.getAll();  
  }

  public String getReimbrsementTypeCd() {
    return reimbrsementTypeCd;
  }
  public void setReimbrsementTypeCd(String reimbrsementTypeCd) {
    this.reimbrsementTypeCd = reimbrsementTypeCd;
  }
  public String getPrepaidInstallCd() {
    return prepaidInstallCd;
  }
  public void setPrepaidInstallCd(String prepaidInstallCd) {
    this.prepaidInstallCd = prepaidInstallCd;
  }
  public String getReimbrsementTypeDesc() {
    // Looked up on every call from the current reimbursement code, so the result follows the most
    // recent next.
    return reimbursementCodeCache.getReimbursementCodeDesc(reimbrsementTypeCd);
  }
  public void setReimbrsementTypeDesc(String reimbrsementTypeDesc) {
    this.reimbrsementTypeDesc = reimbrsementTypeDesc;
  }
  public String getPaymentTypeDesc() {
    // Uses the text form of the plan value that next set.
    return paymentPlanCache.getPaymentPlanDesc(paymentTypeCd);
  }
  public void setPaymentTypeDesc(String paymentTypeDesc) {
    this.paymentTypeDesc = paymentTypeDesc;
  }
  public String getPrepaidInstallDesc() {
    // Looked up on every call from the prepaid installment code that the latest next set.
    return prepaidInstallProgCache.getPrepaidInstPrgDesc(prepaidInstallCd);
  }
  public void setPrepaidInstallDesc(String prepaidInstallDesc) {
    this.prepaidInstallDesc = prepaidInstallDesc;
  }
  public String getPaymentTypeCd() {
    return paymentTypeCd;
  }
  public void setPaymentTypeCd(String paymentTypeCd) {
    this.paymentTypeCd = paymentTypeCd;
  }
}
