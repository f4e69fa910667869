/*
 * Holds the data behind a loss advance request summary as a mutable bean with no logic beyond
 * field access. LARequestSystemSummaryServlet builds one from the request, attaches the LADVO kept
 * in session, fills the two description fields, and stores it in session under "LARequestSummary".
 * LASystemCreateServlet later reads that session object back and passes it to
 * StoreDelegate.createLossAdvance. Dates, amounts and indicators are all kept as Strings, so no
 * parsing, range or format check happens here and callers decide the format.
 */
package tpair3.lossadvance;

import tpair3.common.ClaimSymbolDVO;
import tpair3.common.LossAmountsDVO;

/**
 * This is the LARequestSummary AF.
 *
 */
public class LARequestSummary
	{
	//Fields
	private ClaimSymbolDVO claimSymbolDVO 	= null;
	/**
	 * The summary servlet fills this from the session attribute "LARequest" after the rest of the
	 * bean is populated, so it is null until that step runs.
	 */
	private LADVO    		lossAdvanceDVO 	= null;

	/**
	 * Identifier and date fields are plain Strings stored as given, so an empty string and null
	 * stay distinct here.
	 */
	private String	contractNo				= null;
	private String  contractEffDt			= null;
	private String  contractExpDt			= null;
	private String  accountName 			= null;
	private String  policyNo				= null;
	private String  policyEffDt				= null;
	private String  policyExpDt				= null;
	private String  coverageType 			= null;
	/**
	 * Set only through its setter. The summary servlet fills it only when coverageType is
	 * non-empty, so with no code it stays null.
	 */
	private String  coverageTypeDesc 		= null;	
	private String  lossPaymentPlanCd 		= null;
	/**
	 * Follows the same rule as coverageTypeDesc, keyed on lossPaymentPlanCd.
	 */
	private String  lossPaymentPlanDesc		= null;
	private String  lineOfBusiness 			= null;
	/**
	 * A structured amounts object kept beside the ptdTotalAmt string; nothing in this class keeps
	 * the two in step.
	 */
	private LossAmountsDVO ptdAmounts		= null;
	private String  recoveryToDateAmt 		= null;
	private String  ptdTotalAmt				= null;
	private String  financialEffDt			= null;
	private String  sequenceNo				= null;
	private String 	versionNo				= null;
	/**
	 * The full constructor does not set this, so it is null unless setUpdateInd is called.
	 */
	private String  updateInd				= null;
		
	private String 	status					= null;
	/**
	 * captiveInd, expenseType, insuredRetentionAmt and policyLineOfBusiness are likewise reachable
	 * only through setters.
	 */
	private String  captiveInd				= null;	
	private String  expenseType				= null;
	private String  insuredRetentionAmt		= null;
	private String  policyLineOfBusiness	= null;
	
	
	/**
	 * Leaves every field null, so setters must fill whatever later steps read.
	 */
	public LARequestSummary()
		{
		}
		
	/**
	 * Assigns 17 of the 26 fields. contractExpDt, policyExpDt, both description fields, updateInd
	 * and the four setter-only fields above stay null. Most parameters are Strings, so passing
	 * contractEffDt and accountName in swapped order still compiles and silently stores the wrong
	 * values.
	 */
	public LARequestSummary(ClaimSymbolDVO claimSymbolDVO, LADVO lossAdvanceDVO, 
							String contractNo, String contractEffDt,String accountName, 
					 		String policyNo, String policyEffDt, String coverageType, 
					 		String lossPaymentPlanCd, String lineOfBusiness, 
					 		LossAmountsDVO ptdAmounts, String recoveryToDateAmt, 
					 		String ptdTotalAmt, String financialEffDt, String sequenceNo, 
					 		String versionNo,String status)
		{
		this.claimSymbolDVO 		= claimSymbolDVO;
		this.lossAdvanceDVO         = lossAdvanceDVO;
		this.contractNo             = contractNo;
		this.contractEffDt          = contractEffDt;	
		this.accountName            = accountName;
		this.policyNo         		= policyNo;
		this.policyEffDt		    = policyEffDt;
		this.coverageType		    = coverageType;
		this.lossPaymentPlanCd		= lossPaymentPlanCd;
		this.lineOfBusiness		    = lineOfBusiness;
		this.ptdAmounts			    = ptdAmounts;
		this.recoveryToDateAmt		= recoveryToDateAmt;
		this.ptdTotalAmt		    = ptdTotalAmt;
		this.financialEffDt		    = financialEffDt;
		this.sequenceNo			    = sequenceNo;
		this.versionNo			    = versionNo;
		this.status					= status;

		}
		
	//Getters
	public String getAccountName()
	{
		return accountName;
	}

	public ClaimSymbolDVO getClaimSymbolDVO()
	{
		return claimSymbolDVO;
	}

	public String getContractEffDt()
	{
		return contractEffDt;
	}

	public String getContractNo()
	{
		return contractNo;
	}

	/**
	 * Returns the stored reference itself, so changes made through the result change the object
	 * this bean holds.
	 */
	public LADVO getLossAdvanceDVO()
	{
		return lossAdvanceDVO;
	}

	public String getPolicyEffDt()
	{
		return policyEffDt;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	//Setters
	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public void setClaimSymbolDVO(ClaimSymbolDVO claimSymbolDVO)
	{
		this.claimSymbolDVO = claimSymbolDVO;
	}

	public void setContractEffDt(String contractEffDt)
	{
		this.contractEffDt = contractEffDt;
	}

	public void setContractNo(String contractNo)
	{
		this.contractNo = contractNo;
	}

	public void setLossAdvanceDVO(LADVO lossAdvanceDVO)
	{
		this.lossAdvanceDVO = lossAdvanceDVO;
	}

	public void setPolicyEffDt(String policyEffDt)
	{
		this.policyEffDt = policyEffDt;
	}

	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	/**
	 * @return the coverageType
	 */
	public String getCoverageType()
	{
		// The summary servlet reads this to decide whether to look up coverageTypeDesc; a null or
		// empty value skips the lookup.
		return coverageType;
	}

	/**
	 * @return the lineOfBusiness
	 */
	public String getLineOfBusiness()
	{
		return lineOfBusiness;
	}

	/**
	 * @return the lossPaymentPlanCd
	 */
	public String getLossPaymentPlanCd()
	{
		// The summary servlet checks this the same way to decide whether lossPaymentPlanDesc is
		// looked up.
		return lossPaymentPlanCd;
	}

	/**
	 * @return the ptdTotalAmt
	 */
	public String getPtdTotalAmt()
	{
		// Returned exactly as stored; it is not computed from ptdAmounts.
		return ptdTotalAmt;
	}

	/**
	 * @return the recoveryToDateAmt
	 */
	public String getRecoveryToDateAmt()
	{
		return recoveryToDateAmt;
	}

	/**
	 * @param coverageType the coverageType to set
	 */
	public void setCoverageType(String coverageType)
	{
		this.coverageType = coverageType;
	}

	/**
	 * @param lineOfBusiness the lineOfBusiness to set
	 */
	public void setLineOfBusiness(String lineOfBusiness)
	{
		this.lineOfBusiness = lineOfBusiness;
	}

	/**
	 * @param lossPaymentPlanCd the lossPaymentPlanCd to set
	 */
	public void setLossPaymentPlanCd(String lossPaymentPlanCd)
	{
		this.lossPaymentPlanCd = lossPaymentPlanCd;
	}

	/**
	 * @param ptdTotalAmt the ptdTotalAmt to set
	 */
	public void setPtdTotalAmt(String ptdTotalAmt)
	{
		this.ptdTotalAmt = ptdTotalAmt;
	}

	/**
	 * @param recoveryToDateAmt the recoveryToDateAmt to set
	 */
	public void setRecoveryToDateAmt(String recoveryToDateAmt)
	{
		this.recoveryToDateAmt = recoveryToDateAmt;
	}

	/**
	 * @return the ptdAmounts
	 */
	public LossAmountsDVO getPtdAmounts()
	{
		return ptdAmounts;
	}

	/**
	 * @param ptdAmounts the ptdAmounts to set
	 */
	public void setPtdAmounts(LossAmountsDVO ptdAmounts)
	{
		this.ptdAmounts = ptdAmounts;
	}

	/**
	 * @return the financialEffDt
	 */
	public String getFinancialEffDt()
	{
		// Kept as a String like the other dates, so no date parsing happens in this class.
		return financialEffDt;
	}

	/**
	 * @return the sequenceNo
	 */
	public String getSequenceNo()
	{
		return sequenceNo;
	}

	/**
	 * @return the versionNo
	 */
	public String getVersionNo()
	{
		// Carried through unchanged; no version check happens in this class.
		return versionNo;
	}

	/**
	 * @param financialEffDt the financialEffDt to set
	 */
	public void setFinancialEffDt(String financialEffDt)
	{
		this.financialEffDt = financialEffDt;
	}

	/**
	 * @param sequenceNo the sequenceNo to set
	 */
	public void setSequenceNo(String sequenceNo)
	{
		this.sequenceNo = sequenceNo;
	}

	/**
	 * @param versionNo the versionNo to set
	 */
	public void setVersionNo(String versionNo)
	{
		this.versionNo = versionNo;
	}

	/**
	 * @return the updateInd
	 */
	public String getUpdateInd()
	{
		return updateInd;
	}

	/**
	 * @param updateInd the updateInd to set
	 */
	public void setUpdateInd(String updateInd)
	{
		this.updateInd = updateInd;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param string the status to set
	 */
	public void setStatus(String string)
	{
		status = string;
	}

	/**
	 * @return the coverageTypeDesc
	 */
	public String getCoverageTypeDesc() {
		return coverageTypeDesc;
	}

	/**
	 * @return the lossPaymentPlanDesc
	 */
	public String getLossPaymentPlanDesc() {
		return lossPaymentPlanDesc;
	}

	/**
	 * @param coverageTypeDesc the coverageTypeDesc to set
	 */
	public void setCoverageTypeDesc(String coverageTypeDesc) {
		// Accepts any String, including null, with no check against coverageType.
		this.coverageTypeDesc = coverageTypeDesc;
	}

	/**
	 * @param lossPaymentPlanDesc the lossPaymentPlanDesc to set
	 */
	public void setLossPaymentPlanDesc(String lossPaymentPlanDesc) {
		this.lossPaymentPlanDesc = lossPaymentPlanDesc;
	}
	
	
	/**
	 * @return captiveInd
	 */
	public String getCaptiveInd()
	{
		return captiveInd;
	}

	/**
	 * @return contractExpDt
	 */
	public String getContractExpDt() {
		// Has no constructor parameter, so it reads null unless setContractExpDt ran; policyExpDt
		// below behaves the same way.
		return contractExpDt;
	}

	/**
	 * @return policyExpDt
	 */
	public String getPolicyExpDt() {
		return policyExpDt;
	}

	/**
	 * @param captiveInd
	 */
	public void setCaptiveInd(String captiveInd) {
		this.captiveInd = captiveInd;
	}

	
	/**
	 * @param contractExpDt
	 */
	public void setContractExpDt(String contractExpDt){
		this.contractExpDt = contractExpDt;
	}

	/**
	 * @param policyExpDt
	 */
	public void setPolicyExpDt(String policyExpDt){
		this.policyExpDt = policyExpDt;
	}
	
	/**
	 * @return expenseType
	 */
	public String getExpenseType()
	{
		return expenseType;
	}
	
	/**
	 * @return insuredRetentionAmt
	 */
	public String getInsuredRetentionAmt()
	{
		// An amount kept as a String, so callers must parse it before any arithmetic.
		return insuredRetentionAmt;
	}

	/**
	 * @param expenseType
	 */
	public void setExpenseType(String expenseType) {
		this.expenseType = expenseType;
	}
	
	/**
	 * @param insuredRetentionAmt
	 */
	public void setInsuredRetentionAmt(String insuredRetentionAmt) {
		this.insuredRetentionAmt= insuredRetentionAmt;
	}


    /**
     * @return policyLineOfBusiness
     */
    public String getPolicyLineOfBusiness() {
        // Separate from lineOfBusiness; each is set on its own and neither is derived from the
        // other.
        return policyLineOfBusiness;
    }


    /**
     * @param policyLineOfBusiness
     */
    public void setPolicyLineOfBusiness(String policyLineOfBusiness) {
        this.policyLineOfBusiness = policyLineOfBusiness;
    }
	
}
