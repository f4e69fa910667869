/*
 * Reads and writes rows of the user access table TTPR_USR_ACS. Each row grants a group, a user id,
 * a function and a screen a set of Y/N create, read, update and delete flags, valid from an
 * effective date to an expiry date. The bean's fields hold one row: callers fill them through the
 * setters or populate, set a connection, then call a write or lookup method that binds those
 * fields as parameters. Lookups either copy matching rows into the fields through retrieve, or
 * leave an open result in the inherited rs for the caller to walk. When permissions change, update
 * usually expires the live rows by setting their expiry to today and lets create insert
 * replacements, and nearly every query counts as live only the rows that expire after today.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/** Performs the database operations on the user access table TTPR_USR_ACS */
public class SecuUserAccessBean extends SuperBean
{
	/**
	 * Column values of one access row, declared in the order of the twelve columns in the SELECT
	 * constants. retrieve fills them by position, and the write methods bind them as parameters.
	 */
	private String usrGrpId;
	private String tpairUsrId;
	private String functionId;
	private String scrnId;
	private String acsTpaId;
	/**
	 * The effective date is part of the match key in delete, findByPrimaryKey and findUserAccess.
	 * The expiry date is compared with the current date, so a row stays live only while its expiry
	 * is later than today.
	 */
	private Date usrAcsEfctvDt;
	private Date usrAcsXpiryDt;
	private String allowCreatIn;
	private String allowReadIn;
	private String allowUpdtIn;
	private String allowDltIn;	
	private int auditTrailId;
	
	public SecuUserAccessBean()
	{
		super();
	}

	/**
	 * Must be supplied through setConnection before any database method is called. Every
	 * prepareStatement call goes through it, so a null connection ends in a NullPointerException.
	 */
	private Connection theConnection;

	/**
	 * selectStmt backs the find methods that leave their result in rs, so it must stay open while
	 * the caller reads. actionStmt serves writes and self-contained lookups. Each call replaces
	 * the reference, so only the latest statement stays reachable.
	 */
	private PreparedStatement selectStmt;
	private PreparedStatement actionStmt;

	/**
	 * Twelve placeholders in column order. createDefaultAcc and create both bind position 6 to
	 * today's date, so an inserted row takes effect at once.
	 */
	private String createSQL =
		"INSERT INTO TTPR_USR_ACS(USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID)" +
		" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
	private String updateSQL =
		"UPDATE TTPR_USR_ACS SET USR_ACS_XPIRY_DT = ?, ALLOW_CREAT_IN = ?, ALLOW_READ_IN = ?, ALLOW_UPDT_IN = ?, ALLOW_DLT_IN = ?, AUDIT_TRAIL_ID = ?" +
		" WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND ACS_TPA_ID = ? AND USR_ACS_EFCTV_DT = ?";	
		
	/**
	 * Sets the expiry to today instead of deleting, so the history is kept. Live queries test for
	 * expiry greater than today, so a row expired this way drops out immediately. ACS_TPA_ID and
	 * the effective date are not in the filter, so every live row for the four ids is closed.
	 */
	private String expireAccDTSQL =
		"UPDATE TTPR_USR_ACS SET USR_ACS_XPIRY_DT = current DATE" +
		" WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND USR_ACS_XPIRY_DT > current DATE";	
	/**
	 * Closes every live row of one user across all groups, functions and screens, and stamps the
	 * given audit trail id on each.
	 */
	private String expireUserAccessSQL =
			"UPDATE TTPR_USR_ACS SET USR_ACS_XPIRY_DT = current DATE , AUDIT_TRAIL_ID = ? WHERE TPAIR_USR_ID = ? " +
			" AND USR_ACS_XPIRY_DT > current DATE ";	
	
	private String deleteSQL =
		"DELETE FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND ACS_TPA_ID = ? AND USR_ACS_EFCTV_DT = ?";
		
	private String allRecsSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_ACS_XPIRY_DT > current DATE ORDER BY TPAIR_USR_ID, SCRN_ID";

