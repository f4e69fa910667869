/*
 * Maps one row of the TPA_CURRENT_VARNC table onto a bean and moves it to and from the database. A
 * row is identified by TPA_ID and CRNT_VARNC_EFF_DT; its other columns are percentages, counts and
 * amounts. A caller first supplies a connection with setConnection and sets the two key fields. It
 * then calls findByPrimaryKey to load the row, or fills the remaining fields (optionally zeroing
 * them first with setDefault) and calls create or update; delete removes the row by key alone.
 * Each of the four SQL statements is prepared on first use, cached with a matching flag and reused
 * until closeAllHandles closes it. The insert and update each bind 41 parameters and the select
 * returns 41 columns, so the index used for each field must stay aligned with the column order in
 * those strings.
 */
package tpair1.cmpcls.grp7;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/**
 * Overrides SuperBean's retrieve and update hooks. Each instance holds one row's values together
 * with its own cached statements. The connection is only borrowed: nothing here opens or closes
 * it, and the statements are released only through closeAllHandles.
 */
public class TpaCurrentVarncBean extends SuperBean {

    /**
     * Contract-number and policy-number columns come last in every SQL text. They bind at
     * positions 40 and 41 on insert and 38 and 39 on update, and are read from select columns 40
     * and 41.
     */
    private BigDecimal contractNoVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal policyNoVarPc    = TpairConstants.DEFAULT_FINANCIAL;
    
    /**
     * First half of the composite key. As a short it goes through setShort and getShort, so it
     * lies in -32768 to 32767. It is the first insert parameter and is bound into the WHERE clause
     * of the select, update and delete.
     */
    private short tpaId;
    /**
     * Second half of the key; a stored row matches only when both tpaId and this date equal its
     * values.
     */
    private Date crntVarncEffDt;
    /**
     * The BigDecimal columns below are bound exactly as the caller set them on create or update.
     * Reads through retrieve always return them at scale 2, and setDefault resets them to 0.00.
     */
    private BigDecimal clmSubVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal clmRejVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal clmRejPctVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal addClmVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal chgClmVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal dltClmVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal drftSubVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal drftRejVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal dftRejPctVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal subAmtVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal rejAmtVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal rejDlrVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    /**
     * Count columns are plain ints: they start at Java's default 0 rather than at a constant, and
     * are bound with setInt and read with getInt.
     */
    private int claimNoDraftCt;
    private BigDecimal claimNoDraftAm = TpairConstants.DEFAULT_FINANCIAL;
    private int clmDrftUneqlCt;
    private BigDecimal clmDrftUneqlAm = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal accDtVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal rptEmpVarPc  = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal rptTpaVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal pyrlStVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal accStVarPc = TpairConstants.DEFAULT_FINANCIAL;
   
    private BigDecimal jrsdctnVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal mjrClsVarPc = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal ssnVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal clntIdVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal locCdVarPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal ncciVarPc     = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal issuDtPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal issuAmPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal rptDtPc   = TpairConstants.DEFAULT_FINANCIAL;
    private BigDecimal chgAddPc   = TpairConstants.DEFAULT_FINANCIAL;
    private int issueDateErrCt;
    private BigDecimal issueDateErrAm     = TpairConstants.DEFAULT_FINANCIAL;
    private int reportDateErrCt;
    private int changeToAddCt;
    /**
     * Declared before acctNewClmCt but bound after it in every statement: insert position 39,
     * update position 37, select column 39.
     */
    private int auditTrailId;
    private int acctNewClmCt;
    
    //DB
    private   Connection theConnection;
	/**
	 * Cached update statement; it holds a usable handle only while updateStmtPrep is true.
	 */
	private   PreparedStatement updateStmt;
    /**
     * Sets the 39 non-key columns and matches on the two key columns, so update can never change
     * the key itself. Parameters 1 to 39 are values and 40 to 41 are the key.
     */
    private   String updateSQL =
        "UPDATE TPA_CURRENT_VARNC " 
        +"SET CLM_SUB_VAR_PC = ?, "
        +"CLM_REJ_VAR_PC = ?, " 
        +"CLM_REJ_PCT_VAR_PC = ?, " 
        +"ADD_CLM_VAR_PC = ?, " 
        +"CHG_CLM_VAR_PC = ?, "
        +"DLT_CLM_VAR_PC = ?, " 
        +"DRFT_SUB_VAR_PC = ?, " 
        +"DRFT_REJ_VAR_PC = ?, "
        +"DFT_REJ_PCT_VAR_PC = ?, " 
        +"SUB_AMT_VAR_PC = ?, " 
        +"REJ_AMT_VAR_PC = ?, " 
        +"REJ_DLR_VAR_PC = ?, " 
        +"CLAIM_NO_DRAFT_CT = ?, " 
        +"CLAIM_NO_DRAFT_AM = ?, " 
        +"CLM_DRFT_UNEQL_CT = ?, " 
        +"CLM_DRFT_UNEQL_AM = ?, "
        +"ACC_DT_VAR_PC = ?, "
        +"RPT_EMP_VAR_PC = ?, " 
        +"RPT_TPA_VAR_PC = ?, "
        +"PYRL_ST_VAR_PC = ?, " 
        +"ACC_ST_VAR_PC = ?, "
        +"JRSDCTN_VAR_PC = ?, " 
        +"MJR_CLS_VAR_PC = ?, " 
        +"SSN_VAR_PC = ?, " 
        +"CLNT_ID_VAR_PC = ?, " 
        +"LOC_CD_VAR_PC = ?, " 
        +"NCCI_VAR_PC = ?, " 
        +"ISSU_DT_PC = ?, "
        +"ISSU_AM_PC = ?, " 
        +"RPT_DT_PC = ?, " 
        +"CHG_ADD_PC = ?, " 
        +"ISSUE_DATE_ERR_CT = ?, " 
        +"ISSUE_DATE_ERR_AM = ?, " 
        +"REPORT_DATE_ERR_CT = ?, " 
        +"CHANGE_TO_ADD_CT = ?, "
        +"ACCT_NEW_CLM_CT = ?, "
		+"AUDIT_TRAIL_ID = ?, "
		+"CONTRACT_NO_VAR_PC=?, "
		+"POLICY_NO_VAR_PC=? "
		+"WHERE TPA_ID = ? AND CRNT_VARNC_EFF_DT = ?";

