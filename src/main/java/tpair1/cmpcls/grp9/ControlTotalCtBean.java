/*
 * Maps rows of the TCONTROL_TOTAL_CT table to one in-memory record. The caller sets the connection
 * and fields through the setters, then calls create, update, delete or a finder, and each of these
 * binds the fields its SQL needs. Each operation prepares its statement on first use, flags it as
 * open, and reuses it until closeAllHandles closes it. findByPrimaryKey copies a matching row back
 * into the fields through retrieve. findByInputSqn and getAll leave an open result set in the
 * inherited rs field for the caller to walk.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ControlTotalCtBean extends SuperBean {
  
  /**
   * These six fields hold one row's columns. The setters fill them before a write or lookup, and
   * retrieve overwrites all six from a fetched row.
   */
  private int inputSqn;
  private String inputStatusCd;
  private String statisticsTypeCd;
  private String countTypeCd;
  private int controlTotalCt;
  private int auditTrailId;
  /**
   * Must be set through setConnection before any SQL method runs, since every prepareStatement
   * call goes through it.
   */
  private Connection theConnection;
  /**
   * Column order here is the order retrieve reads by index 1 to 6. Reordering it would shift every
   * value read from the SELECTs built from this list.
   */
  private String colNames = "INPUT_SQN, INPUT_STATUS_CD, STATISTICS_TYPE_CD, "+
                            "COUNT_TYPE_CD, CONTROL_TOTAL_CT, AUDIT_TRAIL_ID";
  /**
   * Each statement field is paired with a flag. While the flag is true the statement is open and
   * reused, so only the first call after construction or closeAllHandles prepares it.
   */
  private PreparedStatement addStmt;
  private boolean addStmtPrep = false;
  private String createSQL = "INSERT INTO TCONTROL_TOTAL_CT( " +colNames+ 
                             ") VALUES(?, ?, ?, ?, ?, ?)";
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * The bind order differs from colNames: the two new values take indexes 1 and 2, and the four
   * key columns take 3 to 6.
   */
  private String updateSQL = "UPDATE TCONTROL_TOTAL_CT SET CONTROL_TOTAL_CT = " +
                       "?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND " +
                       "INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = ? " +
                       "AND COUNT_TYPE_CD = ?";
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TCONTROL_TOTAL_CT WHERE INPUT_SQN = ?"+
                             " AND INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = "+
                             "? AND COUNT_TYPE_CD = ?";
  /**
   * This has no statement or flag of its own; getAll prepares it into selectStmt.
   */
  private String allRecsSQL = "SELECT " +colNames+ " FROM TCONTROL_TOTAL_CT";
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT " +colNames+ " FROM TCONTROL_TOTAL_CT WHERE INPUT_SQN " +
                       "= ? AND INPUT_STATUS_CD = ? AND STATISTICS_TYPE_CD = ? "+
                       "AND COUNT_TYPE_CD = ?";
  private boolean selectStmtPrep = false;
  private PreparedStatement selectStmt;
  private String select1SQL = "SELECT " +colNames+ " FROM TCONTROL_TOTAL_CT WHERE " +
                              "INPUT_SQN = ?";  
  private boolean selectStmtPrep1 = false;
  private PreparedStatement selectStmt1;
  private String select2SQL = "SELECT COUNT(*) FROM TCONTROL_TOTAL_CT WHERE " +
                              "INPUT_SQN = ?";
  public ControlTotalCtBean() {
  }
  /**
   * Closes only the statements whose flag is set, and clears each flag. Calling it twice, or
   * before any SQL, does nothing. Afterwards the next SQL method prepares its statement again from
   * theConnection.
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
    if (selectStmtPrep) {
      selectStmt.close();
      selectStmtPrep = false;
    }
    if (selectStmtPrep1) {
      selectStmt1.close();
      selectStmtPrep1 = false;
    }    
  }
  /**
   * The query yields one COUNT(*) row, and the loop keeps the last value read. For example, three
   * rows with the current inputSqn return 3.
   */
  public int countByInputSqn() throws SQLException {
    
    if (!selectStmtPrep1) {
      selectStmt1 = theConnection.prepareStatement(select2SQL);
      selectStmtPrep1 = true;
    }
    selectStmt1.setInt(1, inputSqn);
    
    ResultSet rs = selectStmt1.executeQuery();
    int count = 0;
    while (rs.next()) {
      count = rs.getInt(1);
    }
    return count;
  }
  /**
   * Binds all six fields in colNames order, so controlTotalCt goes to index 5, and inserts them as
   * a new row.
   */
  public void create() throws SQLException {
    
    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }
    addStmt.setInt(1, inputSqn);
    addStmt.setString(2, inputStatusCd);
    addStmt.setString(3, statisticsTypeCd);
    addStmt.setString(4, countTypeCd);
    addStmt.setInt(5, controlTotalCt);
    addStmt.setInt(6, auditTrailId);
    addStmt.executeUpdate();
  }
  /**
   * Only the four key fields are bound, so the other fields are ignored. A key matching no row
   * deletes nothing.
   */
  public void delete() throws SQLException {
    
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }
    deleteStmt.setInt(1, inputSqn);
    deleteStmt.setString(2, inputStatusCd);
    deleteStmt.setString(3, statisticsTypeCd);
    deleteStmt.setString(4, countTypeCd);
    deleteStmt.executeUpdate();
  }
  /**
   * Runs the query and stores the open result set in the inherited rs without reading any row. The
   * caller iterates it, for example calling retrieve for each row.
   */
  public void findByInputSqn() throws SQLException {
    
    if (!selectStmtPrep) {
      selectStmt = theConnection.prepareStatement(select1SQL);
      selectStmtPrep = true;
    }
    selectStmt.setInt(1, inputSqn);
    rs = selectStmt.executeQuery();
  }
  /**
   * Each matching row is copied into the fields through retrieve, so if several match the last one
   * wins. Returns true if at least one row came back; on false the fields keep the values the
   * caller set.
   */
  public boolean findByPrimaryKey() throws SQLException {
    
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }
    pkStmt.setInt(1, inputSqn);
    pkStmt.setString(2, inputStatusCd);
    pkStmt.setString(3, statisticsTypeCd);
    pkStmt.setString(4, countTypeCd);
    
    ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i+=1;
    }
    rs.close();
    if (i == 0) {
      return false;
    }else{
      return true;
    }
  }
  /**
   * Prepares a new statement into selectStmt on every call and clears selectStmtPrep, so it
   * replaces any statement findByInputSqn prepared there and the next findByInputSqn prepares
   * again.
   */
  public void getAll() throws SQLException {
    
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    selectStmtPrep = false;
    rs = selectStmt.executeQuery();
  }
  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }
  public int getControlTotalCt() throws SQLException {
    return controlTotalCt;
  }
  public String getCountTypeCd() throws SQLException {
    return countTypeCd;
  }
  public int getInputSqn() throws SQLException {
    return inputSqn;
  }
  public String getInputStatusCd() throws SQLException {
    return inputStatusCd;
  }
  public String getStatisticsTypeCd() throws SQLException {
    return statisticsTypeCd;
  }
  /**
   * Reads columns by position, so it depends on every SELECT listing its columns in colNames
   * order.
   */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException {
    
    inputSqn = rs.getInt(1);
    inputStatusCd = rs.getString(2);
    statisticsTypeCd = rs.getString(3);
    countTypeCd = rs.getString(4);
    controlTotalCt = rs.getInt(5);
    auditTrailId = rs.getInt(6);
  }
  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }
  public void setControlTotalCt(int par_controlTotalCt) throws SQLException {
    this.controlTotalCt = par_controlTotalCt;
  }
  public void setCountTypeCd(String par_countTypeCd) throws SQLException {
    this.countTypeCd = par_countTypeCd;
  }
  public void setInputSqn(int par_inputSqn) throws SQLException {
    this.inputSqn = par_inputSqn;
  }
  public void setInputStatusCd(String par_inputStatusCd) throws SQLException {
    this.inputStatusCd = par_inputStatusCd;
  }
  public void setStatisticsTypeCd(String par_statisticsTypeCd) throws SQLException {
    this.statisticsTypeCd = par_statisticsTypeCd;
  }
  /**
   * Changes only CONTROL_TOTAL_CT and AUDIT_TRAIL_ID in the row matching the four current key
   * fields. A key with no row updates nothing and raises no error.
   */
  @Override
  public void update() throws SQLException {
    
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setInt(1, controlTotalCt);
    updateStmt.setInt(2, auditTrailId);
    updateStmt.setInt(3, inputSqn);
    updateStmt.setString(4, inputStatusCd);
    updateStmt.setString(5, statisticsTypeCd);
    updateStmt.setString(6, countTypeCd);
    updateStmt.executeUpdate();
  }
}
