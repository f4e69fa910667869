package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Each instance maps one row of TTRNSFR_RQST_LOC, keyed by transfer request number plus client
 * location code. Set the connection and key fields before any database method, because the
 * statements bind whatever the fields hold at call time.
 */
public class TrnsfrRqstLocBean extends SuperBean {

	private int trnsfrRqstNo;
	private String clntLocCd;
	private int auditTrailId;

	private Connection theConnection;

	/**
	 * This column order fixes the positions that retrieve reads and the order of the INSERT
	 * values. Reorder all three together.
	 */
	private String colNames = "TRNSFR_RQST_NO, CLNT_LOC_CD, AUDIT_TRAIL_ID";

	// CREATE Handles
	private PreparedStatement addStmt;
	/**
	 * Statements are prepared lazily on first use and then reused. Each flag records whether its
	 * statement exists against the connection current when it was prepared.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTRNSFR_RQST_LOC( " + colNames +
		") VALUES(?, ?, ?)";

	// UPDATE handles
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TTRNSFR_RQST_LOC SET AUDIT_TRAIL_ID = ? " + 
		"WHERE TRNSFR_RQST_NO = ? AND CLNT_LOC_CD = ?";

	// DELETE handles
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTRNSFR_RQST_LOC WHERE TRNSFR_RQST_NO = ? " + 
		"AND CLNT_LOC_CD = ?";

	// ReaD handles
	private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOC";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOC WHERE " +
		 "TRNSFR_RQST_NO = ? AND CLNT_LOC_CD = ?";

	private PreparedStatement selectStmt; 

	// Delete By Transfer Request No
	private PreparedStatement deleteByRqstNoStmt;
	private boolean deleteByRqstNoStmtPrep = false;
	private String deleteByRqstNoSQL = "DELETE FROM TTRNSFR_RQST_LOC WHERE TRNSFR_RQST_NO = ?";

	// Search Handles
	private PreparedStatement findByRequestNoStmt;
	private boolean findByRequestNoStmtPrep = false;
	private String findByRequestNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOC WHERE " +
		"TRNSFR_RQST_NO = ?";

	/**
	 * Clearing the flags forces fresh preparation on the next call. Do this before the connection
	 * is replaced, since cached statements keep using the connection they were prepared on.
	 */
	public void closeAllHandles() throws SQLException {
		// Always close all your handles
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

		if (deleteByRqstNoStmtPrep) {
			deleteByRqstNoStmt.close();
			deleteByRqstNoStmtPrep = false;
		}

		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}

		if (findByRequestNoStmtPrep) {
			findByRequestNoStmt.close();
			findByRequestNoStmtPrep = false;
	}

		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}
	
	}

	public void create() throws SQLException {
		//  Initialise CreateSQL handle
		if (! addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		// Set all table columns

		addStmt.setInt(1,  trnsfrRqstNo);
		addStmt.setString(2,  clntLocCd);
		addStmt.setInt(3,  auditTrailId);


		// Execute sql
		addStmt.executeUpdate();

	}
	public void delete() throws SQLException {
		//  Initialise DeleteSQL handle
		if (! deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		// Set all primary key columns

		deleteStmt.setInt(1,  trnsfrRqstNo);
		deleteStmt.setString(2,  clntLocCd);

		// Execute sql
		deleteStmt.executeUpdate();
	}

	/**
	 * Deletes every location row for the request number, whatever the location code. Zero affected
	 * rows is not an error.
	 */
	public void deleteByTrnsfrRqstNo() throws SQLException {
		//  Initialise deleteByRqstNoSQL handle
		if (! deleteByRqstNoStmtPrep) {
			deleteByRqstNoStmt = theConnection.prepareStatement(deleteByRqstNoSQL);
			deleteByRqstNoStmtPrep = true;
		}

		// Set the request number

		deleteByRqstNoStmt.setInt(1,  trnsfrRqstNo);

		// Execute sql
		deleteByRqstNoStmt.executeUpdate();
	}

	/**
	 * True if any row matches. Each matching row overwrites the fields, and when nothing matches
	 * the fields keep their earlier values.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		//  Initialise Primary Key handle
		if (! pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		// Set all primary key columns

		pkStmt.setInt(1,  trnsfrRqstNo);
		pkStmt.setString(2,  clntLocCd);

		// Execute sql
		ResultSet rs = pkStmt.executeQuery();

		int i = 0;
		while(rs.next()) {
			retrieve(rs);
			i++;
		}

		rs.close();

		//If no rows returned, return false
		if (i == 0) return false; else return true;

	}

	/**
	 * Leaves the fields untouched. Callers walk the inherited result set and use retrieve to load
	 * each row.
	 */
	public void findByRequestNo() throws SQLException {
		//  Initialise findByRequestNoSQL handle
		if (! findByRequestNoStmtPrep) {
			findByRequestNoStmt = theConnection.prepareStatement(findByRequestNoSQL);
			findByRequestNoStmtPrep = true;
		}

		// Set the request number

		findByRequestNoStmt.setInt(1,  trnsfrRqstNo);

		// Execute sql; results stay in the inherited result set
		rs = findByRequestNoStmt.executeQuery();
	}

	public void getAll() throws SQLException {
		//  Initialise ALLRecordsSQL handle
		if (selectStmt != null) {
			selectStmt.close();
		}
		selectStmt = theConnection.prepareStatement(allRecsSQL);

		// Execute sql; results stay in the inherited result set
		rs = selectStmt.executeQuery();
	}

	// GET methods ----------------------------------------
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public String getClntLocCd() throws SQLException {
		return clntLocCd;
	}

	public int getTrnsfrRqstNo() throws SQLException {
		return trnsfrRqstNo;
	}

	// RETRIEVE ---------------------------------------------------
	protected void retrieve(ResultSet rs) throws SQLException {
		trnsfrRqstNo = rs.getInt(1);
		// getString returns null for a SQL NULL location code.
		clntLocCd = rs.getString(2);
		auditTrailId = rs.getInt(3);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	// SET methods --------------------------------------------------------
	public void setClntLocCd(String par_clntLocCd) throws SQLException {
		this.clntLocCd = par_clntLocCd;
	}

	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
		this.trnsfrRqstNo = par_trnsfrRqstNo;
	}

	/**
	 * Only AUDIT_TRAIL_ID is written. A key that matches no row leaves the table unchanged and
	 * raises no error.
	 */
	public void update() throws SQLException {
 		//  Initialise updateSQL handle if not already done
		if (! updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Note that primary Key is in WHERE clause
		updateStmt.setInt(1,  auditTrailId);

		// Now PKs
		updateStmt.setInt(2,  trnsfrRqstNo);
		// The SET value is bound first and the key second, matching the placeholder order in
		// updateSQL.
		updateStmt.setString(3,  clntLocCd);

		// Now execute the Sql
		updateStmt.executeUpdate();
	}

}
