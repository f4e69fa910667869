/*
 * Exercises the loss advance log and detail pages of one servlet: viewing, approving, creating,
 * abandoning and refused requests. Pages are chained. log() posts the search, detailLink() pulls a
 * case's link out of that HTML, and Browser.form() re-posts a form found in a page with some
 * fields overridden, so each step depends on the markup of the step before. Tests that write data
 * check it in the database, and the creation test deletes its L0003 rows in a finally block so
 * that later runs start from the seed.
 */
package tpair2.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Loss advance log and detail over HTTP (LossAdvServlet; seed of 097-lossadv-invoice.sql: claims
 * L0001 with a created advance, L0002 with an approved one, L0003 without one, of TPA 101).
 */
class LossAdvanceLogIT {

    private static final String SERVLET = "LossAdvServlet";

    /**
     * A new logged-in administrator session per call, so session state from another test cannot
     * leak in.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** The detail link of a case on the log page, as the browser would follow it. */
    private static String detailLink(String logPage, String caseNo) {
        // The case number is placed into the pattern as is, so it must hold no regex
        // metacharacters; L0001 and L0002 have none. The capture drops the /tpair/ prefix and
        // turns &amp; back into &, giving a path that Browser.get accepts.
        Matcher m = Pattern.compile("<a class=\"detail\" href=\"/tpair/([^\"]+)\">" + caseNo + "</a>").matcher(logPage);
        // When the case has no link, this fails with the whole log page as the message.
        assertTrue(m.find(), logPage);
        return m.group(1).replace("&amp;", "&");
    }

    /** New Loss Advance for a claim of client 000111/004 of TPA 101: search the claim, save its advance form. */
    private static String newAdvance(Browser browser, String caseNo) {
        // Follows the browser's order: the New Loss Advance screen is opened before the claim
        // search is posted.
        browser.get(SERVLET + "?command=LossAdvDetail&mode=New&NavButton=New+Loss+Advance");
        String claim = browser.post(SERVLET, "command", "LossAdvDetail", "mode", "New", "tpaId", "101", "clientCd", "000111",
            "branchNo", "004", "caseNo", caseNo, "NavButton", "Search");
        // The claim page must show the claim data and contain advanceForm, since the save below is
        // built from that form.
        assertTrue(claim.contains("800001") && claim.contains("id=\"advanceForm\""), claim);
        // Browser.form copies advanceForm's fields from the claim page and overrides the amounts
        // and the TPA invoice. A loss of 5000 plus an expense of 700 gives the 5,700.00 total the
        // creation test expects.
        return browser.post(SERVLET, Browser.form(claim, "advanceForm", "lossAdvAmount", "5000", "alaeAdvAmount", "700",
            "tpaInvId", "TI-1003", "tpaInvDate", "04/01/2024", "NavButton", "Save"));
    }

    /**
     * Status "0" is what the tests use to get both the created advance of L0001 and the approved
     * one of L0002. A code such as ABDN limits the log to that status.
     */
    private static String log(Browser browser, String currentStatus) {
        return browser.post(SERVLET, "command", "LossAdvLog", "tpaId", "101", "clientCd", "", "contractNo", "",
            "currentStatus", currentStatus, "statusDate", "", "clrdByValtnDt", "", "NavButton", "Search");
    }

    @Test
    void searchListsTheAdvancesAndOpensOneWithItsHistory() {
        Browser browser = admin();
        assertTrue(browser.get("Home/confirmation.jsp").contains("LossAdvServlet?command=LossAdvLog&amp;fromPage=BillingMenu"));
        String search = browser.get(SERVLET + "?command=LossAdvLog&fromPage=BillingMenu");
        assertTrue(search.contains("<option value=\"101\">101 ALPHA CLAIMS SERVICES") && search.contains("<option value=\"APPR\">Approved"), search);
        String page = log(browser, "0");
        // 9,000.00 is L0002's total, which the detail page must show again.
        assertTrue(page.contains("MOSS MAX") && page.contains("9,000.00") && page.contains("ACME MANUFACTURING"), page);
        String detail = browser.get(detailLink(page, "L0002"));
        assertTrue(detail.contains("<span id=\"mode\">View</span>") && detail.contains("<td id=\"status\">Approved</td>")
            && detail.contains("<td id=\"totalAdvAmt\">9,000.00</td>") && detail.contains("id=\"change\""), detail);
        // Each history row pairs a status label with its date, in the order created then approved.
        assertTrue(detail.contains("<td>Created</td><td>03/06/2024</td>") && detail.contains("<td>Approved</td><td>03/08/2024</td>"), detail);
    }

