/*
 * Checks two groups of screens over HTTP: the policy determination screens, and the DB coverage
 * validation request and status screens. Where a save must leave history rows, the database is
 * read back through count(). Forms are flat name/value arrays: clients() lays out the command head
 * and six client slots, and with() appends extra pairs to a base form. Rows added by a test stay
 * in place, so the delete and recount steps within a test depend on the adds before them.
 */
package tpair2.coverageverify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Policy determination of TPA and client, DB coverage-validation requests and status over HTTP. */
class CoverageValidationIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Runs a single-value query on its own connection and returns the first column of the first
     * row; the query must return a row.
     */
    private static int count(String sql) throws Exception {
        try (Connection db = Db.connect(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Builds a 20-string form: four name/value pairs for the command, TPA field, button and screen
     * id, then six txt_ClientId pairs filled from codes in order. Example: codes 112 and 111 fill
     * the first two slots and leave the other four blank. Codes past the sixth are dropped.
     */
    private static String[] clients(String command, String tpaField, String tpa, String button, String... codes) {
        String[] form = new String[8 + 12];
        // Only Dbcv commands carry the UNITBL10 screen id; other commands send it empty.
        String[] head = {"command", command, tpaField, tpa, "NavButton", button, "screenId", command.startsWith("Dbcv") ? "UNITBL10" : ""};
        System.arraycopy(head, 0, form, 0, 8);
        for (int i = 0; i < 6; i++) {
            form[8 + 2 * i] = "txt_ClientId";
            form[9 + 2 * i] = i < codes.length ? codes[i] : "";
        }
        return form;
    }

    @Test
    void policyDeterminationSelectListAddAndDelete() throws Exception {
        Browser b = admin();
        String page = b.get("PolicyDetermnSelectorServlet");
        assertTrue(page.contains("ALPHA CLAIMS SERVICES") && page.contains("id=\"cmbTpaId\""), page);
        page = b.post("PolicyDetermnListViewServlet", "NavButton", "Search", "cmbTpaId", "0");
        assertTrue(page.contains("class=\"clientCd\">000111<") && page.contains("ACME MANUFACTURING"), page);
        // Client 112 is new for TPA 101 while 111 is already there, so one page shows both the
        // added and the already-added message.
        page = b.post("PolicyDetermnAddTpaServlet", clients("PolicyDetermn", "cmbTpaId", "101", "Save", "112", "111"));
        assertTrue(page.contains("id=\"saved\"") && page.contains("Selected TPA/Client has been added")
            && page.contains("Selected TPA/Client has already been added"), page);
        // message names the row to delete as TPA:clientCd, with the client code padded to six
        // digits.
        page = b.post("PolicyDetermnListViewServlet", "NavButton", "Delete", "cmbTpaId", "101", "counter", "1", "message", "101:000112");
        assertTrue(page.contains("class=\"clientCd\">000111<") && !page.contains(">000112<"), page);
        // The deleted pair stays in the table, expired with reason DEL.
        assertEquals(1, count("SELECT COUNT(*) FROM TCV_DETERMNTN_CLNT WHERE TPA_ID = 101 AND CLIENT_CD = '000112' AND EXPIRATION_RSN_CD = 'DEL'"));
        // Added and deleted once more, the pair keeps the first deletion in its history.
        page = b.post("PolicyDetermnAddTpaServlet", clients("PolicyDetermn", "cmbTpaId", "101", "Save", "112"));
        assertTrue(page.contains("Selected TPA/Client has been added"), page);
        b.post("PolicyDetermnListViewServlet", "NavButton", "Delete", "cmbTpaId", "101", "counter", "1", "message", "101:000112");
        assertEquals(2, count("SELECT COUNT(*) FROM TCV_DETERMNTN_CLNT WHERE TPA_ID = 101 AND CLIENT_CD = '000112' AND EXPIRATION_RSN_CD = 'DEL'"));
    }

    @Test
    void policyDeterminationThroughTheCoverageValidationServletChecksClients() {
        Browser b = admin();
        String page = b.post("CoverageValidationServlet", "command", "PolicyDetermnListView", "NavButton", "Search", "cmbTpaId", "102");
        assertTrue(page.contains("class=\"clientCd\">000211<") && !page.contains(">000111<"), page);
        // Validate with unknown client 999 reports the error and saves nothing.
        page = b.post("CoverageValidationServlet", clients("PolicyDetermn", "cmbTpaId", "102", "Validate", "999"));
        assertTrue(page.contains("Client Code does not exist") && !page.contains("id=\"saved\""), page);
    }

    @Test
    void coverageValidationServletRefusesAUserWithoutRights() {
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        String page = user.post("CoverageValidationServlet", "command", "PolicyDetermnListView", "NavButton", "Search", "cmbTpaId", "102");
        assertTrue(page.contains("id=\"accessError\""), page);
    }

    @Test
    void dbcvRequestsSelectAddListAndDelete() throws Exception {
        Browser b = admin();
        String page = b.get("CoverageValidationServlet?command=DbcvSelector&screenId=UNITBL10");
        assertTrue(page.contains("id=\"txtFromDate\"") && page.contains("BETA ADJUSTERS"), page);
        page = b.post("CoverageValidationServlet", "command", "DbcvRqstList", "screenId", "UNITBL10", "cmbTpaId", "0",
                "txtFromDate", "01/01/2024", "txtToDate", "12/31/2024", "NavButton", "Search");
        assertTrue(page.contains("class=\"clientCd\">000111<") && page.contains("03/05/24 10:00AM"), page);
        // Clients 111 and 112 are accepted for TPA 101 and 999 is refused; resubmitting 000111
        // expires its completed request, which the count below checks.
        page = b.post("CoverageValidationServlet", clients("DbcvRequest", "tpa", "101", "Submit", "111", "112", "999"));
        assertTrue(page.contains("id=\"saved\"") && page.contains("Request Received") && page.contains("Invalid TPA/Client Combination"), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TDBCV_RQST_DTL WHERE TPA_ID = 101 AND CLIENT_CD = '000111' AND RQST_STATUS_CD = 'COMP' AND TXN_XPIRY_DT <> '9999-12-31'"));
        // TPA 102's client 211 already has a request, so nothing is saved.
        page = b.post("CoverageValidationServlet", clients("DbcvRequest", "tpa", "102", "Submit", "211"));
        assertTrue(page.contains("Request Already Exists") && !page.contains("id=\"saved\""), page);
        // Shared by search and delete; the far end date keeps the request just made within range.
        String[] search = {"command", "DbcvRqstList", "screenId", "UNITBL10", "cmbTpaId", "101", "txtFromDate", "01/01/2024", "txtToDate", "12/31/2099"};
        page = b.post("CoverageValidationServlet", with(search, "NavButton", "Search"));
        assertTrue(page.contains("class=\"clientCd\">000112<") && page.contains("Request Received"), page);
        page = b.post("CoverageValidationServlet", with(search, "NavButton", "Delete Request", "counter", "1", "message", "101:000112"));
        assertTrue(page.contains("id=\"deleted\"") && !page.contains(">000112<"), page);
    }

    @Test
    void dbcvStatusSelectorAndListShowTheRuns() {
        Browser b = admin();
        String page = b.get("CoverageValidationServlet?command=DbcvStatusSelector&screenId=UNITBL11");
        assertTrue(page.contains("id=\"dbcvStatus\"") && page.contains("Processed"), page);
        page = b.post("CoverageValidationServlet", "command", "DbcvStatusList", "screenId", "UNITBL11", "txtFromDate",
                "01/01/2000", "txtToDate", "12/31/2030", "txtPolicyNo", "", "dbcvStatus", "All", "NavButton", "Search");
        // Tags are stripped first so that the text "2 changes" matches even when markup sits
        // inside it.
        assertTrue(page.replaceAll("<[^>]*>", "").contains("2 changes") && page.contains("700001") && page.contains("Not Processed"), page);
    }

    /**
     * Returns a new array of base followed by more, leaving base itself unchanged so one search
     * form can be reused.
     */
    private static String[] with(String[] base, String... more) {
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }
}
