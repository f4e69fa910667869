/*
 * Drives the insured escrow screens over HTTP as a logged-in administrator, then checks both the
 * rendered pages and the database rows those screens wrote. Each test gets its own Browser from
 * admin() and posts forms as alternating field names and values. Stored values are read back
 * through one(), which opens a fresh connection for each query. search() and rows() serve the
 * tracking tests: search() posts the search form and rows() counts result rows by a CSS class
 * marker. Most assertions pass the page as their message, so a failure prints the HTML that was
 * checked.
 */
package tpair2.escrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Insured escrow over HTTP (seed of 105-escrow-seed.sql, billing entities 9101-9103): tracking search
 * and recalculation with the paid loss procedure, the sub-ledger balance changes report selector, and
 * the faces pages of the balances (9101 listed, 9102 added to, 9103 changed) and parameters.
 */
class InsuredEscrowIT {

    /**
     * Servlet used for both the tracking search and the recalculation; the two posts differ only
     * in the fields they send.
     */
    private static final String TRACKING = "InsuredEscrowTrackingServlet";
    private static final String ESCROW = "escrow/";

    /**
     * Fails the test at once unless the landing page links to the insured balance list, so a later
     * failure cannot be a login problem in disguise.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        assertTrue(browser.login("TPAIRADM", "admin123").contains("escrow/InsuredEscrowBalanceList.faces"));
        return browser;
    }

    /**
     * Runs one query on its own connection, which try-with-resources closes, and returns the
     * single value Db.one yields; params fill the query's placeholders in order.
     */
    private static String one(String sql, Object... params) throws Exception {
        try (Connection db = Db.connect()) {
            return Db.one(db, sql, params);
        }
    }

    /**
     * Posts the search button with every filter field present, empty ones included, so the servlet
     * sees the same field set the page would send; entry month is always sent empty.
     */
    private static String search(Browser browser, String entityNo, String name, String status, String periodEnd) {
        return browser.post(TRACKING, "command", "InsuredEscrowTracking", "NavButton", "Search", "billingEntNo", entityNo,
                "billingEntName", name, "cmbEntryMth", "", "cmbStatus", status, "cmbPeriodEndDt", periodEnd);
    }

    /**
     * Counts markers by splitting: n markers give n+1 pieces, so text holding the marker twice
     * splits into 3 pieces, or 2 rows. The -1 limit keeps a trailing empty piece; without it, a
     * page ending right after a marker would lose that row.
     */
    private static int rows(String page) {
        return page.split("class=\"run\"", -1).length - 1;
    }

