/*
 * Implements four invoice database procedures as static Java methods, each filling its out
 * parameters through the one-element arrays it is given. The search and count procedures build a
 * WHERE clause with criteria(), which claims() may extend, collecting positional values in a list.
 * That clause is appended to the shared INVOICES FROM clause and run with those values through
 * ProcedureSql.query. Approval instead writes status rows on the calling statement's connection.
 * Each procedure reports success with flag "0", blank error fields and an empty messages result
 * set.
 */
package tpair3.persistency.storedprocs;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import static tpair1.common.ProcedureSql.query;

/**
 * The billing invoice procedures of BillingInvoiceDAO (BILL_SEARCH, BILL_INVOICE_COUNT,
 * BILL_INV_APPR, GET_BILLING_ENTITIES) as Java procedures declared in db/tpair/131-tpair3-procs.sql.
 * An invoice is a TBILLING_DOCUMENT of type IV; its status is the current TBILL_DOC_STATUS row
 * (STATUS_EXP_DT 9999-12-31): HOLD, APPR, CLSD or OFLN. Return flag "0" means success.
 */
public final class BillingInvoiceStoredProcs {

    /**
     * Yields no rows (WHERE 1 = 0) and exists only to give callers a three-column messages result
     * set.
     */
    static final String NO_MESSAGES = "SELECT CAST(NULL AS VARCHAR(10)), CAST(NULL AS VARCHAR(10)),"
            + " CAST(NULL AS VARCHAR(100)) FROM SYSIBM.SYSDUMMY1 WHERE 1 = 0";
    /**
     * The inner join drops any invoice without a current status row, while the outer join keeps
     * invoices with no current billing entity (their name is null). The clause already ends inside
     * WHERE, so every appended condition must start with " AND".
     */
    private static final String INVOICES = " FROM TBILLING_DOCUMENT D"
            + " JOIN TBILL_DOC_STATUS S ON S.DOCUMENT_ID = D.DOCUMENT_ID AND S.STATUS_EXP_DT = '9999-12-31'"
            + " LEFT OUTER JOIN TBILLING_ENTITY B ON B.BILLING_ENTITY_NO = D.BILLING_ENTITY_NO"
            + " AND B.TXN_XPIRY_DT = '9999-12-31' WHERE D.DOCUMENT_TYPE_CD = 'IV'";

    private BillingInvoiceStoredProcs() {
    }

    /**
     * BILL_SEARCH: one page (rows per page in param 15, pages StartPage..EndPage) of the invoices
     * matching the criteria, then the messages; total pages, flag, error code and text out.
     */
    public static void billSearch(String invoiceType, String onHold, String approved, String closed, String offline,
            String invoiceTo, String valFrom, String valTo, String tpaId, String billingEntityNo, String aigContact,
            String aigvsContact, String prefix, String invoiceNo, String rowsPerPage, String startPage, String endPage,
            String claimantName, String claimNo, String invoiceDt, String userId, String bkpetInd, String other,
            String[] totalPages, String[] flag, String[] errorCode, String[] errorDesc, ResultSet[] data,
            ResultSet[] messages) throws SQLException {
        // Placeholders and values are appended together, so criteria() must run before claims() to
        // keep the values in placeholder order.
        List values = new ArrayList();
        String where = criteria(values, invoiceType, onHold, approved, closed, offline, invoiceTo, valFrom, valTo, tpaId,
                billingEntityNo, aigContact, aigvsContact, prefix, invoiceNo)
                + claims(values, claimantName, claimNo, invoiceDt, bkpetInd);
        // COUNT(*) always returns one row, so the unchecked next() below is enough.
        ResultSet count = query("SELECT COUNT(*)" + INVOICES + where, values.toArray());
        count.next();
        // Blank paging parameters default to 16 rows and page 1, and a non-numeric one throws
        // NumberFormatException.
        int rows = Integer.parseInt(number(rowsPerPage, "16"));
        int first = Integer.parseInt(number(startPage, "1"));
        // A blank or smaller end page collapses the range to the start page alone.
        int last = Math.max(first, Integer.parseInt(number(endPage, String.valueOf(first))));
        // Ceiling division, e.g. 33 matches at 16 rows give (33 + 15) / 16 = 3 pages.
        totalPages[0] = String.valueOf((count.getInt(1) + rows - 1) / rows);
        flag[0] = "0";
        errorCode[0] = "";
        errorDesc[0] = "";
        // Pages 2 to 3 at 16 rows become OFFSET 16 ROWS FETCH NEXT 32 ROWS. Ordering by
        // DOCUMENT_ID keeps pages stable between calls, and the approval date is filled only for
        // APPR rows.
        data[0] = query("SELECT D.DOCUMENT_ID, D.DOCUMENT_PREFIX_CD || '-' || CAST(D.DOCUMENT_ID AS CHAR(10)),"
                + " B.BILLING_ENTITY_NM, D.BILLING_ENTITY_NO, D.VALUATION_DT, D.DOCUMENT_DT, D.DOCUMENT_AM,"
                + " D.INVOICE_TYPE_CD, S.DOC_STATUS_CD, S.HELD_RSN_TX,"
                + " (SELECT MIN(CAST(T.TPA_ID AS CHAR(6))) FROM TBILL_DOC_CLM_FIN_DTL T WHERE T.DOCUMENT_ID = D.DOCUMENT_ID),"
                + " '', CAST(B.AIG_CONTACT_ID AS CHAR(10)), CAST(B.AIGVS_CONTACT_ID AS CHAR(10)),"
                + " CASE WHEN S.DOC_STATUS_CD = 'APPR' THEN DATE(S.STATUS_TS) END, '', ''" + INVOICES + where
                + " ORDER BY D.DOCUMENT_ID OFFSET " + ((first - 1) * rows) + " ROWS FETCH NEXT "
                + ((last - first + 1) * rows) + " ROWS ONLY", values.toArray());
        // Opened after the data, so this procedure hands back its result sets in the reverse order
        // of the other three.
        messages[0] = query(NO_MESSAGES);
    }

