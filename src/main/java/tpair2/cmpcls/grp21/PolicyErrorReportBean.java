/*
 * Builds and runs a query that lists policies with errors whose message codes are linked to field
 * 800 in tfield_err_msg, along with each policy's contract account name and contract expiration
 * date, and keeps the result set in the inherited rs field. findPoliciesInError writes the
 * statement into the shared finalSql buffer in a fixed order: select list, FROM list, fixed join
 * conditions, the filter conditions from constructQuery, then the ordering. The coverage-type
 * column and the program table are included only when the filter gives a non-blank coverage type.
 * The fromDate and toDate buffers are instance state that is refilled whenever a month filter is
 * applied.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.structures.UnifiedTableRptFilter;

/**
 * Finds policies that are in error but does not retrieve the result set.
 */
public class PolicyErrorReportBean extends Super2ReadBean {

	private Connection theConnection;

	/**
	 * Holds the first day of the filtered month as year-month-01; it keeps its value between calls
	 * until the next month filter refills it.
	 */
	private StringBuffer fromDate;

	/**
	 * Holds the last day of the filtered month, built the same way as fromDate.
	 */
	private StringBuffer toDate;

	/**
	 * The account name is cut to 29 characters. The load date is the earliest txn_entry_ts among
	 * tpolicy rows with the same policy number and effective date.
	 */
	private String sqlClause1 = "SELECT pol.policy_no as \"Policy No\","
			+ "pol.policy_efctv_dt as \"Effective Date\",pol.policy_xpirtn_dt as \"Expiration Date\",pol.contract_no as "
			+ "\"Contract No\",(SELECT SUBSTR(con.account_nm, 1, 29) FROM vcontract_current con WHERE con.contract_no = "
			+ "pol.contract_no AND con.contract_efctv_dt = pol.contract_efctv_dt) AS \"Account Name\",pol.contract_efctv_dt "
			+ "as \"Effective Date\",(SELECT con.cntrct_xpirtn_dt FROM vcontract_current con WHERE con.contract_no "
			+ "= pol.contract_no AND con.contract_efctv_dt = pol.contract_efctv_dt) AS \"Expiration Date\",rtrim(pol.lob_cd) as \"Lob\","
            + "(select date(min(a.txn_entry_ts)) from tpolicy a where a.policy_no = pol.policy_no and a.policy_efctv_dt = pol.policy_efctv_dt) "
			+ "as \"Date Loaded In Unified Table\","
			+ "perr.error_msg_cd as \"Error Message\" ";

	/**
	 * Appended only with a non-blank coverage type; a code outside the five listed yields a null
	 * column because the CASE has no ELSE.
	 */
	private String sqlClauseCovType = ", case"
			+ "\twhen (PGM.COVERAGE_TYPE_CD='G') then 'Full Coverage \ufffd GC' "
			+ "  when (PGM.COVERAGE_TYPE_CD='F') then 'Full Covg \ufffd Retention' "
			+ " when (PGM.COVERAGE_TYPE_CD='D') then 'Deductible Coverage' "
			+ " when (PGM.COVERAGE_TYPE_CD='E') then 'Excess of SIR' "
			+ " when (PGM.COVERAGE_TYPE_CD='P') then 'Excess of Primary' "
			+ " end  as \"Coverage Type\" ";

	private String sqlClause1a = " FROM  vpolicy_current pol,vpolicy_error_crnt perr,  tfield_err_msg ferr ";
	private String sqlClauseCovTypeFrom = " ,VPOL_PRGM_CURRENT PGM ";

	/**
	 * Every condition from constructQuery begins with AND, so this WHERE clause must already be in
	 * the buffer before they are added.
	 */
	private String sqlClause2 = " WHERE pol.policy_no = perr.policy_no "
			+ " and pol.policy_efctv_dt = perr.policy_efctv_dt "
			+ " and perr.error_msg_cd = ferr.error_msg_cd "
			+ " and ferr.field_id =800";

	private final String ORDER_BY = " ORDER BY POL.CONTRACT_NO,POL.CONTRACT_EFCTV_DT,POL.POLICY_NO,POL.POLICY_EFCTV_DT ";
	

