/*
 * Runs queries and stored procedures that link policies to billing entities, all over the one JDBC
 * connection passed to the constructor. Each operation prepares its own statement on first use,
 * records that in a boolean flag and reuses the statement on later calls. closeAllStatements
 * closes whichever statements were prepared and clears their flags. The find methods leave their
 * rows in the rs field inherited from Super2ReadBean for the caller to walk. The count and
 * sub-policy methods return the first column of the first row, or 0 when no row comes back.
 */
package tpair2.cmpcls.grp24;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

/**
 * The connection must stay open from the first call until closeAllStatements, because every cached
 * statement is created on it.
 */
public class PolicyBillingEntityJoinBean extends Super2ReadBean {

	private Connection theConnection;

	//STORED PROCEDURE FOR FINDING POLYCIES FOR BillingEntity's History 
	private CallableStatement histStrdProcStmtCall;
	/**
	 * Each flag is true exactly while its statement field holds a prepared statement. That lets
	 * the matching method skip re-preparing it and lets closeAllStatements skip statements that
	 * were never created.
	 */
	private boolean histStrdProcStmt = false;
	private String histStrdProcSQL = "call tpaidba.PolicyBillingEntityHistoryStoredProc(?)";

	//STORED PROCEDURE FOR FINDING POLYCIES FOR BillingEntity's ListPolicies 
	private CallableStatement listStrddProcStmtCall;
	private boolean listStrddProcStmt = false;
	private String listStrddProcSQL = "call tpaidba.PolicyBillingEntityListStoredProc(?)";

	//STORED PROCEDURE FOR FINDING BillingEntity BY POLICY
	private CallableStatement procedureStrdProcStmtCall;
	private boolean procedureStrdProcStmt = false;
	private String procedureStrdProcSQL = "call tpaidba.PROCEDURE1_BillingEntity_Policy_No(?)";

	//STORED PROCEDURE FOR FINDING POLICIES NOT ASSOCIATED FOR A BillingEntity
	private CallableStatement policyStrdProcStmtCall;
	private boolean policyStrdProcStmt = false;
	private String policyStrdProcSQL = "call tpaidba.POLICYENTITYASSOCIATIONSTOREDPROC(?)";

	//CALLABLE STATEMENT FOR ASSOCIATING POLICY WITH A BillingEntity
	private CallableStatement assoSubPolicyStrdProcStmtCall;
	private boolean assoSubPolicyStrdProcStmt = false;
	private String assoSubPolicyStrdProcSQL = "call tpaidba.SubPolicyAssociationStoredProc(?,?,?,?,?)";

	//CALLABLE STATEMENT FOR DELETING POLICY FROM A BillingEntity
	private CallableStatement delSubPolicyStrdProcStmtCall;
	private boolean delSubPolicyStrdProcStmt = false;
	private String delSubPolicyStrdProcSQL = "call tpaidba.DeleteSubPolicyAssociationStoredProc(?,?,?,?,?)";

	//CALLABLE STATEMENT FOR MOVING A POLICY OF A BillingEntity TO ANOTHER BillingEntity
	private CallableStatement moveSubPolicyStrdProcStmtCall;
	private boolean moveSubPolicyStrdProcStmt = false;
	private String moveSubPolicyStrdProcSQL = "call tpaidba.MoveSubPolicyAssociationStoredProc(?,?,?,?,?,?)";

