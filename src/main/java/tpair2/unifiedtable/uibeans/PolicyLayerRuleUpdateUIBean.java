/*
 * Prepares the data for an add or change screen for policy layer rules, reading policy, client,
 * state, contract and rule rows through beans that all share one JDBC connection. Each
 * populateFor... method stores the policy key and loads every dropdown array through
 * setAllCacheDetails. It then reads the active policy row for its line of business, all-states
 * flag and policy type, and from these builds the state list, the TPA/client lists and the
 * contract bankruptcy and closeout values. For a change, populateForChangeLayerRule positions the
 * rule and comment beans on the current rule, and the caller then alternates hasMoreElements and
 * next to copy each rule row into the fields. Indicator getters turn stored "Y"/"N" codes into
 * "Yes"/"No" for display, and anything else into an empty string.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.AssignedToCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.MJCRuleSubtypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PolicyLayerRuleTypeCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.StateCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyLayerCommentBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;
import tpair2.entityvo.grp21.ContractCloseoutVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateVO;

/**
 * Holds the screen values and the lookup beans for one layer rule screen; its state is filled in
 * stages, so the order of calls set out in the populate methods matters.
 */
public class PolicyLayerRuleUpdateUIBean {

	private int	policyNo;
	private Date policyEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private String assignedTo;
	private String coverageType;
	private String coverageTypeDs;
	private String groundupLossInd;
	/**
	 * Raw indicator code; getGroundupLossInd maps it to "Yes", "No" or "" instead of returning it
	 * as stored.
	 */
	private String expenseTypeCode;
	private String expenseTypeCodeDs;
	/**
	 * Excess expense percentage copied from the rule row by next(), or 0.00 when the row has none.
	 */
	private double excessExpForProRata;
	private double layerFloorAmount;
	/**
	 * Besides holding the ceiling, this field is the amount added to the floor in next() when
	 * otherThanPLRFlag is set, so its value before that call feeds the result.
	 */
	private double layerCeilingAmount;
	private String captiveInd;
	private String reinsuranceType;
	private String reinsuranceTypeDs;
	private String assumedInd;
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
	private Date dischargeDt;
	private String insured;
	private String openClaims;
	private String closeReopenClaims;
	private String ibnrClaims;
	private String specificClaims;
	private String comments;
	private Date negoCloseoutDt;
	private String captive;
	private String aigrmPolicy;
	/**
	 * Iterator over cached state ids, replaced on each populateAllStates call.
	 */
	private Iterator stateCdIterator;
	
    private String lobCode;
	private String tpaClientId;
	private String lossPymtPlanCd;
	private String prepaidInstallPgmCd;
	private String reimbursementTypeCd;

	/**
	 * Enable flags are set together by setEnabledDisabledFlag according to the screen mode.
	 */
	private boolean enableLayerRuleType;
	private boolean enableLayerRuleSubType;
	private boolean enableAssignedTo;
	private boolean enableLayerFloorAmount;
    /**
     * Set by populateForAddNewLayer to choose between a fixed ceiling and a floor just above the
     * previous one.
     */
    private boolean isTopMostRecordFlag;

	/**
	 * Shared by every bean and cache built in the constructor, so all reads in this class go
	 * through this single connection.
	 */
	private Connection theConnection;
	private AuditTrlBean auditTrlBean;
	private PolicyBean policyBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private ContractBnkrptcyBean contractBnkrptcyBean;
	private ContractCloseoutBean contractCloseoutBean;
	private PolicyStateBean policyStateBean;
	private PolicyStateVO policyStateVO;
	
	private PolicyLayerCommentBean policyLayerCommentBean;
	private PolicyClientBean policyClientBean;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private SubPolicyBean subPolicyBean;

	/**
	 * Current rule row and its key, replaced from polLayerRuleBean on each next() call.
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
	private StateCache stateCache;
	private MJCRuleSubtypeCache mJCRuleSubtypeCache;
	private PolicyLayerRuleTypeCache policyLayerRuleTypeCache;
	private AssignedToCache assignedToCache;

	/**
	 * Dropdown arrays, each filled from its cache by the matching no-argument setter through
	 * setAllCacheDetails.
	 */
	private String[][] coverageTypeDetails;
	private String[][] expenseTypeDetails;
	private String[][] reinsuranceTypeDetails;
	private String[][] paymentPlanDetails;
	private String[][] prepaidInstallProgDetails;
	private String[][] reimbursementTypeDetails;
	private String[][] policyLayerRuleTypeDetails;
	private String[][] assignedToTypeDetails;
	/**
	 * Maps a TPA/client label from tpaClientDetails to the TPA name from the TPA cache.
	 */
	private Map tpaNameDetails;
	/**
	 * Entries are "abbreviation/stateId" strings; for example abbreviation "XX" and id 5 give
	 * "XX/5".
	 */
	private List stateIdDetails;
	/**
	 * Parallel to tpaClientDetails: index i of both lists describes the same policy client row,
	 * and setTpaNameDetails and setInsuredNameDetails depend on this.
	 */
	private List tpaIdDetails;
	/**
	 * Maps each TPA/client label to the raw client code it was built from, which may be null or
	 * blank.
	 */
	private Map clientIdDetails;
	private List tpaClientDetails;
	/**
	 * Maps a TPA/client label to the insured name found for that TPA and client code.
	 */
	private Map insuredNameDetails;
	private List mJCRuleSubTypeDetails;
	private List errorMessages;
	/**
	 * Defaults used by setStateIdDetails when no active policy row is found; "N" means the list is
	 * built from the policy's own state rows.
	 */
	String allCoveredStateIn = "N";
	/**
	 * An empty policy type matches neither master type, so the non-master branch of
	 * setStateIdDetails is taken.
	 */
	String policyTypeCd = "";
	
	private String reinsurerId;
	private String treatyuwYr;
	private String treatylayerNo;
	private String treatyfrgnCd;
	private String treatysectionNo;
	/**
	 * When true, next() copies only the floor and derives the ceiling, skipping coverage, expense,
	 * captive and reinsurer fields.
	 */
	private boolean otherThanPLRFlag = false;
	/**
	 * When true, next() leaves coverage type and ceiling as they were instead of copying them from
	 * the row.
	 */
	private boolean specialRetentionFlag = false;
	
	private PolLayerRulePtrInfo polLayerRulePtrInfo;
	/**
	 * List of PolLayerRulePtrInfo entries filled by populatePTRDetails, one per policy client row.
	 */
	List prtInfoList = new ArrayList();
	private Date bnkrptcyEmergedDt;
	private String bnkrptcyPrePetBill;

	/**
	 * Builds every bean and cache against the given connection; most caches come from getInstance,
	 * while the MJC subtype cache and sub-policy bean are new objects and the state cache takes no
	 * connection.
	 */
	public PolicyLayerRuleUpdateUIBean(Connection par_theConn) throws Exception {
		this.theConnection = par_theConn;
		// Collections are created once here because populateTpaClient clears and refills the same
		// objects instead of replacing them.
		this.tpaNameDetails = new HashMap();
		this.insuredNameDetails = new HashMap();
		this.clientIdDetails = new HashMap();
		this.tpaClientDetails = new ArrayList();
		this.tpaIdDetails = new ArrayList();
		this.mJCRuleSubTypeDetails = new ArrayList();
		
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		polTpaRmbrsmntVO  = new PolTpaRmbrsmntVO();
		policyLayerRuleVO = new PolicyLayerRuleVO();
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		contractBnkrptcyBean = new ContractBnkrptcyBean(theConnection);
		contractCloseoutBean = new ContractCloseoutBean(theConnection);
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
              
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		policyLayerCommentBean = new PolicyLayerCommentBean(theConnection);
		
		policyClientBean = new  PolicyClientBean();
		policyClientBean.setConnection(theConnection);
		
		AuditTrlBean auditTrlBean   =  new AuditTrlBean();
		auditTrlBean.setConnection(theConnection);
		
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(theConnection);
		policyStateVO = new PolicyStateVO();
		
		// Caches are fetched before any populate method runs, since setAllCacheDetails and the
		// description lookups in next() read them.
		coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		expenseTypeCache = ExpenseTypeCache.getInstance(theConnection);
		reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
		assignedToCache = AssignedToCache.getInstance(theConnection);
		policyLayerRuleTypeCache = PolicyLayerRuleTypeCache.getInstance(theConnection);
		tpaCache = TpaCache2.getInstance(theConnection);
		stateCache = StateCache.getInstance();
		mJCRuleSubtypeCache = new MJCRuleSubtypeCache(theConnection);
		subPolicyBean = new SubPolicyBean(theConnection);

	}

