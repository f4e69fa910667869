/*
 * Drives the reconciliation and TPA payment report selectors end to end, checking three things:
 * the HTML selector pages, their XML refresh answers, and the report server reached through each
 * selector's form. Each test logs in afresh through admin(), so no Browser object is shared
 * between tests. Most tests only read the seeded data. The empty outstanding-table test puts back
 * the row it deletes in a finally block. The funding test first deletes TPA 102's funding rows so
 * that its add, change and delete steps start from nothing, and those steps must run in the order
 * written because each save works on the rows left by the one before.
 */
package tpair2.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Reconciliation and TPA payment report selectors over HTTP (seed of 092-recon.sql and
 * 095-billing-seed.sql): the selectors of TPAIRReconRptServlet with their XML refreshes, the TPA
 * payment report selectors, and the split-loss TPA list with its funding information.
 */
class ReconReportsIT {

    /**
     * Prefix of every reconciliation request; callers append the command name and then any further
     * query parameters, so whatever is concatenated must begin with the command value itself.
     */
    private static final String RECON = "TPAIRReconRptServlet?command=";
    /**
     * Base funding detail request for TPA 102 in monthly mode; the funding test appends
     * navigation, action and form fields to it, and requests it bare to see the list as it
     * currently stands.
     */
    private static final String FUNDING = "TPAPymtRptSplitLossServlet?command=FundingDetail&mode=MTH&tpaId=102&valDt=03/31/2024&tpaNm=BETA";

