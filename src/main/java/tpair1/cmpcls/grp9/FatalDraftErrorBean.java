/*
 * Maps one row of TFATAL_DRAFT_ERROR, keyed by input, draft and error sequence numbers, onto
 * fields that the setters fill and that create, update, delete and findByPrimaryKey bind as
 * statement parameters. setConnection must be called before any database method, because every
 * statement is prepared from theConnection on first use and then reused through its ready flag.
 * findByPrimaryKey copies a matching row back into the fields through retrieve. getAll and the
 * three findBySQLString methods return rows as result sets instead. closeAllHandles closes each
 * open statement and clears its flag, so the next call prepares it again on the connection then
 * set.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Bean that encapsulates Table, TFATAL_DRAFT_ERROR
 */

public class FatalDraftErrorBean extends SuperBean
	implements Cloneable 
	{

	private int inputSqn;
	private int fatalDraftSqn;
	private short fatalDrftErrSqn;
	private short fieldId;
	private short errorMsgCd;
	private int auditTrailId;

	private java.sql.Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	/**
	 * Each Prep flag is set after the first prepare and cleared only by closeAllHandles, so a
	 * connection passed to setConnection later is used by a statement only after closeAllHandles
	 * has run.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TFATAL_DRAFT_ERROR(INPUT_SQN, FATAL_DRAFT_SQN, FATAL_DRFT_ERR_SQN, FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TFATAL_DRAFT_ERROR SET FIELD_ID = ?, ERROR_MSG_CD = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND FATAL_DRAFT_SQN = ? AND FATAL_DRFT_ERR_SQN = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TFATAL_DRAFT_ERROR WHERE INPUT_SQN = ? AND FATAL_DRAFT_SQN = ? AND FATAL_DRFT_ERR_SQN = ?";
	private java.sql.PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL = "SELECT INPUT_SQN, FATAL_DRAFT_SQN, FATAL_DRFT_ERR_SQN, FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID FROM TFATAL_DRAFT_ERROR";
	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =	"SELECT INPUT_SQN, FATAL_DRAFT_SQN, FATAL_DRFT_ERR_SQN, FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID FROM TFATAL_DRAFT_ERROR WHERE INPUT_SQN = ? AND FATAL_DRAFT_SQN = ? AND FATAL_DRFT_ERR_SQN = ?";
	private java.sql.PreparedStatement selectStmt;
	/**
	 * Counts this input's errors per FIELD_ID, keeping only field and message code pairs that
	 * TFIELD_ERR_MSG lists under the error type bound from errorTypeCd.
	 */
	protected String	SQLString = 
	"SELECT count(*), A.FIELD_ID  FROM TFATAL_DRAFT_ERROR  A  , TFIELD_ERR_MSG B   WHERE ( ( A.INPUT_SQN = ? ) AND (A.FIELD_ID = B.FIELD_ID)  AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   AND (B.ERROR_TYPE_CD =?) )GROUP BY A.FIELD_ID";
	
	
	
	/**
	 * Columns 1 to 6 are in the order retrieve reads them, then the error type and the message
	 * text from TERR_MSG, for one input and one draft.
	 */
	protected String SQLString2 = "SELECT A.INPUT_SQN , A.FATAL_DRAFT_SQN , A.FATAL_DRFT_ERR_SQN , A.FIELD_ID , A.ERROR_MSG_CD , A.AUDIT_TRAIL_ID , B.ERROR_TYPE_CD , C.ERROR_MSG_TX FROM TFATAL_DRAFT_ERROR  A , TFIELD_ERR_MSG B, TERR_MSG C   WHERE (( A.INPUT_SQN = ? )   AND (A.FATAL_DRAFT_SQN = ? )  AND (A.FIELD_ID = B.FIELD_ID)  AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)AND (B.ERROR_MSG_CD = C.ERROR_MSG_CD)) ";
	/**
	 * Same filter as SQLString, but the counts are grouped by ERROR_MSG_CD instead of FIELD_ID.
	 */
	protected String 	SQLString3 = "SELECT count(*) , A.ERROR_MSG_CD  FROM TFATAL_DRAFT_ERROR  A , TFIELD_ERR_MSG B   WHERE ( ( A.INPUT_SQN = ? ) AND (A.FIELD_ID = B.FIELD_ID)  AND (A.ERROR_MSG_CD = B.ERROR_MSG_CD)   AND (B.ERROR_TYPE_CD =?) )GROUP BY A.ERROR_MSG_CD";
	private java.sql.PreparedStatement SQLStringStmt;
	private java.sql.PreparedStatement SQLString2Stmt;
	private java.sql.PreparedStatement SQLString3Stmt;
	protected String errorTypeCd;
	private boolean SQLStringStmtPrep = false;
	private boolean SQLString2StmtPrep = false;
	private boolean SQLString3StmtPrep = false;

	public FatalDraftErrorBean() {
	}

	/**
	 * Each close is guarded by its flag, so a second call does nothing for statements already
	 * closed.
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
		if (allRecsStmtPrep){
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
		if (SQLStringStmtPrep){
		  SQLStringStmt.close();
		  SQLStringStmtPrep = false;
		}
		if (SQLString2StmtPrep){
		  SQLString2Stmt.close();
		  SQLString2StmtPrep = false;
		}
		if (SQLString3StmtPrep){
		  SQLString3Stmt.close();
		  SQLString3StmtPrep = false;
		}
	}

	/**
	 * Binds all six fields in the insert's column order, so the key fields must be set before the
	 * call.
	 */
	public void create() throws SQLException {
		
			if(!addStmtPrep){
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;}

			addStmt.setInt(1, inputSqn);

			addStmt.setInt(2, fatalDraftSqn);

			addStmt.setShort(3, fatalDrftErrSqn);

			addStmt.setShort(4, fieldId);

			addStmt.setShort(5, errorMsgCd);

			addStmt.setInt(6, auditTrailId);

		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;}

		deleteStmt.setInt(1, inputSqn);

		deleteStmt.setInt(2, fatalDraftSqn);

		deleteStmt.setShort(3, fatalDrftErrSqn);

		deleteStmt.executeUpdate();
	}

	/**
	 * Binds the three key fields and copies each returned row into the fields through retrieve, so
	 * if several rows came back the last one read would remain. With no match it returns false and
	 * leaves every field as it was.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep){
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;}
			
		int i = 0;

		pkStmt.setInt(1, inputSqn);

		pkStmt.setInt(2, fatalDraftSqn);

		pkStmt.setShort(3, fatalDrftErrSqn);

		ResultSet rs = pkStmt.executeQuery();
		while(rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0) return false;
		else return true;

	}
	
	/**
	 * Hands the open result set to the caller, who must finish reading it before calling again,
	 * because re-executing a JDBC statement closes its previous result set. For example, a row (3,
	 * 12) means three errors of the bound type on field 12 for this input.
	 */
	public ResultSet findBySQLString() throws java.lang.Exception{
		if (!SQLStringStmtPrep){
			SQLStringStmt = theConnection.prepareStatement(SQLString);
			SQLStringStmtPrep = true;}
		
		SQLStringStmt.setInt(1, inputSqn);
		SQLStringStmt.setString(2, errorTypeCd);
		return SQLStringStmt.executeQuery();
	}
	
	/**
	 * Only inputSqn and fatalDraftSqn are bound, so every error of that draft comes back whatever
	 * its error sequence number.
	 */
	public ResultSet findBySQLString2() throws java.lang.Exception{
		if (!SQLString2StmtPrep){
			SQLString2Stmt = theConnection.prepareStatement(SQLString2);
			SQLString2StmtPrep = true;}
		SQLString2Stmt.setInt(1, inputSqn);
		SQLString2Stmt.setInt(2, fatalDraftSqn);
		return SQLString2Stmt.executeQuery();
	}
	
	/**
	 * The caller has the same duties as with findBySQLString; each row pairs a count with one
	 * error message code.
	 */
	public ResultSet findBySQLString3() throws java.lang.Exception{
		if (!SQLString3StmtPrep){
			SQLString3Stmt = theConnection.prepareStatement(SQLString3);
			SQLString3StmtPrep = true;}
			
		SQLString3Stmt.setInt(1, inputSqn);
		SQLString3Stmt.setString(2, errorTypeCd);
		return SQLString3Stmt.executeQuery();
	}
	
	// Leaves the result in the inherited rs field
	public void getAll() throws SQLException {
		if (!allRecsStmtPrep){
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;}

		// The statement is reused, so running getAll again closes the result set left by the
		// previous call.
		rs = allRecsStmt.executeQuery();

	}
	

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public short getErrorMsgCd() throws SQLException {
		return errorMsgCd;
	}
	
	public String getErrorTypeCd(){
		return errorTypeCd;
	}

	public int getFatalDraftSqn() throws SQLException {
		return fatalDraftSqn;
	}

	public short getFatalDrftErrSqn() throws SQLException {
		return fatalDrftErrSqn;
	}

	public short getFieldId() throws SQLException {
		return fieldId;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}



	/**
	 * Reads columns 1 to 6 by position, so any query passed in must list INPUT_SQN,
	 * FATAL_DRAFT_SQN, FATAL_DRFT_ERR_SQN, FIELD_ID, ERROR_MSG_CD and AUDIT_TRAIL_ID in that
	 * order.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		inputSqn = rs.getInt(1);

		fatalDraftSqn = rs.getInt(2);

		fatalDrftErrSqn = rs.getShort(3);

		fieldId = rs.getShort(4);

		errorMsgCd = rs.getShort(5);

		auditTrailId = rs.getInt(6);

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
	
	public void setErrorTypeCd(String newErrorTypeCd){
		errorTypeCd = newErrorTypeCd;
	}

	public void setFatalDraftSqn(int par_fatalDraftSqn) throws SQLException {
		fatalDraftSqn = par_fatalDraftSqn;
	}

	public void setFatalDrftErrSqn(short par_fatalDrftErrSqn)
		throws SQLException {
		fatalDrftErrSqn = par_fatalDrftErrSqn;
	}

	public void setFieldId(short par_fieldId) throws SQLException {
		fieldId = par_fieldId;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	/**
	 * The three key fields fill the last parameters, in the WHERE clause, so they choose the row
	 * and are never changed by it. The affected row count is not returned, so a key with no
	 * matching row updates nothing and reports nothing.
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

			updateStmt.setInt(5, fatalDraftSqn);

			updateStmt.setShort(6, fatalDrftErrSqn);

		updateStmt.executeUpdate();
	}
	
	/**
	 * If super.clone throws CloneNotSupportedException, this returns null instead of passing the
	 * exception on.
	 */
	@Override
	public Object clone(){
		try {	
			return super.clone();
		} catch (CloneNotSupportedException e){
			return null;	
		}
	}
}
