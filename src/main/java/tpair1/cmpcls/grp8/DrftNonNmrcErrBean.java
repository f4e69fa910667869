package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/** The DrftNonNmrcErrBean class is the bean associated to the DB table TDRFT_NON_NMRC_ERR
in the Automated Claims Processing application.  This class gives to
the JSP the capability of adding, deleting,  finding and retrieving errors.
@see SuperBean

 */

public class DrftNonNmrcErrBean extends SuperBean {

	// Attributes

	private int inputSqn;
	private int drftNonNmrcSqn;
	private String tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private int fatalDraftSqn;
	private short fieldId;
	private int auditTrailId;

	//SQL statements
	private Connection theConnection;

	// Add

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;

	/**
	 * The ten placeholders follow the column list; create() binds them in that order, so a column
	 * added here needs a matching setter call and renumbered indexes.
	 */
	private String createSQL =
		"INSERT INTO TDRFT_NON_NMRC_ERR"
			+ "(INPUT_SQN, DRFT_NON_NMRC_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, FATAL_DRAFT_SQN, FIELD_ID, AUDIT_TRAIL_ID)"
			+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// Update
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;

	/**
	 * The eight SET placeholders come first and the two key columns last. update() binds indexes 1
	 * to 8 for the data and 9 and 10 for the key, so the order here and there must change
	 * together.
	 */
	private String updateSQL =
		"UPDATE TDRFT_NON_NMRC_ERR SET TPA_ID = ?, CLIENT_CD = ?, BRANCH_NO = ?, CASE_NO = ?, CASE_SYMBOL_NO = ?, FATAL_DRAFT_SQN = ?, FIELD_ID = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND DRFT_NON_NMRC_SQN = ?";

	// Delete
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;

	/**
	 * The row is identified by inputSqn together with drftNonNmrcSqn. Neither value alone is
	 * enough to select a single row.
	 */
	private String deleteSQL =
		"DELETE FROM TDRFT_NON_NMRC_ERR WHERE INPUT_SQN = ? AND DRFT_NON_NMRC_SQN = ?";

	// getAll

	private String allRecsSQL =
		"SELECT INPUT_SQN, DRFT_NON_NMRC_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, FATAL_DRAFT_SQN,"
			+ " FIELD_ID, AUDIT_TRAIL_ID"
			+ " FROM TDRFT_NON_NMRC_ERR";

	// findByPrimary Key

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;

	private String pkSQL =
		"SELECT INPUT_SQN, DRFT_NON_NMRC_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, FATAL_DRAFT_SQN,"
			+ " FIELD_ID, AUDIT_TRAIL_ID"
			+ " FROM TDRFT_NON_NMRC_ERR WHERE INPUT_SQN = ? AND DRFT_NON_NMRC_SQN = ?";

	/**
	 * Used only by getAll(), which closes the previous one before preparing a new one.
	 * closeAllHandles() also closes it.
	 */
	private PreparedStatement selectStmt;

	// getErrCountPerField

	private PreparedStatement errCountPerFieldStmt;
	private boolean errCountPerFieldPrep = false;
	/**
	 * Returns two columns, FIELD_ID and its COUNT, with one row per distinct field for the input.
	 * This is the layout that retrieve() reads while mapCountAndField is true.
	 */
	private String errCountPerFieldSQL =
		"SELECT FIELD_ID,COUNT(*) COUNT FROM TDRFT_NON_NMRC_ERR WHERE INPUT_SQN = ? GROUP BY FIELD_ID";

	/**
	 * Once getErrCountPerField() sets this to true, it stays true until findByPrimaryKey() or
	 * getAll() sets it back to false. Until then every retrieve() call reads the two-column layout.
	 */
	private boolean mapCountAndField;
	private int errCount;

	// getMaxDrftNonNmrcSqn

	private PreparedStatement maxDrftNonNmrcSqnStmt;
	private boolean maxDrftNonNmrcSqnPrep = false;

	/**
	 * MAX over no rows still returns one row, holding NULL. getMaxDrftNonNmrcSqn() therefore reads
	 * a row even for an input that has no errors.
	 */
	private String maxDrftNonNmrcSqnSQL =
			"SELECT MAX(DRFT_NON_NMRC_SQN) DRFT_NON_NMRC_SQN FROM TDRFT_NON_NMRC_ERR WHERE INPUT_SQN = ? ";