	private String pkSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND ACS_TPA_ID = ? AND USR_ACS_EFCTV_DT = ? AND USR_ACS_XPIRY_DT > current DATE";
		
	private String pkExpSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND ACS_TPA_ID = ? AND USR_ACS_EFCTV_DT = ? ";	
	
	/**
	 * The literal 'ALL' in TPAIR_USR_ID marks a group-wide row rather than one for a single user.
	 * The same literal in SCRN_ID, as in select1SQL, getDefltSQL and createDefaultAcc, marks a row
	 * that covers a whole function.
	 */
	private String defaultAcsSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = 'ALL' AND USR_ACS_XPIRY_DT > current DATE";
	
	private String detailedAcsSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND FUNCTION_ID = ? AND TPAIR_USR_ID = 'ALL' AND USR_ACS_XPIRY_DT > current DATE";
	
	private String detailedAcsSQL2 =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = 'ALL' AND USR_ACS_XPIRY_DT > current DATE ORDER BY FUNCTION_ID, SCRN_ID";
	
	private String select1SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = 'ALL' AND FUNCTION_ID = ? AND SCRN_ID = 'ALL'" +
		" AND USR_ACS_XPIRY_DT > current DATE";	
	
	private String select2SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = ? AND SCRN_ID = ? AND FUNCTION_ID = ? AND USR_ACS_XPIRY_DT > current DATE ";	

	private String select3SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND USR_ACS_XPIRY_DT > current DATE";	

	private String select4SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = ? AND USR_ACS_XPIRY_DT > current DATE";	

	private String select5SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND FUNCTION_ID = ? AND USR_ACS_XPIRY_DT > current DATE " +
		" ORDER BY TPAIR_USR_ID , SCRN_ID ";		
	
	private String select6SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND" +
		" SCRN_ID = 'ALL' AND USR_ACS_XPIRY_DT > current DATE ";

	private String select7SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE FUNCTION_ID = ? AND USR_ACS_XPIRY_DT > current DATE ";	

	private String select8SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND USR_ACS_EFCTV_DT = ? AND USR_ACS_XPIRY_DT > current DATE";		

	private String select9SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = 'ALL' AND SCRN_ID = ? AND FUNCTION_ID = ?" +	
		" AND USR_ACS_XPIRY_DT > current DATE ";
	
	private String select10SQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE USR_GRP_ID = ? AND FUNCTION_ID = ? AND TPAIR_USR_ID = 'ALL'" +	
		" AND USR_ACS_XPIRY_DT > current DATE  ORDER BY TPAIR_USR_ID , SCRN_ID ";
	
	/**
	 * COUNT(*) with only the expiry filter. getCount appends the user, group or function
	 * conditions and binds them in the order they are appended.
	 */
	private String selectCountSQL =
		"SELECT COUNT(*)" +
		" FROM TTPR_USR_ACS WHERE USR_ACS_XPIRY_DT > current DATE ";
	
	
	/**
	 * SELECT * returns the columns in the table's own order. chkDefaultPerm only checks whether a
	 * row exists and reads no columns.
	 */
	private String getDefltSQL =
		"SELECT * FROM TTPR_USR_ACS WHERE USR_GRP_ID =? AND TPAIR_USR_ID = ? AND SCRN_ID = 'ALL' AND FUNCTION_ID=? " +
		" AND USR_ACS_XPIRY_DT > current DATE ";
	private String createDefltSQL =
		"UPDATE TTPR_USR_ACS SET USR_ACS_XPIRY_DT = ?, ALLOW_CREAT_IN = ?, ALLOW_READ_IN = ?, ALLOW_UPDT_IN = ?, ALLOW_DLT_IN = ?, AUDIT_TRAIL_ID = ?" +
		" WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND ACS_TPA_ID = ? AND USR_ACS_EFCTV_DT = ?";
	/**
	 * getInsUpdtStatus uses this to count live rows for one group, user, screen and function.
	 */
	private String selectStatusSQL =
		"SELECT * FROM TTPR_USR_ACS WHERE USR_GRP_ID =? AND TPAIR_USR_ID = ? AND SCRN_ID =? AND FUNCTION_ID=?" +
		" AND USR_ACS_XPIRY_DT > current DATE ";
	private String updateCurRecSQL =
		"UPDATE TTPR_USR_ACS SET USR_ACS_EFCTV_DT = current date, USR_ACS_XPIRY_DT = ?, ALLOW_CREAT_IN = ?, ALLOW_READ_IN = ?, ALLOW_UPDT_IN = ?, ALLOW_DLT_IN = ?, AUDIT_TRAIL_ID = ?" +
		" WHERE USR_GRP_ID = ? AND TPAIR_USR_ID = ? AND FUNCTION_ID = ? AND SCRN_ID = ? AND USR_ACS_XPIRY_DT > current DATE " ;	
		
