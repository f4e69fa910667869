/*
 * Drives the main search criteria page and its picker pages through a logged-in session, then
 * posts the picked values to MSNavServlet and checks that the report stub shows each parameter in
 * a th/td row. A picker's Use button calls addToList(field, value); handedBack extracts that value
 * from the page, so the search post carries the same strings the page's script would send. A GET
 * of MSNavServlet with IsBack=Y must send the saved criteria again. The remaining tests check the
 * booking and CAT report criteria pages, the division XML for a list of company codes, and the
 * account/quad look-up.
 */
package tpair3.mainsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;

/**
 * tpair3 main search and report criteria over HTTP (seed of 092-recon.sql, 095-billing-seed.sql):
 * the main search through MSNavServlet to the report server, the booking and CAT/aggregate report
 * criteria with their division XML, and the account/quad look-up.
 */
class MainSearchIT {

    /**
     * Logs in with a new Browser, so each test has its own session.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** The value a picker page hands to the search page's multiple values list field (its Use button). */
    private static String handedBack(String page, String field) {
        // Captures the second quoted argument of addToList('field', '...'), so the value cannot
        // hold a quote; for example, the client picker yields 101::000112.
        Matcher use = Pattern.compile("addToList\\('" + field + "', '([^']*)'\\)").matcher(page);
        // When the page has no such call, the test fails with the whole page as its message.
        assertTrue(use.find(), page);
        return use.group(1);
    }

    @Test
    void mainSearchSendsTheCriteriaAndPickedValuesToTheReportServerAndBackAgain() {
        Browser browser = admin();
        String search = browser.get("MSSearchCritServlet");
        assertTrue(search.contains("Billing Entity Number") && search.contains("name=\"ContractNo\"") && search.contains("name=\"PolicyNo\"")
                && search.contains("name=\"ClientCd\"") && search.contains("name=\"BillingEntityNo\""), search);
        // With (?s), .* spans lines, so this reads the default value of the ValuationDt input; if
        // the pattern does not match, replaceFirst returns the whole page unchanged.
        String valuationDt = search.replaceFirst("(?s).*name=\"ValuationDt\" id=\"ValuationDt\" value=\"([^\"]*)\".*", "$1");
        String contract = handedBack(browser.post("MSAddContractServlet", "ContractNo", "300001"), "ContractNo");
        // The blank PolicyNo is dropped and the report line shows 700001,700002, the two numbers
        // in ascending order.
        String policies = handedBack(browser.post("MSAddMultPoliciesServlet", "PolicyNo", "700002", "PolicyNo", "700001", "PolicyNo", ""), "PolicyNo");
        assertTrue(browser.get("MSSelectClientsServlet?TPAID=101").contains("000112 - BOLT HARDWARE"));
        String client = handedBack(browser.post("MSAddMultClientsServlet", "TPAID", "101", "ClientCd", "000112"), "ClientCd");
        // The name servlet answers with bare text, so trimming is all the comparison needs.
        assertEquals("Baker Logistics", browser.get("MSGetBillingEntityNameServlet?BillingEntityNo=1002").trim());
        String report = browser.post("MSNavServlet", "op", "Replet", "outtype", "REPORT", "FirstPage", "Y", "Report", "FinancialSummary",
                "name", "FinancialSummary", "TPAId", "101", "GroupingCrit", "B", "ValuationDt", valuationDt, "ContractNo", contract,
                "PolicyNo", policies, "ClientCd", client, "BillingEntityNo", "1002");
        assertTrue(report.contains("id=\"report\">FinancialSummary<") && report.contains("<th>TPAId</th><td>101</td>")
                && report.contains("<th>ContractNo</th><td>300001</td>") && report.contains("<th>PolicyNo</th><td>700001,700002</td>")
                && report.contains("<th>ClientCd</th><td>101::000112</td>") && report.contains("<th>BillingEntityNo</th><td>1002</td>"), report);
        // back: the criteria saved for the report are sent again
        String back = browser.get("MSNavServlet?Report=FinancialSummary&IsBack=Y");
        // The back page must repeat the same report and the policy list saved for it.
        assertTrue(back.contains("id=\"report\">FinancialSummary<") && back.contains("<th>PolicyNo</th><td>700001,700002</td>"), back);
    }

