/*
 * Maps rows of the TACCOUNT_AGGR table to and from an AccountAggrVO and its AccountAggrPK key over
 * the JDBC Connection given to the constructor. Each SQL text is built once when the fields are
 * initialised. Each PreparedStatement is prepared on first use through the superclass helper, and
 * a boolean flag records that it exists so later calls reuse it. Single rows come back through
 * retrieve, which fills the shared value object. The finder methods instead leave their query
 * result in the rs field without reading any row. create and update bind their parameters in the
 * same column order as colNames.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.AccountAggrPK;
import tpair2.entityvo.grp21.AccountAggrVO;

/**
 * <b>File Name:</b> AccountAggrBean.java <br>
 * 
 * <b>Description:</b> This is an implementation class for AccountAggr Entity
 **/

public class AccountAggrBean
        extends Super2Bean {

    /**
     * Value object filled by retrieve and returned by getAccountAggrVO; setAccountAggrVO replaces
     * it, so later retrieve calls write into the replacement.
     */
    private AccountAggrVO accountAggrVO = new AccountAggrVO();
    /**
     * One key instance reused by every retrieve call and attached to the value object, so each row
     * read overwrites the key values of the previous one.
     */
    private AccountAggrPK accountAggrPK = new AccountAggrPK();
    /**
     * Used to prepare every statement; stays null when the no-argument constructor is used.
     */
    private Connection theConnection;
    /**
     * This column order fixes the positions read by retrieve and bound by create; the twelve names
     * match the twelve placeholders of createSQL.
     */
    private String colNames = "ACCT_NO, QUAD_NO, ACCT_SYSTEM_SRC_CD, AGGREGATE_TYPE_CD, AGGREGATE_GRP_SQN, TXN_ENTRY_TS, ATTACH_PT_AM, STOP_LIMIT_AM, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";
    /**
     * Base query with no WHERE clause; findByPrimaryKey appends pkSQL to it, relying on the
     * trailing space.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TACCOUNT_AGGR ";
    /**
     * Each ...Prep flag is true once its statement has been prepared; closeAllStatements resets
     * the create, update and key flags so the next call prepares again.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL = "INSERT INTO TACCOUNT_AGGR (" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Sets the six non-key columns in placeholders 1 to 6 and matches the row on all six key
     * columns in placeholders 7 to 12, including the exact entry timestamp.
     */
    private String updateSQL = "UPDATE TACCOUNT_AGGR SET"
    + " ATTACH_PT_AM = ?, STOP_LIMIT_AM = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ?" 
    + " WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACCT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ?";
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND ACCT_SYSTEM_SRC_CD = ?"
    + " AND AGGREGATE_TYPE_CD = ?"
    + " AND AGGREGATE_GRP_SQN = ?"
    + " AND TXN_ENTRY_TS = ?";

    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;
    /**
     * Active current row for an account, quad and aggregate type: flag 'Y' and the default expiry
     * date, which is written into the text as a literal rather than bound.
     */
    private String select1SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND AGGREGATE_TYPE_CD = ?"
    + " AND ACTIVE_SYSTEM_IN = 'Y'"
    + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select2Stmt;
    private boolean select2StmtPrep = false;
    private String select2SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND AGGREGATE_TYPE_CD = ?"
    + " AND AGGREGATE_GRP_SQN = ?"
    + " AND ACTIVE_SYSTEM_IN = 'Y'"
    + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select3Stmt;
    private boolean select3StmtPrep = false;
    /**
     * Highest group sequence over all rows for an account, quad and aggregate type, whatever their
     * active flag or expiry date.
     */
    private String select3SQL = "SELECT MAX(AGGREGATE_GRP_SQN)"
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND AGGREGATE_TYPE_CD = ? ";

    private PreparedStatement select4Stmt;
    private boolean select4StmtPrep = false;
    /**
     * All active, unexpired rows for an account and quad, across every aggregate type and source
     * system.
     */
    private String select4SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND ACTIVE_SYSTEM_IN = 'Y'"
    + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select5Stmt;
    private boolean select5StmtPrep = false;
    /**
     * Unexpired row for the full key without the entry timestamp; unlike select2 it does not test
     * the active flag.
     */
    private String select5SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND ACCT_SYSTEM_SRC_CD= ?"
    + " AND AGGREGATE_TYPE_CD = ?"
    + " AND AGGREGATE_GRP_SQN = ?"
    + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private PreparedStatement select6Stmt;
    private boolean select6StmtPrep = false;
    /**
     * Unexpired rows for an account, quad and source system, with any aggregate type and any
     * active flag.
     */
    private String select6SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND ACCT_SYSTEM_SRC_CD= ?"
    + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private PreparedStatement select7Stmt;
    private boolean select7StmtPrep = false;
    /**
     * Like select1, but the expiry date and active flag are bound by the caller, so expired or
     * inactive rows can be found too.
     */
    private String select7SQL = "SELECT " + colNames
    + " FROM TACCOUNT_AGGR"
    + " WHERE ACCT_NO = ?"
    + " AND QUAD_NO = ?"
    + " AND AGGREGATE_TYPE_CD = ?"
    + " AND TXN_XPIRY_DT = ?"
    + " AND ACTIVE_SYSTEM_IN = ?";


    public AccountAggrBean() {
    }

    public AccountAggrBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Closes only statements whose flag is set, clearing each flag before its close so a statement
     * that fails to close is still treated as unprepared.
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
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
    }

    /**
     * Get the value object.
     * 
     * @return AccountAggrVO
     **/
    public AccountAggrVO getAccountAggrVO() throws Exception {
        return this.accountAggrVO;
    }

    /**
     * Sets the value object.
     * 
     * @param par_AccountAggrVO
     **/
    public void setAccountAggrVO(AccountAggrVO par_AccountAggrVO) throws Exception {
        this.accountAggrVO = par_AccountAggrVO;
    }

    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Positions follow colNames, so each getter advances one column; a query with a different
        // column list would misalign every field.
        int colNumber = 1;

        accountAggrPK.setAccountNo(rs.getInt(colNumber++));
        accountAggrPK.setQuadNo(rs.getShort(colNumber++));
        accountAggrPK.setAcctSystemSrcCd(rs.getString(colNumber++));
        accountAggrPK.setAggregateTypeCd(rs.getString(colNumber++));
        accountAggrPK.setAggregateGrpSqn(rs.getShort(colNumber++));
        accountAggrPK.setTxnEntryTs(rs.getTimestamp(colNumber++));
        accountAggrVO.setAttachPtAm(rs.getDouble(colNumber++));

        accountAggrVO.setStopLimitAm(rs.getDouble(colNumber++));
        // A stop limit of zero or below, including the 0 that getDouble returns for SQL NULL, is
        // marked null; for example a stored 0.00 reads back as null, and a later create or update
        // writes NULL.
        if (accountAggrVO.getStopLimitAm() > 0) {
            accountAggrVO.setStopLimitAmNull(false);
        } else {
            accountAggrVO.setStopLimitAmNull(true);
        }

        accountAggrVO.setTxnXpiryDt(rs.getDate(colNumber++));
        accountAggrVO.setExpirationRsnCd(rs.getString(colNumber++));
        accountAggrVO.setActiveSystemIn(rs.getString(colNumber++));
        accountAggrVO.setAuditTrailId(rs.getInt(colNumber++));
        // Attaches the shared key instance itself, so every retrieve call leaves the value object
        // pointing at the same key.
        accountAggrVO.setAccountAggrPK(accountAggrPK);

    }

    @Override
    public void update() throws SQLException {
    }
