/*
 * Supplies JDBC connections by looking up a DataSource through JNDI and opening a connection with
 * the stored user id and password. The Connection constructor uses the passed connection only to
 * read credentials through TpairConstantBean, while the other constructor just stores the url and
 * credentials. createConnection must succeed before createPreparedStatement, createStatement or
 * getConnection return anything but null. closeConnection resets conn so that the cycle can
 * repeat.
 */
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

import tpair1.cmpcls.grp8.TpairConstantBean;

public class DmsDbAccess implements DBAccess
{
	private Connection  conn = null;
        private String  sUserId = "dmsintp";
        private String  sPassword = "<password>";

	private String osName = "";
	private String url = "";
	private DataSource ds = null;
	private Context ctx = null;
	private TpairConstantBean tpairConstantBean;
	private String WEBLOGIC_URL = "jdbc:weblogic:mssqlserver4:DMSINTP@203.0.113.10:1433";
	private String ODBC_URL     = "jdbc:odbc:DMSINT";


        public DmsDbAccess(Connection connection) throws Exception
        {
            // The passed connection is held by the constant bean for credential lookups and is
            // never used as conn.
            conn = null;
            tpairConstantBean = new TpairConstantBean();
            tpairConstantBean.setConnection(connection);
            this.setSTIFCDetails();
        }

        public DmsDbAccess(String passedUrl, String passedId,String passedPassword)
        {
		url = passedUrl;
        	sUserId = passedId;
	        sPassword = passedPassword;
        }


        public void    closeConnection()
            throws SQLException
        {
				// Nulling conn after close lets createConnection reopen it and makes a second
				// close do nothing.
				if (conn != null) {
					conn.close();
					conn = null;
				}
        }

        public void    createConnection()
        throws SQLException
        {
				// Get a Hashtable object for the environment
		Hashtable parms = new Hashtable();

		// Set the environment
		  parms.put(Context.INITIAL_CONTEXT_FACTORY,"com.ibm.websphere.naming.WsnInitialContextFactory");

		  System.out.println("***DEBUG:: Before creating Initial Context for DMSSTIFC");
		String datasourceJNDI = "jdbc/DMSSTIFC";		
		try
		{
 
			// Create the context with the environment parameters
			ctx = new InitialContext (parms);
	             System.out.println("***DEBUG:: Before Datasource lookup for DMSSTIFC");
			ds = (DataSource)ctx.lookup(datasourceJNDI);
		 }
		 catch(NamingException e)
		 {
		 	System.out.print("init()Naming Exception: DMSSTIFC for  "+datasourceJNDI );
		 	e.printStackTrace();
		 	return;
		 }
		 catch(Exception e)
		 {
		 	System.out.print("init()DMSSTIFC: "+e.getMessage());
		 	e.printStackTrace();
		 	// Naming and unexpected errors both return early, leaving no connection open.
		 	return;
		 }
                 
                 // Credentials come from the constructor or from setSTIFCDetails. An SQLException
                 // from getConnection propagates to the caller.
                 conn = ds.getConnection(sUserId,sPassword);
        }

       public void  createConnection(String newUserId, String newPassword) throws SQLException {
        }

        public PreparedStatement createPreparedStatement(String sql)
                throws SQLException
        {
                // Returns null instead of throwing when no connection is open, so callers must
                // check the result.
                if (conn != null) return conn.prepareStatement(sql);
                else return null;
        }

        public Statement  createStatement()
                throws SQLException
        {
                if (conn != null) return conn.createStatement();
                else return null;
        }

        @Override
        protected void finalize()        throws Throwable
        {
        }

        /**
         * Null until createConnection succeeds, and again after closeConnection.
         */
        public Connection getConnection()
        {
                return conn;
        }

  /**
   * Each findByPrimaryKey looks up the row for the current constant id before getConstantTx reads
   * it. When no row is found, the field keeps its earlier value.
   */
  private void setSTIFCDetails() throws SQLException
  {
        tpairConstantBean.setConstantId("STIFC_DATABASE");

        tpairConstantBean.setConstantId("STIFC_USERID");
 	if (tpairConstantBean.findByPrimaryKey())
 	{
        	sUserId = tpairConstantBean.getConstantTx();
    	}

        tpairConstantBean.setConstantId("STIFC_PASSWORD");
 	if ( tpairConstantBean.findByPrimaryKey() )
 	{
        	sPassword = tpairConstantBean.getConstantTx();
    	}
  }

}
