/*
 * Opens JDBC connections through a data source found by JNDI name, and keeps one open connection
 * per instance for building statements. getInstance hands out one shared instance, so every caller
 * that uses it shares the same conn field. Either createConnection overload must run before
 * createStatement or createPreparedStatement, which return null while no connection is open.
 * createConnectionTpair gets the data source name from getDataSource, looks it up through the
 * WebSphere naming factory, and turns any failure along the way into a single SQLException.
 */
package tpair1.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class VADBAccess implements DBAccess {

	private Connection conn = null;
	private  String url = "jdbc:db2:TPRTEST";
	private  String sUserId = "<user>";
	private  String sPassword = "<password>";
	private DataSource ds = null;
	private  Context ctx = null;

	protected String password;
	
	protected String userId;

	private static VADBAccess vaDBAccess = null;
	private static HashMap dataSourceCache = null;
    private DataSource datasource = null;
    private  String  dsName = "jdbc/TPAIR";


	//singleton
	public synchronized static VADBAccess getInstance( ) {
		// The method is synchronized, so concurrent first calls create only one instance, and the
		// cache map is made together with it.
		if (vaDBAccess == null){
			vaDBAccess = new VADBAccess();
			dataSourceCache = new HashMap(1);
		}
		return vaDBAccess;
	}

	/**
	 * The user id and password are ignored; the connection comes from the data source settings,
	 * just as in the no-argument overload.
	 */
	public void createConnection(String newUserId, String newPassword)
		throws SQLException {
		conn = createConnectionTpair();
	}

	public PreparedStatement createPreparedStatement(String sql)
		throws SQLException {
		if (conn != null) {
			return (conn.prepareStatement(sql));
		}
		return null;
	}

	public Statement createStatement() throws SQLException {
		if (conn != null) {
			return (conn.createStatement());
		}
		return null;
	}

	protected void finalize() throws Throwable {
	}

	public java.sql.Connection getConnection() {
		return conn;
	}
	public void createConnection() throws SQLException {
		conn = createConnectionTpair();
	}
	/**
	 * Close the Connection
	 * 
	 * @exception SQLException
	 */
	public void closeConnection() throws SQLException {
		if (conn != null) {
			conn.close();
			// Clearing the field makes later statement calls return null, and a second
			// closeConnection does nothing.
			conn = null;
		}
	}

/** 
   *  Dataconnection to the Datasource
   */ 
  public static Connection createConnectionTpair() throws SQLException {
    DataSource ds = null;   
    Context ctx = null;   
    Connection conn = null;     
    Hashtable parms = new Hashtable();
    parms.put("java.naming.factory.initial","com.ibm.websphere.naming.WsnInitialContextFactory");
    
    try {
    	ctx = new InitialContext(parms);
    }  catch (Exception e) {
      System.out.print("init(): ");
      e.printStackTrace();
    }
  
    // Get the datasource configured in WebSphere
   String dataSource = getDataSource();
   if(dataSource != null)
    {   	
    	dataSource = dataSource.trim();
    }
    // For example, a DATASOURCE value of " TPAIR " is trimmed and looked up as "jdbc/TPAIR".
    String datasourceJNDI = "jdbc/"+ dataSource ; 
    try {
      ds = (DataSource)ctx.lookup(datasourceJNDI);
    } catch (NamingException e) {
      System.out.print("init(): for  "+datasourceJNDI);
	  System.out.println("Look up failed in naminig....");
      e.printStackTrace();
	}
	catch(Exception e)
	{
	   e.printStackTrace();
	   System.out.println("Look up failed in naminig....");
	}
   
    try {
      // If the lookup failed, ds is null; the exception is logged and the call fails below.
      conn = ds.getConnection();
    } catch (SQLException e1) {
      e1.printStackTrace();
	  System.out.println("Connection creation failed....");
	}
	catch(Exception e)
	{
		e.printStackTrace();
		System.out.println("Connection creation failed....");
	}
    // Each failure above (missing config, failed lookup or failed getConnection) leaves conn null,
    // so callers get this one SQLException after the causes are printed.
    if (conn == null) {
      throw new SQLException("Connection creation failed for the configured data source");
    }
    return conn;
  } 
	

  /**
  * Method to get the datasource
  */
   private static String getDataSource()   
   {
   		  String dataSource = null;
   		 try
		{
   	  		// The tpairconfig bundle is found on the class path; a missing bundle or DATASOURCE
   	  		// key raises MissingResourceException.
   	  		ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
   	  		dataSource  = bundle.getString("DATASOURCE");
		}
		catch(MissingResourceException e)
		{
			System.out.println(" Failed to get Databasesource Info");
			System.out.println("Exception is : "+ e.getMessage());
			e.printStackTrace();
			// A missing tpairconfig bundle or DATASOURCE key fails only this call.
			return null;
				 
	    }
	  return dataSource;
   }
}
