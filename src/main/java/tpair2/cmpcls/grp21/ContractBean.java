/*
 * Reads and writes rows of the TCONTRACT table, where one transaction row is identified by
 * contract number, effective date, system source code and entry timestamp. Each operation prepares
 * its statement once on first use through the inherited createPreparedStatement and then reuses
 * it, with a boolean flag recording that it is open. setConnection must therefore be called before
 * the first operation, and closeAllConnections closes whatever was prepared and clears the flags.
 * Lookups that copy a row go through retrieve into the single shared theVO. The other finders only
 * run the query and leave the rows in the inherited rs for the caller to walk. Two further queries
 * check policy-based contract types and whether contracts are linked to production TPAs.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.LinkedHashMap;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractVO;

/**
 * Relies on Super2Bean for createPreparedStatement and the rs result field, and overrides its
 * retrieve and no-argument update hooks.
 */
public class ContractBean extends Super2Bean {
	/**
	 * One value object shared by every lookup: each retrieve overwrites it, so after a multi-row
	 * read it holds the last row.
	 */
	ContractVO theVO = new ContractVO();
	/**
	 * Stays null until setConnection is called; a statement is prepared against whatever
	 * connection is set at its first use.
	 */
	private Connection theConnection;

	/**
	 * Each flag/statement pair follows one rule: the flag is true exactly while the statement is
	 * prepared and needs closing.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Lists 35 columns with 35 placeholders; create must bind values in exactly this column order,
	 * with the four key columns first.
	 */
	private String createSQL = "INSERT INTO TCONTRACT"
			+ "(CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, TXN_ENTRY_TS, "
			+ "ACCOUNT_NO, QUAD_NO, ACCOUNT_NM, PRODUCER_NO, "
			+ "CNTRCT_XPIRTN_DT, AGG_ATTACH_PT_AM, AGG_STOP_LIMIT_AM, AGGREGATE_REACH_IN, "
			+ "DIVISION_NO, CREDITED_DIV_NO, BRANCH_CD, REGION_CD, "
			+ "CONTRACT_STATUS_CD, CONTRACT_BOOKED_DT, BOOK_SYSTM_SRC_CD, DUMMY_CONTRACT_IN, "
			+ "BOOKING_STATUS_CD, ORIG_SYSTEM_SRC_CD, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, "
			+ "TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID, "
			+ "INITL_RVW_CMPLT_IN, CAPTIVE_ID, TREATY_NO, TREATY_UW_YEAR_NO, "
			+ "TREATY_LAYER_NO, TREATY_FRGN_DOM_CD, TREATY_SECTION_NO)"
			+ " VALUES(?, ?, ?, ?, " + "?, ?, ?, ?, " + "?, ?, ?, ?, "
			+ "?, ?, ?, ?, " + "?, ?, ?, ?, " + "?, ?, ?, ?, "
			+ "?, ?, ?, ?, " + "?, ?, ?, ?, " + "?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Binds 31 SET values and then the four key columns in the WHERE clause, 35 parameters in all,
	 * in that order.
	 */
	private String UpdateSQL = "UPDATE TCONTRACT SET " + "ACCOUNT_NO = ?, "
			+ "QUAD_NO = ?, " + "ACCOUNT_NM = ?, " + "PRODUCER_NO = ?, "
			+ "CNTRCT_XPIRTN_DT = ?, " + "AGG_ATTACH_PT_AM = ?, "
			+ "AGG_STOP_LIMIT_AM = ?, " + "AGGREGATE_REACH_IN = ?, "
			+ "DIVISION_NO = ?, " + "CREDITED_DIV_NO = ?, "
			+ "BRANCH_CD = ?, " + "REGION_CD = ?, "
			+ "CONTRACT_STATUS_CD = ?, " + "CONTRACT_BOOKED_DT = ?, "
			+ "BOOK_SYSTM_SRC_CD = ?, " + "DUMMY_CONTRACT_IN = ?, "
			+ "BOOKING_STATUS_CD = ?, " + "ORIG_SYSTEM_SRC_CD = ?, "
			+ "VALUATION_EFCTV_DT = ?, " + "VALUATION_XPIRY_DT = ?, "
			+ "TXN_XPIRY_DT = ?, " + "EXPIRATION_RSN_CD = ?, "
			+ "ACTIVE_SYSTEM_IN = ?, " + "AUDIT_TRAIL_ID = ?, "
			+ "INITL_RVW_CMPLT_IN = ?, " + "CAPTIVE_ID = ?, "
			+ "TREATY_NO = ?, " + "TREATY_UW_YEAR_NO = ?, "
			+ "TREATY_LAYER_NO = ?, " + "TREATY_FRGN_DOM_CD = ?, "
			+ "TREATY_SECTION_NO = ?" + " WHERE CONTRACT_NO = ? "
			+ "AND CONTRACT_EFCTV_DT = ? "
			+ "AND CONT_SYSTEM_SRC_CD = ? "
			+ "AND TXN_ENTRY_TS = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * The four-part key matches a single transaction row, not every version of a contract.
	 */
	private String deleteSQL = "DELETE FROM TCONTRACT WHERE "
			+ "CONTRACT_NO = ? AND " + "CONTRACT_EFCTV_DT = ? AND "
			+ "CONT_SYSTEM_SRC_CD = ? AND "
			+ "TXN_ENTRY_TS = ?";

	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;
	/**
	 * The CON alias is used because ContractVoPopulate.colNames is shared by every SELECT on this
	 * table.
	 */
	private String allRecsSQL = "SELECT " + ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT " + ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON WHERE "
			+ "CON.CONTRACT_NO = ? AND CON.CONTRACT_EFCTV_DT = ? AND "
			+ "CON.CONT_SYSTEM_SRC_CD = ? AND CON.TXN_ENTRY_TS = ?";

