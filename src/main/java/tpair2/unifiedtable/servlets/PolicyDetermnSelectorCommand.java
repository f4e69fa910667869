/*
 * Puts the TPA cache for the connection on the request as "tpaCache" and returns the selector JSP
 * path, without reading any request parameters.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.TpaCache2;

public class PolicyDetermnSelectorCommand extends DbcvCmdProcessor {

	String jspNm;

	public String execute(HttpServletRequest request) throws Exception {

		// Cache File Access
		TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
		request.setAttribute("tpaCache", tpaCache);

		jspNm = "unipolicy/PolicyDetermnSelector.jsp";

		return jspNm;
	}
}
