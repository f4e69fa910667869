/*
 * Reads and writes rows of TPOL_BILLING_ENT over JDBC through one connection, using a single value
 * object whose key part holds the row's five-column identity. Each operation prepares its
 * statement on first use, keeps it in a field with a flag, and reuses it until closeAllStatements
 * closes it. Finder methods copy rows into the bean's value object through retrieve. The bulk
 * finders instead leave their rows in the inherited rs for the caller to step through.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.PolBillingEntPK;
import tpair2.entityvo.grp24.PolBillingEntVO;

public class PolBillingEntBean extends Super2Bean {
    private Connection theConnection;
    /**
     * The bean's working row: retrieve overwrites it for every row read, and callers read it
     * through getPolBillingEntVO.
     */
    private PolBillingEntVO polBillingEntVO;
    private PolBillingEntPK polBillingEntPK;

    /**
     * Reads the eleven columns by position in colNames order, five key columns then six data
     * columns, so the select list and this sequence must change together.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        // Key values go into the key object taken from the value object in the constructor, not
        // into a new object.
        PolBillingEntPK polBillingEntPK = this.polBillingEntPK;
        polBillingEntPK.setPolicyNo(rs.getInt(++columnNo));
        polBillingEntPK.setPolicyEfctvDt(rs.getDate(++columnNo));
        polBillingEntPK.setBllEntSysSrcCd(rs.getString(++columnNo));
        polBillingEntPK.setValuationEfctvDt(rs.getDate(++columnNo));
        polBillingEntPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
        PolBillingEntVO polBillingEntVO = this.polBillingEntVO;
        polBillingEntVO.setBillingEntityNo(rs.getInt(++columnNo));
        polBillingEntVO.setValuationXpiryDt(rs.getDate(++columnNo));
        polBillingEntVO.setTxnXpiryDt(rs.getDate(++columnNo));
        polBillingEntVO.setExpirationRsnCd(rs.getString(++columnNo));
        polBillingEntVO.setActiveSystemIn(rs.getString(++columnNo));
        polBillingEntVO.setAuditTrailId(rs.getInt(++columnNo));
    }

    public void update() throws SQLException {}

    /**
     * Shared column order for the insert list, every select, and retrieve; the eleven INSERT
     * placeholders are bound in this same order.
     */
    private String colNames =
            "POLICY_NO, POLICY_EFCTV_DT, BLL_ENT_SYS_SRC_CD, VALUATION_EFCTV_DT, " +
            "TXN_ENTRY_TS, BILLING_ENTITY_NO, VALUATION_XPIRY_DT, " +
            "TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, " +
            "AUDIT_TRAIL_ID";

    // Create Operation Begins
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL =
            "INSERT INTO TPOL_BILLING_ENT(" + colNames +
            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // Update Operation Begins
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * The SET list binds the six non-key columns first (positions 1 to 6), then the WHERE clause
     * binds the five key columns (positions 7 to 11).
     */
    private String updateSQL =
            "UPDATE TPOL_BILLING_ENT SET " + "BILLING_ENTITY_NO = ?, " +
            "VALUATION_XPIRY_DT = ?, " + "TXN_XPIRY_DT = ?, " +
            "EXPIRATION_RSN_CD = ?, " + "ACTIVE_SYSTEM_IN = ?, " +
            "AUDIT_TRAIL_ID = ? " +

            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "BLL_ENT_SYS_SRC_CD = ? AND VALUATION_EFCTV_DT = ? AND " +
            "TXN_ENTRY_TS = ?";

    // Delete Operation Begins
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =
            "DELETE FROM TPOL_BILLING_ENT " + "WHERE POLICY_NO = ? AND " +
            "POLICY_EFCTV_DT = ? AND BLL_ENT_SYS_SRC_CD = ? AND " +
            "VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";

    // Primary Key Find Operation begins
    private String selectSQL = "SELECT " + colNames + " FROM TPOL_BILLING_ENT ";

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Fragments like this one start with WHERE and are appended straight after selectSQL, which
     * ends with a space.
     */
    private String pkSQL =
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "BLL_ENT_SYS_SRC_CD = ? AND " + "VALUATION_EFCTV_DT = ? AND " +
            "TXN_ENTRY_TS = ?";
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * Current rows for one policy: both expiry dates equal the default expiry constant, which is
     * written into the SQL text as a quoted literal, and the row is marked active 'Y'.
     */
    private String activeSQL =
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "VALUATION_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +
            "' AND " + "TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +
            "' AND ACTIVE_SYSTEM_IN = 'Y'";
    private boolean allActiveStmtPrep = false;
    private PreparedStatement allActiveStmt;
    /**
     * Same as activeSQL without the valuation expiry test, so it also matches rows whose valuation
     * period has ended but whose transaction is not expired.
     */
    private String allActiveSQL =
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +
            "' AND ACTIVE_SYSTEM_IN = 'Y'";

    private boolean activeStmtPrep1 = false;
    private PreparedStatement activeStmt1;
    /**
     * Current rows for one billing entity rather than one policy, using the same expiry and active
     * tests as activeSQL.
     */
    private String activeSQL1 =
                                    "WHERE BILLING_ENTITY_NO = ? AND " +
                                    "VALUATION_XPIRY_DT ='" +
                                    TpairConstants.DEFAULT_EXP_DATE +
                                    "' AND " + "TXN_XPIRY_DT ='" +
                                    TpairConstants.DEFAULT_EXP_DATE +
                                    "' AND ACTIVE_SYSTEM_IN = 'Y'";
    private boolean allActiveStmtPrep1 = false;
    private PreparedStatement allActiveStmt1;
    private String allActiveSQL1 =
                                    "WHERE BILLING_ENTITY_NO = ? AND " +
                                    "TXN_XPIRY_DT ='" +
                                    TpairConstants.DEFAULT_EXP_DATE +
                                    "' AND ACTIVE_SYSTEM_IN = 'Y'";
    /**
     * The finders overwrite the value object row by row, so this ordering decides which row is
     * left in it at the end.
     */
    private String orderBySQL = "ORDER BY VALUATION_EFCTV_DT,BILLING_ENTITY_NO";
