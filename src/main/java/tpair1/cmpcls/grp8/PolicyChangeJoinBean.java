/*
 * Searches policy change rows joined with their processing queue rows (queue ids CVDB and PERR),
 * filtering by policy number, change-date range and a status word, and exposes one fetched row at
 * a time through getters. A caller sets a connection with setConnection, may call getMaxRowCount
 * to count matching rows, then calls searchDbcvProcessedPolicies to open the result set kept in
 * the rs field inherited from Super2Bean, and finally calls closeQuery. Both query methods rebuild
 * the shared buffers queryString and mainSqlClause from empty and reassign sqlStmt, so each call
 * replaces the previous call's SQL and statement. retrieve copies the current row's ten columns
 * into this bean's fields.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp8.PolChgPrcQueueVO;
import tpair1.entityvo.grp8.PolicyChangeVO;

public class PolicyChangeJoinBean extends Super2Bean {


/**
 * Change process date taken from column 2 of a row by retrieve.
 */
private Date utChgPrcsDt;

	/**
	 * Number of rows found by the latest getMaxRowCount call.
	 */
	private int maxRowCount;
	/**
	 * Used by both query methods, so setConnection must be called before either of them.
	 */
	private Connection theConnection;
	/**
	 * Statement from the most recent query; closeQuery closes it.
	 */
	private PreparedStatement sqlStmt = null;

	/**
	 * Offset added to the column positions read by populatePolicyChangeVO; at 0 it reads columns 1
	 * to 12.
	 */
	private int colNumber = 0;
	
	private boolean policyNoEntered = false;
	private boolean statusSelected = false;

	//PolicyChange Value Object
	private PolicyChangeVO policyChangeVO = new PolicyChangeVO();

	//PolChgPrcQueue Value Object
	private PolChgPrcQueueVO polChgPrcQueueVO = new PolChgPrcQueueVO();


	//Column names to include in the sql statement
	private String policyChangeColNames = "POLCHG.UT_CHG_PRCS_DT, "
		+ "POLCHG.UT_CHG_SQN, "
		+ "POLCHG.POLICY_NO, "
		+ "POLCHG.POLICY_EFCTV_DT, "
		+ "POLCHG.UT_CHANGE_TS, "
		+ "POLCHG.DBCV_PROC_IN,"
		+ "POLCHG.POL_ERR_PROC_IN, "
		+ "POLCHG.SPLIT_LOSS_PROC_IN, "
		+ "POLCHG.BILLING_PROC_IN, "
		+ "POLCHG.BOOKING_PROC_IN, "
		+ "POLCHG.CPY_MSTR_SUBPOL_IN,"
		+ "POLCHG.AUDIT_TRAIL_ID";

	/**
	 * Lists queue columns in the order populatePolChgPrcQueueVO reads them, at positions 13 to 22.
	 */
	private String polChgPrcQueueColNames = "POLCHGPRCQUE.UT_CHG_PRCS_DT, "
		+ "POLCHGPRCQUE.UT_CHG_SQN, "
		+ "POLCHGPRCQUE.QUEUE_ID, "
		+ "POLCHGPRCQUE.PREV_REQ_QUEUE_ID, "
		+ "POLCHGPRCQUE.PRIORITY_CD, "
		+ "POLCHGPRCQUE.QUEUE_ITM_START_TS, "
		+ "POLCHGPRCQUE.QUEUE_ITM_END_TS,"
		+ "POLCHGPRCQUE.QUEUE_ITEM_STAT_CD, "
		+ "POLCHGPRCQUE.SECONDS_TAKEN_CT, "
		+ "POLCHGPRCQUE.AUDIT_TRAIL_ID";

	//Contains the search criteria that will be built for every search.	
	private StringBuffer queryString = new StringBuffer("");

	//Contains the complete sql.
	private StringBuffer mainSqlClause = new StringBuffer("");

	// Selects the policy change row together with the final status of the
	// policy error run and of the DBCV run.
	private String mainSelectClause = "select distinct(POLCHG.UT_CHANGE_TS) ,POLCHG.UT_CHG_PRCS_DT,POLCHG.POLICY_NO , POLCHG.POLICY_EFCTV_DT,POLCHG.UT_CHG_SQN,(select case QUEUE_ITEM_STAT_CD when  'COMP' then cast(QUEUE_ITM_END_TS as char(40)) when 'ABRT' then (select case POL_ERR_PROC_IN when 'C' then cast(QUEUE_ITM_END_TS as char(40)) else 'ABRT' end from tpolicy_change where UT_CHG_PRCS_DT = POLCHG.UT_CHG_PRCS_DT AND UT_CHG_SQN = POLCHG.UT_CHG_SQN and POLICY_NO= POLCHG.POLICY_NO and POLICY_EFCTV_DT = POLCHG.POLICY_EFCTV_DT) else cast(QUEUE_ITEM_STAT_CD as char(40)) end from TPOL_CHG_PRC_QUEUE where QUEUE_ID = 'PERR' and UT_CHG_PRCS_DT = POLCHGPROCQUE.UT_CHG_PRCS_DT AND UT_CHG_SQN = POLCHGPROCQUE.UT_CHG_SQN ) as \"Status of Policy Error Run\", (select  case QUEUE_ITEM_STAT_CD when  'COMP' then cast(QUEUE_ITM_END_TS as char(40)) when 'ABRT' then (select case DBCV_PROC_IN when 'C' then cast(QUEUE_ITM_END_TS as char(40)) else 'ABRT' end from tpolicy_change where UT_CHG_PRCS_DT = POLCHG.UT_CHG_PRCS_DT AND UT_CHG_SQN = POLCHG.UT_CHG_SQN and POLICY_NO= POLCHG.POLICY_NO and POLICY_EFCTV_DT = POLCHG.POLICY_EFCTV_DT) else cast(QUEUE_ITEM_STAT_CD as char(40)) end from TPOL_CHG_PRC_QUEUE where QUEUE_ID = 'CVDB' and UT_CHG_PRCS_DT = POLCHGPROCQUE.UT_CHG_PRCS_DT AND UT_CHG_SQN = POLCHGPROCQUE.UT_CHG_SQN ) as \"Status of DBCV Run\",POLCHG.DBCV_PROC_IN,POLCHG.POL_ERR_PROC_IN, count(*) ";
	
	private String countSelectClause = "SELECT COUNT(*)";

	/**
	 * The two tables are listed with a comma; the join conditions come from polChgWhereClause,
	 * which constructQuery appends.
	 */
	private String mainFromClause = " FROM TPOLICY_CHANGE POLCHG ";

	private String polChgPrcQueueFromClause = ",TPOL_CHG_PRC_QUEUE POLCHGPROCQUE ";

	/**
	 * Opens the WHERE clause, so every fragment constructQuery adds can start with AND.
	 */
	private String dbcvMainWhereClause = " WHERE POLCHGPROCQUE.QUEUE_ID in ('CVDB', 'PERR')";

	/**
	 * Joins each queue row to its policy change row on both the process date and the sequence
	 * number.
	 */
	private String polChgWhereClause = 
		" AND POLCHG.UT_CHG_PRCS_DT = POLCHGPROCQUE.UT_CHG_PRCS_DT AND POLCHG.UT_CHG_SQN = POLCHGPROCQUE.UT_CHG_SQN";
		
	//The default group by and order by clause.	
	private String defOrderByClause = " group by POLCHG.UT_CHANGE_TS ,POLCHG.POLICY_NO , POLCHG.POLICY_EFCTV_DT,POLCHG.UT_CHG_PRCS_DT,POLCHGPROCQUE.QUEUE_ITEM_STAT_CD,POLCHGPROCQUE.UT_CHG_PRCS_DT,POLCHGPROCQUE.UT_CHG_SQN,POLCHG.DBCV_PROC_IN,POLCHG.POL_ERR_PROC_IN,POLCHG.UT_CHG_SQN order by POLCHG.UT_CHANGE_TS desc ,POLCHG.POLICY_NO";

	private PreparedStatement prepStmt = null;
	
	/**
	 * Fields filled from one result row by retrieve and read back through the getters.
	 */
	private Timestamp utChangeTs;
	private int policyNo;
	private Date policyEfctvDt;
	private int utChgSqn;
	private String queueItemStatCdDbcv;
	private String queueItemStatCdPolerr;
	private int countSqn;
	private String dbcvProcIn;
	private String polErrProcIn;
	


