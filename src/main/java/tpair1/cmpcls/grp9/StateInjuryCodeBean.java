/*
 * Maps one row of TSTATE_INJURY_CODE, keyed by state code, injury code and effective date, onto
 * four fields that callers fill through the setters or that retrieve copies from a result set.
 * Every SQL method binds those fields to its statement, so setConnection must come first and the
 * key fields must be set before create, update, delete or either finder runs. Each method except
 * getAll prepares its statement, runs it and closes it again in the same call. getAll instead
 * leaves its query open, with its rows in the inherited rs field for the caller to walk.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class StateInjuryCodeBean extends SuperBean {
    /**
     * stateCd, injuryCd and effectiveDt together form the key that every WHERE clause below
     * matches; expirationDt is the only column update changes.
     */
    private short     stateCd;
    private String    injuryCd;
    private Date      effectiveDt;
    private Date      expirationDt;

    //  SQL variables
    private Connection theConnection;

    /**
     * Each statement is prepared lazily when needed, and its Prep flag records that it is currently
     * prepared and open.
     */
    private PreparedStatement createStmt;
    private boolean           createStmtPrep = false;
    private String createSQL =
        "INSERT INTO TSTATE_INJURY_CODE(STATE_CD, INJURY_CD, EFFECTIVE_DT, EXPIRATION_DT) VALUES(?, ?, ?, ?)";

    private PreparedStatement updateStmt;
    private boolean           updateStmtPrep = false;
    private String updateSQL =
        "UPDATE TSTATE_INJURY_CODE SET EXPIRATION_DT = ? WHERE STATE_CD = ? AND INJURY_CD = ? AND EFFECTIVE_DT = ?";

    private PreparedStatement deleteStmt;
    private boolean           deleteStmtPrep = false;
    private String deleteSQL =
        "DELETE FROM TSTATE_INJURY_CODE WHERE STATE_CD = ? AND INJURY_CD = ? AND EFFECTIVE_DT = ?";

    private PreparedStatement allRecsStmt;
    private boolean           allRecsStmtPrep = false;
    private String allRecsSQL =
        "SELECT STATE_CD, INJURY_CD, EFFECTIVE_DT, EXPIRATION_DT FROM TSTATE_INJURY_CODE";

    private PreparedStatement pkStmt;
    private boolean           pkStmtPrep = false;
    private String pkSQL =
        "SELECT STATE_CD, INJURY_CD, EFFECTIVE_DT, EXPIRATION_DT FROM TSTATE_INJURY_CODE WHERE STATE_CD = ? AND INJURY_CD = ? AND EFFECTIVE_DT = ?";

    private PreparedStatement Select1Stmt;
    private boolean           Select1StmtPrep = false;
    private String Select1SQL =
        "SELECT STATE_CD, INJURY_CD, EFFECTIVE_DT, EXPIRATION_DT FROM TSTATE_INJURY_CODE WHERE STATE_CD = ? AND INJURY_CD = ? AND EFFECTIVE_DT < ? AND EXPIRATION_DT > ?";

    /**
     * Inserts the four current field values as a new row; a duplicate key or an unset injuryCd
     * goes to the database as given, and any SQLException propagates to the caller.
     */
    public void create() throws SQLException {
        if (!createStmtPrep) {
            createStmt     = theConnection.prepareStatement(createSQL);
            createStmtPrep = true;
        }

        //  bind attributes to the createStmt
        createStmt.setShort(1, stateCd);
        createStmt.setString(2, injuryCd);
        createStmt.setDate(3, effectiveDt);
        createStmt.setDate(4, expirationDt);

        //  execute the SQL command
        createStmt.executeUpdate();
        // Closing after each use and clearing the flag makes the next call prepare again, so the
        // lazy check above skips preparing only when an earlier call threw before reaching this
        // line and left the statement open.
        createStmt.close();
        createStmtPrep = false;
    }

    /**
     * Removes the row whose key matches the three key fields, ignoring expirationDt; a key with no
     * row deletes nothing and raises no error.
     */
    public void delete() throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmt     = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        //  bind attributes to the deleteStmt
        deleteStmt.setShort(1, stateCd);
        deleteStmt.setString(2, injuryCd);
        deleteStmt.setDate(3, effectiveDt);

        //  execute the SQL command
        deleteStmt.executeUpdate();
        deleteStmt.close();
        deleteStmtPrep = false;
    }

    /**
     * Loads the row matching the three key fields into this bean and returns whether one was
     * found; on no match every field keeps the value it had before the call.
     */
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep) {
            pkStmt     = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
        //  bind attributes to the pkStmt
        pkStmt.setShort(1, stateCd);
        pkStmt.setString(2, injuryCd);
        pkStmt.setDate(3, effectiveDt);

        //  execute the SQL command
        ResultSet rs = pkStmt.executeQuery();

        // i counts rows only to choose the return value: 0 rows gives false, 1 or more gives true,
        // and each row read overwrites all four fields, so the last row wins.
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
     * Looks for a row with the same state and injury code whose effective date is strictly before
     * effectiveDt and whose expiration date is strictly after expirationDt, so its span encloses
     * the bean's. With dates day 10 and day 20, a row from day 5 to day 30 matches, but one
     * starting on day 10 does not. A match overwrites all four fields, including the two search
     * dates.
     */
    public boolean findBySelect1Sql() throws SQLException {
        if (!Select1StmtPrep) {
            Select1Stmt     = theConnection.prepareStatement(Select1SQL);
            Select1StmtPrep = true;
        }

        //  bind attributes to the Select1Stmt
        Select1Stmt.setShort(1, stateCd);
        Select1Stmt.setString(2, injuryCd);
        Select1Stmt.setDate(3, effectiveDt);
        Select1Stmt.setDate(4, expirationDt);

        //  execute the SQL command
        ResultSet rs = Select1Stmt.executeQuery();

        int i = 0;
        while (rs.next()) {
            retrieve(rs);
            i++;
        }
        rs.close();
        Select1Stmt.close();
        Select1StmtPrep = false;
        if (i == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs the unfiltered select and stores the open result in the inherited rs field without
     * reading it; the caller walks rs and can hand each row to retrieve. The statement is never
     * closed here, so the flag stays true and later calls reuse the same prepared statement.
     */
    public void getAll() throws SQLException {
        if (!allRecsStmtPrep) {
            allRecsStmt     = theConnection.prepareStatement(allRecsSQL);
            allRecsStmtPrep = true;
        }
        //  execute the SQL command
        rs = allRecsStmt.executeQuery();
    }

    public Date getEffectiveDt() throws SQLException {
        return effectiveDt;
    }

    public Date getExpirationDt() throws SQLException {
        return expirationDt;
    }

    public String getInjuryCd() throws SQLException {
        return injuryCd;
    }

    public short getStateCd() throws SQLException {
        return stateCd;
    }

    /**
     * Reads columns by position 1 to 4, which relies on every SELECT in this class listing its
     * columns in the same order; a NULL STATE_CD reads as 0 through getShort.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        stateCd      = rs.getShort(1);
        injuryCd     = rs.getString(2);
        effectiveDt  = rs.getDate(3);
        expirationDt = rs.getDate(4);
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

    public void setInjuryCd(String par_injuryCd) throws SQLException {
        injuryCd = par_injuryCd;
    }

    public void setStateCd(short par_stateCd) throws SQLException {
        stateCd = par_stateCd;
    }

    /**
     * Sets only EXPIRATION_DT on the row matching the key. The new value is bound first and the
     * key last, matching the placeholder order in updateSQL; if no row matches, nothing changes
     * and no error is raised.
     */
    public void update() throws SQLException {
        if (!updateStmtPrep) {
            updateStmt     = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        //  bind attributes to the updateStmt
        updateStmt.setDate(1, expirationDt);
        updateStmt.setShort(2, stateCd);
        updateStmt.setString(3, injuryCd);
        updateStmt.setDate(4, effectiveDt);

        //  execute the SQL command
        updateStmt.executeUpdate();
        updateStmt.close();
        updateStmtPrep = false;
    }
} // end class def
