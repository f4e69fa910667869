/*
 * Walks user access requests through their stages over HTTP: submission, manager, BSA and
 * administrator approval, rejection, bulk actions and the look-up. Results are read from the
 * pages, from the database and from the text served at /stubs/mail under Browser.BASE. newId()
 * gives each run fresh user ids. submit() fills the request form the way a browser would, and
 * requestNo() and status() find a user's latest request and its open status. Users inserted by a
 * test are removed through forget(), while submitted requests and their status history are not
 * deleted.
 */
package tpair1.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * User access requests (SecurityTestServlet, UserCreationServlet, DefaultAccessServlet,
 * GetBSAListServlet) with their mails at the SMTP stand-in, and the user look-up (UserLookUpServlet).
 */
class UserRequestIT {

    @Test
    void newRequestIsSubmittedAndMailedToTheManager() throws Exception {
        Browser admin = admin();
        String id = newId();
        // An empty mode makes a new request. Role selector 1 gives a user request that starts with
        // the manager, whereas 2 gives a manager request.
        String page = submit(admin, id, "", "1");
        assertTrue(page.contains("id=\"submitted\""), page);
        assertEquals("NEW", status(requestNo(id)));
        // The mail page lists the recipients in brackets, then a br and the subject. The subject
        // carries ANN, the first name, followed by the id used as the last name.
        assertTrue(mail().contains("To: [tpairmgr@localhost]<br>Subject: TPAIR New User Request - ANN " + id
                + " - Manager Approval Requested"), "the manager is asked");
    }

    @Test
    void lookUpFindsRequestsByNameAndPages() throws Exception {
        try (Connection db = Db.connect()) {
            // Twelve requests, 9001 to 9012, all with last name PAGINATE and a NEW status row.
            // With ten rows per page, this makes two pages.
            for (int no = 9001; no <= 9012; no++) {
                Db.exec(db, "INSERT INTO TTPR_USER_REQUEST(TPR_USER_REQST_NO, TPAIR_USR_ID, TPR_USER_REQUEST_DT, USR_LAST_NM,"
                        + " USR_FIRST_NM, EMAIL_ID, USER_ROLE_CD, MANAGER_ID, BSA_ID, EXPIRATION_DT, REQUEST_TYPE_CD)"
                        + " VALUES (?, ?, CURRENT DATE, 'PAGINATE', 'P', 'p@localhost', 'U', 'TPAIRMGR', '', '9999-12-31', 'N')", no, "PG" + no);
                // Values follow the table's column order: request number, time, status NEW and an
                // open expiration.
                Db.exec(db, "INSERT INTO TUSR_RQST_STAT_H VALUES (?, CURRENT TIMESTAMP, 'NEW', 'Y', '9999-12-31', 1)", no);
            }
            try {
                Browser admin = admin();
                // The lower-case name still matches PAGINATE. It finds 12 records over 2 pages,
                // and the first page shows 10 of them.
                String page = admin.get("UserLookUpServlet?command=UserLookUp&status=TBAPV&lastName=paginate");
                assertTrue(page.contains("id=\"recordCount\">12<") && page.contains("id=\"maxPages\">2<"), page);
                assertEquals(10, rows(page));
                // Next Page posts back the record count, page total and current page that the
                // first page showed, and page 2 holds the remaining 2 rows.
                page = admin.post("UserLookUpServlet", "command", "UserLookUp", "NavButton", "Next Page", "status", "TBAPV",
                        "lastName", "PAGINATE", "maxRows", "12", "maxPages", "2", "pageNo", "1");
                assertTrue(page.contains("id=\"pageNo\">2<"), page);
                assertEquals(2, rows(page));
                // View All Pages shows all 12 rows at once.
                page = admin.post("UserLookUpServlet", "command", "UserLookUp", "NavButton", "View All Pages", "status", "TBAPV",
                        "lastName", "PAGINATE", "maxRows", "12", "maxPages", "2", "pageNo", "2");
                assertEquals(12, rows(page));
            } finally {
                // Deletes the status rows before the request rows they belong to.
                Db.exec(db, "DELETE FROM TUSR_RQST_STAT_H WHERE TPR_USER_REQST_NO BETWEEN 9001 AND 9012");
                Db.exec(db, "DELETE FROM TTPR_USER_REQUEST WHERE TPR_USER_REQST_NO BETWEEN 9001 AND 9012");
            }
        }
    }

