/*
 * Supplies the option lists for a receivable reconciliation report: pooling companies, document
 * type and prefix pairs, CRS accounting dates and TPAs. The first time each getter runs, it
 * prepares its fixed query directly on the held connection, and it reuses that statement
 * afterwards. Each call stores the new result set in the inherited rs field and returns it, so
 * calling another getter replaces rs. The queries take no parameters and end with DB2's read-only
 * uncommitted-read clause, so they may see rows that are not yet committed.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

public class ReceivableReconRptJoinBean extends Super2ReadBean {

    private Connection theConnection;

    /**
     * Constructor
     * @param conn the Connection
     */ 
    public ReceivableReconRptJoinBean(Connection conn) throws Exception {
      theConnection = conn;
    }

    public void update() throws SQLException {}

  /**
   * This method is a retrieve method to be implemented
   * Only a safety stub is present here
   */
  protected void retrieve(ResultSet rs)
      throws SQLException{}
    
 // convenience definitions
  private boolean poolingcompanyCdStmtPrep = false;
  private PreparedStatement poolingcompanyCdStmt;
  /**
   * Each row is one string made of the pooling code and short description, both trimmed and joined
   * by a hyphen; for example, code 7 and description EAST give 7-EAST. DISTINCT removes the
   * repeats that the join produces.
   */
  private String poolingcompanyCdSql = "SELECT distinct rtrim(char(POL.POOLING_CO_CD)) || '-'|| rtrim(POL.POOLING_CO_SHRT_DS) " +
      "FROM TBILLING_DOCUMENT BDOC, TBILL_DOC_CLM_FIN_DTL BDCFD," +
      "TASCO_POOLING_CO POLCO, TPOOLING_COMPANY POL  " +
      "WHERE POLCO.POOLING_CO_CD = POL.POOLING_CO_CD AND POLCO.ANNL_STMT_CO_CD = BDCFD.ANNL_STMT_CO_CD AND BDOC.DOCUMENT_ID = BDCFD.DOCUMENT_ID AND (BDOC.DOCUMENT_TYPE_CD IN ('CC', 'IV', 'BKPET', 'DB', 'ZB') " +
      "AND BDOC.DOCUMENT_PREFIX_CD IN ('NL', 'RL') OR ((BDOC.DOCUMENT_TYPE_CD, BDOC.DOCUMENT_PREFIX_CD) = ('IV', 'EX'))) " +
      "ORDER BY 1 for read only with UR ";

  /**
   * Get all pool company.
   *
   * @return ResultSet
   */
  public ResultSet getPoolCompany()
      throws SQLException {
      if (!poolingcompanyCdStmtPrep) {
          // The flag is set only after prepareStatement succeeds, so a failed prepare is tried
          // again on the next call.
          poolingcompanyCdStmt = theConnection.prepareStatement(poolingcompanyCdSql);
          poolingcompanyCdStmtPrep = true;
      }
      rs = poolingcompanyCdStmt.executeQuery();
      return rs;
  }
  private boolean documentTypeCdStmtPrep = false;
  private PreparedStatement documentTypeCdStmt;
  /**
   * AND binds before OR, so a document qualifies if its type is in the list with prefix NL or RL,
   * or if it is exactly type IV with prefix EX. The same condition restricts the pooling company
   * query.
   */
  private String documentTypeCdSql = "SELECT distinct BDOC.DOCUMENT_TYPE_CD, BDOC.DOCUMENT_PREFIX_CD " +
      "FROM TBILLING_DOCUMENT BDOC " +
      "WHERE  (BDOC.DOCUMENT_TYPE_CD IN ('CC', 'IV', 'BKPET', 'DB', 'ZB') " +
      "AND BDOC.DOCUMENT_PREFIX_CD IN ('NL', 'RL') OR ((BDOC.DOCUMENT_TYPE_CD, BDOC.DOCUMENT_PREFIX_CD) = ('IV', 'EX'))) " +
      "ORDER BY BDOC.DOCUMENT_TYPE_CD, BDOC.DOCUMENT_PREFIX_CD for read only with UR ";
  /**
   * Get all DocTypePrefix Cd
   *
   * @return ResultSet
   */
  public ResultSet getDocTypePrefixCd()
      throws SQLException {
      if (!documentTypeCdStmtPrep) {
           documentTypeCdStmt = theConnection.prepareStatement(documentTypeCdSql);
           documentTypeCdStmtPrep = true;
    }
      rs = documentTypeCdStmt.executeQuery();
    return rs;
  }
  private boolean crsAccountingDateStmtPrep = false;
  private PreparedStatement crsAccountingDateStmt;
  /**
   * Dates come newest first, and only rows whose TXN_XPIRY_DT equals the fixed literal are
   * counted.
   */
  private String crsAccountingDateSql = "SELECT DISTINCT(CRS_PD_BKG_VAL_DT) " +
      "FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by CRS_PD_BKG_VAL_DT DESC for read only with UR ";
  /**
   * Get all CRS accounting dates.
   *
   * @return ResultSet
   */
  public ResultSet getCRSAccountingDates()
      throws SQLException {
      if (!crsAccountingDateStmtPrep) {
          crsAccountingDateStmt = theConnection.prepareStatement(crsAccountingDateSql);
          crsAccountingDateStmtPrep = true;
      }
      rs = crsAccountingDateStmt.executeQuery();
      return rs;
  }
  private boolean allByTPAIdStmtPrep = false;
  private PreparedStatement allByTPAIdStmt;
  /**
   * The expiry constant is spliced into the SQL text when the bean is constructed. Only TPAs that
   * appear in TBILL_DOC_CLM_FIN_DTL are listed, ordered by id.
   */
  private String allTPAsSql = "SELECT TPA_ID, TPA_NM "
          + "FROM TTPA "
          + "WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) "
          + "FROM TBILL_DOC_CLM_FIN_DTL) "
          + "AND TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +"' "
          + "ORDER BY TPA_ID for read only with UR ";

  /**
   * Get all TPAs.
   *
   * @return ResultSet
   */
  public ResultSet getAllTPAs()
          throws SQLException {
      if (!allByTPAIdStmtPrep) {
          allByTPAIdStmt = theConnection.prepareStatement(allTPAsSql);
          allByTPAIdStmtPrep = true;
      }
      rs = allByTPAIdStmt.executeQuery();
      return rs;
  }
}
