/*
 * Applies a user's add, change and delete of policy layer rules to the tables behind them. The
 * add, update and delete entry points copy the user's key values into fields, write
 * PolicyLayerRule rows through PolLayerRuleUpdateService and, where the operation needs it, write
 * or delete PolTpaRmbrsmnt rows for the policy's active clients, record a policy history event and
 * keep the buyback or buyout row of insured STD layers 1 and 2 in step. Each then calls
 * isMasterPolicy and, for a MASTERPOL or EMPLEASING policy, repeats the layer-rule change under
 * every sub-policy from findSubPolicies, ending with DefaultPUCUpdateHelper.updatePUCs.
 * updateCntrctCloseoutBankruptcy separately sets closeout and bankruptcy indicators on the layers
 * of every policy under a contract. All beans and services share the constructor's Connection, and
 * many working VOs live in fields reused across calls, so one instance must not serve overlapping
 * calls.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Working data lives in instance fields, so the private sub-policy routines read values that the
 * public entry point set just before calling them.
 */
public class PolLayerRuleUpdateHelper {

	// User inputs
	private int policyNo;
	/**
	 * These fields, with policyNo above, are overwritten from the user's layer-rule VO at the
	 * start of each add, update and delete entry point (the two delete methods leave
	 * coverageTypeCd alone); createLayer2 and processSubPolicyAddNewRule read the fields rather
	 * than the VO, so the fields must be set before those methods run.
	 */
	private Date policyEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private double layerCeilingAm;
	private String coverageTypeCd;
	private boolean masterPolicyFlag = false;
	private boolean addNewLayerFlag = false;
	private boolean deleteFlag = false;
	
	/**
	 * Audit trail id and system source code are handed to the services built in the constructor;
	 * the fields themselves are read again only when PolicyHistoryUpdateService is built.
	 */
	private int auditTrailId;
	private String polSystemSrcCd;
	private boolean updateSubpolicyFlag = false;
	
	private boolean addRuleFlag = false;
	private boolean addLayer1Flag = false;
	private boolean addLayerFlag = false;
	private boolean changeLayerFlag = false;

	/**
	 * The one connection every bean and service in this helper is built on, so all reads and
	 * writes of a call go through the same connection.
	 */
	private Connection theConnection;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolicyAddlDataBean policyAddlDataBean;
	private PolicyBean policyBean;
	private SubPolicyBean subPolicyBean;
	private PolLayerRuleUpdateService polLayerRuleUpdateService;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolMjcDeductblVO polMjcDeductblVO;
	private PolicyStateDedVO policyStateDedVO;
	private boolean subPolicyShiftDeleteLayer;
	private boolean subPolicyShiftLayer;

	/**
	 * tablePolTpaRmbrsmntVO and tablePolicyLayerRuleVO hold the current table row inside the
	 * delete loops and in deleteLayer's buyback/buyout check; each is replaced on every loop pass.
	 */
	private PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO;
	private PolTpaRmbrsmntVO tableSubPolTpaRmbrsmntVO;
	private PolicyLayerRuleVO tablePolicyLayerRuleVO;
	private PolicyLayerRuleVO tableSubPolicyLayerRuleVO;
	private DefaultPUCUpdateHelper defaultPUCUpdateHelper;
	
	private BuyBackPolicyBean buyBackPolicyBean;
	/**
	 * A single buyback VO built in the constructor and refilled by the populate methods on each
	 * use; fields a populate method does not set keep whatever an earlier call left in them.
	 */
	private BuyBackPolicyVO buyBackPolicyVO;
	private BuyBackPolicyVO tableBuyBackPolicyVO;
	private UserBuyBackPolicyUpdateService userBuyBackPolicyUpdateService;
	private BuyoutPolicyBean buyoutPolicyBean;
	/**
	 * A single buyout VO reused the same way; processDeleteBuyoutPolicy relies on this by setting
	 * the four claim indicators on it before populateBuyoutPolicyVOForDelete, which leaves those
	 * fields untouched.
	 */
	private BuyoutPolicyVO buyoutPolicyVO;
	private BuyoutPolicyVO tableBuyoutPolicyVO;
	private BuyoutPolicyUpdateService buyoutPolicyUpdateService;
	
	/**
	 * Layer-2 rule and PolTpaRmbrsmnt VOs built once in the constructor and refilled by
	 * createLayer2 on each call.
	 */
	private PolTpaRmbrsmntVO userPolTpaRmbrsmntVO2;
	private PolTpaRmbrsmntVO userPolTpaRmbrsmntVO1;
	private PolicyLayerRuleVO userPolicyLayerRuleVO2;
	/**
	 * userPolicyLayerRuleVO1 and userPolTpaRmbrsmntVO1 are not allocated here; each entry point
	 * points them at the caller's own objects, so edits made here, such as the STATE subtype cut,
	 * the +0.01 floor change and the tpaId and client keys set in the client loops, are seen by
	 * the caller. Only the rule VO's subtype is put back before return.
	 */
	private PolicyLayerRuleVO userPolicyLayerRuleVO1;
	/**
	 * Sub-policy working VOs: the entry points set them from createClone() of the user VOs, and
	 * the sub-policy loops rewrite only their policy number and effective date, plus tpaId and
	 * client keys, for each sub-policy before writing rows.
	 */
	private PolicyLayerRuleVO subPolicyLayerRuleVO1;
	private PolicyLayerRuleVO subPolicyLayerRuleVO2;
	private PolTpaRmbrsmntVO subPolTpaRmbrsmntVO1;
	private PolTpaRmbrsmntVO subPolTpaRmbrsmntVO2;
	
	private boolean isMasterPolicyFlag = false; /* isMasterPolicyFlag = 
													*      true - > policy is a master policy
													*      false - > policy is not a master policy
												*/
	private PolicyHistoryUpdateService policyHistoryUpdateService;
	/**
	 * History VO reused by createPolicyRuleHistory, which sets every field it writes again on each
	 * call.
	 */
	private PolicyHistoryVO userPolicyHistoryVO;
	private String userFieldValue;
	private String tableFieldValue;
	private short fieldId;
	private PolicyHistoryBean policyHistoryBean;
	private PolicyClientBean policyClientBean;
	private PolicyClientVO policyClientVO;
	/**
	 * Snapshot of the policy's active clients, filled in addNewRule, updateRule and
	 * processSubPolicyAddNewRule and read by createLayer2 and the sub-policy layer-2 loop to write
	 * one layer-2 PolTpaRmbrsmnt row per client; entries are PolicyClientVO, cast back on read.
	 */
	private ArrayList policyClientVOArl;
	private Iterator policyClientVOItr;
	/**
	 * Coverage type tested by populateBuyoutPolicyVOForDelete. updateRule sets it to the user's
	 * coverage, deleteLayer to the stored layer's coverage, and processDeleteBuyoutPolicy may
	 * overwrite it with layer 1's coverage; it must be non-null before that populate method trims
	 * it.
	 */
	private String coverageType;

