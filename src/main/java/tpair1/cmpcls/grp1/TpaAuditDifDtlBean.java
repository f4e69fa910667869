/*
 * Maps rows of table TTPA_AUDIT_DIF_DTL to and from one bean's fields. The caller sets the
 * connection and the key fields through the setters, then calls an insert, update, delete or
 * finder method, which binds those fields as statement parameters. Each statement is prepared on
 * first use, reused on later calls, and tracked by a boolean flag. Finders either copy a matched
 * row back into the fields through retrieve or leave the result set in the inherited rs field for
 * the caller to step through.
 */
package tpair1.cmpcls.grp1;


public class TpaAuditDifDtlBean extends tpair1.common.SuperBean{

  /**
   * The first eight fields form the key used in the WHERE clauses of the primary-key lookup,
   * update and delete. auditTrailId is the only column outside that key.
   */
  private short tpaId         ;
  private String clientCd     ;
  private String branchNo     ;
  private String caseNo       ;
  private short caseSymbolNo  ;
  private String auditTypeCd  ;
  private int inputSqn        ;
  private short fieldId       ;
  private int auditTrailId    ;

  /**
   * Must be set before any SQL method runs. Statements already prepared stay bound to the
   * connection they were made on, because their flags stay true when the connection changes.
   */
  private java.sql.Connection theConnection;

  /**
   * The column order here fixes the parameter positions 1 to 9 in create and the column indexes
   * read in retrieve, so reordering it means changing both.
   */
  private String colNames =  
    "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
    "AUDIT_TYPE_CD, INPUT_SQN, FIELD_ID, AUDIT_TRAIL_ID"    ;
  private java.sql.PreparedStatement addStmt;
  /**
   * Each Prep flag records whether its statement has been prepared. Clearing a flag makes the next
   * call prepare that statement again.
   */
  private boolean addStmtPrep = false;
  private String createSQL = "INSERT INTO TTPA_AUDIT_DIF_DTL( " + colNames
    + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private java.sql.PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * Only AUDIT_TRAIL_ID changes. Parameter 1 is the new value and parameters 2 to 9 are the key.
   */
  private String updateSQL = "UPDATE TTPA_AUDIT_DIF_DTL SET " +
     "AUDIT_TRAIL_ID = ? " +
     "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
     + "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ? AND FIELD_ID = ?";
  private java.sql.PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TTPA_AUDIT_DIF_DTL " +
     "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
     + "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ? AND FIELD_ID = ?";
  private java.sql.PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT " + colNames +
     " FROM TTPA_AUDIT_DIF_DTL " +
     "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
     + "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ? AND FIELD_ID = ?";
  private java.sql.PreparedStatement select1Stmt;
  private boolean select1StmtPrep = false;
  /**
   * Leaves out FIELD_ID, so one input sequence matches the rows for all of its fields.
   */
  private String select1SQL = "SELECT " + colNames +
     " FROM TTPA_AUDIT_DIF_DTL " +
     "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
     + "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ?";

  /**
   * Closes each statement whose flag is set and clears that flag, so the same bean can be used
   * again afterwards.
   */
  public void closeAllHandles() throws java.sql.SQLException{
    if(addStmtPrep){
      addStmt.close();
      addStmtPrep = false;
    }
    if(updateStmtPrep){
      updateStmt.close();
      updateStmtPrep = false;
    }
    if(deleteStmtPrep){
      deleteStmt.close();
      deleteStmtPrep = false;
    }
    if(pkStmtPrep) {
      pkStmt.close();
      pkStmtPrep = false;
    }
  }

  /**
   * Binds all nine fields in colNames order, so every field, auditTrailId included, must be set
   * before the call.
   */
  public void create() throws java.sql.SQLException{
    if(!addStmtPrep){
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }
    addStmt.setShort(1, tpaId);
    addStmt.setString(2, clientCd);
    addStmt.setString(3, branchNo);
    addStmt.setString(4, caseNo);
    addStmt.setShort(5, caseSymbolNo);
    addStmt.setString(6, auditTypeCd);
    addStmt.setInt(7, inputSqn);
    addStmt.setShort(8, fieldId);
    addStmt.setInt(9, auditTrailId);
    addStmt.executeUpdate();
  }

  public void delete() throws java.sql.SQLException{
    if(!deleteStmtPrep){
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }
    deleteStmt.setShort(1, tpaId);
    deleteStmt.setString(2, clientCd);
    deleteStmt.setString(3, branchNo);
    deleteStmt.setString(4, caseNo);
    deleteStmt.setShort(5, caseSymbolNo);
    deleteStmt.setString(6, auditTypeCd);
    deleteStmt.setInt(7, inputSqn);
    deleteStmt.setShort(8, fieldId);
    deleteStmt.executeUpdate();
  }

