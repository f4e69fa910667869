/*
 * Exercises security administration as the seeded administrator over HTTP and cross-checks the
 * effects in the database through JDBC. admin() gives a freshly signed-in Browser, while count()
 * and update() open a new connection on each call and bind values as positional parameters.
 * groupForm() and with() build the flat name/value arrays that Browser.post takes, and groupForm
 * reads the function table so that every access field is present. Rows that other tests rely on
 * are removed or restored in finally blocks. The users and the group made by the user and group
 * tests are not removed.
 */
package tpair1.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/**
 * Security administration over HTTP: the menu (SecuritySelectorServlet) and SecurityServlet's
 * users, user groups, screen access and broadcast message, as TPAIRADM.
 */
class SecurityAdminIT {
    /**
     * Servlet path that every security command below is fetched from or posted to.
     */
    private static final String S = "SecurityServlet";

    /**
     * Each call signs in again, so two calls give two separate sessions.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        return browser;
    }

    /**
     * Binds the values in order to parameters 1..n and returns the first column of the first row.
     * It is meant for COUNT(*) queries, which always give exactly one row.
     */
    private static int count(String sql, Object... values) throws SQLException {
        try (Connection db = Db.connect(); PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    /**
     * Runs one statement through Db.exec on a connection that is closed right after it.
     */
    private static void update(String sql, Object... values) throws SQLException {
        try (Connection db = Db.connect()) {
            Db.exec(db, sql, values);
        }
    }

    @Test
    void menuLinksEverySecurityJob() {
        String menu = admin().get("SecuritySelectorServlet");
        // The administrator's menu carries the security search, with both AUDITRS and SECURITY
        // offered as values.
        assertTrue(menu.contains("id=\"securitySearch\"") && menu.contains("value=\"AUDITRS\"") && menu.contains("value=\"SECURITY\""), menu);
        // Each entry is a link fragment that one security job must render, and the assert message
        // names the one that is missing.
        for (String link : new String[] {"command=SecuUserView", "command=SecuUserGroupView", "command=SecuUserAccess",
                "command=BroadcastMsg", "SecurityTestServlet", "UserLookUpServlet?command=UserLookUp"}) {
            assertTrue(menu.contains(link), link);
        }
    }

    @Test
    void managerWithoutSecurityAccessGetsOnlyTheRequestMenu() throws SQLException {
        // Seeds a manager (role M in the additional-user row) in group USERS with no access rows.
        // The finally block removes the child row before the user row.
        update("INSERT INTO TTPR_USR(TPAIR_USR_ID, USR_GRP_ID, USR_LAST_NM, USR_FIRST_NM, USR_ID_EFCTV_DT, USR_ID_XPIR_DT, ADMIN_AUTHRTY_IN, EMAIL_ID, BUSINESS_PHONE_NO, PASSWORD_TX) "
                + "VALUES ('ITMGR1', 'USERS', 'Mgr', 'It', '2000-01-01', '9999-12-31', 'N', 'm@localhost', '1', 'mgr1')");
        update("INSERT INTO TTPR_USER_ADDL(TPAIR_USR_ID, EFFECTIVE_TS, USER_TYPE_CD, USER_ROLE_CD, EXPIRATION_DT, REQUEST_REASON_TX) "
                + "VALUES ('ITMGR1', '2000-01-01 00:00:00', 'I', 'M', '9999-12-31', '#')");
        try {
            Browser manager = new Browser();
            manager.login("ITMGR1", "mgr1");
            String menu = manager.get("SecuritySelectorServlet");
            // A manager without security access gets the request menu in place of the security
            // search.
            assertTrue(menu.contains("id=\"requestMenu\"") && !menu.contains("id=\"securitySearch\""), menu);
            // Going to a security screen directly is refused as well.
            assertTrue(manager.get(S + "?command=SecuUserView&lsb_usrGrpId=All").contains("id=\"accessError\""), "no security screens");
        } finally {
            update("DELETE FROM TTPR_USER_ADDL WHERE TPAIR_USR_ID = 'ITMGR1'");
            update("DELETE FROM TTPR_USR WHERE TPAIR_USR_ID = 'ITMGR1'");
        }
    }

    @Test
    void usersAreListedAddedChangedAndExpired() throws SQLException {
        Browser browser = admin();
        String list = browser.get(S + "?command=SecuUserView&lsb_usrGrpId=All");
        // The list holds active users only, so the expired seed user TPAIREXP must be absent.
        assertTrue(list.contains(">TPAIRUSR</a>") && !list.contains("TPAIREXP"), "active users only: " + list);
        // lsb_usrGrpId is the list filter and lsb_UsrGrpId is the new user's group; the two names
        // differ only in case. The id is posted as itusr1, while the edit and the database check
        // use ITUSR1, so the save stores it upper-cased.
        String page = browser.post(S, "command", "SecuUserDetail", "hid_Mode", "New", "hid_NavButton", "Save", "lsb_usrGrpId", "All",
                "txt_TpairUsrId", "itusr1", "txt_Password", "pw1", "txt_UsrLastNm", "Last", "txt_UsrFirstNm", "First",
                "txt_UsrMddlIntilNm", "M", "lsb_UsrGrpId", "USERS", "txt_EmailId", "it@localhost", "hid_BusinessPhoneNo", "555-0199",
                "hid_UsrAcsEfctvDt", "2024-01-01", "hid_UsrAcsXpiryDt", "9999-12-31");
        assertTrue(page.contains("User created.") && page.contains("USERS - TPAIR users"), page);
        // The edit posts no password field. The database check below still needs PASSWORD_TX to be
        // pw1, so an edit without a password keeps the old one.
        page = browser.post(S, "command", "SecuUserDetail", "hid_Mode", "Edit", "hid_NavButton", "Save", "txt_TpairUsrId", "ITUSR1",
                "txt_EmailId", "new@localhost", "hid_BusinessPhoneNo", "555-0199", "hid_UsrAcsXpiryDt", "9999-12-31");
        assertTrue(page.contains("User updated.") && page.contains("new@localhost"), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TTPR_USR WHERE TPAIR_USR_ID = 'ITUSR1' AND EMAIL_ID = 'new@localhost' AND PASSWORD_TX = 'pw1'"));
        // A fresh Browser signs in as the new user with the password given at creation.
        assertTrue(new Browser().login("ITUSR1", "pw1").contains("id=\"broadcastMessages\""), "the new user logs in");
    }

    @Test
    void expiringAUserTodayExpiresItsAccessAndDuplicateIdsAreRefused() throws SQLException {
        Browser browser = admin();
        // Posting the administrator's own id as a new USERS user must be refused, and the message
        // names the group the id already belongs to, ADMIN.
        String page = browser.post(S, "command", "SecuUserDetail", "hid_Mode", "New", "hid_NavButton", "Save", "lsb_usrGrpId", "All",
                "txt_TpairUsrId", "TPAIRADM", "lsb_UsrGrpId", "USERS", "hid_UsrAcsEfctvDt", "2024-01-01", "hid_UsrAcsXpiryDt", "9999-12-31");
        assertTrue(page.contains("User Id TPAIRADM already exists in Group ADMIN"), page);
        browser.post(S, "command", "SecuUserDetail", "hid_Mode", "New", "hid_NavButton", "Save", "txt_TpairUsrId", "ITUSR2",
                "lsb_UsrGrpId", "USERS", "txt_EmailId", "x@localhost", "hid_BusinessPhoneNo", "1",
                "hid_UsrAcsEfctvDt", "2024-01-01", "hid_UsrAcsXpiryDt", "9999-12-31");
        // Gives ITUSR2 an open access row so the next edit has something to expire. No column list
        // is given, so the values follow the table's own column order.
        update("INSERT INTO TTPR_USR_ACS VALUES ('USERS', 'ITUSR2', 'AUDIT', 'AUDIT001', '0', '2024-01-01', '9999-12-31', 'N', 'Y', 'N', 'N', 1)");
        // The expiry is set to the test machine's date, and the checks compare it with
        // CURRENT_DATE on the database side, so both clocks must be on the same day.
        page = browser.post(S, "command", "SecuUserDetail", "hid_Mode", "Edit", "hid_NavButton", "Save", "txt_TpairUsrId", "ITUSR2",
                "txt_EmailId", "x@localhost", "hid_BusinessPhoneNo", "1", "hid_UsrAcsXpiryDt", LocalDate.now().toString());
        assertTrue(page.contains("User updated."), page);
        assertEquals(1, count("SELECT COUNT(*) FROM TTPR_USR WHERE TPAIR_USR_ID = 'ITUSR2' AND USR_ID_XPIR_DT = CURRENT_DATE"));
        // Expired access means that no access row of the user ends after today.
        assertEquals(0, count("SELECT COUNT(*) FROM TTPR_USR_ACS WHERE TPAIR_USR_ID = 'ITUSR2' AND USR_ACS_XPIRY_DT > CURRENT_DATE"), "access expired");
        assertFalse(browser.get(S + "?command=SecuUserView&lsb_usrGrpId=All").contains("ITUSR2"), "expired users are not listed");
    }

    /** The group form: every function's hid_access_ field (required), the given ones filled in. */
    private static String[] groupForm(String navButton, String group, String description, String... extra) throws SQLException {
        // Starts with the fixed fields, then adds an empty hid_access_ field for each FUNCTION_ID
        // unless that name appears among extra, and finally appends extra. This way each
        // function's field is posted exactly once. Example: with extra = hid_access_AUDIT,
        // AUDIT001:create,read, AUDIT carries that value and every other function carries an empty
        // one.
        List<String> form = new ArrayList<>(Arrays.asList("command", "SecuUserGroup", "whatToDo", "Save", "NavButton", navButton,
                "usrGrpId", group, "txt_usrGrpDs", description));
        try (Connection db = Db.connect(); ResultSet rs = db.createStatement().executeQuery("SELECT FUNCTION_ID FROM TTPR_FUNCTION")) {
            while (rs.next()) {
                String name = "hid_access_" + rs.getString(1);
                if (!Arrays.asList(extra).contains(name)) {
                    form.addAll(Arrays.asList(name, ""));
                }
            }
        }
        form.addAll(Arrays.asList(extra));
        return form.toArray(new String[0]);
    }

    @Test
    void userGroupsAreListedAddedAndChangedWithTheirFunctionAccess() throws SQLException {
        Browser browser = admin();
        // The group list links each group by its id.
        assertTrue(browser.get(S + "?command=SecuUserGroupView&lsb_usrGrpId=All").contains("usrGrpId=AUDITRS\">AUDITRS</a>"));
        String page = browser.get(S + "?command=SecuUserGroupChange&NavButton=Change&usrGrpId=AUDITRS");
        // The change page of the seeded group AUDITRS shows the rights of screen AUDIT004 as a
        // screen:rights value and shows AUDIT's whole-function read box checked.
        assertTrue(page.contains("value=\"AUDIT004:create,update,read\"") && page.contains("name=\"read_AUDIT\" value=\"Y\" checked"), page);

        // The group is added as itgrp1, and the queries below use ITGRP1, so the id is stored
        // upper-cased.
        page = browser.post(S, groupForm("Add", "itgrp1", "IT group", "hid_access_AUDIT", "AUDIT001:create,read", "read_LOCCODE", "Y"));
        assertTrue(page.contains("User group created.") && page.contains("value=\"AUDIT001:create,read\""), page);
        // Counts a group's unexpired rows for one function and one screen. TPAIR_USR_ID 'ALL'
        // marks group-wide rows, and SCRN_ID 'ALL' marks the whole-function row.
        String open = "SELECT COUNT(*) FROM TTPR_USR_ACS WHERE USR_GRP_ID = 'ITGRP1' AND TPAIR_USR_ID = 'ALL' AND FUNCTION_ID = ? AND SCRN_ID = ? AND USR_ACS_XPIRY_DT > CURRENT_DATE";
        assertEquals(1, count(open, "AUDIT", "ALL"), "whole-function read row made with the screen row");
        assertEquals(1, count(open, "AUDIT", "AUDIT001"));
        assertEquals(1, count(open, "LOCCODE", "ALL"));

        // hid_FunctionList names AUDIT, but AUDIT is posted with an empty access field and no read
        // box, so its whole-function row is expired while LOCCODE stays open.
        page = browser.post(S, groupForm("Change", "ITGRP1", "IT group renamed", "read_LOCCODE", "Y", "hid_FunctionList", "AUDIT,LOCCODE,"));
        assertTrue(page.contains("User group updated.") && page.contains("IT group renamed"), page);
        assertEquals(0, count(open, "AUDIT", "ALL"), "a function no longer posted is expired");
        assertEquals(1, count(open, "LOCCODE", "ALL"));

        // AUDIT001 deleted on the screen access page (its row expires), granted again on the group page, then changed:
        // the change rewrites the open row only, so the next change still finds one open row for the screen
        String delete = browser.get(S + "?command=SecuUserAccessDetail&NavButton=Delete&tpairUsrId=ALL&hid_usrGrpId=ITGRP1&hid_functionId=AUDIT"
                + "&scrnId=AUDIT001&acsTpaId=0&hid_usrAcsEfctvDt=" + LocalDate.now() + "&lsb_usrGrpId=ITGRP1&lsb_functionId=AUDIT");
        // Fetches the delete confirmation first, then posts the fields that Browser.form returns
        // for that page's accessDetail form.
        assertTrue(browser.post(S, Browser.form(delete, "accessDetail")).contains("Screen access deleted"));
        // Grants AUDIT001 again with AUDIT left out of hid_FunctionList.
        browser.post(S, groupForm("Change", "ITGRP1", "IT group renamed", "hid_access_AUDIT", "AUDIT001:create,read", "read_LOCCODE", "Y", "hid_FunctionList", "LOCCODE,"));
        // Shared tail of the next three changes: both whole-function reads and a list naming both
        // functions. with() appends the AUDIT001 rights that differ from one change to the next.
        String[] change = {"read_AUDIT", "Y", "read_LOCCODE", "Y", "hid_FunctionList", "AUDIT,LOCCODE,"};
        browser.post(S, groupForm("Change", "ITGRP1", "IT group renamed", with(change, "hid_access_AUDIT", "AUDIT001:update,read")));
        assertEquals(1, count(open, "AUDIT", "AUDIT001"), "the expired AUDIT001 row stays expired");
        page = browser.post(S, groupForm("Change", "ITGRP1", "IT group renamed", with(change, "hid_access_AUDIT", "AUDIT001:create,update,read")));
        assertTrue(page.contains("User group updated."), page);
        browser.post(S, groupForm("Change", "ITGRP1", "IT group renamed", with(change, "hid_access_AUDIT", "AUDIT001:NA")));
        assertEquals(1, count(open + " AND ALLOW_READ_IN = 'N'", "AUDIT", "AUDIT001"), "a screen saved as NA gets no read");

        // Adding ITGRP1 again with only a description must be refused; this page marks that
        // refusal with the groupNotFound element.
        page = browser.post(S, groupForm("Add", "ITGRP1", "again"));
        assertTrue(page.contains("id=\"groupNotFound\""), "a group id in use is refused: " + page);
    }

    @Test
    void screenAccessIsListedAddedChangedAndDeleted() throws SQLException {
        Browser browser = admin();
        // Lists the screen access of AUDITRS within function AUDIT.
        String list = browser.get(S + "?command=SecuUserAccess&lsb_usrGrpId=AUDITRS&lsb_functionId=AUDIT");
        assertTrue(list.contains("<td>AUDIT004</td>") && list.contains("id=\"addAccess\""), list);
        // The Add page offers AUDIT002 among its screen options.
        assertTrue(browser.get(S + "?command=SecuUserAccessDetail&NavButton=Add&lsb_usrGrpId=AUDITRS&lsb_functionId=AUDIT")
                .contains("<option value=\"AUDIT002\">"));

        // Effective date of the new row; the delete page later shows the same date as its expiry.
        String today = LocalDate.now().toString();
        // Fields that name one access row (group-wide user ALL, group AUDITRS, screen AUDIT002,
        // effective today) plus the list filters. Each post appends a NavButton and the rights
        // boxes.
        String[] key = {"command", "SecuUserAccessDetail", "whatToDo", "Save", "tpairUsrId", "ALL", "hid_usrGrpId", "AUDITRS",
            "hid_functionId", "AUDIT", "scrnId", "AUDIT002", "acsTpaId", "0", "hid_usrAcsEfctvDt", today,
            "lsb_usrGrpId", "AUDITRS", "lsb_functionId", "AUDIT", "hid_usrAcsXpiryDt", "9999-12-31"};
        String page = browser.post(S, with(key, "NavButton", "Add", "chk_allowCreatIn", "Y", "chk_allowReadIn", "Y"));
        assertTrue(page.contains("Screen access added."), page);
        // Adding the same key a second time is refused.
        page = browser.post(S, with(key, "NavButton", "Add", "chk_allowCreatIn", "Y"));
        assertTrue(page.contains("This screen access already exists."), page);

        // Counts the unexpired AUDIT002 rows of AUDITRS that have the given update flag.
        String row = "SELECT COUNT(*) FROM TTPR_USR_ACS WHERE USR_GRP_ID = 'AUDITRS' AND SCRN_ID = 'AUDIT002' AND USR_ACS_XPIRY_DT > CURRENT_DATE AND ALLOW_UPDT_IN = ?";
        page = browser.post(S, with(key, "NavButton", "Change", "chk_allowCreatIn", "Y", "chk_allowReadIn", "Y", "chk_allowUpdtIn", "Y"));
        assertTrue(page.contains("Screen access changed."), page);
        assertEquals(1, count(row, "Y"));

        String delete = browser.get(S + "?command=SecuUserAccessDetail&NavButton=Delete&tpairUsrId=ALL&hid_usrGrpId=AUDITRS"
                + "&hid_functionId=AUDIT&scrnId=AUDIT002&acsTpaId=0&hid_usrAcsEfctvDt=" + today);
        // The delete page shows today as the expiry of a row that started today.
        assertTrue(delete.contains("<td id=\"accessExpiry\">" + today) && delete.contains("value=\"Delete\""), delete);
        page = browser.post(S, with(key, "NavButton", "Delete"));
        assertTrue(page.contains("Screen access deleted"), page);
        // An expiry of today fails the > CURRENT_DATE test, so no open row is left.
        assertEquals(0, count(row, "Y"));
        assertEquals(1, count("SELECT COUNT(*) FROM TTPR_USR_ACS WHERE USR_GRP_ID = 'AUDITRS' AND SCRN_ID = 'AUDIT002' AND USR_ACS_EFCTV_DT = CURRENT_DATE"),
                "a row added today is changed and deleted in place: one row of that key");

        // Posting txt_userId searches one user's own rows, and the lower-case id still finds
        // TPAIRUSR's LOSRPT01 row.
        list = browser.post(S, "command", "SecuUserAccess", "txt_userId", "tpairusr");
        assertTrue(list.contains("id=\"userSearched\"") && list.contains("<td>LOSRPT01</td>"), "a user's own rows: " + list);
    }

    /**
     * Returns a new array holding form followed by more. The form array itself is not changed, so
     * key and change can be reused across posts.
     */
    private static String[] with(String[] form, String... more) {
        List<String> all = new ArrayList<>(Arrays.asList(form));
        all.addAll(Arrays.asList(more));
        return all.toArray(new String[0]);
    }

    @Test
    void broadcastMessageReplacesTheActiveOnesAfterTheNextLogin() throws SQLException {
        LocalDate today = LocalDate.now();
        // The hour fields use a 12-hour clock, with AM or PM carried in txt_effctvSec and
        // txt_xpirySec. Worked through: 12:00 AM today becomes midnight, and 11:59 PM on
        // 9999-12-31 becomes 23:59:00, which is what the database check below expects.
        String[] form = {"command", "BroadcastMsg", "whatToDo", "Add", "message", "IT broadcast: files due Friday",
                "txt_effctvYr", String.valueOf(today.getYear()), "txt_effctvMth", String.format("%02d", today.getMonthValue()),
                "txt_effctvDay", String.format("%02d", today.getDayOfMonth()), "txt_effctvHr", "12", "txt_effctvMin", "00", "txt_effctvSec", "AM",
                "txt_xpiryYr", "9999", "txt_xpiryMth", "12", "txt_xpiryDay", "31", "txt_xpiryHr", "11", "txt_xpiryMin", "59", "txt_xpirySec", "PM"};
        // A copy whose expiry month is 13, located through the index just after the field name,
        // gives an add that must fail.
        String[] badMonth = form.clone();
        badMonth[Arrays.asList(form).indexOf("txt_xpiryMth") + 1] = "13";
        try {
            String page = admin().post(S, badMonth);
            assertTrue(page.contains("id=\"errorMsg\"") && !page.contains("id=\"posted\""), "a failed add is reported: " + page);
            // The failed add must leave the seeded message 1 active.
            assertEquals(1, count("SELECT COUNT(*) FROM TTPR_BROADCAST_MSG WHERE MSG_NO = 1 AND MSG_EXP_TS > CURRENT_TIMESTAMP"), "the active message stays");
            page = admin().post(S, form);
            assertTrue(page.contains("id=\"posted\""), page);
            // Another user's new sign-in shows the new message and no longer shows the seeded
            // welcome text, so posting a message replaces the active ones.
            String home = new Browser().login("TPAIRUSR", "user123");
            assertTrue(home.contains("IT broadcast: files due Friday") && !home.contains("Welcome to TPAIR"), home);
            // MSG_EFF_TS is bound as a Timestamp of today's midnight, which is what 12:00 AM maps
            // to.
            assertEquals(1, count("SELECT COUNT(*) FROM TTPR_BROADCAST_MSG WHERE MSG_BROADCAST_TX LIKE 'IT broadcast%' AND MSG_TPAIR_USR_ID = 'TPAIRADM'"
                    + " AND MSG_EFF_TS = ? AND MSG_EXP_TS = '9999-12-31 23:59:00'", java.sql.Timestamp.valueOf(today.atStartOfDay())));
        } finally {
            // Runs whether or not the asserts passed. It removes the posted message and reopens
            // message 1 with a far-off expiry.
            update("DELETE FROM TTPR_BROADCAST_MSG WHERE MSG_BROADCAST_TX LIKE 'IT broadcast%'");
            update("UPDATE TTPR_BROADCAST_MSG SET MSG_EXP_TS = '9999-12-31 23:59:59' WHERE MSG_NO = 1");
        }
    }

    @Test
    void unknownCommandAndPlainUserAreRefused() {
        // An unknown command ends on the error page, even for the administrator.
        assertTrue(admin().get(S + "?command=NoSuch").contains("id=\"errorMsg\""), "unknown command: error page");
        Browser user = new Browser();
        user.login("TPAIRUSR", "user123");
        // A plain user is refused the broadcast screen.
        assertTrue(user.get(S + "?command=BroadcastMsg").contains("id=\"accessError\""));
    }
}
