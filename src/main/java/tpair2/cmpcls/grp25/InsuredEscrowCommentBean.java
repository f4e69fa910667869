/*
 * Maps rows of the TINSD_ESCROW_COMMENT table to and from an InsuredEscrowCommentVO over one JDBC
 * connection supplied at construction. Insert, update, delete and two lookups each prepare their
 * statement on first use and reuse it afterwards, guarded by a matching boolean flag. Both lookups
 * pass each result row through retrieve, which overwrites the single VO and PK instances held by
 * the bean. Callers therefore read results through getInsuredEscrowCommentVO after a find returns
 * true. closeAllStatements resets flags so that a later call prepares afresh.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.InsuredEscrowCommentPK;
import tpair2.entityvo.grp25.InsuredEscrowCommentVO;

public class InsuredEscrowCommentBean extends Super2ReadBean{

	/**
	 * Single result holder reused by every lookup; retrieve overwrites its fields in place rather
	 * than creating a new object, so a reference obtained earlier sees later results.
	 */
	private InsuredEscrowCommentVO insuredEscrowCommentVO = new InsuredEscrowCommentVO();
	/**
	 * Key object shared with the VO: retrieve fills it and then attaches this same instance to the
	 * VO.
	 */
	private InsuredEscrowCommentPK insuredEscrowCommentPK = new InsuredEscrowCommentPK();
	private Connection theConnection;

	public InsuredEscrowCommentVO getInsuredEscrowCommentVO() throws Exception {
		return insuredEscrowCommentVO;
	}
	/**
	 * Replaces the result holder; later lookups write into the object passed here, but the key
	 * attached to it is still the bean's own insuredEscrowCommentPK.
	 */
	public void setInsdEscrowCommentVO(
			InsuredEscrowCommentVO par_VO) throws Exception {
		insuredEscrowCommentVO = par_VO;
	}
	public InsuredEscrowCommentBean(Connection theConn)  throws SQLException{

		theConnection = theConn;

	}
	/**
	 * Reads columns by position, so any query whose rows pass through here must select colNames in
	 * that order: positions 1–5 are the key columns, 6–8 the data columns.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		insuredEscrowCommentPK.setContractNo(rs.getInt(1));
		insuredEscrowCommentPK.setContractEfctvDt(rs.getDate(2));
		insuredEscrowCommentPK.setEscrowPrefixCd(rs.getString(3));
		insuredEscrowCommentPK.setBalanceSqn(rs.getInt(4));
		insuredEscrowCommentPK.setTxnEntryTs(rs.getTimestamp(5));
		insuredEscrowCommentVO.setCommentTx(rs.getString(6));
		insuredEscrowCommentVO.setTxnXpiryDt(rs.getDate(7));
		insuredEscrowCommentVO.setAuditTrailId(rs.getInt(8));
		insuredEscrowCommentVO.setInsuredEscrowCommentPK(insuredEscrowCommentPK);
	}

	/**
	 * Shared column list for the insert and both selects; its order fixes the insert's parameter
	 * order and the positions retrieve reads.
	 */
	private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, " +
		"ESCROW_PREFIX_CD, BALANCE_SQN, TXN_ENTRY_TS, COMMENT_TX, TXN_XPIRY_DT, " +
		"AUDIT_TRAIL_ID";


	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =	"INSERT INTO TINSD_ESCROW_COMMENT(" + colNames + ") VALUES(" +
															"?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Data columns come first in SET and key columns last in WHERE, so update binds its parameters
	 * in a different order than create.
	 */
	private String updateSQL = "UPDATE TINSD_ESCROW_COMMENT SET " +
															"COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? " +
															"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND " +
															"ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ? AND " +
															"TXN_ENTRY_TS = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL =	"DELETE FROM TINSD_ESCROW_COMMENT " +
															"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND " +
															"ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ? AND " +
															"TXN_ENTRY_TS = ?";

	/**
	 * Ends with a space so that pkSQL can be appended directly to form the primary-key query.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TINSD_ESCROW_COMMENT ";

	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;


	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND " +
														"ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ? AND " +
														"TXN_ENTRY_TS = ?";

	// Active rows carry the open-ended expiry date 12/31/9999
	private String findByEffDtSQL = "SELECT " + colNames + " FROM TINSD_ESCROW_COMMENT " +
															"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND ESCROW_PREFIX_CD = ? AND " +
															" BALANCE_SQN = ? AND TXN_XPIRY_DT = '12/31/9999'";
	private boolean findByEffDtStmtPrep = false;
	private PreparedStatement findByEffDtStmt;

	/**
	 * A statement is closed only when its flag shows it was prepared, and the flag is cleared
	 * first, so calling this twice does not close a statement twice and the next matching call
	 * prepares it again.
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
	}

	public void create(
			InsuredEscrowCommentVO par_insuredEscrowCommentVO) throws SQLException {

		// Prepared once per bean, or again after closeAllStatements, and reused, so repeated calls
		// only rebind parameters.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}

		// Pre-increment numbers the parameters 1 to 8 in colNames order, e.g. contract number at 1
		// and audit trail id at 8.
		int columnNo=0;
		createStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo());
		createStmt.setDate(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractEfctvDt());
		createStmt.setString(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getEscrowPrefixCd());
		createStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getBalanceSqn());
		createStmt.setTimestamp(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getTxnEntryTs());
		createStmt.setString(++columnNo, par_insuredEscrowCommentVO.getCommentTx());
		createStmt.setDate(++columnNo, par_insuredEscrowCommentVO.getTxnXpiryDt());
		createStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getAuditTrailId());
		createStmt.executeUpdate();

	}

	public void update(
			InsuredEscrowCommentVO par_insuredEscrowCommentVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}

		// Binds the three SET values at positions 1–3, then the five key parts at 4–8, matching
		// updateSQL.
		int columnNo=0;
		updateStmt.setString(++columnNo, par_insuredEscrowCommentVO.getCommentTx());
		updateStmt.setDate(++columnNo, par_insuredEscrowCommentVO.getTxnXpiryDt());
		updateStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo());
		updateStmt.setDate(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractEfctvDt());
		updateStmt.setString(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getEscrowPrefixCd());
		updateStmt.setInt(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getBalanceSqn());
		updateStmt.setTimestamp(++columnNo, par_insuredEscrowCommentVO.getInsuredEscrowCommentPK().getTxnEntryTs());
		updateStmt.executeUpdate();

	}
	public void delete(InsuredEscrowCommentPK par_insuredEscrowCommentPK) throws SQLException {

			if (!deleteStmtPrep) {
				deleteStmtPrep = true;
				deleteStmt = theConnection.prepareStatement(deleteSQL);
			}

			int columnNo=0;
		deleteStmt.setInt(++columnNo, par_insuredEscrowCommentPK.getContractNo());
		deleteStmt.setDate(++columnNo, par_insuredEscrowCommentPK.getContractEfctvDt());
		deleteStmt.setString(++columnNo, par_insuredEscrowCommentPK.getEscrowPrefixCd());
		deleteStmt.setInt(++columnNo, par_insuredEscrowCommentPK.getBalanceSqn());
		deleteStmt.setTimestamp(++columnNo, par_insuredEscrowCommentPK.getTxnEntryTs());
		deleteStmt.executeUpdate();

		}

		/**
		 * Returns true when the key matched a row, after copying it into the held VO; when nothing
		 * matches it returns false and the VO keeps whatever the previous lookup left there.
		 */
		public boolean findByPrimaryKey(InsuredEscrowCommentPK par_insuredEscrowCommentPK) throws SQLException {
			boolean hasRow=false;

			if (!pkStmtPrep){
				pkStmtPrep = true;
				pkStmt = theConnection.prepareStatement(selectSQL + pkSQL);
			}

			int columnNo=0;
			pkStmt.setInt(++columnNo, par_insuredEscrowCommentPK.getContractNo());
			pkStmt.setDate(++columnNo, par_insuredEscrowCommentPK.getContractEfctvDt());
			pkStmt.setString(++columnNo, par_insuredEscrowCommentPK.getEscrowPrefixCd());
			pkStmt.setInt(++columnNo, par_insuredEscrowCommentPK.getBalanceSqn());
			pkStmt.setTimestamp(++columnNo, par_insuredEscrowCommentPK.getTxnEntryTs());
			ResultSet rs = pkStmt.executeQuery();

			// All five key columns are bound, so at most one row is expected; if several came
			// back, the last one read would remain in the VO.
			while (rs.next()) {
				hasRow=true;
				retrieve(rs);
			}


			return hasRow;

	}
	/**
	 * Looks up the active comment for a contract, effective date, prefix and balance sequence,
	 * without the entry timestamp. Unlike the other statements here, its statement is built
	 * through createPreparedStatement from Super2ReadBean. Returns true when at least one row was
	 * found.
	 */
	public boolean findActiveRow(int contractNo, Date contractEffDt, String escrowPrefixCd, int balanceSqn) throws SQLException {
		int i = 0;

		if (!findByEffDtStmtPrep){
			findByEffDtStmtPrep = true;
			findByEffDtStmt = createPreparedStatement(theConnection, findByEffDtSQL);
		}

		int columnNo=0;
		findByEffDtStmt.setInt(++columnNo, contractNo);
		findByEffDtStmt.setDate(++columnNo, contractEffDt);
		findByEffDtStmt.setString(++columnNo, escrowPrefixCd);
		findByEffDtStmt.setInt(++columnNo, balanceSqn);

		// Stores the result in the rs field inherited from the superclass rather than in a local
		// variable.
		rs = findByEffDtStmt.executeQuery();

		// Counts rows while loading each into the VO, so with two active rows i ends at 2, the
		// method returns true and the VO holds the second row.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}

		if (i == 0)
			return false;
		else
			return true;
	}
}
