package tpair1.buildinput.bo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * JavaBean to populate autobuild cirteria tables for client range.
 * 
 */
public class BuildInputClntBean extends SuperBean {

	public BuildInputClntBean() {
		super();
	}

	private int auditTrailId;
	private Connection theConnection;

	/**
	 * returns the value of audit trail id of the audit transactions to be used
	 * for joins with other tables
	 * 
	 * @throws SQLException
	 * @return int
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**
	 * sets the value of audit trail id of the audit transactions to be used for
	 * joins with other tables
	 * 
	 * @throws SQLException
	 * @param par_auditTrailId
	 *            int
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * assigns a DB Connection to this object.
	 * 
	 * @param theConn
	 *            Connection DB Connection
	 * @return void
	 * @exception java.sql.SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * adds a new row to TBUILD_INPUT_CLNT table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private String colNames = "BUILD_INPUT_REQ_ID, CLIENT_RANGE_SQN, START_CLIENT_CD, END_CLIENT_CD, AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TBUILD_INPUT_CLNT( "
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?)";

	/**
	 * setConnection must be called first. With no connection, the first call fails with a
	 * NullPointerException at prepareStatement.
	 */
	public void create() throws SQLException {
		// Each statement is prepared lazily on first use and then reused with new parameters.
		// closeAllHandles resets the flag so the next call prepares it again.
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// Parameter positions must match the order of colNames. Reordering that string without
		// these calls would put values into the wrong columns.
		addStmt.setInt(1, buildInputReqId);
		addStmt.setInt(2, clientRangeSqn);
		addStmt.setString(3, startClientCd);
		addStmt.setString(4, endClientCd);
		addStmt.setInt(5, auditTrailId);
		addStmt.executeUpdate();

	}

	/**
	 * updates a record in the TBUILD_INPUT_CLNT table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TBUILD_INPUT_CLNT SET START_CLIENT_CD = ?, END_CLIENT_CD = ?, AUDIT_TRAIL_ID = ? WHERE BUILD_INPUT_REQ_ID = ? AND CLIENT_RANGE_SQN = ?";

	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// buildInputReqId and clientRangeSqn are only used in the WHERE clause, so update cannot
		// change a row's key. Changing the key needs delete followed by create.
		updateStmt.setString(1, startClientCd);
		updateStmt.setString(2, endClientCd);
		updateStmt.setInt(3, auditTrailId);
		updateStmt.setInt(4, buildInputReqId);
		updateStmt.setInt(5, clientRangeSqn);

		updateStmt.executeUpdate();
	}

	/**
	 * deletes a record from TBUILD_INPUT_CLNT table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TBUILD_INPUT_CLNT WHERE BUILD_INPUT_REQ_ID = ? AND CLIENT_RANGE_SQN = ?";

	/**
	 * Removes one client range, identified by request id and range sequence. Other ranges of the
	 * same request are left in place.
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, buildInputReqId);
		deleteStmt.setInt(2, clientRangeSqn);
		deleteStmt.executeUpdate();
	}

	/**
	 * primary key private PreparedStatement
	 * 
	 * @return boolean return true if the pk returns a valid record.
	 * @exception java.sql.SQLException
	 */
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;

	/**
	 * Loads the row keyed by buildInputReqId and clientRangeSqn into this bean. It returns false
	 * and leaves every field untouched when no row matches. If several rows came back, the last
	 * one read would win.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, buildInputReqId);
		pkStmt.setInt(2, clientRangeSqn);

		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Retrieves the data from the results set to the instance variables of
	 * object.
	 * 
	 * @param rs
	 *            java.sql.ResultSet
	 * @exception java.sql.SQLException
	 * @return void
	 */

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// The indexes follow the column order in colNames: request id, range sequence, start code,
		// end code, audit trail id.
		buildInputReqId = rs.getInt(1);
		clientRangeSqn = rs.getInt(2);
		startClientCd = rs.getString(3);
		endClientCd = rs.getString(4);
		auditTrailId = rs.getInt(5);
	}

	/**
	 * closes all the handles to the database.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */

	public void closeAllHandles() throws SQLException {
		// Each statement is closed only if it was prepared. Its flag is reset so the bean can be
		// reused after closing. If one close throws, the statements after it stay open.
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}
	}

	/**
	 * pkSQL and select1SQL must stay declared after colNames, since an instance field initializer
	 * cannot refer by simple name to a field declared below it.
	 */
	private String pkSQL = "SELECT "
			+ colNames
			+ " FROM TBUILD_INPUT_CLNT WHERE BUILD_INPUT_REQ_ID = ? AND CLIENT_RANGE_SQN = ?";
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL = "SELECT " + colNames
			+ " FROM TBUILD_INPUT_CLNT  WHERE BUILD_INPUT_REQ_ID = ?";

	/**
	 * selects all client ranges of the build input request; the rows are left
	 * in the inherited result set rs.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	public void findByBuildInputReqNo() throws SQLException {
		// The statement is prepared once and cached. Running it again closes the result set left
		// in rs by the previous call, so the caller must finish reading rs before the next search.
		if (!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		// Every client range of the request is selected, so clientRangeSqn is ignored here.
		select1Stmt.setInt(1, buildInputReqId);
		// rs stays open here. The caller iterates it, typically through retrieve, and must close
		// it.
		rs = select1Stmt.executeQuery();

	}

	private int buildInputReqId;
	private int clientRangeSqn;
	private String endClientCd;
	private String startClientCd;

	public int getBuildInputReqId() {
		return buildInputReqId;
	}

	public int getClientRangeSqn() {
		return clientRangeSqn;
	}

	public String getEndClientCd() {
		return endClientCd;
	}

	public String getStartClientCd() {
		return startClientCd;
	}

	public void setBuildInputReqId(int newBuildInputReqId) {
		buildInputReqId = newBuildInputReqId;
	}

	public void setClientRangeSqn(int newClientRangeSqn) {
		clientRangeSqn = newClientRangeSqn;
	}

	public void setEndClientCd(String newEndClientCd) {
		endClientCd = newEndClientCd;
	}

	public void setStartClientCd(String newStartClientCd) {
		startClientCd = newStartClientCd;
	}

}
