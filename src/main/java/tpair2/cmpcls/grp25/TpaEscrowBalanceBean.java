package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.TpaEscrowBalancePK;
import tpair2.entityvo.grp25.TpaEscrowBalanceVO;

/**
 *
 * This is a generic do not hand code TpaEscrowBalanceBean meant for updates on 
 * the TTPA_ESCROW_BALANCE table.
 */
public class TpaEscrowBalanceBean extends Super2ReadBean {

  
  /**
   * A single VO is filled by every retrieve call and returned by getTpaEscrowBalanceVO; callers
   * receive this shared instance, not a fresh copy per row.
   */
  private TpaEscrowBalanceVO tpaEscrowBalanceVO = 
    new TpaEscrowBalanceVO();

  private TpaEscrowBalancePK tpaEscrowBalancePK = 
    new TpaEscrowBalancePK();
  
  private Connection theConnection;
  /**
   * This column order fixes the parameter order of createSQL and the read order in retrieve;
   * adding or moving a column here means changing both.
   */
  private String colNames = 
      "TPA_ID ,ESCROW_PREFIX_CD ,BALANCE_SQN " +
      ",BALANCE_EFF_DT ,BALANCE_EXP_DT ,SYSTEM_SOURCE_CD " +
      ",ACTIVE_SYSTEM_IN ,TXN_ENTRY_TS " +
      ",TXN_XPIRY_DT ,EXPIRATION_REASON_CD ,ESCROW_BALANCE_AM ,AUDIT_TRAIL_ID";

  private String selectSQL = "SELECT " +
      colNames +
      " FROM TTPA_ESCROW_BALANCE ";

  //pkStmt select statement
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ?";

  //create statement
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  private String createSQL = "INSERT INTO TTPA_ESCROW_BALANCE(" +
      colNames +
      ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

  //update statement
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  private String updateSQL = 
      "UPDATE TTPA_ESCROW_BALANCE SET BALANCE_EFF_DT = ? " +
      ",BALANCE_EXP_DT = ? ,SYSTEM_SOURCE_CD = ? " +
      ",ACTIVE_SYSTEM_IN = ? ,TXN_ENTRY_TS = ? " +
      ",TXN_XPIRY_DT = ? ,EXPIRATION_REASON_CD = ? " +
      ",ESCROW_BALANCE_AM = ? ,AUDIT_TRAIL_ID = ? " +
      "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ?";

  //delete statement
  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TTPA_ESCROW_BALANCE " +
      "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ?";
  //Select statement to get the active TTPA_ESCROW_BALANCE rows beased on TPA key and escorw prefix 
  private boolean selectStmt1Prep = false;
  private PreparedStatement select1Stmt;
  /**
   * DEFAULT_EXP_DATE is concatenated into the SQL text instead of bound, so the value is fixed
   * when the field is initialised; its text must be a date literal the database accepts.
   */
  private String select1SQL = "SELECT " +
      colNames +
      " FROM TTPA_ESCROW_BALANCE WHERE " +
      "TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND " +
      "BALANCE_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
      "' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
      "' ORDER BY BALANCE_EFF_DT";

  //Select statement to get the current active TTPA_ESCROW_BALANCE across based on given Tpa id and escrow prefix
  private boolean selectStmt2Prep = false;
  private PreparedStatement select2Stmt;
  private String select2SQL = "SELECT " +
      colNames +
      " FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ?" +
      " AND BALANCE_EFF_DT = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
      "' ";

  //Select statement to get the max BALANCE SQN on TTPA_ESCROW_BALANCE across based on given Tpa id and escrow prefix
  private boolean selectStmt3Prep = false;
  private PreparedStatement select3Stmt;
  private String select3SQL = "SELECT MAX(BALANCE_SQN) FROM TTPA_ESCROW_BALANCE WHERE" +
      " TPA_ID = ? AND ESCROW_PREFIX_CD = ? ";


