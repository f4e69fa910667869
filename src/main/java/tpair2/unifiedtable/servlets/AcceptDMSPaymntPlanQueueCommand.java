/*
 * Handles the accept-DMS-payment-plan queue screen. In view mode it rebuilds the screen list from
 * comma-joined strings. In save mode it handles each submitted policy one of three ways: an ITD
 * update of its current reimbursement row, a new PIT row, or a reject history entry. execute runs
 * initParm, which builds every bean and service on the inherited command parameter's connection
 * and reads the request into flags and arrays, then processMode, which dispatches to one save
 * routine or the view path, and finally publishes the results as request attributes. The routines
 * share state through instance fields such as polTpaRmbrsmntVO, policyLayerRuleVO and
 * polPymtPlanVO, which populatePtrVO and populatePolPymtPlanVO refresh before each use.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;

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
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyHistoryUpdateService;
import tpair2.unifiedtable.uibeans.AcceptDMSPaymentPlanQueueUIBean;

/**
 * Inherits dmsPaymentPlanChangeCommandParm from DMSPaymentPlanQueueProcessor, which supplies the
 * connection and audit trail id passed to every bean and update service created in initParm.
 */
public class AcceptDMSPaymntPlanQueueCommand extends DMSPaymentPlanQueueProcessor implements Serializable
{
    private final String ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN = "unipolicy/AcceptDMSPaymentPlanQueue.jsp";
    /**
     * saveStatusFlag is published to the JSP as the saveStatus attribute; the save routines set it
     * to this value once a policy is saved.
     */
    private final String SAVE_STATUS_TRUE  = "T";
    private final String SAVE_STATUS_FALSE = "F";
    /**
     * Passed to the update services and stamped on cloned reimbursement rows and history entries
     * as their system source code.
     */
    private final String SYSTEM_SRC_CD = "FUSION";

    private String mode, buttonPressed;
    private String whatToDo, navigate,displayJsp,saveStatusFlag;
    /**
     * The mode flags are set only in initParm. saveFlag is set when whatToDo is Save and viewFlag
     * otherwise, and at most one of itd, pit and reject is set from Navigate.
     */
    private boolean saveFlag = false;
    private boolean viewFlag = false;
    private boolean itdFlag = false;
    private boolean pitFlag = false;
    private boolean rejectFlag = false;
    /**
     * The five arrays are parallel: each save loop reads element i of every array for the policy
     * at hid_PolicyNo[i], so they must have the same order and at least as many entries as
     * policyNoArray.
     */
    private String [] policyNoArray;
    private String [] policyEfctvDtArray;
    private String [] dmsPaymentPlanArray;
    private String [] prepaidInstallCdArray;
    private String [] reimTypeCdArray;
    /**
     * These five strings carry the queue list between requests and are passed unchanged to
     * populateAcceptScreenFromList; only reimbursementTypeString is rebuilt during a save.
     */
    private String policyNoString;
    private String policyEffDtString;
    private String dmsPymntPlanString;
    private String prepaidInstallString;
    private String reimbursementTypeString;
    /**
     * Used only by the PIT save, where it overwrites the valuation effective date on each row; it
     * is null when the request field is blank.
     */
    private java.sql.Date lossValuEffDt;
    private AcceptDMSPaymentPlanQueueUIBean acceptPaymentPlanUIBean;
    private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;

    private ReimbursementCodeCache reimbursementCodeCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
    /**
     * Scratch clone of the master row, retargeted to one sub-policy at a time in copyPTRDetails.
     */
    private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
    private ErrMsgBean errMsgBean;
    private PolicyHistoryUpdateService policyHistoryUpdateService;
    private PolicyHistoryVO policyHistoryVO;
    private PolicyBean policyBean;
    private SubPolicyBean subPolicyBean;
    private Iterator errorCdList;

    private short errMsgCd;
    /**
     * errorMsgs collects message texts for all failing policies in one request and is handed whole
     * to the UI bean.
     */
    private List errorCode, errorMsgs;
    private PolPymtPlanUpdateService polPymtPlanUpdateService;
    private PolPymtPlanVO polPymtPlanVO;
    private PolicyClientBean policyClientBean;
    private PolPymtPlanBean polPymtPlanBean;
    private PolicyProgramBean policyProgramBean;
    private PolicyAddlDataBean policyAddlDataBean;
    private PolLayerRuleBean polLayerRuleBean;
    private PolicyLayerRuleVO policyLayerRuleVO;

