/*
 * Exercises the TPA escrow pages through a logged-in Browser and checks the pages and the database
 * rows behind them. Read-only steps use the seeded TPA 101. Steps that write delete their rows in
 * a finally block, so the seed is restored even when an assertion fails. Several checks follow row
 * versions: a change expires the old row with a reason code and adds a current row with the next
 * sequence, which the ACTIVE suffix selects. withClients() and concat() build the form posts,
 * link() pulls URLs out of pages, and run() executes the cleanup SQL.
 */
package tpair2.escrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * TPA escrow faces pages (escrow/*.faces, seed of 105-escrow-seed.sql): balances and client
 * balances, included and excluded clients, parameters, tracking runs and TPA addresses. Tests that
 * write use TPA 102 or 602 (or client 000112 of TPA 101) and remove their rows afterwards.
 */
class TpaEscrowIT {

    /**
     * Query suffix that keeps only the current row version, the one with the open-ended expiry
     * date.
     */
    private static final String ACTIVE = " AND TXN_XPIRY_DT = '9999-12-31'";

    /**
     * Fails at once unless the landing page links to the TPA balance list.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        assertTrue(browser.login("TPAIRADM", "admin123").contains("escrow/TpaEscrowBalanceList.faces"));
        return browser;
    }

    /**
     * Runs the statements in order on one Statement; the first failure throws, and the remaining
     * statements are skipped.
     */
    private static void run(Connection db, String... sql) throws Exception {
        try (Statement st = db.createStatement()) {
            for (String s : sql) {
                st.executeUpdate(s);
            }
        }
    }

    /** The first link of a page with the given text, as the browser follows it. */
    private static String link(String page, String text) {
        // The text is matched as a regular expression and must be the anchor's whole content; the
        // tag must carry href as its only attribute.
        Matcher m = Pattern.compile("<a href=\"([^\"]+)\">" + text + "</a>").matcher(page);
        assertTrue(m.find(), page);
        // Undoes the HTML escaping of ampersands so that query strings work; the href comes back
        // as written, so a relative link needs a base prefix.
        return m.group(1).replace("&amp;", "&");
    }

    /** Ten client fields as the include/exclude and client balance add forms post them. */
    private static String[] withClients(String prefix, String first, String amount, String... fields) {
        // Ten slots of four entries each, or two name/value pairs per slot, and only slot 0 gets
        // values. withClients("client", "000211", "1000", f) appends client0=000211, amount0=1000,
        // client1= empty, amount1= empty and so on. With a null amount, the second pair becomes
        // hid_clientNm0, hid_clientNm1 and so on, each with an empty value.
        String[] all = new String[fields.length + 40];
        System.arraycopy(fields, 0, all, 0, fields.length);
        int k = fields.length;
        for (int i = 0; i < 10; i++) {
            all[k++] = prefix + i;
            all[k++] = i == 0 ? first : "";
            all[k++] = amount == null ? "hid_clientNm" + i : "amount" + i;
            all[k++] = i == 0 && amount != null ? amount : "";
        }
        return all;
    }

    @Test
    void balancesOfATpaWithTheirClientBalances() {
        Browser browser = admin();
        // The seeded list of TPA 101 shows the TPA name, two balances and a balance date.
        String list = browser.get("escrow/TpaEscrowBalanceList.faces?cmbTpaId=101");
        assertTrue(list.contains("ALPHA CLAIMS SERVICES") && list.contains("120,000") && list.contains("118,500")
                && list.contains("01/31/2024"), list);
        // Client balances for one balance date and prefix; the difference span is compared as
        // rendered text.
        String clients = browser.get("escrow/TpaClientEscrowBalance.faces?tpaId=101&tpaNm=ALPHA&balanceEffDt=02/29/2024&escrowprefixCd=ER");
        assertTrue(clients.contains("ACME MANUFACTURING") && clients.contains("<span id=\"difference\">8500</span>"), clients);
        // The history of that balance must show the source label and the amount with two decimals.
        String history = browser.get("escrow/TpaEscrowBalanceHistory.faces?tpaId=101&escrowPrefix=ER&balanceEffDt=02/29/2024");
        assertTrue(history.contains("MSA") && history.contains("118500.00"), history);
    }

    @Test
    void addAndChangeABalanceWithItsDateAndAmountChecks() throws Exception {
        Browser browser = admin();
        try (Connection db = Db.connect()) {
            try {
                // Adds a new balance for TPA 602. The two-decimal input is rendered as 5000.5 on
                // the client page, both as the balance and as the difference.
                String page = browser.post("escrow/TpaEscrowBalanceAdd.faces", "tpaId", "602", "escrowPrefix", "ER",
                        "balanceEffDt", "03/31/2024", "escrowBalance", "5000.50", "save", "Save");
                assertTrue(page.contains("id=\"successStatus\""), page);
                page = browser.get("escrow/TpaClientEscrowBalance.faces?tpaId=602&tpaNm=DELTA&balanceEffDt=03/31/2024&escrowprefixCd=ER");
                assertTrue(page.contains("<span id=\"escrowBalance\">5000.5</span>") && page.contains("<span id=\"difference\">5000.5</span>"), page);
                // A balance date earlier than the one just saved is refused.
                page = browser.post("escrow/TpaEscrowBalanceAdd.faces", "tpaId", "602", "escrowPrefix", "ER",
                        "balanceEffDt", "02/29/2024", "escrowBalance", "5000", "save", "Save");
                assertTrue(page.contains("Invalid Balance Effective Date"), page);
                // Hidden fields of the selected balance row; posted without a button, they open
                // the change form with the stored amount.
                String[] row = {"hid_tpaId_Selected", "602", "hid_tpaName_Selected", "DELTA", "hid_balanceEffDt_Selected", "03/31/2024",
                    "hid_escrowPrefix_Selected", "ER", "hid_subledgerBalanceAm_Selected", ""};
                assertTrue(browser.post("escrow/TpaEscrowBalanceChange.faces", row).contains("name=\"escrowBalance\" value=\"5000.5\""));
                // Saving a new amount expires sequence 1 with reason COR and stores the comment
                // under the new current sequence 2.
                page = browser.post("escrow/TpaEscrowBalanceChange.faces", concat(row, "escrowBalance", "6000", "comments", "Moved", "save", "Save"));
                assertTrue(page.contains("id=\"successStatus\"") && page.contains("value=\"6000\"") && page.contains("Moved"), page);
                assertEquals("COR", Db.one(db, "SELECT EXPIRATION_REASON_CD FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = 602 AND BALANCE_SQN = 1"));
                assertEquals("Moved", Db.one(db, "SELECT COMMENT_TX FROM TTPA_ESCROW_COMMENT WHERE TPA_ID = 602 AND BALANCE_SQN = 2" + ACTIVE));
                // An empty amount is not parsed. The error page carries the NumberFormatException
                // name, and the database is not checked afterwards.
                page = browser.post("escrow/TpaEscrowBalanceChange.faces", concat(row, "escrowBalance", "", "comments", "", "save", "Save"));
                assertTrue(page.contains("id=\"error\"") && page.contains("NumberFormatException"), page);
            } finally {
                // Deletes every balance and comment row of TPA 602, expired versions included,
                // even when an assertion above failed.
                run(db, "DELETE FROM TTPA_ESCROW_BALANCE WHERE TPA_ID = 602", "DELETE FROM TTPA_ESCROW_COMMENT WHERE TPA_ID = 602");
            }
        }
    }

    /**
     * Arrays.copyOf pads the copy of a with nulls, which the second copy overwrites with b;
     * neither input changes.
     */
    private static String[] concat(String[] a, String... b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    void clientBalancesAreAddedChangedAndRemovedButNotForExcludedClients() throws Exception {
        Browser browser = admin();
        // Hidden fields of the add-client form for TPA 102's balance; each post appends its own
        // reimbursement category.
        String[] hid = {"addClientForm:hid_tpaId_Selected", "102", "addClientForm:hid_tpaNm_Selected", "BETA",
            "addClientForm:hid_balanceEffDt_Selected", "02/29/2024", "addClientForm:hid_escrowPrefix_Selected", "ER", "add", "Add"};
        String clients = "escrow/TpaClientEscrowBalance.faces?tpaId=102&tpaNm=BETA&balanceEffDt=02/29/2024&escrowprefixCd=ER";
        try (Connection db = Db.connect()) {
            try {
                // Client 000211 under category RE is refused as excluded; the same client under
                // category DB is accepted.
                String page = browser.post("escrow/TpaClientEscrowBalanceAdd.faces",
                        withClients("client", "000211", "1000", concat(hid, "addClientForm:hid_reimbursementCatCd_Selected", "RE")));
                assertTrue(page.contains("id=\"clientError\"") && page.contains("client id is excluded"), page);
                page = browser.post("escrow/TpaClientEscrowBalanceAdd.faces",
                        withClients("client", "000211", "1000", concat(hid, "addClientForm:hid_reimbursementCatCd_Selected", "DB")));
                assertTrue(page.contains("id=\"successStatus\""), page);
                // The client page now shows the category label and a difference of 49000.
                page = browser.get(clients);
                assertTrue(page.contains("Direct Bill") && page.contains("<span id=\"difference\">49000</span>"), page);
                // Posting a new amount for row 0 updates the sum; the change makes a new version,
                // so the current row has sequence 2.
                page = browser.post(clients, "amount0", "1500", "save", "Save");
                assertTrue(page.contains("<span id=\"sumBalance\">1500</span>"), page);
                assertEquals("2", Db.one(db, "SELECT CLIENT_ESCROW_SQN FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = 102 AND ACTIVE_SYSTEM_IN = 'Y'" + ACTIVE));
                // Removing the selected row empties the list and leaves a third version expired
                // with DEL.
                page = browser.post(clients, "select0", "Y", "amount0", "1500", "remove", "Remove");
                assertTrue(page.contains("id=\"noRecords\""), page);
                assertEquals("DEL", Db.one(db, "SELECT EXPIRATION_REASON_CD FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = 102 AND CLIENT_ESCROW_SQN = 3"));
            } finally {
                // Removes every client balance version of TPA 102 the test wrote, whatever the
                // outcome.
                run(db, "DELETE FROM TTPA_CLIENT_ESCROW_BALANCE WHERE TPA_ID = 102");
            }
        }
    }

    @Test
    void clientsAreIncludedAndRemovedWhereTheRulesAllow() throws Exception {
        Browser browser = admin();
        // The seeded list of TPA 101 shows client 000111 as included and reimbursable.
        String list = browser.get("escrow/IncludeExcludeClientList.faces?tpaId=101");
        assertTrue(list.contains("000111") && list.contains("Included") && list.contains("Reimbursable"), list);
        // Base fields; each post appends hid_reimType1 and hid_incExc1, where Y includes and N
        // excludes.
        String[] hid = {"addClientForm:hid_tpaId", "101", "addClientForm:hid_tpaName", "ALPHA", "save", "Save"};
        try (Connection db = Db.connect()) {
            try {
                // Excluding 000112 is refused because the client has an escrow balance.
                String page = browser.post("escrow/IncludeExcludeClientAdd.faces",
                        withClients("client", "000112", null, concat(hid, "addClientForm:hid_reimType1", "04", "addClientForm:hid_incExc1", "N")));
                assertTrue(page.contains("cannot be excluded as it has Escrow Balance"), page);
                // Including 000111 again is refused, since it is already included.
                page = browser.post("escrow/IncludeExcludeClientAdd.faces",
                        withClients("client", "000111", null, concat(hid, "addClientForm:hid_reimType1", "04", "addClientForm:hid_incExc1", "Y")));
                assertTrue(page.contains("Cannot Include, Already Included"), page);
                // Including 000112 under type 02 succeeds, and the client then appears in the list
                // filtered to that type.
                page = browser.post("escrow/IncludeExcludeClientAdd.faces",
                        withClients("client", "000112", null, concat(hid, "addClientForm:hid_reimType1", "02", "addClientForm:hid_incExc1", "Y")));
                assertTrue(page.contains("id=\"successStatus\""), page);
                list = browser.get("escrow/IncludeExcludeClientList.faces?tpaId=101&reimType=02");
                assertTrue(list.contains("000112") && list.contains("Direct Bill"), list);
                // Removes row 0 of the list filtered to type 02; the list is then empty, and the
                // history records DEL.
                list = browser.post("escrow/IncludeExcludeClientList.faces", "listView:hid_tpaId", "101", "listView:hid_tpaName", "ALPHA",
                        "reimType", "02", "incExc", "0", "orderBy", "0", "select0", "Y", "remove", "Remove");
                assertTrue(list.contains("id=\"successStatus\"") && list.contains("id=\"noRecords\""), list);
                assertTrue(browser.get("escrow/IncludeExcludeClientHistory.faces?tpaId=101").contains("DEL"));
            } finally {
                run(db, "DELETE FROM TTPA_ESCROW_CLIENT_INCL WHERE TPA_ID = 101 AND CLIENT_CD = '000112'");
            }
        }
    }

    @Test
    void aClientRemovedTwiceKeepsBothRemovalsInItsHistory() throws Exception {
        Browser browser = admin();
        // Include form for 000112 under type 02, reused unchanged in both rounds.
        String[] add = {"addClientForm:hid_tpaId", "101", "addClientForm:hid_tpaName", "ALPHA", "save", "Save",
                "addClientForm:hid_reimType1", "02", "addClientForm:hid_incExc1", "Y"};
        try (Connection db = Db.connect()) {
            try {
                // Each round includes the client and then removes it; only the add response is
                // checked inside the loop.
                for (int i = 0; i < 2; i++) {
                    assertTrue(browser.post("escrow/IncludeExcludeClientAdd.faces", withClients("client", "000112", null, add)).contains("id=\"successStatus\""));
                    browser.post("escrow/IncludeExcludeClientList.faces", "listView:hid_tpaId", "101", "listView:hid_tpaName", "ALPHA",
                            "reimType", "02", "incExc", "0", "orderBy", "0", "select0", "Y", "remove", "Remove");
                }
                String history = browser.get("escrow/IncludeExcludeClientHistory.faces?tpaId=101");
                // Counts the DEL cells with split and -1: two rounds must leave exactly two, so a
                // second removal cannot replace the first in the history.
                assertEquals(2, history.split(">DEL<", -1).length - 1, history);
            } finally {
                run(db, "DELETE FROM TTPA_ESCROW_CLIENT_INCL WHERE TPA_ID = 101 AND CLIENT_CD = '000112'");
            }
        }
    }

    @Test
    void parametersAreListedAddedOnceAndChanged() throws Exception {
        Browser browser = admin();
        // Parameter list of the seeded run 1 of TPA 101.
        String run = browser.get("escrow/TpaEscrowParamList.faces?tpaId=101&escrowPeriodEndDt=02/29/2024&runSqn=1");
        assertTrue(run.contains("Reimbursable") && run.contains("Daily") && run.contains("Monthly"), run);
        // Add form for TPA 102, category ZB, daily funding, with an empty factor and the
        // working-day counts filled.
        String[] add = {"add:hid_tpaId", "102", "reimbrsmentCategoryCd", "ZB", "fundingTypeCd", "DAILY", "avgMonthCt", "3",
            "budgetAm", "0", "finclValtnEffDt", "01/31/2024", "add:fundingTypeFactorCt", "", "add:workingDaysCt", "20",
            "add:aveMoWorkCyCt", "21", "add", "Add"};
        try (Connection db = Db.connect()) {
            try {
                // The first add succeeds and shows the category label; the identical second add is
                // refused as a duplicate.
                String page = browser.post("escrow/TpaEscrowParameter.faces", add);
                assertTrue(page.contains("id=\"addStatus\"") && page.contains("Zero Balance"), page);
                page = browser.post("escrow/TpaEscrowParameter.faces", add);
                assertTrue(page.contains("are already present"), page);
                // The change page for ZB shows the valuation effective date saved by the add.
                page = browser.get("escrow/TpaEscrowParameterChange.faces?tpaId=102&reimbrsmentCd=ZB");
                assertTrue(page.contains("01/31/2024"), page);
                // Switches funding to monthly with a budget and a factor, and clears the
                // working-day fields.
                page = browser.post("escrow/TpaEscrowParameterChange.faces", "change:hid_tpaId", "102", "change:reimbrsmentType", "ZB",
                        "change:finclValtnEffDt", "01/31/2024", "fundingTypeCd", "MTHLY", "avgMonthCt", "4", "budgetAm", "500",
                        "change:fundingTypeFactorCt", "1.2", "change:workingDaysCt", "", "change:aveMoWorkCyCt", "", "save", "Save");
                // Budget 500 is redisplayed as 500.0; the current parameter row then has sequence
                // 2, and the history shows the expired row with COR.
                assertTrue(page.contains("id=\"updateStatus\"") && page.contains("value=\"500.0\""), page);
                assertEquals("MTHLY", Db.one(db, "SELECT FUNDING_TYPE_CD FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = 102 AND PARAM_SQN = 2" + ACTIVE));
                assertTrue(browser.get("escrow/TpaEscrowParameterHistory.faces?tpaId=102").contains("COR"));
            } finally {
                run(db, "DELETE FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = 102");
            }
        }
    }

    @Test
    void trackingRunsAreIssuedAndCalculatedAgain() throws Exception {
        Browser browser = admin();
        // Searches all statuses of TPA 101; the page shows a pending run and its period end dates
        // joined by a comma.
        String page = browser.post("escrow/TpaEscrowTracking.faces", "cmbTpaId", "101", "cmbEntryMth", "", "cmbStatus", "ALL");
        assertTrue(page.contains("Pending") && page.contains("12/31/2023,01/31/2024"), page);
        // Follows the Statement and Analysis report links with a fresh HttpClient, outside the
        // browser session, so these hrefs must be absolute; each report must carry its heading and
        // the period.
        for (String report : new String[] {"Statement", "Analysis report"}) {
            String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(link(page, report))).build(),
                    HttpResponse.BodyHandlers.ofString()).body();
            assertTrue(body.contains("<h1 id=\"report\">TpaEscrow") && body.contains("02/29/2024"), body);
        }
        // Hidden fields selecting run 1 of TPA 102 for the period; each post appends its own
        // button.
        String[] run = {"listView:hid_tpaId_Selected", "102", "listView:hid_escrowRunSqn_Selected", "1",
            "listView:hid_escrowPeriodEndDate_Selected", "02/29/2024"};
        try (Connection db = Db.connect()) {
            try {
                // Inserts a pending run for TPA 102, with the VALUES list in column order.
                run(db, "INSERT INTO TTPA_ESCROW_RUN_STATUS VALUES (102, '2024-02-29', 1, CURRENT TIMESTAMP, 'PEND', '9999-12-31', ' ', 1)");
                // Loads the tracking list of TPA 102 before the row actions; this response is not
                // checked.
                browser.post("escrow/TpaEscrowTracking.faces", "cmbTpaId", "102", "cmbEntryMth", "", "cmbStatus", "ALL");
                // Issuing moves the current run to status ISSU.
                page = browser.post("escrow/TpaEscrowTracking.faces", concat(run, "issued", "Issued"));
                assertTrue(page.contains("id=\"successStatus\""), page);
                assertEquals("ISSU", Db.one(db, "SELECT ESCROW_RUN_STATUS_CD FROM TTPA_ESCROW_RUN_STATUS WHERE TPA_ID = 102" + ACTIVE));
                // Calculate adds a current row with sequence 2 and status RECL; only the database
                // shows the result.
                browser.post("escrow/TpaEscrowTracking.faces", concat(run, "calculate", "Calculate"));
                assertEquals("2 RECL", Db.one(db, "SELECT TRIM(CHAR(TPA_ESCROW_RUN_SQN)) || ' ' || ESCROW_RUN_STATUS_CD FROM TTPA_ESCROW_RUN_STATUS WHERE TPA_ID = 102" + ACTIVE));
                // The fields still select run 1, which is no longer current, so issuing again is
                // reported as not found.
                page = browser.post("escrow/TpaEscrowTracking.faces", concat(run, "issued", "Issued"));
                assertTrue(page.contains("id=\"error\"") && page.contains("NOT found"), page);
            } finally {
                run(db, "DELETE FROM TTPA_ESCROW_RUN_STATUS WHERE TPA_ID = 102");
            }
        }
    }

    @Test
    void tpaAddressesAreAddedChangedAndDeleted() throws Exception {
        Browser browser = admin();
        // Seeded address list of TPA 101, with its contact and the correspondence type.
        String list = browser.get("escrow/TpaAddressList.faces?tpaId=101");
        assertTrue(list.contains("Pat Quinn") && list.contains("Correspondence Address"), list);
        // Follows the View link, relative to escrow/; the view must show the correspondence
        // address and not a line of another seeded address.
        String view = browser.get("escrow/" + link(list, "View"));
        assertTrue(view.contains("Correspondence Address") && view.contains("Hartford") && !view.contains("PO Box 500"), view);
        // Address form for TPA 102; index 3 holds the contact name.
        String[] form = {"tpaId", "102", "contactNm", "Kim Lane", "conPhoneNo", "6175550100", "conFaxNo", "", "conEmailAdd", "kim@beta.example",
            "conAddLn1", "2 Elm Street", "conAddLn2", "", "conAddLn3", "", "addCityNm", "Boston", "addStCd", "MA", "addrZpCd", "02101", "save", "Save"};
        try (Connection db = Db.connect()) {
            try {
                // Adding without selectActiveIn stops at the page marked first; the same post with
                // selectActiveIn=Y saves.
                String page = browser.post("escrow/TpaAddressChange.faces", concat(form, "mode", "add", "addressTypeCd", "CORR"));
                assertTrue(page.contains("id=\"first\""), page);
                page = browser.post("escrow/TpaAddressChange.faces", concat(form, "mode", "add", "addressTypeCd", "CORR", "selectActiveIn", "Y"));
                assertTrue(page.contains("id=\"successStatus\""), page);
                // A new contact name posted with the key of the saved row (type, active flag,
                // sequence 1) changes that address instead of adding one.
                form[3] = "Kim Lane-Ray";
                page = browser.post("escrow/TpaAddressChange.faces", concat(form, "addressType", "CORR", "active", "Y", "addrSqn", "1", "selectActiveIn", "Y"));
                assertTrue(page.contains("id=\"successStatus\""), page);
                assertEquals("Kim Lane-Ray", Db.one(db, "SELECT CONTACT_NM FROM TTPA_ADDRESS WHERE TPA_ID = 102" + ACTIVE));
                // Deleting through the list empties it; MAX over the rows with reason DEL yields
                // DEL if at least one such row exists and null if none does.
                page = browser.post("escrow/TpaAddressList.faces", "tpaId", "102", "addressType", "CORR", "active", "Y", "addrSqn", "1", "delete", "Delete");
                assertTrue(page.contains("id=\"successStatus\"") && page.contains("id=\"noRecords\""), page);
                assertEquals("DEL", Db.one(db, "SELECT MAX(EXPIRATION_RSN_CD) FROM TTPA_ADDRESS WHERE TPA_ID = 102 AND EXPIRATION_RSN_CD = 'DEL'"));
            } finally {
                // Deletes every address row of TPA 102, expired ones included.
                run(db, "DELETE FROM TTPA_ADDRESS WHERE TPA_ID = 102");
            }
        }
    }
}
