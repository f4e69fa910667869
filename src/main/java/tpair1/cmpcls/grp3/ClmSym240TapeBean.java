package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

/**
 * ClmSym240Tape Bean
 * This Bean reads and writes data in the TCLM_SYM_240_TAPE table.
 *
 * <b>Algorithm:</b>
 * <pre>
 * All operations prepare a statement before use.
 * The find operations open a result set.
 * 
 * In the retrieve, each column read from the result set is
 * assigned to a field.
 * 
 * </pre>
 */
public class ClmSym240TapeBean extends SuperBean {
  private short            tpaId;
  private String           clientCd;
  private String           branchNo;
  private String           caseNo;
  private short            caseSymbolNo;
  private Date             symbolCreateDt;
  private String           aigrmClaimNo;
  private short            aigrmSymbolNo;
  private short            taxStateCd;
  private String           suspenseStatusCd;
  private short            matchCriteriaCd;
  private Date             lastReconDt;
  private BigDecimal       incurdDifrncAm;
  private BigDecimal       matchTlrncAm;
  private int              auditTrailId;
  private short            mjrClsRollupCd;

  /**
   * Set through setConnection. Every operation prepares its statement on this connection the first
   * time it runs.
   */
  private Connection       theConnection;  

  private PreparedStatement addStmt;
  /**
   * True while addStmt holds an open statement. Each flag in this class pairs with one statement
   * and one HandleCount increment.
   */
  private boolean          addStmtPrep = false;
  private String           createSQL = 
            "INSERT INTO TCLM_SYM_240_TAPE"
          + "(TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO"
          + ", SYMBOL_CREATE_DT, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO"
          + ", TAX_STATE_CD, SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD"
          + ", LAST_RECON_DT, INCURD_DIFRNC_AM, MATCH_TLRNC_AM, "
          + "AUDIT_TRAIL_ID, MJR_CLS_ROLLUP_CD)"
          + " VALUES(?, ?, ?, ?, ?"
          + ", ?, ?, ?, ?, ?"
          + ", ?, ?, ?, ?, ?, ?)";

  private PreparedStatement updateStmt;
  private boolean          updateStmtPrep = false;
  private String           updateSQL = 
            "UPDATE TCLM_SYM_240_TAPE SET"
          + " AIGRM_CLAIM_NO = ?, AIGRM_SYMBOL_NO = ?"
          + ", TAX_STATE_CD = ?, SUSPENSE_STATUS_CD = ?"
          + ", MATCH_CRITERIA_CD = ?, LAST_RECON_DT = ?"
          + ", INCURD_DIFRNC_AM = ?, MATCH_TLRNC_AM = ?"
          + ", AUDIT_TRAIL_ID = ?, MJR_CLS_ROLLUP_CD = ?"
          + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
          + " AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
          + " AND SYMBOL_CREATE_DT = ?";

  private PreparedStatement deleteStmt;
  private boolean          deleteStmtPrep = false;
  private String           deleteSQL = 
            "DELETE FROM TCLM_SYM_240_TAPE"
          + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
          + " AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
          + " AND SYMBOL_CREATE_DT = ?";

  private PreparedStatement pkStmt;
  private boolean          pkStmtPrep = false;
  /**
   * This query selects on all six key columns, so at most one row is expected.
   */
  private String           pkSQL  = 
            "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO"
          + ", SYMBOL_CREATE_DT, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO"
          + ", TAX_STATE_CD, SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD"
          + ", LAST_RECON_DT, INCURD_DIFRNC_AM, MATCH_TLRNC_AM, "
          + "AUDIT_TRAIL_ID, MJR_CLS_ROLLUP_CD"
          + " FROM TCLM_SYM_240_TAPE"
          + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
          + " AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
          + " AND SYMBOL_CREATE_DT = ?";

  private PreparedStatement select1Stmt;
  private boolean          select1Open = false;
  /**
   * This query leaves out SYMBOL_CREATE_DT from the WHERE clause, so it can return several rows
   * for one case symbol.
   */
  private String           select1SQL = 
            "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO"
          + ", SYMBOL_CREATE_DT, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO"
          + ", TAX_STATE_CD, SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD"
          + ", LAST_RECON_DT, INCURD_DIFRNC_AM, MATCH_TLRNC_AM, "
          + "AUDIT_TRAIL_ID, MJR_CLS_ROLLUP_CD"
          + " FROM TCLM_SYM_240_TAPE"
          + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
          + " AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

