/*
 * Reads and writes rows of the TCNTRCT_USER_COMNT table over a JDBC connection supplied at
 * construction. Each SQL statement is prepared the first time its method runs, tracked by a
 * boolean flag, and reused on later calls until closeAllStatements closes it and clears the flag.
 * Both finders bind key values, run their query and pass the first row to retrieve, which copies
 * it into the bean's single value object returned by getCntrctUserComntVO, so each successful find
 * replaces what the previous one loaded. create, update and delete bind values taken from the
 * caller's objects and execute at once.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.CntrctUserComntPK;
import tpair2.entityvo.grp21.CntrctUserComntVO;

/**
 * This class implements a Bean class that coordinates all the database access for the business entity <code>TCNTRCT_USER_COMNT</code>
 *
 */
public class CntrctUserComntBean extends Super2Bean
{
	private Connection theConnection;

	/**
	 * Column order here fixes the parameter positions in createSQL and the result positions read
	 * by retrieve, with CONTRACT_NO at 1 and AUDIT_TRAIL_ID at 9, so reordering this list requires
	 * matching changes in both methods.
	 */
	private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, TXN_ENTRY_TS, COMMENT_TYPE_CD, COMMENT_SQN, COMMENT_TX, TXN_XPIRY_DT, AUDIT_TRAIL_ID";
	private String selectSQL = "SELECT " + colNames + " FROM TCNTRCT_USER_COMNT ";
	/**
	 * Each Prep flag records whether its PreparedStatement has been created; the statement field
	 * beside it is only usable while the flag is true.
	 */
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND COMMENT_TYPE_CD = ? AND COMMENT_SQN = ?";
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TCNTRCT_USER_COMNT(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * The three SET parameters come before the six key parameters, so update binds values in that
	 * order; the key columns themselves are never changed.
	 */
	private String updateSQL = "UPDATE TCNTRCT_USER_COMNT SET COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND COMMENT_TYPE_CD = ? AND COMMENT_SQN = ?";
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;

	private String deleteSQL = "DELETE FROM TCNTRCT_USER_COMNT WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND COMMENT_TYPE_CD = ? AND COMMENT_SQN = ?";
	
	/**
	 * Left at Java's default of false until findActiveRow first prepares its statement.
	 */
	private boolean findActiveRowPrep;

	private PreparedStatement findActiveRowStmt;

	/**
	 * The expiry date is joined into the SQL text rather than bound, so only contract number and
	 * effective date are parameters, and a row matches only when its expiry equals
	 * TpairConstants.DEFAULT_EXP_DATE.
	 */
	private String findActiveRowSQL = selectSQL + "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	

	/**
	 * <code>cntrctUserComntVO</code> contains the value object with database fields in it
	 */
	private CntrctUserComntVO cntrctUserComntVO;
	/**
	 * <code>cntrctUserComntPK</code> contains the primary key
	 */
	private CntrctUserComntPK cntrctUserComntPK;

  /**
   * This method will set the fields in the value object with values from the fields in a resultset
   * @param rs ResultSet - ResultSet from database query results
   */
   @Override
   public void retrieve (ResultSet rs) throws java.sql.SQLException
   {
   // Pre-incrementing makes the first read use index 1, matching JDBC's 1-based columns and the
   // order of colNames.
   int columnNo = 0;

     // Writes into the key object held by the bean's own value object rather than one passed in,
     // so key and non-key fields end up together in cntrctUserComntVO.
     cntrctUserComntPK = cntrctUserComntVO.getCntrctUserComntPK();
     cntrctUserComntPK.setContractNo(rs.getInt(++columnNo));
     cntrctUserComntPK.setContractEfctvDt(rs.getDate(++columnNo));
     cntrctUserComntPK.setContSystemSrcCd(rs.getString(++columnNo));
     cntrctUserComntPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
     cntrctUserComntPK.setCommentTypeCd(rs.getString(++columnNo));
     cntrctUserComntPK.setCommentSqn(rs.getShort(++columnNo));
     cntrctUserComntVO.setCommentTx(rs.getString(++columnNo));
     cntrctUserComntVO.setTxnXpiryDt(rs.getDate(++columnNo));
     cntrctUserComntVO.setAuditTrailId(rs.getInt(++columnNo));
   }

  /**
   * Getter method for cntrctUserComntVO
   * @return cntrctUserComntVO CntrctUserComntVO
   */
  public CntrctUserComntVO getCntrctUserComntVO () throws Exception
  {
    // Returns the same instance every time; a later successful find overwrites its fields, so a
    // caller needing a snapshot must copy it.
    return cntrctUserComntVO;
  }

  public CntrctUserComntBean (Connection par_connection) throws Exception
  {
	theConnection = par_connection;
	// Created once here so retrieve always has a target; nothing in this class replaces it
	// afterward.
	cntrctUserComntVO = new CntrctUserComntVO();

  }

  /**
   * Close all the Prepared Statements defined.
   */
  public void closeAllStatements() throws SQLException
  {
    if (createStmtPrep)
    {
      // Clearing the flag before closing makes the next call prepare a fresh statement instead of
      // reusing a closed one.
      createStmtPrep = false;
      createStmt.close();
    }

    if (updateStmtPrep)
    {
      updateStmtPrep = false;
      updateStmt.close();
    }

    if (deleteStmtPrep)
    {
      deleteStmtPrep = false;
      deleteStmt.close();
    }

	if (pkStmtPrep)
	{
	  pkStmtPrep = false;
	  pkStmt.close();
	}
	
	if (findActiveRowPrep)
	{
		findActiveRowPrep = false;
		findActiveRowStmt.close();
	}

  }

  /**
  * Create a database row in a database by executing a SQL insert statement.
  * The entry timestamp of the primary key is set to the current time before the insert.
  */
  public void create (CntrctUserComntVO par_cntrctUserComntVO)
    throws Exception
  {
	  
    if (!createStmtPrep)
    {
      createStmtPrep = true;
      this.createStmt = super.createPreparedStatement(theConnection, createSQL);
    }

    int columnNo = 0;

    // Also points the bean's cntrctUserComntPK field at the key object from the caller's value
    // object.
    cntrctUserComntPK = par_cntrctUserComntVO.getCntrctUserComntPK();
    createStmt.setInt(++columnNo, cntrctUserComntPK.getContractNo());
    createStmt.setDate(++columnNo, cntrctUserComntPK.getContractEfctvDt());
    createStmt.setString(++columnNo, cntrctUserComntPK.getContSystemSrcCd());
	// The entry timestamp is overwritten with the current time on the key object obtained from the
	// caller's value object, so later update, delete or findByPrimaryKey calls must pass this same
	// timestamp to match the stored row.
	cntrctUserComntPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    createStmt.setTimestamp(++columnNo, cntrctUserComntPK.getTxnEntryTs());
    createStmt.setString(++columnNo, cntrctUserComntPK.getCommentTypeCd());
    createStmt.setShort(++columnNo, cntrctUserComntPK.getCommentSqn());
    createStmt.setString(++columnNo, par_cntrctUserComntVO.getCommentTx());
    createStmt.setDate(++columnNo, par_cntrctUserComntVO.getTxnXpiryDt());
    createStmt.setInt(++columnNo, par_cntrctUserComntVO.getAuditTrailId());
    this.createStmt.executeUpdate();

  }

  /**
   * Does nothing; use update(CntrctUserComntVO) instead.
   * @exception java.sql.SQLException
   */
  @Override
  public void update ()
    throws java.sql.SQLException
  {

  }
  
  
  public void update (CntrctUserComntVO par_cntrctUserComntVO)
	throws java.sql.SQLException
  {
	if (!updateStmtPrep)
	{
	  updateStmtPrep = true;
	  this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
	}
	
	// field parameters (+1)(the predicate values)
	int columnNo = 0;
	cntrctUserComntPK = par_cntrctUserComntVO.getCntrctUserComntPK();
	
	updateStmt.setString(++columnNo, par_cntrctUserComntVO.getCommentTx());
	updateStmt.setDate(++columnNo, par_cntrctUserComntVO.getTxnXpiryDt());
	updateStmt.setInt(++columnNo, par_cntrctUserComntVO.getAuditTrailId());
	updateStmt.setInt(++columnNo, cntrctUserComntPK.getContractNo());
	updateStmt.setDate(++columnNo, cntrctUserComntPK.getContractEfctvDt());
	updateStmt.setString(++columnNo, cntrctUserComntPK.getContSystemSrcCd());
	// TXN_ENTRY_TS is part of the match, so it must equal the stored value exactly; a mismatch
	// updates no row and raises no exception here because the update count is not checked.
	updateStmt.setTimestamp(++columnNo, cntrctUserComntPK.getTxnEntryTs());
	updateStmt.setString(++columnNo, cntrctUserComntPK.getCommentTypeCd());
	updateStmt.setShort(++columnNo, cntrctUserComntPK.getCommentSqn());
	
	this.updateStmt.executeUpdate();
  }

  /**
  * Delete a row from the database.
  */
  public void delete (CntrctUserComntPK par_cntrctUserComntPK)
    throws SQLException
  {

    if (!deleteStmtPrep)
    {
      deleteStmtPrep = true;
      this.deleteStmt = super.createPreparedStatement(theConnection,deleteSQL);
    }
    
    int columnNo = 0;
    deleteStmt.setInt(++columnNo, par_cntrctUserComntPK.getContractNo());
    deleteStmt.setDate(++columnNo, par_cntrctUserComntPK.getContractEfctvDt());
    deleteStmt.setString(++columnNo, par_cntrctUserComntPK.getContSystemSrcCd());
    deleteStmt.setTimestamp(++columnNo, par_cntrctUserComntPK.getTxnEntryTs());
    deleteStmt.setString(++columnNo, par_cntrctUserComntPK.getCommentTypeCd());
    deleteStmt.setShort(++columnNo, par_cntrctUserComntPK.getCommentSqn());

    // As with update, a key that matches nothing deletes zero rows without any error.
    this.deleteStmt.executeUpdate();
  }

  
  public boolean findByPrimaryKey(CntrctUserComntPK par_cntrctUserComntPK) throws SQLException
  {
    boolean hasRow = false;
    
    if (!pkStmtPrep)
    {
      pkStmtPrep = true;
      this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }
    
    // populate in fields (+1) (for the ? substitution)
    int columnNo = 0;
    pkStmt.setInt(++columnNo, par_cntrctUserComntPK.getContractNo());
    pkStmt.setDate(++columnNo, par_cntrctUserComntPK.getContractEfctvDt());
    pkStmt.setString(++columnNo, par_cntrctUserComntPK.getContSystemSrcCd());
    pkStmt.setTimestamp(++columnNo, par_cntrctUserComntPK.getTxnEntryTs());
    pkStmt.setString(++columnNo, par_cntrctUserComntPK.getCommentTypeCd());
    pkStmt.setShort(++columnNo, par_cntrctUserComntPK.getCommentSqn());
    
    // rs is an inherited field, not declared in this class, and is shared with findActiveRow, so
    // each query replaces the previous result.
    rs = this.pkStmt.executeQuery();
      
    // Only the first row is read; with all six key columns bound at most one row is expected. When
    // nothing matches, false is returned and the value object keeps its earlier contents.
    if (rs.next())
    {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }	

	/**
	 * For example, contract 1001 with effective date D matches only rows of that contract and date
	 * whose TXN_XPIRY_DT equals the default expiry constant; other expiry dates are ignored.
	 */
	public boolean findActiveRow(int par_contractNo, Date par_contractEfctvDt)
	throws Exception
	{
	 boolean hasRow = false;
	
	if (!findActiveRowPrep)
	{
		findActiveRowPrep = true;
		findActiveRowStmt = super.createPreparedStatement(theConnection, findActiveRowSQL);
	}
	
	// populate in fields (+1)(for the ? substitution)
	int columnNo = 0;
	findActiveRowStmt.setInt(++columnNo, par_contractNo);
	findActiveRowStmt.setDate(++columnNo, par_contractEfctvDt);

	rs = findActiveRowStmt.executeQuery();
	
	// If several rows match, only the first returned by the database is loaded, and no ORDER BY
	// fixes which one that is.
	if (rs.next())
	{
	  hasRow = true;
	  retrieve(rs);
	}
	return hasRow;
	}  
	

	
}
