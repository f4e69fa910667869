package tpair2.billing.storedprocs;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import static tpair1.common.ProcedureSql.*;

/**
 * The tpaidba billing-entity procedures that AcctBillingEntityJoinBean, ContractBillingEntityJoinBean
 * and PolicyBillingEntityJoinBean call, as Java procedures (PARAMETER STYLE JAVA, one dynamic result
 * set each) declared in db/tpair/091-billing-procs.sql. They work on the caller's connection and
 * transaction. An association row is current while its valuation period and transaction are open
 * and it is active; a list gives a billing entity's current rows, a history the rows that are no
 * longer current (a closed valuation period, a correction COR or its DEL copy). The sub-policy
 * procedures keep the sub-policies of a master policy on the master's billing entity the way
 * PolBillingEntUpdateService keeps the master: they answer one row whose first column is 1 when
 * the change can not be made (an association already there, or none to move or delete) and 0
 * otherwise.
 */
public final class BillingEntityStoredProcs {

    /**
     * Both expiry dates at 9999-12-31 mark an open valuation period and an open transaction. The
     * SQL this is appended to must call the association table X.
     */
    private static final String CURRENT = " AND X.VALUATION_XPIRY_DT = '9999-12-31'"
            + " AND X.TXN_XPIRY_DT = '9999-12-31' AND X.ACTIVE_SYSTEM_IN = 'Y'";
    /**
     * This is the negation of CURRENT. A row whose expiry dates or indicator make the test
     * unknown, because they are null, shows in neither the list nor the history.
     */
    private static final String PAST = " AND NOT (X.VALUATION_XPIRY_DT = '9999-12-31'"
            + " AND X.TXN_XPIRY_DT = '9999-12-31' AND X.ACTIVE_SYSTEM_IN = 'Y')";
    /**
     * Shared tail of every history column list, after each table's own key columns.
     */
    private static final String HISTORY = "X.BILLING_ENTITY_NO, X.VALUATION_EFCTV_DT, X.VALUATION_XPIRY_DT,"
            + " X.TXN_ENTRY_TS, X.TXN_XPIRY_DT, X.EXPIRATION_RSN_CD, X.ACTIVE_SYSTEM_IN";
    /**
     * The outer join keeps an association whose policy term has no row in VPOLICY_CURRENT. Its
     * policy columns come back null.
     */
    private static final String POLICY = " FROM TPOL_BILLING_ENT X LEFT OUTER JOIN VPOLICY_CURRENT P"
            + " ON P.POLICY_NO = X.POLICY_NO AND P.POLICY_EFCTV_DT = X.POLICY_EFCTV_DT";
    /**
     * The statement stops after the sixth value. Each caller appends valuation expiry, transaction
     * expiry, reason, active indicator and the audit trail placeholder with the closing
     * parenthesis.
     */
    private static final String POL_BILLING_ENT = "INSERT INTO TPOL_BILLING_ENT(POLICY_NO, POLICY_EFCTV_DT,"
            + " BLL_ENT_SYS_SRC_CD, VALUATION_EFCTV_DT, TXN_ENTRY_TS, BILLING_ENTITY_NO, VALUATION_XPIRY_DT,"
            + " TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID) VALUES (?, ?, ?, ?, ?, ?, ";

    private BillingEntityStoredProcs() {
    }

    /** AcctBillingEntityListStoredProc: the accounts of a billing entity. */
    public static void acctBillingEntityList(int billingEntityNo, ResultSet[] result) throws SQLException {
        // The outer join keeps accounts missing from TACCOUNT, with a null name.
        result[0] = query("SELECT X.ACCT_NO, X.QUAD_NO, A.ACCOUNT_NM, X.BILLING_ENTITY_NO, X.VALUATION_EFCTV_DT,"
                + " X.VALUATION_XPIRY_DT FROM TACCT_BILLING_ENT X LEFT OUTER JOIN TACCOUNT A"
                + " ON A.ACCT_NO = X.ACCT_NO AND A.QUAD_NO = X.QUAD_NO WHERE X.BILLING_ENTITY_NO = ?" + CURRENT
                + " ORDER BY X.ACCT_NO, X.QUAD_NO", billingEntityNo);
    }

