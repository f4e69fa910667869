/*
 * Runs SELECT queries that join policy layer rule rows (PLR) to their policy rows (POL) and,
 * through a left outer join, to the policy's additional data (POLADDL), then maps each result row
 * into three value objects. Each find method and the count method prepares its statement, binds
 * its parameters and stores the result set in the inherited rs field. retrieve then reads the
 * current row of that field through the three populate methods, each starting at the column where
 * the previous one stopped. A query must therefore run before retrieve, and any later query
 * replaces the result set being read.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class BoughtOutPolicyLayerJoinBean extends Super2Bean {

	/**
	 * Connection supplied by the caller and used for every statement; this class never closes it.
	 */
	private Connection theConnection;
	/**
	 * Value objects and the layer key are single instances that every retrieve overwrites, so
	 * values from an earlier row are lost unless the caller copies them.
	 */
	private PolicyVO policyVO = new PolicyVO();
	private PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();
	/**
	 * Key object taken from the layer rule value object; populatePolicyLayerRuleVO fills it and
	 * sets it back on the same value object.
	 */
	private PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO
			.getPolicyLayerRulePK();
	private PolicyAddlDataVO policyAddlDataVO = new PolicyAddlDataVO();
	private PolicyAddlDataBean policyAddlDataBean = new PolicyAddlDataBean();
	/**
	 * Each flag starts false and is set on first use, so the matching statement below is prepared
	 * only once.
	 */
	private boolean findBoughtOutPolicyStmtPrep = false;
	private boolean findBycontractStmtPrep = false;
	private boolean findByMultiplePoliciesStmtPrep = false;
	private boolean findCurrentByPolicyLayerStmtPrep = false;
	private boolean totalRowCountStmtPrep = false;

	/**
	 * Prepared statements kept for reuse; between calls only their parameters change.
	 */
	private PreparedStatement findBoughtOutPolicyStmt;
	private PreparedStatement findBycontractStmt;
	private PreparedStatement findByMultiplePoliciesStmt;
	private PreparedStatement findCurrentByPolicyLayerStmt;
	private PreparedStatement totalRowCountStmt;

	HashSet set1, set2, set3;

	// SELECT constructs
	private String selectSQL = " SELECT " + "POL.POLICY_NO, "
			+ "POL.POLICY_EFCTV_DT, " + "POL.POL_SYSTEM_SRC_CD, "
			+ "POL.TXN_ENTRY_TS, " + "POL.LOB_CD, " + "POL.POLICY_TYPE_CD, "
			+ "POL.POLICY_PREFIX_CD, " + "POL.POLICY_XPIRTN_DT, "
			+ "POL.CONTRACT_NO, " + "POL.CONTRACT_EFCTV_DT, "
			+ "POL.DIVISION_NO, " + "POL.ANNL_STMT_CO_CD, "
			+ "POL.ISSUING_CO_CD, " + "POL.INSURED_RETNTN_AM, "
			+ " POL.SIR_LIMIT_AM, " + "POL.DEDUCTIBLE_SIR_CD, "
			+ "POL.POLICY_LIMIT_AM, " + "POL.POL_AGGREGATE_AM, "
			+ "POL.PRD_CMP_OPR_AGG_AM, " + " POL.COVG_TRIGGER_CD, "
			+ "POL.RETROACTIVE_DT, " + "POL.DISCOVERY_DT, "
			+ "POL.ALLSTATES_COVRD_IN, " + "POL.ALLSTATES_BOOKD_IN, "
			+ " POL.DUMMY_POLICY_IN, " + "POL.AIGRM_POLICY_IN, "
			+ "POL.INSURED_NM, " + "POL.CANCELLATION_CD, "
			+ "POL.CANCELLATION_DT, " + " POL.BOOK_SYSTM_SRC_CD, "
			+ "POL.ORIG_SYSTEM_SRC_CD, " + "POL.CHANGE_RSN_CD, "
			+ "POL.VALUATION_EFCTV_DT, " + " POL.VALUATION_XPIRY_DT, "
			+ "POL.ROW_EFFECTIVE_TS, " + "POL.ROW_EXPIRATION_DT, "
			+ "POL.TXN_XPIRY_DT, " + "POL.EXPIRATION_RSN_CD, "
			+ " POL.ACTIVE_SYSTEM_IN, " + "POL.AUDIT_TRAIL_ID, "
			+

			" PLR.POLICY_NO, " + "PLR.POLICY_EFCTV_DT, "
			+ "PLR.POL_RULE_TYP_CD, " + "PLR.POL_RULE_SUBTYP_CD, "
			+ "PLR.LAYER_SQN, " + " PLR.RULE_VERSION_NO, "
			+ "PLR.POL_SYSTEM_SRC_CD, " + "PLR.ORIG_SYSTEM_SRC_CD, "
			+ "PLR.LAYER_ASSIGNED_TO, " + "PLR.COVERAGE_TYPE_CD, "
			+ " PLR.LAYER_FLOOR_AM, " + "PLR.LAYER_CEILING_AM, "
			+ "PLR.EXPENSE_TYPE_CD, " + "PLR.EXCESS_EXPENSE_PC, "
			+ "PLR.CAPTIVE_IN, " + " PLR.REINSURER_ID, "
			+ "PLR.TREATY_UW_YEAR_NO, " + "PLR.TREATY_LAYER_NO, "
			+ "PLR.TREATY_FRGN_DOM_CD, " + "PLR.TREATY_SECTION_NO, "
			+ " PLR.REIN_TYPE_CD, " + "PLR.EXCESS_LAY_AGG_IND, "
			+ "PLR.BUYBACK_POLICY_NO, "
			+ " PLR.BUYBACK_POLICY_EFF_DT, "
			+ "PLR.BUYOUT_POLICY_NO, "
			+ "PLR.BUYOUT_POLICY_EFF_DT, "
			+ "PLR.BUYOUT_OPEN_CLAIMS_IN, "
			+ " PLR.BUYOUT_CLOSED_CLAIMS_IN, "
			+ "PLR.BUYOUT_IBNR_CLAIMS_IN, "
			+ "PLR.BUYOUT_SPECIFIC_CLAIMS_IN, "
			+ "PLR.CLOSEOUT_IN, "
			+ "PLR.BANKRUPTCY_IN, "
			+ " PLR.ASSUMED_IN, "
			+ "PLR.ASSUMED_CO_NO, "
			+ "PLR.CHANGE_RSN_CD, "
			+ "PLR.GROUND_UP_LOSS_IN, "
			+ "PLR.TXN_ENTRY_TS, "
			+ "PLR.TXN_XPIRY_DT, "
			+ " PLR.EXPIRATION_RSN_CD, "
			+ "PLR.ROW_EFFECTIVE_TS, "
			+ "PLR.ROW_EXPIRATION_DT, "
			+ "PLR.AUDIT_TRAIL_ID "
			+

			",  POLADDL.POLICY_NO, "
			+ "POLADDL.POLICY_EFCTV_DT, "
			+ "POLADDL.POL_SYSTEM_SRC_CD, "
			+ "POLADDL.TXN_ENTRY_TS, "
			+ "POLADDL.GROUND_UP_LOSS_IN, "
			+ " POLADDL.EXT_BOUGHT_POL_IN, "
			+ "POLADDL.PRODUCER_NO, "
			+ "POLADDL.REIN_ATTACH_PT_AM, "
			+ "POLADDL.PRPAID_INSTLMNT_CD, "
			+ "POLADDL.CHANGE_RSN_CD, "
			+ " POLADDL.TXN_XPIRY_DT, "
			+ "POLADDL.EXPIRATION_RSN_CD, "
			+ "POLADDL.ACTIVE_SYSTEM_IN, "
			+ "POLADDL.AUDIT_TRAIL_ID ";

	// SELECT ... FROM constructs
	private String totalRowCountSelectFromSQL = " SELECT COUNT(*) as COUNT "
			+ "FROM TPOLICY_LAYER_RULE PLR, TPOLICY POL"
			+ " LEFT OUTER JOIN TPOLICY_ADDL_DATA POLADDL"
			+ " ON  POL.POLICY_NO = POLADDL.POLICY_NO"
			+ " AND POL.POLICY_EFCTV_DT = POLADDL.POLICY_EFCTV_DT "
			+ " AND POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " POLADDL.ACTIVE_SYSTEM_IN='Y' " + " AND POLADDL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";

	/**
	 * Appended after selectSQL, this adds a computed RULEORDER column (STD is 1, MJC 2, STATE 3,
	 * any other type 0) and the FROM clause. Ordering on it puts any unlisted rule type first
	 * within a policy, then STD, MJC and STATE; for example, rows of types STATE, STD and XYZ come
	 * back as XYZ, STD, STATE. The additional-data filters sit in the ON clause, so a policy
	 * without an active current additional-data row is still returned, with the 14 POLADDL columns
	 * null.
	 */
	private String findBoughtOutCaseSQL = " ,CASE WHEN POL_RULE_TYP_CD = 'STD'"
			+ "THEN 1  WHEN POL_RULE_TYP_CD = 'MJC'"
			+ "THEN 2  WHEN POL_RULE_TYP_CD = 'STATE'"
			+ "THEN 3  ELSE 0 END AS RULEORDER  FROM TPOLICY_LAYER_RULE PLR "
			+ ",TPOLICY POL LEFT OUTER JOIN TPOLICY_ADDL_DATA POLADDL "
			+ "ON  POL.POLICY_NO = POLADDL.POLICY_NO "
			+ "AND POL.POLICY_EFCTV_DT = POLADDL.POLICY_EFCTV_DT "
			+ " AND POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " POLADDL.ACTIVE_SYSTEM_IN='Y' "
			+ " AND POLADDL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

	/**
	 * Joins layer rules to sub-policies and to additional data by outer joins keyed on the layer's
	 * policy. Together with SUBPOL.POLICY_NO IS NULL in the WHERE clause, this keeps only layers
	 * whose policy has no active sub-policy row. The extra LAYER_SQN column after RULEORDER lies
	 * past the 96 columns retrieve reads, so it does not shift the mapping.
	 */
	private String findBycontractCaseSQL = " ,CASE WHEN POL_RULE_TYP_CD = 'STD' "
			+ "THEN 1  WHEN POL_RULE_TYP_CD = 'MJC' "
			+ "THEN 2  WHEN POL_RULE_TYP_CD = 'STATE' "
			+ "THEN 3  ELSE 0 END AS RULEORDER, LAYER_SQN  FROM TPOLICY POL, "
			+ " TPOLICY_LAYER_RULE PLR "
			+ " LEFT OUTER JOIN TSUB_POLICY SUBPOL "
			+ " ON  PLR.POLICY_NO = SUBPOL.POLICY_NO "
			+ "AND PLR.POLICY_EFCTV_DT = SUBPOL.POLICY_EFCTV_DT "
			+ " AND SUBPOL.ACTIVE_SYSTEM_IN='Y' "
			+ " LEFT OUTER JOIN TPOLICY_ADDL_DATA POLADDL "
			+ " ON  PLR.POLICY_NO = POLADDL.POLICY_NO "
			+ "AND PLR.POLICY_EFCTV_DT = POLADDL.POLICY_EFCTV_DT "
			+ " AND POLADDL.ACTIVE_SYSTEM_IN='Y' " + " AND POLADDL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";

	/**
	 * Same computed ordering column and joins as the bought-out query; the matching WHERE text is
	 * completed at run time with a list of policy keys.
	 */
	private String findByMultiplePoliciesCaseSQL = " ,CASE WHEN POL_RULE_TYP_CD = 'STD'"
			+ "THEN 1  WHEN POL_RULE_TYP_CD = 'MJC'"
			+ "THEN 2  WHEN POL_RULE_TYP_CD = 'STATE'"
			+ "THEN 3 ELSE 0 END AS RULEORDER  FROM TPOLICY_LAYER_RULE PLR, "
			+ "TPOLICY POL LEFT OUTER JOIN TPOLICY_ADDL_DATA POLADDL "
			+ "ON  POL.POLICY_NO = POLADDL.POLICY_NO "
			+ "AND  POL.POLICY_EFCTV_DT = POLADDL.POLICY_EFCTV_DT "
			+ " AND POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " POLADDL.ACTIVE_SYSTEM_IN='Y' "
			+ " AND POLADDL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

	/**
	 * No RULEORDER column here, so the result holds exactly the 96 columns retrieve maps. No ORDER
	 * BY is added, since the full layer key is bound.
	 */
	private String findCurrentByPolicyLayerFromSQL = " FROM TPOLICY_LAYER_RULE PLR, "
			+ "TPOLICY POL LEFT OUTER JOIN TPOLICY_ADDL_DATA POLADDL "
			+ "ON  POL.POLICY_NO = POLADDL.POLICY_NO "
			+ "AND  POL.POLICY_EFCTV_DT = POLADDL.POLICY_EFCTV_DT "
			+ " AND POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " POLADDL.ACTIVE_SYSTEM_IN='Y' "
			+ " AND POLADDL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

	// WHERE constructs
	private String findBoughtOutWhereSQL = " WHERE POL.POLICY_NO = PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT = PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ "\tPLR.BUYOUT_POLICY_NO = ? AND "
			+ "\tPLR.BUYOUT_POLICY_EFF_DT = ? "
			+ "\tORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER, LAYER_SQN ";

	/**
	 * Keeps only current (default expiry) active rows of INSURED layers, leaves out line of
	 * business BOUT, and applies the sub-policy exclusion. The two placeholders take contract
	 * number and then contract effective date, in that order.
	 */
	private String findBycontractWhereSQL = " WHERE POL.POLICY_NO = PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' AND  "
			+ " PLR.LAYER_ASSIGNED_TO='INSURED' AND "
			+ " POL.LOB_CD NOT IN ('BOUT') AND "
			+ " SUBPOL.POLICY_NO IS NULL AND "
			+ " POL.CONTRACT_NO = ? AND "
			+ " POL.CONTRACT_EFCTV_DT = ? "
			+ " ORDER BY PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, RULEORDER, PLR.LAYER_SQN ";

	/**
	 * Ends with a dangling AND, so it is valid SQL only after findPolicyLayersByMultiplePolicies
	 * appends its parenthesised predicate list, the ORDER BY and the isolation clause.
	 */
	private String findByMultiplePoliciesWhereSQL = " WHERE POL.POLICY_NO = PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT = PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " PLR.LAYER_ASSIGNED_TO = 'INSURED' AND ";

	/**
	 * Five placeholders, bound in this order: policy number, policy effective date, rule type,
	 * rule subtype and layer sequence.
	 */
	private String findCurrentByPolicyLayerWhereSQL = " WHERE POL.POLICY_NO = PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT = PLR.POLICY_EFCTV_DT AND "
			+ " PLR.LAYER_ASSIGNED_TO = 'INSURED' AND "
			+ " PLR.POLICY_NO =? AND "
			+ " PLR.POLICY_EFCTV_DT = ? AND "
			+ " PLR.POL_RULE_TYP_CD = ? AND "
			+ " PLR.POL_RULE_SUBTYP_CD = ? AND "
			+ " PLR.LAYER_SQN =? "
			+ " AND "
			+ " PLR.TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' ";

	/**
	 * Uses the same joins and filters as the bought-out query but without ordering, so the count
	 * matches the number of rows findBoughtOutPolicyLayers returns for the same buy-out policy.
	 */
	private String totalRowCountWhereSQL = " WHERE POL.POLICY_NO = PLR.POLICY_NO AND "
			+ " POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT AND "
			+ " PLR.TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.TXN_XPIRY_DT ='"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND "
			+ " POL.ACTIVE_SYSTEM_IN='Y' AND "
			+ " PLR.BUYOUT_POLICY_NO=? AND " + " PLR.BUYOUT_POLICY_EFF_DT= ? ";

	// par_policyList is a dynamic where constructs
	private StringBuffer par_policyList = new StringBuffer();

	// ORDER BY construct
	private String orderByClause = "ORDER BY PLR.POLICY_NO,PLR.POLICY_EFCTV_DT,RULEORDER,PLR.LAYER_SQN ";

	/**
	 * Appended to every statement so that it runs with uncommitted-read isolation: rows are read
	 * without waiting on locks and may include uncommitted changes.
	 */
	private String withURClause = " with UR ";

	/**
	 * Only stores the connection; no statement is prepared until its method is first called.
	 */
	public BoughtOutPolicyLayerJoinBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/*******************************************************************************
	 * NAME: findBoughtOutPolicyLayers PURPOSE: The findBoughtOutPolicyLayers
	 * method gets a set of rows in TPOLICY_LAYER_RULE whose buy out policy
	 * matches par_policyNo, par_policyEfctvDt .
	 * 
	 * PARAM: INPUT: par_policyNo and par_policyEfctvDt of the buy out policy
	 * 
	 * RETURN VALUE: None
	 * 
	 ******************************************************************************/

	public void findBoughtOutPolicyLayers(int par_policyNo,
			Date par_policyEfctvDt) throws SQLException {

		// The first call prepares the statement; later calls reuse it and only rebind the two
		// parameters.
		if (!findBoughtOutPolicyStmtPrep) {

			findBoughtOutPolicyStmtPrep = true;

			findBoughtOutPolicyStmt = super.createPreparedStatement(
					theConnection, selectSQL + findBoughtOutCaseSQL
							+ findBoughtOutWhereSQL + withURClause);

		}

		// JDBC parameters are numbered from 1; the pre-increment yields 1 for the policy number
		// and 2 for the date.
		int columnNo = 0;

		findBoughtOutPolicyStmt.setInt(++columnNo, par_policyNo);
		findBoughtOutPolicyStmt.setDate(++columnNo, par_policyEfctvDt);

		// Nothing is returned: the rows stay in the inherited rs field for retrieve, replacing any
		// result set stored by an earlier query.
		rs = findBoughtOutPolicyStmt.executeQuery();
	}

	/*******************************************************************************
	 * NAME: findPolicyLayersBycontract PURPOSE: The findPolicyLayersBycontract
	 * method gets set of rows in TPOLICY_LAYER_RULE based on par_contractNo,
	 * par_contractEfctvDt .
	 * 
	 * PARAM: INPUT: par_contractNo and par_contractEfctvDt
	 * 
	 * RETURN VALUE: None
	 * 
	 ******************************************************************************/

	public void findPolicyLayersBycontract(int par_contractNo,
			Date par_contractEfctvDt) throws SQLException {

		// Prepared once through the connection directly, then reused with new parameter values.
		if (!findBycontractStmtPrep) {
			findBycontractStmtPrep = true;
			findBycontractStmt = theConnection.prepareStatement(selectSQL
					+ findBycontractCaseSQL + findBycontractWhereSQL
					+ withURClause);
		}

		int columnNo = 0;

		findBycontractStmt.setInt(++columnNo, par_contractNo);
		findBycontractStmt.setDate(++columnNo, par_contractEfctvDt);

		// The result replaces rs; rows come ordered by policy, effective date, RULEORDER and layer
		// sequence.
		rs = findBycontractStmt.executeQuery();
	}

	/*******************************************************************************
	 * NAME: findPolicyLayersByMultiplePolicies PURPOSE: The
	 * findPolicyLayersByMultiplePolicies method gets set of rows in
	 * TPOLICY_LAYER_RULE
	 * 
	 * PARAM: INPUT: par_policyNo - List of bought policy numbers
	 * par_polEfctvDt - List of bought policy effective dates, both separated
	 * by commas
	 * 
	 * OUTPUT: None
	 * 
	 ******************************************************************************/

	public void findPolicyLayersByMultiplePolicies(String par_policyNo,
			String par_polEfctvDt) throws SQLException {

		String[] policyNoArray = null;
		String[] policyEfctvDtArray = null;

		// Both lists are split on commas. Blank entries are kept in their positions, for example
		// "101,,102" gives three parts. The date list is indexed with the same i, so it needs at
		// least as many entries as the policy list, or an ArrayIndexOutOfBoundsException follows.
		policyNoArray = par_policyNo.split(",");
		policyEfctvDtArray = par_polEfctvDt.split(",");

		// The buffer is a field reused across calls; clearing it stops predicates from an earlier
		// call from adding up.
		par_policyList.setLength(0);

		for (int i = 0; i < policyNoArray.length; i++) {

			// A position counts only when both its trimmed policy number and its trimmed date are
			// non-blank; otherwise it is skipped.
			if (!((policyNoArray[i].trim()).equalsIgnoreCase(""))
					&& !(policyEfctvDtArray[i].trim())
							.equalsIgnoreCase("")) {
				// Predicates are joined with OR. With policies "101, ,102" and three dates, the
				// middle position is skipped and the list becomes two
				// (POL.POLICY_NO,POL.POLICY_EFCTV_DT) = (?,?) terms joined by OR.
				if (par_policyList.length() > 0) {
					par_policyList.append(" OR ");
				}
				par_policyList.append("(POL.POLICY_NO,POL.POLICY_EFCTV_DT)"
						+ " = (?,?)");
			}
		}

		// The SQL text changes with the number of policies, so the earlier statement is closed and
		// a new one is prepared on every call instead of being reused.
		if (findByMultiplePoliciesStmtPrep
				&& findByMultiplePoliciesStmt != null) {
			findByMultiplePoliciesStmt.close();
		}

		findByMultiplePoliciesStmtPrep = true;

		// The predicate list is wrapped in parentheses so that its ORs stay inside the fixed AND
		// conditions of the WHERE clause.
		findByMultiplePoliciesStmt = theConnection.prepareStatement(
				selectSQL + findByMultiplePoliciesCaseSQL
						+ findByMultiplePoliciesWhereSQL + "("
						+ par_policyList.toString() + ")" + orderByClause
						+ withURClause);

		int columnNo = 0;

		// This second pass applies the same skip test as the first, so exactly two values are
		// bound per kept position; in the example above, parameters 1 to 4 take 101, its date, 102
		// and its date.
		for (int i = 0; i < policyNoArray.length; i++) {

			if (!((policyNoArray[i].trim()).equalsIgnoreCase(""))
					&& !(policyEfctvDtArray[i].trim())
							.equalsIgnoreCase("")) {
				int policyNo;
				try {
					policyNo = Integer.parseInt(policyNoArray[i].trim());
				} catch (NumberFormatException e) {
					// A policy number that is not an integer becomes an SQLException naming the
					// bad value; the statement is already prepared at that point, and the query is
					// not run.
					throw new SQLException("Invalid policy number: "
							+ policyNoArray[i].trim());
				}
				findByMultiplePoliciesStmt.setInt(++columnNo, policyNo);
				// The date is bound as the trimmed text, not as a java.sql.Date.
				findByMultiplePoliciesStmt.setString(++columnNo,
						policyEfctvDtArray[i].trim());
			}
		}

		rs = findByMultiplePoliciesStmt.executeQuery();
	}

	/*******************************************************************************
	 * NAME: findCurrentRowByPolicyLayer PURPOSE: The findCurrentRowByPolicyLayer
	 * method gets a current row in TPOLICY_LAYER_RULE based on PK and txn_xpir_dt.
	 * 
	 * PARAM: INPUT: par_policyNo - Policy number par_policyEfctvDt -
	 * Policy effective date par_polRuleTypeCd - TPOLICY_LAYER_RULE
	 * table look up value par_polRuleSubtypeCd - TPOLICY_LAYER_RULE
	 * table look up value par_layerNo - Layer number
	 * 
	 * OUTPUT: None
	 ******************************************************************************/

	public void findCurrentRowByPolicyLayer(int par_policyNo,
			Date par_policyEfctvDt, String par_polRuleTypeCd,
			String par_polRuleSubtypeCd, int par_layerNo) throws SQLException {

		// Prepared once, then reused with new values for the five key parameters.
		if (!findCurrentByPolicyLayerStmtPrep) {
			findCurrentByPolicyLayerStmtPrep = true;
			findCurrentByPolicyLayerStmt = theConnection.prepareStatement(
					selectSQL + findCurrentByPolicyLayerFromSQL
							+ findCurrentByPolicyLayerWhereSQL + withURClause);
		}

		int columnNo = 0;

		findCurrentByPolicyLayerStmt.setInt(++columnNo, par_policyNo);
		findCurrentByPolicyLayerStmt.setDate(++columnNo, par_policyEfctvDt);
		findCurrentByPolicyLayerStmt.setString(++columnNo, par_polRuleTypeCd);
		findCurrentByPolicyLayerStmt.setString(++columnNo,
				par_polRuleSubtypeCd);
		findCurrentByPolicyLayerStmt.setInt(++columnNo, par_layerNo);

		// The rows are left in rs, as with the other find methods.
		rs = findCurrentByPolicyLayerStmt.executeQuery();
	}

	/*******************************************************************************
	 * NAME: totalRowCount PURPOSE: This method gets the bought out policy layer
	 * count from TPOLICY_LAYER_RULE based on the buy out policy
	 * par_policyNo and par_policyEfctvDt.
	 * 
	 * PARAM: INPUT: int par_policyNo - Buy out Policy number
	 * Date par_policyEfctvDt - Buy out policy effective date
	 * 
	 * RETURN VALUE:int - number of bought out policy layers in TPOLICY_LAYER_RULE
	 * 
	 ******************************************************************************/

	public int totalRowCount(int par_policyNo, Date par_policyEfctvDt)
			throws SQLException {
		// Prepared once and reused; it uses the same buy-out policy parameters as
		// findBoughtOutPolicyLayers.
		if (!totalRowCountStmtPrep) {
			totalRowCountStmtPrep = true;
			totalRowCountStmt = theConnection.prepareStatement(
					totalRowCountSelectFromSQL + totalRowCountWhereSQL
							+ withURClause);
		}
		int columnNo = 0;

		totalRowCountStmt.setInt(++columnNo, par_policyNo);
		totalRowCountStmt.setDate(++columnNo, par_policyEfctvDt);
		// This also assigns the shared rs field, so calling it while rows from another query are
		// still being read makes the next retrieve read the count result instead.
		rs = totalRowCountStmt.executeQuery();

		// COUNT(*) returns one row even when nothing matches, giving 0; the else branch covers a
		// result with no row.
		if (rs.next()) {
			return rs.getInt(1);
		} else {
			return 0;
		}
	}

	/****************************************************************************************
	 * NAME: retrieve PURPOSE: The retrieve method populates PolicyVO (
	 * TPolicy ), PolicyLayerRuleVO (TpolicyLayerRule) and PolicyAddlDataVO (
	 * TPolicyAddlData ) objects
	 *****************************************************************************************/
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		// The populate methods read the inherited rs field, so this maps the current row of
		// whichever query ran last. Each returns the last column it read, and the next starts
		// after it: policy columns 1 to 40, layer columns 41 to 82, additional data 83 to 96.
		int columnNo1, columnNo2;
		columnNo1 = populatePolicyVO();
		columnNo2 = populatePolicyLayerRuleVO(columnNo1);
		populatePolicyAddlDataVO(columnNo2);

	}

	/******************************************************************************************
	 * @return PolicyVO with values populated
	 ******************************************************************************************/
	public PolicyVO getPolicyVO() {
		// Returns the same instance on every call, overwritten by each retrieve.
		return policyVO;
	}

	/******************************************************************************************
	 * @return PolicyLayerRuleVO with values populated
	 ******************************************************************************************/
	public PolicyLayerRuleVO getPolicyLayerRuleVO() {
		return policyLayerRuleVO;
	}

	/******************************************************************************************
	 * @return The object of PolicyAddlDataBean
	 ******************************************************************************************/
	public PolicyAddlDataBean getPolicyAddlDataBean() {

		// Returns the PolicyAddlDataBean created with this object.
		return policyAddlDataBean;
	}

	/******************************************************************************************
	 * @return PolicyAddlDataVO with values populated
	 ******************************************************************************************/
	public PolicyAddlDataVO getPolicyAddlDataVO() {

		return policyAddlDataVO;
	}

	/******************************************************************************************
	 * NAME: populatePolicyVO PURPOSE: The populatePolicyVO method is called by
	 * the retrieve method to set up the policyVO object from the current row
	 * 
	 * @return the number of the last column read
	 * @throws SQLException
	 ******************************************************************************************/
	public int populatePolicyVO() throws SQLException {

		int columnNo = 0;

		// Columns are read by position, so this order must match the POL part of selectSQL
		// exactly; moving a column in either place shifts every later value.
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
		// Division and company codes are read as short values.
		policyVO.setDivisionNo(rs.getShort(++columnNo));
		policyVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
		policyVO.setIssuingCoCd(rs.getShort(++columnNo));

		policyVO.setInsuredRetntnAm(rs.getDouble(++columnNo));
		policyVO.setSirLimitAm(rs.getDouble(++columnNo));
		policyVO.setDeductibleSirCd(rs.getString(++columnNo));

		policyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
		// Mapping goes by position: the aggregate setter takes POL_AGGREGATE_AM, and the next line
		// takes PRD_CMP_OPR_AGG_AM.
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

		// Returns 40, the number of POL columns; populatePolicyLayerRuleVO starts after it.
		return columnNo;

	}

	/******************************************************************************************
	 * NAME: populatePolicyLayerRuleVO PURPOSE: The populatePolicyLayerRuleVO
	 * method is called by the retrieve method to set up the policyLayerRuleVO
	 * object from the current row
	 * 
	 * @param par_columnNo1
	 * @return the number of the last column read
	 * @throws SQLException
	 ******************************************************************************************/
	public int populatePolicyLayerRuleVO(int par_columnNo1)

	throws SQLException {

		// Continues from the column number returned by populatePolicyVO, normally 40, so the first
		// read here is column 41.
		int columnNo = par_columnNo1;

		// The first six PLR columns form the layer key and go into the shared key object.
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

		// getShort returns 0 for SQL NULL. wasNull must be checked right after that getter, before
		// any other read, so the flag can tell a stored zero apart from a missing value.
		policyLayerRuleVO.setExpenseTypeCd(rs.getShort(++columnNo));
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
		// Same null test for the buyback policy number. Date getters return null directly, so the
		// date on the next line needs no flag.
		policyLayerRuleVO.setBuybackPolicyNo(rs.getInt(++columnNo));
		if (rs.wasNull()) {
			policyLayerRuleVO.setBuybackPolicyNoNull(true);
		} else {
			policyLayerRuleVO.setBuybackPolicyNoNull(false);
		}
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

		// The assumed company number gets its own null flag, like the other numeric columns that
		// may be empty.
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

		// Sets back the same key object filled above, so the value object and the key field keep
		// referring to one instance.
		policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);

		// Returns 82, the column number after all 42 PLR columns are read.
		return columnNo;
	}

	/******************************************************************************************
	 * NAME: populatePolicyAddlDataVO PURPOSE: The populatePolicyAddlDataVO
	 * method is called by the retrieve method to set up the policyAddlDataVO
	 * object from the current row
	 * 
	 * @param par_columnNo2
	 * @throws SQLException
	 ******************************************************************************************/
	public void populatePolicyAddlDataVO(int par_columnNo2)

	throws SQLException {

		// Starts from the value returned by populatePolicyLayerRuleVO, normally 82, so reading
		// begins at column 83.
		int columnNo = par_columnNo2;

		// When the outer join found no additional-data row, every column here is null: getInt
		// gives 0 for the policy number, strings and dates are null, and both null flags below
		// become true.
		policyAddlDataVO.setPolicyNo(rs.getInt(++columnNo));
		policyAddlDataVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyAddlDataVO.setPolSystemSrcCd(rs.getString(++columnNo));
		policyAddlDataVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyAddlDataVO.setGroundUpLoss(rs.getString(++columnNo));
		policyAddlDataVO.setExtBoughtOut(rs.getString(++columnNo));
		policyAddlDataVO.setProducerNo(rs.getInt(++columnNo));
		if (rs.wasNull()) {
			policyAddlDataVO.setProducerNoNull(true);
		} else {
			policyAddlDataVO.setProducerNoNull(false);
		}
		policyAddlDataVO.setReinsuranceAttPt(rs.getDouble(++columnNo));
		if (rs.wasNull()) {
			policyAddlDataVO.setReinsuranceAttPtNull(true);
		} else {
			policyAddlDataVO.setReinsuranceAttPtNull(false);
		}
		policyAddlDataVO.setPrepaidInstallProg(rs.getString(++columnNo));

		policyAddlDataVO.setChangeRsnCd(rs.getString(++columnNo));
		policyAddlDataVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyAddlDataVO.setExpirationRsnCd(rs.getString(++columnNo));
		policyAddlDataVO.setActiveSystemIn(rs.getString(++columnNo));
		// Column 96 is the last one read; any RULEORDER or LAYER_SQN column after it is left
		// unread.
		policyAddlDataVO.setAuditTrailId(rs.getInt(++columnNo));

	}

	/**
	 * Performs no database work; this class only runs SELECT and COUNT queries.
	 */
	@Override
	public void update() throws SQLException {

	}

}
