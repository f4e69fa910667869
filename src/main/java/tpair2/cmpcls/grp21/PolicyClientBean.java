package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyClientVO;

/**
 * Data access bean for TPOLICY_CLIENT. Each statement is prepared lazily on first use and kept for
 * later calls. Multi-row finders leave their result in the inherited rs, and each row is copied
 * into the single shared policyClientVO by retrieve, so every read overwrites the previous values.
 */
public class PolicyClientBean extends  Super2ReadBean {
	
	private PolicyClientVO policyClientVO = new PolicyClientVO();
	/**
	 * Column order here is the contract for retrieve and create. retrieve reads by position 1 to
	 * 12, and create binds in this order except TXN_ENTRY_TS. Reordering or inserting a column
	 * means changing both.
	 */
	private String sqlString = 
		"TPA_ID," +
		"CLIENT_CD," +
		"POLICY_NO," +
		"POLICY_EFCTV_DT," +
		"POL_SYSTEM_SRC_CD," +
		"TXN_ENTRY_TS," +
		"VALUATION_EFCTV_DT," +
		"VALUATION_XPIRY_DT," +
		"TXN_XPIRY_DT," +
		"EXPIRATION_RSN_CD," +
		"ACTIVE_SYSTEM_IN," +
	    "AUDIT_TRAIL_ID";
	private Connection theConnection;
	//Add SQL
	private PreparedStatement addStmt;
    private boolean addStmtPrep =false;
	/**
	 * TXN_ENTRY_TS is filled by the database with CURRENT TIMESTAMP, so there are 11 placeholders
	 * for 12 columns. The sixth value bound in create is therefore VALUATION_EFCTV_DT, not the
	 * timestamp.
	 */
	private String createSQL =
		"INSERT INTO TPOLICY_CLIENT(" +
		sqlString +
		") VALUES(?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,?,?,?)";
	
	
	// Update SQL
	private PreparedStatement updateStmt;
    private boolean updateStmtPrep =false;
	/**
	 * The WHERE clause matches the full six-column key, including TXN_ENTRY_TS. Callers must pass
	 * the exact timestamp read back from the row, or no row is updated.
	 */
	private String updateSQL =
		"UPDATE TPOLICY_CLIENT " +
		"SET " +
		"VALUATION_EFCTV_DT=?," +
		"VALUATION_XPIRY_DT=?," +
		"TXN_XPIRY_DT=?," +
		"EXPIRATION_RSN_CD=?," +
		"ACTIVE_SYSTEM_IN=?," +
		"AUDIT_TRAIL_ID = ?" +
		" WHERE " +
		"TPA_ID=? AND " +
		"CLIENT_CD=? AND " +
		"POLICY_NO=? AND " +
		"POLICY_EFCTV_DT=? AND " +
		"POL_SYSTEM_SRC_CD=? AND " +
		"TXN_ENTRY_TS= ?";
	
	
	// Delete  SQL
	private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep =false;
	private String deleteSQL =
		"DELETE FROM TPOLICY_CLIENT " +
		"WHERE " +
		"TPA_ID=? AND " +
		"CLIENT_CD=? AND " +
		"POLICY_NO=? AND " +
		"POLICY_EFCTV_DT=? AND " +
		"POL_SYSTEM_SRC_CD=? AND " +
		"TXN_ENTRY_TS= ?";
	
	
	// Find by primary key  SQL
	private PreparedStatement pkStmt;
    private boolean pkStmtPrep =false;
	private String pkSQL =
		"SELECT " +
		sqlString +
		" FROM TPOLICY_CLIENT WHERE "+
		"TPA_ID=? AND "+
		"CLIENT_CD=? AND "+
		"POLICY_NO=? AND "+
		"POLICY_EFCTV_DT=? AND "+
		"POL_SYSTEM_SRC_CD=? AND "+
		"TXN_ENTRY_TS= ?";
	
	
	// All rows SQL
	private PreparedStatement allStmt;
	private boolean allStmtPrep =false;
	private String allSQL =
		"SELECT " +
		sqlString +
		" FROM TPOLICY_CLIENT ORDER BY TPA_ID,CLIENT_CD,POLICY_NO,POLICY_EFCTV_DT,POL_SYSTEM_SRC_CD,TXN_ENTRY_TS";
	
	
	// Select by policy number and effective date where active system internal flag = "Y"
	// and transaction expiry date is the default expiry date
	private PreparedStatement selectStmt;
    private boolean selectStmtPrep =false;
    /**
     * The default expiry date is concatenated into the SQL text rather than bound. A change to
     * TpairConstants.DEFAULT_EXP_DATE changes the statement, and the value must already be in a
     * form the database accepts as a date literal.
     */
    private String selectSQL =
    	"SELECT " +
    	sqlString +
    	" FROM TPOLICY_CLIENT WHERE POLICY_NO  = ? AND POLICY_EFCTV_DT = ? AND ACTIVE_SYSTEM_IN = 'Y' " + 
    	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	

