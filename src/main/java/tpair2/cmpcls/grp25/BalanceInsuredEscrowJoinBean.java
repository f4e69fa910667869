/*
 * Reads escrow balance data through three SQL statements run on a JDBC connection passed to the
 * constructor: a current-balance listing for a billing entity, a balance history listing, and a
 * check that a billing entity is linked to a contract. Each statement is prepared on its first use
 * and kept for reuse, with a boolean flag per statement recording that it has been prepared.
 * closeAllStatements closes whichever statements were prepared and clears their flags, so the next
 * find call prepares that statement again. The listing and history finders leave their result set
 * in rs for the caller to read, and the contract check also writes to rs.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

/**
 * <P><code>BalanceInsuredEscrowJoinBean</code> provides access to the insured escrow balance data.
 * By providing a set of high level methods to the layer above, the manipulation logic
 * (SQL statements) are hidden from view.
 * 
 */

public class BalanceInsuredEscrowJoinBean extends Super2Bean {

	/*
	 * Class specific fields
	 */
	private Connection 			theConnection;

	/*
	 * SQL specific fields
	 */
	private PreparedStatement 	sqlStmtPrep;
	/**
	 * True once sqlStmtPrep holds a prepared selectSQL. findInsuredEscrowBalanceList sets it, and
	 * closeAllStatements clears it after closing the statement.
	 */
	private boolean 			sqlStmt = false;
	/**
	 * Full outer join of TEMP1, the ledger balances from MSA, SAP or MSASAP rows, with TEMP2, the
	 * FUSION balances plus the audit user. Rows match on contract number, contract date, balance
	 * date and escrow prefix. Each CASE column takes TEMP1's value and falls back to TEMP2's, so a
	 * row found only on the FUSION side still shows its keys. Both sides keep only contracts
	 * linked to the entity, by account or directly, and only the entity's latest balance date. All
	 * 11 markers are the billing entity number.
	 */
	private String 				selectSQL = "" 
  		+ "SELECT "
		+ "CASE WHEN TEMP1.CONTRACT_NO IS NULL THEN TEMP2.CONTRACT_NO ELSE TEMP1.CONTRACT_NO END AS CONTRACT_NO, "
		+ "CASE WHEN TEMP1.CONTRACT_EFCTV_DT IS NULL THEN TEMP2.CONTRACT_EFCTV_DT ELSE TEMP1.CONTRACT_EFCTV_DT END AS CONTRACT_EFCTV_DT, "
		+ "CASE WHEN TEMP1.ACCOUNT_NO IS NULL THEN TEMP2.ACCOUNT_NO ELSE TEMP1.ACCOUNT_NO END AS ACCOUNT_NO, "
		+ "CASE WHEN TEMP1.QUAD_NO IS NULL THEN TEMP2.QUAD_NO ELSE TEMP1.QUAD_NO END AS QUAD_NO, "
		+ "CASE WHEN TEMP1.ACCOUNT_NM IS NULL THEN TEMP2.ACCOUNT_NM ELSE TEMP1.ACCOUNT_NM END AS ACCOUNT_NM, "
		+ "CASE WHEN TEMP1.ESCROW_PREFIX_CD IS NULL THEN TEMP2.ESCROW_PREFIX_CD ELSE TEMP1.ESCROW_PREFIX_CD END AS ESCROW_PREFIX_CD, "
		+ "TEMP1.ESCROW_BALANCE_AM AS LEDGER_BALANCE_AM, "
		+ "CASE WHEN TEMP1.BALANCE_EFF_DT IS NULL THEN TEMP2.BALANCE_EFF_DT ELSE TEMP1.BALANCE_EFF_DT END AS AS_OF_DATE, "
		+ "TEMP2.ESCROW_BALANCE_AM AS FUSION_MODIFIED_AM, "
		+ "TEMP2.FUSION_DATE AS FUSION_UPDATE_DT,"
		+ "TEMP2.USR_ID, "
		+ "(SELECT MAX(BALANCE_EFF_DT) FROM TINSURED_ESCROW_BALANCE WHERE (BILLING_ENTITY_NO = TEMP1.BILLING_ENTITY_NO "
		+ "OR BILLING_ENTITY_NO = TEMP2.BILLING_ENTITY_NO) "
		+ "AND (ESCROW_PREFIX_CD = TEMP1.ESCROW_PREFIX_CD OR ESCROW_PREFIX_CD = TEMP2.ESCROW_PREFIX_CD) " 
		+ "AND (CONTRACT_NO = TEMP1.CONTRACT_NO OR CONTRACT_NO = TEMP2.CONTRACT_NO) "  
		+ "AND (CONTRACT_EFCTV_DT = TEMP1.CONTRACT_EFCTV_DT OR CONTRACT_EFCTV_DT = TEMP2.CONTRACT_EFCTV_DT)) "
		+ "AS LATEST_BALANCE_EFF_DT, "
		+ "CASE WHEN TEMP1.ACTIVE_SYSTEM_IN = 'Y' THEN TEMP1.SYSTEM_SOURCE_CD ELSE TEMP2.SYSTEM_SOURCE_CD END AS SYSTEM_SOURCE_CD "
		+ "FROM "
		+ "(SELECT A.BILLING_ENTITY_NO,A.CONTRACT_NO,A.CONTRACT_EFCTV_DT,C.ACCOUNT_NO,C.QUAD_NO,C.ACCOUNT_NM, "
		+ "A.ESCROW_PREFIX_CD,A.ESCROW_BALANCE_AM,A.BALANCE_EFF_DT,A.SYSTEM_SOURCE_CD,A.ACTIVE_SYSTEM_IN "
		+ "FROM "
		+ "(SELECT BILLING_ENTITY_NO,CONTRACT_NO,CONTRACT_EFCTV_DT,ESCROW_PREFIX_CD,ESCROW_BALANCE_AM,BALANCE_EFF_DT,"
		+ "SYSTEM_SOURCE_CD,ACTIVE_SYSTEM_IN FROM TINSURED_ESCROW_BALANCE "
		+ "WHERE SYSTEM_SOURCE_CD IN ('MSA','SAP') AND TXN_XPIRY_DT = '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' AND BILLING_ENTITY_NO = ? "
		+ "UNION "
		+ "SELECT BILLING_ENTITY_NO,CONTRACT_NO,CONTRACT_EFCTV_DT,ESCROW_PREFIX_CD,ESCROW_BALANCE_AM,BALANCE_EFF_DT,"
		+ "SYSTEM_SOURCE_CD,ACTIVE_SYSTEM_IN FROM TINSURED_ESCROW_BALANCE "
		+ "WHERE SYSTEM_SOURCE_CD IN('MSASAP') AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '12/31/9999' AND BILLING_ENTITY_NO = ? "
		+ "UNION "
		+ "((SELECT P.BILLING_ENTITY_NO,P.CONTRACT_NO,P.CONTRACT_EFCTV_DT,P.ESCROW_PREFIX_CD,P.ESCROW_BALANCE_AM,P.BALANCE_EFF_DT,"
		+ "P.SYSTEM_SOURCE_CD,P.ACTIVE_SYSTEM_IN FROM TINSURED_ESCROW_BALANCE P , TINSURED_ESCROW_BALANCE Q "
		+ "WHERE "
		+ "P.CONTRACT_NO = Q.CONTRACT_NO AND P.CONTRACT_EFCTV_DT = Q.CONTRACT_EFCTV_DT AND P.ESCROW_PREFIX_CD = Q.ESCROW_PREFIX_CD "
		+ "AND P.TXN_XPIRY_DT = '12/31/9999' AND P.ACTIVE_SYSTEM_IN ='N' AND P.SYSTEM_SOURCE_CD IN('MSA','SAP') "
		+ "AND Q.SYSTEM_SOURCE_CD = 'FUSION' AND Q.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND P.BILLING_ENTITY_NO = ?) EXCEPT "
		+ "(SELECT R.BILLING_ENTITY_NO,R.CONTRACT_NO,R.CONTRACT_EFCTV_DT,R.ESCROW_PREFIX_CD,R.ESCROW_BALANCE_AM,R.BALANCE_EFF_DT,"
		+ "R.SYSTEM_SOURCE_CD,R.ACTIVE_SYSTEM_IN FROM TINSURED_ESCROW_BALANCE R , TINSURED_ESCROW_BALANCE S WHERE "
		+ "R.CONTRACT_NO = S.CONTRACT_NO AND R.CONTRACT_EFCTV_DT = S.CONTRACT_EFCTV_DT AND R.ESCROW_PREFIX_CD = S.ESCROW_PREFIX_CD "
		+ "AND R.TXN_XPIRY_DT = '12/31/9999' AND R.ACTIVE_SYSTEM_IN ='N' AND R.SYSTEM_SOURCE_CD IN('MSA','SAP') "
		+ "AND S.SYSTEM_SOURCE_CD = 'MSASAP' AND R.BILLING_ENTITY_NO = ?)) "
		+ "UNION "
		+ "SELECT G.BILLING_ENTITY_NO,G.CONTRACT_NO,G.CONTRACT_EFCTV_DT,G.ESCROW_PREFIX_CD,G.ESCROW_BALANCE_AM,G.BALANCE_EFF_DT,"
		+ "G.SYSTEM_SOURCE_CD,G.ACTIVE_SYSTEM_IN FROM TINSURED_ESCROW_BALANCE G , TINSURED_ESCROW_BALANCE H WHERE "
		+ "G.CONTRACT_NO = H.CONTRACT_NO AND G.CONTRACT_EFCTV_DT = H.CONTRACT_EFCTV_DT AND G.ESCROW_PREFIX_CD = H.ESCROW_PREFIX_CD "
		+ "AND G.TXN_XPIRY_DT = '12/31/9999' AND G.ACTIVE_SYSTEM_IN ='N' AND G.SYSTEM_SOURCE_CD IN('MSASAP') "
		+ "AND H.SYSTEM_SOURCE_CD = 'FUSION' AND H.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND G.BILLING_ENTITY_NO = ? "
		+ ") A ,"
		+ "(select distinct M1.CONTRACT_NO, M1.CONTRACT_efctv_dt, M1.billing_entity_no, M1.active_system_in  "
		+ "from "
		+ "(select CASE WHEN x1.CONTRACT_NO IS NULL THEN x2.CONTRACT_NO ELSE x1.CONTRACT_NO END as CONTRACT_NO, "
		+ "CASE WHEN x1.CONTRACT_efctv_dt IS NULL THEN x2.CONTRACT_efctv_dt ELSE x1.CONTRACT_efctv_dt END CONTRACT_efctv_dt, "
		+ "CASE WHEN x1.billing_entity_no IS NULL THEN x2.billing_entity_no ELSE x1.billing_entity_no END billing_entity_no, "
		+ "CASE WHEN x1.active_system_in IS NULL THEN x2.active_system_in ELSE x1.active_system_in END active_system_in "
		+ "from "
		+ "(select b.contract_no,b.contract_efctv_dt,a.billing_entity_no , a.active_system_in "
		+ "from "
		+ "TACCT_BILLING_ENT a, tcontract b where a.acct_no = b.account_no and a.quad_no = b.quad_no and a.billing_entity_no = ? and a.active_system_in = 'Y' "
		+ "and b.active_system_in = 'Y') x1 "
		+ "full outer join "
		+ "(select contract_no,contract_efctv_dt, billing_entity_no, active_system_in from TCONTR_BILLING_ENT "
		+ "where  billing_entity_no = ? and active_system_in = 'Y')x2 "
		+ "on x1.contract_no = x2.contract_no and x1.contract_efctv_dt = x2.contract_efctv_dt "
		+ ")M1 order by 1,2,3) B,TCONTRACT C "
		+ "WHERE A.CONTRACT_NO = B.CONTRACT_NO "
		+ "AND A.CONTRACT_EFCTV_DT = B.CONTRACT_EFCTV_DT "
		+ "AND B.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND B.CONTRACT_NO = C.CONTRACT_NO "
		+ "AND B.CONTRACT_EFCTV_DT = C.CONTRACT_EFCTV_DT "
		+ "AND C.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND A.BALANCE_EFF_DT = (SELECT MAX(BALANCE_EFF_DT) FROM TINSURED_ESCROW_BALANCE WHERE BILLING_ENTITY_NO = ? )) "
		+ "AS TEMP1 "
		+ "FULL OUTER JOIN "
		+ "(SELECT A.BILLING_ENTITY_NO,A.CONTRACT_NO,A.CONTRACT_EFCTV_DT,C.ACCOUNT_NO,C.QUAD_NO,C.ACCOUNT_NM, "
		+ "A.ESCROW_PREFIX_CD,A.ESCROW_BALANCE_AM,A.BALANCE_EFF_DT,A.SYSTEM_SOURCE_CD,DATE(A.TXN_ENTRY_TS) AS FUSION_DATE,D.USR_ID FROM "
		+ "TINSURED_ESCROW_BALANCE A,"
		+ "(select distinct M1.CONTRACT_NO, M1.CONTRACT_efctv_dt, M1.billing_entity_no, M1.active_system_in  "
		+ "from "
		+ "(select CASE WHEN x1.CONTRACT_NO IS NULL THEN x2.CONTRACT_NO ELSE x1.CONTRACT_NO END as CONTRACT_NO, "
		+ "CASE WHEN x1.CONTRACT_efctv_dt IS NULL THEN x2.CONTRACT_efctv_dt ELSE x1.CONTRACT_efctv_dt END CONTRACT_efctv_dt, "
		+ "CASE WHEN x1.billing_entity_no IS NULL THEN x2.billing_entity_no ELSE x1.billing_entity_no END billing_entity_no, "
		+ "CASE WHEN x1.active_system_in IS NULL THEN x2.active_system_in ELSE x1.active_system_in END active_system_in "
		+ "from "
		+ "(select b.contract_no,b.contract_efctv_dt,a.billing_entity_no , a.active_system_in "
		+ "from "
		+ "TACCT_BILLING_ENT a, tcontract b where a.acct_no = b.account_no and a.quad_no = b.quad_no and a.billing_entity_no = ? and a.active_system_in = 'Y' "
		+ "and b.active_system_in = 'Y') x1 "
		+ "full outer join "
		+ "(select contract_no,contract_efctv_dt, billing_entity_no, active_system_in from TCONTR_BILLING_ENT "
		+ "where  billing_entity_no = ? and active_system_in = 'Y')x2 "
		+ "on x1.contract_no = x2.contract_no and x1.contract_efctv_dt = x2.contract_efctv_dt "
		+ ")M1 order by 1,2,3) B,TCONTRACT C,TAUDIT_TRL D "
		+ "WHERE A.SYSTEM_SOURCE_CD = 'FUSION' "
		+ "AND A.TXN_XPIRY_DT = '12/31/9999' "
		+ "AND A.CONTRACT_NO = B.CONTRACT_NO "
		+ "AND A.CONTRACT_EFCTV_DT = B.CONTRACT_EFCTV_DT "
		+ "AND B.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND B.CONTRACT_NO = C.CONTRACT_NO "
		+ "AND B.CONTRACT_EFCTV_DT = C.CONTRACT_EFCTV_DT "
		+ "AND C.ACTIVE_SYSTEM_IN = 'Y' "
		+ "AND A.AUDIT_TRAIL_ID = D.AUDIT_TRAIL_ID "
		+ "AND A.BALANCE_EFF_DT = (SELECT MAX(BALANCE_EFF_DT) FROM TINSURED_ESCROW_BALANCE WHERE BILLING_ENTITY_NO = ? ))"
		+  " AS TEMP2 "
		+ "ON TEMP1.CONTRACT_NO = TEMP2.CONTRACT_NO "
		+  "AND TEMP1.CONTRACT_EFCTV_DT = TEMP2.CONTRACT_EFCTV_DT "
		+  "AND TEMP1.BALANCE_EFF_DT = TEMP2.BALANCE_EFF_DT "
		+  "AND TEMP1.ESCROW_PREFIX_CD = TEMP2.ESCROW_PREFIX_CD "
		+   "ORDER BY CONTRACT_NO,CONTRACT_EFCTV_DT,AS_OF_DATE desc ";

