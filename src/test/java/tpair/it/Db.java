package tpair.it;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The running webapp's main database, reached through the Derby network server of the Jetty JVM
 * (localhost:1527), to read and set rows in tests, e.g. a TTPAIR_CONSTANT setting.
 */
public class Db {
    /**
     * Can be set with -Dtpair.db.url. The user is part of the URL, so getConnection needs no
     * credentials.
     */
    public static final String URL = System.getProperty("tpair.db.url", "jdbc:derby://localhost:1527/tpair;user=TPAIDBA");

    /** A connection as TPAIDBA (auto-commit). The network server starts with the webapp's first use of the database. */
    public static Connection connect() throws SQLException {
        // Any login request makes the webapp use its database and so start the network server.
        // Whether this login succeeds does not matter.
        new Browser().login("NOBODY", "x");
        // Up to 51 attempts 200 ms apart, about 10 seconds, before the last SQLException is
        // thrown.
        for (int i = 0; ; i++) {
            try {
                return DriverManager.getConnection(URL);
            } catch (SQLException e) {
                if (i == 50) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException stop) {
                    // An interrupted wait ends the retries with the connection failure.
                    throw e;
                }
            }
        }
    }

    /** Runs one update with its parameters. */
    public static void exec(Connection db, String sql, Object... params) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters are numbered from 1.
                st.setObject(i + 1, params[i]);
            }
            st.executeUpdate();
        }
    }

    /** The first column of the first row a query with its parameters reads; null when it reads none. */
    public static String one(Connection db, String sql, Object... params) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
