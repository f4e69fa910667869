/*
 * Opens one shared JDBC connection to the TPAIR database, whose Derby files live in a temporary
 * directory made for this run. One test calls the audit-trail stored procedure through JDBC escape
 * syntax, and the other runs a query that uses date durations, USA-format CHAR and DIGITS. The
 * setup must set the Derby home before the first connection, and the teardown closes the
 * connection and then shuts the database down.
 */
package tpair1.inputcontrol.storedprocs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Properties;

import org.apache.derby.jdbc.EmbeddedDriver;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.websphere.rsadapter.DerbyDataSource;

/** The main database as the stand-in loads it in a scratch folder, called as DB2 would be. */
class StoredProcsTest {

	/**
	 * JUnit fills this static field with a new directory before BeforeAll runs, shares it across
	 * every test of the class and removes it after all of them.
	 */
	@TempDir
	static Path home;

	static Connection con;

	@BeforeAll
	static void openDatabase() throws SQLException {
		// Derby reads its system home when the embedded engine boots, so this must come before the
		// connection below, or the database files would be sought under the working directory.
		System.setProperty("derby.system.home", home.toString());
		con = new DerbyDataSource("TPAIR", "TPAIDBA").getConnection();
	}

	@AfterAll
	static void closeDatabase() throws SQLException {
		con.close();
		try {
			// Connecting with shutdown=true stops the embedded database so its files are released
			// before the temporary directory goes, and Derby reports a successful shutdown as an
			// SQLException.
			new EmbeddedDriver().connect("jdbc:derby:tpair;shutdown=true", new Properties());
		} catch (SQLException expected) {
			// Derby reports a database shut down by an exception
		}
	}

	@Test
	void auditTrailIdComesBackThroughTheOutParameterAndItsRowIsStored() throws SQLException {
		ResultSet max = con.createStatement().executeQuery("SELECT MAX(AUDIT_TRAIL_ID) FROM TAUDIT_TRL");
		max.next();
		// On an empty table MAX yields SQL NULL and getInt returns 0, so next is 1; if the largest
		// id is 41, the procedure must hand back 42.
		int next = max.getInt(1) + 1;

		CallableStatement call = con.prepareCall("{call TPAIDBA.getAuditTrailID(?, ?, ?)}");
		call.setString(1, "StoredProcsTest");
		call.setString(2, "TPAIRADM");
		call.registerOutParameter(3, Types.INTEGER);
		call.execute();
		assertEquals(next, call.getInt(3));

		PreparedStatement row = con.prepareStatement("SELECT PGM_ID, USR_ID, USR_TS FROM TAUDIT_TRL WHERE AUDIT_TRAIL_ID = ?");
		row.setInt(1, next);
		ResultSet rs = row.executeQuery();
		assertTrue(rs.next());
		assertEquals("StoredProcsTest", rs.getString(1));
		assertEquals("TPAIRADM", rs.getString(2));
		assertNotNull(rs.getTimestamp(3));
	}

	@Test
	void db2DurationsUsaDatesAndDigitsRunOnTheStandInConnection() throws SQLException {
		PreparedStatement ps = con.prepareStatement("SELECT CHAR(CURRENT DATE - (DAY(CURRENT DATE) DAYS), USA), "
			+ "DIGITS(AUDIT_TRAIL_ID) FROM TAUDIT_TRL WHERE AUDIT_TRAIL_ID = ?");
		ps.setInt(1, 1);
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		LocalDate lastOfPreviousMonth = LocalDate.now().withDayOfMonth(1).minusDays(1);
		assertEquals(lastOfPreviousMonth.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), rs.getString(1));
		assertEquals("0000000001", rs.getString(2));
	}
}
