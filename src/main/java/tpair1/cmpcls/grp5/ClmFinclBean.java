/*
 * Reads and writes rows of the TCLM_FINCL table through one set of mutable column fields. Callers
 * fill key and value fields through setters, then call an insert, update, delete or find method,
 * which binds those fields into a statement prepared on first use. Loading finds copy the matched
 * row back into the fields and into a shared key and value object through retrieve, while cursor
 * finds leave the open result in rs for the caller to read through getResultSet. Each statement is
 * prepared at most once per open handle and counted in HandleCount, and closeAllHandles closes and
 * uncounts each one that is open. setConnection must run before any database method, and create
 * and update both call adjustClosedClaimInc before binding amounts.
 */
package tpair1.cmpcls.grp5;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.entityvo.grp3.ClmFinclPK;
import tpair1.entityvo.grp3.ClmFinclVO;

/**
 * The bean holds one row at a time. Each find that calls retrieve overwrites every column field,
 * so any values set earlier for a later update or delete are replaced by the loaded row.
 */
public class ClmFinclBean extends Super2Bean
{
	/**
	 * tpaId through txnEntryTs form the eight-column key that update, delete and findByPrimaryKey
	 * match on. updateXprDt, updateAuditTrail and updateXpirDt match only the first seven, leaving
	 * out txnEntryTs.
	 */
	private short		tpaId;
	private String		clientCd;
	private String		branchNo;
	private String		caseNo;
	private short		caseSymbolNo;
	private Date		symbolCreateDt;
	private Date		finclValtnEffDt;
	/**
	 * Assigned only by retrieve or setTxnEntryTs. create never fills it, because the insert takes
	 * the timestamp from the database clock and does not read it back.
	 */
	private Timestamp        txnEntryTs;
	private Date		finclValtnXprDt;
	private Date		asOfValuationDt;
	private Date		finclCreatDt;
	private Date		finclXpirDt;
	/**
	 * Amounts are held as BigDecimal. create and retrieve turn each one into a double for
	 * clmFinclVO through doubleValue, so none of them may be null when either runs.
	 */
	private BigDecimal		inBiIncurredAm;
	private BigDecimal		inBiPtdAm;
	private BigDecimal		inBiPcmAm;
	private BigDecimal		mdPdIncurredAm;
	private BigDecimal		mdPdPtdAm;
	private BigDecimal		mdPdPcmAm;
	private BigDecimal		xpnsIncurredAm;
	private BigDecimal		xpnsPtdAm;
	private BigDecimal		xpnsPcmAm;
	private BigDecimal		rcvryCurrntMoAm;
	private BigDecimal		rcvryToDtAm;
	private BigDecimal		timeXpnsToDtAm;
	private BigDecimal		timeXpnsPcmAm;
	private BigDecimal		inBiPtmAm;
	private BigDecimal		mdPdPtmAm;
	private BigDecimal		xpnsPtmAm;
	private BigDecimal		rcvryPtmAm;
	private BigDecimal		timeXpnsPtmAm;
	/**
	 * Values 1 and 2 are singled out by adjustClosedClaimInc and by the status filters in
	 * select5SQL, select6SQL, select7SQL and select15SQL.
	 */
	private short		clmSymbolStatCd;
	/**
	 * inputSqn and draftBatchNo also serve as search keys for findByInputSqn,
	 * findByInputSqnSorted, findByDraftBatchNo, findForInpSqnDftBchNo, findByClaimKeyAndInputSqn
	 * and findByMuControlSql.
	 */
	private int		inputSqn;
	private int		draftBatchNo;
	private int		auditTrailId;
	/**
	 * Read only by findByClient, as the inclusive bounds of a CLIENT_CD range. No other query and
	 * not retrieve touches these two fields.
	 */
	private String 		clientFrom;
	private String 		clientTo;

	/**
	 * Must be set through setConnection before the first database call. Statements prepared on it
	 * stay tied to it, so closeAllHandles should run before another connection is supplied;
	 * otherwise the Prep flags keep the old statements in use.
	 */
	private Connection theConnection;
	/**
	 * Each statement here pairs with a Prep flag. The flag turns true when the statement is
	 * prepared and HandleCount is incremented, and closeAllHandles turns it false after closing
	 * and decrementing. The counter stays accurate only while those steps stay paired.
	 */
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * The column list names 34 columns but has only 33 placeholders, because TXN_ENTRY_TS takes
	 * CURRENT TIMESTAMP. From FINCL_VALTN_XPR_DT onward, parameter numbers in create run one
	 * behind the column position: column 9 binds as parameter 8, and column 34 (TIME_EXP_PTM_AM)
	 * binds as parameter 33.
	 */
	private String createSQL =
		"INSERT INTO TCLM_FINCL("
			+ "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM)"
			+ " VALUES(?, ?, ?, ?, ?, "
			+ "?, ?, CURRENT TIMESTAMP,?, ?, "
			+ "?, ?, ?, ?, "
			+ "?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?, ?, ?, "
			+ "?, ?, ?, ?,?,?,?,?,?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Parameters 1–26 set every non-key column, and parameters 27–34 match the full eight-column
	 * key including TXN_ENTRY_TS. Only rows whose entry timestamp also matches are changed.
	 */
	private String updateSQL =
		"UPDATE TCLM_FINCL SET"
			+ " FINCL_VALTN_XPR_DT = ?, AS_OF_VALUATION_DT = ?, "
			+ "FINCL_CREAT_DT = ?, FINCL_XPIR_DT = ?, IN_BI_INCURRED_AM = ?, "
			+ "IN_BI_PTD_AM = ?, IN_BI_PCM_AM = ?,  MD_PD_INCURRED_AM = ?, "
			+ "MD_PD_PTD_AM = ?, MD_PD_PCM_AM = ?, XPNS_INCURRED_AM = ?, "
			+ "XPNS_PTD_AM = ?, XPNS_PCM_AM = ?, RCVRY_CURRNT_MO_AM = ?, "
			+ " RCVRY_TO_DT_AM = ?, TIME_XPNS_TO_DT_AM = ?, TIME_XPNS_PCM_AM = ?, "
			+ "CLM_SYMBOL_STAT_CD = ?, INPUT_SQN = ?, DRAFT_BATCH_NO = ?, "
			+ "AUDIT_TRAIL_ID = ?, IN_BI_PTM_AM = ?, MD_PD_PTM_AM = ?, XPNS_PTM_AM = ?, REC_TM_AM = ?, TIME_EXP_PTM_AM = ?"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?"
			+ " AND TXN_ENTRY_TS = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	/**
	 * Deletes by the same eight-column key as updateSQL, so a row can be removed only once its
	 * TXN_ENTRY_TS is in txnEntryTs.
	 */
	private String deleteSQL =
		"DELETE FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?"
			+ " AND TXN_ENTRY_TS = ?";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * The same 34-column SELECT list, in the same order, appears in every row query of this class,
	 * and retrieve reads columns 1–34 by position. A column added or moved in one list must be
	 * matched in retrieve and in every other list.
	 */
	private String pkSQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?"
			+ " AND TXN_ENTRY_TS = ?";
	private PreparedStatement selectStmt1;
	private boolean selectStmt1Prep = false;
	/**
	 * FINCL_VALTN_XPR_DT is compared with the literal '12-31-9999', and FINCL_XPIR_DT with
	 * TpairConstants.DEFAULT_EXP_DATE. Both date strings are spliced into the SQL text when the
	 * field is initialised, so findBySymbol binds only the first six placeholders.
	 */
	private String select1SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_XPR_DT = '12-31-9999'"
			+ "AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

private PreparedStatement selectStmt1a;
	private boolean selectStmt1aPrep = false;
	/**
	 * Returns every row of one symbol whatever either expiry column holds, ordered by earliest
	 * FINCL_VALTN_EFF_DT first. select1bSQL applies the same filter in descending order.
	 */
	private String select1aSQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " ORDER BY FINCL_VALTN_EFF_DT ASC";

private PreparedStatement selectStmt2;
	private boolean selectStmt2Prep = false;
	/**
	 * The lower bound of the effective-date range is TpairConstants.DEFAULT_DATE, spliced in as
	 * text. Only the upper bound (parameter 7, from finclValtnEffDt) and the expiry cutoff
	 * (parameter 8, from finclValtnXprDt) are bound. The cutoff is strict, so a row whose
	 * FINCL_VALTN_XPR_DT equals it is excluded.
	 */
	private String select2SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT BETWEEN '"
			+ TpairConstants.DEFAULT_DATE
			+ "' AND ?"
			+ " AND FINCL_VALTN_XPR_DT > ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

private PreparedStatement selectStmt3;
	private boolean selectStmt3Prep = false;
	/**
	 * Same filter as select3aSQL but in ascending FINCL_VALTN_EFF_DT order. Neither query looks at
	 * FINCL_VALTN_XPR_DT.
	 */
	private String select3SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ORDER BY FINCL_VALTN_EFF_DT";

private PreparedStatement selectStmt3a;
	private boolean selectStmt3aPrep = false;
	/**
	 * Descending twin of select3SQL. The first row read is the latest effective date for the
	 * symbol among rows whose FINCL_XPIR_DT equals the default expiry constant.
	 */
	private String select3aSQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ORDER BY FINCL_VALTN_EFF_DT DESC";

private PreparedStatement selectStmt4;
	private boolean selectStmt4Prep = false;
	/**
	 * BETWEEN is inclusive on both ends. If clientFrom equals clientTo, only that client is
	 * returned; if clientFrom sorts after clientTo, no rows are returned. Rows are grouped by
	 * branch, case and symbol before client code, so one client's rows can be spread across the
	 * cursor.
	 */
	private String select4SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
				+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
				+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
				+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
				+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
				+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
				+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
				+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
				+ " FROM TCLM_FINCL"
				+ " WHERE TPA_ID = ?"
				+ " AND CLIENT_CD BETWEEN ? AND ?"
				+ " AND FINCL_XPIR_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE
				+ "' ORDER BY TPA_ID,BRANCH_NO,"
				+"CASE_NO,CASE_SYMBOL_NO,CLIENT_CD,FINCL_VALTN_EFF_DT";

private PreparedStatement selectStmt5;
	private boolean selectStmt5Prep = false;
	/**
	 * An aggregate with no GROUP BY, so it always returns exactly one row, whose value is NULL
	 * when nothing matches. It spans every symbol create date of the symbol and keeps only
	 * statuses other than 1 and 2.
	 */
	private String select5SQL =
		"SELECT MAX(FINCL_VALTN_EFF_DT) FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ?"
		 + " AND CLM_SYMBOL_STAT_CD NOT IN (1,2)"+ " AND FINCL_XPIR_DT = '"
		+ TpairConstants.DEFAULT_EXP_DATE
		+ "'";

private PreparedStatement selectStmt6;
	private boolean selectStmt6Prep = false;
	/**
	 * Same shape as select5SQL, but counting only rows with status 1 or 2.
	 */
	private String select6SQL =
		"SELECT MAX(FINCL_VALTN_EFF_DT) FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ?"
		 + " AND CLM_SYMBOL_STAT_CD IN (1,2)"+ " AND FINCL_XPIR_DT = '"
		+ TpairConstants.DEFAULT_EXP_DATE
		+ "'";
		
private PreparedStatement selectStmt7;
	private boolean selectStmt7Prep = false;
	/**
	 * Earliest rather than latest effective date among rows with status 1 or 2; otherwise it
	 * matches select6SQL.
	 */
	private String select7SQL =
		"SELECT MIN(FINCL_VALTN_EFF_DT) FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ?"
		 + " AND CLM_SYMBOL_STAT_CD IN (1,2)"+ " AND FINCL_XPIR_DT = '"
		+ TpairConstants.DEFAULT_EXP_DATE
		+ "'";

private PreparedStatement selectStmt8;
	private boolean selectStmt8Prep = false;
	/**
	 * Matches AS_OF_VALUATION_DT exactly and ignores both expiry columns, so expired rows are
	 * returned along with the others.
	 */
	private String select8SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND AS_OF_VALUATION_DT = ?  ";

private PreparedStatement selectStmt9;
	private boolean selectStmt9Prep = false;
	/**
	 * Covers every symbol create date and every expiry state of the symbol. The single result is
	 * NULL when the symbol has no rows at all.
	 */
	private String select9SQL =
		"SELECT MAX(DRAFT_BATCH_NO) FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ? ";

private PreparedStatement selectStmt10;
	private boolean selectStmt10Prep = false;
	/**
	 * Returns all rows of the symbol across every create date and expiry state. Rows of one create
	 * date come together, in ascending effective-date order.
	 */
	private String select10SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
		+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
		+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
		+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
		+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
		+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
		+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
		+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
		+ " FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ? ORDER BY TPA_ID,CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,SYMBOL_CREATE_DT,FINCL_VALTN_EFF_DT";

private PreparedStatement selectStmt11;
	private boolean selectStmt11Prep = false;
	/**
	 * Same filter and column list as select18SQL. findByValtnExpDt loads this result into the
	 * bean, while findPrevXprdRow hands the same kind of result back as a cursor.
	 */
	private String select11SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_XPR_DT = ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

private PreparedStatement selectStmt12;
	private boolean selectStmt12Prep = false;
	/**
	 * The effective date must be strictly after parameter 7, so the row dated exactly
	 * finclValtnEffDt is excluded. There is no ORDER BY, so rows come in whatever order the
	 * database returns, unlike select13SQL.
	 */
	private String select12SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT > ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ";

private PreparedStatement selectStmt13;
	private boolean selectStmt13Prep = false;
	/**
	 * Ordered version of select12SQL. With the key columns fixed by the WHERE clause, the sort
	 * comes down to ascending FINCL_VALTN_EFF_DT.
	 */
	private String select13SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT > ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE+"' ORDER BY TPA_ID,CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,SYMBOL_CREATE_DT,FINCL_VALTN_EFF_DT";

private PreparedStatement selectStmt14;
	private boolean selectStmt14Prep = false;
	/**
	 * The upper bound on effective date is inclusive and there is no expiry filter, so an expired
	 * row can supply the maximum. The result is NULL when no row qualifies.
	 */
	private String select14SQL =
		"SELECT MAX(FINCL_VALTN_EFF_DT) FROM TCLM_FINCL"
		+ " WHERE TPA_ID = ?"
		+ " AND CLIENT_CD = ?"
		+ " AND BRANCH_NO = ?"
		+ " AND CASE_NO = ?"
		+ " AND CASE_SYMBOL_NO = ?"
		+ " AND SYMBOL_CREATE_DT = ?"
		+ " AND FINCL_VALTN_EFF_DT <= ?";
	
private PreparedStatement selectStmt27;
	private boolean selectStmt27Prep = false;
	/**
	 * Matches one effective date within one symbol among rows with the default FINCL_XPIR_DT.
	 * TXN_ENTRY_TS is not in the filter, so several rows that differ only by entry timestamp can
	 * match.
	 */
	private String select27SQL = 
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
				+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
				+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
				+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
				+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
				+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
				+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
				+ " FROM TCLM_FINCL"
				+ " WHERE TPA_ID = ?"
				+ " AND CLIENT_CD = ?"
				+ " AND BRANCH_NO = ?"
				+ " AND CASE_NO = ?"
				+ " AND CASE_SYMBOL_NO = ?"
				+ " AND SYMBOL_CREATE_DT = ?"
				+ " AND FINCL_VALTN_EFF_DT = ?"
				+ " AND FINCL_XPIR_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

