/*
 * Declares the one operation that a servlet request handler implements: it takes the request and
 * returns a string.
 */
package tpair1.common;

import javax.servlet.http.HttpServletRequest;

public interface Command {
	public String execute(HttpServletRequest request) throws Exception;

}
