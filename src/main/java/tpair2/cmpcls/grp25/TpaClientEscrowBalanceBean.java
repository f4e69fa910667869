/*
 * Runs the SQL for the TTPA_CLIENT_ESCROW_BALANCE table over the one connection passed to the
 * constructor. It inserts, updates and deletes rows by their five-column key, and it looks up rows
 * filtered by TPA, client, category, prefix 'ER' and effective date. Each statement is prepared on
 * first use, then kept in a field with a flag and reused on later calls. closeAllStatements closes
 * them and clears the flags, so the next call prepares the statement again. Finders either fill
 * the shared VO and key through retrieve, return a ResultSet, or leave their result in the
 * inherited rs field for the caller to read.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp25.TpaClientEscrowBalancePK;
import tpair2.entityvo.grp25.TpaClientEscrowBalanceVO;

/**
 * This class is used to maintain SQL operations for every function in TTPA_CLIENT_ESCROW_BALANCE table. Business logic should come
 * to this class for any CRUD operations.
 */

public class TpaClientEscrowBalanceBean extends Super2Bean {
  /**
   * Holds the values of the row read most recently; retrieve overwrites it in place, so callers
   * see only the last row a finder reads, and setTpaClientEscrowBalanceVO replaces it outright.
   */
  private TpaClientEscrowBalanceVO tpaClientEscrowBalanceVO= new TpaClientEscrowBalanceVO();
	/**
	 * One key object is reused by every retrieve call and attached to the VO, so the VO's key
	 * changes whenever another row is read.
	 */
	private TpaClientEscrowBalancePK tpaClientEscrowBalancePK= new TpaClientEscrowBalancePK();
	/**
	 * Every statement in this class is prepared on this connection; it is never closed here, so
	 * the caller keeps ownership of it.
	 */
	private Connection theConnection;

	public TpaClientEscrowBalanceVO getTpaClientEscrowBalanceVO() throws Exception{
		return tpaClientEscrowBalanceVO;
	}
	public void setTpaClientEscrowBalanceVO(TpaClientEscrowBalanceVO par_VO) throws Exception{
		this.tpaClientEscrowBalanceVO = par_VO;
	}
	/**
	 * The constructor sets the database connection object.
	 * @param theConn - Connection 
	 * @throws SQLException
	 */
	public TpaClientEscrowBalanceBean(Connection theConn) throws SQLException {
		// Only the connection is stored; no statement is prepared until a method first needs it.
		this.theConnection= theConn;
	}
	/**
	 * Reads by column position in colNames order: key columns 1 to 5, then the nine data columns.
	 * Any query handed to this method must select colNames in that order, and a column added to
	 * colNames needs a matching line here, in create and in update.
	 */
	@Override
	public void retrieve (ResultSet rs) throws SQLException {
		tpaClientEscrowBalancePK.setTpaId(rs.getShort(1));
		tpaClientEscrowBalancePK.setClientCd(rs.getString(2));
		tpaClientEscrowBalancePK.setReimbrsmentCategoryCd(rs.getString(3));
		tpaClientEscrowBalancePK.setEscrowPrefixCd(rs.getString(4));
		tpaClientEscrowBalancePK.setClientEscrowSqn(rs.getInt(5));
		tpaClientEscrowBalanceVO.setBalanceEffDt(rs.getDate(6));
		tpaClientEscrowBalanceVO.setBalanceExpDt(rs.getDate(7));
		tpaClientEscrowBalanceVO.setEscrowBalanceAm(rs.getDouble(8));
		tpaClientEscrowBalanceVO.setSystemSourceCd(rs.getString(9));
		tpaClientEscrowBalanceVO.setActiveSystemIn(rs.getString(10));
		tpaClientEscrowBalanceVO.setTxnEntryTs(rs.getTimestamp(11));
		tpaClientEscrowBalanceVO.setTxnXpiryDt(rs.getDate(12));
		tpaClientEscrowBalanceVO.setExpirationReasonCd(rs.getString(13));
		tpaClientEscrowBalanceVO.setAuditTrailId(rs.getInt(14));
		// Reattaches the shared key so that the VO reflects the row just read, even after a setter
		// has replaced the VO.
		tpaClientEscrowBalanceVO.setTpaClientEscrowBalancePK(tpaClientEscrowBalancePK);
	}

