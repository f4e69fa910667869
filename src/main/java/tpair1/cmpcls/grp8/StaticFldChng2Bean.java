package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Bean over one TSTATIC_FLD_CHNG_2 row: fields hold the row, and each statement is prepared on
 * first use on theConnection and kept until closeAllHandles. setConnection must be called before
 * any database method, or the first prepare fails on a null connection.
 */
public class StaticFldChng2Bean extends SuperBean {
  /**
   * Fields #1 to #6 (inputSqn through caseSymbolNo) form the key used by update, delete and
   * findByPrimaryKey; #7 to #16 are the data columns.
   */
  private int inputSqn;                       //The numbers on the x-axis corresponds to the columns of Table:TSTATIC_FLD_CHNG_2 #1
  private short tpaId;                       //#2
  private String clientCd;                    //#3
  private String branchNo;                    //#4
  private String caseNo;                      //#5
  private short caseSymbolNo;                //#6
  private String accidentFromDt;              //#7
  private String clmntSsFromNo;               //#8
  private String clmntSsToNo;                 //#9
  private String clntLocFromCd;               //#10
  private String clntLocToCd;                 //#11
  private String ncciFromCd;                  //#12
  private String ncciToCd;                    //#13
  private String majorClsFromCd;              //#14
  private String majorClsToCd;                //#15
  private int auditTrailId;                   //#16
  private Connection theConnection;

  /* This string represents the columns. Column #1 maps to '1' and #n maps to 'n' */
  private String colNames = "INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, CLMNT_SS_FROM_NO, CLMNT_SS_TO_NO, CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, AUDIT_TRAIL_ID";

  /**
   * Statement to add a TSTATIC_FLD_CHNG_2
   */
  private PreparedStatement addStmt;

  /**
   * Has this statement been prepared.
   */
  private boolean addStmtPrep = false;

  /**
   * SQL String to add a TSTATIC_FLD_CHNG_2
   */
  private String createSQL = "INSERT INTO TSTATIC_FLD_CHNG_2( " +
      colNames +
      ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Statement update a TSTATIC_FLD_CHNG_2 by PK
   */
  private PreparedStatement updateStmt;

  /**
   * Has this statement been prepared.
   */
  private boolean updateStmtPrep = false;

  /**
   * SQL String update a TSTATIC_FLD_CHNG_2 by PK
   */
  private String updateSQL = "UPDATE TSTATIC_FLD_CHNG_2 SET ACCIDENT_FROM_DT = ?, CLMNT_SS_FROM_NO = ?, CLMNT_SS_TO_NO = ?, CLNT_LOC_FROM_CD = ?, CLNT_LOC_TO_CD = ?, NCCI_FROM_CD = ?, NCCI_TO_CD = ?, MAJOR_CLS_FROM_CD = ?, MAJOR_CLS_TO_CD = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

  /**
   * Statement delete a TSTATIC_FLD_CHNG_2
   */
  private PreparedStatement deleteStmt;

  /**
   * Has this statement been prepared.
   */
  private boolean deleteStmtPrep = false;

  /**
   * SQL String delete a TSTATIC_FLD_CHNG_2 by PK
   */
  private String deleteSQL = "DELETE FROM TSTATIC_FLD_CHNG_2 WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

  /**
   * Statement Select By Primary Key for a TSTATIC_FLD_CHNG_2
   */
  private PreparedStatement pkStmt;

  /**
   * Has this statement been prepared.
   */
  private boolean pkStmtPrep = false;

  /**
   * SQL String by Primary Key for a TSTATIC_FLD_CHNG_2
   */
  private String pkSQL = "SELECT " +
      colNames +
      " FROM TSTATIC_FLD_CHNG_2 WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

  /**
   * Statement Select 1 for a TSTATIC_FLD_CHNG_2. This supports finders.
   */
  private PreparedStatement select1Stmt;

  /**
   * Has this statement been prepared.
   */
  private boolean select1StmtPrep = false;

  /**
   * SQL String selecting the TSTATIC_FLD_CHNG_2 rows of one INPUT_SQN
   */
  private String select1SQL = "SELECT " +
      colNames +
      " FROM TSTATIC_FLD_CHNG_2 WHERE INPUT_SQN = ? " +
    " ORDER BY BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD ";

  /**
   * Statement Select 2 for a TSTATIC_FLD_CHNG_2. This supports countByInputSqn.
   */
  private PreparedStatement select2Stmt;

  /**
   * Has this statement been prepared
   */
  private boolean select2StmtPrep = false;

  /**
   * SQL to populate select2.
   */
  private String select2SQL = "SELECT COUNT(*)  FROM TSTATIC_FLD_CHNG_2 WHERE INPUT_SQN = ? ";