	/**
	 * Cached select statement, prepared the first time findByPrimaryKey runs.
	 */
	private   PreparedStatement pkStmt;
    /**
     * The column order here defines the indexes retrieve reads: 1 and 2 are the key, and 3 to 41
     * follow the same order as the insert column list.
     */
    private   String pkSQL =
        "SELECT TPA_ID, CRNT_VARNC_EFF_DT, CLM_SUB_VAR_PC, "
        +"CLM_REJ_VAR_PC, "
        +"CLM_REJ_PCT_VAR_PC, "
        +"ADD_CLM_VAR_PC, "
        +"CHG_CLM_VAR_PC, "
        +"DLT_CLM_VAR_PC, " 
        +"DRFT_SUB_VAR_PC, "
        +"DRFT_REJ_VAR_PC, " 
        +"DFT_REJ_PCT_VAR_PC, "
        +"SUB_AMT_VAR_PC, "
        +"REJ_AMT_VAR_PC, " 
        +"REJ_DLR_VAR_PC, "
        +"CLAIM_NO_DRAFT_CT, " 
        +"CLAIM_NO_DRAFT_AM, " 
        +"CLM_DRFT_UNEQL_CT, "
        +"CLM_DRFT_UNEQL_AM, "
        +"ACC_DT_VAR_PC, "
        +"RPT_EMP_VAR_PC, "
        +"RPT_TPA_VAR_PC, " 
        +"PYRL_ST_VAR_PC, "
        +"ACC_ST_VAR_PC, "
        +"JRSDCTN_VAR_PC, " 
        +"MJR_CLS_VAR_PC, " 
        +"SSN_VAR_PC, " 
        +"CLNT_ID_VAR_PC, "
        +"LOC_CD_VAR_PC, " 
        +"NCCI_VAR_PC, " 
        +"ISSU_DT_PC, " 
        +"ISSU_AM_PC, " 
        +"RPT_DT_PC, " 
        +"CHG_ADD_PC, "
        +"ISSUE_DATE_ERR_CT, " 
        +"ISSUE_DATE_ERR_AM, " 
        +"REPORT_DATE_ERR_CT, "
        +"CHANGE_TO_ADD_CT, "
        +"ACCT_NEW_CLM_CT, "
        +"AUDIT_TRAIL_ID, "
		+"CONTRACT_NO_VAR_PC, "
		+"POLICY_NO_VAR_PC "
        +"FROM TPA_CURRENT_VARNC "
        +"WHERE TPA_ID = ? AND CRNT_VARNC_EFF_DT = ?";

	/**
	 * Cached insert statement, prepared the first time create runs.
	 */
	private   PreparedStatement createStmt;
    /**
     * Lists all 41 columns with the key first, followed by 41 placeholders, and create binds them
     * by position. A column appended at the end needs one more placeholder and one more bind at
     * index 42. A column inserted in the middle shifts every later index in create.
     */
    private   String createSQL =
        "INSERT INTO TPA_CURRENT_VARNC("
        +"TPA_ID, "
        +"CRNT_VARNC_EFF_DT, "
        +"CLM_SUB_VAR_PC, "
        +"CLM_REJ_VAR_PC, "
        +"CLM_REJ_PCT_VAR_PC, "
        +"ADD_CLM_VAR_PC, "
        +"CHG_CLM_VAR_PC, "
        +"DLT_CLM_VAR_PC, " 
        +"DRFT_SUB_VAR_PC, "
        +"DRFT_REJ_VAR_PC, " 
        +"DFT_REJ_PCT_VAR_PC, "
        +"SUB_AMT_VAR_PC, "
        +"REJ_AMT_VAR_PC, " 
        +"REJ_DLR_VAR_PC, "
        +"CLAIM_NO_DRAFT_CT, " 
        +"CLAIM_NO_DRAFT_AM, " 
        +"CLM_DRFT_UNEQL_CT, "
        +"CLM_DRFT_UNEQL_AM, "
        +"ACC_DT_VAR_PC, "
        +"RPT_EMP_VAR_PC, "
        +"RPT_TPA_VAR_PC, " 
        +"PYRL_ST_VAR_PC, "
        +"ACC_ST_VAR_PC, "
        +"JRSDCTN_VAR_PC, " 
        +"MJR_CLS_VAR_PC, " 
        +"SSN_VAR_PC, " 
        +"CLNT_ID_VAR_PC, "
        +"LOC_CD_VAR_PC, " 
        +"NCCI_VAR_PC, " 
        +"ISSU_DT_PC, " 
        +"ISSU_AM_PC, " 
        +"RPT_DT_PC, " 
        +"CHG_ADD_PC, "
        +"ISSUE_DATE_ERR_CT, " 
        +"ISSUE_DATE_ERR_AM, " 
        +"REPORT_DATE_ERR_CT, "
        +"CHANGE_TO_ADD_CT, "
        +"ACCT_NEW_CLM_CT, "
        +"AUDIT_TRAIL_ID, "
		+"CONTRACT_NO_VAR_PC, "
		+"POLICY_NO_VAR_PC"
        +") "
        +"VALUES("
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
        +"?, "
		+"?,"
		+"?,"
		+"?"
        +")";

