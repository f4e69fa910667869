/*
 * Runs one of six diagnostic actions chosen by the "process" request or init parameter, then
 * forwards to /TpairTest.jsp with a text log in the "activityMsg" request attribute. doGet and
 * doPost both hand the request to performTask. performTask resets the shared fields, reads the DB2
 * data source name from the "tpairconfig" bundle and builds the JDBC URL. It then dispatches: 1 a
 * JNDI pool check, 2 a DriverManager connection, 3 a servlet-context attribute read, 4 a
 * scrollable result set check, 5 a parameter read, 6 a reload of the reference-data caches. The
 * helpers share state through instance fields.
 */
package tpair1.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.CRSFeedTransactionTypeCodeCache;
import tpair1.common.cache.ChangeReasonCache;
import tpair1.common.cache.ClmFinclValDtCache;
import tpair1.common.cache.CountryCodeCache;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.CoverageTypeMatrixCache;
import tpair1.common.cache.DSPDivisonNoCache;
import tpair1.common.cache.DSPPucNoCache;
import tpair1.common.cache.DmsDeleteStatusCache;
import tpair1.common.cache.ErrMsgCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.InvcCntctCache;
import tpair1.common.cache.InvoiceFormatCache;
import tpair1.common.cache.InvoicePrefixCdCache;
import tpair1.common.cache.InvoiceStatusCache;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.LobPolicyTypeCache;
import tpair1.common.cache.LossAdvStatusCache;
import tpair1.common.cache.MajorClassCache2;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PaymentPlanRmbrsmntCache;
import tpair1.common.cache.PaymentTypeCache;
import tpair1.common.cache.PolicyChangeRsnCache;
import tpair1.common.cache.ProformaCreditCache;
import tpair1.common.cache.PucCdCache;
import tpair1.common.cache.RegionCdCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.SpecialDedTypeCache;
import tpair1.common.cache.SplitlossComIdCache;
import tpair1.common.cache.StateCache;
import tpair1.common.cache.SupplementalCodeCache;
import tpair1.common.cache.TPALossSummRefreshedDateCache;
import tpair1.common.cache.TpaCache2;

public class TpairServlet extends HttpServlet implements Serializable {

	/**
	 * Connection opened by connPooling or jdbcConnection and released by closeConnection;
	 * refreshCache hands it to every cache.
	 */
	private Connection conn = null;
	/**
	 * JDBC URL, rebuilt by performTask as "jdbc:db2:" plus dsn before any test runs.
	 */
	private String url = null;
 	/**
 	 * Credentials used by jdbcConnection; performTask sets both to empty strings on each request.
 	 */
 	private String sUserId = null;
	private String sPassword = null;
	
	/**
	 * Set by the JNDI lookups in connPooling and jdbc20Setup.
	 */
	private DataSource ds = null;
	private Context ctx = null;

	/**
	 * Log of the current request; helpers append lines to it and performTask publishes it to the
	 * JSP.
	 */
	private String activityMsg;
	
	/**
	 * Data source name taken from the DATABASE key of the "tpairconfig" bundle.
	 */
	protected String dsn;		
	/**
	 * Closes and clears conn, so a second call, or a call when nothing is open, does nothing.
	 */
	public void closeConnection() throws SQLException {
		if (conn != null) {
			conn.close();
			conn = null;
		}

	}
	
