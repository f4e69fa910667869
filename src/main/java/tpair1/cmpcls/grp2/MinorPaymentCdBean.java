/*
 * Reads and writes rows of TMINOR_PYMT_CODE over the connection given to the constructor. Insert,
 * update, delete and lookup each prepare their statement on first use, mark it with a boolean
 * flag, and reuse it until closeAllStatements closes it and clears the flag. Lookup by code writes
 * the row into the bean's own value object through retrieve, and getMinorPaymentCdVO returns that
 * object. Because the lookup ends by closing every statement, later writes must prepare their
 * statements again.
 */
package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp2.MinorPaymentCdPK;
import tpair1.entityvo.grp2.MinorPaymentCdVO;

/**
 *  Database access for the minor payment codes stored in TMINOR_PYMT_CODE.
 */

public class MinorPaymentCdBean extends Super2Bean {
    /**
     * Value object that retrieve fills in place; only the connection constructor creates it, so
     * after the no-arg constructor this field stays null.
     */
    private MinorPaymentCdVO minorPaymentCdVO;

    private MinorPaymentCdPK minorPaymentCdPK;

    private Connection theConnection;

    public MinorPaymentCdVO getMinorPaymentCdVO() throws Exception{
        return minorPaymentCdVO;
    }
    
    public MinorPaymentCdBean() {
        super();
    }
    
    public MinorPaymentCdBean(Connection par_connection) throws Exception {
        super();
        theConnection = par_connection;
        minorPaymentCdVO = new MinorPaymentCdVO();
        // The key field holds the value object's own key object, so setting the code through it
        // changes the object that getMinorPaymentCdVO returns.
        minorPaymentCdPK = minorPaymentCdVO.getMinorPaymentCdPK();
    }
    
    public void create(MinorPaymentCdVO par_minorPaymentCdVO) throws Exception {
        // The statement is prepared at most once while the flag is set; closeAllStatements clears
        // the flag, so the next call prepares it again.
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        minorPaymentCdPK = par_minorPaymentCdVO.getMinorPaymentCdPK();
        int columnNo = 0;
        PreparedStatement stmt = createStmt;
        // Each ++columnNo moves to the next placeholder, so values are bound in colNames order:
        // code, description, draft type, audit id.
        stmt.setInt(++columnNo, minorPaymentCdPK.getMinorPymntCd());
        stmt.setString(++columnNo, par_minorPaymentCdVO.getMinorPymntCdDesc());
        stmt.setString(++columnNo, par_minorPaymentCdVO.getDraftTypCd());
        stmt.setInt(++columnNo, par_minorPaymentCdVO.getAuditTrailId());
        createStmt.executeUpdate();
    }
    
    public void delete(MinorPaymentCdPK par_minorPaymentCdPK) throws Exception {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        int columnNo = 0;
        PreparedStatement stmt = deleteStmt;
        stmt.setInt(++columnNo, par_minorPaymentCdPK.getMinorPymntCd());
        deleteStmt.executeUpdate();
    }
    
    @Override
    public void update() throws SQLException {
    
    }
    
    /**
     * Only the description and audit id are written here; the draft type in the value object is
     * ignored, and the code binds last to fill the WHERE placeholder.
     */
    public void update(MinorPaymentCdVO par_minorPaymentCdVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;
        minorPaymentCdPK = par_minorPaymentCdVO.getMinorPaymentCdPK();
        PreparedStatement stmt = updateStmt;
        stmt.setString(++columnNo, par_minorPaymentCdVO.getMinorPymntCdDesc());
        stmt.setInt(++columnNo, par_minorPaymentCdVO.getAuditTrailId());
        stmt.setInt(++columnNo, minorPaymentCdPK.getMinorPymntCd());
        updateStmt.executeUpdate();
    }
    
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        minorPaymentCdPK = minorPaymentCdVO.getMinorPaymentCdPK();
        // Columns are read by position 1 to 4, so this order must match colNames in the SELECT;
        // the code is read as a short and widened into the key.
        minorPaymentCdPK.setMinorPymntCd(rs.getShort(++columnNo));
        minorPaymentCdVO.setMinorPymntCdDesc(rs.getString(++columnNo));
        minorPaymentCdVO.setDraftTypCd(rs.getString(++columnNo));
        minorPaymentCdVO.setAuditTrailId(rs.getInt(++columnNo));
    }
    
    public boolean findByPrimaryKey(MinorPaymentCdPK par_minorPaymentCdPK) throws SQLException {
        boolean hasRow = false;
        if (!minorPymntCdSelect) {
            minorPymntCdSelect = true;
            minorPymntCdSelectPrep = super.createPreparedStatement(theConnection, minorPymntCdSelectSQL);
        }
        int columnNo = 0;
        PreparedStatement stmt = minorPymntCdSelectPrep;
        stmt.setInt(++columnNo, par_minorPaymentCdPK.getMinorPymntCd());
        ResultSet rs = minorPymntCdSelectPrep.executeQuery();
        // If several rows come back, each one overwrites the value object and the last row wins;
        // hasRow becomes true as soon as any row is read.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        rs.close();
        // This closes every prepared statement, including those left from earlier create, update
        // or delete calls, so each must be prepared again on its next use.
        closeAllStatements();
        return hasRow;
    }
    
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
        if (minorPymntCdSelect) {
            minorPymntCdSelect = false;
            minorPymntCdSelectPrep.close();
        }

    }
    
    /**
     * The insert and select SQL share this column order, and both create and retrieve depend on it
     * by position.
     */
    private String colNames = " MINOR_PYMT_CD, MINOR_PYMT_CD_DS, DRAFT_TYPE_CD, AUDIT_TRAIL_ID";

    private boolean createStmtPrep = false; // flag to check if preparedStatement has been created

    private PreparedStatement createStmt;

    private String createSQL = "INSERT INTO TMINOR_PYMT_CODE(" + colNames + ") VALUES(?, ?, ?, ?)";

    private boolean updateStmtPrep = false; // flag to check if preparedStatement has been created

    private PreparedStatement updateStmt;

    private String updateSQL = "UPDATE TMINOR_PYMT_CODE SET MINOR_PYMT_CD_DS = ?" + ", AUDIT_TRAIL_ID = ?"
            + " WHERE MINOR_PYMT_CD = ? ";

    private boolean deleteStmtPrep = false; // flag to check if preparedStatement has been created

    private PreparedStatement deleteStmt;

    private String deleteSQL = "DELETE FROM TMINOR_PYMT_CODE WHERE MINOR_PYMT_CD = ? ";

    private String selectSQL = "SELECT " + colNames + " FROM TMINOR_PYMT_CODE ";

    private boolean pkStmtPrep = false; // flag to check if preparedStatement has been created

    private PreparedStatement pkStmt;

    private String pkSQL = "WHERE MINOR_PYMT_CD = ? ";

    private boolean minorPymntCdSelect;

    private PreparedStatement minorPymntCdSelectPrep;

    /**
     * The query is read-only and runs at uncommitted-read isolation, so a lookup can return rows
     * that other transactions have not yet committed.
     */
    private String minorPymntCdSelectSQL = new StringBuilder().append("SELECT ").append(colNames).append(" ").append("FROM TMINOR_PYMT_CODE ")
            .append(" WHERE MINOR_PYMT_CD = ? for read only with ur").toString();
}
