package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp22.SlbbPdCurmoRecPK;
import tpair2.entityvo.grp22.SlbbPdCurmoRecVO;

/**
 * Implements the Data Access Object for the SlbbPdCurmoRec Class.
 * Extends Super2Bean which implements some of the common low level
 * database calls.  This Class implements the data access methods
 * to Create, Update, Delete, Find a particular record using its primary key.
 */

public class SlbbPdCurmoRecBean extends Super2Bean {

	/**
	 * This single VO is filled in place by retrieve. A caller holding the instance from
	 * getSlbbPdCurmoRecVO sees it change on the next find.
	 */
	private SlbbPdCurmoRecVO slbbPdCurmoRecVO = new SlbbPdCurmoRecVO();
	private SlbbPdCurmoRecPK slbbPdCurmoRecPK = new SlbbPdCurmoRecPK();
	private Connection theConnection;

	public SlbbPdCurmoRecVO getSlbbPdCurmoRecVO() throws Exception {
		return slbbPdCurmoRecVO;
	}

	public void setSlbbPdCurmoRecVO(SlbbPdCurmoRecVO par_VO) throws Exception {
		slbbPdCurmoRecVO = par_VO;
	}

/**
 * This is the default constructor.  It calls the parent
 * Constructor of Super2Bean.

 * @param theConn The active Connection to be used.
 * @throws SQLException
 */
	public SlbbPdCurmoRecBean(Connection theConn) throws SQLException {
		// The connection is held but not opened or closed by this bean. Its owner controls its
		// lifetime and transactions.
		super();
		theConnection = theConn;
	}

/**
 * This internal Method is utilized by the FacadeBeans and the
 * Data Access Object to close all PreparedStatements as an indication
 * that the use of the Bean has been completed.
 * @throws SQLException
 */
	public void closeAllStatements() throws SQLException {
		// Each flag is cleared before its statement is closed, so a repeated call skips a
		// statement that was already closed. A later create, update or delete then prepares a new
		// statement. If a close throws, the statements after it in this method stay open. The pk
		// and distinct-value statements are closed here as well.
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
		if (distinctCrsStmtPrep) {
			distinctCrsStmtPrep = false;
			distinctCrsStmt.close();
		}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (distinctValStmtPrep) {
			distinctValStmtPrep = false;
			distinctValStmt.close();
		}
	}

/**
 * This method populates the Value Object with data retrieved from
 * the database.

 * @param rs The ResultSet from a query.
 * @throws SQLException
 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Positions 1 to 3 are the key columns TPA_ID, FINCL_VALTN_EFF_DT and RECONCILIATION_SQN,
		// and they go into the PK object. Positions 4 to 30 go into the VO. getDouble, getShort
		// and getInt return 0 for SQL NULL, so a null amount or id is read back as 0.
		this.slbbPdCurmoRecPK.setTpaId(rs.getShort(1));
		this.slbbPdCurmoRecPK.setFinclValtnEffDt(rs.getDate(2));
		this.slbbPdCurmoRecPK.setReconciliationSqn(rs.getShort(3));
		this.slbbPdCurmoRecVO.setRecordSrcCd(rs.getString(4));
		this.slbbPdCurmoRecVO.setCrsPdBkgValDt(rs.getDate(5));
		this.slbbPdCurmoRecVO.setTpaReportedAm(rs.getDouble(6));
		this.slbbPdCurmoRecVO.setTpairRejectedAm(rs.getDouble(7));
		this.slbbPdCurmoRecVO.setTpairAcceptedAm(rs.getDouble(8));
		this.slbbPdCurmoRecVO.setTimeExpPcmAm(rs.getDouble(9));
		this.slbbPdCurmoRecVO.setSplitLossProcDt(rs.getDate(10));
		this.slbbPdCurmoRecVO.setSlInGrPcmAm(rs.getDouble(11));
		this.slbbPdCurmoRecVO.setSlSusPcmAm(rs.getDouble(12));
		this.slbbPdCurmoRecVO.setSlClmSusPcmAm(rs.getDouble(13));
		this.slbbPdCurmoRecVO.setSlOutGrPcmAm(rs.getDouble(14));
		this.slbbPdCurmoRecVO.setBillingProcDt(rs.getDate(15));
		this.slbbPdCurmoRecVO.setBlInGrPcmAm(rs.getDouble(16));
		this.slbbPdCurmoRecVO.setBlSusPcmAm(rs.getDouble(17));
		this.slbbPdCurmoRecVO.setBlOutPcmAm(rs.getDouble(18));
		this.slbbPdCurmoRecVO.setBkgProcDt(rs.getDate(19));
		this.slbbPdCurmoRecVO.setBkgInPcmAm(rs.getDouble(20));
		this.slbbPdCurmoRecVO.setFinBkgSusPcmAm(rs.getDouble(21));
		this.slbbPdCurmoRecVO.setFinBkgPcmAm(rs.getDouble(22));
		this.slbbPdCurmoRecVO.setNfinBkSusPcmAm(rs.getDouble(23));
		this.slbbPdCurmoRecVO.setNfinBkPcmAm(rs.getDouble(24));
		this.slbbPdCurmoRecVO.setNonAigPcmAm(rs.getDouble(25));
		this.slbbPdCurmoRecVO.setBkgClmSusPcmAm(rs.getDouble(26));
		this.slbbPdCurmoRecVO.setTotBkProcPcmAm(rs.getDouble(27));
		this.slbbPdCurmoRecVO.setTxnEntryTs(rs.getDate(28));
		this.slbbPdCurmoRecVO.setTxnXpiryDt(rs.getDate(29));
		this.slbbPdCurmoRecVO.setAuditTrailId(rs.getInt(30));
		// The same PK instance is attached to the same VO on every call. Each retrieve overwrites
		// the fields of those objects rather than creating new ones.
		this.slbbPdCurmoRecVO.setSlbbPdCurmoRecPK(slbbPdCurmoRecPK);
	}

	/**
	 * Column order here fixes the JDBC indexes everywhere else: retrieve reads positions 1 to 30
	 * in this order, and create binds its 30 placeholders in the same order. Moving, adding or
	 * removing a name means changing retrieve and create together.
	 */
	private String colNames =
		"TPA_ID, FINCL_VALTN_EFF_DT, RECONCILIATION_SQN, RECORD_SRC_CD, "
			+ "CRS_PD_BKG_VAL_DT, TPA_REPORTED_AM, TPAIR_REJECTED_AM, TPAIR_ACCEPTED_AM, "
			+ "TIME_EXP_PCM_AM, SPLIT_LOSS_PROC_DT, SL_IN_GR_PCM_AM, SL_SUS_PCM_AM, "
			+ "SL_CLM_SUS_PCM_AM, SL_OUT_GR_PCM_AM, BILLING_PROC_DT, BL_IN_GR_PCM_AM, "
			+ "BL_SUS_PCM_AM, BL_OUT_PCM_AM, BKG_PROC_DT, BKG_IN_PCM_AM, "
			+ "FIN_BKG_SUS_PCM_AM, FIN_BKG_PCM_AM, NFIN_BK_SUS_PCM_AM, NFIN_BK_PCM_AM, "
			+ "NON_AIG_PCM_AM, BKG_CLM_SUS_PCM_AM, TOT_BK_PROC_PCM_AM, TXN_ENTRY_TS, "
			+ "TXN_XPIRY_DT, AUDIT_TRAIL_ID";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TSLBB_PD_CURMO_REC("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

/**
 * This methods inserts a new row into the database from
 * the Value Object Data.
 * @param par_slbbPdCurmoRecVO Contains the Data to be inserted.
 * @throws SQLException
 */
	public void create(SlbbPdCurmoRecVO par_slbbPdCurmoRecVO) throws SQLException {

		// The PreparedStatement is created on first use and reused afterwards. The flag records
		// that it exists so closeAllStatements knows to close it.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		// columnNo is pre-incremented before each bind, so the first placeholder gets index 1. For
		// example, the 30th setter call binds index 30, AUDIT_TRAIL_ID.
		int columnNo = 0;
		createStmt.setShort(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getTpaId());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getFinclValtnEffDt());
		createStmt.setShort(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getReconciliationSqn());
		createStmt.setString(++columnNo, par_slbbPdCurmoRecVO.getRecordSrcCd());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getCrsPdBkgValDt());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpaReportedAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpairRejectedAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpairAcceptedAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTimeExpPcmAm());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getSplitLossProcDt());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlInGrPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlClmSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlOutGrPcmAm());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getBillingProcDt());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlInGrPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlOutPcmAm());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getBkgProcDt());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBkgInPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getFinBkgSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getFinBkgPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNfinBkSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNfinBkPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNonAigPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBkgClmSusPcmAm());
		createStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTotBkProcPcmAm());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getTxnEntryTs());
		createStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getTxnXpiryDt());
		createStmt.setInt(++columnNo, par_slbbPdCurmoRecVO.getAuditTrailId());
		// One row is inserted per call. A duplicate primary key is reported by the database as an
		// SQLException.
		createStmt.executeUpdate();
	}

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL =
		"UPDATE TSLBB_PD_CURMO_REC SET "
			+ "RECORD_SRC_CD = ?, CRS_PD_BKG_VAL_DT = ?, TPA_REPORTED_AM = ?, TPAIR_REJECTED_AM = ?, "
			+ "TPAIR_ACCEPTED_AM = ?, TIME_EXP_PCM_AM = ?, SPLIT_LOSS_PROC_DT = ?, SL_IN_GR_PCM_AM = ?, "
			+ "SL_SUS_PCM_AM = ?, SL_CLM_SUS_PCM_AM = ?, SL_OUT_GR_PCM_AM = ?, BILLING_PROC_DT = ?, "
			+ "BL_IN_GR_PCM_AM = ?, BL_SUS_PCM_AM = ?, BL_OUT_PCM_AM = ?, BKG_PROC_DT = ?, "
			+ "BKG_IN_PCM_AM = ?, FIN_BKG_SUS_PCM_AM = ?, FIN_BKG_PCM_AM = ?, NFIN_BK_SUS_PCM_AM = ?, "
			+ "NFIN_BK_PCM_AM = ?, NON_AIG_PCM_AM = ?, BKG_CLM_SUS_PCM_AM = ?, TOT_BK_PROC_PCM_AM = ?, "
			+ "TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE "
			+ "TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ?";

