/*
 * Reads and writes rows of TBILLING_ENT_USR_CMNT through JDBC prepared statements on one
 * connection held by the bean. Each operation prepares its statement on first use, guarded by a
 * boolean flag, and reuses it on later calls until closeAllStatements closes it and clears the
 * flag. Lookups copy the matching row into the bean's own value object via retrieve, which callers
 * read through getBillEntUserCommentVO. Delete takes its key from that same object, while create
 * and update take a value object argument instead. A row is identified by entity number, source
 * code, entry date and comment sequence together.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.BillEntUserCommentVO;

/************************************************
 * Bean for table TBILLING_ENT_USR_CMNT         *
 *                                              *
 ************************************************/
public class BillEntUserCommentBean extends Super2Bean {
  
  /**
   * Single value object shared by retrieve and delete: each lookup overwrites its fields, and
   * delete reads its key from it, so a lookup followed by delete removes the row just found.
   */
  private BillEntUserCommentVO billEntUserCommentVO = new BillEntUserCommentVO();

  public BillEntUserCommentVO getBillEntUserCommentVO() throws Exception
  {
   return billEntUserCommentVO;
  }
  
  /**
   * Statements already prepared stay bound to the connection they were made on when setConnection
   * replaces this; only closeAllStatements resets the flags so they are prepared again.
   */
  private Connection theConnection;
  
