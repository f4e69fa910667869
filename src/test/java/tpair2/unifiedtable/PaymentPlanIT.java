package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Payment plans and payment addresses of the unified table over HTTP (issue 11, jobs 9-13). */
class PaymentPlanIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String sql) throws Exception {
        try (Connection db = Db.connect(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    private static final String[] CHECK_AL = {"invoicePrefix", "AL", "paymentType", "C", "txt_addrLn1", "1 Main St",
        "txt_addrLn2", "", "txt_addrLn3", "", "txt_addrCity", "Albany", "txt_addrState", "NY", "txt_addrZip", "12207",
        "txt_addrZipSfx", ""};

    private static String[] with(String[] base, String... more) {
        String[] all = java.util.Arrays.copyOf(more, more.length + base.length);
        System.arraycopy(base, 0, all, more.length, base.length);
        return all;
    }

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
        String view = b.get("WireAndCheckDetailServlet?NavButton=View&invoicePrefix=WC&paymentType=W");
        assertTrue(view.contains("value=\"021000021\""), view);

        String added = b.post("WireAndCheckDetailServlet", with(CHECK_AL, "NavButton", "Add", "whatToDo", "Save"));
        assertTrue(added.contains("id=\"saveStatus\"") && added.contains("value=\"Albany\""), added);
        String changed = b.post("WireAndCheckDetailServlet", with(CHECK_AL, "NavButton", "Change", "whatToDo", "Save",
            "txt_addrCity", "Troy"));
        assertTrue(changed.contains("value=\"Troy\""), changed);
        assertEquals(1, count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND ACTIVE_SYSTEM_IN = 'Y'"));
        String deleted = b.post("WireAndCheckDetailServlet", "invoicePrefix", "AL", "paymentType", "C",
            "NavButton", "Delete", "whatToDo", "Save");
        assertTrue(deleted.contains("The address was deleted.") && !deleted.contains("Troy"), deleted);
        assertEquals(0, count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND ACTIVE_SYSTEM_IN = 'Y'"));
        assertTrue(count("SELECT COUNT(*) FROM TPAYMENT_ADDRESS WHERE INVOICE_PREFIX_CD = 'AL' AND EXPIRATION_RSN_CD = 'DEL'") > 0);
    }

    @Test
    void wireAndCheckRefusesADuplicateAndAMissingButton() {
        Browser b = admin();
        String dup = b.post("WireAndCheckDetailServlet", "invoicePrefix", "WC", "paymentType", "W", "NavButton", "Add",
            "whatToDo", "Save", "txt_bankName", "X", "txt_bankLocation", "X", "txt_abaNo", "1", "txt_bankAccountTx", "X",
            "txt_bankAccountName", "X", "txt_bankAccountNumber", "2");
        assertTrue(dup.contains("The entered combination of Invoice Prefix and Payment Type already exists."), dup);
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
        String none = b.post("AssignPymntSelectorServlet", "command", "AssignPaymtPlanList", "tpaId", "101",
            "assigned", "INSURED", "lob", "WC");
        assertTrue(none.contains("id=\"plans\"") && !none.contains("class=\"policyNo\">700001<"), none);
        String direct = b.post("AssignPymntSelectorServlet", "command", "AddPaymentPlanDirect", "whatToDo", "Add", "tpaId", "101");
        assertTrue(direct.contains("id=\"direct\"") && direct.contains("<span id=\"mode\">Add</span>"), direct);
    }

    private static final String[] ROW_700001 = {"policyNoString", "700001", "policyEffDtString", "2024-01-01",
        "layerRuleTypeString", "STD", "layerRuleSubTypeString", "STD", "layerSqnString", "2", "assignedToString", "AIG",
        "tpaIdString", "101", "clientIdString", "000111", "valuationEfctvDtString", "2024-01-31",
        "reimbrsmntTypeCdString", "04", "paymentPlanCdString", "1", "prepaidInstallCdString", "null",
        "coverageTypeString", "G", "command", "AddPaymentPlan"};

    @Test
    void addPaymentPlanShowsTheRowsAndRefusesAValuationBeforeThePolicy() throws Exception {
        Browser b = admin();
        assertTrue(b.post("AssignPymntSelectorServlet", ROW_700001).contains("id=\"view\""));
        String view = b.post("AssignPymntSelectorServlet", with(ROW_700001, "whatToDo", "View"));
        assertTrue(view.contains("id=\"rows\"") && view.contains("value=\"700001\""), view);
        int ptrs = count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 700001");
        String refused = b.post("AssignPymntSelectorServlet", with(ROW_700001, "whatToDo", "Save", "policyNo", "700001",
            "policyEfctvDt", "2024-01-01", "coverageType", "G", "layerRuleType", "STD", "layerRuleSubType", "STD",
            "layerSqn", "2", "assignedTo", "AIG", "tpaId", "101", "clientId", "000111", "lossValnEffDt", "12/31/2023",
            "paymentPlanCd", "1", "prepaidInstallCd", "P", "reimbursementCode", "04"));
        assertTrue(refused.contains("Valuation Eff Dt less then Policy Eff Dt") && !refused.contains("id=\"saveStatus\""), refused);
        assertEquals(ptrs, count("SELECT COUNT(*) FROM TPOL_TPA_RMBRSMNT WHERE POLICY_NO = 700001"));
        String change = b.post("AssignPymntSelectorServlet", with(ROW_700001, "command", "ChangePaymentPlan",
            "whatToDo", "View", "ptrCdString", "ITD"));
        assertTrue(change.contains("id=\"change\"") && change.contains("value=\"2024-01-31\""), change);
    }

    @Test
    void dmsPaymentPlanChangesAreSearchedAndListed() {
        Browser b = admin();
        String search = b.get("DMSPymntSelectorServlet?command=DMSPymntSelector");
        assertTrue(search.contains("id=\"search\"") && search.contains("value=\"2024\""), search);
        String list = b.post("DMSPymntSelectorServlet", "command", "DMSPaymtPlanList", "status", "0", "month", "0", "year", "0");
        assertTrue(list.contains("id=\"changes\"") && list.contains(">800001<"), list);
        String queue = b.post("DMSPaymentPlanQueueSelectorServlet", "command", "DMSPaymentPlanQueueList", "status", "35",
            "month", "0", "year", "0");
        assertTrue(queue.contains("id=\"changes\"") && queue.contains(">800002<") && !queue.contains(">800001<"), queue);
        String detail = b.get("DMSPymntSelectorServlet?command=DMSPaymentPlanDetail&policyNo=800001&policyEffDt=01/01/2024");
        assertTrue(detail.contains("id=\"rules\"") && detail.contains("value=\"000111\""), detail);
        String accept = b.get("DMSPymntSelectorServlet?command=AcceptDMSPaymntPlan&policyNoString=800001"
            + "&policyEffDtString=01/01/2024&dmsPymntPlanString=2&prepaidInstallString=P&reimbursementTypeString=04");
        assertTrue(accept.contains("id=\"policies\"") && accept.contains("2 - Installments"), accept);
    }
}
