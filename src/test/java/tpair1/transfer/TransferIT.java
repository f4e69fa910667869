/*
 * Covers transfer requests through a logged-in Browser. It exercises the selector and paged list
 * of TrnsListViewServlet, and the command-driven TrnsDetViewServlet for one request's detail,
 * pick-lists, saving, candidate claims, claims by request and summary. The seeded requests run up
 * to 9006, so dropRequestsAbove9006 removes anything a test added and the next saved request is
 * numbered 9007. New requests are posted from NEW_REQUEST, and form() derives edited variants from
 * it. Database reads go through one(), which opens a connection for each query.
 */
package tpair1.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Transfers over HTTP: selection and list, one request (view, new, save, pick-lists), candidate
 * claims, claims of a claim transfer and the summary (seed of 086-transfer-seed.sql).
 */
class TransferIT {

    /**
     * The full form of a new request as name/value pairs. Multi-valued fields separate their
     * values with '|', so two lines of business and two payroll states are posted.
     */
    private static final String[] NEW_REQUEST = {"command", "TrnsDetView", "NavButton", "Save", "mode", "New",
        "requestNo", "0", "requestType", "CLNT", "effectiveDate", "12/31/2019", "fromAccidentDate", "",
        "toAccidentDate", "", "claimStatus", "A", "fromTPA", "101", "toTPA", "601", "fromClient", "112",
        "toClientID", "611", "toClientName", "ACME MANUFACTURING WEST", "lobVar", "WC|GL", "payrollStatesVar", "6|31",
        "auditSqnNo", "", "comments", "Bolt Hardware moves to GAMMA"};

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    /** The new request's form with some fields changed or added: name, value, name, value ... */
    private static String[] form(String... changes) {
        // Works on a mutable copy, so NEW_REQUEST stays as declared.
        java.util.List<String> all = new java.util.ArrayList<String>(java.util.Arrays.asList(NEW_REQUEST));
        // changes must hold whole pairs, because an odd length reads past the end of the array.
        for (int c = 0; c < changes.length; c += 2) {
            int at = -1;
            // Scans only the name positions, and when a name occurs more than once the last
            // occurrence is the one replaced.
            for (int i = 0; i < all.size(); i += 2) {
                at = all.get(i).equals(changes[c]) ? i : at;
            }
            // A name not in the form is appended with its value, as lastStatusType is for the
            // edit. A known name has only its value replaced, so form("mode", "Edit") changes just
            // the entry after mode.
            if (at < 0) {
                all.add(changes[c]);
                all.add(changes[c + 1]);
            } else {
                all.set(at + 1, changes[c + 1]);
            }
        }
        return all.toArray(new String[0]);
    }

    private static String one(String sql) throws Exception {
        try (Connection c = Db.connect()) {
            return Db.one(c, sql);
        }
    }