    @Test
    void pickersFindContractsPoliciesClientsAndBillingEntities() {
        Browser browser = admin();
        assertTrue(browser.post("MSAddContractServlet", "ContractNo", "300001").contains("01/01/2024"));
        // One known and one unknown contract: the page shows the found contract's date and "not
        // found" for 999999.
        String contracts = browser.post("MSAddMultContractsServlet", "ContractNo", "300001", "ContractNo", "999999");
        assertTrue(contracts.contains("01/01/2023") && contracts.contains("not found"), contracts);
        // Only the found contract, 300001, is handed back to the search page.
        assertEquals("300001", handedBack(contracts, "ContractNo"));
        assertTrue(browser.post("MSAddPolicyServlet", "PolicyNo", "700001").contains("700001"));
        assertTrue(browser.post("MSAddMultPoliciesServlet", "PolicyNo", "999999").contains("not found"));
        assertTrue(browser.get("MSSelectClientsServlet?TPAID=101").contains("000112 - BOLT HARDWARE"));
        assertTrue(browser.post("MSAddMultClientsServlet", "TPAID", "101", "ClientCd", "000111").contains("ACME MANUFACTURING"));
        String client = browser.post("MSAddSingleClientServlet", "TPAID", "101", "ClientID", "000112");
        // The single-client picker hands back the same TPAID::code form as the multiple-client
        // one.
        assertTrue(client.contains("000112 - BOLT HARDWARE") && handedBack(client, "ClientCd").equals("101::000112"), client);
        assertTrue(browser.post("MSAddSingleClientServlet", "TPAID", "101", "ClientID", "999").contains("Client not found."));
        assertEquals("Baker Logistics", browser.get("MSGetBillingEntityNameServlet?BillingEntityNo=1002").trim());
    }

    @Test
    void bookingReportCriteriaListCompaniesAndAccountingDates() {
        String page = admin().get("BKRSearchCritServlet");
        assertTrue(page.contains("DOMESTIC BROKERAGE GROUP") && page.contains("2024-04-30"), page);
    }

    @Test
    void divisionsOfTheChosenCompaniesComeAsXml() {
        Browser browser = admin();
        // Company DBG has a single division, so noOfDiv is 1 followed by one id/name pair.
        assertEquals("<root><noOfDiv>1</noOfDiv><divisionId>16</divisionId><divisionName>CASUALTY DIVISION</divisionName></root>",
                browser.get("BKRSearchCritServlet?OperComp=DBG"));
        // A comma-separated list of two companies gives two divisions.
        assertTrue(browser.get("CATRSearchCritServlet?OperComp=DBG,SPC").startsWith("<root><noOfDiv>2</noOfDiv>"));
        // An unknown company gives noOfDiv 0 with no division elements, here through
        // UtilityServlet.
        assertEquals("<root><noOfDiv>0</noOfDiv></root>", browser.get("UtilityServlet?OperComp=XXX"));
    }

    @Test
    void catReportCriteriaAndAccountLookUp() {
        Browser browser = admin();
        String page = browser.get("CATRSearchCritServlet");
        assertTrue(page.contains("SPECIALTY GROUP") && page.contains("12/31/2023"), page);
        // A lower-case name search must find account 5001 of ACME MANUFACTURING.
        String found = browser.post("CATRGetAcctQuadServlet", "SearchScreen", "Y", "AcctName", "acme");
        assertTrue(found.contains("5001") && found.contains("ACME MANUFACTURING"), found);
        // A GET with account and quad numbers answers with the account name as bare text.
        assertEquals("BAKER LOGISTICS", browser.get("CATRGetAcctQuadServlet?AcctNo=5002&QuadNo=1").trim());
        // an unknown account: message 1000
        assertTrue(browser.post("CATRGetAcctQuadServlet", "SearchScreen", "Y", "AcctNo", "999999").contains("Message 1000"));
    }
}
