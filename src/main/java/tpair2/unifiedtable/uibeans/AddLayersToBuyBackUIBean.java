package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.BoughtBackPolicyLayerJoinBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This bean handles the <Add Layers to buy back > page for Buyback function
 * <p>
 * This process is used by the Unified Table Presentation Layer.  
 * The main function of this bean is to pull policy layer rules ,Policy Tpa Rembrsmnt attributes for a contract to buy back.
 *<p> 
 *@see  BoughtBackPolicyLayerJoinBean 
 *@see  SubPolicyBean
 */
public class AddLayersToBuyBackUIBean {
	private Connection theConnection;
	private BoughtBackPolicyLayerJoinBean boughtBackPolicyLayerJoinBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private SubPolicyBean subPolicyBean;
	private PolicyVO policyVO;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private ReimbursementCodeCache reimbursementCodeCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private PaymentPlanCache paymentPlanCache;
	private TpaCache2 tpaCache;
	private PolLayerRulePtrInfo polLayerRulePtrInfo;
	// USE ARRAYLIST TO POPULATE THE PTR INFO
	private List ptrInfoList = new ArrayList();

	private boolean isSubPolicy;
	private String lob;
	// used for policy nos
	private int policyNo;
	private Date policyEfctvDt;
	private Date policyXpiryDt;
	// used for contract nos
	private int contractNo;
	private Date contractEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private double layerFloorAmt;
	private double layerCeilingAmt;
	private String coverageType;
	private String captiveInd;
	private String expenseTypeCd;
	private String excessExpPcforProRata;
	/* fields required for the Policy tpa rembrsmnt table */
	private short tpaId;
	private String clientCd;
	private ArrayList tpaIdClientId;
	private String tpaName;
	private String insuredName;
	private String lossPaymentPlanCd;
	private String prepaidInstallPrg;
	private String reimbursementType;

	private String coverageTypedesc;
	private String lossPaymentPlanCdDesc;
	private String prepaidInstallPrgDesc;
	private String reimbursementTypeDesc;

	private ArrayList lossPaymentPlanArray;
	private ArrayList prepaidInstallPrgArray;
        private ArrayList reimbursementTypeArray;
	// to suppress the coverage type 'D'and 'E'
	private boolean coverageTypeFlag;
	private boolean boughtBackFlag;
	private boolean boughtOutFlag;

	/**
	 * These parameter fields are not set by any method of this bean; the populate methods take
	 * their values as arguments instead.
	 */
	private String param_policyNo;
	private int param_contractNo;
	private Date param_contractEfctvDt;

	private String assignedTo;
	private String expenseTypeCdDesc;
	private String par_polEfctvDt;
	private int buyBackPolicyNo;
	private Date buyBackPolicyEfctvDt;

	private CoverageTypeCache coverageTypeCache;
	private ExpenseTypeCache expenseTypeCache;
	private ReinsuranceTypeCache reinsuranceTypeCache;
        
	/**
	 * This is the Constructor for the class. This creates the beans and
	 * looks up the caches used by this page.
	 * 
	 * @param conn
	 * @throws Exception
	 */
	public AddLayersToBuyBackUIBean(Connection conn) throws Exception {
		this.theConnection = conn;
		this.boughtBackPolicyLayerJoinBean = new BoughtBackPolicyLayerJoinBean(
				this.theConnection);
		this.subPolicyBean = new SubPolicyBean(this.theConnection);
		this.polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(this.theConnection);
		this.defaultInsrdNmBean = new DefaultInsrdNmBean(this.theConnection);
		this.polLayerRuleBean = new PolLayerRuleBean(this.theConnection);

		this.coverageTypeCache = CoverageTypeCache.getInstance(conn);
		this.expenseTypeCache = ExpenseTypeCache.getInstance(conn);
		this.reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(conn);

		this.paymentPlanCache = PaymentPlanCache.getInstance(conn);
		this.prepaidInstallProgCache = PrepaidInstallProgCache
				.getInstance(conn);

		this.reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
		this.tpaCache = TpaCache2.getInstance(theConnection);
	}

	/**
	 * use for finding the policy layer rules based on contract
	 * 
	 * @param par_contractNo
	 *            :the contract no
	 * @param par_contractEfctvDt
	 *            :the contract effective date
	 * @throws SQLException
	 */
	public void populatePolicyLayersByContract(int par_contractNo,
			java.sql.Date par_contractEfctvDt) throws SQLException {
		// Call findPolicyLayersBycontract
		boughtBackPolicyLayerJoinBean.findPolicyLayersBycontract(
				par_contractNo, par_contractEfctvDt);
	}