	//findByTxnEntryTs
	private PreparedStatement txnEntryStmt;
	private boolean txnEntryStmtPrep;
	/**
	 * BETWEEN includes both ends of the range, so a row stamped exactly at the start or end
	 * timestamp is returned.
	 */
	private final String findTxnEntryTsSQL =
		"SELECT " +
		sqlString +
		" FROM TPOLICY_CLIENT WHERE TXN_ENTRY_TS BETWEEN ? and ? ORDER BY POLICY_NO,POLICY_EFCTV_DT ";
	
	// Select by policy number and effective date (latest records with default expiry date)
    private PreparedStatement findRowByPolicyStmt;
    private boolean findRowByPolicyPrep =false;
    private String findRowByPolicySQL =
    	"SELECT " +
    	sqlString +
    	" FROM TPOLICY_CLIENT WHERE POLICY_NO  = ? AND POLICY_EFCTV_DT = ? " +
    	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
    
    // Select active policy_client row for given tpaid and client code
    private PreparedStatement selectStmt1;
    private boolean selectStmt1Prep =false;
    /**
     * FOR READ ONLY marks the cursor as not updatable; this query and selectSQL14 are the only
     * ones that use it.
     */
    private String selectSQL1 =
    	"SELECT " +
    	sqlString +
    	" FROM TPOLICY_CLIENT WHERE TPA_ID = ? AND CLIENT_CD = ? AND POLICY_NO  = ? AND " +
    	"POLICY_EFCTV_DT = ? AND ACTIVE_SYSTEM_IN = 'Y' " + 
    	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' FOR READ ONLY";
    
    // Select active policy_client row with client code as spaces
    private PreparedStatement selectStmt14;
    private boolean selectStmt14Prep =false;
    /**
     * Matches only rows whose CLIENT_CD equals the empty string. Rows with a NULL client code do
     * not satisfy this comparison.
     */
    private String selectSQL14 =
    	"SELECT " +
    	sqlString +
    	" FROM TPOLICY_CLIENT WHERE TPA_ID = ? AND CLIENT_CD = ''  AND POLICY_NO  = ? AND POLICY_EFCTV_DT = ? " +
    	"AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" +
    	TpairConstants.DEFAULT_EXP_DATE + "' FOR READ ONLY";
    
    // Select by policy number and effective date
    private PreparedStatement selectStmt2;
    private boolean selectStmt2Prep =false;
    /**
     * Unlike the other policy lookups, this one has no active or expiry filter, so it returns
     * every version of the rows, newest TXN_ENTRY_TS first.
     */
    private String selectSQL2 =
    	"SELECT " +
    	sqlString +
    	" FROM TPOLICY_CLIENT WHERE POLICY_NO  = ? AND POLICY_EFCTV_DT = ? " +
    	"ORDER BY TXN_ENTRY_TS DESC, TPA_ID, CLIENT_CD";
    
    // Delete by policy number and effective date
    private String deleteAllSQL =
    	"UPDATE TPOLICY_CLIENT " +
    	"SET TXN_XPIRY_DT=?, EXPIRATION_RSN_CD=?, ACTIVE_SYSTEM_IN=?, " +
    	"AUDIT_TRAIL_ID = ? WHERE POLICY_NO=? AND POLICY_EFCTV_DT=? AND ACTIVE_SYSTEM_IN= 'Y' ";
    
    // Delete by policy number and effective date and active =Y
    private PreparedStatement deleteAllStmt;
    private boolean deleteAllStmtPrep =false;
	
