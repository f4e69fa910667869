// Helper of the two SOAP stand-ins of this package (DbgSecurityServlet for the DBG security
// sign-in service, ETreatyServlet for the ETreaty service): reads the SOAP 1.1 envelope of a
// request and writes the envelope of an answer or of a fault.
package standins;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

final class Soap
{
    static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private Soap()
    {
    }

    /** Parses XML text (namespace aware, no DOCTYPE allowed). */
    static Document parse(InputSource in) throws IOException
    {
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return dbf.newDocumentBuilder().parse(in);
        }
        catch (Exception e)
        {
            throw new IOException("not well-formed XML: " + e.getMessage(), e);
        }
    }

    /** The first element inside the request's soapenv:Body, or null. */
    static Element body(HttpServletRequest request) throws IOException
    {
        NodeList bodies = parse(new InputSource(request.getInputStream())).getElementsByTagNameNS(ENVELOPE, "Body");
        for (Node n = bodies.getLength() == 0 ? null : bodies.item(0).getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
                return (Element) n;
        }
        return null;
    }

    /** Trimmed text of the first descendant {namespace}localName ("*" = any namespace), or null. */
    static String text(Element parent, String namespace, String localName)
    {
        NodeList found = parent.getElementsByTagNameNS(namespace, localName);
        return found.getLength() == 0 ? null : found.item(0).getTextContent().trim();
    }

    static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** HTTP 200 with an envelope whose body holds the given XML. */
    static void answer(HttpServletResponse response, String bodyXml) throws IOException
    {
        write(response, HttpServletResponse.SC_OK, bodyXml);
    }

    /** HTTP 500 with a soapenv:Fault (code Client or Server). */
    static void fault(HttpServletResponse response, String code, String message) throws IOException
    {
        write(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "<soapenv:Fault><faultcode>soapenv:" + code
            + "</faultcode><faultstring>" + escape(message) + "</faultstring></soapenv:Fault>");
    }

    private static void write(HttpServletResponse response, int status, String bodyXml) throws IOException
    {
        response.setStatus(status);
        response.setContentType("text/xml; charset=utf-8");
        response.getWriter().write("<?xml version=\"1.0\" encoding=\"utf-8\"?><soapenv:Envelope xmlns:soapenv=\""
            + ENVELOPE + "\"><soapenv:Body>" + bodyXml + "</soapenv:Body></soapenv:Envelope>");
    }
}
