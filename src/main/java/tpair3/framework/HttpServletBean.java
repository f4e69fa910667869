package tpair3.framework;

import javax.servlet.http.HttpServlet;

/**
 * Servlet base of ActionServlet.
 */
public abstract class HttpServletBean extends HttpServlet {
}
