/*
 * Drives the billing invoice list servlet as a logged-in administrator and checks the HTML it
 * returns. Each test opens its own session with admin() and then posts forms through search() or
 * update(). The approve and regenerate test also reads TINVOICE_STATUS directly. Afterwards it
 * rewinds invoice 9001 to its single seeded created row, so that reruns and the other tests see
 * the same data.
 */
package tpair2.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Invoice search, list, approve and regenerate over HTTP (InvoiceListServlet; seed of
 * 097-lossadv-invoice.sql: invoices of 03/31/2024, 9001 primary created and 9002 excess on hold of
 * account 5001, 9003 primary approved of account 5002, all billed to TPA 101).
 */
class InvoiceListIT {

    /**
     * Servlet path shared by the GET and POST calls of every test.
     */
    private static final String SERVLET = "InvoiceListServlet";

    /**
     * Each call builds a new Browser and logs in again, so no cookies or servlet session state
     * carry over from one test to the next.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Posts the search form for TPA 101. An empty account also sends an empty quad number; any
     * account sends quad "1" with it. Valuation is yyyy-MM-dd, status is a code such as ALL or
     * HOLD, and type is PR or EX.
     */
    private static String search(Browser browser, String account, String valuation, String status, String type) {
        return browser.post(SERVLET, "command", "InvoiceListView", "lsb_Tpa", "101", "txt_QuadNo", account.isEmpty() ? "" : "1", "txt_AcctNo", account,
            "lsb_valuation", valuation, "lsb_status", status, "rad_InvoiceType", type, "NavButton", "Search Invoices");
    }

    /** Approve or Regenerate of invoice 9001, the first row of the primary invoices of TPA 101. */
    private static String update(Browser browser, String button) {
        // Values are name/value pairs. chk_Select "0" picks index 0 of the repeated hid_InvoiceId
        // values: 9001 is at index 0 and 9003 at index 1, so only 9001 is checked. The hid_ fields
        // carry the primary search of TPA 101 back, and the response is checked as that list.
        return browser.post(SERVLET, "command", "InvoiceStatusUpdate", "hid_TpaId", "101", "hid_Srch_QuadNo", "0",
            "hid_AcctNo", "0", "hid_valuation", "2024-03-31", "hid_status", "ALL", "hid_InvoiceType", "PR",
            "chk_Select", "0", "hid_InvoiceId", "9001", "hid_InvoiceId", "9003", "NavButton", button);
    }

    @Test
    void searchListsTheInvoicesOfTheValuation() {
        Browser browser = admin();
        // The billing menu link on the confirmation page must lead to this servlet's list view,
        // which the next GET opens.
        assertTrue(browser.get("Home/confirmation.jsp").contains("InvoiceListServlet?command=InvoiceListView&amp;NavButton=BillingMenu"));
        String form = browser.get(SERVLET + "?command=InvoiceListView&NavButton=BillingMenu");
        // Before any search, the form must offer TPA 101 and the On Hold status.
        assertTrue(form.contains("<option value=\"101\">101 ALPHA CLAIMS SERVICES") && form.contains("<option value=\"HOLD\">On Hold"), form);
        // An empty account lists all primary invoices of TPA 101 at that valuation. These are 9001
        // and 9003, hence maxRows 2.
        String list = search(browser, "", "2024-03-31", "ALL", "PR");
        assertTrue(list.contains("<span id=\"maxRows\">2</span>") && list.contains("ACME MANUFACTURING")
            && list.contains("BAKER LOGISTICS") && list.contains("value=\"9001\"") && list.contains("value=\"9003\""), list);
    }

    @Test
    void approveAndRegenerateChangeTheCheckedInvoiceOnly() throws Exception {
        Browser browser = admin();
        String approved = update(browser, "Approve");
        // Splitting with limit -1 gives n+1 parts for n matches, even when a match ends the page.
        // Two Approved cells means 9003 stayed approved and 9001 became approved.
        assertEquals(2, approved.split("<td class=\"status\">Approved</td>", -1).length - 1, approved);
        String regenerated = update(browser, "Regenerate");
        assertTrue(regenerated.contains("<td class=\"status\">Regenerate</td>"), regenerated);
        // Every status change adds a row; only the current row keeps the open-ended expiry date.
        try (Connection db = Db.connect()) {
            ResultSet rs = db.createStatement().executeQuery("SELECT INVOICE_STATUS_CD, STATUS_EXP_DT FROM TINVOICE_STATUS"
                + " WHERE INVOICE_ID = 9001 ORDER BY STATUS_TS");
            StringBuilder history = new StringBuilder();
            while (rs.next()) {
                // Appends each code in time order, followed by "* " when it is the live 9999-12-31
                // row and by " " otherwise. The result is "CREA APPR RGEN* ".
                history.append(rs.getString(1)).append(rs.getDate(2).toString().equals("9999-12-31") ? "* " : " ");
            }
            assertEquals("CREA APPR RGEN* ", history.toString());
            // Restores the seed: removes the APPR and RGEN rows, then reopens the CREA row, whose
            // expiry was closed by the approval. Without this, a rerun would start from a
            // regenerated invoice.
            db.createStatement().executeUpdate("DELETE FROM TINVOICE_STATUS WHERE INVOICE_ID = 9001 AND INVOICE_STATUS_CD <> 'CREA'");
            db.createStatement().executeUpdate("UPDATE TINVOICE_STATUS SET STATUS_EXP_DT = '9999-12-31' WHERE INVOICE_ID = 9001");
        }
    }

    @Test
    void accountStatusAndTypeNarrowTheListAndAnInvoiceWithoutContractIsRefused() {
        Browser browser = admin();
        // Account 5002 holds only invoice 9003, so the other account's invoice must not appear.
        String account = search(browser, "5002", "2024-03-31", "ALL", "PR");
        assertTrue(account.contains("BAKER LOGISTICS") && !account.contains("ACME MANUFACTURING"), account);
        String excess = search(browser, "", "2024-03-31", "HOLD", "EX");
        assertTrue(excess.contains("value=\"9002\"") && excess.contains("On Hold"), excess);
        // The only invoice on hold is the excess one, so a HOLD search of primary invoices returns
        // no invoice rows.
        assertFalse(search(browser, "", "2024-03-31", "HOLD", "PR").contains("class=\"invoice\""));
        // A search at 2024-02-29 must end in the contract-detail error naming account 5003 instead
        // of a list.
        String noContract = search(browser, "", "2024-02-29", "ALL", "PR");
        assertTrue(noContract.contains("Contract detail not found for 5003"), noContract);
    }
}
