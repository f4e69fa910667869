/*
 * Maps rows of TCLM_POL_SPLIT_FIN to and from a ClmPolSplitFinVO over the single JDBC connection
 * given at construction. Each operation prepares its statement on first use, records that in a
 * flag and reuses it after that; closeAllStatements closes the prepared ones and clears their
 * flags, so a later call prepares again. Bind order and read order both follow colNames: the
 * twelve key columns first, then the twelve data columns. The finders pass each row through
 * retrieve into the bean's one shared VO, which callers read with getClmPolSplitFinVO.
 * findCurrentRows only opens a result set in the field rs and leaves iterating it to the caller.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

/**
 * Bean for table: TCLM_POL_SPLIT_FIN
 **/
public class ClmPolSplitFinBean extends Super2Bean {

	/**
	 * Single holder that retrieve overwrites on every row, so it reflects only the most recently
	 * read row.
	 */
	private ClmPolSplitFinVO clmPolSplitFinVO;
	/**
	 * Key last read by retrieve or last passed to create or update.
	 */
	private ClmPolSplitFinPK clmPolSplitFinPK;
	/**
	 * Used to prepare every statement; closeAllStatements closes statements only, never this
	 * connection.
	 */
	private Connection theConnection;

	/**
	 * Column order here fixes the parameter positions in createSQL and the read positions in
	 * retrieve; reordering one without the others shifts every value by position.
	 */
	private String colNames =
		"TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, POLICY_NO, POLICY_EFCTV_DT, CALC_TYPE_CD, SPLIT_LAYER_ID, " +
		"SPLIT_COMPONENT_ID, FINCL_VALTN_EFF_DT, RECORD_SRC_CD, TXN_ENTRY_TS, SPLTLS_PRC_STAT_CD, LOSS_PTD_AM, " +
		"EXP_PTD_AM, LOSS_PCM_AM, EXP_PCM_AM, LOSS_OS_AM, EXP_OS_AM, FINCL_VALTN_XPR_DT, TXN_XPIRY_DT, " +
		"EXPIRATION_RSN_CD, AUDIT_TRAIL_ID, ACTIVE_REC_SRC_IN";

	/**
	 * Each flag is set just before its statement is prepared and cleared in closeAllStatements.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * 24 placeholders, one per column in colNames.
	 */
	private String createSQL = "INSERT INTO TCLM_POL_SPLIT_FIN(" + colNames + ") " +
		"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Starts with AND, so it must follow a fragment that already holds WHERE; it adds three
	 * parameters.
	 */
	private String calcLayerCompWhereClause =
		" AND CALC_TYPE_CD = ? " +
		" AND SPLIT_LAYER_ID = ? AND SPLIT_COMPONENT_ID = ?";
	/**
	 * Four parameters and the only WHERE keyword; every query using calcLayerCompWhereClause
	 * appends it after this.
	 */
	private String claimWhereClause =
		" WHERE TPA_ID = ? " +
		" AND CLIENT_CD = ? " +
		" AND BRANCH_NO = ? " +
		" AND CASE_NO = ? ";
	/**
	 * Twelve parameters in the same order as the key columns of colNames: the four claim columns,
	 * policy number and date, the three calc, layer and component values, then valuation date,
	 * record source and entry timestamp.
	 */
	private String pkWhereClause =
		claimWhereClause + 
		" AND POLICY_NO = ? " +
		" AND POLICY_EFCTV_DT = ? " + 
		calcLayerCompWhereClause + 
		" AND FINCL_VALTN_EFF_DT = ?" +
		" AND RECORD_SRC_CD = ?" +
		" AND TXN_ENTRY_TS = ?";
	/**
	 * Twelve SET parameters at positions 1 to 12, then the key at positions 13 to 24; the key
	 * columns themselves are never changed by this statement.
	 */
	private String updateSQL = "UPDATE TCLM_POL_SPLIT_FIN SET " +
		"SPLTLS_PRC_STAT_CD = ?, " +
		"LOSS_PTD_AM = ?, " +
		"EXP_PTD_AM = ?, " +
		"LOSS_PCM_AM = ?, " +
		"EXP_PCM_AM = ?, " +
		"LOSS_OS_AM = ?, " +
		"EXP_OS_AM = ?, " +
		"FINCL_VALTN_XPR_DT = ?, " +
		"TXN_XPIRY_DT = ?, " +
		"EXPIRATION_RSN_CD = ?, " + 
		"AUDIT_TRAIL_ID = ?, " +
		" ACTIVE_REC_SRC_IN = ?  " +
		pkWhereClause;

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Needs all twelve key values, including the exact TXN_ENTRY_TS, to match a row.
	 */
	private String deleteSQL = "DELETE FROM TCLM_POL_SPLIT_FIN " + pkWhereClause;

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;