	/*
	 * SQL specific fields for the balance history
	 */
	private PreparedStatement 	sqlStmtPrep1;
	/**
	 * True once sqlStmtPrep1 holds a prepared selectSQL1. It is cleared by closeAllStatements.
	 */
	private boolean 			sqlStmt1 = false;
	/**
	 * Lists every balance row of the billing entity with no filter on expiry date or active flag,
	 * joined to its active contract for account details and to the audit trail for the user id.
	 * Within each contract and date, the newest entry comes first.
	 */
	private String				selectSQL1 = ""
		+ " SELECT DATE (A.TXN_ENTRY_TS) AS CAPTURED_DATE,A.CONTRACT_NO,A.CONTRACT_EFCTV_DT,B.ACCOUNT_NO,"
		+ " B.QUAD_NO,B.ACCOUNT_NM,A.ESCROW_PREFIX_CD,A.ESCROW_BALANCE_AM,A.BALANCE_EFF_DT,A.BALANCE_EXP_DT,A.SYSTEM_SOURCE_CD,A.TXN_XPIRY_DT,"
		+ " A.EXPIRATION_REASON_CD,C.USR_ID,A.ACTIVE_SYSTEM_IN  FROM TINSURED_ESCROW_BALANCE A, TCONTRACT B, TAUDIT_TRL C "
		+ " WHERE A.BILLING_ENTITY_NO = ? AND A.CONTRACT_NO = B.CONTRACT_NO AND A.CONTRACT_EFCTV_DT = B.CONTRACT_EFCTV_DT AND B.ACTIVE_SYSTEM_IN = 'Y' "
		+ " AND A.AUDIT_TRAIL_ID = C.AUDIT_TRAIL_ID ORDER BY A.CONTRACT_NO,A.CONTRACT_EFCTV_DT, A.TXN_ENTRY_TS DESC ";
	/*
	 * SQL statement to validate whether the billing entity is associated with the contract or not  
	 */ 
	private PreparedStatement billContStmtPrep;
	/**
	 * True once billContStmtPrep holds a prepared billContSQL.
	 */
	private boolean	billContStmt = false;
	/**
	 * Six markers, bound in this order: contract number, contract date, billing entity for the
	 * account route through VCONTRACT_CURRENT, then the same three for the direct route through
	 * TCONTR_BILLING_ENT. WITH UR asks DB2 for uncommitted-read isolation.
	 */
	private String  billContSQL  =  "SELECT DISTINCT BILLING_ENTITY_NO FROM TACCT_BILLING_ENT A, VCONTRACT_CURRENT B WHERE A.ACCT_NO = B.ACCOUNT_NO AND             A.QUAD_NO = B.QUAD_NO AND A.TXN_XPIRY_DT = '12/31/9999' AND A.ACTIVE_SYSTEM_IN = 'Y' AND B.CONTRACT_NO = ? AND B.CONTRACT_EFCTV_DT = ? AND A.BILLING_ENTITY_NO = ? UNION SELECT DISTINCT BILLING_ENTITY_NO FROM TCONTR_BILLING_ENT A WHERE A.CONTRACT_NO = ? AND A.CONTRACT_EFCTV_DT = ? AND A.BILLING_ENTITY_NO = ? AND A.TXN_XPIRY_DT = '12/31/9999' AND A.ACTIVE_SYSTEM_IN = 'Y' WITH UR";
	
