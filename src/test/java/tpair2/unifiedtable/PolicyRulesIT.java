/*
 * Integration tests that drive PolicyDetailServlet over HTTP as an administrator and check the
 * returned HTML by substring or by counting class-marked elements, and check the database through
 * Db, where active rows are those with TXN_XPIRY_DT '9999-12-31'. Forms are flat arrays of
 * alternating names and values: rule, dedRet and puc put fixed fields first, concat appends
 * extras, and postFor adds the policy key last. Policy 700001 is only read, while 700060, 700061
 * and rows inserted for 800010/800011 are changed. Many tests delete what they added near their
 * end, so a failure before that point can leave rows behind.
 */
package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Policy layer rules, deductibles/retentions above SIR, special deductibles, major class
 * retentions, payment plans and PUCs over HTTP (PolicyDetailServlet). Seed of
 * 115-unifiedtable-seed.sql: policy 700001 (01/01/2024) shows the rows; the tests add to, change and
 * delete from policy 700060 and, for PUCs, 700061 (both 01/01/2024) only.
 */
class PolicyRulesIT {

    /**
     * Every GET and POST goes to this one servlet, and the command parameter in each request picks
     * the screen.
     */
    private static final String SERVLET = "PolicyDetailServlet";
    /**
     * Query suffix for the seeded policy whose existing rows the tests only read.
     */
    private static final String SHOWN = "policyNo=700001&policyEfctvDt=01/01/2024";
    /**
     * Query suffix for the policy that most tests add to, change and delete from.
     */
    private static final String OWN = "policyNo=700060&policyEfctvDt=01/01/2024";
    /**
     * Kept apart from OWN so the PUC rows counted in the PUC test are not affected by the other
     * tests on 700060.
     */
    private static final String PUC_POLICY = "policyNo=700061&policyEfctvDt=01/01/2024";

    /**
     * Each call creates a new Browser and logs it in, so each call returns a separate session; the
     * master policy test calls this twice and so sends its GET and POST from different sessions.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * The query is appended unencoded, so the slashes in dates and the ampersands between
     * parameters are passed as written.
     */
    private static String get(Browser browser, String query) {
        return browser.get(SERVLET + "?" + query);
    }

    /** A form posted for policy 700060. */
    private static String post(Browser browser, String... nameValues) {
        // The effective date is fixed by postFor; only the policy number is chosen here.
        return postFor(browser, "700060", nameValues);
    }

    /**
     * Copies nameValues into a new array four slots longer and fills the tail, so the caller's
     * array is not changed. For example {"command","X"} is sent as
     * {"command","X","policyNo","700060","policyEfctvDt","01/01/2024"}. Callers must pass whole
     * name and value pairs, or the appended names would be shifted into value positions.
     */
    private static String postFor(Browser browser, String policyNo, String... nameValues) {
        String[] form = Arrays.copyOf(nameValues, nameValues.length + 4);
        form[nameValues.length] = "policyNo";
        form[nameValues.length + 1] = policyNo;
        form[nameValues.length + 2] = "policyEfctvDt";
        form[nameValues.length + 3] = "01/01/2024";
        return browser.post(SERVLET, form);
    }

    /**
     * Builds a PolLayerRuleUpdate save with the given button, rule type, subtype and layer number,
     * always assigned to AIG with TPA client 101-000111 and reimType 01; the extra pairs in more
     * come after these fixed fields.
     */
    private static String rule(Browser browser, String button, String type, String subtype, String layer, String... more) {
        String[] form = {"command", "PolLayerRuleUpdate", "whatToDo", "save", "NavButton", button, "LayerRuleType", type,
            "LayerRuleSubType", subtype, "LayerNo", layer, "AssignedTo", "AIG", "tpaClientId", "101-000111", "reimType", "01"};
        String[] all = Arrays.copyOf(form, form.length + more.length);
        System.arraycopy(more, 0, all, form.length, more.length);
        return post(browser, all);
    }

    /**
     * Opens a new connection for each query and closes it through try-with-resources; tests
     * compare the result with a string or, when no active row should exist, with null.
     */
    private static String one(String sql) throws Exception {
        try (Connection db = Db.connect()) {
            return Db.one(db, sql);
        }
    }