  public BillEntUserCommentBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }
  
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }
  
  // assign a column name for each field;
  private String colNames = "BILLING_ENTITY_NO, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_DT, COMMENT_SQN, COMMENT_TX, TXN_XPIRY_DT, " +
      "AUDIT_TRAIL_ID";
  
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  /**
   * The parameter markers follow colNames, so create must bind the seven values in exactly that
   * column order.
   */
  private String createSQL = "INSERT INTO TBILLING_ENT_USR_CMNT(" + colNames + ") " + "VALUES(?, ?, ?, ?, ?, ?, ?)";
  
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * SET parameters come first (1 to 3) and the key parameters after (4 to 7); update binds in this
   * order, and the key columns themselves are never changed.
   */
  private String updateSQL = "UPDATE TBILLING_ENT_USR_CMNT SET " + "COMMENT_TX = ?, " + "TXN_XPIRY_DT = ?, " + 
      "AUDIT_TRAIL_ID = ? " + 
      "WHERE BILLING_ENTITY_NO = ?  AND " + 
      "BLL_ENT_SYS_SRC_CD = ? AND " + 
      "TXN_ENTRY_DT = ? AND " + 
      "COMMENT_SQN = ?";
      
  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TBILLING_ENT_USR_CMNT WHERE BILLING_ENTITY_NO = ? AND " + 
      "BLL_ENT_SYS_SRC_CD = ? AND " + 
      "TXN_ENTRY_DT = ? AND " + 
      "COMMENT_SQN = ?"; 

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  /**
   * Selects columns in colNames order, which retrieve relies on when it reads columns 1 to 7 by
   * position.
   */
  private String pkSQL = "SELECT " + colNames + " FROM TBILLING_ENT_USR_CMNT WHERE " +
      "BILLING_ENTITY_NO = ? AND " + 
      "BLL_ENT_SYS_SRC_CD = ? AND " + 
      "TXN_ENTRY_DT = ? AND " + 
      "COMMENT_SQN = ?";
  
  /****************************************************
   * How to copy column values from resultset into VO *
   ****************************************************/
  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Reads by position, so the order must match colNames; for example column 4 is COMMENT_SQN
    // read as a short. A NULL numeric column gives 0 from getInt or getShort, so the value object
    // cannot tell NULL from zero.
    int columnNo = 0;
    columnNo=columnNo+1; // first column
    billEntUserCommentVO.setBillEntNo(rs.getInt(columnNo));
    columnNo=columnNo+1; // second column
    billEntUserCommentVO.setBillEntSystemSrcCd(rs.getString(columnNo));
    columnNo=columnNo+1; // thirdcolumn
    billEntUserCommentVO.setTxnEntryDt( rs.getDate(columnNo));
    columnNo=columnNo+1; // fourth column
    billEntUserCommentVO.setCommentSqn(rs.getShort(columnNo));
    columnNo=columnNo+1; // 5th column
    billEntUserCommentVO.setCommentTx(rs.getString(columnNo));
    columnNo=columnNo+1; // 6th column
    billEntUserCommentVO.setTxnXpiryDt( rs.getDate(columnNo));
    columnNo=columnNo+1; // 7th column
    billEntUserCommentVO.setAuditTrailId(rs.getInt(columnNo));
  }
  
  /**
   * Each flag is cleared before its close so the next operation prepares afresh; if a close
   * throws, the statements after it in this sequence remain open and flagged.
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
   * Overrides the base hook with no action; row changes go through update(BillEntUserCommentVO).
   */
  @Override
  public void update() throws SQLException {
    
  }
  
  /**
   * Deletes the row whose four key columns match the key currently in the bean's value object; the
   * count from executeUpdate is discarded, so a missing row raises nothing.
   */
  public void delete() throws SQLException {
      if (!deleteStmtPrep) {
          deleteStmtPrep = true;
          deleteStmt = super.createPreparedStatement(theConnection,deleteSQL);
        }
        int columnNo = 0;
        columnNo+=1;
        deleteStmt.setInt(columnNo, billEntUserCommentVO.getBillEntNo());
        
        columnNo+=1;
        deleteStmt.setString(columnNo,billEntUserCommentVO.getBillEntSystemSrcCd());
          
        columnNo+=1;
        deleteStmt.setDate(columnNo, billEntUserCommentVO.getTxnEntryDt());
        
        columnNo+=1;
        deleteStmt.setShort(columnNo, billEntUserCommentVO.getCommentSqn());
        
        deleteStmt.executeUpdate();
  }
  
  /**
   * Binds the four key parts, runs the query and copies every returned row into the value object;
   * if several rows came back the last one read would win, and with none the object keeps its
   * earlier contents and false is returned.
   */
  public boolean findByPrimaryKey(int varBillEntNo, String varBillEntSystemSrcCd, Date varTxnEntryDt, short varCommentSqn) throws SQLException {
  
      boolean hasRow = false;
              
      if (!pkStmtPrep) {
              pkStmtPrep = true;
              pkStmt = super.createPreparedStatement(theConnection, pkSQL);
      }
              
      int columnNo = 0;
      pkStmt.setInt(++columnNo, varBillEntNo);
      pkStmt.setString(++columnNo, varBillEntSystemSrcCd);
      pkStmt.setDate(++columnNo, varTxnEntryDt);
      pkStmt.setShort(++columnNo, varCommentSqn);
              
              ResultSet rs = pkStmt.executeQuery();
              
              while (rs.next()) {
                hasRow = true;
                retrieve(rs);
              }
              return hasRow;
      
  }
  
  /**
   * Matches active comments: rows for the entity whose TXN_XPIRY_DT equals the fixed expiry
   * literal in the SQL.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TBILLING_ENT_USR_CMNT WHERE BILLING_ENTITY_NO = ? " +
      "AND TXN_XPIRY_DT = '12/31/9999'";
      
  private PreparedStatement selectStmt;
  private boolean selectStmtPrep = false;

  /**
   * The argument shadows the field, so the inserted row comes from the caller's object and the
   * bean's own value object is neither read nor changed.
   */
  public void create(BillEntUserCommentVO billEntUserCommentVO) throws SQLException {
      if (!createStmtPrep) {
              createStmtPrep = true;
              createStmt = super.createPreparedStatement(theConnection,
                                                         createSQL);
      }
      int columnNo = 0;
      columnNo+=1;
      createStmt.setInt(columnNo, billEntUserCommentVO.getBillEntNo());
              
      columnNo+=1;
      createStmt.setString(columnNo, billEntUserCommentVO.getBillEntSystemSrcCd());
              
      columnNo+=1;
      createStmt.setDate(columnNo, billEntUserCommentVO.getTxnEntryDt());
              
      columnNo+=1;
      createStmt.setShort(columnNo, billEntUserCommentVO.getCommentSqn());
              
      columnNo+=1;
      createStmt.setString(columnNo, billEntUserCommentVO.getCommentTx());  
              
      columnNo+=1;
      createStmt.setDate(columnNo, billEntUserCommentVO.getTxnXpiryDt());
              
      columnNo+=1;
      createStmt.setInt(columnNo, billEntUserCommentVO.getAuditTrailId());
          
      createStmt.executeUpdate();
      return ;
  }
  
  /**
   * Each active row overwrites the value object in turn, so with several active comments only the
   * last one read remains; the result is true when at least one row came back.
   */
  public boolean findActiveRow(int aBillEntNo) throws SQLException {
  System.out.println("inside findActiveRow method");
      if (!selectStmtPrep) {
              selectStmtPrep = true;
              selectStmt = theConnection.prepareStatement(selectSQL);
      }
              
      int columnNo = 0;
              
      selectStmt.setInt(++columnNo,aBillEntNo);            
              
              // The result goes into the inherited rs field and is closed here once all rows are
              // read.
              rs = selectStmt.executeQuery();
              int rowCount = 0;
              while(rs.next()) {
                  retrieve(rs);
                      rowCount++;
              }
              rs.close();
              if (rowCount == 0)
                      return false;
              else
                      return true;
      }
      
  /**
   * Rewrites only comment text, expiry date and audit id of the row keyed by the argument's four
   * key values; the bean's own value object is not used.
   */
  public void update(BillEntUserCommentVO billEntUserCommentVO) throws SQLException {
      if (!updateStmtPrep) {
              updateStmtPrep = true;
              updateStmt = super.createPreparedStatement(theConnection, updateSQL);
      }
      int columnNo = 0;
      columnNo+=1;
      updateStmt.setString(columnNo, 
                           billEntUserCommentVO.getCommentTx());
              
      columnNo+=1;
      updateStmt.setDate(columnNo, billEntUserCommentVO.getTxnXpiryDt());
              
      columnNo+=1;
      updateStmt.setInt(columnNo, billEntUserCommentVO.getAuditTrailId());
      columnNo+=1;  
      updateStmt.setInt(columnNo, billEntUserCommentVO.getBillEntNo());  
      
      columnNo+=1;  
      updateStmt.setString(columnNo,billEntUserCommentVO.getBillEntSystemSrcCd());  
      
      columnNo+=1;  
      updateStmt.setDate(columnNo, billEntUserCommentVO.getTxnEntryDt());
      
      columnNo+=1;  
      updateStmt.setShort(columnNo, billEntUserCommentVO.getCommentSqn());  

              
      updateStmt.executeUpdate();
      return ;
}

}
