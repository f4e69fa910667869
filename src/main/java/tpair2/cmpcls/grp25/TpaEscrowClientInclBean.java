/*
 * Reads and writes rows of TTPA_ESCROW_CLIENT_INCL. Each TPA, reimbursement category and client
 * keeps a history of include flags there, and the row carrying the default expiry date is the
 * active one. Each query prepares its statement on first use, tracks it with a boolean flag and
 * reuses it on later calls; closeAllStatements resets five of those flags. Boolean finders copy
 * matching rows through retrieve into the one VO and key this bean owns. getAll, findAllActiveRows
 * and findHistory instead leave their result in the inherited rs field for the caller to walk.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp25.TpaEscrowClientInclPK;
import tpair2.entityvo.grp25.TpaEscrowClientInclVO;

public class TpaEscrowClientInclBean extends Super2Bean {
  /**
   * A single VO is reused for every row: retrieve overwrites this same object, so a reference
   * taken from getTpaEscrowClientInclVO shows whatever row was read last.
   */
  private TpaEscrowClientInclVO tpaEscrowClientInclVO = new TpaEscrowClientInclVO();
  /**
   * After setTpaEscrowClientInclVO swaps the VO, this key object stays and is attached to the new
   * VO on the next retrieve.
   */
  private TpaEscrowClientInclPK tpaEscrowClientInclPK = new TpaEscrowClientInclPK();
  private Connection theConnection;

  public TpaEscrowClientInclVO getTpaEscrowClientInclVO() throws Exception {
    return tpaEscrowClientInclVO;
  }

  public void setTpaEscrowClientInclVO(TpaEscrowClientInclVO par_VO) throws
      Exception {
    this.tpaEscrowClientInclVO = par_VO;
  }

  /**
   * Every statement in this class is prepared on the connection kept here.
   */
  public TpaEscrowClientInclBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  /**
   * Positions 1 to 8 follow the order of colNames, which starts every SELECT here that feeds
   * retrieve. allSQL adds its two extra columns at 9 and 10, so these positions also fit
   * findHistory rows.
   */
  public void retrieve(ResultSet rs) throws SQLException {
    tpaEscrowClientInclPK.setTpaId(rs.getShort(1));
    tpaEscrowClientInclPK.setReimbrsmntCategoryCd(rs.getString(2));
    tpaEscrowClientInclPK.setClientCd(rs.getString(3));
    // TXN_ENTRY_TS is read as a timestamp, so the key held in memory keeps its time of day.
    tpaEscrowClientInclPK.setTxnEntryTs(rs.getTimestamp(4));
    tpaEscrowClientInclVO.setIncludeIn(rs.getString(5));
    tpaEscrowClientInclVO.setTxnXpiryDt(rs.getDate(6));
    tpaEscrowClientInclVO.setExpirationReasonCd(rs.getString(7));
    tpaEscrowClientInclVO.setAuditTrailId(rs.getInt(8));
    tpaEscrowClientInclVO.setTpaEscrowClientInclPK(tpaEscrowClientInclPK);
  }

  /**
   * Each flag is cleared before its close so the matching method prepares a fresh statement on its
   * next call; a second call skips statements already closed.
   */
  public void closeAllStatements() throws SQLException {
    if (createStmtPrep) {
      createStmtPrep = false;
      createStmt.close();
    }
    if (updateStmtPrep) {
      updateStmtPrep = false;
      updateStmt.close();
    }
    if (deleteStmtPrep) {
      deleteStmtPrep = false;
      deleteStmt.close();
    }
    if (allRecsStmtPrep) {
      allRecsStmtPrep = false;
      allRecsStmt.close();
    }
    if (pkStmtPrep) {
      pkStmtPrep = false;
      pkStmt.close();
    }
  }

  private String colNames =
      "TPA_ID, REIMBRSMNT_CATEGORY_CD, CLIENT_CD, TXN_ENTRY_TS, INCLUDE_IN, TXN_XPIRY_DT, EXPIRATION_REASON_CD, AUDIT_TRAIL_ID";
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  /**
   * There are only seven placeholders for eight columns: TXN_ENTRY_TS is filled by the database's
   * CURRENT TIMESTAMP, so any timestamp in the VO's key is never sent.
   */
  private String createSQL = "INSERT INTO TTPA_ESCROW_CLIENT_INCL(" + colNames +
      ") VALUES(?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?)";

  public void create(TpaEscrowClientInclVO par_tpaEscrowClientInclVO) throws
      SQLException {
    if (createStmtPrep == false) {
      createStmtPrep = true;
      this.createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    // Binding order is the three key parts (1-3), then INCLUDE_IN, TXN_XPIRY_DT,
    // EXPIRATION_REASON_CD and AUDIT_TRAIL_ID (4-7).
    int columnNo = 0;
    //warning this.createStmt.clearParameters() is not called
    this.createStmt.setShort(++columnNo,
                             par_tpaEscrowClientInclVO.getTpaEscrowClientInclPK().
                             getTpaId());
    this.createStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.
                              getTpaEscrowClientInclPK().
                              getReimbrsmntCategoryCd());
    this.createStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.
                              getTpaEscrowClientInclPK().getClientCd());
    this.createStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.getIncludeIn());
    this.createStmt.setDate(++columnNo,
                            par_tpaEscrowClientInclVO.getTxnXpiryDt());
    this.createStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.getExpirationReasonCd());
    this.createStmt.setInt(++columnNo,
                           par_tpaEscrowClientInclVO.getAuditTrailId());
    // The entry timestamp the database stored is not read back, so a caller who later needs this
    // row by primary key must first look it up, for example through findActiveRow.
    this.createStmt.executeUpdate();
  }

  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * The WHERE clause leaves out TXN_ENTRY_TS but takes only the active row (the default expiry
   * date) for the TPA, category and client, so expired history rows keep their values.
   */
  private String updateSQL =
      "UPDATE TTPA_ESCROW_CLIENT_INCL SET INCLUDE_IN = ?, TXN_XPIRY_DT = ?, EXPIRATION_REASON_CD = ?, AUDIT_TRAIL_ID = ? " +
      "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND CLIENT_CD = ? AND TXN_XPIRY_DT = ? ";
  /**
   * Empty no-argument overload; it changes nothing.
   */
  public void update() throws SQLException {

  }

  /**
   * Targets only the active row for the TPA, category and client. TXN_XPIRY_DT is both set
   * (position 2) and matched (position 8), so a VO whose expiry differs from the default moves the
   * row out of the active set and findActiveRow no longer returns it. If no active row exists,
   * nothing is updated and no error is raised.
   */
  public void update(TpaEscrowClientInclVO par_tpaEscrowClientInclVO) throws
      SQLException {
    if (updateStmtPrep == false) {
      updateStmtPrep = true;
      this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }
    // Binding order is the four SET values first (1-4), then the three WHERE keys (5-7) and the
    // default expiry date of the active row (8).
    int columnNo = 0;
    //warning this.updateStmt.clearParameters() is not called
    this.updateStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.getIncludeIn());
    this.updateStmt.setDate(++columnNo, par_tpaEscrowClientInclVO.getTxnXpiryDt());
    this.updateStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.getExpirationReasonCd());
    this.updateStmt.setInt(++columnNo,
                           par_tpaEscrowClientInclVO.getAuditTrailId());
    this.updateStmt.setShort(++columnNo,
                             par_tpaEscrowClientInclVO.getTpaEscrowClientInclPK().
                             getTpaId());
    this.updateStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.
                              getTpaEscrowClientInclPK().
                              getReimbrsmntCategoryCd());
    this.updateStmt.setString(++columnNo,
                              par_tpaEscrowClientInclVO.
                              getTpaEscrowClientInclPK().getClientCd());
    // Bound as a date parameter here, while the finders below splice the same constant into the
    // SQL text.
    this.updateStmt.setDate(++columnNo, tpair1.common.TpairConstants.DEFAULT_EXP_DATE);

    this.updateStmt.executeUpdate();
  }

  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  /**
   * Unlike update, delete matches the full four-part key, so it removes at most the row with that
   * entry timestamp.
   */
  private String deleteSQL =
      "DELETE FROM TTPA_ESCROW_CLIENT_INCL WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND CLIENT_CD = ? AND TXN_ENTRY_TS = ?";
  /**
   * All four key parts must match exactly; a key timestamp that differs from the stored one by any
   * fraction deletes nothing.
   */
  public void delete(TpaEscrowClientInclPK par_tpaEscrowClientInclPK) throws
      SQLException {
    if (deleteStmtPrep == false) {
      deleteStmtPrep = true;
      this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }
    int columnNo = 0;
    //warning this.deleteStmt.clearParameters() is not called
    this.deleteStmt.setShort(++columnNo, par_tpaEscrowClientInclPK.getTpaId());
    this.deleteStmt.setString(++columnNo,
                              par_tpaEscrowClientInclPK.getReimbrsmntCategoryCd());
    this.deleteStmt.setString(++columnNo,
                              par_tpaEscrowClientInclPK.getClientCd());
    this.deleteStmt.setTimestamp(++columnNo, par_tpaEscrowClientInclPK.getTxnEntryTs());
    this.deleteStmt.executeUpdate();
  }

  /**
   * The trailing space lets the WHERE fragments below be appended directly.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TTPA_ESCROW_CLIENT_INCL ";
  private boolean allRecsStmtPrep = false;
  private PreparedStatement allRecsStmt;
  /**
   * Runs the unfiltered query and leaves the result in the inherited rs. The caller steps through
   * it and may call retrieve for each row, since the columns follow colNames.
   */
  public void getAll() throws SQLException {
    if (allRecsStmtPrep == false) {
      allRecsStmtPrep = true;
      this.allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
    }
    //get a resultset that contains all records and set current resultset to this
    rs = allRecsStmt.executeQuery();
  }

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL =
      "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND CLIENT_CD = ? AND TXN_ENTRY_TS = ?";
  /**
   * Every matching row is passed to retrieve, so the VO ends up holding the last one. True means
   * at least one row matched; false leaves the VO as it was.
   */
  public boolean findByPrimaryKey(TpaEscrowClientInclPK par_tpaEscrowClientInclPK) throws
      SQLException {
    boolean hasRow = false;
    if (pkStmtPrep == false) {
      pkStmtPrep = true;
      this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }
    int columnNo = 0;
    //warning this.pkStmt.clearParameters() is not called
    this.pkStmt.setShort(++columnNo, par_tpaEscrowClientInclPK.getTpaId());
    this.pkStmt.setString(++columnNo,
                          par_tpaEscrowClientInclPK.getReimbrsmntCategoryCd());
    this.pkStmt.setString(++columnNo, par_tpaEscrowClientInclPK.getClientCd());
    this.pkStmt.setTimestamp(++columnNo, par_tpaEscrowClientInclPK.getTxnEntryTs());
    // This local rs hides the inherited field, so a result set left by getAll or the other list
    // methods is not replaced.
    ResultSet rs = this.pkStmt.executeQuery();
    while (rs.next()) {
      hasRow = true;
      //getAll the colums into this bean's VO
      retrieve(rs);
    }
    return hasRow;
  }

  private boolean activeStmtPrep = false;
  private PreparedStatement activeStmt;
  /**
   * DEFAULT_EXP_DATE is concatenated as text inside quotes, so only TPA, category and client are
   * bound, and the statement text is fixed when the bean is built.
   */
  private String activeSQL =
      "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND CLIENT_CD = ? AND TXN_XPIRY_DT = '" +
      tpair1.common.TpairConstants.DEFAULT_EXP_DATE + "'";
  /**
   * The parameter shares the field's name and hides it: keys are read from the argument, but
   * retrieve fills the bean's own VO, not the argument. With several active rows the VO holds the
   * last one returned.
   */
  public boolean findActiveRow(TpaEscrowClientInclVO
                               tpaEscrowClientInclVO) throws SQLException {
    boolean hasRow = false;
    if (activeStmtPrep == false) {
      activeStmtPrep = true;
      this.activeStmt = super.createPreparedStatement(theConnection,
          selectSQL + activeSQL);
    }
    int columnNo = 0;
    //warning this.activeStmt.clearParameters() is not called
    this.activeStmt.setShort(++columnNo,
                             tpaEscrowClientInclVO.getTpaEscrowClientInclPK().
                             getTpaId());
    this.activeStmt.setString(++columnNo,
                              tpaEscrowClientInclVO.getTpaEscrowClientInclPK().
                              getReimbrsmntCategoryCd());
    this.activeStmt.setString(++columnNo,
                              tpaEscrowClientInclVO.getTpaEscrowClientInclPK().
                              getClientCd());
    ResultSet rs = this.activeStmt.executeQuery();
    while (rs.next()) {
      hasRow = true;
      //getAll the colums into this bean's VO
      retrieve(rs);
    }
    return hasRow;
  }

  private boolean excludClientIdListStmtPrep = false;
  private PreparedStatement excludClientIdListStmt;
  /**
   * Lists only client codes, so its rows do not fit retrieve's eight positions.
   */
  private String excludClientIdListSQL =
      "SELECT CLIENT_CD FROM TTPA_ESCROW_CLIENT_INCL WHERE TPA_ID = ? " +
      " AND REIMBRSMNT_CATEGORY_CD  = ? AND INCLUDE_IN = 'N' AND TXN_XPIRY_DT = '" +
      tpair1.common.TpairConstants.DEFAULT_EXP_DATE + "' ";
  /**
   * The caller walks the returned result set. Because the statement is reused, calling this again
   * before the caller is finished lets JDBC close the earlier result set.
   */
  public ResultSet getExcludClientIdList(short tpaId, String reimCd) throws
      SQLException {
    if (excludClientIdListStmtPrep == false) {
      excludClientIdListStmtPrep = true;

      excludClientIdListStmt = super.createPreparedStatement(theConnection,
          excludClientIdListSQL);
    }
    int columnNo = 0;
    excludClientIdListStmt.setShort(++columnNo, tpaId);
    excludClientIdListStmt.setString(++columnNo, reimCd);
    return excludClientIdListStmt.executeQuery();
  }

  private PreparedStatement sqlStmtPrep;
  private boolean sqlStmt = false;
  private String DynamicSelectSQL =
      "SELECT CLIENT_CD,REIMBRSMNT_CATEGORY_CD,INCLUDE_IN FROM TTPA_ESCROW_CLIENT_INCL " +
      "WHERE TPA_ID = ? " +
      "AND TXN_XPIRY_DT = '" +
      tpair1.common.TpairConstants.DEFAULT_EXP_DATE + "' ";
  private String DynamicWhereClause = "";
  private String orderBySQL = "";
  /**
   * Rebuilds the filters on each call and puts the rows in the inherited rs. After trimming,
   * reimCd "02", "03" and "04" map to DB, ZB and RE, "-1" means no category filter, and any other
   * code leaves reimburseType empty so the filter compares to ''. Example: reimCd " 03 " becomes
   * "03" and adds AND REIMBRSMNT_CATEGORY_CD = 'ZB'. A null reimCd, incExc or orderBy throws
   * NullPointerException at trim.
   */
  public void findAllActiveRows(short tpaId, String reimCd,
                                String incExc, String orderBy) throws
      SQLException {
    String reimburseType = "";
    if (reimCd.trim().equals("02")) {
      reimburseType = "DB";
    } else if (reimCd.trim().equals("03")) {
      reimburseType = "ZB";
    } else if (reimCd.trim().equals("04")) {
      reimburseType = "RE";
    }
    // orderBySQL is a field that is not reset: a value other than "0" or "1" keeps the ordering
    // from the previous call, or none on the first call.
    if (orderBy.trim().equals("0")) {
      orderBySQL = "ORDER BY CLIENT_CD ";
    } else if (orderBy.trim().equals("1"))
    {
      orderBySQL = "ORDER BY REIMBRSMNT_CATEGORY_CD ";
    }

    // The filters are appended to a field that each call starts afresh, so only this call's
    // filters reach the SQL.
    DynamicWhereClause = "";
    if (!reimCd.trim().equals("-1")) {
      DynamicWhereClause += " AND REIMBRSMNT_CATEGORY_CD = '" +
          reimburseType + "'";
    }
    // incExc "0" means rows of both kinds; any other value is matched as given, e.g. "N" keeps
    // only the rows isClientExcluded also treats as excluded.
    if (!incExc.trim().equals("0")) {
      // quotes are doubled so the value stays inside the SQL string literal
      DynamicWhereClause += " AND INCLUDE_IN = '" +
          incExc.replace("'", "''") + "'";
    }
    // the SQL depends on the filters and ordering, so the statement is prepared again on every call
    if (sqlStmt) {
      sqlStmtPrep.close();
    }
    // The flag only records that a statement exists to close on the next call. The statement is
    // prepared with the connection directly rather than through createPreparedStatement.
    sqlStmt = true;
    this.sqlStmtPrep = theConnection.prepareStatement(DynamicSelectSQL +
        DynamicWhereClause + orderBySQL);
    // Only TPA_ID is a placeholder; the category and include values sit in the SQL text.
    int columnNo = 0;
    sqlStmtPrep.setShort(++columnNo, tpaId);
    rs = sqlStmtPrep.executeQuery();

  }

  /**
   * Returns every row for the TPA, expired ones included, with USR_ID from the audit trail at
   * column 9 and INSURED_NM at column 10. Each scalar subquery must yield at most one row per
   * escrow row or the query fails. Rows are grouped by category and client with the newest
   * TXN_ENTRY_TS first, so of two entries for one client the later one comes first.
   */
  private String allSQL =
      "SELECT " + colNames +
      ",(SELECT USR_ID  FROM TAUDIT_TRL T WHERE  T.AUDIT_TRAIL_ID=B.AUDIT_TRAIL_ID) AS USR_ID " +
      ",(SELECT INSURED_NM  FROM TDEFAULT_INSRD_NM C WHERE  C.CLIENT_CD=B.CLIENT_CD and B.TPA_ID=C.TPA_ID) AS INSURED_NM " +
      "FROM TTPA_ESCROW_CLIENT_INCL B WHERE TPA_ID = ? " +
      " ORDER BY REIMBRSMNT_CATEGORY_CD,CLIENT_CD,TXN_ENTRY_TS DESC";

  private PreparedStatement allStmt;
  private boolean allStmtPrep = false;
  /**
   * Prepared with the connection directly and kept for reuse; the rows land in the inherited rs.
   */
  public void findHistory(short tpaId) throws SQLException {
    if (allStmtPrep == false) {
      allStmtPrep = true;
      this.allStmt = theConnection.prepareStatement(allSQL);
    }
    int columnNo = 0;
    allStmt.setShort(++columnNo, tpaId);
    rs = allStmt.executeQuery();
  }

  private boolean isClientExcludedStmtPrep = false;
  private PreparedStatement isClientExcludedStmt;
  private String isClientExcludedSQL =
      "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND CLIENT_CD = ? AND " +
      " INCLUDE_IN = 'N' AND TXN_XPIRY_DT = '" +
      tpair1.common.TpairConstants.DEFAULT_EXP_DATE + "'";
  /**
   * Arguments come as clientCd then reimCd but are bound as category (2) then client (3) to follow
   * the SQL. Returns true only when an active row has INCLUDE_IN 'N', and matching rows are loaded
   * into the bean's VO as in findByPrimaryKey.
   */
  public boolean isClientExcluded(short tpaId,
                                  String clientCd, String reimCd) throws
      SQLException {

    boolean hasRow = false;
    if (isClientExcludedStmtPrep == false) {
      isClientExcludedStmtPrep = true;
      this.isClientExcludedStmt = super.createPreparedStatement(theConnection,
          selectSQL + isClientExcludedSQL);
    }
    int columnNo = 0;
    //warning this.isClientExcludedStmt.clearParameters() is not called
    this.isClientExcludedStmt.setShort(++columnNo, tpaId);
    this.isClientExcludedStmt.setString(++columnNo, reimCd);
    this.isClientExcludedStmt.setString(++columnNo, clientCd);
    ResultSet rs = this.isClientExcludedStmt.executeQuery();
    while (rs.next()) {
      hasRow = true;
      //getAll the colums into this bean's VO
      retrieve(rs);
    }
    return hasRow;
  }

}
