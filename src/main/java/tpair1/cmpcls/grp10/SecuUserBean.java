/*
 * Holds one user row of TTPR_USR in fields and runs the insert, update, delete and lookup
 * statements for that table against a connection that must be given through setConnection before
 * any database method is called. Single-row lookups read the row and copy it into the fields
 * through retrieve. List lookups instead leave their results in the inherited rs field, which the
 * caller walks and passes to retrieve row by row. Every query except existingUsrSQL keeps only
 * users whose expiry date is after the current date.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class SecuUserBean extends SuperBean {
	private String tpairUsrId = "";
	private String usrGrpId = "";
	private String usrLastNm = "";
	private String usrFirstNm = "";
	private String usrMddlIntilNm = "";
	/**
	 * Set to the moment the bean is built, so a new user inserted without calling setUsrIdEfctvDt
	 * takes effect from that time.
	 */
	private Date usrIdEfctvDt = new Date(System.currentTimeMillis());
	private Date usrIdXpirDt = TpairConstants.DEFAULT_EXP_DATE;
	private String adminAuthrtyIn = "";
	private String emailId = "";
	private String businessPhoneNo = "";
	private String addrStCD = "";
	private int auditTrailId;
	private short tpaId = 0;
	/**
	 * workLoc below is not one of the fourteen table columns, so it is held only in memory and
	 * never read or written by SQL.
	 */
	private String password = " ";
	private String workLoc = "";

	private Connection theConnection;

	/**
	 * The fourteen placeholders bind in this column order; create must set them in the same order.
	 */
	private String createSQL = "INSERT INTO TTPR_USR("
			+ "TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD ) "
			+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ? )";

	/**
	 * ADDR_ST_CD is not in this statement, so update leaves the stored address code as it is;
	 * updateProfile is the only writer of that column after insert.
	 */
	private String updateSQL = "UPDATE TTPR_USR SET "
			+ "USR_GRP_ID = ?, USR_LAST_NM = ?, "
			+ "USR_FIRST_NM = ?, USR_MDDL_INTIL_NM = ?, "
			+ "USR_ID_EFCTV_DT = ?, USR_ID_XPIR_DT = ?, "
			+ "ADMIN_AUTHRTY_IN = ?, EMAIL_ID = ?, "
			+ "BUSINESS_PHONE_NO = ?, TPA_ID = ?, "
			+ "AUDIT_TRAIL_ID = ?, PASSWORD_TX = ? " + "WHERE TPAIR_USR_ID = ?";

	private String deleteSQL = "DELETE FROM TTPR_USR WHERE TPAIR_USR_ID = ?";

	/**
	 * Each SELECT below lists the same fourteen columns in the same order, which retrieve relies
	 * on when it reads them by position.
	 */
	private String allRecsSQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
			+ "FROM TTPR_USR WHERE USR_ID_XPIR_DT > current DATE "
			+ "ORDER BY TPAIR_USR_ID ";

	/**
	 * Joins to TTPR_USER_ADDL and keeps users that have an unexpired role row with code 'M';
	 * DISTINCT stops a user with several such rows from appearing more than once.
	 */
	private String allManagerRecsSQL = " SELECT DISTINCT T1.TPAIR_USR_ID, T1.USR_GRP_ID, T1.USR_LAST_NM, "
			+ "T1.USR_FIRST_NM, T1.USR_MDDL_INTIL_NM, T1.USR_ID_EFCTV_DT, "
			+ "T1.USR_ID_XPIR_DT, T1.ADMIN_AUTHRTY_IN, "
			+ "T1.EMAIL_ID, T1.BUSINESS_PHONE_NO, T1.TPA_ID, "
			+ "T1.AUDIT_TRAIL_ID, T1.PASSWORD_TX, T1.ADDR_ST_CD "
			+ "FROM TTPR_USR T1 , TTPR_USER_ADDL T2 "
			+ "WHERE T1.USR_ID_XPIR_DT > current DATE  AND " +
			"T1.TPAIR_USR_ID = T2.TPAIR_USR_ID AND " +
			" T2.EXPIRATION_DT > current DATE AND " +
			"T2.USER_ROLE_CD = 'M'  "
			+ "ORDER BY T1.USR_LAST_NM, T1.USR_FIRST_NM ";

	
	/**
	 * Same as the manager query except that it keeps role code 'B'.
	 */
	private String allBSARecsSQL = " SELECT DISTINCT T1.TPAIR_USR_ID, T1.USR_GRP_ID, T1.USR_LAST_NM, "
			+ "T1.USR_FIRST_NM, T1.USR_MDDL_INTIL_NM, T1.USR_ID_EFCTV_DT, "
			+ "T1.USR_ID_XPIR_DT, T1.ADMIN_AUTHRTY_IN, "
			+ "T1.EMAIL_ID, T1.BUSINESS_PHONE_NO, T1.TPA_ID, "
			+ "T1.AUDIT_TRAIL_ID, T1.PASSWORD_TX, T1.ADDR_ST_CD "
			+ "FROM TTPR_USR T1 , TTPR_USER_ADDL T2 "
			+ "WHERE T1.USR_ID_XPIR_DT > current DATE  AND " +
			"T1.TPAIR_USR_ID = T2.TPAIR_USR_ID AND " +
			" T2.EXPIRATION_DT > current DATE AND " +
			"T2.USER_ROLE_CD = 'B'  "
			+ "ORDER BY T1.USR_LAST_NM, T1.USR_FIRST_NM ";

	

	
	/**
	 * Matches the key only while the user is unexpired, so an expired user is reported as not
	 * found.
	 */
	private String pkSQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
			+ "FROM TTPR_USR WHERE TPAIR_USR_ID = ? AND " +
					"USR_ID_XPIR_DT > current DATE";

	private String select1SQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
			+ "FROM TTPR_USR WHERE USR_GRP_ID= ? AND USR_ID_XPIR_DT > current DATE "
			+ "ORDER BY TPAIR_USR_ID ";

	private String select2SQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
			+ "FROM TTPR_USR WHERE ADMIN_AUTHRTY_IN = 'Y' AND USR_ID_XPIR_DT > current DATE ";

	/**
	 * Binds one id and returns the unexpired users of every group whose ADMIN_USR_ID is that id.
	 */
	private String select3SQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
			+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
			+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
			+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
			+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
			+ "FROM TTPR_USR  "
			+ "WHERE USR_ID_XPIR_DT > current DATE AND  USR_GRP_ID IN "
			+ "(SELECT USR_GRP_ID FROM TTPR_USR_GRP  WHERE ADMIN_USR_ID = ?)";

	private String selectCountSQL = "SELECT COUNT(*) FROM TTPR_USR WHERE USR_ID_XPIR_DT > current DATE ";

	private String updateProfileSQL = "UPDATE TTPR_USR SET "
		+ "USR_LAST_NM = ?, USR_FIRST_NM = ?, USR_MDDL_INTIL_NM = ?, "
		+ "EMAIL_ID = ?, BUSINESS_PHONE_NO = ? , ADDR_ST_CD = ? "
		+ " WHERE TPAIR_USR_ID = ?";

	/**
	 * Unlike pkSQL it has no expiry filter, so it also finds expired users.
	 */
	private String existingUsrSQL = "SELECT TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, "
		+ "USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT, "
		+ "USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, "
		+ "EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, "
		+ "AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD "
		+ "FROM TTPR_USR WHERE TPAIR_USR_ID = ?";
	
	private PreparedStatement selectStmt, actionStmt, allRecsStmt,allManagerRecsStmt, allBSARecsStmt;
	/**
	 * These flags record that the matching list statement has been prepared, so it is prepared
	 * once per bean and run again on each later call.
	 */
	private boolean allRecsOpen;
	private boolean allManagerRecsOpen = false;
	private boolean allBSARecsOpen = false;

	/**
	 * Binds every field to createSQL, inserts one row and closes the statement; any SQL error is
	 * thrown before close.
	 */
	public void create() throws Exception {
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, tpairUsrId);
		actionStmt.setString(2, usrGrpId);
		actionStmt.setString(3, usrLastNm);
		actionStmt.setString(4, usrFirstNm);
		actionStmt.setString(5, usrMddlIntilNm);
		actionStmt.setDate(6, usrIdEfctvDt);
		actionStmt.setDate(7, usrIdXpirDt);
		actionStmt.setString(8, adminAuthrtyIn);
		actionStmt.setString(9, emailId);
		actionStmt.setString(10, businessPhoneNo);
		actionStmt.setShort(11, tpaId);
		actionStmt.setInt(12, auditTrailId);
		actionStmt.setString(13, password);
		actionStmt.setString(14, addrStCD);
		actionStmt.executeUpdate();
		actionStmt.close();
		
	}
	
	public void delete() throws Exception{
		actionStmt = theConnection.prepareStatement(deleteSQL);
		actionStmt.setString(1, tpairUsrId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}

	
	/**
	 * Binds tpairUsrId as the group admin id, not as a member id, and leaves the users of that
	 * admin's groups in rs.
	 */
	public void findAllByUserGroupId() throws SQLException {
		selectStmt = theConnection.prepareStatement(select3SQL);
		selectStmt.setString(1, tpairUsrId);
		rs = selectStmt.executeQuery();

	}

	public void findByAdminAuthority() throws SQLException {
		selectStmt = theConnection.prepareStatement(select2SQL);
		rs = selectStmt.executeQuery();
	}

	public void findByGroupId() throws SQLException {
		selectStmt = theConnection.prepareStatement(select1SQL);
		selectStmt.setString(1, usrGrpId);
		rs = selectStmt.executeQuery();
	}

	/**
	 * Loads the row for tpairUsrId into the fields whether or not it has expired, and returns true
	 * if at least one row came back. When no row matches, the fields keep their earlier values.
	 */
	public boolean findByExistingUsr() throws SQLException{
		actionStmt = theConnection.prepareStatement(existingUsrSQL);
		actionStmt.setString(1,tpairUsrId);
		ResultSet rs2 = actionStmt.executeQuery(); 
		boolean isFound = false;
		
		int i = 0;
		while (rs2.next()) {
			retrieve(rs2);
			i++;
		}
		
		rs2.close();
		actionStmt.close();
		
		if(i==0)
		{
			isFound = false;
		}
		else
		{
			isFound = true;
		}
		
		return isFound;

	}
	
	
	/**
	 * Same as findByExistingUsr but through pkSQL, so an expired user gives false and leaves the
	 * fields unchanged.
	 */
	public boolean findByPrimaryKey() throws SQLException{
		actionStmt = theConnection.prepareStatement(pkSQL);
		actionStmt.setString(1,tpairUsrId);
		ResultSet rs2 = actionStmt.executeQuery(); 
		boolean isFound = false;
		
		int i = 0;
		while (rs2.next()) {
			retrieve(rs2);
			i++;
		}
		
		rs2.close();
		actionStmt.close();
		
		if(i==0)
		{
			isFound = false;
		}
		else
		{
			isFound = true;
		}
		
		return isFound;

	}
	
	/**
	 * Runs the same query as findByPrimaryKey but only counts rows without calling retrieve, so it
	 * reports whether the user is active without changing any field.
	 */
	public boolean findIfActive() throws SQLException{
		actionStmt = theConnection.prepareStatement(pkSQL);
		actionStmt.setString(1,tpairUsrId);
		ResultSet rs2 = actionStmt.executeQuery(); 
		boolean isFound = false;
		
		int i = 0;
		while (rs2.next()) {
			i++;
		}
		
		rs2.close();
		actionStmt.close();
		
		if(i==0)
		{
			isFound = false;
		}
		else
		{
			isFound = true;
		}
		
		return isFound;

	}
	
	
	public String getAdminAuthrtyIn() throws Exception {
		return adminAuthrtyIn;
	}

	/**
	 * The first call prepares the statement and sets allRecsOpen; each call after that runs it
	 * again and replaces rs with a new result ordered by user id.
	 */
	public void getAll() throws Exception {
		if (!allRecsOpen) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsOpen = true;
		}
		rs = allRecsStmt.executeQuery();
	}


	/**
	 * Leaves in rs the unexpired users who hold role 'M', ordered by last name and then first
	 * name.
	 */
	public void getAllManagers() throws Exception {
		if (!allManagerRecsOpen) {
			allManagerRecsStmt = theConnection.prepareStatement(allManagerRecsSQL);
			allManagerRecsOpen = true;
		}
		rs = allManagerRecsStmt.executeQuery();
	}

	/**
	 * Leaves in rs the unexpired users who hold role 'B', in the same name order as
	 * getAllManagers.
	 */
	public void getAllBSAs() throws Exception {
		if (!allBSARecsOpen) {
			allBSARecsStmt = theConnection.prepareStatement(allBSARecsSQL);
			allBSARecsOpen = true;
		}
		rs = allBSARecsStmt.executeQuery();
	}

	
	
	
	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public String getBusinessPhoneNo() throws Exception {
		return businessPhoneNo;
	}

	public String getEmailId() throws Exception {
		return emailId;
	}

	public String getworkLoc() {
		return workLoc;
	}

	public void setworkLoc(String workLocation) {
		workLoc = workLocation;
	}

	public short getTpaId() {
		return tpaId;
	}

	public String getTpairUsrId() throws Exception {
		return tpairUsrId;
	}

	public String getUsrFirstNm() throws Exception {
		return usrFirstNm;
	}

	public String getUsrGrpId() throws Exception {
		return usrGrpId;
	}

	public Date getUsrIdEfctvDt() throws Exception {
		return usrIdEfctvDt;
	}

	public Date getUsrIdXpirDt() throws Exception {
		return usrIdXpirDt;
	}

	public String getUsrLastNm() throws Exception {
		return usrLastNm;
	}

	public String getUsrMddlIntilNm() throws Exception {
		return usrMddlIntilNm;
	}

	/**
	 * Reads the fourteen columns by position, 1 to 14, in the order the SELECT statements list
	 * them, so reordering a select list would load values into the wrong fields.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		tpairUsrId = rs.getString(1);
		usrGrpId = rs.getString(2);
		usrLastNm = rs.getString(3);
		usrFirstNm = rs.getString(4);
		usrMddlIntilNm = rs.getString(5);
		usrIdEfctvDt = rs.getDate(6);
		usrIdXpirDt = rs.getDate(7);
		adminAuthrtyIn = rs.getString(8);
		emailId = rs.getString(9);
		businessPhoneNo = rs.getString(10);
		tpaId = rs.getShort(11);
		auditTrailId = rs.getInt(12);
		password = rs.getString(13);
		addrStCD = rs.getString(14);
	}

	

	public void setAdminAuthrtyIn(String par_adminAuthrtyIn) throws Exception {
		adminAuthrtyIn = par_adminAuthrtyIn;
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
	}

	public void setBusinessPhoneNo(String par_businessPhoneNo) throws Exception {
		businessPhoneNo = par_businessPhoneNo;
	}

	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}

	public void setEmailId(String par_emailId) throws Exception {
		emailId = par_emailId;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public void setTpairUsrId(String par_tpairUsrId) throws Exception {
		tpairUsrId = par_tpairUsrId;
	}

	public void setUsrFirstNm(String par_usrFirstNm) throws Exception {
		usrFirstNm = par_usrFirstNm;
	}

	public void setUsrGrpId(String par_usrGrpId) throws Exception {
		usrGrpId = par_usrGrpId;
	}

	public void setUsrIdEfctvDt(Date par_usrIdEfctvDt) throws Exception {
		usrIdEfctvDt = par_usrIdEfctvDt;
	}

	public void setUsrIdXpirDt(Date par_usrIdXpirDt) throws Exception {
		usrIdXpirDt = par_usrIdXpirDt;
	}

	public void setUsrLastNm(String par_usrLastNm) throws Exception {
		usrLastNm = par_usrLastNm;
	}

	public void setUsrMddlIntilNm(String par_usrMddlIntilNm) throws Exception {
		usrMddlIntilNm = par_usrMddlIntilNm;
	}
	
	@Override
	public void update() throws SQLException {
		actionStmt = theConnection.prepareStatement(updateSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, usrLastNm);
		actionStmt.setString(3, usrFirstNm);
		actionStmt.setString(4, usrMddlIntilNm);
		actionStmt.setDate(5, usrIdEfctvDt);
		actionStmt.setDate(6, usrIdXpirDt);
		actionStmt.setString(7, adminAuthrtyIn);
		actionStmt.setString(8, emailId);
		actionStmt.setString(9, businessPhoneNo);
		actionStmt.setShort(10, tpaId);
		actionStmt.setInt(11, auditTrailId);
		actionStmt.setString(12, password);
		actionStmt.setString(13, tpairUsrId);
		actionStmt.executeUpdate();
		actionStmt.close();
	}


	/**
	 * Writes only the three name parts, email, phone and address code, so group, dates, authority
	 * and password stay as they are.
	 */
	public void updateProfile() throws SQLException {
		actionStmt = theConnection.prepareStatement(updateProfileSQL);
		actionStmt.setString(1, usrLastNm);
		actionStmt.setString(2, usrFirstNm);
		actionStmt.setString(3, usrMddlIntilNm);
		actionStmt.setString(4, emailId);
		actionStmt.setString(5, businessPhoneNo);
		actionStmt.setString(6, addrStCD);
		actionStmt.setString(7, tpairUsrId);
		actionStmt.executeUpdate();
		actionStmt.close();

	}
	
	/**
	 * Leaves the unexpired row for tpairUsrId in rs instead of copying it into the fields; the
	 * caller must advance rs and call retrieve.
	 */
	public void findByUserId() throws SQLException {
		selectStmt = theConnection.prepareStatement(pkSQL);
		selectStmt.setString(1, tpairUsrId);
		rs = selectStmt.executeQuery();

	}

	/**
	 * A non-empty userId takes priority and counts only that user, otherwise groupId "All" counts
	 * every unexpired user and any other groupId counts one group. For example userId "" and
	 * groupId "G1" runs the count with "AND USR_GRP_ID= ?" bound to "G1".
	 */
	public int getCount(String userId, String groupId) throws Exception {
		int maxRowCount = 0;
		int columnNo = 0;
		if (!userId.equals("")) {
			selectStmt = theConnection.prepareStatement(selectCountSQL
					+ " AND TPAIR_USR_ID = ? ");
			selectStmt.setString(1, userId);

		}

		else {
			if (groupId.equals("All")) {
				selectStmt = theConnection.prepareStatement(selectCountSQL);

			} else {
				selectStmt = theConnection.prepareStatement(selectCountSQL
						+ "AND USR_GRP_ID= ? ");
				selectStmt.setString(1, groupId);
			}
		}
		rs = selectStmt.executeQuery();
		// COUNT(*) returns one row, and columnNo goes from 0 to 1 so the first column is read; if
		// no row came back the result stays 0.
		if (rs.next()) {
			maxRowCount = rs.getInt(++columnNo);
		}
		return maxRowCount;

	}
	

	public String getPassword() {
		return password;
	}

	public void setPassword(String newPassword) {
		password = newPassword;
	}

	/**
	 * Copies the request's identity, name, contact, authority, audit, TPA and address values into
	 * this bean. It does not copy the password, the effective date, the expiry date or workLoc, so
	 * those keep their current values before a create or update.
	 */
	public void populate(UserRequestBean userRequestBean) throws Exception 
		{
			tpairUsrId = userRequestBean.getTpairUsrId();
			usrGrpId = userRequestBean.getUsrGrpId();
			usrLastNm = userRequestBean.getUsrLastNm();
			usrFirstNm = userRequestBean.getUsrFirstNm();
			usrMddlIntilNm = userRequestBean.getUsrMddlIntilNm();
			adminAuthrtyIn = userRequestBean.getAdminAuthrtyIn();
			emailId = userRequestBean.getEmailId();
			businessPhoneNo = userRequestBean.getBusinessPhoneNo();
			auditTrailId = userRequestBean.getAuditTrailId();
			tpaId = userRequestBean.getTpaId();
			addrStCD=userRequestBean.getAddrStCD();
		}
	
		public String getAddrStCD() {
			return addrStCD;
		}
	
		public void setAddrStCD(String newAddrStCD) {
			addrStCD = newAddrStCD;
		}
}
