/*
 * Copies a master policy's data onto its sub policies so that each sub ends up matching the
 * master. The data covers the deductible-retention-above-SIR rows (overall and per state), buyback
 * and buyout rows, state and MJC special deductibles, layer rules, TPA reimbursement rules, and
 * PUC supplement rows with their error rows. A caller builds the helper with a connection and an
 * audit trail id, then loads a master snapshot with initiateMasterPolicyData, or with the narrower
 * initiateMaster* methods and setters. It then calls process once for each sub policy. Each step
 * compares the cached master rows with the sub's current rows and calls an update service to
 * update, create, delete or expire rows. Master lists, presence flags, beans and value objects are
 * all fields reused across calls, so the object carries state from one call to the next and has no
 * synchronization.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.entityvo.grp9.DateConstantPK;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.DmsPolicyPucErrorBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolMjcDeductblBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.DmsPolicyPucErrorVO;
import tpair2.entityvo.grp21.PolMjcDeductblPK;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateDedPK;
import tpair2.entityvo.grp21.PolicyStateDedVO;
import tpair2.entityvo.grp21.PolicySupplementPK;
import tpair2.entityvo.grp21.PolicySupplementVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Holds one master snapshot at a time and replays it onto any number of sub policies; the copy
 * methods read only fields, so a master-loading call must come before them.
 */
public class CopyPolicyHelper2 {
	/**
	 * Shared by every bean and update service built in the constructor and reapplied to some beans
	 * by setBeans; the helper never opens, commits or closes it.
	 */
	private Connection theConn;
	/**
	 * Handed to each update service so the rows they write are tied to this audit trail id.
	 */
	private int auditTrailId;
	
	
	//Policy Layer Rule Util 
	
	private final int LAYER_SQN = 2;
	
	/**
	 * Set by initiateMasterPolicyData; its policy number and effective date are copied into the
	 * two fields below.
	 */
	private PolicyVO masterPolicyVO;
	/**
	 * The sub policy currently being processed; copyPucDetails reads both its key and its master
	 * policy number and date from this object.
	 */
	private SubPolicyVO subPolicyVO;
	/**
	 * Supplies the policy number, effective date and system source code for every sub-side lookup
	 * and re-key; process or setSubPolicyVO must set it before any copy method runs.
	 */
	private SubPolicyPK subPolicyPK;
	
	/**
	 * Read only by copyBoughtOutPolicyLayer and copyBoughtBackPolicyLayer; set by
	 * initiateMasterPolicyData or by the two setters further down.
	 */
	private int masterPolicyNo;
	private Date masterPolicyEfctvDate;
	
	private PolLayerRuleUpdateService  polLayerRuleUpdateService;
	private PolLayerRuleBean polLayerRuleBean;
	private PolLayerRuleBean subPolLayerRuleBean;
	/**
	 * Also used as scratch by the rule-copy loops, so after copyPolLayerRules it holds the last
	 * master rule read rather than any fixed row.
	 */
	private PolicyLayerRuleVO masterPolicyLayerRuleVO;
	private PolicyLayerRuleVO subPolicyLayerRuleVO;
	/**
	 * Set by the rule-copy loops and read afterwards by copyPolLayerRules and
	 * expireSubPolicySubRuleType to learn the rule type being copied; it must be set by a loop
	 * before those reads.
	 */
	private PolicyLayerRulePK masterPolicyLayerRulePK;
	private PolicyLayerRulePK subPolicyLayerRulePK;
	private PolLayerRuleBean masterPolLayerRuleBean;
	private PolicyLayerRuleComparator policyLayerRuleComparator;
	/**
	 * True when initiateMasterPolicyRules put at least one row in the matching bucket;
	 * processCopyRules uses the flag to choose between copying that bucket and removing the sub's
	 * rules of that type.
	 */
	private boolean masterPolLayerSTDRulePresent;
	private boolean masterPolLayerStateRulePresent;
	private boolean masterPolLayerMJCRulePresent;
	/**
	 * Buckets of cloned current master layer rules, split by trimmed rule type STD, STATE and MJC;
	 * rows of any other type are dropped.
	 */
	private ArrayList arlMasterPolicyLayerSTDRuleVO;
	private ArrayList arlMasterPolicyLayerStateRuleVO;
	private ArrayList arlMasterPolicyLayerMJCRuleVO;


	//Ded Ret Above Amount Util
	private DedRetAboveSIRBean masterDedRetAboveSIRBean;
	private DedRetAboveSIRBean subDedRetAboveSIRBean;
	private DedRetAboveSIRUpdateService dedRetAboveSIRUpdateService;
	private DedRetAboveSIRVO masterDedRetAboveSIRVO;
	private DedRetAboveSIRPK masterDedRetAboveSIRPK;
	private DedRetAboveSIRVO subDedRetAboveSIRVO;
	private DedRetAboveSIRPK subDedRetAboveSIRPK;
	/**
	 * Chooses between copy and delete in copyDedRetDetails; set by initiateMasterPolicyData or
	 * forced true by setMasterDedRetAboveSIRVO.
	 */
	private boolean masterDedRetAboveSIRPresent;
	
	//Ded Ret Above Amount State Util
	private DedRetAboveSIRStateBean masterDedRetAboveSIRStateBean;
	private DedRetAboveSIRStateBean subDedRetAboveSIRStateBean;
	private DedRetAboveSIRStateUpdateService dedRetAboveSIRStateUpdateService;
	private DedRetAboveSIRStateVO masterDedRetAboveSIRStateVO;
	private DedRetAboveSIRStatePK masterDedRetAboveSIRStatePK;
	private DedRetAboveSIRStateVO subDedRetAboveSIRStateVO;
	private DedRetAboveSIRStatePK subDedRetAboveSIRStatePK;
	/**
	 * Cloned master state rows at LAYER_SQN, one per state found.
	 */
	private ArrayList arlMasterDedRetAboveSIRStateVO;
	/**
	 * Tells the cleanup in copyDedRetStateDetails whether to keep sub rows for states the master
	 * also has or to delete every sub row in scope.
	 */
	private boolean masterStateDedRetPresent;
	/**
	 * Scratch list of Short state ids copied during one sub policy; it is cleared at the end of
	 * each call so ids never carry over to the next sub.
	 */
	private ArrayList arlDedRetStateIds;
	
	
	// Buy Back Policy util 
	private BuyBackPolicyBean masterBuyBackPolicyBean;
	private BuyBackPolicyBean subBuyBackPolicyBean;
	private UserBuyBackPolicyUpdateService buyBackPolicyUpdateService;
	private BuyBackPolicyVO  masterBuyBackPolicyVO;
	private BuyBackPolicyVO  subBuyBackPolicyVO;
	/**
	 * Set by initiateMasterPolicyData, setMasterBuyBackFlag or setMasterBuyBackPolicyVO; whichever
	 * runs last decides whether the sub's buyback row is copied or deleted.
	 */
	private boolean masterBuyBackPresent;
	
	//Buyout Policy utility 
	private BuyoutPolicyBean masterBuyoutPolicyBean;
	private BuyoutPolicyBean subBuyoutPolicyBean;
	private BuyoutPolicyUpdateService buyoutPolicyUpdateService;
	private BuyoutPolicyVO  masterBuyoutPolicyVO;
	private BuyoutPolicyVO  subBuyoutPolicyVO;
	private BuyoutPolicyPK subBuyoutPolicyPK;
	/**
	 * Same role for buyout rows; it can be changed by initiateMasterPolicyData,
	 * setMasterBuyoutPolicyVO or setMasterBuyoutPresent.
	 */
	private boolean masterBuyoutPresent;
	
	//State Special Deductible
	private PolicyStateDedBean masterPolicyStateDedBean;
	private PolicyStateDedBean subPolicyStateDedBean;
	private PolStateSplDedUpdateService polStateSplDedUpdateService;
	private PolicyStateDedVO masterPolicyStateDedVO;
	private PolicyStateDedVO subPolicyStateDedVO;
	private PolicyStateDedPK masterPolicyStateDedPK;
	private PolicyStateDedPK subPolicyStateDedPK;
	/**
	 * Cloned master state special deductible rows; a list because the bean may return several rows
	 * for one policy.
	 */
	private ArrayList arlMasterPolicyStateDedVO;
	private boolean masterStateDedPresent;
	/**
	 * Scratch list of Short state ids for the state special deductible cleanup; cleared after each
	 * sub policy.
	 */
	private ArrayList arlDedStateIds;

	//MJC Special Deductible
		private PolMjcDeductblBean masterPolMjcDeductblBean;
		private PolMjcDeductblBean subPolMjcDeductblBean;
		private UserPolMjcDeductblUpdateService polMjcDeductblUpdateService;
		private PolMjcDeductblVO masterPolMjcDeductblVO;
		private PolMjcDeductblPK masterPolMjcDeductblPK;
		private PolMjcDeductblVO subPolMjcDeductblVO;
		private PolMjcDeductblPK subPolMjcDeductblPK;
		/**
		 * Cloned master MJC special deductible rows, filled by setMjcSplDedData.
		 */
		private ArrayList arlMasterPolMjcDeductblVO;
		private boolean masterPolMjcPresent;
		/**
		 * Scratch list of trimmed special deductible type codes copied for the current sub, so the
		 * cleanup compares trimmed values on both sides.
		 */
		private ArrayList arlSplDeductblTypCds;

		/**
		 * Stays false unless setSameLOB is called, and while it is false process skips MJC
		 * deductibles completely, with no copy and no delete.
		 */
		private boolean isSameLOB;
		/**
		 * Set to true only by initiateMasterStateDedRetData and never set back to false here; once
		 * set, the state cleanups on this instance touch only stateId instead of every sub state
		 * row.
		 */
		private boolean changeOnlyThisState;
		/**
		 * Set to true only by the public initiateMasterMjcDeductblData and never reset here; once
		 * set, the MJC cleanup is limited to splDeductblTypCd.
		 */
		private boolean changeOnlyThisMjc;
		/**
		 * The single state the narrowed state cleanups act on; parsed from the string passed to
		 * initiateMasterStateDedRetData.
		 */
		private short stateId;
		/**
		 * The single special deductible type code the narrowed MJC cleanup acts on; trimmed again
		 * at each use.
		 */
		private String splDeductblTypCd;


		/**
		 * Used to check that the sub policy has an active record for a state before any
		 * state-level row is copied to it.
		 */
		private PolicyStateBean policyStateBean;

