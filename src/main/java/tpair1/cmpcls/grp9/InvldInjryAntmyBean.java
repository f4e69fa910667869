package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Data-access bean for TINVLD_INJRY_ANTMY, whose row is just the pair of injury type and anatomy
 * codes, both forming the key.
 */
public class InvldInjryAntmyBean extends SuperBean
{
	private short injuryTypeCd;
	private short anatomyCd;

	private Connection theConnection;

	//Prepared Statements will be allocated as needed,
	//and kept for reuse. They are cleaned up when the caller
	//calls the public closeAllHandles.
	private PreparedStatement createStmt; //create is used to do the basic add
	private boolean createStmtPrep = false;
	private String createSQL =
		"INSERT INTO TINVLD_INJRY_ANTMY("
			+ "INJURY_TYPE_CD, "
			+ "ANATOMY_CD) "
			+ "VALUES(?, ?)";

	private PreparedStatement updateStmt; //update is used to do the update
	private boolean updateStmtPrep = false;
	/**
	 * Both columns form the key, so the SET clause writes the key pair back onto the row it selects.
	 */
	private String updateSQL =
		"UPDATE TINVLD_INJRY_ANTMY SET INJURY_TYPE_CD = ?, ANATOMY_CD = ? "
			+ "WHERE INJURY_TYPE_CD = ? "
			+ "AND ANATOMY_CD = ?";
	private PreparedStatement deleteStmt; //delete is used to do the delete
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TINVLD_INJRY_ANTMY WHERE INJURY_TYPE_CD = ? AND ANATOMY_CD = ?";

	private PreparedStatement allRecsStmt; //used by getAll() to do a select all
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL =
		"SELECT INJURY_TYPE_CD, "
			+ "ANATOMY_CD "
			+ "FROM TINVLD_INJRY_ANTMY";

	private PreparedStatement pkStmt; //used by findByPrimaryKey to do a select by PK
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT INJURY_TYPE_CD, "
			+ "ANATOMY_CD "
			+ "FROM TINVLD_INJRY_ANTMY "
			+ "WHERE INJURY_TYPE_CD = ? "
			+ "AND ANATOMY_CD = ?";

	public InvldInjryAntmyBean()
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

		createStmt.setShort(1, injuryTypeCd);
		createStmt.setShort(2, anatomyCd);

		createStmt.executeUpdate();
		// Closed after each insert and createStmtPrep reset, so the next create
		// prepares it again.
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
		deleteStmt.setShort(1, injuryTypeCd);
		deleteStmt.setShort(2, anatomyCd);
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

		pkStmt.setShort(1, injuryTypeCd);
		pkStmt.setShort(2, anatomyCd);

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
		if (!allRecsStmtPrep)
		{
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}

		rs = allRecsStmt.executeQuery();
	}

	/* -- Getter methods. --------------------------------- */

	/**
	 * getAnatomyCd is a getter method called to get the value of anatomyCd
	 * @return the value of anatomyCd
	 */
	public short getAnatomyCd() throws SQLException
	{
		return anatomyCd;
	}

	/**
	 * getInjuryTypeCd is a getter method called to get the value of injuryTypeCd
	 * @return the value of injuryTypeCd
	 */
	public short getInjuryTypeCd() throws SQLException
	{
		return injuryTypeCd;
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
		injuryTypeCd = rs.getShort(1);
		anatomyCd = rs.getShort(2);
	}

	/* -- Setter methods. --------------------------------- */

	/**
	 * setAnatomyCd is a setter method called to set the value of anatomyCd
	 */
	public void setAnatomyCd(short par_anatomyCd) throws SQLException
	{
		anatomyCd = par_anatomyCd;
	}

	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	/**
	 * setInjuryTypeCd is a setter method called to set the value of injuryTypeCd
	 */
	public void setInjuryTypeCd(short par_injuryTypeCd) throws SQLException
	{
		injuryTypeCd = par_injuryTypeCd;
	}

	/* -- The update() method. --------------------------------- */

	/**
	 * update updates the table
	 */
	@Override
	public void update() throws SQLException
	{

		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setShort(1, injuryTypeCd);
		updateStmt.setShort(2, anatomyCd);
		updateStmt.setShort(3, injuryTypeCd);
		updateStmt.setShort(4, anatomyCd);

		updateStmt.executeUpdate();
		updateStmt.close();
		updateStmtPrep = false;
	}

}