  /**
   * close all of the prepared statements.
   * decrement HandleCount for each prepared statement.
   */
  public void closeAllHandles() throws SQLException{
      // Each statement is closed and its flag cleared only if its flag is set. This keeps
      // HandleCount decremented once per prepared statement and lets a later call prepare a fresh
      // statement.
      if (addStmtPrep) {
      addStmt.close();
      HandleCount.subtract();
      addStmtPrep = false;
    }
      if (updateStmtPrep) {
          updateStmt.close();
          HandleCount.subtract();
          updateStmtPrep = false;
      }
      // updateStmt2 is prepared only by update2, so its flag stays false unless update2 has run.
      if(updateStmtPrep2){
    	  updateStmt2.close();
    	  HandleCount.subtract();
    	  updateStmtPrep2 = false;
      }
      if (deleteStmtPrep) {
          deleteStmt.close();
          HandleCount.subtract();
          deleteStmtPrep = false;
        }
      if (pkStmtPrep)     {
          pkStmt.close();
          HandleCount.subtract();
          pkStmtPrep = false;
        }
    if (select1Open) {
      select1Stmt.close();
      HandleCount.subtract();
      select1Open = false;
    }
    // select2Stmt is prepared only by findByAigrm, so its flag stays false unless findByAigrm has
    // run.
    if (select2Open) {
        select2Stmt.close();
        HandleCount.subtract();
        select2Open = false;
      }
  }
    /** 
   * Creates a row in the TCLM_SYM_240_TAPE table.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  public void create() throws SQLException {
    // The statement is prepared once per bean and reused on later calls, so theConnection must be
    // set before the first call and must stay open while the statement is in use.
    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      HandleCount.add();
      addStmtPrep = true;
    }
    // Parameter positions follow the column list of createSQL. All sixteen columns are written,
    // including primitive fields that still hold zero when never set.
    addStmt.setShort(1, tpaId);
    addStmt.setString (2, clientCd);
    addStmt.setString (3, branchNo);
    addStmt.setString (4, caseNo);
    addStmt.setShort(5, caseSymbolNo);
    addStmt.setDate (6, symbolCreateDt);
    addStmt.setString (7, aigrmClaimNo);
    addStmt.setShort(8, aigrmSymbolNo);
    addStmt.setShort(9, taxStateCd);
    addStmt.setString (10, suspenseStatusCd);
    addStmt.setShort(11, matchCriteriaCd);
    addStmt.setDate (12, lastReconDt);
    addStmt.setBigDecimal (13, incurdDifrncAm);
    addStmt.setBigDecimal (14, matchTlrncAm);
    addStmt.setInt(15, auditTrailId);
    addStmt.setShort(16,mjrClsRollupCd);
    // Whether a duplicate key fails depends on the table, because no check is made here before the
    // insert.
    addStmt.executeUpdate();
  }

  /** 
   * Deletes a row from the TCLM_SYM_240_TAPE table.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  public void delete() throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      HandleCount.add();
      deleteStmtPrep = true;
    }
    // All six key fields must be set before the call, because the row is matched on the full key.
    // The number of rows deleted is not returned, so a call that matches nothing raises no error.
    deleteStmt.setShort(1, tpaId);
    deleteStmt.setString (2, clientCd);
    deleteStmt.setString (3, branchNo);
    deleteStmt.setString (4, caseNo);
    deleteStmt.setShort(5, caseSymbolNo);
    deleteStmt.setDate (6, symbolCreateDt);
    deleteStmt.executeUpdate();
  }


  /**
   * Retrieves a row based on the primary key and moves to a member variable.
   *
   * Selects based on primary key.
   * Prepare statement if needed.
   * Retrieve column fields into member variables.
   *
   * @return boolean true if a succesful row fetch from db based on input key
   * @exception SQLException a SQL exception has occurred.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep)     {
      pkStmt = theConnection.prepareStatement(pkSQL);
      HandleCount.add();
      pkStmtPrep = true;
    }
    pkStmt.setShort(1, tpaId);
    pkStmt.setString (2, clientCd);
    pkStmt.setString (3, branchNo);
    pkStmt.setString (4, caseNo);
    pkStmt.setShort(5, caseSymbolNo);
    pkStmt.setDate (6, symbolCreateDt);
    // The six key values are bound in the same order as the WHERE clause of pkSQL, which matches
    // deleteSQL and the key part of updateSQL.
    ResultSet rs = pkStmt.executeQuery();
    int rows = 0;
    // Each row found overwrites every field through retrieve. If more than one row matched, the
    // fields would hold the last row read.
    while (rs.next()) {
      retrieve(rs);
      rows = rows + 1;
    }
    // The result set is closed before returning. The prepared statement stays open and is reused
    // on the next call until closeAllHandles.
    rs.close();
    // Returns false when no row matches. In that case the fields keep the key values and whatever
    // else was set before the call.
    if (rows == 0) {
      return false;
    } else {
      return true;
    }
  }


  /**
   * Opens a result set of rows from the TCLM_SYM_240_TAPE table based on
   * tpaId, clientCd, branchNo, caseNo and caseSymbolNo.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  public void findBySymbol()
          throws SQLException {
    if (!select1Open) {
      select1Stmt = theConnection.prepareStatement(select1SQL);
      HandleCount.add();
      select1Open = true;
    }
    // HandleCount is incremented on every call, and a second time on the first call, in addition
    // to the increment made when the statement is prepared.
    HandleCount.add();
    // The key is bound without symbolCreateDt, so every row sharing the other five key values is
    // returned.
    select1Stmt.setShort(1, tpaId);
    select1Stmt.setString (2, clientCd);
    select1Stmt.setString (3, branchNo);
    select1Stmt.setString (4, caseNo);
    select1Stmt.setShort(5, caseSymbolNo);
    // The result set is stored in the inherited rs field and is not read here. Rows are fetched
    // later through that field, and a second call replaces the previous result set.
    rs = select1Stmt.executeQuery();
  }



  /**
   * Gets the data from the aigrmClaimNo field.
   * @return the String representing the data from aigrmClaimNo
   * @exception SQLException a SQL exception has occurred.
   */
  public String getAigrmClaimNo() throws SQLException {
    return aigrmClaimNo;
  }

