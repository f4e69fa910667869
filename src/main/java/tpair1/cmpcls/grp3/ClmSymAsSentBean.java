/*
 * Maps one row of table TCLM_SYM_AS_SENT onto the fields of a bean and reads or writes it through
 * JDBC. Callers set the connection and the six key fields (tpaId through symbolCreateDt), then
 * call create, update, delete or findByPrimaryKey. Each of those prepares its SQL on first use,
 * reuses it on later calls and pairs it with a HandleCount.add call. closeAllHandles releases
 * whatever has been prepared, so the bean can be reused afterwards. A successful findByPrimaryKey
 * loads all fifteen columns into the fields.
 */
package tpair1.cmpcls.grp3;

import java.sql.SQLException;

/**
 * Overrides retrieve and update from SuperBean; the other database methods are declared here.
 */
public class ClmSymAsSentBean
extends tpair1.common.SuperBean {

	/**
	 * tpaId, clientCd, branchNo, caseNo, caseSymbolNo and symbolCreateDt together make the key
	 * that the update, delete and select WHERE clauses match on.
	 */
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private java.sql.Date symbolCreateDt;
	private String tpaClaimNo;
	private int tpaContractNo;
	private int tpaPolicyNo;
	private int auditTrailId;
	/**
	 * Must be set through setConnection before any database method; if it is null,
	 * prepareStatement throws NullPointerException.
	 */
	private java.sql.Connection theConnection;

	private java.sql.PreparedStatement addStmt;
	/**
	 * Each statement has a flag that is true while it is prepared and open: set on first use,
	 * cleared by closeAllHandles.
	 */
	private boolean addStmtPrep = false;
	/**
	 * Fifteen placeholders whose order is the bind order used in create: the six key columns, the
	 * four claim, contract, policy and audit values, then the four dates and the payroll state
	 * code.
	 */
	private String createSQL =
		"INSERT INTO TCLM_SYM_AS_SENT(TPA_ID,"
			+ " CLIENT_CD,"
			+ " BRANCH_NO,"
			+ " CASE_NO,"
			+ " CASE_SYMBOL_NO,"
			+ " SYMBOL_CREATE_DT,"
			+ " TPA_CLAIM_NO,"
			+ " TPA_CONTRACT_NO,"
			+ " TPA_POLICY_NO,"
			+ " AUDIT_TRAIL_ID,"
			+ "CONTRACT_EFCTV_DT ,"
			+ "CONTRACT_XPIRTN_DT ,"
			+ "POLICY_EFCTV_DT ,"
			+ "POLICY_XPIRTN_DT ,"
			+ "PAYROLL_STATE_CD )"
			+ " VALUES(?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?,"
			+ " ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The nine SET placeholders come before the six key placeholders, so update binds its indexes
	 * 1 to 9 from non-key fields and 10 to 15 from the key; key columns cannot be changed through
	 * this statement.
	 */
	private String updateSQL =
		"UPDATE TCLM_SYM_AS_SENT"
			+ " SET TPA_CLAIM_NO = ?,"
			+ " TPA_CONTRACT_NO = ?,"
			+ " TPA_POLICY_NO = ?,"
			+ " AUDIT_TRAIL_ID = ?,"
			+ " CONTRACT_EFCTV_DT = ?,"
			+ " CONTRACT_XPIRTN_DT = ?,"
			+ " POLICY_EFCTV_DT = ?,"
			+ " POLICY_XPIRTN_DT = ?,"
			+ " PAYROLL_STATE_CD = ?"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TCLM_SYM_AS_SENT"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?";
	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * The selected column order matches the indexes read by retrieve, from 1 for TPA_ID to 15 for
	 * PAYROLL_STATE_CD.
	 */
	private String pkSQL =
		"SELECT TPA_ID,"
			+ " CLIENT_CD,"
			+ " BRANCH_NO,"
			+ " CASE_NO,"
			+ " CASE_SYMBOL_NO,"
			+ " SYMBOL_CREATE_DT,"
			+ " TPA_CLAIM_NO,"
			+ " TPA_CONTRACT_NO,"
			+ " TPA_POLICY_NO,"
			+ " AUDIT_TRAIL_ID ,"
			+ "CONTRACT_EFCTV_DT ,"
			+ "CONTRACT_XPIRTN_DT ,"
			+ "POLICY_EFCTV_DT ,"
			+ "POLICY_XPIRTN_DT ,"
			+ "PAYROLL_STATE_CD "
			+ "FROM TCLM_SYM_AS_SENT"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?";
	private java.sql.PreparedStatement selectStmt;
	private java.sql.ResultSet rs;
	/**
	 * These five columns are carried by every statement except delete but have no getters or
	 * setters in the field block above; their accessors sit at the end of the class.
	 */
	private java.sql.Date contractEfctvDt;
	private java.sql.Date contractXpirtnDt;
	private short payrollStateCd;
	private java.sql.Date policyEfctvDt;
	private java.sql.Date policyXpirtnDt;

	/**
	 * Closes only the statements whose flag is set, calling HandleCount.subtract once for each so
	 * it balances the add made when it was prepared. If a close throws, the method stops there,
	 * and that flag and the later ones stay set.
	 */
	public void closeAllHandles() throws SQLException {
		if (addStmtPrep) {
			addStmt.close();
			tpair1.common.HandleCount.subtract();
			addStmtPrep = false;
		}
		if(updateStmtPrep)
		{
			updateStmt.close();
			tpair1.common.HandleCount.subtract();
			updateStmtPrep = false;
		}
		if(deleteStmtPrep)
		{
			deleteStmt.close();
			tpair1.common.HandleCount.subtract();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			tpair1.common.HandleCount.subtract();
			pkStmtPrep = false;
		}
	}


	///CREATE//////////////////////////////////////////////////////////////////

	public void create() throws SQLException {
		// Prepared once per open cycle; later calls rebind parameters on the same statement.
		if(!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			tpair1.common.HandleCount.add();
			addStmtPrep = true;
		}
		// Binds every field, so unset fields go in as Java defaults: 0 for numbers and null for
		// strings and dates.
		addStmt.setShort(1, tpaId);
		addStmt.setString(2, clientCd);
		addStmt.setString(3, branchNo);
		addStmt.setString(4, caseNo);
		addStmt.setShort(5, caseSymbolNo);
		addStmt.setDate(6, symbolCreateDt);
		addStmt.setString(7, tpaClaimNo);
		addStmt.setInt(8, tpaContractNo);
		addStmt.setInt(9, tpaPolicyNo);
		addStmt.setInt(10, auditTrailId);
		addStmt.setDate(11,contractEfctvDt);
		addStmt.setDate(12,contractXpirtnDt);
		addStmt.setDate(13,policyEfctvDt);
		addStmt.setDate(14,policyXpirtnDt);
		addStmt.setShort(15,payrollStateCd);

		addStmt.executeUpdate();

	}


	///DELETE//////////////////////////////////////////////////////////////////

	public void delete() throws SQLException {
		// Prepared lazily, like the other statements.
		if(!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			tpair1.common.HandleCount.add();
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setString(2, clientCd);
		deleteStmt.setString(3, branchNo);
		deleteStmt.setString(4, caseNo);
		deleteStmt.setShort(5, caseSymbolNo);
		deleteStmt.setDate(6, symbolCreateDt);

		// The affected-row count is discarded, so deleting a key that has no row raises no error
		// here.
		deleteStmt.executeUpdate();

	}


	///FINDBYPRIMARYKEY////////////////////////////////////////////////////////

	public boolean findByPrimaryKey() throws SQLException {
		if(!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			tpair1.common.HandleCount.add();
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setString(2, clientCd);
		pkStmt.setString(3, branchNo);
		pkStmt.setString(4, caseNo);
		pkStmt.setShort(5, caseSymbolNo);
		pkStmt.setDate(6, symbolCreateDt);

		// This local rs shadows the field of the same name, which is left untouched.
		java.sql.ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// Each row is copied into the fields by retrieve; if more than one row matched, the values
		// of the last one remain.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();

		// Returns false when no row matched; retrieve was not called then, so every field keeps
		// the value it had before the call.
		if (i == 0)
			return false;
		else
			return true;}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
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

	public java.sql.Date getSymbolCreateDt() throws SQLException {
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

	///RETRIEVE////////////////////////////////////////////////////////////////

	@Override
	protected void retrieve(java.sql.ResultSet rs) throws SQLException {
		// Reads by position, so this order must stay aligned with the column list in pkSQL.
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		branchNo = rs.getString(3);
		caseNo = rs.getString(4);
		caseSymbolNo = rs.getShort(5);
		symbolCreateDt = rs.getDate(6);
		tpaClaimNo = rs.getString(7);
		tpaContractNo = rs.getInt(8);
		tpaPolicyNo = rs.getInt(9);
		auditTrailId = rs.getInt(10);
		contractEfctvDt = rs.getDate(11);
		contractXpirtnDt = rs.getDate(12);
		policyEfctvDt = rs.getDate(13);
		policyXpirtnDt = rs.getDate(14);
		payrollStateCd = rs.getShort(15);

	}

	///SETTHEFIELDS////////////////////////////////////////////////////////////

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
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
	 * Statements already prepared on an earlier connection stay in use until closeAllHandles
	 * clears their flags.
	 */
	public void setConnection(java.sql.Connection theConn)
		throws SQLException {
		theConnection = theConn;
	}

	public void setSymbolCreateDt(java.sql.Date par_symbolCreateDt)
		throws SQLException {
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

	//UPDATE//////////

	@Override
	public void update() throws SQLException {
		
		// Prepared lazily, like the other statements.
		if(!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			tpair1.common.HandleCount.add();
			updateStmtPrep = true;
		}
		// Indexes 1 to 9 fill the SET list in updateSQL order.
		updateStmt.setString(1, tpaClaimNo);
		updateStmt.setInt(2, tpaContractNo);
		updateStmt.setInt(3, tpaPolicyNo);
		updateStmt.setInt(4,auditTrailId);
		updateStmt.setDate(5, contractEfctvDt);
		updateStmt.setDate(6, contractXpirtnDt);
		updateStmt.setDate(7, policyEfctvDt);
		updateStmt.setDate(8, policyXpirtnDt);
		updateStmt.setShort(9,payrollStateCd);

		// Indexes 10 to 15 fill the WHERE clause, identifying the row by the current key fields.
		updateStmt.setShort(10, tpaId);
		updateStmt.setString(11, clientCd);
		updateStmt.setString(12, branchNo);
		updateStmt.setString(13, caseNo);
		updateStmt.setShort(14, caseSymbolNo);
		updateStmt.setDate(15, symbolCreateDt);

		// If no row has this key, the update affects zero rows and no exception is raised by this
		// code.
		updateStmt.executeUpdate();

	}
	public java.sql.Date getContractEfctvDt() throws Exception {
		
			return contractEfctvDt;
		
	}

	public java.sql.Date getContractXpirtnDt() throws Exception {
		return contractXpirtnDt;
	}

	public short getPayrollStateCd() throws SQLException {
		return payrollStateCd;
	}

	public java.sql.Date getPolicyEfctvDt() throws Exception {
		
			return policyEfctvDt;
		
	}

	public java.sql.Date getPolicyXpirtnDt() throws Exception {
		
			return policyXpirtnDt;
		
	}

	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) throws SQLException {
		contractEfctvDt = par_contractEfctvDt;
	}

	public void setContractXpirtnDt(java.sql.Date par_contractXpirtnDt) throws SQLException {
		contractXpirtnDt = par_contractXpirtnDt;
	}

	public void setPayrollStateCd(short par_payrollStateCd) throws SQLException {
		payrollStateCd = par_payrollStateCd;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) throws SQLException {
		policyEfctvDt = par_policyEfctvDt;
	}

	public void setPolicyXpirtnDt(java.sql.Date par_policyXpirtnDt) throws SQLException {
		policyXpirtnDt = par_policyXpirtnDt;
	}

}
