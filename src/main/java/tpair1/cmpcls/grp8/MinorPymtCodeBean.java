package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * 
 * Title: MinorPymtCodeBean 
 * Description: Bean corresponding to the table TMINOR_PYMT_CODE that stores
 * 				the Minor Payment Codes
 * 
 *
 */
public class MinorPymtCodeBean extends SuperBean{

	private short minorPymtCd; // PK
	private String minorPymtCdDs;
	private String draftTypeCd;
	private int auditTrailId;

	private Connection theConnection;

	// vars needed to create a prepared statement
	private String colNames = "MINOR_PYMT_CD, MINOR_PYMT_CD_DS, DRAFT_TYPE_CD, AUDIT_TRAIL_ID";
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * The statement is prepared once on first use and reused while addStmtPrep is true;
	 * closeAllHandles resets the flag so the next call prepares it again.
	 */
	private String createSQL = "INSERT INTO TMINOR_PYMT_CODE( "
			+ colNames + ") VALUES(?, ?, ?, ?)";
	
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TMINOR_PYMT_CODE SET MINOR_PYMT_CD_DS " +
			"= ?, DRAFT_TYPE_CD = ?, AUDIT_TRAIL_ID = ? " +
			"WHERE MINOR_PYMT_CD = ?";
	
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TMINOR_PYMT_CODE WHERE " +
			"MINOR_PYMT_CD = ?";
	
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;

	/**
	 * @return the minorPymtCd
	 */
	public short getMinorPymtCd() throws SQLException{
		return minorPymtCd;
	}

	/**
	 * @param par_minorPymtCd the minorPymtCd to set
	 */
	public void setMinorPymtCd(short par_minorPymtCd) throws SQLException{
		minorPymtCd = par_minorPymtCd;
	}

	/**
	 * @return the minorPymtCdDs
	 */
	public String getMinorPymtCdDs() throws SQLException{
		return minorPymtCdDs;
	}

	/**
	 * @param par_minorPymtCdDs the minorPymtCdDs to set
	 */
	public void setMinorPymtCdDs(String par_minorPymtCdDs) throws java.sql.SQLException {
		minorPymtCdDs = par_minorPymtCdDs;
	}

	/**
	 * @return the draftTypeCd
	 */
	public String getDraftTypeCd() throws SQLException{
		return draftTypeCd;
	}

	/**
	 * @param par_draftTypeCd the draftTypeCd to set
	 */
	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException{
		draftTypeCd = par_draftTypeCd;
	}
	
	/**
	 * @return the auditTrailId
	 */
	public int getAuditTrailId() throws SQLException{
		return auditTrailId;
	}

	/**
	 * @param par_auditTrailId the auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException{
		auditTrailId = par_auditTrailId;
	}
	
	/**
	 * @param theConn Set the database connection that should be used for all
	 *                methods of this class
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Create the MinorPymtCode row
	 */
	public void create() throws SQLException{
		// Requires setConnection to have been called first, or this throws a NullPointerException.
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// Parameter order must match colNames: code, description, draft type, audit trail id.
		addStmt.setShort(1, minorPymtCd);
		addStmt.setString(2, minorPymtCdDs);
		addStmt.setString(3, draftTypeCd);
		addStmt.setInt(4, auditTrailId);
		
		addStmt.executeUpdate();		
	}
	
	/**
	 * Update the MinorPymtCode row
	 */
	public void update() throws SQLException{
		if (!updateStmtPrep){
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// Key column is bound last because it sits in the WHERE clause after the three SET
		// columns.
		updateStmt.setString(1, minorPymtCdDs);
		updateStmt.setString(2, draftTypeCd);
		updateStmt.setInt(3, auditTrailId);
		updateStmt.setShort(4, minorPymtCd);
	
		updateStmt.executeUpdate();
		return;
	}
	
	/**
	 * Delete the MinorPymtCode row
	 */
	public void delete() throws SQLException{
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, minorPymtCd);
		
		// Deletes at most the one row keyed by minorPymtCd; no error is raised when no row
		// matches.
		deleteStmt.executeUpdate();
		return;
	}
	
	/**
	 * Find MinorPymtCode row with the given primary key
	 * @return True if a row with the given PK exists, false otherwise
	 */
	public boolean findByPrimaryKey() throws SQLException{
		if (!pkStmtPrep){
			pkStmt = theConnection.prepareStatement(pkSql);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, minorPymtCd);
		
		// The key is the primary key, so at most one row comes back and retrieve overwrites every
		// field with it.
		ResultSet rs = pkStmt.executeQuery();
		
		int i = 0;
		while (rs.next()){
			retrieve(rs);
			i++;
		}
		rs.close();
		// When no row is found the fields keep the values they had before the call.
		if (i == 0) {
			return (false);
		}
		else {
			return (true);
		}
	}

	/**
	 * This method retrieves the data from result set
	 * @param rs ResultSet containing the MinorPymtCodeBean data
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		// Column positions follow colNames, which pkSql selects in the same order.
		minorPymtCd = rs.getShort(1);
		minorPymtCdDs = rs.getString(2);
		draftTypeCd = rs.getString(3);
		auditTrailId = rs.getInt(4);
		return;
	}

	/**
	 * Close all Prepared statements
	 */
	public void closeAllHandles() throws SQLException {
		if (addStmtPrep){
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep){
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep){
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep){
			pkStmt.close();
			pkStmtPrep = false;
		}
	}

	// Following method is used to load up all the MinorPymtCode rows
	private String allSQL = "SELECT MINOR_PYMT_CD, MINOR_PYMT_CD_DS, DRAFT_TYPE_CD, AUDIT_TRAIL_ID FROM TMINOR_PYMT_CODE ORDER BY MINOR_PYMT_CD";
	/**
	 * Declared after the methods but still initialized with the other fields at construction,
	 * before findByPrimaryKey can run.
	 */
	private String pkSql = "SELECT " + colNames + " FROM TMINOR_PYMT_CODE WHERE MINOR_PYMT_CD = ?";
	private PreparedStatement selectStmt;

	public void getAll() throws SQLException {
		// Prepared anew on every call and never closed by closeAllHandles; the result set is left
		// in the inherited rs for the caller to walk.
		selectStmt = theConnection.prepareStatement(allSQL);
		rs = selectStmt.executeQuery();
		return;
	}
}
