/*
 * Reads and writes rows of TCARS_IIC_CNTR_STS through JDBC statements held on one connection. Each
 * statement is prepared on first use, its flag is set, and it is reused until closeAllStatements
 * closes it and clears the flag, so a later call prepares it again. Lookups bind key values and
 * copy a matching row into the one VO the bean holds, which getCarsIicCntrStsVO returns, so each
 * lookup overwrites it. Inserts and updates read from a VO the caller passes in.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp22.CarsIicCntrStsPK;
import tpair2.entityvo.grp22.CarsIicCntrStsVO;

public class CarsIicCntrStsBean extends Super2Bean {

	/**
	 * The single VO that retrieve fills; every successful lookup overwrites its fields.
	 */
	private CarsIicCntrStsVO carsIicCntrStsVO;
	/**
	 * Holds the key object the VO's getter returned at construction; retrieve writes the seven key
	 * values through it.
	 */
	private CarsIicCntrStsPK carsIicCntrStsPK;

	private Connection theConnection;
	
	/**
	 * Column order matters: retrieve reads these by position 1 to 15, and the INSERT lists its
	 * values in the same order.
	 */
	private String colNames =
		" TPA_ID, VALUATION_EFCTV_DT, CLIENT_CD, CONTRACT_NO, CONTRACT_EFCTV_DT, COMPRSN_DTL_SQN, TXN_ENTRY_TS, CARS_MSMTCH_RSN_CD, CARS_IC_STS_CD, MANUAL_INVC_IN, TPAIR_INVC_CORR_IN, CARS_INVC_CORR_IN, COMMENT_TX, TXN_XPIRY_DT, AUDIT_TRAIL_ID ";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Fifteen columns but fourteen placeholders: the seventh column, TXN_ENTRY_TS, takes the
	 * database's CURRENT TIMESTAMP. Parameter 7 therefore binds CARS_MSMTCH_RSN_CD, and create
	 * binds fourteen values.
	 */
	private String createSQL =
		" INSERT INTO TCARS_IIC_CNTR_STS("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ? )";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Eight SET placeholders, then seven key placeholders, fifteen in all. TXN_ENTRY_TS appears
	 * only in the WHERE clause, so an update never changes the key.
	 */
	private String updateSQL =
		"UPDATE TCARS_IIC_CNTR_STS SET "
			+ "CARS_MSMTCH_RSN_CD = ?, CARS_IC_STS_CD = ?, MANUAL_INVC_IN = ?, TPAIR_INVC_CORR_IN = ?, CARS_INVC_CORR_IN = ?, COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? "
			+ "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND COMPRSN_DTL_SQN = ? AND TXN_ENTRY_TS = ? ";

	/**
	 * Base query with no WHERE clause; pkSQL or activeSQL is appended to it. The spaces at both
	 * ends keep the joined SQL valid.
	 */
	private String selectSQL = " SELECT " + colNames + " FROM TCARS_IIC_CNTR_STS ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Matches all seven key columns, including the entry timestamp.
	 */
	private String pkSQL =
		"WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND COMPRSN_DTL_SQN = ? AND TXN_ENTRY_TS = ?";

	private boolean selectActiveStmtPrep = false;
	private PreparedStatement selectActiveStmt;
	/**
	 * Matches six key columns and leaves out TXN_ENTRY_TS. The expiry date is written into the SQL
	 * text, so only six parameters are bound.
	 */
	private String activeSQL =
		"WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND COMPRSN_DTL_SQN = ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "'";

	//******************************************************************************
	//The Constructor
	//******************************************************************************
	public CarsIicCntrStsBean(Connection theConn) throws SQLException {
		// The connection is used for every statement but is never closed here.
		theConnection = theConn;
		carsIicCntrStsVO = new CarsIicCntrStsVO();
		carsIicCntrStsPK = carsIicCntrStsVO.getCarsIicCntrStsPK();
	}
	
	//******************************************************************************
	//retrieve - Retrieves the results of a query from the TCARS_IIC_CNTR_STS table
	//******************************************************************************
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		// Pre-incremented before each read, so the first read uses column 1, as JDBC counts from
		// 1.
		int columnNo = 0;

		CarsIicCntrStsPK carsIicCntrStsPK = this.carsIicCntrStsPK;
		carsIicCntrStsPK.setTpaId(rs.getShort(++columnNo));
		carsIicCntrStsPK.setValuationEfctvDt(rs.getDate(++columnNo));
		carsIicCntrStsPK.setClientCd(rs.getString(++columnNo));
		carsIicCntrStsPK.setContractNo(rs.getInt(++columnNo));
		carsIicCntrStsPK.setContractEfctvDt(rs.getDate(++columnNo));
		carsIicCntrStsPK.setComprsnDtlSqn(rs.getShort(++columnNo));
		carsIicCntrStsPK.setTxnEntryTs(rs.getTimestamp(++columnNo));

		CarsIicCntrStsVO carsIicCntrStsVO = this.carsIicCntrStsVO;
		carsIicCntrStsVO.setCarsMsmtchRsnCd(rs.getString(++columnNo));
		carsIicCntrStsVO.setCarsIcStsCd(rs.getString(++columnNo));
		carsIicCntrStsVO.setManualInvcIn(rs.getString(++columnNo));
		carsIicCntrStsVO.setTpairInvcCorrIn(rs.getString(++columnNo));
		carsIicCntrStsVO.setCarsInvcCorrIn(rs.getString(++columnNo));
		carsIicCntrStsVO.setCommentTx(rs.getString(++columnNo));
		carsIicCntrStsVO.setTxnXpiryDt(rs.getDate(++columnNo));
		carsIicCntrStsVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	//******************************************************************************
	//closeAllStatements - Closes all prepared statements
	//******************************************************************************
	public void closeAllStatements() throws SQLException {

		// Each flag is cleared before its close, so the next create, update or lookup prepares a
		// fresh statement.
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}

		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}

		if (selectActiveStmtPrep) {
			selectActiveStmtPrep = false;
			selectActiveStmt.close();
		}

	}
	
	//******************************************************************************
	//getCarsIicCntrStsVO - retrieves and returns the VO
	//******************************************************************************
	public CarsIicCntrStsVO getCarsIicCntrStsVO() throws Exception {

		// Returns the bean's own VO, not a copy, so a later lookup changes what the caller holds.
		return carsIicCntrStsVO;

	}
	
	//******************************************************************************
	//create - performs the creation of a NEW row in the TCARS_IIC_CNTR_STS table
	//******************************************************************************
	public void create(CarsIicCntrStsVO par_carsIicCntrStsVO) throws SQLException {

		// Prepared once and then reused for every insert until closeAllStatements runs.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		int columnNo = 0;

		PreparedStatement createStmt = this.createStmt;

		// Binding follows the createSQL placeholders; no entry timestamp is bound because the
		// database supplies it.
		createStmt.setShort(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getTpaId());
		createStmt.setDate(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getValuationEfctvDt());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getClientCd());
		createStmt.setInt(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getContractNo());
		createStmt.setDate(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getContractEfctvDt());
		createStmt.setShort(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getComprsnDtlSqn());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsMsmtchRsnCd());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsIcStsCd());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getManualInvcIn());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getTpairInvcCorrIn());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsInvcCorrIn());
		createStmt.setString(++columnNo, par_carsIicCntrStsVO.getCommentTx());
		createStmt.setDate(++columnNo, par_carsIicCntrStsVO.getTxnXpiryDt());
		createStmt.setInt(++columnNo, par_carsIicCntrStsVO.getAuditTrailId());

		// The count of inserted rows is not checked.
		createStmt.executeUpdate();
	}
	
	//******************************************************************************
	//findByPrimaryKey - Retrieves a row by Primary Key
	//******************************************************************************
	public boolean findByPrimaryKey(CarsIicCntrStsPK par_carsIicCntrStsPK)
		throws SQLException {

		// Stays false when no row matches; the VO then keeps whatever it held before.
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0;

		PreparedStatement pkStmt = this.pkStmt;

		pkStmt.setShort(++columnNo, par_carsIicCntrStsPK.getTpaId());
		pkStmt.setDate(++columnNo, par_carsIicCntrStsPK.getValuationEfctvDt());
		pkStmt.setString(++columnNo, par_carsIicCntrStsPK.getClientCd());
		pkStmt.setInt(++columnNo, par_carsIicCntrStsPK.getContractNo());
		pkStmt.setDate(++columnNo, par_carsIicCntrStsPK.getContractEfctvDt());
		pkStmt.setShort(++columnNo, par_carsIicCntrStsPK.getComprsnDtlSqn());
		pkStmt.setTimestamp(++columnNo, par_carsIicCntrStsPK.getTxnEntryTs());

		// The result set goes into the inherited rs field and is not closed in this method.
		rs = this.pkStmt.executeQuery();

		// Each matching row is copied into the VO in turn, so if several rows matched, the VO
		// holds the last one.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		return hasRow;
	}
	
	//******************************************************************************
	//findActiveRow - finds ONLY a row that is active (txn expiry date is the default expiry date)
	//******************************************************************************
	public boolean findActiveRow(CarsIicCntrStsPK userCarsIicCntrStsPK)
		throws SQLException {

		boolean hasRow = false;

		if (!selectActiveStmtPrep) {
			selectActiveStmtPrep = true;
			// Prepared on the connection itself rather than through the superclass helper used by
			// the other statements.
			selectActiveStmt = theConnection.prepareStatement(selectSQL + activeSQL);
		}

		int columnNo = 0;

		PreparedStatement selectActiveStmt = this.selectActiveStmt;
		selectActiveStmt.setShort(++columnNo, userCarsIicCntrStsPK.getTpaId());
		selectActiveStmt.setDate(++columnNo, userCarsIicCntrStsPK.getValuationEfctvDt());
		selectActiveStmt.setString(++columnNo, userCarsIicCntrStsPK.getClientCd());
		selectActiveStmt.setInt(++columnNo, userCarsIicCntrStsPK.getContractNo());
		selectActiveStmt.setDate(++columnNo, userCarsIicCntrStsPK.getContractEfctvDt());
		// Only six parameters are bound: the key without its entry timestamp. Any row whose expiry
		// equals the default date can match, whatever its entry time.
		selectActiveStmt.setShort(++columnNo, userCarsIicCntrStsPK.getComprsnDtlSqn());

		rs = this.selectActiveStmt.executeQuery();

		// If more than one active row matches, retrieve runs for each one and the last row read
		// stays in the VO.
		while (rs.next()) {
			this.retrieve(rs);
			hasRow = true;
		}
		return hasRow;
	}
	

	/**
	 * This no-argument override does nothing; the overload that takes a VO does the updating.
	 */
	@Override
	public void update() throws SQLException {

	}
	
	//******************************************************************************
	//update - updates using the VO
	//******************************************************************************
	public void update(CarsIicCntrStsVO par_carsIicCntrStsVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;

		PreparedStatement updateStmt = this.updateStmt;

		// Positions 1 to 8 bind the SET columns and positions 9 to 15 bind the key, matching the
		// order in updateSQL.
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsMsmtchRsnCd());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsIcStsCd());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getManualInvcIn());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getTpairInvcCorrIn());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsInvcCorrIn());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getCommentTx());
		updateStmt.setDate(++columnNo, par_carsIicCntrStsVO.getTxnXpiryDt());
		updateStmt.setInt(++columnNo, par_carsIicCntrStsVO.getAuditTrailId());

		updateStmt.setShort(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getTpaId());
		updateStmt.setDate(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getValuationEfctvDt());
		updateStmt.setString(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getClientCd());
		updateStmt.setInt(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getContractNo());
		updateStmt.setDate(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getContractEfctvDt());
		updateStmt.setShort(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getComprsnDtlSqn());
		updateStmt.setTimestamp(++columnNo, par_carsIicCntrStsVO.getCarsIicCntrStsPK().getTxnEntryTs());

		// If no row has this key, zero rows change and no exception is thrown here.
		updateStmt.executeUpdate();
	}

}
