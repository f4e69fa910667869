package tpair3.persistency.storedprocs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import static tpair1.common.ProcedureSql.connection;

/**
 * The loss advance procedures LossAdvanceDAO and DropDownDAO (GET_LA_TTPA, the AIG/AIGVS contact lists) call as {CALL <SCHEMA_NAME>.X}: Java
 * procedures (PARAMETER STYLE JAVA, DYNAMIC RESULT SETS) declared in db/tpair/131-tpair3-procs.sql,
 * on table TLA_REQUEST (130-tpair3.sql). A request is named by the nine key values the DAO passes
 * first (TPA, client, branch, case, symbol, symbol create date, financial effective date, sequence,
 * version). Each LA_ procedure answers its messages (code, description, severity) as its first
 * result set and a return flag ("0" = done), error code and error description as its last three
 * out parameters. Derby hands the result sets back in the order they were opened, so the messages
 * are always opened first.
 */
public final class LossAdvanceProcs {

    /**
     * Limits to the current row of a request, the one with the open expiry date.
     */
    private static final String CURRENT = " AND R.TXN_XPIRY_DT = '9999-12-31'";
    /**
     * The order must match the nine-value key arrays the procedures build, because where() and
     * update() pair them by index. update() strips the "R." alias with substring(2).
     */
    private static final String[] KEY = {"R.TPA_ID", "R.CLIENT_CD", "R.BRANCH_NO", "R.CASE_NO",
        "R.CASE_SYMBOL_NO", "R.SYMBOL_CREATE_DT", "R.FINCL_VALTN_EFF_DT", "R.SEQUENCE_NO", "R.VERSION_NO"};
    /** The policy's contract and program (coverage type, payment plan, captive, expense type). */
    private static final String POLICY_SIDE = " LEFT OUTER JOIN VCONTRACT_CURRENT C ON C.CONTRACT_NO = P.CONTRACT_NO"
            + " AND C.CONTRACT_EFCTV_DT = P.CONTRACT_EFCTV_DT LEFT OUTER JOIN TPOLICY_PROGRAM G"
            + " ON G.POLICY_NO = P.POLICY_NO AND G.POLICY_EFCTV_DT = P.POLICY_EFCTV_DT AND G.VALUATION_XPIRY_DT = '9999-12-31'"
            + " AND G.TXN_XPIRY_DT = '9999-12-31' AND G.ACTIVE_SYSTEM_IN = 'Y'";
    /** Contract expiry, captive indicator, expense type, insured retention and policy LOB. */
    private static final String POLICY_TAIL = "CHAR_USA(C.CNTRCT_XPIRTN_DT), G.CAPTIVE_IN, G.EXPENSE_TYPE_CD, P.INSURED_RETNTN_AM, P.LOB_CD";
    /**
     * Left joins keep requests whose state codes have no reference row; the abbreviation is then
     * null.
     */
    private static final String STATES = " LEFT OUTER JOIN TREFTAB_MIS404 CS ON CS.MIS404_STATE = R.COVG_ST_CD"
            + " LEFT OUTER JOIN TREFTAB_MIS404 AST ON AST.MIS404_STATE = R.ACCDNT_ST_CD";
    /**
     * All joins are outer joins, so a request appears even without its TPA, policy, contract or
     * program; those columns are then null.
     */
    private static final String FROM = " FROM TLA_REQUEST R LEFT OUTER JOIN TTPA T ON T.TPA_ID = R.TPA_ID"
            + " AND T.TXN_XPIRY_DT = '9999-12-31'" + STATES + " LEFT OUTER JOIN VPOLICY_CURRENT P"
            + " ON P.POLICY_NO = R.POLICY_NO AND P.POLICY_EFCTV_DT = R.POLICY_EFCTV_DT" + POLICY_SIDE;
    /**
     * SQL addition: a null in any part makes the total null.
     */
    private static final String PTD_TOTAL = "(R.PTD_INDEMNITY_AM + R.PTD_MEDICAL_AM + R.PTD_ALAE_AM)";

    private LossAdvanceProcs() {
    }

    /** GET_AIG_CONTACT: the current AIG (billing entity) contacts, id and name. */
    public static void getAigContact(ResultSet[] result) throws SQLException {
        // Both contact lists read TAIG_CONTACT; only the type code tells them apart.
        result[0] = query("SELECT AIG_CONTACT_ID, AIG_CONTACT_NM FROM TAIG_CONTACT WHERE TXN_XPIRY_DT = '9999-12-31'"
                + " AND AIG_CONTACT_TYP_CD = 'BILET' ORDER BY AIG_CONTACT_NM");
    }

