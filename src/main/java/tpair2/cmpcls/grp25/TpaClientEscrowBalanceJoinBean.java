package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

/**
 * <p>
 * TTPA_CLIENT_ESCROW_BALANCE {many} :TDEFAULT_INSRD_NM {one}
 *
 */
public class TpaClientEscrowBalanceJoinBean extends Super2Bean {

	private Connection theConnection;

	private PreparedStatement sqlStmtPrep;

	private boolean sqlStmt = false;

	/**
	 * The exclusion subquery compares TXN_XPIRY_DT to the default expiry date, so only currently
	 * unexpired inclusion rows exclude a client.
	 */
	private String selectSQL = "SELECT DISTINCT " + "B.CLIENT_CD, A.INSURED_NM "

	+ "FROM " + "TDEFAULT_INSRD_NM A,"
			+ "TTPA_CLIENT_ESCROW_BALANCE B "

			+ "WHERE " + "B.TPA_ID = ? AND A.TPA_ID = B.TPA_ID AND A.CLIENT_CD = B.CLIENT_CD AND "
			+ "B.ACTIVE_SYSTEM_IN = 'Y' AND " + "(A.TPA_ID,A.CLIENT_CD)"
			+ " NOT IN (SELECT DISTINCT TPA_ID,CLIENT_CD FROM "
			+ "TTPA_ESCROW_CLIENT_INCL WHERE TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "')" ;
	// Above statement pulls out the active CLIENT_CD in TTPA_CLIENT_ESCROW_BALANCE
	// that have a name in TDEFAULT_INSRD_NM and are not in TTPA_ESCROW_CLIENT_INCL.

	// For findAllClientForAllocateClient
	private PreparedStatement sqlStmtPrep1;

	private boolean sqlStmt1 = false;

	private String selectSQL1 = "SELECT DISTINCT " + "A.CLIENT_CD, A.INSURED_NM "

	+ "FROM " + "TDEFAULT_INSRD_NM A "

			+ "WHERE " + "A.TPA_ID = ? AND "
			+ "NOT EXISTS (SELECT B.TPA_ID,B.CLIENT_CD FROM "
			+ "TTPA_CLIENT_ESCROW_BALANCE B "

			+ "WHERE "
			+ "B.REIMBRSMENT_CATEGORY_CD = ? "
			+ "AND B.TPA_ID = A.TPA_ID "
			+ "AND B.CLIENT_CD = A.CLIENT_CD "
			+ "AND B.BALANCE_EXP_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "' AND B.TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "'"
			+ ")ORDER BY A.CLIENT_CD";

	// For isValidClientForAllocate
	private PreparedStatement sqlStmtPrep2;

	private boolean sqlStmt2 = false;

	private String selectSQL2 = "SELECT " + "B.TPA_ID,B.CLIENT_CD "

	+ "FROM " + "TTPA_CLIENT_ESCROW_BALANCE B "

			+ "WHERE " + "B.TPA_ID = ? AND B.CLIENT_CD = ? AND "
			+ "B.REIMBRSMENT_CATEGORY_CD = ? AND " + "B.BALANCE_EXP_DT ='"+ TpairConstants.DEFAULT_EXP_DATE + "' AND B.TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "'";

	// For isValidClient
	private PreparedStatement sqlStmtPrep3;

	private boolean sqlStmt3 = false;

	private String selectSQL3 = "SELECT DISTINCT " + "A.CLIENT_CD, A.INSURED_NM "

	+ "FROM " + "TDEFAULT_INSRD_NM A "

			+ "WHERE " + "A.TPA_ID = ? AND " + "A.CLIENT_CD = ?";

	/**
	 * Constructor for TpaClientEscrowBalanceJoinBean.
	 */
	public TpaClientEscrowBalanceJoinBean() {
		// This constructor leaves the connection null, so the query methods cannot prepare
		// statements until one is supplied.
		super();
	}

