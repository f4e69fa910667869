/*
 * Reads and writes rows of TACCOUNT_AGGR_DET through JDBC, mapping each row to an AccountAggrDetVO
 * and its AccountAggrDetPK, and offers an insert, an update, a key lookup and several filtered
 * searches. Each SQL text is prepared on the connection given to the constructor the first time
 * its method runs, kept in a field with a boolean flag, and reused with fresh parameters after
 * that; closeAllStatements closes whichever were prepared. findByPrimaryKey copies the row into
 * the bean's own VO through retrieve. The other find methods only run a query and leave the cursor
 * in the inherited rs field for the caller to walk and pass to retrieve. findMaxGrpSqn reads the
 * TACCOUNT_AGGR table instead of the detail table.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.AccountAggrDetPK;
import tpair2.entityvo.grp21.AccountAggrDetVO;

public class AccountAggrDetBean extends Super2Bean {
	/**
	 * The VO that retrieve fills and getAccountAggrDetVO hands out; setAccountAggrDetVO can
	 * replace it with a caller's object.
	 */
	private AccountAggrDetVO accountAggrDetVO = new AccountAggrDetVO();
	/**
	 * A single key object reused by every retrieve call, so each row read overwrites the key
	 * values of the row before it.
	 */
	private AccountAggrDetPK accountAggrDetPK = new AccountAggrDetPK();
	/**
	 * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
	 * every statement is prepared on it.
	 */
	private Connection theConnection;
	/**
	 * The 13 columns in a fixed order that the SELECT texts, the INSERT placeholders and the
	 * column counter in retrieve all depend on; reordering here means reordering retrieve and
	 * create as well.
	 */
	private String colNames = "ACCT_NO, QUAD_NO, ACCT_SYSTEM_SRC_CD, "
			+ "AGGREGATE_TYPE_CD, AGGREGATE_GRP_SQN, "
			+ "TXN_ENTRY_TS, LOB_CD, INSURED_IN, SELF_INSURED_IN, TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, AUDIT_TRAIL_ID,ACTIVE_SYSTEM_IN";

	//
	// Read (SELECT) statment:
	//
	private String selectSQL = "SELECT " + colNames + " FROM TACCOUNT_AGGR_DET ";

	//
	// Create (INSERT) statement:
	//
	private boolean createStmtPrep = false;
	private java.sql.PreparedStatement createStmt;

	/**
	 * Thirteen placeholders, one per entry in colNames, bound in the same order by create.
	 */
	private String createSQL = "INSERT INTO TACCOUNT_AGGR_DET(" + colNames + ") "
			+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

	//
	// Update (UPDATE) statement:
	//
	private boolean updateStmtPrep = false;
	private java.sql.PreparedStatement updateStmt;
	/**
	 * Six SET placeholders come first and then the seven key columns, so update binds the changed
	 * values before the key; TXN_ENTRY_TS is part of the key, so the VO must carry the exact
	 * timestamp stored at insert.
	 */
	private String updateSQL = "UPDATE TACCOUNT_AGGR_DET "
			+ "SET INSURED_IN = ?, SELF_INSURED_IN = ?, "
			+ "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ?,ACTIVE_SYSTEM_IN=? "
			+ "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACCT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND "
			+ "AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ? AND LOB_CD = ?";

	//
	// Utility preparedSqls:
	//
	private boolean pkStmtPrep = false;
	private java.sql.PreparedStatement pkStmt;
	/**
	 * Has no SELECT of its own; findByPrimaryKey appends it to selectSQL, whose trailing space
	 * keeps the two parts apart.
	 */
	private String pkSQL = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACCT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND "
			+ "AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ? AND LOB_CD = ?";

	// select active row by account no, quad no, aggregate type code, group sqn
	private java.sql.PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	/**
	 * The expiry date is built into the SQL text, so only rows still carrying
	 * TpairConstants.DEFAULT_EXP_DATE and flagged ACTIVE_SYSTEM_IN='Y' match.
	 */
	private String select1SQL = "SELECT "
			+ colNames
			+ " FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND "
			+ "ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	// select active row by account no, quad no, aggregate type code, group sqn, lob code
	private java.sql.PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	/**
	 * Same filter as select1SQL with LOB_CD as a fifth bound parameter.
	 */
	private String select2SQL = "SELECT "
			+ colNames
			+ " FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND "
			+ "LOB_CD = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	private java.sql.PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;
	/**
	 * Carries the same conditions as select1SQL but is prepared as a separate statement, so
	 * findActiveRow and findActiveRowByGrpSqn each keep their own cursor.
	 */
	private String select3SQL = "SELECT "
			+ colNames
			+ " FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO = ? AND AGGREGATE_TYPE_CD = ? "
			+ "AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";

	// findRowBySystemSrc(acctNo,quadNo,acctSystemSrcCd,aggreregateTypeCd,aggregateGrpSqn)
	private java.sql.PreparedStatement select4Stmt;
	private boolean select4StmtPrep = false;
	/**
	 * Unlike select1SQL to select3SQL, this one does not test ACTIVE_SYSTEM_IN, so unexpired rows
	 * match whether they are active or not.
	 */
	private String select4SQL = "SELECT "
			+ colNames
			+ " FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACCT_SYSTEM_SRC_CD = ? AND "
			+ "AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";

	// select 5 findByAccount(acctNo, quadNo)
	private java.sql.PreparedStatement select5Stmt;
	private boolean select5StmtPrep = false;
	/**
	 * Returns every unexpired detail row of the account and quad, across all aggregate types,
	 * groups and LOB codes.
	 */
	private String select5SQL = "SELECT " + colNames
			+ " FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO = ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";

	// select 6 account no, quad no, system src, aggregate type code, group sqn and lob code
	private java.sql.PreparedStatement select6Stmt;
	private boolean select6StmtPrep = false;
	/**
	 * Adds the system source and LOB code to select4SQL's conditions; again there is no
	 * ACTIVE_SYSTEM_IN test.
	 */
	private String select6SQL = "SELECT "+colNames+" FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = ? AND QUAD_NO= ? AND " +
			"ACCT_SYSTEM_SRC_CD=? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? " +
			"AND LOB_CD = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

	private java.sql.PreparedStatement selectMaxSqnNoStmt;
	private boolean selectMaxSqnNoStmtPrep = false;
	/**
	 * MAX over no matching rows still returns one row holding SQL NULL, which findMaxGrpSqn reads
	 * as 0.
	 */
	private String selectMaxSqnNoSQL = "SELECT MAX(AGGREGATE_GRP_SQN) FROM " +
			"TACCOUNT_AGGR WHERE ACCT_NO = ? AND QUAD_NO = ? AND " +
			"AGGREGATE_TYPE_CD = ? ";

