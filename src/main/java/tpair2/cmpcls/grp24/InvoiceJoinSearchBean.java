/*
 * Runs the filtered invoice join search and maps each result row into an InvoiceVO plus an
 * InvoiceStatusVO. searchInvoice rebuilds finalSql, binds the filter and leaves the open result
 * set in the inherited rs field. The caller advances rs and calls retrieve for each row, which
 * overwrites the same two value objects.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.structures.InvoiceFilter;

import tpair2.entityvo.grp24.InvoicePK;
import tpair2.entityvo.grp24.InvoiceStatusPK;
import tpair2.entityvo.grp24.InvoiceStatusVO;
import tpair2.entityvo.grp24.InvoiceVO;

public class InvoiceJoinSearchBean extends InvoiceJoinBean {

	private InvoiceVO invoiceVO = new InvoiceVO();
	private InvoicePK invoicePK; 
	private InvoiceStatusVO invoiceStatusVO = new InvoiceStatusVO();
	private InvoiceStatusPK invoiceStatusPK; 

	public InvoiceJoinSearchBean(Connection connection) throws Exception {
		super(connection);
	}

	public InvoiceStatusVO getInvoiceStatusVO() {
		return invoiceStatusVO;
	}

	public InvoiceVO getInvoiceVO() {
		return invoiceVO;
	}

	/**
	 * Reads by position in INVOICE_LIST_COLS order, from account through status code; the seventh
	 * column is the status code taken from the status table.
	 */
	public void retrieve(ResultSet resultSet) throws SQLException {
		colNo = 0;
		invoiceVO.setAcctNo(resultSet.getInt(++colNo));
		invoiceVO.setQuadNo(resultSet.getShort(++colNo));
		invoiceVO.setPeriodEndDt(resultSet.getDate(++colNo));
		invoiceVO.getInvoicePK().setInvoiceId(resultSet.getInt(++colNo));
		invoiceVO.setInvoicePrefixCd(resultSet.getString(++colNo));
		invoiceVO.setInvoiceSourceCd(resultSet.getString(++colNo));
		invoiceStatusVO.setInvoiceStatusCd(resultSet.getString(++colNo));
	}

	// default search
	public void searchInvoice(InvoiceFilter invoiceFilter) throws Exception {

		finalSql.delete(0, finalSql.length());
		finalSql.append(MAIN_SELECT_CLAUSE);
		finalSql.append(MAIN_FROM_CLAUSE);
		constructQuery( invoiceFilter);
		
		finalSql.append(MAIN_ORDER_CLAUSE);

		populatePrepStmt( invoiceFilter,	getPreparedStatement( connection) );

		rs = preparedStatement.executeQuery();
	}
}
