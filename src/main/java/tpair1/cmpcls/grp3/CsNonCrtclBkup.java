package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *  Data access bean for the TCS_NON_CRTCL_BKUP table.
 */

public class CsNonCrtclBkup extends SuperBean {


    /** // TPA_ID */
    private short tpaId;

    /** // CLIENT_CD */
    private String clientCd;

    /** // BRANCH_NO */
    private String branchNo;

    /** // CASE_NO */
    private String caseNo;

    /** // CASE_SYMBOL_NO */
    private short caseSymbolNo;

    /** // SYMBOL_CREATE_DT */
    private Date symbolCreateDt;

    /** // BACKUP_VALTN_DT */
    private Date backupValtnDt;

    /** // ACCIDENT_DS */
    private String accidentDs;

    /** // ANATOMY_CD */
    private short anatomyCd;

    /** // INJRY_PROP_DMG_CD */
    private short injryPropDmgCd;

    /** // FRAUD_CLAIM_IN */
    private short fraudClaimIn;

    /** // LAW_SUIT_DT */
    private Date lawSuitDt;

    /** // LOSS_LOC_ADDR_TX */
    private String lossLocAddrTx;

    /** // LOSS_LOC_CITY_NM */
    private String lossLocCityNm;

    /** // LOSS_LOC_ZIP_CD */
    private String lossLocZipCd;

    /** // UNIQUE_CLAIM_IN */
    private String uniqueClaimIn;

    /** // CLAIM_DLT_RSN_CD */
    private short claimDltRsnCd;

    /** // AUDIT_TRAIL_ID */
    private int auditTrailId;

    /** // REPORT_LAG_MO_CT */
    private short reportLagMoCt;

    /** // ACTIVE_LAG_MO_CT */
    private short activeLagMoCt;

    /** // LAST_REOPEN_DT */
    private Date lastReopenDt;

    /** // LAST_CLOSE_DT */
    private Date lastCloseDt;

    /** // FIRST_FINCL_ACT_DT */
    private Date firstFinclActDt;

    /**
     * Every statement in this bean is prepared on this connection, so setConnection must be called
     * before create, delete, update, findByPrimaryKey or deleteByTpaVal. Prepared statements are
     * kept after the connection is replaced, so call closeAllHandles before swapping connections.
     */
    private Connection  theConnection;



    /** List of all the columns for the table */
    private String colNames =
        "TPA_ID, " +
        "CLIENT_CD, " +
        "BRANCH_NO, " +
        "CASE_NO, " +
        "CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, " +
        "BACKUP_VALTN_DT, " +
        "ACCIDENT_DS, " +
        "ANATOMY_CD, " +
        "INJRY_PROP_DMG_CD, " +
        "FRAUD_CLAIM_IN, " +
        "LAW_SUIT_DT, " +
        "LOSS_LOC_ADDR_TX, " +
        "LOSS_LOC_CITY_NM, " +
        "LOSS_LOC_ZIP_CD, " +
        "UNIQUE_CLAIM_IN, " +
        "CLAIM_DLT_RSN_CD, " +
        "AUDIT_TRAIL_ID, " +
        "REPORT_LAG_MO_CT, " +
        "ACTIVE_LAG_MO_CT, " +
        "LAST_REOPEN_DT, " +
        "LAST_CLOSE_DT, " +
        "FIRST_FINCL_ACT_DT";

    /** Prepared Statement to add row in the TCS_NON_CRTCL_BKUP table */
    private  PreparedStatement addStmt;
    /**
     * Each statement is prepared once on first use and then reused. This flag records whether
     * addStmt holds an open statement that closeAllHandles must release.
     */
    private boolean addStmtPrep = false;


    /**
     * The 23 placeholders match colNames in order, and create binds indexes 1 to 23 in that same
     * order. A column added to colNames needs a new placeholder here and a new bind in create.
     */
    private String createSQL =
        "INSERT INTO " +
        "TCS_NON_CRTCL_BKUP( " + colNames + ") " +
        "VALUES(" +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?, " +
        "?" +
        ")";

    /** Prepared Statement to update row in the TCS_NON_CRTCL_BKUP table */
    private  PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;


