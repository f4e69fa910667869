/*
 * Integration tests that drive the loss advance pages over HTTP as a logged-in admin and check
 * both the returned HTML and the TLA_REQUEST rows behind them. Most tests insert or clear their
 * own rows by case number through the static SQL helpers, then use one Browser session in which a
 * page GET or criteria POST must come first, because the later approve, modify, delete and create
 * posts carry no case key of their own. Two tests instead read claims L0001 and the INV-LA
 * invoices, which they never insert.
 */
package tpair3.lossadvance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** tpair3 loss advances: system and manual requests, log, summary and details, approve/modify/delete, payment details. */
class LossAdvanceIT {

    /**
     * Shared query-string prefix that matches the fixed columns written by request(): TPA 101,
     * client 000111, branch 009, symbol 1, financial date 2024-12-31 and version 1. Callers append
     * Case, SymbolCreateDt, SequenceNo and LAStatus.
     */
    private static final String KEY = "TPAID=101&ClientCd=000111&Branch=009&SymbolNo=1&FinancialEffDt=12/31/2024&VersionNo=1";

    /**
     * Each call starts a fresh session, so a test's pages never share state with another test.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** A request of the test's own on case caseNo (sequence seq) with the status given. */
    private static void request(String caseNo, int seq, String status) throws Exception {
        // Type "A" is the LA_TYPE that the system create path stores, as the system request test
        // asserts, while manual creation stores "M".
        request(caseNo, seq, status, "A");
    }

    private static void request(String caseNo, int seq, String status, String type) throws Exception {
        // Deleting every row of the case first makes the helper repeatable, and lets a test reset
        // an existing request to another status, as the payment test does when it rewrites ITPAID
        // from APPR to CREA.
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = ?", caseNo);
        // The row is inserted as the open one, with expiry 9999-12-31, which the modify test
        // treats as the mark of the current version. Its symbol date 2024-03-01 matches the
        // SymbolCreateDt=03/01/2024 sent by details() and the other page URLs, and the invoice id
        // becomes "INV-" plus the case number.
        sql("INSERT INTO TLA_REQUEST(TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT,"
                + " SEQUENCE_NO, VERSION_NO, LA_TYPE, LA_STATUS_CD, TPA_INVOICE_ID, TPA_INVOICE_DT, INDEMNITY_AM, MEDICAL_AM, ALAE_AM,"
                + " CLAIMANT_FIRST_NM, CLAIMANT_LAST_NM, POLICY_NO, POLICY_EFCTV_DT, PTD_INDEMNITY_AM, PTD_MEDICAL_AM, PTD_ALAE_AM,"
                + " RECOVERY_TO_DT_AM, TXN_ENTRY_TS, TXN_XPIRY_DT) VALUES (101, '000111', '009', ?, 1, '2024-03-01', '2024-12-31', ?, 1,"
                + " ?, ?, ?, '2025-03-01', 100.00, 20.00, 5.00, 'TEST', 'CLAIMANT', 700001, '2024-01-01', 0, 0, 0, 0,"
                + " CURRENT TIMESTAMP, '9999-12-31')", caseNo, seq, type, status, "INV-" + caseNo);
    }

    /**
     * Opens a connection per statement and closes it through try-with-resources, so no connection
     * is held across page calls.
     */
    private static void sql(String sql, Object... params) throws Exception {
        try (Connection db = Db.connect()) {
            Db.exec(db, sql, params);
        }
    }

    /**
     * Returns the single value as a string. The modify test expects null here when no row matches.
     */
    private static String value(String sql, String caseNo) throws Exception {
        try (Connection db = Db.connect()) {
            return Db.one(db, sql, caseNo);
        }
    }

    /**
     * Opening details puts this request in the session. The approve and delete posts that follow
     * name no case, so each is preceded by this call.
     */
    private static String details(Browser b, String caseNo, int seq, String status) {
        return b.get("LADetailsServlet?" + KEY + "&Case=" + caseNo + "&SymbolCreateDt=03/01/2024&SequenceNo=" + seq + "&LAStatus=" + status);
    }

