// Stand-in for COM.ibm.db2.app.StoredProc (IBM DB2's base class of DB2GENERAL Java stored
// procedures, db2java.zip), for Apache Derby: getConnection() is the connection of the calling
// statement (Derby's nested "jdbc:default:connection"), and set(n, value) keeps the value of
// OUT parameter n, which the caller reads back with getOutput(n) (e.g. a static PARAMETER STYLE
// JAVA method that Derby calls, copying it into its OUT array).
package COM.ibm.db2.app;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public abstract class StoredProc
{
    private final Map outputs = new HashMap();

    protected Connection getConnection() throws SQLException
    {
        return DriverManager.getConnection("jdbc:default:connection");
    }

    protected void set(int paramNo, String value)
    {
        outputs.put(new Integer(paramNo), value);
    }

    protected void set(int paramNo, int value)
    {
        outputs.put(new Integer(paramNo), new Integer(value));
    }

    protected void set(int paramNo, double value)
    {
        outputs.put(new Integer(paramNo), new Double(value));
    }

    /** The value set for parameter paramNo (1-based), or null when none was set. */
    public Object getOutput(int paramNo)
    {
        return outputs.get(new Integer(paramNo));
    }
}