	/**
	 * Same twelve-parameter key as update and delete; returns the columns in colNames order for
	 * retrieve.
	 */
	private String pkSQL = "SELECT " + colNames + " FROM TCLM_POL_SPLIT_FIN " + pkWhereClause;

	/**
	 * Eight parameters: the four claim values, calc type, layer, component and FINCL_VALTN_EFF_DT;
	 * the TXN_XPIRY_DT value is a literal taken from the constant at class load, not a parameter.
	 */
	private String select2SQL = "SELECT " + colNames + 
		" FROM TCLM_POL_SPLIT_FIN " + 
		claimWhereClause +
		calcLayerCompWhereClause + 
		" AND FINCL_VALTN_EFF_DT = ? " +
		" AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'"; 
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;

	/**
	 * Seven parameters; only FINCL_VALTN_XPR_DT is tested against the constant, and it is built
	 * into the text as a literal.
	 */
	private String select3SQL = "SELECT " + colNames + " FROM TCLM_POL_SPLIT_FIN " +
		claimWhereClause +
		calcLayerCompWhereClause + 
		" AND FINCL_VALTN_XPR_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;

	/**
	 * retrieve() - method uses the current row of ResultSet to populate VO
	 * 
	 * @param ResultSet
	 * @throws SQLException
	 */
	int colNo = 0;
	/**
	 * Fills a new PK and the shared VO held by this bean from the current row; a caller that needs
	 * to keep a row must copy it before the next retrieve overwrites it.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// colNo is a field that keeps its value between calls, so without this reset the second
		// row would be read starting at column 25.
		colNo = 0;
		// A fresh key object per row, so each row's key is a separate object while the VO itself
		// stays shared.
		clmPolSplitFinPK = new ClmPolSplitFinPK();
		clmPolSplitFinPK.setTpaId(rs.getShort(++colNo));
		clmPolSplitFinPK.setClientCd(rs.getString(++colNo));
		clmPolSplitFinPK.setBranchNo(rs.getString(++colNo));
		clmPolSplitFinPK.setCaseNo(rs.getString(++colNo));
		clmPolSplitFinPK.setPolicyNo(rs.getInt(++colNo));
		clmPolSplitFinPK.setPolicyEfctvDt(rs.getDate(++colNo));
		clmPolSplitFinPK.setCalcTypeCd(rs.getString(++colNo));
		clmPolSplitFinPK.setSplitLayerId(rs.getString(++colNo));
		clmPolSplitFinPK.setSplitComponentId(rs.getString(++colNo));
		clmPolSplitFinPK.setFinclValtnEffDt(rs.getDate(++colNo));
		clmPolSplitFinPK.setRecordSrcCd(rs.getString(++colNo));
		clmPolSplitFinPK.setTxnEntryTs(rs.getTimestamp(++colNo));
		clmPolSplitFinVO.setClmPolSplitFinPK(clmPolSplitFinPK);

		// Data columns start at position 13; JDBC getDouble and getInt give 0 for SQL NULL, so a
		// null amount reads as 0.0.
		clmPolSplitFinVO.setSpltlsPrcStatCd(rs.getString(++colNo));
		clmPolSplitFinVO.setLossPtdAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setExpPtdAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setLossPcmAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setExpPcmAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setLossOsAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setExpOsAm(rs.getDouble(++colNo));
		clmPolSplitFinVO.setFinclValtnXprDt(rs.getDate(++colNo));
		clmPolSplitFinVO.setTxnXpiryDt(rs.getDate(++colNo));
		clmPolSplitFinVO.setExpirationRsnCd(rs.getString(++colNo));
		clmPolSplitFinVO.setAuditTrailId(rs.getInt(++colNo));
		clmPolSplitFinVO.setActiveRecSrcCdIn(rs.getString(++colNo));
	}

	/**
	 * closeAllStatements() - to close all opened PreparedStatements
	 * 
	 * @throws SQLException
	 */
	public void closeAllStatements() throws SQLException {
		// Each flag is cleared before its close; if a close throws, the exception leaves at once
		// and the statements checked after it are not closed in this call.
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
		if (select2StmtPrep) {
			select2StmtPrep = false;
			select2Stmt.close();
		}
		if (select3StmtPrep) {
			select3StmtPrep = false;
			select3Stmt.close();
		}
	}

