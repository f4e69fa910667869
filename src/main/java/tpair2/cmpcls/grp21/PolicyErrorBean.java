package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyErrorPK;
import tpair2.entityvo.grp21.PolicyErrorVO;

/**
 * The Class PolicyErrorBean.
 */
public class PolicyErrorBean extends Super2Bean   {
	
	/** The policy error vo. */
	private PolicyErrorVO 		policyErrorVO;
	
	/** The policy error pk. */
	private PolicyErrorPK 		policyErrorPK;
	
	/** The the connection. */
	private Connection 			theConnection;
	
	/** The col names. */
	private String colNames="POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, ERROR_MSG_CD, ERROR_STATUS_CD, AUDIT_TRAIL_ID, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN ";
	
	/** The where clause. */
	private String whereClause=" WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? ";
	
	/** The select sql. */
	private String selectSQL= "SELECT " + colNames +" FROM TPOLICY_ERROR";
	
	/** The create stmt prep. */
	private boolean createStmtPrep;
	
	/** The create stmt. */
	private PreparedStatement createStmt;
	
	/** The create sql. */
	private String createSQL = "INSERT INTO TPOLICY_ERROR("+colNames+") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/** The pk stmt prep. */
	private boolean pkStmtPrep;
	
	/** The pk stmt. */
	private PreparedStatement pkStmt;

	/** The pk sql. */
	private String pkSQL= whereClause + " AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND ERROR_MSG_CD = ?";
    
	/** The update stmt prep. */
	private boolean updateStmtPrep;
	
	/** The update stmt. */
	private PreparedStatement updateStmt;
	
	/** The update sql. */
	private String updateSQL="UPDATE TPOLICY_ERROR SET ERROR_STATUS_CD = ?, AUDIT_TRAIL_ID = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ? "+ pkSQL;
    
	/** The delete stmt prep. */
	private boolean deleteStmtPrep;
	
	/** The delete stmt. */
	private PreparedStatement deleteStmt;
	
	/** The delete sql. */
	private String deleteSQL = "DELETE FROM TPOLICY_ERROR "+ pkSQL;
    
	/** The delete stmt prep1. */
	private boolean deleteStmtPrep1;
	
	/** The delete stmt1. */
	private PreparedStatement deleteStmt1;
	
	/** The delete sql1. */
	private String deleteSQL1 = "DELETE FROM TPOLICY_ERROR "+ whereClause + " AND POL_SYSTEM_SRC_CD = ?";
    
	/** The delete stmt prep2. */
	private boolean deleteStmtPrep2;
	
	/** The delete stmt2. */
	private PreparedStatement deleteStmt2;

	/** The delete sql2. */
	private String deleteSQL2 = "DELETE FROM TPOLICY_ERROR "+ whereClause + " AND POL_SYSTEM_SRC_CD = ? AND ERROR_MSG_CD = ?";
    
	/** The select by system stmt prep. */
	private boolean selectBySystemStmtPrep;
	
	/** The select by system stmt. */
	private PreparedStatement selectBySystemStmt;

	/** The select by system sql. */
	private String selectBySystemSQL = " SELECT " + colNames + " FROM TPOLICY_ERROR " + whereClause + " AND POL_SYSTEM_SRC_CD = ? AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE + "' ORDER BY TXN_ENTRY_TS";
    
	/** The select active stmt prep. */
	private boolean selectActiveStmtPrep;
	
	/** The select active stmt. */
	private PreparedStatement selectActiveStmt;

	/** The select active sql. */
	private String selectActiveSQL = " SELECT " + colNames + " FROM TPOLICY_ERROR " + whereClause + " AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE + "' ORDER BY TXN_ENTRY_TS";

	/** The select row by policy stmt prep. */
	private boolean selectRowByPolicyStmtPrep;
	
	/** The select row by policy stmt. */
	private PreparedStatement selectRowByPolicyStmt;

	/** The select row by policy sql. */
	private String selectRowByPolicySQL = " SELECT " + colNames + " FROM TPOLICY_ERROR " + whereClause + "AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"'";

	/**
	 * Gets the policy error vo.
	 *
	 * @return the policy error vo
	 * @throws Exception the exception
	 */
	public PolicyErrorVO getPolicyErrorVO() throws Exception {
		// This returns the bean's own VO, which retrieve() overwrites on each row read, not a
		// copy.
		return policyErrorVO;
	}

	/**
	 * Instantiates a new policy error bean.
	 *
	 * @param par_connection the par_connection
	 * @throws SQLException the sQL exception
	 */
	public PolicyErrorBean(Connection par_connection) throws SQLException{
		this.theConnection  = par_connection;
		policyErrorVO = new PolicyErrorVO();
		// The key is taken from the VO itself, so retrieve() fills the VO's own key until create()
		// replaces this field.
		policyErrorPK = policyErrorVO.getPolicyErrorPK();
	}

