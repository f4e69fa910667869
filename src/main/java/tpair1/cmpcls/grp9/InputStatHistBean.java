package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/**
 * Data-access bean for TINPUT_STAT_HIST; one instance holds one row in its fields, and a row is
 * keyed by INPUT_SQN plus STATUS_TS.
 */
public class InputStatHistBean extends SuperBean
{
	//fields used to store one row of DB data
	private int inputSqn;
	private java.sql.Timestamp statusTs;
	private String inputStatusCd;
	private String activeStatusIn;
	private Date expirationDt;
	private int auditTrailId;

	/**
	 * Must be set through setConnection before any create, update, delete or find call, since
	 * every statement is prepared from it.
	 */
	private Connection theConnection;

	/**
	 * Each statement is prepared on first use and its Prep flag set true, so later calls reuse it
	 * until closeAllHandles resets the flag.
	 */
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL =
		"INSERT INTO TINPUT_STAT_HIST("
			+ "INPUT_SQN, "
			+ "STATUS_TS, "
			+ "INPUT_STATUS_CD, "
			+ "ACTIVE_STATUS_IN, "
			+ "EXPIRATION_DT, "
			+ "AUDIT_TRAIL_ID) "
			+ "VALUES(?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL =
		"UPDATE TINPUT_STAT_HIST SET "
			+ "INPUT_STATUS_CD = ?, "
			+ "ACTIVE_STATUS_IN = ?, "
			+ "EXPIRATION_DT = ?, "
			+ "AUDIT_TRAIL_ID = ? "
		+ "WHERE INPUT_SQN = ? "
			+ "AND STATUS_TS = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TINPUT_STAT_HIST WHERE INPUT_SQN = ? AND STATUS_TS = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, EXPIRATION_DT, "
			+ "AUDIT_TRAIL_ID FROM TINPUT_STAT_HIST "
			+ "WHERE INPUT_SQN = ? "
			+ "AND STATUS_TS = ?";

	private boolean select1StmtPrep = false;
	private PreparedStatement select1Stmt;
	private String select1Sql =
		"SELECT INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, "
			+ "EXPIRATION_DT, AUDIT_TRAIL_ID FROM "
			+ "TINPUT_STAT_HIST WHERE INPUT_SQN = ? "
			+ "AND INPUT_STATUS_CD = ?";

	private boolean select2StmtPrep = false;
	private PreparedStatement select2Stmt;
	private String select2Sql =
		"SELECT INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, "
			+ "EXPIRATION_DT, AUDIT_TRAIL_ID FROM "
			+ "TINPUT_STAT_HIST WHERE INPUT_SQN = ? "
			+ "AND EXPIRATION_DT = ?";

	private PreparedStatement selectStmt;
	private boolean findStmtPrep = false;
	private String findSQL =
		"SELECT * FROM TINPUT_STAT_HIST WHERE INPUT_SQN = ? AND ACTIVE_STATUS_IN = 'Y'";

	private boolean select3StmtPrep = false;
	private PreparedStatement select3Stmt;
	/**
	 * Returns a single row holding the latest STATUS_TS among this input's HOLD, PPRC or HOHE
	 * entries, or NULL when none match.
	 */
	private String select3Sql =
		"SELECT MAX(STATUS_TS) FROM TINPUT_STAT_HIST WHERE " +
		"INPUT_SQN = ? " +
		"AND INPUT_STATUS_CD IN ('HOLD','PPRC','HOHE')";

	private boolean select4StmtPrep = false;
	private PreparedStatement select4Stmt;
	/**
	 * The subquery picks the newest timestamp for this input, and the outer query matches that
	 * STATUS_TS for the same input only.
	 */
	private String select4Sql =
		"SELECT INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, " +
		"EXPIRATION_DT, AUDIT_TRAIL_ID FROM TINPUT_STAT_HIST WHERE " +
		"STATUS_TS=(SELECT MAX(STATUS_TS) FROM " +
		"TINPUT_STAT_HIST " +
		"WHERE INPUT_SQN = ? AND ACTIVE_STATUS_IN='N' " +
		"AND INPUT_STATUS_CD IN ('HOLD','ACPT','HOHE')) AND INPUT_SQN = ?";

