/*
 * Presents policy data one row at a time as display strings, drawn either from the bought-back
 * policies of one policy or from a filtered policy search. The connection constructor passes one
 * shared Connection to every helper bean, loads code tables and gets the coverage-type and
 * expense-type caches. Bought-back rows are read by calling populate() (or
 * populateBoughtBackPolicy), then hasMoreElements() and next() in turn. Search rows are read by
 * calling setPolicyFilter and populatePolicy(), then hasMorePolicies() and nextPolicy() in turn.
 * Both next methods overwrite the same fields, so every getter and isSubPolicy() reflect the last
 * row loaded.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.BoughtBackPolicyJoinBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

public class BoughtBackPolUiBean {

	/**
	 * The fields from here through CoverageTypeDesc hold the current row. next() or nextPolicy()
	 * overwrites them on each step.
	 */
	private int contractNo;
	private Date contractEfctvDt;
	private Date contractExpDt;
	private int policyNo;
	private Date policyEffDate;
	private Date policyExpDate;
	private String insuredName;
	private String lob;

	private String coverageType;
	private String lossPymtPlanCd;
	private short expenseType;
	private String excessExpensePC;

	private String captiveIn;
	private double insuredRetntnAm;

	private String deductibleSirIn;
	private String dedRetAboveSirAm;
	private String dedAboveSirCoverageTypeCd;
	private String sirIn;
	private String dedRetAboveSirIn;

	private int buyBackPolicyId;
	private Date buybackPolicyEfctvDt;
	private String message;
	
	/**
	 * The mode and validate flags are only stored and returned through their accessors. No method
	 * in this class branches on them.
	 */
	private boolean addModeFlag;
	private boolean changeModeFlag;
	private boolean editModeFlag;

	private boolean viewModeFlag;

	/**
	 * getExpenseType() and getExpenseTypeCd() both read this field, not expenseType.
	 */
	private short expenseTypeCd;

	private String systemSrcCd;
	/**
	 * Passed as the layer sequence to dedRetAboveSIRBean.findActiveRow in both next() and
	 * nextPolicy().
	 */
	private final int LAYER_SQN = 2;

	
	private boolean isValidate;
	private double excessExpPerctProRata;
	/**
	 * Holds the description of the deductible-above-SIR coverage type, returned by
	 * getDedAboveSirCoverageTypeDesc(). It is not the description of coverageType, which
	 * getCovgTypeDesc() looks up.
	 */
	private String CoverageTypeDesc;
	/**
	 * Only the connection constructor sets this. The no-arg constructor leaves it null, along with
	 * both caches, policyJoinBean, policyProgramBean and subPolicyBean, so the lookups and cursors
	 * need the other constructor.
	 */
	private Connection theConn;
	
	private PolicyVO policyVO = new PolicyVO();
	private ContractVO contractVO = new ContractVO();
	private DedRetAboveSIRVO dedRetAboveSIRVO = new DedRetAboveSIRVO();

	private PolicyProgramBean policyProgramBean;
	InternalCodes internalCodes = new InternalCodes();
	/**
	 * Loads payment-plan codes in the constructor. next() and nextPolicy() use it to turn the
	 * loss-payment-plan code into its description.
	 */
	InternalCodes internalCodesLossPymt = new InternalCodes();
	private PolicyProgramVO policyProgramVO = new PolicyProgramVO();
	private BoughtBackPolicyJoinBean boughtBackPolicyJoinBean = new BoughtBackPolicyJoinBean();
	private DedRetAboveSIRBean dedRetAboveSIRBean = new DedRetAboveSIRBean();
	private ContractBean contractBean = new ContractBean();
	private PolicyJoinBean policyJoinBean;
	private PolicyFilter policyFilter;

	private CoverageTypeCache coverageTypeCache;
	private ExpenseTypeCache  expenseTypeCache;
	private SubPolicyBean subPolicyBean;
	private String policyTypeCd;
	
	public BoughtBackPolUiBean() {
	}

	// Instantiates the beans used for retrieving BoughtBackPolicyJoin information.
	public BoughtBackPolUiBean(int policyNo, Date policyEfctvDt, Connection tmpTheConn) throws Exception {
		// policyNo here is the policy whose bought-back policies populate() will look up, not the
		// row policy that getPolicyNo() returns.
		theConn = tmpTheConn;
		buyBackPolicyId = policyNo;
		buybackPolicyEfctvDt = policyEfctvDt;
		boughtBackPolicyJoinBean.setConnection(theConn);
		internalCodes.setConnection(theConn);
		// Code tables are read from the database during construction, so the constructor can throw
		// before any row is read.
		internalCodes.getCoverageTypeCodes();
		internalCodesLossPymt.setConnection(theConn);
		internalCodesLossPymt.getPymtPlanCodes();
		dedRetAboveSIRBean.setConnection(theConn);
		contractBean.setConnection(theConn);
		coverageTypeCache = CoverageTypeCache.getInstance(theConn);
		expenseTypeCache =  ExpenseTypeCache.getInstance(theConn);
		
		//For Policy Search
		policyJoinBean = new PolicyJoinBean();
		policyJoinBean.setConnection(theConn);
		
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(theConn);
		subPolicyBean = new SubPolicyBean(theConn);
	}

	public String getPolicyTypeCd() {
		return policyTypeCd;
	}
	
	public void setPolicyTypeCd(String par_PolicyTypeCd) {
		this.policyTypeCd = par_PolicyTypeCd;
	}
	
	public String getCaptiveIn() {
		return captiveIn;
	}

	public String getContractEfctvDt() {
		// Returns an empty string when there is no contract, because the next methods null this
		// date when the contract number is 0.
		return contractEfctvDt != null ? DateRoutine.getDisplayDate(contractEfctvDt) : "" ;
	}

	public String getBuybackPolicyEfctvDt() {
		// Unlike the contract dates, this date has no null guard before formatting.
		return DateRoutine.getDisplayDate(buybackPolicyEfctvDt);
	}

	public int getContractNo() {
		return contractNo;
	}

	public String getCoverageType() {
		return coverageType;
	}

	public String getCovgTypeDesc() {
		// String.valueOf turns a null coverageType into the text "null" before the cache lookup.
		return coverageTypeCache.getCoverageTypeDesc(String.valueOf(coverageType));
	}

	public double getInsuredRetntnAm() {
		return insuredRetntnAm;
	}

	public String getLob() {
		return lob;
	}

	public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public String getPolicyEffDate() {
		return DateRoutine.getDisplayDate(policyEffDate);
	}

	/**
	 * Returns the raw Date, while getPolicyEffDate() returns a formatted display string.
	 */
	public Date getPolicyExpDate() {
		return policyExpDate;
	}

	public int getPolicyNo() {
		return policyNo;
	}
	public int getBuyBackPolicyId() {
		return buyBackPolicyId;
	}

	public String getSIRIn() {
		return sirIn;
	}

	public String getDedRetAboveSIRIn() {
		return dedRetAboveSirIn;
	}
	
	public String getDedRetAboveSirAm() {
		return dedRetAboveSirAm;
	}

	/**
	 * Filled only by next() or nextPolicy(). It is "N/A" when no deductible row exists and the
	 * coverage type is not E.
	 */
	public String getDedAboveSirCoverageTypeDesc() {
		return CoverageTypeDesc;
	}
	public String getDeductibleSIRIn() {
		return deductibleSirIn;
	}

	public String getContractExpDt() {
		return contractExpDt != null ? DateRoutine.getDisplayDate(contractExpDt) : "";	
	}
		
	public String getExpenseType() {
		// The numeric code is looked up by its string form, for example code 3 becomes "3".
		return expenseTypeCache.getExpenseTypeDesc(String.valueOf(expenseTypeCd));
	}

	public String getInsuredName() {
		return insuredName != null ? insuredName : "";
	}
	
	public short getExpenseTypeCd() {
		return expenseTypeCd;
	}


	public boolean getIsVaidatePolicy() {
		return isValidate;
	}

	public PolicyFilter getPolicyFilter() {
		return policyFilter;
	}

	public boolean isChangeModeFlag() {
		return changeModeFlag;
	}

	public boolean isAddModeFlag() {
		return addModeFlag;
	}

	public boolean isEditModeFlag() {
		return editModeFlag;
	}

	public boolean isViewModeFlag() {
		return viewModeFlag;
	}
	
	public String getExcessExpensePC() {
		return excessExpensePC;
	}
	
	public String getDedAboveSirCoverageTypeCd() {
		return dedAboveSirCoverageTypeCd;
	}
	
	public String getSystemSourceCode() {
		return systemSrcCd;
	}

	/**
	 * Returns the message
	 * 
	 * @return message string
	 */
	public String getMessage() {
		return message;
	}
	

	// Moves to the next bought back policy record
	public boolean hasMoreElements() throws Exception {
		// Advances the cursor opened by populate() or populateBoughtBackPolicy. It must return
		// true before each call to next().
		if (boughtBackPolicyJoinBean.next()) {
			
			return true;
		}
		return false;
	}

	/**
	 * Retrieves next buy back policy data
	 * 
	 * @throws SQLException
	 * @throws Exception
	 */
	public void next() throws SQLException, Exception {
		// Reads the current cursor row, then resets the fields that are filled only by the later
		// lookups, so they do not keep values from the previous row.
		policyVO = boughtBackPolicyJoinBean.getPolicyVO();
		policyProgramVO = boughtBackPolicyJoinBean.getPolicyProgramVO();
		contractExpDt = null;
		dedRetAboveSirAm = "";
		dedAboveSirCoverageTypeCd = "";
		CoverageTypeDesc = "";
		

		int policyNumber = policyVO.getPolicyNo();
		java.sql.Date policyDate = policyVO.getPolicyEfctvDt();

		setLob(policyVO.getLobCd());
		setPolicyTypeCd(policyVO.getPolicyTypeCd());
		setPolicyNo(policyNumber);
		setPolicyEffDate(policyDate);
		setPolicyExpDate(policyVO.getPolicyXpirtnDt());

		setContractNo(policyVO.getContractNo());
		// A contract number of 0 means the policy has no contract. The effective date is cleared
		// so getContractEfctvDt() returns "".
		if (policyVO.getContractNo() == 0) {
			contractEfctvDt = null;
		} else {
			setContractEfctvDt(policyVO.getContractEfctvDt());
		}
		setInsuredName(policyVO.getInsuredName());
		setExpenseTypeCd(policyProgramVO.getExpenseTypeCd());
		
		//Set ExcessExpensePC
		if(expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
			excessExpensePC = Long.toString((long)policyProgramVO.getExcessExpensePc());
		} else {
			excessExpensePC = "";
		}
		setCoverageType(policyProgramVO.getCoverageTypeCd()); 
		setCaptiveIn(policyProgramVO.getCaptiveIn());
		// Stores the description of the code, not the code itself.
		setLossPymtPlanCd(internalCodesLossPymt.getCodeDesc(policyProgramVO.getLossPymtPlanCd())); 
		setInsuredRetntnAm(policyVO.getInsuredRetntnAm());
		sirIn = boughtBackPolicyJoinBean.getBuyBackPolicyVO().getSirIn();
		// coverageType must be non-null here. Only coverage type E shows the SIR flag: "Y" or "y"
		// gives "Yes", and any other value (null and empty included) gives "No". Every other
		// coverage type shows "N/A".
		if (this.coverageType.equalsIgnoreCase("E")) {
			if (sirIn != null && !sirIn.equals("")) {
				if (sirIn.equalsIgnoreCase("Y"))
					sirIn = "Yes";
				else
					sirIn = "No";
			} else
				sirIn = "No";
		} else
			sirIn = "N/A";
		setSIRIn(sirIn);
		
		dedRetAboveSirIn = boughtBackPolicyJoinBean.getBuyBackPolicyVO().getDedRetAboveSirIn();
		// Same mapping as the SIR flag, but it applies to coverage types E and P.
		if (this.coverageType.equalsIgnoreCase("E") || 
				this.coverageType.equalsIgnoreCase("P")) {
			if (dedRetAboveSirIn != null && !dedRetAboveSirIn.equals("")) {
				if (dedRetAboveSirIn.equalsIgnoreCase("Y"))
					dedRetAboveSirIn = "Yes";
				else
					dedRetAboveSirIn = "No";
			} else
				dedRetAboveSirIn = "No";
		} else
			dedRetAboveSirIn = "N/A";

		setDedRetAboveSirIn(dedRetAboveSirIn);
		this.systemSrcCd = boughtBackPolicyJoinBean.getBuyBackPolicyVO().getPolSystemSrcCd();

		// The contract expiry is set only when an active contract row is found. Otherwise it stays
		// null from the reset and the getter returns "".
		if (policyVO.getContractNo() != 0)
			if (contractBean.findActiveRow(policyVO.getContractNo(), policyVO.getContractEfctvDt())) {
				contractVO = contractBean.getContractVO();
				setContractExpDt(contractVO.getCntrctXpirtnDt());
			}

		// For example, a layer amount of 1500 becomes "1500.0" through Double.toString and is then
		// reformatted by UtilityFunctions. An amount of exactly 0 is shown as blank instead.
		if (dedRetAboveSIRBean.findActiveRow(policyNumber, policyDate, LAYER_SQN)) {
			dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
			dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());
			String dedRetAboveSirAmt = UtilityFunctions.getFormatedNumber(dedRetAboveSirAm, false);
			if (dedRetAboveSIRVO.getLayerAmt() == 0)
				dedRetAboveSirAm = "";
			else
				dedRetAboveSirAm = dedRetAboveSirAmt;
			setDedRetAboveSirAm(dedRetAboveSirAm);		
			setDedAboveSirCoverageTypeCd(dedRetAboveSIRVO.getCoverageType());
			// The coverage-type description is looked up only for a non-empty code.
			if (dedAboveSirCoverageTypeCd != null && !dedAboveSirCoverageTypeCd.equals("")) {
				CoverageTypeDesc = coverageTypeCache.getCoverageTypeDesc(dedAboveSirCoverageTypeCd);
			} else {
				CoverageTypeDesc = "";
			}
			//Calling it as deductible SIRIn
			setDeductibleSirIn("Yes");
		} else {
			//Calling it as deductible SIRIn
			setDeductibleSirIn("No");
			// With no deductible row, coverage type E shows blank amount and description, and all
			// other types show "N/A".
			if (coverageType.equalsIgnoreCase("E")){ 
				dedRetAboveSirAm = "";
				CoverageTypeDesc = "";
			} else { 
				dedRetAboveSirAm = "N/A" ; 
				CoverageTypeDesc = "N/A";
			}
		}
		
	}
	
	public void setContractExpDt(Date par_contractExpDate){
		contractExpDt = par_contractExpDate;
	}
	// This method fetches the records from database
	public void populate() throws Exception {
		// Opens the bought-back cursor for buyBackPolicyId at buybackPolicyEfctvDt, so both must
		// be set (by the constructor or the setters) before this call.
		boughtBackPolicyJoinBean.findBoughtBackPolicies(buyBackPolicyId,buybackPolicyEfctvDt);
	}

	public void setCaptiveIn(String par_captiveIn) {
		captiveIn = par_captiveIn;
	}
	
	/**
	 * Changes the policy that the next populate() call looks up. It does not affect an open
	 * cursor.
	 */
	public void setBuyBackPolicyId (int par_buyBackPolicyId){
		this.buyBackPolicyId = par_buyBackPolicyId;
	}

	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}

	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}


	public void setCoverageType(String par_coverageType) {
		coverageType = par_coverageType;
	}

	public void setInsuredRetntnAm(double par_insuredRetntnAm) {
		insuredRetntnAm = par_insuredRetntnAm;
	}

	public void setLob(String par_lob) {
		lob = par_lob;
	}

	public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
		lossPymtPlanCd = par_lossPymtPlanCd;
	}

	public void setPolicyEffDate(java.sql.Date par_policyEffDate) {
		policyEffDate = par_policyEffDate;
	}

	public void setPolicyExpDate(java.sql.Date par_policyExpDate) {
		policyExpDate = par_policyExpDate;
	}
	
	public void setBuybackPolicyEfctvDt(java.sql.Date par_buybackPolicyEfctvDt) {
		buybackPolicyEfctvDt = par_buybackPolicyEfctvDt;
	}

	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	public void setSIRIn(String par_sirIn) {
		sirIn = par_sirIn;
	}
	public void setDeductibleSirIn(String par_deductibleSirIn) {
		deductibleSirIn = par_deductibleSirIn;
	}
	public void setDedRetAboveSirIn(String par_dedRetAboveSirIn) {
		dedRetAboveSirIn = par_dedRetAboveSirIn;
	}
	
	public void setDedAboveSirCoverageTypeCd(String par_dedAboveSirCoverageTypeCd) {
		dedAboveSirCoverageTypeCd = par_dedAboveSirCoverageTypeCd;
	}
	public void setDedRetAboveSirAm(String par_dedAboveSirAm) {
		dedRetAboveSirAm = par_dedAboveSirAm;
	}

	public void setAddModeFlag(boolean par_addModeFlag) {
		addModeFlag = par_addModeFlag;
	}

	public void setChangeModeFlag(boolean par_changeModeFlag) {
		this.changeModeFlag = par_changeModeFlag;
	}

	public void setEditModeFlag(boolean par_editModeFlag) {
		editModeFlag = par_editModeFlag;
	}

	public void setViewModeFlag(boolean par_viewModeFlag) {
		this.viewModeFlag = par_viewModeFlag;
	}

	public void setExpenseType(short par_expensetype) {
		this.expenseType = par_expensetype;
	}
	
	public void setExcessExpensePC(String par_excessExpensePC) {
		excessExpensePC = par_excessExpensePC;
	}
	
	public void setMessage(String par_message) {
		message = par_message;
	}
	
	public void setInsuredName(String par_insuredName) {
		insuredName = par_insuredName;
	}
	
	public void setExpenseTypeCd(short par_ExpenseTypeCd) {
		this.expenseTypeCd = par_ExpenseTypeCd;
	}

	public void setIsVaidatePolicy(boolean par_isValidate) {
		this.isValidate = par_isValidate;
	}

	public void setPolicyFilter(PolicyFilter par_PolicyFilter) {
		policyFilter = par_PolicyFilter;
	}
	
	public void populateBoughtBackPolicy(int par_PolicyNo, Date par_PolicyEfctvDt) throws Exception {
		// Opens the same cursor that hasMoreElements() reads, but for the given policy and date.
		// It leaves buyBackPolicyId and buybackPolicyEfctvDt unchanged.
		boughtBackPolicyJoinBean.find(par_PolicyNo, par_PolicyEfctvDt);
	}
	
	//Moves to the next policy found by the search.
	public boolean hasMorePolicies() throws Exception {
		// Advances the search cursor opened by populatePolicy(). It must return true before each
		// call to nextPolicy().
		if (policyJoinBean.next()) {
			return true;
		}
		return false;
	}

	//Calling the searchPolicy method from the policyJoinBean.
	public void populatePolicy() throws Exception {
		// policyFilter must be set through setPolicyFilter before this call.
		policyJoinBean.searchPolicy(policyFilter);
	}

	//Getting the policyVo, contract Vo , policy program vo , deductible sir vo to this bean
	public void nextPolicy() throws Exception {
		// Unlike next(), this method never derives sirIn or dedRetAboveSirIn, so both stay empty
		// for search rows.
		contractExpDt = null;
		sirIn = "";
		dedRetAboveSirIn = "";
		dedAboveSirCoverageTypeCd = "";
		dedRetAboveSirAm = "";
		CoverageTypeDesc = "";
		
		policyVO = policyJoinBean.getPolicyVO();
		setPolicyNo(policyVO.getPolicyNo());
		setPolicyEffDate(policyVO.getPolicyEfctvDt());
		setPolicyExpDate(policyVO.getPolicyXpirtnDt());
		
		setContractNo(policyVO.getContractNo());
		if (policyVO.getContractNo() == 0) {
			contractEfctvDt = null;
		} else {
			setContractEfctvDt(policyVO.getContractEfctvDt());
		}
        setInsuredName(policyVO.getInsuredName());

//		GetLob
		setLob(policyVO.getLobCd());
		setPolicyTypeCd(policyVO.getPolicyTypeCd());
		setInsuredRetntnAm(policyVO.getInsuredRetntnAm());
		
		if (policyVO.getContractNo() != 0)
			if (contractBean.findActiveRow(policyVO.getContractNo(), policyVO.getContractEfctvDt())) {
				contractVO = contractBean.getContractVO();
				setContractExpDt(contractVO.getCntrctXpirtnDt());
			}
		// Program data comes from a separate active-row lookup, not from the join. When no row is
		// found, coverageType, the loss-payment plan, the expense fields, captiveIn and
		// systemSrcCd keep the previous row's values, and coverageType is still read below.
		if (policyProgramBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			coverageType = policyProgramVO.getCoverageTypeCd();			
			setLossPymtPlanCd(internalCodesLossPymt.getCodeDesc(policyProgramVO.getLossPymtPlanCd())); 
			setExpenseTypeCd(policyProgramVO.getExpenseTypeCd());
			// The pro-rata test below reads expenseType, which is set to the same code as
			// expenseTypeCd.
			expenseType = policyProgramVO.getExpenseTypeCd();
			if(expenseType == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
				excessExpensePC = Long.toString((long)policyProgramVO.getExcessExpensePc());
			} else {
				excessExpensePC = "";
			}
			setCaptiveIn(policyProgramVO.getCaptiveIn());
			// Search rows take the system source from the program row, whereas next() takes it
			// from the bought-back policy row.
			systemSrcCd = policyProgramVO.getPolSystemSrcCd();
		}
		
		// Same deductible-above-SIR handling as in next(): a zero amount is shown blank, and with
		// no row, coverage type E gives blanks and all other types give "N/A".
		if (dedRetAboveSIRBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt(), LAYER_SQN)) {
			dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
			dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());
			String dedRetAboveSirAmt = UtilityFunctions.getFormatedNumber(dedRetAboveSirAm, false);
			if (dedRetAboveSIRVO.getLayerAmt() == 0)
				dedRetAboveSirAm = "";
			else
				dedRetAboveSirAm = dedRetAboveSirAmt;
			setDedRetAboveSirAm(dedRetAboveSirAm);		
			setDedAboveSirCoverageTypeCd(dedRetAboveSIRVO.getCoverageType());
			if (dedAboveSirCoverageTypeCd != null && !dedAboveSirCoverageTypeCd.equals("")) {
				CoverageTypeDesc = coverageTypeCache.getCoverageTypeDesc(dedAboveSirCoverageTypeCd);
			} else {
				CoverageTypeDesc = "";
			}
			//Calling it as deductible SIRIn
			setDeductibleSirIn("Yes");
		} else {
			//Calling it as deductible SIRIn
			setDeductibleSirIn("No");
			if (coverageType.equalsIgnoreCase("E")){ 
				dedRetAboveSirAm = "";
				CoverageTypeDesc = "";
			} else { 
				dedRetAboveSirAm = "N/A" ; 
				CoverageTypeDesc = "N/A";
			}
		}
	}
	
	/**
	 * Returns true only when subPolicyBean finds an active row for the current policy number and
	 * effective date.
	 */
	public boolean isSubPolicy() throws Exception{
		// Uses policyNo and policyEffDate from the last next() or nextPolicy() call.
		if (subPolicyBean.findActiveRow(policyNo, policyEffDate)){
			return true;
		}
		return false;
	}
}
