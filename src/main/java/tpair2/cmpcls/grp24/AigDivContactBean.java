package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.AigDivContactPK;
import tpair2.entityvo.grp24.AigDivContactVO;

/**
 Maintain record for TAIG_DIV_CONTACT table <br>
 1. jdbc connection is passed into the constructor. <br>
 2. create/read/update/delete methods <br>
 3. it returns "SqlException" to caller class. It is up to caller
 class to handle this exception.
 */
public class AigDivContactBean extends Super2Bean {

	private AigDivContactVO aigDivContactVO;
	private AigDivContactPK aigDivContactPK;
	private Connection theConnection;

	/**
   Get the value object
	 * @return The value object
	 * @throws Exception
	 */
	public AigDivContactVO getAigDivContactVO() throws Exception {
		return aigDivContactVO;
	}

	/**
	 * Set the value object
	 * @param par_VO -- The value object to set
	 * @throws Exception
	 */
	public void setAigDivContactVO(AigDivContactVO par_VO) throws Exception {
		aigDivContactVO = par_VO;
		aigDivContactPK = par_VO.getAigDivContactPK();
	}

	/**
	 Constructor  <br>
	 1. Pass in jdbc connection.
	 */
	public AigDivContactBean(Connection theConn) throws SQLException {

		theConnection = theConn;
		aigDivContactVO = new AigDivContactVO();
		// The key object is taken from the value object, so retrieve() fills both through the same
		// instance.
		aigDivContactPK = aigDivContactVO.getAigDivContactPK();
	}

	/**
	Close all statements to free resources <br/>
	1. close all sql statement
	*/
	public void closeAllStatements() throws SQLException {

		// Each flag is cleared before its close, so the matching method prepares a fresh statement
		// on its next call.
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
		if (contactIdStmtPrep) {
			contactIdStmtPrep = false;
			contactIdStmt.close();
		}
		if (activeStmtPrep){
			activeStmtPrep = false;
			activeStmt.close();
		}
	}
	
	/** Create from Value Object method <br>
	 * @param par_aigDivContactVO
	 * @throws SQLException
	 */
	public void create(AigDivContactVO par_aigDivContactVO) throws SQLException {

		// 1. the entry timestamp key is set to the current time

		if (!createStmtPrep) {
			// Each statement is prepared once per bean and reused on later calls with new
			// parameters.
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, this.createSQL);
		}

		// Bind order must follow colNames, which both the INSERT column list and retrieve() use.
		int columnNo = 0;
		createStmt.setShort(++columnNo,
				par_aigDivContactVO.getAigDivContactPK().getDivisionNo());
		createStmt.setShort(++columnNo,
				par_aigDivContactVO.getAigDivContactPK().getRegionCd());
				
		// The entry timestamp is always overwritten with the current time, whatever the caller
		// set. It is written back into the caller's key, so the caller can later find, update or
		// delete this row with that key.
		par_aigDivContactVO.getAigDivContactPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		createStmt.setTimestamp(++columnNo, par_aigDivContactVO.getAigDivContactPK().getTxnEntryTs());
				
		createStmt.setInt(++columnNo,
				par_aigDivContactVO.getAigContactId());
		createStmt.setDate(++columnNo,
				par_aigDivContactVO.getTxnXpiryDt());
		createStmt.setString(++columnNo,
				par_aigDivContactVO.getExpirationRsnCd());
		
		createStmt.setInt(++columnNo,
				par_aigDivContactVO.getAuditTrailId());

