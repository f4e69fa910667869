/*
 * Drives the buy-back, buy-out, excluded-policy, coverage type matrix and report selector pages
 * through a logged-in Browser session, then checks both the returned HTML and the database rows
 * behind it. Most tests start from one of two fixed request keys, BUY_BACK or BUY_OUT, reshape
 * them with with(), and follow a page's buttons by rebuilding the form that button would post with
 * submit(). Writes are confirmed with count() over a separate JDBC connection, usually against the
 * current row, the one whose TXN_XPIRY_DT is 9999-12-31. Tests that alter seeded rows put them
 * back in finally blocks.
 */
package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Bought-back and bought-out policies, excluded policies, the coverage type matrix and the unified
 * table reports selector over HTTP.
 */
class PolicyBuyExcludeIT {

    private static Browser admin() {
        // Every call builds a new Browser and logs in again, so each test, and each admin() call
        // within one, has its own session.
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String sql) throws Exception {
        // Reads only the first column of the first row, so the query must return exactly one row,
        // as COUNT(*) does; with no row, getInt would throw instead of returning zero.
        try (Connection db = Db.connect(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Alternating name/value pairs: the key of the buy-back master policy, then the command at
     * indexes 4 and 5, which with() relies on when it swaps commands.
     */
    private static final String[] BUY_BACK = {"policyNo", "700010", "policyEfctvDt", "01/01/2024", "command", "BoughtBackPol"};
    /**
     * Same layout as BUY_BACK, for the buy-out master policy and its detail command.
     */
    private static final String[] BUY_OUT = {"policyNo", "700012", "policyEfctvDt", "01/01/2024", "command", "BuyoutDetail"};

    /** base plus more; a command in more replaces base's (the first value of a name wins). */
    private static String[] with(String[] base, String... more) {
        // Only a leading command triggers the swap, and it keeps just the first four entries (the
        // key). For example, with(BUY_BACK, "command", "BuyBackHistory") gives policyNo 700010,
        // policyEfctvDt 01/01/2024, command BuyBackHistory. Anything after index 3 in base is
        // dropped too.
        if (more.length > 0 && "command".equals(more[0]))
            base = Arrays.copyOf(base, 4);
        // Without a leading command the arrays are just joined, so a repeated name in more comes
        // after base's value and loses to it.
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    /**
     * What the page sends when its first button after start is pressed: the hidden and text inputs
     * and the chosen options of that button's form, the button itself if it is named, then changes.
     */
    private static String[] submit(String page, String start, String button, String... changes) {
        // The search for button starts at the first occurrence of start, for example a row's
        // policy cell, so it finds that row's own button and not an earlier row's. If start is
        // absent, indexOf gives -1 and the search begins at the top of the page.
        int at = page.indexOf(button, page.indexOf(start));
        // The form is cut from the nearest "<form" before the button to the first "</form>" after
        // it, so the button must sit inside a form.
        String form = page.substring(page.lastIndexOf("<form", at), page.indexOf("</form>", at));
        List<String> pairs = new ArrayList<>();
        // Matches only hidden and text inputs written as type, name, value in that order, and
        // selects whose only attribute is name. Other inputs (checkboxes, buttons) are not sent
        // from here.
        Matcher m = Pattern.compile("<input type=\"(?:hidden|text)\" name=\"([^\"]+)\" value=\"([^\"]*)\"|<select name=\"([^\"]+)\">(.*?)</select>").matcher(form);
        while (m.find()) {
            String value = m.group(2);
            // Runs only for a select, because only then is group 1 null. The first option's text
            // is taken, and a later option marked selected overrides it. Options that carry other
            // attributes do not match. A select with no matching option leaves value null, and
            // List.of then throws NullPointerException.
            for (Matcher o = Pattern.compile("<option\\s*(selected)?>([^<]*)").matcher(m.group(1) == null ? m.group(4) : ""); o.find();)
                if (value == null || o.group(1) != null) value = o.group(2);
            pairs.addAll(List.of(m.group(1) == null ? m.group(3) : m.group(1), value));
        }
        // Looks only inside the button's own tag, from its "<input" to the first ">" after the
        // marker. The greedy match takes the last value attribute that follows a space. A button
        // without a name adds nothing.
        Matcher named = Pattern.compile("name=\"([^\"]+)\".* value=\"([^\"]*)\"").matcher(page.substring(page.lastIndexOf("<input", at), page.indexOf(">", at)));
        if (named.find())
            pairs.addAll(List.of(named.group(1), named.group(2)));
        // Each change replaces the value after the first occurrence of its name. The name must
        // already be in the form, or indexOf gives -1 and the first pair's name is overwritten
        // instead.
        for (int i = 0; i < changes.length; i += 2)
            pairs.set(pairs.indexOf(changes[i]) + 1, changes[i + 1]);
        return pairs.toArray(new String[0]);
    }

    @Test
    void boughtBackPolicyListViewChangeAndHistory() throws Exception {
        Browser b = admin();
        // Posting the buy-back key as it stands lists the policies bought back under master
        // 700010.
        String list = b.post("PolicyDetailServlet", BUY_BACK);
        assertTrue(list.contains("class=\"boughtBack\"") && list.contains("700011"), list);
        // Example: start "<td>700011</td>" and button value="View" rebuild the form of 700011's
        // row and post it with its View button.
        String page = b.post("PolicyDetailServlet", submit(list, "<td>700011</td>", "value=\"View\""));
        assertTrue(page.contains("id=\"polNo\">700011<") && !page.contains("btnSave"), page);
        page = b.post("PolicyDetailServlet", submit(list, "<td>700011</td>", "value=\"Change\""));
        assertTrue(page.contains("btnSave") && !page.contains("id=\"saved\""), page);
        // Save as shown keeps the stored flags: no new version of the row
        String versions = "SELECT COUNT(*) FROM TBUYBACK_POLICY WHERE POLICY_NO = 700011";
        int before = count(versions);
        // The save response is not kept, so page still holds the Change form. The next save posts
        // that same form again with two flags changed.
        assertTrue(b.post("PolicyDetailServlet", submit(page, "id=\"buyBack\"", "id=\"btnSave\"")).contains("id=\"saved\""));
        assertEquals(before, count(versions));
        page = b.post("PolicyDetailServlet", submit(page, "id=\"buyBack\"", "id=\"btnSave\"", "hid_chk_sir_in", "N", "hid_chk_ded_above_sir_in", "Y"));
        assertTrue(page.contains("id=\"saved\""), page);
        // The current view must show the new flag values, which confirms the changed save stored a
        // new current version.
        assertEquals(1, count("SELECT COUNT(*) FROM VBYBCK_POL_CURRENT WHERE POLICY_NO = 700011 AND SIR_IN = 'N' AND DED_ABOVE_SIR_IN = 'Y'"));
        page = b.post("PolicyDetailServlet", with(BUY_BACK, "command", "BuyBackHistory", "NavButton", "ViewAllHistory"));
        assertTrue(page.contains("class=\"history\"") && page.contains("COR"), page);
        page = b.post("PolicyDetailServlet", with(BUY_BACK, "command", "BoughtBackPolicylayer"));
        assertTrue(page.contains("class=\"layer\"") && page.contains("700011"), page);
    }

    @Test
    void viewingAMasterPolicysBuyBackRowShowsIt() throws Exception {
        // The DELETE before the INSERT clears a row left by an earlier run that stopped before its
        // finally block, so the insert cannot collide with it.
        try (Connection db = Db.connect()) {
            Db.exec(db, "DELETE FROM TBUYBACK_POLICY WHERE POLICY_NO = 800010");
            // The row is current (expiry 9999-12-31, active) and points at BUYBACK_POLICY_ID
            // 700010, so it shows up in the list posted with BUY_BACK.
            Db.exec(db, "INSERT INTO TBUYBACK_POLICY(POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, BUYBACK_POLICY_ID, BUYBACK_POLICY_DT,"
                + " EXPIRATION_RSN_CD, TXN_XPIRY_DT, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID, SIR_IN, DED_ABOVE_SIR_IN)"
                + " VALUES (800010, '2024-01-01', 'FUSION', CURRENT_TIMESTAMP, 700010, '2024-01-01', '', '9999-12-31', 'Y', 1, 'N', 'N')");
            try {
                Browser b = admin();
                String list = b.post("PolicyDetailServlet", BUY_BACK);
                String page = b.post("PolicyDetailServlet", submit(list, "<td>800010</td>", "value=\"View\""));
                assertTrue(page.contains("id=\"polNo\">800010<") && !page.contains("btnSave"), page);
            } finally {
                Db.exec(db, "DELETE FROM TBUYBACK_POLICY WHERE POLICY_NO = 800010");
            }
        }
    }

    @Test
    void historyOfAPolicyWithoutAnActiveProgramIsShown() throws Exception {
        // The flag is a bind parameter, so one statement both deactivates the program and, in the
        // finally block, restores it.
        String program = "UPDATE TPOLICY_PROGRAM SET ACTIVE_SYSTEM_IN = ? WHERE POLICY_NO = 810001";
        try (Connection db = Db.connect()) {
            Db.exec(db, program, "N");
            try {
                String page = admin().post("PolicyDetailServlet", with(BUY_BACK, "command", "BuyBackHistory", "NavButton", "ViewHistory",
                    "txt_PolicyNo", "810001", "txt_PolicyEffDt", "01/01/2024"));
                assertTrue(page.contains("id=\"history\""), page);
            } finally {
                Db.exec(db, program, "Y");
            }
        }
    }

    @Test
    void buyBackAddsAValidatedPolicyAndDeletesIt() throws Exception {
        Browser b = admin();
        // The values appended after BUY_BACK's command keep that command, so this validates the
        // unknown policy 799999 on the buy-back page. It must give a message and no add form.
        String page = b.post("PolicyDetailServlet", with(BUY_BACK, "NavButton", "Validate", "txt_PolicyNo", "799999", "txt_PolicyEffDt", "01/01/2024"));
        assertTrue(page.contains("id=\"message\"") && !page.contains("class=\"add\""), page);
        // The add form is opened by GET with the query string, not by a button, and its validate
        // form is then submitted with the policy key filled in.
        page = b.get("PolicyDetailServlet?command=BoughtBackPol&NavButton=Add&policyNo=700010&policyEfctvDt=01/01/2024");
        page = b.post("PolicyDetailServlet", submit(page, "id=\"validate\"", "id=\"btnValidate\"", "txt_PolicyNo", "700014", "txt_PolicyEffDt", "06/01/2022"));
        assertTrue(page.contains("class=\"add\"") && page.contains("ZETA TRADING"), page);
        page = b.post("PolicyDetailServlet", submit(page, "class=\"add\"", "class=\"save\"", "hid_chk_sir_in", "Y"));
        assertTrue(page.contains("id=\"saved\""), page);
        String current = "SELECT COUNT(*) FROM VBYBCK_POL_CURRENT WHERE POLICY_NO = 700014 AND BUYBACK_POLICY_ID = 700010";
        assertEquals(1, count(current + " AND SIR_IN = 'Y'"));
        page = b.post("PolicyDetailServlet", BUY_BACK);
        assertTrue(page.contains("<td>700014</td>"), page);
        page = b.post("PolicyDetailServlet", submit(page, "<td>700014</td>", "value=\"Delete\""));
        assertTrue(page.contains("id=\"saved\"") && !page.contains("700014"), page);
        // The delete removes the current row, so nothing is left behind for a later run to trip
        // over when it adds 700014 again.
        assertEquals(0, count(current));
    }

    @Test
    void buyBackAddsTheLayersOfValidatedPolicies() throws Exception {
        Browser b = admin();
        String[] layers = with(BUY_BACK, "command", "BoughtBackPolicylayer");
        // Two policies go in one comma-separated string. The known one must come back Valid, and
        // the unknown one must come back with a no-active-term message.
        String page = b.post("PolicyDetailServlet", with(layers, "NavButton", "validatePolicies", "policyNoString", "700016,799999"));
        assertTrue(page.contains("<td class=\"result\">Valid</td>") && page.contains("No active term"), page);
        // The trailing commas keep the comma-terminated form of the list that the add and save
        // steps receive for the chosen policy.
        String[] chosen = with(layers, "policyNoString", "700016,", "polEfftDtString", "01/01/2024,");
        page = b.post("PolicyDetailServlet", with(chosen, "NavButton", "Addtobuybackbypolicy"));
        assertTrue(page.contains("class=\"layer\"") && page.contains("700016"), page);
        // Appended after chosen, so the layer save carries the chosen policy lists along with the
        // layer key fields (policy, date, rule type, subtype, layer 3).
        page = b.post("PolicyDetailServlet", with(chosen, "whatToDo", "save", "NavButton", "Add", "navigationScreen", "AddPolicies", "hid_chk_PTR", "Y",
            "hid_PolicyNo", "700016", "hid_PolicyEfctvDt", "01/01/2024", "hid_LayerRuleType", "STD", "hid_LayerRuleSubType", "STD", "hid_LayerNo", "3"));
        assertTrue(page.contains("id=\"saved\""), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 700016 AND TXN_XPIRY_DT = '9999-12-31' AND BUYBACK_POLICY_NO = 700010"));
    }

    @Test
    void buyoutContractsAndLayerClaimsChange() throws Exception {
        Browser b = admin();
        String[] layers = with(BUY_OUT, "command", "BoughtOutPolicyLayer");
        // An unknown contract must yield an error and no list of the contract's valid policies.
        String page = b.post("PolicyDetailServlet", with(layers, "NavButton", "AddtobyoutbyContract", "contractNo", "999", "contractEfctvDt", "01/01/2024"));
        assertTrue(page.contains("class=\"error\"") && !page.contains("id=\"validContract\""), page);
        // Buy-out by contract: the contract's policies come back, 700016 among them. The four
        // claim flags go with the request.
        page = b.post("PolicyDetailServlet", with(BUY_OUT, "NavButton", "AddToBuyout", "poltocontract", "yes", "txt_CtrctNo", "300001", "txt_CtrctEffDt", "01/01/2024",
            "hid_chk_open", "Y", "hid_chk_close_reopen", "N", "hid_chk_ibnr", "N", "hid_chk_specific_claims", "N"));
        assertTrue(page.contains("class=\"policy\"") && page.contains("700016"), page);
        // Layer key of bought-out policy 700013, shared by the Change form request and the save
        // that follows.
        String[] layer = with(layers, "hid_PolicyNo", "700013", "hid_PolicyEfctvDt", "01/01/2021", "hid_LayerRuleType", "STD", "hid_LayerRuleSubType", "STD", "hid_LayerNo", "1");
        page = b.post("PolicyDetailServlet", with(layer, "NavButton", "Change"));
        assertTrue(page.contains("id=\"hid_chk_OpenClms\"") && page.contains("btnSave"), page);
        page = b.post("PolicyDetailServlet", with(layer, "whatToDo", "save", "NavButton", "Change", "hid_chk_OpenClms", "N", "hid_chk_CloseClms", "Y",
            "hid_chk_IBNRClms", "Y", "hid_chk_SpcClaims", "N"));
        assertTrue(page.contains("id=\"saved\""), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 700013 AND TXN_XPIRY_DT = '9999-12-31' AND BUYOUT_OPEN_CLAIMS_IN = 'N' AND BUYOUT_CLOSED_CLAIMS_IN = 'Y'"));
    }

    @Test
    void boughtOutPoliciesCarrierHistoryAndClaims() throws Exception {
        Browser b = admin();
        String list = b.post("PolicyDetailServlet", BUY_OUT);
        assertTrue(list.contains("class=\"boughtOut\"") && list.contains("700013") && list.contains("id=\"carrier\""), list);
        String page = b.post("PolicyDetailServlet", submit(list, "<td>700013</td>", "value=\"View\""));
        assertTrue(page.contains("id=\"polNo\">700013<") && !page.contains("btnSave"), page);
        page = b.post("PolicyDetailServlet", submit(list, "<td>700013</td>", "value=\"Change\""));
        assertTrue(page.contains("btnSave") && !page.contains("id=\"saved\""), page);
        String versions = "SELECT COUNT(*) FROM TBUYOUT_POLICY WHERE POLICY_NO = 700013";
        int before = count(versions);
        assertTrue(b.post("PolicyDetailServlet", submit(page, "id=\"buyout\"", "id=\"btnSave\"")).contains("id=\"saved\""));
        assertEquals(before, count(versions));
        // Changes only the open and reopen flags on the Change form. IBNR_CLAIMS_IN is not
        // changed, so the Y expected below is the value the form already showed.
        page = b.post("PolicyDetailServlet", submit(page, "id=\"buyout\"", "id=\"btnSave\"", "hid_chk_open", "N", "hid_chk_close_reopen", "Y"));
        assertTrue(page.contains("id=\"saved\""), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TBUYOUT_POLICY WHERE POLICY_NO = 700013 AND TXN_XPIRY_DT = '9999-12-31' AND OPEN_CLAIMS_IN = 'N' AND REOPEN_CLAIM_IN = 'Y'"
            + " AND IBNR_CLAIMS_IN = 'Y'"));
        // Swaps in the carrier command and adds the polNo and polEffDt names the carrier page
        // reads next to the key. The view and save requests below both reuse it.
        String[] carrier = with(BUY_OUT, "command", "CarrierDetail", "polNo", "700012", "polEffDt", "01/01/2024");
        page = b.post("PolicyDetailServlet", with(carrier, "whatToDo", "view"));
        assertTrue(page.contains("OMEGA MUTUAL"), page);
        page = b.post("PolicyDetailServlet", with(carrier, "whatToDo", "Save", "txt_carrierNm", "SIGMA INSURANCE", "txt_extPolicyNo", "OM-4411",
            "txt_extLobCd", "WC", "txt_extPolicyEffDt", "01/01/2020", "txt_extPolicyXprtnDt", "01/01/2021"));
        assertTrue(page.contains("id=\"saved\"") && page.contains("SIGMA INSURANCE"), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TBUYOUT_POL_XTRNL WHERE POLICY_NO = 700012 AND TXN_XPIRY_DT = '9999-12-31' AND CARRIER_NM = 'SIGMA INSURANCE'"));
        page = b.post("PolicyDetailServlet", with(BUY_OUT, "command", "BuyoutHistory", "NavButton", "ViewAllHistory"));
        assertTrue(page.contains("class=\"history\"") && page.contains("700013"), page);
        page = b.post("PolicyDetailServlet", with(BUY_OUT, "command", "BoughtOutPolicyLayer"));
        assertTrue(page.contains("class=\"layer\"") && page.contains("700013"), page);
        // These two requests send their fields directly, not through with(), and use the
        // bought-out policy's own key.
        page = b.post("PolicyDetailServlet", "command", "BuyoutClaimList", "policyNo", "700013", "policyEfctvDt", "01/01/2021");
        assertTrue(page.contains("id=\"claims\""), page);
        page = b.post("PolicyDetailServlet", "command", "BuyoutClaimList", "policyNo", "700013", "policyEfctvDt", "01/01/2021", "NavButton", "Add");
        assertTrue(page.contains("id=\"claim\"") && page.contains("btnSave"), page);
    }

    @Test
    void buyoutAddsPoliciesByRowAndDeletesOne() throws Exception {
        // A mutable list, because the ten rows of fields are appended to the fixed buy-out save
        // request.
        java.util.List<String> form = new java.util.ArrayList<>(Arrays.asList(with(BUY_OUT, "whatToDo", "Save", "NavButton", "AddPolicy")));
        for (int i = 0; i < 10; i++) {
            // Row 0 is a policy not yet bought out, row 1 one already bought out, and rows 2 to 9
            // stay blank, so the reply must show one Added and one Already exists.
            form.addAll(Arrays.asList("txt_PolicyNo", i == 0 ? "700015" : i == 1 ? "700013" : "", "txt_PolEffDt", i == 0 ? "06/01/2022" : i == 1 ? "01/01/2021" : ""));
            // Only hid_chk_open and hid_chk_close_reopen end in "open", so each row sends Y for
            // those two flags and N for the other four.
            for (String flag : new String[] {"hid_chk_open", "hid_chk_close_reopen", "hid_chk_ibnr", "hid_chk_specific_claims", "hid_chk_sir_in", "hid_chk_ded_above_sir_in"})
                form.addAll(Arrays.asList(flag, flag.endsWith("open") ? "Y" : "N"));
        }
        Browser b = admin();
        String page = b.post("PolicyDetailServlet", form.toArray(new String[0]));
        assertTrue(page.contains("<td class=\"result\">Added</td>") && page.contains("Policy Already exists"), page);
        String current = "SELECT COUNT(*) FROM TBUYOUT_POLICY WHERE POLICY_NO = 700015 AND BUYOUT_POLICY_NO = 700012 AND TXN_XPIRY_DT = '9999-12-31'";
        assertEquals(1, count(current));
        // Reopens the buy-out list in the same session and presses the Delete button of 700015's
        // row.
        page = b.post("PolicyDetailServlet", submit(b.post("PolicyDetailServlet", BUY_OUT), "<td>700015</td>", "value=\"Delete\""));
        assertTrue(page.contains("id=\"saved\""), page);
        assertEquals(0, count(current));
    }

    @Test
    void excludedPoliciesSearchValidateAddAndDelete() throws Exception {
        Browser b = admin();
        // A search by policy number with an empty contract number; the counter must show exactly
        // one match.
        String page = b.post("ExcludePolicyServlet", "PolicyNo", "700002", "ContractNo", "");
        assertTrue(page.contains("id=\"counter\">1<") && page.contains("BOLT HARDWARE"), page);
        // The add and delete responses for 700001 are not checked. The search between them checks
        // only the state list shown for the new exclusion.
        b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "ADD", "policyNo", "700001", "PolEffDt", "01/01/2024");
        page = b.post("ExcludePolicyServlet", "PolicyNo", "700001", "ContractNo", "");
        assertTrue(page.contains("<td>CT,MA</td>"), page);
        b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "DEL", "policyNo", "700001", "PolEffDt", "01/01/2024");
        page = b.post("ExcludeAddPolicyValidateServlet", "PolicyNo", "700003");
        assertTrue(page.contains("06/01/2024"), page);
        page = b.post("ExcludePolicyServlet", "PolicyNoEffDt", "700003", "polNoSt", "700003", "polEffDtSt", "06/01/2024");
        assertTrue(page.contains("id=\"validPolicies\"") && page.contains("06/01/2024"), page);
        String open = "SELECT COUNT(*) FROM TCV_POLICY_EXCLSN WHERE POLICY_NO = 700003 AND ACTIVE_SYSTEM_IN = 'Y'";
        // Add, add again, delete and delete again, checked against the status code in each reply
        // and the count of active exclusion rows: 1 after the first add and 0 after the first
        // delete.
        page = b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "ADD", "policyNo", "700003", "PolEffDt", "06/01/2024");
        assertTrue(page.contains("NEW_POLICY_SAVED"), page);
        assertEquals(1, count(open));
        page = b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "ADD", "policyNo", "700003", "PolEffDt", "06/01/2024");
        assertTrue(page.contains("POLICY_EXIST"), page);
        page = b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "DEL", "policyNo", "700003", "PolEffDt", "06/01/2024");
        assertTrue(page.contains("POLICY_DELETED"), page);
        assertEquals(0, count(open));
        page = b.post("ExcludeAddPolicyServlet", "command", "ExcludeAddPolicy", "whattodo", "DEL", "policyNo", "700003", "PolEffDt", "06/01/2024");
        assertTrue(page.contains("POLICY_NOT_EXIST"), page);
    }

    @Test
    void validatingSeveralPoliciesMarksTheUnknownOne() {
        // The same name sent twice carries both policies in one request. The known one shows its
        // dates, and the unknown one is flagged.
        String page = admin().post("ExcludeMultiPoliciesValidateServlet", "PolicyNo", "700001", "PolicyNo", "799999");
        assertTrue(page.contains("01/01/2023") && page.contains("01/01/2024"), page);
        assertTrue(page.contains("799999") && page.contains("Policy not found"), page);
    }

    @Test
    void coverageTypeMatrixListsItsRows() {
        String page = admin().get("CovgTypeMatrixMntServlet");
        assertTrue(page.contains("class=\"matrix\"") && page.contains("PRIMRY"), page);
    }

    @Test
    void reportSelectorAndErrorCodesPointAtTheReportServer() {
        Browser b = admin();
        String page = b.get("UnifiedTableRptServlet");
        assertTrue(page.contains("/stubs/sree/Reports") && page.contains("PolicyErrorReport"), page);
        // The error code list is filtered by errorTypeCd, so for type B it must show 7105 and 7108
        // and leave out 7101.
        page = b.post("UnifiedTableRptServlet", "command", "ErrorCodes", "errorTypeCd", "B", "repName", "PolicyErrorReport");
        assertTrue(page.contains("7105") && page.contains("7108") && !page.contains("7101"), page);
    }
}