  /**
   * Ignores fieldId and returns nothing. The matching rows are read through rs, for example with
   * retrieve.
   */
  public void findByInputSqn() throws java.sql.SQLException{
    if(!select1StmtPrep){
      select1Stmt = theConnection.prepareStatement(select1SQL);
      select1StmtPrep = true;
    }
    select1Stmt.setShort(1, tpaId);
    select1Stmt.setString(2, clientCd);
    select1Stmt.setString(3, branchNo);
    select1Stmt.setString(4, caseNo);
    select1Stmt.setShort(5, caseSymbolNo);
    select1Stmt.setString(6, auditTypeCd);
    select1Stmt.setInt(7, inputSqn);
    // the result set is kept in the inherited field for the caller to iterate
    rs = select1Stmt.executeQuery();
  }

  /**
   * Returns true when at least one row matches. Each matched row overwrites the fields through
   * retrieve. On no match the fields keep their earlier values.
   */
  public boolean findByPrimaryKey() throws java.sql.SQLException{
    if(!pkStmtPrep){
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }
    pkStmt.setShort(1, tpaId);
    pkStmt.setString(2, clientCd);
    pkStmt.setString(3, branchNo);
    pkStmt.setString(4, caseNo);
    pkStmt.setShort(5, caseSymbolNo);
    pkStmt.setString(6, auditTypeCd);
    pkStmt.setInt(7, inputSqn);
    pkStmt.setShort(8, fieldId);
    // This local rs hides the inherited field, so the caller's rs is untouched, and this result
    // set is closed below.
    java.sql.ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while(rs.next()){
      retrieve(rs);
      i++;
    }
    rs.close();
    if(i == 0){
      return false;
    }
    return true;
  }

  public int getAuditTrailId() throws java.sql.SQLException{
    return auditTrailId;
  }

  public String getAuditTypeCd() throws java.sql.SQLException{
    return auditTypeCd;
  }

  public String getBranchNo() throws java.sql.SQLException{
    return branchNo;
  }

  public String getCaseNo() throws java.sql.SQLException{
    return caseNo;
  }

  public short getCaseSymbolNo() throws java.sql.SQLException{
    return caseSymbolNo;
  }

  public String getClientCd() throws java.sql.SQLException{
    return clientCd;
  }

  public short getFieldId() throws java.sql.SQLException{
    return fieldId;
  }

  public int getInputSqn() throws java.sql.SQLException{
    return inputSqn;
  }

  public short getTpaId() throws java.sql.SQLException{
    return tpaId;
  }

  /**
   * Reads columns by position 1 to 9, so rs must come from a query that selects colNames in order,
   * such as pkSQL, select1SQL or findByInputSqn2SQL.
   */
  protected void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException{
    tpaId = rs.getShort(1);
    clientCd = rs.getString(2);
    branchNo = rs.getString(3);
    caseNo = rs.getString(4);
    caseSymbolNo = rs.getShort(5);
    auditTypeCd = rs.getString(6);
    inputSqn = rs.getInt(7);
    fieldId = rs.getShort(8);
    auditTrailId = rs.getInt(9);
  }

  public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException{
    auditTrailId = par_auditTrailId ;
  }

  public void setAuditTypeCd(String par_auditTypeCd) throws java.sql.SQLException{
    auditTypeCd = par_auditTypeCd ;
  }

  public void setBranchNo(String par_branchNo) throws java.sql.SQLException{
    branchNo = par_branchNo ;
  }

  public void setCaseNo(String par_caseNo) throws java.sql.SQLException{
    caseNo = par_caseNo ;
  }

  public void setCaseSymbolNo(short par_caseSymbolNo) throws java.sql.SQLException{
    caseSymbolNo = par_caseSymbolNo ;
  }

  public void setClientCd(String par_clientCd) throws java.sql.SQLException{
    clientCd = par_clientCd ;
  }

  public void setConnection(java.sql.Connection theConn) throws java.sql.SQLException{
    theConnection = theConn;
  }

  public void setFieldId(short par_fieldId) throws java.sql.SQLException{
    fieldId = par_fieldId ;
  }

  public void setInputSqn(int par_inputSqn) throws java.sql.SQLException{
    inputSqn = par_inputSqn ;
  }

  public void setTpaId(short par_tpaId) throws java.sql.SQLException{
    tpaId = par_tpaId ;
  }

