/*
 * Exercises the policy search and list pages and the policy detail servlet's commands over HTTP,
 * then checks both the returned HTML and the current database rows. Most writes go through post(),
 * which appends the key of a 01/01/2025 policy to a command's fields, and newPolicy(), which
 * creates such a policy from the POLICY field set. Tests that need a policy create it and delete
 * it at their end, in a finally block where the test also alters rows directly. Round-trip checks
 * compare a text snapshot from stored() before and after a save, and count() confirms that rows
 * were added or expired.
 */
package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Policy search and list, policy detail (add, change, copy, delete, history, comment), covered and
 * booked states and major classes, sub-policies, TPA/client and TPA reimbursement rules over HTTP
 * (PolicySelectorServlet, PolicyListViewServlet, PolicyDetailServlet). Seeded
 * policies 700001 (01/01/2024) and master 800010 are read; every change is made on policies
 * 790010-790054 (01/01/2025) that the tests add themselves.
 */
class PolicyIT {

    /**
     * Every detail command in this class goes to this servlet; only searches and paging use
     * PolicyListViewServlet.
     */
    private static final String SERVLET = "PolicyDetailServlet";

    /** The fields of the policy form besides its key, for a WC guaranteed cost policy of 2025. */
    private static final String[] POLICY = {"command", "PolicyDetail", "whatToDo", "Save", "POLICY", "POLICY",
        "lsb_PolicyType", "WC", "hid_Policy_Type", "WC", "hid_policy_eff_date", "01/01/2025", "currentSystemSrcCd", "FUSION",
        "txt_SystemSrcCd", "FUSION", "originalSystemSrcCd", "FUSION", "hid_ProformaCreditCd", "0", "hid_Buyback", "",
        "hid_BuyBackPolicyNo", "0", "txt_PolicyXprtnDt", "01/01/2026", "txt_polLossValnEffDt", "01/01/2025",
        "txt_prgLossValnEffDt", "01/01/2025", "txt_ContractNo", "0", "txt_PolicyPrefix", "WC", "txt_DivisionNo", "16",
        "txt_IssuingCo", "1", "txt_InsuredRetention", "100000", "txt_PolicyLimit", "500000", "txt_GenAgg", "0",
        "txt_ProdAgg", "0", "lsb_CoverageTrigger", "O", "rad_sir_before_ded", "N", "lsb_CoverageType", "G",
        "lsb_LossPayment", "1", "lsb_ExpenseTypeCd", "1", "txt_ExcessExpense", "0", "lsb_ProformaCredit", "0",
        "lsb_PrepaidInstallProg", "P", "lsb_DealType", "STD"};

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * A plain join with no command swap. A repeated name is sent after the first one, and the
     * servlet reads the first.
     */
    private static String[] with(String[] base, String... more) {
        String[] all = Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    private static String key(int policyNo) {
        // Query-string form of the key that post() sends, for GET requests of the test policies.
        return "policyNo=" + policyNo + "&policyEfctvDt=01/01/2025";
    }

    /** A form of the command for the given policy of 01/01/2025. */
    private static String post(Browser browser, int policyNo, String... nameValues) {
        // The key goes after the caller's fields, so a policyNo already among nameValues comes
        // first and is the one read. A policy on another date must be posted without this helper.
        return browser.post(SERVLET, with(nameValues, "policyNo", String.valueOf(policyNo), "policyEfctvDt", "01/01/2025"));
    }

    /** Adds policy no (01/01/2025) for TPA 101 client 000111 through the new policy form. */
    private static String newPolicy(Browser browser, int policyNo, String producerNo) {
        // The insured name embeds the policy number, which later assertions look for, and the
        // producer number decides whether the save is accepted.
        return browser.post(SERVLET, with(POLICY, "Mode", "New", "whichMode", "New", "txt_PolicyNo", String.valueOf(policyNo),
            "txt_PolEffDt", "01/01/2025", "lsb_Lob", "WC", "cmbTpaId", "101", "txtClientId", "000111",
            "txt_InsuredName", "TEST INSURED " + policyNo, "txt_ProducerNo", producerNo));
    }

    private static String delete(Browser browser, int policyNo) {
        // Sends the delete mode with the POLICY marker and the WC line of business; replies are
        // mostly ignored by the callers.
        return post(browser, policyNo, "command", "PolicyDetail", "Mode", "Delete", "POLICY", "POLICY", "txt_LobCd", "WC");
    }

    /** The search form with the given filters first (the servlet reads the first value of a name). */
    private static String search(Browser browser, String... filters) {
        // Example: search(b, "cmbTpaId", "101") sends cmbTpaId=101 before the default cmbTpaId=0,
        // so 101 is used; with no filters, every default applies.
        return browser.post("PolicyListViewServlet", with(filters, "NavButton", "Search", "txtPolicyNo", "", "cmbTpaId", "0",
            "txtClientId", "", "txtContractNo", "", "txtContractNo6", "0", "cmbCoverageType", "ALL", "txtTreatyNo", "",
            "txtDiv", "", "cmbEntryMth", "", "cmbLob", "ALL", "ptype", ""));
    }

    /** The values of the policy's current policy, program and additional data rows. */
    private static String stored(int policyNo, String efctvDt) throws Exception {
        // Joins the policy, program and additional data rows of one policy on one date, keeping
        // only current rows. efctvDt must be in SQL form, such as 2024-01-01.
        String sql = "SELECT P.*, G.*, A.* FROM TPOLICY P, TPOLICY_PROGRAM G, TPOLICY_ADDL_DATA A WHERE P.POLICY_NO = " + policyNo
            + " AND P.POLICY_EFCTV_DT = '" + efctvDt + "' AND G.POLICY_NO = P.POLICY_NO AND G.POLICY_EFCTV_DT = P.POLICY_EFCTV_DT"
            + " AND A.POLICY_NO = P.POLICY_NO AND A.POLICY_EFCTV_DT = P.POLICY_EFCTV_DT AND P.TXN_XPIRY_DT = '9999-12-31'"
            + " AND G.TXN_XPIRY_DT = '9999-12-31' AND A.TXN_XPIRY_DT = '9999-12-31'";
        try (Connection db = Db.connect(); ResultSet rs = db.createStatement().executeQuery(sql)) {
            StringBuilder row = new StringBuilder();
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    String column = rs.getMetaData().getColumnName(i);
                    // The columns left out are timestamps and the audit id, so a save that keeps
                    // every value still yields an identical string. matches() must match the whole
                    // column name.
                    if (!column.matches("TXN_ENTRY_TS|ROW_EFFECTIVE_TS|AUDIT_TRAIL_ID")) {
                        row.append(column).append('=').append(rs.getString(i)).append(' ');
                    }
                }
                // One line per joined row, so an added or lost row also changes the snapshot.
                row.append('\n');
            }
            return row.toString();
        }
    }

    private static int count(String sql) throws Exception {
        // Needs a query that returns one row, as COUNT(*) does.
        try (Connection db = Db.connect(); ResultSet rs = db.createStatement().executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void searchListsPoliciesByFilterAndPages() {
        Browser browser = admin();
        String selector = browser.get("PolicySelectorServlet");
        assertTrue(selector.contains("id=\"policySearch\"") && selector.contains("101 ALPHA CLAIMS SERVICES"), selector);
        // TPA 101 and line WC must list 700001 and 700002 with their TPA/client text, and leave
        // out 700003.
        String tpa101 = search(browser, "cmbTpaId", "101", "cmbLob", "WC");
        assertTrue(tpa101.contains("policyNo=700001&amp;policyEfctvDt=01/01/2024\">700001<") && tpa101.contains(">700002<")
            && !tpa101.contains(">700003<") && tpa101.contains("101 ALPHA CLAIMS SERVICES / 000111 ACME MANUFACTURING"), tpa101);
        String all = search(browser);
        // The (?s) pattern matches the whole page, so replaceAll leaves just the number, for
        // example "3" from "of <span id=\"maxPages\">3</span>". If the span is missing, the whole
        // page remains and parseInt throws.
        String pages = all.replaceAll("(?s).*of <span id=\"maxPages\">(\\d+)</span>.*", "$1");
        String rows = all.replaceAll("(?s).*<span id=\"maxRows\">(\\d+)</span>.*", "$1");
        assertTrue(Integer.parseInt(pages) > 1, all);
        // Next from page 1 sends back the counts read above, and the reply must be page 2.
        String second = browser.post("PolicyListViewServlet", "NavButton", "Next", "txtPolicyNo", "", "cmbTpaId", "0",
            "txtContractNo", "", "txtContractNo6", "0", "cmbCoverageType", "ALL", "cmbLob", "ALL", "maxRows", rows,
            "maxPages", pages, "pageNo", "1");
        assertTrue(second.contains("page <span id=\"pageNo\">2</span>"), second);
        assertTrue(search(browser, "txtPolicyNo", "999999").contains("<span id=\"maxRows\">0</span>"));
    }

    @Test
    void boughtOutPolicyShowsNoTpaOfTheRowBefore() {
        Browser browser = admin();
        String all = browser.post("PolicyListViewServlet", Browser.form(search(browser), "paging", "NavButton", "View All"));
        // The row runs from the 700012 link to its closing tr. A " / " there would be a TPA/client
        // pair like the one on the 700001 row.
        String row = all.substring(all.indexOf(">700012</a>"));
        assertFalse(row.substring(0, row.indexOf("</tr>")).contains(" / "), row);
    }

    @Test
    void policyOfAContractWithoutAnActiveRowShowsNoAccountOfTheRowBefore() throws Exception {
        Browser browser = admin();
        String all;
        try (Connection db = Db.connect()) {
            // Restored in finally, before any assertion runs, so a failed list request does not
            // leave contract 310001 inactive.
            Db.exec(db, "UPDATE TCONTRACT SET ACTIVE_SYSTEM_IN = 'N' WHERE CONTRACT_NO = 310001");
            try {
                all = browser.post("PolicyListViewServlet", Browser.form(search(browser), "paging", "NavButton", "View All"));
            } finally {
                Db.exec(db, "UPDATE TCONTRACT SET ACTIVE_SYSTEM_IN = 'Y' WHERE CONTRACT_NO = 310001");
            }
        }
        String row = all.substring(all.indexOf(">810001</a>"));
        row = row.substring(0, row.indexOf("</tr>"));
        // With the contract row inactive, the 810001 row must show a blank cell and a zero, not
        // values from the row above it.
        assertTrue(row.contains("<td> </td>") && row.contains("<td>0</td>"), row);
    }

    @Test
    void pagingKeepsTheUsersOwnPolicyTypeWhenAnotherUserSearches() {
        Browser first = admin();
        Browser second = admin();
        String found = search(first, "ptype", "GL");
        // Keeps the "<span id=\"maxRows\">N" text of the GL search, so "rows + <" matches only
        // that same count.
        String rows = found.substring(found.indexOf("<span id=\"maxRows\">"), found.indexOf("</span>", found.indexOf("id=\"maxRows\"")));
        // The second session's search with no type must show a different count, so the Top request
        // below can tell whether the first session's GL filter survived.
        assertTrue(found.contains(">800002<") && !search(second, "ptype", "").contains(rows + "<"), found);
        String top = first.post("PolicyListViewServlet", Browser.form(found, "paging", "NavButton", "Top"));
        assertTrue(top.contains(rows + "<") && top.contains(">800002<") && !top.contains(">700001<"), top);
    }

    @Test
    void policyDetailShowsChangesAndKeepsHistoryAndComment() throws Exception {
        Browser browser = admin();
        String detail = browser.get(SERVLET + "?command=PolicyDetail&Mode=View&NavButton=ListView&policyNo=700001&policyEfctvDt=01/01/2024");
        assertTrue(detail.contains("id=\"insuredName\">ACME MANUFACTURING<") && detail.contains("101 ALPHA CLAIMS SERVICES / 000111"), detail);
        // Change, then Save of the Edit form as shown, keeps every value (policies of their own, on a contract, bought back, bought out, buy-back, buy-out)
        for (String[] seeded : new String[][] {{"700001", "01/01/2024", "2024-01-01"}, {"800001", "01/01/2024", "2024-01-01"},
                {"700011", "01/01/2022", "2022-01-01"}, {"700013", "01/01/2021", "2021-01-01"}, {"700016", "01/01/2024", "2024-01-01"},
                {"700010", "01/01/2024", "2024-01-01"}, {"700012", "01/01/2024", "2024-01-01"}}) {
            String before = stored(Integer.parseInt(seeded[0]), seeded[2]);
            String view = browser.get(SERVLET + "?command=PolicyDetail&Mode=View&NavButton=ListView&policyNo=" + seeded[0] + "&policyEfctvDt=" + seeded[1]);
            // Opens the Edit form from the view page, and the unchanged policyForm is then saved
            // as shown.
            String edit = browser.post(SERVLET, Browser.form(view, "changeForm"));
            String saved = browser.post(SERVLET, Browser.form(edit, "policyForm"));
            assertTrue(saved.contains("id=\"saveStatus\">Saved."), saved);
            // The snapshot, with timestamps and audit id left out, must match exactly, so any
            // field the save drops or rewrites fails here.
            assertEquals(before, stored(Integer.parseInt(seeded[0]), seeded[2]));
        }
        assertTrue(newPolicy(browser, 790010, "12345").contains("id=\"saveStatus\">Saved."));
        String form = post(browser, 790010, "command", "PolicyDetail", "Mode", "Edit", "whatToDo", "Change", "ButtonPressed", "Change");
        assertTrue(form.contains("id=\"policyForm\"") && form.contains("value=\"TEST INSURED 790010\""), form);
        // the lists keep what the policy holds: coverage trigger O, proforma credit 0
        assertTrue(form.contains("<option value=\"O\" selected>") && form.contains("<option value=\"0\" selected>"), form);
        // Only the insured name differs from the form as shown.
        assertTrue(browser.post(SERVLET, Browser.form(form, "policyForm", "txt_InsuredName", "TEST INSURED CHANGED")).contains("id=\"saveStatus\">Saved."));
        assertTrue(browser.get(SERVLET + "?command=PolicyDetail&Mode=View&" + key(790010)).contains(">TEST INSURED CHANGED<"));
        String history = browser.get(SERVLET + "?command=PolicyHist&historyType=PolicyHistory&" + key(790010));
        // With limit -1, split keeps every piece, and n matches give n+1 pieces, so more than 2
        // pieces means at least two history rows.
        assertTrue(history.split("class=\"hist\"", -1).length > 2 && history.contains("TPAIRADM"), history);
        String comment = post(browser, 790010, "command", "PolUserComment", "Mode", "Edit", "whatToDo", "Save", "txa_userComment", "Checked by audit");
        assertTrue(comment.contains("id=\"saveStatus\">Saved.") && comment.contains(">Checked by audit<"), comment);
        delete(browser, 790010);
    }

    @Test
    void policyRulesProducerCheckCopyAndDelete() throws Exception {
        Browser browser = admin();
        // Producer 999 is rejected, 4521 is accepted, and a second add of the same policy is
        // refused as a duplicate.
        assertTrue(newPolicy(browser, 790020, "999").contains("The producer number is not valid."));
        assertTrue(newPolicy(browser, 790020, "4521").contains("id=\"saveStatus\">Saved."));
        assertTrue(newPolicy(browser, 790020, "4521").contains("The policy already exists."));
        // Three targets in one copy request. 790022 is on a date other than the source's, 790021
        // is on the source's date, and 700002 already exists, which the reply must name.
        String copied = post(browser, 790020, "command", "PolicyDetail", "NavButton", "CopyPolicy", "copyPolicyValue", "Save",
            "txt_PolicyNo", "790022", "txt_PolEffDt", "06/01/2025",
            "txt_PolicyNo", "790021", "txt_PolEffDt", "01/01/2025", "txt_PolicyNo", "700002", "txt_PolEffDt", "03/01/2024");
        assertTrue(copied.contains("Policy No:700002"), copied);
        assertEquals(1, count("SELECT COUNT(*) FROM VPOLICY_CURRENT WHERE POLICY_NO = 790021 AND INSURED_NM = 'TEST INSURED 790020'"));
        // A target on the source's date keeps the source expiry, even after a target on another date.
        assertEquals(1, count("SELECT COUNT(*) FROM VPOLICY_CURRENT WHERE POLICY_NO = 790021 AND POLICY_XPIRTN_DT = '2026-01-01'"));
        // The target on 06/01/2025 gets 2026-06-01, one year after its own date, while 790021
        // keeps the source's 2026-01-01.
        assertEquals(1, count("SELECT COUNT(*) FROM VPOLICY_CURRENT WHERE POLICY_NO = 790022 AND POLICY_XPIRTN_DT = '2026-06-01'"));
        // 790022 is on 06/01/2025, so it is deleted directly, because post() always sends
        // 01/01/2025.
        browser.post(SERVLET, "command", "PolicyDetail", "Mode", "Delete", "POLICY", "POLICY", "txt_LobCd", "WC",
            "policyNo", "790022", "policyEfctvDt", "06/01/2025");
        delete(browser, 790021);
        assertTrue(delete(browser, 790020).contains("Mode: Delete"));
        assertEquals(0, count("SELECT COUNT(*) FROM VPOLICY_CURRENT WHERE POLICY_NO IN (790020, 790021, 790022)"));
    }

    @Test
    void coveredAndBookedStatesAndMajorClasses() {
        Browser browser = admin();
        newPolicy(browser, 790030, "12345");
        // Both states go in as repeated policyStateList values. The booked-state save then sends
        // only CT, so TX must not be booked.
        String states = post(browser, 790030, "command", "AddCoverageStates", "Mode", "Edit", "whatToDo", "Save", "stateIn", "COVERED_IN",
            "allStatesCoveredIn", "Y", "policyStateList", "CT/006", "policyStateList", "TX/042");
        assertTrue(states.contains("value=\"CT/006\" checked") && states.contains("value=\"TX/042\" checked"), states);
        String booked = post(browser, 790030, "command", "BookedStates", "Mode", "Edit", "whatToDo", "Save", "stateIn", "BOOKED_IN",
            "allStatesCoveredIn", "Y", "txt_LobCd", "WC", "policyStateList", "CT/006");
        assertTrue(booked.contains("value=\"CT/006\" checked") && !booked.contains("value=\"TX/042\" checked"), booked);
        // stateId 6 and 42 act on CT/006 and TX/042: the list below shows CT with the new dates
        // and TX gone.
        String period = post(browser, 790030, "command", "CoverageStates", "button", "ChangeCoverageStates", "Mode", "Edit", "whatToDo", "Save",
            "stateId", "6", "setStEfctvAsPolEfctv", "False", "txt_StEfctvDt", "02/01/2025", "txt_StXpiryDt", "08/01/2025");
        assertTrue(period.contains("id=\"saveStatus\">Saved."), period);
        String list = browser.get(SERVLET + "?command=CoverageStates&button=DeleteCoverageStates&Mode=Edit&whatToDo=Save&stateId=42&" + key(790030));
        assertTrue(list.contains("CT/006</td><td>02/01/2025</td><td>08/01/2025") && !list.contains("TX/042"), list);
        String mjc = post(browser, 790030, "command", "AddCoverageMjc", "Mode", "Edit", "whatToDo", "Save", "mjcIn", "COVERED_IN",
            "txt_LobCd", "WC", "lob", "WC", "hid_Policy_Type", "WC", "selectedMjcList", "012", "selectedMjcList", "014");
        // 012 and 014 must come back checked, and 013, not sent, must be listed unchecked.
        assertTrue(mjc.contains("value=\"012\" checked") && mjc.contains("value=\"014\" checked") && mjc.contains("value=\"013\">"), mjc);
        delete(browser, 790030);
    }

    @Test
    void subPoliciesOfAMasterPolicy() {
        Browser browser = admin();
        String master = "policyNo=800010&policyEfctvDt=01/01/2024&policyExprnDt=01/01/2025";
        String list = browser.get(SERVLET + "?command=SubPolicy&Mode=View&" + master);
        assertTrue(list.contains("<td>800011</td>") && list.contains("BAKER LOGISTICS WEST"), list);
        newPolicy(browser, 790040, "12345");
        // The first two rows are a new policy and an unknown number. The loop then pads the form
        // to ten row pairs.
        String[] rows = {"command", "SubPolicy", "Mode", "Edit", "NavButton", "Add", "whatToDo", "Save", "policyNo", "800010",
            "policyEfctvDt", "01/01/2024", "policyExprnDt", "01/01/2025", "txt_PolicyNo", "790040", "txt_PolEffDt", "01/01/2025",
            "txt_PolicyNo", "999999", "txt_PolEffDt", "01/01/2025"};
        for (int i = 2; i < 10; i++) {
            rows = with(rows, "txt_PolicyNo", "", "txt_PolEffDt", "");
        }
        String added = browser.post(SERVLET, rows);
        assertTrue(added.contains("class=\"message\">Added<") && added.contains("class=\"message\">Policy Not Found<"), added);
        String deleted = browser.post(SERVLET, "command", "SubPolicy", "Mode", "Edit", "NavButton", "Delete", "whatToDo", "Save",
            "policyNo", "800010", "policyEfctvDt", "01/01/2024", "policyExprnDt", "01/01/2025", "subPolicyNoDel", "790040", "subPolicyEffDtDel", "2025-01-01");
        assertTrue(deleted.contains("id=\"saveStatus\"") && !deleted.contains("<td>790040</td>") && deleted.contains("<td>800012</td>"), deleted);
        String wrapUp = browser.get(SERVLET + "?command=SubPolicy&Mode=Edit&NavButton=dmsButton&" + master);
        // The dmsButton view must list the remaining sub-policies 800011 and 800012 side by side.
        assertTrue(wrapUp.contains("<td>800011</td><td>800012</td>"), wrapUp);
    }

    @Test
    void aSubPolicyTakesTheMastersMajorClassRuleWithItsOwnOrigin() throws Exception {
        Browser browser = admin();
        newPolicy(browser, 790053, "12345");
        // The layer rule columns after the first four (policy, date, rule type, subtype), so the
        // INSERT below can copy the master's current rows with type MJC and subtype 060 in their
        // place.
        String rest = "RULE_VERSION_NO, LAYER_SQN, POL_SYSTEM_SRC_CD, ORIG_SYSTEM_SRC_CD, LAYER_ASSIGNED_TO, COVERAGE_TYPE_CD, LAYER_FLOOR_AM,"
            + " LAYER_CEILING_AM, EXPENSE_TYPE_CD, EXCESS_EXPENSE_PC, CAPTIVE_IN, REINSURER_ID, TREATY_UW_YEAR_NO, TREATY_LAYER_NO,"
            + " TREATY_FRGN_DOM_CD, TREATY_SECTION_NO, REIN_TYPE_CD, EXCESS_LAY_AGG_IND, BUYBACK_POLICY_NO, BUYBACK_POLICY_EFF_DT,"
            + " BUYOUT_POLICY_NO, BUYOUT_POLICY_EFF_DT, BUYOUT_OPEN_CLAIMS_IN, BUYOUT_CLOSED_CLAIMS_IN, BUYOUT_IBNR_CLAIMS_IN,"
            + " BUYOUT_SPECIFIC_CLAIMS_IN, CLOSEOUT_IN, BANKRUPTCY_IN, ASSUMED_IN, ASSUMED_CO_NO, CHANGE_RSN_CD, GROUND_UP_LOSS_IN,"
            + " TXN_ENTRY_TS, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ROW_EFFECTIVE_TS, ROW_EXPIRATION_DT, AUDIT_TRAIL_ID";
        try (Connection db = Db.connect()) {
            // the master has a major class rule too; the new policy's standard rule came from DMS
            Db.exec(db, "INSERT INTO TPOLICY_LAYER_RULE SELECT POLICY_NO, POLICY_EFCTV_DT, 'MJC', '060', " + rest
                + " FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 800010 AND TXN_XPIRY_DT = '9999-12-31'");
            // Every layer rule of the new policy is marked as coming from DMS before it is added
            // as a sub-policy.
            Db.exec(db, "UPDATE TPOLICY_LAYER_RULE SET ORIG_SYSTEM_SRC_CD = 'DMS' WHERE POLICY_NO = 790053");
            String[] rows = {"command", "SubPolicy", "Mode", "Edit", "NavButton", "Add", "whatToDo", "Save", "policyNo", "800010",
                "policyEfctvDt", "01/01/2024", "policyExprnDt", "01/01/2025", "txt_PolicyNo", "790053", "txt_PolEffDt", "01/01/2025"};
            for (int i = 1; i < 10; i++) {
                rows = with(rows, "txt_PolicyNo", "", "txt_PolEffDt", "");
            }
            assertTrue(browser.post(SERVLET, rows).contains("class=\"message\">Added<"));
            // The MJC rule copied to the sub-policy must carry FUSION as its origin, although its
            // other rules now say DMS.
            assertEquals("FUSION", Db.one(db, "SELECT ORIG_SYSTEM_SRC_CD FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 790053"
                + " AND POL_RULE_TYP_CD = 'MJC' AND TXN_XPIRY_DT = '9999-12-31'"));
        } finally {
            // A fresh connection, because the one in the try block is already closed. The cleanup
            // removes only MJC rules from the master, then unlinks and deletes the sub-policy.
            try (Connection db = Db.connect()) {
                Db.exec(db, "DELETE FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 800010 AND POL_RULE_TYP_CD = 'MJC'");
            }
            browser.post(SERVLET, "command", "SubPolicy", "Mode", "Edit", "NavButton", "Delete", "whatToDo", "Save", "policyNo", "800010",
                "policyEfctvDt", "01/01/2024", "policyExprnDt", "01/01/2025", "subPolicyNoDel", "790053", "subPolicyEffDtDel", "2025-01-01");
            delete(browser, 790053);
        }
    }

    @Test
    void aGLayerStoredWithPaddingFollowsTheChangedAttachmentPoint() throws Exception {
        Browser browser = admin();
        newPolicy(browser, 790054, "12345");
        try (Connection db = Db.connect()) {
            // The coverage type is stored with trailing spaces, so the save must still treat this
            // layer as type G.
            Db.exec(db, "UPDATE TPOLICY_LAYER_RULE SET COVERAGE_TYPE_CD = 'G   ' WHERE POLICY_NO = 790054");
            String form = post(browser, 790054, "command", "PolicyDetail", "Mode", "Edit", "whatToDo", "Change", "ButtonPressed", "Change");
            assertTrue(browser.post(SERVLET, Browser.form(form, "policyForm", "txt_ReinsuranceAttPt", "250000")).contains("id=\"saveStatus\">Saved."));
            // The new attachment point must become layer 1's ceiling, read back with two decimals.
            assertEquals("250000.00", Db.one(db, "SELECT LAYER_CEILING_AM FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 790054"
                + " AND LAYER_SQN = 1 AND TXN_XPIRY_DT = '9999-12-31'"));
        } finally {
            delete(browser, 790054);
        }
    }

    @Test
    void tpaClientAndReimbursementRules() throws Exception {
        Browser browser = admin();
        newPolicy(browser, 790050, "12345");
        // counter 2 sends two rows. The first, with an empty action, is the existing 101/000111
        // assignment, and the second adds 102/000211.
        String assigned = post(browser, 790050, "command", "AddTpaClient", "Mode", "Edit", "whatToDo", "Save", "counter", "2", "count", "1",
            "hid_Action", "", "txt_Tpa", "101", "hid_client", "000111", "txt_LossValEffDt", "01/31/2025", "txt_LossValExpDt", "",
            "hid_Action", "Add", "txt_Tpa", "102", "hid_client", "000211", "txt_LossValEffDt", "01/31/2025", "txt_LossValExpDt", "");
        assertTrue(assigned.contains("id=\"saveStatus\">Saved.") && assigned.contains("000211 CEDAR FOODS"), assigned);
        String[] rule = {"command", "AddPolTpaRmbrsmnt", "Mode", "Edit", "NavButton", "addTpa", "whatToDo", "Save", "hid_chk_PTR", "Y",
            "hid_LayerRuleType", "STD", "hid_LayerRuleSubType", "STD", "hid_LayerNo", "1", "tpaClientId", "102-000211",
            "lossValuEffDt", "02/28/2025", "paymentPlan", "1", "prepaidinstall", "P", "reimType", "04"};
        assertTrue(post(browser, 790050, rule).contains("id=\"saveStatus\">Saved."));
        // The same rule posted twice must be refused the second time.
        assertTrue(post(browser, 790050, rule).contains("This rule already exists on the layer."));
        String changed = post(browser, 790050, "command", "ChangePolTpaRmbrsmnt", "Mode", "Edit", "whatToDo", "Save", "hid_LayerRuleType", "STD",
            "hid_LayerRuleSubType", "STD", "hid_LayerNo", "1", "hid_tpaId", "102", "hid_ClientId", "000211", "hid_ValEffDt", "02/28/2025",
            "paymentPlan", "3", "prepaidinstall", "", "lsb_ReimType", "01");
        assertTrue(changed.contains("id=\"saveStatus\">Saved."), changed);
        String rules = browser.get(SERVLET + "?command=PolTpaRmbrsmnt&Mode=View&" + key(790050));
        assertTrue(rules.contains("102 BETA ADJUSTERS") && rules.contains("Monthly") && rules.contains("Non Reimbursable"), rules);
        // Removes the rule by its full key, with valuationXpiryDt 12/31/9999 naming the open-ended
        // period.
        String deleted = post(browser, 790050, "command", "PolTpaRmbrsmnt", "Mode", "Edit", "whatToDo", "save", "layerRuleType", "STD",
            "layerRuleSubType", "STD", "layerNo", "1", "tpaId", "102", "clientId", "000211", "valuationEffDt", "02/28/2025", "valuationXpiryDt", "12/31/9999");
        assertTrue(deleted.contains("Deleted.") && !deleted.contains("Monthly"), deleted);
        assertEquals(0, count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 790050 AND TPA_ID = 102"
            + " AND VALUATION_EFCTV_DT = '2025-02-28' AND TXN_XPIRY_DT = '9999-12-31'"));
        // The removal is logged with the removed period's plan (3), not the extended ITD row's.
        assertEquals(1, count("SELECT COUNT(*) FROM TPOLICY_HIST WHERE POLICY_NO = 790050 AND TPA_ID = 102"
            + " AND UT_EVENT_CD = 17 AND FIELD_ID = 2002 AND CURRENT_VAL = '3'"));
        String history = browser.get(SERVLET + "?command=PolicyHist&historyType=TpaClientHistory&" + key(790050));
        assertTrue(history.contains("102 BETA ADJUSTERS"), history);
        // Deleting the policy expires each current rule once, with a DEL row; the rows already expired stay as they are.
        String rows = "SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 790050";
        // Example: 5 rows with 2 current become 7, one added row per current rule, while already
        // expired rows stay untouched.
        int before = count(rows), current = count(rows + " AND TXN_XPIRY_DT = '9999-12-31'");
        delete(browser, 790050);
        assertEquals(before + current, count(rows));
    }

    @Test
    void aReimbursementRuleIsCheckedForAPolicyWithoutAnActiveRow() throws Exception {
        Browser browser = admin();
        newPolicy(browser, 790052, "12345");
        post(browser, 790052, "command", "AddTpaClient", "Mode", "Edit", "whatToDo", "Save", "counter", "1", "count", "1",
            "hid_Action", "Add", "txt_Tpa", "102", "hid_client", "000211", "txt_LossValEffDt", "01/31/2025", "txt_LossValExpDt", "");
        try (Connection db = Db.connect()) {
            // The policy row is deactivated only for the rule save. It is reactivated before the
            // assertion, so a failed check does not leave it inactive.
            Db.exec(db, "UPDATE TPOLICY SET ACTIVE_SYSTEM_IN = 'N' WHERE POLICY_NO = 790052");
            String saved = post(browser, 790052, "command", "AddPolTpaRmbrsmnt", "Mode", "Edit", "NavButton", "addTpa", "whatToDo", "Save",
                "hid_chk_PTR", "Y", "hid_LayerRuleType", "STD", "hid_LayerRuleSubType", "STD", "hid_LayerNo", "1", "tpaClientId", "102-000211",
                "lossValuEffDt", "02/28/2025", "paymentPlan", "1", "prepaidinstall", "P", "reimType", "04");
            Db.exec(db, "UPDATE TPOLICY SET ACTIVE_SYSTEM_IN = 'Y' WHERE POLICY_NO = 790052");
            assertTrue(saved.contains("id=\"saveStatus\">Saved."), saved);
        }
        delete(browser, 790052);
    }

    @Test
    void aTpaClientChangedToItsOwnDatesStays() throws Exception {
        Browser browser = admin();
        newPolicy(browser, 790051, "12345");
        // count 0 with the Change action resends the existing 101/000111 assignment with its own
        // dates, and it must still be listed afterwards.
        String changed = post(browser, 790051, "command", "AddTpaClient", "Mode", "Edit", "whatToDo", "Save", "counter", "1", "count", "0",
            "hid_Action", "Change", "txt_Tpa", "101", "hid_client", "000111", "txt_LossValEffDt", "01/31/2025", "txt_LossValExpDt", "");
        assertTrue(changed.contains("id=\"saveStatus\">Saved.") && changed.contains("000111 ACME MANUFACTURING"), changed);
        delete(browser, 790051);
    }
}
