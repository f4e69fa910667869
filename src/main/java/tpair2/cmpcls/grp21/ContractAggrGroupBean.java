/*
 * Finds the highest AGGREGATE_GRP_SQN in TCONTRACT_AGGR for one contract, effective date and
 * aggregate type. findMaxGrpSqn prepares the query on first use, then leaves the result in the
 * inherited rs field. The caller must advance rs and pass it to retrieve before getMaxAggrGrpSqn
 * returns the value.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

public class ContractAggrGroupBean extends Super2Bean {

	private short maxAggrGrpSqn;

	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	private Connection theConnection;

	private String selectSQL =
		"SELECT MAX(AGGREGATE_GRP_SQN) FROM TCONTRACT_AGGR "
			+ "WHERE CONTRACT_NO = ? "
			+ "AND CONTRACT_EFCTV_DT = ? "
			+ "AND AGGREGATE_TYPE_CD = ? ";

	public void retrieve(ResultSet rs) throws SQLException {
		// MAX gives SQL NULL when no row matches, and getShort reads that as 0.
		maxAggrGrpSqn = rs.getShort(1);
	}

	public void closeAllStatements() throws SQLException {

		if (selectStmtPrep) {
			// The flag is cleared before closing, so a later findMaxGrpSqn prepares the statement
			// again.
			selectStmtPrep = false;
			selectStmt.close();
		}
	}

	public ContractAggrGroupBean(Connection theConn)
		throws SQLException {
		theConnection = theConn;
	}

	public void update() throws SQLException {
	}

	public void findMaxGrpSqn(
		int contractNo,
		Date contractEfctvDt,
		String aggregateTypeCd)
		throws SQLException {
		if (!selectStmtPrep) {
			selectStmtPrep = true;
			selectStmt =
				super.createPreparedStatement(theConnection, selectSQL);
		}

		int columnNo = 0;
		selectStmt.setInt(++columnNo, contractNo);
		selectStmt.setDate(++columnNo, contractEfctvDt);
		selectStmt.setString(++columnNo, aggregateTypeCd);
		rs = selectStmt.executeQuery();
	}

	public short getMaxAggrGrpSqn() {
		return maxAggrGrpSqn;
	}

}
