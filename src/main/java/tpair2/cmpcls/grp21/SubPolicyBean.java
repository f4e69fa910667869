/*
 * Reads and writes rows of TSUB_POLICY over a JDBC connection given at construction. Each query
 * shape has one PreparedStatement cached behind a boolean flag, so it is prepared on first use and
 * reused with new parameters afterwards. Single-row lookups copy rows into the shared SubPolicyVO
 * through retrieve, and callers read them with getSubPolicyVO after a true return.
 * findSubPolicies, findRowBySystemSrcCd and findRowByPolicy instead leave the open result in rs
 * for the caller to step through. The insert and select strings are built from colNames, so the
 * column order there, in retrieve and in create must stay aligned.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;

public class SubPolicyBean extends Super2Bean {

	/**
	 * One value object reused by every lookup; each retrieve overwrites it, so after a multi-row
	 * read it holds only the last row read.
	 */
	private SubPolicyVO subPolicyVO;
	private SubPolicyPK subPolicyPK;
	private Connection theConnection;
	
	/**
	 * The column order here sets the positional indexes used by retrieve and create, so moving a
	 * column means changing both methods.
	 */
	private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD,TXN_ENTRY_TS, "
		+ "MASTER_POLICY_NO, MASTER_POLICY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, "
		+ "ACTIVE_SYSTEM_IN,AUDIT_TRAIL_ID";
		
	private String orderClause = " ORDER BY POLICY_NO, POLICY_EFCTV_DT";
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TSUB_POLICY("
			+ colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean pkStmtPrep = false;
	
	private PreparedStatement pkStmt;
	/**
	 * The full four-part key. It starts with WHERE and relies on the fragment before it ending in
	 * a space, as selectSQL and updateSQL do.
	 */
	private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
		+ "AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Changes only the status, expiry and reason columns. Parameters 1 to 3 are the SET values and
	 * 4 to 7 are the key parts from pkSQL.
	 */
	private String updateSQL = "UPDATE TSUB_POLICY SET "
			+ "ACTIVE_SYSTEM_IN = ? ,"
			+ "TXN_XPIRY_DT  = ?, "
			+ "EXPIRATION_RSN_CD = ? " + pkSQL;
	
	private String selectSQL = "SELECT " + colNames + " FROM TSUB_POLICY ";
	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;

	// Active row: ACTIVE_SYSTEM_IN flag set and TXN_XPIRY_DT at the default expiry date
	private String activeSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND ACTIVE_SYSTEM_IN = 'Y'"
		+ " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	private PreparedStatement activeStmt;
	private boolean activeStmtPrep = false;
	
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;

	private String countSQL = "SELECT count(*) FROM TSUB_POLICY ";
	
	private PreparedStatement subPolicyStmt;
	private boolean subPolicyStmtPrep = false;

	/**
	 * Filters on the master key, so its two parameters are a master policy number and date, not
	 * the sub policy's own; unlike activeSQL it does not require the default expiry date.
	 */
	private String activeSQL2 = "WHERE MASTER_POLICY_NO = ? AND MASTER_POLICY_DT = ?"
		+ " AND ACTIVE_SYSTEM_IN = 'Y' ORDER BY POLICY_NO, POLICY_EFCTV_DT";

	private PreparedStatement masterActiveStmt;
	private boolean masterActiveStmtPrep = false;

	private PreparedStatement selectSrcActiveStmt;
	private boolean selectSrcActivePrep = false;
	
	/**
	 * Matches the current row for one source system (policy, effective date and source code with
	 * the default expiry date), without the ACTIVE_SYSTEM_IN test.
	 */
	private String activeSQL3 = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD=" 
		+ " ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	
	private PreparedStatement findRowByPolicyStmt;
	private boolean findRowByPolicyPrep = false;
	
	/**
	 * Same as activeSQL without the ACTIVE_SYSTEM_IN test, so a row at the default expiry date is
	 * found even when it is not flagged 'Y'.
	 */
	private String findRowByPolicySQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
			+ "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	
	/********************************************************************************/
	@Override
	public void retrieve(ResultSet rs) throws java.sql.SQLException {

		int i = 0;
		// Writes into the key object held by subPolicyVO rather than a new one; columns are read
		// by position 1 to 10 in colNames order.
		subPolicyPK = subPolicyVO.getSubPolicyPK();
		subPolicyPK.setPolicyNo(rs.getInt(++i));
		subPolicyPK.setPolicyEfctvDt(rs.getDate(++i));
		subPolicyPK.setPolSystemSrcCd(rs.getString(++i));
		subPolicyPK.setTxnEntryTs(rs.getTimestamp(++i));
		subPolicyVO.setMasterPolicyNo(rs.getInt(++i));
		subPolicyVO.setMasterPolicyEffDt(rs.getDate(++i));
		subPolicyVO.setTxnXpiryDt(rs.getDate(++i));
		subPolicyVO.setExpirationRsnCd(rs.getString(++i));
		subPolicyVO.setActiveSystemIn(rs.getString(++i));
		subPolicyVO.setAuditTrailId(rs.getInt(++i));
	}
	/********************************************************************************/
	public void closeAllStatements() throws SQLException {

		// Clearing each flag makes the next call of the matching method prepare a fresh statement.
		if (createStmtPrep == true) {
			createStmtPrep = false;
			createStmt.close();
		}
		
		if (updateStmtPrep == true) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		

		if (pkStmtPrep == true) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		
		if (activeStmtPrep == true) {
			activeStmtPrep = false;
			activeStmt.close();
		}

		if (subPolicyStmtPrep == true) {
			subPolicyStmtPrep = false;
			subPolicyStmt.close();
		}
		
		if (selectSrcActivePrep == true) {
			selectSrcActivePrep = false;
			selectSrcActiveStmt.close();
		}
		
	}
	/********************************************************************************/
	public SubPolicyVO getSubPolicyVO() throws Exception {
		return (subPolicyVO);
	}
	/********************************************************************************/
	public SubPolicyBean(Connection par_connection) {
		// The VO is created once per bean and shared by all lookups on it.
		subPolicyVO = new SubPolicyVO();
		theConnection = par_connection;
	}
	/********************************************************************************/
	public void create(SubPolicyVO par_subPolicyVO) throws java.sql.SQLException {
			
		// Prepared on the first call through Super2Bean's createPreparedStatement and reused on
		// later calls with new parameter values.
		if (createStmtPrep == false) {
		    createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);					
		}

		int columnNo = 0;
		createStmt.setInt(++columnNo, par_subPolicyVO.getSubPolicyPK().getPolicyNo());
		createStmt.setDate(++columnNo, par_subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
		createStmt.setString(++columnNo, par_subPolicyVO.getSubPolicyPK().getPolSystemSrcCd());
		// TXN_ENTRY_TS is taken from the current time, not from the VO's key, so any timestamp the
		// caller set on the key is not stored.
		createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
		createStmt.setInt(++columnNo, par_subPolicyVO.getMasterPolicyNo());
		createStmt.setDate(++columnNo, par_subPolicyVO.getMasterPolicyEffDt());
		createStmt.setDate(++columnNo, par_subPolicyVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_subPolicyVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, par_subPolicyVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, par_subPolicyVO.getAuditTrailId());

		createStmt.executeUpdate();

	}
	/********************************************************************************/
	@Override
	public void update() throws java.sql.SQLException {
	}
	/********************************************************************************/
	public void update(SubPolicyVO par_subPolicyVO) throws java.sql.SQLException {

		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int i = 0;
		updateStmt.setString(++i, par_subPolicyVO.getActiveSystemIn());
		updateStmt.setDate(++i, par_subPolicyVO.getTxnXpiryDt());
		updateStmt.setString(++i, par_subPolicyVO.getExpirationRsnCd());
		
		// Key parts are bound after the three SET values, in pkSQL order; the timestamp must equal
		// the stored TXN_ENTRY_TS exactly for the row to match.
		updateStmt.setInt(++i, par_subPolicyVO.getSubPolicyPK().getPolicyNo());
		updateStmt.setDate(++i, par_subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
		updateStmt.setString(++i, par_subPolicyVO.getSubPolicyPK().getPolSystemSrcCd());
		updateStmt.setTimestamp(++i, par_subPolicyVO.getSubPolicyPK().getTxnEntryTs());

		updateStmt.executeUpdate();

	}
	/********************************************************************************/
	public boolean findByPrimaryKey(SubPolicyPK par_subPolicyPK) throws java.sql.SQLException {
		
		boolean hasRow = false; 		
        
		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);			
		}

		int i = 0;
		pkStmt.setInt(++i, par_subPolicyPK.getPolicyNo());
		pkStmt.setDate(++i, par_subPolicyPK.getPolicyEfctvDt());
		pkStmt.setString(++i, par_subPolicyPK.getPolSystemSrcCd());
		pkStmt.setTimestamp(++i, par_subPolicyPK.getTxnEntryTs());

		ResultSet rs = pkStmt.executeQuery();
		
		// Only the first row is copied; a true result means the VO now holds that row.
		if (rs.next()){
			hasRow = true; 
			retrieve(rs);
		}

		return (hasRow);
	}
	/*PURPOSE: RETRIEVE ACTIVE SUB_POLICY
	 *	CONSTRAINT:
	 * 	.ACTIVE_SYSTEM_IN = 'Y' 
	 */
	public boolean findActiveRow(int aPolicyNo, java.sql.Date aPolicyEffDate)	throws SQLException
	{ 
		if (activeStmtPrep == false) {
			activeStmtPrep = true;
			// Prepared directly on the connection rather than through createPreparedStatement.
			activeStmt = theConnection.prepareStatement(selectSQL + activeSQL);
		}
		int recCnt = 0;
		int columnNo = 0;
		activeStmt.setInt(++columnNo, aPolicyNo);
		activeStmt.setDate(++columnNo, aPolicyEffDate);//should be policy eff date of the sub policy record

		rs = activeStmt.executeQuery();				

		// Every matching row is copied in turn, so the VO ends up holding the last one; the count
		// only decides the boolean.
		while (rs.next())
		{
			retrieve(rs);
			recCnt++;
		}
		rs.close();				
		
		if(recCnt==0) return false;
		else return true;
	}
	
	/*
	 * PURPOSE: RETRIEVE ACTIVE SUB_POLICIES OF A MASTER POLICY
	 * CONSTRAINT: 
	 * . MASTER_POLICY_NO = ?, MASTER_POLICY_DT = ? 	
	 * . ACTIVE_SYSTEM_IN = 'Y' 
	 */
	public void findSubPolicies(int aPolicyNo, java.sql.Date aPolicyEffDate) throws SQLException 
	{ 
		if (subPolicyStmtPrep == false) {
			subPolicyStmtPrep = true;
			subPolicyStmt = super.createPreparedStatement(theConnection, selectSQL + activeSQL2);						
		}

		int columnNo = 0;
		subPolicyStmt.setInt(++columnNo, aPolicyNo);//master_policy_no
		subPolicyStmt.setDate(++columnNo, aPolicyEffDate);//master_policy_dt

		// The result is left open in rs, ordered by POLICY_NO and POLICY_EFCTV_DT; the caller
		// steps through it and can call retrieve for each row.
		rs = subPolicyStmt.executeQuery();				
		return;
	}//findSubPolicies()

	
	/*
	 * PURPOSE: RETRIEVE ACTIVE SUB_POLICY
	 * CONSTRAINT: 
	 * . MASTER_POLICY_NO = ?, MASTER_POLICY_DT = ? 	
	 * . ACTIVE_SYSTEM_IN = 'Y' 
	 */
	public boolean findMasterActiveRow(int aPolicyNo, java.sql.Date aPolicyEffDate)	throws SQLException
	{ 		
		if (masterActiveStmtPrep == false) {
			masterActiveStmtPrep = true;

			// Same SQL as findSubPolicies, but a separate cached statement, so the parameters
			// bound for one are not shared with the other.
			masterActiveStmt = theConnection.prepareStatement(selectSQL + activeSQL2);						
		}
		int recCnt = 0;
		int columnNo = 0;
		masterActiveStmt.setInt(++columnNo, aPolicyNo);//master_policy_no
		masterActiveStmt.setDate(++columnNo, aPolicyEffDate);//master_policy_dt

		rs = masterActiveStmt.executeQuery();				

		// Loads each active sub policy of the master into the VO; after the loop it holds the last
		// one in POLICY_NO, POLICY_EFCTV_DT order.
		while (rs.next())
		{
			retrieve(rs);
			recCnt++;
		}
		
		rs.close();				
		if(recCnt==0) return false;
		else return true;
	}
	
	
	
	public void findRowBySystemSrcCd(int	par_PolicyNo
										,Date	par_PolicyEffectiveDate
										,String par_SystemSrcCd) throws SQLException {
		if(selectSrcActivePrep == false){
			// The flag is set only after preparing here, so a failed prepare is tried again on the
			// next call.
			selectSrcActiveStmt = super.createPreparedStatement(theConnection, selectSQL  +activeSQL3 );
			selectSrcActivePrep = true;
		}
		int column = 0;
		
		selectSrcActiveStmt.setInt(++column, par_PolicyNo);
		selectSrcActiveStmt.setDate(++column, par_PolicyEffectiveDate);
		selectSrcActiveStmt.setString(++column, par_SystemSrcCd );
		
		// The result is left open in rs for the caller, and no row is copied into the VO.
		rs = selectSrcActiveStmt.executeQuery();
		
		return;
	}
	
	

	
	/********************************************************************************/
	public void findRowByPolicy(int aPolicyNo, java.sql.Date aPolicyEffDate) throws SQLException {
		
		if (findRowByPolicyPrep == false) {
			findRowByPolicyPrep = true;
			findRowByPolicyStmt = theConnection.prepareStatement(selectSQL + findRowByPolicySQL);
		}

		int columnNo = 0;
		findRowByPolicyStmt.setInt(++columnNo, aPolicyNo);
		findRowByPolicyStmt.setDate(++columnNo, aPolicyEffDate);

		// The result is left open in rs; rows are not copied into the VO here.
		rs = findRowByPolicyStmt.executeQuery();				
	}
}
