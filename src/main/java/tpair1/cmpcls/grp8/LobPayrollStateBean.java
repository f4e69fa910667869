/*
 * Maps rows of TLOB_PAYROLL_STATE onto six fields and writes them back through prepared
 * statements. A caller sets the connection with setConnection, fills the key fields (LOB code,
 * from-state code, effective date) through the setters, then calls create, update, delete or
 * findByPrimaryKey. Every statement method except getAll prepares its statement on first use and
 * reuses it; closeAllHandles closes four of them and resets their flags. getAll, getCount and
 * validatepyrlStForLob each leave their result in the rs field inherited from SuperBean, replacing
 * whatever a previous call left there.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class LobPayrollStateBean extends SuperBean
{
	private String lobCd;
	private short fromPyrlStCd;
	private Date effectiveDt;
	private short toPyrlStCd;
	private Date expirationDt;
	private int auditTrailId;
	
	/**
	 * Must be set before any statement method runs. A statement that is already prepared stays
	 * bound to the connection it was prepared on, even if a different connection is set later.
	 */
	private Connection theConnection;
	
	// Column list shared by the queries below
	private String colNames = 
	"LOB_CD, FROM_PYRL_ST_CD, EFFECTIVE_DT, TO_PYRL_ST_CD, EXPIRATION_DT, AUDIT_TRAIL_ID";

	//Queries
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL =
	"INSERT INTO TLOB_PAYROLL_STATE( " +
	colNames +
	") VALUES(?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Only the three non-key columns change. The key columns appear solely in the WHERE clause, so
	 * update cannot move a row to a new key.
	 */
	private String updateSQL =
	"UPDATE TLOB_PAYROLL_STATE SET " +
	"TO_PYRL_ST_CD = ?, " +
	"EXPIRATION_DT = ?, " +
	"AUDIT_TRAIL_ID = ? " +
	"WHERE " +
	"LOB_CD = ? AND " +
	"FROM_PYRL_ST_CD = ? AND " +
	"EFFECTIVE_DT = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
	"DELETE FROM TLOB_PAYROLL_STATE " +
	"WHERE " +
	"LOB_CD = ? AND " +
	"FROM_PYRL_ST_CD = ? AND " +
	"EFFECTIVE_DT = ?";

	private String allRecsSQL =
	"SELECT " +
	colNames +
	" FROM TLOB_PAYROLL_STATE";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSqlSQL =
	"SELECT " +
	colNames +
	" FROM TLOB_PAYROLL_STATE WHERE " +
	"LOB_CD = ? AND " +
	"FROM_PYRL_ST_CD = ? AND " +
	"EFFECTIVE_DT = ?";

	private PreparedStatement selectStmt;

	private PreparedStatement validatepyrlStStmt;
	private boolean validatepyrlStPrep = false;
	/**
	 * The second parameter matches when it lies in a row's inclusive range. For a row spanning 10
	 * to 20, a code of 10, 15 or 20 matches and 21 does not.
	 */
	private String validatepyrlStSQL = "select 1 from Tlob_payroll_state where LOB_CD = ? and ? between from_pyrl_st_cd and to_pyrl_st_cd";
	

	/**
	 * Closes the statements of create, update, delete and findByPrimaryKey; the validation, count
	 * and getAll statements are not closed here. The next use of any of the four prepares it
	 * again.
	 */
	public void closeAllHandles()
		throws SQLException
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
	}


	public void create()
		throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setString(1, lobCd);
		addStmt.setShort(2, fromPyrlStCd);
		addStmt.setDate(3, effectiveDt);
		addStmt.setShort(4, toPyrlStCd);
		addStmt.setDate(5, expirationDt);
		addStmt.setInt(6, auditTrailId);
		addStmt.executeUpdate();
	}


	public void delete()
		throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setString(1, lobCd);
		deleteStmt.setShort(2, fromPyrlStCd);
		deleteStmt.setDate(3, effectiveDt);
		deleteStmt.executeUpdate();
	}


	/**
	 * Binds the three key fields and copies each matching row into the fields, so if several rows
	 * match, the last one wins. With no match it returns false and the fields keep what the caller
	 * set. The local rs shadows the inherited field, which leaves a result from getAll
	 * undisturbed.
	 */
	public boolean findByPrimaryKey()
		throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSqlSQL);
			pkStmtPrep = true;
		}
		pkStmt.setString(1, lobCd);
		pkStmt.setShort(2, fromPyrlStCd);
		pkStmt.setDate(3, effectiveDt);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
			return false;
		else
			return true;
	}


	/**
	 * Leaves the open result of all rows in the inherited rs field for the caller to step through.
	 * retrieve copies each positioned row into the fields.
	 */
	public void getAll()
		throws SQLException
	{
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();
	}


	public int getAuditTrailId()
		throws SQLException
	{
		return auditTrailId;
	}


	public Date getEffectiveDt()
		throws SQLException
	{
		return effectiveDt;
	}


	public Date getExpirationDt()
		throws SQLException
	{
		return expirationDt;
	}


	public short getFromPyrlStCd()
		throws SQLException
	{
		return fromPyrlStCd;
	}


	public String getLobCd()
		throws SQLException
	{
		return lobCd;
	}


	public short getToPyrlStCd()
		throws SQLException
	{
		return toPyrlStCd;
	}


	@Override
	protected void retrieve(ResultSet rs)
		throws SQLException
	{
		lobCd = rs.getString(1);
		fromPyrlStCd = rs.getShort(2);
		effectiveDt = rs.getDate(3);
		toPyrlStCd = rs.getShort(4);
		expirationDt = rs.getDate(5);
		auditTrailId = rs.getInt(6);
	}


	public void setAuditTrailId(int par_auditTrailId)
		throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}


	public void setConnection(Connection theConn)
		throws SQLException
	{
		theConnection = theConn;
	}


	public void setEffectiveDt(Date par_effectiveDt)
		throws SQLException
	{
		effectiveDt = par_effectiveDt;
	}


	public void setExpirationDt(Date par_expirationDt)
		throws SQLException
	{
		expirationDt = par_expirationDt;
	}


	public void setFromPyrlStCd(short par_fromPyrlStCd)
		throws SQLException
	{
		fromPyrlStCd = par_fromPyrlStCd;
	}


	public void setLobCd(String par_lobCd)
		throws SQLException
	{
		lobCd = par_lobCd;
	}


	public void setToPyrlStCd(short par_toPyrlStCd)
		throws SQLException
	{
		toPyrlStCd = par_toPyrlStCd;
	}


	@Override
	public void update()
		throws SQLException
	{
		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// The SET values take indices 1 to 3 and the key values 4 to 6, in the order the
		// placeholders appear in updateSQL.
		updateStmt.setShort(1, toPyrlStCd);
		updateStmt.setDate(2, expirationDt);
		updateStmt.setInt(3, auditTrailId);
		updateStmt.setString(4, lobCd);
		updateStmt.setShort(5, fromPyrlStCd);
		updateStmt.setDate(6, effectiveDt);
		updateStmt.executeUpdate();
	}


	/**
	 * This method checks for validity of payroll state combination
	 * @param lob
	 * @param payrlSt
	 * @return (boolean)
	 * @throws SQLException
	 */
	public boolean validatepyrlStForLob(String lob, short payrlSt)
			throws SQLException {
		boolean bflag;
		if (!validatepyrlStPrep) {
			validatepyrlStStmt = theConnection
					.prepareStatement(validatepyrlStSQL);
			validatepyrlStPrep = true;
		}
		validatepyrlStStmt.setString(1, lob);
		validatepyrlStStmt.setShort(2, payrlSt);
		// Writes to the inherited rs field, so calling this while stepping through getAll's result
		// replaces that result. The query selects the constant 1, which getBoolean reads as true;
		// when no row matches, the result is false.
		rs = validatepyrlStStmt.executeQuery();
		if (rs.next())
			bflag = rs.getBoolean(1);
		else
			bflag = false;

		return bflag;
	}
	
	
	private String countSQL = "SELECT COUNT(*) FROM TLOB_PAYROLL_STATE";
	private PreparedStatement countStmt;
	private boolean countStmtPrep = false;
	
	public int getCount()
	throws SQLException
	{
		if (!countStmtPrep)
		{
			countStmt = theConnection.prepareStatement(countSQL);
			countStmtPrep = true;
		}
		// Also writes to the inherited rs field. COUNT(*) yields one row, so the zero branch is
		// reached only if no row comes back.
		rs = countStmt.executeQuery();
		if (rs.next())
		{
			return rs.getInt(1);
		}
		else
		{
			return 0;
		}
	}
}