    /**
     * Gets its result by running initParm and then processMode, in that order, because processMode
     * only reads the flags, arrays and beans that initParm fills. It returns whatever JSP path the
     * chosen routine stored in displayJsp.
     */
    public String execute(HttpServletRequest request) throws Exception
    {
        // Resets the flag on each request, so saveStatus is the empty string unless a save routine
        // sets it.
        saveStatusFlag = "";
        initParm(request);

        processMode(request);

        // Publishes the lists and caches so the JSP can redraw the screen and post the same
        // strings back with the next request.
        request.setAttribute("navigate", navigate);
        request.setAttribute("acceptPaymentPlanUIBean", acceptPaymentPlanUIBean);
        request.setAttribute("reimbursementCodeCache", reimbursementCodeCache);
        request.setAttribute("paymentPlanCache", paymentPlanCache);
        request.setAttribute("prepaidInstallProgCache", prepaidInstallProgCache);
        request.setAttribute("saveStatus",saveStatusFlag);
        request.setAttribute("policyNoString",policyNoString);
        request.setAttribute("policyEffDtString",policyEffDtString);
        request.setAttribute("dmsPymntPlanString",dmsPymntPlanString);
        request.setAttribute("prepaidInstallString",prepaidInstallString);
        request.setAttribute("reimbursementTypeString",reimbursementTypeString);
        return displayJsp;
    }

	/**
	 * Builds fresh VOs, beans and services for this request, then reads the request parameters
	 * into the mode flags, list strings and, for a save, the parallel arrays.
	 */
	private void initParm(HttpServletRequest request) throws Exception
    {
        polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();

        // All beans and services are built on the same connection from
        // dmsPaymentPlanChangeCommandParm, so their reads and writes go through that one
        // connection.
        polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(dmsPaymentPlanChangeCommandParm.getConnection());
        polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(dmsPaymentPlanChangeCommandParm.getConnection());
        polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(),SYSTEM_SRC_CD,dmsPaymentPlanChangeCommandParm.getAuditTrailId());

