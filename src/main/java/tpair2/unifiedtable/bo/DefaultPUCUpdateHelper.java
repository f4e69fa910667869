/*
 * Works out which default supplement (PUC) rows a policy's layer rules call for, and brings the
 * stored rows in line with them. For each rule, the booking-rule join bean yields candidate rows.
 * populatePolicySupplementVO turns each one into a value object and keeps its rule dates in
 * parallel lists. filterPUCs then keeps the rows that the coverage type, calc type and adjustment
 * flags allow. derivePUCs creates the missing rows for one rule. updatePUCs does this for every
 * current rule, then removes, creates and updates stored rows to match. Each call both sets and
 * reads the shared fields (calcType, policyAddlDataVO, the lists and the flags), so one instance
 * serves one call at a time.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp9.DateConstantPK;

import tpair2.cmpcls.grp21.ContractAggrCurrentViewBean;
import tpair2.cmpcls.grp21.DivPucBkngRuleJoinBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicySupplementPK;
import tpair2.entityvo.grp21.PolicySupplementVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Every bean and the update service built here share the single connection passed to the
 * constructor.
 */
public class DefaultPUCUpdateHelper {

	/**
	 * Candidate rows for the layer rule being processed, before filtering. Entry i matches entry i
	 * of ruleEfctvDtList and ruleExpiryDtList.
	 */
	private ArrayList allPucList;

	/**
	 * Rows kept by the latest filterPUCs call. It is cleared at the start of each call.
	 */
	private ArrayList filteredPucList;

	/**
	 * Rebuilt by each updatePUCs call from the applicable rows that have no key match among the
	 * stored rows.
	 */
	private ArrayList pucToBeCreatedList;

	/**
	 * Rebuilt by each updatePUCs call from the stored rows that have no key match among the
	 * applicable rows.
	 */
	private ArrayList pucToBeRemovedList;

	/**
	 * Rebuilt by each updatePUCs call from the applicable rows that match a stored row; it holds
	 * the derived objects, not the stored ones.
	 */
	private ArrayList pucTobeUpdatedList;

	private Connection theConnection;

	/**
	 * Stamped on every row built by populatePolicySupplementVO and handed to the update service.
	 */
	private int auditTrailId;

	private String userSystemSrcCd;
	
	private DivPucBkngRuleJoinBean divPucBkngRuleJoinBean;

	private PolicySupplementVO policySupplementVO;

	private PolicySupplementBean policySupplementBean;

	private PolicySupplementPK policySupplementPK;

	private ContractAggrCurrentViewBean contractAggrCurrentViewBean;

	/**
	 * Set by setCalcType and read by filterPUCs and processFilterAdj, so it must be set before
	 * either of them runs.
	 */
	private String calcType;
	
	private PolLayerRuleBean polLayerRuleBean;

	private PolicySupplementUpdateService policySupplementUpdateService;

	private PolicyBean policyBean;

	private PolicyAddlDataBean policyAddlDataBean;

	/**
	 * Null when the policy has no active additional-data row. filterPUCs reads it for coverage
	 * type G, so derivePUCs and updatePUCs set it before filtering.
	 */
	private PolicyAddlDataVO policyAddlDataVO;
	
	/**
	 * Copies of the filtered rows from every processed rule of one updatePUCs call.
	 */
	private ArrayList applicablePUCList;
	
	/**
	 * Copies of the policy's stored active rows, rebuilt by each updatePUCs call.
	 */
	private ArrayList existinPUCList;
	
	private DateConstantBean dateConstantBean;
	
	private DateConstantPK dateConstantPK;
	
	/**
	 * Loaded once in the constructor. It becomes the valuation effective date of every derived,
	 * created or updated row.
	 */
	private java.sql.Date defaultPucValEffDt;
	
	/**
	 * The rule effective date of each candidate, added in step with allPucList.
	 */
	private ArrayList ruleEfctvDtList;
	private ArrayList ruleExpiryDtList;
	/**
	 * Hold the dates of the current candidate during the D and F loops of filterPUCs.
	 */
	private Date ruleEfctvDt;
	private Date ruleExpiryDt;

	// This Boolean flag is used for deciding whether to retain BKDISADJ or not.
	private boolean createBkDisAdj; 
	// This Boolean flag is used for deciding whether to retain AGGADJ or not.
	private boolean createAggAdj;	 
	// This Boolean flag is used for deciding whether to retain CLOSOUTADJ or not.
	private boolean createClosoutAdj;
	/**
	 * Set by filterPUCs for coverage types D and F. processFilterAdj may force it to true for
	 * BUYBACK.
	 */
	private boolean cntrctAggInsrd;
	/**
	 * Set by filterPUCs only for coverage type E. It gates SIRAGGADJ.
	 */
	private boolean cntrctAggSelfInsrd;
	/**
	 * A second layer-rule bean for processFilterAdj. Its lookup runs on a different bean from
	 * polLayerRuleBean, which updatePUCs is stepping through with next() while filterPUCs runs.
	 */
	private PolLayerRuleBean chkAdjPolicyLayerRuleBean;
	
	/**
	 * 
	 *  <h2>Constructor</h2>
	 * Used to set pre-requisite resources.
	 * 
	 */
	public DefaultPUCUpdateHelper(Connection aConnection, int aAuditTrailId, String aPolSystemSrcCd) throws Exception {

		theConnection = aConnection;
		
		auditTrailId = aAuditTrailId;
		
		userSystemSrcCd = aPolSystemSrcCd;
				
		divPucBkngRuleJoinBean = new DivPucBkngRuleJoinBean(theConnection);

		// Handles the deletes, deactivations, creates and updates of updatePUCs and deletePUCs.
		// derivePUCs writes through policySupplementBean directly instead.
		policySupplementUpdateService = new PolicySupplementUpdateService(theConnection, auditTrailId,aPolSystemSrcCd);

		contractAggrCurrentViewBean = new ContractAggrCurrentViewBean(theConnection);
		
		policySupplementBean = new PolicySupplementBean(theConnection);
		
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);		
		
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(theConnection);
		
