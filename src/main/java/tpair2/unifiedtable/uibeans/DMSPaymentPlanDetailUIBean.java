package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

/**
 * DMSPaymentPlanDetailUIBean, a UI bean associated with PolTpaRmbrsmnt
 * table
 */

public class DMSPaymentPlanDetailUIBean {

   private Connection theConnection;
   private int policyNo;
   private Date policyEfctvDt;
   private Date lossvaluationDt;
   private String polRuleTypecd;
   private String polSubRuleTypeCd;
   private short layerNo;
   private String assignedTo;
   private double layerFloorAmt;
   private double layerCeilingAmt;
   private String coverageTypeCd;
   private String coverageTypeDesc;
   private String expenseTypeCd;
   private double excessExpForProRata;
   private String captiveInd;
   private short tpaId;
   private String tpaName;
   private String clientId;
   private String insuredName;
   private String currentPaymentPlan;
   private String dmsPaymentPlan;
   private String currentPaymentPlanDesc;
   private String dmsPaymentPlanDesc;
   private String prePaidInstallProg;
   private String prePaidInstallProgDesc;
   private String reimType;
   private String reimTypeDesc;
   private String prepaidInstallProgDetails[][];
   private String reimbursementTypeDetails[][];
   private String paymentPlanDetails[][];
   private PolicyLayerRuleVO policyLayerRuleVO;
   private PolicyLayerRulePK policyLayerRulePK;
   private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
   private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
   private PolicyHistoryVO policyHistoryVO;
   private DefaultInsrdNmBean defaultInsrdNmBean;
   private PolLayerRuleBean polLayerRuleBean;
   private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
   private PolicyHistoryBean policyHistoryBean;
   private CoverageTypeCache coverageTypeCache;
   private TpaCache2 tpaCache;
   private  ReimbursementCodeCache reimbursementCodeCache;
   private PaymentPlanCache paymentPlanCache;
   private PrepaidInstallProgCache prepaidInstallProgCache;
   private List errorMessages;

   /**
    * DMSPaymentPlanDetailUIBean constructor.
    * 
    * @param conn -
    *           Connection
    * @throws Exception
    */
   public DMSPaymentPlanDetailUIBean(Connection conn)
         throws Exception {
      theConnection = conn;
      polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
      policyLayerRuleVO = new PolicyLayerRuleVO();
      policyHistoryVO = new PolicyHistoryVO();
      defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
      polLayerRuleBean = new PolLayerRuleBean(theConnection);
      polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
      policyHistoryBean = new PolicyHistoryBean(theConnection);
      coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
      paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
      prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
      reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
      tpaCache = TpaCache2.getInstance(theConnection);

   }

   /**
    * Checks if there are more elements to browse.
    * 
    * @return boolean -
    * @throws Exception
    */
   public boolean hasMoreElements() throws Exception {
      if (polTpaRmbrsmntBean.next()) {
         return true;
      }

      return false;
   } // end of hasMoreElements

