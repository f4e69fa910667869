/*
 * Reads and writes rows of TINSRD_ESCROW_RUN_LSS_VAL_PER over one connection supplied by the
 * caller. A row is keyed by billing entity, escrow period end date, run sequence and valuation
 * effective date. Each operation prepares its statement on first use, marks it with a boolean
 * flag, and reuses it until closeAllStatements closes it and clears the flag. Lookups copy
 * matching rows through retrieve into one PK and VO pair held by the bean, which
 * getInsrdEscrowRunLssValPerVO returns. findActiveRows instead leaves its result set in the
 * inherited rs field for the caller to walk.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.InsrdEscrowRunLssValPerPK;
import tpair2.entityvo.grp25.InsrdEscrowRunLssValPerVO;

/**
 * Table Name : TINSRD_ESCROW_RUN_LSS_VAL_PER 
 * 
 *
 *Data Fields : 	billingEntityNo, escrowPeriodEndDt,insuredEscrowRunSqn, 
 * 						finclValtnEffDt,auditTrailId
 */

public class InsrdEscrowRunLssValPerBean extends Super2ReadBean{
	/**
	 * One VO instance serves the whole bean and retrieve overwrites it in place, so a caller
	 * holding the getter's result sees it change after the next lookup.
	 */
	private InsrdEscrowRunLssValPerVO insrdEscrowRunLssValPerVO = new InsrdEscrowRunLssValPerVO();
	/**
	 * Also reused: retrieve overwrites its four key values and reattaches this same object to the
	 * VO on every row read.
	 */
	private InsrdEscrowRunLssValPerPK insrdEscrowRunLssValPerPK = new InsrdEscrowRunLssValPerPK();
	
	/**
	 * Every statement is prepared on this connection; the bean neither opens nor closes it.
	 */
	private Connection theConnection;

	/**
	 * This column order fixes the positions retrieve reads (1 to 5) and the order in which create
	 * binds its five placeholders.
	 */
	private String colNames ="BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, INSURED_ESCROW_RUN_SQN, FINCL_VALTN_EFF_DT, AUDIT_TRAIL_ID "; 
									
	/**
	 * Ends with a space so that pkSQL can be appended directly to form the key lookup.
	 */
	private String selectSQL =
		"SELECT " + colNames + " FROM TINSRD_ESCROW_RUN_LSS_VAL_PER ";
	
	/**
	 * True once pkStmt holds a prepared statement; the same flag pattern guards each statement
	 * below.
	 */
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Four placeholders, which findByPrimaryKey binds in this order.
	 */
	private String pkSQL =
		"WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ? AND " +
				"FINCL_VALTN_EFF_DT = ? ";


	/* PreparedStatements for DML */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TINSRD_ESCROW_RUN_LSS_VAL_PER(" + colNames + ") VALUES(?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * The audit trail id is the only column changed and the key columns follow in the WHERE
	 * clause, which is why update binds the audit trail id first.
	 */
	private String updateSQL = 
		"UPDATE TINSRD_ESCROW_RUN_LSS_VAL_PER SET AUDIT_TRAIL_ID = ? " +
				"WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ? AND " +
				"FINCL_VALTN_EFF_DT = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL =
		"DELETE FROM TINSRD_ESCROW_RUN_LSS_VAL_PER WHERE BILLING_ENTITY_NO = ? AND " +
			"ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ? AND " +
				"FINCL_VALTN_EFF_DT = ?";
	
	private boolean selectStmt2Prep = false;
	private PreparedStatement select2Stmt;
	private String select2SQL =
		"SELECT " + colNames +
				" FROM TINSRD_ESCROW_RUN_LSS_VAL_PER WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ? " +
					"AND FINCL_VALTN_EFF_DT = ?";

	private boolean selectStmt1Prep = false;
	private PreparedStatement select1Stmt;
	/**
	 * Leaves out the valuation effective date, so it matches every valuation date recorded for one
	 * escrow run.
	 */
	private String select1SQL =
		"SELECT " + colNames +
				" FROM TINSRD_ESCROW_RUN_LSS_VAL_PER WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ?";

	

	/* Constructors */
	
	public InsrdEscrowRunLssValPerBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/* Getters */	
	
	public InsrdEscrowRunLssValPerVO getInsrdEscrowRunLssValPerVO() throws Exception {
		// Returns the shared VO, which holds data only after a successful lookup has copied a row
		// into it.
		return insrdEscrowRunLssValPerVO;
	}
	
	/**
	 * Populates the Bean from a Resultset
	 * @param rs the resultset
	 * @throws SQLException
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Indexes follow colNames: 1 billing entity, 2 period end date, 3 run sequence, 4
		// valuation effective date, 5 audit trail id.
		int columnNo = 0;
		
		columnNo++; insrdEscrowRunLssValPerPK        .setBillingEntityNo(rs.getInt(columnNo));
		columnNo++; insrdEscrowRunLssValPerPK        .setEscrowPeriodEndDt(rs.getDate(columnNo));
		columnNo++; insrdEscrowRunLssValPerPK        .setInsuredEscrowRunSqn(rs.getShort(columnNo));
		columnNo++; insrdEscrowRunLssValPerPK        .setFinclValtnEffDt(rs.getDate(columnNo));
		columnNo++; insrdEscrowRunLssValPerVO           .setAuditTrailId(rs.getInt(columnNo));
        // Reattaching the PK keeps the VO pointing at the key just read.
        insrdEscrowRunLssValPerVO.setInsrdEscrowRunLssValPerPK(insrdEscrowRunLssValPerPK);
	}
	


	
	/**
	* update event
	* @param insrdEscrowRunLssValPerVO - InsrdEscrowRunLssValPerVO
	* @exception SQLException
	* 
	*/

	public void update(InsrdEscrowRunLssValPerVO insrdEscrowRunLssValPerVO) throws SQLException {

		// Prepared once; later calls only rebind the five parameters.
		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}
				
		int columnNo = 0;
		// Binds the SET value first, then the four key columns, matching the placeholders in
		// updateSQL; the update count is ignored, so a key with no row passes silently.
		updateStmt.setInt(++columnNo, insrdEscrowRunLssValPerVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getBillingEntityNo());
		updateStmt.setDate(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getEscrowPeriodEndDt());
		updateStmt.setShort(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getInsuredEscrowRunSqn());
		updateStmt.setDate(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getFinclValtnEffDt());
		updateStmt.executeUpdate();
	
	}


