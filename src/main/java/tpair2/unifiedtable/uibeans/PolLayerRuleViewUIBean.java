/*
 * Loads one policy layer rule and its related records for display, and turns stored codes into
 * text for the screen. A caller builds it with a JDBC connection and calls populatePolicyLayerRule
 * to query the rule, contract bankruptcy, contract closeout, policy and comment beans. It then
 * alternates hasMoreElements and next, and each next copies the current rule row into the fields
 * and rebuilds the list of TPA reimbursement entries for that layer. Most indicator getters map
 * Y/N to Yes/No, and the date getters format through DateRoutine. Every bean shares the one
 * connection, and results stay in fields between calls.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyLayerCommentBean;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;
import tpair2.entityvo.grp21.ContractCloseoutVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.bo.PymmtPlanReimbTypeDescription;

/**
 * Holds display state for the current rule row; the fields are overwritten on each next(), so
 * values read by a page reflect the latest row only.
 */
public class PolLayerRuleViewUIBean {

	private int policyNo;
	private Date policyEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private String assignedTo;
	private String coverageType;
	private String coverageTypeDs;
	private String groundupLossInd;
	private String expenseTypeCode;
	private String expenseTypeCodeDs;
	private double excessExpForProRata;
	private double layerFloorAmount;
	private double layerCeilingAmount;
	private String captiveInd;
	private String reinsuranceType;
	private String reinsuranceTypeDs;
	private String assumedInd;
	/**
	 * Has a getter and setter but is not filled by next(), so it stays 0 unless a caller sets it.
	 */
	private double assumedPc;
	private short assumedCompNo;
	private long buyBackPolicyNo;
	private Date buyBackPolicyEfctvDt;
	private long buyOutPolicyNo;
	private Date buyOutPolicyEfctvDt;
	private int contractNo;
	private Date contractEfctvDt;
	private String closeOutInd;
	private String bankruptcyInd;
	private String exLayerRetnAgg;
	private Date petitionDt;
	private Date closeoutDt;
	private String insured;
	private String captive;
	private String openClaims;
	private String closeReopenClaims;
	private String ibnrClaims;
	private String specificClaims;
	private String comments;
	private String userId;
	private int auditTrailId;
	/**
	 * Filled in next() from the contract closeout bean's effective date.
	 */
	public Date negoCloseoutDt;
	/**
	 * Line-of-business code from the active policy row; populatePTRList passes it on to the
	 * payment plan and reimbursement description lookup.
	 */
	private String lobCode;
	/**
	 * List of PolLayerRulePtrInfo entries, one per TPA reimbursement row of the current layer;
	 * cleared and refilled on every populatePTRList call.
	 */
	private List ptrInfoList;

	/**
	 * Incremented once per reimbursement row added; nothing shown resets it, so it counts rows
	 * across every populatePTRList call on this instance.
	 */
	private int reimCounter = 0;
	private Connection theConnection;
	private PymmtPlanReimbTypeDescription pymmtPlanReimbTypeDescription;
	private PolicyBean policyBean;
	private AuditTrlBean auditTrlBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private ContractBnkrptcyBean contractBnkrptcyBean;
	private ContractCloseoutBean contractCloseoutBean;
	private PolicyLayerCommentBean policyLayerCommentBean;
	/**
	 * Current rule row, set by next(); populatePTRList and setAuditTrialId read it, so both need
	 * next() to have run first.
	 */
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private ContractBnkrptcyVO contractBnkrptcyVO;
	private ContractCloseoutVO contractCloseoutVO;
	private String polSystemSrcCd;
	private TpaCache2 tpaCache;
	private CoverageTypeCache coverageTypeCache;
	private ExpenseTypeCache expenseTypeCache;
	private ReinsuranceTypeCache reinsuranceTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	/**
	 * Scratch object for the entry being built in populatePTRList; reset to null after each one is
	 * added to the list.
	 */
	private PolLayerRulePtrInfo polLayerRulePtrInfo;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private String reinsurerId;
	private String treatyuwYr;
	private String treatylayerNo;
	private String treatyfrgnCd;
	private String treatysectionNo;
	private Date bnkrptcyEmergedDt;
	private String bnkrptcyPrePetBill;
	

