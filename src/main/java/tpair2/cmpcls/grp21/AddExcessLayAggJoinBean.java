/*
 * Loads every current policy under one contract together with those of its layer rules whose
 * excess layer aggregate indicator is 'Y', one joined row per policy and rule pair.
 * findByExcessLayerAggrInd prepares the join query on first use, binds the contract number and
 * contract effective date, and leaves the result in the inherited rs field. For each row, retrieve
 * fills a single PolicyVO and a single PolicyLayerRuleVO, reading columns strictly by position.
 * The policy columns come first and the rule columns follow, so the two populate methods must run
 * in that order.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * The same value objects are refilled for every row, so the getters return only the most recently
 * read row.
 */
public class AddExcessLayAggJoinBean extends Super2ReadBean {
	/**
	 * Kept from the constructor and used only to prepare the statement.
	 */
	private Connection theConnection;

	/**
	 * Created once and overwritten on every row by populatePolicyVO.
	 */
	private PolicyVO policyVO = new PolicyVO();

	private PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();
	/**
	 * The key object is taken from the rule VO once at construction, and populatePolicyLayerRuleVO
	 * fills it in place for every row.
	 */
	private PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
	//controls
	private boolean findBycontractStmtPrep = false;
	private boolean findPolicyByContractStmtPrep = false;

	/* 
	 * The prepared statements; the result set
	 * comes from the superclass
	 */
	private PreparedStatement findBycontractStmt;
	private PreparedStatement findPolicyByContractStmt;

	//== SQLWINDOWS IGNORE ==
	private String selectSQL =
		" SELECT POL.POLICY_NO, POL.POLICY_EFCTV_DT," +
		" POL.POL_SYSTEM_SRC_CD, POL.TXN_ENTRY_TS, POL.LOB_CD, POL.POLICY_TYPE_CD," +
		" POL.POLICY_PREFIX_CD, POL.POLICY_XPIRTN_DT, POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT," +
		" POL.DIVISION_NO, POL.ANNL_STMT_CO_CD, POL.ISSUING_CO_CD, POL.INSURED_RETNTN_AM, " +

		" POL.SIR_LIMIT_AM, POL.DEDUCTIBLE_SIR_CD, POL.POLICY_LIMIT_AM, POL.POL_AGGREGATE_AM, POL.PRD_CMP_OPR_AGG_AM, " +

		" POL.COVG_TRIGGER_CD, POL.RETROACTIVE_DT, POL.DISCOVERY_DT, POL.ALLSTATES_COVRD_IN, POL.ALLSTATES_BOOKD_IN, " +
		" POL.DUMMY_POLICY_IN, POL.AIGRM_POLICY_IN, POL.INSURED_NM, POL.CANCELLATION_CD, POL.CANCELLATION_DT, " +

		" POL.BOOK_SYSTM_SRC_CD, POL.ORIG_SYSTEM_SRC_CD, POL.CHANGE_RSN_CD, POL.VALUATION_EFCTV_DT, " +
		" POL.VALUATION_XPIRY_DT, POL.ROW_EFFECTIVE_TS, POL.ROW_EXPIRATION_DT, POL.TXN_XPIRY_DT, POL.EXPIRATION_RSN_CD, " +
		" POL.ACTIVE_SYSTEM_IN, POL.AUDIT_TRAIL_ID, " +

		" PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, PLR.POL_RULE_TYP_CD, PLR.POL_RULE_SUBTYP_CD, PLR.LAYER_SQN, " +
		" PLR.RULE_VERSION_NO, PLR.POL_SYSTEM_SRC_CD, PLR.ORIG_SYSTEM_SRC_CD, PLR.LAYER_ASSIGNED_TO, PLR.COVERAGE_TYPE_CD, " +
		" PLR.LAYER_FLOOR_AM, PLR.LAYER_CEILING_AM, PLR.EXPENSE_TYPE_CD, PLR.EXCESS_EXPENSE_PC, PLR.CAPTIVE_IN, " +
		" REINSURER_ID, TREATY_UW_YEAR_NO, TREATY_LAYER_NO, TREATY_FRGN_DOM_CD, TREATY_SECTION_NO, " +
		" PLR.REIN_TYPE_CD, PLR.EXCESS_LAY_AGG_IND, PLR.BUYBACK_POLICY_NO, " +
		" PLR.BUYBACK_POLICY_EFF_DT, PLR.BUYOUT_POLICY_NO, PLR.BUYOUT_POLICY_EFF_DT, PLR.BUYOUT_OPEN_CLAIMS_IN, " +
		" PLR.BUYOUT_CLOSED_CLAIMS_IN, PLR.BUYOUT_IBNR_CLAIMS_IN, PLR.BUYOUT_SPECIFIC_CLAIMS_IN, PLR.CLOSEOUT_IN, PLR.BANKRUPTCY_IN, " +
		" PLR.ASSUMED_IN, PLR.ASSUMED_CO_NO, PLR.CHANGE_RSN_CD, PLR.GROUND_UP_LOSS_IN, PLR.TXN_ENTRY_TS, PLR.TXN_XPIRY_DT, " +
		" PLR.EXPIRATION_RSN_CD, PLR.ROW_EFFECTIVE_TS, PLR.ROW_EXPIRATION_DT, PLR.AUDIT_TRAIL_ID ";

	// select all VPolicies and all of their PolicyLayerRules where the excess layer
	// aggregate indicator is yes
	private String findByExcessLayerAggrIndFromSQL =
		" FROM VPOLICY_CURRENT POL, TPOLICY_LAYER_RULE PLR";

	/**
	 * Joins on both policy number and policy effective date. Both tables are limited to rows whose
	 * transaction expiry equals the default expiration date, and only active policies are kept.
	 * Ordering by policy number and effective date keeps the rules of one policy on adjacent rows.
	 */
	private String findByExcessLayerAggrIndWhereSQL =
		" WHERE POL.CONTRACT_NO =?" +
		"  AND POL.CONTRACT_EFCTV_DT =?" +
		"	   AND PLR.EXCESS_LAY_AGG_IND='Y'  " +
		" AND POL.POLICY_NO=PLR.POLICY_NO  " +
		" AND POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT  " +
		" AND POL.POLICY_NO=PLR.POLICY_NO  " +
		" AND POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT  " +
		" AND POL.ACTIVE_SYSTEM_IN='Y'  " +
		" AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
		" AND PLR.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
		" ORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT";

	/*
	 * Order by clause: order by policy, then rule order,
	 * then layer sequence
	 */
	private String orderByClause =
		"ORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER,PLR.LAYER_SQN ";

	private String par_policyList;

	//============================================
	public AddExcessLayAggJoinBean(Connection c)
		throws SQLException {
		super();
		// Only the connection is saved here; no statement is prepared until the first search.
		theConnection = c;
	}

	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	public PolicyLayerRuleVO getPolicyLayerRuleVO() {
		return policyLayerRuleVO;
	}

	// now find all VPolicies and all of their PolicyLayerRules
	// where the excess layer aggregate indicator is yes

	public void findByExcessLayerAggrInd(int contractNo, Date contractEfctvDt)
		throws SQLException {
		// The flag makes the statement be prepared once per bean, and later calls only rebind the
		// parameters.
		if (!findBycontractStmtPrep) {
			findBycontractStmtPrep = true;
			findBycontractStmt =
				theConnection.prepareStatement(
					selectSQL + findByExcessLayerAggrIndFromSQL + findByExcessLayerAggrIndWhereSQL);
		}
		// Pre-incrementing from zero gives the 1-based JDBC parameter indexes, so the contract
		// number binds to 1 and the date to 2, in the order the two placeholders appear.
		int columnNo = 0;
		findBycontractStmt.setInt(++columnNo, contractNo);
		findBycontractStmt.setDate(++columnNo, contractEfctvDt);
		// Each call replaces the inherited result set with the rows for the new contract.
		rs = findBycontractStmt.executeQuery();
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Both populate methods read the inherited rs field, not the parameter. The policy block
		// is read first because it supplies the offset of the last policy column (40), where the
		// rule block starts reading.
		int columnNo = populatePolicyVO();
		populatePolicyLayerRuleVO(columnNo);
	}