	/**
	 * Shared column list for the insert and the plain selects; its order fixes the parameter order
	 * in create and the positions that retrieve reads.
	 */
	private String colNames = "TPA_ID, CLIENT_CD, REIMBRSMENT_CATEGORY_CD, ESCROW_PREFIX_CD, CLIENT_ESCROW_SQN, BALANCE_EFF_DT, BALANCE_EXP_DT, ESCROW_BALANCE_AM, SYSTEM_SOURCE_CD, ACTIVE_SYSTEM_IN, TXN_ENTRY_TS, TXN_XPIRY_DT, EXPIRATION_REASON_CD, AUDIT_TRAIL_ID";

	// Creating a new record
	private boolean createStmtPrep= false;
	private PreparedStatement createStmt;
	/**
	 * Fourteen placeholders, one for each column in colNames, which create binds in that same
	 * order.
	 */
	private String createSQL = "INSERT INTO TTPA_CLIENT_ESCROW_BALANCE(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	// Updating a record
	private boolean updateStmtPrep= false;
	private PreparedStatement updateStmt;
	/**
	 * The nine SET placeholders come first and the five key placeholders last, which is why update
	 * binds the data fields before the key fields.
	 */
	private String updateSQL = "UPDATE TTPA_CLIENT_ESCROW_BALANCE SET " + "BALANCE_EFF_DT = ?, BALANCE_EXP_DT = ?, ESCROW_BALANCE_AM = ?, SYSTEM_SOURCE_CD = ?, ACTIVE_SYSTEM_IN = ?, TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, EXPIRATION_REASON_CD = ?, AUDIT_TRAIL_ID = ?" + 
			" WHERE " + "TPA_ID = ? AND CLIENT_CD = ? AND REIMBRSMENT_CATEGORY_CD = ? AND ESCROW_PREFIX_CD = ? AND CLIENT_ESCROW_SQN = ?";

	@Override
	public void update() {};
	
	// Deleting a record
	private boolean deleteStmtPrep= false;
	private PreparedStatement deleteStmt;
	/**
	 * Matches on all five key columns, the same ones that findByPrimaryKey and update bind.
	 */
	private String deleteSQL = "DELETE FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = ? AND CLIENT_CD = ? AND REIMBRSMENT_CATEGORY_CD = ? AND ESCROW_PREFIX_CD = ? AND CLIENT_ESCROW_SQN = ?";
	
	// Selecting all records
	private String selectSQL = "SELECT " + colNames + " FROM TTPA_CLIENT_ESCROW_BALANCE ";
	private boolean allRecsStmtPrep= false;
	private PreparedStatement allRecsStmt;
	
	// Selecting records by primary key
	private boolean pkStmtPrep= false;
	private PreparedStatement pkStmt;	
	/**
	 * Not a full query: findByPrimaryKey appends it to selectSQL, whose trailing space keeps the
	 * table name and WHERE apart.
	 */
	private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND REIMBRSMENT_CATEGORY_CD = ? AND ESCROW_PREFIX_CD = ? AND CLIENT_ESCROW_SQN = ?";
	
	//Find the active 'ER' record by tpaId and reimbursementCatCd
	private boolean findActiveRowStmtPrep= false;
	private PreparedStatement findActiveRowStmt;	
	/**
	 * Active means prefix 'ER', ACTIVE_SYSTEM_IN 'Y' and both expiry columns equal to the fixed
	 * date literal. The same filter recurs in findAllByEffDtSQL, findByEffDtSQL, getAllClientCodes
	 * and allClientSQL, so any change must be made in each of them. The literal is a string, so
	 * the database's date parsing decides how it compares.
	 */
	private String findActiveRow ="SELECT "+(""+colNames)+" FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID= ? " +
			"AND ESCROW_PREFIX_CD = 'ER' AND REIMBRSMENT_CATEGORY_CD = ? " +
			"AND BALANCE_EXP_DT = '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' " +
			"AND TXN_XPIRY_DT = '12/31/9999'";
	
