/*
 * Maps one TBUILD_INPUT_RQST row to fields and writes or reads it through JDBC. A caller first
 * hands over a Connection with setConnection, fills fields with setters, then calls create,
 * update, delete or findByPrimaryKey, which all take the row key from buildInputReqId. Each
 * statement is prepared on its first use, cached with a boolean flag and reused on later calls
 * until closeAllHandles closes it and clears the flag. The column order in colNames is shared by
 * the insert, the key lookup and retrieve's positional reads. findMaxRequestNo reads the highest
 * key in the table.
 */
package tpair1.buildinput.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class BuildInputRqstBean extends SuperBean {

	public BuildInputRqstBean() {
		super();
	}

	/**
	 * Bound as parameter 11 of the insert and 10 of the update, and read back from column 11.
	 */
	private int auditTrailId;

	/**
	 * returns the value of audit trail id of the auditrail transactions to be
	 * used for joins with other tables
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
	 * Written to and read from the CV_VRIFIED_ONLY_IN column.
	 */
	private String cvVerifiedOnlyIn;
	private String dcbKeyIn;
	/**
	 * Set when maxRqstNoStmt is prepared and cleared by closeAllHandles, so the MAX query is
	 * prepared only once per open cycle.
	 */
	private boolean maxRqstNoPrep = false;
	private PreparedStatement maxRqstNoStmt;
	private String maxRqstNoSQL = "SELECT "
			+"max(BUILD_INPUT_REQ_ID) "
			+ "FROM TBUILD_INPUT_RQST ";

	/**
	 * 
	 * 
	 * @return java.lang.String
	 */
	public String getCvVerifiedOnlyIn() {
		return cvVerifiedOnlyIn;
	}

	/**
	 * 
	 * 
	 * @param newCvVerifiedOnlyIn
	 *            java.lang.String
	 */
	public void setCvVerifiedOnlyIn(String newCvVerifiedOnlyIn) {
		cvVerifiedOnlyIn = newCvVerifiedOnlyIn;
	}

	/**
	 * Must be set before any statement method runs, since each one prepares its SQL on this
	 * connection; a statement already cached stays tied to the connection it was prepared on until
	 * closeAllHandles.
	 */
	private Connection theConnection;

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
	 * adds a new row to TBUILD_INPUT_RQST table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private String colNames = "BUILD_INPUT_REQ_ID, TPA_ID, VALUATION_EFCTV_DT, REQUEST_TS, COMPLETE_TS, OUTPUT_TYPE_CD, CLAIM_GENERATE_IN, DRAFT_GENERATE_IN, TRNSFR_RQST_NO, ACTION_CD,  AUDIT_TRAIL_ID, CV_VRIFIED_ONLY_IN, AUDIT_INPUT_ID, AUDIT_STATUS_CD, DCB_KEY_IN";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * The fifteen placeholders line up with the fifteen names in colNames, so parameter n binds
	 * the n-th column.
	 */
	private String createSQL = "INSERT INTO TBUILD_INPUT_RQST( "
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	public void create() throws SQLException {
		// Preparing only when the flag is false lets repeated inserts reuse one PreparedStatement,
		// with only the bound values changing.
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setInt(1, buildInputReqId);
		// setShort matches the short tpaId field, and retrieve reads the column back with
		// getShort.
		addStmt.setShort(2, tpaId);
		addStmt.setDate(3, valuationEfctvDt);
		addStmt.setDate(4, requestTs);
		addStmt.setDate(5, completeTs);
		addStmt.setString(6, outputTypeCd);
		addStmt.setString(7, claimGenerateIn);
		addStmt.setString(8, draftGenerateIn);
		addStmt.setInt(9, trnsfrRqstNo);
		addStmt.setString(10, actionCd);
		addStmt.setInt(11, auditTrailId);
		addStmt.setString(12, cvVerifiedOnlyIn);
		addStmt.setInt(13, auditInputId);
		addStmt.setString(14, auditStatusCd);
		addStmt.setString(15, dcbKeyIn);

		addStmt.executeUpdate();

	}

	/**
	 * updates a record in the TBUILD_INPUT_RQST table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Every non-key column is rewritten from the current fields, so a field left unset is stored
	 * with its default value rather than kept.
	 */
	private String updateSQL = "UPDATE TBUILD_INPUT_RQST SET TPA_ID = ?, VALUATION_EFCTV_DT = ?, REQUEST_TS = ?, COMPLETE_TS = ?, OUTPUT_TYPE_CD = ?, CLAIM_GENERATE_IN = ?, DRAFT_GENERATE_IN = ?, TRNSFR_RQST_NO = ?, ACTION_CD = ?, AUDIT_TRAIL_ID = ?, CV_VRIFIED_ONLY_IN =?, AUDIT_INPUT_ID=?, AUDIT_STATUS_CD=?, DCB_KEY_IN = ? WHERE BUILD_INPUT_REQ_ID = ?";

	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Indexes are one lower than in the insert because the key moves to the WHERE clause; for
		// example tpaId is parameter 2 in the insert and 1 here.
		updateStmt.setShort(1, tpaId);
		updateStmt.setDate(2, valuationEfctvDt);
		updateStmt.setDate(3, requestTs);
		updateStmt.setDate(4, completeTs);
		updateStmt.setString(5, outputTypeCd);
		updateStmt.setString(6, claimGenerateIn);
		updateStmt.setString(7, draftGenerateIn);
		updateStmt.setInt(8, trnsfrRqstNo);
		updateStmt.setString(9, actionCd);
		updateStmt.setInt(10, auditTrailId);
		updateStmt.setString(11, cvVerifiedOnlyIn);
		updateStmt.setInt(12, auditInputId);
		updateStmt.setString(13, auditStatusCd);
		updateStmt.setString(14, dcbKeyIn);
		// The key is bound last for the WHERE clause; when no row matches, executeUpdate changes
		// nothing and its count is discarded, so no error is raised.
		updateStmt.setInt(15, buildInputReqId);

		updateStmt.executeUpdate();
	}

	/**
	 * deletes a record from TBUILD_INPUT_RQST table.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	/**
	 * Deletes by key alone, so only buildInputReqId needs to be set before delete.
	 */
	private String deleteSQL = "DELETE FROM TBUILD_INPUT_RQST WHERE BUILD_INPUT_REQ_ID = ?";

	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, buildInputReqId);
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
	 * Looks up the row whose key is buildInputReqId and copies it into the fields; when no row
	 * matches, the fields keep their prior values and false is returned.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, buildInputReqId);

		// This local result set hides the inherited rs, so a result left there by another call is
		// not disturbed.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// i counts the rows read; any count above zero means the key was found.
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
		// Reads are positional, so they depend on pkSQL selecting the columns in colNames order;
		// for example column 2 is TPA_ID and column 15 is DCB_KEY_IN.
		buildInputReqId = rs.getInt(1);
		tpaId = rs.getShort(2);
		valuationEfctvDt = rs.getDate(3);
		requestTs = rs.getDate(4);
		completeTs = rs.getDate(5);
		outputTypeCd = rs.getString(6);
		claimGenerateIn = rs.getString(7);
		draftGenerateIn = rs.getString(8);
		trnsfrRqstNo = rs.getInt(9);
		actionCd = rs.getString(10);
		auditTrailId = rs.getInt(11);
		// These three fields are read from columns 12 to 14.
		cvVerifiedOnlyIn = rs.getString(12);
		auditInputId = rs.getInt(13);
		auditStatusCd = rs.getString(14);
		dcbKeyIn = rs.getString(15);
	}

	/**
	 * closes all the handles to the database.
	 * 
	 * @return void
	 * @exception java.sql.SQLException
	 */

	public void closeAllHandles() throws SQLException {
		// Each close is guarded by its flag, so statements never prepared are skipped and a second
		// call does nothing; the cleared flags make the next data call prepare again.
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
		if (maxRqstNoPrep) {
			maxRqstNoStmt.close();
			maxRqstNoPrep = false;
		}
	}

	/**
	 * Built from colNames, so the lookup returns columns in the order retrieve expects.
	 */
	private String pkSQL = "SELECT "
			+ colNames
			+ " FROM TBUILD_INPUT_RQST WHERE BUILD_INPUT_REQ_ID = ?";
	private String actionCd;
	private int buildInputReqId;
	private String claimGenerateIn;
	private java.sql.Date completeTs;
	private String draftGenerateIn;
	private String outputTypeCd;
	private java.sql.Date requestTs;
	private short tpaId;
	private int trnsfrRqstNo;
	private java.sql.Date valuationEfctvDt;
	private int auditInputId;
	private String auditStatusCd;

	public String getActionCd() {
		return actionCd;
	}

	public int getBuildInputReqId() {
		return buildInputReqId;
	}

	public String getClaimGenerateIn() {
		return claimGenerateIn;
	}

	public java.sql.Date getCompleteTs() {
		return completeTs;
	}

	public String getDraftGenerateIn() {
		return draftGenerateIn;
	}

	public String getOutputTypeCd() {
		return outputTypeCd;
	}

	public java.sql.Date getRequestTs() {
		return requestTs;
	}

	public short getTpaId() {
		return tpaId;
	}

	public int getTrnsfrRqstNo() {
		return trnsfrRqstNo;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setActionCd(String newActionCd) {
		actionCd = newActionCd;
	}

	public void setBuildInputReqId(int newBuildInputReqId) {
		buildInputReqId = newBuildInputReqId;
	}

	public void setClaimGenerateIn(String newClaimGenerateIn) {
		claimGenerateIn = newClaimGenerateIn;
	}

	public void setCompleteTs(java.sql.Date newCompleteTs) {
		completeTs = newCompleteTs;
	}

	public void setDraftGenerateIn(String newDraftGenerateIn) {
		draftGenerateIn = newDraftGenerateIn;
	}

	public void setOutputTypeCd(String newOutputTypeCd) {
		outputTypeCd = newOutputTypeCd;
	}

	public void setRequestTs(java.sql.Date newRequestTs) {
		requestTs = newRequestTs;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public void setTrnsfrRqstNo(int newTrnsfrRqstNo) {
		trnsfrRqstNo = newTrnsfrRqstNo;
	}

	public void setValuationEfctvDt(java.sql.Date newValuationEfctvDt) {
		valuationEfctvDt = newValuationEfctvDt;
	}

	public int getAuditInputId() {
		return auditInputId;
	}

	public String getAuditStatusCd() {
		return auditStatusCd;
	}

	public void setAuditInputId(int newAuditInputId) {
		auditInputId = newAuditInputId;
	}

	public void setAuditStatusCd(String newAuditStatusCd) {
		auditStatusCd = newAuditStatusCd;
	}
	

	/**
	 * returns the highest build input request id, or 0 if there is none.
	 * 
	 * @return int
	 * @exception java.sql.SQLException
	 */
	public int findMaxRequestNo() throws SQLException{
		// Stays 0 when no row is read; on an empty table MAX returns one NULL row and getInt also
		// yields 0.
		int reqNumber = 0;
		
		if (!maxRqstNoPrep) {
			maxRqstNoStmt = theConnection.prepareStatement(maxRqstNoSQL);
			maxRqstNoPrep = true;
		}
		ResultSet rs = maxRqstNoStmt.executeQuery();

		// An aggregate query without GROUP BY returns one row, so the loop runs once; for keys 3
		// and 7 the result is 7.
		while (rs.next()) {			
			reqNumber=rs.getInt(1);
		}
		rs.close();
		return reqNumber;

	}
	
    public String getDcbKeyIn() {
        return dcbKeyIn;
    }

    public void setDcbKeyIn(String newDcbKeyIn) {
        dcbKeyIn = newDcbKeyIn;
    }
}
