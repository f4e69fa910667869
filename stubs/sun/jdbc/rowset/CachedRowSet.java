// Stand-in for sun.jdbc.rowset.CachedRowSet (Sun's early-access rowset.jar, a class with a public
// constructor): the members the tpair3 DAOs use, handed on to the JDK's
// javax.sql.rowset.CachedRowSet (rows copied from a ResultSet, readable after it is closed).
package sun.jdbc.rowset;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.sql.rowset.RowSetProvider;

/**
 * Unlike the real class, this stub implements neither RowSet nor ResultSet, so it cannot be passed
 * where either is expected.
 */
public class CachedRowSet
{
    private final javax.sql.rowset.CachedRowSet rows;

    public CachedRowSet() throws SQLException
    {
        rows = RowSetProvider.newFactory().createCachedRowSet();
    }

    public void populate(ResultSet data) throws SQLException
    {
        rows.populate(data);
    }

    public boolean next() throws SQLException
    {
        return rows.next();
    }

    public String getString(int columnIndex) throws SQLException
    {
        return rows.getString(columnIndex);
    }

    public int size()
    {
        return rows.size();
    }

    public ResultSetMetaData getMetaData() throws SQLException
    {
        return rows.getMetaData();
    }

    public void close() throws SQLException
    {
        rows.close();
    }
}
