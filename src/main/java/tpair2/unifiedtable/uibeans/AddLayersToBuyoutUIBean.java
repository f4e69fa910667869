/*
 * Turns the joined policy, layer-rule and additional-data rows from BoughtOutPolicyLayerJoinBean
 * into flat, readable properties, one layer at a time. Callers first run one of the populate
 * methods to start a query, then call hasMoreElements to move to a row, then next to copy that row
 * into this bean. next also looks up descriptions in the shared caches, sets display flags, and
 * rebuilds ptrInfoList with one entry per current TPA reimbursement rule for the layer. All helper
 * beans and caches are built from the one Connection given to the constructor.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.BoughtOutPolicyLayerJoinBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class AddLayersToBuyoutUIBean
{
	/**
	 * The single connection handed to every helper bean and cache; this bean never opens or closes
	 * it.
	 */
	private Connection connection;
	/**
	 * Query cursor for the layer rows; the populate methods start it, hasMoreElements advances it,
	 * and next reads its current row.
	 */
	BoughtOutPolicyLayerJoinBean boughtOutPolicyLayerJoinBean;
	/**
	 * Queried again inside next for every layer row to list that layer's TPA reimbursement rules.
	 */
	PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	
	// Policy ID related fields
	private int boughtOutPolicyNumber;
	/**
	 * Set only through its setter; next does not change it or boughtOutPolicyNumber.
	 */
	private Date boughtOutPolicyEffDate;
	
	private String lob;
	
	// Parent table fields
	private int policyNo;
	private Date policyEffDate;
	private Date policyExpDate;
	private int contractNo;
	private Date contractEffDate;
	
	// Policy layer rule fields
	private String layerRuleType;
	private String layerRuleSubType;
	/**
	 * Kept as a short to match the layer sequence on the rule key; getLayerNo widens it to int.
	 */
	private short layerNo;
	private double layerFloorAmount;
	private double layerCeilingAmount;
	private String coverageType;
	private String expenseTypeCode;	
	private String expenseTypeCodeDs;	
	/**
	 * Whole-number percentage that next truncates from the rule's double value.
	 */
	private int excessPC;	
	
	
	// TPA fields
	private String tpaIdClientId;
	private String tpaName;
	private String insuredName;
	private String lossPaymentPlanCd;
	/**
	 * Read and written through getPrepaidInstallProgram and setPrepaidInstallProgram, whose names
	 * differ from the field's.
	 */
	private String prepaidIinstallProgramIndicator;
	private String tpaReType;
	
	
	private String coverageTypedesc;
	private String groundUpLossIndicator;
	private String lossPaymentPlanCdDesc;
	private String prepaidInstallProgramDesc;
	private String reimbursementTypeDesc;
	
	private String extBoughtOut;
	private String coverageTrigger;
	private String openClaims;
	private String closeReopenClaims;
	private String ibnrClaims;
	private String specificClaims;
	private String origSysSrcCd;
	
	
	// Array list fields
	List  ptrInfoList= new ArrayList();
	List lossPaymentPlanArray = new ArrayList();
	List prepaidInstallProgram = new ArrayList();
	List reimbursementType = new ArrayList();
	
	
	/**
	 * True unless the layer's coverage type code is D, E or F; next recomputes it for each row.
	 */
	private boolean coverageTypeFlag;
	/**
	 * Records only whether the rule carries a buyback policy number, not which one.
	 */
	private boolean boughtBackFlag;
	private boolean boughtOutFlag;
	
	
	private int param_ContractNo;
	private Date param_ContractEffDate;
	
	private CoverageTypeCache coverageTypeCache;
	private PaymentPlanCache paymentPlanCache;
	private ExpenseTypeCache expenseTypeCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private TpaCache2 tpaCache;
	private CoverageTriggerCache coverageTriggerCache;
	
	/**
	 * Temporary holder for the entry being built in next's loop; it is reset to null after each
	 * entry is added to ptrInfoList.
	 */
	private PolLayerRulePtrInfo polLayerRulePtrInfo;
	
	/**
	 * Cleared only for ground-up "Y" on coverage type "E"; every other row sets it to true.
	 */
	private boolean grndUpIndFlag;
	
	//Constructor of the class 
	public AddLayersToBuyoutUIBean(Connection conn) throws Exception
	{
		connection = conn;
		// The three beans are created fresh for this instance, while the caches come from
		// getInstance and are held only as references.
		boughtOutPolicyLayerJoinBean = new BoughtOutPolicyLayerJoinBean(connection);	
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(connection);
		defaultInsrdNmBean = new DefaultInsrdNmBean(connection);
		coverageTypeCache = CoverageTypeCache.getInstance(connection);
		expenseTypeCache = ExpenseTypeCache.getInstance(connection);
		paymentPlanCache = PaymentPlanCache.getInstance(connection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(connection);
		tpaCache = TpaCache2.getInstance(connection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(connection);
		// Caches supply the code-to-description lookups that next uses for coverage type, expense
		// type, payment plan, prepaid program, reimbursement code, TPA name and coverage trigger.
		this.coverageTriggerCache = CoverageTriggerCache.getInstance(connection);
	} 
	
	
	
	/**
	 * Starts the layer query for one contract; no row is current until hasMoreElements has
	 * returned true.
	 */
	public void populatePolicyLayersBycontract(int param_ContractNo,Date param_ContractEffDate)throws Exception
	{
		// call method findPolicyLayersBycontract from BoughtOutPolicyLayerJoinBean
		boughtOutPolicyLayerJoinBean.findPolicyLayersBycontract(param_ContractNo,param_ContractEffDate);
	}		
	
	// populatePolicyLayersBypolicies
	public void populatePolicyLayersBypolicies(String param_PolicyNo,String par_polEfctvDt)throws Exception
	{
		// call method findPolicyLayersByMultiplePolicies from BoughtOutPolicyLayerJoinBean
		boughtOutPolicyLayerJoinBean.findPolicyLayersByMultiplePolicies(param_PolicyNo,par_polEfctvDt);
	}
	
	// Copies the current layer row into this bean; always returns false
	public boolean next()throws Exception
	{
		// Create reference variables of POJO objects		
		PolicyVO policyVO = boughtOutPolicyLayerJoinBean.getPolicyVO();
		// Reads whatever row the join bean is on, so hasMoreElements must have returned true
		// first, or these objects describe no valid row.
		PolicyLayerRuleVO polLayerRuleVO = boughtOutPolicyLayerJoinBean.getPolicyLayerRuleVO();
		PolicyLayerRulePK polLayerRulePK = polLayerRuleVO.getPolicyLayerRulePK();
		PolicyAddlDataVO policyAddlDataVO=boughtOutPolicyLayerJoinBean.getPolicyAddlDataVO();
		
		
		// Line of business comes from the policy row, not the layer rule.
		this.setLob(policyVO.getLobCd());
		
		// Read fields from the policy layer rule and set them in buyout Object
		setLayerRuleType(polLayerRulePK.getPolRuleTypCd());
		setLayerRuleSubType(polLayerRulePK.getPolRuleSubtypCd());	
		setLayerNo(polLayerRulePK.getLayerSqn());
		setLayerFloorAmount(polLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(polLayerRuleVO.getLayerCeilingAm());
		// Stores the cache's description for the policy's trigger code, not the code itself.
		setCoverageTrigger(coverageTriggerCache.getCoverageTriggerDesc(policyVO.getCovgTriggerCd()));
		
		// Copied unchanged from the additional-data row.
		setExtBoughtOut(policyAddlDataVO.getExtBoughtOut());
		
		// intValue truncates toward zero, so an excess expense of 12.75 becomes 12 and -0.5
		// becomes 0.
		setExcessPC(new Double(polLayerRuleVO.getExcessExpensePc()).intValue());
		setCoverageType(polLayerRuleVO.getCoverageTypeCd());
		setCoverageTypedesc(coverageTypeCache.getCoverageTypeDesc(polLayerRuleVO.getCoverageTypeCd()));
		setGroundUpLossIndicator(polLayerRuleVO.getGroundUpLossInd());
		
		// The four buyout claim indicators are copied unchanged from the layer rule.
		setCloseReopenClaims(polLayerRuleVO.getBuyoutClosedClaimsIn());
		setIbnrClaims(polLayerRuleVO.getBuyoutIbnrClaimsIn());
		setOpenClaims(polLayerRuleVO.getBuyoutOpenClaimsIn());
		setSpecificClaims(polLayerRuleVO.getBuyoutSpecificClaimsIn());
		
		// When there is no expense type, both fields are set to empty strings so this reused bean
		// does not keep the code and description from the previous row.
		if(! polLayerRuleVO.isExpenseTypeCdNull())
		{
			setExpenseTypeCode(String.valueOf(polLayerRuleVO.getExpenseTypeCd()));
			setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(String.valueOf(polLayerRuleVO.getExpenseTypeCd())));
		}
		else
		{
			setExpenseTypeCode("");
			setExpenseTypeCodeDs("");
		}
		// The comparison ignores case, so "d" also gives false, while "A" gives true; the code is
		// used directly without a null check.
		if(!(polLayerRuleVO.getCoverageTypeCd().equalsIgnoreCase("D") || polLayerRuleVO.getCoverageTypeCd().equalsIgnoreCase("E") ||polLayerRuleVO.getCoverageTypeCd().equalsIgnoreCase("F") ))
		{
			coverageTypeFlag = true;
		}
		else
		{
			coverageTypeFlag = false;
		}
		// Only a ground-up indicator of "Y" on coverage type "E" clears grndUpIndFlag. Every other
		// row sets it to true.
		if((polLayerRuleVO.getGroundUpLossInd()!=null) && ("Y".equalsIgnoreCase(polLayerRuleVO.getGroundUpLossInd())&& "E".equalsIgnoreCase(polLayerRuleVO.getCoverageTypeCd())) )
		{
			grndUpIndFlag=false;
		}
		else
		{
			grndUpIndFlag=true;
		}
		
		// The flag depends only on whether the buyback policy number is null.
		if(!polLayerRuleVO.isBuybackPolicyNoNull())
			{
			
				boughtBackFlag = true;
			}
		else
		{
			// disable bought back flag
			boughtBackFlag = false;
		}
		
		// The same test is applied to the buyout policy number.
		if(!polLayerRuleVO.isBuyoutPolicyNoNull())
			{
				boughtOutFlag = true;
			}
			else
			{
				// disable bought out flag
				boughtOutFlag = false;
			}
		
		// Policy key and dates come from the policy row; the TPA query below uses the keys on the
		// layer rule instead.
		int policyNumber = policyVO.getPolicyNo();
		Date policyDate = policyVO.getPolicyEfctvDt();
		setPolicyNo(policyNumber);
		setPolicyEffDate(policyDate);
		setPolicyExpDate(policyVO.getPolicyXpirtnDt());
		setContractNo(policyVO.getContractNo());
		// A contract number of zero means no contract, so the date is cleared directly rather than
		// left over from an earlier row.
		if(policyVO.getContractNo()==0)
		{
			contractEffDate = null;
		}
		else
		{
			setContractEffDate(policyVO.getContractEfctvDt());
		}
		
		// Load the current TPA reimbursement rules for this layer
		polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(
				polLayerRulePK.getPolicyNo(), 
				polLayerRulePK.getPolicyEfctvDt(), 
				polLayerRulePK.getLayerSqn(), 
				polLayerRulePK.getPolRuleTypCd(), 
				polLayerRulePK.getPolRuleSubtypCd());
		
		// Clear the list before populating it
		ptrInfoList.clear();
		
		// Declared outside the loop and overwritten on each pass; each list entry holds only
		// values read from these clones.
		PolTpaRmbrsmntPK polTpaRmbrsmntPK = null;
		PolTpaRmbrsmntVO polTpaRmbrsmntVO = null;
		// Each reimbursement row yields one new PolLayerRulePtrInfo, so a layer with no current
		// rules leaves ptrInfoList empty.
		while(polTpaRmbrsmntBean.next())
		{
			// Created an object
			polLayerRulePtrInfo = new PolLayerRulePtrInfo();
			
			// Works on the clones returned by createClone rather than the objects the bean returns
			// for its current row.
			polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().createClone();

			polTpaRmbrsmntPK = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().createClone();
			polLayerRulePtrInfo.setTpaId(polTpaRmbrsmntPK.getTpaId());
			polLayerRulePtrInfo.setTpaName(tpaCache.getTpaName(polTpaRmbrsmntPK.getTpaId()));

			polLayerRulePtrInfo.setClientCd(polTpaRmbrsmntPK.getClientCd());
			polLayerRulePtrInfo.setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
			// The payment plan code is turned into a String with String.valueOf because that is
			// the key type the payment plan cache lookup takes.
			polLayerRulePtrInfo.setPaymentPlanDs(paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
			polLayerRulePtrInfo.setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
			polLayerRulePtrInfo.setPrepaidInstallProgramDS(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
			polLayerRulePtrInfo.setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
			polLayerRulePtrInfo.setReimbursementTypeDs(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));

			// Look up the default insured name for each tpa + client
			short tpaId = polLayerRulePtrInfo.getTpaId();
			// The client code is turned into a String for the insured-name query.
			String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());
			ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId,clientCd);
			// If the query returns several rows, the last name read wins; if it returns none,
			// setInsuredName is not called for this entry.
			while(rs.next())
			{
				polLayerRulePtrInfo.setInsuredName(rs.getString(1));
			}
			

			// Add the object polLayerRulePtrInfo to list ptrInfoList
			ptrInfoList.add(polLayerRulePtrInfo);
			// Assign polLayerRulePtrInfo to null
			polLayerRulePtrInfo = null;
		}
		
		// The result carries no meaning, so callers must loop on hasMoreElements, never on next's
		// return value.
		return false;
	}	
	
	
	/**
	 * Each call moves the join bean forward one row, so calling it twice before next skips a
	 * layer.
	 */
	public boolean hasMoreElements()throws Exception
	{
		// call method next() from BoughtOutPolicyLayerJoinBean
		if(boughtOutPolicyLayerJoinBean.next())
		{
			return true;
		}	
		return false;
	}
	
	// populateChangePolicylayer
	public void populateChangePolicylayer(int policyNo, Date policyEffDate,String layerRuleType,String layerRuleSubType,int layerNo)throws Exception
	{
		// Starts a query for one layer chosen by policy number, effective date, rule type, subtype
		// and layer number, then follows the same hasMoreElements and next order.
		boughtOutPolicyLayerJoinBean.findCurrentRowByPolicyLayer(policyNo, policyEffDate,layerRuleType,layerRuleSubType,layerNo);
	}	
	
	// Methods getter and setter
	
	public int getBoughtOutPolicyNumber(){ return boughtOutPolicyNumber; }
	public void setBoughtOutPolicyNumber(int par_boughtOutPolicyNumber){ boughtOutPolicyNumber = par_boughtOutPolicyNumber; }
	public Date getBoughtOutPolicyEffDate(){ return boughtOutPolicyEffDate; }
	public void setBoughtOutPolicyEffDate(Date par_boughtOutPolicyEffDate){ boughtOutPolicyEffDate = par_boughtOutPolicyEffDate; }
	public String getLob(){ return lob; }
	public void setLob(String par_lob){ lob = par_lob; }
	
	// Parent table fields
	public int getPolicyNo(){ return policyNo; }
	public void setPolicyNo(int par_policyNo){ policyNo = par_policyNo; }
	public Date getPolicyEffDate(){ return policyEffDate; }
	public void setPolicyEffDate(Date par_policyEffDate){ policyEffDate = par_policyEffDate; }
	public Date getPolicyExpDate(){ return policyExpDate; }
	public void setPolicyExpDate(Date par_policyExpDate){ policyExpDate = par_policyExpDate; }
	public int getContractNo(){ return contractNo; }
	public void setContractNo(int par_contractNo){ contractNo = par_contractNo; }
	public Date getContractEffDate(){ return contractEffDate; }
	public void setContractEffDate(Date par_contractEffDate){ contractEffDate = par_contractEffDate; }
	
	// PolicyRule table fields
	public String getLayerRuleType(){ return layerRuleType; }
	public void setLayerRuleType(String par_layerRuleType){ layerRuleType = par_layerRuleType; }
	public String getLayerRuleSubType(){ return layerRuleSubType; }
	public void setLayerRuleSubType(String par_layerRuleSubType){ layerRuleSubType = par_layerRuleSubType; }
	/**
	 * Returns the short layerNo widened to int.
	 */
	public int getLayerNo(){ return layerNo; }
	public void setLayerNo(short par_layerNo){ layerNo = par_layerNo; }
	public double getLayerFloorAmount(){ return layerFloorAmount; }
	public void setLayerFloorAmount(double par_layerFloorAmount){ layerFloorAmount = par_layerFloorAmount; }
	public double getLayerCeilingAmount(){ return layerCeilingAmount; }
	public void setLayerCeilingAmount(double par_layerCeilingAmount){ layerCeilingAmount = par_layerCeilingAmount; }
	public String getCoverageType(){ return coverageType; }
	public void setCoverageType(String par_coverageType){ coverageType = par_coverageType; }
	public String getExpenseTypeCode(){ return expenseTypeCode; }
	public void setExpenseTypeCode(String par_expenseTypeCode){ expenseTypeCode = par_expenseTypeCode; }
	
	public int getExcessPC(){ return excessPC; }
	public void setExcessPC(int par_excessPC){ excessPC = par_excessPC; }
	
	// populate from PolTpaRmbrsmnt table join
	public String getTpaIdClientId(){ return tpaIdClientId; }
	public void setTpaIdClientId(String par_tpaIdClientId){ tpaIdClientId = par_tpaIdClientId; }
	public String getGroundUpLossIndicator()
	{
		return groundUpLossIndicator;
	}
	public void setGroundUpLossIndicator(String groundUpLossIndicator)
	{
		this.groundUpLossIndicator = groundUpLossIndicator;
	}
	
	public String getTpaName(){ return tpaName; }
	public void setTpaName(String par_tpaName){ tpaName = par_tpaName; }
	public String getInsuredName(){ return insuredName; }
	public void setInsuredName(String par_insuredName){ insuredName = par_insuredName; }
	public String getLossPaymentPlanCd(){ return lossPaymentPlanCd; }
	public void setLossPaymentPlanCd(String par_lossPaymentPlanCd){ lossPaymentPlanCd = par_lossPaymentPlanCd; }
	/**
	 * Returns prepaidIinstallProgramIndicator, which next does not set; per-rule program values
	 * are in the ptrInfoList entries.
	 */
	public String getPrepaidInstallProgram(){ return prepaidIinstallProgramIndicator; }
	public void setPrepaidInstallProgram(String prepaidIinstallProgramIndicator){ this.prepaidIinstallProgramIndicator = prepaidIinstallProgramIndicator; }
	public String getTpaReType(){ return tpaReType; }
	public void setTpaReType(String par_tpaReType){ tpaReType = par_tpaReType; }
	
	public String getCoverageTypedesc(){ return coverageTypedesc; }
	public void setCoverageTypedesc(String par_coverageTypedesc){ coverageTypedesc = par_coverageTypedesc; }
	
	public String getLossPaymentPlanCdDesc(){ return lossPaymentPlanCdDesc; }
	public void setLossPaymentPlanCdDesc(String par_lossPaymentPlanCdDesc){ lossPaymentPlanCdDesc = par_lossPaymentPlanCdDesc; }
	public String getPrepaidInstallProgramDesc(){ return prepaidInstallProgramDesc; }
	public void setPrepaidInstallProgramDesc(String par_prepaidInstallProgramDesc){ prepaidInstallProgramDesc = par_prepaidInstallProgramDesc; }
	public String getReimbursementTypeDesc(){ return reimbursementTypeDesc; }
	public void setReimbursementTypeDesc(String par_reimbursementTypeDesc){ reimbursementTypeDesc = par_reimbursementTypeDesc; }
	
	// structure array methods
	public  List getLossPaymentPlanArray(){ return lossPaymentPlanArray; }
	public void setLossPaymentPlanArray( List par_lossPaymentPlanArray){ lossPaymentPlanArray = par_lossPaymentPlanArray; }
	public  List getPrepaidInstallProgramArray(){ return prepaidInstallProgram; }
	public void setPrepaidInstallProgramArray( List par_prepaidInstallProgramArray){ prepaidInstallProgram = par_prepaidInstallProgramArray; }
	public  List getReimbursementTypeArray(){ return reimbursementType; }
	public void setReimbursementTypeArray( List par_reimbursementTypeArray){ reimbursementType = par_reimbursementTypeArray; }
	
	/**
	 * @return Returns the ptrInfoList.
	 */
	public List getPtrInfoList() {
		// Returns the live list, which the next call to next clears and fills again, so a caller
		// that keeps this reference sees its contents replaced.
		return ptrInfoList;
	}
	/**
	 * @param ptrInfoList The ptrInfoList to set.
	 */
	public void setPtrInfoList(List ptrInfoList) {
		// Replaces the list; next will then clear and fill the list passed in here.
		this.ptrInfoList = ptrInfoList;
	}
	/**
	 * @return Returns the extBoughtOut.
	 */
	public String getExtBoughtOut() {
		return extBoughtOut;
	}
	/**
	 * @param extBoughtOut The extBoughtOut to set.
	 */
	public void setExtBoughtOut(String extBoughtOut) {
		this.extBoughtOut = extBoughtOut;
	}
	/**
	 * @return Returns the coverageTrigger.
	 */
	public String getCoverageTrigger() {
		return coverageTrigger;
	}
	/**
	 * @param coverageTrigger The coverageTrigger to set.
	 */
	public void setCoverageTrigger(String coverageTrigger) {
		this.coverageTrigger = coverageTrigger;
	}
	/**
	 * @return Returns the openClaims.
	 */
	public String getOpenClaims() {
		return openClaims;
	}
	/**
	 * @param openClaims The openClaims to set.
	 */
	public void setOpenClaims(String openClaims) {
		this.openClaims = openClaims;
	}
	/**
	 * @return Returns the closeReopenClaims.
	 */
	public String getCloseReopenClaims() {
		return closeReopenClaims;
	}
	/**
	 * @param closeReopenClaims The closeReopenClaims to set.
	 */
	public void setCloseReopenClaims(String closeReopenClaims) {
		this.closeReopenClaims = closeReopenClaims;
	}
	/**
	 * @return Returns the ibnrClaims.
	 */
	public String getIbnrClaims() {
		return ibnrClaims;
	}
	/**
	 * @param ibnrClaims The ibnrClaims to set.
	 */
	public void setIbnrClaims(String ibnrClaims) {
		this.ibnrClaims = ibnrClaims;
	}
	/**
	 * @return Returns the specificClaims.
	 */
	public String getSpecificClaims() {
		return specificClaims;
	}
	/**
	 * @param specificClaims The specificClaims to set.
	 */
	public void setSpecificClaims(String specificClaims) {
		this.specificClaims = specificClaims;
	}
	/**
	 * @return Returns the expenseTypeCodeDs.
	 */
	public String getExpenseTypeCodeDs() {
		return expenseTypeCodeDs;
	}
	/**
	 * @param expenseTypeCodeDs The expenseTypeCodeDs to set.
	 */
	public void setExpenseTypeCodeDs(String expenseTypeCodeDs) {
		this.expenseTypeCodeDs = expenseTypeCodeDs;
	}
	
	/**
	 * @return Returns the origSysSrcCd.
	 */
	public String getOrigSysSrcCd() {
		return origSysSrcCd;
	}
	/**
	 * @param origSysSrcCd The origSysSrcCd to set.
	 */
	public void setOrigSysSrcCd(String origSysSrcCd) {
		this.origSysSrcCd = origSysSrcCd;
	}
	
	/**
	 * Holds the value computed by the last next call until a setter or the next call to next
	 * changes it.
	 */
	public boolean isCoverageTypeFlag() {
		return coverageTypeFlag;
	}
	public void setCoverageTypeFlag(boolean coverageTypeFlag) {
		this.coverageTypeFlag = coverageTypeFlag;
	}
	
	/**
	 * True when the current layer rule has a buyback policy number.
	 */
	public boolean isBoughtBackFlag() {
		return boughtBackFlag;
	}
	public void setBoughtBackFlag(boolean boughtBackFlag) {
		this.boughtBackFlag = boughtBackFlag;
	}
	
	/**
	 * True when the current layer rule has a buyout policy number.
	 */
	public boolean isBoughtOutFlag() {
		return boughtOutFlag;
	}
	public void setBoughtOutFlag(boolean boughtOutFlag) {
		this.boughtOutFlag = boughtOutFlag;
	}
	
	/**
	 * False only for a ground-up "Y" on coverage type "E", checked without regard to case.
	 */
	public boolean isGrndUpIndFlag()
	{
		return grndUpIndFlag;
	}
	public void setGrndUpIndFlag(boolean grndUpIndFlag) {
		this.grndUpIndFlag = grndUpIndFlag;
	}
	
}
