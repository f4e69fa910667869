package tpair1.cmpcls.grp1;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *    The AuditErrorBean class is the instance of the
 *    class for TAUDIT_ERROR table.
 *
 */
public class AuditErrorBean extends SuperBean
{

  private int inputSqn;

  private int claimDetailSqn;

  private short fieldId;

  private int auditTrailId;

  /**
   * All statements are prepared on this connection. Set it before the first create, delete, update
   * or find.
   */
  private Connection theConnection;

  /**
   *    Prepared statement for adding a record.
   */
  private PreparedStatement addStmt;

  /**
   *    Flag to check if the addStmt is prepared. default false.
   */
  private boolean addStmtPrep = false;

  /**
   *    String createSQL stores the query which adds a new record.
   */
  private String createSQL = "INSERT INTO TAUDIT_ERROR("
      + "INPUT_SQN, " + "CLAIM_DETAIL_SQN, " + "FIELD_ID, "
      + "AUDIT_TRAIL_ID) " + "VALUES(?, ?, ?, ?)";

  /**
   *    Prepared statement for updating a record.
   */
  private PreparedStatement updateStmt;

  /**
   *    Flag to check if the updateStmt is prepared. default false.
   */
  private boolean updateStmtPrep = false;

  /**
   *    String updateSQL stores the query which updates a record.
   *    Primary key entries shall not be updated.
   */
  private String updateSQL = "UPDATE TAUDIT_ERROR "
      + "SET AUDIT_TRAIL_ID = ? " + "WHERE INPUT_SQN = ? "
      + "AND CLAIM_DETAIL_SQN = ? AND FIELD_ID = ?";

  /**
   *    Prepared statement for deleting a record.
   */
  private PreparedStatement deleteStmt;

  /**
   *    Flag to check if the deleteStmt is prepared. default false.
   */
  private boolean deleteStmtPrep = false;

  /**
   *    String deleteSQL stores the query which deletes records.
   */
  private String deleteSQL = "DELETE FROM TAUDIT_ERROR WHERE "
      + "INPUT_SQN = ? AND " + "CLAIM_DETAIL_SQN = ? AND FIELD_ID = ?";

  /**
   *    Prepared statement for selecting by primary key.
   */
  private PreparedStatement pkStmt;

  /**
   *    Flag to check if the pkStmt is prepared. default false.
   */
  private boolean pkStmtPrep = false;

  /**
   *    String pkSQL stores the query which selects records with user specified
   *    primary key.
   */
  private String pkSQL = "SELECT INPUT_SQN, "
      + "CLAIM_DETAIL_SQN, FIELD_ID, " + "AUDIT_TRAIL_ID FROM TAUDIT_ERROR "
      + "WHERE INPUT_SQN = ? AND " + "CLAIM_DETAIL_SQN = ? "
      + "AND FIELD_ID = ?";

  /**
   *    Prepared statement for selecting by secondary keys.
   */
  private PreparedStatement selectStmt;

  /**
   *    call closeAllHandles() to close all the open prepared statements.
   *    Once this method is called, all the prepared statements become invalid.
   */
  public void closeAllHandles() throws SQLException
  {
    if (addStmtPrep)
    {
      addStmt.close();
      addStmtPrep = false;
    }

    if (updateStmtPrep)
    {
      updateStmt.close();
      updateStmtPrep = false;
    }

    if (deleteStmtPrep)
    {
      deleteStmt.close();
      deleteStmtPrep = false;
    }

    if (pkStmtPrep)
    {
      pkStmt.close();
      pkStmtPrep = false;
    }

  } // closeAllHandles()

  /**
   *    Adds a new instance of AuditErrorBean
   */
  public void create() throws SQLException
  {
    // Inserts a row with the current key fields and audit trail id. A duplicate key fails as
    // SQLException from the driver.
    if (!addStmtPrep)
    {
      addStmt = theConnection.prepareStatement(createSQL);
      addStmtPrep = true;
    }

    addStmt.setInt(1, inputSqn);
    addStmt.setInt(2, claimDetailSqn);
    addStmt.setShort(3, fieldId);
    addStmt.setInt(4, auditTrailId);
    addStmt.executeUpdate();
  } // create()

