/*
 * Reads and writes rows of the TLOSS_ADVANCE_STAT table over one JDBC connection given at
 * construction. Each SQL action has its own prepared statement, built on first use through the
 * inherited createPreparedStatement and then reused, with a flag recording whether it exists.
 * Writes bind values from a LossAdvanceStatVO and its LossAdvanceStatPK, and lookups bind a
 * LossAdvanceStatPK or a LossAdvancePK. Every SELECT lists the same twelve columns. The key
 * lookups copy matching rows through retrieve into the bean's shared key and VO, which callers
 * read back through getLossAdvanceStatVO, while findHistory leaves its result set for the caller.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceStatPK;
import tpair2.entityvo.grp24.LossAdvanceStatVO;

/**
 * An instance keeps its connection, its prepared statements and the last row read from one call to
 * the next, so all calls on the same instance share them.
 */
public class LossAdvanceStatBean extends Super2Bean {

  /**
   * Holds the values of the last row read by retrieve; setLossAdvanceStatVO swaps in another
   * object, but retrieve still writes the key into the lossAdvanceStatPK field below.
   */
  private LossAdvanceStatVO lossAdvanceStatVO = new LossAdvanceStatVO();
  /**
   * One key object is reused for every row retrieve reads, so each read overwrites the key of the
   * row before it.
   */
  private LossAdvanceStatPK lossAdvanceStatPK = new LossAdvanceStatPK();
  private Connection theConnection;

