/*
 * Stand-in for the DB2 data sources WebSphere binds under jdbc/<name>: an Apache Derby embedded
 * database in <derby.system.home>/<name lower case>. On first use the database is created and
 * every *.sql file of the classpath folder db/<name lower case>/ is run, in file-name order, as the
 * database's default user (statements end with ';' at the end of a line; '--' lines are skipped).
 * A failed load removes the half-made database. Every connection handed out passes its SQL through
 * Db2Sql.rewrite before Derby sees it. As WebSphere's local transaction containment does, the end of
 * a request (RequestEnd, a listener in web.xml) rolls back and closes the connections handed out
 * during that request that it left open.
 */
package com.ibm.websphere.rsadapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.sql.DataSource;

import org.apache.derby.jdbc.EmbeddedDriver;

public class DerbyDataSource implements DataSource {

    /** The connections handed out on this thread during its current request; null outside a request. */
    private static final ThreadLocal<List<Connection>> REQUEST = new ThreadLocal<List<Connection>>();

    private final String name;
    private final String defaultUser;
    private PrintWriter logWriter;
    private int loginTimeout;

    public DerbyDataSource(String name, String defaultUser) throws SQLException {
        this.name = name.toLowerCase();
        this.defaultUser = defaultUser;
        createIfMissing();
    }

    public Connection getConnection() throws SQLException {
        return getConnection(defaultUser, "");
    }

    public Connection getConnection(String user, String password) throws SQLException {
        Connection c = (Connection) wrap(open(user, password, ""), Connection.class);
        if (REQUEST.get() != null) {
            REQUEST.get().add(c);
        }
        return c;
    }

    static void requestStarted() {
        REQUEST.set(new ArrayList<Connection>());
    }

    /** Closes what the request left open; close rolls back the open work first. */
    static void requestEnded() {
        List<Connection> handedOut = REQUEST.get();
        REQUEST.remove();
        for (Connection c : handedOut == null ? new ArrayList<Connection>() : handedOut) {
            try {
                c.close();
            } catch (SQLException e) {
                System.out.println("Derby stand-in: could not end a connection left open: " + e);
            }
        }
    }

    private Connection open(String user, String password, String attributes) throws SQLException {
        Properties p = new Properties();
        p.put("user", user);
        p.put("password", password == null ? "" : password);
        return new EmbeddedDriver().connect("jdbc:derby:" + name + attributes, p);
    }

    /** Connections and their statements hand every SQL text to Db2Sql.rewrite first. */
    private static Object wrap(final Object target, Class<?> type) {
        return Proxy.newProxyInstance(DerbyDataSource.class.getClassLoader(), new Class<?>[] {type},
            (proxy, m, args) -> {
                String n = m.getName();
                if (args != null && args.length > 0 && args[0] instanceof String
                    && (n.startsWith("prepare") || n.startsWith("execute") || n.equals("addBatch"))) {
                    args[0] = Db2Sql.rewrite((String) args[0]);
                }
                if (n.equals("close") && target instanceof Connection && !((Connection) target).isClosed()
                    && !((Connection) target).getAutoCommit()) {
                    ((Connection) target).rollback(); // WebSphere's handle ends open work on close
                }
                try {
                    Object result = m.invoke(target, args);
                    return n.equals("createStatement") ? wrap(result, Statement.class)
                        : n.startsWith("prepare") ? Db2Sql.bound(result, (String) args[0]) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }

    private void createIfMissing() throws SQLException {
        try {
            open(defaultUser, "", "").close();
            return;
        } catch (SQLException e) {
            if (!"XJ004".equals(e.getSQLState())) {   // XJ004: database not found
                throw e;
            }
        }
        try (Connection c = open(defaultUser, "", ";create=true"); Statement st = c.createStatement()) {
            try {
                st.execute("CREATE SCHEMA " + defaultUser);
            } catch (SQLException e) {
                if (!"X0Y68".equals(e.getSQLState())) {   // X0Y68: schema exists (APP)
                    throw e;
                }
            }
            for (File f : schemaFiles()) {
                runFile(st, f);
            }
        } catch (SQLException | IOException e) {
            drop();
            throw new SQLException("Derby database " + name + " not loaded: " + e.getMessage(), e);
        }
    }

    private File[] schemaFiles() throws IOException {
        URL dir = DerbyDataSource.class.getClassLoader().getResource("db/" + name + "/");
        if (dir == null) {
            return new File[0];
        }
        if (!"file".equals(dir.getProtocol())) {
            throw new IOException("schema folder is not a folder: " + dir);
        }
        File[] files;
        try {
            files = new File(dir.toURI()).listFiles((d, f) -> f.endsWith(".sql"));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        Arrays.sort(files, Comparator.comparing(File::getName));
        return files;
    }

    private void runFile(Statement st, File f) throws IOException, SQLException {
        StringBuilder sql = new StringBuilder();
        try (BufferedReader in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String t = line.trim();
                if (t.startsWith("--")) {
                    continue;
                }
                if (t.endsWith(";")) {
                    sql.append(line, 0, line.lastIndexOf(';'));
                    runStatement(st, f, sql.toString());
                    sql.setLength(0);
                } else {
                    sql.append(line).append('\n');
                }
            }
        }
        runStatement(st, f, sql.toString());
    }

    private static void runStatement(Statement st, File f, String sql) throws SQLException {
        if (sql.trim().isEmpty()) {
            return;
        }
        try {
            st.execute(sql);
        } catch (SQLException e) {
            throw new SQLException(f.getName() + ": " + e.getMessage() + "\n" + sql, e.getSQLState(), e);
        }
    }

    private void drop() {
        try {
            open(defaultUser, "", ";shutdown=true");
        } catch (SQLException expected) {
            // Derby reports a database shut down by an exception (08006)
        }
        File home = new File(System.getProperty("derby.system.home", System.getProperty("user.dir")));
        try (Stream<Path> paths = Files.walk(new File(home, name).toPath())) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            System.out.println("Derby stand-in: could not remove " + name + ": " + e);
        }
    }

    public PrintWriter getLogWriter() {
        return logWriter;
    }

    public void setLogWriter(PrintWriter out) {
        logWriter = out;
    }

    /**
     * The timeout is only kept here and never applied when opening a connection, unlike
     * javax.sql.DataSource, where it limits how long a connection attempt may wait.
     */
    public void setLoginTimeout(int seconds) {
        loginTimeout = seconds;
    }

    public int getLoginTimeout() {
        return loginTimeout;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        throw new SQLException("not a wrapper for " + iface);
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }
}
