/*
 * Maps rows of table TTPA_AUDIT_DIFRNC to and from this bean's fields with JDBC. Callers set key
 * and filter fields through the setters, then call an insert, update or delete method or one of
 * several finders. Each SQL string is paired with a PreparedStatement and a boolean flag: the
 * statement is prepared on the bean's connection the first time its method runs and is reused
 * after that, until closeAllHandles closes it and clears the flag. Count and max finders return a
 * boolean or int directly, while the row finders leave an open result set in rs, and retrieve
 * copies a row from a result set back into the fields in column order. setConnection must be
 * called before any database method.
 */
package tpair1.cmpcls.grp1;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Holds the values of one row. The seven key fields (tpaId through inputSqn) identify the row for
 * create, update, delete and findByPrimaryKey, and the other fields carry the amounts and codes
 * that are written or read back. Most finders bind only some of these fields as filters, so the
 * caller must set the fields a finder binds before calling it.
 */
public class TpaAuditDifrncBean extends SuperBean
{
  // Data members for PK columns
  private short tpaId;
  private String clientCd;
  private String  branchNo;
  private String caseNo;
  private short caseSymbolNo;
  private String auditTypeCd;
  /**
   * Besides being part of the key, inputSqn is the main filter for the mismatch and count finders.
   * findMaxSqnByAuditTypeCd returns the highest stored value without assigning it here.
   */
  private int inputSqn;

  // Data members for non-PK columns
  private BigDecimal inBiIncurredAm;
  /**
   * The amount fields are bound with setBigDecimal as they are, and retrieve reads them back at
   * scale 2.
   */
  private BigDecimal inBiPtdAm;
  private BigDecimal mdPdIncurredAm;
  private BigDecimal mdPdPtdAm;
  private BigDecimal xpnsIncurredAm;
  private BigDecimal xpnsPtdAm;
  private BigDecimal rcvryToDtAm;
  private BigDecimal timeXpnsToDtAm;
  private short clmSymbolStatCd;
  private String auditStatusCd;
  private String reconStatusCd;
  private short majorClassCd;
  /**
   * java.sql.Date is bound with setDate and read with getDate, so only the date part is carried.
   */
  private Date accidentDt;
  private int auditTrailId;


  /**
   * This is null until setConnection is called. Any method that prepares a statement before then
   * fails with a NullPointerException at prepareStatement.
   */
  private Connection theConnection;
  /**
   * This string lists all 21 columns in the exact order that retrieve reads them and that create
   * binds them. Adding or moving a column means changing createSQL's placeholders, create and
   * retrieve together. Field initializers run in textual order, so every SQL string built from
   * colNames must be declared below it.
   */
  private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, AUDIT_TYPE_CD, INPUT_SQN, IN_BI_INCURRED_AM, IN_BI_PTD_AM, " +
                            "MD_PD_INCURRED_AM, MD_PD_PTD_AM, XPNS_INCURRED_AM, XPNS_PTD_AM, RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, CLM_SYMBOL_STAT_CD, " +
                            "AUDIT_STATUS_CD, RECON_STATUS_CD, MAJOR_CLASS_CD, ACCIDENT_DT, AUDIT_TRAIL_ID";

  // SQL and PreparedStatement declaration for Add operation
  private PreparedStatement addStmt;
  /**
   * Each xxxPrep flag records whether its statement is currently prepared. The method that owns
   * the statement sets the flag, and closeAllHandles clears it, so the next call prepares the
   * statement again.
   */
  private boolean addStmtPrep = false;
  /**
   * The 21 placeholders (6 + 8 + 7) match the 21 columns in colNames, and create binds them by
   * position.
   */
  private String createSQL = "INSERT INTO TTPA_AUDIT_DIFRNC( " + colNames + ") VALUES(" + "?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?, ?)";

  // SQL and PreparedStatement declaration for Update operation
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * The 14 SET parameters come first and the 7 key parameters last, for 21 in total. update binds
   * them in that order, so the key columns themselves can never be changed by this statement.
   */
  private String updateSQL = "UPDATE TTPA_AUDIT_DIFRNC SET " + "IN_BI_INCURRED_AM = ?, IN_BI_PTD_AM = ?, MD_PD_INCURRED_AM = ?, MD_PD_PTD_AM = ?, " +
                             "XPNS_INCURRED_AM = ?, XPNS_PTD_AM = ?, RCVRY_TO_DT_AM = ?, TIME_XPNS_TO_DT_AM = ?, CLM_SYMBOL_STAT_CD = ?, " +
                             "AUDIT_STATUS_CD = ?, RECON_STATUS_CD = ?, MAJOR_CLASS_CD = ?, ACCIDENT_DT = ?, " +
                             "AUDIT_TRAIL_ID = ? " +
                             "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
                             "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ?";