	/**
	 * Each block closes its statement only if its flag shows it was prepared, then decrements
	 * HandleCount and clears the flag, so the next use prepares it again. An SQLException from any
	 * close propagates at once. The failing statement and every one after it keep their flags, so
	 * calling again retries from that statement.
	 */
	public void closeAllHandles() throws SQLException
	{
		if (addStmtPrep)
		{
			addStmt.close();
			HandleCount.subtract();
			addStmtPrep = false;
		}
		if (updateStmtPrep)
		{
			updateStmt.close();
			HandleCount.subtract();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep)
		{
			deleteStmt.close();
			HandleCount.subtract();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep)
		{
			pkStmt.close();
			HandleCount.subtract();
			pkStmtPrep = false;
		}
		if (selectStmt1Prep)
		{
			selectStmt1.close();
			HandleCount.subtract();
			selectStmt1Prep = false;
		}
		if (selectStmt1aPrep)
		{
			selectStmt1a.close();
			HandleCount.subtract();
			selectStmt1aPrep = false;
		}
		if (selectStmt2Prep)
		{
			selectStmt2.close();
			HandleCount.subtract();
			selectStmt2Prep = false;
		}
		if (selectStmt3Prep)
		{
			selectStmt3.close();
			HandleCount.subtract();
			selectStmt3Prep = false;
		}
		if (selectStmt3aPrep)
		{
			selectStmt3a.close();
			HandleCount.subtract();
			selectStmt3aPrep = false;
		}
		if (selectStmt4Prep)
		{
			selectStmt4.close();
			HandleCount.subtract();
			selectStmt4Prep = false;
		}
		if (selectStmt5Prep)
		{
			selectStmt5.close();
			HandleCount.subtract();
			selectStmt5Prep = false;
		}
		if (selectStmt6Prep)
		{
			selectStmt6.close();
			HandleCount.subtract();
			selectStmt6Prep = false;
		}
		if (selectStmt7Prep)
		{
			selectStmt7.close();
			HandleCount.subtract();
			selectStmt7Prep = false;
		}
		if (selectStmt8Prep)
		{
			selectStmt8.close();
			HandleCount.subtract();
			selectStmt8Prep = false;
		}
		if (selectStmt11Prep)
		{
			selectStmt11.close();
			HandleCount.subtract();
			selectStmt11Prep = false;
		}
		if (selectStmt12Prep)
		{
			selectStmt12.close();
			HandleCount.subtract();
			selectStmt12Prep = false;
		}
		if (selectStmt13Prep)
		{
			selectStmt13.close();
			HandleCount.subtract();
			selectStmt13Prep = false;
		}
		if (selectStmt14Prep)
		{
			selectStmt14.close();
			HandleCount.subtract();
			selectStmt14Prep = false;
		}

		if (selectStmt15Prep)
		{
			selectStmt15.close();
			HandleCount.subtract();
			selectStmt15Prep = false;
		}
		if (muControlStmtPrep)
		{
			muControlStmt.close();
			HandleCount.subtract();
			muControlStmtPrep = false;
		}

		if (selectStmt16Prep)
		{
			selectStmt16.close();
			HandleCount.subtract();
			selectStmt16Prep = false;
		}

		if (selectStmt18Prep)
		{
			selectStmt18.close();
			HandleCount.subtract();
			selectStmt18Prep = false;
		}
		if (selectStmt1bPrep)
		{
			selectStmt1b.close();
			HandleCount.subtract();
			selectStmt1bPrep = false;
		}
		if (selectStmt9Prep)
		{
			selectStmt9.close();
			HandleCount.subtract();
			selectStmt9Prep = false;
		}
		if (selectStmt10Prep)
		{
			selectStmt10.close();
			HandleCount.subtract();
			selectStmt10Prep = false;
		}
		if (select17StmtPrep)
		{
			select17Stmt.close();
			HandleCount.subtract();
			select17StmtPrep = false;
		}
		if (select19StmtPrep)
		{
			select19Stmt.close();
			HandleCount.subtract();
			select19StmtPrep = false;
		}
		if (select20StmtPrep)
		{
			select20Stmt.close();
			HandleCount.subtract();
			select20StmtPrep = false;
		}
		if (select21StmtPrep)
		{
			select21Stmt.close();
			HandleCount.subtract();
			select21StmtPrep = false;
		}
		if (select22StmtPrep)
		{
			select22Stmt.close();
			HandleCount.subtract();
			select22StmtPrep = false;
		}
		if (selectStmt23Prep)
		{
			selectStmt23.close();
			HandleCount.subtract();
			selectStmt23Prep = false;
		}
		if (update2StmtPrep)
		{
			update2Stmt.close();
			HandleCount.subtract();
			update2StmtPrep = false;
		}
		if (update3StmtPrep)
		{
			update3Stmt.close();
			HandleCount.subtract();
			update3StmtPrep = false;
		}
		if (update4StmtPrep)
		{
			update4Stmt.close();
			HandleCount.subtract();
			update4StmtPrep = false;
		}
		if (selectStmt24Prep)
		{
			selectStmt24.close();
			HandleCount.subtract();
			selectStmt24Prep = false;
		}
		if (selectStmt25Prep)
		{
			selectStmt25.close();
			HandleCount.subtract();
			selectStmt25Prep = false;
		}
		if (selectStmt26Prep)
		{
			selectStmt26.close();
			HandleCount.subtract();
			selectStmt26Prep = false;
		}
		if (selectStmt27Prep)
		{
			selectStmt27.close();
			HandleCount.subtract();
			selectStmt27Prep = false;
		}
	}
	