    //SelectbypolicynumberpolicyeffectivedateandTpaid,ClientCodeandActiveflag="Y"
	private String selectSQL3 = "SELECT "
			+ sqlString
			+ " FROM TPOLICY_CLIENT WHERE POLICY_NO  = ? AND "
			+ "POLICY_EFCTV_DT = ? AND TPA_ID = ? AND CLIENT_CD = ? AND ACTIVE_SYSTEM_IN = 'Y' "
			+ "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ "'ORDER BY TXN_ENTRY_TS DESC";
    
	// SQL to get all policy client rows based on policy number, efective date
    // TPA id, client code and system source code
	private String selectSQL4 = "SELECT "
			+ sqlString
			+ " FROM TPOLICY_CLIENT WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TPA_ID = ? AND CLIENT_CD = ? AND "
			+ "POL_SYSTEM_SRC_CD= ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";
	
	// Select by policy number, effective date and system source code
	private String selectSQL5 = "SELECT "
			+ sqlString
			+ " FROM TPOLICY_CLIENT WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND "
			+ "POL_SYSTEM_SRC_CD= ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "' ";
	
	private PreparedStatement selectStmt3;
    private boolean selectStmt3Prep =false;
    
    private PreparedStatement selectStmt4;
    private boolean selectStmt4Prep =false;
    
    private PreparedStatement selectStmt5;
    private boolean selectStmt5Prep =false;
    
	
	/**
	 * Parameters 4 and 5 repeat the policy number and effective date for the subquery. The outer
	 * row matches only if its TXN_ENTRY_TS equals the maximum the subquery returns.
	 */
	private String  findDeletedPolicySQL = "SELECT "+sqlString+" FROM TPOLICY_CLIENT " +
			"WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND "+
			" TXN_XPIRY_DT = ? AND EXPIRATION_RSN_CD = 'DEL'"+
			" AND TXN_ENTRY_TS= (SELECT MAX(TXN_ENTRY_TS) FROM TPOLICY_CLIENT " +
			"WHERE POLICY_NO =? AND POLICY_EFCTV_DT = ?)";
	
	 private String selectSQL24 =
		    	"SELECT " +
		    	sqlString +
		    	" FROM TPOLICY_CLIENT WHERE POLICY_NO = 5610401 AND TXN_XPIRY_DT = '12/31/9999' ";
	 
    private PreparedStatement findDeletedPolicyStmt;
    private boolean findDeletedPolicyStmtPrep;
    
    private PreparedStatement deleteAllClientsStmt;
    private boolean deleteAllClientsStmtPrep;
    /**
     * Physical delete of every row for the policy and effective date, whatever its active flag or
     * expiry. Compare deleteAllSQL, which only expires rows.
     */
    private final String deleteAllClientsSQL = "DELETE FROM TPOLICY_CLIENT WHERE POLICY_NO=? AND POLICY_EFCTV_DT=?" ;
	
	
	/**
	 * Constructor for PolicyClientBean.
	 */
	public PolicyClientBean() {
		super();
	}
	
		/**
		 * This method puts the contents of the PolicyClientVO into the prepared 
		 * statement ready for insertion of the Policy Client Row.
		 *
		 * @param aPolicyClientVO is the PolicyClientVO supplied by the user.
		 * @throws SQLException
		 *
		 */
		public void create(PolicyClientVO aPolicyClientVO) throws SQLException {
			  // createPreparedStatement is called with theConnection, so setConnection must run
			  // before the first create. The statement stays bound to that connection afterwards.
			  if(!addStmtPrep) {
				   addStmt =  super.createPreparedStatement(theConnection,createSQL);
                addStmtPrep = true;
			  }
			  
			// Parameter positions follow createSQL. The sixth placeholder is VALUATION_EFCTV_DT
			// because TXN_ENTRY_TS is generated in SQL.
			int colNumber = 1;
			addStmt.setShort(colNumber++, aPolicyClientVO.getTpaId());
			addStmt.setString(colNumber++, aPolicyClientVO.getClientCd());
			addStmt.setInt(colNumber++,aPolicyClientVO.getPolicyNo());
			addStmt.setDate(colNumber++, aPolicyClientVO.getPolicyEfctvDt());
			addStmt.setString(colNumber++, aPolicyClientVO.getPolSystemSrcCd());
			addStmt.setDate(colNumber++, aPolicyClientVO.getValuationEfctvDt());
			addStmt.setDate(colNumber++, aPolicyClientVO.getValuationXpiryDt());
			addStmt.setDate(colNumber++, aPolicyClientVO.getTxnXpiryDt());
			addStmt.setString(colNumber++, aPolicyClientVO.getExpirationRsnCd());   
			addStmt.setString(colNumber++, aPolicyClientVO.getActiveSystemIn());   
			addStmt.setInt(colNumber++, aPolicyClientVO.getAuditTrailId());
			addStmt.executeUpdate();
		}
		
