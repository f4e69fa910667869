package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 * Aggregate queries on TBILLING_ENT_ADDR
 */
public class BillingEntAddrAggregateBean extends Super2ReadBean {

	private Connection theConnection;
	private PreparedStatement getMaxAddrSqnStmt;
	private boolean sqlStmt;

	private String selectMaxSqnSQL = "SELECT MAX(ADDRESS_SQN) "
			+ "FROM TBILLING_ENT_ADDR WHERE BILLING_ENTITY_NO = ? AND ADDR_TYP_CD = ?";
	private PreparedStatement getMaxVersionNoStmt;
	private boolean maxVersionNoStmtPrep;
	private String selectMaxVersionNoSQL = "SELECT MAX(ADDRESS_VER_NO) "
			+ "FROM TBILLING_ENT_ADDR WHERE BILLING_ENTITY_NO = ? AND ADDR_TYP_CD = ? AND ADDRESS_SQN = ?";

	/**
	 Constructor <br>
	 1. Pass in jdbc connection.
	 */
	public BillingEntAddrAggregateBean(Connection theConn)
			throws SQLException {

		theConnection = theConn;
	}

	/**
	 * Get max address sequence for billing entity's specific address type
	 * @param billEntNo
	 * @param addrType
	 * @return
	 * @throws Exception
	 */
	public short getMaxAddressSqn(int billEntNo, String addrType)
			throws Exception {

		// MAX over no matching rows gives one SQL NULL row, and getShort returns 0 for it. A
		// result of 0 therefore means no address of this type exists yet.
		short maxAddressSqn = 0;
		int columnNo = 0;

		// The statement is prepared on the first call and reused afterwards.
		if (!sqlStmt) {
			sqlStmt = true;
			getMaxAddrSqnStmt = super.createPreparedStatement(theConnection,
					selectMaxSqnSQL);
		}
		getMaxAddrSqnStmt.setInt(++columnNo, billEntNo);
		getMaxAddrSqnStmt.setString(++columnNo, addrType);
		rs = getMaxAddrSqnStmt.executeQuery();
		while (rs.next()) {
			// The aggregate yields a single row, so this loop runs once.
			maxAddressSqn = rs.getShort(1);
		}
		return maxAddressSqn;
	}
	
	/**
	 Get max version number for a given Address sequence and address type
	 * @param billEntNo
	 * @param addrType
	 * @param sqnNo
	 * @return
	 * @throws Exception
	 */
	public short getMaxVersionNo(int billEntNo, String addrType, short sqnNo)
			throws Exception {

		// As with the sequence query, 0 is returned when no version exists for this entity, type
		// and sequence.
		short maxVersionNo = 0;
		int columnNo = 0;

		if (!maxVersionNoStmtPrep) {
			maxVersionNoStmtPrep = true;
			getMaxVersionNoStmt = super.createPreparedStatement(
					theConnection, selectMaxVersionNoSQL);
		}
		getMaxVersionNoStmt.setInt(++columnNo, billEntNo);
		getMaxVersionNoStmt.setString(++columnNo, addrType);
		// All three values must match for a row to count toward the maximum.
		getMaxVersionNoStmt.setShort(++columnNo, sqnNo);
		rs = getMaxVersionNoStmt.executeQuery();
		while (rs.next()) {
			maxVersionNo = rs.getShort(1);
		}
		return maxVersionNo;
	}	
	
	/**
	 Not used; the aggregate results are read directly from the result set
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
	
	}
}
