package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp24.InvoiceTpaPK;
import tpair2.entityvo.grp24.InvoiceTpaVO;

/**
 * Holds one InvoiceTpaVO and its key, and runs insert, update, delete and key lookup against
 * TINVOICE_TPA, preparing each statement on first use.
 */
public class InvoiceTpaBean extends Super2ReadBean {

    private InvoiceTpaVO invoiceTpaVO;
    private InvoiceTpaPK invoiceTpaPK;

    private Connection theConnection;

    /**
     * Retrieves one or more rows and loads the data into the member fields
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {

        // Columns are read by position, so this order must match colNames: id, TPA id, audit trail
        // id, status code.
        invoiceTpaPK.setInvoiceId(rs.getInt(1));
        invoiceTpaPK.setTpaId(rs.getShort(2));
         invoiceTpaVO.setAuditTrailId(rs.getInt(3));
         invoiceTpaVO.setInvcTpaStatusCd(rs.getString(4));

        // The same key object is reused across calls, so earlier VOs that share it see later
        // values.
        invoiceTpaVO.setInvoiceTpaPK(invoiceTpaPK);
    }

    /*
     *	Close the bean :  close all prepared statements used within the bean.
     */
    public void closeAllStatements()
        throws SQLException {

        // Each flag is cleared before closing, so the next use re-prepares even if close throws.
        if (createStmtPrep == true) {
            createStmtPrep = false;
            createStmt.close();
        }
        if (updateStmtPrep == true) {
            updateStmtPrep = false;
            updateStmt.close();
        }
        if (deleteStmtPrep == true) {
            deleteStmtPrep = false;
            deleteStmt.close();
        }
        if (pkStmtPrep == true) {
            pkStmtPrep = false;
            pkStmt.close();
        }
    }

    /**
     * The audit trail id comes before the status code here, unlike the status table; create binds
     * in this same order.
     */
    private String colNames =
        "INVOICE_ID, TPA_ID, AUDIT_TRAIL_ID,INVC_TPA_STATUS_CD";
  private String selectSQL = "SELECT " + colNames + " FROM TINVOICE_TPA ";

    /** findByPrimaryKey() */
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
    private String pkSQL = "WHERE INVOICE_ID = ? AND TPA_ID = ?";

    

  /**
   * Both holders start empty; the VO stays blank until a find loads a row or a VO is set.
   */
  public InvoiceTpaBean(Connection theConn) throws SQLException {
    theConnection = theConn;
    invoiceTpaVO = new InvoiceTpaVO();
    invoiceTpaPK = new InvoiceTpaPK();
    }

  /**
   * findByPrimaryKey()
   * Find a row in the database by the Primary Key fields and load the VO with its data
   * @return boolean is there a result of not (doesn't throw an exception if not found)
   */
  public boolean findByPrimaryKey(InvoiceTpaPK par_invoiceTpaPK) throws SQLException {

    boolean hasRow = false;

    int columnNo = 0;

    /* create the preparedStatement if not already created. */
    if (pkStmtPrep == false) {
       pkStmtPrep = true;
       pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
     }

     pkStmt.setInt(++columnNo, par_invoiceTpaPK.getInvoiceId() );
     pkStmt.setShort(++columnNo, par_invoiceTpaPK.getTpaId() );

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

  
  private String createSQL =  "INSERT INTO TINVOICE_TPA" +
                                   "(" + colNames + ")" +
                                   " VALUES(?, ?, ?,?)" ;
    private PreparedStatement createStmt ;
    private boolean createStmtPrep;
    private String deleteSQL =  "DELETE FROM TINVOICE_TPA" +
                      " WHERE INVOICE_ID = ? AND TPA_ID = ?";
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep;
    private String updateSQL =  "UPDATE TINVOICE_TPA" +
                " SET " +
                         "AUDIT_TRAIL_ID= ?, "+
                 "INVC_TPA_STATUS_CD = ?" +
          
                " WHERE " +
                 "INVOICE_ID = ? AND" +
                 " TPA_ID = ?";
         
    private PreparedStatement updateStmt;
  private boolean updateStmtPrep;

  /**
   * Inserts one row; the TPA id is bound as a short, so the column must accept that type.
   */
  public void create(InvoiceTpaVO par_invoiceTpaVO) throws SQLException {

     int columnNo = 0;

     /* create the preparedStatement if not already created. */
     if (createStmtPrep == false) {
        createStmtPrep = true;
        createStmt = super.createPreparedStatement(theConnection, createSQL);
      }
        

      createStmt.setInt(++columnNo, par_invoiceTpaVO.getInvoiceTpaPK().getInvoiceId() );
      createStmt.setShort(++columnNo, par_invoiceTpaVO.getInvoiceTpaPK().getTpaId() );

      createStmt.setInt(++columnNo, par_invoiceTpaVO.getAuditTrailId() );
      createStmt.setString(++columnNo, par_invoiceTpaVO.getInvcTpaStatusCd() );

       createStmt.executeUpdate();
   }

  /**
   * Delete a row from the database
   *
   */
  public void delete(InvoiceTpaPK par_invoiceTpaPK) throws SQLException {

    int columnNo = 0;

    /* create the preparedStatement if not already created. */
    if (deleteStmtPrep == false) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }

    deleteStmt.setInt(++columnNo, par_invoiceTpaPK.getInvoiceId());
    deleteStmt.setShort(++columnNo, par_invoiceTpaPK.getTpaId());

    deleteStmt.executeUpdate();
  }

  public InvoiceTpaVO getInvoiceTpaVO() throws Exception {
    return (invoiceTpaVO);
  }

  /**
   * Set the main entity vo in the component for future use by the getInvoiceTpaVO()
   *  method.
   */
  public void setInvoiceTpaVO(InvoiceTpaVO  par_invoiceTpaVO) throws Exception {
    invoiceTpaVO = par_invoiceTpaVO;
  }


   /**
    * Sets audit trail id and status code for the row keyed by invoice id and TPA id. If no row
    * matches, nothing changes and no error is raised.
    */
   public void  update(InvoiceTpaVO par_invoiceTpaVO ) throws SQLException
    {
        int columnNo = 0;

        /* create the preparedStatement if not already created. */
        if (updateStmtPrep == false) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL );
           }


         // The SET values come first and the WHERE keys last, matching updateSQL.
         updateStmt.setInt(++columnNo, par_invoiceTpaVO.getAuditTrailId());
         updateStmt.setString(++columnNo,par_invoiceTpaVO.getInvcTpaStatusCd());


        updateStmt.setInt(++columnNo, par_invoiceTpaVO.getInvoiceTpaPK().getInvoiceId() );
        updateStmt.setShort(++columnNo, par_invoiceTpaVO.getInvoiceTpaPK().getTpaId() );

        updateStmt.executeUpdate();
   }
}
