/*
 * Reads and writes rows of the TTRNSFR_CLM table, with one bean instance holding one row: a
 * from-case key, a to-case target, a status code, a request number and an audit trail id. A caller
 * sets the connection and the needed fields through the setters, then calls a method that binds
 * those fields into SQL. The insert, update, delete and key lookup methods act at once, and the
 * key lookup copies a match back into the fields through retrieve. The other finders leave their
 * result set in the inherited rs for the caller to step through. Most statements are prepared on
 * first use and then reused, with a boolean flag recording that each one is ready.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TrnsfrClmBean extends SuperBean {
	private short fromTpaId;
	private String fromClientCd;
	private String fromBranchNo;
	private String fromCaseNo;
	private short fromCaseSmblNo;
	private Date fromSmblCreatDt;
	private short toTpaId;
	private String toClientCd;
	private String toBranchNo;
	private String toCaseNo;
	private short toCaseSmblNo;
	private Date toSmblCreatDt;
	private String clmXfrStatusCd;
	private int trnsfrRqstNo;
	private int auditTrailId;
	/**
	 * Must be set through setConnection before any database method runs, because every statement
	 * is prepared on it.
	 */
	private Connection theConnection;
	/**
	 * The column order here fixes the parameter positions bound in create and the column indexes
	 * read in retrieve, and every SELECT below reuses it, so adding or reordering a column means
	 * changing both methods together.
	 */
	private String colNames = "FROM_TPA_ID, FROM_CLIENT_CD, " + 
		"FROM_BRANCH_NO, FROM_CASE_NO, FROM_CASE_SMBL_NO, FROM_SMBL_CREAT_DT, " + 
		"TO_TPA_ID, TO_CLIENT_CD, TO_BRANCH_NO, TO_CASE_NO, TO_CASE_SMBL_NO, " + 
		"TO_SMBL_CREAT_DT, CLM_XFR_STATUS_CD, " + 
		"TRNSFR_RQST_NO, AUDIT_TRAIL_ID";
	private PreparedStatement addStmt; 
	/**
	 * Each Prep flag records whether its statement has been prepared. The first call of the owning
	 * method prepares it, and later calls reuse it with fresh parameter values.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = 
		"INSERT INTO TTRNSFR_CLM( " + colNames + 
		") VALUES(?, ?, ?, ?, ?, " +
		"?, ?, ?, ?, ?, " +
		"?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Only the TO_ columns, the status, the request number and the audit id are written. The six
	 * FROM_ columns are only the match key, so an update cannot move a row to a different
	 * from-case.
	 */
	private String updateSQL = 
		"UPDATE TTRNSFR_CLM SET " +
		"TO_TPA_ID = ?, TO_CLIENT_CD = ?, " +
		"TO_BRANCH_NO = ?, TO_CASE_NO = ?, " +
		"TO_CASE_SMBL_NO = ?, " +
		"TO_SMBL_CREAT_DT = ?, CLM_XFR_STATUS_CD = ?, " +
		"TRNSFR_RQST_NO = ?, AUDIT_TRAIL_ID = ?" +
		" WHERE FROM_TPA_ID = ? AND " +
		"FROM_CLIENT_CD = ? AND " +
		"FROM_BRANCH_NO = ? AND " +
		"FROM_CASE_NO = ? AND " +
		"FROM_CASE_SMBL_NO = ? AND " +
		"FROM_SMBL_CREAT_DT = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TTRNSFR_CLM " +
		"WHERE FROM_TPA_ID = ? AND " +
		"FROM_CLIENT_CD = ? AND " +
		"FROM_BRANCH_NO = ? AND " +
		"FROM_CASE_NO = ? AND " +
		"FROM_CASE_SMBL_NO = ? AND " +
		"FROM_SMBL_CREAT_DT = ?";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT " + colNames + " FROM TTRNSFR_CLM " +
		"WHERE FROM_TPA_ID = ? AND " +
		"FROM_CLIENT_CD = ? AND " +
		"FROM_BRANCH_NO = ? AND " +
		"FROM_CASE_NO = ? AND " +
		"FROM_CASE_SMBL_NO = ? AND " +
		"FROM_SMBL_CREAT_DT = ?";
	private PreparedStatement selectStmt;
	/**
	 * Returns every row, sorted by the six from-key columns in key order.
	 */
	private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_CLM "
		+ "ORDER BY FROM_TPA_ID, FROM_CLIENT_CD, "
		+"FROM_BRANCH_NO, FROM_CASE_NO, FROM_CASE_SMBL_NO, "
		+"FROM_SMBL_CREAT_DT ";
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL = "SELECT " + colNames + " FROM TTRNSFR_CLM "
		+"WHERE CLM_XFR_STATUS_CD = ? AND TRNSFR_RQST_NO = ? "
		+"ORDER BY FROM_TPA_ID, FROM_CLIENT_CD, "
		+"FROM_BRANCH_NO, FROM_CASE_NO, FROM_CASE_SMBL_NO, "
		+"FROM_SMBL_CREAT_DT ";
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	/**
	 * Matches on five TO_ columns but leaves TO_SMBL_CREAT_DT out and has no ORDER BY. Rows match
	 * whatever their to-date is, and they come back in whatever order the database returns.
	 */
	private String select2SQL = "SELECT " + colNames + " FROM TTRNSFR_CLM "
	+"WHERE TO_TPA_ID = ? AND TO_CLIENT_CD = ? "
	+"AND TO_BRANCH_NO = ? AND TO_CASE_NO = ? "
	+"AND TO_CASE_SMBL_NO = ?";
	private PreparedStatement delete1Stmt;
	private boolean delete1StmtPrep = false;
	private String delete1SQL = "DELETE FROM TTRNSFR_CLM "
	+"WHERE TRNSFR_RQST_NO = ?";
	private PreparedStatement findByTrnsfrStatusStmt;
	private boolean findByTrnsfrStatusStmtPrep = false;
	/**
	 * The five status codes are written into the SQL text as literals, and only the request number
	 * is a parameter, so changing the set of codes means editing this string.
	 */
	private String findByTrnsfrStatusSQL = 
		"SELECT " + colNames + 
		" FROM TTRNSFR_CLM " + 
		"WHERE TRNSFR_RQST_NO = ? " +
		" AND CLM_XFR_STATUS_CD in ( " +
		"'"+ "IDUP" + "',"+
		"'"+ "EDUP" + "',"+
		"'"+ "NTPR" + "',"+
		"'"+ "NAUD" + "',"+
		"'"+ "ATRN" + "')";
	/**
	 * Only stored and returned by its accessors; no statement in this class binds or reads it.
	 */
	protected String trnsfrStatusString;

	/**
	 * Closes each cached statement whose flag is set and clears that flag, so the owning method
	 * prepares a fresh statement on its next call. A statement already prepared stays tied to the
	 * connection it was prepared on until its flag is cleared here.
	 */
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
		if (select2StmtPrep){
			select2Stmt.close();
			select2StmtPrep = false;
		}
	}
	
	/**
	 * Stores all the instance values of this bean into the corresponding 
	 * database table in a record. 
	 */
	public void create() throws SQLException {
		// Prepare prepared statment 
		if (!addStmtPrep){
			// When theConnection was never set, this call fails with a NullPointerException before
			// any SQL runs.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;   
		}
		
		// Positions 1 to 15 follow the column order in colNames, which matches the VALUES
		// placeholders in createSQL.
		addStmt.setShort(1, fromTpaId);
		addStmt.setString(2, fromClientCd);
		addStmt.setString(3, fromBranchNo);
		addStmt.setString(4, fromCaseNo);
		addStmt.setShort(5, fromCaseSmblNo);
		addStmt.setDate(6, fromSmblCreatDt);
		addStmt.setShort(7, toTpaId);
		addStmt.setString(8, toClientCd);
		addStmt.setString(9, toBranchNo);
		addStmt.setString(10, toCaseNo);
		addStmt.setShort(11, toCaseSmblNo);
		addStmt.setDate(12, toSmblCreatDt);
		addStmt.setString(13, clmXfrStatusCd);
		addStmt.setInt(14, trnsfrRqstNo);
		addStmt.setInt(15, auditTrailId);
		addStmt.executeUpdate();
	}

	/** 
	 * Deletes this Transfer Claim record in the database looking for 
	 * it by NK fields (FROM_TPA_ID, FROM_CLIENT_CD, FROM_BRANCH_NO, 
	 * FROM_CASE_NO, FROM_CASE_SMBL_NO, FROM_SMBL_CREAT_DT) 
	 */ 
	public void delete() throws SQLException {
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;   
		}
		
		// A row is removed only if all six from-key values match. When none match, zero rows are
		// affected, no error is raised and the count is discarded.
		deleteStmt.setShort(1, fromTpaId);
		deleteStmt.setString(2, fromClientCd);
		deleteStmt.setString(3, fromBranchNo);
		deleteStmt.setString(4, fromCaseNo);
		deleteStmt.setShort(5, fromCaseSmblNo);
		deleteStmt.setDate(6, fromSmblCreatDt);
		deleteStmt.executeUpdate();
	}
 
	/** 
     * Deletes all Transfer Claim records with trnsfrRqstNo
     * @exception java.sql.SQLException
     */ 
    public void deleteByTrnsfrRqstNo() throws SQLException {
    	if (!delete1StmtPrep){
    		delete1Stmt = theConnection.prepareStatement(delete1SQL);
    		delete1StmtPrep = true;
    	}
    	// Removes every row carrying this request number, whatever its status or cases.
    	delete1Stmt.setInt(1, trnsfrRqstNo); 
    	delete1Stmt.executeUpdate();
    }
     
 	/**
	 * Finds the instance data for this Transfer Claim bean by searching for 
	 * the record by it's Unique Key (NK): tpaId, clientCd, branchNo, 
	 * caseNo, caseSmblNo, smblCreatDt. Returns 'true' if record found, 
	 * 'false' otherwise. 
	 */ 
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, fromTpaId);
		pkStmt.setString(2, fromClientCd);
		pkStmt.setString(3, fromBranchNo);
		pkStmt.setString(4, fromCaseNo);
		pkStmt.setShort(5, fromCaseSmblNo);
		pkStmt.setDate(6, fromSmblCreatDt);
		// Re-executing a JDBC statement closes the result set it produced before, so this reuse
		// does not leave earlier results open.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// Every returned row is copied into the fields, so the last row wins. For example, two
		// matching rows leave the second row's values in the bean and still return true. With zero
		// rows the fields keep the key values set by the caller.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Queries the Transfer Claim records matching the TO_ case fields of 
	 * this bean; the result set is left in rs.
	 */
	public void findByToClaim() throws SQLException {
		if (!select2StmtPrep) {
			select2Stmt = theConnection.prepareStatement(select2SQL);
			select2StmtPrep = true;
		}
		select2Stmt.setShort(1, toTpaId);
		select2Stmt.setString(2, toClientCd);
		select2Stmt.setString(3, toBranchNo);
		select2Stmt.setString(4, toCaseNo);
		select2Stmt.setShort(5, toCaseSmblNo);
		// Re-executing the same statement closes its earlier result set. A caller still reading
		// rows from a previous findByToClaim must finish before calling it again.
		rs = select2Stmt.executeQuery();
	}
	
	/**
	 * Binds the status code and the request number, so a row must match both. The rows are sorted
	 * by the from key and left in rs.
	 */
	public void findBytrnsfrRqst() throws SQLException {
		if (!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		select1Stmt.setString(1, clmXfrStatusCd);
		select1Stmt.setInt(2, trnsfrRqstNo);
		rs = select1Stmt.executeQuery();
	}

	/**
	 * Binds only the request number; the status filter comes from the fixed code list in
	 * findByTrnsfrStatusSQL.
	 */
	public void findByTrnsfrStatus() throws SQLException {
		if (!findByTrnsfrStatusStmtPrep) {
			findByTrnsfrStatusStmt = 
				theConnection.prepareStatement(findByTrnsfrStatusSQL);
			findByTrnsfrStatusStmtPrep = true;
		}
		findByTrnsfrStatusStmt.setInt(1, trnsfrRqstNo);
		rs = findByTrnsfrStatusStmt.executeQuery();
	}

	public void getAll() throws SQLException {
		// Prepares a new statement on every call instead of caching it behind a flag like the
		// other queries.
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();
	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public String getClmXfrStatusCd() throws SQLException {
		return clmXfrStatusCd;
	}

	public String getFromBranchNo() throws SQLException {
		return fromBranchNo;
	}

	public String getFromCaseNo() throws SQLException {
		return fromCaseNo;
	}

	public short getFromCaseSmblNo() throws SQLException {
		return fromCaseSmblNo;
	}

	public String getFromClientCd() throws SQLException {
		return fromClientCd;
	}

	public Date getFromSmblCreatDt() throws SQLException {
		return fromSmblCreatDt;
	}

	public short getFromTpaId() throws SQLException {
		return fromTpaId;
	}

	public String getToBranchNo() throws SQLException {
		return toBranchNo;
	}

	public String getToCaseNo() throws SQLException {
		return toCaseNo;
	}

	public short getToCaseSmblNo() throws SQLException {
		return toCaseSmblNo;
	}

	public String getToClientCd() throws SQLException {
		return toClientCd;
	}

	public Date getToSmblCreatDt() throws SQLException {
		return toSmblCreatDt;
	}

	public short getToTpaId() throws SQLException {
		return toTpaId;
	}

	public int getTrnsfrRqstNo() throws SQLException {
		return trnsfrRqstNo;
	}

	public String getTrnsfrStatusString() {
		return trnsfrStatusString;
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		fromTpaId = rs.getShort(1);
		fromClientCd = rs.getString(2);
		fromBranchNo = rs.getString(3);
		fromCaseNo = rs.getString(4);
		fromCaseSmblNo = rs.getShort(5);
		fromSmblCreatDt = rs.getDate(6);
		toTpaId = rs.getShort(7);
		toClientCd = rs.getString(8);
		toBranchNo = rs.getString(9);
		toCaseNo = rs.getString(10);
		toCaseSmblNo = rs.getShort(11);
		toSmblCreatDt = rs.getDate(12);
		clmXfrStatusCd = rs.getString(13);
		trnsfrRqstNo = rs.getInt(14);
		auditTrailId = rs.getInt(15);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	public void setClmXfrStatusCd(String par_clmXfrStatusCd) throws SQLException {
		this.clmXfrStatusCd = par_clmXfrStatusCd;
	}

	/**
	 * Leaves the Prep flags untouched, so statements prepared earlier keep running on the
	 * connection they were prepared on until their flags are cleared.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void setFromBranchNo(String par_fromBranchNo) throws SQLException {
		this.fromBranchNo = par_fromBranchNo;
	}

	public void setFromCaseNo(String par_fromCaseNo) throws SQLException {
		this.fromCaseNo = par_fromCaseNo;
	}

	public void setFromCaseSmblNo(short par_fromCaseSmblNo) throws SQLException {
		this.fromCaseSmblNo = par_fromCaseSmblNo;
	}

	public void setFromClientCd(String par_fromClientCd) throws SQLException {
		this.fromClientCd = par_fromClientCd;
	}

	public void setFromSmblCreatDt(Date par_fromSmblCreatDt) throws SQLException {
		this.fromSmblCreatDt = par_fromSmblCreatDt;
	}

	public void setFromTpaId(short par_fromTpaId) throws SQLException {
		this.fromTpaId = par_fromTpaId;
	}

	public void setToBranchNo(String par_toBranchNo) throws SQLException {
		this.toBranchNo = par_toBranchNo;
	}

	public void setToCaseNo(String par_toCaseNo) throws SQLException {
		this.toCaseNo = par_toCaseNo;
	}

	public void setToCaseSmblNo(short par_toCaseSmblNo) throws SQLException {
		this.toCaseSmblNo = par_toCaseSmblNo;
	}

	public void setToClientCd(String par_toClientCd) throws SQLException {
		this.toClientCd = par_toClientCd;
	}

	public void setToSmblCreatDt(Date par_toSmblCreatDt) throws SQLException {
		this.toSmblCreatDt = par_toSmblCreatDt;
	}

	public void setToTpaId(short par_toTpaId) throws SQLException {
		this.toTpaId = par_toTpaId;
	}

	public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
		this.trnsfrRqstNo = par_trnsfrRqstNo;
	}

	public void setTrnsfrStatusString(String newTrnsfrStatusString) {
		this.trnsfrStatusString = newTrnsfrStatusString;
	}

	/**
	 * Updates this Transfer Claim record in the database looking for 
	 * it by NK fields (FROM_TPA_ID, FROM_CLIENT_CD, FROM_BRANCH_NO, 
	 * FROM_CASE_NO, FROM_CASE_SMBL_NO, FROM_SMBL_CREAT_DT) 
	 */ 
	@Override
	public void update() throws SQLException {
		// Prepare prepared statment 
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// Positions 1 to 9 fill the SET list and positions 10 to 15 fill the WHERE key, in the
		// order the placeholders appear in updateSQL.
		updateStmt.setShort(1, toTpaId);
		updateStmt.setString(2, toClientCd);
		updateStmt.setString(3, toBranchNo);
		updateStmt.setString(4, toCaseNo);
		updateStmt.setShort(5, toCaseSmblNo);
		updateStmt.setDate(6, toSmblCreatDt);
		updateStmt.setString(7, clmXfrStatusCd);
		updateStmt.setInt(8, trnsfrRqstNo);
		updateStmt.setInt(9, auditTrailId);
		updateStmt.setShort(10, fromTpaId);
		updateStmt.setString(11, fromClientCd);
		updateStmt.setString(12, fromBranchNo);
		updateStmt.setString(13, fromCaseNo);
		updateStmt.setShort(14, fromCaseSmblNo);
		updateStmt.setDate(15, fromSmblCreatDt);
		// When no row matches the from key, zero rows change and nothing is inserted in its place.
		updateStmt.executeUpdate(); 
	}
	
}
