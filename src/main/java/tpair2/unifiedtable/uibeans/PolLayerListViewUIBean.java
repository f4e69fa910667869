/*
 * Backs a page that lists the layer rules of one policy, turning each stored rule row into
 * display-ready strings plus a list of the reimbursement rules under that layer. The caller builds
 * it on a connection, on which every helper bean and code-description cache is created, then calls
 * populatePolicyLayerRulesList to record the policy number and date, start the rule query and look
 * up the line-of-business code. After that it alternates hasMoreElements and next: each next()
 * copies the current rule into fields, resolves codes to descriptions through the caches, and
 * rebuilds prtInfoList through populatePTRList. State passes between methods through fields, so
 * policyNo, policyEffDate, lobCode and the current rule value object must be set before
 * populatePTRList reads them. The getters return values for the row most recently read, and the
 * indicator getters turn stored Y/N codes into Yes/No words.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.bo.PymmtPlanReimbTypeDescription;

/**
 * This class constitutes the UI Bean for the policy layer list view page for
 * viewing list of layers for an existing policy.
 */
public class PolLayerListViewUIBean {
    /**
     * Set by populatePolicyLayerRulesList; next() uses it with policyEffDate to select the layer's
     * reimbursement rules and to run the sub-policy check.
     */
    private int policyNo;
    private Date policyEffDate;
    /**
     * This field and contractEffDate are assigned only through their setters and are passed into
     * the payment-plan description lookup for each reimbursement rule.
     */
    private int contractNo;
    private Date contractEffDate;
    private String layerRuleType;
    private String layerRuleSubType;
    private short layerNo;
    private String assignedTo;
    private String coverageType;
    private String groundUpLossInd;
    /**
     * Held as text rather than a number so that an absent column can be stored as the empty
     * string.
     */
    private String expenseTypeCode;
    private String excessExpForProRata;
    private double layerFloorAmount;
    private double layerCeilingAmount;
    private String captiveInd;
    private String reinsurerId;
    private String reinsuranceType;
    private String assumedInd;
    private String assumedCompNo;
    /**
     * Buyback and buyout numbers are primitives, so unlike the text fields they cannot hold an
     * empty value.
     */
    private long buyBackPolicyNo;
    private Date buyBackPolicyEfctvDt;
    private long buyOutPolicyNo;
    private Date buyOutPolicyEfctvDt;
    private String closeOutInd;
    private String bankruptcyInd;
    private String exLayerRetnAgg;
    /**
     * Each description field is filled from its code cache in next(), at the same time as its
     * code.
     */
    private String coverageTypeDs;
    private String expenseTypeCodeDs;
    private String reinsuranceTypeDs;
    private TpaCache2 tpaCache;
    /**
     * Recomputed on every next() from the sub-policy lookup.
     */
    private boolean isSubPolicy;
    private PolicyBean policyBean;
    /**
     * Null until populatePolicyLayerRulesList finds an active policy row; it is passed into the
     * payment-plan description lookup.
     */
    private String lobCode;
    /**
     * Holds one info object per kept reimbursement rule of the current layer; populatePTRList
     * clears and refills it in place on every next().
     */
    List prtInfoList = new ArrayList();
    /**
     * The single connection on which every helper bean and cache below is created.
     */
    private Connection theConnection;

