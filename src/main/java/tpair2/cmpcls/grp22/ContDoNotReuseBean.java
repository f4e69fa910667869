/*
 * Reads rows of table TCONT_DO_NOT_REUSE over the connection given at construction, either one row
 * by contract number or all rows. Statements are prepared on first use, cached behind flags and
 * closed by closeAllStatements. findByPrimaryKey copies the matched row into the bean's VO through
 * retrieve. readAll only runs the query and leaves the rows in the inherited rs field, for the
 * caller to step through and pass to retrieve one at a time.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.ContDoNotReusePK;
import tpair2.entityvo.grp22.ContDoNotReuseVO;

public class ContDoNotReuseBean extends SuperReadBean {

    private ContDoNotReuseVO contDoNotReuseVO;
    private ContDoNotReusePK contDoNotReusePK;
    private Connection theConnection;

    public ContDoNotReuseBean(Connection theConn) throws SQLException {
        theConnection = theConn;
        contDoNotReuseVO = new ContDoNotReuseVO();
        contDoNotReusePK = new ContDoNotReusePK();
    }

    /**
     * Reuses one key object and attaches it to the VO on every call, so rows read in sequence
     * overwrite the same objects. Positions follow the order of colNames.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;

        columnNo++;
        contDoNotReusePK.setContract1To4No(rs.getInt(columnNo));
        contDoNotReuseVO.setContDoNotReusePK(contDoNotReusePK);

        columnNo++;
        contDoNotReuseVO.setInsuredNm(rs.getString(columnNo));
        columnNo++;
        contDoNotReuseVO.setSourceSystemId(rs.getString(columnNo));
        columnNo++;
        contDoNotReuseVO.setUsrId(rs.getString(columnNo));
        columnNo++;
        contDoNotReuseVO.setUsrTs(rs.getDate(columnNo));

    }

    /**
     * Flags are reset before close, so the next findByPrimaryKey or readAll call prepares a new
     * statement.
     */
    public void closeAllStatements() throws SQLException {
        if (pkStmtPrep == true) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (allStmtPrep == true) {
            allStmtPrep = false;
            allStmt.close();
        }
    }

    public ContDoNotReuseVO getContDoNotReuseVO() throws Exception {

        return contDoNotReuseVO;
    }

    // FINDERS
    private String colNames = "CONTRACT_1_TO_4_NO, INSURED_NM, SOURCE_SYSTEM_ID, USR_ID, USR_TS";

    //Find by Primary Key

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = " WHERE CONTRACT_1_TO_4_NO = ?";

    /**
     * Returns true if a row with that contract number exists; with no match, the VO keeps its
     * earlier values.
     */
    public boolean findByPrimaryKey(ContDoNotReusePK findPK)
            throws SQLException {
        boolean hasRow = false;

        if (pkStmtPrep == false) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }

        int columnNo = 0;

        columnNo++;
        pkStmt.setInt(columnNo, findPK.getContract1To4No());

        rs = pkStmt.executeQuery();
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    } //findByPrimaryKey

    // READERS

    private String selectSQL = "SELECT " + colNames + " FROM TCONT_DO_NOT_REUSE";

    private PreparedStatement allStmt;
    private boolean allStmtPrep = false;
    private String selectAll = "SELECT " + colNames + " FROM TCONT_DO_NOT_REUSE";

    /**
     * Leaves rs positioned before the first row, and nothing is copied into the VO until the
     * caller advances rs and calls retrieve.
     */
    public void readAll() throws SQLException {
        if (allStmtPrep == false) {
            allStmtPrep = true;
            allStmt = super.createPreparedStatement(theConnection, selectAll);
        }
        rs = allStmt.executeQuery();
    } // read all
}
