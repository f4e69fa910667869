/*
 * Reads policies joined with their client rows from TPOLICY and TPOLICY_CLIENT, filtered to a
 * contract. The constructor fixes the connection, contract number and unassigned flag.
 * getMaxRowCount runs a COUNT(*) and searchPolicy runs the full select; both rebuild the shared
 * mainSqlClause buffer from the clause fields and store the open result set in the inherited rs.
 * After searchPolicy, retrieve copies the current row into the single policyVO and policyClientVO,
 * which the getters hand out and which each row overwrites.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyVO;

public class PolicyClientJoinBean extends Super2Bean {
	private int maxRowCount;
	private Connection theConnection;
	private Statement sqlStmt = null;
	/**
	 * Shared column cursor: populatePolicyVO resets it to 1 and leaves it at 40, where
	 * populatePolicyClientVO continues, so the client setters read columns 40 to 51.
	 */
	private int colNumber;
	
	/**
	 * Reused for every row; retrieve overwrites these in place, so a caller that keeps rows must
	 * copy values out before the next retrieve.
	 */
	private PolicyVO policyVO = new PolicyVO();
	private PolicyClientVO policyClientVO = new PolicyClientVO();
	
	/**
	 * Read by position: these 39 policy columns must stay in the order populatePolicyVO calls its
	 * setters.
	 */
	private String policyColNames =
			"POL.POLICY_NO,POL.POLICY_EFCTV_DT,POL.POL_SYSTEM_SRC_CD,POL.TXN_ENTRY_TS,POL.LOB_CD,POL.POLICY_TYPE_CD," +
			"POL.POLICY_PREFIX_CD,POL.POLICY_XPIRTN_DT,POL.CONTRACT_NO,POL.CONTRACT_EFCTV_DT,POL.DIVISION_NO,POL.ANNL_STMT_CO_CD," +
			"POL.ISSUING_CO_CD,POL.INSURED_RETNTN_AM,POL.SIR_LIMIT_AM,POL.DEDUCTIBLE_SIR_CD,POL.POLICY_LIMIT_AM,POL.POL_AGGREGATE_AM," +
			"POL.PRD_CMP_OPR_AGG_AM,POL.COVG_TRIGGER_CD,POL.RETROACTIVE_DT,POL.DISCOVERY_DT,POL.ALLSTATES_COVRD_IN,POL.DUMMY_POLICY_IN," +
			"POL.AIGRM_POLICY_IN,POL.INSURED_NM,POL.CANCELLATION_CD,POL.CANCELLATION_DT,POL.BOOK_SYSTM_SRC_CD,POL.ORIG_SYSTEM_SRC_CD," +
			"POL.CHANGE_RSN_CD,POL.VALUATION_EFCTV_DT,POL.VALUATION_XPIRY_DT,POL.ROW_EFFECTIVE_TS,POL.ROW_EXPIRATION_DT,POL.TXN_XPIRY_DT," +
			"POL.EXPIRATION_RSN_CD,POL.ACTIVE_SYSTEM_IN,POL.AUDIT_TRAIL_ID";
	private StringBuffer queryString = new StringBuffer("");
	private StringBuffer mainSqlClause = new StringBuffer("");
	/**
	 * These 12 client columns follow the policy columns in mainSelectClause and must stay in the
	 * order populatePolicyClientVO reads them.
	 */
	private String policyCltColNames = "CLT.TPA_ID,CLT.CLIENT_CD,CLT.POLICY_NO,CLT.POLICY_EFCTV_DT,CLT.POL_SYSTEM_SRC_CD," +
	"CLT.TXN_ENTRY_TS,CLT.VALUATION_EFCTV_DT,CLT.VALUATION_XPIRY_DT,CLT.TXN_XPIRY_DT,CLT.EXPIRATION_RSN_CD," +
	"CLT.ACTIVE_SYSTEM_IN,CLT.AUDIT_TRAIL_ID"; //policy-client object
	private String mainSelectClause = "SELECT "+policyColNames+","+policyCltColNames;
	private String countSelectClause = "SELECT COUNT(*)";
	/**
	 * The left outer join keeps policies that have no client row; their CLT columns come back
	 * NULL.
	 */
	private String mainFromClause = " FROM TPOLICY POL LEFT OUTER JOIN TPOLICY_CLIENT CLT " +
		"ON POL.POLICY_NO = CLT.POLICY_NO AND POL.POLICY_EFCTV_DT = CLT.POLICY_EFCTV_DT"; 
	/**
	 * Starts with AND, so it must follow a WHERE. Only rows whose TXN_XPIRY_DT equals the default
	 * expiry constant and whose active flag is 'Y' pass. The client conditions also accept NULL so
	 * that policies with no client row survive; testing the CLT columns for equality alone would
	 * drop them and act as an inner join.
	 */
	private String defMainWhereClause = " AND POL.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND (CLT.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' OR CLT.TXN_XPIRY_DT IS NULL)" +
			" AND POL.ACTIVE_SYSTEM_IN = 'Y' AND (CLT.ACTIVE_SYSTEM_IN = 'Y' OR CLT.ACTIVE_SYSTEM_IN IS NULL)";								 
	private String defOrderByClause = " ORDER BY POL.POLICY_NO, POL.POLICY_EFCTV_DT ";
	/**
	 * Added when unAssignedFlag is set: keeps policies whose client code is a single space or
	 * NULL, or that lack a TPA id, which includes policies with no client row at all.
	 */
	private String assignedAndClause = " AND ( CLT.CLIENT_CD = ' ' OR CLT.CLIENT_CD IS NULL OR CLT.TPA_ID IS NULL)";
	private int contractNo;
	private String lobCd;
	private boolean unAssignedFlag;

	/**
	 * Leaves the connection unset; only the four-argument constructor prepares the bean for
	 * getMaxRowCount or searchPolicy.
	 */
	public PolicyClientJoinBean(){
		
	}

	public PolicyClientJoinBean(Connection theConn, int contractNo_par, String lobCd_par, boolean unAssignedFlag_par) throws SQLException {
		theConnection = theConn;
		contractNo = contractNo_par;
		lobCd = lobCd_par;
		unAssignedFlag = unAssignedFlag_par;
	}


	/**
	 * Counts over the same join and filters as searchPolicy but without its contract condition,
	 * stores the count in maxRowCount and returns it.
	 */
	public int getMaxRowCount() throws Exception {
		// The buffer is shared with searchPolicy, so it is emptied before each build.
		mainSqlClause.delete(0, mainSqlClause.length());
		mainSqlClause.append(countSelectClause);
		mainSqlClause.append(mainFromClause);
		// No contract condition comes before this clause, so a neutral WHERE lets it begin with AND.
		mainSqlClause.append(" WHERE 1 = 1");
		mainSqlClause.append(defMainWhereClause);
		if (unAssignedFlag) {
			mainSqlClause.append(assignedAndClause);
		}
		sqlStmt = theConnection.createStatement();
		rs =  sqlStmt.executeQuery(mainSqlClause.toString());
		// COUNT(*) yields one row; if none came back, the previous maxRowCount is returned.
		while(rs.next()) {
			maxRowCount = rs.getInt(1);
		}		
	    rs.close();
	    return maxRowCount;
	}
	
	public PolicyClientVO getPolicyClientVO(){
		return policyClientVO;
	}

	//populate PolicyClientVO
	private void populatePolicyClientVO() throws SQLException{
		// For a policy with no client row these columns are NULL; getShort and getInt then give 0
		// and getString gives null.
		policyClientVO.setTpaId(rs.getShort(colNumber++));
		policyClientVO.setClientCd(rs.getString(colNumber++));
		policyClientVO.setPolicyNo(rs.getInt(colNumber++));
		policyClientVO.setPolicyEfctvDt(rs.getDate(colNumber++));
		policyClientVO.setPolSystemSrcCd(rs.getString(colNumber++));
		policyClientVO.setTxnEntryTs(rs.getTimestamp(colNumber++));
		policyClientVO.setValuationEfctvDt(rs.getDate(colNumber++));
		policyClientVO.setValuationXpiryDt(rs.getDate(colNumber++));
		policyClientVO.setTxnXpiryDt(rs.getDate(colNumber++));
		policyClientVO.setExpirationRsnCd(rs.getString(colNumber++));
		policyClientVO.setActiveSystemIn(rs.getString(colNumber++));
		policyClientVO.setAuditTrailId(rs.getInt(colNumber++));
	}
	
	public PolicyVO getPolicyVO() {
		return policyVO;
	}
	
	/**
	 * Must run before populatePolicyClientVO, since it resets colNumber to 1 and leaves it just
	 * past the last policy column.
	 */
	private void populatePolicyVO() throws SQLException{
		
		colNumber=1;
		policyVO.setPolicyNo(rs.getInt(colNumber++));
		policyVO.setPolicyEfctvDt(rs.getDate(colNumber++));
		policyVO.setPolSystemSrcCd(rs.getString(colNumber++));
		policyVO.setTxnEntryTs(rs.getTimestamp(colNumber++));
		policyVO.setLobCd(rs.getString(colNumber++));
		policyVO.setPolicyTypeCd(rs.getString(colNumber++));
		policyVO.setPolicyPrefixCd(rs.getString(colNumber++));
		policyVO.setPolicyXpirtnDt(rs.getDate(colNumber++));
		policyVO.setContractNo(rs.getInt(colNumber++));
		policyVO.setContractEfctvDt(rs.getDate(colNumber++));
		policyVO.setDivisionNo(rs.getShort(colNumber++));
		policyVO.setAnnlStmtCoCd(rs.getShort(colNumber++));
		policyVO.setIssuingCoCd(rs.getShort(colNumber++));
		policyVO.setInsuredRetntnAm(rs.getDouble(colNumber++));
		policyVO.setSirLimitAm(rs.getDouble(colNumber++));
		policyVO.setDeductibleSirCd(rs.getString(colNumber++));
		policyVO.setPolicyLimitAm(rs.getDouble(colNumber++));
		// POL_AGGREGATE_AM is stored as the general aggregate and the next column,
		// PRD_CMP_OPR_AGG_AM, as the product aggregate.
		policyVO.setGenAggAm(rs.getDouble(colNumber++));
		policyVO.setProdAggAm(rs.getDouble(colNumber++));
		policyVO.setCovgTriggerCd(rs.getString(colNumber++));
		policyVO.setRetroactiveDt(rs.getDate(colNumber++));
		policyVO.setDiscoveryDt(rs.getDate(colNumber++));
		policyVO.setAllStatesCovrdIn(rs.getString(colNumber++));
		policyVO.setDummyPolicyIn(rs.getString(colNumber++));
		policyVO.setAigrmPolicyIn(rs.getString(colNumber++));
		policyVO.setInsuredNm(rs.getString(colNumber++));
		policyVO.setCancellationCd(rs.getString(colNumber++));
		policyVO.setCancellationDt(rs.getDate(colNumber++));
		policyVO.setBookSystmSrcCd(rs.getString(colNumber++));
		policyVO.setOrigSystemSrcCd(rs.getString(colNumber++));
		policyVO.setChangeRsnCd(rs.getString(colNumber++));
		policyVO.setValuationEfctvDt(rs.getDate(colNumber++));
		policyVO.setValuationXpiryDt(rs.getDate(colNumber++));
		policyVO.setRowEfctvTs(rs.getTimestamp(colNumber++));
		policyVO.setRowXpiryDt(rs.getDate(colNumber++));
		policyVO.setTxnXpiryDt(rs.getDate(colNumber++));
		policyVO.setExpirationRsnCd(rs.getString(colNumber++));
		policyVO.setActiveSystemIn(rs.getString(colNumber++));
		policyVO.setAuditTrailId(rs.getInt(colNumber++));
	}

    /**
     * Fills both value objects from the row the inherited rs is on, so searchPolicy must have run
     * and the result set must be positioned on a row.
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
        // policy columns come first, the policy-client columns follow them
        populatePolicyVO();
        populatePolicyClientVO();
    }

	@Override
	public void update() throws SQLException {
		//non required
	}

    /**
     * Runs the full join for the stored contract, ordered by policy number and effective date, and
     * leaves the open result set in rs for retrieve.
     */
    public void searchPolicy() throws SQLException, Exception  {
		mainSqlClause.delete(0, mainSqlClause.length());
		mainSqlClause.append(mainSelectClause);
		mainSqlClause.append(mainFromClause);
		// Numbers of up to four digits act as a prefix, with the suffix 00 to 99 appended as text:
		// 1234 gives CONTRACT_NO BETWEEN 123400 AND 123499, while 56789 matches only itself.
		if(String.valueOf(contractNo).length() <= 4) {
			mainSqlClause.append(" WHERE POL.CONTRACT_NO BETWEEN " + String.valueOf(contractNo)+"00 AND " + String.valueOf(contractNo)+"99 ");
		}
		else {
			mainSqlClause.append(" WHERE POL.CONTRACT_NO = " + contractNo);
		}
		// Appended after the contract WHERE, which is why defMainWhereClause starts with AND.
		mainSqlClause.append(defMainWhereClause);
		if (unAssignedFlag) {
			mainSqlClause.append(assignedAndClause);
		}
		mainSqlClause.append(defOrderByClause);
		sqlStmt = theConnection.createStatement();
		rs =  sqlStmt.executeQuery(mainSqlClause.toString());
    }
}
