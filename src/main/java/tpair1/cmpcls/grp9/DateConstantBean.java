/*
 * Stores named date constants in TDATE_CONSTANT, one row per CONSTANT_ID holding a description and
 * a date. Writes take a DateConstantVO or DateConstantPK from the caller and bind its values into
 * statements prepared lazily on the bean's connection and reused until closeAllStatements.
 * findByPrimaryKey copies a row into the bean's own VO through retrieve, which getDateConstantVO
 * then hands back, while getAllLossRefreshDate leaves its rows in the inherited rs.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

public class DateConstantBean extends Super2Bean {

	/**
	 * Created once in the constructor and overwritten by every retrieve, so a caller holding this
	 * object sees later lookups change it.
	 */
	private DateConstantVO dateConstantVO;
	private DateConstantPK dateConstantPK;

	private Connection theConnection;
	private String colNames = "CONSTANT_ID, " + "CONSTANT_DS, "
			+ "CONSTANT_DT";
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TDATE_CONSTANT(" + colNames + ")"
		+ " VALUES(?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL =
		"UPDATE TDATE_CONSTANT SET"
		+ " CONSTANT_DS = ?,"
		+ " CONSTANT_DT = ?"
		+ " WHERE"
		+ " CONSTANT_ID = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL =
		"DELETE FROM TDATE_CONSTANT WHERE CONSTANT_ID = ?";

	/**
	 * The trailing space lets pkSQL be appended directly, giving SELECT ... FROM TDATE_CONSTANT
	 * WHERE CONSTANT_ID = ?.
	 */
	private String selectSQL = "SELECT "+ colNames + " FROM TDATE_CONSTANT ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	// WHERE clause appended to selectSQL
	private String pkSQL = "WHERE CONSTANT_ID = ?";

	/**
	 * Matches every constant whose ID starts with TPA.
	 */
	private String allLossRefreshSQL = "SELECT "+ colNames
						+ " FROM TDATE_CONSTANT WHERE CONSTANT_ID LIKE 'TPA%'";

	PreparedStatement selectStmt = null;

	@Override
	public void update() throws SQLException {
	}

	/**
	 * Reads ID, description and date by position in colNames order, writing the ID into the key
	 * object held by dateConstantVO and setting that key back on the VO.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException	{
		int columnNo = 0;

		dateConstantPK = dateConstantVO.getDateConstantPK();
		dateConstantPK.setConstantId(rs.getString(++columnNo));

		dateConstantVO.setConstantDs(rs.getString(++columnNo));
		dateConstantVO.setConstantDt(rs.getDate(++columnNo));

		dateConstantVO.setDateConstantPK(dateConstantPK);
	}

	public DateConstantVO getDateConstantVO()  throws Exception {
		return dateConstantVO;
	}

	public DateConstantBean(Connection par_connection)
			throws SQLException {
		theConnection = par_connection;
		dateConstantVO = new DateConstantVO();
	}

  	public void closeAllStatements() throws SQLException {
		if(createStmtPrep)	{
			createStmtPrep = false;
			createStmt.close();
		}
		if(updateStmtPrep)	{
			updateStmtPrep = false;
			updateStmt.close();
		}
		if(deleteStmtPrep)	{
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if(pkStmtPrep)	{
			pkStmtPrep = false;
			pkStmt.close();
		}
		if(selectStmt != null)	{
			selectStmt.close();
		}
	}

	/**
	 * Binds ID, description and date in colNames order; the passed VO is not kept, though
	 * dateConstantPK now refers to its key.
	 */
	public void create(DateConstantVO par_dateConstantVO) throws SQLException	{
		if(!createStmtPrep)	{
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;

		dateConstantPK = par_dateConstantVO.getDateConstantPK();

		createStmt.setString(++columnNo, dateConstantPK.getConstantId());

		createStmt.setString(++columnNo, par_dateConstantVO.getConstantDs());
	createStmt.setDate(++columnNo, par_dateConstantVO.getConstantDt());
	createStmt.executeUpdate();
	}


	/**
	 * Binding follows updateSQL: description and date for SET, then the ID for WHERE, so the ID
	 * itself cannot be changed here.
	 */
	public void update(DateConstantVO par_dateConstantVO) throws SQLException	{
		if(!updateStmtPrep)	{
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo = 0;

		dateConstantPK = par_dateConstantVO.getDateConstantPK();

		updateStmt.setString(++columnNo, par_dateConstantVO.getConstantDs());
	updateStmt.setDate(++columnNo, par_dateConstantVO.getConstantDt());
	updateStmt.setString(++columnNo, dateConstantPK.getConstantId());
		updateStmt.executeUpdate();
	}

	public void delete(DateConstantPK par_dateConstantPK) throws SQLException	{
		if(!deleteStmtPrep)	{
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;

		deleteStmt.setString(++columnNo, par_dateConstantPK.getConstantId());
		deleteStmt.executeUpdate();
	}

	public void getAllLossRefreshDate() throws SQLException	{
		// Rows stay in the inherited rs for the caller to iterate; selectStmt keeps the statement
		// so closeAllStatements can close it.
		selectStmt = theConnection.prepareStatement(allLossRefreshSQL);
		rs = selectStmt.executeQuery();
	}

	/**
	 * Returns true when at least one row matches; with several, dateConstantVO ends up holding the
	 * last, and with none it keeps its earlier values.
	 */
	public boolean findByPrimaryKey(DateConstantPK par_dateConstantPK) throws SQLException	{
		boolean hasRow = false;

		if(!pkStmtPrep)	{
			pkStmtPrep = true;
			pkStmt  = super.createPreparedStatement(theConnection, selectSQL+pkSQL);
		}
		int columnNo = 0;
		pkStmt.setString(++columnNo, par_dateConstantPK.getConstantId());
		ResultSet rs = pkStmt.executeQuery();

		while(rs.next())	{
			hasRow = true;
			retrieve(rs);

		}

		return hasRow;
	}
}
