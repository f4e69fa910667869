package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp24.ExcessClaimPK;
import tpair2.entityvo.grp24.ExcessClaimVO;

/**
 * Data Control Bean for Excess Claim 
 */
public class ExcessClaimBean extends Super2ReadBean {
	// Class Attributes
	private ExcessClaimVO excessClaimVO;
	private ExcessClaimPK excessClaimPK;
	// Connection
	private Connection theConnection;
	
	/**
	 * Retrieve a resultset of 7 columns into the VO
	 * @throws SQLException 
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException  {	
		int colNum = 1;
		// Columns are read by position, so this order must match colNames: the four key columns
		// first, then the three data columns.
		excessClaimPK.setTpaId(rs.getShort(colNum++));
		excessClaimPK.setClientCd(rs.getString(colNum++));
		excessClaimPK.setBranchNo(rs.getString(colNum++));
		excessClaimPK.setCaseNo(rs.getString(colNum++));
		excessClaimVO.setAigvsBranchNo(rs.getShort(colNum++));
		excessClaimVO.setAigvsClaimNo(rs.getInt(colNum++));
		excessClaimVO.setAuditTrailId(rs.getInt(colNum++));	
		// The same PK instance is reused on every retrieve, so a caller still holding it sees the
		// values of the most recently read row.
		excessClaimVO.setExcessClaimPK(excessClaimPK);
	}
	/**
	 * @throws SQLException
	 * close all open Prepared statements
	 */
	public void closeAllStatements() throws SQLException{
		// Each flag is cleared before its statement is closed, so the next create, find, update or
		// delete call prepares a new statement.
		if (pkStmtPrep) {
			pkStmtPrep = false;
			this.pkStmt.close();
		}

		if (createStmtPrep) {
			createStmtPrep = false;
			this.createStmt.close();
		}

		if (updateStmtPrep) {
			updateStmtPrep = false;
			this.updateStmt.close();
		}

		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			this.deleteStmt.close();
		}
	}
	
	//******** Specific attributes and methods of this class ***********
	private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, AIGVS_BRANCH_CD, AIGVS_CLAIM_NO, AUDIT_TRAIL_ID";
		
	// ----------- Select Statement 
	private String selectSQL = "SELECT " + colNames + " FROM TEXCESS_CLAIM ";
	private boolean pkStmtPrep;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ?";

	/**
	 * @return the excessClaimVO
	 */
	public ExcessClaimVO getExcessClaimVO() throws Exception {
		return excessClaimVO;
	}

	/**
	 * Constructor Instantiates the primary key and VO.
	 * @param theConn
	 * @throws SQLException
	 */
	public ExcessClaimBean(Connection theConn) throws SQLException {
		// The bean keeps the caller's connection and never closes it. Only the prepared statements
		// are closed, in closeAllStatements.
		theConnection = theConn; // Maintain the connection in the Bean
		excessClaimVO = new ExcessClaimVO();
		excessClaimPK = new ExcessClaimPK();		
	}
		
	/**
	 * Find Excess Claim  using its primary key
	 * @param par_excessClaimPK
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean findByPrimaryKey(ExcessClaimPK par_excessClaimPK) throws SQLException {
		boolean hasRow = false;
		// Each statement is prepared once per bean on first use, then reused with new parameter
		// values on later calls.
		if (!pkStmtPrep) { // If not prepared, prepare statement
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection,
					selectSQL + pkSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.pkStmt; // Shortcut
		// Set primary fields 
		stmt.setShort(++columnNo, par_excessClaimPK.getTpaId()); // TPA_ID
		stmt.setString(++columnNo, par_excessClaimPK.getClientCd()); // CLIENT_CD
		stmt.setString(++columnNo, par_excessClaimPK.getBranchNo()); // BRANCH_NO
		stmt.setString(++columnNo, par_excessClaimPK.getCaseNo()); // CASE_NO
		// rs is the inherited result-set field, so it is replaced on every call.
		rs = this.pkStmt.executeQuery();
		// If no row matches, this returns false and leaves the VO unchanged. If several rows
		// match, each overwrites the VO in turn and the last one wins.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs); // Get each column using its column number.
		}
		return hasRow;
	}
	
	// Create the Insert SQL
	private String createSQL = "INSERT INTO TEXCESS_CLAIM(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?,?)";
	private PreparedStatement createStmt;
	private boolean createStmtPrep;

	// Create the Delete SQL
	private String deleteSQL = "DELETE FROM TEXCESS_CLAIM WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep;

	// Create the Update the SQL
	private String updateSQL = "UPDATE TEXCESS_CLAIM SET AIGVS_BRANCH_CD = ?, AIGVS_CLAIM_NO = ?, AUDIT_TRAIL_ID = ? "
			+ "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ?";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep;

	/**
	 * Create
	 * @param par_excessClaimVO
	 */
	public void create(ExcessClaimVO par_excessClaimVO) throws SQLException {
		
		// The insert is prepared on first use, like the select. Its seven placeholders follow the
		// colNames order.
		if (!createStmtPrep) { // If not prepared, prepare statement
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection,
					createSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.createStmt; // Shortcut
		
		// Set New Fields  
		stmt.setShort(++columnNo, par_excessClaimVO.getExcessClaimPK().getTpaId()); // TPA_ID
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getClientCd()); // CLIENT_CD
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getBranchNo()); // BRANCH_NO
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getCaseNo()); // CASE_NO		
		stmt.setShort(++columnNo, par_excessClaimVO.getAigvsBranchNo()); // AIGVS_BRANCH_CD
		stmt.setInt(++columnNo, par_excessClaimVO.getAigvsClaimNo());	// AIGVS_CLAIM_NO	
		stmt.setInt(++columnNo, par_excessClaimVO.getAuditTrailId()); // AUDIT_TRAIL_ID
		// The row count is not checked, so any failure comes only from a thrown SQLException.
		this.createStmt.executeUpdate();	
	}
	
	/**
	 * Delete
	 * @param par_excessClaimPK
	 * @throws SQLException
	 */
	public void delete(ExcessClaimPK par_excessClaimPK) throws SQLException {
		// If not prepared, prepare statement
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection,
					deleteSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.deleteStmt; // Shortcut
		
		// Key fields to delete
		stmt.setShort(++columnNo, par_excessClaimPK.getTpaId()); // TPA_ID
		stmt.setString(++columnNo, par_excessClaimPK.getClientCd()); // CLIENT_CD
		stmt.setString(++columnNo, par_excessClaimPK.getBranchNo()); // BRANCH_NO
		stmt.setString(++columnNo, par_excessClaimPK.getCaseNo()); // CASE_NO		
		// Deleting a key that has no row affects zero rows and raises nothing here.
		this.deleteStmt.executeUpdate();
	}
	
	/**
	 * @param par_excessClaimVO the excessClaimVO to set
	 */
	public void setExcessClaimVO(ExcessClaimVO par_excessClaimVO) throws Exception {
		// This replaces the VO that retrieve fills. The PK instance held by the bean stays the
		// same.
		this.excessClaimVO = par_excessClaimVO;
	}
	
	/**
	 * Update
	 * @param par_excessClaimVO
	 */
	public void update(ExcessClaimVO par_excessClaimVO) throws SQLException {
		// If not prepared, prepare statement
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection,
					updateSQL);
		}
		// Parameters follow the SQL text: the three SET columns first, then the four WHERE key
		// columns. Reordering either side breaks the binding.
		int columnNo = 0;
		PreparedStatement stmt = this.updateStmt; // Shortcut
		// Set updated fields
		stmt.setShort(++columnNo, par_excessClaimVO.getAigvsBranchNo()); // AIGVS_BRANCH_CD
		stmt.setInt(++columnNo, par_excessClaimVO.getAigvsClaimNo()); // AIGVS_CLAIM_NO	
		stmt.setInt(++columnNo, par_excessClaimVO.getAuditTrailId()); // AUDIT_TRAIL_ID
		
		// Key fields to update
		stmt.setShort(++columnNo, par_excessClaimVO.getExcessClaimPK().getTpaId()); // TPA_ID
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getClientCd()); // CLIENT_CD
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getBranchNo());; // BRANCH_NO
		stmt.setString(++columnNo, par_excessClaimVO.getExcessClaimPK().getCaseNo());; // CASE_NO		
		this.updateStmt.executeUpdate();
	}
}
