package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Bean Class.
 *
 */
public class AigrmSuspBean extends SuperBean {
	/**
	 * Each instance holds one row of TTPR_AIGRM_SUSP. The five fields tpaId, clientCd,
	 * aigrmClaimNo, aigrmSymbolNo and aigrmTrnsctnCd form the key that every WHERE clause here
	 * matches on. The other fields are plain column values. Their declaration order is also the
	 * column order used by createSQL, pkSQL, select1SQL and retrieve.
	 */
	private short tpaId;
	private String clientCd;
	private String aigrmClaimNo;
	private short aigrmSymbolNo;
	private short aigrmTrnsctnCd;
	private String recrdPrcsCd;
	/**
	 * The primitive fields cannot hold null. A key or number that was never set is written as 0 by
	 * create and update, not as SQL NULL, and a NULL column comes back from retrieve as 0.
	 */
	private int contractNo;
	private String policyPrfxCd;
	private int policyNo;
	private short underwritingYrNo;
	private short taxStateCd;
	private short accidentStateCd;
	private short majorClassCd;
	private short lossCausedByCd;
	private Date contractEfctvDt;
	private Date cntrctXpirtnDt;
	private Date policyEfctvDt;
	private Date policyXpirtnDt;
	private Date accidentDt;
	private Date lossReportedDt;
	private short ncciClsfctnCd;
	private String injuryCd;
	private java.math.BigDecimal avgWklyWageAm;
	private java.math.BigDecimal inBiPcmAm;
	private java.math.BigDecimal mdPdPcmAm;
	private java.math.BigDecimal xpnsPcmAm;
	private java.math.BigDecimal inBiReserveAm;
	private java.math.BigDecimal mdPdReserveAm;
	private java.math.BigDecimal xpnsReserveAm;
	private java.math.BigDecimal inBiPaidTbomAm;
	private java.math.BigDecimal mdPdPaidTbomAm;
	private java.math.BigDecimal xpnsPaidTbomAm;
	private String claimantNm;
	private String accidentDs;
	private String aigrmClntLocCd;
	private String clmSymbolStatCd;
	private String lawSuitStatCd;
	private java.math.BigDecimal rcvryTbomAm;
	private java.math.BigDecimal rcvryCurrntMoAm;
	private java.math.BigDecimal dedLimitAmt;
	private String zeroBalncInd;
	private String dsgntdAdjstrIn;
	private String deletedRecrdIn;
	private Date lastReconDt;
	private String suspenseStatusCd;
	private short matchCriteriaCd;
	private String lobCd;
	private int auditTrailId;
	