		/**
		 * This method puts the pertinent fields into the prepared 
		 * statement ready for selection of the Policy Client Row by policy number
		 * and policy effective date and certain active flags.
		 *
		 * @param aPolicyNo is the Policy Client Number supplied by the user.
		 * @param aPolicyEffDate is the Policy Effective Date supplied by the user.
		 * @throws SQLException
		 *
		 */
		public void findActiveRow(int aPolicyNo, Date aPolicyEffDate) throws SQLException {
		    	    if(!selectStmtPrep){
		    	    	// This method prepares directly on the connection instead of through
		    	    	// createPreparedStatement. The result is left in rs for the caller to
		    	    	// iterate.
		    	    	selectStmt = theConnection.prepareStatement(selectSQL);
		    	       selectStmtPrep =true;
		    	    }
		    	        selectStmt.setInt(1, aPolicyNo);
		    	        selectStmt.setDate(2, aPolicyEffDate);
		    	        rs = selectStmt.executeQuery();
		}
		
		/**
		 * Same filter as findActiveRow but without the ACTIVE_SYSTEM_IN check, so inactive rows
		 * that still carry the default expiry are returned too.
		 */
		public void findRowByPolicy(int aPolicyNo, Date aPolicyEffDate) throws SQLException {
			if(!findRowByPolicyPrep) {
				findRowByPolicyStmt = theConnection.prepareStatement(findRowByPolicySQL);
				findRowByPolicyPrep =true;
			}
			findRowByPolicyStmt.setInt(1, aPolicyNo);
			findRowByPolicyStmt.setDate(2, aPolicyEffDate);
			rs = findRowByPolicyStmt.executeQuery();
		}
		
		/**
		 * This method puts the pertinent fields into the prepared 
		 * statement ready for selection of the Policy Client Row by policy number
		 * and policy effective date, TPAid and ClientCode
		 * @param aTpaId, is the Tpa Id supplied by user
		 * @param aClientCd, is the ClientCode supplied by user
		 * @param aPolicyNo is the Policy Client Number supplied by the user.
		 * @param aPolicyEffDate is the Policy Effective Date supplied by the user.
		 * @throws SQLException
		 */
		public void findActiveRow(short aTpaId, String aClientCd, int aPolicyNo,
				Date aPolicyEffDate) throws SQLException {
			if (!selectStmt1Prep) {
				selectStmt1 = super.createPreparedStatement(theConnection, selectSQL1);
				selectStmt1Prep = true;
			}
			selectStmt1.setShort(1, aTpaId);
			selectStmt1.setString(2, aClientCd);
			selectStmt1.setInt(3, aPolicyNo);
			selectStmt1.setDate(4, aPolicyEffDate);
			rs = selectStmt1.executeQuery();

		}
		
		/**
		 * This method puts the pertinent fields into the prepared 
		 * statement ready for selection of the Policy Client Row by policy number
		 * and policy effective date, TPAid and ClientCode
		 * = spaces
		 * @param aTpaId, is the Tpa Id supplied by user
		 * @param aPolicyNo is the Policy Client Number supplied by the user.
		 * @param aPolicyEffDate is the Policy Effective Date supplied by the user.
		 * @throws SQLException
		 */
		public void findActiveRowWithOutClient(short aTpaId,int aPolicyNo,
				Date aPolicyEffDate) throws SQLException {
			if (!selectStmt14Prep) {
				selectStmt14 = super.createPreparedStatement(theConnection, selectSQL14);
				selectStmt14Prep = true;
			}
			selectStmt14.setShort(1, aTpaId);
			selectStmt14.setInt(2, aPolicyNo);
			selectStmt14.setDate(3, aPolicyEffDate);
			rs = selectStmt14.executeQuery();

		}

		
		
		
		/**
		 * This method selects all Policy Client Rows 
		 *
		 * @throws SQLException
		 *
		 */
		public void findAll() throws SQLException {
		    	if(!allStmtPrep) {
		    		allStmt = super.createPreparedStatement(theConnection,allSQL);
		    		allStmtPrep = true;
		    	}
		    	rs = allStmt.executeQuery();
		}
		
