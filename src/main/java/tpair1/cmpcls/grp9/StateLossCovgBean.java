/*
 * Maps one row of TSTATE_LOSS_COVG, keyed by state code, loss coverage code and effective date,
 * onto five fields set through the setters or loaded by retrieve. The SQL methods bind those
 * fields in the order their statements' placeholders expect, so setConnection and the key fields
 * must be set first. create, update, delete and findByPrimaryKey each prepare, run and close their
 * statement in one call. getAll keeps its query open in the inherited rs field, and
 * closeAllHandles closes whatever statements are still flagged as open.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class StateLossCovgBean extends SuperBean {
    /**
     * The first three fields form the key used in every WHERE clause; expirationDt and
     * auditTrailId are the only columns update writes.
     */
    private short     stateCd;
    private short     lossCoverageCd;
    private Date      effectiveDt;
    private Date      expirationDt;
    private int       auditTrailId;

    //  SQL variables
    private Connection theConnection;

    private PreparedStatement createStmt;
    private boolean           createStmtPrep = false;
    private String createSQL =
        "INSERT INTO TSTATE_LOSS_COVG(STATE_CD, LOSS_COVERAGE_CD, EFFECTIVE_DT, EXPIRATION_DT, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?)";

    private PreparedStatement updateStmt;
    private boolean           updateStmtPrep = false;
    private String updateSQL =
        "UPDATE TSTATE_LOSS_COVG SET EXPIRATION_DT = ?, AUDIT_TRAIL_ID = ? WHERE STATE_CD = ? AND LOSS_COVERAGE_CD = ? AND EFFECTIVE_DT = ?";

    private PreparedStatement deleteStmt;
    private boolean           deleteStmtPrep = false;
    private String deleteSQL =
        "DELETE FROM TSTATE_LOSS_COVG WHERE STATE_CD = ? AND LOSS_COVERAGE_CD = ? AND EFFECTIVE_DT = ?";

    private PreparedStatement allRecsStmt;
    private boolean           allRecsStmtPrep = false;
    private String allRecsSQL =
        "SELECT STATE_CD, LOSS_COVERAGE_CD, EFFECTIVE_DT, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TSTATE_LOSS_COVG";

    private PreparedStatement pkStmt;
    private boolean           pkStmtPrep = false;
    private String pkSQL =
        "SELECT STATE_CD, LOSS_COVERAGE_CD, EFFECTIVE_DT, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TSTATE_LOSS_COVG WHERE STATE_CD = ? AND LOSS_COVERAGE_CD = ? AND EFFECTIVE_DT = ?";

    /**
     * Closes each statement whose flag marks it open and clears that flag, so repeated calls do
     * nothing more. After normal use only allRecsStmt is still open, because getAll never closes
     * it; closing it also closes the result set held in rs.
     */
    public void closeAllHandles() throws SQLException {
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
        if (allRecsStmtPrep) {
            allRecsStmt.close();
            allRecsStmtPrep = false;
        }
    }

    /**
     * Inserts all five fields as a new row; the database sees a duplicate key exactly as given,
     * and any SQLException reaches the caller.
     */
    public void create() throws SQLException {
        if (!createStmtPrep) {
            createStmt     = theConnection.prepareStatement(createSQL);
            createStmtPrep = true;
        }

        //  bind attributes to the createStmt
        createStmt.setShort(1, stateCd);
        createStmt.setShort(2, lossCoverageCd);
        createStmt.setDate(3, effectiveDt);
        createStmt.setDate(4, expirationDt);
        createStmt.setInt(5, auditTrailId);

        //  execute the SQL command
        createStmt.executeUpdate();
        // Closing after every insert means the lazy prepare above runs again next time; it is
        // skipped only when a previous executeUpdate threw and left the statement open with the
        // flag still true.
        createStmt.close();
        createStmtPrep = false;
    }

    /**
     * Deletes the row matching the three key fields; expirationDt and auditTrailId are not used,
     * and a missing row is not an error.
     */
    public void delete() throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmt     = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        //  bind attributes to the deleteStmt
        deleteStmt.setShort(1, stateCd);
        deleteStmt.setShort(2, lossCoverageCd);
        deleteStmt.setDate(3, effectiveDt);

        //  execute the SQL command
        deleteStmt.executeUpdate();
        deleteStmt.close();
        deleteStmtPrep = false;
    }

    /**
     * Fills all five fields from the row matching the key and returns true, or returns false and
     * leaves the fields unchanged when no row matches.
     */
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep) {
            pkStmt     = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
        //  bind attributes to the pkStmt
        pkStmt.setShort(1, stateCd);
        pkStmt.setShort(2, lossCoverageCd);
        pkStmt.setDate(3, effectiveDt);

        //  execute the SQL command
        ResultSet rs = pkStmt.executeQuery();

        // i only decides the result: 0 rows gives false, 1 or more gives true, and since each row
        // overwrites the fields, the last row read is the one kept.
        int i = 0;
        while (rs.next()) {
            retrieve(rs);
            i++;
        }
        rs.close();
        pkStmt.close();
        pkStmtPrep = false;
        if (i == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Executes the unfiltered select into the inherited rs field and returns without reading it;
     * the statement stays open until closeAllHandles, and a second call reuses the same prepared
     * statement.
     */
    public void getAll() throws SQLException {
        if (!allRecsStmtPrep) {
            allRecsStmt     = theConnection.prepareStatement(allRecsSQL);
            allRecsStmtPrep = true;
        }
        //  execute the SQL command
        rs = allRecsStmt.executeQuery();
    }

    public int getAuditTrailId() throws SQLException {
        return auditTrailId;
    }

    public Date getEffectiveDt() throws SQLException {
        return effectiveDt;
    }

    public Date getExpirationDt() throws SQLException {
        return expirationDt;
    }

    public short getLossCoverageCd() throws SQLException {
        return lossCoverageCd;
    }

    public short getStateCd() throws SQLException {
        return stateCd;
    }

    /**
     * Columns are read by position 1 to 5, so this depends on every SELECT here listing them in
     * the same order; SQL NULLs in the numeric columns come back as 0.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        stateCd        = rs.getShort(1);
        lossCoverageCd = rs.getShort(2);
        effectiveDt    = rs.getDate(3);
        expirationDt   = rs.getDate(4);
        auditTrailId   = rs.getInt(5);
    }

    public void setAuditTrailId(int par_auditTrailId) throws SQLException {
        auditTrailId = par_auditTrailId;
    }

    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    public void setEffectiveDt(Date par_effectiveDt) throws SQLException {
        effectiveDt = par_effectiveDt;
    }

    public void setExpirationDt(Date par_expirationDt) throws SQLException {
        expirationDt = par_expirationDt;
    }

    public void setLossCoverageCd(short par_lossCoverageCd)
            throws SQLException {
        lossCoverageCd = par_lossCoverageCd;
    }

    public void setStateCd(short par_stateCd) throws SQLException {
        stateCd = par_stateCd;
    }

    /**
     * Writes the new expiration date and audit trail id to the row matching the key, binding the
     * two new values before the three key values as updateSQL orders them; no matching row means
     * no change and no error.
     */
    public void update() throws SQLException {
        if (!updateStmtPrep) {
            updateStmt     = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        //  bind attributes to the updateStmt
        updateStmt.setDate(1, expirationDt);
        updateStmt.setInt(2, auditTrailId);
        updateStmt.setShort(3, stateCd);
        updateStmt.setShort(4, lossCoverageCd);
        updateStmt.setDate(5, effectiveDt);

        //  execute the SQL command
        updateStmt.executeUpdate();
        updateStmt.close();
        updateStmtPrep = false;
    }
} // end class def
