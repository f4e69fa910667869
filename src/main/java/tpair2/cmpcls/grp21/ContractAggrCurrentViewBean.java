package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * READ BEAN for ContractAggrCurrentView
 */

public class ContractAggrCurrentViewBean
    extends Super2ReadBean {
  private ContractAggrDetVO contractAggrDetCurrentVO; // Details
  private ContractAggrVO contractAggrCurrentVO; // Valuations
  private ContractAggrDetPK contractAggrDetCurrentPK; // Details
  private ContractAggrPK contractAggrCurrentPK; // Valuations
  private Connection theConnection;
  /**
   * This order fixes the positional reads in retrieve(); all 25 columns are read back one by one.
   */
  private String colNames =
      "LOB_CD, DET_CONTRACT_NO, AGG_CONTRACT_NO, INSURED_IN, DET_CONTRACT_EFCTV_DT, AGG_CONTRACT_EFCTV_DT, AGG_CONT_SYSTEM_SRC_CD, SELF_INSURED_IN," +
      "DET_CONT_SYSTEM_SRC_CD, DET_TXN_XPIRY_DT, DET_AGGREGATE_TYPE_CD, AGG_AGGREGATE_TYPE_CD, AGG_AGGREGATE_GRP_SQN, DET_EXPIRATION_RSN_CD, DET_AGGREGATE_GRP_SQN, DET_AUDIT_TRAIL_ID, DET_TXN_ENTRY_TS," +
      "AGG_TXN_ENTRY_TS,ATTACH_PT_AM,STOP_LIMIT_AM,AGG_TXN_XPIRY_DT,AGG_EXPIRATION_RSN_CD,DET_ACTIVE_SYSTEM_IN,AGG_ACTIVE_SYSTEM_IN,AGG_AUDIT_TRAIL_ID";

  // SQL for the Find By Insured In Method
  private boolean findByInsInStmtPrep = false;
  private PreparedStatement findByInsInStmt;
  /**
   * The 'Y' flag is a literal in the SQL. Only contract number, effective date and LOB are bound.
   */
  private String findByInsInSQL = "SELECT " + colNames +
      " FROM VCNTRCT_AGGR_CURNT WHERE DET_CONTRACT_NO = ? AND DET_CONTRACT_EFCTV_DT = ? " +
      " AND LOB_CD = ? AND INSURED_IN ='" + "Y" + "'";

  // SQL for the Find By Self Insured In Method
  private boolean findBySelfInsInStmtPrep = false;
  private PreparedStatement findBySelfInsInStmt;
  private String findBySelfInsInSQL = "SELECT " + colNames +
      " FROM VCNTRCT_AGGR_CURNT WHERE DET_CONTRACT_NO = ? AND DET_CONTRACT_EFCTV_DT = ? " +
      " AND LOB_CD = ? AND SELF_INSURED_IN ='" + "Y" + "'";

  //      SQL1
  private String select1SQL = "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND LOB_CD = ? " +
      "AND VALUATION_EFCTV_DT <= ? " +
      "AND VALUATION_XPIRY_DT > ?";
  private PreparedStatement select1Stmt;
  private boolean select1StmtPrep = false;
  // SQL2
  private String select2SQL =
      "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND VALUATION_XPIRY_DT = " +
      TpairConstants.DEFAULT_EXP_DATE +
      " ORDER BY AGGREGATE_GRP_SQN, LOB_CD";
  private PreparedStatement select2Stmt;
  private boolean select2StmtPrep = false;

  private String selectSQL =
      "SELECT " + this.colNames + " FROM VCNTRCT_AGGR_CURNT ";
  /**
   * This is DB2 uncommitted read. Queries may see rows not yet committed by other transactions.
   */
  private String withURClause = " with UR ";

  /**
   * getContractAggrDetCurrentVO gets the contractAggrDetCurrentVO attribute of
   * the ContractAggrCurrentViewBean object
   *
   * @return a ContractAggrDetVO object
   * @exception Exception details
   */
  public ContractAggrDetVO getContractAggrDetCurrentVO() throws Exception {
    return contractAggrDetCurrentVO;
  }

  /**
   * getContractAggrCurrentVO gets the contractAggrCurrentVO attribute of the
   * ContractAggrCurrentViewBean object
   *
   * @return a ContractAggrVO object
   * @exception Exception details
   */
  public ContractAggrVO getContractAggrCurrentVO() throws Exception {
    return contractAggrCurrentVO;
  }

  /**
   * Constructor for the ContractAggrCurrentViewBean object
   *
   * @param theConn details
   * @exception SQLException details
   */
  public ContractAggrCurrentViewBean(Connection theConn) throws SQLException {
    this.theConnection = theConn;
    // Details
    this.contractAggrDetCurrentVO = new ContractAggrDetVO();
    // The key objects are taken from the VOs once. retrieve() fills keys through the VO getters,
    // so both paths reach the same key objects.
    this.contractAggrDetCurrentPK = contractAggrDetCurrentVO.getContractAggrDetPK();
    // Valuations
    this.contractAggrCurrentVO = new ContractAggrVO();
    this.contractAggrCurrentPK = contractAggrCurrentVO.getContractAggrPK();
  }

  /**
   * retrieve
   *
   * @param rs details
   * @exception SQLException details
   */
  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Columns are read strictly by position, in the same order as colNames. Any column added,
    // dropped or reordered there must be mirrored here, or later values land in the wrong setters.
    int columnNo = 0;

    // Selected from both Details and Valuations:
    contractAggrDetCurrentVO.getContractAggrDetPK().setLobCd(rs.getString(++columnNo));
    // DET_CONTRACT_NO goes to the detail key, and the next column, AGG_CONTRACT_NO, goes to the
    // valuation key.
    contractAggrDetCurrentVO.getContractAggrDetPK().setContractNo(rs.getInt(++columnNo));
    contractAggrCurrentVO.getContractAggrPK().setContractNo(rs.getInt(++columnNo));
    contractAggrDetCurrentVO.setInsuredIn(rs.getString(++columnNo));
    contractAggrDetCurrentVO.getContractAggrDetPK().setContractEfctvDt(rs.getDate(++columnNo));
    contractAggrCurrentVO.getContractAggrPK().setContractEfctvDt(rs.getDate(++columnNo));
    contractAggrCurrentVO.getContractAggrPK().setContSystemSrcCd(rs.getString(++columnNo));
    contractAggrDetCurrentVO.setSelfInsuredIn(rs.getString(++columnNo));

    //  Different columns slected from Details and Valuations:
    // 1st the Details
    contractAggrDetCurrentVO.getContractAggrDetPK().setContSystemSrcCd(rs.getString(++columnNo));

    contractAggrDetCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));

    contractAggrDetCurrentVO.getContractAggrDetPK().setAggregateTypeCd(rs.getString(++columnNo));
    contractAggrCurrentVO.getContractAggrPK().setAggregateTypeCd(rs.getString(++columnNo));

    // AGG_AGGREGATE_GRP_SQN comes before the detail expiration reason and the detail group
    // sequence in the column list.
    contractAggrCurrentVO.getContractAggrPK().setAggregateGrpSqn(rs.getShort(++columnNo));

    contractAggrDetCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));

    contractAggrDetCurrentVO.getContractAggrDetPK().setAggregateGrpSqn(rs.getShort(++columnNo)); // Details

    contractAggrDetCurrentVO.setAuditTrailId(rs.getInt(++columnNo)); // Details

    // Similar columns Details and Valuations selected
    // 1st Details
    contractAggrDetCurrentVO.getContractAggrDetPK().setTxnEntryTs(rs.getTimestamp(++columnNo));

    // Valuations
    contractAggrCurrentVO.getContractAggrPK().setTxnEntryTs(rs.getTimestamp(++columnNo));

    // The attach point is read as a double and the stop limit as a BigDecimal, matching the setter
    // types.
    contractAggrCurrentVO.setAttachPtAm(rs.getDouble(++columnNo));

    contractAggrCurrentVO.setStopLimitAm(rs.getBigDecimal(++columnNo));

    contractAggrCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));

    contractAggrCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));

    contractAggrDetCurrentVO.setActiveSystemIn(rs.getString(++columnNo));  // Details
    contractAggrCurrentVO.setActiveSystemIn(rs.getString(++columnNo)); // Valuations
    contractAggrCurrentVO.setAuditTrailId(rs.getInt(++columnNo)); // Valuations

  } //  end retrieve

  /**
   * closeAllStatements close all PreparedStatements
   *
   * @exception SQLException details
   */
  public void closeAllStatements() throws SQLException {
    // Each flag is cleared before close(), so the next find call prepares the statement again.
    if (select1StmtPrep) {
      select1StmtPrep = false;
      select1Stmt.close();
    }
    if (select2StmtPrep) {
      select2StmtPrep = false;
      select2Stmt.close();
    }
    if (findByInsInStmtPrep) {
      findByInsInStmtPrep = false;
      findByInsInStmt.close();
    }
    if (findBySelfInsInStmtPrep) {
      findBySelfInsInStmtPrep = false;
      findBySelfInsInStmt.close();
    }
  }


  /**
   * find SELECT2
   *
   * @param varContractNo details
   * @param varContractEfctvDt details
   * @exception SQLException details
   */
  public void find(int varContractNo,
                   java.sql.Date varContractEfctvDt) throws SQLException {
    // The statement is prepared once per bean and reused on later calls with new bind values.
    if (!select2StmtPrep) {
      select2StmtPrep = true;
      select2Stmt = super.createPreparedStatement(theConnection, selectSQL + select2SQL + withURClause);
    }

    int columnNo = 0;

    select2Stmt.setInt(++columnNo, varContractNo);
    select2Stmt.setDate(++columnNo, varContractEfctvDt);

    // The result set is left open in the inherited rs so the caller can iterate it and call
    // retrieve() per row. It is not closed here.
    rs = select2Stmt.executeQuery();
  } //  end find

  /**
   * find SELECT1
   *
   * @param varContractNo details
   * @param varContractEfctvDt details
   * @param varLobCd details
   * @param varValuationDt details
   * @exception SQLException details
   */
  public void find(int varContractNo,
                   java.sql.Date varContractEfctvDt,
                   String varLobCd,
                   java.sql.Date varValuationDt) throws SQLException {
    if (!select1StmtPrep) {
      select1StmtPrep = true;
      select1Stmt = super.createPreparedStatement(theConnection, selectSQL + select1SQL + withURClause);
    }

    int columnNo = 0;

    select1Stmt.setInt(++columnNo, varContractNo);
    select1Stmt.setDate(++columnNo, varContractEfctvDt);
    select1Stmt.setString(++columnNo, varLobCd);
    select1Stmt.setDate(++columnNo, varValuationDt);
    // The valuation date is bound twice. It must fall on or after VALUATION_EFCTV_DT and strictly
    // before VALUATION_XPIRY_DT. A date equal to the expiry date therefore no longer matches that
    // valuation row.
    select1Stmt.setDate(++columnNo, varValuationDt);

    // As with SELECT2, rs stays open for the caller to read and close.
    rs = select1Stmt.executeQuery();

  } //  end find

  /**
   * This method encapsulates the logic to find if there is any row for the
   * Contract No, effective date and lob code which has the insured in flag
   * as 'Y'.
   *
   * @param  par_contractNo :
   * @param par_contractEffDate
   * @param par_lobCd - lob Code
   * @return true : if such a row exists for that contract number, effective date and lob code
   *         false : otherwise.
   * @throws SQLException
   */

  public boolean findActiveRowbyInsIn(int par_contractNo, java.sql.Date par_contractEffDate,
                                      String par_lobCd) throws
      SQLException {

    if (!findByInsInStmtPrep) {
      findByInsInStmtPrep = true;
      findByInsInStmt = super.createPreparedStatement(theConnection, findByInsInSQL + withURClause);
    }

    int columnNo = 0;
    findByInsInStmt.setInt(++columnNo, par_contractNo);
    findByInsInStmt.setDate(++columnNo, par_contractEffDate);
    // The LOB code is trimmed before binding, so a null par_lobCd raises a NullPointerException
    // before the query runs.
    findByInsInStmt.setString(++columnNo, par_lobCd.trim());

    rs = findByInsInStmt.executeQuery();

    int i = 0;

    // Every matching row is counted, although only whether the count is zero affects the result.
    while (rs.next()) {
      i++;
    }
    // The result set is closed here because, unlike find(), the caller gets only a boolean.
    rs.close();

    //now based on the value on 'i' return appopriate indicator back.
    if (i == 0) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * This method encapsulates the logic to find if there is any row for the
   * Contract No, effective date and lob code which has the self insured in flag
   * as 'Y'.
   *
   * @param  par_contractNo :
   * @param par_contractEffDate
   * @param par_lobCd - lob Code
   * @return true : if such a row exists for that contract number, effective date and lob code
   *         false : otherwise.
   * @throws SQLException
   */

  public boolean findActiveRowbySelfInsIn(int par_contractNo,
                                          java.sql.Date par_contractEffDate, String par_lobCd) throws
      SQLException {

    if (!findBySelfInsInStmtPrep) {
      findBySelfInsInStmtPrep = true;

      findBySelfInsInStmt = super.createPreparedStatement(theConnection, findBySelfInsInSQL + withURClause);
    }

    int columnNo = 0;
    findBySelfInsInStmt.setInt(++columnNo, par_contractNo);
    findBySelfInsInStmt.setDate(++columnNo, par_contractEffDate);
    // The LOB code is trimmed as in findActiveRowbyInsIn, with the same null behaviour.
    findBySelfInsInStmt.setString(++columnNo, par_lobCd.trim());

    rs = findBySelfInsInStmt.executeQuery();

    int i = 0;

    // Only whether at least one row exists matters for the returned flag.
    while (rs.next()) {
      i++;
    }
    rs.close();

    if (i == 0) {
      return false;
    }
    else {
      return true;
    }
  }

}