		public void findPolicyHistory(int aPolicyNo, Date aPolicyEffDate) throws SQLException {
			if(!selectStmt2Prep) {
				selectStmt2 = super.createPreparedStatement(theConnection, selectSQL2);
				selectStmt2Prep =true;
			}
			selectStmt2.setInt(1, aPolicyNo);
			selectStmt2.setDate(2, aPolicyEffDate);
			rs = selectStmt2.executeQuery();
		}

		/**
		 * Returns the policyClientVO.
		 * @return PolicyClientVO
		 */
		public PolicyClientVO getPolicyClientVO() {
			return policyClientVO;
		}

		/**
		 * Reads columns by position in sqlString order. Every SELECT that feeds this method must
		 * start with sqlString exactly. A NULL integer column comes back as 0 from getShort and
		 * getInt.
		 */
		@Override
		protected void retrieve(ResultSet rs) throws SQLException {
			int colNumber = 1;
			policyClientVO.setTpaId(rs.getShort(colNumber++));
			policyClientVO.setClientCd(rs.getString(colNumber++));
			policyClientVO.setPolicyNo(rs.getInt(colNumber++));
			policyClientVO.setPolicyEfctvDt( rs.getDate(colNumber++));
			policyClientVO.setPolSystemSrcCd(rs.getString(colNumber++));
			policyClientVO.setTxnEntryTs(rs.getTimestamp(colNumber++));
			policyClientVO.setValuationEfctvDt(rs.getDate(colNumber++));
			policyClientVO.setValuationXpiryDt(rs.getDate(colNumber++));
			policyClientVO.setTxnXpiryDt(rs.getDate(colNumber++));
			policyClientVO.setExpirationRsnCd(rs.getString(colNumber++));
			policyClientVO.setActiveSystemIn(rs.getString(colNumber++));
			policyClientVO.setAuditTrailId(rs.getInt(colNumber++));
		}
		 
		/**
		 * This method puts the contents of the PolicyClientVO into the prepared 
		 * statement ready for the updating of the Policy Client Row.
		 *
		 * @param aPolicyClientVO is the PolicyClientVO supplied by the user.
		 * @throws SQLException
		 *
		 */
		public void update(PolicyClientVO aPolicyClientVO ) throws SQLException {
			if(!updateStmtPrep ) {
				updateStmt = super.createPreparedStatement(theConnection,updateSQL);
				updateStmtPrep = true;
			}
			// The six SET values come first and the six key values follow, matching the
			// placeholder order in updateSQL.
			int colNumber = 1;
			updateStmt.setDate(colNumber++,aPolicyClientVO.getValuationEfctvDt());
			updateStmt.setDate(colNumber++,aPolicyClientVO.getValuationXpiryDt());
			updateStmt.setDate(colNumber++,aPolicyClientVO.getTxnXpiryDt());
			updateStmt.setString(colNumber++,aPolicyClientVO.getExpirationRsnCd());
			updateStmt.setString(colNumber++,aPolicyClientVO.getActiveSystemIn());
			updateStmt.setInt  (colNumber++, aPolicyClientVO.getAuditTrailId());
			//where clause
			updateStmt.setShort(colNumber++,aPolicyClientVO.getTpaId());
			updateStmt.setString(colNumber++,aPolicyClientVO.getClientCd());
			updateStmt.setInt(colNumber++,aPolicyClientVO.getPolicyNo() );
			updateStmt.setDate(colNumber++,aPolicyClientVO.getPolicyEfctvDt());
			updateStmt.setString(colNumber++,aPolicyClientVO.getPolSystemSrcCd());
			// The timestamp must match the stored value exactly, usually the one retrieve put in
			// the VO.
			updateStmt.setTimestamp(colNumber++,aPolicyClientVO.getTxnEntryTs());
			updateStmt.executeUpdate();
		}
		
		
		/**
		 *  This method puts the policy client primary key details into the prepared 
		 *  statement ready for the deletion of the pertinent Policy Client Row.
		 * @param aTpa 				is the tpa id supplied by the user
		 * @param aClient			is the client code supplied by the user
		 * @param aPolNo			is the policy number supplied by the user
		 * @param aPolEffDt			is the policy effective date supplied by the user
		 * @param aSysSrcCd			is the policy system source code supplied by the user
		 * @param aTxEntTs			is the policy transaction entry timestamp supplied by the user
		 * @throws SQLException
		 *
		 */
		public void delete (	short aTpa, String aClient,int aPolNo, 
								Date aPolEffDt, String aSysSrcCd, 
								Timestamp aTxEntTs ) throws SQLException {
			if(!deleteStmtPrep) {
				deleteStmt= super.createPreparedStatement(theConnection,deleteSQL);
				deleteStmtPrep = true;
			}
			deleteStmt.setShort(1,aTpa);
			deleteStmt.setString(2,aClient);
			deleteStmt.setInt(3,aPolNo);
			deleteStmt.setDate(4,aPolEffDt);
			deleteStmt.setString(5,aSysSrcCd);
			deleteStmt.setTimestamp(6,aTxEntTs);
			deleteStmt.executeUpdate();
		}
		