  /**  Closes the prepared statements of this Bean. */
  public void closeAllHandles() throws SQLException {
    // Each statement is closed only if its flag says it was prepared, and the flag is cleared so
    // the next database call prepares it again. An exception from one close leaves the later
    // statements open.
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
    if (select1StmtPrep) {
      select1Stmt.close();
      select1StmtPrep = false;
    }
    if (select2StmtPrep) {
      select2Stmt.close();
      select2StmtPrep = false;
    }
  }

  /**
   * Count the rows of the current input sequence
   * @throws java.sql.SQLException
   * @return the number of rows
   */
  public int countByInputSqn() throws SQLException {
    if (!select2StmtPrep) { // Has this statement been prepared
      // This statement and select1Stmt are prepared through the superclass helper, while the
      // others use the connection directly.
      select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
      select2StmtPrep = true;
    } // End of if

    int count = 0;
    // The count is scoped by inputSqn alone, so set it before calling.
    select2Stmt.setInt(1, inputSqn);
    ResultSet tempRs = select2Stmt.executeQuery();
    // COUNT(*) returns exactly one row, so the loop keeps that single value; count stays 0 only if
    // no row comes back.
    while (tempRs.next()) {
      count = tempRs.getInt(1);
    } // end of while
    return count;
  } // end of countByInputSqn

  /** Saves the contents of <tt>this</tt> into the database   */
  public void create() throws SQLException {
    if (!addStmtPrep) { // Has this statement been prepared.
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    } // End of if

    // Parameter positions follow the column order in colNames, so a change to colNames needs the
    // same change here and in retrieve.
    addStmt.setInt(1, inputSqn);
    addStmt.setShort(2, tpaId);
    addStmt.setString(3, clientCd);
    addStmt.setString(4, branchNo);
    addStmt.setString(5, caseNo);
    addStmt.setShort(6, caseSymbolNo);
    addStmt.setString(7, accidentFromDt);
    addStmt.setString(8, clmntSsFromNo);
    addStmt.setString(9, clmntSsToNo);
    addStmt.setString(10, clntLocFromCd);
    addStmt.setString(11, clntLocToCd);
    addStmt.setString(12, ncciFromCd);
    addStmt.setString(13, ncciToCd);
    addStmt.setString(14, majorClsFromCd);
    addStmt.setString(15, majorClsToCd);
    addStmt.setInt(16, auditTrailId);

    // A second create with the same key values fails in the database if the key is enforced there;
    // the bean state is not changed either way.
    addStmt.executeUpdate();
  } // end of create