    private PolLayerRuleBean policyLayerRuleBean;
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    private PolicyLayerRulePK polLayerRulePK;
    /**
     * Holds the rule row most recently read by next(); populatePTRList passes it to the
     * description lookup, so it must be set before that call.
     */
    private PolicyLayerRuleVO polLayerRuleVO;
    private PolLayerRulePtrInfo polLayerRulePtrInfo;
    private SubPolicyBean subPolicyBean;
    private DefaultInsrdNmBean defaultInsrdNmBean;
    private CoverageTypeCache coverageTypeCache;
    private ExpenseTypeCache expenseTypeCache;
    private ReinsuranceTypeCache reinsuranceTypeCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    private ReimbursementCodeCache reimbursementCodeCache;
    /**
     * Loaded once per reimbursement rule in populatePTRList, then read back for the payment-plan
     * and reimbursement-type descriptions.
     */
    private PymmtPlanReimbTypeDescription pymmtPlanReimbTypeDescription;
    /**
     * Only treatyNo lacks a value from next(); the other four treaty fields are copied from each
     * rule row.
     */
    private String treatyNo;
	private String treatyuwYr;   
	private String treatylayerNo;
	private String treatyfrgnCd;
	private String treatysectionNo;

    
    /**
     * Creates the bean along with its helper beans and caches on the given
     * connection.
     */
    public PolLayerListViewUIBean(int policyNo, Date policyEfctvDt, Connection theConn) throws Exception {
        // Every helper bean below uses this one connection, so it has to stay open for all later
        // query calls on this object.
        this.theConnection = theConn;
        policyLayerRuleBean = new PolLayerRuleBean(theConnection);
        polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
        pymmtPlanReimbTypeDescription = new PymmtPlanReimbTypeDescription(theConn);
        policyBean = new PolicyBean();
        policyBean.setConnection(theConnection);
        polLayerRuleVO = new PolicyLayerRuleVO();
        polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        subPolicyBean = new SubPolicyBean(theConnection);
        defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);     