		dateConstantBean = new DateConstantBean(theConnection);
		dateConstantPK = new DateConstantPK();
		dateConstantPK.setConstantId("PUC_VALTN_EFF_DT");
		
		// The constant is read once here. If it is missing, construction stops with an exception,
		// so no instance exists without a valuation date.
		boolean isconstantFound = dateConstantBean.findByPrimaryKey(dateConstantPK);		
		if(isconstantFound) {
			defaultPucValEffDt = dateConstantBean.getDateConstantVO().getConstantDt();
		} else {
			throw new Exception ("No records found in TPAIR_CONSTANT for : PUC_VALTN_EFF_DT" );
		}
		
		existinPUCList = new ArrayList();
		applicablePUCList = new ArrayList();
		
		pucTobeUpdatedList = new ArrayList();
		allPucList = new ArrayList();
		filteredPucList = new ArrayList();
		pucToBeCreatedList = new ArrayList();
		pucToBeRemovedList = new ArrayList();
		
		ruleEfctvDtList = new ArrayList();
		ruleExpiryDtList = new ArrayList();
		
		chkAdjPolicyLayerRuleBean = new PolLayerRuleBean(theConnection);	
	}

	/**
	 * <h2>derivePUCs</h2>
	 * Derives the default PUCs for the given policy layer rule and creates
	 * those that do not exist yet.
	 */

	public void derivePUCs(PolicyLayerRuleVO policyLayerRuleVO,String dspDivision,int contractNo,Date contractEfctvDt,String lobCd) throws Exception {
		
		// The three lists are cleared together because filterPUCs walks them with parallel
		// iterators. Leftover entries would pair rows with the wrong rule dates.
		allPucList.clear();
		ruleEfctvDtList.clear();
		ruleExpiryDtList.clear();
				
		// to find the Calc_type_cd based on the LOBCD
		setCalcType(lobCd);
		
		// The policy number and date of this key drive the additional-data lookup and the BUYOUT
		// PUC lookup.
		PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
		// policyAddlDataVO is replaced when a row is found; otherwise it is null.
		policyAddlDataVO = null;
		// This must run before filterPUCs, which reads the field for coverage type G.
		if ( policyAddlDataBean.findActiveRow(policyLayerRulePK.getPolicyNo(), policyLayerRulePK.getPolicyEfctvDt()))
			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
	
		boolean externalBoughtOutFlag = false;
		
		// to identify whether we have to include DedOC PUC's or not for calctype =PRIMAR for poloicy layer rule marked as external bought out = 'Y'
		if (policyAddlDataVO != null && "Y".equalsIgnoreCase(policyAddlDataVO.getExtBoughtOut().trim()))
			externalBoughtOutFlag = true;
		
		// Stays true for PRIMARY or BUYBACK on an externally bought-out policy. In that case no
		// lookup runs, allPucList stays empty and nothing is created, although filterPUCs still
		// runs. BUYOUT does not check the external flag.
		boolean isDivPucBkngRuleJoinBeanNull = true;
		
		// obtain valid PUC's for Primary or BuyBack Types
		if (("PRIMARY".equalsIgnoreCase(calcType.trim())
				|| "BUYBACK".equalsIgnoreCase(calcType.trim()))
				&& !externalBoughtOutFlag) {
			// PRIMARY and BUYBACK candidates are looked up by division, the rule's captive
			// indicator and its coverage type.
			divPucBkngRuleJoinBean.findValidPUCs(calcType, dspDivision,
					policyLayerRuleVO.getCaptiveIn(), policyLayerRuleVO
							.getCoverageTypeCd());
			isDivPucBkngRuleJoinBeanNull = false;
		}
		
		// obtain valid PUC's for BuyOut Types
		if ("BUYOUT".equalsIgnoreCase(calcType.trim())) {
			// BUYOUT candidates are looked up by the rule's policy number and effective date
			// instead of captive and coverage values.
			divPucBkngRuleJoinBean.findValidPUCsForBOUT(calcType, dspDivision, policyLayerRulePK
					.getPolicyNo(), policyLayerRulePK.getPolicyEfctvDt());
			isDivPucBkngRuleJoinBeanNull = false;
		}
		// populate the supplement bean for all valid PUC's applicable
		if (!isDivPucBkngRuleJoinBeanNull) {

			// Each result row adds one object to allPucList and one date to each rule date list.
			while (divPucBkngRuleJoinBean.next()) {
				populatePolicySupplementVO(divPucBkngRuleJoinBean,policyLayerRuleVO,policySupplementVO, dspDivision);	
			}
		}
		// filter out the PUC's differently depending upon conditions
		filterPUCs(policyLayerRuleVO,allPucList,contractNo,contractEfctvDt,lobCd.trim());
		// A row is created only when findActiveRow finds no active row with its key. Calling again
		// for the same rule therefore creates no duplicates.
		Iterator itr = filteredPucList.iterator();
		PolicySupplementVO policySupplementVO = null;
		while (itr.hasNext()) {
			policySupplementVO = (PolicySupplementVO) itr
					.next();
			if (!policySupplementBean.findActiveRow(policySupplementVO
					.getPolicySupplementPK()))

				policySupplementBean.create(policySupplementVO);

		}    // End of While

	} // End of derivePUCs()

	/**
	 * Maps the trimmed line of business, ignoring case, to a calc type. For example "dbp " gives
	 * BUYBACK, "BOUT" gives BUYOUT, and any other value gives PRIMARY. A null lobCd throws
	 * NullPointerException at trim.
	 */
	private void setCalcType(String lobCd) {
		if ("DBP".equalsIgnoreCase(lobCd.trim()))
			calcType = "BUYBACK";
		else if ("BOUT".equalsIgnoreCase(lobCd.trim()))
			calcType = "BUYOUT";
		else
			calcType = "PRIMARY";
	}

	/**
	 * Builds one candidate from the current join-bean row and the layer rule, then appends it to
	 * allPucList together with its rule dates. The policySupplementVO argument is replaced by a
	 * new object, so the caller's object is never changed. The new key is also left in the
	 * policySupplementPK field.
	 */
	private void populatePolicySupplementVO(
			DivPucBkngRuleJoinBean divPucBkngRuleJoinBean,
			PolicyLayerRuleVO policyLayerRuleVO,
			PolicySupplementVO policySupplementVO,String dspDivision) throws Exception {

		policySupplementVO = new PolicySupplementVO();

		policySupplementVO.setActiveSystemIn("Y");

		policySupplementVO.setAuditTrailId(auditTrailId);

		policySupplementVO.setDspDivisionNo(dspDivision);

		policySupplementVO.setDspSectionNo(
				divPucBkngRuleJoinBean.getDspSectionNo());

		policySupplementVO.setDspPucNo(
				divPucBkngRuleJoinBean.getDspPucNo());

		// Derived rows start with a blank expiration reason and, further down, the default expiry
		// dates, so they count as open-ended.
		policySupplementVO.setExpirationRsnCd("");

		policySupplementPK = new PolicySupplementPK();

		policySupplementPK.setBookingAdjCd(
				divPucBkngRuleJoinBean.getBookingAdjCd());

		policySupplementPK.setCalcTypeCd(
				divPucBkngRuleJoinBean.getCalcTypeCd());

		policySupplementPK.setCaptiveIn(
				divPucBkngRuleJoinBean.getCaptiveIn());

		policySupplementPK.setPolicyEfctvDt(
				policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());

		policySupplementPK.setPolicyNo(
				policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());

		// The SYSTEM source code is what makes updatePUCs delete such rows outright, rather than
		// deactivate them, once they stop applying.
		policySupplementPK.setPolSystemSrcCd("SYSTEM");

		policySupplementPK.setSplitComponentId(
				divPucBkngRuleJoinBean.getSplitComponentId().trim());

		policySupplementPK.setSplitLayerId(
				divPucBkngRuleJoinBean.getSplitLayerId());

		policySupplementPK.setSupplementalCd(
				divPucBkngRuleJoinBean.getSupplementalCd());

		// Each derived key gets the default entry timestamp, so re-derived rows for one policy
		// differ only by their PUC fields.
		policySupplementPK.setTxnEntryTs(TpairConstants.DEFAULT_TIMESTAMP);

		policySupplementPK.setValuationEfctvDt(defaultPucValEffDt);  
		
		policySupplementPK.setKindCd(
				divPucBkngRuleJoinBean.getKindCd());

		policySupplementVO.setPolicySupplementPK(policySupplementPK);

		policySupplementVO.setRowEffectiveTs(policyLayerRuleVO.getRowEffectiveTs());

		policySupplementVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);

		policySupplementVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		policySupplementVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		// These two adds must stay paired with the allPucList add below. filterPUCs relies on
		// index i of all three lists describing the same row.
		ruleEfctvDtList.add(divPucBkngRuleJoinBean.getRuleEfctvDt());
		ruleExpiryDtList.add(divPucBkngRuleJoinBean.getRuleExpiryDt());

		allPucList.add(policySupplementVO);

	} // End of populatePolicySupplementVO ()

	/**
	 * Fills filteredPucList from allPucList according to the rule's coverage type code. D, F, E, P
	 * and G each have their own rules, and any other code leaves the list empty. The allPucList
	 * parameter is the field itself in both calls.
	 */
	private void filterPUCs(PolicyLayerRuleVO policyLayerRuleVO,ArrayList allPucList, int contractNo,
			Date contractEfctvDt, String lobCd) throws Exception {

		// Both flags are reset on every call. They stay false when contractEfctvDt is null, or
		// when the coverage type does not match the lookups below.
		cntrctAggInsrd = false;
		cntrctAggSelfInsrd = false;
		
		boolean cntEffDtGrtThnRlEffDt = false;
		boolean cntEffDtLssThnRlExpDt = false;
		int compareDtRlEff = 2;
		int compareDtRlExp = 2;
		
		filteredPucList.clear();

		// OBTAIN THE CONTRACT AGGREGATE STATUS
		if (contractEfctvDt != null) {

			// The insured-aggregate lookup runs only for D or F, and the self-insured lookup only
			// for E.
			if ((policyLayerRuleVO.getCoverageTypeCd().equals("D") || policyLayerRuleVO.getCoverageTypeCd().equals("F"))) {

				if (contractAggrCurrentViewBean.findActiveRowbyInsIn(
						contractNo, contractEfctvDt, lobCd)) {
					cntrctAggInsrd = true;

				}
			} 
		}

		if (contractEfctvDt != null) {
			if (policyLayerRuleVO.getCoverageTypeCd().equals("E")) {
				if (contractAggrCurrentViewBean.findActiveRowbySelfInsIn(
						contractNo, contractEfctvDt, lobCd)) {
					cntrctAggSelfInsrd = true;

				}
			}
		}
		
		// Must run after the lookups above. For BUYBACK it overwrites cntrctAggInsrd, and its
		// three adjustment flags are read in the D and F loops below.
		processFilterAdj(policyLayerRuleVO, contractNo,	contractEfctvDt);
	
		if (policyLayerRuleVO.getCoverageTypeCd().equals("D")) {
			Iterator itr = allPucList.iterator();
			// The parallel next() calls rely on populatePolicySupplementVO keeping the three lists
			// the same length. A shorter date list would throw NoSuchElementException.
			Iterator itr1 = ruleEfctvDtList.iterator();
			Iterator itr2 = ruleExpiryDtList.iterator();
			
			PolicySupplementVO policySupplementVO = null;
			while (itr.hasNext()) {
				policySupplementVO = (PolicySupplementVO) itr.next();
				ruleEfctvDt = (Date)itr1.next();
				ruleExpiryDt = (Date)itr2.next();
				
				// CHECK CONDITION FOR RULEEFFCTVDT <= CONTRACTEFFCTVDT
				// CHECK CONDITION FOR RULEEXPIRYDT > CONTRACTEFFCTVDT
				if (contractEfctvDt != null) {
					
					// The result 1 or 0 marks the contract as starting on or after the rule. For
					// example, a contract that starts after the rule's start and before its expiry
					// gives 1 and then -1, so both flags are set.
					compareDtRlEff = DateRoutine.compareDate(String.valueOf(contractEfctvDt),String.valueOf(ruleEfctvDt));
					// With a null contractEfctvDt neither flag is set, so CLOSOUTADJ and BKDISADJ
					// rows are always dropped.
					if(compareDtRlEff == 1 || compareDtRlEff == 0) 
						cntEffDtGrtThnRlEffDt = true;
					
					compareDtRlExp = DateRoutine.compareDate(String.valueOf(contractEfctvDt),String.valueOf(ruleExpiryDt));
					if(compareDtRlExp == -1) 
						cntEffDtLssThnRlExpDt = true;
				}
				
				// Rules for D: DEDUCTIBLE and POPYADJ are always kept; EXCESS only for PRIMARY; GC
				// only for BUYBACK; BBKADJ and BUYOUTADJ need a nonzero linked policy number.
				// CLOSOUTADJ and BKDISADJ need a Y indicator, both date flags and their create
				// flag. AGGADJ needs the aggregate flag and createAggAdj. For example, a BUYBACK
				// rule with buyback policy number 0 keeps GC but drops BBKADJ.
				if ((policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("DEDUCTIBLE"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("EXCESS") && calcType.equals("PRIMARY"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("GC") && calcType.equals("BUYBACK"))  
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("POPYADJ"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BBKADJ") && policyLayerRuleVO.getBuybackPolicyNo()!=0) 
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BUYOUTADJ") && policyLayerRuleVO.getBuyoutPolicyNo()!=0)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("CLOSOUTADJ") && "Y".equalsIgnoreCase(policyLayerRuleVO.getCloseoutIn()) && cntEffDtGrtThnRlEffDt && cntEffDtLssThnRlExpDt && createClosoutAdj)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BKDISADJ") && "Y".equalsIgnoreCase(policyLayerRuleVO.getBankruptcyIn()) && cntEffDtGrtThnRlEffDt && cntEffDtLssThnRlExpDt && createBkDisAdj)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("AGGADJ") && cntrctAggInsrd && createAggAdj)) 
					filteredPucList.add(policySupplementVO);
				
				// Reset for each row so that one row's date window never carries over to the next.
				cntEffDtGrtThnRlEffDt = false;
				cntEffDtLssThnRlExpDt = false;
			
			}// END OF ALLPUCLIST FOR COVERGAETYPE= D
		}    // END OF COVERAGE TYPE  = D

		if (policyLayerRuleVO.getCoverageTypeCd().equals("F")) {
			Iterator itr = allPucList.iterator();
			Iterator itr1 = ruleEfctvDtList.iterator();
			Iterator itr2 = ruleExpiryDtList.iterator();
			PolicySupplementVO policySupplementVO = null;
			while (itr.hasNext()) {
				policySupplementVO = (PolicySupplementVO) itr.next();
				ruleEfctvDt = (Date)itr1.next();
				ruleExpiryDt = (Date)itr2.next();
				
				// CHECK CONDITION FOR RULEEFFCTVDT <= CONTRACTEFFCTVDT
				// CHECK CONDITION FOR RULEEXPIRYDT > CONTRACTEFFCTVDT
				if (contractEfctvDt != null) {
					
					compareDtRlEff = DateRoutine.compareDate(String.valueOf(contractEfctvDt),String.valueOf(ruleEfctvDt));
					if(compareDtRlEff == 1 || compareDtRlEff == 0) 
						cntEffDtGrtThnRlEffDt = true;
					
					compareDtRlExp = DateRoutine.compareDate(String.valueOf(contractEfctvDt),String.valueOf(ruleExpiryDt));
					if(compareDtRlExp == -1) 
						cntEffDtLssThnRlExpDt = true;
				}
				
				// Same as the D rules, except that RETENTION takes the place of DEDUCTIBLE.
				if ((policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("RETENTION"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("EXCESS") && calcType.equals("PRIMARY"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("GC") && calcType.equals("BUYBACK")) 
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("POPYADJ"))
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BBKADJ") && policyLayerRuleVO.getBuybackPolicyNo()!=0)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BUYOUTADJ") && policyLayerRuleVO.getBuyoutPolicyNo()!=0)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("CLOSOUTADJ") && "Y".equalsIgnoreCase(policyLayerRuleVO.getCloseoutIn()) && cntEffDtGrtThnRlEffDt && cntEffDtLssThnRlExpDt && createClosoutAdj)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("BKDISADJ") && "Y".equalsIgnoreCase(policyLayerRuleVO.getBankruptcyIn()) && cntEffDtGrtThnRlEffDt && cntEffDtLssThnRlExpDt && createBkDisAdj)
                      ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("AGGADJ") && cntrctAggInsrd && createAggAdj)) 
					filteredPucList.add(policySupplementVO);
				
				cntEffDtGrtThnRlEffDt = false;
				cntEffDtLssThnRlExpDt = false;
			
			}// END OF ALLPUCLIST FOR COVERGAETYPE= F
		}  // END OF COVERAGE TYPE  = F

		if (policyLayerRuleVO.getCoverageTypeCd().equals("E")) {
			Iterator itr = allPucList.iterator();
			PolicySupplementVO policySupplementVO = null;
			while (itr.hasNext()) {
				policySupplementVO = (PolicySupplementVO) itr.next();
				
				// For E, EXCESS is always kept and SIRAGGADJ only when self-insured. Neither calc
				// type nor dates are consulted.
				if ((policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("EXCESS")
					||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("SIRAGGADJ") && cntrctAggSelfInsrd))) 
					filteredPucList.add(policySupplementVO);


			}
		}  // END OF COVERAGE TYPE  = E

		if (policyLayerRuleVO.getCoverageTypeCd().equals("P")) {
			Iterator itr = allPucList.iterator();
			PolicySupplementVO policySupplementVO = null;
			while (itr.hasNext()) {
				policySupplementVO = (PolicySupplementVO) itr.next();

				// For P only PRMEXCESS is kept, whatever the calc type or flags.
				if ((policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("PRMEXCESS")))
					filteredPucList.add(policySupplementVO);
					
			}
		}   // END OF COVERAGE TYPE  = P

		double reinsuranceAttPt = 0d;
		if (policyLayerRuleVO.getCoverageTypeCd().equals("G")) {
			
			// With no additional-data row the attachment point stays 0, so EXCESS is never kept
			// for G.
			if ( policyAddlDataVO != null )
				reinsuranceAttPt = policyAddlDataVO.getReinsuranceAttPt();
			
			Iterator itr = allPucList.iterator();
			PolicySupplementVO policySupplementVO = null;
			while (itr.hasNext()) {
				policySupplementVO = (PolicySupplementVO) itr.next();
				// For G, GC and POPYADJ are always kept. EXCESS is kept when the layer ceiling is
				// not exactly equal to the literal compared here and the attachment point is above
				// zero.
				if(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("GC")
				  || policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("POPYADJ")
				  ||(policySupplementVO.getPolicySupplementPK().getSplitComponentId().trim().equals("EXCESS") && policyLayerRuleVO.getLayerCeilingAm() != 9.9999999999999E11 && reinsuranceAttPt > 0.0d)
				  ) filteredPucList.add(policySupplementVO);     
			
			}
		
		}	// END OF COVERAGE TYPE  = G
		
	}
		
	/**
	 * Brings a policy's stored active rows in line with the rows its current layer rules call for.
	 * If no active policy row is found, nothing is read or written.
	 */
	public void updatePUCs(int policyNo, Date policyEfctvDt) throws Exception {

		boolean pucAlreadyExists = false;
		boolean externalBoughtOutFlag = false;
		boolean pucToBeRetained = false;

		if (policyBean.findActiveRow(policyNo, policyEfctvDt)) {
			PolicyVO policyVo = policyBean.getPolicyVO();
			// Copied into locals before the rule loop, because processFilterAdj makes further
			// policyBean lookups during that loop.
			String lobCd = policyVo.getLobCd();
			int contractNo = policyVo.getContractNo();
			java.sql.Date contractEfctvDt = policyVo.getContractEfctvDt();
			short divisionNo  = policyVo.getDivisionNo();
			// The division number is padded into the display form used by the PUC lookups.
			String dspDivisionNo = UtilityFunctions.padStateId(divisionNo);
			
			// SETTING THE CALC TYPE CD.
			setCalcType(lobCd.trim());
			
			// SETTING THE POLICYADDLDATABLE
			policyAddlDataVO = null;
			if ( policyAddlDataBean.findActiveRow(policyNo, policyEfctvDt))
				policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
		
			if (policyAddlDataVO != null && "Y".equalsIgnoreCase(policyAddlDataVO.getExtBoughtOut().trim()))
				externalBoughtOutFlag = true;
			
			// POPULATE EXISTING PUC'S INTO AN ARRAYLIST IF ANY.
			existinPUCList.clear();
			// Stored rows are copied through populate, so the comparison works on separate objects
			// built from the stored values.
			policySupplementBean.findActiveRowsByPolicy(policyNo,policyEfctvDt);
			policySupplementVO = null;
			policySupplementVO = new PolicySupplementVO();
			
			while(policySupplementBean.next()) {
				policySupplementVO = policySupplementBean.getPolicySupplementVO();
				existinPUCList.add(populate(policySupplementVO));
			}
            
			pucToBeCreatedList.clear();
			pucToBeRemovedList.clear();
			pucTobeUpdatedList.clear();
			applicablePUCList.clear();
			
			// An externally bought-out policy leaves applicablePUCList empty, so every stored row
			// goes to the removal list. Unlike derivePUCs, this holds for BUYOUT too.
			if (!externalBoughtOutFlag) {
            
				polLayerRuleBean.findAllCurrentRules(policyNo,policyEfctvDt);
				PolicyLayerRuleVO policyLayerRuleVO = null;
		
				while(polLayerRuleBean.next()) {

					policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
					String captiveIn;
					// A null or blank captive indicator becomes N for the lookup, whereas
					// derivePUCs passes the rule's value unchanged.
					if (policyLayerRuleVO.getCaptiveIn() != null
							&& !policyLayerRuleVO.getCaptiveIn().trim().equals(""))
						captiveIn = policyLayerRuleVO.getCaptiveIn();
					else
						captiveIn = "N";
			
					// OBTAIN VALID PUC'S ONLY IF LAYER IS NOT AIGVS AND IS INSURED OR AIG
				
					if (!"AIGVS".equalsIgnoreCase(policyLayerRuleVO.getLayerAssignedTo().trim())) {

						// Only rules whose assigned-to value is one of the two listed codes are
						// processed; every other value is skipped.
						if(	"INSURED".equalsIgnoreCase(policyLayerRuleVO.getLayerAssignedTo().trim())
								|| "AIG".equalsIgnoreCase(policyLayerRuleVO.getLayerAssignedTo().trim())) {
							// The three lists are cleared together for each rule so their entries stay aligned.
							allPucList.clear();
							ruleEfctvDtList.clear();
							ruleExpiryDtList.clear();
							// obtain valid PUC's for BuyOut Types
							if(calcType.equals("BUYOUT")) {
    							// Same choice of lookup as in derivePUCs, keyed by the rule's
    							// policy number and date.
    							divPucBkngRuleJoinBean.findValidPUCsForBOUT(calcType, dspDivisionNo, 
	    							policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
    								policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
							} else { 							
								divPucBkngRuleJoinBean.findValidPUCs(calcType,dspDivisionNo,captiveIn,policyLayerRuleVO.getCoverageTypeCd());
							}
	
							//populate the supplement bean for all valid PUC's applicable
							while(divPucBkngRuleJoinBean.next()) {
								populatePolicySupplementVO(divPucBkngRuleJoinBean,policyLayerRuleVO,policySupplementVO,dspDivisionNo);	
							}
	
							// filter out the PUC's differently depending upon conditions
							filterPUCs(policyLayerRuleVO,allPucList,contractNo,contractEfctvDt,lobCd.trim());
			
							// filteredPucList is cleared by the next rule's filterPUCs call, so
							// each rule's results are copied into applicablePUCList first.
							Iterator itr = filteredPucList.iterator();
							PolicySupplementVO applicablePolicySupplementVO = null;
			
							while (itr.hasNext()) {
								applicablePolicySupplementVO = (PolicySupplementVO) itr.next();
								applicablePUCList.add(populate(applicablePolicySupplementVO));
							}
					
						}    // End of insured / aig if rules
					}		// End of if for rules with layer assigned to != AIGVS
				}   // End of while loop for iterating through the policylayerrule
			} // End of if condition for external boughtout = N    
			
			// TO IDENTIFY THE PUC'S TO BE CREATED
			Iterator itr = applicablePUCList.iterator();
			PolicySupplementVO appPolicySupplementVO = null;
			PolicySupplementPK appPolicySupplementPK = null;
			
			// For example, with stored rows {A, B} and applicable rows {B, C}, C is created, B is
			// updated and A is removed.
			while (itr.hasNext()) {
				// CHECK THE EXISTING LIST TO SEE IF THERE EXISTS A PUC
				appPolicySupplementVO = (PolicySupplementVO) itr.next();
				appPolicySupplementPK = appPolicySupplementVO.getPolicySupplementPK();
				pucAlreadyExists = false;
				Iterator itrExistingPolicySupplement = existinPUCList.iterator();
				PolicySupplementVO existingPolicySupplementVO = null;
				PolicySupplementPK existingPolicySupplementPK = null;
				while(itrExistingPolicySupplement.hasNext()) {
					pucAlreadyExists = false;
					existingPolicySupplementVO = (PolicySupplementVO)itrExistingPolicySupplement.next();
					existingPolicySupplementPK = existingPolicySupplementVO.getPolicySupplementPK();
					// Seven key fields are compared after trimming, ignoring case. Policy number,
					// dates, source code and entry timestamp are left out, so a stored row from
					// any source can match a derived row.
					if ((existingPolicySupplementPK.getSplitComponentId().trim().equalsIgnoreCase(appPolicySupplementPK.getSplitComponentId().trim())) &&
						(existingPolicySupplementPK.getCalcTypeCd().trim().equalsIgnoreCase(appPolicySupplementPK.getCalcTypeCd().trim())) &&
						(existingPolicySupplementPK.getSplitLayerId().trim().equalsIgnoreCase(appPolicySupplementPK.getSplitLayerId().trim())) &&
						(existingPolicySupplementPK.getCaptiveIn().trim().equalsIgnoreCase(appPolicySupplementPK.getCaptiveIn().trim())) &&
						(existingPolicySupplementPK.getSupplementalCd().trim().equalsIgnoreCase(appPolicySupplementPK.getSupplementalCd().trim())) &&
						(existingPolicySupplementPK.getBookingAdjCd().trim().equalsIgnoreCase(appPolicySupplementPK.getBookingAdjCd().trim())) &&
						(existingPolicySupplementPK.getKindCd().trim().equalsIgnoreCase(appPolicySupplementPK.getKindCd().trim()))) {    
							pucAlreadyExists = true;
							break;	    						
					}
				} // End of while for iterating through the existingpucs				
								
				// A duplicate applicable row is listed once per occurrence. The update list gets
				// the derived object, so the update writes the derived values.
				if(!pucAlreadyExists) 
					pucToBeCreatedList.add(appPolicySupplementVO);
				else
					pucTobeUpdatedList.add(appPolicySupplementVO);    

			} // End of while for iterating through the applicablepucs
			
			// TO IDENTIFY THE PUC'S TO BE REMOVED
			Iterator itrExistingPolicySupplement1 = existinPUCList.iterator();
			PolicySupplementVO existingPolicySupplementVO = null;
			PolicySupplementPK existingPolicySupplementPK = null;
			
			// The reverse check uses the same seven-field match to find stored rows that no rule
			// calls for any more.
			while(itrExistingPolicySupplement1.hasNext()) {
				existingPolicySupplementVO = (PolicySupplementVO)itrExistingPolicySupplement1.next();
				existingPolicySupplementPK = existingPolicySupplementVO.getPolicySupplementPK();
				pucToBeRetained = false;

				// CHECK THE APPLICABLE LIST TO SEE IF THERE EXISTS A PUC
				Iterator itrapplicablePUC = applicablePUCList.iterator();
				PolicySupplementVO	appPolicySupplementVO1 = null;
				PolicySupplementPK appPolicySupplementPK1 = null;

				while (itrapplicablePUC.hasNext()) {
					pucToBeRetained = false;
					appPolicySupplementVO1 = (PolicySupplementVO)itrapplicablePUC.next();
					appPolicySupplementPK1 = appPolicySupplementVO1.getPolicySupplementPK();
					if ((appPolicySupplementPK1.getSplitComponentId().trim().equalsIgnoreCase(existingPolicySupplementPK.getSplitComponentId().trim())) &&
						(appPolicySupplementPK1.getCalcTypeCd().trim().equalsIgnoreCase(existingPolicySupplementPK.getCalcTypeCd().trim())) &&
						(appPolicySupplementPK1.getSplitLayerId().trim().equalsIgnoreCase(existingPolicySupplementPK.getSplitLayerId().trim())) &&
						(appPolicySupplementPK1.getCaptiveIn().trim().equalsIgnoreCase(existingPolicySupplementPK.getCaptiveIn().trim())) &&
						(appPolicySupplementPK1.getSupplementalCd().trim().equalsIgnoreCase(existingPolicySupplementPK.getSupplementalCd().trim())) &&
						(appPolicySupplementPK1.getBookingAdjCd().trim().equalsIgnoreCase(existingPolicySupplementPK.getBookingAdjCd().trim())) &&
						(appPolicySupplementPK1.getKindCd().trim().equalsIgnoreCase(existingPolicySupplementPK.getKindCd().trim()))) {    
							pucToBeRetained = true;
							break;	    						
					}
				} // End of while for iterating through the applicablepucs				
								
				// A stored row that matches no applicable row is removed, whatever its source
				// code.
				if(!pucToBeRetained)
					pucToBeRemovedList.add(existingPolicySupplementVO);   
				
			} // End of while for iterating through the existingpucs
			
			// LOGIC FOR DELETING PUCS FROM THE TPAIR
			Iterator itrpucToBeRemovedList = pucToBeRemovedList.iterator();
			PolicySupplementVO removePolicySupplementVO = null;
			while(itrpucToBeRemovedList.hasNext()) {

				// DMS and FUSION rows are deactivated, SYSTEM rows are deleted.

				removePolicySupplementVO = (PolicySupplementVO) itrpucToBeRemovedList.next();
				
				// SYSTEM rows are deleted and the other two named sources are deactivated. A row
				// with any other source code is left untouched.
				if ("DMS".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) { 
					
					policySupplementUpdateService.deactivateRow(removePolicySupplementVO);
					
				} else if ("SYSTEM".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) {
					policySupplementUpdateService.delete(removePolicySupplementVO);
				
				} else if ("FUSION".equals(removePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) { 
					policySupplementUpdateService.deactivateRow(removePolicySupplementVO);
				}
			} // End of while
			
			// LOGIC FOR CREATING NEW PUCS FOR THE TPAIR
			Iterator itrpucToBeCreatedList = pucToBeCreatedList.iterator();
			PolicySupplementVO createPolicySupplementVO = null; 
			
			while(itrpucToBeCreatedList.hasNext()) {
				// for each newly created puc set the valuation effective date as defaultpucvaleffdate
				createPolicySupplementVO = (PolicySupplementVO)itrpucToBeCreatedList.next();
				// The valuation date is reset from the constant so that every created row shares
				// it.
				createPolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(defaultPucValEffDt);
				
				policySupplementUpdateService.create(createPolicySupplementVO);
			}
			
			// LOGIC FOR UPDATING THE PUCS FOR THE TPAIR
			Iterator itrpucToBeUpdatedList = pucTobeUpdatedList.iterator();
			PolicySupplementVO updatePolicySupplementVO = null; 
			while(itrpucToBeUpdatedList.hasNext()) {
				// for each  puc set the valuation effective date as defaultpucvaleffdate
				updatePolicySupplementVO = (PolicySupplementVO)itrpucToBeUpdatedList.next();
				// The derived key is sent to the update service with the constant valuation date.
				// Its source code is SYSTEM and its timestamp is the default.
				updatePolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(defaultPucValEffDt);
				
				policySupplementUpdateService.update(updatePolicySupplementVO);
			}

		} // End of if for to see whether the policy exists or not.
		
	} // End of updatePUCs ()
	
	/**
	 * Returns a new object and key with every field copied from the argument. The result is also
	 * left in the policySupplementVO and policySupplementPK fields until the next call replaces
	 * it.
	 */
	private PolicySupplementVO populate(PolicySupplementVO userPolicySupplementVO) {
		
		policySupplementVO = new PolicySupplementVO();
		
		policySupplementVO.setActiveSystemIn(userPolicySupplementVO.getActiveSystemIn());
		policySupplementVO.setAuditTrailId(userPolicySupplementVO.getAuditTrailId());
		policySupplementVO.setDspDivisionNo(userPolicySupplementVO.getDspDivisionNo());
		policySupplementVO.setDspSectionNo(userPolicySupplementVO.getDspSectionNo());
		policySupplementVO.setDspPucNo(userPolicySupplementVO.getDspPucNo());
		policySupplementVO.setExpirationRsnCd(userPolicySupplementVO.getExpirationRsnCd());
		
		policySupplementPK = new PolicySupplementPK();
		PolicySupplementPK userPolicySupplementPK = userPolicySupplementVO.getPolicySupplementPK();
		
		policySupplementPK.setBookingAdjCd(userPolicySupplementPK.getBookingAdjCd());
		policySupplementPK.setCalcTypeCd(userPolicySupplementPK.getCalcTypeCd());
		policySupplementPK.setCaptiveIn(userPolicySupplementPK.getCaptiveIn());
		policySupplementPK.setPolicyEfctvDt(userPolicySupplementPK.getPolicyEfctvDt());
		policySupplementPK.setPolicyNo(userPolicySupplementPK.getPolicyNo());
		policySupplementPK.setPolSystemSrcCd(userPolicySupplementPK.getPolSystemSrcCd());
		policySupplementPK.setSplitComponentId(userPolicySupplementPK.getSplitComponentId());
		policySupplementPK.setSplitLayerId(userPolicySupplementPK.getSplitLayerId());
		policySupplementPK.setSupplementalCd(userPolicySupplementPK.getSupplementalCd());
		policySupplementPK.setTxnEntryTs(userPolicySupplementPK.getTxnEntryTs());
		policySupplementPK.setValuationEfctvDt(userPolicySupplementPK.getValuationEfctvDt());
		policySupplementPK.setKindCd(userPolicySupplementPK.getKindCd());
		
		policySupplementVO.setPolicySupplementPK(policySupplementPK);
		
		policySupplementVO.setRowEffectiveTs(userPolicySupplementVO.getRowEffectiveTs());
		policySupplementVO.setRowExpirationDt(userPolicySupplementVO.getRowExpirationDt());
		policySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getValuationXpiryDt());
		policySupplementVO.setTxnXpiryDt(userPolicySupplementVO.getTxnXpiryDt());		

		return policySupplementVO;
		
	}
	
	/**
	 * Deletes every active row of the policy through the update service, whatever its source code.
	 * This differs from updatePUCs, which deactivates some sources instead.
	 */
	public void deletePUCs(int par_PolicyNo, Date par_PolicyEfctvDt) throws Exception {
		
		policySupplementBean.findActiveRowsByPolicy(par_PolicyNo, par_PolicyEfctvDt);
		while (policySupplementBean.next()) {
			policySupplementVO =  policySupplementBean.getPolicySupplementVO();
			policySupplementUpdateService.delete(policySupplementVO);
		}
		
	}
	
	/**
	 * Sets the three adjustment flags for the current rule from calcType; only filterPUCs calls
	 * it. All three start true, so a BUYOUT rule keeps them all true.
	 */
	private void processFilterAdj(PolicyLayerRuleVO policyLayerRuleVO,int contractNo,Date contractEfctvDt) throws Exception { 
		boolean covgTypeDedOrRet = false;
		boolean lobInContractAggr = true;
		createBkDisAdj  = true; 
		createAggAdj = true;
		createClosoutAdj =true;
		
		// For Calc Type Primary,
        // The BKDISADJ, AGGADJ, CLOSOUTADJ are Not Valid for
        // The Buyback Layer, They should be Valid only for
        // a Primary Layer
		if("PRIMARY".equals(calcType.trim())) {
           // A PRIMARY layer linked to a buyback policy gets none of the three adjustments.
           if(policyLayerRuleVO.getBuybackPolicyNo() != 0 ) {
				createBkDisAdj = false;
				createAggAdj = false;
				createClosoutAdj = false;
           }
		}
		// For Calctype of Buyback, The aggadj should be created only if the bought back layers
		// include a coverage type of D or F and their LOB is aggregate insured for the contract
		if("BUYBACK".equals(calcType.trim())) {
				
			 // Cleared so that the bought-back layers alone decide the aggregate flag for BUYBACK.
			 cntrctAggInsrd = false;

			 int policyNo = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo();
			 Date policyEfctvDt = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt();
			
			 // Uses chkAdjPolicyLayerRuleBean and policyBean. Any policy loaded into policyBean
			 // earlier is replaced here.
			 chkAdjPolicyLayerRuleBean.findBoughtBackPolicyLayers(policyNo, policyEfctvDt);
			 while(chkAdjPolicyLayerRuleBean.next()) {
			 	
			   String covgTypeCd = chkAdjPolicyLayerRuleBean.getPolicyLayerRuleVO().getCoverageTypeCd().trim();
			   // One D or F layer is enough to set the flag, and later layers cannot clear it.
			   if ("D".equals(covgTypeCd) || "F".equals(covgTypeCd)) 
				   covgTypeDedOrRet = true;
                
			   int policyNoAssocToBuyback = chkAdjPolicyLayerRuleBean.getPolicyLayerRuleVO().getPolicyLayerRulePK().getPolicyNo();
			   Date policyEfctvDtAssocToBuyback = chkAdjPolicyLayerRuleBean.getPolicyLayerRuleVO().getPolicyLayerRulePK().getPolicyEfctvDt();
			   
			   // A layer whose policy has no active row, or a null contract date, leaves
			   // lobInContractAggr unchanged.
			   boolean hasRow = policyBean.findActiveRow(policyNoAssocToBuyback, policyEfctvDtAssocToBuyback);
			   if (hasRow) {
					//we have got a vo, so get lobcd for inclusion in find param
					String lob = policyBean.getPolicyVO().getLobCd().trim();
					if (contractEfctvDt != null) {
						//we have effective date for contract
						boolean hasAggrRow = contractAggrCurrentViewBean.findActiveRowbyInsIn(contractNo,contractEfctvDt,lob);
						if (!hasAggrRow) 
							//no row having LOB in list for insuredin flag
				    		lobInContractAggr = false;
					}
			   }
			 }

			 // For example, two bought-back layers, one of them D, both with aggregate rows, give
			 // createAggAdj true and cntrctAggInsrd true. With no bought-back layers,
			 // covgTypeDedOrRet stays false and AGGADJ is dropped. For BUYBACK, createBkDisAdj and
			 // createClosoutAdj stay true.
			 if (covgTypeDedOrRet && lobInContractAggr) {
				 createAggAdj = true;
				 cntrctAggInsrd = true;
			 }
			 else
				 createAggAdj = false;
		}
				
	}
				
}	// End of DefaultPUCUpdateHelper.java