  /** Deletes a TSTATIC_FLD_CHNG_2 */
  public void delete() throws  SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    } // End of if
    // Only the six key fields bind; the data fields are ignored, and a key with no matching row
    // deletes nothing without error.
    deleteStmt.setInt(1, inputSqn);
    deleteStmt.setShort(2, tpaId);
    deleteStmt.setString(3, clientCd);
    deleteStmt.setString(4, branchNo);
    deleteStmt.setString(5, caseNo);
    deleteStmt.setShort(6, caseSymbolNo);
    deleteStmt.executeUpdate();
  } // end of delete

  /**
   * This method runs the query for all rows of the current input sequence
   * @throws java.sql.SQLException
   */
  public void findByInputSqn() throws SQLException {
    // Finder for all rows of one inputSqn, ordered by BRANCH_NO, CASE_NO, CASE_SYMBOL_NO,
    // CLIENT_CD. The rows are not loaded here; the caller steps the shared rs and loads each row
    // with retrieve.
    if (!select1StmtPrep) {// Has this statement been prepared
      select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
      select1StmtPrep = true;
    } // End of if

    select1Stmt.setInt(1, inputSqn);
    // Each call replaces the shared rs with a new result from the same statement, so an earlier
    // result from this finder cannot be used afterwards.
    rs = select1Stmt.executeQuery();//This is the global ResultSet
  }

  /**
    * This method retrieves a TSTATIC_FLD_CHNG_2 based on a primary key request.
    *
    * @return <code>true</code> - a row was retrieved<p><code>false * </code> - the row was not found
    */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    } // End of if
    // All six key fields must be set first, since they are bound from the bean's current state.
    pkStmt.setInt(1, inputSqn);
    pkStmt.setShort(2, tpaId);
    pkStmt.setString(3, clientCd);
    pkStmt.setString(4, branchNo);
    pkStmt.setString(5, caseNo);
    pkStmt.setShort(6, caseSymbolNo);
    ResultSet rs = pkStmt.executeQuery();

    // Load the data
    int i = 0;
    // A full key should match one row at most; if more match, the last one read is left in the
    // fields.
    while (rs.next()) {
      retrieve(rs);
      i++;
    } // end of while
    // This local rs hides the shared one, so closing it leaves the finder's result open.
    rs.close();
    // When nothing is found the key fields keep their values and the other fields are not reset,
    // so they may hold data from an earlier row.
    if (i == 0) {
      return false;
    }
    else {
      // We found the record
      return true;
    } // End of if
  } // End of findByPrimaryKey

  /** Getter for property accidentFromDt.
   * @return Value of property accidentFromDt.
   *
   */
  public java.lang.String getAccidentFromDt() throws SQLException {
    return accidentFromDt;
  }

  /** Getter for property auditTrailId.
   * @return Value of property auditTrailId.
   *
   */
  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  /** Getter for property branchNo.
   * @return Value of property branchNo.
   *
   */
  public java.lang.String getBranchNo() throws SQLException {
    return branchNo;
  }

  /** Getter for property caseNo.
   * @return Value of property caseNo.
   *
   */
  public java.lang.String getCaseNo() throws SQLException {
    return caseNo;
  }

  /** Getter for property caseSymbolNo.
   * @return Value of property caseSymbolNo.
   *
   */
  public short getCaseSymbolNo() throws SQLException {
    return caseSymbolNo;
  }

  /** Getter for property clientCd.
   * @return Value of property clientCd.
   *
   */
  public java.lang.String getClientCd() throws SQLException {
    return clientCd;
  }

  /** Getter for property clmntSsFromNo.
   * @return Value of property clmntSsFromNo.
   *
   */
  public java.lang.String getClmntSsFromNo() throws SQLException {
    return clmntSsFromNo;
  }

  /** Getter for property clmntSsToNo.
   * @return Value of property clmntSsToNo.
   *
   */
  public java.lang.String getClmntSsToNo() throws SQLException {
    return clmntSsToNo;
  }

  /** Getter for property clntLocFromCd.
   * @return Value of property clntLocFromCd.
   *
   */
  public java.lang.String getClntLocFromCd() throws SQLException {
    return clntLocFromCd;
  }

  /** Getter for property clntLocToCd.
   * @return Value of property clntLocToCd.
   *
   */
  public java.lang.String getClntLocToCd() throws SQLException {
    return clntLocToCd;
  }

  /** Getter for property inputSqn.
   * @return Value of property inputSqn.
   *
   */
  public int getInputSqn() throws SQLException {
    return inputSqn;
  }

  /** Getter for property majorClsFromCd.
   * @return Value of property majorClsFromCd.
   *
   */
  public java.lang.String getMajorClsFromCd() throws SQLException {
    return majorClsFromCd;
  }

  /** Getter for property majorClsToCd.
   * @return Value of property majorClsToCd.
   *
   */
  public java.lang.String getMajorClsToCd() throws SQLException {
    return majorClsToCd;
  }

  /** Getter for property ncciFromCd.
   * @return Value of property ncciFromCd.
   *
   */
  public java.lang.String getNcciFromCd() throws SQLException {
    return ncciFromCd;
  }

  /** Getter for property ncciToCd.
   * @return Value of property ncciToCd.
   *
   */
  public java.lang.String getNcciToCd() throws SQLException {
    return ncciToCd;
  }

  /** Getter for property tpaId.
   * @return Value of property tpaId.
   *
   */
  public short getTpaId() throws SQLException {
    return tpaId;
  }

  /** Retrieve values from the resultset into LOCAL variables.
   * This method only reads the current row into the local bean variables.
   * It does not advance the result set.
   * @param rs The result set that we will get the data from.
   */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException {
    // Reads by column position, which matches colNames for both the pkSQL and select1SQL results;
    // reordering colNames breaks this mapping.
    inputSqn = rs.getInt(1);
    tpaId = rs.getShort(2);
    clientCd = rs.getString(3);
    branchNo = rs.getString(4);
    caseNo = rs.getString(5);
    caseSymbolNo = rs.getShort(6);
    accidentFromDt = rs.getString(7);
    clmntSsFromNo = rs.getString(8);
    clmntSsToNo = rs.getString(9);
    clntLocFromCd = rs.getString(10);
    clntLocToCd = rs.getString(11);
    ncciFromCd = rs.getString(12);
    ncciToCd = rs.getString(13);
    majorClsFromCd = rs.getString(14);
    majorClsToCd = rs.getString(15);
    auditTrailId = rs.getInt(16);
  } // end of retrieve

  /** Setter for property accidentFromDt.
   * @param par_accidentFromDt New value of property accidentFromDt.
   *
   */
  public void setAccidentFromDt(java.lang.String par_accidentFromDt) throws SQLException {
    accidentFromDt = par_accidentFromDt;
  }

  /** Setter for property auditTrailId.
   * @param par_auditTrailId New value of property auditTrailId.
   *
   */
  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    auditTrailId = par_auditTrailId;
  }

  /** Setter for property branchNo.
   * @param par_branchNo New value of property branchNo.
   *
   */
  public void setBranchNo(java.lang.String par_branchNo) throws SQLException {
    branchNo = par_branchNo;
  }

  /** Setter for property caseNo.
   * @param par_caseNo New value of property caseNo.
   *
   */
  public void setCaseNo(java.lang.String par_caseNo) throws SQLException {
    caseNo = par_caseNo;
  }

  /** Setter for property caseSymbolNo.
   * @param par_caseSymbolNo New value of property caseSymbolNo.
   *
   */
  public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
    caseSymbolNo = par_caseSymbolNo;
  }

  /** Setter for property clientCd.
   * @param par_clientCd New value of property clientCd.
   *
   */
  public void setClientCd(java.lang.String par_clientCd) throws SQLException {
    clientCd = par_clientCd;
  }

  /** Setter for property clmntSsFromNo.
   * @param par_clmntSsFromNo New value of property clmntSsFromNo.
   *
   */
  public void setClmntSsFromNo(java.lang.String par_clmntSsFromNo) throws SQLException {
    clmntSsFromNo = par_clmntSsFromNo;
  }

  /** Setter for property clmntSsToNo.
   * @param par_clmntSsToNo New value of property clmntSsToNo.
   *
   */
  public void setClmntSsToNo(java.lang.String par_clmntSsToNo) throws SQLException {
    clmntSsToNo = par_clmntSsToNo;
  }

  /** Setter for property clntLocFromCd.
   * @param par_clntLocFromCd New value of property clntLocFromCd.
   *
   */
  public void setClntLocFromCd(java.lang.String par_clntLocFromCd) throws SQLException {
    clntLocFromCd = par_clntLocFromCd;
  }

  /** Setter for property clntLocToCd.
   * @param par_clntLocToCd New value of property clntLocToCd.
   *
   */
  public void setClntLocToCd(java.lang.String par_clntLocToCd) throws SQLException {
    clntLocToCd = par_clntLocToCd;
  }

  /**
   * Set the connection to be used when executing Statements.
   */
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  } // End of setConnection

  /** Setter for property inputSqn.
   * @param par_inputSqn New value of property inputSqn.
   *
   */
  public void setInputSqn(int par_inputSqn) throws SQLException {
    inputSqn = par_inputSqn;
  }

  /** Setter for property majorClsFromCd.
   * @param par_majorClsFromCd New value of property majorClsFromCd.
   *
   */
  public void setMajorClsFromCd(java.lang.String par_majorClsFromCd) throws SQLException {
    majorClsFromCd = par_majorClsFromCd;
  }

  /** Setter for property majorClsToCd.
   * @param par_majorClsToCd New value of property majorClsToCd.
   *
   */
  public void setMajorClsToCd(java.lang.String par_majorClsToCd) throws SQLException {
    majorClsToCd = par_majorClsToCd;
  }

  /** Setter for property ncciFromCd.
   * @param par_ncciFromCd New value of property ncciFromCd.
   *
   */
  public void setNcciFromCd(java.lang.String par_ncciFromCd) throws SQLException {
    ncciFromCd = par_ncciFromCd;
  }

  /** Setter for property ncciToCd.
   * @param par_ncciToCd New value of property ncciToCd.
   *
   */
  public void setNcciToCd(java.lang.String par_ncciToCd) throws SQLException {
    ncciToCd = par_ncciToCd;
  }

  /** Setter for property tpaId.
   * @param par_tpaId New value of property tpaId.
   *
   */
  public void setTpaId(short par_tpaId) throws SQLException {
    tpaId = par_tpaId;
  }

  /** Saves the contents of <tt>this</tt> into the database   */
  @Override
  public void update() throws SQLException {
    if (!updateStmtPrep) { // Has this statement been prepared.

      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    } // END OF if

    // The update binds the ten data columns first and the six key columns last (11 to 16),
    // matching the SET and WHERE order in updateSQL. The key fields themselves are never changed
    // by this statement.
    updateStmt.setString(1, accidentFromDt);
    updateStmt.setString(2, clmntSsFromNo);
    updateStmt.setString(3, clmntSsToNo);
    updateStmt.setString(4, clntLocFromCd);
    updateStmt.setString(5, clntLocToCd);
    updateStmt.setString(6, ncciFromCd);
    updateStmt.setString(7, ncciToCd);
    updateStmt.setString(8, majorClsFromCd);
    updateStmt.setString(9, majorClsToCd);
    updateStmt.setInt(10, auditTrailId);
    updateStmt.setInt(11, inputSqn);
    updateStmt.setShort(12, tpaId);
    updateStmt.setString(13, clientCd);
    updateStmt.setString(14, branchNo);
    updateStmt.setString(15, caseNo);
    updateStmt.setShort(16, caseSymbolNo);
    // A key that matches no row updates nothing, and no error is raised.
    updateStmt.executeUpdate();
  } // END OF UPDATE
}