  /**
   * The twelve columns are in the order that create binds them and retrieve reads them by index,
   * so reordering them here means changing both methods.
   */
  private String colNames =
      "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, "
          + "FINCL_VALTN_EFF_DT, TXN_ENTRY_TS, LOSS_ADVNC_STAT_TS, "
          + "LOSS_ADVNC_STAT_CD, TXN_XPIRY_DT, AUDIT_TRAIL_ID";
  /**
   * Each StmtPrep flag becomes true once its statement is prepared on theConnection, so later
   * calls skip preparing and only rebind parameters.
   */
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  private String createSQL = "INSERT INTO TLOSS_ADVANCE_STAT(" + colNames
      + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?, ?)";

  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * Sets the three non-key columns and matches the row on all nine key columns, the same nine used
   * by deleteSQL and pkSQL.
   */
  private String updateSQL = "UPDATE TLOSS_ADVANCE_STAT SET LOSS_ADVNC_STAT_CD = ?, "
      + "TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
      + "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND "
      + "FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ? "
      + "AND LOSS_ADVNC_STAT_TS = ?";

  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TLOSS_ADVANCE_STAT WHERE TPA_ID = ? AND "
      + "CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND "
      + "SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ? "
      + " AND LOSS_ADVNC_STAT_TS = ? ";

  /**
   * Has no WHERE clause; each lookup appends one of the clause strings below before preparing.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TLOSS_ADVANCE_STAT ";

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
      + "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND "
      + "FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ? "
      + " AND LOSS_ADVNC_STAT_TS = ?";

  /**
   * Matches on eight key columns and leaves out LOSS_ADVNC_STAT_TS, so it returns every status row
   * for one entry, oldest timestamp first.
   */
  private String historyRowSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
      + "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND "
      + "FINCL_VALTN_EFF_DT = ? "
      + "AND TXN_ENTRY_TS = ? ORDER BY LOSS_ADVNC_STAT_TS";

  private PreparedStatement historyRowStmt;
  private boolean historyRowStmtPrep = false;

  // Only the row that has not expired yet
  private String currentRowSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
      + "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND "
      + "FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ? AND TXN_XPIRY_DT = '"
      + TpairConstants.DEFAULT_EXP_DATE + "'";

  private PreparedStatement currentRowStmt;
  private boolean currentRowStmtPrep = false;

  @Override
  public void retrieve(ResultSet prr_RS) throws SQLException {
    // Indexes 1 to 9 are the key columns of colNames and 10 to 12 the data columns; these indexes
    // hold because every query passed here starts with selectSQL.
    lossAdvanceStatPK.setTpaId(prr_RS.getShort(1));
    lossAdvanceStatPK.setClientCd(prr_RS.getString(2));
    lossAdvanceStatPK.setBranchNo(prr_RS.getString(3));
    lossAdvanceStatPK.setCaseNo(prr_RS.getString(4));
    lossAdvanceStatPK.setCaseSymbolNo(prr_RS.getShort(5));
    lossAdvanceStatPK.setSymbolCreateDt(prr_RS.getDate(6));
    lossAdvanceStatPK.setFinclValtnEffDt(prr_RS.getDate(7));
    lossAdvanceStatPK.setTxnEntryTs(prr_RS.getTimestamp(8));
    lossAdvanceStatPK.setLossAdvncStatTs(prr_RS.getTimestamp(9));

    lossAdvanceStatVO.setLossAdvncStatCd(prr_RS.getString(10));
    lossAdvanceStatVO.setTxnXpiryDt(prr_RS.getDate(11));
    lossAdvanceStatVO.setAuditTrailId(prr_RS.getInt(12));
    // Attaching the shared key again keeps the VO pointing at the key just read, even after
    // setLossAdvanceStatVO has replaced the VO.
    lossAdvanceStatVO.setLossAdvanceStatPK(lossAdvanceStatPK);

  }

  /**
   * Closes those of the create, update, delete and primary-key statements that have been prepared,
   * and clears their flags so the next call to one of those methods prepares it again.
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
    if (pkStmtPrep) {
      pkStmtPrep = false;
      pkStmt.close();
    }
  }

  /**
   * @return Returns the lossAdvanceStatVO.
   */
  public LossAdvanceStatVO getLossAdvanceStatVO() throws Exception {
    return lossAdvanceStatVO;
  }

  /**
   * @param par_VO
   *          The lossAdvanceStatVO to set.
   */
  public void setLossAdvanceStatVO(LossAdvanceStatVO par_VO)
      throws Exception {
    this.lossAdvanceStatVO = par_VO;
  }

  /**
   * The connection is only stored here; no statement is prepared until the first call that needs
   * one.
   */
  public LossAdvanceStatBean(Connection theConn) throws SQLException {
    this.theConnection = theConn;
  }

  /**
   * Inserts one row, binding the twelve columns in colNames order from the VO and its key.
   */
  public void create(LossAdvanceStatVO par_lossAdvanceStatVO) throws SQLException {
    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    int columnNo = 0;
    PreparedStatement stmt = createStmt;
    stmt.setShort(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getTpaId());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getClientCd());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getBranchNo());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getCaseNo());
    stmt.setShort(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getCaseSymbolNo());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getSymbolCreateDt());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getFinclValtnEffDt());
    stmt.setTimestamp(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getTxnEntryTs());
    // The status timestamp is set to the current date from DateRoutine before binding, replacing
    // any value the key held, and a later update or delete of this row has to match on this new
    // timestamp.
    par_lossAdvanceStatVO.getLossAdvanceStatPK().setLossAdvncStatTs(new Timestamp(DateRoutine
        .getCurrentDate().getTime()));
    stmt.setTimestamp(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getLossAdvncStatTs());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvncStatCd());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getTxnXpiryDt());
    stmt.setInt(++columnNo, par_lossAdvanceStatVO.getAuditTrailId());
    createStmt.executeUpdate();

  }

  /**
   * The binding order follows updateSQL: the three SET values first, then the nine key columns,
   * twelve parameters in all. The count returned by executeUpdate is not read, so a key that
   * matches no row changes nothing and the method returns normally.
   */
  public void update(LossAdvanceStatVO par_lossAdvanceStatVO) throws SQLException {
    if (!updateStmtPrep) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }
    int columnNo = 0;
    PreparedStatement stmt = updateStmt;
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvncStatCd());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getTxnXpiryDt());
    stmt.setInt(++columnNo, par_lossAdvanceStatVO.getAuditTrailId());
    stmt.setShort(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getTpaId());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getClientCd());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getBranchNo());
    stmt.setString(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getCaseNo());
    stmt.setShort(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getCaseSymbolNo());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getSymbolCreateDt());
    stmt.setDate(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getFinclValtnEffDt());
    stmt.setTimestamp(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getTxnEntryTs());
    stmt.setTimestamp(++columnNo, par_lossAdvanceStatVO.getLossAdvanceStatPK().getLossAdvncStatTs());

    updateStmt.executeUpdate();

  }

  /**
   * Deletes the row whose nine key columns all equal the given key; as in update, the returned row
   * count is ignored, so a missing row returns normally.
   */
  public void delete(LossAdvanceStatPK lossAdvanceStatPK) throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }
    int columnNo = 0;
    PreparedStatement stmt = deleteStmt;
    stmt.setShort(++columnNo, lossAdvanceStatPK.getTpaId());
    stmt.setString(++columnNo, lossAdvanceStatPK.getClientCd());
    stmt.setString(++columnNo, lossAdvanceStatPK.getBranchNo());
    stmt.setString(++columnNo, lossAdvanceStatPK.getCaseNo());
    stmt.setShort(++columnNo, lossAdvanceStatPK.getCaseSymbolNo());
    stmt.setDate(++columnNo, lossAdvanceStatPK.getSymbolCreateDt());
    stmt.setDate(++columnNo, lossAdvanceStatPK.getFinclValtnEffDt());
    stmt.setTimestamp(++columnNo, lossAdvanceStatPK.getTxnEntryTs());
    stmt.setTimestamp(++columnNo, lossAdvanceStatPK.getLossAdvncStatTs());
    deleteStmt.executeUpdate();

  }

  /**
   * Returns true when a row with this full key exists and loads it into the bean through retrieve;
   * on false the bean keeps what it held before.
   */
  public boolean findByPrimaryKey(LossAdvanceStatPK lossAdvanceStatPK)
      throws SQLException {
    boolean hasRow = false;
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection,
          selectSQL + pkSQL);
    }
    int columnNo = 0;
    PreparedStatement stmt = pkStmt;
    stmt.setShort(++columnNo, lossAdvanceStatPK.getTpaId());
    stmt.setString(++columnNo, lossAdvanceStatPK.getClientCd());
    stmt.setString(++columnNo, lossAdvanceStatPK.getBranchNo());
    stmt.setString(++columnNo, lossAdvanceStatPK.getCaseNo());
    stmt.setShort(++columnNo, lossAdvanceStatPK.getCaseSymbolNo());
    stmt.setDate(++columnNo, lossAdvanceStatPK.getSymbolCreateDt());
    stmt.setDate(++columnNo, lossAdvanceStatPK.getFinclValtnEffDt());
    stmt.setTimestamp(++columnNo, lossAdvanceStatPK.getTxnEntryTs());
    stmt.setTimestamp(++columnNo, lossAdvanceStatPK.getLossAdvncStatTs());   
    ResultSet rs = pkStmt.executeQuery();
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }

  /**
   * Overrides the inherited no-argument update with an empty body; writes go through
   * update(LossAdvanceStatVO) instead.
   */
  @Override
  public void update() throws SQLException {
  }

