/*
 * Maps rows of TAUDIT_TRL, keyed by AUDIT_TRAIL_ID, onto the four fields of one bean. Callers set
 * the connection and fields, then call create, update, delete or findByPrimaryKey, and each of
 * these binds those fields into its SQL. Each statement is prepared on first use and then reused,
 * with a boolean flag saying whether it is open. Every prepare is paired with HandleCount.add, and
 * every close in closeAllHandles with HandleCount.subtract. setConnection must come before the
 * first database call, and closeAllHandles releases the statements afterwards.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class AuditTrlBean extends SuperBean {

	private int auditTrailId;
	private String pgmId;
	private String usrId;
	private Timestamp usrTs;
	/**
	 * Set only by setConnection; if it is still null, the first database method fails with a
	 * NullPointerException when it tries to prepare its statement.
	 */
	private Connection theConnection;

	private PreparedStatement addStmt;
	/**
	 * Each ...Prep flag tells whether its statement is open; closeAllHandles clears it, so the
	 * next call prepares the statement again.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TAUDIT_TRL(" + "AUDIT_TRAIL_ID, PGM_ID, USR_ID, USR_TS"
			+ ") VALUES(?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TAUDIT_TRL SET " + "PGM_ID = ?, USR_ID = ?, USR_TS = ?"
			+ " WHERE AUDIT_TRAIL_ID = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TAUDIT_TRL WHERE AUDIT_TRAIL_ID = ?";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + "AUDIT_TRAIL_ID, PGM_ID, USR_ID, USR_TS"
			+ " FROM TAUDIT_TRL WHERE AUDIT_TRAIL_ID = ?";

	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	private String select1SQL = "SELECT MAX(AUDIT_TRAIL_ID) FROM TAUDIT_TRL";
	private String select0SQL = "SELECT COUNT(*) FROM TAUDIT_TRL";
	/**
	 * Kept between calls to findByMaxAuditTrlId and overwritten from the result row each time.
	 */
	private int maxId;

	/**
	 * Only statements whose flag is set are closed, so there is one HandleCount.subtract for each
	 * HandleCount.add done at prepare time.
	 */
	public void closeAllHandles() throws SQLException {
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
			HandleCount.subtract();
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
			HandleCount.subtract();
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
			HandleCount.subtract();
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
			HandleCount.subtract();
		}
	}

	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
			HandleCount.add();
		}
		// Parameters follow the column order of createSQL: id, program, user, timestamp.
		addStmt.setInt(1, auditTrailId);
		addStmt.setString(2, pgmId);
		addStmt.setString(3, usrId);
		addStmt.setTimestamp(4, usrTs);
		addStmt.executeUpdate();

	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
			HandleCount.add();
		}
		deleteStmt.setInt(1, auditTrailId);
		deleteStmt.executeUpdate();
	}

	public int findByMaxAuditTrlId() throws SQLException {
		if (!selectStmtPrep) {
			selectStmt = theConnection.prepareStatement(select1SQL);
			selectStmtPrep = true;
			HandleCount.add();
		}
		// The result goes into the rs field inherited from SuperBean, not into a local variable.
		rs = selectStmt.executeQuery();
		// MAX over the whole table yields one row. On an empty table its value is SQL NULL, which
		// getInt reads as 0, so the method returns 0.
		while (rs.next()) {
			maxId = rs.getInt(1);
		}
		rs.close();

		return maxId;
	}

	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
			HandleCount.add();
		}
		pkStmt.setInt(1, auditTrailId);
		ResultSet rs = pkStmt.executeQuery();
		int rowCount = 0;
		// retrieve copies each row over all four fields. If nothing matches, the fields keep the
		// values they had before the call and false is returned.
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

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public String getPgmId() throws SQLException {
		return pgmId;
	}

	public String getUsrId() throws SQLException {
		return usrId;
	}

	public Timestamp getUsrTs() throws SQLException {
		return usrTs;
	}

	/**
	 * Column positions match the SELECT list in pkSQL.
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		auditTrailId = rs.getInt(1);
		pgmId = rs.getString(2);
		usrId = rs.getString(3);
		usrTs = rs.getTimestamp(4);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void setPgmId(String par_pgmId) throws SQLException {
		this.pgmId = par_pgmId;
	}

	public void setUsrId(String par_usrId) throws SQLException {
		this.usrId = par_usrId;
	}

	public void setUsrTs(Timestamp par_usrTs) throws SQLException {
		this.usrTs = par_usrTs;
	}

	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
			HandleCount.add();
		}
		// The three SET columns are bound first, and the key is bound last as parameter 4 because
		// it sits in the WHERE clause.
		updateStmt.setString(1, pgmId);
		updateStmt.setString(2, usrId);
		updateStmt.setTimestamp(3, usrTs);
		updateStmt.setInt(4, auditTrailId);
		updateStmt.executeUpdate();
	}
}