/*********************************CONSTRUCTOR**************************************/

	/**
	 * Default Constructor.
	 */
	public PolicyChangeJoinBean() {
		super();
	}

	
	/**
	 * Close the resources acquired to fetch data from the Database
	 * @throws Exception Any exception caused in closing resources
	 */
	
	public void closeQuery() throws Exception {
			// Closes the result set before the statement that produced it.
			if (rs != null)
				rs.close();
			if (sqlStmt != null)
				sqlStmt.close();
	}	
	

	/**
	* Method constructQuery
	* Constructs the query statement using the passed in search parameters.
	* @param aPolicyNo
	* @param aFromDate
	* @param aToDate
	* @param aStatus
	* @throws Exception
	*/
	
	
		private void constructQuery(
			int aPolicyNo,
			Date aFromDate,
			Date aToDate,
			String aStatus)
			throws Exception {
			
			//First we wipe out the query string.
			queryString.delete(0, queryString.length());
		
		    // The range is applied only when both dates are given. Each Date is written into the
		    // SQL as yyyy-mm-dd text and compared inclusively with the date part of the change
		    // timestamp.
		    if (aFromDate != null && aToDate != null) {
			queryString.append(" AND DATE(POLCHG.UT_CHANGE_TS) BETWEEN '"+aFromDate+"' AND '"+aToDate+"' ");
		    }
		    
			// The join conditions are appended whether or not any other criteria apply.
			queryString.append(polChgWhereClause);
			
		
			// Make sure we have a policy number specified
			if (aPolicyNo != 0) {
				// A policy number of 0 means no filter on policy number.
				queryString.append(" AND POLCHG.POLICY_NO = " + aPolicyNo);
			}

			// aStatus must not be null, or this call throws NullPointerException; a word other
			// than the three handled here adds no status filter. Requested matches queue items
			// whose status is blank or INPR while the matching indicator is still 'Y'.
			if (aStatus.equalsIgnoreCase("Requested")) {
			    queryString.append(" AND ((POLCHGPROCQUE.QUEUE_ID = 'CVDB' AND POLCHGPROCQUE.QUEUE_ITEM_STAT_CD IN (' ','INPR') AND DBCV_PROC_IN = 'Y') OR (POLCHGPROCQUE.QUEUE_ID = 'PERR' AND POLCHGPROCQUE.QUEUE_ITEM_STAT_CD IN (' ','INPR') AND POL_ERR_PROC_IN = 'Y'))");
			}
			
			if (aStatus.equalsIgnoreCase("Processed")) {
			   // Processed matches CVDB items that completed with indicator C or Y, or aborted
			   // with indicator C, and PERR items that completed or aborted with indicator C.
			   queryString.append(" AND (((POLCHGPROCQUE.QUEUE_ID = 'CVDB') AND ((POLCHGPROCQUE.QUEUE_ITEM_STAT_CD IN ('COMP')  and DBCV_PROC_IN  in ( 'C', 'Y')) or (POLCHGPROCQUE.QUEUE_ITEM_STAT_CD IN ('ABRT') and DBCV_PROC_IN  in ( 'C')))) OR (POLCHGPROCQUE.QUEUE_ID = 'PERR') AND (POLCHGPROCQUE.QUEUE_ITEM_STAT_CD IN ('COMP','ABRT')  and POL_ERR_PROC_IN = 'C'))");
			}
			
			if (aStatus.equalsIgnoreCase("Failed")) {
			   
			    // Failed matches queue items that aborted while the matching indicator is still
			    // 'Y'.
			    queryString.append(" AND ((POLCHGPROCQUE.QUEUE_ID = 'CVDB' AND POLCHGPROCQUE.QUEUE_ITEM_STAT_CD = 'ABRT' AND DBCV_PROC_IN = 'Y')  OR (POLCHGPROCQUE.QUEUE_ID = 'PERR' AND POLCHGPROCQUE.QUEUE_ITEM_STAT_CD = 'ABRT' AND POL_ERR_PROC_IN = 'Y'))");
			}
			
			
		}


	/**
	 * Counts the rows the search with the given criteria returns.
	 */
	public int getMaxRowCount(

		int aPolicyNo,
		Date aFromDate,
		Date aToDate,
		String aStatus)
		throws Exception {
	
			// Counts by stepping through rows rather than with COUNT(*) because the SQL groups
			// rows; each group is one returned row, the same rows the search returns.
			int cntr = 0;
			mainSqlClause.delete(0, mainSqlClause.length());

			// Builds the same SQL as searchDbcvProcessedPolicies, so the count matches the rows
			// that search returns for the same arguments.
			mainSqlClause.append(mainSelectClause);
			mainSqlClause.append(mainFromClause);
			mainSqlClause.append(polChgPrcQueueFromClause);
			mainSqlClause.append(dbcvMainWhereClause);

		        constructQuery(aPolicyNo, aFromDate,aToDate,aStatus);
			
			mainSqlClause.append(queryString);

			mainSqlClause.append(defOrderByClause);
			
			sqlStmt =
			super.createPreparedStatement(theConnection, mainSqlClause.toString());
			// A local result set, so the rs field that holds open search results is not replaced.
			ResultSet rs = sqlStmt.executeQuery();
			
			while (rs.next()) {
			      cntr++;
			}
			maxRowCount = cntr;
			rs.close();
			
			return maxRowCount;
	} 

	public PolicyChangeVO getPolicyChangeVO() {
		return policyChangeVO;
	}
	

	public PolChgPrcQueueVO getPolChgPrcQueueVO() {
		return polChgPrcQueueVO;
	}

	/**
	 * Reads columns colNumber+1 to colNumber+12 in the order of policyChangeColNames into the
	 * value object and its primary key.
	 */
	private void populatePolicyChangeVO() throws SQLException {

		policyChangeVO.getPolicyChangePK().setUtChgPrcsDt(
			rs.getDate(colNumber + 1));

		policyChangeVO.getPolicyChangePK().setUtChgSqn(
			rs.getInt(colNumber + 2));

		policyChangeVO.getPolicyChangePK().setPolicyNo(
			rs.getInt(colNumber + 3));
			
		policyChangeVO.getPolicyChangePK().setPolicyEfctvDt(
			rs.getDate(colNumber + 4));
	
		policyChangeVO.setUtChangeTs(
	                rs.getTimestamp(colNumber + 5));

		policyChangeVO.setDbcvProcIn(
	                rs.getString(colNumber + 6));

		policyChangeVO.setPolErrProcIn(
	                rs.getString(colNumber + 7));

		policyChangeVO.setSplitLossProcIn(
	                rs.getString(colNumber + 8));

		policyChangeVO.setBillingProcIn(
	                rs.getString(colNumber + 9));

		policyChangeVO.setBookingProcIn(
	                rs.getString(colNumber + 10));

	        policyChangeVO.setCpyMstrSubpolIn(
	                rs.getString(colNumber + 11));

		policyChangeVO.setAuditTrailId(
	                rs.getInt(colNumber + 12));

		}

	
	/**
	 * Reads columns 13 to 22 in the order of polChgPrcQueueColNames into the queue value object
	 * and its primary key.
	 */
	private void populatePolChgPrcQueueVO() throws SQLException {
		// Queue columns follow the twelve policy change columns.
		int colNumber = 12;

		polChgPrcQueueVO.getPolChgPrcQueuePK().setUtChgPrcsDt(
			rs.getDate(colNumber + 1));

		polChgPrcQueueVO.getPolChgPrcQueuePK().setUtChgSqn(
			rs.getInt(colNumber + 2));

		polChgPrcQueueVO.getPolChgPrcQueuePK().setQueueId(
			rs.getString(colNumber + 3));

		polChgPrcQueueVO.setPrevReqQueueId(rs.getString(colNumber + 4));
			
		polChgPrcQueueVO.setPriorityCd(rs.getShort(colNumber + 5));
	
		polChgPrcQueueVO.setQueueItmStartTs(rs.getTimestamp(colNumber + 6));

		polChgPrcQueueVO.setQueueItmEndTs(rs.getTimestamp(colNumber + 7));

		polChgPrcQueueVO.setQueueItemStatCd(rs.getString(colNumber + 8));

		polChgPrcQueueVO.setSecondsTakenCt(rs.getInt(colNumber + 9));

		polChgPrcQueueVO.setAuditTrailId(rs.getInt(colNumber + 10));

	}

	/* (non-Javadoc)
	 * @see tpair1.common.Super2Bean#retrieve(java.sql.ResultSet)
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		
	 	    // Reads columns by their position in mainSelectClause: change timestamp, process date,
	 	    // policy number, effective date, sequence, then the two run statuses. Each status
	 	    // holds the queue end timestamp as text when the item completed, or when it aborted
	 	    // while the indicator is C; otherwise it holds 'ABRT' or the raw status code. Columns
	 	    // 8 to 10 are the two indicators and count(*).
	 	    setUtChangeTs(rs.getTimestamp(1));
	       setUTChgPrcsDt(rs.getDate(2));
		    setPolicyNo(rs.getInt(3));
	          setPolicyEfctvDt(rs.getDate(4));
		    setUtChgSqn(rs.getInt(5));
		    setQueueItemStatCdPolerr(rs.getString(6));
		    setQueueItemStatCdDbcv(rs.getString(7));
		    setDbcvProcIn(rs.getString(8));
		    setPolErrProcIn(rs.getString(9));
		    setCountSqn(rs.getInt(10));		
	}

	/**
	 * This method helps to set the value of UTChgPrcsDt field.
	 * @param date
	 */
	public void setUTChgPrcsDt(Date date) {
		this.utChgPrcsDt = date;
	}

	/**
	 * This method gets the value of UTChgPrcsDt field.
	 */
	public Date getUTChgPrcsDt() {
		return utChgPrcsDt;
	}

	/**
	 * Search for Policies following DBCV processing
	 *  
	 * @param aPolicyNo
	 * @param aFromDate
	 * @param aToDate
	 * @param aStatus
	 * @throws SQLException
	 * @throws Exception
	 *
	 */
	
