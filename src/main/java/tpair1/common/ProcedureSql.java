package tpair1.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The JDBC steps shared by the Java stored procedures (the storedprocs packages): they run on the
 * caller's connection and bind their values in order.
 */
public final class ProcedureSql {

	private ProcedureSql() {
	}

	/** The connection of the CALL that runs the procedure. */
	public static Connection connection() throws SQLException {
		// This URL gives the connection of the CALL, so it works only while a procedure is
		// running.
		return DriverManager.getConnection("jdbc:default:connection");
	}

	/** The open result of a query on the caller's connection, handed back as a dynamic result set. */
	public static ResultSet query(String sql, Object... params) throws SQLException {
		// The statement and result set stay open on purpose: closing them would close the result
		// handed back to the caller.
		return prepare(connection(), sql, params).executeQuery();
	}

	/** Every row of a query, each as its column values. */
	public static List<Object[]> rows(Connection con, String sql, Object... params) throws SQLException {
		List<Object[]> rows = new ArrayList<Object[]>();
		// Both are closed when this block ends, so every row is copied out first.
		try (PreparedStatement st = prepare(con, sql, params); ResultSet rs = st.executeQuery()) {
			int columns = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] row = new Object[columns];
				for (int i = 0; i < columns; i++) {
					// JDBC columns start at 1; row[0] holds column 1.
					row[i] = rs.getObject(i + 1);
				}
				rows.add(row);
			}
		}
		return rows;
	}

	public static void update(Connection con, String sql, Object... params) throws SQLException {
		try (PreparedStatement st = prepare(con, sql, params)) {
			st.executeUpdate();
		}
	}

	public static PreparedStatement prepare(Connection con, String sql, Object... params) throws SQLException {
		PreparedStatement st = con.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			// Values bind in the order given, to placeholders 1 onward; their count must match the
			// placeholders in the SQL.
			st.setObject(i + 1, params[i]);
		}
		return st;
	}
}