  // SQL and PreparedStatement declaration for Delete operation
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  /**
   * The row is matched on all seven key columns.
   */
  private String deleteSQL = "DELETE FROM TTPA_AUDIT_DIFRNC WHERE " + "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
                             "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ?";

  // SQL and PreparedStatement declaration for selecting with primary key
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  /**
   * This selects every column by the full seven-column key. findByPrimaryKey feeds each row it
   * returns to retrieve.
   */
  private String pkSQL = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE " + "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
                         "AND AUDIT_TYPE_CD = ? AND INPUT_SQN = ?";

  // SQL and PreparedStatement declaration for the highest input sequence of an audit type
  private PreparedStatement selectStmt1;
  private boolean selectStmt1Prep = false;
  /**
   * MAX returns exactly one row, whose value is NULL when no row matches the TPA id and audit
   * type.
   */
  private String selectSQL1 = "SELECT max(INPUT_SQN) FROM TTPA_AUDIT_DIFRNC WHERE TPA_ID = ? AND AUDIT_TYPE_CD = ?";

  // SQL and PreparedStatement declaration for Select by claim symbol
  private PreparedStatement selectStmt2;
  private boolean selectStmt2Prep = false;
  /**
   * Filtering on only the first five key columns returns every audit type and input sequence
   * stored for one claim symbol.
   */
  private String selectSQL2 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND " +
                              "CASE_SYMBOL_NO = ?";

  //SQL and PreparedStatement declaration for Select by claim symbol and input sequence
  private PreparedStatement selectStmt3;
  private boolean selectStmt3Prep = false;
  /**
   * The audit type is not filtered, so rows of every audit type at this claim symbol and input
   * sequence match.
   */
  private String selectSQL3 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND " +
                              "CASE_SYMBOL_NO = ? AND INPUT_SQN = ?";

  //SQL and PreparedStatement declaration for mismatches by input sequence
  private PreparedStatement selectStmt4;
  private boolean selectStmt4Prep = false;
  /**
   * Only the input sequence, both status codes and the audit type are filtered, across all TPAs
   * and clients.
   */
  private String selectSQL4 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND AUDIT_STATUS_CD = ? AND RECON_STATUS_CD = ? AND AUDIT_TYPE_CD = ?";

  //SQL and PreparedStatement declaration for Select with primary key and Audit Status Code
  private PreparedStatement selectStmt5;
  private boolean selectStmt5Prep = false;
  /**
   * The parameter order here differs from the key order. Position 7 is AUDIT_STATUS_CD, 8 is
   * INPUT_SQN and 9 is RECON_STATUS_CD, and findBySelect5Sql binds them in that order.
   */
  private String selectSQL5 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE " +
                              "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND " +
                              "AUDIT_TYPE_CD = ? AND AUDIT_STATUS_CD = ? AND INPUT_SQN = ? AND RECON_STATUS_CD = ? ";

  //SQL and PreparedStatement declaration for claim mismatches
  private PreparedStatement selectStmt6;
  private boolean selectStmt6Prep = false;
  /**
   * The two audit status codes are fixed in the SQL text, so only the input sequence and audit
   * type are bound. Ordering by the first five key columns keeps the rows for one claim symbol
   * next to each other.
   */
  private String selectSQL6 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND " +
                              "AUDIT_STATUS_CD IN ('" + "NTPR" + "','" + "NAUD" + "'" + ") AND " +
                              "AUDIT_TYPE_CD = ?" +
                              " \t ORDER BY  TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO ";

  //SQL and PreparedStatement declaration for field mismatches
  private PreparedStatement selectStmt7;
  private boolean selectStmt7Prep = false;
  /**
   * The audit status is fixed in the SQL text, so two parameters remain: the input sequence and
   * the audit type.
   */
  private String selectSQL7 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND AUDIT_STATUS_CD = '" + "MISM" + "'" +
                              " AND AUDIT_TYPE_CD = ?";