	/**
	 * Builds every bean and service on the given connection and allocates the reusable VOs;
	 * userPolicyLayerRuleVO1, userPolTpaRmbrsmntVO1 and the table VOs stay null until an entry
	 * point or lookup assigns them.
	 */
	public PolLayerRuleUpdateHelper(Connection par_theConnection,
			int par_AuditTrailId, String par_SystemSrcCd) throws Exception
	{
		theConnection = par_theConnection;
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		auditTrailId = par_AuditTrailId;
		polSystemSrcCd = par_SystemSrcCd;
		polLayerRuleUpdateService = new PolLayerRuleUpdateService(theConnection,
				par_AuditTrailId, par_SystemSrcCd);
		// PolTpaRmbrsmntUpdateService takes the source code before the audit id, the reverse of
		// the other services built here.
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(
				theConnection, par_SystemSrcCd, par_AuditTrailId);
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(theConnection);
		subPolicyBean = new SubPolicyBean(theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		polMjcDeductblVO = new PolMjcDeductblVO();
		policyStateDedVO = new PolicyStateDedVO();
		defaultPUCUpdateHelper = new DefaultPUCUpdateHelper(par_theConnection, par_AuditTrailId, par_SystemSrcCd);
		buyBackPolicyBean = new BuyBackPolicyBean();		
		buyBackPolicyBean.setConnection(par_theConnection);	
		userBuyBackPolicyUpdateService = new UserBuyBackPolicyUpdateService(
				par_theConnection, par_AuditTrailId, par_SystemSrcCd);
		buyBackPolicyVO = new BuyBackPolicyVO();
		
		// The buyout service receives no system source code, unlike the other update services.
		buyoutPolicyUpdateService = new BuyoutPolicyUpdateService(
				par_theConnection, par_AuditTrailId);
		buyoutPolicyVO = new BuyoutPolicyVO();
		buyoutPolicyBean = new BuyoutPolicyBean(par_theConnection);
		
		userPolTpaRmbrsmntVO2 = new PolTpaRmbrsmntVO();
		userPolicyLayerRuleVO2 = new PolicyLayerRuleVO();
		subPolTpaRmbrsmntVO1 = new PolTpaRmbrsmntVO();
		subPolTpaRmbrsmntVO2 = new PolTpaRmbrsmntVO();		
		subPolicyLayerRuleVO1 = new PolicyLayerRuleVO();
		subPolicyLayerRuleVO2 = new PolicyLayerRuleVO();
		
		policyHistoryUpdateService = new PolicyHistoryUpdateService(theConnection, auditTrailId, polSystemSrcCd);
		userPolicyHistoryVO = new  PolicyHistoryVO();
		policyHistoryBean = new PolicyHistoryBean(theConnection);
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(theConnection);
		policyClientVO = new PolicyClientVO();
		policyClientVOArl =  new ArrayList();
		
	}//End of method PolLayerRuleUpdateHelper
	
	
	/*
	 * add New Rule
	 */
	public void addNewRule(PolicyLayerRuleVO par_userPolicyLayerRuleVO1,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO1) throws Exception {

		// Creates a new rule: the given rule VO and its PolTpaRmbrsmnt rows are written as they
		// are, so the VO must already carry its layer sequence, floor and ceiling. A layer 2 is
		// then built above it unless the coverage is G with a ceiling of 999999999999, both are
		// repeated for the sub-policies of a master policy, and PUCs are recalculated last.
		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO1;
		userPolTpaRmbrsmntVO1 = par_userPolTpaRmbrsmntVO1;
		policyClientVOArl.clear();
		//setting addRuleFlag to true if new rule is added
		addRuleFlag = true;

		// Access User Inputs
		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		// Type, subtype and coverage are trimmed as they are copied into fields; a null value in
		// any of them throws here.
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());
		setCoverageTypeCd(userPolicyLayerRuleVO1.getCoverageTypeCd().trim());
		
		// For a STATE rule the subtype may hold text such as AB/CD; only the part before the first
		// slash, AB, is stored in both VOs, while layerRuleSubType keeps the full text so it can
		// be put back at the end. A subtype without a slash is kept whole.
		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())) {
			userPolicyLayerRuleVO1.getPolicyLayerRulePK()
					.setPolRuleSubtypCd(layerRuleSubType.split("/")[0]);
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		}

		// Adding PolicyLayerRule details in PolicyLayerRule table
		polLayerRuleUpdateService.create(userPolicyLayerRuleVO1);

		// Creating criteria to get tpaId and clientCd from Policy_Client table
		policyClientBean.findActiveRow(policyNo, policyEfctvDt);
		// Emptied right before the client loop fills it, so the list holds exactly this policy's
		// active clients when createLayer2 reads it.
		policyClientVOArl.clear();

		// Inserting the user Entered value into PolTpaRmbrsmnt table
		while (policyClientBean.next()) {
			// Each active client sets tpaId and client code on the same PolTpaRmbrsmnt VO before
			// the insert, giving one row per client with a nonblank code; a client with a blank
			// code writes no row but is still added to the list.
			policyClientVO = policyClientBean.getPolicyClientVO();
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(
					policyClientVO.getTpaId());
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(
					policyClientVO.getClientCd());
			policyClientVOArl.add(policyClientVO.createClone());
			if (!userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd()
					.trim().equals("")) {
				polTpaRmbrsmntUpdateService.create(userPolTpaRmbrsmntVO1);
			}
		}//End of while loop

		// Taken after the client loop, so the sub-policy VOs start with the cut STATE subtype and
		// the last client's keys; processSubPolicyAddNewRule replaces the policy and client keys
		// per sub-policy.
		subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
		subPolTpaRmbrsmntVO1 = userPolTpaRmbrsmntVO1.createClone();
		// History is written for STATE and MJC rules only, while the subtype is still cut; other
		// rule types add no history entry here.
		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			createPolicyRuleHistory((short)0, TpairConstants.EVENT_CODE_STATE_RULE_CREATED, TpairConstants.EVENT_DS_STATE_RULE_CREATED);
			
		}else if("MJC".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			createPolicyRuleHistory((short)0, TpairConstants.EVENT_CODE_MJC_RULE_CREATED, TpairConstants.EVENT_DS_MJC_RULE_CREATED);
			
		}
		
		// Logic for Layer 2
		if (!userPolicyLayerRuleVO1.getCoverageTypeCd().trim().equalsIgnoreCase("G")
				|| (userPolicyLayerRuleVO1.getCoverageTypeCd().trim().equalsIgnoreCase("G") && ((userPolicyLayerRuleVO1
						.getLayerCeilingAm() != Double
						.parseDouble("999999999999"))))) {
			// Skipped only when coverage is G and the ceiling equals 999999999999. E.g. coverage G
			// with ceiling 500000 gets a layer 2 with floor 500000.01, and any non-G coverage gets
			// a layer 2 whatever its ceiling.
			createLayer2(userPolicyLayerRuleVO1, userPolTpaRmbrsmntVO1);
		}
		//Determining if the given policy is a Master Policy or not
		isMasterPolicy(policyNo, policyEfctvDt);
		// Must follow createLayer2, which leaves in subPolicyLayerRuleVO2 and subPolTpaRmbrsmntVO2
		// the layer-2 data the sub-policy loop writes under each sub-policy key.
		if (isMasterPolicyFlag == true) {
			processSubPolicyAddNewRule();
		}
		
		// Puts the full subtype text back on the caller's VO once every write using the cut value
		// is done.
		if("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			userPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		}
		
		// Recalculated last, after all rule and PolTpaRmbrsmnt rows exist; createLayer2 and the
		// sub-policy loop already made their own updatePUCs calls.
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyEfctvDt());
	}// End of addNewRule method
	
	/*
	 * 
	 * isMasterPolicy method is being Used to Determine is the Given Policy is MasterPolicy or not
	 */
	public void isMasterPolicy(int par_PolicyNo,Date par_PolicyEfctvDt) throws Exception{

		// Sets isMasterPolicyFlag from the active policy row: true for type MASTERPOL or
		// EMPLEASING in any letter case after trimming, false for any other type. When no active
		// row is found the flag keeps the value from the previous call on this instance, false on
		// a new one.
		if (policyBean.findActiveRow(par_PolicyNo, par_PolicyEfctvDt)) {
			//checking to see is policyType is "MasterPol" or not
			if( "MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO()
					.getPolicyTypeCd().trim()) || "EMPLEASING".equalsIgnoreCase(policyBean.getPolicyVO()
							.getPolicyTypeCd().trim())){
				
				isMasterPolicyFlag = true;
				}else{
					isMasterPolicyFlag = false;
				} 	
			}//End of if condition
	}//End of isMasterPolicy method
	
		
	/**
	 * For each sub-policy of the master, writes the layer-1 rule and its PolTpaRmbrsmnt rows under
	 * the sub-policy key, then the layer-2 rule and rows under the same condition addNewRule uses,
	 * then updates that sub-policy's PUCs. It reads coverageTypeCd, layerCeilingAm and the
	 * sub-policy VOs that addNewRule and createLayer2 prepared, so it depends on addNewRule having
	 * run first on this instance.
	 */
	public void processSubPolicyAddNewRule() throws Exception {

		// The sub-policies are found by the master's policyNo and effective date fields, not by
		// the sub-policy VOs.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			subPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			
			polLayerRuleUpdateService.create(subPolicyLayerRuleVO1);

			// Creating criteria to get tpaId and clientCd
			policyClientBean.findActiveRow(subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getPolicyNo(), subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
			// Rebuilt for each sub-policy so the layer-2 rows below use that sub-policy's own
			// clients, not the master's.
			policyClientVOArl.clear();
			while (policyClientBean.next()) {
				policyClientVO = policyClientBean.getPolicyClientVO();
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(policyClientVO.getTpaId());
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(policyClientVO.getClientCd());
				// A blank client code skips the insert; the client is still added to the list
				// below, and the layer-2 loop skips it again.
				if (!subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd().trim().equals("")) {
					polTpaRmbrsmntUpdateService.create(subPolTpaRmbrsmntVO1);
				}
				policyClientVOArl.add(policyClientVO.createClone());
			}

			// Processing Layer 2 Data
			if (!coverageTypeCd.trim().equalsIgnoreCase("G") || (coverageTypeCd.trim().equalsIgnoreCase("G") && layerCeilingAm != Double
					.parseDouble("999999999999"))) {
				subPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
				subPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
				subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
				subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
				polLayerRuleUpdateService.create(subPolicyLayerRuleVO2);
				// One layer-2 PolTpaRmbrsmnt row per client captured for this sub-policy; all
				// other fields come from the master's layer-2 VO taken in createLayer2.
				policyClientVOItr = policyClientVOArl.iterator();
				while (policyClientVOItr.hasNext()) {
					policyClientVO = (PolicyClientVO) policyClientVOItr.next();
					subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setTpaId(
							policyClientVO.getTpaId());
					subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setClientCd(
							policyClientVO.getClientCd());
					if (!subPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK()
							.getClientCd().trim().equals("")) {
						polTpaRmbrsmntUpdateService.create(subPolTpaRmbrsmntVO2);
					}

				}// End of inner while loop
			}//END OF IF CONDITION

			// Applicable Puc Update
			defaultPUCUpdateHelper.updatePUCs(
					subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());

		}// End of outer while loop

	}// End of processSubPolicyAddNewRule method
	
	/*
	 * Method to create Layer Number 2
	 */
	public void createLayer2(PolicyLayerRuleVO par_userPolicyLayerRuleVO1,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO1) throws Exception {

		// Builds and writes layer 2 from the fields and the layer-1 VO: layer sequence 2, a floor
		// just above the layer-1 ceiling, ceiling 999999999999, and null flags for assumed
		// company, buyback, buyout, excess expense percent and expense type. The keys copied from
		// par_userPolTpaRmbrsmntVO1 are replaced by each client in policyClientVOArl, so the
		// caller must fill that list first; an empty list writes the rule row but no
		// PolTpaRmbrsmnt rows.
		userPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyNo(policyNo);
		userPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolicyEfctvDt(
				policyEfctvDt);
		userPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolRuleTypCd(
				layerRuleType);
		// STATE subtypes are cut at the first slash as in addNewRule; the field itself still holds
		// the full text.
		if (layerRuleType.trim().equalsIgnoreCase("STATE")) {
			userPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		} else {
			userPolicyLayerRuleVO2.getPolicyLayerRulePK().setPolRuleSubtypCd(
					layerRuleSubType);
		}
		// Layer sequence 2 is set whatever the sequence of the layer passed in.
		userPolicyLayerRuleVO2.getPolicyLayerRulePK().setLayerSqn((short) 2);
		// E.g. a layer-1 ceiling of 250000 gives a layer-2 floor of 250000.01.
		userPolicyLayerRuleVO2.setLayerFloorAm(par_userPolicyLayerRuleVO1
				.getLayerCeilingAm() + 0.01);
		userPolicyLayerRuleVO2.setLayerCeilingAm(Double
				.parseDouble("999999999999"));
		// Assignee and original source system are fixed literals for every layer 2 built here.
		userPolicyLayerRuleVO2.setLayerAssignedTo("AIGVS");
		userPolicyLayerRuleVO2.setOrigSystemSrcCd("FUSION");
		userPolicyLayerRuleVO2.setAssumedCoNoNull(true);
		userPolicyLayerRuleVO2.setBuybackPolicyNoNull(true);
		userPolicyLayerRuleVO2.setBuyoutPolicyNoNull(true);
		userPolicyLayerRuleVO2.setExcessExpensePcNull(true);
		userPolicyLayerRuleVO2.setExpenseTypeCdNull(true);
		polLayerRuleUpdateService.create(userPolicyLayerRuleVO2);

		// Layer-2 rule data for the sub-policy loop is taken right after the insert.
		subPolicyLayerRuleVO2 = userPolicyLayerRuleVO2.createClone();
		// adding data to PolTpaRmbrsmnt Table

		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyNo(policyNo);
		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolicyEfctvDt(
				policyEfctvDt);
		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolRuleTypCd(
				layerRuleType);
		if (layerRuleType.trim().equalsIgnoreCase("STATE")) {
			userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		} else {
			userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType);
		}
		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setLayerSqn((short) 2);
		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setTpaId(
				par_userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getTpaId());
		userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setClientCd(
				par_userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd());
		// Layer-2 PolTpaRmbrsmnt rows are written with a null payment plan and no prepaid
		// instalment code.
		userPolTpaRmbrsmntVO2.setPaymentPlanNull(true);
		userPolTpaRmbrsmntVO2.setPrepaidInstlmntCd(null);
		// Reimbursement type is read from the layer-1 VO held in the field, not the parameter: 03
		// when its loss payment plan code equals PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING,
		// otherwise 04. In both callers the field and the parameter are the same object.
		if (userPolTpaRmbrsmntVO1.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
			userPolTpaRmbrsmntVO2
					.setReimbrsmntTypeCd("03");
		} else {
			userPolTpaRmbrsmntVO2
					.setReimbrsmntTypeCd("04");
		}

		// Valuation runs from what DateRoutine.getLastDateOfMonth returns for the policy effective
		// date to TpairConstants.DEFAULT_EXP_DATE.
		userPolTpaRmbrsmntVO2.setValuationEfctvDt(DateRoutine
				.getLastDateOfMonth(policyEfctvDt));
		userPolTpaRmbrsmntVO2
				.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		policyClientVOItr = policyClientVOArl.iterator();
		while (policyClientVOItr.hasNext()) {
			policyClientVO = (PolicyClientVO) policyClientVOItr.next();
			userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setTpaId(
					policyClientVO.getTpaId());
			userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().setClientCd(
					policyClientVO.getClientCd());
			if (!userPolTpaRmbrsmntVO2.getPolTpaRmbrsmntPK().getClientCd()
					.trim().equals("")) {
				polTpaRmbrsmntUpdateService.create(userPolTpaRmbrsmntVO2);
			}

		}

		// The master's PUCs are recalculated here as well as by the calling entry point.
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO2.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO2.getPolicyLayerRulePK()
						.getPolicyEfctvDt());

		// Creating clone object to add layer2 for sub policy
		subPolTpaRmbrsmntVO2 = userPolTpaRmbrsmntVO2.createClone();

	}// End of createLayer2 method
	
	/*
	 * Add Layer 1 
	 */
	public void addLayer1(PolicyLayerRuleVO par_userPolicyLayerRuleVO,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO) throws Exception {

		// Adds a layer by calling shiftLayers and then create on the same VO, so existing rows are
		// moved before the new row goes in, then writes one PolTpaRmbrsmnt row per active client
		// with a nonblank code. Unlike addNewRule and addNewLayer it does no STATE subtype cut,
		// writes no history and builds no layer 2.
		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO;
		userPolTpaRmbrsmntVO1 = par_userPolTpaRmbrsmntVO;

		addLayer1Flag = true;

		// Application Entered Values..
		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());
		setCoverageTypeCd(userPolicyLayerRuleVO1.getCoverageTypeCd().trim());

		polLayerRuleUpdateService.shiftLayers(userPolicyLayerRuleVO1);
		polLayerRuleUpdateService.create(userPolicyLayerRuleVO1);
		// Creating criteria to get tpaId and clientCd from Policy_Client table
		policyClientBean.findActiveRow(policyNo, policyEfctvDt);
		// Client codes are trimmed before they go on the key, unlike addNewRule; policyClientVOArl
		// is neither cleared nor filled here.
		while (policyClientBean.next()) {
			policyClientVO = policyClientBean.getPolicyClientVO();
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(
					policyClientVO.getTpaId());
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(
					policyClientVO.getClientCd().trim());
			if (!userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd()
					.trim().equals("")) {
				polTpaRmbrsmntUpdateService.create(userPolTpaRmbrsmntVO1);
			}
		}
		
		//Determining if the given policy is a Master Policy
		isMasterPolicy(policyNo, policyEfctvDt);
		//If the given policy is Master Policy, shift/update its subpolicies layers
		if (isMasterPolicyFlag == true) {
			// The sub-policy VOs are taken only for a master policy and after the client loop, so
			// they carry the last client's keys until the sub-policy loop replaces them.
			subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
			subPolTpaRmbrsmntVO1 = userPolTpaRmbrsmntVO1.createClone();
			processSubPolicyAddLayer1();
		}

		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt());
	}// End of addLayer1 method

	/*
	 * Method to shift down subpolicy layers by one rows and then add the layer 1
	 * in subpolicy
	 */
	private void processSubPolicyAddLayer1() throws Exception {

		// For each sub-policy: move the VOs to its key, shift and insert the rule, write
		// PolTpaRmbrsmnt rows for its active clients, then update its PUCs.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			polLayerRuleUpdateService.shiftLayers(subPolicyLayerRuleVO1);
			polLayerRuleUpdateService.create(subPolicyLayerRuleVO1);

			// Creating criteria to get the tpaId and clientCd
			policyClientBean.findActiveRow(subPolTpaRmbrsmntVO1
					.getPolTpaRmbrsmntPK().getPolicyNo(),
					subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK()
							.getPolicyEfctvDt());
			while (policyClientBean.next()) {
				policyClientVO = policyClientBean.getPolicyClientVO();
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(
						policyClientVO.getTpaId());
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(
						policyClientVO.getClientCd().trim());
				if (!subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd()
						.trim().equals("")) {
					polTpaRmbrsmntUpdateService.create(subPolTpaRmbrsmntVO1);
				}
			}

			defaultPUCUpdateHelper.updatePUCs(subPolicyLayerRuleVO1
					.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());

		}
	}// End of processSubPolicyAddLayer1 method


	
	/*
	 * Method called while adding the New Layer to existing Layer's
	 */
	public void addNewLayer(PolicyLayerRuleVO par_userPolicyLayerRuleVO,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO) throws Exception {

		// Adds a layer to an existing set. A ceiling other than 999999999999 calls shiftLayers; a
		// ceiling equal to it raises the floor by 0.01 and calls createAboveLayers instead. Then
		// it writes the rule, the PolTpaRmbrsmnt rows with excess-layer processing, a LAYER_ADDED
		// history entry, the sub-policy copies and, for insured STD layers 1 and 2, the buyback or
		// buyout row.
		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO;
		userPolTpaRmbrsmntVO1 = par_userPolTpaRmbrsmntVO;

		addLayerFlag = true;

		// Access User Inputs
		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());
		setCoverageTypeCd(userPolicyLayerRuleVO1.getCoverageTypeCd().trim());
		
		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())) {
			userPolicyLayerRuleVO1.getPolicyLayerRulePK()
					.setPolRuleSubtypCd(layerRuleSubType.split("/")[0]);
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		}

		// Shift Down Later Number(s) by 1
		if (userPolicyLayerRuleVO1.getLayerCeilingAm() != Double
				.parseDouble("999999999999")) {
			polLayerRuleUpdateService.shiftLayers(userPolicyLayerRuleVO1);
		} else {
			// E.g. a floor of 100000 becomes 100000.01 before the insert; the sub-policy VOs are
			// taken after this, so they receive the raised floor and processSubPolicyAddLayer does
			// not add 0.01 again.
			userPolicyLayerRuleVO1.setLayerFloorAm(userPolicyLayerRuleVO1
					.getLayerFloorAm() + 0.01);
			polLayerRuleUpdateService.createAboveLayers(userPolicyLayerRuleVO1);
		}

		// The insert follows the shiftLayers or createAboveLayers call in both branches.
		polLayerRuleUpdateService.create(userPolicyLayerRuleVO1);
		// Creating criteria to get tpaId and clientCd from Policy_Client table
		policyClientBean.findActiveRow(policyNo, policyEfctvDt);
		
		while (policyClientBean.next()) {
			policyClientVO = policyClientBean.getPolicyClientVO();
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(
					policyClientVO.getTpaId());
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(
					policyClientVO.getClientCd().trim());
			
			if (!userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd()
					.trim().equals("")) {
				polTpaRmbrsmntUpdateService.create(userPolTpaRmbrsmntVO1);
				// Runs right after each insert while the VO still holds that client's keys; the
				// sub-policy loop does not call it, so only the master gets this step.
				polTpaRmbrsmntUpdateService.processExcessLayerForAddChangePTR(userPolTpaRmbrsmntVO1);
			
			}
		
		}//End of while loop
		// Written after all PolTpaRmbrsmnt rows, with the STATE subtype still cut.
		createPolicyRuleHistory((short) 0, TpairConstants.EVENT_CODE_LAYER_ADDED, TpairConstants.EVENT_DS_LAYER_ADDED);
		
		//Determining if the given policy is a Master Policy
		isMasterPolicy(policyNo, policyEfctvDt);
		if (isMasterPolicyFlag == true) {
			subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
			subPolTpaRmbrsmntVO1 = userPolTpaRmbrsmntVO1.createClone();
			processSubPolicyAddLayer();
		}
		
		// Create or update BUYBACK_POLICY / BUYOUT_POLICY rows for insured STD layers 1 and 2
		if (userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim().equals("STD") && (userPolicyLayerRuleVO1.getLayerAssignedTo().equalsIgnoreCase("INSURED"))){
			// STD is compared exactly after trimming and the assignee in any case. If both a
			// buyback and a buyout number are set, only the buyback row is processed; layers above
			// 2 and other rule types or assignees touch neither.
			if (userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn() == 1 || userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn() == 2){
				if(userPolicyLayerRuleVO1.getBuybackPolicyNo()!=0){
					
					processBuybackPolicy(userPolicyLayerRuleVO1);
				}else if(userPolicyLayerRuleVO1.getBuyoutPolicyNo()!=0){
					processBuyoutPolicy(userPolicyLayerRuleVO1);
				}
			}
		}
		
		if("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			userPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		}
		
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt());
	}// End of addNewLayer method

	/*
	 * processSubPolicyAddLayer method is called if the User wants to add Layer
	 * in subpolicy to add 
	 */
	private void processSubPolicyAddLayer() throws Exception {

		// Uses the ceiling of the cloned VO to choose shiftLayers or createAboveLayers as the
		// master did; PolTpaRmbrsmnt rows here get no excess-layer processing.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			if (subPolicyLayerRuleVO1.getLayerCeilingAm() != Double
					.parseDouble("999999999999")) {
				polLayerRuleUpdateService.shiftLayers(subPolicyLayerRuleVO1);
			} else {
				polLayerRuleUpdateService.createAboveLayers(subPolicyLayerRuleVO1);
			}

			polLayerRuleUpdateService.create(subPolicyLayerRuleVO1);
			
			// Creating criteria to get the tpaId and clientCd
			policyClientBean.findActiveRow(subPolTpaRmbrsmntVO1
					.getPolTpaRmbrsmntPK().getPolicyNo(),
					subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK()
							.getPolicyEfctvDt());
			while (policyClientBean.next()) {
				policyClientVO = policyClientBean.getPolicyClientVO();
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setTpaId(
						policyClientVO.getTpaId());
				subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setClientCd(
						policyClientVO.getClientCd().trim());
				if (!subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().getClientCd()
						.trim().equals("")) {
					polTpaRmbrsmntUpdateService.create(subPolTpaRmbrsmntVO1);
				}
			}

			defaultPUCUpdateHelper.updatePUCs(subPolicyLayerRuleVO1
					.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());

		}
	}// End of processSubPolicyAddLayer method

	/*
	 * Update Rule
	 */
	public void updateRule(PolicyLayerRuleVO par_userPolicyLayerRuleVO)
			throws Exception {
		

		// Updates one existing layer rule. The stored row is read before any write because its
		// ceiling decides whether a layer 2 must now be built and its buyback/buyout numbers
		// decide whether those rows are deleted, created or updated. Only the layer-rule row
		// itself is updated; PolTpaRmbrsmnt rows are written only when a layer 2 is built.
		changeLayerFlag = true;
		// True when the stored layer's ceiling equalled 999999999999 before this update.
		boolean createLayer2Flag = false;

		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO;

		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());
		setCoverageTypeCd(userPolicyLayerRuleVO1.getCoverageTypeCd().trim());
		 
		// Kept for populateBuyoutPolicyVOForDelete, which may run below through
		// processDeleteBuyoutPolicy.
		coverageType = userPolicyLayerRuleVO1.getCoverageTypeCd().trim();

		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())) {
			userPolicyLayerRuleVO1.getPolicyLayerRulePK()
					.setPolRuleSubtypCd(layerRuleSubType.split("/")[0]);
		}
		// Looks up the stored row with the cut subtype; when none is found, buyback and buyout
		// rows are left alone and createLayer2Flag stays false, but the update below still runs.
		if (polLayerRuleBean.findCurrentRule(policyNo, policyEfctvDt,
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn(),
				layerRuleType,
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolRuleSubtypCd())) {

			if (polLayerRuleBean.getPolicyLayerRuleVO().getLayerCeilingAm() == Double
					.parseDouble("999999999999")) {
				createLayer2Flag = true;
			}
			
			if (userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim().equals("STD")
					&& userPolicyLayerRuleVO1.getLayerAssignedTo().equalsIgnoreCase("INSURED")){
					
				if(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn()==1 || userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn()==2){
					
					// Captured before the buyback calls, because processDeleteBuybackPolicy runs
					// findCurrentRule for the sibling layer on the same polLayerRuleBean, after
					// which getPolicyLayerRuleVO answers for that sibling instead of the stored
					// row.
					int storedBuyoutPolicyNo = polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyNo();
					// A stored number with a new value of zero goes to the delete path, which
					// drops the row or rewrites its flags; a nonzero new number creates or updates
					// the row; zero in both does nothing.
					if(polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyNo()!=0 && userPolicyLayerRuleVO1.getBuybackPolicyNo()==0){
						// Delete rows from BUYBACK_POLICY if required
						processDeleteBuybackPolicy(userPolicyLayerRuleVO1);
					}else if(userPolicyLayerRuleVO1.getBuybackPolicyNo()!=0){
						processBuybackPolicy(userPolicyLayerRuleVO1);
					}
					if(storedBuyoutPolicyNo!=0 && userPolicyLayerRuleVO1.getBuyoutPolicyNo()==0){
						// Delete rows from BUYOUT_POLICY if required
						
						processDeleteBuyoutPolicy(userPolicyLayerRuleVO1);
					}else if(userPolicyLayerRuleVO1.getBuyoutPolicyNo()!=0){
						processBuyoutPolicy(userPolicyLayerRuleVO1);
					}
				}			
			}
		}

		// A new ceiling of 999999999999 gets its floor raised by 0.01 as in addNewLayer, e.g.
		// 300000 becomes 300000.01.
		if (userPolicyLayerRuleVO1.getLayerCeilingAm() == Double
				.parseDouble("999999999999")) {
			userPolicyLayerRuleVO1.setLayerFloorAm(userPolicyLayerRuleVO1
					.getLayerFloorAm() + 0.01);
		}
		// Writes the caller's VO with the cut STATE subtype and any floor change.
		polLayerRuleUpdateService.update(userPolicyLayerRuleVO1);

		// A layer 2 is built only for MJC or STATE rules with coverage G, a new ceiling other than
		// 999999999999, layer sequence 1 and a stored ceiling of 999999999999. E.g. layer 1
		// changed from 999999999999 to 750000 gets a layer 2 with floor 750000.01.
		if (layerRuleType.equalsIgnoreCase("MJC")
				|| layerRuleType.equalsIgnoreCase("STATE")) {
			
			if (userPolicyLayerRuleVO1.getCoverageTypeCd().equalsIgnoreCase(
					"G")
					&& userPolicyLayerRuleVO1.getLayerCeilingAm() != Double
							.parseDouble("999999999999")) {
				if (createLayer2Flag == true
						&& userPolicyLayerRuleVO1.getPolicyLayerRulePK()
								.getLayerSqn() == 1) {
					// Looks up the layer-1 PolTpaRmbrsmnt row by policy, rule type, cut subtype
					// and layer sequence.
					polTpaRmbrsmntBean
							.findActiveRow(
									policyNo,
									policyEfctvDt,
									layerRuleType,
									userPolicyLayerRuleVO1
											.getPolicyLayerRulePK()
											.getPolRuleSubtypCd(),
									userPolicyLayerRuleVO1
											.getPolicyLayerRulePK()
											.getLayerSqn());
					// Only the first row found serves as the layer-2 template; with none found no
					// layer 2 is built.
					if (polTpaRmbrsmntBean.next()) {
						userPolTpaRmbrsmntVO1 = polTpaRmbrsmntBean
								.getPolTpaRmbrsmntVO();
						// Get tpaId and ClientCd for the policy
						policyClientBean.findActiveRow(policyNo, policyEfctvDt);
						// Refilled because createLayer2 writes its PolTpaRmbrsmnt rows from this
						// list.
						policyClientVOArl.clear();
						while (policyClientBean.next()) {
							policyClientVO = policyClientBean
									.getPolicyClientVO();
							policyClientVOArl.add(policyClientVO.createClone());
						}

						createLayer2(userPolicyLayerRuleVO1,
								userPolTpaRmbrsmntVO1);
					}
				}
			}

		}

		// Determining if the given policy is a Master Policy
		isMasterPolicy(policyNo, policyEfctvDt);
		// Sub-policies receive the same layer-rule update only; no layer 2, PolTpaRmbrsmnt or
		// buyback/buyout work is done for them.
		if (isMasterPolicyFlag == true) {
			subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
			processSubPolicyUpdateRule();
		}
		if("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			userPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		}
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt());

	}// End of updateRule method

	/*
	 * processSubPolicyUpdateRule method is being Used to Update the
	 * SubPolicyUpdateRule if Subpolicy is present
	 */
	private void processSubPolicyUpdateRule() throws Exception {

		// Writes the master's cloned VO, floor change and cut subtype included, under each
		// sub-policy key, then updates that sub-policy's PUCs.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			polLayerRuleUpdateService.update(subPolicyLayerRuleVO1);

			defaultPUCUpdateHelper.updatePUCs(subPolicyLayerRuleVO1
					.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());

		}
	}// End of processSubPolicyUpdateRule method

	/*
	 * Delete layer
	 */
	public void deleteLayer(PolicyLayerRuleVO par_userPolicyLayerRuleVO,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO) throws Exception {
		
		// Deletes one layer: its current PolTpaRmbrsmnt rows first, then any buyback or buyout row
		// tied to an insured layer 1 or 2, then the rule row, history, the sub-policies and
		// finally shiftDeleteLayers on the master. The buyback/buyout check must read the stored
		// rule before polLayerRuleUpdateService.delete removes it.
		deleteFlag = true;

		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO;
		userPolTpaRmbrsmntVO1 = par_userPolTpaRmbrsmntVO;

		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());


		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())) {
			userPolicyLayerRuleVO1.getPolicyLayerRulePK()
					.setPolRuleSubtypCd(layerRuleSubType.split("/")[0]);
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		}

		// Every current PolTpaRmbrsmnt row of this exact layer is deleted through
		// deleteLayerByVersion, one per loop pass.
		polTpaRmbrsmntBean.findAllCurrentRulesByPolicyLayer(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt(), userPolicyLayerRuleVO1
						.getPolicyLayerRulePK().getPolRuleTypCd(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolRuleSubtypCd(), userPolicyLayerRuleVO1
						.getPolicyLayerRulePK().getLayerSqn());

		while (polTpaRmbrsmntBean.next()) {
			tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			
			polTpaRmbrsmntUpdateService.deleteLayerByVersion(tablePolTpaRmbrsmntVO);
		}//end of while loop

		if (polLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyEfctvDt(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolRuleSubtypCd())) {

			tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			// Rule type is not tested here; processDeleteBuybackPolicy and
			// processDeleteBuyoutPolicy act only when rule type and subtype are both STD. Buyback
			// is handled in preference to buyout, as in addNewLayer.
			if (tablePolicyLayerRuleVO.getLayerAssignedTo().trim()
					.equalsIgnoreCase("INSURED")
					&& (tablePolicyLayerRuleVO.getPolicyLayerRulePK()
							.getLayerSqn() == 1 || tablePolicyLayerRuleVO
							.getPolicyLayerRulePK().getLayerSqn() == 2)) {
					// The called method runs another findCurrentRule on polLayerRuleBean, so it is
					// handed createClone() of the row read here rather than the bean's own VO.
					if(tablePolicyLayerRuleVO.getBuybackPolicyNo()!=0){
						processDeleteBuybackPolicy(tablePolicyLayerRuleVO.createClone());
				}else if(tablePolicyLayerRuleVO.getBuyoutPolicyNo()!=0){
					// The stored coverage is recorded for populateBuyoutPolicyVOForDelete;
					// processDeleteBuyoutPolicy replaces it with layer 1's coverage when layer 2
					// is removed and layer 1 is found.
					coverageType = tablePolicyLayerRuleVO.getCoverageTypeCd();
					processDeleteBuyoutPolicy(tablePolicyLayerRuleVO.createClone());
				}

			}
		}

		// Deletes the layer named by the user's VO, which still carries the cut STATE subtype.
		polLayerRuleUpdateService.delete(userPolicyLayerRuleVO1);
		//setting the value for policyhistory screen
		createPolicyRuleHistory((short)0, TpairConstants.EVENT_CODE_LAYER_DELETED, TpairConstants.EVENT_DS_EXCESS_LAYER_DELETED);
		
		// Determining if the given policy is a Master Policy
		isMasterPolicy(policyNo, policyEfctvDt);
		if (isMasterPolicyFlag == true) {
			subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
			subPolTpaRmbrsmntVO1 = userPolTpaRmbrsmntVO1.createClone();
			processSubPolicyDeleteLayer();
		}
		
		// The master's remaining layers are shifted after every sub-policy is done, whereas each
		// sub-policy shifts inside its own loop pass.
		polLayerRuleUpdateService.shiftDeleteLayers(userPolicyLayerRuleVO1);
		if("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			userPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		}
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt());

	}// End of deleteLayer method
	
	/*
	 * processSubPolicyDeleteLayer method is called in deleteLayer to perform deletion operation
	 * in the Subpolicy
	 */
	private void processSubPolicyDeleteLayer() throws Exception {

		// For each sub-policy: delete the layer's current PolTpaRmbrsmnt rows, delete the rule,
		// shift the remaining layers, then update PUCs. No buyback, buyout or history work is done
		// for sub-policies.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			polTpaRmbrsmntBean.findAllCurrentRulesByPolicyLayer(subPolicyLayerRuleVO1
								.getPolicyLayerRulePK().getPolicyNo(),
								subPolicyLayerRuleVO1.getPolicyLayerRulePK()
										.getPolicyEfctvDt(), subPolicyLayerRuleVO1
										.getPolicyLayerRulePK().getPolRuleTypCd(),
										subPolicyLayerRuleVO1.getPolicyLayerRulePK()
										.getPolRuleSubtypCd(), subPolicyLayerRuleVO1
										.getPolicyLayerRulePK().getLayerSqn());
			while (polTpaRmbrsmntBean.next()) {
					tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
					//deleting the layer by version
					polTpaRmbrsmntUpdateService.deleteLayerByVersion(tablePolTpaRmbrsmntVO);
			}
			polLayerRuleUpdateService.delete(subPolicyLayerRuleVO1);
			polLayerRuleUpdateService.shiftDeleteLayers(subPolicyLayerRuleVO1);

			defaultPUCUpdateHelper.updatePUCs(
					subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());
		}
	}// End of processSubPolicyDeleteLayer method

	/*
	 * deleteRule
	 */
	public void deleteRule(PolicyLayerRuleVO par_userPolicyLayerRuleVO,
			PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO) throws Exception {
		// Deletes a whole rule across all its layers: every PolTpaRmbrsmnt row and every
		// layer-rule row found for the policy, rule type and subtype is deleted, then STATE and
		// MJC rules get a history entry. Buyback and buyout rows are not touched and no
		// shiftDeleteLayers call is made.
		deleteFlag = true;
		userPolicyLayerRuleVO1 = par_userPolicyLayerRuleVO;
		userPolTpaRmbrsmntVO1 = par_userPolTpaRmbrsmntVO;

		setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
		setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolicyEfctvDt());
		setLayerRuleType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim());
		setLayerRuleSubType(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleSubtypCd().trim());
		setLayerCeilingAm(userPolicyLayerRuleVO1.getLayerCeilingAm());

		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())) {
			userPolicyLayerRuleVO1.getPolicyLayerRulePK()
					.setPolRuleSubtypCd(layerRuleSubType.split("/")[0]);
			userPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(
					layerRuleSubType.split("/")[0]);
		}
		
		// Called without a layer sequence, so rows of every layer of this rule are found.
		polTpaRmbrsmntBean.findByRule(userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyEfctvDt(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolRuleSubtypCd());
		while (polTpaRmbrsmntBean.next()) {
			tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			polTpaRmbrsmntUpdateService.deleteLayerByVersion(tablePolTpaRmbrsmntVO);
						
		}//end of while loop
		
		polLayerRuleBean.findByRule(userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyNo(), userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolicyEfctvDt(),userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolRuleTypCd(),userPolicyLayerRuleVO1
				.getPolicyLayerRulePK().getPolRuleSubtypCd());
		// Each row is deleted through its own stored VO, so every layer of the rule goes, whatever
		// its sequence.
		while(polLayerRuleBean.next()){
			tablePolicyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
			
			polLayerRuleUpdateService.delete(tablePolicyLayerRuleVO);
			
		}//end of while loop
		
		// calling creation of policy History
		if ("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK()
				.getPolRuleTypCd().trim())){
		createPolicyRuleHistory((short)0, TpairConstants.EVENT_CODE_STATE_RULE_DELETED, TpairConstants.EVENT_DS_STATE_RULE_DELETED);
			
		}else if("MJC".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
		createPolicyRuleHistory((short)0, TpairConstants.EVENT_CODE_MJC_RULE_DELETED, TpairConstants.EVENT_DS_MJC_RULE_DELETED);
			
		}
		// Determining if the given policy is a Master Policy
		isMasterPolicy(policyNo, policyEfctvDt);
		if (isMasterPolicyFlag == true) {
			subPolicyLayerRuleVO1 = userPolicyLayerRuleVO1.createClone();
			subPolTpaRmbrsmntVO1 = userPolTpaRmbrsmntVO1.createClone();
			processSubPolicyDeleteRule();
		}
		if("STATE".equalsIgnoreCase(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd().trim())){
			userPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
		}
		defaultPUCUpdateHelper.updatePUCs(
				userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
				userPolicyLayerRuleVO1.getPolicyLayerRulePK()
						.getPolicyEfctvDt());
	}// End of deleteRule method
	
	/*
	 * processSubPolicyDeleteRule method is being Called from delete rule and is used to delete the 
	 * rules from the SubPolicy layer
	 */
	private void processSubPolicyDeleteRule() throws Exception {

		// Repeats the PolTpaRmbrsmnt and layer-rule deletion under each sub-policy key, then
		// updates its PUCs; no history is written for sub-policies.
		subPolicyBean.findSubPolicies(policyNo, policyEfctvDt);
		while (subPolicyBean.next()) {
			SubPolicyVO tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolicyLayerRuleVO1.getPolicyLayerRulePK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyNo(
					tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
			subPolTpaRmbrsmntVO1.getPolTpaRmbrsmntPK().setPolicyEfctvDt(
					tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
			
			polTpaRmbrsmntBean.findByRule(subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyEfctvDt(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleSubtypCd());
			while (polTpaRmbrsmntBean.next()) {
				tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
				polTpaRmbrsmntUpdateService.deleteLayerByVersion(tablePolTpaRmbrsmntVO);
			
			}
			polLayerRuleBean.findByRule(subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyEfctvDt(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd(), subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleSubtypCd());
			while(polLayerRuleBean.next()){
				tablePolicyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
				
				polLayerRuleUpdateService.delete(tablePolicyLayerRuleVO);
						
			}
			defaultPUCUpdateHelper.updatePUCs(
					subPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo(),
					subPolicyLayerRuleVO1.getPolicyLayerRulePK()
							.getPolicyEfctvDt());
		
		}//end of outer while loop

	}// End of processSubPolicyDeleteRule method

	/**
	 * Sets closeout and bankruptcy indicators on the layers findInsuredPolLayrs returns for every
	 * policy under a contract, then recalculates each policy's PUCs. Type C marks closeout; type B
	 * sets bankruptcy from par_bnkrptcyCaptiveIn on layers whose captive flag is Y and from
	 * par_bnkrptcyInsuredIn on the others; type N clears both. Any other type updates no layer,
	 * but PUCs are still recalculated. Local policyNo and policyEfctvDt shadow the fields, which
	 * stay untouched.
	 */
	public void updateCntrctCloseoutBankruptcy(String par_userContractType,
			int par_contractNo, Date par_contractEfctvDt,
			String par_bnkrptcyInsuredIn, String par_bnkrptcyCaptiveIn)
			throws Exception {
		policyBean.findByContractNo(par_contractNo, par_contractEfctvDt);
		while (policyBean.next()) {
			PolicyVO tablePolicyVO = policyBean.getPolicyVO();
			int policyNo = tablePolicyVO.getPolicyNo();
			Date policyEfctvDt = tablePolicyVO.getPolicyEfctvDt();

			polLayerRuleBean.findInsuredPolLayrs(policyNo, policyEfctvDt);
			while (polLayerRuleBean.next()) {
				// The policyLayerRuleVO field is reused for each returned row.
				policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();

				if ("C".equalsIgnoreCase(par_userContractType.trim())) {
					// Only layers whose closeout flag is null or Y are rewritten; e.g. a layer
					// with closeoutIn N keeps it and its bankruptcy flag is not cleared.
					if (policyLayerRuleVO.getCloseoutIn() == null
							|| ("Y".equalsIgnoreCase(policyLayerRuleVO
									.getCloseoutIn().trim()))) {
						policyLayerRuleVO.setCloseoutIn("Y");
						policyLayerRuleVO.setBankruptcyIn(null);
						polLayerRuleUpdateService.update(policyLayerRuleVO);
					}
				} else if ("B".equalsIgnoreCase(par_userContractType.trim()))
				{
					// The same guard for bankruptcy: a layer already at N is skipped. A Y input
					// sets bankruptcy to Y and clears closeout, and any other input clears both.
					if (policyLayerRuleVO.getBankruptcyIn() == null
							|| ("Y".equalsIgnoreCase(policyLayerRuleVO
									.getBankruptcyIn().trim()))) {
						// Captive layers follow the captive input and all others the insured
						// input; e.g. a captive layer with par_bnkrptcyCaptiveIn N has both flags
						// cleared even when the insured input is Y.
						if ("Y".equalsIgnoreCase(policyLayerRuleVO.getCaptiveIn().trim())) {

							if ("Y"
									.equalsIgnoreCase(par_bnkrptcyCaptiveIn
											.trim()))
							{
								policyLayerRuleVO.setBankruptcyIn("Y");
								policyLayerRuleVO.setCloseoutIn(null);
								polLayerRuleUpdateService.update(policyLayerRuleVO);
							} else
							{
								policyLayerRuleVO.setBankruptcyIn(null);
								policyLayerRuleVO.setCloseoutIn(null);
								polLayerRuleUpdateService.update(policyLayerRuleVO);
							}

						}
						else if ("Y".equalsIgnoreCase(par_bnkrptcyInsuredIn
								.trim()))
						{
							policyLayerRuleVO.setBankruptcyIn("Y");
							policyLayerRuleVO.setCloseoutIn(null);
							polLayerRuleUpdateService.update(policyLayerRuleVO);
						} else
						{
							policyLayerRuleVO.setBankruptcyIn(null);
							policyLayerRuleVO.setCloseoutIn(null);
							polLayerRuleUpdateService.update(policyLayerRuleVO);

						}
					}
				}
				else if ("N".equalsIgnoreCase(par_userContractType.trim()))
				{
					// Type N clears both flags on every returned layer, without the null-or-Y
					// guard.
					policyLayerRuleVO.setBankruptcyIn(null);
					policyLayerRuleVO.setCloseoutIn(null);
					polLayerRuleUpdateService.update(policyLayerRuleVO);
				}
			}

			// Recalculated per policy even when no layer was updated.
			defaultPUCUpdateHelper.updatePUCs(tablePolicyVO.getPolicyNo(),
					tablePolicyVO.getPolicyEfctvDt());

		}
	}//end of updateCntrctCloseoutBankruptcy method
	
	/**
	 * Creates or updates the buyback row for the layer's policy number and effective date: an
	 * active row is updated with flags merged from it, otherwise a new row is built from the layer
	 * alone.
	 */
	private void processBuybackPolicy(PolicyLayerRuleVO par_userpolicyLayerRuleVO)
			throws Exception {
		// Buyback_Policy Update
	
		if (buyBackPolicyBean.findActiveRow(par_userpolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo(),
				par_userpolicyLayerRuleVO.getPolicyLayerRulePK()
						.getPolicyEfctvDt())) {
			tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();

			// populateBuyBackPolicyVOForUpdate reads tableBuyBackPolicyVO, so it must be assigned
			// first.
			populateBuyBackPolicyVOForUpdate(par_userpolicyLayerRuleVO);
			userBuyBackPolicyUpdateService.update(buyBackPolicyVO,tableBuyBackPolicyVO);

		} else {
			// Without an active row, the new row carries only the flags this layer sets.
			populateBuyBackPolicyVO(par_userpolicyLayerRuleVO);
			userBuyBackPolicyUpdateService.create(buyBackPolicyVO);
		
		}

	}// end of processBuybackPolicy method

	/**
	 * Removes this layer's share of the buyback row, only for STD/STD rules with an active buyback
	 * row. It checks the sibling layer, 2 for layer 1 and 1 for layer 2: if the sibling has a
	 * buyback number and date the row is kept and rewritten with this layer's flag cleared,
	 * otherwise the row is deleted. Any other layer sequence has no sibling check and deletes the
	 * row.
	 */
	private void processDeleteBuybackPolicy(PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception
	{
		boolean hasLayerAssociation = false;
		
		if (("STD".equalsIgnoreCase(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim())) && ("STD".equalsIgnoreCase(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim())))
		{
			populateBuyBackPolicyPK(par_userpolicyLayerRuleVO);
			
			// Keys come from buyBackPolicyVO as just filled by populateBuyBackPolicyPK.
			if (buyBackPolicyBean.findActiveRow(buyBackPolicyVO.getBuyBackPolicyPK().getPolicyNo(), buyBackPolicyVO.getBuyBackPolicyPK().getPolicyEfctvDt()))
			{
				tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
				
				
				if (par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
				{
					
					// A sibling that exists but has a zero buyback number or null date counts as
					// no association.
					if (polLayerRuleBean.findCurrentRule(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 1, par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
					{
						if (polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyNo() != 0 && polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyEffDt() != null)
							hasLayerAssociation = true;
					}	
				}
				else if (par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1)
				{
					 if (polLayerRuleBean.findCurrentRule(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 2, par_userpolicyLayerRuleVO.
							 getPolicyLayerRulePK().getPolRuleTypCd(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
					 {
						 if (polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyNo() != 0 && polLayerRuleBean.getPolicyLayerRuleVO().getBuybackPolicyEffDt() != null)
								hasLayerAssociation = true;
					 }
				}
				if(!hasLayerAssociation){
					//no association of buyback policy to any other layer
				
					userBuyBackPolicyUpdateService.delete(tableBuyBackPolicyVO);
				}else{
					//association of buyback policy to some other layer so have to update the BuyBack Policy Table
					populateBuyBackPolicyVOForDelete(par_userpolicyLayerRuleVO);
					
					// Id and date come from the stored row, overriding what
					// populateBuyBackPolicyVOForDelete copied from the layer, whose own buyback
					// number may already be zero.
					buyBackPolicyVO.setBuyBackPolicyId(tableBuyBackPolicyVO.getBuyBackPolicyId());
					buyBackPolicyVO.setBuyBackPolicyDt(tableBuyBackPolicyVO.getBuyBackPolicyDt());
					userBuyBackPolicyUpdateService.update(buyBackPolicyVO, tableBuyBackPolicyVO);
					
				
				}
					
			}//end of if loop for find method
		}//end of	 '1' if loop			
	}//end of processDeleteBuybackPolicy method

	/**
	 * Fills only the buyback key; the rest of buyBackPolicyVO keeps earlier values.
	 */
	private void populateBuyBackPolicyPK(PolicyLayerRuleVO par_userpolicyLayerRuleVO) {
		
		buyBackPolicyVO.getBuyBackPolicyPK().setPolicyNo(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.getBuyBackPolicyPK().setPolicyEfctvDt(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
	}
	
	/**
	 * Builds a new buyback row from one layer: sirIn is Y for layer 1 with coverage E,
	 * dedRetAboveSirIn is Y for layer 2 with coverage D, and each is N otherwise.
	 */
	private void populateBuyBackPolicyVO(
			PolicyLayerRuleVO par_userpolicyLayerRuleVO) {

		buyBackPolicyVO.setPolicyNo(par_userpolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(par_userpolicyLayerRuleVO
				.getPolicyLayerRulePK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(par_userpolicyLayerRuleVO
				.getBuybackPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(par_userpolicyLayerRuleVO
				.getBuybackPolicyEffDt());
		buyBackPolicyVO.setPolSystemSrcCd(par_userpolicyLayerRuleVO
				.getPolSystemSrcCd());

		String sirIn = "N";
		String dedRetAboveSirIn = "N";

		// E.g. layer 1 with coverage E gives sirIn Y and dedRetAboveSirIn N; layer 1 with coverage
		// D gives N for both.
		if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
			sirIn = "Y";

		if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
				&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim()
						.equalsIgnoreCase("D")))
			dedRetAboveSirIn = "Y";

		buyBackPolicyVO.setSirIn(((sirIn.equals("Y")) ? "Y" : "N"));
		buyBackPolicyVO.setDedRetAboveSirIn(((dedRetAboveSirIn.equals("Y")) ? "Y" : "N"));

	}

/**
 * Creates or updates the buyout row for the layer's policy number and effective date. Unlike the
 * buyback path it looks up with find rather than findActiveRow, and the update call takes only the
 * new VO.
 */
private void processBuyoutPolicy(PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception
{
	
		populateBuyOutPolicyPK(par_userpolicyLayerRuleVO);
		
		// populateBuyOutPolicyPK must run first because this lookup reads its keys from
		// buyoutPolicyVO.
		if (buyoutPolicyBean.find(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo(), buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()))
		{
			tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
			populateBuyoutPolicyVOForUpdate(par_userpolicyLayerRuleVO);
			// Only the new VO is passed, so the flags merged by populateBuyoutPolicyVOForUpdate
			// are what gets written.
			buyoutPolicyUpdateService.update(buyoutPolicyVO);
			
		}
		else
		{
			populateBuyoutPolicyVO(par_userpolicyLayerRuleVO);
			buyoutPolicyUpdateService.create(buyoutPolicyVO);
			
		}	


}// end of processBuyoutPolicy method

/**
 * The same sibling check as processDeleteBuybackPolicy for buyout rows, with two additions: when
 * the sibling keeps a buyout, its four claim indicators are copied onto buyoutPolicyVO, and when
 * layer 2 is removed and layer 1 is found, layer 1's coverage replaces coverageType before
 * populateBuyoutPolicyVOForDelete reads it.
 */
private void processDeleteBuyoutPolicy(PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception
{
	boolean hasLayerAssociation = false;
	
	if (("STD".equalsIgnoreCase(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim())) && ("STD".equalsIgnoreCase(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim())))
	{
		populateBuyOutPolicyPK(par_userpolicyLayerRuleVO);
		
		if (buyoutPolicyBean.find(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo(), buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()))
		{
			tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
		
			if (par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
			{
				
				if (polLayerRuleBean.findCurrentRule(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 1, par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
				{
					coverageType = polLayerRuleBean.getPolicyLayerRuleVO().getCoverageTypeCd();
				
					if (polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyNo() != 0 && polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyEffDt() != null)
					{
						hasLayerAssociation = true;
						// These indicators reach the update below because
						// populateBuyoutPolicyVOForDelete does not set them.
						buyoutPolicyVO.setOpenClaimsIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutOpenClaimsIn());
						buyoutPolicyVO.setIbnrClaimsIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutIbnrClaimsIn());
						buyoutPolicyVO.setReopenClaimIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutClosedClaimsIn());
						buyoutPolicyVO.setSpecificClaimIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutSpecificClaimsIn());
					}
					
					
				}	
			}
			
			if (par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1)
			{
				 if (polLayerRuleBean.findCurrentRule(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(), 2, par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(), par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd()))
				 {
					 if (polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyNo() != 0 && polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyEffDt() != null)
					 {
						 hasLayerAssociation = true;
						 buyoutPolicyVO.setOpenClaimsIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutOpenClaimsIn());
						 buyoutPolicyVO.setIbnrClaimsIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutIbnrClaimsIn());
						 buyoutPolicyVO.setReopenClaimIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutClosedClaimsIn());
						 buyoutPolicyVO.setSpecificClaimIn(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutSpecificClaimsIn());
					 }
				 }
			}
			
			// With no sibling holding a buyout number and date the stored row is deleted;
			// otherwise it is rewritten with the stored number and date and the flags from
			// populateBuyoutPolicyVOForDelete.
			if(!hasLayerAssociation)
			//no association of BuyOut policy to any other layer
			buyoutPolicyUpdateService.delete(tableBuyoutPolicyVO);
			else{
					
			populateBuyoutPolicyVOForDelete(par_userpolicyLayerRuleVO);
			buyoutPolicyVO.setBuyoutPolicyNo(tableBuyoutPolicyVO.getBuyoutPolicyNo());
			buyoutPolicyVO.setBuyoutPolicyDt(tableBuyoutPolicyVO.getBuyoutPolicyDt());
			buyoutPolicyUpdateService.update(buyoutPolicyVO);	
			}	
		}//end of if loop for find method
	}//end of	 '1' if loop
}//end of processDeleteBuyoutPolicy method

/**
 * Builds a new buyout row from one layer: buyout number, date and the four claim indicators from
 * the layer, valuation dates as in createLayer2, and SIRIn and DedRetAboveSIRIn from the same
 * layer 1 E and layer 2 D rule as the buyback path.
 */
private void populateBuyoutPolicyVO(
		PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception {

	// Key values come from the object get() returns on the layer VO, while the layer sequence
	// below comes from getPolicyLayerRulePK().
	buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(par_userpolicyLayerRuleVO.get().getPolicyNo());
	buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(par_userpolicyLayerRuleVO.get().getPolicyEfctvDt());
	buyoutPolicyVO.setBuyoutPolicyNo(par_userpolicyLayerRuleVO.getBuyoutPolicyNo());
	buyoutPolicyVO.setBuyoutPolicyDt(par_userpolicyLayerRuleVO.getBuyoutPolicyEffDt());
	buyoutPolicyVO.setOpenClaimsIn(par_userpolicyLayerRuleVO.getBuyoutOpenClaimsIn());
	buyoutPolicyVO.setIbnrClaimsIn(par_userpolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
	buyoutPolicyVO.setReopenClaimIn(par_userpolicyLayerRuleVO.getBuyoutClosedClaimsIn());
	buyoutPolicyVO.setSpecificClaimIn(par_userpolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
	// Reads the effective date just stored on the key, so the key lines must come first.
	buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()));
	buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	
	String sirIn = "N";
	String dedRetAboveSirIn = "N";
	
	if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
		sirIn = "Y";

	if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
			&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim()
					.equalsIgnoreCase("D")))
		dedRetAboveSirIn = "Y";

	buyoutPolicyVO.setSIRIn(((sirIn.equals("Y")) ? "Y" : "N"));
	buyoutPolicyVO.setDedRetAboveSIRIn(((dedRetAboveSirIn.equals("Y")) ? "Y" : "N"));


}

/**
 * Fills only the buyout key; the lookup in both buyout process methods reads it.
 */
private void populateBuyOutPolicyPK(PolicyLayerRuleVO par_userpolicyLayerRuleVO)
{
	buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
	buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
	
	
}

/**
 * methods for creating new policy rule history in the Table
 */
private void createPolicyRuleHistory(short par_fieldId,short par_eventCode,String par_eventDesc)throws Exception {
	
	// Writes one policy history row for the rule in userPolicyLayerRuleVO1, which the calling
	// entry point must have set. tpaId 0, a null client, null value fields and the current
	// timestamp are fixed; event code and description come from the caller, and every caller
	// passes field id 0.
	userPolicyHistoryVO.getPolicyHistoryPK().setPolicyNo(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyNo());
	userPolicyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolicyEfctvDt());
	userPolicyHistoryVO.setPolicyRuleTypeCd(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleTypCd());
	userPolicyHistoryVO.setPolRuleSubtypCd(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getPolRuleSubtypCd());
	userPolicyHistoryVO.setTpaId((short) 0);
	userPolicyHistoryVO.setClientCd(null);
	userPolicyHistoryVO.setLayerSqn(userPolicyLayerRuleVO1.getPolicyLayerRulePK().getLayerSqn());
	userPolicyHistoryVO.setValuationEfctvDt(null);
	userPolicyHistoryVO.setFieldId(par_fieldId);
	userPolicyHistoryVO.setCurrentValue(null);
	userPolicyHistoryVO.setPreviousValue(null);
	userPolicyHistoryVO.setOriginalValue(null);
	userPolicyHistoryVO.setUtEventCode(par_eventCode);
	userPolicyHistoryVO.setEventDesc(par_eventDesc);
	userPolicyHistoryVO.setCurrentValueSystemSourceCd(userPolicyLayerRuleVO1.getPolSystemSrcCd());
	userPolicyHistoryVO.setPreviousValueSystemSourceCd(null);
	userPolicyHistoryVO.setOriginalValueSystemSourceCd(userPolicyLayerRuleVO1.getPolSystemSrcCd());
	userPolicyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
	
	policyHistoryUpdateService.create(userPolicyHistoryVO);
	
	
	
}//end of createPolicyRuleHistory method


	
	// ***************Getters/Setters******************//
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * The add, update and delete entry points call these setters with the user's values, so
	 * anything set by hand is overwritten on the next such call.
	 */
	public void setPolicyNo(int i) {
		policyNo = i;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date date) {
		policyEfctvDt = date;
	}

	public String getLayerRuleType() {
		return layerRuleType;
	}

	public void setLayerRuleType(String string) {
		layerRuleType = string;
	}

	public String getLayerRuleSubType() {
		return layerRuleSubType;
	}

	public void setLayerRuleSubType(String string) {
		layerRuleSubType = string;
	}

	public double getLayerCeilingAm() {
		return layerCeilingAm;
	}

	public void setLayerCeilingAm(double par_layerCeilingAm) {
		layerCeilingAm = par_layerCeilingAm;
	}

	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	public void setCoverageTypeCd(String par_coverageTypeCd) {
		coverageTypeCd = par_coverageTypeCd;
	}
	
	/**
	 * Merges for an update: a flag stays Y when the stored buyout row has it Y, and this layer can
	 * turn SIRIn on (layer 1, coverage E) or DedRetAboveSIRIn on (layer 2, coverage D) but not
	 * off. E.g. stored N/Y with layer 1 coverage E gives Y/Y.
	 */
	private void populateBuyoutPolicyVOForUpdate(PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception
	{
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(par_userpolicyLayerRuleVO.get().getPolicyNo());
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(par_userpolicyLayerRuleVO.get().getPolicyEfctvDt());
		buyoutPolicyVO.setBuyoutPolicyNo(par_userpolicyLayerRuleVO.getBuyoutPolicyNo());
		buyoutPolicyVO.setBuyoutPolicyDt(par_userpolicyLayerRuleVO.getBuyoutPolicyEffDt());
		buyoutPolicyVO.setOpenClaimsIn(par_userpolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		buyoutPolicyVO.setIbnrClaimsIn(par_userpolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		buyoutPolicyVO.setReopenClaimIn(par_userpolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		buyoutPolicyVO.setSpecificClaimIn(par_userpolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
		buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()));
		buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		String sirIn = "N";
		String dedRetAboveSirIn = "N";
		if (tableBuyoutPolicyVO.getSIRIn().trim().equalsIgnoreCase("Y"))
			sirIn = "Y";
		if (tableBuyoutPolicyVO.getDedRetAboveSIRIn().trim().equalsIgnoreCase("Y"))
			dedRetAboveSirIn = "Y";		
		if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
			sirIn = "Y";
		if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D")))
			dedRetAboveSirIn = "Y";

		buyoutPolicyVO.setSIRIn(((sirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));
		buyoutPolicyVO.setDedRetAboveSIRIn(((dedRetAboveSirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));

	}//end of populateBuyoutPolicyVOForUpdate method
	
	/**
	 * Stored flags are carried over, minus the one this layer set, only when coverageType is
	 * exactly E after trimming; any other coverage gives N for both. E.g. coverageType E, stored
	 * Y/Y, removing layer 1 with coverage E gives N/Y.
	 */
	private void populateBuyoutPolicyVOForDelete(PolicyLayerRuleVO par_userpolicyLayerRuleVO) throws Exception
	{
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(par_userpolicyLayerRuleVO.get().getPolicyNo());
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(par_userpolicyLayerRuleVO.get().getPolicyEfctvDt());
		buyoutPolicyVO.setBuyoutPolicyNo(par_userpolicyLayerRuleVO.getBuyoutPolicyNo());
		buyoutPolicyVO.setBuyoutPolicyDt(par_userpolicyLayerRuleVO.getBuyoutPolicyEffDt());
		buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()));
		buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		String sirIn = "N";
		String dedRetAboveSirIn = "N";

		if (coverageType.trim().equals("E"))
		{
			if (tableBuyoutPolicyVO.getSIRIn().trim().equalsIgnoreCase("Y"))
				sirIn = "Y";
			if (tableBuyoutPolicyVO.getDedRetAboveSIRIn().
					trim().equalsIgnoreCase("Y"))
				dedRetAboveSirIn = "Y";		
			// The layer's own coverage is tested here, not coverageType: layer 1 with E clears
			// SIRIn and layer 2 with D clears DedRetAboveSIRIn.
			if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
				sirIn = "N";
			if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2) && (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D")))
				dedRetAboveSirIn = "N";
		}

		buyoutPolicyVO.setSIRIn(((sirIn.equals("Y")) ? "Y" : "N"));
		buyoutPolicyVO.setDedRetAboveSIRIn(((dedRetAboveSirIn.equals("Y")) ? "Y" : "N"));

	}//end of populateBuyoutPolicyVOForDelete method

	/**
	 * The same merge as populateBuyoutPolicyVOForUpdate for the buyback row, plus the layer's
	 * system source code; it reads tableBuyBackPolicyVO, which processBuybackPolicy assigns first.
	 */
	private void populateBuyBackPolicyVOForUpdate(PolicyLayerRuleVO par_userpolicyLayerRuleVO) 
	{
		buyBackPolicyVO.setPolicyNo(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(par_userpolicyLayerRuleVO.getBuybackPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(par_userpolicyLayerRuleVO.getBuybackPolicyEffDt());
		buyBackPolicyVO.setPolSystemSrcCd(par_userpolicyLayerRuleVO.getPolSystemSrcCd());

		String sirIn = "N";
		String dedRetAboveSirIn = "N";

		if (tableBuyBackPolicyVO.getSirIn().trim().equalsIgnoreCase("Y"))
			sirIn = "Y";

		if (tableBuyBackPolicyVO.getDedRetAboveSirIn().trim().equalsIgnoreCase("Y"))
			dedRetAboveSirIn = "Y";

		if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) 
				&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
			sirIn = "Y";

		if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
				&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim()
						.equalsIgnoreCase("D")))
			dedRetAboveSirIn = "Y";

		buyBackPolicyVO.setSirIn(((sirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));
		buyBackPolicyVO.setDedRetAboveSirIn(((dedRetAboveSirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));

	}//end of populateBuyBackPolicyVOForUpdate method 
	
	/**
	 * Carries the stored buyback flags over and clears only the one this layer set, with no
	 * coverageType test unlike the buyout version. E.g. stored Y/Y, removing layer 2 with coverage
	 * D gives Y/N.
	 */
	private void populateBuyBackPolicyVOForDelete(PolicyLayerRuleVO par_userpolicyLayerRuleVO) 
	{
		buyBackPolicyVO.setPolicyNo(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
		buyBackPolicyVO.setBuyBackPolicyId(par_userpolicyLayerRuleVO.getBuybackPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(par_userpolicyLayerRuleVO.getBuybackPolicyEffDt());
		buyBackPolicyVO.setPolSystemSrcCd(par_userpolicyLayerRuleVO.getPolSystemSrcCd());

		String sirIn = "N";
		String dedRetAboveSirIn = "N";

		if (tableBuyBackPolicyVO.getSirIn().trim().equalsIgnoreCase("Y"))
			sirIn = "Y";
		
		if (tableBuyBackPolicyVO.getDedRetAboveSirIn().trim().equalsIgnoreCase("Y"))
			dedRetAboveSirIn = "Y";
		
		if (((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1)
				&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("E"))))
			sirIn = "N";
		
		if ((par_userpolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2)
				&& (par_userpolicyLayerRuleVO.getCoverageTypeCd().trim()
						.equalsIgnoreCase("D")))
			dedRetAboveSirIn = "N";

		buyBackPolicyVO.setSirIn(((sirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));
		buyBackPolicyVO.setDedRetAboveSirIn(((dedRetAboveSirIn.equalsIgnoreCase("Y")) ? "Y" : "N"));

	}//end of populateBuyBackPolicyVOForDelete method 
	
}//End of class PolLayerRuleUpdateHelper
