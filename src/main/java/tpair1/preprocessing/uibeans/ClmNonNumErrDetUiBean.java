/*
 * Exposes one page of error-detail rows for a given input sequence number by driving an inner
 * NonNumErrDetTpairFldjoinBean as a cursor. Callers set the connection, input sequence, page size
 * and start row, then call execute, which hands the first three to the inner bean, runs findErrDet
 * and, for a positive start row, jumps to that position. Each successful next then copies the
 * inner bean's current row into this bean's fields, so the getters always show the last row
 * copied.
 */
package tpair1.preprocessing.uibeans;

import java.sql.Connection;

import tpair1.cmpcls.grp8.NonNumErrDetTpairFldjoinBean;

public class ClmNonNumErrDetUiBean {

	private int inputSqn;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private short fieldId;
	private String fieldName;
	private String fieldValue;

	protected Connection connection;
	
	// 시작 row 기본값은 0
	protected int startRow = 0;
	/**
	 * Defaults to 0 and is passed to the inner bean unchanged; this class never checks or limits
	 * it.
	 */
	protected int pageSize = 0;
	/**
	 * Created once per UI bean, so every execute, next and absolute call works on the same inner
	 * cursor.
	 */
	NonNumErrDetTpairFldjoinBean nonNumErrDetTpairFldjoinBean = new NonNumErrDetTpairFldjoinBean();

	/**
	 * Reads pageSize, connection and inputSqn at call time, so the setters must be called first; a
	 * start row of 0 or less leaves the cursor where findErrDet put it.
	 */
	public void execute() throws Exception {
		nonNumErrDetTpairFldjoinBean.setPageSize(pageSize);
		nonNumErrDetTpairFldjoinBean.setConnection(connection);
		nonNumErrDetTpairFldjoinBean.setInputSqn(inputSqn);
		nonNumErrDetTpairFldjoinBean.findErrDet();
		
		  // startRow(요청 page의 첫 번째 ELEMENT 번호)가 0보다 클 때만 해당 위치로 이동
		if(this.getStartRow() > 0) {
		   nonNumErrDetTpairFldjoinBean.absolute(this.getStartRow());
		}		

	}
	
	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getCaseSymbolNo() {
		return caseSymbolNo;
	}

	public String getClientCd() {
		return clientCd;
	}

	public short getFieldId() {
		return fieldId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}
	
	public int getPageSize() {
		return pageSize;
	}
	
	public int getStartRow() {
		return startRow;
	}

	/**
	 * Moves the inner cursor forward by one row but does not copy that row into this bean's
	 * fields.
	 */
	public boolean hasMoreElements() throws Exception {

		if (nonNumErrDetTpairFldjoinBean.next()) {
			return true;
		}

		return false;

	}

	/**
	 * On false the fields are left as they were, so the getters still return the last row copied.
	 */
	public boolean next() throws Exception {

		if (nonNumErrDetTpairFldjoinBean.next() == false) {
			return false;
		}

		populateErrDetail();
		return true;
	}

	/**
	 * Overwrites all seven row fields from the inner bean's current position in one pass.
	 */
	public void populateErrDetail() {

		clientCd = nonNumErrDetTpairFldjoinBean.getClientCd();
		branchNo = nonNumErrDetTpairFldjoinBean.getBranchNo();
		caseNo = nonNumErrDetTpairFldjoinBean.getCaseNo();
		caseSymbolNo = nonNumErrDetTpairFldjoinBean.getCaseSymbolNo();
		fieldName = nonNumErrDetTpairFldjoinBean.getFieldName();
		fieldValue = nonNumErrDetTpairFldjoinBean.getFieldValue();
		fieldId = nonNumErrDetTpairFldjoinBean.getFieldId();

	}

	/**
	 * Applies the same positive-start-row check as execute, so calling it after execute positions
	 * the cursor again.
	 */
	public void setAbsolute() throws Exception {
		if (this.getStartRow() > 0) {
			nonNumErrDetTpairFldjoinBean.absolute(this.getStartRow());
		}
	}	
	
	public void setConnection(Connection parmConn) {
		connection = parmConn;
	}	
	
	public void setInputSqn(int parmInputSqn) {
		this.inputSqn = parmInputSqn;
	}
	
	public void setPageSize(int parmPageSize) {
	   pageSize = parmPageSize;
	}	
	
	public void setStartRow(int parmStartRow) {
	   startRow = parmStartRow;
	}	

}
