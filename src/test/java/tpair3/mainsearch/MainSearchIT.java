package tpair3.mainsearch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;

/**
 * tpair3 main search and report criteria over HTTP (seed of 092-recon.sql, 095-billing-seed.sql):
 * the main search through MSNavServlet to the report server, the booking and CAT/aggregate report
 * criteria with their division XML, and the account/quad look-up.
 */
class MainSearchIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    @Test
    void mainSearchSendsTheCriteriaToTheReportServerAndBackAgain() {
        Browser browser = admin();
        assertTrue(browser.get("MSSearchCritServlet").contains("Billing Entity Number"));
        String report = browser.post("MSNavServlet", "Report", "FinancialSummary", "FirstPage", "Y", "op", "Replet",
                "name", "FinancialSummary", "TPAId", "101");
        assertTrue(report.contains("id=\"report\">FinancialSummary<") && report.contains("101"), report);
        // back: the criteria saved for the report are sent again
        String back = browser.get("MSNavServlet?Report=FinancialSummary&IsBack=Y");
        assertTrue(back.contains("id=\"report\">FinancialSummary<") && back.contains("TPAId"), back);
    }

    @Test
    void pickersFindContractsPoliciesClientsAndBillingEntities() {
        Browser browser = admin();
        assertTrue(browser.post("MSAddContractServlet", "ContractNo", "300001").contains("01/01/2024"));
        String contracts = browser.post("MSAddMultContractsServlet", "ContractNo", "300001", "ContractNo", "999999");
        assertTrue(contracts.contains("01/01/2023") && contracts.contains("not found"), contracts);
        assertTrue(browser.post("MSAddPolicyServlet", "PolicyNo", "700001").contains("700001"));
        assertTrue(browser.post("MSAddMultPoliciesServlet", "PolicyNo", "999999").contains("not found"));
        assertTrue(browser.get("MSSelectClientsServlet?TPAID=101").contains("000112 - BOLT HARDWARE"));
        assertTrue(browser.post("MSAddMultClientsServlet", "TPAID", "101", "ClientCd", "000111").contains("ACME MANUFACTURING"));
        assertTrue(browser.post("MSAddSingleClientServlet", "TPAID", "101", "ClientID", "000112").contains("000112 - BOLT HARDWARE"));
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
        assertEquals("<root><noOfDiv>1</noOfDiv><divisionId>16</divisionId><divisionName>CASUALTY DIVISION</divisionName></root>",
                browser.get("BKRSearchCritServlet?OperComp=DBG"));
        assertTrue(browser.get("CATRSearchCritServlet?OperComp=DBG,SPC").startsWith("<root><noOfDiv>2</noOfDiv>"));
        assertEquals("<root><noOfDiv>0</noOfDiv></root>", browser.get("UtilityServlet?OperComp=XXX"));
    }

    @Test
    void catReportCriteriaAndAccountLookUp() {
        Browser browser = admin();
        String page = browser.get("CATRSearchCritServlet");
        assertTrue(page.contains("SPECIALTY GROUP") && page.contains("12/31/2023"), page);
        String found = browser.post("CATRGetAcctQuadServlet", "SearchScreen", "Y", "AcctName", "acme");
        assertTrue(found.contains("5001") && found.contains("ACME MANUFACTURING"), found);
        assertEquals("BAKER LOGISTICS", browser.get("CATRGetAcctQuadServlet?AcctNo=5002&QuadNo=1").trim());
        // an unknown account: message 1000
        assertTrue(browser.post("CATRGetAcctQuadServlet", "SearchScreen", "Y", "AcctNo", "999999").contains("Message 1000"));
    }
}
