/*
 * Runs three SQL queries that join current policies with their policy layer rules, and maps each
 * result row into one reused PolicyVO and PolicyLayerRuleVO pair. Each find method prepares or
 * reuses a statement, binds or inlines its filter, and stores the result in the inherited rs
 * field. All three queries sort rows by policy, effective date, rule type rank and layer sequence.
 * The retrieve override then fills the policy from columns 1 to 40 and the layer rule from columns
 * 41 to 82. A find method must run before any row is read, and callers must copy the value objects
 * before the next row overwrites them.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class BoughtBackPolicyLayerJoinBean extends Super2ReadBean {

	/**
	 * Used to prepare every statement; the bean never closes it.
	 */
	private Connection theConnection;

	/**
	 * A single instance that every retrieve overwrites; getPolicyVO hands out this same object.
	 */
	private PolicyVO policyVO = new PolicyVO();

	/**
	 * A single instance that every retrieve overwrites, as with policyVO.
	 */
	private PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();

	/**
	 * Taken from the rule object once, at construction; populatePolicyLayerRuleVO overwrites its
	 * fields for each row and attaches it back to the rule.
	 */
	private PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO
			.getPolicyLayerRulePK();

	/**
	 * Set on first use so that later calls only rebind parameters on the already prepared
	 * statement.
	 */
	private boolean findBoughtBackStmtPrep = false;

	private boolean findPolicyByContractStmtPrep = false;

	/**
	 * Here the flag means a statement is open and must be closed before the next one is prepared.
	 */
	private boolean findByMultiplePoliciesStmtPrep = false;

	private PreparedStatement findBoughtBackStmt;

	private PreparedStatement findBycontractStmt;

	private PreparedStatement findPolicyByContractStmt;

	private PreparedStatement findByMultiplePoliciesStmt;

	/**
	 * Created empty by the constructor; nothing in this bean reads or changes them outside the
	 * accessors at the end.
	 */
	HashSet set1;

	HashSet set2;

	/**
	 * 40 POL columns, then 42 PLR columns, in exactly the order populatePolicyVO and
	 * populatePolicyLayerRuleVO read them, so adding, removing or reordering a column here needs
	 * the same change there. The five reinsurer and treaty columns are unqualified, so their names
	 * must stay unique across the joined tables.
	 */
	private String selectSQL = " SELECT POL.POLICY_NO, POL.POLICY_EFCTV_DT, POL.POL_SYSTEM_SRC_CD, POL.TXN_ENTRY_TS, POL.LOB_CD, POL.POLICY_TYPE_CD, POL.POLICY_PREFIX_CD,"
			+ " POL.POLICY_XPIRTN_DT, POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT, POL.DIVISION_NO, POL.ANNL_STMT_CO_CD, POL.ISSUING_CO_CD, POL.INSURED_RETNTN_AM, "
			+ " POL.SIR_LIMIT_AM, POL.DEDUCTIBLE_SIR_CD, POL.POLICY_LIMIT_AM, POL.POL_AGGREGATE_AM, POL.PRD_CMP_OPR_AGG_AM, "
			+ " POL.COVG_TRIGGER_CD, POL.RETROACTIVE_DT, POL.DISCOVERY_DT, POL.ALLSTATES_COVRD_IN, POL.ALLSTATES_BOOKD_IN, "
			+ " POL.DUMMY_POLICY_IN, POL.AIGRM_POLICY_IN, POL.INSURED_NM, POL.CANCELLATION_CD, POL.CANCELLATION_DT, "
			+ " POL.BOOK_SYSTM_SRC_CD, POL.ORIG_SYSTEM_SRC_CD, POL.CHANGE_RSN_CD, POL.VALUATION_EFCTV_DT, "
			+ " POL.VALUATION_XPIRY_DT, POL.ROW_EFFECTIVE_TS, POL.ROW_EXPIRATION_DT, POL.TXN_XPIRY_DT, POL.EXPIRATION_RSN_CD, "
			+ " POL.ACTIVE_SYSTEM_IN, POL.AUDIT_TRAIL_ID, "
			+ " PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, PLR.POL_RULE_TYP_CD, PLR.POL_RULE_SUBTYP_CD, PLR.LAYER_SQN, "
			+ " PLR.RULE_VERSION_NO, PLR.POL_SYSTEM_SRC_CD, PLR.ORIG_SYSTEM_SRC_CD, PLR.LAYER_ASSIGNED_TO, PLR.COVERAGE_TYPE_CD, "
			+ " PLR.LAYER_FLOOR_AM, PLR.LAYER_CEILING_AM, PLR.EXPENSE_TYPE_CD, PLR.EXCESS_EXPENSE_PC, PLR.CAPTIVE_IN, "
			+ " REINSURER_ID, TREATY_UW_YEAR_NO, TREATY_LAYER_NO, TREATY_FRGN_DOM_CD, TREATY_SECTION_NO, "
			+ " PLR.REIN_TYPE_CD, PLR.EXCESS_LAY_AGG_IND, PLR.BUYBACK_POLICY_NO, "
			+ " PLR.BUYBACK_POLICY_EFF_DT, PLR.BUYOUT_POLICY_NO, PLR.BUYOUT_POLICY_EFF_DT, PLR.BUYOUT_OPEN_CLAIMS_IN, "
			+ " PLR.BUYOUT_CLOSED_CLAIMS_IN, PLR.BUYOUT_IBNR_CLAIMS_IN, PLR.BUYOUT_SPECIFIC_CLAIMS_IN, PLR.CLOSEOUT_IN, PLR.BANKRUPTCY_IN, "
			+ " PLR.ASSUMED_IN, PLR.ASSUMED_CO_NO, PLR.CHANGE_RSN_CD, PLR.GROUND_UP_LOSS_IN, PLR.TXN_ENTRY_TS, PLR.TXN_XPIRY_DT, "
			+ " PLR.EXPIRATION_RSN_CD, PLR.ROW_EFFECTIVE_TS, PLR.ROW_EXPIRATION_DT, PLR.AUDIT_TRAIL_ID ";

	/**
	 * RULEORDER ranks STD 1, MJC 2 and STATE 3, so rows of one policy sort by rule type before
	 * layer sequence; this variant has no ELSE, so any other type gets NULL. RULEORDER is column
	 * 83, and neither populate method reads it.
	 */
	private String findBoughtBackCaseSQL = " ,CASE WHEN POL_RULE_TYP_CD = 'STD' THEN 1 "
			+ " WHEN POL_RULE_TYP_CD = 'MJC' THEN 2 "
			+ " WHEN POL_RULE_TYP_CD = 'STATE' THEN 3 END AS RULEORDER "
			+ " FROM VPOLICY_CURRENT POL, TPOLICY_LAYER_RULE PLR";

	/**
	 * Other rule types rank 0 here and so sort ahead of STD. The outer join attaches any
	 * VSUB_POLICY_CURRENT row with the same policy number and effective date, and the where clause
	 * then drops the rules that matched one.
	 */
	private String findPolicyByContractCaseSQL = " ,CASE WHEN POL_RULE_TYP_CD='STD'THEN 1 "
			+ " WHEN POL_RULE_TYP_CD='MJC'THEN 2 "
			+ " WHEN POL_RULE_TYP_CD='STATE'THEN 3 ELSE 0 "
			+ " END AS RULEORDER "
			+ " FROM VPOLICY_CURRENT POL, TPOLICY_LAYER_RULE PLR"
			+ " LEFT OUTER JOIN VSUB_POLICY_CURRENT SUBPOL "
			+ " ON PLR.POLICY_NO = SUBPOL.POLICY_NO AND PLR.POLICY_EFCTV_DT = SUBPOL.POLICY_EFCTV_DT ";

	/**
	 * Same ranking as the contract variant, without the sub-policy join.
	 */
	private String findByMultiplePoliciesCaseSQL = ", CASE WHEN POL_RULE_TYP_CD='STD'THEN 1 "
			+ " WHEN POL_RULE_TYP_CD='MJC'THEN 2 "
			+ " WHEN POL_RULE_TYP_CD='STATE'THEN 3 ELSE 0 END AS RULEORDER "
			+ " FROM VPOLICY_CURRENT POL, TPOLICY_LAYER_RULE PLR ";

	/**
	 * Two placeholders, buyback policy number then buyback effective date, bound in that order.
	 * The expiry filter value from TpairConstants is concatenated into the text when the field is
	 * initialised, not bound.
	 */
	private String findBoughtBackWhereSQL = " WHERE POL.POLICY_NO=PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " PLR.BUYBACK_POLICY_NO = ? "
			+ " AND PLR.BUYBACK_POLICY_EFF_DT = ? "
			+ " ORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER,PLR.LAYER_SQN ";

	/**
	 * Two placeholders, contract number then contract effective date. Keeps only rules assigned to
	 * INSURED, policies whose LOB_CD is neither BOUT nor DBP, and, through SUBPOL.POLICY_NO IS
	 * NULL, rules with no matching sub-policy row.
	 */
	private String findByContractWhereSQL = " WHERE POL.POLICY_NO=PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT='12/31/9999' AND "
			+ " PLR.LAYER_ASSIGNED_TO='INSURED' AND "
			+ " POL.LOB_CD NOT IN ('BOUT','DBP') AND "
			+ " SUBPOL.POLICY_NO IS NULL AND "
			+ " POL.CONTRACT_NO=? AND "
			+ " POL.CONTRACT_EFCTV_DT=?  ORDER BY "
			+ "\tPLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER,PLR.LAYER_SQN ";


	/**
	 * Ends with a dangling AND; the caller appends the parenthesised policy list and then
	 * orderByClause.
	 */
	private String findByMultiplePoliciesWhereSQL = " WHERE POL.POLICY_NO=PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT='12/31/9999' AND "
			+ " PLR.LAYER_ASSIGNED_TO='INSURED' AND ";

	/**
	 * Kept apart because the inline policy list must go between the where text and the ordering.
	 */
	private String orderByClause = "ORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER,PLR.LAYER_SQN ";

	/**
	 * Reused for each call and cleared at its start.
	 */
	private StringBuffer par_policyList = new StringBuffer();

	/**
	 * Appended last to every query; the DB2 WITH UR clause reads at uncommitted-read isolation, so
	 * rows may include uncommitted changes.
	 */
	private String withURClause = " with UR ";

	/**
	 * No statement is prepared here, so SQL errors first surface on the first find call.
	 */
	public BoughtBackPolicyLayerJoinBean(Connection theConn)
			throws SQLException {
		theConnection = theConn;
		this.set1 = new HashSet();
		this.set2 = new HashSet();
	}

	/**
	 * @return the policyVO
	 */
	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	/**
	 * @return the policyLayerRuleVO
	 */
	public PolicyLayerRuleVO getPolicyLayerRuleVO() {
		return policyLayerRuleVO;
	}

	/**
	 * The statement is prepared on the first call only. Later calls rebind the two parameters and
	 * execute again, which under JDBC closes the result set from the previous execution and
	 * replaces rs.
	 */
	public void findBoughtBackPolicyLayers(int par_policyNo,
			Date par_policyEfctvDt) throws SQLException {
		if (!findBoughtBackStmtPrep) {
			findBoughtBackStmtPrep = true;
			findBoughtBackStmt = theConnection
					.prepareStatement(selectSQL
							+ findBoughtBackCaseSQL
							+ findBoughtBackWhereSQL
							+ withURClause);
		}

		int columnNo = 0;
		// Pre-increment yields indexes 1 and 2, matching the placeholder order.
		findBoughtBackStmt.setInt(++columnNo, par_policyNo);
		findBoughtBackStmt.setDate(++columnNo, par_policyEfctvDt);
		rs = findBoughtBackStmt.executeQuery();
	}

	/**
	 * Same prepare-once pattern as findBoughtBackPolicyLayers, returning the insured layer rules
	 * of all policies under one contract.
	 */
	public void findPolicyLayersBycontract(int par_contractNo,
			Date par_contractEfctvDt) throws SQLException {
		if (!findPolicyByContractStmtPrep) {
			findPolicyByContractStmtPrep = true;
			findPolicyByContractStmt = theConnection
					.prepareStatement(selectSQL
							+ findPolicyByContractCaseSQL
							+ findByContractWhereSQL
							+ withURClause);
		}

		int columnNo = 0;
		findPolicyByContractStmt.setInt(++columnNo, par_contractNo);
		findPolicyByContractStmt.setDate(++columnNo, par_contractEfctvDt);
		rs = findPolicyByContractStmt.executeQuery();
	}

	/**
	 * Takes two comma-separated lists paired by position: "101,,202" with "d1,d2,d3" gives pairs
	 * (101,d1) and (202,d3), and the blank middle pair is skipped. The date list needs at least as
	 * many entries as the policy list, or indexing throws ArrayIndexOutOfBoundsException; a
	 * non-numeric policy number throws NumberFormatException. At least one pair must survive, or
	 * the SQL gets an empty "()".
	 */
	public void findPolicyLayersByMultiplePolicies(String par_policyNo,
			String par_polEfctvDt) throws SQLException {
		String[] policyNoArray = null;
		String[] policyEfctvDtArray = null;

		policyNoArray = par_policyNo.split(",");
		policyEfctvDtArray = par_polEfctvDt.split(",");
		par_policyList.setLength(0);

		// For the example above the list becomes "(POL.POLICY_NO,POL.POLICY_EFCTV_DT) = (101,'d1')
		// OR (POL.POLICY_NO,POL.POLICY_EFCTV_DT) = (202,'d3')", one row-value comparison per pair.
		for (int i = 0; i < policyNoArray.length; i++) {
			if (!policyNoArray[i].trim().equalsIgnoreCase("")
					&& !policyEfctvDtArray[i].trim().equalsIgnoreCase("")) {
				// The OR separator goes before every kept pair but the first, so a skipped pair
				// leaves no dangling OR.
				if (par_policyList.length() > 0) {
					par_policyList.append(" OR ");
				}
				par_policyList.append("(POL.POLICY_NO,POL.POLICY_EFCTV_DT)");
				par_policyList.append(" = (");
				// numeric policy number and quote-escaped date keep the inline SQL literals safe
				par_policyList.append(Integer.parseInt(policyNoArray[i].trim()));
				par_policyList.append(",'");
				// The date text is not trimmed, only its single quotes are doubled, so it must
				// already be a date literal the database accepts.
				par_policyList.append(policyEfctvDtArray[i].replace("'", "''"));
				par_policyList.append("')");
			}
		}

		// The policy list is written into the SQL text, not bound as parameters. The statement is
		// therefore prepared again on every call, and par_policyList is cleared at the start of
		// each call.
		if (findByMultiplePoliciesStmtPrep) {
			// Closing the previous statement also closes its result set, so rows left over from an
			// earlier call cannot be read after this.
			findByMultiplePoliciesStmt.close();
		}
		findByMultiplePoliciesStmtPrep = true;
		findByMultiplePoliciesStmt = theConnection
				.prepareStatement(selectSQL
						+ findByMultiplePoliciesCaseSQL
						+ findByMultiplePoliciesWhereSQL
						+ "(" + par_policyList.toString() + ")"
						+ orderByClause
						+ withURClause);
		rs = findByMultiplePoliciesStmt.executeQuery();
	}

	/**
	 * Both populate methods read the rs field set by the last find call; the rs argument here is
	 * not passed on.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// call populatePolicyVO first, this increments
		// the column number that is passed to
		// populatePolicyLayerRuleVO
		int columnNo1 = populatePolicyVO();
		populatePolicyLayerRuleVO(columnNo1);
	}

	/**
	 * Reads columns 1 to 40 of the current row and returns 40, the last index read, so the rule
	 * columns start at 41. Numeric getters give 0 for SQL NULL, and no null flags are kept for the
	 * policy.
	 */
	public int populatePolicyVO() throws SQLException {
		int columnNo = 0;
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
		policyVO.setDivisionNo(rs.getShort(++columnNo));
		policyVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
		policyVO.setIssuingCoCd(rs.getShort(++columnNo));
		policyVO.setInsuredRetntnAm(rs.getDouble(++columnNo));
		policyVO.setSirLimitAm(rs.getDouble(++columnNo));
		policyVO.setDeductibleSirCd(rs.getString(++columnNo));
		policyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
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
		return columnNo;
	}

	/**
	 * Continues from the index after par_columnNo1 and reads 42 columns, 41 to 82 when called from
	 * retrieve.
	 */
	public void populatePolicyLayerRuleVO(int par_columnNo1)
			throws SQLException {
		int columnNo = par_columnNo1;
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
		policyLayerRuleVO.setExpenseTypeCd(rs.getShort(++columnNo));
		// getShort returns 0 for SQL NULL, so wasNull, checked right after the read and before the
		// next getter resets it, is what tells a stored 0 from a missing value; the same check
		// follows each flagged numeric column below.
		if (rs.wasNull()) {
			policyLayerRuleVO.setExpenseTypeCdNull(true);
		} else {
			policyLayerRuleVO.setExpenseTypeCdNull(false);
		}
		policyLayerRuleVO.setExcessExpensePc(rs.getDouble(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setExcessExpensePcNull(true);
		} else {
			policyLayerRuleVO.setExcessExpensePcNull(false);
		}
		policyLayerRuleVO.setCaptiveIn(rs.getString(++columnNo));
		policyLayerRuleVO.setReinsurerId(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyUwYearNo(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyLayerNo(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatyFrgnDomCd(rs.getString(++columnNo));
		policyLayerRuleVO.setTreatySectionNo(rs.getString(++columnNo));
		policyLayerRuleVO.setReinTypeCd(rs.getString(++columnNo));
		policyLayerRuleVO.setExcessLayAggInd(rs.getString(++columnNo));
		policyLayerRuleVO.setBuybackPolicyNo(rs.getInt(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setBuybackPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuybackPolicyNoNull(false);
		}
		// Date getters return null for SQL NULL, so the effective dates need no separate flag.
		policyLayerRuleVO.setBuybackPolicyEffDt(rs.getDate(++columnNo));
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
		policyLayerRuleVO.setAuditTrailId(rs.getInt(++columnNo));
		// Attaches the key filled above to the rule object.
		policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
	}

	/**
	 * The set accessors only swap or return the held references; no query result touches these
	 * sets.
	 */
	public HashSet getSet1() {
		return set1;
	}

	public void setSet1(HashSet set1) {
		this.set1 = set1;
	}

	public HashSet getSet2() {
		return set2;
	}

	public void setSet2(HashSet set2) {
		this.set2 = set2;
	}
}