  /**
   * Closes each statement that is currently prepared and clears its flag, so the bean can be
   * reused after a new setConnection. The statements are closed one by one in this order. If a
   * close throws, the method stops there, and the statements after it stay open with their flags
   * still set.
   */
  public void closeAllHandles() throws SQLException
  {
    if (addStmtPrep)
    {
      addStmt.close();
      addStmtPrep = false;
    }

    if (updateStmtPrep)
    {
      updateStmt.close();
      updateStmtPrep = false;
    }

    if (deleteStmtPrep)
    {
      deleteStmt.close();
      deleteStmtPrep = false;
    }

    if (pkStmtPrep)
    {
      pkStmt.close();
      pkStmtPrep = false;
    }

    if (selectStmt5Prep)
    {
      selectStmt5.close();
      selectStmt5Prep = false;
    }

    if (selectStmt6Prep)
    {
      selectStmt6.close();
      selectStmt6Prep = false;
    }

    if (selectStmt7Prep)
    {
      selectStmt7.close();
      selectStmt7Prep = false;
    }


    // select11Stmt and the statements declared lower in the class are closed here as well, even
    // though their fields are declared further down.
    if (select11StmtPrep)
    {
      select11Stmt.close();
      select11StmtPrep = false;
    }

    if (selectStmt1Prep)
    {
      selectStmt1.close();
      selectStmt1Prep = false;
    }

    if (selectStmt2Prep)
    {
      selectStmt2.close();
      selectStmt2Prep = false;
    }

    if (selectStmt3Prep)
    {
      selectStmt3.close();
      selectStmt3Prep = false;
    }

    if (selectStmt4Prep)
    {
      selectStmt4.close();
      selectStmt4Prep = false;
    }

    if (selectStmt8Prep)
    {
      selectStmt8.close();
      selectStmt8Prep = false;
    }

    if (selectStmt9Prep)
    {
      selectStmt9.close();
      selectStmt9Prep = false;
    }

    if (selectStmt10Prep)
    {
      selectStmt10.close();
      selectStmt10Prep = false;
    }

    if (select12StmtPrep)
    {
      select12Stmt.close();
      select12StmtPrep = false;
    }

    if (selectStmt13Prep)
    {
      selectStmt13.close();
      selectStmt13Prep = false;
    }

    if (updateStmtPrepByClient)
    {
      updateStmtByClient.close();
      updateStmtPrepByClient = false;
    }
  }

