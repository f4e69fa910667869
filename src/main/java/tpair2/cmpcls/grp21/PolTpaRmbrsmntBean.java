/*
 * Reads and writes rows of the TPOL_TPA_RMBRSMNT table over a JDBC connection supplied by the
 * caller, and keeps one working value object and its key, which retrieve fills from the current
 * result-set row. Each query is built from a shared SELECT prefix, a WHERE fragment, and optional
 * ORDER BY and uncommitted-read clauses. It is prepared on first use behind a boolean flag and
 * reused with fresh bindings on later calls. Most finders keep only rows whose TXN_XPIRY_DT equals
 * TpairConstants.DEFAULT_EXP_DATE. Every query method except getMaxLayerVerNo stores its result
 * set in the inherited rs field, so each query replaces the previous cursor. Callers step through
 * rs and call retrieve, while the boolean finders and aggregate getters read the row themselves.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;

/**
 * Bean for TPOL_TPA_RMBRSMNT
 */
public class PolTpaRmbrsmntBean extends Super2ReadBean {

    /**
     * Single working value object that retrieve overwrites in place for each row it reads. Any
     * caller still holding the reference from getPolTpaRmbrsmntVO sees the values of the latest
     * row read, not a snapshot.
     */
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    /**
     * Key object that retrieve fills column by column and then attaches to the working VO. It
     * starts as the key the constructor takes from the freshly built VO.
     */
    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;

    /**
     * Connection used to prepare every statement in this class. It comes from the constructor, and
     * nothing in this class closes it, so the caller keeps ownership of its lifetime and
     * transaction.
     */
    private Connection theConnection;

    /**
     * Builds an empty working VO and takes its key object, so retrieve has both targets ready
     * before the first query runs.
     */
    public PolTpaRmbrsmntBean(Connection theConn) throws SQLException {
        super();
        theConnection = theConn;
        polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        polTpaRmbrsmntPK = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
    }

    /**
     * Closes the cached statements guarded by the flags below and clears each flag, so the next
     * call to the matching method prepares its statement again on the same connection.
     */
    public void closeAllStatements() throws SQLException {
        // The flag is cleared before close is called. If close throws, the flag is already false,
        // so the next call prepares a new statement instead of reusing the failed one.
        if (createStmtPrep) {
            createStmtPrep = false;
            createStmt.close();
        }
        if (updateStmtPrep) {
            updateStmtPrep = false;
            updateStmt.close();
        }
        if (deleteStmtPrep) {
            deleteStmtPrep = false;
            deleteStmt.close();
        }
        if (allRecsStmtPrep) {
            allRecsStmtPrep = false;
            allRecsStmt.close();
        }
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (activeStmtPrep) {
            activeStmtPrep = false;
            activeStmt.close();
        }
        if (currentStmtPrep) {
            currentStmtPrep = false;
            currentStmt.close();
        }
        if (layerStmtPrep) {
            layerStmtPrep = false;
            layerStmt.close();
        }
        if (currentRuleStmtPrep) {
            currentRuleStmtPrep = false;
            currentRuleStmt.close();
        }
        if (allCurrentStmtPrep) {
            allCurrentStmtPrep = false;
            allCurrentStmt.close();
        }
        if (allCurrentRulesStmtPrep) {
            allCurrentRulesStmtPrep = false;
            allCurrentRulesStmt.close();
        }
        if (selMaxVersionLrNoStmtPrep) {
            selMaxVersionLrNoStmtPrep = false;
            selMaxVersionLrNoStmt.close();
        }
    }

    /**
     * accessor
     */
    public PolTpaRmbrsmntVO getPolTpaRmbrsmntVO() throws Exception {
        // Returns the working object itself. Reading the next row with retrieve changes what this
        // reference shows.
        return polTpaRmbrsmntVO;
    }

    /**
     * setter
     */
    public void setPolTpaRmbrsmntVO(PolTpaRmbrsmntVO par_PolTpaRmbrsmntVO) throws Exception {
        // Replaces the working VO. The key field is not replaced here, but the next retrieve
        // attaches that key field to this new object.
        polTpaRmbrsmntVO = par_PolTpaRmbrsmntVO;
    }

    /**
     * Create statement
     */
    private boolean createStmtPrep = false;
    /**
     * Cached insert statement, prepared from createSQL the first time create runs.
     */
    private PreparedStatement createStmt;
    /**
     * Column order here is a contract. retrieve reads result columns by position in exactly this
     * order (1 POLICY_NO through 22 PTR_TYPE_CD), and createSQL inserts in this order too.
     * Reordering or adding a column means changing retrieve and create together.
     */
    private String colNames = "POLICY_NO,POLICY_EFCTV_DT,POL_RULE_TYP_CD,POL_RULE_SUBTYP_CD,LAYER_SQN," +
            "TPA_ID,CLIENT_CD,LAYER_VERSION_NO,POL_SYSTEM_SRC_CD, " +
            "LOSS_PYMT_PLAN_CD,PREPAID_INSTLMNT_CD,REIMBRSMNT_TYPE_CD, " +
            "VALUATION_EFCTV_DT,VALUATION_XPIRY_DT,TXN_ENTRY_TS,TXN_XPIRY_DT, " +
            "CHANGE_RSN_CD,EXPIRATION_RSN_CD,ROW_EFFECTIVE_TS, " +
            "ROW_EXPIRATION_DT, AUDIT_TRAIL_ID, PTR_TYPE_CD ";
    private String colNames1 = " CONTRACT_NO,CONTRACT_EFCTV_DT,CONT_SYSTEM_SRC_CD,AGGREGATE_TYPE_CD,AGGREGATE_GRP_SQN," +
            "TXN_ENTRY_TS,LOB_CD,INSURED_IN,SELF_INSURED_IN,TXN_XPIRY_DT,EXPIRATION_RSN_CD,AUDIT_TRAIL_ID," +
            "ACTIVE_SYSTEM_IN ";

    /**
     * Adds a computed RULEORDER column for sorting: STD gives 1, MJC gives 2, STATE gives 3, and
     * any other POL_RULE_TYP_CD gives 0. For example, rows with STATE, STD and XYZ sort as XYZ
     * (0), STD (1), STATE (3), so unknown types come first.
     */
    private String caseClause = " ,CASE " +
            "\tWHEN POL_RULE_TYP_CD='STD' THEN 1 " +
            "WHEN POL_RULE_TYP_CD='MJC' THEN 2 " +
            "WHEN POL_RULE_TYP_CD='STATE'THEN 3 ELSE 0 END AS RULEORDER";
    /**
     * DB2 isolation clause for uncommitted read. Queries that carry it may see rows other
     * transactions have not yet committed.
     */
    private String withURClause = " with UR ";
    /**
     * 22 columns but only 20 placeholders. TXN_ENTRY_TS (column 15) and ROW_EFFECTIVE_TS (column
     * 19) take the database CURRENT TIMESTAMP, so parameter 15 lands on TXN_XPIRY_DT, and
     * parameters 16 to 20 land on CHANGE_RSN_CD through PTR_TYPE_CD.
     */
    private String createSQL =
            "INSERT INTO TPOL_TPA_RMBRSMNT(" +
                    colNames +
                    ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?," +
                    "?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, " +
                    "?, ?, CURRENT TIMESTAMP , ?, ?," +
                    "?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * 13 SET placeholders followed by 9 WHERE placeholders, 22 in all. The key columns and
     * PTR_TYPE_CD sit only in the WHERE clause, so this statement cannot change them; a row with a
     * different PTR_TYPE_CD than the VO carries is left untouched.
     */
    private String updateSQL =
            "UPDATE TPOL_TPA_RMBRSMNT SET POL_SYSTEM_SRC_CD = ?, " +
                    "LOSS_PYMT_PLAN_CD = ?, " +
                    "PREPAID_INSTLMNT_CD = ?, " +
                    "REIMBRSMNT_TYPE_CD = ?, VALUATION_EFCTV_DT = ? , " +
                    "VALUATION_XPIRY_DT = ?," +
                    "TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, " +
                    "CHANGE_RSN_CD = ?, EXPIRATION_RSN_CD = ?, " +
                    "ROW_EFFECTIVE_TS = ?, ROW_EXPIRATION_DT = ?, " +
                    "AUDIT_TRAIL_ID = ? " +
                    "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
                    "AND POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? " +
                    "AND LAYER_SQN = ?   AND TPA_ID = ? AND CLIENT_CD =? " +
                    "AND LAYER_VERSION_NO = ? AND PTR_TYPE_CD = ?";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    /**
     * The key order here is LAYER_SQN, LAYER_VERSION_NO, TPA_ID, CLIENT_CD, not the column order
     * of colNames. delete must bind in this order.
     */
    private String deleteSQL =
            "DELETE FROM TPOL_TPA_RMBRSMNT " +
                    "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
                    "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND " +
                    "LAYER_SQN = ? AND LAYER_VERSION_NO = ?  AND TPA_ID = ? AND CLIENT_CD=?";

