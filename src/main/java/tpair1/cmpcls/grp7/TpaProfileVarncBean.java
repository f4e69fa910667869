/*
 * Maps one row of TTPA_PROFILE_VARNC onto a mutable bean of variance percentages, counts and
 * amounts, and reads, inserts, updates and deletes that row over a JDBC connection. The row key is
 * tpaId plus proflVarncEffDt. The caller hands over a connection with setConnection, sets the key
 * (and, for the range lookup, the expiry date) and then calls a finder, create, update or delete.
 * Each of these prepares its SQL on first use, caches the statement behind a flag and reuses it.
 * Both finders pass result rows to retrieve, which copies the 43 selected columns into the fields
 * by position, so the select lists, the insert and update parameter order and retrieve must stay
 * aligned.
 */
package tpair1.cmpcls.grp7;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import tpair1.common.SuperBean;

/**
 * TPA Profile Variance
 * 
 */
public class TpaProfileVarncBean extends SuperBean {

	/**
	 * First half of the row key, bound with setShort as the first insert value and in the WHERE
	 * clause of update, delete and both finders.
	 */
	private short tpaId;

	/**
	 * Second half of the key; findLatestProfileVarnc uses it instead as the inclusive upper bound
	 * for PROFL_VARNC_EFF_DT. update cannot change it, because updateSQL binds it only in the
	 * WHERE clause.
	 */
	private Date proflVarncEffDt;

	/**
	 * Written by create and update, and used by findLatestProfileVarnc as the exclusive lower
	 * bound for PROFL_VARNC_EXP_DT.
	 */
	private Date proflVarncExpDt;

	/**
	 * Percentages such as this are bound with setBigDecimal as they stand, and retrieve reads them
	 * back with a requested scale of 2.
	 */
	private BigDecimal clmSubVarPc;

	private BigDecimal clmRejVarPc;

	private BigDecimal clmRejPctVarPc;

	private BigDecimal addClmVarPc;

	private BigDecimal chgClmVarPc;

	private BigDecimal dltClmVarPc;

	private BigDecimal drftSubVarPc;

	private BigDecimal drftRejVarPc;

	private BigDecimal dftRejPctVarPc;

	private BigDecimal subAmtVarPc;

	private BigDecimal rejAmtVarPc;

	private BigDecimal rejDlrVarPc;

	/**
	 * Counts such as this are primitive ints, so a NULL column read through ResultSet.getInt
	 * arrives as 0 and cannot be told apart from a real zero.
	 */
	private int claimNoDraftCt;

	private BigDecimal claimNoDraftAm;

	private int clmDrftUneqlCt;

	private BigDecimal clmDrftUneqlAm;

	private BigDecimal accDtVarPc;

	private BigDecimal rptEmpVarPc;

	private BigDecimal rptTpaVarPc;

	private BigDecimal pyrlStVarPc;

	private BigDecimal accStVarPc;

	private BigDecimal jrsdctnVarPc;

	private BigDecimal mjrClsVarPc;

	private BigDecimal ssnVarPc;

	private BigDecimal clntIdVarPc;

	private BigDecimal locCdVarPc;

	private BigDecimal ncciVarPc;

	private BigDecimal issuDtPc;

	private BigDecimal issuAmPc;

	private BigDecimal rptDtPc;

	private BigDecimal chgAddPc;

	private int issueDateErrCt;

	private BigDecimal issueDateErrAm;

	private int reportDateErrCt;

	private int changeToAddCt;

	private int auditTrailId;

	/**
	 * May be null: create and update then bind SQL NULL with Types.DECIMAL explicitly, and
	 * retrieve leaves it null when the column is NULL.
	 */
	private BigDecimal contractVarPc;

	private BigDecimal policyVarPc;
	
	/**
	 * Set through setConVarPcNull, which retrieve calls, to record whether CONTRACT_NO_VAR_PC came
	 * back NULL; create and update test contractVarPc itself, not this flag.
	 */
	private boolean isConVarPcNull;
	
	private boolean isPolVarPcNull;

	/**
	 * Must be set through setConnection before any statement method is first called, because
	 * statements are prepared against whichever connection is held at that moment.
	 */
	private Connection theConnection;

	private PreparedStatement updateStmt;