        policyHistoryVO = new PolicyHistoryVO();
        policyHistoryUpdateService = new PolicyHistoryUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(),dmsPaymentPlanChangeCommandParm.getAuditTrailId(),SYSTEM_SRC_CD);

        errMsgBean = new ErrMsgBean();
        errMsgBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
        errorMsgs = new ArrayList();
        // The three code caches come from getInstance and are only published to the JSP for
        // drop-down rendering; nothing here reads them.
        reimbursementCodeCache = ReimbursementCodeCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
        paymentPlanCache = PaymentPlanCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(dmsPaymentPlanChangeCommandParm.getConnection());

        acceptPaymentPlanUIBean = new AcceptDMSPaymentPlanQueueUIBean(dmsPaymentPlanChangeCommandParm.getConnection());
        policyBean = new PolicyBean();
        policyBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
        subPolicyBean = new SubPolicyBean(dmsPaymentPlanChangeCommandParm.getConnection());
        polPymtPlanUpdateService = new PolPymtPlanUpdateService(dmsPaymentPlanChangeCommandParm.getConnection(),dmsPaymentPlanChangeCommandParm.getAuditTrailId());
        policyClientBean = new PolicyClientBean();
        policyClientBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
        polPymtPlanBean = new PolPymtPlanBean(dmsPaymentPlanChangeCommandParm.getConnection());
        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
        policyAddlDataBean = new PolicyAddlDataBean();
        policyAddlDataBean.setConnection(dmsPaymentPlanChangeCommandParm.getConnection());
        policyLayerRuleVO = new PolicyLayerRuleVO();
        polLayerRuleBean = new PolLayerRuleBean(dmsPaymentPlanChangeCommandParm.getConnection());

         whatToDo = ServletParametersRead.getParameter(request, "whatToDo",
                                                               true, true, false,
                                                               "");
         // The value is trimmed and compared case-insensitively; anything other than Save,
         // including the empty default, selects view mode.
         if("Save".equalsIgnoreCase(whatToDo.trim())){
                      saveFlag = true;
         }else viewFlag = true;

          navigate = ServletParametersRead.getParameter(request, "Navigate",
                                                               true, true, false,
                                                               "");
          // The match is case-insensitive. A Navigate value other than PIT, ITD or REJECT leaves
          // all three flags false, so no save routine runs.
          if(navigate.equalsIgnoreCase("PIT")) pitFlag = true;
          else if(navigate.equalsIgnoreCase("ITD")) itdFlag = true;
          else if(navigate.equalsIgnoreCase("REJECT")) rejectFlag = true;

          // Each list string is read twice: first with a null default to test whether it is
          // present, then with an empty default to store it. When it is absent, the field keeps
          // its previous value.
          if (ServletParametersRead.getParameter(request, "policyNoString",
                                                 true, true, false,
                                                 null) != null)
              policyNoString = ServletParametersRead.getParameter(request, "policyNoString",
                                                                                 true, true, false,
                                                                                 "");
          if (ServletParametersRead.getParameter(request, "policyEffDtString",
                                                 true, true, false,
                                                 null) != null)
              policyEffDtString = ServletParametersRead.getParameter(request, "policyEffDtString",
                                                                               true, true, false,
                                                                               "");
          if (ServletParametersRead.getParameter(request, "dmsPymntPlanString",
                                                 true, true, false,
                                                 null) != null)
              dmsPymntPlanString = ServletParametersRead.getParameter(request, "dmsPymntPlanString",
                                                                                true, true, false, "");
          if (ServletParametersRead.getParameter(request, "prepaidInstallString",
                                                 true, true, false,
                                                 null) != null)
              prepaidInstallString = ServletParametersRead.getParameter(request, "prepaidInstallString",
                                                                                  true, true, false, "");
          if (ServletParametersRead.getParameter(request, "reimbursementTypeString",
                                                 true, true, false,
                                                 null) != null)
              reimbursementTypeString = ServletParametersRead.getParameter(request, "reimbursementTypeString",
                                                                                    true, true, false, "");

           // The per-row hidden arrays are read only on a save; view mode never touches them.
           if(saveFlag){
                      if (ServletParametersRead.getParameters(request, "hid_PolicyNo",
                                                             true, true, false,
                                                             null) != null)
                          policyNoArray = ServletParametersRead.getParameters(request, "hid_PolicyNo",
                          true, true, false, "0");
                      if (ServletParametersRead.getParameters(request, "hid_PolicyEfctvDt",
                                                             true, true, false,
                                                             null) != null)
                          policyEfctvDtArray = ServletParametersRead.getParameters(request, "hid_PolicyEfctvDt",
                                                                                           true, true, false,
                                                                                           null);
                      if (ServletParametersRead.getParameters(request, "hid_DMSPaymentPlan",
                                                             true, true, false,
                                                             null) != null)
                          dmsPaymentPlanArray = ServletParametersRead.getParameters(request, "hid_DMSPaymentPlan",
                          true, true, false, "0");
                      if (ServletParametersRead.getParameters(request, "hid_PrepaidInstallCd",
                                                             true, true, false,
                                                             null) != null)
                          prepaidInstallCdArray = ServletParametersRead.getParameters(request, "hid_PrepaidInstallCd",
                                                                                             true, true, false,
                                                                                             null);
                      if (ServletParametersRead.getParameters(request, "reimbursementCode",
                                                             true, true, false,
                                                             null) != null)
                          reimTypeCdArray = ServletParametersRead.getParameters(request, "reimbursementCode",
                                                                                        true, true, false,
                                                                                        null);

                      // Rebuilds the reimbursement list from the codes the user submitted, so the
                      // redisplayed screen shows their edits. Each code is trimmed and followed by
                      // a comma, so codes A and B give "A,B," with a trailing comma.
                      reimbursementTypeString = "";
                      for( int i = 0;i < reimTypeCdArray.length;i++)
                      reimbursementTypeString = reimbursementTypeString + reimTypeCdArray[i].trim() + ",";
            }
           // The loss valuation date matters only for a PIT save. A non-blank value is converted
           // through getStringDate and then getSqlDate and is also echoed back as a request
           // attribute; a blank value leaves lossValuEffDt null.
           if(saveFlag && pitFlag){
                               if (ServletParametersRead.getParameter(request,
                                                            "lossValuEffDt", true,
                                                            true, false, "") != null &&
                                           !ServletParametersRead.getParameter(request, "lossValuEffDt",
                                                            true, true, false, "").equals("")
                                      ) {lossValuEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "lossValuEffDt",
                                                                                                      true, true, false, "").trim()));

                                      request.setAttribute("lossValuEffDt", String.valueOf(lossValuEffDt));
                               } else {
                                              lossValuEffDt = null;
                               }
           }
    }

	/**
	 * A save takes priority over view. Within a save, the first set flag among ITD, PIT and REJECT
	 * picks the routine, and every routine ends by setting displayJsp and refreshing the screen
	 * list.
	 */
	private void processMode(HttpServletRequest request) throws Exception
    {
        if(saveFlag)
        {if(itdFlag)
            saveDMSPaymentPlanAsITD();
        else if(pitFlag)
             saveDMSPaymentPlanAsPIT();
        else if(rejectFlag)
             rejectDMSPaymentPlan();
        }
        else if(viewFlag)
        {displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
         // The view path queries nothing beyond the screen list, which it rebuilds from the five
         // strings received in the request.
         acceptPaymentPlanUIBean.populateAcceptScreenFromList(policyNoString,policyEffDtString,dmsPymntPlanString,prepaidInstallString,reimbursementTypeString);
        }
    }

        /**
         * For each submitted policy, this loads its current reimbursement row, writes the
         * submitted plan, prepaid code and reimbursement type onto it with type ITD, and validates
         * it with checkForChange. If validation passes, it updates the row and copies it to active
         * sub-policies of master or employee-leasing policies; otherwise it collects error
         * messages and moves on to the next policy.
         */
        private void saveDMSPaymentPlanAsITD() throws Exception{

                for(int i = 0;i < policyNoArray.length;i++){
                    // The policy number and the date are parsed here. A non-numeric number or a
                    // bad date throws and ends the whole loop, leaving any earlier policies
                    // already written.
                    populatePtrVO(Integer.parseInt(policyNoArray[i]),DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[i])));
                    // populatePtrVO nulls the VO when the policy has no current STD/STD layer-1
                    // row; such a policy is skipped without any message.
                    if(polTpaRmbrsmntVO == null) continue;
                    polTpaRmbrsmntVO.getLossPymtPlanCd();
                    // A blank or non-numeric plan code throws NumberFormatException here, which
                    // stops the remaining policies.
                    short dmsPaymentPlan = Short.parseShort(dmsPaymentPlanArray[i].trim());
                    polTpaRmbrsmntVO.setLossPymtPlanCd(dmsPaymentPlan);
                    polTpaRmbrsmntVO.setPaymentPlanNull(false);
                    polTpaRmbrsmntVO.setPtrTypeCd("ITD");
                    polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[i].trim());
                    polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[i].trim());
                    // checkForChange fills the prerequisite's error-code list, and an empty list
                    // means the row may be saved. populateErrorMsgs reads the same list when it is
                    // not empty.
                    polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);
                    if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty()) {
                        polTpaRmbrsmntUpdateService.updateForDMSPymtPlanChange(polTpaRmbrsmntVO);

                        // Update to the sub-policy if it is a master policy/ EMP LEASING
                        if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                    polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()) &&
                                                        ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()) ||
                                                         "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
                        ){
                                subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                              polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
                                // Each sub-policy is copied only when it also has an active policy
                                // row; copyPTRDetails then needs a matching TPA/client row on that
                                // sub-policy.
                                while (subPolicyBean.next()) {
                                    SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();

                                    if (policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
                                                                 tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())) {
                                        copyPTRDetails(polTpaRmbrsmntVO,tableSubPolicyVO);
                                    }
                               }//while
                            }
                        // Once any policy saves, the flag stays T even if later policies fail
                        // validation.
                        saveStatusFlag = SAVE_STATUS_TRUE;
                    }// if error code exists
                    else populateErrorMsgs();
                }//for
                // The screen is refreshed even when some policies failed, so the error messages
                // set on the UI bean appear alongside the list.
                displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
                acceptPaymentPlanUIBean.populateAcceptScreenFromList(policyNoString,policyEffDtString,dmsPymntPlanString,prepaidInstallString,reimbursementTypeString);
        }

        /**
         * Works like the ITD save, but it stamps the loss valuation date from the request and type
         * PIT, validates with checkForAdd, and creates a new row. For STD/STD rows whose layer is
         * assigned to INSURED, it may also write a policy payment plan row through
         * processPolicyTables.
         */
        private void saveDMSPaymentPlanAsPIT() throws Exception{

                for(int i = 0;i < policyNoArray.length;i++){
                    populatePtrVO(Integer.parseInt(policyNoArray[i]),DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[i])));
                    if(polTpaRmbrsmntVO == null) continue;
                    polTpaRmbrsmntVO.getLossPymtPlanCd();
                    short dmsPaymentPlan = Short.parseShort(dmsPaymentPlanArray[i].trim());
                    // This replaces the month-end date that populatePtrVO set; when the request
                    // field was blank, the row gets a null valuation effective date.
                    polTpaRmbrsmntVO.setValuationEfctvDt(lossValuEffDt);
                    polTpaRmbrsmntVO.setLossPymtPlanCd(dmsPaymentPlan);
                    polTpaRmbrsmntVO.setPaymentPlanNull(false);
                    polTpaRmbrsmntVO.setPtrTypeCd("PIT");
                    polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[i].trim());
                    polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[i].trim());
                    polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);
                    if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty()) {
                        polTpaRmbrsmntUpdateService.createForDMSPymtPlanChange(polTpaRmbrsmntVO);
                        // policyLayerRuleVO was loaded by populatePtrVO for this same policy. When
                        // that lookup found no rule, getLayerAssignedTo is checked for null first,
                        // so the payment-plan step is skipped.
                        if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD")
                                && polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")
                                && policyLayerRuleVO.getLayerAssignedTo() != null
                                && policyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")){
                               processPolicyTables(polTpaRmbrsmntVO);
                        }

                        // Update to the sub-policy if it is a master policy/ EMP LEASING
                        if(policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                    polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()) &&
                                                        ("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()) ||
                                                         "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim()))
                        ){
                                subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                              polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
                                while (subPolicyBean.next()) {
                                    SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();

                                    if (policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(),
                                                                 tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt())) {
                                        copyPTRDetails(polTpaRmbrsmntVO,tableSubPolicyVO);
                                    }
                                }//while
                            }
                        saveStatusFlag = SAVE_STATUS_TRUE;
                    }// if error code exists
                    else populateErrorMsgs();
                }//for
                displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
                acceptPaymentPlanUIBean.populateAcceptScreenFromList(policyNoString,policyEffDtString,dmsPymntPlanString,prepaidInstallString,reimbursementTypeString);
        }

         /**
          * Rejecting changes no reimbursement row and runs no rule check. For each policy it
          * writes one history entry that records the submitted DMS plan as the current value and
          * the stored plan as the previous value. For example, a submitted "3" against a stored 1
          * records "3" and "1".
          */
         private void rejectDMSPaymentPlan() throws Exception{

                for(int i = 0;i < policyNoArray.length;i++){
                    populatePtrVO(Integer.parseInt(policyNoArray[i]),DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[i])));
                    if(polTpaRmbrsmntVO == null) continue;
                    short PtrPaymentPlan = polTpaRmbrsmntVO.getLossPymtPlanCd();
                    short dmsPaymentPlan = Short.parseShort(dmsPaymentPlanArray[i].trim());
                    // Field id 2002 is not 2038, so populateHistoryVO copies the layer sequence
                    // from the loaded row instead of forcing it to 0.
                    populateHistoryVO(TpairConstants.EVENT_CODE_REJECT_DMS_PYMT_PLAN,TpairConstants.EVENT_DS_REJECT_DMS_PYMT_PLAN,(short)2002,String.valueOf(dmsPaymentPlan),
                                          String.valueOf(PtrPaymentPlan));
                    policyHistoryUpdateService.createPolicyHistoryPTR(policyHistoryVO);

                    // Unlike the save routines, every policy that has a current row counts as
                    // saved.
                    saveStatusFlag = SAVE_STATUS_TRUE;
                }//for
                displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
                acceptPaymentPlanUIBean.populateAcceptScreenFromList(policyNoString,policyEffDtString,dmsPymntPlanString,prepaidInstallString,reimbursementTypeString);
        }

        /**
         * Loads the current STD/STD layer-1 reimbursement row for one policy into polTpaRmbrsmntVO
         * as a clone, so later edits do not touch the bean's own copy. If no row is found,
         * polTpaRmbrsmntVO is set to null and the caller skips this policy.
         */
        private void populatePtrVO(int par_PolicyNo, java.sql.Date par_PolicyEffDt) throws Exception {

              // The lookup is fixed to rule type STD, subtype STD and layer 1, and only the first
              // returned row is used.
              polTpaRmbrsmntBean.findCurrentReimActiveRow(par_PolicyNo,par_PolicyEffDt,"STD","STD",(short)1);
              if(polTpaRmbrsmntBean.next())
                  polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().createClone();
              else {
                  polTpaRmbrsmntVO = null;
                  return;
              }
              // The clone's valuation window starts on the last day of the policy effective month,
              // so a mid-month effective date gives that month's last day. It ends at the default
              // expiry date and is marked as coming from SYSTEM_SRC_CD.
              polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(par_PolicyEffDt));
              polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
              polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
              // policyLayerRuleVO is replaced by the current rule when one is found; otherwise it
              // is reset to an empty rule, and the PIT save reads getLayerAssignedTo() from it.
              if((polLayerRuleBean.findCurrentRule(par_PolicyNo,par_PolicyEffDt,1,"STD","STD"))){
                      policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
              } else {
                      policyLayerRuleVO = new PolicyLayerRuleVO();
              }
       }
       /**
        * Turns each error code from the last prerequisite check into message text. Each string
        * code is parsed to a short, the message is looked up by primary key, and the text is
        * appended to errorMsgs. The list given to the UI bean therefore keeps messages from
        * earlier failing policies in the same request.
        */
       private void populateErrorMsgs() throws Exception
       {
              errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();
              while(errorCdList.hasNext()){
              // A code string that is not a valid short throws here and stops both the message
              // collection and the save loop that called this method.
              errMsgCd = Short.parseShort((String)errorCdList.next());
              errMsgBean.setErrorMsgCd(errMsgCd);
              errMsgBean.findByPrimaryKey();
              errorMsgs.add(errMsgBean.getErrorMsgTx());             }
              acceptPaymentPlanUIBean.setErrorMessages(errorMsgs);
       }
       /**
        * Fills the single shared policyHistoryVO from the currently loaded polTpaRmbrsmntVO and
        * the given event and values, overwriting every field the previous call set. The caller
        * must persist the VO before the next call.
        */
       private void populateHistoryVO(short par_eventCode,String  par_eventDesc,short fieldId,String userFieldValue,String tableFieldValue)throws Exception{

           policyHistoryVO.getPolicyHistoryPK().setPolicyNo(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
           policyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
           policyHistoryVO.setPolicyRuleTypeCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
           policyHistoryVO.setPolRuleSubtypCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());
           // Field id 2038 records layer 0; any other field id keeps the layer sequence from the
           // reimbursement row key.
           if(fieldId == 2038)
              policyHistoryVO.setLayerSqn((short)0);
           else policyHistoryVO.setLayerSqn(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
           policyHistoryVO.setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
           policyHistoryVO.setClientCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
           policyHistoryVO.setValuationEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());
           policyHistoryVO.setFieldId(fieldId);
           policyHistoryVO.setCurrentValue(userFieldValue);
           policyHistoryVO.setPreviousValue(tableFieldValue);
           policyHistoryVO.setOriginalValue(" ");
           policyHistoryVO.setCurrentValueSystemSourceCd(SYSTEM_SRC_CD);
           policyHistoryVO.setOriginalValueSystemSourceCd(null);
           // In the reject path, populatePtrVO has already set polSystemSrcCd to SYSTEM_SRC_CD, so
           // this previous-value source equals SYSTEM_SRC_CD.
           policyHistoryVO.setPreviousValueSystemSourceCd(polTpaRmbrsmntVO.getPolSystemSrcCd());
           policyHistoryVO.setUtEventCode(par_eventCode);
           policyHistoryVO.setEventDesc(par_eventDesc);
           policyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
       }

        /**
         * Clones the master row and moves the clone to the sub-policy's number and effective date,
         * keeping the TPA, client, rule type, subtype and layer. It writes only when the
         * sub-policy already has a row for the same TPA and client: ITD updates that layer, and
         * PIT creates a row and, for STD/STD, runs processPolicyTables. Unlike the master path,
         * there is no INSURED layer-rule check here.
         */
        private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO,SubPolicyVO subPolicyVO) throws Exception {

                tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
                tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
                tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
                polTpaRmbrsmntBean.findByPolTpaClient(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                      tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt() ,
                                                      tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
                                                      tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd()
                                                     );

                // If the sub-policy has no row for this TPA and client, nothing is written for it.
                if(polTpaRmbrsmntBean.next()){
                    if(itdFlag)  polTpaRmbrsmntUpdateService.updateLayer(tempPolTpaRmbrsmntVO);
                    else if(pitFlag) {
                        polTpaRmbrsmntUpdateService.create(tempPolTpaRmbrsmntVO);
                        if(tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD")
                           && tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")){
                             processPolicyTables(tempPolTpaRmbrsmntVO);
                        }
                    }
                }
       }
        /**
         * Called for a standard layer. For layer 1, creates a policy payment plan
         * row when the policy has exactly one TPA.
         */
         private void processPolicyTables(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

                int ptrcount = 0;

                // Only layer 1 is handled; every other layer returns without any writes.
                if (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1)
                {
                        ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                                                                 userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());

                        // A TPA count of zero or of more than one leaves the policy payment plan
                        // untouched.
                        if (ptrcount == 1) {
                              populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
                              createPaymentPlan(polPymtPlanVO);
                         } // if ptrcount=1
                }
        }

        /**
         * Builds a new payment-plan VO keyed by policy number, policy effective date and valuation
         * effective date, with the plan code and valuation expiry copied from the reimbursement
         * row. It stores the VO in polPymtPlanVO, which createPaymentPlan then receives.
         */
        private void populatePolPymtPlanVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

                polPymtPlanVO = new PolPymtPlanVO();
                polPymtPlanVO.getPolPymtPlanPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
                polPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
                polPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                polPymtPlanVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                polPymtPlanVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
                // A null prepaid installment code is stored as an empty string, so the new VO
                // never carries null here.
                if (userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null)
                    polPymtPlanVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
                else
                    polPymtPlanVO.setPrepaidInstallProg("");

        }

        /**
         * Creates the payment plan row unless an equal plan is already in effect. When the policy
         * has an active payment-plan row, the row before this valuation date is compared with the
         * new one. When it has none, the active policy program row is compared instead. Prepaid
         * codes count as equal when both are null or when their trimmed values match ignoring
         * case.
         */
        public void createPaymentPlan(PolPymtPlanVO polPymtPlanVO) throws Exception {

                boolean createFlag = true;

                if (polPymtPlanBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),
                                                  polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())) {
                        // If there is no earlier row for this key, createFlag stays true and the
                        // row is created.
                        polPymtPlanBean.findPrevActiveValtnEffDtRow(polPymtPlanVO.getPolPymtPlanPK());
                        if (polPymtPlanBean.next()) {
                                // Both the plan code and the prepaid program must match for the
                                // create to be skipped; for example, the same plan code with a
                                // different prepaid program still creates a row.
                                if ((polPymtPlanBean.getPolPymtPlanVO().getLossPymtPlanCd()==polPymtPlanVO.getLossPymtPlanCd()) &&
                                     (((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg()!=null) &&
                                       (polPymtPlanVO.getPrepaidInstallProg()!=null) &&
                                       polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg().trim().equalsIgnoreCase(
                                                                                                                          polPymtPlanVO.getPrepaidInstallProg().trim()))||

                                       ((polPymtPlanBean.getPolPymtPlanVO().getPrepaidInstallProg()==null) &&
                                        (polPymtPlanVO.getPrepaidInstallProg()==null)))) {
                                        createFlag = false;
                                }
                        }
                } // an active payment plan row exists
                else if ((policyProgramBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),
                                                          polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())) &&
                         (policyProgramBean.getPolicyProgramVO().getLossPymtPlanCd() == polPymtPlanVO.getLossPymtPlanCd())) {

                        // When the program's plan code matches, only prepaid and installment plans
                        // also need a matching prepaid program in the additional policy data. Any
                        // other matching plan code skips the create outright.
                        if ((polPymtPlanVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_PREPAID) ||
                                (polPymtPlanVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_INSTALLMENTS)) {
                                if ((policyAddlDataBean.findActiveRow(polPymtPlanVO.getPolPymtPlanPK().getPolicyNo(),
                                                                      polPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt())) &&
                                    (((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg()!=null) &&
                                      (polPymtPlanVO.getPrepaidInstallProg() != null) &&
                                      policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg().trim().equalsIgnoreCase(
                                                                                                                                      polPymtPlanVO.getPrepaidInstallProg().trim())) ||
                                     ((policyAddlDataBean.getPolicyAddlDataVO().getPrepaidInstallProg()==null) &&
                                      (polPymtPlanVO.getPrepaidInstallProg() == null)))) {
                                        createFlag = false;
                                }
                        }
                        else
                                createFlag = false;
                }

                // createFlag is false only when one of the equality checks above matched;
                // otherwise the new row is written through the update service.
                if (createFlag)
                        polPymtPlanUpdateService.create(polPymtPlanVO);
        }

 }
