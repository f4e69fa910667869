/*
 * Gathers what a screen needs to change a policy layer's TPA reimbursement row. It reads the
 * current layer rule and the active reimbursement row through beans that share one JDBC
 * connection, copies their fields into flat properties, and turns codes into descriptions through
 * lookup caches. populateForChangeTpa is the entry point: it fills the layer fields, then the
 * reimbursement fields, then the insured name, and finally the dropdown arrays. The getters only
 * return what the last populate call left, so call them after populating.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class ChangePolTpaRmbrsmntUIBean {

	/**
	 * The fields from here to excessExpForProRata, plus captiveInd through assumedCompNo, are
	 * copied from the policy layer rule row by populatePolicyLayerRule.
	 */
	private int policyNo;
	private Date policyEffDate;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private String assignedTo; 
	private double layerFloorAmount;
	private double layerCeilingAmount;
	private String coverageType;
	private String coverageTypeDs;
	private String expenseTypeCode;
	private String expenseTypeCodeDs;
	/**
	 * Holds the excess expense percentage as text, for example 12.5 becomes "12.5" and 10 becomes
	 * "10.0", or "" when the column is null.
	 */
	private String excessExpForProRata;
	private String captiveInd;
	private String reinsurerId;
	private String reinsuranceType;
	private String reinsuranceTypeDs;
	private String groundupLossInd;
	private String assumedInd;
	/**
	 * populatePolicyLayerRule does not reset this when the assumed indicator is null, so it keeps
	 * its earlier value (zero on a fresh bean).
	 */
	private short assumedCompNo;
	/**
	 * tpaId through reimbursementTypeCd come from the reimbursement row that populateForChangeTpa
	 * finds, plus the TPA name and insured name looked up from it.
	 */
	private short tpaId;
	private String tpaName;
	private String clientCd;
	private String insuredName;
	private Date   valuationEfctvDt;
	private short  paymentPlanCd;
	private String prepaidInstallProgramCd;
	private String reimbursementTypeCd;
	
	/**
	 * The caches are fetched once in the constructor and used to turn codes into descriptions and
	 * to fill the option arrays.
	 */
	private TpaCache2 tpaCache;
	private CoverageTypeCache coverageTypeCache;
	private ReinsuranceTypeCache reinsuranceTypeCache;
	private ExpenseTypeCache expenseTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	
	/**
	 * These arrays are null until setAllCacheDetails or the matching no-argument setters run.
	 */
	private String[][] paymentPlanDetails;
	private String[][] prepaidInstallProgDetails;
	private String[][] reimbursementTypeDetails;
	/**
	 * Nothing in this class fills this list; it only holds what a caller passes to
	 * setErrorMessages.
	 */
	private List errorMessages;
	
	/**
	 * The beans, the caches and getInsrdName all work through this connection, which this class
	 * never closes.
	 */
	private Connection theConnection; 
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private PolLayerRuleBean polLayerRuleBean; 
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK; 

	
	
	/**
	 * Each bean and cache gets the same connection. Any exception from building them propagates
	 * and leaves no usable bean.
	 */
	public ChangePolTpaRmbrsmntUIBean(Connection theConn) throws Exception {
		theConnection = theConn;
		
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		policyLayerRuleVO = new PolicyLayerRuleVO(); 
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
	    tpaCache = TpaCache2.getInstance(theConnection);  
		coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(theConnection);
		expenseTypeCache = ExpenseTypeCache.getInstance(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
	}
	
	/**
	 * Loads the row to edit. The argument only supplies the key and the lookup criteria. All
	 * displayed values come from rows re-read through the beans.
	 */
	public void populateForChangeTpa(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception {
				
		int par_policyNo;
		Date par_policyEffDate;
		int par_layerNo;
		String par_layerRuleType;
		String par_layerRuleSubType;

		
		// Each key part comes from the argument's primary key object, so a VO without a key fails
		// here with a NullPointerException.
		par_policyNo = par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo();
        par_policyEffDate = par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt();
		par_layerRuleType = par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd();
		par_layerRuleSubType = par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd();
		par_layerNo = par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn();
		
		
		// The layer rule is loaded first so the layer fields are set even though the reimbursement
		// lookup below uses only the argument.
		populatePolicyLayerRule(par_policyNo, par_policyEffDate, par_layerNo, par_layerRuleType, par_layerRuleSubType);
		
		// The bean keeps the row it finds. The next line reads it back from the bean and replaces
		// this object's own VO, rather than using the argument.
		polTpaRmbrsmntBean.findActiveRowByValEffDt(par_polTpaRmbrsmntVO);
		
		polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
		polTpaRmbrsmntPK = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
		
		
		// The TPA id and client code must be set before the insured name lookup, which reads them
		// back through getTpaId and getClientCd.
		setTpaId(polTpaRmbrsmntPK.getTpaId());
		setTpaName(tpaCache.getTpaName(polTpaRmbrsmntPK.getTpaId()));
		setClientCd(polTpaRmbrsmntPK.getClientCd());
		// getInsrdName already stores the name in insuredName; the setter writes the same value
		// again.
		setInsuredName(getInsrdName(getTpaId(),getClientCd()));
		setValuationEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());		
		setPaymentPlanCd(polTpaRmbrsmntVO.getLossPymtPlanCd());
		setPrepaidInstallProgramCd(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		setReimbursementTypeCd(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		
		//set all cache details
		setAllCacheDetails();
	}
	
	/**
	 * Finds the current layer rule for the given key and copies its fields. Key fields are taken
	 * from the row found, not from the parameters. The same field pattern repeats: a null code
	 * sets both the code and its description to "", so the screen shows blanks rather than "null".
	 */
	public void populatePolicyLayerRule(int par_policyNo, Date par_policyEffDate, int par_layerNo, String par_layerRuleType, String par_layerRuleSubType) throws Exception {
		polLayerRuleBean.findCurrentRule(par_policyNo, par_policyEffDate, par_layerNo, par_layerRuleType, par_layerRuleSubType);
		policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK(); 
		
		
		setPolicyNo(policyLayerRulePK.getPolicyNo());
		setPolicyEffDate(policyLayerRulePK.getPolicyEfctvDt());
		setLayerRuleType(policyLayerRulePK.getPolRuleTypCd());
		setLayerRuleSubType(policyLayerRulePK.getPolRuleSubtypCd());
		setLayerNo(policyLayerRulePK.getLayerSqn());
		setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		setLayerFloorAmount(policyLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(policyLayerRuleVO.getLayerCeilingAm());
		
		// A description is looked up only when a code exists; coverageTypeCache is never called
		// with null.
		if (policyLayerRuleVO.getCoverageTypeCd() != null) {
			setCoverageType(policyLayerRuleVO.getCoverageTypeCd());
			setCoverageTypeDs(coverageTypeCache.getCoverageTypeDesc(getCoverageType()));
		} else {
			setCoverageType("");
			setCoverageTypeDs("");
		}
		// The expense type has a separate null test instead of a null check. Its value is turned
		// into text before the description lookup, so code 3 becomes "3".
		if (!policyLayerRuleVO.isExpenseTypeCdNull()) {
			setExpenseTypeCode(String.valueOf(policyLayerRuleVO.getExpenseTypeCd()));
			setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(String.valueOf(getExpenseTypeCode())));
		} else {
			setExpenseTypeCode("");
			setExpenseTypeCodeDs("");
		}		
		if (!policyLayerRuleVO.isExcessExpensePcNull()) {
			setExcessExpForProRata(Double.toString(policyLayerRuleVO.getExcessExpensePc()));
		} else {
			setExcessExpForProRata("");
		}		
		// The reinsurer id depends on the captive indicator. If the indicator is null, reinsurerId
		// becomes "" even when the row holds one. This also ensures captiveInd is non-null, as
		// getCaptiveInd needs.
		if (policyLayerRuleVO.getCaptiveIn() != null) {
			setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
			setReinsurerId(policyLayerRuleVO.getReinsurerId());
		} else {
			setCaptiveInd("");
			setReinsurerId("");
		}
		if (policyLayerRuleVO.getReinTypeCd() != null) {
			setReinsuranceType(policyLayerRuleVO.getReinTypeCd());
			setReinsuranceTypeDs(reinsuranceTypeCache.getReinsuranceTypeDesc(getReinsuranceType()));
		} else {
			setReinsuranceType("");
			setReinsuranceTypeDs("");
		}
		if (policyLayerRuleVO.getGroundUpLossInd() != null) {
			setGroundupLossInd(policyLayerRuleVO.getGroundUpLossInd());
		} else {
			setGroundupLossInd("");
		}
		// Only the indicator is cleared in the else branch; assumedCompNo stays as it was.
		if (policyLayerRuleVO.getAssumedIn() != null) {
			setAssumedInd(policyLayerRuleVO.getAssumedIn());
			setAssumedCompNo(policyLayerRuleVO.getAssumedCoNo());
		} else {
			setAssumedInd("");
		}
	}
	
	/**
	 * Refreshes all three option arrays from their caches. The calls do not depend on each other,
	 * so their order does not matter.
	 */
	public void setAllCacheDetails() throws Exception {
		setPaymentPlanDetails();
		setPrepaidInstallProgDetails();
		setReimbursementTypeDetails();
	}
	
	/**
	 * Reads only the first column of the first row the query returns. With no row, it stores and
	 * returns "". The name is also saved in the insuredName field, not just returned.
	 */
	public String getInsrdName(short par_tpaId, String par_clientCd) throws SQLException {
		ResultSet rs = defaultInsrdNmBean.findInsuredName(par_tpaId, par_clientCd);
		if (rs.next())	{
			insuredName = rs.getString(1);
		} else {
			insuredName = "";
		}
		return insuredName;
	}
	
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public Date getPolicyEffDate() {
		return policyEffDate;
	}
	public void setPolicyEffDate(Date par_policyEffDate) {
		policyEffDate = par_policyEffDate;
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
	public String getCoverageType() {
		return coverageType;
	}
	public void setCoverageType(String par_coverageType) {
		coverageType = par_coverageType;
	}
	public String getCoverageTypeDs() {
		return coverageTypeDs;
	}
	public void setCoverageTypeDs(String par_coverageTypeDs) {
		coverageTypeDs = par_coverageTypeDs;
	}
	public String getExpenseTypeCode() {
		return expenseTypeCode;
	}
	public void setExpenseTypeCode(String par_expenseTypeCode) {
		expenseTypeCode = par_expenseTypeCode;
	}
	public String getExpenseTypeCodeDs() {
		return expenseTypeCodeDs;
	}
	public void setExpenseTypeCodeDs(String par_expenseTypeCodeDs) {
		expenseTypeCodeDs = par_expenseTypeCodeDs;
	}
	public String getExcessExpForProRata() {
		return excessExpForProRata;
	}
	public void setExcessExpForProRata(String par_excessExpForProRata) {
		excessExpForProRata = par_excessExpForProRata;
	}
	public String getCaptiveInd() {
		// Turns the stored flag into display text: "Y" or "y" gives "Yes", "N" or "n" gives "No",
		// and anything else, including "", gives "". A null captiveInd throws, so call this only
		// after populatePolicyLayerRule.
		return captiveInd.equalsIgnoreCase("Y")? "Yes" : (captiveInd.equalsIgnoreCase("N")? "No" : "");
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
	public String getReinsuranceTypeDs() {
		return reinsuranceTypeDs;
	}
	public void setReinsuranceTypeDs(String par_reinsuranceTypeDs) {
		reinsuranceTypeDs = par_reinsuranceTypeDs;
	}
	public String getGroundupLossInd() {
		return groundupLossInd;
	}
	public void setGroundupLossInd(String par_groundupLossInd) {
		groundupLossInd = par_groundupLossInd;
	}
	public String getAssumedInd() {
		return assumedInd;
	}
	public void setAssumedInd(String par_assumedInd) {
		assumedInd = par_assumedInd;
	}
	public short getAssumedCompNo() {
		return assumedCompNo;
	}
	public void setAssumedCompNo(short par_assumedCompNo) {
		assumedCompNo = par_assumedCompNo;
	}
	public short getTpaId() {
		return tpaId;
	}
	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}
	public String getTpaName() {
		return tpaName;
	}
	public void setTpaName(String par_tpaName) {
		tpaName = par_tpaName;
	}
	public String getClientCd() {
		return clientCd;
	}
	public void setClientCd(String par_clientCd) {
		clientCd = par_clientCd;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String par_insuredName) {
		insuredName = par_insuredName;
	}
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		valuationEfctvDt = par_valuationEfctvDt;
	}
	public short getPaymentPlanCd() {
		return paymentPlanCd;
	}
	public void setPaymentPlanCd(short par_paymentPlanCd) {
		paymentPlanCd = par_paymentPlanCd;
	}
	public String getPrepaidInstallProgramCd() {
		return prepaidInstallProgramCd;
	}
	public void setPrepaidInstallProgramCd(String par_prepaidInstallProgramCd) {
		prepaidInstallProgramCd = par_prepaidInstallProgramCd;
	}
	public String getReimbursementTypeCd() {
		return reimbursementTypeCd;
	}
	public void setReimbursementTypeCd(String par_reimbursementTypeCd) {
		reimbursementTypeCd = par_reimbursementTypeCd;
	}
	public String[][] getPaymentPlanDetails() {
		return paymentPlanDetails;
	}
	/**
	 * Unlike the other setters, this one takes no argument. It replaces the array with whatever
	 * the payment plan cache returns at that moment.
	 */
	public void setPaymentPlanDetails() throws Exception {
		paymentPlanDetails = paymentPlanCache.getPaymentPlanArray();
	}
	public String[][] getPrepaidInstallProgDetails() {
		return prepaidInstallProgDetails;
	}
	/**
	 * Replaces the array with the prepaid installment program array from its cache.
	 */
	public void setPrepaidInstallProgDetails() throws Exception {
		prepaidInstallProgDetails = prepaidInstallProgCache.getPrepaidInstPrgCdArray();
	}
	public String[][] getReimbursementTypeDetails() {
		return reimbursementTypeDetails;
	}
	/**
	 * Replaces the array with the reimbursement code array from its cache.
	 */
	public void setReimbursementTypeDetails() throws Exception {
		reimbursementTypeDetails = reimbursementCodeCache.getRreimbursementCdArray();
	}
	public List getErrorMessages() {
		return errorMessages;
	}
	/**
	 * Stores the list as passed. The bean reads nothing from it and adds nothing to it.
	 */
	public void setErrorMessages(List par_errorMessages) {
		errorMessages = par_errorMessages;
	}
	public String getReinsurerId() {
		return reinsurerId;
	}
	/**
	 * Set by populatePolicyLayerRule together with the captive indicator, as "" when that
	 * indicator is null.
	 */
	public void setReinsurerId(String reinsurerId) {
		this.reinsurerId = reinsurerId;
	}
}
