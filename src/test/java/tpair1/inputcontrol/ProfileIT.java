/*
 * Drives the input-control selector, the TPA profile and its report, the 12-month average and
 * billing priority as an admin user, then reads back both the pages and the tables behind them.
 * The helper fields rebuilds a form's submission from returned HTML as a browser would, and set
 * changes, adds or removes entries before the array goes to Browser.post. When one test posts the
 * same form several times, it rebuilds that form from the previous response each time, so hidden
 * values such as the audit trail id stay current. The helper value reads a query's first column as
 * a comma-joined string for assertions.
 */
package tpair1.inputcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Input-control selector, TPA profile, its report and 12-month averages, and billing priority over
 * HTTP (SelectorServlet2, ProfileServlet, BillingPriorityServlet), on the seeded TPAs 601 and 602 of
 * valuation 2024-06-30. Every test that saves puts the rows back as seeded.
 */
class ProfileIT {

    /**
     * The URL ends with command=, so each test appends the command name that picks the page to
     * render.
     */
    private static final String PROFILE = "ProfileServlet?tpa=601&tpanm=GAMMA+CLAIMS+MANAGEMENT&valuation=2024-06-30&command=";

    /**
     * A new session per call; tests needing the read-only user build their own Browser.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** The name/value pairs of the text and hidden inputs of a form, and of its checked boxes. */
    private static List<String> fields(String page, String formId) {
        // The form is cut from its id attribute to the first closing form tag after it; if the id
        // is not on the page, indexOf returns -1 and substring throws.
        String form = page.substring(page.indexOf("id=\"" + formId + "\""));
        form = form.substring(0, form.indexOf("</form>"));
        List<String> pairs = new ArrayList<>();
        // The pattern needs type as the first attribute, and it captures a value only when the
        // value attribute directly follows name. Group 4 holds the remaining attributes, which is
        // where checked is looked for.
        Matcher m = Pattern.compile("<input type=\"(text|hidden|checkbox)\" [^>]*?name=\"([^\"]+)\"(?: value=\"([^\"]*)\")?([^>]*)>").matcher(form);
        while (m.find()) {
            // As a browser does, text and hidden inputs are always sent with their value, checked
            // boxes are sent as "on", and unchecked boxes are left out.
            if (!m.group(1).equals("checkbox") || m.group(4).contains("checked")) {
                pairs.add(m.group(2));
                pairs.add(m.group(1).equals("checkbox") ? "on" : m.group(3));
            }
        }
        return pairs;
    }

    /**
     * Pairs alternate name, value. Each given name is removed if present and added again at the
     * end with its new value; a null value only removes it, which stands for an unchecked box or a
     * parameter left out.
     */
    private static String[] set(List<String> pairs, String... nameValues) {
        List<String> out = new ArrayList<>(pairs);
        for (int i = 0; i < nameValues.length; i += 2) {
            int at = out.indexOf(nameValues[i]);
            // Only an even index is a name; an odd index is a value that happens to equal the name
            // and is left alone. indexOf finds just the first occurrence, so a name that occurs
            // earlier as a value is not removed.
            if (at >= 0 && at % 2 == 0) {
                // The second remove at the same index drops the value, which shifted into the
                // name's place after the first remove.
                out.remove(at);
                out.remove(at);
            }
            if (nameValues[i + 1] != null) {
                out.add(nameValues[i]);
                out.add(nameValues[i + 1]);
            }
        }
        return out.toArray(new String[0]);
    }

    /**
     * The first column of every row is trimmed and joined with commas: two HOLD rows give
     * "HOLD,HOLD", and no rows give an empty string.
     */
    private static String value(String sql) throws Exception {
        try (Connection c = Db.connect(); ResultSet rs = c.createStatement().executeQuery(sql)) {
            StringBuilder out = new StringBuilder();
            while (rs.next()) {
                out.append(out.length() == 0 ? "" : ",").append(rs.getString(1).trim());
            }
            return out.toString();
        }
    }

