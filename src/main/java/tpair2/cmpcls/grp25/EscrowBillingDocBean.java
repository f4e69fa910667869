/*
 * Reads and writes rows of the TPAIDBA.TESCROW_BILLING_DOC table, moving column values between
 * JDBC statements and an EscrowBillingDocVO with its EscrowBillingDocPK key. Each operation owns
 * one PreparedStatement that is prepared on first use through the inherited
 * createPreparedStatement and tracked by a boolean flag. closeAllStatements closes whichever
 * statements are open and clears their flags, so the next call prepares them again.
 * findByPrimaryKey passes each matching row to retrieve, which fills the bean's own VO and key,
 * while getAll leaves its rows in the inherited rs field for the caller. All statements run on the
 * one connection given to the constructor.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp25.EscrowBillingDocPK;
import tpair2.entityvo.grp25.EscrowBillingDocVO;

public class EscrowBillingDocBean extends Super2Bean {
  /**
   * The VO and key are created once and then overwritten in place by retrieve, so an object
   * obtained from getEscrowBillingDocVO changes after the next findByPrimaryKey.
   */
  private EscrowBillingDocVO escrowBillingDocVO = new EscrowBillingDocVO();
  private EscrowBillingDocPK escrowBillingDocPK = new EscrowBillingDocPK();
  private Connection theConnection;

  @Override
  public void retrieve(ResultSet rs) throws SQLException {
    // Indexes 1 to 14 follow the order of colNames, so that list and these reads must change
    // together. For SQL NULL, getInt and getDouble return 0 and getString and getDate return null.
    escrowBillingDocPK.setDocumentId(rs.getInt(1));
    escrowBillingDocVO.setDocumentTypeCd(rs.getString(2));
    escrowBillingDocVO.setDocumentSourceCd(rs.getString(3));
    escrowBillingDocVO.setDocumentPrefixCd(rs.getString(4));
    escrowBillingDocVO.setDocumentFreqCd(rs.getString(5));
    escrowBillingDocVO.setBillingEntityId(rs.getInt(6));
    escrowBillingDocVO.setBillingEntityNm(rs.getString(7));
    escrowBillingDocVO.setPeriodStartDt(rs.getDate(8));
    escrowBillingDocVO.setPeriodEndDt(rs.getDate(9));
    escrowBillingDocVO.setDocumentSqn(rs.getInt(10));
    escrowBillingDocVO.setInvoiceNo(rs.getString(11));
    escrowBillingDocVO.setInvoiceDt(rs.getDate(12));
    escrowBillingDocVO.setDocumentAm(rs.getDouble(13));
    escrowBillingDocVO.setAuditTrailId(rs.getInt(14));
    // The same key instance is attached on every call, so every retrieved VO shares it.
    escrowBillingDocVO.setEscrowBillingDocPK(escrowBillingDocPK);
  }

  /**
   * Statements are closed one at a time; if a close throws, the method stops and any later
   * statements stay open with their flags still true.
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
    if (getMaxDocumentSqnStmtPrep) {
      getMaxDocumentSqnStmtPrep = false;
      getMaxDocumentSqnStmt.close();
    }
    if (getMaxDocumentIdStmtPrep) {
      getMaxDocumentIdStmtPrep = false;
      getMaxDocumentIdStmt.close();
    }
  }

  /**
   * Shared by the insert and select text; its order fixes both the insert parameter positions and
   * the indexes read in retrieve.
   */
  private String colNames = "DOCUMENT_ID, DOCUMENT_TYPE_CD, DOCUMENT_SOURCE_CD, DOCUMENT_PREFIX_CD, DOCUMENT_FREQ_CD, BILLING_ENTITY_ID, BILLING_ENTITY_NM, PERIOD_START_DT, PERIOD_END_DT, DOCUMENT_SQN, INVOICE_NO, INVOICE_DT, DOCUMENT_AM, AUDIT_TRAIL_ID";

  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  /**
   * Fourteen placeholders, bound by create in the same order as colNames.
   */
  private String createSQL = "INSERT INTO TPAIDBA.TESCROW_BILLING_DOC(" + colNames
      + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  /**
   * DOCUMENT_ID is the last placeholder, so update binds the key as parameter 14, after the 13 SET
   * values.
   */
  private String updateSQL = "UPDATE TPAIDBA.TESCROW_BILLING_DOC SET DOCUMENT_TYPE_CD = ?, DOCUMENT_SOURCE_CD = ?, DOCUMENT_PREFIX_CD = ?, DOCUMENT_FREQ_CD = ?, BILLING_ENTITY_ID = ?, BILLING_ENTITY_NM = ?, PERIOD_START_DT = ?, PERIOD_END_DT = ?, DOCUMENT_SQN = ?, INVOICE_NO = ?, INVOICE_DT = ?, DOCUMENT_AM = ?, AUDIT_TRAIL_ID = ? WHERE DOCUMENT_ID = ?";

  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TPAIDBA.TESCROW_BILLING_DOC WHERE DOCUMENT_ID = ?";

  /**
   * The trailing space lets pkSQL be appended directly, giving "... FROM
   * TPAIDBA.TESCROW_BILLING_DOC WHERE DOCUMENT_ID = ?".
   */
  private String selectSQL = "SELECT " + colNames + " FROM TPAIDBA.TESCROW_BILLING_DOC ";
  private boolean allRecsStmtPrep = false;
  private PreparedStatement allRecsStmt;
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "WHERE DOCUMENT_ID = ?";

  private boolean getMaxDocumentSqnStmtPrep = false;
  private PreparedStatement getMaxDocumentSqnStmt;
  /**
   * MAX over no matching rows gives SQL NULL, which getMaxDocumentSqn reads as 0.
   */
  private String getMaxDocumentSqnSQL = "SELECT MAX(DOCUMENT_SQN) FROM TPAIDBA.TESCROW_BILLING_DOC WHERE BILLING_ENTITY_ID = ? ";

  private boolean getMaxDocumentIdStmtPrep = false;
  private PreparedStatement getMaxDocumentIdStmt;
  private String getMaxDocumentIdSQL = "SELECT MAX(DOCUMENT_ID) FROM TPAIDBA.TESCROW_BILLING_DOC  ";

  public EscrowBillingDocVO getEscrowBillingDocVO() throws Exception {
    return escrowBillingDocVO;
  }

  public void setEscrowBillingDocVO(EscrowBillingDocVO par_VO) throws Exception {
    escrowBillingDocVO = par_VO;
  }

  /**
   * Constructs a new escrowBillingDocBean object.
   * 
   * @param theConn
   *          the connection used to prepare the statements
   */
  public EscrowBillingDocBean(Connection theConn) throws SQLException {
    super();
    // Only the connection is stored; no statement is prepared until an operation first needs it.
    theConnection = theConn;
  }

  /** CRUD methods for EscrowBillingDocBean */
  public void create(EscrowBillingDocVO par_escrowBillingDocVO) throws SQLException {
    // The statement is prepared once and reused by later calls until closeAllStatements clears the
    // flag.
    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    // columnNo is incremented before each bind, giving positions 1 to 14 in colNames order.
    int columnNo = 0;
    columnNo++;
    // The key is taken from the VO as given; this method generates no DOCUMENT_ID, and
    // getEscrowBillingDocPK must not return null.
    createStmt.setInt(columnNo, par_escrowBillingDocVO.getEscrowBillingDocPK().getDocumentId());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentTypeCd());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentSourceCd());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentPrefixCd());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentFreqCd());
    columnNo++;
    createStmt.setInt(columnNo, par_escrowBillingDocVO.getBillingEntityId());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getBillingEntityNm());
    columnNo++;
    createStmt.setDate(columnNo, par_escrowBillingDocVO.getPeriodStartDt());
    columnNo++;
    createStmt.setDate(columnNo, par_escrowBillingDocVO.getPeriodEndDt());
    columnNo++;
    createStmt.setInt(columnNo, par_escrowBillingDocVO.getDocumentSqn());
    columnNo++;
    createStmt.setString(columnNo, par_escrowBillingDocVO.getInvoiceNo());
    columnNo++;
    createStmt.setDate(columnNo, par_escrowBillingDocVO.getInvoiceDt());
    columnNo++;
    createStmt.setDouble(columnNo, par_escrowBillingDocVO.getDocumentAm());
    columnNo++;
    createStmt.setInt(columnNo, par_escrowBillingDocVO.getAuditTrailId());
    // The count returned by executeUpdate is discarded.
    createStmt.executeUpdate();
  }

  /**
   * Updates the row identified by the VO's primary key with the VO's values.
   * 
   * @param par_escrowBillingDocVO
   *          the values to persist
   */
  public void update(EscrowBillingDocVO par_escrowBillingDocVO) throws SQLException {
    if (!updateStmtPrep) {
      updateStmtPrep = true;
      updateStmt = super.createPreparedStatement(theConnection, updateSQL);
    }
    // Positions 1 to 13 fill the SET list and position 14 is the WHERE key.
    int columnNo = 0;
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentTypeCd());
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentSourceCd());
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentPrefixCd());
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getDocumentFreqCd());
    columnNo++;
    updateStmt.setInt(columnNo, par_escrowBillingDocVO.getBillingEntityId());
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getBillingEntityNm());
    columnNo++;
    updateStmt.setDate(columnNo, par_escrowBillingDocVO.getPeriodStartDt());
    columnNo++;
    updateStmt.setDate(columnNo, par_escrowBillingDocVO.getPeriodEndDt());
    columnNo++;
    updateStmt.setInt(columnNo, par_escrowBillingDocVO.getDocumentSqn());
    columnNo++;
    updateStmt.setString(columnNo, par_escrowBillingDocVO.getInvoiceNo());
    columnNo++;
    updateStmt.setDate(columnNo, par_escrowBillingDocVO.getInvoiceDt());
    columnNo++;
    updateStmt.setDouble(columnNo, par_escrowBillingDocVO.getDocumentAm());
    columnNo++;
    updateStmt.setInt(columnNo, par_escrowBillingDocVO.getAuditTrailId());
    columnNo++;
    updateStmt.setInt(columnNo, par_escrowBillingDocVO.getEscrowBillingDocPK().getDocumentId());
    // If no row has this DOCUMENT_ID, executeUpdate returns 0, and the discarded count means the
    // caller gets no signal.
    updateStmt.executeUpdate();
  }

  /**
   * Does nothing; use update(EscrowBillingDocVO) to persist changes.
   */
  @Override
  public void update() {
  }

  /**
   * Deletes the row with the given primary key.
   * 
   * @param par_escrowBillingDocPK
   *          the key of the row to delete
   */
  public void delete(EscrowBillingDocPK par_escrowBillingDocPK) throws SQLException {
    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }
    int columnNo = 0;
    columnNo++;
    // Deleting a key that does not exist affects no rows and is not reported.
    deleteStmt.setInt(columnNo, par_escrowBillingDocPK.getDocumentId());
    deleteStmt.executeUpdate();
  }

  /**
   * Selects all rows into the inherited result set.
   */
  public void getAll() throws SQLException {
    if (!allRecsStmtPrep) {
      allRecsStmtPrep = true;
      allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
    }
    // The caller reads the inherited rs and calls retrieve for each row. Executing the same
    // statement again closes the earlier result set under JDBC rules.
    rs = allRecsStmt.executeQuery();
  }

  /**
   * Loads the row with the given primary key into this bean's VO.
   * 
   * @param par_escrowBillingDocPK
   *          the key of the row to load
   * 
   * @return true if a row was found
   */
  public boolean findByPrimaryKey(EscrowBillingDocPK par_escrowBillingDocPK) throws SQLException {
    boolean hasRow = false;
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }
    int columnNo = 0;
    columnNo++;
    pkStmt.setInt(columnNo, par_escrowBillingDocPK.getDocumentId());
    // This local rs hides the inherited field, so a result held from getAll is left untouched.
    ResultSet rs = pkStmt.executeQuery();
    // If no row matches, hasRow stays false and the VO keeps whatever values it held before. If
    // several rows matched, the last one would be left in the VO.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }

  /**
   * Returns the highest DOCUMENT_SQN for the given BILLING_ENTITY_ID. For sequences 1, 2 and 5 the
   * result is 5, and an entity with no rows gives 0.
   */
  public int getMaxDocumentSqn(int billingEntityNo) throws SQLException {
	  int docSqn = 0;
	  if(!getMaxDocumentSqnStmtPrep){
		  getMaxDocumentSqnStmtPrep=true;
		  getMaxDocumentSqnStmt = super.createPreparedStatement(theConnection, getMaxDocumentSqnSQL);
	  }
	  // The query has one placeholder, so index 1 is fixed rather than counted.
	  getMaxDocumentSqnStmt.setInt(1, billingEntityNo);
	  ResultSet rs = getMaxDocumentSqnStmt.executeQuery(); 
	  // An aggregate without GROUP BY returns exactly one row, so this loop runs once.
	  while(rs.next()){
		  docSqn =  rs.getInt(1);
	  }
	
	return docSqn;
  }

/**
 * Returns the highest DOCUMENT_ID in the whole table, or 0 when the table is empty, because MAX
 * then yields NULL and getInt reads it as 0.
 */
public int getMaxDocumentId() throws SQLException {
	  int docId = 0;
	  if(!getMaxDocumentIdStmtPrep){
		  getMaxDocumentIdStmtPrep=true;
		  getMaxDocumentIdStmt = super.createPreparedStatement(theConnection, getMaxDocumentIdSQL);
	  }
	
	  // There are no parameters to bind, so the prepared statement is simply executed again on
	  // each call.
	  ResultSet rs = getMaxDocumentIdStmt.executeQuery(); 
	  while(rs.next()){
		  docId =  rs.getInt(1);
	  }
	
	return docId;
  }
}