/**
 * This methods UPDATES a row in the database from
 * the Value Object Data.
 * @param par_slbbPdCurmoRecVO Contains the updated Data
 * @throws SQLException
 */
	public void update(SlbbPdCurmoRecVO par_slbbPdCurmoRecVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		// The update binds 30 values: the 27 non-key columns in SET order first, then the three
		// key columns for the WHERE clause, as parameters 28 to 30. The key itself is never
		// changed by this statement.
		int columnNo = 0;
		updateStmt.setString(++columnNo, par_slbbPdCurmoRecVO.getRecordSrcCd());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getCrsPdBkgValDt());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpaReportedAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpairRejectedAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTpairAcceptedAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTimeExpPcmAm());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getSplitLossProcDt());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlInGrPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlClmSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getSlOutGrPcmAm());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getBillingProcDt());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlInGrPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBlOutPcmAm());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getBkgProcDt());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBkgInPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getFinBkgSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getFinBkgPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNfinBkSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNfinBkPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getNonAigPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getBkgClmSusPcmAm());
		updateStmt.setDouble(++columnNo, par_slbbPdCurmoRecVO.getTotBkProcPcmAm());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getTxnEntryTs());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getTxnXpiryDt());
		updateStmt.setInt(++columnNo, par_slbbPdCurmoRecVO.getAuditTrailId());
		updateStmt.setShort(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getTpaId());
		updateStmt.setDate(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getFinclValtnEffDt());
		updateStmt.setShort(++columnNo, par_slbbPdCurmoRecVO.getSlbbPdCurmoRecPK().getReconciliationSqn());
		// An update that matches no row changes nothing and does not throw. The row count from
		// executeUpdate is ignored.
		updateStmt.executeUpdate();
	}

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TSLBB_PD_CURMO_REC WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ?";

