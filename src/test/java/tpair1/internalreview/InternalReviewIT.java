/*
 * Drives the internal review reports over HTTP as the admin user and checks the rendered HTML by
 * counting marked rows and matching id-tagged figures. The deleted-claims test walks the report's
 * paging in order: first page, then Next Page with the paging state posted back, then View All
 * Pages. The CV test writes extra statistics rows and switches the TPA's monthly CV flag over a
 * JDBC connection, and undoes both in a finally block so the other tests see the seeded figures.
 */
package tpair1.internalreview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Internal review reports over HTTP: DelClaimDiscrRptServlet and MthlyControlTotRptServlet (TPA 101, 2024-03-31). */
class InternalReviewIT {

    /**
     * Alternating name/value pairs of the report selection, used as the start of each POST so
     * every request carries the same TPA, valuation and vendor.
     */
    private static final String[] SELECTION = {"tpa", "101", "valuation", "2024-03-31", "vendorName", "ALPHA CLAIMS SERVICES"};

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String page, String text) {
        // A limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
        // "xAyA" split on "A" gives three pieces, hence 2. The text is read as a regular
        // expression.
        return page.split(text, -1).length - 1;
    }

    private static String[] with(String[] first, String... more) {
        // copyOf grows the array with null slots after the originals, and arraycopy then fills
        // them, so {a, b} with (c, d) becomes {a, b, c, d}.
        String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    @Test
    void deletedClaimsDiscrepancyReportPagesThroughTheDeletedClaims() {
        Browser browser = admin();
        String first = browser.get("DelClaimDiscrRptServlet?tpa=101&valuation=2024-03-31&vendorName=ALPHA%20CLAIMS%20SERVICES");
        assertTrue(first.contains("id=\"maxRows\">14<") && first.contains("id=\"maxPages\">2<"), first);
        assertEquals(13, count(first, "class=\"deletedClaim\""));
        assertTrue(first.contains("class=\"intTotal\">1500.00<") && first.contains("class=\"extTotal\">-100.00<")
                && first.contains("class=\"paidOnTpair\">1350.00<"), "D0001: internal 981 draft, external EXP less the voided MED");
        // The first page shows 13 of the 14 rows over 2 pages; posting that state back from page 1
        // with Next Page shows only the fourteenth claim.
        String next = browser.post("DelClaimDiscrRptServlet", with(SELECTION, "NavButton", "Next Page",
                "maxRows", "14", "maxPages", "2", "pageNo", "1", "goToPage", ""));
        assertTrue(next.contains("id=\"pageNo\">2<") && next.contains(">D0014<"), next);
        assertEquals(1, count(next, "class=\"deletedClaim\""));
        // View All Pages drops the page split, so all 14 deleted claims come back together.
        String all = browser.post("DelClaimDiscrRptServlet", with(SELECTION, "NavButton", "View All Pages",
                "maxRows", "14", "maxPages", "2", "pageNo", "2", "goToPage", ""));
        assertEquals(14, count(all, "class=\"deletedClaim\""));
    }

    @Test
    void monthlyControlTotalsReportShowsTheClaimFilesTotals() {
        String page = admin().post("MthlyControlTotRptServlet", SELECTION);
        assertTrue(page.contains("id=\"valuationDate\">03/31/2024<") && page.contains("id=\"carsDif2PcmTot\""), page);
        for (String figure : new String[] {"raw240IndRecCt\">130<", "tpairInputRecCt\">125<", "carsBatRecCt\">118<",
            "tpairSubRecCt\">120<", "tpairTotRejCt\">7<", "tpairRejCVRecCt\">0<", "tpairAccRecCt\">113<"}) {
            assertTrue(page.contains("id=\"" + figure), figure + "\n" + page);
        }
    }

    @Test
    void cvRejectsCountOnlyOnceMonthlyCvIsEnabledForTheValuation() throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            // These CVRE rows must leave the counts alone while the TPA's monthly CV flag is off,
            // and once the flag is on for the valuation the one claim reject turns 113 accepted
            // into 112.
            st.executeUpdate("INSERT INTO TINPUT_CLAIM_STAT(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT) VALUES (5001, 'CVRE', 1)");
            st.executeUpdate("INSERT INTO TINPUT_DRAFT_STAT(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM,"
                    + " MEDICAL_DRAFT_AM, EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM) VALUES (5002, 'CVRE', 1, 10.00, 0, 0, 0)");
            try {
                String off = admin().post("MthlyControlTotRptServlet", SELECTION);
                assertTrue(off.contains("id=\"tpairRejCVRecCt\">0<") && off.contains("id=\"tpairAccRecCt\">113<"), off);
                st.executeUpdate("UPDATE TTPA SET MTHLY_CV_ENABLE_IN = 'Y', MCV_ENBLLSS_VLN_DT = '2024-03-31' WHERE TPA_ID = 101");
                String on = admin().post("MthlyControlTotRptServlet", SELECTION);
                assertTrue(on.contains("id=\"tpairRejCVRecCt\">1<") && on.contains("id=\"tpairAccRecCt\">112<"), on);
            } finally {
                // Runs even when an assertion fails, since the other report tests expect the
                // original counts and flag.
                st.executeUpdate("UPDATE TTPA SET MTHLY_CV_ENABLE_IN = 'N', MCV_ENBLLSS_VLN_DT = NULL WHERE TPA_ID = 101"); // as seeded
                st.executeUpdate("DELETE FROM TINPUT_CLAIM_STAT WHERE INPUT_SQN = 5001 AND STATISTICS_TYPE_CD = 'CVRE'");
                st.executeUpdate("DELETE FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = 5002 AND STATISTICS_TYPE_CD = 'CVRE'");
            }
        }
    }

    @Test
    void aTpaWithoutDeletedClaimsAndAMissingTpa() {
        Browser browser = admin();
        String none = browser.post("DelClaimDiscrRptServlet", "tpa", "102", "valuation", "2024-03-31", "vendorName", "BETA");
        assertTrue(none.contains("id=\"maxRows\">0<"), none);
        assertEquals(0, count(none, "class=\"deletedClaim\""));
        // Without a tpa parameter the servlet must answer with an error message element instead of
        // a report.
        String noTpa = browser.post("DelClaimDiscrRptServlet", "valuation", "2024-03-31");
        assertTrue(noTpa.contains("id=\"errorMsg\""), noTpa);
    }
}
