/*
 * Exercises the reserve increase limit screens. It reads the history page, posts two changes in
 * the same month, and checks both the rendered rows and TRESERVE_INCR_LIM through one(). Each
 * change posts back the active flag that activeFlag reads from the previous page. The finally
 * block deletes the test's rows and reopens the seeded raised limit, so a rerun starts from the
 * seed. A blank limit must end on the error page with nothing written.
 */
package tpair1.preprocessing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Reserve increase limit (ReserveIncreaseSelectServlet, ReserveChangeLimitServlet) over HTTP: the
 * seeded limits of the last months (50,000, raised to 75,000 two month-ends back), two changes in
 * one month, each posting the active flag the page sends.
 */
class ReserveIncreaseIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    private static int count(String page, String text) {
        return page.split(text, -1).length - 1;
    }

    /**
     * Returns the first column of the first row. Every query passed here is a COUNT(*), which
     * always returns exactly one row, so a single next() is enough. Each call opens and closes its
     * own connection.
     */
    private static String one(String sql) throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getString(1);
        }
    }

    /**
     * Reads the Y or N value of the ActiveSystemIn field. If the field is missing, the assertion
     * fails and reports the whole page.
     */
    private static String activeFlag(String page) {
        Matcher m = Pattern.compile("name=\"ActiveSystemIn\" value=\"([YN])\"").matcher(page);
        assertTrue(m.find(), page);
        return m.group(1);
    }

    @Test
    void showsTheHistoryAndChangesTheLimit() throws Exception {
        Browser browser = admin();
        String history = browser.get("ReserveIncreaseSelectServlet");
        // Six month-ends, from five back through the current one, each render one limit row.
        assertEquals(6, count(history, "class=\"limit\""), "month-ends five back to this one: " + history);
        assertTrue(history.contains("<td>75000.00</td>") && history.contains("Raised for large losses")
                && history.contains("TPAIRADM") && history.contains("id=\"changeLimit\""), history);
        try {
            String changed = browser.post("ReserveChangeLimitServlet", "ActiveSystemIn", activeFlag(history), "Limit", "90000", "Comment", "IT change");
            assertEquals(6, count(changed, "class=\"limit\""), changed);
            assertTrue(changed.contains("<td>90000.00</td>\n    <td>IT change</td>\n    <td>TPAIRADM</td>"), changed);
            // After a change, only one row stays open-ended.
            assertEquals("1", one("SELECT COUNT(*) FROM TRESERVE_INCR_LIM WHERE VALUATION_XPIRY_DT = '9999-12-31'"));
            // The date expression subtracts today's day of the month from today, which gives the
            // last day of the previous month. On the 15th, for example, going back 15 days lands
            // on the previous month's last day.
            assertEquals("1", one("SELECT COUNT(*) FROM TRESERVE_INCR_LIM WHERE COMMENT_TX = 'Raised for large losses'"
                    + " AND VALUATION_XPIRY_DT = DATE({fn TIMESTAMPADD(SQL_TSI_DAY, -DAY(CURRENT DATE), CURRENT DATE)})"),
                    "the replaced limit ends at the previous month-end");
            // A second change in the same month replaces the first. The 90000 row disappears, the
            // older 75000 row stays, and only one active IT change row remains.
            String again = browser.post("ReserveChangeLimitServlet", "ActiveSystemIn", activeFlag(changed), "Limit", "91000.50", "Comment", "IT change");
            assertEquals(6, count(again, "class=\"limit\""), again);
            assertTrue(again.contains("<td>91000.50</td>") && !again.contains("<td>90000.00</td>") && again.contains("<td>75000.00</td>"), again);
            assertEquals("1", one("SELECT COUNT(*) FROM TRESERVE_INCR_LIM WHERE ACTIVE_STATUS_IN = 'Y' AND COMMENT_TX = 'IT change'"));
        } finally {
            try (Connection c = Db.connect(); Statement st = c.createStatement()) {
                st.executeUpdate("DELETE FROM TRESERVE_INCR_LIM WHERE COMMENT_TX = 'IT change'");
                // Restores the replaced limit to open-ended and active, undoing the expiry that
                // the first change wrote.
                st.executeUpdate("UPDATE TRESERVE_INCR_LIM SET VALUATION_XPIRY_DT = '9999-12-31', ACTIVE_STATUS_IN = 'Y'"
                        + " WHERE COMMENT_TX = 'Raised for large losses'");
            }
        }
    }

    @Test
    void aBlankLimitEndsOnTheErrorPageAndSavesNothing() throws Exception {
        // With a blank Limit, the page and database checks below show that validation stops the
        // save.
        String page = admin().post("ReserveChangeLimitServlet", "Limit", "", "Comment", "no limit", "ActiveSystemIn", "Y");
        assertTrue(page.contains("id=\"errorMsg\""), page);
        assertEquals("0", one("SELECT COUNT(*) FROM TRESERVE_INCR_LIM WHERE COMMENT_TX = 'no limit'"));
    }
}
