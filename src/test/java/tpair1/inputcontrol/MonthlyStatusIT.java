/*
 * Drives the monthly status, activity, valuation history and header pages over HTTP, then checks
 * both the returned HTML and the rows those pages write. Each test logs in through a fresh Browser
 * session and reads the page with plain string searches or regular expressions. The helper row
 * cuts out one TPA's table row, and statusCd and hidden pull single values from a page. The helper
 * activeStatus reads the one current status of an input file directly over JDBC. Tests that insert
 * their own rows delete them both before inserting and in a finally block, deleting child tables
 * before the input rows they refer to.
 */
package tpair1.inputcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Monthly status and activities (MonthlyStatusServlet, TPAMonthlyActivityServlet), valuation history
 * (ValuationHistoryServlet) and monthly file headers (MonthlyHeaderServlet, MonthlyHeaderUpdServlet)
 * on the seeded files of TPA 101 (2023-12-31 .. 2024-03-31), 102 and 602 (2024-03-31).
 */
class MonthlyStatusIT {

    /**
     * A new Browser per call means no cookies or session state carry over between tests or between
     * users within a test.
     */
    private static Browser login(String user, String password) {
        Browser browser = new Browser();
        browser.login(user, password);
        return browser;
    }

    /** The table row of one TPA on the monthly status page. */
    private static String row(String page, String tpa) {
        // The row is found by its id attribute and cut off at the first closing row tag after it,
        // so cells of the next TPA's row never leak into the slice. A missing id fails with the
        // whole page as the message instead of a substring exception; a row without a closing tag
        // would still throw.
        int at = page.indexOf("id=\"tpa" + tpa + "\"");
        assertTrue(at >= 0, page);
        return page.substring(at, page.indexOf("</tr>", at));
    }

    private static String statusCd(String page, String tpa) {
        // The pattern runs only over the chosen TPA's row, so another TPA's status code on the
        // same page cannot match; the capture stops at the first '<'.
        Matcher m = Pattern.compile("class=\"statusCd\">([^<]*)<").matcher(row(page, tpa));
        assertTrue(m.find(), page);
        return m.group(1);
    }

