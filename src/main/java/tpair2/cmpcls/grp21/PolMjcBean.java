/*
 * Maps rows of the TPOL_MJC table to and from PolMjcVO objects over the single JDBC connection
 * given to the constructor. Each operation prepares its statement on first use, records that with
 * a boolean flag, and on later calls only rebinds parameters and executes. Finder methods leave
 * their result set in the inherited rs field, and retrieve copies the current row into the one
 * polMjcVO buffer, which findByPrimaryKey also fills and getPolMjcVO returns through createClone.
 * closeAllConnections releases the insert, update, delete and key-lookup statements and clears
 * their flags, so those statements are prepared again on next use.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolMjcPK;
import tpair2.entityvo.grp21.PolMjcVO;

   public class PolMjcBean extends Super2Bean {
	private PolMjcVO polMjcVO;
	private PolMjcPK polMjcPK;
	private Connection theConnection;

	/**
	 * This column order is shared by every SELECT, by the eleven INSERT placeholders and by the
	 * ++columnNo sequence in retrieve and create. Reordering one without the others shifts values
	 * into the wrong fields.
	 */
	private String colNames = "POLICY_NO, POLICY_EFCTV_DT, " +
	"POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, MAJOR_CLASS_CD, " +
	"BOOKED_IN, COVERED_IN, TXN_XPIRY_DT, EXPIRATION_RSN_CD, " +
	"ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";

	private String selectSQL = "SELECT " + colNames + " FROM TPOL_MJC ";

	private boolean pkStmtPrep;
	private PreparedStatement pkStmt;
	/**
	 * The five key columns, bound in this order by findByPrimaryKey, update and delete.
	 */
	private String pkSQL = "WHERE POLICY_NO = ? AND " +
	"POLICY_EFCTV_DT = ? AND " +
	"POL_SYSTEM_SRC_CD = ? AND " +
	"TXN_ENTRY_TS = ? AND " +
	"MAJOR_CLASS_CD = ?";

	private boolean createStmtPrep;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TPOL_MJC(" + colNames + ") " +
	"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep;
	private PreparedStatement updateStmt;
	/**
	 * The six SET placeholders come before the five key placeholders appended from pkSQL, so
	 * update binds eleven parameters, data first and key last.
	 */
	private String updateSQL = "UPDATE TPOL_MJC SET " +
	"BOOKED_IN = ?, COVERED_IN = ?, TXN_XPIRY_DT = ?, " +
	"EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN= ?, " +
	"AUDIT_TRAIL_ID = ? " + pkSQL;

	private boolean deleteStmtPrep;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TPOL_MJC " + pkSQL;

	/**
	 * Selects the current row: active flag 'Y' and expiry equal to
	 * TpairConstants.DEFAULT_EXP_DATE, which is concatenated in as a literal rather than bound.
	 * Only the policy number and effective date are parameters.
	 */
	private String whereClause = "WHERE POLICY_NO = ? AND " +
	"POLICY_EFCTV_DT = ? AND " + 
	"ACTIVE_SYSTEM_IN = 'Y' AND " + 
	"TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
	
	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;		
	private String select1SQL = selectSQL + whereClause;
	

	private PreparedStatement selectStmt1;
	private boolean selectStmt1Prep = false;
	
	private String selectSQL1 = selectSQL + whereClause + 
	" AND MAJOR_CLASS_CD = ? ";
	
	private PreparedStatement selectStmt2;
	private boolean selectStmt2Prep = false;
	
	private String selectSQL2 = selectSQL + " WHERE POLICY_NO = ? AND " +
			"POLICY_EFCTV_DT = ? AND " + 
			"MAJOR_CLASS_CD = ? ";
	
	private PreparedStatement selectStmt3;
	private boolean selectStmt3Prep = false;
	/**
	 * Unlike whereClause, this has no ACTIVE_SYSTEM_IN test. It matches default-expiry rows for
	 * one major class and one system source, bound in that order.
	 */
	private String selectSQL3 = selectSQL + "WHERE POLICY_NO = ? AND "
			+ "POLICY_EFCTV_DT = ? AND "
			+ " TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"' "
			+ "AND MAJOR_CLASS_CD = ? AND "
			+ "POL_SYSTEM_SRC_CD = ? ";
	
	private String orderByClause = " ORDER BY MAJOR_CLASS_CD ";
	private PreparedStatement selectStmt4;
	private boolean selectStmt4Prep = false;
	/**
	 * whereClause ends in a space, so appending "AND ..." still gives valid SQL. Matching rows
	 * come back sorted by major class code.
	 */
	private String selectSQL4 = select1SQL + "AND COVERED_IN = 'Y' "
			+ orderByClause;
	
	private PreparedStatement selectStmt5;
	private boolean selectStmt5Prep = false;
	private String selectSQL5 = select1SQL + "AND BOOKED_IN = 'Y' "
			+ orderByClause;
	
	/**
	 * Uses the same default-expiry filter as whereClause, but without the active-flag test.
	 */
	private String selectSQL6 = "SELECT " + colNames + " FROM TPOL_MJC " +
	   "WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"' ";
	   
	private PreparedStatement selectStmt6;
	private boolean selectStmt6Prep = false;

	/**
	 * Reads columns 1 to 11 in colNames order from the row under the cursor, so rs must already be
	 * positioned on a row. Key values are written into the key object the buffer already holds and
	 * then set back on it, so every call overwrites the previous row.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		polMjcPK = polMjcVO.getPolMjcPK();
		int columnNo = 0;
		polMjcPK.setPolicyNo(rs.getInt(++columnNo));
		polMjcPK.setPolicyEfctvDt(rs.getDate(++columnNo));
		polMjcPK.setPolSystemSrcCd(rs.getString(++columnNo));
		polMjcPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		polMjcPK.setMajorClassCd(rs.getShort(++columnNo));
		polMjcVO.setPolMjcPK(polMjcPK);
		polMjcVO.setBookedIn(rs.getString(++columnNo));
		polMjcVO.setCoveredIn(rs.getString(++columnNo));
		polMjcVO.setTxnXpiryDt(rs.getDate(++columnNo));
		polMjcVO.setExpirationRsnCd(rs.getString(++columnNo));
		polMjcVO.setActiveSystemIn(rs.getString(++columnNo));
		polMjcVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Each flag is cleared before its statement is closed, so the next create, update, delete or
	 * key lookup prepares a fresh statement.
	 */
	public void closeAllConnections() throws Exception {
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

	/**
	 * Binds parameters in colNames order and inserts one row. Because the stored entry timestamp
	 * is the current time, the key in aPolMjcVO cannot later be used to find this row unless its
	 * timestamp is replaced with the stored one.
	 */
	public void create(PolMjcVO aPolMjcVO) throws Exception {
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		polMjcPK = aPolMjcVO.getPolMjcPK();
		int columnNo = 0;
		createStmt.setInt(++columnNo, polMjcPK.getPolicyNo());
		createStmt.setDate(++columnNo, polMjcPK.getPolicyEfctvDt());
		createStmt.setString(++columnNo, polMjcPK.getPolSystemSrcCd());
		// the entry timestamp is always the current time, not the one in the key
		createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
		createStmt.setInt(++columnNo, polMjcPK.getMajorClassCd());
		createStmt.setString(++columnNo, aPolMjcVO.getBookedIn());
		createStmt.setString(++columnNo, aPolMjcVO.getCoveredIn());
		createStmt.setDate(++columnNo, aPolMjcVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, aPolMjcVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, aPolMjcVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, aPolMjcVO.getAuditTrailId());
		createStmt.executeUpdate();
	}
	

	
	/**
	 * The results are not read here; they stay in the inherited rs field. The query returns the
	 * current active rows for the policy across all major classes.
	 */
	public void findActiveRow(int aPolicyNo, java.sql.Date aPolicyEffDate) throws SQLException {
		if(!selectStmtPrep){
		   selectStmtPrep = true;
		   selectStmt = super.createPreparedStatement(theConnection,select1SQL);
		}
		int columnNo = 0;
		selectStmt.setInt(++columnNo,aPolicyNo);
		selectStmt.setDate(++columnNo,aPolicyEffDate);
		rs = selectStmt.executeQuery();
	}
	
	
	/**
	 * Same as the two-argument form, but restricted to one major class code, which is bound third.
	 */
	public void findActiveRow(int aPolicyNo, java.sql.Date aPolicyEffDate, short aMjc) throws SQLException {
		if(!selectStmt1Prep){
		   selectStmt1Prep = true;
		   selectStmt1 = super.createPreparedStatement(theConnection,selectSQL1);
		}
		int columnNo = 0;
		selectStmt1.setInt(++columnNo,aPolicyNo);
		selectStmt1.setDate(++columnNo,aPolicyEffDate);
		selectStmt1.setShort(++columnNo,aMjc);
		rs = selectStmt1.executeQuery();
	}
		
	/**
	 * Returns createClone of the buffer that retrieve last filled. Before any row has been read,
	 * this is the empty VO built by the constructor.
	 */
	public PolMjcVO getPolMjcVO() throws Exception {
		return polMjcVO.createClone();
	}
	
	

	/**
	 * Only the six non-key columns change. The row is located by the full key, including
	 * TxnEntryTs, which must equal the stored timestamp exactly, or no row is updated.
	 */
	public void update(PolMjcVO aPolMjcVO) throws Exception {
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		polMjcPK = aPolMjcVO.getPolMjcPK();
		int columnNo = 0;
		updateStmt.setString(++columnNo,aPolMjcVO.getBookedIn());
		updateStmt.setString(++columnNo,aPolMjcVO.getCoveredIn());
		updateStmt.setDate(++columnNo,aPolMjcVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo,aPolMjcVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo,aPolMjcVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo,aPolMjcVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, polMjcPK.getPolicyNo());
		updateStmt.setDate(++columnNo, polMjcPK.getPolicyEfctvDt());
		updateStmt.setString(++columnNo, polMjcPK.getPolSystemSrcCd());
		updateStmt.setTimestamp(++columnNo, polMjcPK.getTxnEntryTs());
		updateStmt.setInt(++columnNo, polMjcPK.getMajorClassCd());
		updateStmt.executeUpdate();
	}	
	/**
	 * Every statement is prepared lazily on this connection, so nothing touches the database until
	 * the first operation runs.
	 */
	public PolMjcBean(Connection par_connection) throws Exception {
		theConnection = par_connection;
		polMjcVO = new PolMjcVO();
	}

	/**
	 * The parameter shadows the polMjcPK field, so deleting leaves the bean's key and buffer
	 * untouched.
	 */
	public void delete(PolMjcPK polMjcPK) throws Exception {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		deleteStmt.setInt(++columnNo, polMjcPK.getPolicyNo());
		deleteStmt.setDate(++columnNo, polMjcPK.getPolicyEfctvDt());
		deleteStmt.setString(++columnNo, polMjcPK.getPolSystemSrcCd());
		deleteStmt.setTimestamp(++columnNo, polMjcPK.getTxnEntryTs());
		deleteStmt.setShort(++columnNo, polMjcPK.getMajorClassCd());
		deleteStmt.executeUpdate();
	}

	/**
	 * Returns current active rows with BOOKED_IN = 'Y' for the policy, ordered by major class, in
	 * rs.
	 */
	public void findActiveBookedRow(int aPolicyNo, java.sql.Date aPolicyEffDate) throws Exception {
		if(!selectStmt5Prep){
		   selectStmt5Prep = true;
		   selectStmt5 = super.createPreparedStatement(theConnection,selectSQL5);
		}
		int columnNo = 0;
		selectStmt5.setInt(++columnNo,aPolicyNo);
		selectStmt5.setDate(++columnNo,aPolicyEffDate);
		rs = selectStmt5.executeQuery();
	}

	/**
	 * Returns current active rows with COVERED_IN = 'Y' for the policy, ordered by major class, in
	 * rs.
	 */
	public void findActiveCoveredRow(int aPolicyNo, java.sql.Date aPolicyEffDate) throws Exception {
		if(!selectStmt4Prep){
		   selectStmt4Prep = true;
		   selectStmt4 = super.createPreparedStatement(theConnection,selectSQL4);
		}
		int columnNo = 0;
		selectStmt4.setInt(++columnNo,aPolicyNo);
		selectStmt4.setDate(++columnNo,aPolicyEffDate);
		rs = selectStmt4.executeQuery();
	}
	
	/**
	 * Uses a local result set rather than the inherited rs. Each matching row overwrites the
	 * buffer, so the last row read wins. If nothing matches, it returns false and leaves the
	 * buffer as it was.
	 */
	public boolean findByPrimaryKey(PolMjcPK polMjcPK) throws Exception {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		pkStmt.setInt(++columnNo, polMjcPK.getPolicyNo());
		pkStmt.setDate(++columnNo, polMjcPK.getPolicyEfctvDt());
		pkStmt.setString(++columnNo, polMjcPK.getPolSystemSrcCd());
		pkStmt.setTimestamp(++columnNo, polMjcPK.getTxnEntryTs());
		pkStmt.setShort(++columnNo, polMjcPK.getMajorClassCd());
		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	
	/**
	 * Does nothing; changes are written through update(PolMjcVO).
	 */
	@Override
	public void update() throws SQLException {
	}
	

	/**
	 * Returns default-expiry rows for the policy in rs, whatever their active flag is.
	 */
	public void findRowbyPolicy(int par_PolicyNo,java.sql.Date par_PolicyEffDate) throws SQLException 
	{
		if(!selectStmt6Prep)
		{
		   selectStmt6Prep = true;
		   selectStmt6 = super.createPreparedStatement(theConnection,selectSQL6);
		}
	    int columnNo = 0;
	    selectStmt6.setInt(++columnNo,par_PolicyNo);
	    selectStmt6.setDate(++columnNo,par_PolicyEffDate);
	    rs = selectStmt6.executeQuery(); 
	 }

	/**
	 * Binds parameters in the order of selectSQL3, with the major class before the system source.
	 * Results stay in rs.
	 */
	public void findRowbySystemSrc(int aPolicyNo, java.sql.Date aPolicyEffDate, 
			short aMjc, String aSystemSrcCd) throws Exception {
		if(!selectStmt3Prep){
			   selectStmt3Prep = true;
			   selectStmt3 = super.createPreparedStatement(
					   theConnection,selectSQL3);
			}
			int columnNo = 0;
			selectStmt3.setInt(++columnNo,aPolicyNo);
			selectStmt3.setDate(++columnNo,aPolicyEffDate);
			selectStmt3.setShort(++columnNo, aMjc);
			selectStmt3.setString(++columnNo, aSystemSrcCd);
			rs = selectStmt3.executeQuery();
	}
	}
