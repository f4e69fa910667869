/*
 * Maps one TSYM_HISTORY row onto the bean's eighteen fields and runs insert, update, delete and
 * lookups for it over a connection given by setConnection, which must be called before any
 * database method. Each of the seven SQL strings is prepared on first use and then reused. A
 * matching boolean flag records that its statement exists, so closeAllHandles closes only those
 * that were prepared and resets the flags so they can be prepared again. The seven columns from
 * TPA_ID through FINCL_VALTN_EFF_DT form the key that delete, update and findByPrimaryKey bind.
 * findBySymbol and findBySymbolAllRows leave their result set open in rs for the caller, while the
 * other lookups copy rows into the fields through retrieve.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class SymHistoryBean extends SuperBean
{
  /**
   * The seven fields from tpaId through finclValtnEffDt are the key columns bound in the WHERE
   * clauses of update, delete and findByPrimaryKey; the rest are the row's data.
   */
  private short tpaId;
  private String clientCd;
  private String branchNo;
  private String caseNo;
  private short caseSymbolNo;
  private java.sql.Date symbolCreateDt;
  private java.sql.Date finclValtnEffDt;
  private java.sql.Date finclValtnXprDt;
  private java.sql.Date accidentDt;
  private String lobCd;
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private short majorClassCd;
  private short payrollStateCd;
  /**
   * Unlike the other date fields this is held, bound and read as a String, so it passes through
   * with no Date conversion.
   */
  private String lossReportedDt;
  private short accidentStateCd;
  private int contractNo;
  private int auditTrailId;

  /**
   * Every prepareStatement call below dereferences this connection, so setConnection must run
   * first.
   */
  private Connection theConnection;
  private PreparedStatement addStmt;
  /**
   * Each xxxStmtPrep flag is true exactly while its statement is prepared: the database methods
   * set it right after preparing, and closeAllHandles clears it right after closing.
   */
  private boolean addStmtPrep = false;
  /**
   * Lists all eighteen columns in field order, and create fills placeholders 1 to 18 in that same
   * order.
   */
  private String createSQL = "INSERT INTO TSYM_HISTORY(TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, FINCL_VALTN_XPR_DT, ACCIDENT_DT, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, PAYROLL_STATE_CD, LOSS_REPORTED_DT, ACCIDENT_STATE_CD, CONTRACT_NO, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * The eleven non-key columns come first in SET as placeholders 1 to 11, then the seven key
   * columns in WHERE as 12 to 18, so update never changes a key value.
   */
  private String updateSQL = "UPDATE TSYM_HISTORY SET FINCL_VALTN_XPR_DT = ?, ACCIDENT_DT = ?, LOB_CD = ?, POLICY_NO = ?, POLICY_EFCTV_DT = ?, MAJOR_CLASS_CD = ?, PAYROLL_STATE_CD = ?, LOSS_REPORTED_DT = ?, ACCIDENT_STATE_CD = ?, CONTRACT_NO = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ?";
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TSYM_HISTORY WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ?";
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, FINCL_VALTN_XPR_DT, ACCIDENT_DT, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, PAYROLL_STATE_CD, LOSS_REPORTED_DT, ACCIDENT_STATE_CD, CONTRACT_NO, AUDIT_TRAIL_ID FROM TSYM_HISTORY WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ?";
  private PreparedStatement selectStmt;
  private PreparedStatement selectStmt1;
  private boolean selectStmt1Prep = false;
  /**
   * Unlike pkSQL this leaves out the effective date and matches only rows whose expiry column
   * equals the fixed literal date, so rows with any effective date can come back.
   */
  private String select1SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, FINCL_VALTN_XPR_DT, ACCIDENT_DT, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, PAYROLL_STATE_CD, LOSS_REPORTED_DT, ACCIDENT_STATE_CD, CONTRACT_NO, AUDIT_TRAIL_ID FROM TSYM_HISTORY WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_XPR_DT = '12-31-9999'";
  private PreparedStatement selectStmt2;
  private boolean selectStmt2Prep = false;
  /**
   * Same as select1SQL except that the expiry date is a placeholder, bound from finclValtnXprDt.
   */
  private String select2SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, FINCL_VALTN_XPR_DT, ACCIDENT_DT, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, PAYROLL_STATE_CD, LOSS_REPORTED_DT, ACCIDENT_STATE_CD, CONTRACT_NO, AUDIT_TRAIL_ID FROM TSYM_HISTORY WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_XPR_DT = ? ";

/**
 * A second call, or a call before any query, finds every flag false and does nothing; afterwards
 * each method prepares its statement anew on next use. If one close throws, the statements after
 * it stay open and keep their flags set.
 */
