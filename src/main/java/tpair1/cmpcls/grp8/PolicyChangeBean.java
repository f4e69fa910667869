/*
 * Maps rows of the TPOLICY_CHANGE table to and from a PolicyChangeVO and its PolicyChangePK
 * through JDBC. Each write or lookup method prepares its statement on the connection given to
 * setConnection the first time it runs. It marks that statement with a boolean flag and reuses it
 * on later calls until closeAllStatements closes it and clears the flag. Lookups copy columns into
 * the one VO held by the bean through retrieve, so getPolicyChangeVO returns the last row read.
 * Parameters are bound by a running counter that must follow the column order written in each SQL
 * string.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp8.PolicyChangePK;
import tpair1.entityvo.grp8.PolicyChangeVO;

public class PolicyChangeBean extends Super2Bean {
	/**
	 * Single value object reused for every row read; retrieve overwrites it in place, so a
	 * reference taken earlier from getPolicyChangeVO changes after the next lookup.
	 */
	private PolicyChangeVO policyChangeVO;
	/**
	 * Key object taken from the VO in the constructor; retrieve fills it and then attaches it to
	 * whichever VO is current, so it follows a VO swapped in by setPolicyChangeVO.
	 */
	private PolicyChangePK policyChangePK;
	private Connection theConnection;
	public PolicyChangeBean(){
		policyChangeVO = new PolicyChangeVO();
		policyChangePK = policyChangeVO.getPolicyChangePK();
	}

	/**
	 * Reads columns by position, 1 to 12, in the order of colNames, so the query must select
	 * exactly that column list, as the SELECT built from selectSQL does. JDBC getInt returns 0 for
	 * SQL NULL, so a null UT_CHG_SQN, POLICY_NO or AUDIT_TRAIL_ID arrives as 0.
	 */
	public void retrieve(ResultSet rs) throws SQLException{
		policyChangePK.setUtChgPrcsDt(rs.getDate(1));
		policyChangePK.setUtChgSqn(rs.getInt(2));
		policyChangePK.setPolicyNo(rs.getInt(3));
		policyChangePK.setPolicyEfctvDt(rs.getDate(4));		
		policyChangeVO.setUtChangeTs(rs.getTimestamp(5));
		policyChangeVO.setDbcvProcIn(rs.getString(6));
		policyChangeVO.setPolErrProcIn(rs.getString(7));
		policyChangeVO.setSplitLossProcIn(rs.getString(8));
		policyChangeVO.setBillingProcIn(rs.getString(9));
		policyChangeVO.setBookingProcIn(rs.getString(10));
		policyChangeVO.setCpyMstrSubpolIn(rs.getString(11));
		policyChangeVO.setAuditTrailId(rs.getInt(12));
		policyChangeVO.setPolicyChangePK(policyChangePK);
				
	}
	

	/**
	 * Clearing each flag makes the next create, update, delete or find prepare a fresh statement.
	 * This is needed before pointing the bean at another connection, because a prepared statement
	 * stays tied to the connection it was made on.
	 */
	public void closeAllStatements() throws SQLException {
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (updateStmt1Prep){
			updateStmt1Prep = false;
			updateStmt1.close();
		}
		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (pkStmt1Prep) {
			pkStmt1Prep = false;
			pkStmt1.close();
		}
	}

	public PolicyChangeVO getPolicyChangeVO() throws Exception{
		return policyChangeVO;
	}
	
	public void setPolicyChangeVO(PolicyChangeVO par_VO) throws Exception{
		policyChangeVO = par_VO;
	}
	
	/**
	 * Must be called before the first create, update, delete or find, since each statement is
	 * prepared on theConnection at first use; a later change does not reach statements already
	 * prepared.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}
	
	public void update1(PolicyChangeVO par_policyChangeVO) throws SQLException{ //Updates every column, including UT_CHG_PRCS_DT, matching on UT_CHG_SQN, POLICY_NO, POLICY_EFCTV_DT
		if(!updateStmt1Prep){
			updateStmt1Prep = true;
			updateStmt1 = super.createPreparedStatement(theConnection, updateSQL1);
		}
		int columnNo=0;
		PreparedStatement updateStmt1 = this.updateStmt1;
		updateStmt1.setTimestamp(++columnNo, par_policyChangeVO.getUtChangeTs());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getDbcvProcIn());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getPolErrProcIn());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getSplitLossProcIn());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getBillingProcIn());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getBookingProcIn());
		updateStmt1.setString(++columnNo, par_policyChangeVO.getCpyMstrSubpolIn());
		updateStmt1.setInt(++columnNo, par_policyChangeVO.getAuditTrailId());
		// Parameter 9 is the new UT_CHG_PRCS_DT in the SET clause, not a match condition. For
		// example, moving a row to the next processing day binds that new date here, while
		// parameters 10 to 12 find the row by sequence, policy number and effective date.
		updateStmt1.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgPrcsDt());
		updateStmt1.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgSqn());
		updateStmt1.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyNo());
		updateStmt1.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyEfctvDt());
		// A key that matches no row updates nothing and raises no exception.
		this.updateStmt1.executeUpdate();
	}

	/**
	 * Shared column order for INSERT and SELECT; create binds and retrieve reads positions in
	 * exactly this order, so reordering here means reordering both.
	 */
	private String colNames = "UT_CHG_PRCS_DT, UT_CHG_SQN, POLICY_NO, POLICY_EFCTV_DT, UT_CHANGE_TS,"
			+ " DBCV_PROC_IN, POL_ERR_PROC_IN, SPLIT_LOSS_PROC_IN, BILLING_PROC_IN,"
			+ " BOOKING_PROC_IN, CPY_MSTR_SUBPOL_IN, AUDIT_TRAIL_ID";
	/****************** create ***************************/
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TPOLICY_CHANGE("
		+ colNames
		+ ") VALUES("
		+ "?, ?, ?, ?, ?, "
		+ "?, ?, ?, ?, "
		+ "?, ?, ?)";

	/****************** update ***************************/
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL = "UPDATE TPOLICY_CHANGE SET "
		+ "UT_CHANGE_TS = ?, DBCV_PROC_IN = ?, POL_ERR_PROC_IN = ?, SPLIT_LOSS_PROC_IN = ?, "
		+ "BILLING_PROC_IN = ?, BOOKING_PROC_IN = ?, CPY_MSTR_SUBPOL_IN = ?, AUDIT_TRAIL_ID = ? "
		+ "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
	
	/****************** update1 ***************************/
	private boolean updateStmt1Prep = false;
	private PreparedStatement updateStmt1;
	private String updateSQL1 = "UPDATE TPOLICY_CHANGE SET "
		+ "UT_CHANGE_TS = ?, DBCV_PROC_IN = ?, POL_ERR_PROC_IN = ?, SPLIT_LOSS_PROC_IN = ?, "
		+ "BILLING_PROC_IN = ?, BOOKING_PROC_IN = ?, CPY_MSTR_SUBPOL_IN = ?, AUDIT_TRAIL_ID = ?, "
		+ "UT_CHG_PRCS_DT = ? WHERE UT_CHG_SQN = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

	/****************** delete ***************************/
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TPOLICY_CHANGE "
		+ "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

	/******************* select ****************************/
	private String selectSQL = "SELECT " + colNames +
		" FROM TPOLICY_CHANGE ";

	/*********************** primary key ***************************/
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
	
	private boolean pkStmt1Prep = false;
	private PreparedStatement pkStmt1;
	/**
	 * Matches only two of the four key columns, so one date and sequence can return several rows,
	 * for example one per POLICY_NO.
	 */
	private String ChgDtAndSeqSQL = "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? ";
	
	public void create(PolicyChangeVO par_policyChangeVO) throws SQLException {
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
		PreparedStatement createStmt = this.createStmt;
		// Binds the four key columns first and then the rest, following colNames; the twelve
		// markers in createSQL match the twelve set calls.
		createStmt.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgPrcsDt());
		createStmt.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgSqn());
		createStmt.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyNo());
		createStmt.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyEfctvDt());
		createStmt.setTimestamp(++columnNo, par_policyChangeVO.getUtChangeTs());
		createStmt.setString(++columnNo, par_policyChangeVO.getDbcvProcIn());
		createStmt.setString(++columnNo, par_policyChangeVO.getPolErrProcIn());
		createStmt.setString(++columnNo, par_policyChangeVO.getSplitLossProcIn());
		createStmt.setString(++columnNo, par_policyChangeVO.getBillingProcIn());
		createStmt.setString(++columnNo, par_policyChangeVO.getBookingProcIn());
		createStmt.setString(++columnNo, par_policyChangeVO.getCpyMstrSubpolIn());
		createStmt.setInt(++columnNo, par_policyChangeVO.getAuditTrailId());
		this.createStmt.executeUpdate();
	}


	public void update(PolicyChangeVO par_policyChangeVO) throws SQLException {
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo = 0;
		PreparedStatement updateStmt = this.updateStmt;
		updateStmt.setTimestamp(++columnNo, par_policyChangeVO.getUtChangeTs());
		updateStmt.setString(++columnNo, par_policyChangeVO.getDbcvProcIn());
		updateStmt.setString(++columnNo, par_policyChangeVO.getPolErrProcIn());
		updateStmt.setString(++columnNo, par_policyChangeVO.getSplitLossProcIn());
		updateStmt.setString(++columnNo, par_policyChangeVO.getBillingProcIn());
		updateStmt.setString(++columnNo, par_policyChangeVO.getBookingProcIn());
		updateStmt.setString(++columnNo, par_policyChangeVO.getCpyMstrSubpolIn());
		updateStmt.setInt(++columnNo, par_policyChangeVO.getAuditTrailId());
		// The four key values go last to fill the WHERE clause; unlike update1, UT_CHG_PRCS_DT
		// here only selects the row and cannot be changed.
		updateStmt.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgPrcsDt());
		updateStmt.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getUtChgSqn());
		updateStmt.setInt(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyNo());
		updateStmt.setDate(++columnNo, par_policyChangeVO.getPolicyChangePK().getPolicyEfctvDt());
		this.updateStmt.executeUpdate();
	}

	/**
	 * Deletes rows matching all four key parts; with no match nothing is removed and no exception
	 * is raised.
	 */
	public void delete(PolicyChangePK par_policyChangePK) throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		PreparedStatement deleteStmt = this.deleteStmt;
		deleteStmt.setDate(++columnNo, par_policyChangePK.getUtChgPrcsDt());
		deleteStmt.setInt(++columnNo, par_policyChangePK.getUtChgSqn());
		deleteStmt.setInt(++columnNo, par_policyChangePK.getPolicyNo());
		deleteStmt.setDate(++columnNo, par_policyChangePK.getPolicyEfctvDt());
		this.deleteStmt.executeUpdate();
	}

	/**
	 * Returns true if at least one row matched. Each row read overwrites the bean's VO through
	 * retrieve, so with several matches only the last remains, and with none the VO keeps its
	 * previous contents.
	 */
	public boolean findByPrimaryKey(PolicyChangePK par_policyChangePK)
			throws SQLException {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		PreparedStatement pkStmt = this.pkStmt;
		pkStmt.setDate(++columnNo, par_policyChangePK.getUtChgPrcsDt());
		pkStmt.setInt(++columnNo, par_policyChangePK.getUtChgSqn());
		pkStmt.setInt(++columnNo, par_policyChangePK.getPolicyNo());
		pkStmt.setDate(++columnNo, par_policyChangePK.getPolicyEfctvDt());
		ResultSet rs = this.pkStmt.executeQuery();
		while (rs.next()){
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	
	/**
	 * Runs the query and leaves the rows in rs for the caller to walk with next() and retrieve();
	 * nothing is read here.
	 */
	public void findByUTChgDateAndSqnNo(Date utChgPrcDate, int sqnNo) throws SQLException {
		if (!pkStmt1Prep) {
			pkStmt1Prep = true;
			pkStmt1 = super.createPreparedStatement(theConnection, selectSQL + ChgDtAndSeqSQL);
		}
		int columnNo = 0;
		pkStmt1.setDate(++columnNo, utChgPrcDate);
		pkStmt1.setInt(++columnNo, sqnNo);
		// Unlike findByPrimaryKey, nothing is copied into the VO here. Executing pkStmt1 again
		// closes any earlier result set from it, so a caller must finish walking the rows before
		// the next call.
		rs = pkStmt1.executeQuery();
		
	}

	public void update()throws SQLException{}
	
}