    /**
     * Counts occurrences of class="X" by splitting on them: n matches give n+1 pieces. The -1
     * limit keeps trailing empty pieces, so a match at the very end of the page is still counted.
     * Only an exact class attribute matches, not one with several classes.
     */
    private static int rows(String page, String cssClass) {
        return page.split("class=\"" + cssClass + "\"", -1).length - 1;
    }

    @Test
    void layerRulesShowTheirTpaRuleAndComment() {
        Browser browser = admin();
        // The seed gives 700001 exactly two rule rows, and layer 2 is assigned to AIG under TPA
        // 101 / client 000111.
        String list = get(browser, "command=PolLayerRule&Mode=View&contractNo=0&contractEfctvDt=&" + SHOWN);
        assertEquals(2, rows(list, "rule"), list);
        assertTrue(list.contains("<td class=\"layerNo\">2</td><td>AIG</td>") && list.contains("101 ALPHA CLAIMS SERVICES / 000111 /"), list);
        String view = get(browser, "command=PolLayerRule&NavButton=view&layerRuleType=STD&layerRuleSubType=STD&layerNo=2&" + SHOWN);
        assertTrue(view.contains("AIG excess layer above the insured retention.") && view.contains("ACME MANUFACTURING"), view);
        // The comment text must also come back alone, inside the comments paragraph.
        String comments = get(browser, "command=PolLayerRule&NavButton=viewComments&layerRuleType=STD&layerRuleSubType=STD&layerNo=2&" + SHOWN);
        assertTrue(comments.contains("<p id=\"comments\">AIG excess layer above the insured retention.</p>"), comments);
    }

    @Test
    void aNewRuleIsSavedOnceAndDeleted() throws Exception {
        Browser browser = admin();
        // The add-rule form for 700060 must offer the NY/31 state subtype before the rule is
        // saved.
        assertTrue(get(browser, "command=PolLayerRuleUpdate&NavButton=addNewRule&" + OWN).contains("NY/31"));
        String[] nyRule = {"coverage", "D", "LayerFloorAmt", "0", "LayerCeilingAmt", "50000", "hid_captive", "N", "paymentPlan", "1", "comment", "NY deductible"};
        assertTrue(rule(browser, "addNewRule", "STATE", "NY/31", "1", nyRule).contains("id=\"saveStatus\""));
        // Posting the identical rule a second time must be refused as a duplicate, with no save
        // status on the page.
        String again = rule(browser, "addNewRule", "STATE", "NY/31", "1", nyRule);
        assertTrue(again.contains("This rule already exists on the layer.") && !again.contains("id=\"saveStatus\""), again);
        assertTrue(get(browser, "command=PolLayerRule&" + OWN).contains("<td>STATE</td><td>NY</td>"));
        // The delete passes subtype NY, as the list shows it, rather than the NY/31 used when
        // adding.
        String deleted = rule(browser, "deleteRule", "STATE", "NY", "1");
        assertTrue(deleted.contains("id=\"saveStatus\"") && !deleted.contains("<td>STATE</td>"), deleted);
        // A zero count of active STATE rows shows that the delete expired the row rather than
        // leaving it active.
        assertEquals("0", one("SELECT COUNT(*) FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 700060 AND POL_RULE_TYP_CD = 'STATE'"
            + " AND TXN_XPIRY_DT = '9999-12-31'"));
    }

    @Test
    void aCaptiveLayerNeedsAKnownTreatyOrTheOverride() throws Exception {
        Browser browser = admin();
        // Layer 3 starts one cent above 1,000,000 and is captive (hid_captive Y), which makes the
        // servlet check the treaty number.
        String[] layer = {"coverage", "F", "LayerFloorAmt", "1000000.01", "LayerCeilingAmt", "5000000", "hid_captive", "Y", "paymentPlan", "3"};
        // Treaty 999 without the override must be refused with a treaty status and no save.
        String refused = rule(browser, "addNewLayer", "STD", "STD", "3", concat(layer, "treatyNo", "999"));
        assertTrue(refused.contains("id=\"treatyStatus\"") && !refused.contains("id=\"saveStatus\""), refused);
        String active = "SELECT REINSURER_ID FROM TPOLICY_LAYER_RULE WHERE POLICY_NO = 700060 AND LAYER_SQN = 3 AND TXN_XPIRY_DT = '9999-12-31'";
        // Null here means no active row exists for layer 3 after the refusal.
        assertEquals(null, one(active));
        // With ignoreTreaty Y the same treaty is accepted and stored as REINSURER_ID.
        assertTrue(rule(browser, "addNewLayer", "STD", "STD", "3", concat(layer, "treatyNo", "999", "ignoreTreaty", "Y")).contains("id=\"saveStatus\""));
        assertEquals("999", one(active));
        assertTrue(rule(browser, "Change", "STD", "STD", "3", concat(layer, "treatyNo", "004500")).contains("id=\"saveStatus\""));
        // Going back to 999 on a change without the override is refused, so the stored treaty
        // stays 004500.
        assertTrue(rule(browser, "Change", "STD", "STD", "3", concat(layer, "treatyNo", "999")).contains("id=\"treatyStatus\""));
        assertEquals("004500", one(active));
        // The delete's response is not checked; the next query confirms that no active layer 3 row
        // remains.
        rule(browser, "deleteLayer", "STD", "STD", "3");
        assertEquals(null, one(active));
    }