	/**
	 * Fills the screen for adding the first layer: rule type "MJC", subtype "APD", layer 1, floor
	 * 0.00 and ground-up loss "Y", with type, subtype and floor disabled.
	 */
	public void populateForAddLayer1(int par_policyNo,
									 Date   par_policyEfctv,
									 int	par_contractNo,
									 Date	par_contractEfctvDt,
									 String par_layerRuleType,
									 String par_layerRuleSubType)throws Exception {
		// The contract number and date are stored only when both are given; otherwise earlier
		// values stay, yet setContractDetails still runs with the raw arguments.
		if((0 != par_contractNo) && (null != par_contractEfctvDt)){
			setContractNo(par_contractNo);
			setContractEfctvDt(par_contractEfctvDt);
		}
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEfctv);
        
		//populate cache details
		setAllCacheDetails();
		// When no active row is found, the all-states flag, policy type and line of business keep
		// their current values.
		if (policyBean.findActiveRow(par_policyNo,par_policyEfctv)) {
			// Subtypes here are looked up for the line-of-business code "AL", whereas the other
			// populate methods use the policy's own code.
			setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB("AL") );
			setAigrmPolicy(policyBean.getPolicyVO().getAigrmPolicyIn());
			allCoveredStateIn = policyBean.getPolicyVO().getAllStatesCovrdIn();
			policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
			setLobCode( policyBean.getPolicyVO().getLobCd() );
		}
		// Must run after the policy row is read, because the state list depends on the all-states
		// flag and policy type taken from it.
		setStateIdDetails(allCoveredStateIn, policyTypeCd, par_policyNo, par_policyEfctv);
		// Fills the TPA/client lists, then the TPA names and insured names keyed by the same
		// labels.
		populateTpaClientDetails(par_policyNo,par_policyEfctv);
		setLayerRuleType("MJC");
		setLayerRuleSubType("APD");
		setLayerNo((short)1);
		setLayerFloorAmount(0.00);
		// Positions the bankruptcy and closeout beans for this contract and copies their dates and
		// indicators into the fields.
		setContractDetails(par_contractNo, par_contractEfctvDt);
		setGroundupLossInd("Y");
		// Leaves only the assigned-to field editable for this mode.
		setEnabledDisabledFlag("AddLayer1");
	}

	/**
	 * Fills the screen for adding a layer above an existing one, numbering it one higher and
	 * keeping the given rule type and subtype.
	 */
	public void populateForAddNewLayer(int par_policyNo,
				   					   Date par_policyEfctv,
									   int par_layerNo,
									   String par_layerRuleType,
									   String par_layerRuleSubType,
									   double par_layerFloorAmount,
									   int par_contractNo,
									   Date par_contractEfctvDt,
									   boolean par_isTopMostRecordFlag)throws Exception{
		
		// Stored before the branch below, which reads the field rather than the parameter.
		this.isTopMostRecordFlag = par_isTopMostRecordFlag;
		if((0 != par_contractNo) && (null != par_contractEfctvDt) ){
			setContractNo(par_contractNo);
			setContractEfctvDt(par_contractEfctvDt);
		}
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEfctv);
		
		//populate cache details
		setAllCacheDetails();
		
		if (policyBean.findActiveRow(par_policyNo,par_policyEfctv)) {
			setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB(policyBean.getPolicyVO().getLobCd() ) );
			setAigrmPolicy(policyBean.getPolicyVO().getAigrmPolicyIn());
			allCoveredStateIn = policyBean.getPolicyVO().getAllStatesCovrdIn();
			policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
			setLobCode( policyBean.getPolicyVO().getLobCd() );
		}
		setStateIdDetails(allCoveredStateIn, policyTypeCd, par_policyNo, par_policyEfctv);
		populateTpaClientDetails(par_policyNo,par_policyEfctv);
		// The new layer number is the given one plus one, cast to short; for example 3 becomes 4.
		setLayerNo((short)(par_layerNo + 1));
		//if topmostrecord = true then LayerCeilingAmount,else LayerFloorAmount
		if(isTopMostRecordFlag)
			setLayerCeilingAmount(Double.parseDouble("999999999999"));
		else
			setLayerFloorAmount(par_layerFloorAmount + 0.01);
		
		setLayerRuleType(par_layerRuleType);
		setLayerRuleSubType(par_layerRuleSubType);
		setContractDetails(par_contractNo, par_contractEfctvDt);
		// An empty code makes getGroundupLossInd return "", so no choice is preselected.
		setGroundupLossInd("");
		setEnabledDisabledFlag("AddNewLayer");
	}

	/**
	 * Fills the screen for adding a new rule at layer 1 with rule type and subtype left for the
	 * user to choose.
	 */
	public void populateForAddNewRule(int par_policyNo,
				      				  Date par_policyEfctv,
									  int par_contractNo,
									  Date par_contractEfctvDt)throws Exception{
		if((0 != par_contractNo) && (null != par_contractEfctvDt)){
			setContractNo(par_contractNo);
			setContractEfctvDt(par_contractEfctvDt);
		}
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEfctv);
		
		//populate cache details
		setAllCacheDetails();
		
		if (policyBean.findActiveRow(par_policyNo,par_policyEfctv)) {
			// The line-of-business code is trimmed here before the subtype lookup.
			setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB(policyBean.getPolicyVO().getLobCd().trim()) );
			setAigrmPolicy(policyBean.getPolicyVO().getAigrmPolicyIn());
			allCoveredStateIn = policyBean.getPolicyVO().getAllStatesCovrdIn();
			policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
			setLobCode( policyBean.getPolicyVO().getLobCd() );
		}
		setStateIdDetails(allCoveredStateIn, policyTypeCd, par_policyNo, par_policyEfctv);
		populateTpaClientDetails(par_policyNo,par_policyEfctv);
		// A new rule always starts at layer 1; floor and ceiling keep their current values.
		setLayerNo((short)1);
		setContractDetails(par_contractNo, par_contractEfctvDt);
		setGroundupLossInd("");
		// Enables rule type and subtype, since this mode lets the user pick them.
		setEnabledDisabledFlag("AddNewRule");
	}

	/**
	 * Loads lookups for an existing rule and positions the rule and comment beans on it; fields
	 * are filled only when the caller then calls hasMoreElements and next.
	 */
	public void populateForChangeLayerRule(int par_policyNo,
							   Date par_policyEfctv,
							   short par_layerNo,
							   String par_layerRuleType,
							   String par_layerRuleSubType,
							   int par_contractNo,
							   Date par_contractEfctvDt)throws Exception{

		if((0 != par_contractNo) && (null != par_contractEfctvDt)){
			setContractNo(par_contractNo);
			setContractEfctvDt(par_contractEfctvDt);
		}
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEfctv);
		
		//populate cache details
		setAllCacheDetails();
		
		if (policyBean.findActiveRow(par_policyNo,par_policyEfctv)) {
			setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB(policyBean.getPolicyVO().getLobCd().trim()) );
			setAigrmPolicy(policyBean.getPolicyVO().getAigrmPolicyIn());
			allCoveredStateIn = policyBean.getPolicyVO().getAllStatesCovrdIn();
			policyTypeCd = policyBean.getPolicyVO().getPolicyTypeCd();
			setLobCode( policyBean.getPolicyVO().getLobCd() );
		}
		
		setStateIdDetails(allCoveredStateIn, policyTypeCd, par_policyNo, par_policyEfctv);
		// Contract details are loaded before the rule so that next() can read the bankruptcy and
		// closeout VOs already positioned by setContractDetails.
		populateTpaClientDetails(par_policyNo,par_policyEfctv);
		// No setEnabledDisabledFlag call is made in this mode, so the enable flags keep their
		// current values, false on a new instance.
		setContractDetails(par_contractNo, par_contractEfctvDt);
		// Opens the rule cursor that hasMoreElements advances; the rule is keyed by policy, date,
		// layer, type and subtype.
		polLayerRuleBean.findCurrentRule( par_policyNo, par_policyEfctv, par_layerNo, par_layerRuleType,par_layerRuleSubType);
		// Positions the comment bean so next() can copy its comment text.
		policyLayerCommentBean.findCurrentRow( par_policyNo, par_policyEfctv, par_layerNo, par_layerRuleType, par_layerRuleSubType);
	}
	
	
	/**
	 * Builds three collections from the policy's active client rows: TPA ids, display labels and a
	 * label-to-client-code map.
	 */
	public void populateTpaClient(int par_policyNo,Date par_policyEfctvDt) throws Exception{
		policyClientBean.findActiveRow(par_policyNo, par_policyEfctvDt);
		// Clearing first stops repeated calls from adding rows twice; the TPA name and insured
		// name maps are not cleared here.
		this.tpaIdDetails.clear();
		this.tpaClientDetails.clear();
		this.clientIdDetails.clear();
		
		while(policyClientBean.next()){
			short tpaId = policyClientBean.getPolicyClientVO().getTpaId();
			String tpaClientId = UtilityFunctions.getTpaIdString(tpaId);
			String clientId = policyClientBean.getPolicyClientVO().getClientCd();
			// The label is the TPA id string alone, or that string, "-" and the client string when
			// the client code is not blank.
			if (clientId != null && !"".equals(clientId.trim())) {
				tpaClientId = tpaClientId +"-"+ UtilityFunctions.getClientString(clientId.trim());
			}					
			// The id is stored as a Short, which setTpaNameDetails and setInsuredNameDetails parse
			// back through its string form.
			tpaIdDetails.add(Short.valueOf(String.valueOf(tpaId)));
			tpaClientDetails.add(tpaClientId);
			// Two rows with the same label overwrite each other in the map but both stay in the
			// lists.
			clientIdDetails.put(tpaClientId, clientId);
			clientId=null;
			tpaClientId=null;
		}
	}
	
	
	/**
	 * Order matters: the name lookups read the lists that populateTpaClient has just filled.
	 */
	public void populateTpaClientDetails(int par_policyNo,Date par_policyEfctv) throws Exception{
		populateTpaClient(par_policyNo,par_policyEfctv);
		//populate tpa details for main screen
		setTpaNameDetails();
		//populate insured details for main screen
		setInsuredNameDetails();
	}
	
	/**
	 * Advances the rule cursor as a side effect, so each true result must be followed by exactly
	 * one next() call or a row is skipped.
	 */
	public boolean hasMoreElements() throws Exception {
		if (polLayerRuleBean.next()) {
			return(true);
		} else {
			return(false);
		}
	}

	/**
	 * Copies the row under the rule cursor, together with the current bankruptcy, closeout and
	 * comment VOs, into this bean's fields.
	 */
	public void next() throws Exception {

		policyLayerRuleVO = null;
		policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();

		this.setPolicyNo(policyLayerRulePK.getPolicyNo());
		this.setPolicyEfctvDt(policyLayerRulePK.getPolicyEfctvDt());
		// Rule type and subtype codes are trimmed before being stored.
		this.setLayerRuleType(policyLayerRulePK.getPolRuleTypCd().trim());
		this.setLayerRuleSubType(policyLayerRulePK.getPolRuleSubtypCd().trim());
		this.setLayerNo(policyLayerRulePK.getLayerSqn());
		this.setAssignedTo(policyLayerRuleVO.getLayerAssignedTo().trim());
		// Set the Bnkrptcy Emerged Date/Pre Pet Bill with value from Contract Bnkrptcy
		this.setBnkrptcyEmergedDt(contractBnkrptcyBean.getContractBnkrptcyVO().getEmergedDt());
		// A null pre-petition billing value becomes an empty string.
		if(contractBnkrptcyBean.getContractBnkrptcyVO().getPrePetBill()!=null){
			this.setBnkrptcyPrePetBill(contractBnkrptcyBean.getContractBnkrptcyVO().getPrePetBill());
		}else{
			this.setBnkrptcyPrePetBill("");
		}
		this.setPetitionDt(contractBnkrptcyBean.getContractBnkrptcyVO().getPetitionDt());
		this.setNegoCloseoutDt(contractCloseoutBean.getContractCloseoutVO().getCloseoutEfctvDt());
		this.setInsured(contractBnkrptcyBean.getContractBnkrptcyVO().getInsuredIn());
		this.setDischargeDt(contractBnkrptcyBean.getContractBnkrptcyVO().getDischargeDt());
		this.setComments(policyLayerCommentBean.getPolicyLayerCommentVO().getCommentTx());

		// A null ground-up indicator becomes "", which the getter shows as blank.
		if (policyLayerRuleVO.getGroundUpLossInd() != null){
			this.setGroundupLossInd(policyLayerRuleVO.getGroundUpLossInd());
		} else {
			this.setGroundupLossInd("");
		}
		// The full copy of coverage, expense, floor, ceiling and captive values applies only when
		// otherThanPLRFlag is false.
		if (!otherThanPLRFlag){
			if(!specialRetentionFlag){
				// A null coverage code clears both the code and its description; otherwise the
				// description comes from the coverage cache using the trimmed code.
				if(policyLayerRuleVO.getCoverageTypeCd() != null){
					this.setCoverageType(policyLayerRuleVO.getCoverageTypeCd().trim());
					this.setCoverageTypeDs(coverageTypeCache.getCoverageTypeDesc(this.getCoverageType()).trim());
				}else{
					this.setCoverageType("");
					this.setCoverageTypeDs("");
				}
			}
			// The expense code is turned into a string before storing and before the description
			// lookup.
			if ((!policyLayerRuleVO.isExpenseTypeCdNull())){
				this.setExpenseTypeCode(String.valueOf(policyLayerRuleVO.getExpenseTypeCd()));
				this.setExpenseTypeCodeDs(expenseTypeCache.getExpenseTypeDesc(String.valueOf(this.getExpenseTypeCode())));
			}else{
				this.setExpenseTypeCode("");
				this.setExpenseTypeCodeDs("");
			}
			if (!policyLayerRuleVO.isExcessExpensePcNull()){
				this.setExcessExpForProRata(policyLayerRuleVO.getExcessExpensePc());
			} else {
				this.setExcessExpForProRata(0.00);
			}
			this.setLayerFloorAmount(policyLayerRuleVO.getLayerFloorAm());
			// Under special retention the ceiling keeps its current value rather than the row's.
			if(!specialRetentionFlag){
				this.setLayerCeilingAmount(policyLayerRuleVO.getLayerCeilingAm());
			}
			// When the captive indicator is present, the reinsurer id is stored as a string; when
			// absent, both are cleared.
			if (policyLayerRuleVO.getCaptiveIn() != null){
				this.setCaptiveInd(policyLayerRuleVO.getCaptiveIn());
				setReinsurerId(String.valueOf(policyLayerRuleVO.getReinsurerId()));
			} else {
				this.setCaptiveInd("");
				this.setReinsurerId("");
			}
		}else{
			// The ceiling is the row's floor plus the field's current value; for example floor
			// 100000 and a field value of 50000 give 150000.
			this.setLayerFloorAmount(policyLayerRuleVO.getLayerFloorAm());
			this.setLayerCeilingAmount(policyLayerRuleVO.getLayerFloorAm()+layerCeilingAmount);
		}

		// A null reinsurance type clears the code and description; otherwise the description comes
		// from the reinsurance cache.
		if (policyLayerRuleVO.getReinTypeCd() != null){
			this.setReinsuranceType(policyLayerRuleVO.getReinTypeCd());
			this.setReinsuranceTypeDs(reinsuranceTypeCache.getReinsuranceTypeDesc(this.getReinsuranceType() ));
		} else {
			this.setReinsuranceType("");
			this.setReinsuranceTypeDs("");
		}

		// The assumed company number is updated only when the assumed indicator is present;
		// otherwise it keeps its earlier value.
		if (policyLayerRuleVO.getAssumedIn() != null){
			this.setAssumedInd(policyLayerRuleVO.getAssumedIn());
			this.setAssumedCompNo(policyLayerRuleVO.getAssumedCoNo());
		} else {
			this.setAssumedInd("");
		}
		
		if(String.valueOf(policyLayerRuleVO.getBuybackPolicyNo()) !=null){
		    // Copies the buy-back policy number and date from the row.
		    this.setBuyBackPolicyNo(policyLayerRuleVO.getBuybackPolicyNo());
			this.setBuyBackPolicyEfctvDt(policyLayerRuleVO.getBuybackPolicyEffDt());
		}else{
			this.setBuyBackPolicyNo(Long.parseLong(""));
			this.setBuyBackPolicyEfctvDt(null);
		}
		if(String.valueOf(policyLayerRuleVO.getBuyoutPolicyNo()) !=null){
			// Buy-out details include four claim-scope indicators, stored raw and shown as Yes/No
			// by their getters.
			this.setBuyOutPolicyNo(policyLayerRuleVO.getBuyoutPolicyNo());
			this.setBuyOutPolicyEfctvDt(policyLayerRuleVO.getBuyoutPolicyEffDt());
			this.setOpenClaims(policyLayerRuleVO.getBuyoutOpenClaimsIn());
			this.setCloseReopenClaims(policyLayerRuleVO.getBuyoutClosedClaimsIn());
			this.setIbnrClaims(policyLayerRuleVO.getBuyoutIbnrClaimsIn());
			this.setSpecificClaims(policyLayerRuleVO.getBuyoutSpecificClaimsIn());
		}else{
			this.setOpenClaims("");
			this.setCloseReopenClaims("");
			this.setIbnrClaims("");
			this.setSpecificClaims("");
		}
		// Close-out, bankruptcy and excess-layer indicators each become "" when the row has none.
		if (policyLayerRuleVO.getCloseoutIn() != null){
			this.setCloseOutInd(policyLayerRuleVO.getCloseoutIn());
		} else {
			this.setCloseOutInd("");
		}
		if (policyLayerRuleVO.getBankruptcyIn() != null){
			this.setBankruptcyInd(policyLayerRuleVO.getBankruptcyIn());
		} else {
			this.setBankruptcyInd("");
		}
		if (policyLayerRuleVO.getExcessLayAggInd() != null){
			this.setExLayerRetnAgg(policyLayerRuleVO.getExcessLayAggInd());
		} else {
			this.setExLayerRetnAgg("");
		}
		// Reinsurer and treaty values are copied as they are, with no null handling.
		this.setReinsurerId(policyLayerRuleVO.getReinsurerId());
		this.setTreatyUwYr(policyLayerRuleVO.getTreatyUwYearNo());
		this.setTreatyLayerNo(policyLayerRuleVO.getTreatyLayerNo());
		this.setTreatyFrgnCd(policyLayerRuleVO.getTreatyFrgnDomCd());
		this.setTreatySectionNo(policyLayerRuleVO.getTreatySectionNo());
 
	}

	/**
	 * Accessor method for policyNo.
	 * @return Returns the policyNo.
	 */
	public int getPolicyNo() {
	    return policyNo;
	}

	/**
	 * Updater method for policyNo.
	 * @param par_policyNo The policyNo to set.
	 */
	public void setPolicyNo(int par_policyNo) {
	    this.policyNo = par_policyNo;
	}

	/**
	 * Accessor method for policyEfctvDt.
	 * @return Returns the policyEfctvDt.
	 */
	public Date getPolicyEfctvDt() {
	    return policyEfctvDt;
	}

	/**
	 * Updater method for policyEfctvDt.
	 * @param par_policyEfctvDt The policyEfctvDt to set.
	 */
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
	    this.policyEfctvDt = par_policyEfctvDt;
	}

	/**
	 * Accessor method for layerRuleType.
	 * @return Returns the layerRuleType.
	 */
	public String getLayerRuleType() {
	    return layerRuleType;
	}

	/**
	 * Updater method for layerRuleType.
	 * @param par_layerRuleType The layerRuleType to set.
	 */
	public void setLayerRuleType(String par_layerRuleType) {
	    this.layerRuleType = par_layerRuleType;
	}

	/**
	 * Accessor method for layerRuleSubType.
	 * @return Returns the layerRuleSubType.
	 */
	public String getLayerRuleSubType() {
	    return layerRuleSubType;
	}

	/**
	 * Updater method for layerRuleSubType.
	 * @param par_layerRuleSubType The layerRuleSubType to set.
	 */
	public void setLayerRuleSubType(String par_layerRuleSubType) {
	    this.layerRuleSubType = par_layerRuleSubType;
	}

	/**
	 * Accessor method for layerNo.
	 * @return Returns the layerNo.
	 */
	public short getLayerNo() {
	    return layerNo;
	}

	/**
	 * Updater method for layerNo.
	 * @param par_layerNo The layerNo to set.
	 */
	public void setLayerNo(short par_layerNo) {
	    this.layerNo = par_layerNo;
	}

	/**
	 * Accessor method for assignedTo.
	 * @return Returns the assignedTo.
	 */
	public String getAssignedTo() {
	    return assignedTo;
	}

	/**
	 * Updater method for assignedTo.
	 * @param par_assignedTo The assignedTo to set.
	 */
	public void setAssignedTo(String par_assignedTo) {
	    this.assignedTo = par_assignedTo;
	}

	/**
	 * Accessor method for coverageType.
	 * @return Returns the coverageType.
	 */
	public String getCoverageType() {
	    return coverageType;
	}

	/**
	 * Updater method for coverageType.
	 * @param par_coverageType The coverageType to set.
	 */
	public void setCoverageType(String par_coverageType) {
	    this.coverageType = par_coverageType;
	}

	/**
	 * Accessor method for groundupLossInd.
	 * @return Returns the groundupLossInd.
	 */
	public String getGroundupLossInd() {
	
		// Case-insensitive mapping: "Y" or "y" gives "Yes", "N" or "n" gives "No", and any other
		// value, null included, gives "", because equalsIgnoreCase on the literal returns false
		// for null.
		return "Y".equalsIgnoreCase(groundupLossInd) ? "Yes" : "N".equalsIgnoreCase(groundupLossInd) ?  "No" : "" ;
	}

	/**
	 * Updater method for groundupLossInd.
	 * @param par_groundupLossInd The groundupLossInd to set.
	 */
	public void setGroundupLossInd(String par_groundupLossInd) {
	    this.groundupLossInd = par_groundupLossInd;
	}

	/**
	 * Accessor method for expenseTypeCode.
	 * @return Returns the expenseTypeCode.
	 */
	public String getExpenseTypeCode() {
	    return expenseTypeCode;
	}

	/**
	 * Updater method for expenseTypeCode.
	 * @param par_expenseTypeCode The expenseTypeCode to set.
	 */
	public void setExpenseTypeCode(String par_expenseTypeCode) {
	    this.expenseTypeCode = par_expenseTypeCode;
	}

	/**
	 * Accessor method for excessExpForProRata.
	 * @return Returns the excessExpForProRata.
	 */
	public double getExcessExpForProRata() {
	    return excessExpForProRata;
	}

	/**
	 * Updater method for excessExpForProRata.
	 * @param par_excessExpForProRata The excessExpForProRata to set.
	 */
	public void setExcessExpForProRata(double par_excessExpForProRata) {
	    this.excessExpForProRata = par_excessExpForProRata;
	}

	/**
	 * Accessor method for layerFloorAmount.
	 * @return Returns the layerFloorAmount.
	 */
	public double getLayerFloorAmount() {
	    return layerFloorAmount;
	}

	/**
	 * Updater method for layerFloorAmount.
	 * @param par_layerFloorAmount The layerFloorAmount to set.
	 */
	public void setLayerFloorAmount(double par_layerFloorAmount) {
	    this.layerFloorAmount = par_layerFloorAmount;
	}

	/**
	 * Accessor method for layerCeilingAmount.
	 * @return Returns the layerCeilingAmount.
	 */
	public double getLayerCeilingAmount() {
	    return layerCeilingAmount;
	}

	/**
	 * Updater method for layerCeilingAmount.
	 * @param par_layerCeilingAmount The layerCeilingAmount to set.
	 */
	public void setLayerCeilingAmount(double par_layerCeilingAmount) {
	    this.layerCeilingAmount = par_layerCeilingAmount;
	}

	/**
	 * Accessor method for captiveInd.
	 * @return Returns the captiveInd.
	 */
	public String getCaptiveInd() {
	    // Same Yes/No/blank mapping as the ground-up indicator.
	    return "Y".equalsIgnoreCase(captiveInd) ? "Yes" : "N".equalsIgnoreCase(captiveInd) ?  "No" : "" ;
	}

	/**
	 * Updater method for captiveInd.
	 * @param par_captiveInd The captiveInd to set.
	 */
	public void setCaptiveInd(String par_captiveInd) {
	    this.captiveInd = par_captiveInd;
	}

	/**
	 * Accessor method for reinsuranceType.
	 * @return Returns the reinsuranceType.
	 */
	public String getReinsuranceType() {
	    return reinsuranceType;
	}

	/**
	 * Updater method for reinsuranceType.
	 * @param par_reinsuranceType The reinsuranceType to set.
	 */
	public void setReinsuranceType(String par_reinsuranceType) {
	    this.reinsuranceType = par_reinsuranceType;
	}

	/**
	 * Accessor method for assumedInd.
	 * @return Returns the assumedInd.
	 */
	public String getAssumedInd() {
	    return "Y".equalsIgnoreCase(assumedInd) ? "Yes" : "N".equalsIgnoreCase(assumedInd) ?  "No" : "" ;
	}

	/**
	 * Updater method for assumedInd.
	 * @param par_assumedInd The assumedInd to set.
	 */
	public void setAssumedInd(String par_assumedInd) {
	    this.assumedInd = par_assumedInd;
	}

	/**
	 * Accessor method for assumedPc.
	 * @return Returns the assumedPc.
	 */
	public double getAssumedPc() {
	    return assumedPc;
	}

	/**
	 * Updater method for assumedPc.
	 * @param par_assumedPc The assumedPc to set.
	 */
	public void setAssumedPc(double par_assumedPc) {
	    this.assumedPc = par_assumedPc;
	}

	/**
	 * Accessor method for buyBackPolicyNo.
	 * @return Returns the buyBackPolicyNo.
	 */
	public long getBuyBackPolicyNo() {
	    return buyBackPolicyNo;
	}

	/**
	 * Updater method for buyBackPolicyNo.
	 * @param par_buyBackPolicyNo The buyBackPolicyNo to set.
	 */
	public void setBuyBackPolicyNo(long par_buyBackPolicyNo) {
	    this.buyBackPolicyNo = par_buyBackPolicyNo;
	}

	/**
	 * Accessor method for buyBackPolicyEfctvDt.
	 * @return Returns the buyBackPolicyEfctvDt.
	 */
	public Date getBuyBackPolicyEfctvDt() {
	    return buyBackPolicyEfctvDt;
	}

	/**
	 * Updater method for buyBackPolicyEfctvDt.
	 * @param par_buyBackPolicyEfctvDt The buyBackPolicyEfctvDt to set.
	 */
	public void setBuyBackPolicyEfctvDt(Date par_buyBackPolicyEfctvDt) {
	    this.buyBackPolicyEfctvDt = par_buyBackPolicyEfctvDt;
	}

	/**
	 * Accessor method for buyOutPolicyNo.
	 * @return Returns the buyOutPolicyNo.
	 */
	public long getBuyOutPolicyNo() {
	    return buyOutPolicyNo;
	}

	/**
	 * Updater method for buyOutPolicyNo.
	 * @param par_buyOutPolicyNo The buyOutPolicyNo to set.
	 */
	public void setBuyOutPolicyNo(long par_buyOutPolicyNo) {
	    this.buyOutPolicyNo = par_buyOutPolicyNo;
	}

	/**
	 * Accessor method for buyOutPolicyEfctvDt.
	 * @return Returns the buyOutPolicyEfctvDt.
	 */
	public Date getBuyOutPolicyEfctvDt() {
	    return buyOutPolicyEfctvDt;
	}

	/**
	 * Updater method for buyOutPolicyEfctvDt.
	 * @param par_buyOutPolicyEfctvDt The buyOutPolicyEfctvDt to set.
	 */
	public void setBuyOutPolicyEfctvDt(Date par_buyOutPolicyEfctvDt) {
	    this.buyOutPolicyEfctvDt = par_buyOutPolicyEfctvDt;
	}

	/**
	 * Accessor method for contractNo.
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
	    return contractNo;
	}

	/**
	 * Updater method for contractNo.
	 * @param par_contractNo The contractNo to set.
	 */
	public void setContractNo(int par_contractNo) {
	    this.contractNo = par_contractNo;
	}

	/**
	 * Accessor method for contractEfctvDt.
	 * @return Returns the contractEfctvDt.
	 */
	public Date getContractEfctvDt() {
	    return contractEfctvDt;
	}

	/**
	 * Updater method for contractEfctvDt.
	 * @param par_contractEfctvDt The contractEfctvDt to set.
	 */
	public void setContractEfctvDt(Date par_contractEfctvDt) {
	    this.contractEfctvDt = par_contractEfctvDt;
	}

	/**
	 * Accessor method for closeOutInd.
	 * @return Returns the closeOutInd.
	 */
	public String getCloseOutInd() {
	    return "Y".equalsIgnoreCase(closeOutInd) ? "Yes" : "N".equalsIgnoreCase(closeOutInd) ?  "No" : "" ;
	}

	/**
	 * Updater method for closeOutInd.
	 * @param par_closeOutInd The closeOutInd to set.
	 */
	public void setCloseOutInd(String par_closeOutInd) {
	    this.closeOutInd = par_closeOutInd;
	}

	/**
	 * Accessor method for negoCloseoutDt.
	 * @return Returns the negoCloseoutDt.
	 */
	public Date getNegoCloseoutDt() {
	    return negoCloseoutDt;
	}

	/**
	 * Updater method for negoCloseoutDt.
	 * @param par_negoCloseoutDt The negoCloseoutDt to set.
	 */
	public void setNegoCloseoutDt(Date par_negoCloseoutDt) {
	    this.negoCloseoutDt = par_negoCloseoutDt;
	}

	/**
	 * Accessor method for bankruptcyInd.
	 * @return Returns the bankruptcyInd.
	 */
	public String getBankruptcyInd() {
	    // "N".trim() is still "N", so this mapping matches the other indicator getters.
	    return "Y".equalsIgnoreCase(bankruptcyInd) ? "Yes" : "N".trim().equalsIgnoreCase(bankruptcyInd) ?  "No" : "" ;

	}

	/**
	 * Updater method for bankruptcyInd.
	 * @param par_bankruptcyInd The bankruptcyInd to set.
	 */
	public void setBankruptcyInd(String par_bankruptcyInd) {
	    this.bankruptcyInd = par_bankruptcyInd;
	}

	/**
	 * Accessor method for exLayerRetnAgg.
	 * @return Returns the exLayerRetnAgg.
	 */
	public String getExLayerRetnAgg() {
	    return "Y".equalsIgnoreCase(exLayerRetnAgg) ? "Yes" : "N".equalsIgnoreCase(exLayerRetnAgg) ?  "No" : "" ;
	}

	/**
	 * Updater method for exLayerRetnAgg.
	 * @param par_exLayerRetnAgg The exLayerRetnAgg to set.
	 */
	public void setExLayerRetnAgg(String par_exLayerRetnAgg) {
	    this.exLayerRetnAgg = par_exLayerRetnAgg;
	}

	/**
	 * Accessor method for petitionDt.
	 * @return Returns the petitionDt.
	 */
	public Date getPetitionDt() {
	    return petitionDt;
	}

	/**
	 * Updater method for petitionDt.
	 * @param par_petitionDt The petitionDt to set.
	 */
	public void setPetitionDt(Date par_petitionDt) {
	    this.petitionDt = par_petitionDt;
	}

	/**
	 * Accessor method for dischargeDt.
	 * @return Returns the dischargeDt.
	 */
	public Date getDischargeDt() {
	    return dischargeDt;
	}

	/**
	 * Updater method for dischargeDt.
	 * @param par_dischargeDt The dischargeDt to set.
	 */
	public void setDischargeDt(Date par_dischargeDt) {
	    this.dischargeDt = par_dischargeDt;
	}

	/**
	 * Accessor method for insured.
	 * @return Returns the insured.
	 */
	public String getInsured() {
	    return "Y".equalsIgnoreCase(insured) ? "Yes" : "N".equalsIgnoreCase(insured) ?  "No" : "" ; 
	}

	/**
	 * Updater method for insured.
	 * @param par_insured The insured to set.
	 */
	public void setInsured(String par_insured) {
	    this.insured = par_insured;
	}

	/**
	 * Accessor method for openClaims.
	 * @return Returns the openClaims.
	 */
	public String getOpenClaims() {
	    return "Y".equalsIgnoreCase(openClaims) ? "Yes" : "N".equalsIgnoreCase(openClaims) ?  "No" : "" ;
	}

	/**
	 * Updater method for openClaims.
	 * @param par_openClaims The openClaims to set.
	 */
	public void setOpenClaims(String par_openClaims) {
	    this.openClaims = par_openClaims;
	}

	/**
	 * Accessor method for closeReopenClaims.
	 * @return Returns the closeReopenClaims.
	 */
	public String getCloseReopenClaims() {
	    return "Y".equalsIgnoreCase(closeReopenClaims) ? "Yes" : "N".equalsIgnoreCase(closeReopenClaims) ?  "No" : "" ; 
	}

	/**
	 * Updater method for closeReopenClaims.
	 * @param par_closeReopenClaims The closeReopenClaims to set.
	 */
	public void setCloseReopenClaims(String par_closeReopenClaims) {
	    this.closeReopenClaims = par_closeReopenClaims;
	}

	/**
	 * Accessor method for ibnrClaims.
	 * @return Returns the ibnrClaims.
	 */
	public String getIbnrClaims() {
	    return "Y".equalsIgnoreCase(ibnrClaims) ? "Yes" : "N".equalsIgnoreCase(ibnrClaims) ?  "No" : "" ; 
	}

	/**
	 * Updater method for ibnrClaims.
	 * @param par_ibnrClaims The ibnrClaims to set.
	 */
	public void setIbnrClaims(String par_ibnrClaims) {
	    this.ibnrClaims = par_ibnrClaims;
	}

	/**
	 * Accessor method for specificClaims.
	 * @return Returns the specificClaims.
	 */
	public String getSpecificClaims() {
	    return "Y".equalsIgnoreCase(specificClaims) ? "Yes" : "N".equalsIgnoreCase(specificClaims) ?  "No" : "" ;
	}

	/**
	 * Updater method for specificClaims.
	 * @param par_specificClaims The specificClaims to set.
	 */
	public void setSpecificClaims(String par_specificClaims) {
	    this.specificClaims = par_specificClaims;
	}

	/**
	 * Accessor method for contractBnkrptcyVO.
	 * @return Returns the contractBnkrptcyVO.
	 */
	public ContractBnkrptcyVO getContractBnkrptcyVO() {
	    return contractBnkrptcyVO;
	}

	/**
	 * Updater method for contractBnkrptcyVO.
	 * @param par_contractBnkrptcyVO The contractBnkrptcyVO to set.
	 */
	public void setContractBnkrptcyVO(ContractBnkrptcyVO par_contractBnkrptcyVO) {
	    // Stored only through this setter; next() reads bankruptcy values from
	    // contractBnkrptcyBean instead.
	    this.contractBnkrptcyVO = par_contractBnkrptcyVO;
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

	public String getReinsuranceTypeDs() {
		return reinsuranceTypeDs;
	}

	public void setReinsuranceTypeDs(String par_reinsuranceTypeDs) {
		this.reinsuranceTypeDs = par_reinsuranceTypeDs;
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

	public String getCaptive() {
		// Captive here is set from the contract bankruptcy row by setContractDetails, separately
		// from captiveInd, which next() takes from the rule row.
		return "Y".equalsIgnoreCase(captive) ? "Yes" : "N".equalsIgnoreCase(captive) ?  "No" : "" ;
	}

	public void setCaptive(String par_captive) {
		this.captive = par_captive;
	}

	public boolean isEnableLayerRuleType() {
		return enableLayerRuleType;
	}

	public void setEnableLayerRuleType(boolean par_enableLayerRuleType) {
		this.enableLayerRuleType = par_enableLayerRuleType;
	}

	public boolean isEnableLayerRuleSubType() {
		return enableLayerRuleSubType;
	}

	public void setEnableLayerRuleSubType(boolean par_enableLayerRuleSubType) {
		this.enableLayerRuleSubType = par_enableLayerRuleSubType;
	}

	public boolean isEnableLayerFloorAmount() {
		return  enableLayerFloorAmount;
	}

	public void setEnableLayerFloorAmount(boolean par_enableLayerFloorAmount) {
		this.enableLayerFloorAmount = par_enableLayerFloorAmount;
	}

	public ExpenseTypeCache getExpenseTypeCache() {
		return expenseTypeCache;
	}

	public void setExpenseTypeCache( ExpenseTypeCache par_expenseTypeCache) {
		this.expenseTypeCache = par_expenseTypeCache;
	}

	public boolean isEnableAssignedTo() {
		return enableAssignedTo;
	}

	public void setEnableAssignedTo( boolean par_enableAssignedTo) {
		this.enableAssignedTo = par_enableAssignedTo;
	}

	public String[][] getExpenseTypeDetails() {
		return expenseTypeDetails;
	}

	/**
	 * This and the similar no-argument setters copy the cache's array reference into the field
	 * instead of taking a parameter.
	 */
	public void setExpenseTypeDetails() throws Exception {
		this.expenseTypeDetails =  expenseTypeCache.getExpenseTypeArray();
	}

	public String[][] getCoverageTypeDetails() {
		return coverageTypeDetails;
	}

	public void setCoverageTypeDetails() throws Exception{
		this.coverageTypeDetails = coverageTypeCache.getCoverageTypeArray();
	}

	public String[][] getPaymentPlanDetails() {
		return paymentPlanDetails;
	}

	public void setPaymentPlanDetails() throws Exception{
		this.paymentPlanDetails = paymentPlanCache.getPaymentPlanArray();
	}

	public String[][] getPrepaidInstallProgDetails() {
		return prepaidInstallProgDetails;
	}

	public void setPrepaidInstallPgmDetails() throws Exception{
		this.prepaidInstallProgDetails = prepaidInstallProgCache.getPrepaidInstPrgCdArray();
	}

	public String[][] getReinsuranceTypeDetails() {
		return reinsuranceTypeDetails;
	}

	public void setReinsuranceTypeDetails() throws Exception{
		this.reinsuranceTypeDetails = reinsuranceTypeCache.getReinsuranceTypeArray();
	}

	public String[][] getReimbursementTypeDetails() {
		return reimbursementTypeDetails;
	}

	public void setReimbursementTypeDetails() throws Exception {
		this.reimbursementTypeDetails = reimbursementCodeCache.getRreimbursementCdArray();
	}

	public Map getTpaNameDetails() {
		return tpaNameDetails;
	}

	/**
	 * Walks tpaIdDetails by index and uses the label at the same index in tpaClientDetails as the
	 * key, so both lists must have the same length and order.
	 */
	public void setTpaNameDetails() throws Exception {
		for(int i=0;i<tpaIdDetails.size();i++){
			//populate the tpaname details by getting the name from tpacache
			short tpaId = Short.parseShort(String.valueOf(tpaIdDetails.get(i)));
			tpaNameDetails.put(tpaClientDetails.get(i), tpaCache.getTpaName(tpaId));
		}
	}

	public Map getInsuredNameDetails() {
		return insuredNameDetails;
	}

	/**
	 * Looks up an insured name for each label that has a client code mapped, skipping everything
	 * when either the id list or the client map is empty.
	 */
	public void setInsuredNameDetails() throws Exception {
		short tpaId = 0;
		String clientId = null;
		if((!this.tpaIdDetails.isEmpty()) && (!this.clientIdDetails.isEmpty())){
			for(int i=0;i<tpaIdDetails.size();i++){
				//populate the insuredname details by getting the name from resultset with clientcd and tpaid as params
				tpaId = Short.parseShort(String.valueOf(tpaIdDetails.get(i)));
				// Labels missing from the client map are skipped, so they get no insured name.
				if(clientIdDetails.containsKey(tpaClientDetails.get(i))){
					clientId = (String)clientIdDetails.get(tpaClientDetails.get(i));
					ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientId);
		            try {
		            // When the query returns several rows, the last name read is the one kept for
		            // the label.
		            while(rs.next()){
		            	String insuredName = rs.getString(1);
		            	insuredNameDetails.put(tpaClientDetails.get(i), insuredName);
		            	insuredName=null;
		            	clientId=null;
		            }
		            } finally {
		            	rs.close();
		            }
				}
			}
		}
	}

	public List getStateIdDetails() {
		return stateIdDetails;
	}

	/**
	 * Builds a fresh state list each call: master-type policies take their states from
	 * sub-policies or master state rows, others from their own all-states flag.
	 */
	public void setStateIdDetails(String par_AllStateCoveredInd, String policyTypeCd, int par_policyNo, Date par_policyEfctv) throws Exception {
		stateIdDetails = new ArrayList();
		int stateCd = 0;
		String allCoveredStateInForSubPolicy = "N";
		String stateAbbr = null;
		// Policy types "EMPLEASING" and "MASTERPOL", compared trimmed and ignoring case, take the
		// sub-policy branch.
		if ("EMPLEASING".equalsIgnoreCase(policyTypeCd.trim()) || "MASTERPOL".equalsIgnoreCase(policyTypeCd.trim())) {

			for (subPolicyBean.findSubPolicies(par_policyNo, par_policyEfctv); subPolicyBean.next();) {
				// This reuses policyBean, so after the loop its VO holds a sub-policy row; callers
				// read the master policy's values before calling this method.
				if(policyBean.findActiveRow(subPolicyBean.getSubPolicyVO().getSubPolicyPK().getPolicyNo(), subPolicyBean.getSubPolicyVO().getSubPolicyPK().getPolicyEfctvDt())){
					allCoveredStateInForSubPolicy = policyBean.getPolicyVO().getAllStatesCovrdIn();
				}
				// Stops at the first sub-policy that covers all states, since one is enough to
				// list every state.
				if (allCoveredStateInForSubPolicy.equalsIgnoreCase("Y")) {
					break;
				}
			}
			
			if (allCoveredStateInForSubPolicy.equalsIgnoreCase("Y")){
				populateAllStates(stateIdDetails);
			}else{
				// When no sub-policy covers all states, states come from the state rows for the
				// master policy.
				for (policyStateBean.findRowByMasterPolicy(par_policyNo, par_policyEfctv);policyStateBean.next();) {
					policyStateVO = policyStateBean.getPolicyStateVO();
					stateCd = policyStateVO.getStateId();
					stateAbbr = stateCache.getStateAbrev(stateCd);
					// States with a null or blank abbreviation, or with id 0, are left out.
					if ((stateAbbr != null) && (!"".equals(stateAbbr.trim())) && (stateCd != 0)) {
						String stateIdAbbr = stateAbbr.trim()+"/"+stateCd;
						// A state returned by more than one row is added only once.
						if(!stateIdDetails.contains(stateIdAbbr)){
							stateIdDetails.add(stateIdAbbr);
						}
					}
				}
			}
		} 
		else { //NON-EMPLEASING Handling
			// For other policies "Y" lists every cached state, "N" lists the policy's own state
			// rows, and any other flag leaves the list empty.
			if (par_AllStateCoveredInd.equalsIgnoreCase("Y")){
				populateAllStates(stateIdDetails);
			}
			else if (par_AllStateCoveredInd.equalsIgnoreCase("N")){
				for (policyStateBean.findRowbyPolicy(par_policyNo, par_policyEfctv);policyStateBean.next();) {
					policyStateVO = policyStateBean.getPolicyStateVO();
					stateCd = policyStateVO.getStateId();
					stateAbbr = stateCache.getStateAbrev(stateCd);
					if ((stateAbbr != null) && (!"".equals(stateAbbr.trim())) && (stateCd != 0)) {
						String stateIdAbbr = stateAbbr.trim()+"/"+stateCd;
						// Unlike the master branch, this branch does not check for duplicates.
						stateIdDetails.add(stateIdAbbr);
					}
				}
			}
		}
	}
	
	public List getTpaIdDetails() {
		return tpaIdDetails;
	}

	/**
	 * Replaces the list object; populateTpaClient then clears and fills whichever list is in
	 * place.
	 */
	public void setTpaIdDetails(List par_tpaIdDetails) {
		this.tpaIdDetails = par_tpaIdDetails;
	}

	public List getTpaClientDetails() {
		return tpaClientDetails;
	}

	public void setTpaClientDetails(List par_tpaClientDetails) {
		this.tpaClientDetails = par_tpaClientDetails;
	}

	public List getMJCRuleSubTypeDetails() {
		return mJCRuleSubTypeDetails;
	}

	public void setMJCRuleSubTypeDetails(List ruleSubTypeDetails) {
		this.mJCRuleSubTypeDetails = ruleSubTypeDetails;
	}

	public String[][] getPolicyLayerRuleTypeDetails() {
		return policyLayerRuleTypeDetails;
	}

	public void setPolicyLayerRuleTypeDetails() {
		this.policyLayerRuleTypeDetails = policyLayerRuleTypeCache.getPolicyLayerRuleTypeArray();
	}

	public String[][] getAssignedToTypeDetails() {
		return assignedToTypeDetails;
	}

	public void setAssignedToTypeDetails() {
		this.assignedToTypeDetails = assignedToCache.getAssignedToTypeArray();
	}

	public void setAigrmPolicy(String aigrmPolicy) {
		this.aigrmPolicy = aigrmPolicy;
	}

	public String getAigrmPolicy() {
		return "Y".equalsIgnoreCase(aigrmPolicy) ? "Yes" : "N".equalsIgnoreCase(aigrmPolicy) ?  "No" : "" ;
	}
	
	//populate all cache details for setting all dropdown values into main screen
	public void setAllCacheDetails() throws Exception{
		setPolicyLayerRuleTypeDetails();
		setAssignedToTypeDetails();
		setCoverageTypeDetails();
		setExpenseTypeDetails();
		setPrepaidInstallPgmDetails();
		setPaymentPlanDetails();
		setReinsuranceTypeDetails();
		setReimbursementTypeDetails();
	}

	public void setErrorMessages(List aErrorMessages) {
		this.errorMessages = aErrorMessages;
	}

	public List getErrorMessages() {
		return errorMessages;
	}

	public void setTpaClientId(String aTpaClientId) {
		this.tpaClientId = aTpaClientId;
	}

	public String getTpaClientId() {
		return tpaClientId;
	}

	public void setLossPymtPlanCd(String aLossPymtPlanCd) {
		this.lossPymtPlanCd = aLossPymtPlanCd;
	}

	public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public void setPrepaidInstallPgmCd(String aPrepaidInstallPgmCd) {
		this.prepaidInstallPgmCd = aPrepaidInstallPgmCd;
	}

	public String getPrepaidInstallPgmCd() {
		return prepaidInstallPgmCd;
	}

	public void setReimbursementTypeCd(String aReimbursementTypeCd) {
		this.reimbursementTypeCd = aReimbursementTypeCd;
	}

	public String getLobCode() {
		return lobCode;
	}

	public void setLobCode(String aLobCode) {
		this.lobCode = aLobCode;
	}

	public String getReimbursementTypeCd() {
		return reimbursementTypeCd;
	}
	
	/**
	 * "AddLayer1" and "AddNewLayer" set the same flags; "AddNewRule" also enables type and
	 * subtype; any other value leaves all flags unchanged, and the floor is never enabled here.
	 */
	public void setEnabledDisabledFlag(String screenFlag){
		if (screenFlag.equalsIgnoreCase("AddLayer1")) {
			setEnableLayerFloorAmount(false);
			setEnableLayerRuleType(false);
			setEnableLayerRuleSubType(false);
			setEnableAssignedTo(true);
		}else if (screenFlag.equalsIgnoreCase("AddNewLayer")) {
			setEnableLayerFloorAmount(false);
			setEnableLayerRuleType(false);
			setEnableLayerRuleSubType(false);
			setEnableAssignedTo(true);
		}else if (screenFlag.equalsIgnoreCase("AddNewRule")) {
			setEnableLayerFloorAmount(false);
			setEnableLayerRuleType(true);
			setEnableLayerRuleSubType(true);
			setEnableAssignedTo(true);
		}
	}
	
	/**
	 * Positions the bankruptcy and closeout beans on the contract; their VOs are read here and
	 * again by next().
	 */
	public void setContractDetails(int par_contractNo, Date par_contractEfctvDt ) throws Exception{
		contractBnkrptcyBean.findCurrentRule(par_contractNo, par_contractEfctvDt);
		contractCloseoutBean.findCurrentRule(par_contractNo, par_contractEfctvDt);
		setPetitionDt( contractBnkrptcyBean.getContractBnkrptcyVO().getPetitionDt() );
		setNegoCloseoutDt(contractCloseoutBean.getContractCloseoutVO().getCloseoutEfctvDt());
		setInsured(contractBnkrptcyBean.getContractBnkrptcyVO().getInsuredIn());
		// The contract's captive indicator goes to captive, not captiveInd.
		setCaptive(contractBnkrptcyBean.getContractBnkrptcyVO().getCaptiveIn());
		setDischargeDt(contractBnkrptcyBean.getContractBnkrptcyVO().getDischargeDt());
	}
	
	public String getReinsurerId(){
		return reinsurerId;
	}
	
	public void setReinsurerId(String reinsurerId){
		this.reinsurerId = reinsurerId;	
	}
	
	public String getTreatyUwYr(){
		return treatyuwYr;
	}
	
	public void setTreatyUwYr(String treatyuwYr){
		this.treatyuwYr = treatyuwYr;
	}
	
	public String getTreatyLayerNo(){
		return treatylayerNo;
	}
	
	public void setTreatyLayerNo(String treatylayerNo){
		this.treatylayerNo = treatylayerNo;
	}
	
	public String getTreatyFrgnCd(){
		return treatyfrgnCd;
	}
	
	public void setTreatyFrgnCd(String treatyfrgnCd){
		this.treatyfrgnCd = treatyfrgnCd;
	}
	
	public String getTreatySectionNo(){
		return treatysectionNo;
	}
	
	public void setTreatySectionNo(String treatysectionNo){
		this.treatysectionNo = treatysectionNo;
	}

	public boolean isTopMostRecordFlag() {
		return isTopMostRecordFlag;
	}

	public void setTopMostRecordFlag(boolean isTopMostRecordFlag) {
		this.isTopMostRecordFlag = isTopMostRecordFlag;
	}

	public boolean isOtherThanPLRFlag() {
		return otherThanPLRFlag;
	}

	public void setOtherThanPLRFlag(boolean otherThanPLRFlag) {
		this.otherThanPLRFlag = otherThanPLRFlag;
	}

	public boolean isSpecialRetentionFlag() {
		return specialRetentionFlag;
	}

	public void setSpecialRetentionFlag(boolean specialRetentionFlag) {
		this.specialRetentionFlag = specialRetentionFlag;
	}
	
	/**
	 * Adds every cached state to the given list as "abbreviation/stateId".
	 * @param stateIdDetails the list to fill
	 */
	private void populateAllStates(List stateIdDetails) {
		// The state cache supplies the ids; each is parsed through its string form to an int
		// before the abbreviation lookup.
		stateCdIterator = stateCache.getStateIdList();
		int stateCd = 0;
		String stateAbbr = null;
		while (stateCdIterator.hasNext()) {
			stateCd = Integer.parseInt(String.valueOf(stateCdIterator.next()));
			stateAbbr = stateCache.getStateAbrev(stateCd);
			// Ids of 0 and blank abbreviations are skipped, the same filter setStateIdDetails
			// applies to policy rows.
			if ((stateAbbr != null) && (!"".equals(stateAbbr.trim())) && (stateCd != 0)) {
				String stateIdAbbr = stateAbbr.trim()+"/"+stateCd;
				stateIdDetails.add(stateIdAbbr);
			}
		}
	}
    
	public List getPrtInfoList() {
		return prtInfoList;
	}

	public void setPrtInfoList(List par_prtInfoList) {
		this.prtInfoList = par_prtInfoList;
	}
	/**
	 * Populates the TPA and insured name details for the layer rule.
	 * @param par_policyNo the policy number
	 * @param par_policyEfctvDt the policy effective date
	 */
	public void populatePTRDetails(int par_policyNo,Date par_policyEfctvDt) throws Exception{
		// Builds one PolLayerRulePtrInfo per active client row, holding TPA id, TPA name, client
		// code and insured name, independent of the label lists.
		policyClientBean.findActiveRow(par_policyNo, par_policyEfctvDt);
		// Clears the list first so a repeated call does not keep rows from the previous policy.
		this.prtInfoList.clear();
		while(policyClientBean.next()){
			polLayerRulePtrInfo = new PolLayerRulePtrInfo(); 
			polLayerRulePtrInfo.setTpaId(policyClientBean.getPolicyClientVO().getTpaId());
			polLayerRulePtrInfo.setTpaName(tpaCache.getTpaName(policyClientBean.getPolicyClientVO().getTpaId()));
			polLayerRulePtrInfo.setClientCd(policyClientBean.getPolicyClientVO().getClientCd());
			
			short tpaId = polLayerRulePtrInfo.getTpaId();
			String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());
			ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientCd);
            try {
            // When several insured names are found, the last one read stays on the entry.
            while(rs.next()){
            	polLayerRulePtrInfo.setInsuredName(rs.getString(1));
            }
            } finally {
            	rs.close();
            }
            // The entry is added even when no insured name was found.
            prtInfoList.add(polLayerRulePtrInfo);
			polLayerRulePtrInfo=null;
		}
	}

	public Date getBnkrptcyEmergedDt() {
		return bnkrptcyEmergedDt;
	}

	public void setBnkrptcyEmergedDt(Date bnkrptcyEmergedDt) {
		// Set from the contract bankruptcy VO only by next(); the populate methods leave it
		// unchanged.
		this.bnkrptcyEmergedDt = bnkrptcyEmergedDt;
	}

	public String getBnkrptcyPrePetBill() {
		return bnkrptcyPrePetBill;
	}

	public void setBnkrptcyPrePetBill(String bnkrptcyPrePetBill) {
		this.bnkrptcyPrePetBill = bnkrptcyPrePetBill;
	}

}