  /**
   * Gets the data from the aigrmSymbolNo field.
   * @return the short representing the data from aigrmSymbolNo
   * @exception SQLException a SQL exception has occurred.
   */
  public short getAigrmSymbolNo() throws SQLException {
    return aigrmSymbolNo;
  }

  /**
   * Gets the data from the auditTrailId field.
   * @return the int representing the data from auditTrailId
   * @exception SQLException a SQL exception has occurred.
   */
  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  /**
   * Gets the data from the branchNo field.
   * @return the String representing the data from branchNo
   * @exception SQLException a SQL exception has occurred.
   */
  public String getBranchNo() throws SQLException {
    return branchNo;
  }

  /**
   * Gets the data from the caseNo field.
   * @return the String representing the data from caseNo
   * @exception SQLException a SQL exception has occurred.
   */
  public String getCaseNo() throws SQLException {
    return caseNo;
  }

  /**
   * Gets the data from the caseSymbolNo field.
   * @return the short representing the data from caseSymbolNo
   * @exception SQLException a SQL exception has occurred.
   */
  public short getCaseSymbolNo() throws SQLException {
    return caseSymbolNo;
  }

  /**
   * Gets the data from the clientCd field.
   * @return the String representing the data from clientCd
   * @exception SQLException a SQL exception has occurred.
   */
  public String getClientCd() throws SQLException {
    return clientCd;
  }

  /**
   * Gets the data from the incurdDifrncAm field.
   * @return the BigDecimal representing the data from incurdDifrncAm
   * @exception SQLException a SQL exception has occurred.
   */
  public BigDecimal getIncurdDifrncAm() throws SQLException {
    return incurdDifrncAm;
  }

  /**
   * Gets the data from the lastReconDt field.
   * @return the Date representing the data from lastReconDt
   * @exception SQLException a SQL exception has occurred.
   */
  public Date getLastReconDt() throws SQLException {
    return lastReconDt;
  }

