/*
 * Maps rows of the TCOV_VRFCTNERR_FIN table to and from one shared CovVrfctnerrFinVO, whose
 * primary key holds a ClaimKey plus an error source code and valuation effective date. The create,
 * update and delete methods bind a VO or key into JDBC prepared statements. The find methods
 * either copy matching rows into the shared VO through retrieve, or leave the open result set in
 * the inherited rs field for the caller to walk. Each statement is prepared lazily on first use
 * against the connection given to the constructor, and stays open until closeAllStatements is
 * called.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.ClaimKey;

import tpair2.entityvo.grp23.CovVrfctnerrFinPK;
import tpair2.entityvo.grp23.CovVrfctnerrFinVO;

public class CovVrfctnerrFinBean extends Super2Bean {
  /**
   * Single value object reused for every row read; retrieve overwrites it in place, so a caller
   * holding this reference sees it change on the next find.
   */
  private CovVrfctnerrFinVO covVrfctnerrFinVO;

  /**
   * Returns the same instance on every call, linked by the constructor to the shared PK and
   * ClaimKey, so it reflects whatever row was read last.
   */
  public CovVrfctnerrFinVO getCovVrfctnerrFinVO() throws Exception {
    return covVrfctnerrFinVO;
  }

  /**
   * Connection on which every statement of this bean is prepared; the bean does not close it.
   */
  private Connection theConnection;

  /**
   * Column order here is the contract for every positional index: the INSERT placeholders, the
   * SELECT list read by retrieve, and the create bindings all follow it, 35 columns in total.
   */
  private String colNames =
      "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ERROR_SOURCE_CD, VALUATION_EFCTV_DT,IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, TIME_XPNS_PCM_AM, INPUT_SQN,CLAIM_DET_SQN,TRNSCTN_TYPE_CD, CORRECT_TXN_TYP_CD, ACCIDENT_DT ,  MAJOR_CLASS_CD, COVERAGE_STATE_CD, CLM_SYMBOL_STAT_CD ,LOSS_REPORTED_DT, CLIENT_LOC_CD ,TPA_CLAIM_NO,IN_BI_INCURRED_AM ,  MD_PD_INCURRED_AM ,  XPNS_INCURRED_AM, IN_BI_PTD_AM  , MD_PD_PTD_AM , XPNS_PTD_AM  , RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM ,INSURED_NM,ACCOUNT_DT, AUDIT_TRAIL_ID ,VALUATION_XPIRY_DT ";

  // create a financial record
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  /**
   * Has one placeholder per column in colNames, so adding a column means adding a ? here, a bind
   * in create and a read in retrieve at the same position.
   */
  private String createSQL =
      "INSERT INTO TCOV_VRFCTNERR_FIN(" + colNames + ") VALUES(?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";

  // update the claim info
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * Claim key filter with five parameters, bound in the order TPA_ID, CLIENT_CD, BRANCH_NO,
   * CASE_NO, CASE_SYMBOL_NO; the strings built from it must stay declared after it because Java
   * runs instance field initializers in textual order.
   */
  private String claimKeyCond =
      " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? ";
  private CovVrfctnerrFinPK covVrfctnerrFinPK;
  /**
   * Full key filter: the five claim key parameters, then error source code as the sixth, then
   * valuation effective date as the seventh.
   */
  private String pkCond = claimKeyCond + " AND ERROR_SOURCE_CD = ? AND VALUATION_EFCTV_DT = ? ";

  private String selectSQL = "SELECT " + colNames + " FROM TCOV_VRFCTNERR_FIN ";
  /**
   * Sets the 28 non-key columns and then appends pkCond, so update binds 28 values followed by 7
   * key values, 35 in all.
   */
  private String updateSQL = "UPDATE TCOV_VRFCTNERR_FIN SET IN_BI_PCM_AM = ?, "
      + "MD_PD_PCM_AM = ?, "
      + "XPNS_PCM_AM = ?, "
      + "RCVRY_CURRNT_MO_AM = ?, "
      + "TIME_XPNS_PCM_AM = ?,  "
      + "INPUT_SQN = ?, "
      + "CLAIM_DET_SQN = ?, "
      + "TRNSCTN_TYPE_CD = ?, "
      + "CORRECT_TXN_TYP_CD = ?, "
      + "ACCIDENT_DT = ?, "
      + "MAJOR_CLASS_CD = ?, "
      + "COVERAGE_STATE_CD = ?, "
      + "CLM_SYMBOL_STAT_CD = ?, "
      + "LOSS_REPORTED_DT = ?, "
      + "CLIENT_LOC_CD = ?, "
      + "TPA_CLAIM_NO = ?, "
      + "IN_BI_INCURRED_AM = ?, "
      + "MD_PD_INCURRED_AM = ?, "
      + "XPNS_INCURRED_AM = ?, "
      + "IN_BI_PTD_AM = ?, "
      + "MD_PD_PTD_AM = ?, "
      + "XPNS_PTD_AM = ?, "
      + "RCVRY_TO_DT_AM = ?, "
      + "TIME_XPNS_TO_DT_AM = ?,"
      + "INSURED_NM = ?,"
      + "ACCOUNT_DT = ?, " + "AUDIT_TRAIL_ID = ? , " + "VALUATION_XPIRY_DT = ? " + pkCond;

  // delete the claim info
  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  /**
   * Claim key plus valuation effective date, six parameters; shared by the delete statement and
   * findByValuationEffDt.
   */
  private String effDtCond = claimKeyCond + " AND VALUATION_EFCTV_DT = ? ";
  /**
   * Error source code comes after the date here, the reverse of pkCond, so delete binds the date
   * as the sixth parameter and the error source as the seventh.
   */
  private String deleteSQL = "DELETE FROM TCOV_VRFCTNERR_FIN " + effDtCond
      + " AND ERROR_SOURCE_CD = ? ";

  // get the pk information
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private boolean effDtStmtPrep = false;
  private PreparedStatement effDtStmt;
  private ClaimKey claimKey;

  /**
   * Links VO, PK and ClaimKey into one object graph once, so retrieve can fill all three without
   * allocating; no statement is prepared until a method first needs it.
   */
  public CovVrfctnerrFinBean(Connection par_connection) throws SQLException {
    theConnection = par_connection;
    covVrfctnerrFinVO = new CovVrfctnerrFinVO();
    covVrfctnerrFinPK = new CovVrfctnerrFinPK();
    covVrfctnerrFinVO.setCovVrfctnerrFinPK(covVrfctnerrFinPK);
    claimKey = new ClaimKey();
    covVrfctnerrFinPK.setClaimKey(claimKey);
  }

  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Indexes are 1-based and pre-incremented, so the first read is column 1 (TPA_ID) and the last
    // is column 35 (VALUATION_XPIRY_DT).
    int columnNo = 0;

    // These locals point to the same objects as the fields, so every setter below writes into the
    // shared VO graph.
    ClaimKey claimKey = this.claimKey;
    CovVrfctnerrFinPK covVrfctnerrFinPK = this.covVrfctnerrFinPK;
    CovVrfctnerrFinVO covVrfctnerrFinVO = this.covVrfctnerrFinVO;

    // Reads purely by position, so the result set must have been produced from selectSQL with
    // colNames in its original order.
    claimKey.setTpaId(rs.getShort(++columnNo));
    claimKey.setClientCd(rs.getString(++columnNo));
    claimKey.setBranchNo(rs.getString(++columnNo));
    claimKey.setCaseNo(rs.getString(++columnNo));
    claimKey.setCaseSymbolNo(rs.getShort(++columnNo));

    covVrfctnerrFinPK.setErrorSourceCd(rs.getString(++columnNo));
    covVrfctnerrFinPK.setValuationEfctvDt(rs.getDate(++columnNo));
    // JDBC getDouble, getInt and getShort return 0 for SQL NULL, so null amounts and codes arrive
    // in the VO as 0, while getString and getDate return null.
    covVrfctnerrFinVO.setInBiPcmAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setMdPdPcmAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setXpnsPcmAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setRcvryCurrntMoAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setTimeXpnsPcmAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setInputSqn(rs.getInt(++columnNo));
    covVrfctnerrFinVO.setClaimDetSqn(rs.getInt(++columnNo));
    covVrfctnerrFinVO.setTrnsctnTypeCd(rs.getString(++columnNo));
    covVrfctnerrFinVO.setCorrectTxnTypCd(rs.getString(++columnNo));
    covVrfctnerrFinVO.setAccidentDt(rs.getDate(++columnNo));
    covVrfctnerrFinVO.setMajorClassCd(rs.getShort(++columnNo));
    covVrfctnerrFinVO.setCoverageStateCd(rs.getShort(++columnNo));
    covVrfctnerrFinVO.setClmSymbolStatCd(rs.getString(++columnNo));
    covVrfctnerrFinVO.setLossReportedDt(rs.getDate(++columnNo));
    covVrfctnerrFinVO.setClientLocCd(rs.getString(++columnNo));
    covVrfctnerrFinVO.setTpaClaimNo(rs.getString(++columnNo));
    covVrfctnerrFinVO.setInBiIncurredAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setMdPdIncurredAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setXpnsIncurredAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setInBiPtdAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setMdPdPtdAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setXpnsPtdAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setRcvryToDtAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setTimeXpnsToDtAm(rs.getDouble(++columnNo));
    covVrfctnerrFinVO.setInsuredName(rs.getString(++columnNo));
    covVrfctnerrFinVO.setAccountDt(rs.getDate(++columnNo));
    covVrfctnerrFinVO.setAuditTrailId(rs.getInt(++columnNo));
    covVrfctnerrFinVO.setValnExpiryDt(rs.getDate(++columnNo));

  }

  /** Close all the statements */
  public void closeAllStatements() throws SQLException {
    // Each flag is cleared before its statement is closed, so the next call to the matching method
    // prepares a fresh statement on the same connection.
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

    if (effDtStmtPrep) {
      effDtStmtPrep = false;
      effDtStmt.close();
    }

    if (select1StmtPrep) {
      select1StmtPrep = false;
      select1Stmt.close();
    }

    if (select2StmtPrep) {
      select2StmtPrep = false;
      select2Stmt.close();
    }

    if (select3StmtPrep) {
      select3StmtPrep = false;
      select3Stmt.close();
    }

    if (select4StmtPrep) {
      select4StmtPrep = false;
      select4Stmt.close();
    }
  }

  @Override
  public void update() throws SQLException {
    // The no-argument form from the superclass always fails; callers must use update with a VO.
    throw new SQLException("No implementation : please use method with VO parameter");
  }

  /**
   * Running totals of successful inserts and of updates that touched at least one row; nothing in
   * this class resets them.
   */
  private int finInsertCnt;
  private int finUpdateCnt;

  /**
   * This method creates a financial record in the DB using the CovVrfctnerrFinVO
   * 
   * @param par_covVrfctnerrFinVO
   * @throws SQLException
   */
  public void create(CovVrfctnerrFinVO par_covVrfctnerrFinVO) throws SQLException {
    // First call prepares the INSERT; later calls reuse it and only rebind parameters.
    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    int columnNo = 0;

    // The first seven binds are the key (five claim key fields, error source, valuation date),
    // then the remaining columns follow colNames order exactly.
    createStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getTpaId());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getClientCd());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getBranchNo());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getCaseNo());
    createStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getCaseSymbolNo());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getErrorSourceCd());
    createStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getValuationEfctvDt());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiPcmAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdPcmAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsPcmAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getRcvryCurrntMoAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getTimeXpnsPcmAm());
    createStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getInputSqn());
    createStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getClaimDetSqn());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getTrnsctnTypeCd());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCorrectTxnTypCd());
    createStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getAccidentDt());
    createStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getMajorClassCd());
    createStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCoverageStateCd());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getClmSymbolStatCd());
    createStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getLossReportedDt());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getClientLocCd());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getTpaClaimNo());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiIncurredAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdIncurredAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsIncurredAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiPtdAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdPtdAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsPtdAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getRcvryToDtAm());
    createStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getTimeXpnsToDtAm());
    createStmt.setString(++columnNo, par_covVrfctnerrFinVO.getInsuredName());
    createStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getAccountDt());
    createStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getAuditTrailId());
    createStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getValnExpiryDt());

    // Any SQLException, such as a duplicate key, propagates before the counter below is
    // incremented, so finInsertCnt counts only inserts that completed.
    createStmt.executeUpdate();

    finInsertCnt++;
  }

  /**
   * This method finds a record based on the primary key.
   * 
   * @param par_covVrfctnerrFinPK
   * @return a boolean indicating if there was a record
   * @throws SQLException
   */
  public boolean findByPrimaryKey(CovVrfctnerrFinPK par_covVrfctnerrFinPK) throws SQLException {
    // Stays false when no row matches, and in that case the shared VO keeps whatever values it
    // held before the call.
    boolean hasRow = false;

    if (!pkStmtPrep) {
      pkStmtPrep = true;
      // Statement text is selectSQL followed by pkCond, so the seven binds below follow pkCond
      // order.
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkCond);
    }

    int columnNo = 0;

    pkStmt.setShort(++columnNo, par_covVrfctnerrFinPK.getClaimKey().getTpaId());
    pkStmt.setString(++columnNo, par_covVrfctnerrFinPK.getClaimKey().getClientCd());
    pkStmt.setString(++columnNo, par_covVrfctnerrFinPK.getClaimKey().getBranchNo());
    pkStmt.setString(++columnNo, par_covVrfctnerrFinPK.getClaimKey().getCaseNo());
    pkStmt.setShort(++columnNo, par_covVrfctnerrFinPK.getClaimKey().getCaseSymbolNo());
    pkStmt.setString(++columnNo, par_covVrfctnerrFinPK.getErrorSourceCd());
    pkStmt.setDate(++columnNo, par_covVrfctnerrFinPK.getValuationEfctvDt());
    ResultSet rs = pkStmt.executeQuery();

    // Each row found is copied into the shared VO; with a full key at most one is expected, but if
    // several came back the last one read would remain.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }

    return hasRow;
  }

  /**
   * This method update a claim record in the DB using the CovVrfctnerrFinVO
   * 
   * @param par_covVrfctnerrFinVO
   * @throws SQLException
   */
  public boolean update(CovVrfctnerrFinVO par_covVrfctnerrFinVO) throws SQLException {
    // Prepared on first use; later calls only rebind the 35 parameters.
    if (!updateStmtPrep) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }

    int columnNo = 0;
    // SET values are bound first, in the order they appear in updateSQL, then the seven key values
    // for the WHERE clause starting at index 29.
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiPcmAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdPcmAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsPcmAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getRcvryCurrntMoAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getTimeXpnsPcmAm());
    updateStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getInputSqn());
    updateStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getClaimDetSqn());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getTrnsctnTypeCd());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCorrectTxnTypCd());
    updateStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getAccidentDt());
    updateStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getMajorClassCd());
    updateStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCoverageStateCd());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getClmSymbolStatCd());
    updateStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getLossReportedDt());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getClientLocCd());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getTpaClaimNo());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiIncurredAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdIncurredAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsIncurredAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getInBiPtdAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getMdPdPtdAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getXpnsPtdAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getRcvryToDtAm());
    updateStmt.setDouble(++columnNo, par_covVrfctnerrFinVO.getTimeXpnsToDtAm());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getInsuredName());
    updateStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getAccountDt());
    updateStmt.setInt(++columnNo, par_covVrfctnerrFinVO.getAuditTrailId());
    updateStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getValnExpiryDt());

    // claim key info
    updateStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getTpaId());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getClientCd());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getBranchNo());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getCaseNo());
    updateStmt.setShort(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey().getCaseSymbolNo());
    updateStmt.setString(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getErrorSourceCd());
    updateStmt.setDate(++columnNo, par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getValuationEfctvDt());

    // Returns the affected row count; zero means no row had this key, and nothing is inserted in
    // that case.
    int noOfRows = updateStmt.executeUpdate();

    // Only a non-zero count is treated as success and counted, so updating a missing key returns
    // false and leaves finUpdateCnt unchanged.
    if (noOfRows != 0) {
      finUpdateCnt++;
      return true;
    }

    return false;
  }

  /**
   * This method queries records based on the claim key and valuation effective date;
   * the result set is left in rs
   * 
   * @param par_claimKey
   * @param par_valuationDt
   * @throws SQLException
   */
  public void findByValuationEffDt(ClaimKey par_claimKey, Date par_valuationDt)
      throws SQLException {

    // Combines selectSQL with effDtCond, giving six parameters: the claim key fields and the
    // valuation effective date, with no error source filter.
    if (!effDtStmtPrep) {
      effDtStmtPrep = true;
      effDtStmt = super.createPreparedStatement(theConnection, selectSQL + effDtCond);
    }

    int columnNo = 0;

    effDtStmt.setShort(++columnNo, par_claimKey.getTpaId());
    effDtStmt.setString(++columnNo, par_claimKey.getClientCd());
    effDtStmt.setString(++columnNo, par_claimKey.getBranchNo());
    effDtStmt.setString(++columnNo, par_claimKey.getCaseNo());
    effDtStmt.setShort(++columnNo, par_claimKey.getCaseSymbolNo());
    effDtStmt.setDate(++columnNo, par_valuationDt);

    // Rows are not read here; the caller advances the inherited rs and calls retrieve for each row
    // it wants copied into the VO.
    rs = effDtStmt.executeQuery();
  }

  /**
   * The expiry date is embedded as a quoted literal from TpairConstants.DEFAULT_EXP_DATE, so only
   * rows whose TXN_XPIRY_DT equals that constant match, and the statement takes just two
   * parameters.
   */
  private String select1SQL =
      selectSQL + " WHERE INPUT_SQN = ? AND CLAIM_DET_SQN = ? AND TXN_XPIRY_DT  = '"
          + TpairConstants.DEFAULT_EXP_DATE + "'";
  private PreparedStatement select1Stmt;
  private boolean select1StmtPrep = false;

  /**
   * This method queries records based on the input and claim detail sequence numbers;
   * the result set is left in rs
   * 
   * @param par_inputSqn
   * @param par_clmDetSqn
   * @throws Exception
   */
  public void findBySqn(int par_inputSqn, int par_clmDetSqn) throws Exception {

    // Prepared once and reused; the literal expiry date is fixed into the statement text at
    // construction.
    if (!select1StmtPrep) {
      select1StmtPrep = true;
      select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
    }

    int columnNo = 0;

    select1Stmt.setInt(++columnNo, par_inputSqn);
    select1Stmt.setInt(++columnNo, par_clmDetSqn);
    // As with findByValuationEffDt, the open result set is left in rs for the caller to iterate.
    rs = select1Stmt.executeQuery();
  }

  /**
   * Filters on TPA_ID, INPUT_SQN, VALUATION_EFCTV_DT and ERROR_SOURCE_CD in that order, matching
   * the binds in find.
   */
  private String select2SQL =
      selectSQL + " WHERE TPA_ID = ? AND INPUT_SQN = ? " + "AND VALUATION_EFCTV_DT = ? "
          + "AND ERROR_SOURCE_CD= ? ";
  private PreparedStatement select2Stmt;
  private boolean select2StmtPrep = false;
  
  /**
   * Deletes by claim key, valuation effective date and error source code, and returns true when at
   * least one row was removed; deletions are not counted.
   */
  public boolean delete(ClaimKey par_claimKey, Date par_valEffDt, String par_errorSourceCd) throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }

    int columnNo = 0;

    // claim key info
    deleteStmt.setShort(++columnNo, par_claimKey.getTpaId());
    deleteStmt.setString(++columnNo, par_claimKey.getClientCd());
    deleteStmt.setString(++columnNo, par_claimKey.getBranchNo());
    deleteStmt.setString(++columnNo, par_claimKey.getCaseNo());
    deleteStmt.setShort(++columnNo, par_claimKey.getCaseSymbolNo());

    // Date before error source, matching deleteSQL, which puts effDtCond's date ahead of the
    // ERROR_SOURCE_CD filter.
    deleteStmt.setDate(++columnNo, par_valEffDt);
    deleteStmt.setString(++columnNo, par_errorSourceCd);

    // Zero rows deleted yields false rather than an exception.
    int noOfRows = deleteStmt.executeUpdate();

    if (noOfRows != 0) {
      return true;
    }

    return false;
  }

  /**
   * Four parameters bound in select2SQL order; the results are left in rs rather than copied into
   * the VO.
   */
  public void find(short param_TpaId, int param_inputSqn, Date param_ValEffDt,
      String param_errorSourceCd) throws SQLException {

    if (!select2StmtPrep) {
      select2StmtPrep = true;
      select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
    }

    int columnNo = 0;

    select2Stmt.setShort(++columnNo, param_TpaId);
    select2Stmt.setInt(++columnNo, param_inputSqn);
    select2Stmt.setDate(++columnNo, param_ValEffDt);
    select2Stmt.setString(++columnNo, param_errorSourceCd);
    
    rs = select2Stmt.executeQuery();

  }

  /**
   * The error source code is fixed to the literal DB and rows are sorted newest valuation date
   * first.
   */
  private String select3SQL =
      selectSQL + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? "
          + "AND CASE_SYMBOL_NO = ? " + "AND ERROR_SOURCE_CD = '" + "DB"
          + "' " + "ORDER BY VALUATION_EFCTV_DT DESC ";
  private PreparedStatement select3Stmt;
  private boolean select3StmtPrep = false;

  /**
   * This method finds a claim based on the claim Key
   * 
   * @param par_claimKey
   * @return a boolean indicating if there was a record
   * @throws Exception
   */
  public boolean findByClaimKey(ClaimKey par_claimKey) throws Exception {
    // Because rows arrive in descending date order and each one overwrites the shared VO, the VO
    // ends up holding the row with the earliest valuation date; for dates 2021, 2020 and 2019 it
    // keeps the 2019 row.
    boolean hasRecord = false;

    if (!select3StmtPrep) {
      select3StmtPrep = true;
      select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
    }

    int columnNo = 0;

    select3Stmt.setShort(++columnNo, par_claimKey.getTpaId());
    select3Stmt.setString(++columnNo, par_claimKey.getClientCd());
    select3Stmt.setString(++columnNo, par_claimKey.getBranchNo());
    select3Stmt.setString(++columnNo, par_claimKey.getCaseNo());
    select3Stmt.setShort(++columnNo, par_claimKey.getCaseSymbolNo());
    rs = select3Stmt.executeQuery();

    // This loop also moves rs to its end, so the rs field has no rows left to read afterwards.
    while (rs.next()) {
      hasRecord = true;
      retrieve(rs);
    }

    return hasRecord;
  }

  /**
   * Same claim key filter as select3SQL but with the error source as a sixth parameter and
   * ascending date order.
   */
  private String select4SQL =
      selectSQL + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? "
          + "AND CASE_SYMBOL_NO = ? " + "AND ERROR_SOURCE_CD = ? "
          + "ORDER BY VALUATION_EFCTV_DT ";
  private PreparedStatement select4Stmt;
  private boolean select4StmtPrep = false;

  /**
   * This method finds a claim based on the claim Key and error source cd
   * 
   * @param par_claimKey
   * @return a boolean indicating if there was a record
   * @throws Exception
   */
  public boolean findByClaimKey(ClaimKey par_claimKey, String par_errorSourceCd) throws Exception {
    // Rows come in ascending date order and each overwrites the shared VO, so it ends up holding
    // the row with the latest valuation date; false means no match and leaves the VO unchanged.
    boolean hasRecord = false;

    if (!select4StmtPrep) {
      select4StmtPrep = true;
      select4Stmt = super.createPreparedStatement(theConnection, select4SQL);
    }

    int columnNo = 0;

    select4Stmt.setShort(++columnNo, par_claimKey.getTpaId());
    select4Stmt.setString(++columnNo, par_claimKey.getClientCd());
    select4Stmt.setString(++columnNo, par_claimKey.getBranchNo());
    select4Stmt.setString(++columnNo, par_claimKey.getCaseNo());
    select4Stmt.setShort(++columnNo, par_claimKey.getCaseSymbolNo());
    select4Stmt.setString(++columnNo, par_errorSourceCd);

    rs = select4Stmt.executeQuery();

    // Every matching row is read through retrieve; only the last one read stays in the VO.
    while (rs.next()) {
      hasRecord = true;
      retrieve(rs);
    }

    return hasRecord;
  }

  /**
   * Number of create calls that completed executeUpdate on this bean.
   */
  public int getFinInsertCnt() {
    return finInsertCnt;
  }

  /**
   * Number of update calls that changed at least one row on this bean.
   */
  public int getFinUpdateCnt() {
    return finUpdateCnt;
  }
}
