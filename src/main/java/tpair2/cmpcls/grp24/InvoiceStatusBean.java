package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

import tpair2.entityvo.grp24.InvoiceStatusPK;
import tpair2.entityvo.grp24.InvoiceStatusVO;

/**
 * Value-Holder Bean that handles update and read operations on an InvoiceStatusVO object.
 * It uses JDBC directly to access the underlying DBMS.
 */
public class InvoiceStatusBean  extends Super2Bean {

    private InvoiceStatusVO invoiceStatusVO;

    private InvoiceStatusPK invoiceStatusPK;

    private Connection theConnection;

    public InvoiceStatusVO getInvoiceStatusVO() throws Exception {
        return (invoiceStatusVO);
    }

    /**
     * Set the main entity vo in the component for future use by the getInvoiceStatusVO()
     *  method.
     */
    public void setInvoiceStatusVO(InvoiceStatusVO par_VO) throws Exception {
        invoiceStatusVO = par_VO;
    }

    public InvoiceStatusBean(Connection theConn) throws SQLException {
        theConnection = theConn;
        // Both holders start empty, so getInvoiceStatusVO returns a blank VO until a find method
        // loads a row or a VO is set.
        invoiceStatusVO = new InvoiceStatusVO();
        invoiceStatusPK = new InvoiceStatusPK();
    }

    /**
     * Inserts one status row. STATUS_TS is taken from the current time, not from the VO's key, so
     * the key passed in is used only for the invoice id.
     */
    public void create(InvoiceStatusVO par_invoiceStatusVO) throws SQLException {

        int columnNo = 0;

        /* create the preparedStatement if not already created. */
        if (createStmtPrep == false) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }

        // Bind order must match colNames exactly: id, timestamp, status code, expiry date, audit
        // trail id.
        createStmt.setInt(++columnNo, par_invoiceStatusVO.getInvoiceStatusPK().getInvoiceId() );
        createStmt.setTimestamp(++columnNo, UtilityFunctions.getCurrentTimeStamp() );
        createStmt.setString(++columnNo, par_invoiceStatusVO.getInvoiceStatusCd() );
        createStmt.setDate(++columnNo, par_invoiceStatusVO.getStatusExpDt() );
        createStmt.setInt(++columnNo, par_invoiceStatusVO.getAuditTrailId() );

