/*
 * Reads and writes rows of the TPOLICY_ADDL_DATA table over a JDBC connection that setConnection
 * must supply before any other call. Each operation prepares its statement on first use, marks
 * that in a paired boolean flag, and reuses the statement on later calls; closeAllConnections
 * closes the create, update, delete, all-records, primary-key and entry-date statements and clears
 * their flags. Some finders copy matching rows into the shared policyAddlDataVO through retrieve,
 * which hands the column mapping to PolicyAddlDataVoPopulate. Others leave the open result in the
 * inherited rs field for the caller to walk. create and update bind a value object's fields in the
 * column order of their SQL.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyAddlDataVO;

public class PolicyAddlDataBean extends Super2ReadBean {
	/**
	 * One instance is shared by every finder that calls retrieve, and each row read overwrites it,
	 * so after a multi-row read it holds the last row.
	 */
	PolicyAddlDataVO policyAddlDataVO = new PolicyAddlDataVO(); 
	/**
	 * Stays null until setConnection is called; every statement is prepared against it.
	 */
	private Connection theConnection;  
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Sixteen placeholders in the order create binds them, so adding a column needs a placeholder
	 * and a bind at the same position.
	 */
	private String createSQL = "INSERT INTO"
				+ " TPOLICY_ADDL_DATA(POLICY_NO,POLICY_EFCTV_DT,POL_SYSTEM_SRC_CD,TXN_ENTRY_TS,GROUND_UP_LOSS_IN,EXT_BOUGHT_POL_IN,PRODUCER_NO,REIN_ATTACH_PT_AM,PRPAID_INSTLMNT_CD,CHANGE_RSN_CD,TXN_XPIRY_DT,EXPIRATION_RSN_CD,ACTIVE_SYSTEM_IN,AUDIT_TRAIL_ID,PRFMA_CRDT_CD,CREDT_BRNC_CD)"
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;	
	
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Matches on the same four-part key that pkSQL and the WHERE clause of updateSQL use.
	 */
	private String deleteSQL = "DELETE FROM TPOLICY_ADDL_DATA" 
				+ " WHERE POLICY_NO = ?"
				+ " AND POLICY_EFCTV_DT = ?"
				+ " AND POL_SYSTEM_SRC_CD = ?"
				+ " AND TXN_ENTRY_TS = ?";
		
	/**
	 * Returns every row for a policy and effective date, whatever the source or expiry, with the
	 * newest entry timestamp first.
	 */
	private String selectSQL1 = "SELECT "

				+ PolicyAddlDataVoPopulate.colNames
				+ " FROM TPOLICY_ADDL_DATA PADD"
				+ " WHERE PADD.POLICY_NO = ?"
				+ " AND PADD.POLICY_EFCTV_DT = ?"
		
				+ " order by PADD.TXN_ENTRY_TS desc";
				
	/**
	 * The expiry value is joined into the SQL text rather than bound, so only rows whose
	 * TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE match.
	 */
	private String selectSQL2 =  "SELECT "
				+ PolicyAddlDataVoPopulate.colNames
				+ " FROM TPOLICY_ADDL_DATA PADD"
				+ " WHERE PADD.POLICY_NO = ?"
				+ " AND PADD.POLICY_EFCTV_DT = ?"
				+ " AND PADD.POL_SYSTEM_SRC_CD= ?"
				+ " AND PADD.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
	
	private PreparedStatement selectStmt1;
	private boolean selectStmt1Prep = false;

	private PreparedStatement selectStmt2;
	private boolean selectStmt2Prep = false;
		
	private PreparedStatement selectStmt3;
	private boolean selectStmt3Prep = false;

	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;
	private String allRecsSQL = "SELECT "
				+ PolicyAddlDataVoPopulate.colNames
				+ " FROM TPOLICY_ADDL_DATA";
				
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT "
				+ PolicyAddlDataVoPopulate.colNames
				+ " FROM TPOLICY_ADDL_DATA PADD" 
				+ " WHERE PADD.POLICY_NO = ?" 
				+ " AND PADD.POLICY_EFCTV_DT = ?" 
				+ " AND PADD.POL_SYSTEM_SRC_CD = ?" 
				+ " AND PADD.TXN_ENTRY_TS = ?";
				
	/**
	 * Adds the active indicator 'Y' to the policy, effective-date and default-expiry filter.
	 */
	private String selectSQL =  "SELECT "
					+ PolicyAddlDataVoPopulate.colNames	
					+ " FROM TPOLICY_ADDL_DATA PADD" 
					+ " WHERE PADD.POLICY_NO = ?" 
					+ " AND PADD.POLICY_EFCTV_DT = ?"				
					+ " AND PADD.ACTIVE_SYSTEM_IN = 'Y'"				
					+ " AND PADD.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
	private PreparedStatement selectStmt;

	private boolean selectStmtPrep = false;

    /**
     * Twelve SET values come first, then the four key values, so update never changes a row's key.
     */
    private String updateSQL = "UPDATE TPOLICY_ADDL_DATA"
            + " SET GROUND_UP_LOSS_IN = ?,"
            + " EXT_BOUGHT_POL_IN = ?,"
            + " PRODUCER_NO = ?,"
            + " REIN_ATTACH_PT_AM = ?,"
            + " PRPAID_INSTLMNT_CD = ?,"
            + " CHANGE_RSN_CD = ?,"
            + " TXN_XPIRY_DT = ?,"
            + " EXPIRATION_RSN_CD = ?,"
            + " ACTIVE_SYSTEM_IN = ?,"
            + " AUDIT_TRAIL_ID = ?,"
            + " PRFMA_CRDT_CD = ? ,"
            + "CREDT_BRNC_CD = ?"
            + " WHERE POLICY_NO = ?"
            + " AND POLICY_EFCTV_DT = ?"
            + " AND POL_SYSTEM_SRC_CD = ?"
            + " AND TXN_ENTRY_TS = ? ";
	    
	private PreparedStatement selectStmt4;

	private boolean selectStmt4Prep = false;
	
	private PreparedStatement findByEntryDateStmt;
	/**
	 * Has no initializer, so it starts false like the other flags.
	 */
	private boolean findByEntryDateStmtPrep ;
	/**
	 * Selects rows whose entry date falls after the first parameter, joined to VPOLICY_CURRENT on
	 * policy number and effective date, where the origin source is 'DMS' and the contract
	 * effective date is on or after the second parameter.
	 */
	private String findByEntryDateSQL = "SELECT " 
		+ PolicyAddlDataVoPopulate.colNames
		+ " FROM TPOLICY_ADDL_DATA PADD, VPOLICY_CURRENT POL" 
		+ " WHERE DATE(PADD.TXN_ENTRY_TS) > ?" 
		+ " AND POL.ORIG_SYSTEM_SRC_CD = '" + "DMS" + "'" 
		+ " AND POL.CONTRACT_EFCTV_DT  >= ?" 
		+ " AND POL.POLICY_NO = PADD.POLICY_NO" 
		+ " AND POL.POLICY_EFCTV_DT = PADD.POLICY_EFCTV_DT"
		+ " ORDER BY POLICY_NO, POLICY_EFCTV_DT, TXN_ENTRY_TS";
	
	private PreparedStatement findRowByPolicyStmt;
	private boolean findRowByPolicyPrep = false;
	/**
	 * Same filter as selectSQL without the active-indicator test.
	 */
	private String findRowByPolicySQL = "SELECT "
				+ PolicyAddlDataVoPopulate.colNames
				+ " FROM TPOLICY_ADDL_DATA PADD"
				+ " WHERE PADD.POLICY_NO = ?"
				+ " AND PADD.POLICY_EFCTV_DT = ?"
				+ " AND PADD.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";	

