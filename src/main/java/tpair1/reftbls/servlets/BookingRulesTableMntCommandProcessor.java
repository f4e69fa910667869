package tpair1.reftbls.servlets;

import java.sql.Connection;

import tpair1.common.Command;

/**
 * <P>
 * BookingRulesTableMntCommandProcessor command processor enables the deferred 
 * execution of command sequences.
 */
public abstract class BookingRulesTableMntCommandProcessor implements Command {
	/**
	 * Set by the servlet before execute. This class neither opens nor closes the connection.
	 */
	Connection dbConnection;

	public Connection getDbConnection() { return (dbConnection);}
	public void setDbConnection(Connection connection){dbConnection = connection;}
	
}