    @Test
    void aCaptiveChangeOnTheInsuredLayerIsLoggedWithTheTreaty() throws Exception {
        Browser browser = admin();
        // Insured layer 1 of 700060 with a 0 to 250,000 range; the captive flag and treaty are
        // appended per post.
        String[] layer = {"command", "PolLayerRuleUpdate", "whatToDo", "save", "NavButton", "Change", "LayerRuleType", "STD",
            "LayerRuleSubType", "STD", "LayerNo", "1", "AssignedTo", "INSURED", "tpaClientId", "101-000111", "reimType", "01",
            "coverage", "G", "LayerFloorAmt", "0", "LayerCeilingAmt", "250000", "expenseTypeCd", "1", "paymentPlan", "1"};
        assertTrue(post(browser, concat(layer, "hid_captive", "Y", "treatyNo", "004500")).contains("id=\"saveStatus\""));
        // The captive change must write exactly two history rows for layer 1, under field ids 2001
        // and 2019.
        assertEquals("2", one("SELECT COUNT(*) FROM TPOLICY_HIST WHERE POLICY_NO = 700060 AND LAYER_SQN = 1 AND FIELD_ID IN (2001, 2019)"));
        // Sets the layer back to non-captive; the response is not checked.
        post(browser, concat(layer, "hid_captive", "N"));
    }

    @Test
    void rulesOfAPolicyWithoutAnActiveRowAreCheckedAsPrimary() throws Exception {
        Browser browser = admin();
        String[] nyRule = {"coverage", "D", "LayerFloorAmt", "0", "LayerCeilingAmt", "50000", "hid_captive", "N", "paymentPlan", "1"};
        String[] layer = {"command", "PolLayerRuleUpdate", "whatToDo", "save", "NavButton", "Change", "LayerRuleType", "STD",
            "LayerRuleSubType", "STD", "LayerNo", "1", "AssignedTo", "INSURED", "tpaClientId", "101-000111", "reimType", "01",
            "coverage", "G", "LayerFloorAmt", "0", "LayerCeilingAmt", "250000", "expenseTypeCd", "1", "paymentPlan", "1", "hid_captive", "N"};
        // Saves a TPA reimbursement rule on layer 1 valued from 01/31/2024 before the policy is
        // made inactive.
        String[] tpaRule = {"command", "AddPolTpaRmbrsmnt", "Mode", "Edit", "NavButton", "addTpa", "whatToDo", "Save", "hid_chk_PTR", "Y",
            "hid_LayerRuleType", "STD", "hid_LayerRuleSubType", "STD", "hid_LayerNo", "1", "tpaClientId", "101-000111",
            "lossValuEffDt", "01/31/2024", "paymentPlan", "1", "prepaidinstall", "P", "reimType", "04"};
        assertTrue(post(browser, tpaRule).contains("id=\"saveStatus\">Saved."));
        try (Connection db = Db.connect()) {
            // Marking 700060 inactive makes the following add and change run against a policy
            // without an active row.
            Db.exec(db, "UPDATE TPOLICY SET ACTIVE_SYSTEM_IN = 'N' WHERE POLICY_NO = 700060");
            String added = rule(browser, "addNewRule", "STATE", "NY/31", "1", nyRule);
            String changed = post(browser, layer);
            // The flag is restored and the added rule removed before any assertion, so a failed
            // assertion does not leave 700060 inactive.
            Db.exec(db, "UPDATE TPOLICY SET ACTIVE_SYSTEM_IN = 'Y' WHERE POLICY_NO = 700060");
            rule(browser, "deleteRule", "STATE", "NY", "1");
            // Posts a PolTpaRmbrsmnt save for the rule added at the start, keyed by TPA 101,
            // client 000111 and its valuation dates.
            post(browser, "command", "PolTpaRmbrsmnt", "Mode", "Edit", "whatToDo", "save", "layerRuleType", "STD", "layerRuleSubType", "STD",
                "layerNo", "1", "tpaId", "101", "clientId", "000111", "valuationEffDt", "01/31/2024", "valuationXpiryDt", "12/31/9999");
            assertTrue(added.contains("id=\"saveStatus\""), added);
            assertTrue(changed.contains("id=\"saveStatus\""), changed);
        }
    }