	/**
	 * PolicyErrorReportBean constructor.
	 * 
	 * @throws java.lang.Exception
	 *             The exception description.
	 */
	public PolicyErrorReportBean(Connection theConn) throws Exception {
		super();
		this.theConnection = theConn;
		// Both buffers start empty and are filled only when the filter carries a month date.
		fromDate = new StringBuffer("");
		toDate = new StringBuffer("");
	}

	/*
	 * Doubles single quotes so the value can be placed inside an SQL string literal
	 */
	private static String escapeSqlLiteral(String value) {
		// Every quote is doubled, so a'b becomes a''b.
		return value.replace("'", "''");
	}

	/*
	 * constructs the final SqlQuery
	 */
	private void constructQuery(UnifiedTableRptFilter unifiedTableRptFilter)
			throws Exception {
		
		// Coverage type: "ALL", a list of single-letter codes, or one code
		if (unifiedTableRptFilter.getCoverageType() != null
				&& !unifiedTableRptFilter.getCoverageType().trim().equals("")) {
			// A longer value is either the literal ALL or a run of one-letter codes, one per
			// character; "DE" yields IN ('D','E').
			if (unifiedTableRptFilter.getCoverageType().length() > 1) {
				if (unifiedTableRptFilter.getCoverageType().equals("ALL")) {
					finalSql.append(" AND POL.POLICY_NO = PGM.POLICY_NO AND "
							+ "POL.POLICY_EFCTV_DT = PGM.POLICY_EFCTV_DT ");
					finalSql.append(" AND PGM.COVERAGE_TYPE_CD IN "
							+ "('D','E','F','G','P') ");
				} else {
					String tempCoverageType = unifiedTableRptFilter
							.getCoverageType();
					String tempCoverageTypeOptions = "(";
					for (int i = 0; i < tempCoverageType.length(); i++) {
						// Only the last character gets no trailing comma, so "DEF" builds
						// ('D','E','F').
						if (i == tempCoverageType.length() - 1) {

							tempCoverageTypeOptions += "'"
									+ escapeSqlLiteral(String.valueOf(tempCoverageType.charAt(i))) + "'";
						} else {
							tempCoverageTypeOptions += "'"
									+ escapeSqlLiteral(String.valueOf(tempCoverageType.charAt(i))) + "',";
						}
					}
					tempCoverageTypeOptions += ")";
					finalSql.append(" AND PGM.POLICY_NO = POL.POLICY_NO AND "
							+ "PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT ");
					finalSql.append(" AND PGM.COVERAGE_TYPE_CD IN "
							+ tempCoverageTypeOptions);
				}

			} else {
				// A one-character value is compared directly as a single code.
				finalSql.append(" AND PGM.POLICY_NO = POL.POLICY_NO AND "
						+ "PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT ");
				finalSql.append(" AND PGM.COVERAGE_TYPE_CD = '"
						+ escapeSqlLiteral(unifiedTableRptFilter.getCoverageType()) + "' ");
			}
		}

		// Contract number takes precedence over the account number range
		if (unifiedTableRptFilter.getContractNo() != 0) {
			finalSql.append(" AND POL.CONTRACT_NO = "
					+ unifiedTableRptFilter.getContractNo());
		} else if (unifiedTableRptFilter.getAccountNo() != 0) {
			// The account number plus two digits forms the range, so account 12 gives BETWEEN 1200
			// AND 1299. This applies only when the contract number is 0.
			finalSql.append(" AND POL.CONTRACT_NO BETWEEN "
					+ unifiedTableRptFilter.getAccountNo() + "00 AND "
					+ unifiedTableRptFilter.getAccountNo() + "99 ");
		}

		if (unifiedTableRptFilter.getErrTypeCd() != null) {
			finalSql.append(" AND FERR.ERROR_TYPE_CD  = '"
					+ escapeSqlLiteral(unifiedTableRptFilter.getErrTypeCd()) + "'");
		}

		// Keeps errors entered strictly after the given date.
		if (unifiedTableRptFilter.getTxtErrCrDt() != null) {
			finalSql.append(" AND DATE(PERR.TXN_ENTRY_TS)  > '"
					+ escapeSqlLiteral(unifiedTableRptFilter.getTxtErrCrDt()) + "'");
		}

		if (unifiedTableRptFilter.getErrMsgCd() != 0) {
			finalSql.append(" AND PERR.ERROR_MSG_CD = "
					+ unifiedTableRptFilter.getErrMsgCd());
		}

		if (unifiedTableRptFilter.getDivisionNo() != null
				&& !unifiedTableRptFilter.getDivisionNo().trim().equals("")) {
			// The trimmed value is parsed to a long and placed unquoted; non-numeric text throws
			// NumberFormatException.
			finalSql.append(" AND POL.DIVISION_NO = "
					+ Long.parseLong(unifiedTableRptFilter.getDivisionNo().trim()));
		}

		if (unifiedTableRptFilter.getPolicyNo() != 0) {
			finalSql.append(" AND POL.POLICY_NO = "
					+ unifiedTableRptFilter.getPolicyNo());
		}

		// Month filter given as MM/YYYY
		if (unifiedTableRptFilter.getForMonthDate() != null
				&& !unifiedTableRptFilter.getForMonthDate().trim().equals("")) {
			// The text splits at the first slash into a month part and a year part. Without a
			// slash, indexOf returns -1 and substring throws.
			String month = unifiedTableRptFilter.getForMonthDate().substring(0,
					unifiedTableRptFilter.getForMonthDate().indexOf("/"));
			String year = unifiedTableRptFilter.getForMonthDate().substring(
					unifiedTableRptFilter.getForMonthDate().indexOf("/") + 1);

			// The buffers persist across calls, so they are cleared before being refilled.
			fromDate.delete(0, fromDate.length());
			fromDate.append(year);
			fromDate.append("-");
			fromDate.append(month);
			fromDate.append("-01");
			toDate.delete(0, toDate.length());
			toDate.append(year);
			toDate.append("-");
			toDate.append(month);
			toDate.append("-");
			// The closing day comes from DateRoutine, using the parsed year and month; non-numeric
			// parts throw NumberFormatException.
			toDate.append(DateRoutine.getLastDayOfMonth(Integer
					.parseInt(year), Integer.parseInt(month)));
			finalSql.append(" AND (DATE(POL.TXN_ENTRY_TS) BETWEEN '");
			finalSql.append(fromDate);
			finalSql.append("' AND '");
			finalSql.append(toDate);
			finalSql.append("') ");
		}
	}