  /**
   * Gets the data from the matchCriteriaCd field.
   * @return the short representing the data from matchCriteriaCd
   * @exception SQLException a SQL exception has occurred.
   */
  public short getMatchCriteriaCd() throws SQLException {
    return matchCriteriaCd;
  }

  /**
   * Gets the data from the matchTlrncAm field.
   * @return the BigDecimal representing the data from matchTlrncAm
   * @exception SQLException a SQL exception has occurred.
   */
  public BigDecimal getMatchTlrncAm() throws SQLException {
    return matchTlrncAm;
  }

  /**
   * Gets the data from the suspenseStatusCd field.
   * @return the String representing the data from suspenseStatusCd
   * @exception SQLException a SQL exception has occurred.
   */
  public String getSuspenseStatusCd() throws SQLException {
    return suspenseStatusCd;
  }

  /**
   * Gets the data from the symbolCreateDt field.
   * @return the Date representing the data from symbolCreateDt
   * @exception SQLException a SQL exception has occurred.
   */
  public Date getSymbolCreateDt() throws SQLException {
    return symbolCreateDt;
  }

  /**
   * Gets the data from the taxStateCd field.
   * @return the short representing the data from taxStateCd
   * @exception SQLException a SQL exception has occurred.
   */
  public short getTaxStateCd() throws SQLException {
    return taxStateCd;
  }

  /**
   * Gets the data from the tpaId field.
   * @return the short representing the data from tpaId
   * @exception SQLException a SQL exception has occurred.
   */
  public short getTpaId() throws SQLException {
    return tpaId;
  }

  /**
   * Retrieves data from the ResultSet and moves the data to the fields.
   * The column index and output conversion is done based on the calling
   * sequence.
   *
   * @param rs the ResultSet from a prepared statement.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException {
    // Column indexes here follow the column order shared by pkSQL, select1SQL and select2SQL. Any
    // new or reordered column must be changed in all three strings and here together.
    tpaId = rs.getShort(1);
    clientCd = rs.getString(2);
    branchNo = rs.getString(3);
    caseNo = rs.getString(4);
    caseSymbolNo = rs.getShort(5);
    symbolCreateDt = rs.getDate(6);
    aigrmClaimNo = rs.getString(7);
    aigrmSymbolNo = rs.getShort(8);
    taxStateCd = rs.getShort(9);
    suspenseStatusCd = rs.getString(10);
    matchCriteriaCd = rs.getShort(11);
    lastReconDt = rs.getDate(12);
    // Both amount columns are read with a scale of two digits after the decimal point, so a stored
    // 5 comes back as 5.00. Any change to the column order in the SELECT lists must keep these at
    // indexes 13 and 14.
    incurdDifrncAm = rs.getBigDecimal(13, 2);
    matchTlrncAm = rs.getBigDecimal(14, 2);
    auditTrailId = rs.getInt(15);
    mjrClsRollupCd=rs.getShort(16);
  }


  /**
   * Moves the data to the aigrmClaimNo field.
   * @param par_aigrmClaimNo is the String representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException {
    aigrmClaimNo = par_aigrmClaimNo;
  }

  /**
   * Moves the data to the aigrmSymbolNo field.
   * @param par_aigrmSymbolNo is the short representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setAigrmSymbolNo(short par_aigrmSymbolNo) throws SQLException {
    aigrmSymbolNo = par_aigrmSymbolNo;
  }

  /**
   * Moves the data to the auditTrailId field.
   * @param par_auditTrailId is the int representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }

  /**
   * Moves the data to the branchNo field.
   * @param par_branchNo is the String representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setBranchNo(String par_branchNo) throws SQLException {
    branchNo = par_branchNo;
  }

  /**
   * Moves the data to the caseNo field.
   * @param par_caseNo is the String representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setCaseNo(String par_caseNo) throws SQLException {
    caseNo = par_caseNo;
  }

  /**
   * Moves the data to the caseSymbolNo field.
   * @param par_caseSymbolNo is the short representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
    caseSymbolNo = par_caseSymbolNo;
  }

  /**
   * Moves the data to the clientCd field.
   * @param par_clientCd is the String representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setClientCd(String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }

  /**
   * Saves the connection.
   * @param theConn the connection for this table
   * @exception SQLException a SQL exception has occurred.
   */
  public void setConnection(Connection theConn) throws SQLException {
    // Statements prepared earlier stay tied to the connection that was current when they were
    // prepared, until closeAllHandles clears their flags.
    theConnection = theConn;
  }