	/**
	 * Holds 41 SET placeholders followed by the two key placeholders, 43 in all; update binds them
	 * in this order, so the key goes in positions 42 and 43.
	 */
	private String updateSQL = "UPDATE TTPA_PROFILE_VARNC SET "
			+ "PROFL_VARNC_EXP_DT = ?, " + "CLM_SUB_VAR_PC = ?, "
			+ "CLM_REJ_VAR_PC = ?, " + "CLM_REJ_PCT_VAR_PC = ?, "
			+ "ADD_CLM_VAR_PC = ?, " + "CHG_CLM_VAR_PC = ?, "
			+ "DLT_CLM_VAR_PC = ?, " + "DRFT_SUB_VAR_PC = ?, "
			+ "DRFT_REJ_VAR_PC = ?, " + "DFT_REJ_PCT_VAR_PC = ?, "
			+ "SUB_AMT_VAR_PC = ?, " + "REJ_AMT_VAR_PC = ?, "
			+ "REJ_DLR_VAR_PC = ?, " + "CLAIM_NO_DRAFT_CT = ?, "
			+ "CLAIM_NO_DRAFT_AM = ?, " + "CLM_DRFT_UNEQL_CT = ?, "
			+ "CLM_DRFT_UNEQL_AM = ?, " + "ACC_DT_VAR_PC = ?, "
			+ "RPT_EMP_VAR_PC = ?, " + "RPT_TPA_VAR_PC = ?, "
			+ "PYRL_ST_VAR_PC = ?, " + "ACC_ST_VAR_PC = ?, "
			+ "JRSDCTN_VAR_PC = ?, " + "MJR_CLS_VAR_PC = ?, "
			+ "SSN_VAR_PC = ?, " + "CLNT_ID_VAR_PC = ?, " + "LOC_CD_VAR_PC = ?, "
			+ "NCCI_VAR_PC = ?, " + "ISSU_DT_PC = ?, " + "ISSU_AM_PC = ?, "
			+ "RPT_DT_PC = ?, " + "CHG_ADD_PC = ?, "
			+ "ISSUE_DATE_ERR_CT = ?, " + "ISSUE_DATE_ERR_AM = ?, "
			+ "REPORT_DATE_ERR_CT = ?, " + "CHANGE_TO_ADD_CT = ?, "
			+ "NEW_CLM_ACCT_CT = ?, " + "ACCT_NEW_CLM_CT = ?, "
			+ "AUDIT_TRAIL_ID = ? " + ", CONTRACT_NO_VAR_PC = ? "
			+ ", POLICY_NO_VAR_PC = ? "
			+ "WHERE TPA_ID = ? AND PROFL_VARNC_EFF_DT = ?";

	private PreparedStatement pkStmt;

	/**
	 * Selects the same 43 columns in the same order as selectSQL2, because retrieve reads them by
	 * position.
	 */
	private String pkSQL = "SELECT TPA_ID, PROFL_VARNC_EFF_DT, "
			+ "PROFL_VARNC_EXP_DT, CLM_SUB_VAR_PC, CLM_REJ_VAR_PC, "
			+ "CLM_REJ_PCT_VAR_PC, ADD_CLM_VAR_PC, CHG_CLM_VAR_PC, "
			+ "DLT_CLM_VAR_PC, DRFT_SUB_VAR_PC, DRFT_REJ_VAR_PC, "
			+ "DFT_REJ_PCT_VAR_PC, SUB_AMT_VAR_PC, REJ_AMT_VAR_PC, "
			+ "REJ_DLR_VAR_PC, CLAIM_NO_DRAFT_CT, CLAIM_NO_DRAFT_AM, "
			+ "CLM_DRFT_UNEQL_CT, CLM_DRFT_UNEQL_AM, ACC_DT_VAR_PC, "
			+ "RPT_EMP_VAR_PC, RPT_TPA_VAR_PC, PYRL_ST_VAR_PC, "
			+ "ACC_ST_VAR_PC, JRSDCTN_VAR_PC, MJR_CLS_VAR_PC, "
			+ "SSN_VAR_PC, CLNT_ID_VAR_PC, LOC_CD_VAR_PC, NCCI_VAR_PC, "
			+ "ISSU_DT_PC, ISSU_AM_PC, RPT_DT_PC, CHG_ADD_PC, "
			+ "ISSUE_DATE_ERR_CT, ISSUE_DATE_ERR_AM, REPORT_DATE_ERR_CT, "
			+ "CHANGE_TO_ADD_CT, NEW_CLM_ACCT_CT, ACCT_NEW_CLM_CT, "
			+ "AUDIT_TRAIL_ID, CONTRACT_NO_VAR_PC, POLICY_NO_VAR_PC FROM TTPA_PROFILE_VARNC WHERE TPA_ID = ?"
			+ " AND PROFL_VARNC_EFF_DT = ?";

	private PreparedStatement createStmt;

	/**
	 * Holds 43 columns and 43 placeholders bound by position in create, so adding a column means
	 * changing the column list, the VALUES list and create together.
	 */
	private String createSQL = "INSERT INTO TTPA_PROFILE_VARNC("
			+ "TPA_ID, PROFL_VARNC_EFF_DT, PROFL_VARNC_EXP_DT, "
			+ "CLM_SUB_VAR_PC, CLM_REJ_VAR_PC, CLM_REJ_PCT_VAR_PC, "
			+ "ADD_CLM_VAR_PC, CHG_CLM_VAR_PC, DLT_CLM_VAR_PC, "
			+ "DRFT_SUB_VAR_PC, DRFT_REJ_VAR_PC, DFT_REJ_PCT_VAR_PC, "
			+ "SUB_AMT_VAR_PC, REJ_AMT_VAR_PC, REJ_DLR_VAR_PC, "
			+ "CLAIM_NO_DRAFT_CT, CLAIM_NO_DRAFT_AM, CLM_DRFT_UNEQL_CT, "
			+ "CLM_DRFT_UNEQL_AM, ACC_DT_VAR_PC, RPT_EMP_VAR_PC, "
			+ "RPT_TPA_VAR_PC, PYRL_ST_VAR_PC, ACC_ST_VAR_PC, "
			+ "JRSDCTN_VAR_PC, MJR_CLS_VAR_PC, SSN_VAR_PC, CLNT_ID_VAR_PC, "
			+ "LOC_CD_VAR_PC, NCCI_VAR_PC, ISSU_DT_PC, ISSU_AM_PC, "
			+ "RPT_DT_PC, CHG_ADD_PC, ISSUE_DATE_ERR_CT, ISSUE_DATE_ERR_AM, "
			+ "REPORT_DATE_ERR_CT, CHANGE_TO_ADD_CT, NEW_CLM_ACCT_CT, "
			+ "ACCT_NEW_CLM_CT, AUDIT_TRAIL_ID, CONTRACT_NO_VAR_PC, POLICY_NO_VAR_PC"
			+ ")" + " VALUES(" + " ?, ?, ?, " + " ?, ?, ?, " + " ?, ?, ?, "
			+ " ?, ?, ?, " + " ?, ?, ?, " + " ?, ?, ?, " + " ?, ?, ?, "
			+ " ?, ?, ?, " + " ?, ?, ?, ?, " + " ?, ?, ?, ?, " + " ?, ?, ?, "
			+ " ?, ?, ?, ?, " + " ?, ?, ?, ?)";