	/**
	 * Sets the connection.
	 *
	 * @param theConn the new connection
	 * @throws SQLException the sQL exception
	 */
	public void setConnection(Connection theConn) throws SQLException{
		// Statements that are already prepared stay bound to the connection they were created on.
		// Only statements prepared after this call use the new connection.
		this.theConnection = theConn;
	}

	/* (non-Javadoc)
	 * @see tpair1.common.Super2Bean#retrieve(java.sql.ResultSet)
	 */
	public void retrieve(ResultSet rs) throws SQLException{
		int columnNo = 0;

		// Values are read by position, so the order of these reads must match colNames exactly:
		// key columns 1 to 5, then status, audit id, expiry date, reason and active flag as 6 to
		// 10.
		policyErrorPK.setPolicyNo(			rs.getInt(      ++columnNo));
        policyErrorPK.setPolicyEfctvDt(		rs.getDate(     ++columnNo));
        policyErrorPK.setPolSystemSrcCd(	rs.getString(   ++columnNo));
        policyErrorPK.setTxnEntryTs(		rs.getTimestamp(++columnNo));
        policyErrorPK.setErrorMsgCd(		rs.getShort(    ++columnNo));
        // Sets the key object back on the shared VO. After create(), policyErrorPK is the caller's
        // key object, so this read writes into that caller-owned object.
        policyErrorVO.setPolicyErrorPK(policyErrorPK);
        
        policyErrorVO.setErrorStatusCd(		rs.getString(   ++columnNo));
        policyErrorVO.setAuditTrailId(		rs.getInt(      ++columnNo));
        policyErrorVO.setTxnXpiryDt(		rs.getDate(     ++columnNo));
        policyErrorVO.setExpirationRsnCd(	rs.getString(   ++columnNo));        
        policyErrorVO.setActiveSystemIn(	rs.getString(   ++columnNo));
    }

	/**
	 * Close all statements.
	 *
	 * @throws SQLException the sQL exception
	 */
	public void closeAllStatements() throws SQLException {
        if(createStmtPrep){
        	// Each flag is cleared before its statement is closed, so the next call to the
        	// matching method prepares a fresh statement.
        	createStmtPrep = false;
        	createStmt.close();
        }
        if(updateStmtPrep){
        	updateStmtPrep = false;
        	updateStmt.close();
        }
        if(deleteStmtPrep){
        	deleteStmtPrep = false;
        	deleteStmt.close();
        }
        if(deleteStmtPrep1){
        	deleteStmtPrep1 = false;
        	deleteStmt1.close();
        }
        if(deleteStmtPrep2){
        	deleteStmtPrep2 = false;
        	deleteStmt2.close();
        }
        if(pkStmtPrep){
        	pkStmtPrep = false;
        	pkStmt.close();
        }
        if(selectBySystemStmtPrep){
        	selectBySystemStmtPrep = false;
        	selectBySystemStmt.close();
        }
        if(selectActiveStmtPrep){
        	selectActiveStmtPrep = false;
        	selectActiveStmt.close();
        }
        if(selectRowByPolicyStmtPrep){
        	selectRowByPolicyStmtPrep = false;
        	selectRowByPolicyStmt.close();
        }
	}

	/* (non-Javadoc)
	 * @see tpair1.common.Super2Bean#update()
	 */
	public void update() throws SQLException {
		// This overload always throws. Updates must go through update(PolicyErrorVO).
		throw new SQLException("No implementation : please use method with VO parameter");
	}

	/**
	 * Creates the.
	 *
	 * @param par_policyErrorVO the par_policy error vo
	 * @throws Exception the exception
	 */
	public void create(PolicyErrorVO par_policyErrorVO) throws Exception {
		// Each statement is prepared on first use and then reused with new bindings. The flag
		// tells closeAllStatements which statements exist.
		if(!createStmtPrep){
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(this.theConnection, this.createSQL);
		}        	
		// From here on this field refers to the caller's key object rather than the VO created in
		// the constructor.
		policyErrorPK			= par_policyErrorVO.getPolicyErrorPK();

        int columnNo = 0;
		// Bind order must follow colNames, the same ten-column order that retrieve() reads.
		createStmt.setInt(		++columnNo, 	policyErrorPK.getPolicyNo());
		createStmt.setDate(		++columnNo, 	policyErrorPK.getPolicyEfctvDt());
		createStmt.setString (	++columnNo, 	policyErrorPK.getPolSystemSrcCd());
        
        // The entry timestamp is always set here to the current time, replacing any value the
        // caller supplied. It is written into the caller's own key object, so after this call that
        // key holds the stored timestamp and can be passed to findByPrimaryKey, update or delete.
        policyErrorPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		createStmt.setTimestamp(++columnNo, 	policyErrorPK.getTxnEntryTs());
		createStmt.setShort(	++columnNo, 	policyErrorPK.getErrorMsgCd());
		
		createStmt.setString(	++columnNo, 	par_policyErrorVO.getErrorStatusCd());
		createStmt.setInt(		++columnNo, 	par_policyErrorVO.getAuditTrailId());
		createStmt.setDate(		++columnNo, 	par_policyErrorVO.getTxnXpiryDt());
		createStmt.setString(	++columnNo, 	par_policyErrorVO.getExpirationRsnCd());
		createStmt.setString(	++columnNo, 	par_policyErrorVO.getActiveSystemIn());

		createStmt.executeUpdate();
     }

