package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import tpair1.common.QueryParms;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;
import tpair1.security.servlets.UserLookUpQueryParms;

/**
 * Lists either pending or closed user requests or existing users, narrowed by name, id and status
 * and by the current user's role. It also holds the fields of the current row, which retrieve()
 * fills while the superclass pages through the result.
 */
public class UserLookUpBean extends SuperBean{

	private String dbStatus;
	private String tpairId;
	private String usrFName;
	private String usrLName;
	private String usrReqDT;
	private String usrMgrNm;
	private String usrBSANm;
	private String usrRqstNo;
	private String usrRqstStatus="";
	private String usrRqstRole="";
	private String usrRqstType="";
	private String status;
	private String addlAccessCount;

	private Connection theConnection;
	private String currentUserID;
	private String currentUserRole="";

	private Statement selectStmt;

	private String whereClause = "";
	private List<String> whereParams = new ArrayList<String>();
	private String orderByClause = " ORDER BY ";
		
	private QueryParms queryParms;

	// ## userRecCt variables
	private String userRecCtSQL = "";
	private String userRecCtSelect = "SELECT count(*) ";
	private boolean usrRecCtStmtPrep = false;
	private PreparedStatement usrRecCtStmt;

	private boolean userDetailsStmtPrep = false;
	private PreparedStatement userDetailsStmt;

	private String userDetailsSQL = "";
	/**
	 * Request query. Manager and BSA names come from correlated subqueries that only match
	 * unexpired user rows. Column 9 counts the access requests that belong to the request.
	 */
	private String selectClause1 = "SELECT  T.TPAIR_USR_ID, T.USR_FIRST_NM, T.USR_LAST_NM, "
										 + "T.TPR_USER_REQUEST_DT, T3.REQUEST_STATUS_CD, "
										 + "(select ltrim(rtrim(T1.USR_FIRST_NM)) concat ' ' "
										 	+ "concat ltrim(rtrim(T1.USR_LAST_NM)) from ttpr_usr t1 "
										 	+ "where t1.tpair_usr_id = t.manager_id "
										 	+ "and t1.USR_ID_XPIR_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'), " 
										 	+ "(select ltrim(rtrim(T2.USR_FIRST_NM)) concat ' ' "
										 	+ "concat ltrim(rtrim(T2.USR_LAST_NM)) from ttpr_usr t2 "
										 	+ "where t2.tpair_usr_id = t.bsa_id "
										 	+ "and t2.USR_ID_XPIR_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'), "
										 	+ " T.USER_ROLE_CD, "
										 	+ "(Select count(*) from TTPR_USR_ACS_RQST where TPR_USER_REQST_NO = T.TPR_USER_REQST_NO) ,"
										 	+ " T.TPR_USER_REQST_NO , T.REQUEST_TYPE_CD  ";
									   
	private String selectClause = "";									   					   

	/**
	 * Existing-user query. It keeps the same 11-column layout as selectClause1 so retrieve() can
	 * read both. Column 5 and column 11 are the literal 'EXIST', and column 10 is 0 because there
	 * is no request number.
	 */
	private String selectClause2 = "SELECT  T.TPAIR_USR_ID, T.USR_FIRST_NM, T.USR_LAST_NM, "
									 + "T.USR_ID_EFCTV_DT, 'EXIST' , "
									 + "(select ltrim(rtrim(T1.USR_FIRST_NM)) concat ' ' "
									 + "concat ltrim(rtrim(T1.USR_LAST_NM)) from ttpr_usr t1 "
									 + "where t1.tpair_usr_id = t3.manager_id "
									 + "and t1.USR_ID_XPIR_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'), " 
									 + "(select ltrim(rtrim(T2.USR_FIRST_NM)) concat ' ' "
									 + "concat ltrim(rtrim(T2.USR_LAST_NM)) from ttpr_usr t2 "
									 + "where t2.tpair_usr_id = t3.bsa_id "
									 + "and t2.USR_ID_XPIR_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'), "
									 +" T3.USER_ROLE_CD , " 
									 + "(Select count(*) from TTPR_USR_ACS t4 where t4.TPAIR_USR_ID = T.TPAIR_USR_ID and t4.USR_ACS_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'), " 
									 + "0 , 'EXIST' ";		   