    @Test
    void logCriteriaAndSearch() {
        Browser b = admin();
        // ClearSession=Y starts the log criteria page from empty, so filters left from an earlier
        // search cannot narrow the results.
        String criteria = b.get("LALogCriteriaServlet?ClearSession=Y");
        assertTrue(criteria.contains("id=\"laLogForm\"") && criteria.contains("ALPHA CLAIMS SERVICES") && criteria.contains("Carl Dunn"), criteria);
        // LogType 1 with type B must return INV-LA-1 and exclude INV-LA-2. LogType 3 with type M
        // below must find INV-LA-2 together with its payment details.
        String created = b.post("LALogSearchServlet", "LogType", "1", "TPAID", "101", "ClientCd", "000111", "TPAInvoiceNo", "INV-LA-1", "LAType", "B");
        assertTrue(created.contains("INV-LA-1") && !created.contains("INV-LA-2"), created);
        String approved = b.post("LALogSearchServlet", "LogType", "3", "TPAID", "101", "TPAInvoiceNo", "INV-LA-2", "LAType", "M");
        assertTrue(approved.contains("INV-LA-2") && approved.contains("Payment details"), approved);
        // An invoice that matches nothing must render the noRows marker rather than an empty
        // table.
        assertTrue(b.post("LALogSearchServlet", "LogType", "4", "TPAInvoiceNo", "NO-SUCH").contains("id=\"noRows\""));
        // AIG invoice, account, account name, AIG and AIGVS contact narrow as the others do
        assertTrue(b.post("LALogSearchServlet", "LogType", "1", "AIGInvoiceNo", "9001", "Acct", "5001", "AcctName", "acme",
                "AIGContact", "1", "AIGVSContact", "4", "LAType", "B").contains("INV-LA-1"));
        // Each pair changes one filter to a value that INV-LA-1 does not carry, so each search
        // must return noRows. The field name is the assertion message, which shows which filter
        // failed to narrow.
        for (String[] other : new String[][] {{"AIGInvoiceNo", "9002"}, {"Acct", "5002"}, {"AcctName", "baker"}, {"AIGContact", "2"}}) {
            assertTrue(b.post("LALogSearchServlet", "LogType", "1", other[0], other[1], "LAType", "B").contains("id=\"noRows\""), other[0]);
        }
    }

    @Test
    void createdSummaryAndDetails() {
        Browser b = admin();
        String key = "TPAID=101&ClientCd=000111&Branch=004&Case=L0001&SymbolNo=1&SymbolCreateDt=02/10/2024"
                + "&FinancialEffDt=03/31/2024&SequenceNo=1&VersionNo=1&LAStatus=Created";
        // The key uses branch 004 and the status word Created, unlike KEY, because claim L0001 is
        // read rather than inserted by this test.
        String summary = b.get("LARequestCreatedSummaryServlet?" + key);
        assertTrue(summary.contains("LOIS LANE") && summary.contains("ALPHA CLAIMS SERVICES") && summary.contains("INV-LA-1 04/05/2024"), summary);
        String details = b.get("LADetailsServlet?" + key);
        assertTrue(details.contains("<td id=\"ptdWLAIndemnity\">23000.00</td>") && details.contains("id=\"approveForm\""), details);
        // the split losses, billing and payment documents of claim L0001, AIGVS paid to date with the advance
        assertTrue(details.contains("<td>PRIMRY</td><td>PRIMRY</td><td>DED</td>") && details.contains("<td>IV NL</td><td>9001</td>")
                && details.contains("<td>Reimbursable</td><td>12000.00</td>") && details.contains("id=\"insCapInd\">I<")
                && details.contains("id=\"aigvsWLAIndemnity\">15000.00<"), details);
    }

