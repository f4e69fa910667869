/*
 * Reads and writes rows of the TPOLICY_STATE table through JDBC prepared statements. There is one
 * statement per query shape, each prepared on first use against the connection given to
 * setConnection and tracked by its own boolean flag. setConnection must be called first, because
 * it supplies the connection and creates the PolicyStateVO that retrieve fills. Most finders bind
 * their parameters and leave the result set in the inherited rs field for the caller to step
 * through, while findByPrimaryKey and findActiveRecord walk it themselves. Writes bind the values
 * by position and run at once.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyStateVO;

public class PolicyStateBean extends SuperBean {
	/**
	 * One shared buffer: every call to retrieve overwrites the values copied from the previous
	 * row.
	 */
	PolicyStateVO theVO;
	private Connection theConnection;
	/**
	 * The order of these 13 columns is the contract for create, which binds parameters 1 to 13 in
	 * this order, and for retrieve, which reads result columns by the same positions.
	 */
	private String colNames = "POLICY_NO, POLICY_EFCTV_DT, STATE_ID, " +
	"POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
	"BOOKED_IN, COVERED_IN, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN," +
	" AUDIT_TRAIL_ID"; 
	/**
	 * Same columns in the same order as colNames, qualified with A. for the join in selectSQL4, so
	 * retrieve can read that result exactly like the single-table queries.
	 */
	private String colNames1 = "A.POLICY_NO, A.POLICY_EFCTV_DT, STATE_ID, " +
	"A.POL_SYSTEM_SRC_CD, A.TXN_ENTRY_TS, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
	"BOOKED_IN, COVERED_IN, A.TXN_XPIRY_DT, A.EXPIRATION_RSN_CD, A.ACTIVE_SYSTEM_IN," +
	" A.AUDIT_TRAIL_ID"; 
	
	//Create Stmt members
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TPOLICY_STATE(" + colNames + ") " +
		"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";	
	
	//Update Stmt members
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	
	//Primary key SQL
	private String selSQL = "SELECT " + colNames + " FROM TPOLICY_STATE ";
	/**
	 * The five-column row key: update, delete and the primary-key finder all append this text and
	 * bind the key in this order as their last five parameters.
	 */
	private String pkSQL            = " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
									  " AND STATE_ID = ? AND POL_SYSTEM_SRC_CD = ? " +
									  " AND TXN_ENTRY_TS = ? ";
	/**
	 * The eight SET parameters come first and the five key parameters follow, so binding runs 1 to
	 * 8 for values and 9 to 13 for the key.
	 */
	private String updateSQL = "UPDATE TPOLICY_STATE SET VALUATION_EFCTV_DT = ?, " +
							   "VALUATION_XPIRY_DT = ?, BOOKED_IN = ?, COVERED_IN = ?," +
							   "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, "  +
							   " ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? " + pkSQL;
	
	//Delete Stmt members
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TPOLICY_STATE " + pkSQL;

	//Primary Key Findby stmt 
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	
	//FindActiveRow
	private boolean selectStmtPrep = false;
	private PreparedStatement selectStmt;
	/**
	 * Active means the open-ended expiry literal plus ACTIVE_SYSTEM_IN 'Y'; the booked and covered
	 * finders append their filters to this text, so they keep both conditions.
	 */
	private String selectSQL = selSQL + " WHERE POLICY_NO = ? AND " +
	      "POLICY_EFCTV_DT = ? AND TXN_XPIRY_DT = '12/31/9999' AND " +
	      "ACTIVE_SYSTEM_IN = 'Y' ";

	//DeleteAll
	private String deleteAllSQL = "UPDATE TPOLICY_STATE SET TXN_XPIRY_DT = ? , EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ? " +
	"WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? ";

	/**
	 * Backs deleteAll, whose SQL removes no rows: it stamps an expiry date, reason code and audit
	 * id on every row of one policy number and effective date, whatever its state or source.
	 */
	private PreparedStatement deleteAllStmt;
	private boolean deleteAllStmtPrep = false;

	//FindByPolicyState
	private String selectSQL1 = selSQL + " WHERE POLICY_NO = ?" +
	      " AND POLICY_EFCTV_DT = ? AND STATE_ID = ? ";
	private PreparedStatement selectStmt1;
	private boolean selectStmt1Prep = false;
    //FindRowbySystemSrc
	private String selectSQL2 = selSQL + " WHERE POLICY_NO = ?" +
	      " AND POLICY_EFCTV_DT = ? AND TXN_XPIRY_DT = '12/31/9999' " +
	      " AND STATE_ID = ? AND POL_SYSTEM_SRC_CD = ?";
	
	/**
	 * Unlike selectSQL, the expiry filter here comes from TpairConstants.DEFAULT_EXP_DATE, spliced
	 * into the text once when the object is built rather than bound as a parameter.
	 */
	private String selectSQL3 = "SELECT " + colNames +
	" FROM TPOLICY_STATE WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND " +
	"TXN_XPIRY_DT = '"  + TpairConstants.DEFAULT_EXP_DATE +"' ";

	
	/**
	 * Runs selectSQL2 and is guarded by selectStmt2Prep further down; the selectStmt3Prep flag
	 * just below pairs with selectStmt3 and selectSQL3.
	 */
	private PreparedStatement selectStmt2;
	private boolean selectStmt3Prep = false;

    //whereBooked
	private boolean whereBookedPrep = false;
	/**
	 * Appended after selectSQL, so it narrows the active-row query without adding a parameter.
	 */
	private String whereBookedSQL = " AND BOOKED_IN = 'Y'";
	private PreparedStatement whereBookedStmt;

	private boolean whereCoveredPrep = false;
	private String whereCoveredSQL = " AND COVERED_IN = 'Y'";