	/**
	 * Delete.
	 *
	 * @param deletePK the delete pk
	 * @throws Exception the exception
	 */
	public void delete(PolicyErrorPK deletePK) throws Exception {
		if(!deleteStmtPrep){
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(this.theConnection, this.deleteSQL);
		}        	

		int columnNo = 0;
		deleteStmt.setInt(		++columnNo, 	deletePK.getPolicyNo());
		deleteStmt.setDate(		++columnNo, 	deletePK.getPolicyEfctvDt());
		deleteStmt.setString(	++columnNo, 	deletePK.getPolSystemSrcCd());
		deleteStmt.setTimestamp(++columnNo, 	deletePK.getTxnEntryTs());
		deleteStmt.setShort(	++columnNo, 	deletePK.getErrorMsgCd());
		deleteStmt.executeUpdate();
     }

	/**
	 * Find by primary key.
	 *
	 * @param findPK the find pk
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean findByPrimaryKey(PolicyErrorPK findPK) throws Exception {
    	boolean hasRow = false;
    	if(!pkStmtPrep){
    		pkStmtPrep = true;
    		// selectSQL has no trailing space, but pkSQL begins with the leading space of
    		// whereClause, so the two strings join into valid SQL.
    		pkStmt = super.createPreparedStatement(this.theConnection, this.selectSQL+this.pkSQL);
    	}        	
		int columnNo = 0;
		pkStmt.setInt(		++columnNo, 	findPK.getPolicyNo());
		pkStmt.setDate(		++columnNo, 	findPK.getPolicyEfctvDt());
		pkStmt.setString(	++columnNo, 	findPK.getPolSystemSrcCd());
		pkStmt.setTimestamp(++columnNo, 	findPK.getTxnEntryTs());
		pkStmt.setShort(	++columnNo, 	findPK.getErrorMsgCd());
    	ResultSet rs = pkStmt.executeQuery();
        // Each row is read into the same shared VO, so if several rows match, the last one read is
        // what getPolicyErrorVO returns. With no match, the VO keeps its earlier contents and
        // false is returned.
        while(rs.next()){
        	hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
   	}

	/**
	 * Update.
	 *
	 * @param updateVO the update vo
	 * @throws SQLException the sQL exception
	 */
	public void update(PolicyErrorVO updateVO) throws  SQLException {
		if(!updateStmtPrep){
			updateStmtPrep = true;
	        updateStmt = super.createPreparedStatement(this.theConnection, this.updateSQL);
		}
		int columnNo = 0;
				
		updateStmt.setString(	++columnNo, 	updateVO.getErrorStatusCd());
		updateStmt.setInt(		++columnNo, 	updateVO.getAuditTrailId());
		updateStmt.setDate(		++columnNo, 	updateVO.getTxnXpiryDt());
		updateStmt.setString(	++columnNo, 	updateVO.getExpirationRsnCd());
		updateStmt.setString(	++columnNo, 	updateVO.getActiveSystemIn());
		// The five SET values take parameters 1 to 5. The key follows as 6 to 10, in the order
		// pkSQL lists it: policy, effective date, source, entry timestamp, message code.
		updateStmt.setInt(		++columnNo, 	updateVO.getPolicyErrorPK().getPolicyNo());
		updateStmt.setDate(		++columnNo, 	updateVO.getPolicyErrorPK().getPolicyEfctvDt());
		updateStmt.setString(	++columnNo, 	updateVO.getPolicyErrorPK().getPolSystemSrcCd());
		updateStmt.setTimestamp(++columnNo, 	updateVO.getPolicyErrorPK().getTxnEntryTs());
		updateStmt.setShort(	++columnNo, 	updateVO.getPolicyErrorPK().getErrorMsgCd());

		updateStmt.executeUpdate();
    }

