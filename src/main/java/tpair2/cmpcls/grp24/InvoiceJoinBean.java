/*
 * Base for the invoice join queries. A subclass starts finalSql with a select clause and
 * MAIN_FROM_CLAUSE, constructQuery appends the fixed and optional conditions chosen by an
 * InvoiceFilter, and populatePrepStmt binds the filter values in the same order. constructQuery
 * must run first with the same filter, because it leaves the status iterator that populatePrepStmt
 * walks back.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ListIterator;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.InvoiceFilter;

public abstract class InvoiceJoinBean extends Super2ReadBean {

	private final String INVOICE_LIST_COLS 
	= " A.ACCT_NO, " 
	+ "A.QUAD_NO, "
	+ "A.PERIOD_END_DT, "
	+ "A.INVOICE_ID, "
	+ "A.INVOICE_PREFIX_CD, "
	+ "A.INVOICE_SOURCE_CD, "
	+ "B.INVOICE_STATUS_CD  ";

	protected final String MAIN_FROM_CLAUSE = "FROM TINVOICE A, TINVOICE_STATUS B ";

	private final String MAIN_WHERE_CLAUSE 
	= "WHERE A.PERIOD_END_DT = ? "
	+ "AND A.INVOICE_TYPE_CD = ? "   
	+ "AND A.INVOICE_ID = B.INVOICE_ID "
	+ "AND B.STATUS_EXP_DT = '" +  TpairConstants.DEFAULT_EXP_DATE + "' "  // only look at current statuses
	;

	protected final String MAIN_SELECT_CLAUSE = "SELECT " + INVOICE_LIST_COLS;
	protected final String SELECT_COUNT_CLAUSE = "SELECT COUNT(*) "; 

	/**
	 * Appended straight after MAIN_FROM_CLAUSE and before the WHERE text, so the TPA table joins
	 * the FROM list only when a TPA id is set.
	 */
	private final String TPA_FROM_CLAUSE = ", TINVOICE_TPA C ";
	private final String TPA_WHERE_CLAUSE = "AND A.INVOICE_ID = C.INVOICE_ID AND C.TPA_ID = ? ";
	private final String ACCT_WHERE_CLAUSE = "AND A.ACCT_NO = ? ";
	private final String QUAD_WHERE_CLAUSE = "AND A.QUAD_NO = ? ";

	private final String STATUS_WHERE_CLAUSE = "AND B.INVOICE_STATUS_CD = ? ";
	private final String STATUS_WHERE_IN_CLAUSE ="AND B.INVOICE_STATUS_CD IN ";

	protected final String MAIN_ORDER_CLAUSE = "ORDER BY A.ACCT_NO, A.QUAD_NO, A.INVOICE_PREFIX_CD FOR READ ONLY";

	protected Connection connection;
	/**
	 * Shared state: constructQuery walks it forward, adding one placeholder per status, and
	 * populatePrepStmt walks it backward to bind them.
	 */
	private ListIterator invoiceStatusIterator;
	protected int colNo;

	public InvoiceJoinBean(Connection parmConnection) throws Exception {
		connection = parmConnection;
	}

	protected void constructQuery(InvoiceFilter invoiceFilter) {
		
		invoiceStatusIterator = invoiceFilter.getInvoiceStatusList();
		
		if (invoiceFilter.getTpaId() != 0)
			finalSql.append(TPA_FROM_CLAUSE);

		finalSql.append(MAIN_WHERE_CLAUSE);

		// Any nonzero account adds the account test, but only a positive one adds the quad test;
		// accountNo -5 yields just the account placeholder.
		if (invoiceFilter.getAccountNo() != 0) {
			finalSql.append(ACCT_WHERE_CLAUSE);
		}

		if (invoiceFilter.getAccountNo() > 0) {
			finalSql.append(QUAD_WHERE_CLAUSE);
		}

		// A non-empty single status takes precedence over the list; two listed statuses give "AND
		// B.INVOICE_STATUS_CD IN ( ?, ?)".
		if ( (invoiceFilter.getInvoiceStatus() != null) && (!invoiceFilter.getInvoiceStatus().equals(""))) {
			finalSql.append(STATUS_WHERE_CLAUSE);
		} else if (invoiceStatusIterator != null && invoiceStatusIterator.hasNext()) {
			finalSql.append(STATUS_WHERE_IN_CLAUSE);
			finalSql.append("(");
			while (invoiceStatusIterator.hasNext() ) {
				invoiceStatusIterator.next();
				finalSql.append(" ?,");
			}
			// Removes the trailing comma. An empty list adds no status clause at all.
			finalSql.delete(finalSql.length()-1,finalSql.length());
			finalSql.append(")");

		}

		if (invoiceFilter.getTpaId() != 0)
			finalSql.append(TPA_WHERE_CLAUSE);

	}

	/**
	 * Each test mirrors constructQuery so placeholders and bindings line up: date, type, account,
	 * quad, statuses, then TPA id.
	 */
	public void populatePrepStmt( InvoiceFilter invoiceFilter,	PreparedStatement preparedStmt)	throws Exception {
		colNo = 0; 

		preparedStmt.setDate(++colNo, invoiceFilter.getValuationDate());
		preparedStmt.setString(++colNo, invoiceFilter.getInvoiceType());		

		if (invoiceFilter.getAccountNo() != 0) {
			preparedStmt.setInt(++colNo, invoiceFilter.getAccountNo());
		}

		if (invoiceFilter.getAccountNo() > 0) {
			preparedStmt.setShort(++colNo, invoiceFilter.getQuadNo());
		}

		if ( (invoiceFilter.getInvoiceStatus() != null) && (!invoiceFilter.getInvoiceStatus().equals("")))
			preparedStmt.setString(++colNo, invoiceFilter.getInvoiceStatus());
		else if (invoiceStatusIterator != null) {
			// constructQuery moved the iterator to the end; walk it back
			while (invoiceStatusIterator.hasPrevious() ) {
				// Binding in reverse list order makes no difference, because an IN list ignores
				// order.
				preparedStmt.setString(++colNo, invoiceStatusIterator.previous().toString());
			}
		}
		if (invoiceFilter.getTpaId() != 0)
			preparedStmt.setShort(++colNo, invoiceFilter.getTpaId());
	}  
}
