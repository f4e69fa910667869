/*
 * Keeps one row of TSTATIC_DATA_DET in mutable fields. Callers set the fields and a connection,
 * then call create, update, delete or a finder, which bind the current field values as parameters.
 * Each fixed statement is prepared on first use and then reused, with a boolean flag beside it
 * recording that it exists. findByPrimaryKey copies a row into the fields through retrieve. The
 * multi-row finders leave their result set unread in the inherited rs field, and the COUNT methods
 * return their totals as strings.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.common.SuperBean;

/*
 * The class definition provides abstraction of a record in table named TSTATIC_DATA_DET
 */
public class StaticDataDetBean extends SuperBean
{

	/**
	 * inputSqn, claimDetailSqn and fieldId together form the key for pkSQL, updateSQL and
	 * deleteSQL; inputSqn alone filters the select, MAX, DISTINCT and COUNT queries.
	 */
	private int inputSqn;
	private int claimDetailSqn;
	private int fieldId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private String fieldValFromTx;
	private String fieldValueToTx;
	private int auditTrailId;
	/**
	 * Statements are prepared on whichever connection is set at their first use; setConnection
	 * leaves the flags set, so statements prepared earlier stay bound to the earlier connection.
	 */
	private Connection theConnection;
	private PreparedStatement supDtlStmt;

	/**
	 * The column order here fixes positions 1 to 10, which create binds and retrieve reads by
	 * index, so reordering or adding a column means changing both.
	 */
	private String colNames =
		"INPUT_SQN, CLAIM_DETAIL_SQN, FIELD_ID, CLIENT_CD, BRANCH_NO, "
			+ "CASE_NO, CASE_SYMBOL_NO, FIELD_VAL_FROM_TX, FIELD_VALUE_TO_TX, AUDIT_TRAIL_ID";

	/**
	 * Each *Prep flag is true once its statement exists; closeAllHandles clears some of them so
	 * the next call prepares again.
	 */
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL =
		"INSERT INTO TSTATIC_DATA_DET( "
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key columns appear only in the WHERE part, so update changes the other seven values but
	 * never a row's key.
	 */
	private String updateSQL =
		"UPDATE TSTATIC_DATA_DET SET CLIENT_CD = ?, "
			+ "BRANCH_NO = ?, CASE_NO = ?, CASE_SYMBOL_NO = ?, FIELD_VAL_FROM_TX = ?, "
			+ "FIELD_VALUE_TO_TX = ?, AUDIT_TRAIL_ID = ? WHERE "
			+ "INPUT_SQN = ? AND CLAIM_DETAIL_SQN = ? AND FIELD_ID = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? AND "
			+ "CLAIM_DETAIL_SQN = ? AND FIELD_ID = ?";

	//Only if a method with no parameter is required
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL = "SELECT " + colNames + " FROM TSTATIC_DATA_DET";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT "
			+ colNames
			+ " FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? AND CLAIM_DETAIL_SQN = ? "
			+ "AND FIELD_ID = ?";

	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL =
		"SELECT "
			+ colNames
			+ " FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? ORDER BY  CLIENT_CD,"
			+ " BRANCH_NO, CASE_NO, CASE_SYMBOL_NO,FIELD_ID";

	// to get all static data details
	// for a claim key (inp_sqn, client_cd, ...)
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	private String select2SQL =
		"SELECT "
			+ colNames
			+ " FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? ORDER BY FIELD_ID";

	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;
	private String select3SQL =
		"SELECT MAX(CLAIM_DETAIL_SQN) FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ?";

	private PreparedStatement select4Stmt;
	private boolean select4StmtPrep = false;
	private String select4SQL =
		"SELECT DISTINCT(FIELD_ID) FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ?";

	private PreparedStatement mjcChgLiabWcStmt;
	private boolean mjcChgLiabWcStmtPrep = false;
	/**
	 * These four counts split the rows of one INPUT_SQN and FIELD_ID by whether the right-trimmed
	 * from and to values end in the characters 14. For example, a from value '2014 ' trims to
	 * '2014' and matches LIKE '%14', so with a to value of '3020' the row counts only in
	 * mjcChgWcLiabSQL. A NULL in either column makes both LIKE and NOT LIKE unknown, so such a row
	 * counts in none of the four.
	 */
	private String mjcChgLiabWcSQL =
		"SELECT COUNT(*) FROM TSTATIC_DATA_DET where INPUT_SQN = ?  AND FIELD_ID = ? AND RTRIM(FIELD_VAL_FROM_TX) NOT LIKE '%14' AND RTRIM(FIELD_VALUE_TO_TX) LIKE '%14' ";