		private PolTpaRmbrsmntBean  masterPolTpaRmbBean;
		private PolTpaRmbrsmntBean  subPolTpaRmbBean;
		private PolTpaRmbrsmntBean  tempPolTpaRmbBean;
		private PolTpaRmbrsmntUpdateService polTpaRmbUpdateService;
		/**
		 * Decides whether a sub TPA reimbursement row already carries the master's values; if it
		 * does not, a new version is written.
		 */
		private PolTpaReimbComparator tpaReimbComparator;
		private PolTpaRmbrsmntVO masterPolTpaRmbrsmntVO;
		private PolTpaRmbrsmntPK  masterPolTpaRmbrsmntPK;
		private PolTpaRmbrsmntVO subPolTpaRmbrsmntVO;
		private PolTpaRmbrsmntPK  subPolTpaRmbrsmntPK; 
		/**
		 * Cloned master TPA reimbursement rows; copyPolicyTpaClientReimb works on a shallow copy
		 * of this list, so the VOs it holds are shared with that method.
		 */
		private ArrayList arlMasterPolTpaVO = null;
		String tempMstPolRuleType = null;
		String tempMstPolSubRuleType = null;
		short tempMstPolRuleTPA = 0;
		String tempMstPolRuleClient = null;
		short tempSubPolRuleLayer = 0;
		String tempValEffctDate = null;
		
		
		private PolicyBean policyBean;
		private DefaultPUCUpdateHelper defaultPUCUpdateHelper;
		private PolicySupplementBean masterPolicySupplementBean;
		private PolicySupplementBean subPolicySupplementBean;
		private PolicySupplementVO masterPolicySupplementVO;
		private PolicySupplementVO subPolicySupplementVO;
		private PolicySupplementUpdateService policySupplementUpdateService;
		private DateConstantBean dateConstantBean;
		private DateConstantPK dateConstantPK;
		/**
		 * Loaded once in the constructor from the PUC_VALTN_EFF_DT constant and stamped as the
		 * valuation effective date on every PUC row created or updated in copyPucDetails.
		 */
		private Date defaultPucValEffDt;
		private DmsPolicyPucErrorBean masterDmsPolicyPucErrorBean;
		private DmsPolicyPucErrorBean subDmsPolicyPucErrorBean;
		private DmsPolicyPucErrorVO masterDmsPolicyPucErrorVO;
		private DmsPolicyPucErrorVO subDmsPolicyPucErrorVO;
		private DmsPolicyPucErrorUpdateService dmsPolicyPucErrorUpdateService;
	
	
	
	/**
	 * Leaves every bean, service and list null; the copy methods and loaders dereference objects
	 * that only the other constructor creates, so this form is unusable for copying until those
	 * fields are set.
	 */
	public CopyPolicyHelper2() {
		
	}

	/**
	 * Builds every bean and update service on one shared connection and audit trail id. It also
	 * reads the PUC valuation date constant up front, so a missing constant fails construction
	 * rather than a later copy.
	 */
	public CopyPolicyHelper2(Connection con, int aAuditTrailId) throws Exception {
		theConn = con;
		auditTrailId = aAuditTrailId;
		
		//Policy Layer Rule Util
		
		polLayerRuleBean = new PolLayerRuleBean(theConn);
		subPolLayerRuleBean = new PolLayerRuleBean(theConn);
		// The layer rule service is given the audit trail id and a fixed source string; the PUC
		// and error services further down get a different fixed string.
		polLayerRuleUpdateService = new PolLayerRuleUpdateService(theConn, auditTrailId,"AIWCS");
		masterPolLayerRuleBean = new PolLayerRuleBean(theConn);
		masterPolicyLayerRuleVO = new PolicyLayerRuleVO();
		subPolicyLayerRuleVO = new PolicyLayerRuleVO();
		policyLayerRuleComparator = new PolicyLayerRuleComparator();
		arlMasterPolicyLayerSTDRuleVO = new ArrayList();
		arlMasterPolicyLayerMJCRuleVO = new ArrayList();
		arlMasterPolicyLayerStateRuleVO = new ArrayList();

		//Ded Ret Above SIR Amount Util
		masterDedRetAboveSIRBean = new DedRetAboveSIRBean();
		subDedRetAboveSIRBean = new DedRetAboveSIRBean();

		//Ded Ret Above SIR Amount State Util
		masterDedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
		subDedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();

		//Buy Back Policy Util
		masterBuyBackPolicyBean = new BuyBackPolicyBean();
		subBuyBackPolicyBean = new BuyBackPolicyBean();

		//Buyout Policy Util
		masterBuyoutPolicyBean = new BuyoutPolicyBean(theConn);
		subBuyoutPolicyBean = new BuyoutPolicyBean(theConn);

		//State Special Deductible Util
		masterPolicyStateDedBean = new PolicyStateDedBean(theConn);
		subPolicyStateDedBean = new PolicyStateDedBean(theConn);

		//MJC Special Deductible Util
		masterPolMjcDeductblBean = new PolMjcDeductblBean(theConn);
		subPolMjcDeductblBean = new PolMjcDeductblBean(theConn);

		// Gets its connection in setBeans, like the deductible and buyback beans above.
		policyStateBean = new PolicyStateBean();

		masterDedRetAboveSIRVO = new DedRetAboveSIRVO();
		subDedRetAboveSIRVO = new DedRetAboveSIRVO();
		masterDedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
		subDedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
		masterBuyBackPolicyVO = new BuyBackPolicyVO();
		subBuyBackPolicyVO = new BuyBackPolicyVO();
		masterBuyoutPolicyVO = new BuyoutPolicyVO();
		subBuyoutPolicyVO = new BuyoutPolicyVO();
		masterPolicyStateDedVO = new PolicyStateDedVO();
		subPolicyStateDedVO = new PolicyStateDedVO();
		masterPolMjcDeductblVO = new PolMjcDeductblVO();
		subPolMjcDeductblVO = new PolMjcDeductblVO();
		dedRetAboveSIRUpdateService = new DedRetAboveSIRUpdateService(theConn, auditTrailId);
		dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(theConn, auditTrailId);
		buyoutPolicyUpdateService = new BuyoutPolicyUpdateService(theConn, auditTrailId);
		polStateSplDedUpdateService = new PolStateSplDedUpdateService(theConn,auditTrailId,"AIWCS");
		buyBackPolicyUpdateService = new UserBuyBackPolicyUpdateService(theConn,auditTrailId,"AIWCS");
		polMjcDeductblUpdateService = new UserPolMjcDeductblUpdateService(theConn,auditTrailId,"AIWCS");

		// Scratch id lists are made once here and emptied by their copy methods after each sub
		// policy, never reallocated.
		arlDedRetStateIds = new ArrayList();
		arlDedStateIds = new ArrayList();
		arlSplDeductblTypCds = new ArrayList();

		arlMasterDedRetAboveSIRStateVO = new ArrayList();
		arlMasterPolicyStateDedVO = new ArrayList();
		arlMasterPolMjcDeductblVO = new ArrayList();
		
		//POLICY TPA RULE UTIL
		masterPolTpaRmbBean = new PolTpaRmbrsmntBean(theConn);
		polTpaRmbUpdateService = new PolTpaRmbrsmntUpdateService(theConn,"AIWCS",auditTrailId);
		tpaReimbComparator= new PolTpaReimbComparator();
		masterPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		subPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		subPolTpaRmbBean = new PolTpaRmbrsmntBean(theConn);
		tempPolTpaRmbBean = new PolTpaRmbrsmntBean(theConn);
		
		// PolicyBean is only used to find an original system source code when a sub layer rule
		// gives none.
		policyBean = new PolicyBean();
		policyBean.setConnection(theConn);
		
		defaultPUCUpdateHelper = new DefaultPUCUpdateHelper(theConn, auditTrailId,"SYSTEM");
		masterPolicySupplementBean = new PolicySupplementBean(theConn);
		subPolicySupplementBean = new PolicySupplementBean(theConn);
		masterPolicySupplementVO = new PolicySupplementVO();
		subPolicySupplementVO = new PolicySupplementVO();
		policySupplementUpdateService = new PolicySupplementUpdateService(theConn, auditTrailId,"SYSTEM");
		dateConstantBean = new DateConstantBean(theConn);
		dateConstantPK = new DateConstantPK();
		// Only a found row sets defaultPucValEffDt; otherwise construction stops with an exception
		// that names the missing constant.
		dateConstantPK.setConstantId("PUC_VALTN_EFF_DT");
		if (dateConstantBean.findByPrimaryKey(dateConstantPK)){
		defaultPucValEffDt = dateConstantBean.getDateConstantVO().getConstantDt(); 
		}else{
			throw new Exception ("No records found in TPAIR_CONSTANT for : PUC_VALTN_EFF_DT");
		}
		
		masterDmsPolicyPucErrorBean = new DmsPolicyPucErrorBean(theConn);
		subDmsPolicyPucErrorBean = new DmsPolicyPucErrorBean(theConn);
		masterDmsPolicyPucErrorVO  = new DmsPolicyPucErrorVO();
		subDmsPolicyPucErrorVO = new DmsPolicyPucErrorVO();
		dmsPolicyPucErrorUpdateService = new DmsPolicyPucErrorUpdateService(theConn, auditTrailId,"SYSTEM");

	}


	/**
	 * Overrides the buyback presence flag directly; calling it before initiateMasterPolicyData has
	 * no effect, because that method sets the flag again.
	 */
	public void setMasterBuyBackFlag(boolean val) throws Exception {
		this.masterBuyBackPresent = val;
	}

	/**
	 * Loads a complete master snapshot: the single rows (deductible-above-SIR, buyback, buyout) go
	 * into VO fields with presence flags, and the multi-row data goes into freshly cleared lists
	 * of clones. It finishes by loading MJC deductibles, layer rules and TPA rules. It must run
	 * before process, and the master setters only take effect if they run after it.
	 */
	public void initiateMasterPolicyData(PolicyVO tableMasterPolicyVO) throws Exception {

		masterPolicyVO = tableMasterPolicyVO;
		masterPolicyNo = masterPolicyVO.getPolicyNo();
		masterPolicyEfctvDate = masterPolicyVO.getPolicyEfctvDt();
		// Gives the beans built without a connection their connection before the lookups below use
		// them.
		setBeans();

		// Looks only at the master row at LAYER_SQN; its key is kept because copyDedRetDetails
		// copies the system source code and layer sequence from it when it creates a sub row.
		if (masterDedRetAboveSIRBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt(),LAYER_SQN)){
			masterDedRetAboveSIRVO = masterDedRetAboveSIRBean.getDedRetAboveSIRVO();
			masterDedRetAboveSIRPK = masterDedRetAboveSIRVO.getDedRetAboveSIRPK();
			masterDedRetAboveSIRPresent = true;
		} else {
			masterDedRetAboveSIRPresent = false;
		}

