package standins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;
import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.SRITreatyValidator;
import tpair2.unifiedtable.bo.ProducerNumberValidator;

/**
 * The project's calls to outside systems, each answered by its stand-in of context /stubs: the
 * DBG sign-in service (login), ETreaty (SRITreatyValidator), eStart (ProducerNumberValidator) and
 * the report server (REPORTURL).
 */
class OutsideSystemsIT {

    /**
     * With WEBSERVICE_ENABLED true, the password in TTPR_USR is set to a value that differs from
     * user123, so the two logins show which source decides. The service's password user123 reaches
     * the home page, even with the user id in lower case, and the table's own password is refused.
     */
    @Test
    void loginWithTheWebServiceOnIsDecidedByTheSignInService() throws SQLException {
        try (Connection db = Db.connect()) {
            update(db, "UPDATE TTPAIR_CONSTANT SET CONSTANT_TX = ? WHERE CONSTANT_ID = ?", "true", "WEBSERVICE_ENABLED");
            update(db, "UPDATE TTPR_USR SET PASSWORD_TX = ? WHERE TPAIR_USR_ID = ?", "table-only", "TPAIRUSR");
            // The finally block restores the switch to false and the password to user123 even when
            // an assertion fails; without it, later tests would run with service login on and a
            // changed table password.
            try {
                // A fresh Browser per login gives each attempt its own cookie jar, so the refused
                // attempt cannot reuse the first login's session.
                String home = new Browser().login("tpairusr", "user123");
                assertTrue(home.contains("id=\"broadcastMessages\""), "the service's password is accepted: " + home);
                String refused = new Browser().login("TPAIRUSR", "table-only");
                assertTrue(refused.contains("Invalid Login Id/Password"), "the table's password is not: " + refused);
            } finally {
                update(db, "UPDATE TTPAIR_CONSTANT SET CONSTANT_TX = ? WHERE CONSTANT_ID = ?", "false", "WEBSERVICE_ENABLED");
                update(db, "UPDATE TTPR_USR SET PASSWORD_TX = ? WHERE TPAIR_USR_ID = ?", "user123", "TPAIRUSR");
            }
        }
    }

    @Test
    void treatyIsValidatedByTheTreatyService() throws Exception {
        try (Connection db = Db.connect()) {
            Date effective = Date.valueOf("2024-01-01");
            assertTrue(new SRITreatyValidator(db).validateTreaty(500001, effective, (short) 10, "016", "Y", "000101"));
            assertFalse(new SRITreatyValidator(db).validateTreaty(500001, effective, (short) 10, "022", "Y", "000999"));
        }
    }

    @Test
    void producerNumberIsCheckedByEStartWithTheSeededSettings() throws Exception {
        try (Connection db = Db.connect()) {
            TpairConstantBean constant = new TpairConstantBean(db);
            String[] ids = {"ESTART_URL", "ESTART_APPLICATION_ID", "ESTART_USER_ID", "ESTART_PASSWORD", "ESTART_SOURCE_CODE"};
            String[] setting = new String[ids.length];
            // One bean is reused for all five keys: setting the id and then calling
            // findByPrimaryKey loads that row, the assertion message names any key that is
            // missing, and each value is trimmed before use.
            for (int i = 0; i < ids.length; i++) {
                constant.setConstantId(ids[i]);
                assertTrue(constant.findByPrimaryKey(), ids[i]);
                setting[i] = constant.getConstantTx().trim();
            }
            ProducerNumberValidator validator = new ProducerNumberValidator();
            // The arguments go in the order source code, URL, application id, user, password,
            // which is setting indexes 4, 0, 1, 2, 3. A known producer reads back as 4521 with its
            // leading zeros dropped; an unknown one reads back as 0.
            validator.verifyProducerNo("0004521", setting[4], setting[0], setting[1], setting[2], setting[3]);
            assertEquals(4521, validator.getProducerNo());
            validator.verifyProducerNo("0009999", setting[4], setting[0], setting[1], setting[2], setting[3]);
            assertEquals(0, validator.getProducerNo());
        }
    }

    /**
     * Browser follows redirects, so the page checked is whatever the report servlet finally lands
     * on: a page that names the NoClaimsReceived report and shows the outtype parameter as REPORT.
     */
    @Test
    void reportButtonLandsOnTheReportServer() {
        Browser browser = new Browser();
        browser.login("TPAIRADM", "admin123");
        String page = browser.get("NoClaimsReceivedRptServlet");
        assertTrue(page.contains("<h1 id=\"report\">NoClaimsReceived</h1>") && page.contains("<th>outtype</th><td>REPORT</td>"), page);
    }

    /**
     * Binds the value and then the key into the two placeholders of the given UPDATE, and fails
     * unless exactly one row changed; the failure message carries the SQL and the key.
     */
    private static void update(Connection db, String sql, String value, String key) throws SQLException {
        try (PreparedStatement statement = db.prepareStatement(sql)) {
            statement.setString(1, value);
            statement.setString(2, key);
            assertEquals(1, statement.executeUpdate(), sql + " " + key);
        }
    }
}