/**
 * This methods DELETES a row in the database using
 * the Primary Key.
 * @param par_slbbPdCurmoRecPK Contains the Primary Key of the record to be deleted.
 * @throws SQLException
 */
	public void delete(SlbbPdCurmoRecPK par_slbbPdCurmoRecPK) throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		deleteStmt.setShort(++columnNo, par_slbbPdCurmoRecPK.getTpaId());
		deleteStmt.setDate(++columnNo, par_slbbPdCurmoRecPK.getFinclValtnEffDt());
		deleteStmt.setShort(++columnNo, par_slbbPdCurmoRecPK.getReconciliationSqn());
		// Deleting a key that does not exist affects no rows and does not throw.
		deleteStmt.executeUpdate();
	}

	private String selectSQL =
		" SELECT " + colNames + " FROM TSLBB_PD_CURMO_REC ";
  /**
   * Only rows whose TXN_XPIRY_DT is 12/31/9999 are included, which the javadoc calls current.
   * Dates come back newest first.
   */
  private String distinctCrsSQL =
		"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' ORDER BY CRS_PD_BKG_VAL_DT DESC";
   
  private String distinctCrsSQL1 =
		"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC where TPA_ID=?" + " AND TXN_XPIRY_DT='12/31/9999' ORDER BY CRS_PD_BKG_VAL_DT DESC";


	private boolean distinctCrsStmtPrep = false;
	private PreparedStatement distinctCrsStmt;

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL =
		"WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECONCILIATION_SQN = ? AND TXN_XPIRY_DT='12/31/9999'";