/**
 * implementation constructor.
 */
public AccountAggrDetBean()
{
}
/**
 * implementation constructor.
 */
public AccountAggrDetBean(Connection theConn) throws SQLException
{
	// The connection is kept and used lazily; nothing is prepared until a data method runs.
	theConnection = theConn;
}
/**
 * getAccountAggrDetVO().
 */
public AccountAggrDetVO getAccountAggrDetVO() throws Exception
{
	return accountAggrDetVO;
}
/**
 * setAccountAggrDetVO().
 */
public void setAccountAggrDetVO(AccountAggrDetVO vo) throws Exception
{
	// Once this is set, retrieve writes into the caller's object, and it also attaches the bean's
	// shared key object to it.
	accountAggrDetVO = vo;
}
/**
 * closeAllStatements() - closes the create, update, primary key, select and max group sqn statements.
 */
public void closeAllStatements() throws SQLException
{
	// Each flag is cleared before its close, so a later create or find prepares a new statement
	// instead of reusing a closed one.
	if (createStmtPrep) {
		createStmtPrep = false;
		createStmt.close();
	}

	if (updateStmtPrep) {
		updateStmtPrep = false;
		updateStmt.close();
	}

	if (pkStmtPrep) {
		pkStmtPrep = false;
		pkStmt.close();
	}

	if(select5StmtPrep)
	{
		select5StmtPrep = false;
		select5Stmt.close();
	}

	if (select1StmtPrep) {
		select1StmtPrep = false;
		select1Stmt.close();
	}

	if (select2StmtPrep) {
		select2StmtPrep = false;
		select2Stmt.close();
	}

	if (select3StmtPrep) {
		select3StmtPrep = false;
		select3Stmt.close();
	}

	if (select4StmtPrep) {
		select4StmtPrep = false;
		select4Stmt.close();
	}

	if (select6StmtPrep) {
		select6StmtPrep = false;
		select6Stmt.close();
	}

	if (selectMaxSqnNoStmtPrep) {
		selectMaxSqnNoStmtPrep = false;
		selectMaxSqnNoStmt.close();
	}
}

/**
 * Reads the current row by position, not by name: the first seven columns of colNames go into the
 * key and the other six into the VO. The caller must have already moved rs onto a row with next().
 */
