/*
 * Reads escrow balances for third-party administrators (TPAs) over a JDBC connection passed to the
 * constructor. The balance query joins each current MSA balance row to the FUSION row, with its
 * audit-trail user id, that has the same TPA id and effective date. It uses a full outer join, so
 * rows without a match on either side still appear, and shared columns prefer the MSA value. Each
 * find method prepares its statement once, reuses it on later calls, and leaves the result set in
 * the inherited rs field.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

public class TpaEscrowBalanceJoinBean extends Super2Bean {

	/**
	 * Only the one-argument constructor sets this; with the default constructor it stays null, and
	 * both find methods then fail when preparing a statement.
	 */
	private Connection theConnection;
	private PreparedStatement sqlStmtPrep;
	/**
	 * True while sqlStmtPrep holds an open statement; sqlStmtAll records whether that statement is
	 * the all-TPA query.
	 */
	private boolean sqlStmt = false;
	private boolean sqlStmtAll = false;

	/**
	 * Single-TPA query with two placeholders, one in each joined subquery, both bound to the same
	 * id. Rows come newest effective date first. TXN_ENTRY_TS comes from the MSA side only, so it
	 * is null for an unmatched FUSION row.
	 */
	private String selectSQLTpa = " SELECT CASE WHEN TEMP1.TPA_ID IS NULL THEN TEMP2.TPA_ID ELSE TEMP1.TPA_ID END AS TPA_ID, "
			+ "CASE WHEN TEMP1.TPA_NAME IS NULL THEN TEMP2.TPA_NAME ELSE TEMP1.TPA_NAME END AS TPA_NAME, "
			+ "CASE WHEN TEMP1.ESCROW_PREFIX_CD IS NULL THEN TEMP2.ESCROW_PREFIX_CD ELSE TEMP1.ESCROW_PREFIX_CD END AS ESCROW_PREFIX_CD, "
			+ "TEMP1.ESCROW_BALANCE_AM, CASE WHEN TEMP1.BALANCE_EFF_DT IS NULL THEN TEMP2.BALANCE_EFF_DT ELSE TEMP1.BALANCE_EFF_DT END AS BALANCE_EFF_DT, "
			+ "TEMP2.ESCROW_BALANCE_AM AS FUSION_AM,TEMP2.FUSION_DATE, TEMP2.USR_ID,(SELECT MAX(BALANCE_EFF_DT) FROM TTPA_ESCROW_BALANCE WHERE (TPA_ID = TEMP1.TPA_ID OR TPA_ID = TEMP2.TPA_ID)) AS LATEST_BALANCE_EFF_DT,"
			+ "TEMP1.TXN_ENTRY_TS AS TXN_ENTRY_TS "
			+ "FROM (SELECT A.TPA_ID,(SELECT DISTINCT TPA_NM FROM TTPA WHERE TPA_ID = A.TPA_ID "
			+ "AND TXN_XPIRY_DT='12/31/9999') AS TPA_NAME, A.ESCROW_PREFIX_CD,A.ESCROW_BALANCE_AM,A.BALANCE_EFF_DT,A.TXN_ENTRY_TS "
			+ " FROM TTPA_ESCROW_BALANCE A WHERE A.TPA_ID = ? AND A.SYSTEM_SOURCE_CD = 'MSA' AND A.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'"
			+ " ) AS TEMP1 FULL OUTER JOIN"
			+ " (SELECT A.TPA_ID,(SELECT DISTINCT TPA_NM FROM TTPA WHERE TPA_ID = A.TPA_ID"
			+ " AND TXN_XPIRY_DT='12/31/9999') AS TPA_NAME, A.ESCROW_PREFIX_CD,A.BALANCE_EFF_DT,A.ESCROW_BALANCE_AM,"
			+ " DATE(TXN_ENTRY_TS) AS FUSION_DATE,B.USR_ID,A.TXN_ENTRY_TS "
			+ " FROM TTPA_ESCROW_BALANCE A,"
			+ " TAUDIT_TRL B WHERE A.TPA_ID = ? AND A.SYSTEM_SOURCE_CD = 'FUSION'"
			+ " AND A.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'"
			+ " AND A.AUDIT_TRAIL_ID = B.AUDIT_TRAIL_ID"
			+ " ) AS TEMP2 ON TEMP1.TPA_ID = TEMP2.TPA_ID AND"
			+ " TEMP1.BALANCE_EFF_DT = TEMP2.BALANCE_EFF_DT"
			+ " ORDER BY BALANCE_EFF_DT DESC";

	/**
	 * All-TPA form of the same join, with no placeholders. Here TXN_ENTRY_TS falls back to the
	 * FUSION side, and rows are ordered by TPA id, then by the MSA effective date.
	 */
	private String selectSQLAll = " SELECT CASE WHEN TEMP1.TPA_ID IS NULL THEN TEMP2.TPA_ID ELSE TEMP1.TPA_ID END AS TPA_ID, "
			+ "CASE WHEN TEMP1.TPA_NAME IS NULL THEN TEMP2.TPA_NAME ELSE TEMP1.TPA_NAME END AS TPA_NAME, "
			+ "CASE WHEN TEMP1.ESCROW_PREFIX_CD IS NULL THEN TEMP2.ESCROW_PREFIX_CD ELSE TEMP1.ESCROW_PREFIX_CD END AS ESCROW_PREFIX_CD, "
			+ "TEMP1.ESCROW_BALANCE_AM, CASE WHEN TEMP1.BALANCE_EFF_DT IS NULL THEN TEMP2.BALANCE_EFF_DT ELSE TEMP1.BALANCE_EFF_DT END AS BALANCE_EFF_DT, "
			+ "TEMP2.ESCROW_BALANCE_AM AS FUSION_AM,TEMP2.FUSION_DATE, TEMP2.USR_ID,(SELECT MAX(BALANCE_EFF_DT) FROM TTPA_ESCROW_BALANCE WHERE (TPA_ID = TEMP1.TPA_ID OR TPA_ID = TEMP2.TPA_ID)) AS LATEST_BALANCE_EFF_DT, "
			+ "CASE WHEN TEMP1.TXN_ENTRY_TS IS NULL THEN TEMP2.TXN_ENTRY_TS ELSE TEMP1.TXN_ENTRY_TS END AS TXN_ENTRY_TS "
			+ " FROM (SELECT A.TPA_ID,(SELECT DISTINCT TPA_NM FROM TTPA WHERE TPA_ID = A.TPA_ID AND TXN_XPIRY_DT='12/31/9999"
			+ "') AS TPA_NAME, A.ESCROW_PREFIX_CD,A.ESCROW_BALANCE_AM,A.BALANCE_EFF_DT "
			+ ",A.TXN_ENTRY_TS "
			+ " FROM TTPA_ESCROW_BALANCE A WHERE A.SYSTEM_SOURCE_CD = 'MSA' AND A.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'"
			+ " ) AS TEMP1 FULL OUTER JOIN"
			+ " (SELECT A.TPA_ID,(SELECT DISTINCT TPA_NM FROM TTPA WHERE TPA_ID = A.TPA_ID"
			+ " AND TXN_XPIRY_DT='12/31/9999') AS TPA_NAME, A.ESCROW_PREFIX_CD,A.BALANCE_EFF_DT,A.ESCROW_BALANCE_AM,"
			+ " DATE(TXN_ENTRY_TS) AS FUSION_DATE,B.USR_ID,A.TXN_ENTRY_TS"
			+ " FROM TTPA_ESCROW_BALANCE A,"
			+ " TAUDIT_TRL B WHERE A.SYSTEM_SOURCE_CD = 'FUSION'"
			+ " AND A.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'"
			+ " AND A.AUDIT_TRAIL_ID = B.AUDIT_TRAIL_ID"
			+ " ) AS TEMP2 ON TEMP1.TPA_ID = TEMP2.TPA_ID AND"
			+ " TEMP1.BALANCE_EFF_DT = TEMP2.BALANCE_EFF_DT ORDER BY TPA_ID, TEMP1.BALANCE_EFF_DT";

	private String whereSQL = " ";

	private String orderBySQL = " ";

	private String orderByAllSQL = " ";

	private PreparedStatement sql1StmtPrep;
	private boolean sql1Stmt = false;

	/**
	 * Lists active TPAs for which no MSA row has both its balance expiry and its transaction
	 * expiry at the default expiry date, ordered by TPA id.
	 */
	private String selectSQL1 = "SELECT A.TPA_ID, A.TPA_NM FROM TTPA A WHERE A.TXN_XPIRY_DT='12/31/9999"
			+ "' AND NOT EXISTS (SELECT B.TPA_ID FROM TTPA_ESCROW_BALANCE B "
			+ "WHERE B.TPA_ID = A.TPA_ID AND B.SYSTEM_SOURCE_CD = 'MSA' AND B.BALANCE_EXP_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND B.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "') ORDER BY A.TPA_ID";

	/**
	 * Default constructor
	 */
	public TpaEscrowBalanceJoinBean() {

	}

	public TpaEscrowBalanceJoinBean(Connection conn) {
		theConnection = conn;
	}

	@Override
	public void update() throws SQLException {

	}

	/**
	 * Closes only the balance statement and clears its flag, so the next balance lookup prepares a
	 * fresh statement; with nothing open it does nothing.
	 */
	public void closeAllStatements() throws SQLException {
		if (sqlStmt) {
			sqlStmt = false;
			sqlStmtPrep.close();
		}
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {

	}

	// Method to retrieve a recordset using the select,fromand order by strings
	public void findTpaEscrowBalanceList(short tpaId) throws SQLException {
		// The statement is prepared once and reused while calls pass the same kind of id. Whether
		// it is the all-TPA query or the single-TPA query depends on the tpaId of the call that
		// prepared it. If a later call passes a different kind of id, the statement is closed and
		// the matching query is prepared again.
		if (sqlStmt && sqlStmtAll != (tpaId == 0)) {
			closeAllStatements();
		}
		if (sqlStmt == false) {
			sqlStmt = true;
			sqlStmtAll = (tpaId == 0);
			if (tpaId == 0)// when all TPA ESCROW Balance details should be retrieved
			{
				sqlStmtPrep = theConnection.prepareStatement(selectSQLAll);
				System.out.println("query is" + sqlStmtPrep);
				System.out.println("query is" + selectSQLAll);
			}
			else
			// when selecting the escrow balance for a particular tpa
			{
				sqlStmtPrep = theConnection.prepareStatement(selectSQLTpa);
			}
		}
		// For tpaId 7 this binds 7 to placeholders 1 and 2; for 0 nothing is bound, because the
		// all-TPA query has none.
		int columnNo = 0;
		if (tpaId != 0) {
			sqlStmtPrep.setShort(++columnNo, tpaId);
			sqlStmtPrep.setShort(++columnNo, tpaId);
		}
		// Under JDBC rules, the next execution of this statement closes the result set stored
		// here.
		rs = sqlStmtPrep.executeQuery();

	}

	/**
	 * Prepares the query on the first call and reruns it afterwards; closeAllStatements leaves
	 * this statement open.
	 */
	public void findTpaForAddEscrowBalance() throws SQLException {
		if (sql1Stmt == false) {
			sql1Stmt = true;
			sql1StmtPrep = theConnection.prepareStatement(selectSQL1);
		}
		rs = sql1StmtPrep.executeQuery();

	}
}
