package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;

//DRAFT STATUS REF (TDRAFT_STATUS)
public class DraftStatusBean
{

	//Private instance variables used in support of Bean...
	private String draftStatusCd;
	private String draftStatusCdDs;
	private String drftStatOfsetIn;
	private String usedScenarioTx;
	private int auditTrailId;
	 
	private Connection theConnection;

	 
	//Used for sets and retrieves of multiple data items
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL = "SELECT "
			+ "DRAFT_STATUS_CD, DRAFT_STATUS_CD_DS, DRFT_STAT_OFSET_IN, "
		    + "USED_SCENARIO_TX, AUDIT_TRAIL_ID "
		    + "FROM TDRAFT_STATUS";
	
	//Used for primary key retrieve
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT "
			+ "DRAFT_STATUS_CD, DRAFT_STATUS_CD_DS, DRFT_STAT_OFSET_IN, "
		    + "USED_SCENARIO_TX, AUDIT_TRAIL_ID "
		    + "FROM TDRAFT_STATUS WHERE DRAFT_STATUS_CD = ?";
	 
	/**
     * Constructor for TDRAFT_STATUS bean.
     */
    public DraftStatusBean()
    {
    	super();
    }
    
	/*
	 * This is needed to free database resources when done with the bean.  The calling code should
	 * always call this method in  a finally{} block.
	 */
    public void closeAllHandles() throws SQLException
	{
		
		// Each close is paired with HandleCount.subtract so the counter stays balanced with the
		// add made when the statement was prepared.
		if (pkStmtPrep == true)
		{
			pkStmt.close();
			pkStmtPrep = false;
			HandleCount.subtract();
		}
		if (allRecsStmtPrep == true)
		{
			allRecsStmt.close();
			allRecsStmtPrep = false;
			HandleCount.subtract();
		}
	}
    
    /***********************************************************************
	 * Retrieves all data for the bean given the key value.
     * Returns a boolean value to define whether the key value was found or
     * not.  E.g., true exists, false doesn't exist.
	***********************************************************************/	
   
	public boolean findByPrimaryKey() throws Exception
	{
		
		if (pkStmtPrep == false)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
			// Counted only on first preparation, matching the single subtract in closeAllHandles.
			HandleCount.add();
		}
		pkStmt.setString(1, draftStatusCd);
			
		ResultSet rs = pkStmt.executeQuery();

		int i = 0;
		// A row found under the same key replaces every field, including draftStatusCd itself.
		while (rs.next())
		{
		  draftStatusCd = rs.getString(1);
		  draftStatusCdDs = rs.getString(2);
		  drftStatOfsetIn = rs.getString(3);
		  usedScenarioTx = rs.getString(4);
		  auditTrailId = rs.getInt(5);
		  
		  i++;
		}
		rs.close();
		
		// On false nothing is overwritten and the bean keeps its previous values.
		if(i == 0)
		{
			return false;  //key not found
		}
		else
			return true;
	}
	 
	/***********************************************************************
	 * Retrieves all records of TDRAFT_STATUS.
	***********************************************************************/			   
	 public ResultSet getAllDraftStatus() throws Exception
		{
		  if (allRecsStmtPrep == false)
		  {
			  // The statement is cached and reused; each call still returns a fresh ResultSet,
			  // which the caller must close.
			  allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			  allRecsStmtPrep = true;
			  HandleCount.add();
		  }
		  // The returned ResultSet belongs to allRecsStmt, so calling closeAllHandles also
		  // invalidates it.
		  return allRecsStmt.executeQuery();	  
		}
    
	//************** Getters *****************
	
	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public String getDraftStatusCd() throws Exception {
		return draftStatusCd;
	}

	public String getDraftStatusCdDs() throws Exception {
		return draftStatusCdDs;
	}

	public String getDrftStatOfsetIn() throws Exception {
		return drftStatOfsetIn;
	}

	public String getUsedScenarioTx() throws Exception {
		return usedScenarioTx;
	}

	//************** Setters *****************

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	public void setDraftStatusCd(String par_draftStatusCd) throws Exception {
		draftStatusCd = par_draftStatusCd;
	}

	public void setDraftStatusCdDs(String par_draftStatusCdDs) throws Exception {
		draftStatusCdDs = par_draftStatusCdDs;
	}

	public void setDrftStatOfsetIn(String par_drftStatOfsetIn) throws Exception {
		drftStatOfsetIn = par_drftStatOfsetIn;
	}

	public void setUsedScenarioTx(String par_usedScenarioTx) throws Exception {
		usedScenarioTx = par_usedScenarioTx;
	}

}
