package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;

/**
 * <p>Title: TPAIR</p>
 * <p>Description: Implements Injury Type</p>
 */
public class InjuryTypeBean extends SuperBean {

	// Fields
	private short injuryType;
	private String injuryDs;
	private Timestamp updateTs;
	private String updtUserId;

	private Connection theConnection;
 
	private PreparedStatement createStmt;
	private boolean createStmtPrep = false;
	private String createSQL = 
			"INSERT INTO " +
			"TREFTAB_MIS603" +
			"(MIS603_INJ_TYP_CD, MIS603_INJURY_DS, MIS603_UPDATE_TS, MIS603_UPD_USER_ID) " +
			"VALUES(?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key column is both set and matched, so an update can rename a row's key only from the
	 * value the bean already holds, which is not possible here since both binds use the same
	 * field.
	 */
	private String updateSQL = 
			"UPDATE TREFTAB_MIS603"+ 
			" SET MIS603_INJ_TYP_CD = ? " +
			", MIS603_INJURY_DS = ? "+
			", MIS603_UPDATE_TS = ? "+
			", MIS603_UPD_USER_ID = ?" +
			" WHERE MIS603_INJ_TYP_CD = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = 
			"DELETE " +
			"FROM TREFTAB_MIS603 " +
			"WHERE MIS603_INJ_TYP_CD = ? ";			

	/**
	 * The flag for this statement is set to true in getAll, so closeAllHandles closes the
	 * statement made there.
	 */
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL =
			"SELECT MIS603_INJ_TYP_CD, MIS603_INJURY_DS, MIS603_UPDATE_TS, MIS603_UPD_USER_ID " +
			"FROM TREFTAB_MIS603";	
			
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
			"SELECT MIS603_INJ_TYP_CD, MIS603_INJURY_DS, MIS603_UPDATE_TS, MIS603_UPD_USER_ID " +
			"FROM TREFTAB_MIS603 " +
			"WHERE MIS603_INJ_TYP_CD = ? ";			
		

	/**
	 * Closing all created statements.
	 *
	 */
	public void closeAllHandles() throws SQLException {
		if (createStmtPrep) {
			createStmt.close();
			createStmtPrep = false;
		}
		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
	}

	/**
	 * * Performs create against beans.
	 *
	 */
	public void create() throws SQLException {
		if (!createStmtPrep) {
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		} 
		createStmt.setShort(1, injuryType);
		createStmt.setString(2, injuryDs);
		createStmt.setTimestamp(3, updateTs);
		createStmt.setString(4, updtUserId);

		createStmt.executeUpdate();
		// The statement is closed and its flag cleared after every insert, so each call prepares
		// it again; the cache flag only matters within one call.
		createStmt.close();
		createStmtPrep = false;
	}

	/**
	 * * Performs delete against bean.
	 *
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		} 
		
		deleteStmt.setShort(1, injuryType);
		deleteStmt.executeUpdate();
		// Closed after each use just as in create, so the statement is never reused between
		// deletes.
		deleteStmt.close();
		deleteStmtPrep = false;
	}

	/**
	 * Perform find by primary key against bean and return true if any
	 * data store records found, false if not found.
	 * 
	 * @return boolean
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1, injuryType);
		ResultSet rs = pkStmt.executeQuery();
		
		int i = 0;
		// Any number of matching rows returns true, with the bean holding the last one read.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// Closing here means findByPrimaryKey prepares a fresh statement on every call.
		pkStmt.close();
		pkStmtPrep = false;

		if (i == 0) {
			return false;
		} else {
			return true;
		} 
	}

	/**
	 * Retrieve all beans.
	 *
	 */
	public void getAll() throws SQLException {
		if (!allRecsStmtPrep) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}
		// The result set is left open in the parent's rs field for the caller to read; allRecsStmt
		// is prepared once and reused until closeAllHandles closes it.
		rs = allRecsStmt.executeQuery();
	}
	/**
	 * Returns the injuryDs.
	 * @return String
	 */
	public String getInjuryDs() {
		return injuryDs;
	}

	/**
	 * Returns the injuryType.
	 * @return short
	 */
	public short getInjuryType() {
		return injuryType;
	}

	/**
	 * Returns the updateTs.
	 * @return Timestamp
	 */
	public Timestamp getUpdateTs() {
		return updateTs;
	}

	/**
	 * Returns the updtUserId.
	 * @return String
	 */
	public String getUpdtUserId() {
		return updtUserId;
	}

	/**
	 * Implementation of retrieve.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		injuryType = rs.getShort(1);
		injuryDs = rs.getString(2);
		updateTs = rs.getTimestamp(3);
		updtUserId = rs.getString(4);
	}

	/**
	 * Sets Bean's connection.
	 * 
	 * @param theConn
	 *            Connection Object
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Sets the injuryDs.
	 * @param newValue The injuryDs to set
	 */
	public void setInjuryDs(String newValue) {
		injuryDs = newValue;
	}

	/**
	 * Sets the injuryType.
	 * @param newValue The injuryType to set
	 */
	public void setInjuryType(short newValue) {
		injuryType = newValue;
	}

	/**
	 * Sets the updateTs.
	 * @param newValue The updateTs to set
	 */
	public void setUpdateTs(Timestamp newValue) {
		updateTs = newValue;
	}

	/**
	 * Sets the updtUserId.
	 * @param newValue The updtUserId to set
	 */
	public void setUpdtUserId(String newValue) {
		updtUserId = newValue;
	}

	/**
	 * * Performs update against bean.
	 *
	 */
	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		} 
		updateStmt.setShort(1, injuryType);
		updateStmt.setString(2, injuryDs);
		updateStmt.setTimestamp(3, updateTs);
		updateStmt.setString(4, updtUserId);
		// The same injuryType fills both the new key value and the WHERE match, so this call never
		// changes a row's key.
		updateStmt.setShort(5, injuryType);
		updateStmt.executeUpdate();
		updateStmt.close();
		updateStmtPrep = false;
	}
}