	//get the current max sequence number for a record using tpaId, clientCode, reimbCatCode and escrowPrefixCd
	private boolean getMaxClientEscrowSqnStmtPrep= false;
	private PreparedStatement getMaxClientEscrowSqnStmt;	
	/**
	 * An aggregate without GROUP BY, so it returns exactly one row, with NULL when no rows match.
	 */
	private String getMaxClientEscrowSqn = "SELECT MAX(CLIENT_ESCROW_SQN) " +
			"FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = ? " +
			"AND CLIENT_CD = ? AND REIMBRSMENT_CATEGORY_CD = ? AND ESCROW_PREFIX_CD = ?";
	
	/* Find all active 'ER' rows for the selected BALANCE_EFF_DT */
	private String findAllByEffDtSQL = "SELECT " + colNames
			+ " FROM TTPA_CLIENT_ESCROW_BALANCE "
			+ "WHERE BALANCE_EFF_DT=? AND ESCROW_PREFIX_CD = 'ER' " 
			+ "AND BALANCE_EXP_DT = '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' "
			+ "AND TXN_XPIRY_DT = '12/31/9999'";

	private boolean findAllByEffDtStmtPrep = false;
	private PreparedStatement findAllByEffDtStmt;
	
	/* Find the active row for a TPA/client/reimbursement category/escrow prefix on the selected BALANCE_EFF_DT */
	private String findByEffDtSQL = "SELECT " + colNames
			+ " FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = ? AND CLIENT_CD = ? " 
			+ "AND REIMBRSMENT_CATEGORY_CD = ? AND ESCROW_PREFIX_CD = ? "
			+ "AND BALANCE_EFF_DT=? AND BALANCE_EXP_DT = '12/31/9999' "
			+ "AND ACTIVE_SYSTEM_IN = 'Y' " + "AND TXN_XPIRY_DT = '12/31/9999'";
	private boolean findByEffDtStmtPrep= false;
	private PreparedStatement findByEffDtStmt;
	
	//Get the list of all active 'ER' clients and their reimbursement category for the given tpaId and the effective date
	 private boolean getAllClientCodesStmtPrep = false;
	  private PreparedStatement getAllClientCodesStmt;
	 /**
	  * Keeps the colNames positions, but column 3 holds the category description from
	  * TINTRNL_CODE_VALUE instead of the code. INSURED_NM is added as column 15 through a left
	  * outer join, so clients with no insured name still appear, with NULL there. Rows are ordered
	  * by client and then category.
	  */
	 private String getAllClientCodes = "SELECT a.TPA_ID, a.CLIENT_CD,(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E  WHERE E.CODE_VALUE_TX = A.REIMBRSMENT_CATEGORY_CD AND INTERNAL_CODE_ID = 66)AS REIMBRSMENT_CATEGORY_CD, a.ESCROW_PREFIX_CD, a.CLIENT_ESCROW_SQN,a.BALANCE_EFF_DT,a.BALANCE_EXP_DT,a.ESCROW_BALANCE_AM, a.SYSTEM_SOURCE_CD,a.ACTIVE_SYSTEM_IN, a.TXN_ENTRY_TS,a.TXN_XPIRY_DT, a.EXPIRATION_REASON_CD,a.AUDIT_TRAIL_ID, b. INSURED_NM FROM TTPA_CLIENT_ESCROW_BALANCE a Left outer join TDEFAULT_INSRD_NM b on	a.tpa_id = b.tpa_id and a.client_cd = b.client_cd where a.TPA_ID = ? AND BALANCE_EFF_DT  = ? AND a.BALANCE_EXP_DT = '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' AND ESCROW_PREFIX_CD = 'ER' AND TXN_XPIRY_DT = '12/31/9999' ORDER BY CLIENT_CD, REIMBRSMENT_CATEGORY_CD";