    /**
     * Returns a new Browser logged in as the administrator, so each call gives a test its own
     * session object.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Counts occurrences of text in page by splitting; the -1 limit keeps trailing empty pieces,
     * so a match at the very end still counts. Example: "a<tpaNm>b<tpaNm>" splits into three
     * pieces, giving 2. text is read as a regular expression, so it must hold no metacharacters
     * that change its meaning.
     */
    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    /** What the report server answers to the report form of a selector page (action = reportUrl). */
    private static String runReport(String page, String reportName, String query) throws Exception {
        // Extracts the action of the first get form whose id is a word. (?s) lets the wildcards
        // span line breaks, and the lazy prefix makes the earliest such form win. If no form
        // matches, replaceFirst returns the page unchanged.
        String action = page.replaceFirst("(?s).*?<form id=\"\\w+\" method=\"get\" action=\"([^\"]+)\".*", "$1");
        // Builds the request the form would send: fixed op and outtype parameters, the report
        // name, then the caller's query. Nothing is URL-encoded here, so the query must already be
        // URL-safe.
        URI uri = URI.create(action + "?op=Replet&outtype=REPORT&name=" + reportName + "&" + query);
        // Sent with a new HttpClient rather than the logged-in Browser, so the report server is
        // reached without the application session; the body is returned whatever the status code.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Each row gives four things: the command with any extra parameters, the report name the page
     * must carry as a form value, a list entry the page must show, and the default date or
     * attribute that must be filled in. The same report name is then run against the report
     * server.
     */
    @ParameterizedTest
    @CsvSource({
        "TpaSplitLossSumRpt, TpaSplitLossSummRpt, 101 ALPHA CLAIMS SERVICES, 03/31/2024",
        "ReceivableReconRpt, ReceivableReconRpt, 10-NATIONAL UNION, IV/EX",
        "GrossLossReconRpt&hid_tableIndex=0, GrossLoosReconRpt, BETA ADJUSTERS, 05/31/2024",
        "PayableReconRpt, PayableReconRpt, 002 AIU INSURANCE CO, 04/30/2024",
        "TPAPymtRptSumPollRpt, TPAPymtRptSumPollRpt, 20-AIU POOL, 02/29/2024",
        "BookingSummaryRpt&paidOs=paid, BookingSummaryRpt, ALPHA CLAIMS SERVICES, value=\"03/31/2024\""
    })
    void reconciliationSelectorsShowTheirListsAndRunTheirReport(String command, String report, String row, String date) throws Exception {
        String page = admin().get(RECON + command);
        // The page is passed as the failure message, so a mismatch prints the whole HTML.
        assertTrue(page.contains("value=\"" + report + "\"") && page.contains(row) && page.contains(date), page);
        // Every row runs its report for TPA 101, and only the report name echoed back is checked,
        // not the report data.
        assertTrue(runReport(page, report, "tpaId=101").contains("id=\"report\">" + report + "<"), page);
    }

    @Test
    void xmlRefreshesGiveTheDatesAndListsOfTheChosenTpaOrTable() {
        Browser browser = admin();
        // The split-loss refresh for TPA 101 lists its valuation dates newest first and names the
        // report to run.
        assertEquals("<data><valnDate>03/31/2024</valnDate><valnDate>02/29/2024</valnDate><report>TpaSplitLossSummRpt</report></data>",
                browser.get(RECON + "TpaSplitLossSumRpt&isXmlRequest=true&tpaId=101"));
        // paid tables (index 0-2) list both TPAs, outstanding ones (3-5) only TPA 102
        assertEquals(2, count(browser.get(RECON + "GrossLossReconRpt&hid_tableIndex=1&isXmlRequest=true&paidOsFlag=true"), "<tpaNm>"));
        // Table index 3 is an outstanding table holding only TPA 102, so the refresh preselects
        // that TPA and gives its single valuation and CRS date with no tpaId sent.
        assertEquals("<data><tpaId>102</tpaId><tpaId1>102</tpaId1><tpaNm>BETA ADJUSTERS</tpaNm><valnDate>01/31/2024</valnDate>"
                + "<crsDate>02/29/2024</crsDate><paidOsFlag>true</paidOsFlag><report>GrossLoosReconRpt</report></data>",
                browser.get(RECON + "GrossLossReconRpt&hid_tableIndex=3&isXmlRequest=true&paidOsFlag=true"));
        // With paidOsFlag false and a TPA given, the paid table answers the TPA's valuation dates
        // followed by a CRS date; only this prefix is compared.
        assertTrue(browser.get(RECON + "GrossLossReconRpt&hid_tableIndex=0&isXmlRequest=true&paidOsFlag=false&tpaId=101")
                .startsWith("<data><valnDate>03/31/2024</valnDate><valnDate>02/29/2024</valnDate><crsDate>04/30/2024</crsDate>"));
        // The payable refresh for TPA 101 returns two valuation dates, newest first.
        assertEquals("<data><valnDate>04/30/2024</valnDate><valnDate>03/31/2024</valnDate><report>PayableReconRpt</report></data>",
                browser.get(RECON + "PayableReconRpt&isXmlRequest=true&tpaId=101"));
        // only billed valuations: TPA 102's is not billed yet
        assertEquals("<data><valnDate>03/31/2024</valnDate><valnDate>02/29/2024</valnDate><report>TPAPymtRptSumPollRpt</report></data>",
                browser.get(RECON + "TPAPymtRptSumPollRpt&isXmlRequest=true&tpaId=101,102"));
    }

    @Test
    void bookingSummaryChecksContractsAndPoliciesAndPicksCompaniesOfPaidOrOutstandingBookings() {
        Browser browser = admin();
        // Contract validation answers both effective dates of contract 300001 and flags the input
        // as a contract.
        assertEquals("<data><contractEffDt>01/01/2023</contractEffDt><contractEffDt>01/01/2024</contractEffDt>"
                + "<contractNo>300001</contractNo><contractPolicyFlag>contract</contractPolicyFlag></data>",
                browser.get(RECON + "BookingSummaryRpt&mode=contractValidate&contractNo=300001"));
        // A numeric policy number is accepted and flagged as a policy; the non-numeric case is
        // covered in the unknown-command test.
        assertEquals("<data><policyNo>999</policyNo><contractPolicyFlag>policy</contractPolicyFlag></data>",
                browser.get(RECON + "BookingSummaryRpt&mode=policyValidate&policyNo=999"));
        // Without a validate mode, the outstanding refresh returns the single TPA of the
        // outstanding booking table with its line of business, flagged as other.
        assertEquals("<data><tpaId>102</tpaId><tpaId1>102</tpaId1><tpaNm>BETA ADJUSTERS</tpaNm><lobCd>GL</lobCd>"
                + "<contractPolicyFlag>other</contractPolicyFlag></data>", browser.get(RECON + "BookingSummaryRpt&paidOs=os&isXmlRequest=true"));
        // Pool companies of paid bookings are listed as code followed by name.
        String pools = browser.get(RECON + "PoolCompAscoSelection&paidOs=paid");
        assertTrue(pools.contains("10 NATIONAL UNION") && pools.contains("20 AIU POOL"), pools);
        // comapanyList names pool 20; the answer gives its asco value and the report name.
        assertEquals("<data><asco>2</asco><report>TpaSplitLossSummRpt</report></data>",
                browser.get(RECON + "PoolCompAscoSelection&paidOs=paid&isXmlRequest=true&comapanyList=20"));
        assertTrue(browser.get(RECON + "OpCompDivSelection&paidOs=os").contains("DBG DOMESTIC BROKERAGE GROUP"));
        // Here the company code is sent wrapped in single quotes, and the answer is division 22
        // with its name.
        assertEquals("<data><division>22</division><divisionNm>SPECIALTY DIVISION</divisionNm><report>TpaSplitLossSummRpt</report></data>",
                browser.get(RECON + "OpCompDivSelection&paidOs=paid&isXmlRequest=true&comapanyList='SPC'"));
    }

    @Test
    void bookingSummaryOfAnEmptyOutstandingTableShowsNoDates() throws Exception {
        // Empties the outstanding booking summary so the selector must render blank date fields
        // instead of defaults.
        try (Connection c = Db.connect(); Statement s = c.createStatement()) {
            s.executeUpdate("DELETE FROM TCRS_OS_BKNG_TPA_SUM");
            try {
                String page = admin().get(RECON + "BookingSummaryRpt&paidOs=os");
                assertTrue(page.contains("id=\"crsAccDate\" value=\"\"") && page.contains("id=\"valuationDt\" value=\"\""), page);
            } finally {
                // Runs in finally so that later tests see the row again even when the assertion
                // fails. It carries the TPA, valuation and CRS dates that the outstanding refresh
                // test expects.
                s.executeUpdate("INSERT INTO TCRS_OS_BKNG_TPA_SUM VALUES (102, '2024-01-31', '2024-02-29', 'GL', 1, 16)");
            }
        }
    }

    @Test
    void unknownCommandOrPolicyNumberAndMissingAccessEndOnTheirPages() {
        Browser browser = admin();
        // An unknown command ends on a page that names the command with a Command suffix.
        assertTrue(browser.get(RECON + "NoSuchRpt").contains("NoSuchRptCommand"));
        // policyNo abc is not numeric, so validation ends on the error page.
        assertTrue(browser.get(RECON + "BookingSummaryRpt&mode=policyValidate&policyNo=abc").contains("id=\"errorMsg\""));
        // The read-only user is refused both a reconciliation selector and the split-loss
        // selection.
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        assertTrue(user.get(RECON + "PayableReconRpt").contains("id=\"accessError\""));
        assertTrue(user.get("TPAPymtRptSplitLossServlet?command=Select").contains("id=\"accessError\""));
    }

    /**
     * Each TPA payment selector is reached by servlet name without a command; its report is run
     * for TPA 102 and must echo the valuation date parameter.
     */
    @ParameterizedTest
    @CsvSource({"TpaPaymentReportServlet, TpaPaymentReport", "TpaPaymentReportSplitLossServlet, TpaPaymentReportSplitLoss"})
    void tpaPaymentReportSelectorsListTheTpasAndRunTheirReport(String servlet, String report) throws Exception {
        String page = admin().get(servlet);
        assertTrue(page.contains("value=\"" + report + "\"") && page.contains("102 BETA ADJUSTERS"), page);
        assertTrue(runReport(page, report, "tpaId=102&valuationDt=03/31/2024").contains("<th>valuationDt</th><td>03/31/2024</td>"));
    }

    @Test
    void splitLossSelectionListsTheTpasOfAValuation() {
        Browser browser = admin();
        String selection = browser.get("TPAPymtRptSplitLossServlet?command=Select");
        assertTrue(selection.contains("<option class=\"valDate\">02/29/2024</option>") && selection.contains("102 BETA ADJUSTERS"), selection);
        // The detail post for this valuation with mthTpaId 0 lists two TPA rows.
        String all = browser.post("TPAPymtRptSplitLossServlet", "command", "TPAPymtRptSplitLoss", "mode", "MTH",
                "buttonPressed", "Detail_page", "valDate", "03/31/2024", "valDt", "1", "mthTpaId", "0");
        assertEquals(2, count(all, "class=\"tpa\""), all);
        // With the other valuation and TPA 101, the page shows ALL as its valuation, still lists
        // two TPA rows, and carries the other valuation date in a valDt cell.
        String later = browser.post("TPAPymtRptSplitLossServlet", "command", "TPAPymtRptSplitLoss", "mode", "MTH",
                "buttonPressed", "Detail_page", "valDate", "02/29/2024", "valDt", "0", "mthTpaId", "101");
        assertTrue(later.contains("id=\"valDate\">ALL<") && later.contains("class=\"valDt\">03/31/2024<"), later);
        assertEquals(2, count(later, "class=\"tpa\""), later);
        // TPA 101's funding list shows its seeded weekly funding with voucher and formatted
        // amount.
        String list = browser.get("TPAPymtRptSplitLossServlet?command=FundingDetail&mode=MTH&tpaId=101&valDt=03/31/2024&tpaNm=ALPHA");
        assertTrue(list.contains("Weekly") && list.contains("V24031") && list.contains("48,000.00"), list);
    }

    @Test
    void fundingInformationIsAddedChangedAndDeleted() throws Exception {
        // Clears TPA 102's funding, detail rows first, so the add below starts from an empty list.
        try (Connection c = Db.connect(); Statement s = c.createStatement()) {
            s.executeUpdate("DELETE FROM TTPA_FUNDING_DTL WHERE TPA_ID = 102");
            s.executeUpdate("DELETE FROM TTPA_FUNDING WHERE TPA_ID = 102");
            Browser browser = admin();
            // The Add button opens the entry form in Add mode.
            assertTrue(browser.get(FUNDING + "&NavButton=Add&counter=0").contains("id=\"flag\">Add<"));
            // Saves a monthly period; the budgeted 1000 later shows formatted as 1,000.00.
            String added = browser.get(FUNDING + "&whatToDo=Save&flag=Add&counter=0&workDays=0&fundingType=M&periodStartDt=03/01/2024"
                    + "&periodEndDt=03/31/2024&noOfDays=20&voucherNo=V1&budgetedAmt=1000&fundedAmt=900");
            assertTrue(added.contains("id=\"saveStatus\""), added);
            assertTrue(browser.get(FUNDING).contains("1,000.00"));
            // Change at counter 1 rewrites the period saved above to weekly with voucher V2; the
            // reload below proves V1 is gone from the list.
            browser.get(FUNDING + "&whatToDo=Save&flag=Change&counter=1&workDays=0&fundingType=W&periodStartDt=03/01/2024"
                    + "&periodEndDt=03/31/2024&noOfDays=19&voucherNo=V2&budgetedAmt=1100&fundedAmt=950");
            String changed = browser.get(FUNDING);
            assertTrue(changed.contains("Weekly") && changed.contains("V2") && !changed.contains("V1<"), changed);
            // saving the same period again is refused: it already has an active row
            assertTrue(browser.get(FUNDING + "&whatToDo=Save&flag=Add&counter=1&workDays=0&fundingType=W&periodStartDt=03/01/2024"
                    + "&periodEndDt=03/31/2024&noOfDays=19&voucherNo=V3&budgetedAmt=1&fundedAmt=1").contains("id=\"errorMsg\""));
            // Delete of the period saves and leaves no funding row shown.
            String deleted = browser.get(FUNDING + "&whatToDo=Save&NavButton=Delete&flag=&counter=1&periodStartDt=03/01/2024");
            assertTrue(deleted.contains("id=\"saveStatus\"") && !deleted.contains("class=\"funding\""), deleted);
            // After add, change and delete, TPA 102 has three detail rows, one of them expired
            // with reason DEL, so each step keeps earlier rows as history instead of removing
            // them.
            try (ResultSet rs = s.executeQuery("SELECT COUNT(*), SUM(CASE WHEN EXPIRATION_RSN_CD = 'DEL' THEN 1 ELSE 0 END)"
                    + " FROM TTPA_FUNDING_DTL WHERE TPA_ID = 102")) {
                rs.next();
                assertEquals(3, rs.getInt(1));
                assertEquals(1, rs.getInt(2));
            }
            // No funding row of TPA 102 is still open, meaning none carries the open-ended expiry
            // date.
            try (ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM TTPA_FUNDING WHERE TPA_ID = 102 AND TXN_XPIRY_DT = '9999-12-31'")) {
                rs.next();
                assertEquals(0, rs.getInt(1));
            }
        }
    }
}