	private boolean selectStmtPrep = false;
	private PreparedStatement selectStmt;
	/**
	 * Selects the current active rows for a contract and effective date; the system source is not
	 * filtered, so more than one row can match.
	 */
	private String selectSQL = "SELECT " + ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON WHERE " + "CON.CONTRACT_NO = ? AND "
			+ "CON.CONTRACT_EFCTV_DT = ? AND "
			+ "CON.ACTIVE_SYSTEM_IN = 'Y' AND CON.TXN_XPIRY_DT = '12/31/9999'";

	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	/**
	 * Returns the current active rows for every effective date of one contract, earliest effective
	 * date first.
	 */
	private String select1SQL = "SELECT "
			+ ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON WHERE "
			+ "CON.CONTRACT_NO = ? "
			+ "AND CON.ACTIVE_SYSTEM_IN = 'Y' AND CON.TXN_XPIRY_DT= '12/31/9999' ORDER BY CON.CONTRACT_EFCTV_DT";

	// Current row for a contract number, effective date and system source
	private String select2SQL = "SELECT "
			+ ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON WHERE "
			+ "CON.CONTRACT_NO = ? AND "
			+ "CON.CONTRACT_EFCTV_DT = ? AND "
			+ "CON.CONT_SYSTEM_SRC_CD= ? AND "
			+ "CON.TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";

	/**
	 * Prepared from select2SQL by findRowBySystemSrc.
	 */
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	/**
	 * History query with no active or expiry filter, so every transaction row of the contract
	 * version comes back, newest entry first.
	 */
	private String select3SQL = "SELECT "
			+ ContractVoPopulate.colNames
			+ " FROM TCONTRACT CON WHERE "
			+ "CON.CONTRACT_NO = ? AND "
			+ "CON.CONTRACT_EFCTV_DT = ? ORDER BY CON.TXN_ENTRY_TS DESC ";

	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;

	private PreparedStatement select7Stmt;
	private boolean select7StmtPrep = false;
	/**
	 * MAX returns one row even when nothing matches, with a NULL value in that case.
	 */
	private String selectMaxContract_no = "select max(contract_no) "
			+ "from tcontract "
			+ "where account_no =? and QUAD_NO = ? "
			+ "and ACTIVE_SYSTEM_IN ='Y' and TXN_XPIRY_DT ='9999-12-31 00:00:00'";

