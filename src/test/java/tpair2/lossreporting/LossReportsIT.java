/*
 * Checks the loss report selector pages and their pop-ups. The pop-ups list and validate clients,
 * states, contracts, policies and payment codes, and one contract-number pop-up keeps its list in
 * the session. The captive funds held selector answers a single-contract check in XML, and
 * parameterized tests cover two groups of selector pages. Selector pages are fetched by an
 * administrator; runReport() then reads the report form's action and report name out of the page.
 * It calls that report server with a plain HttpClient, outside the Browser session, and checks
 * that the server echoes the name and the parameters sent.
 */
package tpair2.lossreporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;

/**
 * Loss report selectors and their pop-ups over HTTP (seed of 070, 095 and
 * 096-lossreports.sql): the pop-ups of LossRptSelScreenServlet, the captive funds held selector with
 * its contract check, the loss run, CV-enabled, insured name and TPA claim search selectors.
 */
class LossReportsIT {

    /**
     * Prefix for pop-up GETs; the command name and its parameters follow it.
     */
    private static final String POPUP = "LossRptSelScreenServlet?command=";

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** What the report server answers to the report form of a selector page (action = reportUrl, hidden name). */
    private static String runReport(String page, String query) throws Exception {
        // The lazy (?s).*? stops at the first lossReport form, and the greedy tail takes the rest,
        // so the whole page becomes just the action URL. If no form matches, replaceFirst returns
        // the page unchanged and the report call cannot pass.
        String action = page.replaceFirst("(?s).*?<form id=\"lossReport\" method=\"get\" action=\"([^\"]+)\".*", "$1");
        // Same technique for the hidden report name; \w+ accepts only word characters.
        String name = page.replaceFirst("(?s).*?name=\"name\" value=\"(\\w+)\".*", "$1");
        // op, outtype and name are fixed. The caller's query is appended without encoding, so
        // values such as 03/31/2024 travel as written.
        URI uri = URI.create(action + "?op=Replet&outtype=REPORT&name=" + name + "&" + query);
        // A new HttpClient has no cookies, so the report server is reached without the application
        // session.
        String report = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString()).body();
        // The report server must echo the report name in the element with id report.
        assertTrue(report.contains("id=\"report\">" + name + "<"), report);
        return report;
    }

    @Test
    void popupsListClientsStatesAndCheckWhatIsEntered() {
        Browser browser = admin();
        String clients = browser.get(POPUP + "ClientList&NavButton=SelectClientIds&tpaid=101");
        // Splitting with limit -1 yields one more part than there are matches, so exactly two
        // client rows are listed for TPA 101.
        assertEquals(2, clients.split("class=\"client\"", -1).length - 1, clients);
        // The two clients must appear in this order.
        assertTrue(clients.indexOf("ACME MANUFACTURING") < clients.indexOf("BOLT HARDWARE"), clients);
        // The repeated client field is sent three times: a known code, an unknown code and a
        // blank. The page must show the name found, the invalid message and the hint.
        String added = browser.post("LossRptSelScreenServlet", "command", "AddClient", "NavButton", "Validate", "tpaid", "101",
            "client", "000112", "client", "999999", "client", "");
        assertTrue(added.contains("BOLT HARDWARE") && added.contains("Invalid client") && added.contains("Use 000112"), added);
        String states = browser.get(POPUP + "AddStates");
        assertTrue(states.contains(">CT/006<") && states.contains(">CA/004<"), states);
        // 300001 must come back once per effective date, 999999 as invalid, and 310001 from
        // ValidContracts as found before.
        String contracts = browser.post("LossRptSelScreenServlet", "command", "AddContracts", "NavButton", "Validate",
            "contractNo", "300001", "contractNo", "999999", "selectLength", "0", "ValidContracts", "310001");
        assertTrue(contracts.contains("value=\"300001/01/01/2023\"") && contracts.contains("value=\"300001/01/01/2024\"")
            && contracts.contains("Invalid contract") && contracts.contains("Found before: 310001"), contracts);
        // Policies work like contracts: one value per effective date for 700001, and 1 is refused.
        String policies = browser.post("LossRptSelScreenServlet", "command", "AddPolicies", "NavButton", "Validate",
            "policyNo", "700001", "policyNo", "1", "selectLength", "0");
        assertTrue(policies.contains("value=\"700001/01/01/2023\"") && policies.contains("value=\"700001/01/01/2024\"")
            && policies.contains("Invalid policy"), policies);
        String policy = browser.post("LossRptSelScreenServlet", "command", "AddAPolicy", "NavButton", "Validate",
            "aPolicyNo", "700002", "aPolicyNo", "1");
        assertTrue(policy.contains(">Validated<") && policy.contains(">Invalid policy<"), policy);
        // Code 10 resolves to its description, 99 is refused, and the hint must be present too.
        String codes = browser.post("LossRptSelScreenServlet", "command", "AddMinorPaymentCd", "NavButton", "Validate",
            "minorPaymentCd", "10", "minorPaymentCd", "99");
        assertTrue(codes.contains("Medical") && codes.contains("Invalid code") && codes.contains("Use 10<"), codes);
    }

    @Test
    void aPolicyNumberThatIsNotANumberIsShownAsInvalid() {
        // A number containing a letter is marked invalid, while the valid 700002 beside it still
        // validates; the blank fields are sent with them.
        String policy = admin().post("LossRptSelScreenServlet", "command", "AddAPolicy", "NavButton", "Validate",
            "aPolicyNo", "70000A", "aPolicyNo", "700002", "aPolicyNo", "", "aPolicyNo", "", "aPolicyNo", "");
        assertTrue(policy.contains(">Invalid policy<") && policy.contains(">Validated<"), policy);
    }

    @Test
    void contractNumbersPopupKeepsItsListInTheSessionUntilOk() {
        Browser browser = admin();
        // Opening with New shows no contract rows.
        String opened = browser.get(POPUP + "AddContractNos&NavButton=New");
        assertFalse(opened.contains("class=\"contract\""), opened);
        // Contracts arrive in one comma-separated field with a space after the comma. In this
        // pop-up, 310001 is listed with its date and 300001 is reported invalid.
        String validated = browser.post("LossRptSelScreenServlet", "command", "AddContractNos", "NavButton", "Validate", "Contracts", "310001, 300001");
        assertTrue(validated.contains("<td>310001</td><td>01/01/2024</td>") && validated.contains("Invalid contracts: 300001"), validated);
        // Delete takes 310001 off the list, which leaves it empty.
        String deleted = browser.post("LossRptSelScreenServlet", "command", "AddContractNos", "NavButton", "Delete", "Contracts", "310001");
        assertFalse(deleted.contains("class=\"contract\""), deleted);
        // OK confirms the selection, and the Validate with an empty field that follows must show
        // no rows carried over from the list.
        String ok = browser.post("LossRptSelScreenServlet", "command", "AddContractNos", "NavButton", "OK", "Contracts", "310001");
        assertTrue(ok.contains("Selected: 310001"), ok);
        String after = browser.post("LossRptSelScreenServlet", "command", "AddContractNos", "NavButton", "Validate", "Contracts", "");
        assertFalse(after.contains("class=\"contract\""), after);
    }

    @Test
    void captiveFundsHeldChecksTheContractNumberAndRunsTheReport() throws Exception {
        Browser browser = admin();
        String page = browser.get("CaptiveFundsHeldServlet");
        assertTrue(page.contains("id=\"contractNo\""), page);
        assertTrue(runReport(page, "contractNo=310001").contains("<th>contractNo</th><td>310001</td>"));
        // The single-contract check answers a bare XML document, not HTML; it is compared exactly,
        // trailing newline included.
        String check = "CaptiveFundsHeldServlet?command=AddContractNos&NavButton=ValidateSingleContract&Contracts=";
        assertEquals("<?xml version=\"1.0\"?>\n<valid>false</valid>\n", browser.get(check + "310001"));
        assertEquals("<?xml version=\"1.0\"?>\n<valid>true</valid>\n", browser.get(check + "300001"));
        // The same command sent through the pop-up servlet answers with an HTML message.
        assertTrue(browser.get(POPUP + "AddContractNos&NavButton=ValidateSingleContract&Contracts=310001").contains("Valid contract number"));
        // A Browser that has not logged in gets the invalid-session page from the check.
        assertTrue(new Browser().get(check + "310001").contains("id=\"invalidSession\""));
    }

    /**
     * Each CSV row is a URL and a title separated by a comma; the parentheses in some titles need
     * no quoting.
     */
    @ParameterizedTest
    @CsvSource({
        "LossReportsServlet?reportType=Summary, Loss Summary Report",
        "LossReportsServlet?reportType=Detail, Loss Detail Report",
        "LossReportsServlet?reportType=MthLossRun, Monthly Loss Run Report",
        "LossRptCvEnabledServlet?reportType=Summary, Loss Summary Report (CV enabled)",
        "LossRptCvEnabledServlet?reportType=Detail, Loss Claim Detail Report (CV enabled)",
        "LossRptCvEnabledServlet?reportType=CheckRegister, Check Register",
        "LossRptCvEnabledServlet?reportType=SecurityCal, Security Calculation Report",
        "LossRptCvEnabledServlet?reportType=PostedPayment, Posted Payment Report",
        "LossRptCvEnabledServlet?reportType=CaptiveFundsHeldPaidLossReport, Captive Funds Held Paid Loss Report"
    })
    void lossRunSelectorsShowTpasLinesOfBusinessAndDatesAndRunTheirReport(String url, String title) throws Exception {
        String page = admin().get(url);
        // Every loss run selector must list TPA 101 and the WC line, and must offer both the
        // 01/31/2020 and the 03/31/2024 valuation dates.
        assertTrue(page.contains("<h1>" + title + "</h1>") && page.contains("101 ALPHA CLAIMS SERVICES")
            && page.contains("WC Workers Compensation") && page.contains("value=\"01/31/2020\"")
            && page.contains("value=\"03/31/2024\""), page);
        // The report server echoes each parameter as a th/td pair.
        assertTrue(runReport(page, "tpaId=101&toValuationDt=03/31/2024").contains("<th>tpaId</th><td>101</td>"));
    }

    @Test
    void summarySelectorListsRefreshDatesAndOpensThePopups() {
        String page = admin().get("LossReportsServlet?reportType=Summary");
        // The summary page shows the latest refresh date of each TPA.
        assertTrue(page.contains("TPA101: 03/31/2024") && page.contains("TPA102: 02/29/2024"), page);
        assertTrue(page.contains("id=\"popClientList\"") && page.contains("id=\"popMinorPaymentCd\""), page);
    }

    @Test
    void readOnlyUserMayOpenTheSummaryOnly() {
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        // The read-only user gets the summary page.
        assertTrue(user.get("LossReportsServlet?reportType=Summary").contains("<h1>Loss Summary Report</h1>"));
        // The same user must not get the detail selector page.
        assertFalse(user.get("LossReportsServlet?reportType=Detail").contains("<h1>Loss Detail Report</h1>"));
    }

    /**
     * The third column is name=value: the name is the input id the page must contain, and the
     * value must come back in the report.
     */
    @ParameterizedTest
    @CsvSource({
        "LossReportsCVEnabledServlet?reportType=CheckRegister, Check Register, checkFromDt=01/01/2024",
        "InsuredNameSearchAppServlet?reportType=INSNMSCH, Insured Name Search, insuredNm=ACME",
        "TPAClaimSearchServlet?reportType=TPACLMSH, TPA Claim Search, claimNo=CV000001"
    })
    void searchSelectorsShowTpasAndRunTheirReport(String url, String title, String field) throws Exception {
        String page = admin().get(url);
        assertTrue(page.contains("<h1>" + title + "</h1>") && page.contains("101 ALPHA CLAIMS SERVICES")
            && page.contains("id=\"" + field.substring(0, field.indexOf('=')) + "\""), page);
        // TPA 102 is used, so the echoed tpaId shows that the sent value reached the report and
        // not the TPA 101 shown on the page.
        String report = runReport(page, "tpaId=102&" + field);
        // The text after '=' must appear as a report cell.
        assertTrue(report.contains("<th>tpaId</th><td>102</td>") && report.contains("<td>" + field.substring(field.indexOf('=') + 1) + "</td>"), report);
    }
}
