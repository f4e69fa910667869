/*
 * Maps rows of the TPOL_LYR_ABV_PRMRY table to and from a DedRetAboveSIRVO and the
 * DedRetAboveSIRPK it holds, through inserts, expiry updates and several lookups. Each SQL
 * statement is prepared lazily on the connection given to setConnection, tracked by a boolean
 * flag, and reused until closeAllConnections closes it and clears the flag. Every query that
 * copies rows does so through retrieve, which overwrites the one shared value object that
 * getDedRetAboveSIRVO returns. findHistory and findRowByPolicy only execute their query and leave
 * the open result in the inherited rs field for the caller to read.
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

import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;

/**
 * Reads and writes TPOL_LYR_ABV_PRMRY rows, mapping them to DedRetAboveSIRVO / DedRetAboveSIRPK.
 */
public class DedRetAboveSIRBean extends Super2ReadBean {
    /**
     * The single value object filled by retrieve; every lookup overwrites it, so callers must copy
     * what they need before the next find.
     */
    private DedRetAboveSIRVO dedRetAboveSIRVO;
    /**
     * Scratch reference to the key being bound or filled; create, update and retrieve each
     * reassign it.
     */
    private DedRetAboveSIRPK dedRetAboveSIRPK;
    /**
     * Must be set before any statement is first prepared; statements already prepared stay bound
     * to the earlier connection.
     */
    private Connection theConnection;

    /**
     * The column order is a contract: retrieve reads result columns by position 1 to 17 in exactly
     * this order.
     */
    static final String columns = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, LAYER_SQN, TXN_ENTRY_TS, CAPTIVE_IN, COVERAGE_TYPE_CD, LOSS_PYMT_PLAN_CD, EXPENSE_TYPE_CD, EXCESS_EXPENSE_PC, LAYER_AM, PRPAID_INSTLMNT_CD, CHANGE_RSN_CD, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";
    /**
     * Full key of five columns, binding parameters 1 to 5 in the order policy number, effective
     * date, source code, layer sequence, entry timestamp.
     */
    static final String whereClause = " WHERE POLICY_NO = ?"
                                      + " AND POLICY_EFCTV_DT = ?"
                                      + " AND POL_SYSTEM_SRC_CD = ?"
                                      + " AND LAYER_SQN = ?"
                                      + " AND TXN_ENTRY_TS = ?";
    /**
     * Each flag pair below records whether its statement has been prepared, so a statement is
     * prepared once and reused.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * The database supplies TXN_ENTRY_TS as the fifth value, so only 16 parameters are bound and
     * the caller's key timestamp is ignored on insert.
     */
    private String createSQL = "INSERT INTO TPOL_LYR_ABV_PRMRY "
                               + "("
                               + columns
                               + " ) VALUES (?, ?, ?, ?,"
                               + "CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Only the expiry date, expiration reason and active flag can change; the row is found by its
     * full five-part key, giving 8 parameters.
     */
    private String updateSQL = "UPDATE TPOL_LYR_ABV_PRMRY SET " + "TXN_XPIRY_DT = ?, "
                               + "EXPIRATION_RSN_CD = ?, " + "ACTIVE_SYSTEM_IN = ? "
                               + whereClause;

    private boolean selectActiveStmtPrep = false;
    private PreparedStatement selectActiveStmt;

    /**
     * The default expiry date is spliced into the SQL text, so an active row is one flagged 'Y'
     * that has not been expired; the source system code is not part of this match.
     */
    private String selectActiveSQL = "SELECT " + columns + " FROM TPOL_LYR_ABV_PRMRY"
                                     + " WHERE POLICY_NO = ?"
                                     + " AND POLICY_EFCTV_DT = ? "
                                     + " AND LAYER_SQN = ?"
                                     + " AND ACTIVE_SYSTEM_IN = 'Y'"
                                     + " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";


    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Matches at most the rows sharing all five key columns.
     */
    private String pkSQL = "SELECT " + columns + " FROM TPOL_LYR_ABV_PRMRY "
                           + whereClause;

    private boolean histStmtPrep = false;
    private PreparedStatement histStmt;
    /**
     * Returns every version of the layer, newest entry timestamp first, whatever its active flag.
     */
    private String histSQL = "SELECT " + columns + " FROM TPOL_LYR_ABV_PRMRY" +
            " WHERE POLICY_NO = ?" +
            " AND POLICY_EFCTV_DT = ?" +
            " AND LAYER_SQN = ?" +
            " ORDER BY TXN_ENTRY_TS DESC";

   
    private boolean findRowByPolicyPrep = false;
    private PreparedStatement findRowByPolicyStmt;
    /**
     * Same as the active-row query but without the ACTIVE_SYSTEM_IN = 'Y' test, so unexpired rows
     * of either flag value match.
     */
    private String findRowByPolicySQL = "SELECT " + columns + " FROM TPOL_LYR_ABV_PRMRY"
            + " WHERE POLICY_NO = ?"
            + " AND POLICY_EFCTV_DT = ? "
            + " AND LAYER_SQN = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" ;
    
