/*
 * Maps one row of TTPA_FTP_DIRECTORY, keyed by FTP_DIRECTORY_NM, onto the bean's fields and back.
 * A caller first supplies a connection through setConnection and fills the fields with the
 * setters. It then calls create, update, delete or findByPrimaryKey; the write methods bind the
 * field values as they are at call time, and findByPrimaryKey overwrites the fields from the
 * selected row through retrieve. Each statement is prepared on first use, kept for reuse behind a
 * flag, and released by closeAllHandles, which clears the flags so the next call prepares again.
 */
package tpair1.cmpcls.grp8;

import java.sql.SQLException;

import tpair1.common.HandleCount;

public class TpaFtpDirectoryBean extends tpair1.common.SuperBean
{
	private String ftpDirectoryNm;
	private short tpaId;
	private java.sql.Timestamp lastCheckedTs;
	private java.sql.Timestamp lastDownloadedTs;
	private String dwnldInProgrsIn;
	private int auditTrailId;
	/**
	 * Set only by setConnection, and dereferenced by every first-time prepare below, so it must be
	 * set before the first create, update, delete or findByPrimaryKey.
	 */
	private java.sql.Connection theConnection;
	private java.sql.PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTPA_FTP_DIRECTORY(FTP_DIRECTORY_NM, TPA_ID, LAST_CHECKED_TS, LAST_DOWNLOADED_TS, DWNLD_IN_PROGRS_IN, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?)";
	private java.sql.PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE TTPA_FTP_DIRECTORY SET TPA_ID = ?, LAST_CHECKED_TS = ?, LAST_DOWNLOADED_TS = ?, DWNLD_IN_PROGRS_IN = ?, AUDIT_TRAIL_ID = ? WHERE FTP_DIRECTORY_NM = ?";
	private java.sql.PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTPA_FTP_DIRECTORY WHERE FTP_DIRECTORY_NM = ?";
	private java.sql.PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT FTP_DIRECTORY_NM, TPA_ID, LAST_CHECKED_TS, LAST_DOWNLOADED_TS, DWNLD_IN_PROGRS_IN, AUDIT_TRAIL_ID FROM TTPA_FTP_DIRECTORY WHERE FTP_DIRECTORY_NM = ?";
	private java.sql.PreparedStatement selectStmt;
/** closeAllHandles.
	*/
public void closeAllHandles() throws SQLException
{
	// Closes whichever of the four cached statements were prepared, matching each earlier
	// HandleCount.add with one subtract. If a close throws, its flag stays true and the statements
	// after it in this sequence are left as they were.
	if (addStmtPrep)
	{
		addStmt.close();
		addStmtPrep = false;
		HandleCount.subtract();
	}
	
	if (updateStmtPrep)
	{
		updateStmt.close();
		updateStmtPrep = false;
		HandleCount.subtract();
	}
	
	if (deleteStmtPrep)
	{
		deleteStmt.close();
		deleteStmtPrep = false;
		HandleCount.subtract();
	}
	
	if (pkStmtPrep)
	{
		pkStmt.close();
		pkStmtPrep = false;
		HandleCount.subtract();
	}
	
}
/** create.
	*/
public void create() throws SQLException
{
	// Prepared once per bean and then reused; later calls only rebind all six parameters, so no
	// value from a previous call carries over.
	if (!addStmtPrep)
	{
		addStmt = theConnection.prepareStatement(createSQL);
		addStmtPrep = true;
		HandleCount.add();
	}
	
	// Positions follow the column list in createSQL, with the key first; tpaId and auditTrailId
	// are primitives, so they go in as 0 if never set.
	addStmt.setString(1, ftpDirectoryNm);
	addStmt.setShort(2, tpaId);
	addStmt.setTimestamp(3, lastCheckedTs);
	addStmt.setTimestamp(4, lastDownloadedTs);
	addStmt.setString(5, dwnldInProgrsIn);
	addStmt.setInt(6, auditTrailId);
	addStmt.executeUpdate();
	
}
/** delete.
	*/
public void delete() throws SQLException
{
	if (!deleteStmtPrep)
	{
		deleteStmt = theConnection.prepareStatement(deleteSQL);
		HandleCount.add();
		deleteStmtPrep = true;
	}
	
	// Only the key is bound; a name matching no row deletes nothing and raises no error here.
	deleteStmt.setString(1, ftpDirectoryNm);
	deleteStmt.executeUpdate();
	
}
/** findByPrimaryKey.
	*/
public boolean findByPrimaryKey() throws SQLException
{
	if (!pkStmtPrep)
	{
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
		HandleCount.add();
	}
	
	pkStmt.setString(1, ftpDirectoryNm);
	// Every returned row is copied into the fields by retrieve, so with several rows the last
	// would win; i only decides the result. For example, no match leaves i at 0, returns false and
	// leaves every field, the key included, unchanged.
	java.sql.ResultSet rs = pkStmt.executeQuery();
	int i = 0;
	while (rs.next())
	{
		retrieve(rs);
		i++;
	}
	rs.close();
	if (i == 0)
	{
		return false;
	}
	else
	{
		return true;
	}
}
/** getAuditTrailId.
	@return int
*/
public int getAuditTrailId() throws SQLException
{
	return auditTrailId ;
}
/** getDwnldInProgrsIn.
	@return String
*/
public String getDwnldInProgrsIn() throws SQLException
{
	return dwnldInProgrsIn ;
}
/** getFtpDirectoryNm.
	@return String
*/
public String getFtpDirectoryNm() throws SQLException
{
	return ftpDirectoryNm ;
}
/** getLastCheckedTs.
	@return java.sql.Timestamp
*/
public java.sql.Timestamp getLastCheckedTs() throws SQLException
{
	return lastCheckedTs ;
}
/** getLastDownloadedTs.
	@return java.sql.Timestamp
*/
public java.sql.Timestamp getLastDownloadedTs() throws SQLException
{
	return lastDownloadedTs ;
}
/** getTpaId.
	@return short
*/
public short getTpaId() throws SQLException
{
	return tpaId ;
}
/** retrieve.
	*/
protected void retrieve(java.sql.ResultSet rs) throws SQLException
{
	// Reads by position, so the order must match pkSQL's select list; a SQL NULL in TPA_ID or
	// AUDIT_TRAIL_ID reads as 0 through getShort and getInt.
	ftpDirectoryNm = rs.getString(1);
	tpaId = rs.getShort(2);
	lastCheckedTs = rs.getTimestamp(3);
	lastDownloadedTs = rs.getTimestamp(4);
	dwnldInProgrsIn = rs.getString(5);
	auditTrailId = rs.getInt(6);
	
}
/** setAuditTrailId.
	@param int par_auditTrailId
*/
public void setAuditTrailId(int par_auditTrailId) throws SQLException
{
	auditTrailId  = par_auditTrailId ;
}
/** setConnection.
	@param java.sql.Connection theConn
*/
public void setConnection(java.sql.Connection theConn) throws SQLException
{
	// Only swaps the reference; statements already prepared stay bound to the earlier connection
	// until closeAllHandles clears their flags.
	theConnection = theConn;
}
/** setDwnldInProgrsIn.
	@param String par_dwnldInProgrsIn
*/
public void setDwnldInProgrsIn(String par_dwnldInProgrsIn) throws SQLException
{
	dwnldInProgrsIn  = par_dwnldInProgrsIn ;
}
/** setFtpDirectoryNm.
	@param String par_ftpDirectoryNm
*/
public void setFtpDirectoryNm(String par_ftpDirectoryNm) throws SQLException
{
	ftpDirectoryNm  = par_ftpDirectoryNm ;
}
/** setLastCheckedTs.
	@param java.sql.Timestamp par_lastCheckedTs
*/
public void setLastCheckedTs(java.sql.Timestamp par_lastCheckedTs) throws SQLException
{
	lastCheckedTs  = par_lastCheckedTs ;
}
/** setLastDownloadedTs.
	@param java.sql.Timestamp par_lastDownloadedTs
*/
public void setLastDownloadedTs(java.sql.Timestamp par_lastDownloadedTs) throws SQLException
{
	lastDownloadedTs  = par_lastDownloadedTs ;
}
/** setTpaId.
	@param short par_tpaId
*/
public void setTpaId(short par_tpaId) throws SQLException
{
	tpaId  = par_tpaId ;
}
/** update.
	*/
public void update() throws SQLException
{
	if (!updateStmtPrep)
	{
		updateStmt = theConnection.prepareStatement(updateSQL);
		updateStmtPrep = true;
		HandleCount.add();
	}
	
	// The key goes last because it feeds the WHERE clause, while all five other columns are
	// overwritten from the current fields; a key with no row changes nothing.
	updateStmt.setShort(1, tpaId);
	updateStmt.setTimestamp(2, lastCheckedTs);
	updateStmt.setTimestamp(3, lastDownloadedTs);
	updateStmt.setString(4, dwnldInProgrsIn);
	updateStmt.setInt(5, auditTrailId);
	updateStmt.setString(6, ftpDirectoryNm);
	updateStmt.executeUpdate();
	
}
}
