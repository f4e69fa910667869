/*
 * Maps one TFATAL_DRAFT row onto fields and runs insert, update, delete and select statements for
 * it over a connection handed in through setConnection, which must be set before any database
 * method runs. Callers fill the fields with the setters and then call create, update or delete,
 * which bind those fields as parameters; inputSqn and fatalDraftSqn pick the row for update,
 * delete and findByPrimaryKey. Each statement is prepared on first use and kept open, with a
 * boolean flag marking it, until closeAllHandles closes them. findByPrimaryKey copies the row into
 * the fields through retrieve, while getAll and findByInputSqn leave their result set in the
 * inherited rs field for the caller to step through.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class FatalDraftBean extends SuperBean{

	/**
	 * inputSqn and fatalDraftSqn together make the key in every WHERE clause that picks a single
	 * row.
	 */
	private int inputSqn;
	private int fatalDraftSqn;
	private String tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private String draftNo;
	private String draftIssueDt;
	private String accountDt;
	private String  draftStatusCd;
	/**
	 * Bound unchanged by create and update, but read back by retrieve with a fixed scale of 2.
	 */
	private BigDecimal draftAm;
	private String minorPymtCd;
	private String draftTypeCd;
	private int auditTrailId;
	
	/**
	 * Every prepare call goes through this connection, so a null here fails on the first database
	 * method.
	 */
	private Connection theConnection;

	private PreparedStatement addStmt;
	/**
	 * Each ...Prep flag is true only while its statement is open; closeAllHandles sets it back to
	 * false, so the next use prepares the statement again.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = 
		"INSERT INTO " +
		"TFATAL_DRAFT(" +
		"INPUT_SQN, " + 
		"FATAL_DRAFT_SQN, " + 
		"TPA_ID, " + 
		"CLIENT_CD, " + 
		"BRANCH_NO, " + 
		"CASE_NO, " + 
		"CASE_SYMBOL_NO, " + 
		"DRAFT_NO, " + 
		"DRAFT_ISSUE_DT, " + 
		"ACCOUNT_DT, " + 
		"DRAFT_STATUS_CD, " + 
		"DRAFT_AM, " + 
		"MINOR_PYMT_CD, " + 
		"DRAFT_TYPE_CD, " + 
		"AUDIT_TRAIL_ID" + 
		") " +
		"VALUES" +
		"(" + 
		"?, " +
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?, " + 
		"?" + 
		")";
	
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key columns come last, so update binds the thirteen data fields to indexes 1 to 13 and
	 * the key to 14 and 15.
	 */
	private String updateSQL = 
		"UPDATE " +
		"TFATAL_DRAFT " +
		"SET " +
		"TPA_ID = ?, " + 
		"CLIENT_CD = ?, " + 
		"BRANCH_NO = ?, " + 
		"CASE_NO = ?, " + 
		"CASE_SYMBOL_NO = ?, " + 
		"DRAFT_NO = ?, " + 
		"DRAFT_ISSUE_DT = ?, " + 
		"ACCOUNT_DT = ?, " + 
		"DRAFT_STATUS_CD = ?, " + 
		"DRAFT_AM = ?, " + 
		"MINOR_PYMT_CD = ?, " + 
		"DRAFT_TYPE_CD = ?, " + 
		"AUDIT_TRAIL_ID = ? " +
		"WHERE " +
		"INPUT_SQN = ? " +
		"AND " +
		"FATAL_DRAFT_SQN = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = 
		"DELETE FROM " +
		"TFATAL_DRAFT " +
		"WHERE " +
		"INPUT_SQN = ? " +
		"AND " +
		"FATAL_DRAFT_SQN = ?";
	
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	/**
	 * POSTED_PYMT_TYP_CD is a sixteenth column after the fifteen insert columns, and retrieve
	 * reads it at index 16, so the column order here and in the other select lists must match
	 * retrieve.
	 */
	private String allRecsSQL = 
		"SELECT " +
		"INPUT_SQN, " + 
		"FATAL_DRAFT_SQN, " + 
		"TPA_ID, " + 
		"CLIENT_CD, " + 
		"BRANCH_NO, " + 
		"CASE_NO, " + 
		"CASE_SYMBOL_NO, " + 
		"DRAFT_NO, " + 
		"DRAFT_ISSUE_DT, " + 
		"ACCOUNT_DT, " + 
		"DRAFT_STATUS_CD, " + 
		"DRAFT_AM, " + 
		"MINOR_PYMT_CD, " + 
		"DRAFT_TYPE_CD, " + 
		"AUDIT_TRAIL_ID " +
		",POSTED_PYMT_TYP_CD "+
		"FROM " +
		"TFATAL_DRAFT";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = 
		"SELECT " +
		"INPUT_SQN, " + 
		"FATAL_DRAFT_SQN, " + 
		"TPA_ID, " + 
		"CLIENT_CD, " + 
		"BRANCH_NO, " + 
		"CASE_NO, " + 
		"CASE_SYMBOL_NO, " + 
		"DRAFT_NO, " + 
		"DRAFT_ISSUE_DT, " + 
		"ACCOUNT_DT, " + 
		"DRAFT_STATUS_CD, " + 
		"DRAFT_AM, " + 
		"MINOR_PYMT_CD, " + 
		"DRAFT_TYPE_CD, " + 
		"AUDIT_TRAIL_ID " +
		",POSTED_PYMT_TYP_CD "+
		"FROM " +
		"TFATAL_DRAFT " +
		"WHERE " +
		"INPUT_SQN = ? " +
		"AND " +
		"FATAL_DRAFT_SQN = ?";

	//select by input sequence number
	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	/**
	 * Returns every row of one input batch, sorted by TPA_ID, then branch, case, symbol and
	 * client.
	 */
	private String select1SQL = 
		"SELECT " +
		"INPUT_SQN, " + 
		"FATAL_DRAFT_SQN, " + 
		"TPA_ID, " + 
		"CLIENT_CD, " + 
		"BRANCH_NO, " + 
		"CASE_NO, " + 
		"CASE_SYMBOL_NO, " + 
		"DRAFT_NO, " + 
		"DRAFT_ISSUE_DT, " + 
		"ACCOUNT_DT, " + 
		"DRAFT_STATUS_CD, " + 
		"DRAFT_AM, " + 
		"MINOR_PYMT_CD, " + 
		"DRAFT_TYPE_CD, " + 
		"AUDIT_TRAIL_ID " +
		",POSTED_PYMT_TYP_CD "+
		"FROM " +
		"TFATAL_DRAFT " +
		"WHERE " +
		"INPUT_SQN = ? ORDER BY TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD";
		
		/**
		 * Set only by retrieve or its setter; create and update bind no value for it.
		 */
		private String postedPymtTypCd ;

	/**
	 * Closes only the statements whose flag is set, so calling it twice, or before any statement
	 * was used, does nothing. If one close throws, the statements after it stay open and flagged.
	 */
	public void closeAllHandles() throws SQLException
	{

		if(addStmtPrep)
		{
			addStmt.close();
			addStmtPrep = false;
		}
		
		if(updateStmtPrep)
		{
			updateStmt.close();
			updateStmtPrep = false;
		}
		
		if(deleteStmtPrep)
		{
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		
		if(pkStmtPrep)
		{
			pkStmt.close();
			pkStmtPrep = false;
		}
		
		if(allRecsStmtPrep)
		{
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
		
		if(selectStmtPrep)
		{
			selectStmt.close();
			selectStmtPrep = false;
		}
		
	}

	/**
	 * Inserts one row from the current field values, binding indexes 1 to 15 in the column order
	 * of createSQL; a rejection by the database comes back as the SQLException from executeUpdate.
	 */
	public void create() throws SQLException
	{
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, fatalDraftSqn);
		addStmt.setString(3, tpaId);
		addStmt.setString(4, clientCd);
		addStmt.setString(5, branchNo);
		addStmt.setString(6, caseNo);
		addStmt.setString(7, caseSymbolNo);
		addStmt.setString(8, draftNo);
		addStmt.setString(9, draftIssueDt);
		addStmt.setString(10, accountDt);
		addStmt.setString(11, draftStatusCd);
		addStmt.setBigDecimal(12, draftAm);
		addStmt.setString(13, minorPymtCd);
		addStmt.setString(14, draftTypeCd);
		addStmt.setInt(15, auditTrailId);
		addStmt.executeUpdate();
		
		return;
	}

	/**
	 * Removes the row with the current key fields; the update count is ignored, so a key that
	 * matches nothing is not an error.
	 */
	public void delete() throws SQLException
	{
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, fatalDraftSqn);
		deleteStmt.executeUpdate();
		
		return;
	}
	
	/**
	 * Binds only inputSqn and leaves the rows unread in rs; the fields don't change until the
	 * caller hands each row to retrieve.
	 */
	public void findByInputSqn() throws SQLException{
		if (!selectStmtPrep) {
			selectStmt = theConnection.prepareStatement(select1SQL);
			selectStmtPrep = true;
		}
		selectStmt.setInt(1, inputSqn);
		rs = selectStmt.executeQuery();
		return ;
	}

	/**
	 * Copies each matching row into the fields and returns true if at least one came back. With no
	 * match it returns false and the fields keep their earlier values. This result set, unlike
	 * those of getAll and findByInputSqn, is closed before returning.
	 */
	public boolean findByPrimaryKey() throws SQLException
	{
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		
		pkStmt.setInt(1, inputSqn);
		pkStmt.setInt(2, fatalDraftSqn);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while(rs.next())
		{
			retrieve(rs);
			i++;
		} // end of while loop
		
		rs.close();
		if (i==0) return false;
		
		return true;
	}

	public String getAccountDt() throws SQLException
	{
		return accountDt;
	}

	/**
	 * Leaves every row of the table in rs, unordered, for the caller to read through retrieve.
	 */
	public void getAll() throws SQLException
	{
		if (!allRecsStmtPrep) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}

		rs = allRecsStmt.executeQuery();
	}

	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}

	public String getBranchNo() throws SQLException
	{
		return branchNo;
	}

	public String getCaseNo() throws SQLException
	{
		return caseNo;
	}

	public String getCaseSymbolNo() throws SQLException
	{
		return caseSymbolNo;
	}

	public String getClientCd() throws SQLException
	{
		return clientCd;
	}


	public BigDecimal getDraftAm() throws SQLException
	{
		return draftAm;
	}

	public String getDraftIssueDt() throws SQLException
	{
		return draftIssueDt;
	}

	public String getDraftNo() throws SQLException
	{
		return draftNo;
	}

	public String getDraftStatusCd() throws SQLException
	{
		return draftStatusCd;
	}

	public String getDraftTypeCd() throws SQLException
	{
		return draftTypeCd;
	}

	public int getFatalDraftSqn() throws SQLException
	{
		return fatalDraftSqn;
	}
	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	public String getMinorPymtCd() throws SQLException
	{
		return minorPymtCd;
	}

	public String getTpaId() throws SQLException
	{
		return tpaId;
	}

		@Override
		protected void retrieve(ResultSet rs) throws SQLException {
		inputSqn = rs.getInt(1);
		fatalDraftSqn = rs.getInt(2);
		tpaId = rs.getString(3);
		clientCd = rs.getString(4);
		branchNo = rs.getString(5);
		caseNo = rs.getString(6);
		caseSymbolNo = rs.getString(7);
		draftNo = rs.getString(8);
		draftIssueDt = rs.getString(9);
		accountDt = rs.getString(10);
		draftStatusCd = rs.getString(11);
		// The scale argument fixes two decimal places, for example a stored 12.5 comes back as
		// 12.50.
		draftAm = rs.getBigDecimal(12,2);
		minorPymtCd = rs.getString(13);
		draftTypeCd = rs.getString(14);
		auditTrailId = rs.getInt(15);
		postedPymtTypCd = rs.getString(16);
	}
	public void setAccountDt(String par_accountDt) throws SQLException
	{
		accountDt = par_accountDt;
	}
	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}

	public void setBranchNo(String par_branchNo) throws SQLException
	{
		branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException
	{
		caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}

	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}	


	
	/**
	 * Statements already prepared stay tied to the connection that prepared them until
	 * closeAllHandles runs.
	 */
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	public void setDraftAm(BigDecimal par_draftAm) throws SQLException
	{
		draftAm = par_draftAm;
	}

	public void setDraftIssueDt(String par_draftIssueDt) throws SQLException
	{
		draftIssueDt = par_draftIssueDt;
	}

	public void setDraftNo(String par_draftNo) throws SQLException
	{
		draftNo = par_draftNo;
	}

	public void setDraftStatusCd(String par_draftStatusCd) throws SQLException
	{
		draftStatusCd = par_draftStatusCd;
	}

	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException
	{
		draftTypeCd = par_draftTypeCd;
	}

	public void setFatalDraftSqn(int par_fatalDraftSqn) throws SQLException
	{
		fatalDraftSqn = par_fatalDraftSqn;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	public void setMinorPymtCd(String par_minorPymtCd) throws SQLException
	{
		minorPymtCd = par_minorPymtCd;
	}


	public void setTpaId(String par_tpaId) throws SQLException
	{
		tpaId = par_tpaId;
	}

	/**
	 * Rewrites every data column except POSTED_PYMT_TYP_CD on the row with the current key; if no
	 * row matches, nothing changes and no error is raised.
	 */
	@Override
	public void update() throws SQLException
	{
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, tpaId);
		updateStmt.setString(2, clientCd);
		updateStmt.setString(3, branchNo);
		updateStmt.setString(4, caseNo);
		updateStmt.setString(5, caseSymbolNo);
		updateStmt.setString(6, draftNo);
		updateStmt.setString(7, draftIssueDt);
		updateStmt.setString(8, accountDt);
		updateStmt.setString(9, draftStatusCd);
		updateStmt.setBigDecimal(10, draftAm);
		updateStmt.setString(11, minorPymtCd);
		updateStmt.setString(12, draftTypeCd);
		updateStmt.setInt(13, auditTrailId);
		updateStmt.setInt(14, inputSqn);
		updateStmt.setInt(15, fatalDraftSqn);
		updateStmt.executeUpdate();
		
		return;
	}

	public String getPostedPymtTypCd() throws SQLException {
		return postedPymtTypCd;
	}

	public void setPostedPymtTypCd(String par_postedPymtTypCd) throws SQLException {
		this.postedPymtTypCd = par_postedPymtTypCd;
	}
}
