package tpair1.transfer.servlets;

import java.sql.Connection;

import tpair1.common.Command;

/**
 * Base for the transfer commands; the servlet sets the connection and parameter object before it
 * calls execute.
 */
public abstract class TransferCommandProcessor implements Command{
	// implements the Command interface


	
 	TransferCommandParam transferCommandParam;
		// The TransferCommandParam object allows for all the parameters that
		// the servlet needs to pass down to the command to be passed in one
		// parm and thus simplify the Command processing

	Connection dbConnection;


			

	/**
	 * The servlet uses this id to look up the user's access rights for the screen.
	 */
	public abstract String getScreenId();
	
	
	/**
	 * @return dbConnection
	 */
	public Connection getDbConnection() {
		return dbConnection;
	}
	
	/**
	 * @param connection
	 */
	public void setDbConnection(Connection connection) {
		dbConnection = connection;
	}

	/**
		 * @return TransferCommandParam
		 */
	public TransferCommandParam getTransferCommandParam() {
		return transferCommandParam;
	}
	
	/**
		 * @param param
		 */
	public void setTransferCommandParam(TransferCommandParam param) {
		transferCommandParam = param;
	}

}