@Override
public void retrieve(ResultSet rs) throws SQLException
{
	int colNumber = 1;
	accountAggrDetPK.setAccountNo(rs.getInt(colNumber++));
	accountAggrDetPK.setQuadNo(rs.getShort(colNumber++));
	accountAggrDetPK.setAcctSystemSrcCd(rs.getString(colNumber++));
	accountAggrDetPK.setAggregateTypeCd(rs.getString(colNumber++));
	accountAggrDetPK.setAggregateGrpSqn(rs.getShort(colNumber++));
	accountAggrDetPK.setTxnEntryTs(rs.getTimestamp(colNumber++));
	accountAggrDetPK.setLobCd(rs.getString(colNumber++));
	accountAggrDetVO.setInsuredIn(rs.getString(colNumber++));
	accountAggrDetVO.setSelfInsuredIn(rs.getString(colNumber++));
	accountAggrDetVO.setTxnXpiryDt(rs.getDate(colNumber++));
	accountAggrDetVO.setExpirationRsnCd(rs.getString(colNumber++));
	accountAggrDetVO.setAuditTrailId(rs.getInt(colNumber++));
	accountAggrDetVO.setActiveSystemIn(rs.getString(colNumber++));
	accountAggrDetVO.setAccountAggrDetPK(accountAggrDetPK);
}

/**
 * create() .
 */
public void create(AccountAggrDetVO vo) throws SQLException
{
	// create stamps the current time into the caller's key before binding it, so after the call vo
	// holds the TXN_ENTRY_TS needed for a later update or findByPrimaryKey.
	int columnNo = 0;
	// A create (INSERT) preparedSQL, that is closed when the bean finishes.
	if (!createStmtPrep) {
		createStmtPrep = true;
		createStmt = super.createPreparedStatement(theConnection,createSQL);
	}
	PreparedStatement stmt = createStmt;

	stmt.setInt(++columnNo, vo.getAccountAggrDetPK().getAccountNo());
	stmt.setShort(++columnNo, vo.getAccountAggrDetPK().getQuadNo());
	stmt.setString(++columnNo, vo.getAccountAggrDetPK().getAcctSystemSrcCd());
	stmt.setString(++columnNo, String.valueOf(vo.getAccountAggrDetPK().getAggregateTypeCd()));
	stmt.setShort(++columnNo, vo.getAccountAggrDetPK().getAggregateGrpSqn());
	// The timestamp is written into the caller's key object, not only into the statement.
	vo.getAccountAggrDetPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
	stmt.setTimestamp(++columnNo, vo.getAccountAggrDetPK().getTxnEntryTs());
	stmt.setString(++columnNo, vo.getAccountAggrDetPK().getLobCd());
	stmt.setString(++columnNo, String.valueOf(vo.getInsuredIn()));
	stmt.setString(++columnNo, String.valueOf(vo.getSelfInsuredIn()));
	stmt.setDate(++columnNo, vo.getTxnXpiryDt());
	stmt.setString(++columnNo, vo.getExpirationRsnCd());
	stmt.setInt(++columnNo, vo.getAuditTrailId());
	stmt.setString(++columnNo, String.valueOf(vo.getActiveSystemIn()));

	// executeUpdate runs the insert on the bean's connection; commit is left to whoever owns that
	// connection.
	createStmt.executeUpdate();
}
/**
 * update() .
 */
public void update(AccountAggrDetVO vo) throws SQLException
{
	int columnNo = 0;
	// An update (UPDATE) preparedSQL, that is closed when the bean finishes.
	if (!updateStmtPrep) {
		updateStmtPrep = true;
		updateStmt = super.createPreparedStatement(theConnection,updateSQL);
	}
	PreparedStatement stmt = updateStmt;
	stmt.setString(++columnNo, String.valueOf(vo.getInsuredIn()));
	stmt.setString(++columnNo, String.valueOf(vo.getSelfInsuredIn()));
	stmt.setDate(++columnNo, vo.getTxnXpiryDt());
	stmt.setString(++columnNo, vo.getExpirationRsnCd());
	stmt.setInt(++columnNo, vo.getAuditTrailId());
	stmt.setString(++columnNo, String.valueOf(vo.getActiveSystemIn()));
	// From here the seven key values fill the WHERE clause in the order of updateSQL; for example,
	// a TXN_ENTRY_TS differing by a millisecond matches no row and updates nothing.
	stmt.setInt(++columnNo, vo.getAccountAggrDetPK().getAccountNo());
	stmt.setShort(++columnNo, vo.getAccountAggrDetPK().getQuadNo());
	stmt.setString(++columnNo, vo.getAccountAggrDetPK().getAcctSystemSrcCd());
	stmt.setString(++columnNo, String.valueOf(vo.getAccountAggrDetPK().getAggregateTypeCd()));
	stmt.setShort(++columnNo, vo.getAccountAggrDetPK().getAggregateGrpSqn());
	stmt.setTimestamp(++columnNo, vo.getAccountAggrDetPK().getTxnEntryTs());
	stmt.setString(++columnNo, vo.getAccountAggrDetPK().getLobCd());
	updateStmt.executeUpdate();
}
/**
 * findByPrimaryKey() .
 * Uses the primary key to retrieve the associated bean values form the database.
 */