	/**
	 * Inserts the current field values as one new row, then mirrors them into clmFinclPK and
	 * clmFinclVO. adjustClosedClaimInc runs first, so a status 1 or 2 row stores paid-to-date
	 * values as incurred. For example, with status 2, inBiPtdAm 500.00 and inBiIncurredAm 800.00,
	 * both the table and the field end up holding 500.00.
	 */
	public void create() throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			HandleCount.add();
			addStmtPrep = true;
		}
		
		// Must run before the amount binds below. The adjusted amounts also stay in the fields
		// after the call.
		adjustClosedClaimInc();
		addStmt.setShort(1, tpaId);
		addStmt.setString(2, clientCd);
		addStmt.setString(3, branchNo);
		addStmt.setString(4, caseNo);
		addStmt.setShort(5, caseSymbolNo);
		addStmt.setDate(6, symbolCreateDt);
		addStmt.setDate(7, finclValtnEffDt);
		// Parameter 8 binds FINCL_VALTN_XPR_DT, not TXN_ENTRY_TS, because the timestamp comes from
		// CURRENT TIMESTAMP in the SQL.
		addStmt.setDate(8, finclValtnXprDt);
		addStmt.setDate(9, asOfValuationDt);
		addStmt.setDate(10, finclCreatDt);
		addStmt.setDate(11, finclXpirDt);
		addStmt.setBigDecimal(12, inBiIncurredAm);
		addStmt.setBigDecimal(13, inBiPtdAm);
		addStmt.setBigDecimal(14, inBiPcmAm);
		addStmt.setBigDecimal(15, mdPdIncurredAm);
		addStmt.setBigDecimal(16, mdPdPtdAm);
		addStmt.setBigDecimal(17, mdPdPcmAm);
		addStmt.setBigDecimal(18, xpnsIncurredAm);
		addStmt.setBigDecimal(19, xpnsPtdAm);
		addStmt.setBigDecimal(20, xpnsPcmAm);
		addStmt.setBigDecimal(21, rcvryCurrntMoAm);
		addStmt.setBigDecimal(22, rcvryToDtAm);
		addStmt.setBigDecimal(23, timeXpnsToDtAm);
		addStmt.setBigDecimal(24, timeXpnsPcmAm);
		addStmt.setShort(25, clmSymbolStatCd);
		addStmt.setInt(26, inputSqn);
		addStmt.setInt(27, draftBatchNo);
		addStmt.setInt(28, auditTrailId);
		addStmt.setBigDecimal(29, inBiPtmAm);
		addStmt.setBigDecimal(30, mdPdPtmAm);
		addStmt.setBigDecimal(31, xpnsPtmAm);
		addStmt.setBigDecimal(32, rcvryPtmAm);
		addStmt.setBigDecimal(33, timeXpnsPtmAm);
		// The value object is filled only after the insert returns. A null amount field makes
		// doubleValue below throw NullPointerException after the row is already written.
		addStmt.executeUpdate();
		
		// The key's timestamp is not set here, since the inserted TXN_ENTRY_TS is never read back.
		// The shared clmFinclPK keeps whatever timestamp an earlier retrieve left in it. To update
		// or delete the new row by its full key, a later find must load that timestamp first.
		clmFinclPK.setTpaId(tpaId);
		clmFinclPK.setClientCd(clientCd);
		clmFinclPK.setBranchNo(branchNo);
		clmFinclPK.setCaseNo(caseNo);
		clmFinclPK.setCaseSymbolNo(caseSymbolNo);
		clmFinclPK.setSymbolCreateDt(symbolCreateDt);
		clmFinclPK.setFinclValtnEffDt(finclValtnEffDt);
		
		clmFinclVO.setClmFinclPK(clmFinclPK);
		clmFinclVO.setFinclValtnXprDt(finclValtnXprDt);
		clmFinclVO.setAsOfValuationDt(asOfValuationDt);
		clmFinclVO.setFinclCreatDt(finclCreatDt);
		clmFinclVO.setFinclXpirDt(finclXpirDt);
		clmFinclVO.setInBiIncurredAm(inBiIncurredAm.doubleValue());
		clmFinclVO.setInBiPtdAm(inBiPtdAm.doubleValue());
		clmFinclVO.setInBiPcmAm(inBiPcmAm.doubleValue());
		clmFinclVO.setMdPdIncurredAm(mdPdIncurredAm.doubleValue());
		clmFinclVO.setMdPdPtdAm(mdPdPtdAm.doubleValue());
		clmFinclVO.setMdPdPcmAm(mdPdPcmAm.doubleValue());
		clmFinclVO.setXpnsIncurredAm(xpnsIncurredAm.doubleValue());
		clmFinclVO.setXpnsPtdAm(xpnsPtdAm.doubleValue());
		clmFinclVO.setXpnsPcmAm(xpnsPcmAm.doubleValue());
		clmFinclVO.setRcvryCurrntMoAm(rcvryCurrntMoAm.doubleValue());
		clmFinclVO.setRcvryToDtAm(rcvryToDtAm.doubleValue());
		clmFinclVO.setTimeXpnsToDtAm(timeXpnsToDtAm.doubleValue());
		clmFinclVO.setTimeXpnsPcmAm(timeXpnsPcmAm.doubleValue());
		clmFinclVO.setClmSymbolStatCd(clmSymbolStatCd);
		clmFinclVO.setInputSqn(inputSqn);
		clmFinclVO.setDraftBatchNo(draftBatchNo);
		clmFinclVO.setAuditTrailId(auditTrailId);
		clmFinclVO.setInBiPtmAm(inBiPtmAm.doubleValue());
		clmFinclVO.setMdPdPtmAm(mdPdPtmAm.doubleValue());
		clmFinclVO.setXpnsPtmAm(xpnsPtmAm.doubleValue());
		clmFinclVO.setRcvryPtmAm(rcvryPtmAm.doubleValue());
		clmFinclVO.setTimeXpnsPtmAm(timeXpnsPtmAm.doubleValue());
	}
	
	/**
	 * Needs all eight key fields, including txnEntryTs from a prior find or from setTxnEntryTs.
	 * The count returned by executeUpdate is not checked, so a timestamp that matches no row
	 * deletes nothing and raises no error.
	 */
	public void delete() throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			HandleCount.add();
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setString(2, clientCd);
		deleteStmt.setString(3, branchNo);
		deleteStmt.setString(4, caseNo);
		deleteStmt.setShort(5, caseSymbolNo);
		deleteStmt.setDate(6, symbolCreateDt);
		deleteStmt.setDate(7, finclValtnEffDt);
		deleteStmt.setTimestamp(8, txnEntryTs);
		deleteStmt.executeUpdate();
	}
	
	/**
	 * Leaves the open cursor in rs for the caller. Running the same statement again closes the
	 * cursor a previous call left, so callers must finish reading before calling again.
	 */
	public void findAllRowsBySymbol() throws SQLException
	{
		if (!selectStmt1aPrep)
		{
			selectStmt1a = theConnection.prepareStatement(select1aSQL);
			HandleCount.add();
			selectStmt1aPrep = true;
		}
		selectStmt1a.setShort(1, tpaId);
		selectStmt1a.setString(2, clientCd);
		selectStmt1a.setString(3, branchNo);
		selectStmt1a.setString(4, caseNo);
		selectStmt1a.setShort(5, caseSymbolNo);
		selectStmt1a.setDate(6, symbolCreateDt);
		rs = selectStmt1a.executeQuery();
	}
	
	/**
	 * Cursor in rs; expired rows are included, because select8SQL ignores both expiry columns.
	 */
	public void findByAsOfDate() throws SQLException
	{
		if (!selectStmt8Prep)
		{
			selectStmt8 = theConnection.prepareStatement(select8SQL);
			HandleCount.add();
			selectStmt8Prep = true;
		}
		selectStmt8.setShort(1, tpaId);
		selectStmt8.setString(2, clientCd);
		selectStmt8.setString(3, branchNo);
		selectStmt8.setString(4, caseNo);
		selectStmt8.setShort(5, caseSymbolNo);
		selectStmt8.setDate(6, symbolCreateDt);
		selectStmt8.setDate(7, asOfValuationDt);
		rs = selectStmt8.executeQuery();
	}
	
	/**
	 * Binds tpaId and the clientFrom–clientTo range only. clientCd and the other key fields play
	 * no part.
	 */
	public void findByClient() throws SQLException
	{
		if (!selectStmt4Prep)
		{
			selectStmt4 = theConnection.prepareStatement(select4SQL);
			HandleCount.add();
			selectStmt4Prep = true;
		}
		selectStmt4.setShort(1, tpaId);
		selectStmt4.setString(2, clientFrom);
		selectStmt4.setString(3, clientTo);
		rs = selectStmt4.executeQuery();
	}
	
	/**
	 * Reads each matching row through retrieve, so if more than one row matched, the last one read
	 * stays in the fields. The local rs hides the rs field, so getResultSet's cursor is left as it
	 * was, and this method closes its own cursor before returning.
	 */
	public boolean findByPrimaryKey() throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL);
			HandleCount.add();
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setString(2, clientCd);
		pkStmt.setString(3, branchNo);
		pkStmt.setString(4, caseNo);
		pkStmt.setShort(5, caseSymbolNo);
		pkStmt.setDate(6, symbolCreateDt);
		pkStmt.setDate(7, finclValtnEffDt);
		pkStmt.setTimestamp(8, txnEntryTs);
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		// i counts the rows read; zero means no row has this exact key and timestamp, and in that
		// case the fields are left as the caller set them.
		if (i == 0)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Cursor in rs, limited by both expiry columns as described at select1SQL.
	 */
	public void findBySymbol() throws SQLException
	{
		if (!selectStmt1Prep)
		{
			selectStmt1 = theConnection.prepareStatement(select1SQL);
			HandleCount.add();
			selectStmt1Prep = true;
		}
		selectStmt1.setShort(1, tpaId);
		selectStmt1.setString(2, clientCd);
		selectStmt1.setString(3, branchNo);
		selectStmt1.setString(4, caseNo);
		selectStmt1.setShort(5, caseSymbolNo);
		selectStmt1.setDate(6, symbolCreateDt);
		rs = selectStmt1.executeQuery();
	}
	
	/**
	 * Needs finclValtnEffDt as the inclusive upper bound and finclValtnXprDt as the strict expiry
	 * cutoff, besides the six symbol key fields.
	 */
	public void findByValtnEffDt() throws SQLException
	{
		if (!selectStmt2Prep)
		{
			selectStmt2 = theConnection.prepareStatement(select2SQL);
			HandleCount.add();
			selectStmt2Prep = true;
		}
		selectStmt2.setShort(1, tpaId);
		selectStmt2.setString(2, clientCd);
		selectStmt2.setString(3, branchNo);
		selectStmt2.setString(4, caseNo);
		selectStmt2.setShort(5, caseSymbolNo);
		selectStmt2.setDate(6, symbolCreateDt);
		selectStmt2.setDate(7, finclValtnEffDt);
		selectStmt2.setDate(8, finclValtnXprDt);
		rs = selectStmt2.executeQuery();
	}

	/**
	 * Returns false both when the symbol has no rows and when its highest DRAFT_BATCH_NO is 0.
	 * With no rows, MAX gives NULL, which getInt reads as 0. For batch numbers 0 and 3 the maximum
	 * is 3 and the result is true. The aggregate cursor stays in rs.
	 */
	public boolean findForDftBatchNo() throws SQLException
	{
		if (!selectStmt9Prep)
		{
			selectStmt9 = theConnection.prepareStatement(select9SQL);
			HandleCount.add();
			selectStmt9Prep = true;
		}
		selectStmt9.setShort(1, tpaId);
		selectStmt9.setString(2, clientCd);
		selectStmt9.setString(3, branchNo);
		selectStmt9.setString(4, caseNo);
		selectStmt9.setShort(5, caseSymbolNo);
		rs = selectStmt9.executeQuery();
		// An aggregate without GROUP BY always yields one row, so the result of next is not
		// checked.
		rs.next();
		int dftBatchNo = rs.getInt(1);
		if (dftBatchNo == 0)
		{
			return false;
		}		
		return true;
	}

	/**
	 * Cursor in rs, in no defined order; findProPogateRec runs the ordered form of the same
	 * filter.
	 */
	public void findGtValtnEffDt() throws SQLException
	{
		if (!selectStmt12Prep)
		{
			selectStmt12 = theConnection.prepareStatement(select12SQL);
			HandleCount.add();
			selectStmt12Prep = true;
		}
		selectStmt12.setShort(1, tpaId);
		selectStmt12.setString(2, clientCd);
		selectStmt12.setString(3, branchNo);
		selectStmt12.setString(4, caseNo);
		selectStmt12.setShort(5, caseSymbolNo);
		selectStmt12.setDate(6, symbolCreateDt);
		selectStmt12.setDate(7, finclValtnEffDt);
		rs = selectStmt12.executeQuery();
	}
	
	/**
	 * Returns null when the symbol has no status 1 or 2 row, because the MAX row then holds NULL
	 * and getDate maps it to null. The aggregate cursor stays in rs.
	 */
	public Date findMaxClose() throws SQLException
	{
		if (!selectStmt6Prep)
		{
			selectStmt6 = theConnection.prepareStatement(select6SQL);
			HandleCount.add();
			selectStmt6Prep = true;
		}
		selectStmt6.setShort(1, tpaId);
		selectStmt6.setString(2, clientCd);
		selectStmt6.setString(3, branchNo);
		selectStmt6.setString(4, caseNo);
		selectStmt6.setShort(5, caseSymbolNo);
		rs = selectStmt6.executeQuery();
		rs.next();
		return rs.getDate(1);

	}
	/**
	 * Same as findMaxClose, but over rows whose status is neither 1 nor 2.
	 */
	public Date findMaxOpen() throws SQLException
	{
		if (!selectStmt5Prep)
		{
			selectStmt5 = theConnection.prepareStatement(select5SQL);
			HandleCount.add();
			selectStmt5Prep = true;
		}
		selectStmt5.setShort(1, tpaId);
		selectStmt5.setString(2, clientCd);
		selectStmt5.setString(3, branchNo);
		selectStmt5.setString(4, caseNo);
		selectStmt5.setShort(5, caseSymbolNo);
		rs = selectStmt5.executeQuery();
		rs.next();
		return rs.getDate(1);

	}

	/**
	 * Needs symbolCreateDt and finclValtnEffDt set. Returns the latest effective date on or before
	 * finclValtnEffDt, which may equal it, from any expiry state, or null when none exists.
	 */
	public Date findMaxValEffDt() throws SQLException
	{
		if (!selectStmt14Prep)
		{
			selectStmt14 = theConnection.prepareStatement(select14SQL);
			HandleCount.add();
			selectStmt14Prep = true;
		}
		selectStmt14.setShort(1, tpaId);
		selectStmt14.setString(2, clientCd);
		selectStmt14.setString(3, branchNo);
		selectStmt14.setString(4, caseNo);
		selectStmt14.setShort(5, caseSymbolNo);
		selectStmt14.setDate(6, symbolCreateDt);
		selectStmt14.setDate(7, finclValtnEffDt);
		rs = selectStmt14.executeQuery();
		rs.next();
		return rs.getDate(1);

	}

	/**
	 * Earliest effective date among status 1 or 2 rows, or null when there is none. Like the MAX
	 * lookups, it ignores symbolCreateDt.
	 */
	public Date findMinClose() throws SQLException
	{
		if (!selectStmt7Prep)
		{
			selectStmt7 = theConnection.prepareStatement(select7SQL);
			HandleCount.add();
			selectStmt7Prep = true;
		}
		selectStmt7.setShort(1, tpaId);
		selectStmt7.setString(2, clientCd);
		selectStmt7.setString(3, branchNo);
		selectStmt7.setString(4, caseNo);
		selectStmt7.setShort(5, caseSymbolNo);
		rs = selectStmt7.executeQuery();
		rs.next();
		return rs.getDate(1);
	}


	/**
	 * Cursor in rs over rows dated strictly after finclValtnEffDt, ascending, limited to the
	 * default FINCL_XPIR_DT.
	 */
	public void findProPogateRec() throws SQLException
	{
		if (!selectStmt13Prep)
		{
			selectStmt13 = theConnection.prepareStatement(select13SQL);
			HandleCount.add();
			selectStmt13Prep = true;
		}
		selectStmt13.setShort(1, tpaId);
		selectStmt13.setString(2, clientCd);
		selectStmt13.setString(3, branchNo);
		selectStmt13.setString(4, caseNo);
		selectStmt13.setShort(5, caseSymbolNo);
		selectStmt13.setDate(6, symbolCreateDt);
		selectStmt13.setDate(7, finclValtnEffDt);
		rs = selectStmt13.executeQuery();
	}
	
	/**
	 * Binds only the five symbol columns, so rows of every symbol create date come back in one
	 * cursor.
	 */
	public void findRows() throws SQLException
	{
		if (!selectStmt10Prep)
		{
			selectStmt10 = theConnection.prepareStatement(select10SQL);
			HandleCount.add();
			selectStmt10Prep = true;
		}
		selectStmt10.setShort(1, tpaId);
		selectStmt10.setString(2, clientCd);
		selectStmt10.setString(3, branchNo);
		selectStmt10.setString(4, caseNo);
		selectStmt10.setShort(5, caseSymbolNo);
		rs = selectStmt10.executeQuery();
	}
	
	/**
	 * Cursor in rs, earliest effective date first, limited to the default FINCL_XPIR_DT.
	 */
	public void getAllSymbol() throws SQLException
	{
		if (!selectStmt3Prep)
		{
			selectStmt3 = theConnection.prepareStatement(select3SQL);
			HandleCount.add();
			selectStmt3Prep = true;
		}
		selectStmt3.setShort(1, tpaId);
		selectStmt3.setString(2, clientCd);
		selectStmt3.setString(3, branchNo);
		selectStmt3.setString(4, caseNo);
		selectStmt3.setShort(5, caseSymbolNo);
		selectStmt3.setDate(6, symbolCreateDt);
		rs = selectStmt3.executeQuery();
	}

	/**
	 * Cursor in rs, latest effective date first; the first row read is the newest such row.
	 */
	public void getAllSymbolDesc() throws SQLException
	{
		if (!selectStmt3aPrep)
		{
			selectStmt3a = theConnection.prepareStatement(select3aSQL);
			HandleCount.add();
			selectStmt3aPrep = true;
		}
		selectStmt3a.setShort(1, tpaId);
		selectStmt3a.setString(2, clientCd);
		selectStmt3a.setString(3, branchNo);
		selectStmt3a.setString(4, caseNo);
		selectStmt3a.setShort(5, caseSymbolNo);
		selectStmt3a.setDate(6, symbolCreateDt);
		rs = selectStmt3a.executeQuery();
	}	
	public Date getAsOfValuationDt() throws SQLException
	{
		return asOfValuationDt;
	}
	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}
	public String getBranchNo() throws SQLException
	{
		return branchNo;
	}
	public String getCaseNo() throws SQLException
	{
		return caseNo;
	}
	public short getCaseSymbolNo() throws SQLException
	{
		return caseSymbolNo;
	}
	public String getClientCd() throws SQLException
	{
		return clientCd;
	}
	public String getClientFrom()
	{
		return clientFrom;
	}
	public String getClientTo()
	{
		return clientTo;
	}
	public short getClmSymbolStatCd() throws SQLException
	{
		return clmSymbolStatCd;
	}
	public int getDraftBatchNo() throws SQLException
	{
		return draftBatchNo;
	}
	public Date getFinclCreatDt() throws SQLException
	{
		return finclCreatDt;
	}
	public Date getFinclValtnEffDt() throws SQLException
	{
		return finclValtnEffDt;
	}
	public Date getFinclValtnXprDt() throws SQLException
	{
		return finclValtnXprDt;
	}
	public Date getFinclXpirDt() throws SQLException
	{
		return finclXpirDt;
	}
	public BigDecimal getInBiIncurredAm() throws SQLException
	{
		return inBiIncurredAm;
	}
	public BigDecimal getInBiPcmAm() throws SQLException
	{
		return inBiPcmAm;
	}
	public BigDecimal getInBiPtdAm() throws SQLException
	{
		return inBiPtdAm;
	}
	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}
	public short getLastButOneStatus()
	{
		return 0;
	}
	public BigDecimal getMdPdIncurredAm() throws SQLException
	{
		return mdPdIncurredAm;
	}
	public BigDecimal getMdPdPcmAm() throws SQLException
	{
		return mdPdPcmAm;
	}
	public BigDecimal getMdPdPtdAm() throws SQLException
	{
		return mdPdPtdAm;
	}
	public BigDecimal getRcvryCurrntMoAm() throws SQLException
	{
		return rcvryCurrntMoAm;
	}
	public BigDecimal getRcvryToDtAm() throws SQLException
	{
		return rcvryToDtAm;
	}
	public Date getSymbolCreateDt() throws SQLException
	{
		return symbolCreateDt;
	}
	public BigDecimal getTimeXpnsPcmAm() throws SQLException
	{
		return timeXpnsPcmAm;
	}
	public BigDecimal getTimeXpnsToDtAm() throws SQLException
	{
		return timeXpnsToDtAm;
	}
	public short getTpaId() throws SQLException
	{
		return tpaId;
	}
	public BigDecimal getXpnsIncurredAm() throws SQLException
	{
		return xpnsIncurredAm;
	}
	public BigDecimal getXpnsPcmAm() throws SQLException
	{
		return xpnsPcmAm;
	}
	public BigDecimal getXpnsPtdAm() throws SQLException
	{
		return xpnsPtdAm;
	}	

	public BigDecimal getInBiPtmAm()
	{
	        return inBiPtmAm;
	}
	
	public BigDecimal getMdPdPtmAm() throws SQLException
	{
		return mdPdPtmAm;
	}

	public BigDecimal getRcvryPtmAm() throws SQLException
	{
		return rcvryPtmAm;
	}

	public BigDecimal getXpnsPtmAm() throws SQLException
	{
		return xpnsPtmAm;
	}

	public BigDecimal getTimeXpnsPtmAm()
	{
	        return timeXpnsPtmAm;
	}
	
	public void setInBiPtmAm(BigDecimal par_inBiPtmAm)
 	{
	        inBiPtmAm = par_inBiPtmAm;
	}

	public void setMdPdPtmAm(BigDecimal par_mdPdPtmAm)
 	{
	        mdPdPtmAm = par_mdPdPtmAm;
	}

	public void setRcvryPtmAm(BigDecimal par_rcvryPtmAm)
 	{
	        rcvryPtmAm = par_rcvryPtmAm;
	}

	public void setTimeXpnsPtmAm(BigDecimal par_timeXpnsPtmAm)
 	{
	        timeXpnsPtmAm = par_timeXpnsPtmAm;
	}

	public void setXpnsPtmAm(BigDecimal par_xpnsPtmAm)
 	{
	        xpnsPtmAm = par_xpnsPtmAm;
	}

	/**
	 * Copies the columns by position into the fields, then into clmFinclPK and clmFinclVO. A SQL
	 * NULL in any amount column gives a null BigDecimal, and the doubleValue calls below then
	 * throw NullPointerException; the fields are already loaded by that point, but the value
	 * object is only partly updated.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		branchNo = rs.getString(3);
		caseNo = rs.getString(4);
		caseSymbolNo = rs.getShort(5);
		symbolCreateDt = rs.getDate(6);
		finclValtnEffDt = rs.getDate(7);
		txnEntryTs = rs.getTimestamp(8);
		finclValtnXprDt = rs.getDate(9);
		asOfValuationDt = rs.getDate(10);
		finclCreatDt = rs.getDate(11);
		finclXpirDt = rs.getDate(12);
		// The two-argument getBigDecimal returns each amount with scale 2.
		inBiIncurredAm = rs.getBigDecimal(13,2);
		inBiPtdAm = rs.getBigDecimal(14,2);
		inBiPcmAm = rs.getBigDecimal(15,2);
		mdPdIncurredAm = rs.getBigDecimal(16,2);
		mdPdPtdAm = rs.getBigDecimal(17,2);
		mdPdPcmAm = rs.getBigDecimal(18,2);
		xpnsIncurredAm = rs.getBigDecimal(19,2);
		xpnsPtdAm = rs.getBigDecimal(20,2);
		xpnsPcmAm = rs.getBigDecimal(21,2);
		rcvryCurrntMoAm = rs.getBigDecimal(22,2);
		rcvryToDtAm = rs.getBigDecimal(23,2);
		timeXpnsToDtAm = rs.getBigDecimal(24,2);
		timeXpnsPcmAm = rs.getBigDecimal(25,2);
		clmSymbolStatCd = rs.getShort(26);
		inputSqn = rs.getInt(27);
		draftBatchNo = rs.getInt(28);
		auditTrailId = rs.getInt(29);
		inBiPtmAm = rs.getBigDecimal(30,2);
		mdPdPtmAm = rs.getBigDecimal(31,2);
		xpnsPtmAm = rs.getBigDecimal(32,2);
		// Columns 33 and 34 are REC_TM_AM and TIME_EXP_PTM_AM, which feed rcvryPtmAm and
		// timeXpnsPtmAm even though the names differ.
		rcvryPtmAm = rs.getBigDecimal(33,2);
		timeXpnsPtmAm = rs.getBigDecimal(34,2);
		
		// clmFinclPK and clmFinclVO are single instances reused by every retrieve and create. A
		// caller holding the object returned by getClmFinclVO sees its values change on the next
		// load.
		clmFinclPK.setTpaId(tpaId);
		clmFinclPK.setClientCd(clientCd);
		clmFinclPK.setBranchNo(branchNo);
		clmFinclPK.setCaseNo(caseNo);
		clmFinclPK.setCaseSymbolNo(caseSymbolNo);
		clmFinclPK.setSymbolCreateDt(symbolCreateDt);
		clmFinclPK.setFinclValtnEffDt(finclValtnEffDt);
		clmFinclPK.setTxnEntryTs(txnEntryTs);
			
		clmFinclVO.setClmFinclPK(clmFinclPK);
		clmFinclVO.setFinclValtnXprDt(finclValtnXprDt);
		clmFinclVO.setAsOfValuationDt(asOfValuationDt);
		clmFinclVO.setFinclCreatDt(finclCreatDt);
		clmFinclVO.setFinclXpirDt(finclXpirDt);
		clmFinclVO.setInBiIncurredAm(inBiIncurredAm.doubleValue());
		clmFinclVO.setInBiPtdAm(inBiPtdAm.doubleValue());
		clmFinclVO.setInBiPcmAm(inBiPcmAm.doubleValue());
		clmFinclVO.setMdPdIncurredAm(mdPdIncurredAm.doubleValue());
		clmFinclVO.setMdPdPtdAm(mdPdPtdAm.doubleValue());
		clmFinclVO.setMdPdPcmAm(mdPdPcmAm.doubleValue());
		clmFinclVO.setXpnsIncurredAm(xpnsIncurredAm.doubleValue());
		clmFinclVO.setXpnsPtdAm(xpnsPtdAm.doubleValue());
		clmFinclVO.setXpnsPcmAm(xpnsPcmAm.doubleValue());
		clmFinclVO.setRcvryCurrntMoAm(rcvryCurrntMoAm.doubleValue());
		clmFinclVO.setRcvryToDtAm(rcvryToDtAm.doubleValue());
		clmFinclVO.setTimeXpnsToDtAm(timeXpnsToDtAm.doubleValue());
		clmFinclVO.setTimeXpnsPcmAm(timeXpnsPcmAm.doubleValue());
		clmFinclVO.setClmSymbolStatCd(clmSymbolStatCd);
		clmFinclVO.setInputSqn(inputSqn);
		clmFinclVO.setDraftBatchNo(draftBatchNo);
		clmFinclVO.setAuditTrailId(auditTrailId);
		clmFinclVO.setInBiPtmAm(inBiPtmAm.doubleValue());
		clmFinclVO.setMdPdPtmAm(mdPdPtmAm.doubleValue());
		clmFinclVO.setXpnsPtmAm(xpnsPtmAm.doubleValue());
		clmFinclVO.setRcvryPtmAm(rcvryPtmAm.doubleValue());
		clmFinclVO.setTimeXpnsPtmAm(timeXpnsPtmAm.doubleValue());
	}
	public void setAsOfValuationDt(Date par_asOfValuationDt) throws SQLException
	{
		asOfValuationDt = par_asOfValuationDt;
	}
	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}
	public void setBranchNo(String par_branchNo) throws SQLException
	{
		branchNo = par_branchNo;
	}
	public void setCaseNo(String par_caseNo) throws SQLException
	{
		caseNo = par_caseNo;
	}
	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}
	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}
	public void setClientFrom(String par_clientFrom)
	{
		clientFrom = par_clientFrom;
	}
	public void setClientTo(String par_clientTo)
	{
		clientTo = par_clientTo;
	}
	public void setClmSymbolStatCd(short par_clmSymbolStatCd) throws SQLException
	{
		clmSymbolStatCd = par_clmSymbolStatCd;
	}
	/**
	 * Only stores the reference. Statements already prepared keep using the connection they were
	 * created on until closeAllHandles clears their flags.
	 */
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}
	public void setDraftBatchNo(int par_draftBatchNo) throws SQLException
	{
		draftBatchNo = par_draftBatchNo;
	}
	public void setFinclCreatDt(Date par_finclCreatDt) throws SQLException
	{
		finclCreatDt = par_finclCreatDt;
	}
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) throws SQLException
	{
		finclValtnEffDt = par_finclValtnEffDt;
	}
	public void setFinclValtnXprDt(Date par_finclValtnXprDt) throws SQLException
	{
		finclValtnXprDt = par_finclValtnXprDt;
	}
	public void setFinclXpirDt(Date par_finclXpirDt) throws SQLException
	{
		finclXpirDt = par_finclXpirDt;
	}
	public void setInBiIncurredAm(BigDecimal par_inBiIncurredAm) throws SQLException
	{
		inBiIncurredAm = par_inBiIncurredAm;
	}
	public void setInBiPcmAm(BigDecimal par_inBiPcmAm) throws SQLException
	{
		inBiPcmAm = par_inBiPcmAm;
	}
	public void setInBiPtdAm(BigDecimal par_inBiPtdAm) throws SQLException
	{
		inBiPtdAm = par_inBiPtdAm;
	}
	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}
	public void setMdPdIncurredAm(BigDecimal par_mdPdIncurredAm)
		throws SQLException
	{
		mdPdIncurredAm = par_mdPdIncurredAm;
	}
	public void setMdPdPcmAm(BigDecimal par_mdPdPcmAm) throws SQLException
	{
		mdPdPcmAm = par_mdPdPcmAm;
	}
	public void setMdPdPtdAm(BigDecimal par_mdPdPtdAm) throws SQLException
	{
		mdPdPtdAm = par_mdPdPtdAm;
	}
	public void setRcvryCurrntMoAm(BigDecimal par_rcvryCurrntMoAm)
		throws SQLException
	{
		rcvryCurrntMoAm = par_rcvryCurrntMoAm;
	}
	public void setRcvryToDtAm(BigDecimal par_rcvryToDtAm) throws SQLException
	{
		rcvryToDtAm = par_rcvryToDtAm;
	}
	public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException
	{
		symbolCreateDt = par_symbolCreateDt;
	}
	public void setTimeXpnsPcmAm(BigDecimal par_timeXpnsPcmAm)
		throws SQLException
	{
		timeXpnsPcmAm = par_timeXpnsPcmAm;
	}
	public void setTimeXpnsToDtAm(BigDecimal par_timeXpnsToDtAm)
		throws SQLException
	{
		timeXpnsToDtAm = par_timeXpnsToDtAm;
	}
	public void setTpaId(short par_tpaId) throws SQLException
	{
		tpaId = par_tpaId;
	}
	public void setXpnsIncurredAm(BigDecimal par_xpnsIncurredAm)
		throws SQLException
	{
		xpnsIncurredAm = par_xpnsIncurredAm;
	}
	public void setXpnsPcmAm(BigDecimal par_xpnsPcmAm) throws SQLException
	{
		xpnsPcmAm = par_xpnsPcmAm;
	}
	public void setXpnsPtdAm(BigDecimal par_xpnsPtdAm) throws SQLException
	{
		xpnsPtdAm = par_xpnsPtdAm;
	}
	
	/**
	 * Writes all non-key columns of the row matched by the full eight-column key.
	 * adjustClosedClaimInc runs before any bind, so status 1 or 2 rows get incurred reset to
	 * paid-to-date, just as in create. The count returned by executeUpdate is not checked, so a
	 * key that matches nothing changes nothing and raises no error.
	 */
	@Override
	public void update() throws SQLException
	{
		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			HandleCount.add();
			updateStmtPrep = true;
		}
		adjustClosedClaimInc();
		updateStmt.setDate(1, finclValtnXprDt);
		updateStmt.setDate(2, asOfValuationDt);
		updateStmt.setDate(3, finclCreatDt);
		updateStmt.setDate(4, finclXpirDt);
		updateStmt.setBigDecimal(5, inBiIncurredAm);
		updateStmt.setBigDecimal(6, inBiPtdAm);
		updateStmt.setBigDecimal(7, inBiPcmAm);
		updateStmt.setBigDecimal(8, mdPdIncurredAm);
		updateStmt.setBigDecimal(9, mdPdPtdAm);
		updateStmt.setBigDecimal(10, mdPdPcmAm);
		updateStmt.setBigDecimal(11, xpnsIncurredAm);
		updateStmt.setBigDecimal(12, xpnsPtdAm);
		updateStmt.setBigDecimal(13, xpnsPcmAm);
		updateStmt.setBigDecimal(14, rcvryCurrntMoAm);
		updateStmt.setBigDecimal(15, rcvryToDtAm);
		updateStmt.setBigDecimal(16, timeXpnsToDtAm);
		updateStmt.setBigDecimal(17, timeXpnsPcmAm);
		updateStmt.setShort(18, clmSymbolStatCd);
		updateStmt.setInt(19, inputSqn);
		updateStmt.setInt(20, draftBatchNo);
		updateStmt.setInt(21, auditTrailId);
		updateStmt.setBigDecimal(22, inBiPtmAm);
		updateStmt.setBigDecimal(23, mdPdPtmAm);
		updateStmt.setBigDecimal(24, xpnsPtmAm);
		updateStmt.setBigDecimal(25, rcvryPtmAm);
		updateStmt.setBigDecimal(26, timeXpnsPtmAm);
		// Parameters 27–34 form the WHERE key; txnEntryTs must come from a find or from
		// setTxnEntryTs.
		updateStmt.setShort(27, tpaId);
		updateStmt.setString(28, clientCd);
		updateStmt.setString(29, branchNo);
		updateStmt.setString(30, caseNo);
		updateStmt.setShort(31, caseSymbolNo);
		updateStmt.setDate(32, symbolCreateDt);
		updateStmt.setDate(33, finclValtnEffDt);
		updateStmt.setTimestamp(34, txnEntryTs);
		updateStmt.executeUpdate();
	}
