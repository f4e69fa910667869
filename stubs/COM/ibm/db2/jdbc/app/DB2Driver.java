/*
 * Stand-in for IBM DB2's JDBC "app" driver COM.ibm.db2.jdbc.app.DB2Driver (URLs jdbc:db2:<database
 * alias>), loaded by Class.forName. Loading the class registers it with DriverManager; a connection
 * to jdbc:db2:<name> comes from the Derby stand-in database <name>, the data source the naming
 * stand-in WsnInitialContextFactory binds under jdbc/<name>: as the given user, or as the
 * database's own user when the user is empty (DB2's app driver then connects as the caller).
 */
package COM.ibm.db2.jdbc.app;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.sql.DataSource;

import com.ibm.websphere.naming.WsnInitialContextFactory;

public class DB2Driver implements Driver {

    private static final String PREFIX = "jdbc:db2:";

    static {
        try {
            DriverManager.registerDriver(new DB2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String database = url.substring(PREFIX.length()).trim();
        DataSource ds;
        try {
            ds = (DataSource) new WsnInitialContextFactory().getInitialContext(null).lookup("jdbc/" + database);
        } catch (NamingException e) {
            throw new SQLException("database " + database + " not found: " + e.getMessage(), "08001", e);
        }
        String user = info == null ? null : info.getProperty("user");
        if (user == null || user.trim().isEmpty()) {
            return ds.getConnection();
        }
        return ds.getConnection(user, info.getProperty("password"));
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
