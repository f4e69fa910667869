/*
 * Drives the pre-processing screens through a logged-in Browser and checks the returned HTML by
 * substring. It covers the selector pages, the report menus each user sees, report launch through
 * PreProcessSelectServlet and the statistics pages of PreProcessingServlet. Most posts start from
 * the shared form in TPA_101 and add a command through with(). Two tests change seeded rows
 * through Db before their HTTP calls and put them back in finally blocks, because other tests here
 * read the same rows; for example, the claims statistics page is expected to lack the mcv element.
 */
package tpair1.preprocessing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Pre-processing selectors, report menus, report launch and statistics over HTTP. */
class PreProcSelectIT {

    /**
     * Name/value pairs in posting order, as Browser.post takes them: TPA, valuation, type and
     * input sequence number. Every form built from this array posts an inputSqnNo of 0.
     */
    private static final String[] TPA_101 = {"tpa", "101", "valuation", "2024-03-31", "type", "M", "inputSqnNo", "0"};

    /**
     * Each call makes a new Browser and logs it in, so tests never share a session.
     */
    private static Browser login(String user, String password) {
        Browser browser = new Browser();
        browser.login(user, password);
        return browser;
    }

    /**
     * Appends more pairs after the shared form. For example, with("command", "SvtPreProcStat")
     * returns a ten-element array whose last two entries are the command. The base array is only
     * copied and never changed, so calls do not affect one another.
     */
    private static String[] with(String... more) {
        String[] all = new String[TPA_101.length + more.length];
        System.arraycopy(TPA_101, 0, all, 0, TPA_101.length);
        System.arraycopy(more, 0, all, TPA_101.length, more.length);
        return all;
    }

    /**
     * Counts occurrences by splitting. The -1 limit keeps trailing empty pieces, so "axbx" split
     * on "x" gives "a", "b" and "", which is three pieces and a count of two. text is read as a
     * regular expression, and the markers passed here contain no special characters.
     */
    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    @Test
    void selectorsOpenAndTheInternalReviewSelectorLeadsToItsReport() {
        Browser browser = login("TPAIRADM", "admin123");
        // Each pair holds the option letter sent to SelectorServlet and the id of the form element
        // that page must render.
        String[][] pages = {{"P", "preProcSelector"}, {"R", "rmg240Selector"}, {"I", "intReviewSelector"}, {"L", "lagTimeSelector"}};
        for (String[] page : pages) {
            String selector = browser.get("SelectorServlet?option=" + page[0]);
            assertTrue(selector.contains("id=\"" + page[1] + "\"") && selector.contains("101 ALPHA CLAIMS SERVICES"), selector);
        }
        // The deleted-claims report is reached by posting directly, with the fields the internal
        // review selector sends.
        String report = browser.post("DelClaimDiscrRptServlet", "tpa", "101", "valuation", "2024-03-31",
                "vendorName", "ALPHA CLAIMS SERVICES", "type", "M");
        assertTrue(report.contains("Deleted Claims Discrepancy Report"), report);
    }

    @Test
    void reportMenuListsOnlyTheReportsTheUserMayRead() {
        String admin = login("TPAIRADM", "admin123").get("ReportsSelServlet");
        // The admin menu lists 14 reports, while the plain user sees only the statistics report.
        assertEquals(14, count(admin, "class=\"report\""), admin);
        Browser user = login("TPAIRUSR", "user123");
        String userMenu = user.get("ReportsSelServlet");
        assertEquals(1, count(userMenu, "class=\"report\""), userMenu);
        assertTrue(userMenu.contains("Pre-Processing Statistics"), userMenu);
        // The FTP report menu shows all five entries even to the plain user.
        assertEquals(5, count(user.get("PreProcRptFTPSelServlet"), "class=\"report\""), "the FTP menu has no access filter");
    }

    @Test
    void launchRedirectsToTheReportServerOrShowsTheMissingInputs() {
        Browser browser = login("TPAIRADM", "admin123");
        // A valuation that has input yields the report page, which names the command and shows TPA
        // 101.
        String report = browser.post("PreProcessSelectServlet", with("command", "PreProFatalClmDetSummary"));
        assertTrue(report.contains("id=\"report\">PreProFatalClmDetSummary<") && report.contains("<td>101</td>"), report);
        String drafts = browser.post("PreProcessSelectServlet", with("command", "PreProFatalDraftSummary"));
        assertTrue(drafts.contains("id=\"report\">PreProFatalDraftSummary<"), drafts);
        // The following month's valuation has no input, so the same draft report gives the
        // missing-input message instead.
        String missing = browser.post("PreProcessSelectServlet", "tpa", "101", "valuation", "2024-04-30", "type", "M",
                "inputSqnNo", "0", "command", "PreProFatalDraftSummary");
        assertTrue(missing.contains("id=\"missingMsg\">No input is available"), missing);
        // The statistics command renders its template even when that valuation has no input.
        String statistics = browser.post("PreProcessSelectServlet", "tpa", "101", "valuation", "2024-04-30", "type", "M",
                "inputSqnNo", "0", "command", "PreProUpdateStatClaims");
        assertTrue(statistics.contains("id=\"report\">PreUpdateStatClaimsTemplate<"), "statistics need no input: " + statistics);
    }