    /**
     * Shared prefix for most finders. It returns the 22 columns of colNames plus RULEORDER as
     * column 23, which retrieve never reads. Only queries built on this prefix can use orderBySQL,
     * because RULEORDER exists only here.
     */
    private String selectSQL =
            "SELECT " + colNames + caseClause + " FROM TPOL_TPA_RMBRSMNT ";

    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Full eight-part key in the same order as deleteSQL, with LAYER_VERSION_NO bound before
     * TPA_ID and CLIENT_CD.
     */
    private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND " +
            "LAYER_SQN = ? AND LAYER_VERSION_NO = ?  AND TPA_ID = ?  AND CLIENT_CD = ? ";

    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * Every TPA and client row of one layer whose transaction expiry equals the default date.
     * Valuation expiry is not restricted, unlike activeReimSQL. The constant is written into the
     * SQL as a date literal through its string form.
     */
    private String activeSQL =
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
                    "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND " +
                    "LAYER_SQN = ? AND TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private boolean activeReimStmtPrep = false;
    private PreparedStatement activeReimStmt;
    /**
     * Same as activeSQL, except that the row's valuation period must also end on the default date.
     * This narrows the result to rows whose valuation period has not been closed.
     */
    private String activeReimSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND " +
            "LAYER_SQN = ? AND VALUATION_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND " +
            "TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private boolean selectActiveStmtPrep = false;
    private PreparedStatement selectActiveStmt;
    /**
     * Complete query with no RULEORDER column and no ORDER BY. It matches one TPA within a layer,
     * across any client, where both valuation and transaction expiry equal the default date.
     */
    private String activeTpaSQL = "SELECT " + colNames +" FROM TPOL_TPA_RMBRSMNT " +
                                    "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
                                    "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND " +
                                    "LAYER_SQN = ? AND TPA_ID = ?  AND VALUATION_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "'" +
            " AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selMinValDtStmtPrep = false;
    private PreparedStatement selMinValDtStmt;
    /**
     * The earliest valuation effective date among the TPA's rows in the layer that are open in
     * transaction time.
     */
    private String selectMinValDtSQL = "SELECT MIN(VALUATION_EFCTV_DT) FROM TPOL_TPA_RMBRSMNT" +
            " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND TPA_ID = ?  AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selValDtStmtPrep = false;
    private PreparedStatement selValDtStmt;
    /**
     * Overlap test: a row matches when it starts on or before the first bound date and ends on or
     * after the second. For example, binding 2020-03-01 and 2020-06-30 matches a row running
     * 2020-01-01 to 2020-12-31, but not one starting 2020-04-01.
     */
    private String selectValDtSQL = "SELECT " + colNames +
            " FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND TPA_ID =? AND  VALUATION_EFCTV_DT <= ? AND " +
            "VALUATION_XPIRY_DT >=? AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selActValDtStmtPrep = false;
    private PreparedStatement selActValDtStmt;
    /**
     * Exact valuation effective date for one TPA and client, within the open transaction rows of a
     * layer.
     */
    private String valtnEffDtSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND TPA_ID = ? AND CLIENT_CD = ? AND " +
            "VALUATION_EFCTV_DT = ? AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selValXpiryDtStmtPrep = false;
    private PreparedStatement selValXpiryDtStmt;
    /**
     * Matches on an exact VALUATION_XPIRY_DT as placeholder 7, for one TPA within a layer, among
     * open transaction rows.
     */
    private String selectValXpiryDtSQL = "SELECT " + colNames +
            " FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND TPA_ID = ? AND VALUATION_XPIRY_DT = ? AND " +
            "TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selMaxVersionLrNoStmtPrep = false;
    private PreparedStatement selMaxVersionLrNoStmt;
    /**
     * Highest layer version stored for one layer, TPA and client. Transaction expiry is ignored,
     * so versions on expired rows count too.
     */
    private String selectMaxVerionLrNoSQL = "SELECT MAX(LAYER_VERSION_NO) FROM " +
            "TPOL_TPA_RMBRSMNT WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND LAYER_SQN =? AND TPA_ID = ? AND CLIENT_CD = ? ";
    /**
     * Sorts by the RULEORDER alias from caseClause, then TPA and valuation expiry. It is valid
     * only after selectSQL.
     */
    private String orderBySQL = " ORDER BY RULEORDER, TPA_ID, VALUATION_XPIRY_DT ASC ";

    private boolean currentStmtPrep = false;
    private PreparedStatement currentStmt;
    /**
     * Carries its own ORDER BY, so callers append only withURClause. Rows must be open in both
     * valuation and transaction time.
     */
    private String currentSQL = " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN=? AND TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE +
            "' AND VALUATION_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ORDER BY TPA_ID, CLIENT_CD";

    private boolean allCurrentStmtPrep = false;
    private PreparedStatement allCurrentStmt;
    /**
     * Like currentSQL but without the valuation expiry test, so closed valuation periods appear
     * too. Rows are ordered by TPA, client, then valuation start.
     */
    private String allCurrentSQL = " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN=? AND TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE +
            "' ORDER BY TPA_ID, CLIENT_CD,VALUATION_EFCTV_DT ";

    private boolean layerStmtPrep = false;
    private PreparedStatement layerStmt;
    /**
     * Every layer of one rule, among rows open in transaction time.
     */
    private String layerSQL = " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean currentRuleStmtPrep = false;
    private PreparedStatement currentRuleStmt;
    /**
     * Single TPA and client within one layer, among open transaction rows.
     */
    private String currentRuleSQL = " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN=? AND TPA_ID=? AND CLIENT_CD=? " +
            "AND TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean allCurrentRulesStmtPrep = false;
    private PreparedStatement allCurrentRulesStmt;
    /**
     * Has no transaction expiry filter, so this returns expired rows as well as open ones.
     * findHistoryRows reuses this fragment for that reason; findAllCurrentRules adds the filter.
     */
    private String allCurrentRulesSQL = " WHERE POLICY_NO=? AND POLICY_EFCTV_DT=? ";

