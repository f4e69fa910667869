/*
 * Keeps one row of TCS_240_TAPE_BKUP in the fields of this bean and moves it to and from the
 * database through JDBC statements prepared on first use. A caller passes a Connection to
 * setConnection and fills the seven key fields, from tpaId to backupValtnDt. It then calls
 * findByPrimaryKey to load the other columns, or fills every field and calls create, update or
 * delete. deleteByTpaVal removes a range of rows using only tpaId and backupValtnDt. Each
 * statement is reused on later calls until closeAllHandles closes it and clears its flag.
 */
package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class Cs240TapeBkupBean extends SuperBean {
/**
 * The first seven fields form the key that update, delete and findByPrimaryKey bind into their
 * WHERE clauses; the fields after them are data columns.
 */
private short tpaId;
private String clientCd;
private String branchNo;
private String caseNo;
private short caseSymbolNo;
private Date symbolCreateDt;
private Date backupValtnDt;
private String aigrmClaimNo;
private short aigrmSymbolNo;
private short taxStateCd;
private String suspenseStatusCd;
private short matchCriteriaCd;
private Date lastReconDt;
private BigDecimal incurdDifrncAm;
private BigDecimal matchTlrncAm;
private int auditTrailId;
/**
 * Every database method prepares its statement from this connection on first use, so setConnection
 * must run before any of them; while it is null they end in a NullPointerException.
 */
private Connection theConnection;
/**
 * The column order here fixes the parameter indexes in create and the result indexes in retrieve,
 * so adding or moving a column means changing all three together.
 */
private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
		+ "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, BACKUP_VALTN_DT, "
		+ "AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO, TAX_STATE_CD, "
		+ "SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD, LAST_RECON_DT, "
		+ "INCURD_DIFRNC_AM, MATCH_TLRNC_AM, AUDIT_TRAIL_ID";
private PreparedStatement addStmt;
/**
 * Each Prep flag records whether its statement is open; the first call of the matching method sets
 * it and closeAllHandles clears it.
 */
private boolean addStmtPrep = false;
private String createSQL = "INSERT INTO TCS_240_TAPE_BKUP(" + " " + colNames
		+ ")" + " VALUES(?, ?, ?, ?, " + "?, ?, ?, ?, "
		+ "?, ?, ?, ?, " + "?, ?, ?, ?)";
private PreparedStatement updateStmt;
private boolean updateStmtPrep = false;
/**
 * Binds the nine data columns as parameters 1 to 9 and the seven key columns as 10 to 16, so
 * update cannot change key values.
 */
private String updateSQL = "UPDATE TCS_240_TAPE_BKUP" + " SET "
		+ "AIGRM_CLAIM_NO = ?, AIGRM_SYMBOL_NO = ?, " + "TAX_STATE_CD = ?, "
		+ "SUSPENSE_STATUS_CD = ?, " + "MATCH_CRITERIA_CD = ?, "
		+ "LAST_RECON_DT = ?, " + "INCURD_DIFRNC_AM = ?, "
		+ "MATCH_TLRNC_AM = ?, " + "AUDIT_TRAIL_ID = ?" + " WHERE "
		+ "TPA_ID = ? AND " + "CLIENT_CD = ? AND " + "BRANCH_NO = ? AND "
		+ "CASE_NO = ? AND " + "CASE_SYMBOL_NO = ? AND "
		+ "SYMBOL_CREATE_DT = ? AND " + "BACKUP_VALTN_DT = ?";
private PreparedStatement deleteStmt;
private boolean deleteStmtPrep = false;
private String deleteSQL = "DELETE FROM TCS_240_TAPE_BKUP" + " WHERE "
		+ "TPA_ID = ? AND " + "CLIENT_CD = ? AND " + "BRANCH_NO = ? AND "
		+ "CASE_NO = ? AND " + "CASE_SYMBOL_NO = ? AND "
		+ "SYMBOL_CREATE_DT = ? AND " + "BACKUP_VALTN_DT = ?";
private PreparedStatement pkStmt;
private boolean pkStmtPrep = false;
private String pkSQL = "SELECT " + colNames + " FROM TCS_240_TAPE_BKUP"
		+ " WHERE " + "TPA_ID = ? AND " + "CLIENT_CD = ? AND "
		+ "BRANCH_NO = ? AND " + "CASE_NO = ? AND "
		+ "CASE_SYMBOL_NO = ? AND " + "SYMBOL_CREATE_DT = ? AND "
		+ "BACKUP_VALTN_DT = ?";
private PreparedStatement selectStmt;

/**
 * Closes only the statements whose flags are set and clears those flags, so a second call does
 * nothing and later database calls prepare fresh statements. setConnection does not clear these
 * flags, so statements prepared earlier stay bound to the earlier connection until this runs.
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
 * Binds all sixteen fields in colNames order and inserts one row; the affected-row count is not
 * returned.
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
	addStmt.setString(8, aigrmClaimNo);
	addStmt.setShort(9, aigrmSymbolNo);
	addStmt.setShort(10, taxStateCd);
	addStmt.setString(11, suspenseStatusCd);
	addStmt.setShort(12, matchCriteriaCd);
	addStmt.setDate(13, lastReconDt);
	addStmt.setBigDecimal(14, incurdDifrncAm);
	addStmt.setBigDecimal(15, matchTlrncAm);
	addStmt.setInt(16, auditTrailId);
	addStmt.executeUpdate();
}

/**
 * Deletes the row matching all seven key fields; nothing is reported when no row matches.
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
 * Copies each returned row into the fields through retrieve and returns true if at least one row
 * came back. On false the fields keep their earlier values; if several rows matched, the last one
 * read remains.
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

public String getAigrmClaimNo() throws SQLException {
	return aigrmClaimNo;
}

public short getAigrmSymbolNo() throws SQLException {
	return aigrmSymbolNo;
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

public BigDecimal getIncurdDifrncAm() throws SQLException {
	return incurdDifrncAm;
}

public Date getLastReconDt() throws SQLException {
	return lastReconDt;
}

public short getMatchCriteriaCd() throws SQLException {
	return matchCriteriaCd;
}

public BigDecimal getMatchTlrncAm() throws SQLException {
	return matchTlrncAm;
}

public String getSuspenseStatusCd() throws SQLException {
	return suspenseStatusCd;
}

public Date getSymbolCreateDt() throws SQLException {
	return symbolCreateDt;
}

public short getTaxStateCd() throws SQLException {
	return taxStateCd;
}

public short getTpaId() throws SQLException {
	return tpaId;
}

/**
 * Reads by position in colNames order; as with JDBC getters, an SQL NULL becomes 0 in the short
 * and int fields and null in the strings and dates.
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
	aigrmClaimNo = rs.getString(8);
	aigrmSymbolNo = rs.getShort(9);
	taxStateCd = rs.getShort(10);
	suspenseStatusCd = rs.getString(11);
	matchCriteriaCd = rs.getShort(12);
	lastReconDt = rs.getDate(13);
	// The two amounts are read with a scale of two digits after the decimal point.
	incurdDifrncAm = rs.getBigDecimal(14, 2);
	matchTlrncAm = rs.getBigDecimal(15, 2);
	auditTrailId = rs.getInt(16);
}

public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException {
	aigrmClaimNo = par_aigrmClaimNo;
}

public void setAigrmSymbolNo(short par_aigrmSymbolNo) throws SQLException {
	aigrmSymbolNo = par_aigrmSymbolNo;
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

public void setConnection(Connection theConn) throws SQLException {
	theConnection = theConn;
}

public void setIncurdDifrncAm(BigDecimal par_incurdDifrncAm)
		throws SQLException {
	incurdDifrncAm = par_incurdDifrncAm;
}

public void setLastReconDt(Date par_lastReconDt) throws SQLException {
	lastReconDt = par_lastReconDt;
}

public void setMatchCriteriaCd(short par_matchCriteriaCd) throws SQLException {
	matchCriteriaCd = par_matchCriteriaCd;
}

public void setMatchTlrncAm(BigDecimal par_matchTlrncAm) throws SQLException {
	matchTlrncAm = par_matchTlrncAm;
}

public void setSuspenseStatusCd(String par_suspenseStatusCd)
		throws SQLException {
	suspenseStatusCd = par_suspenseStatusCd;
}

public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException {
	symbolCreateDt = par_symbolCreateDt;
}

public void setTaxStateCd(short par_taxStateCd) throws SQLException {
	taxStateCd = par_taxStateCd;
}

public void setTpaId(short par_tpaId) throws SQLException {
	tpaId = par_tpaId;
}

/**
 * Writes the data fields to the row whose seven key columns match the key fields; if no row
 * matches, nothing changes and no error is raised.
 */
@Override
public void update() throws SQLException {
	if (!updateStmtPrep) {
		updateStmt = theConnection.prepareStatement(updateSQL);
		updateStmtPrep = true;
	}
	updateStmt.setString(1, aigrmClaimNo);
	updateStmt.setShort(2, aigrmSymbolNo);
	updateStmt.setShort(3, taxStateCd);
	updateStmt.setString(4, suspenseStatusCd);
	updateStmt.setShort(5, matchCriteriaCd);
	updateStmt.setDate(6, lastReconDt);
	updateStmt.setBigDecimal(7, incurdDifrncAm);
	updateStmt.setBigDecimal(8, matchTlrncAm);
	updateStmt.setInt(9, auditTrailId);
	updateStmt.setShort(10, tpaId);
	updateStmt.setString(11, clientCd);
	updateStmt.setString(12, branchNo);
	updateStmt.setString(13, caseNo);
	updateStmt.setShort(14, caseSymbolNo);
	updateStmt.setDate(15, symbolCreateDt);
	updateStmt.setDate(16, backupValtnDt);
	updateStmt.executeUpdate();
}

/**
 * Matches every row of one TPA_ID whose BACKUP_VALTN_DT is on or before the bound date, whatever
 * its client, branch or case.
 */
private String deleteTSQL = "DELETE FROM TCS_240_TAPE_BKUP" + " WHERE "
		+ "TPA_ID = ? AND " + "BACKUP_VALTN_DT <= ?";
private PreparedStatement deleteTStmt;
private boolean deleteTStmtPrep = false;

/**
 * Uses only tpaId and backupValtnDt and returns the deleted count, widened from the int that
 * executeUpdate gives. For example, if tpaId 7 has three rows dated on or before backupValtnDt and
 * one row after it, the call deletes three and returns 3.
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
