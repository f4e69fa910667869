// Stand-in for webserviceutils.com.ibm.etools.webservice.util.SoapElementHelper (IBM Rational
// Application Developer's generated web-service helper): an XML string as a SAAJ SOAPElement
// (an Apache Axis 1.4 MessageElement). The fragment is meant to sit in a SOAP envelope, so the
// prefixes an envelope declares (xsi, xsd, soapenv, soapenc) are bound while it is parsed.
package webserviceutils.com.ibm.etools.webservice.util;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPElement;

import org.apache.axis.message.MessageElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SoapElementHelper
{
    private static final String ENVELOPE_PREFIXES =
        "<e xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
        + " xmlns:soapenv='http://schemas.xmlsoap.org/soap/envelope/' xmlns:soapenc='http://schemas.xmlsoap.org/soap/encoding/'>";

    public static SOAPElement createSOAPElementFromXMLString(String xml)
        throws ParserConfigurationException, SAXException, IOException
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element holder = dbf.newDocumentBuilder()
            .parse(new InputSource(new StringReader(ENVELOPE_PREFIXES + xml + "</e>"))).getDocumentElement();
        for (Node n = holder.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
                return new MessageElement((Element) n);
        }
        throw new SAXException("no element in the XML string");
    }
}
