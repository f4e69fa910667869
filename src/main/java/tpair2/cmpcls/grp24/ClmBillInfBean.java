/*
 * Reads and writes rows of the TCLM_BILL_INF table through JDBC, mapping each row to a
 * ClmBillInfPK key object and a ClmBillInfVO value object. Rows can be looked up, inserted,
 * deleted or updated by a nine-column key. Each operation prepares its statement on first use from
 * the connection given to the constructor, then caches it behind a flag until closeAllStatements
 * closes it. Lookups fill one key object and one value object that the bean keeps and exposes
 * through getClmBillInfVO, while writes read from the caller's value object. Every SQL string and
 * bind sequence follows the column order of colNames, so the column lists, retrieve, create and
 * update must change together.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmBillInfVO;

/**
 * Builds on Super2ReadBean, whose createPreparedStatement is the only way statements are obtained
 * here; retrieve is the per-row hook this class supplies for result rows.
 */
public class ClmBillInfBean extends Super2ReadBean {
    /**
     * Every statement in this bean is prepared on this connection. Nothing in this class closes
     * it, because closeAllStatements closes only statements, so the connection must stay open
     * while the bean is in use.
     */
    private Connection theConnection;
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
    	// Reads by position, not by name: the counter starts at 0 and is bumped before each read,
    	// so reads run from column 1 to 78 in exactly the order of colNames, which is also the
    	// SELECT order.
    	int columnNo = 0;
    	// Columns 1 to 9 are the key columns, in the same order as the WHERE clause in pkSQL.
    	columnNo++; this.clmBillInfPK.setTpaId(rs.getShort(columnNo));
    	columnNo++; this.clmBillInfPK.setClientCd(rs.getString(columnNo));
    	columnNo++; this.clmBillInfPK.setBranchNo(rs.getString(columnNo));
    	columnNo++; this.clmBillInfPK.setCaseNo(rs.getString(columnNo));
    	columnNo++; this.clmBillInfPK.setPolicyNo(rs.getInt(columnNo));
    	columnNo++; this.clmBillInfPK.setPolicyEfctvDt(rs.getDate(columnNo));
    	columnNo++; this.clmBillInfPK.setCalcTypeCd(rs.getString(columnNo));
    	columnNo++; this.clmBillInfPK.setFinclValtnEffDt(rs.getDate(columnNo));
    	columnNo++; this.clmBillInfPK.setRecordSrcCd(rs.getString(columnNo));
    	// Attaches the bean's own key object to the bean's own value object; both are the same
    	// instances on every call, so repeating this on each row changes nothing beyond the fields
    	// just read.
    	this.clmBillInfVO.setClmBillInfPK(this.clmBillInfPK);
    	// Non-key columns start at 10, matching TXN_ENTRY_TS as the tenth name in colNames.
    	columnNo++; this.clmBillInfVO.setTxnEntryTs(rs.getTimestamp(columnNo));
    	columnNo++; this.clmBillInfVO.setPrimBillStatCd(rs.getString(columnNo));
    	columnNo++; this.clmBillInfVO.setXsBillStatCd(rs.getString(columnNo));
    	// In JDBC, getInt and getShort return 0 for an SQL NULL, so a NULL id or code reads back
    	// as 0 and cannot be told apart from a stored 0.
    	columnNo++; this.clmBillInfVO.setPrimaryInvoiceId(rs.getInt(columnNo));
    	columnNo++; this.clmBillInfVO.setExcessInvoiceId(rs.getInt(columnNo));
    	columnNo++; this.clmBillInfVO.setXsInvoiceSfxId(rs.getShort(columnNo));
    	columnNo++; this.clmBillInfVO.setReimbrsmntTypeCd(rs.getString(columnNo));
    	// getDouble likewise returns 0.0 for NULL, so a NULL amount becomes 0.0 here and is
    	// written back as 0.0 if this value object is passed to update.
    	columnNo++; this.clmBillInfVO.setGrsLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGrsXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGrsTexCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setTpaDellCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setTpaDelxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDelAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDelAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setPymLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setPymXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDbpAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDbpAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setBytAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setBytAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGrsLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGrsXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGrsTexPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setPymLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setPymXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirAdjlPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirAdjxPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDbpAdjlPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDbpAdjxPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setBytAdjlPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setBytAdjxPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setCagAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setCagAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setCagAdjlPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setCagAdjxPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setLaiAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setLaiAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setLaeAdjlCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setLaeAdjxCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedLosOutstndAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setDedExpOutstndAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsLossOutstndAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setXsXpnsOutstndAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGcLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGcXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGcLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setGcXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirLossCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirXpnsCurMoAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirLossPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSirXpnsPtdAm(rs.getDouble(columnNo));
    	columnNo++; this.clmBillInfVO.setSubmittedDraftCt(rs.getInt(columnNo));
    	// getString returns null for an SQL NULL, so string fields on the value object can be null
    	// after a lookup.
    	columnNo++; this.clmBillInfVO.setExpirationRsnCd(rs.getString(columnNo));
    	columnNo++; this.clmBillInfVO.setActiveRecSrcIn(rs.getString(columnNo));
    	columnNo++; this.clmBillInfVO.setFinclValtnExpDt(rs.getDate(columnNo));
    	columnNo++; this.clmBillInfVO.setCovgTypeCd(rs.getString(columnNo));
    	columnNo++; this.clmBillInfVO.setLossPymrPlanCd(rs.getShort(columnNo));
    	columnNo++; this.clmBillInfVO.setCaptiveIn(rs.getString(columnNo));
    	// Column 78, the last entry in colNames; a new column must be read here at the same
    	// position it holds in colNames.
    	columnNo++; this.clmBillInfVO.setAuditTrailId(rs.getInt(columnNo));
    }
	
	// closes all of the statements that have been created in this class.
	public void closeAllStatements() throws SQLException {
		// A statement is closed only if its flag shows it was prepared, so calling this before any
		// operation, or twice, closes nothing more.
		if (this.pkStmtPrep) {
			// The flag is cleared before closing, so the next call of the matching operation
			// prepares a fresh statement and the bean stays usable after this method.
			this.pkStmtPrep = false; this.pkStmt.close();
		}
		if (this.createStmtPrep) {
		    this.createStmtPrep = false; this.createStmt.close();
		}
		if (this.deleteStmtPrep) {
		    this.deleteStmtPrep = false; this.deleteStmt.close();
		}
		if (this.updateStmtPrep) {
			this.updateStmtPrep = false; this.updateStmt.close();
		}
	}
	
	/**
	 * Shared column list for SELECT and INSERT, 78 names, the first nine being the key. Java runs
	 * instance field initializers top to bottom, and selectSQL and createSQL read this field by
	 * simple name, so it must stay above them; moving it below is an illegal forward reference and
	 * will not compile.
	 */
	private String colNames = "TPA_ID, "
		 + "CLIENT_CD, "
		 + "BRANCH_NO, "
		 + "CASE_NO, "
		 + "POLICY_NO, "
		 + "POLICY_EFCTV_DT, "
		 + "CALC_TYPE_CD, "
		 + "FINCL_VALTN_EFF_DT, "
		 + "RECORD_SRC_CD, "
		 + "TXN_ENTRY_TS, "
		 + "PRIM_BILL_STAT_CD, "
		 + "XS_BILL_STAT_CD, "
		 + "PRIMARY_INVOICE_ID, "
		 + "EXCESS_INVOICE_ID, "
		 + "XS_INVOICE_SFX_ID, "
		 + "REIMBRSMNT_TYPE_CD, "
		 + "GRS_LOSS_CUR_MO_AM, "
		 + "GRS_XPNS_CUR_MO_AM, "
		 + "GRS_TEX_CUR_MO_AM, "
		 + "TPA_DELL_CUR_MO_AM, "
		 + "TPA_DELX_CUR_MO_AM, "
		 + "DEL_ADJL_CUR_MO_AM, "
		 + "DEL_ADJX_CUR_MO_AM, "
		 + "PYM_LOSS_CUR_MO_AM, "
		 + "PYM_XPNS_CUR_MO_AM, "
		 + "DED_LOSS_CUR_MO_AM, "
		 + "DED_XPNS_CUR_MO_AM, "
		 + "SIR_ADJL_CUR_MO_AM, "
		 + "SIR_ADJX_CUR_MO_AM, "
		 + "DBP_ADJL_CUR_MO_AM, "
		 + "DBP_ADJX_CUR_MO_AM, "
		 + "BYT_ADJL_CUR_MO_AM, "
		 + "BYT_ADJX_CUR_MO_AM, "
		 + "XS_LOSS_CUR_MO_AM, "
		 + "XS_XPNS_CUR_MO_AM, "
		 + "GRS_LOSS_PTD_AM, "
		 + "GRS_XPNS_PTD_AM, "
		 + "GRS_TEX_PTD_AM, "
		 + "PYM_LOSS_PTD_AM, "
		 + "PYM_XPNS_PTD_AM, "
		 + "DED_LOSS_PTD_AM, "
		 + "DED_XPNS_PTD_AM, "
		 + "SIR_ADJL_PTD_AM, "
		 + "SIR_ADJX_PTD_AM, "
		 + "DBP_ADJL_PTD_AM, "
		 + "DBP_ADJX_PTD_AM, "
		 + "BYT_ADJL_PTD_AM, "
		 + "BYT_ADJX_PTD_AM, "
		 + "CAG_ADJL_CUR_MO_AM, "
		 + "CAG_ADJX_CUR_MO_AM, "
		 + "CAG_ADJL_PTD_AM, "
		 + "CAG_ADJX_PTD_AM, "
		 + "LAI_ADJL_CUR_MO_AM, "
		 + "LAI_ADJX_CUR_MO_AM, "
		 + "LAE_ADJL_CUR_MO_AM, "
		 + "LAE_ADJX_CUR_MO_AM, "
		 + "XS_LOSS_PTD_AM, "
		 + "XS_XPNS_PTD_AM, "
		 + "DED_LOS_OUTSTND_AM, "
		 + "DED_EXP_OUTSTND_AM, "
		 + "XS_LOSS_OUTSTND_AM, "
		 + "XS_XPNS_OUTSTND_AM, "
		 + "GC_LOSS_CUR_MO_AM, "
		 + "GC_XPNS_CUR_MO_AM, "
		 + "GC_LOSS_PTD_AM, "
		 + "GC_XPNS_PTD_AM, "
		 + "SIR_LOSS_CUR_MO_AM, "
		 + "SIR_XPNS_CUR_MO_AM, "
		 + "SIR_LOSS_PTD_AM, "
		 + "SIR_XPNS_PTD_AM, "
		 + "SUBMITTED_DRAFT_CT, "
		 + "EXPIRATION_RSN_CD, "
		 + "ACTIVE_REC_SRC_IN, "
		 + "FINCL_VALTN_XPR_DT, "
		 + " COVERAGE_TYPE_CD, "
		 + "LOSS_PYMT_PLAN_CD, "
		 + "CAPTIVE_IN, "
		 + "AUDIT_TRAIL_ID";
	
	/**
	 * Used only with pkSQL appended. Its column order is what lets retrieve read by position.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TCLM_BILL_INF ";
	
	/**
	 * True once pkStmt has been prepared by findByPrimaryKey; closeAllStatements sets it back to
	 * false.
	 */
	private boolean pkStmtPrep = false;
	/**
	 * Cached lookup statement, null until the first findByPrimaryKey.
	 */
	private PreparedStatement pkStmt; 
	/**
	 * Matches all nine key columns, so a lookup, delete or update targets the rows with that full
	 * key. Placeholders run TPA_ID through RECORD_SRC_CD, the order in which findByPrimaryKey,
	 * delete and update bind them. It must be declared above deleteSQL and updateSQL, which read
	 * it in their initializers.
	 */
	private String pkSQL = "WHERE "
    + "TPA_ID = ? AND "
    + "CLIENT_CD = ? AND "
    + "BRANCH_NO = ? AND "
    + "CASE_NO = ? "
    + " AND POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
    + "  AND CALC_TYPE_CD = ? AND FINCL_VALTN_EFF_DT = ? AND RECORD_SRC_CD = ? ";
	
	/**
	 * The bean's own key object, written by retrieve and attached to clmBillInfVO; create and
	 * update bind the key taken from the caller's value object instead.
	 */
	private ClmBillInfPK clmBillInfPK;
	
	/**
	 * One value object reused by every lookup, so a reference obtained from getClmBillInfVO shows
	 * whatever the latest lookup loaded.
	 */
	private	ClmBillInfVO clmBillInfVO;
	/**
	 * Returns the shared instance, not a copy. The throws Exception clause makes callers handle a
	 * checked Exception even though the body throws nothing.
	 */
	public ClmBillInfVO getClmBillInfVO() throws Exception { return clmBillInfVO;}
	
	/**
	 * Only stores the connection and allocates the key and value objects; no statement is prepared
	 * until an operation first needs it.
	 */
	public ClmBillInfBean(Connection theConn) throws SQLException {
	    theConnection = theConn;
	    clmBillInfPK = new ClmBillInfPK();
    	clmBillInfVO = new ClmBillInfVO();
	}

	/**
	 * Returns true if the query produced at least one row, filling the shared key and value
	 * objects from it. On false, nothing is reset, so the value object still holds the previous
	 * lookup's data or its initial values. The argument is only read.
	 */
	public boolean findByPrimaryKey(ClmBillInfPK par_clmBillInfPK) throws SQLException {
	    boolean hasRow = false;
	    // Prepared once and reused; each call rebinds all nine parameters, replacing the previous
	    // call's values.
	    if (!pkStmtPrep) {
	        pkStmtPrep = true;
	        pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
	    }
	    // The counter is bumped before each bind, so parameters go to indexes 1 to 9, matching the
	    // order of the placeholders in pkSQL.
	    int columnNo = 0;
	    columnNo++; this.pkStmt.setShort(columnNo, par_clmBillInfPK.getTpaId());
	    columnNo++; this.pkStmt.setString(columnNo, par_clmBillInfPK.getClientCd());
	    columnNo++; this.pkStmt.setString(columnNo, par_clmBillInfPK.getBranchNo());
	    columnNo++; this.pkStmt.setString(columnNo, par_clmBillInfPK.getCaseNo());
	    columnNo++; this.pkStmt.setInt(columnNo, par_clmBillInfPK.getPolicyNo());
	    columnNo++; this.pkStmt.setDate(columnNo, par_clmBillInfPK.getPolicyEfctvDt());
	    columnNo++; this.pkStmt.setString(columnNo, par_clmBillInfPK.getCalcTypeCd());
	    columnNo++; this.pkStmt.setDate(columnNo, par_clmBillInfPK.getFinclValtnEffDt());
	    columnNo++; this.pkStmt.setString(columnNo, par_clmBillInfPK.getRecordSrcCd());
	    // Per JDBC, re-executing or closing a statement closes the ResultSet it produced earlier,
	    // so the result set from a previous lookup ends when this statement runs again or
	    // closeAllStatements runs.
	    ResultSet rs = this.pkStmt.executeQuery();
	    // With a full key, at most one row is expected. If several came back, each would overwrite
	    // the shared objects and only the last row's values would remain.
	    while (rs.next()) {
	        hasRow = true;
	        this.retrieve(rs);
	    }
	    // False when the key matched no row.
	    return hasRow;
	}
	
	/**
	 * 7 lines of 10 placeholders plus 8 gives 78 placeholders, one for each name in colNames.
	 * Adding a column means adding a name, a placeholder and a bind at the same position.
	 */
	private String createSQL =
		"INSERT INTO TCLM_BILL_INF(" 
		+ colNames
		+ ") VALUES("
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
	    + "?, ?, ?, ?, ?, ?, ?, ?" 
		+ ")"
		;
	/**
	 * Cached insert statement, null until the first create.
	 */
	private PreparedStatement createStmt;
	/**
	 * True once createStmt has been prepared; cleared by closeAllStatements.
	 */
	private boolean createStmtPrep = false;
	
	/**
	 * Same nine-placeholder WHERE clause as the lookup, so delete binds the key in the same order
	 * as findByPrimaryKey.
	 */
	private String deleteSQL = "DELETE FROM TCLM_BILL_INF " + pkSQL + " ";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	
	/**
	 * SET covers columns 10 to 78 of colNames (69 placeholders), leaving out the key columns, so
	 * update cannot change a row's key; changing a key takes delete plus create. pkSQL follows, so
	 * the nine key placeholders come last, at 70 to 78.
	 */
	private String updateSQL =
		"UPDATE TCLM_BILL_INF SET "
       + "TXN_ENTRY_TS = ?, "
       + "PRIM_BILL_STAT_CD = ?, "
       + "XS_BILL_STAT_CD = ?, "
       + "PRIMARY_INVOICE_ID = ?, "
       + "EXCESS_INVOICE_ID = ?, "
       + "XS_INVOICE_SFX_ID = ?, "
       + "REIMBRSMNT_TYPE_CD = ?, "
       + "GRS_LOSS_CUR_MO_AM = ?, "
       + "GRS_XPNS_CUR_MO_AM = ?, "
       + "GRS_TEX_CUR_MO_AM = ?, "
       + "TPA_DELL_CUR_MO_AM = ?, "
       + "TPA_DELX_CUR_MO_AM = ?, "
       + "DEL_ADJL_CUR_MO_AM = ?, "
       + "DEL_ADJX_CUR_MO_AM = ?, "
       + "PYM_LOSS_CUR_MO_AM = ?, "
       + "PYM_XPNS_CUR_MO_AM = ?, "
       + "DED_LOSS_CUR_MO_AM = ?, "
       + "DED_XPNS_CUR_MO_AM = ?, "
       + "SIR_ADJL_CUR_MO_AM = ?, "
       + "SIR_ADJX_CUR_MO_AM = ?, "
       + "DBP_ADJL_CUR_MO_AM = ?, "
       + "DBP_ADJX_CUR_MO_AM = ?, "
       + "BYT_ADJL_CUR_MO_AM = ?, "
       + "BYT_ADJX_CUR_MO_AM = ?, "
       + "XS_LOSS_CUR_MO_AM = ?, "
       + "XS_XPNS_CUR_MO_AM = ?, "
       + "GRS_LOSS_PTD_AM = ?, "
       + "GRS_XPNS_PTD_AM = ?, "
       + "GRS_TEX_PTD_AM = ?, "
       + "PYM_LOSS_PTD_AM = ?, "
       + "PYM_XPNS_PTD_AM = ?, "
       + "DED_LOSS_PTD_AM = ?, "
       + "DED_XPNS_PTD_AM = ?, "
       + "SIR_ADJL_PTD_AM = ?, "
       + "SIR_ADJX_PTD_AM = ?, "
       + "DBP_ADJL_PTD_AM = ?, "
       + "DBP_ADJX_PTD_AM = ?, "
       + "BYT_ADJL_PTD_AM = ?, "
       + "BYT_ADJX_PTD_AM = ?, "
       + "CAG_ADJL_CUR_MO_AM = ?, "
       + "CAG_ADJX_CUR_MO_AM = ?, "
       + "CAG_ADJL_PTD_AM = ?, "
       + "CAG_ADJX_PTD_AM = ?, "
       + "LAI_ADJL_CUR_MO_AM = ?, "
       + "LAI_ADJX_CUR_MO_AM = ?, "
       + "LAE_ADJL_CUR_MO_AM = ?, "
       + "LAE_ADJX_CUR_MO_AM = ?, "
       + "XS_LOSS_PTD_AM = ?, "
       + "XS_XPNS_PTD_AM = ?, "
       + "DED_LOS_OUTSTND_AM = ?, "
       + "DED_EXP_OUTSTND_AM = ?, "
       + "XS_LOSS_OUTSTND_AM = ?, "
       + "XS_XPNS_OUTSTND_AM = ?, "
       + "GC_LOSS_CUR_MO_AM = ?, "
       + "GC_XPNS_CUR_MO_AM = ?, "
       + "GC_LOSS_PTD_AM = ?, "
       + "GC_XPNS_PTD_AM = ?, "
       + "SIR_LOSS_CUR_MO_AM = ?, "
       + "SIR_XPNS_CUR_MO_AM = ?, "
       + "SIR_LOSS_PTD_AM = ?, "
       + "SIR_XPNS_PTD_AM = ?, "
       + "SUBMITTED_DRAFT_CT = ?, "
       + "EXPIRATION_RSN_CD = ?, "
       + "ACTIVE_REC_SRC_IN = ?, "
       + "FINCL_VALTN_XPR_DT = ?, "
       + "COVERAGE_TYPE_CD = ?, "
       + "LOSS_PYMT_PLAN_CD = ?, "
       + "CAPTIVE_IN = ?, "
       + "AUDIT_TRAIL_ID = ?"
       + pkSQL
	   + " "
	   ;
	/**
	 * Cached update statement, null until the first update.
	 */
	private PreparedStatement updateStmt;
	/**
	 * True once updateStmt has been prepared; cleared by closeAllStatements.
	 */
	private boolean updateStmtPrep = false;

	/**
	 * Inserts one row built from the caller's value object and its embedded key; the bean's shared
	 * key and value objects are not read or changed.
	 */
	public void create(ClmBillInfVO par_clmBillInfVO) throws SQLException {
	    // Same prepare-once pattern as the lookup, tied to createStmtPrep.
	    if (!createStmtPrep) {
	        createStmtPrep = true;
	        this.createStmt = super.createPreparedStatement(theConnection, createSQL);
	    }
	    // The caller's key object is held in a local reference only, so the bean's own PK field
	    // is left as it was and a later findByPrimaryKey does not write into the caller's key.
	    ClmBillInfPK clmBillInfPK = par_clmBillInfVO.getClmBillInfPK();
	    int columnNo = 0;
    	// Key values fill parameters 1 to 9 in colNames order; the value fields then continue from
    	// 10.
    	columnNo++; this.createStmt.setShort(columnNo, clmBillInfPK.getTpaId());
    	columnNo++; this.createStmt.setString(columnNo, clmBillInfPK.getClientCd());
    	columnNo++; this.createStmt.setString(columnNo, clmBillInfPK.getBranchNo());
    	columnNo++; this.createStmt.setString(columnNo, clmBillInfPK.getCaseNo());
    	columnNo++; this.createStmt.setInt(columnNo, clmBillInfPK.getPolicyNo());
    	columnNo++; this.createStmt.setDate(columnNo, clmBillInfPK.getPolicyEfctvDt());
    	columnNo++; this.createStmt.setString(columnNo, clmBillInfPK.getCalcTypeCd());
    	columnNo++; this.createStmt.setDate(columnNo, clmBillInfPK.getFinclValtnEffDt());
    	columnNo++; this.createStmt.setString(columnNo, clmBillInfPK.getRecordSrcCd());
    	// The entry timestamp is replaced with the value from DateRoutine.getCurrentTimeStamp
    	// before binding, overriding anything the caller set. The caller's value object keeps the
    	// new stamp after return, even if the insert then fails. It must be set before the next
    	// line, which reads it back for parameter 10.
    	par_clmBillInfVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    	columnNo++; this.createStmt.setTimestamp(columnNo, par_clmBillInfVO.getTxnEntryTs());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getPrimBillStatCd());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getXsBillStatCd());
    	columnNo++; this.createStmt.setInt(columnNo, par_clmBillInfVO.getPrimaryInvoiceId());
    	columnNo++; this.createStmt.setInt(columnNo, par_clmBillInfVO.getExcessInvoiceId());
    	columnNo++; this.createStmt.setShort(columnNo, par_clmBillInfVO.getXsInvoiceSfxId());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getReimbrsmntTypeCd());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsTexCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getTpaDellCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getTpaDelxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDelAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDelAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getPymLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getPymXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsXpnsPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGrsTexPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getPymLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getPymXpnsPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedXpnsPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjlPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjxPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjlPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjxPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjlPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjxPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjlPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjxPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getLaiAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getLaiAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getLaeAdjlCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getLaeAdjxCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedLosOutstndAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getDedExpOutstndAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossOutstndAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsOutstndAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGcLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGcXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGcLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getGcXpnsPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirLossCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirXpnsCurMoAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirLossPtdAm());
    	columnNo++; this.createStmt.setDouble(columnNo, par_clmBillInfVO.getSirXpnsPtdAm());
    	columnNo++; this.createStmt.setInt(columnNo, par_clmBillInfVO.getSubmittedDraftCt());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getExpirationRsnCd());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getActiveRecSrcIn());
    	columnNo++; this.createStmt.setDate(columnNo, par_clmBillInfVO.getFinclValtnExpDt());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getCovgTypeCd());
    	columnNo++; this.createStmt.setShort(columnNo, par_clmBillInfVO.getLossPymrPlanCd());
    	columnNo++; this.createStmt.setString(columnNo, par_clmBillInfVO.getCaptiveIn());
    	// Parameter 78, the last placeholder in createSQL; the final index must equal the
    	// placeholder count.
    	columnNo++; this.createStmt.setInt(columnNo, par_clmBillInfVO.getAuditTrailId());
    	// The returned row count is not used. Any error the database raises for the insert reaches
    	// the caller as SQLException.
    	this.createStmt.executeUpdate();
	}
	
	/**
	 * Deletes the rows matching the given key; the key object is only read.
	 */
	public void delete(ClmBillInfPK par_clmBillInfPK) throws SQLException {
	    // Prepared on first use and reused, tied to deleteStmtPrep.
	    if (!deleteStmtPrep) {
	        deleteStmtPrep = true;
	        this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
	    }
	    int columnNo = 0;
	    columnNo++; this.deleteStmt.setShort(columnNo, par_clmBillInfPK.getTpaId());
	    columnNo++; this.deleteStmt.setString(columnNo, par_clmBillInfPK.getClientCd());
	    columnNo++; this.deleteStmt.setString(columnNo, par_clmBillInfPK.getBranchNo());
	    columnNo++; this.deleteStmt.setString(columnNo, par_clmBillInfPK.getCaseNo());
	    columnNo++; this.deleteStmt.setInt(columnNo, par_clmBillInfPK.getPolicyNo());
	    columnNo++; this.deleteStmt.setDate(columnNo, par_clmBillInfPK.getPolicyEfctvDt());
	    columnNo++; this.deleteStmt.setString(columnNo, par_clmBillInfPK.getCalcTypeCd());
	    columnNo++; this.deleteStmt.setDate(columnNo, par_clmBillInfPK.getFinclValtnEffDt());
	    columnNo++; this.deleteStmt.setString(columnNo, par_clmBillInfPK.getRecordSrcCd());
	    // The row count is not used, so a key that matches no row finishes normally with no sign
	    // that nothing was deleted.
	    this.deleteStmt.executeUpdate();
	}
	
	/**
	 * Overwrites every non-key column of the row matching the caller's key with the caller's
	 * values, and stamps a new entry timestamp.
	 */
	public void update(ClmBillInfVO par_clmBillInfVO) throws SQLException {
	    // Same prepare-once pattern, tied to updateStmtPrep.
	    if (!updateStmtPrep) {
	        updateStmtPrep = true;
	        this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
	    }
	    // As in create, the caller's key object is held in a local reference only. That object
	    // supplies the WHERE parameters bound at the end of this method.
	    ClmBillInfPK clmBillInfPK = par_clmBillInfVO.getClmBillInfPK();
	    int columnNo = 0;
	    // Stamped before binding so parameter 1 carries the new time. The caller's value object
	    // keeps this stamp even if no row matches or the update fails.
	    par_clmBillInfVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    	// Binding starts at 1 with TXN_ENTRY_TS because the SET clause begins there; the key
    	// columns are not among the SET parameters.
    	columnNo++; this.updateStmt.setTimestamp(columnNo, par_clmBillInfVO.getTxnEntryTs());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getPrimBillStatCd());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getXsBillStatCd());
    	columnNo++; this.updateStmt.setInt(columnNo, par_clmBillInfVO.getPrimaryInvoiceId());
    	columnNo++; this.updateStmt.setInt(columnNo, par_clmBillInfVO.getExcessInvoiceId());
    	columnNo++; this.updateStmt.setInt(columnNo, par_clmBillInfVO.getXsInvoiceSfxId());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getReimbrsmntTypeCd());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsTexCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getTpaDellCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getTpaDelxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDelAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDelAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getPymLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getPymXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsXpnsPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGrsTexPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getPymLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getPymXpnsPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedXpnsPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjlPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirAdjxPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjlPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDbpAdjxPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjlPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getBytAdjxPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjlPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getCagAdjxPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getLaiAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getLaiAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getLaeAdjlCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getLaeAdjxCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedLosOutstndAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getDedExpOutstndAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsLossOutstndAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getXsXpnsOutstndAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGcLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGcXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGcLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getGcXpnsPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirLossCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirXpnsCurMoAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirLossPtdAm());
    	columnNo++; this.updateStmt.setDouble(columnNo, par_clmBillInfVO.getSirXpnsPtdAm());
    	columnNo++; this.updateStmt.setInt(columnNo, par_clmBillInfVO.getSubmittedDraftCt());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getExpirationRsnCd());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getActiveRecSrcIn());
    	columnNo++; this.updateStmt.setDate(columnNo, par_clmBillInfVO.getFinclValtnExpDt());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getCovgTypeCd());
    	columnNo++; this.updateStmt.setShort(columnNo, par_clmBillInfVO.getLossPymrPlanCd());
    	columnNo++; this.updateStmt.setString(columnNo, par_clmBillInfVO.getCaptiveIn());
    	columnNo++; this.updateStmt.setInt(columnNo, par_clmBillInfVO.getAuditTrailId());
		// The 69 SET parameters take indexes 1 to 69, so the key binds continue at 70 (TPA_ID) and
		// end at 78 (RECORD_SRC_CD), in pkSQL order.
		columnNo++; this.updateStmt.setShort(columnNo, clmBillInfPK.getTpaId());
		columnNo++; this.updateStmt.setString(columnNo, clmBillInfPK.getClientCd());
		columnNo++; this.updateStmt.setString(columnNo, clmBillInfPK.getBranchNo());
		columnNo++; this.updateStmt.setString(columnNo, clmBillInfPK.getCaseNo());
		columnNo++; this.updateStmt.setInt(columnNo, clmBillInfPK.getPolicyNo());
		columnNo++; this.updateStmt.setDate(columnNo, clmBillInfPK.getPolicyEfctvDt());
		columnNo++; this.updateStmt.setString(columnNo, clmBillInfPK.getCalcTypeCd());
		columnNo++; this.updateStmt.setDate(columnNo, clmBillInfPK.getFinclValtnEffDt());
		columnNo++; this.updateStmt.setString(columnNo, clmBillInfPK.getRecordSrcCd());
	    // The row count is not used, so an update whose key matches no row returns normally
	    // without changing the table.
	    this.updateStmt.executeUpdate();
	}
}