    @Test
    void statisticsShowTheClaimAndDraftFiguresOfTheLatestInput() {
        Browser browser = login("TPAIRADM", "admin123");
        // SvtPreProcStat shows both input sequence numbers of the latest input, each with its
        // claim or draft figures.
        String stat = browser.post("PreProcessingServlet", with("command", "SvtPreProcStat"));
        assertTrue(stat.contains("101 ALPHA CLAIMS SERVICES") && stat.contains("id=\"inputSqnClaim\">5001<")
                && stat.contains("id=\"inputSqnDraft\">5002<"), stat);
        assertTrue(stat.contains("<td>Net</td><td>115</td><td>245,000.00</td>") && stat.contains("id=\"perFatalClaims\">4.167%<")
                && stat.contains("id=\"claimGrade\">F<"), stat);
        assertTrue(stat.contains("<td>Net</td><td>76</td>") && stat.contains("id=\"perFatalDrafts\">5.000%<"), stat);
        // The claims page shows 2 bypassed and a net pre-update of 113, which is the net of 115
        // above less those 2. With MCV disabled the page has no mcv element.
        String claims = browser.post("PreProcessingServlet", with("command", "PreUpdStatClaim"));
        assertTrue(claims.contains("<td>Bypassed</td><td>2</td>") && claims.contains("<td>Net pre-update</td><td>113</td>")
                && !claims.contains("id=\"mcv\""), claims);
        String drafts = browser.post("PreProcessingServlet", with("command", "PreUpdStatDraft"));
        assertTrue(drafts.contains("<td>Net pre-update</td><td>75</td>"), drafts);
    }

    @Test
    void auditDeletionsCountTowardTheClaimHeader() throws Exception {
        try (Connection c = Db.connect()) {
            // 5 audit-deleted claims of input 5001: its 120 submitted (type S) still match the ORIG header's 120
            Db.exec(c, "INSERT INTO TINPUT_CLAIM_STAT(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, AUDIT_TRAIL_ID) VALUES (5001, 'UDEL', 5, 1)");
            try {
                Browser browser = login("TPAIRADM", "admin123");
                // what form preProcSelector sends with its first report (statistics), TPA 101 and the valuation typed in
                String stat = browser.post("PreProcessingServlet", "command", "SvtPreProcStat", "tpa", "101", "valuation", "2024-03-31",
                        "type", "M", "inputSqnNo", "0", "selectedRpt", "Prep", "dummyValue", "");
                // Cuts the page from the headerClaimCnt element to the next closing paragraph, so
                // the count and imbalance checks look only at the header. If the id is absent,
                // indexOf returns -1 and substring throws instead of the assertion failing.
                String header = stat.substring(stat.indexOf("id=\"headerClaimCnt\""), stat.indexOf("</p>", stat.indexOf("id=\"headerClaimCnt\"")));
                assertTrue(stat.contains("<td>Audit deleted</td><td>5</td>") && header.contains(">120<") && !header.contains("IMBALANCE"), stat);
            } finally {
                // Removing the added row restores input 5001's figures to the values the other
                // tests expect.
                Db.exec(c, "DELETE FROM TINPUT_CLAIM_STAT WHERE INPUT_SQN = 5001 AND STATISTICS_TYPE_CD = 'UDEL'");
            }
        }
    }

    @Test
    void mcvEnabledTpaGetsTheMcvTemplateAndFigures() throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            // Turns MTHLY_CV_ENABLE_IN on for TPA 101, with an MCV_ENBLLSS_VLN_DT earlier than the
            // valuation the forms post.
            st.executeUpdate("UPDATE TTPA SET MTHLY_CV_ENABLE_IN = 'Y', MCV_ENBLLSS_VLN_DT = '2024-01-31' WHERE TPA_ID = 101");
            try {
                Browser browser = login("TPAIRADM", "admin123");
                // With the flag on, the drafts report switches to its Mcv template.
                String report = browser.post("PreProcessSelectServlet", with("command", "PreProUpdateStatsDrafts"));
                assertTrue(report.contains("id=\"report\">PreUpdateStatDraftsMcvTemplate<"), report);
                String claims = browser.post("PreProcessingServlet", with("command", "PreUpdStatClaim"));
                assertTrue(claims.contains("id=\"mcv\"") && claims.contains("<td>Suspended in MCV</td>"), claims);
            } finally {
                // Puts the TPA back to disabled with no date.
                // statisticsShowTheClaimAndDraftFiguresOfTheLatestInput relies on that state when
                // it checks that the claims page lacks the mcv element.
                st.executeUpdate("UPDATE TTPA SET MTHLY_CV_ENABLE_IN = 'N', MCV_ENBLLSS_VLN_DT = NULL WHERE TPA_ID = 101");
            }
        }
    }

    @Test
    void accessMissingInputsAndAnUnknownCommandAreRefused() {
        Browser user = login("TPAIRUSR", "user123");
        // The plain user may not read the claims statistics but may read the general statistics
        // page.
        assertTrue(user.post("PreProcessingServlet", with("command", "PreUpdStatClaim")).contains("id=\"accessError\""));
        assertTrue(user.post("PreProcessingServlet", with("command", "SvtPreProcStat")).contains("Pre-Processing Statistics"));
        // This form posts no inputSqnNo, and the valuation has no input, so the page shows the
        // missing-input message.
        String missing = user.post("PreProcessingServlet", "command", "SvtPreProcStat", "tpa", "101",
                "valuation", "2024-04-30", "type", "M");
        assertTrue(missing.contains("id=\"missingMsg\">No input is available"), missing);
        // An unknown command gives an error page that names it with "Command" appended.
        String unknown = user.post("PreProcessingServlet", with("command", "NoSuchReport"));
        assertTrue(unknown.contains("id=\"errorMsg\"") && unknown.contains("NoSuchReportCommand"), unknown);
    }
}