//	FindActiveCoveredRow
	private PreparedStatement whereCoveredStmt;

	private boolean whereCoveredPrep1 = false;
	/**
	 * Adds a third parameter, bound after the policy number and effective date.
	 */
	private String whereCoveredSQL1 = " AND STATE_ID = ? AND COVERED_IN = 'Y'";
//	FindActiveCoveredRow
	private PreparedStatement whereCoveredStmt1;
	private boolean selectStmt2Prep = false;

	private PreparedStatement selectStmt3;
	private PreparedStatement txnEntryStmt;
	private boolean txnEntryStmtPrep;
	
	/**
	 * Compares only the date part of TXN_ENTRY_TS and is strictly greater: a row entered late on
	 * the given day is excluded, one entered on the next day is included.
	 */
	private final String findTxnEntryTsSQL = "SELECT " + colNames + 
	" FROM TPOLICY_STATE " +
	"WHERE DATE(TXN_ENTRY_TS) > ? ORDER BY POLICY_NO,POLICY_EFCTV_DT ";

	private boolean selectActiveStmtPrep = false;
	private PreparedStatement selectActiveStmt;
	
	/**
	 * Like selectSQL but restricted to one STATE_ID, giving three parameters.
	 */
	private String selectActiveSQL = selSQL + " WHERE POLICY_NO = ?" +
	                                        " AND POLICY_EFCTV_DT = ?"+
	                                        " AND STATE_ID = ? AND"+
	                                        " TXN_XPIRY_DT = '12/31/9999'" +
	                                		" AND ACTIVE_SYSTEM_IN = 'Y' ";
	
	/**
	 * Joins TSUB_POLICY to reach the unexpired state rows of every sub-policy under a master
	 * policy and date; DISTINCT drops repeats when several B rows match one A row, and rows come
	 * out ordered by STATE_ID.
	 */
	private String selectSQL4 = "SELECT DISTINCT " + colNames1 +
	" FROM TPOLICY_STATE A, TSUB_POLICY B WHERE " +
	" A.POLICY_NO = B.POLICY_NO AND A.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT AND " +
	" B.MASTER_POLICY_NO= ? AND B.MASTER_POLICY_DT= ?" +
	" AND A.TXN_XPIRY_DT = '"  + TpairConstants.DEFAULT_EXP_DATE +"' ORDER BY STATE_ID";

	//FindRowByMasterPolicy
	private PreparedStatement selectStmt4;
	private boolean selectStmt4Prep = false;
	
	/**
	 * For the create, update, delete, primary-key and active-record statements, the flag is
	 * cleared before close, so the next call to that method prepares a new statement even if close
	 * throws.
	 */
	public void closeAllConnections() throws SQLException {
		if(createStmtPrep){
			createStmtPrep = false;
			createStmt.close();
		}

		if(updateStmtPrep){
			updateStmtPrep =false;
			updateStmt.close();
		}
		
		if(deleteStmtPrep){
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		
		if(pkStmtPrep){
			pkStmtPrep = false;
			pkStmt.close();
		}
		if(selectActiveStmtPrep){
			selectActiveStmtPrep = false;
			selectActiveStmt.close();	
		}
	}
	
	/**
	 * Binds all 13 columns in colNames order, with columnNo running from 1 to 13, and inserts one
	 * row.
	 */
	public void create(PolicyStateVO aPolicyStateVO) throws SQLException {
	    if(! createStmtPrep)
	    {
	    	createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
	    
		int columnNo = 0;
		PreparedStatement createStmt = this.createStmt;
		
		createStmt.setInt(++columnNo, aPolicyStateVO.getPolicyNo());
		createStmt.setDate(++columnNo, aPolicyStateVO.getPolicyEfctvDt());
		createStmt.setInt(++columnNo, aPolicyStateVO.getStateId());
		createStmt.setString(++columnNo, aPolicyStateVO.getPolSystemSrcCd());
		// Writes into the caller's VO, so after the insert it carries the exact TXN_ENTRY_TS
		// stored, the last key column that update, delete and findByPrimaryKey must match.
		aPolicyStateVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		//VO timestamp set to the current time before insert
		createStmt.setTimestamp(++columnNo, aPolicyStateVO.getTxnEntryTs());
		
		createStmt.setDate(++columnNo, aPolicyStateVO.getValuationEfctvDt());
		createStmt.setDate(++columnNo, aPolicyStateVO.getValuationXpiryDt());
		createStmt.setString(++columnNo, aPolicyStateVO.getBookedIn());
		createStmt.setString(++columnNo, aPolicyStateVO.getCoveredIn());
		createStmt.setDate(++columnNo, aPolicyStateVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, aPolicyStateVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, aPolicyStateVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, aPolicyStateVO.getAuditTrailId());
		this.createStmt.executeUpdate();		
	} //end of create 

	/**
	 * Leaves every active row for the policy and date, across all states and sources, in rs;
	 * nothing reaches theVO until retrieve is called on that result set.
	 */
	public void findActiveRow(int aPolicyNo, Date aPolicyEffDate) throws SQLException {
	    if(! selectStmtPrep)
        {
        	selectStmtPrep = true;
			selectStmt = super.createPreparedStatement(theConnection, selectSQL);
		}
	    int columnNo = 0;
	    selectStmt.setInt(++columnNo, aPolicyNo);
	    selectStmt.setDate(++columnNo, aPolicyEffDate);
		super.rs = selectStmt.executeQuery();   
  }// end of findActiveRow()
	
	/**
	 * Returns the shared buffer itself, so a later find or retrieve changes what an earlier caller
	 * holds.
	 */
	public PolicyStateVO getPolicyStateVO() throws Exception{
		return theVO;
	}	
	
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		PolicyStateVO theVO =  this.theVO;
		theVO.setPolicyNo(rs.getInt(++columnNo));
		theVO.setPolicyEfctvDt(rs.getDate(++columnNo));
		theVO.setStateId(rs.getShort(++columnNo));
		theVO.setPolSystemSrcCd(rs.getString(++columnNo));
		theVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		theVO.setValuationEfctvDt(rs.getDate(++columnNo));
		theVO.setValuationXpiryDt(rs.getDate(++columnNo));
		theVO.setBookedIn(rs.getString(++columnNo));
		theVO.setCoveredIn(rs.getString(++columnNo));
		theVO.setTxnXpiryDt(rs.getDate(++columnNo));
		theVO.setExpirationRsnCd(rs.getString(++columnNo));
		theVO.setActiveSystemIn(rs.getString(++columnNo));
		theVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Creates a fresh VO on each call but leaves the prepared statements and their flags as they
	 * are, so statements already prepared keep the connection they were made with.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
		theVO  = new PolicyStateVO();
	}

	@Override
	public void update() throws SQLException {
	}

	/**
	 * Rewrites the eight non-key columns of the row whose key equals the VO's; the VO's TxnEntryTs
	 * must equal the stored timestamp, as set by create or read by retrieve, or no row matches and
	 * nothing changes.
	 */
	public void update(PolicyStateVO aPolicyStateVO) throws SQLException {
	    if(! updateStmtPrep)
        {
        	updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
	    int columnNo = 0;
		PreparedStatement updateStmt = this.updateStmt;
		
		updateStmt.setDate(++columnNo, aPolicyStateVO.getValuationEfctvDt());
		updateStmt.setDate(++columnNo, aPolicyStateVO.getValuationXpiryDt());
		updateStmt.setString(++columnNo, aPolicyStateVO.getBookedIn());
		updateStmt.setString(++columnNo, aPolicyStateVO.getCoveredIn());
		updateStmt.setDate(++columnNo, aPolicyStateVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, aPolicyStateVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, aPolicyStateVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, aPolicyStateVO.getAuditTrailId());

		//For where clause
		updateStmt.setInt(++columnNo, aPolicyStateVO.getPolicyNo());
		updateStmt.setDate(++columnNo, aPolicyStateVO.getPolicyEfctvDt());
		updateStmt.setInt(++columnNo, aPolicyStateVO.getStateId());
		updateStmt.setString(++columnNo, aPolicyStateVO.getPolSystemSrcCd());
		updateStmt.setTimestamp(++columnNo, aPolicyStateVO.getTxnEntryTs());
		
		this.updateStmt.executeUpdate();		
	} //end of update

	/**
	 * Has no expiry or active filter, so expired history rows for that state come back in rs too.
	 */
	public void findByPolicy(int aPolicyNo, Date aPolicyEffDate,short aStateId) throws SQLException {
	    if(! selectStmt1Prep)
        {
        	selectStmt1Prep = true;
			selectStmt1 = super.createPreparedStatement(theConnection, selectSQL1);
		}
	    int columnNo = 0;
	    selectStmt1.setInt(++columnNo, aPolicyNo);
	    selectStmt1.setDate(++columnNo, aPolicyEffDate);
	    selectStmt1.setShort(++columnNo, aStateId);
		super.rs = selectStmt1.executeQuery();   
	

  }// end of findByPolicy()
	


    /**
     * Removes a row physically by the full key; the timestamp must match to the stored precision
     * or nothing is deleted.
     */
    public void delete(int aPolicyNo, Date aPolicyEffDate,short aStateId,
					  String aPolSystemSrcCd, Timestamp aTxnEntryTs) 
    throws SQLException {
		if (!deleteStmtPrep)	    {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		deleteStmt.setInt(++columnNo, aPolicyNo);
		deleteStmt.setDate(++columnNo, aPolicyEffDate);
		deleteStmt.setInt(++columnNo, aStateId);
		deleteStmt.setString(++columnNo, aPolSystemSrcCd);
		deleteStmt.setTimestamp(++columnNo, aTxnEntryTs);
		deleteStmt.executeUpdate();
    }
    
	/**
	 * Parameters bind as the three SET values (expiry date, reason, audit id) followed by policy
	 * number and effective date.
	 */
	public void deleteAll(int aPolicyNo,Date aPolicyEffDate, Date txnXpiryDt,
	                      String xpirnRsnCd,int auditTrailId) throws SQLException {
	    if(! deleteAllStmtPrep)
        {
	    	deleteAllStmtPrep = true;
			deleteAllStmt = super.createPreparedStatement(theConnection, deleteAllSQL);
		}
	    int columnNo = 0;    
        deleteAllStmt.setDate(++columnNo, txnXpiryDt);
	    deleteAllStmt.setString(++columnNo, xpirnRsnCd);
	    deleteAllStmt.setInt(++columnNo, auditTrailId);
	    deleteAllStmt.setInt(++columnNo, aPolicyNo);
	    deleteAllStmt.setDate(++columnNo, aPolicyEffDate);
		deleteAllStmt.executeUpdate();
    }

    /**
     * Returns in rs the active rows of the policy and date that also have BOOKED_IN 'Y'.
     */
    public void findActiveBookedRow(int aPolicyNo, Date aPolicyEffDate) 
	throws SQLException {
	    if(! whereBookedPrep)
	    {
	    	whereBookedPrep = true;
	    	whereBookedStmt = super.createPreparedStatement(theConnection, 
					                                        selectSQL  + whereBookedSQL);
	    }
	    int columnNo = 0;
		whereBookedStmt.setInt(++columnNo, aPolicyNo); 	
		whereBookedStmt.setDate(++columnNo, aPolicyEffDate); 

  		super.rs = whereBookedStmt.executeQuery();	
    }

    /**
     * Returns in rs the active rows of the policy and date that also have COVERED_IN 'Y', for any
     * state.
     */
    public void findActiveCoveredRow(int aPolicyNo, Date aPolicyEffDate) 
	throws SQLException {
	    if(! whereCoveredPrep)
	    {
	    	whereCoveredPrep = true;
	    	whereCoveredStmt = super.createPreparedStatement(theConnection, 
					                                        selectSQL  + whereCoveredSQL);
	    }
	    int columnNo = 0;
		whereCoveredStmt.setInt(++columnNo, aPolicyNo); 	
		whereCoveredStmt.setDate(++columnNo, aPolicyEffDate); 

  		super.rs = whereCoveredStmt.executeQuery();	
    }

    /**
     * Returns true when at least one row matches and copies it into theVO; with no match theVO
     * keeps its earlier values, and if several rows matched it would end with the last.
     */
    public boolean  findByPrimaryKey(int aPolicyNo, Date aPolicyEffDate,short aStateId,
					  String aPolSystemSrcCd, Timestamp aTxnEntryTs) 
    throws SQLException {
    	boolean hasRow = false;
		if (!pkStmtPrep)
		{
		    pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selSQL+pkSQL);
		}
		int columnNo = 0;
		pkStmt.setInt(++columnNo, aPolicyNo);
		pkStmt.setDate(++columnNo, aPolicyEffDate);
		pkStmt.setInt(++columnNo, aStateId);
		pkStmt.setString(++columnNo, aPolSystemSrcCd);
		pkStmt.setTimestamp(++columnNo, aTxnEntryTs);
		ResultSet rs = pkStmt.executeQuery();
		while(rs.next()) {
			hasRow = true;
            retrieve(rs);
		}
		return hasRow;
    }
    
    /**
     * Returns unexpired rows whatever their ACTIVE_SYSTEM_IN value; rs here is the same inherited
     * field the other finders set.
     */
    public void findRowbyPolicy(int par_PolicyNo, Date par_PolicyEffDate) 
	throws SQLException {

	    if(! selectStmt3Prep)
        {
        	selectStmt3Prep = true;
			selectStmt3 = super.createPreparedStatement(theConnection, selectSQL3);
		}

		//SQL is effective dated
	    int columnNo = 0;
	    selectStmt3.setInt(++columnNo, par_PolicyNo);
	    selectStmt3.setDate(++columnNo, par_PolicyEffDate);
	    rs = selectStmt3.executeQuery();
	}	
    
	/**
	 * Returns in rs the unexpired rows for one state and one source system, with no
	 * ACTIVE_SYSTEM_IN filter.
	 */
	public void findRowbySystemSrc(int aPolicyNo, Date aPolicyEffDate, short aStateId, String aPolSystemSrcCd) 
	throws SQLException {
	    if(! selectStmt2Prep)
	    {
	    	selectStmt2Prep = true;
	    	selectStmt2 = super.createPreparedStatement(theConnection, selectSQL2);
	    }
	    //SQL is effective dated
	    int columnNo = 0;
	    selectStmt2.setInt(++columnNo, aPolicyNo);
	    selectStmt2.setDate(++columnNo, aPolicyEffDate);
	    selectStmt2.setShort(++columnNo, aStateId);
	    selectStmt2.setString(++columnNo, aPolSystemSrcCd);
	    super.rs = selectStmt2.executeQuery();
	}   
	

	/**
	 * Overload of findActiveCoveredRow that also binds STATE_ID as a third parameter and uses its
	 * own statement and flag.
	 */
	public void findActiveCoveredRow(int aPolicyNo, Date aPolicyEffDate,short aStateId) 
	throws SQLException {
	    if(! whereCoveredPrep1)
	    {
	    	whereCoveredPrep1 = true;
	    	whereCoveredStmt1 = super.createPreparedStatement(theConnection, 
					                                        selectSQL  + whereCoveredSQL1);
	    }
	    int columnNo = 0;
		whereCoveredStmt1.setInt(++columnNo, aPolicyNo); 	
		whereCoveredStmt1.setDate(++columnNo, aPolicyEffDate); 
		whereCoveredStmt1.setShort(++columnNo, aStateId); 
  		super.rs = whereCoveredStmt1.executeQuery();	
    }

    /**
     * The flag is set only after the statement is prepared, so if preparation throws, the next
     * call tries again.
     */
    public void findByTxnEntryTs(Date aTxnEntryDt) throws SQLException {
       int colNumber = 0;
        if(!txnEntryStmtPrep)
		{
			txnEntryStmt = super.createPreparedStatement(theConnection,findTxnEntryTsSQL);
			txnEntryStmtPrep = true;
		}
		txnEntryStmt.setDate(++colNumber,aTxnEntryDt);
		super.rs = txnEntryStmt.executeQuery();
	}
	
	
    /**
     * Counts rows while copying each into theVO, then closes rs; it returns true when the count is
     * above zero, and theVO then holds the last row read.
     */
    public boolean findActiveRecord(int aPolicyNo, Date aPolicyEffDate,short aStateId)
	throws SQLException{
	    if(!selectActiveStmtPrep)
        {   
        	selectActiveStmtPrep = true;
        	selectActiveStmt = super.createPreparedStatement(theConnection, selectActiveSQL);
        }
	    
	    int columnNo = 0;
	    selectActiveStmt.setInt(++columnNo, aPolicyNo);
	    selectActiveStmt.setDate(++columnNo, aPolicyEffDate);
	    selectActiveStmt.setShort(++columnNo, aStateId);
	    super.rs = selectActiveStmt.executeQuery();
	    int  i = 0;
	    while(rs.next()) {
	    	retrieve(rs);
	        i++;
	    }
	    rs.close();
	    if (i == 0)
	        return false;
	    return true;
}
    
    /**
     * par_PolicyNo and par_PolicyEffDate bind to MASTER_POLICY_NO and MASTER_POLICY_DT, and the
     * joined result is left in rs for the caller.
     */
    public void findRowByMasterPolicy(int par_PolicyNo, Date par_PolicyEffDate)
	throws SQLException {
    if(! selectStmt4Prep)
    {
    	selectStmt4Prep = true;
		selectStmt4 = super.createPreparedStatement(theConnection, selectSQL4);
	}
	
	//SQL is effective dated
    int columnNo = 0;
    selectStmt4.setInt(++columnNo, par_PolicyNo);
    selectStmt4.setDate(++columnNo, par_PolicyEffDate);
    rs = selectStmt4.executeQuery();
	
  }	
}