/**
 * Returns one row of five sums across all claims of a TPA for one input sequence, in the order
 * IN_BI, MD_PD, XPNS, RCVRY and TIME_XPNS. Each sum is NULL when no row matches, and rows of every
 * expiry state are counted.
 */
private String      muControlSQL = "select sum(IN_BI_PCM_AM) , sum(MD_PD_PCM_AM) , sum(XPNS_PCM_AM) , sum(RCVRY_CURRNT_MO_AM) ,sum(TIME_XPNS_PCM_AM) from tclm_fincl where TPA_ID = ? AND INPUT_SQN = ?"; 
	private PreparedStatement muControlStmt;
	private boolean 	muControlStmtPrep = false;

	/**
	 * Every status 1 or 2 row of a TPA, with no expiry filter. Rows are ordered so each symbol's
	 * rows come together, ascending by effective date.
	 */
	private String		select15SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLM_SYMBOL_STAT_CD in (1,2)"+
                        " ORDER BY TPA_ID,CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,SYMBOL_CREATE_DT,FINCL_VALTN_EFF_DT";

	/**
	 * Counts rows for an input sequence and draft batch across every TPA, since TPA_ID is not part
	 * of the filter.
	 */
	private String select16SQL = "select count(*) from tclm_fincl where INPUT_SQN = ? AND DRAFT_BATCH_NO = ?";
	
	/**
	 * All rows of a TPA for one input sequence, unordered and unfiltered by expiry.
	 */
	private String select17SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ? AND INPUT_SQN = ?";
	private PreparedStatement select17Stmt;
	private boolean select17StmtPrep = false;

	/**
	 * Same condition as select11SQL, matching FINCL_VALTN_XPR_DT exactly against parameter 7.
	 */
	private String select18SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_XPR_DT = ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'";

	/**
	 * Excludes draft batch 0 and sorts by the claim key only, so the order of rows within one
	 * symbol is not defined.
	 */
	private String select19SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ? AND INPUT_SQN = ? AND DRAFT_BATCH_NO <> 0 "
			+ "ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO";
	private PreparedStatement select19Stmt;
	private boolean select19StmtPrep = false;

	/**
	 * Exact match on TPA, input sequence and draft batch; claim keys are not part of the filter.
	 */
	private String select20SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND INPUT_SQN = ?"
			+ " AND DRAFT_BATCH_NO = ?";
	private PreparedStatement select20Stmt;
	private boolean select20StmtPrep = false;

	/**
	 * Descending by effective date, so the first row is the latest one on or before parameter 7.
	 * findRowForMonth relies on this order.
	 */
	private String select21SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT <= ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'"
			+ "  ORDER BY FINCL_VALTN_EFF_DT DESC";

	private PreparedStatement select21Stmt;
	private boolean select21StmtPrep = false;
	/**
	 * Same filter as select21SQL but ascending, so the cursor starts from the oldest qualifying
	 * row.
	 */
	private String select22SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT <= ?"
			+ " AND FINCL_XPIR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ORDER BY FINCL_VALTN_EFF_DT ASC";

	private PreparedStatement select22Stmt;
	private boolean select22StmtPrep = false;
	/**
	 * Matches the claim key and input sequence, with no expiry filter and no order.
	 */
	private String select23SQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND INPUT_SQN = ?";
	private PreparedStatement selectStmt15;
	private boolean selectStmt15Prep = false;

	private PreparedStatement selectStmt16;
	private boolean selectStmt16Prep = false;

	private PreparedStatement selectStmt18;
	private boolean selectStmt18Prep = false;

	private PreparedStatement selectStmt23;
	private boolean selectStmt23Prep = false;

	/**
	 * The key has seven columns and no TXN_ENTRY_TS, so every row sharing those values gets the
	 * new FINCL_VALTN_XPR_DT, whatever its entry timestamp. update3SQL and update4SQL use the same
	 * key.
	 */
	private String update2SQL =
		"UPDATE TCLM_FINCL SET"
			+ " FINCL_VALTN_XPR_DT = ?"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?";
	private PreparedStatement update2Stmt;
	private boolean update2StmtPrep = false;

	private String update3SQL =
		"UPDATE TCLM_FINCL SET"
			+ " AUDIT_TRAIL_ID = ?"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?";
	private PreparedStatement update3Stmt;
	private boolean update3StmtPrep = false;

	private String update4SQL =
		"UPDATE TCLM_FINCL SET"
			+ " FINCL_XPIR_DT = ?"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_EFF_DT = ?";
	private PreparedStatement update4Stmt;
	private boolean update4StmtPrep = false;
	/**
	 * Its Prep flag and its SQL string are declared further down, next to findActiveRows;
	 * findAllRows and closeAllHandles use all three.
	 */
	private PreparedStatement selectStmt24;


	// Closed symbols (status 1 or 2) carry paid-to-date amounts as incurred.
	public void adjustClosedClaimInc()
	{
		// Only the three incurred amounts are replaced; the PCM, PTM, recovery and time-expense
		// amounts are untouched. Any other status leaves every field as it was. A null
		// paid-to-date amount is copied as null.
		if (clmSymbolStatCd == 1 || clmSymbolStatCd == 2)
		{
			inBiIncurredAm = inBiPtdAm;
			mdPdIncurredAm = mdPdPtdAm;
			xpnsIncurredAm = xpnsPtdAm;
		}
	}
	/**
	 * Binds only tpaId; the cursor in rs covers every claim of that TPA.
	 */
	public void findAllClosedFinancials() throws SQLException
	{
		if (!selectStmt15Prep)
		{
			selectStmt15 = theConnection.prepareStatement(select15SQL);
			HandleCount.add();
			selectStmt15Prep = true;
		}
		selectStmt15.setShort(1, tpaId);
		rs = selectStmt15.executeQuery();
	}

	/**
	 * Needs the six symbol key fields plus inputSqn; cursor in rs.
	 */
	public void findByClaimKeyAndInputSqn() throws SQLException
	{
		if (!selectStmt23Prep)
		{
			selectStmt23 = theConnection.prepareStatement(select23SQL);
			HandleCount.add();
			selectStmt23Prep = true;
		}
		selectStmt23.setShort(1, tpaId);
		selectStmt23.setString(2, clientCd);
		selectStmt23.setString(3, branchNo);
		selectStmt23.setString(4, caseNo);
		selectStmt23.setShort(5, caseSymbolNo);
		selectStmt23.setDate(6, symbolCreateDt);
		selectStmt23.setInt(7, inputSqn);
		rs = selectStmt23.executeQuery();
	}
	
	/**
	 * Loads each matching row through retrieve, so the last row read stays in the fields. Returns
	 * whether any row matched. The local rs leaves getResultSet's cursor untouched.
	 */
	public boolean findByDraftBatchNo() throws SQLException
	{
		if (!select20StmtPrep)
		{
			select20Stmt = theConnection.prepareStatement(select20SQL);
			HandleCount.add();
			select20StmtPrep = true;
		}
		select20Stmt.setShort(1, tpaId);
		select20Stmt.setInt(2, inputSqn);
		select20Stmt.setInt(3, draftBatchNo);
		ResultSet rs = select20Stmt.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Cursor in rs; rows of every claim and every batch for the input sequence, including batch 0.
	 */
	public void findByInputSqn() throws SQLException
	{
		if (!select17StmtPrep)
		{
			select17Stmt = theConnection.prepareStatement(select17SQL);
			HandleCount.add();
			select17StmtPrep = true;
		}
		select17Stmt.setShort(1, tpaId);
		select17Stmt.setInt(2, inputSqn);
		rs = select17Stmt.executeQuery();
	}
	
	/**
	 * Cursor in rs, skipping rows whose DRAFT_BATCH_NO is 0.
	 */
	public void findByInputSqnSorted() throws SQLException
	{
		if (!select19StmtPrep)
		{
			select19Stmt = theConnection.prepareStatement(select19SQL);
			HandleCount.add();
			select19StmtPrep = true;
		}
		select19Stmt.setShort(1, tpaId);
		select19Stmt.setInt(2, inputSqn);
		rs = select19Stmt.executeQuery();
	}

	/**
	 * The cursor in rs holds one row of five sums; read columns 1 to 5, checking each for NULL.
	 */
	public void findByMuControlSql() throws SQLException
	{
		if (!muControlStmtPrep)
		{
			muControlStmt = theConnection.prepareStatement(muControlSQL);
			HandleCount.add();
			muControlStmtPrep = true;
		}
		muControlStmt.setShort(1, tpaId);
		muControlStmt.setInt(2, inputSqn);
		rs = muControlStmt.executeQuery();
	}

	/**
	 * Loads each row with the given FINCL_VALTN_XPR_DT and the default FINCL_XPIR_DT; the last row
	 * read stays in the fields. Returns whether any matched.
	 */
	public boolean findByValtnExpDt() throws SQLException
	{
		if (!selectStmt11Prep)
		{
			selectStmt11 = theConnection.prepareStatement(select11SQL);
			HandleCount.add();
			selectStmt11Prep = true;
		}
		selectStmt11.setShort(1, tpaId);
		selectStmt11.setString(2, clientCd);
		selectStmt11.setString(3, branchNo);
		selectStmt11.setString(4, caseNo);
		selectStmt11.setShort(5, caseSymbolNo);
		selectStmt11.setDate(6, symbolCreateDt);
		selectStmt11.setDate(7, finclValtnXprDt);
		ResultSet rs = selectStmt11.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * True when at least one row of any TPA has this input sequence and draft batch; for example,
	 * three such rows give a count of 3 and true. The count cursor stays in rs.
	 */
	public boolean findForInpSqnDftBchNo() throws SQLException
	{
		int count = 0;		
		if (!selectStmt16Prep)
		{
			selectStmt16 = theConnection.prepareStatement(select16SQL);
			HandleCount.add();
			selectStmt16Prep = true;
		}
		selectStmt16.setInt(1, inputSqn);
		selectStmt16.setInt(2, draftBatchNo);
		rs = selectStmt16.executeQuery();
		rs.next();
		count = rs.getInt(1);
		if (count  == 0)
		{
			return false;
		}		
		return true;
	}

	/**
	 * Cursor form of findByValtnExpDt; the fields are not changed until the caller calls retrieve
	 * or reads the rows itself.
	 */
	public void findPrevXprdRow() throws SQLException
	{
		if (!selectStmt18Prep)
		{
			selectStmt18 = theConnection.prepareStatement(select18SQL);
			HandleCount.add();
			selectStmt18Prep = true;
		}
		selectStmt18.setShort(1, tpaId);
		selectStmt18.setString(2, clientCd);
		selectStmt18.setString(3, branchNo);
		selectStmt18.setString(4, caseNo);
		selectStmt18.setShort(5, caseSymbolNo);
		selectStmt18.setDate(6, symbolCreateDt);
		selectStmt18.setDate(7, finclValtnXprDt);
		rs = selectStmt18.executeQuery();
	}

	/**
	 * Uses the valDt argument, not finclValtnEffDt, as the bound. Only the first row is loaded,
	 * which is the latest effective date on or before valDt. If rows exist at three dates and two
	 * fall on or before valDt, the later of those two is loaded. retrieve then overwrites
	 * finclValtnEffDt with that row's date.
	 */
	public boolean findRowForMonth(Date valDt) throws SQLException
	{
		if (!select21StmtPrep)
		{
			select21Stmt = theConnection.prepareStatement(select21SQL);
			HandleCount.add();
			select21StmtPrep = true;
		}
		select21Stmt.setShort(1, tpaId);
		select21Stmt.setString(2, clientCd);
		select21Stmt.setString(3, branchNo);
		select21Stmt.setString(4, caseNo);
		select21Stmt.setShort(5, caseSymbolNo);
		select21Stmt.setDate(6, symbolCreateDt);
		select21Stmt.setDate(7, valDt);
		ResultSet rs = select21Stmt.executeQuery();
		int i = 0;
		// if rather than while, so only the first row of the descending cursor is read.
		if (rs.next())
		{	
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Bound is finclValtnEffDt, inclusive; cursor in rs, oldest first.
	 */
	public void findRowsForMonth() throws SQLException
	{
		if (!select22StmtPrep)
		{
			select22Stmt = theConnection.prepareStatement(select22SQL);
			HandleCount.add();
			select22StmtPrep = true;
		}
		select22Stmt.setShort(1, tpaId);
		select22Stmt.setString(2, clientCd);
		select22Stmt.setString(3, branchNo);
		select22Stmt.setString(4, caseNo);
		select22Stmt.setShort(5, caseSymbolNo);
		select22Stmt.setDate(6, symbolCreateDt);
		select22Stmt.setDate(7, finclValtnEffDt);
		rs = select22Stmt.executeQuery();
	}

	/**
	 * Sets AUDIT_TRAIL_ID on every row matching the seven-column key, whatever its entry
	 * timestamp.
	 */
	public void updateAuditTrail() throws SQLException
	{
		if (!update3StmtPrep)
		{
			update3Stmt = theConnection.prepareStatement(update3SQL);
			HandleCount.add();
			update3StmtPrep = true;
		}
		update3Stmt.setInt(1, auditTrailId);
		update3Stmt.setShort(2, tpaId);
		update3Stmt.setString(3, clientCd);
		update3Stmt.setString(4, branchNo);
		update3Stmt.setString(5, caseNo);
		update3Stmt.setShort(6, caseSymbolNo);
		update3Stmt.setDate(7, symbolCreateDt);
		update3Stmt.setDate(8, finclValtnEffDt);
		update3Stmt.executeUpdate();
	}

	/**
	 * Sets FINCL_XPIR_DT from finclXpirDt on every row matching the seven-column key.
	 */
	public void updateXpirDt() throws SQLException
	{
		if (!update4StmtPrep)
		{
			update4Stmt = theConnection.prepareStatement(update4SQL);
			HandleCount.add();
			update4StmtPrep = true;
		}
		update4Stmt.setDate(1, finclXpirDt);
		update4Stmt.setShort(2, tpaId);
		update4Stmt.setString(3, clientCd);
		update4Stmt.setString(4, branchNo);
		update4Stmt.setString(5, caseNo);
		update4Stmt.setShort(6, caseSymbolNo);
		update4Stmt.setDate(7, symbolCreateDt);
		update4Stmt.setDate(8, finclValtnEffDt);
		update4Stmt.executeUpdate();
	}

	/**
	 * Sets FINCL_VALTN_XPR_DT from finclValtnXprDt on every row matching the seven-column key.
	 */
	public void updateXprDt() throws SQLException
	{
		if (!update2StmtPrep)
		{
			update2Stmt = theConnection.prepareStatement(update2SQL);
			HandleCount.add();
			update2StmtPrep = true;
		}
		update2Stmt.setDate(1, finclValtnXprDt);
		update2Stmt.setShort(2, tpaId);
		update2Stmt.setString(3, clientCd);
		update2Stmt.setString(4, branchNo);
		update2Stmt.setString(5, caseNo);
		update2Stmt.setShort(6, caseSymbolNo);
		update2Stmt.setDate(7, symbolCreateDt);
		update2Stmt.setDate(8, finclValtnEffDt);
		update2Stmt.executeUpdate();
	}
	private boolean selectStmt24Prep = false;
	/**
	 * Compares FINCL_VALTN_XPR_DT, not FINCL_XPIR_DT, with DEFAULT_EXP_DATE, across every symbol
	 * of the case. The text is identical to selectStmt26SQL, but runs through its own statement.
	 */
	private String selectStmt24SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
				+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
				+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
				+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
				+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
				+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
				+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
				+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
				+ " FROM TCLM_FINCL"
				+ " WHERE TPA_ID = ?"
				+ " AND CLIENT_CD = ?"
				+ " AND BRANCH_NO = ?"
				+ " AND CASE_NO = ?"
				+ " AND FINCL_VALTN_XPR_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE
				+ "' ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, FINCL_VALTN_EFF_DT, CASE_SYMBOL_NO";
		private PreparedStatement selectStmt25;
		private boolean selectStmt25Prep = false;
		
		/**
		 * Adds the symbol create date to the filter. After the fixed case key, it sorts by symbol
		 * number only, so rows within one symbol have no defined order.
		 */
		private String selectStmt25SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
		+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
		+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
		+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
		+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
		+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
		+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
		+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"
			+ " AND FINCL_VALTN_XPR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO";

	private PreparedStatement selectStmt26;
	private boolean selectStmt26Prep = false;
	private String selectStmt26SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
		 + "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
		+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
		 + "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
		 + "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
		 + "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
		  + "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND FINCL_VALTN_XPR_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, FINCL_VALTN_EFF_DT, CASE_SYMBOL_NO";			
				

	/**
	 * Binds its arguments instead of the bean fields, so the key fields are neither read nor
	 * changed. Cursor in rs.
	 */
	public void findActiveRows(
		short parmTpaId,
		String parmClientCd,
		String parmBranchNo,
		String parmCaseNo)
			throws Exception
	{
		if (!selectStmt26Prep)
		{
			selectStmt26 = theConnection.prepareStatement(selectStmt26SQL);
			HandleCount.add();
			selectStmt26Prep = true;
		}
		selectStmt26.setShort(1, parmTpaId);
		selectStmt26.setString(2, parmClientCd);
		selectStmt26.setString(3, parmBranchNo);
		selectStmt26.setString(4, parmCaseNo);
		rs = selectStmt26.executeQuery();
	}

	/**
	 * Overload that also fixes the symbol create date, using selectStmt25 instead of selectStmt26.
	 */
	public void findActiveRows(
		short parmTpaId,
		String parmClientCd,
		String parmBranchNo,
		String parmCaseNo,
		Date parmSymCreateDt)
			throws Exception
	{
		if (!selectStmt25Prep)
		{
			selectStmt25 = theConnection.prepareStatement(selectStmt25SQL);
			HandleCount.add();
			selectStmt25Prep = true;
		}
		selectStmt25.setShort(1, parmTpaId);
		selectStmt25.setString(2, parmClientCd);
		selectStmt25.setString(3, parmBranchNo);
		selectStmt25.setString(4, parmCaseNo);
		selectStmt25.setDate(5, parmSymCreateDt);
		rs = selectStmt25.executeQuery();
	}

	/**
	 * Returns the same rows as the four-argument findActiveRows, through selectStmt24. Whichever
	 * of the two ran last owns rs.
	 */
	public void findAllRows(
		short parmTpaId,
		String parmClientCd,
		String parmBranchNo,
		String parmCaseNo)
			throws Exception
	{
		if (!selectStmt24Prep)
		{
			selectStmt24 = theConnection.prepareStatement(selectStmt24SQL);
			HandleCount.add();
			selectStmt24Prep = true;
		}
		selectStmt24.setShort(1, parmTpaId);
		selectStmt24.setString(2, parmClientCd);
		selectStmt24.setString(3, parmBranchNo);
		selectStmt24.setString(4, parmCaseNo);
		rs = selectStmt24.executeQuery();
	}
	
	/**
	 * Returns the cursor stored by the most recent method that assigns rs, which includes the
	 * aggregate lookups. Methods that load rows through a local rs (findByPrimaryKey,
	 * findByValtnExpDt, findByDraftBatchNo, findRowForMonth, findActiveRowByValuation) leave it
	 * unchanged.
	 */
	@Override
	public ResultSet getResultSet()
	{
		return rs;
	}
	/**
	 * Created once with the bean. setClmFinclVO can replace the value object, but clmFinclPK stays
	 * the same instance and is attached to the replacement on the next retrieve or create.
	 */
	private		ClmFinclPK 		clmFinclPK 	= new ClmFinclPK();
	ClmFinclVO				clmFinclVO 	= new ClmFinclVO();
	
	/**
	 * Descending twin of select1aSQL; all rows of the symbol, newest effective date first.
	 */
	private String select1bSQL =
		"SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
			+ "SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS ,FINCL_VALTN_XPR_DT, "
			+ "AS_OF_VALUATION_DT, FINCL_CREAT_DT, FINCL_XPIR_DT, IN_BI_INCURRED_AM, "
			+ "IN_BI_PTD_AM, IN_BI_PCM_AM, MD_PD_INCURRED_AM, "
			+ "MD_PD_PTD_AM, MD_PD_PCM_AM,  XPNS_INCURRED_AM, "
			+ "XPNS_PTD_AM, XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, "
			+ " RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, "
			+ "CLM_SYMBOL_STAT_CD, INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID, IN_BI_PTM_AM, MD_PD_PTM_AM, XPNS_PTM_AM, REC_TM_AM, TIME_EXP_PTM_AM"
			+ " FROM TCLM_FINCL"
			+ " WHERE TPA_ID = ?"
			+ " AND CLIENT_CD = ?"
			+ " AND BRANCH_NO = ?"
			+ " AND CASE_NO = ?"
			+ " AND CASE_SYMBOL_NO = ?"
			+ " AND SYMBOL_CREATE_DT = ?"			
			+ " ORDER BY FINCL_VALTN_EFF_DT DESC";

	private PreparedStatement selectStmt1b;
	private boolean selectStmt1bPrep = false;

		/**
		 * Cursor in rs, newest effective date first, over every expiry state of the symbol.
		 */
		public void findAllRowsBySymbol2() throws SQLException
		{
			if (!selectStmt1bPrep)
			{
				selectStmt1b = theConnection.prepareStatement(select1bSQL);
				HandleCount.add();
				selectStmt1bPrep = true;
			}
			selectStmt1b.setShort(1, tpaId);
			selectStmt1b.setString(2, clientCd);
			selectStmt1b.setString(3, branchNo);
			selectStmt1b.setString(4, caseNo);
			selectStmt1b.setShort(5, caseSymbolNo);
			selectStmt1b.setDate(6, symbolCreateDt);
			rs = selectStmt1b.executeQuery();
		}

	/**
	 * Returns the live object that retrieve and create write into, not a snapshot.
	 */
	public ClmFinclVO getClmFinclVO() throws Exception
	{
		return		clmFinclVO;
	}

	/**
	 * After this call, retrieve and create write into the supplied object.
	 */
	public void setClmFinclVO( ClmFinclVO		par_VO) throws Exception
	{
		clmFinclVO = par_VO;
	}

	
	/**
	 * Loads each row for this symbol and effective date among rows with the default FINCL_XPIR_DT.
	 * If several rows differ only by entry timestamp, the last one read stays in the fields.
	 * Returns whether any row matched.
	 */
	public boolean findActiveRowByValuation() throws SQLException 
	{
		if (!selectStmt27Prep)
		{
			selectStmt27 = theConnection.prepareStatement(select27SQL);
			HandleCount.add();
			selectStmt27Prep = true;
		}
		selectStmt27.setShort(1, tpaId);
		selectStmt27.setString(2, clientCd);
		selectStmt27.setString(3, branchNo);
		selectStmt27.setString(4, caseNo);
		selectStmt27.setShort(5, caseSymbolNo);
		selectStmt27.setDate(6, symbolCreateDt);
		selectStmt27.setDate(7, finclValtnEffDt);
		ResultSet rs = selectStmt27.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
		{
			return false;
		}
		return true;
	}

	public Timestamp getTxnEntryTs()
	{
		return txnEntryTs;
	}

	/**
	 * Must be set, or loaded by a find, before update or delete, because both match TXN_ENTRY_TS
	 * exactly.
	 */
	public void setTxnEntryTs(Timestamp timestamp)
	{
		txnEntryTs = timestamp;
	}

}
