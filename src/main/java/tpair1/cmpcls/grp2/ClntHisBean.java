/*
 * Holds one TCLNT_HIS row in fields, keyed by TPA_ID, CLIENT_CD and CLNT_EFCTV_DT. Callers set a
 * connection and the fields through the setters, then call create, update or delete to write the
 * row, or a find method to test or load rows. Loaders copy each row into the fields through
 * retrieve. The insert, update, delete and primary-key statements are prepared on first use,
 * reused, and counted in HandleCount until closeAllHandles closes them. The other selects prepare
 * a fresh statement on every call.
 */
package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class ClntHisBean extends SuperBean {
  private short     tpaId;
  private String    clientCd; 
  private Date      clntEfctvDt;
  private Date      xpirDt;
  private int       auditTrailId; 
  // object references & instance variables
  private Connection theConnection;
  private PreparedStatement addStmt;
  private boolean   addStmtPrep = false; 
  private String    createSQL = "INSERT INTO TCLNT_HIS"
                          + "(TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, "
                          + "XPIR_DT, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?)";
  private PreparedStatement updateStmt;
  private boolean   updateStmtPrep = false; 
  private String    updateSQL = "UPDATE TCLNT_HIS SET "
                          + "XPIR_DT = ?, AUDIT_TRAIL_ID = ? "
                          + "WHERE TPA_ID = ? "
                          + "AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ?";
  private PreparedStatement deleteStmt;
  private boolean   deleteStmtPrep = false; 
  private String    deleteSQL = "DELETE FROM TCLNT_HIS WHERE TPA_ID = ? AND "
                          + "CLIENT_CD = ? AND CLNT_EFCTV_DT = ?";
  private PreparedStatement pkStmt;
  private boolean   pkStmtPrep = false;
  private String    pkSQL = "SELECT TPA_ID, CLIENT_CD, "
                          + "CLNT_EFCTV_DT, XPIR_DT, AUDIT_TRAIL_ID FROM TCLNT_HIS "
                          + "WHERE TPA_ID = ? AND CLIENT_CD = ? AND "
                          + "CLNT_EFCTV_DT = ?";
  private PreparedStatement selectStmt; 
  private PreparedStatement select3Stmt; 
  private PreparedStatement select4Stmt; 
  /**
   * Counts the rows for a TPA and client whose XPIR_DT is '9999-12-31'; findByClientCd only tests
   * whether the count is above zero.
   */
  private String    select1SQL = "SELECT COUNT(*) "
                          + "FROM TCLNT_HIS WHERE "
                          + "TPA_ID = ? AND CLIENT_CD = ? AND (XPIR_DT = '9999-12-31')";
  private String    select2SQL = "SELECT TPA_ID, CLIENT_CD, "
                          + "CLNT_EFCTV_DT, XPIR_DT, AUDIT_TRAIL_ID FROM TCLNT_HIS "
                          + "WHERE TPA_ID = ? AND CLIENT_CD = ? AND "
                          + "(XPIR_DT = '9999-12-31')";
  private String    select3SQL = "SELECT TPA_ID, CLIENT_CD, "
                          + "CLNT_EFCTV_DT, XPIR_DT, AUDIT_TRAIL_ID FROM TCLNT_HIS "
                          + "WHERE TPA_ID = ? ";
  /**
   * Same text as select2SQL, but findByTpaClient hands its rows to the caller instead of loading
   * them.
   */
  private String    select4SQL = "SELECT TPA_ID, CLIENT_CD, "
                          + "CLNT_EFCTV_DT, XPIR_DT, AUDIT_TRAIL_ID FROM TCLNT_HIS "
                          + "WHERE TPA_ID = ? AND CLIENT_CD = ? AND (XPIR_DT = '9999-12-31')";
  public ClntHisBean() {}

  /**
   * Closes only the four lazily prepared statements and resets each flag, so the next write or key
   * lookup prepares its statement again; HandleCount drops by one for each statement closed.
   */
  public void closeAllHandles() throws SQLException {
    if(addStmtPrep) {
      addStmt.close(); 
      addStmtPrep = false;
      HandleCount.subtract();
    }
    if(updateStmtPrep) {
      updateStmt.close(); 
      updateStmtPrep = false;
      HandleCount.subtract();
    }
    if(deleteStmtPrep) {
      deleteStmt.close(); 
      deleteStmtPrep = false;
      HandleCount.subtract();
    }
    if(pkStmtPrep) {
      pkStmt.close(); 
      pkStmtPrep = false;
      HandleCount.subtract();
    }
  }

  /**
   * Inserts all five fields as they stand, so xpirDt and auditTrailId must be set along with the
   * key; any database error propagates as SQLException.
   */
  public void create() throws SQLException {
    if(!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
      HandleCount.add();
    }
    addStmt.setShort(1,tpaId);
    addStmt.setString(2,clientCd);
    addStmt.setDate(3,clntEfctvDt);
    addStmt.setDate(4,xpirDt);
    addStmt.setInt(5,auditTrailId);
    addStmt.executeUpdate();
  }

  /**
   * Uses only the three key fields; xpirDt and auditTrailId play no part in the match.
   */
  public void delete() throws SQLException {
    if(!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
      HandleCount.add();
    }
    deleteStmt.setShort(1,tpaId);
    deleteStmt.setString(2,clientCd);
    deleteStmt.setDate(3,clntEfctvDt);
    deleteStmt.executeUpdate();
  }

  //{@code  this method will be used as a check for a client codes
  //existence}
  public boolean findByClientCd() 
  throws SQLException {
    selectStmt = theConnection.prepareStatement(select1SQL);
    selectStmt.setShort(1,tpaId);
    selectStmt.setString(2,clientCd);
    rs = selectStmt.executeQuery();
    int numVals=0;
    while(rs.next()) {
      numVals = rs.getInt(1);
    }
    // Both branches close the result set and the statement before returning, so nothing from this
    // call stays open when it completes normally.
    if (numVals > 0) {
      rs.close();
      selectStmt.close();
      return true;
    } else {
      rs.close();
      selectStmt.close();
      return false;
    }
  }

  /**
   * Returns true when at least one row matches the key, after copying it into the fields; on false
   * the fields keep their earlier values.
   */
  public boolean findByPrimaryKey() 
  throws SQLException 
  {
    if(!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
      HandleCount.add();
    }
    pkStmt.setShort(1,tpaId);
    pkStmt.setString(2,clientCd);
    pkStmt.setDate(3,clntEfctvDt);

    // This local rs hides the inherited one and is closed here, so results left by findByTpaId or
    // findByTpaClient are not disturbed.
    ResultSet rs = pkStmt.executeQuery();
    int i=0;
    while(rs.next()) {
      retrieve(rs);
      i++;
    }    
    rs.close();
  
    if(i == 0) {
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * Leaves the rows in the inherited rs for the caller to iterate and pass to retrieve;
   * select4Stmt is prepared anew on each call and is outside the HandleCount tally.
   */
  public void findByTpaClient() 
  throws SQLException {
    select4Stmt = theConnection.prepareStatement(select4SQL);
    select4Stmt.setShort(1,tpaId);
    select4Stmt.setString(2,clientCd);
    rs = select4Stmt.executeQuery();
  }

  /**
   * Returns every row for the TPA in the inherited rs, across all clients and expiry dates.
   */
  public void findByTpaId() 
  throws SQLException {
    select3Stmt = theConnection.prepareStatement(select3SQL);
    select3Stmt.setShort(1,tpaId);
    rs = select3Stmt.executeQuery();
  }

  /**
   * Loads the fields from the rows whose XPIR_DT is '9999-12-31'. When several rows match, the
   * last one read wins. When none match, the fields keep their values, so clntEfctvDt is only
   * refreshed if such a row exists.
   */
  public void findToGetEfctDt() 
  throws SQLException {
    selectStmt = theConnection.prepareStatement(select2SQL);
    selectStmt.setShort(1,tpaId);
    selectStmt.setString(2,clientCd);
    rs = selectStmt.executeQuery();
    while(rs.next()) {
      retrieve(rs);
    }
    rs.close();
    selectStmt.close();
  }

  public int getAuditTrailId() throws SQLException {
    return(auditTrailId);
  }

  public String getClientCd() throws SQLException {
    return(clientCd);
  }

  public Date getClntEfctvDt() throws SQLException {
    return(clntEfctvDt);
  }
  
  public short getTpaId() throws SQLException {
    return(tpaId);
  }

  public Date getXpirDt() throws SQLException {
    return(xpirDt);
  }

  /**
   * Reads by position, so a select passed here must list TPA_ID, CLIENT_CD, CLNT_EFCTV_DT, XPIR_DT
   * and AUDIT_TRAIL_ID in that order, as pkSQL, select2SQL, select3SQL and select4SQL do.
   */
  protected void retrieve(ResultSet rs) 
  throws SQLException {
    tpaId = rs.getShort(1);
    clientCd = rs.getString(2);
    clntEfctvDt = rs.getDate(3);
    xpirDt = rs.getDate(4);
    auditTrailId = rs.getInt(5);
  }

  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }

  public void setClientCd(String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }

  public void setClntEfctvDt(Date par_clntEfctvDt) throws SQLException {
    clntEfctvDt = par_clntEfctvDt;
  }

  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public void setTpaId(short par_tpaId) throws SQLException  {
    tpaId = par_tpaId;
  }

  public void setXpirDt(Date par_xpirDt) throws SQLException {
    xpirDt = par_xpirDt;
  }
  
  /**
   * Changes only XPIR_DT and AUDIT_TRAIL_ID of the row found by the three key fields; the key
   * cannot be changed this way, and a missing row updates nothing without raising an error.
   */
  public void update() throws SQLException {
    if(!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
      HandleCount.add();
    }
    updateStmt.setDate(1,xpirDt);
    updateStmt.setInt(2,auditTrailId);
    updateStmt.setShort(3,tpaId);
    updateStmt.setString(4,clientCd);
    updateStmt.setDate(5,clntEfctvDt);
    updateStmt.executeUpdate();
  }
}