    @Test
    void trackingSearchAndRecalculate() throws Exception {
        Browser browser = admin();
        // Before any search, the selector must offer the seeded month and period end options and
        // the recalculated status.
        String selector = browser.get("InsuredEscrowTrackingSelServlet");
        assertTrue(selector.contains("value=\"10/2023\"") && selector.contains("value=\"09/30/2023\"")
                && selector.contains("Recalculated"), selector);
        // Completed runs of entity 9101, with no name, month or period filter.
        String list = search(browser, "9101", "", "COMP", "");
        assertTrue(rows(list) == 3 && list.contains("Delta Escrow Industries") && list.contains("-1,550"), list);
        // Recalc carries the run key in the _recl fields, with the period in ISO form, alongside
        // the unchanged search filters, so the response redisplays the same three-row list after
        // recalculating.
        String page = browser.post(TRACKING, "command", "InsuredEscrowTracking", "whatToDo", "Recalc",
                "billingEntityNo_recl", "9101", "escrowPeriodDt_recl", "2023-09-30", "billingEntNo", "9101",
                "billingEntName", "", "cmbEntryMth", "", "cmbStatus", "COMP", "cmbPeriodEndDt", "");
        assertTrue(page.contains("id=\"recalcDone\"") && rows(page) == 3 && page.contains(">700<"), page);
        // Shared tail of the run status queries: it keeps only the current row of the recalculated
        // run, the one with the open-ended expiry date.
        String active = " FROM TINSURED_ESCROW_RUN_STATUS WHERE BILLING_ENTITY_NO = 9101"
                + " AND ESCROW_PERIOD_END_DT = '2023-09-30' AND TXN_XPIRY_DT = '9999-12-31'";
        assertEquals("COMP", one("SELECT ESCROW_RUN_STATUS_CD" + active));
        // The current run's sequence number ties the calculation query below to this run rather
        // than to earlier runs of the same period.
        String sqn = one("SELECT INSURED_ESCROW_RUN_SQN" + active);
        // Sums every loss row of the entity for the period, so a changed seed shifts this total.
        assertEquals("2700.00", one("SELECT SUM(TOTAL_LOSS_AM) FROM TBILLING_ENTITY_LOSS"
                + " WHERE BILLING_ENTITY_NO = 9101 AND ESCROW_PERIOD_END_DT = '2023-09-30'"));
        // Calculation rows are keyed by entity, period, prefix and run sequence; the placeholder
        // takes the sequence read above, converted from the string Db.one returned.
        String calc = " FROM TBILLING_ENT_INSD_ESCROW_CALC WHERE BILLING_ENTITY_NO = 9101"
                + " AND ESCROW_PERIOD_END_DT = '2023-09-30' AND ESCROW_PREFIX_CD = 'IE' AND INSURED_ESCROW_RUN_SQN = ?";
        assertEquals("700.00", one("SELECT ADDL_ESCROW_AM" + calc, Integer.valueOf(sqn)));
        // Follows the calculation row's document id to its billing document and checks only the
        // start of the invoice number, which begins with the prefix code used in the query.
        assertTrue(one("SELECT B.INVOICE_NO FROM TESCROW_BILLING_DOC B WHERE B.DOCUMENT_ID = (SELECT DOCUMENT_ID" + calc + ")",
                Integer.valueOf(sqn)).startsWith("IE0923"));
    }

    @Test
    void trackingSearchFiltersByNameWildcardPeriodAndStatus() {
        Browser browser = admin();
        // A trailing star in the name acts as a wildcard here, combined with the status and period
        // end filters; the single match must not carry entity 9101's name.
        String page = search(browser, "", "echo*", "COMP", "09/30/2023");
        assertTrue(rows(page) == 1 && page.contains("Echo Escrow Foods") && !page.contains("Delta"), page);
        // The same name pattern with the recalculated status matches nothing.
        assertEquals(0, rows(search(browser, "", "echo*", "RECL", "")));
    }

    @Test
    void subLedgerBalanceChangesReportRunsOnTheReportServer() throws Exception {
        // Opens the report selector; the report itself is served at the URL in the form's action
        // attribute.
        String page = admin().get("SubLedgerBalanceChangesRptServlet?reportType=SubLedgerBalanceChangesReport");
        // Cuts the action attribute out of the reportForm tag; (?s) lets .* span line breaks. If
        // the form is missing, replaceFirst returns the whole page and URI.create fails on it.
        String action = page.replaceFirst("(?s).*?<form id=\"reportForm\" method=\"get\" action=\"([^\"]+)\".*", "$1");
        // Builds the GET the form would send, with the report name and filters as query
        // parameters, and fetches it with a plain HttpClient, outside the browser session.
        URI uri = URI.create(action + "?op=Replet&name=SubLedgerBalanceChangesReport&billingEntityNo=9101&fromDate=09/01/2023");
        String report = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(report.contains("<h1 id=\"report\">SubLedgerBalanceChangesReport</h1>") && report.contains("09/01/2023"), report);
    }

