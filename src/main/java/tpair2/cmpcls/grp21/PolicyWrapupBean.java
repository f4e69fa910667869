/*
 * Maps rows of the TPOLICY_WRAPUP table to one PolicyWrapupVO held by the bean, over a JDBC
 * connection supplied at construction. Each query or write method prepares its own statement on
 * first use, tracked by a matching boolean flag, and reuses it until closeAllStatements closes it
 * and clears the flag. Query methods store their result set in the inherited rs field. The boolean
 * finders advance it and call retrieve themselves, while the void finders leave stepping through
 * rows and calling retrieve to the caller. retrieve, create and update all depend on the column
 * order in colNames.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyWrapupPK;
import tpair2.entityvo.grp21.PolicyWrapupVO;

public class PolicyWrapupBean extends Super2Bean{
    /**
     * The single VO that retrieve overwrites on every row read; getPolicyWrapupVO hands out this
     * same instance.
     */
    private PolicyWrapupVO policyWrapupVO;
    /**
     * Reassigned by retrieve, create and update to the key object they are working with, so it
     * reflects only the latest of those calls.
     */
    private PolicyWrapupPK polWrapupPK;
    /**
     * Every statement in this class is prepared on this caller-supplied connection; nothing here
     * closes it.
     */
    private Connection theConnection;
    
    // "Wrapper" for all select column names
    private String colNames = 
        "POLICY_NO, POLICY_EFCTV_DT, START_POLICY_NO," +
        "POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, END_POLICY_NO, " + 
        "TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, " +
        "AUDIT_TRAIL_ID";
        
    // SELECT of all columns
    private String selectColSQL = 
        "SELECT " + 
            colNames +
        " FROM TPOLICY_WRAPUP ";
    
    // findByPrimaryKey stuff (Note: this is the primary-primary key)
    private boolean pkStmtPrep;
    /**
     * Prepared from selectColSQL plus pkSQL on the first findByPrimaryKey call.
     */
    private PreparedStatement pkStmt;
    /**
     * Five-part key condition shared by the key lookup, update and delete; its placeholder order
     * (policy number, effective date, start policy number, system source code, entry timestamp)
     * fixes the order in which those methods bind key values.
     */
    private String pkSQL = 
        " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND START_POLICY_NO = ? AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";
    
    // Create stuff
    private boolean createStmtPrep;
    private PreparedStatement createStmt;
    /**
     * Ten placeholders, one per name in colNames, which create binds in the same order.
     */
    private String createSQL = "INSERT INTO TPOLICY_WRAPUP(" +
        colNames + ") VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // Update stuff
    private boolean updateStmtPrep;
    private PreparedStatement updateStmt;
    /**
     * Only the five non-key columns can change, and the appended pkSQL picks the row, so bindings
     * 1 to 5 are the new values and 6 to 10 are the key.
     */
    private String updateSQL =     
        "UPDATE TPOLICY_WRAPUP SET" +
        " END_POLICY_NO = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? " +
        pkSQL;
        
    // Delete stuff
    private boolean deleteStmtPrep;
    private PreparedStatement deleteStmt;
    /**
     * Deletes whatever rows match all five key parts.
     */
    private String deleteSQL = "DELETE FROM TPOLICY_WRAPUP " + pkSQL;
    //to check whether there's an active row
    private String activeCheckSQL = " AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selectStmtPrep;
    private PreparedStatement selectStmt;
    /**
     * The same number is bound to both placeholders, so this finds rows whose start-to-end range
     * contains it: for 1500, a row with START_POLICY_NO 1000 and END_POLICY_NO 2000 matches, one
     * ending at 1400 does not. The appended active check also requires ACTIVE_SYSTEM_IN = 'Y' and
     * TXN_XPIRY_DT equal to the default expiry constant, written as a literal into the SQL text.
     */
    private String selectSQL = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE START_POLICY_NO <= ? AND END_POLICY_NO >= ? " + activeCheckSQL; 
        
    //select statement to get policy row for a certain Effective date
    private boolean selectStmt1Prep;
    private PreparedStatement selectStmt1;
    /**
     * Active, unexpired rows for a policy and effective date; several rows can come back, and
     * findActiveRow(int, Date) leaves them all to the caller.
     */
    private String selectSQL1 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? " + activeCheckSQL; 
        
    //select statement to get policy row for a certain Effective date & starting policy no
    private boolean selectStmt2Prep;
    private PreparedStatement selectStmt2;
    /**
     * Narrows selectSQL1 by starting policy number; the three-argument findActiveRow reads only
     * its first row.
     */
    private String selectSQL2 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND START_POLICY_NO = ? " + activeCheckSQL; 
            
    //select statement to get row for a certain Effective date & starting policy no
    //and system source name
    private boolean selectStmt3Prep;
    private PreparedStatement selectStmt3;
    /**
     * Unlike selectSQL2 it tests only the expiry date and not ACTIVE_SYSTEM_IN, so unexpired rows
     * for the system source come back whether active or not.
     */
    private String selectSQL3 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND START_POLICY_NO = ? AND POL_SYSTEM_SRC_CD= ? " +
            "AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE +
            "' ";
             
    //select statement to get rows for a certain Effective date
    private boolean selectStmt4Prep;
    private PreparedStatement selectStmt4;
    /**
     * Unexpired rows for a policy and effective date, for every system source and either value of
     * the active flag.
     */
    private String selectSQL4 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE + "' ";
    
    //select statement to get row for a certain starting policy no & ending policy number
    private boolean selectStmt5Prep;
    private PreparedStatement selectStmt5;
    /**
     * Matches both range bounds exactly, unlike the containment test in selectSQL.
     */
    private String selectSQL5 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE START_POLICY_NO = ? AND END_POLICY_NO = ? " + activeCheckSQL; 
    
    private boolean selectStmt6Prep;
    private PreparedStatement selectStmt6;
    /**
     * Unexpired rows for one system source whose active flag is 'N', the counterpart of the active
     * checks above.
     */
    private String selectSQL6 = 
        "SELECT " +
            colNames +
        " FROM TPOLICY_WRAPUP WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND POL_SYSTEM_SRC_CD= ? AND ACTIVE_SYSTEM_IN = 'N' " +
            "AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE +
            "' "; 
    
   	/**
   	 * Values read through the returned VO change on the next retrieve call because the same
   	 * instance is refilled.
   	 */
   	public PolicyWrapupVO getPolicyWrapupVO() throws Exception {
		return policyWrapupVO;
	}
    
    public PolicyWrapupBean(Connection theConn) throws SQLException {
        theConnection = theConn;
        policyWrapupVO = new PolicyWrapupVO();
    }
  
     /**
      * Copies all columns from current row of ResultSet into
      * instance variable VO
      * @rs - ResultSet
      */
    public void retrieve(ResultSet rs) throws SQLException {
    	// Columns are read by position, so indices 1 to 10 must follow colNames, with the first
    	// five going into the key object obtained from the VO and the rest into the VO itself.
    	this.polWrapupPK = this.policyWrapupVO.getPolicyWrapupPK();
        int columnNo = 0;
        columnNo++;
        this.polWrapupPK.setPolicyNo(rs.getInt(columnNo));
        columnNo++;
        this.polWrapupPK.setPolicyEfctvDt(rs.getDate(columnNo));
        columnNo++;
        this.polWrapupPK.setStartPolicyNo(rs.getInt(columnNo));
        columnNo++;
        this.polWrapupPK.setPolSystemSrcCd(rs.getString(columnNo));
        columnNo++;
        this.polWrapupPK.setTxnEntryTs(rs.getTimestamp(columnNo));
        columnNo++;
        this.policyWrapupVO.setEndPolicyNo(rs.getInt(columnNo));
        columnNo++;
        this.policyWrapupVO.setTxnXpiryDt(rs.getDate(columnNo));
        columnNo++;
        this.policyWrapupVO.setExpirationRsnCd(rs.getString(columnNo));
        columnNo++;
        this.policyWrapupVO.setActiveSystemIn(rs.getString(columnNo));
        columnNo++;
        this.policyWrapupVO.setAuditTrailId(rs.getInt(columnNo));        
    }

    /**
     * Closes only statements whose flag is set and clears each flag before closing, so the next
     * finder or write call prepares that statement again. By JDBC rules, closing a statement also
     * closes the result set it produced, including one still held in rs. If a close throws, the
     * statements after it in this list are not reached.
     */
    public void closeAllStatements() throws SQLException {
       	if (createStmtPrep) {
            createStmtPrep = false;
            createStmt.close();
        } 
        if (updateStmtPrep) {
            updateStmtPrep = false;
            updateStmt.close();
        }
        if (deleteStmtPrep) {
            deleteStmtPrep = false;
            deleteStmt.close();
        }
  	    if (pkStmtPrep) {
	        pkStmtPrep = false;
	        pkStmt.close();
        }        
        if (selectStmt2Prep) {
            selectStmt2Prep = false;
            selectStmt2.close();
        } 
        if (selectStmt1Prep) {
            selectStmt1Prep = false;
            selectStmt1.close();
        } 
        if (selectStmtPrep) {
            selectStmtPrep = false;
            selectStmt.close();
        } 
        if (selectStmt3Prep) {
            selectStmt3Prep = false;
            selectStmt3.close();
        } 
        if (selectStmt4Prep) {
            selectStmt4Prep = false;
            selectStmt4.close();
        }
        if (selectStmt5Prep) {
            selectStmt5Prep = false;
            selectStmt5.close();
        }  
        if (selectStmt6Prep) {
            selectStmt6Prep = false;
            selectStmt6.close();
        } 
    }

    public void update() throws SQLException {
    }
    
    /**
     * The entry timestamp is taken from DateRoutine.getCurrentTimeStamp, not from the VO's key,
     * and this method writes no timestamp back into the VO, so a caller needing the stored row's
     * full key has to read it back from the table.
     */
    public void create(PolicyWrapupVO par_PolicyWrapupVO) throws SQLException {
		if (!createStmtPrep) {
		    createStmtPrep = true;
		    this.createStmt = createPreparedStatement(
		        theConnection,
		        createSQL);
		}
		polWrapupPK = par_PolicyWrapupVO.getPolicyWrapupPK();
		int columnNo = 0;
		columnNo++;
		this.createStmt.setInt(columnNo, polWrapupPK.getPolicyNo());
		columnNo++;
		this.createStmt.setDate(columnNo, polWrapupPK.getPolicyEfctvDt());
		columnNo++;
		this.createStmt.setInt(columnNo, polWrapupPK.getStartPolicyNo());
		columnNo++;
		this.createStmt.setString(columnNo, polWrapupPK.getPolSystemSrcCd());
		columnNo++;
		this.createStmt.setTimestamp(columnNo, DateRoutine.getCurrentTimeStamp());
		columnNo++;
		this.createStmt.setInt(columnNo, par_PolicyWrapupVO.getEndPolicyNo());
		columnNo++;
		this.createStmt.setDate(columnNo, par_PolicyWrapupVO.getTxnXpiryDt());
		columnNo++;
		this.createStmt.setString(columnNo, par_PolicyWrapupVO.getExpirationRsnCd());
		columnNo++;
		this.createStmt.setString(columnNo, par_PolicyWrapupVO.getActiveSystemIn());
		columnNo++;
		this.createStmt.setInt(columnNo, par_PolicyWrapupVO.getAuditTrailId());
		this.createStmt.executeUpdate();	
	}
	
	/**
	 * Binds the one policy number to both range bounds of selectSQL (see that field) and leaves
	 * the rows unread in rs; the caller steps through them and calls retrieve for each.
	 */
	public void findActiveRow(int aPolicyNo)throws SQLException {
		if (!selectStmtPrep) {
		    selectStmtPrep = true;
		    selectStmt =  createPreparedStatement(
		        theConnection,
		        selectSQL);
		}
		int columnNo = 0;
		selectStmt.setInt(++columnNo, aPolicyNo);
		selectStmt.setInt(++columnNo, aPolicyNo);
		rs = selectStmt.executeQuery();
	}

	/**
	 * The row is located by the VO's own key object, including its entry timestamp, so that key
	 * must match the stored row. The updated row count from executeUpdate is discarded, so a key
	 * matching nothing raises no error here.
	 */
	public void update(PolicyWrapupVO par_PolicyWrapupVO) throws SQLException {
		if (!updateStmtPrep) {
		    updateStmtPrep = true;
		    this.updateStmt = createPreparedStatement(
		        theConnection,
		        updateSQL);
		}
		polWrapupPK = par_PolicyWrapupVO.getPolicyWrapupPK();
		int columnNo = 0;
		columnNo++;
		this.updateStmt.setInt(columnNo, par_PolicyWrapupVO.getEndPolicyNo());
		columnNo++;
		this.updateStmt.setDate(columnNo, par_PolicyWrapupVO.getTxnXpiryDt());
		columnNo++;
		this.updateStmt.setString(
			columnNo,
			par_PolicyWrapupVO.getExpirationRsnCd());
		columnNo++;
		this.updateStmt.setString(
				columnNo,
				par_PolicyWrapupVO.getActiveSystemIn());
		columnNo++;
		this.updateStmt.setInt(columnNo, par_PolicyWrapupVO.getAuditTrailId());
		columnNo++;
		// Key bindings start at 6, after the five SET values.
		this.updateStmt.setInt(columnNo, polWrapupPK.getPolicyNo());
		columnNo++;
		this.updateStmt.setDate(columnNo, polWrapupPK.getPolicyEfctvDt());
		columnNo++;
		this.updateStmt.setInt(columnNo, polWrapupPK.getStartPolicyNo());
		columnNo++;
		this.updateStmt.setString(columnNo, polWrapupPK.getPolSystemSrcCd());
		columnNo++;
		this.updateStmt.setTimestamp(columnNo, polWrapupPK.getTxnEntryTs());
		this.updateStmt.executeUpdate();
		
	}

	/**
	 * The count of deleted rows is discarded, so a key matching nothing passes silently.
	 */
	public void delete(PolicyWrapupPK par_PolicyWrapupPK) throws SQLException {
		if (!deleteStmtPrep) {
		    deleteStmtPrep = true;
		    this.deleteStmt = createPreparedStatement(
		        theConnection,
		        deleteSQL);
		}
		int columnNo = 0;
		columnNo++;
		this.deleteStmt.setInt(columnNo, par_PolicyWrapupPK.getPolicyNo());
		columnNo++;
		this.deleteStmt.setDate(columnNo, par_PolicyWrapupPK.getPolicyEfctvDt());
		columnNo++;
		this.deleteStmt.setInt(columnNo, par_PolicyWrapupPK.getStartPolicyNo());
		columnNo++;
		this.deleteStmt.setString(columnNo, par_PolicyWrapupPK.getPolSystemSrcCd());
		columnNo++;
		this.deleteStmt.setTimestamp(columnNo, par_PolicyWrapupPK.getTxnEntryTs());
		this.deleteStmt.executeUpdate();
	
	}

	/**
	 * Returns true and loads the VO from the first matching row only; with no match it returns
	 * false and leaves the VO as it was. Any further matching rows stay unread in rs.
	 */
	public boolean findActiveRow(int par_StartPolicyNo, int par_EndPolicyNo)throws SQLException {
		if (!selectStmt5Prep) {
		    selectStmt5Prep = true;
		    selectStmt5 =  createPreparedStatement(
		        theConnection,
		        selectSQL5);
		}
		int columnNo = 0;
		selectStmt5.setInt(++columnNo, par_StartPolicyNo);
		selectStmt5.setInt(++columnNo, par_EndPolicyNo);
		rs = selectStmt5.executeQuery();
		if (rs.next()){
			retrieve(rs);
			return true;
		}
		return false;
	}
	
		/**
		 * Only runs the query; nothing is read into the VO, unlike the three-argument form.
		 */
		public void findActiveRow(int par_PolicyNo, Date par_PolicyEffDate) throws SQLException {
		if (!selectStmt1Prep) {
		    selectStmt1Prep = true;
		    selectStmt1 =  createPreparedStatement(
		        theConnection,
		        selectSQL1);
		}
		int columnNo = 0;
		selectStmt1.setInt(++columnNo, par_PolicyNo);
		selectStmt1.setDate(++columnNo, par_PolicyEffDate);
		rs = selectStmt1.executeQuery();
	}

	/**
	 * Same first-row behaviour as findActiveRow(int, int): true with the VO loaded, or false with
	 * the VO untouched.
	 */
	public boolean findActiveRow(int par_PolicyNo, Date par_PolicyEffDate, int par_StartPolicyNo) throws SQLException {
		if (!selectStmt2Prep) {
		    selectStmt2Prep = true;
		    selectStmt2 =  createPreparedStatement(
		        theConnection,
		        selectSQL2);
		}
		int columnNo = 0;
		selectStmt2.setInt(++columnNo, par_PolicyNo);
		selectStmt2.setDate(++columnNo, par_PolicyEffDate);
		selectStmt2.setInt(++columnNo, par_StartPolicyNo);
		rs = selectStmt2.executeQuery();
		if (rs.next()){
			retrieve(rs);
			return true;
		}
		return false;
	}
	
	/**
	 * Reads every returned row, so if more than one matched the VO ends up holding the last. When
	 * none match, hasRow stays false and the VO is unchanged.
	 */
	public boolean findByPrimaryKey(PolicyWrapupPK par_PolicyWrapupPK) throws SQLException {
		
	    boolean hasRow = false; //flag to verify if row exists
	    if (!pkStmtPrep) {
	        pkStmtPrep = true;
	        this.pkStmt =  createPreparedStatement(
		        theConnection,
		        selectColSQL + pkSQL);
	    }
	    int columnNo = 0;
	    columnNo++;
	    this.pkStmt.setInt(columnNo, par_PolicyWrapupPK.getPolicyNo());
	    columnNo++;
	    this.pkStmt.setDate(columnNo, par_PolicyWrapupPK.getPolicyEfctvDt());
	    columnNo++;
	    this.pkStmt.setInt(columnNo, par_PolicyWrapupPK.getStartPolicyNo());
	    columnNo++;
	    this.pkStmt.setString(columnNo, par_PolicyWrapupPK.getPolSystemSrcCd());
	    columnNo++;
	    this.pkStmt.setTimestamp(columnNo, par_PolicyWrapupPK.getTxnEntryTs());
	    rs = this.pkStmt.executeQuery();
	    while (rs.next()) {  //check to see if row with primary key exists
	    	hasRow = true;
	    	retrieve(rs);
	    }
	    return hasRow;
	}

	
	//to get the unexpired rows for a policy and effective date
	public void findRowByPolicy(int par_PolicyNo, Date par_PolicyEffDate) throws SQLException {
		// Rows are left in rs for the caller to step through.
		if (!selectStmt4Prep){
			selectStmt4Prep = true;
			selectStmt4 = createPreparedStatement(theConnection, selectSQL4);
		}
		
		int columnNo = 0;
		selectStmt4.setInt(++columnNo, par_PolicyNo);
		selectStmt4.setDate(++columnNo, par_PolicyEffDate);
		rs = selectStmt4.executeQuery();

	}


	//to get the unexpired rows for a particular policy's effective date, 
	//starting policy no and system source name
	public void findRowBySystemSrc(int par_PolicyNo, 
			Date par_PolicyEffDate,
			int par_StartPolicy,
			String par_UserSystemSrcCd) throws SQLException {
			// Rows are left in rs; the query ignores the active flag, see selectSQL3.
			if (!selectStmt3Prep){
				selectStmt3Prep = true;
				selectStmt3 = createPreparedStatement(theConnection, 
				selectSQL3);
			}
		
			int columnNo = 0;
			selectStmt3.setInt(++columnNo, par_PolicyNo);
			selectStmt3.setDate(++columnNo, par_PolicyEffDate);
			selectStmt3.setInt(++columnNo, par_StartPolicy);
			selectStmt3.setString(++columnNo, par_UserSystemSrcCd);
			rs = selectStmt3.executeQuery();

	}
	
	/**
	 * Runs selectSQL6 for unexpired rows flagged 'N' for one system source and leaves them in rs
	 * for the caller.
	 */
	public void findInActiveRowBySysSrcCd(int par_PolicyNo, 
			Date par_PolicyEffDate,
			String par_UserSystemSrcCd) throws SQLException {
			if (!selectStmt6Prep){
				selectStmt6Prep = true;
				selectStmt6 = createPreparedStatement(theConnection, 
				selectSQL6);
			}
		
			int columnNo = 0;
			selectStmt6.setInt(++columnNo, par_PolicyNo);
			selectStmt6.setDate(++columnNo, par_PolicyEffDate);
			selectStmt6.setString(++columnNo, par_UserSystemSrcCd);
			rs = selectStmt6.executeQuery();
		}
}
