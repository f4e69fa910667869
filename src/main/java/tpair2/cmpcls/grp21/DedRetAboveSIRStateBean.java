/*
 * Reads and writes rows of TPOL_LYR_ABV_STATE through JDBC, keyed by policy number, policy
 * effective date, system source code, state, layer sequence and entry timestamp. Each SQL string
 * is prepared on first use against the connection given to setConnection, so that call has to come
 * before any query or write. A boolean flag per statement lets closeAllConnections close only the
 * statements that were prepared. The retrieve method copies one result row into the bean's single
 * value object, which getDedRetAboveSIRStateVO hands out. The counting finders call retrieve for
 * every row, while findRowByPolicy and findActiveRowForPolicy leave their result set open in the
 * inherited rs field for the caller. No method here deletes rows; update only changes the expiry
 * date, expiration reason and active flag.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.exception.MultipleActiveRowFoundException;

import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;

public class DedRetAboveSIRStateBean extends Super2ReadBean {
     /**
      * The single value object that retrieve fills and getDedRetAboveSIRStateVO returns; each
      * later query overwrites it in place.
      */
     private DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
     /**
      * Points at whichever key was handled last: the VO's own key after retrieve, or the
      * argument's key after create or update.
      */
     private DedRetAboveSIRStatePK dedRetAboveSIRStatePK;

    /**
     * Set only through setConnection; every prepare call below uses it, so it must be non-null
     * before the first query or write.
     */
    private Connection theConnection;

    //SQL Initialization Variables
    final static String columns= 
        "POLICY_NO, "                                                   //1
            + "POLICY_EFCTV_DT, "                                       //2
            + "POL_SYSTEM_SRC_CD, "                                     //3
            + "STATE_ID, "                                              //4
            + "LAYER_SQN, "                                             //5
            + "TXN_ENTRY_TS, "                                          //6                        
            + "CAPTIVE_IN, "                                            //7
            + "COVERAGE_TYPE_CD, "                                      //8
            + "LOSS_PYMT_PLAN_CD, "                                     //9
            + "EXPENSE_TYPE_CD, "                                       //10
            + "EXCESS_EXPENSE_PC, "                                     //11
            + "LAYER_AM, "                                              //12
            + "PRPAID_INSTLMNT_CD, "                                    //13
            + "CHANGE_RSN_CD, "                                         //14
            + "TXN_XPIRY_DT, "                                          //15
            + "EXPIRATION_RSN_CD, "                                     //16
            + "ACTIVE_SYSTEM_IN, "                                      //17
            + "AUDIT_TRAIL_ID";                                         //18

    /**
     * The full six-column key, which update and findByPrimaryKey bind in this same order.
     */
    final static String whereClause=
        " WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_SYSTEM_SRC_CD = ? AND "
            + "STATE_ID =? AND "
            + "LAYER_SQN = ? AND "
            + "TXN_ENTRY_TS = ? ";


    //create specific variables
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * TXN_ENTRY_TS takes the database's CURRENT TIMESTAMP rather than a placeholder, so 18 columns
     * need only 17 parameters. Every bind index after LAYER_SQN is one less than the column number
     * marked beside it; for example, CAPTIVE_IN is column 7 but parameter 6.
     */
    private String createSQL =
        "INSERT INTO TPOL_LYR_ABV_STATE ("
            + "POLICY_NO, "                                         //1
            + "POLICY_EFCTV_DT, "                                   //2
            + "POL_SYSTEM_SRC_CD, "                                 //3
            + "STATE_ID, "                                          //4
            + "LAYER_SQN, "                                         //5
            + "TXN_ENTRY_TS, "                                      //6                        
            + "CAPTIVE_IN, "                                        //7
            + "COVERAGE_TYPE_CD, "                                  //8
            + "LOSS_PYMT_PLAN_CD, "                                 //9
            + "EXPENSE_TYPE_CD, "                                   //10
            + "EXCESS_EXPENSE_PC, "                                 //11
            + "LAYER_AM, "                                          //12
            + "PRPAID_INSTLMNT_CD, "                                //13
            + "CHANGE_RSN_CD, "                                     //14
            + "TXN_XPIRY_DT, "                                      //15
            + "EXPIRATION_RSN_CD, "                                 //16
            + "ACTIVE_SYSTEM_IN, "                                  //17
            + "AUDIT_TRAIL_ID"                                      //18
            + " ) VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    //update specific variables
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Nine parameters: the three SET values at positions 1 to 3, then the key at positions 4 to 9;
     * the trailing numbers are column numbers, not bind positions.
     */
    private String updateSQL =
        "UPDATE TPOL_LYR_ABV_STATE SET "
            + "TXN_XPIRY_DT = ?, "                          //15
            + "EXPIRATION_RSN_CD = ?, "                     //16
            + "ACTIVE_SYSTEM_IN = ? "                       //17
            + whereClause;

    //select specific variables
    private boolean selectActiveStmtPrep = false;
    private PreparedStatement selectActiveStmt;

    /**
     * Four parameters, and the source system code is not part of the filter. The default expiry
     * date is concatenated in as a literal, so a row counts as active only when its flag is 'Y'
     * and its expiry equals that constant.
     */
    private String selectActiveSQL =
        "SELECT " + columns
            + " FROM TPOL_LYR_ABV_STATE"
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_ID =? AND LAYER_SQN = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    //primary key select specific variables
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Six parameters from whereClause; because the entry timestamp is part of the key, it has to
     * match the stored value exactly.
     */
    private String pkSQL = "SELECT " + columns + " FROM TPOL_LYR_ABV_STATE " + whereClause;

    //active rows for a policy and layer, all states
    private boolean selectActivePolicyStmtPrep = false;
    private PreparedStatement selectActivePolicyStmt;
    /**
     * Three parameters; with no state filter it can return one active row for each state of the
     * same policy and layer.
     */
    private String selectActivePolicySQL =
        "SELECT " + columns
            + " FROM TPOL_LYR_ABV_STATE"
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND LAYER_SQN = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
    
    //unexpired rows for a policy and layer, regardless of active flag
    private boolean findRowByPolicyPrep = false;
    private PreparedStatement findRowByPolicyStmt;
    /**
     * Same filter as the policy-wide active query minus the active flag, so it returns rows with
     * any flag value whose expiry still equals the default date.
     */
    private String findRowByPolicySQL =
        "SELECT " + columns
            + " FROM TPOL_LYR_ABV_STATE"
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND LAYER_SQN = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    public DedRetAboveSIRStateBean() {
        // Created once here; retrieve writes into this instance and into the key object it already
        // holds.
        dedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
    }

    //******************** SET FIELD METHODS ********************

    public void setConnection(Connection theConn) throws SQLException {
        this.theConnection = theConn;
    }

    /**
     * Each flag is cleared before its statement is closed, so a second call closes nothing twice
     * and the next use of a finder prepares a new statement. A SQLException from one close ends
     * the method before the later statements are reached.
     */
    public void closeAllConnections() throws SQLException {
        if (createStmtPrep) {
            createStmtPrep = false;
            createStmt.close();
        }
        if (updateStmtPrep) {
            updateStmtPrep = false;
            updateStmt.close();
        }
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (selectActiveStmtPrep) {
            selectActiveStmtPrep = false;
            selectActiveStmt.close();
        }
        if (selectActivePolicyStmtPrep) {
            selectActivePolicyStmtPrep = false;
            selectActivePolicyStmt.close();
        }
        if (findRowByPolicyPrep) {
            findRowByPolicyPrep = false;
            findRowByPolicyStmt.close();
        }
    }

    /**
     * Sets data in an <code>DedRetAboveSIRStateBean</code> from a <code>ResultSet</code>.
     *
     * @param rs the <code>ResultSet</code> object from the database
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Reads by position in the order of the columns constant: the first six values fill the
        // key and the next twelve fill the VO, so reordering either one misreads every select that
        // uses columns.
        int columnNo = 0;
        // Takes the VO's own key object so that the key fields are written into it in place.
        dedRetAboveSIRStatePK = dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
        dedRetAboveSIRStatePK.setPolicyNo(rs.getInt(++columnNo));
        dedRetAboveSIRStatePK.setPolicyEfctvDt(rs.getDate(++columnNo));
        dedRetAboveSIRStatePK.setPolSystemSrcCd(rs.getString(++columnNo));
        dedRetAboveSIRStatePK.setStateId(rs.getShort(++columnNo));
        dedRetAboveSIRStatePK.setLayerSqn(rs.getShort(++columnNo));
        dedRetAboveSIRStatePK.setTrxnTS(rs.getTimestamp(++columnNo));

        dedRetAboveSIRStateVO.setCaptiveInd(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setCoverageType(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setPaymentPlan(rs.getShort(++columnNo));
        dedRetAboveSIRStateVO.setExpenseType(rs.getShort(++columnNo));
        dedRetAboveSIRStateVO.setExcessExpensePC(rs.getInt(++columnNo));
        dedRetAboveSIRStateVO.setLayerAmt(rs.getDouble(++columnNo));
        dedRetAboveSIRStateVO.setPrepaidInstallPlan(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setChangeRsnCd(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setTxnXpiryDt(rs.getDate(++columnNo));
        dedRetAboveSIRStateVO.setExpirationRsnCd(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setActiveSystemIn(rs.getString(++columnNo));
        dedRetAboveSIRStateVO.setAuditTrailId(rs.getInt(++columnNo));

    }

    /**
     * Creates a <code>DedRetAboveSIRStateBean</code> row from a <code>DedRetAboveSIRStateVO</code>.
     */
    public void create(DedRetAboveSIRStateVO aDedRetAboveSIRStateVO) throws SQLException {
        // Prepared through the superclass helper on the first call and reused for every later
        // insert on this bean.
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }

        int columnNo = 0;
        // This also replaces the bean's key field with the argument's key.
        dedRetAboveSIRStatePK = aDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
        createStmt.setInt(++columnNo, dedRetAboveSIRStatePK.getPolicyNo());
        createStmt.setDate(++columnNo, dedRetAboveSIRStatePK.getPolicyEfctvDt());
        createStmt.setString(++columnNo, dedRetAboveSIRStatePK.getPolSystemSrcCd());
        createStmt.setShort(++columnNo, dedRetAboveSIRStatePK.getStateId());
        // There is no bind for TXN_ENTRY_TS, so the next parameter, number 6, is CAPTIVE_IN.
        createStmt.setShort(++columnNo, dedRetAboveSIRStatePK.getLayerSqn());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getCaptiveInd());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getCoverageType());
        createStmt.setShort(++columnNo, aDedRetAboveSIRStateVO.getPaymentPlan());
        createStmt.setShort(++columnNo, aDedRetAboveSIRStateVO.getExpenseType());
        createStmt.setInt(++columnNo, aDedRetAboveSIRStateVO.getExcessExpensePC());
        createStmt.setDouble(++columnNo, aDedRetAboveSIRStateVO.getLayerAmt());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getPrepaidInstallPlan());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getChangeRsnCd());
        createStmt.setDate(++columnNo, aDedRetAboveSIRStateVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getExpirationRsnCd());
        createStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getActiveSystemIn());
        createStmt.setInt(++columnNo, aDedRetAboveSIRStateVO.getAuditTrailId());
        // The database sets the entry timestamp, and it is not copied back, so the caller's key
        // stays without it until the row is read again.
        createStmt.executeUpdate();
    }

    /**
     * Updates a <code>DedRetAboveSIRStateBean</code> row
     */
    public void update(DedRetAboveSIRStateVO aDedRetAboveSIRStateVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }

        int columnNo = 0;
        dedRetAboveSIRStatePK = aDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();

        updateStmt.setDate(++columnNo, aDedRetAboveSIRStateVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getExpirationRsnCd());
        updateStmt.setString(++columnNo, aDedRetAboveSIRStateVO.getActiveSystemIn());
        // The key follows at positions 4 to 9, including the exact entry timestamp, so only the
        // row version with that timestamp is changed.
        updateStmt.setInt(++columnNo, dedRetAboveSIRStatePK.getPolicyNo());
        updateStmt.setDate(++columnNo, dedRetAboveSIRStatePK.getPolicyEfctvDt());
        updateStmt.setString(++columnNo, dedRetAboveSIRStatePK.getPolSystemSrcCd());
        updateStmt.setShort(++columnNo, dedRetAboveSIRStatePK.getStateId());
        updateStmt.setShort(++columnNo, dedRetAboveSIRStatePK.getLayerSqn());
        updateStmt.setTimestamp(++columnNo, dedRetAboveSIRStatePK.getTrxnTS());
        // The affected-row count is discarded, so an update that matches no row still returns
        // normally.
        updateStmt.executeUpdate();
    }

    /**
     * Retrieves the active row by policy number, policy effective date, state and layer.
     * Returns false if none is found; throws <code>MultipleActiveRowFoundException</code> if more than one is found.
     */
    public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate, short state_id, int layer_sqn) throws Exception {
        int columnNo = 0;
        if (!selectActiveStmtPrep) {
            selectActiveStmtPrep = true;
            // Prepared directly on the connection, unlike create, update and the key lookup, which
            // go through the superclass helper.
            selectActiveStmt = theConnection.prepareStatement(selectActiveSQL);
        }
        selectActiveStmt.setInt(++columnNo, aPolicyNo);
        selectActiveStmt.setDate(++columnNo, aPolicyEffDate);
        selectActiveStmt.setShort(++columnNo, state_id);
        // The layer sequence is bound as an int here, while the key methods bind it as a short.
        selectActiveStmt.setInt(++columnNo, layer_sqn);
        rs = selectActiveStmt.executeQuery();
        int rowCount = 0;
        // Every row is passed to retrieve, so when there are several matches the VO holds the last
        // one read even though an exception follows.
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        // For example, zero rows returns false, one row returns true with the VO filled, and three
        // rows throw MultipleActiveRowFoundException carrying the count 3.
        if (rowCount == 0) {
            return false;
        } else if (rowCount == 1) {
            return true;
        } else {
            throw new MultipleActiveRowFoundException("TPOL_LYR_ABV_STATE", aPolicyNo, aPolicyEffDate, rowCount);
        }
    }

    /**
     * Runs the unexpired-row query and leaves the result set open in rs without reading it;
     * stepping through and closing it is left to the caller.
     */
    public void findRowByPolicy(int aPolicyNo, Date aPolicyEffDate, int layer_sqn) throws Exception {
        int columnNo = 0;
        if (!findRowByPolicyPrep) {
            findRowByPolicyPrep = true;
            findRowByPolicyStmt = theConnection.prepareStatement(findRowByPolicySQL);
        }
        findRowByPolicyStmt.setInt(++columnNo, aPolicyNo);
        findRowByPolicyStmt.setDate(++columnNo, aPolicyEffDate);
        findRowByPolicyStmt.setInt(++columnNo, layer_sqn);
        rs = findRowByPolicyStmt.executeQuery();
    }

    /**
     * Retrieves a row by specifying the primary key
     */
    public boolean findByPrimaryKey(DedRetAboveSIRStatePK aDedRetAboveSIRStatePK) throws SQLException {
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, pkSQL);
        }

        // Positions are written as literals here and match the six key columns in whereClause.
        pkStmt.setInt(1, aDedRetAboveSIRStatePK.getPolicyNo());
        pkStmt.setDate(2, aDedRetAboveSIRStatePK.getPolicyEfctvDt());
        pkStmt.setString(3, aDedRetAboveSIRStatePK.getPolSystemSrcCd());
        pkStmt.setShort(4, aDedRetAboveSIRStatePK.getStateId());
        pkStmt.setShort(5, aDedRetAboveSIRStatePK.getLayerSqn());
        pkStmt.setTimestamp(6, aDedRetAboveSIRStatePK.getTrxnTS());
        rs = pkStmt.executeQuery();
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        // Any count of one or more returns true; unlike findActiveRow, duplicates raise nothing,
        // and the VO holds the last row read.
        if (rowCount == 0) {
            return false;
        }
        return true;
    }

    /**
     * Like findRowByPolicy but limited to active rows; the open result set, which may hold one row
     * per state, is left in rs for the caller.
     */
    public void findActiveRowForPolicy(int aPolicyNo, Date aPolicyEffDate, int layer_sqn) throws SQLException {

        int columnNo = 0;
        if (!selectActivePolicyStmtPrep) {
            selectActivePolicyStmtPrep = true;
            selectActivePolicyStmt = theConnection.prepareStatement(selectActivePolicySQL);
        }
        selectActivePolicyStmt.setInt(++columnNo, aPolicyNo);
        selectActivePolicyStmt.setDate(++columnNo, aPolicyEffDate);
        selectActivePolicyStmt.setInt(++columnNo, layer_sqn);
        rs = selectActivePolicyStmt.executeQuery();
    }

    /**
     * Returns the bean's own VO rather than a copy, so a later finder call changes the object the
     * caller already holds.
     */
    public DedRetAboveSIRStateVO getDedRetAboveSIRStateVO() {
        return this.dedRetAboveSIRStateVO;
    }
}
