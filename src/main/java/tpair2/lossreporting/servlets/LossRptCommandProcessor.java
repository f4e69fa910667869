/*
 * Base for the loss report commands that LossRptSelScreenServlet loads by name; the servlet sets
 * the connection and LossCommandParam here before calling execute from Command.
 */
package tpair2.lossreporting.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class LossRptCommandProcessor implements Command{

	LossCommandParam lossCommandParam;

	Connection dbConnection;

	public Connection getDbConnection() {
		return dbConnection;
	}
 
	public void setDbConnection(Connection connection) {
		dbConnection = connection;
	}
	
	
	public LossCommandParam getLossCommandParam() {
		return lossCommandParam;
	}

	public void setLossCommandParam(LossCommandParam param) {
		lossCommandParam = param;
	}

}
