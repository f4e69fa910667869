/*
 * Maps rows of the TTRNSFR_RQST_CLM table, which pair from and to client, branch, case and case
 * symbol values with a transfer request number, onto this bean's fields through JDBC. After
 * setConnection, a caller sets trnsfrRqstNo and the other fields and runs create, update, delete,
 * countByRequestNo or findByPrimaryKey; findByRequestNo and getAll instead leave an open result
 * set in the inherited rs field for row-by-row reading. Statements are prepared on first use and
 * reused under boolean flags until closeAllHandles closes them. Column positions in colNames drive
 * both parameter binding and retrieve.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TrnsfrRqstClmBean extends SuperBean {

  private int trnsfrRqstNo;
  private String fromClientCd;
  private String fromBranchNo;
  private String fromCaseNo;
  private String fromCaseSmblNo;
  private String toClientCd;
  private String toBranchNo;
  private String toCaseNo;
  private String toCaseSmblNo;
  private int auditTrailId;
  private Connection theConnection;
  /**
   * Ten columns; create binds and retrieve reads positions 1 to 10 in exactly this order.
   */
  private String colNames = "TRNSFR_RQST_NO, FROM_CLIENT_CD, FROM_BRANCH_NO, " +
      "FROM_CASE_NO, FROM_CASE_SMBL_NO, TO_CLIENT_CD, TO_BRANCH_NO, TO_CASE_NO, TO_CASE_SMBL_NO, AUDIT_TRAIL_ID";
  private PreparedStatement addStmt;
  private boolean addStmtPrep = false;
  private String createSQL = "INSERT INTO TTRNSFR_RQST_CLM( " + colNames +
      ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * The key sits in the WHERE clause as the tenth parameter, after the nine SET values.
   */
  private String updateSQL = "UPDATE TTRNSFR_RQST_CLM SET FROM_CLIENT_CD = ?, " +
      "FROM_BRANCH_NO = ?, FROM_CASE_NO = ?, FROM_CASE_SMBL_NO = ?, " +
      "TO_CLIENT_CD = ?, TO_BRANCH_NO = ?, TO_CASE_NO = ?, TO_CASE_SMBL_NO = ?, " +
      "AUDIT_TRAIL_ID = ? " +
      "WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TTRNSFR_RQST_CLM WHERE TRNSFR_RQST_NO = ?";
  private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_CLM";
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_CLM WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement findByRqstNoStmt;
  private boolean findByRqstNoStmtPrep = false;
  /**
   * Same text as pkSQL but a separate statement, because findByRequestNo hands its result set to
   * the caller unread; sharing one statement would let findByPrimaryKey close that result set
   * mid-read, since re-executing a statement closes its earlier result set.
   */
  private String findByRqstNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_CLM WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement countByRqstNoStmt;
  private boolean countByRqstNoStmtPrep = false;
  /**
   * count(*) always returns one row, so an absent key yields 0 rather than an empty result.
   */
  private String countByRqstNoSQL = "SELECT count(*) FROM TTRNSFR_RQST_CLM WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement selectStmt;

  /**
   * The add, update, delete, primary-key, count, findByRequestNo and select-all statements are
   * closed here, and their flags are cleared.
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
    if (countByRqstNoStmtPrep) {
      countByRqstNoStmt.close();
      countByRqstNoStmtPrep = false;
    }
    if (findByRqstNoStmtPrep) {
      findByRqstNoStmt.close();
      findByRqstNoStmtPrep = false;
    }
    // selectStmt has no flag; null marks it closed, and getAll tests the same condition before
    // replacing it.
    if (selectStmt != null) {
      selectStmt.close();
      selectStmt = null;
    }
  }

  /**
   * Counts rows carrying the current trnsfrRqstNo without touching any field; for example three
   * rows stored under key 57 return 3.
   */
  public int countByRequestNo() throws SQLException {
    if (!countByRqstNoStmtPrep) {
      countByRqstNoStmt = theConnection.prepareStatement(countByRqstNoSQL);
      countByRqstNoStmtPrep = true;
    }
    countByRqstNoStmt.setInt(1, trnsfrRqstNo);
    java.sql.ResultSet rs = countByRqstNoStmt.executeQuery();
    int cnt = 0;
    while (rs.next()) {
      cnt = rs.getInt(1);
    }
    rs.close();
    return cnt;
  }

  /**
   * Inserts one row, binding the ten fields in colNames order; trnsfrRqstNo is used as set and
   * nothing here generates it.
   */
  public void create() throws SQLException {
    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }
    addStmt.setInt(1, trnsfrRqstNo);
    addStmt.setString(2, fromClientCd);
    addStmt.setString(3, fromBranchNo);
    addStmt.setString(4, fromCaseNo);
    addStmt.setString(5, fromCaseSmblNo);
    addStmt.setString(6, toClientCd);
    addStmt.setString(7, toBranchNo);
    addStmt.setString(8, toCaseNo);
    addStmt.setString(9, toCaseSmblNo);
    addStmt.setInt(10, auditTrailId);
    addStmt.executeUpdate();
  }

  /**
   * Deletes every row carrying trnsfrRqstNo, however many there are, and ignores the affected-row
   * count.
   */
  public void delete() throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }
    deleteStmt.setInt(1, trnsfrRqstNo);
    deleteStmt.executeUpdate();
  }

  /**
   * Passes each row matching trnsfrRqstNo to retrieve in turn, so with several matches the last
   * one read is what the fields hold; returns false and leaves the fields alone when none match.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }
    pkStmt.setInt(1, trnsfrRqstNo);
    java.sql.ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i++;
    }
    rs.close();
    if (i == 0) {
      return false;
    }
    return true;
  }

  /**
   * Leaves the open result set in the inherited rs field instead of reading it; calling this again
   * re-executes the same statement, which closes the result set from the previous call.
   */
  public void findByRequestNo() throws SQLException {
    if (!findByRqstNoStmtPrep) {
      findByRqstNoStmt = theConnection.prepareStatement(findByRqstNoSQL);
      findByRqstNoStmtPrep = true;
    }
    findByRqstNoStmt.setInt(1, trnsfrRqstNo);
    rs = findByRqstNoStmt.executeQuery();
  }

  /**
   * Closing the earlier select-all statement first also closes the result set it produced, so any
   * rs from a previous getAll is no longer usable after this call.
   */
  public void getAll() throws SQLException {
    if (selectStmt != null) {
      selectStmt.close();
    }
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    rs = selectStmt.executeQuery();
  }

  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  public String getFromBranchNo() throws SQLException {
    return fromBranchNo;
  }

  public String getFromCaseNo() throws SQLException {
    return fromCaseNo;
  }

  public String getFromCaseSmblNo() throws SQLException {
    return fromCaseSmblNo;
  }

  public String getFromClientCd() throws SQLException {
    return fromClientCd;
  }

  public String getToBranchNo() throws SQLException {
    return toBranchNo;
  }

  public String getToCaseNo() throws SQLException {
    return toCaseNo;
  }

  public String getToCaseSmblNo() throws SQLException {
    return toCaseSmblNo;
  }

  public String getToClientCd() throws SQLException {
    return toClientCd;
  }

  public int getTrnsfrRqstNo() throws SQLException {
    return trnsfrRqstNo;
  }

  /**
   * Copies the row under the cursor into the fields by position; the caller must have moved the
   * cursor with next beforehand.
   */
  protected void retrieve(java.sql.ResultSet rs) throws SQLException {
    this.trnsfrRqstNo = rs.getInt(1);
    this.fromClientCd = rs.getString(2);
    this.fromBranchNo = rs.getString(3);
    this.fromCaseNo = rs.getString(4);
    this.fromCaseSmblNo = rs.getString(5);
    this.toClientCd = rs.getString(6);
    this.toBranchNo = rs.getString(7);
    this.toCaseNo = rs.getString(8);
    this.toCaseSmblNo = rs.getString(9);
    this.auditTrailId = rs.getInt(10);
  }

  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    this.auditTrailId = par_auditTrailId;
  }

  /**
   * Needed before any database method, since each prepares from theConnection on first use;
   * statements already prepared keep the earlier connection until closeAllHandles.
   */
  public void setConnection(java.sql.Connection theConn) throws SQLException {
    this.theConnection = theConn;
  }

  public void setFromBranchNo(String par_fromBranchNo) throws SQLException {
    this.fromBranchNo = par_fromBranchNo;
  }

  public void setFromCaseNo(String par_fromCaseNo) throws SQLException {
    this.fromCaseNo = par_fromCaseNo;
  }

  public void setFromCaseSmblNo(String par_fromCaseSmblNo) throws SQLException {
    this.fromCaseSmblNo = par_fromCaseSmblNo;
  }

  public void setFromClientCd(String par_fromClientCd) throws SQLException {
    this.fromClientCd = par_fromClientCd;
  }

  public void setToBranchNo(String par_toBranchNo) throws SQLException {
    this.toBranchNo = par_toBranchNo;
  }

  public void setToCaseNo(String par_toCaseNo) throws SQLException {
    this.toCaseNo = par_toCaseNo;
  }

  public void setToCaseSmblNo(String par_toCaseSmblNo) throws SQLException {
    this.toCaseSmblNo = par_toCaseSmblNo;
  }

  public void setToClientCd(String par_toClientCd) throws SQLException {
    this.toClientCd = par_toClientCd;
  }

  public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
    this.trnsfrRqstNo = par_trnsfrRqstNo;
  }

  /**
   * Rewrites all nine non-key columns of every row with this trnsfrRqstNo, so when a key has
   * several rows they all receive the same values; fields never set are written as null or 0.
   */
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setString(1, fromClientCd);
    updateStmt.setString(2, fromBranchNo);
    updateStmt.setString(3, fromCaseNo);
    updateStmt.setString(4, fromCaseSmblNo);
    updateStmt.setString(5, toClientCd);
    updateStmt.setString(6, toBranchNo);
    updateStmt.setString(7, toCaseNo);
    updateStmt.setString(8, toCaseSmblNo);
    updateStmt.setInt(9, auditTrailId);
    updateStmt.setInt(10, trnsfrRqstNo);
    updateStmt.executeUpdate();
  }
}
