/*
 * Holds one user-access request and moves it between its fields and the TTPR_USER_REQUEST table
 * over JDBC. setConnection must be called before any database method, since every query is
 * prepared on theConnection. The fields are the shared state: callers fill them through setters
 * (or setUserDetails) before create, update, delete or updateRejectReason, and findByRequestNo
 * fills them from the database through retrieve. findNewRequestNo and getPrevRequestNo read
 * request numbers, and findActiveUsr expires earlier rows for the same user id.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class UserRequestBean extends SuperBean{

	/**
	 * The three organisation codes start at -1, which getCompCD, getBranchCD and getDeptCD turn
	 * into an empty string so an unset code shows as blank.
	 */
	private short deptCd = -1;
	private short branchCd = -1;
	private short companyCd = -1;
	private String request_reason = "";
	private String request_type = "";
	private String comapanyName = "";
	
	private int requestNo = 0;
	private String tpairUsrId = "";
	private String usrGrpId = "";
	private String usrLastNm = "";
	private String usrFirstNm = "";
	private String usrMddlIntilNm = "";
	private String adminAuthrtyIn = "";
	private String emailId = "";
	private String businessPhoneNo = "";
	private String addrStCD = "";
	private int auditTrailId;
	private short tpaId = 0;
	/**
	 * Defaults to the moment the bean is built, so create stores that date unless setRequestDt
	 * replaces it.
	 */
	private Date requestDt = new Date(System.currentTimeMillis());

	private String cbd_cd = "";
	private String usr_type = "";
	private String usr_role = "";
	private String manager_id = "";
	private String bsa_id = "";
	/**
	 * Starts at the default expiry date, the same value requestSQL matches on, so a newly created
	 * row can later be found by findByRequestNo.
	 */
	private Date expiryDt = TpairConstants.DEFAULT_EXP_DATE;
	private String requestType =  "";
	private String apprejReason = "";
	private Connection theConnection;

	/**
	 * The 24 placeholders are bound by position in create, so the column order here and the setter
	 * order there must change together.
	 */
	private String createSQL =

		"INSERT INTO TTPR_USER_REQUEST("
			+ "TPR_USER_REQST_NO, TPAIR_USR_ID, TPR_USER_REQUEST_DT, USR_GRP_ID, USR_LAST_NM, USR_FIRST_NM,"
			+ "USR_MDDL_INTIL_NM,ADMIN_AUTHRTY_IN, EMAIL_ID, BUSINESS_PHONE_NO, ADDR_ST_CD, " 
			+ "MIS780_COMP_NAME,TPA_ID,COMPANY_CD,BRANCH_CD,DEPT_CD,  " 
			+ "USER_TYPE_CD,USER_ROLE_CD,MANAGER_ID,BSA_ID,EXPIRATION_DT, " 
			+ "REQUEST_TYPE_CD, REQUEST_REASON_TX, " 
			+ "AUDIT_TRAIL_ID )" 
			+ " VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,? )";

	private String updateSQL =
		"UPDATE TTPR_USER_REQUEST SET "
			+ " BSA_ID = ? " + "WHERE TPR_USER_REQST_NO = ?";

	private String deleteSQL =
		"DELETE FROM TTPR_USER_REQUEST WHERE TPR_USER_REQST_NO = ?";

	private String allRecsSQL =
		"SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, "
			+ "USR_ID_EFCTV_DT, USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, EMAIL_ID, "
			+ "BUSINESS_PHONE_NO, TPA_ID, AUDIT_TRAIL_ID, PASSWORD_TX "
			+ "FROM TTPR_USER_REQUEST " +
			"WHERE USR_ID_XPIR_DT > current DATE  ";

	/**
	 * The default expiry date is joined into the text as a literal, so only rows still carrying
	 * that date are returned; the result columns line up with the indexes read in retrieve.
	 */
	private String requestSQL = 
		"SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, " 
		+ "USR_FIRST_NM,USR_MDDL_INTIL_NM, EMAIL_ID, "
		+ "BUSINESS_PHONE_NO, ADDR_ST_CD, MIS780_COMP_NAME,TPA_ID,COMPANY_CD,BRANCH_CD,DEPT_CD, "
		+ "USER_TYPE_CD,USER_ROLE_CD,MANAGER_ID,BSA_ID,EXPIRATION_DT, " 
		+ "REQUEST_TYPE_CD, REQUEST_REASON_TX, REQUEST_REJECT_TX  " 
		+ "FROM TTPR_USER_REQUEST " 
		+ "WHERE TPR_USER_REQST_NO = ? AND EXPIRATION_DT = '" + TpairConstants.DEFAULT_EXP_DATE +"'";

	private String updateRejectionSQL =

		"UPDATE TTPR_USER_REQUEST SET REQUEST_REJECT_TX = ? " + " WHERE TPR_USER_REQST_NO = ?";

	private String selectCountSQL =
		"SELECT COUNT(*) FROM TTPR_USER_REQUEST WHERE USR_ID_XPIR_DT > current DATE ";

	private String select3SQL =
		"SELECT COUNT(*) FROM TTPR_USER_REQUEST";
	private String select4SQL =
		"SELECT MAX(TPR_USER_REQST_NO) FROM TTPR_USER_REQUEST";
	private String findActiveUsrSQL =
		"SELECT * FROM TTPR_USER_REQUEST WHERE TPAIR_USR_ID = ? AND EXPIRATION_DT > current DATE";		
	private String updateActiveUsrSQL =
	"UPDATE TTPR_USER_REQUEST SET EXPIRATION_DT = current DATE WHERE TPAIR_USR_ID = ?";
	
	private PreparedStatement selectStmt, actionStmt, allRecsStmt,  allManagerRecsStmt;
	/**
	 * Only allManagerRecsOpen gets the explicit false; allRecsOpen takes the boolean default,
	 * which is also false.
	 */
	private boolean allRecsOpen, allManagerRecsOpen = false;
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;

	/**
	 * Find an active user with the same id of our new request
	 * If found, expire it.
	 */
	public void findActiveUsr() throws Exception {

		// Any row for this user id whose expiry is later than today counts as active; one such row
		// is enough to trigger the update.
		actionStmt = theConnection.prepareStatement(findActiveUsrSQL);
		actionStmt.setString(1, tpairUsrId);
		ResultSet rs = actionStmt.executeQuery();

		if(rs.next()) {
			// The update has no date condition, so every row with this user id gets today's date
			// as its expiry, not only the row that matched.
			actionStmt = theConnection.prepareStatement(updateActiveUsrSQL);
			actionStmt.setString(1, tpairUsrId);
			actionStmt.executeUpdate();
		}
	}

	/**
	 * Update the rejection reason.
	 */
	public void updateRejectReason() throws Exception {

		actionStmt = theConnection.prepareStatement(updateRejectionSQL);

		// Writes apprejReason against requestNo, so both must be set first; no row changes if the
		// number does not exist.
		actionStmt.setString(1, apprejReason);
		actionStmt.setInt(2, requestNo);

		actionStmt.executeUpdate();
		actionStmt.close();
	}

	/**
	 * Create a new user request.
	 */
	public void create() throws Exception {

		actionStmt = theConnection.prepareStatement(createSQL);

		// requestNo is not generated here; callers are expected to set it, for example from
		// findNewRequestNo, before calling create.
		actionStmt.setInt(1, requestNo);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setDate(3, requestDt);
		actionStmt.setString(4, usrGrpId);
		actionStmt.setString(5, usrLastNm);
		actionStmt.setString(6, usrFirstNm);
		actionStmt.setString(7, usrMddlIntilNm);
		actionStmt.setString(8, adminAuthrtyIn);

		actionStmt.setString(9, emailId);
		actionStmt.setString(10, businessPhoneNo);
		actionStmt.setString(11, addrStCD);
		actionStmt.setString(12, comapanyName);
		actionStmt.setShort(13, tpaId);

		actionStmt.setShort(14,companyCd);
		actionStmt.setShort(15,branchCd);
		actionStmt.setShort(16,deptCd);
		actionStmt.setString(17,usr_type);
		actionStmt.setString(18,usr_role);

		actionStmt.setString(19,manager_id);
		actionStmt.setString(20,bsa_id);
		actionStmt.setDate(21,expiryDt);

		actionStmt.setString(22,requestType);
		actionStmt.setString(23, request_reason);

		// auditTrailId is an int field with no initializer, so it binds 0 unless setAuditTrailId
		// was called.
		actionStmt.setInt(24, auditTrailId);

		actionStmt.executeUpdate();
		actionStmt.close();
	}

	/**
	 * Delete the user's creation request.
	 */
	public void delete() throws Exception {

		actionStmt = theConnection.prepareStatement(deleteSQL);

		// Removes the row with this request number; a number with no row deletes nothing and
		// raises no error.
		actionStmt.setInt(1, requestNo);

		actionStmt.executeUpdate();
		actionStmt.close();

	}

	/**
	 * Get method for adminAuthrtyIn
	 */
	public String getAdminAuthrtyIn() throws Exception {
		return adminAuthrtyIn;
	}

	/**
	 * Retrieves all the records in the table.
	 */
	public void getAll() throws Exception {

		// Prepares allRecsSQL and runs it into the inherited rs field, leaving the caller to walk
		// those rows.
		if (!allRecsOpen) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsOpen = false;
		}

		rs = allRecsStmt.executeQuery();

	}

	/**
	 * Get method for auditTrailId
	 */
	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	/**
	 * Get method for businessPhoneNo
	 */
	public String getBusinessPhoneNo() throws Exception {
		return businessPhoneNo;
	}

	/**
	 * Get method for emailId
	 */
	public String getEmailId() throws Exception {
		return emailId;
	}

	/**
	 * Get method for tpaId
	 */
	public short getTpaId() {
		return tpaId;
	}

	/**
	 * Get method for tpairUsrId
	 */
	public String getTpairUsrId() throws Exception {
		return tpairUsrId;
	}

	/**
	 * Get method for usrFirstNm
	 */
	public String getUsrFirstNm() throws Exception {
		return usrFirstNm;
	}

	/**
	 * Get method for usrGrpId
	 */
	public String getUsrGrpId() throws Exception {
		return usrGrpId;
	}

	public Date getExpiryDt() throws Exception {
		return expiryDt;
	}

	/**
	 * Get method for usrLastNm
	 */
	public String getUsrLastNm() throws Exception {
		return usrLastNm;
	}

	/**
	 * Get method for usrMddlIntilNm
	 */
	public String getUsrMddlIntilNm() throws Exception {
		return usrMddlIntilNm;
	}

	/**
	 * Method to retrieve user data from result set
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Column indexes follow the select list of requestSQL, so the two must be edited together.
		tpairUsrId = rs.getString(1);
		usrGrpId = rs.getString(2);
		usrLastNm = rs.getString(3);
		usrFirstNm = rs.getString(4);
		usrMddlIntilNm = rs.getString(5);
		// The email column is trimmed, so a null EMAIL_ID in the row raises a NullPointerException
		// here.
		emailId = rs.getString(6).trim();
		businessPhoneNo = rs.getString(7);
		addrStCD = rs.getString(8);
		comapanyName = rs.getString(9);
		tpaId = rs.getShort(10);
		
		companyCd = rs.getShort(11);
		branchCd = rs.getShort(12);
		deptCd = rs.getShort(13);
		// The codes are joined with no separator, so company 1, branch 23, dept 4 gives "1234",
		// the same text as 12, 3, 4.
		cbd_cd = String.valueOf(companyCd)+String.valueOf(branchCd)+String.valueOf(deptCd);
		usr_type = rs.getString(14);
		usr_role = rs.getString(15);
		manager_id = rs.getString(16);
		bsa_id = rs.getString(17);
		expiryDt = rs.getDate(18);
		requestType = rs.getString(19);
		request_reason = rs.getString(20);
		apprejReason = rs.getString(21);
	}

	/**
	 * set method for adminAuthrtyIn
	 */
	public void setAdminAuthrtyIn(String par_adminAuthrtyIn) throws Exception {
		adminAuthrtyIn = par_adminAuthrtyIn;
	}

	/**
	 * set method for auditTrailId
	 */
	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * set method for businessPhoneNo
	 */
	public void setBusinessPhoneNo(String par_businessPhoneNo) throws Exception {
		businessPhoneNo = par_businessPhoneNo;
	}

	/**
	 * set method for Connection
	 */
	public void setConnection(java.sql.Connection theConn) throws Exception {
		theConnection = theConn;
	}

	/**
	 * set method for emailId
	 */
	public void setEmailId(String par_emailId) throws Exception {
		emailId = par_emailId;
	}

	public java.lang.String getCompCD() {
		// -1 is the unset marker from the field initializer; any other value, including 0, is
		// returned as its digits.
		if (companyCd == -1)
			return "";
		return String.valueOf(companyCd);
	}

	public void setCompCD(short compCD) {
		this.companyCd = compCD;
	}

	public String getBranchCD() {
		if (branchCd == -1)
			return "";
		return String.valueOf(branchCd);
	}

	public void setBranchCD(short branchCD) {
		this.branchCd = branchCD;
	}

	public String getDeptCD() {
		if (deptCd == -1)
			return "";
		return String.valueOf(deptCd);
	}

	public void setDeptCD(short deptCD) {
		this.deptCd = deptCD;
	}

	/**
	 * set method for tpaId
	 */
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	/**
	 * set method for tpairUsrId
	 */
	public void setTpairUsrId(String par_tpairUsrId) throws Exception {
		tpairUsrId = par_tpairUsrId;
	}

	/**
	 * set method for usrFirstNm
	 */
	public void setUsrFirstNm(String par_usrFirstNm) throws Exception {
		usrFirstNm = par_usrFirstNm;
	}

	/**
	 * set method for usrGrpId
	 */
	public void setUsrGrpId(String par_usrGrpId) throws Exception {
		usrGrpId = par_usrGrpId;
	}

	public void setExpiryDt(Date par_XpiryDt) throws Exception {
		expiryDt = par_XpiryDt;
	}

	/**
	 * set method for usrLastNm
	 */
	public void setUsrLastNm(String par_usrLastNm) throws Exception {
		usrLastNm = par_usrLastNm;
	}

	/**
	 * set method for usrMddlIntilNm
	 */
	public void setUsrMddlIntilNm(String par_usrMddlIntilNm) throws Exception {
		usrMddlIntilNm = par_usrMddlIntilNm;
	}

	@Override
	public void update() throws SQLException {

		// The statement is prepared on the first call only and reused afterwards, with fresh
		// parameters bound each time.
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		// Only BSA_ID is written; every other field change is left out of this update.
		updateStmt.setString(1, bsa_id);
		updateStmt.setInt(2, requestNo);
		updateStmt.executeUpdate();
	}

	public boolean findByRequestNo() throws SQLException {

		int count = 0;
		// Binds requestNo, so it must be set first; the query also requires the expiry date to
		// equal the default date.
		selectStmt = theConnection.prepareStatement(requestSQL);
		selectStmt.setInt(1, requestNo);
		rs = selectStmt.executeQuery();

		// retrieve runs for each row, so with more than one match the fields hold the last row's
		// values.
		while (rs.next()) {
			count++;
			/** Retrieve the user. */
			retrieve(rs);
		}

		// True only for exactly one row; zero rows returns false and leaves the fields as they
		// were, and two or more returns false after the fields have already been overwritten.
		if (count == 1)
			return true;
		else
			return false;
	}

	/**
	 * Get the next request number that can be assigned.
	 */
	public int findNewRequestNo() throws SQLException {

		/**
		 * If the table has any rows, take the existing max request number
		 * value, plus 1; otherwise start at 1.
		 */
		selectStmt = theConnection.prepareStatement(select3SQL);
		// First counts the rows so an empty table gives 0 and the next number starts at 1.
		int maxSeq = 0;
		rs = selectStmt.executeQuery();

		while (rs.next()) {
			maxSeq = rs.getInt(1);
		}

		rs.close();
		selectStmt.close();
		// With rows present the count is replaced by the highest request number; for example rows
		// numbered 5, 9 and 57 give 57 and the method returns 58.
		if (maxSeq > 0) {
			selectStmt = theConnection.prepareStatement(select4SQL);
			rs = selectStmt.executeQuery();

			while (rs.next()) {
				maxSeq = rs.getInt(1);
			}

		}

		rs.close();
		selectStmt.close();

		// Nothing is reserved in the table, so two callers reading before either inserts receive
		// the same number.
		return (maxSeq + 1);
	}

	/**
	 * get method for the request number
	 */
	public int getRequestNo() {
		return requestNo;
	}

	/**
	 * Method to store request number
	 */
	public void setRequestNo(int requestNumber) {
		requestNo = requestNumber;
	}

	public String getBsa_id() {
		return bsa_id;
	}

	public String getCbd_cd() {
		return cbd_cd;
	}

	public String getManager_id() {
		return manager_id;
	}

	public String getUsr_role() {
		return usr_role;
	}

	public String getUsr_type() {
		return usr_type;
	}

	public void setBsa_id(String value) {
		bsa_id = value;
	}

	public void setCbd_cd(String value) {
		cbd_cd = value;
	}

	public void setManager_id(String value) {
		manager_id = value;
	}

	public void setUsr_role(String value) {
		usr_role = value;
	}

	public void setUsr_type(String value) {
		usr_type = value;
	}

	/**
	 * Copies only the id, first and last name, email and group from the other bean; all other
	 * request fields keep their current values.
	 */
	public void setUserDetails(SecuUserBean userBean) throws Exception {

		setTpairUsrId(userBean.getTpairUsrId());
		setUsrFirstNm(userBean.getUsrFirstNm());
		setUsrLastNm(userBean.getUsrLastNm());
		setEmailId(userBean.getEmailId());
		setUsrGrpId(userBean.getUsrGrpId());
	}

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date date) {
		this.requestDt = date;
	}

	public String getComapanyName() {
		return comapanyName;
	}

	public void setComapanyName(String value) {
		comapanyName = value;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String value) {
		requestType = value;
	}

	public String getAppRejReason() {
		return apprejReason;
	}

	public void setAppRejReason(String reason) {
		apprejReason = reason;
	}

	public String getAddrStCD() {
		return addrStCD;
	}

	public void setAddrStCD(String value) {
		addrStCD = value;
	}

	public String getRequestReason() {
		return request_reason;
	}

	public void setRequestReason(String value) {
		request_reason = value;
	}

	/**
	 * This method returns the previous accepted request number for a give id
	 * @param tpairUserId
	 * @return integer, previous request number
	 * @throws SQLException
	 */
	public int getPrevRequestNo(String tpairUserId) throws SQLException {
		int par_requestNo = 0;
		// Joins each request to its status rows and keeps only accepted, active status rows whose
		// expiry date is the literal 12/31/9999, then takes the highest matching request number.
		String selectRequestNoSQL =
			"select max(A.TPR_USER_REQST_NO) from TTPR_USER_REQUEST A, TUSR_RQST_STAT_H B where"
			+ " A.TPR_USER_REQST_NO = B.TPR_USER_REQST_NO and A.TPAIR_USR_ID = ? and B.REQUEST_STATUS_CD = 'ACPT' "
			+ "and B.ACTIVE_STATUS_IN = 'Y' and B.EXPIRATION_DT = '12/31/9999'";

		PreparedStatement selectRequestNoPrep;
		selectRequestNoPrep = theConnection.prepareStatement(selectRequestNoSQL);
		selectRequestNoPrep.setString(1, tpairUserId);

		ResultSet rset = selectRequestNoPrep.executeQuery();
		// MAX yields one row even with no match, holding SQL NULL, which getInt reads as 0, so 0
		// means no earlier accepted request.
		if (rset.next())
			par_requestNo = rset.getInt(1);

		rset.close();
		selectRequestNoPrep.close();

		return par_requestNo;
	}
}
