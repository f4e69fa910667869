/*
 * Handles one request from the assign-payment-plan list screen. It either re-runs the list search,
 * or, when whatToDo is Save, deletes a batch of selected reimbursement rows and then re-runs the
 * search. initParm builds every bean, cache and update service on the connection held in
 * assignPaymentPlanCommandParm and reads the filter fields. For a delete it also splits
 * comma-separated request strings into parallel arrays, one entry per selected row. reloadList
 * echoes the filters back as request attributes, processMode picks the path, and execute publishes
 * the list bean and delete status before returning the JSP path. Deletes cascade from each row to
 * the policy payment plan table and to active subpolicies of MASTERPOL or EMPLEASING policies.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolPymtPlanUpdateService;
import tpair2.unifiedtable.bo.PolTpaReimbRulePreRequisite;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.uibeans.AssignPaymentPlanListUIBean;

/**
 * Keeps all request state in instance fields, which the steps share instead of passing as
 * arguments. initParm must therefore run first within one execute call, since reloadList,
 * processMode and the delete helpers only read what it fills.
 */
public class AssignPaymtPlanListCommand extends AssignPaymentPlanProcessor implements Serializable {

   /**
    * Stored in deleteStatusFlag, and from there in the deleteStatus request attribute, after each
    * processed row of a delete.
    */
   private final String DELETE_STATUS_TRUE = "T";
   private final String DELETE_STATUS_FALSE = "F";
   /**
    * Source-system code given to PolTpaRmbrsmntUpdateService and stamped on every row built by
    * populatePtrVO.
    */
   private final String SYSTEM_SRC_CD = "FUSION";
   private String mode;
   private String buttonPressed;
   private String whatToDo;
   private String navigate;
   /**
    * initParm raises exactly one of deleteFlag and viewFlag from whatToDo, and processMode tests
    * deleteFlag first.
    */
   private boolean deleteFlag = false;
   private boolean viewFlag = false;
   /**
    * Stays unset until a delete processes at least one row; execute publishes it as deleteStatus
    * either way.
    */
   private String deleteStatusFlag;
   private ReimbursementCodeCache reimbursementCodeCache;
   private PaymentPlanCache paymentPlanCache;
   private PrepaidInstallProgCache prepaidInstallProgCache;
   private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
   private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
   private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
   private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
   private PolLayerRuleBean polLayerRuleBean;
   private PolicyLayerRuleVO policyLayerRuleVO;
   private PolTpaReimbRulePreRequisite polTpaReimbRulePreRequisite;
   private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
   /**
    * Parallel arrays split from the comma-separated row strings of a delete. Entry i of every
    * array belongs to the same selected row, so each must be at least as long as policyNoArray.
    */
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
   private int contractNo;
   private int accountNo;
   private int quadNo;
   private short tpaId;
   private String clientId;
   /**
    * Filter values for the list search; assigned and ptr start blank and change only when their
    * parameter is non-blank.
    */
   private String assigned = "";
   private String ptr = "";
   private String lob;
   private String coverage;
   private String paymentPlan;
   private String prepaidInstallmentCD;
   private String captive;
   private String reimbursement;
   private String displayJsp;
   /**
    * Both the view path and the delete path set displayJsp to this page.
    */
   private final String ASSIGN_PAYMENT_PLAN_LIST_SCREEN = "unipolicy/AssignPaymentPlanListView.jsp";
   private AssignPaymentPlanListUIBean assignPaymentPlanListUIBean;
   private PolPymtPlanUpdateService polPymtPlanUpdateService;
   private PolPymtPlanVO polPymtPlanVO;
   private PolicyClientBean policyClientBean;
   private PolicyBean policyBean;
   private SubPolicyBean subPolicyBean;

   /**
    * Steps run in a fixed order: parameters first, because reloadList and processMode read the
    * fields initParm fills, then the filter echo, then the search or delete. The returned path is
    * whatever processMode left in displayJsp.
    */
   public String execute(HttpServletRequest request)
           throws Exception {
      initParm(request);
      reloadList(request);
      processMode(request);
      request.setAttribute("assignPaymentPlanListUIBean", assignPaymentPlanListUIBean);
      request.setAttribute("deleteStatus", deleteStatusFlag);
      return displayJsp;
   }

