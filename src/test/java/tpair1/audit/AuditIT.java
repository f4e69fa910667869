/*
 * Integration tests that post the audit screens' forms, as the admin and once as a plain user, and
 * check the HTML that comes back. They count marker classes and match ids and figures from the
 * seeded audit input 1178. AUDIT holds the selector fields each screen takes, and with appends
 * page, paging or button fields to a copy of it. The client summary test changes RECON_STATUS_CD
 * in TTPA_AUDIT_DIFRNC through the servlet and reads it back with recon. It then resets every row
 * of input 1178 to NPRO, the value the untouched row is asserted to keep.
 */
package tpair1.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;
import tpair.it.Db;

/** Audit over HTTP: selector and audit files, summary, field mismatches, missing claims, client summary. */
class AuditIT {

    /** TPA 101's annual audit of 2024-03-31, audit input 1178 (seed of 045-audit.sql). */
    private static final String[] AUDIT = {"tpa", "101", "valuation", "2024-03-31", "type", "A", "inputSqnNo", "1178"};

    /**
     * Each call logs in with a new Browser, so each test gets its own admin session.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Returns a new array with base followed by more, leaving base as it was, so AUDIT can be
     * extended per test; with(AUDIT, "pageNo", "page3") gives ten entries ending in pageNo, page3.
     */
    private static String[] with(String[] base, String... more) {
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    /**
     * Counts occurrences by splitting on the text, which is read as a regex. The -1 limit keeps
     * trailing empty pieces, so a match at the very end still counts: "a,b," split on "," gives 3
     * pieces, a count of 2.
     */
    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    /** Each link of a page to the report server (REPORTURL) names its report, as the server needs. */
    private static void reportLinksNameTheirReport(String page) {
        // Group 1 is everything after /sree/Reports in the href. It must begin with the Replet op
        // and a name parameter, with the ampersand HTML-escaped as it appears in page source.
        Matcher m = Pattern.compile("href=\"[^\"]*/sree/Reports([^\"]*)\"").matcher(page);
        while (m.find()) {
            assertTrue(m.group(1).startsWith("?op=Replet&amp;name="), m.group());
        }
    }

    /**
     * Opens its own connection and returns the status from the first row for that client and audit
     * status in input 1178.
     */
    private static String recon(String client, String auditStatus) throws Exception {
        try (Connection c = Db.connect(); PreparedStatement ps = c.prepareStatement("SELECT RECON_STATUS_CD FROM TTPA_AUDIT_DIFRNC"
                + " WHERE INPUT_SQN = 1178 AND CLIENT_CD = ? AND AUDIT_STATUS_CD = ?")) {
            ps.setString(1, client);
            ps.setString(2, auditStatus);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getString(1);
            }
        }
    }

    /**
     * The selector page must list TPA 101 with report links that name their report. Posting TPA
     * 101 and a valuation date returns one audit file for 2024-03-31 and none for 2024-04-30, so
     * files are picked by that date.
     */
    @Test
    void selectorListsTheAuditFilesOfAValuationDate() {
        Browser browser = admin();
        String selector = browser.get("AuditSelectorServlet");
        assertTrue(selector.contains("id=\"auditFileForm\"") && selector.contains("101 ALPHA CLAIMS SERVICES"), selector);
        reportLinksNameTheirReport(selector);
        String files = browser.post("AuditFileSelectServlet", "param", "101", "effectiveDate", "2024-03-31");
        assertEquals(1, count(files, "class=\"auditFile\""), files);
        assertTrue(files.contains("ALPHA.AUDIT.D240331") && files.contains("PPRC"), files);
        assertEquals(0, count(browser.post("AuditFileSelectServlet", "param", "101", "effectiveDate", "2024-04-30"), "class=\"auditFile\""));
    }

    /**
     * Each row gives a summary page, a label and a figure that page shows for input 1178. The
     * pageNo element must also echo the requested page, so a different page carrying the same text
     * would still fail.
     */
    @ParameterizedTest
    @CsvSource({
        "page1, Identical claims, 0.943",
        "page2, Total claims, 12.627",
        "page3, Matched claims, 60.0000",
        "page4, TPAIR-only claims, 2550.00",
        "page5, MAJOR INJURY CODE, TIME EXPENSE TO DATE"
    })
    void summaryShowsEachOfItsFivePages(String pageNo, String row, String value) {
        String page = admin().post("AuditSummaryServlet", with(AUDIT, "pageNo", pageNo));
        assertTrue(page.contains("id=\"pageNo\">" + pageNo + "<") && page.contains(row) && page.contains(value), page);
        reportLinksNameTheirReport(page);
    }

    /**
     * The post carries the audit file name but no inputSqnNo, so the servlet has to find input
     * 1178 itself; the inputSqn element and page1's 0.943 figure confirm it did.
     */
    @Test
    void summaryFindsTheLatestAuditOfTheFileWhenNoInputIsGiven() {
        String page = admin().post("AuditSummaryServlet", "tpa", "101", "valuation", "2024-03-31", "type", "A",
                "auditFileName", "ALPHA.AUDIT.D240331");
        assertTrue(page.contains("id=\"inputSqn\">1178<") && page.contains("0.943"), page);
    }

