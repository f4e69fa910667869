/*
 * Maps one row of TFATAL_HDR_ERR, keyed by input and header error sequence numbers, onto fields
 * that the setters fill and that create, update, delete and findByPrimaryKey bind as parameters.
 * Those four statements are prepared on first use from the connection given to setConnection,
 * reused through their ready flags and closed by closeAllHandles. findByPrimaryKey copies a
 * matching row into the fields through retrieve, while findByInputSqn leaves all of one input's
 * rows in the inherited rs field.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Bean that encapsulates Table, TFATAL_HDR_ERR
 */

public class FatalHdrErrBean extends SuperBean {

	private int inputSqn;
	private int fatalHdrErrSqn;
	private short fieldId;
	private short errorMsgCd;
	private int auditTrailId;

	private java.sql.Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TFATAL_HDR_ERR(INPUT_SQN," +
			" FATAL_HDR_ERR_SQN, FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID)" +
			" VALUES(?, ?, ?, ?, ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TFATAL_HDR_ERR" +
			" SET FIELD_ID = ?, ERROR_MSG_CD = ?, AUDIT_TRAIL_ID = ?" +
			" WHERE INPUT_SQN = ? AND FATAL_HDR_ERR_SQN = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TFATAL_HDR_ERR WHERE INPUT_SQN = ?" +
			" AND FATAL_HDR_ERR_SQN = ?";
	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =	"SELECT INPUT_SQN, FATAL_HDR_ERR_SQN, FIELD_ID," +
			" ERROR_MSG_CD, AUDIT_TRAIL_ID FROM TFATAL_HDR_ERR" +
			" WHERE INPUT_SQN = ? AND FATAL_HDR_ERR_SQN = ?";
	private java.sql.PreparedStatement selectStmt;

	/**
	 * Lists the columns in the order retrieve reads them.
	 */
	private String select1SQL = "SELECT INPUT_SQN, FATAL_HDR_ERR_SQN," +
			" FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID FROM TFATAL_HDR_ERR" +
			" WHERE INPUT_SQN = ?";
	
	public FatalHdrErrBean() {
	}

	/**
	 * Only the four statements that have ready flags are closed here; the statement made by
	 * findByInputSqn is not one of them.
	 */
	public void closeAllHandles() throws SQLException {
		if (addStmtPrep){
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep){
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep){
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep){
			pkStmt.close();
			pkStmtPrep = false;
		}
	}

	/**
	 * Binds the five fields in the insert's column order, with the two key fields first, so they
	 * must be set before the call.
	 */
	public void create() throws SQLException {
		
			if(!addStmtPrep){
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;}

			addStmt.setInt(1, inputSqn);

			addStmt.setInt(2, fatalHdrErrSqn);

			addStmt.setShort(3, fieldId);

			addStmt.setShort(4, errorMsgCd);

			addStmt.setInt(5, auditTrailId);

		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;}

		deleteStmt.setInt(1, inputSqn);

		deleteStmt.setInt(2, fatalHdrErrSqn);

		deleteStmt.executeUpdate();
	}

	// Leaves the result in the inherited rs field
	public void findByInputSqn() throws SQLException {
		// Prepares a new statement on every call instead of reusing one, and replaces selectStmt's
		// reference to the previous statement.
		selectStmt = theConnection.prepareStatement(select1SQL);
		selectStmt.setInt(1, inputSqn);
		rs = selectStmt.executeQuery();
	}

	/**
	 * Returns false and leaves the fields unchanged when no row matches the two key fields.
	 * Otherwise the fields hold the last row read.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep){
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;}

		int i = 0;

		pkStmt.setInt(1, inputSqn);

		pkStmt.setInt(2, fatalHdrErrSqn);

		ResultSet rs = pkStmt.executeQuery();
		while(rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0){
			return false;
		}
		else{
			return true;
		}
	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public short getErrorMsgCd() throws SQLException {
		return errorMsgCd;
	}

	public int getFatalHdrErrSqn() throws SQLException {
		return fatalHdrErrSqn;
	}

	public short getFieldId() throws SQLException {
		return fieldId;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	/**
	 * Reads columns 1 to 5 by position, which matches the column order of both pkSQL and
	 * select1SQL.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		inputSqn = rs.getInt(1);

		fatalHdrErrSqn = rs.getInt(2);

		fieldId = rs.getShort(3);

		errorMsgCd = rs.getShort(4);

		auditTrailId = rs.getInt(5);

	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void setErrorMsgCd(short par_errorMsgCd) throws SQLException {
		errorMsgCd = par_errorMsgCd;
	}

	public void setFatalHdrErrSqn(int par_fatalHdrErrSqn) throws SQLException {
		fatalHdrErrSqn = par_fatalHdrErrSqn;
	}

	public void setFieldId(short par_fieldId) throws SQLException {
		fieldId = par_fieldId;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException{
		inputSqn = par_inputSqn;
	}

	/**
	 * The two key fields fill the last parameters, in the WHERE clause, so they choose the row and
	 * are never changed by it.
	 */
	@Override
	public void update() throws SQLException {
	
		if (!updateStmtPrep){
			updateStmt= theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;}
			
			updateStmt.setShort(1, fieldId);

			updateStmt.setShort(2, errorMsgCd);

			updateStmt.setInt(3, auditTrailId);

			updateStmt.setInt(4, inputSqn);

			updateStmt.setInt(5, fatalHdrErrSqn);

		updateStmt.executeUpdate();
	}
}