public boolean findByPrimaryKey(AccountAggrDetPK pk) throws SQLException
{
	// Returns false when no row matches; the bean's VO then keeps whatever it held before.
	boolean hasRow = false;
	int columnNo = 0;
	if (!pkStmtPrep) {
		pkStmtPrep = true;
		pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
	}
	PreparedStatement stmt = pkStmt;
	stmt.setInt(++columnNo, pk.getAccountNo());
	stmt.setShort(++columnNo, pk.getQuadNo());
	stmt.setString(++columnNo, pk.getAcctSystemSrcCd());
	stmt.setString(++columnNo, String.valueOf(pk.getAggregateTypeCd()));
	stmt.setShort(++columnNo, pk.getAggregateGrpSqn());
	stmt.setTimestamp(++columnNo, pk.getTxnEntryTs());
	stmt.setString(++columnNo, pk.getLobCd());
	ResultSet rs = pkStmt.executeQuery();
	// The full key should match at most one row; if more matched, each call to retrieve would
	// overwrite the same VO, leaving the last row's values.
	while (rs.next()) {
		hasRow = true;
		retrieve(rs);
	}
	return hasRow;
}

/**
 * findActiveRow(acctNo,quadNo,aggregateTypeCd,aggregateGrpSqn)
 * Finds the active rows for the account and aggregate group; results are left in rs.
 */
public void findActiveRow(int accountNo,short quadNo,String aggregateTypeCd,short aggregateGrpSqn) throws SQLException
{
	// Finds unexpired rows with ACTIVE_SYSTEM_IN 'Y' for the account, quad, aggregate type and
	// group; the caller reads them through rs with next() and retrieve.
	int columnNo = 0;
	if (!select1StmtPrep) {
		select1StmtPrep = true;
		select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
	}
	select1Stmt.setInt(++columnNo, accountNo);
	select1Stmt.setShort(++columnNo, quadNo);
	select1Stmt.setString(++columnNo, aggregateTypeCd);
    select1Stmt.setShort(++columnNo, aggregateGrpSqn);
	// rs is not a local; it is the field inherited from Super2Bean, and each find method replaces
	// it with its own cursor.
	rs = select1Stmt.executeQuery();
}
/**
 * findActiveRowByLob(acctNo,quadNo,aggregateTypeCd,aggregateGrpSqn,lobCd)
 * Finds the active rows for the account, aggregate group and lob; results are left in rs.
 */
public void findActiveRowByLob(int accountNo,short quadNo,String aggregateTypeCd,short aggregateGrpSqn,String lobCd) throws SQLException
{
	// Same as findActiveRow narrowed to one LOB code; the results are left in rs.
	int columnNo = 0;
	if (!select2StmtPrep) {
		select2StmtPrep = true;
		select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
	}
	select2Stmt.setInt(++columnNo, accountNo);
	select2Stmt.setShort(++columnNo, quadNo);
	select2Stmt.setString(++columnNo, aggregateTypeCd);
    select2Stmt.setShort(++columnNo, aggregateGrpSqn);
	select2Stmt.setString(++columnNo, lobCd);
	rs = select2Stmt.executeQuery();
}
/**
 * update() - does nothing.
 */
@Override
public void update() throws SQLException
{
	
}

/**
 * findActiveRowByGrpSqn(acctNo,quadNo,aggregateTypeCd,aggregateGrpSqn)
 * This method finds the row by using the account aggregat group sqn.
 */
public void findActiveRowByGrpSqn(int accountNo,short quadNo,String aggregateTypeCd,short aggregateGrpSqn) throws SQLException
{
	// Binds the same four values as findActiveRow, but through select3Stmt, so its cursor does not
	// share a statement with findActiveRow.
	int columnNo = 0;
	if (!select3StmtPrep) {
		select3StmtPrep = true;
		select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
	}
	select3Stmt.setInt(++columnNo, accountNo);
	select3Stmt.setShort(++columnNo, quadNo);
	select3Stmt.setString(++columnNo, aggregateTypeCd);
	select3Stmt.setShort(++columnNo, aggregateGrpSqn);
	rs = select3Stmt.executeQuery();
	
}

