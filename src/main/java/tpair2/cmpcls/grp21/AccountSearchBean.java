/*
 * Runs account lookups against contract views over a JDBC connection supplied by the caller.
 * Results are left in the inherited rs field, and row values go into a shared ContractVO or into
 * tpaId. findAccount and findFirstAccount take one criterion from an AccountFilter, build the SQL
 * in queryString, and then bind parameters in the same branch order so the placeholders line up.
 * findTpaId selects TPA ids instead, and the searchTpaId flag it sets tells retrieve which columns
 * each row holds. Statements are prepared lazily and then reused, either through per-query flags
 * or through a cache keyed by SQL text.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.AccountFilter;

import tpair2.entityvo.grp21.ContractVO;

public class AccountSearchBean extends Super2ReadBean {
	private Connection                theConnection;
	private ContractVO                contractVO;
	private StringBuffer              queryString;
	/**
	 * retrieve reads the two result columns back in this order: account number first, then
	 * quadrant.
	 */
	private String                    accountSelectClause  = "SELECT DISTINCT ACCOUNT_NO, QUAD_NO";
	private String                    accountFromClause    = " FROM VCONTRACT_CURRENT ";
	/**
	 * The aliases CON, POL and POLCLI are the ones tpaWhereClause joins on.
	 */
	private String                    tpaFromClause        = " FROM VCONTRACT_CURRENT CON,VPOLICY_CURRENT POL,"
	                                                           + "VPOL_CLNT_CURRENT POLCLI ";
	/**
	 * The fragment starts with AND so that it can follow a leading WHERE condition.
	 */
	private String                    tpaWhereClause       = " AND CON.CONTRACT_NO = POL.CONTRACT_NO"
	                                                           + " AND POL.POLICY_NO = POLCLI.POLICY_NO"
	                                                           + " AND CON.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT"
	                                                           + " AND POL.POLICY_EFCTV_DT = POLCLI.POLICY_EFCTV_DT";
	private String                    accountName;

	public ContractVO getContractVO() {
		return contractVO;
	}

	/**
	 * Reads the current row of a result set. When searchTpaId is true, column 1 is a TPA id.
	 * Otherwise columns 1 and 2 are the account and quadrant numbers, which go into contractVO.
	 * Each call overwrites the values from the previous row.
	 */
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		if (searchTpaId) {
			columnNo++;
			tpaId = rs.getShort(columnNo);
		} else {
			columnNo++;
			contractVO.setAccountNo(rs.getInt(columnNo));
			columnNo++;
			contractVO.setQuadNo(rs.getShort(columnNo));
		}
	}

	/**
	 * Sorts by the two selected columns, account number and then quadrant.
	 */
	private String                    orderByClause        = " ORDER BY 1,2 ";
	/**
	 * Ordering by contract number means the first row, the only one findAccountNm reads, has the
	 * lowest contract number.
	 */
	private String                    select1SQL           = "SELECT ACCOUNT_NM, CONTRACT_NO FROM VCONTRACT_CURRENT A WHERE A.ACCOUNT_NO = ? AND A.QUAD_NO = ? ORDER BY 2";
	private String                    select2SQL           = "SELECT ACCOUNT_NM FROM TACCOUNT WHERE ACCT_NO = ? AND QUAD_NO = ?";
	private PreparedStatement         select1Stmt;
	/**
	 * Set once select1Stmt has been prepared, so later calls reuse that statement.
	 */
	private boolean                   select1StmtPrep      = false;
	private PreparedStatement         select2Stmt;

	public AccountSearchBean(Connection parmConnection) throws Exception {
		theConnection = parmConnection;
		contractVO = new ContractVO();
		queryString = new StringBuffer();
		// Starts in account mode, so retrieve reads account and quadrant columns.
		searchTpaId = false;
	}

	/**
	 * Criteria are checked in priority order: TPA id, then account number, then name. Only the
	 * first one that is non-zero or non-null shapes the WHERE clause. This order must match the
	 * binding in findAccount.
	 */
	private void constructQuery(AccountFilter accountFilter) throws Exception {

		// The buffer is shared between searches, so text from an earlier search is cleared first.
		queryString.delete(0, queryString.length());
		if (accountFilter.getTpaId() != 0) { // Tpa Id supplied in search criteria
			queryString.append(accountSelectClause);
			queryString.append(tpaFromClause);
			queryString.append("WHERE TPA_ID = ?");
			queryString.append(tpaWhereClause);
		} else if (accountFilter.getAccountNo() != 0) { // Account no searched for
			queryString.append(accountSelectClause);
			queryString.append(accountFromClause);
			queryString.append(" WHERE ACCOUNT_NO =?");
		}

		else if (accountFilter.getAccountName() != null) { // For name search criteria
			queryString.append(accountSelectClause);
			queryString.append(accountFromClause);

			accountName = accountFilter.getAccountName();
			// Asterisk wildcards become SQL ones, so "SMI*" becomes "SMI%". The bound value is
			// computed again in findAccount.
			accountName = accountName.replace('*', '%');

			// Stored names are trimmed and uppercased to match the uppercased parameter bound
			// later.
			queryString.append("WHERE RTRIM(LTRIM(UPPER(ACCOUNT_NM))) LIKE ?");
			// Enter the division number also if given
			if (accountFilter.getDivisionNo() != 0) {
				queryString.append(" AND DIVISION_NO = ?");
			}
		}
		queryString.append(orderByClause);
	}

	// Same search as constructQuery, limited to the first row
	private void constructQuery1(AccountFilter accountFilter) throws Exception {

		queryString.delete(0, queryString.length());
		if (accountFilter.getTpaId() != 0) { // Tpa Id supplied in search criteria
			queryString.append(accountSelectClause);
			queryString.append(tpaFromClause);
			queryString.append("WHERE TPA_ID = ?");
			queryString.append(tpaWhereClause);
		} else if (accountFilter.getAccountNo() != 0) { // Account no searched for
			queryString.append(accountSelectClause);
			queryString.append(accountFromClause);
			queryString.append(" WHERE ACCOUNT_NO =?");
		}

		else if (accountFilter.getAccountName() != null) { // For name search criteria
			queryString.append(accountSelectClause);
			queryString.append(accountFromClause);

			accountName = accountFilter.getAccountName();
			accountName = accountName.replace('*', '%');

			queryString.append("WHERE RTRIM(LTRIM(UPPER(ACCOUNT_NM))) LIKE ?");
			// Enter the division number also if given
			if (accountFilter.getDivisionNo() != 0) {
				queryString.append(" AND DIVISION_NO = ?");
			}
		}
		// This takes the place of the ORDER BY used in constructQuery, so the database decides
		// which matching row comes first.
		queryString.append(" FETCH FIRST 1 ROWS ONLY ");
	}

	/**
	 * Parameters are bound in the same branch order as in constructQuery. The TPA id or the
	 * account number becomes parameter 1; for a name search, the pattern is parameter 1 and the
	 * division is parameter 2. For example, name "ACME*" with division 3 binds "ACME%" and 3.
	 */
	public void findAccount(AccountFilter accountFilter) throws Exception {
		constructQuery(accountFilter);
		// The statement comes from the cache keyed by SQL text, so repeated searches of the same
		// shape reuse one statement.
		select2Stmt = prepareStatement(queryString.toString());
		int columnNo = 0;
		if (accountFilter.getTpaId() != 0) { // Tpa Id supplied in search criteria
			columnNo++;
			select2Stmt.setShort(columnNo, accountFilter.getTpaId());
		} else if (accountFilter.getAccountNo() != 0) { // Account no searched for
			columnNo++;
			select2Stmt.setInt(columnNo, accountFilter.getAccountNo());
		} else if (accountFilter.getAccountName() != null) { // For name search criteria
			accountName = accountFilter.getAccountName();
			accountName = accountName.replace('*', '%');
			columnNo++;
			select2Stmt.setString(columnNo, accountName.toUpperCase());
			// Enter the division number also if given
			if (accountFilter.getDivisionNo() != 0) {
				columnNo++;
				select2Stmt.setShort(columnNo, accountFilter.getDivisionNo());
			}
		}
		rs = select2Stmt.executeQuery();
		// Rows from this query carry account and quadrant columns, so retrieve must read them that
		// way.
		searchTpaId = false;
	}

	/**
	 * Gets the first matching account no for the search criteria.
	 */
	public void findFirstAccount(AccountFilter accountFilter) throws Exception {
		// Binds the same way as findAccount, but against the single-row query.
		constructQuery1(accountFilter);
		select2Stmt = prepareStatement(queryString.toString());
		int columnNo = 0;
		if (accountFilter.getTpaId() != 0) { // Tpa Id supplied in search criteria
			columnNo++;
			select2Stmt.setShort(columnNo, accountFilter.getTpaId());
		} else if (accountFilter.getAccountNo() != 0) { // Account no searched for
			columnNo++;
			select2Stmt.setInt(columnNo, accountFilter.getAccountNo());
		} else if (accountFilter.getAccountName() != null) { // For name search criteria
			accountName = accountFilter.getAccountName();
			accountName = accountName.replace('*', '%');
			columnNo++;
			select2Stmt.setString(columnNo, accountName.toUpperCase());
			// Enter the division number also if given
			if (accountFilter.getDivisionNo() != 0) {
				columnNo++;
				select2Stmt.setShort(columnNo, accountFilter.getDivisionNo());
			}
		}
		rs = select2Stmt.executeQuery();
		searchTpaId = false;
	}

	/**
	 * Returns the account name from the first row and stores that row's contract number and name
	 * in contractVO. Returns an empty string when nothing matches.
	 */
	public String findAccountNm(int accountNo, short quadrantNo) throws SQLException {
		boolean hasRecords;
		String accountNameReturn = "";
		searchTpaId = false;
		if (!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		int columnNo = 0;
		columnNo++;
		select1Stmt.setInt(columnNo, accountNo);
		columnNo++;
		select1Stmt.setShort(columnNo, quadrantNo);

		rs = select1Stmt.executeQuery();

		hasRecords = rs.next();
		if (hasRecords) {
			contractVO.setContractNo(rs.getInt(2));
			contractVO.setAccountNm(rs.getString(1));
			accountNameReturn = rs.getString(1);
		}
		return accountNameReturn;
	}

	/**
	 * Maps SQL text to its prepared statement, so only identical text shares an entry. For
	 * example, a name search with a division and one without produce different text and get
	 * separate statements.
	 */
	private Hashtable                 sqlQryHash           = new Hashtable();
	private boolean                   searchTpaId;
	private String                    select3SQL           = "SELECT DISTINCT TPA_ID"
	                                                           + tpaFromClause
	                                                           + "WHERE ACCOUNT_NO = ? AND QUAD_NO = ? "
	                                                           + tpaWhereClause;
	private PreparedStatement         select3Stmt;
	private boolean                   select3StmtPrep      = false;
	private short                     tpaId;

	/**
	 * Leaves the TPA id rows in rs. Setting searchTpaId makes retrieve read them into tpaId, which
	 * getTpaId returns.
	 */
	public void findTpaId(int accountNo, short quadrantNo) throws SQLException {
		if (!select3StmtPrep) {
			select3Stmt = theConnection.prepareStatement(select3SQL);
			select3StmtPrep = true;
		}
		int columnNo = 0;
		columnNo++;
		select3Stmt.setInt(columnNo, accountNo);
		columnNo++;
		select3Stmt.setShort(columnNo, quadrantNo);
		rs = select3Stmt.executeQuery();
		searchTpaId = true;
	}

	/**
	 * Returns the cached statement for this exact text, preparing and storing it the first time it
	 * is used.
	 */
	private PreparedStatement prepareStatement(String queryStr) throws SQLException {

		PreparedStatement p;
		if (sqlQryHash.get(queryStr) != null) {
			p = (PreparedStatement) sqlQryHash.get(queryStr);
		} else {
			p = theConnection.prepareStatement(queryStr);
			sqlQryHash.put(queryStr, p);
		}
		return (p);
	}

	public short getTpaId() {
		return tpaId;
	}

	/**
	 * Returns a single space when the matching row has a null name and an empty string when no row
	 * matches, so callers can tell these cases apart. Unlike findAccountNm, it leaves contractVO
	 * unchanged.
	 */
	public String findAccountName(int accountNo, short quadrantNo) throws SQLException {
		boolean hasRecords;
		// This statement is prepared once and kept in the cache by its SQL text.
		select2Stmt = prepareStatement(select2SQL);
		int columnNo = 0;
		columnNo++;
		select2Stmt.setInt(columnNo, accountNo);
		columnNo++;
		select2Stmt.setShort(columnNo, quadrantNo);

		rs = select2Stmt.executeQuery();

		hasRecords = rs.next();
		if (hasRecords) {
			String s = rs.getString(1);
			return (s == null) ? " " : s;
		} else
			return "";
	}
}