private String orderBySQL2 = "ORDER BY POLICY_NO,POLICY_EFCTV_DT,VALUATION_EFCTV_DT";
//~ Methods ----------------------------------------------------------------

    public PolBillingEntVO getPolBillingEntVO() throws Exception {
        return polBillingEntVO;
    }

    public void setPolBillingEntVO(PolBillingEntVO par_VO) throws Exception {
        polBillingEntVO = par_VO;
    }
/**
 * The key object is taken from the new value object once here, and retrieve writes into it.
 */
public PolBillingEntBean(Connection theConn) throws SQLException{
        theConnection = theConn;
        polBillingEntVO = new PolBillingEntVO();
        polBillingEntPK = polBillingEntVO.getPolBillingEntPK();
    }
/**
 * Resetting each flag before closing makes the next call to that operation prepare a fresh
 * statement.
 */
public void closeAllStatements() throws SQLException {
        if(createStmtPrep){
            createStmtPrep = false;
            createStmt.close();
        }
        if(updateStmtPrep){
            updateStmtPrep = false;
            updateStmt.close();
        }
        if(deleteStmtPrep){
            deleteStmtPrep = false;
            deleteStmt.close();
        }
        if(pkStmtPrep){
            pkStmtPrep = false;
            pkStmt.close();
        }
        if(activeStmtPrep){
            activeStmtPrep = false;
            activeStmt.close();
        }
        if(allActiveStmtPrep){
            allActiveStmtPrep = false;
            allActiveStmt.close();
        }
        if(activeStmtPrep1){
            activeStmtPrep1 = false;
            activeStmt1.close();
        }
        if(allActiveStmtPrep1){
            allActiveStmtPrep1 = false;
            allActiveStmt1.close();
        }
    }
/**
 * Inserts one row, binding the five key columns and then the six data columns in colNames order.
 */