  /**
   *    deletes the instance of AuditErrorBean that has the
   *    primary key value specified by the user.
   */
  public void delete() throws SQLException
  {
    // Deletes by the full key of input, claim detail and field. No matching row is not an error.
    if (!deleteStmtPrep)
    {
      deleteStmt = theConnection.prepareStatement(deleteSQL);
      deleteStmtPrep = true;
    }

    deleteStmt.setInt(1, inputSqn);
    deleteStmt.setInt(2, claimDetailSqn);
    deleteStmt.setShort(3, fieldId);
    deleteStmt.executeUpdate();
  } // delete()

  /**
   *    finds the AuditErrorBean instance with user specified
   *    primary key value. If found, returns TRUE otherwise
   *    returns FALSE.
   */
  public boolean findByPrimaryKey() throws SQLException
  {
    int i = 0;

    ResultSet rs;

    if (!pkStmtPrep)
    {
      pkStmt = theConnection.prepareStatement(pkSQL);
      pkStmtPrep = true;
    }

    pkStmt.setInt(1, inputSqn);
    pkStmt.setInt(2, claimDetailSqn);
    pkStmt.setShort(3, fieldId);
    rs = pkStmt.executeQuery();

    // The key is the full primary key, so at most one row is expected. If several were returned,
    // the last one would win.
    while (rs.next())
    {
      retrieve(rs);
      i++;
    } // end of while(..)

    // The statement stays open for reuse, and only the result set is closed.
    rs.close();

    if (i == 0)
      return false;
    return true;
  } // findByPrimaryKey()

  /**
   *    returns the audit trail id for the instance of AuditErrorBean
   */
  public int getAuditTrailId() throws SQLException
  {
    return auditTrailId;
  } // getAuditTrailId()

  /**
   *    returns the claim detail sequence for the instance of AuditErrorBean
   */
  public int getClaimDetailSqn() throws SQLException
  {
    return claimDetailSqn;
  } // getClaimDetailSqn()

  /**
   *    returns the field id for the instance of AuditErrorBean
   */
  public short getFieldId() throws SQLException
  {
    return fieldId;
  } // getFieldId()

  /**
   *    returns the input sequence for the instance of AuditErrorBean
   */
  public int getInputSqn() throws SQLException
  {
    return inputSqn;
  } // getInputSqn()

  /**
   *    retrieve() assigns the fields returned by result set to the local
   *    variables that correspond to them.
   */
  protected void retrieve(ResultSet rs) throws SQLException
  {
    inputSqn = rs.getInt(1);
    claimDetailSqn = rs.getInt(2);
    fieldId = rs.getShort(3);
    auditTrailId = rs.getInt(4);
  } // retrieve()

  /**
   *    sets the audit trail id for the instance of AuditErrorBean
   */
  public void setAuditTrailId(int par_auditTrailId)
      throws SQLException
  {
    auditTrailId = par_auditTrailId;
  } // setAuditTrailId(.)

  /**
   *    sets the claim detail sequence for the instance of AuditErrorBean
   */
  public void setClaimDetailSqn(int par_claimDetailSqn)
      throws SQLException
  {
    claimDetailSqn = par_claimDetailSqn;
  } // setClaimDetailSqn(.)

  /**
   *    sets the connection for the instance of AuditErrorBean object
   */
  public void setConnection(Connection theConn)
      throws SQLException
  {
    theConnection = theConn;
  } // setConnection(.)

  /**
   *    sets the field id for the instance of AuditErrorBean
   */
  public void setFieldId(short par_fieldId)
      throws SQLException
  {
    fieldId = par_fieldId;
  } // setFieldId()

  /**
   *    sets the input sequence for the instance of AuditErrorBean
   */
  public void setInputSqn(int par_inputSqn)
      throws SQLException
  {
    inputSqn = par_inputSqn;
  } // setInputSqn(.)

  /**
   *    Updates the object instance
   */
  public void update()
      throws SQLException
  {
    if (!updateStmtPrep)
    {
      updateStmt = theConnection.prepareStatement(updateSQL);
      updateStmtPrep = true;
    }

    // Parameter order follows updateSQL: audit trail id first, then the three key columns. Only
    // the audit trail id changes.
    updateStmt.setInt(1, auditTrailId);
    updateStmt.setInt(2, inputSqn);
    updateStmt.setInt(3, claimDetailSqn);
    updateStmt.setShort(4, fieldId);
    updateStmt.executeUpdate();
  } // update()

} // AuditErrorBean()
