/*
 * Reads and writes versioned rows of the TPOLICY_SUPPLEMENT table over one JDBC connection:
 * inserting new versions, closing a version by setting its expiry fields, deleting by full key,
 * and looking rows up by several key subsets. Every SQL text is prepared lazily on first use and
 * then cached in a field, with a boolean flag recording whether that statement exists;
 * closeAllStatements releases whatever was prepared. Lookups either walk their own result and load
 * the matched row into the one shared value object through retrieve, returning whether anything
 * matched, or leave the ResultSet in the inherited rs field for the caller to iterate and pass row
 * by row to retrieve. Rows read as current are those whose expiry columns still hold the
 * end-of-time literal and whose ACTIVE_SYSTEM_IN is 'Y', and the inserts stamp entry and
 * row-effective times from the database clock.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.PolicySupplementPK;
import tpair2.entityvo.grp21.PolicySupplementVO;

public class PolicySupplementBean extends Super2Bean {

	/**
	 * Single buffer that retrieve overwrites on every call, so after a multi-row loop it holds
	 * only the last row read; getPolicySupplementVO hands out this same instance rather than a
	 * snapshot.
	 */
	private PolicySupplementVO policySupplementVO;
	/**
	 * Key object taken once from the value object in the constructor; retrieve writes the twelve
	 * key columns through this reference.
	 */
	private PolicySupplementPK policySupplementPK;
	private Connection theConnection;

	/**
	 * The column order here is a contract: retrieve reads by position, and every INSERT VALUES
	 * list is written against it, so KIND_CD must stay 12th, DSP_DIVISION_NO 13th and
	 * AUDIT_TRAIL_ID 22nd. Inserting or reordering a name here shifts every positional read and
	 * bind below.
	 */
	private String colNames =
		"POLICY_NO, POLICY_EFCTV_DT, SPLIT_COMPONENT_ID, CALC_TYPE_CD, SPLIT_LAYER_ID, CAPTIVE_IN, " +
		"VALUATION_EFCTV_DT, SUPPLEMENTAL_CD, BOOKING_ADJ_CD, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, " +
		"KIND_CD, DSP_DIVISION_NO, DSP_SECTION_NO, DSP_PUC_NO," +
		"VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, " +
		"ROW_EFFECTIVE_TS, ROW_EXPIRATION_DT , AUDIT_TRAIL_ID";

	/**
	 * Each statement has a matching flag: set to true just before the statement is prepared,
	 * checked on every call to skip re-preparing, and cleared by closeAllStatements.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Takes 17 bind values; TXN_ENTRY_TS and ROW_EFFECTIVE_TS come from CURRENT TIMESTAMP, and
	 * VALUATION_XPIRY_DT, TXN_XPIRY_DT and ROW_EXPIRATION_DT are all fixed to the end-of-time
	 * literal, so every row this inserts starts out open.
	 */
	private String createSQL =
		"INSERT INTO TPOLICY_SUPPLEMENT (" + colNames + ") " +
		"VALUES (?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,?,'12/31/9999','12/31/9999',?,?," +
		"CURRENT TIMESTAMP, '12/31/9999',?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Takes 17 bind values, 5 in SET and 12 in WHERE. Unlike deleteSQL, the WHERE also names
	 * DSP_DIVISION_NO and VALUATION_EFCTV_DT, so the value object passed to update must carry
	 * those as stored or no row is touched.
	 */
	private String updateSQL =
		"UPDATE TPOLICY_SUPPLEMENT SET TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?, " +
		"ROW_EXPIRATION_DT  = ?, AUDIT_TRAIL_ID = ? " +
		"WHERE POLICY_NO = ? AND " +
		      "POLICY_EFCTV_DT = ? AND " +
		      "DSP_DIVISION_NO = ? AND " +
		      "SPLIT_COMPONENT_ID = ? AND " +
		      "CALC_TYPE_CD = ? AND " +
		      "SPLIT_LAYER_ID = ? AND " +
		      "CAPTIVE_IN = ? AND " +
		      "SUPPLEMENTAL_CD = ? AND " +
		      "BOOKING_ADJ_CD = ? AND " +
		      "POL_SYSTEM_SRC_CD = ? AND " +
		      "TXN_ENTRY_TS = ? AND " +
		      "VALUATION_EFCTV_DT = ? AND " +
		      "KIND_CD = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Matches on the same 11 columns as pkSQL, including the exact TXN_ENTRY_TS, so at most the
	 * one version with that entry time is removed.
	 */
	private String deleteSQL =
		"DELETE FROM TPOLICY_SUPPLEMENT WHERE "+
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? AND "+
		"CALC_TYPE_CD = ? AND "+
		"SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+
		"SUPPLEMENTAL_CD = ? AND "+
		"BOOKING_ADJ_CD = ? AND "+
		"POL_SYSTEM_SRC_CD = ? AND "+
		"TXN_ENTRY_TS = ?  AND " +
		"KIND_CD = ? " ;

	/**
	 * The trailing space lets a WHERE fragment such as pkSQL or whereDspDivision be appended
	 * directly.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT ";

	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Only a WHERE fragment; findByPrimaryKey prefixes it with selectSQL. Its 11 placeholders
	 * follow the same column order as deleteSQL.
	 */
	private String pkSQL =
		"WHERE POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? "+
		" AND CALC_TYPE_CD = ? AND "+
		" SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+
		"SUPPLEMENTAL_CD = ? "+
		" AND BOOKING_ADJ_CD = ? AND "+
		"POL_SYSTEM_SRC_CD = ? AND "+
		"TXN_ENTRY_TS = ? AND "+
		"KIND_CD = ? " ;	
	
	private boolean findActiveRowStmtPrep = false;
	private boolean findActiveRowByPolicyStmtPrep = false;
	private PreparedStatement findActiveRowStmt;
	private PreparedStatement findActiveRowByPolicyStmt;
	/**
	 * Leaves out POL_SYSTEM_SRC_CD and TXN_ENTRY_TS, so it can match several open active versions
	 * that differ only in source or entry time; it takes 9 binds.
	 */
	private String findActiveRowSQL =
		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? " +
		"AND CALC_TYPE_CD = ? AND "+
		" SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+
		"SUPPLEMENTAL_CD = ? " +
		"AND BOOKING_ADJ_CD = ? AND "+
		 "KIND_CD = ? AND "+
		"TXN_XPIRY_DT='12/31/9999' " +
		"AND ROW_EXPIRATION_DT='12/31/9999' " +
		"AND ACTIVE_SYSTEM_IN='" + "Y" + "'";
		
	/**
	 * Returns every open active row of one policy and effective date across all component, layer
	 * and kind values.
	 */
	private String findActiveRowByPolicySQL =
		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? " +
		"AND TXN_XPIRY_DT='12/31/9999' " +
		"AND ROW_EXPIRATION_DT='12/31/9999' " +
		"AND ACTIVE_SYSTEM_IN='" + "Y" + "'";

	/**
	 * Sorting TXN_XPIRY_DT descending puts rows still carrying the end-of-time literal first, then
	 * closed ones from latest expiry back; rows sharing an expiry come newest entry first.
	 */
	private String findAllRowsSQL =
    		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
    		"POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
    		"ORDER BY TXN_XPIRY_DT desc,TXN_ENTRY_TS desc ";
    
	

	private boolean findAllRowsStmtPrep = false;
	private PreparedStatement findAllRowsStmt;
	private boolean findInactiveRowStmtPrep = false;
	private PreparedStatement findInactiveRowStmt;
	/**
	 * Selects every column with '*' rather than colNames and keeps only rows whose
	 * ACTIVE_SYSTEM_IN is 'N' while both VALUATION_XPIRY_DT and TXN_XPIRY_DT are still open;
	 * ROW_EXPIRATION_DT is not checked.
	 */
	private String findInactiveRowSQL =
		" SELECT * FROM TPOLICY_SUPPLEMENT WHERE "+
		"POLICY_NO=? AND "+
		"POLICY_EFCTV_DT=? AND "+
		" SPLIT_COMPONENT_ID=? AND "+
		"CALC_TYPE_CD=? AND "+
		"SPLIT_LAYER_ID=? AND "+
		" CAPTIVE_IN=? AND "+
		"SUPPLEMENTAL_CD=? AND "+
		"BOOKING_ADJ_CD=? AND "+
		"KIND_CD=? AND "+
		"VALUATION_XPIRY_DT='12/31/9999' AND "+
		"TXN_XPIRY_DT='12/31/9999' AND "+ 
		"ACTIVE_SYSTEM_IN='"+"N"+"'";
	
	/**
	 * SQL used to retrieve the rows of TPOLICY_SUPPLEMENT with an open
	 * TXN_XPIRY_DT and a given POL_SYSTEM_SRC_CD.
	 * @see PolicySupplementBean#findBySystemSrc(PolicySupplementPK)
	 */
	private String findBySystemSrcSQL =
	    " SELECT "+colNames+ " FROM TPOLICY_SUPPLEMENT WHERE "+
		"POLICY_NO=? AND "+
		"POLICY_EFCTV_DT=? AND "+
		" SPLIT_COMPONENT_ID=? AND "+
		"CALC_TYPE_CD=? AND "+
		"SPLIT_LAYER_ID=? AND "+
		" CAPTIVE_IN=? AND "+
		"SUPPLEMENTAL_CD=? AND "+
		"BOOKING_ADJ_CD=? AND "+
		"KIND_CD=? AND "+
		"POL_SYSTEM_SRC_CD = ? AND "+
		" TXN_XPIRY_DT='12/31/9999' ";		 
		

	private boolean findBySystemSrcStmtPrep = false;
	private PreparedStatement findBySystemSrcStmt;
	private boolean createDelRowsStmtPrep = false;
	private PreparedStatement createDelRowsStmt;
	/**
	 * Takes 20 bind values: only TXN_ENTRY_TS and ROW_EFFECTIVE_TS come from CURRENT TIMESTAMP, so
	 * unlike createSQL the three expiry dates are whatever the caller supplies, which allows
	 * inserting a row that is already closed.
	 */
	private String createDelRowsSQL = 
		"INSERT INTO TPOLICY_SUPPLEMENT (" + colNames + ") " +
		"VALUES (?, ?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,?,?,?,?,?," +
		"CURRENT TIMESTAMP,?,?)";

	
	private boolean findByPolSystemSrcStmtPrep = false;
	private PreparedStatement findByPolSystemSrcStmt;
	/**
	 * Narrows findActiveRowByPolicySQL by POL_SYSTEM_SRC_CD; its three placeholders are policy
	 * number, effective date and source code, in that order.
	 */
	private String findByPolSystemSrcSQL =
	"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
	"POLICY_NO = ? AND "+
	"POLICY_EFCTV_DT = ? " +
	"AND TXN_XPIRY_DT='12/31/9999' " +
	"AND POL_SYSTEM_SRC_CD = ? " +
	"AND ROW_EXPIRATION_DT='12/31/9999' " +
	"AND ACTIVE_SYSTEM_IN='" + "Y" + "'";

	private boolean findAllRowsByPolSystemSrcStmtPrep = false;
	private PreparedStatement findAllRowsByPolSystemSrcStmt;
	/**
	 * Has no expiry or active filter, so closed and inactive versions for the source are returned
	 * too.
	 */
	private String findAllRowsByPolSystemSrcSQL =
		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? " +
		"AND POL_SYSTEM_SRC_CD = ? ";

	private boolean createPitPucStmtPrep = false;
	private PreparedStatement createPitPucStmt;
	/**
	 * Takes 18 binds: it differs from createSQL only in that VALUATION_XPIRY_DT is a placeholder
	 * filled by the caller, while TXN_XPIRY_DT and ROW_EXPIRATION_DT stay fixed open.
	 */
	private String createPitPucSQL =
		"INSERT INTO TPOLICY_SUPPLEMENT (" + colNames + ") " +
		"VALUES (?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,?," +
		"?,'12/31/9999',?,?,CURRENT TIMESTAMP, '12/31/9999',?)";

	private boolean findActiveRowPitPucStmtPrep = false;
	private PreparedStatement findActiveRowPitPucStmt;
	/**
	 * Same as findActiveRowSQL plus an exact VALUATION_EFCTV_DT match, giving 10 binds with the
	 * valuation date last.
	 */
	private String findActiveRowPitPucSQL =
		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? " +
		"AND CALC_TYPE_CD = ? AND "+
		" SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+		
		"SUPPLEMENTAL_CD = ? " +
		"AND BOOKING_ADJ_CD = ? AND "+
		 "KIND_CD = ? AND "+
		"VALUATION_EFCTV_DT = ? AND "+
		"TXN_XPIRY_DT='12/31/9999' " +
		"AND ROW_EXPIRATION_DT='12/31/9999' " +
		"AND ACTIVE_SYSTEM_IN='" + "Y" + "'";
	
	private boolean pkPitPucStmtPrep = false;
	private PreparedStatement pkPitPucStmt;
	/**
	 * Appended to selectSQL; its WHERE matches the same rows as findActiveRowSQL, 9 binds with no
	 * source code or entry time.
	 */
	private String pkPitPucSQL =
		"WHERE POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? "+
		" AND CALC_TYPE_CD = ? AND "+
		" SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+
		"SUPPLEMENTAL_CD = ? "+
		" AND BOOKING_ADJ_CD = ? AND "+
		"KIND_CD = ? " +
		 "AND TXN_XPIRY_DT='12/31/9999' "+
		 " AND ROW_EXPIRATION_DT='12/31/9999' AND ACTIVE_SYSTEM_IN='"+"Y"+"'";	

	private boolean findByValuationXpiryDtStmtPrep = false;
	private PreparedStatement findByValuationXpiryDtStmt;
	/**
	 * The tenth placeholder compares VALUATION_XPIRY_DT, and findByValuationXpiryDt fills it with
	 * the key's valuation effective date, finding the open row whose valuation period ends where
	 * the key's begins.
	 */
	private String findByValuationXpiryDtSQL =
		"SELECT " + colNames + " FROM TPOLICY_SUPPLEMENT WHERE " +
		"POLICY_NO = ? AND "+
		"POLICY_EFCTV_DT = ? AND "+
		"SPLIT_COMPONENT_ID = ? " +
		"AND CALC_TYPE_CD = ? AND "+
		" SPLIT_LAYER_ID = ? AND "+
		"CAPTIVE_IN = ? AND "+		
		"SUPPLEMENTAL_CD = ? " +
		"AND BOOKING_ADJ_CD = ? AND "+
		 "KIND_CD = ? AND "+
		"VALUATION_XPIRY_DT = ? AND "+
		"TXN_XPIRY_DT='12/31/9999' " +
		"AND ROW_EXPIRATION_DT='12/31/9999' " +
		"AND ACTIVE_SYSTEM_IN='" + "Y" + "'";

	/**
	 * Suffix appended to every SELECT; it asks for uncommitted-read isolation, so reads do not
	 * wait on other transactions' locks and may see their uncommitted changes. Inserts, updates
	 * and deletes do not use it.
	 */
	private String withURClause =
    " with UR ";
	
	/**
	 * Only stores the connection and builds the value object; no statement is prepared until a
	 * method first needs it.
	 */
	public PolicySupplementBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		policySupplementVO = new PolicySupplementVO();
		policySupplementPK = policySupplementVO.getPolicySupplementPK();
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		PolicySupplementPK policySupplementPK = this.policySupplementPK; 
		
		policySupplementPK.setPolicyNo(rs.getInt(++columnNo));
		policySupplementPK.setPolicyEfctvDt(rs.getDate(++columnNo));
		policySupplementPK.setSplitComponentId(rs.getString(++columnNo));
		policySupplementPK.setCalcTypeCd(rs.getString(++columnNo));
		policySupplementPK.setSplitLayerId(rs.getString(++columnNo));
		policySupplementPK.setCaptiveIn(rs.getString(++columnNo));
		policySupplementPK.setValuationEfctvDt(rs.getDate(++columnNo));
		policySupplementPK.setSupplementalCd(rs.getString(++columnNo));
		policySupplementPK.setBookingAdjCd(rs.getString(++columnNo));
		policySupplementPK.setPolSystemSrcCd(rs.getString(++columnNo));
		policySupplementPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policySupplementPK.setKindCd(rs.getString(++columnNo));
	
		// Columns 13 to 22 are the non-key values, starting with DSP_DIVISION_NO.
		PolicySupplementVO policySupplementVO = this.policySupplementVO;
		policySupplementVO.setDspDivisionNo(rs.getString(++columnNo));
		policySupplementVO.setDspSectionNo(rs.getString(++columnNo));
		policySupplementVO.setDspPucNo(rs.getString(++columnNo));
		policySupplementVO.setValuationXpiryDt(rs.getDate(++columnNo));
		policySupplementVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policySupplementVO.setExpirationRsnCd(rs.getString(++columnNo));
		policySupplementVO.setActiveSystemIn(rs.getString(++columnNo));
		policySupplementVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
		policySupplementVO.setRowExpirationDt(rs.getDate(++columnNo));
		policySupplementVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Each flag is cleared before its close, so any later call re-prepares from scratch. A close
	 * that throws stops the method, leaving the statements after it open and their flags still
	 * set.
	 */
	public void closeAllStatements() throws SQLException {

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

		if (allRecsStmtPrep) {
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}		

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		
		if (findActiveRowStmtPrep)
		{
			findActiveRowStmtPrep = false;
			findActiveRowStmt.close(); 
		}
		
		if(findInactiveRowStmtPrep)
		{
			findInactiveRowStmtPrep = false;
			findInactiveRowStmt.close();
		}
		
		if(createDelRowsStmtPrep)
		{
			createDelRowsStmtPrep = false;
			createDelRowsStmt.close();
		}
		if(findBySystemSrcStmtPrep)
		{
			findBySystemSrcStmtPrep = false;
			findBySystemSrcStmt.close();
		}
		if(findByPolSystemSrcStmtPrep)
		{
			findByPolSystemSrcStmtPrep = false;
			findByPolSystemSrcStmt.close();
		}
		
		if( findAllRowsByPolSystemSrcStmtPrep ){
			findAllRowsByPolSystemSrcStmtPrep = false;
			findAllRowsByPolSystemSrcStmt.close();
		}
		
		if (createPitPucStmtPrep) {
			createPitPucStmtPrep = false;
			createPitPucStmt.close();
		}		

		if (findActiveRowByPolicyStmtPrep)
		{
			findActiveRowByPolicyStmtPrep = false;
			findActiveRowByPolicyStmt.close(); 
		}
		
		if (pkPitPucStmtPrep) {
			pkPitPucStmtPrep = false;
			pkPitPucStmt.close();
		}

		if (findAllRowsStmtPrep) {
			findAllRowsStmtPrep = false;
			findAllRowsStmt.close();
		}

		if (findActiveRowPitPucStmtPrep) {
			findActiveRowPitPucStmtPrep = false;
			findActiveRowPitPucStmt.close();
		}

		if (findSectionPucStmtPrep) {
			findSectionPucStmtPrep = false;
			findSectionPucStmt.close();
		}

		if (findByValuationXpiryDtStmtPrep) {
			findByValuationXpiryDtStmtPrep = false;
			findByValuationXpiryDtStmt.close();
		}
	}


	/**
	 * Returns the shared buffer last filled by retrieve, or the empty object from the constructor
	 * if nothing has been read yet.
	 */
	public PolicySupplementVO getPolicySupplementVO() throws Exception {
		return policySupplementVO;
	}


	/**
	 * Inserts a new open version from the given object; the 17 binds run key columns first, then
	 * the division, section and PUC numbers, the reason and active codes, and the audit id last,
	 * skipping the columns createSQL fills itself.
	 */
	public void create(PolicySupplementVO par_policySupplementVO) throws SQLException {

		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		int columnNo = 0;				
		// Local alias of the cached statement; binds persist on it between calls, so every
		// placeholder is set again each time.
		PreparedStatement createStmt = this.createStmt; 
		createStmt.setInt(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyNo());
		createStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitComponentId());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitLayerId());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCaptiveIn());
		createStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSupplementalCd());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
		// TXN_ENTRY_TS is set to CURRENT TIMESTAMP in createSQL itself.
		createStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getKindCd());
		createStmt.setString(++columnNo, par_policySupplementVO.getDspDivisionNo());
		createStmt.setString(++columnNo, par_policySupplementVO.getDspSectionNo());
		createStmt.setString(++columnNo, par_policySupplementVO.getDspPucNo());
		// VALUATION_XPIRY_DT and TXN_XPIRY_DT are set to '12/31/9999' in createSQL itself.
		createStmt.setString(++columnNo, par_policySupplementVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, par_policySupplementVO.getActiveSystemIn());
		// ROW_EFFECTIVE_TS (CURRENT TIMESTAMP) and ROW_EXPIRATION_DT ('12/31/9999') are set in createSQL itself.
		createStmt.setInt(++columnNo, par_policySupplementVO.getAuditTrailId());
		
		// The database supplies TXN_ENTRY_TS, so two calls with identical input insert two
		// distinct versions unless the table rejects them.
		createStmt.executeUpdate();				
	}

	/**
	 * Closes or alters one existing version, changing only the two expiry dates, the reason and
	 * active codes and the audit id; everything else in the object is used only to find the row.
	 */
	public void update(PolicySupplementVO par_policySupplementVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}	
		
		int columnNo = 0;	
		PreparedStatement updateStmt = this.updateStmt;
		// The first 5 binds fill the SET clause in its column order; the remaining 12 are the
		// WHERE values.
		updateStmt.setDate(++columnNo, par_policySupplementVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_policySupplementVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, par_policySupplementVO.getActiveSystemIn());
		updateStmt.setDate(++columnNo, par_policySupplementVO.getRowExpirationDt());
		updateStmt.setInt(++columnNo,par_policySupplementVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyNo());
		updateStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
		//include Division No also for update.
		updateStmt.setString(++columnNo, par_policySupplementVO.getDspDivisionNo());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitComponentId());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitLayerId());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCaptiveIn());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSupplementalCd());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
		// TXN_ENTRY_TS must equal the stored timestamp exactly, so the object should come from a
		// prior retrieve rather than be rebuilt by hand.
		updateStmt.setTimestamp(++columnNo, par_policySupplementVO.getPolicySupplementPK().getTxnEntryTs());
		updateStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
		updateStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getKindCd());
		
		updateStmt.executeUpdate();		
	}

	/**
	 * Removes the version matching all 11 key columns; no match is silently a no-op because the
	 * affected count is not checked.
	 */
	public void delete(PolicySupplementPK par_policySupplementPK) throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}		

		int columnNo = 0;							
		PreparedStatement deleteStmt = this.deleteStmt;
		// Bind order follows deleteSQL, which places SUPPLEMENTAL_CD seventh and
		// VALUATION_EFCTV_DT nowhere.
		deleteStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());
		deleteStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getPolSystemSrcCd());
		deleteStmt.setTimestamp(++columnNo, par_policySupplementPK.getTxnEntryTs());
		deleteStmt.setString(++columnNo, par_policySupplementPK.getKindCd());
		
		
		deleteStmt.executeUpdate();		
	}

	/**
	 * Queries the whole table into the inherited rs; the caller walks it and calls retrieve for
	 * each row.
	 */
	public void getAll() throws SQLException {
		if (!allRecsStmtPrep) {
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection, selectSQL + withURClause);	
		}

		// Re-executing a cached statement closes the ResultSet it produced before, so an earlier
		// rs from this method is invalid after a second call.
		rs = allRecsStmt.executeQuery();		
	}

	/**
	 * Leaves every open active row for the policy and date in rs for the caller to iterate.
	 */
	public void findActiveRowsByPolicy(int policyNo, Date policyEfctvDt) throws SQLException  {
		if (!findActiveRowByPolicyStmtPrep) {
			findActiveRowByPolicyStmtPrep = true;
			findActiveRowByPolicyStmt = super.createPreparedStatement(theConnection, findActiveRowByPolicySQL + withURClause);
		}
		int columnNo = 0;
		findActiveRowByPolicyStmt.setInt(++columnNo, policyNo);		
		findActiveRowByPolicyStmt.setDate(++columnNo, policyEfctvDt);		
		
		rs = findActiveRowByPolicyStmt.executeQuery();		
	}

	
	/**
	 * Returns true when at least one open active row matches the 9 key values and leaves the last
	 * one read in the shared VO; for example, with three matching versions the VO ends up holding
	 * the third one returned, in no guaranteed order.
	 */
	public boolean findActiveRow(PolicySupplementPK par_policySupplementPK) throws Exception {
		
		
		boolean hasRow = false;

		if (!findActiveRowStmtPrep) {
			findActiveRowStmtPrep = true;
			findActiveRowStmt = super.createPreparedStatement(theConnection, findActiveRowSQL + withURClause);
		}
		
		int columnNo = 0;
		
		PreparedStatement findActiveRowStmt = this.findActiveRowStmt;
		findActiveRowStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());		
		findActiveRowStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());		
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());		
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());		 
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());		 	
		findActiveRowStmt.setString(++columnNo, par_policySupplementPK.getKindCd());		 	
				
		rs = findActiveRowStmt.executeQuery();		
		// Every matching row is read in turn, so the result also sits in the inherited rs, now
		// positioned past its end.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		
		return hasRow;
	}
	
	/**
	 * Looks up one exact version by all 11 key columns and, on a match, loads it into the shared
	 * VO; false leaves the VO holding whatever it held before.
	 */
	public boolean findByPrimaryKey(PolicySupplementPK par_policySupplementPK) throws SQLException {
		boolean hasRow = false;
		
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL + withURClause);
		}
		
		int columnNo = 0;				
		
		PreparedStatement pkStmt = this.pkStmt;
		pkStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());		
		pkStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());		
		pkStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());
		pkStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		pkStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());
		pkStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());
		pkStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		pkStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());
		pkStmt.setString(++columnNo, par_policySupplementPK.getPolSystemSrcCd());
		pkStmt.setTimestamp(++columnNo, par_policySupplementPK.getTxnEntryTs());
		pkStmt.setString(++columnNo, par_policySupplementPK.getKindCd());
			
				
		// This local rs shadows the inherited field, so unlike the other finders this lookup
		// leaves the caller's rs untouched.
		ResultSet rs = pkStmt.executeQuery();
		
		while (rs.next()) {
			hasRow = true;		
			retrieve(rs);		
		}
		return hasRow;
	}

	/**
	 * Overrides the inherited no-argument update with an empty body; row changes go through
	 * update(PolicySupplementVO).
	 */
	@Override
	public void update() throws SQLException {
	}


	/**
	 * Leaves the whole history for one policy and effective date in rs, open rows first, as
	 * ordered by findAllRowsSQL.
	 */
	public void findAllRows(int policyNo, Date policyEfctvDt) throws SQLException  {
        if (!findAllRowsStmtPrep)
        {
            findAllRowsStmtPrep = true;
		    findAllRowsStmt =
				  super.createPreparedStatement(theConnection,findAllRowsSQL + withURClause);
        }
        
        
        
        int columnNo = 0;
        findAllRowsStmt.setInt(++columnNo, policyNo);
        findAllRowsStmt.setDate(++columnNo, policyEfctvDt);        
        rs = findAllRowsStmt.executeQuery();
        
	}

	/**
	 * Returns true when an open but inactive row matches the 9 key values, loading the last such
	 * row into the shared VO.
	 */
	public boolean findInactiveRow(PolicySupplementPK par_policySupplementPK) throws SQLException 
	{
		boolean hasRow=false;
		
		if(!findInactiveRowStmtPrep)
		{
			findInactiveRowStmtPrep=true;
			findInactiveRowStmt= super.createPreparedStatement(theConnection,findInactiveRowSQL+ withURClause);
		
		}
		
		int columnNo=0;
		PreparedStatement findInactiveRowStmt=this.findInactiveRowStmt;
		findInactiveRowStmt.setInt(++columnNo,par_policySupplementPK.getPolicyNo());
		findInactiveRowStmt.setDate(++columnNo,par_policySupplementPK.getPolicyEfctvDt());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getSplitComponentId());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getCalcTypeCd());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getSplitLayerId());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getCaptiveIn());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getSupplementalCd());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getBookingAdjCd());
		findInactiveRowStmt.setString(++columnNo,par_policySupplementPK.getKindCd());
		
		// Local rs again, so the inherited rs keeps whatever an earlier finder left in it.
		ResultSet rs=findInactiveRowStmt.executeQuery();
		while(rs.next())
	    {
			hasRow=true;
			retrieve(rs);
		}
		return hasRow;
		
	}
	
	/**
	 * Declared here, away from the other statement fields, but closeAllStatements still releases
	 * it like the rest.
	 */
	private boolean findSectionPucStmtPrep = false;
	private PreparedStatement findSectionPucStmt;
	/**
	 * Matches on DSP_DIVISION_NO instead of the policy effective date, with both
	 * VALUATION_XPIRY_DT and TXN_XPIRY_DT open; ACTIVE_SYSTEM_IN and ROW_EXPIRATION_DT are not
	 * checked.
	 */
	private String whereDspDivision = 
		"WHERE POLICY_NO=? AND DSP_DIVISION_NO=? AND SPLIT_COMPONENT_ID=? AND "+
		" CAPTIVE_IN=? AND KIND_CD=? AND VALUATION_XPIRY_DT='12/31/9999' AND TXN_XPIRY_DT='12/31/9999'";
	
	/**
	 * Binds policy number, division, split component, captive indicator and kind in the fragment's
	 * order and leaves the rows in rs.
	 */
	public void findSectionPuc(int par_PolicyNo,
							   String par_DspDivisionNo,
							   String par_SplitComponentId,
							   String par_CaptiveInd,
							   String par_KindCd) throws SQLException
							   
	{
		if (!findSectionPucStmtPrep) {
			findSectionPucStmtPrep = true;
			findSectionPucStmt = 
				super.createPreparedStatement(theConnection, 
											  selectSQL + whereDspDivision + withURClause);		
		}
		
		int columnNo = 0;
		findSectionPucStmt.setInt(++columnNo , par_PolicyNo);
		findSectionPucStmt.setString(++columnNo , par_DspDivisionNo);
		findSectionPucStmt.setString(++columnNo , par_SplitComponentId);
		findSectionPucStmt.setString(++columnNo , par_CaptiveInd);
		findSectionPucStmt.setString(++columnNo , par_KindCd);
		
		rs = findSectionPucStmt.executeQuery();				
	
	
	}
	
	/** The method is used to get the rows from TPOLICY_SUPPLEMENT with an open TXN_XPIRY_DT
	 * for a given PK and POL_SYSTEM_SRC_CD.
	 * @param policySupplementPK
	 * @throws SQLException
	 */
	public void findBySystemSrc(PolicySupplementPK policySupplementPK) throws SQLException{
		// Rows with closed TXN_XPIRY_DT are left out, but the query does not test ACTIVE_SYSTEM_IN
		// or ROW_EXPIRATION_DT, so inactive open rows still come back.
		if(!findBySystemSrcStmtPrep){
			findBySystemSrcStmtPrep = true;
			findBySystemSrcStmt = super.createPreparedStatement(theConnection, findBySystemSrcSQL+withURClause);
		}
		
		int columnNo = 0;
		
		PreparedStatement findBySystemSrcStmt  = this.findBySystemSrcStmt;
		findBySystemSrcStmt.setInt(++columnNo,policySupplementPK.getPolicyNo());
		findBySystemSrcStmt.setDate(++columnNo,policySupplementPK.getPolicyEfctvDt());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getSplitComponentId());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getCalcTypeCd());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getSplitLayerId());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getCaptiveIn());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getSupplementalCd());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getBookingAdjCd());
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getKindCd());
		// Source code is bound tenth, after KIND_CD, because findBySystemSrcSQL places it last
		// among the placeholders.
		findBySystemSrcStmt.setString(++columnNo,policySupplementPK.getPolSystemSrcCd());
		
		rs = findBySystemSrcStmt.executeQuery();
	}
	
	/**
	 * The method is used to create a row whose expiry dates are taken from the given
	 * PolicySupplementVO.
	 * @param par_policySupplementVO
	 * @throws SQLException
	 */
	public void createDelRows(PolicySupplementVO par_policySupplementVO) throws SQLException{

		// Same bind sequence as create up to the PUC number, then also the valuation and
		// transaction expiry dates and, after the active code, the row expiration date; 20 binds
		// in all.
		if(!createDelRowsStmtPrep){
			createDelRowsStmtPrep = true;
			createDelRowsStmt = super.createPreparedStatement(theConnection,createDelRowsSQL);
		}

		int columnNo = 0;
		PreparedStatement createDelRowsStmt = this.createDelRowsStmt;
		
		createDelRowsStmt.setInt(++columnNo,par_policySupplementVO.getPolicySupplementPK().getPolicyNo());
		createDelRowsStmt.setDate(++columnNo,par_policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getSplitComponentId());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getSplitLayerId());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getCaptiveIn());
		createDelRowsStmt.setDate(++columnNo,par_policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getSupplementalCd());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
		//TXN_ENTRY_TS is set to CURRENT TIMESTAMP in createDelRowsSQL itself.
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getPolicySupplementPK().getKindCd());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getDspDivisionNo());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getDspSectionNo());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getDspPucNo());
		// Any of these three dates left null in the object is written as SQL NULL rather than the
		// end-of-time literal, so such a row is not matched by the finders that look for open
		// rows.
		createDelRowsStmt.setDate(++columnNo,par_policySupplementVO.getValuationXpiryDt());
		createDelRowsStmt.setDate(++columnNo,par_policySupplementVO.getTxnXpiryDt());		
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getExpirationRsnCd());
		createDelRowsStmt.setString(++columnNo,par_policySupplementVO.getActiveSystemIn());
		//ROW_EFFECTIVE_TS is set to CURRENT TIMESTAMP in createDelRowsSQL itself.
		createDelRowsStmt.setDate(++columnNo,par_policySupplementVO.getRowExpirationDt());		
		createDelRowsStmt.setInt(++columnNo,par_policySupplementVO.getAuditTrailId());
		
		createDelRowsStmt.executeUpdate();
	}
	
	/** The method is used to get the active rows from TPOLICY_SUPPLEMENT for a given policy
	 * which have particular POL_SYSTEM_SRC_CD 
	 * @param par_policyNo
	 * @param par_policyEfctvDt
	 * @param par_polSystemSrcCd
	 * @throws SQLException
	 */

	public void findByPolSystemSrcCd(
		int par_policyNo,
		Date par_policyEfctvDt,
		String par_polSystemSrcCd)
		throws SQLException {
		// Leaves the open active rows for the policy, date and source in rs.
		if (!findByPolSystemSrcStmtPrep) {
			findByPolSystemSrcStmtPrep = true;

			findByPolSystemSrcStmt =
				super.createPreparedStatement(
					theConnection,
					findByPolSystemSrcSQL + withURClause);
		}

		int columnNo = 0;
		findByPolSystemSrcStmt.setInt(++columnNo, par_policyNo);
		findByPolSystemSrcStmt.setDate(++columnNo, par_policyEfctvDt);
		findByPolSystemSrcStmt.setString(++columnNo, par_polSystemSrcCd);

		rs = findByPolSystemSrcStmt.executeQuery();
	}
	
	/** The method is used to get all the rows from TPOLICY_SUPPLEMENT for a given policy
		 * which have particular POL_SYSTEM_SRC_CD 
		 * @param par_policyNo
		 * @param par_policyEfctvDt
		 * @param par_polSystemSrcCd
		 * @throws SQLException
		 */
	
	public void findAllRowsByPolSystemSrcCd( int par_policyNo,
			                                 Date par_policyEfctvDt,
											 String par_polSystemSrcCd ) throws SQLException
	{
		// Leaves every version for the policy, date and source in rs, including closed and
		// inactive ones.
		if( !findAllRowsByPolSystemSrcStmtPrep ){
			findAllRowsByPolSystemSrcStmtPrep = true;

			findAllRowsByPolSystemSrcStmt =
				super.createPreparedStatement(
					theConnection,
					findAllRowsByPolSystemSrcSQL + withURClause);
		}

		int columnNo = 0;
		findAllRowsByPolSystemSrcStmt.setInt(++columnNo, par_policyNo);
		findAllRowsByPolSystemSrcStmt.setDate(++columnNo, par_policyEfctvDt);
		findAllRowsByPolSystemSrcStmt.setString(++columnNo, par_polSystemSrcCd);

		rs = findAllRowsByPolSystemSrcStmt.executeQuery();
	}

	/**
	 * Inserts an open version like create, but the caller also sets VALUATION_XPIRY_DT, so the
	 * object's valuation expiry must be filled in before the call.
	 */
	public void createPitPuc(PolicySupplementVO par_policySupplementVO) throws SQLException {

		if (!createPitPucStmtPrep) {
			createPitPucStmtPrep = true;
			createPitPucStmt = super.createPreparedStatement(theConnection, createPitPucSQL);
		}

		int columnNo = 0;				
		PreparedStatement createPitPucStmt = this.createPitPucStmt; 
		createPitPucStmt.setInt(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyNo());
		createPitPucStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitComponentId());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSplitLayerId());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getCaptiveIn());
		createPitPucStmt.setDate(++columnNo, par_policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getSupplementalCd());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
		// TXN_ENTRY_TS is set to CURRENT TIMESTAMP in createPitPucSQL itself.
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getPolicySupplementPK().getKindCd());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getDspDivisionNo());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getDspSectionNo());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getDspPucNo());
		// The sixteenth bind; this is where the bind sequence departs from create.
		createPitPucStmt.setDate(++columnNo, par_policySupplementVO.getValuationXpiryDt());
		// TXN_XPIRY_DT is set to '12/31/9999' in createPitPucSQL itself.
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getExpirationRsnCd());
		createPitPucStmt.setString(++columnNo, par_policySupplementVO.getActiveSystemIn());
		// ROW_EFFECTIVE_TS (CURRENT TIMESTAMP) and ROW_EXPIRATION_DT ('12/31/9999') are set in createPitPucSQL itself.
		createPitPucStmt.setInt(++columnNo, par_policySupplementVO.getAuditTrailId());
		
		createPitPucStmt.executeUpdate();				
	}
	

	/**
	 * Like findActiveRow but also requires the key's VALUATION_EFCTV_DT, so it returns true only
	 * for open active rows of that exact valuation start, loading the last one into the shared VO.
	 */
	public boolean findActiveRowPitPuc(PolicySupplementPK par_policySupplementPK) throws Exception {
		
		
		boolean hasRow = false;

		if (!findActiveRowPitPucStmtPrep) {
			findActiveRowPitPucStmtPrep = true;
			findActiveRowPitPucStmt = super.createPreparedStatement(theConnection, findActiveRowPitPucSQL + withURClause);
		}
		
		int columnNo = 0;
		
		PreparedStatement findActiveRowPitPucStmt = this.findActiveRowPitPucStmt;
		findActiveRowPitPucStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());		
		findActiveRowPitPucStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());		
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());		
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());		 
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());		 	
		findActiveRowPitPucStmt.setString(++columnNo, par_policySupplementPK.getKindCd());		 	
		// Bound tenth because the valuation date comes last in findActiveRowPitPucSQL.
		findActiveRowPitPucStmt.setDate(++columnNo, par_policySupplementPK.getValuationEfctvDt());
				
		rs = findActiveRowPitPucStmt.executeQuery();		
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		
		return hasRow;
	}
	
	/**
	 * Same 9-column match as findActiveRow, but it returns nothing and leaves the rows in rs for
	 * the caller to walk with retrieve.
	 */
	public void findByPrimaryKeyPitPuc(PolicySupplementPK par_policySupplementPK) throws SQLException {
		if (!pkPitPucStmtPrep) {
			pkPitPucStmtPrep = true;
			pkPitPucStmt = super.createPreparedStatement(theConnection, selectSQL + pkPitPucSQL + withURClause);
		}
		
		int columnNo = 0;				
		
		PreparedStatement pkPitPucStmt = this.pkPitPucStmt;
		pkPitPucStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());		
		pkPitPucStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());		
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());
		pkPitPucStmt.setString(++columnNo, par_policySupplementPK.getKindCd());
			
		rs = pkPitPucStmt.executeQuery();
	}

	/**
	 * The method is used to get the active rows from TPOLICY_SUPPLEMENT for a given PK
	 * whose VALUATION_XPIRY_DT equals the valuation effective date of the PK.
	 * @param par_policySupplementPK
	 * @throws Exception
	 */
	public void findByValuationXpiryDt(PolicySupplementPK par_policySupplementPK) throws Exception {
	
		// The matching rows are left in rs; nothing is loaded into the shared VO until the caller
		// calls retrieve.
		if (!findByValuationXpiryDtStmtPrep) {
			findByValuationXpiryDtStmtPrep = true;
			findByValuationXpiryDtStmt = super.createPreparedStatement(theConnection, findByValuationXpiryDtSQL + withURClause);
		}
		
		int columnNo = 0;
		
		PreparedStatement findByValuationXpiryDtStmt = this.findByValuationXpiryDtStmt;
		findByValuationXpiryDtStmt.setInt(++columnNo, par_policySupplementPK.getPolicyNo());		
		findByValuationXpiryDtStmt.setDate(++columnNo, par_policySupplementPK.getPolicyEfctvDt());
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getSplitComponentId());		
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getCalcTypeCd());
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getSplitLayerId());		
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getCaptiveIn());		 
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getSupplementalCd());
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getBookingAdjCd());		 	
		findByValuationXpiryDtStmt.setString(++columnNo, par_policySupplementPK.getKindCd());		 	
		// The key's valuation effective date is bound against VALUATION_XPIRY_DT, so for a key
		// starting on some date the query finds the open row whose valuation expiry is that same
		// date.
		findByValuationXpiryDtStmt.setDate(++columnNo, par_policySupplementPK.getValuationEfctvDt());
				
		rs = findByValuationXpiryDtStmt.executeQuery();		
		
	}
	
}
