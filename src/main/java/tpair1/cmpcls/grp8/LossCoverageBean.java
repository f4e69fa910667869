/*
 * Maps rows of TLOSS_COVERAGE onto nine fields and writes them back with cached prepared
 * statements. Seven fields together identify a row in delete, update and findByPrimaryKey: major
 * class, state, lower and upper injury type codes, subrogation indicator, and lower and upper
 * entry dates. The sequence and coverage code are the only values update changes. Each statement
 * is prepared on first use, counted with HandleCount.add, and reused until closeAllHandles closes
 * it. setConnection must come before any statement method.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class LossCoverageBean extends SuperBean
{
	private short majorClassCd;
	private short stateCd;
	private short injryTypLowerCd;
	private short injryTypUpperCd;
	private String subrogationIn;
	private Date lowerEntryDt;
	private Date upperEntryDt;
	private short lossCoverageSqn;
	private short lossCoverageCd;
	
	/**
	 * Statements prepared from this connection keep using it after a later setConnection call,
	 * until closeAllHandles forces them to be prepared again.
	 */
	private Connection theConnection;
	// Queries
	private PreparedStatement addStmt;
	/**
	 * The flag and HandleCount move together: add when a flag turns true, and subtract when
	 * closeAllHandles turns it false. This way the counter reflects the statements this bean holds
	 * open.
	 */
	private boolean addStmtPrep = false;
	private String createSQL =
	"INSERT INTO TLOSS_COVERAGE(" +
	"MAJOR_CLASS_CD, STATE_CD, " +
	"INJRY_TYP_LOWER_CD, INJRY_TYP_UPPER_CD, " +
	"SUBROGATION_IN, LOWER_ENTRY_DT, " +
	"UPPER_ENTRY_DT, LOSS_COVERAGE_SQN, " +
	"LOSS_COVERAGE_CD) VALUES(" +
	"?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The WHERE clause compares every key column with =. In SQL a NULL never equals anything, so a
	 * row with NULL in any key column cannot be matched here, in deleteSQL or in pkSQL.
	 */
	private String updateSQL =
	"UPDATE TLOSS_COVERAGE SET " +
	"LOSS_COVERAGE_SQN = ?, LOSS_COVERAGE_CD = ? WHERE " +
	"MAJOR_CLASS_CD = ? AND STATE_CD = ? AND " +
	"INJRY_TYP_LOWER_CD = ? AND " +
	"INJRY_TYP_UPPER_CD = ? AND " +
	"SUBROGATION_IN = ? AND LOWER_ENTRY_DT = ? AND " +
	"UPPER_ENTRY_DT = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
	"DELETE FROM TLOSS_COVERAGE WHERE " +
	"MAJOR_CLASS_CD = ? AND STATE_CD = ? AND " +
	"INJRY_TYP_LOWER_CD = ? AND " +
	"INJRY_TYP_UPPER_CD = ? AND SUBROGATION_IN = ? AND " +
	"LOWER_ENTRY_DT = ? AND UPPER_ENTRY_DT = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
	"SELECT MAJOR_CLASS_CD, STATE_CD, " +
	"INJRY_TYP_LOWER_CD, INJRY_TYP_UPPER_CD, " +
	"SUBROGATION_IN, LOWER_ENTRY_DT, " +
	"UPPER_ENTRY_DT, LOSS_COVERAGE_SQN, " +
	"LOSS_COVERAGE_CD FROM TLOSS_COVERAGE WHERE " +
	"MAJOR_CLASS_CD = ? AND STATE_CD = ? AND " +
	"INJRY_TYP_LOWER_CD = ? AND " +
	"INJRY_TYP_UPPER_CD = ? AND " +
	"SUBROGATION_IN = ? AND " +
	"LOWER_ENTRY_DT = ? AND " +
	"UPPER_ENTRY_DT = ?";

	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	/**
	 * Columns are listed in the same order as in pkSQL, so retrieve reads rows from either query
	 * by the same indices.
	 */
	private String select1SQL =
	"SELECT MAJOR_CLASS_CD, STATE_CD, " +
	"INJRY_TYP_LOWER_CD, INJRY_TYP_UPPER_CD, " +
	"SUBROGATION_IN, LOWER_ENTRY_DT, " +
	"UPPER_ENTRY_DT, LOSS_COVERAGE_SQN, " +
	"LOSS_COVERAGE_CD FROM TLOSS_COVERAGE";

	
	/**
	 * Each close is matched by HandleCount.subtract, balancing the add made when the statement was
	 * prepared. The selectStmt prepared in getAll is closed here as well, which also closes any
	 * result set it produced.
	 */
	public void closeAllHandles()
		throws SQLException
	{
		if (addStmtPrep)
		{   
			addStmt.close();
			addStmtPrep = false;
			HandleCount.subtract();
		}
		if (updateStmtPrep)
		{   
			updateStmt.close();
			updateStmtPrep = false;
			HandleCount.subtract();
		}
		if (deleteStmtPrep)
		{   
			deleteStmt.close();
			deleteStmtPrep = false;
			HandleCount.subtract();
		}
		if (pkStmtPrep)
		{   
			pkStmt.close();
			pkStmtPrep = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep)
		{   
			selectStmt.close();
			selectStmtPrep = false;
			HandleCount.subtract();
		}
	}


	public void create()
		throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
			// The count changes only when a statement is actually prepared. Later calls reuse
			// addStmt and leave HandleCount alone.
			HandleCount.add();		
		}
		// Indices 1 to 9 follow the column list in createSQL.
		addStmt.setShort(1, majorClassCd);
		addStmt.setShort(2, stateCd);
		addStmt.setShort(3, injryTypLowerCd);
		addStmt.setShort(4, injryTypUpperCd);
		addStmt.setString(5, subrogationIn);
		addStmt.setDate(6, lowerEntryDt);
		addStmt.setDate(7, upperEntryDt);
		addStmt.setShort(8, lossCoverageSqn);
		addStmt.setShort(9, lossCoverageCd);
		addStmt.executeUpdate();
	}


	public void delete()
		throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
			HandleCount.add();
		}
		// Removes every row that matches all seven key values. If none match, executeUpdate
		// affects zero rows and raises no error.
		deleteStmt.setShort(1, majorClassCd);
		deleteStmt.setShort(2, stateCd);
		deleteStmt.setShort(3, injryTypLowerCd);
		deleteStmt.setShort(4, injryTypUpperCd);
		deleteStmt.setString(5, subrogationIn);
		deleteStmt.setDate(6, lowerEntryDt);
		deleteStmt.setDate(7, upperEntryDt);
		deleteStmt.executeUpdate();
	}


	/**
	 * Binds the seven key fields. Each matching row overwrites all nine fields, so with several
	 * matches the last one wins. With no match it returns false and the fields keep the values the
	 * caller set. The local rs shadows the inherited field, which leaves a result from getAll
	 * untouched.
	 */
	public boolean findByPrimaryKey()
		throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
			HandleCount.add();
		}
		pkStmt.setShort(1, majorClassCd);
		pkStmt.setShort(2, stateCd);
		pkStmt.setShort(3, injryTypLowerCd);
		pkStmt.setShort(4, injryTypUpperCd);
		pkStmt.setString(5, subrogationIn);
		pkStmt.setDate(6, lowerEntryDt);
		pkStmt.setDate(7, upperEntryDt);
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
	 * The statement is prepared once and re-executed on each call, and the fresh result replaces
	 * the one in the inherited rs field. Under JDBC rules, re-executing a statement closes its
	 * previous result set. Callers step through rs and call retrieve for each row.
	 */
	public void getAll()
		throws SQLException
	{
		if (!selectStmtPrep)
		{
			selectStmt = theConnection.prepareStatement(select1SQL);
			selectStmtPrep = true;
			HandleCount.add();			
		}
		rs = selectStmt.executeQuery();
	}


	public short getInjryTypLowerCd()
		throws SQLException
	{
		return injryTypLowerCd;
	}


	public short getInjryTypUpperCd()
		throws SQLException
	{
		return injryTypUpperCd;
	}


	public short getLossCoverageCd()
		throws SQLException
	{
		return lossCoverageCd;
	}


	public short getLossCoverageSqn()
		throws SQLException
	{
		return lossCoverageSqn;
	}


	public Date getLowerEntryDt()
		throws SQLException
	{
		return lowerEntryDt;
	}


	public short getMajorClassCd()
		throws SQLException
	{
		return majorClassCd;
	}


	public short getStateCd()
		throws SQLException
	{
		return stateCd;
	}


	public String getSubrogationIn()
		throws SQLException
	{
		return subrogationIn;
	}


	public Date getUpperEntryDt()
		throws SQLException
	{
		return upperEntryDt;
	}


	/**
	 * Indices follow the SELECT column order that pkSQL and select1SQL share. The sequence and
	 * coverage code come last, at 8 and 9.
	 */
	@Override
	protected void retrieve(ResultSet rs)
		throws SQLException
	{
		majorClassCd = rs.getShort(1);
		stateCd = rs.getShort(2);
		injryTypLowerCd = rs.getShort(3);
		injryTypUpperCd = rs.getShort(4);
		subrogationIn = rs.getString(5);
		lowerEntryDt = rs.getDate(6);
		upperEntryDt = rs.getDate(7);
		lossCoverageSqn = rs.getShort(8);
		lossCoverageCd = rs.getShort(9);
	}


	public void setConnection(Connection theConn)
		throws SQLException
	{
		theConnection = theConn;
	}


	public void setInjryTypLowerCd(short par_injryTypLowerCd)
		throws SQLException
	{
		injryTypLowerCd = par_injryTypLowerCd;
	}


	public void setInjryTypUpperCd(short par_injryTypUpperCd)
		throws SQLException
	{
		injryTypUpperCd = par_injryTypUpperCd;
	}


	public void setLossCoverageCd(short par_lossCoverageCd)
		throws SQLException
	{
		lossCoverageCd = par_lossCoverageCd;
	}


	public void setLossCoverageSqn(short par_lossCoverageSqn)
		throws SQLException
	{
		lossCoverageSqn = par_lossCoverageSqn;
	}


	public void setLowerEntryDt(Date par_lowerEntryDt)
		throws SQLException
	{
		lowerEntryDt = par_lowerEntryDt;
	}


	public void setMajorClassCd(short par_majorClassCd)
		throws SQLException
	{
		majorClassCd = par_majorClassCd;
	}


	public void setStateCd(short par_stateCd)
		throws SQLException
	{
		stateCd = par_stateCd;
	}


	public void setSubrogationIn(String par_subrogationIn)
		throws SQLException
	{
		subrogationIn = par_subrogationIn;
	}


	public void setUpperEntryDt(Date par_upperEntryDt)
		throws SQLException
	{
		upperEntryDt = par_upperEntryDt;
	}


	@Override
	public void update()
		throws SQLException
	{
		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
			HandleCount.add();
		}
		// The two SET values take indices 1 and 2. The seven key values follow at 3 to 9, in the
		// same order as the WHERE clause.
		updateStmt.setShort(1, lossCoverageSqn);
		updateStmt.setShort(2, lossCoverageCd);
		updateStmt.setShort(3, majorClassCd);
		updateStmt.setShort(4, stateCd);
		updateStmt.setShort(5, injryTypLowerCd);
		updateStmt.setShort(6, injryTypUpperCd);
		updateStmt.setString(7, subrogationIn);
		updateStmt.setDate(8, lowerEntryDt);
		updateStmt.setDate(9, upperEntryDt);
		updateStmt.executeUpdate();
	}
}