    @Test
    void selectorPostsEachJobItsParameters() {
        Browser browser = admin();
        // Without parameters the selector lists the TPAs to pick from.
        assertTrue(browser.get("SelectorServlet2").contains("601 GAMMA CLAIMS MANAGEMENT"));
        String jobs = browser.get("SelectorServlet2?tpa=601&valuation=2024-06-30");
        assertTrue(jobs.contains("id=\"tpaProfileAverage\"") && jobs.contains("value=\"06/30/2024\"")
                && jobs.contains("name=\"tpaname\" value=\"GAMMA CLAIMS MANAGEMENT\""), jobs);
        String all = browser.get("SelectorServlet2?tpa=All&valuation=2024-06-30");
        // For all TPAs only jobs that cover every TPA, such as monthly status, are offered; the
        // single-TPA profile form is absent.
        assertTrue(all.contains("id=\"monthlyStatus\"") && !all.contains("id=\"tpaProfile\""), all);
        // The selector's own job forms are posted unchanged, so each must already carry every
        // parameter its target servlet reads.
        String profile = browser.post("ProfileServlet", fields(jobs, "tpaProfile").toArray(new String[0]));
        assertTrue(profile.contains("id=\"status\">HOLD<") && profile.contains("name=\"delTrans\" value=\"25.00\""), profile);
        String history = browser.post("ValuationHistoryServlet", fields(jobs, "valuationHistory").toArray(new String[0]));
        assertFalse(history.contains("id=\"errorMsg\""), history);
    }

    @Test
    void profileVarianceSaveAcceptsOrHoldsTheMonth() throws Exception {
        Browser browser = admin();
        String page = browser.get(PROFILE + "TPAProfile");
        assertTrue(page.contains("<td>1006</td>") && page.contains("id=\"status\">HOLD<"), page);
        String unchanged = browser.post("ProfileServlet", fields(page, "profileForm").toArray(new String[0]));
        // Saving unchanged values keeps the files on HOLD, because the delete variance of 50% is
        // over the allowed 25%.
        assertTrue(unchanged.contains("The profile was saved.") && !unchanged.contains("now ACPT"), "delete variance 50 % over its 25 %: " + unchanged);
        assertEquals("HOLD,HOLD", value("SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST WHERE INPUT_SQN IN (6011, 6012)"
                + " AND ACTIVE_STATUS_IN = 'Y' AND EXPIRATION_DT = '9999-12-31'"));
        // Raising the allowed delete variance to 60 covers the 50%, so the save moves both files
        // of the month to ACPT.
        String saved = browser.post("ProfileServlet", set(fields(unchanged, "profileForm"), "delTrans", "60"));
        assertTrue(saved.contains("id=\"saveStatus\">The profile was saved.") && saved.contains("now ACPT"), saved);
        assertEquals("ACPT,ACPT", value("SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST WHERE INPUT_SQN IN (6011, 6012)"
                + " AND ACTIVE_STATUS_IN = 'Y' AND EXPIRATION_DT = '9999-12-31'"));
        // Putting 25.00 back returns the month to HOLD and restores the seeded limit, checked in
        // the open-ended variance row.
        String back = browser.post("ProfileServlet", set(fields(saved, "profileForm"), "delTrans", "25.00"));
        assertTrue(back.contains("now HOLD") && back.contains("name=\"profileValuation\" value=\"2024-06-30\""), back);
        assertEquals("25.00", value("SELECT DLT_CLM_VAR_PC FROM TTPA_PROFILE_VARNC WHERE TPA_ID = 601 AND PROFL_VARNC_EXP_DT = '9999-12-31'"));
    }

    @Test
    void profileSaveRefusesStaleOrMissingInput() {
        Browser browser = admin();
        List<String> form = fields(browser.get(PROFILE + "TPAProfile"), "profileForm");
        // An audit trail id that matches no stored row makes the save report a change by someone
        // else.
        assertTrue(browser.post("ProfileServlet", set(form, "auditTrailId", "999999")).contains("changed by someone else"));
        // A null value removes ssn entirely, so the servlet sees the parameter missing rather than
        // empty.
        String missing = browser.post("ProfileServlet", set(form, "ssn", null));
        assertTrue(missing.contains("ssn parameter was not specified."), missing);
        // An unknown command ends on the error page.
        assertTrue(browser.get(PROFILE + "NoSuch").contains("id=\"errorMsg\""));
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        // The read-only user gets the access error instead of the profile form.
        assertTrue(user.get(PROFILE + "TPAProfile").contains("id=\"accessError\""));
    }

