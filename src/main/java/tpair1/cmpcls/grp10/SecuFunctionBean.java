/*
 * Maps one row of TTPR_FUNCTION (id, description, audit trail id) onto fields, and runs insert,
 * update, delete and key lookup against that table. setConnection must be called before any
 * database method, because each one prepares its statement on theConnection. create, update and
 * delete send the current fields as parameters and close their statement before returning.
 * findByPrimaryKey fills the fields from the matching row through retrieve. getAll leaves its
 * query open in the inherited rs for the caller to read.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class SecuFunctionBean extends SuperBean {
	private String functionId;
	private String functionDs;
	private int auditTrailId;
	private Connection theConnection;
	private String createSQL = "INSERT INTO TTPR_FUNCTION(FUNCTION_ID, FUNCTION_DS, AUDIT_TRAIL_ID) VALUES(?, ?, ?)";
	private String updateSQL = "UPDATE TTPR_FUNCTION SET FUNCTION_DS = ?, AUDIT_TRAIL_ID = ? WHERE FUNCTION_ID = ?";
	private String deleteSQL = "DELETE FROM TTPR_FUNCTION WHERE FUNCTION_ID = ?";
	private String allRecsSQL =
		"SELECT FUNCTION_ID, FUNCTION_DS, AUDIT_TRAIL_ID FROM TTPR_FUNCTION ORDER BY FUNCTION_DS";
	private String pkSQL =
		"SELECT FUNCTION_ID, FUNCTION_DS, AUDIT_TRAIL_ID FROM TTPR_FUNCTION WHERE FUNCTION_ID = ?";
	private PreparedStatement selectStmt;
	private PreparedStatement actionStmt;

	public void create() throws Exception {
		// actionStmt is shared by create, delete, findByPrimaryKey and update, so each call
		// replaces whatever statement the previous one left there.
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, functionId);
		actionStmt.setString(2, functionDs);
		actionStmt.setInt(3, auditTrailId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	public void delete() throws Exception {
		actionStmt = theConnection.prepareStatement(deleteSQL);
		actionStmt.setString(1, functionId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	/**
	 * Looks up the row for the current functionId. Each row found overwrites the fields through
	 * retrieve, so on a miss the fields keep their previous values and the method returns false.
	 * It returns true for one or more rows.
	 */
	public boolean findByPrimaryKey() throws Exception {
		boolean found = false;
		int counter = 0;
		actionStmt = theConnection.prepareStatement(pkSQL);
		actionStmt.setString(1, functionId);
		ResultSet rs = actionStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			counter++;
		}
		rs.close();
		actionStmt.close();
		if (counter == 0) {
			found = false;
		} else
			found = true;
		return found;
	}

	/**
	 * Opens the result set of all functions in the inherited rs field.
	 */
	public void getAll() throws Exception {
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		// selectStmt is left open because closing a JDBC statement also closes the ResultSet it
		// produced.
		rs = selectStmt.executeQuery();
	}

	/**
	 * Returns the auditTrailId.
	 * @return int
	 */
	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	/**
	 * Returns the functionDs.
	 * @return String
	 */
	public String getFunctionDs() throws Exception {
		return functionDs;
	}

	/**
	 * Returns the functionId.
	 * @return String
	 */
	public String getFunctionId() throws Exception {
		return functionId;
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Columns are read by position, so pkSQL and allRecsSQL must keep the order id,
		// description, audit trail id.
		functionId = rs.getString(1);
		functionDs = rs.getString(2);
		auditTrailId = rs.getInt(3);
	}

	/**
	 * Sets the auditTrailId.
	 * - inparam par_auditTrailId The auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * Sets the theConnection.
	 * - inparam theConn The theConnection to set
	 */
	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	/**
	 * Sets the functionDs.
	 * - inparam par_functionDs The functionDs to set
	 */
	public void setFunctionDs(String par_functionDs) throws Exception {
		functionDs = par_functionDs;
	}

	/**
	 * Sets the functionId.
	 * - inparam par_functionId The functionId to set
	 */
	public void setFunctionId(String par_functionId) throws Exception {
		functionId = par_functionId;
	}

	@Override
	public void update() throws SQLException {
		// functionId is bound only in the WHERE clause, so update can change the description and
		// audit trail id but never the key.
		actionStmt = theConnection.prepareStatement(updateSQL);
		actionStmt.setString(1, functionDs);
		actionStmt.setInt(2, auditTrailId);
		actionStmt.setString(3, functionId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

}