		createStmt.executeUpdate();
	}

	/**
	* Does nothing; use update(AigDivContactVO) instead <br>
	*/
	@Override
	public void update() {

		return;
	}
	
	/** Update from Value Object method <br>
	 * @param par_aigDivContactVO
	 * @throws SQLException
	 */
	public void update(AigDivContactVO par_aigDivContactVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, this.updateSQL);
		}

		// SET columns are bound first, then the three key columns, matching the order of the
		// placeholders in updateSQL. Key columns are never changed by an update.
		int columnNo = 0;
		updateStmt.setInt(++columnNo,
				par_aigDivContactVO.getAigContactId());
		updateStmt.setDate(++columnNo,
				par_aigDivContactVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo,
				par_aigDivContactVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo,
				par_aigDivContactVO.getAuditTrailId());
		updateStmt.setShort(++columnNo,
				par_aigDivContactVO.getAigDivContactPK().getDivisionNo());
		updateStmt.setShort(++columnNo,
				par_aigDivContactVO.getAigDivContactPK().getRegionCd());

		// This must be the exact stored entry timestamp, or no row matches and the update changes
		// nothing without an error.
		updateStmt.setTimestamp(++columnNo, par_aigDivContactVO.getAigDivContactPK().getTxnEntryTs());
		
		updateStmt.executeUpdate();
	}

	/**
	 Method delete
	 <br> 1. pass in business key <br>
	 */
	public void delete(AigDivContactPK par_aigDivContactPK)
			throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection,
					this.deleteSQL);
		}

		int columnNo = 0;
		deleteStmt.setShort(++columnNo, par_aigDivContactPK.getDivisionNo());
		deleteStmt.setShort(++columnNo, par_aigDivContactPK.getRegionCd());
    deleteStmt.setTimestamp(++columnNo, par_aigDivContactPK.getTxnEntryTs());

		deleteStmt.executeUpdate();
	}

	/**
	 Method findByPrimaryKey <br>
	 1. retrieve(ResultSet rs) data valueobject
	 */
	public boolean findByPrimaryKey(AigDivContactPK par_aigDivContactPK)
			throws SQLException {

		// This stays false when no row matches. The bean's value object then keeps whatever it
		// held before.
		boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection,
					this.selectSQL + this.pkSQL);
		}

		int columnNo = 0;
		pkStmt.setShort(++columnNo, par_aigDivContactPK.getDivisionNo());
		pkStmt.setShort(++columnNo, par_aigDivContactPK.getRegionCd());
    pkStmt.setTimestamp(++columnNo, par_aigDivContactPK.getTxnEntryTs());

		//	 execute the query; open the resultset
		ResultSet rs = pkStmt.executeQuery();

		// iterate thru the resultset and populate the valueobject
		while (rs.next()) {
			hasRow = true;
			// Fills the bean's own value object, not the key passed in. If more than one row
			// matched, the last row read wins.
			retrieve(rs);
		}

		return hasRow;
	}

	/**
	 Method findAllActiveRows <br>
	 1. opens the result set of active rows for the contact id; the caller reads it
	 */
	public void findAllActiveRows(int contactId)
			throws SQLException {

		if (!contactIdStmtPrep) {
			contactIdStmtPrep = true;
			contactIdStmt = super.createPreparedStatement(theConnection,
					this.selectSQL + this.contactIdSQL);
		}

		int columnNo = 0;
		contactIdStmt.setInt(++columnNo, contactId);

		//	 execute the query; open the resultset
		rs = contactIdStmt.executeQuery();

		// the result set is left open for the caller
	}
	
	public boolean findActiveRow(short divisionNo, short regionCd) throws SQLException {

		if (!activeStmtPrep) {
			activeStmtPrep = true;
			activeStmt = super.createPreparedStatement(theConnection, this.selectSQL + this.activeSQL);
		}
		int columnNo = 0;
		activeStmt.setInt(++columnNo, divisionNo);
		activeStmt.setShort(++columnNo, regionCd); 
		// The result set is read in full here. A later query on this bean replaces rs.
		rs = activeStmt.executeQuery();
		int rowCount = 0;
		while (rs.next()) {
			// With several active rows, the value object ends up holding the last one read.
			this.retrieve(rs);
			rowCount++;
		}
		rs.close();
		if (rowCount == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	Retreieve Select column from the result set <br>
	1. order of column need to follow colNames <br>
	*/
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		// Column positions follow colNames: division, region, entry timestamp, contact id, expiry
		// date, reason code, audit trail id.
		int columnNo = 0;
		aigDivContactPK.setDivisionNo(rs.getShort(++columnNo));
		aigDivContactPK.setRegionCd(rs.getShort(++columnNo));
		aigDivContactPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		aigDivContactVO.setAigContactId(rs.getInt(++columnNo));
		aigDivContactVO.setTxnXpiryDt(rs.getDate(++columnNo));
		aigDivContactVO.setExpirationRsnCd(rs.getString(++columnNo));
		aigDivContactVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Every SELECT, the INSERT and retrieve() rely on this column order. Reordering it means
	 * changing all of them together.
	 */
	private String colNames = "DIVISION_NO, REGION_CD, TXN_ENTRY_TS, AIG_CONTACT_ID, TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";
	
	// Create 
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TAIG_DIV_CONTACT(" + this.colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?)";

	// Update
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL = "UPDATE TAIG_DIV_CONTACT SET " +
	"AIG_CONTACT_ID = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, "
			+ "AUDIT_TRAIL_ID = ? " + "WHERE DIVISION_NO = ? AND REGION_CD = ? "
			+ "AND TXN_ENTRY_TS = ?";

	// Delete
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TAIG_DIV_CONTACT "
			+ "WHERE DIVISION_NO = ? AND REGION_CD = ? AND TXN_ENTRY_TS = ?";

	// Main Select
	private String selectSQL = "SELECT " + colNames
			+ " FROM TAIG_DIV_CONTACT ";

	// Select via Primary Key
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE DIVISION_NO = ? AND REGION_CD = ? AND TXN_ENTRY_TS = ?";

	// Select via AIG_CONTACT_ID 
	private boolean contactIdStmtPrep = false;
	private PreparedStatement contactIdStmt;
	/**
	 * A row counts as active only while its expiry date equals TpairConstants.DEFAULT_EXP_DATE.
	 * The date is embedded as a literal, so only the contact id is bound.
	 */
	private String contactIdSQL = "WHERE AIG_CONTACT_ID = ? AND TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +"'";
	
	// Select with active row
	private boolean activeStmtPrep = false;
	private PreparedStatement activeStmt;
	/**
	 * Same active-row rule as contactIdSQL, scoped to one division and region.
	 */
	private String activeSQL = "WHERE DIVISION_NO = ? AND REGION_CD = ? "
		+ " AND TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +"'";
}
