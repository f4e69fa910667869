/*
 * Reads and writes rows of the TTPA_FUNDING_DTL table over one JDBC connection supplied to the
 * constructor. Each operation prepares its statement on the first call through
 * Super2Bean.createPreparedStatement, keeps it in a field guarded by a boolean flag, and reuses it
 * on later calls. Rows that are read are copied by retrieve into the bean's shared PK and VO
 * objects, which callers then read through getTpaFundingDtlVO. Callers construct the bean, run any
 * mix of operations, and then call closeAllStatements, which also lets the next call prepare a
 * fresh statement.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.TpaFundingDtlPK;
import tpair2.entityvo.grp24.TpaFundingDtlVO;

/**
 * <p>
 * Title: TpaFundingDtlBean
 * </p>
 */
public class TpaFundingDtlBean extends Super2Bean {

  /**
   * Every row read by retrieve is written into this one object, so each lookup overwrites the
   * values left by the previous one.
   */
  private TpaFundingDtlVO tpaFundingDtlVO = new TpaFundingDtlVO();

  /**
   * Holds the key columns of the last row read; retrieve attaches it to the current VO after
   * filling it.
   */
  private TpaFundingDtlPK tpaFundingDtlPK = new TpaFundingDtlPK();

  /**
   * The connection on which every statement in this bean is prepared and run.
   */
  private Connection theConnection;

  /**
   * Copies the current row of the result set into the primary key and the VO.
   */
  public void retrieve(ResultSet rs) throws SQLException {
    // retrieve primary key
    tpaFundingDtlPK.setTpaId(rs.getShort(1));
    // Column positions 1 to 13 follow the column order in colNames, which selectSQL selects, so
    // reordering colNames without changing these indexes would put values into the wrong fields.
    // By the JDBC contract a SQL NULL reads as 0 from getShort, getInt and getDouble and as null
    // from getDate and getTimestamp.
    tpaFundingDtlPK.setPmtRptValDt(rs.getDate(2));
    tpaFundingDtlPK.setValPerStartDt(rs.getDate(3));
    tpaFundingDtlPK.setTxnEntryTs(rs.getTimestamp(4));
    // other columns
    tpaFundingDtlVO.setValPerEndDt(rs.getDate(5));
    tpaFundingDtlVO.setPerWeekNo(rs.getShort(6));
    tpaFundingDtlVO.setWorkingDaysCt(rs.getShort(7));
    tpaFundingDtlVO.setVoucherNo(rs.getString(8));
    tpaFundingDtlVO.setPeriodBudgetAm(rs.getDouble(9));
    tpaFundingDtlVO.setValPerFundedAm(rs.getDouble(10));
    tpaFundingDtlVO.setTxnXpiryDt(rs.getDate(11));
    tpaFundingDtlVO.setExpirationRsnCd(rs.getString(12));
    tpaFundingDtlVO.setAuditTrailId(rs.getInt(13));
    // Links the VO to the bean's shared PK object, so later reads change the key seen through this
    // VO as well.
    tpaFundingDtlVO.setTpaFundingDtlPK(tpaFundingDtlPK);

  }

  /**
   * Each flag is cleared before its statement is closed, so the next call to that operation
   * prepares a new statement on theConnection instead of reusing the closed one.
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
    if (activeStmtPrep) {
      activeStmtPrep = false;
      activeStmt.close();
    }
    if (activeStmtTpaValPrep) {
      activeStmtTpaValPrep = false;
      activeStmtTpaVal.close();
    }
  }

  /**
   * The order here sets both the INSERT column list and the SELECT column order that retrieve
   * reads by position.
   */
  private String colNames = "TPA_ID, PMT_RPT_VAL_DT, VAL_PER_START_DT, TXN_ENTRY_TS," 
	  +" VAL_PER_END_DT, PER_WEEK_NO,WORKING_DAYS_CT, VOUCHER_NO, PERIOD_BUDGET_AM," 
	  +" VAL_PER_FUNDED_AM, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";
  
  private boolean createStmtPrep = false;

  private PreparedStatement createStmt;

