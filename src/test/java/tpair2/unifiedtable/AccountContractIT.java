/*
 * Drives the account and contract pages of the unified table as a logged-in user and checks both
 * the pages and the tables. Tests that create contracts use numbers whose account is the contract
 * number divided by 100, and call drop() first so a run starts from the seed even after an earlier
 * failure. Saves go through the servlets with a command, a mode and a whatToDo or action value,
 * posted as name/value pairs or sent as query strings. Results are read back with Db.one, and the
 * null expected where a row must be gone marks an empty result.
 */
package tpair2.unifiedtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Accounts and contracts of the unified table: search, account detail, contract detail, aggregates, close-out, assign TPA. */
class AccountContractIT {

    /**
     * The login result is not checked, so a failed login shows up only in the first page
     * assertion.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** Removes a test contract and its account, so each test starts from the seed. */
    private static void drop(Connection db, int contractNo) throws Exception {
        // Clears each contract table by contract number. The account goes by integer division:
        // 777760 / 100 = 7777 removes account 7777 in every quad.
        for (String table : new String[] {"TCONTRACT", "TCONTRACT_CLOSEOUT", "TCONTRACT_LCF", "TCONTRACT_LCF_DET", "TCNTRCT_BUYOUT_LOB", "TCNTRCT_USER_COMNT"}) {
            Db.exec(db, "DELETE FROM " + table + " WHERE CONTRACT_NO = ?", contractNo);
        }
        Db.exec(db, "DELETE FROM TACCOUNT WHERE ACCT_NO = ?", contractNo / 100);
    }

