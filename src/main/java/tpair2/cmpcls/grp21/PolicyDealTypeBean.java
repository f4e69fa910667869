/*
 * Reads and writes rows of TPOLICY_DEAL_TYPE over the one JDBC connection given at construction.
 * Each operation prepares its own statement the first time it runs, guarded by a boolean flag, and
 * reuses it until closeAllStatements closes it and clears the flag. Queries leave their result set
 * in the inherited rs field. retrieve copies the current row into a single shared key object and
 * value object, so each row read overwrites the one before. A row counts as current when its
 * TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyDealTypePK;
import tpair2.entityvo.grp21.PolicyDealTypeVO;

public class PolicyDealTypeBean extends Super2Bean {
	/**
	 * Shared target of retrieve; getPolicyDealTypeVO hands out this same instance, so a later find
	 * or retrieve changes what an earlier caller holds.
	 */
	private PolicyDealTypeVO policyDealTypeVO = new PolicyDealTypeVO();
	private PolicyDealTypePK policyDealTypePK = new PolicyDealTypePK();

	private Connection theConnection;

	/**
	 * This order fixes the 1-based positions that retrieve reads: the key columns are at 1 to 4,
	 * then DEAL_TYPE_CD, TXN_XPIRY_DT and AUDIT_TRAIL_ID are at 5 to 7.
	 */
	private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, " + "TXN_ENTRY_TS, DEAL_TYPE_CD, "
			+ "TXN_XPIRY_DT, AUDIT_TRAIL_ID";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * The database fills the fourth value with CURRENT TIMESTAMP, so the statement has six
	 * parameters and the key's txnEntryTs is never sent on insert.
	 */
	private String createSQL = "INSERT INTO TPOLICY_DEAL_TYPE(" + colNames
			+ ") VALUES(?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?)";

	/**
	 * No-op; rows are updated through update(PolicyDealTypeVO).
	 */
	@Override
	public void update() throws SQLException {
	}

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * The parameters are the three SET values first and then the four key columns, and update
	 * binds them in that same order.
	 */
	private String updateSQL = "UPDATE TPOLICY_DEAL_TYPE SET " + "DEAL_TYPE_CD = ?, TXN_XPIRY_DT = ?, "
			+ "AUDIT_TRAIL_ID = ? WHERE POLICY_NO = ? AND "
			+ "POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	// Setup the SQL. Note the where clause is really the primary key
	private String deleteSQL = "DELETE FROM TPOLICY_DEAL_TYPE"
			+ " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

	/**
	 * The trailing space lets pkSQL or currentRowSQL be appended directly as the WHERE clause;
	 * used alone, this selects every row in no stated order.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TPOLICY_DEAL_TYPE ";

	// Tells whether we have prepared the SQL statement
	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;

	// Tells whether we have prepared the SQL statement
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

	// Tells whether we have prepared the SQL statement
	private boolean currentRowStmtPrep = false;
	private PreparedStatement currentRowStmt;
	/**
	 * The expiry constant is pasted into the SQL text as a literal when the field is initialized,
	 * so only the policy number and effective date are bound.
	 */
	private String currentRowSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?" + " AND TXN_XPIRY_DT =  '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";

	public PolicyDealTypeBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Closes every statement that has been prepared.
	 */
	public void closeAllStatements() throws SQLException {
		// Each flag is cleared so that the next call to that operation prepares a fresh statement
		// on the same connection.
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}

		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}

		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}

		if (allRecsStmtPrep) {
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}

		if (currentRowStmtPrep) {
			currentRowStmtPrep = false;
			currentRowStmt.close();
		}
	}

	public PolicyDealTypeVO getPolicyDealTypeVO() throws Exception {
		return policyDealTypeVO;
	}

	public void setPolicyDealTypeVO(PolicyDealTypeVO par_policyDealTypeVO) throws Exception {
		policyDealTypeVO = par_policyDealTypeVO;
	}

	public void create(PolicyDealTypeVO par_policyDealTypeVO) throws SQLException {
		if (createStmtPrep == false) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = createStmt;
		// Binding follows createSQL: policy number, effective date and source code, then the three
		// non-key values, skipping the timestamp column.
		stmt.setInt(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolicyNo());
		stmt.setDate(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolicyEfctvDt());
		stmt.setString(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd());
		// TXN_ENTRY_TS is set by the database
		stmt.setString(++columnNo, par_policyDealTypeVO.getDealTypeCd());
		stmt.setDate(++columnNo, par_policyDealTypeVO.getTxnXpiryDt());
		stmt.setInt(++columnNo, par_policyDealTypeVO.getAuditTrailId());

		createStmt.executeUpdate();

	}

	/**
	 * Changes only the non-key columns of rows whose four key columns all match, including
	 * txnEntryTs; the updated-row count is discarded, so a key that matches no row passes
	 * silently.
	 */
	public void update(PolicyDealTypeVO par_policyDealTypeVO) throws SQLException {

		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;
		PreparedStatement stmt = updateStmt;

		stmt.setString(++columnNo, par_policyDealTypeVO.getDealTypeCd());
		stmt.setDate(++columnNo, par_policyDealTypeVO.getTxnXpiryDt());
		stmt.setInt(++columnNo, par_policyDealTypeVO.getAuditTrailId());
		stmt.setInt(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolicyNo());
		stmt.setDate(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolicyEfctvDt());
		stmt.setString(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd());
		stmt.setTimestamp(++columnNo, par_policyDealTypeVO.getPolicyDealTypePK().getTxnEntryTs());

		updateStmt.executeUpdate();

	}

	/**
	 * Deletes the rows matching all four key columns; as in update, the affected count is
	 * discarded.
	 */
	public void delete(PolicyDealTypePK par_policyDealTypePK) throws SQLException {

		if (deleteStmtPrep == false) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}

		int columnNo = 0;
		PreparedStatement stmt = deleteStmt;

		stmt.setInt(++columnNo, par_policyDealTypePK.getPolicyNo());
		stmt.setDate(++columnNo, par_policyDealTypePK.getPolicyEfctvDt());
		stmt.setString(++columnNo, par_policyDealTypePK.getPolSystemSrcCd());
		stmt.setTimestamp(++columnNo, par_policyDealTypePK.getTxnEntryTs());

		deleteStmt.executeUpdate();

	}

	/**
	 * Runs the unfiltered select and leaves its result set in rs; the caller advances it and calls
	 * retrieve for each row.
	 */
	public void getAll() throws SQLException {
		if (allRecsStmtPrep == false) {
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
		}
		rs = allRecsStmt.executeQuery();
	}
    @Override
    public void retrieve(ResultSet rs) 
     throws SQLException
    { 
      int columnNo = 0;
      // Writes into the shared key instance instead of a new one, then attaches it to the shared
      // VO at the end.
      PolicyDealTypePK policyDealTypePK = this.policyDealTypePK;

      // Reads by position, so this relies on the colNames order; for example column 4 is
      // TXN_ENTRY_TS and column 7 is AUDIT_TRAIL_ID.
      policyDealTypePK.setPolicyNo(rs.getInt(++columnNo));
      policyDealTypePK.setPolicyEfctvDt(rs.getDate(++columnNo));
      policyDealTypePK.setPolSystemSrcCd(rs.getString(++columnNo));
      policyDealTypePK.setTxnEntryTs(rs.getTimestamp(++columnNo));

      PolicyDealTypeVO policyDealTypeVO = this.policyDealTypeVO;

      policyDealTypeVO.setDealTypeCd(rs.getString(++columnNo));
      policyDealTypeVO.setTxnXpiryDt(rs.getDate(++columnNo));
      policyDealTypeVO.setAuditTrailId(rs.getInt(++columnNo));

      // Persist the primary key in the VO
      policyDealTypeVO.setPolicyDealTypePK(this.policyDealTypePK);
    }

	/**
	 * Returns true if any row matched; the loop reads every row, so if several match, the shared
	 * VO ends up holding the last one.
	 */
	public boolean findByPrimaryKey(PolicyDealTypePK par_policyDealTypePK) throws SQLException {
		boolean hasRow = false;
		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0;
		PreparedStatement stmt = pkStmt;

		stmt.setInt(++columnNo, par_policyDealTypePK.getPolicyNo());
		stmt.setDate(++columnNo, par_policyDealTypePK.getPolicyEfctvDt());
		stmt.setString(++columnNo, par_policyDealTypePK.getPolSystemSrcCd());
		stmt.setTimestamp(++columnNo, par_policyDealTypePK.getTxnEntryTs());

		rs = pkStmt.executeQuery();

		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		return hasRow;
	}

	/**
	 * Finds current rows for a policy and effective date whatever their source code; the shared VO
	 * keeps the last row read and is left untouched when false is returned.
	 */
	public boolean findCurrentRow(int par_policyNo, Date par_policyEfctvDt) throws SQLException {
		boolean hasRow = false;
		if (currentRowStmtPrep == false) {
			currentRowStmtPrep = true;
			currentRowStmt = super.createPreparedStatement(theConnection, selectSQL + currentRowSQL);
		}

		int columnNo = 0;

		currentRowStmt.setInt(++columnNo, par_policyNo);
		currentRowStmt.setDate(++columnNo, par_policyEfctvDt);

		rs = currentRowStmt.executeQuery();

		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		return hasRow;
	}
}