public void closeAllHandles()
    throws SQLException
  {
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
    if (selectStmt1Prep) {
        selectStmt1.close();
        selectStmt1Prep = false;
    }
    if (selectStmt2Prep) {
        selectStmt2.close();
        selectStmt2Prep = false;
    }
    if (selectStmt3Prep) {
        selectStmt3.close();
        selectStmt3Prep = false;
    }

  }

  /**
   * Inserts a row from the current field values, so every field should be set first; primitive
   * fields left unset bind as zero.
   */
  public void create()
    throws SQLException
  {
    if (!addStmtPrep)
    {
      this.addStmt = this.theConnection.prepareStatement(this.createSQL);
      this.addStmtPrep = true;
    }

    this.addStmt.setShort(1, this.tpaId);
    this.addStmt.setString(2, this.clientCd);
    this.addStmt.setString(3, this.branchNo);
    this.addStmt.setString(4, this.caseNo);
    this.addStmt.setShort(5, this.caseSymbolNo);
    this.addStmt.setDate(6, this.symbolCreateDt);
    this.addStmt.setDate(7, this.finclValtnEffDt);
    this.addStmt.setDate(8, this.finclValtnXprDt);
    this.addStmt.setDate(9, this.accidentDt);
    this.addStmt.setString(10, this.lobCd);
    this.addStmt.setInt(11, this.policyNo);
    this.addStmt.setDate(12, this.policyEfctvDt);
    this.addStmt.setShort(13, this.majorClassCd);
    this.addStmt.setShort(14, this.payrollStateCd);
    this.addStmt.setString(15, this.lossReportedDt);
    this.addStmt.setShort(16, this.accidentStateCd);
    this.addStmt.setInt(17, this.contractNo);
    this.addStmt.setInt(18, this.auditTrailId);
    this.addStmt.executeUpdate();
  }

  /**
   * Deletes the row that matches the seven key fields; the update count is ignored, so a key with
   * no match deletes nothing and raises no error.
   */
  public void delete()
    throws SQLException
  {
    if (!deleteStmtPrep)
    {
      this.deleteStmt = this.theConnection.prepareStatement(this.deleteSQL);
      this.deleteStmtPrep = true;
    }

    this.deleteStmt.setShort(1, this.tpaId);
    this.deleteStmt.setString(2, this.clientCd);
    this.deleteStmt.setString(3, this.branchNo);
    this.deleteStmt.setString(4, this.caseNo);
    this.deleteStmt.setShort(5, this.caseSymbolNo);
    this.deleteStmt.setDate(6, this.symbolCreateDt);
    this.deleteStmt.setDate(7, this.finclValtnEffDt);
    this.deleteStmt.executeUpdate();
  }

  /**
   * Copies each returned row into the fields through retrieve, so if several rows match, the last
   * one read wins; returns true when at least one row came back. When nothing matches, the fields
   * keep their previous values.
   */
  public boolean findByPrimaryKey()
    throws SQLException
  {
    if (!pkStmtPrep)
    {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }

    pkStmt.setShort(1, tpaId);
    pkStmt.setString(2, clientCd);
    pkStmt.setString(3, branchNo);
    pkStmt.setString(4, caseNo);
    pkStmt.setShort(5, caseSymbolNo);
    pkStmt.setDate(6, symbolCreateDt);
    pkStmt.setDate(7, finclValtnEffDt);

    ResultSet rs = pkStmt.executeQuery();

    int i = 0;
    while (rs.next())
    {
      retrieve(rs);
      i++;
    }
    rs.close();

    if (i == 0) return false;

    return true;
  }

  /**
   * Runs select1SQL for the six symbol key fields and leaves the open result set in rs; no fields
   * are loaded here, so the caller steps through rs and calls retrieve itself.
   */
  public void findBySymbol()
    throws SQLException
  {
    if (!selectStmt1Prep)
    {
      this.selectStmt1 = this.theConnection.prepareStatement(this.select1SQL);
      HandleCount.add();
      this.selectStmt1Prep = true;
    }

    this.selectStmt1.setShort(1, this.tpaId);
    this.selectStmt1.setString(2, this.clientCd);
    this.selectStmt1.setString(3, this.branchNo);
    this.selectStmt1.setString(4, this.caseNo);
    this.selectStmt1.setShort(5, this.caseSymbolNo);
    this.selectStmt1.setDate(6, this.symbolCreateDt);

    // Running the statement again closes any result set it produced before, so rows from an
    // earlier findBySymbol call can no longer be read after this.
    this.rs = this.selectStmt1.executeQuery();
  }

  public java.sql.Date getAccidentDt()
    throws SQLException
  {
    return this.accidentDt;
  }

  public short getAccidentStateCd()
    throws SQLException
  {
    return this.accidentStateCd;
  }

  public int getAuditTrailId()
    throws SQLException
  {
    return this.auditTrailId;
  }

  public String getBranchNo()
    throws SQLException
  {
    return this.branchNo;
  }

  public String getCaseNo()
    throws SQLException
  {
    return this.caseNo;
  }

  public short getCaseSymbolNo()
    throws SQLException
  {
    return this.caseSymbolNo;
  }

  public String getClientCd()
    throws SQLException
  {
    return this.clientCd;
  }

  public int getContractNo()
    throws SQLException
  {
    return this.contractNo;
  }

  public java.sql.Date getFinclValtnEffDt()
    throws SQLException
  {
    return this.finclValtnEffDt;
  }

  public java.sql.Date getFinclValtnXprDt()
    throws SQLException
  {
    return this.finclValtnXprDt;
  }

  public String getLobCd()
    throws SQLException
  {
    return this.lobCd;
  }

  public String getLossReportedDt()
    throws SQLException
  {
    return this.lossReportedDt;
  }

  public short getMajorClassCd()
    throws SQLException
  {
    return this.majorClassCd;
  }

  public short getPayrollStateCd()
    throws SQLException
  {
    return this.payrollStateCd;
  }

  public java.sql.Date getPolicyEfctvDt()
    throws SQLException
  {
    return this.policyEfctvDt;
  }

  public int getPolicyNo()
    throws SQLException
  {
    return this.policyNo;
  }

  public java.sql.Date getSymbolCreateDt()
    throws SQLException
  {
    return this.symbolCreateDt;
  }

  public short getTpaId()
    throws SQLException
  {
    return this.tpaId;
  }

  /**
   * Reads by column position, so this order must match the column lists of pkSQL and the select
   * strings, which all list the same eighteen columns in field order. A primitive column that is
   * SQL NULL comes back as zero.
   */
  @Override
  protected void retrieve(ResultSet rs)
    throws SQLException
  {
    this.tpaId = rs.getShort(1);
    this.clientCd = rs.getString(2);
    this.branchNo = rs.getString(3);
    this.caseNo = rs.getString(4);
    this.caseSymbolNo = rs.getShort(5);
    this.symbolCreateDt = rs.getDate(6);
    this.finclValtnEffDt = rs.getDate(7);
    this.finclValtnXprDt = rs.getDate(8);
    this.accidentDt = rs.getDate(9);
    this.lobCd = rs.getString(10);
    this.policyNo = rs.getInt(11);
    this.policyEfctvDt = rs.getDate(12);
    this.majorClassCd = rs.getShort(13);
    this.payrollStateCd = rs.getShort(14);
    this.lossReportedDt = rs.getString(15);
    this.accidentStateCd = rs.getShort(16);
    this.contractNo = rs.getInt(17);
    this.auditTrailId = rs.getInt(18);
  }

  public void setAccidentDt(java.sql.Date par_accidentDt)
    throws SQLException
  {
    this.accidentDt = par_accidentDt;
  }

  public void setAccidentStateCd(short par_accidentStateCd)
    throws SQLException
  {
    this.accidentStateCd = par_accidentStateCd;
  }

  public void setAuditTrailId(int par_auditTrailId)
    throws SQLException
  {
    this.auditTrailId = par_auditTrailId;
  }

  public void setBranchNo(String par_branchNo)
    throws SQLException
  {
    this.branchNo = par_branchNo;
  }

  public void setCaseNo(String par_caseNo)
    throws SQLException
  {
    this.caseNo = par_caseNo;
  }

  public void setCaseSymbolNo(short par_caseSymbolNo)
    throws SQLException
  {
    this.caseSymbolNo = par_caseSymbolNo;
  }

  public void setClientCd(String par_clientCd)
    throws SQLException
  {
    this.clientCd = par_clientCd;
  }

  /**
   * Only stores the connection; statements already prepared on an earlier connection stay tied to
   * it until closeAllHandles closes them.
   */
  public void setConnection(Connection theConn)
    throws SQLException
  {
    this.theConnection = theConn;
  }

  public void setContractNo(int par_contractNo)
    throws SQLException
  {
    this.contractNo = par_contractNo;
  }

  public void setFinclValtnEffDt(java.sql.Date par_finclValtnEffDt)
    throws SQLException
  {
    this.finclValtnEffDt = par_finclValtnEffDt;
  }

  public void setFinclValtnXprDt(java.sql.Date par_finclValtnXprDt)
    throws SQLException
  {
    this.finclValtnXprDt = par_finclValtnXprDt;
  }

  public void setLobCd(String par_lobCd)
    throws SQLException
  {
    this.lobCd = par_lobCd;
  }

  public void setLossReportedDt(String par_lossReportedDt)
    throws SQLException
  {
    this.lossReportedDt = par_lossReportedDt;
  }

  public void setMajorClassCd(short par_majorClassCd)
    throws SQLException
  {
    this.majorClassCd = par_majorClassCd;
  }

  public void setPayrollStateCd(short par_payrollStateCd)
    throws SQLException
  {
    this.payrollStateCd = par_payrollStateCd;
  }

  public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
    throws SQLException
  {
    this.policyEfctvDt = par_policyEfctvDt;
  }

  public void setPolicyNo(int par_policyNo)
    throws SQLException
  {
    this.policyNo = par_policyNo;
  }

  public void setSymbolCreateDt(java.sql.Date par_symbolCreateDt)
    throws SQLException
  {
    this.symbolCreateDt = par_symbolCreateDt;
  }

  public void setTpaId(short par_tpaId)
    throws SQLException
  {
    this.tpaId = par_tpaId;
  }

  /**
   * Rewrites the eleven non-key columns of the row picked out by the seven key fields; the update
   * count is ignored, so a key with no match changes nothing and raises no error.
   */
  @Override
  public void update()
    throws SQLException
  {
    if (!updateStmtPrep)
    {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }

    updateStmt.setDate(1, finclValtnXprDt);
    updateStmt.setDate(2, accidentDt);
    updateStmt.setString(3, lobCd);
    updateStmt.setInt(4, policyNo);
    updateStmt.setDate(5, policyEfctvDt);
    updateStmt.setShort(6, majorClassCd);
    updateStmt.setShort(7, payrollStateCd);
    updateStmt.setString(8, lossReportedDt);
    updateStmt.setShort(9, accidentStateCd);
    updateStmt.setInt(10, contractNo);
    updateStmt.setInt(11, auditTrailId);

    // Key placeholders 12 to 18 follow the SET list, in the same order that deleteSQL uses for its
    // placeholders 1 to 7.
    updateStmt.setShort(12, tpaId);
    updateStmt.setString(13, clientCd);
    updateStmt.setString(14, branchNo);
    updateStmt.setString(15, caseNo);
    updateStmt.setShort(16, caseSymbolNo);
    updateStmt.setDate(17, symbolCreateDt);
    updateStmt.setDate(18, finclValtnEffDt);

    updateStmt.executeUpdate();
  }
  /**
   * Matches on the six symbol key fields with no date filter, so every effective-date version of
   * the symbol comes back.
   */
  private String select3SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, FINCL_VALTN_XPR_DT, ACCIDENT_DT, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, PAYROLL_STATE_CD, LOSS_REPORTED_DT, ACCIDENT_STATE_CD, CONTRACT_NO, AUDIT_TRAIL_ID FROM TSYM_HISTORY WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ?";
  private PreparedStatement selectStmt3;
  private boolean selectStmt3Prep = false;