    @Test
    void profileReportShowsCurrentAverageAndVariances() {
        String report = admin().get(PROFILE + "TPAProfileReport");
        // The exact row markup is compared, so column order and two-decimal formatting of the
        // variances are part of the check.
        assertTrue(report.contains("<tr id=\"deleteClaimCt\"><td>Delete transactions</td><td>10</td><td>5</td><td>50.00</td><td>25.00</td></tr>"), report);
        assertTrue(report.contains("<td>300000.00</td><td>251772.73</td><td>16.08</td>"), report);
    }

    @Test
    void averageIncludesAndExcludesAMonth() throws Exception {
        Browser browser = admin();
        String page = browser.get(PROFILE + "TPAProfileAverage");
        // Markup tells the boxes apart: an unchecked box has a space before the closing bracket, a
        // checked one has checked right after its name.
        assertTrue(page.contains("<td>12/31/2023</td>") && page.contains("name=\"includeClm5\" >")
                && page.contains("name=\"includeClm4\" checked"), page);
        // Including that month raises the averaged submitted claim count from 1006 to 1048.
        // Excluding it again brings back 1006, and the claim submission variance is recomputed to
        // 16.17.
        String saved = browser.post("ProfileServlet", set(fields(page, "averageForm"), "includeClm5", "on"));
        assertTrue(saved.contains("id=\"saveStatus\">The months of the average were saved") && saved.contains("name=\"includeClm5\" checked"), saved);
        assertEquals("1048", value("SELECT SUBMITTED_CLAIM_CT FROM TTPA_AVERAGE_STATS WHERE TPA_ID = 601 AND VALUATION_EFCTV_DT = '2024-06-30'"));
        browser.post("ProfileServlet", set(fields(saved, "averageForm"), "includeClm5", null));
        assertEquals("1006", value("SELECT SUBMITTED_CLAIM_CT FROM TTPA_AVERAGE_STATS WHERE TPA_ID = 601 AND VALUATION_EFCTV_DT = '2024-06-30'"));
        assertEquals("16.17", value("SELECT CLM_SUB_VAR_PC FROM TPA_CURRENT_VARNC WHERE TPA_ID = 601"));
    }

    @Test
    void averageSavesWhenACurrentCountIsZero() throws Exception {
        try (Connection db = Db.connect()) {
            // The delete count is zeroed before the average page is fetched, so the save computes
            // the variance from a zero current count.
            Db.exec(db, "UPDATE TPA_CURRENT_STATS SET DELETE_CLAIM_CT = 0 WHERE TPA_ID = 601 AND VALUATION_EFCTV_DT = '2024-06-30'");
            try {
                Browser browser = admin();
                String saved = browser.post("ProfileServlet", fields(browser.get(PROFILE + "TPAProfileAverage"), "averageForm").toArray(new String[0]));
                assertTrue(saved.contains("id=\"saveStatus\">The months of the average were saved"), "0 deletes against an average of 5: " + saved);
                // Zero deletes against an average of 5 are stored as -100.00, and the submission
                // variance keeps its 16.17, so one zero count does not stop the other variances
                // from saving.
                assertEquals("-100.00", value("SELECT DLT_CLM_VAR_PC FROM TPA_CURRENT_VARNC WHERE TPA_ID = 601"));
                assertEquals("16.17", value("SELECT CLM_SUB_VAR_PC FROM TPA_CURRENT_VARNC WHERE TPA_ID = 601"));
            } finally {
                // The finally block restores both the count and the stored variance, since the
                // save wrote -100.00 into the variance row.
                Db.exec(db, "UPDATE TPA_CURRENT_STATS SET DELETE_CLAIM_CT = 10 WHERE TPA_ID = 601 AND VALUATION_EFCTV_DT = '2024-06-30'");
                Db.exec(db, "UPDATE TPA_CURRENT_VARNC SET DLT_CLM_VAR_PC = 50.00 WHERE TPA_ID = 601");
            }
        }
    }