	/**
	 * close - close all the prepared statement
	 * @exception java.sql.SQLException
	 */
	public void closeAllStatements() throws SQLException {
		// Each flag is cleared along with its close, so a later operation prepares a fresh
		// statement instead of using a closed one.
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
			}			
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
			}
		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
			}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
			}
		if (selectStmt2Prep) {
			selectStmt2Prep = false;
			select2Stmt.close();
			}
		if (selectStmt1Prep) {
			selectStmt1Prep = false;
			select1Stmt.close();
			}
	}

	/**
	 * create event
	 * @param insrdEscrowRunLssValPerVO - InsrdEscrowRunLssValPerVO
	 * @exception SQLException
	 */
	
	public void create(InsrdEscrowRunLssValPerVO insrdEscrowRunLssValPerVO) throws SQLException {
		
		if (createStmtPrep == false) {
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}
		
		int columnNo = 0;
		// Binds in colNames order: the four key columns first, the audit trail id last.
		createStmt.setInt(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getBillingEntityNo());
		createStmt.setDate(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getEscrowPeriodEndDt());
		createStmt.setShort(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getInsuredEscrowRunSqn());
		createStmt.setDate(++columnNo, insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getFinclValtnEffDt());
		createStmt.setInt(++columnNo, insrdEscrowRunLssValPerVO.getAuditTrailId());
		createStmt.executeUpdate();
	}

	/**
	 * findByPrimaryKey event
	 * @param insrdEscrowRunLssValPerPK - InsrdEscrowRunLssValPerPK
	 * @exception SQLException
	 */

	public boolean findByPrimaryKey(
		InsrdEscrowRunLssValPerPK insrdEscrowRunLssValPerPK)
		throws SQLException {

		boolean hasRow = false;

		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			// Built from selectSQL plus pkSQL through the supertype's helper, unlike the other
			// statements, which are prepared on the connection directly.
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0;
		pkStmt.setInt(++columnNo, insrdEscrowRunLssValPerPK.getBillingEntityNo());
		pkStmt.setDate(++columnNo, insrdEscrowRunLssValPerPK.getEscrowPeriodEndDt());
		pkStmt.setShort(++columnNo, insrdEscrowRunLssValPerPK.getInsuredEscrowRunSqn());
		pkStmt.setDate(++columnNo, insrdEscrowRunLssValPerPK.getFinclValtnEffDt());
		
		ResultSet rs= pkStmt.executeQuery();		

		// If several rows match, each is copied in turn, so the VO ends up holding the last one.
		// With no match, the VO keeps its earlier contents and false is returned.
		while (rs.next()) {
		    hasRow= true;
			retrieve(rs);
		}
		return hasRow;
       	}
	
	/**   
	 * findActiveRow
	 * table :TINSRD_ESCROW_RUN_LSS_VAL_PER
	 * @param beNo - int
	 * @param escrowPeriodEndDt - Date
	 * @param escrowRunSqn - short
	 * @param finclValtnEffDt - Date
   * @exception SQLException
   */	
	
	public boolean findActiveRow(
   	int beNo,
   	Date escrowPeriodEndDt,
   	short escrowRunSqn,
   	Date finclValtnEffDt) throws SQLException {

		if (selectStmt2Prep == false) {
			selectStmt2Prep = true;
			select2Stmt = theConnection.prepareStatement(select2SQL);
		}

	
		int columnNo = 0;
		select2Stmt.setInt(++columnNo, beNo);
		select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
		select2Stmt.setShort(++columnNo, escrowRunSqn);
		select2Stmt.setDate(++columnNo, finclValtnEffDt);

		ResultSet rs = select2Stmt.executeQuery();
	
	    // Counts matched rows; as in findByPrimaryKey, the last row read is the one left in the
	    // VO.
	    int i=0;
        while (rs.next()) {
         	retrieve(rs);
    	    i++;
		}
        rs.close();
        
        // Any count above zero means found; for example, 2 matches returns true with the second
        // row in the VO.
        if (i==0) return false;
        return true;
   	}

	
	/**   
	 * findActiveRows
	 * table :TINSRD_ESCROW_RUN_LSS_VAL_PER
	 * @param billEntNo - int
	 * @param escrowPeriodEndDt - Date
	 * @param insEscrowRunSqn - short
     * @exception SQLException
	 */	
	
	public void findActiveRows(
       	int billEntNo,
       	Date escrowPeriodEndDt,
       	short insEscrowRunSqn) throws SQLException {

		if (selectStmt1Prep == false) {
			selectStmt1Prep = true;
			select1Stmt = theConnection.prepareStatement(select1SQL);
		}
	
		// Binds three keys; no rows are copied into the VO, and running this statement again
		// closes the result set the previous call left in rs.
		int columnNo = 0;
		select1Stmt.setInt(++columnNo, billEntNo);
		select1Stmt.setDate(++columnNo, escrowPeriodEndDt);
		select1Stmt.setShort(++columnNo, insEscrowRunSqn);

		// result set is kept in the inherited field for the caller to read
		rs = select1Stmt.executeQuery();
	   	}
}