        createStmt.executeUpdate();
    }

    /**
     * Not implemented; does nothing.
     */
    @Override
    public void update() throws SQLException {

    }

    /**
     * Update the invoiceStatusVO in the database
     */
    public void update(InvoiceStatusVO par_invoiceStatusVO) throws SQLException {

        int columnNo = 0;

        /* create the preparedStatement if not already created. */
        if (updateStmtPrep == false) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }


        // The three SET values come first and the two WHERE keys last, matching the placeholder
        // order in updateSQL.
        updateStmt.setString(++columnNo, par_invoiceStatusVO.getInvoiceStatusCd() );
        updateStmt.setDate(++columnNo, par_invoiceStatusVO.getStatusExpDt() );
        updateStmt.setInt(++columnNo, par_invoiceStatusVO.getAuditTrailId() );
        updateStmt.setInt(++columnNo, par_invoiceStatusVO.getInvoiceStatusPK().getInvoiceId() );
        updateStmt.setTimestamp(++columnNo, par_invoiceStatusVO.getInvoiceStatusPK().getStatusTs() );

        updateStmt.executeUpdate();
     }

    /**
     * Delete a row from the database
     *
     */
    public void delete(InvoiceStatusPK par_invoiceStatusPK) throws SQLException {

        int columnNo = 0;

        /* create the preparedStatement if not already created. */
        if (deleteStmtPrep == false) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }

        deleteStmt.setInt(++columnNo, par_invoiceStatusPK.getInvoiceId());
        deleteStmt.setTimestamp(++columnNo, par_invoiceStatusPK.getStatusTs());

        deleteStmt.executeUpdate();
    }

    /**
     * findByPrimaryKey()
     * Find a row in the database by the Primary Key fields and load the VO with its data
     * @return boolean is there a result of not (doesn't throw an exception if not found)
     */
    public boolean findByPrimaryKey(InvoiceStatusPK par_invoiceStatusPK) throws
            SQLException {

        ResultSet rs;
        boolean hasRow = false;

        int columnNo = 0;

        /* create the preparedStatement if not already created. */
        if (pkStmtPrep == false) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }

        pkStmt.setInt(++columnNo, par_invoiceStatusPK.getInvoiceId() );
        pkStmt.setTimestamp(++columnNo, par_invoiceStatusPK.getStatusTs() );

        rs = pkStmt.executeQuery();

        /**
         * While there are rows in the result set, use the retrieve method to refresh the
         *  values in the entity fields. ... if there are zero rows, then the entity
         *  isn't populated.
         */
        while (rs.next()) {

            hasRow = true;

            retrieve(rs);
        }

        return hasRow;
    }

    /**
     * Retrieves one or more rows and loads the data into the member fields
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {

       invoiceStatusPK.setInvoiceId(rs.getInt(1));
       invoiceStatusPK.setStatusTs(rs.getTimestamp(2));

       invoiceStatusVO.setInvoiceStatusCd(rs.getString(3));

       invoiceStatusVO.setStatusExpDt(rs.getDate(4));
       invoiceStatusVO.setAuditTrailId(rs.getInt(5));

       // The same key object is reused on every call, so each retrieve overwrites the key seen
       // through earlier VOs that share it.
       invoiceStatusVO.setInvoiceStatusPK(invoiceStatusPK);
    }

    /**
     * Close the bean :  close all prepared statements used within the bean.
     */
    public void closeAllStatements()
                  throws SQLException {

      // Each flag is cleared before closing, so a later call prepares a fresh statement even if
      // close throws.
      if ( createStmtPrep == true ) {
        createStmtPrep = false;
        createStmt.close();
      }
      if ( updateStmtPrep == true ) {
        updateStmtPrep = false;
        updateStmt.close();
      }
      if ( deleteStmtPrep == true ) {
        deleteStmtPrep = false;
        deleteStmt.close();
      }
      if ( pkStmtPrep == true ) {
        pkStmtPrep = false;
        pkStmt.close();
      }
      if ( select1StmtPrep == true ) {
        select1StmtPrep = false;
        select1Stmt.close();
      }
      if ( selectPrepStmtFlag == true ) {
        selectPrepStmtFlag = false;
        selectPrepStmt.close();
      }
    }

    private String colNames =  "INVOICE_ID, STATUS_TS, INVOICE_STATUS_CD, STATUS_EXP_DT, AUDIT_TRAIL_ID";

    /** create */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL =  "INSERT INTO TINVOICE_STATUS" +
                                   "(" + colNames + ")" +
                                   " VALUES(?, ?, ?, ?, ?)" ;

    /** update */
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    private String updateSQL =  "UPDATE TINVOICE_STATUS" +
                " SET " +
                 "INVOICE_STATUS_CD = ?, " +
                 "STATUS_EXP_DT = ?, " +
                 "AUDIT_TRAIL_ID = ?" +
                " WHERE " +
                 "INVOICE_ID = ? AND" +
                 " STATUS_TS = ?";

    /** delete */
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =  "DELETE FROM TINVOICE_STATUS" +
                      " WHERE INVOICE_ID = ? AND STATUS_TS = ?";

    /* select */
    private String selectSQL =  "SELECT " + colNames + " FROM TINVOICE_STATUS ";

    /** findByPrimaryKey() */
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE INVOICE_ID = ? AND STATUS_TS = ?";

     /**
      * Returns the latest STATUS_TS for an invoice and status code.
      */
     private String select1SQL =  "SELECT MAX(STATUS_TS) FROM TINVOICE_STATUS WHERE INVOICE_ID = ? AND INVOICE_STATUS_CD = ? " ;

     private PreparedStatement select1Stmt;
     private boolean select1StmtPrep = false;
     private PreparedStatement selectPrepStmt;
     private  boolean selectPrepStmtFlag;


  public Timestamp findInvoiceStatusDate(int invoiceId, String invoiceStatusCd) throws SQLException {

    int columnNo = 0;
    if ( select1StmtPrep == false ) {
      select1StmtPrep = true;
      select1Stmt = super.createPreparedStatement(theConnection,select1SQL);
    }

    select1Stmt.setInt(++columnNo, invoiceId);
    select1Stmt.setString(++columnNo, invoiceStatusCd);

    // MAX over no rows still yields one row holding SQL NULL, so this returns null when nothing
    // matches, and the second return is reached only if no row comes back at all.
    rs = select1Stmt.executeQuery();

    if (rs.next()) {
       return rs.getTimestamp(1);
    }

    rs.close();
    return null;
  }

  /**
   * The current status row is the one whose expiry date equals the default expiry constant, which
   * is spliced into the SQL as a quoted literal rather than bound.
   */
  private String  statusSQL = "WHERE INVOICE_ID = ? AND STATUS_EXP_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";

  /**
   * Loads the current status row for an invoice into the VO and key. Returns false and leaves them
   * unchanged when there is none; if several match, only the first is loaded.
   */
  public boolean findCurrentStatus(int invoiceId) throws SQLException {

    int columnNo = 0;

    if(selectPrepStmtFlag == false) {
          selectPrepStmtFlag = true;
          selectPrepStmt = super.createPreparedStatement(theConnection, selectSQL + statusSQL);
      }

     selectPrepStmt.setInt(++columnNo, invoiceId);

       rs = selectPrepStmt.executeQuery();

    if (!rs.next()){
        return false;
    }

    retrieve(rs);

    rs.close();

    return true;
  }
}