    @Test
    void systemRequestSearchPickSummaryCreate() throws Exception {
        // Clearing L0003 first keeps an earlier run's request from being reported as existing at
        // the first search.
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'L0003'");
        Browser b = admin();
        assertTrue(b.get("LARequestCritServlet?ClearSession=Y").contains("id=\"laRequestForm\""));
        // This array is posted twice. The second post checks the duplicate path with exactly the
        // same claim and invoice.
        String[] search = {"LAType", "Automated", "TPAID", "101", "TPADesc", "ALPHA CLAIMS SERVICES", "ClientCd", "000111", "Branch", "004",
            "Case", "L0003", "TPAInvoiceNo", "INV-IT-SYS", "TPAInvoiceDt", "05/01/2024", "IndemnityAmt", "100", "MedicalAmt", "0", "AlaeAmt", "0"};
        assertTrue(b.post("LARequestServlet", search).contains("NASH"));
        // Picks the claimant listed by the search. The summary must show policy 800001, the amount
        // and a form that posts to the create servlet.
        String summary = b.post("LARequestSystemSummaryServlet", "SymbolNo", "1", "FirstName", "NED", "LastName", "NASH", "CoverageState", "6",
                "AccidentState", "6", "AccidentDt", "02/09/2024", "MJC", "12", "SymbolCreateDt", "02/14/2024");
        assertTrue(summary.contains("800001") && summary.contains("2000.00") && summary.contains("LASystemCreateServlet"), summary);
        // After creation, the row must exist with LA_TYPE "A" for this case and invoice.
        assertTrue(b.post("LASystemCreateServlet").contains("1010"));
        assertEquals("A", value("SELECT LA_TYPE FROM TLA_REQUEST WHERE CASE_NO = ? AND TPA_INVOICE_ID = 'INV-IT-SYS'", "L0003"));
        // the same claim and invoice again: the existing request is named; a search without a case is refused
        String again = b.post("LARequestServlet", search);
        // Repeating the search after creation must answer with code 1003 and a link to the
        // existing request, not a new summary.
        assertTrue(again.contains("1003") && again.contains("id=\"existingLink\""), again);
        // A search posted with no Case value must be refused with code 1000.
        assertTrue(b.post("LARequestServlet", "TPAID", "101", "ClientCd", "000111", "Branch", "004", "TPAInvoiceNo", "X").contains("1000"));
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'L0003'");
    }

    /** The manual fields of a request on claim 009-caseNo, policy as given. */
    private static String[] manual(String caseNo, String policyNo) {
        // Flat name/value pairs as the Browser post takes them. Tests change one value by finding
        // its name and writing at index plus one. For example, "PolicyEffDt" sits at index 26, so
        // its date is at 27.
        return new String[] {"LAType", "Manual", "TPAID", "101", "ClientCd", "000111", "Branch", "009", "Case", caseNo, "SymbolNo", "1",
            "SymbolCreateDt", "03/01/2024", "FirstName", "ANN", "LastName", "MANUAL", "CoverageState", "6", "AccidentState", "6",
            "MJC", "12", "PolicyNo", policyNo, "PolicyEffDt", "01/01/2024", "TPAInvoiceNo", "INV-" + caseNo, "TPAInvoiceDt", "05/02/2024",
            "IndemnityAmt", "300", "MedicalAmt", "20", "AlaeAmt", "10"};
    }