    /** GET_AIGVS_CONTACT: the current AIGVS contacts, id and name. */
    public static void getAigvsContact(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT AIG_CONTACT_ID, AIG_CONTACT_NM FROM TAIG_CONTACT WHERE TXN_XPIRY_DT = '9999-12-31'"
                + " AND AIG_CONTACT_TYP_CD = 'AIGVS' ORDER BY AIG_CONTACT_NM");
    }

    /** GET_LA_TTPA: the current TPAs that take loss advances (a loss advance threshold is set). */
    public static void getLaTtpa(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT TPA_ID, TPA_NM FROM TTPA WHERE TXN_XPIRY_DT = '9999-12-31'"
                + " AND LOS_ADV_THRSHLD_AM IS NOT NULL ORDER BY TPA_ID");
    }

    /** LA_REQ_SMY_FOR_TPA: the summary row of a request (the key values given, latest version). */
    public static void laReqSmyForTpa(String tpaId, String clientCd, String branch, String caseNo,
            String symbolNo, String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo,
            String userId, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages,
            ResultSet[] data) throws SQLException {
        // Same order as KEY; blank values do not narrow.
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        boolean found = exists(key);
        // Messages are opened first, before the data query, as the result set order requires. The
        // data query still runs when nothing is found and then returns no rows.
        result(found, "LA404", "No loss advance request found", flag, errorCode, errorDesc, messages);
        List params = new ArrayList();
        // Blank key values widen the match, so several versions can return; descending version
        // puts the latest first.
        data[0] = query("SELECT R.BRANCH_NO, R.CASE_NO, R.CASE_SYMBOL_NO, R.AIGVS_BRANCH_CD, R.AIGVS_CASE_NO,"
                + " R.AIGVS_SYMBOL_NO, R.INDEMNITY_AM, R.MEDICAL_AM, R.ALAE_AM,"
                + " R.INDEMNITY_AM + R.MEDICAL_AM + R.ALAE_AM, CHAR_USA(R.DUE_DT), R.LA_TYPE, P.CONTRACT_NO,"
                + " CHAR_USA(P.CONTRACT_EFCTV_DT), C.ACCOUNT_NM, R.POLICY_NO, CHAR_USA(R.POLICY_EFCTV_DT),"
                + " G.COVERAGE_TYPE_CD, G.LOSS_PYMT_PLAN_CD, R.CLAIMANT_FIRST_NM, R.CLAIMANT_LAST_NM, R.LOB_CD, R.MJC_CD,"
                + " CS.MIS404_AL_ABR, R.COVG_ST_CD, AST.MIS404_AL_ABR, R.ACCDNT_ST_CD, CHAR_USA(R.ACCIDENT_DT),"
                + " R.PTD_INDEMNITY_AM, R.PTD_MEDICAL_AM, R.PTD_ALAE_AM, R.RECOVERY_TO_DT_AM, " + PTD_TOTAL + ","
                + " R.TPA_INVOICE_ID, CHAR_USA(R.TPA_INVOICE_DT), T.TPA_NM, CHAR_USA(P.POLICY_XPIRTN_DT),"
                + " " + POLICY_TAIL + FROM + " WHERE " + where(key, params) + CURRENT
                + " ORDER BY R.VERSION_NO DESC", params.toArray());
    }

    /**
     * LA_REQ_DETAIL: the messages, the detail row of a request, its split losses, billing documents
     * and payment documents. The split losses are the claim's current TCLM_POL_SPLIT_FIN rows of the
     * request's financial valuation (their loss shows as indemnity, their expense as ALAE); the
     * billing documents are the primary and excess invoices (TBILLING_DOCUMENT) and the payment
     * documents the reimbursement type and paid amounts of the claim's TCLM_BILL_INF rows of that
     * valuation. In the detail row the insured/captive indicator is C for a captive program, else I;
     * the LA counts as applied to the payment report once paid to the TPA and to the insured/captive
     * once received from it; AIGVS paid to date is the claim's EXCESS split layer, changed by the
     * advance when the request names an AIGVS claim.
     */
    public static void laReqDetail(String tpaId, String clientCd, String branch, String caseNo,
            String symbolNo, String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo,
            String userId, ResultSet[] messages, ResultSet[] data, ResultSet[] splitLosses,
            ResultSet[] billDocs, ResultSet[] paymentDocs) throws SQLException {
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        // Opened first, before any other result set of this procedure.
        messages[0] = messages(exists(key) ? null : "LA404", "No loss advance request found");
        List params = new ArrayList();
        // Each amount comes as a triple: paid to date, paid to date plus advance, and the advance.
        // PTD indemnity 1000 with an advance of 250 gives 1000, 1250, 250. The excess medical paid
        // to date is fixed at 0.00.
        data[0] = query("SELECT CHAR_USA(R.TPA_INVOICE_DT), R.INDEMNITY_AM, R.MEDICAL_AM, R.ALAE_AM, R.LA_TYPE,"
                + " R.AIGVS_BRANCH_CD, R.AIGVS_CASE_NO, R.AIGVS_SYMBOL_NO, R.LOB_CD, R.MJC_CD,"
                + " R.CLAIMANT_FIRST_NM, R.CLAIMANT_LAST_NM, CS.MIS404_AL_ABR, AST.MIS404_AL_ABR, CHAR_USA(R.ACCIDENT_DT),"
                + " G.COVERAGE_TYPE_CD, G.LOSS_PYMT_PLAN_CD, CHAR_USA(R.POLICY_EFCTV_DT), R.PTD_INDEMNITY_AM, R.PTD_MEDICAL_AM,"
                + " R.PTD_ALAE_AM, R.RECOVERY_TO_DT_AM, " + PTD_TOTAL + ", R.CHECK_WIRE_NO, CHAR_USA(R.TPA_PAID_DT),"
                + " CHAR_USA(R.AIGVS_PMT_RCVD_DT), CHAR_USA(R.INS_PMT_RCVD_DT), CASE WHEN G.CAPTIVE_IN = 'Y' THEN 'C' ELSE 'I' END,"
                + " CASE WHEN R.TPA_PAID_DT IS NULL THEN 'N' ELSE 'Y' END, CASE WHEN R.INS_PMT_RCVD_DT IS NULL THEN 'N' ELSE 'Y' END,"
                + " R.PTD_INDEMNITY_AM, R.PTD_INDEMNITY_AM + R.INDEMNITY_AM, R.INDEMNITY_AM,"
                + " R.PTD_MEDICAL_AM, R.PTD_MEDICAL_AM + R.MEDICAL_AM, R.MEDICAL_AM,"
                + " R.PTD_ALAE_AM, R.PTD_ALAE_AM + R.ALAE_AM, R.ALAE_AM, " + excess("LOSS_PTD_AM") + ", "
                + excess("LOSS_PTD_AM") + " + " + aigvs("INDEMNITY_AM") + ", " + aigvs("INDEMNITY_AM") + ", 0.00, "
                + aigvs("MEDICAL_AM") + ", " + aigvs("MEDICAL_AM") + ", " + excess("EXP_PTD_AM") + ", "
                + excess("EXP_PTD_AM") + " + " + aigvs("ALAE_AM") + ", " + aigvs("ALAE_AM") + ","
                + " R.TPA_INVOICE_ID, R.COVG_ST_CD, R.ACCDNT_ST_CD, R.POLICY_NO, CHAR_USA(R.DUE_DT), T.TPA_NM,"
                + " P.CONTRACT_NO, CHAR_USA(P.CONTRACT_EFCTV_DT), C.ACCOUNT_NM, CHAR_USA(P.POLICY_XPIRTN_DT),"
                + " " + POLICY_TAIL + FROM + " WHERE " + where(key, params) + CURRENT
                + " ORDER BY R.VERSION_NO DESC", params.toArray());
        // Each query takes a fresh list, because where() appends to it and a reused list would
        // bind extra values.
        params = new ArrayList();
        splitLosses[0] = query("SELECT X.CALC_TYPE_CD, X.SPLIT_LAYER_ID, X.SPLIT_COMPONENT_ID, X.LOSS_PTD_AM, 0.00,"
                + " X.EXP_PTD_AM, 0.00, X.LOSS_PTD_AM + X.EXP_PTD_AM, X.POLICY_NO, CHAR_USA(X.POLICY_EFCTV_DT),"
                + " G.COVERAGE_TYPE_CD, G.CAPTIVE_IN FROM TLA_REQUEST R JOIN TCLM_POL_SPLIT_FIN X ON " + claimOf("X")
                + " AND X.TXN_XPIRY_DT = '9999-12-31' AND X.ACTIVE_REC_SRC_IN = 'Y' LEFT OUTER JOIN TPOLICY_PROGRAM G ON G.POLICY_NO = X.POLICY_NO"
                + " AND G.POLICY_EFCTV_DT = X.POLICY_EFCTV_DT AND G.VALUATION_XPIRY_DT = '9999-12-31'"
                + " AND G.TXN_XPIRY_DT = '9999-12-31' AND G.ACTIVE_SYSTEM_IN = 'Y' WHERE " + where(key, params) + CURRENT
                + " ORDER BY X.POLICY_NO, X.CALC_TYPE_CD, X.SPLIT_LAYER_ID, X.SPLIT_COMPONENT_ID", params.toArray());
        params = new ArrayList();
        // The OR join yields two rows for a claim row with both a primary and an excess invoice.
        billDocs[0] = query("SELECT D.DOCUMENT_TYPE_CD || ' ' || D.DOCUMENT_PREFIX_CD, D.DOCUMENT_AM, D.DOCUMENT_ID"
                + " FROM TLA_REQUEST R JOIN TCLM_BILL_INF B ON " + claimOf("B") + " JOIN TBILLING_DOCUMENT D"
                + " ON D.DOCUMENT_ID = B.PRIMARY_INVOICE_ID OR D.DOCUMENT_ID = B.EXCESS_INVOICE_ID WHERE "
                + where(key, params) + CURRENT + " ORDER BY D.DOCUMENT_ID", params.toArray());
        params = new ArrayList();
        paymentDocs[0] = query("SELECT B.REIMBRSMNT_TYPE_CD, B.PYM_LOSS_PTD_AM + B.PYM_XPNS_PTD_AM FROM TLA_REQUEST R"
                + " JOIN TCLM_BILL_INF B ON " + claimOf("B") + " WHERE " + where(key, params) + CURRENT
                + " ORDER BY B.POLICY_NO, B.CALC_TYPE_CD", params.toArray());
    }

    /** The rows of table alias t on the request's claim and financial valuation. */
    private static String claimOf(String t) {
        // Matches on case and financial valuation, not on symbol, so rows of every symbol of the
        // case join.
        return t + ".TPA_ID = R.TPA_ID AND " + t + ".CLIENT_CD = R.CLIENT_CD AND " + t + ".BRANCH_NO = R.BRANCH_NO AND "
                + t + ".CASE_NO = R.CASE_NO AND " + t + ".FINCL_VALTN_EFF_DT = R.FINCL_VALTN_EFF_DT";
    }

    /** The sum of a column of the request claim's current EXCESS split layer (the AIGVS part), of its active source. */
    private static String excess(String column) {
        // COALESCE turns a missing excess layer into 0.00, so the before and after sums stay
        // numeric.
        return "(SELECT COALESCE(SUM(X." + column + "), 0.00) FROM TCLM_POL_SPLIT_FIN X WHERE " + claimOf("X")
                + " AND X.TXN_XPIRY_DT = '9999-12-31' AND X.ACTIVE_REC_SRC_IN = 'Y' AND X.SPLIT_LAYER_ID = 'EXCESS')";
    }

    /** An advance amount of the request when it names an AIGVS claim, else 0. */
    private static String aigvs(String column) {
        // A null or empty AIGVS case number gives 0.00 for every advance amount.
        return "CASE WHEN COALESCE(R.AIGVS_CASE_NO, '') = '' THEN 0.00 ELSE R." + column + " END";
    }

    /**
     * LA_APPROVE: approves a created request; with the update indicator Y the AIGVS claim given is
     * stored on it first.
     */
    public static void laApprove(String tpaId, String clientCd, String branch, String caseNo, String symbolNo,
            String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo, String updateInd,
            String aigvsBranch, String aigvsCase, String aigvsSymbol, String auditTrailId, String userId,
            String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages) throws SQLException {
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        // Bind order: the SET values listed here, then the nine key values update() appends.
        String set = "LA_STATUS_CD = 'APPR', APPROVED_BY_USR_ID = ?, AUDIT_TRAIL_ID = ?";
        List values = new ArrayList();
        values.add(userId);
        values.add(auditTrailId);
        // Only an exact "Y", untrimmed, stores the AIGVS claim.
        if ("Y".equals(updateInd)) {
            set += ", AIGVS_BRANCH_CD = ?, AIGVS_CASE_NO = ?, AIGVS_SYMBOL_NO = ?";
            values.add(aigvsBranch);
            values.add(aigvsCase);
            values.add(aigvsSymbol);
        }
        // Zero rows changed covers both a missing request and one not in CREA; both give LA410.
        int n = update(set, key, values, " AND LA_STATUS_CD = 'CREA'");
        result(n > 0, "LA410", "Only a created loss advance request can be approved", flag, errorCode,
                errorDesc, messages);
    }

    /** LA_DELETE: marks a request deleted and closes it. */
    public static void laDelete(String tpaId, String clientCd, String branch, String caseNo, String symbolNo,
            String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo, String auditTrailId,
            String userId, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages)
            throws SQLException {
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        List values = new ArrayList();
        values.add(auditTrailId);
        // Expiring the row today makes it non-current, so the lookups filtered by CURRENT no
        // longer see it.
        int n = update("LA_STATUS_CD = 'DELE', TXN_XPIRY_DT = CURRENT DATE, AUDIT_TRAIL_ID = ?", key, values,
                " AND LA_STATUS_CD IN ('CREA', 'APPR')");
        result(n > 0, "LA420", "Only a created or approved loss advance request can be deleted", flag, errorCode,
                errorDesc, messages);
    }

    /**
     * LA_MODIFY: closes a created or approved request, so that it is entered again (the search or
     * the manual entry the modify screen leads to) and LA_CREATE_LA makes its next version.
     */
    public static void laModify(String tpaId, String clientCd, String branch, String caseNo, String symbolNo,
            String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo, String auditTrailId,
            String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages) throws SQLException {
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        List values = new ArrayList();
        values.add(auditTrailId);
        // Only the expiry changes and the status stays CREA or APPR. LA_CREATE_LA's version lookup
        // finds the row by that status, while existing() ignores it because it is no longer
        // current.
        int n = update("TXN_XPIRY_DT = CURRENT DATE, AUDIT_TRAIL_ID = ?", key, values,
                " AND LA_STATUS_CD IN ('CREA', 'APPR')");
        result(n > 0, "LA430", "Only a created or approved loss advance request can be modified", flag, errorCode,
                errorDesc, messages);
    }

    /**
     * LA_PAID: stores the paid dates and check/wire number of an approved (or already paid) request;
     * with a paid date it becomes paid.
     */
    public static void laPaid(String tpaId, String clientCd, String branch, String caseNo, String symbolNo,
            String symbolCreateDt, String finEffDt, String sequenceNo, String versionNo, String paidDt,
            String insPmtRcvdDt, String aigvsPmtRcvdDt, String checkWireNo, String auditTrailId, String status,
            String userId, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages)
            throws SQLException {
        String[] key = {tpaId, clientCd, branch, caseNo, symbolNo, symbolCreateDt, finEffDt, sequenceNo, versionNo};
        List values = new ArrayList();
        // Blank dates are stored as null.
        values.add(blankToNull(paidDt));
        values.add(blankToNull(insPmtRcvdDt));
        values.add(blankToNull(aigvsPmtRcvdDt));
        values.add(checkWireNo);
        values.add(auditTrailId);
        // A blank paid date sets the status to APPR, so a PAID request can return to APPR.
        values.add(isBlank(paidDt) ? "APPR" : "PAID");
        int n = update("TPA_PAID_DT = ?, INS_PMT_RCVD_DT = ?, AIGVS_PMT_RCVD_DT = ?, CHECK_WIRE_NO = ?,"
                + " AUDIT_TRAIL_ID = ?, LA_STATUS_CD = ?", key, values, " AND LA_STATUS_CD IN ('APPR', 'PAID')");
        result(n > 0, "LA440", "Payment details can be entered only for an approved loss advance", flag,
                errorCode, errorDesc, messages);
    }

    /** LA_EMAIL: the e-mail address of the AIG contact of the policy's division. */
    public static void laEmail(String policyNo, String policyEffDt, String finEffDt, String userId,
            String[] email, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages)
            throws SQLException {
        Connection conn = connection();
        // With several division contacts, the lowest region code wins. A blank policy effective
        // date binds null, which matches no row.
        PreparedStatement ps = conn.prepareStatement("SELECT C.EMAIL_ID FROM VPOLICY_CURRENT P, TAIG_DIV_CONTACT D,"
                + " TAIG_CONTACT C WHERE P.POLICY_NO = ? AND P.POLICY_EFCTV_DT = ? AND D.DIVISION_NO = P.DIVISION_NO"
                + " AND D.TXN_XPIRY_DT = '9999-12-31' AND C.AIG_CONTACT_ID = D.AIG_CONTACT_ID"
                + " AND C.TXN_XPIRY_DT = '9999-12-31' ORDER BY D.REGION_CD");
        ps.setString(1, policyNo);
        ps.setString(2, blankToNull(policyEffDt));
        ResultSet rs = ps.executeQuery();
        // No row gives "", which makes the result LA450.
        email[0] = rs.next() ? rs.getString(1) : "";
        rs.close();
        ps.close();
        result(!isBlank(email[0]), "LA450", "No AIG contact e-mail for the policy's division", flag, errorCode,
                errorDesc, messages);
    }

    /** GET_STATE: the states (code and abbreviation). */
    public static void getState(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT MIS404_STATE, MIS404_AL_ABR FROM TREFTAB_MIS404 ORDER BY MIS404_AL_ABR");
    }

    /** GET_LOB: the lines of business. */
    public static void getLob(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT LOB_CD, LOB_DS FROM TLINE_OF_BUSINESS ORDER BY LOB_CD");
    }

    /** GET_MJC: the major classes. */
    public static void getMjc(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT MAJOR_CLASS_CD, MAJOR_CLASS_DS FROM TMAJOR_CLASS ORDER BY MAJOR_CLASS_CD");
    }

    /** GET_LOB_MJC: each major class under its line of business (LOB, MJC). */
    public static void getLobMjc(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT LOB_CD, MAJOR_CLASS_CD FROM TMAJOR_CLASS ORDER BY LOB_CD, MAJOR_CLASS_CD");
    }

    /**
     * LA_REQUEST_SUBMIT: the symbols of the TPA claim a system request is searched for. A current
     * request for the same claim and TPA invoice (message 1003) answers its key in the out parameters.
     */
    public static void laRequestSubmit(String tpaId, String invoiceNo, String invoiceDt, String clientCd,
            String branch, String caseNo, String aigvsBranch, String aigvsCase, String aigvsSymbol, String indemnity,
            String medical, String alae, String dueDt, String userId, String[] branchOut, String[] caseOut,
            String[] symbolOut, String[] symbolCreateDtOut, String[] finEffDtOut, String[] sequenceOut,
            String[] versionOut, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] messages,
            ResultSet[] symbols) throws SQLException {
        // existing() answers null for blank inputs, so calling it before the required check finds
        // nothing then.
        String[] keyOut = existing(tpaId, clientCd, branch, caseNo, invoiceNo);
        if (isBlank(tpaId) || isBlank(clientCd) || isBlank(branch) || isBlank(caseNo) || isBlank(invoiceNo)
                || isBlank(invoiceDt)) {
            result(false, "1000", "TPA, client, TPA claim and TPA invoice number and date are required", flag,
                    errorCode, errorDesc, messages);
        } else if (keyOut != null) {
            result(false, "1003", "A loss advance request exists for this TPA claim and invoice", flag, errorCode,
                    errorDesc, messages);
            // Out parameters take existing()'s seven columns in order: branch, case, symbol,
            // create date, valuation date, sequence, version.
            String[][] outs = {branchOut, caseOut, symbolOut, symbolCreateDtOut, finEffDtOut, sequenceOut, versionOut};
            for (int i = 0; i < outs.length; i++) {
                outs[i][0] = keyOut[i];
            }
        } else {
            String sql = "SELECT S.CASE_SYMBOL_NO, S.CLAIMANT_FIRST_NM, S.CLAIMANT_LAST_NM, CS.MIS404_AL_ABR,"
                    + " S.PAYROLL_STATE_CD, AST.MIS404_AL_ABR, S.ACCIDENT_STATE_CD, CHAR_USA(S.ACCIDENT_DT),"
                    + " S.MAJOR_CLASS_CD, CHAR_USA(S.SYMBOL_CREATE_DT), S.CLM_SYMBOL_STAT_CD FROM TCLM_SYMBOL S"
                    + " LEFT OUTER JOIN TREFTAB_MIS404 CS ON CS.MIS404_STATE = S.PAYROLL_STATE_CD"
                    + " LEFT OUTER JOIN TREFTAB_MIS404 AST ON AST.MIS404_STATE = S.ACCIDENT_STATE_CD" + CLAIM
                    + " ORDER BY S.CASE_SYMBOL_NO";
            Object[] claim = {tpaId.trim(), clientCd.trim(), branch.trim(), caseNo.trim()};
            // The probe consumes its cursor with next(), so the query runs again below to hand
            // back a set positioned before its first row.
            ResultSet rs = query(sql, claim);
            boolean found = rs.next();
            rs.close();
            result(found, "1002", "No TPA claim found for this TPA, client, branch and case", flag, errorCode,
                    errorDesc, messages);
            // symbols stays null when the claim is not found.
            symbols[0] = found ? query(sql, claim) : null;
        }
    }

    /**
     * LA_SYM_REQ_SUMMARY: the policy, contract and paid-to-date amounts of the claim symbol picked
     * for a system request; a current request on the symbol gives message 1001.
     */
    public static void laSymReqSummary(String tpaId, String invoiceNo, String invoiceDt, String clientCd,
            String branch, String caseNo, String symbolNo, String symbolCreateDt, String userId, String[] flag,
            String[] errorCode, String[] errorDesc, ResultSet[] messages, ResultSet[] data) throws SQLException {
        // A blank create date binds null, which matches no row in either query.
        Object[] claim = {tpaId, clientCd, branch, caseNo, symbolNo, blankToNull(symbolCreateDt)};
        ResultSet rs = query("SELECT 1 FROM TLA_REQUEST R WHERE R.TPA_ID = ? AND R.CLIENT_CD = ? AND R.BRANCH_NO = ?"
                + " AND R.CASE_NO = ? AND R.CASE_SYMBOL_NO = ? AND R.SYMBOL_CREATE_DT = ?" + CURRENT
                + " AND R.LA_STATUS_CD IN ('CREA', 'APPR')", claim);
        boolean pending = rs.next();
        rs.close();
        String sql = "SELECT P.CONTRACT_NO, CHAR_USA(P.CONTRACT_EFCTV_DT), C.ACCOUNT_NM, P.POLICY_NO,"
                + " CHAR_USA(P.POLICY_EFCTV_DT), G.COVERAGE_TYPE_CD, G.LOSS_PYMT_PLAN_CD, '', '', S.LOB_CD, '', '', '', '',"
                + " F.IN_BI_PTD_AM, F.MD_PD_PTD_AM, F.XPNS_PTD_AM, F.RCVRY_TO_DT_AM,"
                + " F.IN_BI_PTD_AM + F.MD_PD_PTD_AM + F.XPNS_PTD_AM, CHAR_USA(P.POLICY_XPIRTN_DT), " + POLICY_TAIL
                + " FROM TCLM_SYMBOL S LEFT OUTER JOIN VPOLICY_CURRENT P ON P.POLICY_NO = S.POLICY_NO"
                + " AND P.POLICY_EFCTV_DT = S.POLICY_EFCTV_DT" + POLICY_SIDE + " LEFT OUTER JOIN TCLM_FINCL F"
                + " ON F.TPA_ID = S.TPA_ID AND F.CLIENT_CD = S.CLIENT_CD AND F.BRANCH_NO = S.BRANCH_NO"
                + " AND F.CASE_NO = S.CASE_NO AND F.CASE_SYMBOL_NO = S.CASE_SYMBOL_NO AND F.SYMBOL_CREATE_DT = S.SYMBOL_CREATE_DT"
                + " AND F.FINCL_VALTN_XPR_DT = '9999-12-31' AND F.FINCL_XPIR_DT = '9999-12-31'" + CLAIM
                + " AND S.CASE_SYMBOL_NO = ? AND S.SYMBOL_CREATE_DT = ?";
        rs = query(sql, claim);
        boolean found = rs.next();
        rs.close();
        // A pending request takes precedence over a missing symbol; the data set is returned
        // either way.
        if (pending) {
            result(false, "1001", "A loss advance request is pending on this claim symbol", flag, errorCode,
                    errorDesc, messages);
        } else {
            result(found, "1002", "No TPA claim symbol found", flag, errorCode, errorDesc, messages);
        }
        data[0] = query(sql, claim);
    }

    /**
     * LA_VALIDATION: checks a manual request: required values, no current request for the same
     * claim and TPA invoice (return flag 2, message 1003, its key in the out parameters) and the
     * policy; answers the policy's contract and program.
     */
    public static void laValidation(String tpaId, String invoiceNo, String invoiceDt, String clientCd,
            String branch, String caseNo, String symbolNo, String indemnity, String medical, String alae,
            String policyNo, String policyEffDt, String accidentDt, String[] userId, String[] branchOut,
            String[] caseOut, String[] symbolOut, String[] symbolCreateDtOut, String[] finEffDtOut,
            String[] sequenceOut, String[] versionOut, String[] flag, String[] errorCode, String[] errorDesc,
            ResultSet[] messages, ResultSet[] data) throws SQLException {
        String[] keyOut = existing(tpaId, clientCd, branch, caseNo, invoiceNo);
        if (isBlank(tpaId) || isBlank(clientCd) || isBlank(branch) || isBlank(caseNo) || isBlank(invoiceNo)
                || isBlank(invoiceDt) || isBlank(policyNo) || isBlank(policyEffDt)) {
            result(false, "1000", "TPA, client, TPA claim, TPA invoice number and date and policy are required",
                    flag, errorCode, errorDesc, messages);
            return;
        }
        if (keyOut != null) {
            result(false, "1003", "A loss advance request exists for this TPA claim and invoice", flag, errorCode,
                    errorDesc, messages);
            // Flag 2 overrides result()'s 1, so callers can tell a duplicate from other errors.
            flag[0] = "2";
            String[][] outs = {branchOut, caseOut, symbolOut, symbolCreateDtOut, finEffDtOut, sequenceOut, versionOut};
            for (int i = 0; i < outs.length; i++) {
                outs[i][0] = keyOut[i];
            }
            return;
        }
        String sql = "SELECT P.CONTRACT_NO, CHAR_USA(P.CONTRACT_EFCTV_DT), C.ACCOUNT_NM, G.COVERAGE_TYPE_CD,"
                + " G.LOSS_PYMT_PLAN_CD, CHAR_USA(P.POLICY_XPIRTN_DT), " + POLICY_TAIL + " FROM VPOLICY_CURRENT P"
                + POLICY_SIDE + " WHERE P.POLICY_NO = ? AND P.POLICY_EFCTV_DT = ?";
        Object[] policy = {policyNo.trim(), policyEffDt.trim()};
        ResultSet rs = query(sql, policy);
        boolean found = rs.next();
        rs.close();
        result(found, "1004", "Policy not found", flag, errorCode, errorDesc, messages);
        data[0] = found ? query(sql, policy) : null;
    }

    /**
     * LA_CREATE_LA: stores a new request (status created) on the claim symbol with the financial
     * valuation of its current financials (else today). A request closed by LA_MODIFY for the same
     * claim symbol and TPA invoice gets its next version, any other the next sequence number.
     */
    public static void laCreateLa(String userId, String tpaId, String clientCd, String branch, String caseNo,
            String symbolNo, String symbolCreateDt, String indemnity, String medical, String alae, String invoiceDt,
            String invoiceNo, String dueDt, String aigvsBranch, String aigvsCase, String aigvsSymbol, String manualInd,
            String lastName, String firstName, String policyNo, String policyEffDt, String mjc, String accidentDt,
            String accidentState, String coverageState, String ptdIndemnity, String ptdMedical, String ptdAlae,
            String recovery, String auditTrailId, String[] flag, String[] errorCode, String[] errorDesc,
            ResultSet[] messages) throws SQLException {
        // Checked before anything is read or written; a current request for the claim and invoice
        // blocks creation.
        if (existing(tpaId, clientCd, branch, caseNo, invoiceNo) != null) {
            result(false, "1003", "A loss advance request exists for this TPA claim and invoice", flag, errorCode,
                    errorDesc, messages);
            return;
        }
        // A blank symbol defaults to "1".
        String symbol = isBlank(symbolNo) ? "1" : symbolNo.trim();
        Object[] claim = {tpaId, clientCd, branch, caseNo, symbol, blankToNull(symbolCreateDt)};
        ResultSet rs = query("SELECT MAX(F.FINCL_VALTN_EFF_DT) FROM TCLM_FINCL F WHERE F.TPA_ID = ? AND F.CLIENT_CD = ?"
                + " AND F.BRANCH_NO = ? AND F.CASE_NO = ? AND F.CASE_SYMBOL_NO = ? AND F.SYMBOL_CREATE_DT = ?", claim);
        // MAX over no rows still yields one row holding null; a null valuation date becomes today
        // below.
        java.sql.Date finEffDt = rs.next() ? rs.getDate(1) : null;
        rs.close();
        // A closed (modified) request in CREA or APPR for the same invoice keeps its sequence. The
        // highest version plus one becomes the new version, so sequence 2 at version 3 gives
        // version 4.
        rs = query("SELECT R.SEQUENCE_NO, R.VERSION_NO + 1 FROM TLA_REQUEST R WHERE R.TPA_ID = ? AND R.CLIENT_CD = ?"
                + " AND R.BRANCH_NO = ? AND R.CASE_NO = ? AND R.CASE_SYMBOL_NO = ? AND R.SYMBOL_CREATE_DT = ?"
                + " AND R.TPA_INVOICE_ID = ? AND R.LA_STATUS_CD IN ('CREA', 'APPR') ORDER BY R.VERSION_NO DESC",
                new Object[] {tpaId, clientCd, branch, caseNo, symbol, blankToNull(symbolCreateDt), invoiceNo});
        Object[] seqVersion = rs.next() ? new Object[] {rs.getString(1), rs.getString(2)} : null;
        rs.close();
        // A blank create date becomes today. The lookups above bound null for it, so this path
        // always starts a new sequence.
        Object createDt = isBlank(symbolCreateDt) ? new java.sql.Date(System.currentTimeMillis()) : (Object) symbolCreateDt.trim();
        if (seqVersion == null) {
            // The next sequence is the highest plus one, or 1 when none exists: highest 4 gives
            // sequence 5 at version 1.
            rs = query("SELECT COALESCE(MAX(R.SEQUENCE_NO), 0) + 1 FROM TLA_REQUEST R WHERE R.TPA_ID = ? AND R.CLIENT_CD = ?"
                    + " AND R.BRANCH_NO = ? AND R.CASE_NO = ? AND R.CASE_SYMBOL_NO = ? AND R.SYMBOL_CREATE_DT = ?",
                    new Object[] {tpaId, clientCd, branch, caseNo, symbol, createDt});
            rs.next();
            seqVersion = new Object[] {rs.getString(1), "1"};
            rs.close();
        }
        String lob = null;
        if (!isBlank(mjc)) {
            // An unknown major class leaves LOB null.
            rs = query("SELECT LOB_CD FROM TMAJOR_CLASS WHERE MAJOR_CLASS_CD = ?", new Object[] {mjc.trim()});
            lob = rs.next() ? rs.getString(1) : null;
            rs.close();
        }
        PreparedStatement ps = connection().prepareStatement("INSERT INTO TLA_REQUEST(TPA_ID, CLIENT_CD, BRANCH_NO,"
                + " CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, SEQUENCE_NO, VERSION_NO, LA_TYPE,"
                + " LA_STATUS_CD, TPA_INVOICE_ID, TPA_INVOICE_DT, INDEMNITY_AM, MEDICAL_AM, ALAE_AM, DUE_DT,"
                + " AIGVS_BRANCH_CD, AIGVS_CASE_NO, AIGVS_SYMBOL_NO, CLAIMANT_FIRST_NM, CLAIMANT_LAST_NM, COVG_ST_CD,"
                + " ACCDNT_ST_CD, ACCIDENT_DT, MJC_CD, LOB_CD, POLICY_NO, POLICY_EFCTV_DT, PTD_INDEMNITY_AM,"
                + " PTD_MEDICAL_AM, PTD_ALAE_AM, RECOVERY_TO_DT_AM, CREATED_BY_USR_ID, TXN_ENTRY_TS, TXN_XPIRY_DT,"
                + " AUDIT_TRAIL_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'CREA', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, '9999-12-31', ?)");
        // Values follow the column list, minus LA_STATUS_CD, TXN_ENTRY_TS and TXN_XPIRY_DT, which
        // are literals. LA_TYPE is A only for manualInd "N", else M, including for null.
        Object[] values = {tpaId, clientCd, branch, caseNo, symbol, createDt,
            finEffDt == null ? new java.sql.Date(System.currentTimeMillis()) : finEffDt, seqVersion[0], seqVersion[1],
            "N".equals(manualInd) ? "A" : "M", invoiceNo, blankToNull(invoiceDt), amount(indemnity), amount(medical),
            amount(alae), blankToNull(dueDt), aigvsBranch, aigvsCase, aigvsSymbol, firstName, lastName,
            blankToNull(coverageState), blankToNull(accidentState), blankToNull(accidentDt), blankToNull(mjc),
            lob, blankToNull(policyNo), blankToNull(policyEffDt), amount(ptdIndemnity),
            amount(ptdMedical), amount(ptdAlae), amount(recovery), userId, blankToNull(auditTrailId)};
        for (int i = 0; i < values.length; i++) {
            // String values are trimmed; amount() throws NumberFormatException for non-numeric
            // amounts.
            ps.setObject(i + 1, values[i] instanceof String ? ((String) values[i]).trim() : values[i]);
        }
        ps.executeUpdate();
        ps.close();
        result(true, null, null, flag, errorCode, errorDesc, messages);
        // Replaces the empty messages set with one informational row, code 1010 and severity I.
        messages[0] = query("SELECT '1010', CAST(? AS VARCHAR(200)), 'I' FROM SYSIBM.SYSDUMMY1",
                new Object[] {"Loss advance request created for TPA invoice " + invoiceNo});
    }

    // ---------------------------------------------------------------- helpers

    private static final String CLAIM = " WHERE S.TPA_ID = ? AND S.CLIENT_CD = ? AND S.BRANCH_NO = ? AND S.CASE_NO = ?"
            + " AND S.VALUATION_XPIRY_DT = '9999-12-31'";

    /** The key (branch .. version) of the current request on a TPA claim for a TPA invoice, or null. */
    private static String[] existing(String tpaId, String clientCd, String branch, String caseNo, String invoiceNo)
            throws SQLException {
        // Any blank part means no duplicate is reported.
        if (isBlank(tpaId) || isBlank(clientCd) || isBlank(branch) || isBlank(caseNo) || isBlank(invoiceNo)) {
            return null;
        }
        // Only current, non-deleted requests count. The first row found supplies the key, with
        // dates formatted by CHAR_USA.
        ResultSet rs = query("SELECT R.BRANCH_NO, R.CASE_NO, R.CASE_SYMBOL_NO, CHAR_USA(R.SYMBOL_CREATE_DT),"
                + " CHAR_USA(R.FINCL_VALTN_EFF_DT), R.SEQUENCE_NO, R.VERSION_NO FROM TLA_REQUEST R WHERE R.TPA_ID = ?"
                + " AND R.CLIENT_CD = ? AND R.BRANCH_NO = ? AND R.CASE_NO = ? AND R.TPA_INVOICE_ID = ?" + CURRENT
                + " AND R.LA_STATUS_CD <> 'DELE'", new Object[] {tpaId.trim(), clientCd.trim(), branch.trim(),
                    caseNo.trim(), invoiceNo.trim()});
        String[] key = null;
        if (rs.next()) {
            key = new String[7];
            for (int i = 0; i < 7; i++) {
                key[i] = rs.getString(i + 1);
            }
        }
        rs.close();
        return key;
    }

    /** An amount as entered (commas and blanks dropped), 0 when empty. */
    private static java.math.BigDecimal amount(String s) {
        // Drops commas, dollar signs and whitespace: "$1,250.00" gives 1250.00.
        return isBlank(s) ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(s.replaceAll("[,$\\s]", ""));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static String blankToNull(String s) {
        return isBlank(s) ? null : s.trim();
    }

    /** The conditions for the key values given (a blank value does not narrow). */
    private static String where(String[] key, List params) {
        // Starting with "1 = 1" lets each condition begin with AND; an all-blank key then matches
        // every current request.
        StringBuffer sql = new StringBuffer("1 = 1");
        for (int i = 0; i < key.length; i++) {
            if (!isBlank(key[i])) {
                sql.append(" AND ").append(KEY[i]).append(" = ?");
                params.add(key[i].trim());
            }
        }
        return sql.toString();
    }

    private static boolean exists(String[] key) throws SQLException {
        List params = new ArrayList();
        ResultSet rs = query("SELECT 1 FROM TLA_REQUEST R WHERE " + where(key, params) + CURRENT, params.toArray());
        boolean found = rs.next();
        rs.close();
        return found;
    }

    /** Updates the current request with all nine key values given; answers the rows changed. */
    private static int update(String set, String[] key, List values, String condition) throws SQLException {
        // No alias in UPDATE, hence the stripped column names and the unqualified expiry check.
        StringBuffer sql = new StringBuffer("UPDATE TLA_REQUEST SET ").append(set).append(" WHERE TXN_XPIRY_DT = '9999-12-31'");
        for (int i = 0; i < key.length; i++) {
            sql.append(" AND ").append(KEY[i].substring(2)).append(" = ?");
            values.add(key[i] == null ? null : key[i].trim());
        }
        PreparedStatement ps = connection().prepareStatement(sql.append(condition).toString());
        for (int i = 0; i < values.size(); i++) {
            ps.setObject(i + 1, values.get(i));
        }
        int n = ps.executeUpdate();
        ps.close();
        return n;
    }

    private static void result(boolean ok, String code, String desc, String[] flag, String[] errorCode,
            String[] errorDesc, ResultSet[] messages) throws SQLException {
        // Flag "1" means failure; on success the code and text are blank and messages is empty.
        flag[0] = ok ? "0" : "1";
        errorCode[0] = ok ? "" : code;
        errorDesc[0] = ok ? "" : desc;
        messages[0] = messages(ok ? null : code, desc);
    }

    /** The message result set: one error row (code, description, severity E), or none. */
    private static ResultSet messages(String code, String desc) throws SQLException {
        if (code == null) {
            // A zero-row set with the three message columns.
            return query("SELECT '', '', '' FROM SYSIBM.SYSDUMMY1 WHERE 1 = 0");
        }
        return query("SELECT CAST(? AS VARCHAR(10)), CAST(? AS VARCHAR(200)), 'E' FROM SYSIBM.SYSDUMMY1", new Object[] {code, desc});
    }

    private static ResultSet query(String sql) throws SQLException {
        return query(sql, new Object[0]);
    }

    /**
     * Parameters bind by position with setObject, so array order must follow the ? marks.
     */
    private static ResultSet query(String sql, Object[] params) throws SQLException {
        PreparedStatement ps = connection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps.executeQuery();
    }
}
