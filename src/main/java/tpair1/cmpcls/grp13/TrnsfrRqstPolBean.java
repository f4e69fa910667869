/*
 * Maps rows of the TTRNSFR_RQST_POL table to fields that setters and retrieve fill and getters
 * read. Rows are keyed by the request number, policy number and contract number together. A caller
 * first sets the connection with setConnection, then loads the key fields. It then calls create,
 * update, delete, deleteByTrnsfrRqstNo or a finder, and each binds the current field values to a
 * statement that is prepared once and kept with a boolean flag until closeAllHandles closes it and
 * clears the flag. findByPrimaryKey copies a matching row into the fields, while findByRqstNo and
 * getAll leave their rows in the inherited result set.
 */
package tpair1.cmpcls.grp13;

import java.sql.Date;

import tpair1.common.SuperBean;

/**
 * Group 13 Transfer Request Policy 
 * SuperBean Class 
 */
public class TrnsfrRqstPolBean extends SuperBean
{
  /**
   * Column values of one row, held in colNames order; create and update bind them as parameters,
   * and retrieve overwrites them from a fetched row.
   */
  private int trnsfrRqstNo;
  private int policyNo;
  private int contractNo;
  private Date policyEfctvDt;
  private Date policyXpirtnDt;
  private Date contractEfctvDt;
  private Date cntrctXpirtnDt;
  private int auditTrailId;
  
  /**
   * Set through setConnection, and every statement in this class is prepared on it, so it must be
   * set before any create, update, delete, find or getAll call.
   */
  private java.sql.Connection theConnection;

   /**
    * Closes each statement whose flag is set and clears that flag, so the next call to the
    * matching method prepares it again; a statement whose flag is still false was never assigned
    * and is skipped.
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
    if (deleteByRqstNoStmtPrep)
      {
      deleteByRqstNoStmt.close();
      deleteByRqstNoStmtPrep=false;
      }
      
    }

  /**
   * Inserts the current fields as a new row; the eight placeholders follow colNames order, so
   * parameter 1 is trnsfrRqstNo, 2 and 3 are the policy and contract numbers, 4 to 7 the dates and
   * 8 auditTrailId.
   */
  public void create() throws java.sql.SQLException
    {
    if (!addStmtPrep)
      {
      addStmt=theConnection.prepareStatement(createSQL);
      addStmtPrep=true;
      }
        addStmt.setInt( 1, trnsfrRqstNo);
      
        addStmt.setInt( 2, policyNo);
      
        addStmt.setInt( 3, contractNo);
      
        addStmt.setDate( 4, policyEfctvDt);
      
        addStmt.setDate( 5, policyXpirtnDt);
      
        addStmt.setDate( 6, contractEfctvDt);
      
        addStmt.setDate( 7, cntrctXpirtnDt);
      
        addStmt.setInt( 8, auditTrailId);
      
        addStmt.executeUpdate();
    }

  /**
   * Deletes the row matching all three key fields; no other field is bound, so only the key needs
   * to be set first.
   */
  public void delete() throws java.sql.SQLException
    {
    if (!deleteStmtPrep)
      {
      deleteStmt=theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep=true;
      }
        deleteStmt.setInt( 1, trnsfrRqstNo);
        deleteStmt.setInt( 2, policyNo);
        deleteStmt.setInt( 3, contractNo);
        deleteStmt.executeUpdate();
    }

  /**
   * Deletes every row with the current trnsfrRqstNo, whatever its policy and contract numbers; for
   * example, if request 10 has rows for three policies, one call removes all three.
   */
  public void deleteByTrnsfrRqstNo() throws java.sql.SQLException
    {
    if (!deleteByRqstNoStmtPrep)
      {
      deleteByRqstNoStmt=theConnection.prepareStatement(deleteByRqstNoSQL);
      deleteByRqstNoStmtPrep=true;
      }
        deleteByRqstNoStmt.setInt( 1, trnsfrRqstNo);
        deleteByRqstNoStmt.executeUpdate();
    }