    @Test
    void manualRequestEnterValidateCreate() throws Exception {
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'ITMAN1'");
        Browser b = admin();
        b.get("LARequestCritServlet?ClearSession=Y");
        // The criteria post for an unknown case ITMAN1 answers with code 1002. The manual entry
        // page that follows must be prefilled with that case from the session.
        assertTrue(b.post("LARequestServlet", "TPAID", "101", "ClientCd", "000111", "Branch", "009", "Case", "ITMAN1",
                "TPAInvoiceNo", "INV-ITMAN1", "TPAInvoiceDt", "05/02/2024").contains("1002"));
        assertTrue(b.get("LARequestManualEntryServlet").contains("value=\"ITMAN1\""));
        // An empty policy number must fail validation with code 1000 and show the manual form
        // again, instead of a summary.
        String missing = b.post("LAManualReqValidateServlet", manual("ITMAN1", ""));
        assertTrue(missing.contains("1000") && missing.contains("id=\"manualForm\""), missing);
        String summary = b.post("LAManualReqValidateServlet", manual("ITMAN1", "800001"));
        assertTrue(summary.contains("LAManualCreateServlet") && summary.contains("ANN MANUAL"), summary);
        // Creating returns to the request criteria form. The stored row must then have LA_TYPE
        // "M".
        assertTrue(b.post("LAManualCreateServlet").contains("id=\"laRequestForm\""));
        assertEquals("M", value("SELECT LA_TYPE FROM TLA_REQUEST WHERE CASE_NO = ?", "ITMAN1"));
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'ITMAN1'");
    }

    @Test
    void manualValidationThatFailsIsReportedInsteadOfDropped() {
        String[] fields = manual("ITBADDT", "800001");
        // Month 13 is not a valid date. The page must show the validation error heading rather
        // than silently drop the failure.
        fields[Arrays.asList(fields).indexOf("PolicyEffDt") + 1] = "13/01/2024";
        String page = admin().post("LAManualReqValidateServlet", fields);
        assertTrue(page.contains("Error In Validate Manual Loss Advance"), page);
    }

    @Test
    void twoManualRequestsWithoutSymbolDateOnOneClaimAreBothStored() throws Exception {
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'ITNOSD'");
        Browser b = admin();
        for (String invoice : new String[] {"INV-NOSD-A", "INV-NOSD-B"}) {
            String[] fields = manual("ITNOSD", "800001");
            // An empty symbol date in both requests, with only the invoice number differing, tests
            // that the two requests get separate keys.
            fields[Arrays.asList(fields).indexOf("SymbolCreateDt") + 1] = "";
            fields[Arrays.asList(fields).indexOf("TPAInvoiceNo") + 1] = invoice;
            assertTrue(b.post("LAManualReqValidateServlet", fields).contains("LAManualCreateServlet"));
            b.post("LAManualCreateServlet");
        }
        // the second request takes the next sequence number instead of the first one's key
        assertEquals("2", value("SELECT COUNT(*) FROM TLA_REQUEST WHERE CASE_NO = ?", "ITNOSD"));
        sql("DELETE FROM TLA_REQUEST WHERE CASE_NO = 'ITNOSD'");
    }

    @Test
    void modifyReopensTheEntryAndMakesTheNextVersion() throws Exception {
        // The request is seeded at sequence 93 as a created manual request at version 1, so the
        // new version can be checked as 2.
        request("ITMOD", 93, "CREA", "M");
        Browser b = admin();
        b.get("LARequestCreatedSummaryServlet?" + KEY + "&Case=ITMOD&SymbolCreateDt=03/01/2024&SequenceNo=93&LAStatus=Created");
        assertTrue(b.post("LAReqModifyServlet", "Screen", "LARequestSummary").contains("id=\"manualForm\""));
        // Modify must expire the current row. After it, no row of ITMOD has the open expiry date
        // until the entry is created again.
        assertEquals(null, value("SELECT 1 FROM TLA_REQUEST WHERE CASE_NO = ? AND TXN_XPIRY_DT = '9999-12-31'", "ITMOD"));
        String[] fields = manual("ITMOD", "800001");
        assertTrue(b.post("LAManualReqValidateServlet", fields).contains("LAManualCreateServlet"));
        b.post("LAManualCreateServlet");
        // Re-validating and creating must write a new open row whose VERSION_NO is one past the
        // seeded 1.
        assertEquals("2", value("SELECT VERSION_NO FROM TLA_REQUEST WHERE CASE_NO = ? AND TXN_XPIRY_DT = '9999-12-31'", "ITMOD"));
    }