    @Test
    void lookUpNarrowsByStatusFirstNameAndUserId() {
        Browser admin = admin();
        String page = admin.get("UserLookUpServlet?command=UserLookUp&status=REJC&firstName=rita");
        // Finds seeded request 4 and links it by its request number.
        assertTrue(rows(page) == 1 && page.contains("Rejected by Admin") && page.contains("SecurityTestServlet?requestNo=4"), page);
        page = admin.get("UserLookUpServlet?command=UserLookUp&status=EXIST&tpairUserID=tpairmgr");
        // Existing users are linked by user id in place of a request number.
        assertTrue(rows(page) == 1 && page.contains("SecurityTestServlet?userID=TPAIRMGR"), page);
        assertTrue(admin.get("UserLookUpServlet?command=UserLookUp&status=EXIST&lastName=nobody").contains("id=\"noRecords\""));
        page = admin.get("SecurityTestServlet?userID=TPAIRMGR");
        // Opening an existing user shows the page in View mode.
        assertTrue(page.contains("id=\"requestType\">View<") && page.contains("MARY MANAGER"), page);
    }

    @Test
    void lookUpNeedsTheUserDetailsScreenAndThenARoleWithoutStatusCodesShowsNoRecords() throws Exception {
        String id = newId();
        insertUser(id); // role U, no access rows: no read on SCRTY099
        try {
            Browser user = new Browser();
            // The link appears in the HTML with & written as &amp;.
            assertTrue(user.login(id, "pw1").contains("UserLookUpServlet?command=UserLookUp&amp;status=TBAPV"), "the home page links the look-up");
            // Without read on SCRTY099, the look-up and both kinds of detail view are refused.
            for (String path : new String[] {"UserLookUpServlet?command=UserLookUp&status=EXIST", "SecurityTestServlet?userID=TPAIRMGR",
                    "SecurityTestServlet?requestNo=1"}) {
                assertTrue(user.get(path).contains("id=\"accessError\""), path);
            }
            try (Connection db = Db.connect()) {
                // Grants the user an open row on SECURITY screen SCRTY099, after which the look-up
                // opens.
                Db.exec(db, "INSERT INTO TTPR_USR_ACS VALUES ('USERS', ?, 'SECURITY', 'SCRTY099', '0', '2000-01-01', '9999-12-31', 'N', 'Y', 'N', 'N', 1)", id);
            }
            String page = user.get("UserLookUpServlet?command=UserLookUp&status=TBAPV");
            assertTrue(page.contains("id=\"noRecords\""), page); // role U: "pending approval" maps to no request status code
        } finally {
            forget(id);
        }
    }

    @Test
    void managerBsaAndAdministratorApproveInTurnAndTheUserIsCreated() throws Exception {
        String id = newId();
        submit(admin(), id, "", "1");
        // Kept as text because the posts send it as a form value.
        String no = String.valueOf(requestNo(id));
        Browser manager = login("TPAIRMGR", "mgr123");
        // The manager finds the request among those pending approval.
        assertTrue(manager.get("UserLookUpServlet?command=UserLookUp&status=TBAPV").contains("requestNo=" + no), "pending for its manager");
        String page = manager.get("SecurityTestServlet?requestNo=" + no);
        assertTrue(page.contains("id=\"requestStatus\">NEW<") && page.contains("value=\"TPAIRBSA\""), page);
        // Manager approval names TPAIRBSA as the next approver and moves the status to MAPV.
        page = manager.post("UserCreationServlet", "whatToDo", "Approve", "requestNo", no, "bsaName", "TPAIRBSA", "apprejReason", "ok");
        assertTrue(page.contains("id=\"requestStatus\">MAPV<"), page);
        // Each subject is matched with the exact spacing around its dashes, which differs from one
        // stage to the next.
        assertTrue(mail().contains("To: [tpairbsa@localhost]<br>Subject: TPAIR New User Request - ANN " + id + "- BSA Approval Requested"));
        // BSA approval moves the request to BAPV and mails the security administrators.
        page = login("TPAIRBSA", "bsa123").post("UserCreationServlet", "whatToDo", "Approve", "requestNo", no);
        assertTrue(page.contains("id=\"requestStatus\">BAPV<"), page);
        assertTrue(mail().contains("To: [tpair_security@corp.example]<br>Subject: TPAIR New User Request -ANN " + id
                + "- TPAIR Security Admin Approval Requested"));
        // Administrator approval gives ACPT and removes the approval form, and it creates the
        // user.
        page = admin().post("UserCreationServlet", "whatToDo", "Approve", "requestNo", no);
        assertTrue(page.contains("id=\"requestStatus\">ACPT<") && !page.contains("id=\"approvalForm\""), page);
        assertTrue(mail().contains("To: [" + id.toLowerCase() + "@localhost]<br>Subject: TPAIR New User Request - ANN " + id + " Approved"));
        assertEquals("U", value("SELECT USER_ROLE_CD FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = ?", id));
        // Traces submit()'s hid_access_AUDIT value AUDIT004:create,update into an update flag of Y
        // on the new user's AUDIT004 row.
        assertEquals("Y", value("SELECT ALLOW_UPDT_IN FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = ? AND SCRN_ID = 'AUDIT004'", id));
        forget(id);
    }

