package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.DmsDelPolicyFilter;

import tpair2.entityvo.grp21.DmsPolicyQueuePK;
import tpair2.entityvo.grp21.DmsPolicyQueueVO;

/**
 * This class implements the functionality of to perform following operations 
 * on TDMS_POLICY_QUEUE table with respect to the table columns.
 * insert a row, update a row, delete a row, search the row by
 * primary key and search the rows
 * by non-primary keys.   
 */
public class DmsPolicyQueueBean extends Super2Bean {

  /**
   * One VO instance is filled by every retrieve and returned by getDmsPolicyQueueVO.
   */
  private DmsPolicyQueueVO dmsPolicyQueueVO;
  private DmsPolicyQueuePK dmsPolicyQueuePK;
  private Connection theConnection;

  //Columns selected
  private String colNames =
    "POLICY_NO, "
      + "POLICY_EFCTV_DT, "
      + "TXN_ENTRY_TS, "
      + "DELETE_STATUS_CD,"
      + "CONTRACT_NO,"
      + "CONTRACT_EFCTV_DT, "
      + "STATUS_MONTH_NO, "
      + "STATUS_YEAR_NO,"
      + "TXN_XPIRY_DT, "
      + "AUDIT_TRAIL_ID,"
      + "AIWCS_STATUS_MO_NO,"
      + "AIWCS_STATUS_YR_NO";

  // SQL statement to select all rows from TDMS_POLICY_QUEUE table 
  private String selectSQL = "SELECT " + colNames + " FROM TDMS_POLICY_QUEUE ";

  // Boolean variable to hold the status of is this sql
  // for primary key is prepared
  private boolean pkStmtPrep;
  private PreparedStatement pkStmt;

  // Primary key sql
  private String pkSQL =
    "WHERE POLICY_NO = ? " + "AND POLICY_EFCTV_DT = ? AND " + "TXN_ENTRY_TS = ?";

  // Boolean variable to hold the status of is this sql
  // for create is prepared
  private boolean createStmtPrep;
  private PreparedStatement createStmt;

  // Create sql
  private String createSQL =
    "INSERT INTO TDMS_POLICY_QUEUE("
      + colNames
      + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";

  // Boolean variable to hold the status of is this sql
  // for update is prepared
  private boolean updateStmtPrep;
  private PreparedStatement updateStmt;

  // Update sql
  private String updateSQL =
    "UPDATE TDMS_POLICY_QUEUE SET "
      + "DELETE_STATUS_CD = ?, "
      + "CONTRACT_NO = ?, "
      + "CONTRACT_EFCTV_DT = ?, "
      + "STATUS_MONTH_NO = ?, "
      + "STATUS_YEAR_NO = ?, "
      + "TXN_XPIRY_DT = ?, "
      + "AUDIT_TRAIL_ID = ?, "
      + "AIWCS_STATUS_MO_NO= ?, "
      + "AIWCS_STATUS_YR_NO= ? "
      + pkSQL;

  // Boolean variable to hold the status of is this sql
  // for delete is prepared
  private boolean deleteStmtPrep;
  private PreparedStatement deleteStmt;

  // Delete sql
  private String deleteSQL = "DELETE FROM TDMS_POLICY_QUEUE " + pkSQL;

  // Boolean variable to hold the status of is this sql
  // for active row find is prepared
  private boolean findActiveRowStmtPrep;
  private PreparedStatement findActiveRowStmt;

  //Find active row sql 
  private String findActiveRowSQL =
    selectSQL
      + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
      + " AND TXN_XPIRY_DT = '"
      + TpairConstants.DEFAULT_EXP_DATE
      + "'";

  private PreparedStatement prepStmt;
  private Hashtable sqlQryHash;
  private StringBuffer queryString;
  private StringBuffer mainSql;
  private String whereClause = " WHERE ";
  private String orderByClause = " ORDER BY CONTRACT_NO,POLICY_NO, POLICY_EFCTV_DT ";
  private String countSQL = "SELECT COUNT(*) FROM TDMS_POLICY_QUEUE ";

