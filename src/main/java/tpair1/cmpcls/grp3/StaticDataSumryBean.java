/*
 * Holds one row of TSTATIC_DATA_SUMRY, keyed by INPUT_SQN, as 35 fields and moves it between the
 * object and the database through four JDBC statements. Callers first hand in a connection with
 * setConnection, then set the fields with the setters, then call create, update, delete or
 * findByPrimaryKey; each of these works from whatever values the fields hold at that moment. Each
 * statement is prepared on its first use and reused after that, with HandleCount incremented once
 * per preparation. closeAllHandles releases them and clears their flags, so a later call prepares
 * afresh. findByPrimaryKey loads a row back into the same fields through retrieve.
 */
package tpair1.cmpcls.grp3;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

/**
 * Extends SuperBean and overrides its retrieve and update hooks. The remaining members are
 * specific to this table.
 */
public class StaticDataSumryBean
    extends SuperBean
{

    /**
     * Key of the row. It is bound as placeholder 1 of the insert, as the last placeholder (35) of
     * the update, and as the only placeholder of the delete and the key lookup.
     */
    private int inputSqn;
    /**
     * The fields come in groups of three (SubCt, ChgCt, SprIn), and every SQL string and every
     * bind or read lists the columns in this declaration order. Adding a column therefore means
     * editing all four SQL strings, create, update and retrieve together.
     */
    private int accidentDtSubCt;
    private int accidentDtChgCt;
    private String accidentDtSprIn;
    private int dtRptEmplSubCt;
    private int dtRptEmplChgCt;
    private String dtRptEmplSprIn;
    private int lossRptDtSubCt;
    private int lossRptDtChgCt;
    private String lossRptDtSprIn;
    private int payrollStSubCt;
    private int payrollStChgCt;
    private String payrollStSprIn;
    private int accidentStSubCt;
    private int accidentStChgCt;
    private String accidentStSprIn;
    private int jrsdctnStSubCt;
    private int jrsdctnStChgCt;
    private String jrsdctnStSprIn;
    private int mjrClsSubCt;
    private int mjrClsChgCt;
    private String mjrClsSprIn;
    /**
     * These three counts break the triple pattern because they have no SprIn partner. They occupy
     * positions 23 to 25 in the insert and the select, and 22 to 24 in the update.
     */
    private int mjcChgWcLiabCt;
    private int mjcChgLiabWcCt;
    private int mjcChgWcWcCt;
    private int clmntSsSubCt;
    private int clmntSsChgCt;
    private String clmntSsSprIn;
    private int clientLocSubCt;
    private int clientLocChgCt;
    private String clientLocSprIn;
    private int ncciSubCt;
    private int ncciChgCt;
    private String ncciSprIn;
    /**
     * Last column in every statement. It is bound at position 35 in the insert and at 34 in the
     * update.
     */
    private int auditTrailId;
    /**
     * Stays null until setConnection is called. Until then, the first prepareStatement call in
     * create, update, delete or findByPrimaryKey throws a NullPointerException.
     */
    private java.sql.Connection theConnection;
    private java.sql.PreparedStatement addStmt;
    /**
     * Records whether addStmt is currently open. It keeps create from preparing, and counting in
     * HandleCount, a second statement, and keeps closeAllHandles from closing one that was never
     * prepared. The other three *Prep flags play the same role for their statements.
     */
    private boolean addStmtPrep = false;
    /**
     * Lists 35 columns and 35 placeholders. The n-th column here is filled by the setInt or
     * setString call with index n in create.
     */
    private String createSQL = "INSERT INTO TSTATIC_DATA_SUMRY(INPUT_SQN, ACCIDENT_DT_SUB_CT, "
        + "ACCIDENT_DT_CHG_CT, ACCIDENT_DT_SPR_IN, DT_RPT_EMPL_SUB_CT, DT_RPT_EMPL_CHG_CT, "
        + "DT_RPT_EMPL_SPR_IN, LOSS_RPT_DT_SUB_CT, LOSS_RPT_DT_CHG_CT, LOSS_RPT_DT_SPR_IN, "
        + "PAYROLL_ST_SUB_CT, PAYROLL_ST_CHG_CT, PAYROLL_ST_SPR_IN, ACCIDENT_ST_SUB_CT, "
        + "ACCIDENT_ST_CHG_CT, ACCIDENT_ST_SPR_IN, JRSDCTN_ST_SUB_CT, JRSDCTN_ST_CHG_CT, "
        + "JRSDCTN_ST_SPR_IN, MJR_CLS_SUB_CT, MJR_CLS_CHG_CT, MJR_CLS_SPR_IN, "
        + "MJC_CHG_WC_LIAB_CT, MJC_CHG_LIAB_WC_CT, MJC_CHG_WC_WC_CT, CLMNT_SS_SUB_CT, "
        + "CLMNT_SS_CHG_CT, CLMNT_SS_SPR_IN, CLIENT_LOC_SUB_CT, CLIENT_LOC_CHG_CT, "
        + "CLIENT_LOC_SPR_IN, NCCI_SUB_CT, NCCI_CHG_CT, NCCI_SPR_IN, AUDIT_TRAIL_ID) "
        + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private java.sql.PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * Sets 34 columns from placeholders 1 to 34 and takes the key from placeholder 35. The key
     * itself is never changed by an update.
     */
    private String updateSQL = "UPDATE TSTATIC_DATA_SUMRY SET ACCIDENT_DT_SUB_CT = ?, "
        + "ACCIDENT_DT_CHG_CT = ?, ACCIDENT_DT_SPR_IN = ?, DT_RPT_EMPL_SUB_CT = ?, "
        + "DT_RPT_EMPL_CHG_CT = ?, DT_RPT_EMPL_SPR_IN = ?, LOSS_RPT_DT_SUB_CT = ?, "
        + "LOSS_RPT_DT_CHG_CT = ?, LOSS_RPT_DT_SPR_IN = ?, PAYROLL_ST_SUB_CT = ?, "
        + "PAYROLL_ST_CHG_CT = ?, PAYROLL_ST_SPR_IN = ?, ACCIDENT_ST_SUB_CT = ?, "
        + "ACCIDENT_ST_CHG_CT = ?, ACCIDENT_ST_SPR_IN = ?, JRSDCTN_ST_SUB_CT = ?, "
        + "JRSDCTN_ST_CHG_CT = ?, JRSDCTN_ST_SPR_IN = ?, MJR_CLS_SUB_CT = ?, MJR_CLS_CHG_CT = ?, "
        + "MJR_CLS_SPR_IN = ?, MJC_CHG_WC_LIAB_CT = ?, MJC_CHG_LIAB_WC_CT = ?, "
        + "MJC_CHG_WC_WC_CT = ?, CLMNT_SS_SUB_CT = ?, CLMNT_SS_CHG_CT = ?, "
        + "CLMNT_SS_SPR_IN = ?, CLIENT_LOC_SUB_CT = ?, CLIENT_LOC_CHG_CT = ?, "
        + "CLIENT_LOC_SPR_IN = ?, NCCI_SUB_CT = ?, NCCI_CHG_CT = ?, NCCI_SPR_IN = ?, "
        + "AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ?";
    private java.sql.PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    /**
     * Uses only the key, so every other field is ignored when deleting.
     */
    private String deleteSQL = "DELETE FROM TSTATIC_DATA_SUMRY WHERE INPUT_SQN = ?";
    private java.sql.PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    /**
     * Selects the columns in the same order as the insert, because retrieve reads them by position
     * (1 to 35), not by name.
     */
    private String pkSQL = "SELECT INPUT_SQN, ACCIDENT_DT_SUB_CT, ACCIDENT_DT_CHG_CT, "
        + "ACCIDENT_DT_SPR_IN, DT_RPT_EMPL_SUB_CT, DT_RPT_EMPL_CHG_CT, DT_RPT_EMPL_SPR_IN, "
        + "LOSS_RPT_DT_SUB_CT, LOSS_RPT_DT_CHG_CT, LOSS_RPT_DT_SPR_IN, PAYROLL_ST_SUB_CT, "
        + "PAYROLL_ST_CHG_CT, PAYROLL_ST_SPR_IN, ACCIDENT_ST_SUB_CT, ACCIDENT_ST_CHG_CT, "
        + "ACCIDENT_ST_SPR_IN, JRSDCTN_ST_SUB_CT, JRSDCTN_ST_CHG_CT, JRSDCTN_ST_SPR_IN, "
        + "MJR_CLS_SUB_CT, MJR_CLS_CHG_CT, MJR_CLS_SPR_IN, MJC_CHG_WC_LIAB_CT, "
        + "MJC_CHG_LIAB_WC_CT, MJC_CHG_WC_WC_CT, CLMNT_SS_SUB_CT, CLMNT_SS_CHG_CT, "
        + "CLMNT_SS_SPR_IN, CLIENT_LOC_SUB_CT, CLIENT_LOC_CHG_CT, CLIENT_LOC_SPR_IN, NCCI_SUB_CT, "
        + "NCCI_CHG_CT, NCCI_SPR_IN, AUDIT_TRAIL_ID FROM TSTATIC_DATA_SUMRY WHERE INPUT_SQN = ?";
    private java.sql.PreparedStatement selectStmt;
    private java.sql.ResultSet rs;

    /**
     * Closes each statement that has been prepared, decrements HandleCount once for it and clears
     * its flag, working in the order add, update, delete, key lookup. Calling it twice does
     * nothing the second time, because the flags are already false. If a close call throws, that
     * statement's count and flag and every statement after it are left as they were.
     */
    public void closeAllHandles()
        throws java.sql.SQLException
    {
        if (addStmtPrep)
        {
            addStmt.close();
            HandleCount.subtract();
            addStmtPrep = false;
        }
        if (updateStmtPrep)
        {
            updateStmt.close();
            HandleCount.subtract();
            updateStmtPrep = false;
        }
        if (deleteStmtPrep)
        {
            deleteStmt.close();
            HandleCount.subtract();
            deleteStmtPrep = false;
        }
        if (pkStmtPrep)
        {
            pkStmt.close();
            HandleCount.subtract();
            pkStmtPrep = false;
        }
    }

    public void create()
        throws java.sql.SQLException
    {
        // Prepares the insert only on the first call after construction or after closeAllHandles.
        // Later calls reuse the same statement, rebinding all 35 parameters each time.
        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            HandleCount.add();
            addStmtPrep = true;
        }
        // Binding indexes follow the column order of createSQL. For example, index 4 is
        // ACCIDENT_DT_SPR_IN, filled from accidentDtSprIn.
        addStmt.setInt(1, inputSqn);
        addStmt.setInt(2, accidentDtSubCt);
        addStmt.setInt(3, accidentDtChgCt);
        addStmt.setString(4, accidentDtSprIn);
        addStmt.setInt(5, dtRptEmplSubCt);
        addStmt.setInt(6, dtRptEmplChgCt);
        addStmt.setString(7, dtRptEmplSprIn);
        addStmt.setInt(8, lossRptDtSubCt);
        addStmt.setInt(9, lossRptDtChgCt);
        addStmt.setString(10, lossRptDtSprIn);
        addStmt.setInt(11, payrollStSubCt);
        addStmt.setInt(12, payrollStChgCt);
        addStmt.setString(13, payrollStSprIn);
        addStmt.setInt(14, accidentStSubCt);
        addStmt.setInt(15, accidentStChgCt);
        addStmt.setString(16, accidentStSprIn);
        addStmt.setInt(17, jrsdctnStSubCt);
        addStmt.setInt(18, jrsdctnStChgCt);
        addStmt.setString(19, jrsdctnStSprIn);
        addStmt.setInt(20, mjrClsSubCt);
        addStmt.setInt(21, mjrClsChgCt);
        addStmt.setString(22, mjrClsSprIn);
        addStmt.setInt(23, mjcChgWcLiabCt);
        addStmt.setInt(24, mjcChgLiabWcCt);
        addStmt.setInt(25, mjcChgWcWcCt);
        addStmt.setInt(26, clmntSsSubCt);
        addStmt.setInt(27, clmntSsChgCt);
        addStmt.setString(28, clmntSsSprIn);
        addStmt.setInt(29, clientLocSubCt);
        addStmt.setInt(30, clientLocChgCt);
        addStmt.setString(31, clientLocSprIn);
        addStmt.setInt(32, ncciSubCt);
        addStmt.setInt(33, ncciChgCt);
        addStmt.setString(34, ncciSprIn);
        addStmt.setInt(35, auditTrailId);
        // Inserts one row from the current field values. The returned row count is not examined.
        addStmt.executeUpdate();
    }

    /**
     * Removes the row or rows whose INPUT_SQN equals inputSqn. If nothing matches, the call
     * returns normally, because the update count is ignored.
     */
    public void delete()
        throws java.sql.SQLException
    {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            HandleCount.add();
            deleteStmtPrep = true;
        }
        // Only the key is bound, so calling setInputSqn before this is all that selects the target
        // row.
        deleteStmt.setInt(1, inputSqn);
        deleteStmt.executeUpdate();
    }

    /**
     * Runs the key lookup and copies every returned row into the fields through retrieve,
     * returning true when at least one row came back. With no match, the fields keep their earlier
     * values and false is returned. With several matches, each row overwrites the last, so the
     * final row's values remain.
     */
    public boolean findByPrimaryKey()
        throws java.sql.SQLException
    {
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            HandleCount.add();
            pkStmtPrep = true;
        }
        pkStmt.setInt(1, inputSqn);
        // This local result set is opened and closed within this method. Its columns arrive in
        // pkSQL order, which is the order retrieve expects.
        java.sql.ResultSet rs = pkStmt.executeQuery();
        int i = 0;
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }
        // Reached only when every retrieve call succeeds. If one throws, the exception propagates
        // before this close.
        rs.close();
        //if no records found, return false
        if (i == 0)
            return false;
        return true;
    }

    /**
     * Like every getter here, this returns the value cached in the field and performs no database
     * access, despite the declared SQLException.
     */
    public int getAccidentDtChgCt()
        throws java.sql.SQLException
    {
        return accidentDtChgCt;
    }

    public String getAccidentDtSprIn()
        throws java.sql.SQLException
    {
        return accidentDtSprIn;
    }

    public int getAccidentDtSubCt()
        throws java.sql.SQLException
    {
        return accidentDtSubCt;
    }

    public int getAccidentStChgCt()
        throws java.sql.SQLException
    {
        return accidentStChgCt;
    }

    public String getAccidentStSprIn()
        throws java.sql.SQLException
    {
        return accidentStSprIn;
    }

    public int getAccidentStSubCt()
        throws java.sql.SQLException
    {
        return accidentStSubCt;
    }

    public int getAuditTrailId()
        throws java.sql.SQLException
    {
        return auditTrailId;
    }

    public int getClientLocChgCt()
        throws java.sql.SQLException
    {
        return clientLocChgCt;
    }

    public String getClientLocSprIn()
        throws java.sql.SQLException
    {
        return clientLocSprIn;
    }

    public int getClientLocSubCt()
        throws java.sql.SQLException
    {
        return clientLocSubCt;
    }

    public int getClmntSsChgCt()
        throws java.sql.SQLException
    {
        return clmntSsChgCt;
    }

    public String getClmntSsSprIn()
        throws java.sql.SQLException
    {
        return clmntSsSprIn;
    }

    public int getClmntSsSubCt()
        throws java.sql.SQLException
    {
        return clmntSsSubCt;
    }

    public int getDtRptEmplChgCt()
        throws java.sql.SQLException
    {
        return dtRptEmplChgCt;
    }

    public String getDtRptEmplSprIn()
        throws java.sql.SQLException
    {
        return dtRptEmplSprIn;
    }

    public int getDtRptEmplSubCt()
        throws java.sql.SQLException
    {
        return dtRptEmplSubCt;
    }

    /**
     * Returns the key, which after findByPrimaryKey is the INPUT_SQN read from the row.
     */
    public int getInputSqn()
        throws java.sql.SQLException
    {
        return inputSqn;
    }

    public int getJrsdctnStChgCt()
        throws java.sql.SQLException
    {
        return jrsdctnStChgCt;
    }

    public String getJrsdctnStSprIn()
        throws java.sql.SQLException
    {
        return jrsdctnStSprIn;
    }

    public int getJrsdctnStSubCt()
        throws java.sql.SQLException
    {
        return jrsdctnStSubCt;
    }

    public int getLossRptDtChgCt()
        throws java.sql.SQLException
    {
        return lossRptDtChgCt;
    }

    public String getLossRptDtSprIn()
        throws java.sql.SQLException
    {
        return lossRptDtSprIn;
    }

    public int getLossRptDtSubCt()
        throws java.sql.SQLException
    {
        return lossRptDtSubCt;
    }

    public int getMjcChgLiabWcCt()
        throws java.sql.SQLException
    {
        return mjcChgLiabWcCt;
    }

    public int getMjcChgWcLiabCt()
        throws java.sql.SQLException
    {
        return mjcChgWcLiabCt;
    }

    public int getMjcChgWcWcCt()
        throws java.sql.SQLException
    {
        return mjcChgWcWcCt;
    }

    public int getMjrClsChgCt()
        throws java.sql.SQLException
    {
        return mjrClsChgCt;
    }

    public String getMjrClsSprIn()
        throws java.sql.SQLException
    {
        return mjrClsSprIn;
    }

    public int getMjrClsSubCt()
        throws java.sql.SQLException
    {
        return mjrClsSubCt;
    }

    public int getNcciChgCt()
        throws java.sql.SQLException
    {
        return ncciChgCt;
    }

    public String getNcciSprIn()
        throws java.sql.SQLException
    {
        return ncciSprIn;
    }

    public int getNcciSubCt()
        throws java.sql.SQLException
    {
        return ncciSubCt;
    }

    public int getPayrollStChgCt()
        throws java.sql.SQLException
    {
        return payrollStChgCt;
    }

    public String getPayrollStSprIn()
        throws java.sql.SQLException
    {
        return payrollStSprIn;
    }

    public int getPayrollStSubCt()
        throws java.sql.SQLException
    {
        return payrollStSubCt;
    }

    /**
     * Copies the current row of rs into the fields by column position. Standard JDBC getInt
     * returns 0 for SQL NULL and getString returns null, so a NULL count cannot be told apart from
     * a zero here. The result set must list its columns in pkSQL order.
     */
    @Override
    protected void retrieve(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // Overwrites the key with the value read from the row. For a lookup by key, this is the
        // same number that was bound.
        inputSqn = rs.getInt(1);
        accidentDtSubCt = rs.getInt(2);
        accidentDtChgCt = rs.getInt(3);
        accidentDtSprIn = rs.getString(4);
        dtRptEmplSubCt = rs.getInt(5);
        dtRptEmplChgCt = rs.getInt(6);
        dtRptEmplSprIn = rs.getString(7);
        lossRptDtSubCt = rs.getInt(8);
        lossRptDtChgCt = rs.getInt(9);
        lossRptDtSprIn = rs.getString(10);
        payrollStSubCt = rs.getInt(11);
        payrollStChgCt = rs.getInt(12);
        payrollStSprIn = rs.getString(13);
        accidentStSubCt = rs.getInt(14);
        accidentStChgCt = rs.getInt(15);
        accidentStSprIn = rs.getString(16);
        jrsdctnStSubCt = rs.getInt(17);
        jrsdctnStChgCt = rs.getInt(18);
        jrsdctnStSprIn = rs.getString(19);
        mjrClsSubCt = rs.getInt(20);
        mjrClsChgCt = rs.getInt(21);
        mjrClsSprIn = rs.getString(22);
        mjcChgWcLiabCt = rs.getInt(23);
        mjcChgLiabWcCt = rs.getInt(24);
        mjcChgWcWcCt = rs.getInt(25);
        clmntSsSubCt = rs.getInt(26);
        clmntSsChgCt = rs.getInt(27);
        clmntSsSprIn = rs.getString(28);
        clientLocSubCt = rs.getInt(29);
        clientLocChgCt = rs.getInt(30);
        clientLocSprIn = rs.getString(31);
        ncciSubCt = rs.getInt(32);
        ncciChgCt = rs.getInt(33);
        ncciSprIn = rs.getString(34);
        // Position 35 is the final column of pkSQL; a shorter select would make this read fail.
        auditTrailId = rs.getInt(35);
    }

    public void setAccidentDtChgCt(int par_accidentDtChgCt)
        throws java.sql.SQLException
    {
        accidentDtChgCt = par_accidentDtChgCt;
    }

    public void setAccidentDtSprIn(String par_accidentDtSprIn)
        throws java.sql.SQLException
    {
        accidentDtSprIn = par_accidentDtSprIn;
    }

    public void setAccidentDtSubCt(int par_accidentDtSubCt)
        throws java.sql.SQLException
    {
        accidentDtSubCt = par_accidentDtSubCt;
    }

    public void setAccidentStChgCt(int par_accidentStChgCt)
        throws java.sql.SQLException
    {
        accidentStChgCt = par_accidentStChgCt;
    }

    public void setAccidentStSprIn(String par_accidentStSprIn)
        throws java.sql.SQLException
    {
        accidentStSprIn = par_accidentStSprIn;
    }

    public void setAccidentStSubCt(int par_accidentStSubCt)
        throws java.sql.SQLException
    {
        accidentStSubCt = par_accidentStSubCt;
    }

    public void setAuditTrailId(int par_auditTrailId)
        throws java.sql.SQLException
    {
        auditTrailId = par_auditTrailId;
    }

    public void setClientLocChgCt(int par_clientLocChgCt)
        throws java.sql.SQLException
    {
        clientLocChgCt = par_clientLocChgCt;
    }

    public void setClientLocSprIn(String par_clientLocSprIn)
        throws java.sql.SQLException
    {
        clientLocSprIn = par_clientLocSprIn;
    }

    public void setClientLocSubCt(int par_clientLocSubCt)
        throws java.sql.SQLException
    {
        clientLocSubCt = par_clientLocSubCt;
    }

    public void setClmntSsChgCt(int par_clmntSsChgCt)
        throws java.sql.SQLException
    {
        clmntSsChgCt = par_clmntSsChgCt;
    }

    public void setClmntSsSprIn(String par_clmntSsSprIn)
        throws java.sql.SQLException
    {
        clmntSsSprIn = par_clmntSsSprIn;
    }

    public void setClmntSsSubCt(int par_clmntSsSubCt)
        throws java.sql.SQLException
    {
        clmntSsSubCt = par_clmntSsSubCt;
    }

    /**
     * Only replaces the reference. Statements already prepared on an earlier connection stay in
     * use until closeAllHandles clears their flags.
     */
    public void setConnection(java.sql.Connection theConn)
        throws java.sql.SQLException
    {
        theConnection = theConn;
    }

    public void setDtRptEmplChgCt(int par_dtRptEmplChgCt)
        throws java.sql.SQLException
    {
        dtRptEmplChgCt = par_dtRptEmplChgCt;
    }

    public void setDtRptEmplSprIn(String par_dtRptEmplSprIn)
        throws java.sql.SQLException
    {
        dtRptEmplSprIn = par_dtRptEmplSprIn;
    }

    public void setDtRptEmplSubCt(int par_dtRptEmplSubCt)
        throws java.sql.SQLException
    {
        dtRptEmplSubCt = par_dtRptEmplSubCt;
    }

    /**
     * Chooses the row that update, delete and findByPrimaryKey act on, and the key that create
     * inserts.
     */
    public void setInputSqn(int par_inputSqn)
        throws java.sql.SQLException
    {
        inputSqn = par_inputSqn;
    }

    public void setJrsdctnStChgCt(int par_jrsdctnStChgCt)
        throws java.sql.SQLException
    {
        jrsdctnStChgCt = par_jrsdctnStChgCt;
    }

    public void setJrsdctnStSprIn(String par_jrsdctnStSprIn)
        throws java.sql.SQLException
    {
        jrsdctnStSprIn = par_jrsdctnStSprIn;
    }

    public void setJrsdctnStSubCt(int par_jrsdctnStSubCt)
        throws java.sql.SQLException
    {
        jrsdctnStSubCt = par_jrsdctnStSubCt;
    }

    public void setLossRptDtChgCt(int par_lossRptDtChgCt)
        throws java.sql.SQLException
    {
        lossRptDtChgCt = par_lossRptDtChgCt;
    }

    public void setLossRptDtSprIn(String par_lossRptDtSprIn)
        throws java.sql.SQLException
    {
        lossRptDtSprIn = par_lossRptDtSprIn;
    }

    public void setLossRptDtSubCt(int par_lossRptDtSubCt)
        throws java.sql.SQLException
    {
        lossRptDtSubCt = par_lossRptDtSubCt;
    }

    public void setMjcChgLiabWcCt(int par_mjcChgLiabWcCt)
        throws java.sql.SQLException
    {
        mjcChgLiabWcCt = par_mjcChgLiabWcCt;
    }

    public void setMjcChgWcLiabCt(int par_mjcChgWcLiabCt)
        throws java.sql.SQLException
    {
        mjcChgWcLiabCt = par_mjcChgWcLiabCt;
    }

    public void setMjcChgWcWcCt(int par_mjcChgWcWcCt)
        throws java.sql.SQLException
    {
        mjcChgWcWcCt = par_mjcChgWcWcCt;
    }

    public void setMjrClsChgCt(int par_mjrClsChgCt)
        throws java.sql.SQLException
    {
        mjrClsChgCt = par_mjrClsChgCt;
    }

    public void setMjrClsSprIn(String par_mjrClsSprIn)
        throws java.sql.SQLException
    {
        mjrClsSprIn = par_mjrClsSprIn;
    }

    public void setMjrClsSubCt(int par_mjrClsSubCt)
        throws java.sql.SQLException
    {
        mjrClsSubCt = par_mjrClsSubCt;
    }

    public void setNcciChgCt(int par_ncciChgCt)
        throws java.sql.SQLException
    {
        ncciChgCt = par_ncciChgCt;
    }

    public void setNcciSprIn(String par_ncciSprIn)
        throws java.sql.SQLException
    {
        ncciSprIn = par_ncciSprIn;
    }

    public void setNcciSubCt(int par_ncciSubCt)
        throws java.sql.SQLException
    {
        ncciSubCt = par_ncciSubCt;
    }

    public void setPayrollStChgCt(int par_payrollStChgCt)
        throws java.sql.SQLException
    {
        payrollStChgCt = par_payrollStChgCt;
    }

    public void setPayrollStSprIn(String par_payrollStSprIn)
        throws java.sql.SQLException
    {
        payrollStSprIn = par_payrollStSprIn;
    }

    public void setPayrollStSubCt(int par_payrollStSubCt)
        throws java.sql.SQLException
    {
        payrollStSubCt = par_payrollStSubCt;
    }

    /**
     * Overrides the SuperBean hook. It writes every non-key field of the current values to the row
     * matching inputSqn.
     */
    @Override
    public void update()
        throws java.sql.SQLException
    {
        // Lazy preparation as in create: the statement is prepared once and counted once until
        // closeAllHandles runs.
        if (!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            HandleCount.add();
            updateStmtPrep = true;
        }
        // Indexes here are one lower than in create for the same field, because the key moves from
        // the first slot to the last. For example, accidentDtSubCt is 2 in the insert but 1 here.
        updateStmt.setInt(1, accidentDtSubCt);
        updateStmt.setInt(2, accidentDtChgCt);
        updateStmt.setString(3, accidentDtSprIn);
        updateStmt.setInt(4, dtRptEmplSubCt);
        updateStmt.setInt(5, dtRptEmplChgCt);
        updateStmt.setString(6, dtRptEmplSprIn);
        updateStmt.setInt(7, lossRptDtSubCt);
        updateStmt.setInt(8, lossRptDtChgCt);
        updateStmt.setString(9, lossRptDtSprIn);
        updateStmt.setInt(10, payrollStSubCt);
        updateStmt.setInt(11, payrollStChgCt);
        updateStmt.setString(12, payrollStSprIn);
        updateStmt.setInt(13, accidentStSubCt);
        updateStmt.setInt(14, accidentStChgCt);
        updateStmt.setString(15, accidentStSprIn);
        updateStmt.setInt(16, jrsdctnStSubCt);
        updateStmt.setInt(17, jrsdctnStChgCt);
        updateStmt.setString(18, jrsdctnStSprIn);
        updateStmt.setInt(19, mjrClsSubCt);
        updateStmt.setInt(20, mjrClsChgCt);
        updateStmt.setString(21, mjrClsSprIn);
        updateStmt.setInt(22, mjcChgWcLiabCt);
        updateStmt.setInt(23, mjcChgLiabWcCt);
        updateStmt.setInt(24, mjcChgWcWcCt);
        updateStmt.setInt(25, clmntSsSubCt);
        updateStmt.setInt(26, clmntSsChgCt);
        updateStmt.setString(27, clmntSsSprIn);
        updateStmt.setInt(28, clientLocSubCt);
        updateStmt.setInt(29, clientLocChgCt);
        updateStmt.setString(30, clientLocSprIn);
        updateStmt.setInt(31, ncciSubCt);
        updateStmt.setInt(32, ncciChgCt);
        updateStmt.setString(33, ncciSprIn);
        updateStmt.setInt(34, auditTrailId);
        // The key fills the WHERE placeholder. With inputSqn = 42, only rows whose INPUT_SQN is 42
        // change.
        updateStmt.setInt(35, inputSqn);
        // The affected-row count is ignored, so when no row matches the key the call still returns
        // normally.
        updateStmt.executeUpdate();
    }
}