    @Test
    void managerRequestGoesToTheAdministratorWhoAcceptsItAtOnce() throws Exception {
        Browser admin = admin();
        String id = newId();
        // A manager request skips the manager and the BSA: the administrators are mailed at once,
        // and one approval accepts it with role M.
        submit(admin, id, "", "2");
        assertTrue(mail().contains("To: [tpair_security@corp.example]<br>Subject: TPAIR New User Request -ANN " + id));
        String page = admin.post("UserCreationServlet", "whatToDo", "Approve", "requestNo", String.valueOf(requestNo(id)));
        assertTrue(page.contains("id=\"requestStatus\">ACPT<"), page);
        assertEquals("M", value("SELECT USER_ROLE_CD FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = ?", id));
        forget(id);
    }

    @Test
    void administratorRejectsWithAReasonAndTheApplicantIsMailed() throws Exception {
        Browser admin = admin();
        String id = newId();
        submit(admin, id, "", "1");
        // The rejection reason is shown on the result page.
        String page = admin.post("UserCreationServlet", "whatToDo", "Reject", "requestNo", String.valueOf(requestNo(id)),
                "apprejReason", "Not in the team");
        assertTrue(page.contains("id=\"requestStatus\">REJC<") && page.contains("Not in the team"), page);
        // The applicant and the administrators share one To list.
        assertTrue(mail().contains("To: [" + id.toLowerCase() + "@localhost, tpair_security@corp.example]<br>Subject: TPAIR New User"
                + " Request - ANN " + id + "- SA Approval Rejected"), "the applicant is told, the administrators get a copy");
    }

    @Test
    void revisionRequestOfAUserAndTheUserSavingOwnProfile() throws Exception {
        String id = newId();
        insertUser(id);
        try {
            Browser user = new Browser();
            user.login(id, "pw1");
            // With no parameters, the page shows the signed-in user's own profile. The stored
            // reason audit work#approved shows approved, the part after #, as the approval reason.
            String page = user.get("SecurityTestServlet");
            assertTrue(page.contains("id=\"requestType\">profileView<") && page.contains("MARY MANAGER")
                    && page.contains("BEN ANALYST") && page.contains("id=\"appRejReason\">approved<"), page);
            // The last name changed is stored as CHANGED, and compCD 4 lands in COMPANY_CD.
            page = user.post("UserCreationServlet", "whatToDo", "Save", "fName", "pat", "lName", "changed", "mailID", "pat@localhost",
                    "contactNo", "555-0300", "location", "NJ", "compName", "TPAIR", "compCD", "4", "branchCD", "5", "deptCD", "6");
            assertTrue(page.contains("id=\"saved\""), page);
            assertEquals("CHANGED", value("SELECT USR_LAST_NM FROM TTPR_USR WHERE TPAIR_USR_ID = ?", id));
            assertEquals("4", value("SELECT COMPANY_CD FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = ?", id));

            assertTrue(user.get("SecurityTestServlet?mode=Edit").contains("name=\"mode\" value=\"Edit\""));
            // With mode Edit, submit loads the edit form and posts an edit request, which is
            // stored with request type E.
            submit(user, id, "Edit", "1");
            assertEquals("E", value("SELECT REQUEST_TYPE_CD FROM TTPR_USER_REQUEST WHERE TPAIR_USR_ID = ?", id));
            assertTrue(mail().contains("To: [tpairmgr@localhost]<br>Subject: TPAIR  Edited Access Request - ANN " + id
                    + " - Manager Approval Requested"));
        } finally {
            forget(id);
        }
    }

