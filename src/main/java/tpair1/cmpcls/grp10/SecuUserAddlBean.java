package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/**
 * Bean for TTPR_USER_ADDL rows. A row is keyed by TPAIR_USR_ID plus EFFECTIVE_TS, so one user can
 * have several rows over time.
 */
public class SecuUserAddlBean extends SuperBean {
	private int auditTrailId;
	private String tpairUsrId = "";
	private short companyCd;
	private short branchCd;
	private short deptCd;
	private String managerId = "";
	private String bsaId = "";
	private String userTypeCd = "";
	private String userRoleCd = "";
	/**
	 * New records take TpairConstants.DEFAULT_EXP_DATE as expiry. updateLastAccessedTSSQL matches
	 * on this same value.
	 */
	private Date usrXpiryDt = TpairConstants.DEFAULT_EXP_DATE;
	private Date lastReCertDt;
	/**
	 * Defaults to the time the bean is built. Delete, update and expire use it as part of the key,
	 * so it must be set, or loaded by findByTpairUserID, to reach an existing row.
	 */
	private Timestamp usrEfctvTs = new Timestamp(System.currentTimeMillis());
	private Timestamp lastAccessedTs;
	private int requestNo;
	private String companyName = "";
	private String requestReason = "";
	
	private Connection theConnection;
	private PreparedStatement selectStmt;
	private PreparedStatement actionStmt;

	private String createSQL =
		"INSERT INTO TTPR_USER_ADDL(TPAIR_USR_ID,EFFECTIVE_TS,USER_TYPE_CD,USER_ROLE_CD,COMPANY_CD,BRANCH_CD,DEPT_CD,MANAGER_ID,BSA_ID,LAST_ACCESSED_TS,LAST_RECERTFD_DT,EXPIRATION_DT, MIS780_COMP_NAME, TPR_USER_REQST_NO, REQUEST_REASON_TX, AUDIT_TRAIL_ID)"
			+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	private String updateSQL =
		"UPDATE TTPR_USER_ADDL SET USER_TYPE_CD = ?, USER_ROLE_CD = ?, COMPANY_CD = ?, BRANCH_CD = ?,"
			+ " DEPT_CD = ?, MANAGER_ID = ?,BSA_ID = ?, LAST_ACCESSED_TS = ?, LAST_RECERTFD_DT = ?,"
			+ " EXPIRATION_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPAIR_USR_ID = ? AND EFFECTIVE_TS = ?";
			
	private String expireSQL =
		"UPDATE TTPR_USER_ADDL SET EXPIRATION_DT = ?, AUDIT_TRAIL_ID = ?"
		+ " WHERE TPAIR_USR_ID = ? AND EFFECTIVE_TS = ?";	
		
	/**
	 * The default expiry date is written into the SQL text when the bean is built. Only rows still
	 * carrying that exact date get the new timestamp.
	 */
	private String updateLastAccessedTSSQL = 
	"UPDATE TTPR_USER_ADDL SET  LAST_ACCESSED_TS = ? WHERE TPAIR_USR_ID = ? AND EXPIRATION_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
		
	private String deleteSQL =
		"DELETE FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = ? AND EFFECTIVE_TS = ? ";
	/**
	 * Returns only rows whose expiry is after today, so a row expiring today is not found.
	 */
	private String getUserAddlSQL =
		"SELECT TPAIR_USR_ID,EFFECTIVE_TS,USER_TYPE_CD,USER_ROLE_CD,COMPANY_CD,BRANCH_CD,DEPT_CD,MANAGER_ID,BSA_ID,LAST_ACCESSED_TS,LAST_RECERTFD_DT,EXPIRATION_DT, MIS780_COMP_NAME, TPR_USER_REQST_NO, REQUEST_REASON_TX, AUDIT_TRAIL_ID"
			+ " FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = ? AND EXPIRATION_DT > current DATE ";
			
			
	private String selectCountSQL =
		"SELECT COUNT(*) FROM TTPR_USER_ADDL WHERE USR_ACS_XPIRY_DT > current DATE ";
		