	/**
	 * DISTINCT with only two allowed types means the query yields at most two rows.
	 */
	private String select11SQL = "SELECT  DISTINCT POL.POLICY_TYPE_CD" +
			" FROM TPOLICY POL WHERE " +
			"POL.CONTRACT_NO = ? AND " +
			"POL.CONTRACT_EFCTV_DT = ? " 
			+ "AND POL.POLICY_TYPE_CD IN ('MASTERPOL','EMPLEASING') " 
			+ "AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT = '12/31/9999' ";
			
   private PreparedStatement select11Stmt;
   private boolean select11StmtPrep = false;

   /**
    * Ends with "IN" so that validateContracts can append a parenthesised list built at run time.
    */
   private String select12SQL = " SELECT DISTINCT A.CONTRACT_NO, A.CONTRACT_EFCTV_DT," +
   		"B.TPA_ID  FROM VPOLICY_CURRENT A," +
   		"VPOL_CLNT_CURRENT B,TTPA C  WHERE C.PRODUCTION_IN='Y' AND C.INIT_RECON_STAT_CD='CMPL' " +
   		"AND C.TXN_XPIRY_DT='12/31/9999'  AND " +
   		"A.TXN_XPIRY_DT='12/31/9999' AND A.POLICY_NO = B.POLICY_NO  " +
   		"AND A.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT AND B.TPA_ID = C.TPA_ID  AND A.CONTRACT_NO IN "; 

   private PreparedStatement select12Stmt;
   private boolean select12StmtPrep = false;
   
   /**
    * Same join as select12SQL, but for one bound contract number and requested as a read-only,
    * uncommitted-read query.
    */
   private String select13SQL= " SELECT DISTINCT A.CONTRACT_NO, A.CONTRACT_EFCTV_DT,B.TPA_ID  "+
					   "FROM VPOLICY_CURRENT A,VPOL_CLNT_CURRENT B,TTPA C  WHERE "+
					   "C.PRODUCTION_IN='Y' AND C.INIT_RECON_STAT_CD='CMPL' "+
					   "AND C.TXN_XPIRY_DT='12/31/9999'  AND A.TXN_XPIRY_DT='12/31/9999' AND "+
					   "A.POLICY_NO = B.POLICY_NO  AND A.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT "+
					   "AND B.TPA_ID = C.TPA_ID  AND A.CONTRACT_NO = ? "+
					   " FOR READ ONLY WITH UR";
   private PreparedStatement select13Stmt;
   private boolean select13StmtPrep = false;   
	// ----------objects accessor (CRUD) methods --------//