   /**
    * Loads the values of the current row.
    * 
    * @throws Exception
    */
   public void next() throws Exception {
      polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
      setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
      setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
      // A null client code is shown as an empty string, but the insured name lookup below still
      // receives the original value.
      if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd()!=null){
      setClientId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
      }else{
         setClientId("");
      }
      ResultSet rs = defaultInsrdNmBean.findInsuredName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
            polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
      // When several insured names come back the last one wins; when none do, the name is
      // cleared.
      setInsuredName(null);
      while (rs.next()) {
         setInsuredName(rs.getString(1));
      }
      setLossvaluationDt(polTpaRmbrsmntVO.getValuationEfctvDt());
      setCurrentPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
      setPrePaidInstallProgDesc(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
      setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
      setReimType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
      
      // get DMS_PAYMENT_PLAN in PTR
      policyHistoryVO.getPolicyHistoryPK().setPolicyNo((polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo()));
      policyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
      policyHistoryVO.setPolicyRuleTypeCd("STD");
      policyHistoryVO.setPolRuleSubtypCd("STD");
      policyHistoryVO.setLayerSqn((short)1);
      policyHistoryVO.setFieldId((short)2002);//field_id for DMS Payment Plan=2002
      policyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED); //event code for PTR=7
      policyHistoryBean.findActiveRowForPTRForDetailScreen(policyHistoryVO);
      // Replaces the reused VO with the one the bean found, so the next row's key is set on that
      // object.
      policyHistoryVO=policyHistoryBean.getPolicyHistoryVO();
      // When there is no history value the DMS plan fields are cleared.
      if(policyHistoryVO.getCurrentValue()!=null ){
         // The raw stored code goes into the description field and its cache description into the
         // plan field, the reverse of what the names suggest.
         setDmsPaymentPlanDesc(policyHistoryVO.getCurrentValue());
         setDmsPaymentPlan(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getCurrentValue().trim()));
      }else{
         setDmsPaymentPlan(null);
         setDmsPaymentPlanDesc(null);
      }
      
      
      
      
   }


   /**
    * Despite the name, this returns the cursor to the first row.
    */
   public void fetchNextRow() throws SQLException {
      polTpaRmbrsmntBean.moveToFirstRow();
   }

   /**
    * Loads the active rules for one policy, effective date and layer and the dropdown lists
    * together, so the detail page has both before iterating.
    */
   public void populateDetailScreen(
         int par_policyNo,
         Date par_policyEfctvDt,
         short par_layerNo)
         throws Exception {
      polTpaRmbrsmntBean.findAllActiveCurrentRules(par_policyNo, par_policyEfctvDt, par_layerNo);
      setAllCacheDetails();
   }

   /**
    * Fills the arrays the page uses for its code lists; each call reloads them from the caches.
    */
   public void setAllCacheDetails() throws Exception {
      setPrepaidInstallPgmDetails();
      setReimbursementTypeDetails();
      setPaymentPlanDetails();

   }

     /**
    * @return Returns the policyNo.
    */
   public int getPolicyNo() {
      return policyNo;
   }

   /**
    * @param policyNo
    *           The policyNo to set.
    */
   public void setPolicyNo(int policyNo) {
      this.policyNo = policyNo;
   }

   /**
    * @return Returns the policyEfctvDt.
    */
   public Date getPolicyEfctvDt() {
      return policyEfctvDt;
   }

   /**
    * @param policyEfctvDt
    *           The policyEfctvDt to set.
    */
   public void setPolicyEfctvDt(Date policyEfctvDt) {
      this.policyEfctvDt = policyEfctvDt;
   }

   /**
    * @return Returns the polRuleTypecd.
    */
   public String getPolRuleTypecd() {
      return polRuleTypecd;
   }

   /**
    * @param polRuleTypecd
    *           The polRuleTypecd to set.
    */
   public void setPolRuleTypecd(String polRuleTypecd) {
      this.polRuleTypecd = polRuleTypecd;
   }

   /**
    * @return Returns the polSubRuleTypeCd.
    */
   public String getPolSubRuleTypeCd() {
      return polSubRuleTypeCd;
   }

   /**
    * @param polSubRuleTypeCd
    *           The polSubRuleTypeCd to set.
    */
   public void setPolSubRuleTypeCd(String polSubRuleTypeCd) {
      this.polSubRuleTypeCd = polSubRuleTypeCd;
   }

   /**
    * @return Returns the layerNo.
    */
   public short getLayerNo() {
      return layerNo;
   }

   /**
    * @param layerNo
    *           The layerNo to set.
    */
   public void setLayerNo(short layerNo) {
      this.layerNo = layerNo;
   }

   /**
    * @return Returns the assignedTo.
    */
   public String getAssignedTo() {
      return assignedTo;
   }

   /**
    * @param assignedTo
    *           The assignedTo to set.
    */
   public void setAssignedTo(String assignedTo) {
      this.assignedTo = assignedTo;
   }

   /**
    * @return Returns the layerFloorAmt.
    */
   public double getLayerFloorAmt() {
      return layerFloorAmt;
   }

   /**
    * @param layerFloorAmt
    *           The layerFloorAmt to set.
    */
   public void setLayerFloorAmt(double layerFloorAmt) {
      this.layerFloorAmt = layerFloorAmt;
   }

   /**
    * @return Returns the layerCeilingAmt.
    */
   public double getLayerCeilingAmt() {
      return layerCeilingAmt;
   }

   /**
    * @param layerCeilingAmt
    *           The layerCeilingAmt to set.
    */
   public void setLayerCeilingAmt(double layerCeilingAmt) {
      this.layerCeilingAmt = layerCeilingAmt;
   }

   /**
    * @return Returns the coverageTypeCd.
    */
   public String getCoverageTypeCd() {
      return coverageTypeCd;
   }

   /**
    * @param coverageTypeCd
    *           The coverageTypeCd to set.
    */
   public void setCoverageTypeCd(String coverageTypeCd) {
      this.coverageTypeCd = coverageTypeCd;
   }

   /**
    * @return Returns the expenseTypeCd.
    */
   public String getExpenseTypeCd() {
      return expenseTypeCd;
   }

   /**
    * @param expenseTypeCd
    *           The expenseTypeCd to set.
    */
   public void setExpenseTypeCd(String expenseTypeCd) {
      this.expenseTypeCd = expenseTypeCd;
   }

   /**
    * @return Returns the excessExpForProRata.
    */
   public double getExcessExpForProRata() {
      return excessExpForProRata;
   }

   /**
    * @param excessExpForProRata
    *           The excessExpForProRata to set.
    */
   public void setExcessExpForProRata(double excessExpForProRata) {
      this.excessExpForProRata = excessExpForProRata;
   }

   /**
    * @return Returns the captiveInd.
    */
   public String getCaptiveInd() {
      return captiveInd;
   }

   /**
    * @param captiveInd
    *           The captiveInd to set.
    */
   public void setCaptiveInd(String captiveInd) {
      this.captiveInd = captiveInd;
   }

   /**
    * @return Returns the tpaId.
    */
   public short getTpaId() {
      return tpaId;
   }

   /**
    * @param tpaId
    *           The tpaId to set.
    */
   public void setTpaId(short tpaId) {
      this.tpaId = tpaId;
   }

   /**
    * @return Returns the tpaName.
    */
   public String getTpaName() {
      return tpaName;
   }

   /**
    * @param tpaName
    *           The tpaName to set.
    */
   public void setTpaName(String tpaName) {
      this.tpaName = tpaName;
   }

   /**
    * @return Returns the clientId.
    */
   public String getClientId() {
      return clientId;
   }

   /**
    * @param clientId
    *           The clientId to set.
    */
   public void setClientId(String clientId) {
      this.clientId = clientId;
   }

   /**
    * @return Returns the insuredName.
    */
   public String getInsuredName() {
      return insuredName;
   }

   /**
    * @param insuredName
    *           The insuredName to set.
    */
   public void setInsuredName(String insuredName) {
      this.insuredName = insuredName;
   }

   /**
    * @return Returns the prePaidInstallProg.
    */
   public String getPrePaidInstallProg() {
      return prePaidInstallProg;
   }

   /**
    * @param prePaidInstallProg
    *           The prePaidInstallProg to set.
    */
   public void setPrePaidInstallProg(String prePaidInstallProg) {
      this.prePaidInstallProg = prePaidInstallProg;
   }

   /**
    * @return Returns the prePaidInstallProgDesc.
    */
   public String getPrePaidInstallProgDesc() {
      return prePaidInstallProgDesc;
   }

   /**
    * @param prePaidInstallProgDesc
    *           The prePaidInstallProgDesc to set.
    */
   public void setPrePaidInstallProgDesc(String prePaidInstallProgDesc) {
      this.prePaidInstallProgDesc = prePaidInstallProgDesc;
   }

   /**
    * @return Returns the reimType.
    */
   public String getReimType() {
      return reimType;
   }

   /**
    * @param reimType
    *           The reimType to set.
    */
   public void setReimType(String reimType) {
      this.reimType = reimType;
   }

   /**
    * @return Returns the reimTypeDesc.
    */
   public String getReimTypeDesc() {
      return reimTypeDesc;
   }

   /**
    * @param reimTypeDesc
    *           The reimTypeDesc to set.
    */
   public void setReimTypeDesc(String reimTypeDesc) {
      this.reimTypeDesc = reimTypeDesc;
   }

   /**
    * @return Returns the lossvaluationDt.
    */
   public Date getLossvaluationDt() {
      return lossvaluationDt;
   }

   /**
    * @param lossvaluationDt
    *           The lossvaluationDt to set.
    */
   public void setLossvaluationDt(Date lossvaluationDt) {
      this.lossvaluationDt = lossvaluationDt;
   }

   /**
    * @return Returns the currentPaymentPlan.
    */
   public String getCurrentPaymentPlan() {
      return currentPaymentPlan;
   }

   /**
    * @param currentPaymentPlan
    *           The currentPaymentPlan to set.
    */
   public void setCurrentPaymentPlan(String currentPaymentPlan) {
      this.currentPaymentPlan = currentPaymentPlan;
   }

   /**
    * @return Returns the currentPaymentPlanDesc.
    */
   public String getCurrentPaymentPlanDesc() {
      return currentPaymentPlanDesc;
   }

   /**
    * @param currentPaymentPlanDesc
    *           The currentPaymentPlanDesc to set.
    */
   public void setCurrentPaymentPlanDesc(String currentPaymentPlanDesc) {
      this.currentPaymentPlanDesc = currentPaymentPlanDesc;
   }

   /**
    * @return Returns the prepaidInstallProgDetails.
    */
   public String[][] getPrepaidInstallProgDetails() {
      return prepaidInstallProgDetails;
   }

   /**
    * Loads the prepaidInstallProgDetails from the cache.
    */
   public void setPrepaidInstallPgmDetails() throws Exception {
      prepaidInstallProgDetails = prepaidInstallProgCache.getPrepaidInstPrgCdArray();
   }

   /**
    * @return Returns the reimbursementTypeDetails.
    */
   public String[][] getReimbursementTypeDetails() {
      return reimbursementTypeDetails;
   }

   /**
    * Loads the reimbursementTypeDetails from the cache.
    */
   public void setReimbursementTypeDetails() {
      reimbursementTypeDetails = reimbursementCodeCache.getRreimbursementCdArray();
   }

 
   /**
    * @return Returns the dmsPaymentPlan.
    */
   public String getDmsPaymentPlan() {
      return dmsPaymentPlan;
   }

   /**
    * @param dmsPaymentPlan
    *           The dmsPaymentPlan to set.
    */
   public void setDmsPaymentPlan(String dmsPaymentPlan) {
      this.dmsPaymentPlan = dmsPaymentPlan;
   }

   /**
    * @return Returns the payment Plan Desc.
    */
   public String getDmsPaymentPlanDesc() {
      return dmsPaymentPlanDesc;
   }

   /**
    * @param dmsPaymentPlanDesc
    *           The dmsPaymentPlanDesc to set.
    */
   public void setDmsPaymentPlanDesc(String dmsPaymentPlanDesc) {
      this.dmsPaymentPlanDesc = dmsPaymentPlanDesc;
   }

   /**
    * @return Returns the payment plan details.
    */
   public String[][] getPaymentPlanDetails() {
      return paymentPlanDetails;
   }

   public void setPaymentPlanDetails() {
      paymentPlanDetails = paymentPlanDetails;
   }

   /**
    * @return Returns the Coverage Type Desc.
    */
   public String getCoverageTypeDesc() {
      return coverageTypeDesc;
   }

   /**
    * @param coverageTypeDesc
    *           The coverageTypeDesc to set.
    */
   public void setCoverageTypeDesc(String coverageTypeDesc) {
      this.coverageTypeDesc = coverageTypeDesc;
   }

   /**
    * @return Returns the error messages.
    */
   public List getErrorMessages() {
      return errorMessages;
   }

   /**
    * @param errorMessages
    *           The errorMessages to set.
    */
   public void setErrorMessages(List errorMessages) {
      this.errorMessages = errorMessages;
   }
   

 

}