	/**
	 * getClmPolSplitFinVO() - returns the VO object
	 * 
	 * @return VO
	 *  @throws Exception
	 */
	public ClmPolSplitFinVO getClmPolSplitFinVO() throws Exception {
		return clmPolSplitFinVO;
	}

	/**
	 * setClmPolSplitFinVO() - sets the VO object
	 * 
	 * @param VO
	 *  @throws Exception
	 */
	public void setClmPolSplitFinVO(ClmPolSplitFinVO par_VO) throws Exception {
		// retrieve writes into whichever VO is held here, so setting a caller's VO makes the
		// finders fill that object.
		clmPolSplitFinVO = par_VO;
	}

	/**
	 * Constructor:  Sets up Connection
	 * 
	 * @param theConn
	 * @throws SQLException
	 */
	public ClmPolSplitFinBean(Connection theConn) throws SQLException {
		// Created here because retrieve fills this VO without creating one.
		clmPolSplitFinVO = new ClmPolSplitFinVO();
		clmPolSplitFinPK = new ClmPolSplitFinPK();

		// Nothing is prepared yet; each statement is prepared lazily from this connection on first
		// use.
		theConnection = theConn;
	} //ctor

	/**
	 * create() - Inserts a row of data into the DB table
	 *  
	 *  @param par_clmPolSplitFinVO
	 *  @return nothing
	 *  @throws SQLException
	 */

