/*
 * Maps one row of TTPR_SCREEN onto fields: screen id and name, owning function id, four indicator
 * strings and an audit trail id. It runs insert, update, delete and key lookup on that row.
 * setConnection must come first, because every database method prepares its statement on
 * theConnection. create, update, delete and findByPrimaryKey close their statement before
 * returning. getAll lists every screen ordered by id, and findByFunctionId lists one function's
 * screens ordered by name. Both leave their results open in the inherited rs for the caller.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class SecuScreenBean extends SuperBean {
	/**
	 * String fields start as empty strings, so create called before the setters inserts empty text
	 * instead of null. auditTrailId still defaults to 0.
	 */
	private String scrnId = "";
	private String scrnNm = "";
	private String functionId = "";
	private String scrnCreatIn = "";
	private String scrnReadIn = "";
	private String scrnUpdtIn = "";
	private String scrnDltIn = "";
	private int auditTrailId;
	private Connection theConnection;
	private String createSQL =
		"INSERT INTO TTPR_SCREEN(SCRN_ID, SCRN_NM, FUNCTION_ID, SCRN_CREAT_IN, SCRN_READ_IN, SCRN_UPDT_IN, SCRN_DLT_IN, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

	private String updateSQL =
		"UPDATE TTPR_SCREEN SET SCRN_NM = ?, FUNCTION_ID = ?, SCRN_CREAT_IN = ?, SCRN_READ_IN = ?, "
			+ "SCRN_UPDT_IN = ?, SCRN_DLT_IN = ?, AUDIT_TRAIL_ID = ? WHERE SCRN_ID = ?";

	private String deleteSQL = "DELETE FROM TTPR_SCREEN WHERE SCRN_ID = ?";
	private String allRecsSQL =
		"SELECT SCRN_ID, SCRN_NM, FUNCTION_ID, SCRN_CREAT_IN, SCRN_READ_IN, SCRN_UPDT_IN, SCRN_DLT_IN, AUDIT_TRAIL_ID"
			+ " FROM TTPR_SCREEN order by SCRN_ID";

	private String pkSQL =
		"SELECT SCRN_ID, SCRN_NM, FUNCTION_ID, SCRN_CREAT_IN, SCRN_READ_IN, SCRN_UPDT_IN, SCRN_DLT_IN, AUDIT_TRAIL_ID"
			+ " FROM TTPR_SCREEN WHERE SCRN_ID = ?";

	/**
	 * Lists the screens belonging to one function. Unlike allRecsSQL, its rows are ordered by
	 * screen name instead of screen id.
	 */
	private String selectSQL =
		"SELECT SCRN_ID, SCRN_NM, FUNCTION_ID, SCRN_CREAT_IN, SCRN_READ_IN, SCRN_UPDT_IN, SCRN_DLT_IN, AUDIT_TRAIL_ID"
			+ " FROM TTPR_SCREEN WHERE FUNCTION_ID = ? order by SCRN_NM";

	private PreparedStatement selectStmt;
	private PreparedStatement actionStmt;

	/**
	 * Parameters follow the column order of createSQL. For example, scrnDltIn goes to position 7
	 * and auditTrailId to position 8.
	 */
	public void create() throws Exception {
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, scrnId);
		actionStmt.setString(2, scrnNm);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnCreatIn);
		actionStmt.setString(5, scrnReadIn);
		actionStmt.setString(6, scrnUpdtIn);
		actionStmt.setString(7, scrnDltIn);
		actionStmt.setInt(8, auditTrailId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}
	/**
	 * Method to delete a screen
	 */
	public void delete() throws Exception {
		actionStmt = theConnection.prepareStatement(deleteSQL);
		actionStmt.setString(1, scrnId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	/**
	 * Opens the screens of the current functionId in the inherited rs field.
	 */
	public void findByFunctionId() throws Exception {
		// The filter comes from the functionId field, so setFunctionId must be called first. A
		// function with no screens yields an empty result set, not an error.
		selectStmt = theConnection.prepareStatement(selectSQL);
		selectStmt.setString(1, functionId);
		rs = selectStmt.executeQuery();
	}

	/**
	 * Looks up the row for the current scrnId and loads it through retrieve. It returns false and
	 * leaves the fields unchanged when no row matches.
	 */
	public boolean findByPrimaryKey() throws Exception {
		boolean found = false;
		int counter = 0;
		actionStmt = theConnection.prepareStatement(pkSQL);
		actionStmt.setString(1, scrnId);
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
	 * Opens the result set of all screens in the inherited rs field.
	 */
	public void getAll() throws Exception {
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		// selectStmt stays open because closing it would also close rs before the caller reads it.
		rs = selectStmt.executeQuery();

	}

	public int getAuditTrailId() throws Exception{
		return auditTrailId;
	}

	public String getFunctionId() throws Exception{
		return functionId;
	}

	public String getScrnCreatIn() throws Exception{
		return scrnCreatIn;
	}

	public String getScrnDltIn() throws Exception{
		return scrnDltIn;
	}

	public String getScrnId() throws Exception{
		return scrnId;
	}

	public String getScrnNm() throws Exception{
		return scrnNm;
	}

	public String getScrnReadIn() throws Exception{
		return scrnReadIn;
	}

	public String getScrnUpdtIn() throws Exception{
		return scrnUpdtIn;
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Columns are read by position, matching the shared select list of pkSQL, allRecsSQL and
		// selectSQL. Nulls from the database replace the empty-string defaults.
		scrnId = rs.getString(1);
		scrnNm = rs.getString(2);
		functionId = rs.getString(3);
		scrnCreatIn = rs.getString(4);
		scrnReadIn = rs.getString(5);
		scrnUpdtIn = rs.getString(6);
		scrnDltIn = rs.getString(7);
		auditTrailId = rs.getInt(8);
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	public void setFunctionId(String par_functionId) throws Exception {
		functionId = par_functionId;
	}

	public void setScrnCreatIn(String par_scrnCreatIn) throws Exception {
		scrnCreatIn = par_scrnCreatIn;
	}

	public void setScrnDltIn(String par_scrnDltIn) throws Exception {
		scrnDltIn = par_scrnDltIn;
	}

	public void setScrnId(String par_scrnId) throws Exception {
		scrnId = par_scrnId;
	}

	public void setScrnNm(String par_scrnNm) throws Exception {
		scrnNm = par_scrnNm;
	}

	public void setScrnReadIn(String par_scrnReadIn) throws Exception {
		scrnReadIn = par_scrnReadIn;
	}

	public void setScrnUpdtIn(String par_scrnUpdtIn) throws Exception {
		scrnUpdtIn = par_scrnUpdtIn;
	}

	@Override
	public void update() throws SQLException {
		// scrnId is bound last, as the WHERE key, so the screen id itself cannot be changed here.
		// All seven other columns are rewritten from the current fields.
		actionStmt = theConnection.prepareStatement(updateSQL);
		actionStmt.setString(1, scrnNm);
		actionStmt.setString(2, functionId);
		actionStmt.setString(3, scrnCreatIn);
		actionStmt.setString(4, scrnReadIn);
		actionStmt.setString(5, scrnUpdtIn);
		actionStmt.setString(6, scrnDltIn);
		actionStmt.setInt(7, auditTrailId);
		actionStmt.setString(8, scrnId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

}
