/*
 * Exercises the CV error screens over HTTP on TPA 801's seeded errors: the report selector and its
 * reject-file check, mark-for-delete of a claim group, the single error claim view and the
 * zero-balance report menu. Results are checked in the returned HTML and, through current(), in
 * the status and posted payment code stored for a claim. Posts are built from arrays: GROUP holds
 * the fixed fields of one claim group and with() appends the fields that vary per call. The mark
 * and claim view tests change stored statuses and move them back through the screens, so their
 * steps must run in the order written.
 */
package tpair2.cverror;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * CV error report selector and reject check, mark for delete, error claim view and the zero balance
 * error reports menu over HTTP, on TPA 801's seeded CV errors.
 */
class CvErrorIT {

    /**
     * Fields of the claim group of client 000811 with two claims, as the mark-for-delete form
     * posts them; the TPA, status, action and posted codes are appended per call.
     */
    private static final String[] GROUP = {"command", "MarkForDelete", "tpaName", "EPSILON CV SERVICES",
        "clientCd", "000811", "insuredName", "ZETA FOODS", "lobCd", "WC", "contractNo", "", "policyNo", "",
        "contractErr", "", "policyErr", "", "policyEffDt", "", "tpaContractNo", "", "tpaPolicyNo", "880001",
        "clmCount", "2", "minAccidentDate", "", "maxAccidentDate", "", "paidToDate", "", "incurredToDate", "",
        "totalOutstanding", "", "errorSource", "DB", "conErrMsgCd", "-1", "polErrMsgCd", "8801"};

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static String[] with(String[] base, String... more) {
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    /**
     * Posts the error claim view for one DB claim of TPA 801 in a new admin session. With no
     * action pairs given, it sends an empty actionCd, and the tests use that call to display the
     * view without changing anything.
     */
    private static String claim(String caseNo, String status, String posted, String... action) {
        return admin().post("CvMarkForDelServlet", with(new String[] {"command", "ErrorClaimView", "NavButton", "Error Claim View",
            "tpaId", "801", "errorSourceCd", "DB", "clientCd", "000811", "valuationEffDt", "2024-03-31", "errorStatusCd", status,
            "branchNo", "001", "caseNo", caseNo, "caseSymbolNo", "1", "postedPymtCd", posted}, action.length == 0 ? new String[] {"actionCd", ""} : action));
    }

    /** The current error status and posted payment code of a claim of source DB. */
    private static String current(String caseNo) throws Exception {
        // Looks the claim up by case number through a bound parameter; the test fails if no row
        // exists.
        try (Connection db = Db.connect(); PreparedStatement st = db.prepareStatement(
                "SELECT ERROR_STATUS_CD, POSTED_PYMT_TYP_CD FROM VDB_CV_ERR WHERE TPA_ID = 801 AND CASE_NO = ?")) {
            st.setString(1, caseNo);
            ResultSet rs = st.executeQuery();
            assertTrue(rs.next(), caseNo);
            // The posted code is trimmed so a padded value compares equal; status MDEL with code N
            // gives MDEL/N.
            return rs.getString(1) + "/" + rs.getString(2).trim();
        }
    }

    @Test
    void reportSelectorRunsTheChosenReportUnlessTheFileIsRejected() throws Exception {
        Browser browser = admin();
        String selector = browser.get("CvErrorRptServlet");
        // Counts report entries by splitting on their class; four are offered and there is no run
        // link until a report is chosen.
        assertEquals(4, selector.split("class=\"report\"", -1).length - 1, selector);
        assertTrue(selector.contains("801 EPSILON CV SERVICES") && !selector.contains("id=\"runReport\""), selector);
        // The selection as the form posts it; report carries the report server query for the level
        // 2 summary.
        String[] selection = {"tpa", "801", "tpaname", "", "txtClientId", "000811", "statusCd", "SUSP",
            "txtFromDt", "", "txtToDt", "", "report", "?op=Replet&name=CvErrorSummaryLvl2&outtype=REPORT", "reportFormat", "PDF"};
        // Source 0 with a valuation that has no rejected file gives a run link and no reject
        // notice.
        String chosen = browser.post("CvErrorRjctFileServlet", with(selection, "source", "0", "valuation", "2024-03-31"));
        Matcher run = Pattern.compile("id=\"runReport\" href=\"([^\"]+)\"").matcher(chosen);
        assertTrue(run.find() && !chosen.contains("id=\"rjctFile\""), chosen);
        // The link comes HTML-escaped, so &amp; is turned back into & before it is fetched outside
        // the session; the report must echo the TPA and the application URL.
        String report = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(run.group(1).replace("&amp;", "&")))
            .build(), HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(report.contains("id=\"report\">CvErrorSummaryLvl2<") && report.contains("<th>tpa</th><td>801</td>")
            && report.contains("<th>appUrl</th><td>http://localhost:8080/tpair/</td>"), report);
        // For this valuation the monthly source has a rejected file, so the page shows the reject
        // notice and no run link.
        String rejected = browser.post("CvErrorRjctFileServlet", with(selection, "source", "0", "valuation", "2024-02-29"));
        assertTrue(rejected.contains("id=\"rjctFile\"") && !rejected.contains("id=\"runReport\""), rejected);
        String database = browser.post("CvErrorRjctFileServlet", with(selection, "source", "1", "valuation", "2024-02-29"));
        assertTrue(database.contains("id=\"runReport\""), "only the monthly source is checked: " + database);
    }