    /** Posts a new contract of 01/01/2025 through the contract detail page. */
    private static String newContract(Browser b, int contractNo, String producerNo) {
        // Mode New with whatToDo Save creates and saves in one post; the system source, division,
        // branch, region and captive fields are fixed, and the account name is built from the
        // number.
        return b.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "New", "whatToDo", "Save",
                "txt_ContractNo", String.valueOf(contractNo), "txt_ContractEfctvDt", "01/01/2025", "txt_SystemSrcCd", "FUSION",
                "txt_ExpirationDate", "01/01/2026", "txt_AccountName", "TEST ACCOUNT " + contractNo, "txt_DivisionNo", "16",
                "txt_BranchCode", "1", "txt_RegionCode", "1", "txt_ProducerNo", producerNo, "txt_CaptiveId", "0");
    }

    @Test
    void accountSearchDetailAggregatesAndContractList() {
        Browser b = admin();
        // The search form must offer the account number field before any search.
        assertTrue(b.get("AccountListServlet").contains("name=\"txt_AccountNo\""));
        // The star wildcard finds the account; its radio value joins account, quad and name with
        // colons.
        String list = b.post("AccountListServlet", "NavButton", "Search", "txt_AccountName", "ACME*");
        assertTrue(list.contains("value=\"5001:1:ACME MANUFACTURING\""), list);
        // The contract list accepts that value in full, and ContractListServlet accepts it without
        // the name.
        String contracts = b.post("AccountListServlet", "command", "ContractList", "rad_accountsel", "5001:1:ACME MANUFACTURING");
        assertTrue(contracts.contains("contractNo=600001&amp;contractEfctvDt=01/01/2024"), contracts);
        assertTrue(b.post("ContractListServlet", "rad_accountsel", "5001:1").contains("contractNo=600001"));
        // The detail link is checked in its escaped form and then fetched with plain ampersands.
        assertTrue(list.contains("command=AccountDetail&amp;action=View+Account+Details&amp;hid_AccountNo=5001&amp;hid_QuadNo=1"), list);
        String detail = b.get("AccountListServlet?command=AccountDetail&action=View+Account+Details&hid_AccountNo=5001&hid_QuadNo=1");
        assertTrue(detail.contains("ACME MANUFACTURING") && detail.contains("Northeast"), detail);
        // Account aggregates on screen A show the seeded amount.
        String aggregates = b.post("AccountListServlet", "command", "AccountAggr", "screenName", "A", "rad_accountsel", "5001:1:ACME");
        assertTrue(aggregates.contains("750,000"), aggregates);
    }

    @Test
    void aggregatesWithOneKindOfLobTickedAndAFacultativeReinsurer() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            // Removes the groups added by earlier runs and keeps seeded group 1, so the lists
            // below hold only the seeded group and the one this test adds.
            Db.exec(db, "DELETE FROM TACCOUNT_AGGR_DET WHERE ACCT_NO = 5001 AND AGGREGATE_GRP_SQN > 1");
            Db.exec(db, "DELETE FROM TCONTRACT_AGGR_DET WHERE CONTRACT_NO = 600001 AND AGGREGATE_GRP_SQN > 1");
            // Reinsurance fields shared by the account and contract posts: type F with attachment
            // and stop limits; concat puts them first and the page-specific fields after them.
            String[] rein = {"txt_attachPtAm", "800000", "txt_stopLimAm", "900000", "ReinType", "F", "txt_ReinAttachAmt", "100000",
                    "txt_ReinStopLimitAmt", "500000", "action", "Add"};
            // action Add with sqnNo 0; chk_In ticks LOB PR and txt_ReinId names reinsurer 3001.
            String account = b.post("AccountListServlet", concat(rein, "command", "AccountAggr", "Mode", "Update", "rad_accountsel", "5001:1:ACME",
                    "screenName", "A", "sqnNo", "0", "chk_In", "PR", "txt_ReinId", "3001"));
            assertTrue(account.contains("id=\"saveStatus\""), account);
            // Rereading the groups shows the reinsurer as its type followed by its number.
            String groups = b.post("AccountListServlet", "command", "AccountAggr", "screenName", "A", "rad_accountsel", "5001:1:ACME");
            assertTrue(groups.contains("F 3001"), groups);
            // each group lists its own LOBs: the seeded group WC, the new one PR
            assertTrue(groups.contains("class=\"lobs\">[WC]<") && groups.contains("class=\"lobs\">[PR]<"), groups);
            // The contract form ticks ML in chk_SelfIn instead of chk_In, which stores that LOB
            // with the self-insured flag Y.
            String contract = b.post("ContractDetailServlet", concat(rein, "command", "ContractAggr", "Mode", "Update", "contractNo", "600001",
                    "contractEfctvDt", "01/01/2024", "screenName", "A", "sqnNo", "0", "chk_SelfIn", "ML", "txt_ReinId", "3001"));
            assertTrue(contract.contains("id=\"saveStatus\""), contract);
            assertEquals("Y", Db.one(db, "SELECT SELF_INSURED_IN FROM TCONTRACT_AGGR_DET WHERE CONTRACT_NO = 600001 AND LOB_CD = 'ML'"));
            // The same form with unknown reinsurer number 3009 is refused with a message.
            String unknown = b.post("ContractDetailServlet", concat(rein, "command", "ContractAggr", "Mode", "Update", "contractNo", "600001",
                    "contractEfctvDt", "01/01/2024", "screenName", "A", "sqnNo", "0", "chk_In", "IM", "txt_ReinId", "3009"));
            assertTrue(unknown.contains("reinsurer company number does not exist"), unknown);
        }
    }

    @Test
    void treatyReinsurerWithoutANumberIsRefusedWithAMessage() {
        Browser b = admin();
        // Treaty type T with an empty reinsurer id; the same fields go to the contract page and to
        // the account page, each with its own command and key.
        String[] rein = {"Mode", "Update", "screenName", "A", "sqnNo", "0", "chk_In", "AL", "txt_attachPtAm", "800000", "txt_stopLimAm", "900000",
                "ReinType", "T", "txt_ReinAttachAmt", "0", "txt_ReinStopLimitAmt", "0", "txt_ReinId", "", "action", "Add"};
        String contract = b.post("ContractDetailServlet", concat(rein, "command", "ContractAggr", "contractNo", "600001", "contractEfctvDt", "01/01/2024"));
        assertTrue(contract.contains("The treaty (captive id) does not exist."), contract);
        String account = b.post("AccountListServlet", concat(rein, "command", "AccountAggr", "rad_accountsel", "5001:1:ACME"));
        assertTrue(account.contains("The treaty (captive id) does not exist."), account);
    }

    @Test
    void contractAggregateWithoutStopLimitIsSavedAndShown() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            // A screen L aggregate with an empty stop limit is accepted; the form redisplays the
            // limit as empty, and the table stores NULL rather than zero.
            String saved = b.post("ContractDetailServlet", "command", "ContractAggr", "Mode", "Update", "contractNo", "600001",
                    "contractEfctvDt", "01/01/2024", "screenName", "L", "sqnNo", "0", "chk_In", "GL", "txt_attachPtAm", "700000", "txt_stopLimAm", "",
                    "ReinType", "", "txt_ReinAttachAmt", "0", "txt_ReinStopLimitAmt", "0", "txt_ReinId", "", "action", "Add");
            assertTrue(saved.contains("id=\"saveStatus\"") && saved.contains("name=\"txt_stopLimAm\" value=\"\""), saved);
            assertEquals("700000.00", Db.one(db, "SELECT ATTACH_PT_AM FROM TCONTRACT_AGGR WHERE CONTRACT_NO = 600001 AND AGGREGATE_TYPE_CD = 'L'"
                    + " AND STOP_LIMIT_AM IS NULL"));
            // Removes the type L detail rows before their aggregate.
            Db.exec(db, "DELETE FROM TCONTRACT_AGGR_DET WHERE CONTRACT_NO = 600001 AND AGGREGATE_TYPE_CD = 'L'");
            Db.exec(db, "DELETE FROM TCONTRACT_AGGR WHERE CONTRACT_NO = 600001 AND AGGREGATE_TYPE_CD = 'L'");
        }
    }

    @Test
    void accountDetailSaveAndNewAddress() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            // Clears leftovers of a failed earlier run before creating the contract, which also
            // creates account 7777.
            drop(db, 777760);
            assertTrue(newContract(b, 777760, "12345").contains("id=\"saveStatus\""));
            // Opening the change form lists the invoice contact options.
            String edit = b.post("AccountListServlet", "command", "AccountDetail", "action", "Change Account Details", "hid_AccountNo", "7777",
                    "hid_QuadNo", "1", "hid_AccountName", "TEST ACCOUNT 777760");
            assertTrue(edit.contains("<option value=\"2\" >Carl Dunn</option>"), edit);
            // Saves a new invoice contact, region and invoice format; the table then holds the
            // format and the contact id.
            String saved = b.post("AccountListServlet", "command", "AccountDetail", "action", "Save Account Detail", "hid_AccountNo", "7777",
                    "hid_QuadNo", "1", "hid_AccountName", "TEST ACCOUNT 777760", "lsb_InvcCntctCd", "2", "lsb_RegionCd", "2", "lsb_InvcFrmt", "DTL");
            assertTrue(saved.contains("Updated successfully"), saved);
            assertEquals("DTL", Db.one(db, "SELECT INVOICE_FORMAT_CD FROM TACCOUNT WHERE ACCT_NO = 7777 AND QUAD_NO = 1"));
            assertEquals("2", Db.one(db, "SELECT AIG_CONTACT_ID FROM TACCOUNT WHERE ACCT_NO = 7777 AND QUAD_NO = 1"));
            // New Address for an INS address over the contract range of 777760 returns the posted
            // name and city.
            String address = b.post("AccountListServlet", "command", "AccountDetail", "action", "New Address", "hid_AccountNo", "7777",
                    "hid_QuadNo", "1", "hid_AccountName", "TEST", "hid_addrTypeCd", "INS", "hid_fromContract", "777760", "hid_toContract", "777760",
                    "hid_fromContractDt", "01/01/2025", "hid_toContractDt", "01/01/2025", "txt_insuredName", "Jane Roe", "txt_insuredCity", "Boston");
            assertTrue(address.contains("Jane Roe") && address.contains("Boston"), address);
            // Address rows go first, then the contract and its account.
            Db.exec(db, "DELETE FROM TACCT_ADDR WHERE ACCT_NO = 7777");
            drop(db, 777760);
        }
    }

    @Test
    void contractDetailViewNewChangeHistoryDelete() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            drop(db, 888860);
            // The view of seeded contract 600001 shows the account name and the producer number as
            // field values.
            String view = b.get("ContractDetailServlet?command=ContractDetail&Mode=View&NavButton=ListView&contractNo=600001&contractEfctvDt=01/01/2024");
            assertTrue(view.contains("value=\"ACME MANUFACTURING\"") && view.contains("value=\"4521\""), view);
            assertTrue(newContract(b, 888860, "100200").contains("id=\"saveStatus\""));
            // Account 8888 is not in the DMS do-not-reuse table, so contract year 60 gives quad 3.
            assertEquals("3", Db.one(db, "SELECT QUAD_NO FROM TCONTRACT WHERE CONTRACT_NO = 888860"));
            // The new account row carries the name posted with the contract.
            assertEquals("TEST ACCOUNT 888860", Db.one(db, "SELECT ACCOUNT_NM FROM TACCOUNT WHERE ACCT_NO = 8888 AND QUAD_NO = 3"));
            // Mode Edit renames the account through the contract form; the contract history then
            // holds both the new and the earlier name.
            String changed = b.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "Edit", "whatToDo", "Save",
                    "contractNo", "888860", "contractEfctvDt", "01/01/2025", "txt_ContractNo", "888860", "txt_ContractEfctvDt", "01/01/2025",
                    "txt_SystemSrcCd", "FUSION", "txt_AccountName", "RENAMED ACCOUNT", "txt_DivisionNo", "16", "txt_BranchCode", "1",
                    "txt_RegionCode", "1", "txt_ProducerNo", "100200");
            assertTrue(changed.contains("id=\"saveStatus\""), changed);
            String history = b.get("ContractDetailServlet?command=ContractDetailHistory&Mode=View&contractNo=888860&contractEfctvDt=01/01/2025");
            assertTrue(history.contains("RENAMED ACCOUNT") && history.contains("TEST ACCOUNT 888860"), history);
            // Delete mode with whatToDo Save removes the contract from the current view; the
            // response is not checked.
            b.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "Delete", "whatToDo", "Save", "contractNo", "888860",
                    "contractEfctvDt", "01/01/2025", "txt_ContractNo", "888860", "txt_ContractEfctvDt", "01/01/2025", "txt_SystemSrcCd", "FUSION");
            assertEquals(null, Db.one(db, "SELECT CONTRACT_NO FROM VCONTRACT_CURRENT WHERE CONTRACT_NO = 888860"));
            drop(db, 888860);
        }
    }

    @Test
    void contractSaveRulesRefuseUnknownProducerExistingContractAndContractWithPolicies() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            drop(db, 777761);
            // Producer 99999 is refused, and no contract row is written.
            String unknown = newContract(b, 777761, "99999");
            assertTrue(unknown.contains("not known to eStart"), unknown);
            assertEquals(null, Db.one(db, "SELECT CONTRACT_NO FROM TCONTRACT WHERE CONTRACT_NO = 777761"));
            // Creating the seeded contract again is refused because it exists.
            String twice = b.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "New", "whatToDo", "Save",
                    "txt_ContractNo", "600001", "txt_ContractEfctvDt", "01/01/2024", "txt_ProducerNo", "4521", "txt_AccountName", "X");
            assertTrue(twice.contains("already exists"), twice);
            // Deleting a contract that has policies is refused, and the contract stays current.
            String withPolicies = b.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "Delete", "whatToDo", "Save",
                    "contractNo", "600001", "contractEfctvDt", "01/01/2024", "txt_ContractNo", "600001", "txt_ContractEfctvDt", "01/01/2024",
                    "txt_SystemSrcCd", "FUSION");
            assertTrue(withPolicies.contains("still has policies"), withPolicies);
            assertEquals("600001", Db.one(db, "SELECT CONTRACT_NO FROM VCONTRACT_CURRENT WHERE CONTRACT_NO = 600001"));
        }
    }

    @Test
    void contractDeleteRefusedToAUserWithReadRightOnly() throws Exception {
        try (Connection db = Db.connect()) {
            // Access row of the read-only user for screen UNITBL03; it is deleted before the
            // insert so reruns do not duplicate it, and again in finally.
            String acs = " FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = 'TPAIRUSR' AND SCRN_ID = 'UNITBL03'";
            Db.exec(db, "DELETE" + acs);
            // Grants read only: the create, update and delete flags are N and the read flag is Y.
            Db.exec(db, "INSERT INTO TTPR_USR_ACS(USR_GRP_ID, TPAIR_USR_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID, USR_ACS_EFCTV_DT, USR_ACS_XPIRY_DT,"
                    + " ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID)"
                    + " VALUES ('USERS', 'TPAIRUSR', 'UNIFTBL', 'UNITBL03', '0', '2000-01-01', '9999-12-31', 'N', 'Y', 'N', 'N', 1)");
            try {
                Browser user = new Browser();
                user.login("TPAIRUSR", "user123");
                String page = user.post("ContractDetailServlet", "command", "ContractDetail", "Mode", "Delete", "whatToDo", "Save",
                        "contractNo", "600001", "contractEfctvDt", "01/01/2024", "txt_ContractNo", "600001", "txt_ContractEfctvDt", "01/01/2024",
                        "txt_SystemSrcCd", "FUSION");
                // The access check comes first: the page shows the access error and never the
                // policy rule message.
                assertTrue(page.contains("id=\"accessError\"") && !page.contains("still has policies"), page);
            } finally {
                Db.exec(db, "DELETE" + acs);
            }
        }
    }

    @Test
    void contractAggregatesLcfCloseOutAndBuyoutFinancials() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            drop(db, 777762);
            // New contract 777762 for the LCF, close-out and buyout steps, all keyed by the key
            // query suffix.
            newContract(b, 777762, "12345");
            String key = "&contractNo=777762&contractEfctvDt=01/01/2025";
            assertTrue(b.get("ContractDetailServlet?command=ContractAggr&Mode=View&screenName=A&contractNo=600001&contractEfctvDt=01/01/2024")
                    .contains("500,000"));
            // A GET with NavButton Add and whatToDo Save adds an LCF group for WC.
            String lcf = b.get("ContractDetailServlet?command=ContractLcf&Mode=Edit&whatToDo=Save&NavButton=Add&chk_In=WC&txt_lcfAmount=1.1&txt_taxFactorRt=1.05" + key);
            assertTrue(lcf.contains("id=\"saveStatus\""), lcf);
            assertEquals("WC", Db.one(db, "SELECT LOB_CD FROM TCONTRACT_LCF_DET WHERE CONTRACT_NO = 777762"));
            // A second group for GL gets sequence 2, which the change and delete steps address
            // through hid_grpSqnNo.
            b.get("ContractDetailServlet?command=ContractLcf&Mode=Edit&whatToDo=Save&NavButton=Add&chk_In=GL&txt_lcfAmount=1.2&txt_taxFactorRt=1.05" + key);
            // An empty whatToDo opens the change form: GL is checked and WC is offered unchecked.
            String change = b.get("ContractDetailServlet?command=ContractLcf&Mode=Edit&whatToDo=&NavButton=Change&hid_grpSqnNo=2&chk_In=GL" + key);
            assertTrue(change.contains("value=\"GL\" checked") && change.contains("value=\"WC\" >"), change);
            String list = b.get("ContractDetailServlet?command=ContractLcf&Mode=View" + key);
            assertTrue(list.contains("class=\"lobs\">[WC]<") && list.contains("class=\"lobs\">[GL]<"), list);
            // Deleting group 2 leaves only the WC group listed.
            String deleted = b.get("ContractDetailServlet?command=ContractLcf&Mode=Edit&whatToDo=Save&NavButton=Delete&hid_grpSqnNo=2&chk_In=GL" + key);
            assertTrue(deleted.contains("id=\"saveStatus\"") && !deleted.contains("[GL]"), deleted);
            // Close-out of type C with a date and a payment; its history then lists the close-out
            // date.
            String close = b.get("ContractDetailServlet?command=ContractClose&Mode=Edit&whatToDo=Save&rad_UserContractType=C&txt_CloseoutEfctvDt=06/30/2025&txt_CloseoutPaymentAm=25000" + key);
            assertTrue(close.contains("Closed out"), close);
            assertTrue(b.get("ContractDetailServlet?command=ContractCloseHistory&Mode=View" + key).contains("06/30/2025"));
            // Buyout financials for WC; the change form then shows both amounts.
            String buyout = b.get("ContractDetailServlet?command=CntrctBuyoutFincl&Mode=Edit&whatToDo=Save&NavButton=Add&txt_LobCd=WC&txt_ItdGrossAm=1000&txt_ItdCappedAm=800" + key);
            assertTrue(buyout.contains("id=\"saveStatus\""), buyout);
            String buyoutChange = b.get("ContractDetailServlet?command=CntrctBuyoutFincl&Mode=Edit&whatToDo=&NavButton=Change&txt_LobCd=WC" + key);
            assertTrue(buyoutChange.contains("value=\"1000\"") && buyoutChange.contains("value=\"800\""), buyoutChange);
            // The Comments button saves a user comment, which is shown with the user id.
            String comment = b.get("ContractDetailServlet?command=CntrctBuyoutFincl&Mode=Edit&whatToDo=Save&NavButton=Comments&txa_userComment=Bought+out" + key);
            assertTrue(comment.contains("Bought out") && comment.contains("TPAIRADM"), comment);
            drop(db, 777762);
        }
    }

    @Test
    void excessLayerRetentionAggregateAddChangeHistoryDelete() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            // Clears earlier aggregates of contract 600909, details first.
            Db.exec(db, "DELETE FROM TEXCESS_LAYER_AGGR_DET WHERE CONTRACT_NO = 600909");
            Db.exec(db, "DELETE FROM TEXCESS_LAYER_AGGR WHERE CONTRACT_NO = 600909");
            String key = "&contractNo=600909&contractEfctvDt=01/01/2024";
            // Key of the layer row (policy, rule type and subtype, layer 2, group 1), shared by
            // the save, change and delete steps.
            String row = "&hid_PolicyNo=800909&hid_PolicyEfctvDt=01/01/2024&hid_LayerRuleType=STD&hid_LayerRuleSubType=STD&hid_LayerNo=2&hid_AggrGrpSqn=1";
            // The add form numbers the first group 1 and carries the policy number.
            String add = b.get("ContractDetailServlet?command=AddExcessLayerRetentionAggr&Mode=Edit&NavButton=AddAggr" + key);
            assertTrue(add.contains("id=\"aggrSqn\">1<") && add.contains("name=\"hid_PolicyNo\" value=\"800909\""), add);
            // Saves 300000 for the checked policy; the list shows it as the double 300000.0.
            b.get("ContractDetailServlet?command=AddExcessLayerRetentionAggr&Mode=Edit&NavButton=saveAddAggr&whatToDo=save&Navigation=addAggr"
                    + "&txt_AggrAmount=300000&hid_checked_policy=Y" + row + key);
            assertTrue(b.get("ContractDetailServlet?command=ExcessLayerRetentionList&Mode=View" + key).contains("300000.0"));
            // After the change to 400000, the history still holds 300000.0 and must not print null
            // anywhere.
            String changed = b.get("ContractDetailServlet?command=ChangeExcessLayerRetentionAggr&Mode=Edit&whatToDo=save&txt_AggrAmount=400000" + row + key);
            assertTrue(changed.contains("400000.0"), changed);
            String history = b.get("ContractDetailServlet?command=HistoryExcessLayerAggr&Mode=View" + key);
            assertTrue(history.contains("300000.0") && !history.contains("null"), history);
            // Deletes through the list with the row key; afterwards the query finds no row, so
            // Db.one returns null.
            b.get("ContractDetailServlet?command=ExcessLayerRetentionList&Mode=Edit&NavButton=Delete&whatToDo=save" + row + key);
            assertEquals(null, Db.one(db, "SELECT AGG_LIMIT_AM FROM TEXCESS_LAYER_AGGR WHERE CONTRACT_NO = 600909 AND EXPIRATION_RSN_CD = ''"));
        }
    }

    @Test
    void assignTpaClientToContractPoliciesAndRefuseRemovingAMissingOne() throws Exception {
        try (Connection db = Db.connect()) {
            Browser b = admin();
            // Removes an earlier assignment, so the add starts clean.
            Db.exec(db, "DELETE FROM TPOLICY_CLIENT WHERE POLICY_NO = 800020 AND TPA_ID = 102");
            assertTrue(b.get("AssignTpaClientServlet?Mode=Select&contractNo=600001&contractEfctvDt=01/01/2024").contains("value=\"600001\""));
            // A search over all LOBs lists the policy as number:date.
            String policies = b.post("AssignTpaClientServlet", "Mode", "Search", "txt_ContractNo", "600001",
                    "txt_ContractEffectiveDate", "01/01/2024", "cmbLobCd", "ALL");
            assertTrue(policies.contains("value=\"800020:01/01/2024\""), policies);
            // message carries the chosen policy in that form, and counter carries how many are
            // chosen.
            String[] form = {"txt_ContractNo", "600001", "txt_ContractEffectiveDate", "01/01/2024", "message", "800020:01/01/2024", "counter", "1"};
            // Display with Add shows the TPA choices.
            assertTrue(b.post("AssignTpaClientServlet", concat(form, "Mode", "Display", "Action", "Add")).contains("BETA ADJUSTERS"));
            // Save with TPA 102 and client 000222 assigns the client, and the current view then
            // holds it.
            String saved = b.post("AssignTpaClientServlet", concat(form, "Mode", "Save", "Action", "Add", "cmbTpaId", "102", "txt_clientCd", "000222"));
            assertTrue(saved.contains("id=\"saveStatus\"") && saved.contains("contract 600001 01/01/2024"), saved);
            assertEquals("000222", Db.one(db, "SELECT CLIENT_CD FROM VPOL_CLNT_CURRENT WHERE POLICY_NO = 800020 AND TPA_ID = 102"));
            // Delete removes the assignment without the refusal message; deleting again is refused
            // with a message naming the policy.
            String deleted = b.post("AssignTpaClientServlet", concat(form, "Mode", "Save", "Action", "Delete", "cmbTpaId", "102", "txt_clientCd", "000222"));
            assertTrue(deleted.contains("id=\"deleteStatus\"") && !deleted.contains("Cannot Remove"), deleted);
            assertEquals(null, Db.one(db, "SELECT CLIENT_CD FROM VPOL_CLNT_CURRENT WHERE POLICY_NO = 800020 AND TPA_ID = 102"));
            String missing = b.post("AssignTpaClientServlet", concat(form, "Mode", "Save", "Action", "Delete", "cmbTpaId", "102", "txt_clientCd", "000222"));
            assertTrue(missing.contains("Cannot Remove TPA/Client") && missing.contains("800020"), missing);
        }
    }

    /**
     * Copies a and appends b; the inputs stay unchanged, so base arrays can be reused.
     */
    private static String[] concat(String[] a, String... b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