	/**
	 * Keyed only by user id, so every row of that user, expired or not, gets the new company,
	 * branch, department and company name.
	 */
	private String updateProfileSQL = 
		"UPDATE TTPR_USER_ADDL SET COMPANY_CD = ?, BRANCH_CD = ?, DEPT_CD = ?, MIS780_COMP_NAME = ?"
			+ " WHERE TPAIR_USR_ID = ?";
		
	/**
	* Method for addition of userAddlRec.
	*/
	public void create() throws Exception {
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, tpairUsrId);
		actionStmt.setTimestamp(2, usrEfctvTs);
		actionStmt.setString(3, userTypeCd);
		actionStmt.setString(4, userRoleCd);
		actionStmt.setShort(5, companyCd);
		actionStmt.setShort(6, branchCd);
		actionStmt.setShort(7, deptCd);
		actionStmt.setString(8, managerId);
		actionStmt.setString(9, bsaId);
		actionStmt.setTimestamp(10, lastAccessedTs);
		actionStmt.setDate(11, lastReCertDt);
		actionStmt.setDate(12, usrXpiryDt);
		actionStmt.setString(13, companyName);
		actionStmt.setInt(14, requestNo);
		actionStmt.setString(15, requestReason);
		actionStmt.setInt(16, auditTrailId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	public void delete() throws Exception {
		actionStmt = theConnection.prepareStatement(deleteSQL);
		actionStmt.setString(1, tpairUsrId);
		actionStmt.setTimestamp(2, usrEfctvTs);

		actionStmt.executeUpdate();
		actionStmt.close();

	}
	/**
	 * method to find userAdld
	 */
	public boolean findByTpairUserID() throws Exception {
		// If several unexpired rows exist, the fields end up holding the last one returned. The
		// query has no ORDER BY, so which row that is is not fixed.
		boolean found = false;
		int counter = 0;
		actionStmt = theConnection.prepareStatement(getUserAddlSQL);
		actionStmt.setString(1, tpairUsrId);
		ResultSet rs = actionStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			counter++;
		}
		rs.close();
		actionStmt.close();
		if (counter == 0) {
			found = false;
		} else
			found = true;
		return found;
		
	}
	
	public int getAuditTrailId() throws Exception{
		return auditTrailId;
	}

