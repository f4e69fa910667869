/*
 * Reads and writes rows of table TSLBB_OS_CURMO_REC over the one Connection given to the
 * constructor, mapping each row to a SlbbOsCurmoRecVO and its SlbbOsCurmoRecPK key. Each query
 * method prepares its statement on its first call through the inherited createPreparedStatement,
 * records that in a flag, and reuses the statement after that. closeAllStatements resets only four
 * of those flags. findByPrimaryKey passes each matching row to retrieve, which fills this bean's
 * own VO and key fields, so after a true return getSlbbOsCurmoRecVO holds the row. The
 * distinct-date methods return open result sets of dates in descending order, optionally limited
 * to one TPA_ID.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp22.SlbbOsCurmoRecPK;
import tpair2.entityvo.grp22.SlbbOsCurmoRecVO;

public class SlbbOsCurmoRecBean extends Super2Bean {

	/**
	 * Filled in place by retrieve and returned by the getter; the setter swaps in another object,
	 * which later retrieve calls then fill.
	 */
	private SlbbOsCurmoRecVO slbbOsCurmoRecVO = new SlbbOsCurmoRecVO();

	/**
	 * One key object is reused by every retrieve call and attached to the VO, so any VO that holds
	 * it sees the key of the latest row read.
	 */
	private SlbbOsCurmoRecPK slbbOsCurmoRecPK = new SlbbOsCurmoRecPK();

	private Connection theConnection;

	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		// Indexes follow the order of colNames: 1 to 4 are the key columns and 5 to 25 the rest,
		// so changing colNames means renumbering here. Under JDBC, getShort, getInt and getDouble
		// return 0 for SQL NULL, and getDate returns null.
		slbbOsCurmoRecPK.setTpaId(rs.getShort(1));
		slbbOsCurmoRecPK.setFinclValtnEffDt(rs.getDate(2));
		slbbOsCurmoRecPK.setReconciliationSqn(rs.getShort(3));
		slbbOsCurmoRecPK.setRecordSrcCd(rs.getString(4));
		slbbOsCurmoRecVO.setCrsPdBkgValDt(rs.getDate(5));
		slbbOsCurmoRecVO.setTpaRptIncurdAm(rs.getDouble(6));
		slbbOsCurmoRecVO.setTpaRptPdToDtAm(rs.getDouble(7));
		slbbOsCurmoRecVO.setTpaRptPdCurrMoAm(rs.getDouble(8));
		slbbOsCurmoRecVO.setTpairRjctdPdCurrMoAm(rs.getDouble(9));
		slbbOsCurmoRecVO.setTpaRptOsAm(rs.getDouble(10));
		slbbOsCurmoRecVO.setTpairIncurdClmNoActAm(rs.getDouble(11));
		slbbOsCurmoRecVO.setTpairPdToDtClmNoActAm(rs.getDouble(12));
		slbbOsCurmoRecVO.setTpairIncurdClmWtActAm(rs.getDouble(13));
		slbbOsCurmoRecVO.setTpairPdToDtClmWtActAm(rs.getDouble(14));
		slbbOsCurmoRecVO.setTpairCurrMoOsAm(rs.getDouble(15));
		slbbOsCurmoRecVO.setSplitLossProcDt(rs.getDate(16));
		slbbOsCurmoRecVO.setSlInGrOsAm(rs.getDouble(17));
		slbbOsCurmoRecVO.setSlOutGrOsAm(rs.getDouble(18));
		slbbOsCurmoRecVO.setBkgProcDt(rs.getDate(19));
		slbbOsCurmoRecVO.setBkgInGrOsAm(rs.getDouble(20));
		slbbOsCurmoRecVO.setBkgSusOsAm(rs.getDouble(21));
		slbbOsCurmoRecVO.setTotBkProcGrOsAm(rs.getDouble(22));
		slbbOsCurmoRecVO.setTxnEntryTs(rs.getDate(23));
		slbbOsCurmoRecVO.setTxnXpiryDt(rs.getDate(24));
		slbbOsCurmoRecVO.setAuditTrailId(rs.getInt(25));
		// The key is attached only after all four of its fields are set from the row.
		slbbOsCurmoRecVO.setSlbbOsCurmoRecPK(slbbOsCurmoRecPK);

	}

	/**
	 * Closes only the statements that have been prepared and clears their flags, so the next call
	 * of each method prepares its statement again. The distinct-date statements are not closed
	 * here.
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

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}

	}

	/**
	 * This single ordering drives the INSERT column list, the SELECT list and the indexes in
	 * retrieve, so all three stay aligned.
	 */
	private String colNames = "TPA_ID, FINCL_VALTN_EFF_DT, RECONCILIATION_SQN, RECORD_SRC_CD, CRS_PD_BKG_VAL_DT, TPA_RPT_INCURD_AM, TPA_RPT_PD_TO_DT_AM, TPA_RPT_PD_CURR_MO_AM, TPAIR_RJCTD_PD_CURR_MO_AM, TPA_RPT_OS_AM, TPAIR_INCURD_CLM_NO_ACT_AM, TPAIR_PD_TO_DT_CLM_NO_ACT_AM, TPAIR_INCURD_CLM_WT_ACT_AM, TPAIR_PD_TO_DT_CLM_WT_ACT_AM, TPAIR_CURR_MO_OS_AM, SPLIT_LOSS_PROC_DT, SL_IN_GR_OS_AM, SL_OUT_GR_OS_AM, BKG_PROC_DT, BKG_IN_GR_OS_AM, BKG_SUS_OS_AM, TOT_BK_PROC_GR_OS_AM, TXN_ENTRY_TS, TXN_XPIRY_DT, AUDIT_TRAIL_ID";

	private boolean createStmtPrep = false;

	private PreparedStatement createStmt;

	/**
	 * 25 placeholders, one for each name in colNames; create binds them in that same order.
	 */
	private String createSQL = "INSERT INTO TSLBB_OS_CURMO_REC(" + colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;

	private PreparedStatement updateStmt;

	/**
	 * The 21 SET placeholders come first and the 4 key placeholders last, and update binds in
	 * exactly this order.
	 */
	private String updateSQL = "UPDATE TSLBB_OS_CURMO_REC SET CRS_PD_BKG_VAL_DT = ?, TPA_RPT_INCURD_AM = ?, TPA_RPT_PD_TO_DT_AM = ?, TPA_RPT_PD_CURR_MO_AM = ?, TPAIR_RJCTD_PD_CURR_MO_AM = ?, TPA_RPT_OS_AM = ?, TPAIR_INCURD_CLM_NO_ACT_AM = ?, TPAIR_PD_TO_DT_CLM_NO_ACT_AM = ?, TPAIR_INCURD_CLM_WT_ACT_AM = ?, TPAIR_PD_TO_DT_CLM_WT_ACT_AM = ?, TPAIR_CURR_MO_OS_AM = ?, SPLIT_LOSS_PROC_DT = ?, SL_IN_GR_OS_AM = ?, SL_OUT_GR_OS_AM = ?, BKG_PROC_DT = ?, BKG_IN_GR_OS_AM = ?, BKG_SUS_OS_AM = ?, TOT_BK_PROC_GR_OS_AM = ?, TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ? AND RECORD_SRC_CD = ?";

	private boolean deleteStmtPrep = false;

	private PreparedStatement deleteStmt;

	private String deleteSQL = "DELETE FROM TSLBB_OS_CURMO_REC WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ? AND RECORD_SRC_CD = ?";

	/**
	 * The trailing space lets pkSQL be appended directly to form the lookup query.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TSLBB_OS_CURMO_REC ";

	private boolean pkStmtPrep = false;

	private PreparedStatement pkStmt;

	/**
	 * Besides the four key columns, this matches only rows whose TXN_XPIRY_DT equals this literal.
	 * update and delete have no such filter, so they touch every row with the key whatever its
	 * expiry value.
	 */
	private String pkSQL = "WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ? AND RECORD_SRC_CD = ? AND TXN_XPIRY_DT='12/31/9999'";

	/**
	 * Takes no parameters, so the statement is executed as prepared.
	 */
	private String distinctCrsSQL = "SELECT DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_OS_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' ORDER BY CRS_PD_BKG_VAL_DT DESC";

	/**
	 * closeAllStatements never resets these four distinct-statement flags, so these statements
	 * stay open and are reused for the bean's whole life.
	 */
	private boolean distinctCrsStmtPrep = false;

	private PreparedStatement distinctCrsStmt;
	
	private boolean distinctValStmtPrep = false;

	private PreparedStatement distinctValStmt;

	private boolean distinctValStmt1Prep = false;

	private PreparedStatement distinctValStmt1;

	private boolean distinctCrsStmt1Prep = false;

	private PreparedStatement distinctCrsStmt1;

	private String distinctValSQL = "SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_OS_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by FINCL_VALTN_EFF_DT DESC";
	
	/**
	 * The single placeholder is TPA_ID, bound by getDistValDate1.
	 */
	private String distinctValSQL1 = "SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_OS_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' AND  TPA_ID=? order by FINCL_VALTN_EFF_DT DESC";
	
	/**
	 * The single placeholder is TPA_ID, bound by getDistinctCRSDate1.
	 */
	private String distinctCrsSQL1="SELECT DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_OS_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' AND  TPA_ID=? ORDER BY CRS_PD_BKG_VAL_DT DESC";
	public SlbbOsCurmoRecVO getSlbbOsCurmoRecVO() throws Exception {
		return slbbOsCurmoRecVO;
	}

	public void setSlbbOsCurmoRecVO(SlbbOsCurmoRecVO par_VO)
			throws Exception {
		slbbOsCurmoRecVO = par_VO;
	}

	/**
	 * Only stores the connection; each statement is prepared later, on the first call of the
	 * method that uses it.
	 */
	public SlbbOsCurmoRecBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void create(SlbbOsCurmoRecVO par_slbbOsCurmoRecVO)
			throws SQLException {

		// The statement is prepared only once and then rebound on each call, so repeated inserts
		// reuse it.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		// Pre-increment makes the first bind index 1. For example, TPA_ID goes to parameter 1,
		// CRS_PD_BKG_VAL_DT to 5 and AUDIT_TRAIL_ID to 25.
		int columnNo = 0;
		createStmt.setShort(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getTpaId());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getFinclValtnEffDt());
		createStmt.setShort(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getReconciliationSqn());
		createStmt.setString(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getRecordSrcCd());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getCrsPdBkgValDt());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptIncurdAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptPdToDtAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptPdCurrMoAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairRjctdPdCurrMoAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getTpaRptOsAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairIncurdClmNoActAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairPdToDtClmNoActAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairIncurdClmWtActAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairPdToDtClmWtActAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairCurrMoOsAm());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO
				.getSplitLossProcDt());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getSlInGrOsAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getSlOutGrOsAm());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getBkgProcDt());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getBkgInGrOsAm());
		createStmt
				.setDouble(++columnNo, par_slbbOsCurmoRecVO.getBkgSusOsAm());
		createStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTotBkProcGrOsAm());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getTxnEntryTs());
		createStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getTxnXpiryDt());
		createStmt.setInt(++columnNo, par_slbbOsCurmoRecVO.getAuditTrailId());
		// The row count returned by executeUpdate is discarded.
		createStmt.executeUpdate();

	}

	public void update(SlbbOsCurmoRecVO par_slbbOsCurmoRecVO)
			throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		// Binding follows updateSQL: the 21 non-key values take parameters 1 to 21, then the key
		// takes 22 to 25. For example, TPA_ID goes to 22 and RECORD_SRC_CD to 25.
		int columnNo = 0;
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getCrsPdBkgValDt());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptIncurdAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptPdToDtAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpaRptPdCurrMoAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairRjctdPdCurrMoAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getTpaRptOsAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairIncurdClmNoActAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairPdToDtClmNoActAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairIncurdClmWtActAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairPdToDtClmWtActAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTpairCurrMoOsAm());
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO
				.getSplitLossProcDt());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getSlInGrOsAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getSlOutGrOsAm());
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getBkgProcDt());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO.getBkgInGrOsAm());
		updateStmt
				.setDouble(++columnNo, par_slbbOsCurmoRecVO.getBkgSusOsAm());
		updateStmt.setDouble(++columnNo, par_slbbOsCurmoRecVO
				.getTotBkProcGrOsAm());
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getTxnEntryTs());
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO.getTxnXpiryDt());
		updateStmt.setInt(++columnNo, par_slbbOsCurmoRecVO.getAuditTrailId());
		updateStmt.setShort(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getTpaId());
		updateStmt.setDate(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getFinclValtnEffDt());
		updateStmt.setShort(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getReconciliationSqn());
		updateStmt.setString(++columnNo, par_slbbOsCurmoRecVO
				.getSlbbOsCurmoRecPK().getRecordSrcCd());
		// The affected-row count is discarded, so a key that matches no row completes without any
		// signal.
		updateStmt.executeUpdate();

	}

	/**
	 * Removes every row that matches all four key columns.
	 */
	public void delete(SlbbOsCurmoRecPK par_slbbOsCurmoRecPK)
			throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		deleteStmt.setShort(++columnNo, par_slbbOsCurmoRecPK.getTpaId());
		deleteStmt
				.setDate(++columnNo, par_slbbOsCurmoRecPK.getFinclValtnEffDt());
		deleteStmt.setShort(++columnNo, par_slbbOsCurmoRecPK
				.getReconciliationSqn());
		deleteStmt.setString(++columnNo, par_slbbOsCurmoRecPK.getRecordSrcCd());
		deleteStmt.executeUpdate();

	}

	public boolean findByPrimaryKey(SlbbOsCurmoRecPK par_slbbOsCurmoRecPK)
			throws SQLException {
		// Stays false when the query returns no rows, in which case the VO keeps whatever it held
		// before.
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL
					+ pkSQL);
		}
		int columnNo = 0;
		pkStmt.setShort(++columnNo, par_slbbOsCurmoRecPK.getTpaId());
		pkStmt.setDate(++columnNo, par_slbbOsCurmoRecPK.getFinclValtnEffDt());
		pkStmt.setShort(++columnNo, par_slbbOsCurmoRecPK.getReconciliationSqn());
		pkStmt.setString(++columnNo, par_slbbOsCurmoRecPK.getRecordSrcCd());

		ResultSet rs = pkStmt.executeQuery();
		// Each row overwrites the same VO and key fields, so if several rows match, the last one
		// read is what remains.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);

		}

		return hasRow;
	}

	/**
	 * Overrides the inherited no-argument update with an empty body; the real writes go through
	 * update(SlbbOsCurmoRecVO).
	 */
	@Override
	public void update() throws SQLException {
	}

	public ResultSet getDistinctCRSDate() throws SQLException {

		if (!distinctCrsStmtPrep) {
			distinctCrsStmtPrep = true;
			distinctCrsStmt = super.createPreparedStatement(theConnection,
					distinctCrsSQL);
		}
		// The result set is stored in the inherited rs field and also returned, and the caller
		// reads it. Under JDBC, executing this statement again closes the previous result set, so
		// a second call ends any earlier iteration.
		rs = distinctCrsStmt.executeQuery();

		return rs;
	}

	public ResultSet getDistValDate() throws SQLException {

		if (!distinctValStmtPrep) {
			distinctValStmtPrep = true;
			distinctValStmt = super.createPreparedStatement(theConnection,
					distinctValSQL);
		}
		// Shares the inherited rs field with the other distinct methods, so rs holds only the
		// result of the latest call.
		rs = distinctValStmt.executeQuery();

		return rs;
	}
	public ResultSet getDistValDate1(short tpaId) throws SQLException {
		// With -1 the unfiltered statement of getDistValDate is used, so no parameter is bound.
		if (tpaId==-1)
		{
			return getDistValDate();
		}
		
		// The filtered text has its own flag and statement, apart from getDistValDate.
		if (!distinctValStmt1Prep

		) {
			distinctValStmt1Prep = true;

			distinctValStmt1 = super
					.createPreparedStatement(theConnection, distinctValSQL1);
		}
		// Binds the only placeholder; the ResultSet returned is the one for this TPA_ID.
		distinctValStmt1.setShort(1, tpaId);
		rs = distinctValStmt1.executeQuery();

		return rs;
	}
public ResultSet getDistinctCRSDate1(short tpaId) throws SQLException {
		
		// -1 sends the call to the unfiltered getDistinctCRSDate, so no TPA_ID parameter is bound.
		if (tpaId==-1)
		{
			return getDistinctCRSDate();
		}
				// The filtered text has its own flag and statement, apart from getDistinctCRSDate.
				if (!distinctCrsStmt1Prep

		) {
			distinctCrsStmt1Prep = true;

			distinctCrsStmt1 = super.createPreparedStatement(theConnection,
					distinctCrsSQL1);
		}
		// Binds the only placeholder; each call rebinds it before executing, so a value from an
		// earlier call is never reused.
		distinctCrsStmt1.setShort(1, tpaId);
		rs = distinctCrsStmt1.executeQuery();

		return rs;
	}
}
