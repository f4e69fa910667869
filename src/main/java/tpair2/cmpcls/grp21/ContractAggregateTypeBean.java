package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.AcctAddrVO;

/**
 * Loads the lowest and highest current contract numbers for one account and quadrant.
 */
public class ContractAggregateTypeBean extends Super2Bean {

	private final String selectSQL =
		"SELECT MIN(CONTRACT_NO),MAX(CONTRACT_NO) FROM VCONTRACT_CURRENT "
			+ " WHERE ACCOUNT_NO = ? "
			+ "AND QUAD_NO = ? ";

	private AcctAddrVO acctAddrVO;
	private PreparedStatement selectStmt;
	private Connection theConnection;
	private int minContractNo;
	private int maxContractNo;
	private boolean selectStmtPrep = false;

	public ContractAggregateTypeBean(Connection par_connection) {
		theConnection = par_connection;
	}

	/**
	 * Loads the lowest and highest current contract numbers for an account and quadrant.
	 * @param accountNo int
	 * @param quadrantNo short
	 */
	public void findContractRange(int accountNo, short quadrantNo)
		throws SQLException {

		int columnNo = 0;

		// The statement is prepared once on first use and reused on every later call with fresh
		// parameters.
		if (!selectStmtPrep) {
			selectStmtPrep = true;
			selectStmt =
				super.createPreparedStatement(theConnection, selectSQL);
		}
		selectStmt.setInt(++columnNo, accountNo);
		selectStmt.setShort(++columnNo, quadrantNo);

		rs = selectStmt.executeQuery();

		// An aggregate query always yields one row, so this branch always runs; with no matching
		// contracts both MIN and MAX are NULL and getInt stores 0 in each field.
		if (rs.next()) {
			retrieve(rs);
		}
	}
	/**
	 * @return int
	 */
	public int getMaxContractNo() {
		return maxContractNo;
	}

	/**
	 * @return int
	 */
	public int getMinContractNo() {
		return minContractNo;
	}

	/**
	 * Retrieve data from a resultset.
	 * @param rs java.sql.ResultSet
	 * @exception java.sql.SQLException
	 */
	public void retrieve(ResultSet rs) throws SQLException {

		// Columns are read by position, so the order must match MIN then MAX in selectSQL.
		minContractNo = rs.getInt(1);
		maxContractNo = rs.getInt(2);
	}

	/**
	 * @param par_maxContractNo int
	 */
	public void setMaxContractNo(int par_maxContractNo) {
		maxContractNo = par_maxContractNo;
	}

	/**
	 * @param par_minContractNo int
	 */
	public void setMinContractNo(int par_minContractNo) {
		minContractNo = par_minContractNo;
	}

	public void update() throws SQLException {
	} // update

}
