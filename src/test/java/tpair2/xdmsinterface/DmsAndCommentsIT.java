/*
 * Covers the billing entity user comment screen and the search, list and delete of DMS deleted
 * policies. It checks the HTML and then the database through count(). SEARCH holds the shared
 * status, month and discrepancy filters as name/value pairs, which the list posts include. The
 * delete test expires policy 700901 and queues its deletion without restoring either, so its
 * checks depend on the seed state at the start of the run.
 */
package tpair2.xdmsinterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** DMS deleted policies and billing entity user comments over HTTP. */
class DmsAndCommentsIT {

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Runs a query expected to return one row, such as COUNT(*), and returns its first column as
     * an int. Connection, statement and result set are all closed by the try.
     */
    private static int count(String sql) throws Exception {
        try (Connection db = Db.connect(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /**
     * Alternating names and values: status ALL, month 03/2024 and a blank discrepancy type.
     */
    private static final String[] SEARCH = {"cmb_dmsDeleteStatus", "ALL", "cmb_dmsDeleteMonth", "03/2024", "cmb_DiscrepencyType", ""};

    @Test
    void billingEntityCommentIsShownAndSaved() throws Exception {
        Browser b = admin();
        // Entity 1001's seeded comment is shown together with the user id.
        String page = b.get("BillingEntityDetailServlet?command=BillEntUserComment&entNo=1001");
        assertTrue(page.contains("Hartford office") && page.contains("id=\"usrId\">TPAIRADM<"), page);
        page = b.post("BillingEntityDetailServlet", "command", "BillEntUserComment", "entNo", "1002", "whatToDo", "Save", "txa_userComment", "Call before invoicing.");
        assertTrue(page.contains("id=\"saved\"") && page.contains("Call before invoicing."), page);
        // A second save for entity 1002 must show the new text.
        page = b.post("BillingEntityDetailServlet", "command", "BillEntUserComment", "entNo", "1002", "whatToDo", "Save", "txa_userComment", "Call twice.");
        assertTrue(page.contains("Call twice."), page);
        // Live rows have the expiry 9999-12-31. After two saves only one live row may remain, so
        // the first comment must have been expired.
        assertEquals(1, count("SELECT COUNT(*) FROM TBILLING_ENT_USR_CMNT WHERE BILLING_ENTITY_NO = 1002 AND TXN_XPIRY_DT = '9999-12-31'"));
    }

    @Test
    void dmsDeletedPoliciesSearchListAndDelete() throws Exception {
        Browser b = admin();
        String page = b.get("DmsDelPolicySearchServlet");
        assertTrue(page.contains("cmb_dmsDeleteStatus") && page.contains("HOLD - On Hold"), page);
        // The field name cmd_dmsContractNo is sent as it stands. With blank policy and contract,
        // the ALL/03/2024 filter lists both policies.
        page = b.post("DmsDelPolicyListViewServlet", "NavButton", "Search", "cmb_dmsPolicyNo", "", "cmd_dmsContractNo", "", SEARCH[0], SEARCH[1], SEARCH[2], SEARCH[3], SEARCH[4], SEARCH[5]);
        assertTrue(page.contains("class=\"policyNo\">700901<") && page.contains("class=\"policyNo\">700003<"), page);
        // The checkbox value is the policy number and its effective date, joined by a comma.
        page = b.post("DmsDelPolicyListViewServlet", "NavButton", "Delete", "dmsDel_Chk", "700901,2024-01-01", SEARCH[0], SEARCH[1], SEARCH[2], SEARCH[3], SEARCH[4], SEARCH[5]);
        assertTrue(page.contains("id=\"saved\"") && page.contains("class=\"status\">Deleted<"), page);
        // The deleted policy's row still shows its TPA client (the client's own 'DEL' row, not one
        // stamped with the policy's latest entry timestamp).
        int at = page.indexOf("class=\"policyNo\">700901<");
        // Cuts out the policy's table row: from the last row start before its cell to the first
        // row end after it.
        String row = page.substring(page.lastIndexOf("<tr class=\"policy\">", at), page.indexOf("</tr>", at));
        assertTrue(row.contains("000112"), row);
        // The deleted policy has no live TPOLICY row, and its queue entry is live with status DEL.
        assertEquals(0, count("SELECT COUNT(*) FROM TPOLICY WHERE POLICY_NO = 700901 AND TXN_XPIRY_DT = '9999-12-31'"));
        assertEquals(1, count("SELECT COUNT(*) FROM TDMS_POLICY_QUEUE WHERE POLICY_NO = 700901 AND DELETE_STATUS_CD = 'DEL' AND TXN_XPIRY_DT = '9999-12-31'"));
    }

    @Test
    void dmsFiltersNarrowTheListAndDeleteNeedsAChoice() {
        Browser b = admin();
        // Status HOLD with discrepancy NONE keeps 700003 and drops 700901.
        String page = b.post("DmsDelPolicyListViewServlet", "NavButton", "Search", "cmb_dmsPolicyNo", "700003", "cmd_dmsContractNo", "",
            "cmb_dmsDeleteStatus", "HOLD", "cmb_dmsDeleteMonth", "", "cmb_DiscrepencyType", "NONE");
        assertTrue(page.contains("class=\"policyNo\">700003<") && !page.contains(">700901<"), page);
        page = b.post("DmsDelPolicyListViewServlet", "NavButton", "Search", "cmb_dmsDeleteStatus", "ALL", "cmb_dmsDeleteMonth", "",
            "cmb_DiscrepencyType", "DMS", "cmb_dmsPolicyNo", "700003");
        // Discrepancy type DMS combined with policy 700003 matches nothing, so maxRows is 0.
        assertTrue(page.contains("id=\"maxRows\">0<"), page);
        // Only the status and month pairs are sent and no dmsDel_Chk, so the servlet answers with
        // the missing-parameter message.
        page = b.post("DmsDelPolicyListViewServlet", "NavButton", "Delete", SEARCH[0], SEARCH[1], SEARCH[2], SEARCH[3]);
        assertTrue(page.contains("dmsDel_Chk parameter was not specified"), page);
    }
}