    @Test
    void bulkApproveRejectAndExpire() throws Exception {
        Browser admin = admin();
        String a = newId();
        submit(admin, a, "", "1");
        String b = newId();
        submit(admin, b, "", "1");
        // The manager's bulk approval takes request numbers in UsrChk and names the BSA in
        // hid_bsaid.
        String page = login("TPAIRMGR", "mgr123").post("UserCreationServlet", "whatToDo", "BulkApprove", "hid_bsaid", "TPAIRBSA",
                "UsrChk", String.valueOf(requestNo(a)));
        assertTrue(page.contains("id=\"approved\""), page);
        assertEquals("MAPV", status(requestNo(a)));
        // Bulk rejection moves request b straight to REJC.
        page = admin.post("UserCreationServlet", "whatToDo", "BulkReject", "UsrChk", String.valueOf(requestNo(b)));
        assertTrue(page.contains("id=\"rejected\""), page);
        assertEquals("REJC", status(requestNo(b)));

        String user = newId();
        insertUser(user);
        try {
            // Bulk expiry takes user ids in UsrChk, not request numbers.
            page = admin.post("UserCreationServlet", "whatToDo", "BulkExpire", "UsrChk", user);
            assertTrue(page.contains("id=\"expired\""), page);
            // value returns the count as text, so the expected value is "1".
            assertEquals("1", value("SELECT COUNT(*) FROM TTPR_USR WHERE TPAIR_USR_ID = ? AND USR_ID_XPIR_DT = CURRENT DATE", user));
        } finally {
            forget(user);
        }
    }

    @Test
    void groupDefaultsScreenRightsAndBsaList() {
        Browser admin = admin();
        // With only a group, the servlet lists functions as <functionID> entries. Adding a
        // function lists that function's screens.
        assertTrue(admin.get("DefaultAccessServlet?group=USERS&requestNO=1").contains("<functionID>AUDIT:"));
        String page = admin.get("DefaultAccessServlet?function=AUDIT&group=USERS&requestNO=1");
        assertTrue(page.contains("AUDIT001") && page.contains("<tr class=\"access\"><td>AUDIT004</td>"), page);
        assertTrue(admin.get("GetBSAListServlet").contains("<tr class=\"bsa\"><td>TPAIRBSA</td>"));
    }

    @Test
    void unknownRequestOrMissingActionEndsOnTheErrorPage() {
        Browser admin = admin();
        // An unknown request number ends on the error page, which names RequestNotFoundException.
        String page = admin.post("UserCreationServlet", "whatToDo", "Approve", "requestNo", "999999");
        assertTrue(page.contains("id=\"errorMsg\"") && page.contains("RequestNotFoundException"), page);
        // A post without whatToDo also ends on the error page.
        assertTrue(admin.post("UserCreationServlet", "requestNo", "1").contains("id=\"errorMsg\""));
        // Neither failed post changed seeded request 1, which is still NEW.
        assertEquals("NEW", status(1));
    }

    // ---------------------------------------------------------------------------------------

    private static Browser admin() {
        // Each call signs in again, giving its own session.
        return login("TPAIRADM", "admin123");
    }

    private static Browser login(String user, String password) {
        Browser browser = new Browser();
        // The page returned by login is dropped; only the signed-in Browser is kept.
        browser.login(user, password);
        return browser;
    }

    private static String newId() {
        // Takes microseconds from nanoTime, keeps the last seven digits and prefixes R. Example:
        // 123456789012345 ns gives 123456789012 µs, and % 10000000 leaves 6789012, so the id is
        // R6789012. Ids have up to seven digits.
        return "R" + (System.nanoTime() / 1000 % 10000000);
    }

    /** The request form as the browser posts it: every function's field, user ANN <id>, manager TPAIRMGR. */
    private static String submit(Browser browser, String id, String mode, String role) {
        // An empty mode fetches the new-request form and any other mode fetches the edit form. The
        // page is used only to find field names.
        String form = browser.get("SecurityTestServlet?" + (mode.isEmpty() ? "requestType=NEW" : "mode=Edit"));
        // Fixed answers: applicant ann with the id as last name and a lower-cased mail address,
        // manager TPAIRMGR, group USERS, read on LOSSRPT and create/update on AUDIT004.
        List<String> fields = new ArrayList<>(Arrays.asList("whatToDo", "Submit", "mode", mode, "tpairID", id,
                "FirstName", "ann", "LastName", id, "email", id.toLowerCase() + "@localhost", "phoneNo", "555-0400",
                "location", "NY", "company", "TPAIR", "cbd_Comp", "1", "cbd_Branch", "2", "cbd_Dept", "3",
                "rad_userTypeSelector", "1", "rad_userRoleSelector", role, "hid_group", "USERS", "hid_mgrid", "TPAIRMGR",
                "reason", "audit work", "read_LOSSRPT", "Y", "hid_access_AUDIT", "AUDIT004:create,update"));
        // Adds an empty value for each hid_access_ field that the form shows and the list lacks,
        // so every function's field is posted. hid_access_AUDIT is already in the list and keeps
        // its value.
        Matcher m = Pattern.compile("name=\"(hid_access_\\w+)\"").matcher(form);
        while (m.find()) {
            if (!fields.contains(m.group(1))) {
                fields.addAll(Arrays.asList(m.group(1), ""));
            }
        }
        return browser.post("UserCreationServlet", fields.toArray(new String[0]));
    }