   private void initParm(HttpServletRequest request)
           throws Exception {
      // Every collaborator below is built on the one connection from assignPaymentPlanCommandParm,
      // so the lookups, deletes and list search all run on it.
      assignPaymentPlanListUIBean = new AssignPaymentPlanListUIBean(assignPaymentPlanCommandParm.getConnection());
      paymentPlanCache = PaymentPlanCache.getInstance(assignPaymentPlanCommandParm.getConnection());
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(assignPaymentPlanCommandParm.getConnection());
      reimbursementCodeCache = ReimbursementCodeCache.getInstance(assignPaymentPlanCommandParm.getConnection());
      polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
      polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
      polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(assignPaymentPlanCommandParm.getConnection());
      policyLayerRuleVO = new PolicyLayerRuleVO();
      polLayerRuleBean = new PolLayerRuleBean(assignPaymentPlanCommandParm.getConnection());
      polTpaReimbRulePreRequisite = new PolTpaReimbRulePreRequisite(assignPaymentPlanCommandParm.getConnection());
      // This update service gets the audit trail id, as does the payment plan service below, so
      // both record their changes against the same audit trail.
      polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(assignPaymentPlanCommandParm.getConnection(),
              SYSTEM_SRC_CD, assignPaymentPlanCommandParm.getAuditTrailId());
      policyClientBean = new PolicyClientBean();
      policyClientBean.setConnection(assignPaymentPlanCommandParm.getConnection());
      polPymtPlanUpdateService = new PolPymtPlanUpdateService(assignPaymentPlanCommandParm.getConnection(),
              assignPaymentPlanCommandParm.getAuditTrailId());
      policyBean = new PolicyBean();
      policyBean.setConnection(assignPaymentPlanCommandParm.getConnection());
      subPolicyBean = new SubPolicyBean(assignPaymentPlanCommandParm.getConnection());
      // Any value other than Save, compared case-insensitively after trimming, selects the view
      // path; this includes a blank value.
      whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
      if ("Save".equalsIgnoreCase(whatToDo.trim())) {
         deleteFlag = true;
      } else {
         viewFlag = true;
      }
      if (deleteFlag) {
         // Each row string is read only for a delete. A value such as 100,200 splits into two
         // entries, giving two rows. An absent or blank parameter leaves its array unchanged.
         if (ServletParametersRead.getParameter(request, "policyNoString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "policyNoString", true, true,
                         false, "").equals("")) {
            policyNoString = ServletParametersRead.getParameter(request, "policyNoString", true, true,
                    false, "").trim();
            policyNoArray = policyNoString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "policyEfctvDtString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "policyEfctvDtString", true, true,
                         false, "").equals("")) {
            policyEfctvDtString = ServletParametersRead.getParameter(request, "policyEfctvDtString", true, true,
                    false, "").trim();
            policyEfctvDtArray = policyEfctvDtString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "coverageTypeString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "coverageTypeString", true, true,
                         false, "").equals("")) {
            coverageTypeString = ServletParametersRead.getParameter(request, "coverageTypeString", true, true,
                    false, "").trim();
            coverageTypeArray = coverageTypeString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "lossValnEffDtString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "lossValnEffDtString", true, true,
                         false, "").equals("")) {
            lossValnEffDtString = ServletParametersRead.getParameter(request, "lossValnEffDtString", true, true,
                    false, "").trim();
            lossValnEffDtArray = lossValnEffDtString.split(",");
         }
         // The payment-plan and prepaid strings hold one code per row. populatePtrVO parses the
         // plan code as a short and treats the literal text null in the prepaid string as an empty
         // code.
         if (ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true,
                         false, "").equals("")) {
            paymentPlanString = ServletParametersRead.getParameter(request, "paymentPlanCdString", true, true,
                    false, "").trim();
            paymentPlanArray = paymentPlanString.split(",");
         }

         if (ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true,
                         false, "").equals("")) {
            prepaidInstallmentCDString = ServletParametersRead.getParameter(request, "prepaidInstallCdString", true, true,
                    false, "").trim();
            prepaidInstallmentCDArray = prepaidInstallmentCDString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "reimbursementCodeString", true,
                 true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "reimbursementCodeString",
                         true, true, false,
                         "").equals("")) {
            reimbursementString = ServletParametersRead.getParameter(request, "reimbursementCodeString",
                    true, true, false, "").trim();
            reimbursementArray = reimbursementString.split(",");
         }

         if (ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "layerRuleTypeString", true, true,
                         false, "").equals("")) {
            layerRuleTypeString = ServletParametersRead.getParameter(request, "layerRuleTypeString",
                    true, true, false, "").trim();
            layerRuleTypeArray = layerRuleTypeString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true, true,
                 false, "")
                 != null
                 && !ServletParametersRead.getParameter(request, "layerRuleSubTypeString", true,
                         true, false,
                         "").equals("")) {
            layerRuleSubTypeString = ServletParametersRead.getParameter(request, "layerRuleSubTypeString",
                    true, true, false, "").trim();
            layerRuleSubTypeArray = layerRuleSubTypeString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "layerSqnString", true, true,
                 false,
                 "")
                 != null
                 && !ServletParametersRead.getParameter(request, "layerSqnString", true, true, false,
                         "").equals(
                         "")) {
            layerSqnString = ServletParametersRead.getParameter(request, "layerSqnString", true,
                    true, false, "").trim();
            layerSqnArray = layerSqnString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "assignedToString", true,
                 true, false,
                 "")
                 != null
                 && !ServletParametersRead.getParameter(request, "assignedToString", true, true,
                         false, "").equals(
                         "")) {
            assignedToString = ServletParametersRead.getParameter(request, "assignedToString",
                    true, true, false, "").trim();
            assignedToArray = assignedToString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "tpaIdString", true, true, false,
                 "")
                 != null
                 && !ServletParametersRead.getParameter(request, "tpaIdString", true, true, false,
                         "").equals("")) {
            tpaIdString = ServletParametersRead.getParameter(request, "tpaIdString", true, true,
                    false, "").trim();
            tpaIdArray = tpaIdString.split(",");
         }
         if (ServletParametersRead.getParameter(request, "clientIdString", true, true,
                 false,
                 "")
                 != null
                 && !ServletParametersRead.getParameter(request, "clientIdString", true, true, false,
                         "").equals(
                         "")) {
            clientIdString = ServletParametersRead.getParameter(request, "clientIdString", true,
                    true, false, "").trim();
            clientIdArray = clientIdString.split(",");
         }

      }
      // Each numeric filter is parsed only when present and non-blank; otherwise it keeps its
      // current value, 0 on a fresh instance. A non-numeric value raises NumberFormatException.
      if (ServletParametersRead.getParameter(request, "contractNo", true, true, false, "")
              != null
              && !ServletParametersRead.getParameter(request, "contractNo", true, true, false, "").equals(
                      "")) {
         contractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "contractNo", true, true, false,
                 "").trim());
      }
      if (ServletParametersRead.getParameter(request, "accountNo", true, true, false,
              "") != null
              && !ServletParametersRead.getParameter(request, "accountNo", true, true, false, "").equals(
                      "")) {
         accountNo = Integer.parseInt(ServletParametersRead.getParameter(request, "accountNo", true, true, false,
                 "").trim());
      }
      if (ServletParametersRead.getParameter(request, "quadNo", true, true, false,
              "") != null
              && !ServletParametersRead.getParameter(request, "quadNo", true, true, false, "").equals("")) {
         quadNo = Integer.parseInt(ServletParametersRead.getParameter(request, "quadNo", true, true, false,
                 "").trim());
      }
      if (ServletParametersRead.getParameter(request, "tpaId", true, true, false,
              "")
              != null
              && !ServletParametersRead.getParameter(request, "tpaId", true, true, false, "").equals("")) {
         tpaId = Short.parseShort(ServletParametersRead.getParameter(request, "tpaId", true, true, false,
                 "").trim());
      }
      if (ServletParametersRead.getParameter(request, "clientId", true, true, false,
              "") != null
              && !ServletParametersRead.getParameter(request, "clientId", true, true, false, "").equals(
                      "")) {
         String client =
                 ServletParametersRead.getParameter(request, "clientId", true, true, false,
                 "").trim();
         // strip leading zeros before formatting the client code
         String tempClientString = client.replaceAll("^0*", "");
         int tempClient = 0;
         // Parsing rejects a non-numeric code with NumberFormatException before it is formatted.
         // For example, 000123 strips to 123 and is passed to getClientString, while 000 strips to
         // blank and yields an empty clientId.
         if (tempClientString.trim()
                 == null
                 || tempClientString.trim().equalsIgnoreCase("")) {
            clientId = "";
         } else {
            tempClient = Integer.parseInt(tempClientString);
            clientId = UtilityFunctions.getClientString(tempClientString);
         }
      } else {
         clientId = "";
      }
      // The null check reads with a null default while the blank check reads with "". Both must
      // pass for the value to be taken. Unlike lob and the list filters below, assigned and ptr
      // keep their value (blank: no filter) when the parameter is absent or blank, rather than being
      // reset to "".
      if (ServletParametersRead.getParameter(request, "assigned", true, true, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "assigned", true, true, false, "").equals(
                      "")) {
         assigned = ServletParametersRead.getParameter(request, "assigned", true, true, false,
                 "").trim();
      }
      if (ServletParametersRead.getParameter(request, "ptr", true, true, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "ptr", true, true, false, "").equals("")) {
         ptr = ServletParametersRead.getParameter(request, "ptr", true, true, false,
                 "").trim();
      }

      if (ServletParametersRead.getParameter(request, "lob", true, true, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "lob", true, true, false, "").equals("")) {
         lob = ServletParametersRead.getParameter(request, "lob", true, true, false,
                 "").trim();
      } else {
         lob = "";
      }
      if (ServletParametersRead.getParameter(request, "coverageList", true, true, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "coverageList", true, true, false, "").equals(
                      "")) {
         coverage = ServletParametersRead.getParameter(request, "coverageList", true, true, false,
                 "").trim();
      } else {
         coverage = "";
      }
      if (ServletParametersRead.getParameter(request, "paymentPlanList", true, true, false,
              null)
              != null
              && !ServletParametersRead.getParameter(request, "paymentPlanList", true, true, false,
                      "").equals(
                      "")) {
         paymentPlan = ServletParametersRead.getParameter(request, "paymentPlanList", true,
                 true, false, "").trim();
      } else {
         paymentPlan = "";
      }
      if (ServletParametersRead.getParameter(request, "prepaidInstallmentCDList", true,
              true, false, null)
              != null
              && !ServletParametersRead.getParameter(request, "prepaidInstallmentCDList", true,
                      true, false, "").equals("")) {
         prepaidInstallmentCD = ServletParametersRead.getParameter(request, "prepaidInstallmentCDList",
                 true, true, false, "").trim();
      } else {
         prepaidInstallmentCD = "";
      }
      // captive passes false as the second flag for the null check and the value read, but true
      // for the blank check; the value is taken only when both checks pass.
      if (ServletParametersRead.getParameter(request, "captive", true, false, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "captive", true, true, false, "").equals("")) {
         captive = ServletParametersRead.getParameter(request, "captive", true, false, false,
                 "").trim();
      } else {
         captive = "";
      }
      if (ServletParametersRead.getParameter(request, "reimbursement", true, true, false,
              null) != null
              && !ServletParametersRead.getParameter(request, "reimbursement", true, true,
                      false, "").equals("")) {
         reimbursement = ServletParametersRead.getParameter(request, "reimbursement", true, true,
                 false, "").trim();
      } else {
         reimbursement = "";
      }

   }

   /**
    * Both paths end on the list screen. The delete path runs its own search after the deletes, so
    * the list is re-read once the removals of this request have been issued.
    */
   private void processMode(HttpServletRequest request)
           throws Exception {
      if (deleteFlag) {
         deletePaymentPlan();
      } else if (viewFlag) {
         assignPaymentPlanListUIBean.populateListScreen(contractNo, accountNo, quadNo, tpaId, clientId, assigned,
                 ptr, lob, coverage, paymentPlan, prepaidInstallmentCD, captive, reimbursement);
         displayJsp = ASSIGN_PAYMENT_PLAN_LIST_SCREEN;
      }
   }

   /**
    * Works through the selected rows in order. For each row it fills the shared VO from the arrays
    * and adjusts its payment plan fields from the current layer rule. It then handles dependent
    * payment plan data, deletes the reimbursement layers for the valuation period, and repeats the
    * delete on eligible subpolicies. The row count comes from policyNoArray, and an exception on
    * any row leaves the method before the list is refreshed.
    */
   private void deletePaymentPlan()
           throws Exception {
      for (int i = 0; i < policyNoArray.length; i++) {
         populatePtrVO(i);
         // The layer rule is looked up by the row's policy number, effective date, layer sequence,
         // rule type and subtype. The payment plan fields are rewritten only when a current rule
         // exists and its layer is not assigned to INSURED.
         if (polLayerRuleBean.findCurrentRule(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.
                 getPolTpaRmbrsmntPK().getPolicyEfctvDt(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(),
                 polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                 getPolRuleSubtypCd()) && !polLayerRuleBean.getPolicyLayerRuleVO().getLayerAssignedTo().trim().
                 equalsIgnoreCase("INSURED")) {
            // Coverage type G keeps a concrete code, PAYMENT_PLAN_NA, with the null flag off,
            // while any other coverage marks the payment plan as null. Both cases clear the
            // prepaid installment code.
            if ("G".equalsIgnoreCase(polLayerRuleBean.getPolicyLayerRuleVO().
                    getCoverageTypeCd())) {
               polTpaRmbrsmntVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
               polTpaRmbrsmntVO.setPaymentPlanNull(false);
            } else {
               polTpaRmbrsmntVO.setPaymentPlanNull(true);
            }
            polTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
         }
         // Only STD/STD rows whose layer is assigned to INSURED reach processPolicyTables. Both
         // tests read the same layer rule VO, so this branch and the non-INSURED rewrite above
         // never apply to the same row.
         if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && polTpaRmbrsmntVO.
                 getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD") && polLayerRuleBean.
                 getPolicyLayerRuleVO().getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")) {
            // Runs before the layers are deleted, while the row still carries the plan and prepaid
            // codes sent in the request, because the rewrite above is skipped for INSURED layers.
            processPolicyTables(polTpaRmbrsmntVO);
         }
         // Deletes the reimbursement layers matching the row's key for its valuation period, using
         // the valuation effective and expiry dates set by populatePtrVO.
         polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(polTpaRmbrsmntVO);
         // The subpolicy cascade applies only when the master policy has an active row and its
         // trimmed type is MASTERPOL or EMPLEASING; subpolicies without an active row are skipped.
         if (policyBean.findActiveRow(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.
                 getPolTpaRmbrsmntPK().getPolicyEfctvDt()) && ("MASTERPOL".equalsIgnoreCase(policyBean.
                 getPolicyVO().getPolicyTypeCd().trim()) || "EMPLEASING".equalsIgnoreCase(policyBean.
                 getPolicyVO().getPolicyTypeCd().trim()))) {
            subPolicyBean.findSubPolicies(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), polTpaRmbrsmntVO.
                    getPolTpaRmbrsmntPK().getPolicyEfctvDt());
            while (subPolicyBean.next()) {
               SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
               // policyBean is reused for each subpolicy check, which replaces the master policy
               // row it held; the master's type has already been tested by then.
               if (policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(), tableSubPolicyVO.
                       getSubPolicyPK().getPolicyEfctvDt())) {
                  copyPTRDetails(polTpaRmbrsmntVO, tableSubPolicyVO);
               }
            }
         }
         // Set once per processed row, so the flag reads T as soon as any row completes.
         deleteStatusFlag = DELETE_STATUS_TRUE;
      }
      // Re-runs the search with the same filters as the view path, so the page shows the list as
      // it stands after the deletes.
      assignPaymentPlanListUIBean.populateListScreen(contractNo, accountNo, quadNo, tpaId, clientId, assigned, ptr,
              lob, coverage, paymentPlan, prepaidInstallmentCD, captive, reimbursement);
      displayJsp = ASSIGN_PAYMENT_PLAN_LIST_SCREEN;
   }

   /**
    * Copies row i of the parallel arrays into polTpaRmbrsmntPK and polTpaRmbrsmntVO. These objects
    * are shared by every row, so each call overwrites the previous row's values, and fields it
    * does not set, such as the payment plan null flag, keep what the last row left. A shorter
    * array raises ArrayIndexOutOfBoundsException, and a non-numeric policy, layer, TPA or plan
    * value raises NumberFormatException.
    */
   private void populatePtrVO(int i)
           throws Exception {
      polTpaRmbrsmntPK.setPolicyNo(Integer.parseInt(policyNoArray[i]));
      polTpaRmbrsmntPK.setPolicyEfctvDt(DateRoutine.getSqlDate(policyEfctvDtArray[i]));
      polTpaRmbrsmntPK.setLayerSqn(Short.parseShort(layerSqnArray[i]));
      polTpaRmbrsmntPK.setPolRuleTypCd(layerRuleTypeArray[i]);
      polTpaRmbrsmntPK.setPolRuleSubtypCd(layerRuleSubTypeArray[i]);
      polTpaRmbrsmntPK.setTpaId(Short.parseShort(tpaIdArray[i]));
      // A client id of exactly 0 is stored as an empty client code; any other text, including 00,
      // is kept as sent.
      if (!clientIdArray[i].equalsIgnoreCase("0")) {
         polTpaRmbrsmntPK.setClientCd(clientIdArray[i]);
      } else {
         polTpaRmbrsmntPK.setClientCd("");
      }
      polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getSqlDate(lossValnEffDtArray[i]));
      // The expiry always comes from TpairConstants.DEFAULT_EXP_DATE rather than from the request.
      polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
      polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(paymentPlanArray[i]));
      // The literal text null, compared case-insensitively, is stored as an empty code; other
      // values are kept as sent.
      if (prepaidInstallmentCDArray[i].equalsIgnoreCase("null")) {
         polTpaRmbrsmntVO.setPrepaidInstlmntCd("");
      } else {
         polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstallmentCDArray[i]);
      }
      polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimbursementArray[i]);
      polTpaRmbrsmntVO.setPolSystemSrcCd(SYSTEM_SRC_CD);
      // The key is attached last. Because the same key object is reused for every row, the VO's
      // key always holds the values set for the current row.
      polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);

   }

   /**
    * Echoes the filter fields back as request attributes so the list page can redisplay the
    * current search. Numeric filters are sent as strings, so on a fresh instance an absent tpaId
    * shows as 0.
    */
   private void reloadList(HttpServletRequest request)
           throws Exception {

      request.setAttribute("contractNo", String.valueOf(contractNo));
      request.setAttribute("accountNo", String.valueOf(accountNo));
      request.setAttribute("quadNo", String.valueOf(quadNo));
      request.setAttribute("tpaId", String.valueOf(tpaId));
      request.setAttribute("clientId", clientId);
      request.setAttribute("assigned", assigned);
      request.setAttribute("ptr", ptr);
      request.setAttribute("lob", lob);
      request.setAttribute("coverage", coverage);
      request.setAttribute("paymentPlan", paymentPlan);
      request.setAttribute("prepaidInstallmentCD", prepaidInstallmentCD);
      request.setAttribute("reimbursement", reimbursement);
      request.setAttribute("captive", captive);

   }

   /**
    * Deletes the policy-level payment plan row for a reimbursement row, but only when its layer
    * sequence is 1 and findTpaCount reports exactly one TPA for the policy and effective date. A
    * count of 0 or more than 1 leaves the payment plan table untouched. Called for master rows and
    * for subpolicy copies.
    */
   private void processPolicyTables(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)
           throws Exception {
      int ptrcount = 0;
      if (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1) {
         ptrcount = policyClientBean.findTpaCount(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
                 userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
         if (ptrcount == 1) {
            populatePolPymtPlanVO(userPolTpaRmbrsmntVO);
            polPymtPlanUpdateService.delete(polPymtPlanVO);
         }
      }
   }

   /**
    * Builds a fresh PolPymtPlanVO on each call, keyed by policy number, policy effective date and
    * valuation effective date. It also carries over the valuation expiry, plan code and prepaid
    * installment code from the reimbursement row, and leaves the result in polPymtPlanVO for
    * processPolicyTables to delete.
    */
   private void populatePolPymtPlanVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO)
           throws Exception {
      polPymtPlanVO = new PolPymtPlanVO();
      polPymtPlanVO.getPolPymtPlanPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
      polPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
      polPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
      polPymtPlanVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
      polPymtPlanVO.setLossPymtPlanCd(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
      polPymtPlanVO.setPrepaidInstallProg(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd());
   }

   /**
    * Applies the master row's delete to one subpolicy by cloning the master VO and switching the
    * clone's policy number and effective date to the subpolicy's. Nothing happens unless the
    * subpolicy has an active reimbursement row for the same valuation effective date. The STD/STD
    * check here does not test whether the layer is assigned to INSURED, unlike the master row.
    */
   private void copyPTRDetails(PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO, SubPolicyVO subPolicyVO)
           throws Exception {
      tempPolTpaRmbrsmntVO = masterPolTpaRmbrsmntVO.createClone();
      tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
      tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
      // The clone keeps the master's layer sequence, rule type and subtype, TPA, client and
      // valuation dates, so the lookup and the delete match the master row on everything except
      // the policy.
      if (polTpaRmbrsmntBean.findActiveRowByValEffDt(tempPolTpaRmbrsmntVO)) {
         polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(tempPolTpaRmbrsmntVO);
         if (tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && tempPolTpaRmbrsmntVO.
                 getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")) {
            processPolicyTables(tempPolTpaRmbrsmntVO);
         }
      }
   }
}
