package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.InvoiceStatusCache;
import tpair1.common.exception.InvoiceAcctCtrctException;
import tpair1.common.structures.InvoiceFilter;

import tpair2.cmpcls.grp24.InvoiceJoinAggregateBean;
import tpair2.cmpcls.grp24.InvoiceJoinSearchBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp24.InvoicePK;
import tpair2.entityvo.grp24.InvoiceStatusVO;
import tpair2.entityvo.grp24.InvoiceVO;
import tpair2.unifiedtable.uibeans.AccountDetailUIBean;

/**
 * This class is populated for invoice list, and it provides a one by one invoice
 * bean for the invoice values
 */
public class InvoiceListViewUIBean {

	private int startRow;
	private String accountNo;
	private String accountName;
	private short quadNo;
	private Date valuationDate;
	private String invoicePrefix;
	private String invoiceStatus;

	private InvoiceJoinAggregateBean invoiceJoinAggregateBean;
	private InvoiceJoinSearchBean invoiceJoinSearchBean;
	private InvoiceAcctCtrctException invoiceAcctCtrctException;
	private InvoiceVO invoiceVO;
	private InvoicePK invoicePK;
	private ContractVO contractVO;
	private int contractNo;
	private InvoiceStatusCache invoiceStatusCache;
	private InvoiceStatusVO invoiceStatusVO;
	private AccountDetailUIBean accountDetailUIBean;
	private int invoiceId;

	/**
	 * @param connection
	 * @throws Exception
	 */
	public InvoiceListViewUIBean(Connection connection) throws Exception{
		invoiceJoinSearchBean = new InvoiceJoinSearchBean(connection);
		invoiceStatusCache = InvoiceStatusCache.getInstance(connection);
		accountDetailUIBean = new AccountDetailUIBean(connection);
		invoiceJoinAggregateBean = new InvoiceJoinAggregateBean(connection);
	}

	/**
	 * method to return the account name
	 * @return
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * method to return the account no
	 * @return
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * method to get the valuation date in display format
	 * @return
	 */
	public String getDispValuationDate() {
		return DateRoutine.getDisplayDate(valuationDate);
	}

	/**
	 * method to return the invoice id
	 * @return
	 */
	public int getInvoiceId() {
		return invoiceId;
	}

	/**
	 * method to return the invoice no
	 * @return
	 */
	public String getInvoiceNo() {
		// The invoice number is derived from prefix, valuation date and contract number, so it is
		// only meaningful after next() has set all three.
		return UtilityFunctions.getInvoiceNo(invoicePrefix, valuationDate, contractNo);
	}

	/**
	 * method to return the invoice prefix
	 * @return
	 */
	public String getInvoicePrefix() {
		return invoicePrefix;
	}

	/**
	 * method to return the invoice status
	 * @return
	 */
	public String getInvoiceStatus() {
		// Returns the cached description for the status code rather than the raw code.
		return invoiceStatusCache.getStatusDescription(invoiceStatus);
	}

	/**
	 * method to return the quad no
	 * @return
	 */
	public short getQuadNo() {
		return quadNo;
	}

	/**
	 *  method to return the total no of rows in the invoice list
	 * @param invoiceFilter
	 * @return
	 * @throws Exception
	 */
	public int getTotalRows(InvoiceFilter invoiceFilter) throws Exception {
		return invoiceJoinAggregateBean.getRowCount(invoiceFilter);
	}

	/**
	 * method to return the valuation date
	 * @return
	 */
	public Date getValuationDate() {
		return valuationDate;
	}

	/**
	 * method to return if the list has more elements
	 * @return
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception {
		// Each call advances the search cursor by one row, so call it exactly once before each
		// next(); calling it twice skips a row.
		if (invoiceJoinSearchBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * method to set the next element from table
	 * @throws Exception
	 */
	public void next() throws Exception {
		// Reads the row the cursor was moved to by hasMoreElements; all fields below are
		// overwritten per row.
		invoiceVO = invoiceJoinSearchBean.getInvoiceVO();
		invoicePK = invoiceVO.getInvoicePK();
		accountNo = UtilityFunctions.getFmtdAccountNo(invoiceVO.getAcctNo());
		quadNo = invoiceVO.getQuadNo();
		valuationDate = invoiceVO.getPeriodEndDt();
		invoicePrefix = invoiceVO.getInvoicePrefixCd();

		invoiceStatusVO = invoiceJoinSearchBean.getInvoiceStatusVO();
		invoiceStatus = invoiceStatusVO.getInvoiceStatusCd();

		// The account lookup uses the unformatted account number with the quad number, not the
		// display form held in accountNo.
		accountDetailUIBean.populate(invoiceVO.getAcctNo(),quadNo);
		accountName = accountDetailUIBean.getAccountNm();
		contractNo = accountDetailUIBean.getContractNo();

		// A row whose account has no name, or whose contract number is 0, is rejected with an
		// exception naming the missing part, and invoiceId keeps the previous row's value.
		if (accountName.equals("")){
			throw new InvoiceAcctCtrctException("Account",invoiceVO.getAcctNo(),quadNo);
		}else if (contractNo==0) {
			throw new InvoiceAcctCtrctException("Contract",invoiceVO.getAcctNo(),quadNo);
		}else {
			invoiceId = invoicePK.getInvoiceId();
		}
	}

	/**
	 * method to set the invoice start and end details from search bean
	 * @param invoiceFilter
	 * @throws Exception
	 */
	public void populate(InvoiceFilter invoiceFilter) throws Exception {
		invoiceJoinSearchBean.searchInvoice(invoiceFilter);
		// startRow of 0 or less leaves the cursor before the first row; a positive value positions
		// it absolutely so the next hasMoreElements call moves past startRow, giving paging.
		if(startRow>0) {
			invoiceJoinSearchBean.absolute(startRow);
		}
	}

	/**
	 * method to set the starting row
	 * @param startRow
	 */
	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
}
