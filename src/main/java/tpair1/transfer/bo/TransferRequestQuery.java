/*
 * Runs a paged search over transfer requests and counts the matching records, using the request
 * number, TPA id, effective date and status as search criteria. Callers set the criteria, page
 * size, start row and connection through the setters before calling retrieve or getMaxRowCount.
 * Both methods copy these values onto one shared join bean and then query through it. retrieve
 * runs the query, moves the cursor to the start row, and wraps the bean in a new
 * TransferRequestQueryData.
 */
package tpair1.transfer.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp13.TrnsfrRqstBean;
import tpair1.cmpcls.grp13.TrnsfrRqstClntBean;
import tpair1.cmpcls.grp13.TrnsfrRqstJoinBean;
import tpair1.cmpcls.grp13.TrnsfrRqstPolBean;
import tpair1.cmpcls.grp13.TrnsfrRqstRmrkBean;
import tpair1.cmpcls.grp13.TrnsfrRqstStatBean;
import tpair1.cmpcls.grp9.TpaBean;

public class TransferRequestQuery {
	
	// Search Criteria
	private short tpaIdParam;
	private java.sql.Date effectiveDateParam;
	private String statusParam;
	private int requestNoParam;
	public TransferRqst theTransferRqst;
	private TrnsfrRqstBean trnsfrRqstBean;
	
	/**
	 * Created once in the constructor and used by both retrieve and getMaxRowCount, so each call
	 * overwrites the criteria left by the previous one. Any TransferRequestQueryData returned
	 * earlier holds this same instance.
	 */
	public TrnsfrRqstJoinBean theTrnsfrRqstJoinBean;
	
	private TransferRqstClient transferRqstClient;
	private TrnsfrRqstClntBean trnsfrRqstClntBean;
	private TransferRqstStatusHist transferRqstStatusHist;
	private TrnsfrRqstStatBean trnsfrRqstStatBean ;
	private TransferRqstPol transferRqstPol;
	private TrnsfrRqstPolBean trnsfrRqstPolBean;
	private TransferRequestQueryData transferRequestQueryData;
	private TrnsfrRqstRmrkBean trnsfrRqstRmrkBean;
	private TpaBean tpaBean;

	// Page retrieval control
	protected int startRow = 0;
	protected int pageSize = 0;
	protected Connection connection;


	public TransferRequestQuery(){
		theTrnsfrRqstJoinBean = new TrnsfrRqstJoinBean();
		trnsfrRqstClntBean = new TrnsfrRqstClntBean();
		theTransferRqst = new TransferRqst();
		tpaBean = new TpaBean();
		transferRqstStatusHist =new TransferRqstStatusHist();
		trnsfrRqstStatBean = new TrnsfrRqstStatBean();
		trnsfrRqstPolBean = new TrnsfrRqstPolBean();
	}
	
	public Connection getConnection() {
		return this.connection;
	}
	public java.sql.Date getEffectiveDateParam() {
		return this.effectiveDateParam;
	}
	public int getPageSize() {
		return this.pageSize;
	}
	public int getRequestNoParam() {
		return this.requestNoParam;
	}
	public int getStartRow() {
		return this.startRow;
	}
	public String getStatusParam() {
		return this.statusParam;
	}
	public short getTpaIdParam() {
		return this.tpaIdParam;
	}
	
	/**
	 * The connection, page size and criteria must be set first. The result object is created
	 * before the query runs, so the method still returns one when a SQLException occurs.
	 */
	public TransferRequestQueryData retrieve() {
		try {
			transferRequestQueryData=new TransferRequestQueryData();
			theTrnsfrRqstJoinBean.setPageSize(getPageSize());
			theTrnsfrRqstJoinBean.setConnection(getConnection());
			/* Set the search criteria */
			theTrnsfrRqstJoinBean.setTpaIdParam(this.getTpaIdParam());
			theTrnsfrRqstJoinBean.setTrnsfrEfctvDtParam(this
					.getEffectiveDateParam());
			theTrnsfrRqstJoinBean.setTrnsfrStatCdParam(this.getStatusParam());
			theTrnsfrRqstJoinBean.setRequestNoParam(this.getRequestNoParam());
			/* method call to execute the query */
			theTrnsfrRqstJoinBean.findByStatJoin();
			/* Set the start row */
			if (getStartRow() > 0)
				theTrnsfrRqstJoinBean.absolute(this.getStartRow());
			/* Pass the entire transferBean to the Query Data Object */
			transferRequestQueryData.setTrnsfrRqstJoinBean(theTrnsfrRqstJoinBean);
		} catch (SQLException e) {
			// Only the message is printed and nothing is rethrown, so the returned object has no
			// join bean set on it.
			System.out.println(e.getMessage());
		}
		return this.transferRequestQueryData;
	}
	public void setConnection(Connection newConnection) {
		this.connection = newConnection;
	}
	public void setEffectiveDateParam(java.sql.Date aEffectiveDateParam) {
		this.effectiveDateParam = aEffectiveDateParam;
	}
	public void setPageSize(int newPageSize) {
		this.pageSize = newPageSize;
	}
	public void setRequestNoParam(int aRequestNoParam) {
		this.requestNoParam = aRequestNoParam;
	}
	public void setStartRow(int newStartRow) {
		this.startRow = newStartRow;
	}
	public void setStatusParam(String aStatusParam) {
		this.statusParam = aStatusParam;
	}
	public void setTpaIdParam(short aTpaIdParam) {
		this.tpaIdParam = aTpaIdParam;
	}
	/**
	 * Gets the record count
	 */
	public int getMaxRowCount() throws Exception {
		// The criteria are copied again here so the count needs no earlier retrieve call. Page
		// size is not set, and any exception reaches the caller.
		theTrnsfrRqstJoinBean.setConnection(getConnection());
		/* Set the search criteria */
		theTrnsfrRqstJoinBean.setTpaIdParam(this.getTpaIdParam());
		theTrnsfrRqstJoinBean.setTrnsfrEfctvDtParam(this.getEffectiveDateParam());
		theTrnsfrRqstJoinBean.setTrnsfrStatCdParam(this.getStatusParam());
		theTrnsfrRqstJoinBean.setRequestNoParam(this.getRequestNoParam());
		return theTrnsfrRqstJoinBean.getMaxRowCount();
	}
}