	/**
	 * Every statement below is prepared on this connection the first time it is needed. A prepared
	 * statement stays bound to that connection until closeAllHandles resets its flag, even if
	 * setConnection is called again.
	 */
	private Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	/**
	 * Each *Prep flag records whether its statement exists and is open. closeAllHandles checks the
	 * flag before calling close, and the operation methods check it before preparing. If a flag
	 * and its statement fall out of step, an operation either reuses a closed statement or leaks
	 * an open one.
	 */
	private boolean addStmtPrep = false;
	/**
	 * This has 48 columns and 48 markers, in the same order as the fields. The setXxx indexes in
	 * create depend on that order: adding, removing or moving a column means renumbering every
	 * later index there.
	 */
	private String createSQL = "INSERT INTO TTPR_AIGRM_SUSP("
									+ "TPA_ID, "
									+ "CLIENT_CD, "
									+ "AIGRM_CLAIM_NO, "
									+ "AIGRM_SYMBOL_NO, "
									+ "AIGRM_TRNSCTN_CD, "
									+ "RECRD_PRCS_CD, "
									+ "CONTRACT_NO, "
									+ "POLICY_PRFX_CD, "
									+ "POLICY_NO, "
									+ "UNDERWRITING_YR_NO, "
									+ "TAX_STATE_CD, "
									+ "ACCIDENT_STATE_CD, "
									+ "MAJOR_CLASS_CD, "
									+ "LOSS_CAUSED_BY_CD, "
									+ "CONTRACT_EFCTV_DT, "
									+ "CNTRCT_XPIRTN_DT, "
									+ "POLICY_EFCTV_DT, "
									+ "POLICY_XPIRTN_DT, "
									+ "ACCIDENT_DT, "
									+ "LOSS_REPORTED_DT, "
									+ "NCCI_CLSFCTN_CD, "
									+ "INJURY_CD, "
									+ "AVG_WKLY_WAGE_AM, "
									+ "IN_BI_PCM_AM, "
									+ "MD_PD_PCM_AM, "
									+ "XPNS_PCM_AM, "
									+ "IN_BI_RESERVE_AM, "
									+ "MD_PD_RESERVE_AM, "
									+ "XPNS_RESERVE_AM, "
									+ "IN_BI_PAID_TBOM_AM, "
									+ "MD_PD_PAID_TBOM_AM, "
									+ "XPNS_PAID_TBOM_AM, "
									+ "CLAIMANT_NM, "
									+ "ACCIDENT_DS, "
									+ "AIGRM_CLNT_LOC_CD, "
									+ "CLM_SYMBOL_STAT_CD, "
									+ "LAW_SUIT_STAT_CD, "
									+ "RCVRY_TBOM_AM, "
									+ "RCVRY_CURRNT_MO_AM, "
									+ "DED_LIMIT_AMT, "
									+ "ZERO_BALNC_IND, "
									+ "DSGNTD_ADJSTR_IN, "
									+ "DELETED_RECRD_IN, "
									+ "LAST_RECON_DT, "
									+ "SUSPENSE_STATUS_CD, "
									+ "MATCH_CRITERIA_CD, "
									+ "LOB_CD, "
									+ "AUDIT_TRAIL_ID) "
									+ "VALUES("
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?)";

	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * SET lists the 43 non-key columns and WHERE lists the 5 key columns, so the markers total 48.
	 * Key columns are never changed by an update. To move a row to a new key, delete it and create
	 * it again.
	 */
	private String updateSQL = "UPDATE TTPR_AIGRM_SUSP SET "
									+ "RECRD_PRCS_CD = ?, "
									+ "CONTRACT_NO = ?, "
									+ "POLICY_PRFX_CD = ?, "
									+ "POLICY_NO = ?, "
									+ "UNDERWRITING_YR_NO = ?, "
									+ "TAX_STATE_CD = ?, "
									+ "ACCIDENT_STATE_CD = ?, "
									+ "MAJOR_CLASS_CD = ?, "
									+ "LOSS_CAUSED_BY_CD = ?, "
									+ "CONTRACT_EFCTV_DT = ?, "
									+ "CNTRCT_XPIRTN_DT = ?, "
									+ "POLICY_EFCTV_DT = ?, "
									+ "POLICY_XPIRTN_DT = ?, "
									+ "ACCIDENT_DT = ?, "
									+ "LOSS_REPORTED_DT = ?, "
									+ "NCCI_CLSFCTN_CD = ?, "
									+ "INJURY_CD = ?, "
									+ "AVG_WKLY_WAGE_AM = ?, "
									+ "IN_BI_PCM_AM = ?, "
									+ "MD_PD_PCM_AM = ?, "
									+ "XPNS_PCM_AM = ?, "
									+ "IN_BI_RESERVE_AM = ?, "
									+ "MD_PD_RESERVE_AM = ?, "
									+ "XPNS_RESERVE_AM = ?, "
									+ "IN_BI_PAID_TBOM_AM = ?, "
									+ "MD_PD_PAID_TBOM_AM = ?, "
									+ "XPNS_PAID_TBOM_AM = ?, "
									+ "CLAIMANT_NM = ?, "
									+ "ACCIDENT_DS = ?, "
									+ "AIGRM_CLNT_LOC_CD = ?, "
									+ "CLM_SYMBOL_STAT_CD = ?, "
									+ "LAW_SUIT_STAT_CD = ?, "
									+ "RCVRY_TBOM_AM = ?, "
									+ "RCVRY_CURRNT_MO_AM = ?, "
									+ "DED_LIMIT_AMT = ?, "
									+ "ZERO_BALNC_IND = ?, "
									+ "DSGNTD_ADJSTR_IN = ?, "
									+ "DELETED_RECRD_IN = ?, "
									+ "LAST_RECON_DT = ?, "
									+ "SUSPENSE_STATUS_CD = ?, "
									+ "MATCH_CRITERIA_CD = ?, "
									+ "LOB_CD = ?, "
									+ "AUDIT_TRAIL_ID = ? "
									+ "WHERE TPA_ID = ? AND "
									+ "CLIENT_CD = ? AND "
									+ "AIGRM_CLAIM_NO = ? AND "
									+ "AIGRM_SYMBOL_NO = ? AND "
									+ "AIGRM_TRNSCTN_CD = ?";

	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	/**
	 * This matches on the full five-column key, so one call removes at most the single row with
	 * that key.
	 */
	private String deleteSQL = "DELETE FROM TTPR_AIGRM_SUSP WHERE "
									+ "TPA_ID = ? AND "
									+ "CLIENT_CD = ? AND "
									+ "AIGRM_CLAIM_NO = ? AND "
									+ "AIGRM_SYMBOL_NO = ? AND "
									+ "AIGRM_TRNSCTN_CD = ?";

	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * The column list must stay in step with retrieve, which reads purely by position (1 to 48).
	 * Reordering a column here without doing the same there loads values into the wrong fields.
	 */
	private String pkSQL = "SELECT TPA_ID, "
			    				+ "CLIENT_CD, "
									+ "AIGRM_CLAIM_NO, "
									+ "AIGRM_SYMBOL_NO, "
									+ "AIGRM_TRNSCTN_CD, "
									+ "RECRD_PRCS_CD, "
									+ "CONTRACT_NO, "
									+ "POLICY_PRFX_CD, "
									+ "POLICY_NO, "
									+ "UNDERWRITING_YR_NO, "
									+ "TAX_STATE_CD, "
									+ "ACCIDENT_STATE_CD, "
									+ "MAJOR_CLASS_CD, "
									+ "LOSS_CAUSED_BY_CD, "
									+ "CONTRACT_EFCTV_DT, "
									+ "CNTRCT_XPIRTN_DT, "
									+ "POLICY_EFCTV_DT, "
									+ "POLICY_XPIRTN_DT, "
									+ "ACCIDENT_DT, "
									+ "LOSS_REPORTED_DT, "
									+ "NCCI_CLSFCTN_CD, "
									+ "INJURY_CD, "
									+ "AVG_WKLY_WAGE_AM, "
									+ "IN_BI_PCM_AM, "
									+ "MD_PD_PCM_AM, "
									+ "XPNS_PCM_AM, "
									+ "IN_BI_RESERVE_AM, "
									+ "MD_PD_RESERVE_AM, "
									+ "XPNS_RESERVE_AM, "
									+ "IN_BI_PAID_TBOM_AM, "
									+ "MD_PD_PAID_TBOM_AM, "
									+ "XPNS_PAID_TBOM_AM, "
									+ "CLAIMANT_NM, "
									+ "ACCIDENT_DS, "
									+ "AIGRM_CLNT_LOC_CD, "
									+ "CLM_SYMBOL_STAT_CD, "
									+ "LAW_SUIT_STAT_CD, "
									+ "RCVRY_TBOM_AM, "
									+ "RCVRY_CURRNT_MO_AM, "
									+ "DED_LIMIT_AMT, "
									+ "ZERO_BALNC_IND, "
									+ "DSGNTD_ADJSTR_IN, "
									+ "DELETED_RECRD_IN, "
									+ "LAST_RECON_DT, "
									+ "SUSPENSE_STATUS_CD, "
									+ "MATCH_CRITERIA_CD, "
									+ "LOB_CD, "
									+ "AUDIT_TRAIL_ID "
									+ "FROM TTPR_AIGRM_SUSP WHERE "
									+ "TPA_ID = ? AND "
									+ "CLIENT_CD = ? AND "
									+ "AIGRM_CLAIM_NO = ? AND "
									+ "AIGRM_SYMBOL_NO = ? AND "
									+ "AIGRM_TRNSCTN_CD = ?";

	private java.sql.PreparedStatement selectStmt;

	private java.sql.PreparedStatement selectStmt1;
	private boolean selectStmt1Prep = false;
	/**
	 * This selects the same 48 columns in the same order as pkSQL, so retrieve can map rows from
	 * either query. It filters only on TPA_ID, so it can return many rows.
	 */
	private String select1SQL = "SELECT TPA_ID, "
			    				+ "CLIENT_CD, "
									+ "AIGRM_CLAIM_NO, "
									+ "AIGRM_SYMBOL_NO, "
									+ "AIGRM_TRNSCTN_CD, "
									+ "RECRD_PRCS_CD, "
									+ "CONTRACT_NO, "
									+ "POLICY_PRFX_CD, "
									+ "POLICY_NO, "
									+ "UNDERWRITING_YR_NO, "
									+ "TAX_STATE_CD, "
									+ "ACCIDENT_STATE_CD, "
									+ "MAJOR_CLASS_CD, "
									+ "LOSS_CAUSED_BY_CD, "
									+ "CONTRACT_EFCTV_DT, "
									+ "CNTRCT_XPIRTN_DT, "
									+ "POLICY_EFCTV_DT, "
									+ "POLICY_XPIRTN_DT, "
									+ "ACCIDENT_DT, "
									+ "LOSS_REPORTED_DT, "
									+ "NCCI_CLSFCTN_CD, "
									+ "INJURY_CD, "
									+ "AVG_WKLY_WAGE_AM, "
									+ "IN_BI_PCM_AM, "
									+ "MD_PD_PCM_AM, "
									+ "XPNS_PCM_AM, "
									+ "IN_BI_RESERVE_AM, "
									+ "MD_PD_RESERVE_AM, "
									+ "XPNS_RESERVE_AM, "
									+ "IN_BI_PAID_TBOM_AM, "
									+ "MD_PD_PAID_TBOM_AM, "
									+ "XPNS_PAID_TBOM_AM, "
									+ "CLAIMANT_NM, "
									+ "ACCIDENT_DS, "
									+ "AIGRM_CLNT_LOC_CD, "
									+ "CLM_SYMBOL_STAT_CD, "
									+ "LAW_SUIT_STAT_CD, "
									+ "RCVRY_TBOM_AM, "
									+ "RCVRY_CURRNT_MO_AM, "
									+ "DED_LIMIT_AMT, "
									+ "ZERO_BALNC_IND, "
									+ "DSGNTD_ADJSTR_IN, "
									+ "DELETED_RECRD_IN, "
									+ "LAST_RECON_DT, "
									+ "SUSPENSE_STATUS_CD, "
									+ "MATCH_CRITERIA_CD, "
									+ "LOB_CD, "
									+ "AUDIT_TRAIL_ID "
									+ "FROM TTPR_AIGRM_SUSP WHERE "
									+ "TPA_ID = ?";

	/**
	 * Close All Handles.
	 * 
	 * @throws SQLException
	 */
	public void closeAllHandles() throws SQLException {
		// Each statement is closed only if its flag says it was prepared, and the flag is then
		// cleared. The next create, update, delete or find prepares a fresh statement on the
		// current connection. If one close throws, the statements after it stay open and keep
		// their flags set.
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (selectStmt1Prep) {
			selectStmt1.close();
			selectStmt1Prep = false;
		}
	}

	/**
	 * Create Bean.
	 * 
	 * @throws SQLException
	 */
	public void create() throws SQLException {
		// The statement is prepared once and reused on later calls. Every marker is rebound below
		// before each execution, so no value carries over from the previous call.
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// Parameter n here is column n of createSQL. For example, index 6 is RECRD_PRCS_CD, and
		// the same value is index 1 in update because update binds key columns last.
		addStmt.setShort(1,tpaId);
		addStmt.setString(2,clientCd);
		addStmt.setString(3,aigrmClaimNo);
		addStmt.setShort(4,aigrmSymbolNo);
		addStmt.setShort(5,aigrmTrnsctnCd);
		addStmt.setString(6,recrdPrcsCd);
		addStmt.setInt(7,contractNo);
		addStmt.setString(8,policyPrfxCd);
		addStmt.setInt(9,policyNo);
		addStmt.setShort(10,underwritingYrNo);
		addStmt.setShort(11,taxStateCd);
		addStmt.setShort(12,accidentStateCd);
		addStmt.setShort(13,majorClassCd);
		addStmt.setShort(14,lossCausedByCd);
		addStmt.setDate(15,contractEfctvDt);
		addStmt.setDate(16,cntrctXpirtnDt);
		addStmt.setDate(17,policyEfctvDt);
		addStmt.setDate(18,policyXpirtnDt);
		addStmt.setDate(19,accidentDt);
		addStmt.setDate(20,lossReportedDt);
		addStmt.setShort(21,ncciClsfctnCd);
		addStmt.setString(22,injuryCd);
		addStmt.setBigDecimal(23,avgWklyWageAm);
		addStmt.setBigDecimal(24,inBiPcmAm);
		addStmt.setBigDecimal(25,mdPdPcmAm);
		addStmt.setBigDecimal(26,xpnsPcmAm);
		addStmt.setBigDecimal(27,inBiReserveAm);
		addStmt.setBigDecimal(28,mdPdReserveAm);
		addStmt.setBigDecimal(29,xpnsReserveAm);
		addStmt.setBigDecimal(30,inBiPaidTbomAm);
		addStmt.setBigDecimal(31,mdPdPaidTbomAm);
		addStmt.setBigDecimal(32,xpnsPaidTbomAm);
		addStmt.setString(33,claimantNm);
		addStmt.setString(34,accidentDs);
		addStmt.setString(35,aigrmClntLocCd);
		addStmt.setString(36,clmSymbolStatCd);
		addStmt.setString(37,lawSuitStatCd);
		addStmt.setBigDecimal(38,rcvryTbomAm);
		addStmt.setBigDecimal(39,rcvryCurrntMoAm);
		addStmt.setBigDecimal(40,dedLimitAmt);
		addStmt.setString(41,zeroBalncInd);
		addStmt.setString(42,dsgntdAdjstrIn);
		addStmt.setString(43,deletedRecrdIn);
		addStmt.setDate(44,lastReconDt);
		addStmt.setString(45,suspenseStatusCd);
		addStmt.setShort(46,matchCriteriaCd);
		addStmt.setString(47,lobCd);
		addStmt.setInt(48,auditTrailId);
		// A row that already has this five-column key makes the database reject the insert, if the
		// key is enforced there. That failure surfaces as the SQLException thrown from this call.
		addStmt.executeUpdate();
	}

	/**
	 * Delete Bean.
	 * 
	 * @throws SQLException
	 */
	public void delete() throws SQLException {
		// The statement is prepared lazily, like the others, and reused until closeAllHandles.
		if(!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep  = true;
		}
		// Only the five key fields are bound. The other fields of this bean play no part in which
		// row is removed.
		deleteStmt.setShort(1,tpaId);
		deleteStmt.setString(2,clientCd);
		deleteStmt.setString(3,aigrmClaimNo);
		deleteStmt.setShort(4,aigrmSymbolNo);
		deleteStmt.setShort(5,aigrmTrnsctnCd);
		// A key that matches no row deletes nothing, and no error is raised. The returned count is
		// discarded, so callers cannot tell a removed row from a missing one.
		deleteStmt.executeUpdate();
	}

	/**
	 * Find Bean By Primary Key.
	 * 
	 * @throws SQLException
	 */
	public boolean findByPrimaryKey() throws SQLException {
		// The statement is prepared lazily and reused until closeAllHandles.
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		// The key is taken from the bean's own fields, so the five key setters must be called
		// before this.
		pkStmt.setShort(1,tpaId);
		pkStmt.setString(2,clientCd);
		pkStmt.setString(3,aigrmClaimNo);
		pkStmt.setShort(4,aigrmSymbolNo);
		pkStmt.setShort(5,aigrmTrnsctnCd);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// Every returned row is passed to retrieve. If more than one row matched, the fields end
		// up holding the last row read.
		while(rs.next()){
			retrieve(rs);
			i++;
		}
		// The result set is closed here because the bean keeps only the copied field values and
		// none of the rows.
		rs.close();
		// The method returns false when no row matched. In that case retrieve never ran, so all
		// fields keep whatever values they held before the call.
		if (i == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Find Bean By Tpa.
	 * 
	 * @throws SQLException
	 */
	public void findByTpa() throws SQLException {
		// The statement is prepared lazily and reused until closeAllHandles.
		if (!selectStmt1Prep) {
			selectStmt1 = theConnection.prepareStatement(select1SQL);
			selectStmt1Prep = true;
		}
		// Only tpaId is bound, so setTpaId must be called first. The other key fields are ignored
		// by this query.
		selectStmt1.setShort(1,tpaId);
		// The open result set is left in the inherited rs field instead of being read here. Rows
		// are consumed from it afterwards. Running this query again on the same statement closes
		// the previous result set, as JDBC does for any re-executed statement.
		rs = selectStmt1.executeQuery();
	}

	/**
	 * Get Accident Ds.
	 * 
	 * @throws SQLException
	 */
	public String getAccidentDs() throws SQLException {
		return accidentDs;
	}

	/**
	 * Get Accident Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getAccidentDt() throws SQLException {
		return accidentDt;
	}

	/**
	 * Get Accident State Cd.
	 * 
	 * @throws SQLException
	 */
	public short getAccidentStateCd() throws SQLException {
		return accidentStateCd;
	}

	/**
	 * Get Aigrm Claim No.
	 * 
	 * @throws SQLException
	 */
	public String getAigrmClaimNo() throws SQLException {
		return aigrmClaimNo;
	}

	/**
	 * Get Aigrm Clnt Loc Cd.
	 * 
	 * @throws SQLException
	 */
	public String getAigrmClntLocCd() throws SQLException {
		return aigrmClntLocCd;
	}

	/**
	 * Get Aigrm Symbol No.
	 * 
	 * @throws SQLException
	 */
	public short getAigrmSymbolNo() throws SQLException {
		return aigrmSymbolNo;
	}

	/**
	 * Get Aigrm Trnsctn Cd.
	 * 
	 * @throws SQLException
	 */
	public short getAigrmTrnsctnCd() throws SQLException {
		return aigrmTrnsctnCd;
	}

	/**
	 * Get Audit Trail Id.
	 * 
	 * @throws SQLException
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**
	 * Get Avg Wkly Wage Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getAvgWklyWageAm() throws SQLException {
		return avgWklyWageAm;
	}

	/**
	 * Get Claimant Nm.
	 * 
	 * @throws SQLException
	 */
	public String getClaimantNm() throws SQLException {
		return claimantNm;
	}

	/**
	 * Get Client Cd.
	 * 
	 * @throws SQLException
	 */
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	/**
	 * Get Clm Symbol Stat Cd.
	 * 
	 * @throws SQLException
	 */
	public String getClmSymbolStatCd() throws SQLException {
		return clmSymbolStatCd;
	}

	/**
	 * Get Cntrct Xpirtn Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getCntrctXpirtnDt() throws SQLException {
		return cntrctXpirtnDt;
	}

	/**
	 * Get Contract Efctv Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getContractEfctvDt() throws SQLException {
		return contractEfctvDt;
	}

	/**
	 * Get Contract No.
	 * 
	 * @throws SQLException
	 */
	public int getContractNo() throws SQLException {
		return contractNo;
	}

	/**
	 * Get Ded Limit Amt.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getDedLimitAmt() throws SQLException {
		return dedLimitAmt;
	}

	/**
	 * Get Deleted Recrd In.
	 * 
	 * @throws SQLException
	 */
	public String getDeletedRecrdIn() throws SQLException {
		return deletedRecrdIn;
	}

	/**
	 * Get Dsgntd Adjstr In.
	 * 
	 * @throws SQLException
	 */
	public String getDsgntdAdjstrIn() throws SQLException {
		return dsgntdAdjstrIn;
	}

	/**
	 * Get In Bi Paid Tbom Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getInBiPaidTbomAm() throws SQLException {
		return inBiPaidTbomAm;
	}

	/**
	 * Get In Bi Pcm Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getInBiPcmAm() throws SQLException {
		return inBiPcmAm;
	}

	/**
	 * Get In Bi Reserve Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getInBiReserveAm() throws SQLException {
		return inBiReserveAm;
	}

	/**
	 * Get Injury Cd.
	 * 
	 * @throws SQLException
	 */
	public String getInjuryCd() throws SQLException {
		return injuryCd;
	}

	/**
	 * Get Last Recon Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getLastReconDt() throws SQLException {
		return lastReconDt;
	}

	/**
	 * Get Law Suit Stat Cd.
	 * 
	 * @throws SQLException
	 */
	public String getLawSuitStatCd() throws SQLException {
		return lawSuitStatCd;
	}

	/**
	 * Get Lob Cd.
	 * 
	 * @throws SQLException
	 */
	public String getLobCd() throws SQLException {
		return lobCd;
	}

	/**
	 * Get Loss Caused By Cd.
	 * 
	 * @throws SQLException
	 */
	public short getLossCausedByCd() throws SQLException {
		return lossCausedByCd;
	}

	/**
	 * Get Loss Reported Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getLossReportedDt() throws SQLException {
		return lossReportedDt;
	}

	/**
	 * Get Major Class Cd.
	 * 
	 * @throws SQLException
	 */
	public short getMajorClassCd() throws SQLException {
		return majorClassCd;
	}

	/**
	 * Get Match Criteria Cd.
	 * 
	 * @throws SQLException
	 */
	public short getMatchCriteriaCd() throws SQLException {
		return matchCriteriaCd;
	}

	/**
	 * Get Md Pd Paid Tbom Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getMdPdPaidTbomAm() throws SQLException {
		return mdPdPaidTbomAm;
	}

	/**
	 * Get Md Pd Pcm Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getMdPdPcmAm() throws SQLException {
		return mdPdPcmAm;
	}

	/**
	 * Get Md Pd Reserve Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getMdPdReserveAm() throws SQLException {
		return mdPdReserveAm;
	}

	/**
	 * Get Ncci Clsfctn Cd.
	 * 
	 * @throws SQLException
	 */
	public short getNcciClsfctnCd() throws SQLException {
		return ncciClsfctnCd;
	}

	/**
	 * Get Policy Efctv Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getPolicyEfctvDt() throws SQLException {
		return policyEfctvDt;
	}

	/**
	 * Get Policy No.
	 * 
	 * @throws SQLException
	 */
	public int getPolicyNo() throws SQLException {
		return policyNo;
	}

	/**
	 * Get Policy Prfx Cd.
	 * 
	 * @throws SQLException
	 */
	public String getPolicyPrfxCd() throws SQLException {
		return policyPrfxCd;
	}

	/**
	 * Get Policy Xpirtn Dt.
	 * 
	 * @throws SQLException
	 */
	public Date getPolicyXpirtnDt() throws SQLException {
		return policyXpirtnDt;
	}

	/**
	 * Get Rcvry Currnt Mo Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getRcvryCurrntMoAm() throws SQLException {
		return rcvryCurrntMoAm;
	}

	/**
	 * Get Rcvry Tbom Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getRcvryTbomAm() throws SQLException {
		return rcvryTbomAm;
	}

	/**
	 * Get Recrd Prcs Cd.
	 * 
	 * @throws SQLException
	 */
	public String getRecrdPrcsCd() throws SQLException {
		return recrdPrcsCd;
	}

	/**
	 * Get Suspense Status Cd.
	 * 
	 * @throws SQLException
	 */
	public String getSuspenseStatusCd() throws SQLException {
		return suspenseStatusCd;
	}

	/**
	 * Get Tax State Cd.
	 * 
	 * @throws SQLException
	 */
	public short getTaxStateCd() throws SQLException {
		return taxStateCd;
	}

	/**
	 * Get Tpa Id.
	 * 
	 * @throws SQLException
	 */
	public short getTpaId() throws SQLException {
		return tpaId;
	}

	/**
	 * Get Underwriting Yr No.
	 * 
	 * @throws SQLException
	 */
	public short getUnderwritingYrNo() throws SQLException {
		return underwritingYrNo;
	}

	/**
	 * Get Xpns Paid Tbom Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getXpnsPaidTbomAm() throws SQLException {
		return xpnsPaidTbomAm;
	}

	/**
	 * Get Xpns Pcm Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getXpnsPcmAm() throws SQLException {
		return xpnsPcmAm;
	}

	/**
	 * Get Xpns Reserve Am.
	 * 
	 * @throws SQLException
	 */
	public java.math.BigDecimal getXpnsReserveAm() throws SQLException {
		return xpnsReserveAm;
	}

	/**
	 * Get Zero Balnc Ind.
	 * 
	 * @throws SQLException
	 */
	public String getZeroBalncInd() throws SQLException {
		return zeroBalncInd;
	}

	/**
	 * Retrive Bean.
	 * 
	 * @param rs
	 * @throws SQLException
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Columns are read by position, so the order here must match pkSQL and select1SQL exactly.
		// For example, position 23 must be AVG_WKLY_WAGE_AM in both queries.
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		aigrmClaimNo = rs.getString(3);
		aigrmSymbolNo = rs.getShort(4);
		aigrmTrnsctnCd = rs.getShort(5);
		recrdPrcsCd = rs.getString(6);
		contractNo = rs.getInt(7);
		policyPrfxCd = rs.getString(8);
		policyNo = rs.getInt(9);
		underwritingYrNo = rs.getShort(10);
		taxStateCd = rs.getShort(11);
		accidentStateCd = rs.getShort(12);
		majorClassCd = rs.getShort(13);
		lossCausedByCd = rs.getShort(14);
		contractEfctvDt = rs.getDate(15);
		cntrctXpirtnDt = rs.getDate(16);
		policyEfctvDt = rs.getDate(17);
		policyXpirtnDt = rs.getDate(18);
		accidentDt = rs.getDate(19);
		lossReportedDt = rs.getDate(20);
		ncciClsfctnCd = rs.getShort(21);
		injuryCd = rs.getString(22);
		// Each amount is read with a scale of 2, so a stored 1234.5 arrives as 1234.50. A NULL
		// column gives a null BigDecimal, and a NULL date gives a null Date.
		avgWklyWageAm = rs.getBigDecimal(23, 2);
		inBiPcmAm = rs.getBigDecimal(24, 2);
		mdPdPcmAm = rs.getBigDecimal(25, 2);
		xpnsPcmAm = rs.getBigDecimal(26, 2);
		inBiReserveAm = rs.getBigDecimal(27, 2);
		mdPdReserveAm = rs.getBigDecimal(28, 2);
		xpnsReserveAm = rs.getBigDecimal(29, 2);
		inBiPaidTbomAm = rs.getBigDecimal(30, 2);
		mdPdPaidTbomAm = rs.getBigDecimal(31, 2);
		xpnsPaidTbomAm = rs.getBigDecimal(32, 2);
		claimantNm = rs.getString(33);
		accidentDs = rs.getString(34);
		aigrmClntLocCd = rs.getString(35);
		clmSymbolStatCd = rs.getString(36);
		lawSuitStatCd = rs.getString(37);
		rcvryTbomAm = rs.getBigDecimal(38, 2);
		rcvryCurrntMoAm = rs.getBigDecimal(39, 2);
		dedLimitAmt = rs.getBigDecimal(40, 2);
		zeroBalncInd = rs.getString(41);
		dsgntdAdjstrIn = rs.getString(42);
		deletedRecrdIn = rs.getString(43);
		lastReconDt = rs.getDate(44);
		suspenseStatusCd = rs.getString(45);
		matchCriteriaCd = rs.getShort(46);
		lobCd = rs.getString(47);
		// Every field, including the five key fields, is overwritten from the row. After this call
		// the bean holds exactly the row that was read.
		auditTrailId = rs.getInt(48);
	}

	/**
	 * Set Accident Ds.
	 * 
	 * @param par_accidentDs
	 * @throws SQLException
	 */
	public void setAccidentDs(String par_accidentDs) throws SQLException {
		accidentDs = par_accidentDs;
	}

	/**
	 * Set Accident Dt.
	 * 
	 * @param par_accidentDt
	 * @throws SQLException
	 */
	public void setAccidentDt(Date par_accidentDt) throws SQLException {
		accidentDt = par_accidentDt;
	}

	/**
	 * Set Accident State Cd.
	 * 
	 * @param par_accidentStateCd
	 * @throws SQLException
	 */
	public void setAccidentStateCd(short par_accidentStateCd) throws SQLException {
		accidentStateCd = par_accidentStateCd;
	}

	/**
	 * Set Aigrm Claim No.
	 * 
	 * @param par_aigrmClaimNo
	 * @throws SQLException
	 */
	public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException {
		aigrmClaimNo = par_aigrmClaimNo;
	}

	/**
	 * Set Aigrm Clnt Loc Cd.
	 * 
	 * @param par_aigrmClntLocCd
	 * @throws SQLException
	 */
	public void setAigrmClntLocCd(String par_aigrmClntLocCd) throws SQLException {
		aigrmClntLocCd = par_aigrmClntLocCd;
	}

	/**
	 * Set Aigrm Symbol No.
	 * 
	 * @param par_aigrmSymbolNo
	 * @throws SQLException
	 */
	public void setAigrmSymbolNo(short par_aigrmSymbolNo) throws SQLException {
		aigrmSymbolNo = par_aigrmSymbolNo;
	}

	/**
	 * Set Aigrm Trnsctn Cd.
	 * 
	 * @param par_aigrmTrnsctnCd
	 * @throws SQLException
	 */
	public void setAigrmTrnsctnCd(short par_aigrmTrnsctnCd) throws SQLException {
		aigrmTrnsctnCd = par_aigrmTrnsctnCd;
	}

	/**
	 * Set Audit Trail Id.
	 * 
	 * @param par_auditTrailId
	 * @throws SQLException
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * Set Avg Wkly Wage Am.
	 * 
	 * @param par_avgWklyWageAm
	 * @throws SQLException
	 */
	public void setAvgWklyWageAm(java.math.BigDecimal par_avgWklyWageAm) throws SQLException {
		avgWklyWageAm = par_avgWklyWageAm;
	}

	/**
	 * Set Claimant Nm.
	 * 
	 * @param par_claimantNm
	 * @throws SQLException
	 */
	public void setClaimantNm(String par_claimantNm) throws SQLException {
		claimantNm = par_claimantNm;
	}

	/**
	 * Set Client Cd.
	 * 
	 * @param par_clientCd
	 * @throws SQLException
	 */
	public void setClientCd(String par_clientCd) throws SQLException {
		clientCd = par_clientCd;
	}

	/**
	 * Set Clm Symbol Stat Cd.
	 * 
	 * @param par_clmSymbolStatCd
	 * @throws SQLException
	 */
	public void setClmSymbolStatCd(String par_clmSymbolStatCd) throws SQLException {
		clmSymbolStatCd = par_clmSymbolStatCd;
	}

	/**
	 * Set Cntrct Xpirtn Dt.
	 * 
	 * @param par_cntrctXpirtnDt
	 * @throws SQLException
	 */
	public void setCntrctXpirtnDt(Date par_cntrctXpirtnDt) throws SQLException {
		cntrctXpirtnDt = par_cntrctXpirtnDt;
	}

	/**
	 * Set Connection.
	 * 
	 * @param theConn
	 * @throws SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException {
		// This only replaces the reference. Statements already prepared stay on the previous
		// connection until closeAllHandles clears their flags, so call closeAllHandles before
		// switching connections.
		theConnection = theConn;
	}

	/**
	 * Set Contract Efctv Dt.
	 * 
	 * @param par_contractEfctvDt
	 * @throws SQLException
	 */
	public void setContractEfctvDt(Date par_contractEfctvDt) throws SQLException {
		contractEfctvDt = par_contractEfctvDt;
	}

	/**
	 * Set Contract No.
	 * 
	 * @param par_contractNo
	 * @throws SQLException
	 */
	public void setContractNo(int par_contractNo) throws SQLException {
		contractNo = par_contractNo;
	}

	/**
	 * Set Ded Limit Amt.
	 * 
	 * @param par_dedLimitAmt
	 * @throws SQLException
	 */
	public void setDedLimitAmt(java.math.BigDecimal par_dedLimitAmt) throws SQLException {
		dedLimitAmt = par_dedLimitAmt;
	}

	/**
	 * Set Deleted Recrd In.
	 * 
	 * @param par_deletedRecrdIn
	 * @throws SQLException
	 */
	public void setDeletedRecrdIn(String par_deletedRecrdIn) throws SQLException {
		deletedRecrdIn = par_deletedRecrdIn;
	}

	/**
	 * Set Dsgntd Adjstr In.
	 * 
	 * @param par_dsgntdAdjstrIn
	 * @throws SQLException
	 */
	public void setDsgntdAdjstrIn(String par_dsgntdAdjstrIn) throws SQLException {
		dsgntdAdjstrIn = par_dsgntdAdjstrIn;
	}

	/**
	 * Set In Bi Paid Tbom Am.
	 * 
	 * @param par_inBiPaidTbomAm
	 * @throws SQLException
	 */
	public void setInBiPaidTbomAm(java.math.BigDecimal par_inBiPaidTbomAm) throws SQLException {
		inBiPaidTbomAm = par_inBiPaidTbomAm;
	}

	/**
	 * Set In Bi Pcm Am.
	 * 
	 * @param par_inBiPcmAm
	 * @throws SQLException
	 */
	public void setInBiPcmAm(java.math.BigDecimal par_inBiPcmAm) throws SQLException {
		inBiPcmAm = par_inBiPcmAm;
	}

	/**
	 * Set In Bi Reserve Am.
	 * 
	 * @param par_inBiReserveAm
	 * @throws SQLException
	 */
	public void setInBiReserveAm(java.math.BigDecimal par_inBiReserveAm) throws SQLException {
		inBiReserveAm = par_inBiReserveAm;
	}

	/**
	 * Set Injury Cd.
	 * 
	 * @param par_injuryCd
	 * @throws SQLException
	 */
	public void setInjuryCd(String par_injuryCd) throws SQLException {
		injuryCd = par_injuryCd;
	}

	/**
	 * Set Last Recon Dt.
	 * 
	 * @param par_lastReconDt
	 * @throws SQLException
	 */
	public void setLastReconDt(Date par_lastReconDt) throws SQLException {
		lastReconDt = par_lastReconDt;
	}

	/**
	 * Set Law Suit Stat Cd.
	 * 
	 * @param par_lawSuitStatCd
	 * @throws SQLException
	 */
	public void setLawSuitStatCd(String par_lawSuitStatCd) throws SQLException {
		lawSuitStatCd = par_lawSuitStatCd;
	}

	/**
	 * Set Lob Cd.
	 * 
	 * @param par_lobCd
	 * @throws SQLException
	 */
	public void setLobCd(String par_lobCd) throws SQLException {
		lobCd = par_lobCd;
	}

	/**
	 * Set Loss Caused By Cd.
	 * 
	 * @param par_lossCausedByCd
	 * @throws SQLException
	 */
	public void setLossCausedByCd(short par_lossCausedByCd) throws SQLException {
		lossCausedByCd = par_lossCausedByCd;
	}

	/**
	 * Set Loss Reported Dt.
	 * 
	 * @param par_lossReportedDt
	 * @throws SQLException
	 */
	public void setLossReportedDt(Date par_lossReportedDt) throws SQLException {
		lossReportedDt = par_lossReportedDt;
	}

	/**
	 * Set Major Class Cd.
	 * 
	 * @param par_majorClassCd
	 * @throws SQLException
	 */
	public void setMajorClassCd(short par_majorClassCd) throws SQLException {
		majorClassCd = par_majorClassCd;
	}

	/**
	 * Set Match Criteria Cd.
	 * 
	 * @param par_matchCriteriaCd
	 * @throws SQLException
	 */
	public void setMatchCriteriaCd(short par_matchCriteriaCd) throws SQLException {
		matchCriteriaCd = par_matchCriteriaCd;
	}

	/**
	 * Set Md Pd Paid Tbom Am.
	 * 
	 * @param par_mdPdPaidTbomAm
	 * @throws SQLException
	 */
	public void setMdPdPaidTbomAm(java.math.BigDecimal par_mdPdPaidTbomAm) throws SQLException {
		mdPdPaidTbomAm = par_mdPdPaidTbomAm;
	}

	/**
	 * Set Md Pd Pcm Am.
	 * 
	 * @param par_mdPdPcmAm
	 * @throws SQLException
	 */
	public void setMdPdPcmAm(java.math.BigDecimal par_mdPdPcmAm) throws SQLException {
		mdPdPcmAm = par_mdPdPcmAm;
	}

	/**
	 * Set Md Pd Reserve Am.
	 * 
	 * @param par_mdPdReserveAm
	 * @throws SQLException
	 */
	public void setMdPdReserveAm(java.math.BigDecimal par_mdPdReserveAm) throws SQLException {
		mdPdReserveAm = par_mdPdReserveAm;
	}

	/**
	 * Set Ncci Clsfctn Cd.
	 * 
	 * @param par_ncciClsfctnCd
	 * @throws SQLException
	 */
	public void setNcciClsfctnCd(short par_ncciClsfctnCd) throws SQLException {
		ncciClsfctnCd = par_ncciClsfctnCd;
	}

	/**
	 * Set Policy Efctv Dt.
	 * 
	 * @param par_policyEfctvDt
	 * @throws SQLException
	 */
	public void setPolicyEfctvDt(Date par_policyEfctvDt) throws SQLException {
		policyEfctvDt = par_policyEfctvDt;
	}

	/**
	 * Set Policy No.
	 * 
	 * @param par_policyNo
	 * @throws SQLException
	 */
	public void setPolicyNo(int par_policyNo) throws SQLException {
		policyNo = par_policyNo;
	}

	/**
	 * Set Policy Prfx Cd.
	 * 
	 * @param par_policyPrfxCd
	 * @throws SQLException
	 */
	public void setPolicyPrfxCd(String par_policyPrfxCd) throws SQLException {
		policyPrfxCd = par_policyPrfxCd;
	}

	/**
	 * Set Policy Xpirtn Dt.
	 * 
	 * @param par_policyXpirtnDt
	 * @throws SQLException
	 */
	public void setPolicyXpirtnDt(Date par_policyXpirtnDt) throws SQLException {
		policyXpirtnDt = par_policyXpirtnDt;
	}

	/**
	 * Set Rcvry Currnt Mo Am.
	 * 
	 * @param par_rcvryCurrntMoAm
	 * @throws SQLException
	 */
	public void setRcvryCurrntMoAm(java.math.BigDecimal par_rcvryCurrntMoAm) throws SQLException {
		rcvryCurrntMoAm = par_rcvryCurrntMoAm;
	}

	/**
	 * Set Rcvry Tbom Am.
	 * 
	 * @param par_rcvryTbomAm
	 * @throws SQLException
	 */
	public void setRcvryTbomAm(java.math.BigDecimal par_rcvryTbomAm) throws SQLException {
		rcvryTbomAm = par_rcvryTbomAm;
	}

	/**
	 * Set Recrd Prcs Cd.
	 * 
	 * @param par_recrdPrcsCd
	 * @throws SQLException
	 */
	public void setRecrdPrcsCd(String par_recrdPrcsCd) throws SQLException {
		recrdPrcsCd = par_recrdPrcsCd;
	}

	/**
	 * Set Suspense Status Cd.
	 * 
	 * @param par_suspenseStatusCd
	 * @throws SQLException
	 */
	public void setSuspenseStatusCd(String par_suspenseStatusCd) throws SQLException {
		suspenseStatusCd = par_suspenseStatusCd;
	}

	/**
	 * Set Tax State Cd.
	 * 
	 * @param par_taxStateCd
	 * @throws SQLException
	 */
	public void setTaxStateCd(short par_taxStateCd) throws SQLException {
		taxStateCd = par_taxStateCd;
	}

	/**
	 * Set Tpa Id.
	 * 
	 * @param par_tpaId
	 * @throws SQLException
	 */
	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	/**
	 * Set Underwriting Yr No.
	 * 
	 * @param par_underwritingYrNo
	 * @throws SQLException
	 */
	public void setUnderwritingYrNo(short par_underwritingYrNo) throws SQLException {
		underwritingYrNo = par_underwritingYrNo;
	}

	/**
	 * Set Xpns Paid Tbom Am.
	 * 
	 * @param par_xpnsPaidTbomAm
	 * @throws SQLException
	 */
	public void setXpnsPaidTbomAm(java.math.BigDecimal par_xpnsPaidTbomAm) throws SQLException {
		xpnsPaidTbomAm = par_xpnsPaidTbomAm;
	}

	/**
	 * Set Xpns Pcm Am.
	 * 
	 * @param par_xpnsPcmAm
	 * @throws SQLException
	 */
	public void setXpnsPcmAm(java.math.BigDecimal par_xpnsPcmAm) throws SQLException {
		xpnsPcmAm = par_xpnsPcmAm;
	}

	/**
	 * Set Xpns Reserve Am.
	 * 
	 * @param par_xpnsReserveAm
	 * @throws SQLException
	 */
	public void setXpnsReserveAm(java.math.BigDecimal par_xpnsReserveAm) throws SQLException {
		xpnsReserveAm = par_xpnsReserveAm;
	}

	/**
	 * Set Zero Balnc Ind.
	 * 
	 * @param par_zeroBalncInd
	 * @throws SQLException
	 */
	public void setZeroBalncInd(String par_zeroBalncInd) throws SQLException {
		zeroBalncInd = par_zeroBalncInd;
	}

	/**
	 * Update Bean.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void update() throws SQLException {
		// The statement is prepared lazily and reused until closeAllHandles.
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// Indexes 1 to 43 follow the SET list in updateSQL. Each index is 5 lower than the same
		// column's index in create: for example, auditTrailId is 48 there and 43 here.
		updateStmt.setString(1,recrdPrcsCd);
		updateStmt.setInt(2,contractNo);
		updateStmt.setString(3,policyPrfxCd);
		updateStmt.setInt(4,policyNo);
		updateStmt.setShort(5,underwritingYrNo);
		updateStmt.setShort(6,taxStateCd);
		updateStmt.setShort(7,accidentStateCd);
		updateStmt.setShort(8,majorClassCd);
		updateStmt.setShort(9,lossCausedByCd);
		updateStmt.setDate(10,contractEfctvDt);
		updateStmt.setDate(11,cntrctXpirtnDt);
		updateStmt.setDate(12,policyEfctvDt);
		updateStmt.setDate(13,policyXpirtnDt);
		updateStmt.setDate(14,accidentDt);
		updateStmt.setDate(15,lossReportedDt);
		updateStmt.setShort(16,ncciClsfctnCd);
		updateStmt.setString(17,injuryCd);
		updateStmt.setBigDecimal(18,avgWklyWageAm);
		updateStmt.setBigDecimal(19,inBiPcmAm);
		updateStmt.setBigDecimal(20,mdPdPcmAm);
		updateStmt.setBigDecimal(21,xpnsPcmAm);
		updateStmt.setBigDecimal(22,inBiReserveAm);
		updateStmt.setBigDecimal(23,mdPdReserveAm);
		updateStmt.setBigDecimal(24,xpnsReserveAm);
		updateStmt.setBigDecimal(25,inBiPaidTbomAm);
		updateStmt.setBigDecimal(26,mdPdPaidTbomAm);
		updateStmt.setBigDecimal(27,xpnsPaidTbomAm);
		updateStmt.setString(28,claimantNm);
		updateStmt.setString(29,accidentDs);
		updateStmt.setString(30,aigrmClntLocCd);
		updateStmt.setString(31,clmSymbolStatCd);
		updateStmt.setString(32,lawSuitStatCd);
		updateStmt.setBigDecimal(33,rcvryTbomAm);
		updateStmt.setBigDecimal(34,rcvryCurrntMoAm);
		updateStmt.setBigDecimal(35,dedLimitAmt);
		updateStmt.setString(36,zeroBalncInd);
		updateStmt.setString(37,dsgntdAdjstrIn);
		updateStmt.setString(38,deletedRecrdIn);
		updateStmt.setDate(39,lastReconDt);
		updateStmt.setString(40,suspenseStatusCd);
		updateStmt.setShort(41,matchCriteriaCd);
		updateStmt.setString(42,lobCd);
		updateStmt.setInt(43,auditTrailId);
		// The key fields are bound last, at 44 to 48, because the WHERE clause comes after SET in
		// updateSQL. They must hold the key of the row being changed.
		updateStmt.setShort(44,tpaId);
		updateStmt.setString(45,clientCd);
		updateStmt.setString(46,aigrmClaimNo);
		updateStmt.setShort(47,aigrmSymbolNo);
		updateStmt.setShort(48,aigrmTrnsctnCd);
		// A key that matches no row updates nothing, and no error is raised. The returned count is
		// discarded, so a missing row is not reported to the caller.
		updateStmt.executeUpdate();
	}
}