	private PreparedStatement deleteStmt;

	private String deleteSQL = "DELETE FROM TTPA_PROFILE_VARNC WHERE "
			+ "TPA_ID = ? AND PROFL_VARNC_EFF_DT = ?";

	private PreparedStatement selectSQL2Stmt;

	/**
	 * A row matches when it starts on or before proflVarncEffDt and expires strictly after
	 * proflVarncExpDt. Example: with both bounds set to day D, a row starting on D or earlier and
	 * ending after D matches, while one expiring exactly on D does not.
	 */
	private String selectSQL2 = "SELECT TPA_ID, PROFL_VARNC_EFF_DT, "
			+ "PROFL_VARNC_EXP_DT, CLM_SUB_VAR_PC, CLM_REJ_VAR_PC, "
			+ "CLM_REJ_PCT_VAR_PC, ADD_CLM_VAR_PC, CHG_CLM_VAR_PC, "
			+ "DLT_CLM_VAR_PC, DRFT_SUB_VAR_PC, DRFT_REJ_VAR_PC, "
			+ "DFT_REJ_PCT_VAR_PC, SUB_AMT_VAR_PC, REJ_AMT_VAR_PC, "
			+ "REJ_DLR_VAR_PC, CLAIM_NO_DRAFT_CT, CLAIM_NO_DRAFT_AM, "
			+ "CLM_DRFT_UNEQL_CT, CLM_DRFT_UNEQL_AM, ACC_DT_VAR_PC, "
			+ "RPT_EMP_VAR_PC, RPT_TPA_VAR_PC, PYRL_ST_VAR_PC, "
			+ "ACC_ST_VAR_PC, JRSDCTN_VAR_PC, MJR_CLS_VAR_PC, "
			+ "SSN_VAR_PC, CLNT_ID_VAR_PC, LOC_CD_VAR_PC, NCCI_VAR_PC, "
			+ "ISSU_DT_PC, ISSU_AM_PC, RPT_DT_PC, CHG_ADD_PC, "
			+ "ISSUE_DATE_ERR_CT, ISSUE_DATE_ERR_AM, REPORT_DATE_ERR_CT, "
			+ "CHANGE_TO_ADD_CT, NEW_CLM_ACCT_CT, ACCT_NEW_CLM_CT, "
			+ "AUDIT_TRAIL_ID, CONTRACT_NO_VAR_PC, POLICY_NO_VAR_PC FROM TTPA_PROFILE_VARNC WHERE"
			+ " TPA_ID = ? AND PROFL_VARNC_EFF_DT <= ?"
			+ " AND PROFL_VARNC_EXP_DT > ? ";

	/**
	 * Each flag is true while its statement is prepared and open; the owning method prepares
	 * lazily when the flag is false, and closeAllHandles resets it.
	 */
	private boolean createStmtPrep = false;

	private boolean updateStmtPrep = false;

	private boolean deleteStmtPrep = false;

	private boolean pkStmtPrep = false;

	private boolean selectSQL2Prep = false;
	
	/**
	 * setDefault resets these two counts to 0 with the other data fields.
	 */
	private int newClmAcctCt;
	
	private int acctNewClmCt;

