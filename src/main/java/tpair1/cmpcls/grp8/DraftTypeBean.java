package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

//TDRAFT TYPE (TDRAFT_TYPE)
public class DraftTypeBean extends SuperBean
{

	//Private instance variables used in support of Bean...
	private String draftTypeCd;
	private String draftTypeCdDs;
	private int auditTrailId;
	private Connection theConnection;

    
	// SQL for the routines provided...
	private String colNames = "DRAFT_TYPE_CD, DRAFT_TYPE_CD_DS, AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TDRAFT_TYPE( " + colNames + ") VALUES(?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Only the description and audit id can change; draftTypeCd is the key and only appears in the
	 * WHERE clause.
	 */
	private String updateSQL = "UPDATE TDRAFT_TYPE SET DRAFT_TYPE_CD_DS = ?, AUDIT_TRAIL_ID = ? WHERE DRAFT_TYPE_CD = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TDRAFT_TYPE WHERE DRAFT_TYPE_CD = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private PreparedStatement selectStmt;

    /**
     * Constructor for TDRAFT_TYPE bean.
     */
    public DraftTypeBean()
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

	public String getDraftTypeCdDs() throws SQLException {
		return draftTypeCdDs;
	}

	public void setDraftTypeCdDs(String par_draftTypeCdDs) throws SQLException {
		draftTypeCdDs = par_draftTypeCdDs;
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
	 * Create method for the TDRAFT_TYPE bean.
	 */      
	public void create() throws SQLException
	{    	
		if (addStmtPrep == false)
		{
			// Prepared once on first use and then reused, so setConnection must come before the
			// first create.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep=true;
		}
		addStmt.setString(1, draftTypeCd);
		addStmt.setString(2, draftTypeCdDs);
		addStmt.setInt(3, auditTrailId);
		addStmt.executeUpdate();
  }  
  
	/**
	 * Update method for the TDRAFT_TYPE bean.
	 */        
  	@Override
	public void update() throws SQLException {
		if (updateStmtPrep == false) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Parameter order follows updateSQL: the SET values first, then the key in the WHERE
		// clause.
		updateStmt.setString(1, draftTypeCdDs);
		updateStmt.setInt(2, auditTrailId);
		updateStmt.setString(3, draftTypeCd);
		updateStmt.executeUpdate();
	}

 /**
  * Delete method for the TDRAFT_TYPE bean.
  */
  	public void delete() throws SQLException {
		if (deleteStmtPrep == false) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		deleteStmt.setString(1, draftTypeCd);
		deleteStmt.executeUpdate();
	}

/**
 * Find by Primary Key.
 * Loads the bean from the row matching the key value; returns false if none is found.
 */    
	public boolean findByPrimaryKey() throws SQLException 
	{

		if (pkStmtPrep == false) 
		{
			// pkSql is declared later in the class, but field initializers have already run by the
			// time any method is called.
			pkStmt = theConnection.prepareStatement(pkSql);
			pkStmtPrep = true;
		}

		pkStmt.setString(1, draftTypeCd);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// If several rows matched, the last row read wins.
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();

		// On false the fields keep the values set before the call.
		if (i == 0) 
		{
			return false;
		} else 
		{
			return true;
		}
      
	} 
    
    /**
     *Retrieve -- fill the values of the TDRAFT_TYPE bean from the current row
     */    
     @Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Column indexes follow the order in colNames.
		draftTypeCd = rs.getString(1);
		draftTypeCdDs = rs.getString(2);
		auditTrailId = rs.getInt(3);

	}

    public void closeAllHandles() throws SQLException {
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

	private String allSQL = "SELECT " + colNames + " FROM TDRAFT_TYPE";
	private String countSQL = "SELECT COUNT(*) FROM TDRAFT_TYPE";
	private PreparedStatement countStmt;
	private boolean countStmtPrep=false;
	private String pkSql = "SELECT " + colNames + " FROM TDRAFT_TYPE WHERE DRAFT_TYPE_CD = ?";         

	
    /** 
     * Get all records of TDRAFT_TYPE into the inherited result set.
     */  
	 public void getAll() throws SQLException 
     {
        // A new statement is prepared on every call; the previous one is closed first.
        if (selectStmt != null)
        {
            selectStmt.close();
        }
        selectStmt = theConnection.prepareStatement(allSQL);
        rs = selectStmt.executeQuery();
                
     }  
  
    /** 
     * Get count of records in TDRAFT_TYPE.
     */  
	 public int getCount() throws SQLException 
     {
		 if (countStmtPrep == false)
		 {
		 	countStmt = theConnection.prepareStatement(countSQL);
		 	countStmtPrep=true;
		 }
        // Overwrites the inherited rs field, replacing any result set left by getAll.
        rs = countStmt.executeQuery();
    	if (rs.next())
      	{
    		return rs.getInt(1);
        }
		// Reached only if the COUNT query returns no row.
		return 0;
     }
    

}