    private static void dropRequestsAbove9006() throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            // The request table comes last, after the tables holding its clients, lines of
            // business, payroll states, remarks and statuses.
            for (String table : new String[] {"TTRNSFR_RQST_CLNT", "TTRNSFR_RQST_LOB", "TTRNSFR_RQST_PAYST",
                "TTRNSFR_RQST_RMRK", "TTRNSFR_RQST_STAT", "TTRNSFR_RQST"}) {
                st.executeUpdate("DELETE FROM " + table + " WHERE TRNSFR_RQST_NO > 9006");
            }
        }
    }

    @Test
    void selectorAndListPageTheRequestsOfATpa() {
        Browser browser = admin();
        String selector = browser.get("TransferSelectorServlet");
        assertTrue(selector.contains("id=\"trnsSelect\"") && selector.contains("101 ALPHA CLAIMS SERVICES")
                && selector.contains("Audit successful"), selector);
        // Top opens page 1 of TPA 101's six requests, showing five here and the remaining one
        // after Next.
        String first = browser.post("TrnsListViewServlet", "valuation", "All", "tpa", "101", "status", "ALLS", "NavButton", "Top");
        assertEquals(5, count(first, "class=\"request\""), first);
        assertTrue(first.contains("id=\"maxRows\">6<") && first.contains("id=\"maxPages\">2<") && first.contains(">9006</a>")
                && first.contains("APPR Approved") && first.contains("601 GAMMA CLAIMS MANAGEMENT") && first.contains("id=\"newTransfer\""), first);
        // Next needs the counts and page number that the first page rendered.
        String second = browser.post("TrnsListViewServlet", "valuation", "All", "tpa", "101", "status", "ALLS",
                "maxRows", "6", "maxPages", "2", "pageNo", "1", "NavButton", "Next");
        assertEquals(1, count(second, "class=\"request\""), second);
        assertTrue(second.contains(">9001</a>") && second.contains("AUDS Audit successful") && second.contains("03/31/2024"), second);
    }

    @Test
    void listFiltersByStatusDateAndRequestNumber() {
        Browser browser = admin();
        // Status TRNS matches one request across all TPAs, and a valuation date combined with TPA
        // 601 matches one.
        String approved = browser.post("TrnsListViewServlet", "valuation", "All", "tpa", "All", "status", "TRNS", "NavButton", "Top");
        assertTrue(count(approved, "class=\"request\"") == 1 && approved.contains(">9002</a>"), approved);
        String dated = browser.post("TrnsListViewServlet", "valuation", "2024-02-29", "tpa", "601", "status", "ALLS", "NavButton", "Top");
        assertTrue(count(dated, "class=\"request\"") == 1 && dated.contains(">9003</a>"), dated);
        // Go To with a request number shows that request alone.
        String goTo = browser.post("TrnsListViewServlet", "valuation", "All", "tpa", "All", "status", "ALLS",
                "requestNo", "9004", "NavButton", "Go To");
        assertTrue(count(goTo, "class=\"request\"") == 1 && goTo.contains("ABND Abandoned"), goTo);
    }

    @Test
    void detailShowsARequestWithItsPickLists() {
        Browser browser = admin();
        // The detail page links to candidate claims with maxRows=16 and offers the abandoned
        // status as an option.
        String detail = browser.get("TrnsDetViewServlet?command=TrnsDetView&NavButton=Detail%20View&requestNo=9001");
        assertTrue(detail.contains("id=\"status\">AUDS Audit successful<") && detail.contains("000111 ACME MANUFACTURING")
                && detail.contains("Workers Compensation;") && detail.contains("Connecticut;")
                && detail.contains("id=\"auditFileName\">ALPHA.AUDIT.D240331<") && detail.contains("id=\"outstanding\">54000.00<")
                && detail.contains("name=\"effectiveDate\" id=\"effectiveDate\" value=\"03/31/2024\"")
                && detail.contains("maxRows=16") && detail.contains("value=\"ABND\"") && detail.contains("id=\"save\""), detail);

        // The audit-file pick-list for TPA 101 and the effective date fills auditSqnNo through its
        // useValue call.
        String audit = browser.get("TrnsDetViewServlet?command=AuditFileSelect&param=101&effectiveDate=03%2F31%2F2024");
        assertTrue(audit.contains("ALPHA.AUDIT.D240331") && audit.contains("9001 AUDS") && audit.contains("useValue('auditSqnNo', '1178')"), audit);
        // Client numbers are validated and zero-padded to six digits. 111 is found and checked,
        // 999 gets one not-found message, and the blank slots produce none.
        String clients = browser.post("TrnsDetViewServlet", "command", "ClientSelect", "NavButton", "Validate", "fromTpa", "101",
                "client1", "111", "client2", "999", "client3", "", "client4", "", "client5", "");
        assertTrue(clients.contains("value=\"000111\" checked") && clients.contains("ACME MANUFACTURING")
                && count(clients, "Client not found") == 1, clients);
        assertEquals(5, count(browser.get("TrnsDetViewServlet?command=LobSelect"), "class=\"lob\""));
        assertTrue(browser.get("TrnsDetViewServlet?command=PayrollStateSelect").contains("Connecticut"));
    }

    @Test
    void newRequestIsSavedAndItsStatusChanged() throws Exception {
        // Cleaning first guarantees that the save below gets number 9007, and the finally block
        // cleans again.
        dropRequestsAbove9006();
        try {
            Browser browser = admin();
            String form = browser.get("TrnsDetViewServlet?command=TrnsDetView&NavButton=New%20Transfer");
            assertTrue(form.contains("id=\"requestNo\">New<") && form.contains("id=\"save\""), form);
            // Saves NEW_REQUEST. Its two lines of business become two rows, and client 611 is
            // stored as 000611.
            String saved = browser.post("TrnsDetViewServlet", NEW_REQUEST);
            assertTrue(saved.contains("id=\"savedMsg\"") && saved.contains("id=\"requestNo\">9007<")
                    && saved.contains("id=\"status\">RQST Requested<") && saved.contains("000112 BOLT HARDWARE"), saved);
            assertEquals("2", one("SELECT COUNT(*) FROM TTRNSFR_RQST_LOB WHERE TRNSFR_RQST_NO = 9007"));
            assertEquals("000611", one("SELECT TO_CLIENT_CD FROM TTRNSFR_RQST_CLNT WHERE TRNSFR_RQST_NO = 9007"));

            // Editing with lastStatusType ABND adds a second status row, and the empty comment
            // stores a NULL remark.
            String changed = browser.post("TrnsDetViewServlet", form("mode", "Edit", "requestNo", "9007", "comments", "",
                    "lastStatusType", "ABND"));
            assertTrue(changed.contains("id=\"status\">ABND Abandoned<") && count(changed, "class=\"statusRow\"") == 2, changed);
            assertEquals(null, one("SELECT TRNSFR_REMARK_TX FROM TTRNSFR_RQST_RMRK WHERE TRNSFR_RQST_NO = 9007"));
        } finally {
            dropRequestsAbove9006();
        }
    }

    @Test
    void refusedRequestsAndMissingNumbers() throws Exception {
        Browser browser = admin();
        // An effective date for which TPA 601 has no monthly data is refused. The page stays in
        // New mode, and nothing is saved above 9006.
        String late = browser.post("TrnsDetViewServlet", form("effectiveDate", "12/31/2024"));
        assertTrue(late.contains("Monthly data has not been updated for TPA 601 as of 12/31/2024")
                && late.contains("id=\"requestNo\">New<"), late);
        assertEquals("0", one("SELECT COUNT(*) FROM TTRNSFR_RQST WHERE TRNSFR_RQST_NO > 9006"));
        // An unknown request number shows the not-found element, and candidate claims without
        // requestNo end on the missing-parameter message.
        assertTrue(browser.get("TrnsDetViewServlet?command=TrnsDetView&NavButton=Detail%20View&requestNo=9999").contains("id=\"notFound\""));
        assertTrue(browser.get("TrnsDetViewServlet?command=CandidateClaims&NavButton=Candidate%20Claims")
                .contains("requestNo parameter was not specified."));
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        // The plain user may not open a new transfer.
        assertTrue(user.get("TrnsDetViewServlet?command=TrnsDetView&NavButton=New%20Transfer").contains("id=\"accessError\""));
    }

    @Test
    void candidateClaimsPageAndTheClaimsAndSummaryOfARequest() {
        Browser browser = admin();
        // 16 candidates at 13 per page give two pages, with 13 here and 3 after Next Page.
        String first = browser.get("TrnsDetViewServlet?command=CandidateClaims&NavButton=Candidate%20Claims&requestNo=9001&fromTPA=101&maxRows=16");
        assertEquals(13, count(first, "class=\"claim\""), first);
        assertTrue(first.contains("101 ALPHA CLAIMS SERVICES") && first.contains("id=\"maxPages\">2<"), first);
        String second = browser.post("TrnsDetViewServlet", "command", "CandidateClaims", "requestNo", "9001", "fromTPA", "101",
                "fromTpaName", "ALPHA CLAIMS SERVICES", "maxRows", "16", "maxPages", "2", "pageNo", "1", "NavButton", "Next Page");
        assertTrue(count(second, "class=\"claim\"") == 3 && second.contains("id=\"pageNo\">2<"), second);
        // The duplicate and already-transferred reasons may fall on either page, so both pages are
        // searched together.
        String both = first + second;
        assertTrue(both.contains("IDUP Internal duplicate") && both.contains("ATRN Already transferred") && both.contains("DOE, JOHN"), both);

        // Request 9003 has two claims, while 9001 has none listed by claim.
        String byClaims = browser.get("TrnsDetViewServlet?command=TransferByClaims&NavButton=By%20Claim%20Details&requestNo=9003");
        assertTrue(count(byClaims, "class=\"claim\"") == 2 && byClaims.contains("C0002"), byClaims);
        assertTrue(browser.get("TrnsDetViewServlet?command=TransferByClaims&NavButton=By%20Claim%20Details&requestNo=9001").contains("id=\"noRows\""));

        // The 6500.00 in the summary equals 3050.00 plus 3450.00.
        String summary = browser.get("TrnsDetViewServlet?command=TransferSummary&requestNo=9002&fromTPA=101");
        assertTrue(summary.contains("WC Workers Compensation") && summary.contains("3050.00") && summary.contains("3450.00")
                && summary.contains("6500.00"), summary);
    }
}
