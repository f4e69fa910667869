/*
 * Maps rows of the TERR_MSG table, keyed by a short message code, to bean fields. It offers
 * insert, update, delete, key lookup, a full scan ordered by code and a row count. Each statement
 * is prepared on first use and then kept and reused across calls; closeAllHandles closes those for
 * insert, update, delete, key lookup and the full scan. The connection given to setConnection must
 * therefore stay open while the bean is in use. getAll and getCount leave their results in the
 * inherited rs field.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ErrMsgBean extends SuperBean {
	private short errorMsgCd;
	private String errorMsgTx;
	private int auditTrailId;

	//Database connection object
	private Connection theConnection;
	// Prepared Statement variables
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL =
		"INSERT INTO TERR_MSG(ERROR_MSG_CD, ERROR_MSG_TX, AUDIT_TRAIL_ID)"
			+ " VALUES(?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL =
		"UPDATE TERR_MSG SET ERROR_MSG_TX = ?, AUDIT_TRAIL_ID = ?"
			+ " WHERE ERROR_MSG_CD = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TERR_MSG WHERE ERROR_MSG_CD = ?";

	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL =
		"SELECT ERROR_MSG_CD, ERROR_MSG_TX, AUDIT_TRAIL_ID"
			+ " FROM TERR_MSG ORDER BY ERROR_MSG_CD";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT ERROR_MSG_CD, ERROR_MSG_TX, AUDIT_TRAIL_ID"
			+ " FROM TERR_MSG WHERE ERROR_MSG_CD = ?";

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
		if (allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
	}

	/**
	 * The statement stays open after executing, so repeated inserts only rebind the three
	 * parameters.
	 */
	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setShort(1, errorMsgCd);
		addStmt.setString(2, errorMsgTx);
		addStmt.setInt(3, auditTrailId);

		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, errorMsgCd);
		deleteStmt.executeUpdate();
	}

	
	/**
	 * Every matching row passes through retrieve, so the fields end up holding the last one; with
	 * no match they keep their values and false is returned. The statement stays open and is
	 * shared with getFieldName.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1, errorMsgCd);

		int i = 0;

		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			i++;
		}

		rs.close();

		if (i == 0) {
			return false; //there are no records
		} else {
			return true;
		}
	}

	/**
	 * Rows arrive ordered by ERROR_MSG_CD in the inherited rs, which the caller then walks; the
	 * statement stays open.
	 */
	public void getAll() throws SQLException {
		if (!allRecsStmtPrep) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}

		rs = allRecsStmt.executeQuery();

	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public short getErrorMsgCd() throws SQLException {
		return errorMsgCd;
	}

	public String getErrorMsgTx() throws SQLException {
		return errorMsgTx;
	}

	/**
	 * Looks up the message text for a code, reusing the primary-key statement. Any failure returns
	 * null. If no row matches, null is returned.
	 */
	public String getFieldName(short fieldId) {
		try {
			if (!pkStmtPrep) {
				pkStmt = theConnection.prepareStatement(pkSQL);
				pkStmtPrep = true;
			}

			pkStmt.setShort(1, fieldId);

			ResultSet rs = pkStmt.executeQuery();
			boolean found = false;
			while (rs.next()) {
				// retrieve overwrites this bean's errorMsgCd, errorMsgTx and auditTrailId, so a
				// lookup here also replaces any values the caller had set.
				this.retrieve(rs);
				found = true;
			}

			rs.close();

			return found ? this.getErrorMsgTx() : null;
		} catch (Exception ex) {
			return null;
		}

	}
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		errorMsgCd = rs.getShort(1);
		errorMsgTx = rs.getString(2);
		auditTrailId = rs.getInt(3);
	}
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;

	}
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}
	public void setErrorMsgCd(short par_errorMsgCd) throws SQLException {
		errorMsgCd = par_errorMsgCd;

	}

	public void setErrorMsgTx(String par_errorMsgTx) throws SQLException {
		errorMsgTx = par_errorMsgTx;

	}

	/**
	 * errorMsgCd only selects the row; the text and audit trail id are the only columns written.
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, errorMsgTx);
		updateStmt.setInt(2, auditTrailId);
		updateStmt.setShort(3, errorMsgCd);

		updateStmt.executeUpdate();
	}

	private String countSQL = "SELECT COUNT(*) FROM TERR_MSG";
	private PreparedStatement countStmt;
	private boolean countStmtPrep = false;

	/**
	 * This reassigns the inherited rs, so a caller still reading getAll results through rs loses
	 * them. COUNT(*) returns one row even for an empty table, giving 0.
	 */
	public int getCount() throws SQLException {
		if (!countStmtPrep) {
			countStmt = theConnection.prepareStatement(countSQL);
			countStmtPrep = true;
		}
		rs = countStmt.executeQuery();
		if (rs.next())
			return rs.getInt(1);
		else
			return 0;
	}
}