public void create(PolBillingEntVO par_polBillingEntVO) throws SQLException {

        if(!createStmtPrep){
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }

        int columnNo = 0;
        PreparedStatement createStmt = this.createStmt;
        createStmt.setInt(++columnNo,
                          par_polBillingEntVO.getPolBillingEntPK().getPolicyNo());
        createStmt.setDate(++columnNo,
                           par_polBillingEntVO.getPolBillingEntPK().
                           getPolicyEfctvDt());
        createStmt.setString(++columnNo,
                             par_polBillingEntVO.getPolBillingEntPK().
                             getBllEntSysSrcCd());
        createStmt.setDate(++columnNo,
                           par_polBillingEntVO.getPolBillingEntPK().
                           getValuationEfctvDt());
        // The entry timestamp is always replaced with the current time, written back into the
        // caller's key object. That object then holds the exact key needed to find, update or
        // delete the new row.
        par_polBillingEntVO.getPolBillingEntPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        createStmt.setTimestamp(++columnNo,
                                par_polBillingEntVO.getPolBillingEntPK().
                                getTxnEntryTs());
        createStmt.setInt(++columnNo, par_polBillingEntVO.getBillingEntityNo());
        createStmt.setDate(++columnNo, par_polBillingEntVO.getValuationXpiryDt());
        createStmt.setDate(++columnNo, par_polBillingEntVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, par_polBillingEntVO.getExpirationRsnCd());
        createStmt.setString(++columnNo, par_polBillingEntVO.getActiveSystemIn());
        createStmt.setInt(++columnNo, par_polBillingEntVO.getAuditTrailId());
        createStmt.executeUpdate();
    }

    /**
     * Binds in the order of updateSQL: data columns first, key columns last.
     */
    public void update(PolBillingEntVO par_polBillingEntVO) throws SQLException {

        if(!updateStmtPrep){
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }

        int columnNo = 0;
        PreparedStatement updateStmt = this.updateStmt;
        updateStmt.setInt(++columnNo, par_polBillingEntVO.getBillingEntityNo());
        updateStmt.setDate(++columnNo, par_polBillingEntVO.getValuationXpiryDt());
        updateStmt.setDate(++columnNo, par_polBillingEntVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo, par_polBillingEntVO.getExpirationRsnCd());
        updateStmt.setString(++columnNo, par_polBillingEntVO.getActiveSystemIn());
        updateStmt.setInt(++columnNo, par_polBillingEntVO.getAuditTrailId());
        updateStmt.setInt(++columnNo,
                          par_polBillingEntVO.getPolBillingEntPK().getPolicyNo());
        updateStmt.setDate(++columnNo,
                           par_polBillingEntVO.getPolBillingEntPK().
                           getPolicyEfctvDt());
        updateStmt.setString(++columnNo,
                             par_polBillingEntVO.getPolBillingEntPK().
                             getBllEntSysSrcCd());
        updateStmt.setDate(++columnNo,
                           par_polBillingEntVO.getPolBillingEntPK().
                           getValuationEfctvDt());
        updateStmt.setTimestamp(++columnNo,
                                par_polBillingEntVO.getPolBillingEntPK().
                                getTxnEntryTs());
        updateStmt.executeUpdate();
    }

    /**
     * Deletes rows matching all five key columns; the timestamp must be the one stored at create
     * time, or nothing matches.
     */
    public void delete(PolBillingEntPK par_polBillingEntPK) throws SQLException {

        if(!deleteStmtPrep){
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }

        int columnNo = 0;
        PreparedStatement deleteStmt = this.deleteStmt;
        deleteStmt.setInt(++columnNo, par_polBillingEntPK.getPolicyNo());
        deleteStmt.setDate(++columnNo, par_polBillingEntPK.getPolicyEfctvDt());
        deleteStmt.setString(++columnNo, par_polBillingEntPK.getBllEntSysSrcCd());
        deleteStmt.setDate(++columnNo, par_polBillingEntPK.getValuationEfctvDt());
        deleteStmt.setTimestamp(++columnNo, par_polBillingEntPK.getTxnEntryTs());
        deleteStmt.executeUpdate();
    }

    /**
     * Returns true when at least one row matches the key and leaves the matched values in the
     * bean's value object.
     */
    public boolean findByPrimaryKey(PolBillingEntPK par_polBillingEntPK) throws SQLException {

        ResultSet rs;
        boolean hasRow = false;

        if(!pkStmtPrep){
            pkStmtPrep = true;
            pkStmt =
                    super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }

        int columnNo = 0;
        PreparedStatement pkStmt = this.pkStmt;
        pkStmt.setInt(++columnNo, par_polBillingEntPK.getPolicyNo());
        pkStmt.setDate(++columnNo, par_polBillingEntPK.getPolicyEfctvDt());
        pkStmt.setString(++columnNo, par_polBillingEntPK.getBllEntSysSrcCd());
        pkStmt.setDate(++columnNo, par_polBillingEntPK.getValuationEfctvDt());
        pkStmt.setTimestamp(++columnNo, par_polBillingEntPK.getTxnEntryTs());
        rs = pkStmt.executeQuery();

        // If several rows come back, each one overwrites the value object, so the last row read is
        // the one kept.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs); // Retrieve record if found
        }

        return hasRow;
    }
    
    /**
     * With orderBySQL each row replaces the last, so the value object ends with the row that has
     * the latest valuation effective date, and the highest billing entity number among ties.
     * Example: rows valued on two dates leave the later date's row.
     */
    public boolean findActiveRow(int policyNo,Date policyEfctvDt) throws SQLException {
        ResultSet rs;
        if(!activeStmtPrep){
            activeStmtPrep = true;
            // The finders below prepare directly on the connection instead of through
            // createPreparedStatement; closeAllStatements still closes them through their flags.
            activeStmt = theConnection.prepareStatement(selectSQL + activeSQL +
                                                        orderBySQL);
        }

        int i=0,columnNo=0;
        activeStmt.setInt(++columnNo,policyNo);
        activeStmt.setDate(++columnNo,policyEfctvDt);
        rs = activeStmt.executeQuery();

        while(rs.next()){
            retrieve(rs);
            i++;
        } // end of while
        // The result set is closed here because its rows have already been copied; the return
        // value tells whether any row was found.
        rs.close();if(i==0) return false; else return true;
    }
    
    
    

    // Leaves the rows in the inherited result set for the caller to read.
    public void findAllActiveRows(int policyNo,Date policyEfctvDt) throws SQLException {
        // Unlike findActiveRow, this query skips the valuation expiry test, so it can return ended
        // valuation periods too.
        if(!allActiveStmtPrep){
            allActiveStmtPrep = true;
            allActiveStmt = theConnection.prepareStatement(selectSQL + allActiveSQL +
                                                           orderBySQL);
        }

        int columnNo=0;
        allActiveStmt.setInt(++columnNo,policyNo);
        allActiveStmt.setDate(++columnNo,policyEfctvDt);
        // Running the same statement again closes the previous result set held in rs, so callers
        // must finish reading before the next call. Each row can be loaded into the value object
        // with retrieve, since the select lists all eleven columns in order.
        rs = allActiveStmt.executeQuery();
    }


