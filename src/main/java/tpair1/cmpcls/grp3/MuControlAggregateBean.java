package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Sums the financial amounts of the tclm_fincl records for the MU control queries.
 */
public class MuControlAggregateBean extends SuperBean {

	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date symbolCreateDt;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private Date symbolXpirDt;

	private java.sql.Date finclValtnEffDt;

	private java.sql.Date finclValtnXprDt;
	private BigDecimal indemnityValue;
	private BigDecimal medicalValue;
	private BigDecimal expenseValue;
	private BigDecimal recoveryValue;
	private BigDecimal texValue;

	private String statisticsTypeCd;
	private int inputSqn;
	private int draftBatchNo;

	/* Connection and PreparedStatement variables */

	private Connection theConnection;
	private PreparedStatement statement;
	private boolean statementPrep = false;

	private String muControlSQL1 = "Select sum(clmFincl.in_bi_ptd_am), sum(clmFincl.md_pd_ptd_am), sum(clmFincl.xpns_ptd_am), "
			+ "sum(clmFincl.rcvry_to_dt_am), sum(clmFincl.time_xpns_to_dt_am) "
			+ "from tclm_fincl clmFincl, tclm_symbol clmSymbol ";

	private String muControlSQL2 = "Select sum(a.in_bi_pcm_am), sum(a.md_pd_pcm_am), sum(a.xpns_pcm_am), "
			+ "sum(a.rcvry_currnt_mo_am), sum(a.time_xpns_pcm_am) " + "from tclm_fincl a ";

	/**
	 * Creates a new instance.
	 */
	public MuControlAggregateBean() {
	}

	/**
	 * Clearing statementPrep makes the next findByMuControlSQL prepare a new statement; calling
	 * this again when nothing is open does nothing.
	 */
	public void closeAllHandles() throws SQLException {
		if (statementPrep) {
			statement.close();
			statementPrep = false;
		}
	}

	/**
	 * Method to set up muControlSQL string based on the queryNo chosen and execute it. QueryNo 1 is for
	 * muControlSQL1 query. QueryNo 2 is for muControlSQL2 query.
	 * 
	 * @param queryNo
	 */

	public void findByMuControlSQL(int queryNo) throws SQLException {
		switch (queryNo) {
		case 1:
			// The clauses are appended to a copy, so the field keeps its base text; any open
			// statement is closed so each call prepares one for the current values.
			String sql1 = muControlSQL1 + getWhereClause(queryNo) + getJoinCondition(queryNo);

			// A new statement is prepared on each call; setConnection must be called first.
			closeAllHandles();
			if (!statementPrep) {
				statement = theConnection.prepareStatement(sql1);
				statementPrep = true;
			}

			// The result set goes into rs for retrieve to read; the five sums come back as a
			// single row.
			rs = statement.executeQuery();
			break;
		case 2:
			String sql2 = muControlSQL2 + getWhereClause(queryNo) + getJoinCondition(queryNo);

			closeAllHandles();
			if (!statementPrep) {
				statement = theConnection.prepareStatement(sql2);
				statementPrep = true;
			}

			rs = statement.executeQuery();
			break;
		// Any queryNo other than 1 or 2 runs nothing and leaves rs as it was.
		default:
			break;
		}
	}

	// -----------------------------------------------------
	// getBranchNo
	// -----------------------------------------------------
	public String getBranchNo() throws SQLException {
		return branchNo;
	}

	// -----------------------------------------------------
	// getCaseNo
	// -----------------------------------------------------
	public String getCaseNo() throws SQLException {
		return caseNo;
	}

	// -----------------------------------------------------
	// getCaseSymbolNo
	// -----------------------------------------------------
	public short getCaseSymbolNo() throws SQLException {
		return caseSymbolNo;
	}

	// -----------------------------------------------------
	// getClientCd
	// -----------------------------------------------------
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	public int getDraftBatchNo() throws SQLException {
		return draftBatchNo;
	}

	public BigDecimal getExpValue() throws SQLException {
		return expenseValue;
	}

	// -----------------------------------------------------
	// getFinclValtnEffDt
	// -----------------------------------------------------
	public java.sql.Date getFinclValtnEffDt() throws SQLException {
		return finclValtnEffDt;
	}

	public java.sql.Date getFinclValtnXprDt() throws SQLException {
		return finclValtnXprDt;
	}

