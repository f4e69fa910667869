/*
 * Counts TSTATIC_DATA_DET rows for one input sequence number, either all of them or only those
 * whose FIELD_ID is in a list built from the flags of a SuppressFields object. Callers set the
 * connection, inputSqn and, for the filtered count, the suppress fields before calling a finder.
 * Each finder rebuilds the SQL in the shared mainSql buffer, closes the previous statement,
 * prepares a new one and leaves it open with its result in the inherited rs field until the next
 * finder or closeAllHandles.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.structures.SuppressFields;

public class StaticDataDetAggrBean extends SuperBean {
    //  SQL variables
    private Connection theConnection;

    private PreparedStatement sqlStmt       = null;
    private boolean           sqlStmtPrep   = false;
    String mainSqlString
                       = "SELECT count(*) FROM TSTATIC_DATA_DET WHERE ";
    StringBuffer      mainSql      = new StringBuffer("");
    private final String andCond   = " AND ";
    private final String inputSqnCond = "INPUT_SQN = ?";
    /**
     * Holds the 13-character "FIELD_ID IN (" prefix, which createSuppressCond keeps while
     * rebuilding the rest on each call.
     */
    StringBuffer      suppressCond = new StringBuffer("FIELD_ID IN (");
    private int       count        = 0;
    protected int     inputSqn;
    private SuppressFields suppressFields;

    public void closeAllHandles() throws SQLException {
        if (sqlStmtPrep) {
            sqlStmt.close();
            sqlStmtPrep = false;
        }
    }

    private void createSuppressCond() {
        //  keep only the "FIELD_ID IN (" prefix
        suppressCond.delete(13, suppressCond.length());

        // Each set flag appends its field ID followed by a comma, in this fixed order, so the list
        // always ends with a comma that the closing step below consumes.
        if (suppressFields.isAccidentDate()) {
            suppressCond.append("14,");
        }

        if (suppressFields.isEmplrRptDate()) {
            suppressCond.append("72,");
        }

        if (suppressFields.isReportDate()) {
            suppressCond.append("30,");
        }

        if (suppressFields.isPayrollState()) {
            suppressCond.append("67,");
        }

        if (suppressFields.isAccidentState()) {
            suppressCond.append("10,");
        }

        if (suppressFields.isJusrisState()) {
            suppressCond.append("84,");
        }

        if (suppressFields.isMajorClassCd()) {
            suppressCond.append("11,");
        }

        if (suppressFields.isClntLocCode()) {
            suppressCond.append("39,");
        }

        if (suppressFields.isNcciClassCode()) {
            suppressCond.append("12,");
        }

        if (suppressFields.isSsn()) {
            suppressCond.append("36,");
        }

        if (suppressFields.isPolicyNo()) {
            suppressCond.append("145,");
        }

        if (suppressFields.isContractNo()) {
            suppressCond.append("86,");
        }

        if (suppressFields.isIsoCatasCd()) {
            suppressCond.append("18,");
        }

        // The trailing 0 absorbs the last comma and keeps the list non-empty: with only the
        // accident-date and SSN flags set the result is "FIELD_ID IN (14,36,0)", and with none set
        // it is "FIELD_ID IN (0)".
        suppressCond.append("0)");
    }

    /**
     * Requires setSuppressFields first, since createSuppressCond reads it. With one flag set, the
     * SQL becomes "SELECT count(*) FROM TSTATIC_DATA_DET WHERE INPUT_SQN = ? AND FIELD_ID IN
     * (14,0)", and the single count row becomes the return value.
     */
    public int findRowCountForSuppressCond() throws Exception {
        count = 0;
        createSuppressCond();

        mainSql.delete(0, mainSql.length());
        mainSql.append(mainSqlString);
        mainSql.append(inputSqnCond);
        mainSql.append(andCond);
        mainSql.append(suppressCond);

        System.out.println("mainSql " + mainSql);
        String prepareSql = new String(mainSql);

        // Closes the statement left open by the previous finder before replacing sqlStmt, because
        // the new SQL text differs and needs a fresh prepare.
        closeAllHandles();
        sqlStmt = theConnection.prepareStatement(prepareSql);
        sqlStmtPrep = true;
        sqlStmt.setInt(1, getInputSqn());
        rs = sqlStmt.executeQuery();

        while (rs.next()) {
            count = rs.getInt(1);
        }

        return count;
    }

    /**
     * Counts all rows for inputSqn with no FIELD_ID filter, so suppressFields does not need to be
     * set; it returns 0 only if the query yields no rows.
     */
    public int findRowCountUsingInputSqn() throws Exception {
        count = 0;
        mainSql.delete(0, mainSql.length());
        mainSql.append(mainSqlString);
        mainSql.append(inputSqnCond);

        String prepareSql = new String(mainSql);

        closeAllHandles();
        sqlStmt = theConnection.prepareStatement(prepareSql);
        sqlStmtPrep = true;
        sqlStmt.setInt(1, getInputSqn());
        rs = sqlStmt.executeQuery();

        while (rs.next()) {
            count = rs.getInt(1);
        }

        return count;
    }

    public int getInputSqn() {
        return inputSqn;
    }

    protected void retrieve(ResultSet rs) {
    }

    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    public void setInputSqn(int newInputSqn) {
        inputSqn = newInputSqn;
    }

    public void setSuppressFields(SuppressFields newSuppressFields) {
        suppressFields = newSuppressFields;
    }

    public void update() {
    }
} // end class def
