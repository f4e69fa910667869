/*
 * Reads and writes rows of the TPOL_MJC_DEDUCTBL table over one JDBC connection that the caller
 * supplies. Each statement is prepared the first time it is used, marked with its own flag, and
 * then reused until closeAllStatements closes it and clears the flag, so a later call prepares it
 * again. Lookups either copy matching rows into the single value object the bean holds, or leave
 * an open result set in the inherited rs field for the caller to walk. create and update bind a
 * value object's fields by position, in the order of the shared column list.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolMjcDeductblPK;
import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class PolMjcDeductblBean extends Super2Bean {

  /**
   * Single value object that retrieve fills in place. Each lookup overwrites it, so callers read
   * it through getPolMjcDeductblVO before making the next find call.
   */
  private PolMjcDeductblVO polMjcDeductblVO;
  private Connection theConnection;

  /**
   * Column order shared by every SELECT and by the INSERT: five key columns first, then six data
   * columns. retrieve and create bind by position, so reordering this list means changing both.
   */
  private String splDeductblColNames="POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, "+
                                     "SPECL_DED_TYPE_CD, TXN_ENTRY_TS, "+
                                     "INSURED_RETENTN_AM, COVERAGE_TYPE_CD, TXN_XPIRY_DT, "+
                                     "EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";

  private String selectSQL="SELECT "+splDeductblColNames+" FROM TPOL_MJC_DEDUCTBL ";

  private boolean pkStmtPrep;
  private PreparedStatement pkStmt;
  /**
   * Five-part key used by the key lookup, update and delete. update appends it after its six SET
   * placeholders, so its key binds begin at position 7.
   */
  private String pkSQL="WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? "+
                       "AND SPECL_DED_TYPE_CD = ? AND TXN_ENTRY_TS = ?";

  private boolean createStmtPrep;
  private PreparedStatement createStmt;
  private String createSQL="INSERT INTO TPOL_MJC_DEDUCTBL("+splDeductblColNames+
                            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  private boolean updateStmtPrep;
  private PreparedStatement updateStmt;
  private String updateSQL = "UPDATE TPOL_MJC_DEDUCTBL SET INSURED_RETENTN_AM = ?, COVERAGE_TYPE_CD = ?, "+
                             "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?, "+
                             "AUDIT_TRAIL_ID = ? "+pkSQL;

  private boolean deleteStmtPrep;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TPOL_MJC_DEDUCTBL "+pkSQL;

  private boolean findByPolicyStmtPrep;
  private PreparedStatement findByPolicyStmt;
  /**
   * Matches rows whose active flag is 'Y' and whose expiry equals the default expiry constant. The
   * constant is concatenated into the SQL text, not bound.
   */
  private String findByPolicySQL="SELECT "+splDeductblColNames+
                                 " FROM TPOL_MJC_DEDUCTBL "+
                                 "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND ACTIVE_SYSTEM_IN = 'Y' "+
                                 "AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";

  private boolean findActiveRowStmtPrep;
  private PreparedStatement findActiveRowStmt;
  /**
   * Adds a third placeholder after policy number and effective date, which takes the deduction
   * type code.
   */
  private String findActiveRowSQL = findByPolicySQL + " AND SPECL_DED_TYPE_CD = ?";

  private boolean findRowBySystemSrcCdStmtPrep;
  private PreparedStatement findRowBySystemSrcCdStmt;
  /**
   * Filters on source system code instead of ACTIVE_SYSTEM_IN, so rows with any active flag can
   * match.
   */
  private String findRowBySystemSrcCdSQL = "SELECT " + splDeductblColNames +
                                           " FROM TPOL_MJC_DEDUCTBL WHERE POLICY_NO = ? " +
                                           "AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? " +
                                           "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                           "AND SPECL_DED_TYPE_CD = ? ";

  private boolean findRowByPolicyPrep;
  private PreparedStatement findRowByPolicyStmt;
  /**
   * Filters only on policy, date and default expiry, so rows with any active flag come back.
   */
  private String findRowByPolicySQL="SELECT "+splDeductblColNames+
                                    " FROM TPOL_MJC_DEDUCTBL "+
                                    "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "+
                                    "AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

  /**
   * The connection is kept but never opened or closed here; its lifetime belongs to the caller.
   */
  public PolMjcDeductblBean(Connection theConn) throws Exception {
    this.theConnection=theConn;
    polMjcDeductblVO = new PolMjcDeductblVO();
  }


  /**
   * Each flag is cleared before its close so that a later call prepares the statement again
   * instead of reusing a closed one. A close that throws ends the method, and statements further
   * down stay open and flagged.
   */
  public void closeAllStatements() throws SQLException {

    if (createStmtPrep) {
      createStmtPrep=false;
      createStmt.close();
    }

    if (updateStmtPrep) {
       updateStmtPrep=false;
       updateStmt.close();
    }

    if (deleteStmtPrep) {
       deleteStmtPrep=false;
       deleteStmt.close();
    }

    if (pkStmtPrep) {
      pkStmtPrep=false;
      pkStmt.close();
    }

    if (findByPolicyStmtPrep) {
      findByPolicyStmtPrep=false;
      findByPolicyStmt.close();
    }

    if (findActiveRowStmtPrep) {
      findActiveRowStmtPrep=false;
      findActiveRowStmt.close();
    }

    if (findRowBySystemSrcCdStmtPrep) {
      findRowBySystemSrcCdStmtPrep=false;
      findRowBySystemSrcCdStmt.close();
    }

    if (findRowByPolicyPrep) {
      findRowByPolicyPrep=false;
      findRowByPolicyStmt.close();
    }

  }


  /**
   * Inserts one row. The caller's key object is given a fresh current timestamp before binding, so
   * after the call it holds the key of the row just written.
   */
  public void create(PolMjcDeductblVO aSplDeductblVO) throws SQLException {
    if (!createStmtPrep) {
      createStmtPrep=true;
      createStmt = super.createPreparedStatement(theConnection,createSQL);
    }

    int columnNo=0;
    PreparedStatement stmt=createStmt;
    stmt.setInt(++columnNo, aSplDeductblVO.getPolMjcDeductblPK().getPolicyNo());
    stmt.setDate(++columnNo, aSplDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt());
    stmt.setString(++columnNo, aSplDeductblVO.getPolMjcDeductblPK().getPolSystemSrcCd());
    stmt.setString(++columnNo, aSplDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd());
    // Replaces any timestamp the caller set, and this timestamp is the fifth key column.
    aSplDeductblVO.getPolMjcDeductblPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    stmt.setTimestamp(++columnNo, aSplDeductblVO.getPolMjcDeductblPK().getTxnEntryTs());

    // This amount is bound to INSURED_RETENTN_AM, the sixth column.
    stmt.setDouble(++columnNo, aSplDeductblVO.getInsuredDeductblAm());
    stmt.setString(++columnNo, aSplDeductblVO.getCoverageTypeCd());
    stmt.setDate(++columnNo, aSplDeductblVO.getTxnXpiryDt());
    stmt.setString(++columnNo, aSplDeductblVO.getExpirationRsnCd());
    stmt.setString(++columnNo, aSplDeductblVO.getActiveSystemIn());
    stmt.setInt(++columnNo, aSplDeductblVO.getAuditTrailId());

    createStmt.executeUpdate();

  }



  /**
   * Binds the policy number and effective date and leaves the open result set in the inherited rs
   * field. Nothing is copied into the value object, so the caller steps through rs and calls
   * retrieve for each row.
   */
  public void findActiveRow(int policyNo, Date policyEfctvDt) throws  Exception {
    if (!findByPolicyStmtPrep) {
      findByPolicyStmtPrep=true;
      findByPolicyStmt=super.createPreparedStatement(theConnection,findByPolicySQL);
    }

    int columnNo=0;
    findByPolicyStmt.setInt(++columnNo, policyNo);
    findByPolicyStmt.setDate(++columnNo,policyEfctvDt);
    rs = findByPolicyStmt.executeQuery();
  }


  /**
   * Works like the two-argument form but is narrowed to one deduction type code; the result is
   * also left in rs.
   */
  public void findActiveRow(int policyNo, Date policyEfctvDt,String splDedCd) throws  Exception {
    if (!findActiveRowStmtPrep) {
      findActiveRowStmtPrep=true;
      findActiveRowStmt=super.createPreparedStatement(theConnection,findActiveRowSQL);
    }

    int columnNo=0;
    findActiveRowStmt.setInt(++columnNo, policyNo);
    findActiveRowStmt.setDate(++columnNo,policyEfctvDt);
    findActiveRowStmt.setString(++columnNo,splDedCd);
    rs = findActiveRowStmt.executeQuery();
  }



  /**
   * Returns true if any row matches the full key. Each matching row is copied into the held value
   * object in turn, so with several matches the last one read is kept. rs here is a local
   * variable, so the inherited field is left unchanged.
   */
  public boolean findByPrimaryKey(PolMjcDeductblPK polMjcDeductblPK) throws  SQLException {
    boolean hasRow=false;

    if (!pkStmtPrep) {
      pkStmtPrep=true;
      pkStmt=super.createPreparedStatement(theConnection, selectSQL+pkSQL);
    }

    int columnNo=0;
    PreparedStatement stmt=pkStmt;
    stmt.setInt(++columnNo, polMjcDeductblPK.getPolicyNo());
    stmt.setDate(++columnNo, polMjcDeductblPK.getPolicyEfctvDt());
    stmt.setString(++columnNo, polMjcDeductblPK.getPolSystemSrcCd());
    stmt.setString(++columnNo, polMjcDeductblPK.getSplDeductblTypCd());
    stmt.setTimestamp(++columnNo, polMjcDeductblPK.getTxnEntryTs());

    ResultSet rs = pkStmt.executeQuery();

    while (rs.next()) {
      hasRow=true;
      retrieve(rs);
    }
    return hasRow;
  }


  /**
   * The flag is set only after prepareStatement returns, so a failed prepare leaves it false and
   * the next call tries again.
   */
  public boolean findRowBySystemSrcCd(int policyNo, Date policyEfctvDt, String systemSrcCd,String splDedCd) throws Exception {
    boolean hasRow = false;
    if(!findRowBySystemSrcCdStmtPrep) {
      findRowBySystemSrcCdStmt = theConnection.prepareStatement(findRowBySystemSrcCdSQL);
      findRowBySystemSrcCdStmtPrep = true;
    }
    int column = 0;
    findRowBySystemSrcCdStmt.setInt(++column,policyNo);
    findRowBySystemSrcCdStmt.setDate(++column,policyEfctvDt);
    findRowBySystemSrcCdStmt.setString(++column,systemSrcCd);
    findRowBySystemSrcCdStmt.setString(++column,splDedCd);
    // The result is stored in the inherited rs field but read to the end here. The value object
    // ends up holding the last matching row.
    rs = findRowBySystemSrcCdStmt.executeQuery();
    while(rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }




  /**
   * Leaves rs open for the caller to read, and the result can include rows with any active flag.
   */
  public void findRowbyPolicy(int policyNo,Date policyEffDate) throws SQLException {
    if (!findRowByPolicyPrep) {
      findRowByPolicyPrep=true;
      findRowByPolicyStmt=super.createPreparedStatement(theConnection,findRowByPolicySQL);
    }

    int columnNo=0;
    findRowByPolicyStmt.setInt(++columnNo, policyNo);
    findRowByPolicyStmt.setDate(++columnNo, policyEffDate);
    rs = findRowByPolicyStmt.executeQuery();

  }


  /**
   * Returns the same held instance on every call, so later finds change what an earlier caller
   * already holds.
   */
  public PolMjcDeductblVO getPolMjcDeductblVO() throws Exception {
    return polMjcDeductblVO;
  }


  /**
   * Copies the current row of rs into the held value object and its key object, by position in the
   * order of splDeductblColNames. It does not move the cursor, so callers must call next first.
   */
  @Override
  public void retrieve(ResultSet rs) throws SQLException {

    int columnNo=0;
    PolMjcDeductblPK polMjcDeductblPK = this.polMjcDeductblVO.getPolMjcDeductblPK();

    // The key object taken from the held value object is changed in place, not replaced.
    polMjcDeductblPK.setPolicyNo(rs.getInt(++columnNo));
    polMjcDeductblPK.setPolicyEfctvDt(rs.getDate(++columnNo));
    polMjcDeductblPK.setPolSystemSrcCd(rs.getString(++columnNo));
    polMjcDeductblPK.setSplDeductblTypCd(rs.getString(++columnNo));

    polMjcDeductblPK.setTxnEntryTs(rs.getTimestamp(++columnNo));

    polMjcDeductblVO.setInsuredRetentnAm(rs.getDouble(++columnNo));
    polMjcDeductblVO.setCoverageTypeCd(rs.getString(++columnNo));
    polMjcDeductblVO.setTxnXpiryDt(rs.getDate(++columnNo));
    polMjcDeductblVO.setExpirationRsnCd(rs.getString(++columnNo));
    polMjcDeductblVO.setActiveSystemIn(rs.getString(++columnNo));
    polMjcDeductblVO.setAuditTrailId(rs.getInt(++columnNo));
    polMjcDeductblVO.setPolMjcDeductblPK(polMjcDeductblVO.getPolMjcDeductblPK());
  }


  @Override
  public void update() throws SQLException {

  }


  /**
   * Sets the six non-key columns of the row that matches the object's full key, including its
   * stored timestamp. The row count is not checked, so a key that matches nothing writes nothing
   * and raises no error.
   */
  public void update(PolMjcDeductblVO aPolMjcDeductblVO) throws SQLException {
      if (!updateStmtPrep) {
        updateStmtPrep=true;
        updateStmt=super.createPreparedStatement(theConnection, updateSQL);
      }

      int columnNo=0;
      PreparedStatement stmt=updateStmt;
      stmt.setDouble(++columnNo, aPolMjcDeductblVO.getInsuredDeductblAm());
      stmt.setString(++columnNo, aPolMjcDeductblVO.getCoverageTypeCd());
      stmt.setDate(++columnNo, aPolMjcDeductblVO.getTxnXpiryDt());
      stmt.setString(++columnNo, aPolMjcDeductblVO.getExpirationRsnCd());
      stmt.setString(++columnNo, aPolMjcDeductblVO.getActiveSystemIn());
      stmt.setInt(++columnNo, aPolMjcDeductblVO.getAuditTrailId());

      // key
      stmt.setInt(++columnNo,aPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo());
      // Binding order must follow pkSQL: policy number, effective date, source system code, type
      // code, then timestamp, filling positions 7 to 11.
      stmt.setDate(++columnNo,aPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt());
      stmt.setString(++columnNo,aPolMjcDeductblVO.getPolMjcDeductblPK().getPolSystemSrcCd());
      stmt.setString(++columnNo,aPolMjcDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd());
      stmt.setTimestamp(++columnNo,aPolMjcDeductblVO.getPolMjcDeductblPK().getTxnEntryTs());
      updateStmt.executeUpdate();
  }


}
