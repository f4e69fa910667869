/*
 * Keeps one row of TCS_AS_SENT_BKUP in fields and reads or writes it with JDBC statements prepared
 * on first use against the connection given to setConnection. The seven fields from tpaId to
 * backupValtnDt identify the row for findByPrimaryKey, update and delete. create inserts all
 * eleven fields, while update rewrites only the claim, contract, policy and audit columns.
 * deleteByTpaVal clears every row of one tpaId up to a valuation date, and closeAllHandles closes
 * whatever statements are open so the next call prepares them again.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class CsAsSentBkupBean extends SuperBean {

	/**
	 * These are key fields; values set here before findByPrimaryKey select the row that retrieve
	 * then copies back into all eleven fields.
	 */
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date symbolCreateDt;
	private Date backupValtnDt;
	private String tpaClaimNo;
	/**
	 * This field is a plain int, so an SQL NULL read by retrieve becomes 0, and create or update
	 * then writes 0 rather than NULL.
	 */
	private int tpaContractNo;
	private int tpaPolicyNo;
	private int auditTrailId;

	private Connection theConnection;

	/**
	 * create binds and retrieve reads positions 1 to 11 in this order, so these three must change
	 * together.
	 */
	private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
			+ "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, BACKUP_VALTN_DT, "
			+ "TPA_CLAIM_NO, TPA_CONTRACT_NO, TPA_POLICY_NO, "
			+ "AUDIT_TRAIL_ID";
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TCS_AS_SENT_BKUP(" + " "
			+ colNames + ")" + " VALUES(?, ?, ?, ?, " + "?, ?, ?, ?, "
			+ "?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Parameters 1 to 4 are the data columns and 5 to 11 the key columns, matching the binding
	 * order in update.
	 */
	private String updateSQL = "UPDATE TCS_AS_SENT_BKUP" + " SET "
			+ "TPA_CLAIM_NO = ?, " + "TPA_CONTRACT_NO = ?, "
			+ "TPA_POLICY_NO = ?, " + "AUDIT_TRAIL_ID = ?"
			+ " WHERE " + "TPA_ID = ? AND " + "CLIENT_CD = ? AND "
			+ "BRANCH_NO = ? AND " + "CASE_NO = ? AND "
			+ "CASE_SYMBOL_NO = ? AND " + "SYMBOL_CREATE_DT = ? AND "
			+ "BACKUP_VALTN_DT = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TCS_AS_SENT_BKUP" + " WHERE "
			+ "TPA_ID = ? AND " + "CLIENT_CD = ? AND " + "BRANCH_NO = ? AND "
			+ "CASE_NO = ? AND " + "CASE_SYMBOL_NO = ? AND "
			+ "SYMBOL_CREATE_DT = ? AND " + "BACKUP_VALTN_DT = ?";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TCS_AS_SENT_BKUP"
			+ " WHERE " + "TPA_ID = ? AND " + "CLIENT_CD = ? AND "
			+ "BRANCH_NO = ? AND " + "CASE_NO = ? AND "
			+ "CASE_SYMBOL_NO = ? AND " + "SYMBOL_CREATE_DT = ? AND "
			+ "BACKUP_VALTN_DT = ?";
	private PreparedStatement selectStmt;

	/**
	 * Each open statement is closed and its flag reset, so a later database call on this bean
	 * prepares a new statement from theConnection.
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
		if (deleteTStmtPrep) {
			deleteTStmt.close();
			deleteTStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
	}

	/**
	 * Binds the eleven fields in colNames order and inserts one row.
	 */
	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setShort(1, tpaId);
		addStmt.setString(2, clientCd);
		addStmt.setString(3, branchNo);
		addStmt.setString(4, caseNo);
		addStmt.setShort(5, caseSymbolNo);
		addStmt.setDate(6, symbolCreateDt);
		addStmt.setDate(7, backupValtnDt);
		addStmt.setString(8, tpaClaimNo);
		addStmt.setInt(9, tpaContractNo);
		addStmt.setInt(10, tpaPolicyNo);
		addStmt.setInt(11, auditTrailId);
		addStmt.executeUpdate();
	}

	/**
	 * Removes the rows matching all seven key fields; finding none is not reported.
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setString(2, clientCd);
		deleteStmt.setString(3, branchNo);
		deleteStmt.setString(4, caseNo);
		deleteStmt.setShort(5, caseSymbolNo);
		deleteStmt.setDate(6, symbolCreateDt);
		deleteStmt.setDate(7, backupValtnDt);
		deleteStmt.executeUpdate();
	}

	/**
	 * Binds the key fields, copies each result row into the fields through retrieve and returns
	 * whether any row came back; on false the fields hold whatever they held before.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setString(2, clientCd);
		pkStmt.setString(3, branchNo);
		pkStmt.setString(4, caseNo);
		pkStmt.setShort(5, caseSymbolNo);
		pkStmt.setDate(6, symbolCreateDt);
		pkStmt.setDate(7, backupValtnDt);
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

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public Date getBackupValtnDt() throws SQLException {
		return backupValtnDt;
	}

	public String getBranchNo() throws SQLException {
		return branchNo;
	}

	public String getCaseNo() throws SQLException {
		return caseNo;
	}

	public short getCaseSymbolNo() throws SQLException {
		return caseSymbolNo;
	}

	public String getClientCd() throws SQLException {
		return clientCd;
	}

	public Date getSymbolCreateDt() throws SQLException {
		return symbolCreateDt;
	}

	public String getTpaClaimNo() throws SQLException {
		return tpaClaimNo;
	}

	public int getTpaContractNo() throws SQLException {
		return tpaContractNo;
	}

	public short getTpaId() throws SQLException {
		return tpaId;
	}

	public int getTpaPolicyNo() throws SQLException {
		return tpaPolicyNo;
	}

	/**
	 * Reads by position, so it depends on the result columns arriving in colNames order, as pkSQL
	 * selects them.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		branchNo = rs.getString(3);
		caseNo = rs.getString(4);
		caseSymbolNo = rs.getShort(5);
		symbolCreateDt = rs.getDate(6);
		backupValtnDt = rs.getDate(7);
		tpaClaimNo = rs.getString(8);
		tpaContractNo = rs.getInt(9);
		tpaPolicyNo = rs.getInt(10);
		auditTrailId = rs.getInt(11);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	public void setBackupValtnDt(Date par_backupValtnDt) throws SQLException {
		backupValtnDt = par_backupValtnDt;
	}

	public void setBranchNo(String par_branchNo) throws SQLException {
		branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException {
		caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
		caseSymbolNo = par_caseSymbolNo;
	}

	public void setClientCd(String par_clientCd) throws SQLException {
		clientCd = par_clientCd;
	}

	/**
	 * This only stores the reference; statements already prepared keep using the earlier
	 * connection until closeAllHandles runs.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException {
		symbolCreateDt = par_symbolCreateDt;
	}

	public void setTpaClaimNo(String par_tpaClaimNo) throws SQLException {
		tpaClaimNo = par_tpaClaimNo;
	}

	public void setTpaContractNo(int par_tpaContractNo) throws SQLException {
		tpaContractNo = par_tpaContractNo;
	}

	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	public void setTpaPolicyNo(int par_tpaPolicyNo) throws SQLException {
		tpaPolicyNo = par_tpaPolicyNo;
	}

	/**
	 * Sends the four data fields for the row identified by the key fields; a key value can change
	 * only through delete followed by create.
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, tpaClaimNo);
		updateStmt.setInt(2, tpaContractNo);
		updateStmt.setInt(3, tpaPolicyNo);
		updateStmt.setInt(4, auditTrailId);
		updateStmt.setShort(5, tpaId);
		updateStmt.setString(6, clientCd);
		updateStmt.setString(7, branchNo);
		updateStmt.setString(8, caseNo);
		updateStmt.setShort(9, caseSymbolNo);
		updateStmt.setDate(10, symbolCreateDt);
		updateStmt.setDate(11, backupValtnDt);
		updateStmt.executeUpdate();
	}

	/**
	 * Matches on tpaId and a date bound rather than the full key, so one call can remove many rows
	 * across clients and cases.
	 */
	private String deleteTSQL = "DELETE FROM TCS_AS_SENT_BKUP" + " WHERE "
			+ "TPA_ID = ? AND " + "BACKUP_VALTN_DT <= ?";
	private PreparedStatement deleteTStmt;
	private boolean deleteTStmtPrep = false;

	/**
	 * Binds tpaId and backupValtnDt and returns the deleted row count. For example, with tpaId 3
	 * and backupValtnDt set to a cutoff, every row of tpaId 3 dated on or before that cutoff is
	 * deleted, and their number is returned.
	 */
	public long deleteByTpaVal() throws SQLException {
		if (!deleteTStmtPrep) {
			deleteTStmt = theConnection.prepareStatement(deleteTSQL);
			deleteTStmtPrep = true;
		}
		deleteTStmt.setShort(1, tpaId);
		deleteTStmt.setDate(2, backupValtnDt);
		return deleteTStmt.executeUpdate();
	}

}