    @Test
    void approvingAnAdvanceSplitsItAndBillsItOnAnInvoice() throws Exception {
        Browser browser = admin();
        String view = browser.get(detailLink(log(browser, "0"), "L0001"));
        // Posting the view form with Change returns the edit form, which offers APPR and keeps the
        // symbol creation date.
        String edit = browser.post(SERVLET, Browser.form(view, "advanceForm", "NavButton", "Change"));
        assertTrue(view.contains("Created") && edit.contains("<option value=\"APPR\">Approved</option>")
            && edit.contains("name=\"symbolCreateDt\" value=\"02/10/2024\""), edit);
        // Only the status is changed. The saved page must then show the approved status, the total
        // and a primary invoice.
        String saved = browser.post(SERVLET, Browser.form(edit, "advanceForm", "currentStatus", "APPR", "NavButton", "Save"));
        assertTrue(saved.contains("id=\"saved\"") && saved.contains("<td id=\"status\">Approved</td>")
            && saved.contains("<td id=\"totalAdvAmt\">17,500.00</td>") && saved.contains("id=\"primaryInvoice\""), saved);
        // Joins the advance to its primary invoice and to the claim billing row with source LA.
        // One row proves that both the invoice and the billed amount were written.
        try (Connection db = Db.connect(); ResultSet rs = db.createStatement().executeQuery(
                "SELECT I.INVOICE_TYPE_CD, I.ACCT_NO, B.DED_LOSS_CUR_MO_AM FROM TLOSS_ADVANCE A, TINVOICE I, TCLM_BILL_INF B"
                + " WHERE A.CASE_NO = 'L0001' AND I.INVOICE_ID = A.PRIMARY_INVOICE_ID AND B.CASE_NO = 'L0001' AND B.RECORD_SRC_CD = 'LA'")) {
            assertTrue(rs.next());
            // The primary invoice must have type LAPR and belong to account 5001.
            assertEquals("LAPR 5001", rs.getString(1) + " " + rs.getInt(2));
            assertTrue(rs.getDouble(3) > 0);
        }
    }

    @Test
    void aNewAdvanceIsCreatedAbandonedLoggedAsAbandonedAndCreatedAgain() throws Exception {
        Browser browser = admin();
        // Whether or not the assertions pass, the finally block deletes the status rows and then
        // the advance rows of L0003, so the claim is again without an advance.
        try {
            String saved = newAdvance(browser, "L0003");
            assertTrue(saved.contains("The loss advance is created.") && saved.contains("<span id=\"mode\">Edit</span>")
                && saved.contains("<td id=\"status\">Created</td>") && saved.contains("<td id=\"totalAdvAmt\">5,700.00</td>"), saved);
            // Re-posts the saved edit form with status ABDN.
            String abandoned = browser.post(SERVLET, Browser.form(saved, "advanceForm", "currentStatus", "ABDN", "NavButton", "Save"));
            assertTrue(abandoned.contains("id=\"saved\"") && abandoned.contains("<td id=\"status\">Abandoned</td>"), abandoned);
            // A log search limited to ABDN must list L0003 as abandoned.
            String logged = log(browser, "ABDN");
            assertTrue(logged.contains(">L0003</a>") && logged.contains("<td class=\"status\">Abandoned</td>"), logged);
            // An abandoned advance does not stop a new one for the same claim; an open one does,
            // as the L0002 case further down shows.
            assertTrue(newAdvance(browser, "L0003").contains("The loss advance is created."));
            // Concatenates the revised flag and the expiry reason into one string per row, in
            // entry order. Exactly two rows must exist: the abandoned one, "NABN", then the new
            // live one with a blank reason, "N ".
            try (Connection db = Db.connect(); ResultSet rs = db.createStatement().executeQuery("SELECT REVISED_INVOICE_IN || EXPIRATION_RSN_CD"
                    + " FROM TLOSS_ADVANCE WHERE CASE_NO = 'L0003' ORDER BY TXN_ENTRY_TS")) {
                assertTrue(rs.next() && rs.getString(1).equals("NABN") && rs.next() && rs.getString(1).equals("N ") && !rs.next());
            }
        } finally {
            try (Connection db = Db.connect()) {
                db.createStatement().executeUpdate("DELETE FROM TLOSS_ADVANCE_STAT WHERE CASE_NO = 'L0003'");
                db.createStatement().executeUpdate("DELETE FROM TLOSS_ADVANCE WHERE CASE_NO = 'L0003'");
            }
        }
    }

    @Test
    void anUnknownClaimAnAdvanceAlreadyOpenOrAUserWithoutAccessIsRefused() {
        Browser browser = admin();
        browser.get(SERVLET + "?command=LossAdvDetail&mode=New&NavButton=New+Loss+Advance");
        // X9999 matches no claim, so the page must show the not-found panel together with the
        // claim key fields.
        String unknown = browser.post(SERVLET, "command", "LossAdvDetail", "mode", "New", "tpaId", "101", "clientCd", "000111",
            "branchNo", "004", "caseNo", "X9999", "NavButton", "Search");
        assertTrue(unknown.contains("id=\"claimNotFound\"") && unknown.contains("id=\"claimKey\""), unknown);
        // L0002 already has an approved advance, so a second save is refused.
        String twice = newAdvance(browser, "L0002");
        assertTrue(twice.contains("Loss Advance already exists for the Symbol"), twice);
        // The second user is a separate session, and opening the log gives that user the access
        // error panel.
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        assertTrue(user.get(SERVLET + "?command=LossAdvLog&fromPage=BillingMenu").contains("id=\"accessError\""));
    }
}
