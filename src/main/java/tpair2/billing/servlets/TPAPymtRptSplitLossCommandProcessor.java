package tpair2.billing.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class TPAPymtRptSplitLossCommandProcessor implements Command 
{
	
	/**
	 * The processor does not open this connection. The servlet sets it before calling execute, and
	 * commands read it through getDbConnection.
	 */
	Connection dbConnection;
	
	public TPAPymtRptSplitLossCommandProcessor()
    {
           super();
    }
    
	/**
	 * To fetch the Connection.
	 * 
	 * @return db connection
	 */       
    public Connection getDbConnection(){
   	 	return dbConnection;
    }    

    /**
     * To set the Connection.
     * 
     * @param connection
     */
    public void setDbConnection(Connection connection){
   	 	dbConnection = connection;
    } 
    
}
