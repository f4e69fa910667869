/*
 * Maps one row of the TTRNSFR_RQST table onto the fields of this bean and moves it to and from the
 * database through JDBC. A caller first supplies a Connection with setConnection, sets the key or
 * all columns through the setters, then calls create, update, delete or one of the finders; the
 * finders copy a found row back into the fields through retrieve. Each statement is prepared on
 * first use and remembered with a boolean flag so later calls reuse it, until closeAllHandles
 * closes them and clears the flags. The SQL text, every parameter binding and retrieve all depend
 * on the column order in colNames.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TrnsfrRqstBean extends SuperBean {

  private int trnsfrRqstNo;
  private short fromTpaId;
  private short toTpaId;
  private String lobCd;
  private Date accidentFromDt;
  private Date accidentToDt;
  private String clmSymbolStatCd;
  private String pyrlStExcludeIn;
  private String trnsfrTypeCd;
  private Date trnsfrEfctvDt;
  private int auditInputSqn;
  private int orgnlXferRqstNo;
  private String toClientCd;
  private int auditTrailId;
  private Connection theConnection;
  /**
   * Column order shared by the insert and every SELECT here; retrieve reads result columns by
   * position 1 to 15 in exactly this order, so adding or moving a column means changing
   * createSQL's placeholders, create and retrieve together.
   */
  private String colNames = "TRNSFR_RQST_NO, FROM_TPA_ID, TO_TPA_ID, LOB_CD, ACCIDENT_FROM_DT, ACCIDENT_TO_DT, CLM_SYMBOL_STAT_CD, PYRL_ST_EXCLUDE_IN, "
      + "TRNSFR_TYPE_CD, TRNSFR_EFCTV_DT, AUDIT_INPUT_SQN, ORGNL_XFER_RQST_NO, TO_CLIENT_CD, TO_INSURED_NM , AUDIT_TRAIL_ID";
  private PreparedStatement addStmt;
  private boolean addStmtPrep = false;
  /**
   * Fifteen placeholders, one per name in colNames; create binds them by the same positions.
   */
  private String createSQL = "INSERT INTO TTRNSFR_RQST( " + colNames +
      ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";
  private PreparedStatement updateStmt;
  private boolean updateStmtPrep = false;
  /**
   * The key appears only in the WHERE clause, so it is parameter 15, bound after the fourteen SET
   * values.
   */
  private String updateSQL = "UPDATE TTRNSFR_RQST SET FROM_TPA_ID = ?, " +
      "TO_TPA_ID = ?, LOB_CD = ?, ACCIDENT_FROM_DT = ?, ACCIDENT_TO_DT = ?, " +
      "CLM_SYMBOL_STAT_CD = ?, PYRL_ST_EXCLUDE_IN = ?, TRNSFR_TYPE_CD = ?, " +
      "TRNSFR_EFCTV_DT = ?, AUDIT_INPUT_SQN = ?, ORGNL_XFER_RQST_NO = ?, " +
      "TO_CLIENT_CD = ? , TO_INSURED_NM= ? , AUDIT_TRAIL_ID = ? " +
     "WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep = false;
  private String deleteSQL = "DELETE FROM TTRNSFR_RQST WHERE TRNSFR_RQST_NO = ?";
  private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST";
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST WHERE TRNSFR_RQST_NO = ?";
  private PreparedStatement findByAuditSqnNoStmt;
  private boolean findByAuditSqnNoStmtPrep = false;
  private String findByAuditSqnNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST WHERE AUDIT_INPUT_SQN = ?";
  private boolean maxRqstNoPrep = false;
  private PreparedStatement maxRqstNoStmt;
  /**
   * An aggregate without GROUP BY, so it always yields exactly one row; on an empty table MAX is
   * SQL NULL, which getInt reads as 0.
   */
  private String maxRqstNoSQL = "SELECT max(TRNSFR_RQST_NO) FROM TTRNSFR_RQST ";
  private PreparedStatement selectStmt;
  protected String toInsuredNm;

  /**
   * Closes only statements whose flag shows they were prepared, then clears each flag so the next
   * create, update, delete or finder prepares a fresh statement on whatever connection is set by
   * then.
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
    if (findByAuditSqnNoStmtPrep) {
      findByAuditSqnNoStmt.close();
      findByAuditSqnNoStmtPrep = false;
    }
    if (maxRqstNoPrep) {
      maxRqstNoStmt.close();
      maxRqstNoPrep = false;
    }
  }

  /**
   * Inserts a row from the current field values; the key is bound from trnsfrRqstNo exactly as
   * set, since nothing here generates it.
   */
  public void create() throws SQLException {
    if (!addStmtPrep) {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }
    addStmt.setInt(1, trnsfrRqstNo);
    addStmt.setShort(2, fromTpaId);
    addStmt.setShort(3, toTpaId);
    addStmt.setString(4, lobCd);
    addStmt.setDate(5, accidentFromDt);
    addStmt.setDate(6, accidentToDt);
    addStmt.setString(7, clmSymbolStatCd);
    addStmt.setString(8, pyrlStExcludeIn);
    addStmt.setString(9, trnsfrTypeCd);
    addStmt.setDate(10, trnsfrEfctvDt);
    addStmt.setInt(11, auditInputSqn);
    addStmt.setInt(12, orgnlXferRqstNo);
    addStmt.setString(13, toClientCd);
    addStmt.setString(14,toInsuredNm);
    addStmt.setInt(15, auditTrailId);
    addStmt.executeUpdate();
  }

  /**
   * Removes the row keyed by trnsfrRqstNo; the affected-row count is discarded, so deleting a key
   * that is not present passes without notice.
   */
  public void delete() throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }
    deleteStmt.setInt(1, trnsfrRqstNo);
    deleteStmt.executeUpdate();
  }

  /**
   * Runs the query for auditInputSqn and passes each row to retrieve, so when several rows share
   * that sequence the fields end up holding the last one read; returns false, with every field
   * left as it was, when nothing matches.
   */
  public boolean findByAuditInputSqn() throws SQLException {
    if (!findByAuditSqnNoStmtPrep) {
      findByAuditSqnNoStmt = theConnection.prepareStatement(findByAuditSqnNoSQL);
      findByAuditSqnNoStmtPrep = true;
    }
    findByAuditSqnNoStmt.setInt(1, auditInputSqn);
    java.sql.ResultSet rs = findByAuditSqnNoStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i++;
    }
    rs.close();
    if (i == 0) {
      return false;
    }
    return true;
  }

  /**
   * Loads the row keyed by trnsfrRqstNo into the fields; returns false and leaves the fields
   * unchanged when the key is absent.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }
    pkStmt.setInt(1, trnsfrRqstNo);
    java.sql.ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i++;
    }
    rs.close();
    if (i == 0) {
      return false;
    }
    return true;
  }

  /**
   * Returns the highest TRNSFR_RQST_NO, or 0 for an empty table; for example keys 4, 9 and 12
   * return 12.
   */
  public int findMaxRequestNo() throws SQLException {
    int i = 0;
    if (!maxRqstNoPrep) {
      maxRqstNoStmt = theConnection.prepareStatement(maxRqstNoSQL);
      maxRqstNoPrep = true;
    }
    java.sql.ResultSet rs = maxRqstNoStmt.executeQuery();

    while (rs.next()) {

      i = rs.getInt(1);
    }
    rs.close();
    return i;
  }

  public java.sql.Date getAccidentFromDt() throws SQLException {
    return accidentFromDt;
  }

  public java.sql.Date getAccidentToDt() throws SQLException {
    return accidentToDt;
  }

  /**
   * Leaves the open result of a select over every row in the inherited rs field for the caller to
   * step through; no field of this bean is filled here.
   */
  public void getAll() throws SQLException {
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    rs = selectStmt.executeQuery();
  }

  public int getAuditInputSqn() throws SQLException {
    return auditInputSqn;
  }

  public int getAuditTrailId() throws SQLException {
    return auditTrailId;
  }

  public String getClmSymbolStatCd() throws SQLException {
    return clmSymbolStatCd;
  }

  public short getFromTpaId() throws SQLException {
    return fromTpaId;
  }

  public String getLobCd() throws SQLException {
    return lobCd;
  }

  public int getOrgnlXferRqstNo() throws SQLException {
    return orgnlXferRqstNo;
  }

  public String getPyrlStExcludeIn() throws SQLException {
    return pyrlStExcludeIn;
  }

  public String getToClientCd() throws SQLException {
    return toClientCd;
  }

	public String getToInsuredNm() {
		return toInsuredNm;
	}

  public short getToTpaId() throws SQLException {
    return toTpaId;
  }

  public java.sql.Date getTrnsfrEfctvDt() throws SQLException {
    return trnsfrEfctvDt;
  }

  public int getTrnsfrRqstNo() throws SQLException {
    return trnsfrRqstNo;
  }

  public String getTrnsfrTypeCd() throws SQLException {
    return trnsfrTypeCd;
  }

  /**
   * Copies the row under the cursor into the fields by column position, matching colNames; it does
   * not advance the cursor, so the caller must already have positioned it with next.
   */
  protected void retrieve(java.sql.ResultSet rs) throws SQLException {
    this.trnsfrRqstNo = rs.getInt(1);
    this.fromTpaId = rs.getShort(2);
    this.toTpaId = rs.getShort(3);
    this.lobCd = rs.getString(4);
    this.accidentFromDt = rs.getDate(5);
    this.accidentToDt = rs.getDate(6);
    this.clmSymbolStatCd = rs.getString(7);
    this.pyrlStExcludeIn = rs.getString(8);
    this.trnsfrTypeCd = rs.getString(9);
    this.trnsfrEfctvDt = rs.getDate(10);
    this.auditInputSqn = rs.getInt(11);
    this.orgnlXferRqstNo = rs.getInt(12);
    this.toClientCd = rs.getString(13);
    this.toInsuredNm=rs.getString(14);
    this.auditTrailId = rs.getInt(15);
  }

  public void setAccidentFromDt(Date par_accidentFromDt) throws SQLException {
    this.accidentFromDt = par_accidentFromDt;
  }

  public void setAccidentToDt(Date par_accidentToDt) throws SQLException {
    this.accidentToDt = par_accidentToDt;
  }

  public void setAuditInputSqn(int par_auditInputSqn) throws SQLException {
    this.auditInputSqn = par_auditInputSqn;
  }

  public void setAuditTrailId(int par_auditTrailId) throws SQLException {
    this.auditTrailId = par_auditTrailId;
  }

  public void setClmSymbolStatCd(String par_clmSymbolStatCd) throws
      SQLException {
    this.clmSymbolStatCd = par_clmSymbolStatCd;
  }

  /**
   * Must be called before any database method, because each prepares its statement from
   * theConnection on first use; statements already prepared stay bound to the earlier connection
   * until closeAllHandles clears them.
   */
  public void setConnection(java.sql.Connection theConn) throws SQLException {
    this.theConnection = theConn;
  }

  public void setFromTpaId(short par_fromTpaId) throws SQLException {
    this.fromTpaId = par_fromTpaId;
  }

  public void setLobCd(String par_lobCd) throws SQLException {
    this.lobCd = par_lobCd;
  }

  public void setOrgnlXferRqstNo(int par_orgnlXferRqstNo) throws SQLException {
    this.orgnlXferRqstNo = par_orgnlXferRqstNo;
  }

  public void setPyrlStExcludeIn(String par_pyrlStExcludeIn) throws SQLException {
    this.pyrlStExcludeIn = par_pyrlStExcludeIn;
  }

  public void setToClientCd(String par_toClientCd) throws SQLException {
    this.toClientCd = par_toClientCd;
  }

	public void setToInsuredNm(String newToInsuredNm) {
		toInsuredNm = newToInsuredNm;
	}

  public void setToTpaId(short par_toTpaId) throws SQLException {
    this.toTpaId = par_toTpaId;
  }

  public void setTrnsfrEfctvDt(Date par_trnsfrEfctvDt) throws SQLException {
    this.trnsfrEfctvDt = par_trnsfrEfctvDt;
  }

  public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException {
    this.trnsfrRqstNo = par_trnsfrRqstNo;
  }

  public void setTrnsfrTypeCd(String par_trnsfrTypeCd) throws SQLException {
    this.trnsfrTypeCd = par_trnsfrTypeCd;
  }

  /**
   * Overwrites all fourteen non-key columns of the row keyed by trnsfrRqstNo, so any field never
   * loaded or set is written as its Java default (0 or null); if no row has that key, zero rows
   * change and no exception results.
   */
  public void update() throws SQLException {
    if (!updateStmtPrep) {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }
    updateStmt.setShort(1, fromTpaId);
    updateStmt.setShort(2, toTpaId);
    updateStmt.setString(3, lobCd);
    updateStmt.setDate(4, accidentFromDt);
    updateStmt.setDate(5, accidentToDt);
    updateStmt.setString(6, clmSymbolStatCd);
    updateStmt.setString(7, pyrlStExcludeIn);
    updateStmt.setString(8, trnsfrTypeCd);
    updateStmt.setDate(9, trnsfrEfctvDt);
    updateStmt.setInt(10, auditInputSqn);
    updateStmt.setInt(11, orgnlXferRqstNo);
    updateStmt.setString(12, toClientCd);
    updateStmt.setString(13, toInsuredNm);
    updateStmt.setInt(14, auditTrailId);
    updateStmt.setInt(15, trnsfrRqstNo);
    updateStmt.executeUpdate();
  }
}