	/**
	 * <code>BalanceInsuredEscrowJoinBean</code> constructor comment.
	 */
	public BalanceInsuredEscrowJoinBean() {
		// theConnection stays null here, so a find method called on an instance built this way
		// fails when it prepares its statement.
		super();
	}

	/**
	 * <code>BalanceInsuredEscrowJoinBean</code> constructor given connection.
	 */
	public BalanceInsuredEscrowJoinBean (Connection conn) {
		super();
		// The connection is only borrowed: closeAllStatements closes the statements but never the
		// connection, so the caller keeps ownership of it.
		theConnection = conn;
	}

	/**
	 * <code>update</code> is not used.
	 */
	@Override
	public void update() throws SQLException {

	}
	/**
	 * <code>closeAllStatements</code> closes the SQL statements.
	 */
	public void closeAllStatements() throws SQLException {

		// Checking each flag before closing skips statements that were never prepared. Each flag
		// is cleared before its close, so if a close throws, that flag is already false and the
		// statements after it stay open and flagged.
		if (sqlStmt) {
			sqlStmt = false;
			sqlStmtPrep.close();
		}
		if (sqlStmt1) {
			sqlStmt1 = false;
			sqlStmtPrep1.close();
		}
		if (billContStmt) {
			billContStmt = false;
			billContStmtPrep.close();
		}

	}
	/**
	 * <code>retrieve</code> is not used.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

	}
	/**
	 * <code>findInsuredEscrowBalanceList</code> performs an SQL select for the
	 * given billing entity and leaves the result in <code>rs</code>.
	 */
	public void findInsuredEscrowBalanceList(
		int billingEntityNo) throws SQLException {

		// The pre-increment in each setInt makes the marker indexes run from 1 to 11.
		int columnNo = 0;

		if (!sqlStmt) {
			sqlStmt = true;
			sqlStmtPrep = theConnection.prepareStatement(selectSQL);
		}

		// Every marker in selectSQL takes the same id, in text order: five in TEMP1's source
		// branches, two in its contract link, one in its latest-date subquery, then two link
		// markers and one latest-date marker in TEMP2. The number of these calls must match the
		// number of markers in selectSQL.
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		sqlStmtPrep.setInt(++columnNo, billingEntityNo);
		// Prints the whole statement text, not the bound values, to standard output on every call.
		System.out.println(selectSQL);
		// Running the query again through the same PreparedStatement closes the result set it
		// returned last time, under JDBC rules. A caller must finish reading one listing before
		// asking for the next.
		rs = sqlStmtPrep.executeQuery();

	}
	
