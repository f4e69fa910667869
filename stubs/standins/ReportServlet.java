// Stand-in for the InetSoft Style Report server's replet servlet behind REPORTURL
// (tpairconfig): accepts ?op=Replet&name=<replet>&... and answers a plain HTML page that names the
// report and lists every other parameter it was given, so each "run report" link lands on a page.
// Any other op, or a missing name, is HTTP 400.
package standins;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReportServlet extends HttpServlet
{
    /**
     * Unlike the real report server, which runs the named replet, this page only echoes the
     * parameters.
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String name = request.getParameter("name");
        if (!"Replet".equals(request.getParameter("op")) || name == null || name.trim().length() == 0)
        {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "expected op=Replet&name=<report>");
            return;
        }
        response.setContentType("text/html; charset=utf-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>Report " + Soap.escape(name) + "</title></head><body>");
        out.println("<h1 id=\"report\">" + Soap.escape(name) + "</h1><table id=\"parameters\">");
        for (Enumeration names = request.getParameterNames(); names.hasMoreElements();)
        {
            String parameter = (String) names.nextElement();
            if (!"op".equals(parameter) && !"name".equals(parameter))
                out.println("<tr><th>" + Soap.escape(parameter) + "</th><td>"
                    + Soap.escape(String.join(", ", request.getParameterValues(parameter))) + "</td></tr>");
        }
        out.println("</table></body></html>");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        doGet(request, response);
    }
}