	//FOR FINDING POLICIES OF A CONTRACT THAT ARE NOT SUB POLICIES, WITH THEIR CURRENT BillingEntity
	private PreparedStatement policyStmtPrep;
	private boolean policyStmt;
	/**
	 * The outer join to TPOL_BILLING_ENT takes only rows whose VALUATION_XPIRY_DT equals the
	 * default expiry date. A policy with no such row gets a NULL entity number, and the CASE turns
	 * it into 0, since NULL >= 0 is not true; a negative number becomes 0 too. The second outer
	 * join with C.POLICY_NO IS NULL keeps only policies with no active TSUB_POLICY row.
	 */
	private String policySQL =
		" SELECT TEMP.POLICY_NO, TEMP.POLICY_EFCTV_DT, TEMP.POLICY_XPIRTN_DT, TEMP.LOB_CD, "
			 + "TEMP.POLICY_TYPE_CD,TEMP.COVERAGE_TYPE_CD,TEMP.CAPTIVE_IN, TEMP.BILLING_ENTITY_NO,"
			 + "TEMP.VALUATION_EFCTV_DT,TEMP.BILLING_ENTITY_NM FROM ( SELECT POL.POLICY_NO, "
			 + "POL.POLICY_EFCTV_DT, POL.POLICY_XPIRTN_DT, POL.LOB_CD, POL.POLICY_TYPE_CD, "
			 + " PGM.COVERAGE_TYPE_CD, "
			 + " PGM.CAPTIVE_IN, (CASE WHEN PBE.BILLING_ENTITY_NO >=0 THEN PBE.BILLING_ENTITY_NO ELSE 0 END)BILLING_ENTITY_NO, "
			 + "PBE.VALUATION_EFCTV_DT,(SELECT BE.BILLING_ENTITY_NM FROM VBILLING_ENTITY_CURRENT BE "
			 + " WHERE BE.BILLING_ENTITY_NO = PBE.BILLING_ENTITY_NO)BILLING_ENTITY_NM FROM VPOL_PRGM_CURRENT PGM, "
			 + "VPOLICY_CURRENT POL LEFT OUTER JOIN TPOL_BILLING_ENT PBE ON PBE.POLICY_NO = POL.POLICY_NO AND "
			 + "PBE.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT AND PBE.VALUATION_XPIRY_DT  = '"
			 + TpairConstants.DEFAULT_EXP_DATE
			 + "'"
			 + " WHERE POL.CONTRACT_NO=? AND POL.CONTRACT_EFCTV_DT=? "
			 + " AND PGM.POLICY_NO = POL.POLICY_NO AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT "
			 + " ) TEMP "
			 + " LEFT OUTER JOIN TSUB_POLICY C "
			 + " ON TEMP.POLICY_NO = C.POLICY_NO "
			 + " AND TEMP.POLICY_EFCTV_DT = C.POLICY_EFCTV_DT "
			 + " AND C.ACTIVE_SYSTEM_IN = 'Y' "
			 + " WHERE C.POLICY_NO IS NULL ";
	/**
	 * Kept apart from policySQL and appended only when findPoliciesByContract prepares the
	 * statement, so rows come back grouped by LOB, then policy number, then effective date.
	 */
	private String orderBySQL = " ORDER BY TEMP.LOB_CD, TEMP.POLICY_NO, TEMP.POLICY_EFCTV_DT";

	private PreparedStatement policyTCountStmtPrep;
	private boolean policyTCountStmt;
	/**
	 * Counts current policies across every contract of the given account and quad, leaving out any
	 * policy that has an active TSUB_POLICY row. Unlike policySQL, a sub-policy row counts only
	 * when its TXN_XPIRY_DT equals the default expiry date.
	 */
	private String policyTCountSQL =
		"SELECT COUNT(*) FROM (SELECT VP.POLICY_NO,VP.POLICY_EFCTV_DT "
			 + "FROM VPOLICY_CURRENT VP,VCONTRACT_CURRENT VC "
			 + "WHERE VP.CONTRACT_NO=VC.CONTRACT_NO AND VP.CONTRACT_EFCTV_DT=VC.CONTRACT_EFCTV_DT "
			 + "AND VC.ACCOUNT_NO=? AND VC.QUAD_NO=? "
			 + ")TEMP  LEFT OUTER JOIN TSUB_POLICY S  ON TEMP.POLICY_NO = S.POLICY_NO AND "
			 + "TEMP.POLICY_EFCTV_DT = S.POLICY_EFCTV_DT  AND S.ACTIVE_SYSTEM_IN = 'Y'  AND S.TXN_XPIRY_DT='"
			 + TpairConstants.DEFAULT_EXP_DATE
			 + "' WHERE S.POLICY_NO IS NULL";

