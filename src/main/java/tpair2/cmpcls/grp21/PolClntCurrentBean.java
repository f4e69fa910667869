/*
 * Looks up one policy-client row in the VPOL_CLNT_CURRENT view by its six key columns and copies
 * it into a PolicyClientVO held by the bean. findByPrimaryKey prepares its statement on first use
 * and reuses it; closeAllStatements closes it and clears the flag so the next lookup prepares it
 * again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.PolicyClientVO;

public class PolClntCurrentBean extends Super2ReadBean {
	
	private PolicyClientVO polClntCurrentVO = new PolicyClientVO();
    private Connection theConnection;
    /**
     * Twelve columns in the order retrieve reads them; the first six are the key bound by
     * findByPrimaryKey.
     */
    private String colNames = 
    				"TPA_ID, CLIENT_CD, POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, " +
  					"VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, " +
					"ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";    	
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT " + colNames + " FROM VPOL_CLNT_CURRENT WHERE " +
			"TPA_ID = ? AND CLIENT_CD = ? AND " +
			"POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
			"POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";
		
	// Connection and preparedStatements maintained on Bean	
	public PolClntCurrentBean(Connection theConn) throws SQLException {
       theConnection = theConn;
	}	
	
	/**
	 * Does nothing when the statement was never prepared or is already closed, since the flag
	 * guards the close.
	 */
	public void closeAllStatements() throws SQLException {
		if(pkStmtPrep){
		  pkStmtPrep = false;
	      pkStmt.close();
	    }
	 
		}
	
	/**
	 * The last parameter is bound as a timestamp to the TXN_ENTRY_TS column, keeping the time of
	 * day that the given value carries.
	 */
	public boolean findByPrimaryKey(short varTpaId, String varClientCd,
			int varPolicyNo, Date varPolicyEfctvDt, String varPolSystemSrcCd,
			Date varTxnEntryDt) throws SQLException {
	boolean hasRow = false;
	int columnNo = 0;

	 if(!pkStmtPrep){
		pkStmtPrep = true;
		pkStmt = super.createPreparedStatement(theConnection, pkSQL);
	 }

	 pkStmt.setShort(++columnNo, varTpaId);                               
	 pkStmt.setString(++columnNo, varClientCd);
	 pkStmt.setInt(++columnNo, varPolicyNo);
	 pkStmt.setDate(++columnNo, varPolicyEfctvDt);
	 pkStmt.setString(++columnNo, varPolSystemSrcCd);
	 pkStmt.setTimestamp(++columnNo, varTxnEntryDt == null ? null : new Timestamp(varTxnEntryDt.getTime()));
 
     ResultSet rs = pkStmt.executeQuery();

		// Every returned row is copied in turn into the same VO, so if several rows match, the
		// last one read is what remains.
		while (rs.next()) {
	       hasRow = true;
		   retrieve(rs);
		}
	
	return hasRow;
	}

	public PolicyClientVO getPolClntCurrentVO() throws Exception {
		return polClntCurrentVO;
	}
	
	/**
	 * The local variable is the same object as the field, so each call overwrites the bean's VO;
	 * getShort and getInt turn SQL NULL into 0.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
  
		PolicyClientVO polClntCurrentVO = this.polClntCurrentVO;
		polClntCurrentVO.setTpaId(rs.getShort(++columnNo));
		polClntCurrentVO.setClientCd(rs.getString(++columnNo));
		polClntCurrentVO.setPolicyNo(rs.getInt(++columnNo));
		polClntCurrentVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		polClntCurrentVO.setPolSystemSrcCd(rs.getString(++columnNo));
		polClntCurrentVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		polClntCurrentVO.setValuationEfctvDt(rs.getDate(++columnNo));
		polClntCurrentVO.setValuationXpiryDt(rs.getDate(++columnNo));
		polClntCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));
		polClntCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));
		polClntCurrentVO.setActiveSystemIn(rs.getString(++columnNo));
		polClntCurrentVO.setAuditTrailId(rs.getInt(++columnNo));
	 
	}
	
	/**
	 * Only swaps the stored connection: a statement already prepared stays tied to the old one
	 * until closeAllStatements clears it.
	 */
	public void setConnection(Connection theConn) throws SQLException {
	    theConnection = theConn;			
	}
	
}