public void searchDbcvProcessedPolicies(
		int aPolicyNo,
		Date aFromDate,
		Date aToDate,
		    String aStatus)
		throws SQLException, Exception{

		
		// The buffer is a field, so it is emptied first; otherwise each search would append to the
		// previous SQL.
		mainSqlClause.delete(0, mainSqlClause.length());

		mainSqlClause.append(mainSelectClause); 
		mainSqlClause.append(mainFromClause);
		mainSqlClause.append(polChgPrcQueueFromClause);
		mainSqlClause.append(dbcvMainWhereClause);

		constructQuery(aPolicyNo,aFromDate,aToDate,aStatus);
		
		mainSqlClause.append(queryString);
			
		mainSqlClause.append(defOrderByClause);
		
		    sqlStmt = super.createPreparedStatement(theConnection,mainSqlClause.toString());
		    // The result set is left open in the inherited rs field for the caller to step
		    // through, and closeQuery releases it.
		    rs = sqlStmt.executeQuery();	
	}
	/**
	 * Sets the connection used for the queries.
	 * @param theConn
	 * @throws SQLException
	 */
	
	public void setConnection(Connection theConn) throws SQLException {
			
			// Only stores the reference; nothing is opened or checked here.
			theConnection = theConn;
	}
	
	@Override
	public void update() throws SQLException{}
	public Timestamp getUtChangeTs() {
		return utChangeTs;
	}

	public void setUtChangeTs(Timestamp par_utChangeTs) {
		this.utChangeTs = par_utChangeTs;
	}



	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public int getUtChgSqn() {
		return utChgSqn;
	}

	public void setUtChgSqn(int par_utChgSqn) {
		this.utChgSqn = par_utChgSqn;
	}


	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public String getQueueItemStatCdDbcv() {
		return queueItemStatCdDbcv;
	}

	public void setQueueItemStatCdDbcv(String par_queueItemStatCdDbcv) {
		this.queueItemStatCdDbcv = par_queueItemStatCdDbcv;
	}

	public String getQueueItemStatCdPolerr() {
		return queueItemStatCdPolerr;
	}

	public void setQueueItemStatCdPolerr(String par_queueItemStatCdPolerr) {
		this.queueItemStatCdPolerr = par_queueItemStatCdPolerr;
	}

	public int getCountSqn() {
		return countSqn;
	}

	public void setCountSqn(int par_countSqn) {
		this.countSqn = par_countSqn;
	}

	public String getDbcvProcIn() {
		return dbcvProcIn;
	}

	public void setDbcvProcIn(String par_dbcvProcIn) {
		this.dbcvProcIn = par_dbcvProcIn;
	}

	public String getPolErrProcIn() {
		return polErrProcIn;
	}

	public void setPolErrProcIn(String par_polErrProcIn) {
		this.polErrProcIn = par_polErrProcIn;
	}

}