  /**
   * Returns true when at least one row matches the three key fields and copies it into the fields;
   * on no match it returns false and the fields keep their earlier values. Should several rows
   * come back, the last one read is what remains in the fields.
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
      pkStmt.setInt( 2, policyNo);
      pkStmt.setInt( 3, contractNo);
      
    java.sql.ResultSet rs = pkStmt.executeQuery();

    // would only expect 1 or 0 records to be returned
    while (rs.next())
      {
      retrieve ( rs );
      i++;
      }
    // Only the local result set is closed; pkStmt stays open for the next lookup.
    rs.close();
    if (i==0)
      return false;
    else
      return true;
    }

  /**
   * Binds only trnsfrRqstNo, so the result covers every policy and contract row of that request;
   * nothing is copied into this bean's fields.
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
   * Prepares a new statement on each call and assigns it to selectStmt before running the select
   * over the whole table.
   */
  public void getAll() throws java.sql.SQLException
    {
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    rs= selectStmt.executeQuery();
    }

  public int getAuditTrailId() throws java.sql.SQLException
    {
    return (auditTrailId);
    }

  public Date getCntrctXpirtnDt() throws java.sql.SQLException
    {
    return (cntrctXpirtnDt);
    }

  public Date getContractEfctvDt() throws java.sql.SQLException
    {
    return (contractEfctvDt);
    }

  public int getContractNo() throws java.sql.SQLException
    {
    return (contractNo);
    }

  public Date getPolicyEfctvDt() throws java.sql.SQLException
    {
    return (policyEfctvDt);
    }

  public int getPolicyNo() throws java.sql.SQLException
    {
    return (policyNo);
    }

  public Date getPolicyXpirtnDt() throws java.sql.SQLException
    {
    return (policyXpirtnDt);
    }

  public int getTrnsfrRqstNo() throws java.sql.SQLException
    {
    return (trnsfrRqstNo);
    }

  /**
   * Reads by column position, so every select here uses colNames to keep that order; JDBC getInt
   * yields 0 for an SQL NULL, while getDate yields null.
   */
  protected void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException
    {
    trnsfrRqstNo = rs.getInt(1);
    policyNo = rs.getInt(2);
    contractNo = rs.getInt(3);
    policyEfctvDt = rs.getDate(4);
    policyXpirtnDt = rs.getDate(5);
    contractEfctvDt = rs.getDate(6);
    cntrctXpirtnDt = rs.getDate(7);
    auditTrailId = rs.getInt(8);
    }

  public void setAuditTrailId( int par_auditTrailId) throws java.sql.SQLException
    {
    auditTrailId = par_auditTrailId;
    }

  public void setCntrctXpirtnDt( Date par_cntrctXpirtnDt) throws java.sql.SQLException
    {
    cntrctXpirtnDt = par_cntrctXpirtnDt;
    }

  public void setConnection( java.sql.Connection theConn) throws java.sql.SQLException
    {
    theConnection = theConn;
    }

  public void setContractEfctvDt( Date par_contractEfctvDt) throws java.sql.SQLException
    {
    contractEfctvDt = par_contractEfctvDt;
    }

  public void setContractNo( int par_contractNo) throws java.sql.SQLException
    {
    contractNo = par_contractNo;
    }

  public void setPolicyEfctvDt( Date par_policyEfctvDt) throws java.sql.SQLException
    {
    policyEfctvDt = par_policyEfctvDt;
    }

  public void setPolicyNo( int par_policyNo) throws java.sql.SQLException
    {
    policyNo = par_policyNo;
    }

  public void setPolicyXpirtnDt( Date par_policyXpirtnDt) throws java.sql.SQLException
    {
    policyXpirtnDt = par_policyXpirtnDt;
    }

