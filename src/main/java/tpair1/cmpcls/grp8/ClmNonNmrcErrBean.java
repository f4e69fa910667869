/*
 * Maps rows of TCLM_NON_NMRC_ERR, keyed by INPUT_SQN together with CLM_NON_NMRC_SQN, onto bean
 * fields, and runs insert, update, delete and key lookup from those fields. It also answers two
 * queries for one INPUT_SQN: the error count per FIELD_ID, and the highest CLM_NON_NMRC_SQN.
 * Statements are prepared on first use and stay open behind boolean flags until closeAllHandles;
 * the getAll statement is tracked by being non-null instead. getAll, getErrCountPerField and
 * getMaxClmNonNmrcSqn all write the inherited rs, so each replaces the previous result. The
 * mapCountAndField flag decides which column layout retrieve reads.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ClmNonNmrcErrBean extends SuperBean {

	private int inputSqn;
	private int clmNonNmrcSqn;
	private String tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private int fatalClaimSqn;
	private short fieldId;
	private int auditTrailId;
	/**
	 * Set through setConnection, which must run before any method that prepares a statement.
	 */
	private Connection theConnection;

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TCLM_NON_NMRC_ERR(" + "INPUT_SQN, CLM_NON_NMRC_SQN, TPA_ID, CLIENT_CD"
			+ ", BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, FATAL_CLAIM_SQN, FIELD_ID, AUDIT_TRAIL_ID"
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TCLM_NON_NMRC_ERR SET " + "TPA_ID = ?, CLIENT_CD = ?, BRANCH_NO = ?"
			+ ", CASE_NO = ?, CASE_SYMBOL_NO = ?, FATAL_CLAIM_SQN = ?, FIELD_ID = ?, AUDIT_TRAIL_ID = ?"
			+ " WHERE INPUT_SQN = ? AND CLM_NON_NMRC_SQN = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TCLM_NON_NMRC_ERR WHERE INPUT_SQN = ? AND CLM_NON_NMRC_SQN = ?";
	private String allRecsSQL = "SELECT " + "INPUT_SQN, CLM_NON_NMRC_SQN, TPA_ID, CLIENT_CD, BRANCH_NO"
			+ ", CASE_NO, CASE_SYMBOL_NO, FATAL_CLAIM_SQN, FIELD_ID, AUDIT_TRAIL_ID" + " FROM TCLM_NON_NMRC_ERR";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT "
			+ "INPUT_SQN, CLM_NON_NMRC_SQN, TPA_ID, CLIENT_CD, BRANCH_NO"
			+ ", CASE_NO, CASE_SYMBOL_NO, FATAL_CLAIM_SQN, FIELD_ID, AUDIT_TRAIL_ID"
			+ " FROM TCLM_NON_NMRC_ERR WHERE INPUT_SQN = ? AND CLM_NON_NMRC_SQN = ?";
	private PreparedStatement errCountPerFieldStmt;
	/**
	 * True while errCountPerFieldStmt is open; the other ...Prep flags work the same way for their
	 * own statements.
	 */
	private boolean errCountPerFieldPrep = false;
	private String errCountPerFieldSQL = "SELECT FIELD_ID,COUNT(*) COUNT "
			+ "FROM TCLM_NON_NMRC_ERR WHERE INPUT_SQN = ? GROUP BY FIELD_ID";
	/**
	 * True after getErrCountPerField, when retrieve reads FIELD_ID and the count. False after
	 * findByPrimaryKey, when retrieve reads all ten columns.
	 */
	private boolean mapCountAndField;
	/**
	 * Filled only by retrieve in count mode or by setErrCount; no table column holds it.
	 */
	private int errCount;
	private PreparedStatement maxClmNonNmrcSqnStmt;
	private boolean maxClmNonNmrcSqnPrep = false;
	private String maxClmNonNmrcSqnSQL = "SELECT MAX(CLM_NON_NMRC_SQN) CLM_NON_NMRC_SQN "
			+ "FROM TCLM_NON_NMRC_ERR WHERE INPUT_SQN = ? ";
	/**
	 * Has no flag. getAll closes and replaces it on each call, and null means no statement is
	 * open.
	 */
	private PreparedStatement selectStmt;

	/**
	 * selectStmt is closed here when getAll has prepared it.
	 */
	public void closeAllHandles() throws SQLException {
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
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
		if (errCountPerFieldPrep) {
			errCountPerFieldStmt.close();
			errCountPerFieldPrep = false;
		}
		if (maxClmNonNmrcSqnPrep) {
			maxClmNonNmrcSqnStmt.close();
			maxClmNonNmrcSqnPrep = false;
		}
		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}
	}

	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// The ten parameters follow the column order of createSQL, and FIELD_ID is bound as a
		// short to match its field.
		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, clmNonNmrcSqn);
		addStmt.setString(3, tpaId);
		addStmt.setString(4, clientCd);
		addStmt.setString(5, branchNo);
		addStmt.setString(6, caseNo);
		addStmt.setString(7, caseSymbolNo);
		addStmt.setInt(8, fatalClaimSqn);
		addStmt.setShort(9, fieldId);
		addStmt.setInt(10, auditTrailId);
		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		// Both key values are bound, so only rows matching the INPUT_SQN and CLM_NON_NMRC_SQN pair
		// are removed.
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, clmNonNmrcSqn);

		deleteStmt.executeUpdate();
	}

	/**
	 * Reads through retrieve, so mapCountAndField is set back to false first, in case
	 * getErrCountPerField has run.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setInt(2, clmNonNmrcSqn);
		// The flag is reset before executing, so retrieve reads the ten-column layout even if
		// getErrCountPerField left it true.
		mapCountAndField = false;
		ResultSet rs = pkStmt.executeQuery();
		int rowCount = 0;
		// If nothing matches, the fields keep their earlier values and false is returned.
		while (rs.next()) {
			retrieve(rs);
			rowCount++;
		}
		rs.close();
		if (rowCount == 0) {
			return (false);
		} else {
			return (true);
		}
	}

	/**
	 * Closes the previous statement, prepares a new one on every call and leaves the rows in the
	 * inherited rs field for the caller to walk.
	 */
	public void getAll() throws SQLException {
		// The previous statement is closed first so it does not stay open when getAll runs again;
		// closing a statement also closes its result set.
		if (selectStmt != null) {
			selectStmt.close();
		}
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();
	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public String getBranchNo() throws SQLException {
		return branchNo;
	}

	public String getCaseNo() throws SQLException {
		return caseNo;
	}

	public String getCaseSymbolNo() throws SQLException {
		return caseSymbolNo;
	}

	public String getClientCd() throws SQLException {
		return clientCd;
	}

	public int getClmNonNmrcSqn() throws SQLException {
		return clmNonNmrcSqn;
	}

	public int getErrCount() {
		return errCount;
	}

	/**
	 * Leaves one row per FIELD_ID in rs and switches retrieve to the count layout. findByPrimaryKey
	 * sets the flag back to false.
	 */
	public void getErrCountPerField() throws SQLException {
		if (!errCountPerFieldPrep) {
			errCountPerFieldStmt = theConnection.prepareStatement(errCountPerFieldSQL);
			errCountPerFieldPrep = true;
		}
		// Counts cover only rows with the current inputSqn. An INPUT_SQN with no rows gives an
		// empty result.
		errCountPerFieldStmt.setInt(1, inputSqn);
		rs = errCountPerFieldStmt.executeQuery();
		// The flag is set after the query, so if executeQuery throws, the flag keeps its old
		// value.
		mapCountAndField = true;
	}

	public int getFatalClaimSqn() throws SQLException {
		return fatalClaimSqn;
	}

	public short getFieldId() throws SQLException {
		return fieldId;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	public int getMaxClmNonNmrcSqn() throws SQLException {
		if (!maxClmNonNmrcSqnPrep) {
			maxClmNonNmrcSqnStmt = theConnection.prepareStatement(maxClmNonNmrcSqnSQL);
			maxClmNonNmrcSqnPrep = true;
		}
		// Example: with CLM_NON_NMRC_SQN values 1, 2 and 5 for this INPUT_SQN, the method returns
		// 5. With no rows, MAX is SQL NULL, which getInt reads as 0.
		maxClmNonNmrcSqnStmt.setInt(1, inputSqn);
		// The result replaces whatever getAll or getErrCountPerField left in the inherited rs.
		rs = maxClmNonNmrcSqnStmt.executeQuery();
		if (rs.next()) {
			return rs.getInt(1);
		}
		return 0;
	}

	public String getTpaId() throws SQLException {
		return tpaId;
	}

	protected void retrieve(ResultSet rs) throws SQLException {
		// Count mode changes only fieldId and errCount and leaves every other field as it was.
		// Example: a row (3, 12) sets fieldId to 3 and errCount to 12.
		if (mapCountAndField) {
			fieldId = rs.getShort(1);
			errCount = rs.getInt(2);
		} else {
			// Positions follow the SELECT list shared by pkSQL and allRecsSQL.
			inputSqn = rs.getInt(1);
			clmNonNmrcSqn = rs.getInt(2);
			tpaId = rs.getString(3);
			clientCd = rs.getString(4);
			branchNo = rs.getString(5);
			caseNo = rs.getString(6);
			caseSymbolNo = rs.getString(7);
			fatalClaimSqn = rs.getInt(8);
			fieldId = rs.getShort(9);
			auditTrailId = rs.getInt(10);
		}
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	public void setBranchNo(String par_branchNo) throws SQLException {
		this.branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException {
		this.caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException {
		this.caseSymbolNo = par_caseSymbolNo;
	}

	public void setClientCd(String par_clientCd) throws SQLException {
		this.clientCd = par_clientCd;
	}

	public void setClmNonNmrcSqn(int par_clmNonNmrcSqn) throws SQLException {
		this.clmNonNmrcSqn = par_clmNonNmrcSqn;
	}

	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void setErrCount(int errCt) {
		errCount = errCt;
	}

	public void setFatalClaimSqn(int par_fatalClaimSqn) throws SQLException {
		this.fatalClaimSqn = par_fatalClaimSqn;
	}

	public void setFieldId(short par_fieldId) throws SQLException {
		this.fieldId = par_fieldId;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException {
		this.inputSqn = par_inputSqn;
	}

	public void setTpaId(String par_tpaId) throws SQLException {
		this.tpaId = par_tpaId;
	}

	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// The eight non-key columns come first as parameters 1 to 8, then the two key columns for
		// the WHERE clause as parameters 9 and 10, so the key columns are never rewritten.
		updateStmt.setString(1, tpaId);
		updateStmt.setString(2, clientCd);
		updateStmt.setString(3, branchNo);
		updateStmt.setString(4, caseNo);
		updateStmt.setString(5, caseSymbolNo);
		updateStmt.setInt(6, fatalClaimSqn);
		updateStmt.setShort(7, fieldId);
		updateStmt.setInt(8, auditTrailId);
		updateStmt.setInt(9, inputSqn);
		updateStmt.setInt(10, clmNonNmrcSqn);

		updateStmt.executeUpdate();
	}
}