/**
 * findRowBySystemSrc(acctNo,quadNo,acctSystemSrcCd,aggregateTypeCd,aggregateGrpSqn)
 * This method finds the row by using the system src and account aggregat group sqn.
 */
public void findRowBySystemSrc(int accountNo,short quadNo,String acctSystemSrcCd, String aggregateTypeCd, int aggregateGrpSqn) throws Exception
{
	// Matches unexpired rows by system source, aggregate type and group without the active flag
	// test; throws Exception rather than only SQLException.
	int column = 0;
	
	if (!select4StmtPrep)
	{
		// Here the flag is set only after preparation returns, so if preparing throws, the next
		// call tries again.
		select4Stmt = super.createPreparedStatement(theConnection,select4SQL);	
		select4StmtPrep = true;
	}
	select4Stmt.setInt(++column,accountNo);
	select4Stmt.setShort(++column,quadNo);
	select4Stmt.setString(++column,acctSystemSrcCd);
	select4Stmt.setString(++column,aggregateTypeCd);
	// The group number comes in as an int and is bound with setInt, unlike the short used for the
	// same column in the other finders.
	select4Stmt.setInt(++column,aggregateGrpSqn);
	rs = select4Stmt.executeQuery();
}

/**
 * findByAccount(acctNo,quadNo)
 * This method finds the unexpired rows by using the account no and quad no.
 */
public void findByAccount(int accountNo,short quadNo) throws SQLException
{
	// Takes only the account and quad; the results are left in rs for the caller to walk.
	int columnNo = 0;
	if (!select5StmtPrep) 
	{
		select5StmtPrep = true;
		select5Stmt = super.createPreparedStatement(theConnection, select5SQL);
	}
	select5Stmt.setInt(++columnNo, accountNo);
	select5Stmt.setShort(++columnNo, quadNo);

	// The statement is reused, so running this again replaces the cursor from the previous call on
	// select5Stmt.
	rs = select5Stmt.executeQuery();
}

/**
 * findRowBySystemSrcLob(acctNo,quadNo,acctSystemSrcCd,aggregateTypeCd,aggregateGrpSqn,lobCd)
 * Finds the unexpired rows for the system src, aggregate group and lob; results are left in rs.
 */
public void findRowBySystemSrcLob(int accountNo,short quadNo,String acctSystemSrcCd, String aggregateTypeCd, short aggregateGrpSqn,String lobCd) throws Exception
{
	// Narrowest unexpired search: all of the key except TXN_ENTRY_TS, without the active flag
	// test; the results are left in rs.
	int column = 0;
	if (!select6StmtPrep)
	{
		select6Stmt = super.createPreparedStatement(theConnection,select6SQL);	
		select6StmtPrep = true;
	}
	select6Stmt.setInt(++column,accountNo);
	select6Stmt.setShort(++column,quadNo);
	select6Stmt.setString(++column,acctSystemSrcCd);
	select6Stmt.setString(++column,aggregateTypeCd);
	select6Stmt.setShort(++column,aggregateGrpSqn);
	select6Stmt.setString(++column,lobCd);
	
	rs = select6Stmt.executeQuery();
}

/**
 * findMaxGrpSqn() - finds the max group sqn for the specified aggregate
 * type code.
 * @return aggregateGrpSqn
 * @throws java.sql.SQLException
 */
public short findMaxGrpSqn(int accountNo, int quadNo,
		String aggregateTypeCd) throws SQLException {
	// Stays 0 when the query gives nothing usable; for an aggregate type whose groups are 1, 2 and
	// 3 the method returns 3.
	short aggregateGrpSqn = 0;

	if (!selectMaxSqnNoStmtPrep) {
		selectMaxSqnNoStmtPrep = true;
		selectMaxSqnNoStmt = super.createPreparedStatement(theConnection,
				selectMaxSqnNoSQL);
	}
	
	int columnNo = 0;
	selectMaxSqnNoStmt.setInt(++columnNo, accountNo);
	// quadNo comes in as an int here and is bound with setInt, whereas the other methods bind a
	// short.
	selectMaxSqnNoStmt.setInt(++columnNo, quadNo);
	selectMaxSqnNoStmt.setString(++columnNo, aggregateTypeCd);
	rs = selectMaxSqnNoStmt.executeQuery();
	// MAX yields one row, so the loop runs once; getShort returns 0 for a NULL maximum, which is
	// what happens when the account has no groups of that type.
	while (rs.next()) {
		aggregateGrpSqn = rs.getShort(1);
	}
	return aggregateGrpSqn;
}

}
