/*
 * Maps rows of the TCLM_TO_DRFT_DFRNC table to bean fields and runs insert, update, delete and key
 * lookup against them. It also runs a per-difference-type summary for one input sequence. Callers
 * pass a connection to setConnection, fill the key and amount fields through the setters, then
 * call an operation. update, delete and findByPrimaryKey match on the eight key columns from
 * INPUT_SQN through DIFFERENCE_TYPE_CD. create, update, delete and findByPrimaryKey prepare and
 * close their statement on every call. The summary query leaves its statement and result set open
 * so that nextRec can walk them until closeAllHandles.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class DiffSumInfoBean extends SuperBean {
	private int inputSqn;
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date accountDt;
	private String claimDraftCd;
	private BigDecimal inBiPcmAm;
	private BigDecimal mdPdPcmAm;
	private BigDecimal xpnsPcmAm;
	private BigDecimal rcvryCurrntMoAm;
	private BigDecimal timeXpnsPcmAm;
	private String differenceTypeCd;
	private int auditTrailId;
	/**
	 * amount and count are filled only by nextRec from the summary query; retrieve and the table
	 * writes never touch them.
	 */
	private BigDecimal amount;
	private int count;

	/**
	 * Must be set through setConnection before any database method runs, since every statement is
	 * prepared from it.
	 */
	private Connection theConnection;

	/**
	 * Closes only statements whose flag says they are open. create, update, delete and
	 * findByPrimaryKey already reset their flags to false, so in practice this releases the
	 * summary statement left open by findByInputSqn. Under JDBC, closing that statement also
	 * closes its result set.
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
		if (select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}
	}

	private PreparedStatement addStmt;
	/**
	 * Each Prep flag records whether its statement is currently prepared: methods prepare lazily
	 * when it is false and set it back to false when they close the statement.
	 */
	private boolean addStmtPrep = false;
	private String addSQL =
		"INSERT INTO TCLM_TO_DRFT_DFRNC"
			+ "(INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT,"
			+ " CLAIM_DRAFT_CD, IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM,"
			+ " TIME_XPNS_PCM_AM, DIFFERENCE_TYPE_CD, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?,"
			+ " ?, ?, ?, ?, ?, ?, ?)";

	public void create() throws Exception {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(addSQL);
			addStmtPrep = true;
		}

		// Parameter positions follow the column list in addSQL: the eight key columns, then claim
		// draft code, the five amounts and the audit trail id.
		addStmt.setInt(1, inputSqn);
		addStmt.setShort(2, tpaId);
		addStmt.setString(3, clientCd);
		addStmt.setString(4, branchNo);
		addStmt.setString(5, caseNo);
		addStmt.setShort(6, caseSymbolNo);
		addStmt.setDate(7, accountDt);
		addStmt.setString(8, claimDraftCd);
		addStmt.setBigDecimal(9, inBiPcmAm);
		addStmt.setBigDecimal(10, mdPdPcmAm);
		addStmt.setBigDecimal(11, xpnsPcmAm);
		addStmt.setBigDecimal(12, rcvryCurrntMoAm);
		addStmt.setBigDecimal(13, timeXpnsPcmAm);
		addStmt.setString(14, differenceTypeCd);
		addStmt.setInt(15, auditTrailId);

		addStmt.executeUpdate();
		// Closing right after the insert means every call prepares the statement again.
		addStmt.close();
		addStmtPrep = false;
	}
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL =
		"UPDATE TCLM_TO_DRFT_DFRNC SET IN_BI_PCM_AM = ?, MD_PD_PCM_AM = ?, XPNS_PCM_AM = ?,"
			+ " RCVRY_CURRNT_MO_AM = ?, TIME_XPNS_PCM_AM = ?, CLAIM_DRAFT_CD = ?,"
			+ " AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND ACCOUNT_DT = ?"
			+ " AND DIFFERENCE_TYPE_CD = ?";

	/**
	 * Parameters 1 to 7 fill the SET list (five amounts, claim draft code, audit trail id) and 8
	 * to 15 fill the WHERE with the key fields, so update cannot change a key. The executeUpdate
	 * row count is discarded, so a key matching no row changes nothing and raises no error.
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setBigDecimal(1, inBiPcmAm);
		updateStmt.setBigDecimal(2, mdPdPcmAm);
		updateStmt.setBigDecimal(3, xpnsPcmAm);
		updateStmt.setBigDecimal(4, rcvryCurrntMoAm);
		updateStmt.setBigDecimal(5, timeXpnsPcmAm);
		updateStmt.setString(6, claimDraftCd);
		updateStmt.setInt(7, auditTrailId);
		updateStmt.setInt(8, inputSqn);
		updateStmt.setShort(9, tpaId);
		updateStmt.setString(10, clientCd);
		updateStmt.setString(11, branchNo);
		updateStmt.setString(12, caseNo);
		updateStmt.setShort(13, caseSymbolNo);
		updateStmt.setDate(14, accountDt);
		updateStmt.setString(15, differenceTypeCd);
		updateStmt.executeUpdate();
		updateStmt.close();
		updateStmtPrep = false;
	}
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TCLM_TO_DRFT_DFRNC WHERE INPUT_SQN = ? AND TPA_ID = ?"
			+ " AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
			+ " AND ACCOUNT_DT = ? AND DIFFERENCE_TYPE_CD = ?";

	/**
	 * Uses the same eight-column key as update; here too a key matching no row is not reported.
	 */
	public void delete() throws Exception {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setShort(2, tpaId);
		deleteStmt.setString(3, clientCd);
		deleteStmt.setString(4, branchNo);
		deleteStmt.setString(5, caseNo);
		deleteStmt.setShort(6, caseSymbolNo);
		deleteStmt.setDate(7, accountDt);
		deleteStmt.setString(8, differenceTypeCd);
		deleteStmt.executeUpdate();
		deleteStmt.close();
		deleteStmtPrep = false;
	}
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO,"
			+ " ACCOUNT_DT, CLAIM_DRAFT_CD, IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM,"
			+ " RCVRY_CURRNT_MO_AM, TIME_XPNS_PCM_AM, DIFFERENCE_TYPE_CD, AUDIT_TRAIL_ID"
			+ " FROM TCLM_TO_DRFT_DFRNC"
			+ " WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ?"
			+ " AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND ACCOUNT_DT = ? AND DIFFERENCE_TYPE_CD = ?";

	public boolean findByPrimaryKey() throws Exception {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setInt(1, inputSqn);
		pkStmt.setShort(2, tpaId);
		pkStmt.setString(3, clientCd);
		pkStmt.setString(4, branchNo);
		pkStmt.setString(5, caseNo);
		pkStmt.setShort(6, caseSymbolNo);
		pkStmt.setDate(7, accountDt);
		pkStmt.setString(8, differenceTypeCd);

		// Every matching row goes through retrieve in turn, so the fields end up holding the last
		// row and true is returned. With no match the fields keep the values set before the call
		// and false is returned.
		int i = 0;

		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		pkStmt.close();
		pkStmtPrep = false;

		if (i == 0) {
			return false; //there are no records
		} else {
			return true;
		}
	}
	private ResultSet rsMulti;

	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	/**
	 * Groups one INPUT_SQN's rows by DIFFERENCE_TYPE_CD. For example, two type A rows whose five
	 * amounts add to 15 and 10 yield COUNT 2 and AMOUNT 25. Under standard SQL, a NULL in any of
	 * the five columns makes that row's addition NULL, which SUM skips. COUNT of the type column
	 * skips NULL codes, so a group with a NULL code reports COUNT 0.
	 */
	private String select1SQL =
		"SELECT COUNT(DIFFERENCE_TYPE_CD) AS COUNT,"
			+ "SUM(IN_BI_PCM_AM + MD_PD_PCM_AM + XPNS_PCM_AM + RCVRY_CURRNT_MO_AM + TIME_XPNS_PCM_AM) AS AMOUNT,"
			+ "DIFFERENCE_TYPE_CD FROM TCLM_TO_DRFT_DFRNC WHERE INPUT_SQN= ? GROUP BY DIFFERENCE_TYPE_CD";

	/**
	 * Leaves rsMulti and select1Stmt open: the caller reads the groups with nextRec and then calls
	 * closeAllHandles. A second call re-executes the same statement, which under JDBC closes the
	 * earlier result set.
	 */
	public void findByInputSqn() throws Exception {

		if (!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		select1Stmt.setInt(1, inputSqn);
		rsMulti = select1Stmt.executeQuery();
	}

	public Date getAccountDt() throws Exception {
		return accountDt;
	}

	public BigDecimal getAmount() throws Exception {
		return amount;
	}

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public String getBranchNo() throws Exception {
		return branchNo;
	}

	public String getCaseNo() throws Exception {
		return caseNo;
	}

	public short getCaseSymbolNo() throws Exception {
		return caseSymbolNo;
	}

	public String getClaimDraftCd() throws Exception {
		return claimDraftCd;
	}

	public String getClientCd() throws Exception {
		return clientCd;
	}

	public int getCount() throws Exception {
		return count;
	}

	public String getDifferenceTypeCd() throws Exception {
		return differenceTypeCd;
	}

	public BigDecimal getInBiPcmAm() throws Exception {
		return inBiPcmAm;
	}
	public int getInputSqn() throws Exception {
		return inputSqn;
	}

	public BigDecimal getMdPdPcmAm() throws Exception {
		return mdPdPcmAm;
	}

	/**
	 * findByInputSqn must run first, because rsMulti stays null until then. Each true return
	 * copies one group into count, amount and differenceTypeCd; false means every group has been
	 * read.
	 */
	public boolean nextRec() throws Exception {
		if (rsMulti.next()) {
			setSelectedProps(rsMulti);
			return true;
		} else
			return false;
	}

	public BigDecimal getRcvryCurrntMoAm() throws Exception {
		return rcvryCurrntMoAm;
	}

	public BigDecimal getTimeXpnsPcmAm() throws Exception {
		return timeXpnsPcmAm;
	}

	public short getTpaId() throws Exception {
		return tpaId;
	}

	public BigDecimal getXpnsPcmAm() throws Exception {
		return xpnsPcmAm;
	}
	
	
	/**
	 * Column positions match the SELECT order in pkSQL; each amount is read through the
	 * two-argument getBigDecimal with scale 2.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		inputSqn = rs.getInt(1);
		tpaId = rs.getShort(2);
		clientCd = rs.getString(3);
		branchNo = rs.getString(4);
		caseNo = rs.getString(5);
		caseSymbolNo = rs.getShort(6);
		accountDt = rs.getDate(7);
		claimDraftCd = rs.getString(8);
		inBiPcmAm = rs.getBigDecimal(9, 2);
		mdPdPcmAm = rs.getBigDecimal(10, 2);
		xpnsPcmAm = rs.getBigDecimal(11, 2);
		rcvryCurrntMoAm = rs.getBigDecimal(12, 2);
		timeXpnsPcmAm = rs.getBigDecimal(13, 2);
		differenceTypeCd = rs.getString(14);
		auditTrailId = rs.getInt(15);
	}
	public void setAccountDt(Date par_accountDt) throws Exception {
		accountDt = par_accountDt;

	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;

	}

	public void setBranchNo(String par_branchNo) throws Exception {
		branchNo = par_branchNo;

	}

	public void setCaseNo(String par_caseNo) throws Exception {
		caseNo = par_caseNo;

	}

	public void setCaseSymbolNo(short par_caseSymbolNo) throws Exception {
		caseSymbolNo = par_caseSymbolNo;

	}

	public void setClaimDraftCd(String par_claimDraftCd) throws Exception {
		claimDraftCd = par_claimDraftCd;

	}

	public void setClientCd(String par_clientCd) throws Exception {
		clientCd = par_clientCd;

	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	public void setDifferenceTypeCd(String par_differenceTypeCd)
		throws Exception {
		differenceTypeCd = par_differenceTypeCd;

	}

	public void setInBiPcmAm(BigDecimal par_inBiPcmAm) throws Exception {
		inBiPcmAm = par_inBiPcmAm;

	}
	public void setInputSqn(int par_inputSqn) throws Exception {
		inputSqn = par_inputSqn;
	}

	public void setMdPdPcmAm(BigDecimal par_mdPdPcmAm) throws Exception {
		mdPdPcmAm = par_mdPdPcmAm;

	}

	public void setRcvryCurrntMoAm(BigDecimal par_rcvryCurrntMoAm)
		throws Exception {
		rcvryCurrntMoAm = par_rcvryCurrntMoAm;

	}

	/**
	 * Positions follow select1SQL: COUNT, AMOUNT, DIFFERENCE_TYPE_CD. Overwriting differenceTypeCd
	 * changes a key field, so an update, delete or key lookup after nextRec targets the last
	 * group's type code unless that field is set again.
	 */
	private void setSelectedProps(ResultSet rs) throws Exception {
		count = rs.getInt(1);
		amount = rs.getBigDecimal(2, 2);
		differenceTypeCd = rs.getString(3);
	}

	public void setTimeXpnsPcmAm(BigDecimal par_timeXpnsPcmAm)
		throws Exception {
		timeXpnsPcmAm = par_timeXpnsPcmAm;

	}

	public void setTpaId(short par_tpaId) throws Exception {
		tpaId = par_tpaId;

	}

	public void setXpnsPcmAm(BigDecimal par_xpnsPcmAm) throws Exception {
		xpnsPcmAm = par_xpnsPcmAm;

	}

}
