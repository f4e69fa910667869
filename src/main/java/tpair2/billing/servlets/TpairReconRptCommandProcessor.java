package tpair2.billing.servlets;

import java.sql.Connection;

import tpair1.common.Command;

/**
 * This is the base for reconciliation report commands. The servlet supplies the connection and
 * keeps ownership of it.
 */
public abstract class TpairReconRptCommandProcessor implements Command {

	Connection dbConnection;
	
	public TpairReconRptCommandProcessor(){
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
