/*
 * Builds and runs a report query that joins contracts, their policies and the policy programs. It
 * keeps only rows marked active whose transaction expiry equals TpairConstants.DEFAULT_EXP_DATE.
 * On each call findPolicies rebuilds the inherited finalSql buffer from three parts: the fixed
 * select, an optional contract filter from constructQuery, and a fixed ordering. It then executes
 * the query and leaves the result set in the inherited rs field for the caller to read by the
 * quoted column headings.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.UnifiedTableRptFilter;

public class PolicyDetailReportBean extends Super2ReadBean {

	private Connection theConnection;

	/**
	 * Appended last, after any filter, so the text always ends with this ordering by contract,
	 * then policy.
	 */
	private final String ORDER_BY = " ORDER BY CON.CONTRACT_NO,CON.CONTRACT_EFCTV_DT,POL.POLICY_NO,POL.POLICY_EFCTV_DT ";

	/**
	 * Ends inside the WHERE clause with no ORDER BY, so constructQuery can append further AND
	 * conditions; the captive flag is turned into Yes or No.
	 */
	private String sqlClause = "SELECT CON.CONTRACT_NO AS \"Contract Number\",CON.CONTRACT_EFCTV_DT AS "
			+ "\"Contract Effective Date\",CON.CNTRCT_XPIRTN_DT AS "
			+ "\"Contract Expiration Date\", POL.POLICY_NO AS \"Policy Number\","
			+ "POL.POLICY_EFCTV_DT AS \"Policy Effective Date\", "
			+ "POL.POLICY_XPIRTN_DT AS \"Policy Expiration Date\", "
			+ "POL.POLICY_TYPE_CD AS \"Policy Type\",RTRIM(POL.INSURED_NM) as "
			+ "\"Insured Name\", POL.ISSUING_CO_CD AS \"Issuing Company Code\", "
			+ "POL.POLICY_PREFIX_CD AS \"Policy Prefix Code\", "
			+ "POL.LOB_CD AS \"LOB Code\", " + "POL.INSURED_RETNTN_AM AS \"Insured Retention Amount\", "
			+ "POL.POLICY_LIMIT_AM AS \"Policy Limit Amount\", "
			+ "PGM.COVERAGE_TYPE_CD AS \"Coverage Type\", " + "PGM.LOSS_PYMT_PLAN_CD AS \"Loss Payment Plan\", "
			+ "PGM.EXPENSE_TYPE_CD AS \"Expense Type\", "
			+ "CASE WHEN PGM.CAPTIVE_IN = 'Y' THEN 'Yes' ELSE 'No' END \"Captive Indicator\" "
			+ "FROM TCONTRACT CON, TPOLICY POL, TPOLICY_PROGRAM PGM  WHERE " + "CON.ACTIVE_SYSTEM_IN = 'Y' AND "
			+ "PGM.ACTIVE_SYSTEM_IN = 'Y' AND " + "POL.ACTIVE_SYSTEM_IN = 'Y' AND  " + "POL.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + " ' AND CON.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ " ' " + "AND POL.POLICY_NO = PGM.POLICY_NO AND " + "POL.POLICY_EFCTV_DT = PGM.POLICY_EFCTV_DT "
			+ " AND CON.CONTRACT_NO = POL.CONTRACT_NO AND "
			+ "CON.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT" + " AND PGM.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";

	public PolicyDetailReportBean(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	private void constructQuery(UnifiedTableRptFilter unifiedTableRptFilter) throws Exception {

		// A nonzero contract number takes precedence and the account number is then ignored; when
		// both are zero no filter is added, so every current active contract is reported.
		if (unifiedTableRptFilter.getContractNo() != 0) {
			finalSql.append(" AND CON.CONTRACT_NO = " + unifiedTableRptFilter.getContractNo());
		} else if (unifiedTableRptFilter.getAccountNo() != 0) {
			// An account number selects the contract numbers formed by appending two digits to it;
			// for example, account 123 gives BETWEEN 12300 AND 12399.
			finalSql.append(" AND CON.CONTRACT_NO BETWEEN " + unifiedTableRptFilter.getAccountNo() + "00 AND "
					+ unifiedTableRptFilter.getAccountNo() + "99 ");
		}

	}

	/**
	 * The caller reads rows straight from rs, so nothing is mapped into objects.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Not used by this report
	}

	/*
	 * Builds the report query from the filter and runs it, leaving the
	 * results in rs.
	 */
	public void findPolicies(UnifiedTableRptFilter unifiedTableRptFilter) throws Exception {
		// Clears the text left by an earlier call, because the buffer is reused across reports.
		finalSql.delete(0, finalSql.length());
		finalSql.append(sqlClause);
		constructQuery(unifiedTableRptFilter);
		finalSql.append(ORDER_BY);
		// The SQL text is complete before the statement is obtained and executed here.
		rs = super.getPreparedStatement(theConnection).executeQuery();

	}

}
