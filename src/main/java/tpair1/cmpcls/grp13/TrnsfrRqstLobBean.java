package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Each instance maps one row of TTRNSFR_RQST_LOB, keyed by transfer request number plus LOB code.
 * Set the connection and key fields before calling any database method, because the statements
 * read the fields at call time.
 */
public class TrnsfrRqstLobBean extends SuperBean {

	private int trnsfrRqstNo;
	private String lobCd;
	private int auditTrailId;

	private Connection theConnection;

	/**
	 * Column order here fixes the positions that retrieve reads (1, 2, 3) and the order of the
	 * INSERT values. Reordering it means changing both.
	 */
	private String colNames = "TRNSFR_RQST_NO, LOB_CD, AUDIT_TRAIL_ID";

	// CREATE Handles
	private PreparedStatement addStmt;
	/**
	 * Each Prep flag marks a statement that is prepared once, on first use, against the connection
	 * current at that moment. Later calls reuse it until closeAllHandles clears the flag.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTRNSFR_RQST_LOB( " + colNames +
		") VALUES(?, ?, ?)";

	// UPDATE handles
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TTRNSFR_RQST_LOB SET AUDIT_TRAIL_ID = ? " + 
		"WHERE TRNSFR_RQST_NO = ? AND LOB_CD = ?";

	// DELETE handles
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTRNSFR_RQST_LOB WHERE TRNSFR_RQST_NO = ? " + 
		"AND LOB_CD = ?";

	private PreparedStatement deleteByRqstNoStmt;
	private boolean deleteByRqstNoStmtPrep = false;
	private String deleteByRqstNoSQL = "DELETE FROM TTRNSFR_RQST_LOB WHERE TRNSFR_RQST_NO = ?";

	// ReaD handles
	private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOB";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOB WHERE " +
		 "TRNSFR_RQST_NO = ? AND LOB_CD = ?";

	private PreparedStatement selectStmt; 

	// Search Handles
	private PreparedStatement findByRequestNoStmt;
	private boolean findByRequestNoStmtPrep = false;
	private String findByRequestNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_LOB WHERE " +
		"TRNSFR_RQST_NO = ?";

	/**
	 * After this, every flagged statement is re-prepared on its next use. Call it before swapping
	 * the connection, or the cached statements stay bound to the old one.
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

		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}

		if (findByRequestNoStmtPrep) {
			findByRequestNoStmt.close();
			findByRequestNoStmtPrep = false;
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
		addStmt.setString(2,  lobCd);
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
		deleteStmt.setString(2,  lobCd);

		// Execute sql
		deleteStmt.executeUpdate();
	}

	/**
	 * Removes every row for the request number whatever its LOB code. No matching rows is not an
	 * error.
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
	 * Returns true when at least one row matches. Matching rows overwrite all three fields, and if
	 * none match the fields are left as they were.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		//  Initialise Primary Key handle
		if (! pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		// Set all primary key columns

		pkStmt.setInt(1,  trnsfrRqstNo);
		pkStmt.setString(2,  lobCd);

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
	 * Fills no fields itself. Rows are read through the inherited result set, and retrieve copies
	 * the current row into the fields.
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

	public String getLobCd() throws SQLException {
		return lobCd;
	}

	public int getTrnsfrRqstNo() throws SQLException {
		return trnsfrRqstNo;
	}

	// RETRIEVE ---------------------------------------------------
	protected void retrieve(ResultSet rs) throws SQLException {
		// getInt yields 0 for a SQL NULL, so a NULL audit id is read back as 0.
		trnsfrRqstNo = rs.getInt(1);
		lobCd = rs.getString(2);
		auditTrailId = rs.getInt(3);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	// SET methods --------------------------------------------------------
	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void setLobCd(String par_lobCd) throws SQLException {
		this.lobCd = par_lobCd;
	}

	public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
		this.trnsfrRqstNo = par_trnsfrRqstNo;
	}

	/**
	 * Only AUDIT_TRAIL_ID changes. The key fields select the row, so an unmatched key updates
	 * nothing without raising an error.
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
		// Parameter 1 is the SET value and parameters 2 and 3 are the key. This order must follow
		// the placeholders in updateSQL.
		updateStmt.setString(3,  lobCd);

		// Now execute the Sql
		updateStmt.executeUpdate();
	}

}
