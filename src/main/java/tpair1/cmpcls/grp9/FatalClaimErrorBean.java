/*
 * Reads and writes rows of TFATAL_CLAIM_ERROR, one row per bean, keyed by inputSqn, fatalClaimSqn
 * and fatalClmErrSqn. Callers set the connection with setConnection and fill the key or data
 * fields through the setters. They then call create, update, delete or a finder, which take their
 * query parameters from those fields; findByPP also takes two message codes as arguments. Each
 * statement is prepared on its first use and reused until closeAllHandles closes it and clears its
 * flag. findByPrimaryKey copies a found row back into the fields through retrieve, while the other
 * finders return a ResultSet or leave it in the rs field.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class FatalClaimErrorBean extends SuperBean implements Cloneable {

  /**
   * The three key fields together identify one row; update, delete and findByPrimaryKey all bind
   * exactly these three in their WHERE clause.
   */
  private int inputSqn; // PK1
  private int fatalClaimSqn; // PK2
  /**
   * fatalClmErrSqn, fieldId and errorMsgCd are shorts, bound with setShort and read with getShort,
   * so callers pass casts such as (short) 5 to their setters.
   */
  private short fatalClmErrSqn; // PK3
  private short fieldId;
  private short errorMsgCd;
  private int auditTrailId;

  /**
   * Must be set through setConnection before any statement method runs, because each lazy
   * prepareStatement call dereferences it. Replacing it later does not affect statements already
   * prepared; they stay tied to the earlier connection until closeAllHandles runs.
   */
  private Connection theConnection;

  /**
   * Placeholders 1-6 follow the column list, and create binds the fields in that same order.
   */
  private String createSQL = "INSERT INTO TFATAL_CLAIM_ERROR" +
                             "(INPUT_SQN, FATAL_CLAIM_SQN, FATAL_CLM_ERR_SQN, " +
                             "FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID) " +
                             "VALUES(?, ?, ?, ?, ?, ?)";

  /**
   * The three non-key columns take placeholders 1-3 and the key takes 4-6; update binds in this
   * order, so changing one requires changing the other.
   */
  private String updateSQL = "UPDATE TFATAL_CLAIM_ERROR SET " +
                             "FIELD_ID = ?, ERROR_MSG_CD = ?, " +
                             "AUDIT_TRAIL_ID = ? WHERE " +
                             "INPUT_SQN = ? AND " +
                             "FATAL_CLAIM_SQN = ? AND " +
                             "FATAL_CLM_ERR_SQN = ?";

  private String deleteSQL = "DELETE FROM TFATAL_CLAIM_ERROR WHERE " +
                             "INPUT_SQN = ? AND " +
                             "FATAL_CLAIM_SQN = ? AND " +
                             "FATAL_CLM_ERR_SQN = ?";

  /**
   * The column order here and in pkSQL matches the positions 1-6 that retrieve reads.
   */
  private String allRecsSQL = "SELECT INPUT_SQN, FATAL_CLAIM_SQN, " +
                              "FATAL_CLM_ERR_SQN, FIELD_ID, " +
                              "ERROR_MSG_CD, AUDIT_TRAIL_ID " +
                              "FROM TFATAL_CLAIM_ERROR";

  private String pkSQL = "SELECT INPUT_SQN, FATAL_CLAIM_SQN, " +
                         "FATAL_CLM_ERR_SQN, FIELD_ID, " +
                         "ERROR_MSG_CD, AUDIT_TRAIL_ID " +
                         "FROM TFATAL_CLAIM_ERROR WHERE " +
                         "INPUT_SQN = ? AND " +
                         "FATAL_CLAIM_SQN = ? AND " +
                         "FATAL_CLM_ERR_SQN = ?";

  // Get fatal errors for a input claim
  protected String SQLString = "SELECT count(*) " +
      ", A.FIELD_ID  " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B   " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   " +
      "AND (B.ERROR_TYPE_CD =?) )" +
      "GROUP BY A.FIELD_ID";

  // get detailed fatal errors for a input claim and fatal claim number
  protected String SQLString2 = "SELECT A.INPUT_SQN " +
      "  , A.FATAL_CLAIM_SQN " +
      ", A.FATAL_CLM_ERR_SQN " +
      ", A.FIELD_ID, A.ERROR_MSG_CD " +
      ", A.AUDIT_TRAIL_ID " +
      "  , B.ERROR_TYPE_CD " +
      ", C.ERROR_MSG_TX " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B " +
      ",TERR_MSG C  " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "   AND (A.FATAL_CLAIM_SQN = ? )) " +
      " AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)" +
      " AND (B.ERROR_MSG_CD = C.ERROR_MSG_CD)" +
      " ORDER BY ERROR_MSG_CD";

  // get errors for a input claim
  protected String SQLString3 = "SELECT count(*) " +
      ", A.ERROR_MSG_CD  " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B   " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   " +
      "AND (B.ERROR_TYPE_CD =?) )" +
      "GROUP BY A.ERROR_MSG_CD";

  // get details for all fatal claim errors for a input claim
  protected String SQLString4 = "SELECT INPUT_SQN" +
      ",   FATAL_CLAIM_SQN " +
      ", FATAL_CLM_ERR_SQN" +
      ", A.FIELD_ID,A.ERROR_MSG_CD" +
      ", A.AUDIT_TRAIL_ID   " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B   " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "  AND (A.FATAL_CLAIM_SQN = ? ))  " +
      "AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)" +
      " " +
      "  AND (B.ERROR_TYPE_CD =?) ";

  /**
   * Same text as SQLString but prepared as a separate statement, shared by both
   * findFatalErrorCount overloads: one row per FIELD_ID with its count of errors of type
   * errorTypeCd for inputSqn.
   */
  protected String errorCountSQLString =
      "SELECT count(*) " +
      ", A.FIELD_ID  " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B   " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   " +
      "AND (B.ERROR_TYPE_CD =?) )" +
      "GROUP BY A.FIELD_ID";

  /**
   * Takes three parameters in order: input sequence, error message code, error type code. It
   * yields at most one row, since the grouping column is pinned by the second parameter.
   */
  protected String errorMsgCountSQLString = "SELECT count(*) " +
      ", A.ERROR_MSG_CD  " +
      "FROM TFATAL_CLAIM_ERROR  A " +
      ", TFIELD_ERR_MSG B   " +
      "WHERE ( ( A.INPUT_SQN = ? ) " +
      "AND (A.FIELD_ID = B.FIELD_ID)  " +
      "AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   " +
      "AND (A.ERROR_MSG_CD = ?)   " +
      "AND (B.ERROR_TYPE_CD =?) )" +
      "GROUP BY A.ERROR_MSG_CD";

  private PreparedStatement errorCountStmt;
  private PreparedStatement addStmt;
  private PreparedStatement updateStmt;
  private PreparedStatement deleteStmt;
  private PreparedStatement pkStmt;
  private PreparedStatement allRecsStmt;
  private PreparedStatement SQLStringStmt;
  private PreparedStatement SQLString2Stmt;
  private PreparedStatement SQLString3Stmt;
  private PreparedStatement SQLString4Stmt;

  protected String errorTypeCd; // error type code

  /**
   * Each flag records that the matching statement is open; a statement field is only meaningful
   * while its flag is true.
   */
  private boolean pkStmtPrep = false;
  private boolean deleteStmtPrep = false;
  private boolean updateStmtPrep = false;
  private boolean addStmtPrep = false;
  private boolean errorCountStmtPrep = false;
  private boolean allRecsStmtPrep = false;
  private boolean SQLStringStmtPrep = false;
  private boolean SQLString2StmtPrep = false;
  private boolean SQLString3StmtPrep = false;
  private boolean SQLString4StmtPrep = false;

  public FatalClaimErrorBean() {}

  /**
   * Closes only statements whose flag is set, so calling it twice or before any query does nothing
   * extra. It resets each flag so the next use re-prepares against theConnection. If one close
   * throws, the statements checked after it remain open with their flags still true.
   */
  public void closeAllHandles() throws SQLException {

    if (addStmtPrep) {
      addStmt.close();
      addStmtPrep = false;
    }

    if (updateStmtPrep) {
      updateStmt.close();
      updateStmtPrep = false;
    }

    if (deleteStmtPrep) {
      deleteStmt.close();
      deleteStmtPrep = false;
    }

    if (pkStmtPrep) {
      pkStmt.close();
      pkStmtPrep = false;
    }

    if (allRecsStmtPrep) {
      allRecsStmt.close();
      allRecsStmtPrep = false;
    }

    if (SQLStringStmtPrep) {
      SQLStringStmt.close();
      SQLStringStmtPrep = false;
    }

    if (SQLString2StmtPrep) {
      SQLString2Stmt.close();
      SQLString2StmtPrep = false;
    }
    if (SQLString3StmtPrep) {
      SQLString3Stmt.close();
      SQLString3StmtPrep = false;
    }
    if (SQLString4StmtPrep) {
      SQLString4Stmt.close();
      SQLString4StmtPrep = false;
    }
    if (errorCountStmtPrep) {
      errorCountStmt.close();
      errorCountStmtPrep = false;
    }
    // ppStmt and its flag are declared further down beside ppSql and are used only by findByPP.
    if (ppStmtPrep) {
      ppStmt.close();
      ppStmtPrep = false;
    }

  }

  /**
   * Inserts the bean's current six field values as one row without looking for an existing row
   * first; if the table rejects a duplicate key, that arrives as the SQLException.
   */
  public void create() throws SQLException {
    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }

    addStmt.setInt(1, inputSqn);
    addStmt.setInt(2, fatalClaimSqn);
    addStmt.setShort(3, fatalClmErrSqn);
    addStmt.setShort(4, fieldId);
    addStmt.setShort(5, errorMsgCd);
    addStmt.setInt(6, auditTrailId);
    addStmt.executeUpdate();

  }

  /**
   * Removes the row matching the three key fields and ignores the non-key fields. A key that
   * matches nothing raises no error, since the update count is not examined.
   */
  public void delete() throws SQLException {

    if (! deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }

    deleteStmt.setInt(1, inputSqn);
    deleteStmt.setInt(2, fatalClaimSqn);
    deleteStmt.setShort(3, fatalClmErrSqn);
    deleteStmt.executeUpdate();
  }

  /**
   * Binds the key, then calls retrieve for every returned row so the fields take that row's
   * values. Returns false when nothing matched, leaving the fields as they were; with several rows
   * the last one would win, and i only counts them.
   */
  public boolean findByPrimaryKey() throws SQLException {

    if (! pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }

    pkStmt.setInt(1, inputSqn);
    pkStmt.setInt(2, fatalClaimSqn);
    pkStmt.setShort(3, fatalClmErrSqn);
    ResultSet rs = pkStmt.executeQuery();

    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i++;
    }

    rs.close();

    if (i == 0) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Returns one row per FIELD_ID giving the number of inputSqn's errors whose message, looked up
   * in TFIELD_ERR_MSG, has type errorTypeCd. The ResultSet belongs to the reused statement, so
   * running this method again closes the previous result under JDBC rules.
   */
  public ResultSet findBySQLString() throws SQLException {

    if (! SQLStringStmtPrep) {
      SQLStringStmt = theConnection.prepareStatement(SQLString);
      SQLStringStmtPrep = true;
    }

    SQLStringStmt.setInt(1, inputSqn);
    SQLStringStmt.setString(2, errorTypeCd);
    return SQLStringStmt.executeQuery();
  }

  /**
   * Lists every error of the claim identified by inputSqn and fatalClaimSqn, with its error type
   * and message text from TERR_MSG, ordered by message code. Unlike the type-filtered queries it
   * binds no errorTypeCd, and its first six columns follow retrieve's order.
   */
  public ResultSet findBySQLString2() throws SQLException {

    if (! SQLString2StmtPrep) {
      SQLString2Stmt = theConnection.prepareStatement(SQLString2);
      SQLString2StmtPrep = true;
    }

    SQLString2Stmt.setInt(1, inputSqn);
    SQLString2Stmt.setInt(2, fatalClaimSqn);
    rs = SQLString2Stmt.executeQuery();

    return rs;
  }

  /**
   * Like findBySQLString but grouped by ERROR_MSG_CD: for example, three errors of the given type
   * with code 12 give one row (3, 12).
   */
  public ResultSet findBySQLString3() throws SQLException {

    if (! SQLString3StmtPrep) {
      SQLString3Stmt = theConnection.prepareStatement(SQLString3);
      SQLString3StmtPrep = true;
    }

    SQLString3Stmt.setInt(1, inputSqn);
    SQLString3Stmt.setString(2, errorTypeCd);
    return SQLString3Stmt.executeQuery();
  }

  /**
   * Binds inputSqn, fatalClaimSqn and errorTypeCd to select that claim's errors of the given type,
   * with the six columns in retrieve's order.
   */
  public void findBySQLString4() throws SQLException {

    if (! SQLString4StmtPrep) {
      SQLString4Stmt = theConnection.prepareStatement(SQLString4);
      SQLString4StmtPrep = true;
    }

    SQLString4Stmt.setInt(1, inputSqn);
    SQLString4Stmt.setInt(2, fatalClaimSqn);
    SQLString4Stmt.setString(3, errorTypeCd);
    SQLString4Stmt.executeQuery();

  }

  /**
   * Leaves the per-field counts in the rs field rather than returning them.
   */
  public void findFatalErrorCount() throws SQLException {
    if (! errorCountStmtPrep) {
      errorCountStmt = theConnection.prepareStatement(errorCountSQLString);
      errorCountStmtPrep = true;
    }

    errorCountStmt.setInt(1, inputSqn);
    errorCountStmt.setString(2, errorTypeCd);
    rs = errorCountStmt.executeQuery();
  }

  public void findFatalErrorCount(int fieldId) throws SQLException {
    if (! errorCountStmtPrep) {
      errorCountStmt = theConnection.prepareStatement(errorCountSQLString);
      errorCountStmtPrep = true;
    }

    // fieldId is not used by the query
    errorCountStmt.setInt(1, inputSqn);
    errorCountStmt.setString(2, errorTypeCd);
    rs = errorCountStmt.executeQuery();
  }

  /**
   * Selects the whole table with no parameters and places the result in rs.
   */
  public void getAll() throws SQLException {
    if (! allRecsStmtPrep) {
      allRecsStmt = theConnection.prepareStatement(allRecsSQL);
      allRecsStmtPrep = true;
    }

    rs = allRecsStmt.executeQuery();
  }

  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  public short getErrorMsgCd() throws SQLException {
    return errorMsgCd;
  }

  public String getErrorTypeCd() {
    return errorTypeCd;
  }

  public int getFatalClaimSqn() throws SQLException {
    return fatalClaimSqn;
  }

  public short getFatalClmErrSqn() throws SQLException {
    return fatalClmErrSqn;
  }

  public short getFieldId() throws SQLException {
    return fieldId;
  }

  public int getInputSqn() throws SQLException {
    return inputSqn;
  }

  /**
   * Copies columns 1-6 of the current row into the fields by position, so any select feeding it
   * must list INPUT_SQN, FATAL_CLAIM_SQN, FATAL_CLM_ERR_SQN, FIELD_ID, ERROR_MSG_CD and
   * AUDIT_TRAIL_ID in that order.
   */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException {
    inputSqn = rs.getInt(1);
    fatalClaimSqn = rs.getInt(2);
    fatalClmErrSqn = rs.getShort(3);
    fieldId = rs.getShort(4);
    errorMsgCd = rs.getShort(5);
    auditTrailId = rs.getInt(6);
  }

  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }

  /**
   * Only stores the reference; no statement is prepared until a query or write method first runs.
   */
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public void setErrorMsgCd(short par_errorMsgCd) throws SQLException {
    errorMsgCd = par_errorMsgCd;
  }

  /**
   * Supplies the type filter bound by findBySQLString, findBySQLString3, findBySQLString4 and both
   * findFatalErrorCount overloads.
   */
  public void setErrorTypeCd(String newErrorTypeCd) {
    errorTypeCd = newErrorTypeCd;
  }

  public void setFatalClaimSqn(int par_fatalClaimSqn) throws SQLException {
    fatalClaimSqn = par_fatalClaimSqn;
  }

  public void setFatalClmErrSqn(short par_fatalClmErrSqn) throws SQLException {
    fatalClmErrSqn = par_fatalClmErrSqn;
  }

  public void setFieldId(short par_fieldId) throws SQLException {
    fieldId = par_fieldId;
  }

  public void setInputSqn(int par_inputSqn) throws SQLException {
    inputSqn = par_inputSqn;
  }

  /**
   * Rewrites FIELD_ID, ERROR_MSG_CD and AUDIT_TRAIL_ID of the row whose key equals the current key
   * fields; the key columns themselves cannot be changed this way.
   */
  @Override
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setShort(1, fieldId);
    updateStmt.setShort(2, errorMsgCd);
    updateStmt.setInt(3, auditTrailId);
    updateStmt.setInt(4, inputSqn);
    updateStmt.setInt(5, fatalClaimSqn);
    updateStmt.setShort(6, fatalClmErrSqn);
    updateStmt.executeUpdate();
  }

  /**
   * Matches on FATAL_CLAIM_SQN and FIELD_ID without INPUT_SQN and accepts either of two message
   * codes; passing the same code twice restricts it to that one code.
   */
  private String ppSql = "SELECT * FROM TFATAL_CLAIM_ERROR "
      + "WHERE FATAL_CLAIM_SQN = ? AND FIELD_ID = ? AND "
      + "ERROR_MSG_CD IN ( ? , ? )";
  private PreparedStatement ppStmt;
  private boolean ppStmtPrep = false;

  /**
   * Yields null rather than throwing if super.clone reports CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /**
   * Binds fatalClaimSqn and fieldId from the fields and the two codes from the arguments, then
   * leaves the rows in rs. Because the query is SELECT *, column positions follow the table
   * definition rather than the list retrieve expects.
   */
  public void findByPP(short errMsgCd1, short errMsgCd2) throws SQLException {

    if (! ppStmtPrep) {
      ppStmt = theConnection.prepareStatement(ppSql);
      ppStmtPrep = true;
    }
    ppStmt.setInt(1, fatalClaimSqn);
    ppStmt.setShort(2,fieldId);
    ppStmt.setShort(3,errMsgCd1);
    ppStmt.setShort(4,errMsgCd2);
    rs = ppStmt.executeQuery();
  }
}
