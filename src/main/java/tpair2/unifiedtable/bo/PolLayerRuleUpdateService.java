/*
 * Keeps the layered rule rows of a policy as versioned history: a change never edits a row in
 * place but expires the current row with today's dates and inserts a copy carrying a higher
 * version number. The createFrom, updateFrom and delete entry points take policy data from a
 * source system (DMS, FUSION or AIWCS) and turn it into a layer 1 row plus, in most cases, an
 * excess layer 2 above it. The shift and update methods renumber and re-chain neighbouring layers
 * so that each floor sits 0.01 above the ceiling below, and they also move the matching
 * reimbursement rows. Most steps also write policy history rows, and those read state held in the
 * shared user and table rule fields, so the order of calls matters.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.structures.DmsReportCStructur;
import tpair1.common.structures.PLRcompareFieldsResult;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Works on one connection and one source-system code, fixed at construction. Methods share the VO
 * fields below as scratch state, so one instance should not serve overlapping calls.
 */
public class PolLayerRuleUpdateService
{
    /**
     * Every bean and the history service built in the constructor share this connection, so all
     * inserts and updates from one call go through it.
     */
    private Connection theConnection;
    /**
     * Stamped on every row that createRow inserts and passed to the history service.
     */
    private int auditTrailId;
    private boolean changeSuccess;
    /**
     * Main cursor-style bean: find methods load rows and next() walks them, so a nested lookup
     * during a walk must use a different bean.
     */
    protected PolLayerRuleBean polLayerRuleBean;
    /**
     * Second rule bean, used for lookups and walks that must not disturb a loop running on
     * polLayerRuleBean; shiftDeleteLayers queries it from inside such a loop.
     */
    protected PolLayerRuleBean userPolLayerRuleBean;
    protected PolLayerRuleBean tabPolLayerRuleBean;
    /**
     * Source code written onto every inserted row; updateFromDMS refuses to run unless it is DMS,
     * and updateFromAIWCS rewrites layers only when it is AIWCS.
     */
    private String userSystemSrcCd;
    private boolean previousDMSRowFlag;
    private Date previousRowExpirationDt;
    /**
     * Comparator whose compare methods return true when nothing differs; the history writers later
     * read its per-field flag result.
     */
    private PolicyLayerRuleComparator policyLayerRuleComparator;
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
    /**
     * Built once and reused by every createFrom call; createExcessLayer turns it into a layer 2
     * row in place, so each createFrom resets its key to layer 1 first.
     */
    private PolicyLayerRuleVO stdPolicyLayerRuleVO;
    /**
     * Current table row for the step in progress; populateHistoryVO reads its system source as the
     * previous source, and the history writers read it as the previous field values.
     */
    private PolicyLayerRuleVO tablePolicyLayerRuleVO;
    /**
     * Row as the caller or source system wants it; populateHistoryVO takes the history key and
     * current source from here, so it must be set before any history call.
     */
    private PolicyLayerRuleVO userPolicyLayerRuleVO;
    private PolicyLayerRuleVO getPreviousPolicyLayerruleVO;
    private PolicyLayerRuleVO tempPolicyLayerRuleVO;
    private PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO;
    /**
     * When false, the next create() reuses ruleVersionNo rather than taking max+1 and then sets
     * the flag back to true; only createAboveLayers clears it.
     */
    private boolean incrementRuleVersionFlag = true;
    /**
     * Version number shared by the shift and delete methods and handed to create() after
     * createAboveLayers.
     */
    private short ruleVersionNo;
    private ContractCloseoutBean contractCloseoutBean;
    private ContractBnkrptcyBean contractBnkrptcyBean;
    private PLRcompareFieldsResult pLRcompareFieldsResult;
    private PolicyHistoryUpdateService policyHistoryUpdateService;
    private PolicyHistoryVO userPolicyHistoryVO;
    private String userFieldValue;
    private String tableFieldValue;
    private short fieldId;
    private PolicyHistoryBean policyHistoryBean;
    /**
     * Set by findFUSIONLayer: true when the rule has no rows at all. updateFromAIWCS uses it to
     * log and return rather than throw.
     */
    private boolean noRecordFound =true;
    private ContractBean contractBean;
    private ContractVO contractVO;
    /**
     * Builds every bean on the given connection and fixes the audit trail id and source code used
     * by all later inserts.
     */
    public PolLayerRuleUpdateService(Connection parmConnection,int aAuditTrailId, String polSystemSrcCd) throws Exception
    {
        this.theConnection =parmConnection;
       	this.policyLayerRuleComparator = new PolicyLayerRuleComparator();
        this.auditTrailId = aAuditTrailId;
    	this.polLayerRuleBean  = new PolLayerRuleBean(this.theConnection);
    	this.userPolLayerRuleBean  = new PolLayerRuleBean(this.theConnection);
    	this.polTpaRmbrsmntBean  = new PolTpaRmbrsmntBean(this.theConnection);
    	this.tabPolLayerRuleBean  = new PolLayerRuleBean(this.theConnection);
    	this.userSystemSrcCd  =  polSystemSrcCd;
	    changeSuccess=false;
	    previousDMSRowFlag=false;
 		this.stdPolicyLayerRuleVO = new PolicyLayerRuleVO() ;
 		this.tablePolicyLayerRuleVO = new PolicyLayerRuleVO() ;
 		this.userPolicyLayerRuleVO = new PolicyLayerRuleVO();
    	this.contractCloseoutBean = new ContractCloseoutBean(this.theConnection);
    	this.contractBnkrptcyBean = new ContractBnkrptcyBean(this.theConnection);
    	this.policyHistoryUpdateService = new PolicyHistoryUpdateService(this.theConnection ,auditTrailId ,  polSystemSrcCd);
    	this.userPolicyHistoryVO = new PolicyHistoryVO();
    	this.policyHistoryBean = new PolicyHistoryBean(this.theConnection);
    	this.contractBean = new ContractBean();
        this.contractBean.setConnection(theConnection);
    }
    /**
     * Inserts a caller-built row with the next version for its full key, or with the version saved
     * by createAboveLayers. Example: stored max version 4 gives the new row 5. The source code is
     * always replaced by the constructor's value before the insert.
     */
    public void create(PolicyLayerRuleVO userPolLayerRuleVO) throws SQLException,Exception
    {
		// The else branch is a one-shot: it uses ruleVersionNo once and turns the flag back on, so
		// only the first create() after createAboveLayers shares that version.
		if(incrementRuleVersionFlag){
	    	short maxLayerVesionNo  = polLayerRuleBean.getMaxLayerVersion(userPolLayerRuleVO.getPolicyLayerRulePK());
	    	maxLayerVesionNo++;
	    	userPolLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVesionNo);
		}
		else {
			userPolLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(this.ruleVersionNo);
			incrementRuleVersionFlag=true;
		}
		userPolLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
	    this.createRow(userPolLayerRuleVO);
    }
    /**
     * Inserts the row as live: both expiry dates get the default expiration date and both reason
     * codes are blank. Anything the caller set in those four fields is overwritten.
     */
    private void createRow(PolicyLayerRuleVO  userPolLayerRuleVO) throws SQLException,Exception{
    	userPolLayerRuleVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	userPolLayerRuleVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
    	userPolLayerRuleVO.setExpirationRsnCd(" ");
    	userPolLayerRuleVO.setChangeRsnCd(" ");
        userPolLayerRuleVO.setAuditTrailId(this.auditTrailId);
        polLayerRuleBean.create (userPolLayerRuleVO);
    }
    /**
     * Closes a row by an update rather than a delete: the transaction expiry and row expiration
     * become today and the reason is COR. The VO is changed in place, so callers that go on to
     * insert it must reset those fields, which createRow does.
     */
    private void expireRow(PolicyLayerRuleVO  tablePolicyLayerRuleVO) throws SQLException,Exception{
    	tablePolicyLayerRuleVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    	tablePolicyLayerRuleVO.setExpirationRsnCd("COR");
        tablePolicyLayerRuleVO.setRowExpirationDt(DateRoutine.getCurrentDate());
        polLayerRuleBean.update (tablePolicyLayerRuleVO);
    }
    /**
     * Builds layer 1 of the STD/STD rule from DMS data and inserts it, and then builds an excess
     * layer 2 unless coverage G has no attachment point. If a current layer 1 already exists,
     * every row of the rule is expired first and the history event records DMS after another
     * source; otherwise a policy-created event is written.
     */
    public void createFromDMS(PolicyVO userPolicyVO, PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO,BuyBackPolicyVO userBuyBackPolicyVO,DmsReportCStructur userDmsReportCStructur )  throws SQLException,Exception
    {
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(Short.parseShort("1"));
    	 // The version comes from the highest stored version for this exact key plus one; with no
    	 // earlier rows the increment yields the first version.
    	 short maxLayerVesionNo  = polLayerRuleBean.getMaxLayerVersion(stdPolicyLayerRuleVO.getPolicyLayerRulePK()); //there may not be any layers
    	 maxLayerVesionNo++;
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVesionNo);
    	 stdPolicyLayerRuleVO.setOrigSystemSrcCd("DMS");
    	 stdPolicyLayerRuleVO.setLayerFloorAm(0.00);
    	 stdPolicyLayerRuleVO.setCoverageTypeCd(userPolicyProgramVO.getCoverageTypeCd());
    	 // Ceiling rule: for coverage G the layer ends at the reinsurance attachment point, or at
    	 // the sentinel 999999999999 when that point is zero or less; for any other coverage the
    	 // layer belongs to the insured and ends at the insured retention. Example: retention
    	 // 250000.00 gives layer 1 ceiling 250000.00 and later layer 2 floor 250000.01.
    	 if  ("G".equals(userPolicyProgramVO.getCoverageTypeCd()))
    	 {
    		stdPolicyLayerRuleVO.setLayerAssignedTo("AIG");
    		if(userPolicyAddlDataVO.getReinsuranceAttPt()>0.00)
    			stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyAddlDataVO.getReinsuranceAttPt());
    		else
    			stdPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
    	 }
    	 else
    	 {
    		 stdPolicyLayerRuleVO.setLayerAssignedTo("INSURED");
    		 stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyVO.getInsuredRetntnAm());
    	 }
    	 // A zero expense type is stored as null, and so is the excess expense percent; the check
    	 // on the next block can still set the percent back to non-null when it is not zero.
    	 if(userPolicyProgramVO.getExpenseTypeCd()!=0){
    		 stdPolicyLayerRuleVO.setExpenseTypeCd(userPolicyProgramVO.getExpenseTypeCd());
    		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(false);
    	 }
    	 else {
    		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(true);
    		 stdPolicyLayerRuleVO.setExcessExpensePcNull(true);
    	 }
    	 if  (userPolicyProgramVO.getExcessExpensePc()!=0){
    		 stdPolicyLayerRuleVO.setExcessExpensePc(userPolicyProgramVO.getExcessExpensePc());
    		 stdPolicyLayerRuleVO.setExcessExpensePcNull(false);
    	 }
    	 else {
    		 stdPolicyLayerRuleVO.setExcessExpensePcNull(true);
    	 }
    	 stdPolicyLayerRuleVO.setCaptiveIn(userPolicyProgramVO.getCaptiveIn());
    	 // Fills the reinsurer and treaty fields from the DMS structure, plus the buyback fields,
    	 // before the remaining buyout, closeout and assumed fields are cleared.
    	 this.setBuyBackDmsStructureDetails(stdPolicyLayerRuleVO,userBuyBackPolicyVO,userDmsReportCStructur);
    	 stdPolicyLayerRuleVO.setGroundUpLossInd(userPolicyAddlDataVO.getGroundUpLoss());
     	 stdPolicyLayerRuleVO.setExcessLayAggInd(null);
     	 stdPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
     	 stdPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
    	 stdPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
     	 stdPolicyLayerRuleVO.setCloseoutIn(null);
     	 stdPolicyLayerRuleVO.setBankruptcyIn(null);
     	 stdPolicyLayerRuleVO.setAssumedIn(null);
     	 stdPolicyLayerRuleVO.setAssumedCoNoNull(true);
    	 // Looks up a live layer 1 for this policy and rule; findByRule below then loads every row
    	 // of the rule, and each row is expired before the new layer 1 goes in.
    	 if (polLayerRuleBean.findCurrentRule(stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())){
    	   	tablePolicyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
    	   	polLayerRuleBean.findByRule(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
 	        while (polLayerRuleBean.next()) {
 	        	tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
 	            this.expireRow(tablePolicyLayerRuleVO);
 	        }
 	       stdPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
    	   createRow(stdPolicyLayerRuleVO);
    	   // The history writer reads userPolicyLayerRuleVO, so it must point at the new row
    	   // before createPolicyLevelHistory runs.
    	   userPolicyLayerRuleVO = stdPolicyLayerRuleVO;
    	   this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_DMS_AFTER_AIWCS_OR_FUSION,TpairConstants.EVENT_DS_DMS_AFTER_AIWCS_OR_FUSION);
    	 }
    	 else{
    		 stdPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
    		 this.createRow(stdPolicyLayerRuleVO);
    		 userPolicyLayerRuleVO = stdPolicyLayerRuleVO;
    		 this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_POLICY_CREATED,TpairConstants.EVENT_DS_POLICY_CREATED);
    	 }
       	 //we will create excess layer in addition to standalone layer
		 stdPolicyLayerRuleVO.setLayerAssignedTo("AIGVS");
		 // Layer 2 is added for G only when an attachment point exists, because without one layer
		 // 1 already ends at the sentinel ceiling; every non-G policy gets layer 2.
		 // createExcessLayer changes stdPolicyLayerRuleVO in place into the layer 2 row.
		 if(("G".equals(userPolicyProgramVO.getCoverageTypeCd())&& userPolicyAddlDataVO.getReinsuranceAttPt()>0.00))
			 this.createExcessLayer(stdPolicyLayerRuleVO);
		 else if (!"G".equals(userPolicyProgramVO.getCoverageTypeCd())) 
			 this.createExcessLayer(stdPolicyLayerRuleVO);
   }
    /**
     * Builds layer 1 from FUSION data much as createFromDMS does, but treaty fields are blanked
     * and closeout or bankruptcy is taken from the contract. It throws when a live layer 1 already
     * exists, so FUSION never replaces rows here. Layer 2 is added under the same coverage rule.
     */
    public  void createFromFusion(PolicyVO userPolicyVO, PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO)   throws SQLException,Exception
    {
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(Short.parseShort("1"));
    	 short maxLayerVesionNo  = polLayerRuleBean.getMaxLayerVersion(stdPolicyLayerRuleVO.getPolicyLayerRulePK()); //there may not be any layers
    	 maxLayerVesionNo++;
    	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVesionNo);
    	 stdPolicyLayerRuleVO.setOrigSystemSrcCd("FUSION");
    	 stdPolicyLayerRuleVO.setLayerFloorAm(0.00);
    	 stdPolicyLayerRuleVO.setCoverageTypeCd(userPolicyProgramVO.getCoverageTypeCd());
    	 if  ("G".equals(userPolicyProgramVO.getCoverageTypeCd()))
    	 {
    		stdPolicyLayerRuleVO.setLayerAssignedTo("AIG");
    		if(userPolicyAddlDataVO.getReinsuranceAttPt()>0.00)
    			stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyAddlDataVO.getReinsuranceAttPt());
    		else
    			stdPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
    	 }
    	 else
    	 {
    		 stdPolicyLayerRuleVO.setLayerAssignedTo("INSURED");
    		 stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyVO.getInsuredRetntnAm());
    	 }
    	 if(userPolicyProgramVO.getExpenseTypeCd()!=0){
    		 stdPolicyLayerRuleVO.setExpenseTypeCd(userPolicyProgramVO.getExpenseTypeCd());
    		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(false);
    	 }
    	 else {
    		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(true);
    	 }
		 // Unlike createFromDMS, the percent is copied as given with no zero check, and the null
		 // flag is not touched here.
		 stdPolicyLayerRuleVO.setExcessExpensePc(userPolicyProgramVO.getExcessExpensePc()); 	 
    	 stdPolicyLayerRuleVO.setCaptiveIn(userPolicyProgramVO.getCaptiveIn());
    	 stdPolicyLayerRuleVO.setReinsurerId(" ");
    	 stdPolicyLayerRuleVO.setReinTypeCd(" ");
    	 stdPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
    	 stdPolicyLayerRuleVO.setTreatyLayerNo(" ");
     	 stdPolicyLayerRuleVO.setTreatySectionNo(" ");
    	 stdPolicyLayerRuleVO.setTreatyUwYearNo(" ");
    	 stdPolicyLayerRuleVO.setGroundUpLossInd(" ");
     	 stdPolicyLayerRuleVO.setExcessLayAggInd(null);
    	 stdPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
     	 stdPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
     	 stdPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
     	 stdPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
    	 stdPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
     	 stdPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
     	 
    	
    	
    	 // Closeout takes precedence: when the contract has both an active closeout row and an
    	 // active bankruptcy row, only the closeout indicator is set to Y.
    	 if (this.contractCloseoutBean.findActiveRow(userPolicyVO.getContractNo(),userPolicyVO.getContractEfctvDt()))
    		 {
    		    stdPolicyLayerRuleVO.setCloseoutIn("Y");
    		    stdPolicyLayerRuleVO.setBankruptcyIn(null);
    		 }
    		    
    	 else if (this.contractBnkrptcyBean.findActiveRow(userPolicyVO.getContractNo(),userPolicyVO.getContractEfctvDt()))
    		 {
    		  stdPolicyLayerRuleVO.setCloseoutIn(null);
  		      stdPolicyLayerRuleVO.setBankruptcyIn("Y");
    		 }
    	 else{
    		  stdPolicyLayerRuleVO.setCloseoutIn(null);
  		      stdPolicyLayerRuleVO.setBankruptcyIn(null);
    	 } 
     	 stdPolicyLayerRuleVO.setAssumedIn(null);
     	 stdPolicyLayerRuleVO.setAssumedCoNoNull(true);
    	 // The duplicate check runs before any insert, so a thrown exception leaves the table
    	 // unchanged by this call.
    	 if (polLayerRuleBean.findCurrentRule(stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())){
    	   	 throw new Exception("Policy Exist in TPOLICY_LAYER_RULE table.");
    	 }
    	 stdPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
    	 this.createRow(stdPolicyLayerRuleVO);
   		 userPolicyLayerRuleVO = stdPolicyLayerRuleVO;
   		 this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_POLICY_CREATED,TpairConstants.EVENT_DS_POLICY_CREATED);
       	 //we will create excess layer in addition to standalone layer
		 stdPolicyLayerRuleVO.setLayerAssignedTo("AIGVS");
		 if(("G".equals(userPolicyProgramVO.getCoverageTypeCd())&& userPolicyAddlDataVO.getReinsuranceAttPt()>0.00))
			 this.createExcessLayer(stdPolicyLayerRuleVO);
		 else if (!"G".equals(userPolicyProgramVO.getCoverageTypeCd())) 
			 this.createExcessLayer(stdPolicyLayerRuleVO);
    }
    
   /**
    * Builds layer 1 from AIWCS data. A live layer 1 whose original source is AIWCS causes an
    * exception; a live layer 1 from any other origin has every row of its rule expired and is
    * replaced. The history event is always policy-created, unlike createFromDMS, and layer 2
    * follows the same coverage rule.
    */
   public  void createFromAIWCS(PolicyVO userPolicyVO,PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO)   throws SQLException,Exception
    {
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(Short.parseShort("1"));
  	 short maxLayerVesionNo  = polLayerRuleBean.getMaxLayerVersion(stdPolicyLayerRuleVO.getPolicyLayerRulePK()); //there may not be any layers
  	 maxLayerVesionNo++;
  	 stdPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVesionNo);
  	 stdPolicyLayerRuleVO.setOrigSystemSrcCd("AIWCS");
  	 stdPolicyLayerRuleVO.setLayerFloorAm(0.00);
  	 stdPolicyLayerRuleVO.setCoverageTypeCd(userPolicyProgramVO.getCoverageTypeCd());
  	 if  ("G".equals(userPolicyProgramVO.getCoverageTypeCd()))
  	 {
  		stdPolicyLayerRuleVO.setLayerAssignedTo("AIG");
  		if(userPolicyAddlDataVO.getReinsuranceAttPt()>0.00)
  			stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyAddlDataVO.getReinsuranceAttPt());
  		else
  			stdPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
  	 }
  	 else
  	 {
  		 stdPolicyLayerRuleVO.setLayerAssignedTo("INSURED");
  		 stdPolicyLayerRuleVO.setLayerCeilingAm(userPolicyVO.getInsuredRetntnAm());
  	 }
  	 if(userPolicyProgramVO.getExpenseTypeCd()!=0){
  		 stdPolicyLayerRuleVO.setExpenseTypeCd(userPolicyProgramVO.getExpenseTypeCd());
  		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(false);
  	 }
  	 else {
  		 stdPolicyLayerRuleVO.setExpenseTypeCdNull(true);
  	 }
	 stdPolicyLayerRuleVO.setExcessExpensePc(userPolicyProgramVO.getExcessExpensePc()); 
  	 stdPolicyLayerRuleVO.setCaptiveIn(userPolicyProgramVO.getCaptiveIn());
	 stdPolicyLayerRuleVO.setReinsurerId(" ");
	 stdPolicyLayerRuleVO.setReinTypeCd(" ");
	 stdPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
	 stdPolicyLayerRuleVO.setTreatyLayerNo(" ");
	 stdPolicyLayerRuleVO.setTreatySectionNo(" ");
	 stdPolicyLayerRuleVO.setTreatyUwYearNo(" ");
  	 stdPolicyLayerRuleVO.setGroundUpLossInd(userPolicyAddlDataVO.getGroundUpLoss());
  	 stdPolicyLayerRuleVO.setExcessLayAggInd(null);
	 stdPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
	 stdPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
	 stdPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
	 stdPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
	 stdPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
	 stdPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
	 stdPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
	 stdPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
  	 stdPolicyLayerRuleVO.setCloseoutIn(null);
  	 stdPolicyLayerRuleVO.setBankruptcyIn(null);
  	 stdPolicyLayerRuleVO.setAssumedIn(null);
  	 stdPolicyLayerRuleVO.setAssumedCoNoNull(true);
  	 
  	 if (polLayerRuleBean.findCurrentRule(stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),stdPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())){
  	   	tablePolicyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
  	   	// The origin code is compared without trimming, unlike most other code comparisons in this
  	   	// class.
  	   	if(tablePolicyLayerRuleVO.getOrigSystemSrcCd().equals("AIWCS"))
  	   		throw new Exception("Policy Exist in TPOLICY_LAYER_RULE table.");
  	   	polLayerRuleBean.findByRule(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
	        while (polLayerRuleBean.next()) {
	        	tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
	            this.expireRow(tablePolicyLayerRuleVO);
	        }
	       stdPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
  	   createRow(stdPolicyLayerRuleVO);
 	 }
  	 else{
  		 stdPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
  		 this.createRow(stdPolicyLayerRuleVO);
  	 }
		userPolicyLayerRuleVO = stdPolicyLayerRuleVO;
   		this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_POLICY_CREATED,TpairConstants.EVENT_DS_POLICY_CREATED);
      	 //we will create excess layer in addition to standalone layer
		   stdPolicyLayerRuleVO.setLayerAssignedTo("AIGVS");
		 if(("G".equals(userPolicyProgramVO.getCoverageTypeCd())&& userPolicyAddlDataVO.getReinsuranceAttPt()>0.00))
			 this.createExcessLayer(stdPolicyLayerRuleVO);
		 else if (!"G".equals(userPolicyProgramVO.getCoverageTypeCd())) 
			 this.createExcessLayer(stdPolicyLayerRuleVO);
   }
    
    
    /**
     * Makes room to insert a layer at the caller's sequence: every row of the rule is expired and
     * re-inserted at the rule's max version plus one, and rows at or above that sequence move up
     * one. Example: with layers 1 to 3 and an insert at 2, old 2 becomes 3 and old 3 becomes 4.
     * The caller's row itself is not inserted here. Reimbursement rows are moved afterwards.
     */
    public void shiftLayers(PolicyLayerRuleVO  userLayerRuleVO) throws SQLException,Exception
    { 
       boolean subsequentlayerFlag = true;
       // This version is rule-wide (policy, date, type and subtype), so all re-inserted rows share
       // it; it is kept in ruleVersionNo.
       ruleVersionNo = this.polLayerRuleBean.getMaxLayerVerByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
       this.ruleVersionNo++;
       this.polLayerRuleBean.findByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
       while (this.polLayerRuleBean.next())
       {
       	  tablePolicyLayerRuleVO=this.polLayerRuleBean.getPolicyLayerRuleVO();
          this.expireRow(tablePolicyLayerRuleVO);
          int layerSqnNo = tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();
          if (layerSqnNo>=userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn())
          {
        	 layerSqnNo++;
        	 tablePolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short)layerSqnNo);
        	 // Only the first row met at or above the insert point is re-chained: its floor
        	 // becomes the new layer's ceiling plus 0.01. Example: new layer ceiling 500000.00
        	 // gives 500000.01.
        	 if (subsequentlayerFlag)
        	 {
        		 tablePolicyLayerRuleVO.setLayerFloorAm(userLayerRuleVO.getLayerCeilingAm()+0.01);
        		subsequentlayerFlag = false;
        	 }
          }
          // After the shift, for an MJC/APD rule the row now at sequence 2 loses its ground-up
          // loss indicator when its assignee is either of the two assignee codes tested.
          if (layerSqnNo==2 && tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim().equalsIgnoreCase("MJC") && tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim().equalsIgnoreCase("APD"))
          {
        	  if( tablePolicyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("AIG") || tablePolicyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("AIGVS"))
        		  tablePolicyLayerRuleVO.setGroundUpLossInd(null);
          }
          tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(this.ruleVersionNo);
          this.createRow(tablePolicyLayerRuleVO);
       }
 	  shiftPTRLayers(userLayerRuleVO.getPolicyLayerRulePK());
    }
    
    
    /**
     * Soft-deletes one layer: the live row is expired, then a copy with reason DEL is inserted.
     * When no live row matches, nothing happens.
     */
    public void delete(PolicyLayerRuleVO  userLayerRuleVO) throws SQLException,Exception
    {
    if (polLayerRuleBean.findCurrentRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
    	{    	
    	tablePolicyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
    	expireRow(tablePolicyLayerRuleVO);
    	createDelRow(tablePolicyLayerRuleVO);
    	} 
   }
    
    

	/**
	 * Soft-deletes every live rule row of the policy and then writes one policy-deleted history
	 * event.
	 */
	public  void delete ( int  policyNo,Date policyEffDate) throws SQLException,Exception
    {
		 polLayerRuleBean.findAllCurrentRules(policyNo, policyEffDate);
		 while (polLayerRuleBean.next()) {
			 tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO(); 
			 expireRow(tablePolicyLayerRuleVO);
			 createDelRow(tablePolicyLayerRuleVO); 
		 }
		 // The history key comes from the last row the loop visited, rewritten to STD/STD layer 1;
		 // the change is made on that same object.
		 this.userPolicyLayerRuleVO = tablePolicyLayerRuleVO;
		 this.userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
		 this.userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
		 this.userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) 1);
		 this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_POLICY_DELETED,TpairConstants.EVENT_DS_POLICY_DELETED); 
		 
    }
   
	/**
	 * Inserts the already expired row again as a DEL marker. It calls the bean directly instead of
	 * createRow, so the row keeps today's expiry dates from expireRow and is inserted already
	 * expired. The version is the max for the full key plus one, read after the expiry update.
	 */
	private void createDelRow(PolicyLayerRuleVO  tablePolicyLayerRuleVO) throws Exception{
    	tablePolicyLayerRuleVO.setExpirationRsnCd("DEL");
        this.ruleVersionNo =  polLayerRuleBean.getMaxLayerVersion(tablePolicyLayerRuleVO.getPolicyLayerRulePK());
        this.ruleVersionNo++;
        tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(this.ruleVersionNo);
        polLayerRuleBean.create (tablePolicyLayerRuleVO);
    }
    
    /**
     * Closes the gap left by a deleted layer: every row of the rule is expired and re-inserted at
     * the rule's max version plus one, and rows above the deleted sequence move down one. Rows at
     * or below it are re-inserted unchanged apart from the possible ceiling change. Reimbursement
     * rows are shifted only when some row actually moved.
     */
    public void shiftDeleteLayers(PolicyLayerRuleVO  userLayerRuleVO) throws SQLException,Exception
    { 
       boolean subsequentlayerFlag = true;
	   boolean shiftPtrDeleteLayerFlag = false;
	   boolean isTopMostRecord = true;
	       
       this.ruleVersionNo = this.polLayerRuleBean.getMaxLayerVerByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
       this.ruleVersionNo++;
       short layerSqnNo = userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();
       // The pre-increment probes the sequence just above the deleted one; when no live row is
       // there, the deleted layer was the top one.
       if (this.polLayerRuleBean.findCurrentRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),++layerSqnNo, userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())==true)
	   {
          isTopMostRecord = false; 
	   } 

       this.polLayerRuleBean.findByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
       while (this.polLayerRuleBean.next()) {
			tablePolicyLayerRuleVO = this.polLayerRuleBean.getPolicyLayerRuleVO();
			expireRow(tablePolicyLayerRuleVO);
			layerSqnNo = tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();
			if (layerSqnNo > userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()) {
				shiftPtrDeleteLayerFlag = true;
				tablePolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(--layerSqnNo);
				// The first row that moves down takes as floor the ceiling of the layer below the
				// deleted one plus 0.01. Example: deleting layer 2 when layer 1 ends at 100000.00
				// gives old layer 3 a floor of 100000.01. When the deleted layer was layer 1, the
				// floor becomes 0.00.
				if (subsequentlayerFlag) {
					short userLayerSqNo = userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();
					// The caller's key is lowered by one for the lookup on the second bean and
					// restored right after, so shiftPTRDeleteLayers later receives the original
					// sequence.
					userLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(--userLayerSqNo);
					if (userPolLayerRuleBean.findCurrentRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()) == true){
						getPreviousPolicyLayerruleVO = userPolLayerRuleBean.getPolicyLayerRuleVO();
						tablePolicyLayerRuleVO.setLayerFloorAm(getPreviousPolicyLayerruleVO.getLayerCeilingAm() + 0.01);
					}
					else {
						tablePolicyLayerRuleVO.setLayerFloorAm(0.00);
					}
					subsequentlayerFlag = false;
					userLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(++userLayerSqNo);
				}
			} else if (isTopMostRecord) {
				if (layerSqnNo == (userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() - 1)) {
					tablePolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
				}
			}
			tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(this.ruleVersionNo);
			this.createRow(tablePolicyLayerRuleVO);
		} 
	    if (shiftPtrDeleteLayerFlag)
	    {
	    	shiftPtrDeleteLayerFlag=false;
			this.shiftPTRDeleteLayers(userLayerRuleVO.getPolicyLayerRulePK());
		} 
    }
    
 
     /**
      * Applies a user edit to one live layer. It throws when no live row exists for the key, and
      * does nothing when the comparator finds no difference. Otherwise history is written only for
      * an insured layer, and all layers of the rule are rewritten.
      */
     public void update(PolicyLayerRuleVO userLayerRuleVO) throws SQLException,Exception
	{ 
	 	this.userPolicyLayerRuleVO = userLayerRuleVO;
	 	if (polLayerRuleBean.findCurrentRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
    	 {	
 		   	
	   		boolean compareFlag;
	   		tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
	   		// The origin code is copied from the stored row so that the comparison and the
	   		// rewritten row never change it.
	   		userLayerRuleVO.setOrigSystemSrcCd(tablePolicyLayerRuleVO.getOrigSystemSrcCd());
 	        compareFlag = policyLayerRuleComparator.compare(userLayerRuleVO, tablePolicyLayerRuleVO);
	        if (!compareFlag)
	        {
	        	if (tablePolicyLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("INSURED")){
	        		this.createPolicyLayerHistory(TpairConstants.EVENT_CODE_LAYER_UPDATED,TpairConstants.EVENT_DS_LAYER_UPDATED);
	        	}
	        	this.updateLayers(userLayerRuleVO);
	        }	 
    	 } 
    	 else
        {
        	throw new Exception("Active Record Not Found in TPOLICY_LAYER_RULE table.");
        }
	 }
 
     /**
      * Rewrites every row of the rule at the rule's max version plus one. The edited sequence is
      * replaced by the caller's row, and direct neighbours are re-chained to it. Example: an
      * edited layer 2 with floor 100000.00 and ceiling 500000.00 gives layer 3 floor 500000.01 and
      * layer 1 ceiling 99999.99. Rows further away keep their amounts.
      */
     private void updateLayers(PolicyLayerRuleVO userPolicyLayerRuleVO) throws SQLException,Exception
  	 {
  	       // Uses userPolLayerRuleBean, so a caller that is walking polLayerRuleBean keeps its own
  	       // position.
  	       short maxLayerVerNo = userPolLayerRuleBean.getMaxLayerVerByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
  	       maxLayerVerNo++;
  	       userPolLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
  	       while (userPolLayerRuleBean.next())
  	       {
  	       	  tablePolicyLayerRuleVO=userPolLayerRuleBean.getPolicyLayerRuleVO();
  	          this.expireRow(tablePolicyLayerRuleVO);
  	         if (userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()){
  	          		userPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
  	          		userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
  	          		this.createRow(userPolicyLayerRuleVO);
  	         }
  	         else{
  	        	  if (tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == (userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() + 1)){
  	        		  tablePolicyLayerRuleVO.setLayerFloorAm(userPolicyLayerRuleVO.getLayerCeilingAm() + 0.01);
				 }
  	        	  else{ if (tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == (userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() - 1)){
					 				tablePolicyLayerRuleVO.setLayerCeilingAm(userPolicyLayerRuleVO.getLayerFloorAm() - 0.01);
					  }
				   }
  	        	  tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
  	        	  userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
  	        	  this.createRow(tablePolicyLayerRuleVO);
  	         }
  	       }
   	 }
  
    /**
     * Applies a DMS update to layer 1, but only when this instance's source code is DMS. Four
     * outcomes: with a row both from FUSION and sourced from FUSION present, only a not-accepted
     * history is written; with no change against a FUSION-sourced row, layers are rewritten after
     * a matches history; with a change against a DMS-sourced row, layers are rewritten; with a
     * change against a FUSION-sourced row, only histories are written.
     */
    public void updateFromDMS(PolicyVO userPolicyVO,PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO, BuyBackPolicyVO userBuyBackPolicyVO,DmsReportCStructur userDmsReportCStructur)  throws Exception {
		 if (userSystemSrcCd.trim().equalsIgnoreCase("DMS"))
		 {
			 userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
			 userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
			 userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
			 userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
			 userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) 1);
			if (polLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
			{
				tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
				// compareDMS returns true when the stored row already matches the DMS data; it
				// must run before the history writers, which read its field flags.
				boolean noChangeInPLR = policyLayerRuleComparator.compareDMS(tablePolicyLayerRuleVO,userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO,userBuyBackPolicyVO,userDmsReportCStructur);
				// Fills userPolicyLayerRuleVO from the stored row for fields DMS does not supply,
				// then from the DMS data, before any history or rewrite reads it.
				prepareUserPLRVO(userPolicyLayerRuleVO,userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO,userBuyBackPolicyVO,userDmsReportCStructur);
				// findFUSIONLayer reads the key from userPolicyLayerRuleVO, which was set to layer
				// 1 of STD/STD just above.
				if (findFUSIONLayer(userPolicyLayerRuleVO.getPolicyLayerRulePK()))
				{
						this.createHistory(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED,TpairConstants.EVENT_DS_DMS_UPDATES_NOTACCEPTED);
				}
				else if (noChangeInPLR){
					if(tablePolicyLayerRuleVO.isPolSystemSrcCdFusion()) {
						this.createHistoryForDMSMatches(TpairConstants.EVENT_CODE_DMS_MATCHES_FUSION,TpairConstants.EVENT_DS_DMS_MATCHES_FUSION);
						this.updateLayer1(userPolicyLayerRuleVO,tablePolicyLayerRuleVO);
						this.updateLayer2(userPolicyLayerRuleVO);
					}
				}
				else if (tablePolicyLayerRuleVO.isPolSystemSrcCdDMS())
				{
						this.createHistory(TpairConstants.EVENT_CODE_DMS_UPDATES_DMS,TpairConstants.EVENT_DS_DMS_UPDATES_DMS);
						this.updateLayer1(userPolicyLayerRuleVO,tablePolicyLayerRuleVO);
						this.updateLayer2(userPolicyLayerRuleVO);
				}
				else if (tablePolicyLayerRuleVO.isPolSystemSrcCdFusion())
				{
						this.createHistoryForDMSMatches(TpairConstants.EVENT_CODE_DMS_MATCHES_FUSION,TpairConstants.EVENT_DS_DMS_MATCHES_FUSION);
						this.createHistory(TpairConstants.EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES,TpairConstants.EVENT_DS_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES);	
				}
			}
			else
			{
				throw new Exception ("TPOLiCY_LAYER_RULE table does not have active layers for the Policy No: " + userPolicyVO.getPolicyNo() + " Policy Eff Date." + userPolicyVO.getPolicyEfctvDt() + "");
			}
		 }
		 else
		 {
			 throw new Exception("Error in exceution - the Policy is having other than user system source code DMS ");
		 }
	}
	/**
	 * Applies a FUSION update to layer 1 of STD/STD without checking this instance's source code,
	 * and throws when no live row exists. Order matters: source system fields are filled first,
	 * then stored values for buyback, buyout and assumed are copied in, then contract-derived
	 * fields are set, and only then is the comparison run. Layers change only when compareFusion
	 * reports a difference.
	 */
	public  void updateFromFUSION( PolicyVO userPolicyVO, PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO) throws SQLException, Exception {
		
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) 1);
		if (polLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())) {
			 tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		}
		else
		{
			throw new Exception("Record not found!");
		}
		userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
		this.populateUserPolicyLayerRuleVo(userPolicyLayerRuleVO,userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO);
		this.setuserPolicyLayerVO(userPolicyLayerRuleVO,tablePolicyLayerRuleVO);
		this.setContractDetails(userPolicyLayerRuleVO,userPolicyVO);
		boolean compareFlag = policyLayerRuleComparator.compareFusion(  tablePolicyLayerRuleVO,  userPolicyLayerRuleVO,  userPolicyVO,  userPolicyProgramVO,  userPolicyAddlDataVO);
		if (!compareFlag)
		{
			this.createHistory(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS,TpairConstants.EVENT_DS_FUSION_CHANGES_DMS);
			this.updateLayersFromFusion(userPolicyLayerRuleVO);
		}
	}
	
	/**
	 * When the coverage type did not change and is not G, every row of the rule is rewritten at
	 * max+1 with floors chained upward from the new layer 1 ceiling. Otherwise layers 1 and 2 are
	 * rebuilt, but only when the rule has at most two rows; with more rows nothing is rewritten.
	 */
	private void updateLayersFromFusion( PolicyLayerRuleVO userPolicyLayerRuleVO) throws Exception
  	 {
		   int PLRcount = 0;
		   double  prevCeilingAm = 0.00,limitDifference = 0.00;
			
		   if (!(policyLayerRuleComparator.isChangedCoverageTypeToNonGFlag() || policyLayerRuleComparator.isChangedCoveragetypeToGFlag() || policyLayerRuleComparator.isChangedCoveragetypeFlag() ) && !(userPolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G")))
		   {
			   short maxLayerVerNo = userPolLayerRuleBean.getMaxLayerVerByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
			   maxLayerVerNo++;
			   userPolLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
			   while (userPolLayerRuleBean.next())
			   {
				   	  tablePolicyLayerRuleVO=userPolLayerRuleBean.getPolicyLayerRuleVO();
				      this.expireRow(tablePolicyLayerRuleVO);
				      // prevCeilingAm starts at 0.00 and is set from the replaced row, so each
				      // following row's floor is the ceiling before it plus 0.01.
				      if (userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()){
				     		userPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
				     		userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
				     		this.createRow(userPolicyLayerRuleVO);
				     		prevCeilingAm = userPolicyLayerRuleVO.getLayerCeilingAm();
				     }
				      else{
				    	  // Only the row directly above the edited one can be stretched: when its
				    	  // ceiling is at or under the new ceiling, it keeps its width. Example:
				    	  // new ceiling 300000.00 and old layer 2 from 250000.01 to 275000.00 give
				    	  // width 25000.00, new floor 300000.01 and new ceiling 325000.00.
				    	  if (tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == (userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() + 1)){
				    		  limitDifference = ((tablePolicyLayerRuleVO.getLayerCeilingAm())-(tablePolicyLayerRuleVO.getLayerFloorAm()))+0.01;
				    		  if (tablePolicyLayerRuleVO.getLayerCeilingAm() <= userPolicyLayerRuleVO.getLayerCeilingAm()){ 
				    		  		tablePolicyLayerRuleVO.setLayerCeilingAm(prevCeilingAm + limitDifference);
				    		  }			    					
				    	  	}
				    	 tablePolicyLayerRuleVO.setLayerFloorAm(prevCeilingAm + 0.01);
				  	  	 tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
				  	  	 tablePolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd); 
				  	  	 prevCeilingAm = tablePolicyLayerRuleVO.getLayerCeilingAm();
				  	  	 this.createRow(tablePolicyLayerRuleVO);
				      }
			    }
		   }
		   else{
			   userPolLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
				// The loop only counts rows; tablePolicyLayerRuleVO still holds the live layer 1
				// loaded by updateFromFUSION, which updateLayer1 then expires.
				while (userPolLayerRuleBean.next()) {
						PLRcount = PLRcount +1;
				} 
				if (PLRcount <= 2){
					this.updateLayer1(userPolicyLayerRuleVO,tablePolicyLayerRuleVO);
					this.updateLayer2(userPolicyLayerRuleVO);
				}
		   }
  	 }
	
	/**
	 * Applies an AIWCS update to layer 1 of STD/STD unless the rule has a row both from FUSION and
	 * sourced from FUSION, in which case it does nothing. Layers 1 and 2 are rewritten only when
	 * the data differs and both this instance's code and the stored row's source are AIWCS.
	 */
	public  void updateFromAIWCS(PolicyVO userPolicyVO,PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO) throws SQLException,Exception
	{
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolicyVO.getPolicyNo());
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolicyVO.getPolicyEfctvDt());
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) 1);
		if (! this.findFUSIONLayer(userPolicyLayerRuleVO.getPolicyLayerRulePK())){
			
		if (polLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())) {
			 tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		}
		else
		{
			// noRecordFound comes from findFUSIONLayer: with no rows at all the call logs to
			// standard output and returns; with rows present but no live layer 1 it throws.
			if(!noRecordFound)
			throw new Exception("Record not found!");
			else System.out.println("records are not available in PLR for the Policy with Policy No:"+userPolicyVO.getPolicyNo()+"and policy efctv Dt"+ userPolicyVO.getPolicyEfctvDt());
			return;
		}
		// The working row starts as a clone of the stored one, so fields AIWCS does not supply
		// keep their stored values, and the field now refers to the clone.
		userPolicyLayerRuleVO = tablePolicyLayerRuleVO.createClone();
		userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
		this.populateUserPolicyLayerRuleVo(userPolicyLayerRuleVO,userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO);
		boolean compareFlag = policyLayerRuleComparator.compare(tablePolicyLayerRuleVO, userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO);
		if (!compareFlag)
		{
			if ("AIWCS".equals(userPolicyLayerRuleVO.getPolSystemSrcCd().trim()) && "AIWCS".equals(tablePolicyLayerRuleVO.getPolSystemSrcCd().trim()))
			{
				this.updateLayer1(userPolicyLayerRuleVO,tablePolicyLayerRuleVO);
				this.updateLayer2(userPolicyLayerRuleVO);
			}
			else if ("AIWCS".equals(userPolicyLayerRuleVO.getPolSystemSrcCd().trim()) && "FUSION".equals(tablePolicyLayerRuleVO.getPolSystemSrcCd().trim()))
			{
				//AIWCS cannot update
			}
		}
	  }
	}
	
	/**
	 * Walks every row of the rule and returns true when any row has FUSION as both origin and
	 * current source. The key comes from userPolicyLayerRuleVO, not the parameter; every caller
	 * passes that object's own key. It also sets noRecordFound.
	 */
	private boolean findFUSIONLayer( PolicyLayerRulePK userPolicyLayerRulePK) throws SQLException, Exception
	{
		boolean fusionRowCreated = false;
		noRecordFound = true;
		userPolLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        while (userPolLayerRuleBean.next())
        {     noRecordFound = false;	
        	  tempPolicyLayerRuleVO=userPolLayerRuleBean.getPolicyLayerRuleVO();
        	  if (tempPolicyLayerRuleVO.isOrigSystemSrcCdFusion()&& tempPolicyLayerRuleVO.isPolSystemSrcCdFusion()) 
        	  {
        		  fusionRowCreated = true;
        	  }
        }
        return fusionRowCreated;
	}
	
	/**
	 * Expires the given live layer 1 and inserts the caller's row at the rule's max version plus
	 * one; the expiry goes first, so the new row is not counted as live beside the old one.
	 */
	private void updateLayer1(PolicyLayerRuleVO userPolicyLayerRuleVO,PolicyLayerRuleVO tablePolicyLayerRuleVO) throws SQLException,Exception
	{
		this.expireRow(tablePolicyLayerRuleVO);
	   	short maxLayerVerNo = userPolLayerRuleBean.getMaxLayerVerByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
	   	maxLayerVerNo++;
	   	userPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
	   	userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
	   	this.createRow(userPolicyLayerRuleVO);
	}
	
	/**
	 * Expires the live layer 2 if there is one, then builds a fresh layer 2 from the caller's row.
	 * For G with a sentinel ceiling no new layer 2 is made. Example: G with ceiling 999999999999
	 * leaves the policy with layer 1 only. createExcessLayer changes the caller's row in place, so
	 * afterwards it holds layer 2 values at the same version as the new layer 1.
	 */
	private void updateLayer2(PolicyLayerRuleVO userPolicyLayerRuleVO) throws SQLException, Exception
	{
		if (userPolLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 2, userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
		{			   
			tablePolicyLayerRuleVO=userPolLayerRuleBean.getPolicyLayerRuleVO();
	  	   	this.expireRow(tablePolicyLayerRuleVO);			   
	  	}
		if (userPolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") && userPolicyLayerRuleVO.getLayerCeilingAm() < Double.parseDouble("999999999999"))
	  	{
	   		this.createExcessLayer(userPolicyLayerRuleVO);
	    }
	  	else if (!userPolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G"))
	  	{
	   		this.createExcessLayer(userPolicyLayerRuleVO);
	   	}
	}
	
	/**
	 * For a captive program the reinsurer id comes from the DMS structure, with zero becoming a
	 * single blank, and each treaty or reinsurance text field falls back to a blank when null.
	 * Non-captive rows get blanks throughout. A missing buyback VO stores number 0 with the null
	 * flag set.
	 */
	private void setBuyBackDmsStructureDetails(PolicyLayerRuleVO userPolicyLayerRuleVO,BuyBackPolicyVO userBuyBackPolicyVO,DmsReportCStructur userDmsReportCStructur) throws Exception
	{  	 
		if (userPolicyLayerRuleVO.getCaptiveIn().trim().equals("Y"))
    	 {
			if (userDmsReportCStructur.getReinsId()!= 0)
			{
				userPolicyLayerRuleVO.setReinsurerId(Integer.toString(userDmsReportCStructur.getReinsId()));
			}
			else {
				 userPolicyLayerRuleVO.setReinsurerId(" ");
			}
			if (userDmsReportCStructur.getReinsTypeCD()!= null)
			{
				userPolicyLayerRuleVO.setReinTypeCd(userDmsReportCStructur.getReinsTypeCD());
			}
			else {
				 userPolicyLayerRuleVO.setReinTypeCd(" ");
			}
			if (userDmsReportCStructur.getTreatyFRGNDomCd()!= null)
			{
				userPolicyLayerRuleVO.setTreatyFrgnDomCd(userDmsReportCStructur.getTreatyFRGNDomCd());
			}
			else {
				 userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
			}
			if (userDmsReportCStructur.getTreatyLayerNo()!= null)
			{
				userPolicyLayerRuleVO.setTreatyLayerNo(userDmsReportCStructur.getTreatyLayerNo());
			}
			else {
				 userPolicyLayerRuleVO.setTreatyLayerNo(" ");
			}
			if (userDmsReportCStructur.getTreatySectionCd()!= null)
			{
				userPolicyLayerRuleVO.setTreatySectionNo(userDmsReportCStructur.getTreatySectionCd());
			}
			else {
				 userPolicyLayerRuleVO.setTreatySectionNo(" ");
			}
			if (userDmsReportCStructur.getTreatyYearNo()!= null)
			{
				userPolicyLayerRuleVO.setTreatyUwYearNo(userDmsReportCStructur.getTreatyYearNo());
			}
			else {
				 userPolicyLayerRuleVO.setTreatyUwYearNo(" ");
			}
    	 }
		else {
			 userPolicyLayerRuleVO.setReinsurerId(" ");
			 userPolicyLayerRuleVO.setReinTypeCd(" ");
			 userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
			 userPolicyLayerRuleVO.setTreatyLayerNo(" ");
			 userPolicyLayerRuleVO.setTreatySectionNo(" ");
			 userPolicyLayerRuleVO.setTreatyUwYearNo(" ");
		}
		
    	if (userBuyBackPolicyVO!=null){
    		userPolicyLayerRuleVO.setBuybackPolicyNo(userBuyBackPolicyVO.getBuyBackPolicyId());
    		userPolicyLayerRuleVO.setBuybackPolicyNoNull(false);
    		userPolicyLayerRuleVO.setBuybackPolicyEffDt(userBuyBackPolicyVO.getBuyBackPolicyDt()); 
    	}
    	else {
    		userPolicyLayerRuleVO.setBuybackPolicyNo(0);
    		userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
    		userPolicyLayerRuleVO.setBuybackPolicyEffDt(null); 
    	}
	}
	
	/**
	 * Copies the source-system fields onto a row using the same ceiling and expense rules as the
	 * createFrom methods. It does not touch the key, floor, treaty, buyback or buyout fields.
	 */
	private void populateUserPolicyLayerRuleVo(PolicyLayerRuleVO userPolicyLayerRuleVO,PolicyVO userPolicyVO, PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO) throws Exception
	 {

          userPolicyLayerRuleVO.setCoverageTypeCd(userPolicyProgramVO.getCoverageTypeCd());
		  if  (userPolicyProgramVO.getCoverageTypeCd().equals("G"))
		  {
			  userPolicyLayerRuleVO.setLayerAssignedTo("AIG");
			  if(userPolicyAddlDataVO.getReinsuranceAttPt()>0.00)
				  userPolicyLayerRuleVO.setLayerCeilingAm(userPolicyAddlDataVO.getReinsuranceAttPt());
			  else
				  userPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
		  }
		  else
		  {
			  userPolicyLayerRuleVO.setLayerAssignedTo("INSURED");
			  userPolicyLayerRuleVO.setLayerCeilingAm(userPolicyVO.getInsuredRetntnAm());
		  }
		  if(userPolicyProgramVO.getExpenseTypeCd()!=0)
		  {
			 userPolicyLayerRuleVO.setExpenseTypeCd(userPolicyProgramVO.getExpenseTypeCd());
			 userPolicyLayerRuleVO.setExpenseTypeCdNull(false);
		  }
		  else 
		  {
			 userPolicyLayerRuleVO.setExpenseTypeCdNull(true);
			 userPolicyLayerRuleVO.setExcessExpensePcNull(true);
		  }
		  // A zero percent is flagged null; when the expense type was zero, the block above
		  // already flagged it null too.
		  if(userPolicyProgramVO.getExcessExpensePc()!=0.00)
		  {
			 userPolicyLayerRuleVO.setExcessExpensePc((userPolicyProgramVO.getExcessExpensePc()));
			 userPolicyLayerRuleVO.setExcessExpensePcNull(false);
		  }
		  else 
		  {
			 userPolicyLayerRuleVO.setExcessExpensePcNull(true);
		  }
		  userPolicyLayerRuleVO.setCaptiveIn(userPolicyProgramVO.getCaptiveIn()); 
		  userPolicyLayerRuleVO.setGroundUpLossInd(userPolicyAddlDataVO.getGroundUpLoss()); 
	      userPolicyLayerRuleVO.setOrigSystemSrcCd(userPolicyVO.getOrigSystemSrcCd());			     			 
	 }
	
	/**
	 * Order matters: copyNonDMSFields first brings in stored values for fields DMS does not own,
	 * and then the DMS data overwrites the fields it does own. copyNonDMSFields writes to the
	 * userPolicyLayerRuleVO field, which its caller passes in here as the parameter.
	 */
	private void prepareUserPLRVO(PolicyLayerRuleVO userPolicyLayerRuleVO,PolicyVO userPolicyVO,PolicyProgramVO userPolicyProgramVO,PolicyAddlDataVO userPolicyAddlDataVO, BuyBackPolicyVO userBuyBackPolicyVO,DmsReportCStructur userDmsReportCStructur) throws Exception
	{
		userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
		this.copyNonDMSFields();
		this.populateUserPolicyLayerRuleVo(userPolicyLayerRuleVO,userPolicyVO,userPolicyProgramVO,userPolicyAddlDataVO);
		this.setBuyBackDmsStructureDetails(userPolicyLayerRuleVO,userBuyBackPolicyVO,userDmsReportCStructur);
	}
	
	/**
	 * Carries stored floor, aggregate, buyout, closeout, bankruptcy and assumed values from
	 * tablePolicyLayerRuleVO into userPolicyLayerRuleVO. Zero buyout policy or assumed company
	 * numbers become null flags.
	 */
	private void copyNonDMSFields() throws Exception
	{
		
		userPolicyLayerRuleVO.setLayerFloorAm(tablePolicyLayerRuleVO.getLayerFloorAm());
		userPolicyLayerRuleVO.setExcessLayAggInd(tablePolicyLayerRuleVO.getExcessLayAggInd());
		if (tablePolicyLayerRuleVO.getBuyoutPolicyNo()!= 0){
			userPolicyLayerRuleVO.setBuyoutPolicyNo(tablePolicyLayerRuleVO.getBuyoutPolicyNo());
			userPolicyLayerRuleVO.setBuyoutPolicyNoNull(false);
		}
		else 
			userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
		userPolicyLayerRuleVO.setBuyoutPolicyEffDt(tablePolicyLayerRuleVO.getBuyoutPolicyEffDt());
		userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(tablePolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(tablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(tablePolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(tablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
    	userPolicyLayerRuleVO.setCloseoutIn(tablePolicyLayerRuleVO.getCloseoutIn());
     	userPolicyLayerRuleVO.setBankruptcyIn(tablePolicyLayerRuleVO.getBankruptcyIn());
     	
     	if (tablePolicyLayerRuleVO.getAssumedCoNo()!= 0)
        {
     		userPolicyLayerRuleVO.setAssumedCoNo(tablePolicyLayerRuleVO.getAssumedCoNo());
     		userPolicyLayerRuleVO.setAssumedCoNoNull(false);
        }
     	else userPolicyLayerRuleVO.setAssumedCoNoNull(true);
     	
        userPolicyLayerRuleVO.setAssumedIn(tablePolicyLayerRuleVO.getAssumedIn());
	}
	
	/**
	 * Turns the given row into layer 2 in place and inserts it. The floor is the old ceiling plus
	 * 0.01 and the ceiling is the sentinel. Example: layer 1 ceiling 250000.00 gives layer 2 from
	 * 250000.01 to 999999999999. Coverage, expense, captive, treaty, buyback, buyout and flag
	 * fields are cleared, and the rule version is left as it was, so layer 2 shares layer 1's
	 * version.
	 */
	private void createExcessLayer(PolicyLayerRuleVO userPolicyLayerRuleVO) throws SQLException,Exception
	{
		userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) 2);
      	userPolicyLayerRuleVO.setLayerAssignedTo("AIGVS");
       	userPolicyLayerRuleVO.setLayerFloorAm(userPolicyLayerRuleVO.getLayerCeilingAm() + 0.01);
		userPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
		userPolicyLayerRuleVO.setCoverageTypeCd(null);
		userPolicyLayerRuleVO.setExpenseTypeCdNull(true);
		userPolicyLayerRuleVO.setExpenseTypeCd((short) 0);
		userPolicyLayerRuleVO.setExcessExpensePcNull(true);
		userPolicyLayerRuleVO.setExcessExpensePc(0.00);
		userPolicyLayerRuleVO.setCaptiveIn(null);
		userPolicyLayerRuleVO.setReinsurerId(" ");
		userPolicyLayerRuleVO.setReinTypeCd(" ");
		userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
		userPolicyLayerRuleVO.setTreatyLayerNo(" ");
		userPolicyLayerRuleVO.setTreatySectionNo(" ");
		userPolicyLayerRuleVO.setTreatyUwYearNo(" ");
		userPolicyLayerRuleVO.setGroundUpLossInd(null);
		userPolicyLayerRuleVO.setExcessLayAggInd(null);
		userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
		userPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
		userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
		userPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
		userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
		userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
		userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
		userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
     	userPolicyLayerRuleVO.setCloseoutIn(null);
     	userPolicyLayerRuleVO.setBankruptcyIn(null);
     	userPolicyLayerRuleVO.setAssumedIn(null);
     	userPolicyLayerRuleVO.setAssumedCoNoNull(true);
       	userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
       	this.createRow(userPolicyLayerRuleVO); 	
	}
	 
    /**
     * Sets or clears the buyback link on one live layer and rewrites the rule's layers. A link is
     * set only when both the number is non-zero and the date is present; otherwise the number
     * becomes 0 with its null flag. When no live row matches, nothing happens.
     */
    public void buyBackAssociation(PolicyLayerRuleVO tempPolicyLayerRuleVO) throws SQLException,Exception{
    	if (polLayerRuleBean.findCurrentRule(tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
    	{
    		this.userPolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
    		// The stored row is cloned as the before picture, and the fetched object becomes the
    		// after picture that gets edited.
    		this.tablePolicyLayerRuleVO = this.userPolicyLayerRuleVO.createClone();
    		if (tempPolicyLayerRuleVO.getBuybackPolicyNo()!=0 && tempPolicyLayerRuleVO.getBuybackPolicyEffDt()!=null)
    		{
    			userPolicyLayerRuleVO.setBuybackPolicyNo(tempPolicyLayerRuleVO.getBuybackPolicyNo());
    			userPolicyLayerRuleVO.setBuybackPolicyEffDt(tempPolicyLayerRuleVO.getBuybackPolicyEffDt());
    			userPolicyLayerRuleVO.setBuybackPolicyNoNull(false);	
    		}
    		else
    		{
    			userPolicyLayerRuleVO.setBuybackPolicyNo(0);
    			userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
    			userPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
    		}
    		
    		// The return value is not used; the history step that follows reads the comparator's
    		// field-flag result, so compare must run first. History and rewrite happen even when
    		// nothing changed.
    		policyLayerRuleComparator.compare(userPolicyLayerRuleVO, this.tablePolicyLayerRuleVO);
    		this.createPolicyLayerHistory(TpairConstants.EVENT_CODE_LAYER_UPDATED,TpairConstants.EVENT_DS_LAYER_UPDATED);
  	        this.updateLayers(userPolicyLayerRuleVO);
    	}	
    }
    
    /**
     * Same flow as buyBackAssociation for the buyout link. The four claim indicators are copied
     * only together with a non-zero number and a date; otherwise all of them are cleared.
     */
    public void buyOutAssociation(PolicyLayerRuleVO tempPolicyLayerRuleVO) throws SQLException,Exception{
    	if (polLayerRuleBean.findCurrentRule(tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(), tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),tempPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
    	{
	    	this.userPolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
    		this.tablePolicyLayerRuleVO = this.userPolicyLayerRuleVO.createClone();
    		if (tempPolicyLayerRuleVO.getBuyoutPolicyNo()!=0 && tempPolicyLayerRuleVO.getBuyoutPolicyEffDt()!=null)
    		{
    			userPolicyLayerRuleVO.setBuyoutPolicyNo(tempPolicyLayerRuleVO.getBuyoutPolicyNo());
    			userPolicyLayerRuleVO.setBuyoutPolicyEffDt(tempPolicyLayerRuleVO.getBuyoutPolicyEffDt());
    			userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(tempPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
    			userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(tempPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
    			userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(tempPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
    			userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(tempPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
    			userPolicyLayerRuleVO.setBuyoutPolicyNoNull(false);	
    		}
    		else
    		{
    			userPolicyLayerRuleVO.setBuyoutPolicyNo(0);
    			userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
    			userPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
    			userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
    			userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
    			userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
    			userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
    		}
	    	policyLayerRuleComparator.compare(userPolicyLayerRuleVO, this.tablePolicyLayerRuleVO);
    		this.createPolicyLayerHistory(TpairConstants.EVENT_CODE_LAYER_UPDATED,TpairConstants.EVENT_DS_LAYER_UPDATED);
  	        this.updateLayers(userPolicyLayerRuleVO);
    	}	
    }
    
    /**
     * Copies every live rule row of one policy onto another policy and date through create(). Each
     * copy takes the next version for its new key and the constructor's source code, because
     * create() overwrites the FUSION value set just before. A policy-created history is written
     * for the STD/STD layer 1 copy.
     */
    public  void copyPolicyLayers(int fromPolicyNo, Date fromPolEffctvDt,int toPolicyNo,Date toPolicyEffctvDt) throws SQLException, Exception
    {
      polLayerRuleBean.findAllCurrentRules (fromPolicyNo, fromPolEffctvDt);
      while (polLayerRuleBean.next()) 
      {
    	  	tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO(); 	    
   		    tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(toPolicyNo);
  		    tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(toPolicyEffctvDt);
  		    tablePolicyLayerRuleVO.setPolSystemSrcCd("FUSION");		    
  		    this.create(tablePolicyLayerRuleVO);
  		    if (tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD") && tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1)  		    	
  		    {
  		    	this.userPolicyLayerRuleVO = tablePolicyLayerRuleVO;
  		    	this.createPolicyLevelHistory(TpairConstants.EVENT_CODE_POLICY_CREATED,TpairConstants.EVENT_DS_POLICY_CREATED);
 		    }		              	 
       }  
    }
    
    
    /**
     * Moves reimbursement rows at or above the inserted sequence up by one. Each row is expired
     * and then inserted under its new sequence, with a layer version one above the max stored for
     * that new key. Rows below the sequence are left untouched.
     */
    public void shiftPTRLayers(PolicyLayerRulePK userPolicyLayerRulePK) throws SQLException, Exception
    {
    	polTpaRmbrsmntBean.findByRule(userPolicyLayerRulePK.getPolicyNo(),userPolicyLayerRulePK.getPolicyEfctvDt(), userPolicyLayerRulePK.getPolRuleTypCd(), userPolicyLayerRulePK.getPolRuleSubtypCd());
        while (polTpaRmbrsmntBean.next()) 
        {
       	 tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
         if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() >= userPolicyLayerRulePK.getLayerSqn())
         {
        	 this.expireRow(tablePolTpaRmbrsmntVO);
        	 tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() + 1));
        	 tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo((short) (polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK()) + 1));
           	 this.createRow(tablePolTpaRmbrsmntVO);
         }
        }
    }

    /**
     * Moves reimbursement rows at or above the given sequence down by one, using the same
     * expire-and-insert step and version rule as shiftPTRLayers.
     */
    public void shiftPTRDeleteLayers(PolicyLayerRulePK userPolicyLayerRulePK) throws SQLException, Exception
    {
    	polTpaRmbrsmntBean.findByRule(userPolicyLayerRulePK.getPolicyNo(),userPolicyLayerRulePK.getPolicyEfctvDt(), userPolicyLayerRulePK.getPolRuleTypCd(), userPolicyLayerRulePK.getPolRuleSubtypCd());
        while (polTpaRmbrsmntBean.next()) 
        {
       	 tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
         if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() >= userPolicyLayerRulePK.getLayerSqn())
         {
        	 this.expireRow(tablePolTpaRmbrsmntVO);
        	 tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() - 1));
        	 tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo((short) (polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK()) + 1));
           	 this.createRow(tablePolTpaRmbrsmntVO);
         }
        }
    }
    /**
     * Reimbursement counterpart of createRow; it also sets the row-effective timestamp to now
     * before the insert.
     */
    public void createRow(PolTpaRmbrsmntVO  userPolTpaRmbrsmntVO) throws SQLException,Exception
    {
		userPolTpaRmbrsmntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolTpaRmbrsmntVO.setExpirationRsnCd(" ");
		userPolTpaRmbrsmntVO.setRowEffectiveTs(DateRoutine.getCurrentTimeStamp());
		userPolTpaRmbrsmntVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolTpaRmbrsmntVO.setChangeRsnCd(" ");
        userPolTpaRmbrsmntVO.setAuditTrailId(this.auditTrailId);
        polTpaRmbrsmntBean.create (userPolTpaRmbrsmntVO);
    }
    
    /**
     * Reimbursement counterpart of expireRow: reason COR and today's dates, written by update.
     */
    public void expireRow(PolTpaRmbrsmntVO  userPolTpaRmbrsmntVO) throws SQLException,Exception
    {
    	userPolTpaRmbrsmntVO.setExpirationRsnCd("COR");
    	userPolTpaRmbrsmntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        userPolTpaRmbrsmntVO.setRowExpirationDt(DateRoutine.getCurrentDate());
        polTpaRmbrsmntBean.update (userPolTpaRmbrsmntVO);
    }
    
    /**
     * Public entry to expireRow for MJC rows.
     */
    public void expireMJCRow(PolicyLayerRuleVO  tablePolicyLayerRuleVO) throws SQLException,Exception
    {
    	this.expireRow(tablePolicyLayerRuleVO);
    }
    
    /**
     * Inserts an MJC row as given with the constructor's source code; its version is not changed
     * here.
     */
    public void createMJCRow(PolicyLayerRuleVO userPolicyLayerRuleVO) throws SQLException,Exception
    {
    	userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
        this.createRow(userPolicyLayerRuleVO);
    }  
    
    public void createMJCDelRow(PolicyLayerRuleVO  tablePolicyLayerRuleVO ) throws SQLException,Exception
    {
    	this.createDelRow(tablePolicyLayerRuleVO);
    }
    
    /**
     * Prepares for adding a layer on top of the existing ones. Every row of the rule is
     * re-inserted at max+1, and any row holding the sentinel ceiling is capped at the new layer's
     * floor minus 0.01. Example: floor 1000000.00 caps the old top at 999999.99. The version is
     * saved and the flag cleared, so the caller's next create() inserts the new layer at the same
     * version.
     */
    public void createAboveLayers(PolicyLayerRuleVO userLayerRuleVO) throws SQLException,Exception
    { 	
    	double floorAmount = userLayerRuleVO.getLayerFloorAm();
        this.incrementRuleVersionFlag = false;
        ruleVersionNo = this.polLayerRuleBean.getMaxLayerVerByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        this.ruleVersionNo++;
        this.polLayerRuleBean.findByRule(userLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),userLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), userLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),userLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        while (this.polLayerRuleBean.next())
        {
        	tablePolicyLayerRuleVO=this.polLayerRuleBean.getPolicyLayerRuleVO();
            this.expireRow(tablePolicyLayerRuleVO);         
            int layerSqnNo = tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();
            // An exact equality test against the sentinel; a ceiling that differs from
            // 999999999999 by any amount is kept as it is.
            if (tablePolicyLayerRuleVO.getLayerCeilingAm()==Double.parseDouble("999999999999"))
            {
            	tablePolicyLayerRuleVO.setLayerCeilingAm(floorAmount - 0.01);
            }     
            tablePolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(this.ruleVersionNo);
            this.createRow(tablePolicyLayerRuleVO);
        }
    }
    
    /**
     * Public entry to expireRow.
     */
    public void expireRuleRow(PolicyLayerRuleVO  tablePolicyLayerRuleVO) throws SQLException,Exception
    {
    	this.expireRow(tablePolicyLayerRuleVO);
    }
    
    /**
     * Public entry to createRow; unlike createMJCRow it keeps whatever source code the row already
     * has.
     */
    public void createRuleRow(PolicyLayerRuleVO userPolicyLayerRuleVO) throws SQLException,Exception
    {
    	this.createRow(userPolicyLayerRuleVO);
    }
    /**
     * Keeps stored values that FUSION does not supply: reinsurance type only for a captive row
     * (blank otherwise), plus the buyback, buyout, aggregate and assumed fields. Zero policy or
     * company numbers set the matching null flag.
     */
    private void setuserPolicyLayerVO(PolicyLayerRuleVO userPolicyLayerRuleVO,PolicyLayerRuleVO tablePolicyLayerRuleVO) throws Exception 
    {
    	if(userPolicyLayerRuleVO.getCaptiveIn().trim().equals("Y")){
    		userPolicyLayerRuleVO.setReinTypeCd(tablePolicyLayerRuleVO.getReinTypeCd());
    	 }
    	else  userPolicyLayerRuleVO.setReinTypeCd(" ");
    	userPolicyLayerRuleVO.setExcessLayAggInd(tablePolicyLayerRuleVO.getExcessLayAggInd());
     	userPolicyLayerRuleVO.setBuybackPolicyNo(tablePolicyLayerRuleVO.getBuybackPolicyNo());
     	userPolicyLayerRuleVO.setBuybackPolicyEffDt(tablePolicyLayerRuleVO.getBuybackPolicyEffDt());
     	userPolicyLayerRuleVO.setBuyoutPolicyNo(tablePolicyLayerRuleVO.getBuyoutPolicyNo());
     	userPolicyLayerRuleVO.setBuyoutPolicyEffDt(tablePolicyLayerRuleVO.getBuyoutPolicyEffDt());
     	userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(tablePolicyLayerRuleVO.getBuyoutClosedClaimsIn());
	    userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(tablePolicyLayerRuleVO.getBuyoutOpenClaimsIn());
	    userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(tablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
	    userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(tablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
	    if(tablePolicyLayerRuleVO.getBuybackPolicyNo()==0){
	      	userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
	    }
	    else userPolicyLayerRuleVO.setBuybackPolicyNoNull(false);
	    if(tablePolicyLayerRuleVO.getBuyoutPolicyNo()==0){
	      	userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
	    }
	    else userPolicyLayerRuleVO.setBuyoutPolicyNoNull(false);
	    userPolicyLayerRuleVO.setAssumedCoNo(tablePolicyLayerRuleVO.getAssumedCoNo());
	    userPolicyLayerRuleVO.setAssumedIn(tablePolicyLayerRuleVO.getAssumedIn());
	    if(tablePolicyLayerRuleVO.getAssumedCoNo()==0){
	      	userPolicyLayerRuleVO.setAssumedCoNoNull(true);
	    }
	    else userPolicyLayerRuleVO.setAssumedCoNoNull(false);
	}
    /**
     * Sets treaty fields from the active contract for captive rows, using the treaty number as
     * reinsurer id, or blanks when there is no contract or the row is not captive. Closeout and
     * bankruptcy start as null and become Y only for coverage D or F.
     */
    private void setContractDetails (PolicyLayerRuleVO userPolicyLayerRuleVO, PolicyVO userPolicyVO) throws Exception
    {
    	if (userPolicyLayerRuleVO.getCaptiveIn().trim().equals("Y")){
    		if(this.contractBean.findActiveRow(userPolicyVO.getContractNo(),userPolicyVO.getContractEfctvDt())){
    		   contractVO = contractBean.getContractVO();
  			userPolicyLayerRuleVO.setReinsurerId(contractVO.getTreatyNo());
    		userPolicyLayerRuleVO.setTreatyFrgnDomCd(contractVO.getTreatyFrgnDomCd());
    		userPolicyLayerRuleVO.setTreatyLayerNo(contractVO.getTreatyLayerNo());
    	 	userPolicyLayerRuleVO.setTreatySectionNo(contractVO.getTreatySectionNo());
    	 	userPolicyLayerRuleVO.setTreatyUwYearNo(contractVO.getTreatyUWYearNo());
    	   }
    		else {
    			userPolicyLayerRuleVO.setReinsurerId(" ");
    			userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
    			userPolicyLayerRuleVO.setTreatyLayerNo(" ");
    			userPolicyLayerRuleVO.setTreatySectionNo(" ");
    			userPolicyLayerRuleVO.setTreatyUwYearNo(" ");
    		}
    	 }
    	else {
    		userPolicyLayerRuleVO.setReinsurerId(" ");
    		userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
    		userPolicyLayerRuleVO.setTreatyLayerNo(" "); 
    		userPolicyLayerRuleVO.setTreatySectionNo(" ");
    		userPolicyLayerRuleVO.setTreatyUwYearNo(" "); 
    	}
    	userPolicyLayerRuleVO.setCloseoutIn(null);
 	    userPolicyLayerRuleVO.setBankruptcyIn(null);
 	    
	    // Closeout is Y only when an active closeout row exists and carries an effective date.
	    if (this.contractCloseoutBean.findActiveRow(userPolicyVO.getContractNo(),userPolicyVO.getContractEfctvDt()) && this.contractCloseoutBean.getContractCloseoutVO().getCloseoutEfctvDt()!=null && (userPolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") || userPolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("F")))
	    {
	   	 	userPolicyLayerRuleVO.setCloseoutIn("Y");
	    }
	    // Bankruptcy needs an active row with a discharge date and then a matching party: the
	    // insured flag Y with a non-captive policy, or the captive flag Y with a captive policy.
	    // Example: captive policy Y and bankruptcy captive flag N leaves the indicator null.
	    if(this.contractBnkrptcyBean.findActiveRow(userPolicyVO.getContractNo(),userPolicyVO.getContractEfctvDt()) && this.contractBnkrptcyBean.getContractBnkrptcyVO().getDischargeDt()!=null && (userPolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") || userPolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("F")))
	    {
	      	if ("Y".equals(this.contractBnkrptcyBean.getContractBnkrptcyVO().getInsuredIn().trim()) && "N".equals(userPolicyLayerRuleVO.getCaptiveIn().trim()))
	            	userPolicyLayerRuleVO.setBankruptcyIn("Y");
	    	if ("Y".equals(this.contractBnkrptcyBean.getContractBnkrptcyVO().getCaptiveIn().trim()) && "Y".equals(userPolicyLayerRuleVO.getCaptiveIn().trim()))
	        	userPolicyLayerRuleVO.setBankruptcyIn("Y");
	    }
    }
	 
    /**
     * Writes one history row for each field the comparator flagged, with the new row's value as
     * current and the stored row's value as previous. Each row goes through populateHistoryVO, so
     * both shared VO fields must be set first.
     */
    private void createHistory(short par_eventCode, String par_eventDesc) throws Exception
    {
    	pLRcompareFieldsResult = this.policyLayerRuleComparator.getPLRcompareFieldsResult();
    	if(pLRcompareFieldsResult.isCoverageTypeFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCoverageTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCoverageTypeCd());
    		fieldId = 2000;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isExcessExpenseCdFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExpenseTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExpenseTypeCd());
    		fieldId = 2003;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isCaptiveIndFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCaptiveIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCaptiveIn());
    		fieldId = 2001;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isExcessExpensePcFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExcessExpensePc());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExcessExpensePc());
    		fieldId = 2004;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isLayerCeilingAmFlag())
    	{
    		// The sentinel is written as the literal text because String.valueOf on that double
    		// gives "9.99999999999E11".
    		if (userPolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			userFieldValue = "999999999999";
    		else userFieldValue = String.valueOf(userPolicyLayerRuleVO.getLayerCeilingAm());	
    		if (tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			tableFieldValue = "999999999999";
    		else tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getLayerCeilingAm());
    		fieldId = 2006;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuybackPolicyNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyNo());
    		fieldId = 2017;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuybackPolicyEffDtFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyEffDt());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyEffDt());
    		fieldId = 2018;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isReinsurerIdFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getReinsurerId());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getReinsurerId());
    		fieldId = 2019;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyFrgnDomCdFFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyFrgnDomCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyFrgnDomCd());
    		fieldId = 2022;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyLayerNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyLayerNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyLayerNo());
    		fieldId = 2021;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatySectionNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatySectionNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatySectionNo());
    		fieldId = 2023;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyUwYearNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyUwYearNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyUwYearNo());
    		fieldId = 2020;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    }	
    
    /**
     * Mirror of createHistory: writes a history row for each field whose comparator flag is false,
     * covering the same twelve fields with the same field ids.
     */
    private void createHistoryForDMSMatches (short par_eventCode, String par_eventDesc) throws Exception
    {
    	pLRcompareFieldsResult = this.policyLayerRuleComparator.getPLRcompareFieldsResult();
    	if(!(pLRcompareFieldsResult.isCoverageTypeFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCoverageTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCoverageTypeCd());
    		fieldId = 2000;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isExcessExpenseCdFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExpenseTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExpenseTypeCd());
    		fieldId = 2003;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isCaptiveIndFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCaptiveIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCaptiveIn());
    		fieldId = 2001;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isExcessExpensePcFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExcessExpensePc());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExcessExpensePc());
    		fieldId = 2004;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isLayerCeilingAmFlag()))
    	{
    		if (userPolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			userFieldValue = "999999999999";
    		else userFieldValue = String.valueOf(userPolicyLayerRuleVO.getLayerCeilingAm());	
    		if (tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			tableFieldValue = "999999999999";
    		else tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getLayerCeilingAm());
    		fieldId = 2006;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isBuybackPolicyNoFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyNo());
    		fieldId = 2017;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isBuybackPolicyEffDtFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyEffDt());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyEffDt());
    		fieldId = 2018;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isReinsurerIdFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getReinsurerId());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getReinsurerId());
    		fieldId = 2019;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isTreatyFrgnDomCdFFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyFrgnDomCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyFrgnDomCd());
    		fieldId = 2022;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isTreatyLayerNoFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyLayerNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyLayerNo());
    		fieldId = 2021;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isTreatySectionNoFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatySectionNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatySectionNo());
    		fieldId = 2023;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(!(pLRcompareFieldsResult.isTreatyUwYearNoFlag()))
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyUwYearNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyUwYearNo());
    		fieldId = 2020;
    		this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    		
    	}
    }
    
    /**
     * Writes one policy-level history row with field id 0 and no field values.
     */
    private void createPolicyLevelHistory (short par_eventCode, String par_eventDesc) throws Exception
    {
    			userFieldValue = null;
    			tableFieldValue = null;
    			fieldId = 0;
    			this.populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
    }
    
    /**
     * Fills the single reused history VO and hands it to the history service. The key and current
     * source come from userPolicyLayerRuleVO. The previous and original sources depend on the
     * event: a created event has no previous source and its own as original; a DMS-after or
     * deleted event uses the constructor's code as current; any other event takes the previous
     * source from tablePolicyLayerRuleVO and the original from the created event already on
     * record.
     */
    private void populateHistoryVO(short par_eventCode, String par_eventDesc, short fieldId,String userFieldValue,String tableFieldValue) throws Exception
    {
    	userPolicyHistoryVO.getPolicyHistoryPK().setPolicyNo(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		userPolicyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
		userPolicyHistoryVO.setPolicyRuleTypeCd(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
		userPolicyHistoryVO.setPolRuleSubtypCd(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
		userPolicyHistoryVO.setTpaId((short)0);
		userPolicyHistoryVO.setClientCd(null);
		userPolicyHistoryVO.setLayerSqn(userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
		userPolicyHistoryVO.setValuationEfctvDt(null);
	    userPolicyHistoryVO.setFieldId(fieldId);
	    userPolicyHistoryVO.setCurrentValue(userFieldValue);	
	    userPolicyHistoryVO.setPreviousValue(tableFieldValue);
	    userPolicyHistoryVO.setOriginalValue(null);
	    userPolicyHistoryVO.setUtEventCode(par_eventCode);
	    userPolicyHistoryVO.setEventDesc(par_eventDesc);
	    userPolicyHistoryVO.setCurrentValueSystemSourceCd(userPolicyLayerRuleVO.getPolSystemSrcCd());
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_POLICY_CREATED){
	           	userPolicyHistoryVO.setPreviousValueSystemSourceCd(null);
	           	userPolicyHistoryVO.setOriginalValueSystemSourceCd(userPolicyLayerRuleVO.getPolSystemSrcCd());
	    }
	    else if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_AFTER_AIWCS_OR_FUSION){
	           	userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolicyLayerRuleVO.getPolSystemSrcCd());
	           	userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
	           	userPolicyHistoryVO.setCurrentValueSystemSourceCd(userSystemSrcCd);
	    }
	    else if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_POLICY_DELETED){
	           	userPolicyHistoryVO.setPreviousValueSystemSourceCd(null);
	        	userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
	           	userPolicyHistoryVO.setCurrentValueSystemSourceCd(userSystemSrcCd);
	    }
	    else {
	    		userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolicyLayerRuleVO.getPolSystemSrcCd());
	           // Looks up the policy-created history row for the same policy, rule and layer; with
	           // none on record the original source is null.
	           if (policyHistoryBean.getOriginalValueSystemSourceCd(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(), userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt(),userPolicyHistoryVO.getPolicyRuleTypeCd(),userPolicyHistoryVO.getPolRuleSubtypCd(),userPolicyHistoryVO.getLayerSqn(), TpairConstants.EVENT_CODE_POLICY_CREATED))
	           	   userPolicyHistoryVO.setOriginalValueSystemSourceCd(policyHistoryBean.getPolicyHistoryVO().getOriginalValueSystemSourceCd());
	           else userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
	    }
 	       userPolicyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
	       policyHistoryUpdateService.createPolicyHistory(userPolicyHistoryVO);
    
    }
       
    /**
     * Layer-level version of createHistory used by update and the association methods. It also
     * covers ground-up loss, reinsurance type, floor, aggregate, buyout, closeout and bankruptcy
     * flags, and it trims the stored coverage and captive values before recording them.
     */
    private void createPolicyLayerHistory (short par_eventCode, String par_eventDs) throws Exception
    {
    	pLRcompareFieldsResult = this.policyLayerRuleComparator.getPLRcompareFieldsResult();
    	if(pLRcompareFieldsResult.isCoverageTypeFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCoverageTypeCd());
    		// trim() is called on the stored value, so a null stored coverage code would throw
    		// here, while the user side goes through String.valueOf unchanged.
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCoverageTypeCd().trim());
    		fieldId = 2000;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isExcessExpenseCdFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExpenseTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExpenseTypeCd());
    		fieldId = 2003;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isCaptiveIndFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCaptiveIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCaptiveIn().trim());
    		fieldId = 2001;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isExcessExpensePcFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExcessExpensePc());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExcessExpensePc());
    		fieldId = 2004;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isLayerCeilingAmFlag())
    	{
    		// Same literal text for the sentinel ceiling as in createHistory, so both history
    		// writers record it alike.
    		if (userPolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			userFieldValue = "999999999999";
    		else userFieldValue = String.valueOf(userPolicyLayerRuleVO.getLayerCeilingAm());	
    		if (tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999"))
    			tableFieldValue = "999999999999";
    		else tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getLayerCeilingAm());
    		fieldId = 2006;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isGroundUpLossIndicatorFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getGroundUpLossInd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getGroundUpLossInd());
    		fieldId = 2024;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuybackPolicyNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyNo());
    		fieldId = 2017;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
   	    }
    	if(pLRcompareFieldsResult.isBuybackPolicyEffDtFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuybackPolicyEffDt());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuybackPolicyEffDt());
    		fieldId = 2018;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isReinsurerIdFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getReinsurerId());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getReinsurerId());
    		fieldId = 2019;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyFrgnDomCdFFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyFrgnDomCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyFrgnDomCd());
    		fieldId = 2022;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyLayerNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyLayerNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyLayerNo());
    		fieldId = 2021;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatySectionNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatySectionNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatySectionNo());
    		fieldId = 2023;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isTreatyUwYearNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getTreatyUwYearNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getTreatyUwYearNo());
    		fieldId = 2020;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isReinsuranceTypeFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getReinTypeCd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getReinTypeCd());
    		fieldId = 2025;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isLayerFloorAmFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getLayerFloorAm());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getLayerFloorAm());
    		fieldId = 2026;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isExcessLayAggIndFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getExcessLayAggInd());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getExcessLayAggInd());
    		fieldId = 2027;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutPolicyNoFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutPolicyNo());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutPolicyNo());
    		fieldId = 2028;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutPolicyEffDtFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutPolicyEffDt());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutPolicyEffDt());
    		fieldId = 2029;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutOpenClaimsInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutOpenClaimsIn());
    		fieldId = 2030;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutClosedClaimsInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutClosedClaimsIn());
    		fieldId = 2031;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutIbnrClaimsInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
    		fieldId = 2032;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBuyoutSpecificClaimsInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
    		fieldId = 2033;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isCloseoutInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getCloseoutIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getCloseoutIn());
    		fieldId = 2034;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    	if(pLRcompareFieldsResult.isBankruptcyInFlag())
    	{
    		userFieldValue = String.valueOf(userPolicyLayerRuleVO.getBankruptcyIn());
    		tableFieldValue = String.valueOf(tablePolicyLayerRuleVO.getBankruptcyIn());
    		fieldId = 2035;
    		this.populateHistoryVO(par_eventCode, par_eventDs, fieldId, userFieldValue, tableFieldValue);
    	}
    }
}
