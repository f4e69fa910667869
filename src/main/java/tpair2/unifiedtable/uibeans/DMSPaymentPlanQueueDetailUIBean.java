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
 * This backs the DMS payment plan queue detail screen. One instance walks the active reimbursement
 * rows of a single policy layer, and the fields hold the values of the current row.
 */
public class DMSPaymentPlanQueueDetailUIBean {

  private Connection theConnection;

  private int policyNo;

  /** PolicyEffective Date */
  private Date policyEfctvDt;

  /** Loss Valuation Date */
  private Date lossvaluationDt;

  /** Policy Rule Type Code */
  private String polRuleTypecd;

  /** Policy Rule Sub Type Code */
  private String polSubRuleTypeCd;

  /** layer Number */
  private short layerNo;

  /** assignedTo */
  private String assignedTo;

  /** Layer floor amount */
  private double layerFloorAmt;

  /** Layer Ceiling Amount */
  private double layerCeilingAmt;

  /** Coverage type code */
  private String coverageTypeCd;

  /** Coverage type Description */
  private String coverageTypeDesc;

  /** Expense Type code */
  private String expenseTypeCd;

  /** Excess Expense pro rate */
  private double excessExpForProRata;

  /** Captive Indicator */
  private String captiveInd;
  
  /** TpaID */
  private short tpaId;

  /** Tpa Name */
  private String tpaName;
  
  /** ClientCode */
  private String clientId;

  /** The description of client for which this policy is created. */
  private String insuredName;
  
  /** Current Payment Plan code. */
  private String currentPaymentPlan;
  
  /** DMS Payment Plan. */
  private String dmsPaymentPlan;

  /** Current Payment Plan Description. */
  private String currentPaymentPlanDesc;
  
  /** DMS Payment Plan Description. */
  private String dmsPaymentPlanDesc;
  
  /** Prepaid Installment Progran code */
  private String prePaidInstallProg;
  
  /** Prepaid Installment Progran Description */
  private String prePaidInstallProgDesc;
  
  /** Reimbursement Type Code */
  private String reimType;
    
  /** Reimbursement Type Description*/
  private String reimTypeDesc;
 
  private String[][] prepaidInstallProgDetails;
  
  private String[][] reimbursementTypeDetails;

  private String[][] paymentPlanDetails;

  // **************Diff CMP CLASSES FOR QUERYING
  // ****************//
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

  private ReimbursementCodeCache  reimbursementCodeCache;
  
  private PaymentPlanCache  paymentPlanCache;
  
  private PrepaidInstallProgCache prepaidInstallProgCache;
  
  private List errorMessages;
  

  /**
   * All helper beans share the given connection. The caches are obtained through getInstance with
   * this connection and are not created per bean. The connection must stay open for as long as
   * this bean is iterated.
   */
  public DMSPaymentPlanQueueDetailUIBean(Connection conn) throws Exception {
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
   * This method is used to check if there are more reords in the PolTpaRmbrsmnt bean.
   * 
   * @throws Exception
   */

  public boolean hasMoreElements() throws Exception {
    // This advances the cursor of polTpaRmbrsmntBean. It must be called, and must return true,
    // before next() reads the current row.
    if (polTpaRmbrsmntBean.next())
      return true;
    else
      return false;
  }

  /**
   * This method fills the fields of this bean from the current row.
   * 
   * @throws Exception
   */

  public void next() throws Exception {

    // This reads the row the cursor currently points at, which was positioned by the last
    // hasMoreElements() call. Every field set below is copied from it or derived from it.
    polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
   
    // The TPA id from the row key is stored and also used to look up the TPA name in the shared
    // TPA cache.
    setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
    setTpaName(tpaCache.getTpaName((polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId())));

    // A null client code is shown as an empty string. The raw value, which may be null, is still
    // what gets passed to the insured name lookup below.
    if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd() != null) {
      setClientId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
    } else{
      setClientId("");
    }

    ResultSet rs = defaultInsrdNmBean.findInsuredName(
        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), polTpaRmbrsmntVO
            .getPolTpaRmbrsmntPK().getClientCd());

    // Every returned row overwrites insuredName, so the last row wins. If no row is returned, the
    // name is left null. The result set is not closed here.
    setInsuredName(null);
    while (rs.next()) {
      setInsuredName(rs.getString(1));
    }

    setLossvaluationDt(polTpaRmbrsmntVO.getValuationEfctvDt());
    