    /**
     * Returns a new array holding a followed by b; neither input is changed.
     */
    private static String[] concat(String[] a, String... b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /**
     * Posts a ded/ret form with source FUSION, the given coverage, amount in txt_SirLimit, loss
     * payment plan, an empty prepaid program, captive N, expense type 1, excess 0 and change
     * reason 01. The caller picks the command, DedRetAboveSIR or DedRetAboveSIRState, and may
     * append NavButton and state fields.
     */
    private static String dedRet(Browser browser, String command, String coverage, String amount, String plan, String... more) {
        return post(browser, concat(new String[] {"command", command, "Mode", "Edit", "whatToDo", "Save", "txt_SystemSrcCd", "FUSION",
            "rad_covg", coverage, "txt_SirLimit", amount, "lsb_LossPayment", plan, "lsb_PrepaidInstallProg", "", "chk_CaptiveInd", "N",
            "lsb_ExpenseTypeCd", "1", "txt_ExcessExpense", "0", "lsb_PrgChangeRsnCd", "01"}, more));
    }

    @Test
    void dedRetAboveSirIsAddedCheckedChangedAndDeleted() throws Exception {
        Browser browser = admin();
        String shown = get(browser, "command=DedRetAboveSIR&Mode=View&" + SHOWN);
        // The seeded policy shows 500,000.00, and isRecordFound is Y; for 700060 it is N until the
        // first save.
        assertTrue(shown.contains("value=\"500000.00\"") && shown.contains("<span id=\"isRecordFound\">Y</span>"), shown);
        assertTrue(get(browser, "command=DedRetAboveSIR&Mode=View&" + OWN).contains("<span id=\"isRecordFound\">N</span>"));
        // With no record the post saves; the same post later with a different amount and plan
        // reports an update.
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "600000", "1").contains("Ded/Ret Above SIR/Prim details saved successfully."));
        // Coverage G with plan 5 is refused as an invalid combination and leaves the saved row in
        // place.
        assertTrue(dedRet(browser, "DedRetAboveSIR", "G", "600000", "5").contains("Coverage Type Combination is Invalid."));
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "650000", "3").contains("Ded/Ret Above SIR/Prim details updated successfully."));
        // the saved ded/ret carries over to the layer rule above SIR/Prim: ceiling = floor + amount
        String layer = get(browser, "command=PolLayerRuleUpdate&NavButton=Change&LayerRuleType=STD&LayerRuleSubType=STD&LayerNo=2&" + OWN);
        // With amount 650000, a ceiling of 900000.01 means the layer 2 floor is 250000.01.
        assertTrue(layer.contains("value=\"900000.01\""), layer);
        // Two history rows, one for the first save and one for the update.
        assertEquals(2, rows(get(browser, "command=DedRetAboveSIR&NavButton=history&" + OWN), "hist"));
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "650000", "3", "NavButton", "Delete").contains("deleted successfully."));
        assertEquals("0", one("SELECT COUNT(*) FROM TPOL_LYR_ABV_PRMRY WHERE POLICY_NO = 700060 AND TXN_XPIRY_DT = '9999-12-31'"));
    }

    @Test
    void dedRetAboveSirByStateIsSavedForSeveralStatesAndBlocksThePolicyDelete() throws Exception {
        Browser browser = admin();
        assertTrue(get(browser, "command=DedRetAboveSIRState&Mode=Edit&stateSplDedTypCd=31&" + SHOWN).contains("value=\"150000.00\""));
        // The above-SIR record must exist before state rows are added; its response is not
        // checked.
        dedRet(browser, "DedRetAboveSIR", "D", "400000", "1");
        // stateList 6,20 adds one row per state from a single post.
        assertTrue(dedRet(browser, "DedRetAboveSIRState", "D", "80000", "1", "NavButton", "Add", "stateList", "6,20")
            .contains("details saved successfully."));
        // Deleting the above-SIR record while state rows remain is refused with a prompt to delete
        // the state rows first.
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "400000", "1", "NavButton", "Delete").contains("Delete Ded/Ret above SIR/Prim details for the State."));
        String state = "SELECT COUNT(*) FROM TPOL_LYR_ABV_STATE WHERE POLICY_NO = 700060 AND TXN_XPIRY_DT = '9999-12-31'";
        assertEquals("2", one(state));
        // State rows are deleted one at a time by stateSplDedTypCd, and only then can the
        // above-SIR record go.
        for (String id : new String[] {"6", "20"}) {
            assertTrue(dedRet(browser, "DedRetAboveSIRState", "D", "80000", "1", "NavButton", "Delete", "stateSplDedTypCd", id).contains("deleted successfully."));
        }
        assertEquals("0", one(state));
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "400000", "1", "NavButton", "Delete").contains("deleted successfully."));
    }

    @Test
    void dedRetAboveSirAddedForOneStateIsReloadedForThatState() throws Exception {
        Browser browser = admin();
        dedRet(browser, "DedRetAboveSIR", "D", "400000", "1");
        String saved = dedRet(browser, "DedRetAboveSIRState", "D", "80000", "1", "NavButton", "Add", "stateList", "6");
        // After adding for a single state, the page reloads that state's row, so isRecordFound is
        // Y.
        assertTrue(saved.contains("details saved successfully.") && saved.contains("<span id=\"isRecordFound\">Y</span>"), saved);
        assertTrue(dedRet(browser, "DedRetAboveSIRState", "D", "80000", "1", "NavButton", "Delete", "stateSplDedTypCd", "6").contains("deleted successfully."));
        assertTrue(dedRet(browser, "DedRetAboveSIR", "D", "400000", "1", "NavButton", "Delete").contains("deleted successfully."));
    }

    @Test
    void aStateAddedToAMasterPolicyCopiesItsDedRetWithThePrepaidPlanToTheSubPolicy() throws Exception {
        try (Connection db = Db.connect()) {
            // Gives policy 800011 an active state 6 row so that the master policy change has a
            // state to copy onto.
            Db.exec(db, "INSERT INTO TPOLICY_STATE(POLICY_NO, POLICY_EFCTV_DT, STATE_ID, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, VALUATION_EFCTV_DT,"
                + " VALUATION_XPIRY_DT, BOOKED_IN, COVERED_IN, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID)"
                + " VALUES (800011, '2024-01-01', 6, 'FUSION', CURRENT_TIMESTAMP, '2024-01-31', '9999-12-31', 'Y', 'Y', '9999-12-31', '', 'Y', 1)");
            // Gives master policy 800010 an active state 6 ded/ret with prepaid code P and change
            // reason 01.
            Db.exec(db, "INSERT INTO TPOL_LYR_ABV_STATE(POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, STATE_ID, LAYER_SQN, TXN_ENTRY_TS, CAPTIVE_IN,"
                + " COVERAGE_TYPE_CD, LOSS_PYMT_PLAN_CD, EXPENSE_TYPE_CD, EXCESS_EXPENSE_PC, LAYER_AM, PRPAID_INSTLMNT_CD, CHANGE_RSN_CD, TXN_XPIRY_DT,"
                + " EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID)"
                + " VALUES (800010, '2024-01-01', 'FUSION', 6, 2, CURRENT_TIMESTAMP, 'N', 'D', 1, 1, 0, 80000.00, 'P', '01', '9999-12-31', '', 'Y', 1)");
            try {
                String detail = get(admin(), "command=PolicyDetail&Mode=View&policyNo=800010&policyEfctvDt=01/01/2024");
                // The master policy detail page must link to the state special deductible screen
                // with isMasterPolicy=true.
                assertTrue(detail.contains("command=PolStateSplDed&amp;Mode=View&amp;isMasterPolicy=true&amp;"), detail);
                // Adds a state 6 special deductible on master 800010; the response is not checked,
                // only the row on 800011 is.
                postFor(admin(), "800010", "command", "PolStateSplDed", "Mode", "Edit", "whatToDo", "Save", "NavButton", "Add", "isSubPolicy", "",
                    "isMasterPolicy", "true", "selectedStateList", "6", "lsb_CoverageType", "D", "chk_CaptiveIndState", "N", "deductibleAmt", "30000");
                // COALESCE turns a missing change reason into an empty string, so the expected
                // P/05 requires prepaid code P and reason 05 on 800011.
                assertEquals("P/05", Db.one(db, "SELECT PRPAID_INSTLMNT_CD || '/' || COALESCE(CHANGE_RSN_CD, '') FROM TPOL_LYR_ABV_STATE"
                    + " WHERE POLICY_NO = 800011 AND TXN_XPIRY_DT = '9999-12-31'"));
            } finally {
                // Runs even when an assertion fails and removes the state 6 rows of all three
                // policies from the three tables.
                for (String table : new String[] {"TPOL_LYR_ABV_STATE", "TPOLICY_STATE_DED", "TPOLICY_STATE"}) {
                    Db.exec(db, "DELETE FROM " + table + " WHERE POLICY_NO IN (800010, 800011, 800012) AND STATE_ID = 6");
                }
            }
        }
    }

    @Test
    void specialDeductiblesByMajorClassAndByState() {
        Browser browser = admin();
        String mjc = "command=PolMjcSplDed&Mode=Edit&txt_LobCd=WC&";
        String shown = get(browser, "command=PolMjcSplDed&Mode=View&txt_LobCd=WC&" + SHOWN);
        // The seeded 700001 shows the USLH class, the codes 060 and 061 on separate lines, and
        // 75,000.
        assertTrue(shown.contains("USLH - US Longshore and Harbor") && shown.contains("060,\n061") && shown.contains("75,000"), shown);
        assertTrue(get(browser, mjc + "NavButton=Add&" + OWN).contains("<option value=\"FEL\">"));
        String[] fel = {"command", "PolMjcSplDed", "Mode", "Edit", "whatToDo", "Save", "txt_LobCd", "WC", "splDedTypCd", "FEL", "lsb_CoverageType", "D"};
        // FEL is added at 25,000 and then changed to 30,000, and each post must return a save
        // status.
        assertTrue(post(browser, concat(fel, "NavButton", "Add", "deductibleAmt", "25000")).contains("id=\"saveStatus\""));
        assertTrue(post(browser, concat(fel, "NavButton", "Change", "deductibleAmt", "30000")).contains("id=\"saveStatus\""));
        // the saved special deductible carries over to a new layer rule
        String rule = get(browser, "command=PolLayerRuleUpdate&NavButton=addNewRule&" + OWN);
        // After the save, the new layer rule form is prefilled with type MJC and subtype FEL.
        assertTrue(rule.contains("id=\"LayerRuleType\" value=\"MJC\"") && rule.contains("id=\"LayerRuleSubType\" value=\"FEL\""), rule);
        assertTrue(get(browser, "command=PolMjcSplDed&Mode=View&txt_LobCd=WC&" + OWN).contains("30,000"));
        // The delete is a GET with whatToDo=Save; the page it returns must list no deductible
        // rows.
        assertEquals(0, rows(get(browser, mjc + "NavButton=Delete&whatToDo=Save&splDedTypCd=FEL&" + OWN), "deductible"));

        String st = "command=PolStateSplDed&Mode=Edit&";
        assertTrue(get(browser, "command=PolStateSplDed&Mode=View&" + SHOWN).contains("NY/031"));
        assertTrue(get(browser, st + "NavButton=Add&" + OWN).contains("<option value=\"6\">CT/6</option>"));
        // selectedStateList is sent twice, once per state, so both states are added in one post.
        String added = post(browser, "command", "PolStateSplDed", "Mode", "Edit", "whatToDo", "Save", "NavButton", "Add", "selectedStateList", "6",
            "selectedStateList", "20", "lsb_CoverageType", "D", "chk_CaptiveIndState", "N", "deductibleAmt", "30000");
        // The added states appear as CT/6 MA/20, and state 6 is no longer offered as an option.
        assertTrue(added.contains("CT/6 MA/20") && !added.contains("<option value=\"6\">"), added);
        assertTrue(post(browser, "command", "PolStateSplDed", "Mode", "Edit", "whatToDo", "Save", "NavButton", "Change", "stateSplDedTypCd", "6",
            "lsb_CoverageType", "D", "chk_CaptiveIndState", "N", "deductibleAmt", "35000").contains("id=\"saveStatus\""));
        // the saved state deductible carries over to the add layer 1 link of a rule: a state rule for CT
        String link = get(browser, "command=PolLayerRule&" + OWN).replaceAll("(?s).*?class=\"addLayer1Link\" href=\"[^?]*\\?([^\"]*)\".*", "$1");
        // The href is HTML-escaped, so &amp; becomes & before the query is sent; link itself keeps
        // the escaped form checked below.
        String layer1 = get(browser, link.replace("&amp;", "&"));
        assertTrue(link.contains("LayerRuleType=STD&amp;LayerRuleSubType=STD") && layer1.contains("id=\"LayerRuleSubType\" value=\"CT\""), layer1);
        get(browser, st + "NavButton=Delete&whatToDo=Save&stateSplDedTypCd=20&" + OWN);
        String left = get(browser, st + "NavButton=Delete&whatToDo=Save&stateSplDedTypCd=6&" + OWN);
        assertEquals(0, rows(left, "deductible"), left);
    }

    @Test
    void majorClassRetentionsAreAddedChangedAndDeleted() {
        Browser browser = admin();
        String shown = get(browser, "command=PolMjcRetention&Mode=View&txt_LobCd=WC&" + SHOWN);
        // Seed policy 700001 shows major class 012 with a 100,000 retention.
        assertTrue(shown.contains("<td class=\"mjc\">012</td>") && shown.contains("100,000"), shown);
        assertTrue(get(browser, "command=PolMjcRetention&Mode=Edit&txt_LobCd=WC&" + OWN).contains("<option value=\"011\">"));
        // counter and count of 1 send a single row, major class 011 with coverage D; the amount
        // and action are appended per post.
        String[] form = {"command", "PolMjcRetention", "Mode", "Update", "whatToDo", "Save", "txt_LobCd", "WC", "counter", "1", "count", "1",
            "lsb_Mjc", "011", "hid_covgCd", "D"};
        assertTrue(post(browser, concat(form, "hid_retnAm", "60000", "hid_Action", "Add")).contains("<td class=\"mjc\">011<"));
        String changed = post(browser, concat(form, "hid_retnAm", "70000", "hid_Action", "Change"));
        assertTrue(changed.contains("id=\"saveStatus\"") && changed.contains("value=\"70000\""), changed);
        // After the delete, the page lists no retention rows.
        assertEquals(0, rows(post(browser, concat(form, "hid_retnAm", "70000", "hid_Action", "Delete")), "retention"));
    }

    @Test
    void paymentPlansByValuationDate() {
        Browser browser = admin();
        String shown = get(browser, "command=PolPymtPlan&Mode=View&" + SHOWN);
        assertTrue(shown.contains("<td class=\"valuation\">01/31/2024</td>") && shown.contains("1 - Prepaid"), shown);
        // The add form opens with an empty valuation date.
        assertTrue(get(browser, "command=PolPymtPlan&Mode=Edit&NavButton=Add&" + OWN).contains("id=\"polValtnEffDt\" value=\"\""));
        String[] plan = {"command", "PolPymtPlan", "Mode", "Edit", "whatToDo", "Save", "polValtnEffDt", "06/30/2024"};
        // Adding plan 3 with prepaid program P from 06/30/2024 makes two plan rows on 700060.
        String added = post(browser, concat(plan, "flag", "Add", "lsb_PaymentPlanCd", "3", "lsb_PaymentPlanCd1", "P"));
        assertTrue(added.contains("id=\"saveStatus\"") && rows(added, "plan") == 2 && added.contains("3 - Monthly"), added);
        // Plan 5 with no program is refused, and the page must not show it as the plan.
        String refused = post(browser, concat(plan, "flag", "Change", "lsb_PaymentPlanCd", "5", "lsb_PaymentPlanCd1", ""));
        assertTrue(refused.contains("not a valid combination of the coverage type matrix") && !refused.contains("5 - Zero Balance</td>"), refused);
        assertTrue(post(browser, concat(plan, "flag", "Change", "lsb_PaymentPlanCd", "1", "lsb_PaymentPlanCd1", "I")).contains("Installment Program"));
        // Deleting the 06/30/2024 plan leaves one plan row.
        String deleted = post(browser, concat(plan, "NavButton", "Delete", "lsb_PaymentPlanCd", "1", "lsb_PaymentPlanCd1", "I"));
        assertEquals(1, rows(deleted, "plan"), deleted);
    }

    /**
     * Posts a PUCList save for 700061 with a fixed PRIMARY key, division 016 and section 0100; the
     * mode, component, layer and valuation start date vary per call, and the PUC fields are
     * appended in more.
     */
    private static String puc(Browser browser, String mode, String component, String layer, String valuation, String... more) {
        return postFor(browser, "700061", concat(new String[] {"command", "PUCList", "Mode", mode, "buttonPressed", "Save", "whatToDo", "Save",
            "calcTypeCode", "PRIMARY", "splitLayerId", layer, "splitComponentId", component, "captiveIndicator", "N", "systemSourceCode", "FUSION",
            "supplementalCode", "N", "bookingAdjCode", "N", "kindCode", "10", "valuationEfctvDt", valuation, "valuationXpiryDt", "12/31/9999",
            "auditTrailId", "1", "txt_Div_No", "016", "txt_Sec_No", "0100"}, more));
    }

    @Test
    void policyPucsAreChangedAddedFromAValuationDateAndDeleted() {
        Browser browser = admin();
        String shown = get(browser, "command=PUCList&NavButton=PUCList&Mode=View&" + SHOWN);
        assertTrue(shown.contains("id=\"pucs\"") && shown.contains("<td>0310</td>"), shown);
        // The key of the RETENTION PUC on layer 1 valued from 01/31/2000, used to open its change
        // form.
        String key = "&calcTypeCode=PRIMARY&splitLayerId=1&splitComponentId=RETENTION&captiveIndicator=N&systemSourceCode=FUSION"
            + "&supplementalCode=N&bookingAdjCode=N&kindCode=10&valuationEfctvDt=01/31/2000&valuationXpiryDt=12/31/9999&" + PUC_POLICY;
        assertTrue(get(browser, "command=PUCList&Mode=Change&buttonPressed=Change" + key).contains("id=\"txt_PUC_No\" value=\"0110\""));
        // PUC 0999 is refused as an invalid combination, while 0130 is saved and shown.
        assertTrue(puc(browser, "Change", "RETENTION", "1", "01/31/2000", "txt_PUC_No", "0999").contains("INVALIDCOMBINATION"));
        assertTrue(puc(browser, "Change", "RETENTION", "1", "01/31/2000", "txt_PUC_No", "0130").contains("id=\"txt_PUC_No\" value=\"0130\""));
        // Adds an EXCESS PUC on layer 2 valued from 09/30/2024 and passes the previously shown
        // division, section and PUC as prev fields.
        String added = puc(browser, "Add", "EXCESS", "2", "01/31/2000", "txt_PUC_No", "0120", "txt_Valn_Eff_Dt", "09/30/2024",
            "prevDspDivisionNo", "016", "prevDspSectionNo", "0200", "prevDspPucNo", "0210");
        assertTrue(added.contains("PUC added."), added);
        String list = get(browser, "command=PUCList&NavButton=PUCList&Mode=View&" + PUC_POLICY);
        assertTrue(rows(list, "puc") == 3 && list.contains("<td class=\"valuation\">09/30/2024</td>"), list);
        // The valuation start date is left for last so the same delete can be sent for 01/31/2000
        // and for 09/30/2024.
        String excess = "command=PUCList&Mode=Delete&buttonPressed=Delete&whatToDo=Save&calcTypeCode=PRIMARY&splitLayerId=2"
            + "&splitComponentId=EXCESS&captiveIndicator=N&systemSourceCode=FUSION&supplementalCode=N&bookingAdjCode=N&kindCode=10"
            + "&valuationXpiryDt=12/31/9999&" + PUC_POLICY + "&valuationEfctvDt=";
        // The PUC valued from the default date 01/31/2000 cannot be deleted.
        assertTrue(get(browser, excess + "01/31/2000").contains("ISDEFAULTVALUATIONEFCTVDT"));
        String deleted = get(browser, excess + "09/30/2024");
        assertTrue(deleted.contains("PUC deleted.") && rows(deleted, "puc") == 2, deleted);
        // History is checked only for a lower bound of five rows.
        assertTrue(rows(get(browser, "command=PUCList&NavButton=History&Mode=View&" + PUC_POLICY), "hist") >= 5);
    }
}