	private PreparedStatement policyCountStmtPrep;
	private boolean policyCountStmt;
	/**
	 * Same count as policyTCountSQL, but narrowed to one contract number and effective date
	 * instead of an account and quad.
	 */
	private String policyCountSQL =
		" SELECT COUNT(*) FROM (SELECT VP.POLICY_NO,VP.POLICY_EFCTV_DT "
			 + "FROM VPOLICY_CURRENT VP  WHERE CONTRACT_NO=? AND CONTRACT_EFCTV_DT=?  )TEMP  "
			 + "LEFT OUTER JOIN TSUB_POLICY S  ON TEMP.POLICY_NO = S.POLICY_NO AND TEMP.POLICY_EFCTV_DT = "
			 + "S.POLICY_EFCTV_DT  AND S.ACTIVE_SYSTEM_IN = 'Y'  AND S.TXN_XPIRY_DT='"
			 + TpairConstants.DEFAULT_EXP_DATE
			 + "' WHERE S.POLICY_NO IS NULL";

	/**
	 * Constructor for PolicyBillingEntityJoinBean.
	 */
	public PolicyBillingEntityJoinBean(Connection p_conn) throws SQLException {
		super();
		// Only the connection is stored here; no statement is prepared until a method first needs
		// it.
		theConnection = p_conn;
	}

	public void retrieve(ResultSet rs) throws SQLException {
	}

	/**
	 * Each flag is cleared before its close call, so the next use of that method prepares a new
	 * statement. If a close throws, the statements after it in this sequence stay open and keep
	 * their flags.
	 */
	public void closeAllStatements() throws SQLException {

		if (policyStmt) {
			policyStmt = false;
			policyStmtPrep.close();
		}

		if (histStrdProcStmt) {
			histStrdProcStmt = false;
			histStrdProcStmtCall.close();
		}

		if (listStrddProcStmt) {
			listStrddProcStmt = false;
			listStrddProcStmtCall.close();
		}

		if (procedureStrdProcStmt) {
			procedureStrdProcStmt = false;
			procedureStrdProcStmtCall.close();
		}

		if (policyStrdProcStmt) {
			policyStrdProcStmt = false;
			policyStrdProcStmtCall.close();
		}

		if (policyTCountStmt) {
			policyTCountStmt = false;
			policyTCountStmtPrep.close();
		}

		if (policyCountStmt) {
			policyCountStmt = false;
			policyCountStmtPrep.close();
		}

		if (assoSubPolicyStrdProcStmt) {
			assoSubPolicyStrdProcStmt = false;
			assoSubPolicyStrdProcStmtCall.close();

		}

		if (delSubPolicyStrdProcStmt) {
			delSubPolicyStrdProcStmt = false;
			delSubPolicyStrdProcStmtCall.close();
		}

		if (moveSubPolicyStrdProcStmt) {
			moveSubPolicyStrdProcStmt = false;
			moveSubPolicyStrdProcStmtCall.close();
		}

	}

	/**
	 * Binds the contract number to placeholder 1 and the date to placeholder 2, matching the WHERE
	 * clause of policySQL, then replaces the inherited rs with the new result.
	 */
	public void findPoliciesByContract(int contract_no, Date contract_efctv_dt) throws SQLException {
		if (!policyStmt) {
			policyStmt = true;
			policyStmtPrep = theConnection.prepareStatement(policySQL + orderBySQL);
		}

		int columnNo = 0;
		policyStmtPrep.setInt(++columnNo, contract_no);
		policyStmtPrep.setDate(++columnNo, contract_efctv_dt);

		rs = policyStmtPrep.executeQuery();

	}

	/**
	 * Passes the entity number as the procedure's single parameter and exposes its result set
	 * through the inherited rs.
	 */
	public void findPoliciesHistory(int par_EntityNo) throws SQLException {
		if (!histStrdProcStmt) {
			histStrdProcStmt = true;
			histStrdProcStmtCall = theConnection.prepareCall(histStrdProcSQL);
		}

		int columnNo = 0;
		histStrdProcStmtCall.setInt(++columnNo, par_EntityNo);

		rs = histStrdProcStmtCall.executeQuery();

	}

