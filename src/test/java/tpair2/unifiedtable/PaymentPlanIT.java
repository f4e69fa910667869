/*
 * Drives the payment plan and payment address screens over HTTP as an administrator, checking both
 * the returned HTML and the database rows behind it. Each test logs in a browser through admin(),
 * posts flat name and value pairs, and asserts on markers in the page text, passing the page as
 * the failure message so a failed check prints what came back. Follow-on requests are built from
 * earlier pages: hidden() copies a form's hidden fields and link() pulls a link, so a flow carries
 * the server's own state forward. count() reads single-number query results, so a test can confirm
 * in the tables what a save, refusal or delete did. Several tests change rows of the same
 * policies.
 */
package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Payment plans and payment addresses of the unified table over HTTP. */
class PaymentPlanIT {

    /**
     * Each call builds and logs in a new browser, so tests do not share one browser.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Runs the query on a fresh connection and returns the first column of the first row; every
     * query here is a COUNT(*), which yields one row, so a single next() is enough.
     */
    private static int count(String sql) throws Exception {
        try (Connection db = Db.connect(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * A check address with invoice prefix AL as flat name, value pairs; blank address lines and
     * zip suffix go as empty strings.
     */
    private static final String[] CHECK_AL = {"invoicePrefix", "AL", "paymentType", "C", "txt_addrLn1", "1 Main St",
        "txt_addrLn2", "", "txt_addrLn3", "", "txt_addrCity", "Albany", "txt_addrState", "NY", "txt_addrZip", "12207",
        "txt_addrZipSfx", ""};

    /**
     * Joins two flat pair arrays with the extra pairs first: with(CHECK_AL, "NavButton", "Add")
     * gives NavButton, Add, invoicePrefix, AL, and so on. A name in both arrays is sent twice, the
     * extra value ahead of the base one.
     */
    private static String[] with(String[] base, String... more) {
        // copyOf pads more to the full length with nulls, which the arraycopy then fills with
        // base.
        String[] all = java.util.Arrays.copyOf(more, more.length + base.length);
        System.arraycopy(base, 0, all, more.length, base.length);
        return all;
    }

    /** What a page's form posts: its hidden fields, then the other fields as the user leaves them (name, value ...). */
    private static String[] hidden(String form, String... fields) {
        List<String> all = new ArrayList<>();
        // Only hidden inputs written with type, name and value in that order and double-quoted
        // match; any other hidden input is not carried over, and values are copied as they stand
        // in the HTML.
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(form);
        while (m.find()) {
            all.add(m.group(1));
            all.add(m.group(2));
        }
        // The caller's fields follow the hidden ones, so a name given in both is posted twice,
        // hidden value first.
        all.addAll(List.of(fields));
        return all.toArray(new String[0]);
    }

    /** The first link of the given class to the given policy on a list page. */
    private static String link(String page, String cls, String policyNo) {
        // Captures the path after /tpair/ of an anchor whose class is exactly cls and whose href
        // carries policyNo= or policyNoString= followed by the number; cls and policyNo enter the
        // pattern unescaped.
        Matcher m = Pattern.compile("class=\"" + cls + "\" href=\"/tpair/([^\"]*(policyNo|policyNoString)=" + policyNo + "[^\"]*)\"").matcher(page);
        // Fails with the whole page as message when no such link exists.
        assertTrue(m.find(), page);
        return m.group(1);
    }

    /** The policy's first row on the assign payment plan list of TPA 101 and the line of business. */
    private static String assignRow(Browser b, String lob, String policyNo) {
        String list = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101", "assigned", "",
            "ptr", "", "lob", lob);
        // If the policy is not listed, indexOf gives -1 and substring throws; otherwise the row is
        // cut at the first </tr> after its policy cell, so only that row is searched.
        String row = list.substring(list.indexOf("class=\"policyNo\">" + policyNo + "<"));
        return row.substring(0, row.indexOf("</tr>"));
    }

    /**
     * Counts layer-1 rows whose transaction expiry is 9999-12-31, the rows the tests treat as
     * active; callers append the policy number and any further conditions, as in ACTIVE_LAYER1 +
     * "800002 AND LOSS_PYMT_PLAN_CD = 3".
     */
    private static final String ACTIVE_LAYER1 = "SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE TXN_XPIRY_DT = '9999-12-31' AND LAYER_SQN = 1 AND POLICY_NO = ";

    @Test
    void reimbursementTypesListTheValidCombinations() {
        String page = admin().get("PymntPlanReimTypeServlet");
        assertTrue(page.contains("id=\"reimTypes\""), page);
        assertTrue(page.contains("1 - Prepaid") && page.contains("04 - Reimbursable"), page);
    }

    @Test
    void wireAndCheckAddressIsAddedChangedAndDeleted() throws Exception {
        Browser b = admin();
        String list = b.get("WireAndCheckListViewServlet");
        assertTrue(list.contains("PO Box") && list.contains("First Hartford Bank"), list);
        // The wire address WC/W exists beforehand; its view page shows 021000021 as a field value.
        String view = b.get("WireAndCheckDetailServlet?NavButton=View&invoicePrefix=WC&paymentType=W");
        assertTrue(view.contains("value=\"021000021\""), view);

        String added = b.post("WireAndCheckDetailServlet", with(CHECK_AL, "NavButton", "Add", "whatToDo", "Save"));
        assertTrue(added.contains("id=\"saveStatus\"") && added.contains("value=\"Albany\""), added);
        // txt_addrCity is sent twice, Troy ahead of Albany from CHECK_AL, and the page must show
        // Troy.
        String changed = b.post("WireAndCheckDetailServlet", with(CHECK_AL, "NavButton", "Change", "whatToDo", "Save",
            "txt_addrCity", "Troy"));
        assertTrue(changed.contains("value=\"Troy\""), changed);
        // Exactly one AL row is active after the change, so the old address may not stay active
        // beside the new one.
        assertEquals(1, count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND ACTIVE_SYSTEM_IN = 'Y'"));
        // Delete sends only the key fields and the buttons.
        String deleted = b.post("WireAndCheckDetailServlet", "invoicePrefix", "AL", "paymentType", "C",
            "NavButton", "Delete", "whatToDo", "Save");
        assertTrue(deleted.contains("The address was deleted.") && !deleted.contains("Troy"), deleted);
        assertEquals(0, count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND ACTIVE_SYSTEM_IN = 'Y'"));
        // The delete leaves at least one row expired with reason DEL, so the active count reaches
        // zero while history remains.
        assertTrue(count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND EXPIRATION_RSN_CD = 'DEL'") > 0);
    }

    @Test
    void wireAndCheckRefusesADuplicateAndAMissingButton() {
        Browser b = admin();
        // WC/W already exists, so Add of that combination must be refused; the wire fields are
        // filler.
        String dup = b.post("WireAndCheckDetailServlet", "invoicePrefix", "WC", "paymentType", "W", "NavButton", "Add",
            "whatToDo", "Save", "txt_bankName", "X", "txt_bankLocation", "X", "txt_abaNo", "1", "txt_bankAccountTx", "X",
            "txt_bankAccountName", "X", "txt_bankAccountNumber", "2");
        assertTrue(dup.contains("The entered combination of Invoice Prefix and Payment Type already exists."), dup);
        // The refused page shows the entered values again, here the X of the bank fields.
        assertTrue(dup.contains("value=\"X\""), dup);
        String noButton = b.post("WireAndCheckDetailServlet", "invoicePrefix", "WC", "paymentType", "W");
        assertTrue(noButton.contains("NavButton parameter was not specified."), noButton);
    }

    @Test
    void assignPaymentPlanSearchListsThePolicyLayers() {
        Browser b = admin();
        String search = b.get("AssignPymntSelectorServlet?command=AssignPymntSelector");
        assertTrue(search.contains("id=\"search\"") && search.contains("101 - ALPHA CLAIMS SERVICES"), search);
        String list = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101",
            "assigned", "", "ptr", "", "lob", "WC");
        assertTrue(list.contains("id=\"plans\"") && list.contains("700001"), list);
        // Assigned INSURED, sent without ptr, must leave 700001 out while the plans table still
        // appears.
        String none = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101",
            "assigned", "INSURED", "lob", "WC");
        assertTrue(none.contains("id=\"plans\"") && !none.contains("class=\"policyNo\">700001<"), none);
        // Filtering on payment plan 1 with an empty prepaid filter keeps 700001 listed.
        String prepaid = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101",
            "assigned", "", "ptr", "", "lob", "WC", "paymentPlanList", "1", "prepaidInstallmentCDList", "");
        assertTrue(prepaid.contains("id=\"plans\"") && prepaid.contains("class=\"policyNo\">700001<"), prepaid);
        String direct = b.post("AssignPymntSelectorServlet", "command", "AddPaymentPlanDirect", "whatToDo", "Add", "tpaId", "101");
        assertTrue(direct.contains("id=\"direct\"") && direct.contains("<span id=\"mode\">Add</span>"), direct);
    }

    /**
     * The hidden fields of the 700001 layer-2 row on the list page, with the literal text null as
     * prepaid code, then command AddPaymentPlan; tests send it alone or put whatToDo and edited
     * fields ahead of it through with().
     */
    private static final String[] ROW_700001 = {"policyNoString", "700001", "policyEffDtString", "2024-01-01",
        "layerRuleTypeString", "STD", "layerRuleSubTypeString", "STD", "layerSqnString", "2", "assignedToString", "AIG",
        "tpaIdString", "101", "clientIdString", "000111", "valuationEfctvDtString", "2024-01-31",
        "reimbrsmntTypeCdString", "04", "paymentPlanCdString", "1", "prepaidInstallCdString", "null",
        "coverageTypeString", "G", "command", "AddPaymentPlan"};

    @Test
    void addPaymentPlanShowsTheRowsAndRefusesAValuationBeforeThePolicy() throws Exception {
        Browser b = admin();
        // The row alone, without whatToDo, opens the view page.
        assertTrue(b.post("AssignPymntSelectorServlet", ROW_700001).contains("id=\"view\""));
        String view = b.post("AssignPymntSelectorServlet", with(ROW_700001, "whatToDo", "View"));
        assertTrue(view.contains("id=\"rows\"") && view.contains("value=\"700001\""), view);
        int ptrs = count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 700001");
        // The valuation date 12/31/2023 is a day before the policy effective date 2024-01-01, so
        // the save must be refused.
        String refused = b.post("AssignPymntSelectorServlet", with(ROW_700001, "whatToDo", "Save", "policyNo", "700001",
            "policyEfctvDt", "2024-01-01", "coverageType", "G", "layerRuleType", "STD", "layerRuleSubType", "STD",
            "layerSqn", "2", "assignedTo", "AIG", "tpaId", "101", "clientId", "000111", "lossValnEffDt", "12/31/2023",
            "paymentPlanCd", "1", "prepaidInstallCd", "P", "reimbursementCode", "04"));
        assertTrue(refused.contains("Valuation Eff Dt less then Policy Eff Dt") && !refused.contains("id=\"saveStatus\""), refused);
        // Same row count as before the post: the refused save wrote nothing.
        assertEquals(ptrs, count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 700001"));
    }

    @Test
    void changeCurrentForAllRefusesAPlanTheCoverageTypeDoesNotTake() throws Exception {
        Browser b = admin();
        // Lists TPA 101 WC policies assigned to AIG; the page carries a form with id direct.
        String list = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101", "assigned", "AIG",
            "ptr", "", "lob", "WC");
        // Cuts that form from its opening tag to the first </form> after it, so only its hidden
        // fields are posted.
        String direct = list.substring(list.indexOf("<form id=\"direct\""), list.indexOf("</form>", list.indexOf("<form id=\"direct\"")));
        String change = b.post("AssignPymntSelectorServlet", hidden(direct, "whatToDo", "ChangeCurrent"));
        String form = change.substring(change.indexOf("<form id=\"direct\""), change.indexOf("</form>"));
        // Plan 2 with a blank prepaid code is one the coverage type does not take, so the save
        // must fail.
        String saved = b.post("AssignPymntSelectorServlet", hidden(form, "lossValnEffDt", "03/31/2024", "paymentPlanCd", "2",
            "prepaidInstallCd", " ", "reimbursementCode", "04"));
        // The error is prefixed with the policy number, and no save status appears.
        assertTrue(saved.contains("class=\"errMsg\">700001:") && !saved.contains("id=\"saveStatus\""), saved);
        // No row of 700001, of any layer or status, holds plan 2 afterwards.
        assertEquals(0, count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 700001 AND LOSS_PYMT_PLAN_CD = 2"));
    }

    @Test
    void changeFromTheListSavesANewPlan() throws Exception {
        Browser b = admin();
        // Every search field of the list form is sent, most empty, with line of business GL.
        String list = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "contractNo", "", "accountNo", "",
            "quadNo", "", "tpaId", "101", "clientId", "", "assigned", "", "ptr", "", "lob", "GL", "coverageList", "",
            "paymentPlanList", "", "prepaidInstallmentCDList", "", "captive", "", "reimbursement", "");
        String row = list.substring(list.indexOf("class=\"policyNo\">800002<"));
        // Skips the row's first form: the change form starts at the first <form after that form's
        // </form> and is cut at btnChange, so only fields before the change button are taken.
        String changeForm = row.substring(row.indexOf("<form", row.indexOf("</form>")), row.indexOf("btnChange"));
        // The response is an intermediate page whose hidden whatToDo View, posted back unchanged
        // below, leads to the change page.
        String initial = b.post("AssignPymntSelectorServlet", hidden(changeForm, "command", "ChangePaymentPlan"));
        assertTrue(initial.contains("name=\"whatToDo\" value=\"View\"") && initial.contains("value=\"800002\""), initial);
        String view = b.post("AssignPymntSelectorServlet", hidden(initial));
        assertTrue(view.contains("id=\"change\"") && view.contains("name=\"policyNo\" value=\"800002\""), view);
        String saved = b.post("AssignPymntSelectorServlet", hidden(view, "paymentPlanCd", "3", "prepaidInstallCd", " ",
            "reimbursementCode", "04"));
        assertTrue(saved.contains("id=\"saveStatus\"") && saved.contains("<td>3 - Monthly</td>"), saved);
        // With the next line, shows that the only active layer-1 row of 800002 carries plan 3.
        assertEquals(1, count(ACTIVE_LAYER1 + "800002"));
        assertEquals(1, count(ACTIVE_LAYER1 + "800002 AND LOSS_PYMT_PLAN_CD = 3"));
    }

    @Test
    void dmsPaymentPlanChangesAreSearchedAndListed() {
        Browser b = admin();
        String search = b.get("DMSPymntSelectorServlet?command=DMSPymntSelector");
        assertTrue(search.contains("id=\"search\"") && search.contains("value=\"2024\""), search);
        // status, month and year are all 0 here; the list must include 800001.
        String list = b.post("DMSPymntSelectorServlet", "command", "DMSPaymtPlanList", "status", "0", "month", "0", "year", "0");
        assertTrue(list.contains("id=\"changes\"") && list.contains(">800001<"), list);
        // QUEUE_SEARCH leaves every other filter empty; both policies must be listed.
        String queue = b.post("DMSPaymentPlanQueueSelectorServlet", QUEUE_SEARCH);
        assertTrue(queue.contains("id=\"changes\"") && queue.contains(">800002<") && queue.contains(">800001<"), queue);
        String detail = b.get("DMSPymntSelectorServlet?command=DMSPaymentPlanDetail&policyNo=800001&policyEffDt=01/01/2024");
        assertTrue(detail.contains("id=\"rules\"") && detail.contains("value=\"000111\""), detail);
        // Accepting by GET with plan 2, prepaid P and reimbursement 04 returns the policies page
        // showing plan 2.
        String accept = b.get("DMSPymntSelectorServlet?command=AcceptDMSPaymntPlan&policyNoString=800001"
            + "&policyEffDtString=01/01/2024&dmsPymntPlanString=2&prepaidInstallString=P&reimbursementTypeString=04");
        assertTrue(accept.contains("id=\"policies\"") && accept.contains("2 - Installments"), accept);
    }
    /**
     * Declared after its first use; as a static field it is set before any test runs.
     */
    private static final String[] QUEUE_SEARCH = {"command", "DMSPaymentPlanQueueList", "policyNo", "", "contractNo", "",
        "accountNo", "", "quadNo", "", "tpaId", "", "clientId", "", "status", "0", "month", "0", "year", "0"};

    /** A DMS detail row set to Apply, ITD, the other fields as the page shows them. */
    private static final String[] APPLY_ITD = {"hid_chk_DMSDetail", "Y", "selectITD0", "0", "prepaidinstall", " ",
        "reimbursementType", "04", "lossValuEffDt", ""};

    @Test
    void dmsQueueAcceptsOneChangeRejectsTheOtherAndKeepsOneActiveRule() throws Exception {
        Browser b = admin();
        assertTrue(b.get("DMSPaymentPlanQueueSelectorServlet?command=DMSPaymentPlanQueueSelector").contains("id=\"search\""));
        String list = b.post("DMSPaymentPlanQueueSelectorServlet", QUEUE_SEARCH);
        assertTrue(list.contains(">800001<") && list.contains(">800002<") && list.contains("<td>Pending</td>"), list);
        // The message argument calls assignRow again, and Java evaluates it before assertTrue, so
        // the list is posted twice even when the check passes.
        assertTrue(assignRow(b, "WC", "800001").contains("<td>Pending</td>"), assignRow(b, "WC", "800001"));
        String detail = b.get(link(list, "policyNo", "800001"));
        assertTrue(detail.contains("2 - Installments<input type=\"hidden\" name=\"hid_DMSPaymentPlan\" value=\"2\">"), detail);
        // The detail's hidden fields are posted with APPLY_ITD after them, marking the row Apply
        // as ITD.
        String saved = b.post("DMSPaymentPlanQueueSelectorServlet", hidden(detail, APPLY_ITD));
        assertTrue(saved.contains("id=\"saveStatus\""), saved);
        // Exactly one active layer-1 row of 800001 now holds plan 2 with ptr type ITD.
        assertEquals(1, count(ACTIVE_LAYER1 + "800001 AND LOSS_PYMT_PLAN_CD = 2 AND PTR_TYPE_CD = 'ITD'"));
        assertTrue(!assignRow(b, "WC", "800001").contains("<td>Pending</td>"), assignRow(b, "WC", "800001"));
        // Plan 2 is no plan for the guaranteed cost layer of 800002: the detail refuses it, the Accept page rejects it.
        detail = b.get(link(list, "policyNo", "800002"));
        // The same Apply ITD post as for 800001 must fail with the coverage type message and no
        // save status.
        String refused = b.post("DMSPaymentPlanQueueSelectorServlet", hidden(detail, APPLY_ITD));
        assertTrue(refused.contains("class=\"errMsg\">The coverage type, payment plan") && !refused.contains("id=\"saveStatus\""), refused);
        // The accept page comes from the link of class accept, not the policyNo one.
        String accept = b.get(link(list, "accept", "800002"));
        String rejected = b.post("DMSPaymentPlanQueueSelectorServlet", hidden(accept, "reimbursementCode", "04", "lossValuEffDt", "",
            "Navigate", "REJECT"));
        assertTrue(rejected.contains("Saved (REJECT)"), rejected);
        // The rejection leaves one active history row of 800002 with event code 37.
        assertEquals(1, count("SELECT COUNT(*) FROM TPOLICY_HIST WHERE POLICY_NO = 800002 AND UT_EVENT_CD = 37 AND TXN_XPIRY_DT = '9999-12-31'"));
        list = b.post("DMSPaymentPlanQueueSelectorServlet", QUEUE_SEARCH);
        // Neither change stays Pending: one is accepted as ITD and one rejected.
        assertTrue(list.contains("<td>Accepted as ITD</td>") && list.contains("<td>Rejected</td>") && !list.contains("<td>Pending</td>"), list);

        // DMS reads a further change of 800001 (back to plan 1); it is accepted on the DMS payment plan detail, then again
        // from the queue: one active rule remains.
        try (Connection db = Db.connect()) {
            // Writes the change straight into the history table for policy 800001, layer 1, TPA
            // 101, client 000111, previous value 2 and current value 1, with an expiry of
            // 9999-12-31; the 18 values bind in order to the 18 placeholders, and the entry time
            // comes from CURRENT TIMESTAMP.
            Db.exec(db, "INSERT INTO TPOLICY_HIST(POLICY_NO, "
            + "POLICY_EFCTV_DT, CHANGE_ID, POL_RULE_TYP_CD, POL_RULE_SUBTYP_CD, LAYER_SQN, TPA_ID, CLIENT_CD, VALUATION_EFCTV_DT, "
            + "FIELD_ID, PREVIOUS_VAL, CURRENT_VAL, PREV_VAL_SYS_SRC_CD, CURR_VAL_SYS_SRC_CD, UT_EVENT_CD, EVENT_DS, TXN_ENTRY_TS, "
            + "TXN_XPIRY_DT, AUDIT_TRAIL_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?)",
                800001, java.sql.Date.valueOf("2024-01-01"), 900, "STD", "STD", 1, 101, "000111",
                java.sql.Date.valueOf("2024-01-31"), 2002, "2", "1", "FUSION", "DMS", 7, "DMS payment plan change",
                java.sql.Date.valueOf("9999-12-31"), 1);
        }
        detail = b.get("DMSPymntSelectorServlet?command=DMSPaymentPlanDetail&policyNo=800001&policyEffDt=01/01/2024");
        assertTrue(detail.contains("name=\"hid_DMSPaymentPlan\" value=\"1\""), detail);
        // Applied through the DMS payment plan servlet this time, not the queue servlet.
        saved = b.post("DMSPymntSelectorServlet", hidden(detail, APPLY_ITD));
        assertTrue(saved.contains("id=\"saveStatus\""), saved);
        // Searches the queue again and follows the accept link of 800001 from that fresh list.
        accept = b.get(link(b.post("DMSPaymentPlanQueueSelectorServlet", QUEUE_SEARCH), "accept", "800001"));
        saved = b.post("DMSPaymentPlanQueueSelectorServlet", hidden(accept, "reimbursementCode", "01", "lossValuEffDt", "",
            "Navigate", "ITD"));
        assertTrue(saved.contains("Saved (ITD)"), saved);
        // After both acceptances of the plan 1 change, one active layer-1 row of 800001 remains.
        assertEquals(1, count(ACTIVE_LAYER1 + "800001"));
    }
}
