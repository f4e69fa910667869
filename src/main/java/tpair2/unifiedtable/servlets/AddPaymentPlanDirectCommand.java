/*
 * Applies one set of loss payment plan, prepaid installment and reimbursement values, in bulk, to
 * the policy TPA reimbursement rows chosen by the request's filters. It can add rows, change them
 * or delete them. execute runs initParm to build the beans and read the filters, then processMode,
 * which picks an Add, Change or Delete pass when whatToDo is "Save". Add and Change run the join
 * query once to validate the rows and only write if none failed. They then run the same query
 * again to write. Changes are mirrored to active sub-policies of master and employee-leasing
 * policies. Rows written on commitCon are committed in batches, rolled back on failure and closed.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.exception.PaymentPlanCanNotBeSameException;

import tpair2.cmpcls.grp21.AssignPaymentPlanJoinBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyAddlDataUpdateService;
import tpair2.unifiedtable.bo.PolicyProgramUpdateService;
import tpair2.unifiedtable.uibeans.AssignPaymentPlanListUIBean;

public class AddPaymentPlanDirectCommand
    extends AssignPaymentPlanProcessor
    implements Serializable {

  private final String DELETE_STATUS_TRUE = "T";
  private final String DELETE_STATUS_FALSE = "F";
  /**
   * Source-system code passed to the policy program and reimbursement update services. The change
   * pass also stamps it on each updated row.
   */
  private final String SYSTEM_SRC_CD = "FUSION";
  /**
   * Read only when whatToDo is "Save". Its trimmed value of "Add", "ChangeITD", "ChangeCurrent" or
   * "Delete" selects the pass in processMode. The values are distinct, so at most one pass runs.
   */
  private String mode = "";
  private String buttonPressed;
  /**
   * Comes in as the requested action. The passes overwrite it with "Success" or "Error", and
   * execute then forwards it to the JSP as the "whatToDo" attribute.
   */
  private String whatToDo;
  private String navigate;
  /**
   * Set when whatToDo is "Save", compared case-insensitively. Only then are the new plan values
   * read and a write pass run. Any other action only chooses a screen and sets viewFlag.
   */
  private boolean addFlag = false;
  private boolean viewFlag = false;
  private String deleteStatusFlag;
  private ReimbursementCodeCache reimbursementCodeCache;
  private PaymentPlanCache paymentPlanCache;
  private PrepaidInstallProgCache prepaidInstallProgCache;
  private CoverageTypeCache coverageTypeCache;
  private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
  private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
  private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
  private PolLayerRuleBean polLayerRuleBean;
  private PolicyLayerRuleVO policyLayerRuleVO;
  private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
  private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
  private AssignPaymentPlanJoinBean assignPaymentPlanJoinBean;
  private PolPymtPlanBean polPymtPlanBean;
  private PolicyProgramBean policyProgramBean;
  private PolicyProgramVO policyProgramVO;
  private PolicyProgramUpdateService policyProgramUpdateService;
  private PolicyAddlDataBean policyAddlDataBean;
  private PolicyAddlDataUpdateService policyAddlDataUpdateService;
  private PolicyAddlDataVO policyAddlDataVO;
  private String[] policyNoArray;
  private String[] policyEfctvDtArray;
  private String[] lossValnEffDtArray;
  private String[] layerRuleTypeArray;
  private String[] layerRuleSubTypeArray;
  private String[] layerSqnArray;
  private String[] assignedToArray;
  private String[] tpaIdArray;
  private String[] clientIdArray;
  private String[] coverageTypeArray;
  private String[] paymentPlanArray;
  private String[] prepaidInstallmentCDArray;
  private String[] reimbursementArray;
  private String policyNoString;
  private String policyEfctvDtString;
  private String lossValnEffDtString;
  private String layerRuleTypeString;
  private String layerRuleSubTypeString;
  private String layerSqnString;
  private String assignedToString;
  private String tpaIdString;
  private String clientIdString;
  private String coverageTypeString;
  private String paymentPlanString;
  private String prepaidInstallmentCDString;
  private String reimbursementString;
  private Date lossValnEffDt;
  private String paymentPlanCd;
  private String prepaidInstallCd;
  private String reimTypeCd;
  /**
   * contractNo, accountNo, quadNo and tpaId keep their default of zero when their parameter is
   * missing or empty. They are passed unchanged to every findAssignPaymentPlanPolicy call.
   */
  private int contractNo;
  private int accountNo;
  private int quadNo;
  private short tpaId;
  /**
   * The client filter, normalised by initParm. It is empty when the parameter is missing, empty or
   * made only of zeros.
   */
  private String clientId;
  private String assigned = "";
  /**
   * Holds the PTR filter from the request, or "" if none was given. processChangeMode replaces it
   * with "ITD" or "CURRENT", so the change query selects by the mode rather than by the request.
   */
  private String ptr = "";
  private String lob;
  private String coverage;
  private String paymentPlan;
  private String prepaidInstallmentCD;
  private String captive;
  private String reimbursement;
  /**
   * Coverage type of the layer's current rule, refreshed by validateForAdd. It is used only to
   * build error-map keys. validateForChange reads it but never sets it, and a row whose rule
   * lookup fails keeps the previous row's value.
   */
  private String coverageTypeCd = "";
  private String displayJsp;
  private final String ASSIGN_PAYMENT_PLAN_DIRECT_ADD_SCREEN =
      "unipolicy/AssignPaymentPlanDirectAdd.jsp";
  private final String ASSIGN_PAYMENT_PLAN_DIRECT_CHANGE_SCREEN =
      "unipolicy/AssignPaymentPlanDirectChng.jsp";
  private final String ASSIGN_PAYMENT_PLAN_DIRECT_SCREEN =
      "unipolicy/AssignPymtPlanDirectUpd.jsp";
  private AssignPaymentPlanListUIBean assignPaymentPlanListUIBean;
  private PolPymtPlanUpdateService polPymtPlanUpdateService;
  private PolPymtPlanVO polPymtPlanVO;
  private PolicyClientBean policyClientBean;
  private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
  /**
   * Commit batching. commitFreq defaults to 50 and can be replaced by the
   * ASSIGN_DIRECT_PP_COMMIT_FREQ constant. policyCount counts processed rows, and a commit fires
   * when it reaches commitCount * commitFreq. With 50 that is at rows 50, 100, 150 and so on, with
   * a final commit for the rest. If commitFreq were 0, the test could never match after
   * policyCount reaches 1, so only the final commit would run.
   */
  private int commitFreq = 50;
  private int commitCount = 1;
  private String commitConstantId = "ASSIGN_DIRECT_PP_COMMIT_FREQ";
  private int policyCount = 0;
  /**
   * conn serves every lookup bean, the caches and the policy program and additional-data update
   * services. commitCon, a separate UDB connection, backs polPymtPlanBean, the reimbursement
   * update service and the payment plan update service. Only commitCon is committed, rolled back
   * and closed in this class.
   */
  private Connection conn;
  private Connection commitCon;
  private TpairConstantBean tpairConstantBean;
  private PolicyBean policyBean;
  private SubPolicyBean subPolicyBean;
  private ErrMsgBean errMsgBean;
  private Iterator errorCdList;
  private short errMsgCd;
  private List errorCode;
  /**
   * errorMsgs is cleared before each row is validated and holds that row's message texts.
   * errorMsgsMap collects one entry per failing row across the whole run. Each key is
   * "policyNo:policyEfctvDt:coverageTypeCd:lossPymtPlanCd:instCd:reimbursementTypeCd" and each
   * value is the row's first message. A duplicate key keeps only the last row's message.
   */
  private ArrayList errorMsgs;
  private HashMap errorMsgsMap;
  /**
   * errormsgFlag reports the result of the latest validation only. canSaveFlag starts true, turns
   * false on the first failing row and is never set back during the run, so a single bad row
   * blocks every write.
   */
  private boolean errormsgFlag = false;
  private boolean canSaveFlag = true;

  public AddPaymentPlanDirectCommand() {
  }

  /**
   * Runs the request and returns the JSP path in displayJsp. The four caches and whatToDo are
   * always exposed to the JSP. After a Save it adds policyCount for Delete, or the submitted plan
   * values for Add and Change, so the form can be shown again. On "Error" it adds the error map
   * and the mode.
   */
  public String execute(HttpServletRequest request) throws java.lang.Exception {
    try {
    initParm(request);
    processMode(request);
    request.setAttribute("paymentPlanCache", paymentPlanCache);
    request.setAttribute("prepaidInstallProgCache", prepaidInstallProgCache);
    request.setAttribute("reimbursementCodeCache", reimbursementCodeCache);
    request.setAttribute("coverageTypeCache", coverageTypeCache);
    request.setAttribute("whatToDo", whatToDo);
    if (addFlag) {
      if (mode.equals("Delete")) {
        request.setAttribute("policyCount", String.valueOf(policyCount).toString());
      }
      else {
        request.setAttribute("paymentPlan", paymentPlanCd);
        request.setAttribute("prepaidInstallmentCD", prepaidInstallCd);
        request.setAttribute("reimbursement", reimTypeCd);
        request.setAttribute("lossValnEffDt", lossValnEffDt);
      }
    }
    if (whatToDo.equals("Error")) {
      request.setAttribute("errorMsgsMap", errorMsgsMap);
      request.setAttribute("mode", mode);
    }
    return displayJsp;
    }
    catch (Exception e) {
      // Any exception from parsing, lookups or writes lands here. Uncommitted work on commitCon is
      // rolled back before the exception is rethrown. Batches already committed stay in place.
      if (commitCon != null) {
        commitCon.rollback();
      }
      throw e;
    }
    finally {
      // Runs on both success and failure. It closes only the connection this command opened
      // itself; conn is not closed here.
      if (commitCon != null) {
        commitCon.close();
      }
    }
  }

  /**
   * Every bean, cache and update service is built before any parameter is read, because
   * processMode uses them straight away. The choice of connection given to each one decides
   * whether its writes join the batch commits on commitCon.
   */
  private void initParm(HttpServletRequest request) throws Exception {
    String client;
    String tempClientString;
    int tempClient;
    conn = assignPaymentPlanCommandParm.getConnection();
    commitCon = TpairUtility.getUDBConnection();
    tpairConstantBean = new TpairConstantBean();
    tpairConstantBean.setConnection(conn);
    assignPaymentPlanListUIBean = new AssignPaymentPlanListUIBean(conn);
    paymentPlanCache = PaymentPlanCache.getInstance(conn);
    prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
    reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
    coverageTypeCache = CoverageTypeCache.getInstance(conn);
    assignPaymentPlanJoinBean = new AssignPaymentPlanJoinBean(conn);
    polPymtPlanBean = new PolPymtPlanBean(commitCon);
    policyProgramBean = new PolicyProgramBean();
    policyProgramBean.setConnection(conn);
    policyProgramUpdateService = new PolicyProgramUpdateService(conn,assignPaymentPlanCommandParm.getAuditTrailId(),
                                                                SYSTEM_SRC_CD);
    policyProgramVO = new PolicyProgramVO();
    policyAddlDataBean = new PolicyAddlDataBean();
    policyAddlDataBean.setConnection(conn);
    policyAddlDataUpdateService = new PolicyAddlDataUpdateService(conn,assignPaymentPlanCommandParm.getAuditTrailId());
    policyAddlDataVO = new PolicyAddlDataVO();
    polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
    polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
    polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(conn);
    policyLayerRuleVO = new PolicyLayerRuleVO();
    polLayerRuleBean = new PolLayerRuleBean(conn);
    polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(conn);
    polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(commitCon,SYSTEM_SRC_CD,assignPaymentPlanCommandParm.getAuditTrailId());
    tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
    policyClientBean = new PolicyClientBean();
    policyClientBean.setConnection(conn);
    subPolicyBean = new SubPolicyBean(conn);
    policyBean = new PolicyBean();
    policyBean.setConnection(conn);
    polPymtPlanUpdateService = new PolPymtPlanUpdateService(commitCon,assignPaymentPlanCommandParm.getAuditTrailId());
    errMsgBean = new ErrMsgBean();
    errMsgBean.setConnection(conn);
    errorMsgs = new ArrayList();
    errorMsgsMap = new HashMap();


    // The add and change screens are chosen here only for non-Save actions. For Save, processMode
    // picks the screen from mode instead.
    whatToDo = ServletParametersRead.getParameter(request, "whatToDo",true, true, false, "");
    // "Save" is matched case-insensitively. "Add", "ChangeITD" and "ChangeCurrent" are matched
    // exactly after trimming, so another action leaves displayJsp unset at this point.
    if ("Save".equalsIgnoreCase(whatToDo.trim())) {
      addFlag = true;
      mode = ServletParametersRead.getParameter(request, "mode", true, true,false, "");
    }
    else {
      viewFlag = true;
      if (whatToDo.trim().equals("Add")){
        displayJsp = ASSIGN_PAYMENT_PLAN_DIRECT_ADD_SCREEN;
      }
      if (whatToDo.trim().equals("ChangeITD") ||
          whatToDo.trim().equals("ChangeCurrent"))
      {
            displayJsp = ASSIGN_PAYMENT_PLAN_DIRECT_CHANGE_SCREEN;
      }
    }
    // Each numeric filter is parsed only when non-empty. Non-numeric text throws
    // NumberFormatException, which reaches execute and is rethrown after the rollback.
    if (ServletParametersRead.getParameter(request, "contractNo", true, true,false, "") != null) {
      if (!ServletParametersRead.getParameter(request, "contractNo", true, true,false, "").equals("")) {
        contractNo = Integer.parseInt(ServletParametersRead.
                                      getParameter(request, "contractNo",true, true, false, "").trim());
      }
    }
    if (ServletParametersRead.getParameter(request, "accountNo", true, true,false, "") != null) {
      if (!ServletParametersRead.getParameter(request, "accountNo", true, true,false, "").equals("")) {
        accountNo = Integer.parseInt(ServletParametersRead.
                                     getParameter(request, "accountNo",true, true, false, "").trim());
      }
    }
    if (ServletParametersRead.getParameter(request, "quadNo", true, true,false, "") != null) {
      if (!ServletParametersRead.getParameter(request, "quadNo", true, true,false, "").equals("")) {
        quadNo = Integer.parseInt(ServletParametersRead.
                                  getParameter(request, "quadNo",true, true, false, "").trim());
      }
    }
    if (ServletParametersRead.getParameter(request, "tpaId", true, true,false, "") != null) {
      if (!ServletParametersRead.getParameter(request, "tpaId", true, true,false, "").equals("")) {
        tpaId = Short.parseShort(ServletParametersRead.
                                 getParameter(request, "tpaId",true, true, false, "").trim());
      }
    }
    // Example: "000123" becomes "123", and getClientString formats "123". An input of "000"
    // becomes "", which gives an empty clientId. Integer.parseInt fails on non-digits, so a bad
    // client id stops the request before any query runs.
    if (ServletParametersRead.getParameter(request, "clientId", true, true,false, "") != null &&
        !ServletParametersRead.getParameter(request,"clientId", true, true, false, "").equals("")) {
      // strip leading zeros from the client id before formatting it
      client = ServletParametersRead.getParameter(request,"clientId", true, true, false, "").trim();
      tempClientString = client.replaceAll("^0*","");
      tempClient = 0;
      if((tempClientString.trim() == null) || (tempClientString.trim().equalsIgnoreCase(""))){
        clientId = "";
      }
      else{
        tempClient = Integer.parseInt(tempClientString);
        clientId = UtilityFunctions.getClientString(tempClientString);
      }
    }
    else{
      clientId = "";
    }
    // assigned and ptr replace their "" default only when a non-empty value was sent.
    if (ServletParametersRead.getParameter(request, "assigned", true,true, false, null) != null) {
      if (!ServletParametersRead.getParameter(request, "assigned", true,true, false, "").equals("")) {
        assigned = ServletParametersRead.getParameter(request,"assigned", true, true, false, "").trim();
      }
    }
    if (ServletParametersRead.getParameter(request, "ptr", true, true,false, null) != null) {
      if (!ServletParametersRead.getParameter(request, "ptr", true,true, false, "").equals("")) {
        ptr = ServletParametersRead.getParameter(request, "ptr",true, true, false, "").trim();
      }
    }
    // lob, coverage, paymentPlan, prepaidInstallmentCD, captive and reimbursement are the filters
    // re-sent from the list screen. Each falls back to "" rather than null so it can be passed
    // straight to the join query.
    if (ServletParametersRead.getParameter(request, "lob", true, true,false, null) != null &&
        !ServletParametersRead.getParameter(request, "lob", true, true,false, "").equals("")) {
      lob = ServletParametersRead.getParameter(request, "lob", true, true,false, "").trim();
    }
    else{
      lob = "";
    }
    if (ServletParametersRead.getParameter(request, "coverage", true, true,false, null) != null &&
        !ServletParametersRead.getParameter(request, "coverage", true,true, false, "").equals("")) {
      coverage = ServletParametersRead.getParameter(request,"coverage", true, true, false, "").trim();
    }
    else{
      coverage = "";
    }
    if (ServletParametersRead.getParameter(request, "paymentPlan", true,true, false, null) != null &&
        !ServletParametersRead.getParameter(request, "paymentPlan", true,true, false, "").equals("")) {
      paymentPlan = ServletParametersRead.getParameter(request,"paymentPlan", true, true, false, "").trim();
    }
    else{
      paymentPlan = "";
    }
    if (ServletParametersRead.getParameter(request,"prepaidInstallmentCD", true, true, false,null) != null &&
        !ServletParametersRead.getParameter(request,"prepaidInstallmentCD", true, true, false,"").equals("")) {
      prepaidInstallmentCD =
          ServletParametersRead.getParameter(request, "prepaidInstallmentCD",true, true, false, "").trim();
    }
    else{
      prepaidInstallmentCD = "";
    }
    if (ServletParametersRead.getParameter(request, "captive", true, false,false, null) != null &&
        !ServletParametersRead.getParameter(request, "captive", true,true, false, "").equals("")) {
      captive = ServletParametersRead.getParameter(request,"captive", true, false, false, "").trim();
    }
    else{
      captive = "";
    }
    if (ServletParametersRead.getParameter(request, "reimbursement", true,true, false, null) != null &&
        !ServletParametersRead.getParameter(request, "reimbursement", true,true, false, "").equals("")) {
      reimbursement = ServletParametersRead.getParameter(request,"reimbursement", true, true, false, "").trim();
    }
    else{
      reimbursement = "";
    }

    // Parameters for Save on JSP
    if (addFlag) {
      // the new plan values are not needed when deleting
      if(!mode.equals("Delete")){
      // The submitted date string is turned into a java.sql.Date through DateRoutine. If the
      // parameter is missing, lossValnEffDt stays null.
      if (ServletParametersRead.getParameter(request, "lossValnEffDt", true,true, false, null) != null) {
        lossValnEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "lossValnEffDt", true,
              true, false, null)));
      }
      // The plan code defaults to "0". Later it goes through Short.parseShort for every row, so a
      // non-numeric value fails on the first row of the pass.
      if (ServletParametersRead.getParameter(request, "paymentPlanCd", true,true, false, null) != null) {
            paymentPlanCd = ServletParametersRead.getParameter(request, "paymentPlanCd", true, true,false, "0");
      }
      else{
        paymentPlanCd = "0";
      }
      // prepaidInstallCd and reimTypeCd stay null when absent. populatePolPymtPlanVO,
      // processPolicyAddlData and the error keys turn a null prepaid code into "".
      if (ServletParametersRead.getParameter(request, "prepaidInstallCd", true,true, false, null) != null) {
            prepaidInstallCd = ServletParametersRead.getParameter(request, "prepaidInstallCd", true, true,false, null);
      }


      if (ServletParametersRead.getParameter(request, "reimbursementCode", true,true, false, null) != null) {
        reimTypeCd = ServletParametersRead.getParameter(request, "reimbursementCode", true, true,false, null);
      }
      }

    }

  }

  /**
   * Does nothing for view-only actions. For Save it loads the commit frequency first, because the
   * chosen pass uses it for batching.
   */
  private void processMode(HttpServletRequest request) throws Exception {
    if (addFlag) {
      // get commit frequency from the constants table
      tpairConstantBean.setConstantId(commitConstantId);
      // If the constant row is missing, the default of 50 is kept. The constant text must parse as
      // an int, or the request fails.
      if (tpairConstantBean.findByPrimaryKey()){
        commitFreq = Integer.parseInt(tpairConstantBean.getConstantTx().trim());
      }

      if (mode.trim().equals("Add")) {
        displayJsp = ASSIGN_PAYMENT_PLAN_DIRECT_ADD_SCREEN;
        processAddMode();
      }
      if (mode.trim().equals("ChangeITD") || mode.trim().equals("ChangeCurrent")) {
        displayJsp = ASSIGN_PAYMENT_PLAN_DIRECT_CHANGE_SCREEN;
        processChangeMode();
      }
      if (mode.trim().equals("Delete")) {
        displayJsp = ASSIGN_PAYMENT_PLAN_DIRECT_SCREEN;
        processDeleteMode();
      }
    }
  }

  /**
   * Works in two passes over the same filtered query. The first pass applies the new values to
   * each row and validates it, collecting the errors of all rows instead of stopping at the first.
   * The second pass runs only if every row passed; it re-queries, reapplies the values and writes.
   */
  private void processAddMode() throws Exception{
    // get the ptr list again from DB, call validating function over each ptr record and then process data
    assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(contractNo, accountNo, quadNo, tpaId, clientId,
                                                          assigned, ptr, lob,coverage,paymentPlan,
                                                          prepaidInstallmentCD, captive, reimbursement);

     // The new valuation effective date and plan codes are set on each row before validation, so
     // the checks see the row as it would be stored.
     while(assignPaymentPlanJoinBean.next()){
       polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
       polTpaRmbrsmntVO.setValuationEfctvDt(lossValnEffDt);
       polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
       polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
       polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);
       validateForAdd(polTpaRmbrsmntVO);
       if(errormsgFlag){
         canSaveFlag = false;
       }
     }
     // The query is run again because the first loop has used up the join bean's results. The
     // second pass re-applies the values to each row it fetches.
     if(canSaveFlag){
       assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(contractNo, accountNo, quadNo, tpaId, clientId,
                                                             assigned, ptr, lob,coverage,paymentPlan,
                                                             prepaidInstallmentCD, captive, reimbursement);
       while(assignPaymentPlanJoinBean.next()){
         polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
         policyLayerRuleVO = assignPaymentPlanJoinBean.getPolicyLayerRuleVO();
         polTpaRmbrsmntVO.setValuationEfctvDt(lossValnEffDt);
         polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
         polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
         polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);

         // Creates the row with the new valuation date and codes. The excess-layer handling is
         // then given the result of createClone rather than the row held here, which is used again
         // for the policy tables and sub-policies.
         polTpaRmbrsmntUpdateService.create(polTpaRmbrsmntVO);
         polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(polTpaRmbrsmntVO.createClone());
         // Policy-level payment plan tables are touched only for STD/STD rules on layers assigned
         // to INSURED. Here the rule type is compared case-sensitively, and the other two tests
         // ignore case.
         if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equals("STD") &&
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD") &&
            policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")){
           processPolicyTables(polTpaRmbrsmntVO);
         }
         // The master policy's type is checked before the loop. Inside the loop policyBean is
         // reused for each sub-policy lookup, which replaces its loaded policy. A sub-policy is
         // changed only if it has an active row of its own.
         if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()) &&
               (("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())) ||
                ("EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())))){

           // find the stp policies for selected MP/LP and copy all the selected pTR to respective stp policies
           subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                         polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
           while(subPolicyBean.next()){
              SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
              if(policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
                                          tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
                   copyPTRDetails(polTpaRmbrsmntVO,tableSubPolicyVO);
              }
           }
         }

         // Counts every row written. With commitFreq 50, the commit after row 50 moves the next
         // threshold to 100.
         policyCount++;
         if(policyCount == commitCount * commitFreq){
            commitCon.commit();
            commitCount++;
         }
       }
       // Commits the rows left over after the last full batch. When no row matched, it commits
       // nothing new and still reports Success.
       commitCon.commit();
       whatToDo = "Success";
     }
     else{
       // No row has been written. The JSP receives errorMsgsMap, keyed per failing row.
       whatToDo = "Error";
     }
  }

  /**
   * Works in the same two passes as processAddMode. The valuation dates are left as they are; only
   * the plan, prepaid and reimbursement codes change.
   */
  private void processChangeMode() throws Exception{
    if(mode.trim().equals("ChangeITD")){
      // Overriding the ptr filter makes both queries return rows of the type named by the mode,
      // whatever PTR value the request carried.
      ptr = "ITD";
    }
    else if(mode.trim().equals("ChangeCurrent")){
      ptr = "CURRENT";
    }
     // get the ptr list again from DB, call validating function over each ptr record and then process data
    assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(contractNo, accountNo, quadNo, tpaId, clientId,
                                                          assigned, ptr, lob,coverage,paymentPlan,
                                                          prepaidInstallmentCD, captive, reimbursement);

     while(assignPaymentPlanJoinBean.next()){
       polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
       // ChangeITD validates the ITD rows it updates; ChangeCurrent validates every current row,
       // as it updates each of them.
       if(polTpaRmbrsmntVO.getPtrTypeCd().equals("ITD") || mode.trim().equals("ChangeCurrent")){
         polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
         polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
         polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);
         validateForChange(polTpaRmbrsmntVO);
         if(errormsgFlag){
           canSaveFlag = false;
         }
       }
     }
     if(canSaveFlag){
       assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(contractNo, accountNo, quadNo, tpaId, clientId,
                                                             assigned, ptr, lob,coverage,paymentPlan,
                                                             prepaidInstallmentCD, captive, reimbursement);
       while(assignPaymentPlanJoinBean.next()){
         polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
         policyLayerRuleVO = assignPaymentPlanJoinBean.getPolicyLayerRuleVO();
         polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanCd));
         polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCd);
         polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCd);
 	 polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD); // Set the PolSystemSrcCd to "FUSION" for ITD/CURRENT switch
         // ChangeITD updates only rows whose PTR type is "ITD". ChangeCurrent updates only
         // open-ended rows, whose expiry date equals DEFAULT_EXP_DATE. The policy-table and
         // sub-policy steps below run for every fetched row, whether or not updateLayer ran for
         // it.
         if(mode.trim().equals("ChangeITD")){
           if(polTpaRmbrsmntVO.getPtrTypeCd().equals("ITD")){
             polTpaRmbrsmntUpdateService.updateLayer(polTpaRmbrsmntVO);
           }
         }
         else if(mode.trim().equals("ChangeCurrent")){
           if(UtilityFunctions.compareDate(polTpaRmbrsmntVO.getValuationXpiryDt(),TpairConstants.DEFAULT_EXP_DATE) == 0){
       	     polTpaRmbrsmntUpdateService.updateLayer(polTpaRmbrsmntVO);
          }
         }
         if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") &&
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD") &&
            policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")){
           processPolicyTablesForChange(polTpaRmbrsmntVO);
         }
         // Sub-policy rows are updated in place by copyPTRDetailsForChange, not created.
         if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()) &&
                (("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())) ||
                 ("EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())))){

           // find the stp policies for selected MP/LP and copy all the selected pTR to respective stp policies
           subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                         polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
           while(subPolicyBean.next()){
              SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
              if(policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
                                          tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
                   copyPTRDetailsForChange(polTpaRmbrsmntVO,tableSubPolicyVO);
              }
           }
         }

         // Batches commits the same way as the add pass.
         policyCount++;
         if(policyCount == commitCount * commitFreq){
            commitCon.commit();
            commitCount++;
         }
       }
       commitCon.commit();
       whatToDo = "Success";
     }
     else{
       whatToDo = "Error";
     }
  }

  /**
   * There is no validation pass. Only rows with PTR type "PIT" and an expiry date equal to
   * DEFAULT_EXP_DATE are deleted; others are skipped and not counted. policyCount is then returned
   * to the JSP as the number of deleted rows.
   */
  private void processDeleteMode()throws Exception{
    // get the ptr list again from DB, call delete function over each ptr record
    assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(contractNo, accountNo, quadNo, tpaId, clientId,
                                                         assigned, ptr, lob,coverage,paymentPlan,
                                                         prepaidInstallmentCD, captive, reimbursement);
    while(assignPaymentPlanJoinBean.next()){
            polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
            policyLayerRuleVO = assignPaymentPlanJoinBean.getPolicyLayerRuleVO();
          if(polTpaRmbrsmntVO.getPtrTypeCd().equals("PIT") &&
               polTpaRmbrsmntVO.getValuationXpiryDt().compareTo(TpairConstants.DEFAULT_EXP_DATE) == 0){
            // The policy payment plan row is deleted before the reimbursement layers. Both deletes
            // use the valuation dates of the same fetched row.
            if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") &&
               polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD") &&
               policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")){
              processPolicyTablesForDelete(polTpaRmbrsmntVO);
            }
            // Removes the row's layers for its valuation period through commitCon, so the deletes
            // join the batch commits.
            polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(polTpaRmbrsmntVO);
            if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()) &&
               (("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())) ||
                ("EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())))){

               // find the stp policies for selected MP/LP and delete all the selected pTR to respective stp policies
               subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                             polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
               while(subPolicyBean.next()){
                  SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
                  if(policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
                                              tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
                       copyPTRDetailsForDelete(polTpaRmbrsmntVO,tableSubPolicyVO);
                  }
               }
            }
            // Only deleted rows move the commit counter.
            policyCount++;
            if(policyCount == commitCount * commitFreq){
               commitCon.commit();
               commitCount++;
            }

          }
    }
    commitCon.commit();
    whatToDo = "Success";
  }

  /**
   * Validates one row for the add pass and sets errormsgFlag. If the valuation date is earlier
   * than the policy effective date, the row fails at once and the prerequisite checks are skipped.
   * Otherwise the result comes from checkForAdd's error codes, which are translated into message
   * texts.
   */
  private void validateForAdd(PolTpaRmbrsmntVO polTpaRmbrsmntVO)throws Exception{
    String instCd = "";
    errorMsgs.clear();

    // instCd turns a null prepaid code into "", so the error key does not contain "null".
    if(null != polTpaRmbrsmntVO.getPrepaidInstlmntCd()){
      instCd = polTpaRmbrsmntVO.getPrepaidInstlmntCd();
    }

    // Looks up the layer's current rule only to learn its coverage type for the error key. If no
    // rule is found, coverageTypeCd keeps the value from an earlier row.
    if(polLayerRuleBean.findCurrentRule(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(),
                                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd())){
     policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
     if(policyLayerRuleVO.getCoverageTypeCd() != null){
       coverageTypeCd = policyLayerRuleVO.getCoverageTypeCd().trim();
     }
    }
    // This is a strict comparison, so a valuation date equal to the policy effective date passes
    // on to the prerequisite checks.
    if(polTpaRmbrsmntVO.getValuationEfctvDt().before(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())){
       errorMsgs.add("Valuation Eff Dt less then Policy Eff Dt");
       errorMsgsMap.put(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo()+":"+
                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()+":"+
                        coverageTypeCd+":"+
                        polTpaRmbrsmntVO.getLossPymtPlanCd()+":"+
                        instCd+":"+
                        polTpaRmbrsmntVO.getReimbrsmntTypeCd(), errorMsgs.get(0));
        errormsgFlag = true;
    }
    else{
      polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);
      // An empty error code list means the row passes. The flag is reset so that an earlier row's
      // failure is not carried forward.
      if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()){
        errormsgFlag = false;
      }
      else{
         // Fills errorMsgs with every message, but the map stores only the first one.
         populateErrorMsgs();
         errorMsgsMap.put(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo()+":"+
                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()+":"+
                        coverageTypeCd+":"+
                        polTpaRmbrsmntVO.getLossPymtPlanCd()+":"+
                        instCd+":"+
                        polTpaRmbrsmntVO.getReimbrsmntTypeCd(), errorMsgs.get(0));
           errormsgFlag = true;
      }
    }
 }

 /**
  * Checks one changed row with checkForChange only; no date check is made, since dates do not
  * change in this pass. The key uses coverageTypeCd as it stands, because this method never
  * refreshes it.
  */
 private void validateForChange(PolTpaRmbrsmntVO polTpaRmbrsmntVO)throws Exception{
    errorMsgs.clear();
    polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);
    if(polTpaReimbRulePreRequisite.getErrorCode().isEmpty()){
        errormsgFlag = false;
    }
    else{
        String instCd = "";
        populateErrorMsgs();
        if(null != polTpaRmbrsmntVO.getPrepaidInstlmntCd()){
           instCd = polTpaRmbrsmntVO.getPrepaidInstlmntCd();
        }
        errorMsgsMap.put(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo()+":"+
                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()+":"+
                        coverageTypeCd+":"+
                        polTpaRmbrsmntVO.getLossPymtPlanCd()+":"+
                        instCd+":"+
                        polTpaRmbrsmntVO.getReimbrsmntTypeCd(), errorMsgs.get(0));
        errormsgFlag = true;
    }

  }

  /**
   * Each error code is a String parsed to short, then looked up in the error message table. Texts
   * are appended in the order of the codes, so errorMsgs.get(0) is the message for the first code.
   * A code that is not numeric throws NumberFormatException.
   */
  private void populateErrorMsgs()throws Exception{
    errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();
    while(errorCdList.hasNext()){
      errMsgCd = Short.parseShort((String)errorCdList.next());
      errMsgBean.setErrorMsgCd(errMsgCd);
      errMsgBean.findByPrimaryKey();
      errorMsgs.add(errMsgBean.getErrorMsgTx());
    }
  }

  /**
   * Updates the policy-level payment plan only for layer 1 on a policy whose findTpaCount is
   * exactly 1. Its plan then follows this single reimbursement row. An active plan row already at
   * this valuation date is left alone; otherwise createPaymentPlan decides whether a new row is
   * needed.
   */
  private void processPolicyTables(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
    int   ptrcount = 0;
    if(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1){
      ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                               userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
      if(ptrcount == 1){
        populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
        if(!polPymtPlanBean.findActiveRowByValEffDt(polPymtPlanVO.getPolPymtPlanPK())){
            createPaymentPlan(polPymtPlanVO);
        }
      }
    }
  }

  /**
   * Builds a new VO each time and stores it in the shared polPymtPlanVO field, which callers read
   * right after the call. The key is policy number, policy effective date and valuation effective
   * date. A null prepaid code is stored as "".
   */
  private void populatePolPymtPlanVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
    polPymtPlanVO = new PolPymtPlanVO();
    polPymtPlanVO.getPolPymtPlanPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
    polPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
    polPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
    polPymtPlanVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
    polPymtPlanVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
    if(null != userPolTpaRmbrsmntVO.getPrepaidInstlmntCd()){
        polPymtPlanVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
    }
    else{
       polPymtPlanVO.setPrepaidInstallProg("");
    }
  }

  /**
   * Copies the master row onto a sub-policy. It clones the master row and moves only the policy
   * number and effective date to the sub-policy, so layer, rule type, TPA and client stay the
   * master's. A row is created only if the sub-policy already has a row for that TPA and client.
   * Unlike the master path, no INSURED test gates the policy tables here.
   */
  private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,
                              SubPolicyVO subPolicyVO)throws Exception{
    tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
    polTpaRmbrsmntBean.findByPolTpaClient(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                          tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
                                          tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
                                          tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
    // Only the existence of a row is tested; the row found is not read.
    if(polTpaRmbrsmntBean.next()){
      polTpaRmbrsmntUpdateService.create(tempPolTpaRmbrsmntVO);
      if(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") &&
         tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")){
        processPolicyTables(tempPolTpaRmbrsmntVO);
      }
      polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(tempPolTpaRmbrsmntVO.createClone());
    }
  }

  /**
   * Applies the same layer 1, single-TPA gate as processPolicyTables. An ITD row changes the
   * policy-wide program and additional-data records. Any other row updates the payment plan row
   * for its valuation date.
   */
  private void processPolicyTablesForChange(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
    short   layerSeq =1;
    int   ptrcount = 0;
    if(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == layerSeq){
      ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                               userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
      if(ptrcount == 1){
          if(userPolTpaRmbrsmntVO.getPtrTypeCd().equalsIgnoreCase("ITD")){
            processPolicyProgram(userPolTpaRmbrsmntVO);
            processPolicyAddlData(userPolTpaRmbrsmntVO);
          }
          else{
            populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
            // PaymentPlanCanNotBeSameException is swallowed, so a payment plan update it signals
            // neither fails the request nor stops the batch.
            try{
              polPymtPlanUpdateService.update(polPymtPlanVO);
            }
            catch(PaymentPlanCanNotBeSameException e){
            }
          }
      }
    }
  }

  /**
   * Finds the sub-policy's current row for the master's layer, rule type and subtype, TPA and
   * client. The master's new values are then written onto that row's key. Only the first match
   * returned by next() is updated.
   */
  private void copyPTRDetailsForChange(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,
                                       SubPolicyVO subPolicyVO)throws Exception{
    polTpaRmbrsmntBean.findCurrentRule(subPolicyVO.getSubPolicyPK().getPolicyNo(),subPolicyVO.getSubPolicyPK().getPolicyEfctvDt(),
                                       masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(),masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(),
                                       masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(),masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
                                       masterPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
    if(polTpaRmbrsmntBean.next()){
      PolTpaRmbrsmntVO subPolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
      tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
      // Takes the sub-policy row's key, so updateLayer changes the sub-policy row rather than the
      // master's.
      tempPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
      polTpaRmbrsmntUpdateService.updateLayer(tempPolTpaRmbrsmntVO);
      if(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") &&
         tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")){
        processPolicyTablesForChange(tempPolTpaRmbrsmntVO);
      }
    }
  }

  /**
   * Copies only the loss payment plan code onto the policy's active program row. Nothing happens
   * if there is no active row.
   */
  private void processPolicyProgram(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
    if(policyProgramBean.findActiveRow(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                       userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())){
            policyProgramVO = policyProgramBean.getPolicyProgramVO();
            policyProgramVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
            policyProgramUpdateService.update(policyProgramVO);
    }
  }

  /**
   * Sets the active additional-data row's prepaid installment program, using "" when the
   * reimbursement row has none. Nothing happens if there is no active row.
   */
  private void processPolicyAddlData(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
      if(policyAddlDataBean.findActiveRow(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                          userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt())){
          policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
          if(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null){
              policyAddlDataVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
          }
          else{
              policyAddlDataVO.setPrepaidInstallProg("");
          }
          policyAddlDataUpdateService.update(policyAddlDataVO);
      }
  }

  /**
   * Applies the same layer 1, single-TPA gate as the add path. It deletes the policy payment plan
   * row keyed by this row's valuation effective date.
   */
  private void processPolicyTablesForDelete(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)throws Exception{
    int   ptrcount = 0;
    if(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1){
      ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                               userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
      if(ptrcount == 1){
         populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
         polPymtPlanUpdateService.delete(polPymtPlanVO);
      }
    }
  }

  /**
   * Moves a clone of the master row onto the sub-policy. Its layers are deleted only if the
   * sub-policy has an active row at the same valuation effective date.
   */
  private void copyPTRDetailsForDelete(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,
                                        SubPolicyVO subPolicyVO)throws Exception{
    tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
    tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
    if(polTpaRmbrsmntBean.findActiveRowByValEffDt(tempPolTpaRmbrsmntVO)){
       polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(tempPolTpaRmbrsmntVO);
	          if(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") &&
               tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")){
              processPolicyTablesForDelete(tempPolTpaRmbrsmntVO);
            }
    }
  }
  /**
   * Skips creating a row that would repeat the plan already in force. If the policy has active
   * payment plan rows, the one before this valuation date is compared: same plan code and same
   * prepaid program (trimmed and case-insensitive, or both null) means no row. For example, "A "
   * against "a" counts as the same. With no plan rows, the policy program's plan code is compared
   * instead.
   */
  public void createPaymentPlan(PolPymtPlanVO polPymtPlanVO)throws Exception{
    boolean createFlag = true;
    if(polPymtPlanBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),
                                     polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())){
      polPymtPlanBean.findPrevActiveValtnEffDtRow(polPymtPlanVO.getPolPymtPlanPK());
      if(polPymtPlanBean.next() && (polPymtPlanBean.getPolPymtPlanVO().getLossPymtPlanCd() == polPymtPlanVO.getLossPymtPlanCd())&&
      ((((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg() != null) && (polPymtPlanVO.getPrepaidInstallProg() != null))&&(polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg().trim().equalsIgnoreCase(polPymtPlanVO.getPrepaidInstallProg().trim()))) || ((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg() == null) && (polPymtPlanVO.getPrepaidInstallProg() == null)))
      ){
      	createFlag = false;
      }
    }
    else if((policyProgramBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt()))&&
      (policyProgramBean.getPolicyProgramVO().getLossPymtPlanCd() == polPymtPlanVO.getLossPymtPlanCd()))
      {
    		// When the plan code equals the program's code and is neither the prepaid nor the
    		// installments code, nothing more needs comparing. For those two codes, the prepaid
    		// program on the additional-data row must also match before creation is skipped.
    		if((polPymtPlanVO.getLossPymtPlanCd() != TpairConstants.PAYMENT_PLAN_PREPAID) && (polPymtPlanVO.getLossPymtPlanCd() != TpairConstants.PAYMENT_PLAN_INSTALLMENTS)){
    			createFlag = false;
    		}
    		else if(policyAddlDataBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),
  				                polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())&&
  			             ((((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg() != null) &&  (polPymtPlanVO.getPrepaidInstallProg() != null))&&(policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg().trim().equalsIgnoreCase(polPymtPlanVO.getPrepaidInstallProg().trim())))|| ((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg() == null) && (polPymtPlanVO.getPrepaidInstallProg() == null)))){
  				        createFlag = false;
  				}
    	     }
    // Also reached when an active plan exists but there is no earlier row to compare, since next()
    // is then false.
    if(createFlag){
        polPymtPlanUpdateService.create(polPymtPlanVO);
    }
  }
}
