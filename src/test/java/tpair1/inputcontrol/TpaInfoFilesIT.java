/*
 * Exercises the TPA information, input file naming and claim/draft association pages as an admin
 * user, checking the returned HTML and the tables those pages write. Each post is built by with,
 * which merges one or more name/value arrays into a single parameter list. Database state is read
 * with one and written with run. The tests that add a TPA or input files delete those rows both
 * before and after, in finally blocks. The association test removes the pair it creates, and the
 * error test makes sure a refused update leaves the stored name unchanged.
 */
package tpair1.inputcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * TPA information (TpaInfoServlet, TpaInfoDetailServlet), input file naming
 * (TPaInputFilesNamingServlet, FilesNamingDetailServlet) and claim/draft file association
 * (InputFilesAssocnServlet) over HTTP, on TPA 102's seeded files of 2019-06-30.
 */
class TpaInfoFilesIT {

    /**
     * The parameters shared by the naming and association posts: TPA 102 and its seeded valuation.
     */
    private static final String[] FILES = {"tpa", "102", "valuation", "2019-06-30"};

    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /** The form base with each name of more set to its value (replaced, or added). */
    private static String[] with(String[] base, String... more) {
        // The LinkedHashMap keeps the base order: a name repeated in more replaces its value in
        // place, and new names are appended. Duplicate names collapse to the last value given.
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        for (String[] pairs : new String[][] {base, more}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.put(pairs[i], pairs[i + 1]);
            }
        }
        // The map is flattened back to name, value, name, value, the form Browser.post expects.
        return form.entrySet().stream().flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray(String[]::new);
    }

    private static String one(String sql) throws Exception {
        try (Connection c = Db.connect(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            // Only the first row is read, trimmed; no rows gives null, so comparing against an
            // expected string fails with a clear message instead of throwing.
            return rs.next() ? rs.getString(1).trim() : null;
        }
    }

    private static void run(String... sql) throws Exception {
        // Statements run in the order given on one connection; an exception from one stops the
        // rest.
        try (Connection c = Db.connect(); Statement st = c.createStatement()) {
            for (String s : sql) {
                st.executeUpdate(s);
            }
        }
    }

    @Test
    void listsTheTpasAndShowsOne() {
        Browser browser = admin();
        String list = browser.get("TpaInfoServlet?tpa=All&valuation=2019-06-30");
        assertTrue(list.contains("ALPHA CLAIMS SERVICES") && list.contains("BETA ADJUSTERS") && list.contains("id=\"addTpa\""), list);
        String detail = browser.get("TpaInfoDetailServlet?tpa=101&screenValue=frst&screenType=updTpa&screenState=edit&valuation=2019-06-30");
        // The first valuation date appears in ISO form as the value of the fsValtnDt input.
        assertTrue(detail.contains("id=\"tpaId\">101<") && detail.contains("mary.smith@alpha.example")
                && detail.contains("name=\"fsValtnDt\" value=\"2000-01-31\""), detail);
    }

    /**
     * A complete save form for a TPA with id 190 at the scnd step; tests add screenType, tpa,
     * tpaId and the name through with.
     */
    private static final String[] TPA_190 = {"screenValue", "scnd", "screenState", "new", "valuation", "2019-06-30",
        "tpaLegalName", "Gamma Claims LLC", "status", "N", "starDt", "2019-07-01", "endaDt", "9999-12-31",
        "address", "3 Oak Street", "address1", "", "address2", "", "city", "Albany", "state", "NY", "zip", "12207",
        "zipSuffix", "", "ftpAddress", "ftp.gamma.example", "conFirstNm", "Ann", "conLastNm", "Lee",
        "phoneNumber", "518-555-0190", "emailAddress", "ann.lee@gamma.example", "rdate", "", "reconStatus", "",
        "ThresholdAmount", "5000", "create240", "N", "searchPgpSrvr", "N", "enableMCV", "N", "fsValtnDt", "2019-07-31",
        "mcvEnDt", "", "mcvEnLsDt", "", "mcvEnUserId", ""};

    /**
     * Deletes TPA 190 from every table the add is checked to write, so the test can run again
     * after an aborted run.
     */
    private static void dropTpa190() throws Exception {
        run("DELETE FROM TTPA WHERE TPA_ID = 190", "DELETE FROM TPA_CONTACT WHERE TPA_ID = 190",
            "DELETE FROM TTPR_AIGRM_PRCS WHERE TPA_ID = 190", "DELETE FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = 190",
            "DELETE FROM TTPA_PROFILE_VARNC WHERE TPA_ID = 190", "DELETE FROM TTPA_AVERAGE_STATS WHERE TPA_ID = 190");
    }

    @Test
    void addsATpaAndChangesIt() throws Exception {
        // Dropping before as well as after removes any leftover that would make the add collide
        // with an existing TPA 190.
        dropTpa190();
        try {
            Browser browser = admin();
            String form = browser.get("TpaInfoDetailServlet?tpa=101&screenValue=frst&screenType=newTpa&screenState=new&valuation=2019-06-30");
            // The new-TPA form has an input for the TPA id and carries newTpa as its screen type.
            assertTrue(form.contains("name=\"tpaId\"") && form.contains("value=\"newTpa\""), form);
            String added = browser.post("TpaInfoDetailServlet", with(TPA_190, "screenType", "newTpa", "tpa", "101",
                    "tpaId", "190", "tpanm", "GAMMA CLAIMS"));
            assertTrue(added.contains("id=\"savedMsg\"") && added.contains("id=\"tpaId\">190<") && added.contains("ann.lee@gamma.example"), added);
            // Adding a TPA also creates its processing, escrow, profile variance and average rows,
            // each checked for its starting value.
            assertEquals("Y", one("SELECT TPAIR_FEED_IN FROM TTPR_AIGRM_PRCS WHERE TPA_ID = 190 AND VALUATION_EFCTV_DT = '2019-07-31'"));
            assertEquals("DAILY", one("SELECT FUNDING_TYPE_CD FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = 190 AND REIMBRSMNT_CATEGORY_CD = 'RE'"));
            assertEquals("9999-12-31", one("SELECT PROFL_VARNC_EXP_DT FROM TTPA_PROFILE_VARNC WHERE TPA_ID = 190 AND PROFL_VARNC_EFF_DT = '2019-06-30'"));
            assertEquals("0", one("SELECT SUBMITTED_CLAIM_CT FROM TTPA_AVERAGE_STATS WHERE TPA_ID = 190 AND VALUATION_EFCTV_DT = '2019-06-30'"));

            String changed = browser.post("TpaInfoDetailServlet", with(TPA_190, "screenType", "updTpa", "tpa", "190",
                    "tpanm", "GAMMA CLAIMS SERVICES", "conFirstNm", "Anne"));
            assertTrue(changed.contains("id=\"savedMsg\"") && changed.contains("value=\"GAMMA CLAIMS SERVICES\"") && changed.contains("value=\"Anne\""), changed);
            // An update expires the old TTPA row instead of overwriting it, so two rows exist and
            // only the new one is open-ended.
            assertEquals("2", one("SELECT COUNT(*) FROM TTPA WHERE TPA_ID = 190"), "the old row is kept, expired");
            assertEquals("GAMMA CLAIMS SERVICES", one("SELECT TPA_NM FROM TTPA WHERE TPA_ID = 190 AND TXN_XPIRY_DT = '9999-12-31'"));
        } finally {
            dropTpa190();
        }
    }

    @Test
    void listsNamesAndFindsInputFiles() {
        Browser browser = admin();
        String list = browser.get("TPaInputFilesNamingServlet?screenValue=frst&tpa=102&valuation=2019-06-30");
        // The listing shows the TPA's directory and its files of the current month; a file of the
        // month before must be absent.
        assertTrue(list.contains("id=\"dirPath\">/var/tpair/ftp/tpr102/data<") && list.contains("TPR102.CLAIMS.D190630")
                && list.contains("beta_july_upload.dat") && !list.contains("TPR102.CLAIMS.D190531"), list);
        String detail = browser.get("FilesNamingDetailServlet?screenValue=frst&inputSQN=8104&tpa=102&valuation=2019-06-30");
        assertTrue(detail.contains("id=\"datasetNm\">beta_july_upload.dat<") && detail.contains("class=\"pending\""), detail);
        // FindFile is sent with surrounding spaces; finding 8103 shows the name is matched without
        // them.
        String found = browser.post("FilesNamingDetailServlet", with(FILES, "screenValue", "srchnm", "inputSQN", "8104",
                "FindFile", " TPR102.CLAIMS2.D190630 "));
        assertTrue(found.contains("id=\"inputSqn\">8103<"), found);
        String notFound = browser.post("FilesNamingDetailServlet", with(FILES, "screenValue", "srchnm", "inputSQN", "8104",
                "FindFile", "NO.SUCH.FILE"));
        // A name that is not found keeps the file that was shown, 8104, on the page.
        assertTrue(notFound.contains("id=\"notFoundMsg\"") && notFound.contains("id=\"inputSqn\">8104<"), notFound);
        String exists = browser.post("FilesNamingDetailServlet", with(FILES, "screenValue", "scnd", "inputSQN", "8104",
                "selType", "M", "selClmDft", "C", "selValPd", "2019-05-31"));
        // Naming a file as monthly claims for a period that is already processed gives the exists
        // message, and the standard-name flag stays N.
        assertTrue(exists.contains("id=\"existsMsg\"") && exists.contains("id=\"stndrd\">N<"), "2019-05-31's claims are processed: " + exists);
    }

    @Test
    void namesAFileAndMarksOneUnusable() throws Exception {
        String drop = "DELETE FROM TTPA_INPUT WHERE INPUT_SQN IN (8191, 8192)";
        String dropHist = "DELETE FROM TINPUT_STAT_HIST WHERE INPUT_SQN IN (8191, 8192)";
        // Two received files with a placeholder valuation and blank type and claim/draft codes,
        // each given an active RECV status row.
        run(drop, dropHist,
            "INSERT INTO TTPA_INPUT(INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, DATASET_NM, TPA_ID,"
                + " REPLACED_INPUT_SQN, RECEIVED_LOC_CD, INPUT_SIZE_QT, STNDRD_FILENAME_IN, AUDIT_TRAIL_ID) VALUES"
                + " (8191, 'TPAIR', '1900-01-01', ' ', ' ', 'it_name_me.dat', 102, 0, 1, 1, 'N', 1),"
                + " (8192, 'TPAIR', '1900-01-01', ' ', ' ', 'it_unusable.dat', 102, 0, 1, 1, 'N', 1)",
            "INSERT INTO TINPUT_STAT_HIST(INPUT_SQN, STATUS_TS, INPUT_STATUS_CD, ACTIVE_STATUS_IN, EXPIRATION_DT, AUDIT_TRAIL_ID) VALUES"
                + " (8191, '2019-07-04 08:00:00', 'RECV', 'Y', '9999-12-31', 1), (8192, '2019-07-04 08:00:00', 'RECV', 'Y', '9999-12-31', 1)");
        try {
            Browser browser = admin();
            String named = browser.post("FilesNamingDetailServlet", with(FILES, "screenValue", "scnd", "inputSQN", "8191",
                    "selType", "M", "selClmDft", "D", "selValPd", "2019-06-30"));
            // Naming 8191 as monthly draft for the valuation stores that valuation, sets the
            // standard flag to S and shows the type as "M D".
            assertTrue(named.contains("id=\"savedMsg\"") && named.contains("id=\"stndrd\">S<") && named.contains("id=\"typeCd\">M D<"), named);
            assertEquals("2019-06-30", one("SELECT VALUATION_EFCTV_DT FROM TTPA_INPUT WHERE INPUT_SQN = 8191"));
            // Posting zper for 8192 marks it unusable: it drops out of the list, which still shows
            // 8191, and its open status becomes UNSB.
            String list = browser.post("TPaInputFilesNamingServlet", with(FILES, "screenValue", "zper", "inputSQN", "8192"));
            assertTrue(list.contains("it_name_me.dat") && !list.contains("it_unusable.dat"), list);
            assertEquals("UNSB", one("SELECT INPUT_STATUS_CD FROM TINPUT_STAT_HIST WHERE INPUT_SQN = 8192 AND EXPIRATION_DT = '9999-12-31'"));
        } finally {
            run(drop, dropHist);
        }
    }

    @Test
    void associatesAndRemovesClaimAndDraftFiles() throws Exception {
        Browser browser = admin();
        String[] assoc = with(FILES, "tpaname", "BETA ADJUSTERS");
        String page = browser.get("InputFilesAssocnServlet?screenValue=frst&tpa=102&tpaname=BETA&valuation=2019-06-30");
        // The exact markup, including a newline and a four-space indent between cells, is
        // compared; claim file 8103 starts with draft 0 and no association.
        assertTrue(page.contains("<td>8101</td>\n    <td>8102</td>\n    <td>TPR102.DRAFTS.D190630</td>")
                && page.contains("<td>8103</td>\n    <td>0</td>\n    <td>Not Associated</td>"), page);
        // Zeros in the delete slots mean nothing is removed, so only the new pair 8103 and 8102 is
        // created.
        String created = browser.post("InputFilesAssocnServlet", with(assoc, "screenValue", "scnd", "clmInputSQN", "8103",
                "dftInputSQN", "8102", "delClmSQN1", "0", "delDftSQN1", "0", "delClmSQN2", "0", "delDftSQN2", "0"));
        assertTrue(created.contains("id=\"savedMsg\"") && created.contains("<td>8103</td>\n    <td>8102</td>"), created);
        // Zero claim and draft numbers mean no new pair; slot 1 removes the one created above.
        String deleted = browser.post("InputFilesAssocnServlet", with(assoc, "screenValue", "scnd", "clmInputSQN", "0",
                "dftInputSQN", "0", "delClmSQN1", "8103", "delDftSQN1", "8102", "delClmSQN2", "0", "delDftSQN2", "0"));
        assertTrue(deleted.contains("id=\"deletedMsg\"") && deleted.contains("<td>8103</td>\n    <td>0</td>"), deleted);
        // The association row is gone, so the seeded data is back as it was.
        assertEquals("0", one("SELECT COUNT(*) FROM TPA_INPUT_ASSOCN WHERE CLAIM_INPUT_SQN = 8103"));
    }

    @Test
    void mistakesEndOnTheErrorPage() throws Exception {
        Browser browser = admin();
        // A non-numeric TPA ends on the error page.
        String unknown = browser.get("TpaInfoServlet?tpa=BETA&valuation=2019-06-30");
        assertTrue(unknown.contains("id=\"errorMsg\""), unknown);
        String noThreshold = browser.post("TpaInfoDetailServlet", with(TPA_190, "screenType", "updTpa", "tpa", "102",
                "tpanm", "BETA RENAMED", "ThresholdAmount", ""));
        assertTrue(noThreshold.contains("id=\"errorMsg\""), noThreshold);
        assertEquals("BETA ADJUSTERS", one("SELECT TPA_NM FROM TTPA WHERE TPA_ID = 102 AND TXN_XPIRY_DT = '9999-12-31'"));
        // With no clmInputSQN the page reports the missing parameter and shows no saved message.
        String noClaim = browser.post("InputFilesAssocnServlet", with(FILES, "tpaname", "BETA", "screenValue", "scnd"));
        assertTrue(noClaim.contains("clmInputSQN parameter was not specified."), noClaim);
        assertFalse(noClaim.contains("id=\"savedMsg\""));
    }
}