	/**
	 * <code>findContractBillingAss</code> tells whether the given billing entity 
	 * is associated with the contract or not
	 */
	public boolean findContractBillingAss(
			int billingEntityNo,
			int contractNo,
			Date contractEffDt) throws SQLException{
		
			// Prepared on first use only. Later calls reuse the statement with new bindings until
			// closeAllStatements clears the flag.
			if (!billContStmt) {
				billContStmt = true;
				billContStmtPrep = theConnection.prepareStatement(billContSQL);
			}
			int rowCount = 0;
			int columnNo = 0;
			// Contract, date and entity are bound twice because each UNION branch of billContSQL
			// has its own copy of the three filters.
			billContStmtPrep.setInt(++columnNo,contractNo);
			billContStmtPrep.setDate(++columnNo,contractEffDt);
			billContStmtPrep.setInt(++columnNo,billingEntityNo);
			billContStmtPrep.setInt(++columnNo,contractNo);
			billContStmtPrep.setDate(++columnNo,contractEffDt);
			billContStmtPrep.setInt(++columnNo,billingEntityNo);
			// This replaces whatever result set rs held, so a caller still reading a listing or
			// history from rs has to finish before calling this check.
			rs = billContStmtPrep.executeQuery();
			// Only the first row is looked at. UNION merges duplicate entity numbers, so an entity
			// linked by both routes still yields a single row and returns true, and an empty
			// result returns false.
			if (rs.next()) {
				rowCount++;
			}
			if(rowCount>0){
				return true;
			}else{
    			return false;
            }
			
	}
	
	/**
	 * <code>findInsuredEscrowBalanceHistory</code> performs an SQL select for the
	 * given billing entity and leaves the result in <code>rs</code>.
	 */
	public void findInsuredEscrowBalanceHistory(
		int billingEntityNo
	    ,int contractNo
	    ,String contractEffDate) throws SQLException {

            	// Only the billing entity is bound here. selectSQL1 has a single marker.
            	int columnNo = 0;

		// Prepared lazily, like the other statements. The flag keeps the prepared statement alive
		// across calls.
		if (!sqlStmt1) {
			sqlStmt1 = true;
			sqlStmtPrep1 = theConnection.prepareStatement(selectSQL1);
		}

		sqlStmtPrep1.setInt(++columnNo, billingEntityNo);
		// The history rows are left in rs for the caller. Executing again closes the previous
		// history result set.
		rs = sqlStmtPrep1.executeQuery();
	}
	

}
