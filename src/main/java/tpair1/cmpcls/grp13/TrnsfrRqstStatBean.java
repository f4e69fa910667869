/*
 * Maps rows of TTRNSFR_RQST_STAT to fields that setters and retrieve fill; the rows form a status
 * history per transfer request, keyed by request number and status timestamp. An insert takes
 * STATUS_TS from the database clock, so a row's key is known only after reading it back through
 * findByRqstNo, findCurrentRow or getAll. Update, delete and findByPrimaryKey then need statusTs
 * set to that stored value. Statements are prepared on first use and cached, with a flag or, for
 * selectStmt, a null check, and closeAllHandles closes them.
 */
package tpair1.cmpcls.grp13;

import java.sql.Date;

import tpair1.common.SuperBean;

/**
 * Group 13 Transfer Request Status 
 * SuperBean Class 
 */
public class TrnsfrRqstStatBean extends SuperBean
{
  /**
   * Column values of one row in colNames order; statusTs is never sent by create but is half of
   * the key used by update, delete and findByPrimaryKey.
   */
  private int trnsfrRqstNo;
  private java.sql.Timestamp statusTs;
  private String trnsfrStatCd;
  private Date expirationDt;
  private int auditTrailId;
  
  /**
   * Must be set by setConnection before any database method, since each one prepares its statement
   * on it.
   */
  private java.sql.Connection theConnection;

   /**
    * Closes each flagged statement and resets its flag; selectStmt has no flag, so it is closed
    * and set to null, which makes the next getAll prepare it again.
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
    if (findByRqstNoStmtPrep)
      {
      findByRqstNoStmt.close();
      findByRqstNoStmtPrep=false;
      }
    if (findCurrStatRowStmtPrep)
      {
      findCurrStatRowStmt.close();
      findCurrStatRowStmtPrep=false;
      }
    if (selectStmt != null)
      {
      selectStmt.close();
      selectStmt=null;
      }
      
    }

  /**
   * Binds four of the five columns, because createSQL fills STATUS_TS itself: parameters 1 to 4
   * are request number, status code, expiration date and audit id. The statusTs field is not
   * refreshed with the stored timestamp.
   */
  public void create() throws java.sql.SQLException
    {
    if (!addStmtPrep)
      {
      addStmt=theConnection.prepareStatement(createSQL);
      addStmtPrep=true;
      }
        addStmt.setInt( 1, trnsfrRqstNo);
      
        addStmt.setString( 2, trnsfrStatCd);
      
        addStmt.setDate( 3, expirationDt);
      
        addStmt.setInt( 4, auditTrailId);
        addStmt.executeUpdate();
    }

  /**
   * Deletes the row whose request number and STATUS_TS both equal the fields, so statusTs must
   * hold the stored timestamp, such as one loaded by retrieve, or no row is removed.
   */
  public void delete() throws java.sql.SQLException
    {
    if (!deleteStmtPrep)
      {
      deleteStmt=theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep=true;
      }
        deleteStmt.setInt( 1, trnsfrRqstNo);
      
        deleteStmt.setTimestamp( 2, statusTs);
        deleteStmt.executeUpdate();
    }

  /**
   * Returns true and loads the fields when a row matches both request number and statusTs,
   * otherwise returns false and leaves the fields unchanged; if several rows matched, the last one
   * read would remain.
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
      pkStmt.setTimestamp( 2, statusTs);
      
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
   * Sorted by STATUS_TS DESC, so the first row the caller reads is the latest status of the
   * request.
   */
  public void findByRqstNo() throws java.sql.SQLException
    {
    if (!findByRqstNoStmtPrep)
      {
      findByRqstNoStmt=theConnection.prepareStatement(findByRqstNoSQL);
      findByRqstNoStmtPrep=true;
      }
        findByRqstNoStmt.setInt( 1, trnsfrRqstNo);
    // results are left in the inherited result set for the caller to walk
    rs = findByRqstNoStmt.executeQuery ();
    }