	private String fromClause="";

	/**
	 * Column positions must match selectClause1 and selectClause2. Reordering either select shifts
	 * every field read here.
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		tpairId	 = rs.getString(1);
		usrFName = rs.getString(2);
		usrLName = rs.getString(3);
		usrReqDT = rs.getString(4);
		usrRqstStatus = rs.getString(5);
		usrMgrNm = rs.getString(6)	 ;
		usrBSANm = rs.getString(7)	 ;
		usrRqstRole = rs.getString(8) ;
		addlAccessCount = rs.getString(9) ;
		usrRqstNo = rs.getString(10);
		usrRqstType = rs.getString(11);
	}

	public void update() throws SQLException {
	}

	/**
	 * The order matters. setDBstatus() must run before formWhereClause() because the IN list is
	 * built from dbStatus.
	 */
	public void populateUserDetails() throws Exception {

		usrFName = ((UserLookUpQueryParms)queryParms).getUsrFName();
		usrLName = ((UserLookUpQueryParms)queryParms).getUsrLName();
		status = ((UserLookUpQueryParms)queryParms).getStatus();
		tpairId =  ((UserLookUpQueryParms)queryParms).getTpairId();

		// EXIST chooses the user tables. Any other status of two or more characters chooses the
		// request tables.
		if ((status != null) && (status.length()> 1))  {
			if (status.equalsIgnoreCase("EXIST")) {
				fromClause = "from TTPR_USR T , TTPR_USER_ADDL T3 ";
				selectClause = selectClause2;
				orderByClause = " ORDER BY T.USR_LAST_NM, T.USR_ID_EFCTV_DT DESC , T.TPAIR_USR_ID ";
			}
			else  {
				selectClause = selectClause1; 
				fromClause = " from TTPR_USER_REQUEST T, TUSR_RQST_STAT_H T3 ";
				// Cleared so that setDBstatus() sets it again from the status and role. If the
				// role is not ADMIN, M or B, it stays empty.
				dbStatus="";
				orderByClause = " ORDER BY T.USR_LAST_NM, T.TPR_USER_REQUEST_DT DESC";
			}
		}

		System.out.println ("status = " + status );

		setDBstatus();
		
		formWhereClause(); // form the where clause
		
		userDetailsSQL = selectClause + fromClause + whereClause + orderByClause;

		System.out.println ("Query : " + userDetailsSQL);

		// The statement is prepared and bound only on the first call. Later calls on this bean
		// reuse it as it is.
		if (!userDetailsStmtPrep ) {
			userDetailsStmtPrep = true;
			userDetailsStmt = super.createPreparedStatement(theConnection, userDetailsSQL);
			bindWhereParams(userDetailsStmt);
		}

		setPageSize(queryParms.getPageSize());
		// result set is held by the superclass for paging
		rs = userDetailsStmt.executeQuery();

		// Rows are positioned only for a start row above 0. Otherwise reading starts at the first
		// row.
		if (queryParms.getStartRow() > 0)
			absolute(queryParms.getStartRow());
	}

	/**
	 * Binds the values collected for the where clause to the statement.
	 */
	private void bindWhereParams(PreparedStatement stmt) throws SQLException {
		for (int i = 0; i < whereParams.size(); i++) {
			stmt.setString(i + 1, whereParams.get(i));
		}
	}

