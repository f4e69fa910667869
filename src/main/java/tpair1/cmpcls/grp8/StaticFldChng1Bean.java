/*
 * Maps one row of the TSTATIC_FLD_CHNG_1 table onto a bean whose fields hold the row's nineteen
 * column values, keyed by INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO and CASE_SYMBOL_NO.
 * Callers set the connection and the field values, then call create, update, delete or a finder.
 * The finders either load a single row straight into the fields or leave a result set in the
 * inherited rs field. Each SQL statement is prepared on first use and reused after that, and
 * closeAllHandles releases the cached statements.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class StaticFldChng1Bean extends SuperBean {
    private int inputSqn;
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private String accidentFromDt;
    private String accidentToDt;
    private String emplrRptdFromDt;
    private String emplrRptdToDt;
    private String lossRptdFromDt;
    private String lossRptdToDt;
    private String pyrlStFromCd;
    private String pyrlStToCd;
    private String acdntStFromCd;
    private String acdntStToCd;
    private String jrsdctnStFromCd;
    private String jrsdctnStToCd;
    private int auditTrailId;
    /**
     * Must be set through setConnection before any database method runs. Statements prepared
     * earlier stay bound to the connection they were prepared on until closeAllHandles clears
     * them.
     */
    private Connection theConnection;
    /**
     * The order of these names fixes the column positions that retrieve reads by index (1 to 19)
     * and the placeholder order in createSQL. Reordering the list without changing both breaks the
     * mapping.
     */
    private String colNames = "INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, PYRL_ST_FROM_CD, PYRL_ST_TO_CD, ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, JRSDCTN_ST_TO_CD, AUDIT_TRAIL_ID";
    private PreparedStatement addStmt;
    /**
     * Each Prep flag records whether its statement has been prepared and is still open, so the
     * statement is prepared only once and closed only once.
     */
    private boolean addStmtPrep = false;
    private String createSQL = "INSERT INTO TSTATIC_FLD_CHNG_1( " + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * The thirteen non-key columns come first as parameters 1 to 13, and the six key columns
     * follow as 14 to 19 in the WHERE clause. Because of this, update cannot change a row's key;
     * doing that takes a delete followed by a create.
     */
    private String updateSQL = "UPDATE TSTATIC_FLD_CHNG_1 SET ACCIDENT_FROM_DT = ?, ACCIDENT_TO_DT = ?, EMPLR_RPTD_FROM_DT = ?, EMPLR_RPTD_TO_DT = ?, LOSS_RPTD_FROM_DT = ?, LOSS_RPTD_TO_DT = ?, PYRL_ST_FROM_CD = ?, PYRL_ST_TO_CD = ?, ACDNT_ST_FROM_CD = ?, ACDNT_ST_TO_CD = ?, JRSDCTN_ST_FROM_CD = ?, JRSDCTN_ST_TO_CD = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM TSTATIC_FLD_CHNG_1 WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
    private PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;
    private String allRecsSQL = "SELECT " + colNames + " FROM TSTATIC_FLD_CHNG_1";
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    private String pkSQL = "SELECT " + colNames + " FROM TSTATIC_FLD_CHNG_1 WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;
    /**
     * Returns every row for one INPUT_SQN in a fixed order, so repeated reads walk the rows in the
     * same sequence.
     */
    private String select1SQL = "SELECT " + colNames + " FROM TSTATIC_FLD_CHNG_1 WHERE INPUT_SQN = ? "
        + " ORDER BY BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD, ACCIDENT_FROM_DT ";
    private PreparedStatement select2Stmt;
    private boolean select2StmtPrep = false;
    private String select2SQL = "SELECT COUNT(*)  FROM TSTATIC_FLD_CHNG_1 WHERE INPUT_SQN = ? ";

    /**
     * Closes every cached statement whose flag is set and clears its flag. After this, the next
     * call to each method prepares its statement again, which is required after switching
     * connections. selectStmt has no flag, so it is not touched here.
     */
    public void closeAllHandles() throws SQLException {
        if (addStmtPrep) {
            addStmt.close();
            addStmtPrep = false;
        }
        if (updateStmtPrep) {
            updateStmt.close();
            updateStmtPrep = false;
        }
        if (deleteStmtPrep) {
            deleteStmt.close();
            deleteStmtPrep = false;
        }
        if (pkStmtPrep) {
            pkStmt.close();
            pkStmtPrep = false;
        }
        if (select1StmtPrep) {
            select1Stmt.close();
            select1StmtPrep = false;
        }
        if (select2StmtPrep) {
            select2Stmt.close();
            select2StmtPrep = false;
        }
    }

    /**
     * Returns the number of rows with the current inputSqn. Unlike the other methods, it prepares
     * its statement through the SuperBean helper.
     */
    public int countByInputSqn() throws SQLException {
        if (!select2StmtPrep) {
            select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
            select2StmtPrep = true;
        }
        int count = 0;
        select2Stmt.setInt(1, inputSqn);
        ResultSet tempRs = select2Stmt.executeQuery();
        // COUNT(*) yields exactly one row, so the loop reads that single value. If no row came
        // back, count would stay 0.
        while (tempRs.next()) {
            count = tempRs.getInt(1);
        }
        return count;
    }

    /**
     * Inserts a row built from all nineteen fields, including the key. Any failure reported by the
     * driver, such as a constraint violation, comes back as SQLException.
     */
    public void create() throws SQLException {
        if (!addStmtPrep) {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }
        addStmt.setInt(1, inputSqn);
        addStmt.setShort(2, tpaId);
        addStmt.setString(3, clientCd);
        addStmt.setString(4, branchNo);
        addStmt.setString(5, caseNo);
        addStmt.setShort(6, caseSymbolNo);
        addStmt.setString(7, accidentFromDt);
        addStmt.setString(8, accidentToDt);
        addStmt.setString(9, emplrRptdFromDt);
        addStmt.setString(10, emplrRptdToDt);
        addStmt.setString(11, lossRptdFromDt);
        addStmt.setString(12, lossRptdToDt);
        addStmt.setString(13, pyrlStFromCd);
        addStmt.setString(14, pyrlStToCd);
        addStmt.setString(15, acdntStFromCd);
        addStmt.setString(16, acdntStToCd);
        addStmt.setString(17, jrsdctnStFromCd);
        addStmt.setString(18, jrsdctnStToCd);
        addStmt.setInt(19, auditTrailId);
        addStmt.executeUpdate();
    }

    /**
     * Deletes the row matching the six key fields. The affected-row count is ignored, so a key
     * that matches nothing completes without error.
     */
    public void delete() throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        deleteStmt.setInt(1, inputSqn);
        deleteStmt.setShort(2, tpaId);
        deleteStmt.setString(3, clientCd);
        deleteStmt.setString(4, branchNo);
        deleteStmt.setString(5, caseNo);
        deleteStmt.setShort(6, caseSymbolNo);
        deleteStmt.executeUpdate();
    }

    /**
     * Sets only inputSqn as the filter. The open result set is left in the inherited rs field for
     * the caller to step through, and the bean's own fields are not filled here.
     */
    public void findByInputSqn() throws SQLException {
        if (!select1StmtPrep) {
            select1Stmt = theConnection.prepareStatement(select1SQL);
            select1StmtPrep = true;
        }
        select1Stmt.setInt(1, inputSqn);
        rs = select1Stmt.executeQuery();
    }

    /**
     * Loads the row matching the six key fields into this bean's fields. It returns true when at
     * least one row matched and false when none did, in which case the fields keep their earlier
     * values.
     */
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep) {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
        pkStmt.setInt(1, inputSqn);
        pkStmt.setShort(2, tpaId);
        pkStmt.setString(3, clientCd);
        pkStmt.setString(4, branchNo);
        pkStmt.setString(5, caseNo);
        pkStmt.setShort(6, caseSymbolNo);
        // This local rs hides the inherited field, so a cursor left open by findByInputSqn or
        // getAll is not disturbed.
        ResultSet rs = pkStmt.executeQuery();
        int i = 0;
        // Each matching row overwrites the fields in turn, so if several rows matched, the fields
        // end up holding the last one.
        while (rs.next()) {
            retrieve(rs);
            ++i;
        }
        rs.close();
        if (i == 0) {
            return false;
        } else {
            return true;
        }
    }

    public String getAccidentFromDt() throws SQLException {
        return accidentFromDt;
    }

    public String getAccidentToDt() throws SQLException {
        return accidentToDt;
    }

    public String getAcdntStFromCd() throws SQLException {
        return acdntStFromCd;
    }

    public String getAcdntStToCd() throws SQLException {
        return acdntStToCd;
    }

    /**
     * Prepares a new statement on every call rather than using a cached one, then leaves the
     * full-table result set in the inherited rs field.
     */
    public void getAll() throws SQLException {
        selectStmt = theConnection.prepareStatement(allRecsSQL);
        rs = selectStmt.executeQuery();
    }

    public int getAuditTrailId() throws SQLException {
        return auditTrailId;
    }

    public String getBranchNo() throws SQLException {
        return branchNo;
    }

    public String getCaseNo() throws SQLException {
        return caseNo;
    }

    public short getCaseSymbolNo() throws SQLException {
        return caseSymbolNo;
    }

    public String getClientCd() throws SQLException {
        return clientCd;
    }

    public String getEmplrRptdFromDt() throws SQLException {
        return emplrRptdFromDt;
    }

    public String getEmplrRptdToDt() throws SQLException {
        return emplrRptdToDt;
    }

    public int getInputSqn() throws SQLException {
        return inputSqn;
    }

    public String getJrsdctnStFromCd() throws SQLException {
        return jrsdctnStFromCd;
    }

    public String getJrsdctnStToCd() throws SQLException {
        return jrsdctnStToCd;
    }

    public String getLossRptdFromDt() throws SQLException {
        return lossRptdFromDt;
    }

    public String getLossRptdToDt() throws SQLException {
        return lossRptdToDt;
    }

    public String getPyrlStFromCd() throws SQLException {
        return pyrlStFromCd;
    }

    public String getPyrlStToCd() throws SQLException {
        return pyrlStToCd;
    }

    public short getTpaId() throws SQLException {
        return tpaId;
    }

    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
        inputSqn = rs.getInt(1);
        tpaId = rs.getShort(2);
        clientCd = rs.getString(3);
        branchNo = rs.getString(4);
        caseNo = rs.getString(5);
        caseSymbolNo = rs.getShort(6);
        accidentFromDt = rs.getString(7);
        accidentToDt = rs.getString(8);
        emplrRptdFromDt = rs.getString(9);
        emplrRptdToDt = rs.getString(10);
        lossRptdFromDt = rs.getString(11);
        lossRptdToDt = rs.getString(12);
        pyrlStFromCd = rs.getString(13);
        pyrlStToCd = rs.getString(14);
        acdntStFromCd = rs.getString(15);
        acdntStToCd = rs.getString(16);
        jrsdctnStFromCd = rs.getString(17);
        jrsdctnStToCd = rs.getString(18);
        auditTrailId = rs.getInt(19);
    }

    public void setAccidentFromDt(String par_accidentFromDt) throws SQLException {
        accidentFromDt = par_accidentFromDt;
    }

    public void setAccidentToDt(String par_accidentToDt) throws SQLException {
        accidentToDt = par_accidentToDt;
    }

    public void setAcdntStFromCd(String par_acdntStFromCd) throws SQLException {
        acdntStFromCd = par_acdntStFromCd;
    }

    public void setAcdntStToCd(String par_acdntStToCd) throws SQLException {
        acdntStToCd = par_acdntStToCd;
    }

    public void setAuditTrailId(int par_auditTrailId) throws SQLException {
        auditTrailId = par_auditTrailId;
    }

    public void setBranchNo(String par_branchNo) throws SQLException {
        branchNo = par_branchNo;
    }

    public void setCaseNo(String par_caseNo) throws SQLException {
        caseNo = par_caseNo;
    }

    public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
        caseSymbolNo = par_caseSymbolNo;
    }

    public void setClientCd(String par_clientCd) throws SQLException {
        clientCd = par_clientCd;
    }

    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    public void setEmplrRptdFromDt(String par_emplrRptdFromDt) throws SQLException {
        emplrRptdFromDt = par_emplrRptdFromDt;
    }

    public void setEmplrRptdToDt(String par_emplrRptdToDt) throws SQLException {
        emplrRptdToDt = par_emplrRptdToDt;
    }

    public void setInputSqn(int par_inputSqn) throws SQLException {
        inputSqn = par_inputSqn;
    }

    public void setJrsdctnStFromCd(String par_jrsdctnStFromCd) throws SQLException {
        jrsdctnStFromCd = par_jrsdctnStFromCd;
    }

    public void setJrsdctnStToCd(String par_jrsdctnStToCd) throws SQLException {
        jrsdctnStToCd = par_jrsdctnStToCd;
    }

    public void setLossRptdFromDt(String par_lossRptdFromDt) throws SQLException {
        lossRptdFromDt = par_lossRptdFromDt;
    }

    public void setLossRptdToDt(String par_lossRptdToDt) throws SQLException {
        lossRptdToDt = par_lossRptdToDt;
    }

    public void setPyrlStFromCd(String par_pyrlStFromCd) throws SQLException {
        pyrlStFromCd = par_pyrlStFromCd;
    }

    public void setPyrlStToCd(String par_pyrlStToCd) throws SQLException {
        pyrlStToCd = par_pyrlStToCd;
    }

    public void setTpaId(short par_tpaId) throws SQLException {
        tpaId = par_tpaId;
    }

    /**
     * Writes the current non-key field values onto the row identified by the six key fields. As
     * with delete, a key that matches no row changes nothing and raises no error.
     */
    @Override
    public void update() throws SQLException {
        if (!updateStmtPrep) {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        updateStmt.setString(1, accidentFromDt);
        updateStmt.setString(2, accidentToDt);
        updateStmt.setString(3, emplrRptdFromDt);
        updateStmt.setString(4, emplrRptdToDt);
        updateStmt.setString(5, lossRptdFromDt);
        updateStmt.setString(6, lossRptdToDt);
        updateStmt.setString(7, pyrlStFromCd);
        updateStmt.setString(8, pyrlStToCd);
        updateStmt.setString(9, acdntStFromCd);
        updateStmt.setString(10, acdntStToCd);
        updateStmt.setString(11, jrsdctnStFromCd);
        updateStmt.setString(12, jrsdctnStToCd);
        updateStmt.setInt(13, auditTrailId);
        updateStmt.setInt(14, inputSqn);
        updateStmt.setShort(15, tpaId);
        updateStmt.setString(16, clientCd);
        updateStmt.setString(17, branchNo);
        updateStmt.setString(18, caseNo);
        updateStmt.setShort(19, caseSymbolNo);
        updateStmt.executeUpdate();
    }
}