  /**
   * Loads the row of the current request whose EXPIRATION_DT equals the literal in
   * findCurrStatRowSQL and returns true. Otherwise it returns false and leaves the fields as they
   * were. If several rows matched, the last one read would remain in the fields.
   */
  public boolean findCurrentRow() throws java.sql.SQLException
    {
    if (!findCurrStatRowStmtPrep)
      {
      findCurrStatRowStmt=theConnection.prepareStatement(findCurrStatRowSQL);
      findCurrStatRowStmtPrep=true;
      }
        findCurrStatRowStmt.setInt( 1, trnsfrRqstNo);
    java.sql.ResultSet rs = findCurrStatRowStmt.executeQuery ();
       
    int i=0;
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
   * selectStmt is prepared once and reused while it is non-null.
   */
  public void getAll() throws java.sql.SQLException
    {
    if (selectStmt == null)
      {
      selectStmt = theConnection.prepareStatement(allRecsSQL);
      }
    rs= selectStmt.executeQuery();
    }

  public int getAuditTrailId() throws java.sql.SQLException
    {
    return (auditTrailId);
    }

  public Date getExpirationDt() throws java.sql.SQLException
    {
    return (expirationDt);
    }

  public java.sql.Timestamp getStatusTs() throws java.sql.SQLException
    {
    return (statusTs);
    }

  public int getTrnsfrRqstNo() throws java.sql.SQLException
    {
    return (trnsfrRqstNo);
    }

  public String getTrnsfrStatCd() throws java.sql.SQLException
    {
    return (trnsfrStatCd);
    }

  /**
   * Reads by position in colNames order, so column 2 is STATUS_TS; the fields, statusTs included,
   * take stored values only through this method.
   */
  protected void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException
    {
    trnsfrRqstNo = rs.getInt(1);
    statusTs = rs.getTimestamp(2);
    trnsfrStatCd = rs.getString(3);
    expirationDt = rs.getDate(4);
    auditTrailId = rs.getInt(5);
    }

  public void setAuditTrailId( int par_auditTrailId) throws java.sql.SQLException
    {
    auditTrailId = par_auditTrailId;
    }

  public void setConnection( java.sql.Connection theConn) throws java.sql.SQLException
    {
    theConnection = theConn;
    }

  public void setExpirationDt( Date par_expirationDt) throws java.sql.SQLException
    {
    expirationDt = par_expirationDt;
    }

  public void setStatusTs( java.sql.Timestamp par_statusTs) throws java.sql.SQLException
    {
    statusTs = par_statusTs;
    }

  public void setTrnsfrRqstNo( int par_trnsfrRqstNo) throws java.sql.SQLException
    {
    trnsfrRqstNo = par_trnsfrRqstNo;
    }

  public void setTrnsfrStatCd( String par_trnsfrStatCd) throws java.sql.SQLException
    {
    trnsfrStatCd = par_trnsfrStatCd;
    }

  /**
   * Changes the status code, expiration date and audit id of the row matching request number and
   * statusTs. Parameters 1 to 3 are the SET values and 4 and 5 the key, so statusTs must hold the
   * stored timestamp or no row changes.
   */
  public void update() throws java.sql.SQLException
    {
    if (!updateStmtPrep)
      {
      updateStmt=theConnection.prepareStatement(updateSQL);
      updateStmtPrep=true;
      }
        updateStmt.setString( 1, trnsfrStatCd);
      
        updateStmt.setDate( 2, expirationDt);
      
        updateStmt.setInt( 3, auditTrailId);
      
        updateStmt.setInt( 4, trnsfrRqstNo);
      
        updateStmt.setTimestamp( 5, statusTs);
        updateStmt.executeUpdate();
    }
    /* SQL STATEMENTS AND STATEMENT HANDLES */
  private String colNames =
          "TRNSFR_RQST_NO, STATUS_TS, TRNSFR_STAT_CD, EXPIRATION_DT"
		+ ", AUDIT_TRAIL_ID";


  // updateStmt
  private java.sql.PreparedStatement updateStmt;
  private boolean updateStmtPrep=false;
  private String updateSQL =
        "UPDATE TTRNSFR_RQST_STAT SET TRNSFR_STAT_CD = ?, EXPIRATION_DT = ?,"
	+ " AUDIT_TRAIL_ID = ? WHERE TRNSFR_RQST_NO = ? AND STATUS_TS = ?";



  // addStmt
  private java.sql.PreparedStatement addStmt;
  private boolean addStmtPrep=false;
  /**
   * STATUS_TS is the second column in colNames, so its VALUES slot is CURRENT TIMESTAMP instead of
   * a placeholder, leaving four parameters for create to bind.
   */
  private String createSQL =
        "INSERT INTO TTRNSFR_RQST_STAT( "
        + colNames
        + ") VALUES(?, CURRENT TIMESTAMP, ?, ?, ?)";


  // deleteStmt
  private java.sql.PreparedStatement deleteStmt;
  private boolean deleteStmtPrep=false;
  private String deleteSQL = "DELETE FROM TTRNSFR_RQST_STAT WHERE TRNSFR_RQST_NO = ?"
			+ " AND STATUS_TS = ?";


  // selectStmt, allRecsSQL
  private java.sql.PreparedStatement selectStmt;
  private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_STAT";


  // pkStmt pkSQL;
  private java.sql.PreparedStatement pkStmt;
  private boolean pkStmtPrep=false;
  private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_STAT WHERE TRNSFR_RQST_NO = ?"
			+ " AND STATUS_TS = ?";

  // findByRqstNoStmt
  private java.sql.PreparedStatement findByRqstNoStmt;
  private boolean findByRqstNoStmtPrep=false;
  private String findByRqstNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_STAT WHERE TRNSFR_RQST_NO = ? ORDER BY STATUS_TS DESC ";

  // findCurrStatRowStmt
  private java.sql.PreparedStatement findCurrStatRowStmt;
  private boolean findCurrStatRowStmtPrep=false;
  private String findCurrStatRowSQL = "SELECT " + colNames 
		+ " FROM TTRNSFR_RQST_STAT WHERE TRNSFR_RQST_NO = ?"
		+ " AND EXPIRATION_DT = '9999-12-31'";
  }