	private PreparedStatement mjcChgWcLiabStmt;
	private boolean mjcChgWcLiabStmtPrep = false;
	private String mjcChgWcLiabSQL =
		"SELECT COUNT(*) FROM TSTATIC_DATA_DET where INPUT_SQN = ?  AND FIELD_ID = ? AND RTRIM(FIELD_VAL_FROM_TX) LIKE '%14' AND RTRIM(FIELD_VALUE_TO_TX) NOT LIKE '%14' ";

	private PreparedStatement mjcChgWcWcStmt;
	private boolean mjcChgWcWcStmtPrep = false;
	private String mjcChgWcWcSQL =
		"SELECT COUNT(*) FROM TSTATIC_DATA_DET where INPUT_SQN = ?  AND FIELD_ID = ? AND RTRIM(FIELD_VAL_FROM_TX) LIKE '%14' AND RTRIM(FIELD_VALUE_TO_TX) LIKE '%14' ";

	private PreparedStatement mjcChgLiabLiabStmt;
	private boolean mjcChgLiabLiabStmtPrep = false;
	private String mjcChgLiabLiabSQL =
		"SELECT COUNT(*) FROM TSTATIC_DATA_DET where INPUT_SQN = ?  AND FIELD_ID = ? AND RTRIM(FIELD_VAL_FROM_TX) NOT LIKE '%14' AND RTRIM(FIELD_VALUE_TO_TX) NOT LIKE '%14' ";

	/**
	 * Closes whichever insert, update, delete, primary-key and where-clause statements are open
	 * and clears their flag or reference, so a second call does nothing and later calls prepare
	 * afresh.
	 */
	public void closeAllHandles() throws SQLException
	{
		if (this.addStmtPrep)
		{
			addStmt.close();
			addStmtPrep = false;
		}
		if (this.updateStmtPrep)
		{
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (this.deleteStmtPrep)
		{
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (this.pkStmtPrep)
		{
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (supDtlStmt != null)
		{
			supDtlStmt.close();
			supDtlStmt = null;
		}

	}
	/**
	 * Inserts a row from all ten fields bound in colNames order; if the table rejects the row,
	 * executeUpdate throws SQLException.
	 */
	public void create() throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, claimDetailSqn);
		addStmt.setInt(3, fieldId);
		addStmt.setString(4, clientCd);
		addStmt.setString(5, branchNo);
		addStmt.setString(6, caseNo);
		addStmt.setShort(7, caseSymbolNo);
		addStmt.setString(8, fieldValFromTx);
		addStmt.setString(9, fieldValueToTx);
		addStmt.setInt(10, auditTrailId);

		addStmt.executeUpdate();

	}
	/**
	 * Only the three key fields matter here; a key matching no row deletes nothing and throws
	 * nothing.
	 */
	public void delete() throws SQLException
	{

		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, claimDetailSqn);
		deleteStmt.setInt(3, fieldId);

		deleteStmt.executeUpdate();

	}

