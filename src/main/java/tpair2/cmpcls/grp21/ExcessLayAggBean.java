/*
 * Reads and writes rows of TEXCESS_LAYER_AGGR over one Connection supplied at construction. Each
 * operation prepares its statement on first use, guarded by a boolean flag, and reuses it until
 * closeAllStatements closes it and clears the flag. Finders run their query into the inherited rs.
 * The single-row finders copy the first row into the shared value object through retrieve, while
 * the multi-row finders leave rs for the caller to step through. update expires matching rows
 * instead of removing them, and delete removes every row for a contract and effective date.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ExcessLayerAggrPK;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;

public class ExcessLayAggBean extends Super2ReadBean {

	private Connection theConnection;
	/**
	 * Shared holder that retrieve fills and getExcessLayerAggrVO exposes, so each successful find
	 * overwrites what an earlier find loaded.
	 */
	private ExcessLayerAggrVO excessLayerAggrVO = new ExcessLayerAggrVO();
	private ExcessLayerAggrPK excessLayerAggrPK = excessLayerAggrVO
			.getExcessLayerAggrPK();
	private PreparedStatement createStmt;
	private PreparedStatement updateStmt;
	private PreparedStatement deleteStmt;
	private PreparedStatement pkStmt;
	private PreparedStatement pkStmt1;
	private PreparedStatement findByContractAggSqnStmt;
	private boolean isCreateStmtPrep;
	private boolean isDeleteStmtPrep;
	private boolean isPkStmtPrep;
	private boolean isUpdateStmtPrep;
	private boolean isPkStmtPrep1;
	private boolean findByContractAggSqnStmtPrep = false;

	/**
	 * This column order fixes the positional indexes used by retrieve: nine columns, with contract
	 * number first and audit trail id ninth.
	 */
	private final String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, "
			+ "CONT_SYSTEM_SRC_CD, " + "AGGREGATE_GRP_SQN,"
			+ "TXN_ENTRY_TS,"
			+ "AGG_LIMIT_AM,"
			+ "TXN_XPIRY_DT,"
			+ "EXPIRATION_RSN_CD,"
			+ "AUDIT_TRAIL_ID";

	/**
	 * TXN_ENTRY_TS takes the database clock, so create binds only eight placeholders and never
	 * supplies the entry timestamp from the key.
	 */
	private final String createSQL = "INSERT INTO TEXCESS_LAYER_AGGR"
			+ "(CONTRACT_NO, CONTRACT_EFCTV_DT, "
			+ "CONT_SYSTEM_SRC_CD, " + "AGGREGATE_GRP_SQN,"
			+ "TXN_ENTRY_TS,"
			+ "AGG_LIMIT_AM,"
			+ "TXN_XPIRY_DT,"
			+ "EXPIRATION_RSN_CD,"
			+ "AUDIT_TRAIL_ID" + ") VALUES(?, ?, ?, ?,CURRENT TIMESTAMP, ?,?,?,?)";

	private final String deleteSQL = "DELETE FROM TEXCESS_LAYER_AGGR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?";
	private final String selectSQL = "SELECT " + colNames
			+ " FROM TEXCESS_LAYER_AGGR";
	private final String whereSQL1 = " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?";
	/**
	 * Four placeholders, followed by fixed conditions that match only rows still carrying the
	 * default expiry date constant.
	 */
	private final String whereSQL2 = " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND AGGREGATE_GRP_SQN =? "
			+ "AND EXPIRATION_RSN_CD='' AND TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";
	/**
	 * Same as whereSQL2 without the source system code, which leaves three placeholders.
	 */
	private final String whereSQL3 = " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_GRP_SQN =? "
			+ "AND EXPIRATION_RSN_CD='' AND TXN_XPIRY_DT='"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";
	/**
	 * Expires rows by stamping the current date and reason COR. Afterwards they no longer match
	 * whereSQL2 or whereSQL3, because their expiry date differs from the default.
	 */
	private final String updateSQL = "UPDATE TEXCESS_LAYER_AGGR "
			+ "SET TXN_XPIRY_DT= CURRENT DATE ,EXPIRATION_RSN_CD= 'COR' "
			+ "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND AGGREGATE_GRP_SQN=?";

	/**
	 * Replaces both field initializers, so the PK field is a separate object from the VO's own key
	 * until retrieve or create reassigns it.
	 */
	public ExcessLayAggBean(Connection connection) {
		theConnection = connection;
		excessLayerAggrVO = new ExcessLayerAggrVO();
		excessLayerAggrPK = new ExcessLayerAggrPK();
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		// Pre-incremented before each read, so the reads must stay in colNames order, from 1
		// through 9.
		int columnNo = 0;

		// Repoints the bean's PK field at the VO's key so the two stay the same object after a
		// fetch.
		excessLayerAggrPK = excessLayerAggrVO.getExcessLayerAggrPK();
		excessLayerAggrPK.setContractNo(rs.getInt(++columnNo));
		excessLayerAggrPK.setContractEfctvDt(rs.getDate(++columnNo));

		excessLayerAggrPK.setContSystemSrcCd(rs.getString(++columnNo));

		excessLayerAggrPK.setAggregateGrpSqn(rs.getShort(++columnNo));
		excessLayerAggrPK.setTxnEntryTs(rs.getTimestamp(++columnNo));

		excessLayerAggrVO.setAggLimitAm(rs.getInt(++columnNo));
		excessLayerAggrVO.setTxnXpiryDt(rs.getDate(++columnNo));
		excessLayerAggrVO.setExpirationRsnCd(rs.getString(++columnNo));
		excessLayerAggrVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Create EXCESS_LAYER_AGGR Row
	 * 
	 * @param excessLayerAggrVO
	 * @throws Exception
	 */
	public void create(ExcessLayerAggrVO excessLayerAggrVO) throws Exception {

		int columnNo = 0;
		// Prepared once and then rebound on every call. Parameters are set by position, so the
		// order below must match createSQL.
		if (!isCreateStmtPrep) {
			createStmt = super.createPreparedStatement(theConnection,
					createSQL);
			isCreateStmtPrep = true;
		}

		// As a side effect, this also repoints the bean's PK field at the caller's key.
		excessLayerAggrPK = excessLayerAggrVO.getExcessLayerAggrPK();
		createStmt.setInt(++columnNo, excessLayerAggrPK.getContractNo());
		createStmt.setDate(++columnNo, excessLayerAggrPK.getContractEfctvDt());

		createStmt.setString(++columnNo,
				excessLayerAggrPK.getContSystemSrcCd());

		createStmt.setInt(++columnNo,
				excessLayerAggrPK.getAggregateGrpSqn());

		createStmt.setDouble(++columnNo, excessLayerAggrVO.getAggLimitAm());


		createStmt.setDate(++columnNo, excessLayerAggrVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, excessLayerAggrVO.getExpirationRsnCd());
		createStmt.setInt(++columnNo, excessLayerAggrVO.getAuditTrailId());
		createStmt.executeUpdate();

	}

	/**
	 * Delete EXCESS_LAYER_AGGR Row
	 * 
	 * @param excessLayerAggrPK
	 * @throws Exception
	 */
	public void delete(ExcessLayerAggrPK excessLayerAggrPK) throws Exception {

		int columnNo = 0;
		if (!isDeleteStmtPrep) {
			deleteStmt = super.createPreparedStatement(theConnection,
					deleteSQL);
			isDeleteStmtPrep = true;
		}

		// Only contract number and effective date are bound, so every row for that pair is
		// removed, across all source codes and group sequences.
		deleteStmt.setInt(++columnNo, excessLayerAggrPK.getContractNo());
		deleteStmt.setDate(++columnNo, excessLayerAggrPK.getContractEfctvDt());

		deleteStmt.executeUpdate();

	}

	/**
	 * Close all prepared statements.
	 */
	public void closeAllStatements() throws SQLException {

		// Each flag is cleared, so the next call to the matching operation prepares a fresh
		// statement instead of using a closed one.
		if (isCreateStmtPrep) {
			isCreateStmtPrep = false;
			createStmt.close();
		}

		if (isUpdateStmtPrep) {
			isUpdateStmtPrep = false;
			updateStmt.close();
		}

		if (isDeleteStmtPrep) {
			isDeleteStmtPrep = false;
			deleteStmt.close();
		}
		if (isPkStmtPrep1) {
			isPkStmtPrep1 = false;
			pkStmt1.close();
		}
		if (isPkStmtPrep) {
			isPkStmtPrep = false;
			pkStmt.close();
		}
		if (findByContractAggSqnStmtPrep) {
			findByContractAggSqnStmtPrep = false;
			findByContractAggSqnStmt.close();
		}

	}
	/**
	 * Find the unexpired record for the given contract, source system and
	 * aggregate group sequence.
	 * 
	 * @param contractNo
	 * @param contractEfctvDt
	 * @param contSystemSrcCd
	 * @param aggregateGrpSqn
	 * @return true if a row was found
	 * @throws {@link
	 *             Exception}
	 */
	public boolean findByContract(int contractNo,
			Date contractEfctvDt, String contSystemSrcCd,
			int aggregateGrpSqn) throws Exception {

		int columnNo = 0;

		if (!isPkStmtPrep1) {

			// Uses whereSQL2, so only unexpired rows can match.
			pkStmt1 = super.createPreparedStatement(theConnection, selectSQL
					+ whereSQL2);
			isPkStmtPrep1 = true;
		}
		pkStmt1.setInt(++columnNo, contractNo);

		pkStmt1.setDate(++columnNo, contractEfctvDt);
		pkStmt1.setString(++columnNo, contSystemSrcCd);
		pkStmt1.setInt(++columnNo, aggregateGrpSqn);
		
		// rs is the inherited result set. Only its first row is read here, and any later matches
		// are ignored.
		rs = pkStmt1.executeQuery();

		if (rs.next()) {
			retrieve(rs);
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Loads the first row for the contract and effective date into the shared VO. On no match it
	 * returns false and leaves the VO as it was.
	 */
	public boolean findByPrimaryKey(ExcessLayerAggrPK excessLayerAggrPK)
			throws Exception {

		int columnNo = 0;

		if (!isPkStmtPrep) {

			// This WHERE text equals whereSQL1, so findAllRows can share this statement through
			// isPkStmtPrep, whichever of the two runs first.
			pkStmt = super.createPreparedStatement(theConnection,
					selectSQL
							+ " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?");

			isPkStmtPrep = true;
		}

		pkStmt.setInt(++columnNo, excessLayerAggrPK.getContractNo());
		pkStmt.setDate(++columnNo, excessLayerAggrPK.getContractEfctvDt());

		rs = pkStmt.executeQuery();

		if (rs.next()) {
			retrieve(rs);
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Runs the query but reads no rows. The caller must advance rs and call retrieve for each row
	 * it wants.
	 */
	public void findByContractAggSqn(int contractNo,
			Date contractEfctvDt, int aggregateGrpSqn) throws Exception{
		
		int columnNo = 0;
		if (!findByContractAggSqnStmtPrep) {

			findByContractAggSqnStmt = super.createPreparedStatement(theConnection, selectSQL
					+ whereSQL3);
			findByContractAggSqnStmtPrep = true;
		}
		findByContractAggSqnStmt.setInt(++columnNo, contractNo);

		findByContractAggSqnStmt.setDate(++columnNo, contractEfctvDt);
		findByContractAggSqnStmt.setInt(++columnNo, aggregateGrpSqn);
		rs = findByContractAggSqnStmt.executeQuery();
		
	}
	
	/**
	 * Leaves every row for the contract and effective date in rs, expired or not, for the caller
	 * to iterate.
	 */
	public void findAllRows(int contractNo,
			Date contractEfctvDt ) throws SQLException {

		int columnNo = 0;

		if (!isPkStmtPrep) {

			pkStmt = super.createPreparedStatement(theConnection,
					selectSQL
							+ whereSQL1);

			isPkStmtPrep = true;
		}

		pkStmt.setInt(++columnNo, contractNo);
		pkStmt.setDate(++columnNo, contractEfctvDt);

		rs = pkStmt.executeQuery();
		

	}

	/**
	 * Expire the EXCESS_LAYER_AGGR rows matching the contract and aggregate
	 * group sequence of the given value object
	 * 
	 * @param excessLayerAggrVO
	 *            the ExcessLayerAggrVO
	 * @throws SQLException
	 */
	public void update(ExcessLayerAggrVO excessLayerAggrVO)
			throws SQLException {

		int columnNo = 0;
		if (!isUpdateStmtPrep) {

			updateStmt = super.createPreparedStatement(
					theConnection, updateSQL);
			isUpdateStmtPrep = true;

		}
		// Binds the key of the passed VO, not the bean's shared one.
		updateStmt.setInt(++columnNo, excessLayerAggrVO.getExcessLayerAggrPK()
				.getContractNo());
		updateStmt.setDate(++columnNo, excessLayerAggrVO
				.getExcessLayerAggrPK().getContractEfctvDt());
		// Bound as a short, matching how retrieve reads the group sequence.
		updateStmt.setShort(++columnNo, excessLayerAggrVO
				.getExcessLayerAggrPK().getAggregateGrpSqn());
		// Expires every row matching the three keys, whatever its source system code or current
		// expiry state.
		updateStmt.executeUpdate();
	}
	
	/**
	 * Returns the shared holder itself, so a later find changes what callers already hold.
	 */
	public ExcessLayerAggrVO getExcessLayerAggrVO() {
		return excessLayerAggrVO;
	}

	public void setExcessLayerAggrVO(ExcessLayerAggrVO excessLayerAggrVO) {
		this.excessLayerAggrVO = excessLayerAggrVO;
	}

	public ExcessLayerAggrPK getExcessLayerAggrPK() {
		return excessLayerAggrPK;
	}

	public void setExcessLayerAggrPK(ExcessLayerAggrPK excessLayerAggrPK) {
		this.excessLayerAggrPK = excessLayerAggrPK;
	}

}
