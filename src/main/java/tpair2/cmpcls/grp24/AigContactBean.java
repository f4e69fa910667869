/*
 * Reads and writes rows of TAIG_CONTACT, which are keyed by contact id plus entry timestamp,
 * through one JDBC connection given at construction. Each operation prepares its own
 * PreparedStatement on first use, records that in a matching boolean flag, and reuses it until
 * closeAllStatements closes it and clears the flag. Reads copy columns into the bean's value
 * object through retrieve, which depends on the column order fixed by colNames. A row counts as
 * active when its TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.AigContactPK;
import tpair2.entityvo.grp24.AigContactVO;

public class AigContactBean extends Super2Bean {

	private AigContactVO aigContactVO;

	/**
	 * Key object taken from aigContactVO in the constructor; retrieve writes the id and entry
	 * timestamp columns here.
	 */
	private AigContactPK aigContactPK;

	private Connection theConnection;

	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		// Columns are read by position 1 to 17, so this order must stay in step with colNames,
		// which every select here uses; for example column 2 is TXN_ENTRY_TS and column 17 is
		// AUDIT_TRAIL_ID.
		int columnNo = 0;
		aigContactPK.setAigContactId(rs.getInt(++columnNo));
		aigContactPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		aigContactVO.setAigContactNm(rs.getString(++columnNo));
		aigContactVO.setAigContactTypCd(rs.getString(++columnNo));
		aigContactVO.setAigCntctPhoneNo(rs.getString(++columnNo));
		aigContactVO.setAigCntctFaxNo(rs.getString(++columnNo));
		aigContactVO.setEmailId(rs.getString(++columnNo));
		aigContactVO.setAddrLn1Txt(rs.getString(++columnNo));
		aigContactVO.setAddrLn2Txt(rs.getString(++columnNo));
		aigContactVO.setAddrLn3Txt(rs.getString(++columnNo));
		aigContactVO.setAddrCtyNm(rs.getString(++columnNo));
		aigContactVO.setAddrStCd(rs.getString(++columnNo));
		aigContactVO.setAddrZpCd(rs.getString(++columnNo));
		aigContactVO.setAddrZpSfxCd(rs.getString(++columnNo));
		aigContactVO.setTxnXpiryDt(rs.getDate(++columnNo));
		aigContactVO.setExpirationRsnCd(rs.getString(++columnNo));
		aigContactVO.setAuditTrailId(rs.getInt(++columnNo));

	}

	// create
	private String colNames = "AIG_CONTACT_ID, TXN_ENTRY_TS, AIG_CONTACT_NM, AIG_CONTACT_TYP_CD,"
			+ " AIG_CNTCT_PHONE_NO, AIG_CNTCT_FAX_NO, EMAIL_ID, ADDR_LN_1_TXT, ADDR_LN_2_TXT, ADDR_LN_3_TXT, "
			+ "ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, ADDR_ZP_SFX_CD, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";

	/**
	 * Each Prep flag records whether its statement exists; the statement is created on first use
	 * and reused until closeAllStatements clears the flag.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Seventeen placeholders, one for each name in colNames, which create binds in that same
	 * order.
	 */
	private String createSQL = "INSERT INTO TAIG_CONTACT(" + colNames + ")"
	+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// update
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;

	/**
	 * Fifteen SET placeholders come first and the two key placeholders last, so update binds
	 * parameter 16 as the contact id and 17 as the entry timestamp.
	 */
	private String updateSQL = "UPDATE TAIG_CONTACT SET AIG_CONTACT_NM = ?, AIG_CONTACT_TYP_CD = ?, AIG_CNTCT_PHONE_NO = ?, AIG_CNTCT_FAX_NO = ?, EMAIL_ID = ?, "
			+ "ADDR_LN_1_TXT = ?, ADDR_LN_2_TXT = ?, ADDR_LN_3_TXT = ?, ADDR_CTY_NM = ?, ADDR_ST_CD = ?, ADDR_ZP_CD = ?, ADDR_ZP_SFX_CD = ?,"
			+ " TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ? WHERE AIG_CONTACT_ID = ? AND TXN_ENTRY_TS = ?";

	// delete
		private boolean deleteStmtPrep = false;
		private PreparedStatement deleteStmt;
		/**
		 * Deletes by the full composite key, so only the version whose id and entry timestamp both
		 * match is removed.
		 */
		private String deleteSQL = "DELETE FROM TAIG_CONTACT WHERE AIG_CONTACT_ID = ? AND TXN_ENTRY_TS = ?";
	
	// select
	private String selectSQL = "SELECT " + colNames + " FROM TAIG_CONTACT ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Begins with WHERE and relies on selectSQL ending in a space, giving "FROM TAIG_CONTACT WHERE
	 * AIG_CONTACT_ID = ?" when the two are joined.
	 */
	private String pkSQL = "WHERE AIG_CONTACT_ID = ? AND TXN_ENTRY_TS = ?";

	private boolean selectStmtPrep = false;
	private PreparedStatement selectStmt;
	/**
	 * The expiry date is written into the SQL as a quoted literal, and the trailing space lets
	 * orderBySQL be appended directly.
	 */
	private String selectStmtSQL = "SELECT " + colNames + " FROM TAIG_CONTACT WHERE TXN_XPIRY_DT ='"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";
	
	private boolean selectStmtPrep1 = false;
	private PreparedStatement selectStmt1;
	private String selectSQL1 = "SELECT " + colNames + " FROM TAIG_CONTACT WHERE AIG_CONTACT_TYP_CD = ? AND "
			+ "TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	
	private boolean selectStmtPrep2 = false;
	private PreparedStatement selectStmt2;
	/**
	 * Not combined with orderBySQL, so when several active rows share one id their order is left
	 * to the database.
	 */
	private String selectSQL2 = "SELECT " + colNames + " FROM TAIG_CONTACT WHERE AIG_CONTACT_ID = ? AND "
			+ "TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	private String orderBySQL = "ORDER BY AIG_CONTACT_NM, AIG_CONTACT_TYP_CD";

	public AigContactVO getAigContactVO() throws Exception {
		return aigContactVO;
	}

	public void setAigContactVO(AigContactVO par_VO) throws Exception {
		this.aigContactVO = par_VO;
	}

	/**
	 * Builds the working value object and takes its key object, so retrieve fills both; the
	 * connection is kept for preparing statements later.
	 */
	public AigContactBean(Connection theConn) throws SQLException {
		this.theConnection = theConn;
		aigContactVO = new AigContactVO();
		aigContactPK = aigContactVO.getAigContactPK();
	}

	/**
	 * Closes only the statements whose flag is set and clears each flag, so a later operation
	 * prepares its statement again; if a close throws, the remaining checks are skipped.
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

		if (selectStmtPrep) {
			selectStmtPrep = false;
			selectStmt.close();
		}
		
		if (selectStmtPrep1) {
			selectStmtPrep1 = false;
			selectStmt1.close();
		}
		
		if (selectStmtPrep2) {
			selectStmtPrep2 = false;
			selectStmt2.close();
		}

	}

	/**
	 * Inserts one row from the given value object, not the bean's own, binding all 17 columns in
	 * colNames order.
	 */
	public void create(AigContactVO par_aigContactVO) throws SQLException {
		if (!createStmtPrep) {
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
			createStmt.setInt(++columnNo, par_aigContactVO.getAigContactPK().getAigContactId());
			// Sets the entry timestamp to DateRoutine's current time through the key object, then
			// reads it back for parameter 2.
			par_aigContactVO.getAigContactPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
			createStmt.setTimestamp(++columnNo, par_aigContactVO.getAigContactPK().getTxnEntryTs());
			createStmt.setString(++columnNo, par_aigContactVO.getAigContactNm());
			createStmt.setString(++columnNo, par_aigContactVO.getAigContactTypCd());
			createStmt.setString(++columnNo, par_aigContactVO.getAigCntctPhoneNo());
			createStmt.setString(++columnNo, par_aigContactVO.getAigCntctFaxNo());
			createStmt.setString(++columnNo, par_aigContactVO.getEmailId());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrLn1Txt());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrLn2Txt());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrLn3Txt());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrCtyNm());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrStCd());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrZpCd());
			createStmt.setString(++columnNo, par_aigContactVO.getAddrZpSfxCd());
			createStmt.setDate(++columnNo, par_aigContactVO.getTxnXpiryDt());
			createStmt.setString(++columnNo, par_aigContactVO.getExpirationRsnCd());
			createStmt.setInt(++columnNo, par_aigContactVO.getAuditTrailId());
		createStmt.executeUpdate();
	}

	@Override
	public void update() {
		// intentionally empty; use update(AigContactVO)
	}

	/**
	 * Rewrites every non-key column of the row matching the given id and entry timestamp; a key
	 * with no match updates nothing and raises no error.
	 */
	public void update(AigContactVO  par_aigContactVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo = 0;
			updateStmt.setString(++columnNo, par_aigContactVO.getAigContactNm());
			updateStmt.setString(++columnNo, par_aigContactVO.getAigContactTypCd());
			updateStmt.setString(++columnNo, par_aigContactVO.getAigCntctPhoneNo());
			updateStmt.setString(++columnNo, par_aigContactVO.getAigCntctFaxNo());
			updateStmt.setString(++columnNo, par_aigContactVO.getEmailId());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrLn1Txt());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrLn2Txt());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrLn3Txt());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrCtyNm());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrStCd());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrZpCd());
			updateStmt.setString(++columnNo, par_aigContactVO.getAddrZpSfxCd());
			updateStmt.setDate(++columnNo, par_aigContactVO.getTxnXpiryDt());
			updateStmt.setString(++columnNo, par_aigContactVO.getExpirationRsnCd());
			updateStmt.setInt(++columnNo, par_aigContactVO.getAuditTrailId());
			updateStmt.setInt(++columnNo, par_aigContactVO.getAigContactPK().getAigContactId());
			updateStmt.setTimestamp(++columnNo, par_aigContactVO.getAigContactPK().getTxnEntryTs());

			updateStmt.executeUpdate();

	}
	
	/**
	 * Removes the row for the given key; the update count is not checked, so a missing row raises
	 * no error.
	 */
	public void delete(AigContactPK par_aigContactPK) throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		deleteStmt.setInt(++columnNo, par_aigContactPK.getAigContactId());
		deleteStmt.setTimestamp(++columnNo, par_aigContactPK.getTxnEntryTs());

		deleteStmt.executeUpdate();
	}

	/**
	 * Runs the key query and passes each row to retrieve, loading it into the bean's value object;
	 * returns false with the bean unchanged when no row matches.
	 */
	public boolean findByPrimaryKey(AigContactPK par_aigContactPK) throws SQLException {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		pkStmt.setInt(++columnNo, par_aigContactPK.getAigContactId());
		pkStmt.setTimestamp(++columnNo, par_aigContactPK.getTxnEntryTs());
		ResultSet rs = pkStmt.executeQuery();

		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}
	
	/**
	 * Runs the active-row query ordered by name then type and leaves the open result set in the
	 * inherited rs field without reading it, so rows reach the value object only when retrieve is
	 * called on them.
	 */
	public void findAllActiveRows() throws SQLException {
		if(!selectStmtPrep) {
			selectStmtPrep = true;
			selectStmt = super.createPreparedStatement(theConnection, selectStmtSQL+orderBySQL);
			}
			
		rs = selectStmt.executeQuery();
	}
	
	/**
	 * Same as findAllActiveRows but limited to one contact type code, bound as the only
	 * placeholder.
	 */
	public void findAllActiveRows(String contactTypCd) throws SQLException {
		
		if(!selectStmtPrep1) {
			selectStmtPrep1 = true;
			selectStmt1 = super.createPreparedStatement(theConnection, selectSQL1+orderBySQL);
			}
		selectStmt1.setString(1, contactTypCd);
		rs = selectStmt1.executeQuery();
	}
	
	/**
	 * Loads the active version of one contact id into the value object. Every row goes through
	 * retrieve, so if id 7 had two active rows the second one read is what stays in the bean and
	 * true is returned; with no match nothing is loaded and false is returned.
	 */
	public boolean findActiveRow(int aigContactId) throws SQLException {
		if (!selectStmtPrep2) {
			selectStmtPrep2 = true;
			selectStmt2 = super.createPreparedStatement(theConnection, selectSQL2);
		}
		int columnNo = 0;
			selectStmt2.setInt(++columnNo, aigContactId);
		rs = selectStmt2.executeQuery();

		int rowCount = 0;
		while (rs.next()) {
			retrieve(rs);
			rowCount++;
		}
		// Closed once read, because the row values already sit in the value object.
		rs.close();
		if (rowCount == 0) {
			return false;
		} else {
			return true;
		}		
	}
}