/**
 * Only stores the reference, so statements already prepared stay tied to the earlier connection
 * until their flags are cleared.
 */
public void setConnection(Connection theConn) throws SQLException {                
	theConnection = theConn; 
   } 
   
@Override
public void retrieve(ResultSet rs) throws SQLException {  
 	// Starts at column 1 because every select puts colNames first.
 	PolicyAddlDataVoPopulate.populateVO(rs,policyAddlDataVO,1);
}
/**
 * Each flag is cleared before its close, so if close throws, the next use prepares a new statement
 * instead of reusing the closed one.
 */
public void closeAllConnections()throws SQLException{
	if ( createStmtPrep )
	{
		createStmtPrep = false;
		createStmt.close();
	}
	if ( updateStmtPrep )
	{
		updateStmtPrep = false;
		updateStmt.close();
	}
	if ( deleteStmtPrep )
	{
		deleteStmtPrep = false;
		deleteStmt.close();
	}
	if ( allRecsStmtPrep )
	{
		allRecsStmtPrep = false;
		allRecsStmt.close();
	}
	if ( pkStmtPrep ) 
		{ 
			pkStmtPrep = false; 
			pkStmt.close(); 
		}
	if ( findByEntryDateStmtPrep ) 
	{ 
		findByEntryDateStmtPrep = false; 
		findByEntryDateStmt.close(); 
	}	
}

	/** 
	 * Runs a query over all PolicyAddlData records. 
	 */ 
	public void getAll() throws SQLException { 
		// prepare statement if not already 
		if ( !allRecsStmtPrep ) { 
			allRecsStmtPrep = true; 
			allRecsStmt = super.createPreparedStatement(theConnection, allRecsSQL);  
		}
		// Leaves the rows open in rs for the caller; the value object is not changed.
		rs = allRecsStmt.executeQuery(); 
	} 
	 
	/**
	 * Binds values in createSQL column order and inserts one row.
	 */
	public void create(PolicyAddlDataVO aPolicyAddlDataVO) throws SQLException { 
		// prepare statement if not already 
		if ( !createStmtPrep ) { 
			createStmtPrep = true; 
			
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		} 
		int columnNo = 0; 

			createStmt.setInt(++columnNo,aPolicyAddlDataVO.getPolicyNo());  
			createStmt.setDate(++columnNo,aPolicyAddlDataVO.getPolicyEfctvDt());  
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getPolSystemSrcCd());  
		 	// The entry timestamp is always replaced by the current time and written back into the
		 	// object, so the caller holds the key needed later for update or delete.
		 	aPolicyAddlDataVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());                         
			createStmt.setTimestamp(++columnNo,aPolicyAddlDataVO.getTxnEntryTs()); 
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getGroundUpLoss());  
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getExtBoughtOut()); 
			// The null flag, not the numeric value, decides whether SQL NULL is sent.
			if (aPolicyAddlDataVO.isProducerNoNull()) {
				createStmt.setNull(++columnNo, Types.DOUBLE);  
			}
			else {
				createStmt.setDouble(++columnNo,aPolicyAddlDataVO.getProducerNo());   
			}
			if (aPolicyAddlDataVO.isReinsuranceAttPtNull()) {
				createStmt.setNull(++columnNo, Types.DOUBLE);  
			}
			else {
				createStmt.setDouble(++columnNo,aPolicyAddlDataVO.getReinsuranceAttPt());   
			}
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getPrepaidInstallProg());  
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getChangeRsnCd()); 
			createStmt.setDate(++columnNo,aPolicyAddlDataVO.getTxnXpiryDt());
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getExpirationRsnCd()); 
			createStmt.setString(++columnNo,aPolicyAddlDataVO.getActiveSystemIn()); 
			createStmt.setInt(++columnNo,aPolicyAddlDataVO.getAuditTrailId()); 
			if (aPolicyAddlDataVO != null) {
				// A null or blank code is stored as 0; any other text goes through
				// Integer.parseInt, so text such as "A1" throws NumberFormatException and no row
				// is inserted.
				if (aPolicyAddlDataVO.getProformaCreditCd() == null || (aPolicyAddlDataVO.getProformaCreditCd().trim() == "") || (aPolicyAddlDataVO.getProformaCreditCd().trim().length() < 1)) {
					createStmt.setInt(++columnNo,0); 
				}
				else {
					createStmt.setInt(++columnNo,Integer.parseInt(aPolicyAddlDataVO.getProformaCreditCd())); 
				}						    
	  		}
			
			// Unlike the proforma code, a null or empty branch code is stored as SQL NULL rather
			// than 0.
			if ((aPolicyAddlDataVO.getCreditedBranchCd() == null) || (aPolicyAddlDataVO.getCreditedBranchCd() == "") || (aPolicyAddlDataVO.getCreditedBranchCd().length() < 1)) {
				createStmt.setNull(++columnNo,Types.INTEGER); 
				
			}
			else { 
				createStmt.setInt(++columnNo,Integer.parseInt(aPolicyAddlDataVO.getCreditedBranchCd()));
			}
		createStmt.executeUpdate(); 
}

	/** 
	 * Delete a PolicyAddlData record given values. 
	 */
	public void delete(
				int aPolicyNo,
				Date aPolicyEffDate,
				String aSystemSrcCd,
				Date aTxnEntryDate
			 ) throws SQLException { 
		int columnNo = 0; 
		// prepare statement if not already 
		if (!deleteStmtPrep) { 
			deleteStmtPrep = true; 
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		} 
	 
	 	deleteStmt.setInt(++columnNo,aPolicyNo); 
	 	deleteStmt.setDate(++columnNo,aPolicyEffDate); 
	 	deleteStmt.setString(++columnNo,aSystemSrcCd); 
	 	// The entry timestamp is bound as a Timestamp, matching what create stores.
	 	deleteStmt.setTimestamp(++columnNo,aTxnEntryDate == null ? null : new Timestamp(aTxnEntryDate.getTime())); 
	
		// The affected-row count is discarded, so deleting a key with no matching row raises no
		// error.
		deleteStmt.executeUpdate(); 
	} 
	 
	
	/** 
	 * Check if an active, unexpired row exists for the given policy key.
	 * Retrieve the row. 
	 */ 
	public boolean findActiveRow(
			int aPolicyNo,Date aPolicyEffDate) throws SQLException { 
		int columnNo = 0;
		
		if ( !selectStmtPrep ) { 
			selectStmtPrep = true; 
			// Prepared on the connection directly rather than through the superclass helper.
			selectStmt = theConnection.prepareStatement(selectSQL); 
		} 

		selectStmt.setInt(++columnNo,aPolicyNo); 
		selectStmt.setDate(++columnNo,aPolicyEffDate); 
		
		rs = selectStmt.executeQuery(); 
		int rowNo = 0; 
		
		// Every matching row is read into the shared object, so when several match the last one
		// wins.
		while ( rs.next() ) { 
			retrieve(rs); 
			rowNo++; 
		} 
		// Closed here, unlike the finders that leave rs open for the caller.
		rs.close();
		
		// Returns true when at least one active, unexpired row was read.
		if (rowNo == 0) 
			return false; 
		else 
			return true; 
	}   
	/**
	 * Leaves the unexpired rows in rs for the caller; nothing is copied into the value object.
	 */
	public void findRowByPolicy(
			int aPolicyNo,Date aPolicyEffDate) throws SQLException { 
			int columnNo = 0;
			
			if ( !findRowByPolicyPrep ) { 
				findRowByPolicyPrep = true; 
				findRowByPolicyStmt = theConnection.prepareStatement(findRowByPolicySQL); 
			} 
	
			findRowByPolicyStmt.setInt(++columnNo,aPolicyNo); 
			findRowByPolicyStmt.setDate(++columnNo,aPolicyEffDate); 
			
			rs = findRowByPolicyStmt.executeQuery(); 
			
	} 
	 /** 
		 * Check if a row exists for the given primary key 
		 */ 
		public boolean findByPrimaryKey( 
				int aPolicyNo,  
				Date aPolicyEffDate,  
				String aSystemSrcCd,  
				Date aTxnEntryDate  
				) throws SQLException { 
			boolean hasRow = false; 
			// prepare statement if not already 
			if (!pkStmtPrep) { 
				pkStmtPrep = true; 
				pkStmt = super.createPreparedStatement(theConnection, pkSQL);
			} 
			// Positions are fixed literals in pkSQL order rather than a running counter.
			pkStmt.setInt(1, aPolicyNo); 
			pkStmt.setDate(2, aPolicyEffDate); 
			pkStmt.setString(3, aSystemSrcCd); 
			pkStmt.setTimestamp(4, aTxnEntryDate == null ? null : new Timestamp(aTxnEntryDate.getTime())); 
			 
			// A local rs is used, so the inherited rs left by another finder is untouched.
			ResultSet rs = pkStmt.executeQuery(); 
			while (rs.next()){ 
				hasRow = true; 
				retrieve(rs); 
			} 
			return hasRow; 
	}    
		/** 
		 * returns the PolicyAddlDataVO object holding the last retrieved row. 
		 */ 
		public PolicyAddlDataVO getPolicyAddlDataVO() throws Exception{ 
			// Returns the shared instance itself, so a later finder call changes what an earlier
			// caller holds.
			return policyAddlDataVO; 
	}  
	
	
	/** 
	 * Updates a PolicyAddlData row based on the input object. 
	 */ 
	public void update(PolicyAddlDataVO aPolicyAddlDataVO) throws SQLException { 
			
		// prepare statement if not already 
		if ( !updateStmtPrep ) { 
			updateStmtPrep = true; 
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		// Binds the twelve SET values first and then the four key values, matching updateSQL.
		int columnNo = 0; 
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getGroundUpLoss());  
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getExtBoughtOut()); 
			if (aPolicyAddlDataVO.isProducerNoNull()) { 
				updateStmt.setNull(++columnNo,Types.DOUBLE); 
			} 
			else {
				updateStmt.setDouble(++columnNo,aPolicyAddlDataVO.getProducerNo());  
			}
			if (aPolicyAddlDataVO.isReinsuranceAttPtNull()) { 
				updateStmt.setNull(++columnNo,Types.DOUBLE);   
			}
			else {
				updateStmt.setDouble(++columnNo,aPolicyAddlDataVO.getReinsuranceAttPt());  
			} 
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getPrepaidInstallProg());  
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getChangeRsnCd()); 
			updateStmt.setDate(++columnNo,aPolicyAddlDataVO.getTxnXpiryDt());
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getExpirationRsnCd()); 
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getActiveSystemIn());
			updateStmt.setInt(++columnNo,aPolicyAddlDataVO.getAuditTrailId()); 
			 			
			
			// As in create, a null, blank or whitespace-only code is stored as 0.
			if (aPolicyAddlDataVO.getProformaCreditCd() == null || aPolicyAddlDataVO.getProformaCreditCd() == "" || aPolicyAddlDataVO.getProformaCreditCd().trim().length() < 1) {
				updateStmt.setInt(++columnNo,0);
			}
			else {
				updateStmt.setInt(++columnNo,Integer.parseInt(aPolicyAddlDataVO.getProformaCreditCd()));
			}
			
			// As in create, a null or empty branch code is stored as SQL NULL.
			if (aPolicyAddlDataVO.getCreditedBranchCd() == null || aPolicyAddlDataVO.getCreditedBranchCd() == "" || aPolicyAddlDataVO.getCreditedBranchCd().length() < 1) {
				updateStmt.setNull(++columnNo,Types.INTEGER);
			}
			else {
				updateStmt.setInt(++columnNo,Integer.parseInt(aPolicyAddlDataVO.getCreditedBranchCd()));
			}
			
			// The key comes from the object, so its entry timestamp must be the one stored, as set
			// by create or by a finder.
			updateStmt.setInt(++columnNo,aPolicyAddlDataVO.getPolicyNo()); 
			updateStmt.setDate(++columnNo,aPolicyAddlDataVO.getPolicyEfctvDt()); 
			updateStmt.setString(++columnNo,aPolicyAddlDataVO.getPolSystemSrcCd()); 
			updateStmt.setTimestamp(++columnNo,aPolicyAddlDataVO.getTxnEntryTs());
		
			updateStmt.executeUpdate(); 
		} 
		
		public void findBySystemSrc(
				int aPolicyNo,
				Date aPolicyEffectiveDate,
				String aSystemSrcCd) throws Exception {
			int column = 0;
			
			if (!selectStmt2Prep) {
				// Here the flag is set only after the prepare succeeds.
				selectStmt2 = theConnection.prepareStatement(selectSQL2);
				selectStmt2Prep = true;
			} 

			selectStmt2.setInt(++column, aPolicyNo);
			selectStmt2.setDate(++column,aPolicyEffectiveDate);
			selectStmt2.setString(++column,aSystemSrcCd);
			
			// Leaves the unexpired rows for this source in rs for the caller to iterate.
			rs = selectStmt2.executeQuery();	 	
	}	       
   
	/** 
	 * Queries the history rows for the given policy, newest first.
	 */
	public void findPolicyHistory(
			int aPolicyNo,Date aPolicyEffDate) throws SQLException { 
		int columnNo = 0;
		
		if ( !selectStmt1Prep ) { 
			selectStmt1Prep = true; 
			selectStmt1 = super.createPreparedStatement(theConnection, selectSQL1);
		} 

		selectStmt1.setInt(++columnNo, aPolicyNo);
		selectStmt1.setDate(++columnNo, aPolicyEffDate);
		
		// Rows come back newest first and stay in rs for the caller.
		rs = selectStmt1.executeQuery(); 
		
	}  
}