	/** to update current Access record */
	public void updateCurRec() throws SQLException {

		// Matches on group, user, function and screen without the effective date, so every open
		// row for that key is rewritten and its effective date reset to today; expired rows stay.
		actionStmt = theConnection.prepareStatement(updateCurRecSQL);
		// Parameters 1 to 6 are the new values and 7 to 10 are the match key, in the order of
		// updateCurRecSQL. ACS_TPA_ID is neither set nor matched, so rows with any value in that
		// column are changed.
		actionStmt.setDate(1, usrAcsXpiryDt);
		actionStmt.setString(2, allowCreatIn);
		actionStmt.setString(3, allowReadIn);
		actionStmt.setString(4, allowUpdtIn);
		actionStmt.setString(5, allowDltIn);
		actionStmt.setInt(6, auditTrailId);
		actionStmt.setString(7, usrGrpId);
		actionStmt.setString(8, tpairUsrId);
		actionStmt.setString(9, functionId);
		actionStmt.setString(10, scrnId);
		actionStmt.executeUpdate();	
	}
	
	/**
	 * Counts live rows for the current group, user, screen and function by stepping the inherited
	 * cursor with next. One row returns true and none returns false. More than one throws a bare
	 * Exception, so a caller sees duplicates as an error instead of getting one of them picked.
	 */
	public boolean getInsUpdtStatus() throws Exception {
		
		int i = 0;
		actionStmt = theConnection.prepareStatement(selectStatusSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, scrnId);
		actionStmt.setString(4, functionId);		
		rs = actionStmt.executeQuery();
		while (this.next()) {
			i++;
		}
		
		if (i > 1) {
			throw new Exception();
		} else if (i == 0){
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns true when a live function-wide row (screen 'ALL') exists for the current group, user
	 * and function. Only the first row is tested, so duplicate rows still give true.
	 */
	public boolean chkDefaultPerm() throws SQLException{
		
		
			actionStmt = theConnection.prepareStatement(getDefltSQL);
			actionStmt.setString(1, usrGrpId);
			actionStmt.setString(2, tpairUsrId);
			actionStmt.setString(3, functionId);
			ResultSet rs=actionStmt.executeQuery();
			boolean exists=false;
			if(rs.next())
				exists=true;
			return(exists);
		
	}
	/**
	 * Inserts the function-wide row for the current group, user and function as read-only: create
	 * N, read Y, update N, delete N. It takes effect today and uses the current expiry date and
	 * audit trail id. The bean's scrnId and flag fields are not used here.
	 */
	public void createDefaultAcc() throws SQLException
	{
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, "ALL");
		actionStmt.setString(5, acsTpaId);
		actionStmt.setDate(6, DateRoutine.getCurrentDate());
		actionStmt.setDate(7, usrAcsXpiryDt);
		actionStmt.setString(8, "N");
		actionStmt.setString(9, "Y");
		actionStmt.setString(10, "N");
		actionStmt.setString(11, "N");
		actionStmt.setInt(12, auditTrailId);
		actionStmt.executeUpdate();
		
		actionStmt.close();
	}
	/**
	 * Makes sure a function-wide read row exists, then adds a screen row only when create, update
	 * or delete is "Y". Example: flags N,Y,N,N insert at most the default row. Flags Y,Y,N,N with
	 * no default row insert two rows: the read-only 'ALL' row and a scrnId row with the given
	 * flags.
	 */
	public void create() throws SQLException {
		if (!chkDefaultPerm())		
			createDefaultAcc();		
		
	
		// The comparison is case-sensitive and calls equals on the fields, so each of these three
		// flags must be non-null or a NullPointerException is thrown. The read flag alone never
		// adds a screen row, because the default row written above already grants read.
		if((allowCreatIn.equals("Y"))||(allowUpdtIn.equals("Y"))||(allowDltIn.equals("Y")))
		{
		actionStmt = theConnection.prepareStatement(createSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnId);
		actionStmt.setString(5, acsTpaId);
		actionStmt.setDate(6, DateRoutine.getCurrentDate());// effective date is the system date
		actionStmt.setDate(7, usrAcsXpiryDt);
		actionStmt.setString(8, allowCreatIn);
		actionStmt.setString(9, allowReadIn);
		actionStmt.setString(10, allowUpdtIn);
		actionStmt.setString(11, allowDltIn);
		actionStmt.setInt(12, auditTrailId);
		actionStmt.executeUpdate();
		
		actionStmt.close();
		}
	}

	/**
	 * Writes each field to standard output on its own line in column order; null fields print as
	 * null.
	 */
	public void printCreate() throws Exception {

		 System.out.println(usrGrpId);
		 System.out.println(tpairUsrId);
		 System.out.println(functionId);
		 System.out.println(scrnId);
		 System.out.println(acsTpaId);
		 System.out.println(usrAcsEfctvDt);
		 System.out.println(usrAcsXpiryDt);
		 System.out.println(allowCreatIn);
		 System.out.println(allowReadIn);
		 System.out.println(allowUpdtIn);
		 System.out.println(allowDltIn);
		 System.out.println(auditTrailId);

	}


	/**
	 * Removes the rows that match all six key fields, expired ones included, since no expiry test
	 * is applied. Unlike expireAccDT, this erases the history.
	 */
	public void delete() throws Exception {
		actionStmt = theConnection.prepareStatement(deleteSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnId);
		actionStmt.setString(5, acsTpaId);
		actionStmt.setDate(6, usrAcsEfctvDt);
		actionStmt.executeUpdate();
		
		actionStmt.close();
	}
	
	/**@group and Function Id */
	public void findByGroupAndFunction() throws Exception {

		// Function-wide group rows: user 'ALL' and screen 'ALL' for the current group and
		// function. The result is left in rs for the caller.
		selectStmt =
			theConnection.prepareStatement(select1SQL);
		selectStmt.setString(1, usrGrpId);
		selectStmt.setString(2, functionId);
		rs = selectStmt.executeQuery();

	}
	
	/**@group and Function Id */
	public void findByGroupAndFunctionId() throws Exception {

		// Every live row of the group for the function, whether for a single user or for 'ALL',
		// ordered by user then screen.
		selectStmt =
			theConnection.prepareStatement(select5SQL);
		selectStmt.setString(1, usrGrpId);
		selectStmt.setString(2, functionId);

		rs = selectStmt.executeQuery();

	}	
	
	/**@group and Function Id */
	public void findByGroupAndFunctionId2() throws Exception {

		// Like select5SQL but limited to group-wide 'ALL' user rows, so in practice the order is
		// by screen.
		selectStmt =
			theConnection.prepareStatement(select10SQL);
		selectStmt.setString(1, usrGrpId);
		selectStmt.setString(2, functionId);

		rs = selectStmt.executeQuery();

	}	
	
	/**@group */
	public void findByGroupId() throws Exception {

		// All live rows of the current group, in database order.
		selectStmt =
			theConnection.prepareStatement(select3SQL);
		selectStmt.setString(1, usrGrpId);
		rs = selectStmt.executeQuery();
	}
	/**
	 * Looks up the live row matching all six key fields and copies it into the fields with
	 * retrieve; if several match, the last one read wins. Returns true when at least one row
	 * matched, and closes its own result and statement. The local rs hides the inherited one, so a
	 * cursor left by an earlier find call is untouched.
	 */
	public boolean findByPrimaryKey() throws Exception {	
	
		int i = 0;

		actionStmt = theConnection.prepareStatement(pkSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnId);
		actionStmt.setString(5, acsTpaId);
		actionStmt.setDate(6, usrAcsEfctvDt);

		ResultSet rs = actionStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			i++;
		}

		rs.close();
		actionStmt.close();
		if (i == 0) {
			return false;
		} else {
			return true;
		}
	}

