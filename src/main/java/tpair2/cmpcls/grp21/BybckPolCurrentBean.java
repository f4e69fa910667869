/*
 * Looks up one row of the VBYBCK_POL_CURRENT view by four key columns and copies it into a single
 * held BuyBackPolicyVO. The key query is prepared on the first findByPrimaryKey call and reused
 * until closeAllStatements runs, or until setConnection is given a different connection. retrieve
 * reads the ten columns by position in colNames order.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.BuyBackPolicyVO;

/**
* This class retrieves the Buy Back Policy date
*/
public class BybckPolCurrentBean extends Super2ReadBean {
	
	/**
	 * Created once and refilled by every successful lookup, so the getter returns the same
	 * instance each time.
	 */
	private BuyBackPolicyVO bybckPolCurrentVO = new BuyBackPolicyVO();
	
	private Connection theConnection;
	
	/**
	 * retrieve reads these ten columns at positions 1 to 10, so this order must stay in step with
	 * its setters.
	 */
	private String colNames =
		"POLICY_NO, "
		+ "POLICY_EFCTV_DT, "
		+ "POL_SYSTEM_SRC_CD, "
		+ "TXN_ENTRY_TS, "
		+ "BUYBACK_POLICY_ID, "
		+ "BUYBACK_POLICY_DT, "
		+ "EXPIRATION_RSN_CD, "
		+ "TXN_XPIRY_DT, "
		+ "ACTIVE_SYSTEM_IN, "
		+ "AUDIT_TRAIL_ID";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL =
		"SELECT "
		+ colNames
		+ " FROM VBYBCK_POL_CURRENT "
		+ "WHERE POLICY_NO = ? AND "
		+ "POLICY_EFCTV_DT = ? AND "
		+ "POL_SYSTEM_SRC_CD = ? AND "
		+ "TXN_ENTRY_TS = ?";
	
	/**
	 * This is the constructor of the BybckPolCurrentBean and initializes 
	 * connections
	 */
	public BybckPolCurrentBean(Connection theConn) throws SQLException{
		// No statement is prepared here; the first findByPrimaryKey prepares one on this
		// connection.
		theConnection = theConn;
	}

	/**
	 * close prepared Statement
	 */
	public void closeAllStatements() throws SQLException {
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
	}

	/**
	 * Getter bybckPolCurrentVO
	 */
	public BuyBackPolicyVO getBybckPolCurrentVO() throws Exception {
		return bybckPolCurrentVO;
	}

	/**
	 * Retrieves the Record into BuyBackPolicyVO
	 */
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		BuyBackPolicyVO bybckPolCurrentVO = this.bybckPolCurrentVO;

		bybckPolCurrentVO.setPolicyNo(rs.getInt(++columnNo));
		bybckPolCurrentVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		bybckPolCurrentVO.setPolSystemSrcCd(rs.getString(++columnNo));
		bybckPolCurrentVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		bybckPolCurrentVO.setBuyBackPolicyId(rs.getInt(++columnNo));
		bybckPolCurrentVO.setBuyBackPolicyDt(rs.getDate(++columnNo));
		bybckPolCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));
		bybckPolCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));
		bybckPolCurrentVO.setActiveSystemIn(rs.getString(++columnNo));
    	bybckPolCurrentVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * set the connection for the select single row
	 */
	public void setConnection(Connection theConn) throws SQLException {
		// pkStmt belongs to the connection it was prepared on, so a different connection closes it
		// and clears the flag, and the next lookup prepares again on the new one; passing the same
		// connection keeps it.
		if (theConn != theConnection) {
			closeAllStatements();
		}
		theConnection = theConn;
	}

	/**
	 * Retreiving of the buy back policy using policy no, 
	 * policy efctv dt, pol system src cd & txn entry ts
	 */
	public boolean findByPrimaryKey(
		int varPolicyNo,
		java.sql.Date varPolicyEfctvDt,
		java.lang.String varPolSystemSrcCd,
		java.sql.Timestamp varTxnEntryTs)
		throws SQLException {

		 boolean hasRow = false;  
        if (!pkStmtPrep) { 
          pkStmtPrep = true; 
          pkStmt = super.createPreparedStatement(theConnection, pkSQL); 
        } 
        int columnNo = 0; 
        
        pkStmt.setInt(++columnNo, varPolicyNo);
        pkStmt.setDate(++columnNo, varPolicyEfctvDt);
        pkStmt.setString(++columnNo, varPolSystemSrcCd);
        pkStmt.setTimestamp(++columnNo, varTxnEntryTs);

          ResultSet rs = pkStmt.executeQuery();
          // Every matching row is copied in turn, so with duplicates the VO ends up holding the
          // last one; with no match hasRow stays false and the VO is unchanged.
          while (rs.next()) {
          	hasRow = true;
            retrieve(rs);
          }
          return hasRow; 
	}

}