    @Test
    void readOnlyUserMayOpenNeitherReportMenu() {
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        assertTrue(user.get("CvErrorRptServlet").contains("id=\"accessError\""));
        assertTrue(user.get("ZeroBalanceErrorReportServlet").contains("id=\"accessError\""));
    }

    @Test
    void selectionOffersNoReportTheUserMayNotRead() throws Exception {
        try (Connection db = Db.connect()) {
            // Grants the read-only user access to one CV report screen only. The grant is deleted
            // right after both pages are fetched and before any assertion, so a failed check does
            // not leave it behind.
            Db.exec(db, "INSERT INTO TTPR_USR_ACS VALUES ('USERS', 'TPAIRUSR', 'CVERROR', 'CVRRPT01', '0', '2000-01-01', '9999-12-31', 'N', 'Y', 'N', 'N', 1)");
            Browser user = new Browser();
            user.login("TPAIRUSR", "user123");
            String chosen = user.post("CvErrorRjctFileServlet", "tpa", "801", "statusCd", "SUSP", "source", "1", "valuation", "2024-03-31",
                "report", "?op=Replet&name=CvErrorSummaryLvl1&outtype=REPORT", "reportFormat", "PDF");
            String selector = user.get("CvErrorRptServlet");
            Db.exec(db, "DELETE FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = 'TPAIRUSR' AND SCRN_ID = 'CVRRPT01'");
            for (String page : new String[] {chosen, selector}) {
                assertTrue(page.contains("Level I Summary") && !page.contains("Level II Summary") && !page.contains("Claim List") && !page.contains("CV Policy"), page);
            }
        }
    }

    @Test
    void markForDeleteMarksTheWholeGroupAndCancelsItBack() throws Exception {
        Browser browser = new Browser();
        // The page returned by login carries a link to the mark-for-delete screen; its query is
        // requested as shown after unescaping.
        Matcher link = Pattern.compile("href=\"/tpair/(CvMarkForDelServlet\\?command=MarkForDelete[^\"]+)\"")
            .matcher(browser.login("TPAIRADM", "admin123"));
        assertTrue(link.find());
        String shown = browser.get(link.group(1).replace("&amp;", "&"));
        assertTrue(shown.contains("id=\"currentStatus\">2024-04-30: Not Received<") && shown.contains("id=\"maxValuation\">2024-03-31<")
            && shown.contains("id=\"preRequisite\">true / true<") && shown.contains("id=\"mark\""), shown);
        // Marking with posted code N moves both claims of the group to MDEL, as the two reads
        // below confirm.
        String marked = browser.post("CvMarkForDelServlet", with(GROUP, "tpaId", "801", "errorStatus", "SUSP", "actionCd", "MARK_UPDATE",
            "postedPaymentCodes", "N", "parmpostedPymntCd", ""));
        assertTrue(marked.contains("id=\"saveStatus\">Saved") && marked.contains("id=\"cancel\""), marked);
        assertEquals("MDEL/N", current("CV000001"));
        assertEquals("MDEL/N", current("CV000002"));
        // Cancelling with parmpostedPymntCd X saves nothing when the group's claims carry code N,
        // and the cancel button is still offered.
        String wrongCode = browser.post("CvMarkForDelServlet", with(GROUP, "tpaId", "801", "errorStatus", "MDEL", "actionCd", "CANCEL_UPDATE",
            "postedPaymentCodes", "", "parmpostedPymntCd", "X"));
        assertTrue(wrongCode.contains("id=\"saveStatus\">Nothing was saved") && wrongCode.contains("id=\"cancel\""), wrongCode);
        // With code N the cancel saves, returns the group to SUSP and offers the mark button
        // again.
        String cancelled = browser.post("CvMarkForDelServlet", with(GROUP, "tpaId", "801", "errorStatus", "MDEL", "actionCd", "CANCEL_UPDATE",
            "postedPaymentCodes", "", "parmpostedPymntCd", "N"));
        assertTrue(cancelled.contains("id=\"saveStatus\">Saved: the claims are now SUSP") && cancelled.contains("id=\"mark\""), cancelled);
        assertEquals("SUSP/N", current("CV000002"));
    }