    @Test
    void balanceListAndAddBalance() throws Exception {
        Browser browser = admin();
        // The seeded list for entity 9101 must show the account line, a balance and contract
        // 910001.
        String list = browser.get(ESCROW + "InsuredEscrowBalanceList.faces?entityNo=9101");
        assertTrue(list.contains("9104-1 DELTA WEST") && list.contains("2,000") && list.contains("910001"), list);
        // Index 3 holds the contract number and index 9 the balance effective date; later steps
        // replace both in place.
        String[] add = {"entityNo", "9102", "addEscrowBalance:contractNum", "910003", "addEscrowBalance:contractEffDt", "01/01/2023",
            "addEscrowBalance:prefix", "CE", "addEscrowBalance:balanceEffDt", "09/30/2023", "addEscrowBalance:escrowBalance", "250"};
        // The find button only looks up the account of the contract; nothing is saved yet.
        String page = browser.post(ESCROW + "InsuredEscrowBalanceAdd.faces", concat(add, "find", "Find account"));
        assertTrue(page.contains("9102-1 ECHO ESCROW FOODS"), page);
        // Same fields with the save button; the stored row is then found by contract, prefix,
        // source and active flag.
        page = browser.post(ESCROW + "InsuredEscrowBalanceAdd.faces", concat(add, "save", "Save"));
        assertTrue(page.contains("id=\"saved\""), page);
        assertEquals("250.00", one("SELECT ESCROW_BALANCE_AM FROM TINSURED_ESCROW_BALANCE WHERE CONTRACT_NO = 910003"
                + " AND ESCROW_PREFIX_CD = 'CE' AND SYSTEM_SOURCE_CD = 'FUSION' AND ACTIVE_SYSTEM_IN = 'Y'"));
        // Moves the balance effective date to a month before the saved balance, which the save
        // must refuse.
        add[9] = "08/31/2023";
        page = browser.post(ESCROW + "InsuredEscrowBalanceAdd.faces", concat(add, "save", "Save"));
        assertTrue(page.contains("Invalid Balance Effective Date"), page);
        // Unknown contract number. The earlier date from the previous step is still in the array,
        // and the page must show the contract error without the saved marker.
        add[3] = "999999";
        page = browser.post(ESCROW + "InsuredEscrowBalanceAdd.faces", concat(add, "save", "Save"));
        assertTrue(page.contains("Not a valid Contract") && !page.contains("id=\"saved\""), page);
    }

    @Test
    void changeBalanceWithCommentsAndHistory() throws Exception {
        Browser browser = admin();
        // Hidden fields as the balance list sends them when a row is chosen for change; posted
        // alone, they open the change form.
        String[] row = {"hid_entityNo", "9103", "hid_contractNm", "910004", "hid_contractEffDt", "01/01/2023",
            "hid_account", "9103", "hid_quadNo", "1", "hid_accountNm", "FOXTROT ESCROW MILLS", "hid_escrowPrefixCd", "NE",
            "hid_subLedgerEscrowBalance", "800.00", "hid_asOfDate", "09/30/2023", "hid_fusionModifiedAmount", "",
            "change:hid_account", "9103", "change:hid_quadNo", "1", "change:hid_accountNm", "FOXTROT ESCROW MILLS"};
        String page = browser.post(ESCROW + "InsuredEscrowBalanceChange.faces", row);
        // The form shows the stored 800.00 as 800.0, together with the seeded comment.
        assertTrue(page.contains("value=\"800.0\"") && page.contains("Balance confirmed with the insured"), page);
        // A balance too large for the table is refused, and the stored balance stays.
        page = browser.post(ESCROW + "InsuredEscrowBalanceChange.faces",
                concat(row, "escrowBalanceAm", "10000000000000", "comments", "Adjusted after audit", "save", "Save"));
        assertTrue(page.contains("id=\"error\"") && !page.contains("id=\"updated\""), page);
        assertEquals("800.00", one("SELECT ESCROW_BALANCE_AM FROM TINSURED_ESCROW_BALANCE WHERE CONTRACT_NO = 910004 AND ACTIVE_SYSTEM_IN = 'Y'"));
        page = browser.post(ESCROW + "InsuredEscrowBalanceChange.faces",
                concat(row, "escrowBalanceAm", "950", "comments", "Adjusted after audit", "save", "Save"));
        assertTrue(page.contains("id=\"updated\""), page);
        // After the change, the list shows the new balance with the changing user id and the
        // source code.
        String list = browser.get(ESCROW + "InsuredEscrowBalanceList.faces?entityNo=9103");
        assertTrue(list.contains("950") && list.contains("TPAIRADM") && list.contains("FUSION"), list);
        // Saving only a comment, with no balance field, stores the comment against the current
        // balance row.
        page = browser.post(ESCROW + "InsuredEscrowBalanceChange.faces",
                concat(row, "comments", "Audit closed", "saveComment", "Save comment"));
        assertTrue(page.contains("id=\"commentSaved\""), page);
        // Joins the comment to the current balance by contract, prefix and balance sequence, and
        // takes the unexpired comment.
        assertEquals("Audit closed", one("SELECT C.COMMENT_TX FROM TINSD_ESCROW_COMMENT C, TINSURED_ESCROW_BALANCE B"
                + " WHERE B.CONTRACT_NO = 910004 AND B.SYSTEM_SOURCE_CD = 'FUSION' AND B.ACTIVE_SYSTEM_IN = 'Y'"
                + " AND C.CONTRACT_NO = B.CONTRACT_NO AND C.ESCROW_PREFIX_CD = B.ESCROW_PREFIX_CD"
                + " AND C.BALANCE_SQN = B.BALANCE_SQN AND C.TXN_XPIRY_DT = '9999-12-31'"));
        String history = browser.get(ESCROW + "InsuredEscrowBalanceHistory.faces?entityNo=9103&contractNo=910004&contractEffDt=01/01/2023");
        assertTrue(history.contains("MSA") && history.contains("FUSION") && history.contains("950"), history);
    }

