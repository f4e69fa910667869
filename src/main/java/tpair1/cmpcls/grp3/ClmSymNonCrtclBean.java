/*
 * Maps one row of TCLM_SYM_NON_CRTCL onto fields and runs insert, update, delete and primary-key
 * select against it. Each of the four statements is prepared on the stored connection the first
 * time it is used, counted with HandleCount.add, and kept for reuse until closeAllHandles closes
 * it and calls HandleCount.subtract. setConnection must come before any database call. The six key
 * fields choose the row for update, delete and find. The two lag month counts may be NULL:
 * retrieve turns NULL into -1, create uses the indicator flags, and update turns -1 back into
 * NULL.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

// Bean for the TCLM_SYM_NON_CRTCL table
public class ClmSymNonCrtclBean extends SuperBean
{
    // Flags for nullable table values
    private boolean  rptCtInd=false;
    /**
     * When true, create binds ACTIVE_LAG_MO_CT as SQL NULL (rptCtInd does the same for
     * REPORT_LAG_MO_CT). Only a setter called with a true indicator sets it, and nothing here sets
     * it back to false.
     */
    private boolean  actCtInd=false;   
    
	// Table columns section	
	private short		tpaId;
	/**
	 * Together with tpaId, caseSymbolNo and symbolCreateDt, these strings make up the six-column
	 * key bound in the WHERE clauses of updateSQL, deleteSQL and pkSQL.
	 */
	private String		clientCd;
	private String		branchNo;
	private String		caseNo;
	private short		caseSymbolNo;
	private Date		symbolCreateDt;
	/**
	 * Holds -1 after retrieve reads a NULL, and update writes -1 back as NULL, so update cannot
	 * store a real value of -1 in either lag count.
	 */
	private short		reportLagMoCt;
	private short		activeLagMoCt;
	private String		accidentDs;
	private short		anatomyCd;
	private short		injryPropDmgCd;
	private short		fraudClaimIn;
	private Date		lawSuitDt;
	private String		lossLocAddrTx;
	private String		lossLocCityNm;
	private String		lossLocZipCd;
	private String		uniqueClaimIn;
	private short		claimDltRsnCd;
	private Date		lastReopenDt;
	private Date		lastCloseDt;
	private Date		firstFinclActDt;
	private int		auditTrailId;

	// Database variables section
    private Connection theConnection;
    
    // SQL statements - variables section
    private PreparedStatement addStmt;
    /**
     * Each ...Prep flag means its statement has been prepared and counted in HandleCount. This
     * makes it prepared once per open period and closed exactly once by closeAllHandles.
     */
    private boolean addStmtPrep = false;
    /**
     * create binds by the position of each placeholder, 1 to 22, which follows this column list. A
     * new column needs both the list and the bindings changed.
     */
    private String createSQL = "INSERT INTO TCLM_SYM_NON_CRTCL(TPA_ID, "+
        "CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, "+
        "REPORT_LAG_MO_CT, ACTIVE_LAG_MO_CT, ACCIDENT_DS, ANATOMY_CD, "+
        "INJRY_PROP_DMG_CD, FRAUD_CLAIM_IN, LAW_SUIT_DT, LOSS_LOC_ADDR_TX, "+
        "LOSS_LOC_CITY_NM, LOSS_LOC_ZIP_CD, UNIQUE_CLAIM_IN, CLAIM_DLT_RSN_CD, "+
        "LAST_REOPEN_DT, LAST_CLOSE_DT, FIRST_FINCL_ACT_DT, AUDIT_TRAIL_ID) "+
         "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ;

    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * The key columns are not in the SET list and come last as parameters 17 to 22. The lag counts
     * are parameters 14 and 15, which is not their table order.
     */
    private String  updateSQL =
        "UPDATE TCLM_SYM_NON_CRTCL SET ACCIDENT_DS = ?, ANATOMY_CD = ?, "+
        "INJRY_PROP_DMG_CD = ?, FRAUD_CLAIM_IN = ?, LAW_SUIT_DT = ?, "+
        "LOSS_LOC_ADDR_TX = ?, LOSS_LOC_CITY_NM = ?, LOSS_LOC_ZIP_CD = ?, "+
        "UNIQUE_CLAIM_IN = ?, CLAIM_DLT_RSN_CD = ?, LAST_REOPEN_DT = ?, "+
        "LAST_CLOSE_DT = ?, FIRST_FINCL_ACT_DT = ?, REPORT_LAG_MO_CT = ?, "+
        "ACTIVE_LAG_MO_CT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? "+
        "AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND "+
        "SYMBOL_CREATE_DT = ?";
	
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    /**
     * Matches on the same six key values as update and find.
     */
    private String deleteSQL =
        "DELETE FROM TCLM_SYM_NON_CRTCL WHERE TPA_ID = ? AND CLIENT_CD = ? "+
        "AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND "+
        "SYMBOL_CREATE_DT = ?";
	
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    /**
     * The select-list order must stay in step with the column positions read in retrieve.
     */
    private String pkSQL =
        "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "+
        "SYMBOL_CREATE_DT, REPORT_LAG_MO_CT, ACTIVE_LAG_MO_CT, "+
        "ACCIDENT_DS, ANATOMY_CD, INJRY_PROP_DMG_CD, FRAUD_CLAIM_IN, "+
        "LAW_SUIT_DT, LOSS_LOC_ADDR_TX, LOSS_LOC_CITY_NM, LOSS_LOC_ZIP_CD, "+
        "UNIQUE_CLAIM_IN, CLAIM_DLT_RSN_CD, LAST_REOPEN_DT, LAST_CLOSE_DT, "+
        "FIRST_FINCL_ACT_DT, AUDIT_TRAIL_ID FROM TCLM_SYM_NON_CRTCL "+
        "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND "+
        "CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ?";	

    private PreparedStatement selectStmt;
    private ResultSet rs;

    // Method to release any handles to prepared statements
    // Many or none of these may be opened
    public void closeAllHandles() throws SQLException
    {
		// A statement is closed only if its flag is set, so a second call, or a call before any
		// prepare, does nothing. Clearing the flag makes the next database call prepare a fresh
		// statement.
		if(addStmtPrep)
		{
		    addStmt.close();
		    HandleCount.subtract();
		    addStmtPrep = false;
		}
		if(updateStmtPrep)
		{
		    updateStmt.close();
		    HandleCount.subtract();
		    updateStmtPrep = false;
		}
		if(deleteStmtPrep)
		{
		    deleteStmt.close();
		    HandleCount.subtract();
		    deleteStmtPrep = false;
		}
		if(pkStmtPrep)
		{
		    pkStmt.close();
		    HandleCount.subtract();
		    pkStmtPrep = false;
		}
    }
	
    /**
     * Inserts the current field values, reusing addStmt after the first call. Any database error,
     * such as an existing key, comes back as SQLException from executeUpdate.
     */
    public void create() throws SQLException
    {
		if(!addStmtPrep)
		{
		    addStmt = theConnection.prepareStatement(createSQL);
		    HandleCount.add();
		    addStmtPrep = true;
		}
		addStmt.setShort(1, tpaId);
		addStmt.setString(2, clientCd);
		addStmt.setString(3, branchNo);
		addStmt.setString(4, caseNo);
		addStmt.setShort(5, caseSymbolNo);
		addStmt.setDate(6, symbolCreateDt);
		
		// The flag stays set once set, so every later create on this bean inserts NULL here, even
		// after setReportLagMoCt(false, n).
		if (rptCtInd)
		    addStmt.setNull(7, java.sql.Types.SMALLINT);
		else
		    addStmt.setShort(7, reportLagMoCt);
		
		if (actCtInd)
		    addStmt.setNull(8, java.sql.Types.SMALLINT);
		else
		    addStmt.setShort(8, activeLagMoCt);
		
		addStmt.setString(9, accidentDs);
		addStmt.setShort(10, anatomyCd);
		addStmt.setShort(11, injryPropDmgCd);
		addStmt.setShort(12, fraudClaimIn);
		addStmt.setDate(13, lawSuitDt);
		addStmt.setString(14, lossLocAddrTx);
		addStmt.setString(15, lossLocCityNm);
		addStmt.setString(16, lossLocZipCd);
		addStmt.setString(17, uniqueClaimIn);
		addStmt.setShort(18, claimDltRsnCd);
		addStmt.setDate(19, lastReopenDt);
		addStmt.setDate(20, lastCloseDt);
		addStmt.setDate(21, firstFinclActDt);
		addStmt.setInt(22, auditTrailId);
		addStmt.executeUpdate();
    }
	
    /**
     * Only the key fields are bound. The row count from executeUpdate is discarded, so deleting a
     * row that does not exist returns normally.
     */
    public void delete() throws SQLException
    {
		if(!deleteStmtPrep)
		{
		    deleteStmt = theConnection.prepareStatement(deleteSQL);
		    HandleCount.add();
		    deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setString(2, clientCd);
		deleteStmt.setString(3, branchNo);
		deleteStmt.setString(4, caseNo);
		deleteStmt.setShort(5, caseSymbolNo);
		deleteStmt.setDate(6, symbolCreateDt);
		deleteStmt.executeUpdate();
    }
	
    /**
     * Returns true when at least one row matched, after loading it into the fields through
     * retrieve. On false the fields keep their previous values.
     */
    public boolean findByPrimaryKey() throws SQLException
    {
		if(!pkStmtPrep)
		{
		    pkStmt = theConnection.prepareStatement(pkSQL);
		    HandleCount.add();
		    pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setString(2, clientCd);
		pkStmt.setString(3, branchNo);
		pkStmt.setString(4, caseNo);
		// All six key columns are bound, as in update and delete, so only the row with this
		// symbol create date matches.
		pkStmt.setShort(5, caseSymbolNo);
		pkStmt.setDate(6, symbolCreateDt);
		
		// This local ResultSet hides the field rs, which this method leaves untouched.
		ResultSet rs = pkStmt.executeQuery();
		int rowCount = 0;
		// The matching row, if any, is passed to retrieve.
		while (rs.next())
		{
		    retrieve(rs);
		    rowCount++;
		}
		rs.close();
		// If several rows matched, the fields hold the last row read.
		if(rowCount == 0)
		    return false;
		else
		    return true;
    }
	
	// get methods
	
    public String getAccidentDs() throws SQLException
    {
		return accidentDs;
    }
    
    public short getActiveLagMoCt() throws SQLException
    {
		// Returns -1 when the column was NULL in the last row retrieved.
		return activeLagMoCt;
    }
    
    public short getAnatomyCd() throws SQLException
    {
		return anatomyCd;
    }
    
    public int getAuditTrailId() throws SQLException
    {
		return auditTrailId;
    }
    
    public String getBranchNo() throws SQLException
    {
		return branchNo;
    }
    
    public String getCaseNo() throws SQLException
    {
		return caseNo;
    }
    
    public short getCaseSymbolNo() throws SQLException
    {
		return caseSymbolNo;
    }
    
    public short getClaimDltRsnCd() throws SQLException
    {
		return claimDltRsnCd;
    }
    
    public String getClientCd() throws SQLException
    {
		return clientCd;
    }
    
    public Date getFirstFinclActDt() throws SQLException
    {
		return firstFinclActDt;
    }
    
    public short getFraudClaimIn() throws SQLException
    {
		return fraudClaimIn;
    }
    
    public short getInjryPropDmgCd() throws SQLException
    {
		return injryPropDmgCd;
    }
    
    public Date getLastCloseDt() throws SQLException
    {
		return lastCloseDt;
    }
    
    public Date getLastReopenDt() throws SQLException
    {
		return lastReopenDt;
    }
    
    public Date getLawSuitDt() throws SQLException
    {
		return lawSuitDt;
    }
    
    public String getLossLocAddrTx() throws SQLException
    {
		return lossLocAddrTx;
    }
    
    public String getLossLocCityNm() throws SQLException
    {
		return lossLocCityNm;
    }
    
    public String getLossLocZipCd() throws SQLException
    {
		return lossLocZipCd;
    }
    
    public short getReportLagMoCt() throws SQLException
    {
		// Returns -1 when the column was NULL in the last row retrieved.
		return reportLagMoCt;
    }
    
    public Date getSymbolCreateDt() throws SQLException
    {
		return symbolCreateDt;
    }
    
    public short getTpaId() throws SQLException
    {
		return tpaId;
    }
    
    public String getUniqueClaimIn() throws SQLException
    {
		return uniqueClaimIn;
    }
	
	// Retrieve method - based on ResultSet structure and order:
	//    TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT,
        //    REPORT_LAG_MO_CT, ACTIVE_LAG_MO_CT, ACCIDENT_DS, ANATOMY_CD,
        //    INJRY_PROP_DMG_CD, FRAUD_CLAIM_IN, LAW_SUIT_DT, LOSS_LOC_ADDR_TX,
        //    LOSS_LOC_CITY_NM, LOSS_LOC_ZIP_CD, UNIQUE_CLAIM_IN, CLAIM_DLT_RSN_CD,
        //    LAST_REOPEN_DT, LAST_CLOSE_DT, FIRST_FINCL_ACT_DT, AUDIT_TRAIL_ID
    @Override
    protected void retrieve(ResultSet rs) throws SQLException
    {
		// All single-column bean attributes
		tpaId = rs.getShort(1);
		clientCd = rs.getString(2);
		branchNo = rs.getString(3);
		caseNo = rs.getString(4);
		caseSymbolNo = rs.getShort(5);
		symbolCreateDt = rs.getDate(6);
		
		// getShort returns 0 for SQL NULL, so wasNull must be checked straight after this read,
		// with no other column read in between. For example, a NULL column gives 0, then wasNull
		// is true, then the field is set to -1.
		reportLagMoCt = rs.getShort(7);
		if (rs.wasNull())
		    reportLagMoCt = -1;
		
		activeLagMoCt = rs.getShort(8);
		if (rs.wasNull())
		    activeLagMoCt = -1;

		// The other short columns give 0 for NULL, with no marker. String and Date columns give
		// null.
		accidentDs = rs.getString(9);
		anatomyCd = rs.getShort(10);
		injryPropDmgCd = rs.getShort(11);
		fraudClaimIn = rs.getShort(12);
		lawSuitDt = rs.getDate(13);
		lossLocAddrTx = rs.getString(14);
		lossLocCityNm = rs.getString(15);
		lossLocZipCd = rs.getString(16);
		uniqueClaimIn = rs.getString(17);
		claimDltRsnCd = rs.getShort(18);
		lastReopenDt = rs.getDate(19);
		lastCloseDt = rs.getDate(20);
		firstFinclActDt = rs.getDate(21);
		auditTrailId = rs.getInt(22);
    }

	// set methods

    public void setAccidentDs(String par_accidentDs) throws SQLException
    {
		accidentDs = par_accidentDs;
    }
    
    public void setActiveLagMoCt(boolean ind,short par_activeLagMoCt) throws SQLException
    {
			// With ind false, the count is stored and the flag is left as it was. With ind true,
			// only the flag is set to true and the count keeps its old value. The flag is used
			// only by create; update relies on the -1 value instead.
			if (!ind)
				activeLagMoCt = par_activeLagMoCt;
			else
				actCtInd=ind;			
    }
    
    public void setAnatomyCd(short par_anatomyCd) throws SQLException
    {
		anatomyCd = par_anatomyCd;
    }
    
    public void setAuditTrailId(int par_auditTrailId) throws SQLException
    {
		auditTrailId = par_auditTrailId;
    }
    
    public void setBranchNo(String par_branchNo) throws SQLException
    {
		branchNo = par_branchNo;
    }
    
    public void setCaseNo(String par_caseNo) throws SQLException
    {
		caseNo = par_caseNo;
    }
    
    public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException
    {
		caseSymbolNo = par_caseSymbolNo;
    }
    
    public void setClaimDltRsnCd(short par_claimDltRsnCd) throws SQLException
    {
		claimDltRsnCd = par_claimDltRsnCd;
    }
    
    public void setClientCd(String par_clientCd) throws SQLException
    {
		clientCd = par_clientCd;
    }

    /**
     * The connection must be set before create, update, delete or findByPrimaryKey. Statements
     * already prepared stay bound to the earlier connection until closeAllHandles clears their
     * flags.
     */
    public void setConnection(Connection theConn) throws SQLException
    {
		theConnection = theConn;
    }

    public void setFirstFinclActDt(Date par_firstFinclActDt) throws SQLException
    {
		firstFinclActDt = par_firstFinclActDt;
    }
    
    public void setFraudClaimIn(short par_fraudClaimIn) throws SQLException
    {
		fraudClaimIn = par_fraudClaimIn;
    }
    
    public void setInjryPropDmgCd(short par_injryPropDmgCd) throws SQLException
    {
		injryPropDmgCd = par_injryPropDmgCd;
    }
    
    public void setLastCloseDt(Date par_lastCloseDt) throws SQLException
    {
		lastCloseDt = par_lastCloseDt;
    }
    
    public void setLastReopenDt(Date par_lastReopenDt) throws SQLException
    {
		lastReopenDt = par_lastReopenDt;
    }
    
    public void setLawSuitDt(Date par_lawSuitDt) throws SQLException
    {
		lawSuitDt = par_lawSuitDt;
    }
    
    public void setLossLocAddrTx(String par_lossLocAddrTx) throws SQLException
    {
		lossLocAddrTx = par_lossLocAddrTx;
    }
    
    public void setLossLocCityNm(String par_lossLocCityNm) throws SQLException
    {
		lossLocCityNm = par_lossLocCityNm;
    }
    
    public void setLossLocZipCd(String par_lossLocZipCd) throws SQLException
    {
		lossLocZipCd = par_lossLocZipCd;
    }
    
    public void setReportLagMoCt(boolean ind,short par_reportLagMoCt) throws SQLException
    {
			// Works like setActiveLagMoCt: false stores the value, and true only sets rptCtInd for
			// create.
			if (!ind)
				reportLagMoCt = par_reportLagMoCt;
			else
				rptCtInd=ind;
			
    }
    
    public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException
    {
		symbolCreateDt = par_symbolCreateDt;
    }
    
    public void setTpaId(short par_tpaId) throws SQLException
    {
		tpaId = par_tpaId;
    }
    
    public void setUniqueClaimIn(String par_uniqueClaimIn) throws SQLException
    {
		uniqueClaimIn = par_uniqueClaimIn;
    }

    /**
     * Rewrites every non-key column of the row whose six key values match, so this method cannot
     * change the key. The row count is ignored, so when no row matches, nothing changes and no
     * error is raised.
     */
    @Override
    public void update() throws SQLException
    {
	if(!updateStmtPrep)
	{
	    updateStmt = theConnection.prepareStatement(updateSQL);
	    HandleCount.add();
	    updateStmtPrep = true;
	}		
	
	updateStmt.setString(1, accidentDs);
	updateStmt.setShort(2, anatomyCd);
	updateStmt.setShort(3, injryPropDmgCd);
	updateStmt.setShort(4, fraudClaimIn);
	updateStmt.setDate(5, lawSuitDt);
	updateStmt.setString(6, lossLocAddrTx);
	updateStmt.setString(7, lossLocCityNm);
	updateStmt.setString(8, lossLocZipCd);
	updateStmt.setString(9, uniqueClaimIn);
	updateStmt.setShort(10, claimDltRsnCd);
	updateStmt.setDate(11, lastReopenDt);
	updateStmt.setDate(12, lastCloseDt);
	updateStmt.setDate(13, firstFinclActDt);
	// A -1 loaded from a NULL report lag count is written back as SQL NULL.
	if (reportLagMoCt == -1)
	{
	    updateStmt.setNull(14,java.sql.Types.SMALLINT);
	}
	else
	{
	    updateStmt.setShort(14, reportLagMoCt);
	}
	// Same sentinel rule for the active count. For example, a row read with NULL here gets
	// activeLagMoCt -1 in retrieve, and update then binds NULL at parameter 15, keeping the column
	// NULL. A caller's value of -1 is also written as NULL.
	if (activeLagMoCt == -1)
	{
	    updateStmt.setNull(15,java.sql.Types.SMALLINT);
	}
	else
	{
	    updateStmt.setShort(15, activeLagMoCt);
	}
	
	// The audit trail id is the last SET value, parameter 16, just before the six key parameters.
	updateStmt.setInt(16, auditTrailId);	
	updateStmt.setShort(17, tpaId);
	updateStmt.setString(18, clientCd);
	updateStmt.setString(19, branchNo);
	updateStmt.setString(20, caseNo);
	updateStmt.setShort(21, caseSymbolNo);
	updateStmt.setDate(22, symbolCreateDt);
	updateStmt.executeUpdate();
    }
}
