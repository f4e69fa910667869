/*
 * Abstract base for the security commands that SecurityServlet loads by name. It holds the
 * database connection, which must be set before execute because subclasses read it through
 * getDbConnection, along with a command-parameter object and an application URL. getParameters
 * returns request values with a default fallback.
 */
package tpair1.security.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.Command;

abstract public class SecurityCmdProcessor implements Command {
	SecurityCommandParm securityCommandParm;
	Connection dbConnection;
	public SecurityCmdProcessor() {

	}
	public Connection getDbConnection() {
		return dbConnection;
	}

	public void setDbConnection(Connection dbConnection) {
		this.dbConnection = dbConnection;
	}
	/**
	 * When toCheckDefault is false the request is never read, so the result is either an exception
	 * (if toCheckReqStr) or a one-element array holding rlsDefault, which may itself be null.
	 */
	public String[] getParameters(
		HttpServletRequest req,
		String name,
		boolean toCheckDefault,
		boolean toCheckReqStr,
		String rlsDefault)
		throws Exception {

		String[] paramArrStr = null;

		if (toCheckDefault) {
			paramArrStr = req.getParameterValues(name);
		}

		if (toCheckReqStr && paramArrStr == null)
			throw new Exception(name + " parameter was not specified.");

		if (paramArrStr == null) {
			paramArrStr = new String[] { rlsDefault };
		}
		return paramArrStr;
	}

	public SecurityCommandParm getSecurityCommandParm() {
		return securityCommandParm;
	}

	public void setSecurityCommandParm(SecurityCommandParm parm) {
		this.securityCommandParm = parm;
	}
	String appUrl = null;
	public String getAppURL() {
		return appUrl;
	}

	public void setAppURL(String par_appUrl) {
		appUrl = par_appUrl;
	}

}