	/**
	 * Tests the pooled data source: builds a WebSphere initial context, looks up "jdbc/TPAIR",
	 * takes a connection and closes it at once. Each step that fails logs its message and returns,
	 * so the log shows how far the check got.
	 */
	private void connPooling() {
		activityMsg = "Using connection pooling \t\n";

		Hashtable parms = new Hashtable();
		parms.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		try {
			ctx = new InitialContext(parms);
		} catch (Exception e) {
			activityMsg += "Error in getting ctx " + "\n" + e.getMessage() + "\n";
			e.printStackTrace();
			return;
		}

		activityMsg += "Got context......" + "\n";
		String datasourceJNDI = "jdbc/TPAIR";

		try {
			ds = (DataSource) ctx.lookup(datasourceJNDI);
		} catch (NamingException e) {
			activityMsg += "Error in ctx lookup for  " + datasourceJNDI + "\n" + e.getMessage() + "\n";
			e.printStackTrace();
			return;
		}
		activityMsg += "Got datasource......" + datasourceJNDI + "\n";

		try {
			// The connection only proves that one can be obtained; closeConnection hands it
			// straight back.
			conn = ds.getConnection();
			closeConnection();
		} catch (SQLException e) {
			activityMsg += " Error in connection " + e.getMessage() + "\n";
			return;
		}

		activityMsg += "Got Connection......" + "\n";

		activityMsg += "Connection Pooling Tested Successfully." + "\n";

	}
	
	/**
	 * Exceptions from performTask are printed and swallowed, so on failure no forward to the JSP
	 * takes place.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) 			
	{
		try 
		{	
			this.performTask(request, response);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	
	}

	/**
	 * Same handling as doGet, so GET and POST behave identically.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) 			
	{
		try 
		{	
			this.performTask(request, response);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	
	}

	/**
	 * On a missing bundle or key this only logs, leaving dsn at its previous value, which is null
	 * before the first successful read.
	 */
	private void getDBInfo() {
		try {
			ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
			dsn = bundle.getString("DATABASE");
			System.out.println("dsn:" + dsn);
		} catch (MissingResourceException e) {
			System.out.println(" Failed to get Database Info");
			System.out.println("Exception is : " + e.getMessage());
		}
	}