    private boolean polTpaClientStmtPrep = false;
    private PreparedStatement polTpaClientStmt;
    /**
     * Every rule and layer of a policy for one TPA and client pair, among open transaction rows.
     */
    private String polTpaClientSQL = "WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "TPA_ID = ? AND CLIENT_CD = ? AND TXN_XPIRY_DT='" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean ruleByPolicyStmtPrep = false;
    private PreparedStatement ruleByPolicyStmt;
    /**
     * Every open transaction row of a policy. It is paired with orderByPolicySQL so results come
     * in key order.
     */
    private String ruleByPolicySQL = "WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean layerByVersionPrep = false;
    private PreparedStatement layerByVersionStmt;
    /**
     * One layer version, among open transaction rows. Used with orderBySQL, so when several TPAs
     * match, the first row follows RULEORDER and then TPA_ID.
     */
    private String layerByVersionSQL = " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN=? AND LAYER_VERSION_NO = ? AND TXN_XPIRY_DT='" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean layersByTpaClientStmtPrep = false;
    private PreparedStatement layersByTpaClientStmt;
    /**
     * Same filter as currentRuleSQL, written as a separate fragment with its own cached statement.
     */
    private String layersByTpaClientSQL =
            " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
                    "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
                    "LAYER_SQN=? AND TPA_ID = ? AND CLIENT_CD = ? AND " +
                    "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean PTRCountStmtPrep = false;
    private PreparedStatement PTRCountStmt;
    /**
     * COUNT(*) always yields exactly one row, which holds 0 when no open transaction row exists
     * for the layer.
     */
    private String PTRCountStmtSQL =
            "SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO =? " +
                    "AND POLICY_EFCTV_DT =? AND " +
                    "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
                    "LAYER_SQN=? AND TXN_XPIRY_DT='" +
                    TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean layersByTpaWithOutClientStmtPrep = false;
    private PreparedStatement layersByTpaWithOutClientStmt;
    /**
     * Rows of a TPA where the client code is empty or NULL. Both tests are needed because NULL
     * never equals an empty string in SQL.
     */
    private String layersByTpaWithOutClientSQL =
            " WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
                    "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
                    "LAYER_SQN=? AND TPA_ID = ? AND " +
                    "( CLIENT_CD = '' OR CLIENT_CD IS NULL ) AND " +
                    "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean polTpaStmtPrep = false;
    private PreparedStatement polTpaStmt;
    /**
     * Every rule and layer of a policy for one TPA, across any client, among open transaction
     * rows.
     */
    private String polTpaSQL = "WHERE POLICY_NO =? AND POLICY_EFCTV_DT =? AND " +
            "TPA_ID = ?  AND " +
            "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /**
     * Orders by the full key, then valuation start, so the rows of each TPA and client come out in
     * date order.
     */
    private String orderByPolicySQL =
            " ORDER BY POLICY_NO, POLICY_EFCTV_DT, POL_RULE_TYP_CD, " +
                    "POL_RULE_SUBTYP_CD, LAYER_SQN, TPA_ID, CLIENT_CD, VALUATION_EFCTV_DT ";

    private boolean allByHighValnXpryDtStmtPrep = false;
    private PreparedStatement allByHighValnXpryDtStmt;
    /**
     * Rows of a policy still open in both valuation and transaction time, across every rule and
     * layer, ordered by TPA and client.
     */
    private String allByHighValnXpryDtSQL =
            "WHERE POLICY_NO=? AND POLICY_EFCTV_DT=? AND " +
                    "VALUATION_XPIRY_DT= '" + TpairConstants.DEFAULT_EXP_DATE
                    + "' AND TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                    "ORDER BY TPA_ID, CLIENT_CD";

    private boolean allByPtrTypStmtPrep = false;
    private PreparedStatement allByPtrTypStmt;
    /**
     * Open transaction rows of a policy with one PTR_TYPE_CD, ordered by TPA and client.
     */
    private String allByPtrTypSQL =
            "WHERE POLICY_NO=? AND POLICY_EFCTV_DT=? AND " +
                    "PTR_TYPE_CD= ? AND " +
                    "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                    "ORDER BY TPA_ID, CLIENT_CD";

    private boolean rulesByTpaClientStmtPrep = false;
    private PreparedStatement rulesByTpaClientStmt;
    /**
     * One TPA and client across every layer of a rule. LAYER_SQN is not part of the filter.
     */
    private String rulesByTpaClientSQL = "WHERE POLICY_NO =? AND " +
            "POLICY_EFCTV_DT =? AND POL_RULE_TYP_CD = ? AND " +
            "POL_RULE_SUBTYP_CD=? AND TPA_ID = ?  AND CLIENT_CD =? AND " +
            "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selMaxValDtStmtPrep = false;
    private PreparedStatement selMaxValDtStmt;
    /**
     * Latest valuation start in a layer, across every TPA and client, among open transaction rows.
     */
    private String selectMaxValDtSQL = "SELECT MAX(VALUATION_EFCTV_DT) FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND LAYER_SQN =? " +
            " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selMaxTimeStampByValnEffDtStmtPrep = false;
    private PreparedStatement selMaxTimeStampByValnEffDtStmt;
    /**
     * Here LAYER_SQN is the third placeholder, ahead of the rule type codes.
     * getMaxTimeStampByValnEffDt binds in that order.
     */
    private String selMaxTimeStampByValnEffDtSQL = "SELECT MAX(TXN_ENTRY_TS) " +
            "FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "LAYER_SQN =? " +
            " AND POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? " +
            "AND VALUATION_EFCTV_DT = ? AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selLatestPTRStmtPrep = false;
    private PreparedStatement selLatestPTRStmt;
    /**
     * Every TPA and client row of a layer that starts on one valuation date, among open
     * transaction rows, with no ordering.
     */
    private String selLatestPTRSQL = "SELECT " + colNames +
            " FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND " +
            "VALUATION_EFCTV_DT = ? AND TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selByTimeStampStmtPrep = false;
    private PreparedStatement selByTimeStampStmt;
    /**
     * Adds an exact TXN_ENTRY_TS match to selLatestPTRSQL, so only rows written at one instant are
     * returned.
     */
    private String selByTimeStampSQL = "SELECT " + colNames +
            " FROM TPOL_TPA_RMBRSMNT " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
            "POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND " +
            "LAYER_SQN =? AND " +
            "VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ? AND " +
            "TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean allActiveCurrentRulesStmtPrep = false;
    private PreparedStatement allActiveCurrentRulesStmt;
    /**
     * Open transaction rows of one layer number across every rule type. Unquoted identifiers are
     * case-insensitive, so the lower-case layer_sqn still names LAYER_SQN.
     */
    private String allActiveCurrentRulesSQL =
            "WHERE POLICY_NO=? AND POLICY_EFCTV_DT=? AND " +
                    "layer_sqn= ? AND TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private boolean historyRowsStmtPrep = false;
    private PreparedStatement historyRowsStmt;
    /**
     * Prefix without the RULEORDER column, so result columns line up with retrieve exactly.
     */
    private String selectHistorySQL = " SELECT " + colNames + " FROM TPOL_TPA_RMBRSMNT ";

    /**
     * Newest transaction expiry first, then newest entry time first. The uncommitted-read clause
     * is part of this fragment, so findHistoryRows appends nothing after it.
     */
    private String orderByHistorySQL =
            " ORDER BY TXN_XPIRY_DT desc,TXN_ENTRY_TS desc with UR ";

