/*
 * Posts the selector form for each pre-processing report and checks the rendered rows and figures
 * for the seeded monthly claim and draft inputs. The report helper builds the form with inputSqnNo
 * 0 and appends any extra pairs, while paging and detail requests carry the state a report page
 * posts back. The negative paid amount test changes override and status rows through the servlet,
 * and calls restore before and after so its checks start from the seeded state whatever an earlier
 * run left.
 */
package tpair1.preprocessing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Pre-processing reports of PreProcessingServlet over HTTP on the seeded
 * sample: TPA 101, monthly valuation 2024-03-31, claim input 5001 with draft input 5002.
 */
class PreProcReportsIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** The selector's form for one report command. */
    private static String report(Browser browser, String command, String... more) {
        // Fixed selection pairs; extra pairs go after them, so passing "selectedRpt", "Prep"
        // yields a 12-element form.
        String[] form = {"command", command, "tpa", "101", "valuation", "2024-03-31", "type", "M", "inputSqnNo", "0"};
        String[] all = new String[form.length + more.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return browser.post("PreProcessingServlet", all);
    }

    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    @Test
    void accountsWithManyNewClaims() {
        String page = report(admin(), "Acct100MoreClaims");
        assertTrue(page.contains("id=\"tpaName\">ALPHA CLAIMS SERVICES<") && page.contains("id=\"maxRows\">2<"), page);
        assertEquals(2, count(page, "class=\"account\""));
        assertTrue(page.contains("<td>ACME MANUFACTURING</td>") && page.contains("<td>14</td>"), page);
    }

    @Test
    void preUpdateFatalClaimsAndTheirNextPage() {
        Browser browser = admin();
        String page = report(browser, "PreUpdFatalClmDet");
        assertEquals(2, count(page, "class=\"fatalClaim\""));
        assertTrue(page.contains("Payroll state is not valid for the policy") && page.contains("Paid to date amount is negative"), page);
        // Posting the page state back (2 rows on 1 page) with Next Page must reach page 2, which
        // has no fatal claims but still carries input 5001 in its hidden field.
        String next = browser.post("PreProcessingServlet", "command", "PreUpdFatalClmDet", "NavButton", "Next Page",
                "tpaName", "ALPHA CLAIMS SERVICES", "valuationDate", "03/31/2024", "currentDate", "01/01/2025",
                "inputSqnClaim", "5001", "inputType", "M", "maxRows", "2", "maxPages", "1", "pageNo", "1");
        assertTrue(next.contains("id=\"pageNo\">2<") && next.contains("name=\"inputSqnClaim\" value=\"5001\""), next);
        assertEquals(0, count(next, "class=\"fatalClaim\""));
    }

    @Test
    void nonNumericErrorSummaryAndDetail() {
        Browser browser = admin();
        String summary = report(browser, "ClmNonNumErrSum");
        assertTrue(summary.contains("id=\"inputSqnClaim\">5001<"), summary);
        assertTrue(summary.contains("<td class=\"total\">2</td>") && summary.contains("<td class=\"total\">3</td>"), summary);
        assertTrue(summary.contains("<td>PAYROLL STATE</td>"), summary);
        String detail = browser.post("PreProcessingServlet", "command", "ClmNonNumErrDet", "NavButton", "View Details",
                "tpaName", "ALPHA CLAIMS SERVICES", "valuationDate", "03/31/2024", "currentDate", "01/01/2025",
                "inputSqnNo", "5001", "type", "M");
        assertEquals(5, count(detail, "class=\"nonNumError\""));
        // 12O0.00, written with a letter O, is one of the non-numeric values the detail must list.
        assertTrue(detail.contains("id=\"maxRows\">5<") && detail.contains("<td>12O0.00</td>"), detail);
    }

    @Test
    void paymentReportPrepAndClientFin() {
        Browser browser = admin();
        // selectedRpt chooses which payment report this command renders, and its name comes back
        // in the reportChk element.
        String prep = report(browser, "PaymentRpt", "selectedRpt", "Prep");
        assertTrue(prep.contains("id=\"reportChk\">Prep<") && prep.contains("id=\"status\">ONHOLD<"), prep);
        assertEquals(2, count(prep, "class=\"payment\""));
        assertTrue(prep.contains("<td>27,000.00</td>") && prep.contains("<td>25,000.00</td>"), "ACME: submitted, net of fatal");
        assertTrue(prep.contains("<td>-300.00</td>") && prep.contains("<td>45,000.00</td>"), "BOLT's delete; total submitted");
        String clientFin = report(browser, "PaymentRpt", "selectedRpt", "ClientFin");
        assertTrue(clientFin.contains("id=\"reportChk\">ClientFin<") && clientFin.contains("<td>1,200.00</td>")
                && clientFin.contains("<td>23,800.00</td>"), clientFin);
    }

    @Test
    void negativePaidAmountOverrideSavesAndEmptiesTheReport() throws Exception {
        try (Connection c = Db.connect()) {
            // Restoring first keeps this test independent of a run that stopped before its finally
            // block.
            restore(c);
            try {
                Browser browser = admin();
                String page = report(browser, "NegativePaidAmtRpt");
                assertTrue(page.contains("id=\"currentStatus\">HOLD<"), page);
                assertEquals(1, count(page, "class=\"negativeClaim\""));
                // The check box value joins the input sequence and the fatal claim sequence with a
                // colon; posting it must set that claim's override to Y and make NPOR the current
                // status of both the claim input and its draft input.
                assertTrue(page.contains("name=\"myCheck\" value=\"5001:6\""), page);
                assertTrue(browser.post("NegativePaidAmtServlet", "myCheck", "5001:6").contains("id=\"overrideMsg\""));
                assertEquals("Y", Db.one(c, "SELECT OVERRIDE_IN FROM TPRE_UPD_FATAL_CLM WHERE INPUT_SQN = 5001 AND FATAL_CLAIM_SQN = 6"));
                assertEquals("NPOR", Db.one(c, "SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST WHERE INPUT_SQN = 5001 AND ACTIVE_STATUS_IN = 'Y'"));
                assertEquals("NPOR", Db.one(c, "SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST WHERE INPUT_SQN = 5002 AND EXPIRATION_DT = '9999-12-31'"));
                // Once overridden, the claim must drop out of the report for input 5001.
                String after = browser.post("PreProcessingServlet", "command", "NegativePaidAmtRpt", "tpa", "101",
                        "valuation", "2024-03-31", "type", "M", "inputSqnNo", "5001");
                assertTrue(after.contains("id=\"noRecords\""), after);
            } finally {
                restore(c);
            }
        }
    }

    @Test
    void missingInputSequenceAndNoAccessAreRefused() {
        // Without inputSqnNo this command must answer with a message naming the missing parameter.
        String missing = admin().post("PreProcessingServlet", "command", "ClmNonNumErrSum", "tpa", "101",
                "valuation", "2024-03-31", "type", "M");
        assertTrue(missing.contains("inputSqnNo parameter was not specified."), missing);
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        assertTrue(report(user, "Acct100MoreClaims").contains("id=\"accessError\""));
    }

    /** Puts claim 6 and the status of inputs 5001/5002 back as seeded (no override, HOLD). */
    private static void restore(Connection c) throws Exception {
        // Clears each override of input 5001 and deletes any NPOR status rows of both inputs, then
        // makes their HOLD rows active again with the open expiry date.
        c.createStatement().executeUpdate("UPDATE TPRE_UPD_FATAL_CLM SET OVERRIDE_IN = 'N' WHERE INPUT_SQN = 5001");
        c.createStatement().executeUpdate("DELETE FROM TINPUT_STAT_HIST WHERE INPUT_SQN IN (5001, 5002) AND INPUT_STATUS_CD = 'NPOR'");
        c.createStatement().executeUpdate("UPDATE TINPUT_STAT_HIST SET ACTIVE_STATUS_IN = 'Y', EXPIRATION_DT = '9999-12-31'"
                + " WHERE INPUT_SQN IN (5001, 5002) AND INPUT_STATUS_CD = 'HOLD'");
    }
}