		// On a miss the flag is cleared but masterBuyBackPolicyVO keeps its previous object;
		// copyBuybackDetails only reads it while the flag is true.
		if (masterBuyBackPolicyBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())) {
			masterBuyBackPolicyVO = masterBuyBackPolicyBean.getBuyBackPolicyVO();
			masterBuyBackPresent = true;
		} else {
			masterBuyBackPresent = false;
		}

		if (masterBuyoutPolicyBean.find(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt())) {
			masterBuyoutPolicyVO = masterBuyoutPolicyBean.getBuyoutPolicyVO();
			masterBuyoutPresent = true;
		} else {
			masterBuyoutPresent = false;
		}

		// Unlike the lookups above, this one opens a result set that the loop walks with next();
		// the list is cleared first so a second master load starts from nothing.
		masterDedRetAboveSIRStateBean.findActiveRowForPolicy(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt(), LAYER_SQN);
		arlMasterDedRetAboveSIRStateVO.clear();
		masterStateDedRetPresent=false;
		while(masterDedRetAboveSIRStateBean.next()){
			// Cloning the VO and then its key gives every list entry its own objects, independent
			// of whatever the bean hands back on later next() calls.
			DedRetAboveSIRStateVO tempDedRetAboveSIRStateVO=masterDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO().createClone();
			tempDedRetAboveSIRStateVO.setDedRetAboveSIRStatePK(masterDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO().getDedRetAboveSIRStatePK().createClone());
			arlMasterDedRetAboveSIRStateVO.add(tempDedRetAboveSIRStateVO);
			masterStateDedRetPresent = true;
		}
		
		// Same clear, clone and flag pattern for state special deductibles; the flag becomes true
		// as soon as one row is read.
		masterPolicyStateDedBean.findActiveRow(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
		arlMasterPolicyStateDedVO.clear();
		masterStateDedPresent=false;
		while(masterPolicyStateDedBean.next()){
			PolicyStateDedVO tempPolicyStateDedVO=masterPolicyStateDedBean.getPolicyStateDedVO().createClone();
			tempPolicyStateDedVO.setPolicyStateDedPK(masterPolicyStateDedBean.getPolicyStateDedVO().getPolicyStateDedPK().createClone());
			arlMasterPolicyStateDedVO.add(tempPolicyStateDedVO);
			masterStateDedPresent = true;
			
		}
		
		// The private two-argument overload is used here, so changeOnlyThisMjc is left as it is.
		initiateMasterMjcDeductblData(masterPolicyVO.getPolicyNo(),masterPolicyVO.getPolicyEfctvDt());
		initiateMasterPolicyRules(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
		initiateMasterPolicyTpaRules(masterPolicyVO.getPolicyNo(), masterPolicyVO.getPolicyEfctvDt());
		
	}


	/**
	 * Order matters only for the shared scratch fields: each copy step re-keys and reuses its own
	 * sub VO field, and processCopyRules must finish before the TPA and PUC steps because all of
	 * them read subPolicyPK. MJC deductibles are copied only when isSameLOB was set.
	 */
	public void process(SubPolicyVO tableSubPolicyVO) throws Exception {
		subPolicyVO = tableSubPolicyVO;
		subPolicyPK = subPolicyVO.getSubPolicyPK();
		copyDedRetDetails();
		copyDedRetStateDetails();
		copyBuybackDetails();
		copyBuyoutDetails();
		copyStateDedDetails();
		if (isSameLOB) {
			copyMjcDedDetails();
		} 
		processCopyRules();
		copyPolicyTpaClientReimb();
		copyPucDetails();
		 
	}


	/**
	 * Sets the connection on the beans that the constructor built without one;
	 * initiateMasterPolicyData calls it, and so must any caller that uses those beans without that
	 * method.
	 */
	public void setBeans() throws Exception {
		masterDedRetAboveSIRBean.setConnection(theConn);
		subDedRetAboveSIRBean.setConnection(theConn);
		masterDedRetAboveSIRStateBean.setConnection(theConn)	;
		subDedRetAboveSIRStateBean.setConnection(theConn);
		masterBuyBackPolicyBean.setConnection(theConn);
		subBuyBackPolicyBean.setConnection(theConn);
		policyStateBean.setConnection(theConn);
	}

	/**
	 * Three cases. If the master has a row and the sub has one too, the sub row takes the master's
	 * values and is updated. If the master has a row and the sub has none, a row is built for the
	 * sub and created. If the master has no row, the sub's active row at LAYER_SQN, when there is
	 * one, is deleted.
	 */
	public void copyDedRetDetails() throws Exception {
		if (masterDedRetAboveSIRPresent) {
			if (subDedRetAboveSIRBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt(), LAYER_SQN)) {
				subDedRetAboveSIRVO = subDedRetAboveSIRBean.getDedRetAboveSIRVO();
				populateDedRetAboveSIRVO();
				dedRetAboveSIRUpdateService.update(subDedRetAboveSIRVO);
			}else{
				// Builds the new row inside the existing subDedRetAboveSIRVO object (from the
				// constructor or an earlier call); its key is rewritten with the sub's number and
				// date plus the master's system source code and layer sequence.
				subDedRetAboveSIRPK = subDedRetAboveSIRVO.getDedRetAboveSIRPK();
				subDedRetAboveSIRPK.setPolicyNo(subPolicyPK.getPolicyNo());
				subDedRetAboveSIRPK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
				subDedRetAboveSIRPK.setPolSystemSrcCd(masterDedRetAboveSIRPK.getPolSystemSrcCd());
				subDedRetAboveSIRPK.setLayerSqn(masterDedRetAboveSIRPK.getLayerSqn());
				subDedRetAboveSIRVO.setDedRetAboveSIRPK(subDedRetAboveSIRPK);
				populateDedRetAboveSIRVO();
				dedRetAboveSIRUpdateService.create(subDedRetAboveSIRVO);
			}
			
		}else {
			if (subDedRetAboveSIRBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(),LAYER_SQN)) {
				subDedRetAboveSIRVO = subDedRetAboveSIRBean.getDedRetAboveSIRVO();
				dedRetAboveSIRUpdateService.delete(subDedRetAboveSIRVO);
			}
		}
	}



	/**
	 * Mirrors copyDedRetDetails for buybacks. The service's system source code is set before every
	 * call: from the existing sub row when updating or deleting, and from the master row when
	 * creating.
	 */
	public void copyBuybackDetails() throws Exception {
		if (masterBuyBackPresent) {
			if (subBuyBackPolicyBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())) {
				subBuyBackPolicyVO = subBuyBackPolicyBean.getBuyBackPolicyVO();
				populateBuyBackPolicyVO();
				buyBackPolicyUpdateService.setSystemSrcCd(subBuyBackPolicyVO.getPolSystemSrcCd());
				// The update call receives the master VO as well as the updated sub VO.
				buyBackPolicyUpdateService.update(subBuyBackPolicyVO,masterBuyBackPolicyVO);
			}else{
				// The new sub row gets the sub's number and date but keeps the master's system
				// source code, which the service is also told to use.
				subBuyBackPolicyVO.setPolicyNo(subPolicyPK.getPolicyNo());
				subBuyBackPolicyVO.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
				subBuyBackPolicyVO.setPolSystemSrcCd(masterBuyBackPolicyVO.getPolSystemSrcCd());
				populateBuyBackPolicyVO();
				buyBackPolicyUpdateService.setSystemSrcCd(masterBuyBackPolicyVO.getPolSystemSrcCd());
				buyBackPolicyUpdateService.create(subBuyBackPolicyVO);
			}
			
		}else {
			if (subBuyBackPolicyBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())) {
				subBuyBackPolicyVO = subBuyBackPolicyBean.getBuyBackPolicyVO();
				buyBackPolicyUpdateService.setSystemSrcCd(subBuyBackPolicyVO.getPolSystemSrcCd());
				buyBackPolicyUpdateService.delete(subBuyBackPolicyVO);
			}
		}
	}




	/**
	 * Same update, create or delete pattern for buyouts; populateBuyoutPolicyVO also derives a
	 * valuation date from the sub's own effective date.
	 */
	public void copyBuyoutDetails() throws Exception {
		if (masterBuyoutPresent) {
			if (subBuyoutPolicyBean.find(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())) {
				subBuyoutPolicyVO = subBuyoutPolicyBean.getBuyoutPolicyVO();
				populateBuyoutPolicyVO();
				buyoutPolicyUpdateService.update(subBuyoutPolicyVO);
			}else {
				// Reuses the buyout VO field and its key object, re-keyed to the sub policy,
				// before create.
				subBuyoutPolicyPK = subBuyoutPolicyVO.getBuyoutPolicyPK();
				subBuyoutPolicyPK.setPolicyNo(subPolicyPK.getPolicyNo());
				subBuyoutPolicyPK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
				subBuyoutPolicyVO.setBuyoutPolicyPK(subBuyoutPolicyPK);
				populateBuyoutPolicyVO();
				buyoutPolicyUpdateService.create(subBuyoutPolicyVO);
			}

		}else {
			if (subBuyoutPolicyBean.find(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())) {
				subBuyoutPolicyVO = subBuyoutPolicyBean.getBuyoutPolicyVO();
				buyoutPolicyUpdateService.delete(subBuyoutPolicyVO);
			}
		}
	}

	/**
	 * For each master state row, the row is copied only if the sub has an active record for that
	 * state: it is updated if present and created otherwise, and the state id is recorded. A
	 * cleanup then deletes sub rows. For example, if the master has states 5 and 7, the sub has an
	 * active state record only for 5, and the sub holds rows for 5 and 9, then 5 is updated, 7 is
	 * skipped, and 9 is deleted.
	 */
	public void copyDedRetStateDetails() throws Exception {
		for(ListIterator masterDedRetAboveSIRStateVOList=arlMasterDedRetAboveSIRStateVO.listIterator();masterDedRetAboveSIRStateVOList.hasNext();){
			masterDedRetAboveSIRStateVO = (DedRetAboveSIRStateVO)masterDedRetAboveSIRStateVOList.next();
			masterDedRetAboveSIRStatePK = masterDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
			// A state the sub policy is not active in is skipped entirely, so its id is not
			// recorded and any sub row for it is deleted by the full cleanup below.
			if (policyStateBean.findActiveRecord(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(), masterDedRetAboveSIRStatePK.getStateId())){
				if (subDedRetAboveSIRStateBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(), masterDedRetAboveSIRStatePK.getStateId(), LAYER_SQN)) {
					subDedRetAboveSIRStateVO = subDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
					subDedRetAboveSIRStatePK = subDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
					populateDedRetAboveSIRStateVO();
					dedRetAboveSIRStateUpdateService.update(subDedRetAboveSIRStateVO);
				}else {
					// Builds the row in the existing subDedRetAboveSIRStateVO object, taking the
					// sub's number and date and the master's system source code, layer sequence
					// and state id.
					subDedRetAboveSIRStatePK = subDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
					subDedRetAboveSIRStatePK.setPolicyNo(subPolicyPK.getPolicyNo());
					subDedRetAboveSIRStatePK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
					subDedRetAboveSIRStatePK.setPolSystemSrcCd(masterDedRetAboveSIRStatePK.getPolSystemSrcCd());
					subDedRetAboveSIRStatePK.setLayerSqn(masterDedRetAboveSIRStatePK.getLayerSqn());
					subDedRetAboveSIRStatePK.setStateId(masterDedRetAboveSIRStatePK.getStateId());
					subDedRetAboveSIRStateVO.setDedRetAboveSIRStatePK(subDedRetAboveSIRStatePK);
					populateDedRetAboveSIRStateVO();
					dedRetAboveSIRStateUpdateService.create(subDedRetAboveSIRStateVO);
				}
				// Boxed as Short so that contains() in the cleanup, which also boxes as Short,
				// matches by equals; a different wrapper type would never match.
				arlDedRetStateIds.add(new Short(masterDedRetAboveSIRStatePK.getStateId()));
			}
		}
		// In single-state mode, only the sub row for stateId is deleted, and only when the master
		// had no row for that state; otherwise the loop above has already brought it in line.
		if(changeOnlyThisState){
			if(!masterStateDedRetPresent){
				if(subDedRetAboveSIRStateBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt(),stateId,LAYER_SQN)){
					subDedRetAboveSIRStateVO = subDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
					dedRetAboveSIRStateUpdateService.delete(subDedRetAboveSIRStateVO);
				}
			}
		}else{
			// Full mode walks every active sub state row at LAYER_SQN and keeps only those whose
			// state was recorded above; when the master had no state rows at all, every one is
			// deleted.
			subDedRetAboveSIRStateBean.findActiveRowForPolicy(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt(),LAYER_SQN);
			while(subDedRetAboveSIRStateBean.next()){
				subDedRetAboveSIRStateVO = subDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
				subDedRetAboveSIRStatePK = subDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
				if(masterStateDedRetPresent){
					if(arlDedRetStateIds.contains(new Short(subDedRetAboveSIRStatePK.getStateId()))){
						continue;
					}else{
						dedRetAboveSIRStateUpdateService.delete(subDedRetAboveSIRStateVO);
					}
				}else{
					dedRetAboveSIRStateUpdateService.delete(subDedRetAboveSIRStateVO);
				}
			}
		}
		// Emptied here so the next sub policy starts with no recorded states.
		arlDedRetStateIds.clear();
	}

	/**
	 * Same per-state copy and cleanup as copyDedRetStateDetails, for state special deductibles:
	 * the sub must be active in the state, existing sub rows are updated, missing ones are
	 * created, and unmatched sub rows are deleted. The service's system source code is set before
	 * every row call.
	 */
	public void copyStateDedDetails() throws Exception {
		for(ListIterator masterPolicyStateDedVOList=arlMasterPolicyStateDedVO.listIterator();masterPolicyStateDedVOList.hasNext();){
			masterPolicyStateDedVO = (PolicyStateDedVO)masterPolicyStateDedVOList.next();
			masterPolicyStateDedPK = masterPolicyStateDedVO.getPolicyStateDedPK();
			if (policyStateBean.findActiveRecord(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(), masterPolicyStateDedPK.getStateId())){
				// The state id is passed as a string, built from the short; existence is then
				// tested by the first next() call rather than by a boolean return.
				subPolicyStateDedBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(),masterPolicyStateDedPK.getStateId()+"");
				if (subPolicyStateDedBean.next()) {
					subPolicyStateDedVO = subPolicyStateDedBean.getPolicyStateDedVO();
					subPolicyStateDedPK = subPolicyStateDedVO.getPolicyStateDedPK();
					populatePolicyStateDedVO();
					polStateSplDedUpdateService.setSystemSrcCd(subPolicyStateDedPK.getPolSystemSrcCd());
					polStateSplDedUpdateService.updateRow(subPolicyStateDedVO);
				}else {
					// Builds the new row in the existing subPolicyStateDedVO object, with the
					// sub's number and date and the master's system source code and state id.
					subPolicyStateDedPK = subPolicyStateDedVO.getPolicyStateDedPK();
					subPolicyStateDedPK.setPolicyNo(subPolicyPK.getPolicyNo());
					subPolicyStateDedPK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
					subPolicyStateDedPK.setPolSystemSrcCd(masterPolicyStateDedPK.getPolSystemSrcCd());
					subPolicyStateDedPK.setStateId(masterPolicyStateDedPK.getStateId());
					subPolicyStateDedVO.setPolicyStateDedPK(subPolicyStateDedPK);
					populatePolicyStateDedVO();
					polStateSplDedUpdateService.setSystemSrcCd(masterPolicyStateDedPK.getPolSystemSrcCd());
					polStateSplDedUpdateService.createRow(subPolicyStateDedVO);
				}
				// Recorded only for states the sub is active in, which is what lets the cleanup
				// below delete rows for inactive states.
				arlDedStateIds.add(new Short(masterPolicyStateDedPK.getStateId()));
			}
		}
		if(changeOnlyThisState){
			if(!masterStateDedPresent){
				// Single-state mode deletes every sub row returned for stateId, and only when the
				// master had none for it.
				subPolicyStateDedBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt(),stateId+"");
				while(subPolicyStateDedBean.next()){
					subPolicyStateDedVO = subPolicyStateDedBean.getPolicyStateDedVO();
					subPolicyStateDedPK = subPolicyStateDedVO.getPolicyStateDedPK();
					polStateSplDedUpdateService.setSystemSrcCd(subPolicyStateDedPK.getPolSystemSrcCd());
					polStateSplDedUpdateService.deleteRow(subPolicyStateDedVO);
				}
			}
		}else{
			// The overload without a state id returns all active sub rows, and each one is kept
			// only if its state id was recorded above.
			subPolicyStateDedBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt());
			while(subPolicyStateDedBean.next()){
				subPolicyStateDedVO = subPolicyStateDedBean.getPolicyStateDedVO();
				subPolicyStateDedPK = subPolicyStateDedVO.getPolicyStateDedPK();
				if(masterStateDedPresent){
					if(arlDedStateIds.contains(new Short(subPolicyStateDedPK.getStateId()))){
						continue;
					}else{
						polStateSplDedUpdateService.setSystemSrcCd(subPolicyStateDedPK.getPolSystemSrcCd());
						polStateSplDedUpdateService.deleteRow(subPolicyStateDedVO);
					}
				}else{
					polStateSplDedUpdateService.setSystemSrcCd(subPolicyStateDedPK.getPolSystemSrcCd());
					polStateSplDedUpdateService.deleteRow(subPolicyStateDedVO);
				}
			}
		}
		arlDedStateIds.clear();
	}

	/**
	 * Copies each cached master MJC deductible to the sub by special deductible type code,
	 * updating the first matching sub row or creating one. A cleanup then deletes sub rows whose
	 * type code the master lacks, or only rows of splDeductblTypCd in single-code mode. No
	 * policy-state check applies here.
	 */
	public void copyMjcDedDetails() throws Exception {
		for(ListIterator masterPolMjcDeductblVOList=arlMasterPolMjcDeductblVO.listIterator();masterPolMjcDeductblVOList.hasNext();){
			masterPolMjcDeductblVO = (PolMjcDeductblVO)masterPolMjcDeductblVOList.next();
			masterPolMjcDeductblPK = masterPolMjcDeductblVO.getPolMjcDeductblPK();
			// Looks up by the master's type code exactly as stored, while the create path and the
			// recorded codes use the trimmed value.
			subPolMjcDeductblBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(), masterPolMjcDeductblPK.getSplDeductblTypCd());
			if (subPolMjcDeductblBean.next()) {
				subPolMjcDeductblVO = subPolMjcDeductblBean.getPolMjcDeductblVO();
				subPolMjcDeductblPK = subPolMjcDeductblVO.getPolMjcDeductblPK();
				populatePolMjcDeductblVO();
				polMjcDeductblUpdateService.setSystemSrcCd(subPolMjcDeductblPK.getPolSystemSrcCd());
				polMjcDeductblUpdateService.update(subPolMjcDeductblVO);
			}else {
				// Builds the new row in the existing subPolMjcDeductblVO object, with the master's
				// system source code and trimmed type code.
				subPolMjcDeductblPK = subPolMjcDeductblVO.getPolMjcDeductblPK();
				subPolMjcDeductblPK.setPolicyNo(subPolicyPK.getPolicyNo());
				subPolMjcDeductblPK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
				subPolMjcDeductblPK.setPolSystemSrcCd(masterPolMjcDeductblPK.getPolSystemSrcCd());
				subPolMjcDeductblPK.setSplDeductblTypCd(masterPolMjcDeductblPK.getSplDeductblTypCd().trim());
				subPolMjcDeductblVO.setPolMjcDeductblPK(subPolMjcDeductblPK);
				populatePolMjcDeductblVO();
				polMjcDeductblUpdateService.setSystemSrcCd(masterPolMjcDeductblPK.getPolSystemSrcCd());
				polMjcDeductblUpdateService.createRow(subPolMjcDeductblVO);
			}
			// Codes are recorded trimmed, and the full cleanup trims the sub's codes too, so
			// padding differences do not cause deletions.
			arlSplDeductblTypCds.add(masterPolMjcDeductblPK.getSplDeductblTypCd().trim());
		}
		// Single-code mode deletes the sub's rows for splDeductblTypCd only when the master has
		// none for that code.
		if(changeOnlyThisMjc){
			if(!masterPolMjcPresent){
				subPolMjcDeductblBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt(),splDeductblTypCd.trim());
				while(subPolMjcDeductblBean.next()){
					subPolMjcDeductblVO = subPolMjcDeductblBean.getPolMjcDeductblVO();
					subPolMjcDeductblPK = subPolMjcDeductblVO.getPolMjcDeductblPK();
					polMjcDeductblUpdateService.setSystemSrcCd(subPolMjcDeductblPK.getPolSystemSrcCd());
					polMjcDeductblUpdateService.deleteRow(subPolMjcDeductblVO);
				}
			}
		}else{
			// Full mode walks all active sub MJC rows; with no master rows at all, every one is
			// deleted.
			subPolMjcDeductblBean.findActiveRow(subPolicyPK.getPolicyNo(),subPolicyPK.getPolicyEfctvDt());
			while(subPolMjcDeductblBean.next()){
				subPolMjcDeductblVO = subPolMjcDeductblBean.getPolMjcDeductblVO();
				subPolMjcDeductblPK = subPolMjcDeductblVO.getPolMjcDeductblPK();
				if(masterPolMjcPresent){
					if(arlSplDeductblTypCds.contains(subPolMjcDeductblPK.getSplDeductblTypCd().trim())){
						continue;
					}else{
						polMjcDeductblUpdateService.setSystemSrcCd(subPolMjcDeductblPK.getPolSystemSrcCd());
						polMjcDeductblUpdateService.deleteRow(subPolMjcDeductblVO);
					}
				}else{
					polMjcDeductblUpdateService.setSystemSrcCd(subPolMjcDeductblPK.getPolSystemSrcCd());
					polMjcDeductblUpdateService.deleteRow(subPolMjcDeductblVO);
				}
			}
		}
		// Emptied so the recorded codes of one sub policy cannot protect rows of the next.
		arlSplDeductblTypCds.clear();
	}


	/**
	 * Copies only coverage type, captive indicator and insured retention; the key fields have
	 * already been set by the caller.
	 */
	private void populatePolicyStateDedVO() throws Exception {
		subPolicyStateDedVO.setCaptiveIn(masterPolicyStateDedVO.getCaptiveIn());
		subPolicyStateDedVO.setCoverageTypeCd(masterPolicyStateDedVO.getCoverageTypeCd());
		subPolicyStateDedVO.setInsuredRetntnAm(masterPolicyStateDedVO.getInsuredRetntnAm());
	}

	/**
	 * Copies the master's coverage, payment, captive, expense, layer amount and prepaid plan
	 * values, then sets change reason code "05" on every sub row this class writes.
	 */
	private void populateDedRetAboveSIRVO() throws Exception {
		subDedRetAboveSIRVO.setCoverageType(masterDedRetAboveSIRVO.getCoverageType());
		subDedRetAboveSIRVO.setPaymentPlan(masterDedRetAboveSIRVO.getPaymentPlan());
		subDedRetAboveSIRVO.setCaptiveInd(masterDedRetAboveSIRVO.getCaptiveInd());		
		subDedRetAboveSIRVO.setExpenseType(masterDedRetAboveSIRVO.getExpenseType());
		subDedRetAboveSIRVO.setExcessExpensePC(masterDedRetAboveSIRVO.getExcessExpensePC());
		subDedRetAboveSIRVO.setLayerAmt(masterDedRetAboveSIRVO.getLayerAmt());
		subDedRetAboveSIRVO.setPrepaidInstallPlan(masterDedRetAboveSIRVO.getPrepaidInstallPlan());
		subDedRetAboveSIRVO.setChangeRsnCd("05");
	}

	/**
	 * Copies buyback id, date and both indicators; the caller sets policy number, date and system
	 * source code.
	 */
	private void populateBuyBackPolicyVO() throws Exception {
		subBuyBackPolicyVO.setBuyBackPolicyId(masterBuyBackPolicyVO.getBuyBackPolicyId());
		subBuyBackPolicyVO.setBuyBackPolicyDt(masterBuyBackPolicyVO.getBuyBackPolicyDt());
		subBuyBackPolicyVO.setDedRetAboveSirIn(masterBuyBackPolicyVO.getDedRetAboveSirIn());
		subBuyBackPolicyVO.setSirIn(masterBuyBackPolicyVO.getSirIn());
	}

	/**
	 * Copies the buyout fields from the master, but takes the valuation date from the sub's own
	 * effective date, moved to the last day of that month by DateRoutine. A sub effective in the
	 * middle of a month gets that month's final day.
	 */
	private void populateBuyoutPolicyVO() throws Exception {
		subBuyoutPolicyVO.setBuyoutPolicyNo(masterBuyoutPolicyVO.getBuyoutPolicyNo());
		subBuyoutPolicyVO.setBuyoutPolicyDt(masterBuyoutPolicyVO.getBuyoutPolicyDt());
		subBuyoutPolicyVO.setDedRetAboveSIRIn(masterBuyoutPolicyVO.getDedRetAboveSIRIn());
		subBuyoutPolicyVO.setSIRIn(masterBuyoutPolicyVO.getSIRIn());
		subBuyoutPolicyVO.setOpenClaimsIn(masterBuyoutPolicyVO.getOpenClaimsIn());
		subBuyoutPolicyVO.setReopenClaimIn(masterBuyoutPolicyVO.getReopenClaimIn());
		subBuyoutPolicyVO.setIbnrClaimsIn(masterBuyoutPolicyVO.getIbnrClaimsIn());
		subBuyoutPolicyVO.setSpecificClaimIn(masterBuyoutPolicyVO.getSpecificClaimIn());
		subBuyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(subPolicyPK.getPolicyEfctvDt()));
	}


	/**
	 * The sub's insured retention amount is filled from the master's getInsuredDeductblAm value.
	 */
	private void populatePolMjcDeductblVO() throws Exception {
		subPolMjcDeductblVO.setCoverageTypeCd(masterPolMjcDeductblVO.getCoverageTypeCd());
		subPolMjcDeductblVO.setInsuredRetentnAm(masterPolMjcDeductblVO.getInsuredDeductblAm());
	}

	/**
	 * Same field copy as populateDedRetAboveSIRVO, for state rows, including the fixed change
	 * reason code "05".
	 */
	private void populateDedRetAboveSIRStateVO() throws Exception{
		subDedRetAboveSIRStateVO.setCaptiveInd(masterDedRetAboveSIRStateVO.getCaptiveInd());
		subDedRetAboveSIRStateVO.setCoverageType(masterDedRetAboveSIRStateVO.getCoverageType());
		subDedRetAboveSIRStateVO.setPaymentPlan(masterDedRetAboveSIRStateVO.getPaymentPlan());
		subDedRetAboveSIRStateVO.setExcessExpensePC(masterDedRetAboveSIRStateVO.getExcessExpensePC());
		subDedRetAboveSIRStateVO.setExpenseType(masterDedRetAboveSIRStateVO.getExpenseType());
		subDedRetAboveSIRStateVO.setLayerAmt(masterDedRetAboveSIRStateVO.getLayerAmt());
		subDedRetAboveSIRStateVO.setPrepaidInstallPlan(masterDedRetAboveSIRStateVO.getPrepaidInstallPlan());
		subDedRetAboveSIRStateVO.setChangeRsnCd("05");
	}

	/**
	 * Has to be set to true before process for MJC deductibles to be copied or cleaned up at all.
	 */
	public void setSameLOB(boolean sameLOB) {
		isSameLOB = sameLOB;
	}


	/**
	 * Replaces the cached master buyback row with the caller's VO and marks it present, so
	 * copyBuybackDetails copies it; initiateMasterPolicyData run after this would overwrite both.
	 */
	public void setMasterBuyBackPolicyVO(BuyBackPolicyVO userBuyBackPolicyVO) {
		masterBuyBackPolicyVO = userBuyBackPolicyVO;
		masterBuyBackPresent = true;
	}


	/**
	 * Same override for the buyout row; copyBuyoutDetails then copies this VO instead of any row
	 * looked up.
	 */
	public void setMasterBuyoutPolicyVO(BuyoutPolicyVO userBuyoutPolicyVO) {
		masterBuyoutPolicyVO = userBuyoutPolicyVO;
		masterBuyoutPresent = true;
	}


	/**
	 * Also caches the VO's key, which copyDedRetDetails reads for the system source code and layer
	 * sequence when creating a sub row.
	 */
	public void setMasterDedRetAboveSIRVO(DedRetAboveSIRVO userDedRetAboveSIRVO) {
		masterDedRetAboveSIRVO = userDedRetAboveSIRVO;
		masterDedRetAboveSIRPK = masterDedRetAboveSIRVO.getDedRetAboveSIRPK();
		masterDedRetAboveSIRPresent = true;
	}
	
	/**
	 * Narrows the state copy to one state. It switches both state cleanups to stateId for the rest
	 * of this instance's life and reloads the master's deductible-retention row and special
	 * deductible rows for that state only. The state id string is trimmed and parsed as a short,
	 * so a non-numeric value throws NumberFormatException before any lookup.
	 */
	public void initiateMasterStateDedRetData(int aPolicyNo, Date aPolEfctvDt, String aStateId) throws Exception{
		changeOnlyThisState=true;
		stateId=Short.parseShort(aStateId.trim());
		// A single active row at LAYER_SQN is expected here, so the list is replaced with one
		// clone when a row is found.
		if (masterDedRetAboveSIRStateBean.findActiveRow(aPolicyNo, aPolEfctvDt, stateId, LAYER_SQN)) {
			arlMasterDedRetAboveSIRStateVO.clear();
			DedRetAboveSIRStateVO tempDedRetAboveSIRStateVO=masterDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO().createClone();
			tempDedRetAboveSIRStateVO.setDedRetAboveSIRStatePK(masterDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO().getDedRetAboveSIRStatePK().createClone());
			arlMasterDedRetAboveSIRStateVO.add(tempDedRetAboveSIRStateVO);
			masterStateDedRetPresent = true;
		}else{
			masterStateDedRetPresent = false;
		}
		// Passes the trimmed string form of the state, and unlike the lookup above, the list and
		// flag are always reset before the loop.
		masterPolicyStateDedBean.findActiveRow(aPolicyNo, aPolEfctvDt, aStateId.trim());
		arlMasterPolicyStateDedVO.clear();
		masterStateDedPresent=false;
		while(masterPolicyStateDedBean.next()){
			PolicyStateDedVO tempPolicyStateDedVO=masterPolicyStateDedBean.getPolicyStateDedVO().createClone();
			tempPolicyStateDedVO.setPolicyStateDedPK(masterPolicyStateDedBean.getPolicyStateDedVO().getPolicyStateDedPK().createClone());
			arlMasterPolicyStateDedVO.add(tempPolicyStateDedVO);
			masterStateDedPresent = true;	
		}
	}
	
	/**
	 * Narrows MJC copying to one special deductible type code: it switches the MJC cleanup to that
	 * code for the rest of this instance's life and reloads the master rows for it.
	 */
	public void initiateMasterMjcDeductblData(int aPolicyNo, Date aPolEfctvDt, String splDeductblTypCd) throws Exception{
		changeOnlyThisMjc=true;
		this.splDeductblTypCd=splDeductblTypCd;
		masterPolMjcDeductblBean.findActiveRow(aPolicyNo, aPolEfctvDt,splDeductblTypCd);
		setMjcSplDedData();
	}
	
	/**
	 * Loads every active master MJC row for the policy without changing changeOnlyThisMjc;
	 * initiateMasterPolicyData uses this form.
	 */
	private void initiateMasterMjcDeductblData(int aPolicyNo, Date aPolEfctvDt) throws Exception{
		masterPolMjcDeductblBean.findActiveRow(aPolicyNo, aPolEfctvDt);
		setMjcSplDedData();
	}
	
	/**
	 * Shared by both MJC loaders: it replaces the cached list with clones of whatever the
	 * preceding findActiveRow call returned and sets the presence flag if any row came back.
	 */
	private void setMjcSplDedData() throws Exception{
		arlMasterPolMjcDeductblVO.clear();
		masterPolMjcPresent=false;
		while(masterPolMjcDeductblBean.next()){
			PolMjcDeductblVO tempPolMjcDeductblVO=masterPolMjcDeductblBean.getPolMjcDeductblVO().createClone();
			tempPolMjcDeductblVO.setPolMjcDeductblPK(masterPolMjcDeductblBean.getPolMjcDeductblVO().getPolMjcDeductblPK().createClone());
			arlMasterPolMjcDeductblVO.add(tempPolMjcDeductblVO);
			masterPolMjcPresent = true;
		}
	}

	
	/**
	 * Lets the layer copy methods below run without process, which is the other place that sets
	 * these two fields.
	 */
	public void setSubPolicyVO(SubPolicyVO userSubPolicyVO) {
		subPolicyVO = userSubPolicyVO;
		subPolicyPK = subPolicyVO.getSubPolicyPK();
	}

	public void setMasterPolicyNo(int par_masterPolicyNo) {
		masterPolicyNo = par_masterPolicyNo;
	}

	public void setMasterPolicyEfctvDt(Date par_masterPolicyEfctvDate) {
		masterPolicyEfctvDate = par_masterPolicyEfctvDate;
	}


	/**
	 * Overwrites sub layer rules with the master's for rules assigned to INSURED with coverage
	 * type D, E or F. Only rules the sub already has are touched (same layer, rule type and
	 * subtype), and nothing is created or deleted. It needs masterPolicyNo, masterPolicyEfctvDate
	 * and subPolicyPK set beforehand.
	 */
	public void copyBoughtOutPolicyLayer() throws Exception {
		polLayerRuleBean.findByPolicy(masterPolicyNo,masterPolicyEfctvDate);
		while(polLayerRuleBean.next()) {
			masterPolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			masterPolicyLayerRulePK = masterPolicyLayerRuleVO.getPolicyLayerRulePK();
			// The trims on the assignment and coverage codes mean a null value in either column
			// throws NullPointerException here.
			if ("INSURED".equals(masterPolicyLayerRuleVO.getLayerAssignedTo().trim()) && ("D".equals(masterPolicyLayerRuleVO.getCoverageTypeCd().trim()) 
					|| "E".equals(masterPolicyLayerRuleVO.getCoverageTypeCd().trim())
					|| "F".equals(masterPolicyLayerRuleVO.getCoverageTypeCd().trim()))
					&& subPolLayerRuleBean.findCurrentRule(subPolicyPK.getPolicyNo(),
							subPolicyPK.getPolicyEfctvDt(),
							masterPolicyLayerRulePK.getLayerSqn(),
							masterPolicyLayerRulePK.getPolRuleTypCd(),
							masterPolicyLayerRulePK.getPolRuleSubtypCd())) {
				subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
				// Giving the master VO the sub row's key makes the update below write the master's
				// values to the sub row.
				masterPolicyLayerRuleVO.setPolicyLayerRulePK(subPolicyLayerRuleVO.getPolicyLayerRulePK());
				polLayerRuleUpdateService.update(masterPolicyLayerRuleVO);
			}
		}
	}


	/**
	 * Same as copyBoughtOutPolicyLayer but limited to coverage types D and E, so F rules stay as
	 * they are on the sub.
	 */
	public void copyBoughtBackPolicyLayer() throws Exception {
		polLayerRuleBean.findByPolicy(masterPolicyNo,masterPolicyEfctvDate);
		while(polLayerRuleBean.next()) {
			masterPolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			masterPolicyLayerRulePK = masterPolicyLayerRuleVO.getPolicyLayerRulePK();
			if ("INSURED".equals(masterPolicyLayerRuleVO.getLayerAssignedTo().trim()) && ("D".equals(masterPolicyLayerRuleVO.getCoverageTypeCd().trim()) 
					|| "E".equals(masterPolicyLayerRuleVO.getCoverageTypeCd().trim()))
					&& subPolLayerRuleBean.findCurrentRule(subPolicyPK.getPolicyNo(),
							subPolicyPK.getPolicyEfctvDt(),
							masterPolicyLayerRulePK.getLayerSqn(),
							masterPolicyLayerRulePK.getPolRuleTypCd(),
							masterPolicyLayerRulePK.getPolRuleSubtypCd())) {
				subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
				masterPolicyLayerRuleVO.setPolicyLayerRulePK(subPolicyLayerRuleVO.getPolicyLayerRulePK());
				polLayerRuleUpdateService.update(masterPolicyLayerRuleVO);
			}
		}
	}

	/**
	 * Loads all current master layer rules and sorts them into the STATE, MJC and STD buckets by
	 * trimmed rule type, with each bucket's flag set when it receives a row. Rules are cloned with
	 * their keys because copyPolLayerRules later re-keys these very objects to each sub policy.
	 */
	@SuppressWarnings({ "unchecked","rawtypes" })
	public void initiateMasterPolicyRules(int aPolicyNo, Date aPolicyEfctvDt) throws Exception{
		masterPolLayerRuleBean.findAllCurrentRules(aPolicyNo, aPolicyEfctvDt);
		arlMasterPolicyLayerStateRuleVO.clear();
		arlMasterPolicyLayerMJCRuleVO.clear();
		arlMasterPolicyLayerSTDRuleVO.clear();
		masterPolLayerSTDRulePresent = false;
		masterPolLayerStateRulePresent = false;
		masterPolLayerMJCRulePresent = false;

		while(masterPolLayerRuleBean.next()){
			PolicyLayerRuleVO tempPolicyLayerRuleVO = masterPolLayerRuleBean.getPolicyLayerRuleVO().createClone();
			PolicyLayerRulePK tempPolicyLayerRulePK=tempPolicyLayerRuleVO.getPolicyLayerRulePK().createClone();
			tempPolicyLayerRuleVO.setPolicyLayerRulePK(tempPolicyLayerRulePK);
			if("STATE".equals(tempPolicyLayerRulePK.getPolRuleTypCd().trim())){
				arlMasterPolicyLayerStateRuleVO.add(tempPolicyLayerRuleVO);
				masterPolLayerStateRulePresent = true;
			}
			if("MJC".equals(tempPolicyLayerRulePK.getPolRuleTypCd().trim())){
				arlMasterPolicyLayerMJCRuleVO.add(tempPolicyLayerRuleVO);
				masterPolLayerMJCRulePresent = true;
			}
			if("STD".equals(tempPolicyLayerRulePK.getPolRuleTypCd().trim())){
				arlMasterPolicyLayerSTDRuleVO.add(tempPolicyLayerRuleVO);
				masterPolLayerSTDRulePresent = true;
			}
		}
	}

	/**
	 * Handles the three rule types one after another: a type the master has is copied subtype by
	 * subtype, and a type it lacks is removed from the sub completely.
	 */
	public void processCopyRules() throws Exception{
		if(masterPolLayerSTDRulePresent){
			copyPolLayerRules(arlMasterPolicyLayerSTDRuleVO);
		}else{
			expireSubPolicyRule("STD");
		}
		if(masterPolLayerMJCRulePresent){
			copyPolLayerRules(arlMasterPolicyLayerMJCRuleVO);
		}else{
			expireSubPolicyRule("MJC");
		}
		if(masterPolLayerStateRulePresent){
			copyPolLayerRules(arlMasterPolicyLayerStateRuleVO);
		}else{
			expireSubPolicyRule("STATE");
		}
	}

	/**
	 * Copies one rule type's bucket onto the sub, one subtype at a time. A subtype is rewritten
	 * only if some master row has no current sub counterpart or the comparator reports a
	 * difference. In that case, all the sub's rows of that subtype are expired and every master
	 * row is written again under the next version number. Finally, sub rules of this type whose
	 * subtype the master lacks are deleted.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void copyPolLayerRules(ArrayList arlMasterPolicyRuleVO) throws Exception{
		String tempPolicyRuleSubType = null; 

		// Groups the bucket by subtype; Hashtable enumeration order is unspecified, so subtypes
		// may be processed in any order.
		Hashtable htSubRuleTypeVO = initiateMasterSubRuleType(arlMasterPolicyRuleVO);
		String subPolicyRules = "";

		for(Enumeration enumMasterSubRule = htSubRuleTypeVO.keys();enumMasterSubRule.hasMoreElements();){
			tempPolicyRuleSubType = (String)enumMasterSubRule.nextElement();
			ArrayList tempMasterPolicyLayerRuleVOList = (ArrayList)htSubRuleTypeVO.get(tempPolicyRuleSubType);
			// Both values are reset for each subtype, so a version decision or original source
			// code from one subtype never leaks into the next.
			boolean isUpdateRequired = false;
			subPolicyLayerRuleVO = new PolicyLayerRuleVO();

			for(ListIterator masterPolicyLayerRuleVOList = tempMasterPolicyLayerRuleVOList.listIterator();masterPolicyLayerRuleVOList.hasNext();){
				masterPolicyLayerRuleVO = (PolicyLayerRuleVO)masterPolicyLayerRuleVOList.next();
				masterPolicyLayerRulePK = masterPolicyLayerRuleVO.getPolicyLayerRulePK();

				// The first master row with no current sub rule at the same layer, type and
				// subtype is enough to rewrite the whole subtype, so the loop stops there.
				if(!subPolLayerRuleBean.findCurrentRule(subPolicyPK.getPolicyNo(),
						subPolicyPK.getPolicyEfctvDt(),
						masterPolicyLayerRulePK.getLayerSqn(),
						masterPolicyLayerRulePK.getPolRuleTypCd(),
						masterPolicyLayerRulePK.getPolRuleSubtypCd())){
					isUpdateRequired = true;
					break;
				}else{
					subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
					// Rows that compare equal are skipped; one unequal row makes the whole subtype
					// be rewritten.
					if(policyLayerRuleComparator.compare(masterPolicyLayerRuleVO,subPolicyLayerRuleVO)){
						continue;
					}else{
						isUpdateRequired =true;
						break;
					}
				}
			}
			// At this point masterPolicyLayerRulePK still holds the row where the scan stopped,
			// and its rule type is that of the whole bucket.
			if(isUpdateRequired){
				short newRuleVersion = subPolLayerRuleBean.getMaxLayerVerByRule(subPolicyPK.getPolicyNo(),
						subPolicyPK.getPolicyEfctvDt(),
						masterPolicyLayerRulePK.getPolRuleTypCd(),
						tempPolicyRuleSubType);
				// The new version is one above the sub's highest for this type and subtype; for
				// example, a highest version of 3 gives 4. The value is a short, so 32767 would
				// wrap to -32768.
				newRuleVersion++;
				// Runs before the creates so that the old rows of the subtype are expired and only
				// the new version stays current.
				expireSubPolicySubRuleType(tempPolicyRuleSubType);
				for(ListIterator masterPolicyLayerRuleVOList = tempMasterPolicyLayerRuleVOList.listIterator();masterPolicyLayerRuleVOList.hasNext();){
					PolicyLayerRuleVO tempPolicyLayerRuleVO = (PolicyLayerRuleVO)masterPolicyLayerRuleVOList.next();
	                PolicyLayerRulePK tempPolicyLayerRulePK = tempPolicyLayerRuleVO.getPolicyLayerRulePK();
	                // These setters re-key the cached master clones in place, so after this call
	                // the bucket's rows carry this sub's number, date and version until the next
	                // sub overwrites them.
	                tempPolicyLayerRulePK.setPolicyNo(subPolicyPK.getPolicyNo());
	                tempPolicyLayerRulePK.setPolicyEfctvDt(subPolicyPK.getPolicyEfctvDt());
	                tempPolicyLayerRulePK.setRuleVersionNo(newRuleVersion);
	                tempPolicyLayerRuleVO.setPolSystemSrcCd(subPolicyPK.getPolSystemSrcCd());
	                // The original source code comes from the last sub rule of this subtype read
	                // above. When the sub policy has none, or it is null, it is taken from the sub
	                // policy's own policy row.
	                if(subPolicyLayerRuleVO.getOrigSystemSrcCd() != null){
	                	tempPolicyLayerRuleVO.setOrigSystemSrcCd(subPolicyLayerRuleVO.getOrigSystemSrcCd());
	                } else if(policyBean.findActiveRow(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt())){
	                	tempPolicyLayerRuleVO.setOrigSystemSrcCd(policyBean.getPolicyVO().getOrigSystemSrcCd().trim());
	                }
	                // Each master row of the subtype becomes one new sub row under the shared
	                // version number.
	                polLayerRuleUpdateService.createRuleRow(tempPolicyLayerRuleVO);
				}
				
			}
			// comma separated list of the master's sub rule types
			subPolicyRules += "'" + tempPolicyRuleSubType.trim() + "',";
		}
		// The length check guards the comma trim; for subtypes A and B the text grows to 'A','B',
		// and the last character is cut to give 'A','B'.
		if(subPolicyRules.length() > 0){
			subPolicyRules = subPolicyRules.substring(0,subPolicyRules.length() - 1);
			// The rule type comes from the last master row read, and every row in this bucket
			// shares it; rows found with other subtypes of that type are deleted.
			subPolLayerRuleBean.findByExtraSubRules(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt(),masterPolicyLayerRulePK.getPolRuleTypCd(), subPolicyRules);
			while (subPolLayerRuleBean.next()){
				subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
				polLayerRuleUpdateService.delete(subPolicyLayerRuleVO);
			}
		}
	}

	/**
	 * Builds a table from each subtype code to the list of master rules having it. Only
	 * consecutive runs are grouped: a new run starts each time the code (compared ignoring case)
	 * differs from the previous row. For example, subtypes A, a, B give {A: [r1, r2], B: [r3]},
	 * and a subtype that reappears after another replaces its earlier entry. With an empty list,
	 * the final put uses a null key, which makes Hashtable throw NullPointerException;
	 * processCopyRules only calls this for non-empty buckets.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Hashtable initiateMasterSubRuleType(ArrayList arlMasterPolicyRuleVO) {
		Hashtable htMasterSubRuleTypeVO = new Hashtable();
		ListIterator masterPolicyLayerRuleVOList = arlMasterPolicyRuleVO.listIterator();
		ArrayList tempMasterPolicyLayerVOList = new ArrayList();
		String tempSubRuleType = null;
		while (masterPolicyLayerRuleVOList.hasNext()) {			
			masterPolicyLayerRuleVO = (PolicyLayerRuleVO)masterPolicyLayerRuleVOList.next();
			masterPolicyLayerRulePK = masterPolicyLayerRuleVO.getPolicyLayerRulePK();
			if(tempSubRuleType == null){
				tempSubRuleType = masterPolicyLayerRulePK.getPolRuleSubtypCd();
				tempMasterPolicyLayerVOList.add(masterPolicyLayerRuleVO);
			}else if(tempSubRuleType.equalsIgnoreCase(masterPolicyLayerRulePK.getPolRuleSubtypCd())){
				tempMasterPolicyLayerVOList.add(masterPolicyLayerRuleVO);
			}else{
				// A clone is stored because the working list is cleared and reused for the next
				// run right after.
				htMasterSubRuleTypeVO.put(tempSubRuleType,tempMasterPolicyLayerVOList.clone());
				tempMasterPolicyLayerVOList.clear();
				tempSubRuleType = masterPolicyLayerRulePK.getPolRuleSubtypCd();
				tempMasterPolicyLayerVOList.add(masterPolicyLayerRuleVO);
			}
		}
		// Stores the last run, which the loop never reaches through its else branch.
		htMasterSubRuleTypeVO.put(tempSubRuleType,tempMasterPolicyLayerVOList.clone());
		return htMasterSubRuleTypeVO;
	}

	/**
	 * Deletes every sub layer rule of the given type, through the service's delete and not its
	 * expire.
	 */
	private void expireSubPolicyRule(String ruleType) throws Exception{
		subPolLayerRuleBean.findByRuleType(subPolicyPK.getPolicyNo(),
				subPolicyPK.getPolicyEfctvDt(),
				ruleType);
		while(subPolLayerRuleBean.next()){
			subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
			polLayerRuleUpdateService.delete(subPolicyLayerRuleVO);
		}
	}
	
	/**
	 * Expires the sub rows of one subtype, taking the rule type from the masterPolicyLayerRulePK
	 * field, which copyPolLayerRules sets before calling.
	 */
	private void expireSubPolicySubRuleType(String subRuleType) throws Exception{
		subPolLayerRuleBean.findByRule(subPolicyPK.getPolicyNo(),
				subPolicyPK.getPolicyEfctvDt(),
				masterPolicyLayerRulePK.getPolRuleTypCd(),
				subRuleType);
		while(subPolLayerRuleBean.next()){
			subPolicyLayerRuleVO = subPolLayerRuleBean.getPolicyLayerRuleVO();
			polLayerRuleUpdateService.expireRuleRow(subPolicyLayerRuleVO);
		}
	}

	/**
	 * Replaces the cached list with clones of the master's TPA reimbursement rules; clones are
	 * kept so later bean reads cannot change the cached rows.
	 */
	@SuppressWarnings("unchecked")
	public void initiateMasterPolicyTpaRules(int aPolicyNo, Date aPolicyEfctDate)throws Exception{

     arlMasterPolTpaVO = new ArrayList();
     masterPolTpaRmbBean.findRuleByPolicy(aPolicyNo,aPolicyEfctDate);
     
     while (masterPolTpaRmbBean.next()){
    	 masterPolTpaRmbrsmntVO=masterPolTpaRmbBean.getPolTpaRmbrsmntVO().createClone();
    	 masterPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(masterPolTpaRmbBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK().createClone());
    	 arlMasterPolTpaVO.add(masterPolTpaRmbrsmntVO);
     }
	
	}
	
	/**
	 * Matches each sub TPA rule to a master rule by rule type, subtype, client code and TPA id,
	 * then by layer sequence and valuation effective date. A matched rule that differs is expired
	 * and recreated one version higher with the master's plan, reimbursement and expiry values. A
	 * sub rule with no match is deleted, and master rules left unmatched are created on the sub.
	 */
	@SuppressWarnings("unchecked")
	public void copyPolicyTpaClientReimb() throws Exception {
		
        subPolTpaRmbBean.findRuleByPolicy(subPolicyPK.getPolicyNo(), subPolicyPK.getPolicyEfctvDt());
        ArrayList tempArl=new ArrayList();
        // ArrayList.clone is shallow: removing matches from tempArl leaves the cached list intact,
        // but the re-keying below changes VOs that the cached list also holds.
        tempArl=(ArrayList)arlMasterPolTpaVO.clone();
        while(subPolTpaRmbBean.next()){
            subPolTpaRmbrsmntVO=subPolTpaRmbBean.getPolTpaRmbrsmntVO().createClone();
            subPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(subPolTpaRmbBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK().createClone());
            subPolTpaRmbrsmntPK = subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();                          
            Iterator lstMasterPolRuleTpaReinbVO= tempArl.iterator();
            boolean isRecordPresent = false;
           	while(lstMasterPolRuleTpaReinbVO.hasNext())
				{						
	            PolTpaRmbrsmntVO tempMasterPolVO=(PolTpaRmbrsmntVO)lstMasterPolRuleTpaReinbVO.next();
	            PolTpaRmbrsmntPK tempMasterPolPK=tempMasterPolVO.getPolTpaRmbrsmntPK();
	            
	            // The four identity fields are trimmed and compared ignoring case, except the TPA
	            // id, which is compared numerically; a null code in either key throws
	            // NullPointerException.
	            if(subPolTpaRmbrsmntPK.getPolRuleTypCd().trim().equalsIgnoreCase(tempMasterPolPK.getPolRuleTypCd().trim()) &&
	            		subPolTpaRmbrsmntPK.getPolRuleSubtypCd().trim().equalsIgnoreCase(tempMasterPolPK.getPolRuleSubtypCd().trim()) && 
	         		   subPolTpaRmbrsmntPK.getClientCd().trim().equalsIgnoreCase(tempMasterPolPK.getClientCd().trim()) &&
	         		  subPolTpaRmbrsmntPK.getTpaId()==tempMasterPolPK.getTpaId())
	            {
	            	// Dates are compared through their string forms, so two values on the same
	            	// calendar date count as equal here; a mismatch moves on to the next master
	            	// row.
	            	if(subPolTpaRmbrsmntPK.getLayerSqn() == tempMasterPolPK.getLayerSqn() &&
	            			DateRoutine.compareDate(DateRoutine.getStringDate(subPolTpaRmbrsmntVO.getValuationEfctvDt()),
	            					DateRoutine.getStringDate(tempMasterPolVO.getValuationEfctvDt())) == 0)
	            	{
	            		isRecordPresent= true;
	            		// The version is read before expire runs; the new record then takes the
	            		// next number, so a highest version of 2 gives 3.
	            		if(!tpaReimbComparator.compare(subPolTpaRmbrsmntVO,tempMasterPolVO))
	            		{
	            			//expiring subTPA reimb rules
	            			short maxVersionNo = tempPolTpaRmbBean.getMaxLayerVersion(subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());	            
	            	        //expire old rule	
	            			polTpaRmbUpdateService.expire(subPolTpaRmbrsmntVO);
	      				  // Only these five fields are taken from the master; the rest of the sub
	      				  // VO, including its key apart from the version, stays as read.
	      				  subPolTpaRmbrsmntVO.setLossPymtPlanCd(tempMasterPolVO.getLossPymtPlanCd());
            			  subPolTpaRmbrsmntVO.setPrepaidInstlmntCd(tempMasterPolVO.getPrepaidInstlmntCd());
            			  subPolTpaRmbrsmntVO.setPaymentPlanNull(tempMasterPolVO.isPaymentPlanNull());            			
            			  subPolTpaRmbrsmntVO.setReimbrsmntTypeCd(tempMasterPolVO.getReimbrsmntTypeCd());
            			  subPolTpaRmbrsmntVO.setValuationXpiryDt(tempMasterPolVO.getValuationXpiryDt());
	            			maxVersionNo ++;
                            subPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxVersionNo);	
                            //Creating New Version                             
                            polTpaRmbUpdateService.createRecord(subPolTpaRmbrsmntVO);
	            		}
	            		// Removing the matched master leaves only unmatched master rules in
	            		// tempArl, which become creates below; no master row is matched twice.
	            		lstMasterPolRuleTpaReinbVO.remove();
	            		break;
	            	}
	            	else
	            	{
	            		continue;
	            	}
	            }
	            
				}//while           
    		// A sub rule that none of the remaining master rules matches is deleted.
    		if(isRecordPresent==false)
            {
            	//deleting subTPA row  
            	polTpaRmbUpdateService.delete(subPolTpaRmbrsmntVO);
            	
            }
        }//while
        // Whatever is left are master rules the sub lacks; each is re-keyed to the sub and created
        // one version above the sub's highest for that key, starting from 1 when the highest is 0.
        if(tempArl.size() != 0)
        {
        	Iterator lstExtraMasterVOs = tempArl.iterator();
        	while(lstExtraMasterVOs.hasNext()){
        		short maxVersionNo = 0;
        		PolTpaRmbrsmntVO tempToCreateMasterVO = (PolTpaRmbrsmntVO)lstExtraMasterVOs.next();

        		tempToCreateMasterVO.getPolTpaRmbrsmntPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
        		tempToCreateMasterVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());            		            		
        		//deciding the version no
        		maxVersionNo = subPolTpaRmbBean.getMaxLayerVersion(tempToCreateMasterVO.getPolTpaRmbrsmntPK());
        		// The short increment wraps to -32768 if the highest version is 32767.
        		maxVersionNo ++;
        		tempToCreateMasterVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxVersionNo);            		
        		//Creating New Version 
        		polTpaRmbUpdateService.createRecord(tempToCreateMasterVO);            	  		
        	}//while
        }           
	}
	
	/**
	 * Brings the sub's active PUC supplement rows in line with its master's. Rows are matched by
	 * seven key fields, each trimmed and compared ignoring case: master rows without a match are
	 * created, matched ones are updated, and sub rows without a match are removed according to
	 * their system source code. It then copies the master's PUC error rows the sub lacks, or
	 * deletes all the sub's error rows when the master has none.
	 */
	public void copyPucDetails() throws Exception {

		ArrayList masterPucArrayList = new ArrayList();
		ArrayList subPucArrayList = new ArrayList();
		ArrayList pucTobeUpdatedList = new ArrayList();
		ArrayList pucToBeCreatedList = new ArrayList();
		ArrayList pucToBeRemovedList = new ArrayList();

		boolean pucToBeRetained = false;
		boolean pucAlreadyExists = false;

		// The master is identified by the sub VO's own master policy number and date, not by
		// masterPolicyVO, so this step needs only the sub VO.
		masterPolicySupplementBean.findActiveRowsByPolicy(subPolicyVO.getMasterPolicyNo(), subPolicyVO.getMasterPolicyEffDt()); // @@@ fetching all the MASTER puc details

	
		while (masterPolicySupplementBean.next()) {

			masterPolicySupplementVO = masterPolicySupplementBean.getPolicySupplementVO();

			// The key is re-keyed before cloning so each listed row already targets the sub; the
			// bean's VO itself is changed as well.
			masterPolicySupplementVO.getPolicySupplementPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
			masterPolicySupplementVO.getPolicySupplementPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			
			masterPucArrayList.add(masterPolicySupplementVO.createClone());   // @@@ master puc records re-keyed to the sub policy
		}

		subPolicySupplementBean.findActiveRowsByPolicy(subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK()
				.getPolicyEfctvDt()); // @@@ fetching all ACTIVE sub policy puc details

		while (subPolicySupplementBean.next()) {
			subPolicySupplementVO = subPolicySupplementBean.getPolicySupplementVO();
			subPucArrayList.add(subPolicySupplementVO.createClone());
		}

		// Comparing both the arraylist by creating two iterators, one for
		// applicablePUC list and Other for existing PUC list

		Iterator itr = masterPucArrayList.iterator();

		PolicySupplementVO appPolicySupplementVO = null;
		PolicySupplementPK appPolicySupplementPK = null;
		
		while (itr.hasNext()) {
			appPolicySupplementVO = (PolicySupplementVO) itr.next();
			appPolicySupplementPK = appPolicySupplementVO.getPolicySupplementPK();
			pucAlreadyExists = false;

			Iterator itrExistingPolicySupplement = subPucArrayList.iterator();
			PolicySupplementVO existingPolicySupplementVO = null;
			PolicySupplementPK existingPolicySupplementPK = null;

			while (itrExistingPolicySupplement.hasNext()) {
				pucAlreadyExists = false;
				existingPolicySupplementVO = (PolicySupplementVO) itrExistingPolicySupplement.next();
				existingPolicySupplementPK = existingPolicySupplementVO.getPolicySupplementPK();

				// All seven key parts must match; the policy number and date are not compared,
				// since the master rows were already re-keyed to the sub. A null part throws
				// NullPointerException at its trim.
				if ((existingPolicySupplementPK.getSplitComponentId().trim()).equalsIgnoreCase(appPolicySupplementPK.getSplitComponentId().trim())
						&& (existingPolicySupplementPK.getCalcTypeCd().trim()).equalsIgnoreCase(appPolicySupplementPK.getCalcTypeCd().trim())
						&& (existingPolicySupplementPK.getSplitLayerId().trim()).equalsIgnoreCase(appPolicySupplementPK.getSplitLayerId().trim())
						&& (existingPolicySupplementPK.getCaptiveIn().trim()).equalsIgnoreCase(appPolicySupplementPK.getCaptiveIn().trim())
						&& (existingPolicySupplementPK.getSupplementalCd().trim()).equalsIgnoreCase(appPolicySupplementPK.getSupplementalCd().trim())
						&& (existingPolicySupplementPK.getBookingAdjCd().trim()).equalsIgnoreCase(appPolicySupplementPK.getBookingAdjCd().trim())
						&& (existingPolicySupplementPK.getKindCd().trim()).equalsIgnoreCase(appPolicySupplementPK.getKindCd().trim())) 
				{
					pucAlreadyExists = true;
					break;
				} 
			}

			
			// A matched master row is listed for update with its own values, not merged with the
			// sub row it matched.
			if (!pucAlreadyExists) {
				pucToBeCreatedList.add(appPolicySupplementVO); 
			} else {
				pucTobeUpdatedList.add(appPolicySupplementVO);
			}
		} // end of the while loop

		// Logic To find PUC to be made inactive

		Iterator itrExistingPolicySupplement = subPucArrayList.iterator();
		PolicySupplementVO existingPolicySupplementVO = null;
		PolicySupplementPK existingPolicySupplementPK = null;

		// The same seven-field match run the other way round: a sub row that matches no master row
		// is listed for removal.
		while (itrExistingPolicySupplement.hasNext()) {
			existingPolicySupplementVO = (PolicySupplementVO) itrExistingPolicySupplement.next();
			existingPolicySupplementPK = existingPolicySupplementVO.getPolicySupplementPK();
			pucToBeRetained = false;
			Iterator itrapplicablePUC = masterPucArrayList.iterator();
			PolicySupplementVO appPolicySupplementVO1 = null;
			PolicySupplementPK appPolicySupplementPK1 = null;
			while (itrapplicablePUC.hasNext()) {
				pucToBeRetained = false;
				appPolicySupplementVO1 = (PolicySupplementVO) itrapplicablePUC.next();
				appPolicySupplementPK1 = appPolicySupplementVO1.getPolicySupplementPK();
				if ((appPolicySupplementPK1.getSplitComponentId().trim()).equalsIgnoreCase(existingPolicySupplementPK.getSplitComponentId().trim())
						&& (appPolicySupplementPK1.getCalcTypeCd().trim()).equalsIgnoreCase(existingPolicySupplementPK.getCalcTypeCd().trim())
						&& (appPolicySupplementPK1.getSplitLayerId().trim()).equalsIgnoreCase(existingPolicySupplementPK.getSplitLayerId().trim())
						&& (appPolicySupplementPK1.getCaptiveIn().trim()).equalsIgnoreCase(existingPolicySupplementPK.getCaptiveIn().trim())
						&& (appPolicySupplementPK1.getSupplementalCd().trim()).equalsIgnoreCase(existingPolicySupplementPK.getSupplementalCd().trim())
						&& (appPolicySupplementPK1.getBookingAdjCd().trim()).equalsIgnoreCase(existingPolicySupplementPK.getBookingAdjCd().trim())
						&& (appPolicySupplementPK1.getKindCd().trim()).equalsIgnoreCase(existingPolicySupplementPK.getKindCd().trim()))
				{
					pucToBeRetained = true;
					break;
				}
			}

			if (!pucToBeRetained) {
				pucToBeRemovedList.add(existingPolicySupplementVO);
			}
		}

		// Updating existing subpolicy records
		// a) PUC to be removed(Inactive)
	
		
		Iterator itrpucToBeRemovedList = pucToBeRemovedList.iterator();
		PolicySupplementVO removePolicySupplementVO = null;
		
		while (itrpucToBeRemovedList.hasNext()) {
			removePolicySupplementVO = (PolicySupplementVO) itrpucToBeRemovedList.next();
			
			// DMS and FUSION rows are deactivated, SYSTEM rows are deleted, and rows with any
			// other source code are left as they are.
			if ("DMS".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) {
				policySupplementUpdateService.deactivateRow(removePolicySupplementVO);
			} else if ("SYSTEM".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) {
				policySupplementUpdateService.delete(removePolicySupplementVO);
			} else if ("FUSION".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) {
				policySupplementUpdateService.deactivateRow(removePolicySupplementVO);
			}
		}

		// b) PUC to be Created
		
		Iterator itrpucToBeCreatedList = pucToBeCreatedList.iterator();
		PolicySupplementVO createPolicySupplementVO = null;
		while (itrpucToBeCreatedList.hasNext()) {
			createPolicySupplementVO = (PolicySupplementVO) itrpucToBeCreatedList.next();
			// Both created and updated rows get the constant valuation date loaded in the
			// constructor, in place of the master's date.
			createPolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(defaultPucValEffDt);
			policySupplementUpdateService.create(createPolicySupplementVO);
		}

		// c) PUC to be updated

		Iterator itrpucToBeUpdatedList = pucTobeUpdatedList.iterator();
		PolicySupplementVO updatePolicySupplementVO = null;
		while (itrpucToBeUpdatedList.hasNext()) {
			updatePolicySupplementVO = (PolicySupplementVO) itrpucToBeUpdatedList.next();
			updatePolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(defaultPucValEffDt);
			policySupplementUpdateService.update(updatePolicySupplementVO);
		}
		
		
		
		// logic to copy puc error details
		
		boolean dmsErrorFound = false;
		
		// Master error rows are also found through the sub VO's master number and date, then
		// re-keyed to the sub one at a time.
		masterDmsPolicyPucErrorBean.findByPolicy(subPolicyVO.getMasterPolicyNo(), subPolicyVO.getMasterPolicyEffDt());
		
		while(masterDmsPolicyPucErrorBean.next()){
			dmsErrorFound = true;
			masterDmsPolicyPucErrorVO = masterDmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
			masterDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
			masterDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			// An error row that is already active on the sub is skipped, so repeated runs do not
			// create duplicates; no sub error rows are deleted while the master has any.
			subDmsPolicyPucErrorBean.findActiveRow(masterDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK());
			if(subDmsPolicyPucErrorBean.next()){
				continue;
			} else {
				dmsPolicyPucErrorUpdateService.create(masterDmsPolicyPucErrorVO);
			}
		}
		
		// Only when the master has no error rows at all is every error row of the sub deleted.
		if(!dmsErrorFound){
			subDmsPolicyPucErrorBean.findByPolicy(subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			while(subDmsPolicyPucErrorBean.next()){
				subDmsPolicyPucErrorVO = subDmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
				dmsPolicyPucErrorUpdateService.delete(subDmsPolicyPucErrorVO);
			}
			
		}

	}

	/**
	 * Overrides the buyout presence flag directly; like the other master setters, it only lasts
	 * until the next initiateMasterPolicyData call.
	 */
	public void setMasterBuyoutPresent(boolean par_masterBuyoutPresent) {
		this.masterBuyoutPresent = par_masterBuyoutPresent;
	}
	
	
}
