/*
 * Requests the pre-processing reports for one TPA's monthly claim and draft inputs through
 * PreProcessingServlet's command parameter, and checks the counts and figures rendered in the
 * HTML. GET requests append a fixed TPA, valuation and type to the command, while paging, suppress
 * and detail actions POST the page's state back with the chosen button. Tests that change data,
 * directly over JDBC or through the servlet, undo it in a finally block.
 */
package tpair1.preprocessing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Pre-processing reports over HTTP: fatal error summary and detail, claim to
 * draft comparison, soft/fatal claim errors and static field changes of TPA 101's monthly input of
 * 2024-03-31 (claims 5001, drafts 5002).
 */
class FatalErrorsIT {

    /**
     * Query-string tail appended right after the command value, which is why it starts with an
     * ampersand.
     */
    private static final String SAMPLE = "&tpa=101&valuation=2024-03-31&type=M";

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static String report(Browser browser, String command) {
        return browser.get("PreProcessingServlet?command=" + command + SAMPLE);
    }

    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    @Test
    void fatalErrorSummaryCountsErrorsByFieldAndMessage() {
        Browser browser = admin();
        String claims = report(browser, "FatalSumClm");
        assertTrue(claims.contains("id=\"totalRejected\">5<") && claims.contains("ALPHA CLAIMS SERVICES"), claims);
        assertTrue(claims.contains("ACCIDENT DATE</td><td class=\"fatalCount\">2<"), claims);
        // The two trailing cells are per-message counts, expected as 1 and 0 for the payroll state
        // message and the reverse for the draft status message below.
        assertTrue(claims.contains("Payroll state is not valid for the policy</td><td>1</td><td>0</td>"), claims);
        String drafts = report(browser, "FatalSumDft");
        assertTrue(drafts.contains("id=\"totalSubmitted\">80<")
                && drafts.contains("DRAFT AMOUNT</td><td class=\"fatalCount\">2<"), drafts);
        assertTrue(drafts.contains("Draft status is not valid</td><td>0</td><td>1</td>"), drafts);
    }

    @Test
    void fatalErrorDetailMarksFieldsInError() {
        Browser browser = admin();
        String claims = report(browser, "PreFatalClmDet");
        assertEquals(5, count(claims, "class=\"fatalClaim\""));
        // A trailing asterisk marks the value in error, such as the impossible accident date or
        // the unknown client id.
        assertTrue(claims.contains("F0002</td>") && claims.contains("2024-02-31*</td>")
                && claims.contains("000999*</td>"), claims);
        assertTrue(claims.contains("id=\"pageNo\">1<") && claims.contains("id=\"maxPages\">1<"), claims);
        String drafts = report(browser, "PreFatalDftDet");
        assertEquals(4, count(drafts, "class=\"fatalDraft\""));
        // a voided draft shows its amount with the sign turned
        assertTrue(drafts.contains("class=\"draftAmount\">-75.00*</td>")
                && drafts.contains("Draft status is not valid"), drafts);
    }

    @Test
    void claimToDraftComparisonSummaryAndDetail() {
        Browser browser = admin();
        String summary = report(browser, "ClmToDftDiffSummary");
        assertTrue(summary.contains("id=\"claimCountTotal\">115<")
                && summary.contains("id=\"differenceNotEqualAmount\">200.00<"), summary);
        String detail = report(browser, "ClmToDftDiffDetail");
        assertEquals(4, count(detail, "class=\"difference\""));
        assertTrue(detail.contains("Claim PCM Not Equal to Rolled-Up Draft Amount.")
                && detail.contains("<span class=\"diffTotal\">$200.00</span>")
                && detail.contains("Isolated Drafts with No Corresponding Claim Record."), detail);
    }

    @Test
    void softFatalClaimErrorsPageByTenWithTheClaimTheTpaSent() {
        Browser browser = admin();
        String first = report(browser, "SoftFatalClaimErr");
        assertEquals(10, count(first, "class=\"softFatalClaim\""));
        assertTrue(first.contains("id=\"maxRows\">11<") && first.contains("DOWE, JOHN")
                && first.contains("not in this input"), first);
        // Paging state as the report page posts it: 11 rows over 2 pages, on page 1; at 10 rows a
        // page, Next Page must show only S0011, and View All Pages must show all 11.
        String[] state = {"command", "SoftFatalClaimErr", "tpaName", "ALPHA CLAIMS SERVICES",
            "valuationDate", "03/31/2024", "inputSqnClaim", "5001", "maxRows", "11", "maxPages", "2", "pageNo", "1"};
        String next = browser.post("PreProcessingServlet", with(state, "NavButton", "Next Page"));
        assertEquals(1, count(next, "class=\"softFatalClaim\""));
        assertTrue(next.contains("S0011") && next.contains("id=\"pageNo\">2<"), next);
        String all = browser.post("PreProcessingServlet", with(state, "NavButton", "View All Pages"));
        assertEquals(11, count(all, "class=\"softFatalClaim\""));
    }

