/*
 * Maps rows of TNON_NUM_ERR_SUMRY onto the bean's fields, one row at a time. Rows are addressed by
 * the pair INPUT_SQN and FIELD_ID. Setters fill the fields, which create, update and delete then
 * bind to statements, while findByPrimaryKey and retrieve copy a row back into them. setConnection
 * must run before any database method, because each statement is prepared on its first call and
 * kept until closeAllHandles. getAll and getAllForInputSqn leave their open result set in rs
 * rather than reading it.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class NonNumErrSumryBean extends SuperBean {
// vars needed to create a prepared statement

	private int inputSqn;

	/**
	 * Together with inputSqn this forms the key used by the WHERE clauses of update, delete and
	 * findByPrimaryKey.
	 */
	private short fieldId;
	private int errorCt;
	private int auditTrailId;
	
	private Connection theConnection;
	/**
	 * This column order is the order create binds parameters and the order retrieve reads
	 * positions 1 to 4, so reordering it breaks both.
	 */
	private String colNames = "INPUT_SQN, FIELD_ID, ERROR_CT, AUDIT_TRAIL_ID";
	private PreparedStatement addStmt;
	private boolean	addStmtPrep = false;
	private String createSQL = "INSERT INTO TNON_NUM_ERR_SUMRY( "
			+ colNames + ") VALUES(?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean	updateStmtPrep = false;
	/**
	 * Placeholders run SET values first (error count, audit id) and then the two key columns,
	 * which update must bind in that order.
	 */
	private String updateSQL = "UPDATE TNON_NUM_ERR_SUMRY SET ERROR_CT = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND FIELD_ID = ?";
	private PreparedStatement deleteStmt;
	private boolean	deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TNON_NUM_ERR_SUMRY WHERE INPUT_SQN = ? AND FIELD_ID = ?";
	private String allRecsSQL = "SELECT " + colNames + " FROM TNON_NUM_ERR_SUMRY";
	
	private PreparedStatement pkStmt;
	private boolean	pkStmtPrep = false;

	private String pkSqlSQL = "SELECT " + colNames + " FROM TNON_NUM_ERR_SUMRY WHERE INPUT_SQN = ? AND FIELD_ID = ?";

	/** Prepared statement for getting all records from the database
	 */
	private PreparedStatement selectStmt;

	private PreparedStatement getAllForInputSqnStmt;
	private boolean	getAllForInputSqnStmtPrep = false;
	private String getAllForInputSqnSQL = "SELECT " + colNames + " FROM TNON_NUM_ERR_SUMRY WHERE INPUT_SQN = ?";
	

	
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public int getErrorCt() throws SQLException {
		return errorCt;
	}

	public short getFieldId() throws SQLException {
		return fieldId;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	public void setErrorCt(int par_errorCt) throws SQLException {
		errorCt = par_errorCt;
	}

	public void setFieldId(short par_fieldId) throws SQLException {
		fieldId = par_fieldId;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Inserts the current field values; a duplicate key or missing connection surfaces as an
	 * SQLException from the driver.
	 */
	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setInt(1, inputSqn);
		addStmt.setShort(2, fieldId);
		addStmt.setInt(3, errorCt);
		addStmt.setInt(4, auditTrailId);
		
		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setShort(2, fieldId);
		
		deleteStmt.executeUpdate();
	}
	
	/**
	 * The affected-row count is ignored, so a key that matches no row completes without error.
	 */
	public void update() throws SQLException {
		if (!updateStmtPrep){
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setInt(1, errorCt);
		updateStmt.setInt(2, auditTrailId);
		updateStmt.setInt(3, inputSqn);
		updateStmt.setShort(4, fieldId);
		updateStmt.executeUpdate();
	}

	/**
	 * Each row found overwrites the fields through retrieve, and the method returns true if at
	 * least one row came back; on no match the fields keep their previous values.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSqlSQL);
			pkStmtPrep =true;
		}
		
		pkStmt.setInt(1, inputSqn);
		pkStmt.setShort(2, fieldId);
		// This local rs shadows the inherited one, so the result set from getAll or
		// getAllForInputSqn is not disturbed.
		ResultSet rs = pkStmt.executeQuery();
		
		int i = 0;
		while (rs.next()){
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0) {
			return (false);
		}
		else {
			return (true);
		}		
	}

	/**
	 *  This method retrieves the data from result set
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		inputSqn = rs.getInt(1);
		fieldId =rs.getShort(2);
		errorCt = rs.getInt(3);
		auditTrailId = rs.getInt(4);
		return;
	}

	/**
	 * close all Prepared statements
	 */
	public void closeAllHandles() throws SQLException {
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
		// selectStmt uses null instead of a flag, so resetting it to null makes getAll prepare it
		// again.
		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}
		if (getAllForInputSqnStmtPrep) {
			getAllForInputSqnStmt.close();
			getAllForInputSqnStmtPrep = false;
		}
	
	}

	/**
	 * Get All records in the table
	 */
	public void getAll() throws SQLException {
		// The statement is prepared on the first call and reused until closeAllHandles.
		if (selectStmt == null) {
			selectStmt = theConnection.prepareStatement(allRecsSQL);
		}
		rs = selectStmt.executeQuery();
		return;
	}

	/**
	 * Binds the current inputSqn, so setInputSqn must be called first; with no matching rows rs is
	 * simply empty.
	 */
	public void getAllForInputSqn() throws SQLException {
		if (!getAllForInputSqnStmtPrep) {
			getAllForInputSqnStmt = theConnection.prepareStatement(getAllForInputSqnSQL );
			getAllForInputSqnStmtPrep = true;
		}
		getAllForInputSqnStmt.setInt(1, inputSqn);
		rs = getAllForInputSqnStmt.executeQuery();
		return;
	}

}