	public void findByUserAndFunction() throws Exception {

		// User-level function-wide rows: the given user and function with screen 'ALL', across all
		// groups.
		selectStmt =
			theConnection.prepareStatement(select6SQL);
		selectStmt.setString(1, tpairUsrId);
		selectStmt.setString(2, functionId);
		rs = selectStmt.executeQuery();

	}
	
	public void findByUserAndScreen() throws Exception {

		// Binds user, screen, function in the order of select2SQL. The group is not filtered.
		selectStmt =
			theConnection.prepareStatement(select2SQL);
		selectStmt.setString(1, tpairUsrId);
		selectStmt.setString(2, scrnId);
		selectStmt.setString(3, functionId);
		rs = selectStmt.executeQuery();

	}
	
	public void findByGroupAndScreen() throws Exception {

		// Group-wide rows (user 'ALL') for one screen and function. The binding order group,
		// screen, function follows select9SQL.
		selectStmt =
			theConnection.prepareStatement(select9SQL);
		selectStmt.setString(1, usrGrpId);
		selectStmt.setString(2, scrnId);
		selectStmt.setString(3, functionId);
		rs = selectStmt.executeQuery();

	}

	public void findByUserId() throws Exception {

		// The ORDER BY follows select4SQL's trailing space. The result is the live rows of one
		// user across all groups, sorted by screen then function.
		selectStmt =
			theConnection.prepareStatement(select4SQL + " ORDER BY SCRN_ID ,FUNCTION_ID");
		selectStmt.setString(1, tpairUsrId);
		rs = selectStmt.executeQuery();

	}
	public void findDefaultGroupAccess() throws Exception {

		// Group-wide ('ALL' user) rows of the current group across all functions.
		selectStmt =
			theConnection.prepareStatement(defaultAcsSQL);
		selectStmt.setString(1, usrGrpId);
		rs = selectStmt.executeQuery();

	}
	public void findDetailedGroupAccess() throws Exception {

		// Narrows the group-wide rows to one function. findDetailedGroupAccess2 below returns
		// every function, sorted by function then screen.
		selectStmt =
			theConnection.prepareStatement(detailedAcsSQL);
		selectStmt.setString(1, usrGrpId);
		selectStmt.setString(2, functionId);
		
		rs = selectStmt.executeQuery();

	}
	
