/*
 * Maps rows of table TCARS_XS_IC_STS to and from a CarsXsIcStsVO and its CarsXsIcStsPK over the
 * connection passed in at construction. Each of the four SQL statements is prepared on first use
 * and cached behind a boolean flag. closeAllStatements closes them and clears the flags, so the
 * next call prepares them again. Finders bind key values, run the query and copy each returned row
 * through retrieve into the bean's own VO and key, which callers read with getCarsXsIcStsVO.
 * create and update instead bind values from a VO the caller passes in.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp22.CarsXsIcStsPK;
import tpair2.entityvo.grp22.CarsXsIcStsVO;

public class CarsXsIcStsBean extends Super2Bean {

    /**
     * Holds the data of the row most recently read by a finder; create and update never write to
     * it.
     */
    private CarsXsIcStsVO carsXsIcStsVO;
    /**
     * Taken once from the VO's getCarsXsIcStsPK(), so retrieve writes the seven key columns into
     * whatever object that getter returned.
     */
    private CarsXsIcStsPK carsXsIcStsPK;
    private Connection theConnection;

    public CarsXsIcStsBean(Connection theConn) throws SQLException {
        theConnection = theConn;
        carsXsIcStsVO = new CarsXsIcStsVO();
        carsXsIcStsPK = carsXsIcStsVO.getCarsXsIcStsPK();
    }

    /**
     * Reads the current row by position, so the reads must follow the column order in colNames:
     * positions 1 to 7 are the key columns and 8 to 15 the data columns. The ResultSet must
     * already be on a row, and the cursor is not moved here. Columns read with getShort or getInt
     * give 0 when the database value is NULL.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;

        columnNo++;
        carsXsIcStsPK.setTpaId(rs.getShort(columnNo));
        columnNo++;
        carsXsIcStsPK.setValuationEfctvDt(rs.getDate(columnNo));
        columnNo++;
        carsXsIcStsPK.setClientCd(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsPK.setBranchNo(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsPK.setCaseNo(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsPK.setCarsClaimNo(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsPK.setTxnEntryTs(rs.getTimestamp(columnNo));
        columnNo++;
        carsXsIcStsVO.setCarsMsmtchRsnCd(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setCarsIcStsCd(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setManualInvcIn(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setTpairInvcCorrIn(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setCarsInvcCorrIn(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setCommentTx(rs.getString(columnNo));
        columnNo++;
        carsXsIcStsVO.setTxnXpiryDt(rs.getDate(columnNo));
        columnNo++;
        carsXsIcStsVO.setAuditTrailId(rs.getInt(columnNo));

    }

    /**
     * Each flag is cleared before close is called, so if close throws, the flag is already false
     * and the next call prepares a fresh statement. Statements that were never prepared are
     * skipped.
     */
    public void closeAllStatements() throws SQLException {
        if (createStmtPrep == true) {
            createStmtPrep = false;
            createStmt.close();
        }
        if (updateStmtPrep == true) {
            updateStmtPrep = false;
            updateStmt.close();
        }

        if (pkStmtPrep == true) {
            pkStmtPrep = false;
            pkStmt.close();
        }

        if (selectActiveStmtPrep == true) {
            selectActiveStmtPrep = false;
            selectActiveStmt.close();
        }
    }

    public CarsXsIcStsVO getCarsXsIcStsVO() throws Exception {

        return carsXsIcStsVO;
    }

    /**
     * Shared by the INSERT and SELECT text, and its order is the order retrieve reads. It is
     * declared before the strings that use it because field initializers run top to bottom when
     * the bean is created.
     */
    private String colNames = "TPA_ID, VALUATION_EFCTV_DT, CLIENT_CD, BRANCH_NO, CASE_NO, CARS_CLAIM_NO, TXN_ENTRY_TS, CARS_MSMTCH_RSN_CD, CARS_IC_STS_CD, MANUAL_INVC_IN, TPAIR_INVC_CORR_IN, CARS_INVC_CORR_IN, COMMENT_TX, TXN_XPIRY_DT, AUDIT_TRAIL_ID";
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Fifteen columns but fourteen placeholders: TXN_ENTRY_TS takes the database's CURRENT
     * TIMESTAMP, so the key's txnEntryTs is never bound and the stored value is chosen by the
     * server.
     */
    private String createSQL = " INSERT INTO TCARS_XS_IC_STS"
            + "(" + colNames + ")" + " VALUES(?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ? )";

    /**
     * Create a new row in the table.  Assumes all column values are in tact in the object.
     */
    public void create(CarsXsIcStsVO par_carsXsIcStsVO) throws SQLException {

        // The first call prepares the INSERT through the superclass helper, and later calls reuse
        // it until closeAllStatements runs.
        if (createStmtPrep == false) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        int columnNo = 0;

        columnNo++;
        createStmt.setShort(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getTpaId());
        columnNo++;
        createStmt.setDate(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getValuationEfctvDt());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getClientCd());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getBranchNo());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getCaseNo());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getCarsClaimNo());
        // Placeholder 7 is CARS_MSMTCH_RSN_CD, the eighth listed column, because TXN_ENTRY_TS has
        // no placeholder.
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsMsmtchRsnCd());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsIcStsCd());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getManualInvcIn());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getTpairInvcCorrIn());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCarsInvcCorrIn());
        columnNo++;
        createStmt.setString(columnNo, par_carsXsIcStsVO.getCommentTx());
        columnNo++;
        createStmt.setDate(columnNo, par_carsXsIcStsVO.getTxnXpiryDt());
        columnNo++;
        createStmt.setInt(columnNo, par_carsXsIcStsVO.getAuditTrailId());

        // Inserts using only the parameter VO and leaves the bean's own VO unchanged, so reading
        // the row back by key needs the timestamp the server chose.
        createStmt.executeUpdate();
    }

    /**
     * The trailing space lets pkSQL and activeSQL be appended directly.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TCARS_XS_IC_STS ";

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CARS_CLAIM_NO = ? AND TXN_ENTRY_TS = ?";

    /**
     * Binds all seven key columns, TXN_ENTRY_TS included, and returns true if at least one row
     * came back. If several rows matched, each is passed to retrieve in turn and the bean keeps
     * the last one. If no row matched, the bean's VO keeps whatever it held before.
     */
    public boolean findByPrimaryKey(CarsXsIcStsPK par_carsXsIcStsPK)
            throws SQLException {
        boolean hasRow = false;

        if (pkStmtPrep == false) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }

        int columnNo = 0;

        columnNo++;
        pkStmt.setShort(columnNo, par_carsXsIcStsPK.getTpaId());
        columnNo++;
        pkStmt.setDate(columnNo, par_carsXsIcStsPK.getValuationEfctvDt());
        columnNo++;
        pkStmt.setString(columnNo, par_carsXsIcStsPK.getClientCd());
        columnNo++;
        pkStmt.setString(columnNo, par_carsXsIcStsPK.getBranchNo());
        columnNo++;
        pkStmt.setString(columnNo, par_carsXsIcStsPK.getCaseNo());
        columnNo++;
        pkStmt.setString(columnNo, par_carsXsIcStsPK.getCarsClaimNo());
        columnNo++;
        pkStmt.setTimestamp(columnNo, par_carsXsIcStsPK.getTxnEntryTs());

        ResultSet rs = pkStmt.executeQuery();
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }

    /**
     * Does nothing. Use update(CarsXsIcStsVO) instead, passing in a value object that holds
     * the desired changes; the updatable fields are written to the state passed in by the VO.
     **/
    public void update() throws SQLException {
    }

    private boolean selectActiveStmtPrep = false;
    private PreparedStatement selectActiveStmt;
    /**
     * Matches the six key columns other than TXN_ENTRY_TS, plus an expiry date equal to
     * TpairConstants.DEFAULT_EXP_DATE. That date is written into the SQL text rather than bound,
     * so only six placeholders are set.
     */
    private String activeSQL = "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CARS_CLAIM_NO = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * Finds a claim's row whose expiry date is the default, ignoring the entry timestamp in the
     * key passed in. Returns true if any row matched, and when several match, the last one read
     * stays in the bean.
     */
    public boolean findActiveRow(CarsXsIcStsPK userCarsXsIcStsPK)
            throws SQLException {
        boolean hasRow = false;

        if (selectActiveStmtPrep == false) {
            selectActiveStmtPrep = true;
            // build query as required
            selectActiveStmt = theConnection.prepareStatement(selectSQL + activeSQL);
        }

        int columnNo = 0;

        columnNo++;
        selectActiveStmt.setShort(columnNo, userCarsXsIcStsPK.getTpaId());
        columnNo++;
        selectActiveStmt.setDate(columnNo, userCarsXsIcStsPK.getValuationEfctvDt());
        columnNo++;
        selectActiveStmt.setString(columnNo, userCarsXsIcStsPK.getClientCd());
        columnNo++;
        selectActiveStmt.setString(columnNo, userCarsXsIcStsPK.getBranchNo());
        columnNo++;
        selectActiveStmt.setString(columnNo, userCarsXsIcStsPK.getCaseNo());
        columnNo++;
        selectActiveStmt.setString(columnNo, userCarsXsIcStsPK.getCarsClaimNo());

        // The result set goes into rs, an inherited field, not a local variable.
        rs = selectActiveStmt.executeQuery();
        while (rs.next()) {
            retrieve(rs);
            hasRow = true;
        }
        return hasRow;
    }

    /**
     * Parameters 1 to 8 are the SET values and 9 to 15 the full key, so the key columns themselves
     * are never changed.
     */
    private String updateSQL = "UPDATE TCARS_XS_IC_STS"
            + " SET CARS_MSMTCH_RSN_CD = ?, CARS_IC_STS_CD = ?, MANUAL_INVC_IN = ?, TPAIR_INVC_CORR_IN = ?, CARS_INVC_CORR_IN = ?, COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CARS_CLAIM_NO = ? AND TXN_ENTRY_TS = ? ";
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;


    /**
     * Writes every non-key field from the given VO over the row with that exact key, TXN_ENTRY_TS
     * included. The count from executeUpdate is not checked, so when no row matches, nothing
     * changes and no error is raised.
     */
    public void update(CarsXsIcStsVO par_carsXsIcStsVO) throws SQLException {

        if (updateStmtPrep == false) {
            updateStmtPrep = true;

            updateStmt = super.createPreparedStatement(theConnection, updateSQL);

        }

        int columnNo = 0;

        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsMsmtchRsnCd());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsIcStsCd());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getManualInvcIn());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getTpairInvcCorrIn());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsInvcCorrIn());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCommentTx());
        columnNo++;
        updateStmt.setDate(columnNo, par_carsXsIcStsVO.getTxnXpiryDt());
        columnNo++;
        updateStmt.setInt(columnNo, par_carsXsIcStsVO.getAuditTrailId());
        // From here the key values fill the WHERE placeholders, starting at position 9.
        columnNo++;
        updateStmt.setShort(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getTpaId());
        columnNo++;
        updateStmt.setDate(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getValuationEfctvDt());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getClientCd());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getBranchNo());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getCaseNo());
        columnNo++;
        updateStmt.setString(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getCarsClaimNo());
        columnNo++;
        updateStmt.setTimestamp(columnNo, par_carsXsIcStsVO.getCarsXsIcStsPK().getTxnEntryTs());

        updateStmt.executeUpdate();
    }
}