  /**
   * Moves the data to the incurdDifrncAm field.
   * @param par_incurdDifrncAm is the BigDecimal representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setIncurdDifrncAm(BigDecimal par_incurdDifrncAm) throws SQLException {
    incurdDifrncAm = par_incurdDifrncAm;
  }

  /**
   * Moves the data to the lastReconDt field.
   * @param par_lastReconDt is the Date representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setLastReconDt(Date par_lastReconDt) throws SQLException {
    lastReconDt = par_lastReconDt;
  }

  /**
   * Moves the data to the matchCriteriaCd field.
   * @param par_matchCriteriaCd is the short representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setMatchCriteriaCd(short par_matchCriteriaCd) throws SQLException {
    matchCriteriaCd = par_matchCriteriaCd;
  }

  /**
   * Moves the data to the matchTlrncAm field.
   * @param par_matchTlrncAm is the BigDecimal representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setMatchTlrncAm(BigDecimal par_matchTlrncAm) throws SQLException {
    matchTlrncAm = par_matchTlrncAm;
  }

  /**
   * Moves the data to the suspenseStatusCd field.
   * @param par_suspenseStatusCd is the String representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setSuspenseStatusCd(String par_suspenseStatusCd) throws SQLException {
    suspenseStatusCd = par_suspenseStatusCd;
  }

  /**
   * Moves the data to the symbolCreateDt field.
   * @param par_symbolCreateDt is the Date representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException {
    symbolCreateDt = par_symbolCreateDt;
  }

  /**
   * Moves the data to the taxStateCd field.
   * @param par_taxStateCd is the short representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setTaxStateCd(short par_taxStateCd) throws SQLException {
    taxStateCd = par_taxStateCd;
  }

  /**
   * Moves the data to the tpaId field.
   * @param par_tpaId is the short representing the data to be moved to the field
   * @exception SQLException a SQL exception has occurred.
   */
  public void setTpaId(short par_tpaId) throws SQLException {
    tpaId = par_tpaId;
  }