  /**
   * There are 13 columns but only 12 placeholders, because TXN_ENTRY_TS takes the database's
   * CURRENT TIMESTAMP. Placeholder 4 therefore binds to VAL_PER_END_DT, the fifth column.
   */
  private String createSQL = "INSERT INTO TTPA_FUNDING_DTL(" + colNames
      + ") VALUES(?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  @Override
  public void update() throws SQLException {}

  /**
   * performs database insert. The timestamp (txnEntryTs) is inserted as the
   * current timestamp of the database.
   * 
   * @param par_tpaFundingDtlVO -
   *          VO holding the columns and their values.
   * @throws SQLException
   */
  public void create(TpaFundingDtlVO par_tpaFundingDtlVO) throws SQLException {

    // The first call prepares and caches the statement; later calls only rebind parameters.
    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    int columnNo = 0;

    // primary keys
    columnNo++;
    // Binding stops at parameter 12, so the VO's txnEntryTs is never sent. To update or delete the
    // new row later, the stored timestamp has to be read back first.
    createStmt.setShort(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getTpaId());
    columnNo++;
    createStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getPmtRptValDt());
    System.out.println(par_tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt());
    columnNo++;
    createStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt());
    System.out.println(par_tpaFundingDtlVO.getValPerEndDt());
    columnNo++;
    createStmt.setDate(columnNo, par_tpaFundingDtlVO.getValPerEndDt());
    columnNo++;
    createStmt.setShort(columnNo, par_tpaFundingDtlVO.getPerWeekNo());
    columnNo++;
    createStmt.setShort(columnNo, par_tpaFundingDtlVO.getWorkingDaysCt());
    columnNo++;
    createStmt.setString(columnNo, par_tpaFundingDtlVO.getVoucherNo());
    columnNo++;
    createStmt.setDouble(columnNo, par_tpaFundingDtlVO.getPeriodBudgetAm());
    columnNo++;
    createStmt.setDouble(columnNo, par_tpaFundingDtlVO.getValPerFundedAm());
    columnNo++;
    createStmt.setDate(columnNo, par_tpaFundingDtlVO.getTxnXpiryDt());
    columnNo++;
    createStmt.setString(columnNo, par_tpaFundingDtlVO.getExpirationRsnCd());
    columnNo++;
    createStmt.setInt(columnNo, par_tpaFundingDtlVO.getAuditTrailId());

    createStmt.executeUpdate();
  }

  /**
   * The nine SET values take parameters 1 to 9 and the four key columns take 10 to 13, and update
   * binds them in that same order.
   */
  private String updateSQL = "UPDATE TTPA_FUNDING_DTL SET VAL_PER_END_DT = ?, PER_WEEK_NO = ?,"
    +"WORKING_DAYS_CT = ?, VOUCHER_NO = ?, PERIOD_BUDGET_AM = ?, VAL_PER_FUNDED_AM = ?,"
    +" TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ?"
    +" WHERE TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND VAL_PER_START_DT = ? AND TXN_ENTRY_TS = ?";

  private boolean updateStmtPrep = false;

  private PreparedStatement updateStmt;

  /**
   * performs database update. The timestamp (txnEntryTs) is part of the PK and
   * so does not get updated; the one stored in the VO selects the row being
   * updated.
   * 
   * @param par_tpaFundingDtlVO -
   *          VO holding the columns and their values.
   * @throws SQLException
   */
  public void update(TpaFundingDtlVO par_tpaFundingDtlVO) throws SQLException {

    if (!updateStmtPrep) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }
    int columnNo = 0;
    columnNo++;
    updateStmt.setDate(columnNo, par_tpaFundingDtlVO.getValPerEndDt());
    columnNo++;
    updateStmt.setShort(columnNo, par_tpaFundingDtlVO.getPerWeekNo());
    columnNo++;
    updateStmt.setShort(columnNo, par_tpaFundingDtlVO.getWorkingDaysCt());
    columnNo++;
    updateStmt.setString(columnNo, par_tpaFundingDtlVO.getVoucherNo());
    columnNo++;
    updateStmt.setDouble(columnNo, par_tpaFundingDtlVO.getPeriodBudgetAm());
    columnNo++;
    updateStmt.setDouble(columnNo, par_tpaFundingDtlVO.getValPerFundedAm());
    columnNo++;
    updateStmt.setDate(columnNo, par_tpaFundingDtlVO.getTxnXpiryDt());
    columnNo++;
    updateStmt.setString(columnNo, par_tpaFundingDtlVO.getExpirationRsnCd());
    columnNo++;
    updateStmt.setInt(columnNo, par_tpaFundingDtlVO.getAuditTrailId());
    columnNo++;
    // The key values, including the exact stored TXN_ENTRY_TS, select the row. The count returned
    // by executeUpdate is not checked, so a key that matches nothing changes no rows and raises no
    // error.
    updateStmt.setShort(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getTpaId());
    columnNo++;
    updateStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getPmtRptValDt());
    columnNo++;
    updateStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt());
    columnNo++;
    updateStmt.setTimestamp(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getTxnEntryTs());

    updateStmt.executeUpdate();
  }

  /**
   * Matches on the full four-column key, so only a row whose timestamp equals the stored
   * TXN_ENTRY_TS exactly is removed.
   */
  private String deleteSQL = "DELETE FROM TTPA_FUNDING_DTL WHERE TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND VAL_PER_START_DT = ? AND TXN_ENTRY_TS = ?";

  private boolean deleteStmtPrep = false;

  private PreparedStatement deleteStmt;

  /**
   * performs database delete.
   * 
   * @param par_tpaFundingDtlPK -
   *          PK holding the primary key columns and their values.
   * @throws SQLException
   */
  public void delete(TpaFundingDtlPK par_tpaFundingDtlPK) throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }
    int columnNo = 0;
    columnNo++;
    deleteStmt.setShort(columnNo, par_tpaFundingDtlPK.getTpaId());
    columnNo++;
    deleteStmt.setDate(columnNo, par_tpaFundingDtlPK.getPmtRptValDt());
    columnNo++;
    deleteStmt.setDate(columnNo, par_tpaFundingDtlPK.getValPerStartDt());
    columnNo++;
    deleteStmt.setTimestamp(columnNo, par_tpaFundingDtlPK.getTxnEntryTs());

    deleteStmt.executeUpdate();

  }

  /**
   * The trailing space lets pkSQL, activeSQL and activeTpaValSQL be appended directly to form
   * valid FROM ... WHERE text.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TTPA_FUNDING_DTL ";

  private boolean allRecsStmtPrep = false;

  private PreparedStatement allRecsStmt;

  /**
   * gets all the rows in the table TTPA_FUNDING_DTL. The result set is kept
   * in rs for the caller to read.
   * 
   * @throws SQLException
   */
  public void getAll() throws SQLException {

    if (!allRecsStmtPrep) {
      allRecsStmtPrep = true;
      allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
    }
    // Stores the result in the inherited rs field rather than a local variable. The caller steps
    // through it and may pass each row to retrieve.
    rs = allRecsStmt.executeQuery();

  }

  private boolean pkStmtPrep = false;

  private PreparedStatement pkStmt;

  /**
   * Appended to selectSQL, it binds the same four key values in the same order as deleteSQL and
   * the WHERE part of updateSQL.
   */
  private String pkSQL = "WHERE TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND VAL_PER_START_DT = ? AND TXN_ENTRY_TS = ?";

  /**
   * Looks up the row by the primary key TPA_ID, PMT_RPT_VAL_DT,
   * VAL_PER_START_DT and TXN_ENTRY_TS.
   * 
   * @param par_tpaFundingDtlPK
   * @return boolean
   * @throws SQLException
   */
  public boolean findByPrimaryKey(TpaFundingDtlPK par_tpaFundingDtlPK) throws SQLException {

    boolean hasRow = false;
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }
    int columnNo = 0;
    columnNo++;
    pkStmt.setShort(columnNo, par_tpaFundingDtlPK.getTpaId());
    columnNo++;
    pkStmt.setDate(columnNo, par_tpaFundingDtlPK.getPmtRptValDt());
    columnNo++;
    pkStmt.setDate(columnNo, par_tpaFundingDtlPK.getValPerStartDt());
    columnNo++;
    pkStmt.setTimestamp(columnNo, par_tpaFundingDtlPK.getTxnEntryTs());

    // This local rs hides the inherited field, so a result set left open by getAll is not
    // replaced.
    ResultSet rs = pkStmt.executeQuery();

    // Each row is copied into the shared VO, so when there are several rows the last one read is
    // the one kept. hasRow stays false, and the VO keeps its old values, when nothing matches.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }

    return hasRow;
  }

  private boolean activeStmtPrep = false;

  private PreparedStatement activeStmt;

  /**
   * The expiry constant is joined into the SQL text when the field is initialised and is not bound
   * as a parameter. Because TXN_ENTRY_TS is left out, this selects the unexpired version among
   * rows that share the other three key values.
   */
  private String activeSQL = "WHERE TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND VAL_PER_START_DT = ?"
      + " AND  TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

  /**
   * The caller passes the TpaFundingDtlVO object, and if there is an active
   * row, the row is returned to the caller.
   * 
   * @param par_tpaFundingDtlVO
   * @return boolean
   * @throws SQLException
   */
  public boolean findActiveRow(TpaFundingDtlVO par_tpaFundingDtlVO) throws SQLException {

    boolean hasRow = false;
    if (!activeStmtPrep) {
      activeStmtPrep = true;
      activeStmt = super.createPreparedStatement(theConnection, selectSQL + activeSQL);
    }
    int columnNo = 0;
    columnNo++;
    // Only tpaId, pmtRptValDt and valPerStartDt are read from the argument. The match is loaded
    // into this bean's own VO, not into the argument unless both are the same object.
    activeStmt.setShort(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getTpaId());
    columnNo++;
    activeStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getPmtRptValDt());
    columnNo++;
    activeStmt.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt());

    ResultSet rs = activeStmt.executeQuery();

    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }

  private boolean activeStmtTpaValPrep = false;

  private PreparedStatement activeStmtTpaVal;

  /**
   * Built from the same text as activeSQL, so it selects the same rows through a separately cached
   * statement.
   */
  private String activeTpaValSQL = "WHERE TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND VAL_PER_START_DT = ?"
      + " AND  TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

  /**
   * The caller passes the TpaFundingDtlVO object, and if there is an active
   * row for that tpaId, pmtRptValDt and valPerStartDt, the row is returned to
   * the caller.
   * 
   * @param par_tpaFundingDtlVO
   * @return boolean
   * @throws SQLException
   */
  public boolean findActiveRowByTpaVal(TpaFundingDtlVO par_tpaFundingDtlVO)
      throws SQLException {

    boolean hasRow = false;
    if (!activeStmtTpaValPrep) {
      activeStmtTpaValPrep = true;
      activeStmtTpaVal = super.createPreparedStatement(
          theConnection, selectSQL + activeTpaValSQL);

    }
    int columnNo = 0;
    columnNo++;
    // Binds the same three key values as findActiveRow, and any match is likewise loaded into this
    // bean's VO through retrieve.
    activeStmtTpaVal.setShort(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getTpaId());
    columnNo++;
    activeStmtTpaVal.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getPmtRptValDt());
    columnNo++;
    activeStmtTpaVal.setDate(columnNo, par_tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt());

    ResultSet rs = activeStmtTpaVal.executeQuery();

    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }

  /**
   * Only stores the connection. No statement is prepared until its operation is first called.
   */
  public TpaFundingDtlBean(Connection theConn) throws SQLException {
    this.theConnection = theConn;
  }

  /**
   * Returns the VO that retrieve fills, so it shows the most recently read row.
   */
  public TpaFundingDtlVO getTpaFundingDtlVO() throws Exception {
    return tpaFundingDtlVO;
  }

  public void setTpaFundingDtlVO(TpaFundingDtlVO par_VO) throws Exception {
    // After this call, retrieve fills the given object and sets the bean's shared PK into it.
    tpaFundingDtlVO = par_VO;
  }

}
