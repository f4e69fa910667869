/*
 * Reads and writes rows of TCONTRACT_AGGR over a caller-supplied JDBC connection, using a
 * six-column key of contract number, contract effective date, source system code, aggregate type,
 * group sequence and entry timestamp. Each operation prepares its statement on first use and then
 * reuses it, with a boolean flag recording whether that has happened. findByPrimaryKey reads its
 * rows itself, while the other find methods only run a query and leave the result set in rs.
 * retrieve copies the current row, in colNames order, into the bean's single value object and key.
 * create stamps the entry timestamp that update, delete and findByPrimaryKey later match on.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 *   Data access bean for table TCONTRACT_AGGR
 */
 
public class ContractAggrBean extends Super2Bean {


	/**
	 * A single value object and key are reused by every retrieve call, and each row read
	 * overwrites their fields. A value object obtained from getContractAggrVO therefore changes
	 * when the next row is retrieved. After setContractAggrVO, retrieve writes into the object
	 * that was passed in, but still into this same key instance.
	 */
	private ContractAggrVO theContractAggrVO = new ContractAggrVO();
	private ContractAggrPK theContractAggrPK = new ContractAggrPK();

	/* Connection supplied by the caller. */

	private java.sql.Connection theConnection;
	/**
	* Get method to receive the value object
	*/
	public ContractAggrVO getContractAggrVO()
		throws Exception {
		return theContractAggrVO;
	}
	/**
	* Set method sets the value passed in
	*/
	public void setContractAggrVO(ContractAggrVO contractAggrVO) throws Exception {
		this.theContractAggrVO = contractAggrVO;
	}
	/**
	* Constructor, gets passed the connection from the caller
	*/
	public ContractAggrBean(Connection aConnection) throws SQLException {
		// The connection is only stored here, and no statement is prepared until an operation
		// first runs. Nothing in this class closes the connection.
		theConnection = aConnection;
	}
	/*
	 *retrieve method
	 * */
	public void retrieve(ResultSet rs) throws SQLException {
		// Columns are read by position, so the query must select them in colNames order: the six
		// key columns at 1 to 6, then ATTACH_PT_AM at 7 through AUDIT_TRAIL_ID at 12. The cursor
		// must already be positioned on a row.
		int i = 1;
		theContractAggrPK.setContractNo(rs.getInt(i++));
		theContractAggrPK.setContractEfctvDt(rs.getDate(i++));
		theContractAggrPK.setContSystemSrcCd(rs.getString(i++));
		theContractAggrPK.setAggregateTypeCd(rs.getString(i++));
		theContractAggrPK.setAggregateGrpSqn(rs.getShort(i++));
		theContractAggrPK.setTxnEntryTs(rs.getTimestamp(i++));
		// ATTACH_PT_AM and AUDIT_TRAIL_ID have no null flag, so a NULL in either column reads as 0
		// through getDouble and getInt.
		theContractAggrVO.setAttachPtAm(rs.getDouble(i++));

		theContractAggrVO.setStopLimitAm(rs.getBigDecimal(i++));
		// The flag mirrors the BigDecimal because create and update test the flag, not the value,
		// when deciding to write SQL NULL. A row read with a NULL STOP_LIMIT_AM therefore writes
		// back as NULL.
		if (theContractAggrVO.getStopLimitAm() == null) {
			theContractAggrVO.setStopLimitAmNull(true);
		} else {
			theContractAggrVO.setStopLimitAmNull(false);
		}
		theContractAggrVO.setTxnXpiryDt(rs.getDate(i++));
		theContractAggrVO.setExpirationRsnCd(rs.getString(i++));
		theContractAggrVO.setActiveSystemIn(rs.getString(i++));
		theContractAggrVO.setAuditTrailId(rs.getInt(i++));

		// The shared key instance is attached, so the value object's key and theContractAggrPK are
		// the same object after each retrieve.
		theContractAggrVO.setContractAggrPK(theContractAggrPK);
	}

	public void closeAllStatements() throws SQLException {
		// Clearing each flag makes the next create, update, delete or findByPrimaryKey prepare a
		// fresh statement on theConnection instead of using a closed one.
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
	}