	/**
	 * Fills the policy VO from the current row.
	 * @return the last column number read
	 * @throws SQLException
	 */
	public int populatePolicyVO() throws SQLException {
		int columnNo = 0;
		// Each getter reads the next column in the exact order of the SELECT list. Adding,
		// removing or reordering a selected column shifts every later field unless both places
		// change together.
		policyVO.setPolicyNo(rs.getInt(++columnNo));
		policyVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyVO.setPolSystemSrcCd(rs.getString(++columnNo));
		policyVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyVO.setLobCd(rs.getString(++columnNo));
		policyVO.setPolicyTypeCd(rs.getString(++columnNo));
		policyVO.setPolicyPrefixCd(rs.getString(++columnNo));
		policyVO.setPolicyXpirtnDt(rs.getDate(++columnNo));
		policyVO.setContractNo(rs.getInt(++columnNo));
		policyVO.setContractEfctvDt(rs.getDate(++columnNo));
		// These three codes are read as short. The amounts are read as double, which yields 0 for
		// SQL NULL because no wasNull check follows.
		policyVO.setDivisionNo(rs.getShort(++columnNo));
		policyVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
		policyVO.setIssuingCoCd(rs.getShort(++columnNo));
		policyVO.setInsuredRetntnAm(rs.getDouble(++columnNo));

		policyVO.setSirLimitAm(rs.getDouble(++columnNo));
		policyVO.setDeductibleSirCd(rs.getString(++columnNo));
		policyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
		// POL_AGGREGATE_AM goes into the general aggregate and PRD_CMP_OPR_AGG_AM into the product
		// aggregate, matched only by their positions 18 and 19.
		policyVO.setGenAggAm(rs.getDouble(++columnNo));
		policyVO.setProdAggAm(rs.getDouble(++columnNo));

		policyVO.setCovgTriggerCd(rs.getString(++columnNo));
		policyVO.setRetroactiveDt(rs.getDate(++columnNo));
		policyVO.setDiscoveryDt(rs.getDate(++columnNo));
		policyVO.setAllStatesCovrdIn(rs.getString(++columnNo));
		policyVO.setAllStatesBookdIn(rs.getString(++columnNo));
		policyVO.setDummyPolicyIn(rs.getString(++columnNo));
		policyVO.setAigrmPolicyIn(rs.getString(++columnNo));
		policyVO.setInsuredNm(rs.getString(++columnNo));
		policyVO.setCancellationCd(rs.getString(++columnNo));
		policyVO.setCancellationDt(rs.getDate(++columnNo));

		policyVO.setBookSystmSrcCd(rs.getString(++columnNo));
		policyVO.setOrigSystemSrcCd(rs.getString(++columnNo));
		policyVO.setChangeRsnCd(rs.getString(++columnNo));
		policyVO.setValuationEfctvDt(rs.getDate(++columnNo));
		policyVO.setValuationXpiryDt(rs.getDate(++columnNo));
		policyVO.setRowEfctvTs(rs.getTimestamp(++columnNo));
		policyVO.setRowXpiryDt(rs.getDate(++columnNo));
		policyVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyVO.setExpirationRsnCd(rs.getString(++columnNo));
		policyVO.setActiveSystemIn(rs.getString(++columnNo));

		policyVO.setAuditTrailId(rs.getInt(++columnNo));
		// The return value is 40, the number of POL columns, and the caller uses it as the offset
		// for the rule columns.
		return columnNo;
	}

