/*
 * Maps one row of TTPA_AUDIT_ASSOCN, which pairs the key SUPP_AUDIT_SQN with an ORIG_AUDIT_SQN,
 * onto three int fields. Callers set the fields and the connection, then call create, update,
 * delete or a finder. Each of these binds the current field values into a statement that is
 * prepared on first use and cached behind a flag until closeAllHandles closes it. findByPrimaryKey
 * and findBySuppAuditSqn load a match back into the fields through retrieve, while
 * findByOrigAuditSqn leaves its rows open in rs for the caller to walk.
 */
package tpair1.cmpcls.grp1;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import tpair1.common.SuperBean;

public class TpaAuditAssocnBean extends SuperBean {

    /*****************************************************************************************************************
    *
    *	Member Data Elements defined for the corresponding table
    *
    ****************************************************************************************************************/
    private int suppAuditSqn; // PK

    private int origAuditSqn;

    private int auditTrailId;

    /**
     * This order fixes the parameter positions in createSQL and the column indexes that retrieve
     * reads.
     */
    private String colNames = "SUPP_AUDIT_SQN, " +
        "ORIG_AUDIT_SQN, " +
        "AUDIT_TRAIL_ID";

    private String createSQL = "INSERT INTO TTPA_AUDIT_ASSOCN( " +
        colNames +
        ")" +
        " VALUES(?, ?, ?)";

    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    private String updateSQL = "UPDATE TTPA_AUDIT_ASSOCN " +
        "SET ORIG_AUDIT_SQN = ?, " +
        "AUDIT_TRAIL_ID = ? WHERE " +
        "SUPP_AUDIT_SQN = ?";

    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM TTPA_AUDIT_ASSOCN WHERE " +
        "SUPP_AUDIT_SQN = ?";

    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;

    private Connection connection;
    /**
     * Cached like the other statements. Its flag, createStmtPrep, is declared further down among
     * the search statements.
     */
    private PreparedStatement createStmt;

    public int getSuppAuditSqn() throws java.sql.SQLException {
        return (suppAuditSqn);
    }

    public void setSuppAuditSqn(int par_suppAuditSqn) throws java.sql.SQLException {
        suppAuditSqn = par_suppAuditSqn;
    }

    public int getOrigAuditSqn() throws java.sql.SQLException {
        return (origAuditSqn);
    }

    public void setOrigAuditSqn(int par_origAuditSqn) throws java.sql.SQLException {
        origAuditSqn = par_origAuditSqn;
    }

    public int getAuditTrailId() throws java.sql.SQLException {
        return (auditTrailId);
    }

    public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException {
        auditTrailId = par_auditTrailId;
    }

    /**
     * Statements already prepared stay tied to the earlier connection until closeAllHandles clears
     * their flags.
     */
    public void setConnection(Connection theConnection) throws java.sql.SQLException {
        connection = theConnection;
    }

    public void create() throws java.sql.SQLException {
        if (!createStmtPrep) {
            createStmt = connection.prepareStatement(createSQL);
            createStmtPrep = true;
        }

        createStmt.setInt(1, suppAuditSqn);

        createStmt.setInt(2, origAuditSqn);

        createStmt.setInt(3, auditTrailId);

        createStmt.executeUpdate();
    }

    /**
     * Rewrites ORIG_AUDIT_SQN and AUDIT_TRAIL_ID for the row whose SUPP_AUDIT_SQN matches. If no
     * row matches, nothing changes and no error is raised.
     */
    @Override
    public void update() throws java.sql.SQLException {
        if (!updateStmtPrep) {
            updateStmt = connection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        updateStmt.setInt(1, origAuditSqn);

        updateStmt.setInt(2, auditTrailId);

        updateStmt.setInt(3, suppAuditSqn);

        updateStmt.executeUpdate();
    }

    /**
     * Deletes by SUPP_AUDIT_SQN alone, so the other two fields play no part.
     */
    public void delete() throws java.sql.SQLException {
        if (!deleteStmtPrep) {
            deleteStmt = connection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        deleteStmt.setInt(1, suppAuditSqn);

        deleteStmt.executeUpdate();

    }

    /**
     * Returns true if at least one row matched suppAuditSqn, with the last such row loaded into
     * the fields. On false the fields are left as they were.
     */
    public boolean findByPrimaryKey() throws java.sql.SQLException {
        if (!pkStmtPrep) {
            pkStmt = connection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setInt(1, suppAuditSqn);

        ResultSet rs = pkStmt.executeQuery();

        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        if (rowCount == 0) {
            return (false);
        }
        return (true);

    }

    /**
     * Indexes follow colNames order, and a SQL NULL in any of the three int columns reads as 0.
     */
    @Override
    protected void retrieve(ResultSet rs) throws java.sql.SQLException {
        // autoRetrieveBegin
        suppAuditSqn = rs.getInt(1);
        origAuditSqn = rs.getInt(2);
        auditTrailId = rs.getInt(3);

        // autoRetrieveEnd

    }

    /**
     * Closes only the statements whose flags are set, then clears those flags. Closing select2Stmt
     * also closes any result set that findByOrigAuditSqn left in rs.
     */
    public void closeAllHandles() throws java.sql.SQLException {
        if (createStmtPrep) {
            createStmt.close();
            createStmtPrep = false;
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

    /******************************************************************************************************************
    *
    *	Search Statements generated for the corresponding table
    *
    ******************************************************************************************************************/

    private boolean createStmtPrep = false;
    private String pkSQL = "SELECT " + colNames + " FROM TTPA_AUDIT_ASSOCN WHERE " +
        "SUPP_AUDIT_SQN = ?";
    /**
     * Holds the same query text as pkSQL but is prepared as a separate statement, so
     * findBySuppAuditSqn and findByPrimaryKey each keep their own handle.
     */
    private String select1SQL = "SELECT " + colNames + " FROM TTPA_AUDIT_ASSOCN WHERE " +
        "SUPP_AUDIT_SQN = ?";
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;
    /**
     * ORIG_AUDIT_SQN is not the key, so this query can return several rows, one per SUPP_AUDIT_SQN
     * linked to it.
     */
    private String select2SQL = "SELECT " + colNames + " FROM TTPA_AUDIT_ASSOCN WHERE " +
        "ORIG_AUDIT_SQN = ?";
    private PreparedStatement select2Stmt;
    private boolean select2StmtPrep = false;

    // Leaves the open result set in the inherited rs field for the caller
    public void findByOrigAuditSqn() throws java.sql.SQLException {
        if (!select2StmtPrep) {
            select2Stmt = connection.prepareStatement(select2SQL);
            select2StmtPrep = true;
        }

        select2Stmt.setInt(1, origAuditSqn);

        // Executing select2Stmt again closes the previous result set, so a caller must finish
        // reading rs before calling this method again.
        rs = select2Stmt.executeQuery();
    }

    /**
     * Works like findByPrimaryKey: it loads the last matching row into the fields and reports
     * whether any row was found.
     */
    public boolean findBySuppAuditSqn() throws java.sql.SQLException {
        if (!select1StmtPrep) {
            select1Stmt = connection.prepareStatement(select1SQL);
            select1StmtPrep = true;
        }

        select1Stmt.setInt(1, suppAuditSqn);

        ResultSet rs = select1Stmt.executeQuery();

        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        if (rowCount == 0) {
            return (false);
        }
        return (true);

    }

}