	/**
	 * Constructor for TpaClientEscrowBalanceJoinBean.
	 * 
	 * @param conn
	 */
	public TpaClientEscrowBalanceJoinBean(Connection conn) {
		// The connection is not closed by this bean; the caller owns it and must keep it open
		// while statements are in use.
		theConnection = conn;
	}

	@Override
	public void update() throws SQLException {
	}

	public void closeAllStatements() throws SQLException {

		// Closes every statement prepared by this bean.
		if (sqlStmt) {
			sqlStmt = false;
			sqlStmtPrep.close();
		}
		if (sqlStmt1) {
			sqlStmt1 = false;
			sqlStmtPrep1.close();
		}
		if (sqlStmt2) {
			sqlStmt2 = false;
			sqlStmtPrep2.close();
		}
		if (sqlStmt3) {
			sqlStmt3 = false;
			sqlStmtPrep3.close();
		}

	}

	@Override
	public void retrieve(ResultSet rowRs) throws SQLException {
	}

	/**
	 * Method findAllClientForAllocateClient.
	 * Runs the query and leaves its result in the inherited result set.
	 * @param tpaId
	 * @param reimbursementCatCd
	 * @throws SQLException
	 */
	public void findAllClientForAllocateClient(
			short tpaId,
			String reimbursementCatCd) throws SQLException {
		

		if (!sqlStmt1) {
			sqlStmt1 = true;

			// Prepared once on first call and reused afterwards, so every call rebinds both
			// parameters before executing.
			sqlStmtPrep1 = theConnection.prepareStatement(selectSQL1);
		}

		// Parameter order follows selectSQL1: TPA id first, then the reimbursement category used
		// in the NOT EXISTS subquery.
		int columnNo = 0;
		sqlStmtPrep1.setShort(++columnNo, tpaId);
		sqlStmtPrep1.setString(++columnNo, reimbursementCatCd);

		// The result set is stored in the inherited field rather than returned, so the caller
		// reads and closes it; a later call replaces it.
		rs = sqlStmtPrep1.executeQuery();
	}

	/**
	 * Method isValidClientForAllocate.
	 * @param tpaId
	 * @param clientCd
	 * @param reimType
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isValidClientForAllocate(
			short tpaId,
			String clientCd,
			String reimType) throws SQLException {

		
		if (!sqlStmt2) {
			sqlStmt2 = true;

			sqlStmtPrep2 = theConnection.prepareStatement(selectSQL2);
		}
		
		// Parameter order follows selectSQL2: TPA id, client code, reimbursement category.
		int columnNo = 0;
		sqlStmtPrep2.setShort(++columnNo, tpaId);
		sqlStmtPrep2.setString(++columnNo, clientCd);
		sqlStmtPrep2.setString(++columnNo, reimType);

		ResultSet rs1 = sqlStmtPrep2.executeQuery();
		int i = 0;
		while (rs1.next()) {
			// Just increment the i...
			i += 1;
			
		}
		rs1.close();
		
		//	If there is no value
		if (i == 0) {
			// A matching unexpired row for this client and category means it is already allocated,
			// so only zero rows counts as valid.
			return true;
		} else {
			return false;
		}
		
	}

	/**
	 * Method isValidClient.
	 * @param tpaId
	 * @param clientCd
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean isValidClient(
			short tpaId,
			String clientCd) throws SQLException {

		
		if (!sqlStmt3) {
			sqlStmt3 = true;

			sqlStmtPrep3 = theConnection.prepareStatement(selectSQL3);
		}
		
		int columnNo = 0;
		sqlStmtPrep3.setShort(++columnNo, tpaId);
		sqlStmtPrep3.setString(++columnNo, clientCd);

		ResultSet rs1 = sqlStmtPrep3.executeQuery();
		int i = 0;
		while (rs1.next()) {
			// Just increment the i...
			i += 1;
			
		}
		rs1.close();
		
		//	If there is no value in TDEFAULT_INSRD_NM table for the client
		if (i == 0) {
			// No row in TDEFAULT_INSRD_NM means the client has no default insured name and is
			// rejected; one or more rows accepts it.
			return false;
		} else {
			return true;
		}
		
	}

}