	/**
	* create database rows
	*/
	// GEN-BEGIN:createStmt
	private String colNames =
		"CONTRACT_NO, "
			+ "CONTRACT_EFCTV_DT, "
			+ "CONT_SYSTEM_SRC_CD, "
			+ "AGGREGATE_TYPE_CD, "
			+ "AGGREGATE_GRP_SQN, "
			+ "TXN_ENTRY_TS, "
			+ "ATTACH_PT_AM, "
			+ "STOP_LIMIT_AM, "
			+ "TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, "
			+ "ACTIVE_SYSTEM_IN, "
			+ "AUDIT_TRAIL_ID";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * The INSERT names its columns through colNames, so its twelve placeholders bind in that
	 * order. The SELECT strings reuse colNames too, which is what lets retrieve read by position.
	 */
	private String createSQL =
		"INSERT INTO TCONTRACT_AGGR("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	// GEN-END:createStmt

	// GEN-BEGIN:create
	public void create(
		ContractAggrVO contractAggrVO)
		throws SQLException {
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
		columnNo++;
		this.createStmt.setInt(
			columnNo,
			contractAggrVO.getContractAggrPK().getContractNo());
		columnNo++;
		this.createStmt.setDate(
			columnNo,
			contractAggrVO.getContractAggrPK().getContractEfctvDt());
		columnNo++;
		this.createStmt.setString(
			columnNo,
			contractAggrVO.getContractAggrPK().getContSystemSrcCd());
		columnNo++;
		this.createStmt.setString(
			columnNo,
			contractAggrVO.getContractAggrPK().getAggregateTypeCd());
		columnNo++;
		this.createStmt.setShort(
			columnNo,
			contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
		// The entry timestamp is overwritten on the caller's key with the current time before
		// binding, so any value the caller set is ignored. After this call the caller's object
		// holds the exact timestamp stored, which update, delete and findByPrimaryKey need in
		// order to match the row.
		contractAggrVO.getContractAggrPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		columnNo++;
		this.createStmt.setTimestamp(
			columnNo,
			contractAggrVO.getContractAggrPK().getTxnEntryTs());
		columnNo++;
		this.createStmt.setDouble(
			columnNo,
			contractAggrVO.getAttachPtAm());
		// Both branches leave columnNo at the same position. After ATTACH_PT_AM is bound at 7,
		// setNull(++columnNo) binds position 8, and the else branch increments to 8 before
		// setBigDecimal, so TXN_XPIRY_DT lands on 9 either way.
		if (contractAggrVO.isStopLimitAmNull()) {
			this.createStmt.setNull(++columnNo, java.sql.Types.DECIMAL);
		} else {
			columnNo++;
			this.createStmt.setBigDecimal(
				columnNo,
				contractAggrVO.getStopLimitAm());
		}
		columnNo++;
		this.createStmt.setDate(
			columnNo,
			contractAggrVO.getTxnXpiryDt());
		columnNo++;
		this.createStmt.setString(
			columnNo,
			contractAggrVO.getExpirationRsnCd());
		columnNo++;
		this.createStmt.setString(
			columnNo,
			contractAggrVO.getActiveSystemIn());
		columnNo++;
		this.createStmt.setInt(
			columnNo,
			contractAggrVO.getAuditTrailId());

		this.createStmt.executeUpdate();
	}
	// GEN-END:create

	/* update database rows */

	// GEN-BEGIN:updateStmt
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Placeholders 1 to 6 set the non-key columns and placeholders 7 to 12 match the full key, so
	 * the key columns themselves can never change through this statement.
	 */
	private String updateSQL =
		"UPDATE TCONTRACT_AGGR SET "
			+ "ATTACH_PT_AM = ?, "
			+ "STOP_LIMIT_AM = ?, "
			+ "TXN_XPIRY_DT = ?, "
			+ "EXPIRATION_RSN_CD = ?, "
			+ "ACTIVE_SYSTEM_IN = ?, "
			+ "AUDIT_TRAIL_ID = ? "
			+ "WHERE "
			+ "CONTRACT_NO = ? AND "
			+ "CONTRACT_EFCTV_DT = ? AND "
			+ "CONT_SYSTEM_SRC_CD = ? AND "
			+ "AGGREGATE_TYPE_CD = ? AND "
			+ "AGGREGATE_GRP_SQN = ? AND "
			+ "TXN_ENTRY_TS = ?";
	// GEN-END:updateStmt

	// GEN-BEGIN:update
	public void update(
		ContractAggrVO contractAggrVO)
		throws SQLException {
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		// The binding order must follow updateSQL: the SET values first, then the key. Swapping
		// the two groups would bind data values into the WHERE clause.
		int columnNo = 0;
		columnNo++;
		this.updateStmt.setDouble(
			columnNo,
			contractAggrVO.getAttachPtAm());
		if (contractAggrVO.isStopLimitAmNull()) {
			this.updateStmt.setNull(++columnNo, java.sql.Types.DECIMAL);
		} else {
			columnNo++;
			this.updateStmt.setBigDecimal(
				columnNo,
				contractAggrVO.getStopLimitAm());
		}
		columnNo++;
		this.updateStmt.setDate(
			columnNo,
			contractAggrVO.getTxnXpiryDt());
		columnNo++;
		this.updateStmt.setString(
			columnNo,
			contractAggrVO.getExpirationRsnCd());
		columnNo++;
		this.updateStmt.setString(
			columnNo,
			contractAggrVO.getActiveSystemIn());
		columnNo++;
		this.updateStmt.setInt(
			columnNo,
			contractAggrVO.getAuditTrailId());
		columnNo++;
		this.updateStmt.setInt(
			columnNo,
			contractAggrVO.getContractAggrPK().getContractNo());
		columnNo++;
		this.updateStmt.setDate(
			columnNo,
			contractAggrVO.getContractAggrPK().getContractEfctvDt());
		columnNo++;
		this.updateStmt.setString(
			columnNo,
			contractAggrVO.getContractAggrPK().getContSystemSrcCd());
		columnNo++;
		this.updateStmt.setString(
			columnNo,
			contractAggrVO.getContractAggrPK().getAggregateTypeCd());
		columnNo++;
		this.updateStmt.setShort(
			columnNo,
			contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
		columnNo++;
		// TXN_ENTRY_TS must equal the stored timestamp exactly, so the key has to come from create
		// or retrieve rather than being rebuilt with a new time.
		this.updateStmt.setTimestamp(
			columnNo,
			contractAggrVO.getContractAggrPK().getTxnEntryTs());
		// The affected-row count is discarded, so a key that matches no row returns normally.
		this.updateStmt.executeUpdate();
	}
	// GEN-END:update

	/* delete database row */

	// GEN-BEGIN:deleteStmt
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * This statement matches on the same six key columns as update, in the same order as the binds
	 * below.
	 */
	private String deleteSQL =
		"DELETE FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ?";
	// GEN-END:deleteStmt

	// GEN-BEGIN:delete 
	public void delete(
		ContractAggrPK contractAggrPK)
		throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		columnNo++;
		this.deleteStmt.setInt(columnNo, contractAggrPK.getContractNo());
		columnNo++;
		this.deleteStmt.setDate(columnNo, contractAggrPK.getContractEfctvDt());
		columnNo++;
		this.deleteStmt.setString(columnNo, contractAggrPK.getContSystemSrcCd());
		columnNo++;
		this.deleteStmt.setString(columnNo, contractAggrPK.getAggregateTypeCd());
		columnNo++;
		this.deleteStmt.setShort(columnNo, contractAggrPK.getAggregateGrpSqn());
		columnNo++;
		this.deleteStmt.setTimestamp( columnNo, contractAggrPK.getTxnEntryTs());
		this.deleteStmt.executeUpdate();
		
	}
	// GEN-END:delete



	// GEN-BEGIN:select
	// SELECT Statements
	
	private String selectSQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	
	/**
	 * pkSQL is appended to selectSQL, whose trailing space separates the table name from WHERE.
	 */
	private String pkSQL = 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ?";


	public boolean findByPrimaryKey(
		ContractAggrPK contractAggrPK)
		throws SQLException {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + pkSQL );
		}
		int columnNo = 0;
		columnNo++;
		this.pkStmt.setInt(
			columnNo,
			contractAggrPK.getContractNo());
		columnNo++;
		this.pkStmt.setDate(
			columnNo,
			contractAggrPK.getContractEfctvDt());
		columnNo++;
		this.pkStmt.setString(
			columnNo,
			contractAggrPK.getContSystemSrcCd());
		columnNo++;
		this.pkStmt.setString(
			columnNo,
			contractAggrPK.getAggregateTypeCd());
		columnNo++;
		this.pkStmt.setShort(
			columnNo,
			contractAggrPK.getAggregateGrpSqn());
		columnNo++;
		this.pkStmt.setTimestamp(
			columnNo,
			contractAggrPK.getTxnEntryTs());
		ResultSet rs = pkStmt.executeQuery();
		// Every row is passed through retrieve, so if several rows match, the bean's value object
		// is left holding the last one.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		// The method returns true when at least one row was read and false when none matched; with
		// no match, the value object keeps its earlier contents.
		return hasRow;
	}
	// GEN-END:select
	
	private String select1SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_TYPE_CD = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	/**
	 * The expiry date is concatenated into the SQL text as a quoted literal when the field is
	 * initialised, so only the first three columns are parameters. The 'Y' indicator and the
	 * default expiry date select active, unexpired rows.
	 */
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	/**
	* Find Active row in TCONTRACT_AGGR on ca(Contract_no,Contract_Efctv_Dt,Aggregate_type_cd)
	*/
	public void findActiveRow(
				int aContractNo,
				java.sql.Date aContractEfctvDt,
				String aAggregateTypeCd)
				throws SQLException {
		if (!select1StmtPrep) {
			select1StmtPrep = true;
			select1Stmt =
				super.createPreparedStatement(theConnection, select1SQL);
		}
		int columnNo = 0;
		select1Stmt.setInt(++columnNo,aContractNo);
		select1Stmt.setDate(++columnNo,aContractEfctvDt);
		select1Stmt.setString(++columnNo,aAggregateTypeCd);

		// No row is read here; the result set stays in rs for the caller to step through, and its
		// columns follow colNames, as retrieve expects.
		rs = select1Stmt.executeQuery();
	}



	/**
	 * This query adds the group sequence to select1's filter, narrowing it to one aggregate group.
	 */
	private String select2SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	/**
	* Find Active row in TCONTRACT_AGGR on ca(Contract_no,Contract_Efctv_Dt,Aggregate_type_cd,Aggregate_grp_sqn)
	*/
	public void findActiveRowByGrpSqn(
				int aContractNo,
				java.sql.Date aContractEfctvDt,
				String aAggregateTypeCd, short aAggregateGrpSqn)
				throws SQLException {
		if (!select2StmtPrep) {
			select2StmtPrep = true;
			select2Stmt =
				super.createPreparedStatement(theConnection, select2SQL);
		}
		int columnNo = 0;
		select2Stmt.setInt(++columnNo,aContractNo);
		select2Stmt.setDate(++columnNo,aContractEfctvDt);
		select2Stmt.setString(++columnNo,aAggregateTypeCd);
		select2Stmt.setShort(++columnNo,aAggregateGrpSqn);

		rs = select2Stmt.executeQuery();
	}

	/**
	 * This query yields a single row holding the highest group sequence, or NULL when no row has
	 * that contract, effective date and aggregate type.
	 */
	private String select3SQL =
		"SELECT MAX(AGGREGATE_GRP_SQN) FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_TYPE_CD = ? ";
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;

	/**
	 * Unlike select1, this query takes the expiry date and active indicator as parameters, so it
	 * can find expired or inactive rows as well.
	 */
	private String select7SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_TYPE_CD = ? AND TXN_XPIRY_DT = ? AND ACTIVE_SYSTEM_IN = ? ";
	private PreparedStatement select7Stmt;
	private boolean select7StmtPrep = false;

	public void update() throws java.sql.SQLException{
	}
	/**
	* Find Active row in TCONTRACT_AGGR on ca(Contract_no,Contract_Efctv_Dt,Aggregate_type_cd,Txn_Xpiry_Dt,Active_System_In)
	*/
	public void findActiveRow(
				int aContractNo,
				java.sql.Date aContractEfctvDt,
				String aAggregateTypeCd,
				java.sql.Date aTxnXpiryDt,
				String aActiveSystemIn)
				throws SQLException {
		// This overload uses its own statement, since it binds the expiry date and active
		// indicator as parameters instead of fixed values.
		if (!select7StmtPrep) {
			select7StmtPrep = true;
			select7Stmt =
				super.createPreparedStatement(theConnection, select7SQL);
		}
		int columnNo = 0;
		select7Stmt.setInt(++columnNo,aContractNo);
		select7Stmt.setDate(++columnNo,aContractEfctvDt);
		select7Stmt.setString(++columnNo,aAggregateTypeCd);
		select7Stmt.setDate(++columnNo,aTxnXpiryDt);
		select7Stmt.setString(++columnNo,aActiveSystemIn);

		rs = select7Stmt.executeQuery();
	}


	/**
	 * This query filters only on contract and effective date, so it returns the active, unexpired
	 * rows of every aggregate type and source system.
	 */
	private String select4SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	private PreparedStatement select4Stmt;
	private boolean select4StmtPrep = false;
	/**
	* Find Active rows in TCONTRACT_AGGR on ca(Contract_no,Contract_Efctv_Dt)
	*/
	public void findByContract(int aContractNo, java.sql.Date aContractEfctvDt) throws SQLException {
				int columnNo = 0;
				
		if (!select4StmtPrep) {
			select4StmtPrep = true;
			select4Stmt =
				super.createPreparedStatement(theConnection, select4SQL);
		}

		select4Stmt.setInt(++columnNo,aContractNo);
		select4Stmt.setDate(++columnNo,aContractEfctvDt);

		rs = select4Stmt.executeQuery();
	}
	
	/**
	 * This query has no ACTIVE_SYSTEM_IN condition, so it returns unexpired rows whatever their
	 * active indicator.
	 */
	private String select5SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD= ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	private PreparedStatement select5Stmt;
	private boolean select5StmtPrep = false;
	/**
	* Find unexpired row in TCONTRACT_AGGR on (Contract_no,Contract_Efctv_Dt,Cont_System_Src_Cd,Aggregate_type_cd,Aggregate_grp_sqn)
	*/
	public void findRowBySystemSrc(int aContractNo, java.sql.Date aContractEfctvDt, String aContSystemSrcCd,
	                               String aAggregateTypeCd, int aAggregateGrpSqn) throws Exception {
		if (!select5StmtPrep) {
			select5Stmt = super.createPreparedStatement(theConnection, select5SQL);
			select5StmtPrep = true;
		}
		int column = 0;
		select5Stmt.setInt(++column, aContractNo);
		select5Stmt.setDate(++column, aContractEfctvDt);
		select5Stmt.setString(++column, aContSystemSrcCd);
		select5Stmt.setString(++column, aAggregateTypeCd);
		select5Stmt.setInt(++column, aAggregateGrpSqn);

		rs = select5Stmt.executeQuery();
	}

	/**
	 * This query returns every unexpired row for the contract from one source system, across all
	 * aggregate types and groups, again without an active-indicator filter.
	 */
	private String select6SQL =
		"SELECT "
			+ colNames
			+ " FROM TCONTRACT_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD= ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	private PreparedStatement select6Stmt;
	private boolean select6StmtPrep = false;
	/**
	* Find unexpired rows in TCONTRACT_AGGR on (Contract_no,Contract_Efctv_Dt,Cont_System_Src_Cd)
	*/
	public void findRowByContractSystemSrc(int aContractNo, java.sql.Date aContractEfctvDt, String aContSystemSrcCd) throws Exception {
		if (!select6StmtPrep) {
			select6Stmt = super.createPreparedStatement(theConnection, select6SQL);
			select6StmtPrep = true;
		}
		int column = 0;
		select6Stmt.setInt(++column, aContractNo);
		select6Stmt.setDate(++column, aContractEfctvDt);
		select6Stmt.setString(++column, aContSystemSrcCd);
		// As with the other find methods, the rows are left in rs unread.
		rs = select6Stmt.executeQuery();
	}
}
