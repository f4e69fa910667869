/*
 * Abstract base for commands the mark-for-delete servlet loads by name: holds the JDBC connection
 * it sets, and returns an empty screen id unless overridden.
 */
package tpair2.cverror.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class CvErrCmdProcessor implements Command
{
    Connection connection;
    
    public Connection getConnection()
    {
        return connection;
    }

    public void setConnection(Connection parm_connection)
    {
        connection = parm_connection;
    }

    public String getScreenId()
    {
        return "";
    }

}