	/**
	 * Looks up one value in order: the first request value, then the servlet init parameter, then
	 * the default. The required check runs before the default is applied, so a required parameter
	 * missing from both sources throws even when defaultValue is set. Example:
	 * "?process=4&process=2" returns "4"; no request value, no init parameter and default "1"
	 * returns "1".
	 */
	public String getParameter(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception
	{
		String[] parameterValues = null;
		String paramValue = null;

		if(checkRequestParameters)
		{
			parameterValues = request.getParameterValues(parameterName);
			
			if(parameterValues != null)
			{
				// Only the first of repeated values is kept.
				paramValue = parameterValues[0];
			}
		}

		if(checkInitParameters)
		{
			if(paramValue == null)
			{
				paramValue = getServletConfig().getInitParameter(parameterName);
			}
		}
		
		if(isParameterRequired)
		{
			if(paramValue == null)
			{
				throw new Exception(parameterName + " parameter was not specified.");
			}
		}
		
		if(paramValue == null)
		{
			paramValue = defaultValue;
		}

		return paramValue;
	}
	
	/**
	 * Array form of getParameter. Once init parameters are consulted, a missing init parameter
	 * still yields a one-element array holding null, so the required check and the default take
	 * effect only when init parameters are not checked. Example: no request value,
	 * checkInitParameters false, default "1" gives {"1"}.
	 */
	public String[] getParameters(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception
	{
		String[] parameterValues = null;

		if(checkRequestParameters)
		{
			parameterValues = request.getParameterValues(parameterName);
		}

		if(checkInitParameters)
		{
			if(parameterValues == null)
			{
				parameterValues = new String[]{getServletConfig().getInitParameter(parameterName)};
			}
		}
		
		if(isParameterRequired)
		{
			if(parameterValues == null)
			{
				throw new Exception(parameterName + " parameter was not specified.");
			}
		}
		
		if(parameterValues == null)
		{
			parameterValues = new String[]{defaultValue};
		}

		return parameterValues;
	}
	
	/**
	 * Checks scrollable JDBC 2.0 result sets. It looks up "jdbc/TPAIR" through a CosNaming initial
	 * context and queries TAUDIT_STATISTICS. It prints STATISTICS_TYPE_CD while stepping forward,
	 * jumping to row 10 and stepping back. Any exception is appended to the log, and the
	 * connection is closed.
	 */
	private void jdbc20Setup() {

		Connection con = null;

		try {
			String providerURL = "iiop:///";
			Hashtable parms = new Hashtable();
			parms.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
			parms.put(Context.PROVIDER_URL, providerURL);
			try {
				ctx = new InitialContext(parms);
			} catch (Exception e) {
				System.out.print("init(): ");
				e.printStackTrace();
				return;
			}

			System.out.println("Got context......");
			String datasourceJNDI = "jdbc/TPAIR";
			try {
				ds = (DataSource) ctx.lookup(datasourceJNDI);
			} catch (NamingException e) {
				System.out.print("init(): for  " + datasourceJNDI);
				e.printStackTrace();
			}

			System.out.println("Got datasource......" + datasourceJNDI);
			con = ds.getConnection("tpaiusrt", "PASSWORD_PLACEHOLDER");
			System.out.println("Got Connection......");
			activityMsg += "After Connection." + "\n";
			String sql = "SELECT * FROM TAUDIT_STATISTICS WHERE INPUT_SQN = 1178 ORDER BY STATISTICS_TYPE_CD";
			// absolute and previous need a scrollable cursor; with the default forward-only type
			// those calls throw SQLException.
			Statement stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = stmt.executeQuery(sql);

			// The forward walk and the jump to row 10 run only when at least one row comes back.
			if (rs.next()) {
				System.out.println(rs.isFirst());
				activityMsg += "rs.isFirst() working." + "\n";
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));
				rs.next();
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));
				rs.next();
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));
				rs.next();
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));

				rs.absolute(10);
				activityMsg += "rs.absolute() working." + "\n";
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));
				rs.previous();
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));
				rs.previous();
				System.out.println(rs.getString("STATISTICS_TYPE_CD"));

			}
			con.close();
		} catch (Exception ex) {
			// The failure path also closes the connection; the nested catch keeps a failed close
			// from escaping.
			activityMsg += ex.getMessage();
			ex.printStackTrace();
			try {
				con.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	
	/**
	 * Opens conn through DriverManager with url, sUserId and sPassword, which performTask must set
	 * first. Reflection errors while loading the DB2 driver class are rewrapped as SQLException,
	 * so the one outer catch appends every failure message to the log.
	 */
	private void jdbcConnection() 
	{
		try 
		{   
			try 
			{
				   // Loading the driver class registers it with DriverManager before getConnection
				   // is asked for url.
				   Class.forName("COM.ibm.db2.jdbc.app.DB2Driver").newInstance();
			} 
			catch (ClassNotFoundException e) 
			{
				 throw new SQLException("ClassNotFoundException:" + e.getMessage());
			} 
			catch (InstantiationException e) 
			{
				 throw new SQLException("InstantiationException:" + e.getMessage());
			} 
			catch (IllegalAccessException e) 
			{
				 throw new SQLException("IllegalAccessException:" + e.getMessage());
			}
			
			conn =  DriverManager.getConnection(url, sUserId, sPassword);
			activityMsg +=  "JDBC Connection Tested Successfully";
		 		
		} 
		catch(Exception e) 
		{
			activityMsg +=  e.getMessage();
		} 

	}
		

	/**
	 * Entry point for both HTTP methods. It is synchronized because one servlet instance serves
	 * all requests and every helper reads and writes its instance fields.
	 */
	public synchronized void performTask(HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		// Clears the previous request's settings and log before anything reads them.
		sUserId = "";
		sPassword = "";
		url = "";
		
		activityMsg = "";

		// "process" comes from the request, then the init parameter, then "1". A non-numeric value
		// makes parseInt throw; doGet or doPost prints it and no page is forwarded.
		int testRequested = Integer.parseInt(getParameter(request, "process", true, true, false, "1"));

		// dsn must be loaded before the URL is built; if the bundle lookup fails, the URL uses the
		// previous dsn, or "jdbc:db2:null" on the first request.
		this.getDBInfo();
 
		url = "jdbc:db2:" + dsn;
		
		// Values other than 1 to 6 match no case, so the JSP receives an empty log.
		switch(testRequested)
		{
			case 1:
			{
				connPooling();
				break;
			}
		
			case 2:
			{
	         	jdbcConnection();
	         	break;
			}
		
			case 3:
			{
				servletContext();
		
				break;
			}
		
			case 4:
			{
				jdbc20Setup();
		
				break;
			}
		
			case 5:
			{
				//The code that needs to be tested is inserted into the test method
				test(request);
		
				break;
			}
			
			case 6:
			{
				refreshCache();

				break;
			}
		}
		
		// Whichever test ran, its log reaches the JSP through this attribute.
		request.setAttribute("activityMsg", activityMsg);
		
		String jspName = "/TpairTest.jsp"; 
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(jspName);
		dispatcher.forward(request, response);
	}

	/**
	 * Opens conn with jdbcConnection, then for each cache class calls getInstance, refresh and
	 * getInstance again, logging each step to standard output. On success the log is replaced and
	 * the connection closed. An exception from any cache ends the method before closeConnection
	 * and propagates to performTask.
	 */
	private void refreshCache() throws Exception {

		// Refresh the cache here
		jdbcConnection();

		ChangeReasonCache changeReasonCache = ChangeReasonCache.getInstance(conn);
		changeReasonCache.refresh();
		changeReasonCache = ChangeReasonCache.getInstance(conn);
		System.out.println("Change Reason Cache Refreshed");

		CountryCodeCache countryCodeCache = CountryCodeCache.getInstance(conn);
		countryCodeCache.refresh();
		countryCodeCache = CountryCodeCache.getInstance(conn);
		System.out.println("Country Code Cache Refreshed");

		CoverageTriggerCache coverageTriggerCache = CoverageTriggerCache.getInstance(conn);
		coverageTriggerCache.refresh();
		coverageTriggerCache = CoverageTriggerCache.getInstance(conn);
		System.out.println("Coverage Trigger Cache Refreshed");

		CoverageTypeCache coverageTypeCache = CoverageTypeCache.getInstance(conn);
		coverageTypeCache.refresh();
		coverageTypeCache = CoverageTypeCache.getInstance(conn);
		System.out.println("Coverage Type Cache Refreshed");

		CoverageTypeMatrixCache coverageTypeMatrixCache = CoverageTypeMatrixCache.getInstance(conn);
		coverageTypeMatrixCache.refresh();
		coverageTypeMatrixCache = CoverageTypeMatrixCache.getInstance(conn);
		System.out.println("Coverage Type Matrix Cache Refreshed");

		ExpenseTypeCache expenseTypeCache = ExpenseTypeCache.getInstance(conn);
		expenseTypeCache.refresh();
		expenseTypeCache = ExpenseTypeCache.getInstance(conn);
		System.out.println("Expense Type Cache Refreshed");

		InvcCntctCache invcCntctCache = InvcCntctCache.getInstance(conn);
		invcCntctCache.refresh();
		invcCntctCache = InvcCntctCache.getInstance(conn);
		System.out.println("Invoice Contact Cache Refreshed");

		InvoiceFormatCache invoiceFormatCache = InvoiceFormatCache.getInstance(conn);
		invoiceFormatCache.refresh();
		invoiceFormatCache = InvoiceFormatCache.getInstance(conn);
		System.out.println("Invoice Format Cache Refreshed");

		LobCache lobCache = LobCache.getInstance(conn);
		lobCache.refresh();
		lobCache = LobCache.getInstance(conn);
		System.out.println("Lob Cache Refreshed");

		LobPolicyTypeCache lobPolicyTypeCache = LobPolicyTypeCache.getInstance(conn);
		lobPolicyTypeCache.refresh();
		lobPolicyTypeCache = LobPolicyTypeCache.getInstance(conn);
		System.out.println("Lob Policy Type Cache Refreshed");

		LossAdvStatusCache lossAdvStatusCache = LossAdvStatusCache.getInstance(conn);
		lossAdvStatusCache.refresh();
		lossAdvStatusCache = LossAdvStatusCache.getInstance(conn);
		System.out.println("Loss Advance Status Cache Refreshed");

		MajorClassCache2 majorClassCache2 = MajorClassCache2.getInstance(conn);
		majorClassCache2.refresh();
		majorClassCache2 = MajorClassCache2.getInstance(conn);
		System.out.println("Major Code Class Cache Refreshed");

		PaymentPlanCache paymentPlanCache = PaymentPlanCache.getInstance(conn);
		paymentPlanCache.refresh();
		paymentPlanCache = PaymentPlanCache.getInstance(conn);
		System.out.println("Payment Plan Code Cache Refreshed");

		ProformaCreditCache proformaCreditCache = ProformaCreditCache.getInstance(conn);
		proformaCreditCache.refresh();
		proformaCreditCache = ProformaCreditCache.getInstance(conn);
		System.out.println("Proforma Credit Cache Refreshed");

		PolicyChangeRsnCache polchangeRsnCache = PolicyChangeRsnCache.getInstance(conn);
		polchangeRsnCache.refresh();
		polchangeRsnCache = PolicyChangeRsnCache.getInstance(conn);
		System.out.println("Policy Change Reason Cache Refreshed");

		RegionCdCache regionCdCache = RegionCdCache.getInstance(conn);
		regionCdCache.refresh();
		regionCdCache = RegionCdCache.getInstance(conn);
		System.out.println("Region Code Cache Refreshed");

		// StateCache is obtained without the connection, unlike the other caches.
		StateCache stateCache = StateCache.getInstance();
		stateCache.refresh();
		stateCache = StateCache.getInstance();
		System.out.println("State Cache Refreshed");

		TpaCache2 tpaCache2 = TpaCache2.getInstance(conn);
		tpaCache2.refresh();
		tpaCache2 = TpaCache2.getInstance(conn);
		System.out.println("Tpa Cache Refreshed");
		
		DmsDeleteStatusCache dmsDeleteStatusCache = DmsDeleteStatusCache.getInstance(conn);
		dmsDeleteStatusCache.refresh();
		dmsDeleteStatusCache = DmsDeleteStatusCache.getInstance(conn);
		System.out.println("Dms Delete Status Cache refreshed.");
		
		SpecialDedTypeCache specialDedTypeCache = SpecialDedTypeCache.getInstance(conn);
		specialDedTypeCache.refresh();
		specialDedTypeCache = SpecialDedTypeCache.getInstance(conn);
		System.out.println("Special Deductible Type Cache Refreshed");

		PucCdCache pucCdCache = PucCdCache.getInstance(conn);
		pucCdCache.refresh();
		pucCdCache = PucCdCache.getInstance(conn);
		System.out.println("PUC Code Cache refreshed.");

		ClmFinclValDtCache.getInstance(conn);
		System.out.println("ClmFinclValDtCache Cache refreshed.");
		
		ErrMsgCache errMsgCache = ErrMsgCache.getInstance(conn);
		errMsgCache.refresh();
		errMsgCache = ErrMsgCache.getInstance(conn);
		System.out.println("Error Message Cache refreshed.");
		
		InvoiceStatusCache invoiceStatusCache = InvoiceStatusCache.getInstance(conn);
		invoiceStatusCache.refresh();
		invoiceStatusCache = InvoiceStatusCache.getInstance(conn);
		System.out.println("Invoice Status Cache refreshed.");
		
		ReimbursementCodeCache reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
		reimbursementCodeCache.refresh();
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
		System.out.println("Reimbursement Code Cache refreshed.");
		
		InvoicePrefixCdCache invoicePrefixCdCache = InvoicePrefixCdCache.getInstance(conn);
		invoicePrefixCdCache.refresh();
		invoicePrefixCdCache = InvoicePrefixCdCache.getInstance(conn);
		System.out.println("InvoicePrefix Code Cache refreshed.");
		
		PaymentTypeCache paymentTypeCache = PaymentTypeCache.getInstance(conn);
		paymentTypeCache.refresh();
		paymentTypeCache = PaymentTypeCache.getInstance(conn);
		System.out.println("PaymentType Cache refreshed.");
		
		TPALossSummRefreshedDateCache lossSummRefreshDateCache = TPALossSummRefreshedDateCache.getInstance(conn);
		TPALossSummRefreshedDateCache.refresh();
		lossSummRefreshDateCache = TPALossSummRefreshedDateCache.getInstance(conn);
		System.out.println("Loss Summary Refresh Date Cache refreshed.");
		
		PaymentPlanRmbrsmntCache paymentPlanRmbrsmntCache = PaymentPlanRmbrsmntCache.getInstance(conn);
		paymentPlanRmbrsmntCache.refresh();
		paymentPlanRmbrsmntCache = PaymentPlanRmbrsmntCache.getInstance(conn);
		System.out.println("Payment Plan Rmbrsmnt Cache refreshed.");
		
		SupplementalCodeCache supplementalCodeCache = SupplementalCodeCache.getInstance(conn);
		supplementalCodeCache.refresh();
		supplementalCodeCache = SupplementalCodeCache.getInstance(conn);
		System.out.println("Supplemental Code Cache refreshed.");
		
		SplitlossComIdCache splitlossComIdCache = SplitlossComIdCache.getInstance(conn);
		splitlossComIdCache.refresh();
		splitlossComIdCache = SplitlossComIdCache.getInstance(conn);
		System.out.println("Split loss ComId Cache refreshed.");
		
		DSPPucNoCache dspPucNoCache = DSPPucNoCache.getInstance(conn);
		dspPucNoCache.refresh();
		dspPucNoCache = DSPPucNoCache.getInstance(conn);
		System.out.println("DSP Puc No Cache refreshed.");
		
		DSPDivisonNoCache dspDivisonNoCache = DSPDivisonNoCache.getInstance(conn);
		dspDivisonNoCache.refresh();
		dspDivisonNoCache = DSPDivisonNoCache.getInstance(conn);
		System.out.println("DSP Divison No Cache refreshed.");
		
		CRSFeedTransactionTypeCodeCache crsFeedTransactionTypeCodeCache = 
			CRSFeedTransactionTypeCodeCache.getInstance(conn);

		crsFeedTransactionTypeCodeCache.refresh();
		crsFeedTransactionTypeCodeCache = 
			CRSFeedTransactionTypeCodeCache.getInstance(conn);
		
		System.out.println("CRS Feed Transaction Type Code Cache refreshed.");
		
		BookingAdjCodeCache bookingAdjCodeCache = BookingAdjCodeCache.getInstance(conn);
		bookingAdjCodeCache.refresh();
		bookingAdjCodeCache = 
			BookingAdjCodeCache.getInstance(conn);
		
		System.out.println("Booking Adj Code Cache refreshed.");
		
		// Assignment, not append, so the line jdbcConnection added to the log is overwritten.
		activityMsg = "Cache refreshed sucessfully...";

		// Refresh the caches until here 
		closeConnection();
	}

	/**
	 * Reads the "dbInfoBean" attribute from the servlet context and logs its user id. A missing
	 * attribute leaves dbInfoBean null, so getUserId throws and the inner catch logs the failure
	 * instead.
	 */
	private void servletContext() 
	{
		ServletContext context = null;
		
		try 
		{
			context = getServletContext();
			activityMsg +=  "Got servlet context...." + "\n";	  
			
			try 
			{
				DbInfoBean dbInfoBean = (DbInfoBean)context.getAttribute("dbInfoBean");
				activityMsg +=  "Got dbInfoBean from servlet context...." + dbInfoBean.getUserId() + "\n";
			} 
			catch(Exception e) 
			{
				activityMsg +=  "Could not get dbInfoBean from servlet context..." + "\n" + e.getMessage() + "\n";
				e.printStackTrace();
			}
		} 
		catch(Exception e) 
		{
			activityMsg +=  "Could not get servlet context..." + "\n" + e.getMessage() + "\n";
			e.printStackTrace();
		}		
	}

	/**
	 * Exercises getParameters on "process" and discards the result; performTask case 5 runs it.
	 */
	private void test(HttpServletRequest request) throws Exception 
	{
		getParameters(request, "process", true, true, false, "1");
	}
}
