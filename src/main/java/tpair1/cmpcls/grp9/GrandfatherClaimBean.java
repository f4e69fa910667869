/*
 * Represents one TGRANDFATHER_CLAIM row, whose identity is all five columns taken together. create
 * inserts the field values, delete removes rows that match all five, and findByPrimaryKey reports
 * whether such a row exists. getAll leaves every row in the inherited rs. The update statement
 * sets TPA_ID to itself where all five match, so stored values stay the same. Statements other
 * than getAll's are prepared once and tracked by flags for closeAllHandles.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *  grandfatherClaimBean  Class
 *
 */

public class GrandfatherClaimBean extends SuperBean {

    private String tpaId;

    private String clientCd;

    private String branchNo;

    private String caseNo;

    private String caseSymbolNo;

    private Connection theConnection;

    /**
     * This one column order is shared by the insert, both SELECTs and the indices in retrieve.
     */
    private String colNames =
            "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO";

    private PreparedStatement addStmt;
    private boolean addStmtPrep = false;
    private String createSQL =
        "INSERT INTO TGRANDFATHER_CLAIM( " 
        + colNames
        + ") VALUES(?, ?, ?, ?, ?)";

    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * All five columns appear in the WHERE clause and the SET assigns TPA_ID its own value, so a
     * call changes no column of any row.
     */
    private String updateSQL =
            "UPDATE TGRANDFATHER_CLAIM SET TPA_ID = TPA_ID " +
                    "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND " +
                    "CASE_NO = ? AND CASE_SYMBOL_NO = ?";

    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM TGRANDFATHER_CLAIM WHERE " +
            "TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND " +
            "CASE_SYMBOL_NO = ?";

    /**
     * There is no ORDER BY, so the database decides the row order that getAll returns.
     */
    private String allRecsSQL =
            "SELECT " + colNames + " FROM TGRANDFATHER_CLAIM";

    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;

    /**
     * Assigned anew on every getAll call, and no flag tracks it.
     */
    private PreparedStatement selectStmt;

    public String getTpaId() throws SQLException {
        return tpaId;
    }

    public void setTpaId(String par_tpaId) throws SQLException {
        tpaId = par_tpaId;
    }

    public String getClientCd() throws SQLException {
        return clientCd;
    }

    public void setClientCd(String par_clientCd) throws SQLException {
        clientCd = par_clientCd;
    }

    public String getBranchNo() throws SQLException {
        return branchNo;
    }

    public void setBranchNo(String par_branchNo) throws SQLException {
        branchNo = par_branchNo;
    }

    public String getCaseNo() throws SQLException {
        return caseNo;
    }

    public void setCaseNo(String par_caseNo) throws SQLException {
        caseNo = par_caseNo;
    }

    public String getCaseSymbolNo() throws SQLException {
        return caseSymbolNo;
    }

    public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException {
        caseSymbolNo = par_caseSymbolNo;
    }


    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }


    public void create() throws SQLException {

        if (!addStmtPrep) {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        addStmt.setString(1, tpaId);
        addStmt.setString(2, clientCd);
        addStmt.setString(3, branchNo);
        addStmt.setString(4, caseNo);
        addStmt.setString(5, caseSymbolNo);

        addStmt.executeUpdate();

    }

    @Override
    public void update() throws SQLException {

        if (!updateStmtPrep) {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        // All five parameters bind to the WHERE clause, in the column order of colNames.
        updateStmt.setString(1, tpaId);
        updateStmt.setString(2, clientCd);
        updateStmt.setString(3, branchNo);
        updateStmt.setString(4, caseNo);
        updateStmt.setString(5, caseSymbolNo);

        updateStmt.executeUpdate();
    }

    public void delete() throws SQLException {

        if (!deleteStmtPrep) {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        // Only rows equal on all five columns are deleted, and a call that matches none raises
        // nothing.
        deleteStmt.setString(1, tpaId);
        deleteStmt.setString(2, clientCd);
        deleteStmt.setString(3, branchNo);
        deleteStmt.setString(4, caseNo);
        deleteStmt.setString(5, caseSymbolNo);

        deleteStmt.executeUpdate();
    }

    public void getAll() throws SQLException {
        // Unlike the other statements, this one is prepared on every call and kept out of the flag
        // scheme, so closeAllHandles does not close it.
        selectStmt = theConnection.prepareStatement(allRecsSQL);
        rs = selectStmt.executeQuery();
    }

    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep) {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setString(1, tpaId);
        pkStmt.setString(2, clientCd);
        pkStmt.setString(3, branchNo);
        pkStmt.setString(4, caseNo);
        pkStmt.setString(5, caseSymbolNo);

        ResultSet rs = pkStmt.executeQuery();
        int rowCount = 0;
        // Every selected column is in the WHERE clause, so retrieve only rewrites the fields with
        // values the database treats as equal to those bound. The useful result is whether any row
        // came back. For example, with no match rowCount stays 0 and the method returns false.
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();

        if (rowCount == 0)return false;


        return true;
    }

    /**
     * Copies the current row from the record set
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {

        // The indices follow colNames: 1 is TPA_ID and 5 is CASE_SYMBOL_NO.
        tpaId = rs.getString(1);
        clientCd = rs.getString(2);
        branchNo = rs.getString(3);
        caseNo = rs.getString(4);
        caseSymbolNo = rs.getString(5);

    }

    /**
     * Clearing each flag makes the next create, update, delete or findByPrimaryKey prepare its
     * statement again.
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
    }

    /**
     * This must stay below colNames. Java rejects a forward reference to an instance field by
     * simple name in a field initializer, and here the earlier field is already set when this one
     * is initialized.
     */
    private String pkSQL =
            "SELECT " + colNames + " FROM TGRANDFATHER_CLAIM WHERE TPA_ID = ? AND " +
                    "CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
}