    private static String hidden(String page, String name) {
        // Only the first input whose name attribute is directly followed by a value attribute
        // matches, so attribute order in the page markup matters.
        Matcher m = Pattern.compile("name=\"" + name + "\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(m.find(), page);
        return m.group(1);
    }

    private static String activeStatus(int inputSqn) throws Exception {
        // The current status is the row that is both flagged active and open-ended by its
        // expiration date.
        try (Connection c = Db.connect(); PreparedStatement ps = c.prepareStatement("SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST"
                + " WHERE INPUT_SQN = ? AND ACTIVE_STATUS_IN = 'Y' AND EXPIRATION_DT = '9999-12-31'")) {
            ps.setInt(1, inputSqn);
            try (ResultSet rs = ps.executeQuery()) {
                // Exactly one such row must exist: none fails here, and a second fails on the next
                // check, since two current statuses would make the page's status ambiguous.
                assertTrue(rs.next(), "no active status of " + inputSqn);
                // trim removes padding around the stored code, so it compares equal to the plain
                // four-letter codes in the assertions.
                String code = rs.getString(1).trim();
                assertFalse(rs.next(), "two active statuses of " + inputSqn);
                return code;
            }
        }
    }

    @Test
    void monthlyStatusOfAllTpasWithLinksAndActivities() {
        // The admin view of all TPAs for one valuation; TPA 101's row is sliced once and every
        // following check runs against that slice only.
        String page = login("TPAIRADM", "admin123").get("MonthlyStatusServlet?tpa=All&valuation=2024-03-31");
        String alpha = row(page, "101");
        assertTrue(alpha.contains("On Hold, under review by DMU") && alpha.contains("(<span class=\"statusCd\">HOLD<"), alpha);
        assertTrue(alpha.contains("class=\"claimSent\">120<") && alpha.contains("class=\"claimAccepted\">114<"), alpha);
        assertTrue(alpha.contains("class=\"draftSent\">80<") && alpha.contains("class=\"draftAccepted\">76<"), alpha);
        assertTrue(alpha.contains("$45,000.00") && alpha.contains("$42,500.00") && alpha.contains("95.00%"), alpha);
        // The history link carries the valuation URL-encoded, and either hex case for the encoded
        // slash is accepted, since encoders differ in the case they emit.
        assertTrue(alpha.contains("ValuationHistoryServlet?tpa=101&amp;valuation=03%2f31%2f2024")
                || alpha.contains("ValuationHistoryServlet?tpa=101&amp;valuation=03%2F31%2F2024"), alpha);
        // Activity buttons are part of the admin row; the read-only test checks they are absent
        // for a plain user.
        assertTrue(alpha.contains("value=\"ACCEPTPREP\"") && alpha.contains("value=\"CVRERUN\""), alpha);
        // A TPA with no claims sent still gets a zero count in its cell rather than an empty one.
        assertTrue(row(page, "602").contains("class=\"claimSent\">0<"), page);
    }

    @Test
    void dollarsAreShownToTheNearestCent() throws Exception {
        // Deletes run children first: draft statistics, status history and the claim/draft
        // association go before the input rows they point to. Running the list before the inserts
        // also clears rows left by an earlier aborted run, so the inserts do not hit duplicate
        // keys.
        String[] drop = {"DELETE FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = 8462", "DELETE FROM TINPUT_STAT_HIST WHERE INPUT_SQN IN (8461, 8462)",
            "DELETE FROM TPA_INPUT_ASSOCN WHERE CLAIM_INPUT_SQN = 8461", "DELETE FROM TTPA_INPUT WHERE INPUT_SQN IN (8461, 8462)"};
        try (Connection c = Db.connect()) {
            for (String sql : drop) {
                Db.exec(c, sql);
            }
            Db.exec(c, "INSERT INTO TTPA_INPUT(INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, TPA_ID,"
                    + " AUDIT_TRAIL_ID) VALUES (8461, 'TPAIR', '2018-09-30', 'M', 'C', 101, 1), (8462, 'TPAIR', '2018-09-30', 'M', 'D', 101, 1)");
            Db.exec(c, "INSERT INTO TPA_INPUT_ASSOCN(CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID) VALUES (8461, 8462, 1)");
            Db.exec(c, "INSERT INTO TINPUT_STAT_HIST(INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, EXPIRATION_DT, AUDIT_TRAIL_ID)"
                    + " VALUES (8461, '2018-10-03 09:00:00', 'PRCS', 'Y', '9999-12-31', 1), (8462, '2018-10-03 09:01:00', 'PRCS', 'Y', '9999-12-31', 1)");
            // The draft file gets two statistics rows, one of type S with an indemnity amount of
            // 100.10 and one of type R with 0.20.
            Db.exec(c, "INSERT INTO TINPUT_DRAFT_STAT(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM, MEDICAL_DRAFT_AM,"
                    + " EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM, TIME_XPNS_DRAFT_AM, AUDIT_TRAIL_ID) VALUES"
                    + " (8462, 'S', 2, 100.10, 0, 0, 0, 0, 1), (8462, 'R', 1, 0.20, 0, 0, 0, 0, 1)");
            // The page's own form (monthlyStatusForm): TPA and valuation typed in.
            String alpha = row(login("TPAIRADM", "admin123").post("MonthlyStatusServlet", "tpa", "101", "valuation", "2018-09-30"), "101");
            // Both amounts must show to the cent: the S total as $100.10, and $99.90, which is
            // 100.10 minus 0.20; rounding to whole dollars or losing a digit would fail here.
            assertTrue(alpha.contains("$100.10") && alpha.contains("$99.90"), alpha);
        } finally {
            // Cleanup opens its own connection, so the inserted rows are removed even when an
            // assertion or an insert failed.
            try (Connection c = Db.connect()) {
                for (String sql : drop) {
                    Db.exec(c, sql);
                }
            }
        }
    }

    @Test
    void acceptPrepAcceptsTheClaimAndDraftFile() throws Exception {
        // An empty McvEnableLossValDate is sent; the eachActivity table shows ACCEPTPREP yields
        // PPAC instead when a date is given.
        String page = login("TPAIRADM", "admin123").post("TPAMonthlyActivityServlet", "ProcessName", "ACCEPTPREP",
                "tpa", "102", "ClaimSqn", "5011", "DraftSqn", "5012", "valuation", "03/31/2024", "McvEnableLossValDate", "");
        assertTrue(page.contains("The activity was saved."), page);
        assertTrue(row(page, "102").contains("TPA Data Accepted"), page);
        // Checking both sequence numbers shows one activity post sets the status of the claim file
        // and of the draft file together.
        assertEquals("ACPT", activeStatus(5011));
        assertEquals("ACPT", activeStatus(5012));
    }

    /**
     * Each row gives the TPA, claim and draft sequence numbers, McvEnableLossValDate, the action,
     * and the status code expected on the returned row. An empty expected code means ACCEPTCV
     * without a date leaves the status cell blank.
     */
    @ParameterizedTest
    @CsvSource({
        "602, 5021, 5022, 2024-01-31, ACCEPTPREP, PPAC",
        "602, 5021, 5022, 2024-01-31, ACCEPTCV, ACPT",
        "102, 5011, 5012, '', ACCEPTCV, ''",
        "102, 5011, 5012, '', REJECT, RJCT",
        "102, 5011, 5012, '', REPROCESS, RPRS",
        "102, 5011, 5012, '', UNDO, UNRQ",
        "102, 5011, 5012, '', CVRERUN, CVRN"
    })
    void eachActivityWritesItsStatus(String tpa, String claimSqn, String draftSqn, String mcvDate, String action,
            String code) {
        String page = login("TPAIRADM", "admin123").post("TPAMonthlyActivityServlet", "ProcessName", action,
                "tpa", tpa, "ClaimSqn", claimSqn, "DraftSqn", draftSqn, "valuation", "03/31/2024",
                "McvEnableLossValDate", mcvDate);
        assertTrue(page.contains("The activity was saved."), page);
        // The code is read from the page the post returns, not from the database, so this checks
        // what the user sees right after saving.
        assertEquals(code, statusCd(page, tpa));
    }

    @Test
    void nullActivityAddsTheMonthsFiles() throws Exception {
        // Zero claim and draft sequence numbers mean the month has no files yet; the post is
        // expected to create them.
        String page = login("TPAIRADM", "admin123").post("TPAMonthlyActivityServlet", "ProcessName", "NULLACTIVITY",
                "tpa", "102", "ClaimSqn", "0", "DraftSqn", "0", "valuation", "02/29/2024", "McvEnableLossValDate", "");
        assertTrue(page.contains("The activity was saved."), page);
        assertTrue(row(page, "102").contains("TPA states no activity for the month"), page);
        // After the post exactly two monthly input rows must exist for that TPA and month.
        try (Connection c = Db.connect(); PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM TTPA_INPUT"
                + " WHERE TPA_ID = 102 AND VALUATION_EFCTV_DT = '2024-02-29' AND INPUT_TYPE_CD = 'M'");
                ResultSet rs = ps.executeQuery()) {
            // The result is not checked because COUNT(*) always returns exactly one row.
            rs.next();
            assertEquals(2, rs.getInt(1));
        }
    }