    @Test
    void markForDeleteOfAnUnknownTpaIsRefused() {
        // For TPA 999 no maximum valuation date is found, so the screen refuses the mark.
        String page = admin().post("CvMarkForDelServlet", with(GROUP, "tpaId", "999", "errorStatus", "SUSP", "actionCd", "MARK"));
        assertTrue(page.contains("Maximum Valuation Effective Date Not found"), page);
    }

    @Test
    void errorClaimViewChangesTheCodeCancelsAndMarksAgain() throws Exception {
        // The view of CV000003 is opened as marked with code P and offers saving.
        String view = claim("CV000003", "MDEL", "P");
        assertTrue(view.contains("id=\"claimNo\">001-CV000003-001") && view.contains("id=\"errorStatus\">Database / Marked For Delete<")
            && view.contains("id=\"contractError\">Contract is not in effect") && view.contains("id=\"coverage\">020 / MA")
            && view.contains("id=\"totalPaid\">700.00<") && view.contains("id=\"save\""), view);
        // SAVE changes only the posted code, from P to Q, leaving the status marked.
        assertTrue(claim("CV000003", "MDEL", "P", "actionCd", "SAVE", "postedPaymentCodes", "Q").contains("id=\"postedPymtCd\">Q<"));
        assertEquals("MDEL/Q", current("CV000003"));
        // CANCEL returns the claim to Suspended and offers marking again.
        String cancelled = claim("CV000003", "MDEL", "Q", "actionCd", "CANCEL", "postedPaymentCodes", "");
        assertTrue(cancelled.contains("Suspended") && cancelled.contains("id=\"mark\""), cancelled);
        // MARK with code P leaves the claim as MDEL/P, the state the view started from.
        String marked = claim("CV000003", "SUSP", "", "actionCd", "MARK", "postedPaymentCodes", "P");
        assertTrue(marked.contains("id=\"saveStatus\">Saved") && marked.contains("Marked For Delete"), marked);
        assertEquals("MDEL/P", current("CV000003"));
    }

    @Test
    void errorClaimViewShowsMonthlyRejectsAndNoRowForAnUnknownClaim() {
        // A claim of source TPAM shows as Monthly / Rejected with its coverage and total paid, and
        // offers no mark action.
        String monthly = admin().post("CvMarkForDelServlet", "command", "ErrorClaimView", "NavButton", "Error Claim View",
            "tpaId", "801", "errorSourceCd", "TPAM", "clientCd", "000811", "valuationEffDt", "2024-03-31", "errorStatusCd", "COMREJ",
            "branchNo", "001", "caseNo", "CV000004", "caseSymbolNo", "1", "postedPymtCd", "");
        assertTrue(monthly.contains("id=\"errorStatus\">Monthly / Rejected<") && monthly.contains("id=\"coverage\">012 / CT")
            && monthly.contains("id=\"totalPaid\">350.00<") && !monthly.contains("id=\"mark\""), monthly);
        // An unknown case number gives the no-claim page.
        assertTrue(claim("NOSUCH", "SUSP", "").contains("id=\"noClaim\""));
    }

    @Test
    void zeroBalanceMenuOffersEachReportOfTheReportServer() {
        String menu = admin().get("ZeroBalanceErrorReportServlet");
        // Three reports are offered, each in a form posted to the report server stub.
        assertEquals(3, menu.split("class=\"report\"", -1).length - 1, menu);
        assertTrue(menu.contains("value=\"CVZeroBalErrRpt\"") && menu.contains("action=\"http://localhost:8080/stubs/sree/Reports\""), menu);
    }
}