/**
 * Looks up the status row of one entry whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE,
 * binding the eight key parts of a LossAdvancePK. Each row found is copied in through retrieve, so
 * if several match, the bean ends with the last one read; the method returns false and leaves the
 * bean unchanged when none match.
 */
public boolean findCurrentRow(LossAdvancePK lossAdvancePK) throws SQLException {
  if (!currentRowStmtPrep) {
    currentRowStmtPrep = true;
    currentRowStmt =
        super.createPreparedStatement(theConnection,
            selectSQL + currentRowSQL);
  }
  int columnNo = 0;
  boolean hasRow = false;
  PreparedStatement stmt = currentRowStmt;
  stmt.setShort(++columnNo, lossAdvancePK.getTpaId());
  stmt.setString(++columnNo, lossAdvancePK.getClientCd());
  stmt.setString(++columnNo, lossAdvancePK.getBranchNo());
  stmt.setString(++columnNo, lossAdvancePK.getCaseNo());
  stmt.setShort(++columnNo, lossAdvancePK.getCaseSymbolNo());
  stmt.setDate(++columnNo, lossAdvancePK.getSymbolCreateDt());
  stmt.setDate(++columnNo, lossAdvancePK.getFinclValtnEffDt());
  stmt.setTimestamp(++columnNo, lossAdvancePK.getTxnEntryTs());
  ResultSet rs = currentRowStmt.executeQuery();
  while (rs.next()) {
    hasRow = true;
    retrieve(rs);
  }
  return hasRow;
}

/**
 * Runs the history query for one entry and leaves the result set, ordered by status timestamp, for
 * the caller to walk; retrieve is not called here, so the bean's VO is not filled.
 */
public void findHistory(LossAdvancePK lossAdvancePK) throws SQLException {
  if (!historyRowStmtPrep) {
    historyRowStmtPrep = true;
    historyRowStmt =
        super.createPreparedStatement(theConnection, selectSQL
            + historyRowSQL);
  }
  // These are the same eight bindings as in findCurrentRow, in the order of the placeholders in
  // historyRowSQL.
  int columnNo = 0;

  PreparedStatement stmt = historyRowStmt;
  stmt.setShort(++columnNo, lossAdvancePK.getTpaId());
  stmt.setString(++columnNo, lossAdvancePK.getClientCd());
  stmt.setString(++columnNo, lossAdvancePK.getBranchNo());
  stmt.setString(++columnNo, lossAdvancePK.getCaseNo());
  stmt.setShort(++columnNo, lossAdvancePK.getCaseSymbolNo());
  stmt.setDate(++columnNo, lossAdvancePK.getSymbolCreateDt());
  stmt.setDate(++columnNo, lossAdvancePK.getFinclValtnEffDt());
  stmt.setTimestamp(++columnNo, lossAdvancePK.getTxnEntryTs());
  // The rows are read by the caller through the inherited result set
  rs = historyRowStmt.executeQuery();
}

}
