package tpair1.reftbls.servlets;

import java.sql.Connection;

import tpair1.common.Command;

/**
 * <P>
 * BookingPucTableMntCommandProcessor command processor enables the deferred 
 * execution of command sequences.
 */
public abstract class BookingPucTableMntCommandProcessor implements Command {
	/**
	 * The connection is set by the servlet before execute and is never opened or closed here.
	 */
	Connection dbConnection;

	public Connection getDbConnection() { return (dbConnection);}
	public void setDbConnection(Connection connection){dbConnection = connection;}
	
}
