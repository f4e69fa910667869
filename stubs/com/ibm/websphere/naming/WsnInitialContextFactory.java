/*
 * Stand-in for IBM WebSphere's naming factory com.ibm.websphere.naming.WsnInitialContextFactory.
 * The code names this class as java.naming.factory.initial and looks up "jdbc/<name>" (a DB2 data
 * source) and "mail/tpair_mail_session" (a javax.mail Session). Here "jdbc/<name>" is an Apache
 * Derby database (com.ibm.websphere.rsadapter.DerbyDataSource) and the mail session sends to the
 * SMTP server at -Dtpair.smtp.host / -Dtpair.smtp.port (default localhost:25, where the SMTP
 * stand-in standins.SmtpServer listens).
 */
package com.ibm.websphere.naming;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.mail.Session;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import com.ibm.websphere.rsadapter.DerbyDataSource;

public class WsnInitialContextFactory implements InitialContextFactory {

    private static final Map<String, Object> BOUND = new HashMap<String, Object>();

    public Context getInitialContext(Hashtable<?, ?> env) {
        final Hashtable<Object, Object> environment = new Hashtable<Object, Object>();
        // The environment, provider URL included, is only kept for getEnvironment here, whereas
        // WebSphere uses it to reach the name server.
        if (env != null) {
            environment.putAll(env);
        }
        return (Context) Proxy.newProxyInstance(WsnInitialContextFactory.class.getClassLoader(),
            new Class<?>[] {Context.class}, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "lookup": return lookup(String.valueOf(args[0]));
                    case "getEnvironment": return environment;
                    case "close": return null;
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "WsnInitialContext (stand-in)";
                    // Any other Context method, such as bind or list, throws here, whereas
                    // WebSphere's context supports them.
                    default: throw new OperationNotSupportedException(m.getName());
                }
            });
    }

    /** The user a database's own connections and schema files run as (DB2's schema = user). */
    private static String defaultUser(String database) {
        switch (database.toUpperCase()) {
            case "TPAIR": return "TPAIDBA";
            case "REFTAB": return "REFTABUSR";
            case "DMSSTIFC": return "DMSINTP";
            default: return "APP";
        }
    }

    static synchronized Object lookup(String name) throws NamingException {
        Object bound = BOUND.get(name);
        if (bound != null) {
            return bound;
        }
        if (name.startsWith("jdbc/")) {
            String database = name.substring("jdbc/".length());
            try {
                bound = new DerbyDataSource(database, defaultUser(database));
            } catch (SQLException e) {
                NamingException ne = new NamingException("cannot open " + name + ": " + e.getMessage());
                ne.setRootCause(e);
                throw ne;
            }
        } else if (name.equals("mail/tpair_mail_session")) {
            Properties props = new Properties();
            props.put("mail.smtp.host", System.getProperty("tpair.smtp.host", "localhost"));
            props.put("mail.smtp.port", System.getProperty("tpair.smtp.port", "25"));
            bound = Session.getInstance(props);
        } else {
            throw new NameNotFoundException(name);
        }
        BOUND.put(name, bound);
        return bound;
    }
}