    // The loss payment plan code is turned into a String to act as the cache key. Only its
    // description is stored here; currentPaymentPlan is left untouched.
    setCurrentPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
    setPrePaidInstallProgDesc(prepaidInstallProgCache.getPrepaidInstPrgDesc((polTpaRmbrsmntVO.getPrepaidInstlmntCd())));
    setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc((polTpaRmbrsmntVO.getReimbrsmntTypeCd())));
    setReimType( polTpaRmbrsmntVO.getReimbrsmntTypeCd());
        
    // The policy history key is taken from the current reimbursement row, so this must run after
    // polTpaRmbrsmntVO has been read for this row.
    policyHistoryVO.getPolicyHistoryPK().setPolicyNo(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
    policyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
    // The lookup is narrowed to the STD rule type and subtype, layer 1, field 2002 and event code
    // 7. Only a history row matching all of these supplies the DMS payment plan.
    policyHistoryVO.setPolicyRuleTypeCd("STD");
    policyHistoryVO.setPolRuleSubtypCd("STD");
    policyHistoryVO.setLayerSqn((short)1);
    policyHistoryVO.setFieldId((short)2002);
    policyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
    
    policyHistoryBean.findActiveRowForPTRForDetailScreen(policyHistoryVO);
    
    // The bean is replaced by the one the finder produced, so the key and filter values set above
    // are not kept here. The next call to next() writes its key into this returned object.
    policyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
    setDmsPaymentPlan(null);
    setDmsPaymentPlanDesc(null);
    if(policyHistoryVO.getCurrentValue() != null){
    setDmsPaymentPlanDesc(policyHistoryVO.getCurrentValue());
    // The description from the history row goes into dmsPaymentPlanDesc. The cache lookup on the
    // trimmed value goes into dmsPaymentPlan, which is the reverse of the field names. If the
    // history row has no current value, both fields are left null.
    setDmsPaymentPlan(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getCurrentValue().trim()));
    }
  }

  public void fetchNextRow() throws SQLException {
    // Despite its name, this moves the cursor of polTpaRmbrsmntBean back to its first row. The
    // next call to hasMoreElements() then advances from there, so the row list can be walked a
    // second time.
    polTpaRmbrsmntBean.moveToFirstRow();
  }

  /**
   * Loads the active current rules for the given policy and layer and
   * fills the cache details.
   * 
   * @param par_policyNo
   * @param par_policyEfctvDt
   * @param par_layerNo
   * @throws Exception
   */
  public void populateDetailScreen(int par_policyNo,
      java.sql.Date par_policyEfctvDt, short par_layerNo)throws Exception {
        
    // This loads the rows that hasMoreElements() and next() walk through. It must be called before
    // iterating.
    polTpaRmbrsmntBean.findAllActiveCurrentRules(par_policyNo,
        par_policyEfctvDt, par_layerNo);
    // This refreshes the code arrays for the drop-downs after the rows are loaded. These arrays do
    // not depend on the policy arguments.
    setAllCacheDetails();
  }


  /**
   * 
   * Set all Cache Names.
   */
  public void setAllCacheDetails() throws Exception 
  {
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
   *          The policyNo to set.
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
   *          The policyEfctvDt to set.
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
   *          The polRuleTypecd to set.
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
   *          The polSubRuleTypeCd to set.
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
   *          The layerNo to set.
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
   *          The assignedTo to set.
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
   *          The layerFloorAmt to set.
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
   *          The layerCeilingAmt to set.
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
   *          The coverageTypeCd to set.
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
   *          The expenseTypeCd to set.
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
   *          The excessExpForProRata to set.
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
   *          The captiveInd to set.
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
   *          The tpaId to set.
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
   *          The tpaName to set.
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
   *          The clientId to set.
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
   *          The insuredName to set.
   */
  public void setInsuredName(String insuredName) {
    this.insuredName = insuredName;
  }

 
  /**
   * @return Returns the prePaidInstallProg
   */
  public String getPrePaidInstallProg() {
    return prePaidInstallProg;
  }

  /**
   * @param prePaidInstallProg
   *          The prePaidInstallProg to set.
   */
  public void setPrePaidInstallProg(String prePaidInstallProg) {
    this.prePaidInstallProg = prePaidInstallProg;
  }


  public String getPrePaidInstallProgDesc() {
    return prePaidInstallProgDesc;
  }

  /**
   * @param prePaidInstallProgDesc
   *          The prePaidInstallProgDesc to set.
   */
  public void setPrePaidInstallProgDesc(String prePaidInstallProgDesc) {
    this.prePaidInstallProgDesc = prePaidInstallProgDesc;
  }

  /**
   * @return Returns the reimType
   */
  public String getReimType() {
    return reimType;
  }

  /**
   * @param reimType
   *          The reimType to set.
   */
  public void setReimType(String reimType) {
    this.reimType = reimType;
  }

  /**
   * @return Returns the reimTypeDesc
   */
  public String getReimTypeDesc() {
    return reimTypeDesc;
  }

  /**
   * @param reimTypeDesc
   *          The reimTypeDesc to set.
   */
  public void setReimTypeDesc(String reimTypeDesc) {
    this.reimTypeDesc = reimTypeDesc;
  }
 
  
  /**
   * @return Returns the lossvaluationDt
   */
  public Date getLossvaluationDt() {
    return lossvaluationDt;
  }

  /**
   * @param valuationDt
   *          The lossvaluationDt to set.
   */
  public void setLossvaluationDt(Date valuationDt) {
    this.lossvaluationDt = valuationDt;
  }
  
  
  
  /**
   * @return Returns the currentPaymentPlan.
   */
  public String getCurrentPaymentPlan() {
    return currentPaymentPlan;
  }

  /**
   * @param currentPaymentPlan
   *          The currentPaymentPlan to set.
   */
  public void setCurrentPaymentPlan(String currentPaymentPlan) {
    this.currentPaymentPlan = currentPaymentPlan;
  }
  
  public String getCurrentPaymentPlanDesc() {
    return currentPaymentPlanDesc;
  }

  public void setCurrentPaymentPlanDesc(String currentPaymentPlanDesc) {
    this.currentPaymentPlanDesc = currentPaymentPlanDesc;
  }

  /**
   * @return Returns the prepaidInstallProgDetails
   */
  public String[][] getPrepaidInstallProgDetails() {
    return prepaidInstallProgDetails;
  }

  /**
   * Set Table Code names.
   */
  public void setPrepaidInstallPgmDetails() throws Exception {
    
    // The prepaid installment program code array is taken from the shared cache. It does not
    // depend on the current row.
    this.prepaidInstallProgDetails = (prepaidInstallProgCache
        .getPrepaidInstPrgCdArray());

  }
  /**
   * @return Returns the reimbursementTypeDetails
   */
  public String[][] getReimbursementTypeDetails() {
    return reimbursementTypeDetails;
  }

  /**
   * Set Table Code names.
   */
  public void setReimbursementTypeDetails() {

    // The reimbursement code array is taken from the shared cache. It does not depend on the
    // current row.
    this.reimbursementTypeDetails = (reimbursementCodeCache.getRreimbursementCdArray());

  }
  
  
  public String getDmsPaymentPlan() {
    return dmsPaymentPlan;
  }

  public void setDmsPaymentPlan(String dmsPaymentPlan) {
    this.dmsPaymentPlan = dmsPaymentPlan;
  }
    
  public String getDmsPaymentPlanDesc() {
    return dmsPaymentPlanDesc;
  }

  public void setDmsPaymentPlanDesc(String dmsPaymentPlanDesc) {
    this.dmsPaymentPlanDesc = dmsPaymentPlanDesc;
  }

  /**
   * @return Returns the Payment Plan Code Details
   */
  public String[][] getPaymentPlanDetails() {
    return paymentPlanDetails;
  }

  /**
   * Leaves the payment plan details as they are.
   */
  public void setPaymentPlanDetails() {

    // This assigns the field to itself, so paymentPlanDetails keeps whatever value it already had.
    // On a new bean it stays null even after setAllCacheDetails().
    this.paymentPlanDetails = paymentPlanDetails;
  }
 
  
  /**
   * @return Returns the coverageTypeDesc.
   */
  public String getCoverageTypeDesc() {
    return coverageTypeDesc;
  }

  /**
   * @param coverageTypeDesc
   *          The coverageTypeDesc to set.
   */
  public void setCoverageTypeDesc(String coverageTypeDesc) {
    this.coverageTypeDesc = coverageTypeDesc;
  }

  /**
   * @return Returns the errorMessages.
   */
  public List getErrorMessages() {
    return errorMessages;
  }

  /**
   * @param errorMessages
   *          The errorMessages to set.
   */
  public void setErrorMessages(List errorMessages) {
    this.errorMessages = errorMessages;
  }

}
