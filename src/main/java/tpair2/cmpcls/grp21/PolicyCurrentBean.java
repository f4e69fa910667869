/*
 * Reads rows of the VPOLICY_CURRENT view into one reusable PolicyVO. There are three queries: by
 * the four key columns, by contract and line of business, and by policies whose original source is
 * DMS and current source is FUSION from a given contract date. Each is prepared on first use
 * through the inherited createPreparedStatement and cached behind a boolean flag. findByPrimaryKey
 * reads its rows at once through retrieve, while findByContract and findChangedDmsPolicies leave
 * the open result set in the inherited rs for the caller to step through. closeAllStatements
 * closes whichever statements were prepared and clears their flags so the next call prepares them
 * again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.PolicyVO;

public class PolicyCurrentBean extends Super2ReadBean {

	private PolicyVO policyCurrentVO = new PolicyVO();
    private Connection theConnection;
    /**
     * Shared by all three queries; retrieve reads these 40 columns by position, so the order here
     * and there must match.
     */
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, " +
    		"TXN_ENTRY_TS, LOB_CD, POLICY_TYPE_CD, POLICY_PREFIX_CD, POLICY_XPIRTN_DT, " +
			"CONTRACT_NO, CONTRACT_EFCTV_DT, DIVISION_NO, ANNL_STMT_CO_CD, " +
			"ISSUING_CO_CD, INSURED_RETNTN_AM, SIR_LIMIT_AM, DEDUCTIBLE_SIR_CD, " +
			"POLICY_LIMIT_AM, POL_AGGREGATE_AM, PRD_CMP_OPR_AGG_AM, COVG_TRIGGER_CD, " +
			"RETROACTIVE_DT, DISCOVERY_DT, ALLSTATES_COVRD_IN, DUMMY_POLICY_IN, " +
			"AIGRM_POLICY_IN, INSURED_NM, CANCELLATION_CD, CANCELLATION_DT, " +
			"BOOK_SYSTM_SRC_CD, ORIG_SYSTEM_SRC_CD, CHANGE_RSN_CD, VALUATION_EFCTV_DT, " +
			"VALUATION_XPIRY_DT, ROW_EFFECTIVE_TS, ROW_EXPIRATION_DT, TXN_XPIRY_DT, " +
			"EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID, ALLSTATES_BOOKD_IN";
    /**
     * Each flag records whether its statement is open; closeAllStatements clears it so a later
     * call prepares again.
     */
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "SELECT " + colNames + 
    		" FROM VPOLICY_CURRENT WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
    		"AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";
    private String select1SQL = "SELECT " + colNames
    		+ " FROM VPOLICY_CURRENT WHERE CONTRACT_NO = ? AND LOB_CD = ? "
    		+ "ORDER BY POL_SYSTEM_SRC_CD,POLICY_NO,POLICY_EFCTV_DT";
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;
    
    /**
     * The source codes are literals in the SQL; only the contract effective date is bound.
     */
    private String findChangedDmsPoliciesSQL = "SELECT " + colNames +
    		" FROM VPOLICY_CURRENT POL WHERE POL.ORIG_SYSTEM_SRC_CD = '" +  
    		"DMS" + "' AND CONTRACT_EFCTV_DT >= ? " +
    		"AND POL.POL_SYSTEM_SRC_CD = '" +  "FUSION" + "'"+
    		" ORDER BY POL.POLICY_NO, POL.POLICY_EFCTV_DT, POL.TXN_ENTRY_TS";
    private PreparedStatement findChangedDmsPoliciesStmt;
    private boolean findChangedDmsPoliciesStmtPrep;
    
    public PolicyCurrentBean(Connection theConn) throws SQLException {
    	theConnection = theConn;
    }
    
    /**
     * Statements already prepared stay tied to the previous connection until closeAllStatements
     * clears them, so call that first for the new connection to take effect.
     */
    public void setConnection(Connection theConn) throws SQLException {
    	theConnection = theConn;
    }
    
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// columnNo is incremented before each read, so the first column read is 1 and the last,
		// ALLSTATES_BOOKD_IN, is 40.
		int columnNo = 0;
		PolicyVO policyCurrentVO = this.policyCurrentVO;
		policyCurrentVO.setPolicyNo(rs.getInt(++columnNo));
		policyCurrentVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyCurrentVO.setPolSystemSrcCd(rs.getString(++columnNo));
		policyCurrentVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyCurrentVO.setLobCd(rs.getString(++columnNo));
		policyCurrentVO.setPolicyTypeCd(rs.getString(++columnNo));
		policyCurrentVO.setPolicyPrefixCd(rs.getString(++columnNo));
		policyCurrentVO.setPolicyXpirtnDt(rs.getDate(++columnNo));
		policyCurrentVO.setContractNo(rs.getInt(++columnNo));
		policyCurrentVO.setContractEfctvDt(rs.getDate(++columnNo));
		policyCurrentVO.setDivisionNo(rs.getShort(++columnNo));
		policyCurrentVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
		policyCurrentVO.setIssuingCoCd(rs.getShort(++columnNo));
		policyCurrentVO.setInsuredRetntnAm(rs.getDouble(++columnNo));
		policyCurrentVO.setSirLimitAm(rs.getDouble(++columnNo));
		policyCurrentVO.setDeductibleSirCd(rs.getString(++columnNo));
		policyCurrentVO.setPolicyLimitAm(rs.getDouble(++columnNo));
		policyCurrentVO.setGenAggAm(rs.getDouble(++columnNo));
		policyCurrentVO.setProdAggAm(rs.getDouble(++columnNo));
		policyCurrentVO.setCovgTriggerCd(rs.getString(++columnNo));
		policyCurrentVO.setRetroactiveDt(rs.getDate(++columnNo));
		policyCurrentVO.setDiscoveryDt(rs.getDate(++columnNo));
		policyCurrentVO.setAllStatesCovrdIn(rs.getString(++columnNo));
		policyCurrentVO.setDummyPolicyIn(rs.getString(++columnNo));
		policyCurrentVO.setAigrmPolicyIn(rs.getString(++columnNo));
		policyCurrentVO.setInsuredNm(rs.getString(++columnNo));
		policyCurrentVO.setCancellationCd(rs.getString(++columnNo));
		policyCurrentVO.setCancellationDt(rs.getDate(++columnNo));
		policyCurrentVO.setBookSystmSrcCd(rs.getString(++columnNo));
		policyCurrentVO.setOrigSystemSrcCd(rs.getString(++columnNo));
		policyCurrentVO.setChangeRsnCd(rs.getString(++columnNo));
		policyCurrentVO.setValuationEfctvDt(rs.getDate(++columnNo));
		policyCurrentVO.setValuationXpiryDt(rs.getDate(++columnNo));
		policyCurrentVO.setRowEfctvTs(rs.getTimestamp(++columnNo));
		policyCurrentVO.setRowXpiryDt(rs.getDate(++columnNo));
		policyCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));
		policyCurrentVO.setActiveSystemIn(rs.getString(++columnNo));
		policyCurrentVO.setAuditTrailId(rs.getInt(++columnNo));
		policyCurrentVO.setAllStatesBookdIn(rs.getString(++columnNo));
	}

    /**
     * Each flag is cleared before its close, so if close throws, that statement is still prepared
     * anew on the next call.
     */
    public void closeAllStatements() throws SQLException {
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (select1StmtPrep) {
        	select1StmtPrep = false;
        	select1Stmt.close();
        }       
        if (findChangedDmsPoliciesStmtPrep) {
        	findChangedDmsPoliciesStmtPrep = false;
        	findChangedDmsPoliciesStmt.close();
        }
    }

	/**
	 * Binds the four key values and copies each returned row into policyCurrentVO, returning true
	 * if at least one row came back. With no row the VO keeps whatever it held before; with
	 * several it ends holding the last.
	 */
	public boolean findByPrimaryKey(int varPolicyNo, java.sql.Date varPolicyEfctvDt, 
			String varPolSystemSrcCd, java.sql.Date varTxnEntryDt) throws SQLException {
		boolean hasRow = false;
		if (!pkStmtPrep) {
	       pkStmtPrep = true;
	       pkStmt = super.createPreparedStatement(theConnection, pkSQL);
	    }
		
		int columnNo = 0;
		pkStmt.setInt(++columnNo, varPolicyNo);
		pkStmt.setDate(++columnNo, varPolicyEfctvDt);
		pkStmt.setString(++columnNo, varPolSystemSrcCd);
		// The fourth key column is a timestamp, so the date is bound as a timestamp to keep its time part.
		pkStmt.setTimestamp(++columnNo, varTxnEntryDt == null ? null
				: new java.sql.Timestamp(varTxnEntryDt.getTime()));
		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	
	/**
	 * Only executes the query; rows are read later from rs, ordered by source system, policy
	 * number and effective date.
	 */
	public void findByContract(int contractNo, String lobCd) throws SQLException {
		if (!select1StmtPrep) {
	       select1StmtPrep = true;
	       select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
	    }
		
		int columnNo = 0;
		select1Stmt.setInt(++columnNo, contractNo);
		select1Stmt.setString(++columnNo, lobCd);
		rs = select1Stmt.executeQuery();
		
	}

	/**
	 * Same instance each time, overwritten by every retrieve.
	 */
	public PolicyVO getPolicyCurrentVO() throws Exception {
		return policyCurrentVO;
	}
	
	 /**
	  * Selects policies with CONTRACT_EFCTV_DT on or after the given date and leaves them in rs,
	  * ordered by policy number, effective date and entry timestamp.
	  */
	 public void findChangedDmsPolicies(java.sql.Date par_dmsTrackDt) throws SQLException {
	    	int colNumber = 0;
	    	
	    	if (!findChangedDmsPoliciesStmtPrep) {
	    		// The flag is set only after preparation succeeds, so a failed prepare is tried
	    		// again on the next call.
	    		findChangedDmsPoliciesStmt = super.createPreparedStatement(theConnection, findChangedDmsPoliciesSQL);
	    		findChangedDmsPoliciesStmtPrep = true;
	    	}
	    	findChangedDmsPoliciesStmt.setDate(++colNumber, par_dmsTrackDt);
	    	rs = findChangedDmsPoliciesStmt.executeQuery();
	 }

}