	public void findDetailedGroupAccess2() throws Exception {

		selectStmt =
			theConnection.prepareStatement(detailedAcsSQL2);
		selectStmt.setString(1, usrGrpId);
		rs = selectStmt.executeQuery();

	}

	public String getAcsTpaId() throws Exception {
		return acsTpaId;
	}
	public void getAll() throws Exception {

		// Every live row in the table, sorted by user then screen.
		selectStmt =
			theConnection.prepareStatement(allRecsSQL);
		rs = selectStmt.executeQuery();

	}

	public String getAllowCreatIn() throws Exception {
		return allowCreatIn;
	}

	public String getAllowDltIn() throws Exception {
		return allowDltIn;
	}

	public String getAllowReadIn() throws Exception {
		return allowReadIn;
	}

	public String getAllowUpdtIn() throws Exception {
		return allowUpdtIn;
	}

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	}

	public String getFunctionId() throws Exception {
		return functionId;
	}

	public String getScrnId() throws Exception {
		return scrnId;
	}

	public String getTpairUsrId() throws Exception {
		return tpairUsrId;
	}

	public Date getUsrAcsEfctvDt() throws Exception {
		return usrAcsEfctvDt;
	}

	public Date getUsrAcsXpiryDt() throws Exception {
		return usrAcsXpiryDt;
	}

	public String getUsrGrpId() throws Exception {
		return usrGrpId;
	}

	/**
	 * Reads by position, so it is correct only for result sets whose columns follow the
	 * twelve-column list in the SELECT constants. A null AUDIT_TRAIL_ID comes back as 0 from
	 * getInt.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// string(1)....string(12) are indexes. Starts from 1.
		usrGrpId = rs.getString(1);
		tpairUsrId = rs.getString(2);
		functionId = rs.getString(3);
		scrnId = rs.getString(4);
		acsTpaId = rs.getString(5);
		usrAcsEfctvDt = rs.getDate(6);
		usrAcsXpiryDt = rs.getDate(7);
		allowCreatIn = rs.getString(8);
		allowReadIn = rs.getString(9);
		allowUpdtIn = rs.getString(10);
		allowDltIn = rs.getString(11);
		auditTrailId = rs.getInt(12);
	
	}

	public void setAcsTpaId(String par_acsTpaId) throws Exception {
		this.acsTpaId = par_acsTpaId;
	}

	public void setAllowCreatIn(String par_allowCreatIn) throws Exception {
		this.allowCreatIn = par_allowCreatIn;
	}

	public void setAllowDltIn(String par_allowDltIn) throws Exception {
		this.allowDltIn = par_allowDltIn;
	}

	public void setAllowReadIn(String par_allowReadIn) throws Exception {
		this.allowReadIn = par_allowReadIn;
	}

	public void setAllowUpdtIn(String par_allowUpdtIn) throws Exception {
		this.allowUpdtIn = par_allowUpdtIn;
	}

	public void setAuditTrailId(int par_auditTrailId) throws Exception {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * The bean only prepares statements on this connection; nothing here commits or closes it.
	 */
	public void setConnection(Connection theConn) throws Exception {
		this.theConnection = theConn;
	}

	public void setFunctionId(String par_functionId) throws Exception {
		this.functionId = par_functionId;
	}

	public void setScrnId(String par_scrnId) throws Exception {
		this.scrnId = par_scrnId;
	}

	public void setTpairUsrId(String par_tpairUsrId) throws Exception {
		this.tpairUsrId = par_tpairUsrId;
	}

	public void setUsrAcsEfctvDt(Date par_usrAcsEfctvDt) throws Exception {
		this.usrAcsEfctvDt = par_usrAcsEfctvDt;
	}

	public void setUsrAcsXpiryDt(Date par_usrAcsXpiryDt) throws Exception {
		this.usrAcsXpiryDt = par_usrAcsXpiryDt;
	}

	public void setUsrGrpId(String par_usrGrpId) throws Exception {
		this.usrGrpId = par_usrGrpId;
	}
	/**
	 * Closes the live rows for the current group, user, function and screen. It completes without
	 * error when no row matches.
	 */
	public void expireAccDT() throws SQLException{
	
		actionStmt = theConnection.prepareStatement(expireAccDTSQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnId);
	
		actionStmt.executeUpdate();
		
	}
	/**
	 * Closes all live rows of the current user under the current audit trail id; group, function
	 * and screen are ignored.
	 */
	public void expireUserAccess() throws SQLException{
		
		
		actionStmt = theConnection.prepareStatement(expireUserAccessSQL);
		actionStmt.setInt(1, auditTrailId);
		actionStmt.setString(2, tpairUsrId);
	
		actionStmt.executeUpdate();
		
	}
	
	@Override
	public void update() throws SQLException {		
			
			// A row effective today that create() would write again is changed in place, since an
			// expired copy would keep today's effective date and so the new row's key.
			if (DateRoutine.equalsWithNull(usrAcsEfctvDt, DateRoutine.getCurrentDate())
				&& ((allowCreatIn.equals("Y")) || (allowUpdtIn.equals("Y")) || (allowDltIn.equals("Y")))) {
				updateCurRec();
				return;
			}
			// Otherwise every live row for this group, user, function and screen is expired first,
			// so the old grant ends today before any replacement is written.
			expireAccDT();
			
			// This test ignores case and includes the read flag, unlike the test inside create. If
			// all four flags are N, the expire alone removes the access. Example: effective
			// yesterday with flags N,Y,N,N, the rows are expired, create runs, and only the
			// function-wide default row is inserted, and only if it is missing.
			if((this.allowCreatIn.equalsIgnoreCase("Y")) ||
				(this.allowReadIn.equalsIgnoreCase("Y")) ||
				(this.allowUpdtIn.equalsIgnoreCase("Y")) ||
				(this.allowDltIn.equalsIgnoreCase("Y"))
			)
			{
					create();
			}
			
			
		
	}
	/**
	 * Live rows for one function across all groups and users.
	 */
	public void findByFunctionId() throws Exception {

		selectStmt =
			theConnection.prepareStatement(select7SQL);
		selectStmt.setString(1, functionId);
		rs = selectStmt.executeQuery();

	}
	
	public void findByGroupAndUser() throws Exception {

		// The appended group filter puts the parameters in the order user first, group second.
		selectStmt =
			theConnection.prepareStatement(select4SQL + " AND USR_GRP_ID = ? ORDER BY SCRN_ID,FUNCTION_ID ");
		selectStmt.setString(1, tpairUsrId);
		selectStmt.setString(2, usrGrpId);
		
		rs = selectStmt.executeQuery();
		
	}
	/**
	 * Follows the same pattern as findByPrimaryKey but matches five fields without ACS_TPA_ID.
	 * Rows that differ only in that column all match, and the last one read fills the fields.
	 */
	public boolean findUserAccess() throws Exception {	
		
		int i = 0;

		actionStmt = theConnection.prepareStatement(select8SQL);
		actionStmt.setString(1, usrGrpId);
		actionStmt.setString(2, tpairUsrId);
		actionStmt.setString(3, functionId);
		actionStmt.setString(4, scrnId);
		actionStmt.setDate(5, usrAcsEfctvDt);

		ResultSet rs = actionStmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			i++;
		}

		rs.close();
		actionStmt.close();
		if (i == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Counts live rows with one of three filters chosen by userId. An empty userId counts the
	 * group's rows for functionId. "ALL" counts the group-wide rows of groupId. Any other value
	 * counts that user's rows across all groups. A null userId throws a NullPointerException.
	 */
	public int getCount(String userId, String groupId, String functionId) throws Exception{
		
		int maxRowCount = 0;
		int columnNo = 0;
		
		if(!userId.equals("")){
			
			if (!userId.equals("ALL"))
			{
				selectStmt = theConnection.prepareStatement(selectCountSQL + " AND TPAIR_USR_ID = ? ");
				selectStmt.setString(1, userId);
				
			}
			else
			{
				selectStmt = theConnection.prepareStatement(selectCountSQL + " AND USR_GRP_ID = ? "
					+" AND TPAIR_USR_ID = ? ");
				selectStmt.setString(1, groupId);
				selectStmt.setString(2, userId);
			}
			
		}
		else{
			
			selectStmt = theConnection.prepareStatement(selectCountSQL + " AND USR_GRP_ID = ?"
					+" AND FUNCTION_ID = ? ");
			selectStmt.setString(1, groupId);
			selectStmt.setString(2, functionId);
		}
				
		ResultSet resultSet = selectStmt.executeQuery();
		// COUNT(*) yields one row, so next normally succeeds. columnNo steps from 0 to 1 to read
		// the first column, and maxRowCount stays 0 if no row comes back.
		if (resultSet.next()) {
			columnNo++;
			maxRowCount = resultSet.getInt(columnNo);
		}
		resultSet.close();
		
		return maxRowCount;
		
	}
	
	/**
	 * Copies the requested grant into the fields: ids and flags from the access request, the user
	 * id from the user request, effective now and expiring at TpairConstants.DEFAULT_EXP_DATE.
	 * auditTrailId keeps its previous value, so set it separately before a write.
	 */
	public void populate(UserAccessRequestBean userAccessRequestBean, UserRequestBean userRequestBean) throws Exception
	{
		usrGrpId = userAccessRequestBean.getUsrGrpId();
		tpairUsrId = userRequestBean.getTpairUsrId();
		functionId = userAccessRequestBean.getFunctionId();
		scrnId = userAccessRequestBean.getScrnId();
		acsTpaId = userAccessRequestBean.getAcsTpaId();
		setUsrAcsEfctvDt(new Date(System.currentTimeMillis()));
		setUsrAcsXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		allowCreatIn = userAccessRequestBean.getAllowCreatIn();
		allowReadIn = userAccessRequestBean.getAllowReadIn();
		allowUpdtIn = userAccessRequestBean.getAllowUpdtIn();
		allowDltIn = userAccessRequestBean.getAllowDltIn();
	}
	
	/**
	 * Returns true, after expiring the user's live rows for this function and screen, when no live
	 * row carries exactly the current four flags. Returns false and changes nothing when such a
	 * row exists. Example: stored N,Y,N,N and requested Y,Y,N,N find no match, so the old rows are
	 * closed and true is returned.
	 */
	public boolean checkFunction() throws SQLException {
		
		boolean checkAccess = false;
		String selectSQL =
		"SELECT USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT, ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID" +
		" FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = ? AND FUNCTION_ID =?  AND SCRN_ID = ? AND" +
		" ALLOW_CREAT_IN = ? AND ALLOW_READ_IN = ? AND ALLOW_UPDT_IN = ? AND ALLOW_DLT_IN = ?" +
		" AND USR_ACS_XPIRY_DT > current DATE";
			
		// This local statement hides the selectStmt field, so the cursor of an earlier find call
		// is kept.
		PreparedStatement selectStmt = theConnection.prepareStatement(selectSQL);
		selectStmt.setString(1, tpairUsrId);
		selectStmt.setString(2, functionId);
		selectStmt.setString(3, scrnId);
		selectStmt.setString(4, allowCreatIn);
		selectStmt.setString(5, allowReadIn);
		selectStmt.setString(6, allowUpdtIn);
		selectStmt.setString(7, allowDltIn);
		ResultSet resultSet = selectStmt.executeQuery();
		if (!resultSet.next()){
			expireUserAcs();
			checkAccess = true;
		}
		resultSet.close();	
		
		return checkAccess;
	}
	
	/**
	 * Narrower than expireUserAccess: limited to the current function and screen, but still across
	 * all groups. The local SQL string hides the field of the same name.
	 */
	public void expireUserAcs() throws SQLException{
		
		String expireUserAccessSQL =
		"UPDATE TTPR_USR_ACS SET USR_ACS_XPIRY_DT = current DATE , AUDIT_TRAIL_ID = ? WHERE TPAIR_USR_ID = ?" +
		" AND FUNCTION_ID =?  AND SCRN_ID = ? AND USR_ACS_XPIRY_DT > current DATE ";
		
		PreparedStatement expireStmt = theConnection.prepareStatement(expireUserAccessSQL);
		expireStmt.setInt(1, auditTrailId);
		expireStmt.setString(2, tpairUsrId);
		expireStmt.setString(3, functionId);
		expireStmt.setString(4, scrnId);	
		
		expireStmt.executeUpdate();
			
	}
}