    private static int rows(String page) {
        // Counts the row markers. The limit -1 keeps trailing empty parts, so n markers always
        // give n+1 parts, even when the page ends on one. Example: 10 row tags give 11 parts and a
        // result of 10.
        return page.split("<tr class=\"row\">", -1).length - 1;
    }

    private static String mail() throws Exception {
        // A new HttpClient sends a GET to /stubs/mail. Resolving a path that starts with a slash
        // keeps Browser.BASE's scheme, host and port and replaces its path.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Browser.BASE).resolve("/stubs/mail")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    private static int requestNo(String id) throws Exception {
        // MAX picks the user's latest request. When there is none, MAX gives NULL, which value
        // returns as the text "null", so parseInt throws.
        return Integer.parseInt(value("SELECT MAX(TPR_USER_REQST_NO) FROM TTPR_USER_REQUEST WHERE TPAIR_USR_ID = ?", id));
    }

    private static String status(int no) {
        // The open status row is the one whose expiration is 9999-12-31.
        return value("SELECT REQUEST_STATUS_CD FROM TUSR_RQST_STAT_H WHERE TPR_USER_REQST_NO = ? AND EXPIRATION_DT = '9999-12-31'", no);
    }

    private static void insertUser(String id) throws Exception {
        try (Connection db = Db.connect()) {
            // Creates an active USERS member with password pw1, plus an additional row with role
            // U, manager TPAIRMGR, BSA TPAIRBSA and the reason audit work#approved. No access rows
            // are created.
            Db.exec(db, "INSERT INTO TTPR_USR(TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, USR_FIRST_NM, USR_MDDL_INTIL_NM, USR_ID_EFCTV_DT,"
                    + " USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, EMAIL_ID, BUSINESS_PHONE_NO, TPA_ID, AUDIT_TRAIL_ID, PASSWORD_TX, ADDR_ST_CD) VALUES (?, 'USERS', 'PROFILE', 'PAT', '', CURRENT DATE, '9999-12-31', 'N', 'pat@localhost',"
                    + " '555-0300', 0, 1, 'pw1', 'NY')", id);
            Db.exec(db, "INSERT INTO TTPR_USER_ADDL(TPAIR_USR_ID, EFFECTIVE_TS, USER_TYPE_CD, USER_ROLE_CD, COMPANY_CD, BRANCH_CD, DEPT_CD,"
                    + " MANAGER_ID, BSA_ID, LAST_ACCESSED_TS, LAST_RECERTFD_DT, EXPIRATION_DT, MIS780_COMP_NAME, TPR_USER_REQST_NO,"
                    + " REQUEST_REASON_TX, AUDIT_TRAIL_ID) VALUES (?, CURRENT TIMESTAMP, 'C', 'U', 1, 1, 1, 'TPAIRMGR', 'TPAIRBSA', NULL, NULL,"
                    + " '9999-12-31', 'TPAIR', 0, 'audit work#approved', 1)", id);
        }
    }

    private static void forget(String id) throws Exception {
        try (Connection db = Db.connect()) {
            // Deletes the access rows first, then the additional row, then the user. Request rows
            // are left in place.
            for (String table : new String[] {"TTPR_USR_ACS", "TTPR_USER_ADDL", "TTPR_USR"}) {
                Db.exec(db, "DELETE FROM " + table + " WHERE TPAIR_USR_ID = ?", id);
            }
        }
    }

    private static String value(String sql, Object key) {
        // Binds one key and returns the first column of the first row, trimmed, or null when there
        // is no row. A NULL column comes back as the text "null", because rs.getString's result
        // goes to String.valueOf(Object). Any failure is rethrown as an unchecked exception, so
        // callers such as status() need no throws clause.
        try (Connection db = Db.connect(); PreparedStatement st = db.prepareStatement(sql)) {
            st.setObject(1, key);
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? String.valueOf(rs.getString(1)).trim() : null;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
