package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 * Aggregate queries on TBILLING_ENTITY
 */
public class BillingEntAggregateBean extends Super2ReadBean {

	/**
	 * This field keeps its value between calls, and each query overwrites it.
	 */
	private int maxBillingEntNo;
	private Connection theConnection;
	private PreparedStatement sqlStmtPrep;
	private boolean sqlStmt;

	private String mainSqlString = "SELECT MAX(BILLING_ENTITY_NO) FROM TBILLING_ENTITY";


	/**
	 Constructor <br>
	 1. Pass in jdbc connection.
	 */
	public BillingEntAggregateBean(Connection theConn)
			throws SQLException {

		theConnection = theConn;
	}

	/**
	 * Get Billing Entity Max
	 * @throws Exception
	 * @return The max value
	 */
	public int getMaxBillEntNo() throws Exception {
		if (! sqlStmt){
			sqlStmt = true;
			sqlStmtPrep = super.createPreparedStatement(theConnection,
					this.mainSqlString);
		}
		
		// MAX over an empty table gives SQL NULL, which getInt turns into 0, so the result is 0
		// when no billing entity exists.
		rs = sqlStmtPrep.executeQuery();
		while (rs.next()) {
			maxBillingEntNo = rs.getInt(1);
		}

		return maxBillingEntNo;
	}

	/**
	 Not used; the aggregate result is read directly from the result set
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
	
	}
}