	public void findPoliciesInError(UnifiedTableRptFilter unifiedTableRptFilter)
			throws Exception {
		
		// Clears the statement left by an earlier call so that text does not accumulate.
		finalSql.delete(0, finalSql.length());
		finalSql.append(sqlClause1);
		// This test must match the one guarding sqlClauseCovTypeFrom, or the select list would
		// refer to PGM without its FROM entry. Like constructQuery, it skips a blank value, so PGM
		// is joined only when its join conditions are added.
		if(unifiedTableRptFilter.getCoverageType() != null &&
				unifiedTableRptFilter.getCoverageType().trim().length() > 0)
			finalSql.append(sqlClauseCovType);
		finalSql.append(sqlClause1a);
		// The same test as above, so PGM appears in the FROM list exactly when its column is
		// selected.
		if(unifiedTableRptFilter.getCoverageType() != null &&
				unifiedTableRptFilter.getCoverageType().trim().length() > 0)
			finalSql.append(sqlClauseCovTypeFrom);
		finalSql.append(sqlClause2);

		// Must run after sqlClause2 and before ORDER_BY, since its conditions extend the WHERE
		// clause.
		constructQuery(unifiedTableRptFilter);

		finalSql.append(ORDER_BY);
		
		// Runs the statement from the inherited getPreparedStatement on this connection; the rows
		// stay in rs for the caller, because retrieve reads nothing.
		rs = super.getPreparedStatement(theConnection).executeQuery();
	}

	private void constructForMonthDate()
	{
		finalSql.append(" OR (DATE(PGM.TXN_ENTRY_TS) BETWEEN '");
		finalSql.append(fromDate);
		finalSql.append("' AND '");
		finalSql.append(toDate);
		finalSql.append("')) ");
	}

	/**
	 * This method is the implementation of the retrieve() abstract method in
	 * the base class. It does nothing here.
	 * 
	 * @param rs
	 *            java.sql.ResultSet
	 * @exception java.sql.SQLException
	 *                The exception description.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
	}

}