	/**
	 * use for finding the policy layer rules based on policy nos
	 * 
	 * @param par_policyNo
	 *            :the policy nos
	 * @param par_polEfctvDt
	 *            :the policy effective dates
	 * @throws SQLException
	 */
	public void populatePolicyLayersByPolicies(String par_policyNo,
			String par_polEfctvDt) throws java.sql.SQLException {
		// Call findPolicyLayersByMultiplePolicies
		boughtBackPolicyLayerJoinBean.findPolicyLayersByMultiplePolicies(
				par_policyNo, par_polEfctvDt);
	}

	/**
	 * Loads the values of the current row after boughtBackPolicyLayerJoinBean.next
	 * () has advanced to it
	 * 
	 * @throws Exception
	 */

	public void next() throws Exception {
		// Precondition: one of the populatePolicyLayers methods has run and hasMoreElements() has
		// returned true, so the join bean is positioned on a row.
		policyVO = boughtBackPolicyLayerJoinBean.getPolicyVO();
		policyLayerRuleVO = boughtBackPolicyLayerJoinBean.getPolicyLayerRuleVO();
		// A buyback policy is recorded only when both the effective date is present and the number
		// is positive; otherwise both are reset to null and 0 so values from the previous row do
		// not carry over.
		if (policyLayerRuleVO.getBuybackPolicyEffDt() != null
				&& policyLayerRuleVO.getBuybackPolicyNo() > 0) {
			setBuyBackPolicyEfctvDt(policyLayerRuleVO
					.getBuybackPolicyEffDt());
			setBuyBackPolicyNo(policyLayerRuleVO.getBuybackPolicyNo());
		} else {
			setBuyBackPolicyEfctvDt(null);
			setBuyBackPolicyNo(0);
		}
		setPolicyXpiryDt(policyVO.getPolicyXpirtnDt());
		setPolicyNo(policyVO.getPolicyNo());
		setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
		setContractNo(policyVO.getContractNo());
		setContractEfctvDt(policyVO.getContractEfctvDt());
		setCoverageType(policyLayerRuleVO.getCoverageTypeCd());
		setCoverageTypedesc(coverageTypeCache.getCoverageTypeDesc(getCoverageType()));
		// EXCESSPEREXP IS A PC FIELD
		setExcessExpPcforProRata(Double.toString(policyLayerRuleVO.getExcessExpensePc()));
		// String.valueOf turns the expense type code into text so it can be looked up in the
		// expense type cache.
		setExpenseTypeCd(String.valueOf(policyLayerRuleVO.getExpenseTypeCd()));
                setExpenseTypeCdDesc(expenseTypeCache.getExpenseTypeDesc(String.valueOf(getExpenseTypeCd())));
		setLayerCeilingAmt(policyLayerRuleVO.getLayerCeilingAm());
		setLayerFloorAmt(policyLayerRuleVO.getLayerFloorAm());
		setLayerNo(policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
		setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
		setLayerRuleSubType(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
		setLayerRuleType(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
		setLob(policyVO.getLobCd());
                
                // coverageTypeFlag is true for every coverage type except "D" and "E", compared
                // without regard to case. A null coverage type code throws a NullPointerException
                // here, after the other fields have already been set.
                if(!(policyLayerRuleVO.getCoverageTypeCd().equalsIgnoreCase("D")||policyLayerRuleVO.getCoverageTypeCd().equalsIgnoreCase("E"))){
                    coverageTypeFlag=true;
                }
                else{
                    coverageTypeFlag=false;
                }
            // boughtBackFlag and boughtOutFlag are reset for each row and only set from the layer
            // rule when findCurrentRule returns true, so a row with no current rule shows neither flag.
            boughtBackFlag=false;
            boughtOutFlag=false;
            if(polLayerRuleBean.findCurrentRule(policyNo,policyEfctvDt,layerNo, layerRuleType,layerRuleSubType)){
                if(!policyLayerRuleVO.isBuybackPolicyNoNull()){
                    boughtBackFlag=true;
                }
                else{
                    boughtBackFlag=false;
                } 
                if(!policyLayerRuleVO.isBuyoutPolicyNoNull()){
                    boughtOutFlag=true;
                }
                else{
                    boughtOutFlag=false;
                } 
            }
		// load the policy tpa reimbursement rows of this layer
		populatePTRList(policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolicyNo(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolicyEfctvDt(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolRuleTypCd(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolRuleSubtypCd(), policyLayerRuleVO.getPolicyLayerRulePK()
				.getLayerSqn());
		// populatePTRList has already filled ptrInfoList in place, so this assigns the same list
		// back to itself. Any list a caller got from getPrtInfoList earlier is the same object and
		// is cleared and refilled on the next row.
		setPrtInfoList(ptrInfoList);
		// isSubPolicy uses policyNo and policyEfctvDt as set earlier in this method, so those
		// setters must run before this check.
		if (subPolicyBean.findActiveRow(policyNo, policyEfctvDt)) {
			isSubPolicy = true;
		} else {
			isSubPolicy = false;
		}
	}

	/**
	 * This method sets the Policy Ptr Info List
	 * 
	 * @param par_prtInfoList
	 *            : the ptr info list
	 */
	public void setPrtInfoList(List par_prtInfoList) {
		// The list is stored by reference, not copied; later calls to populatePTRList clear and
		// refill whatever list was passed in.
		ptrInfoList = par_prtInfoList;
	}

	/**
	 * This method returns the Policy Ptr Info List
	 * 
	 * @return the ptr info list
	 */
	public List getPrtInfoList() {
		return ptrInfoList;
	}

	/**
	 * This methdo is used to populate the ptr info list.
	 * 
	 * @param policyNo
	 *            :the input passed to get the populate the prt info list
	 * @param policyEfctvDt
	 *            :the input passed to get the populate the prt info list
	 * @param layerRuleType
	 *            :the input passed to get the populate the prt info list
	 * @param layerRuleSubType
	 *            :the input passed to get the populate the prt info list
	 * @param layerNo
	 *            :the input passed to get the populate the prt info list
	 * 
	 */
	public void populatePTRList(int policyNo, java.sql.Date policyEfctvDt,
			String layerRuleType, String layerRuleSubType, short layerNo)
			throws Exception {
		//Find Current Rules By Policy Layer
		polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(policyNo, policyEfctvDt,
				layerNo, layerRuleType, layerRuleSubType);
		// The list is cleared before loading so it holds only the rows of the current layer. If
		// the query finds no rows the list stays empty.
		ptrInfoList.clear();
		while (polTpaRmbrsmntBean.next()) {
			polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			polLayerRulePtrInfo = new PolLayerRulePtrInfo();
			polLayerRulePtrInfo.setTpaId(polTpaRmbrsmntVO
					.getPolTpaRmbrsmntPK().getTpaId());
			polLayerRulePtrInfo.setTpaName(this.tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
			polLayerRulePtrInfo.setClientCd(polTpaRmbrsmntVO
					.getPolTpaRmbrsmntPK().getClientCd());
			polLayerRulePtrInfo.setPaymentPlan(polTpaRmbrsmntVO
					.getLossPymtPlanCd());
			polLayerRulePtrInfo.setPaymentPlanDs(this.paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
			polLayerRulePtrInfo.setPrepaidInstallProgram(polTpaRmbrsmntVO
					.getPrepaidInstlmntCd());
			polLayerRulePtrInfo.setPrepaidInstallProgramDS(this.prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
			polLayerRulePtrInfo.setReimbursementType(polTpaRmbrsmntVO
					.getReimbrsmntTypeCd());
			polLayerRulePtrInfo.setReimbursementTypeDs(this.reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));

			// get the tpa id and cleint id for the given policy tpa rmbrsmnt
			short tpaId = polLayerRulePtrInfo.getTpaId();
			// The client code is converted to a String here because findInsuredName takes the
			// client code as a String.
			String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());

			
			ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientCd);
			
			// If the query returns several names, the last one wins; with no rows the insured name
			// stays unset on this entry.
			while (rs.next())
				polLayerRulePtrInfo.setInsuredName(rs.getString(1));
			ptrInfoList.add(polLayerRulePtrInfo);
			// A new PolLayerRulePtrInfo is created for each row, so entries already added to the
			// list are never overwritten.
			polLayerRulePtrInfo = null;
		}
	}

	/**
	 * @return true if the view has advanced to another row
	 * @throws SQLException
	 */
	public boolean hasMoreElements() throws java.sql.SQLException {
		// Each call advances the underlying join bean by one row, so it must be called exactly
		// once before each call to next(); calling it only to test for more rows skips a row.
		if (boughtBackPolicyLayerJoinBean.next()) {
			return true;
		} else {
			return false;
		}
	}
        public Date getPolicyXpiryDt() {
		return policyXpiryDt;
	}

	public void setPolicyXpiryDt(Date policyXpiryDt) {
		this.policyXpiryDt = policyXpiryDt;
	}        
	public String getCoverageTypedesc() {
		return coverageTypedesc;
	}

	public void setCoverageTypedesc(String coverageTypedesc) {
		this.coverageTypedesc = coverageTypedesc;
	}        
        
    public String getExpenseTypeCdDesc() {
        return expenseTypeCdDesc;
    }

    public void setExpenseTypeCdDesc(String expenseTypeCdDesc) {
        this.expenseTypeCdDesc = expenseTypeCdDesc;
    }        
        
    public int getBuyBackPolicyNo() {
        return buyBackPolicyNo;
    }

    public void setBuyBackPolicyNo(int buyBackPolicyNo) {
        this.buyBackPolicyNo = buyBackPolicyNo;
    }

    public Date getBuyBackPolicyEfctvDt() {
        return buyBackPolicyEfctvDt;
    }

    public void setBuyBackPolicyEfctvDt(Date buyBackPolicyEfctvDt) {
        this.buyBackPolicyEfctvDt = buyBackPolicyEfctvDt;
    } 
        
	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}

	public String getLayerRuleType() {
		return layerRuleType;
	}

	public void setLayerRuleType(String layerRuleType) {
		this.layerRuleType = layerRuleType;
	}

	public String getLayerRuleSubType() {
		return layerRuleSubType;
	}

	public void setLayerRuleSubType(String layerRuleSubType) {
		this.layerRuleSubType = layerRuleSubType;
	}

	public short getLayerNo() {
		return layerNo;
	}

	public void setLayerNo(short layerNo) {
		this.layerNo = layerNo;
	}

	public double getLayerFloorAmt() {
		return layerFloorAmt;
	}

	public void setLayerFloorAmt(double layerFloorAmt) {
		this.layerFloorAmt = layerFloorAmt;
	}

	public double getLayerCeilingAmt() {
		return layerCeilingAmt;
	}

	public void setLayerCeilingAmt(double layerCeilingAmt) {
		this.layerCeilingAmt = layerCeilingAmt;
	}

	public String getCoverageType() {
		return coverageType;
	}

	public void setCoverageType(String coverageType) {
		this.coverageType = coverageType;
	}

	public String getCaptiveInd() {
		return captiveInd;
	}

	public void setCaptiveInd(String captiveInd) {
		this.captiveInd = captiveInd;
	}

	public String getExpenseTypeCd() {
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd) {
		this.expenseTypeCd = expenseTypeCd;
	}

	public String getExcessExpPcforProRata() {
		return excessExpPcforProRata;
	}

	public void setExcessExpPcforProRata(String excessExpPcforProRata) {
		this.excessExpPcforProRata = excessExpPcforProRata;
	}

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short tpaId) {
		this.tpaId = tpaId;
	}

	public String getClientCd() {
		return clientCd;
	}

	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}

	public ArrayList getTpaIdClientId() {
		return tpaIdClientId;
	}

	public void setTpaIdClientId(ArrayList tpaIdClientId) {
		this.tpaIdClientId = tpaIdClientId;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getLossPaymentPlanCd() {
		return lossPaymentPlanCd;
	}

	public void setLossPaymentPlanCd(String lossPaymentPlanCd) {
		this.lossPaymentPlanCd = lossPaymentPlanCd;
	}

	public String getPrepaidInstallPrg() {
		return prepaidInstallPrg;
	}

	public void setPrepaidInstallPrg(String prepaidInstallPrg) {
		this.prepaidInstallPrg = prepaidInstallPrg;
	}

	public String getReimbursementType() {
		return reimbursementType;
	}

	public void setReimbursementType(String reimbursementType) {
		this.reimbursementType = reimbursementType;
	}

	public boolean isCoverageTypeFlag() {
		return coverageTypeFlag;
	}

	public void setCoverageTypeFlag(boolean coverageTypeFlag) {
		this.coverageTypeFlag = coverageTypeFlag;
	}

	public boolean isBoughtBackFlag() {
		return boughtBackFlag;
	}

	public void setBoughtBackFlag(boolean boughtBackFlag) {
		this.boughtBackFlag = boughtBackFlag;
	}

	public boolean isBoughtOutFlag() {
		return boughtOutFlag;
	}

	public void setBoughtOutFlag(boolean boughtOutFlag) {
		this.boughtOutFlag = boughtOutFlag;
	}

}