        // The caches come from getInstance with the connection rather than being constructed here;
        // next() and populatePTRList use them to turn codes into descriptions.
        coverageTypeCache = CoverageTypeCache.getInstance(theConn);
        expenseTypeCache = ExpenseTypeCache.getInstance(theConn);
        reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(theConn);
        paymentPlanCache = PaymentPlanCache.getInstance(theConn);
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConn);
        reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConn);
        tpaCache = TpaCache2.getInstance(theConn);
    }

    /**
     * Determines if there are more elements in the result set.
     * 
     * @return True if there are more elements, false otherwise
     */
    public boolean hasMoreElements() throws Exception {

        // Delegates to the rule bean's next(); the next() of this class reads whichever row that
        // call leaves current, so pair one call here with each next().
        if (policyLayerRuleBean.next()) {
            return true;
        }
        return false;
    }

    /**
     * Extracts the next row of data from the result set and places the data
     * into the corresponding bean attributes.
     */
    public void next() throws Exception {
        // Reads the row that the last hasMoreElements() call reached; the value object stays in
        // its field because populatePTRList needs it as well.
        polLayerRuleVO = policyLayerRuleBean.getPolicyLayerRuleVO();
        polLayerRulePK = polLayerRuleVO.getPolicyLayerRulePK();

        // Rule type, subtype and layer sequence come from the primary key and later select the
        // reimbursement rules for this layer.
        this.layerRuleType = polLayerRulePK.getPolRuleTypCd();
        this.layerRuleSubType = polLayerRulePK.getPolRuleSubtypCd();
        this.layerNo = polLayerRulePK.getLayerSqn();
        setAssignedTo(polLayerRuleVO.getLayerAssignedTo());

        // The optional columns below follow one pattern: a null or flagged-null value becomes the
        // empty string, so the page prints a blank and the indicator getters can call
        // equalsIgnoreCase.
        if (polLayerRuleVO.getCoverageTypeCd() != null) {
            setCoverageType(polLayerRuleVO.getCoverageTypeCd());
            setCoverageTypeDs(coverageTypeCache.getCoverageTypeDesc(
                    getCoverageType()));
        } else {
            setCoverageType("");
            setCoverageTypeDs("");
        }

        // The expense type uses the value object's null flag instead of a null test; the code is
        // converted with String.valueOf before its description is looked up.
        if (!polLayerRuleVO.isExpenseTypeCdNull()) {
            setExpenseTypeCode(String.valueOf(polLayerRuleVO.getExpenseTypeCd()));

            setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(
                    String.valueOf(getExpenseTypeCode())));
        } else {
            setExpenseTypeCode("");
            setExpenseTypeCodeDs("");
        }
        // Floor and ceiling are copied as raw doubles, with no empty-value handling.
        setLayerFloorAmount(polLayerRuleVO.getLayerFloorAm());
        setLayerCeilingAmount(polLayerRuleVO.getLayerCeilingAm());

        // The reinsurer id is filled only when a captive indicator is present; when the indicator
        // is null, both the indicator and the reinsurer id are stored as empty strings.
        if (polLayerRuleVO.getCaptiveIn() != null) {
            setCaptiveInd(polLayerRuleVO.getCaptiveIn());

            setReinsurerId(String.valueOf(polLayerRuleVO.getReinsurerId()));
        } else {
            setCaptiveInd("");
            setReinsurerId("");
        }

        if (polLayerRuleVO.getGroundUpLossInd() != null) {
            setGroundUpLossInd(polLayerRuleVO.getGroundUpLossInd());
        } else {
            setGroundUpLossInd("");
        }

        // Double.toString gives the percentage text, e.g. 12.5 becomes "12.5" and 10 becomes
        // "10.0".
        if (!polLayerRuleVO.isExcessExpensePcNull()) {
            setExcessExpForProRata(Double.toString(
                    polLayerRuleVO.getExcessExpensePc()));
        } else {
            setExcessExpForProRata("");
        }

        if (polLayerRuleVO.getReinTypeCd() != null) {
            setReinsuranceType(polLayerRuleVO.getReinTypeCd());
            
            setReinsuranceTypeDs(reinsuranceTypeCache.getReinsuranceTypeDesc(
                    getReinsuranceType()));
        } else {
            setReinsuranceType("");
            setReinsuranceTypeDs("");
        }

        if (polLayerRuleVO.getAssumedIn() != null) {
            setAssumedInd(polLayerRuleVO.getAssumedIn());
        } else {
            setAssumedInd("");
        }
        
        // Short.toString gives plain digits, e.g. 3 becomes "3".
        if (!polLayerRuleVO.isAssumedCoNoNull()) {
            setAssumedCompNo(Short.toString(polLayerRuleVO.getAssumedCoNo()));
        } else {
            setAssumedCompNo("");
        }

        // Copies the buyback policy number and its effective date; the date getter later shows a
        // null date as a non-breaking space.
        if (String.valueOf(polLayerRuleVO.getBuybackPolicyNo()) != null) {
            setBuyBackPolicyNo(polLayerRuleVO.getBuybackPolicyNo());
            
            setBuyBackPolicyEfctvDt(polLayerRuleVO.getBuybackPolicyEffDt());
           
        } else {
            setBuyBackPolicyNo(Long.parseLong(""));
            setBuyBackPolicyEfctvDt(null);
        }

        // The buyout number and date are copied the same way as the buyback pair.
        if (String.valueOf(polLayerRuleVO.getBuyoutPolicyNo()) != null) {
            setBuyOutPolicyNo(polLayerRuleVO.getBuyoutPolicyNo());
 
            setBuyOutPolicyEfctvDt(polLayerRuleVO.getBuyoutPolicyEffDt());
          
        } else {
            setBuyOutPolicyNo(Long.parseLong(""));
            setBuyOutPolicyEfctvDt(null);
        }

        if (polLayerRuleVO.getCloseoutIn() != null) {
            setCloseOutInd(polLayerRuleVO.getCloseoutIn());
        } else {
            setCloseOutInd("");
        }

        if (polLayerRuleVO.getBankruptcyIn() != null) {
            setBankruptcyInd(polLayerRuleVO.getBankruptcyIn());
        } else {
            setBankruptcyInd("");
        }

        if (polLayerRuleVO.getExcessLayAggInd() != null) {
            setExLayerRetnAgg(polLayerRuleVO.getExcessLayAggInd());
        } else {
            setExLayerRetnAgg("");
        }
        
        // Call the method to populate the Primary TPA Rule page details
        populatePTRList(
          this.policyNo,
          this.policyEffDate,
          this.layerRuleType,
          this.layerRuleSubType,
          this.layerNo);
          
        // prtInfoList already refers to the list that populatePTRList refilled, so this assigns
        // the same object back to the field.
        setPrtInfoList(prtInfoList);

        // The lookup depends only on the policy number and date, so it gives the same answer for
        // every row of one policy.
        if (subPolicyBean.findActiveRow(policyNo, policyEffDate)) {
            isSubPolicy = true;
        } else {
            isSubPolicy = false;
        }
        
        // The treaty fields are copied as they come, without the empty-string defaults used above.
        setTreatyUwYr(polLayerRuleVO.getTreatyUwYearNo());
        setTreatyLayerNo(polLayerRuleVO.getTreatyLayerNo());
		setTreatyFrgnCd(polLayerRuleVO.getTreatyFrgnDomCd());
		setTreatySectionNo(polLayerRuleVO.getTreatySectionNo()); 
        
    }

    /**
     * Populates the data corresponding to the selected rules into the bean.
     */
    public void populatePolicyLayerRulesList(int par_PolicyNo,
            Date par_PolicyEffDate) throws Exception {
        // These fields must be set before next() runs, because next() passes them to
        // populatePTRList and to the sub-policy lookup.
        setPolicyNo(par_PolicyNo);
        setPolicyEffDate(par_PolicyEffDate);
        
        // Starts the rule query that hasMoreElements() then walks row by row.
        policyLayerRuleBean.findAllCurrentRules(
          par_PolicyNo, 
          par_PolicyEffDate);
          
        // When no active policy row matches, lobCode keeps its earlier value, which is null for a
        // new bean.
        if (policyBean.findActiveRow(par_PolicyNo, par_PolicyEffDate)) {
        	setLobCode(policyBean.getPolicyVO().getLobCd());
        }
    }