    /**
     * Only the sixteen non-key columns are set. The seven key columns appear in the WHERE clause,
     * so this statement cannot change a row's key; to do that, delete the row and create it again.
     */
    private String updateSQL =
        "UPDATE " +
        "TCS_NON_CRTCL_BKUP " +
        "SET " +
        "ACCIDENT_DS = ?, " +
        "ANATOMY_CD = ?, " +
        "INJRY_PROP_DMG_CD = ?, " +
        "FRAUD_CLAIM_IN = ?, " +
        "LAW_SUIT_DT = ?, " +
        "LOSS_LOC_ADDR_TX = ?, " +
        "LOSS_LOC_CITY_NM = ?, " +
        "LOSS_LOC_ZIP_CD = ?, " +
        "UNIQUE_CLAIM_IN = ?, " +
        "CLAIM_DLT_RSN_CD = ?, " +
        "AUDIT_TRAIL_ID = ?, " +
        "REPORT_LAG_MO_CT = ?, " +
        "ACTIVE_LAG_MO_CT = ?, " +
        "LAST_REOPEN_DT = ?, " +
        "LAST_CLOSE_DT = ?, " +
        "FIRST_FINCL_ACT_DT = ? " +
        "WHERE " +
        "TPA_ID = ? AND " +
        "CLIENT_CD = ? AND " +
        "BRANCH_NO = ? AND " +
        "CASE_NO = ? AND " +
        "CASE_SYMBOL_NO = ? AND " +
        "SYMBOL_CREATE_DT = ? AND " +
        "BACKUP_VALTN_DT = ?";

    /** Prepared Statement to delete row in the TCS_NON_CRTCL_BKUP table */
    private  PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;


    /**
     * The seven key columns here are the same as in updateSQL and pkSQL, and they are bound in the
     * same order (tpaId through backupValtnDt) in every method.
     */
    private String deleteSQL =
        "DELETE FROM " +
        "TCS_NON_CRTCL_BKUP " +
        "WHERE " +
        "TPA_ID = ? AND " +
        "CLIENT_CD = ? AND " +
        "BRANCH_NO = ? AND " +
        "CASE_NO = ? AND " +
        "CASE_SYMBOL_NO = ? AND " +
        "SYMBOL_CREATE_DT = ? AND " +
        "BACKUP_VALTN_DT = ?";

    /** Prepared Statement to select from TCS_NON_CRTCL_BKUP table using
        Primary key of the table */
    private  PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;

    /**
     * This reuses colNames, so retrieve reads result columns by position 1 to 23 in exactly that
     * list's order. Reordering colNames without updating retrieve would put values into the wrong
     * fields.
     */
    private String pkSQL = "SELECT " + colNames +
        " FROM " +
        "TCS_NON_CRTCL_BKUP " +
        "WHERE " +
        "TPA_ID = ? AND " +
        "CLIENT_CD = ? AND " +
        "BRANCH_NO = ? AND " +
        "CASE_NO = ? AND " +
        "CASE_SYMBOL_NO = ? AND " +
        "SYMBOL_CREATE_DT = ? AND " +
        "BACKUP_VALTN_DT = ?";

    /**
     * selectStmt is never assigned here and closeAllHandles never closes it.
     */
    private  PreparedStatement selectStmt;


    /* METHODS */


    /**
     *  Release all prepared statements.
     *  Set addStmtPrep, updateStmtPrep, deleteStmtPrep, deleteTStmtPrep and
     *  pkStmtPrep to false
     *
     *  @exception SQLException 	Thrown when the closing operation in failed
     */

    public void closeAllHandles() throws SQLException
    {
        //Close all prepared statements


        if(addStmtPrep)
        {
            // Each close is guarded by its flag, so calling closeAllHandles twice, or before any
            // statement was prepared, does nothing. If one close throws, the statements after it
            // stay open and their flags stay true.
            addStmt.close();
            // Clearing the flag makes the next call prepare a fresh statement on whatever
            // connection is set at that point.
            addStmtPrep = false;
        }

        if(updateStmtPrep)
        {
            updateStmt.close();
            updateStmtPrep = false;
        }

        if(deleteStmtPrep)
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }


        // This statement belongs to deleteByTpaVal, which sits at the end of the class, but it is
        // released here along with the others.
        if(deleteTStmtPrep)
        {
            deleteTStmt.close();
            deleteTStmtPrep = false;
        }


        if(pkStmtPrep)
        {
            pkStmt.close();
            pkStmtPrep = false;
        }

    }

    /**
     *  Create the database table row using the passed values
     */

    public void create() throws SQLException
    {
        if(!addStmtPrep)
        {
            // The statement is prepared lazily on the current connection, so a null connection
            // fails here on the first create.
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        // Parameters are bound from the bean's current field values. Primitive fields are never
        // null, so an unset short or int column is written as 0 and never as SQL NULL.
        addStmt.setShort( 1, this.tpaId);
        addStmt.setString(2, this.clientCd);
        addStmt.setString(3, this.branchNo);
        addStmt.setString(4, this.caseNo);
        addStmt.setShort( 5, this.caseSymbolNo);
        // A null Date field binds SQL NULL. For key dates, a NULL never matches in update, delete
        // or find, because NULL = NULL is not true in SQL.
        addStmt.setDate(  6, this.symbolCreateDt);
        addStmt.setDate(  7, this.backupValtnDt);
        addStmt.setString(8, this.accidentDs);
        addStmt.setShort( 9, this.anatomyCd);
        addStmt.setShort( 10,this.injryPropDmgCd);
        addStmt.setShort( 11,this.fraudClaimIn);
        addStmt.setDate(  12,this.lawSuitDt);
        addStmt.setString(13,this.lossLocAddrTx);
        addStmt.setString(14,this.lossLocCityNm);
        addStmt.setString(15,this.lossLocZipCd);
        addStmt.setString(16,this.uniqueClaimIn);
        addStmt.setShort( 17,this.claimDltRsnCd);
        addStmt.setInt(   18,this.auditTrailId);
        addStmt.setShort( 19,this.reportLagMoCt);
        addStmt.setShort( 20,this.activeLagMoCt);
        addStmt.setDate(  21,this.lastReopenDt);
        addStmt.setDate(  22,this.lastCloseDt);
        addStmt.setDate(  23,this.firstFinclActDt);

        // The update count is ignored. A duplicate key surfaces only as an SQLException from the
        // driver.
        addStmt.executeUpdate();

    }

    /**
     * Delete the current row using the Primary key values
     */

    public void delete() throws SQLException
    {
        if(!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        // Only the seven key fields are bound; all other fields are ignored. If no row matches,
        // nothing is deleted and no error is raised.
        deleteStmt.setShort( 1,this.tpaId);
        deleteStmt.setString(2,this.clientCd);
        deleteStmt.setString(3,this.branchNo);
        deleteStmt.setString(4,this.caseNo);
        deleteStmt.setShort( 5,this.caseSymbolNo);
        deleteStmt.setDate(  6,this.symbolCreateDt);
        deleteStmt.setDate(  7,this.backupValtnDt);

        // The update count is discarded, so a caller cannot tell from this method whether a row
        // was actually removed.
        deleteStmt.executeUpdate();
    }

    /**
     *  Retrieve a row based on the Primary key, and instantiate
     *   class attributes.
     *
     * @return true if the row exists, false otherwise.
     */

    public boolean findByPrimaryKey() throws SQLException
    {
        if(!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setShort( 1, this.tpaId);
        pkStmt.setString(2, this.clientCd);
        pkStmt.setString(3, this.branchNo);
        pkStmt.setString(4, this.caseNo);
        pkStmt.setShort( 5, this.caseSymbolNo);
        pkStmt.setDate(  6, this.symbolCreateDt);
        pkStmt.setDate(  7, this.backupValtnDt);

        // The ResultSet is closed at the end of the method, but not if retrieve throws first.
        ResultSet rs = pkStmt.executeQuery();

        int rowCount=0;

        // If more than one row matches, each call to retrieve overwrites the fields, so the bean
        // ends up holding the last row read.
        while(rs.next())
        {
            retrieve(rs);
            rowCount++;
        }

        rs.close();

        // When no row matches, the fields keep whatever values they had before the call, including
        // non-key fields from an earlier row.
        if(rowCount == 0)
            return false;

        return true;
    }


    /**
     *  Get ACCIDENT_DS
     *
     *  @return ACCIDENT_DS
     *  @exception SQLException 	Thrown if any error occurs
     */

    public String getAccidentDs() throws SQLException
    {
        return this.accidentDs;
    }

    /**
     *  Get ACTIVE_LAG_MO_CT
     *
     *  @return ACTIVE_LAG_MO_CT
     */
    public short getActiveLagMoCt() throws SQLException
    {
        return this.activeLagMoCt;
    }

    /**
     *  Get ANATOMY_CD
     *
     *  @return ANATOMY_CD
     */
    public short getAnatomyCd() throws SQLException
    {
        return this.anatomyCd;
    }

    /**
     *  Get AUDIT_TRAIL_ID
     *
     *  @return AUDIT_TRAIL_ID
     */
    public int getAuditTrailId() throws SQLException
    {
        return this.auditTrailId;
    }

    /**
     *  Get BACKUP_VALTN_DT
     *
     *  @return BACKUP_VALTN_DT
     */
    public Date getBackupValtnDt() throws SQLException
    {
        return this.backupValtnDt;
    }

    /**
     *  Get BRANCH_NO
     *
     *  @return BRANCH_NO
     */
    public String getBranchNo() throws SQLException
    {
        return this.branchNo;
    }

    /**
     *  Get CASE_NO
     *
     *  @return CASE_NO
     */
    public String getCaseNo() throws SQLException
    {
        return this.caseNo;
    }


    /**
     *  Get CASE_SYMBOL_NO
     *
     *  @return CASE_SYMBOL_NO
     */
    public short getCaseSymbolNo() throws SQLException
    {
        return this.caseSymbolNo;
    }

    /**
     *  Get CLAIM_DLT_RSN_CD
     *
     *  @return CLAIM_DLT_RSN_CD
     */
    public short getClaimDltRsnCd() throws SQLException
    {
        return this.claimDltRsnCd;
    }

    /**
     *  Get CLIENT_CD
     *
     *  @return CLIENT_CD
     */
    public String getClientCd() throws SQLException
    {
        return this.clientCd;
    }

    /**
     *  Get FIRST_FINCL_ACT_DT
     *
     *  @return FIRST_FINCL_ACT_DT
     */
    public Date getFirstFinclActDt() throws SQLException
    {
        return this.firstFinclActDt;
    }

    /**
     *  Get FRAUD_CLAIM_IN
     *
     *  @return FRAUD_CLAIM_IN
     */
    public short getFraudClaimIn() throws SQLException
    {
        return this.fraudClaimIn;
    }


    /**
     *  Get INJRY_PROP_DMG_CD
     *
     *  @return INJRY_PROP_DMG_CD
     */
    public short getInjryPropDmgCd() throws SQLException
    {
        return this.injryPropDmgCd;
    }


    /**
     *  Get LAST_CLOSE_DT
     *
     *  @return LAST_CLOSE_DT
     */
    public Date getLastCloseDt() throws SQLException
    {
        return this.lastCloseDt;
    }


    /**
     *  Get LAST_REOPEN_DT
     *
     *  @return LAST_REOPEN_DT
     */
    public Date getLastReopenDt() throws SQLException
    {
        return this.lastReopenDt;
    }

    /**
     *  Get LAW_SUIT_DT
     *
     *  @return LAW_SUIT_DT
     */
    public Date getLawSuitDt() throws SQLException
    {
        return this.lawSuitDt;
    }


    /**
     *  Get LOSS_LOC_ADDR_TX
     *
     *  @return LOSS_LOC_ADDR_TX
     */
    public String getLossLocAddrTx() throws SQLException
    {
        return this.lossLocAddrTx;
    }


    /**
     *  Get LOSS_LOC_CITY_NM
     *
     *  @return LOSS_LOC_CITY_NM
     */
    public String getLossLocCityNm() throws SQLException
    {
        return this.lossLocCityNm;
    }


    /**
     *  Get LOSS_LOC_ZIP_CD
     *
     *  @return LOSS_LOC_ZIP_CD
     */
    public String getLossLocZipCd() throws SQLException
    {
        return this.lossLocZipCd;
    }


    /**
     *  Get REPORT_LAG_MO_CT
     *
     *  @return REPORT_LAG_MO_CT
     */
    public short getReportLagMoCt() throws SQLException
    {
        return this.reportLagMoCt;
    }


    /**
     *  Get SYMBOL_CREATE_DT
     *
     *  @return SYMBOL_CREATE_DT
     */
    public Date getSymbolCreateDt() throws SQLException
    {
        return this.symbolCreateDt;
    }


    /**
     *  Get TPA_ID
     *
     *  @return TPA_ID
     */
    public short getTpaId() throws SQLException
    {
        return this.tpaId;
    }


    /**
     *  Get UNIQUE_CLAIM_IN
     *
     *  @return UNIQUE_CLAIM_IN
     */
    public String getUniqueClaimIn() throws SQLException
    {
        return this.uniqueClaimIn;
    }


    /**
     * Sets the class attributes for the current row of the table
     * corresponding to the passed resultset
     *
     * @param  rs The resultset used to set the class attributes
     * @exception SQLException Thrown if any database error is detected.
     */

    @Override
    protected void retrieve(ResultSet rs) throws SQLException
    {
        // Columns are read by position and must follow the colNames order. getShort and getInt
        // return 0 for SQL NULL, and getString and getDate return null.
        this.tpaId = rs.getShort(1);
        this.clientCd = rs.getString(2);
        this.branchNo = rs.getString(3);
        this.caseNo = rs.getString(4);
        this.caseSymbolNo = rs.getShort(5);
        this.symbolCreateDt = rs.getDate(6);
        this.backupValtnDt = rs.getDate(7);
        this.accidentDs = rs.getString(8);
        this.anatomyCd = rs.getShort(9);
        this.injryPropDmgCd = rs.getShort(10);
        this.fraudClaimIn = rs.getShort(11);
        this.lawSuitDt = rs.getDate(12);
        this.lossLocAddrTx = rs.getString(13);
        this.lossLocCityNm = rs.getString(14);
        this.lossLocZipCd = rs.getString(15);
        this.uniqueClaimIn = rs.getString(16);
        this.claimDltRsnCd = rs.getShort(17);
        this.auditTrailId = rs.getInt(18);
        this.reportLagMoCt = rs.getShort(19);
        this.activeLagMoCt = rs.getShort(20);
        this.lastReopenDt = rs.getDate(21);
        this.lastCloseDt = rs.getDate(22);
        this.firstFinclActDt = rs.getDate(23);

    }


    /**
     *  Set ACCIDENT_DS
     *
     *  @param par_accidentDs ACCIDENT_DS
     *
     */
    public void setAccidentDs(String par_accidentDs) throws SQLException
    {
        this.accidentDs = par_accidentDs;
    }


    /**
     *  Set ACTIVE_LAG_MO_CT
     *
     *  @param par_activeLagMoCt ACTIVE_LAG_MO_CT
     */
    public void setActiveLagMoCt(short par_activeLagMoCt) throws SQLException
    {
        this.activeLagMoCt = par_activeLagMoCt;
    }


    /**
     *  Set ANATOMY_CD
     *
     *  @param par_anatomyCd ANATOMY_CD
     */
    public void setAnatomyCd(short par_anatomyCd) throws SQLException
    {
        this.anatomyCd = par_anatomyCd;
    }


    /**
     *  Set AUDIT_TRAIL_ID
     *
     *  @param par_auditTrailId AUDIT_TRAIL_ID
     */
    public void setAuditTrailId(int par_auditTrailId) throws SQLException
    {
        this.auditTrailId = par_auditTrailId;
    }


    /**
     *  Set BACKUP_VALTN_DT
     *
     *  @param par_backupValtnDt BACKUP_VALTN_DT
     */
    public void setBackupValtnDt(Date par_backupValtnDt) throws SQLException
    {
        this.backupValtnDt = par_backupValtnDt;
    }


    /**
     *  Set BRANCH_NO
     *
     *  @param par_branchNo BRANCH_NO
     */
    public void setBranchNo(String par_branchNo) throws SQLException
    {
        this.branchNo = par_branchNo;
    }


    /**
     *  Set CASE_NO
     *
     *  @param par_caseNo CASE_NO
     */
    public void setCaseNo(String par_caseNo) throws SQLException
    {
        this.caseNo = par_caseNo;
    }


    /**
     *  Set CASE_SYMBOL_NO
     *
     *  @param par_caseSymbolNo CASE_SYMBOL_NO
     */
    public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException
    {
        this.caseSymbolNo = par_caseSymbolNo;
    }


    /**
     *  Set CLAIM_DLT_RSN_CD
     *
     *  @param par_claimDltRsnCd CLAIM_DLT_RSN_CD
     */
    public void setClaimDltRsnCd(short par_claimDltRsnCd) throws SQLException
    {
        this.claimDltRsnCd = par_claimDltRsnCd;
    }


    /**
     *  Set CLIENT_CD
     *
     *  @param par_clientCd CLIENT_CD
     */
    public void setClientCd(String par_clientCd) throws SQLException
    {
        this.clientCd = par_clientCd;
    }

    /**
     *  Set Connection
     *
     *  @param theConn
     */
    public void setConnection(Connection  theConn) throws SQLException
    {
        // Setting a new connection does not discard statements already prepared on the old one;
        // they are reused until closeAllHandles resets the flags.
        this.theConnection = theConn;
    }


    /**
     *  Set FIRST_FINCL_ACT_DT
     *
     *  @param par_firstFinclActDt FIRST_FINCL_ACT_DT
     */
    public void setFirstFinclActDt(Date par_firstFinclActDt) throws SQLException
    {
        this.firstFinclActDt = par_firstFinclActDt;
    }


    /**
     *  Set FRAUD_CLAIM_IN
     *
     *  @param par_fraudClaimIn FRAUD_CLAIM_IN
     */
    public void setFraudClaimIn(short par_fraudClaimIn) throws SQLException
    {
        this.fraudClaimIn = par_fraudClaimIn;
    }


    /**
     *  Set INJRY_PROP_DMG_CD
     *
     *  @param par_injryPropDmgCd INJRY_PROP_DMG_CD
     */
    public void setInjryPropDmgCd(short par_injryPropDmgCd) throws SQLException
    {
        this.injryPropDmgCd = par_injryPropDmgCd;
    }


    /**
     *  Set LAST_CLOSE_DT
     *
     *  @param par_lastCloseDt LAST_CLOSE_DT
     */
    public void setLastCloseDt(Date par_lastCloseDt) throws SQLException
    {
        this.lastCloseDt = par_lastCloseDt;
    }

    /**
     *  Set LAST_REOPEN_DT
     *
     *  @param par_lastReopenDt LAST_REOPEN_DT
     */
    public void setLastReopenDt(Date par_lastReopenDt) throws SQLException
    {
        this.lastReopenDt = par_lastReopenDt;
    }


    /**
     *  Set LAW_SUIT_DT
     *
     *  @param par_lawSuitDt LAW_SUIT_DT
     */
    public void setLawSuitDt(Date par_lawSuitDt) throws SQLException
    {
        this.lawSuitDt = par_lawSuitDt;
    }

    /**
     *  Set LOSS_LOC_ADDR_TX
     *
     *  @param par_lossLocAddrTx LOSS_LOC_ADDR_TX
     */
    public void setLossLocAddrTx(String par_lossLocAddrTx) throws SQLException
    {
        this.lossLocAddrTx = par_lossLocAddrTx;
    }


    /**
     *  Set LOSS_LOC_CITY_NM
     *
     *  @param par_lossLocCityNm LOSS_LOC_CITY_NM
     */
    public void setLossLocCityNm(String par_lossLocCityNm) throws SQLException
    {
        this.lossLocCityNm = par_lossLocCityNm;
    }


    /**
     *  Set LOSS_LOC_ZIP_CD
     *
     *  @param par_lossLocZipCd LOSS_LOC_ZIP_CD
     */
    public void setLossLocZipCd(String par_lossLocZipCd) throws SQLException
    {
        this.lossLocZipCd = par_lossLocZipCd;
    }


    /**
     *  Set REPORT_LAG_MO_CT
     *
     *  @param par_reportLagMoCt REPORT_LAG_MO_CT
     */
    public void setReportLagMoCt(short par_reportLagMoCt) throws SQLException
    {
        this.reportLagMoCt = par_reportLagMoCt;
    }


    /**
     *  Set SYMBOL_CREATE_DT
     *
     *  @param par_symbolCreateDt SYMBOL_CREATE_DT
     */
    public void setSymbolCreateDt(Date par_symbolCreateDt) throws SQLException
    {
        this.symbolCreateDt = par_symbolCreateDt;
    }


    /**
     *  Set TPA_ID
     *
     *  @param par_tpaId TPA_ID
     */
    public void setTpaId(short par_tpaId) throws SQLException
    {
        this.tpaId = par_tpaId;
    }


    /**
     *  Set UNIQUE_CLAIM_IN
     *
     *  @param par_uniqueClaimIn UNIQUE_CLAIM_IN
     */
    public void setUniqueClaimIn(String par_uniqueClaimIn) throws SQLException
    {
        this.uniqueClaimIn = par_uniqueClaimIn;
    }


    /**
     *    Update current row in the database table TCS_NON_CRTCL_BKUP set to the
     *  new values of the class attributes. All class attributes used in the
     *  where clause (the primary key) must keep their original values.
     *
     *  @exception SQLException 	Thrown if any error occurs
     */

    @Override
    public void update() throws SQLException
    {
        if(!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        // Indexes 1 to 16 follow the SET list order in updateSQL.
        updateStmt.setString(1, this.accidentDs);
        updateStmt.setShort(2, this.anatomyCd);
        updateStmt.setShort(3, this.injryPropDmgCd);
        updateStmt.setShort(4,this.fraudClaimIn);
        updateStmt.setDate(5, this.lawSuitDt);
        updateStmt.setString(6,this.lossLocAddrTx);
        updateStmt.setString(7,this.lossLocCityNm);
        updateStmt.setString(8,this.lossLocZipCd);
        updateStmt.setString(9,this.uniqueClaimIn);
        updateStmt.setShort(10,this.claimDltRsnCd);
        updateStmt.setInt(11,this.auditTrailId);
        updateStmt.setShort(12,this.reportLagMoCt);
        updateStmt.setShort(13,this.activeLagMoCt);
        updateStmt.setDate(14,this.lastReopenDt);
        updateStmt.setDate(15,this.lastCloseDt);
        updateStmt.setDate(16,this.firstFinclActDt);

        // Indexes 17 to 23 are the key fields for the WHERE clause. They must still hold the
        // values the row was read or created with, or the update will miss the row or hit another
        // one.
        updateStmt.setShort(17,this.tpaId);
        updateStmt.setString(18,this.clientCd);
        updateStmt.setString(19,this.branchNo);
        updateStmt.setString(20,this.caseNo);
        updateStmt.setShort(21, this.caseSymbolNo);
        updateStmt.setDate(22,this.symbolCreateDt);
        updateStmt.setDate(23,this.backupValtnDt);

        // If no row has this key, zero rows are updated and no error is raised.
        updateStmt.executeUpdate();

    }


    /**
     * This removes every row for one TPA whose backup valuation date is on or before the given
     * date, with no condition on the other key columns.
     */
    private String deleteTSQL =
        "DELETE FROM " +
        "TCS_NON_CRTCL_BKUP " +
        "WHERE " +
        "TPA_ID = ? AND " +
        "BACKUP_VALTN_DT <= ?";

    /** Prepared Statement to delete rows of a TPA up to a backup valuation date */
    private  PreparedStatement deleteTStmt;
    private boolean deleteTStmtPrep = false;


    /**
     * Deletes all rows of tpaId with BACKUP_VALTN_DT up to and including backupValtnDt, and
     * returns how many were removed. If backupValtnDt is null, the comparison matches nothing and
     * the method returns 0.
     */
    public long deleteByTpaVal() throws SQLException
    {
        if(!deleteTStmtPrep)
        {
            deleteTStmt = theConnection.prepareStatement(deleteTSQL);
            deleteTStmtPrep = true;
        }

        deleteTStmt.setShort( 1,this.tpaId);
        deleteTStmt.setDate(  2,this.backupValtnDt);

        return deleteTStmt.executeUpdate();

    }

}