  //Select statement to get the TTPA_ESCROW_BALANCE with the default BALANCE_EXP_DT which has less than the given Balance_EFF_DT
  private boolean selectStmt4Prep = false;
  private PreparedStatement select4Stmt;
  private String select4SQL = "SELECT " +
      colNames +
      " FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ?" +
      " AND BALANCE_EFF_DT < ? AND BALANCE_EXP_DT = '" +
      TpairConstants.DEFAULT_EXP_DATE + "'";

  //Select statement to get the TTPA_ESCROW_BALANCE with the BALANCE_EFF_Dt and system source code
  private boolean selectStmt5Prep = false;
  private PreparedStatement select5Stmt;
  private String select5SQL = "SELECT " +
      colNames +
      " FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ?" +
      " AND BALANCE_EFF_DT = ? AND SYSTEM_SOURCE_CD = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
      "' ";
  //Select statement to get the MAX TTPA_ESCROW_BALANCE with the BALANCE_EFF_DT based on the TPAID
  private boolean selectStmt6Prep = false;
  private PreparedStatement select6Stmt;
  /**
   * Unlike the other queries, this one filters on TPA_ID alone, so the maximum is taken across
   * every escrow prefix of the TPA.
   */
  private String select6SQL = "SELECT MAX(BALANCE_EFF_DT) FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
      "' ";

  //AllStatement statement
  private boolean allStmtPrep = false;
  private PreparedStatement allStmt;
  /**
   * TPA_ID comes back as a three character string from the digits form, and a thirteenth column
   * USR_ID is added; if retrieve is used on these rows, it calls getShort on that string column.
   */
  private String allSQL =
      "SELECT substr(digits(TPA_ID),3,3) AS TPA_ID,ESCROW_PREFIX_CD ,BALANCE_SQN ,BALANCE_EFF_DT ,BALANCE_EXP_DT ,SYSTEM_SOURCE_CD ,ACTIVE_SYSTEM_IN " +
      ",TXN_ENTRY_TS ,TXN_XPIRY_DT ,EXPIRATION_REASON_CD ,ESCROW_BALANCE_AM ,AUDIT_TRAIL_ID,(SELECT USR_ID  FROM TAUDIT_TRL T WHERE  T.AUDIT_TRAIL_ID=B.AUDIT_TRAIL_ID) AS USR_ID FROM TTPA_ESCROW_BALANCE B WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? ORDER BY TXN_ENTRY_TS DESC ";
  
  ///Select statement to get the active ESCROW_BALANCE_AM on TTPA_ESCROW_BALANCE based on given Tpa id and balance eff date
    private boolean escrowbalStmtprep = false;
    private PreparedStatement escrowbalStmt;
    private String escrowbal = "SELECT ESCROW_BALANCE_AM from TTPA_ESCROW_BALANCE where TPA_ID = ? AND BALANCE_EFF_DT= ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
       
    //Select statement to get the active TTPA_ESCROW_BALANCE with the default EXP DATE based on tpaId and escrowPrefix Cd
       private boolean selectStmt7Prep = false;
       private PreparedStatement select7Stmt;
       private String select7SQL = "SELECT " +
           colNames +
           " FROM TTPA_ESCROW_BALANCE WHERE " +
           "TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND ACTIVE_SYSTEM_IN = 'Y' AND " +
           "BALANCE_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
           "' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
       
  /**
   * Statements are prepared lazily on first use against this connection, and each one is then
   * reused for the life of the bean.
   */
  public TpaEscrowBalanceBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  /**
   * Returns the Class TPA_ESCROW_BALANCEVO object of TpaEscrowBalanceBean
   * @return TpaEscrowBalanceVO object
   * @throws Exception
   */
  public TpaEscrowBalanceVO getTpaEscrowBalanceVO() throws Exception {
    return tpaEscrowBalanceVO;
  }