    @Test
    void billingPriorityChangeRefreshSaveAndReset() throws Exception {
        Browser browser = admin();
        String list = browser.get("BillingPriorityServlet?hid_Valuation=2024-06-30&sort=1");
        // Sorted by priority, TPA 601 is listed above 602 as seeded.
        assertTrue(list.indexOf("id=\"tpa601\"") < list.indexOf("id=\"tpa602\"") && list.contains("<td>07/04/2024</td>")
                && list.contains("<td>OS only</td>"), list);
        // Every post carries the sort order and the valuation, so the page keeps both between
        // steps.
        String[] keep = {"sort", "1", "hid_Valuation", "2024-06-30"};
        // Change turns the list into editable priority boxes filled with each TPA's current
        // priority.
        assertTrue(browser.post("BillingPriorityServlet", set(List.of(keep), "whatToDo", "Change")).contains("name=\"tdtext_601\" value=\"1\""));
        // Refresh with both priorities at 1 reorders without saving: 602 moves above 601, and 601
        // is renumbered to 2.
        String moved = browser.post("BillingPriorityServlet", set(List.of(keep), "whatToDo", "Refresh", "tdtext_601", "1", "tdtext_602", "1"));
        assertTrue(moved.indexOf("id=\"tpa602\"") < moved.indexOf("id=\"tpa601\"") && moved.contains("name=\"tdtext_601\" value=\"2\""), moved);
        browser.post("BillingPriorityServlet", set(List.of(keep), "whatToDo", "Save", "tdtext_601", "2", "tdtext_602", "1"));
        assertEquals("2,1", value("SELECT CURRENT_PRIORITY_NO FROM TTPA WHERE TPA_ID IN (601, 602) ORDER BY TPA_ID"));
        // Save also rewrites the priority of the TPAs' queue items, not just the TPA rows.
        assertEquals("2,1", value("SELECT DISTINCT PRIORITY_CD FROM TINPUT_PROC_QUEUE WHERE INPUT_QUEUE_ITM_ID IN (6001, 6002) ORDER BY 1 DESC"));
        browser.get("BillingPriorityServlet?hid_Valuation=2024-06-30&sort=1");
        // After reloading the list, Reset shows 601 before 602 again.
        String reset = browser.post("BillingPriorityServlet", set(List.of(keep), "whatToDo", "Reset"));
        assertTrue(reset.indexOf("id=\"tpa601\"") < reset.indexOf("id=\"tpa602\""), reset);
        // Saving 1 and 2 puts the seeded priorities back for later tests.
        browser.post("BillingPriorityServlet", set(List.of(keep), "whatToDo", "Save", "tdtext_601", "1", "tdtext_602", "2"));
        assertEquals("1,2", value("SELECT CURRENT_PRIORITY_NO FROM TTPA WHERE TPA_ID IN (601, 602) ORDER BY TPA_ID"));
    }

    @Test
    void billingPriorityRefusesAWrongPriority() {
        Browser browser = admin();
        // The billing priority page can also be reached through ProfileServlet's BillingPriority
        // command.
        assertTrue(browser.get("ProfileServlet?command=BillingPriority&hid_Valuation=2024-06-30").contains("id=\"tpa602\""));
        String[] keep = {"sort", "1", "hid_Valuation", "2024-06-30", "whatToDo", "Refresh", "tdtext_602", "2"};
        // Non-numeric text is refused with a message quoting it, and the page shows the box again
        // for correction; the next post shows zero is refused too.
        String word = browser.post("BillingPriorityServlet", set(List.of(keep), "tdtext_601", "x"));
        assertTrue(word.contains("The priority \"x\" of TPA 601 is not a number.") && word.contains("name=\"tdtext_601\""), word);
        assertTrue(browser.post("BillingPriorityServlet", set(List.of(keep), "tdtext_601", "0")).contains("The priority of TPA 601 cannot be 0."));
    }
}
