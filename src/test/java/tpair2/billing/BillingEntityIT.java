/*
 * Drives the billing entity JSF pages end to end through a Browser logged in as the administrator,
 * then checks both the rendered HTML and the rows behind it through Db. The static helpers insert
 * accounts, policy terms and associations straight into the tables. Each test then posts flat
 * name/value form arrays and asserts on status spans, table cells and the current rows picked out
 * by CURRENT. Several tests depend on seeded entities 1001, 1002 and 1003, account 5001 and
 * contracts 600001 and 600002. No test deletes the rows it inserts, and each test uses its own
 * account, contract and policy numbers.
 */
package tpair2.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Billing entity maintenance (JSF pages billing/*.faces): search, detail, addresses, associations, history. */
class BillingEntityIT {

    /**
     * A row counts as current only when both expiry dates are the open-ended 9999-12-31 and it is
     * active. The leading " AND" lets it be appended to any WHERE clause, so the expired history
     * rows that moves and deletes leave behind are ignored.
     */
    private static final String CURRENT = " AND VALUATION_XPIRY_DT = '9999-12-31' AND TXN_XPIRY_DT = '9999-12-31' AND ACTIVE_SYSTEM_IN = 'Y'";

    /**
     * The login must land on the search page, so a failed login stops the test here rather than
     * surfacing later as a confusing page mismatch.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        assertTrue(browser.login("TPAIRADM", "admin123").contains("billing/BillingEntitySearch.faces"));
        return browser;
    }

    /** The billing entity a policy term of 01/01/2024 currently belongs to. */
    private static String policyEntity(Connection db, int policyNo) throws Exception {
        // Tests compare the result with null after a delete, so a policy with no current
        // association is expected to come back as null rather than throw.
        return Db.one(db, "SELECT BILLING_ENTITY_NO FROM TPOL_BILLING_ENT WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = '2024-01-01'" + CURRENT, policyNo);
    }

    /** A current policy term of 01/01/2024 of the test's own (contract 0: none). */
    private static void policy(Connection db, int policyNo, String type, int contractNo) throws Exception {
        // The term runs from 2024-01-01 to 2025-01-01 with open expiry dates and the active flag,
        // so it passes the same currency filter as the association rows. The type is passed in
        // because the sub-policy test needs a MASTERPOL term.
        Db.exec(db, "INSERT INTO TPOLICY(POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, LOB_CD, POLICY_TYPE_CD,"
                + " POLICY_XPIRTN_DT, CONTRACT_NO, CONTRACT_EFCTV_DT, AIGRM_POLICY_IN, INSURED_NM, VALUATION_XPIRY_DT, TXN_XPIRY_DT,"
                + " ACTIVE_SYSTEM_IN) VALUES (?, '2024-01-01', 'FUSION', CURRENT TIMESTAMP, 'WC', ?, '2025-01-01', ?, '2024-01-01',"
                + " 'N', 'TEST INSURED', '9999-12-31', '9999-12-31', 'Y')", policyNo, type, contractNo);
        // A matching program row is written for the same policy and effective date, so every
        // policy made by this helper has both rows.
        Db.exec(db, "INSERT INTO TPOLICY_PROGRAM(POLICY_NO, POLICY_EFCTV_DT, CAPTIVE_IN, COVERAGE_TYPE_CD, VALUATION_XPIRY_DT,"
                + " TXN_XPIRY_DT, ACTIVE_SYSTEM_IN) VALUES (?, '2024-01-01', 'N', 'G', '9999-12-31', '9999-12-31', 'Y')", policyNo);
    }

    /**
     * Every test account is created in quad 1, which the association forms and the list view
     * address it by.
     */
    private static void account(Connection db, int acctNo) throws Exception {
        Db.exec(db, "INSERT INTO TACCOUNT(ACCT_NO, QUAD_NO, REGION_CD, AIG_CONTACT_ID, INVOICE_FORMAT_CD, CAPTIVE_ID,"
                + " AUDIT_TRAIL_ID, ACCOUNT_NM) VALUES (?, 1, 1, 1, 'STD', 0, 0, 'TEST ACCOUNT')", acctNo);
    }

    /** An association of the test's own, current since January 2024. */
    private static void association(Connection db, String table, String keyColumns, Object key1, Object key2, int entityNo) throws Exception {
        // The table and key column names are concatenated into the SQL, so keyColumns must name
        // exactly two columns, in the order of key1 and key2. The valuation starts 2024-01-31 with
        // a blank expiration reason and open expiry dates, which makes the row current.
        Db.exec(db, "INSERT INTO " + table + "(" + keyColumns + ", VALUATION_EFCTV_DT, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS,"
                + " BILLING_ENTITY_NO, VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID)"
                + " VALUES (?, ?, '2024-01-31', 'FUSION', CURRENT TIMESTAMP, ?, '9999-12-31', '9999-12-31', ' ', 'Y', 0)", key1, key2, entityNo);
    }

    /**
     * The base form is always an Add with fixed contacts and the STD invoice format. Extra
     * name/value pairs are appended after it, which is how the list-view test adds "action",
     * "Move". Extra must therefore have an even length.
     */
    private static String addEntity(Browser browser, String name, String... extra) {
        String[] form = {"mode", "Add", "save", "Save", "entityNm", name, "aigContact", "1", "aigvsContact", "4",
            "captiveContact", "0", "invoiceFormat", "STD"};
        // The base pairs are copied first and the extra pairs follow, so a field named in both
        // appears twice in the post.
        String[] all = new String[form.length + extra.length];
        System.arraycopy(form, 0, all, 0, form.length);
        System.arraycopy(extra, 0, all, form.length, extra.length);
        return browser.post("billing/EntityDetail.faces", all);
    }

    /**
     * The new entity's number is read from the detail page heading. Passing the page as the
     * failure message shows the whole response when the heading is missing.
     */
    private static String entityNo(String detailPage) {
        Matcher m = Pattern.compile("<h1>Billing Entity (\\d+)</h1>").matcher(detailPage);
        assertTrue(m.find(), detailPage);
        return m.group(1);
    }

    /**
     * Each search criterion is posted in turn against seeded data, and the number, name, account,
     * contract and policy searches each have their own expected match.
     */
    @Test
    void searchByNumberNameAccountContractAndPolicy() {
        Browser browser = admin();
        assertTrue(browser.get("billing/BillingEntitySearch.faces").contains("id=\"searchForm\""));
        String page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "entityNo", "searchValue", "1001");
        assertTrue(page.contains("1001 Acme Manufacturing</a>"), page);
        // The trailing * acts as a prefix match on the name: Baker Logistics is found and Cedar
        // Foods is excluded.
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "entityNm", "searchValue", "bak*");
        assertTrue(page.contains("Baker Logistics") && !page.contains("Cedar Foods"), page);
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "accountNo", "searchValue", "5001");
        assertTrue(page.contains("<td>5001-1</td>") && page.contains("Acme Manufacturing"), page);
        // Contract 600002 also appears in entity 1001's history, so this checks that search
        // follows only the current association, to 1002.
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "contractNo", "searchValue", "600002");
        assertTrue(page.contains("entityNo=1002") && !page.contains("entityNo=1001"), "only the current association: " + page);
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "policyNo", "searchValue", "800001");
        assertTrue(page.contains("entityNo=1001") && page.contains("01/31/2024"), page);
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "entityNo", "searchValue", "999999");
        assertTrue(page.contains("No active billing entity 999999"), page);
        // A non-numeric policy number is expected to reach the error block naming
        // NumberFormatException, not an empty result list.
        page = browser.post("billing/BillingEntitySearch.faces", "searchCriteria", "policyNo", "searchValue", "abc");
        assertTrue(page.contains("id=\"error\"") && page.contains("NumberFormatException"), page);
    }

    @Test
    void addAndChangeAnEntity() throws Exception {
        Browser browser = admin();
        // The change form must preselect the stored contact as a selected option.
        assertTrue(browser.get("billing/EntityDetail.faces?mode=Change&entityNo=1001")
                .contains("<option value=\"1\" selected=\"selected\">Alice Baker</option>"));
        String page = addEntity(browser, "Zeta Test Co");
        assertTrue(page.contains("<span id=\"successStatus\">addSuccess</span>") && page.contains("Gary Hill"), page);
        String no = entityNo(page);
        try (Connection db = Db.connect()) {
            // Creating an entity is expected to write four address rows with sequence 1.
            assertEquals("4", Db.one(db, "SELECT COUNT(*) FROM TBILLING_ENT_ADDR WHERE BILLING_ENTITY_NO = ? AND ADDRESS_SQN = 1", Integer.valueOf(no)));
            // A change posts the complete form again, not just the fields that differ.
            page = browser.post("billing/EntityDetail.faces", "mode", "Change", "entityNo", no, "save", "Save",
                    "entityNm", "Zeta Renamed Co", "aigContact", "2", "aigvsContact", "4", "captiveContact", "5", "invoiceFormat", "DTL");
            assertTrue(page.contains("<span id=\"successStatus\">editSuccess</span>") && page.contains("Carl Dunn")
                    && page.contains("Detailed"), page);
            // The row holding the old name must still exist with reason COR. A change therefore
            // expires the previous version as a correction rather than overwriting it.
            assertEquals("COR", Db.one(db, "SELECT EXPIRATION_RSN_CD FROM TBILLING_ENTITY WHERE BILLING_ENTITY_NO = ? AND BILLING_ENTITY_NM = ?",
                    Integer.valueOf(no), "Zeta Test Co"));
        }
    }

    @Test
    void addressesAddChangeAndDelete() throws Exception {
        Browser browser = admin();
        String no = entityNo(addEntity(browser, "Address Test Co"));
        // The array is flat pairs, so index 9 holds the value of contactName (index 8 is its
        // name). The change step relies on this when it overwrites index 9.
        String[] address = {"entityNo", no, "entityNm", "Address Test Co", "save", "Save", "companyName", "Branch Two",
            "contactName", "Kim Park", "addrLine1", "5 Elm St", "addrLine2", "", "addrCity", "Hartford", "addrState", "CT",
            "addrZip1", "06103", "addrZip2", "", "addrPostalCd", "", "mis358CountryCod", "000", "phoneNo", "8605550199",
            "cntctXtensnNo", "", "faxNo", "", "emailId", "kim@example.com", "cntctWebSiteId", "", "sendIn", "N", "sendInvBkRptIn", "on"};
        // The array is sized for two more pairs, mode Add and addrType BRO, appended after the
        // shared fields.
        String[] add = new String[address.length + 4];
        System.arraycopy(address, 0, add, 0, address.length);
        System.arraycopy(new String[] {"mode", "Add", "addrType", "BRO"}, 0, add, address.length, 4);
        assertTrue(browser.post("billing/BillingEntityAddressEdit.faces", add).contains("<span id=\"successStatus\">true</span>"));
        String list = browser.get("billing/BillingEntityAddress.faces?entityNo=" + no + "&entityNm=x");
        // The new BRO address is listed with sequence 2 because sequence 1 was already created
        // with the entity.
        assertTrue(list.contains("<td>BRO</td><td>2</td><td>Branch Two</td>") && list.contains("<td>CT</td><td>06103</td>"), list);
        // Replaces the contact name "Kim Park" with "Lee Park" so the update can be seen in the
        // returned form.
        address[9] = "Lee Park";
        String[] change = new String[address.length + 6];
        System.arraycopy(address, 0, change, 0, address.length);
        // An update names its target by type BRO and sequence 2. This array needs room for three
        // extra pairs, not two.
        System.arraycopy(new String[] {"mode", "Update", "addrType", "BRO", "addrSqn", "2"}, 0, change, address.length, 6);
        assertTrue(browser.post("billing/BillingEntityAddressEdit.faces", change).contains("value=\"Lee Park\""));
        String page = browser.post("billing/BillingEntityAddress.faces", "entityNo", no, "entityNm", "x", "delete", "Delete",
                "addrType", "BRO", "addrSqn", "2");
        assertTrue(page.contains("<span id=\"successStatus\">true</span>") && !page.contains("Lee Park"), page);
        try (Connection db = Db.connect()) {
            // Version 3 follows the add (1), the change (2) and the delete (3). The deleted
            // version carries reason DEL, so the address history is kept.
            assertEquals("DEL", Db.one(db, "SELECT EXPIRATION_RSN_CD FROM TBILLING_ENT_ADDR WHERE BILLING_ENTITY_NO = ? AND ADDRESS_SQN = 2"
                    + " AND ADDRESS_VER_NO = 3", Integer.valueOf(no)));
        }
        // Deleting the same address a second time must report an error whose text contains "Not",
        // not a second success.
        page = browser.post("billing/BillingEntityAddress.faces", "entityNo", no, "entityNm", "x", "delete", "Delete",
                "addrType", "BRO", "addrSqn", "2");
        assertTrue(page.contains("id=\"error\"") && page.contains("Not"), "already deleted: " + page);
    }

    @Test
    void moveAndDeleteAssociationsKeepTheirHistory() throws Exception {
        try (Connection db = Db.connect()) {
            account(db, 5901);
            // Links account 5901 in quad 1 to entity 1001, with the account key columns given in
            // the order of the two key values.
            association(db, "TACCT_BILLING_ENT", "ACCT_NO, QUAD_NO", 5901, 1, 1001);
            policy(db, 890001, "WC", 0);
            association(db, "TPOL_BILLING_ENT", "POLICY_NO, POLICY_EFCTV_DT", 890001, "2024-01-01", 1001);
            Browser browser = admin();
            // Entity 1001's associations page lists its accounts, its policies and the seeded
            // contract 600001 together.
            String page = browser.get("billing/BillingEntityAssociations.faces?entityNo=1001&entityNm=Acme");
            assertTrue(page.contains("<td>5901</td>") && page.contains("<td>890001</td>") && page.contains("<td>600001</td>"), page);
            // A move to an entity that does not exist reports accountStatus false and leaves the
            // association in place, so the next move still starts from 1001.
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1001", "entityNm", "Acme",
                    "moveAccount", "Move", "accountNo", "5901", "quadNo", "1", "newEntityNo", "999999");
            assertTrue(page.contains("<span id=\"accountStatus\">false</span>"), "unknown billing entity: " + page);
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1001", "entityNm", "Acme",
                    "moveAccount", "Move", "accountNo", "5901", "quadNo", "1", "newEntityNo", "1003");
            assertTrue(page.contains("<span id=\"accountStatus\">true</span>") && !page.contains("<td>5901</td>"), page);
            // After the move the only current row for 5901 points to 1003.
            assertEquals("1003", Db.one(db, "SELECT BILLING_ENTITY_NO FROM TACCT_BILLING_ENT WHERE ACCT_NO = 5901" + CURRENT));
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1001", "entityNm", "Acme",
                    "movePolicy", "Move", "policyNo", "890001", "policyEfctvDt", "2024-01-01", "newEntityNo", "1003");
            assertTrue(page.contains("<span id=\"policyStatus\">true</span>"), page);
            // The policy moves with the same form, identified by number and effective date.
            assertEquals("1003", policyEntity(db, 890001));
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1003", "entityNm", "Cedar",
                    "deletePolicy", "Delete", "policyNo", "890001", "policyEfctvDt", "2024-01-01");
            assertTrue(page.contains("<span id=\"policyStatus\">true</span>") && !page.contains("<td>890001</td>"), page);
            // After the delete no current association is left for the policy.
            assertEquals(null, policyEntity(db, 890001));
            // Exactly one DEL row is expected for the policy: the delete was coded as a correction
            // within the valuation period of the move.
            assertEquals("1", Db.one(db, "SELECT COUNT(*) FROM TPOL_BILLING_ENT WHERE POLICY_NO = 890001 AND EXPIRATION_RSN_CD = 'DEL'"),
                    "deleted in the valuation period it was moved in: a correction");
            // Entity 1001's history still lists the account and policy that were moved away, along
            // with contract 600002.
            page = browser.get("billing/BillingEntityHistory.faces?entityNo=1001");
            assertTrue(page.contains("<td>5901</td>") && page.contains("<td>890001</td>") && page.contains("<td>600002</td>"), page);
        }
    }

    @Test
    void accountAssociationOutcomes() throws Exception {
        try (Connection db = Db.connect()) {
            account(db, 5902);
            Browser browser = admin();
            String form = "billing/AccountBillingEntAssoc.faces";
            // Account 5999 was never inserted, so the form reports that it does not exist.
            assertTrue(browser.post(form, "entityNo", "1003", "entityNm", "Cedar", "save", "Save", "acctNo", "5999", "quadNo", "1")
                    .contains("The account does not exist."));
            // Seeded account 5001 already has a current entity, so it is refused.
            assertTrue(browser.post(form, "entityNo", "1003", "entityNm", "Cedar", "save", "Save", "acctNo", "5001", "quadNo", "1")
                    .contains("The account already has a billing entity."));
            // Only the free account 5902 is associated, and the query after it confirms entity
            // 1003.
            assertTrue(browser.post(form, "entityNo", "1003", "entityNm", "Cedar", "save", "Save", "acctNo", "5902", "quadNo", "1")
                    .contains("The account is now associated"));
            assertEquals("1003", Db.one(db, "SELECT BILLING_ENTITY_NO FROM TACCT_BILLING_ENT WHERE ACCT_NO = 5902" + CURRENT));
        }
    }

    @Test
    void subPoliciesFollowTheirMasterPolicy() throws Exception {
        try (Connection db = Db.connect()) {
            policy(db, 890010, "MASTERPOL", 0);
            for (int sub : new int[] {890011, 890012}) {
                policy(db, sub, "WC", 0);
                // Both sub-policies point to master 890010 with term 2024-01-01, and their
                // transaction expiry is open.
                Db.exec(db, "INSERT INTO TSUB_POLICY(POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, MASTER_POLICY_NO,"
                        + " MASTER_POLICY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID)"
                        + " VALUES (?, '2024-01-01', 'FUSION', CURRENT TIMESTAMP, 890010, '2024-01-01', '9999-12-31', ' ', 'Y', 0)", sub);
            }
            Browser browser = admin();
            // The association page is opened before the validate post, and its content is not
            // checked.
            browser.get("billing/PolicyBillingEntAssoc.faces?entityNo=1003&entityNm=Cedar");
            // Validation is expected to offer the master's term date, refuse sub-policy 890011
            // with the footnote message and report 999999 as not found.
            String page = browser.post("billing/PolicyBillingEntAssoc.faces", "validate", "Validate",
                    "policyNo0", "890010", "policyNo1", "890011", "policyNo2", "999999");
            assertTrue(page.contains("<option value=\"01/01/2024\" >01/01/2024</option>") && page.contains("Cannot associate policy - see footnote")
                    && page.contains("Policy not found"), page);
            // Only the master is saved, yet both sub-policies end up on 1003, so sub-policies
            // follow their master.
            page = browser.post("billing/PolicyBillingEntAssoc.faces", "save", "Save", "policyNo0", "890010", "policyEfctvDt0", "01/01/2024");
            assertTrue(page.contains("The policies are now associated"), page);
            assertEquals("1003", policyEntity(db, 890011));
            assertEquals("1003", policyEntity(db, 890012));
            // Moving the master also moves its sub-policies, as the check on 890012 shows.
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1003", "entityNm", "Cedar",
                    "movePolicy", "Move", "policyNo", "890010", "policyEfctvDt", "2024-01-01", "newEntityNo", "1002");
            assertTrue(page.contains("<span id=\"policyStatus\">true</span>"), page);
            assertEquals("1002", policyEntity(db, 890012));
            // Deleting the master removes the current association of each sub-policy.
            page = browser.post("billing/BillingEntityAssociations.faces", "entityNo", "1002", "entityNm", "Baker",
                    "deletePolicy", "Delete", "policyNo", "890010", "policyEfctvDt", "2024-01-01");
            assertTrue(page.contains("<span id=\"policyStatus\">true</span>"), page);
            assertEquals(null, policyEntity(db, 890011));
            // The test expects two DEL-coded rows for sub-policy 890012 after the move and the
            // delete.
            assertEquals("2", Db.one(db, "SELECT COUNT(*) FROM TPOL_BILLING_ENT WHERE POLICY_NO = 890012 AND EXPIRATION_RSN_CD = 'DEL'"));
        }
    }

    @Test
    void accountListViewMovesDeletesAndMovesToANewEntity() throws Exception {
        try (Connection db = Db.connect()) {
            account(db, 5903);
            // Contract 690001 belongs to account 5903 in quad 1, and policy 890020 is created
            // under it, so the list view nests the policy below the contract.
            Db.exec(db, "INSERT INTO TCONTRACT(CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, TXN_ENTRY_TS, ACCOUNT_NO, QUAD_NO,"
                    + " ACCOUNT_NM, CNTRCT_XPIRTN_DT, VALUATION_XPIRY_DT, TXN_XPIRY_DT, ACTIVE_SYSTEM_IN) VALUES (690001, '2024-01-01',"
                    + " 'FUSION', CURRENT TIMESTAMP, 5903, 1, 'TEST ACCOUNT', '2025-01-01', '9999-12-31', '9999-12-31', 'Y')");
            policy(db, 890020, "WC", 690001);
            Browser browser = admin();
            String page = browser.get("billing/AcctBillingEntListView.faces?acctNo=5903&quadNo=1");
            assertTrue(page.contains("Contract 690001") && page.contains("Policy 890020"), page);
            // Both the c0 and c0l0p0 checkboxes are ticked. The checks that follow show the
            // contract and policy 890020 both moved to 1003.
            String[] form = {"acctNo", "5903", "quadNo", "1", "c0", "on", "c0l0p0", "on", "selectedBillingEntityNo", "1003", "move", "Move"};
            page = browser.post("billing/AcctBillingEntListView.faces", form);
            assertTrue(page.contains("<span id=\"moveStatus\">moveSuccess</span>") && page.contains("1003 Cedar Foods"), page);
            assertEquals("1003", policyEntity(db, 890020));
            assertEquals("1003", Db.one(db, "SELECT BILLING_ENTITY_NO FROM TCONTR_BILLING_ENT WHERE CONTRACT_NO = 690001" + CURRENT));
            // Posting the same move again is refused because the contract is already on that
            // entity.
            page = browser.post("billing/AcctBillingEntListView.faces", form);
            assertTrue(page.contains("Cannot move Contract to same Billing Entity"), page);
            // A delete with only c0 ticked removes the contract's current association, while the
            // policy is left to the later move.
            page = browser.post("billing/AcctBillingEntListView.faces", "acctNo", "5903", "quadNo", "1", "c0", "on", "delete", "Delete");
            assertTrue(page.contains("<span id=\"successStatus\">true</span>"), page);
            assertEquals(null, Db.one(db, "SELECT BILLING_ENTITY_NO FROM TCONTR_BILLING_ENT WHERE CONTRACT_NO = 690001" + CURRENT));
            // Choosing moveNew with only the policy ticked returns a link to the Add page with
            // action=Move instead of moving anything.
            page = browser.post("billing/AcctBillingEntListView.faces", "acctNo", "5903", "quadNo", "1", "c0l0p0", "on", "moveNew", "Move");
            assertTrue(page.contains("EntityDetail.faces?mode=Add&amp;action=Move"), page);
            // Adding the entity with action Move completes the pending move, so the policy ends up
            // on the number parsed from the new entity's heading.
            page = addEntity(browser, "New Home Co", "action", "Move");
            assertTrue(page.contains("<span id=\"successStatus\">addmoveSuccess</span>"), page);
            assertEquals(entityNo(page), policyEntity(db, 890020));
        }
    }
}