    @Test
    void readOnlyUserSeesTheStatusWithoutActivities() {
        String page = login("TPAIRUSR", "user123").get("MonthlyStatusServlet?tpa=101&valuation=2024-03-31");
        assertTrue(row(page, "101").contains("HOLD"), page);
        // With no ProcessName field on the page, a read-only user has no activity form to submit.
        assertFalse(page.contains("name=\"ProcessName\""), page);
    }

    @Test
    void missingValuationIsReported() {
        // Leaving out the valuation must give the page's message rather than an error page or an
        // exception.
        String page = login("TPAIRADM", "admin123").get("MonthlyStatusServlet?tpa=All");
        assertTrue(page.contains("valuation parameter was not specified."), page);
    }

    @Test
    void valuationHistoryShowsTwelveMonths() {
        String page = login("TPAIRADM", "admin123")
                .get("ValuationHistoryServlet?tpa=101&valuation=03/31/2024&tpanm=ALPHA+CLAIMS+SERVICES");
        // With limit -1, split keeps trailing empty strings, so the number of pieces minus one is
        // the exact number of matches even when the marker is the last text on the page; twelve
        // rows means one per month.
        assertEquals(12, page.split("class=\"valuation\"", -1).length - 1, page);
        assertTrue(page.contains("03/31/2024") && page.contains("On Hold, under review by DMU"), page);
        assertTrue(page.contains("02/29/2024") && page.contains("TPA Data Accepted"), page);
        // The asterisk prefix marks the month whose claim header was in error.
        assertTrue(page.contains("*Claim Header error"), page);
        assertTrue(page.contains("Not Received (<span class=\"statusCd\">NRCV<"), page);
    }

