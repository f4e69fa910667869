/*
 * Exercises the location code screens over HTTP: search and paging, the detail view, add, change
 * and delete, bulk expiry with its confirmation step, the client and policy pop-ups, and refusal
 * for a non-admin user. Results are checked both in the returned HTML and directly in TLOCATION,
 * where a row counts as active while its expiry date holds the far-future value. Tests that need
 * extra rows insert them over a JDBC connection first, and the add test renames and then deletes
 * its own code, so a passing run leaves no active IT1 or IT2.
 */
package tpair1.locationcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;
import tpair.it.Db;

/** Location codes over HTTP: LocationCodeSelectorServlet, LocationCodeServlet and the pop-ups. */
class LocationCodeIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    /**
     * Counts the rows for a code that have not been expired; the tests read it as 1 after an add
     * and 0 after a change away or a delete.
     */
    private static int activeRows(String locationCd) throws Exception {
        try (Connection c = Db.connect(); PreparedStatement ps = c.prepareStatement(
                "SELECT COUNT(*) FROM TLOCATION WHERE LOCATION_CD = ? AND TXN_XPIRY_DT = '9999-12-31'")) {
            ps.setString(1, locationCd);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test
    void searchListsPagesAndOpensALocationCode() {
        Browser browser = admin();
        String form = browser.get("LocationCodeSelectorServlet");
        assertTrue(form.contains("id=\"locationSearch\"") && form.contains("ALPHA CLAIMS SERVICES"), form);
        // The client id goes in as 111 here but as 000111 on the next request, and both must reach
        // the same 11 locations, of which the first page lists 10.
        String list = browser.post("LocationCodeServlet", "command", "LocationCodeSearch", "NavButton", "First Page",
                "tpa", "101", "clientId", "111", "groupCd", "", "locationNo", "", "policyNo", "700001");
        assertTrue(list.contains("id=\"recordCount\">11<"), list);
        assertEquals(10, count(list, "class=\"location\""));
        // Next Page needs the paging state back (11 rows, 2 pages, now on page 1) and then shows
        // only L011.
        String next = browser.post("LocationCodeServlet", "command", "LocationCodeSearch", "NavButton", "Next Page",
                "tpa", "101", "clientId", "000111", "groupCd", "", "locationNo", "", "policyNo", "700001",
                "maxRows", "11", "maxPages", "2", "pageNo", "1", "goToPage", "");
        assertTrue(next.contains("id=\"pageNo\">2<") && next.contains(">L011</a>"), next);
        assertEquals(1, count(next, "class=\"location\""));
        String detail = browser.get("LocationCodeServlet?command=LocationCodeDetail&tpa=101&tpaid=101&clientId=000111"
                + "&policyNo=700001&policyEffDate_View=2024-01-01&policyExpDate_View=2025-01-01&locationNo=L001");
        assertTrue(detail.contains("id=\"locationNo\">L001<") && detail.contains("101 ALPHA CLAIMS SERVICES"), detail);
    }

    @Test
    void addChangeAndDeleteALocationCode() throws Exception {
        Browser browser = admin();
        assertTrue(browser.post("LocationCodeServlet", "Mode", "New").contains("id=\"locationAdd\""));
        String[] add = {"command", "LocationCodeDetail", "whattodo", "save", "mode", "New", "tpa", "102",
            "clientId", "211", "policyNo", "700003", "policyEffDate", "2024-06-01", "policyExpDate", "2025-06-01",
            "groupCd", "G9", "locationNo_New", "IT1"};
        // Exactly one active IT1 row must follow the save, and posting the same form again must
        // bring the exists message instead of a second row.
        assertTrue(browser.post("LocationCodeServlet", add).contains("Location code saved."));
        assertEquals(1, activeRows("IT1"));
        assertTrue(browser.post("LocationCodeServlet", add).contains("id=\"existsMsg\""), "a second save is refused");
        // Key of the saved location as the detail page posts it back, with the client id
        // zero-padded to six digits; the change and delete requests below add their action to it.
        String[] key = {"command", "LocationCodeDetail", "tpa", "102", "tpaid", "102", "clientId", "000211",
            "policyNo", "700003", "policyEffDate_View", "2024-06-01", "policyExpDate_View", "2025-06-01",
            "groupCd", "G9", "mode", "New", "policyEffDate", "2024-06-01", "policyExpDate", "2025-06-01", "flag", "LCD", "cnt", "1"};
        // An update with a new number must expire the IT1 row and leave one active IT2 row, as the
        // two counts below confirm.
        String changed = browser.post("LocationCodeServlet", with(key, "whattodo", "update", "locationNo", "IT1",
                "locationNo_New", "IT2", "currentRequest", "DeleteSave"));
        assertTrue(changed.contains("Location code changed.") && changed.contains("id=\"locationNo\">IT2<"), changed);
        assertEquals(0, activeRows("IT1"));
        assertEquals(1, activeRows("IT2"));
        String deleted = browser.post("LocationCodeServlet", with(key, "whattodo", "del", "locationNo", "IT2",
                "currentRequest", "DeleteUpdate"));
        assertTrue(deleted.contains("The location code just saved has been deleted."), deleted);
        assertEquals(0, activeRows("IT2"));
    }

    private static String[] with(String[] base, String... more) {
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    @Test
    void bulkExpireAsksFirstWhenALocationHasClaims() throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            // Removing any earlier BE1 and BE2 rows first means a rerun after a failure still
            // starts from exactly one active row of each.
            st.executeUpdate("DELETE FROM TLOCATION WHERE LOCATION_CD IN ('BE1', 'BE2')");
            st.executeUpdate("INSERT INTO TLOCATION(TPA_ID, CLIENT_CD, POLICY_NO, POLICY_EFCTV_DT, POLICY_XPRTN_DT, GROUP_CD,"
                    + " LOCATION_CD, TXN_ENTRY_TS, ACTIVE_SYSTEM_IN, TXN_XPIRY_DT, AUDIT_TRAIL_ID, TPAIR_USR_ID) VALUES"
                    + " (102, '000211', 700003, '2024-06-01', '2025-06-01', 'G9', 'BE1', CURRENT TIMESTAMP, 'Y', '9999-12-31', 1, 'TPAIRADM'),"
                    + " (102, '000211', 700003, '2024-06-01', '2025-06-01', 'G9', 'BE2', CURRENT TIMESTAMP, 'Y', '9999-12-31', 1, 'TPAIRADM')");
            // An unexpired claim symbol on BE2 gives that location claims, which must make the
            // servlet ask before expiring anything.
            st.executeUpdate("DELETE FROM TCLM_SYMBOL WHERE CLNT_LOC_CD = 'BE2'");
            st.executeUpdate("INSERT INTO TCLM_SYMBOL(TPA_ID, CLIENT_CD, POLICY_NO, POLICY_EFCTV_DT, CLNT_LOC_CD,"
                    + " VALUATION_XPIRY_DT, EXPIRATION_RSN_CD) VALUES (102, '000211', 700003, '2024-06-01', 'BE2', '9999-12-31', ' ')");
        }
        Browser browser = admin();
        // Each UsrChk value is one checked location: code, policy number, policy effective date,
        // client id and TPA, separated by commas.
        String[] bulk = {"command", "LocationCodeDetail", "whattodo", "BulkExpire",
            "UsrChk", "BE1,700003,2024-06-01,000211,102", "UsrChk", "BE2,700003,2024-06-01,000211,102"};
        String ask = browser.post("LocationCodeServlet", bulk);
        assertTrue(ask.contains("id=\"confirmBulk\"") && ask.contains("value=\"BE2,700003"), ask);
        assertEquals(1, activeRows("BE1"), "nothing expired before the answer");
        // The same request with UserConfirmation Y must carry out the expiry, after which neither
        // code has an active row.
        String done = browser.post("LocationCodeServlet", with(bulk, "UserConfirmation", "Y"));
        assertTrue(done.contains("have been expired"), done);
        assertEquals(0, activeRows("BE1") + activeRows("BE2"));
    }

    /**
     * Each row pairs a pop-up URL with text its page must contain: a client list, a valid and an
     * unknown client, a policy's date row, an unknown policy, and an effective date with and
     * without an active policy. CsvSource trims the padding around each value.
     */
    @ParameterizedTest
    @CsvSource({
        "MSSelectClientListServlet?TPAID=101,                                    BOLT HARDWARE",
        "MSValidateClientServlet?tpa=101&clientId=000111,                        id=\"validClient\">Client 000111: ACME MANUFACTURING",
        "MSValidateClientServlet?tpa=101&clientId=000999,                        id=\"invalidClient\"",
        "MSValidatePolicyServlet?policyNo=700001,                                <td>01/01/2023</td><td>01/01/2024</td>",
        "MSValidatePolicyServlet?policyNo=799999,                                id=\"invalidPolicy\"",
        "PolicyDetailWrapperServlet?policyNo=700001&policyEfctvDt=01/01/2024,    id=\"activePolicyFound\"",
        "PolicyDetailWrapperServlet?policyNo=700001&policyEfctvDt=01/01/2022,    id=\"activePolicyNotFound\""
    })
    void popUpsLookUpClientsAndPolicies(String url, String expected) {
        String page = admin().get(url);
        assertTrue(page.contains(expected), page);
    }

    @Test
    void searchWithoutMatchesAndChangeOfALocationWithClaims() throws Exception {
        Browser browser = admin();
        String none = browser.post("LocationCodeServlet", "command", "LocationCodeSearch", "tpa", "All",
                "clientId", "", "groupCd", "", "locationNo", "NOPE", "policyNo", "");
        assertTrue(none.contains("id=\"noRecords\""), none);
        // Changing L002, which has claims, must stop at the claims message with the new number
        // kept in the form, so L002 stays active and no L099 row appears.
        String ask = browser.post("LocationCodeServlet", "command", "LocationCodeDetail", "whattodo", "update",
                "tpa", "101", "tpaid", "101", "clientId", "000111", "policyNo", "700001", "policyEffDate_View", "2024-01-01",
                "policyExpDate_View", "2025-01-01", "locationNo", "L002", "locationNo_New", "L099");
        assertTrue(ask.contains("id=\"claimsMsg\"") && ask.contains("value=\"L099\""), ask);
        assertEquals(1, activeRows("L002"));
        assertEquals(0, activeRows("L099"));
    }

    @Test
    void plainUserIsRefusedTheLocationCodes() {
        Browser browser = new Browser();
        browser.login("TPAIRUSR", "user123");
        // A user without admin rights gets the access error even for a plain search.
        String page = browser.post("LocationCodeServlet", "command", "LocationCodeSearch", "tpa", "All");
        assertTrue(page.contains("id=\"accessError\""), page);
    }
}