	public String getTpairUsrId() throws Exception{
		return tpairUsrId;
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		tpairUsrId = rs.getString(1);
		// After this, usrEfctvTs holds the stored key, so a later update, expire or delete targets
		// the loaded row.
		usrEfctvTs = rs.getTimestamp(2);
		userTypeCd = rs.getString(3);
		userRoleCd = rs.getString(4);
		companyCd = rs.getShort(5);
		branchCd = rs.getShort(6);
		deptCd = rs.getShort(7);
		managerId = rs.getString(8);
		bsaId = rs.getString(9);
		lastAccessedTs = rs.getTimestamp(10);
		lastReCertDt = rs.getDate(11);
		usrXpiryDt = rs.getDate(12);
		companyName = rs.getString(13);
		requestNo = rs.getInt(14);
		requestReason = rs.getString(15);
		auditTrailId = rs.getInt(16);
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	/**
	 * Method to update userAddl record
	 */
	@Override
	public void update() throws SQLException {
		// The last two parameters are the key. companyName, requestNo and requestReason are not
		// changed by this update.
		actionStmt = theConnection.prepareStatement(updateSQL);
		actionStmt.setString(1, userTypeCd);
		actionStmt.setString(2, userRoleCd);
		actionStmt.setShort(3, companyCd);
		actionStmt.setShort(4, branchCd);
		actionStmt.setShort(5, deptCd);
		actionStmt.setString(6, managerId);
		actionStmt.setString(7, bsaId);
		actionStmt.setTimestamp(8, lastAccessedTs);
		actionStmt.setDate(9, lastReCertDt);
		actionStmt.setDate(10, usrXpiryDt);
		actionStmt.setInt(11, auditTrailId);
		actionStmt.setString(12, tpairUsrId);
		actionStmt.setTimestamp(13, usrEfctvTs);

		actionStmt.executeUpdate();
		actionStmt.close();
	}
	
	/**
		* method to update only profile screen related fields 
		*/
	public void updateProfile() throws SQLException{
		actionStmt = theConnection.prepareStatement(updateProfileSQL);
		actionStmt.setShort(1, companyCd);
		actionStmt.setShort(2, branchCd);
		actionStmt.setShort(3, deptCd);
		actionStmt.setString(4, companyName);
		actionStmt.setString(5, tpairUsrId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}
	/**
	* Method to expire 
	*/
	public void expire() throws SQLException {
		// Only the expiry date and audit trail id change. Set usrXpiryDt to the wanted date before
		// calling.
		actionStmt = theConnection.prepareStatement(expireSQL);
		actionStmt.setDate(1, usrXpiryDt);
		actionStmt.setInt(2, auditTrailId);
		actionStmt.setString(3, tpairUsrId);
		actionStmt.setTimestamp(4, usrEfctvTs);
		
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	/**
	 * Matches by user id and default expiry, not by effective timestamp.
	 */
	public void updateLastAccessedTS() throws SQLException{
		actionStmt = theConnection.prepareStatement(updateLastAccessedTSSQL);
		actionStmt.setTimestamp(1, lastAccessedTs);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.executeUpdate();
		actionStmt.close();		
	}
	/**
	 * Returns the branchCd.
	 * @return short
	 */
	public short getBranchCd() {
		return branchCd;
	}

	/**
	 * Returns the bsaId.
	 * @return String
	 */
	public String getBsaId() {
		return bsaId;
	}

	/**
	 * Returns the companyCd.
	 * @return short
	 */
	public short getCompanyCd() {
		return companyCd;
	}

	/**
	 * Returns the deptCd.
	 * @return short
	 */
	public short getDeptCd() {
		return deptCd;
	}

	/**
	 * Returns the lastAccessedTs.
	 * @return Timestamp
	 */
	public Timestamp getLastAccessedTs() {
		return lastAccessedTs;
	}

	/**
	 * Returns the lastReCertDt.
	 * @return Date
	 */
	public Date getLastReCertDt() {
		return lastReCertDt;
	}

	/**
	 * Returns the managerId.
	 * @return String
	 */
	public String getManagerId() {
		return managerId;
	}

	/**
	 * Returns the userRoleCd.
	 * @return String
	 */
	public String getUserRoleCd() {
		return userRoleCd;
	}

	/**
	 * Returns the userTypeCd.
	 * @return String
	 */
	public String getUserTypeCd() {
		return userTypeCd;
	}

	/**
	 * Returns the usrEfctvTs.
	 * @return Timestamp
	 */
	public Timestamp getUsrEfctvTs() {
		return usrEfctvTs;
	}

	/**
	 * Returns the usrXpiryDt.
	 * @return Date
	 */
	public Date getUsrXpiryDt() {
		return usrXpiryDt;
	}

	/**
	 * Sets the auditTrailId.
	 * @param i The auditTrailId to set
	 */
	public void setAuditTrailId(int i) {
		auditTrailId = i;
	}

	/**
	 * Sets the branchCd.
	 * @param s The branchCd to set
	 */
	public void setBranchCd(short s) {
		branchCd = s;
	}

	/**
	 * Sets the bsaId.
	 * @param string The bsaId to set
	 */
	public void setBsaId(String string) {
		bsaId = string;
	}

	/**
	 * Sets the companyCd.
	 * @param s The companyCd to set
	 */
	public void setCompanyCd(short s) {
		companyCd = s;
	}

	/**
	 * Sets the deptCd.
	 * @param s The deptCd to set
	 */
	public void setDeptCd(short s) {
		deptCd = s;
	}

	/**
	 * Sets the lastAccessedTs.
	 * @param timestamp The lastAccessedTs to set
	 */
	public void setLastAccessedTs(Timestamp timestamp) {
		lastAccessedTs = timestamp;
	}

	/**
	 * Sets the lastReCertDt.
	 * @param date The lastReCertDt to set
	 */
	public void setLastReCertDt(Date date) {
		lastReCertDt = date;
	}

	/**
	 * Sets the managerId.
	 * @param string The managerId to set
	 */
	public void setManagerId(String string) {
		managerId = string;
	}

	/**
	 * Sets the tpairUsrId.
	 * @param string The tpairUsrId to set
	 */
	public void setTpairUsrId(String string) {
		tpairUsrId = string;
	}

	/**
	 * Sets the userRoleCd.
	 * @param string The userRoleCd to set
	 */
	public void setUserRoleCd(String string) {
		userRoleCd = string;
	}

	/**
	 * Sets the userTypeCd.
	 * @param string The userTypeCd to set
	 */
	public void setUserTypeCd(String string) {
		userTypeCd = string;
	}

	/**
	 * Sets the usrEfctvTs.
	 * @param timestamp The usrEfctvTs to set
	 */
	public void setUsrEfctvTs(Timestamp timestamp) {
		usrEfctvTs = timestamp;
	}

	/**
	 * Sets the usrXpiryDt.
	 * @param date The usrXpiryDt to set
	 */
	public void setUsrXpiryDt(Date date) {
		usrXpiryDt = date;
	}

	/**
	 * Copies the request data into this bean; the request reason and the
	 * approve/reject reason are joined with '#'.
	 */
	public void populate(UserRequestBean userRequestBean) throws Exception {
		
		tpairUsrId = userRequestBean.getTpairUsrId();
		userTypeCd = userRequestBean.getUsr_type();
		userRoleCd = userRequestBean.getUsr_role();
		// Short.parseShort throws NumberFormatException for a null, blank or non-numeric code, or
		// one outside -32768..32767. The bean is then left partly filled.
		companyCd = Short.parseShort(userRequestBean.getCompCD());
		branchCd = Short.parseShort(userRequestBean.getBranchCD());
		deptCd = Short.parseShort(userRequestBean.getDeptCD());
		managerId = userRequestBean.getManager_id();
		bsaId = userRequestBean.getBsa_id();
		requestNo = userRequestBean.getRequestNo();
		companyName = userRequestBean.getComapanyName();
		auditTrailId = userRequestBean.getAuditTrailId();
		// Null reasons are replaced with "" on the request bean itself, so the caller sees that
		// change too.
		if(userRequestBean.getAppRejReason() == null)
			userRequestBean.setAppRejReason("");
		if(userRequestBean.getRequestReason() == null)
			userRequestBean.setRequestReason("");
			
		// Example: the request reason " new hire " and the approval reason "ok" give "new
		// hire#ok". Two empty reasons give "#".
		requestReason = userRequestBean.getRequestReason().trim() 
			+ "#" + userRequestBean.getAppRejReason().trim();
		
	}
	/**
	 * @return int
	 */
	public int getRequestNo() {
		return requestNo;
	}

	/**
	 * Sets the requestNo
	 * @param i The requestNo to set
	 */
	public void setRequestNo(int i) {
		requestNo = i;
	}
	
	/**
	 * @return String
	 */
	public String getCompanyName() {
		return companyName;
	}
	
	/**
	 * Sets the companyName
	 * @param string The companyName to set
	 */
	public void setCompanyName(String string) {
		companyName = string;
	}
	
	/**
	 * @return String
	 */
	public String getRequestReason() {
		return requestReason;
	}
	
	/**
	 * Sets the requestReason
	 * @param string The requestReason to set
	 */
	public void setRequestReason(String string) {
		requestReason = string;
	}
}