	/**
	 * Delete.
	 *
	 * @param policyNo the policy no
	 * @param policyEfctvDt the policy efctv dt
	 * @param polSystemSrcCd the pol system src cd
	 * @throws SQLException the sQL exception
	 */
	public void delete(int policyNo, Date policyEfctvDt, String polSystemSrcCd) throws SQLException {
		if(!deleteStmtPrep1){
			deleteStmtPrep1 = true;
			deleteStmt1 = super.createPreparedStatement(this.theConnection, this.deleteSQL1);
		}        	

		int columnNo = 0;
		// This removes every error row for the policy, effective date and source, whatever the
		// entry timestamp or message code.
		deleteStmt1.setInt(++columnNo, 		policyNo);
		deleteStmt1.setDate(++columnNo, 	policyEfctvDt);
		deleteStmt1.setString(++columnNo, 	polSystemSrcCd);
		deleteStmt1.executeUpdate();
    }

	/**
	 * Delete.
	 *
	 * @param policyNo the policy no
	 * @param policyEfctvDt the policy efctv dt
	 * @param polSystemSrcCd the pol system src cd
	 * @param errorMsgCd the error msg cd
	 * @throws SQLException the sQL exception
	 */
	public void delete(int policyNo, Date policyEfctvDt, String polSystemSrcCd, short errorMsgCd) throws SQLException {
		if(!deleteStmtPrep2){
			deleteStmtPrep2 = true;
			deleteStmt2 = super.createPreparedStatement(this.theConnection, this.deleteSQL2);
		}        	

		int columnNo = 0;
		// This removes every row with this message code for the policy, effective date and source,
		// across all entry timestamps.
		deleteStmt2.setInt(++columnNo, 		policyNo);
		deleteStmt2.setDate(++columnNo, 	policyEfctvDt);
		deleteStmt2.setString(++columnNo, 	polSystemSrcCd);
		deleteStmt2.setShort(++columnNo, 	errorMsgCd);
		deleteStmt2.executeUpdate();
    }
    
	/**
	 * Find by system src cd. The result set is left in the inherited rs field.
	 *
	 * @param policyNo the policy no
	 * @param polEfctDt the pol efct dt
	 * @param polSystemSrcCd the pol system src cd
	 * @throws Exception the exception
	 */
	public void findBySystemSrcCd(int policyNo, Date polEfctDt, String polSystemSrcCd) throws Exception {
		if(!selectBySystemStmtPrep){
			selectBySystemStmtPrep 	= true;
			selectBySystemStmt 		= super.createPreparedStatement(this.theConnection, selectBySystemSQL);
		}
		int columnNo = 0;
		selectBySystemStmt.setInt(++columnNo, 		policyNo);
		selectBySystemStmt.setDate(++columnNo, 		polEfctDt);
		selectBySystemStmt.setString(++columnNo, 	polSystemSrcCd);
		
    	// The query returns only rows still in effect, those whose expiry date equals the default
    	// expiry date, in entry order. The caller reads them from rs.
    	rs = selectBySystemStmt.executeQuery();
	}
   	
	/**
	 * Find active row. The result set is left in the inherited rs field.
	 *
	 * @param par_policyNo the par_policy no
	 * @param par_policyEfctvDt the par_policy efctv dt
	 * @throws SQLException the sQL exception
	 */
	public void findActiveRow(int par_policyNo, Date par_policyEfctvDt) throws SQLException {
		if(!selectActiveStmtPrep){
			selectActiveStmtPrep 	= true;
			selectActiveStmt 		= super.createPreparedStatement(this.theConnection, selectActiveSQL);
		}
		int columnNo = 0;
		selectActiveStmt.setInt(++columnNo, 	par_policyNo);
		selectActiveStmt.setDate(++columnNo, 	par_policyEfctvDt);
		
    	// The query returns only rows flagged active with the default expiry date, in entry-time
    	// order, for any source system.
    	rs = selectActiveStmt.executeQuery();
	}
   	
	/**
	 * Find row by policy. The result set is left in the inherited rs field.
	 *
	 * @param par_policyNo the par_policy no
	 * @param par_policyEfctvDt the par_policy efctv dt
	 * @throws Exception the exception
	 */
	public void findRowByPolicy(int par_policyNo, Date par_policyEfctvDt) throws Exception {
		if(!selectRowByPolicyStmtPrep){
			selectRowByPolicyStmtPrep 	= true;
			selectRowByPolicyStmt 		= super.createPreparedStatement(this.theConnection, selectRowByPolicySQL);
		}
		int columnNo = 0;
		selectRowByPolicyStmt.setInt(++columnNo, 	par_policyNo);
		selectRowByPolicyStmt.setDate(++columnNo, 	par_policyEfctvDt);
		
    	// The query returns rows with the default expiry date and no ordering, so the row order is
    	// not fixed.
    	rs = selectRowByPolicyStmt.executeQuery();
	}
   	
}
