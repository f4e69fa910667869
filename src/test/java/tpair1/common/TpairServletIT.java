/*
 * Integration tests that request TpairServlet with each process number and read that process's
 * message from the activityMsg element.
 */
package tpair1.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;

/**
 * TpairServlet's connection tests and cache refresh (process=1..6, page /TpairTest.jsp) on the
 * stand-ins: WebSphere's naming, DB2's JDBC driver and the CosNaming factory.
 */
class TpairServletIT {

    /**
     * Fails when the page has no activityMsg element. The returned text runs only from that
     * element to the next closing pre tag, so matching text elsewhere on the page does not count.
     */
    private static String activity(String page) {
        int at = page.indexOf("id=\"activityMsg\">");
        assertTrue(at >= 0, page);
        return page.substring(at, page.indexOf("</pre>", at));
    }

    @Test
    void connectionPoolingTest() {
        String page = new Browser().get("TpairServlet?process=1");
        assertTrue(activity(page).contains("Connection Pooling Tested Successfully."), page);
        assertTrue(page.contains("id=\"testForm\""), page);
    }

    /**
     * Each row pairs a process number with the message its run must report; for process 3 that is
     * a missing dbInfoBean.
     */
    @ParameterizedTest
    @CsvSource({
        "2, JDBC Connection Tested Successfully",
        "3, Could not get dbInfoBean from servlet context",
        "4, After Connection.",
        "6, Cache refreshed sucessfully..."
    })
    void eachProcessReportsOnItsPage(String process, String message) {
        String page = new Browser().post("TpairServlet", "process", process);
        assertTrue(activity(page).contains(message), page);
    }
}