/**
 * @return rs A result set of all the distinct current CRS_PD_BKG_VAL_DT
 */
	public ResultSet getDistinctCRSDate() throws SQLException {
		// distinctCrsStmt may hold a TPA-filtered query of the other distinct-CRS methods, so it
		// is closed and the unfiltered SQL prepared again.
		if (distinctCrsStmtPrep) {
			distinctCrsStmtPrep = false;
			distinctCrsStmt.close();
		}
		if (!distinctCrsStmtPrep) {
			distinctCrsStmtPrep = true;
			distinctCrsStmt = super.createPreparedStatement(theConnection, distinctCrsSQL);
		}
		// rs is a field inherited from Super2Bean, so each call replaces the result set kept
		// there. The caller receives it and is responsible for closing it.
		rs = distinctCrsStmt.executeQuery();
		return rs;
	}

/**
 * This methods SELECTS a row in the database using
 * the Primary Key.
 * @param par_slbbPdCurmoRecPK Contains the Primary Key of the record to be retrieved.
 * @return boolean indicating that the Record was found.
 * @throws SQLException
 */
	public boolean findByPrimaryKey(SlbbPdCurmoRecPK par_slbbPdCurmoRecPK) throws SQLException {
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			// The query is selectSQL followed by pkSQL. selectSQL ends with a space so the WHERE
			// clause is separated from the table name. Besides the three key columns, it also
			// requires TXN_XPIRY_DT = '12/31/9999'.
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		pkStmt.setShort(++columnNo, par_slbbPdCurmoRecPK.getTpaId());
		pkStmt.setDate(++columnNo, par_slbbPdCurmoRecPK.getFinclValtnEffDt());
		pkStmt.setShort(++columnNo, par_slbbPdCurmoRecPK.getReconciliationSqn());

		ResultSet rs = pkStmt.executeQuery();

		// Every row returned is passed to retrieve, so if several rows match, the VO ends up
		// holding the last one. The method returns false and leaves the VO untouched when nothing
		// matches.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return (hasRow);
	}

  private boolean distinctValStmtPrep = false;
	private PreparedStatement distinctValStmt;
	private String distinctValSQL =
		"SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by FINCL_VALTN_EFF_DT DESC";
	public ResultSet getDistValDate() throws SQLException {

		// distinctValStmt may hold the TPA-filtered query of getDistValDate1, so it is closed and
		// the unfiltered SQL prepared again.
		if (distinctValStmtPrep) {
			distinctValStmtPrep = false;
			distinctValStmt.close();
		}
		if (!distinctValStmtPrep) {
			distinctValStmtPrep = true;
			distinctValStmt = super.createPreparedStatement(theConnection, distinctValSQL);
		}
		rs = distinctValStmt.executeQuery();
		return rs;
	}