    /** BILL_INVOICE_COUNT: the messages, then per billing entity (no, name) its number of excess (EX) invoices. */
    public static void billInvoiceCount(String invoiceType, String onHold, String approved, String closed,
            String invoiceTo, String valFrom, String valTo, String tpaId, String billingEntityNo, String aigContact,
            String aigvsContact, String prefix, String invoiceNo, String userId, String[] flag, String[] errorCode,
            String[] errorDesc, ResultSet[] messages, ResultSet[] data) throws SQLException {
        List values = new ArrayList();
        // Offline is passed blank so OFLN never joins the status list, and only EX-prefixed
        // invoices are counted.
        String where = criteria(values, invoiceType, onHold, approved, closed, "", invoiceTo, valFrom, valTo, tpaId,
                billingEntityNo, aigContact, aigvsContact, prefix, invoiceNo) + " AND D.DOCUMENT_PREFIX_CD = 'EX'";
        flag[0] = "0";
        errorCode[0] = "";
        errorDesc[0] = "";
        messages[0] = query(NO_MESSAGES);
        // MAX only picks the name out of each group; a row with a null name means no current
        // billing entity.
        data[0] = query("SELECT D.BILLING_ENTITY_NO, MAX(B.BILLING_ENTITY_NM), COUNT(*)" + INVOICES + where
                + " GROUP BY D.BILLING_ENTITY_NO ORDER BY D.BILLING_ENTITY_NO", values.toArray());
    }

