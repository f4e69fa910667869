/*
 * Holds one TINSRD_NM row (TPA id, client code, client effective date, sequence number, insured
 * name, name source code, audit trail id) in fields that callers set before and read after each
 * operation. Insert, update, delete and the searches bind these fields as parameters, and retrieve
 * copies a result row back into them, so a select overwrites what the caller set. Statements are
 * prepared on first use on the Connection from setConnection and cached behind a flag; most also
 * call HandleCount.add, which closeAllHandles balances when it closes them. setConnection must
 * come before any database call.
 */
package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class InsrdNmBean extends SuperBean{
  private short tpaId;
  private String clientCd;
  private Date clntEfctvDt;
  private short cinSqn;
  private String insuredNm;
  private String insrdNmSrcCd;
  private int auditTrailId;

  /**
   * Set only through setConnection; each statement is prepared on the connection current at its
   * first use, and a cached statement keeps that connection afterwards.
   */
  private Connection theConnection;
  private PreparedStatement addStmt;
  private boolean addStmtPrep = false;

  private String createSQL="INSERT INTO TINSRD_NM(TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, " +
    "CIN_SQN, INSURED_NM, INSRD_NM_SRC_CD, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?)";

  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  private String updateSQL =
  	         "UPDATE TINSRD_NM SET INSURED_NM = ?, INSRD_NM_SRC_CD = ?, " +
             "AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? AND " +
             "CLNT_EFCTV_DT = ? AND CIN_SQN = ?";

  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TINSRD_NM WHERE TPA_ID = ? AND CLIENT_CD = ? AND " +
               "CLNT_EFCTV_DT = ? AND CIN_SQN = ?";

  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, CIN_SQN, " +
               "INSURED_NM, INSRD_NM_SRC_CD, AUDIT_TRAIL_ID FROM TINSRD_NM " +
               "WHERE TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ? AND " +
               "CIN_SQN = ?";

  private PreparedStatement selectStmt;
  private PreparedStatement select1Stmt;
  private boolean select1Prep = false;
  private PreparedStatement select2Stmt;
  private boolean select2Prep = false;
  private PreparedStatement select3Stmt;
  private boolean select3Prep = false;
  private PreparedStatement select4Stmt;
  private boolean select4Prep = false;

  /**
   * Counts rows matching the three key parts plus the insured name; findByInsrdNm uses it as an
   * existence test.
   */
  private String select1SQL = "SELECT COUNT(*) FROM TINSRD_NM WHERE (TPA_ID = ? AND " +
                 "CLIENT_CD = ? AND INSURED_NM = ? AND CLNT_EFCTV_DT = ?)";

  /**
   * Highest sequence number under one TPA id, client code and effective date; findByMaxCinSqn runs
   * it through select1Stmt.
   */
  private String select2SQL = "SELECT MAX(CIN_SQN) FROM TINSRD_NM WHERE " +
                 "(TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ?)";

  private String select3SQL = "SELECT TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, CIN_SQN, " +
                 "INSURED_NM, INSRD_NM_SRC_CD, AUDIT_TRAIL_ID FROM TINSRD_NM WHERE " +
                 "(TPA_ID = ? AND CLIENT_CD = ? AND INSURED_NM = ? AND CLNT_EFCTV_DT = ?)";

  private String select4SQL = "SELECT TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, CIN_SQN, " +
                 "INSURED_NM, INSRD_NM_SRC_CD, AUDIT_TRAIL_ID FROM TINSRD_NM WHERE " +
                 "(TPA_ID = ? AND CLIENT_CD = ? )";

  /**
   * Each statement prepared with HandleCount.add is closed here with a matching subtract, keeping
   * the count balanced. select4Stmt and select5Stmt are never counted, so they are closed here
   * without a subtract.
   */
  public void closeAllHandles() throws SQLException {
    if (addStmtPrep) {
      // The close runs before the flag reset, so if it throws the flag stays set and the
      // statements after it stay open for that call.
      addStmt.close();
      addStmtPrep = false;
      HandleCount.subtract();
    }
    if(updateStmtPrep){
      updateStmt.close();
      updateStmtPrep = false;
      HandleCount.subtract();
    }
    if(deleteStmtPrep){
      deleteStmt.close();
      deleteStmtPrep = false;
      HandleCount.subtract();
    }
    if(pkStmtPrep){
      pkStmt.close();
      pkStmtPrep = false;
      HandleCount.subtract();
    }
    if (select1Prep) {
      select1Stmt.close();
      select1Prep = false;
      HandleCount.subtract();
    }
    if (select2Prep) {
      select2Stmt.close();
      select2Prep = false;
      HandleCount.subtract();
    }
    if (select3Prep) {
      select3Stmt.close();
      select3Prep = false;
      HandleCount.subtract();
    }
    if (select4Prep) {
      select4Stmt.close();
      select4Prep = false;
    }
    if (select5Prep) {
      select5Stmt.close();
      select5Prep = false;
    }
  }

  /**
   * The WHERE clauses of update, delete and pkSQL key a row by TPA id, client code, effective date
   * and sequence number, so these four must be set before create, update, delete or
   * findByPrimaryKey; this insert binds all seven fields in createSQL order.
   */
  public void create() throws SQLException {

    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
      HandleCount.add();
    }
    addStmt.setShort(1, tpaId);
    addStmt.setString(2, clientCd);
    addStmt.setDate(3, clntEfctvDt);
    addStmt.setShort(4, cinSqn);
    addStmt.setString(5, insuredNm);
    addStmt.setString(6, insrdNmSrcCd);
    addStmt.setInt(7, auditTrailId);

    addStmt.executeUpdate();
  }

  public void delete() throws SQLException{
    if(!deleteStmtPrep){
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
      HandleCount.add();
    }
    deleteStmt.setShort(1, tpaId);
    deleteStmt.setString(2, clientCd);
    deleteStmt.setDate(3, clntEfctvDt);
    deleteStmt.setShort(4, cinSqn);
    deleteStmt.executeUpdate();
  }

  public boolean findByInsrdNm() throws SQLException {
    // Unlike the other finders, this prepares a new statement on each call and closes it before
    // returning, so it is not cached, not counted by HandleCount and not touched by
    // closeAllHandles; the result set passes through the inherited rs field.
    selectStmt = theConnection.prepareStatement(select1SQL);
    selectStmt.setShort(1, tpaId);
    selectStmt.setString(2, clientCd);
    selectStmt.setString(3, insuredNm);
    selectStmt.setDate(4, clntEfctvDt);

    rs = selectStmt.executeQuery();
    int numVals = 0;
    // COUNT(*) returns one row: a count of 2 gives numVals 2 and a true result, a count of 0 gives
    // false.
    while (rs.next()) {
      numVals = rs.getInt(1);
    }
    if (numVals > 0) {
      rs.close();
      selectStmt.close();
      return true;
    }
    rs.close();
    selectStmt.close();
    return false;
  }

  public short findByMaxCinSqn() throws SQLException {
    if (!select1Prep) {
      // select1Stmt and select1Prep hold select2SQL here, not select1SQL.
      select1Stmt = theConnection.prepareStatement(select2SQL);
      select1Prep = true;
      HandleCount.add();
    }
    select1Stmt.setShort(1, tpaId);
    select1Stmt.setString(2, clientCd);
    select1Stmt.setDate(3, clntEfctvDt);

    ResultSet rsLocal = select1Stmt.executeQuery();
    short maxSeq = 0;
    // MAX returns a single row even when nothing matches, and its NULL reads as 0 through
    // getShort, so an empty group yields 0; for stored sequences 1, 2 and 5 the result is 5.
    while (rsLocal.next()) {
      maxSeq = rsLocal.getShort(1);
    }
    rsLocal.close();
    return maxSeq;
  }

  public boolean findByPrimaryKey() throws SQLException{
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
      HandleCount.add();
    }
    pkStmt.setShort(1, tpaId);
    pkStmt.setString(2, clientCd);
    pkStmt.setDate(3, clntEfctvDt);
    pkStmt.setShort(4, cinSqn);
    ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    // Each row overwrites all seven fields through retrieve, so with several rows the last one
    // wins; with none the fields keep the caller's values and false is returned.
    while (rs.next()) {
      retrieve(rs);
      i++;
    }
    rs.close();
    if(i == 0){
      return false;
    }
    else{
      return true;
    }
  }

  /**
   * Leaves all rows for the TPA id and client code open in the inherited rs field for the caller
   * to step through; no field is loaded.
   */
  public void findByTpaClient() throws SQLException{
    if (!select4Prep) {
      select4Stmt = theConnection.prepareStatement(select4SQL);
      select4Prep = true;
    }
    select4Stmt.setShort(1, tpaId);
    select4Stmt.setString(2, clientCd);
    rs = select4Stmt.executeQuery();
  }

  public void findToGetCinSqn() throws SQLException {
    if (!select3Prep) {
      select3Stmt = theConnection.prepareStatement(select3SQL);
      select3Prep = true;
      HandleCount.add();
    }
    select3Stmt.setShort(1, tpaId);
    select3Stmt.setString(2, clientCd);
    select3Stmt.setString(3, insuredNm);
    select3Stmt.setDate(4, clntEfctvDt);

    ResultSet rsLocal = select3Stmt.executeQuery();
    // Each matching row is loaded into the fields, so cinSqn ends as the sequence of the last row
    // read; with no match every field, cinSqn included, keeps its earlier value.
    while (rsLocal.next()) {
      retrieve(rsLocal);
    }
    rsLocal.close();
  }

  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  public short getCinSqn() throws SQLException {
    return cinSqn;
  }

  public String getClientCd() throws SQLException {
    return clientCd;
  }

  public Date getClntEfctvDt() throws SQLException {
    return clntEfctvDt;
  }

  public String getInsrdNmSrcCd() throws SQLException {
    return insrdNmSrcCd;
  }

  public String getInsuredNm() throws SQLException {
    return insuredNm;
  }

  public short getTpaId() throws SQLException {
    return tpaId;
  }

  /**
   * Positions 1 to 7 follow the column order shared by pkSQL, select3SQL, select4SQL and
   * select5SQL, so a change to any of those lists must keep this order.
   */
  protected void retrieve(ResultSet rs) throws SQLException{
    tpaId = rs.getShort(1);
    clientCd = rs.getString(2);
    clntEfctvDt = rs.getDate(3);
    cinSqn = rs.getShort(4);
    insuredNm = rs.getString(5);
    insrdNmSrcCd = rs.getString(6);
    auditTrailId = rs.getInt(7);
  }

  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }

  public void setCinSqn(short par_cinSqn) throws SQLException {
    cinSqn = par_cinSqn;
  }

  public void setClientCd(String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }

  public void setClntEfctvDt(Date par_clntEfctvDt) throws SQLException {
    clntEfctvDt = par_clntEfctvDt;
  }

  public void setConnection(Connection theConn) throws SQLException{
    theConnection = theConn;
  }

  public void setInsrdNmSrcCd(String par_insrdNmSrcCd) throws SQLException {
    insrdNmSrcCd = par_insrdNmSrcCd;
  }

  public void setInsuredNm(String par_insuredNm) throws SQLException {
    insuredNm = par_insuredNm;
  }

  public void setTpaId(short par_tpaId) throws SQLException {
    tpaId = par_tpaId;
  }

  /**
   * Only the name, source code and audit trail id are written; the four key fields pick the row,
   * and a key with no matching row updates nothing without raising an error.
   */
  public void update() throws SQLException{
    if(!updateStmtPrep){
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
      HandleCount.add();
    }
    updateStmt.setString(1, insuredNm);
    updateStmt.setString(2, insrdNmSrcCd);
    updateStmt.setInt(3, auditTrailId);
    updateStmt.setShort(4, tpaId);
    updateStmt.setString(5, clientCd);
    updateStmt.setDate(6, clntEfctvDt);
    updateStmt.setShort(7, cinSqn);
    updateStmt.executeUpdate();
  }

  /** all the insured names for the given client id, joining TINSRD_NM with
   * the unexpired TCLNT_HIS row, newest sequence first
   */
  private String select5SQL = "SELECT A.TPA_ID, A.CLIENT_CD, A.CLNT_EFCTV_DT, CIN_SQN, "+
                               "INSURED_NM, INSRD_NM_SRC_CD, A.AUDIT_TRAIL_ID "+
                               "FROM TINSRD_NM A, TCLNT_HIS B  WHERE A.TPA_ID = ? AND "+
                               "B.TPA_ID = ? AND A.CLIENT_CD = ? AND B.CLIENT_CD = ? "+
                               "AND XPIR_DT = '12/31/9999' AND A.TPA_ID = B.TPA_ID AND " +
							   "A.CLIENT_CD=B.CLIENT_CD AND A.CLNT_EFCTV_DT=B.CLNT_EFCTV_DT "+
							   "ORDER BY CIN_SQN DESC";
  private boolean select5Prep = false;
  private PreparedStatement select5Stmt;
  public void findInsuredNmByClient() throws SQLException {
    if (!select5Prep) {
      select5Stmt = theConnection.prepareStatement(select5SQL);
      select5Prep = true;
    }
    // TPA id and client code are each bound twice, once per table in the join; the rows stay open
    // in the inherited rs field and no field is loaded.
    select5Stmt.setShort(1, tpaId);
    select5Stmt.setShort(2, tpaId);
    select5Stmt.setString(3, clientCd);
    select5Stmt.setString(4, clientCd);
    rs = select5Stmt.executeQuery();
  }
}
