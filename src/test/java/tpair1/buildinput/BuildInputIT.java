/*
 * Integration tests that open the build input screen as the admin, post requests directly to
 * BuildInputRequestServlet, and check the rows saved in TBUILD_INPUT_RQST and TBUILD_INPUT_CLNT.
 * requestNo reads the new request's number from the reply page. takeRequest uses that number to
 * build one summary string from both tables and then deletes the request's rows, so the seeded
 * data is left as it was.
 */
package tpair1.buildinput;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** Build input request over HTTP: BuildInputAccessServlet -> BuildInputServlet -> BuildInputRequestServlet. */
class BuildInputIT {

    /**
     * A new Browser per call gives each test its own admin session.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Fails the test, with the page as the message, when no requestNo element is shown; otherwise
     * parses its digits.
     */
    private static int requestNo(String page) {
        Matcher m = Pattern.compile("id=\"requestNo\">(\\d+)<").matcher(page);
        assertTrue(m.find(), page);
        return Integer.parseInt(m.group(1));
    }

    /** hiddenClientRanges as the page's script builds it from its from/to client fields. */
    private static String ranges(String... fromTo) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < fromTo.length; i += 2) {
            out.append(i == 0 ? "" : ",").append(String.format("%-9s - %-9s", fromTo[i], fromTo[i + 1]));
        }
        return out.toString();
    }

    /** OUTPUT_TYPE_CD, DRAFT_GENERATE_IN, DCB_KEY_IN and the client ranges of a request; then deletes it. */
    private static String takeRequest(int no) throws Exception {
        // The result is TPA_ID, a space and the three codes run together, then " sqn:start-end"
        // for each range in sequence order with the codes trimmed, such as "102 HYY
        // 1:000111-000112".
        StringBuilder row = new StringBuilder();
        try (Connection c = Db.connect()) {
            try (PreparedStatement ps = c.prepareStatement("SELECT TPA_ID, OUTPUT_TYPE_CD, DRAFT_GENERATE_IN, DCB_KEY_IN"
                    + " FROM TBUILD_INPUT_RQST WHERE BUILD_INPUT_REQ_ID = ?")) {
                ps.setInt(1, no);
                try (ResultSet rs = ps.executeQuery()) {
                    assertTrue(rs.next(), "request " + no + " saved");
                    row.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(rs.getString(3)).append(rs.getString(4));
                }
            }
            try (PreparedStatement ps = c.prepareStatement("SELECT CLIENT_RANGE_SQN, START_CLIENT_CD, END_CLIENT_CD"
                    + " FROM TBUILD_INPUT_CLNT WHERE BUILD_INPUT_REQ_ID = ? ORDER BY CLIENT_RANGE_SQN")) {
                ps.setInt(1, no);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        row.append(' ').append(rs.getInt(1)).append(':').append(rs.getString(2).trim())
                            .append('-').append(rs.getString(3).trim());
                    }
                }
            }
            // The range rows are deleted before the request row they belong to.
            for (String table : new String[] {"TBUILD_INPUT_CLNT", "TBUILD_INPUT_RQST"}) {
                try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + table + " WHERE BUILD_INPUT_REQ_ID = ?")) {
                    ps.setInt(1, no);
                    ps.executeUpdate();
                }
            }
        }
        return row.toString();
    }

    /**
     * The GET checks that the form shows the TPA list, the signed-in user, the first range fields
     * and the hiddenClientRanges input. The post then saves a type 1 request with include 1 and
     * two ranges. It reads back as output H with both flags Y, and the ranges keep their order as
     * sequences 1 and 2.
     */
    @Test
    void buildInputRequestIsSavedWithItsClientRanges() throws Exception {
        Browser browser = admin();
        String form = browser.get("BuildInputAccessServlet?name=buildinput");
        assertTrue(form.contains("id=\"buildInput\"") && form.contains("101 ALPHA CLAIMS SERVICES")
                && form.contains("id=\"user\">TPAIRADM<") && form.contains("id=\"fromClient1\"") && form.contains("id=\"toClient1\"")
                && form.contains("<input type=\"hidden\" name=\"hiddenClientRanges\""), form);
        String saved = browser.post("BuildInputRequestServlet", "tpa", "102", "valuation", "2024-03-31",
                "hiddenBuildInputType", "1", "hiddenToInclude", "1", "hiddenClientRanges", ranges("000111", "000112", "000300", "000399"));
        int no = requestNo(saved);
        // Request 1 is seeded, so any new number must be above it.
        assertTrue(no > 1, "numbered after the seeded request 1");
        assertEquals("102 HYY 1:000111-000112 2:000300-000399", takeRequest(no));
    }

    /**
     * Type 2 with include 0 and no ranges saves output A, both flags N and no range rows. A blank
     * TPA returns an error message and no request number. Opening the access servlet with the name
     * reserve shows neither the build input form nor an error.
     */
    @Test
    void claimsOnlyRequestAndErrorPaths() throws Exception {
        Browser browser = admin();
        int no = requestNo(browser.post("BuildInputRequestServlet", "tpa", "101", "valuation", "2024-03-31",
                "hiddenBuildInputType", "2", "hiddenToInclude", "0", "hiddenClientRanges", ""));
        assertEquals("101 ANN", takeRequest(no), "claims only, output A, no DCB key, no ranges");
        String noTpa = browser.post("BuildInputRequestServlet", "tpa", "", "valuation", "2024-03-31",
                "hiddenBuildInputType", "1", "hiddenToInclude", "0", "hiddenClientRanges", "");
        assertTrue(noTpa.contains("id=\"errorMsg\"") && !noTpa.contains("id=\"requestNo\""), noTpa);
        String reserve = browser.get("BuildInputAccessServlet?name=reserve");
        assertFalse(reserve.contains("id=\"buildInput\"") || reserve.contains("id=\"errorMsg\""), reserve);
    }
}