    /**
     * Creates records in TPOL_TPA_RMBRSMNT table
     */
    public void create(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO)
            throws SQLException {
        // The statement is prepared once per bean, or again after closeAllStatements. Later calls
        // only rebind values.
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        // Insert PK
        int columnNo = 0;
        // Local copy of the field. Every parameter index is set on each call, so no value from an
        // earlier insert carries over.
        PreparedStatement createStmt = this.createStmt;
        createStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        createStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolicyEfctvDt());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleTypCd());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleSubtypCd());
        createStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerSqn());
        createStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getTpaId());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getClientCd());
        createStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerVersionNo());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolSystemSrcCd());
        // When the VO marks the payment plan as absent, the column is written as SQL NULL instead
        // of the short held in the VO.
        if (!par_polTpaRmbrsmntVO.isPaymentPlanNull()) {
            createStmt.setShort(++columnNo,
                    par_polTpaRmbrsmntVO.getLossPymtPlanCd());
        } else {
            this.createStmt.setNull(++columnNo, Types.SMALLINT);
        }
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPrepaidInstlmntCd());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getReimbrsmntTypeCd());
        createStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationEfctvDt());
        createStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationXpiryDt());
        // This is parameter 15. Because column 15 is filled with CURRENT TIMESTAMP, the value is
        // stored in TXN_XPIRY_DT.
        createStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getTxnXpiryDt());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getChangeRsnCd());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getExpirationRsnCd());
        // The row effective timestamp is skipped here because the database fills it. The next
        // parameter goes to ROW_EXPIRATION_DT.
        createStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getRowExpirationDt());
        createStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getAuditTrailId());
        createStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPtrTypeCd());
        // Runs the insert. A duplicate key or a constraint failure surfaces as SQLException to the
        // caller.
        this.createStmt.executeUpdate();
    }

    @Override
    public void update() throws SQLException {

    }

    /**
     * Updates TPOL_TPA_RMBRSMNT table
     */
    public void update(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO)
            throws SQLException {
        // The statement is prepared on first use and reused afterwards. Binding follows updateSQL
        // position by position.
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;
        PreparedStatement updateStmt = this.updateStmt;
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolSystemSrcCd());
        // The null flag is tested before reading the value, so a missing plan becomes SQL NULL.
        // This mirrors create and retrieve.
        if (par_polTpaRmbrsmntVO.isPaymentPlanNull()) {
            this.updateStmt.setNull(++columnNo, Types.SMALLINT);
        } else {
            updateStmt.setShort(++columnNo,
                    par_polTpaRmbrsmntVO.getLossPymtPlanCd());
        }
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPrepaidInstlmntCd());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getReimbrsmntTypeCd());
        updateStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationEfctvDt());
        updateStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationXpiryDt());
        // Unlike create, update writes TXN_ENTRY_TS and ROW_EFFECTIVE_TS from the VO rather than
        // the database clock. A VO filled by retrieve therefore keeps its stored timestamps.
        updateStmt.setTimestamp(++columnNo,
                par_polTpaRmbrsmntVO.getTxnEntryTs());
        updateStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getChangeRsnCd());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getExpirationRsnCd());
        updateStmt.setTimestamp(++columnNo,
                par_polTpaRmbrsmntVO.getRowEffectiveTs());
        updateStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getRowExpirationDt());
        updateStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getAuditTrailId());
        // Parameters 14 to 22 form the WHERE clause and identify the row by its key plus
        // PTR_TYPE_CD.
        updateStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        updateStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolicyEfctvDt());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleTypCd());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleSubtypCd());
        updateStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerSqn());
        updateStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getTpaId());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getClientCd());
        updateStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerVersionNo());
        updateStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPtrTypeCd());
        // A key that matches no row updates nothing and throws no error, because the affected-row
        // count is not checked.
        this.updateStmt.executeUpdate();
    }

    /**
     * Deletes the record whose pk value is specified in TPOL_TPA_RMBRSMNT
     */
    public void delete(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // The statement is prepared on first use. Binding follows the key order of deleteSQL, not
        // the key object's field order.
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        int columnNo = 0;
        PreparedStatement deleteStmt = this.deleteStmt;
        deleteStmt.setInt(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyNo());
        deleteStmt.setDate(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        deleteStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleTypCd());
        deleteStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        // Layer version is bound sixth, ahead of TPA and client, to match deleteSQL.
        deleteStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerSqn());
        deleteStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerVersionNo());
        deleteStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getTpaId());
        deleteStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getClientCd());
        this.deleteStmt.executeUpdate();
    }

    /**
     * Reads all records from TPOL_TPA_RMBRSMNT table
     */
    public void getAll() throws SQLException {
        // Reads the whole table with no filter or ordering, using uncommitted read. The cursor is
        // left in rs for the caller.
        if (!allRecsStmtPrep) {
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection, selectSQL + withURClause);
        }
        rs = allRecsStmt.executeQuery();
    }

    /**
     * Finds a record whose pk value is specified
     */
    public boolean findByPrimaryKey(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Returns true when a row with the full key exists, and fills the working VO and key from
        // it.
        boolean hasRow = false;
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection,
                    selectSQL + pkSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement pkStmt = this.pkStmt;
        pkStmt.setInt(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyNo());
        pkStmt.setDate(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        pkStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleTypCd());
        pkStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        pkStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerSqn());
        pkStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerVersionNo());
        pkStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getTpaId());
        pkStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getClientCd());
        rs = this.pkStmt.executeQuery();
        // The loop reads to the end of the cursor and calls retrieve for each row, so the last row
        // wins. rs is left exhausted, and callers cannot step through it again.
        while (rs.next()) {
            hasRow = true;
            retrieve(this.rs);
        }
        return hasRow;
    }

    /**
     * Finds the active rows of a layer
     */
    public void findActiveRow(int policyNo, Date policyEfctvDt,
                              String par_layerRuleType,
                              String par_layerRuleSubType, short par_layerNo)
            throws SQLException {
        // Leaves every open transaction row of the layer in rs, sorted by RULEORDER, TPA and
        // valuation expiry. Nothing is copied into the VO.
        if (!activeStmtPrep) {
            activeStmtPrep = true;
            activeStmt = super.createPreparedStatement(theConnection,
                    selectSQL + activeSQL + orderBySQL + withURClause);
        }
        int columnNo = 0;
        activeStmt.setInt(++columnNo, policyNo);
        activeStmt.setDate(++columnNo, policyEfctvDt);
        activeStmt.setString(++columnNo, par_layerRuleType);
        activeStmt.setString(++columnNo, par_layerRuleSubType);
        activeStmt.setShort(++columnNo, par_layerNo);
        rs = activeStmt.executeQuery();

    }

    public void findCurrentReimActiveRow(int policyNo, Date policyEfctvDt,
                                         String par_layerRuleType,
                                         String par_layerRuleSubType,
                                         short par_layerNo)
            throws SQLException {
        // Same as findActiveRow with a layer, but only rows whose valuation period is also still
        // open on the default date. The result stays in rs.
        if (!activeReimStmtPrep) {
            activeReimStmtPrep = true;
            activeReimStmt = super.createPreparedStatement(theConnection,
                    selectSQL + activeReimSQL + orderBySQL + withURClause);
        }
        int columnNo = 0;
        activeReimStmt.setInt(++columnNo, policyNo);
        activeReimStmt.setDate(++columnNo, policyEfctvDt);
        activeReimStmt.setString(++columnNo, par_layerRuleType);
        activeReimStmt.setString(++columnNo, par_layerRuleSubType);
        activeReimStmt.setShort(++columnNo, par_layerNo);
        rs = activeReimStmt.executeQuery();
    }

    /**
     * Populates VO with results from resultset
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Copies the current row of the given result set into the working key and VO, by position
        // from column 1. The result set must therefore start with the 22 colNames columns in
        // order. A 23rd column such as RULEORDER is ignored.
        int columnNo = 0;
        PolTpaRmbrsmntPK polTpaRmbrsmntPK = this.polTpaRmbrsmntPK;
        polTpaRmbrsmntPK.setPolicyNo(rs.getInt(++columnNo));
        polTpaRmbrsmntPK.setPolicyEfctvDt(rs.getDate(++columnNo));
        polTpaRmbrsmntPK.setPolRuleTypCd(rs.getString(++columnNo));
        polTpaRmbrsmntPK.setPolRuleSubtypCd(rs.getString(++columnNo));
        polTpaRmbrsmntPK.setLayerSqn(rs.getShort(++columnNo));
        polTpaRmbrsmntPK.setTpaId(rs.getShort(++columnNo));
        polTpaRmbrsmntPK.setClientCd(rs.getString(++columnNo));
        polTpaRmbrsmntPK.setLayerVersionNo(rs.getShort(++columnNo));
        PolTpaRmbrsmntVO polTpaRmbrsmntVO = this.polTpaRmbrsmntVO;
        polTpaRmbrsmntVO.setPolSystemSrcCd(rs.getString(++columnNo));
        // JDBC getShort returns 0 for SQL NULL, so a NULL and a stored 0 both set the null flag.
        // The plan code is copied only when it is non-zero.
        if (rs.getShort(++columnNo) != 0) {
            this.polTpaRmbrsmntVO.setLossPymtPlanCd(rs.getShort(columnNo));
            this.polTpaRmbrsmntVO.setPaymentPlanNull(false);
        } else {
            this.polTpaRmbrsmntVO.setPaymentPlanNull(true);
        }
        polTpaRmbrsmntVO.setPrepaidInstlmntCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setReimbrsmntTypeCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setValuationEfctvDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setValuationXpiryDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
        polTpaRmbrsmntVO.setTxnXpiryDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setChangeRsnCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setExpirationRsnCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
        polTpaRmbrsmntVO.setRowExpirationDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setAuditTrailId(rs.getInt(++columnNo));
        polTpaRmbrsmntVO.setPtrTypeCd(rs.getString(++columnNo));
        // Reattaches the key field to whatever VO is currently held. This matters after
        // setPolTpaRmbrsmntVO has replaced the VO.
        this.polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(this.polTpaRmbrsmntPK);
    }

    /**
     * Populates VO with the active valuation row of the TPA
     */
    public boolean findActiveRow(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Fills the VO from the first open row of one TPA in a layer, where both valuation and
        // transaction expiry equal the default date. It returns false when no such row exists. The
        // client code in the key is not bound.
        boolean hasRow = false;
        if (!selectActiveStmtPrep) {
            selectActiveStmtPrep = true;
            // Prepared directly on the connection rather than through createPreparedStatement,
            // unlike the other cached statements.
            selectActiveStmt = theConnection.prepareStatement(activeTpaSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selectActiveStmt = this.selectActiveStmt;
        selectActiveStmt.setInt(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyNo());
        selectActiveStmt.setDate(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        selectActiveStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleTypCd());
        selectActiveStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        selectActiveStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerSqn());
        selectActiveStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getTpaId());
        rs = this.selectActiveStmt.executeQuery();
        // Only the first row is read. The query has no ORDER BY, so when several clients match,
        // which row is read depends on the database.
        if (rs.next()) {
            retrieve(rs);
            hasRow = true;
        }
        // rs is closed here, so after this call the inherited cursor cannot be read until another
        // query runs.
        rs.close();
        return hasRow;
    }


    /**
     * Gets the earliest valuation effective date of the active rows of the TPA
     */

    public java.sql.Date getMinValtnEffDt(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK) throws SQLException {
        // Returns the earliest valuation start among the TPA's open transaction rows in the layer.
        // The client code is ignored.
        java.sql.Date valtnEffDt = null;
        if (!selMinValDtStmtPrep) {
            selMinValDtStmtPrep = true;
            selMinValDtStmt = super.createPreparedStatement(theConnection,
                    selectMinValDtSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selMinValDtStmt = this.selMinValDtStmt;
        selMinValDtStmt.setInt(++columnNo, par_polTpaRmbrsmntPK.getPolicyNo());
        selMinValDtStmt.setDate(++columnNo, par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        selMinValDtStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleTypCd());
        selMinValDtStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        selMinValDtStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getLayerSqn());
        selMinValDtStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getTpaId());
        rs = selMinValDtStmt.executeQuery();
        // MIN always returns one row. With no matching rows its value is SQL NULL, and getDate
        // turns that into null, so callers must handle a null date.
        if (rs.next()) {
            valtnEffDt = rs.getDate(1);
        }
        return valtnEffDt;
    }


    /**
     * get the maximum layer version number for the layer.
     */
    public short getMaxLayerVerNo(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Returns the highest LAYER_VERSION_NO for the layer, TPA and client, counting expired
        // rows too. MAX over no rows is NULL, and getShort reads it as 0; versions 1, 2 and 4 give
        // 4.
        short versionLrNo = 0;
        if (!selMaxVersionLrNoStmtPrep) {
            selMaxVersionLrNoStmtPrep = true;
            selMaxVersionLrNoStmt = super.createPreparedStatement(theConnection,
                    selectMaxVerionLrNoSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selMaxVersionLrNoStmt = this.selMaxVersionLrNoStmt;
        selMaxVersionLrNoStmt.setInt(++columnNo, par_polTpaRmbrsmntPK.getPolicyNo());
        selMaxVersionLrNoStmt.setDate(++columnNo, par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleTypCd());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        selMaxVersionLrNoStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getLayerSqn());
        selMaxVersionLrNoStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getTpaId());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getClientCd());
        // A local result set is used here, so the cursor in the inherited rs from an earlier query
        // is left untouched.
        ResultSet rs = selMaxVersionLrNoStmt.executeQuery();
        if (rs.next()) {
            versionLrNo = rs.getShort(1);
        }
        return versionLrNo;
    }

    /**
     * Finds the active rows of the TPA whose valuation period covers the given dates
     */

    public void findPrevActiveValtnEffDtRow(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws SQLException {
        // Leaves in rs the TPA's open transaction rows whose valuation period covers both of the
        // VO's valuation dates, as in the overlap example at selectValDtSQL. The client code is
        // not bound.
        if (!selValDtStmtPrep) {
            selValDtStmtPrep = true;
            selValDtStmt = super.createPreparedStatement(theConnection,
                    selectValDtSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selValDtStmt = this.selValDtStmt;
        selValDtStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        selValDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolicyEfctvDt());
        selValDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleTypCd());
        selValDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleSubtypCd());
        selValDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerSqn());
        selValDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getTpaId());
        // The VO's effective date is checked against VALUATION_EFCTV_DT with less-or-equal. The
        // VO's expiry date, bound next, is checked against VALUATION_XPIRY_DT with
        // greater-or-equal.
        selValDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationEfctvDt());
        selValDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationXpiryDt());
        rs = this.selValDtStmt.executeQuery();
    }

    /**
     * Finds the active row with the given valuation effective date and populates the VO
     */
    public boolean findActiveRowByValEffDt(
            PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws SQLException {
        // Looks up the open transaction row for one TPA and client that starts on the VO's
        // valuation effective date. When found, it overwrites the working VO and key with that row
        // and returns true.
        boolean hasRow = false;
        if (!selActValDtStmtPrep) {
            selActValDtStmtPrep = true;
            selActValDtStmt = super.createPreparedStatement(theConnection,
                    selectSQL + valtnEffDtSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selActValDtStmt = this.selActValDtStmt;
        selActValDtStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        selActValDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolicyEfctvDt());
        selActValDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleTypCd());
        selActValDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleSubtypCd());
        selActValDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerSqn());
        selActValDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getTpaId());
        selActValDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getClientCd());
        selActValDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationEfctvDt());
        rs = this.selActValDtStmt.executeQuery();
        // Only the first match is read. The same working VO may also be the argument, in which
        // case its values are replaced.
        if (rs.next()) {
            hasRow = true;
            retrieve(rs);  //to get PK
        }
        return hasRow;
    }

    /**
     * Binds six key values from the VO's key object, plus one date for the seventh placeholder of
     * selectValXpiryDtSQL. The cursor is left in rs.
     */
    public void findByValtnXpiryDt(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO)
            throws SQLException {
        if (!selValXpiryDtStmtPrep) {
            selValXpiryDtStmtPrep = true;
            selValXpiryDtStmt = super.createPreparedStatement(theConnection,
                    selectValXpiryDtSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selValXpiryDtStmt = this.selValXpiryDtStmt;
        selValXpiryDtStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        selValXpiryDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolicyEfctvDt());
        selValXpiryDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleTypCd());
        selValXpiryDtStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getPolRuleSubtypCd());
        selValXpiryDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getLayerSqn());
        selValXpiryDtStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().
                        getTpaId());
        selValXpiryDtStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getValuationEfctvDt());
        rs = this.selValXpiryDtStmt.executeQuery();
    }

    public void findCurrentRulesByPolicyLayer(int par_policyNo,
                                              Date par_policyEfctvDt,
                                              short par_layerNo,
                                              String par_polRuleTypeCd,
                                              String par_polRuleSubtypeCd)
            throws SQLException {
        if (!currentStmtPrep) {
            currentStmtPrep = true;
            currentStmt = super.createPreparedStatement(theConnection,
                    selectSQL + currentSQL + withURClause);
        }
        int columnNo = 0;
        // The method takes the layer number before the rule codes, but binds it fifth, after them,
        // to match currentSQL.
        currentStmt.setInt(++columnNo, par_policyNo);
        currentStmt.setDate(++columnNo, par_policyEfctvDt);
        currentStmt.setString(++columnNo, par_polRuleTypeCd);
        currentStmt.setString(++columnNo, par_polRuleSubtypeCd);
        currentStmt.setShort(++columnNo, par_layerNo);
        rs = currentStmt.executeQuery();

    }

    public void findAllCurrentRulesByPolicyLayer(int par_policyNo,
                                                 Date par_policyEfctvDt,
                                                 String par_polRuleTypeCd,
                                                 String par_polRuleSubtypeCd,
                                                 short par_layerNo)
            throws SQLException {
        // Leaves in rs every open transaction row of the layer, including closed valuation
        // periods, ordered by TPA, client and valuation start.
        if (!allCurrentStmtPrep) {
            allCurrentStmtPrep = true;
            allCurrentStmt = super.createPreparedStatement(theConnection,
                    selectSQL + allCurrentSQL + withURClause);
        }
        int columnNo = 0;
        allCurrentStmt.setInt(++columnNo, par_policyNo);
        allCurrentStmt.setDate(++columnNo, par_policyEfctvDt);
        allCurrentStmt.setString(++columnNo, par_polRuleTypeCd);
        allCurrentStmt.setString(++columnNo, par_polRuleSubtypeCd);
        allCurrentStmt.setShort(++columnNo, par_layerNo);
        rs = allCurrentStmt.executeQuery();
    }

    /**
     * Finds the active rows of a rule
     */
    public void findByRule(int par_policyNo, Date par_policyEfctvDt,
                           String par_polRuleTypeCd,
                           String par_polRuleSubtypeCd)
            throws SQLException {
        // Covers every layer of one rule type and subtype among open transaction rows. The result
        // stays in rs, unordered.
        if (!layerStmtPrep) {
            layerStmtPrep = true;
            layerStmt = super.createPreparedStatement(theConnection,
                    selectSQL + layerSQL + withURClause);
        }
        int columnNo = 0;
        layerStmt.setInt(++columnNo, par_policyNo);
        layerStmt.setDate(++columnNo, par_policyEfctvDt);
        layerStmt.setString(++columnNo, par_polRuleTypeCd);
        layerStmt.setString(++columnNo, par_polRuleSubtypeCd);
        rs = layerStmt.executeQuery();
    }

    public void findCurrentRule(int par_policyNo, Date par_policyEfctvDt,
                                short par_layerNo, String par_polRuleTypeCd,
                                String par_polRuleSubtypeCd, int par_tpaId,
                                String par_clientCd)
            throws SQLException {
        // Leaves in rs the open transaction rows for one TPA and client in one layer. The layer
        // number is bound fifth, after the rule codes.
        if (!currentRuleStmtPrep) {
            currentRuleStmtPrep = true;
            currentRuleStmt = super.createPreparedStatement(theConnection,
                    selectSQL + currentRuleSQL + withURClause);
        }
        int columnNo = 0;
        currentRuleStmt.setInt(++columnNo, par_policyNo);
        currentRuleStmt.setDate(++columnNo, par_policyEfctvDt);
        currentRuleStmt.setString(++columnNo, par_polRuleTypeCd);
        currentRuleStmt.setString(++columnNo, par_polRuleSubtypeCd);
        currentRuleStmt.setShort(++columnNo, par_layerNo);
        // The TPA id arrives as an int and is bound with setInt, while the key-based methods bind
        // it as a short.
        currentRuleStmt.setInt(++columnNo, par_tpaId);
        currentRuleStmt.setString(++columnNo, par_clientCd);
        rs = currentRuleStmt.executeQuery();

    }

    public void findAllCurrentRules(int par_policyNo,
                                    Date par_policyEfctvDt)
            throws SQLException {
        // Unlike the other fragments, the default expiry date is bound as a parameter here rather
        // than written into the SQL. This is how allCurrentRulesSQL can also serve findHistoryRows
        // without the filter.
        if (!allCurrentRulesStmtPrep) {
            allCurrentRulesStmtPrep = true;
            allCurrentRulesStmt = super.createPreparedStatement(theConnection,
                    selectSQL + allCurrentRulesSQL + "AND TXN_XPIRY_DT = ? " + withURClause);
        }
        int columnNo = 0;
        allCurrentRulesStmt.setInt(++columnNo, par_policyNo);
        allCurrentRulesStmt.setDate(++columnNo, par_policyEfctvDt);
        // Third placeholder: the appended TXN_XPIRY_DT test.
        allCurrentRulesStmt.setDate(++columnNo, TpairConstants.DEFAULT_EXP_DATE);
        rs = allCurrentRulesStmt.executeQuery();
    }

    public void findAllByHighValnXpryDt(int par_policyNo,
                                        Date par_policyEfctvDt)
            throws SQLException {
        // Leaves in rs the policy's rows that are open in both valuation and transaction time,
        // across every rule and layer.
        if (!allByHighValnXpryDtStmtPrep) {
            allByHighValnXpryDtStmtPrep = true;
            allByHighValnXpryDtStmt = super.createPreparedStatement(theConnection,
                    selectSQL + allByHighValnXpryDtSQL + withURClause);
        }
        int columnNo = 0;
        allByHighValnXpryDtStmt.setInt(++columnNo, par_policyNo);
        allByHighValnXpryDtStmt.setDate(++columnNo, par_policyEfctvDt);
        rs = allByHighValnXpryDtStmt.executeQuery();
    }

    public void findAllByPtrTypeCd(int par_policyNo, Date par_policyEfctvDt, String ptrTypeCd)
            throws SQLException {
        // Leaves in rs the policy's open transaction rows for one PTR_TYPE_CD, ordered by TPA and
        // client.
        if (!allByPtrTypStmtPrep) {
            allByPtrTypStmtPrep = true;
            allByPtrTypStmt = super.createPreparedStatement(theConnection,
                    selectSQL + allByPtrTypSQL + withURClause);
        }
        int columnNo = 0;
        allByPtrTypStmt.setInt(++columnNo, par_policyNo);
        allByPtrTypStmt.setDate(++columnNo, par_policyEfctvDt);
        allByPtrTypStmt.setString(++columnNo, ptrTypeCd);
        rs = allByPtrTypStmt.executeQuery();
    }


    public void findByPolTpaClient(int par_policyNo,
                                   Date par_policyEfctvDt,
                                   int par_tpaId, String par_clientCd)
            throws SQLException {
        // Leaves in rs every open transaction row of the policy for one TPA and client, across
        // every rule and layer.
        if (!polTpaClientStmtPrep) {
            polTpaClientStmtPrep = true;
            polTpaClientStmt = super.createPreparedStatement(theConnection,
                    selectSQL + polTpaClientSQL + withURClause);
        }
        int columnNo = 0;
        polTpaClientStmt.setInt(++columnNo, par_policyNo);
        polTpaClientStmt.setDate(++columnNo, par_policyEfctvDt);
        polTpaClientStmt.setInt(++columnNo, par_tpaId);
        polTpaClientStmt.setString(++columnNo, par_clientCd);
        rs = polTpaClientStmt.executeQuery();

    }

    /**
     * get the maximum layer version number for the layer.
     */
    public short getMaxLayerVersion(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Runs the same cached statement and bindings as getMaxLayerVerNo, so the two share one
        // prepared statement and return the same number. This one stores the result in the
        // inherited rs, which replaces whatever cursor the caller had there.
        short versionLrNo = 0;
        if (!selMaxVersionLrNoStmtPrep) {
            selMaxVersionLrNoStmtPrep = true;
            selMaxVersionLrNoStmt = super.createPreparedStatement(theConnection,
                    selectMaxVerionLrNoSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement selMaxVersionLrNoStmt = this.selMaxVersionLrNoStmt;
        selMaxVersionLrNoStmt.setInt(++columnNo, par_polTpaRmbrsmntPK.getPolicyNo());
        selMaxVersionLrNoStmt.setDate(++columnNo, par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleTypCd());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        selMaxVersionLrNoStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getLayerSqn());
        selMaxVersionLrNoStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getTpaId());
        selMaxVersionLrNoStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getClientCd());
        // Empty input follows the same path as in getMaxLayerVerNo: MAX gives NULL, getShort reads
        // 0, and the method returns 0.
        rs = selMaxVersionLrNoStmt.executeQuery();
        if (rs.next()) {
            versionLrNo = rs.getShort(1);
        }
        return versionLrNo;
    }

    /**
     * get the Rule details for the policy no.
     */
    public void findRuleByPolicy(int par_policyNo,
                                 Date par_policyEfctvDt)
            throws SQLException {
        // Leaves in rs every open transaction row of the policy, sorted by the full key and then
        // by valuation start.
        if (!ruleByPolicyStmtPrep) {
            ruleByPolicyStmtPrep = true;
            ruleByPolicyStmt = super.createPreparedStatement(theConnection,
                    selectSQL + ruleByPolicySQL + orderByPolicySQL + withURClause);
        }
        int columnNo = 0;
        ruleByPolicyStmt.setInt(++columnNo, par_policyNo);
        ruleByPolicyStmt.setDate(++columnNo, par_policyEfctvDt);
        rs = ruleByPolicyStmt.executeQuery();

    }

    /**
     * Finds the active row of a layer version and populates the VO
     */
    public boolean findLayerByVersion(int policyNo, Date policyEfctvDt,
                                      String par_layerRuleType,
                                      String par_layerRuleSubType, short par_layerNo, short par_layerVersionNo)
            throws SQLException {
        // Fills the VO from one open transaction row of a layer version and returns true, or
        // returns false when there is none. With several TPAs in that version, the first row by
        // RULEORDER and TPA_ID wins.
        boolean hasRow = false;
        if (!layerByVersionPrep) {
            layerByVersionPrep = true;
            layerByVersionStmt = super.createPreparedStatement(theConnection,
                    selectSQL + layerByVersionSQL + orderBySQL + withURClause);
        }
        int columnNo = 0;
        layerByVersionStmt.setInt(++columnNo, policyNo);
        layerByVersionStmt.setDate(++columnNo, policyEfctvDt);
        layerByVersionStmt.setString(++columnNo, par_layerRuleType);
        layerByVersionStmt.setString(++columnNo, par_layerRuleSubType);
        layerByVersionStmt.setShort(++columnNo, par_layerNo);
        layerByVersionStmt.setShort(++columnNo, par_layerVersionNo);
        rs = layerByVersionStmt.executeQuery();
        // Only the first row is read. The rest of the cursor stays in rs.
        if (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    }


    public void findLayersByTpaClient(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Binds the seven key parts other than the layer version, so every version of the layer
        // for that TPA and client that is open in transaction time lands in rs.
        if (!layersByTpaClientStmtPrep) {
            layersByTpaClientStmtPrep = true;
            layersByTpaClientStmt = super.createPreparedStatement(theConnection,
                    selectSQL + layersByTpaClientSQL + withURClause);
        }

        int columnNo = 0;
        PreparedStatement layersByTpaClientStmt = this.layersByTpaClientStmt;
        layersByTpaClientStmt.setInt(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyNo());
        layersByTpaClientStmt.setDate(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        layersByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleTypCd());
        layersByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        layersByTpaClientStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerSqn());
        layersByTpaClientStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getTpaId());
        layersByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getClientCd());

        rs = this.layersByTpaClientStmt.executeQuery();
    }


    /**
     * This method finds the count of rows for a layer
     */
    public int findPTRCount(int par_policyNo, Date par_policyEfctvDt,
                            String par_polRuleTypeCd,
                            String par_polRuleSubtypeCd,
                            short par_layerNo)
            throws SQLException {
        // Returns how many open transaction rows exist in one layer, across every TPA and client.
        // It returns 0 when there are none.
        int rowCount = 0;
        if (!PTRCountStmtPrep) {
            PTRCountStmtPrep = true;
            PTRCountStmt = super.createPreparedStatement(theConnection,
                    PTRCountStmtSQL + withURClause);
        }
        // The statement is prepared once and reused; every call binds and runs the query.
        int columnNo = 0;
        PTRCountStmt.setInt(++columnNo, par_policyNo);
        PTRCountStmt.setDate(++columnNo, par_policyEfctvDt);
        PTRCountStmt.setString(++columnNo, par_polRuleTypeCd);
        PTRCountStmt.setString(++columnNo, par_polRuleSubtypeCd);
        PTRCountStmt.setShort(++columnNo, par_layerNo);
        rs = PTRCountStmt.executeQuery();
        // COUNT always yields one row, so this branch always runs when the query succeeds.
        if (rs.next()) {
            rowCount = rs.getInt(1);
        }
        return rowCount;
    }


    public void findLayersByPolTpaWithOutClient(
            PolTpaRmbrsmntPK par_polTpaRmbrsmntPK)
            throws SQLException {
        // Finds the TPA's open rows in a layer that have no client code.
        if (!layersByTpaWithOutClientStmtPrep) {
            layersByTpaWithOutClientStmtPrep = true;
            layersByTpaWithOutClientStmt = super.createPreparedStatement(
                    theConnection,
                    selectSQL + layersByTpaWithOutClientSQL +
                            withURClause);
        }

        int columnNo = 0;
        PreparedStatement layersByTpaWithOutClientStmt =
                this.layersByTpaWithOutClientStmt;
        layersByTpaWithOutClientStmt.setInt(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyNo());
        layersByTpaWithOutClientStmt.setDate(++columnNo,
                par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        layersByTpaWithOutClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleTypCd());
        layersByTpaWithOutClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        layersByTpaWithOutClientStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getLayerSqn());
        // Only six values are bound. The key's client code is ignored, because the fragment tests
        // CLIENT_CD for empty or NULL itself.
        layersByTpaWithOutClientStmt.setShort(++columnNo,
                par_polTpaRmbrsmntPK.getTpaId());

        rs = this.layersByTpaWithOutClientStmt.executeQuery();
    }


    public void findByPolTpa(int par_policyNo,
                             Date par_policyEfctvDt,
                             int par_tpaId)
            throws SQLException {
        // Leaves in rs the open transaction rows for one TPA across the whole policy and any
        // client. The TPA id is bound with setInt.
        if (!polTpaStmtPrep) {
            polTpaStmtPrep = true;
            polTpaStmt = super.createPreparedStatement(theConnection,
                    selectSQL + polTpaSQL + withURClause);
        }
        int columnNo = 0;
        polTpaStmt.setInt(++columnNo, par_policyNo);
        polTpaStmt.setDate(++columnNo, par_policyEfctvDt);
        polTpaStmt.setInt(++columnNo, par_tpaId);
        rs = polTpaStmt.executeQuery();
    }


    public void findRulesByTpaClient(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO)
            throws Exception {
        // Leaves in rs one TPA and client's open transaction rows across every layer of a rule.
        // The VO's layer number is not used.
        if (!rulesByTpaClientStmtPrep) {
            rulesByTpaClientStmtPrep = true;
            rulesByTpaClientStmt = super.createPreparedStatement(theConnection,
                    selectSQL + rulesByTpaClientSQL + withURClause);
        }
        int columnNo = 0;
        PreparedStatement rulesByTpaClientStmt = this.rulesByTpaClientStmt;
        rulesByTpaClientStmt.setInt(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        rulesByTpaClientStmt.setDate(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
        rulesByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
        rulesByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());
        rulesByTpaClientStmt.setShort(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
        rulesByTpaClientStmt.setString(++columnNo,
                par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        rs = this.rulesByTpaClientStmt.executeQuery();
    }


    public Date getMaxValtnEffDt(PolTpaRmbrsmntPK par_polTpaRmbrsmntPK) throws SQLException {
        // Returns the latest valuation start among a layer's open transaction rows, across every
        // TPA and client. It returns null when there are none, because MAX gives NULL.
        java.sql.Date valtnEffDt = null;
        if (!selMaxValDtStmtPrep) {
            selMaxValDtStmtPrep = true;
            // Prepared without withURClause, so this query runs at the connection's own isolation
            // level.
            selMaxValDtStmt = super.createPreparedStatement(theConnection,
                    selectMaxValDtSQL);
        }
        int columnNo = 0;
        PreparedStatement selMaxValDtStmt = this.selMaxValDtStmt;
        selMaxValDtStmt.setInt(++columnNo, par_polTpaRmbrsmntPK.getPolicyNo());
        selMaxValDtStmt.setDate(++columnNo, par_polTpaRmbrsmntPK.getPolicyEfctvDt());
        selMaxValDtStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleTypCd());
        selMaxValDtStmt.setString(++columnNo, par_polTpaRmbrsmntPK.getPolRuleSubtypCd());
        selMaxValDtStmt.setShort(++columnNo, par_polTpaRmbrsmntPK.getLayerSqn());
        rs = selMaxValDtStmt.executeQuery();
        if (rs.next()) {
            valtnEffDt = rs.getDate(1);
        }
        return valtnEffDt;
    }

    public Timestamp getMaxTimeStampByValnEffDt(int par_PolicyNo, Date par_PolicyEfctvDt,
                                                short par_LayerSqn, String par_PolLayerRuleType,
                                                String par_PolLayerRuleSubType, Date par_MaxValDate)
            throws SQLException {
        // Returns the latest TXN_ENTRY_TS among a layer's open transaction rows that start on the
        // given valuation date, or null when there are none. The date from getMaxValtnEffDt and
        // this timestamp match the last two parameters of findByTimeStamp.
        java.sql.Timestamp timeStamp = null;
        if (!selMaxTimeStampByValnEffDtStmtPrep) {
            selMaxTimeStampByValnEffDtStmtPrep = true;
            selMaxTimeStampByValnEffDtStmt = super.createPreparedStatement(theConnection,
                    selMaxTimeStampByValnEffDtSQL);
        }
        int columnNo = 0;
        selMaxTimeStampByValnEffDtStmt.setInt(++columnNo, par_PolicyNo);
        selMaxTimeStampByValnEffDtStmt.setDate(++columnNo, par_PolicyEfctvDt);
        // Layer is bound third and the rule codes after it, following
        // selMaxTimeStampByValnEffDtSQL rather than the order used in most other queries.
        selMaxTimeStampByValnEffDtStmt.setShort(++columnNo, par_LayerSqn);
        selMaxTimeStampByValnEffDtStmt.setString(++columnNo, par_PolLayerRuleType);
        selMaxTimeStampByValnEffDtStmt.setString(++columnNo, par_PolLayerRuleSubType);
        selMaxTimeStampByValnEffDtStmt.setDate(++columnNo, par_MaxValDate);
        rs = selMaxTimeStampByValnEffDtStmt.executeQuery();
        if (rs.next()) {
            timeStamp = rs.getTimestamp(1);
        }
        return timeStamp;
    }

    public void getLatestPTR(int par_policyNo, Date par_PolicyEffDt, short par_layerNo, String par_layerRuleType,
                             String par_layerRuleSubType, Date par_valDt) throws Exception {
        // Leaves in rs every open transaction row of a layer that starts on the given valuation
        // date, across TPAs and clients, with no ordering and without uncommitted read.
        if (!selLatestPTRStmtPrep) {
            selLatestPTRStmtPrep = true;
            selLatestPTRStmt = super.createPreparedStatement(theConnection, selLatestPTRSQL);
        }

        int columnNo = 0;
        selLatestPTRStmt.setInt(++columnNo, par_policyNo);
        selLatestPTRStmt.setDate(++columnNo, par_PolicyEffDt);
        selLatestPTRStmt.setString(++columnNo, par_layerRuleType);
        selLatestPTRStmt.setString(++columnNo, par_layerRuleSubType);
        selLatestPTRStmt.setShort(++columnNo, par_layerNo);
        selLatestPTRStmt.setDate(++columnNo, par_valDt);
        rs = selLatestPTRStmt.executeQuery();
    }

    public void findByTimeStamp(int par_policyNo, Date par_PolicyEffDt, short par_layerNo, String par_layerRuleType,
                                String par_layerRuleSubType, Date par_valDt, Timestamp par_TimeStamp) throws Exception {
        // Narrows getLatestPTR's rows to those entered at one exact timestamp. An entry time that
        // differs by a fraction of a second matches nothing.
        if (!selByTimeStampStmtPrep) {
            selByTimeStampStmtPrep = true;
            selByTimeStampStmt = super.createPreparedStatement(theConnection, selByTimeStampSQL);
        }

        int columnNo = 0;
        selByTimeStampStmt.setInt(++columnNo, par_policyNo);
        selByTimeStampStmt.setDate(++columnNo, par_PolicyEffDt);
        selByTimeStampStmt.setString(++columnNo, par_layerRuleType);
        selByTimeStampStmt.setString(++columnNo, par_layerRuleSubType);
        selByTimeStampStmt.setShort(++columnNo, par_layerNo);
        selByTimeStampStmt.setDate(++columnNo, par_valDt);
        // The timestamp is compared for exact equality, so it should come from a stored value,
        // such as the one getMaxTimeStampByValnEffDt returns.
        selByTimeStampStmt.setTimestamp(++columnNo, par_TimeStamp);
        rs = selByTimeStampStmt.executeQuery();
    }

    public void findAllActiveCurrentRules(int par_policyNo,
                                          Date par_policyEfctvDt,
                                          short par_layerNo)
            throws SQLException {
        // Leaves in rs the open transaction rows of one layer number across every rule type and
        // subtype. No ordering or uncommitted-read clause is added.
        if (!allActiveCurrentRulesStmtPrep) {
            allActiveCurrentRulesStmtPrep = true;
            allActiveCurrentRulesStmt = super.createPreparedStatement(theConnection,
                    selectSQL + allActiveCurrentRulesSQL);
        }
        int columnNo = 0;
        allActiveCurrentRulesStmt.setInt(++columnNo, par_policyNo);
        allActiveCurrentRulesStmt.setDate(++columnNo, par_policyEfctvDt);
        allActiveCurrentRulesStmt.setShort(++columnNo, par_layerNo);
        rs = allActiveCurrentRulesStmt.executeQuery();
    }

    /**
     * Rewinds rs so the next call to next() returns the first row again. JDBC throws SQLException
     * here if rs came from a forward-only statement or has been closed, as findActiveRow with a
     * key leaves it.
     */
    public void moveToFirstRow() throws SQLException {
        this.rs.beforeFirst();
    }

    public void findHistoryRows(int par_policyNo, Date par_policyEfctvDt)
            throws SQLException {
        // Leaves in rs every row of the policy, open or expired, newest transaction expiry and
        // entry time first. The columns line up with retrieve directly.
        if (!historyRowsStmtPrep) {
            historyRowsStmtPrep = true;
            // Reuses allCurrentRulesSQL as is: only policy number and effective date are bound, so
            // no expiry filter applies.
            historyRowsStmt = super.createPreparedStatement(theConnection,
                    selectHistorySQL + allCurrentRulesSQL + orderByHistorySQL);
        }
        int columnNo = 0;
        historyRowsStmt.setInt(++columnNo, par_policyNo);
        historyRowsStmt.setDate(++columnNo, par_policyEfctvDt);
        rs = historyRowsStmt.executeQuery();
    }

}
