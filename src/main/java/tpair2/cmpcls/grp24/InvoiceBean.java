/*
 * Maps one TINVOICE row to and from an InvoiceVO through JDBC. It supports insert, update, delete
 * and lookup by primary key, plus a lookup by account fields that leaves its rows in the inherited
 * rs field, and a query for the highest id. Each operation prepares its statement on first use
 * through the inherited createPreparedStatement, marks this with a flag, and reuses the statement
 * on later calls against the connection given to the constructor. Rows read by primary key go
 * through retrieve, which fills the bean's own invoiceVO and invoicePK, so getInvoiceVO shows the
 * most recent row read that way.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp24.InvoicePK;
import tpair2.entityvo.grp24.InvoiceVO;

public class InvoiceBean extends Super2Bean {
	/**
	 * Every retrieve overwrites this same instance, so a caller holding it sees later reads; after
	 * setInvoiceVO, later reads fill the new instance instead.
	 */
	private InvoiceVO invoiceVO = new InvoiceVO();
	/**
	 * Key object that retrieve fills and then attaches to invoiceVO on each read.
	 */
	private InvoicePK invoicePK = new InvoicePK();

	public InvoiceVO getInvoiceVO() throws Exception {
		return invoiceVO;
	}
	
	public void setInvoiceVO(InvoiceVO par_VO) throws Exception {
		invoiceVO = par_VO;
	}

	
	/**
	 * Every statement is prepared on this connection, which the bean stores but does not close.
	 */
	private Connection theConnection;

	public InvoiceBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Reads the current row by position, so the columns must arrive in colNames order: id, type
	 * code, prefix code, account, quad, suffix, period start, period end, audit trail id. The
	 * pre-increment makes the first index 1, as JDBC columns are 1-based. The cursor is not moved
	 * here; the caller positions it.
	 */
	public void retrieve(ResultSet rs) throws SQLException {
		int I = 0;
		invoicePK.setInvoiceId(rs.getInt(++I));
		invoiceVO.setInvoiceTypeCd(rs.getString(++I));
		invoiceVO.setInvoicePrefixCd(rs.getString(++I));
		invoiceVO.setAcctNo(rs.getInt(++I));
		invoiceVO.setQuadNo(rs.getShort(++I));
		invoiceVO.setInvoiceSuffixNo(rs.getShort(++I));
		invoiceVO.setPeriodStartDt(rs.getDate(++I));
		invoiceVO.setPeriodEndDt(rs.getDate(++I));
		invoiceVO.setAuditTrailId(rs.getInt(++I));
		// The key is attached after it has been filled, so the VO carries the id just read.
		invoiceVO.setInvoicePK(invoicePK);
	}

	/**
	 * Each flag is cleared before its close, so a later call prepares a fresh statement; for
	 * example, after this call create sees createStmtPrep false and calls createPreparedStatement
	 * again.
	 */
	public void closeAllStatements() throws SQLException {
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
	}
	

	/************************************************************************************
	 * 
	 * The following portion contains the streams Create, Update, Delete, Query by
	 * PK.
	 * 
	 ************************************************************************************/

	// Variable colNames contains the column names
	private String colNames
		= "INVOICE_ID, "
		+ "INVOICE_TYPE_CD, "
		+ "INVOICE_PREFIX_CD, "
		+ "ACCT_NO, "
		+ "QUAD_NO, "
		+ "INVOICE_SUFFIX_NO, "
		+ "PERIOD_START_DT, "
		+ "PERIOD_END_DT, "
		+ "AUDIT_TRAIL_ID"
	;

	// ***********************************************
	// Following portion contains the create stream.
	// ***********************************************
	private boolean createStmtPrep = false;

	/**
	 * Prepared lazily by create and then reused; createStmtPrep records whether it exists yet.
	 */
	private PreparedStatement createStmt;

	/**
	 * Nine placeholders that match the nine names in colNames, which create binds in the same
	 * order.
	 */
	private String createSQL
			= "INSERT INTO TINVOICE(" + colNames + ") "
			+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)"
	;

	/**
	 * Binds all nine columns from par_invoiceVO and executes the insert; the id is not generated
	 * here but comes from the VO's InvoicePK.
	 */
	public void create(InvoiceVO par_invoiceVO) throws SQLException {
		if (!createStmtPrep) {
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		int columnNo = 0; // Running column number inserted into prepared stmt

		createStmt.setInt(++columnNo, par_invoiceVO.getInvoicePK().getInvoiceId());
		createStmt.setString(++columnNo, par_invoiceVO.getInvoiceTypeCd());
		createStmt.setString(++columnNo, par_invoiceVO.getInvoicePrefixCd());
		createStmt.setInt(++columnNo, par_invoiceVO.getAcctNo());
		createStmt.setShort(++columnNo, par_invoiceVO.getQuadNo());
		createStmt.setShort(++columnNo, par_invoiceVO.getInvoiceSuffixNo());
		createStmt.setDate(++columnNo, par_invoiceVO.getPeriodStartDt());
		createStmt.setDate(++columnNo, par_invoiceVO.getPeriodEndDt());
		createStmt.setInt(++columnNo, par_invoiceVO.getAuditTrailId());
		this.createStmt.executeUpdate();
	}
	
	public void update() throws SQLException{
		// intentionally empty; use update(InvoiceVO)
	}

	// *******************************************
	// Following portion contains the Update stream
	// *******************************************
	private boolean updateStmtPrep = false;

	private PreparedStatement updateStmt;

	/**
	 * Sets every non-key column; the id appears only in WHERE, so this statement cannot change an
	 * invoice's id.
	 */
	private String updateSQL
			= "UPDATE TINVOICE SET "
			+ "INVOICE_TYPE_CD = ?, "
			+ "INVOICE_PREFIX_CD = ?, "
			+ "ACCT_NO = ?, "
			+ "QUAD_NO = ?, "
			+ "INVOICE_SUFFIX_NO = ?, "
			+ "PERIOD_START_DT = ?, "
			+ "PERIOD_END_DT = ?, "
			+ "AUDIT_TRAIL_ID = ? "
			+ "WHERE INVOICE_ID = ?"
	;

	/**
	 * Binds the eight SET values as parameters 1 to 8, then the key as parameter 9 for WHERE. The
	 * update count is not checked, so an id that matches no row changes nothing and raises no
	 * error here.
	 */
	public void update(InvoiceVO par_invoiceVO)	throws SQLException {
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0; // Running column number inserted into prepared stmt

		updateStmt.setString(++columnNo, par_invoiceVO.getInvoiceTypeCd());
		updateStmt.setString(++columnNo, par_invoiceVO.getInvoicePrefixCd());
		updateStmt.setInt(++columnNo, par_invoiceVO.getAcctNo());
		updateStmt.setShort(++columnNo, par_invoiceVO.getQuadNo());
		updateStmt.setShort(++columnNo, par_invoiceVO.getInvoiceSuffixNo());
		updateStmt.setDate(++columnNo, par_invoiceVO.getPeriodStartDt());
		updateStmt.setDate(++columnNo, par_invoiceVO.getPeriodEndDt());
		updateStmt.setInt(++columnNo, par_invoiceVO.getAuditTrailId());

		// Construct the Where clause
		updateStmt.setInt(++columnNo, par_invoiceVO.getInvoicePK().getInvoiceId());

		this.updateStmt.executeUpdate();
	}

	// ***********************************************
	// Following portion contains the Delete stream
	// ***********************************************
	private boolean deleteStmtPrep = false;

	private PreparedStatement deleteStmt;

	private String deleteSQL
			= "DELETE FROM TINVOICE "
			+ "WHERE INVOICE_ID = ?"
	;

	/**
	 * Deletes by id alone; an id with no row deletes nothing, and the count from executeUpdate is
	 * ignored.
	 */
	public void delete(InvoicePK par_invoicePK) throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}

		int columnNo = 0; // Running column number inserted into prepared stmt

		deleteStmt.setInt(++columnNo, par_invoicePK.getInvoiceId());
		this.deleteStmt.executeUpdate();
	}

	// ***********************************************
	// Following portion contains the Query by PK stream.
	// ***********************************************
	private String selectSQL = "SELECT "  + colNames + " FROM TINVOICE ";
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	
	/**
	 * Appended to selectSQL, whose select list is colNames in the order retrieve expects.
	 */
	private String pkSQL = "WHERE INVOICE_ID = ?";

	/**
	 * Returns true when at least one row matched, passing each match to retrieve, so with
	 * duplicate ids the last row's values remain in invoiceVO. If none match, it returns false and
	 * invoiceVO keeps whatever it held before.
	 */
	public boolean findByPrimaryKey(InvoicePK par_invoicePK) throws SQLException {
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0; // Running column number inserted into prepared stmt

		pkStmt.setInt(++columnNo, par_invoicePK.getInvoiceId());

		ResultSet rs = this.pkStmt.executeQuery();

		while (rs.next()) { // Find matched?
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

	// *******************************************************************
	// Following portion contains the query by account
	// *******************************************************************
	private boolean select1StmtPrep = false;
	private PreparedStatement select1Stmt;
	/**
	 * Appended to selectSQL; findByAcct binds the five placeholders in this order.
	 */
	private String select1SQL
		= "WHERE INVOICE_TYPE_CD = ? "
		+ "AND INVOICE_PREFIX_CD = ? "
		+ "AND ACCT_NO = ? "
		+ "AND QUAD_NO = ? "
		+ "AND PERIOD_END_DT = ?"
	;
	
	/**
	 * Runs the account query and stores the result set in the inherited rs field without reading
	 * it. The caller steps through rs and can pass each row to retrieve, since the select list is
	 * colNames.
	 */
	public void findByAcct( String invoiceTypeCd, String invoicePrefixCd,
			int acctNo, short quadNo, Date periodEndDt)	throws SQLException {
		
		if (!select1StmtPrep) {
			select1StmtPrep = true;
			this.select1Stmt = super.createPreparedStatement(theConnection, selectSQL + select1SQL);
		}	
		int columnNo = 0; // Running column number inserted into prepared stmt
		select1Stmt.setString(++columnNo, invoiceTypeCd);
		select1Stmt.setString(++columnNo, invoicePrefixCd);
		select1Stmt.setInt(++columnNo, acctNo);
		select1Stmt.setShort(++columnNo, quadNo);
		select1Stmt.setDate(++columnNo, periodEndDt);
		rs = select1Stmt.executeQuery();
	}
	
	// *******************************************************************
	// Following portion retrieves the highest invoice id
	// *******************************************************************
	private boolean maxIdStmtPrep = false;
	private PreparedStatement maxIdStmt;
	private String selectMaxSQL = "SELECT MAX(INVOICE_ID) FROM TINVOICE ";
		
	/**
	 * Returns the highest id, or 0 when the table is empty: MAX then yields SQL NULL, which getInt
	 * reports as 0.
	 */
	public int findMaxInvoiceId() throws Exception {
		int invoiceId =0;
		if (!maxIdStmtPrep ) {
			maxIdStmtPrep = true;
			this.maxIdStmt = super.createPreparedStatement(theConnection, selectMaxSQL);
		}
		rs = maxIdStmt.executeQuery();	
		// An aggregate without GROUP BY returns a single row even on an empty table.
		if ( rs.next() ) {
			invoiceId = rs.getInt(1);
		}
		return invoiceId;
	}
}
