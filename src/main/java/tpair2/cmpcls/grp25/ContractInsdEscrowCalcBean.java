/*
 * Reads and writes rows of TCONTRACT_INSD_ESCROW_CALC through a JDBC connection given to the
 * constructor. Each statement is prepared on first use, marked by a boolean flag, and reused on
 * later calls. retrieve copies one row, in colNames order, into the single VO and PK held by the
 * bean, so each lookup overwrites what the previous one stored. getContractEscrowCalcDetails
 * leaves its result set in the inherited rs field. getClientEscrowCalcDetailsTotal turns a
 * comma-separated prefix string into an IN list and returns the summed amounts to the caller.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.ContractInsdEscrowCalcPK;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;

public class ContractInsdEscrowCalcBean extends Super2ReadBean {

	/**
	 * The one VO that retrieve fills and the getter returns; a caller holding this reference sees
	 * each later row read into it.
	 */
	private ContractInsdEscrowCalcVO contractInsdEscrowCalcVO;
	private Connection theConnection;
	/**
	 * Reused by every retrieve call and attached to the VO, so key and amounts always describe the
	 * same row.
	 */
	private ContractInsdEscrowCalcPK contractInsdEscrowCalcPK;

	/**
	 * The order here fixes the positions retrieve reads and create binds: six key columns, then
	 * four amounts, then the audit trail id. Reordering it requires changing both methods.
	 */
	private String colNames =
		"BILLING_ENTITY_NO, "
			+ "ESCROW_PERIOD_END_DT, "
			+ "INSURED_ESCROW_RUN_SQN, "
			+ "ESCROW_PREFIX_CD, "
			+ "CONTRACT_NO, "
			+ "CONTRACT_EFCTV_DT, "
			+ "MNTHLY_AVG_LOSS_AM, "
			+ "REQUIRED_ESCROW_AM, "
			+ "ESCROW_BALANCE_AM, "
			+ "ADDL_ESCROW_AM, "
			+ "AUDIT_TRAIL_ID ";

	/**
	 * The trailing space in colNames and here keeps the text valid when pkSQL or activeSQL1 is
	 * appended.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TCONTRACT_INSD_ESCROW_CALC ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * The six key parameters, in the same order findByPrimaryKey binds them.
	 */
	private String pkSQL =
		"WHERE "
			+ "BILLING_ENTITY_NO = ? AND "
			+ "ESCROW_PERIOD_END_DT = ? AND "
			+ "INSURED_ESCROW_RUN_SQN = ? AND "
			+ "ESCROW_PREFIX_CD = ? AND "
			+ "CONTRACT_NO = ? AND "
			+ "CONTRACT_EFCTV_DT = ? ";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Eleven placeholders, one for each column in colNames.
	 */
	private String createSQL =
		"INSERT INTO TCONTRACT_INSD_ESCROW_CALC("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * The five SET values come first and the six key parameters after them; update binds in
	 * exactly that order.
	 */
	private String updateSQL =
		"UPDATE TCONTRACT_INSD_ESCROW_CALC SET "
			+ "MNTHLY_AVG_LOSS_AM = ?, "
			+ "REQUIRED_ESCROW_AM = ?, "
			+ "ESCROW_BALANCE_AM = ?, "
			+ "ADDL_ESCROW_AM = ?, "
			+ "AUDIT_TRAIL_ID = ? "
			+ "WHERE "
			+ "BILLING_ENTITY_NO = ? AND "
			+ "ESCROW_PERIOD_END_DT = ? AND "
			+ "INSURED_ESCROW_RUN_SQN = ? AND "
			+ "ESCROW_PREFIX_CD = ? AND "
			+ "CONTRACT_NO = ? AND "
			+ "CONTRACT_EFCTV_DT = ?";
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	
	private String deleteSQL =
	"DELETE FROM TCONTRACT_INSD_ESCROW_CALC "
		+ "WHERE "
		+ "BILLING_ENTITY_NO = ? AND "
		+ "ESCROW_PERIOD_END_DT = ? AND "
		+ "INSURED_ESCROW_RUN_SQN = ? AND "
		+ "ESCROW_PREFIX_CD = ? AND "
		+ "CONTRACT_NO = ? AND "
		+ "CONTRACT_EFCTV_DT = ?";
	
	private boolean activeStmtPrep1 = false;
	private PreparedStatement activeStmt1;
	/**
	 * The prefix comes before the run sequence here, unlike the column order, and
	 * getContractEscrowCalcDetails binds in this order.
	 */
	private String activeSQL1 =
		"WHERE "
			+ "BILLING_ENTITY_NO = ? AND "
			+ "ESCROW_PERIOD_END_DT = ? AND "
			+ "ESCROW_PREFIX_CD = ? AND "
			+ "INSURED_ESCROW_RUN_SQN = ?  ";
			
	private boolean activeStmtPrep2 = false;
	private PreparedStatement activeStmt2;
	
	/**
	 * Rebuilt on each totals call, because the number of IN placeholders depends on the prefix
	 * string.
	 */
	private String selectSQL2 = "";

	/**
	 * Only stores the connection; no statement is prepared until a method first needs it.
	 */
	public ContractInsdEscrowCalcBean(Connection theConn) throws SQLException {
		contractInsdEscrowCalcVO = new ContractInsdEscrowCalcVO();
		contractInsdEscrowCalcPK = new ContractInsdEscrowCalcPK();
		theConnection = theConn;
	}

	public ContractInsdEscrowCalcVO getContractInsdEscrowCalcVO() throws Exception {
		return contractInsdEscrowCalcVO;
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		ContractInsdEscrowCalcPK pk = contractInsdEscrowCalcPK;
		pk.setBillingEntityNo(rs.getInt(++columnNo));
		pk.setEscrowPeriodEndDt(rs.getDate(++columnNo));
		pk.setInsuredEscrowRunSqn(rs.getShort(++columnNo));
		pk.setEscrowPrefixCd(rs.getString(++columnNo));
		pk.setContractNo(rs.getInt(++columnNo));
		pk.setContractEfctvDt(rs.getDate(++columnNo));
		
		ContractInsdEscrowCalcVO vo = contractInsdEscrowCalcVO;
		vo.setMnthlyAvgLossAm(rs.getDouble(++columnNo));
		vo.setRequiredEscrowAm(rs.getDouble(++columnNo));
		vo.setEscrowBalanceAm(rs.getDouble(++columnNo));
		vo.setAddlEscrowAm(rs.getDouble(++columnNo));
		vo.setAuditTrailId(rs.getInt(++columnNo));
		contractInsdEscrowCalcVO.setContractInsdEscrowCalcPK(contractInsdEscrowCalcPK);
	}

	/**
	 * The parameter shadows the field, so the caller's VO is written, not the bean's. A key that
	 * matches no row changes nothing, and the update count is not checked.
	 */
	public void update(ContractInsdEscrowCalcVO contractInsdEscrowCalcVO) throws SQLException {
		// Prepared once and reused; later calls only rebind parameters.
		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = updateStmt;
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getMnthlyAvgLossAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getRequiredEscrowAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getEscrowBalanceAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getAddlEscrowAm());
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getAuditTrailId());
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getBillingEntityNo());
		stmt.setDate(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getEscrowPeriodEndDt());
		stmt.setShort(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getInsuredEscrowRunSqn());
		stmt.setString(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getEscrowPrefixCd());
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getContractNo());
		stmt.setDate(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getContractEfctvDt());
		updateStmt.executeUpdate();
	}
	/**
	 * Clears each flag so that the next create, update, delete or key lookup prepares its
	 * statement again.
	 */
	public void closeAllStatements() throws SQLException {
		if (createStmtPrep == true) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep == true) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep == true) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep == true) {
			pkStmtPrep = false;
			pkStmt.close();
		}
	}

	/**
	 * Binds in colNames order: key fields from the VO's PK, then amounts and audit trail id.
	 */
	public void create(ContractInsdEscrowCalcVO contractInsdEscrowCalcVO) throws SQLException {
		if (createStmtPrep == false) {
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = createStmt;
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getBillingEntityNo());
		stmt.setDate(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getEscrowPeriodEndDt());
		stmt.setShort(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getInsuredEscrowRunSqn());
		stmt.setString(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getEscrowPrefixCd());
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getContractNo());
		stmt.setDate(++columnNo, contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().getContractEfctvDt());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getMnthlyAvgLossAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getRequiredEscrowAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getEscrowBalanceAm());
		stmt.setDouble(++columnNo, contractInsdEscrowCalcVO.getAddlEscrowAm());
		stmt.setInt(++columnNo, contractInsdEscrowCalcVO.getAuditTrailId());
		createStmt.executeUpdate();
	}

	/**
	 * Returns false when no row matches, and the VO then keeps whatever it held before. If several
	 * rows match, each is read in turn and the last one stays in the VO.
	 */
	public boolean findByPrimaryKey(ContractInsdEscrowCalcPK par_contractInsdEscrowCalcPK) throws SQLException {
		boolean hasRow = false;
		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = pkStmt;
		stmt.setInt(++columnNo, par_contractInsdEscrowCalcPK.getBillingEntityNo());
		stmt.setDate(++columnNo, par_contractInsdEscrowCalcPK.getEscrowPeriodEndDt());
		stmt.setShort(++columnNo, par_contractInsdEscrowCalcPK.getInsuredEscrowRunSqn());
		stmt.setString(++columnNo, par_contractInsdEscrowCalcPK.getEscrowPrefixCd());
		stmt.setInt(++columnNo, par_contractInsdEscrowCalcPK.getContractNo());
		stmt.setDate(++columnNo, par_contractInsdEscrowCalcPK.getContractEfctvDt());
		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			this.retrieve(rs);
		}
		return hasRow;
	}
	
	
	/**
	 * Nothing is returned; the open result set is stored in the inherited rs field, and the next
	 * call replaces it.
	 */
	public void getContractEscrowCalcDetails(int billingEntityNo,Date escrowPeriodEndDt,
								String escrowPrefixCd,short escrowRunSqn) throws Exception  {
	
		if (activeStmtPrep1 == false) {
			activeStmtPrep1 = true;
			activeStmt1 = super.createPreparedStatement(theConnection,  selectSQL + activeSQL1);
		}

		int columnNo = 0;
			activeStmt1.setInt(++columnNo, billingEntityNo);
			activeStmt1.setDate(++columnNo, escrowPeriodEndDt);
			activeStmt1.setString(++columnNo, escrowPrefixCd);
			activeStmt1.setShort(++columnNo, escrowRunSqn);
			// the result set is kept in the inherited rs field for later reading
			rs = activeStmt1.executeQuery();
				
	}
	
	
	public ResultSet getClientEscrowCalcDetailsTotal(int billingEntityNo, Date escrowPeriodEndDt,
				short escrowRunSqn, String	par_escrowPrefix ) throws SQLException  {
					
				
		// The flag is reset on every call because the SQL text depends on the prefix count and
		// must be prepared anew. The statement prepared on the previous call is closed before
		// being replaced.
		if (activeStmtPrep2 == true) {
			activeStmt2.close();
		}
		activeStmtPrep2 = false;	
		// A null prefix string gives a list holding one null, so the IN list gets a single
		// parameter bound to null.
		List<String> prefixValues = parsePrefixList(par_escrowPrefix);
		StringBuilder placeholders = new StringBuilder();
		// Builds one placeholder per prefix; for example, two prefixes give "?, ?".
		for (int i = 0; i < prefixValues.size(); i++) {
			placeholders.append(i == 0 ? "?" : ", ?");
		}
		selectSQL2 =
			"SELECT "
				+ "SUM(MNTHLY_AVG_LOSS_AM) AS TOTAL_MNTHLY_AVG_LOSS_AM, "
				+ "SUM(REQUIRED_ESCROW_AM) AS TOTAL_REQUIRED_ESCROW_AM, "
				+ "SUM(ESCROW_BALANCE_AM) AS TOTAL_ESCROW_BALANCE_AM, "
				+ "SUM(ADDL_ESCROW_AM) AS TOTAL_ADDL_ESCROW_AM "
				+ "FROM TCONTRACT_INSD_ESCROW_CALC "
				+ "WHERE BILLING_ENTITY_NO = ?  AND ESCROW_PERIOD_END_DT = ? AND INSURED_ESCROW_RUN_SQN = ? AND "
				+ " ESCROW_PREFIX_CD IN (" + placeholders +")  ";
		// Always true at this point because the flag was cleared above, so a statement is prepared
		// on every call.
		if (activeStmtPrep2 == false) {
			activeStmtPrep2 = true;
			activeStmt2 =
				super.createPreparedStatement(theConnection, selectSQL2);
		}
		int columnNo = 0;
		activeStmt2.setInt(++columnNo, billingEntityNo);
		activeStmt2.setDate(++columnNo, escrowPeriodEndDt);
		activeStmt2.setShort(++columnNo, escrowRunSqn);
		// Prefix parameters start at position 4, after the three fixed parameters.
		for (String prefix : prefixValues) {
			activeStmt2.setString(++columnNo, prefix);
		}
		// The caller receives the open result set and reads the four SUM aliases from it.
		return activeStmt2.executeQuery();
	}

	/**
	 * Splits on commas outside single quotes, drops whitespace outside quotes, keeps it inside
	 * quotes, and turns a doubled quote inside quotes into one quote. For example, "'AB', 'C''D',
	 * E" gives AB, C'D and E. An empty string gives one empty value.
	 */
	private static List<String> parsePrefixList(String list) {
		List<String> values = new ArrayList<String>();
		if (list == null) {
			values.add(null);
			return values;
		}
		StringBuilder current = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < list.length(); i++) {
			char c = list.charAt(i);
			if (c == '\'') {
				// Inside quotes, two quotes in a row are taken as one literal quote, and i skips
				// the second quote.
				if (quoted && i + 1 < list.length() && list.charAt(i + 1) == '\'') {
					current.append(c);
					i++;
				} else {
					quoted = !quoted;
				}
			} else if (!quoted && c == ',') {
				values.add(current.toString());
				current.setLength(0);
			} else if (quoted || !Character.isWhitespace(c)) {
				current.append(c);
			}
		}
		// Adds the text after the last comma, so n commas always give n + 1 values.
		values.add(current.toString());
		return values;
	}

}