		/**
		 * This method deletes all active Policy Client Rows 
		 * by setting the expiration date to today's date and active system in to N
		 * @param aPolicyNo is the policy number that indicates the rows
		 * that are to be deleted
		 * @param aPolicyEffDate is the Policy Effective Date that indicate the rows
		 * that are to be deleted 
		 * @param auditTrailId is the audit trail id written to the rows
		 * @throws SQLException
		 */
		public void deleteAll(int aPolicyNo, Date aPolicyEffDate, int auditTrailId) throws SQLException {

			// Initialise the Prepared Statement if required
			if (!deleteAllStmtPrep) {
				// The flag is set before the statement is prepared. If preparation throws, later
				// calls will skip preparing and use a null statement.
				deleteAllStmtPrep = true;
				this.deleteAllStmt = super.createPreparedStatement(theConnection, deleteAllSQL);
			}

			// columnNo starts at 0 and is pre-incremented, so the first bind goes to position 1.
			int columnNo = 0;

			// Bind order follows deleteAllSQL: expiry date set to today, reason 'DEL', active flag
			// 'N', then the audit id. The policy number and date that follow are for the WHERE
			// clause.
			this.deleteAllStmt.setDate(++columnNo, DateRoutine.getCurrentDate());
			this.deleteAllStmt.setString(++columnNo, "DEL");
			this.deleteAllStmt.setString(++columnNo, "N");
			this.deleteAllStmt.setInt(++columnNo, auditTrailId);
			this.deleteAllStmt.setInt(++columnNo, aPolicyNo);
			this.deleteAllStmt.setDate(++columnNo, aPolicyEffDate);

			// Only rows with ACTIVE_SYSTEM_IN 'Y' are touched. Calling this again on the same
			// policy updates nothing.
			this.deleteAllStmt.executeUpdate();
		}
		
		
		/**
		 * This method puts the pertinent fields into the prepared 
		 * statement ready for selection of the Policy Client Row by policy number,
		 * whereas there is an active row. It also has a secondary key of 
		 * policy efective date and involves the use of thr system source code  
		 *
		 * @param aPolicyNo is the Policy Client Number supplied by the user.
		 * @param aPolicyEffectiveDate is the Effective Date supplied by the user.
		 * @param aSystemSrcCd is the System Source Code supplied by the user.
		 * @throws Exception
		 *
		 */
		public void findActiveRowBySystemSrc(int aPolicyNo,Date aPolicyEffectiveDate,String aSystemSrcCd) throws Exception {
		    	    // This overload filters on policy, date and source code only, so it can return
		    	    // rows for several TPA and client pairs.
		    	    if(!selectStmt5Prep){
		    	    	selectStmt5 = theConnection.prepareStatement(selectSQL5);
		    	        selectStmt5Prep =true;
		    	    }
		    	    int column = 0;
		    	    selectStmt5.setInt(++column, aPolicyNo);
		    	    selectStmt5.setDate(++column, aPolicyEffectiveDate);
		    	    selectStmt5.setString(++column, aSystemSrcCd);
		    	     rs = selectStmt5.executeQuery();
		}
		
		
		