	/**
	 * Same pattern as findPoliciesHistory but calls the list procedure, so its rows also replace
	 * rs.
	 */
	public void findPoliciesByBillingEntNo(int par_EntityNo) throws SQLException {
		if (!listStrddProcStmt) {
			listStrddProcStmt = true;
			listStrddProcStmtCall = theConnection.prepareCall(listStrddProcSQL);
		}

		int columnNo = 0;
		listStrddProcStmtCall.setInt(++columnNo, par_EntityNo);

		rs = listStrddProcStmtCall.executeQuery();

	}

	/**
	 * The policy number is the only input. Whatever the procedure returns becomes the current rs.
	 */
	public void findBillingEntityByPolicy(int par_PolicyNo) throws SQLException {
		if (!procedureStrdProcStmt) {
			procedureStrdProcStmt = true;
			procedureStrdProcStmtCall = theConnection.prepareCall(procedureStrdProcSQL);
		}

		int columnNo = 0;
		procedureStrdProcStmtCall.setInt(++columnNo, par_PolicyNo);

		rs = procedureStrdProcStmtCall.executeQuery();

	}

	/**
	 * Its single int argument goes to POLICYENTITYASSOCIATIONSTOREDPROC unchanged, and the rows it
	 * returns replace rs.
	 */
	public void findNotAssocPolicies(int par_PolicyNo) throws SQLException {
		if (!policyStrdProcStmt) {
			policyStrdProcStmt = true;
			policyStrdProcStmtCall = theConnection.prepareCall(policyStrdProcSQL);
		}

		int columnNo = 0;
		policyStrdProcStmtCall.setInt(++columnNo, par_PolicyNo);

		rs = policyStrdProcStmtCall.executeQuery();

	}

	/**
	 * The local rs shadows the inherited field, so counting does not disturb rows left by an
	 * earlier find call. The local set is closed before the method returns.
	 */
	public int countPolicies(int contract_no, Date contract_efctv_dt) throws Exception {
		int count = 0;

		if (!policyCountStmt) {
			policyCountStmt = true;
			policyCountStmtPrep = theConnection.prepareStatement(policyCountSQL);
		}

		int columnNo = 0;
		policyCountStmtPrep.setInt(++columnNo, contract_no);
		policyCountStmtPrep.setDate(++columnNo, contract_efctv_dt);

		ResultSet rs = policyCountStmtPrep.executeQuery();
		if (rs.next()) {
			count = rs.getInt(1);
		}
		rs.close();
		return count;
	}

	/**
	 * Binds the account number then the quad number, in the order of the ? marks in
	 * policyTCountSQL. Returns 0 if the query yields no row.
	 */
	public int countTotalPolicies(int account_no, int quad_no) throws Exception {
		int tcount = 0;

		if (!policyTCountStmt) {
			policyTCountStmt = true;
			policyTCountStmtPrep = theConnection.prepareStatement(policyTCountSQL);
		}

		int columnNo = 0;
		policyTCountStmtPrep.setInt(++columnNo, account_no);
		policyTCountStmtPrep.setInt(++columnNo, quad_no);

		ResultSet rs = policyTCountStmtPrep.executeQuery();
		if (rs.next()) {
			tcount = rs.getInt(1);
		}
		rs.close();
		return tcount;
	}