	// to get all static data details for
	// a claim key ...
	public void findByClaimKey() throws SQLException
	{
		// claimDetailSqn and fieldId take no part in this query.
		if (!select2StmtPrep)
		{
			select2Stmt = theConnection.prepareStatement(select2SQL);
			select2StmtPrep = true;
		}
		select2Stmt.setInt(1, inputSqn);
		select2Stmt.setString(2, clientCd);
		select2Stmt.setString(3, branchNo);
		select2Stmt.setString(4, caseNo);
		select2Stmt.setShort(5, caseSymbolNo);

		// rs is a field this class does not declare, and no row is read here, so this call leaves
		// the bean's fields unchanged.
		rs = select2Stmt.executeQuery();

	}
	public void findByInputSqn() throws SQLException
	{

		if (!select1StmtPrep)
		{
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		select1Stmt.setInt(1, inputSqn);

		rs = select1Stmt.executeQuery();

	}
	/**
	 * Returns true after copying the matching row into the fields, or false with the fields
	 * unchanged.
	 */
	public boolean findByPrimaryKey() throws SQLException
	{

		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setInt(2, claimDetailSqn);
		pkStmt.setInt(3, fieldId);

		// This local rs hides the inherited field, so a result set a finder stored there survives
		// this call.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// If several rows matched, each retrieve overwrites the fields and the last row wins; i
		// only records whether any row came back.
		while (rs.next())
		{
			this.retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
			return false;
		else
			return true;

	}

	/**
	 * whereClause is pasted between 'INPUT_SQN = ? ' and the ORDER BY, so it must be empty or
	 * start with a connector: 'AND FIELD_ID = 4' yields WHERE INPUT_SQN = ? AND FIELD_ID = 4 ORDER
	 * BY and so on. Only the first ? is bound, so the clause may add none.
	 */
	public void findByWhereClause(String whereClause) throws SQLException
	{
		String selectSQL =
			"SELECT " + colNames + " FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? ";
		String orderClause =
			" ORDER BY " + " CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, FIELD_ID";
		String supDtlSql = selectSQL + whereClause + orderClause;
		System.out.println("Suppress Detail Sql is : " + supDtlSql);

		// The SQL text varies per call, so the statement is not reused; closing it also closes any
		// result set it produced, even one still held in rs.
		if (supDtlStmt != null)
			supDtlStmt.close();
		supDtlStmt =
			theConnection.prepareStatement(supDtlSql);
		supDtlStmt.setInt(1, inputSqn);

		rs = supDtlStmt.executeQuery();

	}

	/**
	 * Returns the distinct FIELD_ID values of inputSqn as strings, empty when none match. They
	 * come in database order, since the query has no ORDER BY, and each one is also printed.
	 */
	public Enumeration findForDistinctFieldIds() throws SQLException
	{

		if (!select4StmtPrep)
		{
			select4Stmt = theConnection.prepareStatement(select4SQL);
			select4StmtPrep = true;
		}

		select4Stmt.setInt(1, inputSqn);
		ResultSet rSet = select4Stmt.executeQuery();

		//Initialising it with default size , i.e, 10
		Vector fieldIdVector = new Vector();

		while (rSet.next())
		{
			System.out.println(rSet.getInt(1));
			// Ids become decimal strings, for example 12 as "12", so callers compare text, not
			// ints.
			fieldIdVector.add(Integer.toString(rSet.getInt(1)));
		}

		return fieldIdVector.elements();

	}

	/**
	 * Also stores the result in claimDetailSqn, replacing the key the bean held before any later
	 * create, update or delete.
	 */
	public int findMaxClaimDetailSqn() throws SQLException
	{

		if (!select3StmtPrep)
		{
			select3Stmt = theConnection.prepareStatement(select3SQL);
			select3StmtPrep = true;
		}

		select3Stmt.setInt(1, inputSqn);

		ResultSet rs = select3Stmt.executeQuery();
		while (rs.next())
		{
			// MAX yields one row: with detail rows 1, 3 and 7 it is 7, and with no rows its NULL
			// reads as 0 through getInt.
			this.claimDetailSqn = rs.getInt(1);
		}
		return this.claimDetailSqn;

	}

	/**
	 * Loads every row of the table into rs, with no INPUT_SQN filter.
	 */
	public void getAll() throws SQLException
	{
		this.allRecsStmtPrep = false;

		if (this.allRecsStmtPrep == false)
		{
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}

		rs = allRecsStmt.executeQuery();

	} //eof getAll

	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}

	public String getBranchNo() throws SQLException
	{
		return branchNo;
	}

	public String getCaseNo() throws SQLException
	{
		return caseNo;
	}

	public short getCaseSymbolNo() throws SQLException
	{
		return caseSymbolNo;
	}

	public int getClaimDetailSqn() throws SQLException
	{
		return claimDetailSqn;
	}

	public String getClientCd() throws SQLException
	{
		return clientCd;
	}

	public int getFieldId() throws SQLException
	{
		return fieldId;
	}

	public String getFieldValFromTx() throws SQLException
	{
		return fieldValFromTx;
	}

	public String getFieldValueToTx() throws SQLException
	{
		return fieldValueToTx;
	}

	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	// for the mjcChgLiabWc rule
	public String getMjcChgLiabWcNumDiff() throws SQLException
	{

		if (mjcChgLiabWcStmtPrep == false)
		{
			mjcChgLiabWcStmt = theConnection.prepareStatement(mjcChgLiabWcSQL);
			mjcChgLiabWcStmtPrep = true;
		}
		// now set the where clause parameter value
		mjcChgLiabWcStmt.setInt(1, inputSqn);
		mjcChgLiabWcStmt.setInt(2, fieldId);
		// Replacing rs drops a finder's stored result set, so read a finder's rows before calling
		// a count method.
		rs = mjcChgLiabWcStmt.executeQuery();
		// COUNT(*) without GROUP BY always returns one row, so next() is not tested; when nothing
		// matches the method returns "0".
		rs.next();
		return String.valueOf(rs.getInt(1));

	} //eof getMjcChgLiabWcNumDiff

	// for the mjcChgWcLiab rule
	public String getMjcChgWcLiabNumDiff() throws SQLException
	{

		// Counts rows whose trimmed from value ends in 14 and whose to value does not.
		if (mjcChgWcLiabStmtPrep == false)
		{
			mjcChgWcLiabStmt = theConnection.prepareStatement(mjcChgWcLiabSQL);
			mjcChgWcLiabStmtPrep = true;
		}
		// now set the where clause parameter value
		mjcChgWcLiabStmt.setInt(1, inputSqn);
		mjcChgWcLiabStmt.setInt(2, fieldId);
		rs = mjcChgWcLiabStmt.executeQuery();
		rs.next();
		return String.valueOf(rs.getInt(1));

	} //eof getMjcChgWcLiabNumDiff

	// for the mjcChgWcWc rule
	public String getMjcChgWcWcCtNumDiff() throws SQLException
	{

		// Counts rows where both trimmed values end in 14.
		if (mjcChgWcWcStmtPrep == false)
		{
			mjcChgWcWcStmt = theConnection.prepareStatement(mjcChgWcWcSQL);
			mjcChgWcWcStmtPrep = true;
		}
		// now set the where clause parameter value
		mjcChgWcWcStmt.setInt(1, inputSqn);
		mjcChgWcWcStmt.setInt(2, fieldId);
		rs = mjcChgWcWcStmt.executeQuery();
		rs.next();
		return String.valueOf(rs.getInt(1));

	} //eof getMjcChgWcWcCtNumDiff

	// for the mjcChgLiabLiab rule
	public String getMjcChgLiabLiabCtNumDiff() throws SQLException
	{

		// Counts rows where neither trimmed value ends in 14.
		if (mjcChgLiabLiabStmtPrep == false)
		{
			mjcChgLiabLiabStmt =
				theConnection.prepareStatement(mjcChgLiabLiabSQL);
			mjcChgLiabLiabStmtPrep = true;
		}
		// now set the where clause parameter value
		mjcChgLiabLiabStmt.setInt(1, inputSqn);
		mjcChgLiabLiabStmt.setInt(2, fieldId);
		rs = mjcChgLiabLiabStmt.executeQuery();
		rs.next();
		return String.valueOf(rs.getInt(1));

	} //eof getMjcChgLiabLiabCtNumDiff

	/**
	 * Reads by position in colNames order, so it fits only result sets from queries that select
	 * colNames, not the COUNT, MAX or DISTINCT ones.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		this.inputSqn = rs.getInt(1);
		this.claimDetailSqn = rs.getInt(2);
		this.fieldId = rs.getShort(3);
		this.clientCd = rs.getString(4);
		this.branchNo = rs.getString(5);
		this.caseNo = rs.getString(6);
		this.caseSymbolNo = rs.getShort(7);
		this.fieldValFromTx = rs.getString(8);
		this.fieldValueToTx = rs.getString(9);
		this.auditTrailId = rs.getInt(10);
	} //eof rtrv

	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}

	public void setBranchNo(String par_branchNo) throws SQLException
	{
		branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException
	{
		caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}

	public void setClaimDetailSqn(int par_claimDetailSqn) throws SQLException
	{
		claimDetailSqn = par_claimDetailSqn;
	}

	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}

	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	public void setFieldId(int par_fieldId) throws SQLException
	{
		fieldId = par_fieldId;
	}

	public void setFieldValFromTx(String par_fieldValFromTx)
		throws SQLException
	{
		fieldValFromTx = par_fieldValFromTx;
	}

	public void setFieldValueToTx(String par_fieldValueToTx)
		throws SQLException
	{
		fieldValueToTx = par_fieldValueToTx;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	@Override
	public void update() throws SQLException
	{
		// A key that matches no row updates nothing and throws nothing.
		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Indexes 1 to 7 follow the SET list and 8 to 10 the WHERE list, which differs from
		// create's colNames order.
		updateStmt.setString(1, clientCd);
		updateStmt.setString(2, branchNo);
		updateStmt.setString(3, caseNo);
		updateStmt.setShort(4, caseSymbolNo);
		updateStmt.setString(5, fieldValFromTx);
		updateStmt.setString(6, fieldValueToTx);
		updateStmt.setInt(7, auditTrailId);
		updateStmt.setInt(8, inputSqn);
		updateStmt.setInt(9, claimDetailSqn);
		updateStmt.setInt(10, fieldId);

		updateStmt.executeUpdate();

	}

} //eof StaticDataDetBean
