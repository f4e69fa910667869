package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Each instance maps one row of TTRNSFR_RQST_PAYST, keyed by transfer request number plus payroll
 * state code. The code is a short, so it is bound with setShort and read with getShort throughout.
 */
public class TrnsfrRqstPaystBean extends SuperBean {

	private int trnsfrRqstNo;
	private short payrollStateCd;
	private int auditTrailId;

	private Connection theConnection;

	/**
	 * retrieve depends on this column order, reading positions 1, 2 and 3, and so does the INSERT
	 * value list. Change them together.
	 */
	private String colNames = "TRNSFR_RQST_NO, PAYROLL_STATE_CD, AUDIT_TRAIL_ID";

	// CREATE Handles
	private PreparedStatement addStmt;
	/**
	 * Every statement is prepared once, on first use, against the connection held at that time,
	 * and reused afterwards. The flag tells closeAllHandles which statements exist.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTRNSFR_RQST_PAYST( " + colNames +
		") VALUES(?, ?, ?)";

	// UPDATE handles
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TTRNSFR_RQST_PAYST SET AUDIT_TRAIL_ID = ? " + 
		"WHERE TRNSFR_RQST_NO = ? AND PAYROLL_STATE_CD = ?";

	// DELETE handles
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTRNSFR_RQST_PAYST WHERE TRNSFR_RQST_NO = ? " + 
		"AND PAYROLL_STATE_CD = ?";

	// DELETE BY Request No
	private PreparedStatement deleteByRqstNoStmt;
	private boolean deleteByRqstNoStmtPrep = false;
	private String deleteByRqstNoSQL = "DELETE FROM TTRNSFR_RQST_PAYST WHERE TRNSFR_RQST_NO = ?";

	// ReaD handles
	private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_PAYST";
	private boolean selectStmtPrep = false;

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_PAYST WHERE " +
		 "TRNSFR_RQST_NO = ? AND PAYROLL_STATE_CD = ?";

	private PreparedStatement selectStmt; 

	// SEARCH Handles
	private PreparedStatement findByRequestNoStmt;
	private boolean findByRequestNoStmtPrep = false;
	private String findByRequestNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_PAYST WHERE " +
		"TRNSFR_RQST_NO = ?";

	/**
	 * Resets every flag so each statement is re-prepared on its next use. Call it before changing
	 * the connection, because prepared statements stay tied to the one they were created on.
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

		if (selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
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
		addStmt.setShort(2,  payrollStateCd);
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
		deleteStmt.setShort(2,  payrollStateCd);

		// Execute sql
		deleteStmt.executeUpdate();
	}

	/**
	 * Clears all payroll-state rows for the request number, whatever the state code. Finding no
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
	 * Returns true when any row matches, and copies the matching row into the fields. With no
	 * match the fields keep their previous values.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		//  Initialise Primary Key handle
		if (! pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		// Set all primary key columns

		pkStmt.setInt(1,  trnsfrRqstNo);
		pkStmt.setShort(2,  payrollStateCd);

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
	 * Does not populate the fields. The caller iterates the inherited result set and calls
	 * retrieve per row.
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
		if (! selectStmtPrep) {
			selectStmt = theConnection.prepareStatement(allRecsSQL);
			selectStmtPrep = true;
		}

		// Execute sql; results stay in the inherited result set
		rs = selectStmt.executeQuery();
	}

	// GET methods ----------------------------------------
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public short getPayrollStateCd() throws SQLException {
		return payrollStateCd;
	}

	public int getTrnsfrRqstNo() throws SQLException {
		return trnsfrRqstNo;
	}

	// RETRIEVE ---------------------------------------------------
	protected void retrieve(ResultSet rs) throws SQLException {
		trnsfrRqstNo = rs.getInt(1);
		// getShort returns 0 for a SQL NULL, so a NULL state code and a code of 0 look the same
		// here.
		payrollStateCd = rs.getShort(2);
		auditTrailId = rs.getInt(3);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	// SET methods --------------------------------------------------------
	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void setPayrollStateCd(short par_payrollStateCd) throws SQLException {
		this.payrollStateCd = par_payrollStateCd;
	}

	public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
		this.trnsfrRqstNo = par_trnsfrRqstNo;
	}

	/**
	 * Only AUDIT_TRAIL_ID is updated. The two key fields choose the row, and a missing row changes
	 * nothing.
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
		// The key fills parameters 2 and 3 after the SET value in parameter 1. Keep this in step
		// with the placeholder order in updateSQL.
		updateStmt.setShort(3,  payrollStateCd);

		// Now execute the Sql
		updateStmt.executeUpdate();
	}
}
