package tpair1.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * This is a super class for Read Only Views
 * Since it is read only, there is no implementation for update
 */
public abstract class Super2ReadBean extends Super2Bean {

	protected PreparedStatement preparedStatement;
	protected Hashtable sqlQryHash = new Hashtable(); //Cache of prepared statements keyed by SQL text
	protected StringBuffer finalSql = new StringBuffer(""); //SQL text of the current query

/**
 * Set record pointer at front of the list 
 */

public void beforeFirst() throws SQLException {
	rs.beforeFirst();

}
/**
 * Gets a new Prepared Statement.  It will get the statement from the cache.
 * @param  currentConnection - Connection
 * @return PreparedStatement
 * @throws Exception
 */
protected PreparedStatement getPreparedStatement ( Connection currentConnection ) throws Exception {
	// Statements are cached by exact SQL text, so the same query reuses one statement; any
	// difference in the text, even spacing, creates and caches another.
	if (null != sqlQryHash.get(finalSql.toString())) {
		preparedStatement = (PreparedStatement) sqlQryHash.get(finalSql.toString());
	} else {
		// Read-only and scroll-insensitive via the two-argument overload.
		preparedStatement = super.createPreparedStatement(currentConnection, finalSql.toString());
		sqlQryHash.put(finalSql.toString(), preparedStatement);
	}	
	return preparedStatement;
}
/**
 * Read-only bean: update does nothing.
 */
public void update() throws SQLException {
	return;
}
}