	/**
	 * Turns a comma separated list of quoted values into parameter markers,
	 * adding the values to the given list.
	 */
	private static String inPlaceholders(String list, List<String> params) {
		// Null or blank input gives one marker bound to SQL NULL, so the IN list matches no row.
		if (list == null || list.trim().length() == 0) {
			params.add(null);
			return "?";
		}
		StringBuffer marks = new StringBuffer();
		// For example, "'BAPV','MAPV','NEW'" gives "?,?,?" and adds BAPV, MAPV and NEW to params
		// in that order.
		String[] items = list.split(",");
		for (int i = 0; i < items.length; i++) {
			String v = items[i].trim();
			// Surrounding quotes are removed and doubled quotes are collapsed, so 'O''B' binds as
			// O'B. Values without quotes are added as they are.
			if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
				v = v.substring(1, v.length() - 1).replace("''", "'");
			}
			if (marks.length() > 0) marks.append(",");
			marks.append("?");
			params.add(v);
		}
		return marks.toString();
	}

	/**
	 * Every fragment ends in "AND " and adds its parameters in the same order as its markers.
	 * bindWhereParams depends on that order.
	 */
	private void formWhereClause () {
		
		StringBuffer sb = new StringBuffer();
		List<String> params = new ArrayList<String>();
		currentUserID = getCurrentUserID();
		
		if ((usrFName != null) && (usrFName.length() > 0)) {
			sb.append (" T.USR_FIRST_NM = ? AND ");
			params.add(usrFName);
		}

		if ((usrLName != null) && (usrLName.length() > 0)) {
			sb.append (" T.USR_LAST_NM = ? AND ");
			params.add(usrLName);
		}

		if ((tpairId!= null) && (tpairId.length() > 0)) {
			// Both sides are compared in upper case, so the id match ignores case.
			sb.append (" UPPER(T.TPAIR_USR_ID) = ? AND ");
			params.add(tpairId.toUpperCase());
		}

		if ((status != null) && (status.length() > 0)) {
			if (status.equalsIgnoreCase("EXIST")) {
				sb.append ("T.TPAIR_USR_ID = T3.TPAIR_USR_ID AND " 
						 + " T.USR_ID_XPIR_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND "
						 + " T3.EXPIRATION_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ");

				// ADMIN is not narrowed. B is limited to users whose BSA is the current user, and
				// M to users whose manager is the current user. Any other role adds no
				// restriction.
				if (!currentUserRole.equalsIgnoreCase("ADMIN")) {
					if (currentUserRole.equalsIgnoreCase("B")) {
						sb.append (" UPPER(T3.BSA_ID) = ? AND ");
						params.add(currentUserID.trim().toUpperCase());
					} else if (currentUserRole.equalsIgnoreCase("M")) {
						sb.append (" UPPER(T3.MANAGER_ID) = ? AND ");
						params.add(currentUserID.trim().toUpperCase());
					}
				}
				
				// Keeps only each user's latest ttpr_user_addl row, so a user with several rows
				// appears once.
				sb.append (" T3.EFFECTIVE_TS >=(select max(EFFECTIVE_TS) from ttpr_user_addl where TPAIR_USR_ID=T.TPAIR_USR_ID) AND ");
			}
			else {
				sb.append ("T3.TPR_USER_REQST_NO = T.TPR_USER_REQST_NO AND " 
						 + " T3.EXPIRATION_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'"
						 +" AND " + "T3.REQUEST_STATUS_CD IN ("+inPlaceholders(dbStatus, params)+") AND ");

				// Same role filter as the EXIST branch, but applied to the request's own BSA and
				// manager columns.
				if (!currentUserRole.equalsIgnoreCase("ADMIN")) {
					if (currentUserRole.equalsIgnoreCase("B")) {
						sb.append (" UPPER(T.BSA_ID) = ? AND ");
						params.add(currentUserID.trim().toUpperCase());
					} else if (currentUserRole.equalsIgnoreCase("M")) {
						sb.append (" UPPER(T.MANAGER_ID) = ? AND ");
						params.add(currentUserID.trim().toUpperCase());
					}
				}

			}
		}
	
		// The clause and parameters are replaced only when a condition was added. Otherwise the
		// values from before remain.
		if (sb.length() > 1) {
			// Cuts at the last "AND" to drop the trailing connector. " T.USR_LAST_NM = ? AND "
			// becomes " WHERE  T.USR_LAST_NM = ? ".
			whereClause =  " WHERE " + sb.substring (0, sb.lastIndexOf("AND"));
			// Swapped in together with whereClause so the markers and the values stay in step.
			whereParams = params;
			System.out.println ("Where Clause = " + whereClause);		
		}	
	} 
	
	/**
	 * set Connection used by attached statement object 
	 */
	public void setConnection(Connection theConn)
	throws Exception {
		   	theConnection = theConn;
	} // end of setConnection()
	
	/**
	 * get usrRqstNo
	 */
	public String  getRqstNo()
	throws Exception {
		return usrRqstNo;
	} // end of getRqstNo()
	
	/**
	 * set usrRqstNo
	 */
	public void  setRqstNo(String usr_RqstNo)
	throws Exception {
		usrRqstNo = usr_RqstNo;
	} // end of setRqstNo()
	
	/**
	 * get tpairId used by attached statement object 
	 */
	public String  getTpairId()
	throws Exception {
		return tpairId;
	} // end of getTpairId()

	/**
	 * set tpairId used by attached statement object 
	 */
	public void  setTpairId(String usr_tpairId)
	throws Exception {
		tpairId = usr_tpairId;
	} // end of setTpairId()
	
	/**
	 * set usrFName used by attached statement object 
	 */
	public void  setUsrFName(String usr_FName)
	throws Exception {
		usrFName = usr_FName;
	} // end of setUsrFName()
	
	/**
	 * get usrFName used by attached statement object 
	 */
	public String  getUsrFName()
	throws Exception {
		return usrFName;
	} 

	/**
	 * set usrLName used by attached statement object 
	 */
	public void  setUsrLName(String usr_LName)
	throws Exception {
		usrLName = usr_LName;
	} 
	
	/**
	 * get usrLName used by attached statement object 
	 */
	public String  getUsrLName()
	throws Exception {
		return usrLName;
	} 
	
	
	/**
	 * set usrReqDT
	 */
	public void  setUsrReqDT(String usr_ReqDT)
	throws Exception {
		usrReqDT = usr_ReqDT;
	} 

	/**
	 * get usrReqDT
	 */
	public String  getUsrReqDT()
	throws Exception {
		return usrReqDT;
	} 


	/**
	 * set manager name
	 */
	public void  setUsrMgrNm(String usr_MgrId)
	throws Exception {
		usrMgrNm = usr_MgrId;
	} 

	/**
	 * get manager name
	 */
	public String  getUsrMgrNm()
	throws Exception {
		return usrMgrNm;
	} 

	/**
	 * set BSA name
	 */
	public void  setUsrBSANm(String usr_BSAId)
	throws Exception {
		usrBSANm = usr_BSAId;
	} 

	/**
	 * get BSA name
	 */
	public String  getUsrBSANm()
	throws Exception {
		return usrBSANm;
	} 


	
	/* QueryParms methods */
	public QueryParms getQueryParms() {
    		return queryParms;
	}
    /**
     * @param parms the query parameters to set.
     */
        public void setQueryParms(QueryParms parms) {
    		queryParms = parms;
	}

	/**
	 * Build the whereClause and return userDetails record count
	 */
	public int getUserRecordCt()
	throws SQLException {
		
		int count = 0;
		int columnNo = 0;

		
		// Uses the same table choice as populateUserDetails. The select is a plain count, so only
		// the from clause is needed.
		if ((status != null) && (status.length()> 1))  {
			if (status.equalsIgnoreCase("EXIST")) {
				fromClause = " from TTPR_USR T , TTPR_USER_ADDL T3 ";
			}
			else  {
				fromClause = " from TTPR_USER_REQUEST T, TUSR_RQST_STAT_H T3 ";
			}
		}
		
		setDBstatus();
		
		formWhereClause(); // form the where clause
			
		userRecCtSQL = userRecCtSelect + fromClause + whereClause;
		
		// Like the details statement, this is prepared and bound once and then reused.
		if (!usrRecCtStmtPrep ) {
			usrRecCtStmtPrep = true;
			usrRecCtStmt = super.createPreparedStatement(theConnection, userRecCtSQL);
			bindWhereParams(usrRecCtStmt);
		}

		ResultSet rs = usrRecCtStmt.executeQuery();

		// The count query returns one row, so the count is read from column 1.
		while (rs.next()) {
			++columnNo;
			count = rs.getInt(columnNo);
		}
		
		System.out.println ("Record Count = " + count);
		return count;
	}// end getUserRecordCt()
 
 	/**
 	 * Maps the screen status and the viewer's role to request status codes. For TBAPV, ADMIN sees
 	 * BAPV, MAPV and NEW, M sees NEW and B sees MAPV. A status or role outside these cases leaves
 	 * dbStatus unchanged.
 	 */
 	private void setDBstatus () {
	
		if ((status != null) && (status.length() > 0)) {
			if (status.equalsIgnoreCase("TBAPV")) {
				if (currentUserRole.equalsIgnoreCase("ADMIN")) {
					dbStatus = "'BAPV','MAPV','NEW'"; // pending admin approval == Approved by manager OR BSA OR New
					
				} else if (currentUserRole.equalsIgnoreCase("M")) {
					dbStatus = "'NEW'"; //  pending manager approval 
				} else if (currentUserRole.equalsIgnoreCase("B")) {
					dbStatus = "'MAPV'"; //  pending BSA approval 
				}
				
			} else if (status.equalsIgnoreCase("REJC")) {
				if (currentUserRole.equalsIgnoreCase("ADMIN")) {
					dbStatus = "'BRJC','MRJC','REJC'"; // Rejected by BSA, Manager, Admin
				} else if (currentUserRole.equalsIgnoreCase("M")) {
					dbStatus = "'MRJC'"; // Rejected by  Manager
				} else if (currentUserRole.equalsIgnoreCase("B")) {
					dbStatus = "'BRJC'"; // Rejected by  BSA
				}
			}
		}
		
 	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param string the status to set
	 */
	public void setStatus(String string) {
		status = string;
	}

	/**
	 * @return current user id if exists
	 */
	public String getCurrentUserID() {
		return currentUserID;
	}

	/**
	 * @param string current user id to set if exists
	 */
	public void setCurrentUserID(String string) {
		currentUserID = string;
	}

	/**
	 * @return Additional Access Count
	 */
	public String getAddlAccessCount() {
		return addlAccessCount;
	}

	/**
	 * @param string Additional Access Count to set
	 */
	public void setAddlAccessCount(String string) {
		addlAccessCount = string;
	}

	/**
	 * @return the dbStatus
	 */
	public String getDbStatus() {
		return dbStatus;
	}

	/**
	 * @param string the dbStatus to set
	 */
	public void setDbStatus(String string) {
		dbStatus = string;
	}

	/**
	 * @return the currentUserRole
	 */
	public String getCurrentUserRole() {
		return currentUserRole;
	}

	/**
	 * @param string the currentUserRole to set
	 */
	public void setCurrentUserRole(String string) {
		currentUserRole = string;
	}


	/**
	 * @return the trimmed usrRqstStatus
	 */
	public String getUsrRqstStatus() {
		if (usrRqstStatus == null) return null;
		else return usrRqstStatus.trim();
	}
	
	/**
	 * Gives a readable label for the status code. Null gives "NA", and an unknown code is returned
	 * as it is.
	 */
	public String getUsrRqstStatusDs() {
		if (usrRqstStatus == null) return "NA"; 
		else if (usrRqstStatus.trim().equalsIgnoreCase("NEW")) return "New";
		else if (usrRqstStatus.equalsIgnoreCase("MAPV")) return "Approved by Manager";
		else if (usrRqstStatus.equalsIgnoreCase("BAPV")) return "Approved by BSA";
		else if (usrRqstStatus.equalsIgnoreCase("MRJC")) return "Rejected by Manager";
		else if (usrRqstStatus.equalsIgnoreCase("BRJC")) return "Rejected by BSA";
		else if (usrRqstStatus.equalsIgnoreCase("REJC")) return "Rejected by Admin";
		else  
			return usrRqstStatus;
	}
	/**
	 * @param string the usrRqstStatus to set
	 */
	public void setUsrRqstStatus(String string) {
		usrRqstStatus = string;
	}

	/**
	 * @return the trimmed usrRqstRole
	 */
	public String getUsrRqstRole() {
		if (usrRqstRole == null) return null;
		else return usrRqstRole.trim();
	}
	/**
	 * @param string the usrRqstRole to set
	 */
	public void setUsrRqstRole(String string) {
		usrRqstRole = string;
	}


	/**
	 * @return the usrRqstType
	 */
	public String getUsrRqstType() {
		
		// Gives a label for N, R or E. Null or any other code gives null.
		if (usrRqstType != null)  {
			if (usrRqstType.equalsIgnoreCase("N")) {
				return "New";
			} else if (usrRqstType.equalsIgnoreCase("R")) {
				return "Recert";
			} else if (usrRqstType.equalsIgnoreCase("E")) {
				return "Revision";
			}
		}
		return null;
	}
	/**
	 * @param string the usrRqstType to set
	 */
	public void setUsrRqstType(String string) {
		usrRqstType = string;
	}

}