	/**
	 * Cached delete statement, prepared the first time delete runs.
	 */
	private   PreparedStatement deleteStmt;
    /**
     * Matches on the key alone, so no non-key field influences which rows are removed.
     */
    private    String deleteSQL =
        "DELETE FROM TPA_CURRENT_VARNC "
        +"WHERE TPA_ID = ? AND CRNT_VARNC_EFF_DT = ?";

	/**
	 * Each flag records whether its statement is open. A method prepares its statement when the
	 * flag is false, then sets the flag. closeAllHandles closes the statement and clears the flag,
	 * so the next call prepares afresh on whatever connection is then set.
	 */
	private boolean createStmtPrep = false;
	private boolean updateStmtPrep = false;
	private boolean deleteStmtPrep = false;
	private boolean pkStmtPrep = false;

  
    /**
     * a simple constructor
     */
    public TpaCurrentVarncBean() 
    {
        // Prepares nothing and sets no connection. Until set, tpaId is 0, crntVarncEffDt is null
        // and the financial fields hold TpairConstants.DEFAULT_FINANCIAL.
        super();
    }

    /**
     * Close all prepared SQL statements.
     *
     * @exception java.sql.SQLException if something is wrong with the
     * connection.
     */
    public void closeAllHandles() throws SQLException 
    {
        // Only statements whose flag is set are closed, so calling this twice, or before any SQL
        // has run, does nothing extra. If a close throws, the statements after it in this sequence
        // keep their handles and their flags stay true.
        if (createStmtPrep) 
        {
            createStmt.close();
            // Clearing the flag makes the next create prepare a new statement instead of reusing
            // the closed one.
            createStmtPrep = false;
        }

        if (updateStmtPrep) 
        {
            updateStmt.close();
            updateStmtPrep = false;
        }

        if (deleteStmtPrep) 
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }

