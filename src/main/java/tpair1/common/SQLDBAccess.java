package tpair1.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Holds at most one open connection; the create methods set it and closeConnection clears it.
 */
public class SQLDBAccess implements DBAccess
{
  private Connection conn = null;
  private String url = "jdbc:weblogic:mssqlserver4:REFDB@203.0.113.10:1433";
  private String sUserId = "REFTABUSR";
  private String sPassword = "<password>";
  private DataSource ds = null;
  private Context ctx = null;

  /**
   * Constructor
   */
  public SQLDBAccess()
  {
  }
  
  /**
   * Stores the given url and credentials in place of the field defaults, and opens nothing.
   */
  public SQLDBAccess(String passedUrl, String passedId, String passedPassword)
  {
   url = passedUrl;
   sUserId = passedId;
   sPassword = passedPassword;
  }
  
  public void closeConnection()
  throws SQLException
  {
    // Calling this again, or before any connection exists, does nothing.
    if (conn != null)
    {
      conn.close();
      // Cleared so a later close does not touch the closed connection and getConnection returns
      // null.
      conn = null;
    }
  }


  /**
   * method createConnection
   *
   * @exception   SQLException
   */
  public void createConnection()
    throws SQLException
  {
	  
	    // The connection is obtained from the pooled REFTAB datasource,
	    // looked up through the WebSphere JNDI context.
        
    	    String datasourceJNDI = "jdbc/REFTAB";
            Hashtable parms = new Hashtable();
          
            // Selects the WebSphere naming provider, so the lookup depends on running inside that
            // server.
            parms.put(Context.INITIAL_CONTEXT_FACTORY,"com.ibm.websphere.naming.WsnInitialContextFactory");			
            System.out.println("***DEBUG:: Before creating Initial Context for REFTAB");
            try {
    			  ctx = new InitialContext(parms); 
    			                
                  System.out.println("***DEBUG:: Before Datasource lookup for REFTAB");
                  ds = (DataSource)ctx.lookup(datasourceJNDI);
             } catch (NamingException e) {
                System.out.print("init()"+ "Naming Exception: REFTAB" + " for  "+datasourceJNDI);
                e.printStackTrace();
                return;
            } catch (Exception e) {
                System.out.print("init()"+ "REFTAB" +": "+e.getMessage());
                e.printStackTrace();
                // Naming and other failures both leave conn unchanged and return quietly.
                return;
            }   	    
    	    
	    // The pooled connection is requested with the sUserId and sPassword fields; the url field
	    // is not used.
	    conn = ds.getConnection(sUserId, sPassword);	    
  }

  /**
   * method createConnection
   *
   * @param       newUserId
   * @param       newPassword
   *
   * @exception   SQLException
   */
  public void createConnection(String newUserId, String newPassword)
    throws SQLException
  {
  }

  /**
   * method createPreparedStatement
   *
   * @param       sql
   *
   * @return      PreparedStatement
   *
   * @exception   SQLException
   */
  public PreparedStatement createPreparedStatement(String sql)
    throws SQLException
  {
    // A null return means no connection was opened yet, so callers must check it before use.
    if (conn != null)
      return conn.prepareStatement(sql);
    else
      return null;
  }

  /**
   * method createStatement
   *
   *
   * @return      Statement
   *
   * @exception   SQLException
   */
  public Statement createStatement()
    throws SQLException
  {
    // Returns null, not an exception, when there is no open connection.
    if (conn != null)
      return conn.createStatement();
    else
      return null;
  }

  /**
   * method finalize
   *
   *
   * @exception   Throwable
   */
  @Override
  protected void finalize()
    throws Throwable
  {
  }

  /**
   * method getConnection
   *
   *
   * @return      Connection
   *
   */
  public Connection getConnection()
  {
    // May be null before createConnection succeeds or after closeConnection.
    return conn;
  }
}