	  private boolean allStmtPrep = false;
	  private PreparedStatement allStmt;
	  /**
	   * INSURED_NM is column 3 here, which shifts every later column by one, and USR_ID from
	   * TAUDIT_TRL is last. Rows must therefore be read by this layout, not through retrieve.
	   * There is no active or expiry filter, so expired versions are included, newest entry first
	   * within each category and client.
	   */
	  private String allSQL = " SELECT B.TPA_ID, B.CLIENT_CD,(select C.INSURED_NM from TDEFAULT_INSRD_NM C where B.TPA_ID = C.TPA_ID and B.CLIENT_CD = C.CLIENT_CD) AS INSURED_NM, (SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E  WHERE E.CODE_VALUE_TX = B.REIMBRSMENT_CATEGORY_CD AND INTERNAL_CODE_ID = 66) AS REIMBRSMENT_CATEGORY_CD,B.ESCROW_PREFIX_CD, B.CLIENT_ESCROW_SQN, B.BALANCE_EFF_DT, B.BALANCE_EXP_DT, B.ESCROW_BALANCE_AM, B.SYSTEM_SOURCE_CD, B.ACTIVE_SYSTEM_IN, B.TXN_ENTRY_TS, B.TXN_XPIRY_DT, B.EXPIRATION_REASON_CD, B.AUDIT_TRAIL_ID,(SELECT USR_ID FROM TAUDIT_TRL T WHERE  T.AUDIT_TRAIL_ID=B.AUDIT_TRAIL_ID) AS USR_ID FROM TTPA_CLIENT_ESCROW_BALANCE B WHERE  B.TPA_ID = ? AND B.ESCROW_PREFIX_CD = ? AND B.BALANCE_EFF_DT = ? ORDER BY REIMBRSMENT_CATEGORY_CD,CLIENT_CD,TXN_ENTRY_TS DESC";

	  /**
	   * Same active 'ER' filter as findActiveRow but without the category condition, so every
	   * client and category of one TPA is returned.
	   */
	  private String allClientSQL = "SELECT " + colNames
				+ " FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = ? "
				+ "AND ESCROW_PREFIX_CD = 'ER' " +
				 "AND BALANCE_EXP_DT = '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' AND " +
				 "TXN_XPIRY_DT = '12/31/9999'";
		private boolean allClientStmtPrep = false;
		private PreparedStatement allClientStmt;
		
	    private boolean getAllClientCodesStmtPrep1 = false;
		  private PreparedStatement getAllClientCodesStmt1;
		  
/**
 * Closes the statements prepared by the CRUD, primary key, active row, max sequence and finder methods.
 * @throws SQLException
 */

	public void closeAllStatements() throws SQLException {
		// Each flag is cleared together with its close, so the owning method prepares a fresh
		// statement on its next call; statements that were never prepared are skipped.
		if (createStmtPrep) {
			createStmtPrep= false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep= false;
			updateStmt.close();
		}
		if (deleteStmtPrep) {
			deleteStmtPrep= false;
			deleteStmt.close();
		}
		if (allRecsStmtPrep) {
			allRecsStmtPrep= false;
			allRecsStmt.close();
		}
		if (findActiveRowStmtPrep) {
			findActiveRowStmtPrep= false;
			findActiveRowStmt.close();
		}		
		if (getMaxClientEscrowSqnStmtPrep) {
			getMaxClientEscrowSqnStmtPrep= false;
			getMaxClientEscrowSqnStmt.close();
		}		
		if (pkStmtPrep) {
			pkStmtPrep= false;
			pkStmt.close();
		}
		if (findAllByEffDtStmtPrep) {
			findAllByEffDtStmtPrep= false;
			findAllByEffDtStmt.close();
		}
		if (findByEffDtStmtPrep) {
			findByEffDtStmtPrep= false;
			findByEffDtStmt.close();
		}
		if (getAllClientCodesStmtPrep) {
			getAllClientCodesStmtPrep= false;
			getAllClientCodesStmt.close();
		}
		if (allStmtPrep) {
			allStmtPrep= false;
			allStmt.close();
		}
		if (allClientStmtPrep) {
			allClientStmtPrep= false;
			allClientStmt.close();
		}
	}