		/**
		 * This method puts the pertinent fields into the prepared 
		 * statement ready for selection of the Policy Client Row by policy number,
		 * whereas there is an active row. It also has a secondary key of 
		 * policy efective date and involves the use of thr system source code  
		 *
		 * @param aPolicyNo is the Policy Client Number supplied by the user.
		 * @param aPolicyEffectiveDate is the Effective Date supplied by the user.
		 * @param aTpaId		is the tpa code supplied by the user
		 * @param aClientCd		is the client code supplied by the user
		 * @param aSystemSrcCd is the System Source Code supplied by the user.
		 * @throws Exception
		 *
		 */
		public void findActiveRowBySystemSrc(int aPolicyNo,Date aPolicyEffectiveDate,short aTpaId, String aClientCd, String aSystemSrcCd) throws Exception {
		    	    // Same lookup narrowed by TPA id and client code. Despite the name, there is
		    	    // no ACTIVE_SYSTEM_IN filter, only the default expiry date.
		    	    if(!selectStmt4Prep){
		    	    	selectStmt4 = theConnection.prepareStatement(selectSQL4);
		    	        selectStmt4Prep =true;
		    	    }
		    	    int column = 0;
		    	    selectStmt4.setInt(++column, aPolicyNo);
		    	    selectStmt4.setDate(++column, aPolicyEffectiveDate);
		    	    selectStmt4.setShort(++column, aTpaId);
		    	    selectStmt4.setString(++column, aClientCd);
		    	    selectStmt4.setString(++column, aSystemSrcCd);
		    	     rs = selectStmt4.executeQuery();
		}
		
		/**
		 *  This method selects the row of the table given by the primary key and 
		 *  populates the policy client VO with it.
		 * @param aTpa 				is the tpa id supplied by the user
		 * @param aClient			is the client code supplied by the user
		 * @param aPolNo			is the policy number supplied by the user
		 * @param aPolEffDt			is the policy effective date supplied by the user
		 * @param aSysSrcCd			is the policy system source code supplied by the user
		 * @param aTxEntTs			is the policy transaction entry timestamp supplied by the user
		 * @return true if a row was found, false otherwise
		 */
		public boolean findByPrimaryKey(	short aTpa, String aClient,int aPolNo, 
											Date aPolEffDt, String aSysSrcCd, 
											Timestamp aTxEntTs) throws SQLException {
			
			if(!pkStmtPrep) {
				pkStmt= super.createPreparedStatement(theConnection,pkSQL);
				pkStmtPrep = true;
			}
			int columnNo = 0;
			pkStmt.setShort(++columnNo,aTpa);
			pkStmt.setString(++columnNo,aClient);
			pkStmt.setInt(++columnNo,aPolNo);
			pkStmt.setDate(++columnNo,aPolEffDt);
			pkStmt.setString(++columnNo,aSysSrcCd);
			pkStmt.setTimestamp(++columnNo,aTxEntTs);
			// This local rs hides the inherited field, so the result set is closed here and the
			// shared rs is not replaced.
			ResultSet rs = pkStmt.executeQuery();
			int i = 0;
           // If the key matches more than one row, the VO ends up holding the last row read.
           while( rs.next() )
           {
               retrieve(rs);
               i++;
           }
           rs.close();
			
           // Returns true when one or more rows were read, false when none were.
           if (i == 0)
           {
               return( false );
           }
           else
           {
               return( true );
           }
		}
		
		
		/**
		 * The ORDER BY in findTxnEntryTsSQL groups the rows by policy and effective date, not by
		 * time.
		 */
		public void findByTxnEntryTs(Timestamp aTxnEntryDtStart, Timestamp aTxnEntryDtEnd) throws SQLException {
			int colNumber = 0;
			if(!txnEntryStmtPrep){
				txnEntryStmt =   super.createPreparedStatement(theConnection,findTxnEntryTsSQL);
				txnEntryStmtPrep = true;
			}		
			txnEntryStmt.setTimestamp(++colNumber, aTxnEntryDtStart);
			txnEntryStmt.setTimestamp(++colNumber, aTxnEntryDtEnd);
			rs = txnEntryStmt.executeQuery();
		}
		
