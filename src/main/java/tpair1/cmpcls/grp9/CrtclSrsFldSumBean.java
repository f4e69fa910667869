/*
 * Maps one row of TCRTCL_SRS_FLD_SUM, keyed by TPA_ID, VALUATION_EFCTV_DT, ERROR_TYPE_CD and
 * FIELD_ID, onto bean fields and reads or writes it through JDBC. Callers fill the fields with the
 * setters and supply a connection with setConnection, then call create, update, delete or a
 * finder, each of which binds the current field values. findByPrimaryKey copies a match back into
 * the fields through retrieve, while getAll and findByValuationErrType leave their rows in the
 * inherited rs for the caller to walk. Each statement is prepared on first use and kept until
 * closeAllHandles.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class CrtclSrsFldSumBean extends SuperBean {
	public CrtclSrsFldSumBean() {
	}
	private short tpaId;
	private java.sql.Date valuationEfctvDt;
	private String errorTypeCd;
	private short fieldId;
	private int fieldErrorCt;
	private short oldestErrorMoCt;
	private int fldErrToDateCt;
	private int errOver90DayCt;
	private int avgErrAgeMoCt;
	private java.sql.Date valuationXpiryDt;
	private int auditTrailId;
	/**
	 * Must be set before any database method runs; statements already prepared stay on the
	 * connection they were prepared with until closeAllHandles drops them.
	 */
	private java.sql.Connection theConnection;
	/**
	 * This column order fixes the parameter order in createSQL and the positions retrieve reads,
	 * and every SELECT here reuses it, so a change must keep all of them in step.
	 */
	private String colNames = "TPA_ID, " + "VALUATION_EFCTV_DT, "
			+ "ERROR_TYPE_CD, " + "FIELD_ID, " + "FIELD_ERROR_CT, "
			+ "OLDEST_ERROR_MO_CT, " + "FLD_ERR_TO_DATE_CT, "
			+ "ERR_OVER_90_DAY_CT, " + "AVG_ERR_AGE_MO_CT, "
			+ "VALUATION_XPIRY_DT, " + "AUDIT_TRAIL_ID";
	private PreparedStatement addStmt;
	/**
	 * Each ...Prep flag records whether its statement is open; closeAllHandles clears it so the
	 * next call prepares the statement again.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TCRTCL_SRS_FLD_SUM( " + colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TCRTCL_SRS_FLD_SUM SET FIELD_ERROR_CT = ?, OLDEST_ERROR_MO_CT = ?, FLD_ERR_TO_DATE_CT = ?, ERR_OVER_90_DAY_CT = ?, AVG_ERR_AGE_MO_CT = ?, VALUATION_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND ERROR_TYPE_CD = ? AND FIELD_ID = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TCRTCL_SRS_FLD_SUM WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND ERROR_TYPE_CD = ? AND FIELD_ID = ?";
	private String allRecsSQL = "SELECT " + colNames
			+ " FROM TCRTCL_SRS_FLD_SUM";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private PreparedStatement selectStmt;

	public short getTpaId() throws SQLException {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) throws SQLException {
		
		this.tpaId = par_tpaId;
	}

	public java.sql.Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt)
			throws SQLException {
		
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	public String getErrorTypeCd() throws SQLException {
		return errorTypeCd;
	}

	public void setErrorTypeCd(String par_errorTypeCd) throws SQLException {
		
		this.errorTypeCd = par_errorTypeCd;
	}

	public short getFieldId() throws SQLException {
		return fieldId;
	}

	public void setFieldId(short par_fieldId) throws SQLException {
		
		this.fieldId = par_fieldId;
	}

	public int getFieldErrorCt() throws SQLException {
		return fieldErrorCt;
	}

	public void setFieldErrorCt(int par_fieldErrorCt) throws SQLException {
		
		this.fieldErrorCt = par_fieldErrorCt;
	}

	public short getOldestErrorMoCt() throws SQLException {
		return oldestErrorMoCt;
	}

	public void setOldestErrorMoCt(short par_oldestErrorMoCt)
			throws SQLException {
		
		this.oldestErrorMoCt = par_oldestErrorMoCt;
	}

	public int getFldErrToDateCt() throws SQLException {
		return fldErrToDateCt;
	}

	public void setFldErrToDateCt(int par_fldErrToDateCt) throws SQLException {
		
		this.fldErrToDateCt = par_fldErrToDateCt;
	}

	public int getErrOver90DayCt() throws SQLException {
		return errOver90DayCt;
	}

	public void setErrOver90DayCt(int par_errOver90DayCt) throws SQLException {
		
		this.errOver90DayCt = par_errOver90DayCt;
	}

	public int getAvgErrAgeMoCt() throws SQLException {
		return avgErrAgeMoCt;
	}

	public void setAvgErrAgeMoCt(int par_avgErrAgeMoCt) throws SQLException {
		
		this.avgErrAgeMoCt = par_avgErrAgeMoCt;
	}

	public java.sql.Date getValuationXpiryDt() throws SQLException {
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt)
			throws SQLException {
		
		this.valuationXpiryDt = par_valuationXpiryDt;
	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		
		this.auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws java.sql.SQLException {
		theConnection = theConn;
	}

	/**
	 * Binds all eleven fields in colNames order and inserts them as one new row; the fields
	 * themselves are left unchanged.
	 */
	public void create() throws java.sql.SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setShort(1, tpaId);
		addStmt.setDate(2, valuationEfctvDt);
		addStmt.setString(3, errorTypeCd);
		addStmt.setShort(4, fieldId);
		addStmt.setInt(5, fieldErrorCt);
		addStmt.setShort(6, oldestErrorMoCt);
		addStmt.setInt(7, fldErrToDateCt);
		addStmt.setInt(8, errOver90DayCt);
		addStmt.setInt(9, avgErrAgeMoCt);
		addStmt.setDate(10, valuationXpiryDt);
		addStmt.setInt(11, auditTrailId);
		addStmt.executeUpdate();
	}

	@Override
	public void update() throws java.sql.SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setInt(1, fieldErrorCt);
		updateStmt.setShort(2, oldestErrorMoCt);
		updateStmt.setInt(3, fldErrToDateCt);
		updateStmt.setInt(4, errOver90DayCt);
		updateStmt.setInt(5, avgErrAgeMoCt);
		updateStmt.setDate(6, valuationXpiryDt);
		updateStmt.setInt(7, auditTrailId);
		updateStmt.setShort(8, tpaId);
		updateStmt.setDate(9, valuationEfctvDt);
		updateStmt.setString(10, errorTypeCd);
		updateStmt.setShort(11, fieldId);
		updateStmt.executeUpdate();
	}

	/**
	 * Only the four key fields are bound; the other field values play no part.
	 */
	public void delete() throws java.sql.SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setDate(2, valuationEfctvDt);
		deleteStmt.setString(3, errorTypeCd);
		deleteStmt.setShort(4, fieldId);
		deleteStmt.executeUpdate();
	}

	/**
	 * The statement is prepared once and reused until closeAllHandles closes it; the result
	 * is left in the inherited rs.
	 */
	public void getAll() throws java.sql.SQLException {
		if (selectStmt == null) {
			selectStmt = theConnection.prepareStatement(allRecsSQL);
		}
		rs = selectStmt.executeQuery();
	}

	/**
	 * The local rs hides the inherited one, so a result left by getAll or findByValuationErrType
	 * is untouched. Every matching row is copied into the fields, so with several matches the last
	 * one wins, and with none the fields keep their prior values and false is returned.
	 */
	public boolean findByPrimaryKey() throws java.sql.SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setDate(2, valuationEfctvDt);
		pkStmt.setString(3, errorTypeCd);
		pkStmt.setShort(4, fieldId);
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

	@Override
	protected void retrieve(ResultSet rs) throws java.sql.SQLException {
		tpaId = rs.getShort(1);
		valuationEfctvDt = rs.getDate(2);
		errorTypeCd = rs.getString(3);
		fieldId = rs.getShort(4);
		fieldErrorCt = rs.getInt(5);
		oldestErrorMoCt = rs.getShort(6);
		fldErrToDateCt = rs.getInt(7);
		errOver90DayCt = rs.getInt(8);
		avgErrAgeMoCt = rs.getInt(9);
		valuationXpiryDt = rs.getDate(10);
		auditTrailId = rs.getInt(11);
	}

	/**
	 * Closes each open statement and resets its flag, so the bean can prepare fresh statements
	 * after a new setConnection; getAll's statement is tracked by null rather than by a flag.
	 */
	public void closeAllHandles() throws java.sql.SQLException {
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
		if (valuationErrTypeStmtPrep) {
			valuationErrTypeStmt.close();
			valuationErrTypeStmtPrep = false;
		}
		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}
	}

	/**
	 * Field initializers run in declaration order before any method can be called, so pkSQL is
	 * ready even though it is declared below findByPrimaryKey.
	 */
	private String pkSQL = "SELECT "
			+ colNames
			+ " FROM TCRTCL_SRS_FLD_SUM WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND ERROR_TYPE_CD = ? AND FIELD_ID = ?";
	private String valuationErrTypeSQL = "SELECT " + colNames
			+ " FROM TCRTCL_SRS_FLD_SUM " + " WHERE TPA_ID = ? "
			+ " AND VALUATION_EFCTV_DT <= ? " + " AND VALUATION_XPIRY_DT > ? "
			+ " AND ERROR_TYPE_CD = ? ";
	private PreparedStatement valuationErrTypeStmt;
	private boolean valuationErrTypeStmtPrep = false;

	// Selects rows whose validity period contains valuationEfctvDt.
	public void findByValuationErrType() throws java.sql.SQLException {
		if (!valuationErrTypeStmtPrep) {
			valuationErrTypeStmt = theConnection
					.prepareStatement(valuationErrTypeSQL);
			valuationErrTypeStmtPrep = true;
		}
		// The same date fills both date placeholders, giving a half-open range: a row matches when
		// it starts on or before the date and expires after it, so a row expiring exactly on that
		// date is left out. Rows go to the inherited rs for the caller to iterate, and retrieve is
		// not called here.
		valuationErrTypeStmt.setShort(1, tpaId);
		valuationErrTypeStmt.setDate(2, valuationEfctvDt);
		valuationErrTypeStmt.setDate(3, valuationEfctvDt);
		valuationErrTypeStmt.setString(4, errorTypeCd);
		rs = valuationErrTypeStmt.executeQuery();
	}
}