	//****************************************************************
	// Method associateSubPolicy: Associate a policy to 
	// a BillingEntity
	public int associateSubPolicy(
		int policyNo,
		Date polEffDate,
		int billingEntNo,
		int auditTrailId,
		Date lastDt)
		throws Exception {
		// Stays 0 unless the procedure returns a row. Otherwise it holds whatever the procedure
		// puts in the first column.
		int invalidInsert = 0;

		if (!assoSubPolicyStrdProcStmt) {

			assoSubPolicyStrdProcStmt = true;
			assoSubPolicyStrdProcStmtCall = theConnection.prepareCall(assoSubPolicyStrdProcSQL);

		}

		// The ++columnNo pattern numbers the bindings 1 through 5. They must follow the
		// procedure's order: policy, policy effective date, billing entity, audit trail id, last
		// date.
		int columnNo = 0;
		assoSubPolicyStrdProcStmtCall.setInt(++columnNo, policyNo);
		assoSubPolicyStrdProcStmtCall.setDate(++columnNo, polEffDate);
		assoSubPolicyStrdProcStmtCall.setInt(++columnNo, billingEntNo);
		assoSubPolicyStrdProcStmtCall.setInt(++columnNo, auditTrailId);
		assoSubPolicyStrdProcStmtCall.setDate(++columnNo, lastDt);

		ResultSet rs = assoSubPolicyStrdProcStmtCall.executeQuery();

		if (rs.next()) {
			invalidInsert = rs.getInt(1);
		}
		rs.close();
		return invalidInsert;

	}

	//**************************************************************************
	// Method deleteSubPolicy: Delete a policy from it's current 
	// BillingEntity
	public int deleteSubPolicy(
		int policyNo,
		Date polEffDate,
		int auditTrailId,
		Date defaultValuationEffectiveDate,
		int flagSetTxnExpiryDt)
		throws Exception {

		// As in associateSubPolicy, the result is the procedure's first returned value, or 0 when
		// it returns no row.
		int invalidDelete = 0;
		if (!delSubPolicyStrdProcStmt) {
			delSubPolicyStrdProcStmt = true;
			delSubPolicyStrdProcStmtCall = theConnection.prepareCall(delSubPolicyStrdProcSQL);
		}

		// Five parameters in order: policy, policy effective date, audit trail id, default
		// valuation effective date, expiry flag. There is no billing entity here, unlike the
		// associate call.
		int columnNo = 0;
		delSubPolicyStrdProcStmtCall.setInt(++columnNo, policyNo);
		delSubPolicyStrdProcStmtCall.setDate(++columnNo, polEffDate);
		delSubPolicyStrdProcStmtCall.setInt(++columnNo, auditTrailId);
		delSubPolicyStrdProcStmtCall.setDate(++columnNo, defaultValuationEffectiveDate);
		delSubPolicyStrdProcStmtCall.setInt(++columnNo, flagSetTxnExpiryDt);

		ResultSet rs = delSubPolicyStrdProcStmtCall.executeQuery();

		if (rs.next()) {
			invalidDelete = rs.getInt(1);
		}
		rs.close();
		return invalidDelete;
	}

	//**************************************************************************
	// Method updateSubPolicy: Move a policy to a different BillingEntity
	public int updateSubPolicy(
		int policyNo,
		Date polEffDate,
		int auditTrailId,
		Date defaultValuationEffectiveDate,
		int flagSetTxnExpiryDt,
		int billingEntNo)
		throws Exception {
		// Starts at 0 and keeps that value if the move procedure returns no row.
		int invalidMove = 0;

		if (!moveSubPolicyStrdProcStmt) {
			moveSubPolicyStrdProcStmt = true;
			moveSubPolicyStrdProcStmtCall = theConnection.prepareCall(moveSubPolicyStrdProcSQL);
		}

		// Six bindings numbered 1 to 6. The target billing entity goes last, at position 6, not
		// third as in associateSubPolicy, so reordering these lines would pass values to the wrong
		// procedure parameters.
		int columnNo = 0;
		moveSubPolicyStrdProcStmtCall.setInt(++columnNo, policyNo);
		moveSubPolicyStrdProcStmtCall.setDate(++columnNo, polEffDate);
		moveSubPolicyStrdProcStmtCall.setInt(++columnNo, auditTrailId);
		moveSubPolicyStrdProcStmtCall.setDate(++columnNo, defaultValuationEffectiveDate);
		moveSubPolicyStrdProcStmtCall.setInt(++columnNo, flagSetTxnExpiryDt);
		moveSubPolicyStrdProcStmtCall.setInt(++columnNo, billingEntNo);

		ResultSet rs = moveSubPolicyStrdProcStmtCall.executeQuery();

		if (rs.next()) {
			invalidMove = rs.getInt(1);
		}
		rs.close();
		return invalidMove;
	}
}