    @Test
    void approveMailsTheContactAndDeleteClosesTheRequest() throws Exception {
        request("ITAPPR", 91, "CREA");
        Browser b = admin();
        details(b, "ITAPPR", 91, "Created");
        // The approve post sets the indicator and the branch, case and symbol numbers. The row
        // must become APPR and store case 777.
        String page = b.post("LAReqApproveServlet", "UpdateLAInd", "Y", "AigvsBranch", "020", "AigvsCase", "777", "AigvsSymbol", "02");
        assertTrue(page.contains("id=\"done\""), page);
        assertEquals("APPR", value("SELECT LA_STATUS_CD FROM TLA_REQUEST WHERE CASE_NO = ?", "ITAPPR"));
        assertEquals("777", value("SELECT AIGVS_CASE_NO FROM TLA_REQUEST WHERE CASE_NO = ?", "ITAPPR"));
        // The mail stub lives on the same base URL. It is read with a plain HttpClient because it
        // needs no login session.
        String mail = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Browser.BASE).resolve("/stubs/mail")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        assertTrue(mail.contains("Loss Advance Log Request Successfully Approved") && mail.contains("alice.baker@example.com"), mail);
        // an approved request can not be approved again
        details(b, "ITAPPR", 91, "Approved");
        // The details page is reloaded as Approved, and a second approval must be refused with
        // LA410.
        assertTrue(b.post("LAReqApproveServlet", "UpdateLAInd", "N").contains("LA410"));
        details(b, "ITAPPR", 91, "Approved");
        // Deleting from the details screen must set the status to DELE. The row is not removed.
        assertTrue(b.post("LAReqDeleteServlet", "Screen", "LADetails").contains("id=\"done\""));
        assertEquals("DELE", value("SELECT LA_STATUS_CD FROM TLA_REQUEST WHERE CASE_NO = ?", "ITAPPR"));
    }

    @Test
    void paymentDetailsMakeAnApprovedRequestPaid() throws Exception {
        request("ITPAID", 92, "APPR");
        Browser b = admin();
        String view = b.get("LAViewInvoiceServlet?" + KEY + "&Case=ITPAID&SymbolCreateDt=03/01/2024&SequenceNo=92&LAStatus=Approved");
        assertTrue(view.contains("id=\"paymentForm\""), view);
        // An approved request with a paid date and wire number must become PAID and store the wire
        // number.
        String page = b.post("LAEditPaymentDetailsServlet", "EditableInd", "Y", "TPAID", "101", "ClientCd", "000111", "Branch", "009",
                "Case", "ITPAID", "SymbolNo", "1", "SymbolCreateDt", "03/01/2024", "FinancialEffDt", "12/31/2024", "SequenceNo", "92",
                "VersionNo", "1", "LAStatus", "Approved", "PaidDt", "04/01/2025", "CheckWireNo", "WIRE-9");
        assertTrue(page.contains("id=\"done\""), page);
        assertEquals("PAID", value("SELECT LA_STATUS_CD FROM TLA_REQUEST WHERE CASE_NO = ?", "ITPAID"));
        assertEquals("WIRE-9", value("SELECT CHECK_WIRE_NO FROM TLA_REQUEST WHERE CASE_NO = ?", "ITPAID"));
        // a created (not approved) request takes no payment details
        request("ITPAID", 92, "CREA");
        assertFalse(b.post("LAEditPaymentDetailsServlet", "EditableInd", "Y", "TPAID", "101", "ClientCd", "000111", "Branch", "009",
                "Case", "ITPAID", "SymbolNo", "1", "SymbolCreateDt", "03/01/2024", "FinancialEffDt", "12/31/2024", "SequenceNo", "92",
                "VersionNo", "1", "LAStatus", "Created", "PaidDt", "04/01/2025").contains("id=\"done\""));
    }
}