    @Test
    void staticFieldChangesSuppressAndShowTheChosenFields() throws Exception {
        Browser browser = admin();
        String summary = report(browser, "PreUpdateStaticChSum");
        assertTrue(summary.contains("id=\"accidentDtNumDiff\">1<") && summary.contains("id=\"accidentDtPercent\">0.833<")
                && summary.contains("id=\"accidentDtSup\">N<"), summary);
        // ACCIDENT_DT_CHK picks the accident date; Suppress must set only that field's flag to Y
        // and leave payroll state at N.
        String[] form = {"tpa", "101", "valuation", "2024-03-31", "type", "M", "inputSqnClaim", "5001",
            "tpaName", "ALPHA CLAIMS SERVICES", "ACCIDENT_DT_CHK", "CHECKED"};
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            try {
                String suppressed = browser.post("PreProcessingServlet?command=PreUpdateStaticChSum",
                        with(form, "NavButton", "Suppress"));
                assertTrue(suppressed.contains("id=\"accidentDtSup\">Y<")
                        && suppressed.contains("id=\"payrollStSup\">N<"), suppressed);
            } finally {
                // Suppress stores the flag in TSTATIC_DATA_SUMM, so every flag of the input goes
                // back to N even if the assertion fails, keeping the first summary's N true on
                // later runs.
                st.executeUpdate("UPDATE TSTATIC_DATA_SUMM SET SUPPRESS_IN = 'N' WHERE INPUT_SQN = 5001");
            }
        }
        // With the checkbox the detail lists the accident date's single change; the next request
        // omits it and must get all 4 changes.
        String chosen = browser.post("PreProcessingServlet?command=StaticChangeDetRpt", with(form, "NavButton", "View Details"));
        assertEquals(1, count(chosen, "class=\"staticChange\""));
        assertTrue(chosen.contains("ACCIDENT DATE") && chosen.contains("id=\"maxRows\">1<"), chosen);
        String all = browser.post("PreProcessingServlet?command=StaticChangeDetRpt",
                "tpa", "101", "valuation", "2024-03-31", "type", "M", "inputSqnClaim", "5001", "NavButton", "View Details");
        assertEquals(4, count(all, "class=\"staticChange\""));
    }

    @Test
    void missingInputsShowTheMissingInputsPage() throws Exception {
        Browser browser = admin();
        // A valuation with no input for the TPA must give the missing-input message.
        String unknown = browser.get("PreProcessingServlet?command=FatalSumClm&tpa=101&valuation=2024-04-30&type=M");
        assertTrue(unknown.contains("id=\"missingMsg\">No input is available"), unknown);
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            // a claim input of its own without a draft input
            st.executeUpdate("INSERT INTO TTPA_INPUT(INPUT_SQN, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, TPA_ID)"
                    + " VALUES (5991, '2024-05-31', 'M', 'C', 101)");
            try {
                // The draft summary of an input that has claims but no drafts must also show the
                // missing-input page.
                String noDrafts = browser.get("PreProcessingServlet?command=FatalSumDft&tpa=101&valuation=2024-05-31"
                        + "&type=M&inputSqnNo=5991");
                assertTrue(noDrafts.contains("id=\"missingMsg\">No input is available"), noDrafts);
            } finally {
                st.executeUpdate("DELETE FROM TTPA_INPUT WHERE INPUT_SQN = 5991");
            }
        }
    }

    private static String[] with(String[] form, String name, String value) {
        // Returns a copy with one name/value pair added, leaving the form unchanged for the next
        // request: {a, b} with (c, d) gives {a, b, c, d}.
        String[] all = java.util.Arrays.copyOf(form, form.length + 2);
        all[form.length] = name;
        all[form.length + 1] = value;
        return all;
    }
}