  /**
   * This records whether a condition has already been appended, so the next one is prefixed with
   * AND.
   */
  private boolean queryFormed;

  /**
   * Method to retrieve a row which is returned back 
   * by query execution. Main Exception thrown
   * is SQLException. 
   * @exception SQLException
   */
  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    int columnNo = 0;

    // Values are written into the key object held by the shared VO, so each call overwrites the
    // previous row. Column positions follow the order of colNames.
    dmsPolicyQueuePK = dmsPolicyQueueVO.getDmsPolicyQueuePK();

    dmsPolicyQueuePK.setPolicyNo(rs.getInt(++columnNo));
    dmsPolicyQueuePK.setPolicyEfctvDt(rs.getDate(++columnNo));
    dmsPolicyQueuePK.setTxnEntryTs(rs.getTimestamp(++columnNo));

    dmsPolicyQueueVO.setDeleteStatusCd(rs.getString(++columnNo));

    dmsPolicyQueueVO.setContractNo(rs.getInt(++columnNo));
    dmsPolicyQueueVO.setContractEfctvDt(rs.getDate(++columnNo));
    // getShort returns 0 for a SQL NULL, so a zero month or year marks the pair as null. A pair
    // with only one of the two values zero is also treated as null, and create or update would
    // then write both as NULL.
    short tempDmsStatusMonthNo = rs.getShort(++columnNo);
    dmsPolicyQueueVO.setStatusMonthNo(tempDmsStatusMonthNo);
    short tempDmsStatusYearNo = rs.getShort(++columnNo);
    dmsPolicyQueueVO.setStatusYearNo(tempDmsStatusYearNo);
    if (tempDmsStatusYearNo != 0 && tempDmsStatusMonthNo != 0) {
      dmsPolicyQueueVO.setDmsDeleteMonthYearNull(false);
    } else {
      dmsPolicyQueueVO.setDmsDeleteMonthYearNull(true);
    }
    dmsPolicyQueueVO.setTxnXpiryDt(rs.getDate(++columnNo));
    dmsPolicyQueueVO.setAuditTrailId(rs.getInt(++columnNo));
    short tempAiwcsStatusMonthNo = rs.getShort(++columnNo);
    dmsPolicyQueueVO.setAiwcsStatusMoNo(tempAiwcsStatusMonthNo);
    short tempAiwcsStatusYearNo = rs.getShort(++columnNo);
    dmsPolicyQueueVO.setAiwcsStatusYrNo(tempAiwcsStatusYearNo);
    if (tempAiwcsStatusYearNo != 0 && tempAiwcsStatusMonthNo != 0) {
      dmsPolicyQueueVO.setAiwcsDeleteMonthYearNull(false);
    } else {
      dmsPolicyQueueVO.setAiwcsDeleteMonthYearNull(true);
    }
  }

  /**
   * Method to get single filled DmsPolicyQueueVO object.
   * @return Return single filled DmsPolicyQueueVO object.
   */
  public DmsPolicyQueueVO getDmsPolicyQueueVO() {
    return dmsPolicyQueueVO;
  }

  /**
   * Constructor stores the connection and initialises the query buffers.
   * @param par_connection represents the database connection.
   * @exception Exception
   */
  public DmsPolicyQueueBean(Connection par_connection) throws Exception {
    theConnection = par_connection;
    dmsPolicyQueueVO = new DmsPolicyQueueVO();
    sqlQryHash = new Hashtable();
    queryString = new StringBuffer();
    mainSql = new StringBuffer();
  }

  /**
   * Create a new row in the TDMS_POLICY_QUEUE
   * @param par_dmsPolicyQueueVO This parameter contains 
   * the column values to be set.
   */
  public void create(DmsPolicyQueueVO par_dmsPolicyQueueVO)
    throws Exception {

    // The statement is prepared on the first call and reused by later calls on this bean.
    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }

    dmsPolicyQueuePK = par_dmsPolicyQueueVO.getDmsPolicyQueuePK();

    // There are twelve placeholders, bound in colNames order.
    int columnNo = 0;

    createStmt.setInt(++columnNo, dmsPolicyQueuePK.getPolicyNo());
    createStmt.setDate(++columnNo, dmsPolicyQueuePK.getPolicyEfctvDt());

    // The entry timestamp is always replaced by the current time and written back into the
    // caller's key object, so after create the caller holds the key of the inserted row.
    dmsPolicyQueuePK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    createStmt.setTimestamp(++columnNo, dmsPolicyQueuePK.getTxnEntryTs());

    createStmt.setString(++columnNo, par_dmsPolicyQueueVO.getDeleteStatusCd());
    createStmt.setInt(++columnNo, par_dmsPolicyQueueVO.getContractNo());
    createStmt.setDate(++columnNo, par_dmsPolicyQueueVO.getContractEfctvDt());

    // When the null flag is set, both month and year are written as NULL, whatever values the VO
    // holds.
    if (par_dmsPolicyQueueVO.isDmsDeleteMonthYearNull()) {
      createStmt.setNull(++columnNo, Types.SMALLINT);
      createStmt.setNull(++columnNo, Types.SMALLINT);
    } else {
      createStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getStatusMonthNo());
      createStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getStatusYearNo());
    }

    createStmt.setDate(++columnNo, par_dmsPolicyQueueVO.getTxnXpiryDt());
    createStmt.setInt(++columnNo, par_dmsPolicyQueueVO.getAuditTrailId());

    if (par_dmsPolicyQueueVO.isAiwcsDeleteMonthYearNull()) {
      createStmt.setNull(++columnNo, Types.SMALLINT);
      createStmt.setNull(++columnNo, Types.SMALLINT);
    } else {
      createStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getAiwcsStatusMoNo());
      createStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getAiwcsStatusYrNo());
    }
    createStmt.executeUpdate();
  }

  /**
   * Empty implementation of the Super2Bean update method.
   * @exception SQLException
   */
  @Override
  public void update() throws SQLException {
  }

  /**
   * Update a row in the TDMS_POLICY_QUEUE
   * @param par_dmsPolicyQueueVO This parameter contains 
   * the column values to be set.
   * @exception Exception
   */
  public void update(DmsPolicyQueueVO par_dmsPolicyQueueVO)
    throws Exception {

    if (!updateStmtPrep) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }

    dmsPolicyQueuePK = par_dmsPolicyQueueVO.getDmsPolicyQueuePK();

    int columnNo = 0;

    updateStmt.setString(++columnNo, par_dmsPolicyQueueVO.getDeleteStatusCd());
    updateStmt.setInt(++columnNo, par_dmsPolicyQueueVO.getContractNo());
    updateStmt.setDate(++columnNo, par_dmsPolicyQueueVO.getContractEfctvDt());

    if (par_dmsPolicyQueueVO.isDmsDeleteMonthYearNull()) {
      updateStmt.setNull(++columnNo, Types.SMALLINT);
      updateStmt.setNull(++columnNo, Types.SMALLINT);
    } else {
      updateStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getStatusMonthNo());
      updateStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getStatusYearNo());
    }
    updateStmt.setDate(++columnNo, par_dmsPolicyQueueVO.getTxnXpiryDt());
    updateStmt.setInt(++columnNo, par_dmsPolicyQueueVO.getAuditTrailId());

    if (par_dmsPolicyQueueVO.isAiwcsDeleteMonthYearNull()) {
      updateStmt.setNull(++columnNo, Types.SMALLINT);
      updateStmt.setNull(++columnNo, Types.SMALLINT);
    } else {
      updateStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getAiwcsStatusMoNo());
      updateStmt.setShort(++columnNo, par_dmsPolicyQueueVO.getAiwcsStatusYrNo());
    }
    // The key columns come last, matching the WHERE clause that pkSQL appends after the SET list.
    updateStmt.setInt(++columnNo, dmsPolicyQueuePK.getPolicyNo());
    updateStmt.setDate(++columnNo, dmsPolicyQueuePK.getPolicyEfctvDt());

    updateStmt.setTimestamp(++columnNo, dmsPolicyQueuePK.getTxnEntryTs());

    updateStmt.executeUpdate();
  }

  /**
   * Delete a row into the TDMS_POLICY_QUEUE table 
   * based on the primary key.
   * @param par_dmsPolicyQueuePK This parameter contains 
   * the column values of primary keys.
   * @exception Exception
   */
  public void delete(DmsPolicyQueuePK par_dmsPolicyQueuePK)
    throws Exception {

    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }

    int columnNo = 0;

    deleteStmt.setInt(++columnNo, par_dmsPolicyQueuePK.getPolicyNo());
    deleteStmt.setDate(++columnNo, par_dmsPolicyQueuePK.getPolicyEfctvDt());
    deleteStmt.setTimestamp(++columnNo, par_dmsPolicyQueuePK.getTxnEntryTs());
    deleteStmt.executeUpdate();
  }

  /**
   * Search TDMS_POLICY_QUEUE table based on the primary key.
   * @param par_dmsPolicyQueuePK This parameter contains 
   * the column values of primary keys.
   * @return return true from row found and returns false if no row
   * found.
   * @exception Exception
   */
  public boolean findByPrimaryKey(DmsPolicyQueuePK par_dmsPolicyQueuePK)
    throws Exception {
    boolean hasRow = false;
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo = 0;

    pkStmt.setInt(++columnNo, par_dmsPolicyQueuePK.getPolicyNo());
    pkStmt.setDate(++columnNo, par_dmsPolicyQueuePK.getPolicyEfctvDt());
    pkStmt.setTimestamp(++columnNo, par_dmsPolicyQueuePK.getTxnEntryTs());

    rs = pkStmt.executeQuery();
    // A full key is expected to match at most one row; if several came back, the VO would hold the
    // last.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }

  /**
   * Method to construct query string. The attributes of
   * the filter are checked and the where clause is constructed based on them.
   * This method is used by other methods.
   * @param par_dmsDelPolicyFilter This parameter contains 
   * the filter values of the search.
   * @exception Exception
   */
  private void constructQueryString(DmsDelPolicyFilter par_dmsDelPolicyFilter)
    throws Exception {
    queryFormed = false;

    queryString.delete(0, queryString.length());

    // A null status code or "ALL" means no status filter. The test trims the value, but
    // setQueryValues binds it untrimmed.
    if (par_dmsDelPolicyFilter.getDeleteStatusCd() != null
      && !par_dmsDelPolicyFilter.getDeleteStatusCd().trim().equals("ALL")) {
      queryString.append(" DELETE_STATUS_CD = ? ");
      queryFormed = true;
    }

    // A null or blank policy number or contract number adds no condition.
    if (par_dmsDelPolicyFilter.getPolicyNo() != null
      && !par_dmsDelPolicyFilter.getPolicyNo().trim().equals("")) {
      if (queryFormed)
        queryString.append(" AND ");
      queryString.append(" POLICY_NO = ? ");
      queryFormed = true;
    }

    if (par_dmsDelPolicyFilter.getContractNo() != null
      && !par_dmsDelPolicyFilter.getContractNo().trim().equals("")) {
      if (queryFormed)
        queryString.append(" AND ");
      queryString.append(" CONTRACT_NO = ? ");
      queryFormed = true;
    }

    // Example: a status code, blank policy and contract numbers, month 3 and year 24 give the
    // status test, then this OR clause, then the expiry test, with five parameters: the code, 3,
    // 24, 3, 24.
    if (par_dmsDelPolicyFilter.getStatusMonthNo() != 0
      || par_dmsDelPolicyFilter.getStatusYearNo() != 0
      ) {
      if (queryFormed)
        queryString.append(" AND ");
      queryString.append(
        " ((STATUS_MONTH_NO = ? AND STATUS_YEAR_NO = ?) OR (AIWCS_STATUS_MO_NO = ? AND AIWCS_STATUS_YR_NO = ?)) ");
      queryFormed = true;
    }
    // After trimming, at most one of these four values can match. Any other value adds no
    // condition. NONE keeps rows with both month columns set; ALL keeps rows with at least one
    // set; DMS and AIWCS keep rows where only that side's month is set.
    if (par_dmsDelPolicyFilter.getDiscrepanciesType() != null) {
      if (par_dmsDelPolicyFilter.getDiscrepanciesType().trim().equals("NONE")) {
        if (queryFormed)
          queryString.append(" AND ");
        queryString.append(
          "(STATUS_MONTH_NO IS NOT NULL AND AIWCS_STATUS_MO_NO IS NOT NULL )");
        queryFormed = true;
      }
      if (par_dmsDelPolicyFilter.getDiscrepanciesType().trim().equals("ALL")) {
        if (queryFormed)
          queryString.append(" AND ");
        queryString.append(
          "((STATUS_MONTH_NO IS NOT NULL AND AIWCS_STATUS_MO_NO IS NULL ) OR (STATUS_MONTH_NO IS NULL AND AIWCS_STATUS_MO_NO IS NOT NULL ) OR (STATUS_MONTH_NO IS NOT NULL AND AIWCS_STATUS_MO_NO IS NOT NULL ))");
        queryFormed = true;
      }
      if (par_dmsDelPolicyFilter.getDiscrepanciesType().trim().equals("DMS")) {
        if (queryFormed)
          queryString.append(" AND ");
        queryString.append("STATUS_MONTH_NO IS NOT NULL AND AIWCS_STATUS_MO_NO IS NULL ");
        queryFormed = true;
      }
      if (par_dmsDelPolicyFilter.getDiscrepanciesType().trim().equals("AIWCS")) {
        if (queryFormed)
          queryString.append(" AND ");
        queryString.append(" STATUS_MONTH_NO IS NULL AND AIWCS_STATUS_MO_NO IS NOT NULL");
        queryFormed = true;
      }
    }

    // The expiry test is always appended, so the WHERE added by the callers is never left empty
    // and every search is limited to rows carrying the default expiry date.
    if (queryFormed)
      queryString.append(" AND ");
    queryString.append(" TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'");

  }

  /**
   * Search TDMS_POLICY_QUEUE table for the active row of a policy
   * and effective date.
   * If the search returns result,  the flag is set to true
   * else set to false. 
   * @param par_policyNo This parameter contains 
   * the column values of policy number. 
   * @param par_policyEffDt This parameter contains 
   * the column values of effective date. 
   * @return return true from row found and returns false if no row
   * found.
   * @exception Exception
   */

  public boolean findActiveRow(int par_policyNo, Date par_policyEffDt)
    throws Exception {

    boolean activeRowFound = false;

    if (!findActiveRowStmtPrep) {
      findActiveRowStmtPrep = true;
      findActiveRowStmt =
        super.createPreparedStatement(theConnection, findActiveRowSQL);
    }

    int columnNo = 0;

    findActiveRowStmt.setInt(++columnNo, par_policyNo);
    findActiveRowStmt.setDate(++columnNo, par_policyEffDt);

    rs = findActiveRowStmt.executeQuery();
    // Only the first active row is read into the VO; any further rows are ignored.
    if (rs.next()) {
      activeRowFound = true;
      retrieve(rs);
    }

    return activeRowFound;
  }

  /**
   * This Method would be used when getMaxRowCount is called
   * to get the Max Row Count of Enquiry.
   * @return Returns the Max Rows of Enquiry
   */
  public int getMaxRowCount(DmsDelPolicyFilter par_dmsDelPolicyFilter)
    throws Exception {
    int columnNo = 0;
    int maxRowCount = 0;
    // This uses the same WHERE clause as search but no ORDER BY, so its cached statement is a
    // separate entry.
    mainSql.delete(0, mainSql.length());
    mainSql.append(countSQL);
    mainSql.append(whereClause);
    constructQueryString(par_dmsDelPolicyFilter);
    mainSql.append(queryString);
    prepStmt = getPrepStatement();
    setQueryValues(par_dmsDelPolicyFilter);
    rs = prepStmt.executeQuery();
    if (rs.next()) {
      maxRowCount = rs.getInt(++columnNo);
    }
    return maxRowCount;
  }

  private PreparedStatement getPrepStatement() throws Exception {
    PreparedStatement tempPrepStmt = null;
    // Statements are cached by their full SQL text. Each distinct combination of filter
    // conditions, and the count form versus the search form, gets its own prepared statement,
    // which is reused on later calls.
    if (sqlQryHash.get(mainSql.toString()) != null) {
      tempPrepStmt =
        (PreparedStatement) sqlQryHash.get(mainSql.toString());
    } else {
      tempPrepStmt =
        createPreparedStatement(theConnection, mainSql.toString());
      sqlQryHash.put(mainSql.toString(), tempPrepStmt);
    }
    return tempPrepStmt;
  }

  /**
   * This Method would be used when search is called
   * to run the Enquiry; the rows are left in the inherited result set.
   */

  public void search(DmsDelPolicyFilter par_dmsDelPolicyFilter)
    throws Exception {
    // The result set is left open in the inherited rs; a later find or count call on this bean
    // replaces it.
    mainSql.delete(0, mainSql.length());
    mainSql.append(selectSQL);
    mainSql.append(whereClause);
    constructQueryString(par_dmsDelPolicyFilter);
    mainSql.append(queryString);
    mainSql.append(orderByClause);
    prepStmt = getPrepStatement();
    setQueryValues(par_dmsDelPolicyFilter);
    rs = prepStmt.executeQuery();
  }

  /** setQueryValues is to set the query values
   * against corresponding Query String Values. 
   * Exception: SQLException
   */
  private void setQueryValues(DmsDelPolicyFilter par_dmsDelPolicyFilter)
    throws Exception {

    // Parameters must be bound in exactly the order, and under exactly the same conditions, in
    // which constructQueryString appends placeholders. The discrepancy and expiry clauses carry no
    // placeholders, so nothing is bound for them.
    int columnNo = 0;

    if (par_dmsDelPolicyFilter.getDeleteStatusCd() != null
      && !par_dmsDelPolicyFilter.getDeleteStatusCd().trim().equals("ALL")) {
      prepStmt.setString(++columnNo, par_dmsDelPolicyFilter.getDeleteStatusCd());
    }
    if (par_dmsDelPolicyFilter.getPolicyNo() != null
      && !par_dmsDelPolicyFilter.getPolicyNo().trim().equals("")) {
      prepStmt.setString(++columnNo, par_dmsDelPolicyFilter.getPolicyNo());
    }
    if (par_dmsDelPolicyFilter.getContractNo() != null
      && !par_dmsDelPolicyFilter.getContractNo().trim().equals("")) {
      prepStmt.setString(++columnNo, par_dmsDelPolicyFilter.getContractNo());
    }
    if (par_dmsDelPolicyFilter.getStatusMonthNo() != 0
      || par_dmsDelPolicyFilter.getStatusYearNo() != 0) {
      // The month and year are each bound twice because the clause tests both the DMS pair and the
      // AIWCS pair, giving four placeholders. If only one of the two is non-zero, the other is
      // still bound, as 0.
      prepStmt.setShort(++columnNo, par_dmsDelPolicyFilter.getStatusMonthNo());
      prepStmt.setShort(++columnNo, par_dmsDelPolicyFilter.getStatusYearNo());
      prepStmt.setShort(++columnNo, par_dmsDelPolicyFilter.getStatusMonthNo());
      prepStmt.setShort(++columnNo, par_dmsDelPolicyFilter.getStatusYearNo());
    }
  }

}
