package tpair3.persistency.storedprocs;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import static tpair1.common.ProcedureSql.query;
import static tpair3.persistency.storedprocs.BillingInvoiceStoredProcs.NO_MESSAGES;
import static tpair3.persistency.storedprocs.BillingInvoiceStoredProcs.trim;

/**
 * The {CALL <SCHEMA_NAME>.X} procedures of the tpair3 report criteria pages (DropDownDAO,
 * CatrAcctQuadSearchDAO, BillingReportsDAO) as Java procedures (PARAMETER STYLE JAVA) declared in
 * db/tpair/131-tpair3-procs.sql. Code lists answer one result set, code in column 1 and
 * description in column 2. Procedures with a return flag answer a (possibly empty) message result
 * set (code, type, text) first, then the data, and set flag "0" on success.
 */
public final class ReportStoredProcs {

    private ReportStoredProcs() {
    }

    /** GET_TTPA: the TPAs (id, name) for the main search. */
    public static void getTtpa(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT TPA_ID, TPA_NM FROM TTPA ORDER BY TPA_ID");
    }

    /** GET_OP_COMPANY: the operating companies (groups). */
    public static void getOpCompany(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT OPG_GRP_CD, OPG_DESCRIPTION FROM TREFTAB_OP_GRP ORDER BY OPG_GRP_CD");
    }

    /** GET_OP_COMPANY_AGGR: the operating companies that have divisions, for the aggregate reports. */
    public static void getOpCompanyAggr(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT OPG_GRP_CD, OPG_DESCRIPTION FROM TREFTAB_OP_GRP G WHERE EXISTS"
                + " (SELECT 1 FROM TREFTAB_DIVISION D WHERE D.DIV_OP_COMPANY = G.OPG_GRP_CD) ORDER BY OPG_GRP_CD");
    }

    /** GET_CRS_ACCT_DT: the CRS booking (accounting) dates, newest first. */
    public static void getCrsAcctDt(ResultSet[] result) throws SQLException {
        result[0] = query("SELECT DISTINCT CRS_PD_BKNG_VAL_DT FROM TCRS_PD_BKNG_TPA_SUM"
                + " WHERE CRS_PD_BKNG_VAL_DT IS NOT NULL ORDER BY CRS_PD_BKNG_VAL_DT DESC");
    }

    /** GET_OP_DIV: the divisions of the operating companies given as a comma-separated list. */
    public static void getOpDiv(String operComps, ResultSet[] result) throws SQLException {
        List values = new ArrayList();
        StringBuffer marks = new StringBuffer();
        // Blank and whitespace-only entries are dropped and the rest are trimmed, so " A, ,B"
        // binds [A, B] with marks "?, ?".
        String[] comps = (operComps == null ? "" : operComps).split(",");
        for (int i = 0; i < comps.length; i++) {
            if (comps[i].trim().length() > 0) {
                values.add(comps[i].trim());
                // Only the first placeholder goes without a leading comma.
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
        }
        // An empty IN () list is invalid SQL, so with no company given a single empty-string value
        // is bound and the query still runs.
        if (values.isEmpty()) {
            values.add("");
            marks.append("?");
        }
        result[0] = query("SELECT DIV_DSP_DIV, DIV_DSP_DESC FROM TREFTAB_DIVISION WHERE DIV_OP_COMPANY IN ("
                + marks + ") ORDER BY DIV_DSP_DIV", values.toArray());
    }

    /**
     * GET_ACCT: the accounts matching the account number, quad number (both exact when given) and
     * the beginning of the account name; answers the messages, then account no, quad no, name.
     */
    public static void getAcct(String acctNo, String quadNo, String acctName, String userId, String[] flag,
            String[] errorCode, String[] errorDesc, ResultSet[] messages, ResultSet[] data) throws SQLException {
        List values = new ArrayList();
        // "1 = 1" lets every filter start with " AND". With no filters, all accounts are returned.
        StringBuffer sql = new StringBuffer("SELECT ACCT_NO, QUAD_NO, ACCOUNT_NM FROM TACCOUNT WHERE 1 = 1");
        // Both numbers are parsed before anything else is set. Non-numeric or out-of-int-range
        // input such as "99999999999" makes Integer.valueOf throw.
        try {
            if (trim(acctNo).length() > 0) {
                sql.append(" AND ACCT_NO = ?");
                values.add(Integer.valueOf(acctNo.trim()));
            }
            if (trim(quadNo).length() > 0) {
                sql.append(" AND QUAD_NO = ?");
                values.add(Integer.valueOf(quadNo.trim()));
            }
        } catch (NumberFormatException e) {
            // On a parse failure the flag is "1" and the message set is still returned, but no
            // data set is assigned.
            flag[0] = "1";
            errorCode[0] = "1001";
            errorDesc[0] = "Account and quad numbers must be numeric";
            messages[0] = query(NO_MESSAGES);
            return;
        }
        if (trim(acctName).length() > 0) {
            sql.append(" AND UPPER(ACCOUNT_NM) LIKE ?");
            // Both sides are upper-cased for a case-insensitive match, and the trailing "%" makes
            // it a prefix match.
            values.add(acctName.trim().toUpperCase() + "%");
        }
        flag[0] = "0";
        errorCode[0] = "";
        errorDesc[0] = "";
        // The message set is assigned before the data set, matching the order the procedure
        // declares.
        messages[0] = query(NO_MESSAGES);
        data[0] = query(sql.append(" ORDER BY ACCT_NO, QUAD_NO").toString(), values.toArray());
    }

    /**
     * GET_BILLING_BE: the billing entities (name, number) for the billing reports; activity "A"
     * keeps the active ones, "I" the inactive ones; InsCapInd "C" those with a captive contact, "I"
     * those without. Other values do not filter.
     */
    public static void getBillingBe(String activity, String insCapInd, String valuationDt, String userId,
            ResultSet[] result) throws SQLException {
        StringBuffer sql = new StringBuffer("SELECT DISTINCT BILLING_ENTITY_NM, BILLING_ENTITY_NO FROM TBILLING_ENTITY"
                + " WHERE TXN_XPIRY_DT = '9999-12-31'");
        if ("A".equals(trim(activity))) {
            sql.append(" AND ACTIVE_SYSTEM_IN = 'Y'");
        } else if ("I".equals(trim(activity))) {
            // Under SQL null rules, "<> 'Y'" also leaves out rows where ACTIVE_SYSTEM_IN is NULL.
            sql.append(" AND ACTIVE_SYSTEM_IN <> 'Y'");
        }
        if ("C".equals(trim(insCapInd))) {
            // A contact id of 0 counts as no captive contact, so the "C" and "I" filters are exact
            // complements.
            sql.append(" AND CAPTIVE_CONTACT_ID IS NOT NULL AND CAPTIVE_CONTACT_ID <> 0");
        } else if ("I".equals(trim(insCapInd))) {
            sql.append(" AND (CAPTIVE_CONTACT_ID IS NULL OR CAPTIVE_CONTACT_ID = 0)");
        }
        result[0] = query(sql.append(" ORDER BY BILLING_ENTITY_NM").toString());
    }
}
