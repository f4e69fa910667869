/*
 * Drives the billing invoice and billing report pages through a logged-in Browser and checks their
 * HTML against the seeded invoices and billing entities. The search servlets keep their criteria
 * in the session, so a post without NewSearch pages through the previous search, while NewSearch=Y
 * starts over. The status test changes TBILL_DOC_STATUS through the servlets, reads it back with
 * status(), and puts invoice 9001 back on hold in a finally block. The bankruptcy check inserts a
 * TCONTRACT_BNKRPTCY row directly and deletes it in a finally block, so later tests and runs see
 * the seed as it was.
 */
package tpair3.billinginvoice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * tpair3 billing invoices and billing reports over HTTP (invoices 9001 on hold / 9002 approved of
 * 092-recon.sql and 135-tpair3-seed.sql; billing entities of 061-aigcontacts.sql, 095-billing-seed.sql).
 */
class BillingInvoiceIT {

    /**
     * Builds a new Browser and logs it in on each call, so every test gets its own session with no
     * search criteria from another test.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Returns the code of the open status row, the one whose expiry is 9999-12-31, or null when
     * the document has no such row.
     */
    private static String status(int documentId) throws Exception {
        try (Connection conn = Db.connect(); Statement st = conn.createStatement();
             ResultSet rs = st.executeQuery("SELECT DOC_STATUS_CD FROM TBILL_DOC_STATUS WHERE DOCUMENT_ID = " + documentId
                     + " AND STATUS_EXP_DT = '9999-12-31'")) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Puts invoice 9001 back on hold. */
    private static void hold9001() throws Exception {
        // Deletes every status row of 9001 before the insert, so exactly one open HOLD row is left
        // however many rows the status changes added.
        try (Connection conn = Db.connect(); Statement st = conn.createStatement()) {
            st.executeUpdate("DELETE FROM TBILL_DOC_STATUS WHERE DOCUMENT_ID = 9001");
            st.executeUpdate("INSERT INTO TBILL_DOC_STATUS VALUES (9001, '2024-03-05 10:00:00', 'HOLD', '9999-12-31', '', 1, 'Awaiting TPA funding')");
        }
    }

    @Test
    void invoiceSearchPagesAndLooksUpBillingEntities() {
        Browser browser = admin();
        assertTrue(browser.get("BISearchCritServlet").contains("Insured Standard"));
        // Pages 1 to 1 with OnHoldInd=Y must list the held 9001 with its entity and leave out the
        // approved 9002.
        String page = browser.post("BISearchServlet", "NewSearch", "Y", "OnHoldInd", "Y", "StartPage", "1", "EndPage", "1");
        assertTrue(page.contains("NL-9001") && page.contains("1001 - Acme Manufacturing") && !page.contains("EX-9002"), page);
        // the next page of the same search is empty; the criteria stay in the session
        assertTrue(browser.post("BISearchServlet", "StartPage", "2", "EndPage", "2").contains("No invoices found."));
        // NewSearch=Y drops the OnHoldInd criterion kept in the session; without it, 9002 would
        // still be filtered out.
        assertTrue(browser.post("BISearchServlet", "NewSearch", "Y", "TPAID", "101", "InvoiceNo", "9002").contains("EX-9002"));
        // The lower-case partial name "bak" must find "Baker Logistics".
        assertTrue(browser.post("BIEntitySearchServlet", "BillingEntityName", "bak").contains("Baker Logistics"));
        // The export list follows the last search, the one for 9002, so only entity 1002 appears
        // in it and Acme does not.
        String export = browser.get("BIExcessExportListServlet");
        assertTrue(export.contains("1002 - Baker Logistics") && !export.contains("Acme"), export);
    }

    @Test
    void eachCriterionNarrowsTheSearchAndTheExportListsExcessInvoices() throws Exception {
        Browser browser = admin();
        // The first four pairs should each select only 9001 and the last two only 9002, which is
        // the split that the i < 4 test below encodes.
        String[][] criteria = {{"InvoiceTo", "NL"}, {"ClaimantName", "lane"}, {"ClaimNumber", "L0001"}, {"InvoiceDate", "03/05/2024"},
            {"InvoiceTo", "EX"}, {"InvoiceDate", "04/05/2024"}};
        for (int i = 0; i < criteria.length; i++) {
            // Each post sends NewSearch=Y, so only criteria[i] applies; for example, i = 2
            // (ClaimNumber L0001) expects NL-9001 and no EX-9002.
            String page = browser.post("BISearchServlet", "NewSearch", "Y", "StartPage", "1", "EndPage", "1", criteria[i][0], criteria[i][1]);
            assertTrue(page.contains(i < 4 ? "NL-9001" : "EX-9002") && !page.contains(i < 4 ? "EX-9002" : "NL-9001"), page);
        }
        assertTrue(browser.post("BISearchServlet", "NewSearch", "Y", "ClaimNumber", "L0002").contains("No invoices found."));
        // With no bankruptcy petition row in the seed, BkpetInd=Y finds nothing.
        assertTrue(browser.post("BISearchServlet", "NewSearch", "Y", "BkpetInd", "Y").contains("No invoices found."));
        try (Connection conn = Db.connect(); Statement st = conn.createStatement()) {
            // Adds an open petition for contract 600002, after which the same search must return
            // 9002 only.
            st.executeUpdate("INSERT INTO TCONTRACT_BNKRPTCY(CONTRACT_NO, CONTRACT_EFCTV_DT, TXN_ENTRY_TS, PETITION_DT, TXN_XPIRY_DT)"
                    + " VALUES (600002, '2024-01-01', CURRENT TIMESTAMP, '2024-02-01', '9999-12-31')");
            try {
                String page = browser.post("BISearchServlet", "NewSearch", "Y", "BkpetInd", "Y");
                assertTrue(page.contains("EX-9002") && !page.contains("NL-9001"), page);
            } finally {
                // Removes the row again even when the assertion fails, so the empty result above
                // holds on the next run.
                st.executeUpdate("DELETE FROM TCONTRACT_BNKRPTCY WHERE CONTRACT_NO = 600002 AND PETITION_DT = '2024-02-01'");
            }
        }
        // the export list of a search of all invoices counts only the excess one
        browser.post("BISearchServlet", "NewSearch", "Y", "StartPage", "1", "EndPage", "1");
        String export = browser.get("BIExcessExportListServlet");
        assertTrue(export.contains("1002 - Baker Logistics") && !export.contains("Acme"), export);
    }

    @Test
    void statusChangesAndApprovalOfTheSelected() throws Exception {
        Browser browser = admin();
        try {
            // Puts a search for 9001 in the session before the status change that follows.
            browser.post("BISearchServlet", "NewSearch", "Y", "InvoiceNo", "9001");
            assertTrue(browser.get("BISearchServlet?Update=Y&docID=9001&Status=Offline").contains("Status changed."));
            // The Offline choice is stored as OFLN, and approval then replaces it with APPR as the
            // open status.
            assertEquals("OFLN", status(9001));
            assertTrue(browser.post("BIApproveServlet", "DocumentId", "9001").contains("NL-9001"));
            assertEquals("APPR", status(9001));
        } finally {
            // Restores the hold whatever happened, because the other tests expect 9001 on hold.
            hold9001();
        }
    }

    @Test
    void billingReportListsTheBillingEntitiesOfTheCriteria() {
        Browser browser = admin();
        // The criteria page must show the seeded date 12/31/2023.
        assertTrue(browser.get("BLRSearchCritServlet").contains("12/31/2023"));
        String page = browser.post("BLRSearchServlet", "NewSearch", "Y", "Activity", "A", "InsCapInd", "C", "ValuationDt", "03/31/2024");
        // The result page's form must post to the report stub's URL.
        assertTrue(page.contains("1001 - Acme Manufacturing") && page.contains("action=\"http://localhost:8080/stubs/sree/Reports\""), page);
        // paging back without NewSearch keeps the criteria of the session
        assertTrue(browser.post("BLRSearchServlet").contains("03/31/2024"));
        // no inactive entities: the list is empty
        assertTrue(browser.post("BLRSearchServlet", "NewSearch", "Y", "Activity", "I").contains("No Data Found"));
    }
}
