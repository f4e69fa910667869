package tpair1.preprocessing.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.Command;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

/**
 * Base for the preprocessing commands; PreProcessingServlet sets the connection and parameter
 * object before it calls execute.
 */
public abstract class PreProcCmdProcessor implements Command {

	protected PreProcCommandParm preProcCommandParm;
		// The PreProcCommandParm object carries everything the servlet read
		// from the request and the selector down to the command in one parm

	Connection dbConnection;

	/**
	 * The servlet uses this id to look up the user's access rights for the screen;
	 * blank means no access check.
	 */
	public String getScreenId() {
		return "";
	}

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
	 * @param param
	 */
	public void setPreProcCommandParm(PreProcCommandParm param) {
		preProcCommandParm = param;
	}

	/**
	 * MCV applies when the TPA is MCV enabled ("Y") and its MCV loss valuation date lies before
	 * the selected valuation date (as PreProcessSelectServlet.isMcvIndicator decides).
	 */
	public boolean isMCVApplicable() {
		// Without a parameter object or an MCV valuation date there is nothing to compare, so MCV
		// does not apply instead of failing on null.
		if (preProcCommandParm == null || preProcCommandParm.getMcvEnabledValDt() == null) {
			return false;
		}
		// A null or other indicator is not "Y". A negative compareDate means the MCV date is
		// strictly earlier, so an MCV date equal to the selected valuation date does not count.
		return "Y".equals(preProcCommandParm.getMcvEnableInd())
			&& UtilityFunctions.compareDate(preProcCommandParm.getMcvEnabledValDt(),
				UtilityFunctions.changeDisplayToSQLDate(preProcCommandParm.getValuationDate())) < 0;
	}

	public String getParameter(HttpServletRequest request, String parameterName, boolean checkRequestParameters,
			boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception {
		return ServletParametersRead.getParameter(request, parameterName, checkRequestParameters,
			checkInitParameters, isParameterRequired, defaultValue);
	}
}
