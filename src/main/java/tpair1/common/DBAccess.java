/*
 * Declares the connection lifecycle for a database access class: open a connection, optionally
 * with explicit credentials, prepare statements on it, expose it and close it.
 */
package tpair1.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface DBAccess
{
        public void    closeConnection()
                throws SQLException;
        public void    createConnection()
                throws SQLException;
        public PreparedStatement createPreparedStatement(String sql)
                throws SQLException;
        public Connection getConnection();
				public void    createConnection(String userId, String passWord)
								throws SQLException;
}