  /**
   * Method for implementing the Super2ReadBean Class
   * @param rs - Resultset
   * @throws SQLException
   */
  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Columns are read by position, so the order here must match colNames; allSQL also returns
    // TPA_ID as its first column, but as a substring of digits rather than a number.
    tpaEscrowBalancePK.setTpaId(rs.getShort(1));
    tpaEscrowBalancePK.setEscrowPrefixCd(rs.getString(2));
    tpaEscrowBalancePK.setBalanceSqn(rs.getInt(3));
    tpaEscrowBalanceVO.setBalanceEffDt(rs.getDate(4));
    tpaEscrowBalanceVO.setBalanceExpDt(rs.getDate(5));
    tpaEscrowBalanceVO.setSystemSourceCd(rs.getString(6));
    tpaEscrowBalanceVO.setActiveSystemIn(rs.getString(7));
    tpaEscrowBalanceVO.setTxnEntryTs(rs.getTimestamp(8));
    tpaEscrowBalanceVO.setTxnXpiryDt(rs.getDate(9));
    tpaEscrowBalanceVO.setExpirationReasonCd(rs.getString(10));
    tpaEscrowBalanceVO.setEscrowbalanceAm(rs.getDouble(11));
    tpaEscrowBalanceVO.setAuditTrailId(rs.getInt(12));
    // The same PK and VO instances are reused for every row, so after a loop only the last row
    // read is held, and any reference kept from an earlier call now sees the new values.
    tpaEscrowBalanceVO.setTpaEscrowBalancePK(tpaEscrowBalancePK);
  }

  /**
   * Updates the exisiting escrow balance record with the provided value object
   * @param tpaEscrowBalanceVO - Value Object 
   * @throws SQLException
   */
  public void update(TpaEscrowBalanceVO tpaEscrowBalanceVO) throws
      SQLException {

    // The flag is set before prepareStatement runs, so if preparing fails the flag stays true and
    // the next call uses a null statement.
    if( !updateStmtPrep ) {
      updateStmtPrep = true;
      updateStmt = theConnection.prepareStatement(updateSQL);
    }
    // Parameters are numbered in the order of updateSQL: the nine SET columns first, then the
    // three key columns for the WHERE clause.
    int columnNo = 0;
    updateStmt.setDate(++columnNo, tpaEscrowBalanceVO.getBalanceEffDt());
    updateStmt.setDate(++columnNo, tpaEscrowBalanceVO.getBalanceExpDt());
    updateStmt.setString(++columnNo, tpaEscrowBalanceVO.getSystemSourceCd());
    updateStmt.setString(++columnNo, tpaEscrowBalanceVO.getActiveSystemIn());
    updateStmt.setTimestamp(++columnNo,
                            tpaEscrowBalanceVO.getTxnEntryTs());
    updateStmt.setDate(++columnNo, tpaEscrowBalanceVO.getTxnXpiryDt());
    updateStmt.setString(++columnNo,
                         tpaEscrowBalanceVO.getExpirationReasonCd());
    updateStmt.setDouble(++columnNo, tpaEscrowBalanceVO.getEscrowbalanceAm());
    updateStmt.setInt(++columnNo, tpaEscrowBalanceVO.getAuditTrailId());
    updateStmt.setShort(++columnNo,
                        tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                        getTpaId());
    updateStmt.setString(++columnNo,
                         tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                         getEscrowPrefixCd());
    updateStmt.setInt(++columnNo,
                      tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                      getBalanceSqn());
    // The number of rows changed is ignored, so an update that matches no key finishes without any
    // sign.
    updateStmt.executeUpdate();
  }

  /**
   * Closes the create, update, delete and primary key prepared statements in the bean
   * @throws SQLException
   */
  public void closeAllStatements() throws SQLException {
    // Only these four statements are closed; the select statements, escrowbalStmt and allStmt stay
    // open and keep their prepared flags set.
    if( createStmtPrep ) {
      createStmtPrep = false;
      createStmt.close();
    }
    if( updateStmtPrep ) {
      updateStmtPrep = false;
      updateStmt.close();
    }
    if( deleteStmtPrep ) {
      deleteStmtPrep = false;
      deleteStmt.close();
    }
    if( pkStmtPrep ) {
      pkStmtPrep = false;
      pkStmt.close();
    }
  }

  /**
   * Creates a new row in the table
   * @param tpaEscrowBalanceVO - Value Object 
   * @throws SQLException
   */
  public void create(TpaEscrowBalanceVO tpaEscrowBalanceVO) throws
      SQLException {
    if( !createStmtPrep ) {
      createStmtPrep = true;
      createStmt = theConnection.prepareStatement(createSQL);
    }

    // The values are bound in colNames order, with the three key columns first, to line up with
    // createSQL.
    int columnNo = 0;
    createStmt.setShort(++columnNo,
                        tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                        getTpaId());
    createStmt.setString(++columnNo,
                         tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                         getEscrowPrefixCd());
    createStmt.setInt(++columnNo,
                      tpaEscrowBalanceVO.getTpaEscrowBalancePK().
                      getBalanceSqn());
    createStmt.setDate(++columnNo, tpaEscrowBalanceVO.getBalanceEffDt());
    createStmt.setDate(++columnNo, tpaEscrowBalanceVO.getBalanceExpDt());
    createStmt.setString(++columnNo, tpaEscrowBalanceVO.getSystemSourceCd());
    createStmt.setString(++columnNo, tpaEscrowBalanceVO.getActiveSystemIn());
    createStmt.setTimestamp(++columnNo,
                            tpaEscrowBalanceVO.getTxnEntryTs());
    createStmt.setDate(++columnNo, tpaEscrowBalanceVO.getTxnXpiryDt());
    createStmt.setString(++columnNo,
                         tpaEscrowBalanceVO.getExpirationReasonCd());
    createStmt.setDouble(++columnNo, tpaEscrowBalanceVO.getEscrowbalanceAm());
    createStmt.setInt(++columnNo, tpaEscrowBalanceVO.getAuditTrailId());
    createStmt.executeUpdate();
  }


  /**
   * Finds the TPA_ESCROW_BALANCE rows using the TPA and TPA_PREFIX_Cd
   * @param tpaId - TPA Id
   * @param escrowPrefixCd
   * @exception SQLException Database Exception
   */
  public void findActiveRows(short tpaId, String escrowPrefixCd) throws
      SQLException {

    if (!selectStmt1Prep) {
      selectStmt1Prep = true;
      select1Stmt = theConnection.prepareStatement(select1SQL);
    }
    int columnNo = 0;
    select1Stmt.setShort(++columnNo, tpaId);
    select1Stmt.setString(++columnNo, escrowPrefixCd);
    // The result set is stored in the inherited rs field and is not read here; the caller walks
    // it, and the next find call that sets rs replaces it.
    rs = select1Stmt.executeQuery();
  }

    /**
   * Finds the TPA_ESCROW_BALANCE rows using the TPA,TPA_PREFIX_Cd,
   * Balance Eff Date and system source code
   * @param tpaId - TPA Id
   * @param escrowPrefixCd
   * @param balanceEffDt - Balance Eff Date
   * @param aSystemSrcCd
   * @exception SQLException Database Exception
   */
  public void findRowBySystemSource(short tpaId, String escrowPrefixCd,
                                    Date balanceEffDt, String aSystemSrcCd) throws
      SQLException {
    if (!selectStmt5Prep) {
      selectStmt5Prep = true;
      select5Stmt = theConnection.prepareStatement(select5SQL);
    }
    int columnNo = 0;
    select5Stmt.setShort(++columnNo, tpaId);
    select5Stmt.setString(++columnNo, escrowPrefixCd);
    select5Stmt.setDate(++columnNo, balanceEffDt);
    select5Stmt.setString(++columnNo, aSystemSrcCd);
    rs = select5Stmt.executeQuery();
  }

  /**
   * Finds the active  TPA_ESCROW_BALANCE rows using the TPA,TPA_PREFIX_Cd and
   * Balance Eff Date
   * @param tpaId - TPA Id
   * @param escrowPrefixCd
   * @param balanceEffDt - Balance Eff Date
   * @exception SQLException Database Exception
   */
  public boolean findActiveRowByBalanceEffDt(short tpaId, String escrowPrefixCd,
                                             Date balanceEffDt) throws
      SQLException {

    boolean rowFound;
    if (!selectStmt2Prep) {
      selectStmt2Prep = true;
      select2Stmt = theConnection.prepareStatement(select2SQL);
    }
    int columnNo = 0;
    select2Stmt.setShort(++columnNo, tpaId);
    select2Stmt.setString(++columnNo, escrowPrefixCd);
    select2Stmt.setDate(++columnNo, balanceEffDt);
    // Every matching row is passed to retrieve, so when several rows match, the VO holds the last
    // one, and the ORDER BY is absent, so which row that is can vary.
    ResultSet rs1 = select2Stmt.executeQuery();
    int i = 0;
    while (rs1.next()) {
      retrieve(rs1);
      i++;
    }
    // Closing here is safe because retrieve has already copied the values into the VO.
    rs1.close();

    // Zero rows means false; one or more rows means true.
    if (i == 0)
      rowFound = false;
    else
      rowFound = true;
    return rowFound;
  }

  /**
   * Gets the MAX Balance SEQ NBR
   * @param tpaID - TPA Id
   * @param escrowPrefixCd
   * @exception SQLException Database Exception
   * @return int - MAX Balance SQN
   */
  public int getMaxBalanceSqn(short TpaID, String escrowPrefix) throws
      SQLException {
    // MAX returns a single row, and on no match its value is SQL NULL, which getInt reads as 0, so
    // a caller adding one gets 1 for the first sequence of a new TPA and prefix.
    int temp=0;
    if (!selectStmt3Prep) {
      selectStmt3Prep = true;
      select3Stmt = theConnection.prepareStatement(select3SQL);
    }
    int columnNo = 0;
    select3Stmt.setShort(++columnNo, TpaID);
    select3Stmt.setString(++columnNo, escrowPrefix);
    // This result set is not closed here.
    ResultSet rs1 = select3Stmt.executeQuery();
    while(rs1.next()){
     temp=rs1.getInt(1);
    }

    return temp;
  }
  
  /**
   * Gets the MAX Balance EFF DT for the TPA
   * @param tpaID - TPA Id
   * @exception SQLException Database Exception
   * @return Date - MAX Balance EFF DT
   */
  public Date getMaxBalanceEffDtForTpa(short TpaID) throws
      SQLException {
    // With no matching rows MAX yields NULL, so null is returned.
    Date temp=null;
    if (!selectStmt6Prep) {
      selectStmt6Prep = true;
      select6Stmt = theConnection.prepareStatement(select6SQL);
    }
    int columnNo = 0;
    select6Stmt.setShort(++columnNo, TpaID);
    ResultSet rs1 = select6Stmt.executeQuery();
    while(rs1.next()){
     temp=rs1.getDate(1);
    }

    return temp;
  }
  /**
   * Finds the TPA_ESCROW_BALANCE rows with the default Balance Exp Date using the
   * TPA,TPA_PREFIX_Cd and a Balance Eff Date before the given one
   * @param tpaId - TPA Id
   * @param escrowPrefixCd
   * @param balanceEffDt - Balance Eff Date
   * @exception SQLException Database Exception
   */
  public void findActivePreviousBalanceEffDt(short tpaId, String escrowPrefixCd,
                                   Date balanceEffDt) throws
      SQLException {

    if (!selectStmt4Prep) {
      selectStmt4Prep = true;
      select4Stmt = theConnection.prepareStatement(select4SQL);
    }
    int columnNo = 0;
    select4Stmt.setShort(++columnNo, tpaId);
    select4Stmt.setString(++columnNo, escrowPrefixCd);
    select4Stmt.setDate(++columnNo, balanceEffDt);
    rs = select4Stmt.executeQuery();
  }

  /**
   * Returns the  TPA_Escrow Balance Object based on the primary key
   * @param key TpaEscrowBalancePK Primary key
   * @return boolean - true if a record is found
   * @throws SQLExcepetion - DB error
   */
  public boolean findByPrimaryKey(TpaEscrowBalancePK key) throws
      SQLException {
    // The key binding follows pkSQL order: TPA_ID, then ESCROW_PREFIX_CD, then BALANCE_SQN.
    boolean hasRow = false;

    if( !pkStmtPrep ) {
      pkStmtPrep = true;
      // The statement for this one is built through the superclass helper on selectSQL plus pkSQL,
      // so changing selectSQL also changes this lookup.
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }
    int columnNo = 0;
    pkStmt.setShort(++columnNo, key.getTpaId());
    pkStmt.setString(++columnNo, key.getEscrowPrefixCd());
    pkStmt.setInt(++columnNo, key.getBalanceSqn());
    // This local rs hides the inherited field, so the result set used by other find methods is
    // left as it was.
    ResultSet rs = pkStmt.executeQuery();
    while( rs.next() ) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  
  /**
   * Finds the set of  TPA_ESCROW_BALANCE rows using the TPA and ESCROW PreF cd
   * @param tpaId
   * @param escrowPrefix cd
   * @exception SQLException Database Exception
   **/

 public void findAllRows(short tpaId, String escrowPrefix)throws SQLException{
  
    if(!allStmtPrep){
      allStmtPrep =true;
      allStmt =theConnection.prepareStatement(allSQL);
    }
    int columnNo =0;
    allStmt.setShort(++columnNo,tpaId);
    allStmt.setString(++columnNo,escrowPrefix);
    rs =allStmt.executeQuery();
 }
 
 /**
  * Finds the active Escrow Rows TPA,TPA_PREFIX_Cd with the default EXP_DT
  * @param tpaId - TPA Id
  * @param escrowPrefixCd
  * @exception SQLException Database Exception
  */
 public boolean getByTPAId(short tpaId, String escrowPrefixCd) throws
     SQLException {
   // Returns true when at least one row matched; the VO then holds the last row read.
   boolean hasRow = false;
   if (!selectStmt7Prep) {
     selectStmt7Prep = true;
     select7Stmt = theConnection.prepareStatement(select7SQL);
   }
   int columnNo = 0;
   select7Stmt.setShort(++columnNo, tpaId);
   select7Stmt.setString(++columnNo, escrowPrefixCd);
   ResultSet rs = select7Stmt.executeQuery();
   while( rs.next() ) {
     hasRow = true;
     retrieve(rs);
   }
   return hasRow;
 }
  
  /**
   * Finds the escrow balance using the TPA and Balance Eff Date
   * @param TpaId
   * @exception SQLException Database Exception 
   * @return double - Escrow balance
   */
    public double getEscrowBalance(short TpaId, Date balanceEffDt)throws SQLException {
      if(!escrowbalStmtprep){
        escrowbalStmtprep= true;
      escrowbalStmt= theConnection.prepareStatement(escrowbal);
    }
    int columnNo = 0;
    escrowbalStmt.setShort(++columnNo,TpaId);
    escrowbalStmt.setDate(++columnNo, balanceEffDt);
    ResultSet rs = escrowbalStmt.executeQuery();
    // Stays 0 when no active row matches, so a missing row cannot be told apart from a zero
    // balance.
    double escrowBalance = 0;
      while(rs.next()){
          // The amount is read with getDouble, so the cents are kept; with several matching rows
          // (any prefix) the last one wins.
          escrowBalance = rs.getDouble(1);
      }
      return escrowBalance;
    }
}