  /**
   * Inserts a new row built from all 21 fields. Each BigDecimal and the Date are passed to the
   * driver as they are.
   */
  public void create() throws SQLException
  {
    if (!addStmtPrep)
    {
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
    addStmt.setBigDecimal(8, inBiIncurredAm);
    addStmt.setBigDecimal(9, inBiPtdAm);
    addStmt.setBigDecimal(10, mdPdIncurredAm);
    addStmt.setBigDecimal(11, mdPdPtdAm);
    addStmt.setBigDecimal(12, xpnsIncurredAm);
    addStmt.setBigDecimal(13, xpnsPtdAm);
    addStmt.setBigDecimal(14, rcvryToDtAm);
    addStmt.setBigDecimal(15, timeXpnsToDtAm);
    addStmt.setShort(16, clmSymbolStatCd);
    addStmt.setString(17, auditStatusCd);
    addStmt.setString(18, reconStatusCd);
    addStmt.setShort(19, majorClassCd);
    addStmt.setDate(20, accidentDt);
    addStmt.setInt(21, auditTrailId);

    // The update count is not checked. Any failure reaches the caller as an SQLException from the
    // driver.
    addStmt.executeUpdate();
  }

  /**
   * Deletes by the full key taken from the seven key fields. Matching no row raises nothing,
   * because the update count is not checked.
   */
  public void delete() throws SQLException
  {
    if (!deleteStmtPrep)
    {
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

    deleteStmt.executeUpdate();
  }

  // Find by claim symbol and input sequence
  public void findByInputSqn() throws SQLException
  {
    // Binds six values without the audit type, in the same order as the placeholders of
    // selectSQL3.
    if (!selectStmt3Prep)
    {
      selectStmt3 = theConnection.prepareStatement(selectSQL3);
      selectStmt3Prep = true;
    }

    selectStmt3.setShort(1, tpaId);
    selectStmt3.setString(2, clientCd);
    selectStmt3.setString(3, branchNo);
    selectStmt3.setString(4, caseNo);
    selectStmt3.setShort(5, caseSymbolNo);
    selectStmt3.setInt(6, inputSqn);

    // The result set stays open in rs for the caller to step through. Under JDBC, running the same
    // statement again closes the result set it returned before.
    rs = selectStmt3.executeQuery();
  }

  // Find by Primary Key
  public boolean findByPrimaryKey() throws SQLException
  {
    // Returns true when at least one row matches the seven key fields, and retrieve loads each
    // matching row into this bean.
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
    pkStmt.setString(6, auditTypeCd);
    pkStmt.setInt(7, inputSqn);

    ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    // Each row overwrites every field, including the key fields, so if several rows match, the
    // last one read stays in the bean. When no row matches, the fields keep their old values and
    // the method returns false.
    while (rs.next())
    {
      retrieve(rs);
      i++;
    }
    // The result set is closed here, so nothing stays open in rs after this finder.
    rs.close();
    if (i == 0)
      return false;
    else
      return true;
  }

  /**
   * Binds the full key plus both status codes, in the mixed order that selectSQL5 expects, and
   * leaves the result set in rs.
   */
  public void findBySelect5Sql() throws SQLException
  {
    if (!selectStmt5Prep)
    {
      selectStmt5 = theConnection.prepareStatement(selectSQL5);
      selectStmt5Prep = true;
    }

    selectStmt5.setShort(1, tpaId);
    selectStmt5.setString(2, clientCd);
    selectStmt5.setString(3, branchNo);
    selectStmt5.setString(4, caseNo);
    selectStmt5.setShort(5, caseSymbolNo);
    selectStmt5.setString(6, auditTypeCd);
    selectStmt5.setString(7, auditStatusCd);
    selectStmt5.setInt(8, inputSqn);
    selectStmt5.setString(9, reconStatusCd);

    rs = selectStmt5.executeQuery();
  }

  /**
   * Returns every row for one claim symbol through rs, whatever its audit type or input sequence.
   */
  public void findBySymbol() throws SQLException
  {
    if (!selectStmt2Prep)
    {
      selectStmt2 = theConnection.prepareStatement(selectSQL2);
      selectStmt2Prep = true;
    }

    selectStmt2.setShort(1, tpaId);
    selectStmt2.setString(2, clientCd);
    selectStmt2.setString(3, branchNo);
    selectStmt2.setString(4, caseNo);
    selectStmt2.setShort(5, caseSymbolNo);

    rs = selectStmt2.executeQuery();
  }

  /**
   * Finds rows with either of the two fixed audit statuses for one input sequence and audit type.
   * Because of the ORDER BY, the caller reads them grouped by claim symbol.
   */
  public void findClaimMismatches() throws SQLException
  {
    if (!selectStmt6Prep)
    {
      selectStmt6 = theConnection.prepareStatement(selectSQL6);
      selectStmt6Prep = true;
    }

    selectStmt6.setInt(1, inputSqn);
    selectStmt6.setString(2, auditTypeCd);

    rs = selectStmt6.executeQuery();
  }

  // Find Field Mismatches (Audit Status = 'MISM')
  public void findFieldMismatches() throws SQLException
  {
    if (!selectStmt7Prep)
    {
      selectStmt7 = theConnection.prepareStatement(selectSQL7);
      selectStmt7Prep = true;
    }

    selectStmt7.setInt(1, inputSqn);
    selectStmt7.setString(2, auditTypeCd);

    rs = selectStmt7.executeQuery();
  }

  /**
   * Returns the highest INPUT_SQN stored for the current tpaId and auditTypeCd, or 0 when there is
   * none. For example, stored sequences 3 and 7 give 7, and no matching rows give 0.
   */
  public int findMaxSqnByAuditTypeCd() throws SQLException
  {
    if (!selectStmt1Prep)
    {
      selectStmt1 = theConnection.prepareStatement(selectSQL1);
      selectStmt1Prep = true;
    }

    selectStmt1.setShort(1, tpaId);
    selectStmt1.setString(2, auditTypeCd);

    ResultSet rs = selectStmt1.executeQuery();
    // This local variable shadows the field, so the bean's own inputSqn is left unchanged.
    int inputSqn = 0;
    while (rs.next())
    {
      inputSqn = rs.getInt(1);
      // When no rows match, MAX yields NULL. getInt then returns 0 and wasNull is true, so the
      // result is set to 0 explicitly.
      if (rs.wasNull())
        inputSqn = 0;
    }
    rs.close();
    return inputSqn;
  }

  /**
   * Binds the input sequence, both status codes and the audit type, and leaves the matching rows
   * in rs.
   */
  public void findMismatchesByInputSqn() throws SQLException
  {
    if (!selectStmt4Prep)
    {
      selectStmt4 = theConnection.prepareStatement(selectSQL4);
      selectStmt4Prep = true;
    }

    selectStmt4.setInt(1, inputSqn);
    selectStmt4.setString(2, auditStatusCd);
    selectStmt4.setString(3, reconStatusCd);
    selectStmt4.setString(4, auditTypeCd);

    rs = selectStmt4.executeQuery();
  }

  /**
   * The getters and setters only read or write fields. None of them touches the database, even
   * though they declare SQLException.
   */
  public Date getAccidentDt() throws SQLException
  {
    return accidentDt;
  }

  public String getAuditStatusCd() throws SQLException
  {
    return auditStatusCd;
  }

  public int getAuditTrailId() throws SQLException
  {
    return auditTrailId;
  }

  public String getAuditTypeCd() throws SQLException
  {
    return auditTypeCd;
  }

  public String getBranchNo() throws SQLException
  {
    return branchNo;
  }

  public String getCaseNo() throws SQLException
  {
    return caseNo;
  }

  public short getCaseSymbolNo() throws SQLException
  {
    return caseSymbolNo;
  }

  public String getClientCd() throws SQLException
  {
    return clientCd;
  }

  public short getClmSymbolStatCd() throws SQLException
  {
    return clmSymbolStatCd;
  }

  public BigDecimal getInBiIncurredAm() throws SQLException
  {
    return inBiIncurredAm;
  }

  public BigDecimal getInBiPtdAm() throws SQLException
  {
    return inBiPtdAm;
  }

  public int getInputSqn() throws SQLException
  {
    return inputSqn;
  }

  public short getMajorClassCd() throws SQLException
  {
    return majorClassCd;
  }

  public BigDecimal getMdPdIncurredAm() throws SQLException
  {
    return mdPdIncurredAm;
  }

  public BigDecimal getMdPdPtdAm() throws SQLException
  {
    return mdPdPtdAm;
  }

  public BigDecimal getRcvryToDtAm() throws SQLException
  {
    return rcvryToDtAm;
  }

  public String getReconStatusCd() throws SQLException
  {
    return reconStatusCd;
  }

  public BigDecimal getTimeXpnsToDtAm() throws SQLException
  {
    return timeXpnsToDtAm;
  }

  public short getTpaId() throws SQLException
  {
    return tpaId;
  }

  public BigDecimal getXpnsIncurredAm() throws SQLException
  {
    return xpnsIncurredAm;
  }

  public BigDecimal getXpnsPtdAm() throws SQLException
  {
    return xpnsPtdAm;
  }

  @Override
  protected void retrieve(ResultSet rs) throws SQLException
  {
    // Reads columns by position, starting at 1, so it works only with result sets that select
    // colNames in its order. The count and max queries do not qualify.
    int ctr = 1;
    tpaId = rs.getShort(ctr++);
    clientCd = rs.getString(ctr++);
    branchNo = rs.getString(ctr++);
    caseNo = rs.getString(ctr++);
    caseSymbolNo = rs.getShort(ctr++);
    auditTypeCd = rs.getString(ctr++);
    inputSqn = rs.getInt(ctr++);
    // Scale 2 means a stored 10.5 comes back as 10.50. If a value has more decimals, how it is cut
    // down to two places is left to the driver.
    inBiIncurredAm = rs.getBigDecimal(ctr++, 2);
    inBiPtdAm = rs.getBigDecimal(ctr++, 2);
    mdPdIncurredAm = rs.getBigDecimal(ctr++, 2);
    mdPdPtdAm = rs.getBigDecimal(ctr++, 2);
    xpnsIncurredAm = rs.getBigDecimal(ctr++, 2);
    xpnsPtdAm = rs.getBigDecimal(ctr++, 2);
    rcvryToDtAm = rs.getBigDecimal(ctr++, 2);
    timeXpnsToDtAm = rs.getBigDecimal(ctr++, 2);
    clmSymbolStatCd = rs.getShort(ctr++);
    auditStatusCd = rs.getString(ctr++);
    reconStatusCd = rs.getString(ctr++);
    majorClassCd = rs.getShort(ctr++);
    accidentDt = rs.getDate(ctr++);
    // After the last read, ctr has passed the 21st column, which matches the 21 columns in
    // colNames.
    auditTrailId = rs.getInt(ctr++);
  }

  /**
   * Setters only store the value. Nothing is checked, so null strings, amounts or dates are bound
   * as they are on the next database call.
   */
  public void setAccidentDt(Date accidentDt) throws SQLException
  {
    this.accidentDt = accidentDt;
  }

  public void setAuditStatusCd(String auditStatusCd) throws SQLException
  {
    this.auditStatusCd = auditStatusCd;
  }

  public void setAuditTrailId(int auditTrailId) throws SQLException
  {
    this.auditTrailId = auditTrailId;
  }

  public void setAuditTypeCd(String auditTypeCd) throws SQLException
  {
    this.auditTypeCd = auditTypeCd;
  }

  public void setBranchNo(String branchNo) throws SQLException
  {
    this.branchNo = branchNo;
  }

  public void setCaseNo(String caseNo) throws SQLException
  {
    this.caseNo = caseNo;
  }

  public void setCaseSymbolNo(short caseSymbolNo) throws SQLException
  {
    this.caseSymbolNo = caseSymbolNo;
  }

  public void setClientCd(String clientCd) throws SQLException
  {
    this.clientCd = clientCd;
  }

  public void setClmSymbolStatCd(short clmSymbolStatCd) throws SQLException
  {
    this.clmSymbolStatCd = clmSymbolStatCd;
  }

  /**
   * Stores the connection without closing or clearing any statement already prepared. Those
   * statements stay tied to the earlier connection until closeAllHandles clears their flags.
   */
  public void setConnection(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }

  public void setInBiIncurredAm(BigDecimal inBiIncurredAm) throws SQLException
  {
    this.inBiIncurredAm = inBiIncurredAm;
  }

  public void setInBiPtdAm(BigDecimal inBiPtdAm) throws SQLException
  {
    this.inBiPtdAm = inBiPtdAm;
  }

  public void setInputSqn(int inputSqn) throws SQLException
  {
    this.inputSqn = inputSqn;
  }

  public void setMajorClassCd(short majorClassCd) throws SQLException
  {
    this.majorClassCd = majorClassCd;
  }

  public void setMdPdIncurredAm(BigDecimal mdPdIncurredAm) throws SQLException
  {
    this.mdPdIncurredAm = mdPdIncurredAm;
  }

  public void setMdPdPtdAm(BigDecimal mdPdPtdAm) throws SQLException
  {
    this.mdPdPtdAm = mdPdPtdAm;
  }

  public void setRcvryToDtAm(BigDecimal rcvryToDtAm) throws SQLException
  {
    this.rcvryToDtAm = rcvryToDtAm;
  }

  public void setReconStatusCd(String reconStatusCd) throws SQLException
  {
    this.reconStatusCd = reconStatusCd;
  }

  public void setTimeXpnsToDtAm(BigDecimal timeXpnsToDtAm) throws SQLException
  {
    this.timeXpnsToDtAm = timeXpnsToDtAm;
  }

  public void setTpaId(short tpaId) throws SQLException
  {
    this.tpaId = tpaId;
  }

  public void setXpnsIncurredAm(BigDecimal xpnsIncurredAm) throws SQLException
  {
    this.xpnsIncurredAm = xpnsIncurredAm;
  }

  public void setXpnsPtdAm(BigDecimal xpnsPtdAm) throws SQLException
  {
    this.xpnsPtdAm = xpnsPtdAm;
  }

  @Override
  public void update() throws SQLException
  {
    // Rewrites the 14 non-key columns of the row matched by the seven key fields. Calling a key
    // setter first redirects the update to a different row rather than changing the key.
    if (!updateStmtPrep)
    {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }

    updateStmt.setBigDecimal(1, inBiIncurredAm);
    updateStmt.setBigDecimal(2, inBiPtdAm);
    updateStmt.setBigDecimal(3, mdPdIncurredAm);
    updateStmt.setBigDecimal(4, mdPdPtdAm);
    updateStmt.setBigDecimal(5, xpnsIncurredAm);
    updateStmt.setBigDecimal(6, xpnsPtdAm);
    updateStmt.setBigDecimal(7, rcvryToDtAm);
    updateStmt.setBigDecimal(8, timeXpnsToDtAm);
    updateStmt.setShort(9, clmSymbolStatCd);
    updateStmt.setString(10, auditStatusCd);
    updateStmt.setString(11, reconStatusCd);
    updateStmt.setShort(12, majorClassCd);
    updateStmt.setDate(13, accidentDt);
    updateStmt.setInt(14, auditTrailId);
    // The key values are bound after the SET values at positions 15 to 21, matching the WHERE
    // clause of updateSQL.
    updateStmt.setShort(15, tpaId);
    updateStmt.setString(16, clientCd);
    updateStmt.setString(17, branchNo);
    updateStmt.setString(18, caseNo);
    updateStmt.setShort(19, caseSymbolNo);
    updateStmt.setString(20, auditTypeCd);
    updateStmt.setInt(21, inputSqn);

    updateStmt.executeUpdate();
  }

  /**
   * Unlike pkSQL, this query has no CLIENT_CD condition, so rows of several clients can match the
   * same six values.
   */
  private String select11SQL = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE " +
                               "TPA_ID = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND " +
                               "AUDIT_TYPE_CD = ? AND INPUT_SQN = ?";

  //SQL and PreparedStatement declaration for GAB Select with primary key
  private PreparedStatement select11Stmt;
  private boolean select11StmtPrep = false;

  /**
   * Binds six of the seven key fields, leaving out clientCd, and leaves the matching rows in rs.
   */
  public void findByGABPrimaryKey() throws SQLException
  {
    if (!select11StmtPrep)
    {
      select11Stmt = theConnection.prepareStatement(select11SQL);
      select11StmtPrep = true;
    }
    select11Stmt.setShort(1, tpaId);
    select11Stmt.setString(2, branchNo);
    select11Stmt.setString(3, caseNo);
    select11Stmt.setShort(4, caseSymbolNo);
    select11Stmt.setString(5, auditTypeCd);
    select11Stmt.setInt(6, inputSqn);

    rs = select11Stmt.executeQuery();
  }

  /**
   * This uses the first five key columns plus the audit type, with the recon status in place of
   * INPUT_SQN, so rows from every input sequence can match.
   */
  private String select12SQL = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE " +
                               "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
                               "AND AUDIT_TYPE_CD = ? AND RECON_STATUS_CD = ?";

  //SQL and PreparedStatement declaration for Select with claim symbol, audit type and Recon Status Code
  private PreparedStatement select12Stmt;
  private boolean select12StmtPrep = false;

  /**
   * Binds the claim symbol, audit type and recon status in placeholder order, and leaves the rows
   * in rs.
   */
  public void findByReconStatus() throws SQLException
  {
    if (!select12StmtPrep)
    {
      select12Stmt = theConnection.prepareStatement(select12SQL);
      select12StmtPrep = true;
    }

    select12Stmt.setShort(1, tpaId);
    select12Stmt.setString(2, clientCd);
    select12Stmt.setString(3, branchNo);
    select12Stmt.setString(4, caseNo);
    select12Stmt.setShort(5, caseSymbolNo);
    select12Stmt.setString(6,auditTypeCd);
    select12Stmt.setString(7, reconStatusCd);

    rs = select12Stmt.executeQuery();
  }

  /**
   * This counts rows whose CLM_SYMBOL_STAT_CD is one of the fixed values 1 or 2, narrowed by input
   * sequence, TPA, client, audit type and both status codes.
   */
  private String selectSQL10 = "SELECT COUNT(*) FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND TPA_ID = ? AND " +
                               "CLIENT_CD = ? AND AUDIT_TYPE_CD = ? AND AUDIT_STATUS_CD = ? " +
                               " AND RECON_STATUS_CD = ? AND CLM_SYMBOL_STAT_CD IN(1,2)";

  //SQL and PreparedStatement declaration for counting claims with symbol status 1 or 2 by client
  private PreparedStatement selectStmt10;
  private boolean selectStmt10Prep = false;

  /**
   * Returns the count from selectSQL10 for the current field values. COUNT(*) returns a single
   * row, so the loop runs once, and a table with no matching rows gives 0.
   */
  public int findClosedClaimByClient() throws SQLException
  {
    if (!selectStmt10Prep)
    {
      selectStmt10 = theConnection.prepareStatement(selectSQL10);
      selectStmt10Prep = true;
    }

    selectStmt10.setInt(1, inputSqn);
    selectStmt10.setShort(2, tpaId);
    selectStmt10.setString(3, clientCd);
    selectStmt10.setString(4, auditTypeCd);
    selectStmt10.setString(5, auditStatusCd);
    selectStmt10.setString(6, reconStatusCd);
    ResultSet rs = selectStmt10.executeQuery();
    int count = 0;
    while (rs.next())
    {
      count = rs.getInt(1);
      if (rs.wasNull())
        count = 0;
    }
    rs.close();
    return count;
  }

  /**
   * Like findMismatchesByInputSqn but without the audit status condition, so rows of every audit
   * status with the given recon status are returned through rs.
   */
  public void findMismatchesForAllStatuses() throws SQLException
  {
    if (!selectStmt13Prep)
    {
      selectStmt13 = theConnection.prepareStatement(selectSQL13);
      selectStmt13Prep = true;
    }
    selectStmt13.setInt(1, inputSqn);
    selectStmt13.setString(2, reconStatusCd);
    selectStmt13.setString(3, auditTypeCd);
    rs = selectStmt13.executeQuery();
  }

  /**
   * Although it is declared below findMismatchesForAllStatuses, this field is set when the object
   * is created, so it is ready before that method can run.
   */
  private String selectSQL13 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? " +
                               "AND RECON_STATUS_CD = ? AND AUDIT_TYPE_CD = ?";

  private PreparedStatement selectStmt13;
  private boolean selectStmt13Prep = false;
  /**
   * This counts rows by input sequence, both status codes and audit type, and findAudOnlyClmsCnt
   * uses it.
   */
  private String selectSQL8 = "SELECT COUNT(*) FROM TTPA_AUDIT_DIFRNC " + "WHERE INPUT_SQN = ? AND AUDIT_STATUS_CD = ? AND " + "RECON_STATUS_CD = ? AND AUDIT_TYPE_CD = ?";
  private PreparedStatement selectStmt8;

  /**
   * Returns the connection set by setConnection, or null if none has been set.
   */
  public Connection getConnection()
  {
    return theConnection;
  }

  private boolean selectStmt8Prep = false;

  /**
   * Returns true when at least one row matches the input sequence, audit status, recon status and
   * audit type. For example, 3 matching rows give i = 3 and true, and none gives 0 and false.
   */
  public boolean findAudOnlyClmsCnt() throws SQLException
  {
    if (!selectStmt8Prep)
    {
      selectStmt8 = theConnection.prepareStatement(selectSQL8);
      selectStmt8Prep = true;
    }

    selectStmt8.setInt(1, inputSqn);
    selectStmt8.setString(2, auditStatusCd);
    selectStmt8.setString(3, reconStatusCd);
    selectStmt8.setString(4, auditTypeCd);

    rs = selectStmt8.executeQuery();
    // From here on, the count is read from this local result set, which shadows the rs field for
    // the rest of the method.
    ResultSet rs = selectStmt8.executeQuery();
    int i = 0;
    while (rs.next())
      i = rs.getInt(1);
    rs.close();
    if (i == 0)
      return false;
    else
      return true;
  }

  private String selectSQL9 = "SELECT " + colNames + " FROM TTPA_AUDIT_DIFRNC WHERE " +
                              "INPUT_SQN = ? AND AUDIT_STATUS_CD = ? AND AUDIT_TYPE_CD = ?";
  private PreparedStatement selectStmt9;
  private boolean selectStmt9Prep = false;

  /**
   * Returns through rs the rows of one input sequence and audit type that have the given audit
   * status, for every recon status.
   */
  public void findByAuditStatus() throws SQLException
  {
    if (!selectStmt9Prep)
    {
      selectStmt9 = theConnection.prepareStatement(selectSQL9);
      selectStmt9Prep = true;
    }

    selectStmt9.setInt(1, inputSqn);
    selectStmt9.setString(2, auditStatusCd);
    selectStmt9.setString(3, auditTypeCd);

    rs = selectStmt9.executeQuery();
  }

  // SQL and PreparedStatement declaration for Update of recon status by client
  private String updateSQLByClient = "UPDATE TTPA_AUDIT_DIFRNC SET " + "RECON_STATUS_CD = ?, " + "AUDIT_TRAIL_ID = ? " +
                                     "WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND " +
                                     "AUDIT_TYPE_CD = ? AND AUDIT_STATUS_CD = ? ";

  /**
   * This statement is prepared and closed like the others. closeAllHandles checks its flag last.
   */
  private PreparedStatement updateStmtByClient;
  private boolean updateStmtPrepByClient = false;

  /**
   * Sets RECON_STATUS_CD and AUDIT_TRAIL_ID on every row that matches the input sequence, TPA,
   * client, audit type and audit status. Claim symbol and branch are not part of the filter, so
   * one call can change many rows.
   */
  public void updateReconStatusByClient() throws SQLException
  {
    if (!updateStmtPrepByClient)
    {
      updateStmtByClient = theConnection.prepareStatement(updateSQLByClient);
      updateStmtPrepByClient = true;
    }

    // The two new values are bound first and the five filter values after them, following the
    // order of updateSQLByClient.
    updateStmtByClient.setString(1, reconStatusCd);
    updateStmtByClient.setInt(2, auditTrailId);
    updateStmtByClient.setInt(3, inputSqn);
    updateStmtByClient.setShort(4, tpaId);
    updateStmtByClient.setString(5, clientCd);
    updateStmtByClient.setString(6, auditTypeCd);
    updateStmtByClient.setString(7, auditStatusCd);

    updateStmtByClient.executeUpdate();
  }
}