	public void closeAllConnections() throws SQLException {
		if (createStmtPrep == true) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep == true) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}

		if (allRecsStmtPrep == true) {
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}
		if (pkStmtPrep == true) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (select1StmtPrep) {
			select1StmtPrep = false;
			select1Stmt.close();
		}
		if (select2StmtPrep) {
			select2StmtPrep = false;
			select2Stmt.close();
		}
		if (select3StmtPrep) {
			select3StmtPrep = false;
			select3Stmt.close();
		}
		if (selectStmtPrep) {
			selectStmtPrep = false;
			selectStmt.close();
		}
		if (select7StmtPrep) {
			select7StmtPrep = false;
			select7Stmt.close();
		}
		if (select11StmtPrep) {
			select11StmtPrep = false;
			select11Stmt.close();
		}
		if (select12StmtPrep) {
			select12StmtPrep = false;
			select12Stmt.close();
		}
		if (select13StmtPrep) {
			select13StmtPrep = false;
			select13Stmt.close();
		}

	}

	/**
	 * Inserts one new transaction row from the value object.
	 */
	public void create(ContractVO aContractVO) throws SQLException {
		int columnNo = 0;
		if (createStmtPrep == false) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		createStmt.setInt(++columnNo, aContractVO.getContractNo());
		createStmt.setDate(++columnNo, aContractVO.getContractEfctvDt());
		createStmt.setString(++columnNo, aContractVO.getContSystemSrcCd());
		// The fresh entry timestamp is written back into the caller's object, so after the insert
		// that object carries the complete key needed by update, delete or findByPrimaryKey.
		aContractVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		createStmt.setTimestamp(++columnNo, aContractVO.getTxnEntryTs());

		createStmt.setInt(++columnNo, aContractVO.getAccountNo());
		createStmt.setInt(++columnNo, aContractVO.getQuadNo());
		createStmt.setString(++columnNo, aContractVO.getAccountNm());
		createStmt.setInt(++columnNo, aContractVO.getProducerNo());
		createStmt.setDate(++columnNo, aContractVO.getCntrctXpirtnDt());

		createStmt.setDouble(++columnNo, aContractVO.getAggAttachPtAm());
		// AGG_STOP_LIMIT_AM is always inserted as zero
		createStmt.setDouble(++columnNo, 0);
		createStmt.setString(++columnNo, aContractVO.getAggregateReachIn());
		createStmt.setInt(++columnNo, aContractVO.getDivisionNo());

		createStmt.setInt(++columnNo, aContractVO.getCreditedDivNo());
		createStmt.setInt(++columnNo, aContractVO.getBranchCd());
		createStmt.setInt(++columnNo, aContractVO.getRegionCd());
		createStmt.setString(++columnNo, aContractVO.getContractStatusCd());

		createStmt.setDate(++columnNo, aContractVO.getContractBookedDt());
		createStmt.setString(++columnNo, aContractVO.getBookSystmSrcCd());
		createStmt.setString(++columnNo, aContractVO.getDummyContractIn());
		createStmt.setString(++columnNo, aContractVO.getBookingStatusCd());

		createStmt.setString(++columnNo, aContractVO.getOrigSystemSrcCd());
		createStmt.setDate(++columnNo, aContractVO.getValuationEfctvDt());
		createStmt.setDate(++columnNo, aContractVO.getValuationXpiryDt());
		createStmt.setDate(++columnNo, aContractVO.getTxnXpiryDt());

		createStmt.setString(++columnNo, aContractVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, aContractVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, aContractVO.getAuditTrailId());

		createStmt.setString(++columnNo, aContractVO.getInitlRvwCmpltIn());
		createStmt.setInt(++columnNo, aContractVO.getCaptiveId());
		createStmt.setString(++columnNo, aContractVO.getTreatyNo());
		createStmt.setString(++columnNo, aContractVO.getTreatyUWYearNo());
		createStmt.setString(++columnNo, aContractVO.getTreatyLayerNo());
		createStmt.setString(++columnNo, aContractVO.getTreatyFrgnDomCd());

		createStmt.setString(++columnNo, aContractVO.getTreatySectionNo());

		// Runs the insert; a duplicate four-part key shows up as an SQLException from the driver.
		createStmt.executeUpdate();

	}

	/**
	 * Deletes the single transaction row identified by the full four-part key; the entry date is
	 * bound with setTimestamp.
	 */
	public void delete(int aContractNo, Date aContractEffDate,
			String aSystemSrcCd, Date aTxnEntryDate) throws SQLException {

		if (deleteStmtPrep == false) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		
		deleteStmt.setInt(++columnNo, aContractNo);
		deleteStmt.setDate(++columnNo, aContractEffDate);
		deleteStmt.setString(++columnNo, aSystemSrcCd);
		// new Timestamp(getTime()) keeps the full millisecond value, so the row matches only if
		// the Date carries the exact entry time.
		deleteStmt.setTimestamp(++columnNo, new Timestamp(aTxnEntryDate.getTime()));


		deleteStmt.executeUpdate();
	}

	/*
	 * Return true if find a dataRecord
	 */
	public boolean findActiveRow(int aContractNo, Date aContractEffDate)
			throws SQLException {
		// Unlike the other methods, the flag is set only after preparation succeeds, so a failed
		// prepare is retried on the next call.
		if (selectStmtPrep == false) {
			selectStmt = super.createPreparedStatement(theConnection, selectSQL);
			selectStmtPrep = true;
		}

		selectStmt.setInt(1, aContractNo);
		selectStmt.setDate(2, aContractEffDate);
		rs = selectStmt.executeQuery();

		int i = 0;
		// Every matching row overwrites theVO, so when several rows qualify the VO ends up holding
		// the last one; the count only decides the return value.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		// Closed here because the rows have already been copied; the finders that hand rs back to
		// the caller leave it open.
		rs.close();

		if (i == 0)
			return false;
		return true;
	}

	/**
	 * Leaves the rows in rs for the caller to iterate and pass to retrieve; theVO is not touched
	 * here.
	 */
	public void findByContractNo(int aContractNo) throws Exception {
		if (select1StmtPrep == false) {
			select1Stmt = super
					.createPreparedStatement(theConnection, select1SQL);
			select1StmtPrep = true;
		}

		select1Stmt.setInt(1, aContractNo);
		rs = select1Stmt.executeQuery();

	}

	/**
	 * Returns true when the key matches, with theVO filled from the row; the key should match at
	 * most one row.
	 */
	public boolean findByPrimaryKey(int aContractNo, Date aContractEffDate,
			String aSystemSrcCd, Date aTxnEntryDate) throws SQLException {
		boolean hasRow = false;
		
		if (pkStmtPrep == false) {

			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, pkSQL);
		}

		int columnNo = 0;
		pkStmt.setInt(++columnNo, aContractNo);
		pkStmt.setDate(++columnNo, aContractEffDate);
		pkStmt.setString(++columnNo, aSystemSrcCd);
		// The entry date is converted the same way as in delete, so it must carry the exact stored
		// millisecond value.
		pkStmt.setTimestamp(++columnNo, new Timestamp(aTxnEntryDate.getTime()));


		rs = pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * The caller reads the history from rs, newest first, and calls retrieve for each row it wants
	 * in theVO.
	 */
	public void findContractHistory(int par_contractNo,
			Date par_contractEffectiveDate) throws Exception {
		if (select3StmtPrep == false) {
			select3Stmt = super.createPreparedStatement(theConnection,
					select3SQL);
			select3StmtPrep = true;
		}

		int column = 0;
		select3Stmt.setInt(++column, par_contractNo);
		select3Stmt.setDate(++column, par_contractEffectiveDate);

		rs = select3Stmt.executeQuery();

	}

	/**
	 * Runs select2SQL and leaves the matching current rows in rs for the caller.
	 */
	public void findRowBySystemSrc(int aContractNo,
			Date aContractEffectiveDate, String aSystemSrcCd) throws Exception {
		if (select2StmtPrep == false) {
			select2Stmt = super.createPreparedStatement(theConnection,
					select2SQL);
			select2StmtPrep = true;
		}

		int column = 0;
		select2Stmt.setInt(++column, aContractNo);
		select2Stmt.setDate(++column, aContractEffectiveDate);
		select2Stmt.setString(++column, aSystemSrcCd);
		rs = select2Stmt.executeQuery();

	}

	/**
	 * Puts every TCONTRACT row into rs without a filter; the caller iterates.
	 */
	public void getAll() throws SQLException {
		if (allRecsStmtPrep == false) {

			allRecsStmtPrep = true;
			allRecsStmt = super
					.createPreparedStatement(theConnection, allRecsSQL);
		}
		rs = allRecsStmt.executeQuery();
	};

	/**
	 * Returns the shared instance itself, so a later retrieve changes the object the caller
	 * already holds.
	 */
	public ContractVO getContractVO() throws Exception {
		return theVO;
	}

	@Override
	public void retrieve( ResultSet rs)throws SQLException {
		// Copies the current row of the given ResultSet into theVO, replacing the earlier values.
		ContractVoPopulate.populateVO(rs, theVO,1);
	}

	/**
	 * Does not reset the statement flags, so statements already prepared stay tied to the earlier
	 * connection until closeAllConnections runs.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	@Override
	public void update() throws SQLException {

	}

	/**
	 * Rewrites every non-key column of the row that matches the VO's four-part key. TXN_ENTRY_TS
	 * is taken from the VO rather than regenerated, so the VO must come from create or a lookup.
	 */
	public void update(ContractVO aContractVO) throws SQLException {
		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, UpdateSQL);
		}

		int columnNo = 0;
		
		updateStmt.setInt(++columnNo, aContractVO.getAccountNo());
		updateStmt.setShort(++columnNo, aContractVO.getQuadNo());
		updateStmt.setString(++columnNo, aContractVO.getAccountNm());
		updateStmt.setInt(++columnNo, aContractVO.getProducerNo());
		updateStmt.setDate(++columnNo, aContractVO.getCntrctXpirtnDt());

		updateStmt.setDouble(++columnNo, aContractVO.getAggAttachPtAm());
		// Unlike create, which always writes zero, update stores the VO's stop-limit amount.
		updateStmt.setDouble(++columnNo, aContractVO.getAggStopLimitAm());
		updateStmt.setString(++columnNo, aContractVO.getAggregateReachIn());
		updateStmt.setShort(++columnNo, aContractVO.getDivisionNo());

		updateStmt.setShort(++columnNo, aContractVO.getCreditedDivNo());
		updateStmt.setShort(++columnNo, aContractVO.getBranchCd());
		updateStmt.setShort(++columnNo, aContractVO.getRegionCd());
		updateStmt.setString(++columnNo, aContractVO.getContractStatusCd());

		updateStmt.setDate(++columnNo, aContractVO.getContractBookedDt());
		updateStmt.setString(++columnNo, aContractVO.getBookSystmSrcCd());
		updateStmt.setString(++columnNo, aContractVO.getDummyContractIn());
		updateStmt.setString(++columnNo, aContractVO.getBookingStatusCd());

		updateStmt.setString(++columnNo, aContractVO.getOrigSystemSrcCd());
		updateStmt.setDate(++columnNo, aContractVO.getValuationEfctvDt());
		updateStmt.setDate(++columnNo, aContractVO.getValuationXpiryDt());
		updateStmt.setDate(++columnNo, aContractVO.getTxnXpiryDt());

		updateStmt.setString(++columnNo, aContractVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, aContractVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, aContractVO.getAuditTrailId());

		updateStmt.setString(++columnNo, aContractVO.getInitlRvwCmpltIn());
		updateStmt.setInt(++columnNo, aContractVO.getCaptiveId());
		updateStmt.setString(++columnNo, aContractVO.getTreatyNo());
		updateStmt.setString(++columnNo, aContractVO.getTreatyUWYearNo());
		updateStmt.setString(++columnNo, aContractVO.getTreatyLayerNo());
		updateStmt.setString(++columnNo, aContractVO.getTreatyFrgnDomCd());

		updateStmt.setString(++columnNo, aContractVO.getTreatySectionNo());
		// The key values go last, in the WHERE clause order: contract number, effective date,
		// source code, entry timestamp.
		updateStmt.setInt(++columnNo, aContractVO.getContractNo());

		updateStmt.setDate(++columnNo, aContractVO.getContractEfctvDt());
		updateStmt.setString(++columnNo, aContractVO.getContSystemSrcCd());
		updateStmt.setTimestamp(++columnNo, aContractVO.getTxnEntryTs());

		updateStmt.executeUpdate();
	}

	// to find max. contract no. for given account no. and quad no.
	public int findMaxContractForAccountNo(int account_No,int quad_No) throws Exception {
		// Finds the highest current active contract number for an account and quad.
		if (select7StmtPrep == false) {
			select7Stmt = super.createPreparedStatement(theConnection,
					selectMaxContract_no);
			select7StmtPrep = true;
		}
		int columnNo = 0;
		select7Stmt.setInt(++columnNo, account_No);
		select7Stmt.setInt(++columnNo, quad_No);

		rs = select7Stmt.executeQuery();

		// The single MAX row always exists, and getInt turns SQL NULL into 0, so no match and an
		// empty table both give 0.
		if (rs.next()) {
			return rs.getInt(1);
		} else {
			return (0);
		}
	}
	/**
	 * Returns MASTERPOL or EMPLEASING, or null when no current active policy has either type. If
	 * both types exist, the one read last is returned, and without an ORDER BY that order is not
	 * fixed.
	 */
	public String findContractType(int aContractNo, Date aContractEffDate)
			throws SQLException {
		if (select11StmtPrep == false) {
			select11Stmt = super.createPreparedStatement(theConnection,
					select11SQL);
			select11StmtPrep = true;
		}
		select11Stmt.setInt(1, aContractNo);
		select11Stmt.setDate(2, aContractEffDate);
		String contractType = null;

		rs = select11Stmt.executeQuery();

		while (rs.next()) {
			contractType= rs.getString(1);
		}
		
		return contractType ;
		
	}  
	
	/**
	 * Returns a map from each valid contract number, as trimmed text, to its effective date in
	 * display form.
	 */
	public LinkedHashMap validateContracts(String [] strContractsArr) throws SQLException {
		 LinkedHashMap contractsMap = new LinkedHashMap();
		 StringBuffer sbContractsForIn = new StringBuffer();
		 String strContract = null;
		 // For example, {"123", " 45 ", "ABC", "1234567"} gives the list "123,45": "ABC" is not
		 // all digits and "1234567" has more than six characters. An empty or all-invalid array
		 // gives an empty map without running a query.
		 for(int i = 0 ; i <strContractsArr.length; i++ ){
			 // only numeric contract numbers are placed into the IN list
			 if(strContractsArr[i].trim().length() <= 6 && strContractsArr[i].trim().matches("\\d+")){
				 sbContractsForIn.append(strContractsArr[i].trim());
				 sbContractsForIn.append(",");
			 }
		 }
		 if(sbContractsForIn.length()>0){
			 // Drops the trailing comma left by the loop, so "123,45," becomes "123,45".
			 sbContractsForIn.setLength(sbContractsForIn.length()-1);			
			 // Only trimmed strings of one to six digits get this far, so each list item is a bare
			 // numeric literal.
			 String inListSQL = select12SQL + " (" + sbContractsForIn.toString()+ ") FOR READ ONLY WITH UR";
			 // the IN list changes per call, so the statement is prepared again each time
			 if (select12StmtPrep == true) {
				 select12Stmt.close();
			 }
			 // The previous statement is closed just before this, so only the statement for the
			 // current list stays open under the flag.
			 select12Stmt = super.createPreparedStatement(theConnection, inListSQL);
			 select12StmtPrep = true;
			 rs = select12Stmt.executeQuery();			
			 while (rs.next()) {
				 // A contract with several effective dates is put more than once; the
				 // LinkedHashMap keeps its first position but stores the date from the last row.
				 strContract = rs.getString(1).trim();
				 contractsMap.put(strContract, DateRoutine.getDisplayDate(rs.getString(2)));			
			 }
		 }		
		 return contractsMap;
	 }
	 
	 /**
	  * Returns true when the contract has at least one current policy linked to a production TPA
	  * whose initial reconciliation status is CMPL.
	  */
	 public boolean validateSingleContract(int intContractNo) throws SQLException {		 
		 boolean validSingleContractNo = false;
		 String strContract = null;
	   
		 if (select13StmtPrep == false) {
			 select13Stmt = super.createPreparedStatement(theConnection, select13SQL);
			 select13StmtPrep = true;
		 }		 
		 select13Stmt.setInt(1, intContractNo);		
		 rs = select13Stmt.executeQuery();		
		 // After the loop, strContract holds the contract number from the last row read, or stays
		 // null when there are no rows, which gives false.
		 if(null != rs){
			 while (rs.next()) {
				 strContract = rs.getString(1).trim();
			 }
		 }
		 if(null != strContract && 0 != strContract.trim().length())
			 validSingleContractNo = true;
		 
		 return validSingleContractNo;
	 }
}