	public InputStatHistBean()
	{
	}

	/**
	 * Closes only the statements whose flag is set and clears each flag, so the next use of that
	 * statement prepares it again.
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
		if (select1StmtPrep)
		{
			select1Stmt.close();
			select1StmtPrep = false;
		}
		if (select2StmtPrep)
		{
			select2Stmt.close();
			select2StmtPrep = false;
		}
		if (findStmtPrep)
		{
			selectStmt.close();
			findStmtPrep = false;
		}
		if (select4StmtPrep)
		{
			select4Stmt.close();
			select4StmtPrep = false;
		}
		if (select3StmtPrep)
		{
			select3Stmt.close();
			select3StmtPrep = false;
		}
		if (findAllStmtPrep)
		{
			selectAllStmt.close();
			findAllStmtPrep = false;
		}
	}

	/* -- The create() method. --------------------------------- */

	/**
	 * create is called to do the basic add to the table
	 */
	public void create() throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		addStmt.setInt(1, inputSqn);
		addStmt.setTimestamp(2, statusTs);
		addStmt.setString(3, inputStatusCd);
		addStmt.setString(4, activeStatusIn);
		addStmt.setDate(5, expirationDt);
		addStmt.setInt(6, auditTrailId);

		// STATUS_TS is part of the key, so adding a second row with the same input and timestamp
		// is expected to be rejected by the table.
		addStmt.executeUpdate();
	}

	/* -- The delete() method. --------------------------------- */

	/**
	 * Deletes a row.
	 */
	public void delete() throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setTimestamp(2, statusTs);
		deleteStmt.executeUpdate();
		// The statement is closed here and its flag cleared, so the next delete prepares it again.
		deleteStmt.close();
		deleteStmtPrep = false;
	}
	

	/* -- Find methods. --------------------------------- */

	public boolean findByExpirationDt() throws SQLException
{
		if(!select2StmtPrep)
		{
		select2Stmt = theConnection.prepareStatement(select2Sql);
		select2StmtPrep=true;
		}
		
		select2Stmt.setInt(1, inputSqn);
		select2Stmt.setDate(2, expirationDt);

		ResultSet rs = select2Stmt.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
		{
			return false;
		}
		return true;
}


/**
 * Leaves the open result set in the inherited rs for the caller to read and close; nothing is
 * loaded into the fields.
 */
public void findByMaxTimeStamp()throws SQLException
{
	
	if( !select4StmtPrep )
	{
		select4Stmt = theConnection.prepareStatement(select4Sql);
		select4StmtPrep = true;
	}

	select4Stmt.setInt(1, inputSqn);
	select4Stmt.setInt(2, inputSqn);
	 rs=select4Stmt.executeQuery();
}


public boolean findByPrimaryKey() throws SQLException {

	if (!pkStmtPrep) {
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
	}

	pkStmt.setInt(1, inputSqn);
	pkStmt.setTimestamp(2, statusTs);

	ResultSet rs = pkStmt.executeQuery();

	int i = 0;
	while (rs.next()) {
		retrieve(rs);
		i++;
	}
	rs.close();
	// pkStmt is closed and pkStmtPrep cleared, so a later call prepares it again.
	pkStmt.close();
	pkStmtPrep = false;

	if (i == 0) {
		// No rows found
		return false;
	}
	return true;
}

/**
 * Runs the query on inputSqn and inputStatusCd and leaves the open result set in rs for the
 * caller.
 */