	/**
	 * Every bean is built on the same connection, so its lifetime and transaction state govern all
	 * queries this object makes. The code-description caches come from getInstance factories, not
	 * from new.
	 */
	public PolLayerRuleViewUIBean(Connection par_theConn) throws Exception{
		theConnection = par_theConn;
		ptrInfoList = new ArrayList();
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		contractBnkrptcyBean = new ContractBnkrptcyBean(theConnection);
		contractCloseoutBean = new ContractCloseoutBean(theConnection);
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
		policyLayerCommentBean = new PolicyLayerCommentBean(theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(theConnection);
		pymmtPlanReimbTypeDescription = new PymmtPlanReimbTypeDescription(theConnection);
		coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		expenseTypeCache = ExpenseTypeCache.getInstance(theConnection);
		reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
		tpaCache = TpaCache2.getInstance(theConnection);

	}

	/**
	 * First step of the call order: stores the contract key, then runs the lookups that next() and
	 * populatePTRList later read back from the beans.
	 */
	public void populatePolicyLayerRule(int par_PolicyNo,Date par_PolicyEfctvDt, short par_LayerNo,String par_LayerRuleType, 
			String par_LayerRuleSubType,int par_ContractNo,Date par_ContractEfctvDt) throws Exception {

		// The contract number and date are stored before the lookups because populatePTRList
		// passes them to the description lookup even when no contract query runs.
		setContractNo(par_ContractNo);
		setContractEfctvDt(par_ContractEfctvDt);
		polLayerRuleBean.findCurrentRule(par_PolicyNo, par_PolicyEfctvDt,par_LayerNo, 
				par_LayerRuleType,par_LayerRuleSubType);
		// The bankruptcy and closeout lookups need a full contract key; with a contract number of
		// 0 or a null date they are skipped.
		if(par_ContractNo != 0 && par_ContractEfctvDt != null) {
			contractBnkrptcyBean.findCurrentRule(par_ContractNo, par_ContractEfctvDt);
			contractCloseoutBean.findCurrentRule(par_ContractNo, par_ContractEfctvDt);
		}

		// lobCode changes only when an active policy row is found; otherwise it keeps its earlier
		// value, which is null on a fresh instance.
		if(policyBean.findActiveRow(par_PolicyNo, par_PolicyEfctvDt)){
			setLobCode(policyBean.getPolicyVO().getLobCd());
		}
		policyLayerCommentBean.findCurrentRow(par_PolicyNo, par_PolicyEfctvDt,par_LayerNo, 
				par_LayerRuleType,par_LayerRuleSubType);

	}

	/**
	 * Builds the display list of TPA reimbursement entries for one policy layer. For each row it
	 * sets the payment plan and reimbursement descriptions through the shared description object,
	 * looks up the TPA name and prepaid program description in the caches, resolves the user id
	 * from the audit trail, and reads the insured name.
	 */
	public void populatePTRList(int par_PolicyNo,Date par_PolicyEfctvDt,String par_LayerRuleType,
			String par_LayerRuleSubType,short par_LayerNo) throws Exception{
		polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(par_PolicyNo, par_PolicyEfctvDt,par_LayerNo, 
				par_LayerRuleType,par_LayerRuleSubType);
		
		int ptrAuditTrailId = 0;
		String ptrPolSystemSrcCd = null;

		// Clearing first keeps entries from an earlier row or layer out of the list.
		ptrInfoList.clear();
		while (polTpaRmbrsmntBean.next()) {
			polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			polLayerRulePtrInfo = new PolLayerRulePtrInfo();
			// The description object works on the current rule row, the reimbursement row, lobCode
			// and the contract key; its getters are read further down for this same row, so this
			// call must come before them.
			pymmtPlanReimbTypeDescription.setPymntPlanReimbTypeDs(policyLayerRuleVO,polTpaRmbrsmntVO,lobCode,contractNo,contractEfctvDt);
			polLayerRulePtrInfo.setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
			polLayerRulePtrInfo.setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
			polLayerRulePtrInfo.setClientCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
			polLayerRulePtrInfo.setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
			polLayerRulePtrInfo.setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
			polLayerRulePtrInfo.setPrepaidInstallProgramDS(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
			polLayerRulePtrInfo.setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
			polLayerRulePtrInfo.setValuationEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());
			polLayerRulePtrInfo.setValuationXpiryDt(polTpaRmbrsmntVO.getValuationXpiryDt());
			ptrAuditTrailId = polTpaRmbrsmntVO.getAuditTrailId();
			ptrPolSystemSrcCd = polTpaRmbrsmntVO.getPolSystemSrcCd();
			// Only rows whose system source code is FUSION get a user id from the audit trail; any
			// other source gives an empty string.
			polLayerRulePtrInfo.setUserId(getUsrId(ptrPolSystemSrcCd,ptrAuditTrailId));
			polLayerRulePtrInfo.setPaymentPlanDs(pymmtPlanReimbTypeDescription.getPaymentPlanDs());
			polLayerRulePtrInfo.setReimbursementTypeDs(pymmtPlanReimbTypeDescription.getRembTypeDs());
			//get the insured name
			
			short tpaId = polLayerRulePtrInfo.getTpaId();
			// The insured-name query takes the client code as a string, so the value is converted
			// here whatever its stored type.
			String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());
			
			// When several names come back, each one overwrites the last and the final row wins;
			// when none come back, the entry's insured name is never set.
			ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientCd);
			try {
				while(rs.next()){
					polLayerRulePtrInfo.setInsuredName(rs.getString(1));
				}
			} finally {
				rs.close();
			}
			
			ptrInfoList.add(polLayerRulePtrInfo);
			reimCounter++;
			polLayerRulePtrInfo = null;
		}
	}

	/*If payment plan is Direct Bill and one of the
	(1)Closeout indicator, or (2)Bankruptcy indicator, 
	or (3)any one Buyout claim type, or (4)ex-layer retention in aggregate = Y, 
	then the reimbursement type is shown as Direct Bill with the matching
	suffix; a later match overrides an earlier one*/
	private String getReimbursementTypeDesc(PolTpaRmbrsmntVO polTpaRmbrsmntVO) {
		
		// Starts from the cached description of the reimbursement code, which is returned
		// unchanged unless the payment plan description is Direct Bill, compared without regard to
		// case.
		String reimbursementTypeDesc = reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		if (paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())).
				equalsIgnoreCase("Direct Bill")) {
			// The indicator getters return Yes, No or an empty string, so the checks depend on
			// next() having filled the fields. Worked case: closeout Yes, bankruptcy No, all
			// buyout claim flags No and aggregate Yes gives Direct Bill/Closeout first and then
			// Direct Bill/Aggregate, which is returned.
			if (getCloseOutInd().equalsIgnoreCase("Yes") || getCloseOutInd().equalsIgnoreCase("Y")) {
				reimbursementTypeDesc = "Direct Bill/Closeout";
			} 
			if (getBankruptcyInd().equalsIgnoreCase("Yes") || getBankruptcyInd().equalsIgnoreCase("Y")) {
				reimbursementTypeDesc = "Direct Bill/Bankruptcy";
			}
			// Any one of the four buyout claim flags set to Yes is enough to pick the Buyout
			// suffix.
			if (getOpenClaims().equalsIgnoreCase("Yes") || getCloseReopenClaims().equalsIgnoreCase("Yes") ||
					getIbnrClaims().equalsIgnoreCase("Yes") || getSpecificClaims().equalsIgnoreCase("Yes")) {
					reimbursementTypeDesc = "Direct Bill/Buyout";
			}
			if (getExLayerRetnAgg().equalsIgnoreCase("Yes") || getExLayerRetnAgg().equalsIgnoreCase("Y")) {
				reimbursementTypeDesc = "Direct Bill/Aggregate";
			}
			return reimbursementTypeDesc;
		}else{
			return reimbursementTypeDesc;
		}
	}

	/**
	 * Not a pure check: it calls the rule bean's next(), so each true result should be followed by
	 * exactly one call to next() on this object before asking again.
	 */
	public boolean hasMoreElements() throws Exception{

		if (polLayerRuleBean.next()){
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Copies the rule bean's current row into the display fields, then rebuilds the reimbursement
	 * list for that row's key. It reads the closeout, bankruptcy and comment beans as
	 * populatePolicyLayerRule left them, so that method must run first.
	 */
	public void next() throws Exception {
		policyLayerRuleVO=  polLayerRuleBean.getPolicyLayerRuleVO();
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
		setPolicyNo(policyLayerRulePK.getPolicyNo());
		setPolicyEfctvDt(policyLayerRulePK.getPolicyEfctvDt());
		setLayerRuleType(policyLayerRulePK.getPolRuleTypCd());
		setLayerRuleSubType(policyLayerRulePK.getPolRuleSubtypCd());
		setLayerNo(policyLayerRulePK.getLayerSqn());
		setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		// The contract values come from the beans loaded in populatePolicyLayerRule and are the
		// same for every rule row in the sequence.
		setNegoCloseoutDt(contractCloseoutBean.getContractCloseoutVO().getCloseoutEfctvDt());
		setPetitionDt(contractBnkrptcyBean.getContractBnkrptcyVO().getPetitionDt());
		// closeoutDt is filled from the bankruptcy discharge date, not from the closeout bean.
		setCloseoutDt(contractBnkrptcyBean.getContractBnkrptcyVO().getDischargeDt());
		// A null indicator is stored as an empty string because the Yes/No getters call
		// equalsIgnoreCase on the field; the same pattern recurs for the fields below.
		if(contractBnkrptcyBean.getContractBnkrptcyVO().getInsuredIn() != null) 
			setInsured(contractBnkrptcyBean.getContractBnkrptcyVO().getInsuredIn());
		else setInsured("");

		if(contractBnkrptcyBean.getContractBnkrptcyVO().getCaptiveIn() != null) 
			setCaptive(contractBnkrptcyBean.getContractBnkrptcyVO().getCaptiveIn());
		else setCaptive("");
		
		setBnkrptcyEmergedDt(contractBnkrptcyBean.getContractBnkrptcyVO().getEmergedDt());
		if(contractBnkrptcyBean.getContractBnkrptcyVO().getPrePetBill() != null) 
			setBnkrptcyPrePetBill(contractBnkrptcyBean.getContractBnkrptcyVO().getPrePetBill());
		else setBnkrptcyPrePetBill("");
		
		
		setComments(policyLayerCommentBean.getPolicyLayerCommentVO().getCommentTx());
		// The code and its description are set together: the description comes from the cache only
		// when a code exists, otherwise both are empty.
		if(policyLayerRuleVO.getCoverageTypeCd() != null){
			setCoverageType(policyLayerRuleVO.getCoverageTypeCd());
			setCoverageTypeDs(coverageTypeCache.getCoverageTypeDesc(this.getCoverageType()));
		}
		else {
			setCoverageType("");
			setCoverageTypeDs("");
		}
		if(policyLayerRuleVO.getGroundUpLossInd() != null)
			setGroundupLossInd(policyLayerRuleVO.getGroundUpLossInd());
		else 
			setGroundupLossInd("");
		// The expense type is held as text, so the numeric code is converted before both storing
		// and lookup; a null column leaves both fields empty.
		if(!policyLayerRuleVO.isExpenseTypeCdNull()) {
			setExpenseTypeCode(String.valueOf(policyLayerRuleVO.getExpenseTypeCd()));
			setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(String.valueOf(this.getExpenseTypeCode())));
		}
		else {
			setExpenseTypeCode("");
			setExpenseTypeCodeDs("");
		}
		// A null excess expense percentage is shown as 0.
		if(!policyLayerRuleVO.isExcessExpensePcNull()) {
			this.setExcessExpForProRata(policyLayerRuleVO.getExcessExpensePc());
		}
		else 
			setExcessExpForProRata(0);

		setLayerFloorAmount(policyLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(policyLayerRuleVO.getLayerCeilingAm());
		// The reinsurer id is copied only when the captive indicator is present; otherwise it is
		// cleared together with the indicator.
		if(policyLayerRuleVO.getCaptiveIn() != null) {
			setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
			setReinsurerId(String.valueOf(policyLayerRuleVO.getReinsurerId()));
		}
		else {
			setCaptiveInd("");
			setReinsurerId("");
		}
		if(policyLayerRuleVO.getReinTypeCd() != null){
			setReinsuranceType(policyLayerRuleVO.getReinTypeCd());
			// The reinsurance code is trimmed before the cache lookup, while the stored code keeps
			// its original form.
			setReinsuranceTypeDs(reinsuranceTypeCache.getReinsuranceTypeDesc(this.getReinsuranceType().trim()));
		}
		else {
			setReinsuranceType("");
			setReinsuranceTypeDs("");
		}
		// The assumed company number is set only when the assumed indicator exists; otherwise it
		// keeps the value from an earlier row.
		if(policyLayerRuleVO.getAssumedIn() != null) {
			setAssumedInd(policyLayerRuleVO.getAssumedIn());
			setAssumedCompNo(policyLayerRuleVO.getAssumedCoNo());
		}
		else 
			setAssumedInd("");
		if(String.valueOf(policyLayerRuleVO.getBuybackPolicyNo()) != null){
			setBuyBackPolicyNo(policyLayerRuleVO.getBuybackPolicyNo());
			setBuyBackPolicyEfctvDt(policyLayerRuleVO.getBuybackPolicyEffDt());
		}
		else {
			setBuyBackPolicyNo(Long.parseLong(""));
			setBuyBackPolicyEfctvDt(null);
		}
		setBuyOutPolicyNo(policyLayerRuleVO.getBuyoutPolicyNo());

		setBuyOutPolicyEfctvDt(policyLayerRuleVO.getBuyoutPolicyEffDt());
		// Each buyout claim flag defaults to an empty string so getReimbursementTypeDesc and the
		// Yes/No getters can compare it.
		this.setOpenClaims(policyLayerRuleVO.getBuyoutOpenClaimsIn() != null? policyLayerRuleVO.getBuyoutOpenClaimsIn():"");
		this.setCloseReopenClaims(policyLayerRuleVO.getBuyoutClosedClaimsIn() != null ? policyLayerRuleVO.getBuyoutClosedClaimsIn():"");
		this.setIbnrClaims(policyLayerRuleVO.getBuyoutIbnrClaimsIn() != null ? policyLayerRuleVO.getBuyoutIbnrClaimsIn():"");
		this.setSpecificClaims(policyLayerRuleVO.getBuyoutSpecificClaimsIn() != null ? policyLayerRuleVO.getBuyoutSpecificClaimsIn():"");
		if(policyLayerRuleVO.getCloseoutIn() != null)
			setCloseOutInd(policyLayerRuleVO.getCloseoutIn());
		else setCloseOutInd("");

		if(policyLayerRuleVO.getBankruptcyIn() != null)
			setBankruptcyInd(policyLayerRuleVO.getBankruptcyIn());
		else setBankruptcyInd("");

		if(policyLayerRuleVO.getExcessLayAggInd() != null)
			setExLayerRetnAgg(policyLayerRuleVO.getExcessLayAggInd());
		else setExLayerRetnAgg("");
		
		// treaty fields
		setTreatyUwYr(policyLayerRuleVO.getTreatyUwYearNo());
		setTreatyLayerNo(policyLayerRuleVO.getTreatyLayerNo());
		setTreatyFrgnCd(policyLayerRuleVO.getTreatyFrgnDomCd());
		setTreatySectionNo(policyLayerRuleVO.getTreatySectionNo());

		// Uses the key fields just set from the current row, so the reimbursement list always
		// matches the row now shown.
		populatePTRList(policyNo, policyEfctvDt, layerRuleType, layerRuleSubType, layerNo);
		setPtrInfoList(ptrInfoList);
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	/**
	 * Unlike the other date getters there is no null check here; the date comes from the rule key
	 * set in next().
	 */
	public String getPolicyEfctvDt() {
		return DateRoutine.getDisplayDate(policyEfctvDt);
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}

	public String getLayerRuleType() {
		return layerRuleType;
	}

	public void setLayerRuleType(String par_layerRuleType) {
		layerRuleType = par_layerRuleType;
	}

	public String getLayerRuleSubType() {
		return layerRuleSubType;
	}

	public void setLayerRuleSubType(String par_layerRuleSubType) {
		layerRuleSubType = par_layerRuleSubType;
	}

	public short getLayerNo() {
		return layerNo;
	}

	public void setLayerNo(short par_layerNo) {
		layerNo = par_layerNo;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String par_assignedTo) {
		assignedTo = par_assignedTo;
	}

	public String getCoverageType() {
		return coverageType;
	}

	public void setCoverageType(String par_coverageType) {
		coverageType = par_coverageType;
	}

	public String getGroundupLossInd() {
		// Maps Y to Yes and N to No without regard to case; any other value, including the empty
		// default, gives an empty string. The same mapping is used by the other indicator getters
		// below.
		return (groundupLossInd.equalsIgnoreCase("Y"))? "Yes" : (groundupLossInd.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setGroundupLossInd(String par_groundupLossInd) {
		groundupLossInd = par_groundupLossInd;
	}

	public String getExpenseTypeCode() {
		return expenseTypeCode;
	}

	public void setExpenseTypeCode(String par_expenseTypeCode) {
		expenseTypeCode = par_expenseTypeCode;
	}

	public double getExcessExpForProRata() {
		return excessExpForProRata;
	}

	public void setExcessExpForProRata(double par_excessExpForProRata) {
		excessExpForProRata = par_excessExpForProRata;
	}

	public double getLayerFloorAmount() {
		return layerFloorAmount;
	}

	public void setLayerFloorAmount(double par_layerFloorAmount) {
		layerFloorAmount = par_layerFloorAmount;
	}

	public double getLayerCeilingAmount() {
		return layerCeilingAmount;
	}

	public void setLayerCeilingAmount(double par_layerCeilingAmount) {
		layerCeilingAmount = par_layerCeilingAmount;
	}

	public String getCaptiveInd() {

		return (captiveInd.equalsIgnoreCase("Y"))? "Yes" : (captiveInd.equalsIgnoreCase("N"))? "No" : "";

	}

	public void setCaptiveInd(String par_captiveInd) {
		captiveInd = par_captiveInd;
	}

	public String getReinsuranceType() {
		return reinsuranceType;
	}

	public void setReinsuranceType(String par_reinsuranceType) {
		reinsuranceType = par_reinsuranceType;
	}

	public String getAssumedInd() {

		return (assumedInd.equalsIgnoreCase("Y"))? "Yes" : (assumedInd.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setAssumedInd(String par_assumedInd) {
		assumedInd = par_assumedInd;
	}


	public double getAssumedPc() {
		return assumedPc;
	}

	public void setAssumedPc(double par_assumedPc) {
		assumedPc = par_assumedPc;
	}


	public long getBuyBackPolicyNo() {
		return buyBackPolicyNo;
	}

	public void setBuyBackPolicyNo(long par_buyBackPolicyNo) {
		buyBackPolicyNo = par_buyBackPolicyNo;
	}

	public String getBuyBackPolicyEfctvDt() {
		// A missing date gives a non-breaking space HTML entity, so the value is meant to go
		// straight into page markup.
		return (buyBackPolicyEfctvDt!=null)? DateRoutine.getDisplayDate(this.buyBackPolicyEfctvDt) :"&nbsp;";
	}

	public void setBuyBackPolicyEfctvDt(Date par_buyBackPolicyEfctvDt) {
		buyBackPolicyEfctvDt = par_buyBackPolicyEfctvDt;
	}

	public long getBuyOutPolicyNo() {
		return buyOutPolicyNo;
	}

	public void setBuyOutPolicyNo(long par_buyOutPolicyNo) {
		buyOutPolicyNo = par_buyOutPolicyNo;
	}


	public String getBuyOutPolicyEfctvDt() {
		return (buyOutPolicyEfctvDt!=null)? DateRoutine.getDisplayDate(this.buyOutPolicyEfctvDt):"&nbsp;";
	}

	public void setBuyOutPolicyEfctvDt(Date par_buyOutPolicyEfctvDt) {
		buyOutPolicyEfctvDt = par_buyOutPolicyEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}


	/**
	 * A missing contract date gives an empty string, not the HTML entity used by the buy back and
	 * buyout dates.
	 */
	public String getContractEfctvDt() {
		return (contractEfctvDt!=null)? DateRoutine.getDisplayDate(this.contractEfctvDt):"";
	}

	public void setContractEfctvDt(Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}

	/**
	 * getReimbursementTypeDesc reads this converted form, so it sees Yes, No or an empty string,
	 * never the raw code.
	 */
	public String getCloseOutInd() {
		return (closeOutInd.equalsIgnoreCase("Y"))? "Yes" : (closeOutInd.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setCloseOutInd(String par_closeOutInd) {
		closeOutInd = par_closeOutInd;
	}

	public Date getNegoCloseoutDt() {
		return negoCloseoutDt;
	}

	public void setNegoCloseoutDt(Date par_negoCloseoutDt) {
		negoCloseoutDt = par_negoCloseoutDt;
	}

	public String getBankruptcyInd() {
		return (bankruptcyInd.equalsIgnoreCase("Y"))? "Yes" : (bankruptcyInd.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setBankruptcyInd(String par_bankruptcyInd) {
		bankruptcyInd = par_bankruptcyInd;
	}

	public String getExLayerRetnAgg() {
		return (exLayerRetnAgg.equalsIgnoreCase("Y"))? "Yes" : (exLayerRetnAgg.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setExLayerRetnAgg(String par_exLayerRetnAgg) {
		exLayerRetnAgg = par_exLayerRetnAgg;
	}
	public List getPtrInfoList() {
		return ptrInfoList;
	}

	/**
	 * next() passes the list it already holds, so after populatePTRList this getter returns the
	 * same list object.
	 */
	public void setPtrInfoList(List ptrInfoList) {
		this.ptrInfoList = ptrInfoList;
	}

	public Date getPetitionDt() {
		return petitionDt;
	}

	public void setPetitionDt(Date par_petitionDt) {
		petitionDt = par_petitionDt;
	}

	public Date getCloseoutDt() {
		return closeoutDt;
	}

	public void setCloseoutDt(Date par_closeoutDt) {
		closeoutDt = par_closeoutDt;
	}

	public String getInsured() {
		return (insured.equalsIgnoreCase("Y"))? "Yes" : (insured.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setInsured(String par_insured) {
		insured = par_insured;
	}

	public String getCaptive() {
		return (captive.equalsIgnoreCase("Y"))? "Yes" : (captive.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setCaptive(String par_captive) {
		captive = par_captive;
	}
	
	public String getOpenClaims() {
		return (openClaims.equalsIgnoreCase("Y"))? "Yes" : (openClaims.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setOpenClaims(String par_openClaims) {
		openClaims = par_openClaims;
	}

	public String getCloseReopenClaims() {
		return (closeReopenClaims.equalsIgnoreCase("Y"))? "Yes" : (closeReopenClaims.equalsIgnoreCase("N"))? "No" : "";
	}
	public void setCloseReopenClaims(String par_closeReopenClaims) {
		closeReopenClaims = par_closeReopenClaims;
	}

	public String getIbnrClaims() {
		return (ibnrClaims.equalsIgnoreCase("Y"))? "Yes" : (ibnrClaims.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setIbnrClaims(String par_ibnrClaims) {
		ibnrClaims = par_ibnrClaims;
	}

	public String getSpecificClaims() {
		return (specificClaims.equalsIgnoreCase("Y"))? "Yes" : (specificClaims.equalsIgnoreCase("N"))? "No" : "";
	}

	public void setSpecificClaims(String par_specificClaims) {
		specificClaims = par_specificClaims;
	}

	public ContractBnkrptcyBean getContractBnkrptcyBean() {
		return contractBnkrptcyBean;
	}

	public void setContractBnkrptcyBean(ContractBnkrptcyBean par_contractBnkrptcyBean) {
		contractBnkrptcyBean = par_contractBnkrptcyBean;
	}
	/**
	 * This field is separate from the VO that next() reads through the bankruptcy bean; it changes
	 * only through its own setter.
	 */
	public ContractBnkrptcyVO getContractBnkrptcyVO() {
		return contractBnkrptcyVO;
	}

	public void setContractBnkrptcyVO(ContractBnkrptcyVO par_contractBnkrptcyVO) {
		contractBnkrptcyVO = par_contractBnkrptcyVO;
	}

	public String getCoverageTypeDs() {
		return coverageTypeDs;
	}

	public void setCoverageTypeDs(String par_coverageTypeDs) {
		coverageTypeDs = par_coverageTypeDs;
	}

	public String getExpenseTypeCodeDs() {
		return expenseTypeCodeDs;
	}

	public void setExpenseTypeCodeDs(String par_expenseTypeCodeDs) {
		expenseTypeCodeDs = par_expenseTypeCodeDs;
	}

	public String getReinsuranceTypeDs() {
		return reinsuranceTypeDs;
	}

	public void setReinsuranceTypeDs(String par_reinsuranceTypeDs) {
		reinsuranceTypeDs = par_reinsuranceTypeDs;
	}

	public void setAssumedCompNo(short par_AssumedCompNo) {
		this.assumedCompNo = par_AssumedCompNo;
	}
	public short getAssumedCompNo() {
		return assumedCompNo;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * Takes no argument: copies the audit trail id from the current rule row, so next() must have
	 * set that row first.
	 */
	public void setAuditTrialId () {
		auditTrailId = policyLayerRuleVO.getAuditTrailId();
	}
	public int getAuditTrialId () {
		return auditTrailId;
	}
	/**
	 * Besides returning it, stores the result in the userId field, so that field holds whichever
	 * reimbursement row was looked up last. The source code is compared without regard to case and
	 * must not be null.
	 */
	public String getUsrId(String polSystemSrcCd, int par_auditTrailId) throws SQLException {
		if (polSystemSrcCd.equalsIgnoreCase("FUSION")) {
			// The audit trail bean is keyed first and then loaded, and its user id is read only
			// after that load.
			auditTrlBean.setAuditTrailId(par_auditTrailId);
			auditTrlBean.findByPrimaryKey();
			userId = auditTrlBean.getUsrId();
		} else {
			userId = "";
		}
		return userId;
	}

	public String getReinsurerId() {
		return reinsurerId;
	}

	public void setReinsurerId(String reinsurerId) {
		this.reinsurerId = reinsurerId;
	}

	/**
	 * The treaty fields are copied from the rule row in next() as strings with no conversion or
	 * null default, so they can be null.
	 */
	public String getTreatyUwYr() {
		return treatyuwYr;
	}

	public void setTreatyUwYr(String treatyuwYr) {
		this.treatyuwYr = treatyuwYr;
	}

	public String getTreatyLayerNo() {
		return treatylayerNo;
	}

	public void setTreatyLayerNo(String treatylayerNo) {
		this.treatylayerNo = treatylayerNo;
	}

	public String getTreatyFrgnCd() {
		return treatyfrgnCd;
	}

	public void setTreatyFrgnCd(String treatyfrgnCd) {
		this.treatyfrgnCd = treatyfrgnCd;
	}

	public String getTreatySectionNo() {
		return treatysectionNo;
	}

	public void setTreatySectionNo(String treatysectionNo) {
		this.treatysectionNo = treatysectionNo;
	}
	public String getLobCode() {
		return lobCode;
	}
	public void setLobCode(String lobCode) {
		this.lobCode = lobCode;
	}
	/**
	 * Set in next() from the bankruptcy bean's emerged date with no formatting.
	 */
	public Date getBnkrptcyEmergedDt() {
		return bnkrptcyEmergedDt;
	}

	public void setBnkrptcyEmergedDt(Date bnkrptcyEmergedDt) {
		this.bnkrptcyEmergedDt = bnkrptcyEmergedDt;
	}

	/**
	 * Holds the pre-petition billing value, or an empty string when the bankruptcy record has
	 * none.
	 */
	public String getBnkrptcyPrePetBill() {
		return bnkrptcyPrePetBill;
	}

	public void setBnkrptcyPrePetBill(String bnkrptcyPrePetBill) {
		this.bnkrptcyPrePetBill = bnkrptcyPrePetBill;
	}
	
	
}