    /** BILL_INV_APPR: approves the invoices whose ids are given pipe-delimited ("9001|9002|"). */
    public static void billInvAppr(String documentIds, String auditTrailId, String userId, String[] flag,
            String[] errorCode, String[] errorDesc, ResultSet[] messages) throws SQLException {
        // The standard default connection of a Java routine, which is the caller's connection and
        // transaction.
        Connection conn = DriverManager.getConnection("jdbc:default:connection");
        // Closes the current status row of any status, not just HOLD, with reason COR.
        PreparedStatement expire = conn.prepareStatement("UPDATE TBILL_DOC_STATUS SET STATUS_EXP_DT = CURRENT DATE,"
                + " EXPIRATION_RSN_CD = 'COR' WHERE DOCUMENT_ID = ? AND STATUS_EXP_DT = '9999-12-31'");
        PreparedStatement insert = conn.prepareStatement("INSERT INTO TBILL_DOC_STATUS(DOCUMENT_ID, STATUS_TS,"
                + " DOC_STATUS_CD, STATUS_EXP_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID, HELD_RSN_TX)"
                + " VALUES (?, CURRENT TIMESTAMP, 'APPR', '9999-12-31', '', ?, '')");
        // Null becomes one empty id, and String.split drops trailing empty strings, so
        // "9001|9002|" yields two ids.
        String[] ids = (documentIds == null ? "" : documentIds).split("\\|");
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].trim().length() > 0) {
                expire.setInt(1, Integer.parseInt(ids[i].trim()));
                // A new APPR row is inserted only when a current row was closed, so an id with no
                // current status gets no status row. A non-numeric id throws after the earlier ids
                // are already updated.
                if (expire.executeUpdate() > 0) {
                    insert.setInt(1, Integer.parseInt(ids[i].trim()));
                    // A blank audit trail id is stored as 0.
                    insert.setInt(2, Integer.parseInt(number(auditTrailId, "0")));
                    insert.executeUpdate();
                }
            }
        }
        flag[0] = "0";
        errorCode[0] = "";
        errorDesc[0] = "";
        messages[0] = query(NO_MESSAGES);
    }

    /** GET_BILLING_ENTITIES: the messages, then the current billing entities (no, name) whose name starts so. */
    public static void getBillingEntities(String name, String userId, String[] flag, String[] errorCode,
            String[] errorDesc, ResultSet[] messages, ResultSet[] data) throws SQLException {
        flag[0] = "0";
        errorCode[0] = "";
        errorDesc[0] = "";
        messages[0] = query(NO_MESSAGES);
        // The match is a case-insensitive prefix, and a null or blank name becomes "%", which
        // lists every current entity. DISTINCT folds repeated current rows with the same number
        // and name.
        data[0] = query("SELECT DISTINCT BILLING_ENTITY_NO, BILLING_ENTITY_NM FROM TBILLING_ENTITY"
                + " WHERE TXN_XPIRY_DT = '9999-12-31' AND UPPER(BILLING_ENTITY_NM) LIKE ? ORDER BY BILLING_ENTITY_NM",
                (name == null ? "" : name.trim().toUpperCase()) + "%");
    }

    /** The WHERE conditions of the invoice criteria; blank criteria do not filter. */
    private static String criteria(List values, String invoiceType, String onHold, String approved, String closed,
            String offline, String invoiceTo, String valFrom, String valTo, String tpaId, String billingEntityNo,
            String aigContact, String aigvsContact, String prefix, String invoiceNo) {
        StringBuffer where = new StringBuffer();
        List statuses = new ArrayList();
        // Each status flagged "Y" joins one IN list, so onHold and closed give " AND
        // S.DOC_STATUS_CD IN (?, ?)" with HOLD and CLSD. With no flag set, status does not filter.
        if ("Y".equals(trim(onHold))) statuses.add("HOLD");
        if ("Y".equals(trim(approved))) statuses.add("APPR");
        if ("Y".equals(trim(closed))) statuses.add("CLSD");
        if ("Y".equals(trim(offline))) statuses.add("OFLN");
        for (int i = 0; i < statuses.size(); i++) {
            where.append(i == 0 ? " AND S.DOC_STATUS_CD IN (?" : ", ?").append(i == statuses.size() - 1 ? ")" : "");
            values.add(statuses.get(i));
        }
        condition(where, values, " AND D.INVOICE_TYPE_CD = ?", trim(invoiceType), false);
        // Invoice to: the two-letter invoice prefixes of its code (NL, RL, EX, NLRL, NSRSSR); ALL does not filter.
        String to = "ALL".equals(trim(invoiceTo)) ? "" : trim(invoiceTo);
        // The code is read in two-letter steps, so "NSRSSR" gives IN (NS, RS, SR). The list closes
        // on the last whole pair, an odd trailing letter is ignored, and a one-letter code adds
        // nothing.
        for (int i = 0; i + 1 < to.length(); i += 2) {
            where.append(i == 0 ? " AND D.DOCUMENT_PREFIX_CD IN (?" : ", ?").append(i + 3 < to.length() ? "" : ")");
            values.add(to.substring(i, i + 2));
        }
        condition(where, values, " AND D.VALUATION_DT >= ?", trim(valFrom), false);
        condition(where, values, " AND D.VALUATION_DT <= ?", trim(valTo), false);
        // Keeps invoices with at least one claim financial detail row for that TPA.
        condition(where, values, " AND EXISTS (SELECT 1 FROM TBILL_DOC_CLM_FIN_DTL T WHERE T.DOCUMENT_ID = D.DOCUMENT_ID"
                + " AND T.TPA_ID = ?)", trim(tpaId), true);
        condition(where, values, " AND D.BILLING_ENTITY_NO = ?", trim(billingEntityNo), true);
        condition(where, values, " AND B.AIG_CONTACT_ID = ?", trim(aigContact), true);
        condition(where, values, " AND B.AIGVS_CONTACT_ID = ?", trim(aigvsContact), true);
        condition(where, values, " AND D.DOCUMENT_PREFIX_CD = ?", trim(prefix), false);
        condition(where, values, " AND D.DOCUMENT_ID = ?", trim(invoiceNo), true);
        return where.toString();
    }

    /**
     * The BILL_SEARCH conditions on the invoice's claims (TCLM_BILL_INF rows billed on it as primary or
     * excess invoice): claimant last name (start) and claim (case) number; the invoice date; BkpetInd Y
     * keeps the invoices of billing entities with a contract in bankruptcy (a current TCONTRACT_BNKRPTCY
     * row with a petition date), N the others.
     */
    private static String claims(List values, String claimantName, String claimNo, String invoiceDt, String bkpetInd) {
        StringBuffer where = new StringBuffer();
        String claim = " AND EXISTS (SELECT 1 FROM TCLM_BILL_INF C JOIN TCLM_SYMBOL S ON S.TPA_ID = C.TPA_ID"
                + " AND S.CLIENT_CD = C.CLIENT_CD AND S.BRANCH_NO = C.BRANCH_NO AND S.CASE_NO = C.CASE_NO"
                + " AND S.VALUATION_XPIRY_DT = '9999-12-31' WHERE (C.PRIMARY_INVOICE_ID = D.DOCUMENT_ID"
                + " OR C.EXCESS_INVOICE_ID = D.DOCUMENT_ID) AND ";
        // Name and case number are separate EXISTS tests, so they may be met by different claims
        // on the same invoice. A blank name stays blank so condition() skips it, and otherwise it
        // becomes an upper-case prefix such as "SMITH%".
        condition(where, values, claim + "UPPER(S.CLAIMANT_LAST_NM) LIKE ?)",
                trim(claimantName).length() == 0 ? "" : trim(claimantName).toUpperCase() + "%", false);
        condition(where, values, claim + "C.CASE_NO = ?)", trim(claimNo), false);
        condition(where, values, " AND D.DOCUMENT_DT = ?", trim(invoiceDt), false);
        String bankrupt = " EXISTS (SELECT 1 FROM VCONTR_BILLING_ENT_CURRENT E JOIN TCONTRACT_BNKRPTCY K"
                + " ON K.CONTRACT_NO = E.CONTRACT_NO AND K.CONTRACT_EFCTV_DT = E.CONTRACT_EFCTV_DT"
                + " AND K.TXN_XPIRY_DT = '9999-12-31' AND K.PETITION_DT IS NOT NULL"
                + " WHERE E.BILLING_ENTITY_NO = D.BILLING_ENTITY_NO AND E.VALUATION_XPIRY_DT = '9999-12-31')";
        // Any bkpetInd other than Y or N leaves bankruptcy unfiltered.
        if ("Y".equals(trim(bkpetInd))) where.append(" AND").append(bankrupt);
        if ("N".equals(trim(bkpetInd))) where.append(" AND NOT").append(bankrupt);
        return where.toString();
    }

    /**
     * The value must be non-null (callers pass trim() results), and an empty value adds neither
     * SQL nor a value. A numeric one goes through Integer.valueOf, so non-digits throw
     * NumberFormatException.
     */
    private static void condition(StringBuffer where, List values, String sql, String value, boolean numeric) {
        if (value.length() > 0) {
            where.append(sql);
            values.add(numeric ? (Object) Integer.valueOf(value) : value);
        }
    }

    /**
     * Null becomes "", so the "Y".equals and length checks never see null.
     */
    static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Supplies the default when blank, else the trimmed text, e.g. " 20 " gives "20".
     */
    private static String number(String value, String otherwise) {
        return trim(value).length() == 0 ? otherwise : trim(value);
    }
}