  public void setTrnsfrRqstNo( int par_trnsfrRqstNo) throws java.sql.SQLException
    {
    trnsfrRqstNo = par_trnsfrRqstNo;
    }

  /**
   * Rewrites the four dates and auditTrailId of the row matching the three key fields. The SET
   * values take parameters 1 to 5 and the key takes 6 to 8, so the bind order must follow
   * updateSQL. The key columns cannot be changed through this method.
   */
  public void update() throws java.sql.SQLException
    {
    if (!updateStmtPrep)
      {
      updateStmt=theConnection.prepareStatement(updateSQL);
      updateStmtPrep=true;
      }
        updateStmt.setDate( 1, policyEfctvDt);
      
        updateStmt.setDate( 2, policyXpirtnDt);
      
        updateStmt.setDate( 3, contractEfctvDt);
      
        updateStmt.setDate( 4, cntrctXpirtnDt);
      
        updateStmt.setInt( 5, auditTrailId);
      
        updateStmt.setInt( 6, trnsfrRqstNo);
      
        updateStmt.setInt( 7, policyNo);
      
        updateStmt.setInt( 8, contractNo);
        updateStmt.executeUpdate();
    }
    /* SQL STATEMENTS AND STATEMENT HANDLES */
  private String colNames =
          "TRNSFR_RQST_NO, POLICY_NO, CONTRACT_NO, POLICY_EFCTV_DT"
		+ ", POLICY_XPIRTN_DT, CONTRACT_EFCTV_DT, CNTRCT_XPIRTN_DT"
		+ ", AUDIT_TRAIL_ID";


  // updateStmt
  private java.sql.PreparedStatement updateStmt;
  private boolean updateStmtPrep=false;
  private String updateSQL =
        "UPDATE TTRNSFR_RQST_POL SET POLICY_EFCTV_DT = ?, POLICY_XPIRTN_DT = ?,"
	+ " CONTRACT_EFCTV_DT = ?, CNTRCT_XPIRTN_DT = ?, AUDIT_TRAIL_ID = ? WHERE TRNSFR_RQST_NO = ?"
	+ " AND POLICY_NO = ? AND CONTRACT_NO = ?";



  // addStmt
  private java.sql.PreparedStatement addStmt;
  private boolean addStmtPrep=false;
  /**
   * Shares colNames with the selects, so the insert's placeholder order, the bind order in create
   * and the read order in retrieve line up.
   */
  private String createSQL =
        "INSERT INTO TTRNSFR_RQST_POL( "
        + colNames
        + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?)";


  // deleteStmt
  private java.sql.PreparedStatement deleteStmt;
  private boolean deleteStmtPrep=false;
  private String deleteSQL = "DELETE FROM TTRNSFR_RQST_POL WHERE TRNSFR_RQST_NO = ?"
			+ " AND POLICY_NO = ? AND CONTRACT_NO = ?";
			


  // selectStmt, allRecsSQL
  private java.sql.PreparedStatement selectStmt;
  /**
   * Built from colNames so the columns arrive in the positions retrieve expects.
   */
  private String allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_POL";


  // pkStmt pkSQL;
  private java.sql.PreparedStatement pkStmt;
  private boolean pkStmtPrep=false;
  private String pkSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_POL WHERE TRNSFR_RQST_NO = ?"
			+ " AND POLICY_NO = ? AND CONTRACT_NO = ?";
			

  // findByRqstNoStmt
  private java.sql.PreparedStatement findByRqstNoStmt;
  private boolean findByRqstNoStmtPrep=false;
  private String findByRqstNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_POL WHERE TRNSFR_RQST_NO = ? ";


  // deleteByRqstNoStmt
  private java.sql.PreparedStatement deleteByRqstNoStmt;
  private boolean deleteByRqstNoStmtPrep=false;
  private String deleteByRqstNoSQL = "DELETE FROM TTRNSFR_RQST_POL WHERE TRNSFR_RQST_NO = ?";

  }