		/**
		 * Selects the active Policy Client Rows for the given policy number,
		 * policy effective date, TPA id and client code, latest first.
		 */
		public void findByTpaClient(int aPolicyNo, Date aPolicyEffDate, short aTpaId, String aClientCd) throws SQLException {
			if(!selectStmt3Prep) {
				selectStmt3 = theConnection.prepareStatement(selectSQL3);
				selectStmt3Prep =true;
			}
			selectStmt3.setInt(1, aPolicyNo);
			selectStmt3.setDate(2, aPolicyEffDate);
			selectStmt3.setShort(3, aTpaId);
			selectStmt3.setString(4, aClientCd);
			rs = selectStmt3.executeQuery();
		}
		
        /*
         * Get POLICY_CLIENT VO for the given policy, if any of the records of
         * the POLICY_CLIENT table are deleted for that policy. If one or more TPAs
         * are deleted from the POLICY_CLIENT table, 'DEL' would be set in
         * EXPIRATION_RSN_CD column of that record in POLICY_CLIENT table.
         */

        public boolean findDeletedPolicy(int aPolicyNo, Date aPolicyEfctvDt, Date aTxnExpiryDt) throws Exception {
            if(!findDeletedPolicyStmtPrep) {
                findDeletedPolicyStmt =   super.createPreparedStatement(theConnection,findDeletedPolicySQL);
                findDeletedPolicyStmtPrep = true;
            }       
            findDeletedPolicyStmt.setInt(1, aPolicyNo);
            findDeletedPolicyStmt.setDate(2, aPolicyEfctvDt);
            findDeletedPolicyStmt.setDate(3, aTxnExpiryDt);
            findDeletedPolicyStmt.setInt(4, aPolicyNo);
            findDeletedPolicyStmt.setDate(5, aPolicyEfctvDt);        
            rs = findDeletedPolicyStmt.executeQuery();
            int i = 0;
            while( rs.next() )
            {
                retrieve(rs);
                i++;
            }
            rs.close();
            
             // Exactly one matching row returns true with the VO filled. No row returns false and
             // leaves the VO unchanged. Two or more rows throw, after the VO already holds the
             // last one.
             if (i == 0)
             {
                 return( false );
             }
             else if (i == 1)
             {
                 return( true );
             }
             else
             { 
                 throw new Exception("Mutiple deleted rows found for the Policy " + aPolicyNo +
                         " with Policy Effective Date of " + aPolicyEfctvDt + " in table TPOLICY_CLIENT");  
             }
        }
	
	public void deleteAllClients(int aPolicyNo,Date aPolicyEffDate) throws SQLException
	{
		if(!deleteAllClientsStmtPrep) {
			deleteAllClientsStmt =   super.createPreparedStatement(theConnection,
				deleteAllClientsSQL);
			deleteAllClientsStmtPrep = true;
		}		
		
		int columnNo = 0;
		
		deleteAllClientsStmt.setInt(++columnNo, aPolicyNo);
		deleteAllClientsStmt.setDate(++columnNo, aPolicyEffDate);
		deleteAllClientsStmt.executeUpdate();

	}
	/*
	 * Counts the active rows with a non-blank client code for the given
	 * policy number and policy effective date.
	 */
	private PreparedStatement tpaCountStmt;
	private boolean tpaCountStmtPrep;
	
	private final String tpaCountSQL = "SELECT COUNT(*) FROM TPOLICY_CLIENT " +
	"WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND CLIENT_CD != '' AND " +
	"TXN_XPIRY_DT='"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN='Y' ";

	/**
	 * Returns 0 when no row matches, since COUNT always yields one row.
	 */
	public int findTpaCount(int aPolicyNo,Date aPolicyEffDate) throws SQLException{
		int rowCount = 0;
	if(!tpaCountStmtPrep)	{
		tpaCountStmt =  super.createPreparedStatement(theConnection,tpaCountSQL);
			tpaCountStmtPrep = true;
			int columnNo = 0;
			tpaCountStmt.setInt(++columnNo,aPolicyNo );
			tpaCountStmt.setDate(++columnNo,aPolicyEffDate);
			rs = tpaCountStmt.executeQuery();
			tpaCountStmtPrep = true;
			if(rs.next()){
				rowCount=rs.getInt(1);
			}
			tpaCountStmtPrep = false;
	}
		
	return rowCount;
	}
	


	/**
	 * Set connection
	 */
	public void setConnection(Connection theConn) throws SQLException {
		// Statements prepared before this call stay bound to the earlier connection, because the
		// Prep flags are not reset here.
		theConnection = theConn;
	}
	
}
