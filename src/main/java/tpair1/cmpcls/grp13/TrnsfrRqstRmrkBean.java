/*
 * Maps rows of the TTRNSFR_RQST_RMRK table, a remark text and audit id per transfer request
 * number, to fields that setters and retrieve fill and getters read. After setConnection, create,
 * update, delete and findByPrimaryKey each bind the current fields to a statement. That statement
 * is prepared on first use and cached with a boolean flag until closeAllHandles. Every keyed
 * statement matches on the request number alone, and getAll leaves the selected rows in the
 * inherited result set for the caller.
 */
package tpair1.cmpcls.grp13;

import tpair1.common.SuperBean;

/**
 * Group 13 Transfer Request Remark 
 * SuperBean Class 
 */
public class TrnsfrRqstRmrkBean extends SuperBean
{
  private int trnsfrRqstNo;
  private String trnsfrRemarkTx;
  private int auditTrailId;
  
  /**
   * Must be set by setConnection before any database method, since each one prepares its statement
   * on it.
   */
  private java.sql.Connection theConnection;

   /**
    * Closes each flagged statement and resets its flag, so the next create, update, delete or
    * lookup prepares its statement again.
    */
   public void closeAllHandles() throws java.sql.SQLException
    {
    if (addStmtPrep)
      {
      addStmt.close();
      addStmtPrep=false;
      }
    if (updateStmtPrep)
      {
      updateStmt.close();
      updateStmtPrep=false;
      }
    if (deleteStmtPrep)
      {
      deleteStmt.close();
      deleteStmtPrep=false;
      }
    if (pkStmtPrep)
      {
      pkStmt.close();
      pkStmtPrep=false;
      }
      
    }

  /**
   * Inserts one row from the three fields, bound in colNames order: request number, remark text,
   * audit id.
   */
  public void create() throws java.sql.SQLException
    {
    if (!addStmtPrep)
      {
      addStmt=theConnection.prepareStatement(createSQL);
      addStmtPrep=true;
      }
        addStmt.setInt( 1, trnsfrRqstNo);
      
        addStmt.setString( 2, trnsfrRemarkTx);
      
        addStmt.setInt( 3, auditTrailId);
      
        addStmt.executeUpdate();
    }

  /**
   * Matches on the request number alone, so every remark row sharing that number is removed, not
   * only the one last loaded.
   */
  public void delete() throws java.sql.SQLException
    {
    if (!deleteStmtPrep)
      {
      deleteStmt=theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep=true;
      }
        deleteStmt.setInt( 1, trnsfrRqstNo);
        deleteStmt.executeUpdate();
    }

  /**
   * Looks up by request number. On a hit the fields take the row's values and true is returned. On
   * a miss false is returned and the fields keep what they held. If several rows share the number,
   * the fields end with the last one read.
   */
  public boolean findByPrimaryKey() throws java.sql.SQLException
    {
    // ensure pkStmt initialized
    if (!pkStmtPrep)
      {
      pkStmt=theConnection.prepareStatement(pkSQL);
      pkStmtPrep=true;
      }

    int i=0;
    
      pkStmt.setInt( 1, trnsfrRqstNo);
    java.sql.ResultSet rs = pkStmt.executeQuery();

    // would only expect 1 or 0 records to be returned
    while (rs.next())
      {
      retrieve ( rs );
      i++;
      }
    rs.close();
    if (i==0)
      return false;
    else
      return true;
    }

  /**
   * Prepares a fresh statement on every call and replaces selectStmt with it.
   */
  public void getAll() throws java.sql.SQLException
    {
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    // results are left in the inherited result set for the caller to walk
    rs= selectStmt.executeQuery();
    }

  public int getAuditTrailId() throws java.sql.SQLException
    {
    return (auditTrailId);
    }

  public String getTrnsfrRemarkTx() throws java.sql.SQLException
    {
    return (trnsfrRemarkTx);
    }

  public int getTrnsfrRqstNo() throws java.sql.SQLException
    {
    return (trnsfrRqstNo);
    }

  /**
   * Reads by column position in colNames order: 1 is the request number, 2 the remark text, 3 the
   * audit id.
   */
  protected void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException
    {
    trnsfrRqstNo = rs.getInt(1);
    trnsfrRemarkTx = rs.getString(2);
    auditTrailId = rs.getInt(3);
    }

  public void setAuditTrailId( int par_auditTrailId) throws java.sql.SQLException
    {
    auditTrailId = par_auditTrailId;
    }

  public void setConnection( java.sql.Connection theConn) throws java.sql.SQLException
    {
    theConnection = theConn;
    }

  public void setTrnsfrRemarkTx( String par_trnsfrRemarkTx) throws java.sql.SQLException
    {
    trnsfrRemarkTx = par_trnsfrRemarkTx;
    }

  public void setTrnsfrRqstNo( int par_trnsfrRqstNo) throws java.sql.SQLException
    {
    trnsfrRqstNo = par_trnsfrRqstNo;
    }

  /**
   * Sets the remark text and audit id on each row with the current request number; parameters 1
   * and 2 are the new values and 3 is the key.
   */
  public void update() throws java.sql.SQLException
    {
    if (!updateStmtPrep)
      {
      updateStmt=theConnection.prepareStatement(updateSQL);
      updateStmtPrep=true;
      }
        updateStmt.setString( 1, trnsfrRemarkTx);
      
        updateStmt.setInt( 2, auditTrailId);
      
        updateStmt.setInt( 3, trnsfrRqstNo);
        updateStmt.executeUpdate();
    }
    /* SQL STATEMENTS AND STATEMENT HANDLES */
  private String colNames =
          "TRNSFR_RQST_NO, TRNSFR_REMARK_TX, AUDIT_TRAIL_ID";


  // updateStmt
  private java.sql.PreparedStatement updateStmt;
  private boolean updateStmtPrep=false;
  private String updateSQL =
        "UPDATE TTRNSFR_RQST_RMRK SET TRNSFR_REMARK_TX = ?, AUDIT_TRAIL_ID = ? WHERE TRNSFR_RQST_NO = ?";



  // addStmt
  private java.sql.PreparedStatement addStmt;
  private boolean addStmtPrep=false;
  private String createSQL =
        "INSERT INTO TTRNSFR_RQST_RMRK( "
        + colNames
        + ") VALUES(?, ?, ?)";


  // deleteStmt
  private java.sql.PreparedStatement deleteStmt;
  private boolean deleteStmtPrep=false;
  private String deleteSQL = "DELETE FROM TTRNSFR_RQST_RMRK WHERE TRNSFR_RQST_NO = ?";


  // selectStmt, allRecsSQL
  private java.sql.PreparedStatement selectStmt;
  private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_RMRK";


  // pkStmt pkSQL;
  private java.sql.PreparedStatement pkStmt;
  private boolean pkStmtPrep=false;
  private String pkSQL =
          "SELECT " + colNames + " FROM TTRNSFR_RQST_RMRK" 
          + " WHERE TRNSFR_RQST_NO = ?";

  }
