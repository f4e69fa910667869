/*
 * Counts the invoices that match an InvoiceFilter. It reuses InvoiceJoinBean's FROM and WHERE
 * construction under SELECT COUNT(*) with no ORDER BY, binds the filter values and returns the
 * single count. retrieve does nothing because no invoice rows are mapped.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.structures.InvoiceFilter;

public class InvoiceJoinAggregateBean extends InvoiceJoinBean {
	private int rowCount;

	public InvoiceJoinAggregateBean(Connection theConnection) throws Exception {
		super(theConnection);
	}

	public void retrieve(ResultSet rs) throws SQLException {
	}

	public int getRowCount(InvoiceFilter invoiceFilter) throws Exception {
		this.rowCount = 0;
		
		finalSql.delete(0, finalSql.length());
		finalSql.append(SELECT_COUNT_CLAUSE);
		finalSql.append(MAIN_FROM_CLAUSE);
		constructQuery(invoiceFilter);
		populatePrepStmt( invoiceFilter,getPreparedStatement( connection) );
		
		rs = preparedStatement.executeQuery();
		
		if (rs.next()) {
			rowCount = rs.getInt(1);
		}
		rs.close();
		return rowCount;

	}
 }