  /**
   * Binds auditTrailId first and then the eight key fields, matching the order of the placeholders
   * in updateSQL.
   */
  public void update() throws java.sql.SQLException{
    if(!updateStmtPrep){
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setInt(1, auditTrailId);
    updateStmt.setShort(2, tpaId);
    updateStmt.setString(3, clientCd);
    updateStmt.setString(4, branchNo);
    updateStmt.setString(5, caseNo);
    updateStmt.setShort(6, caseSymbolNo);
    updateStmt.setString(7, auditTypeCd);
    updateStmt.setInt(8, inputSqn);
    updateStmt.setShort(9, fieldId);
    updateStmt.executeUpdate();
  }


   /**
    * The same as deleteSQL without FIELD_ID, so it removes every field row under the seven-part
    * key. For example, a key with inputSqn 5 deletes the rows for every fieldId of that sequence.
    */
   private String deleteSQL2 = "DELETE FROM TTPA_AUDIT_DIF_DTL " +
     "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
     + "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ?" ;
  private java.sql.PreparedStatement deleteStmt2;
  private boolean deleteStmtPrep2 = false;

  /**
   * Needs the seven key fields other than fieldId.
   */
  public void deleteByClient() throws java.sql.SQLException{
    if(!deleteStmtPrep2){
      deleteStmt2 = theConnection.prepareStatement(deleteSQL2);
      deleteStmtPrep2 = true;
    }
    deleteStmt2.setShort(1, tpaId);
    deleteStmt2.setString(2, clientCd);
    deleteStmt2.setString(3, branchNo);
    deleteStmt2.setString(4, caseNo);
    deleteStmt2.setShort(5, caseSymbolNo);
    deleteStmt2.setString(6, auditTypeCd);
    deleteStmt2.setInt(7, inputSqn);
    deleteStmt2.executeUpdate();
  }

    /**
     * Filters only on input sequence and audit type, so it spans every TPA, client, branch and
     * case, and it drops rows whose FIELD_ID is 189. Ordering by the case key groups the rows of
     * each case together.
     */
    private String findByInputSqn2SQL = "SELECT " + colNames +
      " FROM TTPA_AUDIT_DIF_DTL " +
      "WHERE  INPUT_SQN = ? " +
      " AND AUDIT_TYPE_CD = ?  "+
      " AND FIELD_ID NOT IN (" + 189 +")\t"+
      " ORDER BY  TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO " ;

    private java.sql.PreparedStatement findByInputSqn2Stmt;
    private boolean findByInputSqn2StmtPrep = false ;

    /**
     * Only inputSqn and auditTypeCd need to be set. The rows are left in the inherited rs.
     */
    public void findByInputSqn2() throws java.sql.SQLException{
       if(!findByInputSqn2StmtPrep){
        findByInputSqn2Stmt = theConnection.prepareStatement(findByInputSqn2SQL);
       findByInputSqn2StmtPrep = true;
      }

      findByInputSqn2Stmt.setInt(1, inputSqn);
      findByInputSqn2Stmt.setString(2, auditTypeCd);

      rs = findByInputSqn2Stmt.executeQuery();

      }


  private String fieldWiseCountSQL = "SELECT FIELD_NM, COUNT(*) " +
                                     " FROM TTPA_AUDIT_DIF_DTL a, TTPAIR_FIELD b " +
                                     "WHERE INPUT_SQN = ? "+
                                     " AND a.FIELD_ID = b.FIELD_ID "+
                                     " GROUP BY FIELD_NM" ;
  private java.sql.PreparedStatement fieldWiseCountStmt;
  private boolean fieldWiseCountStmtPrep = false ;


  public java.sql.Connection getConnection()
  {
    return theConnection;
  }

  /**
   * Ends with a space after the second placeholder, so that a fragment passed to findCount joins
   * the text cleanly.
   */
  private String findCountSQL = "SELECT count(*) " +
                                " FROM TTPA_AUDIT_DIF_DTL " +
                                "WHERE  INPUT_SQN = ? "+
                                 " AND AUDIT_TYPE_CD = ?  " ;
  private java.sql.PreparedStatement findCountStmt;
  private boolean findCountStmtPrep = false ;

  // condition is an SQL fragment appended to the count query
  public int findCount (String condition) throws java.sql.SQLException
  {
    // With a null condition the base query runs as it is. Otherwise the fragment follows
    // AUDIT_TYPE_CD = ?, so it should start with a connective. For example, " AND FIELD_ID = 3"
    // counts only the rows for that field. Any placeholders inside the fragment are not bound
    // here.
    String sql = findCountSQL;
    if(condition != null)
    {
      sql += condition;
    }

    // The SQL text can differ on every call, so the cached statement is closed and prepared again
    // each time instead of being reused.
    if(findCountStmtPrep)
    {
      findCountStmt.close();
    }
    findCountStmt = theConnection.prepareStatement(sql);
    findCountStmtPrep = true;

    findCountStmt.setInt(1, inputSqn);
    findCountStmt.setString(2, auditTypeCd);
    rs = findCountStmt.executeQuery();
    // COUNT(*) without GROUP BY yields exactly one row, so the result of next() is not checked.
    // The inherited rs is overwritten and then closed.
    rs.next();
    int count = rs.getInt(1);
    rs.close() ;

    return count ;
  }

}