    @Test
    void parameterListAndChange() throws Exception {
        Browser browser = admin();
        // Adds a second row for entity 9103 under plan 3 with installment code I, factor 1.0 and
        // three months, so the change below has a sibling row that it must leave alone; the VALUES
        // list follows the table's column order.
        try (Connection db = Db.connect()) {
            Db.exec(db, "INSERT INTO TINSURED_ESCROW_PARAM VALUES (9103, '3', 'I', 1, 1.0, 3, CURRENT TIMESTAMP, '9999-12-31', ' ', 1)");
        }
        // The parameter page of entity 9101 must count two parameters and show a monthly plan and
        // factor 1.5.
        String list = browser.get(ESCROW + "InsuredEscrowParameter.faces?entityNo=9101");
        assertTrue(list.contains("<span id=\"counter\">2</span>") && list.contains("Monthly") && list.contains("1.5"), list);
        // The change is keyed by the hid_ fields for entity, plan and installment code; only the
        // factor and the month count carry new values.
        String page = browser.post(ESCROW + "InsuredEscrowParameterChange.faces", "entityNo", "9103", "lossPymtPlanCd", "3",
                "prepaidInstlmntCd", "", "change:hid_entityNo", "9103", "change:hid_lossPymtPlanCd", "3",
                "change:hid_prepaidInstlmntCd", "", "insuredEscrowFactorRt", "1.25", "avgMonthCt", "4", "save", "Save");
        assertTrue(page.contains("id=\"updated\"") && page.contains("value=\"1.25\"") && page.contains("value=\"4\""), page);
        // The change writes a new current row with sequence 2, holding the factor at four
        // decimals, and expires the old sequence 1 row with reason COR.
        assertEquals("1.2500", one("SELECT INSURED_ESCROW_FACTOR_RT FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = 9103"
                + " AND TXN_XPIRY_DT = '9999-12-31' AND PARAM_SQN = 2"));
        assertEquals("COR", one("SELECT EXPIRATION_REASON_CD FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = 9103"
                + " AND PREPAID_INSTLMNT_CD = '' AND PARAM_SQN = 1"));
        // The installment row of the same plan keeps its factor and month count.
        assertEquals("1.0000 3", one("SELECT RTRIM(CHAR(INSURED_ESCROW_FACTOR_RT)) || ' ' || RTRIM(CHAR(AVG_MONTH_CT)) FROM TINSURED_ESCROW_PARAM"
                + " WHERE BILLING_ENTITY_NO = 9103 AND PREPAID_INSTLMNT_CD = 'I' AND TXN_XPIRY_DT = '9999-12-31'"));
    }

    /**
     * Returns a new array and leaves form untouched, so a test can reuse its base fields with
     * different buttons.
     */
    private static String[] concat(String[] form, String... more) {
        String[] all = new String[form.length + more.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return all;
    }
}
