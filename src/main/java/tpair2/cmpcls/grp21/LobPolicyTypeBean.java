/*
 * Reads TLOB_POLICY_TYPE through a connection given at construction: getAll runs a sorted select
 * of both code columns, and getLobCount returns the table's row count. Each statement is prepared
 * once on first use and marked by its flag. closeAllStatements closes the prepared statements and
 * clears their flags. retrieve copies the current row's two columns into the single VO that
 * getLobPolicyTypeVO returns.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.LobPolicyTypeVO;

public class LobPolicyTypeBean extends Super2Bean {

	private LobPolicyTypeVO	lobPolicyTypeVO		= new LobPolicyTypeVO();

	private Connection		theConnection;

	public LobPolicyTypeBean(
			Connection	theConn) throws SQLException {
		super();
		theConnection	= theConn;
	}

	// CLOSE OUT ALL PREPARED STATEMENTS:
	public void closeAllStatements() throws SQLException {
		if (selectStmtPrep) {
			selectStmtPrep = false;
			selectStmt.close();
		}
		if (select1StmtPrep) {
			select1StmtPrep	= false;
			select1Stmt.close();
		}
	}

	private String			colNames		= "LOB_CD, POLICY_TYPE_CD";
	private PreparedStatement	selectStmt;
	private boolean				selectStmtPrep	= false;
	/**
	 * ORDER BY 1,2 sorts by LOB_CD first, then POLICY_TYPE_CD.
	 */
	private String				selectSQL		= "SELECT " + colNames
			+ " FROM TLOB_POLICY_TYPE ORDER BY 1,2";

	public void getAll() throws SQLException {
		if (!selectStmtPrep) {
			selectStmtPrep	= true;
			selectStmt		= super.createPreparedStatement(theConnection,
					selectSQL);
		}
		rs				= selectStmt.executeQuery();
	}
	
	private PreparedStatement	select1Stmt;
	private boolean				select1StmtPrep	= false;
	private String				select1SQL		= "SELECT COUNT(*) FROM TLOB_POLICY_TYPE";
	public int getLobCount() throws SQLException {
		int lobCount = 0;
		
		if (!select1StmtPrep) {
			select1StmtPrep	= true;
			select1Stmt		= super.createPreparedStatement(theConnection,
					select1SQL);
		}
		ResultSet theResultSet;
		theResultSet		= select1Stmt.executeQuery();
		
		// COUNT(*) returns one row, so the loop runs once; lobCount stays 0 only if no row comes
		// back.
		while (theResultSet.next()) {
			lobCount = theResultSet.getInt(1);
		}
		theResultSet.close();
		return lobCount;
	}

	@Override
	public void retrieve(ResultSet theResultSet) throws SQLException {
		int columnNo = 0;
		lobPolicyTypeVO.setLobCd(theResultSet.getString(++columnNo));
		lobPolicyTypeVO.setPolicyTypeCd(theResultSet.getString(++columnNo));
	}

	@Override
	public void update() throws SQLException {

	}

	public LobPolicyTypeVO getLobPolicyTypeVO() throws Exception {
		return lobPolicyTypeVO;
	}
}
