/*
 * Lists active contacts joined with their division assignments: TAIG_DIV_CONTACT rows are paired
 * with TAIG_CONTACT rows that share a contact id, both must have TXN_XPIRY_DT equal to
 * TpairConstants.DEFAULT_EXP_DATE, and results are ordered by contact name, division and region.
 * findAllActiveRows runs the query and keeps the result set and its metadata. retrieve then copies
 * the current row into scalar fields, matched by column name, and the getters expose them.
 * findAllActiveRows must therefore run before retrieve, which reads rsmd, and closeAllHandles
 * makes the next search prepare the statement again.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.AigContactPK;
import tpair2.entityvo.grp24.AigContactVO;
import tpair2.entityvo.grp24.AigDivContactPK;
import tpair2.entityvo.grp24.AigDivContactVO;

public class AigContactListJoinBean extends Super2ReadBean {

	/**
	 * These value and key objects are only set and read through the accessors; retrieve fills the
	 * scalar fields below instead.
	 */
	private AigDivContactVO aigDivContactVO;

	private AigDivContactPK aigDivContactPK;

	private AigContactVO aigContactVO;

	private AigContactPK aigContactPK;
	
	/**
	 * Columns of the current joined row, overwritten by each call to retrieve.
	 */
	private short divisionNo;
	private short regionCd;
	private int contactId;
	private String contactNm;
	private String contactNo;
	private String emailId;
	private Date txnEntryTs;
	private Date txnExpDt;
	private String expRsnCd;
	private int auditTrialId;
	private int maxRowCount;
	
	private Connection theConnection;
	
	/**
	 * Metadata of the result set from the latest findAllActiveRows; retrieve takes its column
	 * count and names from here.
	 */
	private ResultSetMetaData rsmd;

	@Override
	public void update() throws SQLException {
	}

	 public AigContactListJoinBean(Connection conn) throws SQLException {
		this.theConnection = conn;
	}
	
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Walks every column the query returned instead of fixed positions, so the select list can
		// be reordered without changing this method.
		int columnCount = rsmd.getColumnCount();
		for (int i = 1; i <= columnCount; i++) {

			String columnName = rsmd.getColumnName(i);

			setRetrieveColumn(columnName);
		}
	}	

	// select of active contacts joined with their divisions
	private boolean selectStmtPrep = false;
	private PreparedStatement selectStmt;
	private String selectSQL = "SELECT A.DIVISION_NO, A.REGION_CD, A.AIG_CONTACT_ID, A.TXN_ENTRY_TS, A.TXN_XPIRY_DT, A.EXPIRATION_RSN_CD,"
			+ " A.AUDIT_TRAIL_ID, B.AIG_CONTACT_NM, B.AIG_CNTCT_PHONE_NO, B.EMAIL_ID FROM TAIG_DIV_CONTACT A, TAIG_CONTACT B WHERE A.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE+"' and B. TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"' and A.AIG_CONTACT_ID = B.AIG_CONTACT_ID ORDER BY B.AIG_CONTACT_NM, A.DIVISION_NO, A.REGION_CD";
	
	/**
	 * Clears the flag so the next findAllActiveRows prepares the statement again; the result set
	 * in rs is not closed here.
	 */
	public void closeAllHandles() throws SQLException{
		if(selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
		}
	}
	
	/**
	 * Matches the exact, case-sensitive column name and stores the current row's value in the
	 * matching field, and a name with no branch is ignored. For SQL NULL, getShort and getInt
	 * return 0, so a null DIVISION_NO reads as 0, while the string and date fields become null.
	 */
	private void setRetrieveColumn(String columnName) throws SQLException {
		if(columnName.equals("DIVISION_NO")) {
			divisionNo = rs.getShort(columnName);
			return;
		}
		if(columnName.equals("REGION_CD")) {
			regionCd = rs.getShort(columnName);
			return;
		}
		if(columnName.equals("AIG_CONTACT_ID")) {
			contactId = rs.getInt(columnName);
			return;
		}
		// Read with getTimestamp and held in a java.sql.Date field by its millisecond value, so the
		// timestamp's time of day is kept.
		if(columnName.equals("TXN_ENTRY_TS")) {
			Timestamp entryTs = rs.getTimestamp(columnName);
			txnEntryTs = (entryTs == null) ? null : new Date(entryTs.getTime());
			return;
		}
		if(columnName.equals("TXN_XPIRY_DT")) {
			txnExpDt = rs.getDate(columnName);
			return;
		}
		if(columnName.equals("EXPIRATION_RSN_CD")) {
			expRsnCd = rs.getString(columnName);
			return;
		}
		if(columnName.equals("AUDIT_TRAIL_ID")) {
			auditTrialId = rs.getInt(columnName);
			return;
		}	
		if(columnName.equals("AIG_CONTACT_NM")) {
			contactNm = rs.getString(columnName);
			return;
		}
		if(columnName.equals("AIG_CNTCT_PHONE_NO")) {
			contactNo = rs.getString(columnName);
			return;
		}	
		
		if(columnName.equals("EMAIL_ID")) {
			emailId = rs.getString(columnName);
			return;
		}	
	}
	/**
	 * The statement is built from selectSQL only on first use, so a new value from setSelectSQL
	 * takes effect only after closeAllHandles has cleared the flag.
	 */
	public void findAllActiveRows() throws SQLException {
		if (!selectStmtPrep) {
			selectStmtPrep = true;
			this.selectStmt = super.createPreparedStatement(theConnection, selectSQL);
		}
		rs = selectStmt.executeQuery();
		rsmd = rs.getMetaData();
	}

	public AigContactPK getAigContactPK() {
		return aigContactPK;
	}

	public AigContactVO getAigContactVO() {
		return aigContactVO;
	}

	public AigDivContactPK getAigDivContactPK() {
		return aigDivContactPK;
	}

	public AigDivContactVO getAigDivContactVO() {
		return aigDivContactVO;
	}

	public int getAuditTrialId() {
		return auditTrialId;
	}

	public int getContactId() {
		return contactId;
	}

	public String getContactNm() {
		return contactNm;
	}

	public String getContactNo() {
		return contactNo;
	}

	public short getDivisionNo() {
		return divisionNo;
	}

	public String getExpRsnCd() {
		return expRsnCd;
	}

	public short getRegionCd() {
		return regionCd;
	}

	public ResultSetMetaData getRsmd() {
		return rsmd;
	}

	public String getSelectSQL() {
		return selectSQL;
	}

	public PreparedStatement getSelectStmt() {
		return selectStmt;
	}

	public boolean isSelectStmtPrep() {
		return selectStmtPrep;
	}

	public Connection getTheConnection() {
		return theConnection;
	}

	public Date getTxnEntryTs() {
		return txnEntryTs;
	}

	public Date getTxnExpDt() {
		return txnExpDt;
	}

	public void setAigContactPK(AigContactPK contactPK) {
		this.aigContactPK = contactPK;
	}

	public void setAigContactVO(AigContactVO contactVO) {
		this.aigContactVO = contactVO;
	}

	public void setAigDivContactPK(AigDivContactPK contactPK) {
		this.aigDivContactPK = contactPK;
	}

	public void setAigDivContactVO(AigDivContactVO contactVO) {
		this.aigDivContactVO = contactVO;
	}

	public void setAuditTrialId(int auditTrialId) {
		this.auditTrialId = auditTrialId;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	

	public void setContactNm(String contactNm) {
		this.contactNm = contactNm;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public void setDivisionNo(short divisionNo) {
		this.divisionNo = divisionNo;
	}

	public void setExpRsnCd(String expRsnCd) {
		this.expRsnCd = expRsnCd;
	}

	public void setRegionCd(short regionCd) {
		this.regionCd = regionCd;
	}

	public void setRsmd(ResultSetMetaData rsmd) {
		this.rsmd = rsmd;
	}

	public void setSelectSQL(String selectSQL) {
		this.selectSQL = selectSQL;
	}

	public void setSelectStmt(PreparedStatement selectStmt) {
		this.selectStmt = selectStmt;
	}

	public void setSelectStmtPrep(boolean selectStmtPrep) {
		this.selectStmtPrep = selectStmtPrep;
	}

	public void setTheConnection(Connection theConnection) {
		this.theConnection = theConnection;
	}

	public void setTxnEntryTs(Date txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}

	public void setTxnExpDt(Date txnExpDt) {
		this.txnExpDt = txnExpDt;
	}

	public String getEmailId() {
		return emailId;
	}

}
