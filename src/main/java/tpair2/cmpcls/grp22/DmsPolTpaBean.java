package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolTpaVO;

public class DmsPolTpaBean extends SuperReadBean {

    private DmsPolTpaVO dmsPolTpaVO = new DmsPolTpaVO();

    private Connection theConnection;

    /**
     * Column order here fixes the 1-based indexes read in retrieve, so adding or moving a name
     * means changing retrieve in step.
     */
    private String colNames
        = "POLICY_NO, POLICY_EFCTV_DT, TPA_ID, TPA_NM, USR_ID, USR_TS";

    private boolean pkStmtPrep = false;

    private PreparedStatement pkStmt;

    private String pkSQL =
        "SELECT " + colNames
            + " FROM TDMS_STIFC_POLTPA"
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TPA_ID = ?";

    private String polSQL =
        "SELECT " + colNames
            + " FROM TDMS_STIFC_POLTPA"
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

    private PreparedStatement polStmt;

    private boolean polStmtPrep = false;

    /**
     * Getter method for entity bean
     * @return
     * @throws Exception 
     */
    public DmsPolTpaVO getDmsPolTpaVO() throws Exception {
        return dmsPolTpaVO;
    }

    /**
     * Controller constructor
     * @param theConn
     * @throws SQLException 
     */
    public DmsPolTpaBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Setter method for Connection
     * @param theConn
     * @throws SQLException 
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Retrieves the column data for this Entity VO from database table;
     * TDMS_STIFC_POLTPA.
     * @param rs
     * @throws SQLException 
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        // Every call writes into the one shared VO, so a later find overwrites the fields read by
        // an earlier one.
        DmsPolTpaVO dmsPolTpaVO = this.dmsPolTpaVO;
        // The getters are read in the order of colNames, 1 to 6; a type mismatch shows only at run
        // time.
        dmsPolTpaVO.setPolicyNo(rs.getInt(++columnNo));
        dmsPolTpaVO.setPolicyEfctvDt(rs.getDate(++columnNo));
        dmsPolTpaVO.setTpaId(rs.getShort(++columnNo));
        dmsPolTpaVO.setTpaNm(rs.getString(++columnNo));
        dmsPolTpaVO.setUsrId(rs.getString(++columnNo));
        dmsPolTpaVO.setUsrTs(rs.getDate(++columnNo));
    }

    /**
     * Closes all of the open Statement and ResultSets processing in this
     * Database bean class.
     * @throws SQLException
     */
    public void closeAllStatements() throws SQLException {
        // Only pkStmt is closed here; polStmt, prepared in findByPolicy, keeps its own flag and
        // stays open.
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
    }
    /**
     * Finds an entry given the primary keys.
     * @param varPolicyNo        the policy number
     * @param varPolicyEfctvDt   the effective date
     * @param varTpaId           the TPA id
     * @return true if the data exists in the database, false otherwise
     * @throws SQLException 
     */
    public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt,
        short varTpaId) throws SQLException {
        boolean hasRow = false;

        // The statement is prepared once per bean and reused, with parameters rebound on each
        // call.
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, pkSQL);
        }

        int columnNo = 0;
        pkStmt.setInt(++columnNo, varPolicyNo);
        pkStmt.setDate(++columnNo, varPolicyEfctvDt);
        pkStmt.setShort(++columnNo, varTpaId);
        ResultSet rs = pkStmt.executeQuery();
        // A key lookup should give at most one row; with several, the last row read is what stays
        // in the VO.
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    }

    /**
     * Runs the query and leaves its results in the inherited rs field without reading them, so
     * callers step through rs and call retrieve themselves.
     */
    public void findByPolicy(int policyNo, Date policyEfctvDt)
        throws SQLException {
        if (!polStmtPrep) {
            polStmtPrep = true;
            System.out.println(theConnection);
            this.polStmt = super.createPreparedStatement(theConnection, this.polSQL);
            System.out.println(this.polStmt);
        }
        int columnNo = 0;
        this.polStmt.setInt(++columnNo, policyNo);
        // The date is bound as its yyyy-mm-dd text, not through setDate as in findByPrimaryKey.
        this.polStmt.setString(++columnNo, policyEfctvDt.toString());
        rs = this.polStmt.executeQuery();
    }
}
