/*
 * Maps one row of TTPA_AVERAGE_STATS, keyed by TPA id and valuation effective date, to claim and
 * draft counts, rejection percentages and draft amounts held in fields. A caller supplies a
 * connection and fills fields through the setters, then calls create, update, delete or
 * findByPrimaryKey. findByPrimaryKey reads back into the same fields through retrieve. setDefault
 * resets every non-key field to zero or a far-future expiry date while keeping the two key fields.
 * Statements are prepared once on first use, tracked by flags and closed by closeAllHandles.
 */
package tpair1.cmpcls.grp7;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpaAverageStatsBean extends SuperBean {

	private short tpaId;
	private java.sql.Date valuationEfctvDt;
	private java.sql.Date valuationXpiryDt;
	private int submittedClaimCt;
	private int rejectedClaimCt;
	/**
	 * Like the other BigDecimal fields, this starts as null, unlike the int counts, which start at
	 * 0. It becomes 0.00 after setDefault and comes back with scale 2 from retrieve.
	 */
	private java.math.BigDecimal claimRejectedPc;
	private int addClaimCt;
	private int changeClaimCt;
	private int deleteClaimCt;
	private int submittedDraftCt;
	private int rejectedDraftCt;
	private java.math.BigDecimal draftRejectedPc;
	private java.math.BigDecimal submittedDraftAm;
	private java.math.BigDecimal rejectedDraftAm;
	private java.math.BigDecimal rejectedDollarPc;
	private int auditTrailId;

	/**
	 * Read only when a statement is first prepared; a later setConnection takes effect for a
	 * statement only after closeAllHandles has closed it.
	 */
	private Connection theConnection;

	private PreparedStatement updateStmt;
	/**
	 * Binds the fourteen SET columns at positions 1 to 14 and the two key columns at 15 and 16;
	 * update binds them in exactly that order.
	 */
	private String updateSQL = "UPDATE TTPA_AVERAGE_STATS SET "
			+ "VALUATION_XPIRY_DT = ?, SUBMITTED_CLAIM_CT = ?, REJECTED_CLAIM_CT = ?, CLAIM_REJECTED_PC = ?, "
			+ "ADD_CLAIM_CT = ?, CHANGE_CLAIM_CT = ?, DELETE_CLAIM_CT = ?, SUBMITTED_DRAFT_CT = ?, "
			+ "REJECTED_DRAFT_CT = ?, DRAFT_REJECTED_PC = ?, SUBMITTED_DRAFT_AM = ?, REJECTED_DRAFT_AM = ?, "
			+ "REJECTED_DOLLAR_PC = ?, AUDIT_TRAIL_ID = ? " + "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT "
			+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, SUBMITTED_CLAIM_CT, REJECTED_CLAIM_CT, "
			+ "CLAIM_REJECTED_PC, ADD_CLAIM_CT, CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "
			+ "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, "
			+ "AUDIT_TRAIL_ID " + "FROM TTPA_AVERAGE_STATS " + "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	private PreparedStatement createStmt;
	/**
	 * Sixteen placeholders in the same column order as pkSQL, so create and retrieve use the same
	 * positions for each field.
	 */
	private String createSQL = "INSERT INTO TTPA_AVERAGE_STATS("
			+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, SUBMITTED_CLAIM_CT, REJECTED_CLAIM_CT, "
			+ "CLAIM_REJECTED_PC, ADD_CLAIM_CT, CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "
			+ "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, "
			+ "AUDIT_TRAIL_ID" + ") VALUES("
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" + ")";

	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TTPA_AVERAGE_STATS "
			+ "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	/**
	 * Each flag is true while its statement is open; closeAllHandles sets it back to false so the
	 * statement is prepared again on next use.
	 */
	private boolean createStmtPrep = false;
	private boolean updateStmtPrep = false;
	private boolean deleteStmtPrep = false;
	private boolean pkStmtPrep = false;

	/**
	 * Closes every cached statement and clears its flag, so the next call re-prepares it on the
	 * connection then held.
	 */
	public void closeAllHandles() throws SQLException {
		if (createStmtPrep) {
			createStmt.close();
			createStmtPrep = false;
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
	}

	/**
	 * Binds all sixteen fields, key included, so BigDecimal fields still null from construction
	 * reach setBigDecimal as null.
	 */
	public void create() throws SQLException {
		if (!createStmtPrep) {
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		}
		createStmt.setShort(1, tpaId);
		createStmt.setDate(2, valuationEfctvDt);
		createStmt.setDate(3, valuationXpiryDt);
		createStmt.setInt(4, submittedClaimCt);
		createStmt.setInt(5, rejectedClaimCt);
		createStmt.setBigDecimal(6, claimRejectedPc);
		createStmt.setInt(7, addClaimCt);
		createStmt.setInt(8, changeClaimCt);
		createStmt.setInt(9, deleteClaimCt);
		createStmt.setInt(10, submittedDraftCt);
		createStmt.setInt(11, rejectedDraftCt);
		createStmt.setBigDecimal(12, draftRejectedPc);
		createStmt.setBigDecimal(13, submittedDraftAm);
		createStmt.setBigDecimal(14, rejectedDraftAm);
		createStmt.setBigDecimal(15, rejectedDollarPc);
		createStmt.setInt(16, auditTrailId);
		createStmt.executeUpdate();
	}

	/**
	 * Uses only tpaId and valuationEfctvDt; the bean keeps its field values after the row is gone.
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setDate(2, valuationEfctvDt);
		deleteStmt.executeUpdate();
	}

	/**
	 * Loads the matching row into the fields and returns true; with no row it returns false and
	 * leaves all fields untouched. The local rs shadows the inherited field.
	 */
	public boolean findByPrimaryKey() throws Exception {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setDate(2, valuationEfctvDt);
		ResultSet rs = pkStmt.executeQuery();
		int rowCount = 0;
		while (rs.next()) {
			retrieve(rs);
			rowCount++;
		}
		rs.close();
		if (rowCount == 0) {
			return false;
		} else {
			return true;
		}
	}

	public int getAddClaimCt() throws Exception {
		return addClaimCt;
	}

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public int getChangeClaimCt() throws Exception {
		return changeClaimCt;
	}

	public java.math.BigDecimal getClaimRejectedPc() throws Exception {
		return claimRejectedPc;
	}

	public int getDeleteClaimCt() throws Exception {
		return deleteClaimCt;
	}

	public java.math.BigDecimal getDraftRejectedPc() throws Exception {
		return draftRejectedPc;
	}

	public int getRejectedClaimCt() throws Exception {
		return rejectedClaimCt;
	}

	public java.math.BigDecimal getRejectedDollarPc() throws Exception {
		return rejectedDollarPc;
	}

	public java.math.BigDecimal getRejectedDraftAm() throws Exception {
		return rejectedDraftAm;
	}

	public int getRejectedDraftCt() throws Exception {
		return rejectedDraftCt;
	}

	public int getSubmittedClaimCt() throws Exception {
		return submittedClaimCt;
	}

	public java.math.BigDecimal getSubmittedDraftAm() throws Exception {
		return submittedDraftAm;
	}

	public int getSubmittedDraftCt() throws Exception {
		return submittedDraftCt;
	}

	public short getTpaId() throws Exception {
		return tpaId;
	}

	public java.sql.Date getValuationEfctvDt() throws Exception {
		return valuationEfctvDt;
	}

	public java.sql.Date getValuationXpiryDt() throws Exception {
		return valuationXpiryDt;
	}

	/**
	 * The two-argument getBigDecimal asks for two decimal places, so a stored 12.5 comes back as
	 * 12.50, matching the 0.00 scale used by setDefault.
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		tpaId = rs.getShort(1);
		valuationEfctvDt = rs.getDate(2);
		valuationXpiryDt = rs.getDate(3);
		submittedClaimCt = rs.getInt(4);
		rejectedClaimCt = rs.getInt(5);
		claimRejectedPc = rs.getBigDecimal(6, 2);
		addClaimCt = rs.getInt(7);
		changeClaimCt = rs.getInt(8);
		deleteClaimCt = rs.getInt(9);
		submittedDraftCt = rs.getInt(10);
		rejectedDraftCt = rs.getInt(11);
		draftRejectedPc = rs.getBigDecimal(12, 2);
		submittedDraftAm = rs.getBigDecimal(13, 2);
		rejectedDraftAm = rs.getBigDecimal(14, 2);
		rejectedDollarPc = rs.getBigDecimal(15, 2);
		auditTrailId = rs.getInt(16);
	}

	public void setAddClaimCt(int par_addClaimCt) throws Exception {
		addClaimCt = par_addClaimCt;
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setChangeClaimCt(int par_changeClaimCt) throws Exception {
		changeClaimCt = par_changeClaimCt;
	}

	public void setClaimRejectedPc(java.math.BigDecimal par_claimRejectedPc) throws Exception {
		claimRejectedPc = par_claimRejectedPc;
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	/**
	 * The first two assignments copy each key field onto itself through its getter, so the key
	 * survives while every other field is reset. Date.valueOf parses the expiry text in yyyy-mm-dd
	 * form. Each BigDecimal gets its own 0.00 instance with scale 2.
	 */
	public void setDefault() throws Exception {
		this.tpaId = this.getTpaId();
		this.valuationEfctvDt = this.getValuationEfctvDt();
		this.valuationXpiryDt = Date.valueOf("9999-12-31");
		this.submittedClaimCt = 0;
		this.rejectedClaimCt = 0;
		this.claimRejectedPc = new BigDecimal("0.00");
		this.addClaimCt = 0;
		this.changeClaimCt = 0;
		this.deleteClaimCt = 0;
		this.submittedDraftCt = 0;
		this.rejectedDraftCt = 0;
		this.draftRejectedPc = new BigDecimal("0.00");
		this.submittedDraftAm = new BigDecimal("0.00");
		this.rejectedDraftAm = new BigDecimal("0.00");
		this.rejectedDollarPc = new BigDecimal("0.00");
		this.auditTrailId = 0;
	}

	public void setDeleteClaimCt(int par_deleteClaimCt) throws Exception {
		deleteClaimCt = par_deleteClaimCt;
	}

	public void setDraftRejectedPc(java.math.BigDecimal par_draftRejectedPc) throws Exception {
		draftRejectedPc = par_draftRejectedPc;
	}

	public void setRejectedClaimCt(int par_rejectedClaimCt) throws Exception {
		rejectedClaimCt = par_rejectedClaimCt;
	}

	public void setRejectedDollarPc(java.math.BigDecimal par_rejectedDollarPc) throws Exception {
		rejectedDollarPc = par_rejectedDollarPc;
	}

	public void setRejectedDraftAm(java.math.BigDecimal par_rejectedDraftAm) throws Exception {
		rejectedDraftAm = par_rejectedDraftAm;
	}

	public void setRejectedDraftCt(int par_rejectedDraftCt) throws Exception {
		rejectedDraftCt = par_rejectedDraftCt;
	}

	public void setSubmittedClaimCt(int par_submittedClaimCt) throws Exception {
		submittedClaimCt = par_submittedClaimCt;
	}

	public void setSubmittedDraftAm(java.math.BigDecimal par_submittedDraftAm) throws Exception {
		submittedDraftAm = par_submittedDraftAm;
	}

	public void setSubmittedDraftCt(int par_submittedDraftCt) throws Exception {
		submittedDraftCt = par_submittedDraftCt;
	}

	public void setTpaId(short par_tpaId) throws Exception {
		tpaId = par_tpaId;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) throws Exception {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) throws Exception {
		valuationXpiryDt = par_valuationXpiryDt;
	}

	/**
	 * Rewrites every non-key column from the fields and matches the row on tpaId and
	 * valuationEfctvDt; placeholder positions follow updateSQL, so a column added there needs its
	 * own set call here.
	 */
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setDate(1, valuationXpiryDt);
		updateStmt.setInt(2, submittedClaimCt);
		updateStmt.setInt(3, rejectedClaimCt);
		updateStmt.setBigDecimal(4, claimRejectedPc);
		updateStmt.setInt(5, addClaimCt);
		updateStmt.setInt(6, changeClaimCt);
		updateStmt.setInt(7, deleteClaimCt);
		updateStmt.setInt(8, submittedDraftCt);
		updateStmt.setInt(9, rejectedDraftCt);
		updateStmt.setBigDecimal(10, draftRejectedPc);
		updateStmt.setBigDecimal(11, submittedDraftAm);
		updateStmt.setBigDecimal(12, rejectedDraftAm);
		updateStmt.setBigDecimal(13, rejectedDollarPc);
		updateStmt.setInt(14, auditTrailId);
		updateStmt.setShort(15, tpaId);
		updateStmt.setDate(16, valuationEfctvDt);
		updateStmt.executeUpdate();
	}
}
