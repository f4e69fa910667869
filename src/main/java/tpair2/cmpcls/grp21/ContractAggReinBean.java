/*
 * Reads and writes rows of the TCONTRACT_AGG_REIN table over one JDBC connection given at
 * construction. Each SQL operation prepares its statement on first use and keeps it open for
 * reuse, recording this in a matching boolean flag that closeAllStatements later checks and
 * resets. Lookups run a SELECT of the fixed column list and pass each result row to retrieve,
 * which fills the bean's one key object and one value object; callers read the last filled row
 * through getcontractAggrReinVO. create inserts rows and update changes a row's expiry, reason and
 * active fields, both matching on the six key columns.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.exception.MultipleActiveRowFoundException;

import tpair2.entityvo.grp21.ContractAggrReinPK;
import tpair2.entityvo.grp21.ContractAggrReinVO;

public class ContractAggReinBean extends Super2ReadBean {

  /**
   * Shared result holders: retrieve overwrites both on every row, so each lookup replaces whatever
   * an earlier one left here.
   */
  private ContractAggrReinVO contractAggrReinVO = new ContractAggrReinVO();
  private ContractAggrReinPK contractAggrReinPK = new ContractAggrReinPK();
  /**
   * Used by every statement prepared in this bean; the no-argument constructor leaves it null.
   */
  private Connection theConnection;

  public ContractAggReinBean() {
  }
  public ContractAggReinBean(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }
  
  /*
   * tcontract_agg_rein
   */
  private String colNames =
    " CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, AGGREGATE_TYPE_CD, "
    +"AGGREGATE_GRP_SQN, TXN_ENTRY_TS, REIN_TYPE_CD, REIN_ATTACH_PT_AM,"
    +" REIN_STOP_LIMIT_AM, REIN_ID, TXN_XPIRY_DT, EXPIRATION_RSN_CD,"
    +" ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID ";

  /**
   * The column order in colNames fixes the result-set positions that retrieve reads, so a change
   * to the list must be matched there.
   */
  private String selectSQL = "SELECT "+colNames+" FROM TCONTRACT_AGG_REIN ";

  /* Prepared Statements */

  // create
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;

  /**
   * Fourteen columns but thirteen placeholders: TXN_ENTRY_TS, the sixth column, takes the database
   * CURRENT TIMESTAMP, so parameter 6 binds REIN_TYPE_CD and parameter 13 binds AUDIT_TRAIL_ID.
   */
  private String  createSQL = "INSERT INTO TCONTRACT_AGG_REIN("+colNames+
        ") VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?)";
  
  // update
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * Used only with pkSQL appended; the SET clause holds placeholders 1 to 3, which moves the key
   * placeholders to positions 4 to 9.
   */
  private String updateSQL =
    " UPDATE TCONTRACT_AGG_REIN SET TXN_XPIRY_DT = ?,"
    +" EXPIRATION_RSN_CD=?, ACTIVE_SYSTEM_IN=? ";

  // primary key
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  /**
   * Appended to selectSQL or to updateSQL; its six placeholders follow the key column order that
   * findByPrimaryKey and update bind in.
   */
  private String pkSQL =
    " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ?"
    +" AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND"
    +" TXN_ENTRY_TS = ?";

  // aggregate group sequence of active row
  private PreparedStatement activeGrpSqnStmt;    
  private boolean activeGrpSqnStmtPrep = false;
  /**
   * Matches on contract number, effective date, aggregate type and group sequence, plus active
   * flag Y and the default expiry date written in as a literal; source system is not part of the
   * match, so several rows can qualify and findActiveRow counts them.
   */
  private String activeGrpSqnSQL =
    " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND "+
    " AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN=\'Y\' AND TXN_XPIRY_DT = \'" + TpairConstants.DEFAULT_EXP_DATE + "\' ";  

  /**
   * Method closeAllStatements.
   * Closes every prepared statement that has been prepared and resets its flag.
   * @throws SQLException
   */
  public void closeAllStatements() throws SQLException {
    // Each flag is cleared before its close so that the next use of that operation prepares a
    // fresh statement.
    if (createStmtPrep == true)  {
      createStmtPrep = false;
      createStmt.close();
    }
    if (updateStmtPrep == true)  {
      updateStmtPrep = false;
      updateStmt.close();
    }
    if (pkStmtPrep == true)   {
      pkStmtPrep = false;
      pkStmt.close();
    }
    if (activeGrpSqnStmtPrep==true) {
      activeGrpSqnStmtPrep = false;
      activeGrpSqnStmt.close();
    }
  }

  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Positions follow colNames: 1 to 6 are the key columns and 7 to 14 the other values. JDBC
    // returns 0 for SQL NULL from getInt, getShort and getDouble.
    int columnNo = 0;
    columnNo++; contractAggrReinPK.setContractNo(rs.getInt(columnNo));
    columnNo++; contractAggrReinPK.setContractEfctvDt(rs.getDate(columnNo));
    columnNo++; contractAggrReinPK.setContSystemSrcCd(rs.getString(columnNo));
    columnNo++; 
    contractAggrReinPK.setAggregateTypeCd(rs.getString(columnNo));
    columnNo++; contractAggrReinPK.setAggregateGrpSqn(rs.getShort(columnNo));
    columnNo++; contractAggrReinPK.setTxnEntryTS(rs.getTimestamp(columnNo));
    // The key object is attached after it is filled, and the same instance is reused on every
    // call.
    contractAggrReinVO.setContractAggrReinPK(contractAggrReinPK);

    columnNo++; contractAggrReinVO.setReinTypeCode(rs.getString(columnNo));
     columnNo++;
     contractAggrReinVO.setReinAttachPtAm(rs.getDouble(columnNo));
     columnNo++;
     contractAggrReinVO.setReinStopLimitAm(rs.getDouble(columnNo));
    // trim strips padding from REIN_ID; because trim is called on the returned value, this column
    // must not be NULL.
    columnNo++; contractAggrReinVO.setReinID(rs.getString(columnNo).trim());
    columnNo++; contractAggrReinVO.setTxnXpiryDt(rs.getDate(columnNo));
     columnNo++;
     contractAggrReinVO.setExpirationRsnCd(rs.getString(columnNo));
    columnNo++; contractAggrReinVO.setActiveSystemIn(rs.getString(columnNo));
    columnNo++; contractAggrReinVO.setAuditTrailId(rs.getInt(columnNo));
  }

  /**
   * Method findByPrimaryKey.
   * @param par_contractAggrReinPK
   * @return boolean
   * @throws SQLException
   */
  public boolean findByPrimaryKey
    (ContractAggrReinPK par_contractAggrReinPK) throws SQLException {

    boolean hasRow = false;

    ResultSet rs;

    // Prepared once per bean and reused until closeAllStatements clears the flag.
    if (pkStmtPrep == false) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo=0;
    columnNo++; pkStmt.setInt(columnNo, par_contractAggrReinPK.getContractNo());
    columnNo++;
    pkStmt.setDate(columnNo, par_contractAggrReinPK.getContractEfctvDt());
    columnNo++;
    pkStmt.setString(columnNo, par_contractAggrReinPK.getContSystemSrcCd());
     columnNo++;
     pkStmt.setString(columnNo, 
            par_contractAggrReinPK.getAggregateTypeCd());
     columnNo++;
     pkStmt.setShort(columnNo, par_contractAggrReinPK.getAggregateGrpSqn());
    columnNo++;
    pkStmt.setTimestamp(columnNo, par_contractAggrReinPK.getTxnEntryTS());
    rs = pkStmt.executeQuery();
    // A full key should match at most one row; if more arrive, each one overwrites the shared
    // holders and only the last remains.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }

    return hasRow;
  }

  /**
   * Method findActiveRow.
   * @param parContractNo
   * @param contEfctvDt
   * @param aggrTypeCd
   * @param aggrGrpsqn
   * @return boolean
   * @throws Exception
   */
  public boolean findActiveRow(
    int parContractNo, Date contEfctvDt, String aggrTypeCd, short aggrGrpsqn)

  throws Exception {
    // i counts the matching rows; every row is passed to retrieve, so the holders end with the
    // last one read.
    int i=0;
    int columnNo=0;
    if (!activeGrpSqnStmtPrep) { // true if Active Group Sequence statement has been prepared
      activeGrpSqnStmtPrep = true;
      activeGrpSqnStmt =
      super.createPreparedStatement(theConnection,
        selectSQL + activeGrpSqnSQL);
    }

    activeGrpSqnStmt.setInt(++columnNo, parContractNo);
    activeGrpSqnStmt.setDate(++columnNo, contEfctvDt);
    activeGrpSqnStmt.setString(++columnNo, aggrTypeCd);
    activeGrpSqnStmt.setShort(++columnNo, aggrGrpsqn);

    rs = activeGrpSqnStmt.executeQuery();
    while (rs.next()) {
      retrieve(rs);
      i++;
    }

    rs.close();
    // Zero rows gives false and exactly one gives true; two or more throw
    // MultipleActiveRowFoundException carrying the table name, contract number, effective date and
    // the count, for example 3.
    if (i == 0) {
      return false;
    } else {
      if (i == 1) {
        return true;
      }
      throw new MultipleActiveRowFoundException(
      "TCONTRACT_AGG_REIN",
        parContractNo,
        contEfctvDt,
        i);

    }
  }
  /**
   * Method create.
   * @param par_contractAggrReinVO
   * @throws SQLException
   */
  public void create(ContractAggrReinVO par_contractAggrReinVO) throws SQLException {

    int columnNo=0;
    if (createStmtPrep == false) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    // The bean's key field is replaced by the value object's key, so a later retrieve writes into
    // that same object.
    contractAggrReinPK = par_contractAggrReinVO.getContractAggrReinPK();
    columnNo++; createStmt.setInt(columnNo, contractAggrReinPK.getContractNo());
    columnNo++;
    createStmt.setDate(columnNo, contractAggrReinPK.getContractEfctvDt());
     columnNo++;
     createStmt.setString(columnNo, contractAggrReinPK.getContSystemSrcCd());
    columnNo++;
    createStmt.setString(columnNo, contractAggrReinPK.getAggregateTypeCd());
    columnNo++;
    createStmt.setShort(columnNo, contractAggrReinPK.getAggregateGrpSqn());
    // The key values at parameters 1 to 5 come from the key object, but its TXN_ENTRY_TS is not
    // bound, because the insert uses CURRENT TIMESTAMP instead.
    columnNo++;
    createStmt.setString(columnNo, par_contractAggrReinVO.getReinTypeCode());
    columnNo++;
    createStmt.setDouble(columnNo, par_contractAggrReinVO.getReinAttachPtAm());
    columnNo++;
    createStmt.setDouble(columnNo, par_contractAggrReinVO.getReinStopLimitAm());
    columnNo++; createStmt.setString(columnNo, par_contractAggrReinVO.getReinID());
    columnNo++; createStmt.setDate(columnNo, par_contractAggrReinVO.getTxnXpiryDt());
     columnNo++;
     createStmt.setString(columnNo, par_contractAggrReinVO.getExpirationRsnCd());
     columnNo++;
     createStmt.setString(columnNo, par_contractAggrReinVO.getActiveSystemIn());
    columnNo++; createStmt.setInt(columnNo, par_contractAggrReinVO.getAuditTrailId());
    createStmt.executeUpdate();
  }

  /**
   * Method update.
   * @param par_contractAggrReinVO
   * @throws SQLException
   */

  public void update(ContractAggrReinVO par_contractAggrReinVO) throws SQLException { 
  int columnNo=0;
   // As in create, the bean's key field now refers to the value object's key, which a later
   // retrieve would overwrite.
   contractAggrReinPK = par_contractAggrReinVO.getContractAggrReinPK();
    if (updateStmtPrep == false) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL+pkSQL );
    }    
    // Parameters 1 to 3 fill the SET clause and 4 to 9 bind the full key, including TXN_ENTRY_TS,
    // so only the row with that exact entry timestamp is changed.
    columnNo++; updateStmt.setDate(columnNo, par_contractAggrReinVO.getTxnXpiryDt());
     columnNo++;
     updateStmt.setString(columnNo,
            par_contractAggrReinVO.getExpirationRsnCd());
     columnNo++;
     updateStmt.setString(columnNo, par_contractAggrReinVO.getActiveSystemIn());
    columnNo++; updateStmt.setInt(columnNo, contractAggrReinPK.getContractNo());
    columnNo++;
    updateStmt.setDate(columnNo, contractAggrReinPK.getContractEfctvDt());
     columnNo++;
     updateStmt.setString(columnNo, contractAggrReinPK.getContSystemSrcCd());
     columnNo++;
     updateStmt.setString(columnNo, contractAggrReinPK.getAggregateTypeCd());
     columnNo++;
     updateStmt.setShort(columnNo, contractAggrReinPK.getAggregateGrpSqn());    
     columnNo++;
     updateStmt.setTimestamp(columnNo, contractAggrReinPK.getTxnEntryTS());
     updateStmt.executeUpdate();  
     }

  public ContractAggrReinVO getcontractAggrReinVO() throws Exception
  {
     // Returns the holder itself rather than a copy, so it shows whatever the most recent retrieve
     // wrote.
     return this.contractAggrReinVO;
  }
}
