package tpair1.common;

import java.sql.Connection;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.inputcontrol.uibeans.SessionUIBean;
import tpair1.security.uibeans.SecuUserAccessUIBean;

/**
 * Base servlet: GET and POST both go to performTask, and the helpers below share one JDBC
 * connection per request, which callJSP commits and closes.
 */
public class SuperServlet extends javax.servlet.http.HttpServlet implements java.io.Serializable {

	/** the dsn variables */
	protected String dsn;
	protected String reportUrl;
	protected String appUrl;

	protected String user;
	protected String password;
	private Connection conn = null;
	
	
	public SuperServlet() {
		super();
	}
	/**
	 * This method calls the specified jsp.  
	 *
	 * This method uses RequestDispatcher.forward method to forward the jsp request to the appropriate jsp.
	 *
	 * @param request HttpServletRequest object 
	 * @param response HttpServletResponse object 
	 * @param con Connection object
	 * @return boolean
	 * @throws Exception
	 */
	public boolean callJSP(
		HttpServletRequest request,
		HttpServletResponse response,
		Connection con)
		throws Exception
	{
		String jsp = (String) request.getAttribute("JspName");
        String   VAJ_PREFIX = "/";
		String jspName= VAJ_PREFIX + jsp;
		// The JSP path is the request attribute JspName with "/" in front, so
		// "Common/ServletErrorInfo.jsp" becomes "/Common/ServletErrorInfo.jsp" inside this web
		// application.
		RequestDispatcher dispatcher = this.getServletContext().getRequestDispatcher(jspName);
	
		// The forward happens before the commit, so the page renders while the transaction is
		// still open.
		try {
			dispatcher.forward(request, response);
			// Whatever work is still pending on the connection is committed here, after the page is
			// produced. A connection already closed by a failed earlier call is not committed.
			if (!con.isClosed())
				con.commit();
		} finally {
			// The connection is closed here, so callers must not use it again after callJSP returns.
			con.close();
		}
		return true;
	}
	/**
	 * This method obtains the database connection object.
	 *
	 * The method obtains database parameters from a property file and uses them to gain access to the database.
	 *
	 * @param     none 
	 * @return    java.sql.Connection   
	 * @throws    Exception
	 */
	public Connection connTask()
	throws Exception
	{
		Connection connection = null;
		getDBInfo();
		// Auto-commit is switched off so that work stays pending until callJSP commits it or
		// displayErrorJSP rolls it back.
		connection = VADBAccess.createConnectionTpair();
		if (connection.getAutoCommit())
			connection.setAutoCommit(false);
		return connection;
	}
	/**
	 * This method displays the error jsp.
	 *
	 * This method creates an instance variable of ErrorReporter class and sets the error details into it.
	 * The request is forwarded the to the ServletErrorInfo.jsp, which contains a jsp:useBean tag.
	 * The name attribute in the tag must be error; this method uses the same name. 
	 *
	 * @param	request HttpServletRequest object   
	 * @param	response HttpServletResponse object
	 * @param   t Throwable
	 * @param   con Connection object    
	 * @return  void    
	 */
	public void displayErrorJSP(
		HttpServletRequest request,
		HttpServletResponse response,
		java.lang.Throwable t,
		Connection con)
	{
		try
		{
			// The rollback comes first, so the commit inside callJSP finds no pending work from
			// the failed request. A failed callJSP has already closed the connection.
			if (!con.isClosed())
				con.rollback();
			// The attribute name must stay "error" to match the jsp:useBean name on the error
			// page.
			request.setAttribute("error", new ErrorReporter(t, ""));
			request.setAttribute("JspName", "Common/ServletErrorInfo.jsp");
			callJSP(request, response, con);
		}
		catch (Exception sql)
		{
			// Any failure here, including one in the rollback, is only printed, so the caller gets
			// no error back.
			System.out.println("Exception:" + sql);
		}
	}
	/**
	 * This method displays the error jsp.
	 * This method creates an instance variable of ErrorReporter class and sets the error details into it.
	 * The request is forwarded the to the ServletErrorInfo.jsp, which contains a jsp:useBean tag.
	 * The name attribute in the tag must be error; this method uses the same name. 
	 *
	 * @param	request  HttpServletRequest object   
	 * @param	response HttpServletResponse object
	 * @param	t Throwable
	 * @param	msg String  
	 * @param	con Connection object      
	 * @return  void    
	 */
	public void displayErrorJSP(
		HttpServletRequest request,
		HttpServletResponse response,
		java.lang.Throwable t,
		String msg,
		Connection con)
	{
		try
		{
			if (!con.isClosed())
				con.rollback();
			// Same as the overload above, but the caller's message is passed to ErrorReporter
			// instead of an empty one.
			request.setAttribute("error", new ErrorReporter(t, msg));
			request.setAttribute("JspName", "Common/ServletErrorInfo.jsp");
			callJSP(request, response, con);
		}
		catch (Exception sql)
		{
			System.out.println("Exception:" + sql);
		}
	}	
	/**
	 * This method acts as a wrapper for performTask method.
	 *
	 * @param     request HttpServletRequest object 
	 * @param     response HttpServletResponse object 
	 * @return    void   
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	{
		performTask(request, response);
	}
	/**
	 * This method acts as a wrapper for performTask method.
	 *
	 * @param    request HttpServletRequest object 
	 * @param    response HttpServletResponse object 
	 * @return   void   
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	{
		performTask(request, response);
	}
	
	/**
	 * Provides a simple method of dealing with servlet parameters.
	 *
	 * This method will allow request parameters to override servlet parameters
 	 *
 	 * @param    request HttpServletRequest object used to check the request parameters
	 * @param    parameterName the name of the parameter that will be searched for in the request and init parameters.
	 * @param    checkRequestParameters true if the request parameters should be checked.
	 * @param    checkInitParameters true if the servlet init parameters should be checked
	 * @param    isParameterRequried true if the parameter is a required parameter
	 * @param    defaultValue the default value of the parameter if it is not found
	 * @return   java.lang.String the value of the parameter
	 */
	public java.lang.String getParameter(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception {
		
		// Default return String
		String[] parameterValues = null;
		String paramValue = null;
		
		// If checkRequestParameters flag is set then attempt to grep the param from the request
		if (checkRequestParameters) {		
			// Only the first value is used when a parameter repeats, so "?id=3&id=7" gives "3".
			parameterValues = request.getParameterValues(parameterName);
			if (parameterValues != null) {
				// Grab the first element of the return array for single value
				paramValue = parameterValues[0];
			}
		}
		
		if (checkInitParameters) {
			// If we didn't find the paramValue in the Request parameters, check the servlet init parameters
			// If the paramValue is still null, we get it from the servlet configuration
			if (paramValue == null) {
				// Init parameters are used only when the request gave no value, so request values
				// take priority.
				paramValue = this.getServletConfig().getInitParameter(parameterName);		
			}
		}
		
		// If we still cannot find the parameter and it is required, throw an exception
		if ((isParameterRequired) && (paramValue == null)) {
			// A required parameter with no value throws, and defaultValue is ignored in that case.
			throw new Exception(parameterName + " parameter was not specified.");
		}		
		
		// Else if we cannot find it, but not required, set it to the default
		else if (paramValue == null) {
			paramValue = defaultValue;
		}
		
		// Send the parameter value back
		return paramValue;
	}
	/**
	 * This method performs task.
	 *
	 * @param     request HttpServletRequest object 
	 * @param     response HttpServletResponse object 
	 * @return    void   
	 */
	
	public void performTask(HttpServletRequest request, HttpServletResponse response)
	{

	}
	/**
	 * This method performs check of user authorization/access for a particular task/screen.
	 *
	 * This method invokes the SecuUserAccessUIBean to obtain the access details of the user.
	 * A user Id of "ERROR" in the session is considered an error while retrieving
	 * user information and so AccessErrorInfo.jsp page is forwarded. If the user has no access
	 * (checked using the isAllowRead method), then again AccessErrorInfo.jsp page is forwarded. 
	 *
	 * @param     request HttpServletRequest object 
	 * @param     response HttpServletResponse object 
	 * @param     useraccess UserAccess
	 * @param	  con Connection object   
	 * @return    boolean      
	 */
	public boolean performUserAccess(HttpServletRequest request,
											HttpServletResponse response,
											UserAccess useraccess,
											Connection con)
	{

		try
		{
		// All four flags start as false, so any early return or exception below leaves the user
		// with no access.
		useraccess.setAllowCreate(false);
		useraccess.setAllowDelete(false);
		useraccess.setAllowRead(false);
		useraccess.setAllowUpdate(false);
		// A missing session gives null, and the attribute lookup then throws. That exception is
		// caught below and sends the InvalidSession page.
		HttpSession session = request.getSession(false);
		try {
					SessionUIBean userInfo = (SessionUIBean) session.getAttribute("userInfo");
					// The user id is uppercased, so the "ERROR" check and the access lookup do not
					// depend on case.
					useraccess.setUserId(userInfo.getUserID().toUpperCase()); 
					// "ERROR" in the session means the user lookup failed, so the access-error
					// page is shown.
					if (useraccess.getUserId().equals("ERROR")) {
						request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
						callJSP(request, response, con);
						return false;				
					}
					} catch (java.lang.Exception theException) {
						System.out.println("****** TPAIR MESSAGE ***** Invalid Session Error...... ***********");
							// This covers a missing session, a missing userInfo attribute and a
							// null user id.
							request.setAttribute("JspName", "Common/InvalidSession.jsp");
							callJSP(request, response, con);
							return false;

		}							
		SecuUserAccessUIBean secuUserAccessUIBean = null;
		// The bean is created through Beans.instantiate with this class's loader, by its class
		// name.
		secuUserAccessUIBean = (SecuUserAccessUIBean) java.beans.Beans.instantiate(getClass().getClassLoader(),"tpair1.security.uibeans.SecuUserAccessUIBean");
		secuUserAccessUIBean.setConnection(con);
		secuUserAccessUIBean.setUsrId(useraccess.getUserId());
		secuUserAccessUIBean.setScrnId(useraccess.getScreenId());
		secuUserAccessUIBean.execute();
		
		// Only "Y" in any case grants a right. Null or any other value leaves it false.
		if (secuUserAccessUIBean.getAllowReadIn() 
				!= null && secuUserAccessUIBean.getAllowReadIn().toUpperCase().equals("Y")) {
				useraccess.setAllowRead(true); 

			}	
		if (secuUserAccessUIBean.getAllowUpdateIn() 
				!= null && secuUserAccessUIBean.getAllowUpdateIn().toUpperCase().equals("Y")) {
					useraccess.setAllowUpdate(true); 
				}
		if (secuUserAccessUIBean.getAllowDeleteIn() 
				!= null && secuUserAccessUIBean.getAllowDeleteIn().toUpperCase().equals("Y")) {
					useraccess.setAllowDelete(true); 
					}
		if (secuUserAccessUIBean.getAllowCreateIn() 
				!= null && secuUserAccessUIBean.getAllowCreateIn().toUpperCase().equals("Y")) {
					useraccess.setAllowCreate(true);
				}					

		// Read access alone decides whether the screen may be shown. The other flags are only
		// passed back in useraccess.
		if (!useraccess.isAllowRead()) 
		{
			request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
			callJSP(request, response, con);
			return false;
		} else {
			return true;
		}
	 }catch (java.lang.Exception theException) 
		{
			request.setAttribute("JspName", "Common/ServletErrorInfo.jsp");
			// If showing the error page fails as well, that second exception is ignored.
			try {
				callJSP(request, response, con);
			} catch(Exception ex) {
		
			}
			System.out.println("Error in SuperServlet:performUserAccess() method :");
			theException.printStackTrace();
			return false;
		} 	

   }
	/**
	 * This method retrieves the connection parameters from a property file.
	 *
	 * @param    none
	 * @return   void         
	 */
	private void getDBInfo()
	{
	ResourceBundle rb = null;
	try {
		  // Can move this to abstract method 
		  /** 
		   * Checking for username to make sure it is 
		   * not being populated with a test user 
		   */
		  if (this.user == null) {
		     rb = ResourceBundle.getBundle("tpairconfig");
			 this.dsn = rb.getString("DATABASE");
		     this.reportUrl = rb.getString("REPORTURL");
		     appUrl = rb.getString("APPURL");
		  }
	 } catch (MissingResourceException mre){
		System.out.println(" Failed to get Database Info");
		System.out.println("Exception is : " + mre.getMessage());
	}
	
	}
	/**
	 * Returns the multiple values for a given parameter name.
	 *
	 * This method will allow request parameters to override servlet parameters
	 *
 	 * @param request HttpServletRequest object used to check the request parameters
	 * @param parameterName the name of the parameter that will be searched for in the request and init parameters.
	 * @param checkRequestParameters true if the request parameters should be checked.
	 * @param checkInitParameters true if the servlet init parameters should be checked
	 * @param isParameterRequried true if the parameter is a required parameter
	 * @param defaultValue the default value of the parameter if it is not found
	 * @return java.lang.String[] the value of the parameter
	 */
	public java.lang.String[] getParameters(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception {
		
		// Default return String
		String[] parameterValues = null;
		
		// If checkRequestParameters flag is set then attempt to grep the param from the request
		if (checkRequestParameters) {		
			// With the request checked, a present parameter returns every value in the order they
			// were sent.
			parameterValues = request.getParameterValues(parameterName);		
		}
		
		if (checkInitParameters) {
			// If we didn't find the paramValue in the Request parameters, check the servlet init parameters
			// If the paramValue is still null, we get it from the servlet configuration
			if (parameterValues == null) {
				// Once this branch runs, the array is never null, even if the init parameter is
				// missing. It then holds a single null, so the required check and the default
				// below do not apply.
				parameterValues = new String[] {this.getServletConfig().getInitParameter(parameterName)};
			}
		}
		
		// If we still cannot find the parameter and it is required, throw an exception
		if ((isParameterRequired) && (parameterValues == null)) {
			throw new Exception(parameterName + " parameter was not specified.");
		}
		
		// Else if we cannot find it, but not required, set it to the default
		else if (parameterValues == null) {
			// The default is wrapped as a one-element array.
			parameterValues = new String[] {defaultValue};
		}
		
		// Send the parameter value back
		return parameterValues;
	}
	/**
	 * This method retrieves user Id.
	 *
	 * This method creates an instance of the javax.servlet.http.HttpSession object.
	 * A token userInfo is set on a successful login. This token is retrieved from the session
	 * and is used to obtain the current user Id. The user Id is then converted to uppercase and returned
	 *
	 * @param     request HttpServletRequest object 
	 * @return    String   
	 */
	public String retrieveUserId(HttpServletRequest request) {
		// With no session, or no userInfo in it, this throws a NullPointerException instead of
		// returning null.
		HttpSession session = request.getSession(false);
		SessionUIBean userInfoTmp =  (SessionUIBean) session.getAttribute("userInfo");
		return userInfoTmp.getUserID().toUpperCase();
	}	
	/**
	 * This method obtains the database connection object.
	 *
	 * The method obtains database parameters from a property file and uses them to gain access to the database.
	 *
	 * @param     none
	 * @return    java.sql.Connection
	 * @throws    Exception
	 */
	 protected Connection obtainConnection()
	 throws Exception
	 {
	     Connection connection = null;
		try 
	     { 
			// This always reloads the bundle, unlike getDBInfo, and it sets dsn and reportUrl but
			// not appUrl.
			ResourceBundle rb = ResourceBundle.getBundle("tpairconfig");
			this.dsn = rb.getString("DATABASE");
			this.reportUrl = rb.getString("REPORTURL");
	     } 
		catch (MissingResourceException mre)
	     { 
	          System.out.println(" Failed to get Database Info");
			System.out.println("Exception is : " + mre.getMessage());	
			
	     } 
		// The connection is created even if the bundle failed to load.
		connection = VADBAccess.createConnectionTpair();
		if (connection.getAutoCommit())
			connection.setAutoCommit(false);
		return connection;
	}
}