        if (pkStmtPrep) 
        {
            pkStmt.close();
            pkStmtPrep = false;
        }
    }

    /**
     * create a row using the fields of this object.
     *
     * @exception java.sql.SQLException if something is wrong with the
     * connection.
     */
    public void create()
        throws SQLException 
    {
        // theConnection must already be set through setConnection. A statement prepared here stays
        // tied to the connection that was current at that moment until closeAllHandles clears it.
        if (!createStmtPrep) 
        {
            createStmt = theConnection.prepareStatement(createSQL);
            createStmtPrep = true;
        }

        // Positions follow createSQL's column list: 1 and 2 are the key, 3 to 14 are variance
        // percentages, and 15 to 18 alternate count and amount.
        createStmt.setShort (1, tpaId);
        createStmt.setDate (2, crntVarncEffDt);
        createStmt.setBigDecimal    (3, clmSubVarPc);
        createStmt.setBigDecimal    (4, clmRejVarPc);
        createStmt.setBigDecimal    (5, clmRejPctVarPc);
        createStmt.setBigDecimal    (6, addClmVarPc);
        createStmt.setBigDecimal    (7, chgClmVarPc);
        createStmt.setBigDecimal    (8, dltClmVarPc);
        createStmt.setBigDecimal    (9, drftSubVarPc);
        createStmt.setBigDecimal    (10, drftRejVarPc);
        createStmt.setBigDecimal    (11, dftRejPctVarPc);
        createStmt.setBigDecimal    (12, subAmtVarPc);
        createStmt.setBigDecimal    (13, rejAmtVarPc);
        createStmt.setBigDecimal    (14, rejDlrVarPc);
        createStmt.setInt (15, claimNoDraftCt);
        createStmt.setBigDecimal    (16, claimNoDraftAm);
        createStmt.setInt (17, clmDrftUneqlCt);
        createStmt.setBigDecimal    (18, clmDrftUneqlAm);
        createStmt.setBigDecimal    (19, accDtVarPc);
        createStmt.setBigDecimal    (20, rptEmpVarPc);
        createStmt.setBigDecimal    (21, rptTpaVarPc);
        createStmt.setBigDecimal    (22, pyrlStVarPc);
        createStmt.setBigDecimal    (23, accStVarPc);
        createStmt.setBigDecimal    (24, jrsdctnVarPc);
        createStmt.setBigDecimal    (25, mjrClsVarPc);
        createStmt.setBigDecimal    (26, ssnVarPc);
        createStmt.setBigDecimal    (27, clntIdVarPc);
        createStmt.setBigDecimal    (28, locCdVarPc);
        createStmt.setBigDecimal    (29, ncciVarPc);
        createStmt.setBigDecimal    (30, issuDtPc);
        createStmt.setBigDecimal    (31, issuAmPc);
        createStmt.setBigDecimal    (32, rptDtPc);
        createStmt.setBigDecimal    (33, chgAddPc);
        createStmt.setInt (34, issueDateErrCt);
        createStmt.setBigDecimal    (35, issueDateErrAm);
        createStmt.setInt (36, reportDateErrCt);
        createStmt.setInt (37, changeToAddCt);
        // acctNewClmCt goes to 38 and auditTrailId to 39, which is the column-list order, not the
        // order the fields are declared in.
        createStmt.setInt (38, acctNewClmCt);
        createStmt.setInt (39, auditTrailId);
        createStmt.setBigDecimal(40, contractNoVarPc);
        createStmt.setBigDecimal(41, policyNoVarPc);

        // The returned row count is not used; any SQLException raised by the insert propagates to
        // the caller unchanged.
        createStmt.executeUpdate();
    }


    /**
     * delete the row identified by the key fields of this object.
     *
     * @exception java.sql.SQLException if something is wrong with the
     * connection.
     */
    public void delete() throws SQLException 
    {
        // Prepared on first use, like the other statements, using whatever connection is then set.
        if (!deleteStmtPrep) 
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        // Only the two key fields are bound. For a key with no stored row, nothing is deleted and
        // the method still returns normally because the affected count is ignored.
        deleteStmt.setShort (1, tpaId);
        deleteStmt.setDate ( 2, crntVarncEffDt);

        deleteStmt.executeUpdate();
    }


    /**
     * find a row using the key fields of this object.
     *
     * @exception java.sql.SQLException if something is wrong with the
     * connection.
     * @return true if the key was found, otherwise false.
     */
    public boolean findByPrimaryKey() throws Exception 
    {
        if (!pkStmtPrep) 
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        // Both key fields must be set before the call; they fill the select's two WHERE
        // placeholders.
        pkStmt.setShort (1, tpaId);
        pkStmt.setDate (2, crntVarncEffDt);

        // The result set is consumed and closed in this method, but the statement itself stays
        // open for the next lookup.
        ResultSet rs = pkStmt.executeQuery();

        int recCount = 0;

        // Each matching row is copied into this bean through retrieve, so if several rows matched,
        // the fields end up holding the last one.
        while (rs.next()) 
        {
            retrieve(rs);
            recCount++;
        }

        rs.close();

        // Example: a key with no row leaves recCount at 0, returns false and leaves every field at
        // its previous value. One row gives recCount 1 and returns true, with all 41 fields
        // overwritten from it.
        if(recCount < 1)
        {
        	return false;
        }
        else
        {
        	return true;
        }
        
    }

  /**
   * This getter and setter declare throws Exception while the policyNoVarPc pair does not, so
   * callers of this pair must catch or declare Exception.
   */
  public BigDecimal getContractNoVarPc() throws Exception 
  {
        return contractNoVarPc;
    }

    public void setContractNoVarPc(BigDecimal par_contractNoVarPc) throws Exception 
    {
        this.contractNoVarPc = par_contractNoVarPc;
    }
    public BigDecimal getPolicyNoVarPc() 
    {
        return policyNoVarPc;
    }
    public void setPolicyNoVarPc(BigDecimal par_policyNoVarPc) 
    {
        this.policyNoVarPc = par_policyNoVarPc;
    }
	
    /**
     * The BigDecimal getters hand back the field itself; because BigDecimal is immutable, a caller
     * cannot change the bean through the returned value.
     */
    public BigDecimal getAccDtVarPc() throws Exception 
    {
        return accDtVarPc;
    }

    public BigDecimal getAccStVarPc() throws Exception 
    {
        return accStVarPc;
    }

    /**
     * Unlike most getters here, this one declares no checked exception.
     */
    public int getAcctNewClmCt() 
    {
        return acctNewClmCt;
    }

    public BigDecimal getAddClmVarPc() throws Exception 
    {
        return addClmVarPc;
    }

    /**
     * Returns 0 until set, read by findByPrimaryKey, or reset by setDefault.
     */
    public int getAuditTrailId() throws Exception 
    {
        return auditTrailId;
    }

    public int getChangeToAddCt() throws Exception 
    {
        return changeToAddCt;
    }

    public BigDecimal getChgAddPc() throws Exception 
    {
        return chgAddPc;
    }

    public BigDecimal getChgClmVarPc() throws Exception 
    {
        return chgClmVarPc;
    }

    public BigDecimal getClaimNoDraftAm() throws Exception 
    {
        return claimNoDraftAm;
    }

    public int getClaimNoDraftCt() throws Exception 
    {
        return claimNoDraftCt;
    }

    public BigDecimal getClmDrftUneqlAm() throws Exception 
    {
        return clmDrftUneqlAm;
    }

    public int getClmDrftUneqlCt() throws Exception 
    {
        return clmDrftUneqlCt;
    }

    public BigDecimal getClmRejPctVarPc() throws Exception 
    {
        return clmRejPctVarPc;
    }

    public BigDecimal getClmRejVarPc() throws Exception 
    {
        return clmRejVarPc;
    }

    public BigDecimal getClmSubVarPc() throws Exception 
    {
        return clmSubVarPc;
    }

    public BigDecimal getClntIdVarPc() throws Exception 
    {
        return clntIdVarPc;
    }

    /**
     * Returns null until a date is set or a row is read.
     */
    public Date getCrntVarncEffDt() throws Exception 
    {
        return crntVarncEffDt;
    }

    public BigDecimal getDftRejPctVarPc() throws Exception 
    {
        return dftRejPctVarPc;
    }

    public BigDecimal getDltClmVarPc() throws Exception 
    {
        return dltClmVarPc;
    }

    public BigDecimal getDrftRejVarPc() throws Exception 
    {
        return drftRejVarPc;
    }

    public BigDecimal getDrftSubVarPc() throws Exception 
    {
        return drftSubVarPc;
    }

    public BigDecimal getIssuAmPc() throws Exception 
    {
        return issuAmPc;
    }

    public BigDecimal getIssuDtPc() throws Exception 
    {
        return issuDtPc;
    }

    public BigDecimal getIssueDateErrAm() throws Exception 
    {
        return issueDateErrAm;
    }

    public int getIssueDateErrCt() throws Exception 
    {
        return issueDateErrCt;
    }

    public BigDecimal getJrsdctnVarPc() throws Exception 
    {
        return jrsdctnVarPc;
    }

    public BigDecimal getLocCdVarPc() throws Exception 
    {
        return locCdVarPc;
    }

    public BigDecimal getMjrClsVarPc() throws Exception 
    {
        return mjrClsVarPc;
    }

    public BigDecimal getNcciVarPc() throws Exception 
    {
        return ncciVarPc;
    }

    public BigDecimal getPyrlStVarPc() throws Exception 
    {
        return pyrlStVarPc;
    }

    public BigDecimal getRejAmtVarPc() throws Exception 
    {
        return rejAmtVarPc;
    }

    public BigDecimal getRejDlrVarPc() throws Exception 
    {
        return rejDlrVarPc;
    }

    public int getReportDateErrCt() throws Exception 
    {
        return reportDateErrCt;
    }

    public BigDecimal getRptDtPc() throws Exception 
    {
        return rptDtPc;
    }

    public BigDecimal getRptEmpVarPc() throws Exception 
    {
        return rptEmpVarPc;
    }

    public BigDecimal getRptTpaVarPc() throws Exception 
    {
        return rptTpaVarPc;
    }

    public BigDecimal getSsnVarPc() throws Exception 
    {
        return ssnVarPc;
    }

    public BigDecimal getSubAmtVarPc() throws Exception 
    {
        return subAmtVarPc;
    }

    /**
     * Returns the key value that every statement binds, either as insert parameter 1 or in a WHERE
     * clause.
     */
    public short getTpaId() throws Exception 
    {
        return tpaId;
    }

    /**
     * Copies the current row of a result set laid out like pkSQL into the fields. The caller
     * positions the cursor; this method reads columns by index and does not move it.
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException 
    {

        //PK fields
        tpaId = rs.getShort(1);
        // The key is read from the row too, so the bean reflects the row actually returned.
        crntVarncEffDt = rs.getDate (2);               

        // The two-argument getBigDecimal returns the value at scale 2, so a stored 7 arrives as
        // 7.00 and equals new BigDecimal("0.00")-style values from setDefault in scale; a SQL NULL
        // yields null.
        clmSubVarPc = rs.getBigDecimal     (3, 2);
        clmRejVarPc = rs.getBigDecimal     (4, 2);
        clmRejPctVarPc = rs.getBigDecimal     (5, 2);
        addClmVarPc = rs.getBigDecimal     (6, 2);
        chgClmVarPc = rs.getBigDecimal     (7, 2);
        dltClmVarPc = rs.getBigDecimal     (8, 2);
        drftSubVarPc = rs.getBigDecimal     (9, 2);
        drftRejVarPc = rs.getBigDecimal     (10, 2);
        dftRejPctVarPc = rs.getBigDecimal     (11, 2);
        subAmtVarPc = rs.getBigDecimal     (12, 2);
        rejAmtVarPc = rs.getBigDecimal     (13, 2);
        rejDlrVarPc = rs.getBigDecimal     (14, 2);
        // getInt returns 0 for a SQL NULL, so a null count cannot be told apart from a stored 0.
        claimNoDraftCt = rs.getInt  (15);
        claimNoDraftAm = rs.getBigDecimal     (16, 2);
        clmDrftUneqlCt = rs.getInt  (17);
        clmDrftUneqlAm = rs.getBigDecimal     (18, 2);
        accDtVarPc = rs.getBigDecimal     (19, 2);
        rptEmpVarPc = rs.getBigDecimal     (20, 2);
        rptTpaVarPc = rs.getBigDecimal     (21, 2);
        pyrlStVarPc = rs.getBigDecimal     (22, 2);
        accStVarPc = rs.getBigDecimal     (23, 2);
        jrsdctnVarPc = rs.getBigDecimal     (24, 2);
        mjrClsVarPc = rs.getBigDecimal     (25, 2);
        ssnVarPc = rs.getBigDecimal     (26, 2);
        clntIdVarPc = rs.getBigDecimal     (27, 2);
        locCdVarPc = rs.getBigDecimal     (28, 2);
        ncciVarPc = rs.getBigDecimal     (29, 2);
        issuDtPc = rs.getBigDecimal     (30, 2);
        issuAmPc = rs.getBigDecimal     (31, 2);
        rptDtPc = rs.getBigDecimal     (32, 2);
        chgAddPc = rs.getBigDecimal     (33, 2);
        issueDateErrCt = rs.getInt  (34);
        issueDateErrAm = rs.getBigDecimal     (35, 2);
        reportDateErrCt = rs.getInt  (36);
        changeToAddCt = rs.getInt  (37);
        // In pkSQL, column 38 is ACCT_NEW_CLM_CT and column 39 is AUDIT_TRAIL_ID, matching these
        // two reads.
        acctNewClmCt = rs.getInt   (38);
        auditTrailId = rs.getInt   (39);
		// These are the last two select columns; a column appended to pkSQL after them needs a
		// read at index 42.
		contractNoVarPc = rs.getBigDecimal   (40,2);
		policyNoVarPc = rs.getBigDecimal   (41,2);
    }

    /**
     * Set the accDtVarPc value.
     *
     * @param par_accDtVarPc The new accDtVarPc value.
     */
    public void setAccDtVarPc(BigDecimal par_accDtVarPc) throws Exception {
        this.accDtVarPc = par_accDtVarPc;
    }

    /**
     * Set the accStVarPc value.
     *
     * @param par_accStVarPc The new accStVarPc value.
     */
    public void setAccStVarPc(BigDecimal par_accStVarPc) throws Exception {
        this.accStVarPc = par_accStVarPc;
    }

    /**
     * Set the acctNewClmCt value.
     *
     * @param newAcctNewClmCt The new acctNewClmCt value.
     */
    public void setAcctNewClmCt(int newAcctNewClmCt) {
        // Declares no checked exception, matching getAcctNewClmCt.
        this.acctNewClmCt = newAcctNewClmCt;
    }

    /**
     * Set the addClmVarPc value.
     *
     * @param par_addClmVarPc The new addClmVarPc value.
     */
    public void setAddClmVarPc(BigDecimal par_addClmVarPc) throws Exception {
        this.addClmVarPc = par_addClmVarPc;
    }

    /**
     * Set the auditTrailId value.
     *
     * @param par_auditTrailId The new auditTrailId value.
     */
    public void setAuditTrailId(int par_auditTrailId) throws Exception {
        // Stored as given. Note that setDefault later resets this to 0 along with the other
        // non-key fields.
        this.auditTrailId = par_auditTrailId;
    }

    /**
     * Set the changeToAddCt value.
     *
     * @param par_changeToAddCt The new changeToAddCt value.
     */
    public void setChangeToAddCt(int par_changeToAddCt) throws Exception {
        this.changeToAddCt = par_changeToAddCt;
    }

    /**
     * Set the chgAddPc value.
     *
     * @param par_chgAddPc The new chgAddPc value.
     */
    public void setChgAddPc(BigDecimal par_chgAddPc) throws Exception {
        this.chgAddPc = par_chgAddPc;
    }

    /**
     * Set the chgClmVarPc value.
     *
     * @param par_chgClmVarPc The new chgClmVarPc value.
     */
    public void setChgClmVarPc(BigDecimal par_chgClmVarPc) throws Exception {
        this.chgClmVarPc = par_chgClmVarPc;
    }

    /**
     * Set the claimNoDraftAm value.
     *
     * @param par_claimNoDraftAm The new claimNoDraftAm value.
     */
    public void setClaimNoDraftAm(BigDecimal par_claimNoDraftAm) throws Exception {
        this.claimNoDraftAm = par_claimNoDraftAm;
    }

    /**
     * Set the claimNoDraftCt value.
     *
     * @param par_claimNoDraftCt The new claimNoDraftCt value.
     */
    public void setClaimNoDraftCt(int par_claimNoDraftCt) throws Exception {
        this.claimNoDraftCt = par_claimNoDraftCt;
    }

    /**
     * Set the clmDrftUneqlAm value.
     *
     * @param par_clmDrftUneqlAm The new clmDrftUneqlAm value.
     */
    public void setClmDrftUneqlAm(BigDecimal par_clmDrftUneqlAm) throws Exception {
        this.clmDrftUneqlAm = par_clmDrftUneqlAm;
    }

    /**
     * Set the clmDrftUneqlCt value.
     *
     * @param par_clmDrftUneqlCt The new clmDrftUneqlCt value.
     */
    public void setClmDrftUneqlCt(int par_clmDrftUneqlCt) throws Exception {
        this.clmDrftUneqlCt = par_clmDrftUneqlCt;
    }

    /**
     * Set the clmRejPctVarPc value.
     *
     * @param par_clmRejPctVarPc The new clmRejPctVarPc value.
     */
    public void setClmRejPctVarPc(BigDecimal par_clmRejPctVarPc) throws Exception {
        this.clmRejPctVarPc = par_clmRejPctVarPc;
    }

    /**
     * Set the clmRejVarPc value.
     *
     * @param par_clmRejVarPc The new clmRejVarPc value.
     */
    public void setClmRejVarPc(BigDecimal par_clmRejVarPc) throws Exception {
        this.clmRejVarPc = par_clmRejVarPc;
    }

    /**
     * Set the clmSubVarPc value.
     *
     * @param par_clmSubVarPc The new clmSubVarPc value.
     */
    public void setClmSubVarPc(BigDecimal par_clmSubVarPc) throws Exception {
        this.clmSubVarPc = par_clmSubVarPc;
    }

    /**
     * Set the clntIdVarPc value.
     *
     * @param par_clntIdVarPc The new clntIdVarPc value.
     */
    public void setClntIdVarPc(BigDecimal par_clntIdVarPc) throws Exception {
        this.clntIdVarPc = par_clntIdVarPc;
    }

    /**
     * Set the theConnection value.
     *
     * @param theConn The new theConnection value.
     */
    public void setConnection(Connection theConn) throws Exception {
        // Stores the connection without opening, checking or closing it. Statements already
        // prepared keep using the connection they were prepared on, so switching connections takes
        // effect only after closeAllHandles.
        this.theConnection = theConn;
    }

    /**
     * Set the crntVarncEffDt value.
     *
     * @param par_crntVarncEffDt The new crntVarncEffDt value.
     */
    public void setCrntVarncEffDt(Date par_crntVarncEffDt) throws Exception {
        // Changes which row the next find, update or delete targets; it does not touch the stored
        // row.
        this.crntVarncEffDt = par_crntVarncEffDt;
    }

    /**
     * Resets every non-key field to zero (BigDecimal 0.00 at scale 2, ints 0) while leaving the
     * key as it is, so the bean still addresses the same row. A create that follows inserts a
     * zeroed row for that key; an update that follows overwrites the stored row with zeros.
     */
    public void setDefault()
            throws Exception 
    {
        // The key fields are reassigned from their own getters, so they keep the values the caller
        // set.
        tpaId = getTpaId();                       	// key
        crntVarncEffDt = getCrntVarncEffDt();       // key
        // The literal "0.00" has scale 2, the same scale retrieve produces.
        clmSubVarPc = new BigDecimal("0.00");
        clmRejVarPc = new BigDecimal("0.00");
        clmRejPctVarPc = new BigDecimal("0.00");
        addClmVarPc = new BigDecimal("0.00");
        chgClmVarPc = new BigDecimal("0.00");
        dltClmVarPc = new BigDecimal("0.00");
        drftSubVarPc = new BigDecimal("0.00");
        drftRejVarPc = new BigDecimal("0.00");
        dftRejPctVarPc = new BigDecimal("0.00");
        subAmtVarPc = new BigDecimal("0.00");
        rejAmtVarPc = new BigDecimal("0.00");
        rejDlrVarPc = new BigDecimal("0.00");
        claimNoDraftCt = 0;
        claimNoDraftAm = new BigDecimal("0.00");
        clmDrftUneqlCt = 0;
        clmDrftUneqlAm = new BigDecimal("0.00");
        accDtVarPc = new BigDecimal("0.00");
        rptEmpVarPc = new BigDecimal("0.00");
        rptTpaVarPc = new BigDecimal("0.00");
        pyrlStVarPc = new BigDecimal("0.00");
        accStVarPc = new BigDecimal("0.00");
        jrsdctnVarPc = new BigDecimal("0.00");
        mjrClsVarPc = new BigDecimal("0.00");
        ssnVarPc = new BigDecimal("0.00");
        clntIdVarPc = new BigDecimal("0.00");
        locCdVarPc = new BigDecimal("0.00");
        ncciVarPc = new BigDecimal("0.00");
        issuDtPc = new BigDecimal("0.00");
        issueDateErrCt = 0;
        issuAmPc = new BigDecimal("0.00");
        issueDateErrAm = new BigDecimal("0.00");
        rptDtPc = new BigDecimal("0.00");
        reportDateErrCt = 0;
        chgAddPc = new BigDecimal("0.00");
        changeToAddCt = 0;
        acctNewClmCt = 0;
        // auditTrailId also drops to 0, so a caller needing a real id must set it after this call
        // and before create or update.
        auditTrailId = 0;
		contractNoVarPc = new BigDecimal("0.00");
        policyNoVarPc = new BigDecimal("0.00");

    }
    
    /**
     * Set the dftRejPctVarPc value.
     *
     * @param par_dftRejPctVarPc The new dftRejPctVarPc value.
     */
    public void setDftRejPctVarPc(BigDecimal par_dftRejPctVarPc) throws Exception {
        this.dftRejPctVarPc = par_dftRejPctVarPc;
    }

    /**
     * Set the dltClmVarPc value.
     *
     * @param par_dltClmVarPc The new dltClmVarPc value.
     */
    public void setDltClmVarPc(BigDecimal par_dltClmVarPc) throws Exception {
        this.dltClmVarPc = par_dltClmVarPc;
    }

    /**
     * Set the drftRejVarPc value.
     *
     * @param par_drftRejVarPc The new drftRejVarPc value.
     */
    public void setDrftRejVarPc(BigDecimal par_drftRejVarPc) throws Exception {
        this.drftRejVarPc = par_drftRejVarPc;
    }

    /**
     * Set the drftSubVarPc value.
     *
     * @param par_drftSubVarPc The new drftSubVarPc value.
     */
    public void setDrftSubVarPc(BigDecimal par_drftSubVarPc) throws Exception {
        this.drftSubVarPc = par_drftSubVarPc;
    }

    /**
     * Set the issuAmPc value.
     *
     * @param par_issuAmPc The new issuAmPc value.
     */
    public void setIssuAmPc(BigDecimal par_issuAmPc) throws Exception {
        this.issuAmPc = par_issuAmPc;
    }

    /**
     * Set the issuDtPc value.
     *
     * @param par_issuDtPc The new issuDtPc value.
     */
    public void setIssuDtPc(BigDecimal par_issuDtPc) throws Exception {
        this.issuDtPc = par_issuDtPc;
    }

    /**
     * Set the issueDateErrAm value.
     *
     * @param par_issueDateErrAm The new issueDateErrAm value.
     */
    public void setIssueDateErrAm(BigDecimal par_issueDateErrAm) throws Exception {
        // issueDateErrCt and issueDateErrAm are a count and amount pair, bound side by side at 34
        // and 35 in create and at 32 and 33 in update.
        this.issueDateErrAm = par_issueDateErrAm;
    }

    /**
     * Set the issueDateErrCt value.
     *
     * @param par_issueDateErrCt The new issueDateErrCt value.
     */
    public void setIssueDateErrCt(int par_issueDateErrCt) throws Exception {
        this.issueDateErrCt = par_issueDateErrCt;
    }

    /**
     * Set the jrsdctnVarPc value.
     *
     * @param par_jrsdctnVarPc The new jrsdctnVarPc value.
     */
    public void setJrsdctnVarPc(BigDecimal par_jrsdctnVarPc) throws Exception {
        this.jrsdctnVarPc = par_jrsdctnVarPc;
    }

    /**
     * Set the locCdVarPc value.
     *
     * @param par_locCdVarPc The new locCdVarPc value.
     */
    public void setLocCdVarPc(BigDecimal par_locCdVarPc) throws Exception {
        this.locCdVarPc = par_locCdVarPc;
    }

    /**
     * Set the mjrClsVarPc value.
     *
     * @param par_mjrClsVarPc The new mjrClsVarPc value.
     */
    public void setMjrClsVarPc(BigDecimal par_mjrClsVarPc) throws Exception {
        this.mjrClsVarPc = par_mjrClsVarPc;
    }

    /**
     * Set the ncciVarPc value.
     *
     * @param par_ncciVarPc The new ncciVarPc value.
     */
    public void setNcciVarPc(BigDecimal par_ncciVarPc) throws Exception {
        this.ncciVarPc = par_ncciVarPc;
    }

    /**
     * Set the pyrlStVarPc value.
     *
     * @param par_pyrlStVarPc The new pyrlStVarPc value.
     */
    public void setPyrlStVarPc(BigDecimal par_pyrlStVarPc) throws Exception {
        this.pyrlStVarPc = par_pyrlStVarPc;
    }

    /**
     * Set the rejAmtVarPc value.
     *
     * @param par_rejAmtVarPc The new rejAmtVarPc value.
     */
    public void setRejAmtVarPc(BigDecimal par_rejAmtVarPc) throws Exception {
        this.rejAmtVarPc = par_rejAmtVarPc;
    }

    /**
     * Set the rejDlrVarPc value.
     *
     * @param par_rejDlrVarPc The new rejDlrVarPc value.
     */
    public void setRejDlrVarPc(BigDecimal par_rejDlrVarPc) throws Exception {
        this.rejDlrVarPc = par_rejDlrVarPc;
    }

    /**
     * Set the reportDateErrCt value.
     *
     * @param par_reportDateErrCt The new reportDateErrCt value.
     */
    public void setReportDateErrCt(int par_reportDateErrCt) throws Exception {
        this.reportDateErrCt = par_reportDateErrCt;
    }

    /**
     * Set the rptDtPc value.
     *
     * @param par_rptDtPc The new rptDtPc value.
     */
    public void setRptDtPc(BigDecimal par_rptDtPc) throws Exception {
        this.rptDtPc = par_rptDtPc;
    }

    /**
     * Set the rptEmpVarPc value.
     *
     * @param par_rptEmpVarPc The new rptEmpVarPc value.
     */
    public void setRptEmpVarPc(BigDecimal par_rptEmpVarPc) throws Exception {
        this.rptEmpVarPc = par_rptEmpVarPc;
    }

    /**
     * Set the rptTpaVarPc value.
     *
     * @param par_rptTpaVarPc The new rptTpaVarPc value.
     */
    public void setRptTpaVarPc(BigDecimal par_rptTpaVarPc) throws Exception {
        this.rptTpaVarPc = par_rptTpaVarPc;
    }

    /**
     * Set the ssnVarPc value.
     *
     * @param par_ssnVarPc The new ssnVarPc value.
     */
    public void setSsnVarPc(BigDecimal par_ssnVarPc) throws Exception {
        this.ssnVarPc = par_ssnVarPc;
    }

    /**
     * Set the subAmtVarPc value.
     *
     * @param par_subAmtVarPc The new subAmtVarPc value.
     */
    public void setSubAmtVarPc(BigDecimal par_subAmtVarPc) throws Exception {
        this.subAmtVarPc = par_subAmtVarPc;
    }

    /**
     * Set the tpaId value.
     *
     * @param par_tpaId The new tpaId value.
     */
    public void setTpaId(short par_tpaId) throws Exception {
        // Changes the first key field; like setCrntVarncEffDt, it only retargets later statements.
        this.tpaId = par_tpaId;
    }

    /**
     * Use the fields of this object to update some columns in a row.
     *
     * @exception java.sql.SQLException if something is wrong with the
     * connection.
     */
    @Override
    public void update() throws SQLException 
    {
        // Prepared on first use and reused, with the same lifecycle as the other cached
        // statements.
        if (!updateStmtPrep) 
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        // Parameters 1 to 39 follow the SET list, which is createSQL's order minus the two key
        // columns. Each update index is therefore the create index minus 2: clmSubVarPc is 3 in
        // create and 1 here.
        updateStmt.setBigDecimal( 1, clmSubVarPc);
        updateStmt.setBigDecimal( 2, clmRejVarPc);
        updateStmt.setBigDecimal( 3, clmRejPctVarPc);
        updateStmt.setBigDecimal( 4, addClmVarPc);
        updateStmt.setBigDecimal( 5, chgClmVarPc);
        updateStmt.setBigDecimal( 6, dltClmVarPc);
        updateStmt.setBigDecimal( 7, drftSubVarPc);
        updateStmt.setBigDecimal( 8, drftRejVarPc);
        updateStmt.setBigDecimal( 9, dftRejPctVarPc);
        updateStmt.setBigDecimal( 10, subAmtVarPc);
        updateStmt.setBigDecimal( 11, rejAmtVarPc);
        updateStmt.setBigDecimal( 12, rejDlrVarPc);
        updateStmt.setInt(13, claimNoDraftCt);
        updateStmt.setBigDecimal( 14, claimNoDraftAm);
        updateStmt.setInt(15, clmDrftUneqlCt);
        updateStmt.setBigDecimal( 16, clmDrftUneqlAm);
        updateStmt.setBigDecimal( 17, accDtVarPc);
        updateStmt.setBigDecimal( 18, rptEmpVarPc);
        updateStmt.setBigDecimal( 19, rptTpaVarPc);
        updateStmt.setBigDecimal( 20, pyrlStVarPc);
        updateStmt.setBigDecimal( 21, accStVarPc);
        updateStmt.setBigDecimal( 22, jrsdctnVarPc);
        updateStmt.setBigDecimal( 23, mjrClsVarPc);
        updateStmt.setBigDecimal( 24, ssnVarPc);
        updateStmt.setBigDecimal( 25, clntIdVarPc);
        updateStmt.setBigDecimal( 26, locCdVarPc);
        updateStmt.setBigDecimal( 27, ncciVarPc);
        updateStmt.setBigDecimal( 28, issuDtPc);
        updateStmt.setBigDecimal( 29, issuAmPc);
        updateStmt.setBigDecimal( 30, rptDtPc);
        updateStmt.setBigDecimal( 31, chgAddPc);
        updateStmt.setInt(32, issueDateErrCt);
        updateStmt.setBigDecimal( 33, issueDateErrAm);
        updateStmt.setInt(34, reportDateErrCt);
        updateStmt.setInt(35, changeToAddCt);
        updateStmt.setInt(36, acctNewClmCt);
        // The minus-2 rule again: auditTrailId binds at 39 in create and at 37 here.
        updateStmt.setInt(37, auditTrailId);
		updateStmt.setBigDecimal( 38, contractNoVarPc);
		updateStmt.setBigDecimal( 39, policyNoVarPc);

        // where tpaId and crntVarncEffDt =
        updateStmt.setShort  (40, tpaId);
        // The key fills the WHERE placeholders last. All 39 value columns are written on every
        // call, so any field never loaded or set goes out as its current default.
        updateStmt.setDate        ( 41, crntVarncEffDt);

        // The affected count is ignored. For a key with no stored row, the table is left unchanged
        // and the call returns normally; findByPrimaryKey can tell whether the row exists.
        updateStmt.executeUpdate();   
    }


}// END TpaCurrentVarncBean
