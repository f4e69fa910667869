/*
 * Copies a master policy's values onto its sub policies through one database connection, recording
 * each write under one audit trail id. A caller builds the helper and calls
 * initiateMasterPolicyData once with the master. That call caches the master's program, additional
 * data, billing entity number and deal type, and sets flags saying which rows exist. The caller
 * then calls process once for each sub policy. process updates the sub policy row first and copies
 * the other tables only if that row was found, while client rows are copied either way. Beans and
 * VOs are fields reused across calls, so each step can depend on state left by earlier ones.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.ArrayList;

import tpair1.common.DateRoutine;

import tpair2.billing.bo.PolBillingEntUpdateService;
import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyDealTypeBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.entityvo.grp24.PolBillingEntVO;

public class CopyPolicyHelper1 {

  /**
   * Shared by every bean and update service built in the constructor.
   */
  private Connection theConn;
  private int auditTrailId;
  private PolicyVO  masterPolicyVO;
  private SubPolicyVO  subPolicyVO;
  private SubPolicyPK  subPolicyPK;
  private PolicyDealTypeUpdateService  policyDealTypeUpdateService;
  private PolicyDealTypeVO  masterPolicyDealTypeVO;
  private PolicyDealTypeVO  subPolicyDealTypeVO;
  private PolicyDealTypeBean  masterPolicyDealTypeBean;
  private PolicyDealTypeBean  subPolicyDealTypeBean;
  private boolean  masterPolDealTypePresent;
  private PolicyBean  policyBean;
  private PolicyUpdateService  policyUpdateService;
  private PolicyVO  thePolicyVO;
  private PolicyProgramBean  masterPolicyProgramBean;
  private PolicyProgramBean  subPolicyProgramBean;
  private PolicyProgramUpdateService  policyProgramUpdateService;
  private PolicyProgramVO  masterPolicyProgramVO;
  private PolicyProgramVO  subPolicyProgramVO;
  private PolicyAddlDataBean  masterPolicyAddlDataBean;
  private PolicyAddlDataBean  subPolicyAddlDataBean;
  private PolicyAddlDataUpdateService  policyAddlDataUpdateService;
  private PolicyAddlDataVO  masterPolicyAddlDataVO;
  private PolicyAddlDataVO  subPolicyAddlDataVO;
  private boolean masterPolAddlDataPresent;
  private PolBillingEntBean  polBillingEntBean;
  private PolBillingEntUpdateService polBillingEntUpdateService;
  private PolBillingEntVO  subPolBillingEntVO;
  /**
   * Captured here because polBillingEntBean is later reused to look up sub policy rows, which
   * replaces the VO it holds.
   */
  private int billingEntityNo;
  private boolean  masterPolBillingEntPresent;
  private PolPymtPlanBean polPymtPlanBean;
  private PolPymtPlanUpdateService  polPymtPlanUpdateService;
  private PolPymtPlanVO  subPolPymtPlanVO;
  private PolPymtPlanVO masterPolPymtPlanVO;
  private boolean masterPolPymtPlanPresent;
  /**
   * Defaults to true; when set false, process skips the additional data copy for every sub policy.
   */
  private boolean  copyPolicyAddlDataFlag = true;
  /**
   * Set for each sub policy by copyPolicyDetails; keeps its previous value when the sub policy row
   * is not found.
   */
  private boolean  isSameLob;
  private boolean  isSubPolicyPresent;
  private boolean  isAiwcsProcess;
  private AiwcsPolicyClientUpdateService aiwcsPolicyClientUpdateService;
  private PolicyClientBean masterPolicyClientBean;
  private PolicyClientVO masterPolicyClientVO;

  public CopyPolicyHelper1(){
  }

  /**
   * Beans and services are created once here and reused for every master and sub policy. The
   * policy, program and additional data beans get their connection later in setBeans; the other
   * beans get it now.
   */
  public CopyPolicyHelper1(Connection con, int aAuditTrailId) throws Exception{

    theConn = con;
    auditTrailId = aAuditTrailId;
    policyBean = new PolicyBean();
    masterPolicyProgramBean = new PolicyProgramBean();
    subPolicyProgramBean = new PolicyProgramBean();
    masterPolicyAddlDataBean = new PolicyAddlDataBean();
    subPolicyAddlDataBean = new PolicyAddlDataBean();
    policyDealTypeUpdateService =  new PolicyDealTypeUpdateService(theConn, "AIWCS", auditTrailId);
    masterPolicyDealTypeBean = new PolicyDealTypeBean(theConn);
    subPolicyDealTypeBean = new PolicyDealTypeBean(theConn);
    thePolicyVO = new PolicyVO();
    masterPolicyAddlDataVO = new PolicyAddlDataVO();
    subPolicyAddlDataVO = new PolicyAddlDataVO();
    masterPolicyProgramVO = new PolicyProgramVO();
    subPolicyProgramVO = new PolicyProgramVO();
    policyUpdateService = new PolicyUpdateService(theConn, auditTrailId,"AIWCS");
    policyAddlDataUpdateService = new PolicyAddlDataUpdateService(theConn, auditTrailId);
    policyProgramUpdateService = new PolicyProgramUpdateService(theConn, auditTrailId, "AIWCS");
    polBillingEntBean = new PolBillingEntBean(theConn);
    subPolBillingEntVO = new PolBillingEntVO();
    polBillingEntUpdateService =  new PolBillingEntUpdateService(theConn, auditTrailId);
    polPymtPlanBean = new PolPymtPlanBean(theConn);
    subPolPymtPlanVO = new PolPymtPlanVO();
    masterPolPymtPlanVO = new PolPymtPlanVO();
    polPymtPlanUpdateService = new PolPymtPlanUpdateService(theConn, auditTrailId);
    aiwcsPolicyClientUpdateService = new  AiwcsPolicyClientUpdateService(theConn, auditTrailId, "AIWCS");
    masterPolicyClientBean = new PolicyClientBean();
    masterPolicyClientBean.setConnection(theConn);
    masterPolicyClientVO = new PolicyClientVO();
  }

  /**
   * Must run before process. It first gives connections to beans through setBeans, then reads the
   * master's rows by policy number and effective date. Program data is kept as a VO or as null,
   * while additional data, billing entity, payment plan and deal type each set a presence flag
   * read by the copy steps.
   */
  public void initiateMasterPolicyData(PolicyVO tableMasterPolicyVO) throws Exception{
     masterPolicyVO = tableMasterPolicyVO;
     setBeans();
     // If the master has no active program row, no program values are copied to the sub policies.
     if(masterPolicyProgramBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt()))
       masterPolicyProgramVO = masterPolicyProgramBean.getPolicyProgramVO();
     else
       masterPolicyProgramVO = null;
    if(masterPolicyAddlDataBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())){
     masterPolicyAddlDataVO = masterPolicyAddlDataBean.getPolicyAddlDataVO();
     masterPolAddlDataPresent = true;
    } else
       masterPolAddlDataPresent = false;

    if(polBillingEntBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())){
    billingEntityNo = polBillingEntBean.getPolBillingEntVO().getBillingEntityNo();
    masterPolBillingEntPresent = true;
    } else
       masterPolBillingEntPresent = false;
    // Only presence is recorded here; the master's payment plan rows are read again for each sub
    // policy.
    if(polPymtPlanBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())){
    masterPolPymtPlanPresent = true;
    } else
       masterPolPymtPlanPresent = false;
     // Deal type uses findCurrentRow, while the other tables use findActiveRow.
     if(masterPolicyDealTypeBean.findCurrentRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())){
         masterPolicyDealTypeVO = masterPolicyDealTypeBean.getPolicyDealTypeVO();
         masterPolDealTypePresent = true;
     }else
         masterPolDealTypePresent= false;
  }

   public void setCopyPolicyAddlDataFlag(boolean par_copyPolicyAddlDataFlag) {
    copyPolicyAddlDataFlag = par_copyPolicyAddlDataFlag;
  }

  /**
   * The order matters: copyPolicyDetails sets isSubPolicyPresent, which gates the dependent
   * copies. Client details are copied even when no sub policy row was found.
   */
  public void process(SubPolicyVO tableSubPolicyVO) throws Exception{
    subPolicyVO = tableSubPolicyVO;
    subPolicyPK = subPolicyVO.getSubPolicyPK();
    copyPolicyDetails();
   if (isSubPolicyPresent){
    copyPolicyProgramDetails();
     if(copyPolicyAddlDataFlag)
      copyPolicyAddlDataDetails();
     copyPolBillingEntDetails();
     copyPolPymtPlanDetails();
     copyPolicyDealTypeDetails();
   }
   copyPolicyClientDetails();
  }

  /**
   * These five beans were built without a connection, so this must run before any of their
   * lookups.
   */
  public void setBeans() throws Exception{
    policyBean.setConnection(theConn);
    masterPolicyProgramBean.setConnection(theConn);
    subPolicyProgramBean.setConnection(theConn);
    masterPolicyAddlDataBean.setConnection(theConn);
    subPolicyAddlDataBean.setConnection(theConn);
  }

  /**
   * Reads the sub policy's active row, copies the master's contract, retention, limit and
   * aggregate values onto it, and updates it with change reason "05".
   */
  public void copyPolicyDetails() throws Exception{
    if(policyBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
       thePolicyVO = policyBean.getPolicyVO();
       isSubPolicyPresent = true;
      // The line of business comparison trims and ignores case, so "wc " matches "WC".
      if(thePolicyVO.getLobCd().trim().equalsIgnoreCase(masterPolicyVO.getLobCd().trim())){
          isSameLob = true;
      }

      else
        isSameLob = false;
      thePolicyVO.setContractNo(masterPolicyVO.getContractNo());
      thePolicyVO.setContractEfctvDt(masterPolicyVO.getContractEfctvDt());
      thePolicyVO.setAigrmPolicyIn(masterPolicyVO.getAigrmPolicyIn());

      thePolicyVO.setInsuredRetntnAm(masterPolicyVO.getInsuredRetntnAm());
      // A master amount of exactly 0.0 is stored on the sub policy as null. For example, 0.0 sets
      // the null flag true and 500000.0 sets it false; the amount itself is copied in both cases.
      if(masterPolicyVO.getPolicyLimitAm()== 0.0d)
         thePolicyVO.setPolicyLimitNull(true);
      else
         thePolicyVO.setPolicyLimitNull(false);
      thePolicyVO.setPolicyLimitAm(masterPolicyVO.getPolicyLimitAm());
      if(masterPolicyVO.getGenAggAm() == 0.0d)
         thePolicyVO.setGenAggAmNull(true);
      else
         thePolicyVO.setGenAggAmNull(false);
      thePolicyVO.setGenAggAm(masterPolicyVO.getGenAggAm());
      thePolicyVO.setChangeRsnCd("05");
       // The system source code comes from the sub policy's own row and must be set before update.
       policyUpdateService.setSystemSrcCd(thePolicyVO.getPolSystemSrcCd());
      policyUpdateService.update(thePolicyVO);
    }
    else
      isSubPolicyPresent = false;
  }

  /**
   * Needs a master program VO and an active sub program row; if the sub policy has no program row,
   * nothing is created.
   */
  public void copyPolicyProgramDetails() throws Exception{

    if(masterPolicyProgramVO != null && subPolicyProgramBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
      subPolicyProgramVO = subPolicyProgramBean.getPolicyProgramVO();
      subPolicyProgramVO.setCoverageTypeCd(masterPolicyProgramVO.getCoverageTypeCd());
      subPolicyProgramVO.setLossPymtPlanCd(masterPolicyProgramVO.getLossPymtPlanCd());
      subPolicyProgramVO.setCaptiveIn(masterPolicyProgramVO.getCaptiveIn());
      subPolicyProgramVO.setExpenseTypeCd(masterPolicyProgramVO.getExpenseTypeCd());
      subPolicyProgramVO.setExcessExpensePc(masterPolicyProgramVO.getExcessExpensePc());
      // The valuation date becomes the last day of the month of the sub policy's effective date.
      subPolicyProgramVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(subPolicyPK.getPolicyEfctvDt()));
      subPolicyProgramVO.setChangeRsnCd("13");
      policyProgramUpdateService.setSystemSrcCd(subPolicyProgramVO.getPolSystemSrcCd());
      policyProgramUpdateService.update(subPolicyProgramVO);
    }

  }

  /**
   * Handles three cases. If the master has data and the sub has a row, the row is updated; if the
   * sub has no row, one is created. If the master has no data, any sub row is deleted.
   */
  public void copyPolicyAddlDataDetails() throws Exception{
    if(masterPolAddlDataPresent) {
    if(subPolicyAddlDataBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
      subPolicyAddlDataVO = subPolicyAddlDataBean.getPolicyAddlDataVO();
      populatePolicyAddlDataVO();
      // A producer number of 0 is written as null; a newly created row always gets a null producer
      // number.
      if(subPolicyAddlDataVO.getProducerNo() == 0)
          subPolicyAddlDataVO.setProducerNoNull(true);
      else
          subPolicyAddlDataVO.setProducerNoNull(false);
      policyAddlDataUpdateService.update(subPolicyAddlDataVO);
    }
    else{
      // On create, a fresh VO is used so no values from a previous sub policy remain. Only the
      // fields set here and in populatePolicyAddlDataVO are filled for this sub policy.
      subPolicyAddlDataVO = new PolicyAddlDataVO();
      populatePolicyAddlDataVO();
       // A new row takes its system source code from the master's additional data.
       subPolicyAddlDataVO.setPolSystemSrcCd(masterPolicyAddlDataVO.getPolSystemSrcCd());
      subPolicyAddlDataVO.setProducerNoNull(true);
      policyAddlDataUpdateService.create(subPolicyAddlDataVO);
    }
   } else if(subPolicyAddlDataBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
    // Master has no additional data, so drop the sub policy's row
    subPolicyAddlDataVO = subPolicyAddlDataBean.getPolicyAddlDataVO();
    policyAddlDataUpdateService.delete(subPolicyAddlDataVO);
   }
  }

  /**
   * Keys the VO to the sub policy and copies the master's fields. A reinsurance attachment point
   * of 0.0 is flagged null, the same way policy limits are handled.
   */
  private void populatePolicyAddlDataVO() throws Exception{
    subPolicyAddlDataVO.setPolicyNo(subPolicyPK.getPolicyNo());
    subPolicyAddlDataVO.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
    subPolicyAddlDataVO.setGroundUpLoss(masterPolicyAddlDataVO.getGroundUpLoss());
    subPolicyAddlDataVO.setExtBoughtOut(masterPolicyAddlDataVO.getExtBoughtOut());
    if(masterPolicyAddlDataVO.getReinsuranceAttPt() == 0.0d)
        subPolicyAddlDataVO.setReinsuranceAttPtNull(true);
    else
        subPolicyAddlDataVO.setReinsuranceAttPtNull(false);

    subPolicyAddlDataVO.setReinsuranceAttPt(masterPolicyAddlDataVO.getReinsuranceAttPt());
    subPolicyAddlDataVO.setPrepaidInstallProg(masterPolicyAddlDataVO.getPrepaidInstallProg());
    subPolicyAddlDataVO.setChangeRsnCd("05");
    subPolicyAddlDataVO.setProformaCreditCd(masterPolicyAddlDataVO.getProformaCreditCd());
    subPolicyAddlDataVO.setCreditedBranchCd(masterPolicyAddlDataVO.getCreditedBranchCd());
  }

  /**
   * When the master has no billing entity, the sub policy's billing entity is left unchanged.
   */
  private void copyPolBillingEntDetails() throws Exception{
    if(masterPolBillingEntPresent){
    if(polBillingEntBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
      subPolBillingEntVO = polBillingEntBean.getPolBillingEntVO();
      // Writes only when the numbers differ; for example, sub 12 and master 12 means no update.
      if(subPolBillingEntVO.getBillingEntityNo() != billingEntityNo){
            subPolBillingEntVO.setBillingEntityNo(billingEntityNo);
            polBillingEntUpdateService.update(subPolBillingEntVO);
      }
    }
    else{
     // Create reuses whatever VO subPolBillingEntVO holds, setting its key and billing entity
     // number to the sub policy's values.
     subPolBillingEntVO.getPolBillingEntPK().setPolicyNo(subPolicyPK.getPolicyNo());
     subPolBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
     subPolBillingEntVO.setBillingEntityNo(billingEntityNo);
     polBillingEntUpdateService.create(subPolBillingEntVO);
    }
   }
   }

  private void copyPolPymtPlanDetails() throws Exception{
   if(masterPolPymtPlanPresent){
   if(polPymtPlanBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
     // Replace the sub policy's payment plans with the master's
     polPymtPlanBean.findActiveRows(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt());
     while(polPymtPlanBean.next()){
        subPolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
        polPymtPlanUpdateService.delete(subPolPymtPlanVO);
     }
     // One bean serves both loops, so it is pointed at the master's rows only after every sub row
     // has been deleted.
     polPymtPlanBean.findActiveRows(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
     while(polPymtPlanBean.next()){
        masterPolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
        // The same subPolPymtPlanVO is refilled for each master row before create. Only the key,
        // loss payment plan code and prepaid install prog are set; any other fields keep what the
        // VO already held.
        subPolPymtPlanVO.getPolPymtPlanPK().setPolicyNo(subPolicyPK.getPolicyNo());
        subPolPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
        subPolPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(masterPolPymtPlanVO.getPolPymtPlanPK().getValuationEfctvDt());
        subPolPymtPlanVO.setLossPymtPlanCd(masterPolPymtPlanVO.getLossPymtPlanCd());
        subPolPymtPlanVO.setPrepaidInstallProg(masterPolPymtPlanVO.getPrepaidInstallProg());
        polPymtPlanUpdateService.create(subPolPymtPlanVO);
     }

     }
    else{
         // With no sub rows to remove, each master row is created directly under the sub policy
         // key.
         polPymtPlanBean.findActiveRows(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
         while(polPymtPlanBean.next()){
          masterPolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
          subPolPymtPlanVO.getPolPymtPlanPK().setPolicyNo(subPolicyPK.getPolicyNo());
          subPolPymtPlanVO.getPolPymtPlanPK().setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
          subPolPymtPlanVO.getPolPymtPlanPK().setValuationEfctvDt(masterPolPymtPlanVO.getPolPymtPlanPK().getValuationEfctvDt());
          subPolPymtPlanVO.setLossPymtPlanCd(masterPolPymtPlanVO.getLossPymtPlanCd());
          subPolPymtPlanVO.setPrepaidInstallProg(masterPolPymtPlanVO.getPrepaidInstallProg());
          polPymtPlanUpdateService.create(subPolPymtPlanVO);
         }
      }
    }
  }

    /**
     * Runs only when the master has a current deal type: an existing sub row gets the master's
     * deal type code, otherwise a row is created.
     */
    private void copyPolicyDealTypeDetails() throws Exception{
     if(masterPolDealTypePresent){
       if(subPolicyDealTypeBean.findCurrentRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt())){
           subPolicyDealTypeVO= subPolicyDealTypeBean.getPolicyDealTypeVO();
           subPolicyDealTypeVO.setDealTypeCd(masterPolicyDealTypeVO.getDealTypeCd());
           policyDealTypeUpdateService.update(subPolicyDealTypeVO);
       }else{
           // The master's cached VO is itself rekeyed to the sub policy and created, so its key
           // stays on this sub policy afterward.
           masterPolicyDealTypeVO.getPolicyDealTypePK().setPolicyNo(subPolicyPK.getPolicyNo());
           masterPolicyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
           policyDealTypeUpdateService.create(masterPolicyDealTypeVO);
       }
     }
    }

  private void copyPolicyClientDetails() throws Exception{
      ArrayList tpaClientlist = new ArrayList();
      // The boolean result is ignored; the next loop decides whether rows exist. With no master
      // clients, an empty list is still passed to update.
      masterPolicyClientBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
      while (masterPolicyClientBean.next()) {
         masterPolicyClientVO = masterPolicyClientBean.getPolicyClientVO();
         masterPolicyClientVO.setPolicyNo(subPolicyPK.getPolicyNo());
         masterPolicyClientVO.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
         masterPolicyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(subPolicyPK.getPolicyEfctvDt()));
         // Each master client row is rekeyed to the sub policy, with the valuation date set to the
         // month end of the sub's effective date, and a clone is added to the list.
         tpaClientlist.add(masterPolicyClientVO.createClone());
      }
      aiwcsPolicyClientUpdateService.update(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(),tpaClientlist, "AIWCS");
  }

  public boolean isSameLob(){
    return isSameLob;
  }

  public boolean isSubPolicyPresent(){
    return isSubPolicyPresent;
  }


  /**
   * Sets the sub policy and its key without running any copy step.
   */
  public void setSubPolicyVO(final SubPolicyVO userSubPolicyVO){
    subPolicyVO = userSubPolicyVO;
    subPolicyPK = subPolicyVO.getSubPolicyPK();
  }
  public void setAiwcsProcessFlag(){
    isAiwcsProcess = true;
  }
}
