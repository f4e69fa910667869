/*
 * Maps rows of TCRTCL_SERIOUS_ERR to one in-memory record identified by eight key columns, from
 * TPA_ID through ERROR_MSG_CD, plus ERROR_VALUATION_DT and AUDIT_TRAIL_ID. The caller sets the
 * connection and fields, then calls a write or lookup, which binds the fields its SQL needs.
 * Statements are prepared on first use under a boolean flag, but their lifetime differs. create,
 * delete, delete1, findByPrimaryKey, findBySelect4Sql and update close their statement after each
 * successful call. findBySelect1, findBySelect2, findBySelect3Sql and getAll keep theirs open and
 * leave results in the inherited rs field until closeAllHandles runs.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class CrtclSeriousErrBean extends SuperBean {

  /**
   * The first eight fields are the WHERE columns of pkSQL, deleteSQL and updateSQL, bound in
   * declaration order. retrieve overwrites all ten from a fetched row.
   */
  private short tpaId;
  private String clientCd;
  private String branchNo;
  private String caseNo;
  private short caseSymbolNo;
  private Date symbolCreateDt;
  private short fieldId;
  private short errorMsgCd;
  private Date errorValuationDt;
  private int auditTrailId;
  /**
   * Must be set through setConnection before any SQL method, since every statement is prepared
   * from it.
   */
  private Connection theConnection;
  /**
   * Each statement field is paired with a flag that is true while the statement is open. Methods
   * that close after use clear the flag, so their next call prepares again.
   */
  private PreparedStatement createStmt;
  private boolean createStmtPrep = false;
  private String createSQL = "INSERT INTO TCRTCL_SERIOUS_ERR(TPA_ID, CLIENT_CD, " +
                       "BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, " +
                       "FIELD_ID, ERROR_MSG_CD, ERROR_VALUATION_DT, " +
                       "AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * Only ERROR_VALUATION_DT and AUDIT_TRAIL_ID change. They bind at indexes 1 and 2, ahead of the
   * eight key columns at 3 to 10.
   */
  private String updateSQL = "UPDATE TCRTCL_SERIOUS_ERR SET ERROR_VALUATION_DT = " +
                       "?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = " +
                       "? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = " +
                       "? AND SYMBOL_CREATE_DT = ? AND FIELD_ID = ? " +
                       "AND ERROR_MSG_CD = ?";
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = ? AND " +
                             "CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND "+
                             "CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND " +
                             "FIELD_ID = ? AND ERROR_MSG_CD = ?";
  private PreparedStatement allRecsStmt;
  private boolean allRecsStmtPrep = false;
  private String allRecsSQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
                              "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, " +
                              "ERROR_MSG_CD, ERROR_VALUATION_DT, " +
                              "AUDIT_TRAIL_ID FROM TCRTCL_SERIOUS_ERR";  
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
                         "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, "+
                         "ERROR_MSG_CD, ERROR_VALUATION_DT, "+
                         "AUDIT_TRAIL_ID FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = " +
                         "? AND CLIENT_CD = ? AND BRANCH_NO = ? " +
                         "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
                         "AND SYMBOL_CREATE_DT = ? AND FIELD_ID = ? AND " +
                         "ERROR_MSG_CD = ?";
  private PreparedStatement select1Stmt;
  private boolean select1StmtPrep = false;
  /**
   * Filters on just TPA_ID and ERROR_MSG_CD, so it can return many rows.
   */
  private String select1SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
                              "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, "+
                              "ERROR_MSG_CD, ERROR_VALUATION_DT, AUDIT_TRAIL_ID "+
                              "FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = ? "+
                              "AND ERROR_MSG_CD = ?";
  private PreparedStatement select2Stmt;
  private boolean select2StmtPrep = false;
  /**
   * The same filter as select1SQL, narrowed to rows with an exactly equal ERROR_VALUATION_DT.
   */
  private String select2SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
                              "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, " +
                              "ERROR_MSG_CD, ERROR_VALUATION_DT, AUDIT_TRAIL_ID "+
                              "FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = ? "+
                              "AND ERROR_MSG_CD = ? AND ERROR_VALUATION_DT = ?";
  private PreparedStatement select3Stmt;
  private boolean select3StmtPrep = false;
  /**
   * Matches the first five key columns and leaves SYMBOL_CREATE_DT, FIELD_ID and ERROR_MSG_CD
   * unconstrained.
   */
  private String select3SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "+
                              "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, " +
                              "ERROR_MSG_CD, ERROR_VALUATION_DT, AUDIT_TRAIL_ID "+
                              "FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = ? "+
                              "AND CLIENT_CD = ? AND BRANCH_NO = ? "+
                              "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? ";
  private PreparedStatement select4Stmt;
  private boolean select4StmtPrep = false;
  /**
   * Adds FIELD_ID to select3SQL's five columns. SYMBOL_CREATE_DT and ERROR_MSG_CD are still
   * unconstrained, so several rows can match.
   */
  private String select4SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
                              "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FIELD_ID, " +
                              "ERROR_MSG_CD, ERROR_VALUATION_DT, "+
                              "AUDIT_TRAIL_ID FROM TCRTCL_SERIOUS_ERR WHERE TPA_ID = " +
                              "? AND CLIENT_CD = ? AND BRANCH_NO = ? " +
                              "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "+
                              "AND FIELD_ID = ? ";
  private PreparedStatement delete1Stmt;
  private boolean delete1StmtPrep = false;
  /**
   * Uses the same six columns as select4SQL, so it removes every row findBySelect4Sql would find.
   */
  private String delete1SQL = "DELETE FROM TCRTCL_SERIOUS_ERR WHERE "+
                              "TPA_ID = ? AND CLIENT_CD = ? AND "+
                              "BRANCH_NO = ? AND CASE_NO = ? AND "+
                              "CASE_SYMBOL_NO = ? AND FIELD_ID = ? ";
  public CrtclSeriousErrBean() {
  }
  /**
   * Closes each statement whose flag is still set and clears the flag. For the close-after-use
   * methods, the flag stays true only if their call threw before reaching close, and this closes
   * that leftover statement.
   */
  public void closeAllHandles() throws SQLException {
    if (createStmtPrep) {
      createStmt.close();
      createStmtPrep = false;
    }
    if (updateStmtPrep) {
      updateStmt.close();
      updateStmtPrep = false;
    }
    if (deleteStmtPrep) {
      deleteStmt.close();
      deleteStmtPrep = false;
    }
    if (delete1StmtPrep) {
      delete1Stmt.close();
      delete1StmtPrep = false;
    }
    if (pkStmtPrep) {
      pkStmt.close();
      pkStmtPrep = false;
    }
    if (select1StmtPrep) {
      select1Stmt.close();
      select1StmtPrep = false;
    }        
    if (select2StmtPrep) {
      select2Stmt.close();
      select2StmtPrep = false;
    }            
    if (select3StmtPrep) {
      select3Stmt.close();
      select3StmtPrep = false;
    }        
    if (select4StmtPrep) {
      select4Stmt.close();
      select4StmtPrep = false;
    }            
    if (allRecsStmtPrep) {
      allRecsStmt.close();
      allRecsStmtPrep = false;
    }    
  }
  /**
   * Inserts all ten fields as a new row, then closes the statement, so each call prepares it
   * again. If executeUpdate throws, the close is skipped and the flag stays true, leaving the
   * statement for the next call or closeAllHandles.
   */
  public void create() throws SQLException {
    if (!createStmtPrep) {
      createStmt = theConnection.prepareStatement(createSQL);
      createStmtPrep = true;
    }
    createStmt.setShort(1, tpaId);
    createStmt.setString(2, clientCd);
    createStmt.setString(3, branchNo);
    createStmt.setString(4, caseNo);
    createStmt.setShort(5, caseSymbolNo);
    createStmt.setDate(6, symbolCreateDt);
    createStmt.setShort(7, fieldId);
    createStmt.setShort(8, errorMsgCd);
    createStmt.setDate(9, errorValuationDt);
    createStmt.setInt(10, auditTrailId);
    createStmt.executeUpdate();
    createStmt.close();
    createStmtPrep = false;
  }
  /**
   * Deletes the one row matching all eight key fields, then closes its statement the same way
   * create does.
   */
  public void delete() throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }
    deleteStmt.setShort(1, tpaId);
    deleteStmt.setString(2, clientCd);
    deleteStmt.setString(3, branchNo);
    deleteStmt.setString(4, caseNo);
    deleteStmt.setShort(5, caseSymbolNo);
    deleteStmt.setDate(6, symbolCreateDt);
    deleteStmt.setShort(7, fieldId);
    deleteStmt.setShort(8, errorMsgCd);
    deleteStmt.executeUpdate();
    deleteStmt.close();
    deleteStmtPrep = false;
  }
  /**
   * Deletes by six columns and ignores SYMBOL_CREATE_DT and ERROR_MSG_CD. It can therefore remove
   * several rows at once, for example every error code recorded for one field of a case symbol.
   */
  public void delete1() throws SQLException {
    if (!delete1StmtPrep) {
      delete1Stmt = theConnection.prepareStatement(delete1SQL);
      delete1StmtPrep = true;
    }
    delete1Stmt.setShort(1, tpaId);
    delete1Stmt.setString(2, clientCd);
    delete1Stmt.setString(3, branchNo);
    delete1Stmt.setString(4, caseNo);
    delete1Stmt.setShort(5, caseSymbolNo);
    delete1Stmt.setShort(6, fieldId);
    delete1Stmt.executeUpdate();
    delete1Stmt.close();
    delete1StmtPrep = false;
  }
  /**
   * Copies each matching row into the fields through retrieve and returns whether any row came
   * back; on false the fields keep their values. The result set and statement are both closed
   * before the method returns.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }
    pkStmt.setShort(1, tpaId);
    pkStmt.setString(2, clientCd);
    pkStmt.setString(3, branchNo);
    pkStmt.setString(4, caseNo);
    pkStmt.setShort(5, caseSymbolNo);
    pkStmt.setDate(6, symbolCreateDt);
    pkStmt.setShort(7, fieldId);
    pkStmt.setShort(8, errorMsgCd);
    ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i+=1;
    }
    rs.close();
    pkStmt.close();
    pkStmtPrep = false;
    if (i == 0) {
      return false;
    }else{
      return true;
    }
  }
  /**
   * The open result set goes to the inherited rs and select1Stmt stays open for reuse. The caller
   * reads the rows, for example with retrieve.
   */
  public void findBySelect1() throws SQLException {
    if (!select1StmtPrep) {
      select1Stmt = theConnection.prepareStatement(select1SQL);
      select1StmtPrep = true;
    }
    select1Stmt.setShort(1, tpaId);
    select1Stmt.setShort(2, errorMsgCd);
    rs = select1Stmt.executeQuery();
  }
  /**
   * Works like findBySelect1, with errorValuationDt also bound at index 3 for an exact date match.
   */
  public void findBySelect2() throws SQLException {
    if (!select2StmtPrep) {
      select2Stmt = theConnection.prepareStatement(select2SQL);
      select2StmtPrep = true;
    }
    select2Stmt.setShort(1, tpaId);
    select2Stmt.setShort(2, errorMsgCd);
    select2Stmt.setDate(3, errorValuationDt);
    rs = select2Stmt.executeQuery();
  }
  /**
   * Returns true whatever the query finds. Rows are only in rs, so the caller must call rs.next()
   * to learn whether anything matched.
   */
  public boolean findBySelect3Sql() throws SQLException {
    if (!select3StmtPrep) {
      select3Stmt = theConnection.prepareStatement(select3SQL);
      select3StmtPrep = true;
    }
    select3Stmt.setShort(1, tpaId);
    select3Stmt.setString(2, clientCd);
    select3Stmt.setString(3, branchNo);
    select3Stmt.setString(4, caseNo);
    select3Stmt.setShort(5, caseSymbolNo);
    rs = select3Stmt.executeQuery();
    return true;
  }
  /**
   * Unlike findBySelect3Sql, this reads the rows itself and copies each into the fields, so the
   * last row wins. For example, three matches leave the third row's values. It returns false when
   * nothing matches, and its local rs shadows the inherited field, which is left untouched.
   */
  public boolean findBySelect4Sql() throws SQLException {
    if (!select4StmtPrep) {
      select4Stmt = theConnection.prepareStatement(select4SQL);
      select4StmtPrep = true;
    }
    select4Stmt.setShort(1, tpaId);
    select4Stmt.setString(2, clientCd);
    select4Stmt.setString(3, branchNo);
    select4Stmt.setString(4, caseNo);
    select4Stmt.setShort(5, caseSymbolNo);
    select4Stmt.setShort(6, fieldId);
    ResultSet rs = select4Stmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i+=1;
    }
    rs.close();
    select4Stmt.close();
    select4StmtPrep = false;
    if (i == 0) {
      return false;
    }else{
      return true;
    }
  }
  /**
   * Results stay in the inherited rs field and allRecsStmt stays open until closeAllHandles runs.
   */
  public void getAll() throws SQLException {
    if (!allRecsStmtPrep) {
      allRecsStmt = theConnection.prepareStatement(allRecsSQL);
      allRecsStmtPrep = true;
    }
    rs = allRecsStmt.executeQuery();
  }
  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }
  public String getBranchNo() throws SQLException {
    return branchNo;
  }
  public String getCaseNo() throws SQLException {
    return caseNo;
  }
  public short getCaseSymbolNo() throws SQLException {
    return caseSymbolNo;
  }
  public String getClientCd() throws SQLException {
    return clientCd;
  }
  public short getErrorMsgCd() throws SQLException {
    return errorMsgCd;
  }
  public Date getErrorValuationDt() throws SQLException {
    return errorValuationDt;
  }
  public short getFieldId() throws SQLException {
    return fieldId;
  }
  public Date getSymbolCreateDt() throws SQLException {
    return symbolCreateDt;
  }
  public short getTpaId() throws SQLException {
    return tpaId;
  }
  /**
   * Reads the ten columns by position, which matches the column order every SELECT here lists.
   */
  @Override
  public void retrieve(java.sql.ResultSet rs) throws SQLException {
    tpaId = rs.getShort(1);
    clientCd = rs.getString(2);
    branchNo = rs.getString(3);
    caseNo = rs.getString(4);
    caseSymbolNo = rs.getShort(5);
    symbolCreateDt = rs.getDate(6);
    fieldId = rs.getShort(7);
    errorMsgCd = rs.getShort(8);
    errorValuationDt = rs.getDate(9);
    auditTrailId = rs.getInt(10);
  }
  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }
  public void setBranchNo(String par_branchNo) throws SQLException {
    branchNo = par_branchNo;
  }
  public void setCaseNo(String par_caseNo) throws SQLException {
    caseNo = par_caseNo;
  }
  public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
    caseSymbolNo = par_caseSymbolNo;
  }
  public void setClientCd(String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }
  public void setErrorMsgCd(short par_errorMsgCd) throws SQLException {
    errorMsgCd = par_errorMsgCd;
  }
  public void setErrorValuationDt(Date par_errorValuationDt) throws SQLException {
    errorValuationDt = par_errorValuationDt;
  }
  public void setFieldId(short par_fieldId) throws SQLException {
    fieldId = par_fieldId;
  }
  public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException {
    symbolCreateDt = par_symbolCreateDt;
  }
  public void setTpaId(short par_tpaId) throws SQLException {
    tpaId = par_tpaId;
  }
  /**
   * Updates the row matching the eight current key fields, then closes the statement. A key
   * matching no row changes nothing and raises no error.
   */
  @Override
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setDate(1, errorValuationDt);
    updateStmt.setInt(2, auditTrailId);
    updateStmt.setShort(3, tpaId);
    updateStmt.setString(4, clientCd);
    updateStmt.setString(5, branchNo);
    updateStmt.setString(6, caseNo);
    updateStmt.setShort(7, caseSymbolNo);
    updateStmt.setDate(8, symbolCreateDt);
    updateStmt.setShort(9, fieldId);
    updateStmt.setShort(10, errorMsgCd);
    updateStmt.executeUpdate();
    updateStmt.close();
    updateStmtPrep = false;
  }
}
