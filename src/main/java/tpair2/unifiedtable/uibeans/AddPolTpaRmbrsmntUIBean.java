/*
 * Loads a policy's layer rules and the TPA/client pairs attached to the policy, and resolves their
 * codes into display text through code caches and a default-insured-name lookup. A caller builds
 * it with a Connection, calls populateForAddTpa (or populatePLR for layer rules alone), then loops
 * hasMoreElements()/next(), so each layer-rule row is copied into the flat fields read by the
 * getters. The TPA/client pass fills two lists indexed in step, tpaIdDetails and tpaClientDetails.
 * It also fills three maps keyed by the combined TPA-client key: client id, TPA name and insured
 * name.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class AddPolTpaRmbrsmntUIBean {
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
	private String excessExpForProRata;
	private String captiveInd;
	private String tpaClientId;
	private short tpaId;
	private String tpaName;
	private String clientCd;
	private String insuredName;
	private Date valuationEfctvDt;
	private short paymentPlanCd;
	private String prepaidInstallProgramCd;
	private String reimbursementTypeCd;

	private TpaCache2 tpaCache;
	private CoverageTypeCache coverageTypeCache;
	private ExpenseTypeCache expenseTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	private String[] selectedRow;
	private String[][] paymentPlanDetails;
	private String[][] prepaidInstallProgDetails;
	private String[][] reimbursementTypeDetails;

	/**
	 * tpaNameDetails, clientIdDetails and insuredNameDetails are keyed by the entries of
	 * tpaClientDetails, and tpaIdDetails[i] is the TPA of tpaClientDetails[i], so the two lists
	 * must stay the same length and order.
	 */
	private Map tpaNameDetails;
	private List tpaIdDetails;
	private Map clientIdDetails;
	private List tpaClientDetails;
	private Map insuredNameDetails;
	private List errorMessages;
	private Connection theConnection;
	private PolicyClientBean policyClientBean;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;

	/**
	 * Every helper bean and cache is bound to the same connection passed in here. The collections
	 * start empty so the name-building methods can run even when no policy-client rows are found.
	 */
	public AddPolTpaRmbrsmntUIBean(Connection theConn) throws Exception {
		this.theConnection = theConn;
		this.policyClientBean = new PolicyClientBean();
		this.policyClientBean.setConnection(theConnection);
		this.defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
		this.polLayerRuleBean = new PolLayerRuleBean(theConnection);
		this.policyLayerRuleVO = new PolicyLayerRuleVO();
		this.tpaCache = TpaCache2.getInstance(theConnection);
		this.coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		this.expenseTypeCache = ExpenseTypeCache.getInstance(theConnection);
		this.paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		this.prepaidInstallProgCache = PrepaidInstallProgCache
				.getInstance(theConnection);
		this.reimbursementCodeCache = ReimbursementCodeCache
				.getInstance(theConnection);
		this.tpaNameDetails = new HashMap();
		this.insuredNameDetails = new HashMap();
		this.clientIdDetails = new HashMap();
		this.tpaClientDetails = new ArrayList();
		this.tpaIdDetails = new ArrayList();
	}

	/**
	 * Each call goes to polLayerRuleBean.next(), whose current row the next() method below then
	 * reads, so call this once before each next() and only after populatePLR has run the query.
	 */
	public boolean hasMoreElements() throws Exception {
		if (polLayerRuleBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * Copies the layer-rule row now held by polLayerRuleBean into this bean's fields, turning
	 * absent optional values into empty strings so the getters give display text rather than null.
	 */
	public void next() throws Exception {
		
		policyLayerRuleVO = null;
		policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();

		setLayerRuleType(policyLayerRulePK.getPolRuleTypCd());
		setLayerRuleSubType(policyLayerRulePK.getPolRuleSubtypCd());
		setLayerNo(policyLayerRulePK.getLayerSqn());
		setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		setLayerFloorAmount(policyLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(policyLayerRuleVO.getLayerCeilingAm());

		// With no coverage code both the code and its description become "", and the cache is not
		// asked.
		if (policyLayerRuleVO.getCoverageTypeCd() != null) {
			setCoverageType(policyLayerRuleVO.getCoverageTypeCd());
			setCoverageTypeDs(coverageTypeCache
					.getCoverageTypeDesc(getCoverageType()));
		} else {
			setCoverageType("");
			setCoverageTypeDs("");
		}
		// The expense type is tested through its null flag rather than a null check, and its value
		// is turned into a String before the description lookup.
		if (!policyLayerRuleVO.isExpenseTypeCdNull()) {
			setExpenseTypeCode(String.valueOf(policyLayerRuleVO
					.getExpenseTypeCd()));
			setExpenseTypeCodeDs(expenseTypeCache
					.getExpenseTypeDesc(String.valueOf(getExpenseTypeCode())));
		} else {
			setExpenseTypeCode("");
			setExpenseTypeCodeDs("");
		}
		// Double.toString gives, for example, "25.0" for 25 and "12.5" for 12.5, so whole
		// percentages keep a ".0" suffix.
		if (!policyLayerRuleVO.isExcessExpensePcNull()) {
			setExcessExpForProRata(Double.toString(policyLayerRuleVO
					.getExcessExpensePc()));
		} else {
			setExcessExpForProRata("");
		}
		// Turning null into "" here is what lets getCaptiveInd call equalsIgnoreCase without a
		// NullPointerException.
		if (policyLayerRuleVO.getCaptiveIn() != null) {
			setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
		} else {
			setCaptiveInd("");
		}
	}

	/**
	 * Order matters: the layer rules are queried first, then the policy-client rows build the
	 * lists and the key map, and only then can the TPA names and insured names be looked up by
	 * index and key. The code-list arrays are loaded last.
	 */
	public void populateForAddTpa(int par_policyNo, Date par_policyEffDate)
			throws Exception {
		String tpaId;
		String clientId;
		String tpaClientId;

		populatePLR(par_policyNo, par_policyEffDate);
		policyClientBean.findRowByPolicy(par_policyNo, par_policyEffDate);
		// The three collections built in the loop are emptied first, so a second call for another
		// policy does not keep the earlier policy's pairs.
		this.tpaIdDetails.clear();
		this.tpaClientDetails.clear();
		this.clientIdDetails.clear();

		while (policyClientBean.next()) {
			tpaId = UtilityFunctions.getTpaIdString(policyClientBean.getPolicyClientVO().getTpaId());
			// A client code that is null or only whitespace gives an empty client id, and the key
			// is the TPA string alone. Otherwise a TPA string T and client string C give the key
			// "T-C".
			if (policyClientBean.getPolicyClientVO().getClientCd() != null
					&& !policyClientBean.getPolicyClientVO().getClientCd().trim().equals("")) {
				clientId = UtilityFunctions.getClientString(policyClientBean.getPolicyClientVO().getClientCd().trim());
				tpaClientId = tpaId + "-" + clientId;
			} else {
				clientId = "";
				tpaClientId = tpaId;
			}
			// The entry stays a String, which setInsuredNameDetails relies on when it casts each
			// element with (String).
			tpaIdDetails.add(String.valueOf(tpaId));
			tpaClientDetails.add(tpaClientId);
			// When two rows give the same key, the map keeps the last client id while both lists
			// still get an entry each.
			clientIdDetails.put(tpaClientId, clientId);
			clientId = null;
			tpaClientId = null;
		}
		setTpaNameDetails();
		setInsuredNameDetails();
		setAllCacheDetails();
	}

	/**
	 * Stores the policy number and effective date and runs the layer-rule query that
	 * hasMoreElements()/next() then walk through.
	 */
	public void populatePLR(int par_policyNo, Date par_policyEffDate)
			throws Exception {
		setPolicyNo(par_policyNo);
		setPolicyEffDate(par_policyEffDate);
		polLayerRuleBean.findByPolicy(par_policyNo, par_policyEffDate);
	}

	
	public Map getTpaNameDetails() {
		return tpaNameDetails;
	}

	/**
	 * Walks the two lists by index, parses each TPA string back to a short and stores the cached
	 * TPA name under the matching combined key. A leading zero parses fine ("012" gives 12), but a
	 * non-numeric entry throws NumberFormatException.
	 */
	public void setTpaNameDetails() throws Exception {
		short tpaId;
		String tpaName;
		for (int i = 0; i < tpaIdDetails.size(); i++) {
			tpaId = Short.parseShort(String.valueOf(tpaIdDetails.get(i)));
			tpaName = tpaCache.getTpaName(tpaId);
			tpaNameDetails.put(tpaClientDetails.get(i), tpaName);
		}
	}

	
	public Map getInsuredNameDetails() {
		return insuredNameDetails;
	}

	/**
	 * Looks up the insured name for each TPA/client pair and stores it under the pair's combined
	 * key.
	 */
	public void setInsuredNameDetails() throws Exception {
		short tpaId = (short) 0;
		String clientId = null;
		String insuredName;
		ResultSet rs;

		// Nothing is looked up when either collection is empty, for example a policy with no
		// client rows.
		if (!tpaIdDetails.isEmpty() && !clientIdDetails.isEmpty()) {
			for (int i = 0; i < tpaIdDetails.size(); i++) {
				tpaId = Short.parseShort((String) tpaIdDetails.get(i));
				// A blank-client key is also present in clientIdDetails, so its empty client id is
				// still passed to findInsuredName.
				if (clientIdDetails.containsKey(tpaClientDetails.get(i))) {
					clientId = (String) clientIdDetails.get(tpaClientDetails.get(i));
					rs = defaultInsrdNmBean.findInsuredName(tpaId, clientId);
					try {
						// If the lookup returns several rows, the last name wins; if it returns
						// none, the key gets no entry in insuredNameDetails.
						while (rs.next()) {
							insuredName = rs.getString(1);
							insuredNameDetails.put(tpaClientDetails.get(i),	insuredName);
							insuredName = null;
							clientId = null;
						}
					} finally {
						// The result set is closed even when reading a row throws.
						rs.close();
					}
				}
			}
		}
	}

	/**
	 * Fills the three code-list arrays from their caches. populateForAddTpa calls this, and
	 * populatePLR does not.
	 */
	public void setAllCacheDetails() throws Exception {

		setPaymentPlanDetails();
		setPrepaidInstallProgDetails();
		setReimbursementTypeDetails();
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public Date getPolicyEffDate() {
		return policyEffDate;
	}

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

	public String getCoverageTypeDs() {
		return coverageTypeDs;
	}

	public void setCoverageTypeDs(String par_coverageTypeDs) {
		this.coverageTypeDs = par_coverageTypeDs;
	}

	public String getExpenseTypeCode() {
		return expenseTypeCode;
	}

	public void setExpenseTypeCode(String par_expenseTypeCode) {
		this.expenseTypeCode = par_expenseTypeCode;
	}

	public String getExpenseTypeCodeDs() {
		return expenseTypeCodeDs;
	}

	public void setExpenseTypeCodeDs(String par_expenseTypeCodeDs) {
		this.expenseTypeCodeDs = par_expenseTypeCodeDs;
	}

	public String getExcessExpForProRata() {
		return excessExpForProRata;
	}

	public void setExcessExpForProRata(String par_excessExpForProRata) {
		this.excessExpForProRata = par_excessExpForProRata;
	}

	/**
	 * "Y" or "y" shows as "Yes", "N" or "n" as "No", anything else as "". The field starts as
	 * null, so this needs next() or setCaptiveInd to have run first.
	 */
	public String getCaptiveInd() {
		return captiveInd.equalsIgnoreCase("Y") ? "Yes" : (captiveInd
				.equalsIgnoreCase("N") ? "No" : "");
	}

	public void setCaptiveInd(String par_captiveInd) {
		this.captiveInd = par_captiveInd;
	}

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String par_tpaName) {
		this.tpaName = par_tpaName;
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

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	public short getPaymentPlanCd() {
		return paymentPlanCd;
	}

	public void setPaymentPlanCd(short par_paymentPlanCd) {
		this.paymentPlanCd = par_paymentPlanCd;
	}

	public String getPrepaidInstallProgramCd() {
		return prepaidInstallProgramCd;
	}

	public void setPrepaidInstallProgramCd(String par_prepaidInstallProgramCd) {
		this.prepaidInstallProgramCd = par_prepaidInstallProgramCd;
	}

	public String getReimbursementTypeCd() {
		return reimbursementTypeCd;
	}

	public void setReimbursementTypeCd(String par_reimbursementTypeCd) {
		this.reimbursementTypeCd = par_reimbursementTypeCd;
	}

	public String[][] getPaymentPlanDetails() {
		return paymentPlanDetails;
	}

	public void setPaymentPlanDetails() throws Exception {
		this.paymentPlanDetails = paymentPlanCache.getPaymentPlanArray();
	}

	public String[][] getPrepaidInstallProgDetails() {
		return prepaidInstallProgDetails;
	}

	public void setPrepaidInstallProgDetails() throws Exception {
		this.prepaidInstallProgDetails = prepaidInstallProgCache
				.getPrepaidInstPrgCdArray();
	}

	public String[][] getReimbursementTypeDetails() {
		return reimbursementTypeDetails;
	}

	public void setReimbursementTypeDetails() throws Exception {
		this.reimbursementTypeDetails = reimbursementCodeCache
				.getRreimbursementCdArray();
	}

	public List getTpaIdDetails() {
		return tpaIdDetails;
	}

	/**
	 * Replaces the list reference itself, so a later populateForAddTpa clears and fills the list
	 * supplied here. The same holds for the setters of clientIdDetails and tpaClientDetails.
	 */
	public void setTpaIdDetails(List par_tpaIdDetails) {
		this.tpaIdDetails = par_tpaIdDetails;
	}

	public Map getClientIdDetails() {
		return clientIdDetails;
	}

	public void setClientIdDetails(Map par_clientIdDetails) {
		this.clientIdDetails = par_clientIdDetails;
	}

	public List getTpaClientDetails() {
		return tpaClientDetails;
	}

	public void setTpaClientDetails(List par_tpaClientDetails) {
		this.tpaClientDetails = par_tpaClientDetails;
	}

	public List getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(List par_errorMessages) {
		this.errorMessages = par_errorMessages;
	}

	public String getTpaClientId() {
		return tpaClientId;
	}

	public void setTpaClientId(String tpaClientId) {
		this.tpaClientId = tpaClientId;
	}

	public void setSelectedRow(String[] par_selectedRow)
	{
		this.selectedRow=par_selectedRow;
	}
	
	public String[] getSelectedRow()
	{
		return this.selectedRow;
	}
}