    /**
     * Creates the shared value object once; retrieve fills the key object that it returns.
     */
    public DedRetAboveSIRBean() {
        super();
        dedRetAboveSIRVO = new DedRetAboveSIRVO();
    }

    /**
     * Only stores the connection; nothing is prepared until a statement is first used.
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;

    }

    /**
     * Closes prepared statements only, not the connection, and clears each flag so the next call
     * prepares again, which is also how to pick up a new connection.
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
        if (histStmtPrep) {
            histStmtPrep = false;
            histStmt.close();
        }
        if (findRowByPolicyPrep) {
            findRowByPolicyPrep = false;
            findRowByPolicyStmt.close();
        }
    }

    /**
     * Binds the five-part key except its timestamp, then the value fields, in the same order as
     * the insert column list.
     */
    public void create(DedRetAboveSIRVO aDedRetAboveSIRVO) throws SQLException {
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        int columnNo = 0;
        // Parameter 5 is CAPTIVE_IN rather than TXN_ENTRY_TS, because that slot is filled by
        // CURRENT TIMESTAMP in the SQL.
        dedRetAboveSIRPK = aDedRetAboveSIRVO.getDedRetAboveSIRPK();
        columnNo++;
        createStmt.setInt(columnNo, dedRetAboveSIRPK.getPolicyNo());

        columnNo++;
        createStmt.setDate(columnNo, dedRetAboveSIRPK.getPolicyEfctvDt());

        columnNo++;
        createStmt.setString(columnNo, dedRetAboveSIRPK.getPolSystemSrcCd());

        columnNo++;
        createStmt.setShort(columnNo, dedRetAboveSIRPK.getLayerSqn());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getCaptiveInd());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getCoverageType());

        columnNo++;
        createStmt.setShort(columnNo, aDedRetAboveSIRVO.getPaymentPlan());

        columnNo++;
        createStmt.setShort(columnNo, aDedRetAboveSIRVO.getExpenseType());

        columnNo++;
        createStmt.setInt(columnNo, aDedRetAboveSIRVO.getExcessExpensePC());

        columnNo++;
        createStmt.setDouble(columnNo, aDedRetAboveSIRVO.getLayerAmt());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getPrepaidInstallPlan());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getChangeRsnCd());

        columnNo++;
        createStmt.setDate(columnNo, aDedRetAboveSIRVO.getTxnXpiryDt());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getExpirationRsnCd());

        columnNo++;
        createStmt.setString(columnNo, aDedRetAboveSIRVO.getActiveSystemIn());

        columnNo++;
        createStmt.setInt(columnNo, aDedRetAboveSIRVO.getAuditTrailId());

        createStmt.executeUpdate();
    }

    /**
     * Binds the three changed fields first, then the full key, which includes the entry timestamp,
     * so only that one version of the layer is updated.
     */
    public void update(DedRetAboveSIRVO aDedRetAboveSIRVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;
        dedRetAboveSIRPK = aDedRetAboveSIRVO.getDedRetAboveSIRPK();

        columnNo++;
        updateStmt.setDate(columnNo, aDedRetAboveSIRVO.getTxnXpiryDt());

        columnNo++;
        updateStmt.setString(columnNo, aDedRetAboveSIRVO.getExpirationRsnCd());

        columnNo++;
        updateStmt.setString(columnNo, aDedRetAboveSIRVO.getActiveSystemIn());

        // Key parameters start at 4 because the SET clause uses parameters 1 to 3.
        columnNo++;
        updateStmt.setInt(columnNo, dedRetAboveSIRPK.getPolicyNo());

        columnNo++;
        updateStmt.setDate(columnNo, dedRetAboveSIRPK.getPolicyEfctvDt());

        columnNo++;
        updateStmt.setString(columnNo, dedRetAboveSIRPK.getPolSystemSrcCd());

        columnNo++;
        updateStmt.setShort(columnNo, dedRetAboveSIRPK.getLayerSqn());

        columnNo++;
        updateStmt.setTimestamp(columnNo, dedRetAboveSIRPK.getTrxnTS());

        updateStmt.executeUpdate();
    }


    /**
     * Reads the current row of rs by column position into the shared value object and its key,
     * replacing whatever an earlier row left there.
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        dedRetAboveSIRPK = dedRetAboveSIRVO.getDedRetAboveSIRPK();
        columnNo++;
        dedRetAboveSIRPK.setPolicyNo(rs.getInt(columnNo));

        columnNo++;
        dedRetAboveSIRPK.setPolicyEfctvDt(rs.getDate(columnNo));

        columnNo++;
        dedRetAboveSIRPK.setPolSystemSrcCd(rs.getString(columnNo));

        columnNo++;
        dedRetAboveSIRPK.setLayerSqn(rs.getShort(columnNo));

        columnNo++;
        dedRetAboveSIRPK.setTrxnTS(rs.getTimestamp(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setCaptiveInd(rs.getString(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setCoverageType(rs.getString(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setPaymentPlan(rs.getShort(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setExpenseType(rs.getShort(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setExcessExpensePC(rs.getShort(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setLayerAmt(rs.getDouble(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setPrepaidInstallPlan(rs.getString(columnNo));

        columnNo++;
        // Only CHANGE_RSN_CD is trimmed, so this column must not be null; other strings come back
        // exactly as stored.
        dedRetAboveSIRVO.setChangeRsnCd(rs.getString(columnNo).trim());

        columnNo++;
        dedRetAboveSIRVO.setTxnXpiryDt(rs.getDate(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setExpirationRsnCd(rs.getString(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setActiveSystemIn(rs.getString(columnNo));

        columnNo++;
        dedRetAboveSIRVO.setAuditTrailId(rs.getInt(columnNo));
    }


    /**
     * Fills no value object; the caller walks the inherited rs, newest version first.
     */
    public void findHistory(int aPolicyNo, Date aPolicyEffDate, int layer_sqn) throws SQLException {
        if (!histStmtPrep) {
            histStmtPrep = true;
            histStmt = super.createPreparedStatement(theConnection, histSQL);
        }
        histStmt.setInt(1, aPolicyNo);

        histStmt.setDate(2, aPolicyEffDate);
        histStmt.setInt(3, layer_sqn);
        // The result set is left open in rs and is not closed here.
        rs = histStmt.executeQuery();
  
    }


    /**
     * Returns true when at least one row matches the full key; matching rows are copied into the
     * shared value object, so with several the last one read is kept.
     */
    public boolean findByPrimaryKey(DedRetAboveSIRPK aDedRetAboveSIRPK) throws SQLException {
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, pkSQL);
        }
        int columnNo = 0;

        columnNo++;
        pkStmt.setInt(columnNo, aDedRetAboveSIRPK.getPolicyNo());

        columnNo++;
        pkStmt.setDate(columnNo, aDedRetAboveSIRPK.getPolicyEfctvDt());

        columnNo++;
        pkStmt.setString(columnNo, aDedRetAboveSIRPK.getPolSystemSrcCd());

        columnNo++;
        pkStmt.setShort(columnNo, aDedRetAboveSIRPK.getLayerSqn());

        columnNo++;
        pkStmt.setTimestamp(columnNo, aDedRetAboveSIRPK.getTrxnTS());

        rs = pkStmt.executeQuery();
        // Counts rows as they are copied so the result reflects whether anything matched.
        int i = 0;
        while (rs.next()) {
            retrieve(rs);
            i++;
        }
        rs.close();
        if (i == 0) {
            return false;
        } else {
            return true;
        }
    }
    

    /**
     * Returns false for no active row and true for exactly one, which is then held in the shared
     * value object.
     */
    public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate, int layer_sqn) throws Exception {

        int columnNo = 0;
        if (!selectActiveStmtPrep) {
            selectActiveStmtPrep = true;
            // Prepared directly on the connection rather than through the superclass helper the
            // other write and key lookups use.
            selectActiveStmt = theConnection.prepareStatement(selectActiveSQL);
        }
        columnNo++;
        selectActiveStmt.setInt(columnNo, aPolicyNo);

        columnNo++;
        selectActiveStmt.setDate(columnNo, aPolicyEffDate);

        columnNo++;
        selectActiveStmt.setInt(columnNo, layer_sqn);

        rs = selectActiveStmt.executeQuery();
        int i = 0;
        while (rs.next()) {
            retrieve(rs);
            i++;
        }
        rs.close();
        // The count decides the outcome after all rows are read; with two active rows, both are
        // copied in turn, then the exception below is thrown.
        if (i == 0) {
            return false;
        } else if (i == 1) {
            return true;
        } else {
            // Reports the table, policy number, effective date and the number of active rows
            // found, for example 2.
            throw new MultipleActiveRowFoundException("TPOL_LYR_ABV_PRMRY", aPolicyNo,
                                                      aPolicyEffDate, i);
        }
    }

    /**
     * Unlike findActiveRow, this neither counts nor copies rows, so duplicates are not detected
     * here.
     */
    public void findRowByPolicy(int aPolicyNo, Date aPolicyEffDate, int layer_sqn) throws Exception {

        int columnNo = 0;
        if (!findRowByPolicyPrep) {
            findRowByPolicyPrep = true;
            findRowByPolicyStmt = theConnection.prepareStatement(findRowByPolicySQL);
        }
        columnNo++;
        findRowByPolicyStmt.setInt(columnNo, aPolicyNo);

        columnNo++;
        findRowByPolicyStmt.setDate(columnNo, aPolicyEffDate);

        columnNo++;
        findRowByPolicyStmt.setInt(columnNo, layer_sqn);
        // The open result is left in rs for the caller to iterate.
        rs = findRowByPolicyStmt.executeQuery();
    }

 
    /**
     * Returns the same instance every time, holding whatever the most recent retrieve wrote.
     */
    public DedRetAboveSIRVO getDedRetAboveSIRVO() {
        return dedRetAboveSIRVO;
    }
}
