/*
 * Drives the login pages over HTTP through the Browser helper and judges each result by element
 * ids and message text in the returned HTML. Each test builds its own Browser, and the later calls
 * of a test rely on that same Browser carrying its sign-in forward. The password test changes a
 * seeded user's password and then sets it back, so the credentials the other tests use are the
 * same again at its end.
 */
package tpair1.login;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import tpair.it.Browser;

/** Login over HTTP: Home/login.jsp, LogInServlet, Home/confirmation.jsp, LogOutServlet. */
class LoginIT {

    @Test
    void administratorReachesHomePageWithBroadcastMessage() {
        Browser browser = new Browser();
        // An empty path asks for the application root, and finding the userid input shows that the
        // root ends on the login form.
        assertTrue(browser.get("").contains("name=\"userid\""), "index leads to the login page");
        // The id is given in lower case here and in upper case elsewhere, so the login has to
        // accept either.
        String home = browser.login("tpairadm", "admin123");
        assertTrue(home.contains("id=\"broadcastMessages\""), home);
        assertTrue(home.contains("class=\"broadcast\""), "an active broadcast message is shown: " + home);
        assertTrue(home.contains("LogOutServlet") && home.contains("SecuritySelectorServlet"), home);
    }

    /**
     * Each CSV row gives a login id, a password and the start of the expected message. The third
     * message stops before its apostrophe, so the match does not depend on how the page encodes
     * that character.
     */
    @ParameterizedTest
    @CsvSource({
        "TPAIRADM, wrong,    Invalid Login Id/Password",
        "TPAIREXP, expired1, This User ID has been expired",
        "NOBODY,   x,        This User ID doesn"
    })
    void refusedLoginReturnsToLoginPageWithMessage(String user, String password, String message) {
        String page = new Browser().login(user, password);
        assertTrue(page.contains("id=\"loginMsg\"") && page.contains(message), page);
        // The refused id is written back into the form, so the expected value="..." is built from
        // the row's own id.
        assertTrue(page.contains("value=\"" + user + "\""), "the login id is kept: " + page);
    }

    @Test
    void logoutEndsTheSession() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        assertTrue(browser.get("LogOutServlet").contains("id=\"logoutMsg\""));
        String page = browser.get("SecuritySelectorServlet");
        // After logout, the same Browser reaches the menu only as an invalid session.
        assertTrue(page.contains("id=\"invalidSession\""), page);
    }

    @Test
    void plainUserIsRefusedTheSecurityMenu() {
        Browser browser = new Browser();
        browser.login("TPAIRUSR", "user123");
        String page = browser.get("SecuritySelectorServlet");
        assertTrue(page.contains("id=\"accessError\""), page);
    }

    @Test
    void passwordChangeNeedsTheOldPassword() {
        Browser browser = new Browser();
        // Asking for NavButton=ChangePassword shows the change form without any sign-in.
        assertTrue(browser.get("LogInServlet?NavButton=ChangePassword").contains("name=\"txt_oldPassword\""));
        String page = browser.post("LogInServlet", "NavButton", "ChangePassword", "whatToDo", "Save",
                "txt_userid", "TPAIRUSR", "txt_oldPassword", "not-my-password", "txt_newPassword", "user456");
        assertTrue(page.contains("Invalid Old Password"), page);
        // Checked with the same Browser that posted the change.
        assertTrue(browser.get("SecuritySelectorServlet").contains("id=\"invalidSession\""), "no one is signed in by a refused change");
        page = browser.post("LogInServlet", "NavButton", "ChangePassword", "whatToDo", "Save",
                "txt_userid", "TPAIRUSR", "txt_oldPassword", "user123", "txt_newPassword", "user456");
        assertTrue(page.contains("Password Changed Successfully"), page);
        // A fresh Browser proves that the new password works in a new session.
        assertTrue(new Browser().login("TPAIRUSR", "user456").contains("id=\"broadcastMessages\""), "new password works");
        // Sets the password back to user123, which the other tests use for TPAIRUSR.
        browser.post("LogInServlet", "NavButton", "ChangePassword", "whatToDo", "Save",
                "txt_userid", "TPAIRUSR", "txt_oldPassword", "user456", "txt_newPassword", "user123");
        assertTrue(new Browser().login("TPAIRUSR", "user123").contains("id=\"broadcastMessages\""), "changed back");
    }
}