	/**
	 * Fills the policy layer rule VO from the current row.
	 * @param previousColumnNo the last column number read for the policy
	 * @throws SQLException
	 */
	public void populatePolicyLayerRuleVO(int previousColumnNo) throws SQLException {

		// Starting from the policy offset, the first read below is column 41 (PLR.POLICY_NO), and
		// the last is column 82 (PLR.AUDIT_TRAIL_ID).
		int columnNo = previousColumnNo;
		// The first six rule columns make up the composite key and go into the shared key object
		// rather than the VO itself.
		policyLayerRulePK.setPolicyNo(rs.getInt(++columnNo));
		policyLayerRulePK.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyLayerRulePK.setPolRuleTypCd(rs.getString(++columnNo));
		policyLayerRulePK.setPolRuleSubtypCd(rs.getString(++columnNo));
		policyLayerRulePK.setLayerSqn(rs.getShort(++columnNo));
		policyLayerRulePK.setRuleVersionNo(rs.getShort(++columnNo));
		policyLayerRuleVO.setPolSystemSrcCd(rs.getString(++columnNo));
		policyLayerRuleVO.setOrigSystemSrcCd(rs.getString(++columnNo));
		policyLayerRuleVO.setLayerAssignedTo(rs.getString(++columnNo));
		policyLayerRuleVO.setCoverageTypeCd(rs.getString(++columnNo));
		policyLayerRuleVO.setLayerFloorAm(rs.getDouble(++columnNo));
		policyLayerRuleVO.setLayerCeilingAm(rs.getDouble(++columnNo));
		// getShort returns 0 for SQL NULL, so wasNull right after the read is the only way to tell
		// a stored 0 from a missing value. The separate null flag records that difference.
		policyLayerRuleVO.setExpenseTypeCd(rs.getShort(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setExpenseTypeCdNull(true);
		} else {
			policyLayerRuleVO.setExpenseTypeCdNull(false);
		}
		// The same check as above, for the expense percentage: getDouble returns 0.0 for NULL.
		policyLayerRuleVO.setExcessExpensePc(rs.getDouble(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setExcessExpensePcNull(true);
		} else {
			policyLayerRuleVO.setExcessExpensePcNull(false);
		}
		policyLayerRuleVO.setCaptiveIn(rs.getString(++columnNo));

		// The five treaty and reinsurer columns are unprefixed in the SELECT list, but they are
		// still read by position as columns 56 through 60.
		policyLayerRuleVO.setReinsurerId(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyUwYearNo(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyLayerNo(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyFrgnDomCd(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatySectionNo(rs.getString(++columnNo));

		policyLayerRuleVO.setReinTypeCd(rs.getString(++columnNo));
		policyLayerRuleVO.setExcessLayAggInd(rs.getString(++columnNo));

		// getInt gives 0 for a missing buyback policy number, so the null flag is set from
		// wasNull. The buyback date that follows needs no flag, because getDate returns null for
		// NULL.
		policyLayerRuleVO.setBuybackPolicyNo(rs.getInt(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setBuybackPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuybackPolicyNoNull(false);
		}
		policyLayerRuleVO.setBuybackPolicyEffDt(rs.getDate(++columnNo));
		// The buyout policy number needs the same null handling as the buyback number.
		policyLayerRuleVO.setBuyoutPolicyNo(rs.getInt(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setBuyoutPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuyoutPolicyNoNull(false);
		}
		policyLayerRuleVO.setBuyoutPolicyEffDt(rs.getDate(++columnNo));

		policyLayerRuleVO.setBuyoutOpenClaimsIn(rs.getString(++columnNo));
		policyLayerRuleVO.setBuyoutClosedClaimsIn(rs.getString(++columnNo));
		policyLayerRuleVO.setBuyoutIbnrClaimsIn(rs.getString(++columnNo));
		policyLayerRuleVO.setBuyoutSpecificClaimsIn(rs.getString(++columnNo));
		policyLayerRuleVO.setCloseoutIn(rs.getString(++columnNo));
		policyLayerRuleVO.setBankruptcyIn(rs.getString(++columnNo));

		policyLayerRuleVO.setAssumedIn(rs.getString(++columnNo));
		// The assumed company number also reads 0 for NULL, so its null flag is set from wasNull.
		policyLayerRuleVO.setAssumedCoNo(rs.getShort(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setAssumedCoNoNull(true);
		} else {
			policyLayerRuleVO.setAssumedCoNoNull(false);
		}
		policyLayerRuleVO.setChangeRsnCd(rs.getString(++columnNo));
		policyLayerRuleVO.setGroundUpLossInd(rs.getString(++columnNo));
		policyLayerRuleVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyLayerRuleVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyLayerRuleVO.setExpirationRsnCd(rs.getString(++columnNo));
		policyLayerRuleVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
		policyLayerRuleVO.setRowExpirationDt(rs.getDate(++columnNo));
		// This is column 82, the last selected column; reading past it would fail with an
		// SQLException.
		policyLayerRuleVO.setAuditTrailId(rs.getInt(++columnNo));

		//now put the pk back in the plr
		policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
	}

}