/**
 * Works like findBySymbol but over select3SQL, so rs holds every history row for the symbol, not
 * just those with the fixed expiry literal; the caller reads them and loads fields through
 * retrieve.
 */
public void findBySymbolAllRows()
    throws SQLException
  {
    if (!this.selectStmt3Prep)
    {
      this.selectStmt3 = this.theConnection.prepareStatement(this.select3SQL);
      HandleCount.add();
      this.selectStmt3Prep = true;
    }

    this.selectStmt3.setShort(1, this.tpaId);
    this.selectStmt3.setString(2, this.clientCd);
    this.selectStmt3.setString(3, this.branchNo);
    this.selectStmt3.setString(4, this.caseNo);
    this.selectStmt3.setShort(5, this.caseSymbolNo);
    this.selectStmt3.setDate(6, this.symbolCreateDt);

    this.rs = this.selectStmt3.executeQuery();
  }

  /**
   * Finds rows for the six symbol key fields by finclValtnXprDt instead of the effective date and
   * copies each into the fields. As in findByPrimaryKey, the last row wins and true means at least
   * one match; for example, if two versions share that expiry date, the fields end up holding the
   * second one returned.
   */
  public boolean findByValtnXprDt()
    throws SQLException
  {
    if (!selectStmt2Prep)
    {
        this.selectStmt2= this.theConnection.prepareStatement(this.select2SQL);
      HandleCount.add();
      this.selectStmt2Prep = true;
    }

    this.selectStmt2.setShort(1, this.tpaId);
    this.selectStmt2.setString(2, this.clientCd);
    this.selectStmt2.setString(3, this.branchNo);
    this.selectStmt2.setString(4, this.caseNo);
    this.selectStmt2.setShort(5, this.caseSymbolNo);
    this.selectStmt2.setDate(6, this.symbolCreateDt);
    // Placeholder 7 is the expiry date, so finclValtnXprDt must be set before the call;
    // finclValtnEffDt plays no part in this query.
    this.selectStmt2.setDate(7, this.finclValtnXprDt);

    ResultSet rs = this.selectStmt2.executeQuery();

    int i = 0;
    while (rs.next())
    {
      retrieve(rs);
      i++;
    }
    rs.close();

    if (i == 0) return false;

    return true;
  }


}