	/**
	 * Closes only the statements whose flags are set and clears those flags, so a second call does
	 * nothing. The next create, update, delete or find prepares afresh on the connection held at
	 * that time.
	 */
	public void closeAllHandles() throws SQLException {
		if (createStmtPrep) {
			createStmt.close();
			createStmtPrep = false;
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (selectSQL2Prep) {
			selectSQL2Stmt.close();
			selectSQL2Prep = false;
		}
	}

	public void create() throws SQLException {

		// Check and set the flag
		if (!createStmtPrep) {
			// Prepared once and reused; every parameter below is rebound on each call, so each
			// call inserts the current field values.
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		}

		// Indexes follow createSQL's column order: key, expiry, the percentages, then the counts
		// and amounts, audit trail id and the two nullable percentages.
		createStmt.setShort(1, tpaId);
		createStmt.setDate(2, proflVarncEffDt);
		createStmt.setDate(3, proflVarncExpDt);
		createStmt.setBigDecimal(4, clmSubVarPc);
		createStmt.setBigDecimal(5, clmRejVarPc);
		createStmt.setBigDecimal(6, clmRejPctVarPc);
		createStmt.setBigDecimal(7, addClmVarPc);
		createStmt.setBigDecimal(8, chgClmVarPc);
		createStmt.setBigDecimal(9, dltClmVarPc);
		createStmt.setBigDecimal(10, drftSubVarPc);
		createStmt.setBigDecimal(11, drftRejVarPc);
		createStmt.setBigDecimal(12, dftRejPctVarPc);
		createStmt.setBigDecimal(13, subAmtVarPc);
		createStmt.setBigDecimal(14, rejAmtVarPc);
		createStmt.setBigDecimal(15, rejDlrVarPc);
		createStmt.setInt(16, claimNoDraftCt);
		createStmt.setBigDecimal(17, claimNoDraftAm);
		createStmt.setInt(18, clmDrftUneqlCt);
		createStmt.setBigDecimal(19, clmDrftUneqlAm);
		createStmt.setBigDecimal(20, accDtVarPc);
		createStmt.setBigDecimal(21, rptEmpVarPc);
		createStmt.setBigDecimal(22, rptTpaVarPc);
		createStmt.setBigDecimal(23, pyrlStVarPc);
		createStmt.setBigDecimal(24, accStVarPc);
		createStmt.setBigDecimal(25, jrsdctnVarPc);
		createStmt.setBigDecimal(26, mjrClsVarPc);
		createStmt.setBigDecimal(27, ssnVarPc);
		createStmt.setBigDecimal(28, clntIdVarPc);
		createStmt.setBigDecimal(29, locCdVarPc);
		createStmt.setBigDecimal(30, ncciVarPc);
		createStmt.setBigDecimal(31, issuDtPc);
		createStmt.setBigDecimal(32, issuAmPc);
		createStmt.setBigDecimal(33, rptDtPc);
		createStmt.setBigDecimal(34, chgAddPc);
		createStmt.setInt(35, issueDateErrCt);
		createStmt.setBigDecimal(36, issueDateErrAm);
		createStmt.setInt(37, reportDateErrCt);
		createStmt.setInt(38, changeToAddCt);
		createStmt.setInt(39, newClmAcctCt);
		createStmt.setInt(40, acctNewClmCt);
		createStmt.setInt(41, auditTrailId);
		// The two nullable columns get setNull with Types.DECIMAL when the field is null;
		// otherwise the value is bound directly.
		if (contractVarPc == null)
			createStmt.setNull(42, Types.DECIMAL);
		else
			createStmt.setBigDecimal(42, contractVarPc);
		if (policyVarPc == null)
			createStmt.setNull(43, Types.DECIMAL);
		else
			createStmt.setBigDecimal(43, policyVarPc);
		// Any SQLException from the driver propagates to the caller, and the prepared statement
		// stays cached for the next call.
		createStmt.executeUpdate();
	}

	/**
	 * Delete this TpaProfileVarnc
	 * 
	 * throws - on error.
	 */
	public void delete() throws SQLException {

		// Check and set the flag
		if (!deleteStmtPrep) {
			// The statement is keyed on the current tpaId and proflVarncEffDt. The bean's fields
			// are left as they were after the delete.
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		deleteStmt.setShort(1, tpaId);
		deleteStmt.setDate(2, proflVarncEffDt);
		// The affected-row count is discarded, so deleting a key that has no row returns normally.
		deleteStmt.executeUpdate();
	}

	/**
	 * Loads the row for the current key and returns true, or returns false and leaves every field
	 * untouched when no row matches.
	 */
	public boolean findByPrimaryKey() throws Exception {
		int rowCtr = 0;
		// Check and set the flag
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1, tpaId);
		pkStmt.setDate(2, proflVarncEffDt);
		ResultSet rs = pkStmt.executeQuery();

		// Each row read overwrites all fields through retrieve. With more than one row the last
		// one read wins; the counter only tells whether any row came back.
		while (rs.next()) {
			retrieve(rs); // Retrieves the values in RS
			rowCtr++; // to determine if data exists in DB
		}

		// Closing the result set leaves pkStmt open for reuse on the next lookup.
		rs.close();

		if (rowCtr == 0)
			return false;
		else
			return true;
	}

	/**
	 * Because retrieve also reads TPA_ID and both dates from the row, a hit replaces
	 * proflVarncEffDt and proflVarncExpDt with the matched row's values instead of the search
	 * bounds. A caller repeating the search must set the bounds again.
	 */
	public boolean findLatestProfileVarnc() throws Exception {
		// Loads the variance row whose effective period covers the given
		// effective and expiry dates
		int rowCtr = 0;
		// Check and set the flag
		if (!selectSQL2Prep) {
			selectSQL2Stmt = theConnection.prepareStatement(selectSQL2);
			selectSQL2Prep = true;
		}

		// The caller must set both dates first. Setting both to one day asks for the row in force
		// on that day.
		selectSQL2Stmt.setShort(1, tpaId);
		selectSQL2Stmt.setDate(2, proflVarncEffDt);
		selectSQL2Stmt.setDate(3, proflVarncExpDt);
		ResultSet rs = selectSQL2Stmt.executeQuery();

		// If several rows fall in range, each is loaded in turn and the fields end with the last
		// one the database returns.
		while (rs.next()) {
			retrieve(rs); // Retrieves the values in RS
			rowCtr++; // to determine if data exists in DB
		}

		rs.close();

		if (rowCtr == 0)
			return false;
		else
			return true;
	}

	/**
	 * Returns accDtVarPc
	 * 
	 * @return accDtVarPc
	 */
	public BigDecimal getAccDtVarPc() throws Exception {
		return accDtVarPc;
	}

	/**
	 * Returns accStVarPc
	 * 
	 * @return accStVarPc
	 */
	public BigDecimal getAccStVarPc() throws Exception {
		return accStVarPc;
	}

	public int getAcctNewClmCt() {
		return acctNewClmCt;
	}

	public BigDecimal getAddClmVarPc() throws Exception {
		return addClmVarPc;
	}

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public int getChangeToAddCt() throws Exception {
		return changeToAddCt;
	}

	public BigDecimal getChgAddPc() throws Exception {
		return chgAddPc;
	}

	public BigDecimal getChgClmVarPc() throws Exception {
		return chgClmVarPc;
	}

	public BigDecimal getClaimNoDraftAm() throws Exception {
		return claimNoDraftAm;
	}

	public int getClaimNoDraftCt() throws Exception {
		return claimNoDraftCt;
	}

	public BigDecimal getClmDrftUneqlAm() throws Exception {
		return clmDrftUneqlAm;
	}

	public int getClmDrftUneqlCt() throws Exception {
		return clmDrftUneqlCt;
	}

	public BigDecimal getClmRejPctVarPc() throws Exception {
		return clmRejPctVarPc;
	}

	public BigDecimal getClmRejVarPc() throws Exception {
		return clmRejVarPc;
	}

	public BigDecimal getClmSubVarPc() throws Exception {
		return clmSubVarPc;
	}

	public BigDecimal getClntIdVarPc() throws Exception {
		return clntIdVarPc;
	}

	public BigDecimal getDftRejPctVarPc() throws Exception {
		return dftRejPctVarPc;
	}

	public BigDecimal getDltClmVarPc() throws Exception {
		return dltClmVarPc;
	}

	public BigDecimal getDrftRejVarPc() throws Exception {
		return drftRejVarPc;
	}

	public BigDecimal getDrftSubVarPc() throws Exception {
		return drftSubVarPc;
	}

	public BigDecimal getIssuAmPc() throws Exception {
		return issuAmPc;
	}

	public BigDecimal getIssuDtPc() throws Exception {
		return issuDtPc;
	}

	public BigDecimal getIssueDateErrAm() throws Exception {
		return issueDateErrAm;
	}

	public int getIssueDateErrCt() throws Exception {
		return issueDateErrCt;
	}

	public BigDecimal getJrsdctnVarPc() throws Exception {
		return jrsdctnVarPc;
	}

	public BigDecimal getLocCdVarPc() throws Exception {
		return locCdVarPc;
	}

	public BigDecimal getMjrClsVarPc() throws Exception {
		return mjrClsVarPc;
	}

	public BigDecimal getNcciVarPc() throws Exception {
		return ncciVarPc;
	}
	
	public int getNewClmAcctCt() {
		return newClmAcctCt;
	}

	public Date getProflVarncEffDt() throws Exception {
		return proflVarncEffDt;
	}

	/**
	 * Holds the search bound before findLatestProfileVarnc and the matched row's expiry after a
	 * hit.
	 */
	public Date getProflVarncExpDt() throws Exception {
		return proflVarncExpDt;
	}

	public BigDecimal getPyrlStVarPc() throws Exception {
		return pyrlStVarPc;
	}

	public BigDecimal getRejAmtVarPc() throws Exception {
		return rejAmtVarPc;
	}

	public BigDecimal getRejDlrVarPc() throws Exception {
		return rejDlrVarPc;
	}

	public int getReportDateErrCt() throws Exception {
		return reportDateErrCt;
	}

	public BigDecimal getRptDtPc() throws Exception {
		return rptDtPc;
	}

	public BigDecimal getRptEmpVarPc() throws Exception {
		return rptEmpVarPc;
	}

	public BigDecimal getRptTpaVarPc() throws Exception {
		return rptTpaVarPc;
	}

	public BigDecimal getSsnVarPc() throws Exception {
		return ssnVarPc;
	}

	public BigDecimal getSubAmtVarPc() throws Exception {
		return subAmtVarPc;
	}

	public short getTpaId() throws Exception {
		return tpaId;
	}

	/**
	 * Both finders load the fields through this method, reading columns 1 to 43 by position to
	 * match pkSQL and selectSQL2.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		// This routine sets the current values of the Attributes from
		// the result set filled by the finder methods
		tpaId = rs.getShort(1);
		proflVarncEffDt = rs.getDate(2);
		proflVarncExpDt = rs.getDate(3);
		// The scale argument of 2 asks the driver for two decimal places, the same scale as the
		// 0.00 values setDefault creates.
		clmSubVarPc = rs.getBigDecimal(4, 2);
		clmRejVarPc = rs.getBigDecimal(5, 2);
		clmRejPctVarPc = rs.getBigDecimal(6, 2);
		addClmVarPc = rs.getBigDecimal(7, 2);
		chgClmVarPc = rs.getBigDecimal(8, 2);
		dltClmVarPc = rs.getBigDecimal(9, 2);
		drftSubVarPc = rs.getBigDecimal(10, 2);
		drftRejVarPc = rs.getBigDecimal(11, 2);
		dftRejPctVarPc = rs.getBigDecimal(12, 2);
		subAmtVarPc = rs.getBigDecimal(13, 2);
		rejAmtVarPc = rs.getBigDecimal(14, 2);
		rejDlrVarPc = rs.getBigDecimal(15, 2);
		// getInt yields 0 for a NULL count, so these fields hold 0 rather than a null marker.
		claimNoDraftCt = rs.getInt(16);
		claimNoDraftAm = rs.getBigDecimal(17, 2);
		clmDrftUneqlCt = rs.getInt(18);
		clmDrftUneqlAm = rs.getBigDecimal(19, 2);
		accDtVarPc = rs.getBigDecimal(20, 2);
		rptEmpVarPc = rs.getBigDecimal(21, 2);
		rptTpaVarPc = rs.getBigDecimal(22, 2);
		pyrlStVarPc = rs.getBigDecimal(23, 2);
		accStVarPc = rs.getBigDecimal(24, 2);
		jrsdctnVarPc = rs.getBigDecimal(25, 2);
		mjrClsVarPc = rs.getBigDecimal(26, 2);
		ssnVarPc = rs.getBigDecimal(27, 2);
		clntIdVarPc = rs.getBigDecimal(28, 2);
		locCdVarPc = rs.getBigDecimal(29, 2);
		ncciVarPc = rs.getBigDecimal(30, 2);
		issuDtPc = rs.getBigDecimal(31, 2);
		issuAmPc = rs.getBigDecimal(32, 2);
		rptDtPc = rs.getBigDecimal(33, 2);
		chgAddPc = rs.getBigDecimal(34, 2);
		issueDateErrCt = rs.getInt(35);
		issueDateErrAm = rs.getBigDecimal(36, 2);
		reportDateErrCt = rs.getInt(37);
		changeToAddCt = rs.getInt(38);
		newClmAcctCt = rs.getInt(39);
		acctNewClmCt = rs.getInt(40);
		auditTrailId = rs.getInt(41);
		// The two nullable percentages keep null from the column, and the matching flag is set to
		// true or back to false on every read so it tracks the latest row.
		contractVarPc=rs.getBigDecimal(42,2);
		if(contractVarPc==null)
			setConVarPcNull(true);
		else
			setConVarPcNull(false);
		policyVarPc=rs.getBigDecimal(43,2);
		if(policyVarPc==null)
			setPolVarPcNull(true);
		else
			setPolVarPcNull(false);
	}

	public void setAccDtVarPc(BigDecimal par_accDtVarPc) throws Exception {
		accDtVarPc = par_accDtVarPc;
	}

	public void setAccStVarPc(BigDecimal par_accStVarPc) throws Exception {
		accStVarPc = par_accStVarPc;
	}

	public void setAcctNewClmCt(int newAcctNewClmCt) {
		acctNewClmCt = newAcctNewClmCt;
	}

	public void setAddClmVarPc(BigDecimal par_addClmVarPc) throws Exception {
		addClmVarPc = par_addClmVarPc;
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setChangeToAddCt(int par_changeToAddCt) throws Exception {
		changeToAddCt = par_changeToAddCt;
	}

	public void setChgAddPc(BigDecimal par_chgAddPc) throws Exception {
		chgAddPc = par_chgAddPc;
	}

	public void setChgClmVarPc(BigDecimal par_chgClmVarPc) throws Exception {
		chgClmVarPc = par_chgClmVarPc;
	}

	public void setClaimNoDraftAm(BigDecimal par_claimNoDraftAm)
			throws Exception {
		claimNoDraftAm = par_claimNoDraftAm;
	}

	public void setClaimNoDraftCt(int par_claimNoDraftCt) throws Exception {
		claimNoDraftCt = par_claimNoDraftCt;
	}

	public void setClmDrftUneqlAm(BigDecimal par_clmDrftUneqlAm)
			throws Exception {
		clmDrftUneqlAm = par_clmDrftUneqlAm;
	}

	public void setClmDrftUneqlCt(int par_clmDrftUneqlCt) throws Exception {
		clmDrftUneqlCt = par_clmDrftUneqlCt;
	}

	public void setClmRejPctVarPc(BigDecimal par_clmRejPctVarPc)
			throws Exception {
		clmRejPctVarPc = par_clmRejPctVarPc;
	}

	public void setClmRejVarPc(BigDecimal par_clmRejVarPc) throws Exception {
		clmRejVarPc = par_clmRejVarPc;
	}

	public void setClmSubVarPc(BigDecimal par_clmSubVarPc) throws Exception {
		clmSubVarPc = par_clmSubVarPc;
	}

	public void setClntIdVarPc(BigDecimal par_clntIdVarPc) throws Exception {
		clntIdVarPc = par_clntIdVarPc;
	}

	/**
	 * Replacing the connection does not re-prepare statements already cached; closeAllHandles must
	 * run first for later calls to use the new connection.
	 */
	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	/**
	 * Keeps tpaId and proflVarncEffDt as they are and sets the expiry to a far-future day. Every
	 * other data field becomes zero, with scale 2 for the decimals. The two null flags are left as
	 * retrieve or their setters last set them.
	 */
	public void setDefault() throws Exception {
		tpaId = this.getTpaId();
		proflVarncEffDt = this.getProflVarncEffDt();
		// A far-future expiry leaves the row open-ended. Any expiry bound earlier than it
		// satisfies PROFL_VARNC_EXP_DT > ? in findLatestProfileVarnc.
		proflVarncExpDt = Date.valueOf("9999-12-31");

		clmSubVarPc = new BigDecimal("0.00");
		clmRejVarPc = new BigDecimal("0.00");
		clmRejPctVarPc = new BigDecimal("0.00");
		addClmVarPc = new BigDecimal("0.00");
		chgClmVarPc = new BigDecimal("0.00");
		drftSubVarPc = new BigDecimal("0.00");
		dltClmVarPc = new BigDecimal("0.00");
		drftRejVarPc = new BigDecimal("0.00");
		dftRejPctVarPc = new BigDecimal("0.00");
		subAmtVarPc = new BigDecimal("0.00");
		rejAmtVarPc = new BigDecimal("0.00");
		rejDlrVarPc = new BigDecimal("0.00");
		claimNoDraftCt = 0;
		claimNoDraftAm = new BigDecimal("0.00");
		clmDrftUneqlCt = 0;
		clmDrftUneqlAm = new BigDecimal("0.00");
		accDtVarPc = new BigDecimal("0.00");
		rptEmpVarPc = new BigDecimal("0.00");
		rptTpaVarPc = new BigDecimal("0.00");
		pyrlStVarPc = new BigDecimal("0.00");
		accStVarPc = new BigDecimal("0.00");
		jrsdctnVarPc = new BigDecimal("0.00");
		mjrClsVarPc = new BigDecimal("0.00");
		ssnVarPc = new BigDecimal("0.00");
		clntIdVarPc = new BigDecimal("0.00");
		locCdVarPc = new BigDecimal("0.00");
		ncciVarPc = new BigDecimal("0.00");
		issuDtPc = new BigDecimal("0.00");
		issuAmPc = new BigDecimal("0.00");
		rptDtPc = new BigDecimal("0.00");
		chgAddPc = new BigDecimal("0.00");
		issueDateErrCt = 0;
		issueDateErrAm = new BigDecimal("0.00");
		reportDateErrCt = 0;
		changeToAddCt = 0;
		newClmAcctCt = 0;
		acctNewClmCt = 0;
		auditTrailId = 0;
		// These get zero rather than null, so a following create writes 0.00 instead of SQL NULL
		// for the two nullable columns.
		contractVarPc=new BigDecimal("0.00");
		policyVarPc=new BigDecimal("0.00");
	}

	public void setDftRejPctVarPc(BigDecimal par_dftRejPctVarPc)
			throws Exception {
		dftRejPctVarPc = par_dftRejPctVarPc;
	}

	public void setDltClmVarPc(BigDecimal par_dltClmVarPc) throws Exception {
		dltClmVarPc = par_dltClmVarPc;
	}

	public void setDrftRejVarPc(BigDecimal par_drftRejVarPc) throws Exception {
		drftRejVarPc = par_drftRejVarPc;
	}

	public void setDrftSubVarPc(BigDecimal par_drftSubVarPc) throws Exception {
		drftSubVarPc = par_drftSubVarPc;
	}

	public void setIssuAmPc(BigDecimal par_issuAmPc) throws Exception {
		issuAmPc = par_issuAmPc;
	}

	public void setIssuDtPc(BigDecimal par_issuDtPc) throws Exception {
		issuDtPc = par_issuDtPc;
	}

	public void setIssueDateErrAm(BigDecimal par_issueDateErrAm)
			throws Exception {
		issueDateErrAm = par_issueDateErrAm;
	}

	public void setIssueDateErrCt(int par_issueDateErrCt) throws Exception {
		issueDateErrCt = par_issueDateErrCt;
	}

	public void setJrsdctnVarPc(BigDecimal par_jrsdctnVarPc) throws Exception {
		jrsdctnVarPc = par_jrsdctnVarPc;
	}

	public void setLocCdVarPc(BigDecimal par_locCdVarPc) throws Exception {
		locCdVarPc = par_locCdVarPc;
	}

	public void setMjrClsVarPc(BigDecimal par_mjrClsVarPc) throws Exception {
		mjrClsVarPc = par_mjrClsVarPc;
	}

	public void setNcciVarPc(BigDecimal par_ncciVarPc) throws Exception {
		ncciVarPc = par_ncciVarPc;
	}
	
	public void setNewClmAcctCt(int newNewClmAcctCt) {
		newClmAcctCt = newNewClmAcctCt;
	}

	/**
	 * Changing this after a find makes update and delete target the row with the new date, not the
	 * one that was loaded.
	 */
	public void setProflVarncEffDt(Date par_proflVarncEffDt) throws Exception {
		proflVarncEffDt = par_proflVarncEffDt;
	}

	/**
	 * Serves both as the search bound for findLatestProfileVarnc and as the value create and
	 * update write to PROFL_VARNC_EXP_DT.
	 */
	public void setProflVarncExpDt(Date par_proflVarncExpDt) throws Exception {
		proflVarncExpDt = par_proflVarncExpDt;
	}

	public void setPyrlStVarPc(BigDecimal par_pyrlStVarPc) throws Exception {
		pyrlStVarPc = par_pyrlStVarPc;
	}

	public void setRejAmtVarPc(BigDecimal par_rejAmtVarPc) throws Exception {
		rejAmtVarPc = par_rejAmtVarPc;
	}

	public void setRejDlrVarPc(BigDecimal par_rejDlrVarPc) throws Exception {
		rejDlrVarPc = par_rejDlrVarPc;
	}

	public void setReportDateErrCt(int par_reportDateErrCt) throws Exception {
		reportDateErrCt = par_reportDateErrCt;
	}

	public void setRptDtPc(BigDecimal par_rptDtPc) throws Exception {
		rptDtPc = par_rptDtPc;
	}

	public void setRptEmpVarPc(BigDecimal par_rptEmpVarPc) throws Exception {
		rptEmpVarPc = par_rptEmpVarPc;
	}

	public void setRptTpaVarPc(BigDecimal par_rptTpaVarPc) throws Exception {
		rptTpaVarPc = par_rptTpaVarPc;
	}

	public void setSsnVarPc(BigDecimal par_ssnVarPc) throws Exception {
		ssnVarPc = par_ssnVarPc;
	}

	public void setSubAmtVarPc(BigDecimal par_subAmtVarPc) throws Exception {
		subAmtVarPc = par_subAmtVarPc;
	}

	public void setTpaId(short par_tpaId) throws Exception {
		tpaId = par_tpaId;
	}

	/**
	 * Rewrites every non-key column of the row matching tpaId and proflVarncEffDt. If no row
	 * matches, nothing is written and no error is raised, since the update count is discarded.
	 */
	@Override
	public void update() throws SQLException {
		// This updates the row keyed by tpaId and proflVarncEffDt with the
		// values of the current attributes.
		// Check and set the flag
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Bindings start with the expiry date because updateSQL's SET list does, so each shared
		// column sits two positions lower than in create. For example, contractVarPc is 42 there
		// and 40 here.
		updateStmt.setDate(1, proflVarncExpDt);
		updateStmt.setBigDecimal(2, clmSubVarPc);
		updateStmt.setBigDecimal(3, clmRejVarPc);
		updateStmt.setBigDecimal(4, clmRejPctVarPc);
		updateStmt.setBigDecimal(5, addClmVarPc);
		updateStmt.setBigDecimal(6, chgClmVarPc);
		updateStmt.setBigDecimal(7, dltClmVarPc);
		updateStmt.setBigDecimal(8, drftSubVarPc);
		updateStmt.setBigDecimal(9, drftRejVarPc);
		updateStmt.setBigDecimal(10, dftRejPctVarPc);
		updateStmt.setBigDecimal(11, subAmtVarPc);
		updateStmt.setBigDecimal(12, rejAmtVarPc);
		updateStmt.setBigDecimal(13, rejDlrVarPc);
		updateStmt.setInt(14, claimNoDraftCt);
		updateStmt.setBigDecimal(15, claimNoDraftAm);
		updateStmt.setInt(16, clmDrftUneqlCt);
		updateStmt.setBigDecimal(17, clmDrftUneqlAm);
		updateStmt.setBigDecimal(18, accDtVarPc);
		updateStmt.setBigDecimal(19, rptEmpVarPc);
		updateStmt.setBigDecimal(20, rptTpaVarPc);
		updateStmt.setBigDecimal(21, pyrlStVarPc);
		updateStmt.setBigDecimal(22, accStVarPc);
		updateStmt.setBigDecimal(23, jrsdctnVarPc);
		updateStmt.setBigDecimal(24, mjrClsVarPc);
		updateStmt.setBigDecimal(25, ssnVarPc);
		updateStmt.setBigDecimal(26, clntIdVarPc);
		updateStmt.setBigDecimal(27, locCdVarPc);
		updateStmt.setBigDecimal(28, ncciVarPc);
		updateStmt.setBigDecimal(29, issuDtPc);
		updateStmt.setBigDecimal(30, issuAmPc);
		updateStmt.setBigDecimal(31, rptDtPc);
		updateStmt.setBigDecimal(32, chgAddPc);
		updateStmt.setInt(33, issueDateErrCt);
		updateStmt.setBigDecimal(34, issueDateErrAm);
		updateStmt.setInt(35, reportDateErrCt);
		updateStmt.setInt(36, changeToAddCt);
		updateStmt.setInt(37, newClmAcctCt);
		updateStmt.setInt(38, acctNewClmCt);
		updateStmt.setInt(39, auditTrailId);
		if (contractVarPc == null)
			updateStmt.setNull(40, Types.DECIMAL);
		else
			updateStmt.setBigDecimal(40, contractVarPc);
		if (policyVarPc == null)
			updateStmt.setNull(41, Types.DECIMAL);
		else
			updateStmt.setBigDecimal(41, policyVarPc);
		// The key is bound last, matching the WHERE clause at the end of updateSQL.
		updateStmt.setShort(42, tpaId);
		updateStmt.setDate(43, proflVarncEffDt);
		updateStmt.executeUpdate();
	}
	
	/**
	 * Returns null after retrieve read a NULL column, the same case isConVarPcNull reports.
	 */
	public BigDecimal getContractVarPc() {
		return contractVarPc;
	}


	public  BigDecimal getPolicyVarPc() {
		return policyVarPc;		
	}
	
	/**
	 * Does not touch isConVarPcNull; create and update look only at this field when choosing
	 * between SQL NULL and the value.
	 */
	public void setContractVarPc(BigDecimal par_CntrVarPc) {
		contractVarPc=par_CntrVarPc;
	}

	public  void setPolicyVarPc(BigDecimal par_PolVarPc) {
		policyVarPc=par_PolVarPc;
	}

	public boolean isConVarPcNull() {
		return isConVarPcNull;
	}

	public boolean isPolVarPcNull() {
		return isPolVarPcNull;
	}
	
	/**
	 * retrieve calls this after each read. Setting it by hand changes only what isConVarPcNull
	 * reports, not what create or update write.
	 */
	public  void setConVarPcNull(boolean par_ConVarPcNull) {
		isConVarPcNull=par_ConVarPcNull;
	}

	/**
	 * Same role for policyVarPc: it changes only what isPolVarPcNull returns.
	 */
	public  void setPolVarPcNull(boolean par_PolVarPcNull) {
		isPolVarPcNull=par_PolVarPcNull;
	}

}
