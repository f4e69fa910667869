/*
 * Reads and writes rows of the TPOL_USER_COMMENT table through one held PolUserCommentVO and a
 * connection supplied by the caller. Each kind of statement (insert, update, delete, key lookup,
 * active-row select) is prepared on its first use and then reused, with a boolean flag per kind
 * recording whether it exists. closeAllStatements closes whichever were prepared and clears their
 * flags, so the next call of that kind prepares again. The finder methods load matched rows into
 * the held value object through retrieve, and delete reads its key from that same object, so a
 * find followed by delete removes the row just read. create and update instead take the value
 * object to write as an argument.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.PolUserCommentVO;

public class PolUserCommentBean extends Super2Bean {

    /**
     * This single value object is shared by retrieve, the finders and delete; each find overwrites
     * its fields in place.
     */
    private PolUserCommentVO polUserCommentVO = new PolUserCommentVO();
    private Connection theConnection;
    /**
     * This column order fixes both the order retrieve reads positions 1 to 8 and the order of
     * create's eight placeholders, so any change here must be matched in both methods.
     */
    private String colNames =
        "POLICY_NO, " + "POLICY_EFCTV_DT, " + "POL_SYSTEM_SRC_CD, " +
        "TXN_ENTRY_DT, " + "COMMENT_SQN, " + "COMMENT_TX, " +
        "TXN_XPIRY_DT, " + "AUDIT_TRAIL_ID";


    public PolUserCommentVO getPolUserCommentVO() throws Exception {
        return polUserCommentVO;
    }


    public PolUserCommentBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Statements already prepared are not reset here, and a JDBC prepared statement stays bound to
     * the connection that created it, so cached statements keep using the old connection until
     * closeAllStatements is called.
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Reads positions 1 to 8 in colNames order, so the result set must come from a SELECT that
     * lists colNames first; the caller must already have moved the cursor onto a row with next().
     * Under JDBC a NULL numeric column comes back as 0 from getInt or getShort.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        PolUserCommentVO polUserCommentVO = this.polUserCommentVO;

        polUserCommentVO.setPolicyNo(rs.getInt(++columnNo));
        polUserCommentVO.setPolicyEfctvDt(rs.getDate(++columnNo));
        polUserCommentVO.setPolSystemSrcCd(rs.getString(++columnNo));
        polUserCommentVO.setTxnEntryDt(rs.getDate(++columnNo));
        polUserCommentVO.setCommentSqn(rs.getShort(++columnNo));
        polUserCommentVO.setCommentTx(rs.getString(++columnNo));
        polUserCommentVO.setTxnXpiryDt(rs.getDate(++columnNo));
        polUserCommentVO.setAuditTrailId(rs.getInt(++columnNo));
    }


    /**
     * Each Prep flag below is set to true just before its statement is prepared and is cleared
     * only by closeAllStatements.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL =
        "INSERT INTO TPOL_USER_COMMENT(" + colNames + ") VALUES" +
        "(?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Only the comment text, expiry date and audit trail id change; the five key columns bound
     * after them pick the row, so the key itself cannot be altered through this statement.
     */
    private String updateSQL =
        "UPDATE TPOL_USER_COMMENT SET " + "COMMENT_TX = ?, " +
        "TXN_XPIRY_DT = ?, " + "AUDIT_TRAIL_ID = ?" + " WHERE " +
        "POLICY_NO = ? AND " + "POLICY_EFCTV_DT = ? AND " +
        "POL_SYSTEM_SRC_CD = ? AND " + "TXN_ENTRY_DT = ? AND " +
        "COMMENT_SQN = ?";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =
        "DELETE FROM TPOL_USER_COMMENT WHERE " + "POLICY_NO = ? AND " +
        "POLICY_EFCTV_DT = ? AND " + "POL_SYSTEM_SRC_CD = ? AND " +
        "TXN_ENTRY_DT = ? AND " + "COMMENT_SQN = ?";

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL =
        "SELECT " + colNames + " FROM TPOL_USER_COMMENT WHERE " +
        "POLICY_NO = ? AND " + "POLICY_EFCTV_DT = ? AND " +
        "POL_SYSTEM_SRC_CD = ? AND " + "TXN_ENTRY_DT = ? AND " +
        "COMMENT_SQN = ?";

    /**
     * Each flag is cleared before its close call, so the next use of that kind prepares a fresh
     * statement.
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
        if (selectStmtPrep) {
            selectStmtPrep = false;
            selectStmt.close();
        }
    }


    public void update() throws SQLException {
    }

    /**
     * The five key values come from the held value object, not from an argument, so this deletes
     * whatever key the last find, or a caller using getPolUserCommentVO and its setters, left
     * there.
     */
    public void delete() throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;

            this.deleteStmt =
                    super.createPreparedStatement(theConnection, deleteSQL);
        }

        int columnNo = 0;
        PreparedStatement deleteStmt = this.deleteStmt;

        deleteStmt.setInt(++columnNo, polUserCommentVO.getPolicyNo());
        deleteStmt.setDate(++columnNo, polUserCommentVO.getPolicyEfctvDt());
        deleteStmt.setString(++columnNo, polUserCommentVO.getPolSystemSrcCd());
        deleteStmt.setDate(++columnNo, polUserCommentVO.getTxnEntryDt());
        deleteStmt.setShort(++columnNo, polUserCommentVO.getCommentSqn());

        this.deleteStmt.executeUpdate();
    }


    /**
     * Returns true when at least one row matched. Each matching row is copied into the held value
     * object in turn, so with several rows the last one read remains, and when nothing matches the
     * object keeps its earlier values.
     */
    public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt,
                                    String varPolSystemSrcCd,
                                    Date varTxnEntryDt,
                                    short varCommentSqn) throws SQLException {
        boolean hasRow = false;

        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, pkSQL);
        }
        int columnNo = 0;

        // set parameters for statement
        pkStmt.setInt(++columnNo, varPolicyNo);
        pkStmt.setDate(++columnNo, varPolicyEfctvDt);
        pkStmt.setString(++columnNo, varPolSystemSrcCd);
        pkStmt.setDate(++columnNo, varTxnEntryDt);
        pkStmt.setShort(++columnNo, varCommentSqn);

        // execute the statement
        ResultSet rs = pkStmt.executeQuery();

        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }


    /**
     * A row counts as active only when TXN_XPIRY_DT equals the literal in this query; other rows
     * for the same policy and effective date are not returned.
     */
    private String selectSQL =
        "SELECT " + colNames + " FROM TPOL_USER_COMMENT WHERE POLICY_NO = ? AND " +
        "POLICY_EFCTV_DT = ? AND TXN_XPIRY_DT = '12/31/9999'";
    private java.sql.PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;


    /**
     * Binds all eight columns from the given object in colNames order; the held value object is
     * neither read nor changed.
     */
    public void create(PolUserCommentVO polUserCommentVO) throws
        SQLException {
        if (!createStmtPrep) {
            createStmtPrep = true;

            this.createStmt =
                    super.createPreparedStatement(theConnection, createSQL);
        }

        int columnNo = 0;
        PreparedStatement createStmt = this.createStmt;

        createStmt.setInt(++columnNo, polUserCommentVO.getPolicyNo());
        createStmt.setDate(++columnNo, polUserCommentVO.getPolicyEfctvDt());
        createStmt.setString(++columnNo,
                             polUserCommentVO.getPolSystemSrcCd());
        createStmt.setDate(++columnNo, polUserCommentVO.getTxnEntryDt());
        createStmt.setShort(++columnNo, polUserCommentVO.getCommentSqn());
        createStmt.setString(++columnNo,
                             polUserCommentVO.getCommentTx());
        createStmt.setDate(++columnNo,
                             polUserCommentVO.getTxnXpiryDt());
        createStmt.setInt(++columnNo,
                             polUserCommentVO.getAuditTrailId());

        this.createStmt.executeUpdate();
    }

    /**
     * Works like findByPrimaryKey but counts the rows: two active rows give a counter of 2 and a
     * result of true, with the second row's values left in the held object.
     */
    public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate) throws SQLException {

        if (!selectStmtPrep) {
            selectStmtPrep = true;
            selectStmt = theConnection.prepareStatement(selectSQL);
        }
        int columnNo = 0;
        selectStmt.setInt(++columnNo, aPolicyNo);
        selectStmt.setDate(++columnNo, aPolicyEffDate);
        rs = selectStmt.executeQuery();
        int counter = 0;
        while (rs.next()) {
            retrieve(rs);
            ++counter;
        }
        rs.close();
        if (counter == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parameters bind in SQL order, the three SET values first and then the five key columns,
     * which differs from the colNames order that create uses.
     */
    public void update(PolUserCommentVO polUserCommentVO) throws
        SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;

            this.updateStmt =
                    super.createPreparedStatement(theConnection, updateSQL);
        }

        int columnNo = 0;
        PreparedStatement updateStmt = this.updateStmt;

        updateStmt.setString(++columnNo, polUserCommentVO.getCommentTx());
        updateStmt.setDate(++columnNo, polUserCommentVO.getTxnXpiryDt());
        updateStmt.setInt(++columnNo, polUserCommentVO.getAuditTrailId());
        updateStmt.setInt(++columnNo, polUserCommentVO.getPolicyNo());
        updateStmt.setDate(++columnNo, polUserCommentVO.getPolicyEfctvDt());
        updateStmt.setString(++columnNo, polUserCommentVO.getPolSystemSrcCd());
        updateStmt.setDate(++columnNo, polUserCommentVO.getTxnEntryDt());
        updateStmt.setShort(++columnNo, polUserCommentVO.getCommentSqn());

        this.updateStmt.executeUpdate();
    }


}