    /** AcctBillingEntityHistoryStoredProc: the billing entity's past account associations. */
    public static void acctBillingEntityHistory(int billingEntityNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.ACCT_NO, X.QUAD_NO, A.ACCOUNT_NM, " + HISTORY
                + " FROM TACCT_BILLING_ENT X LEFT OUTER JOIN TACCOUNT A"
                + " ON A.ACCT_NO = X.ACCT_NO AND A.QUAD_NO = X.QUAD_NO WHERE X.BILLING_ENTITY_NO = ?" + PAST
                + " ORDER BY X.ACCT_NO, X.QUAD_NO, X.TXN_ENTRY_TS", billingEntityNo);
    }

    /** ContractBillingEntityListStoredProc: the contracts of a billing entity. */
    public static void contractBillingEntityList(int billingEntityNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.CONTRACT_NO, X.CONTRACT_EFCTV_DT, C.CNTRCT_XPIRTN_DT, C.ACCOUNT_NO, C.QUAD_NO,"
                + " C.ACCOUNT_NM, X.BILLING_ENTITY_NO, X.VALUATION_EFCTV_DT, X.VALUATION_XPIRY_DT"
                + " FROM TCONTR_BILLING_ENT X LEFT OUTER JOIN VCONTRACT_CURRENT C"
                + " ON C.CONTRACT_NO = X.CONTRACT_NO AND C.CONTRACT_EFCTV_DT = X.CONTRACT_EFCTV_DT"
                + " WHERE X.BILLING_ENTITY_NO = ?" + CURRENT + " ORDER BY X.CONTRACT_NO, X.CONTRACT_EFCTV_DT",
                billingEntityNo);
    }

    /** ContractBillingEntityHistoryStoredProc: the billing entity's past contract associations. */
    public static void contractBillingEntityHistory(int billingEntityNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.CONTRACT_NO, X.CONTRACT_EFCTV_DT, " + HISTORY + " FROM TCONTR_BILLING_ENT X"
                + " WHERE X.BILLING_ENTITY_NO = ?" + PAST
                + " ORDER BY X.CONTRACT_NO, X.CONTRACT_EFCTV_DT, X.TXN_ENTRY_TS", billingEntityNo);
    }

    /** PolicyBillingEntityListStoredProc: the policies of a billing entity. */
    public static void policyBillingEntityList(int billingEntityNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.POLICY_NO, X.POLICY_EFCTV_DT, P.POLICY_XPIRTN_DT, P.LOB_CD, P.POLICY_TYPE_CD,"
                + " P.CONTRACT_NO, P.INSURED_NM, X.BILLING_ENTITY_NO, X.VALUATION_EFCTV_DT, X.VALUATION_XPIRY_DT"
                + POLICY + " WHERE X.BILLING_ENTITY_NO = ?" + CURRENT + " ORDER BY X.POLICY_NO, X.POLICY_EFCTV_DT",
                billingEntityNo);
    }

    /** PolicyBillingEntityHistoryStoredProc: the billing entity's past policy associations. */
    public static void policyBillingEntityHistory(int billingEntityNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.POLICY_NO, X.POLICY_EFCTV_DT, P.LOB_CD, " + HISTORY + POLICY
                + " WHERE X.BILLING_ENTITY_NO = ?" + PAST + " ORDER BY X.POLICY_NO, X.POLICY_EFCTV_DT, X.TXN_ENTRY_TS",
                billingEntityNo);
    }

    /** PROCEDURE_BEView: the billing entities a contract (each of its terms) is associated with. */
    public static void billingEntityByContract(int contractNo, ResultSet[] result) throws SQLException {
        // The inner join drops associations whose billing entity has no row in
        // VBILLING_ENTITY_CURRENT.
        result[0] = query("SELECT X.CONTRACT_NO, X.CONTRACT_EFCTV_DT, X.BILLING_ENTITY_NO, B.BILLING_ENTITY_NM,"
                + " X.VALUATION_EFCTV_DT, X.VALUATION_XPIRY_DT FROM TCONTR_BILLING_ENT X"
                + " JOIN VBILLING_ENTITY_CURRENT B ON B.BILLING_ENTITY_NO = X.BILLING_ENTITY_NO"
                + " WHERE X.CONTRACT_NO = ?" + CURRENT + " ORDER BY X.CONTRACT_EFCTV_DT", contractNo);
    }

    /** PROCEDURE1_BillingEntity_Policy_No: the billing entities a policy (each of its terms) is associated with. */
    public static void billingEntityByPolicy(int policyNo, ResultSet[] result) throws SQLException {
        result[0] = query("SELECT X.POLICY_NO, X.POLICY_EFCTV_DT, X.BILLING_ENTITY_NO, B.BILLING_ENTITY_NM,"
                + " X.VALUATION_EFCTV_DT, X.VALUATION_XPIRY_DT FROM TPOL_BILLING_ENT X"
                + " JOIN VBILLING_ENTITY_CURRENT B ON B.BILLING_ENTITY_NO = X.BILLING_ENTITY_NO"
                + " WHERE X.POLICY_NO = ?" + CURRENT + " ORDER BY X.POLICY_EFCTV_DT", policyNo);
    }

    /** PolicyEntityAssociationStoredProc: the current terms of a policy no billing entity holds yet. */
    public static void policyEntityAssociation(int policyNo, ResultSet[] result) throws SQLException {
        // A term whose only associations are closed or inactive counts as free again.
        result[0] = query("SELECT P.POLICY_NO, P.POLICY_EFCTV_DT FROM VPOLICY_CURRENT P WHERE P.POLICY_NO = ?"
                + " AND NOT EXISTS (SELECT 1 FROM TPOL_BILLING_ENT X WHERE X.POLICY_NO = P.POLICY_NO"
                + " AND X.POLICY_EFCTV_DT = P.POLICY_EFCTV_DT" + CURRENT + ") ORDER BY P.POLICY_EFCTV_DT", policyNo);
    }

    /**
     * SubPolicyAssociationStoredProc: gives every sub-policy of the master policy the billing entity
     * from valuation date lastDt on; 1 (nothing written) when a sub-policy already has one.
     */
    public static void subPolicyAssociation(int policyNo, Date policyEfctvDt, int billingEntityNo, int auditTrailId,
            Date lastDt, ResultSet[] result) throws SQLException {
        Connection con = connection();
        List<Object[]> subPolicies = subPolicies(con, policyNo, policyEfctvDt);
        // Every sub-policy is checked before any is written. One already associated sub-policy
        // leaves all of them untouched and answers 1.
        for (Object[] sub : subPolicies) {
            if (!associations(con, sub).isEmpty()) {
                result[0] = outcome(con, 1);
                return;
            }
        }
        for (Object[] sub : subPolicies) {
            // New rows open at lastDt with open expiry dates, a blank reason and the active
            // indicator.
            update(con, POL_BILLING_ENT + "'9999-12-31', '9999-12-31', ' ', 'Y', ?)",
                    sub[0], sub[1], "FUSION", lastDt, now(0), billingEntityNo, auditTrailId);
        }
        // A master without sub-policies writes nothing and still answers 0.
        result[0] = outcome(con, 0);
    }

    /** DeleteSubPolicyAssociationStoredProc: ends the sub-policies' billing entity associations. */
    public static void deleteSubPolicyAssociation(int policyNo, Date policyEfctvDt, int auditTrailId,
            Date valuationDt, int flagSetTxnExpiryDt, ResultSet[] result) throws SQLException {
        Connection con = connection();
        // A null new billing entity makes expire only close the rows.
        result[0] = outcome(con, expire(con, policyNo, policyEfctvDt, auditTrailId, valuationDt, flagSetTxnExpiryDt, null));
    }

    /** MoveSubPolicyAssociationStoredProc: moves the sub-policies' associations to billingEntityNo. */
    public static void moveSubPolicyAssociation(int policyNo, Date policyEfctvDt, int auditTrailId, Date valuationDt,
            int flagSetTxnExpiryDt, int billingEntityNo, ResultSet[] result) throws SQLException {
        Connection con = connection();
        result[0] = outcome(con, expire(con, policyNo, policyEfctvDt, auditTrailId, valuationDt, flagSetTxnExpiryDt,
                Integer.valueOf(billingEntityNo)));
    }

    /**
     * Expires each current association of the master's sub-policies at valuationDt (flag 1: as a
     * correction of this valuation period, with a DEL copy) and, for a move, adds the new one.
     * Returns 1 when the master has sub-policies but none of them has an association.
     */
    private static int expire(Connection con, int policyNo, Date policyEfctvDt, int auditTrailId, Date valuationDt,
            int flagSetTxnExpiryDt, Integer newBillingEntityNo) throws SQLException {
        List<Object[]> subPolicies = subPolicies(con, policyNo, policyEfctvDt);
        int found = 0;
        for (Object[] sub : subPolicies) {
            // The associations are read into a list before the updates below change the same rows.
            for (Object[] row : associations(con, sub)) {
                found++;
                // Matches exactly the row just read, by its full key: term, source, valuation
                // start and entry time.
                String where = " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND BLL_ENT_SYS_SRC_CD = ?"
                        + " AND VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";
                // Flag 1 closes the row as a correction and records a DEL copy. Any other flag
                // value only ends the valuation period and deactivates the row in place.
                if (flagSetTxnExpiryDt == 1) {
                    update(con, "UPDATE TPOL_BILLING_ENT SET VALUATION_XPIRY_DT = ?, TXN_XPIRY_DT = CURRENT DATE,"
                            + " EXPIRATION_RSN_CD = 'COR', ACTIVE_SYSTEM_IN = 'N'" + where,
                            valuationDt, sub[0], sub[1], row[0], row[1], row[2]);
                    // The DEL copy keeps the old source, valuation start and billing entity. Its
                    // valuation expiry is valuationDt.
                    update(con, POL_BILLING_ENT + "?, CURRENT DATE, 'DEL', 'N', ?)",
                            sub[0], sub[1], row[0], row[1], now(0), row[3], valuationDt, auditTrailId);
                } else {
                    update(con, "UPDATE TPOL_BILLING_ENT SET VALUATION_XPIRY_DT = ?, ACTIVE_SYSTEM_IN = 'N'" + where,
                            valuationDt, sub[0], sub[1], row[0], row[1], row[2]);
                }
                if (newBillingEntityNo != null) {
                    // The replacement keeps the source and opens at valuationDt. Its entry time is
                    // now(1), one millisecond after the DEL copy's, so the two inserts get
                    // different entry times.
                    update(con, POL_BILLING_ENT + "'9999-12-31', '9999-12-31', ' ', 'Y', ?)",
                            sub[0], sub[1], row[0], valuationDt, now(1), newBillingEntityNo, auditTrailId);
                }
            }
        }
        // No sub-policies answers 0. Two sub-policies with no association answer 1. Any
        // association found answers 0, and the changes have been made.
        return subPolicies.isEmpty() || found > 0 ? 0 : 1;
    }

    /** The active sub-policies of a master policy: {POLICY_NO, POLICY_EFCTV_DT}. */
    private static List<Object[]> subPolicies(Connection con, int policyNo, Date policyEfctvDt) throws SQLException {
        // Only active sub-policy rows whose transaction is still open count.
        return rows(con, "SELECT POLICY_NO, POLICY_EFCTV_DT FROM TSUB_POLICY WHERE MASTER_POLICY_NO = ?"
                + " AND MASTER_POLICY_DT = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '9999-12-31'"
                + " ORDER BY POLICY_NO, POLICY_EFCTV_DT", policyNo, policyEfctvDt);
    }

    /** A policy term's current associations: {source, valuation date, entry time, billing entity}. */
    private static List<Object[]> associations(Connection con, Object[] policy) throws SQLException {
        return rows(con, "SELECT X.BLL_ENT_SYS_SRC_CD, X.VALUATION_EFCTV_DT, X.TXN_ENTRY_TS, X.BILLING_ENTITY_NO"
                + " FROM TPOL_BILLING_ENT X WHERE X.POLICY_NO = ? AND X.POLICY_EFCTV_DT = ?" + CURRENT,
                policy[0], policy[1]);
    }

    /** The entry time of a new row; a DEL copy (0) and the row that replaces it (1) get different ones. */
    private static Timestamp now(int offset) {
        // The offset is in milliseconds.
        return new Timestamp(System.currentTimeMillis() + offset);
    }

    private static ResultSet outcome(Connection con, int value) throws SQLException {
        // A one-row, one-column result. The statement stays open because its result set is the
        // procedure's dynamic result.
        PreparedStatement st = con.prepareStatement("VALUES CAST(? AS INTEGER)");
        st.setInt(1, value);
        return st.executeQuery();
    }
}
