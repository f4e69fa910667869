/*
 * Exercises the invoice comparison pages through a logged-in Browser: the selector servlet, the
 * detail list filtered by status, the insured and excess reconcile forms with their views, and
 * marking a TPA valuation complete. The read-only tests rely on seeded rows for TPA 101. The tests
 * that write first delete and reinsert their own status rows with run, so the starting state is
 * the same on every run. They then post the form and read back the active row through ACTIVE.
 * Reconciling is expected to expire the current status row and add a new one, so each key keeps
 * its history.
 */
package tpair2.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * CARS invoice comparison (seed of 094-invoicecomp.sql): the selector, the comparison details of
 * P_TPAInvoiceComparisonStatusList, reconciling an insured and an excess row (on rows of the
 * tests' own) with their views, and marking a TPA/valuation complete.
 */
class InvoiceComparisonIT {

    /**
     * Ends with "status=" so a test can append a filter such as ALL or RECN.
     */
    private static final String DETAIL = "billing/InvoiceCompDetail.faces?tpaId=101&valDt=03/31/2024&status=";
    /**
     * Only the transaction expiry is checked, and it picks out the one unexpired row among a key's
     * versions.
     */
    private static final String ACTIVE = " AND TXN_XPIRY_DT = '9999-12-31'";

    /**
     * The login result is not checked here, so a failed login only shows up later in a page
     * assertion.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Each statement is prepared, executed without parameters and closed before the next, in the
     * order given, so a DELETE can clear the key before the INSERT that follows.
     */
    private static void run(Connection db, String... sql) throws Exception {
        for (String s : sql) {
            try (PreparedStatement st = db.prepareStatement(s)) {
                st.executeUpdate();
            }
        }
    }

    @Test
    void selectorListsTheComparedTpasAndDates() {
        // The selector is a servlet reached without the billing/ prefix.
        String page = admin().get("InvoiceComparisionSelectorServlet");
        assertTrue(page.contains("101 ALPHA CLAIMS SERVICES") && page.contains(">03/31/2024<")
                && page.contains(">02/29/2024<") && page.contains("billing/InvoiceCompDetail.faces"), page);
    }

    @Test
    void detailsListInsuredAndExcessRowsByStatus() {
        Browser browser = admin();
        String all = browser.get(DETAIL + "ALL");
        assertTrue(all.contains("<span id=\"rowCnt\">3</span>") && all.contains("INV24030001")
                && all.contains("Acme Manufacturing") && all.contains("C24004711") && all.contains("ACME MANUFACTURING")
                && all.contains("<td>500.00</td>") && all.contains("InsuredInvcView.faces")
                && all.contains("XsInvcComp.faces"), all);
        // (?s) lets .*? run across lines. The whole page is replaced by the first Reconcile href,
        // and &amp; is unescaped because the href came from HTML. If no link matched, the page
        // would come back unchanged.
        String link = all.replaceFirst("(?s).*?<a class=\"open\" href=\"([^\"]+)\">Reconcile.*", "$1").replace("&amp;", "&");
        String form = browser.get("billing/" + link);
        // The form shows gross, deductible and excess with thousands separators, separated by
        // slashes.
        assertTrue(form.contains("12,500.00 / 10,000.00 / 2,500.00") && form.contains("1001 Acme Manufacturing"), form);
        String reconciled = browser.get(DETAIL + "RECN");
        assertTrue(reconciled.contains("<span id=\"rowCnt\">1</span>") && reconciled.contains("INV24030002"), reconciled);
        String view = browser.get("billing/InsuredInvcView.faces?tpaId=101&valDt=03/31/2024&clientCd=000111"
                + "&contractNo=300001&cntrEffDt=01/01/2024&seqNo=2");
        assertTrue(view.contains("TIME Timing difference") && view.contains("CARS booked in April"), view);
        String status = browser.get("billing/CarsIcTpaStView.faces?tpaId=101&valDt=02/29/2024");
        assertTrue(status.contains("February reconciled") && status.contains("TPAIRADM"), status);
    }

    @Test
    void reconcileAnInsuredRowExpiresItsStatusAndAddsTheReconciledOne() throws Exception {
        try (Connection db = Db.connect()) {
            // A status row with sequence 90 and status MISM is reset with an open expiry. The
            // INSERT lists no columns, so the values must follow the table's column order.
            run(db, "DELETE FROM TCARS_IIC_CNTR_STS WHERE TPA_ID = 101 AND COMPRSN_DTL_SQN = 90",
                    "INSERT INTO TCARS_IIC_CNTR_STS VALUES (101, '2024-03-31', '000111', 300001, '2024-01-01', 90,"
                            + " CURRENT TIMESTAMP, '', 'MISM', '', 'N', 'N', '', '9999-12-31', 1)");
            Browser browser = admin();
            // The diff fields equal TPAIR minus CARS: gross 12500.00 - 12000.00 = 500.00 and
            // excess 2500.00 - 2000.00 = 500.00, with deductibles equal.
            String[] row = {"tpaId", "101", "valDt", "03/31/2024", "clientCd", "000111", "contractNo", "300001",
                "cntrEffDt", "01/01/2024", "seqNo", "90", "status", "MISM", "billEntityName", "Acme", "billEntityNumber", "1001",
                "invoiceNos", "INV9", "documentCd", "INV", "documentPreCd", "LS", "documentFreCd", "M", "invType", "PR",
                "tpairGross", "12500.00", "tpairDed", "10000.00", "tpairExcess", "2500.00", "tpairPenalty", "0.00",
                "tpairGc", "0.00", "carsGross", "12000.00", "carsDed", "10000.00", "carsExcess", "2000.00",
                "diffGross", "500.00", "diffDed", "0.00", "diffExcess", "500.00"};
            // Without "save" the post only renders the form, including the mismatch reason choices
            // and the formatted amounts.
            String form = browser.post("billing/InsuredInvcComp.faces", row);
            assertTrue(form.contains("12,500.00") && form.contains("Keying error") && form.contains("01/01/2024"), form);
            // copyOf pads the array with ten nulls, which the next line fills with the reconcile
            // pairs.
            String[] save = java.util.Arrays.copyOf(row, row.length + 10);
            System.arraycopy(new String[] {"save", "Reconcile", "corr_invoice", "TPAIR", "man_invoice", "M1",
                "mismatchType", "KEYE", "comments", "keyed twice"}, 0, save, row.length, 10);
            String saved = browser.post("billing/InsuredInvcComp.faces", save);
            assertTrue(saved.contains("<span id=\"successStatus\">true</span>")
                    && saved.contains("<span id=\"mismatchRsn\">Keying error</span>"), saved);
            String where = " FROM TCARS_IIC_CNTR_STS WHERE TPA_ID = 101 AND COMPRSN_DTL_SQN = 90";
            // Correcting the TPAIR invoice is expected to set the TPAIR indicator to Y and the
            // CARS one to N, and to store the manual invoice M1 and reason KEYE.
            assertEquals("RECN Y N M1 KEYE", Db.one(db, "SELECT CARS_IC_STS_CD || ' ' || TPAIR_INVC_CORR_IN || ' '"
                    + " || CARS_INVC_CORR_IN || ' ' || MANUAL_INVC_IN || ' ' || CARS_MSMTCH_RSN_CD" + where + ACTIVE));
            // Two rows in total: the expired MISM row and the new RECN row.
            assertEquals("2", Db.one(db, "SELECT COUNT(*)" + where));
            String view = browser.get("billing/InsuredInvcView.faces?tpaId=101&valDt=03/31/2024&clientCd=000111"
                    + "&contractNo=300001&cntrEffDt=01/01/2024&seqNo=90");
            assertTrue(view.contains("keyed twice") && view.contains("KEYE Keying error") && view.contains("TPAIRADM"), view);
        }
    }

    @Test
    void reconcileAnExcessRowWithTheCarsInvoiceCorrect() throws Exception {
        try (Connection db = Db.connect()) {
            run(db, "DELETE FROM TCARS_XS_IC_STS WHERE TPA_ID = 101 AND CARS_CLAIM_NO = 'CTEST90'",
                    "INSERT INTO TCARS_XS_IC_STS VALUES (101, '2024-03-31', '000111', '001', '00000090', 'CTEST90',"
                            + " CURRENT TIMESTAMP, '', 'MISM', '', 'N', 'N', '', '9999-12-31', 1)");
            // Here the CARS invoice is the one corrected. The excess difference is 50000.00 -
            // 45000.00 = 5000.00, shown as 5,000.00.
            String saved = admin().post("billing/XsInvcComp.faces", "tpaId", "101", "valDt", "03/31/2024",
                    "clientCd", "000111", "branchNo", "001", "caseNo", "00000090", "carsClaim", "CTEST90", "insrdName", "ACME",
                    "tpairContractNo", "300001", "cntrEffDt", "01/01/2024", "tpairPolicyNo", "700001", "polEffDt", "01/01/2024",
                    "status", "MISM", "tpairLobCd", "WC", "tpairXpnsTyp", "IND", "carsexpType", "IND", "carsRatPer", "100.00",
                    "tpairInsrdRetn", "250000.00", "carsCntrctNo", "C300001", "tpairMjc", "001", "tpairInvc", "XS9",
                    "tpairGross", "300000.00", "tpairDed", "250000.00", "tpairXs", "50000.00", "carsGrossAm", "300000.00",
                    "carsDedAm", "250000.00", "carsXsAm", "45000.00", "diffGrossAm", "0.00", "diffDedAm", "0.00",
                    "diffXsAm", "5000.00", "carsDedSirAmt", "250000.00",
                    "save", "Reconcile", "corr_invoice", "CARS", "man_invoice", "M2", "mismatchType", "TIME", "comments", "late");
            assertTrue(saved.contains("<span id=\"successStatus\">true</span>") && saved.contains("5,000.00"), saved);
            // The indicators are swapped compared with the insured case: TPAIR N and CARS Y, with
            // the comment at the end.
            assertEquals("RECN N Y  late", Db.one(db, "SELECT CARS_IC_STS_CD || ' ' || TPAIR_INVC_CORR_IN || ' '"
                    + " || CARS_INVC_CORR_IN || ' ' || MANUAL_INVC_IN || ' ' || COMMENT_TX FROM TCARS_XS_IC_STS"
                    + " WHERE CARS_CLAIM_NO = 'CTEST90'" + ACTIVE));
            String view = admin().get("billing/ExcessInvcView.faces?tpaId=101&valDt=03/31/2024&clientCd=000111"
                    + "&branchNo=001&caseNo=00000090&carsClaim=CTEST90");
            assertTrue(view.contains("TIME Timing difference") && view.contains("late"), view);
        }
    }

    @Test
    void markATpaValuationComplete() throws Exception {
        try (Connection db = Db.connect()) {
            // TPA 102 for 2023-12-31 is reset to OPEN with a comment, so the form can show the old
            // text before it is replaced.
            run(db, "DELETE FROM TCARS_IC_TPA_ST WHERE TPA_ID = 102 AND VALUATION_EFCTV_DT = '2023-12-31'",
                    "INSERT INTO TCARS_IC_TPA_ST(TPA_ID, VALUATION_EFCTV_DT, TXN_ENTRY_TS, CARS_IC_TPA_STS_CD, COMMENT_TX,"
                            + " TXN_XPIRY_DT, AUDIT_TRAIL_ID) VALUES (102, '2023-12-31', CURRENT TIMESTAMP, 'OPEN', 'to check', '9999-12-31', 1)");
            Browser browser = admin();
            assertTrue(browser.get("billing/MarkAsComplete.faces?tpaId=102&valDt=12/31/2023").contains("to check"));
            String saved = browser.post("billing/MarkAsComplete.faces", "tpaId", "102", "valDt", "12/31/2023",
                    "comments", "all agreed", "save", "Mark complete");
            assertTrue(saved.contains("<span id=\"successStatus\">true</span>"), saved);
            // Marking complete must leave an active row with status COMP and the new comment.
            assertEquals("COMP all agreed", Db.one(db, "SELECT CARS_IC_TPA_STS_CD || ' ' || COMMENT_TX FROM TCARS_IC_TPA_ST"
                    + " WHERE TPA_ID = 102 AND VALUATION_EFCTV_DT = '2023-12-31'" + ACTIVE));
            String status = browser.get("billing/CarsIcTpaStView.faces?tpaId=102&valDt=12/31/2023");
            assertTrue(status.contains("all agreed") && status.contains("TPAIRADM"), status);
        }
    }

    @Test
    void unknownSelectionsAndRowsAreReportedNotSaved() {
        Browser browser = admin();
        // An unknown TPA gives the no-data message and a zero count.
        String none = browser.get("billing/InvoiceCompDetail.faces?tpaId=999&valDt=03/31/2024&status=ALL");
        assertTrue(none.contains("No Data is found for the selection criteria") && none.contains(">0</span>"), none);
        String bad = browser.get("billing/InvoiceCompDetail.faces?tpaId=ABC&valDt=03/31/2024&status=ALL");
        assertTrue(bad.contains("id=\"error\"") && bad.contains("NumberFormatException"), bad);
        // There is no status row for this valuation date, so saving reports false.
        String noRow = browser.post("billing/MarkAsComplete.faces", "tpaId", "102", "valDt", "01/31/2023",
                "comments", "x", "save", "Mark complete");
        assertTrue(noRow.contains("<span id=\"successStatus\">false</span>"), noRow);
        // No status row with sequence 99 exists, so the reconcile reports false without reaching
        // the error block.
        String noClaim = browser.post("billing/InsuredInvcComp.faces", "tpaId", "101", "valDt", "03/31/2024",
                "clientCd", "000111", "contractNo", "300001", "cntrEffDt", "01/01/2024", "seqNo", "99", "save", "Reconcile");
        assertTrue(noClaim.contains("<span id=\"successStatus\">false</span>"), noClaim);
        assertFalse(noClaim.contains("id=\"error\""), noClaim);
    }
}