/**
     * Populates the data corresponding to the selected Primary TPA rules into the bean.
     */
    public void populatePTRList(int policyNo, Date policyEfctvDt,
        String layerRuleType,
        String layerRuleSubType,
        short layerNo) throws Exception {
        
        // The parameters share names with the fields; next() passes the field values, so this
        // query selects the reimbursement rules of the current layer.
        polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(
          policyNo, 
          policyEfctvDt,
          layerNo,
          layerRuleType,
          layerRuleSubType);
          
        ResultSet rs1;
        // Clearing first means the list holds only this layer's entries; when no rows are kept it
        // ends up empty.
        prtInfoList.clear();
        while (polTpaRmbrsmntBean.next()) {
            polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            
            // A row is kept only when its valuation expiry date equals
            // TpairConstants.DEFAULT_EXP_DATE; other rows are skipped and add nothing to the list.
            if (polTpaRmbrsmntVO.getValuationXpiryDt().equals(
                  TpairConstants.DEFAULT_EXP_DATE)) {
                // A fresh info object for each kept row, so the entries in the list never share
                // state.
                polLayerRulePtrInfo = new PolLayerRulePtrInfo();
                
                // Get the PymmtPlanReimbTypeDescription object corresponding to PTR
                // Rule details
                pymmtPlanReimbTypeDescription.setPymntPlanReimbTypeDs(polLayerRuleVO, 
                		polTpaRmbrsmntVO, lobCode, contractNo, contractEffDate);
 
                // The TPA id comes from the row key and is also looked up in the TPA cache to get
                // its name.
                polLayerRulePtrInfo.setTpaId(
                  polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                    getTpaId());
                    polLayerRulePtrInfo.setTpaName(
                        tpaCache.getTpaName(
                        polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                          getTpaId()));
                polLayerRulePtrInfo.setClientCd(
                  polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                    getClientCd());
                polLayerRulePtrInfo.setPaymentPlan(
                  polTpaRmbrsmntVO.getLossPymtPlanCd());
                polLayerRulePtrInfo.setPrepaidInstallProgram(
                  polTpaRmbrsmntVO.getPrepaidInstlmntCd());
                // The prepaid installment program keeps both its code and the cache description.
                polLayerRulePtrInfo.setPrepaidInstallProgramDS(
                  prepaidInstallProgCache.getPrepaidInstPrgDesc(
                    polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
                polLayerRulePtrInfo.setReimbursementType(
                  polTpaRmbrsmntVO.
                  getReimbrsmntTypeCd());
                
                // When the layer's assigned-to code, trimmed and compared ignoring case, equals
                // the literal tested here, the payment-plan description is left blank; any other
                // value takes the description loaded above for this row, layer rule, lobCode,
                // contractNo and contractEffDate.
                if (polLayerRuleVO.getLayerAssignedTo().trim().equalsIgnoreCase("AIGVS"))
                	polLayerRulePtrInfo.setPaymentPlanDs("");                    
                else
                	polLayerRulePtrInfo.setPaymentPlanDs(
                		pymmtPlanReimbTypeDescription.getPaymentPlanDs());    			
   			// The reimbursement-type description is set for every kept row, whichever branch above
   			// ran.
   			polLayerRulePtrInfo.setReimbursementTypeDs(
							pymmtPlanReimbTypeDescription.getRembTypeDs());
   				
                
                
                // Insured Name
                short tpaId = polLayerRulePtrInfo.getTpaId();
                // The client code is converted with String.valueOf because the insured-name query
                // takes the TPA id and a text client code.
                String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());                 
                rs1 = defaultInsrdNmBean.findInsuredName(tpaId, clientCd);
        
                // Each returned row overwrites the insured name, so the last row wins; with no
                // rows the name stays as the new info object had it.
                while (rs1.next()) {
                    polLayerRulePtrInfo.setInsuredName(rs1.getString(1));
                }
                prtInfoList.add(polLayerRulePtrInfo);
                // Clearing the field after adding it means that later code reaching
                // polLayerRulePtrInfo does not touch the entry already in the list.
                polLayerRulePtrInfo = null;
            }
        }
    }

    /**
     * @return Returns the policyNo.
     */
    public int getPolicyNo() {
        return policyNo;
    }

    /**
     * @param policyNo
     *            The policyNo to set.
     */
    public void setPolicyNo(int policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * @return Returns the contractNo.
     */
    public int getContractNo() {
        return contractNo;
    }

    /**
     * @param contractNo
     *            The contractNo to set.
     */
    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;

    }

    /**
     * @return Returns the policyEffDate.
     */
    public String getPolicyEffDate() {
        // Formats through DateRoutine.getDisplayDate, and relies on populatePolicyLayerRulesList
        // having set the date first.
        return DateRoutine.getDisplayDate(policyEffDate);
    }

    /**
     * @param policyEffDate
     *            The policyEffDate to set.
     */
    public void setPolicyEffDate(Date policyEffDate) {
        this.policyEffDate = policyEffDate;
    }

    /**
     * @return Returns the contractEffDate.
     */
    public String getContractEffDate() {

        // Returns the empty string when no contract date was set, otherwise the DateRoutine
        // display form.
        return (contractEffDate != null ? DateRoutine
                .getDisplayDate(contractEffDate) : "");
    }

    /**
     * @param contractEffDate
     *            The contractEffDate to set.
     */
    public void setContractEffDate(Date contractEffDate) {
        this.contractEffDate = contractEffDate;
    }

    /**
     * @return Returns the layerRuleType.
     */
    public String getLayerRuleType() {
        return layerRuleType;
    }

    /**
     * @param layerRuleType
     *            The layerRuleType to set.
     */
    public void setLayerRuleType(String layerRuleType) {
        this.layerRuleType = layerRuleType;
    }

    /**
     * @return Returns the layerRuleSubType.
     */
    public String getLayerRuleSubType() {
        return layerRuleSubType;
    }

    /**
     * @param layerRuleSubType
     *            The layerRuleSubType to set.
     */
    public void setLayerRuleSubType(String layerRuleSubType) {
        this.layerRuleSubType = layerRuleSubType;
    }

    /**
     * @return Returns the layerNo.
     */
    public short getLayerNo() {
        return layerNo;
    }

    /**
     * @param layerNo
     *            The layerNo to set.
     */
    public void setLayerNo(short layerNo) {
        this.layerNo = layerNo;
    }

    /**
     * @return Returns the coverageType code.
     */
    public String getCoverageType() {
        return coverageType;
    }

    /**
     * @param coverageType
     *            The coverageType to set.
     */
    public void setCoverageType(String coverageType) {
        this.coverageType = coverageType;
    }

    /**
     * @return Returns the assignedTo code.
     */
    public String getAssignedTo() {
        return assignedTo;
    }

    /**
     * @param assignedTo
     *            The assignedTo to set.
     */
    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    /**
     * @return Returns the groundUpLossInd.
     */
    public String getGroundUpLossInd() {
        // Case-insensitive: "Y" or "y" gives "Yes", and every other value, including the empty
        // string that next() stores for null, gives "No". The field is null until next() runs, so
        // call this only after next().
        return groundUpLossInd.equalsIgnoreCase("Y") ? "Yes" : "No";
    }

    /**
     * @param groundUpLossInd
     *            The groundUpLossInd to set.
     */
    public void setGroundUpLossInd(String groundUpLossInd) {
        this.groundUpLossInd = groundUpLossInd;
    }

    /**
     * @return Returns the expenseTypeCode.
     */
    public String getExpenseTypeCode() {
        return expenseTypeCode;
    }

    /**
     * @param expenseTypeCode
     *            The expenseTypeCode to set.
     */
    public void setExpenseTypeCode(String expenseTypeCode) {
        this.expenseTypeCode = expenseTypeCode;
    }

    /**
     * @return Returns the excessExpForProRata.
     */
    public String getExcessExpForProRata() {
        return excessExpForProRata;
    }

    /**
     * @param excessExpForProRata
     *            The excessExpForProRata to set.
     */
    public void setExcessExpForProRata(String excessExpForProRata) {
        this.excessExpForProRata = excessExpForProRata;
    }

    /**
     * @return Returns the layerFloorAmount.
     */
    public double getLayerFloorAmount() {
        return layerFloorAmount;
    }

    /**
     * @param layerFloorAmount
     *            The layerFloorAmount to set.
     */
    public void setLayerFloorAmount(double layerFloorAmount) {
        this.layerFloorAmount = layerFloorAmount;
    }

    /**
     * @return Returns the layerCeilingAmount.
     */
    public double getLayerCeilingAmount() {
        return layerCeilingAmount;
    }

    /**
     * @param layerCeilingAmount
     *            The layerCeilingAmount to set.
     */
    public void setLayerCeilingAmount(double layerCeilingAmount) {
        this.layerCeilingAmount = layerCeilingAmount;
    }

    /**
     * @return Returns the captiveInd.
     */
    public String getCaptiveInd() {
        // Three-way mapping, ignoring case: "Y" gives "Yes", "N" gives "No", and anything else,
        // such as the empty string stored for a null column, gives "". The field is null until
        // next() runs.
        return captiveInd.equalsIgnoreCase("Y") ? "Yes" : captiveInd
                .equalsIgnoreCase("N") ? "No" : "";
    }

    /**
     * @param captiveInd
     *            The captiveInd to set.
     */
    public void setCaptiveInd(String captiveInd) {
        this.captiveInd = captiveInd;
    }

    /**
     * @return Returns the reinsurerId.
     */
    public String getReinsurerId() {
        return reinsurerId;
    }

    /**
     * @param reinsurerId
     *            The reinsurerId to set.
     */
    public void setReinsurerId(String reinsurerId) {
        this.reinsurerId = reinsurerId;
    }

    /**
     * @return Returns the reinsuranceType.
     */
    public String getReinsuranceType() {
        return reinsuranceType;
    }

    /**
     * @param reinsuranceType
     *            The reinsuranceType to set.
     */
    public void setReinsuranceType(String reinsuranceType) {
        this.reinsuranceType = reinsuranceType;
    }

    /**
     * @return Returns the assumedInd.
     */
    public String getAssumedInd() {
        // Uses the same three-way Y/N mapping as getCaptiveInd, so a blank stored value shows as
        // blank rather than "No".
        return assumedInd.equalsIgnoreCase("Y") ? "Yes" : assumedInd
                .equalsIgnoreCase("N") ? "No" : "";
    }

    /**
     * @param assumedInd
     *            The assumedInd to set.
     */
    public void setAssumedInd(String assumedInd) {
        this.assumedInd = assumedInd;
    }

    /**
     * @return Returns the buyBackPolicyNo.
     */
    public long getBuyBackPolicyNo() {
        return buyBackPolicyNo;
    }

    /**
     * @param buyBackPolicyNo
     *            The buyBackPolicyNo to set.
     */
    public void setBuyBackPolicyNo(long buyBackPolicyNo) {
        this.buyBackPolicyNo = buyBackPolicyNo;
    }

    /**
     * @return Returns the buyBackPolicyEfctvDt.
     */
    public String getBuyBackPolicyEfctvDt() {
        // "&nbsp;" is an HTML non-breaking space, so a missing date still fills the table cell
        // with something.
        return (buyBackPolicyEfctvDt != null) 
          ? DateRoutine.getDisplayDate(buyBackPolicyEfctvDt) 
          : "&nbsp;";        
    }

    /**
     * @param buyBackPolicyEfctvDt
     *            The buyBackPolicyEfctvDt to set.
     */
    public void setBuyBackPolicyEfctvDt(Date buyBackPolicyEfctvDt) {
        this.buyBackPolicyEfctvDt = buyBackPolicyEfctvDt;
    }

    /**
     * @return Returns the buyOutPolicyNo.
     */
    public long getBuyOutPolicyNo() {
        return buyOutPolicyNo;
    }

    /**
     * @param buyOutPolicyNo
     *            The buyOutPolicyNo to set.
     */
    public void setBuyOutPolicyNo(long buyOutPolicyNo) {
        this.buyOutPolicyNo = buyOutPolicyNo;
    }

    /**
     * @return Returns the buyOutPolicyEfctvDt.
     */
    public String getBuyOutPolicyEfctvDt() {

        // Null handling matches the buyback date: a missing date renders as a non-breaking space.
        return (buyOutPolicyEfctvDt != null) ? DateRoutine
                .getDisplayDate(buyOutPolicyEfctvDt)
                : "&nbsp;";
    }

    /**
     * @param buyOutPolicyEfctvDt
     *            The buyOutPolicyEfctvDt to set.
     */
    public void setBuyOutPolicyEfctvDt(Date buyOutPolicyEfctvDt) {
        this.buyOutPolicyEfctvDt = buyOutPolicyEfctvDt;
    }

    /**
     * @return Returns the closeOutInd.
     */
    public String getCloseOutInd() {
        // Same three-way Y/N mapping as the captive indicator; only valid after next() has set the
        // field.
        return closeOutInd.equalsIgnoreCase("Y") ? "Yes" : closeOutInd
                .equalsIgnoreCase("N") ? "No" : "";
    }

    /**
     * @param closeOutInd
     *            The closeOutInd to set.
     */
    public void setCloseOutInd(String closeOutInd) {
        this.closeOutInd = closeOutInd;
    }

    /**
     * @return Returns the bankruptcyInd
     */
    public String getBankruptcyInd() {
        // Same three-way Y/N mapping; next() stores "" for a null column, which maps to "".
        return bankruptcyInd.equalsIgnoreCase("Y") ? "Yes" : bankruptcyInd
                .equalsIgnoreCase("N") ? "No" : "";
    }

    /**
     * @param par_bankruptcyInd
     *            The bankruptcyInd to set.
     */
    public void setBankruptcyInd(String par_bankruptcyInd) {
        this.bankruptcyInd = par_bankruptcyInd;
    }

    /**
     * @return Returns the exLayerRetnAgg
     */
    public String getExLayerRetnAgg() {
        // Same three-way Y/N mapping, applied to the excess-layer aggregate indicator copied by
        // next().
        return exLayerRetnAgg.equalsIgnoreCase("Y") ? "Yes" : exLayerRetnAgg
                .equalsIgnoreCase("N") ? "No" : "";
    }

    /**
     * @param par_exLayerRetnAgg
     *            The exLayerRetnAgg to set.
     */
    public void setExLayerRetnAgg(String par_exLayerRetnAgg) {
        this.exLayerRetnAgg = par_exLayerRetnAgg;
    }

    /**
     * @return Returns the coverageTypeDs
     */
    public String getCoverageTypeDs() {
        return coverageTypeDs;
    }

    /**
     * @param par_coverageTypeDs
     *            The coverageTypeDs to set.
     */
    public void setCoverageTypeDs(String par_coverageTypeDs) {
        this.coverageTypeDs = par_coverageTypeDs;
    }

    /**
     * @return Returns the expenseTypeCodeDs
     */
    public String getExpenseTypeCodeDs() {
        return expenseTypeCodeDs;
    }

    /**
     * @param par_expenseTypeCodeDs
     *            The expenseTypeCodeDs to set.
     */
    public void setExpenseTypeCodeDs(String par_expenseTypeCodeDs) {
        this.expenseTypeCodeDs = par_expenseTypeCodeDs;
    }

    /**
     * @return Returns the reinsuranceTypeDs
     */
    public String getReinsuranceTypeDs() {
        return reinsuranceTypeDs;
    }

    /**
     * @param par_reinsuranceTypeDs
     *            The reinsuranceTypeDs to set.
     */
    public void setReinsuranceTypeDs(String par_reinsuranceTypeDs) {
        this.reinsuranceTypeDs = par_reinsuranceTypeDs;
    }

    /**
     * @return Returns the isSubPolicy.
     */
    public boolean isSubPolicy() {
        // Reflects the sub-policy lookup made during the last next(), and is false before any row
        // is read.
        return isSubPolicy;
    }

    /**
     * @param par_isSubPolicy
     *            The isSubPolicy to set.
     */
    public void setSubPolicy(boolean par_isSubPolicy) {
        this.isSubPolicy = par_isSubPolicy;
    }

    /**
     * @return Returns the assumedCompNo.
     */
    public String getAssumedCompNo() {
        return assumedCompNo;
    }

    /**
     * @param par_assumedCompNo
     *            The assumedCompNo to set.
     */
    public void setAssumedCompNo(String par_assumedCompNo) {
        this.assumedCompNo = par_assumedCompNo;
    }

    public List getPrtInfoList() {
        // Returns the list the bean holds, not a copy, and the next call to next() clears and
        // refills that same object.
        return prtInfoList;
    }

    public void setPrtInfoList(List par_prtInfoList) {
        // After a replacement, populatePTRList clears and fills the supplied list from then on.
        this.prtInfoList = par_prtInfoList;
    }

    /**
     * @return Returns the lobCode.
     */
    public String getLobCode() {
        // Null until populatePolicyLayerRulesList finds an active policy row.
        return lobCode;
    }
    
    /**
     * @param aLobCode
     *            The lobCode to set.
     */
    public void setLobCode(String aLobCode) {
        this.lobCode = aLobCode;
    }

	public String getTreatyNo() {
		// Only setTreatyNo assigns this value; next() leaves it unchanged.
		return treatyNo;
	}

	public void setTreatyNo(String treatyNo) {
		this.treatyNo = treatyNo;
	}

	public String getTreatyUwYr() {
		// Set from the current rule row by next(), as are the other treaty getters below.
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
}