/**
 * @param var_tpaId The TPA ID from which to return the distinct dates, or -1 for all
 * @return rs A result set of the distinct CRS_PD_BKG_VAL_DT
*/
	public ResultSet getDistinctCRSDate1(short var_tpaId) throws SQLException {
		// A value of -1 selects all TPAs. In that case the query has no placeholder, so the
		// setShort below is skipped for -1.
		if (var_tpaId == -1)
			distinctCrsSQL1=
			"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by CRS_PD_BKG_VAL_DT DESC";
		else
			distinctCrsSQL1=
			"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC where TPA_ID=?" + " AND TXN_XPIRY_DT='12/31/9999' ORDER BY CRS_PD_BKG_VAL_DT DESC";

		// distinctCrsStmt is shared by the distinct-CRS methods, so any statement already held is
		// closed and the SQL string above is prepared again.
		if (distinctCrsStmtPrep) {
			distinctCrsStmtPrep = false;
			distinctCrsStmt.close();
		}
		if (!distinctCrsStmtPrep) {
			distinctCrsStmtPrep = true;
			distinctCrsStmt = super.createPreparedStatement(theConnection, distinctCrsSQL1);
		}
		// The query with TPA_ID=? needs exactly one bound parameter, at index 1.
		if (var_tpaId != -1)
			distinctCrsStmt.setShort(1, var_tpaId);
		rs = distinctCrsStmt.executeQuery();
		return rs;
	}

	private String distinctValSQL1="";



/**
 * @param var_tpaId Comma-separated TPA IDs from which to return the distinct dates, or -1 for all
 * @return rs A result set of the distinct FINCL_VALTN_EFF_DT
 */
	public ResultSet getDistValDate1(String var_tpaId) throws SQLException {

		// "-1" after trimming means all TPAs. Any other value is treated as a comma-separated id
		// list.
		if ( var_tpaId.trim().equals("-1")) {
			distinctValSQL1=
			"SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by FINCL_VALTN_EFF_DT DESC";
		} else {
			// the list is put into the SQL text, so only numeric ids are accepted
			if (!var_tpaId.trim().matches("[0-9,\\s-]*")) {
				throw new SQLException("Invalid TPA id list");
			}
			// The trimmed list is placed inside IN (...). For example, "3, 7" gives TPA_ID in (3,
			// 7).
			distinctValSQL1=
			"SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_PD_CURMO_REC where TPA_ID in ("+var_tpaId.trim()+") AND TXN_XPIRY_DT='12/31/9999' order by FINCL_VALTN_EFF_DT DESC";

		}
		// getDistValDate shares the same statement and flag, so any statement already held is
		// closed and the SQL text built above is prepared again.
		if (distinctValStmtPrep) {
			distinctValStmtPrep = false;
			distinctValStmt.close();
		}
		if (!distinctValStmtPrep) {
			distinctValStmtPrep = true;
			distinctValStmt = super.createPreparedStatement(theConnection, distinctValSQL1);
		}
		rs = distinctValStmt.executeQuery();
		return rs;
	 }



/**
 * @param var_tpaId Comma-separated TPA IDs from which to return the distinct dates, or -1 for all
 * @return rs A result set of the distinct CRS_PD_BKG_VAL_DT
 */
	public ResultSet getDistinctCRSDate1(String var_tpaId) throws SQLException {

		if ( var_tpaId.trim().equals("-1")) {
			distinctCrsSQL1=
			"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC WHERE TXN_XPIRY_DT='12/31/9999' order by CRS_PD_BKG_VAL_DT DESC";
		} else {
			// the list is put into the SQL text, so only numeric ids are accepted
			if (!var_tpaId.trim().matches("[0-9,\\s-]*")) {
				throw new SQLException("Invalid TPA id list");
			}
			distinctCrsSQL1=
			"SELECT " + "DISTINCT(CRS_PD_BKG_VAL_DT) FROM TSLBB_PD_CURMO_REC where TPA_ID in ("+var_tpaId.trim()+") AND TXN_XPIRY_DT='12/31/9999' order by CRS_PD_BKG_VAL_DT DESC";

		}

		// This method shares distinctCrsStmt and its flag with getDistinctCRSDate and the short
		// overload. Any statement already held is closed so the SQL built above is prepared again.
		if (distinctCrsStmtPrep) {
			distinctCrsStmtPrep = false;
			distinctCrsStmt.close();
		}
		if (!distinctCrsStmtPrep) {
			distinctCrsStmtPrep = true;
			distinctCrsStmt = super.createPreparedStatement(theConnection, distinctCrsSQL1);
		}

		rs = distinctCrsStmt.executeQuery();
		return rs;
	}

  /**
   * The no-argument update required by Super2Bean does nothing here. Changes are written through
   * update(SlbbPdCurmoRecVO).
   */
  @Override
  public void update() throws SQLException{}
}
