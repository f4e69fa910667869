/*
 * Checks the reference table screens through a logged-in Browser: the paged major class list of
 * MajorClassInfoServlet and the selectors of the booking PUC and booking rules tables. Paging
 * posts send back the counts the page rendered (maxRows, maxPages, pageNo) along with the
 * NavButton label. Leaving the counts out ends on the error page, except for First Page. Selector
 * forms are sent by submit(), which rebuilds the GET the form would send and returns the report
 * page.
 */
package tpair1.reftbls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;

/**
 * Reference tables over HTTP: major class codes by line of business (MajorClassInfoServlet, paged
 * by 13) and the booking PUC and booking rules table selectors, whose forms go to the report
 * server stand-in.
 */
class RefTablesIT {
    private static final String MJC = "MajorClassInfoServlet";

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Counts rows by splitting on the row class. The -1 limit keeps a trailing empty piece, so a
     * marker at the very end of the page still counts.
     */
    private static int rows(String page) {
        return page.split("class=\"mjc\"", -1).length - 1;
    }

    /**
     * Returns the text between the element with this id and the next tag. Because [^<]* stops at
     * the first '<', nested markup yields only the text before it.
     */
    private static String span(String page, String id) {
        Matcher m = Pattern.compile("id=\"" + id + "\">([^<]*)<").matcher(page);
        assertTrue(m.find(), id + " in " + page);
        return m.group(1);
    }

    /** Submits a selector form as a browser would: GET of its action with the chosen values. */
    private static String submit(String page, String query) throws Exception {
        // Takes the action of the first GET form. The action must be an absolute URL, because it
        // is sent as is through HttpClient, which rejects relative URIs.
        Matcher m = Pattern.compile("<form id=\"\\w+\" method=\"get\" action=\"([^\"]+)\"").matcher(page);
        assertTrue(m.find(), page);
        // The hidden name field carries the report name, and its value must be word characters for
        // the pattern to match.
        Matcher name = Pattern.compile("name=\"name\" value=\"(\\w+)\"").matcher(page);
        assertTrue(name.find(), page);
        // query is appended as given, so callers must pass values that are already URL-safe.
        URI uri = URI.create(m.group(1) + "?op=Replet&name=" + name.group(1) + "&" + query);
        // A new HttpClient has no cookie handler, so this request carries no login session.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).GET().build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void majorClassesOfWorkersCompensationPageByPage() {
        Browser browser = admin();
        String page = browser.get(MJC + "?lob=WC");
        assertTrue(page.contains("Workers Compensation") && page.contains("Clerical"), page);
        // 15 Workers Compensation classes at 13 per page give two pages, with 13 rows on the first
        // and 2 on the second.
        assertEquals(13, rows(page));
        assertEquals("1", span(page, "pageNo"));
        assertEquals("2", span(page, "maxPages"));
        assertEquals("15", span(page, "maxRows"));
        // Next Page from page 1, with the rendered counts posted back.
        page = browser.post(MJC, "lob", "WC", "NavButton", "Next Page", "maxRows", "15", "maxPages", "2", "pageNo", "1");
        assertEquals(2, rows(page));
        assertEquals("2", span(page, "pageNo"));
        assertTrue(page.contains("Other States"), page);
    }

    @Test
    void pagingButtons() {
        Browser browser = admin();
        String[] paging = {"lob", "WC", "maxRows", "15", "maxPages", "2", "pageNo", "2"};
        // From page 2, View All Pages shows all 15 rows, Previous Page returns to the 13 rows of
        // page 1, and Go To Page 2 shows its 2 rows.
        String page = browser.post(MJC, concat(paging, "NavButton", "View All Pages"));
        assertEquals(15, rows(page));
        page = browser.post(MJC, concat(paging, "NavButton", "Previous Page"));
        assertEquals(13, rows(page));
        assertEquals("1", span(page, "pageNo"));
        page = browser.post(MJC, concat(paging, "NavButton", "Go To Page", "goToPage", "2"));
        assertEquals(2, rows(page));
        // First Page works without posted counts. AL has two classes, which fit on one page.
        page = browser.post(MJC, "lob", "AL", "NavButton", "First Page");
        assertEquals(2, rows(page));
        assertTrue(page.contains("Auto Liability") && page.contains("Auto Property Damage"), page);
    }

    /**
     * Returns a new array holding a followed by b. copyOf pads a with nulls, which the arraycopy
     * then fills.
     */
    private static String[] concat(String[] a, String... b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    void pagingWithoutThePostedCountsEndsOnTheErrorPage() {
        Browser browser = admin();
        // Next Page needs maxRows, and without it the error message names that parameter.
        String page = browser.post(MJC, "lob", "WC", "NavButton", "Next Page");
        assertTrue(page.contains("id=\"errorMsg\"") && page.contains("maxRows parameter was not specified"), page);
        // A goToPage value that is not a number also ends on the error page.
        page = browser.post(MJC, "lob", "WC", "NavButton", "Go To Page", "maxRows", "15", "maxPages", "2", "pageNo", "1", "goToPage", "two");
        assertTrue(page.contains("id=\"errorMsg\""), page);
    }

    @Test
    void referenceScreensNeedReadAccessAndASession() {
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        // The plain user lacks read access to all three screens.
        for (String screen : new String[] {MJC, "BookingPucTableMntServlet", "BookingRulesTableMntServlet"}) {
            assertTrue(user.get(screen).contains("id=\"accessError\""), screen);
        }
        // A Browser that never logged in gets the invalid-session page.
        assertTrue(new Browser().get(MJC).contains("id=\"invalidSession\""));
    }

    @Test
    void bookingPucTableSelectorListsTheCodesInUse() throws Exception {
        String page = admin().get("BookingPucTableMntServlet");
        assertTrue(page.contains("id=\"bookingPucForm\""), page);
        // Each code is listed as the code followed by its description.
        assertTrue(page.contains("016 - Casualty Division") && page.contains("022 - Specialty Division"), page);
        assertTrue(page.contains("RETENTION - Retention") && page.contains("0110 - Casualty Primary"), page);
        assertTrue(page.contains("N - No Adjustment") && page.contains("N - No Supplemental"), page);
        // Submitting a division and a split component reaches the booking PUC report.
        String report = submit(page, "dspDivisionNo=016&splitComponentId=RETENTION");
        assertTrue(report.contains("id=\"report\">BookingPucTable<") && report.contains("016"), report);
    }

    @Test
    void bookingRulesTableSelectorListsRuleCodesAndCodeTables() throws Exception {
        String page = admin().get("BookingRulesTableMntServlet");
        assertTrue(page.contains("id=\"bookingRulesForm\""), page);
        assertTrue(page.contains("PRIMARY - Primary") && page.contains("BUYBACK - Buy-back"), page);
        assertTrue(page.contains("DEDUCTIBLE - Deductible") && page.contains("EXCESS - Excess"), page);
        assertTrue(page.contains("G - Guaranteed Cost") && page.contains("7 - Direct Bill"), page);
        assertTrue(page.contains("P - Prepaid Program") && page.contains("20 - Assumed"), page);
        assertTrue(page.contains("OS - Outstanding Loss") && page.contains("A - Adjustment"), page);
        // A calculation type and kind reach the booking rules report.
        String report = submit(page, "calcTypeCd=PRIMARY&kindCd=10");
        assertTrue(report.contains("id=\"report\">BookingRulesTable<") && report.contains("PRIMARY"), report);
    }
}