	/**closeAllHandles() closes all the SQL handles associated with this bean.

	@throws SQLException

	 */
	public void closeAllHandles() throws SQLException {
		// Each flag is true only between the first prepare of its statement and this method.
		// Resetting the flag makes the next call prepare the statement again on the current
		// connection.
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
		if (errCountPerFieldPrep) {
			errCountPerFieldStmt.close();
			errCountPerFieldPrep = false;
		}
		if (maxDrftNonNmrcSqnPrep) {
			maxDrftNonNmrcSqnStmt.close();
			maxDrftNonNmrcSqnPrep = false;
		}
		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}
	}

	/**create() inserts the new row into the TDRFT_NON_NMRC_ERR table.

	@throws SQLException
	 */
	public void create() throws SQLException {
		// The statement is prepared once and reused on later calls. setConnection() must be called
		// before the first use, and a later connection change reaches this statement only after
		// closeAllHandles().
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, drftNonNmrcSqn);
		addStmt.setString(3, tpaId);
		addStmt.setString(4, clientCd);
		addStmt.setString(5, branchNo);
		addStmt.setString(6, caseNo);
		addStmt.setString(7, caseSymbolNo);
		addStmt.setInt(8,fatalDraftSqn);
		// FIELD_ID is bound as a short, the same type that retrieve() reads back with getShort.
		addStmt.setShort(9, fieldId);
		addStmt.setInt(10, auditTrailId);
		addStmt.executeUpdate();
	}

	/**delete() removes the specific record from the TDRFT_NON_NMRC_ERR table
	that corresponds to the primary key.

	@throws SQLException
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, drftNonNmrcSqn);
		deleteStmt.executeUpdate();
	}
	/**findByPrimaryKey() retrieves the specific record of the TDRFT_NON_NMRC_ERR table
	associated with the primary key.

	@return boolean - a value indicating the success of the query.
	@throws SQLException
	 */
	public boolean findByPrimaryKey() throws SQLException {
		// Every retrieve() below fills the bean's fields, so the full-row layout is selected
		// before the query runs.
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setInt(2, drftNonNmrcSqn);
		mapCountAndField = false;
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// The key should match at most one row. If several matched, the last one read would be the
		// one left in the fields.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// When nothing matches, false is returned and the fields keep the key values that were set
		// before the call.
		if (i == 0)
			return false;
		return true;
	}

	/**getAll() retrieves all the records of the TDRFT_NON_NMRC_ERR table.

	@throws SQLException
	 */
	public void getAll() throws SQLException {
		// A new statement is prepared on every call, after closing the previous one. The open
		// result set is left in rs for the caller to step through.
		if (selectStmt != null) {
			selectStmt.close();
		}
		mapCountAndField = false;
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();
	}

	/**getAuditTrailId() accessor to the field auditTrailId.

	@return int - audit record identifier.
	@throws SQLException
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**getBranchNo() accessor to the field branchNo.

	@return String - Branch number.
	@throws SQLException
	 */
	public String getBranchNo() throws SQLException {
		return branchNo;
	}

	/**getCaseNo() accessor to the field caseNo.

	@return String - Case number.
	@throws SQLException
	 */
	public String getCaseNo() throws SQLException {
		return caseNo;
	}

	/**getCaseSymbolNo() accessor to the field caseSymbolNo.

	@return String - case symbol number.
	@throws SQLException
	 */
	public String getCaseSymbolNo() throws SQLException {
		return caseSymbolNo;
	}

	/**getClientCd() accessor to the field clientCd.

	@return String - Client code corresponding to the association of an employee and subscriber.
	@throws SQLException
	 */
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	/**getDrftNonNmrcSqn() accessor to the field drftNonNmrcSqn.

	@return int - Draft Non-Numeric record identifier.
	@throws SQLException
	 */
	public int getDrftNonNmrcSqn() throws SQLException {
		return drftNonNmrcSqn;
	}

	/**getErrCount() getter to the field errCount.

	@return int - Number of errors.
	 */
	public int getErrCount() {
		return errCount;
	}

	/**getErrCountPerField() retrieves the set of errors in group by field identifier and the
	number of corresponding errors.

	@throws SQLException
	 */
	public void getErrCountPerField() throws SQLException {
		// Only inputSqn is bound. The rows are not read here; they are left in rs for the caller,
		// who calls retrieve() on each to get fieldId and errCount.
		if (!errCountPerFieldPrep) {
			errCountPerFieldStmt =
				theConnection.prepareStatement(errCountPerFieldSQL);
			errCountPerFieldPrep = true;
		}
		errCountPerFieldStmt.setInt(1, inputSqn);
		rs = errCountPerFieldStmt.executeQuery();
		// Switches retrieve() to the two-column layout until findByPrimaryKey() or getAll()
		// switches it back.
		mapCountAndField = true;
	}

	/**getFatalDraftSqn() accessor to the field fatalDraftSqn.

	@return int - Draft identifier.
	@throws SQLException
	 */
	public int getFatalDraftSqn() throws SQLException {
		return fatalDraftSqn;
	}

	/**getFieldId() accessor to the field fieldId.

	@return short - Field identifier.
	@throws SQLException
	 */
	public short getFieldId() throws SQLException {
		return fieldId;
	}

	/**getInputSqn() accessor to the field inputSqn.

	@return int - Input identifier.
	@throws SQLException
	 */
	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	/**getMaxDrftNonNmrcSqn() retrieves the highest drftNonNmrcSqn recorded for the input.

	@return int - Maximum draft non Numeric identifier, or 0 when no row is found.
	@throws SQLException
	 */
	public int getMaxDrftNonNmrcSqn() throws SQLException {
		if (!maxDrftNonNmrcSqnPrep) {
			maxDrftNonNmrcSqnStmt =
				theConnection.prepareStatement(maxDrftNonNmrcSqnSQL);
			maxDrftNonNmrcSqnPrep = true;
		}
		maxDrftNonNmrcSqnStmt.setInt(1, inputSqn);
		rs = maxDrftNonNmrcSqnStmt.executeQuery();
		// The aggregate always yields one row. When the input has no errors its value is SQL NULL,
		// and getInt returns 0 for NULL, so 0 means no error row exists for inputSqn. For example,
		// rows numbered 1, 2 and 5 return 5.
		if (rs.next()) {
			return rs.getInt(1);
		} else {
			return 0;
		}
	}

	/**getTpaId() accessor to the field tpaId.

	@return String - TPA identifier.
	@throws SQLException
	 */
	public String getTpaId() throws SQLException {
		return tpaId;
	}


	/**retrieve() retrieves fields contained in a record and assigns them to the internal fields.

	@param ResulSet rs - contains values of a record.
	@throws SQLException
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// The two layouts share fieldId. In count mode only fieldId and errCount change, and the
		// key and text fields keep their previous values.
		if (mapCountAndField) {
			this.fieldId = rs.getShort(1);
			this.errCount = rs.getInt(2);
		} else {
			this.inputSqn = rs.getInt(1);
			this.drftNonNmrcSqn = rs.getInt(2);
			this.tpaId = rs.getString(3);
			this.clientCd = rs.getString(4);
			this.branchNo = rs.getString(5);
			this.caseNo = rs.getString(6);
			this.caseSymbolNo = rs.getString(7);
			this.fatalDraftSqn = rs.getInt(8);
			this.fieldId = rs.getShort(9);
			this.auditTrailId = rs.getInt(10);
		}
	}
	/**setAuditTrailId() mutator for field auditTrailId.

	@param int value.
	@throws SQLException
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/**setBranchNo() mutator for field branchNo.

	@param String value.
	@throws SQLException
	 */
	public void setBranchNo(String par_branchNo) throws SQLException {
		branchNo = par_branchNo;
	}

	/**setCaseNo() mutator for field caseNo.

	@param String value.
	@throws SQLException
	 */
	public void setCaseNo(String par_caseNo) throws SQLException {
		caseNo = par_caseNo;
	}

	/**setCaseSymbolNo() mutator for field caseSymbolNo.

	@param String value.
	@throws SQLException
	 */
	public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException {
		caseSymbolNo = par_caseSymbolNo;
	}

	/**setClientCd() mutator for field clientCd.

	@param String value.
	@throws SQLException
	 */
	public void setClientCd(String par_clientCd) throws SQLException {
		clientCd = par_clientCd;
	}

	/**setConnection() mutator for field theConnection.

	@param Connection theConn.
	@throws SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	/**setDrftNonNmrcSqn() mutator for field drftNonNmrcSqn.

	@param int value.
	@throws SQLException
	 */
	public void setDrftNonNmrcSqn(int par_drftNonNmrcSqn)
		throws SQLException {
		drftNonNmrcSqn = par_drftNonNmrcSqn;
	}

	/**setErrCount() mutator for field errCount.

	@param int value.
	 */
	public void setErrCount(int errCt) {
		this.errCount = errCt;
	}

	/**setFatalDraftSqn() mutator for field fatalDraftSqn.

	@param int value.
	@throws SQLException
	 */
	public void setFatalDraftSqn(int par_fatalDraftSqn) throws SQLException {
		fatalDraftSqn = par_fatalDraftSqn;
	}

	/**setFieldId() mutator for field fieldId.

	@param short value.
	@throws SQLException
	 */
	public void setFieldId(short par_fieldId) throws SQLException {
		fieldId = par_fieldId;
	}

	/**setInputSqn() mutator for field inputSqn.

	@param int value.
	@throws SQLException
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	/**setTpaId() mutator for field tpaId.

	@param String value.
	@throws SQLException
	 */
	public void setTpaId(String par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	/**update() modifies fields of a record.

	@throws SQLException
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// The bind order mirrors updateSQL: eight data values first, then the two key values used
		// in the WHERE clause.
		updateStmt.setString(1, tpaId);
		updateStmt.setString(2, clientCd);
		updateStmt.setString(3, branchNo);
		updateStmt.setString(4, caseNo);
		updateStmt.setString(5, caseSymbolNo);
		updateStmt.setInt(6, fatalDraftSqn);
		updateStmt.setShort(7, fieldId);
		updateStmt.setInt(8, auditTrailId);
		updateStmt.setInt(9, inputSqn);
		updateStmt.setInt(10, drftNonNmrcSqn);
		updateStmt.executeUpdate();
	}
}