    /**
     * The first post shows three mismatch rows with maxRows 3, and field 189 (TIME EXPENSE) must
     * be absent even though summary page5 lists it. The Top Page post sends the paging fields with
     * MM/DD/YYYY dates and must show the same three rows.
     */
    @Test
    void fieldMismatchReportPagesTheMismatchedFields() {
        Browser browser = admin();
        String first = browser.post("AuditFieldMismatchRptServlet", AUDIT);
        assertEquals(3, count(first, "class=\"mismatch\""), first);
        assertTrue(first.contains("id=\"maxRows\">3<") && first.contains(">5000.00<") && first.contains(">4500.00<"), first);
        assertFalse(first.contains("TIME EXPENSE"), "field 189 is left out");
        String top = browser.post("AuditFieldMismatchRptServlet", "NavButton", "Top Page", "auditSqnNo", "1178",
                "tpaName2", "ALPHA CLAIMS SERVICES", "displayTpa", "101", "valuationDate", "03/31/2024", "currentDate", "04/06/2024",
                "auditType", "A", "maxRows", "3", "maxPages", "1", "pageNo", "1", "goToPage", "");
        assertEquals(3, count(top, "class=\"mismatch\""), top);
        assertTrue(top.contains("MAJOR INJURY CODE") && top.contains(">015<") && top.contains(">012<"), top);
    }

    /**
     * Two of the three claims are missing from TPAIR, so one is missing from the audit side. The
     * page must carry auditSqnNo and auditTypeCd as input values, and View All Pages with maxRows
     * 3 still lists all three claims.
     */
    @Test
    void missingClaimsReportListsTheClaimsOnOneSideOnly() {
        Browser browser = admin();
        String first = browser.post("AuditMissingClaimsRptServlet", AUDIT);
        assertEquals(3, count(first, "class=\"claim\""), first);
        assertEquals(2, count(first, "class=\"missingFrom\">TPAIR<"), first);
        assertTrue(first.contains("name=\"auditSqnNo\" value=\"1178\"") && first.contains("name=\"auditTypeCd\" value=\"A\""), first);
        String all = browser.post("AuditMissingClaimsRptServlet", "NavButton", "View All Pages", "currentDate", "04/06/2024",
                "tpaName", "101 ALPHA CLAIMS SERVICES", "valuationDate", "03/31/2024", "auditSqnNo", "1178", "auditTypeCd", "A",
                "maxRows", "3", "maxPages", "1", "pageNo", "1", "goToPage", "");
        assertEquals(3, count(all, "class=\"claim\""), all);
    }

    /**
     * Adding client 000111 queues its NTPR row as RADQ. Deleting client 000112 queues its NAUD row
     * as RDLQ and leaves its NTPR row at NPRO. form repeats the summary's tpaname, error and
     * paging fields along with AUDIT for both button posts.
     */
    @Test
    void clientSummaryQueuesAuditOnlyClaimsToAddAndTpairOnlyClaimsToDelete() throws Exception {
        Browser browser = admin();
        String[] form = with(AUDIT, "tpaname", "ALPHA CLAIMS SERVICES", "error", "BOTH", "maxRows", "3", "maxPages", "1", "pageNo", "1");
        assertEquals(3, count(browser.post("AuditClientSummaryServlet", AUDIT), "class=\"client\""));
        try {
            String added = browser.post("AuditClientSummaryServlet", with(form, "client", "000111", "add", "Add"));
            assertTrue(added.contains("queued to be added") && added.contains("class=\"recon\">RADQ<"), added);
            assertEquals("RADQ", recon("000111", "NTPR"));
            browser.post("AuditClientSummaryServlet", with(form, "client", "000112", "delete", "Delete"));
            assertEquals("RDLQ", recon("000112", "NAUD"));
            assertEquals("NPRO", recon("000112", "NTPR"), "delete leaves the client's audit-only claims");
        } finally {
            try (Connection c = Db.connect()) {
                c.createStatement().executeUpdate("UPDATE TTPA_AUDIT_DIFRNC SET RECON_STATUS_CD = 'NPRO' WHERE INPUT_SQN = 1178");
            }
        }
    }

    /**
     * The error filter picks which rows are listed: BOTH lists three clients, NTPR two and NAUD
     * one.
     */
    @ParameterizedTest
    @CsvSource({"BOTH, 3", "NTPR, 2", "NAUD, 1"})
    void clientSummaryShowsTheChosenErrors(String error, int lines) {
        String page = admin().post("AuditClientSummaryServlet", with(AUDIT, "error", error));
        assertEquals(lines, count(page, "class=\"client\""), page);
    }

    /**
     * A field mismatch post without a valuation is refused with a message. The plain user can
     * still open the summary but gets the accessError element on the missing claims report.
     */
    @Test
    void aMissingValuationAndAScreenWithoutAccessAreRefused() {
        String page = admin().post("AuditFieldMismatchRptServlet", "tpa", "101", "type", "A");
        assertTrue(page.contains("valuation parameter was not specified."), page);
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        assertTrue(user.post("AuditSummaryServlet", with(AUDIT, "pageNo", "page3")).contains("Matched claims"));
        assertTrue(user.post("AuditMissingClaimsRptServlet", AUDIT).contains("id=\"accessError\""));
    }
}