	public void create(ClmPolSplitFinVO par_clmPolSplitFinVO) throws SQLException {

		// Prepared once per bean until closeAllStatements resets the flag.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		// The key comes from the VO and also replaces the bean's key field.
		clmPolSplitFinPK = par_clmPolSplitFinVO.getClmPolSplitFinPK();

		int columnNo = 0;

		createStmt.setShort(++columnNo, clmPolSplitFinPK.getTpaId());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getClientCd());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getBranchNo());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getCaseNo());
		createStmt.setInt(++columnNo, clmPolSplitFinPK.getPolicyNo());
		createStmt.setDate(++columnNo, clmPolSplitFinPK.getPolicyEfctvDt());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getCalcTypeCd());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getSplitLayerId());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getSplitComponentId());
		createStmt.setDate(++columnNo, clmPolSplitFinPK.getFinclValtnEffDt());
		createStmt.setString(++columnNo, clmPolSplitFinPK.getRecordSrcCd());
		
		// this is now set every time you insert a record...
		clmPolSplitFinPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		// Position 12 always receives the current time set just above, not any TXN_ENTRY_TS the
		// caller supplied, so a later update, delete or key lookup must use this stamped value to
		// find the row.
		createStmt.setTimestamp(++columnNo, clmPolSplitFinPK.getTxnEntryTs());

		// Data parameters 13 to 24 follow the data half of colNames.
		createStmt.setString(++columnNo, par_clmPolSplitFinVO.getSpltlsPrcStatCd());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossPtdAm());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpPtdAm());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossPcmAm());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpPcmAm());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossOsAm());
		createStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpOsAm());
		createStmt.setDate(++columnNo, par_clmPolSplitFinVO.getFinclValtnXprDt());
		createStmt.setDate(++columnNo, par_clmPolSplitFinVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_clmPolSplitFinVO.getExpirationRsnCd());
		createStmt.setInt(++columnNo, par_clmPolSplitFinVO.getAuditTrailId());
		createStmt.setString(++columnNo, par_clmPolSplitFinVO.getActiveRecSrcCdIn());
		createStmt.executeUpdate();
	}

	/**
	 * update() - Updates a row of data in the DB table
	 *  
	 *  @param par_clmPolSplitFinVO
	 *  @return nothing
	 *  @throws SQLException
	 */

	public void update(ClmPolSplitFinVO par_clmPolSplitFinVO) throws SQLException {

		// Same lazy preparation as create; the key is read from the VO passed in, not from the
		// bean's field.
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		clmPolSplitFinPK = par_clmPolSplitFinVO.getClmPolSplitFinPK();

		int columnNo = 0;

		// detail
		updateStmt.setString(++columnNo, par_clmPolSplitFinVO.getSpltlsPrcStatCd());
		// Positions 1 to 12 feed the SET list in updateSQL order.
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossPtdAm());
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpPtdAm());
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossPcmAm());
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpPcmAm());
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getLossOsAm());
		updateStmt.setDouble(++columnNo, par_clmPolSplitFinVO.getExpOsAm());
		updateStmt.setDate(++columnNo, par_clmPolSplitFinVO.getFinclValtnXprDt());
		updateStmt.setDate(++columnNo, par_clmPolSplitFinVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_clmPolSplitFinVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo, par_clmPolSplitFinVO.getAuditTrailId());
		updateStmt.setString(++columnNo, par_clmPolSplitFinVO.getActiveRecSrcCdIn());

		// pk where clause
		updateStmt.setShort(++columnNo, clmPolSplitFinPK.getTpaId());
		// The key starts at position 13, after the twelve SET values.
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getClientCd());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getBranchNo());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getCaseNo());
		updateStmt.setInt(++columnNo, clmPolSplitFinPK.getPolicyNo());
		updateStmt.setDate(++columnNo, clmPolSplitFinPK.getPolicyEfctvDt());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getCalcTypeCd());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getSplitLayerId());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getSplitComponentId());
		updateStmt.setDate(++columnNo, clmPolSplitFinPK.getFinclValtnEffDt());
		updateStmt.setString(++columnNo, clmPolSplitFinPK.getRecordSrcCd());
		// TXN_ENTRY_TS must equal the stored value exactly; a key with a different timestamp
		// matches nothing.
		updateStmt.setTimestamp(++columnNo, clmPolSplitFinPK.getTxnEntryTs());
		// The returned row count is ignored, so updating zero rows raises no error.
		updateStmt.executeUpdate();
	}

	/**
	 * delete() - Deletes a row of data from the DB table
	 *  
	 *  @param ClmPolSplitFinPK - Primary Key
	 *  @return nothing
	 *  @throws SQLException
	 */

	public void delete(ClmPolSplitFinPK par_clmPolSplitFinPK) throws SQLException {

		// Prepared once and reused until closeAllStatements.
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		// Binds the twelve key values at positions 1 to 12 in pkWhereClause order.
		deleteStmt.setShort(++columnNo, par_clmPolSplitFinPK.getTpaId());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getClientCd());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getBranchNo());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getCaseNo());
		deleteStmt.setInt(++columnNo, par_clmPolSplitFinPK.getPolicyNo());
		deleteStmt.setDate(++columnNo, par_clmPolSplitFinPK.getPolicyEfctvDt());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getCalcTypeCd());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getSplitLayerId());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getSplitComponentId());
		deleteStmt.setDate(++columnNo, par_clmPolSplitFinPK.getFinclValtnEffDt());
		deleteStmt.setString(++columnNo, par_clmPolSplitFinPK.getRecordSrcCd());
		deleteStmt.setTimestamp(++columnNo, par_clmPolSplitFinPK.getTxnEntryTs());
		// The row count is discarded; deleting a row that does not exist is silent.
		deleteStmt.executeUpdate();
	}

	/**
	 * findByPrimaryKey() - Retrieves ClmPolSplitFinVO by Primary Key
	 *  
	 *  @param ClmPolSplitFinPK - Primary Key
	 *  @return boolean - true/false (found/not found)
	 *  @throws SQLException
	 */

	public boolean findByPrimaryKey(ClmPolSplitFinPK par_clmPolSplitFinPK) throws SQLException {

		// Stays false when the query returns no row, leaving the VO unchanged.
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, pkSQL);
		}
		int columnNo = 0;
		pkStmt.setShort(++columnNo, par_clmPolSplitFinPK.getTpaId());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getClientCd());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getBranchNo());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getCaseNo());
		pkStmt.setInt(++columnNo, par_clmPolSplitFinPK.getPolicyNo());
		pkStmt.setDate(++columnNo, par_clmPolSplitFinPK.getPolicyEfctvDt());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getCalcTypeCd());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getSplitLayerId());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getSplitComponentId());
		pkStmt.setDate(++columnNo, par_clmPolSplitFinPK.getFinclValtnEffDt());
		pkStmt.setString(++columnNo, par_clmPolSplitFinPK.getRecordSrcCd());
		// Position 12, the entry timestamp, must match to the stored precision for the row to be
		// found.
		pkStmt.setTimestamp(++columnNo, par_clmPolSplitFinPK.getTxnEntryTs());

		// JDBC closes a statement's previous result set when the statement runs again, so each
		// call replaces the last one.
		ResultSet rs = pkStmt.executeQuery();

		// Every row read overwrites the shared VO, so if several rows came back the last one would
		// be what the caller sees.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Only the VO-taking update does the work; this no-argument form always throws.
	 */
	@Override
	public void update() throws SQLException {

		throw new SQLException("No implementation : please use method with VO parameter");
	}

	/**
	 * findCurrentRows() - opens the current rows (FINCL_VALTN_XPR_DT of
	 * TpairConstants.DEFAULT_EXP_DATE) into the inherited result set
	 */
	public void findCurrentRows
		(short tpaId, 
		String clientCd, 
		String branchNo, 
		String caseNo,
		String calcTypeCd,
		String splitLayerId,
		String splitComponentId) throws SQLException {
		// Prepared on first call and reused until closeAllStatements.
		if (!select3StmtPrep) {
			select3StmtPrep = true;
			select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
		}

		int columnNo = 0;
		// Seven parameters in select3SQL order: four claim values, then calc type, layer and
		// component.
		select3Stmt.setShort(++columnNo, tpaId);
		select3Stmt.setString(++columnNo, clientCd);
		select3Stmt.setString(++columnNo, branchNo);
		select3Stmt.setString(++columnNo, caseNo);
		select3Stmt.setString(++columnNo, calcTypeCd);
		select3Stmt.setString(++columnNo, splitLayerId);
		select3Stmt.setString(++columnNo, splitComponentId);

		// Stored in the field rs, not read here; the caller advances it and calls retrieve per row
		// to fill the VO.
		rs = select3Stmt.executeQuery();
	}

	/**
	 * findCurrentRowForValuation() - get the current row for a valuation date
	 * 
	 * A current row has a txn_xpiry_dt of TpairConstants.DEFAULT_EXP_DATE
	 * 
	 * @return boolean - true/false (found/not found)
	 * @throws SQLException if more than one current row is found
	 */
	public boolean findCurrentRowForValuation
		(short tpaId, 
		String clientCd, 
		String branchNo, 
		String caseNo,
		String calcTypeCd,
		String splitLayerId,
		String splitComponentId,
		Date valEffDt) throws SQLException {
		
		// Counts every matching row so that duplicates can be detected after the loop.
		int rowCount = 0;
		
		if (!select2StmtPrep) {
			select2StmtPrep = true;
			select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
		}

		int columnNo = 0;
		select2Stmt.setShort(++columnNo, tpaId);
		select2Stmt.setString(++columnNo, clientCd);
		select2Stmt.setString(++columnNo, branchNo);
		select2Stmt.setString(++columnNo, caseNo);
		select2Stmt.setString(++columnNo, calcTypeCd);
		select2Stmt.setString(++columnNo, splitLayerId);
		select2Stmt.setString(++columnNo, splitComponentId);
		// The valuation date is the eighth and last parameter; the expiry test uses the literal in
		// select2SQL.
		select2Stmt.setDate(++columnNo, valEffDt);

		// This local variable hides the field rs, so a set opened by findCurrentRows is not
		// replaced by this call.
		ResultSet rs = select2Stmt.executeQuery();
		
		// All rows are read before the count is checked, so on a duplicate the VO already holds
		// the last row read when the exception is thrown.
		while (rs.next()) {
			rowCount++;
			retrieve(rs);
		}
		// For example, zero rows returns false with the VO untouched, one row returns true with
		// the VO filled, and two rows throws.
		if (rowCount > 1) {
			throw new SQLException("Multiple current rows found for valuation");
		} else if (rowCount == 0) {
			return false;
		}
		return true;
	}
}
