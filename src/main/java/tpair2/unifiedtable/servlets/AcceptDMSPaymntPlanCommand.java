/*
 * Handles one request from the DMS payment plan acceptance screen: execute calls initParm to read
 * parameters and build helpers on the inherited connection, then processMode to act, then copies
 * the results into request attributes and returns the JSP path. A Save request with navigate ITD
 * updates each policy's current STD/STD layer-1 reimbursement row, PIT creates a row from the loss
 * valuation date, and REJECT writes a policy history record instead. Per-row values arrive as
 * parallel arrays matched by index. The fields carry state between these steps, so initParm must
 * run before processMode.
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

import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyHistoryUpdateService;
import tpair2.unifiedtable.uibeans.AcceptPaymentPlanUIBean;

/**
 * AcceptDMSPaymntPlanCommand
 *
 * This is the command class for both ITD and PIT dates.From this screen the user
 * is able to update the database bases on the selection from the accept
 * payment plan screen, or reject the DMS payment plan change.
 *
 */
public class AcceptDMSPaymntPlanCommand
extends DmsPaymentPlanChangeProcessor
implements Serializable {
    //Navigation
    private final String ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN =
        "unipolicy/AcceptDMSPaymentPlan.jsp";
    private final String SAVE_STATUS_TRUE = "T";
    private final String SAVE_STATUS_FALSE = "F";
    /**
     * Source code passed to the update and history services, stamped on every reimbursement row in
     * populatePtrVO and recorded as the current-value source in history rows.
     */
    private final String SYSTEM_SRC_CD = "FUSION";

    private String mode;
    private String buttonPressed;
    private String whatToDo;
    private String navigate;
    private String displayJsp;
    private String saveStatusFlag;


    /**
     * These mode flags are only ever set to true, in initParm; nothing in this class resets them
     * to false.
     */
    private boolean saveFlag = false;
    private boolean viewFlag = false;
    private boolean itdFlag = false;
    private boolean pitFlag = false;
    private boolean rejectFlag = false;

    /**
     * Parallel arrays from the screen's per-row fields: index i of each array describes the same
     * policy, so all must have at least as many entries as policyNoArray.
     */
    private String[] policyNoArray;
    private String[] policyEfctvDtArray;
    private String[] dmsPaymentPlanArray;
    private String[] prepaidInstallCdArray;
    private String[] reimTypeCdArray;

    /**
     * Screen list strings that are read from the request, echoed back as request attributes and
     * passed to populateAcceptScreenFromList so the screen can be rebuilt after any action.
     */
    private String policyNoString;
    private String policyEffDtString;
    private String dmsPymntPlanString;
    private String prepaidInstallString;
    private String reimbursementTypeString;

    /**
     * Only set for PIT saves; null when the screen field is blank, and then copied as null onto
     * each new row.
     */
    private Date lossValuEffDt;

    private AcceptPaymentPlanUIBean acceptPaymentPlanUIBean;
    private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
    private ReimbursementCodeCache reimbursementCodeCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;

    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
    private ErrMsgBean errMsgBean;
    private PolicyHistoryUpdateService policyHistoryUpdateService;
    private PolicyHistoryVO policyHistoryVO;


    //Pre Requsite, delete, Select Methods and variables
    private Iterator errorCdList;
    private short errMsgCd;
    private List errorCode;
    private List errorMsgs;
    /**
     * execute
     *
     * This is the default method when the command gets executed.
     *
     * @param request Returns HttpServletRequest
     * @return Returns the value of the variable displayJsp
     * @exception Exception
     */
    public String execute(HttpServletRequest request)
    throws Exception {
        // Reset at the start so the "saveStatus" attribute is empty unless a save branch sets it
        // to "T".
        saveStatusFlag = "";

        initParm(request);

        processMode(request);

        // These attributes are set even when processMode did nothing, so the JSP always receives
        // the caches and the list strings.
        request.setAttribute("navigate",navigate);
        request.setAttribute("acceptPaymentPlanUIBean",acceptPaymentPlanUIBean);
        request.setAttribute("reimbursementCodeCache",reimbursementCodeCache);
        request.setAttribute("paymentPlanCache",paymentPlanCache);
        request.setAttribute("prepaidInstallProgCache",
                prepaidInstallProgCache);
        request.setAttribute("saveStatus", saveStatusFlag);
        request.setAttribute("policyNoString", policyNoString);
        request.setAttribute("policyEffDtString", policyEffDtString);
        request.setAttribute("dmsPymntPlanString", dmsPymntPlanString);
        request.setAttribute("prepaidInstallString", prepaidInstallString);
        request.setAttribute("reimbursementTypeString", reimbursementTypeString);

        // Stays unassigned in this call when a Save arrives with a navigate value other than PIT,
        // ITD or REJECT.
        return displayJsp;

    }

    /**
     * initParm
     *
     * This method initialize all the form variables.
     *
     * @param request HttpServletRequest
     * @exception Exception
     */
    private void initParm(HttpServletRequest request)
    throws Exception {

        // Every helper below is built per request on the connection held by
        // dmsPaymentPlanChangeCommandParm, so the update, history and lookup calls all share it.
        polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();

        polTpaRmbrsmntBean =
            new PolTpaRmbrsmntBean(
                dmsPaymentPlanChangeCommandParm.getConnection());

        polTpaReimbRulePreRequisite
            = new PolTpaReimbRulePreRequisite(
                dmsPaymentPlanChangeCommandParm.getConnection());

        polTpaRmbrsmntUpdateService
            = new PolTpaRmbrsmntUpdateService(
                dmsPaymentPlanChangeCommandParm.getConnection(),
                SYSTEM_SRC_CD,
                dmsPaymentPlanChangeCommandParm.getAuditTrailId());
        policyHistoryVO = new PolicyHistoryVO();
        policyHistoryUpdateService = new PolicyHistoryUpdateService(
            dmsPaymentPlanChangeCommandParm.getConnection(),
            dmsPaymentPlanChangeCommandParm.getAuditTrailId(), SYSTEM_SRC_CD);

        errMsgBean = new ErrMsgBean();
        errMsgBean.setConnection(dmsPaymentPlanChangeCommandParm
                .getConnection());
        errorMsgs = new ArrayList();

        // The three caches come from getInstance and are handed to the JSP for its code lists.
        reimbursementCodeCache =
            ReimbursementCodeCache
                .getInstance(dmsPaymentPlanChangeCommandParm.getConnection());

        paymentPlanCache =
            PaymentPlanCache.getInstance(dmsPaymentPlanChangeCommandParm
                    .getConnection());

        prepaidInstallProgCache =
            PrepaidInstallProgCache
                .getInstance(dmsPaymentPlanChangeCommandParm.getConnection());


        acceptPaymentPlanUIBean =
            new AcceptPaymentPlanUIBean(dmsPaymentPlanChangeCommandParm
                    .getConnection());

        // Read with an empty default, so trim below has a string to work on.
        whatToDo =
            ServletParametersRead.getParameter(
                request,
                "whatToDo",
                true,
                true,
                false,
                "");

        // The match ignores case; any other value, including an empty one, selects view mode.
        if ("Save".equalsIgnoreCase(whatToDo.trim())) {
            saveFlag = true;
        } else {
            viewFlag = true;
        }

        navigate =
            ServletParametersRead.getParameter(request, "Navigate", true, true,
                false, "");
        // Compared without trimming; at most one of the three flags is set, and none for any other
        // value.
        if (navigate.equalsIgnoreCase("PIT")) {
            pitFlag = true;
        } else if (navigate.equalsIgnoreCase("ITD")) {
            itdFlag = true;
        } else if (navigate.equalsIgnoreCase("REJECT")) {
            rejectFlag = true;
        }

        // The first read uses a null default only to test for presence; the field is assigned only
        // when that read is non-null.
        if (ServletParametersRead.getParameter(request,"policyNoString",
        true,true,false,null)!=null) {
            policyNoString = ServletParametersRead.getParameter(request,
                "policyNoString",
                true,true,false,"");
        }

        if (ServletParametersRead.getParameter(request,"policyEffDtString",
        true,true,false,null)!=null) {
            policyEffDtString = ServletParametersRead.getParameter(request,
                "policyEffDtString",
                true,true,false,"");
        }

        if (ServletParametersRead.getParameter(request,"dmsPymntPlanString",
        true,true,false,null)!=null) {
            dmsPymntPlanString = ServletParametersRead.getParameter(request,
                "dmsPymntPlanString",
                true,true,false,"");
        }

        if (ServletParametersRead.getParameter(request,"prepaidInstallString",
        true,true,false,null)!=null) {
            prepaidInstallString = ServletParametersRead.getParameter(request,
                "prepaidInstallString",
                true,true,false,"");
        }

        if (ServletParametersRead.getParameter(request,"reimbursementTypeString",
        true,true,false,null)!=null) {
            reimbursementTypeString = ServletParametersRead.getParameter(
                                    request,
                                    "reimbursementTypeString",
                                    true,true,false,"");
        }

        // Per-row arrays are read only for saves; view mode relies on the list strings alone.
        if (saveFlag) {
            if (ServletParametersRead.getParameters(request,"hid_PolicyNo",
            true,true,false,null)!=null) {
            policyNoArray =
                ServletParametersRead
                    .getParameters(
                        request,
                        "hid_PolicyNo",
                        true,
                        true,
                        false,
                        "0");
            }
            // Dates, prepaid codes and reimbursement codes use a null default, while policy
            // numbers and plan codes default to "0".
            if (ServletParametersRead.getParameters(request,
            "hid_PolicyEfctvDt",true,true,false,null)!=null) {
            policyEfctvDtArray =
                ServletParametersRead.getParameters(request,
                "hid_PolicyEfctvDt",true,true,false,null);
            }
            if (ServletParametersRead.getParameters(request,
            "hid_DMSPaymentPlan",true,true,false,null)!=null) {
            dmsPaymentPlanArray =
                ServletParametersRead.getParameters(request,
                "hid_DMSPaymentPlan",true,true,false,"0");
            }
            if (ServletParametersRead.getParameters(request,
            "hid_PrepaidInstallCd",true,true,false,null)!=null) {
            prepaidInstallCdArray =
                ServletParametersRead.getParameters(request,
                "hid_PrepaidInstallCd",true,true,false,null);
            }
            if (ServletParametersRead.getParameters(request,
            "reimbursementCode",true,true,false,null)!=null) {
            reimTypeCdArray =
                ServletParametersRead.getParameters(request,
                "reimbursementCode",true,true,false,null);
            }

            // Rebuilt from the per-row codes, overriding any value read above; for codes " A " and
            // "B" it becomes "A,B," with a trailing comma.
            reimbursementTypeString = "";
            for (int i = 0; i < reimTypeCdArray.length; i++) {
                reimbursementTypeString +=
                        reimTypeCdArray[i].trim() + ",";
            }
        }

        // The loss valuation date matters only for a PIT save.
        if (saveFlag && pitFlag) {
            if (ServletParametersRead.getParameter(request,"lossValuEffDt",
            true,true,false,"")!=null
             && !ServletParametersRead.getParameter(request,"lossValuEffDt",
            true,true,false,"").equals("")) {
                lossValuEffDt = DateRoutine.getSqlDate(
                    DateRoutine.getStringDate(ServletParametersRead
                    .getParameter(request,"lossValuEffDt",true,true,false,"")
                    .trim()));
                // The parsed date is put back on the request so the screen can show it again.
                request.setAttribute("lossValuEffDt",String.valueOf(
                    lossValuEffDt));
            } else {
                lossValuEffDt = null;
            }
        }
    }

    /**
    * processMode
    *
    * This method executes the correct method according
    * to its flag.
    *
    * @param request HttpServletRequest
    * @exception Exception
    */
    private void processMode(HttpServletRequest request)
    throws Exception {


        // Save dispatches on the navigate flag; view only rebuilds the screen from the list
        // strings.
        if (saveFlag) {
            if (itdFlag) {
                saveDMSPaymentPlanAsITD();
            } else if (pitFlag) {
                saveDMSPaymentPlanAsPIT();
            } else if (rejectFlag) {
                rejectDMSPaymentPlan();
            }
        } else if (viewFlag)  {
            displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
            //  populate the AcceptPaymentPlanUIBean's details from passed-in request parameters
            acceptPaymentPlanUIBean.populateAcceptScreenFromList(
                policyNoString,
                policyEffDtString,
                dmsPymntPlanString,
                prepaidInstallString,
                reimbursementTypeString);
        }
    }

    /**
    * saveDMSPaymentPlanAsITD
    *
    * This method updates the current reimbursement row with the
    * Loss Pymt Plan Cd, Prepaid Installment Cd and Reimbursement
    * Type Cd from the screen, as System Source FUSION.
    *
    * @exception Exception
    */
    private void saveDMSPaymentPlanAsITD()
    throws Exception {
        // Each row is handled on its own, so a rule failure on one row does not stop later rows
        // from saving.
        for (int i = 0; i < policyNoArray.length; i++) {

            // Integer.parseInt throws NumberFormatException for a non-numeric policy number, which
            // ends the loop and propagates to execute's caller.
            populatePtrVO(
                Integer.parseInt(policyNoArray[i]),
                DateRoutine.getSqlDate(
                    DateRoutine.getStringDate(policyEfctvDtArray[i])));

            // Policies without a current STD/STD layer-1 row are skipped silently.
            if (polTpaRmbrsmntVO == null) {
                continue;
            }
            polTpaRmbrsmntVO.getLossPymtPlanCd();
            short dmsPaymentPlan =
                Short.parseShort(dmsPaymentPlanArray[i].trim());

            polTpaRmbrsmntVO.setLossPymtPlanCd(dmsPaymentPlan);
            polTpaRmbrsmntVO.setPaymentPlanNull(false);
            polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[i]
                    .trim());
            polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[i].trim());

            // checkForChange fills the error code list read on the next line; an empty list means
            // the row passed.
            polTpaReimbRulePreRequisite.checkForChange(polTpaRmbrsmntVO);

            //if there is no error messages in ArrayList
            if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty()) {
                polTpaRmbrsmntUpdateService.updateForDMSPymtPlanChange(
                    polTpaRmbrsmntVO);

                // Once any row saves this stays "T", even if other rows fail and add error
                // messages.
                saveStatusFlag = SAVE_STATUS_TRUE;


            } else {
                // Rows that fail the rule check are not written; their messages are gathered for
                // the screen.
                populateErrorMsgs();
            }
        }

        displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
        //  populate the AcceptPaymentPlanUIBean's details from passed-in request parameters

        acceptPaymentPlanUIBean.populateAcceptScreenFromList(
            policyNoString,
            policyEffDtString,
            dmsPymntPlanString,
            prepaidInstallString,
            reimbursementTypeString);
    }

    /**
    * saveDMSPaymentPlanAsPIT
    *
    * This method creates a reimbursement row effective from the
    * loss valuation effective date with the Loss Pymt Plan Cd,
    * Prepaid Installment Cd and Reimbursement Type Cd from the
    * screen, as System Source FUSION.
    *
    * @exception Exception
    */

    private void saveDMSPaymentPlanAsPIT()
    throws Exception {
        for (int i = 0; i < policyNoArray.length; i++) {

            populatePtrVO(
                Integer.parseInt(policyNoArray[i]),
                DateRoutine.getSqlDate(
                    DateRoutine.getStringDate(policyEfctvDtArray[i])));

            if (polTpaRmbrsmntVO == null) {
                continue;
            }
            polTpaRmbrsmntVO.getLossPymtPlanCd();
            short dmsPaymentPlan =
                Short.parseShort(dmsPaymentPlanArray[i].trim());

            // Overrides the end-of-month date set by populatePtrVO, so the new row starts at the
            // loss valuation date.
            polTpaRmbrsmntVO.setValuationEfctvDt(lossValuEffDt);
            polTpaRmbrsmntVO.setLossPymtPlanCd(dmsPaymentPlan);
            polTpaRmbrsmntVO.setPaymentPlanNull(false);
            polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallCdArray[i]
                    .trim());
            polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimTypeCdArray[i].trim());

            // checkForAdd is used here, not checkForChange, because a new row is created rather
            // than the current one updated.
            polTpaReimbRulePreRequisite.checkForAdd(polTpaRmbrsmntVO);

            //if there is no error messages in ArrayList
            if (polTpaReimbRulePreRequisite.getErrorCode().isEmpty()) {
                polTpaRmbrsmntUpdateService.createForDMSPymtPlanChange(
                    polTpaRmbrsmntVO);
                    saveStatusFlag = SAVE_STATUS_TRUE;
            } else {
                populateErrorMsgs();
            }
        }

        displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
        //  populate the AcceptPaymentPlanUIBean's details from passed-in
        // request parameters

        acceptPaymentPlanUIBean.populateAcceptScreenFromList(
            policyNoString,
            policyEffDtString,
            dmsPymntPlanString,
            prepaidInstallString,
            reimbursementTypeString);
    }

    /**
     * rejectDMSPaymentPlan
     *
     * This method rejects the DMS payment plan changes and marks this
     * event as history.
     *
     * @exception  Exception
     */
    private void rejectDMSPaymentPlan()
    throws Exception {
        // Rejection runs no rule check and does not write the reimbursement row; it only records a
        // history event per policy.
        for (int i = 0; i < policyNoArray.length; i++) {

            populatePtrVO(
                Integer.parseInt(policyNoArray[i]),
                DateRoutine.getSqlDate(
                    DateRoutine.getStringDate(policyEfctvDtArray[i])));

            if (polTpaRmbrsmntVO == null) {
                continue;
            }
            // table values held here
            short ptrPaymentPlan = polTpaRmbrsmntVO.getLossPymtPlanCd();
            // values from front end UI held here
            short dmsPaymentPlan =
                Short.parseShort(dmsPaymentPlanArray[i].trim());

            // History is built from the row found by populatePtrVO: the screen's DMS plan goes in
            // as the current value and the table's plan as the previous value; field id 2002 is
            // not 2038, so the layer sequence is copied from the row.
            populateHistoryVO(
                TpairConstants.EVENT_CODE_REJECT_DMS_PYMT_PLAN,
                TpairConstants.EVENT_DS_REJECT_DMS_PYMT_PLAN,
                (short) 2002,
                String.valueOf(dmsPaymentPlan),
                String.valueOf(ptrPaymentPlan));

            policyHistoryUpdateService
                .createPolicyHistoryPTR(policyHistoryVO);

            saveStatusFlag = SAVE_STATUS_TRUE;
        }

        displayJsp = ACCEPT_DMS_PAYMENT_PLAN_CHANGE_SCREEN;
        //  populate the AcceptPaymentPlanUIBean's details from passed-in
        // request parameters

        acceptPaymentPlanUIBean.populateAcceptScreenFromList(
            policyNoString,
            policyEffDtString,
            dmsPymntPlanString,
            prepaidInstallString,
            reimbursementTypeString);
    }

    /**
    * populatePtrVO
    *
    * This method populates the PtrRmbrsmnt VO.
    *
    * @param par_PolicyNo Integer
    * @param par_PolicyEffDt Date
    * @exception Exception
    */
    private void populatePtrVO(
        int par_PolicyNo,
        Date par_PolicyEffDt)
    throws Exception {

        // Get Data from Ptr Rmrmbrsmnt Table
        polTpaRmbrsmntBean.findCurrentReimActiveRow(
            par_PolicyNo,
            par_PolicyEffDt,
            "STD",
            "STD",
            (short) 1);

        // If no current STD/STD row with layer 1 is found, the VO is set to null and the caller
        // skips this policy. Otherwise the dates and source code below are applied to it.
        if (polTpaRmbrsmntBean.next()) {
            // The VO returned by the bean becomes the shared field that the save and reject loops
            // read and change.
            polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
        } else {
            // Null is the signal the callers test to skip this policy.
            polTpaRmbrsmntVO = null;
            return;
        }

        // The valuation window is reset to start at DateRoutine.getLastDateOfMonth of the policy
        // effective date and end at the default expiry date.
        polTpaRmbrsmntVO.setValuationEfctvDt(
            DateRoutine.getLastDateOfMonth(par_PolicyEffDt));
        polTpaRmbrsmntVO.setValuationXpiryDt(
            TpairConstants.DEFAULT_EXP_DATE);
        // Set before either save or history use, so populateHistoryVO later reads FUSION as the
        // row's source code.
        polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);

    }
    /**
     * populateErrorMsgs
     *
     * This method populates array list of error message.
     *
     * @exception Exception
     */
    private void populateErrorMsgs()
        throws Exception {

        // Error codes are held as strings and parsed to short; a non-numeric code throws
        // NumberFormatException.
        errorCdList = polTpaReimbRulePreRequisite.getErrorCode().iterator();
        while (errorCdList.hasNext()) {
            errMsgCd = Short.parseShort((String) errorCdList.next());
            errMsgBean.setErrorMsgCd(errMsgCd);
            // Each code is looked up by primary key and its text appended, so messages from every
            // failed row pile up in the same list.
            errMsgBean.findByPrimaryKey();
            errorMsgs.add(errMsgBean.getErrorMsgTx());
        }
        // The same list instance is set again after each failed row, so the UI bean ends with
        // every message from this request.
        acceptPaymentPlanUIBean.setErrorMessages(errorMsgs);
    }
    /**
     * populateHistoryVO
     *
     * This method populates the policy history VO.
     *
     *
     * @exception Exception
     */
    private void populateHistoryVO(short par_eventCode,
        String par_eventDesc, short fieldId , String userFieldValue,
        String tableFieldValue) throws Exception {
    //populates the policy history vo from the current reimbursement row
        policyHistoryVO.getPolicyHistoryPK().setPolicyNo(
        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());

        // The key fields and tpa, client and valuation date below are copied from the current VO,
        // so populatePtrVO must already have filled it.
        policyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(
        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());

        policyHistoryVO.setPolicyRuleTypeCd(
        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());

        policyHistoryVO.setPolRuleSubtypCd(
        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());

        // Field id 2038 records layer sequence 0; any other id, such as the 2002 used on reject,
        // keeps the row's layer.
        if (fieldId == (short)2038) {
            policyHistoryVO.setLayerSqn((short)0);
        } else {
            policyHistoryVO.setLayerSqn(
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
        }

        policyHistoryVO.setTpaId(
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
        policyHistoryVO.setClientCd(
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        policyHistoryVO.setValuationEfctvDt(
            polTpaRmbrsmntVO.getValuationEfctvDt());


        policyHistoryVO.setFieldId(fieldId);

        policyHistoryVO.setCurrentValue(userFieldValue);

        policyHistoryVO.setPreviousValue(tableFieldValue);

        // The original value is a single space with a null source, while the current value is
        // marked FUSION.
        policyHistoryVO.setOriginalValue(" ");

        policyHistoryVO.setCurrentValueSystemSourceCd(SYSTEM_SRC_CD);

        policyHistoryVO.setOriginalValueSystemSourceCd(null);
        // After populatePtrVO this holds FUSION, not the source the row had when it was read.
        policyHistoryVO.setPreviousValueSystemSourceCd(
        polTpaRmbrsmntVO.getPolSystemSrcCd());

        policyHistoryVO.setUtEventCode(par_eventCode);
        policyHistoryVO.setEventDesc(par_eventDesc);
        // Each history row is stamped with the current time as its entry timestamp.
        policyHistoryVO
                .setTxnEntryTs(DateRoutine.getCurrentTimeStamp());

    }

}
