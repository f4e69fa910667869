/*
 * Reads and writes rows of TDRAFT_MATRIX through the bean's fields, which hold one row keyed by
 * draft type, from minor payment code and draft status. setConnection must be called before any
 * database method. Each of create, update, delete, findByPrimaryKey and getCount prepares its
 * statement on first use and reuses it on later calls. getAll and getCount leave their results in
 * the inherited rs. closeAllHandles closes every statement that was prepared, so a later call
 * prepares it again.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

//TDRAFT MATRIX (TDRAFT_MATRIX)
public class DraftMatrixBean extends SuperBean
{
	 /**
	  * draftTypeCd, fromMinorPymtCd and draftStatusCd together form the key that update, delete
	  * and findByPrimaryKey bind in their WHERE clauses.
	  */
	 private String draftTypeCd;
	 private short fromMinorPymtCd;
	 private String draftStatusCd;
	 private short toMinorPymtCd;
	 private int auditTrailId;
	 /**
	  * Every prepareStatement call goes through this connection, so it must be set before the
	  * first database call.
	  */
	 private Connection theConnection;
    
	// SQL for the routines provided...
	 private String colNames = "DRAFT_TYPE_CD, FROM_MINOR_PYMT_CD, DRAFT_STATUS_CD, TO_MINOR_PYMT_CD, AUDIT_TRAIL_ID";

	 private PreparedStatement addStmt;
	 /**
	  * Each Prep flag records whether its paired statement is open, and closeAllHandles resets the
	  * flags.
	  */
	 private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TDRAFT_MATRIX( " + colNames + ") VALUES(?, ?, ?, ?, ?)";

	 private PreparedStatement updateStmt;
	 private boolean updateStmtPrep = false;
	 /**
	  * Only TO_MINOR_PYMT_CD and AUDIT_TRAIL_ID change. The new values are parameters 1–2 and the
	  * key is parameters 3–5.
	  */
	 private String updateSQL = "UPDATE TDRAFT_MATRIX SET TO_MINOR_PYMT_CD = ?, AUDIT_TRAIL_ID = ? WHERE DRAFT_TYPE_CD = ? AND FROM_MINOR_PYMT_CD = ? AND DRAFT_STATUS_CD = ?";

	 private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TDRAFT_MATRIX WHERE DRAFT_TYPE_CD = ? AND FROM_MINOR_PYMT_CD = ? AND DRAFT_STATUS_CD = ?";
	
	 private PreparedStatement pkStmt;
	 private boolean pkStmtPrep = false;
	
	 /**
	  * selectStmt has no flag and uses null to mean not open, because getAll replaces it on every
	  * call.
	  */
	 private PreparedStatement selectStmt;

    /**
     * Constructor for TDRAFT_MATRIX bean.
     */
    public DraftMatrixBean()
    {
    }

    /**
     * Getters and setters 
     */  
	public String getDraftTypeCd() throws SQLException {
		return draftTypeCd;
	}
	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException {
		draftTypeCd = par_draftTypeCd;
	}
	public short getFromMinorPymtCd() throws SQLException {
		return fromMinorPymtCd;
	}
	public void setFromMinorPymtCd(short par_fromMinorPymtCd) throws SQLException {
		fromMinorPymtCd = par_fromMinorPymtCd;
	}
	public String getDraftStatusCd() throws SQLException {
		return draftStatusCd;
	}
	public void setDraftStatusCd(String par_draftStatusCd) throws SQLException {
		draftStatusCd = par_draftStatusCd;
	}
	public short getToMinorPymtCd() throws SQLException {
		return toMinorPymtCd;
	}
	public void setToMinorPymtCd(short par_toMinorPymtCd) throws SQLException {
		toMinorPymtCd = par_toMinorPymtCd;
	}
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}
	
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;    
    }

	/**
	 * Create method for the TDRAFT_MATRIX bean.
	 */      
	public void create() throws SQLException
	{    	
		if (addStmtPrep == false)
		{
			// Prepared once and kept, so later calls only rebind the five parameters from the
			// current field values.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep=true;
		}
		addStmt.setString(1, draftTypeCd);
	addStmt.setShort(2, fromMinorPymtCd);
	addStmt.setString(3, draftStatusCd);
	addStmt.setShort(4, toMinorPymtCd);
	addStmt.setInt(5, auditTrailId);
	addStmt.executeUpdate();
  }  
  
	/**
	 * Update method for the TDRAFT_MATRIX bean.
	 */        
  	@Override
	public void update() throws SQLException {
		if (updateStmtPrep == false) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		updateStmt.setShort(1, toMinorPymtCd);
		updateStmt.setInt(2, auditTrailId);
		updateStmt.setString(3, draftTypeCd);
		updateStmt.setShort(4, fromMinorPymtCd);
		updateStmt.setString(5, draftStatusCd);
		// The row count from executeUpdate is discarded, so the caller cannot tell whether any row
		// matched the key.
		updateStmt.executeUpdate();
	}

 /**
  * Delete method for the TDRAFT_MATRIX bean.
  */
  	public void delete() throws SQLException {
		if (deleteStmtPrep == false) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		deleteStmt.setString(1, draftTypeCd);
		deleteStmt.setShort(2, fromMinorPymtCd);
		deleteStmt.setString(3, draftStatusCd);
		deleteStmt.executeUpdate();
	}

