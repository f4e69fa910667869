/*
 * Builds one display row at a time for a policy's layer rules and their third-party-administrator
 * reimbursement records. Callers first call populate, which stores the policy and contract keys,
 * reads the policy's line of business and starts the joined query. They then loop hasMoreElements
 * and next. Each next call copies the current joined row into the getter fields, turns codes into
 * descriptions through the shared caches, and looks up the insured name, the audit user and
 * whether a sub-policy exists. All helper beans and caches are built once in the constructor on
 * the one connection passed in, and they keep their state between rows.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLyrTpaReimbJoinBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.bo.PymmtPlanReimbTypeDescription;

public class PolTpaRmbrsmntUIBean {

	private int policyNo; //PK
	private Date policyEffDate; //PK
	private int contractNo;
	private Date contractEfctvDt;
	
	private String layerRuleType; //PK
	private String layerRuleSubType; //PK
	private short layerNo; //PK
	private String assignedTo;
	private double layerFloorAmount;
	private double layerCeilingAmount;
	private String coverageType;
	private String expenseTypeCode;
	private String excessExpForProRata;
	private String captiveInd;
	private short tpaId; //PK
	private String tpaName;
	private String clientCd; //PK
	private String insuredName;
	private short paymentPlan;
	private String prepaidInstallProgram;
	private String reimbursementType;
	private String coverageTypeDs;
	private String expenseTypeCodeDs;
	private String paymentPlanDs;
	private String prepaidInstallProgramDS;
	private String reimbursementTypeDs;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private String userId;
	private String lobCd;
	private boolean iTDFlag;
	private boolean isSubPolicy;
	
	/**
	 * Shared by every helper bean and cache built in the constructor, so all lookups for a row run
	 * on this one connection.
	 */
	private Connection theConnection;
	
	private PolLyrTpaReimbJoinBean polLyrTpaReimbJoinBean;
	private PymmtPlanReimbTypeDescription pymmtPlanReimbTypeDescription;
	
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

	private PolicyLayerRulePK polLayerRulePK;
	private PolicyLayerRuleVO polLayerRuleVO;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private AuditTrlBean auditTrlBean;
	private PolicyBean policyBean;
	
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;

	private SubPolicyBean subPolicyBean;
	
	private TpaCache2 tpaCache;
	private CoverageTypeCache coverageTypeCache;
	private ExpenseTypeCache expenseTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	

	/**
	 * Wires every helper to theConn: the join bean that drives the row loop, the lookup beans, the
	 * description helper, and the caches obtained through getInstance rather than constructed.
	 */
	public PolTpaRmbrsmntUIBean(Connection theConn) throws Exception{
		theConnection = theConn;
		polLyrTpaReimbJoinBean = new PolLyrTpaReimbJoinBean(theConnection);
		polLayerRuleVO = new PolicyLayerRuleVO();
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(theConnection);
		coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		expenseTypeCache = ExpenseTypeCache.getInstance(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
		tpaCache = TpaCache2.getInstance(theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		pymmtPlanReimbTypeDescription = new PymmtPlanReimbTypeDescription(theConnection);
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);

		// for sub-policy details
		subPolicyBean = new SubPolicyBean(theConnection);
	}
		
	@SuppressWarnings("deprecation")
	public boolean hasMoreElements() throws Exception{
		if (polLyrTpaReimbJoinBean.next()){
			return true;
		}else{
			return false;
		}
	}


	@SuppressWarnings({ "deprecation", "static-access" })
	public void next() throws Exception{
		polLayerRuleVO = polLyrTpaReimbJoinBean.getPolLayerRuleVO();
		polTpaRmbrsmntVO = polLyrTpaReimbJoinBean.getPolTpaRmbrsmntVO();
		// Primes the description helper with this row's value objects plus the lobCd, contractNo
		// and contractEfctvDt stored by populate; the payment plan and reimbursement descriptions
		// read back below depend on this call coming first.
		pymmtPlanReimbTypeDescription.setPymntPlanReimbTypeDs(polLayerRuleVO,polTpaRmbrsmntVO,lobCd,contractNo,contractEfctvDt);
		setLayerRuleType(polLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
		setLayerRuleSubType(polLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
		setLayerNo(polLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
		setAssignedTo(polLayerRuleVO.getLayerAssignedTo());
		setLayerFloorAmount(polLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(polLayerRuleVO.getLayerCeilingAm());
		// A null coverage code sets both code and description to "" and skips the cache lookup.
		if (polLayerRuleVO.getCoverageTypeCd() != null){
			setCoverageType(polLayerRuleVO.getCoverageTypeCd());
			setCoverageTypeDs(coverageTypeCache.getCoverageTypeDesc(getCoverageType()));
		}else{
			setCoverageType("");
			setCoverageTypeDs("");
		}
		// The expense type code is numeric in the value object and is kept as text, for example 3
		// becomes "3", which is also the key passed to the expense type cache.
		if (!polLayerRuleVO.isExpenseTypeCdNull()){
			setExpenseTypeCode(String.valueOf(polLayerRuleVO.getExpenseTypeCd()));
			setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(String.valueOf(getExpenseTypeCode())));
		}else{
			setExpenseTypeCode("");
			setExpenseTypeCodeDs("");
		}
		// The percentage is shown through Double.toString, so 12.5 displays as "12.5" and 20 as
		// "20.0"; a null percentage displays as "".
		if (!polLayerRuleVO.isExcessExpensePcNull()){
			setExcessExpForProRata(Double.toString(polLayerRuleVO.getExcessExpensePc()));
		}else{
			setExcessExpForProRata("");
		}
		// A null captive indicator is stored as "" so that getCaptiveInd can compare it without a
		// null check.
		if (polLayerRuleVO.getCaptiveIn() != null){
			setCaptiveInd(polLayerRuleVO.getCaptiveIn());	
		}else{
			setCaptiveInd("");
		}
		
		setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
		setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
		setClientCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		// Uses the TPA id and client code just set above, so these two setters must run before
		// this lookup.
		setInsuredName(getInsrdName(getTpaId(),getClientCd()));
		setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
		setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		setPrepaidInstallProgramDS(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
		setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
			setValuationEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());
			setValuationXpiryDt(polTpaRmbrsmntVO.getValuationXpiryDt());
			// The user id comes from the audit trail only for the source system code that getUsrId
			// checks; any other code gives "".
			setUserId(getUsrId(polTpaRmbrsmntVO.getPolSystemSrcCd(),polTpaRmbrsmntVO.getAuditTrailId()));
			setPaymentPlanDs(pymmtPlanReimbTypeDescription.getPaymentPlanDs());
			setReimbursementTypeDs(pymmtPlanReimbTypeDescription.getRembTypeDs());		
			// Must follow setValuationEfctvDt above, because isITDDate reads the valuation
			// effective date of this row.
			setITDFlag(isITDDate());
			
			// Set again on every row from the layer rule's own policy number and effective date,
			// so a flag from an earlier row never carries over.
			if(this.subPolicyBean.findActiveRow(polLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), polLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt())){
				this.isSubPolicy = true;
			}
			else{
				this.isSubPolicy = false;
			}
	}
	
	
	/**
	 * Returns true only when compareDate reports equality (0) between the last day of the policy
	 * effective date's month and the valuation effective date. For example, a policy effective
	 * mid-month gives true when the valuation starts on that month's last day, and false when it
	 * starts on any other day.
	 */
	public boolean isITDDate() throws Exception {
		if(DateRoutine.compareDate(DateRoutine.getLastDateOfMonth(getPolicyEffDate()).toString(), getValuationEfctvDt().toString()) == 0)
			{
				return true;
			}
			else
			{
				return false;
			}

		}


	/**
	 * Must be called before the row loop. lobCd is set only when an active policy row is found;
	 * otherwise it keeps its earlier value, and that value is passed on to the description helper
	 * in next.
	 */
	public void populate(int par_PolicyNo,Date par_PolicyEffDate,int par_contractNo,Date par_contractEfctvDt) throws Exception{
		setPolicyNo(par_PolicyNo);
		setPolicyEffDate(par_PolicyEffDate);
		setContractNo(par_contractNo);
		setContractEfctvDt(par_contractEfctvDt);
		if (policyBean.findActiveRow(par_PolicyNo,par_PolicyEffDate)){
			setLobCd(policyBean.getPolicyVO().getLobCd());
		}
		polLyrTpaReimbJoinBean.findByPolicy(par_PolicyNo,par_PolicyEffDate);
	}
	
	

/**
 * This method returns the policyNo.
 * @return int
 */
public int getPolicyNo() {
	return policyNo;
}

/**
 * This method sets the policyNo.
 * @param par_policyNo The policyNo to set
 */
public void setPolicyNo(int par_policyNo) {
	this.policyNo = par_policyNo;
}

/**
 * This method returns the policyEffDate.
 * @return Date
 */
public Date getPolicyEffDate() {
	return policyEffDate;
}

/**
 * This method sets the policyEffDate.
 * @param par_policyEffDate The policyEffDate to set
 */
public void setPolicyEffDate(Date par_policyEffDate) {
	this.policyEffDate = par_policyEffDate;
}


public String getLayerRuleType() {
	return layerRuleType;
}

public void setLayerRuleType(String par_layerRuleType) {
	this.layerRuleType = par_layerRuleType;
}


public String getLayerRuleSubType() {
	return layerRuleSubType;
}

public void setLayerRuleSubType(String par_layerRuleSubType) {
	this.layerRuleSubType = par_layerRuleSubType;
}

public short getLayerNo() {
	return layerNo;
}

public void setLayerNo(short par_layerNo) {
	this.layerNo = par_layerNo;
}

public String getAssignedTo() {
	return assignedTo;
}

public void setAssignedTo(String par_assignedTo) {
	this.assignedTo = par_assignedTo;
}

public double getLayerFloorAmount() {
	return layerFloorAmount;
}

public void setLayerFloorAmount(double par_layerFloorAmount) {
	this.layerFloorAmount = par_layerFloorAmount;
}

public double getLayerCeilingAmount() {
	return layerCeilingAmount;
}

public void setLayerCeilingAmount(double par_layerCeilingAmount) {
	this.layerCeilingAmount = par_layerCeilingAmount;
}

public String getCoverageType() {
	return coverageType;
}

public void setCoverageType(String par_coverageType) {
	this.coverageType = par_coverageType;
}

public String getExpenseTypeCode() {
	return expenseTypeCode;
}

public void setExpenseTypeCode(String par_expenseTypeCode) {
	this.expenseTypeCode = par_expenseTypeCode;
}

public String getExcessExpForProRata() {
	return excessExpForProRata;
}

public void setExcessExpForProRata(String par_excessExpForProRata) {
	this.excessExpForProRata = par_excessExpForProRata;
}

public String getCaptiveInd() {
	// Maps the stored indicator case-insensitively: "Y" or "y" gives "Yes", "N" or "n" gives "No",
	// and anything else, including the "" stored for a null indicator, gives "".
	return (captiveInd.equalsIgnoreCase("Y"))?"Yes" : (captiveInd.equalsIgnoreCase("N")?"No" : "");
}

public void setCaptiveInd(String par_captiveInd) {
	this.captiveInd = par_captiveInd;
}

public String getTpaName() {
	return tpaName;
}

public void setTpaName(String par_tpaName) {
	this.tpaName = par_tpaName;
}


public short getTpaId() {
	return tpaId;
}

public void setTpaId(short par_tpaId) {
	this.tpaId = par_tpaId;
}

public String getClientCd() {
	return clientCd;
}

public void setClientCd(String par_clientCd) {
	this.clientCd = par_clientCd;
}


public String getInsuredName() {
	return insuredName;
}

public void setInsuredName(String par_insuredName) {
	this.insuredName = par_insuredName;
}

public short getPaymentPlan() {
	return paymentPlan;
}

public void setPaymentPlan(short par_paymentPlan) {
	this.paymentPlan = par_paymentPlan;
}

public String getPrepaidInstallProgram() {
	return prepaidInstallProgram;
}

public void setPrepaidInstallProgram(String par_prepaidInstallProgram) {
	this.prepaidInstallProgram = par_prepaidInstallProgram;
}

public String getReimbursementType() {
	return reimbursementType;
}

public void setReimbursementType(String par_reimbursementType) {
	this.reimbursementType = par_reimbursementType;
}


public String getCoverageTypeDs() {
	return coverageTypeDs;
}

public void setCoverageTypeDs(String par_coverageTypeDs) {
	this.coverageTypeDs = par_coverageTypeDs;
}

public String getExpenseTypeCodeDs() {
	return expenseTypeCodeDs;
}

public void setExpenseTypeCodeDs(String par_expenseTypeCodeDs) {
	this.expenseTypeCodeDs = par_expenseTypeCodeDs;
}

public String getPaymentPlanDs() {
	return paymentPlanDs;
}

public void setPaymentPlanDs(String par_paymentPlanDs) {
	this.paymentPlanDs = par_paymentPlanDs;
}

public String getPrepaidInstallProgramDS() {
	return prepaidInstallProgramDS;
}

public void setPrepaidInstallProgramDS(String par_prepaidInstallProgramDS) {
	this.prepaidInstallProgramDS = par_prepaidInstallProgramDS;
}

public String getReimbursementTypeDs() {
	return reimbursementTypeDs;
}

public void setReimbursementTypeDs(String par_reimbursementTypeDs) {
	this.reimbursementTypeDs = par_reimbursementTypeDs;
}

public Date getValuationEfctvDt() {
	return valuationEfctvDt;
}

public void setValuationEfctvDt(Date par_valuationEfctvDt) {
	this.valuationEfctvDt = par_valuationEfctvDt;
}

public Date getValuationXpiryDt() {
	return valuationXpiryDt;
}

public void setValuationXpiryDt(Date par_valuationXpiryDt) {
	this.valuationXpiryDt = par_valuationXpiryDt;
}


public String getUserId() {
	return userId;
}

public void setUserId(String par_userId) {
	this.userId = par_userId;
}

/**
 * Looks up the audit trail by id only when the source code matches the literal below, ignoring
 * case, and reads its user id; any other code gives "". As a side effect it also overwrites the
 * userId field.
 */
public String getUsrId(String par_polSystemSrcCd,int par_auditTrailId) throws SQLException{
	if (par_polSystemSrcCd.equalsIgnoreCase("FUSION")){
		auditTrlBean.setAuditTrailId(par_auditTrailId);
		auditTrlBean.findByPrimaryKey();
		userId = auditTrlBean.getUsrId();
	}else{
		userId = "";
	}
	return userId;
}


public String getInsrdName(short par_tpaId,String par_clientCd) throws SQLException{
	
	
	// Reads only the first column of the first row. When no row comes back the name is "", and
	// either result is also written to the insuredName field.
	ResultSet rs = defaultInsrdNmBean.findInsuredName(par_tpaId,par_clientCd);
	
	if (rs.next()){
		insuredName = rs.getString(1);
	}else{
		insuredName = "";
	}
	
	return insuredName;
	
}




public Date getContractEfctvDt() {
	return contractEfctvDt;
}

public void setContractEfctvDt(Date contractEfctvDt) {
	this.contractEfctvDt = contractEfctvDt;
}

public int getContractNo() {
	return contractNo;
}

public void setContractNo(int contractNo) {
	this.contractNo = contractNo;
}

public String getLobCd() {
	return lobCd;
}

public void setLobCd(String lobCd) {
	this.lobCd = lobCd;
}

public boolean isITDFlag() {
	return iTDFlag;
}

public void setITDFlag(boolean flag) {
	iTDFlag = flag;
}

public boolean isSubPolicy() {
	return isSubPolicy;
}

public void setSubPolicy(boolean isSubPolicy) {
	this.isSubPolicy = isSubPolicy;
}

}
