/*
 * Base for the profile commands: it holds the database connection the caller sets before execute,
 * and a default empty screen id that subclasses replace.
 */
package tpair1.inputcontrol.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class TPAProfileCmdProcessor implements Command
{
	Connection dbConnection;
	
	/**
	 * @return Connection
	 */
	public Connection getDbConnection()
	{
		return dbConnection;
	}

	/**
	 * @param connection Connection to set
	 */
	public void setDbConnection(Connection connection)
	{
		this.dbConnection = connection;
	}
	
	public String getScreenId()
	{
		return "";
	}

}