	public BigDecimal getIndValue() throws SQLException {
		return indemnityValue;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	// -----------------------------------------------------
	// getJoinCondition()
	// Produces Join clause for the given queryNo
	// -----------------------------------------------------
	private String getJoinCondition(int queryNo) {
		// Starts empty so that for any query but 1 the concatenation adds nothing.
		String joinCondition = "";

		switch (queryNo) {

		case 1:
			// Ties each financial row to its symbol row on the full key, including
			// SYMBOL_CREATE_DT.
			joinCondition = " AND clmfincl.TPA_ID = clmsymbol.TPA_ID AND clmfincl.CLIENT_CD = clmsymbol.CLIENT_CD "
					+ "AND clmfincl.BRANCH_NO = clmsymbol.BRANCH_NO AND clmfincl.CASE_NO = clmsymbol.CASE_NO "
					+ "AND clmfincl.CASE_SYMBOL_NO = clmsymbol.CASE_SYMBOL_NO "
					+ "AND clmfincl.SYMBOL_CREATE_DT = clmsymbol.SYMBOL_CREATE_DT";
			break;
		default:
			break;
		}
		return joinCondition;
	}

	public BigDecimal getMedValue() throws SQLException {
		return medicalValue;
	}

	// -----------------------------------------------------
	// getOrderByClause()
	// Produces Order By clause
	// -----------------------------------------------------
	private String getOrderByClause() {
		return " ORDER BY clmsymbol.TPA_ID, clmsymbol.CLIENT_CD, clmsymbol.BRANCH_NO, clmsymbol.CASE_NO"
				+ ", clmsymbol.CASE_SYMBOL_NO";
	}

	public BigDecimal getRecValue() throws SQLException {
		return recoveryValue;
	}

	/**
	 * Gets the symbolCreateDt value
	 * 
	 * @return element java.sql.Date
	 */
	public java.sql.Date getSymbolCreateDt() throws SQLException {
		return symbolCreateDt;
	}

	/**
	 * Gets the symbolXpirDt value
	 * 
	 * @return element java.sql.Date
	 */
	public java.sql.Date getSymbolXpirDt() throws SQLException {
		return symbolXpirDt;
	}

	public BigDecimal getTexValue() throws SQLException {
		return texValue;
	}

	// -----------------------------------------------------
	// getTpaId
	// -----------------------------------------------------
	public short getTpaId() throws SQLException {
		return tpaId;
	}

	// -----------------------------------------------------
	// getValuationEfctvDt
	// -----------------------------------------------------
	public java.sql.Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}

	/**
	 * Returns the valuationXpiryDt value for this MuControlAggregateBean
	 * 
	 * @return Date
	 */

	public java.sql.Date getValuationXpiryDt() throws SQLException {
		return valuationXpiryDt;
	}

	// -----------------------------------------------------
	// getWhereClause()
	// Produces Where clause for the given queryNo
	// -----------------------------------------------------
	private String getWhereClause(int queryNo) throws SQLException {
		String whereClause = null;

		switch (queryNo) {

		case 1:
			// Query 1 needs valuationEfctvDt set, since toString on a null date throws
			// NullPointerException. The date is written as yyyy-mm-dd, and both ranges include the
			// effective date and exclude the expiry date, so 2020-01-01 matches rows effective on
			// or before that day and expiring on 2020-01-02 or later.
			whereClause = " WHERE clmfincl.TPA_ID = " + tpaId + " AND clmSymbol.TPA_ID = " + tpaId
					+ " AND (clmsymbol.VALUATION_EFCTV_DT <= '" + valuationEfctvDt.toString() + "'"
					+ " AND clmsymbol.VALUATION_XPIRY_DT > '" + valuationEfctvDt.toString() + "')"
					+ " AND (clmfincl.FINCL_VALTN_EFF_DT <= '" + valuationEfctvDt.toString() + "'"
					+ " AND clmfincl.FINCL_VALTN_XPR_DT > '" + valuationEfctvDt.toString() + "')";
			break;
		case 2:
			// Query 2 reads tclm_fincl alone and filters on tpaId and inputSqn, so those two must
			// be set first; getJoinCondition adds nothing for it.
			whereClause = " WHERE TPA_ID = " + tpaId + " AND INPUT_SQN = " + inputSqn;
			break;
		default:
			break;
		} // end switch statement
		// Returns null for an unknown queryNo.
		return whereClause;
	}

	/**
	 * Uses the current record in the resultset to populate this bean's summed values
	 *
	 * @param rs
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Columns 1 to 5 follow the SELECT list order: indemnity, medical, expense, recovery, then
		// time expense. A SUM over no matching rows gives SQL NULL, which getBigDecimal returns as
		// null, so callers must handle null values.
		indemnityValue = rs.getBigDecimal(1);
		medicalValue = rs.getBigDecimal(2);
		expenseValue = rs.getBigDecimal(3);
		recoveryValue = rs.getBigDecimal(4);
		texValue = rs.getBigDecimal(5);

	}

	// Setter methods

	public void setBranchNo(String par_branchNo) throws SQLException {
		branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException {
		caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
		caseSymbolNo = par_caseSymbolNo;
	}

	/**
	 * The bean only holds this connection and never closes it; closing it stays with the caller.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) throws SQLException {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	@Override
	public void update() throws SQLException {
	}
}