/**
 * Find by Primary Key.
 * Loads the bean from the row matching the key values; returns false if none is found.
 */    
	public boolean findByPrimaryKey() throws SQLException 
	{

		if (pkStmtPrep == false) 
		{
			pkStmt = theConnection.prepareStatement(pkSql);
			pkStmtPrep = true;
		}

		pkStmt.setString(1, draftTypeCd);
		pkStmt.setShort(2, fromMinorPymtCd);
		pkStmt.setString(3, draftStatusCd);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// Each matching row is copied over the fields, so the last row read wins. i counts the
		// rows, and any count of one or more returns true.
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();

		if (i == 0) 
		{
			return false;
		} else
			return true;
      
	} 
    
    /**
     *Retrieve -- fill the values of the TDRAFT_MATRIX bean from the current row
     */    
     @Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Indexes 1–5 follow colNames, which both pkSql and allSQL select in that order.
		draftTypeCd = rs.getString(1);
		fromMinorPymtCd = rs.getShort(2);
		draftStatusCd = rs.getString(3);
		toMinorPymtCd = rs.getShort(4);
		auditTrailId = rs.getInt(5);
	}

    public void closeAllHandles() throws SQLException {
        // Only statements whose flag or reference shows they are open get closed, so calling this
        // twice, or before any query, does nothing more.
        if (addStmtPrep){
            addStmt.close();
            addStmtPrep = false;
        }
        if (updateStmtPrep){
            updateStmt.close();
            updateStmtPrep = false;
        }
        if (deleteStmtPrep){
            deleteStmt.close();
            deleteStmtPrep = false;
        }
        if (pkStmtPrep){
            pkStmt.close();
            pkStmtPrep = false;
        }
        if (countStmtPrep){
            countStmt.close();
            countStmtPrep = false;
        }
        if (selectStmt != null){
            selectStmt.close();
            selectStmt = null;
        }
    }

	/**
	 * These fields are still initialized when the bean is constructed, before any method that uses
	 * them can run.
	 */
	private String allSQL = "SELECT " + colNames + " FROM TDRAFT_MATRIX";
	private String countSQL = "SELECT COUNT(*) FROM TDRAFT_MATRIX";
	private PreparedStatement countStmt;
	private boolean countStmtPrep=false;
	private String pkSql = "SELECT " + colNames + " FROM TDRAFT_MATRIX WHERE DRAFT_TYPE_CD = ? AND FROM_MINOR_PYMT_CD = ? AND DRAFT_STATUS_CD = ?";         

	
    /** 
     * Get all records of TDRAFT_MATRIX into the inherited result set.
     */  
	 public void getAll() throws SQLException 
     {
        // A new statement is prepared on every call; the previous one is closed first, and
        // closeAllHandles closes the last one.
        if (selectStmt != null)
        {
            selectStmt.close();
        }
        selectStmt = theConnection.prepareStatement(allSQL);
        // Closing selectStmt, either on the next getAll or in closeAllHandles, also closes this
        // result set under JDBC rules, so callers must finish reading it first.
        rs = selectStmt.executeQuery();
                
     }  
  
    /** 
     * Get count of records in TDRAFT_MATRIX.
     */  
	 public int getCount() throws SQLException 
     {
		 if (countStmtPrep == false)
		 {
		 	countStmt = theConnection.prepareStatement(countSQL);
		 	countStmtPrep=true;
		 }
        // This overwrites the inherited rs, so a result set from an earlier getAll is no longer
        // held there.
        rs = countStmt.executeQuery();
    	// COUNT(*) yields one row even when the table is empty, which returns 0 here. The final
    	// return only covers a missing row.
    	if (rs.next())
      	{
    		return rs.getInt(1);
        }
		return 0;
     }
    

}