/**
 * To insert a row into the account aggregate table.
 * @param par_accountAggrVO
 * @throws SQLException
 */
  public void create(AccountAggrVO par_accountAggrVO) throws SQLException {
    // Prepared on the first call and reused afterwards; only closeAllStatements clears the flag.
    if (createStmtPrep == false) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    int columnNo = 0;

    columnNo += 1;
    createStmt.setInt(columnNo, par_accountAggrVO.getAccountAggrPK().getAccountNo());

    columnNo += 1;
    createStmt.setShort(columnNo, par_accountAggrVO.getAccountAggrPK().getQuadNo());

    columnNo += 1;
    createStmt.setString(columnNo, par_accountAggrVO.getAccountAggrPK().
            getAcctSystemSrcCd());

    columnNo += 1;
    createStmt.setString(columnNo, par_accountAggrVO.getAccountAggrPK().
            getAggregateTypeCd());

    columnNo += 1;
    createStmt.setShort(columnNo, par_accountAggrVO.getAccountAggrPK().
            getAggregateGrpSqn());

    // generate the Transaction Entry Time stamp
    par_accountAggrVO.getAccountAggrPK().setTxnEntryTs(DateRoutine.
            getCurrentTimeStamp());
    // The timestamp is written into the caller's key before binding, so after the insert the
    // caller's value object holds the full key that update and findByPrimaryKey need; any
    // timestamp it carried before is replaced.
    columnNo += 1;
    createStmt.setTimestamp(columnNo, par_accountAggrVO.getAccountAggrPK().
              getTxnEntryTs());

    columnNo += 1;
    createStmt.setDouble(columnNo, par_accountAggrVO.getAttachPtAm());

    // Both branches advance columnNo by one: with attach point at 7, either setNull(++columnNo) or
    // columnNo += 1 binds position 8, keeping the expiry date at 9.
    if (par_accountAggrVO.isStopLimitAmNull() == true) {
      createStmt.setNull(++columnNo, Types.DECIMAL);

    }
    else {

      columnNo += 1;
      createStmt.setDouble(columnNo, par_accountAggrVO.getStopLimitAm());
    }

    columnNo += 1;
    createStmt.setDate(columnNo, par_accountAggrVO.getTxnXpiryDt());

    columnNo += 1;
    createStmt.setString(columnNo, par_accountAggrVO.getExpirationRsnCd());

    columnNo += 1;
    createStmt.setString(columnNo, par_accountAggrVO.getActiveSystemIn());

    columnNo += 1;
    createStmt.setInt(columnNo, par_accountAggrVO.getAuditTrailId());

    createStmt.executeUpdate();
  }

    /**
     * Rewrites the non-key columns of the row whose six key columns match the value object's key;
     * the entry timestamp must equal the stored one exactly, so the key should carry a timestamp
     * read back from the table or set by create.
     */
    public void update(AccountAggrVO par_accountAggrVO) throws SQLException {
        if (updateStmtPrep == false) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;


        columnNo += 1;
        updateStmt.setDouble(columnNo, par_accountAggrVO.getAttachPtAm());

        // Same null handling as create: the stop limit goes to placeholder 2 either way, leaving
        // the expiry date at 3.
        if (par_accountAggrVO.isStopLimitAmNull() == true) {
            updateStmt.setNull(++columnNo, Types.DECIMAL);
        } else {

            columnNo += 1;
            updateStmt.setDouble(columnNo, par_accountAggrVO.getStopLimitAm());
        }

        columnNo += 1;
        updateStmt.setDate(columnNo, par_accountAggrVO.getTxnXpiryDt());

        columnNo += 1;
        updateStmt.setString(columnNo, par_accountAggrVO.getExpirationRsnCd());

        columnNo += 1;
        updateStmt.setString(columnNo, par_accountAggrVO.getActiveSystemIn());

        columnNo += 1;
        updateStmt.setInt(columnNo, par_accountAggrVO.getAuditTrailId());


        // Key values start at placeholder 7, in the order of the WHERE clause.
        columnNo += 1;
        updateStmt.setInt(columnNo, par_accountAggrVO.getAccountAggrPK().getAccountNo());

        columnNo += 1;
        updateStmt.setShort(columnNo, par_accountAggrVO.getAccountAggrPK().getQuadNo());

        columnNo += 1;
        updateStmt.setString(columnNo, par_accountAggrVO.getAccountAggrPK().
                                   getAcctSystemSrcCd());

              columnNo += 1;
              updateStmt.setString(columnNo,
                                   par_accountAggrVO.getAccountAggrPK().
                                   getAggregateTypeCd());

              columnNo += 1;
              updateStmt.setShort(columnNo,
                                  par_accountAggrVO.getAccountAggrPK().
                                  getAggregateGrpSqn());

              columnNo += 1;
              updateStmt.setTimestamp(columnNo,
                                      par_accountAggrVO.getAccountAggrPK().
                                      getTxnEntryTs());

              // The returned row count is discarded; a key that matches no row leaves the table
              // unchanged and raises no exception.
              updateStmt.executeUpdate();

    }
    
    /**
     * TO SELECT THE AccountAggr 
     * 
     * @throws SQLException
     */
    public boolean findByPrimaryKey(AccountAggrPK par_accountAggrPK)  throws SQLException {

      // Stays false when no row matches, and then the value object keeps whatever it held before.
      boolean hasRow = false;

      if (pkStmtPrep == false) {
        pkStmtPrep = true;
        pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
      }
      int columnNo = 0;

      columnNo += 1;
      pkStmt.setInt(columnNo, par_accountAggrPK.getAccountNo());

      columnNo += 1;
      pkStmt.setShort(columnNo, par_accountAggrPK.getQuadNo());

      columnNo += 1;
      pkStmt.setString(columnNo, par_accountAggrPK.getAcctSystemSrcCd());

      columnNo += 1;
      pkStmt.setString(columnNo, par_accountAggrPK.getAggregateTypeCd());

      columnNo += 1;
      pkStmt.setShort(columnNo, par_accountAggrPK.getAggregateGrpSqn());

      columnNo += 1;
      pkStmt.setTimestamp(columnNo, par_accountAggrPK.getTxnEntryTs());

      ResultSet rs = pkStmt.executeQuery();
      // Every returned row is passed to retrieve, so if more than one matched, the value object
      // ends up holding the last.
      while (rs.next()) {
        hasRow = true;
        retrieve(rs);
      }

      return hasRow;
    }    
 

    /**
     * Runs select1 and stores the result in rs; no row is read and the value object is not
     * touched.
     */
    public void findActiveRow(int accountNo, short quadNo, String aggregateTypeCd) throws SQLException {

        if (select1StmtPrep == false) {
            select1StmtPrep = true;
            select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
        }
        int columnNo = 0;

        select1Stmt.setInt(++columnNo, accountNo);
        select1Stmt.setShort(++columnNo, quadNo);
        select1Stmt.setString(++columnNo, aggregateTypeCd);

        rs = select1Stmt.executeQuery();


    }

    /**
     * TO SELECT THE AccountAggr FOR GIVEN ACCOUNT
     * 
     * @throws SQLException
     */
    public void findActiveRow(int accountNo, short quadNo, String aggregateTypeCd,
            Date txnXpiryDt, String activeSystemIn) throws SQLException {

        // Binds the caller's expiry date and flag in placeholders 4 and 5, where the
        // three-argument form fixes them to 'Y' and the default expiry date.
        if (select7StmtPrep == false) {
            select7StmtPrep = true;
            select7Stmt = super.createPreparedStatement(theConnection, select7SQL);
        }
        int columnNo = 0;

        select7Stmt.setInt(++columnNo, accountNo);
        select7Stmt.setShort(++columnNo, quadNo);
        select7Stmt.setString(++columnNo, aggregateTypeCd);
        select7Stmt.setDate(++columnNo, txnXpiryDt);
        select7Stmt.setString(++columnNo, activeSystemIn);

        rs = select7Stmt.executeQuery();


    }

    /**
     * TO SELECT THE AccountAggr FOR GIVEN ACCOUNT
     * 
     * @throws SQLException
     */
    public void findActiveRowByGrpSqn(int accountNo, short quadNo, String aggregateTypeCd,
            short aggregateGrpSqn) throws SQLException {

        // Narrows the select1 lookup by group sequence number; the result is left in rs.
        if (select2StmtPrep == false) {
            select2StmtPrep = true;
            select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
        }
        int columnNo = 0;

        select2Stmt.setInt(++columnNo, accountNo);
        select2Stmt.setShort(++columnNo, quadNo);
        select2Stmt.setString(++columnNo, aggregateTypeCd);
        select2Stmt.setShort(++columnNo, aggregateGrpSqn);

        rs = select2Stmt.executeQuery();


    }

    /**
     * TO SELECT THE AccountAggr FOR GIVEN ACCOUNT
     * 
     * @throws SQLException
     */
    public void findByAccount(int accountNo, short quadNo) throws SQLException {

        // Active, unexpired rows for every aggregate type of the account and quad, left in rs.
        if (select4StmtPrep == false) {
            select4StmtPrep = true;
            select4Stmt = super.createPreparedStatement(theConnection, select4SQL);
        }
        int columnNo = 0;

        select4Stmt.setInt(++columnNo, accountNo);
        select4Stmt.setShort(++columnNo, quadNo);

        rs = select4Stmt.executeQuery();


    }

 /**
     * TO SELECT THE Attachment DETAIL FOR GIVEN ACCOUNT
     * 
     * @throws Exception
     */
    public void findRowByAccountSystemSrc(int aAccountNo, short aQuadNo, 
    		String aAcctSystemSrcCd ) throws Exception {
    	// Here the statement is prepared before the flag is set, so if preparation throws, the
    	// next call tries again.
    	if (select6StmtPrep == false) {
    		select6Stmt = super.createPreparedStatement(theConnection, select6SQL);
    		select6StmtPrep = true;
    	}
    	int column = 0;
    	select6Stmt.setInt(++column, aAccountNo);
    	select6Stmt.setShort(++column, aQuadNo);
    	select6Stmt.setString(++column, aAcctSystemSrcCd);
    	   
    	rs = select6Stmt.executeQuery();
     }
    
      /**
     * TO SELECT THE Attachment DETAIL FOR GIVEN ACCOUNT
     * 
     * @throws Exception
     */
    public void findRowBySystemSrc(int aAccountNo, short aQuadNo, 
    		String aAcctSystemSrcCd, String aAggregateTypeCd,
    		int aAggregateGrpSqn) throws Exception {
    	// The group sequence arrives as an int and is bound with setInt, where the other methods
    	// bind it as a short.
    	if (select5StmtPrep == false) {
    		select5Stmt = super.createPreparedStatement(theConnection, select5SQL);
    		select5StmtPrep = true;
    	}
    	int column = 0;
    	select5Stmt.setInt(++column, aAccountNo);
    	select5Stmt.setShort(++column, aQuadNo);
    	select5Stmt.setString(++column, aAcctSystemSrcCd);
    	select5Stmt.setString(++column, aAggregateTypeCd);
    	select5Stmt.setInt(++column, aAggregateGrpSqn);
    	   
    	// Result is left in rs like the other finders; the active flag plays no part in this
    	// query.
    	rs = select5Stmt.executeQuery();
     }
  } // AccountAggrBean
