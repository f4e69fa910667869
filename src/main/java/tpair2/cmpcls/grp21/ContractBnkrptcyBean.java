/*
 * Reads and writes the versioned bankruptcy rows of TCONTRACT_BNKRPTCY, keyed by contract number,
 * effective date and transaction entry timestamp. Each operation prepares its statement against
 * the construction-time connection on first use and reuses it afterwards, tracked by a
 * per-statement flag. The find methods copy a matching row through retrieve into the one VO held
 * by the bean, which getContractBnkrptcyVO returns. findHistory instead leaves the result set in
 * the inherited rs field for the caller to walk.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractBnkrptcyPK;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;

public class ContractBnkrptcyBean extends tpair1.common.Super2Bean {

	/**
	 * This one value object is reused by every read, and each retrieve overwrites it, so callers
	 * must copy data out before the next find or history row.
	 */
	private ContractBnkrptcyVO				contractBnkrptcyVO;
	private ContractBnkrptcyPK				contractBnkrptcyPK;
	private Connection						theConnection;

	/**
	 * This column order fixes the positions read in retrieve and the thirteen placeholders of
	 * createSQL. A column added or moved must change all three together.
	 */
	private String colNames =
		"CONTRACT_NO, "
			+ "CONTRACT_EFCTV_DT, "
			+ "TXN_ENTRY_TS, "
			+ "PETITION_DT, "
			+ "DISCHARGE_DT, "
			+ "EMERGD_BNKRPTCY_DT, "
			+ "TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, "
			+ "AUDIT_TRAIL_ID, "
			+ "INSURED_IN, "
			+ "CAPTIVE_IN, "
			+ "PRE_PETITN_BILL_IN, "
			+ "LOSS_PROVISION_AM ";


	private String selectSQL =
		"SELECT " + colNames + " FROM TCONTRACT_BNKRPTCY ";

	// find methods ///////////////////////////////////////////////////////////
	private String selectFindHistSQL =
		selectSQL
			+ "WHERE CONTRACT_NO = ? "
			+ "AND CONTRACT_EFCTV_DT = ? "
			+ "ORDER BY TXN_ENTRY_TS DESC ";

	/**
	 * Prepared from selectFindHistSQL, whose rows come newest first because they are ordered by
	 * TXN_ENTRY_TS descending.
	 */
	private PreparedStatement selectFindHistStmt;
	private boolean selectFindHistStmtPrep = false;


	// create ////////////////////////////////////////////////////////////////
	private boolean createStmtPrep;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TCONTRACT_BNKRPTCY("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";


	// findByPK 
	private boolean pkStmtPrep;
	private PreparedStatement pkStmt;
	/**
	 * Selects one exact version of a contract's record. It is appended to the select, update and
	 * delete statements, always as their last three parameters.
	 */
	private String pkSQL =
		"WHERE CONTRACT_NO = ? "
			+ "AND CONTRACT_EFCTV_DT = ? "
			+ "AND TXN_ENTRY_TS = ?";

	// update
	private boolean updateStmtPrep;
	private PreparedStatement updateStmt;
	/**
	 * The ten SET parameters come before the three key parameters of pkSQL. So update binds
	 * positions 1 to 10 from the VO and 11 to 13 from its key, and the key columns are never
	 * changed.
	 */
	private String updateSQL =
		"UPDATE TCONTRACT_BNKRPTCY "
			+ "SET "
			+ "PETITION_DT = ?, "
			+ "DISCHARGE_DT = ?, "
			+ "EMERGD_BNKRPTCY_DT = ?, "
			+ "TXN_XPIRY_DT = ?, "
			+ "EXPIRATION_RSN_CD = ?, "
			+ "AUDIT_TRAIL_ID = ?, "
			+ "INSURED_IN = ?, "
			+ "CAPTIVE_IN = ?, "
			+ "PRE_PETITN_BILL_IN = ?, "
			+ "LOSS_PROVISION_AM = ?  " + pkSQL;

	// delete
	private boolean deleteStmtPrep;
	private PreparedStatement deleteStmt;
	private String deleteSQL =
		"DELETE FROM TCONTRACT_BNKRPTCY " + pkSQL;

	// active
	private boolean select1StmtPrep;
	private PreparedStatement select1Stmt;
	/**
	 * The active version is the row whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE.
	 * That value is spliced into the SQL text as a quoted literal rather than bound.
	 */
	private String select1SQL =
		selectSQL
			+ "WHERE CONTRACT_NO = ? "
			+ "AND CONTRACT_EFCTV_DT = ? "
			+ " AND TXN_XPIRY_DT= '" + TpairConstants.DEFAULT_EXP_DATE + "'";

	/**
	 * Reads columns in colNames order. For the three optional dates, a SQL NULL comes back as null
	 * and sets the VO's matching null flag, which create and update later check to write NULL
	 * back.
	 */
	public void retrieve(ResultSet rs) throws SQLException {

		int columnNo = 0;
		// The key parts go into the key object the VO returns, so the VO carries the row's full
		// key after the read.
		contractBnkrptcyPK = contractBnkrptcyVO.getContractBnkrptcyPK();
		contractBnkrptcyPK.setContractNo(rs.getInt(++columnNo));
		contractBnkrptcyPK.setContractEfctvDt(rs.getDate(++columnNo));
		contractBnkrptcyPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		contractBnkrptcyVO.setPetitionDt(rs.getDate(++columnNo));
		if (contractBnkrptcyVO.getPetitionDt() == null) {
			contractBnkrptcyVO.setPetitionDtNull(true);
		} else {
			contractBnkrptcyVO.setPetitionDtNull(false);
		}
		contractBnkrptcyVO.setDischargeDt(rs.getDate(++columnNo));
		if (contractBnkrptcyVO.getDischargeDt() == null) {
			contractBnkrptcyVO.setDischargeDtNull(true);
		} else {
			contractBnkrptcyVO.setDischargeDtNull(false);
		}
		contractBnkrptcyVO.setEmergedDt(rs.getDate(++columnNo));
		if (contractBnkrptcyVO.getEmergedDt() == null) {
			contractBnkrptcyVO.setEmergedDtNull(true);
		} else {
			contractBnkrptcyVO.setEmergedDtNull(false);
		}
		contractBnkrptcyVO.setTxnXpiryDt(rs.getDate(++columnNo));
		contractBnkrptcyVO.setExpirationRsnCd(rs.getString(++columnNo));
		contractBnkrptcyVO.setAuditTrailId(rs.getInt(++columnNo));
		contractBnkrptcyVO.setInsuredIn(rs.getString(++columnNo));
		contractBnkrptcyVO.setCaptiveIn(rs.getString(++columnNo));
		contractBnkrptcyVO.setPrePetBill(rs.getString(++columnNo));
		// getDouble returns 0 for a SQL NULL, so a missing loss provision reads the same as a zero
		// amount.
		contractBnkrptcyVO.setLossProvAm(rs.getDouble(++columnNo));
	}

	/**
	 * @return tpair2.entityvo.grp21.ContractBnkrptcyVO
	 * @exception java.lang.Exception
	 */
	public ContractBnkrptcyVO getContractBnkrptcyVO() throws Exception {
		return contractBnkrptcyVO;
	}

	public ContractBnkrptcyBean(Connection par_connection)
		throws Exception {

		super();
		theConnection = par_connection;
		// Created here because retrieve writes into it without a null check.
		contractBnkrptcyVO = new ContractBnkrptcyVO();

	} // constructor

	/**
	 * @return boolean
	 * @param par_contractBnkrptcyPK tpair2.entityvo.grp21.ContractBnkrptcyPK
	 * @exception java.lang.Exception
	 */
	public boolean findByPrimaryKey(ContractBnkrptcyPK par_contractBnkrptcyPK)
		throws Exception {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		} // if

		int columnNo = 0;
		pkStmt.setInt(++columnNo, par_contractBnkrptcyPK.getContractNo());
		pkStmt.setDate(++columnNo, par_contractBnkrptcyPK.getContractEfctvDt());
		pkStmt.setTimestamp(++columnNo, par_contractBnkrptcyPK.getTxnEntryTs());
		rs = pkStmt.executeQuery();

		if (rs.next()) {
			hasRow = true;
			retrieve(rs);

		}
		// On no match this returns false, and the VO keeps whatever the previous read left in it.
		return hasRow;
	}
	/**
	 * @param par_contractBnkrptcyVO tpair2.entityvo.grp21.ContractBnkrptcyVO
	 * @exception java.lang.Exception
	 */
	public void create(ContractBnkrptcyVO par_contractBnkrptcyVO)
		throws Exception {

		if (!createStmtPrep) {
			createStmtPrep = true;

			createStmt = super.createPreparedStatement(theConnection, createSQL);
		} // if

		int columnNo = 0;
		contractBnkrptcyPK = par_contractBnkrptcyVO.getContractBnkrptcyPK();

		createStmt.setInt(++columnNo, contractBnkrptcyPK.getContractNo());
		createStmt.setDate(++columnNo, contractBnkrptcyPK.getContractEfctvDt());
		// The entry timestamp is the current time, so the timestamp in the passed VO's key is not
		// used for the insert.
		createStmt.setTimestamp(++columnNo, tpair1.common.DateRoutine.getCurrentTimeStamp());

		// Each optional date is bound as a typed NULL when its flag is set, so the flag, not the
		// date value, decides what is stored.
		if (par_contractBnkrptcyVO.isPetitionDtNull())
			createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			createStmt.setDate(++columnNo, par_contractBnkrptcyVO.getPetitionDt());

		if (par_contractBnkrptcyVO.isDischargeDtNull())
			createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			createStmt.setDate(++columnNo, par_contractBnkrptcyVO.getDischargeDt());

		if (par_contractBnkrptcyVO.isEmergedDtNull())
			createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			createStmt.setDate(++columnNo, par_contractBnkrptcyVO.getEmergedDt());

		// The expiry date has no null flag and is bound as given.
		createStmt.setDate(++columnNo, par_contractBnkrptcyVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_contractBnkrptcyVO.getExpirationRsnCd());
		createStmt.setInt(++columnNo, par_contractBnkrptcyVO.getAuditTrailId());
		createStmt.setString(++columnNo, par_contractBnkrptcyVO.getInsuredIn());
		createStmt.setString(++columnNo, par_contractBnkrptcyVO.getCaptiveIn());
		createStmt.setString(++columnNo, par_contractBnkrptcyVO.getPrePetBill());
		createStmt.setDouble(++columnNo, par_contractBnkrptcyVO.getLossProvAm());
		createStmt.executeUpdate();
	} // create		
	/**
	 * @param par_contractBnkrptcyPK tpair2.entityvo.grp21.ContractBnkrptcyPK
	 * @exception java.lang.Exception
	 */
	public void delete(ContractBnkrptcyPK par_contractBnkrptcyPK)
		throws Exception {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt =
				super.createPreparedStatement(theConnection, deleteSQL);
		} // if

		int columnNo = 0;
		// All three key parts are bound, so only the version with this exact entry timestamp is
		// deleted and the contract's other history rows stay.
		deleteStmt.setInt(++columnNo, par_contractBnkrptcyPK.getContractNo());
		deleteStmt.setDate(++columnNo, par_contractBnkrptcyPK.getContractEfctvDt());
		deleteStmt.setTimestamp(++columnNo, par_contractBnkrptcyPK.getTxnEntryTs());
		deleteStmt.executeUpdate();
	}




	/**
	 * Returns true and fills the VO when a row with the default expiry date exists. If several
	 * match, only the first one returned is read.
	 */
	public boolean findActiveRow(int par_contractNo, Date par_contractEffDt)
		throws Exception {
		boolean hasRow = false;
		if (!select1StmtPrep) {
			select1Stmt =
				super.createPreparedStatement(theConnection, select1SQL);
			select1StmtPrep = true;
		} // if

		int columnNo = 0;
		select1Stmt.setInt(++columnNo, par_contractNo);
		select1Stmt.setDate(++columnNo, par_contractEffDt);
		rs = select1Stmt.executeQuery();

		if (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	/**
	 * Runs the same query as findActiveRow and shares its prepared statement and flag, so either
	 * method may be the one that prepares it.
	 */
	public boolean findCurrentRule(int par_contractNo, Date par_contractEffDt)
		throws Exception {

		boolean hasRow = false;
		if (!select1StmtPrep) {
			select1Stmt =
				super.createPreparedStatement(theConnection, select1SQL);
			select1StmtPrep = true;
		} // if

		int columnNo = 0;
		select1Stmt.setInt(++columnNo, par_contractNo);
		select1Stmt.setDate(++columnNo, par_contractEffDt);
		rs = select1Stmt.executeQuery();

		if (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	/**
	 * Only executes the query. The caller steps through rs with next and calls retrieve for each
	 * row, reading the VO before moving on.
	 */
	public void findHistory(int par_contractNo, Date par_contractEffectiveDate)
		throws Exception {

		if (!selectFindHistStmtPrep) {
			selectFindHistStmt =
				super.createPreparedStatement(
					theConnection,
					selectFindHistSQL);
			selectFindHistStmtPrep = true;
		}

		int column = 0;

		selectFindHistStmt.setInt(++column, par_contractNo);
		selectFindHistStmt.setDate(++column, par_contractEffectiveDate);

		rs = selectFindHistStmt.executeQuery();
	}

	/**
	 * Does nothing; changes are written through update(ContractBnkrptcyVO).
	 */
	public void update() throws SQLException {
	}

	public void update(ContractBnkrptcyVO par_contractBnkrptcyVO)
		throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt =
				super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;
		contractBnkrptcyPK =
			par_contractBnkrptcyVO.getContractBnkrptcyPK();

		if (par_contractBnkrptcyVO.isPetitionDtNull())
			updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			updateStmt.setDate(++columnNo, par_contractBnkrptcyVO.getPetitionDt());

		if (par_contractBnkrptcyVO.isDischargeDtNull())
			updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			updateStmt.setDate(++columnNo, par_contractBnkrptcyVO.getDischargeDt());

		if (par_contractBnkrptcyVO.isEmergedDtNull())
			updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else
			updateStmt.setDate(++columnNo, par_contractBnkrptcyVO.getEmergedDt());

		updateStmt.setDate(++columnNo, par_contractBnkrptcyVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_contractBnkrptcyVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo, par_contractBnkrptcyVO.getAuditTrailId());
		updateStmt.setString(++columnNo, par_contractBnkrptcyVO.getInsuredIn());
		updateStmt.setString(++columnNo, par_contractBnkrptcyVO.getCaptiveIn());
		updateStmt.setString(++columnNo, par_contractBnkrptcyVO.getPrePetBill());
		updateStmt.setDouble(++columnNo, par_contractBnkrptcyVO.getLossProvAm());
		// The key is bound last to match pkSQL at the end of updateSQL. Its timestamp must equal
		// the stored TXN_ENTRY_TS for any row to change, which a VO filled by a find method
		// satisfies.
		updateStmt.setInt(++columnNo, contractBnkrptcyPK.getContractNo());
		updateStmt.setDate(++columnNo, contractBnkrptcyPK.getContractEfctvDt());
		updateStmt.setTimestamp(++columnNo, contractBnkrptcyPK.getTxnEntryTs());

		updateStmt.executeUpdate();
	}

} // class ContractBnkrptcyBean
