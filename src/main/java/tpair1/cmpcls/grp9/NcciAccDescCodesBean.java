package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;

/**
 * Data-access bean for TREFTAB_MIS622, keyed by MIS622_ACDNT_CD, with a description, update
 * timestamp and updating user.
 */
public class NcciAccDescCodesBean extends SuperBean
{
	//fields used to store one row of DB data
	private short acdntCd;
	private String acdntDs;
	private Timestamp updateTs;
	private String updUserId;

	private Connection theConnection;

	//Prepared Statements will be allocated as needed,
	//and kept for reuse. They are cleaned up when the caller
	//calls the public closeAllHandles.
	private PreparedStatement createStmt; //create is used to do the basic add
	private boolean createStmtPrep = false;
	private String createSQL =
		"INSERT INTO TREFTAB_MIS622("
			+ "MIS622_ACDNT_CD, "
			+ "MIS622_ACDNT_DS, "
			+ "MIS622_UPDATE_TS, "
			+ "MIS622_UPD_USER_ID) "
			+ "VALUES(?, ?, ?, ?)";

	private PreparedStatement updateStmt; //update is used to do the update
	private boolean updateStmtPrep = false;
	private String updateSQL =
		"UPDATE TREFTAB_MIS622 SET "
			+ "MIS622_ACDNT_CD = ?, "
			+ "MIS622_ACDNT_DS = ?, "
			+ "MIS622_UPDATE_TS = ?, "
			+ "MIS622_UPD_USER_ID= ? "
			+ "WHERE MIS622_ACDNT_CD = ?";
	private PreparedStatement deleteStmt; //delete is used to do the delete
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TREFTAB_MIS622 WHERE MIS622_ACDNT_CD = ? ";

	private PreparedStatement allRecsStmt; //used by getAll() to do a select all
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL =
		"SELECT MIS622_ACDNT_CD, "
			+ "MIS622_ACDNT_DS, "
			+ "MIS622_UPDATE_TS, "
			+ "MIS622_UPD_USER_ID "
			+ "FROM TREFTAB_MIS622";

	private PreparedStatement pkStmt; //used by findByPrimaryKey to do a select by PK
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT MIS622_ACDNT_CD, "
			+ "MIS622_ACDNT_DS, "
			+ "MIS622_UPDATE_TS, "
			+ "MIS622_UPD_USER_ID "
			+ "FROM TREFTAB_MIS622 "
			+ "WHERE MIS622_ACDNT_CD = ? ";

	public NcciAccDescCodesBean()
	{
	}

	public void closeAllHandles() throws SQLException
	{
		if (createStmtPrep)
		{
			createStmt.close();
			createStmtPrep = false;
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
		if (allRecsStmtPrep)
		{
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
	}

	/* -- The create() method. --------------------------------- */

	/**
	 * create is called to do the basic add to the table
	 */
	public void create() throws SQLException
	{
		if (!createStmtPrep)
		{
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		}

		createStmt.setShort(1, acdntCd);
		createStmt.setString(2, acdntDs);
		createStmt.setTimestamp(3, updateTs);
		createStmt.setString(4, updUserId);

		createStmt.executeUpdate();
		// Closed after each insert; createStmtPrep is reset so the next create prepares it again.
		createStmt.close();
		createStmtPrep = false;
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
		deleteStmt.setShort(1, acdntCd);
		deleteStmt.executeUpdate();
		deleteStmt.close();
		deleteStmtPrep = false;
	}

	/**
	 * findByPrimaryKey looks for a record
	 * that matches the primary key of the current object,
	 * and, if found, loads the values.
	 */
	public boolean findByPrimaryKey() throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1, acdntCd);

		ResultSet rs = pkStmt.executeQuery();

		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		pkStmt.close();
		pkStmtPrep = false;

		if (i == 0)
		{
			// No rows found
			return false;
		}
		return true;
	}
	/* -- Find methods. --------------------------------- */

	/**
	 * getAll selects all rows of this table
	 * and leaves the result set in rs for the caller.
	 */
	public void getAll() throws SQLException
	{
		allRecsStmt = theConnection.prepareStatement(allRecsSQL);

		rs = allRecsStmt.executeQuery();
	}

	/* -- Getter methods. --------------------------------- */

	/**
	 * getAcdntCd is a getter method called to get the value of acdntCd
	 * @return the value of acdntCd
	 */
	public short getAcdntCd()
	{
		return acdntCd;
	}

	/**
	 * getAcdntDs is a getter method called to get the value of acdntDs
	 * @return the value of acdntDs
	 */
	public String getAcdntDs()
	{
		return acdntDs;
	}

	/**
	 * getUpdateTs is a getter method called to get the value of updateTs
	 * @return the value of updateTs
	 */
	public java.sql.Timestamp getUpdateTs()
	{
		return updateTs;
	}

	/**
	 * getUpdUserId is a getter method called to get the value of updUserId
	 * @return the value of updUserId
	 */
	public String getUpdUserId()
	{
		return updUserId;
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
		acdntCd = rs.getShort(1);
		acdntDs = rs.getString(2);
		updateTs = rs.getTimestamp(3);
		updUserId = rs.getString(4);
	}

	/**
	 * setAcdntCd is a setter method called to set the value of acdntCd
	 */
	public void setAcdntCd(short newValue)
	{
		acdntCd = newValue;
	}

	/**
	 * setAcdntDs is a setter method called to set the value of acdntDs
	 */
	public void setAcdntDs(String newValue)
	{
		acdntDs = newValue;
	}

	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	/**
	 * setUpdateTs is a setter method called to set the value of updateTs
	 */
	public void setUpdateTs(java.sql.Timestamp newValue)
	{
		updateTs = newValue;
	}

	/**
	 * setUpdUserId is a setter method called to set the value of updUserId
	 */
	public void setUpdUserId(String newValue)
	{
		updUserId = newValue;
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
		updateStmt.setShort(1, acdntCd);
		updateStmt.setString(2, acdntDs);
		updateStmt.setTimestamp(3, updateTs);
		updateStmt.setString(4, updUserId);
		// Parameter 5 is the WHERE key and must equal the code of the row to update.
		updateStmt.setShort(5, acdntCd);

		updateStmt.executeUpdate();
		updateStmt.close();
		updateStmtPrep = false;
	}

}
