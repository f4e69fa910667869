/*
 * Holds one TPOL_STATE row in its fields, keyed by policy number, effective date and tax state
 * code, with its audit trail id, and moves it to and from the table. The only constructor takes no
 * arguments, so setConnection must be called before any database method. Each statement is
 * prepared on first use and tracked by a flag. closeAllHandles clears that flag after closing the
 * statement, so the next call prepares it afresh.
 */
package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

/**
 * Title: Group12 Team Pair1
 * Description: Data access for TPOL_STATE
 *
 *
 */

public class PolStateBean extends SuperBean {

  private int policyNo;
  private Date policyEfctvDt;
  private short taxStateCd;
  private int auditTrailId;
  private Connection    theConnection;
  /**
   * This column order fixes the positions retrieve reads, 1 to 4.
   */
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, TAX_STATE_CD, AUDIT_TRAIL_ID";



  private PreparedStatement addStmt;
  private boolean addStmtPrep = false;

  private String createSQL = "INSERT INTO TPOL_STATE( "+ colNames +") VALUES(?, ?, ?, ?)";




  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * Only the audit trail id is rewritten, and a key with no matching row leaves the table
   * unchanged.
   */
  private String updateSQL =
      "UPDATE TPOL_STATE " +
      "SET AUDIT_TRAIL_ID = ? " +
      "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TAX_STATE_CD = ?";



  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  /**
   * Removes only the row that matches all three key fields.
   */
  private String deleteSQL =
      "DELETE FROM TPOL_STATE " +
      "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TAX_STATE_CD = ?";



  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT " + colNames +
                         " FROM TPOL_STATE " +
                         "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TAX_STATE_CD = ?";


  private PreparedStatement selectStmt;


  private PreparedStatement select1Stmt;
  private boolean select1Open;
  /**
   * Drops the tax state code from the key, so it can return every state row for a policy and date.
   */
  private String select1SQL = "SELECT " + colNames +
                              " FROM TPOL_STATE " +
                              "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";





  public PolStateBean() {
  }



  /**
   * Checks each flag before closing, so calling it twice, or before any statement exists, does
   * nothing further.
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

    if (select1Open) {
      select1Stmt.close();
      select1Open = false;
    }
  }




  public void create() throws SQLException {

    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }

    addStmt.setInt(1,policyNo);
    addStmt.setDate(2,policyEfctvDt);
    addStmt.setShort(3,taxStateCd);
    addStmt.setInt(4,auditTrailId);

    addStmt.executeUpdate();
  }




  public void delete() throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }

    deleteStmt.setInt(1,policyNo);
    deleteStmt.setDate(2,policyEfctvDt);
    deleteStmt.setShort(3,taxStateCd);

    deleteStmt.executeUpdate();
  }



  /**
   * Opens a cursor in the inherited rs and returns without reading it, so the caller steps through
   * it and calls retrieve for each row. HandleCount.add is called on the first preparation and
   * again on each call.
   */
  public void findByPolicy() throws SQLException {
    if (!select1Open) {
      select1Stmt = theConnection.prepareStatement(select1SQL);
      HandleCount.add();
      select1Open = true;
    }


    HandleCount.add();
    select1Stmt.setInt(1,policyNo);
    select1Stmt.setDate(2,policyEfctvDt);
    rs = select1Stmt.executeQuery();
  }




  /**
   * Loads matching rows into the fields, the last one winning, and reports whether any were found.
   * With none, the fields are unchanged. Its local rs leaves an open findByPolicy cursor
   * untouched.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }

    pkStmt.setInt(1,policyNo);
    pkStmt.setDate(2,policyEfctvDt);
    pkStmt.setShort(3,taxStateCd);

    ResultSet rs = pkStmt.executeQuery();

    int i = 0;

    while (rs.next()) {
      retrieve(rs);
      i = i + 1;
    }

    rs.close();

    if (i == 0) {
      return (false);
    }

    return (true);

  }




  //Getters
  public int getAuditTrailId() throws SQLException {
    return(auditTrailId);
  }


  public Date getPolicyEfctvDt() throws SQLException {
    return(policyEfctvDt);
  }


  public int getPolicyNo() throws SQLException {
    return(policyNo);
  }

  public short getTaxStateCd() throws SQLException {
    return(taxStateCd);
  }



  /**
   * Overwrites all four fields, including the key, from the current row.
   */
  protected void retrieve(ResultSet rs) throws SQLException {

    policyNo = rs.getInt(1);
    policyEfctvDt = rs.getDate(2);
    taxStateCd = rs.getShort(3);
    auditTrailId = rs.getInt(4);
  }




  //Setters
  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }


  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public void setPolicyEfctvDt(Date par_policyEfctvDt) throws SQLException {
    policyEfctvDt = par_policyEfctvDt;
  }

  public void setPolicyNo(int par_policyNo) throws SQLException {
    policyNo = par_policyNo;
  }

  public void setTaxStateCd(short par_taxStateCd) throws SQLException {
    taxStateCd = par_taxStateCd;
  }



  /**
   * Bind order follows updateSQL: the audit trail id, then the three key fields.
   */
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }

    updateStmt.setInt(1,auditTrailId);
    updateStmt.setInt(2,policyNo);
    updateStmt.setDate(3,policyEfctvDt);
    updateStmt.setShort(4,taxStateCd);

    updateStmt.executeUpdate();
  }

}