/**
 * Overload keyed by billing entity number; orderBySQL2 orders rows by policy number, policy
 * effective date, then valuation effective date.
 */
public boolean findActiveRow(int billingEntNo) throws SQLException {
    ResultSet rs;
    if(!activeStmtPrep1){
        activeStmtPrep1 = true;
        activeStmt1 = theConnection.prepareStatement(selectSQL + activeSQL1 +
                                                    orderBySQL2);
    }

    int i=0,columnNo=0;
    activeStmt1.setInt(++columnNo,billingEntNo);
    rs = activeStmt1.executeQuery();

    // Each row overwrites the value object, so it ends with the last row in that order, which is
    // the highest policy number with its latest dates.
    while(rs.next()){
        retrieve(rs);
        i++;
    } // end of while
    rs.close();if(i==0) return false; else return true;
}




// Leaves the rows in the inherited result set for the caller to read.
public void findAllActiveRows(int billingEntNo) throws SQLException {
    // Like the policy-keyed version, this leaves the open result in rs; the query matches on
    // billing entity and transaction expiry without the valuation expiry test.
    if(!allActiveStmtPrep1){
        allActiveStmtPrep1 = true;
        allActiveStmt1 = theConnection.prepareStatement(selectSQL + allActiveSQL1 +
                                                       orderBySQL2);
    }

    int columnNo=0;
    allActiveStmt1.setInt(++columnNo,billingEntNo);
    rs = allActiveStmt1.executeQuery();
}







}