  /** 
   * Updates a row in the TCLM_SYM_240_TAPE table.
   * Prepare statement if not already prepared.
   * Executes an update based on primary key.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  @Override
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      HandleCount.add();
      updateStmtPrep = true;
    }
    // Positions 1 to 10 are the SET columns and positions 11 to 16 are the key. Every non-key
    // column is overwritten, so fields not loaded first through findByPrimaryKey or the setters
    // overwrite the stored values with their current contents.
    updateStmt.setString (1, aigrmClaimNo);
    updateStmt.setShort(2, aigrmSymbolNo);
    updateStmt.setShort(3, taxStateCd);
    updateStmt.setString (4, suspenseStatusCd);
    updateStmt.setShort(5, matchCriteriaCd);
    updateStmt.setDate (6, lastReconDt);
    updateStmt.setBigDecimal (7, incurdDifrncAm);
    updateStmt.setBigDecimal (8, matchTlrncAm);
    updateStmt.setInt(9, auditTrailId);
    updateStmt.setShort(10, mjrClsRollupCd);

    /* the following is the where clause for the update */
    updateStmt.setShort(11, tpaId);
    updateStmt.setString (12, clientCd);
    updateStmt.setString (13, branchNo);
    updateStmt.setString (14, caseNo);
    updateStmt.setShort(15, caseSymbolNo);
    updateStmt.setDate (16, symbolCreateDt);
    // The row count is discarded, so an update that matches no row is not reported. update2
    // returns its count instead.
    updateStmt.executeUpdate();
  }
  /**
   * Paired with select2Stmt and cleared by closeAllHandles.
   */
  private boolean select2Open = false;
  private String  select2SQL  = 
	   "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO"
	 + ", SYMBOL_CREATE_DT, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO"
	 + ", TAX_STATE_CD, SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD"
	 + ", LAST_RECON_DT, INCURD_DIFRNC_AM, MATCH_TLRNC_AM, "
	 + "AUDIT_TRAIL_ID, MJR_CLS_ROLLUP_CD"
	 + " FROM TCLM_SYM_240_TAPE"
	 + " WHERE TPA_ID = ? AND CLIENT_CD = ?"
	 +" AND AIGRM_CLAIM_NO=? AND AIGRM_SYMBOL_NO=?";

  private PreparedStatement select2Stmt;

 
  private String           updateSQL2 = 
	    "UPDATE TCLM_SYM_240_TAPE SET"
	     + " AIGRM_CLAIM_NO = ?"
	     +", AIGRM_SYMBOL_NO = ?"
	     + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
	     + " AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
	     + " AND SYMBOL_CREATE_DT = ?";
  private PreparedStatement updateStmt2;
  /**
   * Paired with updateStmt2 and cleared by closeAllHandles.
   */
  private boolean           updateStmtPrep2 = false;

  /**
   * Opens a result set of rows from the TCLM_SYM_240_TAPE table based on
   * tpaId, clientCd, aigrmClaimNo and aigrmSymbolNo.
   *
   * @exception SQLException a SQL exception has occurred.
   */
  public void findByAigrm()
          throws SQLException {
    if (!select2Open) {
      select2Stmt = theConnection.prepareStatement(select2SQL);
      HandleCount.add();
      select2Open = true;
    }
    // HandleCount is incremented on every call, and a second time on the first call, in addition
    // to the increment made when the statement is prepared.
    HandleCount.add();
    // Only tpaId, clientCd, aigrmClaimNo and aigrmSymbolNo are bound, so branchNo, caseNo,
    // caseSymbolNo and symbolCreateDt have no effect on which rows match.
    select2Stmt.setShort(1, tpaId);
    select2Stmt.setString (2, clientCd);
    select2Stmt.setString (3, aigrmClaimNo);
    select2Stmt.setShort(4, aigrmSymbolNo);
    // The result set is stored in the inherited rs field, like findBySymbol, so calling either
    // finder replaces whatever result set the other one opened.
    rs = select2Stmt.executeQuery();
  }
  
  /**
   * Gets the data from the mjrClsRollupCd field.
   * @return the short representing the data from mjrClsRollupCd
   * @exception SQLException a SQL exception has occurred.
   */
public short getMjrClsRollupCd() throws SQLException {
	return mjrClsRollupCd;
}
/**
 * Moves the data to the mjrClsRollupCd field.
 * @param par_mjrClsRollupCd is the short representing the data to be moved to the field
 * @exception SQLException a SQL exception has occurred.
 */
public void setMjrClsRollupCd(short par_mjrClsRollupCd) throws SQLException {
	mjrClsRollupCd = par_mjrClsRollupCd;
}

/**
 * Updates aigrmClaimNo and aigrmSymbolNo of a row based on primary key.
 * @return the number of rows updated
 * @throws SQLException a SQL exception has occurred.
 */
public int update2() throws SQLException {
	// Only the two claim columns change. The other columns keep their stored values whatever the
	// bean fields hold.
	int rowsUpdated=0;
    if (!updateStmtPrep2) {
      updateStmt2 = theConnection.prepareStatement(updateSQL2);
      HandleCount.add();
      updateStmtPrep2 = true;
    }
      
      updateStmt2.setString (1, aigrmClaimNo);
      updateStmt2.setShort(2, aigrmSymbolNo);
      // Positions 3 to 8 bind the full key in the same order as the WHERE clause of updateSQL2.
      updateStmt2.setShort(3, tpaId);
      updateStmt2.setString (4, clientCd);
      updateStmt2.setString (5, branchNo);
      updateStmt2.setString (6, caseNo);
      updateStmt2.setShort(7, caseSymbolNo);
      updateStmt2.setDate (8, symbolCreateDt);
      // Returns 0 when no row has the given key, and 1 when one row matched the full key.
      rowsUpdated= updateStmt2.executeUpdate();
     
	 return rowsUpdated;	
	
}



}
