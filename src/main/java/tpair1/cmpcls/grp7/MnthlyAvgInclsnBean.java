/*
 * Maps rows of TMNTHLY_AVG_INCLSN to and from this bean's fields, with each row keyed by TPA id,
 * rolling-average valuation date and monthly valuation date. A caller supplies a connection with
 * setConnection and fills fields through the setters, then calls create, update, delete or
 * findByPrimaryKey, each of which binds the current field values. findByPrimaryKey loads fetched
 * values back into the same fields through retrieve. findByTpaId instead leaves every monthly row
 * for one TPA id and rolling date in the inherited rs field. Each statement is prepared on first
 * use, cached under a matching flag and released by closeAllHandles.
 */
package tpair1.cmpcls.grp7;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class MnthlyAvgInclsnBean extends SuperBean {

	private short tpaId;
	private java.sql.Date rollAvgValtnDt;
	private java.sql.Date monthlyValtnDt;
	private String inclClmInAvgCd;
	private String inclDftInAvgCd;
	private int auditTrailId;

	/**
	 * Read only when a statement is first prepared, so calling setConnection again does not move
	 * statements already cached; closeAllHandles must run first for later calls to use the new
	 * connection.
	 */
	private Connection theConnection;

	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TMNTHLY_AVG_INCLSN("
			+ "TPA_ID, ROLL_AVG_VALTN_DT, MONTHLY_VALTN_DT, INCL_CLM_IN_AVG_CD, INCL_DFT_IN_AVG_CD, AUDIT_TRAIL_ID"
			+ ") VALUES("
			+ "?, ?, ?, ?, ?, ?"
			+ ")";

	private PreparedStatement updateStmt;
	private String updateSQL = "UPDATE TMNTHLY_AVG_INCLSN SET "
			+ "INCL_CLM_IN_AVG_CD = ?, INCL_DFT_IN_AVG_CD = ?, AUDIT_TRAIL_ID = ? "
			+ "WHERE TPA_ID = ? AND ROLL_AVG_VALTN_DT = ? AND MONTHLY_VALTN_DT = ?";

	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TMNTHLY_AVG_INCLSN " + "WHERE TPA_ID = ? AND ROLL_AVG_VALTN_DT = ? AND "
			+ "MONTHLY_VALTN_DT = ?";

	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT " + "TPA_ID, ROLL_AVG_VALTN_DT, MONTHLY_VALTN_DT, INCL_CLM_IN_AVG_CD, "
			+ "INCL_DFT_IN_AVG_CD, AUDIT_TRAIL_ID " + "FROM TMNTHLY_AVG_INCLSN "
			+ "WHERE TPA_ID = ? AND ROLL_AVG_VALTN_DT = ? AND MONTHLY_VALTN_DT = ?";

	private PreparedStatement select1Stmt;
	private String select1SQL = "SELECT " + "TPA_ID, ROLL_AVG_VALTN_DT, MONTHLY_VALTN_DT, INCL_CLM_IN_AVG_CD, "
			+ "INCL_DFT_IN_AVG_CD, AUDIT_TRAIL_ID " + "FROM TMNTHLY_AVG_INCLSN "
			+ "WHERE TPA_ID = ? AND ROLL_AVG_VALTN_DT = ? ORDER BY MONTHLY_VALTN_DT DESC";

	/**
	 * A flag is true while its statement is open; the methods test it so they prepare at most
	 * once, and closeAllHandles clears it.
	 */
	private boolean createStmtPrep = false;
	private boolean updateStmtPrep = false;
	private boolean deleteStmtPrep = false;
	private boolean pkStmtPrep = false;
	private boolean select1StmtPrep = false;

	/**
	 * Closing and clearing each flag makes the next create, update, delete or find prepare its
	 * statement again against the current connection.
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
		if (select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}
	}

	/**
	 * Binds all six fields, key included; tpaId is 0 if setTpaId was never called.
	 */
	public void create() throws Exception {
		if (!createStmtPrep) {
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		}
		createStmt.setShort(1, tpaId);
		createStmt.setDate(2, rollAvgValtnDt);
		createStmt.setDate(3, monthlyValtnDt);
		createStmt.setString(4, inclClmInAvgCd);
		createStmt.setString(5, inclDftInAvgCd);
		createStmt.setInt(6, auditTrailId);
		createStmt.executeUpdate();

	}

	public void delete() throws Exception {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setDate(2, rollAvgValtnDt);
		deleteStmt.setDate(3, monthlyValtnDt);
		deleteStmt.executeUpdate();

	}

	/**
	 * Loads the row matching the three key fields through retrieve and returns true; with no match
	 * it returns false and leaves every field as it was. The local rs shadows the inherited field
	 * and uses its own statement, so a cursor left by findByTpaId stays open.
	 */
	public boolean findByPrimaryKey() throws Exception {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setDate(2, rollAvgValtnDt);
		pkStmt.setDate(3, monthlyValtnDt);
		ResultSet rs = pkStmt.executeQuery();
		int rowCount = 0;
		while (rs.next()) {
			retrieve(rs);
			rowCount++;
		}
		rs.close();
		if (rowCount == 0) {
			return false;
		} else {
			return true;
		}
	}

	// Leaves the result set in the inherited rs field for the caller to iterate
	public void findByTpaId() throws Exception {
		// Binds only tpaId and rollAvgValtnDt; rows come newest monthly date first, and the fields
		// stay unchanged until retrieve is applied to a row. Calling this again re-executes the
		// same statement, which under JDBC closes the previous result set.
		if (!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		select1Stmt.setShort(1, tpaId);
		select1Stmt.setDate(2, rollAvgValtnDt);
		rs = select1Stmt.executeQuery();
	}

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public String getInclClmInAvgCd() throws Exception {
		return inclClmInAvgCd;
	}

	public String getInclDftInAvgCd() throws Exception {
		return inclDftInAvgCd;
	}

	public java.sql.Date getMonthlyValtnDt() throws Exception {
		return monthlyValtnDt;
	}

	public java.sql.Date getRollAvgValtnDt() throws Exception {
		return rollAvgValtnDt;
	}

	public short getTpaId() throws Exception {
		return tpaId;
	}

	/**
	 * Reads by column position, so the order must match the SELECT lists in both pkSQL and
	 * select1SQL.
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		tpaId = rs.getShort(1);
		rollAvgValtnDt = rs.getDate(2);
		monthlyValtnDt = rs.getDate(3);
		inclClmInAvgCd = rs.getString(4);
		inclDftInAvgCd = rs.getString(5);
		auditTrailId = rs.getInt(6);
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	public void setInclClmInAvgCd(String par_inclClmInAvgCd) throws Exception {
		inclClmInAvgCd = par_inclClmInAvgCd;
	}

	public void setInclDftInAvgCd(String par_inclDftInAvgCd) throws Exception {
		inclDftInAvgCd = par_inclDftInAvgCd;
	}

	public void setMonthlyValtnDt(java.sql.Date par_monthlyValtnDt) throws Exception {
		monthlyValtnDt = par_monthlyValtnDt;
	}

	public void setRollAvgValtnDt(java.sql.Date par_rollAvgValtnDt) throws Exception {
		rollAvgValtnDt = par_rollAvgValtnDt;
	}

	public void setTpaId(short par_tpaId) throws Exception {
		tpaId = par_tpaId;
	}

	/**
	 * Binds data columns at positions 1 to 3 and key columns at 4 to 6, following updateSQL; the
	 * key is never rewritten, so a row whose date changes needs delete then create.
	 */
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, inclClmInAvgCd);
		updateStmt.setString(2, inclDftInAvgCd);
		updateStmt.setInt(3, auditTrailId);
		updateStmt.setShort(4, tpaId);
		updateStmt.setDate(5, rollAvgValtnDt);
		updateStmt.setDate(6, monthlyValtnDt);
		updateStmt.executeUpdate();
	}
}