	// Creating a record .. Sets values passed in parameter to PreparedStatement object
	// with database via JDBC driver.
	public void create(TpaClientEscrowBalanceVO par_tpaClientEscrowBalanceVO) throws SQLException {
		// Prepared once and then reused; each call rebinds all fourteen parameters, so no value
		// carries over from an earlier insert.
		if (!createStmtPrep) {
			createStmtPrep= true;
			createStmt= super.createPreparedStatement(theConnection, createSQL);
		}
		// The counter is pre-incremented so the first bind goes to parameter 1; the order of the
		// setter calls must follow colNames.
		int columnNo= 0;
		createStmt.setShort(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd()
			);
		createStmt.setInt(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientEscrowSqn()
			);
		createStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getBalanceEffDt()
			);
		createStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getBalanceExpDt()
			);
		createStmt.setDouble(++columnNo,
			par_tpaClientEscrowBalanceVO.getEscrowBalanceAm()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getSystemSourceCd()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getActiveSystemIn()
			);
		createStmt.setTimestamp(++columnNo,
			par_tpaClientEscrowBalanceVO.getTxnEntryTs()
			);
		createStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getTxnXpiryDt()
			);
		createStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getExpirationReasonCd()
			);
		createStmt.setInt(++columnNo,
			par_tpaClientEscrowBalanceVO.getAuditTrailId()
			);
			// Executes at once; whether the insert is committed here depends on the connection's
			// auto-commit setting.
			createStmt.executeUpdate();
	}

	// Updating a record with new data by assigning data as search criteria
	// through PreparedStatement object with database via JDBC driver.
	public void update(TpaClientEscrowBalanceVO par_tpaClientEscrowBalanceVO) throws SQLException {
		// Reuses one prepared statement; binds follow the SQL, with data fields in placeholders 1
		// to 9 and key fields in 10 to 14.
		if (!updateStmtPrep) {
			updateStmtPrep= true;
			updateStmt= super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo= 0;
		updateStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getBalanceEffDt()
			);
		updateStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getBalanceExpDt()
			);
		updateStmt.setDouble(++columnNo,
			par_tpaClientEscrowBalanceVO.getEscrowBalanceAm()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getSystemSourceCd()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getActiveSystemIn()
			);
		updateStmt.setTimestamp(++columnNo,
			par_tpaClientEscrowBalanceVO.getTxnEntryTs()
			);
		updateStmt.setDate(++columnNo,
			par_tpaClientEscrowBalanceVO.getTxnXpiryDt()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getExpirationReasonCd()
			);
		updateStmt.setInt(++columnNo,
			par_tpaClientEscrowBalanceVO.getAuditTrailId()
			);
		// The key fields only fill the WHERE placeholders and are never in the SET list, so moving
		// a row to a new key takes a delete and a create.
		updateStmt.setShort(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd()
			);
		updateStmt.setString(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd()
			);
		updateStmt.setInt(++columnNo,
			par_tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientEscrowSqn()
			);
			// The affected-row count is not returned, so callers cannot tell from this method
			// whether any row matched the key.
			updateStmt.executeUpdate();
	}

	// Deleting a record for a specified data passed as PreparedStatement object
	// with database via JDBC driver.
	public void delete(TpaClientEscrowBalancePK par_tpaClientEscrowBalancePK) throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep= true;
			deleteStmt= super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo= 0;
		deleteStmt.setShort(++columnNo,
			par_tpaClientEscrowBalancePK.getTpaId()
			);
		deleteStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getClientCd()
			);
		deleteStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getReimbrsmentCategoryCd()
			);
		deleteStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getEscrowPrefixCd()
			);
		deleteStmt.setInt(++columnNo,
			par_tpaClientEscrowBalancePK.getClientEscrowSqn()
			);
			// As with update, the count of deleted rows is discarded, so a key with no row
			// completes without error.
			deleteStmt.executeUpdate();
	}

	/**************************************************
	 * The following code is used for finding records.
	 **************************************************/
	public void getAll() throws SQLException {
		// Prepare SQL Statements.
		if (!allRecsStmtPrep) {
			// Leaves the open result in the inherited rs field, with every column in colNames
			// order so that retrieve can read each row.
			allRecsStmtPrep= true;
			allRecsStmt= super.createPreparedStatement(theConnection, selectSQL);
		}
		// Keep the result rows in rs
		rs= allRecsStmt.executeQuery();
	}

	// Finding record by primary key for specified data assigned through
	// PreparedStatement obeject with database via JDBC driver.
	public boolean findByPrimaryKey(TpaClientEscrowBalancePK par_tpaClientEscrowBalancePK) throws SQLException {
		// Prepare SQL Statements.
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep= true;
			// Prepares selectSQL plus pkSQL once; the five keys are then bound in pkSQL order.
			pkStmt= super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo= 0;
		pkStmt.setShort(++columnNo,
			par_tpaClientEscrowBalancePK.getTpaId()
			);
		pkStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getClientCd()
			);
		pkStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getReimbrsmentCategoryCd()
			);
		pkStmt.setString(++columnNo,
			par_tpaClientEscrowBalancePK.getEscrowPrefixCd()
			);
		pkStmt.setInt(++columnNo,
			par_tpaClientEscrowBalancePK.getClientEscrowSqn()
			);
		ResultSet rs = pkStmt.executeQuery();
		// Every returned row is passed to retrieve, so the VO ends up holding the last one; hasRow
		// stays false only when nothing matched, and the VO then keeps its earlier values.
		while(rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	
	//Find the active 'ER' record by tpaId and reimbursementCatCd
	public void findActiveRow(short tpaID, String reimbursementCatCd) throws SQLException {
		// Prepare SQL Statements.
		if (!findActiveRowStmtPrep) {
			findActiveRowStmtPrep= true;
			// Only the TPA and category are bound, because the prefix and activity filters are
			// literals in the SQL; the rows are left in rs for the caller.
			findActiveRowStmt= super.createPreparedStatement(theConnection, findActiveRow);
		}
		int columnNo = 0;
		
		findActiveRowStmt.setShort(++columnNo,
				tpaID
				);

		findActiveRowStmt.setString(++columnNo,
				reimbursementCatCd
				);
		rs= findActiveRowStmt.executeQuery();
	}

	public int getMaxClientEscrowSqn(short tpaId, String clientCd, String reimbrsmntCategoryCd, String escrowPrefixCd) throws SQLException {
		if (!getMaxClientEscrowSqnStmtPrep){
			getMaxClientEscrowSqnStmtPrep= true;
		    getMaxClientEscrowSqnStmt = super.createPreparedStatement(theConnection, getMaxClientEscrowSqn);
		}
		int columnNo= 0;
		getMaxClientEscrowSqnStmt.setShort(++columnNo, tpaId);
		getMaxClientEscrowSqnStmt.setString(++columnNo, clientCd);
		getMaxClientEscrowSqnStmt.setString(++columnNo, reimbrsmntCategoryCd);
		getMaxClientEscrowSqnStmt.setString(++columnNo, escrowPrefixCd);
		ResultSet maxSqnRs= getMaxClientEscrowSqnStmt.executeQuery();
		// Starts at zero, and getInt returns 0 for the NULL that MAX yields when nothing matches.
		// For example, existing sequences 1, 2 and 5 return 5, while no matching rows return 0.
		int maxSqn = 0;
		while(maxSqnRs.next()){
		   maxSqn = maxSqnRs.getInt(1);
		}
		return maxSqn;
	}

	  /**
	   * Get all active 'ER' client entries with their reimbursement category
	   * description and insured name for the given TPA and effective date.
	   * The result is kept in rs.
	   */
 public void getAllClientCodes(short tpaId,Date balanceEffectiveDate) throws SQLException {
	  System.out.println("in bean agin");
      if ( ! getAllClientCodesStmtPrep)
      {
          getAllClientCodesStmtPrep = true;
          // Prepared directly on the connection rather than through the superclass helper that the
          // other methods use.
          getAllClientCodesStmt =  theConnection.prepareStatement(getAllClientCodes);
      }
      System.out.println("in rs"+this.getAllClientCodes+tpaId+balanceEffectiveDate);
      System.out.println("1ertret");
        // Parameter 1 is the TPA and parameter 2 the effective date, matching the two placeholders
        // in getAllClientCodes; the rows are left in rs.
        getAllClientCodesStmt.setShort(1, tpaId);
       System.out.println("2");
        getAllClientCodesStmt.setDate(2, balanceEffectiveDate);
       System.out.println("3");
        rs = getAllClientCodesStmt.executeQuery();
        System.out.println("4");
        return ;
    }
 public void findAllRows(short tpaId,String escrowPrefix,Date balanceEffDt) throws SQLException {
     if ( ! allStmtPrep) {
         allStmtPrep = true;
         // Also prepared directly on the connection, and reused on later calls until
         // closeAllStatements clears allStmtPrep.
         allStmt = theConnection.prepareStatement(allSQL);
     }
     System.out.println("Inside find all Rows"+allSQL);
     System.out.println("tpaId"+tpaId);
     System.out.println("escrowPrefix"+escrowPrefix);
     System.out.println("balanceEffDt"+balanceEffDt);
     int columnNo = 0;
     // Binds TPA, prefix and date in the order of allSQL's WHERE clause; unlike the other finders,
     // the prefix is a parameter, so prefixes other than 'ER' can be queried.
     allStmt.setShort( ++columnNo , tpaId);
     allStmt.setString(++columnNo, escrowPrefix);
     allStmt.setDate(++columnNo, balanceEffDt);
     rs = allStmt.executeQuery();
     System.out.println("exit from find all Rows");
     return;
 }
 /**
  * Filters only on the effective date, so active 'ER' rows for every TPA and client come back; the
  * ResultSet is returned to the caller instead of being stored in rs.
  */
 public ResultSet findAllActiveRowByBalanceEffDt(Date effctvDt) throws SQLException {
     if ( ! findAllByEffDtStmtPrep) {
         findAllByEffDtStmtPrep = true;
         findAllByEffDtStmt = super.createPreparedStatement(theConnection, findAllByEffDtSQL);
     }
     System.out.println(this.findAllByEffDtSQL);
     System.out.println( effctvDt);
     int columnNo = 0;
     findAllByEffDtStmt.setDate(++columnNo, effctvDt);
     // Running this shared statement again closes the ResultSet returned earlier, so a caller must
     // finish reading one result before calling again.
     return findAllByEffDtStmt.executeQuery();
}
public boolean findActiveRowByBalanceEffDt(short tpaId, String clientCd, String reimbrsmntCategoryCd,
		String escrowPrefixCd, Date balEffctvDt) throws SQLException {
	if (!findByEffDtStmtPrep) {
		findByEffDtStmtPrep = true;
		findByEffDtStmt = super.createPreparedStatement(theConnection, findByEffDtSQL);
	}
	int columnNo = 0;
	findByEffDtStmt.setShort(++columnNo, tpaId);
	findByEffDtStmt.setString(++columnNo, clientCd);
	findByEffDtStmt.setString(++columnNo, reimbrsmntCategoryCd);
	findByEffDtStmt.setString(++columnNo, escrowPrefixCd);
	findByEffDtStmt.setDate(++columnNo, balEffctvDt);
	// The result is also stored in rs, but the loop below consumes it, so rs is at its end when
	// the method returns.
	rs = findByEffDtStmt.executeQuery();
	int rowCount = 0;
	// Each matching row is loaded through retrieve, so the VO holds the last one; with no match
	// the VO keeps its earlier values and false is returned.
	while (rs.next()) {
		retrieve(rs);
		rowCount++;
	}
	if(rowCount==0)
		return false;
	else
		return true;
}
/**
 * This method is used to get all active records for the specific TPA Id.
 * @param tpaId
 * @throws SQLException
 */
 public void findAllActiveClient(short tpaId) throws SQLException  {
     // Binds only the TPA; rows come back in colNames order and are left in rs, so retrieve can
     // read them one at a time.
     if ( !allClientStmtPrep )
     { 
       allClientStmtPrep= true;
       allClientStmt= super.createPreparedStatement(theConnection, allClientSQL); 
     } 
     int columnNo= 0;
     allClientStmt.setShort(++columnNo, tpaId);
     rs= allClientStmt.executeQuery();
 }
}
