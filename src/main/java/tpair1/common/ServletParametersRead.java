package tpair1.common;

import javax.servlet.http.HttpServletRequest;

/**
 * Static form of SuperServlet.getParameter/getParameters. Without a servlet there are no init
 * parameters, so checkInitParameters finds nothing and the required/default handling applies.
 */
public class ServletParametersRead {

	private ServletParametersRead() {
	}

	/** First request value, else an exception when required, else the default. */
	public static String getParameter(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception {
		// Passes null as the default so that the default is applied here, once, in place of a
		// missing first value.
		String[] parameterValues = getParameters(request, parameterName, checkRequestParameters, checkInitParameters, isParameterRequired, null);
		// Only the first of several values is used; an empty string is returned as it is, not
		// replaced by the default.
		return parameterValues != null && parameterValues[0] != null ? parameterValues[0] : defaultValue;
	}

	/** All request values in order, else an exception when required, else the default as one element (null for no default). */
	public static String[] getParameters(HttpServletRequest request, String parameterName, boolean checkRequestParameters, boolean checkInitParameters, boolean isParameterRequired, String defaultValue) throws Exception {
		String[] parameterValues = null;

		if (checkRequestParameters) {
			// With checkRequestParameters false the request is never read, so the result is either
			// the exception or the default.
			parameterValues = request.getParameterValues(parameterName);
		}

		if (parameterValues == null) {
			if (isParameterRequired) {
				// Thrown only when the request has no value at all; an empty value counts as
				// given.
				throw new Exception(parameterName + " parameter was not specified.");
			}
			parameterValues = defaultValue == null ? null : new String[] {defaultValue};
		}
		return parameterValues;
	}
}