    @Test
    void headersShowCurrentCorrectedAndRefusedHeaders() {
        Browser browser = login("TPAIRADM", "admin123");
        // The header page takes the TPA, its name, status, both sequence numbers and the status
        // code from the query string, as the status page's links supply them.
        String march = browser.get("MonthlyHeaderServlet?tpa=101&valuation=03/31/2024&tpanm=ALPHA&Status=On+Hold"
                + "&ClaimSqn=5001&DraftSqn=5002&StatusCd=HOLD");
        assertTrue(march.contains("id=\"claimCount\">120<") && march.contains("id=\"totalDraftAmount\">45000.00<"), march);
        // A header that was never corrected has no block of original headers.
        assertFalse(march.contains("id=\"originalHeaders\""), march);
        String february = browser.get("MonthlyHeaderServlet?tpa=101&valuation=02/29/2024&tpanm=ALPHA&Status=Accepted"
                + "&ClaimSqn=5003&DraftSqn=5004&StatusCd=ACPT");
        // A corrected header shows CORR and keeps the original report end date beside it.
        assertTrue(february.contains("id=\"claimHeaderStatus\">CORR<"), february);
        assertTrue(february.contains("id=\"originalClaimReportEnd\">02/28/2024<"), february);
        String december = browser.get("MonthlyHeaderServlet?tpa=101&valuation=12/31/2023&tpanm=ALPHA&Status=Error"
                + "&ClaimSqn=5007&DraftSqn=5008&StatusCd=HDER");
        assertTrue(december.contains("REPORT END DATE: Report end date is not the valuation date"), december);
    }

    @Test
    void correctingAHeaderKeepsTheOriginal() throws Exception {
        Browser browser = login("TPAIRADM", "admin123");
        String page = browser.get("MonthlyHeaderServlet?tpa=101&valuation=01/31/2024&tpanm=ALPHA&Status=Accepted"
                + "&ClaimSqn=5005&DraftSqn=5006&StatusCd=ACPT");
        // The audit trail and TPA ids are read from the page just fetched, so the save's check for
        // changes by others sees the current row. With dftChanged false, the draft fields go empty
        // and the draft header is left as it is.
        String saved = browser.post("MonthlyHeaderUpdServlet", "clmChanged", "true", "clmInputSqn", "5005",
                "clmAuditTrailId", hidden(page, "clmAuditTrailId"), "clmTpaId", hidden(page, "clmTpaId"),
                "clmHeaderCode", "CLAIM HEADER", "clmFileCreationDt", "02/01/2024", "clmReportStartDt", "01/01/2024",
                "clmReportEndDt", "01/31/2024", "dftChanged", "false", "dftInputSqn", "5006", "dftAuditTrailId", "1",
                "dftTpaId", "101", "dftHeaderCode", "", "dftFileCreationDt", "", "dftReportStartDt", "",
                "dftReportEndDt", "", "tpa", "101", "valtn", "01/31/2024", "tpanm", "ALPHA", "Status", "Accepted");
        assertTrue(saved.contains("The header was corrected by TPAIRADM."), saved);
        assertTrue(saved.contains("id=\"claimHeaderStatus\">CORR<") && saved.contains("id=\"originalHeaders\""), saved);
        // Saving a corrected header moves the claim file's active status to HDCR.
        assertEquals("HDCR", activeStatus(5005));
    }

    @Test
    void aHeaderChangedMeanwhileIsNotSaved() throws Exception {
        // An audit trail id of 999 does not match the stored header, so the save is treated as a
        // change made meanwhile and refused.
        String page = login("TPAIRADM", "admin123").post("MonthlyHeaderUpdServlet", "clmChanged", "true",
                "clmInputSqn", "5001", "clmAuditTrailId", "999", "clmTpaId", "101", "clmHeaderCode", "CLAIM HEADER",
                "clmFileCreationDt", "04/01/2024", "clmReportStartDt", "03/01/2024", "clmReportEndDt", "03/30/2024",
                "dftChanged", "false", "dftInputSqn", "5002", "dftAuditTrailId", "1", "dftTpaId", "101",
                "dftHeaderCode", "", "dftFileCreationDt", "", "dftReportStartDt", "", "dftReportEndDt", "",
                "tpa", "101", "valtn", "03/31/2024", "tpanm", "ALPHA", "Status", "On Hold");
        assertTrue(page.contains("changed by someone else") && page.contains("id=\"claimHeaderStatus\">ORIG<"), page);
        // Because the save was refused, the claim file keeps its seeded HOLD status.
        assertEquals("HOLD", activeStatus(5001));
    }
}