public void findBySelect1Sql()throws SQLException
{
		if(!select1StmtPrep)
		{
		select1Stmt = theConnection.prepareStatement(select1Sql);
		select1StmtPrep=true;
		}
		
	select1Stmt.setInt(1, inputSqn);
	select1Stmt.setString(2, inputStatusCd);
	rs=select1Stmt.executeQuery();

}


	/* -- Getter methods. --------------------------------- */

	/**
	 * getActiveStatusIn is a getter method called to get the value of activeStatusIn
	 * @return the value of activeStatusIn
	 */
	public String getActiveStatusIn() throws SQLException
	{
		return activeStatusIn;
	}

	/**
	 * getAuditTrailId is a getter method called to get the value of auditTrailId
	 * @return the value of auditTrailId
	 */
	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}

	/**
	 * getExpirationDt is a getter method called to get the value of expirationDt
	 * @return the value of expirationDt
	 */
	public Date getExpirationDt() throws SQLException
	{
		return expirationDt;
	}

	/**
	 * getInputSqn is a getter method called to get the value of inputSqn
	 * @return the value of inputSqn
	 */
	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	/**
	 * getInputStatusCd is a getter method called to get the value of inputStatusCd
	 * @return the value of inputStatusCd
	 */
	public String getInputStatusCd() throws SQLException
	{
		return inputStatusCd;
	}

	/**
	 * getStatusTs is a getter method called to get the value of statusTs
	 * @return the value of statusTs
	 */
	public java.sql.Timestamp getStatusTs() throws SQLException
	{
		return statusTs;
	}

	/* -- Misc methods -----------------------------------*/

	/**
	 * retrieve is called to get one row of data
	 * from the given resultset into the fields of the Bean,
	 * where it can be read by the calling code via
	 * the getter methods of this Bean.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException
	{
		inputSqn = rs.getInt(1);
		statusTs = rs.getTimestamp(2);
		inputStatusCd = rs.getString(3);
		activeStatusIn = rs.getString(4);
		expirationDt = rs.getDate(5);
		auditTrailId = rs.getInt(6);
	}

	/* -- Setter methods. --------------------------------- */

	/**
	 * setActiveStatusIn is a setter method called to set the value of activeStatusIn
	 */
	public void setActiveStatusIn(String par_activeStatusIn)
		throws SQLException
	{
		activeStatusIn = par_activeStatusIn;
	}

	/**
	 * setAuditTrailId is a setter method called to set the value of auditTrailId
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	/**
	 * setExpirationDt is a setter method called to set the value of expirationDt
	 */
	public void setExpirationDt(Date par_expirationDt) throws SQLException
	{
		expirationDt = par_expirationDt;
	}

	/**
	 * setInputSqn is a setter method called to set the value of inputSqn
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	/**
	 * setInputStatusCd is a setter method called to set the value of inputStatusCd
	 */
	public void setInputStatusCd(String par_inputStatusCd) throws SQLException
	{
		inputStatusCd = par_inputStatusCd;
	}

	/**
	 * setStatusTs is a setter method called to set the value of statusTs
	 */
	public void setStatusTs(java.sql.Timestamp par_statusTs)
		throws SQLException
	{
		statusTs = par_statusTs;
	}

	/* -- The update() method. --------------------------------- */

	/**
	 * update updates the table
	 * Note that the update statement updates all fields
	 */
	@Override
	public void update() throws SQLException
	{

		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, inputStatusCd);
		updateStmt.setString(2, activeStatusIn);
		updateStmt.setDate(3, expirationDt);
		updateStmt.setInt(4, auditTrailId);
		updateStmt.setInt(5, inputSqn);
		updateStmt.setTimestamp(6, statusTs);
	
		updateStmt.executeUpdate();

	}

	/**
	 * Only CVCM rows of the two given input numbers are deleted; passing the same number twice
	 * affects just that input.
	 */
	private String deleteInputSqnSQL =
		"DELETE FROM TINPUT_STAT_HIST " +
		"WHERE INPUT_SQN IN (?,?) AND INPUT_STATUS_CD  IN ('CVCM')";
	private PreparedStatement deleteInputSqnStmt;
	private boolean deleteInputSqnStmtPrep = false; 
	
	public void deleteInputSqn(int clmSqn, int draftSqn) throws SQLException {
		
		if (!deleteInputSqnStmtPrep) {
			deleteInputSqnStmt = theConnection.prepareStatement(deleteInputSqnSQL);
			deleteInputSqnStmtPrep = true;
		}
		
		deleteInputSqnStmt.setInt(1, clmSqn);
		deleteInputSqnStmt.setInt(2, draftSqn);
		deleteInputSqnStmt.executeUpdate();
		deleteInputSqnStmt.close();
		deleteInputSqnStmtPrep = false;
	
	}
	
	private String findAllSQL =
			"SELECT INPUT_SQN, "
					+ "STATUS_TS, "
					+ "INPUT_STATUS_CD, "
					+ "ACTIVE_STATUS_IN, "
					+ "EXPIRATION_DT, "
					+ "AUDIT_TRAIL_ID "
					+ "FROM TINPUT_STAT_HIST "
					+ "ORDER BY INPUT_SQN,"
					+ "STATUS_TS DESC";
				
				private boolean findAllStmtPrep = false;
				private PreparedStatement selectAllStmt;
				
				
				
				/**
				 * The ORDER BY puts each input's newest status first, because STATUS_TS is sorted
				 * descending within INPUT_SQN.
				 */
				public void findAllRows() throws SQLException
				{
					if (!findAllStmtPrep)
					{
						selectAllStmt = theConnection.prepareStatement(findAllSQL);
						findAllStmtPrep = true;
						
						HandleCount.add();
					}
					//The result set is left open in rs for the caller.
					
					rs = selectAllStmt.executeQuery();
					
				}
				
				/**
				 * Reactivates HOLD and HOHE rows of both inputs, setting the expiration to the
				 * far-future date 9999-12-31.
				 */
				private String updateByInputSqnSQL =
					"UPDATE TINPUT_STAT_HIST  " +
					"SET  ACTIVE_STATUS_IN = 'Y', " +
					"EXPIRATION_DT = '9999-12-31' " +
					"WHERE INPUT_SQN IN (?,?)  " +
					"AND INPUT_STATUS_CD IN ('HOLD','HOHE')";

				private PreparedStatement updateByInputSqnStmt;
				private boolean updateByInputSqnStmtPrep = false; 
				
				public void updateByInputSqn(int claimSqn, int draftSqn) throws SQLException {
					if (!updateByInputSqnStmtPrep) {
						updateByInputSqnStmt = theConnection.prepareStatement(updateByInputSqnSQL);
						updateByInputSqnStmtPrep = true;
					}
					updateByInputSqnStmt.setInt(1, claimSqn);				
					updateByInputSqnStmt.setInt(2, draftSqn);				
					updateByInputSqnStmt.executeUpdate();
					updateByInputSqnStmt.close();
					updateByInputSqnStmtPrep = false;
				}
				
				/**
				 * Gives TpairConstants.DEFAULT_TIMESTAMP only if no row comes back; MAX always
				 * yields one row, so an input with no match gets null, which SelectorDetails tests for.
				 */
				public Timestamp findPreProcDate()throws SQLException
				{
					
					Timestamp preProcDate = TpairConstants.DEFAULT_TIMESTAMP;
					
					if( !select3StmtPrep )
					{
						select3Stmt = theConnection.prepareStatement(select3Sql);
						select3StmtPrep = true;
					}

					select3Stmt.setInt(1, inputSqn);
					 ResultSet rs=select3Stmt.executeQuery();
					while(rs.next())
					{
					 preProcDate= rs.getTimestamp(1);
					}
					
					rs.close();
					return preProcDate;
				}
				
					/**
					 * Reads the rows flagged active and returns the status of the last one read,
					 * or an empty string when this input has none.
					 */
					public String findCurrentStatus() throws SQLException
					{
						if (!findStmtPrep)
						{
							selectStmt = theConnection.prepareStatement(findSQL);
							findStmtPrep = true;
							
							HandleCount.add();
						}
               
						selectStmt.setInt(1, inputSqn);					
						ResultSet rs = selectStmt.executeQuery();
						
						int i = 0;
						while(rs.next())
						{
							retrieve(rs);
							i++;
						}
						rs.close();
						
						if ( 0 == i )
							return "";
						else
							return inputStatusCd;
					}
				
}
